/*
 * Shows a home-screen promotion strip whose text and buttons depend on the signed-in user's
 * settings and on a step number set by the caller. setConfig stores the bonus amounts and redraws
 * the register offer through reset. setSkip stores the step, and changeStep then picks one of
 * three states: a recharge task, a spot-trading task, or neither, where only signed-out users see
 * the login row. initObserve must be called with a lifecycle owner so that user-setting events
 * redraw the view, and the Go button repeats changeStep's checks to decide where to send the user.
 */
package com.hb.coin.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.hb.coin.R
import com.hb.coin.api.response.ActivityConfigEntity
import com.hb.coin.databinding.HomeActivityBinding
import com.hb.coin.ui.asset.wdre.RechargeChoiceCoinActivity
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.ui.main.WebviewActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.data.entity.UserSettingEntity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import net.csdn.roundview.RoundLinearLayout

class HomeActivityView : RoundLinearLayout {
    private var currentConfig: ActivityConfigEntity = ActivityConfigEntity()
    private val mViewBinding: HomeActivityBinding

    /**
     * Starts above both thresholds in changeStep (below 2 for recharge, below 3 for spot), so no
     * task shows until setSkip lowers it; for example, setSkip(2) skips the recharge task and can
     * show only the spot one.
     */
    private var currentStep = 5

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating with attachToParent true puts the layout's children inside this view, and it
        // must run before initViews and initEvent, which read the binding.
        mViewBinding = HomeActivityBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
        initEvent()
    }

    fun setSkip(step: Int) {
        currentStep = step
        changeStep()
    }

    fun setConfig(config: ActivityConfigEntity) {
        currentConfig = config
        reset()
    }

    fun getStep(): Int {
        return currentStep
    }

    /**
     * No click listener is set on this button here, so the caller wires whatever skipping does.
     */
    fun getSkipBtn(): ImageView {
        return mViewBinding.homeActivitySkip
    }

    fun changeStep() {
        // When userSetting is null, both comparisons with false fail, so neither task shows and
        // only the login row's visibility is decided.
        if (UserInfoUtils.userSetting?.existRecharge == false && currentStep < 2) {
            mViewBinding.tvAct.text = UIUtils.getString(R.string.activityrechargeinfo)
                .replace("{bonus}", currentConfig.rechargeBonus)
                .replace("{bonus2}", currentConfig.rechargeCondition)
            mViewBinding.tvGo.text = UIUtils.getString(R.string.toRecharge)
            mViewBinding.layoutLogin.visibility = View.GONE
            mViewBinding.layoutInfo.visibility = View.VISIBLE
        } else if (UserInfoUtils.userSetting?.existSpotBonus == false && currentStep < 3) {
            mViewBinding.tvAct.text = UIUtils.getString(R.string.activityspotinfo)
                .replace("{bonus}", currentConfig.spotTradeBonus)
                .replace("{bonus2}", currentConfig.spotCondition)
            mViewBinding.tvGo.text = UIUtils.getString(R.string.goTrade)
            mViewBinding.layoutLogin.visibility = View.GONE
            mViewBinding.layoutInfo.visibility = View.VISIBLE
        } else {
            if (UserInfoUtils.isLogin()) {
                mViewBinding.layoutLogin.visibility = View.GONE
            } else {
                mViewBinding.layoutLogin.visibility = View.VISIBLE
            }
            mViewBinding.layoutInfo.visibility = View.GONE

        }
    }

    fun reset() {
        mViewBinding.homeActivityTitle.text = UIUtils.getString(R.string.activity1text2)
        var registerBonus = currentConfig.registerBonus

        if (TextUtils.isEmpty(registerBonus)) {
            mViewBinding.homeActivityInfo.text =
                UIUtils.getString(R.string.activity1text).replace("{bonus}", "100 USDT")
        } else {
            // A value like "50USDT" becomes "50 USDT". When "USDT" is missing or sits at index 0,
            // the value is shown as given, and an empty value falls back to 100 USDT.
            var index = registerBonus.indexOf("USDT")
            if (index > 0) {
                var amount = registerBonus.substring(0, index)
                mViewBinding.homeActivityInfo.text =
                    UIUtils.getString(R.string.activity1text).replace("{bonus}", "${amount} USDT")
            } else {
                mViewBinding.homeActivityInfo.text =
                    UIUtils.getString(R.string.activity1text).replace("{bonus}", registerBonus)
            }

        }

        mViewBinding.homeActivityBtn.text = UIUtils.getString(R.string.toRegister)
        mViewBinding.homeActivityLogin.visibility = VISIBLE
    }

    private fun initViews() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        mViewBinding.layoutInfo.visibility = View.GONE
        mViewBinding.tvLogin.text = "${UIUtils.getString(R.string.Login)}/${UIUtils.getString(R.string.zhuce)}"
    }

    private fun initEvent() {
        mViewBinding.tvLogin.clickNoRepeat {
            // Each click handler casts context to Activity, so the view has to be created from an
            // Activity context.
            LoginActivity.launch(context as Activity)
        }

        mViewBinding.tvRewardBtn.clickNoRepeat {
            WebviewActivity.launch(context as Activity, "activity")
        }

        mViewBinding.tvGo.clickNoRepeat {
            // The button acts on the task changeStep shows: recharge opens the deposit coin choice,
            // spot trading asks the main screen to switch to tab 2 over the "MAIN_SWITCH" bus.
            if (UserInfoUtils.userSetting?.existRecharge == false && currentStep < 2) {
                RechargeChoiceCoinActivity.launch(context as Activity, "")
            } else if (UserInfoUtils.userSetting?.existSpotBonus == false && currentStep < 3) {
                LiveEventBus.get<Int>("MAIN_SWITCH").post(2)
            }
        }
    }

    /**
     * Null settings clear the register offer and force the signed-out layout. Otherwise the
     * current step and the new settings choose the state again. The observer is bound to the
     * lifecycle of life.
     */
    fun initObserve(life: LifecycleOwner) {
        //初始化用户配置数据
        LiveEventBus.get(UserSettingEntity::class.java)
            .observe(life) { userSettingEntity: UserSettingEntity? ->
                if (userSettingEntity == null) {
                    reset()
                    mViewBinding.layoutLogin.visibility = VISIBLE
                    mViewBinding.layoutInfo.visibility = GONE
                } else {
                    changeStep();
                }
            }
    }
}
