/*
 * Lists TimeStep choices in data-bound rows, using the light row layout, and marks the row whose
 * index equals selectedIndex. Each bind sets the row's text and selected state. Assigning
 * selectedIndex refreshes the old and new rows, so the highlight follows the latest choice.
 */
package com.ixrenix.chart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixrenix.chart.R
import com.ixrenix.chart.chart.TimeStep
import com.ixrenix.chart.databinding.ListItemTimeStepMoreLightBinding
import com.zenrorel.view.recyclerview.adapter.XXFRecyclerAdapter
import com.zenrorel.view.recyclerview.adapter.XXFViewHolder

class TimeStepMoreLightAdapter : XXFRecyclerAdapter<ListItemTimeStepMoreLightBinding, TimeStep>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        viewType: Int
    ): ListItemTimeStepMoreLightBinding {
        // Inflated detached from the parent; the !! fails fast if no binding is produced for the
        // layout.
        return DataBindingUtil.inflate(
            inflater,
            R.layout.list_item_time_step_more_light,
            viewGroup,
            false
        )!!
    }

    override fun onBindHolder(
        holder: XXFViewHolder<ListItemTimeStepMoreLightBinding, TimeStep>?,
        timeStep: TimeStep?,
        index: Int
    ) {
        // Rows with a null holder, item or binding are skipped.
        if (holder == null || timeStep == null) {
            return
        }

        holder.binding.let {
            if (it == null) {
                return
            }

            it.timeStep.text = timeStep.display
            // Only the root's isSelected changes, so the light layout's selectors control the
            // look.
            it.root.isSelected = index == selectedIndex
        }
    }

    /**
     * -1 matches no row, so nothing starts selected. The previous and new rows are notified.
     */
    var selectedIndex = -1
        set(value) {
            val old = field
            field = value
            // If the index goes from 0 to 3, rows 0 and 3 are rebound; an unchanged index or a
            // start from -1 rebinds only the new row.
            if (old >= 0 && old != value) {
                notifyItemChanged(old)
            }
            notifyItemChanged(value)
        }
}
