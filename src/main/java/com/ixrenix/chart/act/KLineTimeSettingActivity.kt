/*
 * Lets the user choose exactly five time steps for the contract chart from a four-column grid. The
 * adapter holds the selection: click handling caps it at five, reset clears the stored choice and
 * reloads KLineUtil's selection, and save persists the adapter's chosen steps only when there are
 * five. Every KLineUtil call goes through getCoinProducer, which fixes the scope to COIN_CONTRACT.
 */
package com.ixrenix.chart.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.tortato.exchange.transaction.adapter.TimeStepSettingAdapter
import com.ixrenix.chart.R
import com.ixrenix.chart.base.CoinProducer
import com.ixrenix.chart.base.CommonViewModel
import com.ixrenix.chart.base.ItemDecorationUtils
import com.ixrenix.chart.chart.TimeStep
import com.ixrenix.chart.databinding.ActivityKLineTimeStepSettingBinding
import com.ixrenix.chart.utils.KLineUtil
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.ToastUtils

class KLineTimeSettingActivity : BaseActivity<CommonViewModel, ActivityKLineTimeStepSettingBinding>() {
    private val adapter = TimeStepSettingAdapter()

    companion object {
        fun launch(context: Context) {
            val intent = Intent()
            intent.setClass(context, KLineTimeSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_k_line_time_step_setting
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

        // The layout manager and the decoration are both given four columns, with 16 as the
        // decoration's spacing values.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        mBinding.recyclerView.addItemDecoration(ItemDecorationUtils.getGridViewSizeDecoration(4, 16f, 16f, false))
        mBinding.recyclerView.adapter = adapter
        // A selected cell can always be unselected; an unselected one is added only while fewer
        // than five are chosen, so a sixth tap shows the max toast instead.
        adapter.setOnItemClickListener { adapter, holder, view, position, item ->
            item ?: return@setOnItemClickListener
            if (this@KLineTimeSettingActivity.adapter.isSelected(position)) {
                this@KLineTimeSettingActivity.adapter.toggleSelected(position)
            } else if (this@KLineTimeSettingActivity.adapter.getSelectedCount() < 5) {
                this@KLineTimeSettingActivity.adapter.toggleSelected(position)
            } else {
                ToastUtils.showToast(getString(R.string.choose_time_step_max))
            }
        }
        // Loads the available steps first, then marks the ones saved for this producer.
        adapter.bindData(true, KLineUtil.getTimeStepList(getCoinProducer()))
        adapter.initSelectedIndex(KLineUtil.getSelectedTimeStepList(getCoinProducer()))
        mBinding.btnReset.setOnClickListener {
            resetKChartHeight()
        }
        mBinding.btnSave.setOnClickListener {
            setKChartHeight()
        }
    }

    private fun resetKChartHeight() {
        // Clears the stored choice, then reloads whatever selection KLineUtil now reports and
        // redraws every cell with notifyDataSetChanged.
        KLineUtil.clearTimeStepSetting(getCoinProducer())
        adapter.initSelectedIndex(KLineUtil.getSelectedTimeStepList(getCoinProducer()))
        adapter.notifyDataSetChanged()
    }

    private fun setKChartHeight() {
        val value: List<TimeStep> = adapter.getSelectedTimeStep()
        // Saving needs exactly five; with four chosen, the toast asks for five, nothing is stored
        // and the screen stays open.
        if (value.size != 5) {
            ToastUtils.showToast(getString(R.string.choose_5_time_step))
            return
        }
        KLineUtil.setTimeStepSetting(getCoinProducer(), value)
        ToastUtils.showToast(getString(R.string.save_success))
        finish()
    }

    private fun getCoinProducer(): CoinProducer {
        return CoinProducer.COIN_CONTRACT
    }
}
