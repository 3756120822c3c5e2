/*
 * Bottom dialog with two four-column grids of chart options, zhu (MA, BOLL) and fu (MACD, KDJ,
 * RSI, WR), each item carrying a type code. newInstance passes the current codes as arguments.
 * init builds the items, preselects those whose code matches, and wires the click handling.
 * Pressing save collects the selected codes and hands them to the OnConfirmListener. The listener
 * must be set through setOnConfirmListener, or save will not close the dialog.
 */
package com.hb.coin.ui.common.kline

import android.os.Bundle
import android.view.Gravity

import androidx.recyclerview.widget.GridLayoutManager

import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogKlineMarkBinding
import com.hb.coin.entity.KlineTimeEntity
import com.hb.coin.ui.common.adapter.KlineTimeAdapter
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener

class KlineMarkDialog : BaseDialogFragment<CommonViewModel, DialogKlineMarkBinding>() {

    //主图的item
    val adapterZhu: KlineTimeAdapter by lazy {
        KlineTimeAdapter()
    }

    //幅图item
    val adapterFu: KlineTimeAdapter by lazy {
        KlineTimeAdapter()
    }

    companion object {
        /**
         * The codes go under the keys "zhu" and "fu", which init reads back; the dialog should be
         * created here rather than through the constructor.
         */
        fun newInstance(zhu: Int, fu: Int): KlineMarkDialog {
            val mFragment = KlineMarkDialog()
            val bd = Bundle()
            bd.putInt("zhu", zhu)
            bd.putInt("fu", fu)
            mFragment.arguments = bd
            return mFragment
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_kline_mark

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM


        // getInt yields null only when no arguments Bundle is attached. A missing key inside a
        // present Bundle reads as 0, which matches no code, so no item is preselected.
        val mainStatus = arguments?.getInt("zhu")
        val otherStatus = arguments?.getInt("fu")

        val mainItems: MutableList<KlineTimeEntity> = ArrayList()
        // Without arguments the list stays empty and the grid shows nothing.
        if (mainStatus != null) {
            mainItems.add(
                setEntity(
                    "MA",
                    1001,
                    mainStatus
                )
            )
            mainItems.add(
                setEntity(
                    "BOLL",
                    1002,
                    mainStatus
                )
            )
        }

        val otherItems: MutableList<KlineTimeEntity> = ArrayList()
        if (otherStatus != null) {
            otherItems.add(
                setEntity(
                    "MACD",
                    4002,
                    otherStatus
                )
            )
            otherItems.add(
                setEntity(
                    "KDJ",
                    4003,
                    otherStatus
                )
            )
            otherItems.add(
                setEntity(
                    "RSI",
                    4004,
                    otherStatus
                )
            )
            otherItems.add(
                setEntity(
                    "WR",
                    4005,
                    otherStatus
                )
            )
        }
        adapterZhu.setList(mainItems)
        val manager = GridLayoutManager(context, 4)
        mBinding.rvZhu.layoutManager = manager
        mBinding.rvZhu.adapter = adapterZhu
        // Single choice: every item is cleared and the clicked one selected. Clicking the selected
        // item keeps it selected, so once one is chosen, a zhu item always stays selected.
        adapterZhu.setOnItemClickListener { adapter, view, position ->
            adapterZhu.data.forEach {
                if (it.isSelect) it.isSelect = false
            }
            adapterZhu.data[position].isSelect = true
            adapterZhu.notifyDataSetChanged()
        }

        adapterFu.setList(otherItems)
        val manager2 = GridLayoutManager(context, 4)
        mBinding.rvFu.layoutManager = manager2
        mBinding.rvFu.adapter = adapterFu
        // Toggle choice: the clicked item flips and all others clear. Clicking the selected item
        // therefore leaves no fu item selected.
        adapterFu.setOnItemClickListener { adapter, view, position ->
            adapterFu.data.forEachIndexed { index, s ->
                if (position == index) {
                    adapterFu.data[position].isSelect = !adapterFu.data[position].isSelect
                } else {
                    adapterFu.data[index].isSelect = false
                }
            }
            adapterFu.notifyDataSetChanged()
        }

        initEvent()
    }

    private fun initEvent() {
        setOnExClickListener(mBinding.tvSave) {
            when (it.id) {
                R.id.tvSave -> {
                    // -1 marks that no zhu item is selected. If several were selected, the last
                    // one in list order wins.
                    var index = -1
                    adapterZhu.data.forEach {
                        if (it.isSelect) {
                            index = it.type
                        }
                    }
                    // 4001 is what gets passed as fu when no fu item is selected, for example
                    // after the user toggles the current one off.
                    var index2 = 4001
                    adapterFu.data.forEach {
                        if (it.isSelect) {
                            index2 = it.type
                        }
                    }
                    // Without a zhu choice, a toast is shown and the dialog stays open.
                    if (index == -1) {
                        showToast(getString(R.string.zhu_tips))
                        return@setOnExClickListener
                    }
                    // With no listener set, saving does nothing and the dialog stays open.
                    mListener?.let {
                        it.onSave(index, index2)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Builds one grid item that is selected only when its code equals mark. For example, mark 1002
     * selects BOLL and leaves MA unselected.
     */
    fun setEntity(time: String, type: Int, mark: Int): KlineTimeEntity {
        val entity = KlineTimeEntity()
        entity.time = time
        entity.type = type
        entity.isSelect = type == mark
        return entity
    }

    private var mListener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onSave(zhu: Int, fu: Int)
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

}
