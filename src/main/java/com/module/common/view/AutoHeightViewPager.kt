package com.module.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager as tall as its current page (as tall as its tallest page when the current one cannot be
 * told); owners call requestLayout when the page changes. Swiping can be turned off.
 */
class AutoHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var scrollable = true

    fun setScrollble(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val current = when (val a = adapter) {
            is ViewPagerAdapter -> if (currentItem < a.count) a.getItem(currentItem).view else null
            is ViewPagerAdapter2 -> if (currentItem < a.count) a.getItem(currentItem).view else null
            else -> null
        }?.takeIf { it.parent == this }
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (current != null && child != current) continue
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            height = maxOf(height, child.measuredHeight)
        }
        super.onMeasure(widthMeasureSpec, if (height > 0) MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) else heightMeasureSpec)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = scrollable && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = scrollable && super.onInterceptTouchEvent(ev)
}
