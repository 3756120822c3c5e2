/*
 * Presents a bottom sheet of withdrawal routes for one coin, built from the coin, image URL and
 * three verification flags that newInstance packs into arguments. init reads those arguments and
 * shows or hides the sell and fast rows from the user's realNameCountry and the open config. It
 * then observes coinInfoData and asks the view model for the coin's info so that protocol gets
 * filled in. Each row tap opens the matching screen, or an AuthDialog when too few verification
 * methods are bound, and then closes this dialog.
 */
package com.hb.coin.ui.asset.wdre

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.hb.coin.R
import com.hb.coin.databinding.DialogChoiceDrawBinding
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.ui.user.AuthDialog
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.UserInfoUtils

class ChoiceDrawTypeDialog : BaseDialogFragment<WdreViewModel, DialogChoiceDrawBinding>() {

    var needAuth: Boolean = false
    private var coin = ""
    private var imgUrl = ""
    /**
     * phoneAuth and emailAuth hold their flags as text and are parsed with toInt when a row is
     * tapped, so they must be integer strings; googleAuth is already an Int.
     */
    var phoneAuth = ""
    var emailAuth = ""
    var googleAuth = 1
    /**
     * Empty until the coin info arrives; the on-chain row refuses to go on while it is empty.
     */
    var protocol = ""

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        arguments?.let {
            // A missing key becomes the text "null" through the string template, not an empty
            // string.
            coin = "${it.getString("coin")}"
            imgUrl = "${it.getString("imgUrl")}"
            phoneAuth = "${it.getString("phoneAuth")}"
            emailAuth = "${it.getString("emailAuth")}"
            googleAuth = it.getInt("googleAuth")

        }
        if (coin == "CSDT"){
            // && binds tighter than ||, so the sell row shows when the first country matches with
            // cnyShowFrenchCurrency true, or when either of the other two countries matches with
            // vndShowFrenchCurrency true.
            if (UserInfoUtils.userSetting?.realNameCountry == "中国" && AppConfigUtils.getOpenConfig()?.cnyShowFrenchCurrency == true
                || (UserInfoUtils.userSetting?.realNameCountry == "越南" || UserInfoUtils.userSetting?.realNameCountry?:"" == "柬埔寨") && AppConfigUtils.getOpenConfig()?.vndShowFrenchCurrency == true){
                mBinding.layoutSell.visibility = View.VISIBLE
            } else {
                mBinding.layoutSell.visibility = View.GONE
            }
            // Only CSDT sets the fast row visible here; for any other coin its visibility is left
            // as the layout defines it.
            mBinding.layoutFast.visibility = View.VISIBLE
        } else if (coin == "USDT"){
            if (UserInfoUtils.userSetting?.realNameCountry == "中国" && AppConfigUtils.getOpenConfig()?.cnyShowFrenchCurrency == true
                || (UserInfoUtils.userSetting?.realNameCountry == "越南" || UserInfoUtils.userSetting?.realNameCountry?:"" == "柬埔寨") && AppConfigUtils.getOpenConfig()?.vndShowFrenchCurrency == true){
                mBinding.layoutSell.visibility = View.VISIBLE
            } else {
                mBinding.layoutSell.visibility = View.GONE
            }
        }
        initEvent()
        //可用链网络
        mViewModel.coinInfoData.observe(this){
            it?.let{info->
                if (info.networks.size > 0){
                    // Takes the first network with canWithdraw and stops there; if none qualifies,
                    // protocol keeps its previous value.
                    run loop@{
                        info.networks.forEach {
                            if (it.canWithdraw){
                                protocol = it.protocol
                                return@loop
                            }
                        }
                    }
                }
            }
        }
        // Requested after the observer is attached, so the response reaches the loop above.
        mViewModel.getUcCoinInfo(coin)
    }

    private fun initEvent() {
        setOnExClickListener(
            mBinding.ivClose, mBinding.layoutLian, mBinding.layoutZhan, mBinding.layoutSell, mBinding.layoutFast
        ) {
            when (it.id) {
                R.id.layoutLian -> {
                    if (TextUtils.isEmpty(protocol)){
                        showToast(getString(R.string.withdrawSelectTetworkErrorTips))
                        return@setOnExClickListener
                    }
                    // Example: phoneAuth "1", emailAuth "0" and googleAuth 1 give 2, which passes;
                    // with only one method bound the total is 1 and AuthDialog opens instead.
                    val totalAuth = phoneAuth.toInt() + emailAuth.toInt() + googleAuth
                    if (totalAuth > 1) {
                        WithdrawActivity.launch(requireContext() as FragmentActivity, coin, imgUrl, protocol)
                    } else {
                        val authDialog = AuthDialog.newInstance(phoneAuth, emailAuth, googleAuth.toString())
                        // Shown on the activity's fragment manager, so the dismiss that follows
                        // does not take it away.
                        authDialog.showNow((requireContext() as FragmentActivity).supportFragmentManager, "auth")
                    }
                    dismiss()
                }

                R.id.layoutZhan -> {
                    val totalAuth = phoneAuth.toInt() + emailAuth.toInt() + googleAuth
                    if (totalAuth > 1) {
                        WebviewActivity.launch(requireContext() as FragmentActivity, "withdraw/internal&coinCode=$coin")
                    } else {
                        val authDialog = AuthDialog.newInstance(phoneAuth, emailAuth, googleAuth.toString())
                        authDialog.showNow((requireContext() as FragmentActivity).supportFragmentManager, "auth")
                    }
                    dismiss()
                }
                R.id.layoutSell -> {
                    WebviewActivity.launch(requireContext() as Activity, "c2c&tab=c2c")
                    dismiss()
                }
                R.id.layoutFast -> {
                    WebviewActivity.launch(requireContext() as Activity, "speedExchange")
                    dismiss()
                }
                R.id.ivClose -> {
                    dismiss()
                }

            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_choice_draw

    companion object {
        fun newInstance(coin: String, imgUrl: String,phoneAuth:String,emailAuth:String,googleAuth:Int): ChoiceDrawTypeDialog {
            val fragment = ChoiceDrawTypeDialog()
            val bundle = Bundle()
            bundle.putString("coin", coin)
            bundle.putString("imgUrl", imgUrl)
            bundle.putString("phoneAuth", phoneAuth)
            bundle.putString("emailAuth", emailAuth)
            bundle.putInt("googleAuth", googleAuth)
            fragment.arguments = bundle
            return fragment
        }
    }

}
