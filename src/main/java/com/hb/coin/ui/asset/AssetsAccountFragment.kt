/*
 * Shows the user's spot, futures and finance account totals converted into the app's display
 * currency. The three amounts are drawn from the cached assets in UserInfoUtils when the fragment
 * starts, and again whenever a UserAssetsEntity event arrives on LiveEventBus. Tapping one of the
 * three account rows posts that account's index on the shared tab-click channel.
 */
package com.hb.coin.ui.asset

import android.os.Bundle
import android.view.View

import com.hb.coin.R
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.FragmentAssetsChildBinding
import com.hb.coin.utils.NumThousUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.data.entity.UserAssetsEntity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.UserInfoUtils

// 账户总资产
class AssetsAccountFragment : BaseFragment<AssetsViewModel, FragmentAssetsChildBinding>() {

    companion object {
        fun newInstance(): AssetsAccountFragment {
            return AssetsAccountFragment()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Drawing here first means cached totals appear before any asset event arrives.
        showView()
        initEvent()
    }

    override fun getLayoutId() = R.layout.fragment_assets_child

    override fun getReplaceView(): View {
        return mBinding.content
    }

    fun initEvent() {
        // All three rows post to the same HOTSCOIN_TAB_CLICK channel, differing only in the
        // integer: 1 for spot, 2 for swap, 3 for finance.
        mBinding.rllSpot.clickNoRepeat {
            // hot_币币
            LiveEventBus.get<Int>("HOTSCOIN_TAB_CLICK").post(1)
        }
        mBinding.rllSwap.clickNoRepeat {
            // hot_永续合约
            LiveEventBus.get<Int>("HOTSCOIN_TAB_CLICK").post(2)
        }
        mBinding.rllFinance.clickNoRepeat {
            // hot_理财账户
            LiveEventBus.get<Int>("HOTSCOIN_TAB_CLICK").post(3)
        }
    }

    override fun initObserver() {
        // The event payload is ignored; showView rereads UserInfoUtils.assets, so the cache must
        // already hold the new values when the event is posted.
        LiveEventBus.get(UserAssetsEntity::class.java).observe(this) {
            // 收到之后刷新显示
            showView()
        }
    }

    private fun showView() {
        // While assets is null, nothing is written and the views keep their previous text.
        UserInfoUtils.assets?.let { assets ->
            val currencyRate = AppConfigUtils.currencyRate.toString()
            // Each total is turned into a string at scale 16 so BigDecimalUtils can multiply it by
            // the rate.
            val spotTotal = BigDecimalUtils.doubleToString(assets.spotTotal,16)
            val futureTotal = BigDecimalUtils.doubleToString(assets.futureTotal,16)
            val financeTotal = BigDecimalUtils.doubleToString(assets.financeTotal,16)
            // The product is taken at scale 16, formatted to 2 places, passed through wipeZeros,
            // grouped by NumThousUtils, then followed by the currency code; for example, a total
            // of 1.5 at rate 7.2 gives a product of 10.8 before formatting.
            mBinding.tvSpotAccount.text = NumThousUtils.getThous(BigDecimalUtils.format(BigDecimalUtils.mul(spotTotal, currencyRate, 16), 2).wipeZeros())+" "+ AppConfigUtils.currency
            mBinding.tvFutureAccount.text = NumThousUtils.getThous(BigDecimalUtils.format(BigDecimalUtils.mul(futureTotal, currencyRate, 16), 2).wipeZeros())+" "+ AppConfigUtils.currency
            mBinding.tvFinanceAccount.text = NumThousUtils.getThous(BigDecimalUtils.format(BigDecimalUtils.mul(financeTotal, currencyRate, 16), 2).wipeZeros())+" "+ AppConfigUtils.currency
        }
    }

}
