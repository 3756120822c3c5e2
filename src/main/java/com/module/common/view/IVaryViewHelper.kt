/*
 * Abstracts swapping a host view for a replacement view, restoring it, and inflating layouts.
 */
package com.module.common.view

import android.content.Context
import android.view.View

interface IVaryViewHelper {
    val currentView: View
    val context: Context
    fun showView(view: View)
    fun restoreView()
    fun inflate(layoutId: Int): View
    val replaceView: View
}
