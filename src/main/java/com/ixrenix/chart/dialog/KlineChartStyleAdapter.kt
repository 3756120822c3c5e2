/*
 * Binds chart-style options into recycler rows and highlights the row whose value matches the
 * trading-view style saved in KLineUtil. setIsBlackMode picks night or day drawables, and
 * setOnItemClickListener receives the tapped style. Both are read only while a row is being bound,
 * so they should be set before the list is shown.
 */
package com.ixrenix.chart.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixrenix.chart.R
import com.ixrenix.chart.databinding.DialogItemKLineStyleBinding
import com.ixrenix.chart.utils.KLineUtil
import com.ixrenix.chart.widget.KLineChartStyle
import com.module.common.utils.UIUtils
import com.zenrorel.view.recyclerview.adapter.XXFRecyclerAdapter
import com.zenrorel.view.recyclerview.adapter.XXFViewHolder

class KlineChartStyleAdapter : XXFRecyclerAdapter<DialogItemKLineStyleBinding, KLineChartStyle>() {
    private var isBlackMode: Boolean = false


    private var listener: OnItemClickListener? = null

    /**
     * A new mode affects only rows bound afterwards; rows already on screen keep their drawables
     * until they are rebound.
     */
    fun setIsBlackMode(isBlackMode: Boolean) {
        this.isBlackMode = isBlackMode
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup,
        viewType: Int
    ): DialogItemKLineStyleBinding {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        return DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_item_k_line_style,
            viewGroup,
            false
        )
    }

    override fun onBindHolder(
        holder: XXFViewHolder<DialogItemKLineStyleBinding, KLineChartStyle>,
        klineChartSyle: KLineChartStyle?,
        index: Int
    ) {
        // A row whose style is null is left as it was.
        holder.binding?.let { binding ->
            klineChartSyle?.let { style ->
                binding.icStyle.setBackgroundResource(style.defaultResId)
                binding.styleName.text = this.context?.getString(style.textResId)
                // The saved style is read for each row, so a new selection appears only after the
                // adapter rebinds.
                val defaultStyle = KLineUtil.getKlineTradingViewStyle()

                // A selected row gets the highlighted icon, C1 text colour and the selected
                // background in its night or day form.
                if (style.value == defaultStyle) {
                    binding.icStyle.setBackgroundResource(style.selResId)
                    binding.styleName.text = this.context?.getString(style.textResId)
                    binding.styleName.setTextColor(
                        UIUtils.getColor(
                            this.context!!,
                            com.ixrenix.chart.R.color.C1
                        )
                    )
                    if(isBlackMode){
                        binding.itemStyleLayout.setBackgroundResource(R.drawable.bg_item_chart_style_s_night)
                    }else{
                        binding.itemStyleLayout.setBackgroundResource(R.drawable.bg_item_chart_style_s)
                    }
                }else{

                    binding.itemStyleLayout.setBackgroundResource(R.drawable.bg_item_chart_style_d)

                    // Unselected rows take the night or day background and icon according to
                    // isBlackMode.
                    if(isBlackMode){
                        binding.itemStyleLayout.setBackgroundResource(R.drawable.bg_item_chart_style_night)
                        binding.icStyle.setBackgroundResource(style.defaultResIdNight)
                    }else{
                        binding.itemStyleLayout.setBackgroundResource(R.drawable.bg_item_chart_style_d)
                        binding.icStyle.setBackgroundResource(style.defaultResId)
                    }
                }

                // The click passes this row's style, and taps do nothing when no listener is set.
                binding.itemStyleLayout.setOnClickListener {
                    if (this.listener != null) {
                        this.listener?.onItemClick(style)
                    }
                }
            }
        }
    }
}
