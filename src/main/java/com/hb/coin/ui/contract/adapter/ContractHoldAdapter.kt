/*
 * Binds each held contract position into a row of the item_contract_position layout, filling
 * labels, formatted numbers and "--" placeholders from a ContractHoldEntity. Data binding is
 * attached once when each view holder is created and fetched again in convert, where each text,
 * color and visibility is set for the bound item. When the entity has a non-empty spSlPartData
 * list, convert builds a nested ContractHoldZyzsAdapter for it and passes that list's cancel taps
 * to the OnConfirmListener set through setOnConfirmListener. The value given to setPositionModel
 * decides in convert whether the reverse and market-add buttons appear, so it must be set before
 * rows are bound, or the rows refreshed afterwards.
 */
package com.hb.coin.ui.contract.adapter

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.api.response.contract.ContractHoldEntity
import com.hb.coin.api.response.contract.ContractHoldSpslEntity
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.getCoinName2
import com.hb.coin.common.setColorAndValue2
import com.hb.coin.databinding.ItemContractPositionBinding
import com.hb.coin.utils.NumThousUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UIUtils

class ContractHoldAdapter :
    BaseQuickAdapter<ContractHoldEntity, BaseViewHolder>(R.layout.item_contract_position) {
    /**
     * Attaches a data binding to each new row view so the getBinding call in convert finds it;
     * without this getBinding returns null and the binding?.apply block skips the whole row.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * Receives cancel requests from the nested rows; while it is null, cancel taps do nothing
     * because the call goes through ?.
     */
    private var mListener: OnConfirmListener? = null

    /**
     * Read only at the end of convert: 1 shows tvReverse and tvMarketAdd, 2 hides them, and any
     * other value leaves them as they are.
     */
    private var positionModel: Int = 1

    fun setPositionModel(model: Int) {
        positionModel = model
    }

    var amount: String = ""
    var unLosses: String = ""

    fun setAmount(amount: String, unLosses: String) {
        this.amount = amount
        this.unLosses = unLosses
    }

    override fun convert(holder: BaseViewHolder, item: ContractHoldEntity) {
        val binding = DataBindingUtil.getBinding<ItemContractPositionBinding>(holder.itemView)
        binding?.apply {
            tvId.text = UIUtils.getString(R.string.positionC) + "ID : " + item.id
            tvCoin.text =
                changeContractSymbol2(item.symbol).replace("/", "") + " " + UIUtils.getString(R.string.Perp)
            // Side 1 gets the "B" badge on the 03ad79 color; every other side value, including 0,
            // gets "S" on e03333.
            if (item.side == 1) {
                tvBuy.text = "B"
                tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
            } else {
                tvBuy.text = "S"
                tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
            }
            tvLever.text = "${item.leverage}x"
            tvTitleWinLose.text = "${UIUtils.getString(R.string.noProfitOrLossWasRealized)}(USDT)"
            tvNumberTitle.text = "${UIUtils.getString(R.string.postionNumber)}(${getCoinName2(item.symbol)})"
            tvDealNumberTitle.text = "${UIUtils.getString(R.string.margin)}(USDT)"
            tvTitlePing.text = "${UIUtils.getString(R.string.liqPrice)}(USDT)"

            tvTitleOpenPrice.text = "${UIUtils.getString(R.string.openPrice)}(USDT)"


            tvWeituoNumber.text = NumThousUtils.getThous(item.amount)   //持仓数量
            tvBzMoney.text = NumThousUtils.getThous(item.margin)   //保证金

            tvOpenPrice.text = NumThousUtils.getThous(item.openPrice)     //开仓均价
            if (!TextUtils.isEmpty(item.currentPrice)) {
                tvPingPrice.text = NumThousUtils.getThous(item.currentPrice)
            } else {
                tvPingPrice.text = "--"
            }

            // winLose goes through BigDecimalUtils.div with divisor "1" and scale 2 before
            // setColorAndValue2, while winPercent is passed on as received.
            if (!TextUtils.isEmpty(item.winLose)) {
                tvWin.setColorAndValue2(BigDecimalUtils.div(item.winLose, "1", 2))    //盈亏
            } else {
                tvWin.text = "--"
            }
            if (!TextUtils.isEmpty(item.winPercent)) {
                tvWinPercent.setColorAndValue2(item.winPercent)     //盈亏%
            } else {
                tvWinPercent.text = "--"
            }
            // The percent sign is appended to the raw risk string, so "37.5" is shown as "37.5%".
            if (!TextUtils.isEmpty(item.risk)) {
                tvBzMoneyPercent.text = "${item.risk}%"      //风险率
            } else {
                tvBzMoneyPercent.text = "--"
            }
            // A pingPrice with a minus sign anywhere in it, such as "-1520.3", is shown as "--"
            // instead of being formatted.
            if (!TextUtils.isEmpty(item.pingPrice)) {
                if (item.pingPrice.contains("-")) {
                    tvMarkPrice.text = "--"  //标记价格
                } else {
                    tvMarkPrice.text = NumThousUtils.getThous(item.pingPrice)  //标记价格
                }
            } else {
                tvMarkPrice.text = "--"  //标记价格
            }
            // The nested section appears only for a non-null, non-empty list; both null and empty
            // hide the title and list layouts.
            val spPlSlPartData = item.spSlPartData
            if (spPlSlPartData != null) {
                if (spPlSlPartData.isNotEmpty()) {
                    layoutZyzsTitle.visibility = View.VISIBLE
                    // showZyzs drives the list layout, the cancel-all text and the arrow icon
                    // together; the arrow points down while collapsed and up while expanded.
                    layoutShowZyzs.visibility = if (item.showZyzs) View.VISIBLE else View.GONE
                    tvCancelAll.visibility = if (item.showZyzs) View.VISIBLE else View.GONE
                    ivZyzs.setImageDrawable(
                        UIUtils.getDrawable(
                            if (!item.showZyzs) {
                                R.mipmap.icon_arrow_down
                            } else {
                                R.mipmap.icon_arrow_up
                            }
                        )
                    )
                    // The count in this header is the list size, so three entries end the text
                    // with "(3)".
                    tvZyzsShow.text =
                        "${UIUtils.getString(R.string.zy)}/${UIUtils.getString(R.string.zs)}(${
                            spPlSlPartData.size
                        })"
                    // A new nested adapter is built on every bind, so its coin, click ids and
                    // listener are set before setList hands it the rows.
                    val mKXLineListAdapter =
                        ContractHoldZyzsAdapter()
                    mKXLineListAdapter.putCoin(getCoinName2(item.symbol))
                    rvZyzs.adapter = mKXLineListAdapter

                    mKXLineListAdapter.addChildClickViewIds(R.id.tvCancel)
                    // Taps that UIUtils.isFastDoubleClick reports as fast repeats are dropped;
                    // otherwise a tvCancel tap reports the nested entry's id and isAll flag
                    // together with this position's id and triggerType.
                    mKXLineListAdapter.setOnItemChildClickListener { baseAdapter, view, position ->
                        if (UIUtils.isFastDoubleClick()) {
                            return@setOnItemChildClickListener
                        }
                        when (view.id) {
                            R.id.tvCancel -> {
                                mListener?.onCancel(mKXLineListAdapter.data[position].id,
                                    item.id,
                                    mKXLineListAdapter.data[position].isAll,
                                    item.triggerType)
                            }
                        }
                    }
                    mKXLineListAdapter.setList(spPlSlPartData)

                } else {
                    layoutZyzsTitle.visibility = View.GONE
                    layoutShowZyzs.visibility = View.GONE
                }
            } else {
                layoutZyzsTitle.visibility = View.GONE
                layoutShowZyzs.visibility = View.GONE
            }

            // Segments light up cumulatively: segment 1 is always green when risk is present, and
            // segments 2 to 5 take their colors at 20, 40, 60 and 80 or more, otherwise eaeaea.
            // For risk "45", segments 1 to 3 are colored and 4 and 5 stay grey. risk must parse as
            // a Double here.
            if (!TextUtils.isEmpty(item.risk)) {
                viewPmd1.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_green))  //风险率
                viewPmd2.setBackgroundColor(
                    if (item.risk.toDouble() >= 20) UIUtils.getColor(com.hb.global.R.color.color_9cce0a) else UIUtils.getColor(
                        com.hb.global.R.color.color_eaeaea)
                )  //风险率
                viewPmd3.setBackgroundColor(
                    if (item.risk.toDouble() >= 40) UIUtils.getColor(com.hb.global.R.color.color_f6c247) else UIUtils.getColor(
                        com.hb.global.R.color.color_eaeaea)
                )  //风险率
                viewPmd4.setBackgroundColor(
                    if (item.risk.toDouble() >= 60) UIUtils.getColor(com.hb.global.R.color.color_ffae10) else UIUtils.getColor(
                        com.hb.global.R.color.color_eaeaea)
                )  //风险率
                viewPmd5.setBackgroundColor(
                    if (item.risk.toDouble() >= 80) UIUtils.getColor(com.hb.global.R.color.color_red) else UIUtils.getColor(com.hb.global.R.color.color_eaeaea)
                )  //风险率
            }

            if (positionModel == 1) {
                tvReverse.visibility = View.VISIBLE
                tvMarketAdd.visibility = View.VISIBLE
            } else if (positionModel == 2) {
                tvReverse.visibility = View.GONE
                tvMarketAdd.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the entity's currentPrice as stored, the same string shown in tvPingPrice.
     */
    fun getPrice(item: ContractHoldEntity): String {
        return item.currentPrice
    }

    /**
     * Implemented by the host screen; each call carries both the nested entry's id and the id of
     * the position that owns it.
     */
    interface OnConfirmListener {
        fun onCancel(id: String, posId: String, isAll: Boolean, triggerType: Int)
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }
}
