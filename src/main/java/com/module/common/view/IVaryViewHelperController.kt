/*
 * Declares the states a content area can switch to: empty, error, custom drawable or loading. It
 * also declares a way to restore the content, with optional click listeners for the empty and
 * error states.
 */
package com.module.common.view

import android.view.View

interface IVaryViewHelperController {
    val isHasRestore: Boolean

    fun showEmpty(
        emptyMsg: String?,
        listener: View.OnClickListener?
    )

    fun showError(
        msg: String?,
        listener: View.OnClickListener?
    )

    fun showCustomView(drawableInt: Int)
    fun showLoading()
    fun showLoading(msg: String?)
    fun restore()
}
