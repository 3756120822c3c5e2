/*
 * Draws a dial image and, over it, a pointer image. The view takes the dial's intrinsic size.
 * onDraw places the pointer with a matrix: it shifts the pointer, rotates it about a fixed pivot,
 * then moves it to the bottom centre. Nothing else sets pointerRotation, so each draw uses the
 * same angle.
 */
package com.hb.coin.ui.contract

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.hb.coin.R

class VoltageMeterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?= null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both drawables load once at construction. If either is null, that layer is skipped.
     */
    private var backgroundDrawable: Drawable? = context.getDrawable(R.mipmap.icon_percent_round)
    private var pointerDrawable: Drawable? = context.getDrawable(R.mipmap.icon_percent_zhen)

    private val matrix = Matrix()
    private val paint = Paint()
    private var pointerRotation = 0f

    init {
        // A layout draws nothing of its own by default; the dial and pointer are drawn in onDraw.
        setWillNotDraw(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This replaces the size that super measured. The view ignores the parent's constraints
        // and takes the dial's intrinsic size, or 0×0 without a dial.
        setMeasuredDimension(backgroundDrawable?.intrinsicWidth?:0, backgroundDrawable?.intrinsicHeight?:0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundDrawable?.setBounds(0, 0, width, height)
        backgroundDrawable?.draw(canvas)
        val centerX = width / 2f
        val bottomY = height.toFloat()

        // These locals shadow the view's width and height. From here on, they are the pointer's
        // intrinsic size, not the view's.
        val width = pointerDrawable?.intrinsicWidth?:0
        val height = pointerDrawable?.intrinsicHeight?:0
        val x = centerX + width / 2f
        matrix.reset()
        matrix.postTranslate(-width / 2f, height.toFloat() - 90)
        // Clamping the constant 5 to 0..180 yields 5, reset on every draw. Adding 2, the pointer
        // turns 7 degrees.
        pointerRotation = 5f.coerceIn(0f, 180f)
        // Rotate the pointer around a pivot offset below and to the right of the dial
        matrix.postRotate(pointerRotation + 2, x + 500, bottomY + 1000)

        matrix.postTranslate(centerX - width / 2f, bottomY - height)

        // save and restore keep the matrix confined to the pointer, so drawing after onDraw is
        // untransformed.
        canvas.save()
        canvas.concat(matrix)
        pointerDrawable?.setBounds(0, 0,  width,  height)
        pointerDrawable?.draw(canvas)
        canvas.restore()
    }




}
