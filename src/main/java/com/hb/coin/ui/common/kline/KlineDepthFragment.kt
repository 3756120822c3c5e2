/*
 * Feeds the depth chart viewDeep with buy and sell price levels for either a spot market or a
 * contract market. The symbol and isSpot come from the arguments or from setCoin, which also
 * fetches a snapshot. A spot snapshot comes through getSpotPan into spotPanData, and a contract
 * snapshot through getContractDepth into depthData. Live updates arrive on LiveEventBus and apply
 * only when their market kind and symbol match the current ones. Every source turns its levels
 * into MarketDepthPercentItem lists, parsing the price into a Double, and replaces the chart's buy
 * or sell list.
 */
package com.hb.coin.ui.common.kline

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.hb.coin.R
import com.hb.coin.api.response.ContractDetailEntity
import com.hb.coin.api.response.ContractPanEntity
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.databinding.FragmentKlineDepthBinding
import com.hb.coin.view.klinelib.adapter.BaseDepthAdapter
import com.hb.coin.view.klinelib.model.MarketDepthPercentItem
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.PanEntity

class KlineDepthFragment : BaseFragment<KlineViewModel, FragmentKlineDepthBinding>() {
    val adapter: BaseDepthAdapter? = null
    var isSpot = true
    var symbol = ""

    override fun getLayoutId() = R.layout.fragment_kline_depth

    override fun getReplaceView(): View {
        return mBinding.content
    }

    companion object {
        /**
         * isSpot and symbol are stored in the arguments, and init reads them back under the same
         * keys.
         */
        fun newInstance(isSpot: Boolean, symbol: String): KlineDepthFragment {
            val fragment = KlineDepthFragment()
            val args = Bundle()
            args.putBoolean("isSpot", isSpot)
            args.putString("symbol", symbol)
            fragment.arguments = args
            return fragment
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        arguments?.let {
            isSpot = it.getBoolean("isSpot")
            // A missing "symbol" entry becomes the text "null", which matches no pushed update.
            symbol = "${it.getString("symbol")}"
        }
    }

    override fun initObserver() {
        // A spot snapshot replaces both sides of the chart. bid.items and ask.items must be
        // present, or the !! throws a NullPointerException.
        mViewModel.spotPanData.observe(viewLifecycleOwner) {
            it?.let {
                var buyList = ArrayList<MarketDepthPercentItem>()
                it.bid?.items!!.forEach {
                    var percentItem = MarketDepthPercentItem()
                    percentItem.amount = it.amount
                    percentItem.price = it.price.toDouble()
                    buyList.add(percentItem)
                }
                mBinding.viewDeep.setBuyDataList(buyList)
                var sellist: ArrayList<MarketDepthPercentItem> = ArrayList<MarketDepthPercentItem>()
                it.ask?.items!!.forEach {
                    var percentItem = MarketDepthPercentItem()
                    percentItem.amount = it.amount
                    percentItem.price = it.price.toDouble()
                    sellist.add(percentItem)
                }
                mBinding.viewDeep.setSellDataList(sellist)
            }
        }

        // Each pushed PanEntity carries one side only. It is applied when both isSpot and symbol
        // match, and then BUY replaces the buy list, SELL replaces the sell list, and any other
        // direction is ignored. sellist holds either side despite its name.
        LiveEventBus.get(PanEntity::class.java).observe(this, Observer {
            it?.let {
                if (it.isSpot == isSpot) {
                    if (it.symbol == symbol) {
                        var sellist: ArrayList<MarketDepthPercentItem> = ArrayList<MarketDepthPercentItem>()
                        it.items!!.forEach {
                            var percentItem = MarketDepthPercentItem()
                            percentItem.amount = it.amount
                            percentItem.price = it.price.toDouble()
                            sellist.add(percentItem)
                        }
                        if (it.direction == "BUY") mBinding.viewDeep.setBuyDataList(sellist) else if (it.direction == "SELL") mBinding.viewDeep.setSellDataList(
                            sellist
                        )
                    }
                }
            }
        })
        // The contract depth snapshot requested by the two-argument setCoin arrives here and
        // replaces both sides.
        mViewModel.depthData.observe(this) {
            it?.let {
                setPanData(it)
            }
        }

        LiveEventBus.get(ContractPanEntity::class.java).observe(this) {
            it?.let {
                // Contract pushes count only while the fragment shows a contract market whose
                // symbol matches.
                if (!isSpot) {
                    if (it.symbol == symbol) {
                        setPanData(it)
                    }
                }
            }
        }

    }

    /**
     * Switching to a spot symbol sets isSpot back to true, so from then on contract pushes are
     * dropped and only spot pushes match.
     */
    fun setCoin(symbol: String) {
        isSpot = true
        this.symbol = symbol
        mViewModel.getSpotPan(symbol)
    }

    fun setCoin(symbol: String, coin: ContractDetailEntity) {
        isSpot = false
        this.symbol = symbol
        // The raw symbol is stored for matching pushed updates, but the request sends the form
        // produced by changeContractSymbol.
        mViewModel.getContractDepth(changeContractSymbol(symbol))
    }

    /**
     * Both lists are built before either is set, and bid and ask must both be non-null for the !!
     * to pass.
     */
    fun setPanData(it: ContractPanEntity) {
        var buyList = ArrayList<MarketDepthPercentItem>()
        it.bid!!.forEach {
            var itemBean = MarketDepthPercentItem()
            itemBean.amount = it.amount
            itemBean.price = it.price.toDouble()
            buyList.add(itemBean)
        }
        var salelist = ArrayList<MarketDepthPercentItem>()
        it.ask!!.forEach {
            var itemBean = MarketDepthPercentItem()
            itemBean.amount = it.amount
            itemBean.price = it.price.toDouble()
            salelist.add(itemBean)
        }
        mBinding.viewDeep.setBuyDataList(buyList)
        mBinding.viewDeep.setSellDataList(salelist)
    }


}
