/*
 * Shows the user's contract entrust orders, parsed from a JSON string, and lets the user switch
 * between all orders and only those whose symbol equals the current coin. setData fills allList
 * and derives coinList from it, setCoin rebuilds coinList when the coin changes, and the ckOnly
 * toggle swaps which list the adapter shows and reports the visible count through
 * OnConfirmListener. Single and bulk cancel requests go to the view model, and a successful result
 * shows a toast and calls onCancel.
 */
package com.hb.coin.ui.contract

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
import com.hb.coin.ui.contract.adapter.ContractEntrustAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UIUtils

class ContractWeituoFragment : BaseFragment<ContractViewModel, FragmentContractHoldBinding>() {
    override fun getReplaceView(): View = mBinding.rv

    override fun getLayoutId(): Int {
        return R.layout.fragment_contract_hold
    }

    private var isOnlyCoin = false

    private var mListener: OnConfirmListener? = null
    private var positionModel = 1
    private var mCoin = ""
    var cancelToastTimes=1
    companion object {
        fun newInstance(positionModel: Int, coin: String): ContractWeituoFragment {
            val entrustCurrentFragment = ContractWeituoFragment()
            val args = Bundle()
            args.putInt("positionModel", positionModel)
            args.putString("coin", coin)
            entrustCurrentFragment.arguments = args
            return entrustCurrentFragment
        }
    }

    /**
     * allList holds every order from the last setData call, and coinList holds the subset whose
     * symbol exactly equals mCoin.
     */
    var allList = mutableListOf<ContractEntrustEntity>()
    private var coinList = mutableListOf<ContractEntrustEntity>()

    override fun init(savedInstanceState: Bundle?) {
        // The !! throws if the fragment was created without arguments; a bundle without the key
        // gives 0.
        positionModel = arguments?.getInt("positionModel")!!
        // A missing coin argument becomes the text "null" through toString.
        mCoin = arguments?.getString("coin").toString()

        mBinding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.page_empty)
        mAdapter.addChildClickViewIds(R.id.tvCancel,R.id.tvCoin)
        // Position indexes mAdapter.data, which is whichever list is currently shown.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            //重复点击检测
            if (UIUtils.isFastDoubleClick()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.tvCoin -> {
                    var entity= CoinChangeEntity()
                    // The symbol is normalized with changeContractSymbol2, saved as the selected
                    // contract coin and broadcast on LiveEventBus so observers can switch to it.
                    entity.symbol=changeContractSymbol2(mAdapter.data[position].symbol)
                    entity.isSpot=false
                    AppConfigUtils.setCoinContract(entity.symbol)
                    LiveEventBus.get<CoinChangeEntity>(CoinChangeEntity::class.java).post(entity)
                }
                R.id.tvCancel -> {
                    cancelToastTimes=1
                    mViewModel.contractOrderCancel(mAdapter.data[position].id)
                }

            }
        }
        setOnExClickListener(mBinding.tvCancelAll, mBinding.ckOnly) {
            if (it.id == R.id.ckOnly) {
                isOnlyCoin = !isOnlyCoin
                if (isOnlyCoin) {
                    mBinding.ivSelect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_select))
                    mAdapter.setList(coinList)
                } else {
                    mBinding.ivSelect.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_no_select))
                    mAdapter.setList(allList)
                }
                setEmptyView()
                // The listener gets the size of the newly shown list; with 5 orders, 2 of them
                // matching the coin, it gets 2 when the toggle turns on and 5 when it turns off.
                mListener?.onConfirm(if (isOnlyCoin) coinList.size else allList.size)
            } else if (it.id == R.id.tvCancelAll) {
                // Nothing is sent when no rows are shown. In coin-only mode the first row's symbol
                // chooses which symbol to cancel, since every row there shares mCoin; otherwise an
                // empty symbol is passed.
                if (mAdapter.data.size > 0) {
                    //全部取消
                    if (isOnlyCoin) {
                        mViewModel.orderCancelAll(changeContractSymbol(mAdapter.data[0].symbol))
                    } else {
                        mViewModel.orderCancelAll("")
                    }
                }
            }
        }

    }

    override fun initObserver() {
        mViewModel.orderCancelData.observe(this) {
            // Only a true result reacts; a false result is ignored without a message.
            if (it) {
                showToast(getString(R.string.chexiaochenggong))
                if (mListener != null) {
                    mListener!!.onCancel()
                }
            }
        }
    }

    fun setCoin(coinSymbol: String) {
        mCoin = coinSymbol
        // coinList is rebuilt from allList, but the adapter only gets it in coin-only mode, so the
        // all-orders view is left as it is.
        coinList.clear()
        allList.forEach {
            if (it.symbol == mCoin) {
                coinList.add(it)
            }
        }
        if (isOnlyCoin) {
            mAdapter.setList(coinList)
        }
    }

    fun setPositionModel(model: Int) {
        positionModel = model
        // Both lists are emptied and the adapter is only notified, not given a new list.
        allList.clear()
        coinList.clear()
        notifyAdapter()
    }

    fun notifyAdapter() {
        mAdapter.notifyDataSetChanged()
    }

    fun setData(str: String) {
        allList.clear()
        coinList.clear()
        LogMyUtils.i("仓位 委托","获取详情:  "+str)
        if (TextUtils.isEmpty(str)) {
            // An empty string shows the just-cleared coinList, so no rows remain.
            mAdapter.setList(coinList)
        } else {
            // Gson parses a JSON array of ContractEntrustEntity, and malformed JSON throws from
            // fromJson.
            val data: List<ContractEntrustEntity> = Gson().fromJson(str,
                object : TypeToken<List<ContractEntrustEntity>>() {}.type)
            allList.addAll(data)
            setAdaData()
        }
    }

    fun getSize(): Int {
        return if (isOnlyCoin) {
            coinList.size
        } else {
            allList.size
        }
    }

    /**
     * Sums openPrice times amount at coinScale over orders whose normalized symbol matches. Orders
     * of 100 by 0.5 and 200 by 0.25 add up to 100 before wipeZeros, and "0" comes back when
     * nothing matches.
     */
    fun getSymbolValue(symbol: String, coinScale: Int): String {
        var value = "0"
        for (item in allList) {
            if (changeContractSymbol2(item.symbol) == changeContractSymbol2(symbol)) {
                val add = BigDecimalUtils.mul(item.openPrice,item.amount, coinScale)
                value = wipeZeros(BigDecimalUtils.add(add,value, coinScale))
            }
        }
        return value
    }

    private fun setAdaData() {
        // Appends without clearing, so the caller must clear coinList first, as setData does.
        allList.forEach {
            if (it.symbol == mCoin) {
                coinList.add(it)
            }
        }
        if (isOnlyCoin) {
            mAdapter.setList(coinList)
        } else {
            mAdapter.setList(allList)
        }
        setEmptyView()
    }

    private fun setEmptyView() {
        if (mAdapter.data.size == 0) {
            mAdapter.setEmptyView(R.layout.page_empty)
        }
    }

    /**
     * Lazy creation lets init attach the adapter on its first access.
     */
    val mAdapter by lazy { ContractEntrustAdapter() }

    /**
     * onConfirm receives the visible order count after the toggle changes, and onCancel fires
     * after a successful cancel.
     */
    interface OnConfirmListener {
        fun onConfirm(size: Int)
        fun onCancel()
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }
}
