package com.module.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Tells when the soft keyboard of an activity opens or closes, from the change of the window's visible
 * height; the static helpers show and hide the keyboard.
 */
class SoftKeyBoardListener private constructor(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
    private var visibleHeight = 0

    init {
        val rootView = activity.window.decorView
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val height = r.height()
            // A change of more than 200 px is the keyboard; smaller ones (e.g. a status bar) are ignored.
            val diff = visibleHeight - height
            if (visibleHeight == 0) {
                visibleHeight = height
            } else if (diff > 200) {
                visibleHeight = height
                listener.keyBoardShow(diff)
            } else if (diff < -200) {
                visibleHeight = height
                listener.keyBoardHide(-diff)
            }
        }
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    companion object {
        fun setListener(activity: Activity?, listener: OnSoftKeyBoardChangeListener) {
            if (activity != null) SoftKeyBoardListener(activity, listener)
        }

        private fun inputManager(context: Context) =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        fun hideSoftInputMethod(activity: Activity) {
            val view = activity.currentFocus ?: activity.window.decorView
            inputManager(activity).hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun hideSoftInput(view: View) {
            inputManager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun showSoftInput(view: View) {
            inputManager(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
