/*
 * Runs an internal coin transfer to the id held in a JSON-encoded FcfEntity passed in the intent.
 * On start and on every resume it asks the view model for the coin's asset data and the user
 * settings. LiveData observers store the results in the balance, maxAmount, coinName and
 * userSetting fields. Tapping OK runs local checks in a fixed order (canDraw, amount present,
 * balance, real-name limit, security verification) before calling insideTransferCheck. A true
 * check result opens FcfTransferDialog, and confirming that dialog reloads the balance.
 */
package com.hb.coin.ui.fcf

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hb.coin.R
import com.hb.coin.common.clearZore
import com.hb.coin.common.setTextSelection
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ActivityTransferBinding
import com.hb.coin.entity.FcfEntity
import com.hb.coin.ui.common.GoChargeDialog
import com.hb.coin.ui.user.AuthDialog
import com.hb.coin.ui.user.RealNameDialog
import com.hb.coin.utils.NumThousUtils
import com.module.common.base.BaseActivity
import com.module.common.data.entity.UserSettingEntity
import com.module.common.extension.getTextToString
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.GlideUtils
import com.module.common.utils.LogMyUtils
import com.module.common.view.MyWatcher
import java.math.BigDecimal

class FcfTransferActivity : BaseActivity<FcfViewModel, ActivityTransferBinding>() {

    /**
     * Parsed from the "info" extra in init. While null, the balance request, the real-name limit
     * check and the transfer request are all skipped.
     */
    var fcfEntity: FcfEntity? = null
    /**
     * Written by the coinData observer and 0.0 until then, so any positive amount entered before
     * the first response opens GoChargeDialog.
     */
    var balance: Double = 0.0
    /**
     * Checked first when OK is tapped; when false the transfer stops with a toast.
     */
    var canDraw = true // 是否能提币
    /**
     * Filled from coinData and passed to insideTransferCheck and FcfTransferDialog; empty until
     * the asset data arrives.
     */
    var coinName: String = ""
    /**
     * Enforced only for users whose realVerified is "0".
     */
    var maxAmount: Double = 0.0
    var userSetting: UserSettingEntity? = null

    companion object {
        /**
         * The info argument must be the JSON form of FcfEntity, because init parses it with Gson.
         */
        fun launch(context: Activity, info: String) {
            val intent = Intent().apply {
                putExtra("info", info)
                setClass(context, FcfTransferActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    override fun getReplaceView(): View {
        return mBinding.content
    }

    override fun init(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarColor(com.hb.global.R.color.color_F2F4F5)
            statusBarDarkFont(!AppConfigUtils.isDarkMode())
            fitsSystemWindows(true)
            init()
        }
        // A missing extra becomes the text "null", which Gson parses to a null entity, leaving
        // fcfEntity null.
        val info = intent.getStringExtra("info").toString()
        fcfEntity = Gson().fromJson(info, FcfEntity::class.java)
        fcfEntity?.let {
            mBinding.tvId.text = it.id.toString()
            // A preset amount is shown and locked, so the user cannot change it.
            if (!TextUtils.isEmpty(it.money)) {
                mBinding.etMoney.setText(it.money)
                mBinding.etMoney.isEnabled = false
            }
            mBinding.tvCoin.text = it.coin
            mBinding.etMoney.hint = it.coin

            // USDT uses a bundled icon; any other coin loads its image from img.
            if (it.coin == "USDT") {
                mBinding.ivCoin.setImageDrawable(getDrawable(R.mipmap.icon_usdt))
            } else {
                GlideUtils.loadImage(mBinding.ivCoin, it.img)
            }
            mViewModel.getAssetCoin(it.coin)
        }

        initObserve()
        // The watcher is added after the preset setText, so a preset amount is not regrouped by
        // it.
        mBinding.etMoney.addTextChangedListener(getAmountWatcher())

        setOnExClickListener(mBinding.tvAddMark, mBinding.tvOk, mBinding.ivBack) {
            when (it.id) {
                R.id.tvAddMark -> {
                    mBinding.tvAddMark.visibility = View.GONE
                    mBinding.layoutMark.visibility = View.VISIBLE
                }

                R.id.tvOk -> {
                    if (!canDraw) {
                        showToast(R.string.cannot_draw)
                        return@setOnExClickListener
                    }
                    if (TextUtils.isEmpty(mBinding.etMoney.getTextToString()) || mBinding.etMoney.getTextToString() == ".") {
                        showToast(R.string.qingtianxiejine)
                        return@setOnExClickListener
                    }
                    if (balance < NumThousUtils.clearThous(mBinding.etMoney.getTextToString())
                            .toDouble()
                    ) {
                        val oDialog: GoChargeDialog = GoChargeDialog.newInstance()
                        oDialog.showNow(getSupportFragmentManager(), "gocharge")
                        return@setOnExClickListener
                    }
                    // The real-name limit applies only once both fcfEntity and userSetting are
                    // loaded; before that this check is skipped.
                    fcfEntity?.let { fcf ->
                        userSetting?.let {
                            if (it.realVerified == "0") {
                                // 没有实名认证，再判断输入金额是否超出限制
                                if (NumThousUtils.clearThous(mBinding.etMoney.getTextToString())
                                        .toDouble() > maxAmount
                                ) {
                                    val temp = "$maxAmount ${fcf.coin}"
                                    LogMyUtils.i("最大额度", "$temp")
                                    showToast(getString(R.string.transfer_tips_real_name, temp))
                                    return@setOnExClickListener
                                }
                            }
                        }
                    }
                    // checkAuth may open a verification dialog and return false, which stops the
                    // request.
                    if (checkAuth()) {
                        fcfEntity?.let {
                            mViewModel.insideTransferCheck(
                                true,
                                it.id,
                                clearZore(mBinding.etMoney.getTextToString()).trim(),
                                coinName
                            )
                        }
                    }
                }

                R.id.ivBack -> {
                    finish()
                }
            }
        }
    }

    private fun initObserve() {
        // 更新余额
        mViewModel.coinData.observe(this) {
            it?.let { bean ->
                balance = bean.balance
                // The Double balance goes through BigDecimal to a plain string, has trailing zeros
                // wiped, is multiplied by "1" at quantityScale to fit the coin's scale, and is
                // then grouped with coinId appended.
                mBinding.tvBalance.text = NumThousUtils.getThous(
                    BigDecimalUtils.mul(
                        BigDecimal(balance).toPlainString().wipeZeros(),
                        "1",
                        bean.quantityScale
                    )
                ) + bean.coinId
                maxAmount = bean.maxInternalTransferAmount
                LogMyUtils.i("最大额度", "$maxAmount")
                coinName = bean.coinName
            }
        }
        // 校验成功
        mViewModel.transferCheckData.observe(this) {
            // Only a true result opens the confirmation dialog; false does nothing here.
            if (it) {
                fcfEntity?.let { fcf ->
                    val dialog = FcfTransferDialog.newInstance(
                        fcf.id,
                        clearZore(mBinding.etMoney.getTextToString()),
                        fcf.coin,
                        coinName,
                        mBinding.etMark.getTextToString().trim()
                    )
                    dialog.showNow(supportFragmentManager, "trans")
                    // The listener is attached after showNow, and its confirm callback refreshes
                    // the balance shown on this screen.
                    dialog.setOnConfirmListener(object : FcfTransferDialog.OnConfirmListener {
                        override fun onConfirm() {
                            mViewModel.getAssetCoin(fcf.coin)
                        }
                    })
                }
            }
        }
        // 用户设置
        mViewModel.userSetting.observe(this) {
            // Calling checkAuth here shows any needed dialog as soon as the settings arrive; its
            // return value is ignored.
            userSetting = it
            checkAuth()
        }
    }

    var dialogAuth: AuthDialog? = null
    var dialogRealName: RealNameDialog? = null
    /**
     * While true, checkAuth skips the real-name dialog and goes straight to the verification
     * count; RealNameDialog's onSkip sets it to true.
     */
    var skip: Boolean = true

    /**
     * Runs after init on first start too, so the asset data is requested twice then; it also
     * re-reads the user settings on every return to the screen.
     */
    override fun onResume() {
        super.onResume()
        fcfEntity?.let {
            mViewModel.getAssetCoin(it.coin)
        }
        mViewModel.getUserSetting()
    }

    /**
     * Returns true when settings are not loaded yet, so OK can proceed to insideTransferCheck
     * before they arrive.
     */
    fun checkAuth(): Boolean {
        userSetting?.let {
            // Dismissing the previous dialog keeps repeated calls (each settings update and each
            // OK tap) from stacking dialogs.
            if (dialogRealName != null) dialogRealName?.dismiss()

            if (!skip && it.realVerified == "0") {
                val dialog = RealNameDialog.newInstance()
                dialog.showNow(supportFragmentManager, "realName")
                dialog.setOnConfirmListener(object : RealNameDialog.OnConfirmListener {
                    override fun onSkip() {
                        skip = true
                    }
                })
                dialogRealName = dialog
                return false
            } else {
                // 手机、邮箱、谷歌验证中至少开启两项才通过，否则提示认证身份
                if (dialogAuth != null) dialogAuth?.dismiss()
                LogMyUtils.i(
                    "认证",
                    "${it.phoneVerified}  ${it.emailVerified}  ${it.googleStatus}"
                )
                // Needs at least two of the three enabled. For example, phone "1", email "0" and
                // google 1 give 2, which passes; phone "1" alone gives 1, which opens AuthDialog.
                // A non-numeric phoneVerified or emailVerified makes toInt throw.
                if ((it.phoneVerified.toInt() + it.emailVerified.toInt()) + it.googleStatus > 1) {
                    return true
                } else {
                    val dialog = AuthDialog.newInstance(
                        it.phoneVerified,
                        it.emailVerified,
                        it.googleStatus.toString()
                    )
                    dialog.showNow(supportFragmentManager, "auth")
                    dialogAuth = dialog
                    return false
                }
            }
        }
        return true
    }

    /**
     * Regroups the typed amount on each change by stripping separators and formatting it again,
     * with setTextSelection writing the text back.
     */
    private fun getAmountWatcher(): MyWatcher {
        return object : MyWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                if (!TextUtils.isEmpty(s)) {
                    // Detached while the text is rewritten so that setTextSelection does not
                    // trigger this watcher again.
                    mBinding.etMoney.removeTextChangedListener(this)

                    val temp = NumThousUtils.clearThous(s.toString())
                    mBinding.etMoney.setTextSelection(NumThousUtils.getThous(temp))

                    mBinding.etMoney.addTextChangedListener(this)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_transfer
}
