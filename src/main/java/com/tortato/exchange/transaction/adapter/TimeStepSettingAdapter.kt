/*
 * Lists chart time steps, lets the user pick several of them and tracks the picks by list
 * position. initSelectedIndex seeds the picks from a list of time steps. toggleSelected flips one
 * position and rebinds that row. onBindHolder marks a row through its root view's selected state,
 * and getSelectedTimeStep maps the stored positions back to time steps.
 */
package com.tortato.exchange.transaction.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrenix.chart.R
import com.ixrenix.chart.chart.TimeStep
import com.ixrenix.chart.databinding.ListItemTimeStepSettingBinding
import com.module.common.utils.UIUtils
import com.zenrorel.view.recyclerview.adapter.XXFRecyclerAdapter
import com.zenrorel.view.recyclerview.adapter.XXFViewHolder

class TimeStepSettingAdapter : XXFRecyclerAdapter<ListItemTimeStepSettingBinding, TimeStep>() {

    /**
     * Holds positions in the current data, not items, kept in the order they were added.
     */
    private val selectedIndexList = mutableListOf<Int>()
    private var colorWin: Int = 0
    private var colorLost: Int = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The colors are resolved only when a context is available; otherwise both stay 0.
        context?.let {
            colorWin = UIUtils.getColor(it, R.color.Up)
            colorLost = UIUtils.getColor(it, R.color.Down)
        }
    }

    override fun onBindHolder(
        holder: XXFViewHolder<ListItemTimeStepSettingBinding, TimeStep>?,
        timeStep: TimeStep?,
        index: Int
    ) {
        if (holder == null || timeStep == null) {
            return
        }

        holder.binding?.let {
            it.timeStep.text = timeStep.display
            it.root.isSelected = isSelected(index)
        } ?: return

    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        viewType: Int
    ): ListItemTimeStepSettingBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.list_item_time_step_setting,
            viewGroup,
            false
        )
    }


    fun isSelected(index: Int): Boolean {
        return selectedIndexList.contains(index)
    }

    fun toggleSelected(index: Int) {
        if (selectedIndexList.contains(index)) {
            // On a MutableList<Int>, remove(index) removes the matching value rather than the
            // element at that position.
            selectedIndexList.remove(index)
        } else {
            selectedIndexList.add(index)
        }

        notifyItemChanged(index)
    }

    /**
     * Matches the current data by TimeStep equality. It does not notify, so rows already shown
     * keep their old state until they are rebound.
     */
    fun initSelectedIndex(selectedTimeStep: List<TimeStep>) {
        selectedIndexList.clear()
        data?.forEachIndexed { index, timeStep ->
            if (selectedTimeStep.contains(timeStep)) {
                selectedIndexList.add(index)
            }
        }
    }

    fun getSelectedCount(): Int {
        return selectedIndexList.size
    }

    /**
     * Results follow selection order: toggling 3 and then 1 returns the items at 3 and 1 in that
     * order. Positions that getItem cannot resolve are skipped.
     */
    fun getSelectedTimeStep(): List<TimeStep> {
        return mutableListOf<TimeStep>().also { list ->
            selectedIndexList.forEach {
                getItem(it)?.let { timeStep -> list.add(timeStep) }
            }
        }
    }
}
