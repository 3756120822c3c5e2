/*
 * Shows two tabbed pages for a single contract symbol, built from the `ContractZjflFragment` and
 * `ContractMarkPriceFragment` instances. The `launch` method puts the symbol and a scale into the
 * intent, and `init` reads them back to build the two fragments. The fragments go into a
 * `ViewPagerAdapter2`, which is attached to `vp` and then to `tabLayout`.
 */
package com.hb.coin.ui.contract.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import com.hb.coin.R
import com.hb.coin.databinding.ActivityContractOrderBinding
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.view.ViewPagerAdapter2

class ContractInfoActivity : BaseActivity<ContractInfoViewModel, ActivityContractOrderBinding>() {

    companion object {
        /**
         * The extra keys "symbol" and "scale" must match the keys read in `init`, or the fragments
         * get the fallbacks instead.
         */
        fun launch(context: Context, symbol: String, scale: Int) {
            val intent = Intent().apply {
                putExtra("symbol", symbol)
                putExtra("scale", scale)
                setClass(context, ContractInfoActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_contract_order

    override fun getReplaceView(): View = mBinding.vp

    override fun init(savedInstanceState: Bundle?) {
        mBinding.tvTitle.text = getString(R.string.contractInfo)
        val list = arrayOf(getString(R.string.zjfl_history), getString(R.string.mark_price_history))
        // If the extra is missing, calling `toString()` on null gives the literal text "null"
        // rather than throwing.
        val symbol = intent.getStringExtra("symbol").toString()
        val tvFragmentList = ArrayList<Fragment>()
        tvFragmentList.add(ContractZjflFragment.newInstance(symbol))
        tvFragmentList.add(
            ContractMarkPriceFragment.newInstance(
                symbol,
                intent.getIntExtra("scale", 8)
            )
        )
        val taskTypeAdapter = ViewPagerAdapter2(supportFragmentManager, tvFragmentList)
        mBinding.vp.adapter = taskTypeAdapter
        // With two pages the limit is 1, so the page that is not shown is kept alive while
        // switching tabs.
        mBinding.vp.offscreenPageLimit = tvFragmentList.size - 1
        // Titles are matched to pages by index, so `list` must stay in the same order as
        // `tvFragmentList`.
        mBinding.tabLayout.setViewPager(mBinding.vp, list)
        mBinding.ivBack.clickNoRepeat { finish() }
        mBinding.ivRecord.isGone = true
    }

}
