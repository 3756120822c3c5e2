/*
 * Kotlin extensions on ImageView that load rounded images through GlideUtils.loadRoundImage, with
 * an 8 dp default radius.
 */
@file:JvmName("GlideUtilsKt")

package com.module.common.utils

import android.widget.ImageView

import com.module.common.extension.dp2px

fun ImageView.aroundImage(url: Any?, radius: Int = dp2px(8f)) {
	GlideUtils.loadRoundImage(this, url, radius, false)
}
fun ImageView.aroundImageFitCenter(url: Any?, radius: Int = dp2px(8f)) {
	GlideUtils.loadRoundImage(this, url, radius, true)
}

fun ImageView.avatar(url: Any?) {
}
