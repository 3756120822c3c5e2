/*
 * Shows a list of plan contract orders parsed from a JSON string, with a toggle that narrows the
 * list to entries whose symbol equals the current coin. Callers push data in through setData,
 * setCoin and setPositionModel, and the adapter is pointed at allList or coinList depending on
 * isOnlyCoin. Tapping a row either posts a CoinChangeEntity on LiveEventBus to switch coins or
 * asks the view model to cancel that order, and the cancel-all button cancels either by symbol or
 * with an empty symbol. A successful cancel shows a toast and calls the listener's onCancel, while
 * toggling the filter reports the visible count through onConfirm.
 */
package com.hb.coin.ui.contract

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hb.coin.R
import com.hb.coin.api.response.contract.ContractEntrustEntity
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.common.changeContractSymbol2
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.FragmentContractHoldBinding
import com.hb.coin.entity.CoinChangeEntity
import com.hb.coin.ui.contract.adapter.ContractPlanAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UIUtils

class ContractPlanFragment : BaseFragment<ContractViewModel, FragmentContractHoldBinding>() {

    companion object {

        /**
         * init reads both keys back and force-unwraps the result, so the fragment must be built
         * through this factory or given equivalent arguments.
         */
        fun newInstance(positionModel: Int, coin: String) =
            ContractPlanFragment().apply {
                arguments = Bundle().apply {
                    putInt("positionModel", positionModel)
                    putString("coin", coin)
                }
            }
    }

    private var mListener: OnConfirmListener? = null
    private var isOnlyCoin = false
    private var positionModel: Int = 1
    private var mCoin: String = ""
    var cancelToastTimes = 1

    /**
     * allList holds every parsed order, and coinList holds references to the same entities whose
     * symbol equals mCoin; both are rebuilt whenever the data or mCoin changes.
     */
    private val allList = mutableListOf<ContractEntrustEntity>()
    private val coinList = mutableListOf<ContractEntrustEntity>()

    val mAdapter by lazy { ContractPlanAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_contract_hold
    }

    override fun getReplaceView(): View {
        return mBinding.rv
    }

    override fun init(savedInstanceState: Bundle?) {
        // This throws when arguments is null, while a missing key makes getInt return 0; a missing
        // coin becomes the text "null" rather than an empty string.
        positionModel = arguments?.getInt("positionModel")!!
        mCoin = arguments?.getString("coin").toString()

        mBinding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.page_empty)

        mAdapter.addChildClickViewIds(R.id.tvCancel, R.id.tvCoin)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (UIUtils.isFastDoubleClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvCoin -> {
                    val entity = CoinChangeEntity()
                    entity.symbol = changeContractSymbol2(mAdapter.data[position].symbol)
                    entity.isSpot = false
                    AppConfigUtils.setCoinContract(entity.symbol)
                    LiveEventBus.get(CoinChangeEntity::class.java).post(entity)
                }
                R.id.tvCancel -> {
                    cancelToastTimes = 1
                    mViewModel.orderPlanCancel(mAdapter.data[position].id, mAdapter.data[position].symbol)
                }
            }
        }

        setOnExClickListener(mBinding.tvCancelAll, mBinding.ckOnly) {
            when (it.id) {
                R.id.ckOnly -> {
                    // Flipping the flag swaps which backing list the adapter shows, and the
                    // listener then receives the size of the newly visible list.
                    isOnlyCoin = !isOnlyCoin
                    if (isOnlyCoin) {
                        mBinding.ivSelect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_select))
                        mAdapter.setList(coinList)
                    } else {
                        mBinding.ivSelect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_no_select))
                        mAdapter.setList(allList)
                    }
                    setEmptyView()
                    mListener?.onConfirm((if (isOnlyCoin) coinList else allList).size)
                }
                R.id.tvCancelAll -> {
                    // With the filter on, every visible row matches mCoin, so the first row's
                    // symbol stands for all of them; with the filter off, an empty symbol is sent
                    // instead.
                    if (mAdapter.data.size > 0) {
                        if (isOnlyCoin) {
                            mViewModel.orderPlanCancelAll(changeContractSymbol(mAdapter.data[0].symbol))
                        } else {
                            mViewModel.orderPlanCancelAll("")
                        }
                    }
                }
            }
        }
    }

    override fun initObserver() {
        // Only a true value triggers the toast and onCancel, and false results are ignored.
        mViewModel.orderCancelData.observe(this) {
            if (it) {
                showToast(getString(R.string.chexiaochenggong))
                mListener?.onCancel()
            }
        }
    }

    fun setCoin(coinSymbol: String) {
        mCoin = coinSymbol

        // The list is re-filtered from allList by exact symbol equality; the adapter is refreshed
        // only when the filter is on, because the unfiltered view does not change.
        coinList.clear()
        allList.forEach {
            if (it.symbol == mCoin) coinList.add(it)
        }
        if (isOnlyCoin) {
            mAdapter.setList(coinList)
        }
    }

    fun setPositionModel(model: Int) {
        this.positionModel = model

        // Both lists are emptied so orders from the previous model are not shown until setData
        // supplies new ones.
        allList.clear()
        coinList.clear()
        mAdapter.setList(if (isOnlyCoin) coinList else allList)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyAdapter() {
        mAdapter.notifyDataSetChanged()
    }

    fun setData(str: String) {
        allList.clear()
        coinList.clear()
        LogMyUtils.i("仓位 委托 计划", "获取详情:  $str")
        if (TextUtils.isEmpty(str)) {
            mAdapter.setList(coinList)
            return
        } else {
            // Gson expects a JSON array of orders, and malformed text throws here.
            val data =
                Gson().fromJson<MutableList<ContractEntrustEntity>>(
                    str,
                    object : TypeToken<MutableList<ContractEntrustEntity?>?>() {}.type
                )
            allList.addAll(data)
            setAdaData()
        }
    }

    val size: Int
        get() = if (isOnlyCoin) {
            coinList.size
        } else {
            allList.size
        }

    private fun setAdaData() {
        // This appends to coinList without clearing it, so callers must clear it first, as setData
        // does, or entries would be duplicated.
        for (entity in allList) {
            if (entity.symbol == mCoin) coinList.add(entity)
        }

        if (isOnlyCoin) {
            mAdapter.setList(coinList)
        } else {
            mAdapter.setList(allList)
        }
        setEmptyView()
    }

    /**
     * Sums openPrice times amount at coinScale over all orders, ignoring the filter, whose symbols
     * match after changeContractSymbol2; for example, orders of 100×2 and 50×1 total 250, and no
     * matches returns "0".
     */
    fun getSymbolValue(symbol: String, coinScale: Int): String {
        var total = "0"
        for (entity in allList) {
            if (changeContractSymbol2(entity.symbol) == changeContractSymbol2(symbol)) {
                val usdt = BigDecimalUtils.mul(entity.openPrice, entity.amount, coinScale)
                total = BigDecimalUtils.add(usdt, total, coinScale).wipeZeros()
            }
        }
        return total
    }

    private fun setEmptyView() {
        // The empty layout is only re-applied when no rows are visible.
        if (mAdapter.data.size == 0) mAdapter.setEmptyView(R.layout.page_empty)
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.mListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm(size: Int)

        fun onCancel()
    }

}
