/*
 * Resolves strings, integers, colors, drawables and theme dimensions for callers, and adds helpers
 * for checking whether the app process is running, debouncing clicks and converting dp to pixels.
 * Most members go through the context property, which reads CommonHelper.context again on every
 * access. The only mutable state is the shared last-click timestamp.
 */
package com.module.common.utils

import android.app.ActivityManager
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import skin.support.content.res.SkinCompatUserThemeManager

object UIUtils {

    /**
     * This is not stored, so it always reflects whatever context CommonHelper holds at call time.
     */
    val context: Context
        get() = CommonHelper.context


    val resources: Resources
        get() {
            return context.resources
        }

    fun getString(resId: Int): String {
        return context.resources.getString(resId)
    }

    fun getString(resId: Int, vararg formatArgs: Any): String {
        return context.resources.getString(resId, *formatArgs)
    }

    fun getInt(resId: Int): Int {
        return context.resources.getInteger(resId)
    }

    fun getStringArray(resId: Int): Array<String> {
        return resources.getStringArray(resId)
    }

    fun getColor(resId: Int): Int {
        return resources.getColor(resId)
    }

    fun getColor(context: Context, resId: Int): Int {
        // The skin library's user-theme color state list is tried first and its default color is
        // used; only when that lookup returns null does it fall back to the given context's own
        // color resource.
        return SkinCompatUserThemeManager.get().getColorStateList(resId)?.defaultColor ?: context.getColor(resId)
    }

    fun getDrawable(resId: Int): Drawable {
        return resources.getDrawable(resId)
    }

    fun getDrawable(context: Context, resId: Int): Drawable {
        // The non-null assertion throws if the context returns null for this id.
        return context.getDrawable(resId)!!
    }


    fun getColorStateList(resId: Int): ColorStateList {
        return resources.getColorStateList(resId)
    }

    /**
     * 根据Attr 获取指定tag的属性
     */
    fun getCurrentThemeAttrsDimension(context: Context, id: Int): Float {
        val typedValue = TypedValue()
        // With resolveRefs true, attribute references are followed so the TypedValue holds the
        // final value; getDimension then converts its unit to pixels using the display metrics.
        context.theme.resolveAttribute(id, typedValue, true)
        val flt = typedValue.getDimension(context.resources.displayMetrics)
        Logger.d(" tag text size = $flt")
        return flt
    }


    fun isAppAlive(): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val procinfos = activityManager.runningAppProcesses
        // Compares each running process name with the package name and returns false when none
        // matches.
        for (i in procinfos.indices) {
            if (procinfos[i].processName == SysUtils.getPackageName()) {
                return true
            }
        }
        return false
    }

    /**
     * One timestamp is shared by all callers, so a click on any button within 500 ms of the last
     * accepted click counts as a double click.
     */
    private var lastClickTime: Long = 0

    /**
     * 判断是否快速双击事件,防止按钮快速双击多次进入所致。
     *
     * @return true，快速双击/false，正常操作
     */
    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        // Rejected clicks leave the timestamp unchanged. For example, after an accepted click at
        // 1000 ms, a click at 1300 ms returns true; a click at 1600 ms returns false and moves the
        // timestamp to 1600.
        return if (time - lastClickTime < 500L) {
            true
        } else {
            lastClickTime = time
            false
        }
    }

    fun dp2px(dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest value: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, which is 28 px.
        return (dp * scale + 0.5f).toInt()
    }

}
