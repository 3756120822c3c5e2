/*
 * Lets the user pick a withdrawal address and returns it to the screen that opened it. The caller
 * starts it for a result with a coin and an address. It then asks the view model for the
 * recent-address list and, when that list arrives, builds a pager with one or two address
 * fragments. A confirm in either fragment sends the protocol and address back with RESULT_OK and
 * closes the screen.
 */
package com.hb.coin.ui.asset.wdre

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.hb.coin.R
import com.hb.coin.databinding.ActivityWithdrawAddressBinding
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.view.ViewPagerAdapter

class WithdrawAddressActivity : BaseActivity<WdreViewModel, ActivityWithdrawAddressBinding>() {

    companion object {
        /**
         * The code goes to startActivityForResult, so the caller's onActivityResult gets the
         * chosen protocol and address under this same request code.
         */
        fun launch(context: Activity, code: Int, coin: String, address: String) {
            val intent = Intent()
            intent.putExtra("coin", coin)
            intent.putExtra("address", address)
            intent.setClass(context, WithdrawAddressActivity::class.java)
            context.startActivityForResult(intent, code)
        }
    }

    var fragment1: WithdrawAddressFragment? = null
    var fragment2: WithdrawAddressFragment? = null

    var coin: String = ""
    var address: String = ""

    override fun init(savedInstanceState: Bundle?) {
        // Kotlin's toString() on a missing extra gives the text "null", not an empty string.
        coin = intent.getStringExtra("coin").toString()
        address = intent.getStringExtra("address").toString()

        mViewModel.addressCurrentList()

        mBinding.ivBack.clickNoRepeat {
            finish()
        }

        // Every emission rebuilds the whole pager, so a later update replaces the adapter and the
        // tabs.
        mViewModel.addressCurrentListData.observe(this) {
            if (it != null && it.size > 0) {
                setFragment(true)
            } else {
                setFragment(false)
            }
        }
    }

    /**
     * Both fragments are always created, but fragment1 joins the pager only when hasCurrent is
     * true. Otherwise it stays unattached, which onActivityResult detects with isAdded. With
     * hasCurrent true there are two pages, with tabs in the same order; with false there is one
     * page.
     */
    fun setFragment(hasCurrent: Boolean) {
        val list = ArrayList<Fragment>()

        fragment1 = WithdrawAddressFragment.newInstance(true, coin, address)
        fragment2 = WithdrawAddressFragment.newInstance(false, coin, address)

        val tabs = ArrayList<String>()
        if (hasCurrent) {
            list.add(fragment1!!)
            tabs.add(getString(R.string.current_2))
        }
        tabs.add(getString(R.string.address_list))
        list.add(fragment2!!)

        mBinding.vp.adapter = ViewPagerAdapter(supportFragmentManager, list)
        // The limit is the page count minus one, so with two pages the other page stays alive.
        mBinding.vp.setOffscreenPageLimit(list.size - 1)
        mBinding.tabLayout.setViewPager(mBinding.vp, tabs.toTypedArray())

        fragment1?.setOnConfirmListener(object : WithdrawAddressFragment.OnConfirmListener {
            override fun onConfirm(protocol: String, address: String) {
                goBack(protocol, address)
            }
        })
        fragment2?.setOnConfirmListener(object : WithdrawAddressFragment.OnConfirmListener {
            override fun onConfirm(protocol: String, address: String) {
                goBack(protocol, address)
            }
        })
    }

    /**
     * The caller reads the result Intent under the keys "protocol" and "address".
     */
    fun goBack(protocol: String, address: String) {
        val intent = Intent()
        intent.putExtra("protocol", protocol)
        intent.putExtra("address", address)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK for request code 10001 reloads data, and only in the fragment that
            // owns the visible page.
            if (requestCode == 10001) {
                // Without recent addresses the pager holds only the saved list, at page 0.
                if (mBinding.vp.currentItem == 0 && fragment1?.isAdded == true) {
                    fragment1?.reqData()
                } else {
                    fragment2?.reqData()
                }
            }
        }
    }

    override fun getReplaceView(): View {
        return mBinding.content
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_address
    }
}
