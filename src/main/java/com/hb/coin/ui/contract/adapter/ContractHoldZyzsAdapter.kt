/*
 * Renders the entries of one position's spSlPartData list inside a ContractHoldAdapter row, with
 * one item_hold_zyzs view for each ContractHoldSpslEntity. The coin passed to putCoin is used only
 * in the quantity title, so it has to be set before rows are bound.
 */
package com.hb.coin.ui.contract.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.contract.ContractHoldSpslEntity
import com.hb.coin.databinding.ItemHoldZyzsBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.utils.UIUtils

class ContractHoldZyzsAdapter :
    BaseQuickAdapter<ContractHoldSpslEntity, BaseViewHolder>(R.layout.item_hold_zyzs) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    var coin: String = ""

    /**
     * Placeholder for any price or type that is not positive; because it is a var, changing it
     * affects only rows bound afterwards.
     */
    var TEXT_LINE: String = "--"

    fun putCoin(coin: String) {
        this.coin = coin
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ContractHoldSpslEntity) {
        val binding = DataBindingUtil.getBinding<ItemHoldZyzsBinding>(holder.itemView)
        binding?.apply {

            // Two halves joined by "/", spPrice first and slPrice second, each formatted only when
            // it parses above zero. With spPrice "0" and slPrice "25000" the text is "--/"
            // followed by the formatted 25000. Both strings must parse as Double.
            tvZyzsCf.text = "${if (item.spPrice.toDouble() > 0) {
                NumThousUtils.getThous(item.spPrice)
            } else {
                TEXT_LINE
            }}/${if (item.slPrice.toDouble() > 0) {
                NumThousUtils.getThous(item.slPrice)
            } else {
                TEXT_LINE
            }}"

            // Both types map the same way: 0 or below gives the placeholder, 1 gives the formatted
            // trigger price, and any higher value gives the shijia string.
            tvZyzsWt.text = "${
                if (item.spType > 0) {
                    if (item.spType == 1) {
                        NumThousUtils.getThous(item.spTriggerPrice)
                    } else {
                        UIUtils.getString(R.string.shijia)
                    }
                } else {
                    TEXT_LINE
                }
            }/${
                if (item.slType > 0) {
                    if (item.slType == 1) {
                        NumThousUtils.getThous(item.slTriggerPrice)
                    } else {
                        UIUtils.getString(R.string.shijia)
                    }
                } else {
                    TEXT_LINE
                }
            }"

            tvNumberTitle.text = "${UIUtils.getString(R.string.shuliang)}(${coin})"
            tvNumber.text = NumThousUtils.getThous(item.amount)

            // The divider shows under every row except the last; with three entries, positions 0
            // and 1 show it and position 2 hides it.
            if (getItemPosition(item) < data.size - 1) {
                tvLine.visibility = View.VISIBLE
            } else {
                tvLine.visibility = View.GONE
            }
        }
    }

}
