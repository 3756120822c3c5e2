/*
 * A bottom-anchored dialog that offers three ways to add funds: recharging a coin, fast buying,
 * and C2C. Without a coin argument, the recharge row opens the coin picker. With a coin, it loads
 * the coin list, finds that unit, and binds the row to open NetworkDialog, or to show a toast when
 * the coin has no networks. The C2C row is shown only when the user's real-name country and the
 * open-config flags allow it. The fast-buy and C2C rows open web pages and close the dialog.
 */
package com.hb.coin.view

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.hb.coin.R
import com.hb.coin.databinding.DialogRechargeBinding
import com.hb.coin.ui.asset.wdre.NetworkDialog
import com.hb.coin.ui.asset.wdre.RechargeChoiceCoinActivity
import com.hb.coin.ui.asset.wdre.WdreViewModel
import com.hb.coin.ui.main.WebviewActivity
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.UserInfoUtils

class RechargeDialog : BaseDialogFragment<WdreViewModel, DialogRechargeBinding>() {

    /**
     * Falls back to an empty string when arguments or the key are absent. It is lazy so it reads
     * the arguments attached by newInstance.
     */
    val coin by lazy { arguments?.getString("coin") ?: "" }

    override fun getLayoutId(): Int = R.layout.dialog_recharge

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        //选择币种
        if (TextUtils.isEmpty(coin)) {
            // In this branch coin is empty, so the picker is launched with an empty coin.
            mBinding.llRecharge.clickNoRepeat {
                context?.let { ctx ->
                    RechargeChoiceCoinActivity.launch(ctx, coin)
                }
            }
        }
        else {
            // The fetched list arrives through coinListData, observed against this fragment's
            // lifecycle.
            mViewModel.getUcCoinList()
            mViewModel.coinListData.observe(this, Observer {
                var canRecharge = true
                var coinIndex = -1
                // The scan stops at the first unit equal to coin; for a list [BTC, USDT] and coin
                // USDT, coinIndex becomes 1 and canRecharge depends on that entry's network count.
                for (i in it.indices) {
                    if (it[i].unit == coin) {
                        canRecharge = it[i].networks.size > 0
                        coinIndex = i
                        break
                    }
                }
                // With no match, no click handler is bound by this emission, so the row keeps any
                // earlier handler or none.
                if (coinIndex == -1) return@Observer
                // Each emission rebinds the row, capturing that emission's list and index.
                mBinding.llRecharge.clickNoRepeat { _ ->
                    if (canRecharge) {
                        //选择网络
                        NetworkDialog.newInstance(
                            Gson().toJson(it[coinIndex]),
                            0,
                            true,
                            ""
                        )
                            .showNow((context as FragmentActivity).supportFragmentManager, "choice")
                        // showNow commits the network dialog synchronously before this one is
                        // dismissed; the cast assumes the host is a FragmentActivity.
                        dismiss()
                    }
                    else {
                        showToast(R.string.withdrawSelectTetworkErrorTips)
                    }
                }
            })
        }

        // The first country value needs cnyShowFrenchCurrency and the other two need
        // vndShowFrenchCurrency; any other country, or a null setting or config, hides the row.
        if (UserInfoUtils.userSetting?.realNameCountry == "中国" && AppConfigUtils.getOpenConfig()?.cnyShowFrenchCurrency == true) {
            mBinding.llC2c.visibility = View.VISIBLE
        }
        else if (UserInfoUtils.userSetting?.realNameCountry == "越南" ||
            UserInfoUtils.userSetting?.realNameCountry == "柬埔寨") {
            if (AppConfigUtils.getOpenConfig()?.vndShowFrenchCurrency == true) {
                mBinding.llC2c.visibility = View.VISIBLE
            }
            else {
                mBinding.llC2c.visibility = View.GONE
            }
        }
        else {
            mBinding.llC2c.visibility = View.GONE
        }

        mBinding.llFast.clickNoRepeat {
            // The string is the page key handed to the web screen.
            WebviewActivity.launch(context as Activity, "fast-coin-buying")
            dismiss()
        }

        mBinding.llC2c.clickNoRepeat {
            WebviewActivity.launch(context as Activity, "c2c&tab=c2c")
            dismiss()
        }

        mBinding.ivClose.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * The coin is stored under the same key that the lazy coin property reads.
         */
        fun newInstance(coin: String): RechargeDialog {
            return RechargeDialog().apply {
                arguments = Bundle().apply {
                    putString("coin", coin)
                }
            }
        }
    }
}
