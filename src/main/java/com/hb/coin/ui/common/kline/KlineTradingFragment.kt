/*
 * Shows the latest trades for one symbol, capped at allSize rows (30, or 20 on lower phones).
 * reqData loads an initial list into the view model's tradeData, and the observer trims it to the
 * cap. Trade events pushed over LiveEventBus are decoded by market type and filtered to the
 * current symbol. They are then prepended to the adapter data without notifying the adapter, so
 * the list redraws only when dataNotify is called. setCoin switches the symbol and precision and
 * then requests data again.
 */
package com.hb.coin.ui.common.kline

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.api.response.TradeEntity
import com.hb.coin.api.response.contract.ContracKlineEntity
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.dividerCurrency
import com.hb.coin.databinding.FragmentKlineTradingBinding
import com.hb.coin.entity.WsTradeEventEntity
import com.hb.coin.ui.common.adapter.KlineTradeAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.utils.LogMyUtils

/**
 * K线最新交易
 */
class KlineTradingFragment : BaseFragment<KlineViewModel, FragmentKlineTradingBinding>() {
    var isSpot = true//是否现货合约
    var symbol = ""//交易对
    val adapter: KlineTradeAdapter by lazy { KlineTradeAdapter() }
    /**
     * This cap is both the request size passed to the view model and the maximum row count kept in
     * the adapter.
     */
    var allSize = 30
    override fun getLayoutId() = R.layout.fragment_kline_trading
    override fun getReplaceView(): View {
        return mBinding.content
    }

    companion object {
        fun newInstance(isSpot: Boolean, symbol: String): KlineTradingFragment {
            val fragment = KlineTradingFragment()
            val bundle = Bundle()
            bundle.putBoolean("isSpot", isSpot)
            bundle.putString("symbol", symbol)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        arguments?.apply {
            isSpot = getBoolean("isSpot")
            // A missing symbol becomes the text "null" through toString rather than an empty
            // string.
            symbol = getString("symbol").toString()
        }
        if (App.instance.isLowerPhone) {
            allSize = 20
        }
        mBinding.rv.adapter = adapter
    }

    override fun initObserver() {
        mViewModel.tradeData.observe(this) {
            // The first allSize items are kept, so a list of 50 shows items 0 to 29.
            if (it.size > allSize) {
                adapter.setList(it.subList(0, allSize))
            } else
                adapter.setList(it)
        }
        LiveEventBus.get(WsTradeEventEntity::class.java).observe(this) {
            // Events for the other market type are ignored.
            if (it.isSpot == isSpot) {
                var list = mutableListOf<TradeEntity>()
                if (isSpot) {
                    list = Gson().fromJson(
                        it.msg, object : TypeToken<MutableList<TradeEntity>>() {}.type
                    )
                } else {
                    // A contract event holds one trade as a positional array: index 0 is price, 1
                    // is the direction flag (only "1" counts as BUY), 2 is amount, and 3 is the
                    // time parsed as a Long.
                    val data = Gson().fromJson(it.msg, ContracKlineEntity::class.java)
                    val entity = TradeEntity()
                    entity.time = data.data[3].toLong()
                    entity.direction = if (data.data[1] == "1") "BUY" else "SELL"
                    entity.price = data.data[0]
                    entity.amount = data.data[2]
                    entity.symbol = changeContractSymbol2(data.type.replace(".trade", ""))
                    list.add(entity)
                }
                LogMyUtils.i("最新交易", "${list.size}")
                // Only the first item's symbol is checked, so a batch is accepted or dropped as a
                // whole.
                if (list.size > 0 && list[0].symbol == symbol) {
                    // New trades are prepended, then items are removed from the end until the list
                    // is back at the cap. For example, 30 plus 3 gives 33, which trims back to 30.
                    adapter.data.addAll(0, list)
                    if (adapter.data.size > allSize) {
                        while (adapter.data.size > allSize) {
                            adapter.data.removeLast()
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新数据
     */
    fun dataNotify() {
        // Needed after pushed trades, because the event handler changes the adapter data without
        // any notify call.
        adapter.notifyDataSetChanged()
    }

    /**
     * 设置币种并请求数据
     */
    fun setCoin(isSpot: Boolean, symbol: String, priceScale: Int, coinScale: Int) {
        // The precision is set before reqData, so the rows that come back are formatted with the
        // new scales.
        this.isSpot = isSpot
        this.symbol = symbol
        this.setCoin()
        adapter.setPrecision(priceScale, coinScale)
        reqData()
    }

    fun setCoin() {
        // The header shows the first element returned by dividerCurrency for the current symbol.
        val s = dividerCurrency(symbol)
        mBinding.tvNumber.text =
            getString(R.string.number) + "(" + s[0] + ")"
    }

    fun reqData() {
        if (isSpot) {
            mViewModel.spotTrade(symbol, allSize)
        } else {
            mViewModel.contractTrade(symbol, allSize)
        }
    }
}
