/*
 * Builds a horizontal tab bar with one equal-width BottomBarItem per BottomBarEntity. A tap goes
 * to the registered listener first, and the bar marks the tapped item selected and all others
 * unselected only when the listener returns true. setSelect applies the same selection from code
 * and also records the position. initData must run before taps or setSelect have anything to act
 * on, and calling it again replaces every item.
 */
package com.hb.coin.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.hb.coin.entity.BottomBarEntity

class BottomBar @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null) : LinearLayout(mContext, attrs) {
    private val mBottomBarItemList: MutableList<BottomBarItem?> = ArrayList()
    private var mListener: OnBottomBarItemClickListener? = null

    init {
        initViews()
    }

    /**
     * Stays -1 until setSelect or setCurrentPosition stores a position.
     */
    private var currentPosition: Int = -1

    fun getCurrentPosition(): Int {
        return currentPosition
    }

    fun setCurrentPosition(currentPosition: Int) {
        this.currentPosition = currentPosition
    }

    private fun initViews() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun initData(bottomBarEntities: List<BottomBarEntity>) {
        removeAllViews()
        mBottomBarItemList.clear()
        // The list index of each entity becomes the position reported to the listener and matched
        // by setSelect.
        bottomBarEntities.forEachIndexed { index, bottomBar -> parseData(index,bottomBar) }
    }

    private fun parseData(position: Int,entity: BottomBarEntity) {
        val bottomBarItem = BottomBarItem(mContext)
        bottomBarItem.setEntity(entity)
        mBottomBarItemList.add(bottomBarItem)
        bottomBarItem.setOnClickListener {
            // With no listener set, a tap does nothing, and the selection does not change.
            if (mListener != null) {
                val isSelect = mListener!!.onBottomBarItemClick(position)
                if (isSelect) {
                    for (i in mBottomBarItemList.indices) {
                        mBottomBarItemList[i]!!.setSelect(position == i)
                    }
                }
            }
        }
        addView(bottomBarItem)
        // A width of 0 with weight 1 splits the bar's width evenly, so four entities give each
        // item a quarter of the width.
        val layoutParams = bottomBarItem.layoutParams as LayoutParams
        layoutParams.weight = 1f
        layoutParams.width = 0
        layoutParams.height = LayoutParams.MATCH_PARENT
        bottomBarItem.layoutParams = layoutParams
    }

    fun setSelect(position: Int) {
        for (i in mBottomBarItemList.indices) {
            mBottomBarItemList[i]!!.setSelect(position == i)
        }
        setCurrentPosition(position)
    }

    fun setOnBottomBarItemClickListener(listener: OnBottomBarItemClickListener?) {
        mListener = listener
    }

    interface OnBottomBarItemClickListener {
        fun onBottomBarItemClick(position: Int): Boolean
    }
}
