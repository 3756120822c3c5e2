/*
 * Shows the outcome screen for real-name verification, picking one of two layouts from the integer
 * "status" extra that launch puts in the intent. Status 1 shows the warning icon and the
 * in-progress text. Any other value shows the failure layout, asks KycViewModel for the user
 * settings and fills in the rejection reason when userSetting emits. The back icon and the submit
 * button both check status and the "from" extra to decide whether to finish, finish and open
 * KycAuthActivity, or close pages through App.instance.mActivityList.
 */
package com.hb.coin.ui.kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.databinding.ActivityKycStatusBinding
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat

class KycStatusActivity : BaseActivity<KycViewModel, ActivityKycStatusBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_kyc_status

    override fun getReplaceView(): View = mBinding.content

    /**
     * Starts at 1, the same fallback init uses when the extra is missing; the click handlers read
     * it only after init has set it.
     */
    var status = 1//实名认证状态

    companion object {
        fun launch(context: Context, status: Int, reason: String = "") {
            val intent = Intent()
            intent.putExtra("status", status)
            intent.putExtra("reason", reason)
            intent.setClass(context, KycStatusActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Same as the overload above, but also stores "from", which the click handlers compare
         * with "personal" and "home".
         */
        fun launch(context: Context, status: Int, reason: String = "",from:String="") {
            val intent = Intent()
            intent.putExtra("status", status)
            intent.putExtra("reason", reason)
            intent.putExtra("from", from)
            intent.setClass(context, KycStatusActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        status = intent.getIntExtra("status", 1)
        if (status == 1) {
            mBinding.ivAuth.setImageResource(R.mipmap.icon_kyc_warn)
            mBinding.tvAuthTitle.text = getString(R.string.shimshenhe)
            mBinding.tvAuthingTxt.visibility = View.VISIBLE
            mBinding.tvSubmit.text = getString(R.string.fanhui)
            mBinding.tvCause.visibility = View.GONE
            mBinding.tvCauseReason.visibility = View.GONE
        } else {
            mBinding.ivAuth.setImageResource(R.mipmap.icon_kyc_fail)
            mBinding.tvAuthTitle.text = getString(R.string.kyc_audit_nopass)
            mBinding.tvAuthingTxt.visibility = View.GONE
            mBinding.tvSubmit.text = getString(R.string.kyc_certified_again)
            mBinding.tvCause.visibility = View.VISIBLE
            mBinding.tvCauseReason.visibility = View.VISIBLE
            //实名认证不通过时再请求一次用户设置，获取失败理由
            mViewModel.getUserSetting()
        }
        initEvent()
        initObserver()
    }

    fun initObserver() {
        mViewModel.userSetting.observe(this) {
            // getStringExtra gives null for a missing extra, and toString turns that into the text
            // "null". The server reason wins. For example, an empty realNameRejectReason with a
            // launch reason "blurry photo" shows "blurry photo".
            val reason=intent.getStringExtra("reason").toString()
            val failReason=it?.realNameRejectReason
            mBinding.tvCauseReason.text = if(failReason.isNullOrEmpty()) reason else failReason
        }
    }

    fun initEvent() {
        mBinding.ivback.clickNoRepeat {
            // With status 1, a "from" of "personal" only finishes. Any other value, including a
            // missing extra read as "null", goes through backToPersonal.
            if (status == 1) {
                //返回个人中心
                if(intent.getStringExtra("from").toString()=="personal"){
                    finish()
                }else{
                    //关闭栈中前两个页面之外的所有页面
                    backToPersonal()
                }
            }else{
                finish()
            }
        }
        mBinding.tvSubmit.clickNoRepeat {
            if (status == 1) {
                //返回个人中心
                if(intent.getStringExtra("from").toString()=="personal"){
                    finish()
                }else{
                    //关闭栈中前两个页面之外的所有页面
                    backToPersonal()
                }
            } else {
                //重新认证
                if(intent.getStringExtra("from").toString()=="home"){
                    // Only an entry from "home" starts KycAuthActivity again. finish only
                    // schedules the close, so the launch below still runs.
                    finish()
                    KycAuthActivity.launch(this)
                }else{
                    finish()
                }
            }
        }
    }

    fun backToPersonal(){
        val mList= App.instance.mActivityList
        // Finishes every activity from index 2 up and keeps the first two. With two or fewer
        // entries the range is empty and nothing closes.
        for(i in 2..mList.size-1){
            (mList[i] as Activity).finish()
        }

    }


}
