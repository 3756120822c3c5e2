/*
 * A bottom dialog that lists SelectEntity items, marks the tapped one as selected, reports its
 * position and then closes. newInstance packs the list, flags and title into the arguments Bundle;
 * init reads them back, fills InfoAdapter and wires the clicks; onDismiss passes every close on to
 * the dismiss listener. The listeners are plain fields, not arguments, so they must be set on each
 * instance before it is shown.
 */
package com.hb.coin.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogItemSelectBinding
import com.hb.coin.entity.SelectEntity
import com.module.common.base.BaseDialogFragment
import com.module.common.utils.UIUtils

/**
 * 底部选项列表弹窗
 */
class ItemSelectDialog : BaseDialogFragment<CommonViewModel, DialogItemSelectBinding>() {
    //标题
    private var showHead = false

    //取消
    private var showBot = true

    //多选
    private var chooseMore = false
    private var mListener: OnConfirmListener? = null
    private var mDismissListener: OnDismissListener? = null
    private var onConfirmMoreListener: OnConfirmMoreListener? = null
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener) {
        mDismissListener = onDismissListener
    }

    fun setOnConfirmMoreListener(listener: OnConfirmMoreListener) {
        this.onConfirmMoreListener = listener
    }

    override fun getLayoutId(): Int =
        R.layout.dialog_item_select

    private val mData = ArrayList<SelectEntity>()
    override fun init(savedInstanceState: Bundle?) {
        val dialog = this
        mGravity = Gravity.BOTTOM
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        val bundle = arguments
        if (null != bundle) {
            // The adapter and this list share the same entity objects, so changing isSelect here
            // and notifying the adapter redraws the check icons.
            val list = bundle.getParcelableArrayList<SelectEntity>("list")
            if (list != null && list.isNotEmpty()) {
                val selectAdapter = InfoAdapter()
                mBinding.recyclerView.adapter = selectAdapter
                selectAdapter.setList(list)
                mData.addAll(list)
                selectAdapter.setOnItemClickListener { _, _, position ->
                    if (UIUtils.isFastDoubleClick()) {
                        return@setOnItemClickListener
                    }
                    // chooseMore is read when the tap happens, so the value set below from the
                    // Bundle applies even though it is assigned after this listener.
                    if (dialog.chooseMore) {
                        list[position].isSelect = !list[position].isSelect
                        selectAdapter.notifyDataSetChanged()
                        mListener?.onConfirm(position)
                        dismiss()
                    } else {
                        // In single mode every flag is cleared first. For example, tapping
                        // position 2 after position 0 leaves only item 2 marked.
                        for (i in list) {
                            i.isSelect = false
                        }
                        list[position].isSelect = true
                        selectAdapter.notifyDataSetChanged()
                        // The position is reported before dismiss, so the confirm callback always
                        // runs before onCancel.
                        mListener?.onConfirm(position)
                        dismiss()
                    }
                }
            }
            // If a key is missing, the field's current value is kept as the default.
            showHead = bundle.getBoolean("showHead", showHead)
            showBot = bundle.getBoolean("showBot", showBot)
            chooseMore = bundle.getBoolean("chooseMore", chooseMore)

            mBinding.layoutHead.visibility = if (showHead) View.VISIBLE else View.GONE

            mBinding.layoutBot.visibility = if (showBot) View.VISIBLE else View.GONE
            if (showHead) {
                // The title is only stored when showHead is true, which matches this branch.
                mBinding.tvTitle.text = bundle.getString("title")
                mBinding.ivClose.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    open class InfoAdapter :
        BaseQuickAdapter<SelectEntity, BaseViewHolder>(R.layout.item_dialog_select, null) {
        /**
         * The tick icon is hidden with GONE rather than INVISIBLE whenever the item is not
         * selected.
         */
        override fun convert(holder: BaseViewHolder, item: SelectEntity) {
            holder.setText(R.id.tvShow, item.name)
            val ivIcon = holder.getView<ImageView>(R.id.ivSelect)
            ivIcon.visibility = if (item.isSelect) View.VISIBLE else View.GONE
        }
    }

    interface OnConfirmListener {
        fun onConfirm(position: Int)
    }

    interface OnDismissListener {
        fun onCancel()
    }

    /**
     * This runs on every close: the cancel text, the close icon, an item tap and any other
     * dismissal. onCancel therefore also follows a confirmed choice.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mDismissListener?.onCancel()
    }

    interface OnConfirmMoreListener {
        fun onConfirm(list: List<SelectEntity>)
    }

    companion object {
        fun newInstance(
            list: List<SelectEntity>,
            showHead: Boolean = false,
            showBot: Boolean = true,
            chooseMore: Boolean = false,
            title: String = ""
        ): ItemSelectDialog {
            val fragment = ItemSelectDialog()
            val bundle = Bundle()
            bundle.putBoolean("showHead", showHead)
            bundle.putBoolean("showBot", showBot)
            bundle.putBoolean("chooseMore", chooseMore)
            // The title key is left out when there is no header, and init only reads it when
            // showHead is true.
            if (showHead) {
                bundle.putString("title", title)
            }
            // The list is copied into an ArrayList, so any List type is accepted.
            bundle.putParcelableArrayList("list", ArrayList(list))
            fragment.arguments = bundle
            return fragment
        }
    }
}
