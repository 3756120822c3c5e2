/*
 * One tab of the bottom bar: a vertical, centered item that shows a title and an icon. The icon
 * switches between a normal and a selected drawable resource. setEntity stores both resources
 * before applying the entity's own selection state, so later setSelect calls use that pair.
 */
package com.hb.coin.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.hb.coin.databinding.BottomBarItemBinding
import com.hb.coin.entity.BottomBarEntity

class BottomBarItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Both resource ids stay 0 until setEntity supplies them.
     */
    private var mLocalNormalRes = 0
    private var mLocalSelectRes = 0
    var mViewBinding: BottomBarItemBinding

    init {
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.hb.coin.R.layout.bottom_bar_item, this, true)
        initViews()
    }

    private fun initViews() {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }


    fun setEntity(entity: BottomBarEntity?) {
        if (entity == null) {
            return
        }
        mViewBinding?.tv?.text = entity.title
        mLocalNormalRes = entity.localNormalRes
        mLocalSelectRes = entity.localSelectRes
        // This must come after the two resource fields are assigned, because setPicRes reads them.
        setSelect(entity.isSelect)
    }

    private fun setPicRes(isSelect: Boolean) {
        mViewBinding?.iv?.setImageResource(if (isSelect) mLocalSelectRes else mLocalNormalRes)
    }

    fun setSelect(isSelect: Boolean) {
        // Marking the text selected lets a selector color, such as one given to setColor, follow
        // the tab's state.
        mViewBinding?.tv?.setSelected(isSelect)
        setPicRes(isSelect)
    }

    fun setColor(color: ColorStateList?) {
        mViewBinding?.tv?.setTextColor(color)
    }
}
