/*
 * Displays the futures account breakdown: capital, available, frozen, unsettled profit, margin and
 * bonus. Every data source ends in changeData. These sources are the cached UserInfoUtils
 * futureAssets, read at start and on each HOTSCOIN_FUTURES_ASSETS event, ContractBalanceEntity bus
 * events, and the view model's contractBalanceData, which onResume asks for through
 * getFutureAssets. Pull-to-refresh only broadcasts HOTSCOIN_ASSETS and then closes its spinner
 * after a fixed delay.
 */
package com.hb.coin.ui.asset

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.hb.coin.R
import com.hb.coin.databinding.FragmentAssetsFuturesBinding
import com.hb.coin.utils.NumThousUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.ContractBalanceEntity
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UserInfoUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AssetsFuturesFragment : BaseFragment<AssetsViewModel, FragmentAssetsFuturesBinding>() {

    companion object {
        fun newInstance(): AssetsFuturesFragment {
            return AssetsFuturesFragment()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Tab index 2 is selected on the shared assets header before it registers its observers
        // against this fragment.
        mBinding.vpAssetsCommon.showTab(2)
        mBinding.vpAssetsCommon.initObserver(this)
        setValue()
    }

    override fun getLayoutId() = R.layout.fragment_assets_futures

    override fun getReplaceView(): View {
        return mBinding.llContent
    }

    override fun onResume() {
        super.onResume()
        mBinding.vpAssetsCommon.updateAssetesView()
        // A fresh request is made on every resume, so the figures reload whenever the user comes
        // back to this screen.
        mViewModel.getFutureAssets()
    }

    override fun initObserver() {
        LiveEventBus.get<String>("HOTSCOIN_FUTURES_ASSETS").observe(this) {
            setValue()
        }

        mBinding.refreshLayout.setOnRefreshListener {
            LiveEventBus.get<String>("HOTSCOIN_ASSETS").post("")
            lifecycleScope.launch(Dispatchers.Main) {
                // The spinner closes after one second whether or not new data has arrived; because
                // the coroutine runs in lifecycleScope, it is cancelled if the fragment is
                // destroyed first.
                delay(1000)
                it.finishRefresh()
            }
        }

        LiveEventBus.get(ContractBalanceEntity::class.java).observe(this) {
            // Null payloads are skipped, which leaves the last figures on screen.
            if (it != null) {
                changeData(it)
            }
        }

        mViewModel.contractBalanceData.observe(this) {
            if (it != null) {
                changeData(it)
            }
        }
    }

    // 设置数据
    private fun setValue() {
        UserInfoUtils.assets?.futureAssets?.let {
            changeData(it)
        }
    }

    fun changeData(futureAssets: ContractBalanceEntity) {
        // Capital is amount plus profit, rounded to 2 places.
        mBinding.tvCapital.text = NumThousUtils.getThous(BigDecimalUtils.add(futureAssets.amount, futureAssets.profit, 2))
        // Available is amount plus unLosses, minus margin, minus frozen, rounded at each step; for
        // example, 100 + (−5) − 20 − 10 = 65.00.
        mBinding.tvUse.text = NumThousUtils.getThous(
            BigDecimalUtils.sub(
                BigDecimalUtils.sub(BigDecimalUtils.add(futureAssets.amount, futureAssets.unLosses, 2), futureAssets.margin, 2),
                futureAssets.frozen, 2
            )
        )
        mBinding.tvFrozen.text = NumThousUtils.getThous(BigDecimalUtils.format(futureAssets.frozen, 2))
        mBinding.tvUnset.text = NumThousUtils.getThous(BigDecimalUtils.format(futureAssets.profit, 2))
        mBinding.tvMargin.text = NumThousUtils.getThous(BigDecimalUtils.format(futureAssets.margin, 2))
        mBinding.tvBonus.text = NumThousUtils.getThous(BigDecimalUtils.format(futureAssets.point, 2))
    }
}
