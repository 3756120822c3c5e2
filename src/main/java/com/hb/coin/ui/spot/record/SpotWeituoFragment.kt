/*
 * Shows the user's open spot orders in a list backed by SpotViewModel and lets the user open,
 * cancel or pick the coin of an order. init binds the adapter and requests the list. initObserver
 * puts each weituoData result into the adapter and handles each cancelOrderData result. Cancel
 * requests share the cancelToastTimes counter, which is set before the ViewModel calls so the
 * toast and reload run once, after the last success. Coin taps go out through OnConfirmListener.
 */
package com.hb.coin.ui.spot.record

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hb.coin.R
import com.hb.coin.databinding.FragmentSpotWeituoBinding
import com.hb.coin.ui.spot.SpotViewModel
import com.hb.coin.ui.spot.adapter.SpotWeituoAdapter
import com.module.common.base.BaseFragment
import com.module.common.utils.UIUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpotWeituoFragment : BaseFragment<SpotViewModel, FragmentSpotWeituoBinding>(){
    companion object {
        fun newInstance(): SpotWeituoFragment {
            return SpotWeituoFragment()
        }
    }
    val mAdapter by lazy { SpotWeituoAdapter() }
    override fun getReplaceView(): View = mBinding.content

    override fun init(savedInstanceState: Bundle?) {
        mBinding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.page_empty)
        showDialogMain()
        getData()
        mBinding.refreshLayout.setOnRefreshListener {
            getData()
            // The refresh spinner closes at once rather than when data arrives; the list is
            // updated later by the weituoData observer.
            it.finishRefresh()
        }
        mAdapter.setOnItemClickListener { _, view, i ->
            if(UIUtils.isFastDoubleClick()){
                return@setOnItemClickListener
            }
            SpotOrderDetailActivity.launch(
                context as Activity,
                mAdapter.data[i].orderId,
                mAdapter.data[i].coinSymbol,
                mAdapter.data[i].priceScale,
                mAdapter.data[i].coinScale
            )
        }

        mAdapter.addChildClickViewIds(R.id.tvCancel, R.id.tvCoin)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if(UIUtils.isFastDoubleClick()){
                return@setOnItemChildClickListener
            }
            when(view.id){
                R.id.tvCancel -> {
                    val orderId = mAdapter.data[position].orderId
                    // Resets the counter so that one successful cancel shows the toast and reloads
                    // the list.
                    cancelToastTimes = 1
                    mViewModel.spotCancelOrder(orderId)
                }
                R.id.tvCoin -> {
                    mListener?.onConfirm(mAdapter.data[position].symbol)
                }
            }
        }
    }

    private fun getData(){
        mViewModel.getSpotWeituo()
    }

    // Number of pending cancel results before the success toast is shown
    var cancelToastTimes = 1
    override fun initObserver() {
        mViewModel.weituoData.observe(viewLifecycleOwner, {
            dismissMainDialog()
            mAdapter.setList(it.content)
        })

        mViewModel.cancelOrderData.observe(viewLifecycleOwner, {
            if(it){
                // Example: cancelAll with 3 orders sets the counter to 3, and the third success
                // brings it to 0, giving one toast. A false result never decrements, so a batch
                // with a failure shows no toast.
                cancelToastTimes--
                if (cancelToastTimes <= 0) {
                    val string = getString(R.string.chexiaochenggong)
                    showToast(string)
                    // Waits one second before requesting the order list again.
                    lifecycleScope.launch {
                        delay(1000)
                        mViewModel.getSpotWeituo()
                    }
                }
            }
        })
    }

    fun cancelAll(){
        if(mAdapter.data.size > 0){
            // The counter equals the number of cancel requests sent, so only the last success
            // triggers the toast and reload.
            cancelToastTimes = mAdapter.data.size
            mAdapter.data.forEach {
                mViewModel.spotCancelOrder(it.orderId)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_spot_weituo
    }

    private var mListener:OnConfirmListener ?= null

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm(symbol:String)
    }
}
