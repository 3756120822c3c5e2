/*
 * View contract extending IVaryViewHelperController with progress dialog control and access to the
 * hosting Activity; isHasRestore is redeclared from the parent.
 */
package com.module.common.mvvm

import android.app.Activity
import com.module.common.view.IVaryViewHelperController

interface IView : IVaryViewHelperController {
    override val isHasRestore: Boolean

    // 开启进度框
    fun showDialogProgress(msg: String)

    // 开启进度框
    fun showDialogProgress(
        msg: String,
        cancelable: Boolean
    )

    // 结束进度框
    fun dismissDialog()

    // 获取相关的上下文
    val mActivity: Activity
}
