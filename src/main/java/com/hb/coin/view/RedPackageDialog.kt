/*
 * A centered dialog that shows the reward amount passed in its arguments, wrapped in an HTML font
 * colour and followed by a localized suffix. The close icon only dismisses. The check button
 * dismisses and then posts 4 on the MAIN_SWITCH LiveEventBus channel, so whichever screen observes
 * that channel can switch its main page.
 */
package com.hb.coin.view

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogRedPackageBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.clickNoRepeat

class RedPackageDialog : BaseDialogFragment<CommonViewModel, DialogRedPackageBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_red_package

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.CENTER
        // A missing reward argument is inserted by the template as the text null.
        var text = "<font color='#9CCE0A'>${arguments?.getString(REWARD)}</font>${getString(R.string.redYourAsstes)}"
        mBinding.tvReward.text = Html.fromHtml(text)

        mBinding.ivClose.setOnClickListener { dismiss() }
        // The dialog is dismissed before the event is posted, so the switch happens with this
        // dialog already closing.
        mBinding.rllCheck.clickNoRepeat {
            dismiss()
            //切换主页面
            LiveEventBus.get<Int>("MAIN_SWITCH").post(4)
        }
    }

    companion object {
        /**
         * The argument key is shared by newInstance and init.
         */
        const val REWARD = "reward"
        fun newInstance(reward: String): RedPackageDialog {
            return RedPackageDialog().apply {
                arguments = Bundle().apply {
                    putString(REWARD, reward)
                }
            }
        }
    }
}
