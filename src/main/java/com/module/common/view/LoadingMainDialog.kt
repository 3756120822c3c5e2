/*
 * A loading dialog that can be placed vertically. The caller sets showY, directly or through
 * setPos, before calling show, and a positive value moves the dialog window to that screen y. It
 * is dismissed by touching outside it and otherwise follows the same show and cancel flow as a
 * plain spinner dialog.
 */
package com.module.common.view

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.module.common.R
import com.module.common.extension.screenHeight

class LoadingMainDialog(private val mContext: Activity) {

    private var mLoadingDialog: Dialog? = null
    private var ivImage: ImageView? = null

    /** 控件的y */
    var showY = -1

    private val rotateAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            mContext,
            R.anim.dialog_load_main
        )
    }

    fun show(cancelable: Boolean) {
        if (mLoadingDialog?.isShowing == true) {
            return
        }

        val view: View = View.inflate(mContext, R.layout.layout_loading, null)
        ivImage = view.findViewById<View>(R.id.iv_loading) as ImageView
        mLoadingDialog = Dialog(mContext, R.style.CustomDialog).apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(true)
            setContentView(view)
            //开始动画
            ivImage?.startAnimation(rotateAnimation)
            showY.run {
                if (this > 0) {
                    window!!.attributes.also {
                        it.x = 0
                        // The subtraction treats window y as relative to the screen middle. For
                        // example, showY 600 on a 2000 px screen gives y = -400.
                        it.y = this - screenHeight() / 2   //y是有偏移量的
                        window!!.attributes = it
                    }
                }
            }
            if (!mContext.isFinishing) {
                show()
            }
        }
    }

    fun cancel() {
        ivImage?.clearAnimation()
        mLoadingDialog?.dismiss()
    }

    fun setPos(show: Int) {
        // This only affects later show calls, because the position is applied while the dialog is
        // being built.
        showY = show
    }


}
