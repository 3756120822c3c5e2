/*
 * Routes KlineTimeDialog callbacks to a KlineFragment. onSelect switches the fragment to the
 * chosen interval, refreshes its labels and reloads the chart data. onSave rebuilds the fragment's
 * timeList from the saved string and persists that string.
 */
package com.hb.coin.ui.common.kline

import com.module.common.utils.AppConfigUtils

class KlineTimeConfirmListener(private val fragment: KlineFragment,private val dialog: KlineTimeDialog) :
    KlineTimeDialog.OnConfirmListener {

    override fun onSelect(time: String, timeType: String) {
        fragment.kTime = time
        fragment.kTimeContract = timeType
        fragment.setTvKlineTime()
        fragment.setTvMore()
        fragment.resetKlineData()
    }

    override fun onSave(times: String) {
        // timeList is cleared first, so afterwards it holds only what setTimeList adds from times.
        fragment.timeList.clear()
        fragment.setTimeList(times)
        fragment.setTvMore()
        // The dialog's isSpot flag decides whether the spot or the contract setting receives the
        // string.
        if (dialog.isSpot) AppConfigUtils.kline_time_spot_list = times
        else AppConfigUtils.kline_time_contract_list = times
    }
}
