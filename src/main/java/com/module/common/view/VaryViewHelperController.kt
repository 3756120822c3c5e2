/*
 * Swaps a wrapped view for a loading, empty, error or custom layout, each inflated and shown
 * through VaryViewHelper, and restore brings the original view back. hasRestore records whether
 * the last call was restore.
 */
package com.module.common.view

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.module.common.R
import com.module.common.utils.UIUtils

/**
 *
 * Description:加载页各种状态的显示
 */
class VaryViewHelperController private constructor(private val helper: VaryViewHelper) : IVaryViewHelperController {
    /**
     * False after any show call and true after restore; read through isHasRestore.
     */
    private var hasRestore = false
    ///是否点击过，showEmpty 时会被重置
    var isClicked = false
        get() = field
        set(isClicked) {
            field = isClicked
        }

    constructor(replaceView: View) : this(VaryViewHelper(replaceView)) {}

    override fun showLoading() {
        showLoading(null)
    }

    override fun showLoading(msg: String?) {
        hasRestore = false
        val loadText = helper.inflate(R.layout.page_loading)
        helper.showView(loadText)
    }

    override fun showEmpty(emptyMsg: String?, listener: View.OnClickListener?) {
        // Showing the empty page clears isClicked.
        if (isClicked) {
            isClicked = false
        }
        hasRestore = false
        val emptyText = helper.inflate(R.layout.page_empty)
        helper.showView(emptyText)
    }

    override fun showError(msg: String?, listener: View.OnClickListener?) {
        hasRestore = false
        val errorView = helper.inflate(R.layout.page_error)
        // The click listener is attached only when one is passed.
        if (null != listener) {
            errorView.setOnClickListener(listener)
        }
        helper.showView(errorView)
    }

    override fun showCustomView(drawableInt: Int) {
        hasRestore = false
        // drawableInt is passed to inflate as a layout resource.
        val view = helper.inflate(drawableInt)
        helper.showView(view)
    }

    override fun restore() {
        hasRestore = true
        helper.restoreView()
    }

    override val isHasRestore: Boolean
        get() = hasRestore

    private val rotateAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(
            UIUtils.context,
            R.anim.dialog_load
        )
    }

}
