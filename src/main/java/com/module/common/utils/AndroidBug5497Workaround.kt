package com.module.common.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * In a full-screen activity adjustResize does not shrink the content for the soft keyboard: this sets
 * the content height to the visible height while the keyboard is open.
 */
object AndroidBug5497Workaround {
    fun assistActivity(activity: Activity) {
        val child = activity.findViewById<FrameLayout>(android.R.id.content)?.getChildAt(0) ?: return
        var previous = 0
        child.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            child.getWindowVisibleDisplayFrame(r)
            val usable = r.bottom - r.top
            if (usable != previous) {
                val full = child.rootView.height
                // A keyboard takes more than a quarter of the screen.
                child.layoutParams.height = if (full - usable > full / 4) usable else ViewGroup.LayoutParams.MATCH_PARENT
                child.requestLayout()
                previous = usable
            }
        }
    }
}
