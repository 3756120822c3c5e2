package com.ixrenix.chart

import android.view.View
import android.widget.TextView
import com.ixrenix.chart.base.SharePrefrenceUtil
import com.module.common.BaseLayerApp
import com.zenrorel.arch.XXF
import org.robolectric.shadows.ShadowToast

/** The chart module's part of the app's start: its settings store and the view library get the application. */
class ChartTestApp : BaseLayerApp() {
    override fun initConfig() {
        super.initConfig()
        SharePrefrenceUtil.setApplication(this)
        XXF.init(XXF.Builder(this) { null })
    }
}

/** Text of the newest toast (ToastUtils shows its text in its own view). */
fun latestToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.module.common.R.id.tv_toast)?.text?.toString()

/** Lays a view out at a phone's size so its lists bind their rows. */
fun View.layOut() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}
