/*
 * Shows marker rows, each a name, a colon and a value, with colors taken from color resources.
 * setData replaces the internal list but does not notify, so the caller must call
 * notifyDataSetChanged afterward, as BktMultiLineMarkView does. Names are capped in width so long
 * labels wrap or cut off rather than push the value out.
 */
package com.ixrenix.chart.chart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrenix.chart.R
import com.ixrenix.chart.base.DensityUtil
import com.module.common.utils.UIUtils

class MultiLineMarkViewAdapter : RecyclerView.Adapter<MultiLineMarkViewAdapter.ViewHolder>() {
    private val data = mutableListOf<MultiLineMarkViewItemModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_chart_mark_view_item, parent, false)
        val viewHolder = ViewHolder(view)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = data[position]
        // Half the screen width minus dip2px(80); for example, a 1080 px screen and a 240 px
        // result give a 300 px cap.
        val maxTextWidth = DensityUtil.getScreenWidthPx(holder.itemView.context) / 2 - DensityUtil.dip2px(holder.itemView.context, 80f)
        holder.tvName.text = model.name
        holder.tvName.maxWidth = maxTextWidth
        holder.tvName.setTextColor(UIUtils.getColor(holder.itemView.context, model.nameColorRes))
        // The colon uses the name color so that it reads as part of the label.
        holder.tvColon.setTextColor(UIUtils.getColor(holder.itemView.context, model.nameColorRes))
        holder.tvValue.text = model.value
        holder.tvValue.setTextColor(UIUtils.getColor(holder.itemView.context, model.valueColorRes))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(data: List<MultiLineMarkViewItemModel>) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not alter the shown rows.
        this.data.clear()
        this.data.addAll(data)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvValue: TextView = itemView.findViewById(R.id.tv_value)
        val tvColon: TextView = itemView.findViewById(R.id.tv_colon)
    }
}
