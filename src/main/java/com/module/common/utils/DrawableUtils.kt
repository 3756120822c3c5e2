/*
 * Sets or clears the left and right compound drawables of a TextView. Each drawable is given
 * explicit bounds before it is attached, because setCompoundDrawables draws nothing without them.
 * The nullable overloads read compoundDrawables (left, top, right, bottom) so that the other three
 * sides are kept.
 */
package com.module.common.utils

import android.graphics.drawable.Drawable
import android.widget.TextView

object DrawableUtils {

	fun setDrawableLeft(tv: TextView, drawable: Drawable?) {
		if (drawable == null) tv.setCompoundDrawables(null, tv.compoundDrawables[1], tv.compoundDrawables[2], tv.compoundDrawables[3])
		else {
			drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
			tv.setCompoundDrawables(drawable, tv.compoundDrawables[1], tv.compoundDrawables[2], tv.compoundDrawables[3])
		}
	}

	/**
	 * Unlike the nullable overload, this replaces all four sides, so any top, right or bottom
	 * drawable is removed; the width defaults to the height, which gives a square icon.
	 */
	fun setDrawableLeft(tv: TextView, drawable: Drawable, heightSize: Int,
						widthSize: Int = heightSize) {
		drawable.setBounds(0, 0, widthSize, heightSize)
		tv.setCompoundDrawables(drawable, null, null, null)
	}

	fun setDrawableRight(tv: TextView, drawable: Drawable?) {
		if (drawable == null) tv.setCompoundDrawables(tv.compoundDrawables[0], tv.compoundDrawables[1], null, tv.compoundDrawables[3])
		else {
			drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
			tv.setCompoundDrawables(tv.compoundDrawables[0], tv.compoundDrawables[1], drawable, tv.compoundDrawables[3])
		}
	}

	fun setDrawableNull(tv: TextView) {
		tv.setCompoundDrawables(null, null, null, null)
	}

}
