package com.module.common.view.placeholder

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

object CorpDrawableBuilder {
    /**
     * An image placeholder: a rectangle of color with corners of radius px and icon centred in it at
     * its own size (at most the bounds).
     */
    fun build(icon: Drawable?, color: Int, radius: Int): Drawable = object : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

        override fun draw(canvas: Canvas) {
            canvas.drawRoundRect(RectF(bounds), radius.toFloat(), radius.toFloat(), paint)
            icon ?: return
            val w = minOf(icon.intrinsicWidth, bounds.width()) / 2
            val h = minOf(icon.intrinsicHeight, bounds.height()) / 2
            icon.setBounds(bounds.centerX() - w, bounds.centerY() - h, bounds.centerX() + w, bounds.centerY() + h)
            icon.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
            icon?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
