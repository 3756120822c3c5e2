/*
 * Shows a paged list of past spot orders, with a filter panel that sets a date range, a sort mode
 * (order time or deal time) and a switch for hiding cancelled orders. On init the fragment sets a
 * default range and asks the view model for page 1. The observer replaces or appends adapter rows
 * depending on pageNo and updates canLoadMore. The filter fields are shared between the click
 * handlers, the date picker and reqData, so a change only reaches the server when tvOk resets
 * pageNo and calls reqData. The picker is also positioned by reading back the slash-separated text
 * of tvStartTime and tvEndTime.
 */
package com.hb.coin.ui.spot.record

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.hb.coin.R
import com.hb.coin.common.checkTimeNumber
import com.hb.coin.databinding.FragmentSpotWeituoBinding
import com.hb.coin.ui.spot.SpotViewModel
import com.hb.coin.ui.spot.record.adapter.SpotWeituoHistoryAdapter
import com.hb.coin.view.datepicker.DatePicker
import com.module.common.base.BaseFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.extension.textToString
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils

class SpotWeituoHistoryFragment : BaseFragment<SpotViewModel, FragmentSpotWeituoBinding>() {

    /**
     * One-based page index. The observer reads it to decide between replacing the rows (page 1)
     * and appending them.
     */
    var pageNo = 1
    val pageSize = 20
    /**
     * Stays false until the first response arrives, so an early load-more gesture only finishes
     * the footer.
     */
    var canLoadMore: Boolean = false
    /**
     * Days counted back from today. 89 gives a 90-day window that includes today and 6 gives a
     * 7-day window; setDate(Int) highlights a preset only for exactly these two values.
     */
    var days = 89
    /**
     * Chooses which of the two date fields the picker's selection writes into.
     */
    var isStartTime: Boolean = true

    /**
     * Epoch milliseconds that reqData sends as the range bounds.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    var orderBy = 0//*委托时间 0 委托时间，1，成交时间
    var hideCancel: Int = 0 //1:仅看成交的  0:看全部的

    /**
     * setSelectView flips this before applying it. Callers therefore set it to true and then call
     * setSelectView to close the panel. Item taps are ignored while it is true.
     */
    var showSelectView = false
    private var mListener: OnConfirmListener? = null

    val mAdapter: SpotWeituoHistoryAdapter by lazy { SpotWeituoHistoryAdapter() }
    override fun getReplaceView(): View {
        return mBinding.content
    }

    override fun init(savedInstanceState: Bundle?) {
        mBinding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.page_empty)
        startTime = TimeUtils.getDaysBefore(days)
        endTime = System.currentTimeMillis()
        // Fills both date texts, highlights the 90-day preset and moves the picker to the start
        // date, because isStartTime begins as true.
        setDate()

        mBinding.datePicker.setTextColor(
            UIUtils.getColor(com.hb.global.R.color.color_text_second)
        )
        mBinding.datePicker.setSelectedItemTextColor(
            UIUtils.getColor(com.hb.global.R.color.color_text_main)
        )

        initEvent()
        // The loading dialog is dismissed in the observer only when a page-1 result arrives.
        showDialogMain()
        reqData()
    }

    fun initEvent() {
        mBinding.refreshLayout.setOnRefreshListener {
            pageNo = 1
            reqData()
        }.setOnLoadMoreListener {
            // Without this guard, pageNo would grow past the last page and ask the server for
            // empty pages.
            if (canLoadMore) {
                pageNo++
                reqData()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (UIUtils.isFastDoubleClick()) return@setOnItemClickListener
            // Taps that fall through the open filter panel must not open an order.
            if (showSelectView) return@setOnItemClickListener
            SpotOrderDetailActivity.launch(context as Activity, mAdapter.data[position].orderId,
                mAdapter.data[position].coinSymbol, mAdapter.data[position].priceScale, mAdapter.data[position].coinScale)

        }

        mAdapter.addChildClickViewIds(R.id.tvCoin)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (UIUtils.isFastDoubleClick()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvCoin -> {
                    // Passes the row's symbol to the listener registered through
                    // setOnConfirmListener; nothing happens if no listener is set.
                    mListener?.onConfirm(mAdapter.data[position].symbol)
                }
            }
        }


        mBinding.datePicker.setOnDateSelectedListener(object :
            DatePicker.OnDateSelectedListener {
            override fun onDateSelected(year: Int, month: Int, day: Int) {

                // Builds the same year/MM/dd text that setTimePicker later splits on "/" and
                // parses.
                val date = "${year}/${checkTimeNumber(month)}/${
                    checkTimeNumber(day)
                }"
                if (isStartTime) {
                    mBinding.tvStartTime.text = date
                    // Start bound is midnight at the beginning of the picked day.
                    startTime = TimeUtils.getMillisOfMidnight(date)

                } else {
                    mBinding.tvEndTime.text = date
                    // last moment of the selected day, or now if it is today
                    endTime =
                        if (TimeUtils.checkToday(date)) System.currentTimeMillis() else TimeUtils.getMillisOfMidnight(
                            date
                        ) + 24 * 3600 * 1000 - 10

                }
                // Measures the range from the two displayed texts, end first and start second, not
                // from the millisecond fields.
                val diff =
                    TimeUtils.calculateDateDifference(mBinding.tvEndTime.textToString, mBinding.tvStartTime.textToString)
                val today = TimeUtils.getBeforeDay(0)
                // A 6-day gap lights the 7-day preset only when the end is today; otherwise it
                // passes 0, which matches neither preset and clears both. Any other gap is passed
                // as is, so 89 lights the 90-day preset whatever the end date is.
                if (diff == 6) {
                    setDate(
                        if (today == mBinding.tvEndTime.textToString) diff else 0
                    )
                } else {
                    setDate(diff)
                }
            }
        })

        setOnExClickListener(
            arrayOf(
                mBinding.layoutWeituo,
                mBinding.layoutDeal,
                mBinding.layoutDay7,
                mBinding.layoutDay90,
                mBinding.layoutOnly,
                mBinding.tvStartTime,
                mBinding.tvEndTime,
                mBinding.tvReset,
                mBinding.tvOk,
                mBinding.viewEmpty
            )
        ) { view ->
            when (view) {
                // Both date fields recolour their borders and move the picker to the chosen
                // field's current date.
                mBinding.tvEndTime -> {
                    isStartTime = false
                    setStartTime()
                }
                mBinding.tvStartTime -> {
                    isStartTime = true
                    setStartTime()
                }
                mBinding.layoutWeituo -> {
                    orderBy = 0
                    setWeituo()
                }
                mBinding.layoutDeal -> {
                    orderBy = 1
                    setWeituo()
                }
                // Presets recompute start and end from now, which discards any dates picked by
                // hand.
                mBinding.layoutDay90 -> {
                    days = 89
                    setDate()
                }
                mBinding.layoutDay7 -> {
                    days = 6
                    setDate()
                }
                mBinding.layoutOnly -> {
                    // Flips between 0 and 1 on each tap.
                    hideCancel = if (hideCancel == 0) 1 else 0
                    setIvSelect()
                }
                // Restores the defaults in the fields and the UI only; nothing is fetched until
                // tvOk is pressed.
                mBinding.tvReset -> {
                    days = 89
                    setDate()
                    orderBy = 0
                    setWeituo()
                    hideCancel = 0
                    setIvSelect()
                }
                mBinding.tvOk -> {
                    // Rejects an inverted range and keeps the panel open.
                    if (endTime < startTime) {
                        showToast(getString(R.string.jieshuriqidayu))
                        return@setOnExClickListener
                    }
                    // Setting true and then toggling leaves the panel hidden; the list then
                    // reloads from page 1 with the new filters.
                    showSelectView = true
                    setSelectView()
                    pageNo = 1
                    reqData()
                }
                // Tapping the dimmed area closes the panel without fetching, so the filter fields
                // keep their edited values.
                mBinding.viewEmpty -> {
                    showSelectView = true
                    setSelectView()
                }
            }
        }
    }

    override fun initObserver() {
        mViewModel.weituoHistoryData.observe(this) {
            // Page 1 replaces the rows and ends the refresh; later pages append and end the
            // load-more.
            if (pageNo == 1) {
                dismissMainDialog()
                mAdapter.setList(it.content)
                mBinding.refreshLayout.finishRefresh()
            } else {
                mAdapter.addData(it.content)
                mBinding.refreshLayout.finishLoadMore()
            }
            // For example, with totalPages = 3, loading page 3 sets this to false and stops
            // further loads.
            canLoadMore = it.totalPages > pageNo
        }
    }


    fun reqData() {
        mViewModel.getSpotWeituoHistory(pageNo, pageSize, startTime, endTime, orderBy, hideCancel)
    }

    fun setSelectView() {
        // While the panel is open, list scrolling is disabled.
        showSelectView = !showSelectView
        mBinding.LayoutPop.visibility = if (showSelectView) View.VISIBLE else View.GONE
        mBinding.rv.isScrollEnabled = !showSelectView
    }

    /**
     * Recomputes both bounds from now and the current days value, then syncs the preset highlight,
     * the date texts and the picker.
     */
    fun setDate() {
        startTime = TimeUtils.getDaysBefore(days)
        endTime = System.currentTimeMillis()
        setDate(days)
        mBinding.tvStartTime.text = TimeUtils.getBeforeDay(days)
        mBinding.tvEndTime.text = TimeUtils.getBeforeDay(0)
        setTimePicker()
    }

    /**
     * Any value other than 6 or 89 leaves both presets unhighlighted.
     */
    fun setDate(day: Int) {
        mBinding.layoutDay7.setStrokeColor(if (day == 6) UIUtils.getColor(com.hb.global.R.color.color_d7f269) else UIUtils.getColor(
            com.hb.global.R.color.color_dedede
        ))
        mBinding.ivDay7.visibility = if (day == 6) View.VISIBLE else View.GONE
        mBinding.layoutDay90.setStrokeColor(if (day == 89) UIUtils.getColor(com.hb.global.R.color.color_d7f269) else UIUtils.getColor(
            com.hb.global.R.color.color_dedede
        ))
        mBinding.ivDay90.visibility = if (day == 89) View.VISIBLE else View.GONE
    }

    fun setStartTime() {
        mBinding.tvStartTime.setStrokeColor(if (isStartTime) UIUtils.getColor(com.hb.global.R.color.color_d7f269) else UIUtils.getColor(
            com.hb.global.R.color.color_dedede
        ))
        mBinding.tvEndTime.setStrokeColor(
            if (!isStartTime) UIUtils.getColor(com.hb.global.R.color.color_d7f269) else UIUtils.getColor(
                com.hb.global.R.color.color_dedede
            )
        )
        setTimePicker()
    }

    /**
     * The local vals shadow the millisecond fields and hold display text. Text that does not split
     * into at least three parts leaves the picker where it is.
     */
    fun setTimePicker() {
        val startTime = mBinding.tvStartTime.textToString
        val endTime = mBinding.tvEndTime.textToString
        val time = if (isStartTime) startTime.split("/") else endTime.split("/")
        if (time.size > 2) {
            mBinding.datePicker.setDate(time[0].toInt(), time[1].toInt(), time[2].toInt())
        }
    }

    fun setWeituo() {
        mBinding.layoutWeituo.setStrokeColor(if (orderBy == 0) UIUtils.getColor(com.hb.global.R.color.color_d7f269) else UIUtils.getColor(
            com.hb.global.R.color.color_dedede
        ))
        mBinding.ivWeituo.visibility = if (orderBy == 0) View.VISIBLE else View.GONE
        mBinding.layoutDeal.setStrokeColor(
            if (orderBy != 0) UIUtils.getColor(com.hb.global.R.color.color_d7f269) else UIUtils.getColor(
                com.hb.global.R.color.color_dedede
            )
        )
        // Exactly one of the two sort options shows its check mark.
        mBinding.ivDeal.visibility = if (orderBy == 0) View.GONE else View.VISIBLE
    }

    fun setIvSelect() {
        mBinding.ivSelect.setImageDrawable(
            if (hideCancel == 0) UIUtils.getDrawable(R.mipmap.icon_no_select) else UIUtils.getDrawable(
                R.mipmap.icon_select
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Limits picking to the last 90 days, in line with the 89-day preset, and is reapplied on
        // each resume so the limits follow the current time. 89*24*3600 is 7,689,600, which fits
        // in an Int; multiplying by 1000L moves the math to Long, because 7,689,600,000 would
        // overflow an Int.
        mBinding.datePicker.setMinDate(System.currentTimeMillis() - 89 * 24 * 3600 * 1000L)
        mBinding.datePicker.setMaxDate(System.currentTimeMillis())
    }

    /**
     * The listener is used only for taps on a row's coin label.
     */
    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        this.mListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm(symbol: String)
    }

    companion object {
        /**
         * Takes no arguments; all filter state starts from the field defaults.
         */
        fun newInstance(): SpotWeituoHistoryFragment {
            return SpotWeituoHistoryFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_spot_weituo
    }

}
