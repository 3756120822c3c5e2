/*
 * Adds debounced view clicks and a RecyclerView back-to-top button; debounce state lives in two
 * file-level variables shared by all views, so only fast repeats on one view id are dropped.
 */
@file:JvmName("GlobalKt")

package com.module.common.extension

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

//简单防抖点击
var lastClickTime: Long = 0
var lastId = 0

/**
 * 为多个 View 设置防抖点击
 */
fun setOnExClickListener(v: Array<View?>, action: (View) -> Unit) {
    v.forEach {
        it?.clickNoRepeat(500L, action)
    }
}

/** The same, with the views given one by one. */
@JvmName("setOnExClickListenerVararg")
fun setOnExClickListener(vararg v: View?, action: (View) -> Unit) = setOnExClickListener(arrayOf(*v), action)

fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    this.setOnClickListener {
        val currentClickTime = System.currentTimeMillis()
        // E.g. with interval 500, two taps on one view 300 ms apart run the action once, while a
        // tap on another id always runs.
        if (it.id != lastId || lastClickTime == 0L || (currentClickTime - lastClickTime >= interval)) {
            lastClickTime = currentClickTime
            lastId = it.id
            action(it)
        }
    }
}

fun RecyclerView.initFloatBtn(floatBtn: FloatingActionButton) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (!canScrollVertically(-1)) {
                floatBtn.visibility = View.INVISIBLE
            }
        }
    })

    floatBtn.setOnClickListener {
        // From position 40 on it jumps to the top without animation, otherwise it scrolls
        // smoothly; the cast throws unless the layout manager is a LinearLayoutManager.
        if ((layoutManager as LinearLayoutManager).findLastVisibleItemPosition() >= 40) {
            scrollToPosition(0)
        } else {
            smoothScrollToPosition(0)
        }
    }
}
