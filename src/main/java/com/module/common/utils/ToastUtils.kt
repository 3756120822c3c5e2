package com.module.common.utils

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.module.common.R

object ToastUtils {
    private val handler = Handler(Looper.getMainLooper())

    fun showToast(msg: Int) = showToast(UIUtils.getString(msg))

    /**
     * Shows msg in a short toast, from any thread; showIcon 1 adds the success icon.
     */
    fun showToast(msg: String?, showIcon: Int = 0) {
        handler.post {
            val view = LayoutInflater.from(UIUtils.context).inflate(R.layout.item_toast, null)
            view.findViewById<TextView>(R.id.tv_toast)?.text = msg
            view.findViewById<View>(R.id.iv_toast)?.visibility = if (showIcon == 1) View.VISIBLE else View.GONE
            @Suppress("DEPRECATION")
            Toast(UIUtils.context).apply {
                duration = Toast.LENGTH_SHORT
                this.view = view
            }.show()
        }
    }
}
