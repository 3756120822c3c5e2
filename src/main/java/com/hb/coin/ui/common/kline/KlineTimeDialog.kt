/*
 * Shows a bottom dialog where the user picks a K-line interval, or edits which intervals are
 * selected, and reports the result through OnConfirmListener. init builds a fixed interval list,
 * which is label-only for spot and label plus an interval code for contracts, then marks entries
 * whose time matches the JSON passed in as "times" and shows them in a 4-column grid. The saveType
 * field drives the flow. At 0, a tap reports one interval and closes the dialog. At 1 or 2, taps
 * toggle selection. The save button steps the state 0 to 1 to 2, and step 2 validates the
 * selection and returns it as JSON.
 */
package com.hb.coin.ui.common.kline

import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hb.coin.R
import com.hb.coin.common.CommonViewModel
import com.hb.coin.databinding.DialogKlineTimeBinding
import com.hb.coin.entity.KlineTimeEntity
import com.hb.coin.ui.common.adapter.KlineTimeAdapter
import com.module.common.base.BaseDialogFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.UIUtils

/**
 * Callers should create it with newInstance so that the "times" and "isSpot" arguments exist
 * before init reads them.
 */
class KlineTimeDialog : BaseDialogFragment<CommonViewModel, DialogKlineTimeBinding>() {
    val adapter: KlineTimeAdapter by lazy { KlineTimeAdapter() }
    private var mListener: OnConfirmListener? = null
    /**
     * The value 0 means pick mode, 1 means edit mode, and 2 means save was pressed while editing;
     * only the initEvent click handler moves it forward.
     */
    var saveType = 0//点击类型，0,1,2
    var isSpot = true//是否现货合约
    override fun getLayoutId() = R.layout.dialog_kline_time

    companion object {
        fun newInstance(times: String, isSpot: Boolean): KlineTimeDialog {
            val fragment = KlineTimeDialog()
            val bundle = Bundle()
            bundle.putString("times", times)
            bundle.putBoolean("isSpot", isSpot)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        // A missing bundle or key yields false, so the contract list is used by default.
        isSpot = arguments?.getBoolean("isSpot") == true

        // Spot entries leave timeType at the entity default, so onSelect passes that default for
        // spot; contract entries carry codes such as "M5" next to a localized label.
        val timeList = mutableListOf<KlineTimeEntity>()
        if (isSpot)
            timeList.apply {
                add(setTime("1m"))
                add(setTime("5m"))
                add(setTime("15m"))
                add(setTime("30m"))
                add(setTime(  "1h"))
                add(setTime(  "4h"))
                add(setTime(  "1D"))
                add(setTime("1W"))
                add(setTime("1M"))
            }
        else
            timeList.apply {
                add(setTime(getString(com.hb.coin.R.string.kline_time_type_1), "M1"))
                add(setTime(getString(com.hb.coin.R.string.kline_time_type_2), "M5"))
                add(setTime(getString(com.hb.coin.R.string.kline_time_type_3), "M15"))
                add(setTime(getString(com.hb.coin.R.string.kline_time_type_4), "M30"))
                add(setTime(getString(com.hb.coin.R.string.kline_time_type_5), "H1"))
                add(setTime(getString(com.hb.coin.R.string.kline_time_type_6), "H2"))
                add(setTime(getString(com.hb.coin.R.string.kline_time_type_7), "H4"))
                add(setTime(getString(com.hb.coin.R.string.kline_time_type_8), "H6"))
                add(setTime(getString(com.hb.coin.R.string.kline_time_type_9), "H12"))
                add(setTime(getString(com.hb.coin.R.string.kline_time_type_10), "D1"))
                add(setTime(getString(com.hb.coin.R.string.kline_time_type_11), "W1"))
            }

        // Saved selections are matched by time alone, so for contracts the match uses the
        // localized label. For example, a saved [{"time":"5m"}] marks only the spot "5m" entry.
        val times = arguments?.getString("times")
        val selectList: List<KlineTimeEntity> =
            Gson().fromJson(times, object : TypeToken<List<KlineTimeEntity>>() {}.type)
        selectList.forEach { s ->
            for (t in timeList) {
                if (s.time == t.time) {
                    t.isSelect = true
                    // The loop stops at the first hit, so each saved item marks at most one entry.
                    break
                }
            }
        }
        adapter.setList(timeList)
        val layoutManager = GridLayoutManager(context, 4)
        mBinding.rv.layoutManager = layoutManager
        mBinding.rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (UIUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            // In state 1 or 2 a tap only flips isSelect in place; nothing is reported until save.
            if (saveType == 0) {
                mListener?.onSelect(adapter.data[position].time, adapter.data[position].timeType)
                dismiss()
            } else {
                adapter.data[position].isSelect = !adapter.data[position].isSelect
                adapter.notifyItemChanged(position)
            }
        }
        initEvent()
    }

    private fun initEvent() {
        setOnExClickListener(mBinding.tvSave) {
            // Each press moves saveType one step, from 0 to 1 (enter editing) and from 1 to 2 (try
            // to save). From 2 it stays at 2, so a press after a failed check runs the check
            // again.
            if (it.id == R.id.tvSave) {
                if (saveType == 0)
                    saveType = 1
                else if (saveType == 1)
                    saveType = 2
                setConfirmTv()
                adapter.setShow(true)
                if (saveType == 2) {
                    var size = 0
                    val temp = mutableListOf<KlineTimeEntity>()
                    adapter.data.forEach {
                        if (it.isSelect) {
                            size++
                            temp.add(it)
                        }
                    }
                    // The selection must hold 3 or 4 entries. With 5 or with 2 selected, a toast
                    // is shown and the dialog stays open in state 2.
                    if (size > 4) {
                        showToast(getString(R.string.maxCount).replace("{count}", "4"))
                        return@setOnExClickListener
                    }
                    if (size < 3) {
                        showToast(getString(R.string.less_3))
                        return@setOnExClickListener
                    }
                    // Only the selected entities are serialized, in list order. Without a listener
                    // the dialog does not dismiss.
                    mListener?.let { listener ->
                        listener.onSave(Gson().toJson(temp))
                        dismiss()
                    }
                }

            }
        }
    }

    fun setConfirmTv() {
        // Label for pick mode versus the confirm label used in both editing states.
        mBinding.tvSave.text =
            if (saveType == 0) getString(R.string.editInterval) else getString(R.string.queren)
    }

    /**
     * Spot factory: the entry starts unselected, and init may select it later from the saved list.
     */
    fun setTime(time: String): KlineTimeEntity {
        val entity = KlineTimeEntity()
        entity.time = time
        entity.isSelect = false
        return entity
    }

    fun setTime(time: String, timeType: String): KlineTimeEntity {
        val entity = KlineTimeEntity()
        entity.time = time
        entity.isSelect = false
        entity.timeType = timeType
        return entity
    }

    /**
     * 检查选中数量
     */
    fun checkSelectItems(): Boolean {
        var size = 0
        adapter.data.forEach {
            if (it.isSelect) {
                size++
            }
        }
        if (size > 4) {
            showToast(getString(R.string.maxCount).replace("{count}", "4"))
            return false
        }
        if (size < 3) {
            showToast(getString(R.string.less_3))
            return false
        }
        return true
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mListener = onConfirmListener
    }

    /**
     * onSelect receives a single interval's time and timeType; onSave receives a JSON array of the
     * selected KlineTimeEntity objects.
     */
    interface OnConfirmListener {
        fun onSelect(time: String, timeType: String)
        fun onSave(times: String)
    }
}
