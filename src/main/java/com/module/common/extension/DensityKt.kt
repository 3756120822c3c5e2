/*
 * Converts between dp, px and sp, and reads screen size and dimension resources; every function
 * reads the resources of UIUtils.context.
 */
@file:JvmName("DensityKt")

package com.module.common.extension

import com.module.common.utils.UIUtils

/**
 * dp转px
 */
fun dp2px(dp: Float): Int {
    val scale = UIUtils.context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds positive values to the nearest integer, e.g. 10dp at
    // density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
    return (dp * scale + 0.5f).toInt()
}

/**
 * px转dp
 */
fun px2dp(px: Float): Int {
    val scale = UIUtils.context.resources.displayMetrics.density
    return (px / scale + 0.5f).toInt()
}

/**
 * px转sp
 */
fun px2sp(px: Float): Int {
    // Uses scaledDensity, which includes the user's font scale, unlike the dp conversions above
    // that use density.
    val scale = UIUtils.context.resources.displayMetrics.scaledDensity
    return (px / scale + 0.5f).toInt()
}

/**
 * 屏幕分辨率，格式为 宽X高
 */
fun screenPixel(): String {
    val dm = UIUtils.context.resources.displayMetrics
    return "${dm.widthPixels}X${dm.heightPixels}"
}

/**
 * 获取dimens资源（）
 */
fun getDimens(id: Int): Float {
    return UIUtils.context.resources.getDimension(id)
}

/**
 * 屏幕宽度
 */
fun screenWidth(): Int {
    return UIUtils.context.resources.displayMetrics.widthPixels
}

/**
 * 屏幕高度
 */
fun screenHeight(): Int {
    return UIUtils.context.resources.displayMetrics.heightPixels
}
