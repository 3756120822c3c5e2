/*
 * Shows a bottom-anchored list of coupons, decoded from a JSON string argument, and lets the user
 * pick one coupon before confirming. newInstance packs the JSON, the preselected coupon number and
 * the money-visibility flag into the arguments. init reads them back, marks the matching coupon
 * and wires single-selection taps. The choice lives only in the adapter items' isSelect flags,
 * which OK reads to report the chosen couponNo through the listener given to setOnConfirmListener.
 */
package com.hb.coin.ui.common

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hb.coin.R
import com.hb.coin.api.response.ExperienceGoldRecordEntity
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogCouponBinding
import com.hb.coin.ui.common.adapter.CouponAdapter
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UIUtils

class CouponDialog : BaseDialogFragment<CommonViewModel, DialogCouponBinding>() {
    private var mListener: OnConfirmListener? = null
    var adapter: CouponAdapter = CouponAdapter()
    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        val data = arguments?.getString(DATA)
        val list: MutableList<ExperienceGoldRecordEntity> = Gson().fromJson(
            data, object : TypeToken<List<ExperienceGoldRecordEntity>>() {}.type
        )
        val isShowMoney = arguments?.getBoolean("isShowMoney", true)
        val couponNo = arguments?.getString("couponNo")
        // With a couponNo such as "A2", every item is rewritten so only entries whose couponNo
        // equals "A2" are selected. An empty couponNo keeps whatever isSelect values the JSON
        // carried.
        if (!TextUtils.isEmpty(couponNo)) {
            for (index in list.indices) {
                list[index].isSelect = list[index].couponNo == couponNo
            }
        }
        // isShowMoney is null only when arguments is missing; an absent key yields the default
        // true.
        if (isShowMoney != null) {
            adapter.setShow(isShowMoney)
        }
        adapter.setList(list)
        adapter.setOnItemClickListener { _, view, position ->
            if (UIUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            // Clears every other selected item so that at most one stays selected. For example,
            // with item 1 selected and item 3 tapped, item 1 is cleared and redrawn, then item 3
            // is set.
            for (index in adapter.data.indices) {
                if (adapter.data.get(index).isSelect) {
                    // The tapped item is already the selected one
                    if (index == position) {
                        return@setOnItemClickListener
                    }
                    adapter.data.get(index).isSelect = false
                    adapter.notifyItemChanged(index)
                }
            }
            adapter.data.get(position).isSelect = true
            adapter.notifyItemChanged(position)
        }
        mBinding.rv.setAdapter(adapter)

        setOnExClickListener(mBinding.tvOk, mBinding.tvCancel, mBinding.ivClose) {
            when (it.id) {
                // The close icon dismisses without notifying the listener, unlike cancel, which
                // reports isUse false.
                R.id.ivClose -> dismiss()
                R.id.tvCancel -> {
                    mListener?.onConfirm(false, "")
                    dismiss()
                }

                R.id.tvOk -> {
                    // With nothing selected, the dialog stays open and only shows a toast.
                    val first = adapter.data.firstOrNull { it.isSelect }
                    if (first != null) {
                        mListener?.onConfirm(true, first.couponNo)
                        dismiss()
                    } else {
                        showToast(getString(R.string.useCoupon))
                    }

                }

            }
        }

    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_coupon
    }

    interface OnConfirmListener {
        fun onConfirm(isUse: Boolean, couponNo: String)
    }

    companion object {
        const val DATA: String = "data"

        /**
         * A null isShowMoney leaves the key out, so init falls back to true.
         */
        fun newInstance(data: String = "", couponNo: String, isShowMoney: Boolean? = true): CouponDialog {
            val dialog = CouponDialog()
            val args = Bundle()
            args.putString(DATA, data)
            args.putString("couponNo", couponNo)
            isShowMoney?.let {
                args.putBoolean("isShowMoney", it)
            }
            dialog.arguments = args
            return dialog
        }
    }
}
