/*
 * Shows the result screen after a withdrawal and offers three ways out. launch stores a withdrawal
 * id in the Intent, and init reads it back. The check button opens that withdrawal's detail page
 * in WebviewActivity and then closes this screen. The continue button closes every tracked
 * activity except those whose class name contains "MainActivity".
 */
package com.hb.coin.ui.asset.wdre

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.databinding.ActivityWithdrawSucessBinding
import com.hb.coin.ui.main.WebviewActivity
import com.module.common.base.BaseActivity
import com.module.common.extension.setOnExClickListener

class WithdrawSucessActivity : BaseActivity<WdreViewModel, ActivityWithdrawSucessBinding>() {


    override fun getReplaceView(): View {
        return mBinding.content
    }

    companion object {
        /**
         * The "id" key written here must match the key init reads with getIntExtra.
         */
        fun launch(context: Context, id: Int) {
            var intent = Intent().apply {
                putExtra("id",id)
            }
            intent.setClass(context, WithdrawSucessActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun init(savedInstanceState: Bundle?) {
        // If the extra is missing this falls back to 0, and the detail path then carries id=0.
        var id = intent.getIntExtra("id",0)
        setOnExClickListener(mBinding.ivBack, mBinding.tvCheck, mBinding.tvGo) {
            when (it.id) {
                R.id.ivBack -> finish()
                R.id.tvCheck -> {//完成订单查看
                    WebviewActivity.launch(
                        this as Activity,
                        "exchangeDetail&id=$id&type=withdraw"
                    )
                    // Finishing here means backing out of the web page skips this result screen.
                    finish()
                }
                R.id.tvGo -> {//继续交易
                    // This is a substring test on the full class name, so this activity is
                    // finished too. Any other activity whose name contains "MainActivity" also
                    // survives.
                    for (activity in App.instance.mActivityList) {
                        val name = activity.componentName
                        val className = name.className
                        if (className.indexOf("MainActivity") < 0) {
                            activity.finish()
                        }
                    }
                }

            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_withdraw_sucess
}
