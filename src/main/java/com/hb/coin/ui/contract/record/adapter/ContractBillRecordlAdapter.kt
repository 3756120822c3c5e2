/*
 * Binds contract bill records into item_contract_bill_record rows through data binding.
 * onItemViewHolderCreated attaches a binding to each new row view so that convert can fetch it
 * with getBinding; if none is found, convert leaves the row as it was. convert fills the pair
 * name, time, event label, amount and balance, and colours the amount by sign. It then shows or
 * hides the fee, pointChange and deductionChange rows depending on whether each holds a value
 * other than empty or "0". Text and visibility are set in both branches of each check, so a
 * recycled row does not keep the previous record's state.
 */
package com.hb.coin.ui.contract.record.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.contract.ContractBillRecordEntity
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.databinding.ItemContractBillRecordBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils

open class ContractBillRecordlAdapter :
    BaseQuickAdapter<ContractBillRecordEntity, BaseViewHolder>(R.layout.item_contract_bill_record) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // The binding created here is what getBinding returns in convert; without it, convert
        // finds no binding and skips the row.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ContractBillRecordEntity) {
        val binding = DataBindingUtil.getBinding<ItemContractBillRecordBinding>(holder.itemView)
        binding?.let {
            // Slashes are removed from changeContractSymbol2's result, and the Perp string is
            // appended after a space.
            it.tvCoin.text =
                "${changeContractSymbol2(item.symbol).replace("/", "")} ${UIUtils.getString(R.string.Perp)}"
            it.tvTime.text = TimeUtils.getYmdHms(item.createdAt)
            // Event codes not listed here clear tvType, so a recycled row does not keep the type
            // text it last showed.
            if (item.event == 3) {
                it.tvType.text = UIUtils.getString(R.string.zhuanru)
            } else if (item.event == 4) {
                it.tvType.text = UIUtils.getString(R.string.zhuanchu)
            } else if (item.event == 9) {
                it.tvType.text = UIUtils.getString(R.string.payFee)
            } else if (item.event == 201) {
                it.tvType.text = UIUtils.getString(R.string.kai_duo)
            } else if (item.event == 202) {
                it.tvType.text = UIUtils.getString(R.string.kai_kong)
            } else if (item.event == 204) {
                it.tvType.text = UIUtils.getString(R.string.pingduo)
            } else if (item.event == 205) {
                it.tvType.text = UIUtils.getString(R.string.pingkong)
            } else if (item.event == 206) {
                it.tvType.text = UIUtils.getString(R.string.focusClose)
            } else if (item.event == 31) {
                it.tvType.text = UIUtils.getString(R.string.bill_type_1)
            } else if (item.event == 32) {
                it.tvType.text = UIUtils.getString(R.string.bill_type_2)
            } else if (item.event == 33) {
                it.tvType.text = UIUtils.getString(R.string.bill_type_3)
            } else if (item.event == 34) {
                it.tvType.text = UIUtils.getString(R.string.bill_type_4)
            } else if (item.event == 41) {
                it.tvType.text = UIUtils.getString(R.string.bill_type_5)
            } else if (item.event == 42) {
                it.tvType.text = UIUtils.getString(R.string.bill_type_6)
            } else if (item.event == 101) {
                it.tvType.text = UIUtils.getString(R.string.bill_type_7)
            } else if (item.event == 102) {
                it.tvType.text = UIUtils.getString(R.string.bill_type_8)
            } else {
                it.tvType.text = ""
            }
            // Any "-" in the amount string counts as negative: "-3.5" gets color_e03333, while
            // "3.5" or "0" gets color_03ad79.
            if (item.amount.contains("-")) {
                it.tvAmount.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
            } else {
                it.tvAmount.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
            }
            // Amount and balance both pass through NumThousUtils.getThous and get a " USDT"
            // suffix.
            it.tvAmount.text = "${NumThousUtils.getThous(item.amount)} USDT"
            it.tvBalance.text = "${NumThousUtils.getThous(item.balance)} USDT"
            // The row is hidden only for an empty value or the exact string "0". A value such as
            // "0.00" fails the comparison, so the row is shown with that text.
            if (TextUtils.isEmpty(item.fee) || item.fee == "0") {
                it.layoutFee.visibility = View.GONE
            } else {
                it.layoutFee.visibility = View.VISIBLE
                it.tvFee.text = "${item.fee} USDT"
            }

            // Applies the same rule as the fee row, with pointChange driving layoutZengjin and
            // tvZengjin.
            if (TextUtils.isEmpty(item.pointChange) || item.pointChange == "0") {
                it.layoutZengjin.visibility = View.GONE
            } else {
                it.layoutZengjin.visibility = View.VISIBLE
                it.tvZengjin.text = "${item.pointChange} USDT"
            }

            // Applies the same rule again, with deductionChange driving layoutDkj and tvDkj.
            if (TextUtils.isEmpty(item.deductionChange) || item.deductionChange == "0") {
                it.layoutDkj.visibility = View.GONE
            } else {
                it.layoutDkj.visibility = View.VISIBLE
                it.tvDkj.text = "${item.deductionChange} USDT"
            }
        }
    }
}
