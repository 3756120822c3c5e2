/*
 * Shows a spinner dialog over an activity. Each call to show inflates a new layout and builds a
 * new dialog, and the image rotates with a lazily loaded animation. Calling cancel stops that
 * animation and dismisses the most recently built dialog.
 */
package com.module.common.view

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.module.common.R

class LoadingDialog(private val mContext: Activity) {

    private var mLoadingDialog: Dialog? = null
    private var ivImage: ImageView? = null

    private val rotateAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            mContext,
            R.anim.dialog_load
        )
    }

    fun show(msg: String, cancelable: Boolean) {
        // Returns early while a dialog is already showing, so repeated calls do not stack dialogs.
        if (mLoadingDialog?.isShowing == true) {
            return
        }

        val view: View = View.inflate(mContext, R.layout.dialog_loading, null)
        ivImage = view.findViewById<View>(R.id.iv_loading) as ImageView
        mLoadingDialog = Dialog(mContext, R.style.CustomDialog).apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(false)
            setContentView(view)
            //开始动画
            ivImage?.startAnimation(rotateAnimation)
            // On a finishing activity the dialog is built and animated but never shown.
            if (!mContext.isFinishing) {
                show()
            }
        }
    }

    fun cancel() {
        ivImage?.clearAnimation()
        mLoadingDialog?.dismiss()
    }
}
