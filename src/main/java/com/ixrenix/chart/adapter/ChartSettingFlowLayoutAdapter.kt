/*
 * Fills a flow layout with one checkbox row per item and keeps each item's selection flag in step
 * with its checkbox. Every item is treated as a KlineLayersStyleType. setList must be called
 * before the layout asks for views, because getItemCount and getItem read that same list. Toggling
 * a row writes the new state to the item and, for three of the types, to shared preferences.
 * getSelectedItems later reads the flags back.
 */
package com.ixrenix.chart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.ixrenix.chart.R
import com.ixrenix.chart.base.FlowLayout
import com.ixrenix.chart.base.FlowLayoutAdapter
import com.ixrenix.chart.base.SharePrefrenceUtil
import com.ixrenix.chart.dialog.KlineLayersStyleType

class ChartSettingFlowLayoutAdapter<T> : FlowLayoutAdapter() {
    private var list: List<T> = emptyList()
    override fun createView(context: Context, flowLayout: FlowLayout, position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_adapter_kline_setting_flow_filter, null)
        val cb = view.findViewById<CheckBox>(R.id.cb)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        val item = getItem(position)
        (item as KlineLayersStyleType).let {
            cb.isChecked = it.isItemSelected
            tvName.text = it.getItemTitle()
            // Tapping the title flips the checkbox programmatically, which also fires the
            // checked-change listener below, so the item and preference end up holding the new
            // checked state.
            tvName.setOnClickListener {
                item.setItemSelect(cb.isChecked)
                cb.isChecked = !cb.isChecked
                onItemChecked(item,cb.isChecked)
            }
            cb.setOnCheckedChangeListener{_, isChecked->
                item.setItemSelect(isChecked)
                onItemChecked(item,isChecked)
            }

        }

        return view
    }

    /**
     * Only DOWNCOUNT, PRICE and SCALE_STYLE persist a preference key; any other type matches no
     * branch and nothing is written.
     */
    fun onItemChecked(item:KlineLayersStyleType,isCheck: Boolean){
        when(item) {
            KlineLayersStyleType.DOWNCOUNT -> {
                SharePrefrenceUtil.setTextValue("K_LINE_DOWN_COUNT_SWITCH",isCheck)
            }
            KlineLayersStyleType.PRICE -> {
                SharePrefrenceUtil.setTextValue("K_LINE_SYMBOL_PRICE_SWITCH",isCheck)
            }
            KlineLayersStyleType.SCALE_STYLE -> {
                SharePrefrenceUtil.setTextValue("K_LINE_SCALE_SWITCH",isCheck)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): T {
        return list[position]
    }

    fun setList(list: List<T>) {
        this.list = list
    }

    fun getList():List<T>{
        return list
    }

    /**
     * 获取当前已选中的数据
     * @return List<T>
     */
    fun getSelectedItems(): List<T> {
        // Builds a fresh list in the same order as the source list, keeping only items whose
        // isItemSelected is true; an empty or unselected list yields an empty result.
        val selectedItems: MutableList<T> = ArrayList()
        for (item in list) {
            val layersStyleType = item as KlineLayersStyleType
            if (layersStyleType.isItemSelected) selectedItems.add(item)
        }
        return selectedItems
    }



}
