/*
 * Shows a two-page pager of spot order fragments, with open orders first and history second, and
 * header buttons that follow the selected page. The pager's page-change callback and the tab
 * strip's select callback both call changeTab, so swiping and tapping a tab update the buttons the
 * same way. Either fragment reports a chosen symbol through its confirm listener. changeCoin then
 * stores that symbol as the spot coin, posts a CoinChangeEntity on the event bus and closes the
 * screen.
 */
package com.hb.coin.ui.spot.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.common.getCoin
import com.hb.coin.databinding.ActivitySpotOrderBinding
import com.hb.coin.entity.CoinChangeEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.AppConfigUtils
import com.module.common.view.ViewPagerAdapter2

class SpotOrderActivity : BaseActivity<CommonViewModel, ActivitySpotOrderBinding>() {

    override fun getLayoutId() = R.layout.activity_spot_order

    override fun getReplaceView(): View = mBinding.vp

    var orderFragment1: SpotWeituoFragment? = null
    var orderFragment2: SpotWeituoHistoryFragment? = null

    override fun init(savedInstanceState: Bundle?) {

        val ss = arrayOf(getString(R.string.orders), getString(R.string.history))
        val list = ArrayList<Fragment>()
        // Looks for a fragment of this type already held by the fragment manager and only creates
        // one when none is found, so the listeners and button calls below target that existing
        // instance.
        orderFragment1 = supportFragmentManager.fragments.filterIsInstance<SpotWeituoFragment>().firstOrNull()
            ?: SpotWeituoFragment.newInstance()
        orderFragment2 = supportFragmentManager.fragments.filterIsInstance<SpotWeituoHistoryFragment>().firstOrNull()
            ?: SpotWeituoHistoryFragment.newInstance()
        list.add(orderFragment1!!)
        list.add(orderFragment2!!)
        val adapter = ViewPagerAdapter2(supportFragmentManager, list)
        mBinding.vp.adapter = adapter
        // With two pages this is 1, which keeps the off-screen page alive while the other is
        // shown.
        mBinding.vp.offscreenPageLimit = list.size - 1
        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Page 0 shows only the cancel-all button and page 1 shows only the record button.
                changeTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        mBinding.tabLayout.setViewPager(mBinding.vp, ss)
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                changeTab(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })

        orderFragment1?.setOnConfirmListener(object : SpotWeituoFragment.OnConfirmListener {
            override fun onConfirm(symbol: String) {
                changeCoin(symbol)
            }
        })
        orderFragment2?.setOnConfirmListener(object : SpotWeituoHistoryFragment.OnConfirmListener {
            override fun onConfirm(symbol: String) {
                changeCoin(symbol)
            }
        })
        mBinding.ivBack.clickNoRepeat {
            finish()
        }
        // Cancel-all goes only to the open-orders fragment, and the record icon goes only to the
        // history fragment.
        mBinding.tvCancelAll.clickNoRepeat {
            orderFragment1?.cancelAll()
        }
        mBinding.ivRecord.clickNoRepeat {
            orderFragment2?.setSelectView()
        }
    }

    fun changeTab(pos: Int) {
        mBinding.tvCancelAll.visibility = if (pos == 0) View.VISIBLE else View.GONE
        mBinding.ivRecord.visibility = if (pos == 1) View.VISIBLE else View.GONE
    }

    fun changeCoin(symbol: String) {
        val entity = CoinChangeEntity()
        entity.symbol = symbol
        entity.coin = getCoin(symbol)
        entity.isKline = false
        // The symbol is saved before the event is posted and before the screen finishes.
        AppConfigUtils.setCoinSpot(entity.symbol)
        entity.isSpot = true
        // The flags mark the change as spot, with isKline false, so receivers can tell this change
        // apart from others.
        LiveEventBus.get(CoinChangeEntity::class.java).post(entity)
        finish()
    }

    companion object {
        /**
         * Uses an explicit intent with no extras because neither fragment is given arguments here.
         */
        fun launch(context: Context) {
            val intent = Intent()
            intent.setClass(context, SpotOrderActivity::class.java)
            context.startActivity(intent)
        }
    }
}
