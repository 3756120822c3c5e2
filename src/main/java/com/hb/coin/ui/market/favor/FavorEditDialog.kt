/*
 * A bottom dialog for editing the spot or contract favourites list. The user can select rows, pin
 * a row to the top, drag rows to reorder them, delete the selected rows and save the order. init
 * wires the adapter, the click listeners and the ItemTouchHelper. It then registers the
 * MarketViewModel observers in initEvent before calling getFavorList, so the loaded list reaches
 * the adapter. isDrag records that the order changed, so Save calls updateFavorList only after a
 * pin or a drag. times counts the delete responses still pending, and the dialog closes when the
 * last one arrives. isSelectAll tracks whether every row is selected and drives the select-all
 * icon and the delete label.
 */
package com.hb.coin.ui.market.favor

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.hb.coin.R
import com.hb.coin.databinding.DialogMarketFavorBinding
import com.hb.coin.ui.market.MarketViewModel
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.dp2px
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UIUtils
import java.util.Collections

class FavorEditDialog : BaseDialogFragment<MarketViewModel, DialogMarketFavorBinding>() {

    /**
     * Set by a pin or a drag step and never cleared, so once it is set, Save always posts the
     * order as it stands at that moment.
     */
    private var isDrag = false
    private val adapter: FavorEditAdapter by lazy { FavorEditAdapter() }

    /**
     * Toggled by the select-all control and recomputed on every row tap.
     */
    private var isSelectAll = false
    /**
     * 是否是现货
     */
    val isSpot: Boolean? by lazy {
        arguments?.getBoolean("isSpot")
    }

    /**
     * Incremented once per selected row when Delete is pressed, and decremented by each spot or
     * contract delete event.
     */
    private var times = 0

    @SuppressLint("NotifyDataSetChanged")
    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM

        mBinding.recyclerView.adapter = adapter
        // The mode is set before any data arrives, so the first convert already uses the right
        // label layout.
        isSpot?.let { adapter.setContract(it) }

        // After toggling the tapped row, all rows are counted. For example, 3 of 4 selected gives
        // isSelectAll false, and the fourth tap makes it true.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].isSelect = !adapter.data[position].isSelect
            adapter.notifyItemChanged(position)
            var selectedCount = 0
            adapter.data.forEach {
                if (it.isSelect) selectedCount++
            }
            if (selectedCount < adapter.data.size) {
                isSelectAll = false
                setSelectAll()
            } else {
                isSelectAll = true
                setSelectAll()
            }
        }

        adapter.addChildClickViewIds(R.id.ivTop, R.id.layoutAll)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (UIUtils.isFastDoubleClick()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                //置顶
                R.id.ivTop -> {
                    // Pinning leaves the first row, or a one-row list, unchanged. For example,
                    // pinning C in [A, B, C] gives [C, A, B]. The direct add to data bypasses
                    // adapter notification, so a full refresh follows.
                    if (adapter.data.size > 1 && position > 0) {
                        val coinFavEntity = adapter.data[position]
                        adapter.removeAt(position)
                        adapter.data.add(0, coinFavEntity)
                        adapter.notifyDataSetChanged()
                        isDrag = true
                    }
                }
            }
        }

        setOnExClickListener(
            mBinding.tvSave,
            mBinding.layoutSelectAll,
            mBinding.tvDelete
        ) {
            when (it.id) {
                R.id.tvSave -> {
                    // Without a pin or drag, Save only closes the dialog.
                    if (isDrag) {
                        isSpot?.let { it1 -> mViewModel.updateFavorList(it1, adapter.data) }
                    }
                    dismiss()
                }
                R.id.layoutSelectAll -> {
                    // Every row takes the new value. For example, with 2 of 4 selected and
                    // isSelectAll false, one tap selects all 4.
                    isSelectAll = !isSelectAll
                    for (i in 0 until adapter.data.size) {
                        adapter.data[i].isSelect = isSelectAll
                    }
                    adapter.notifyDataSetChanged()
                    setSelectAll()
                }
                R.id.tvDelete -> {
                    // All selected rows are counted before any request is made, so times holds the
                    // full total when responses start arriving. With nothing selected, no request
                    // is sent and the dialog stays open.
                    adapter.data.forEach {
                        if (it.isSelect) times++
                    }
                    adapter.data.forEach {
                        if (it.isSelect) {
                            if (isSpot == true) {
                                mViewModel.spotDeleteFavor(
                                    it.symbol,
                                    "edit"
                                )
                            } else {
                                mViewModel.contractDeleteFavor(it.symbol, "edit")
                            }
                        }
                    }

                }
            }
        }

        //拖拽
        val itemTouchCallback: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

            // During a drag this runs once per step between neighbouring positions, so a long drag
            // is a chain of adjacent swaps. The backing list and the visible rows stay in the same
            // order.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {

                isDrag = true
                val fromPos: Int = viewHolder.bindingAdapterPosition
                val toPos: Int = target.bindingAdapterPosition
                Collections.swap(adapter.data, fromPos, toPos)
                adapter.notifyItemMoved(fromPos, toPos)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                //侧滑
            }

        })
        // Swipe directions are 0, so only vertical drag reordering is active.
        itemTouchCallback.attachToRecyclerView(mBinding.recyclerView)

        initEvent()
        // The list is requested after the observers in initEvent are registered.
        isSpot?.let { mViewModel.getFavorList(it) }
    }

    private fun initEvent() {
        // A null result keeps the current rows, while setList replaces them all.
        mViewModel.favorEditLiveData.observe(this) {
            if (it != null) {
                adapter.setList(it)
            }
        }
        // Both delete streams share times, so a mixed count still closes the dialog once, when it
        // reaches exactly 0.
        mViewModel.spotDeleteFavorData.observe(this) {
            times--
            if (times == 0) {
                showToast(getString(R.string.shancgg))
                dismiss()
            }
        }
        mViewModel.contractDeleteFavorData.observe(this) {
            times--
            if (times == 0) {
                showToast(getString(R.string.shancgg))
                dismiss()
            }
        }
    }

    /**
     * 全选按钮
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setSelectAll() {
        if (isSelectAll) {
            mBinding.ivSelectAll.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_select))
        } else {
            mBinding.ivSelectAll.setImageDrawable(UIUtils.getDrawable(R.mipmap.icon_no_select))
        }
        setTvDelete()
    }

    /**
     * 删除按钮显示选中数量
     */
    private fun setTvDelete() {
        // The label shows the selected count. For example, 3 selected rows give the shanchu string
        // followed by "(3)".
        var selectAmount = 0
        adapter.data.forEach {
            if (it.isSelect) selectAmount++
        }
        if (selectAmount > 0) {
            mBinding.tvDelete.text = getString(R.string.shanchu) + "(" + selectAmount + ")"
        } else {
            mBinding.tvDelete.text = getString(R.string.shanchu)
        }
    }

    /**
     * 设置高度
     */
    private fun setHeight() {
        val height = if (adapter.data.size > 8) {
            150.0 + 387.2
        } else {
            150.0 + adapter.data.size * 48.4
        }
        val layoutParams = mBinding.content.layoutParams
        layoutParams.height = dp2px(height.toFloat())
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        mBinding.content.layoutParams = layoutParams
    }


    companion object {
        /**
         * Spot is the default when no flag is passed, and the flag is read back lazily through
         * isSpot.
         */
        fun newInstance(isSpot: Boolean = true): FavorEditDialog {
            val dialog = FavorEditDialog()

            val bundle = Bundle()
            bundle.putBoolean("isSpot", isSpot)

            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_market_favor
    }


}
