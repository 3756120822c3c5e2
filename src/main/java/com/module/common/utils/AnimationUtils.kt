/*
 * Slides views out of or into place with TranslateAnimation, measuring offsets in multiples of the
 * view's own height. The two hide methods need a visible view and a clear shared flag. The flag is
 * set when a hide animation starts and cleared when it ends, so one hide runs at a time across all
 * views. The two show methods make the view visible first, animate it back to offset 0, and leave
 * the flag alone.
 */
package com.module.common.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

object AnimationUtils {
    /**
     * Shared by every view and by both hide methods; true from the start to the end of a hide
     * animation.
     */
    private var ismHiddenActionStart = false

    /**
     * @param v    执行动画的view
     * @param time 执行动画的时间，单位为毫秒
     */
    fun moveToViewBottom(v: View, time: Long) {
        // 开启移动动画
        if (v.visibility != View.VISIBLE) {
            return
        }
        if (ismHiddenActionStart) {
            return
        }
        // Y moves from 0 to 1.0 of the view's height, so a 200px-tall view slides 200px down.
        val mHiddenAction = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f)
        mHiddenAction.duration = time
        // Stops any animation already on the view before the new one replaces it.
        v.clearAnimation()
        v.animation = mHiddenAction
        mHiddenAction.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                ismHiddenActionStart = true
            }

            override fun onAnimationEnd(animation: Animation) {
                // GONE is set only after the slide ends, so the view stays drawn while it moves;
                // clearing the flag lets the next hide run.
                v.visibility = View.GONE
                ismHiddenActionStart = false
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * @param v    执行动画的view
     * @param time 执行动画的时间，单位为毫秒
     */
    fun bottomMoveToViewLocation(v: View, time: Long) {
        // An already visible view gets no show animation.
        if (v.visibility == View.VISIBLE) {
            return
        }
        // Made visible before the animation so it is drawn while sliding in.
        v.visibility = View.VISIBLE
        // Y runs from 1.0 (one height below) back to 0, the reverse of moveToViewBottom.
        val mHiddenAction = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0f)
        mHiddenAction.duration = time
        v.clearAnimation()
        v.animation = mHiddenAction
    }

    /**
     * @param v    执行动画的view
     * @param time 执行动画的时间，单位为毫秒
     */
    fun moveToViewTop(v: View, time: Long) {
        // 开启移动动画
        if (v.visibility != View.VISIBLE) {
            return
        }
        if (ismHiddenActionStart) {
            return
        }
        // -1.0 sends the view one full height upward.
        val mHiddenAction = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.0f)
        mHiddenAction.duration = time
        v.clearAnimation()
        v.animation = mHiddenAction
        mHiddenAction.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                ismHiddenActionStart = true
            }

            override fun onAnimationEnd(animation: Animation) {
                v.visibility = View.GONE
                ismHiddenActionStart = false
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * @param v    执行动画的view
     * @param time 执行动画的时间，单位为毫秒
     */
    fun topMoveToViewLocation(v: View, time: Long) {
        if (v.visibility == View.VISIBLE) {
            return
        }
        v.visibility = View.VISIBLE
        // Starts one height above (-1.0) and ends at 0, the reverse of moveToViewTop.
        val mHiddenAction = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0f)
        mHiddenAction.duration = time
        v.clearAnimation()
        v.animation = mHiddenAction
    }
}
