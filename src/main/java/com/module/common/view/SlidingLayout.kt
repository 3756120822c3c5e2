/*
 * Wraps an activity's content view so the page can be dragged away to close it. A rightward
 * horizontal swipe is taken in onInterceptTouchEvent and moved in onTouchEvent with scrollBy. On
 * release, a Scroller either snaps the content back or slides it off to the right, after which
 * computeScroll calls onBack and finishes the activity. When vertical dragging is enabled, a
 * mainly downward swipe goes to a ViewDragHelper instead, which moves and shrinks the child and
 * closes the page if it shrank to 75% or less. The flags isCanVerticalDrag, isConsumed and
 * beginDrag keep the two paths apart within one gesture, and bindActivity must be called for there
 * to be an activity to close.
 */
package com.module.common.view

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.annotation.IntDef
import androidx.customview.widget.ViewDragHelper
import com.module.common.R
import kotlin.math.abs
import kotlin.math.max

/**
 * 向左拖拽Layout
 */
class SlidingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * 正在拖动
         */
        const val DRAGING = 1
        /**
         * 拖动结束回到原点
         */
        const val DRAG_END = 2
        /**
         * 拖动结束并关闭
         */
        const val DRAG_END_AND_BACK = 3

        private const val SHADOW_WIDTH = 16
    }

    @IntDef(DRAGING, DRAG_END, DRAG_END_AND_BACK)
    @Retention(AnnotationRetention.SOURCE)
    annotation class DragState

    private var mLastInterceptX = 0
    private var mLastInterceptY = 0
    private var mInterceptDownX = 0
    /**
     * Becomes true once a vertical drag passes 10% of the height; until then the helper pins the
     * child horizontally and does not let it move up.
     */
    var beginDrag = false

    private var mLastTouchX = 0
    private var mLastTouchY = 0
    /**
     * Runs the snap-back and close animations; computeScroll reads it each frame.
     */
    private lateinit var mScroller: Scroller
    private lateinit var mLeftShadow: Drawable

    private var mShadowWidth = 0
    private var mTouchDownX = 0
    private var helper: ViewDragHelper

    private var mActivity: Activity? = null
    //忽略触摸区域
    private val mIgnoredViews: MutableList<View> = ArrayList()
    /**
     * Filled by the post in init after the first layout; both stay 0 until then.
     */
    private var originWidth = 0
    private var originHeight = 0

    /**
     * 是否支持上下拖动,默认不支持,可通过 setSupportVerticalDrag 方法来设置
     */
    var isSupportVerticalDrag = false
    /**
     * While true, both touch handlers pass events to the ViewDragHelper instead of the scroll
     * logic; it is cleared on ACTION_UP and on release.
     */
    private var isCanVerticalDrag = false
    private var callback: Callback? = null
    /**
     * Lets computeScroll call onBack and finish only once.
     */
    private var isClosed = false

    abstract class Callback {
        /**
         * 回调,状态值为DRAGING, DRAG_END, DRAG_END_AND_BACK
         * @param state
         */
        open fun onDrag(@DragState state: Int) {}

        /**
         * 关闭页面时回调
         */
        open fun onBack() {}
    }

    private fun initView(context: Context) {
        mScroller = Scroller(context)
        mLeftShadow = resources.getDrawable(R.drawable.left_shadow)
        // The density is cut to an integer first, so 2.75 gives 2 × 16 = 32 px and 3 gives 48 px.
        mShadowWidth =
            resources.displayMetrics.density.toInt() * SHADOW_WIDTH
    }

    /**
     * 为Activity增加滑动关闭功能
     * @param activity
     */
    fun bindActivity(activity: Activity) {
        // Moves the decor view's first child into this layout and puts this layout in the decor
        // view, so scrolling this layout moves the whole page.
        mActivity = activity
        val rootView = activity.window.decorView as ViewGroup

        val contentView = rootView.getChildAt(0)
        rootView.removeView(contentView)
        addView(contentView)
        rootView.addView(this)
    }

    /**
     * 设置回调
     * @param callback
     */
    fun setDragCallback(callback: Callback) {
        this.callback = callback
    }

    fun isSupportVerticalDrag(supportVerticalDrag: Boolean) {
        isSupportVerticalDrag = supportVerticalDrag
    }

    private inner class ViewDragCallback : ViewDragHelper.Callback() {
        /**
         * Scale from the last vertical position; onViewReleased reads it to choose between closing
         * and restoring.
         */
        private var ratio = 1f

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // Any child may be captured; the helper only gets events after onInterceptTouchEvent
            // has started a vertical drag.
            return true
        }

        override fun clampViewPositionHorizontal(
            child: View,
            left: Int,
            dx: Int
        ): Int {
            return if (!beginDrag) 0 else left
        }

        override fun clampViewPositionVertical(
            child: View,
            top: Int,
            dy: Int
        ): Int {
            if (!beginDrag && top < 0) {
                return 0
            }
            //大于10%才认为开始拖动
            if (!beginDrag && top > originHeight / 10) {
                callback?.onDrag(DRAGING)
                beginDrag = true
            }
            // The scale falls as the child moves down: top 500 with height 2000 gives (2000 - 500)
            // / 2000 = 0.75.
            ratio = (originHeight - abs(top)).toFloat() / originHeight
            child.animate().scaleX(ratio).scaleY(ratio).setDuration(0).start()
            return max(top, 0)
        }

        override fun onViewReleased(
            releasedChild: View,
            xvel: Float,
            yvel: Float
        ) {
            super.onViewReleased(releasedChild, xvel, yvel)
            // A scale of 0.75 or less means the child was dragged down by at least a quarter of
            // the height.
            if (ratio <= 0.75f) {
                releasedChild.animate()
                    .scaleX(0f)
                    .scaleY(0f)
                    .alpha(0f)
                    .setDuration(100)
                    .start()
                callback?.onDrag(DRAG_END_AND_BACK)

                // The 100 ms delay matches the shrink animation, so the page closes after it has
                // vanished.
                postDelayed({
                    mActivity?.onBackPressed()
                    callback?.onBack()
                }, 100)
            } else {
                //恢复
                releasedChild.animate().scaleX(1f).scaleY(1f).setDuration(0).start()
                // Laying out again puts the child, moved by the helper, back at its normal
                // position.
                requestLayout()
                callback?.onDrag(DRAG_END)
            }

            // Clears the gesture state so the next touch starts in the scroll path.
            beginDrag = false
            ratio = 1f
            isCanVerticalDrag = false
        }
    }

    override
    fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var intercepted = false
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastInterceptX = x
                mLastInterceptY = y
            }
            MotionEvent.ACTION_MOVE -> if (isCanVerticalDrag && !isConsumed) {
                return helper.shouldInterceptTouchEvent(ev)
            } else {
                val deltaX = x - mLastInterceptX
                val deltaY = y - mLastInterceptY
                if (abs(deltaY) - abs(deltaX) > 0) {
                    // 当支持上下拖动时,并且上下拖动幅度大于左右拖动幅度
                    if (isSupportVerticalDrag) {
                        // Only a downward move starts the vertical path, and not while a
                        // horizontal drag owns the gesture.
                        if (deltaY > 0 && !isConsumed) {
                            isCanVerticalDrag = true
                            val now = ev.eventTime
                            // The real ACTION_DOWN went to the children, so a synthetic one at the
                            // previous intercept point gives the helper a starting point for the
                            // capture.
                            val event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x.toFloat(), mLastInterceptY.toFloat(), 0)
                            helper.processTouchEvent(event)
                            intercepted = true
                        }
                    }
                } else {
                    isCanVerticalDrag = false
                    if (abs(deltaY) < abs(deltaX)) {
                        // A rightward move of more than 5 px outside every ignored view takes the
                        // gesture from the children.
                        if (deltaX > 5 && !isInIgnoredView(ev)) intercepted = true
                    }
                }
                mLastInterceptX = x
                mLastInterceptY = y
                // Also seeds the touch coordinates, because after an intercept onTouchEvent sees
                // no ACTION_DOWN and takes its first delta from these.
                mLastTouchX = x
                mLastTouchY = y
            }
            MotionEvent.ACTION_UP -> {
                isCanVerticalDrag = false
                mLastInterceptX = 0
                mLastInterceptY = 0
                mInterceptDownX = 0
            }
            else -> {
            }
        }
        return intercepted
    }

    private fun isInIgnoredView(ev: MotionEvent): Boolean {
        val rect = Rect()
        for (view in mIgnoredViews) {
            view.getGlobalVisibleRect(rect)
            if (rect.contains(ev.x.toInt(), ev.y.toInt())) return true
        }
        return false
    }

    /**
     * 在这个列表中的View将不响应滑动关闭事件
     * @param v
     */
    fun addIgnoredView(v: View) {
        // Removing first keeps each view in the list at most once.
        mIgnoredViews.remove(v)
        mIgnoredViews.add(v)
    }

    fun removeIgnoredView(v: View) {
        mIgnoredViews.remove(v)
    }

    fun clearIgnoredView() {
        mIgnoredViews.clear()
    }

    /**
     * Set once a horizontal drag starts; while it is set the vertical path stays off. It is
     * cleared on ACTION_UP or ACTION_CANCEL.
     */
    private var isConsumed = false
    override
    fun onTouchEvent(ev: MotionEvent): Boolean {
        if (isCanVerticalDrag && !isConsumed) {
            helper.processTouchEvent(ev)
        } else {
            val x = ev.x.toInt()
            val y = ev.y.toInt()
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    mLastTouchX = x
                    mLastTouchY = y
                }
                MotionEvent.ACTION_MOVE -> {
                    val deltaX = x - mLastTouchX
                    val deltaY = y - mLastTouchY
                    if (!isConsumed && abs(deltaX) > abs(deltaY) && deltaX > 5 && !isInIgnoredView(ev)) {
                        isConsumed = true
                    }
                    if (isConsumed) {
                        // Moving the finger right gives a negative distance: from x 100 to 130 the
                        // distance is -30, and scrollBy shifts the content 30 px right.
                        val distance = mLastTouchX - ev.x.toInt()
                        // The content never scrolls left of its origin: with scrollX -10 and a 20
                        // px move left, -10 + 20 = 10 ≥ 0, so it is pinned at 0.
                        if (scrollX + distance >= 0) {
                            scrollTo(0, 0)
                            callback?.onDrag(DRAGING)
                        } else {
                            scrollBy(distance, 0)
                            callback?.onDrag(DRAGING)
                        }
                    }
                    mLastTouchX = x.also { mLastTouchX = it.toInt() }
                    mLastTouchY = y.also { mLastTouchY = it.toInt() }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isConsumed = false
                    mLastTouchX = 0
                    mLastTouchY = 0
                    mTouchDownX = 0
                    // With width 1080, a release with the content moved less than 270 px snaps
                    // back; anything further slides the page out. A cancelled gesture snaps back.
                    if (-scrollX < width / 4 || ev.action == MotionEvent.ACTION_CANCEL) {
                        scrollBack()
                        callback?.onDrag(DRAG_END)
                    } else {
                        scrollClose()
                        callback?.onDrag(DRAG_END_AND_BACK)
                    }
                }
                else -> {
                }
            }
        }
        // Always claims the event so the rest of the gesture keeps arriving here.
        return true
    }

    private fun scrollBack() {
        val x = scrollX
        // Animates scrollX from its current value back to 0 over 300 ms; invalidate starts the
        // computeScroll loop.
        mScroller.startScroll(x, 0, -x, 0, 300)
        invalidate()
    }

    private fun scrollClose() {
        // Ends at -width with the content fully off the right edge: scrollX -300 and width 1080
        // give dx -780.
        mScroller.startScroll(scrollX, 0, -scrollX - width, 0, 300)
        invalidate()
    }

    override fun computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.currX, 0)
            postInvalidate()
        } else if (-scrollX >= width && !isClosed) {
            isClosed = true
            callback?.onBack()
            mActivity?.finish()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        drawShadow(canvas)
    }

    private fun drawShadow(canvas: Canvas) {
        mLeftShadow.setBounds(0, 0, mShadowWidth, height)
        canvas.save()
        // Shifts the shadow to just left of x 0, along the content's left edge, so it shows only
        // once the content has moved right.
        canvas.translate(-mShadowWidth.toFloat(), 0f)
        mLeftShadow.draw(canvas)
        canvas.restore()
    }

    init {
        helper = ViewDragHelper.create(this, ViewDragCallback())
        initView(context)
        // Runs after the first layout, so width and height hold measured values.
        post {
            originWidth = width
            originHeight = height
        }
    }
}
