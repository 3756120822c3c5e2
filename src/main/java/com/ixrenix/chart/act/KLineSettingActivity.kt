/*
 * Shows the current candlestick style, rise/fall colour convention and chart type, and lets the
 * user change the first two through action sheets. Each label is read back from KLineUtil by
 * refreshSetting, which runs on start and after each change, so the screen keeps no selection
 * state of its own. Choosing a style writes it through KLineUtil, while choosing a colour
 * convention sets a numbered colour group on TransactionColorManager. This screen only displays
 * the chart type.
 */
package com.ixrenix.chart.act

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixrenix.chart.R
import com.ixrenix.chart.base.CommonViewModel
import com.ixrenix.chart.base.SharePrefrenceUtil
import com.ixrenix.chart.base.TransactionColorManager
import com.ixrenix.chart.base.view.ActionSheetDialog
import com.ixrenix.chart.databinding.ActivityKLineSettingBinding
import com.ixrenix.chart.model.KLineModelItem
import com.ixrenix.chart.model.KLineRiseDownItem
import com.ixrenix.chart.model.KLineTypeItem
import com.ixrenix.chart.utils.KLineUtil
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat

class KLineSettingActivity : BaseActivity<CommonViewModel, ActivityKLineSettingBinding>() {

    companion object {
        /**
         * Both flags are put on the intent as boolean extras under their own names.
         */
        fun launch(context: Context, switchThemeEnable: Boolean, kLineModelEnable: Boolean) {
            val intent = Intent()
            intent.putExtra("switchThemeEnable", switchThemeEnable)
            intent.putExtra("kLineModelEnable", kLineModelEnable)
            intent.setClass(context, KLineSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_k_line_setting
    }

    override fun getReplaceView(): View {
        return mBinding.content
    }

    override fun init(savedInstanceState: Bundle?) {
        mBinding.kLineModelLayout.setOnClickListener {
            selectKLineModel()
        }
        mBinding.riseDownLayout.setOnClickListener {
            selectRiseDown()
        }
        mBinding.ivBack.clickNoRepeat {
            finish()
        }
        refreshSetting()
    }

    private fun getCurrentKLineModel(): KLineModelItem {
        return KLineUtil.getCurrentKLineModel()
    }

    private fun getKLineModelList(): List<KLineModelItem> {
        val list = mutableListOf<KLineModelItem>()
        list.add(KLineModelItem.FULL_SOLID) // 全实心
        list.add(KLineModelItem.UP_EMPTY) // 涨空心
        list.add(KLineModelItem.DOWN_EMPTY) // 跌空心
        return list
    }

    private fun selectKLineModel() {
        val title = getString(R.string.full_solid)
        val current = getCurrentKLineModel()
        val cancel = getString(R.string.quxiao_1)
        // Each item's selected flag is set by comparing it with the stored model, so the model in
        // use is the one marked in the sheet.
        val list = getKLineModelList()
            .map { it.apply { setItemSelect(it == current) } }

        ActionSheetDialog<KLineModelItem>(this, "", cancel, list) { sheet, menu ->
            val kLineModelItem = menu.item ?: return@ActionSheetDialog
            if (kLineModelItem is KLineModelItem) {
                if (current == kLineModelItem) {
                    return@ActionSheetDialog
                }
                // Persists the new style, then rewrites all three labels before closing the sheet.
                KLineUtil.setCurrentKLineModel(kLineModelItem)
                refreshSetting()
                sheet.dismiss()
            }
        }.show()
    }

    private fun getRiseDownList(): List<KLineRiseDownItem> {
        val list = mutableListOf<KLineRiseDownItem>()
        list.add(KLineRiseDownItem.RED_UP) // 红涨
        list.add(KLineRiseDownItem.RED_DOWN) // 绿涨
        return list
    }

    private fun selectRiseDown() {
        val current = getCurrentRiseDown()
        ActionSheetDialog.create(this, "", current, getRiseDownList()) { sheet, item ->
            item ?: return@create
            if (current == item) {
                return@create
            }
            // RED_DOWN maps to colour group 1 and any other choice, here RED_UP, to group 0; the
            // label then comes back through KLineUtil.getCurrentRiseDown.
            if (item == KLineRiseDownItem.RED_DOWN) {
                TransactionColorManager.setTransactionColorGroup(1)
            } else {
                TransactionColorManager.setTransactionColorGroup(0)
            }
            refreshSetting()
            sheet.dismiss()
            SharePrefrenceUtil.getSharedPreferences().edit().commit()
        }.show()
    }

    /**
     * Each of the three reads its value fresh from KLineUtil and sets one TextView from the
     * value's toString.
     */
    private fun refreshSetting() {
        refreshKLineModel()
        refreshRiseDown()
        refreshKlineType()
    }

    private fun refreshKLineModel() {
        mBinding.kLineModel.text = getCurrentKLineModel().toString()
    }

    private fun refreshRiseDown() {
        mBinding.riseDownLike.text = getCurrentRiseDown().toString()
    }

    private fun getCurrentRiseDown(): KLineRiseDownItem {
        // Unlike the other lookups, this one is given the activity as a Context.
        return KLineUtil.getCurrentRiseDown(this)
    }

    private fun refreshKlineType() {
        mBinding.klineTypeName.text = getCurrentKlineType().toString()
    }

    private fun getCurrentKlineType(): KLineTypeItem {
        return KLineUtil.getCurrentKLineType()
    }

}
