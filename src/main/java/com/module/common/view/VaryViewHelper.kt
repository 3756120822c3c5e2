package com.module.common.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Shows another view in the place of replaceView (same parent, index and layout params) and puts
 * replaceView back on restoreView.
 */
class VaryViewHelper(override val replaceView: View) : IVaryViewHelper {
    private var shown: View = replaceView

    override val currentView: View
        get() = shown

    override val context: Context
        get() = replaceView.context

    override fun showView(view: View) {
        val parent = shown.parent as? ViewGroup ?: return
        if (view == shown) return
        val index = parent.indexOfChild(shown)
        (view.parent as? ViewGroup)?.removeView(view)
        parent.removeViewAt(index)
        parent.addView(view, index, replaceView.layoutParams)
        shown = view
    }

    override fun restoreView() = showView(replaceView)

    override fun inflate(layoutId: Int): View = LayoutInflater.from(context).inflate(layoutId, null)
}
