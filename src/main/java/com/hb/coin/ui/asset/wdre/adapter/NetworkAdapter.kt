/*
 * Lists the networks a coin can use, in either deposit or withdrawal mode. The mode is chosen by
 * isRecharge via putRecharge, and unitSet supplies the coin unit appended to amounts. Rows are
 * bound once at holder creation, and convert fetches that binding to fill them. Every row shows
 * the protocol name and the arrival time. The two tip lines, and the warning shown when the
 * network is not available in the current mode, depend on the mode. Numbers pass through wipeZeros
 * before display.
 */
package com.hb.coin.ui.asset.wdre.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.CoinNetworkEntity
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ItemNetworkBinding
import com.module.common.utils.UIUtils

open class NetworkAdapter : BaseQuickAdapter<CoinNetworkEntity, BaseViewHolder>(R.layout.item_network) {
    /**
     * Empty by default, so amounts show with no suffix until unitSet is called.
     */
    var unit: String = ""
    var isRecharge = true
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * As with putRecharge, this only affects rows bound afterwards, since no refresh is triggered.
     */
    fun unitSet(nuit: String) {
        unit = nuit
    }

    fun putRecharge(f: Boolean) {
        isRecharge = f
    }


    override fun convert(holder: BaseViewHolder, item: CoinNetworkEntity) {
        val binding: ItemNetworkBinding? = DataBindingUtil.getBinding(holder.itemView)
        if (binding != null) {
            binding.tvNetWork.text = item.protocolName
            // The arrival-time line is the same in both modes and is built from the label, a
            // colon, the formatted value and the suffix resource.
            binding.tvTips3.text = "${UIUtils.getString(R.string.about_arrived_time)}:${wipeZeros(item.arrivalTime)}${UIUtils.getString(R.string.fenzh)}"
           // Stroke colour and icon are set in both branches, so recycled rows never carry over a
           // selection.
           if (item.isSelect) {
               binding.content.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_d7f269))
               binding.ivSelect.visibility=View.VISIBLE
           } else {
               binding.content.setStrokeColor(UIUtils.getColor(com.hb.global.R.color.color_ededed))
               binding.ivSelect.visibility=View.GONE

           }
            // The warning layout shows only when the current mode's capability flag is false; a
            // network that allows withdrawal but not deposit shows it only in deposit mode.
            if (isRecharge) {
                binding.layoutNo.visibility =
                    if (item.canDeposit) View.GONE else View.VISIBLE
                binding.tvNo.text = UIUtils.getString(R.string.buzhicchongbi)
                // With unit "ABC" and a formatted minimum of 10, this reads as the min_recharge
                // label followed by ":10ABC".
                binding.tvTips1.text = "${UIUtils.getString(R.string.min_recharge)}:${wipeZeros(item.minDepositAmount)}${unit}"
                binding.tvTips2.text = "${UIUtils.getString(R.string.time_confirm)}:${wipeZeros(item.confirms)}"

            } else {
                binding.layoutNo.visibility =
                    if (item.canWithdraw) View.GONE else View.VISIBLE
                binding.tvNo.text = UIUtils.getString(R.string.zanbuzhictb)
                // In withdrawal mode tvTips1 and tvTips2 swap roles: tips1 carries the fee and
                // tips2 the minimum withdrawal.
                binding.tvTips2.text =  "${UIUtils.getString(R.string.low_tibi)}:${wipeZeros(item.minWithdrawAmount)}${unit}"
                binding.tvTips1.text = "${UIUtils.getString(R.string.shouxufei)}:${wipeZeros(item.withdrawFee)}$unit"

            }

        }
    }

}
