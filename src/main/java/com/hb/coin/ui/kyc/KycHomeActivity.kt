/*
 * Shows the KYC entry screen and switches between a start-verification layout and a
 * completed-details layout, based on the cached UserInfoUtils.userSetting. init redirects to
 * KycStatusActivity when the cached setting shows the user as under audit. It then wires clicks
 * and the observer. Each onResume asks the view model to refresh the user setting, and each
 * emission re-runs initView. initView reads the cache again and ignores the value the observer
 * receives.
 */
package com.hb.coin.ui.kyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hb.coin.R
import com.hb.coin.databinding.ActivityKycHomeBinding
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.UserInfoUtils

class KycHomeActivity : BaseActivity<KycViewModel, ActivityKycHomeBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_kyc_home
    }

    override fun getReplaceView(): View {
        return mBinding!!.content
    }

    override fun init(savedInstanceState: Bundle?) {
        // Only the exact pair realVerified "0" and realAuditing "1" redirects to the status
        // screen; a null setting skips the check entirely.
        var userInfo = UserInfoUtils.userSetting
        if (userInfo != null) {
            if (userInfo.realVerified == "0" && userInfo.realAuditing == "1") {
                KycStatusActivity.launch(this, 1, "", "personal")
                finish()
            }
        }
        initView()
        initEvent()
        initObserver()
    }

    fun initView() {
        var userInfo = UserInfoUtils.userSetting
        // A null user setting makes isFinish false, so the unfinished layout with the start button
        // is shown.
        var isFinish = userInfo?.realVerified == "1"
        if (isFinish) {
            mBinding!!.svKycHome.visibility = View.GONE
            mBinding!!.svKycHomeFinish.visibility = View.VISIBLE
            mBinding!!.tvAuth.visibility = View.GONE
            userInfo = UserInfoUtils.userSetting
            if (userInfo != null) {
                mBinding!!.tvReadlName.text = userInfo.realName
                mBinding!!.tvId.text = userInfo.idCard
                // A realNameCardType of 1 picks the shenfenzheng string; any other value,
                // including 0, falls through to huzhao.
                if (userInfo.realNameCardType == 1) {
                    mBinding!!.tvIdType.text = getString(R.string.shenfenzheng)
                } else {
                    mBinding!!.tvIdType.text = getString(R.string.huzhao)
                }
            }

            mBinding!!.tvTitle.text = getString(R.string.kycAuth)
            mBinding!!.llFail.visibility = View.GONE
        } else {
            mBinding!!.svKycHome.visibility = View.VISIBLE
            mBinding!!.svKycHomeFinish.visibility = View.GONE
            mBinding!!.tvAuth.visibility = View.VISIBLE
            mBinding!!.tvTitle.text = getString(R.string.kyc_complete_verification)
            // The failure row is shown only for a non-null, non-empty reject reason, so an empty
            // string hides it just like null.
            val temp = UserInfoUtils.userSetting?.realNameRejectReason
            if (temp != null && temp.isNotEmpty()) {
                mBinding!!.llFail.visibility = View.VISIBLE
            } else {
                mBinding!!.llFail.visibility = View.GONE
            }
        }
    }

    fun initEvent() {
        mBinding!!.ivback.clickNoRepeat {
            finish()
        }

        // Opens the status screen with status 0, the stored reject reason and source "home"; a
        // click does nothing while the setting is null.
        mBinding!!.llFail.clickNoRepeat {
            val userInfo = UserInfoUtils.userSetting
            if (userInfo != null) {
                KycStatusActivity.launch(
                    this@KycHomeActivity,
                    0,
                    userInfo.realNameRejectReason,
                    "home"
                )
            }
        }

        mBinding!!.tvAuth.clickNoRepeat {
            KycAuthActivity.launch(this@KycHomeActivity)
        }
    }

    fun initObserver() {
        // The emitted value is unused; initView rereads UserInfoUtils.userSetting to pick the
        // layout.
        mViewModel?.userSetting?.observe(this) {
            initView()
        }
    }

    override fun onResume() {
        super.onResume()
        // The refresh runs on every return to the foreground, for example after coming back from
        // KycAuthActivity, so the layout can switch to the finished state.
        mViewModel?.getUserSetting()
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent()
            intent.setClass(context, KycHomeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
