/*
 * Shows the signed-in user's payment QR code, built by turning an FcfEntity (user id, a fixed code
 * tag, coin, amount, note) into JSON with Gson and encoding that JSON as the image. Tapping the
 * coin row clears the amount first, then the coin, and only opens SetCoinMoneyActivity for a
 * result when both are empty. onActivityResult copies the returned extras into fcfEntity, and
 * setCoinMoney then updates the labels and redraws the code. On every onResume the view model
 * reloads user settings, and its observer runs checkAuth, which may show a real-name dialog.
 */
package com.hb.coin.ui.fcf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.hb.coin.R
import com.hb.coin.databinding.ActivityMyPaymentCodeBinding
import com.hb.coin.entity.FcfEntity
import com.hb.coin.ui.user.AuthDialog
import com.hb.coin.ui.user.RealNameDialog
import com.hb.coin.utils.BitmapUtils
import com.hb.coin.utils.QRCodeUtil
import com.module.common.base.BaseActivity
import com.module.common.data.entity.UserSettingEntity
import com.module.common.extension.dp2px
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.GlideUtils
import com.module.common.utils.PermissionUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils

class MyPaymentCodeActivity : BaseActivity<FcfViewModel, ActivityMyPaymentCodeBinding>() {
    var dialogRealName: RealNameDialog? = null
    var dialogAuth: AuthDialog? = null
    var userSetting: UserSettingEntity? = null
    var skip = false
    override fun getReplaceView(): View {
        return mBinding.content
    }

    /**
     * True while no coin has been picked; setCoinMoney sets it back to true once both coin and
     * amount are cleared.
     */
    var isFirst = true
    var fcfEntity = FcfEntity()
    /**
     * Request code passed to SetCoinMoneyActivity and matched again in onActivityResult.
     */
    var Code = 10001
    override fun init(savedInstanceState: Bundle?) {
        setStatus()
        // With no uid the code is not drawn here, and fcfEntity.id keeps its default.
        UserInfoUtils.userInfo?.uid?.let {
            fcfEntity.id = it
            fcfEntity.code = APP_PAYMENT_CODE
            setQrcode()
        }
        setOnExClickListener(
            mBinding.ivBack,
            mBinding.layoutSetCoin,
            mBinding.tvSaveQrcode,
            mBinding.layoutHistory
        ) {
            when (it.id) {
                R.id.ivBack -> finish()
                R.id.layoutHistory -> {
                    TransferRecordActivity.launch(this)
                }
                R.id.layoutSetCoin -> {
                    // Each tap clears one thing. With money "100" and coin "BTC", the first tap
                    // clears the amount and leaves "BTC" on screen. The second tap clears the
                    // coin, and the third opens the picker.
                    if (!TextUtils.isEmpty(fcfEntity.money)) {
                        fcfEntity.money = ""
                        setCoinMoney()
                    } else if (!TextUtils.isEmpty(fcfEntity.coin)) {
                        fcfEntity.coin = ""
                        setCoinMoney()
                    } else {
                        SetCoinMoneyActivity.launch(this, Code)
                    }
                }
                R.id.tvSaveQrcode -> {
                    // When permission is not granted, this branch saves nothing and shows no
                    // toast.
                    if (PermissionUtils.isGrandPermission(this)) {
                        BitmapUtils.savePic(mBinding.layoutCode)
                        showToast(R.string.imageSavedSuccessfully)
                    }
                }
            }

        }
        // The observer fires after each getUserSetting call from onResume, so the check repeats
        // whenever the screen comes back.
        mViewModel.userSetting.observe(this) {
            userSetting = it
            checkAuth()
        }
    }

    fun setQrcode() {
        // The QR payload defaults to USDT until a coin has been chosen
        if (isFirst) {
            fcfEntity.coin = "USDT"
        }
        var json = Gson().toJson(fcfEntity)
        mBinding.ivCode.setImageBitmap(QRCodeUtil.createQRCodeBitmap2(json, dp2px(200f), dp2px(200f)))
        // The coin is blanked again after encoding, so the click handler and setCoinMoney still
        // see it as unset.
        if (isFirst) {
            fcfEntity.coin = ""
        }
    }

    fun setStatus(visible: Boolean = false) {
        mBinding.layoutShowCoin.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        // 选择币种
        if (requestCode == Code && data != null) {
            // getStringExtra gives null for a missing key, and toString turns that into the text
            // "null", which the checks below treat as non-empty.
            fcfEntity.coin = data.getStringExtra("coin").toString()
            fcfEntity.img = data.getStringExtra("imgUrl").toString()
            fcfEntity.money = data.getStringExtra("money").toString()
            fcfEntity.mark = data.getStringExtra("mark").toString()
            // USDT uses the bundled USDT icon; other coins load theirs from the returned URL.
            if ("USDT" != fcfEntity.coin) {
                GlideUtils.loadImage(mBinding.ivCoin, fcfEntity.img)
                GlideUtils.loadImage(mBinding.ivCoinCenter, fcfEntity.img)
            } else {
                mBinding.ivCoin.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_usdt))
                mBinding.ivCoinCenter.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_usdt))
            }
            // Stops setQrcode from replacing the chosen coin with USDT.
            isFirst = false
            setStatus(true)
            mBinding.tvCoin.text = fcfEntity.coin
            setCoinMoney()
        }
    }

    companion object {
        const val APP_PAYMENT_CODE = "hibt_payment"

        fun launch(context: Activity) {
            val intent = Intent().apply {
                setClass(context, MyPaymentCodeActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getUserSetting()
    }

    /**
     * Returns true when settings are not loaded yet, when the user skipped, or when realVerified
     * is not "0". Otherwise it shows a new real-name dialog and returns false. Dismissing the
     * previous dialog first keeps repeated onResume checks from stacking dialogs.
     */
    fun checkAuth(): Boolean {
        userSetting?.let {
            if (skip) {
                return true
            }
            dialogRealName?.let {
                it.dismiss()
            }
            if ("0" == it.realVerified) {
                RealNameDialog.newInstance().apply {
                    // showNow adds the dialog at once, so it is showing before the listener is
                    // attached.
                    showNow(supportFragmentManager, "realName")
                    setOnConfirmListener(object : RealNameDialog.OnConfirmListener {
                        override fun onSkip() {
                            // Once skipped, checkAuth returns true for the rest of this activity's
                            // life.
                            this@MyPaymentCodeActivity.skip = true
                        }
                    })
                    dialogRealName = this
                }
                return false
            }
        }
        return true
    }

    /**
     * Picks one of three states. With an amount it shows text such as "100 BTC". With only a coin
     * it shows the coin icon and name. With neither it hides the coin row and returns the centre
     * icon to USDT. Every branch ends by redrawing the QR code.
     */
    fun setCoinMoney() {
        if (!TextUtils.isEmpty(fcfEntity.money)) {
            mBinding.tvMoney.visibility = View.VISIBLE
            mBinding.ivCoin.visibility = View.GONE
            mBinding.tvCoin.visibility = View.GONE
            mBinding.ivClean.visibility = View.GONE
            mBinding.tvMoney.text = "${fcfEntity.money} ${fcfEntity.coin}"
            mBinding.tvClear.text = getString(R.string.clear_money)
            setStatus(true)
        } else if (!TextUtils.isEmpty(fcfEntity.coin)) {
            mBinding.tvMoney.visibility = View.GONE
            mBinding.ivCoin.visibility = View.VISIBLE
            mBinding.tvCoin.visibility = View.VISIBLE
            setStatus(true)
            mBinding.ivClean.visibility = View.GONE
            mBinding.tvClear.text = getString(R.string.clear_coin)
        } else {
            setStatus(false)
            // Makes the next setQrcode put USDT in the payload again.
            isFirst = true
            mBinding.ivClean.visibility = View.VISIBLE
            mBinding.tvClear.text = getString(R.string.set_coin_money)
            mBinding.ivCoinCenter.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_usdt))
        }
        setQrcode()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_payment_code
    }
}
