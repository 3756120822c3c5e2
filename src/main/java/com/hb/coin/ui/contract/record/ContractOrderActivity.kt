/*
 * Hosts three contract order-history fragments in a tabbed pager and offers a button that opens
 * the bill record screen. The tab titles and the fragment list are built in matching order, so
 * that the tab at each index labels the fragment at the same index.
 */
package com.hb.coin.ui.contract.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.hb.coin.R
import com.hb.coin.databinding.ActivityContractOrderBinding
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.view.ViewPagerAdapter2

class ContractOrderActivity : BaseActivity<ContractOrderViewModel, ActivityContractOrderBinding>() {

    companion object {
        fun launch(context: Context) {
            Intent().setClass(context, ContractOrderActivity::class.java)
                .let { context.startActivity(it) }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contract_order
    }


    override fun getReplaceView(): View {
        return mBinding.vp
    }

    override fun init(savedInstanceState: Bundle?) {
        // The order of these titles must match the order of the fragments added below.
        val strings = arrayOf(getString(R.string.history), getString(R.string.history_deal)
            ,getString(R.string.plan_entrust_history))
        val list = mutableListOf<Fragment>()
        list.add(ContractOrderEntrustFragment.newInstance())
        list.add(ContractOrderDealFragment.newInstance())
        list.add(ContractOrderPlanFragment.newInstance())
        val fagmentAdapter = ViewPagerAdapter2(supportFragmentManager, list)
        mBinding.vp.adapter = fagmentAdapter
        // With three fragments the limit is 2, so the pager keeps all of them alive and switching
        // tabs does not recreate them.
        mBinding.vp.offscreenPageLimit = (list.size - 1)
        // Binds the three titles to the pager's pages by index.
        mBinding.tabLayout.setViewPager(mBinding.vp, strings)
        mBinding.apply {
            ivBack.clickNoRepeat {
                finish()
            }

            // Opens the separate bill record screen, which has its own filters and paging.
            ivRecord.clickNoRepeat {
                ContractBillRecordActivity.launch(this@ContractOrderActivity)
            }
        }
    }

}
