/*
 * A horizontal label-and-icon control that cycles through three sort states: normal, down, then
 * up. mClickType holds the position. A tap increments it and passes the value modulo 3 to
 * setClickType, which swaps the icon and notifies the listener. setSelect sets the position and
 * icon without notifying, for restoring a state in code.
 */
package com.hb.coin.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.hb.coin.R
import com.hb.coin.databinding.SortViewBinding
import com.module.common.utils.UIUtils

class SortView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Inflates into this view with attachToRoot true, then casts to the generated SortViewBinding.
     */
    private val mViewBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.sort_view, this, true) as SortViewBinding
    init {
        initViews()
    }

    private fun initViews() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        setOnClickListener {
            // mClickType keeps increasing; the modulo maps it onto 0..2, e.g. 2 becomes 3, and 3 %
            // 3 gives 0 (normal).
            setClickType(++mClickType % 3, true)
        }
    }

    /**
     * Initialized after the init block runs, which is harmless because it is only read on click.
     */
    private var mClickType = 0
    enum class Type {
        SORT_NORMAL, SORT_DOWN, SORT_UP
    }
    /**
     * Values outside 0..2 do nothing. When isClick is false, only the icon changes. mClickType is
     * not stored here, so calling this directly does not move the tap cycle.
     */
    fun setClickType(clickType: Int, isClick: Boolean = false) {
        if (clickType == 0) {
            mViewBinding.iv.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_sort_normal))
            if (isClick) mListener?.sortClick(SortView.Type.SORT_NORMAL)
        }
        else if (clickType == 1) {
            mViewBinding.iv.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_sort_down))
            if (isClick) mListener?.sortClick(SortView.Type.SORT_DOWN)
        }
        else if (clickType == 2) {
            mViewBinding.iv.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_sort_up))
            if (isClick) mListener?.sortClick(SortView.Type.SORT_UP)
        }
    }

    /**
     * Stores the position so the next tap continues from the selected state; the listener is not
     * called.
     */
    fun setSelect(type: SortView.Type) {
        when (type) {
            Type.SORT_UP -> {
                mClickType = 2
                mViewBinding.iv.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_sort_up))
            }
            Type.SORT_DOWN -> {
                mClickType = 1
                mViewBinding.iv.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_sort_down))
            }
            else -> {
                mClickType = 0
                mViewBinding.iv.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_sort_normal))
            }
        }
    }

    fun setText(res: Int) {
        mViewBinding.tv.text = UIUtils.getString(res)
    }
    fun setText(text: String) {
        mViewBinding.tv.text = text
    }

    interface OnSortClickLister {
        fun sortClick(type: Type)
    }
    /**
     * At most one listener is kept; a later set replaces the earlier one.
     */
    var mListener: OnSortClickLister? = null
    fun setOnSortClickLister(listener: OnSortClickLister) {
        mListener = listener
    }
}
