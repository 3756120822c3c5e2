/*
 * Lets the user pick a candlestick chart height as a percentage and preview it before saving. A
 * slider reports raw values that are shifted by 50 for both its label and the preview, while the
 * raw value is what gets stored through KLineUtil. The stored value is loaded only after the first
 * layout pass. Reset clears it and reloads whatever KLineUtil then returns, and save persists it,
 * closes the screen and posts a RefreshEvent on the default EventBus.
 */
package com.ixrenix.chart.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.ixrenix.chart.R
import com.ixrenix.chart.base.CommonViewModel
import com.ixrenix.chart.base.SharePrefrenceUtil
import com.ixrenix.chart.databinding.ActivityKLineHeightSettingBinding
import com.ixrenix.chart.event.RefreshEvent
import com.ixrenix.chart.utils.KLineUtil
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class KLineHeightSetActivity : BaseActivity<CommonViewModel, ActivityKLineHeightSettingBinding>() {

    companion object {
        fun launch(context: Context) {
            val intent = Intent()
            intent.setClass(context, KLineHeightSetActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_k_line_height_setting
    }

    override fun getReplaceView(): View {
        return mBinding.content
    }

    override fun init(savedInstanceState: Bundle?) {
        initViews()
    }

    private fun initViews() {
        mBinding.ivBack.clickNoRepeat {
            finish()
        }
        // The label adds 50 to the raw value, so a raw 100 reads as 150% and a raw 30 reads as
        // 80%.
        mBinding.sideBar.setMaxValue(100)
        mBinding.sideBar.setSlideTextFormatter {
            "${50 + it}%"
        }
        // Release and continuous sliding both update the preview with the same 50 offset, so the
        // preview height follows the label text.
        mBinding.sideBar.setOnSlideBarReleaseListener {
            refreshChartExample(50 + it)
        }
        mBinding.sideBar.setSlideBarPercentListener {
            refreshChartExample(50 + it)
        }
        // 等待布局完成后再初始化设置，只执行一次
        mBinding.sideBar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                refreshSetting()
                mBinding.sideBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        mBinding.btnReset.setOnClickListener {
            resetKChartHeight()
        }
        mBinding.btnSave.setOnClickListener {
            // setKChartHeight calls finish, but the event below is still posted because finish
            // only schedules the activity to close.
            setKChartHeight()
            EventBus.getDefault().post(RefreshEvent())
        }
    }

    private fun refreshSetting() {
        val currentPercent = KLineUtil.getCurrentKChartHeightPercent()
        mBinding.sideBar.setPercent(currentPercent)
        // The stored percent is raw, so the 50 offset is added here just as in the slider
        // listeners; a stored 30 previews at getKChartHeight(80).
        refreshChartExample(50 + currentPercent)
    }

    private fun refreshChartExample(percent: Int) {
        val kChartHeight = KLineUtil.getKChartHeight(percent)
        // Reassigning layoutParams makes the view request a new layout, which changing the height
        // field alone would not do. With no params yet, full-width LinearLayout params are created
        // with the new height.
        val lp = mBinding.chartExample.layoutParams
        if (lp == null) {
            mBinding.chartExample.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, kChartHeight
            )
        } else {
            lp.height = kChartHeight
            mBinding.chartExample.layoutParams = lp
        }
    }

    private fun resetKChartHeight() {
        // Clears the percent kept by KLineUtil and also the K_LINE_HEIGHT preference, then
        // refreshSetting moves the slider and preview to the value KLineUtil now reports.
        KLineUtil.removeCurrentKChartHeightPercent()
        SharePrefrenceUtil.removeValue("K_LINE_HEIGHT")
        refreshSetting()
    }

    private fun setKChartHeight() {
        // Saves the raw slider value rather than the offset one, matching how refreshSetting reads
        // it back.
        KLineUtil.setCurrentKChartHeightPercent(mBinding.sideBar.getPercent())
        ToastUtils.showToast(getString(R.string.save_success))
        finish()
    }

    private fun vibrator() {
        mBinding.sideBar.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
    }
}
