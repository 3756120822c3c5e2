/*
 * Opens each chart settings screen from the Intent its launch function sends from a host activity,
 * lays the screen out, and drives it with clicks. It then reads what KLineUtil stored and starts
 * the screen again to see the saved value shown. The main looper is idled after each click so
 * posted work, toasts and dialogs settle before the assertions run. Sheets are found through
 * ShadowDialog's latest dialog, and their rows through holders that only exist once the list is
 * laid out.
 */
package com.ixrenix.chart.act

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrenix.chart.ChartTestApp
import com.ixrenix.chart.R
import com.ixrenix.chart.base.CoinProducer
import com.ixrenix.chart.model.KLineModelItem
import com.ixrenix.chart.model.KLineRiseDownItem
import com.ixrenix.chart.latestToast
import com.ixrenix.chart.layOut
import com.ixrenix.chart.utils.KLineUtil
import com.module.common.utils.UIUtils
import com.tortato.exchange.transaction.adapter.TimeStepSettingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The chart module's three settings screens, started from the Intents their launch() functions send.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChartTestApp::class)
class KLineSettingScreensTest {

    /**
     * The application context serves the string and colour lookups the assertions compare against.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the screen the way launch(context) does from the chart's screens, and returns it laid out. */
    private fun <A : android.app.Activity> start(type: Class<A>, launch: (Context) -> Unit): A {
        // A bare Activity only hosts launch(). Robolectric records the Intent it starts without
        // opening it, and nextStartedActivity takes that Intent.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        launch(host)
        val intent: Intent = shadowOf(host).nextStartedActivity
        // Fails early if launch() starts a different screen than the one expected.
        assertEquals(type.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Laying out the decor view at phone size gives the lists a size, so their rows bind
        // before any tap.
        activity.window.decorView.layOut()
        idle()
        return activity
    }

    private fun string(id: Int) = context.getString(id)

    @Test
    fun timeStepsNeedExactlyFiveAndAreSavedForTheContractChart() {
        val screen = start(KLineTimeSettingActivity::class.java) { KLineTimeSettingActivity.launch(it) }
        val list = screen.mBinding.recyclerView
        val adapter = list.adapter as TimeStepSettingAdapter
        assertEquals(5, adapter.getSelectedCount())
        // Lays the list out again before each tap so the row's holder exists; an unbound position
        // gives null and the !! throws.
        fun tap(position: Int) {
            list.layOut()
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            idle()
        }
        // Both index lists are fixed before any tap, from the initial five selected rows.
        val unselected = (0 until adapter.itemCount).filter { !adapter.isSelected(it) }
        val selected = (0 until adapter.itemCount).filter { adapter.isSelected(it) }

        // A sixth choice is refused with the maximum toast and the count stays at five.
        tap(unselected[0])
        assertEquals(string(R.string.choose_time_step_max), latestToast())
        assertEquals(5, adapter.getSelectedCount())

        // Deselecting one leaves four, so save warns that five are needed and the screen stays
        // open.
        tap(selected[0])
        screen.mBinding.btnSave.performClick()
        idle()
        assertEquals(string(R.string.choose_5_time_step), latestToast())
        assertFalse(screen.isFinishing)

        // unselected[0] was refused earlier, so it is still free; choosing it makes five and save
        // then finishes the screen.
        tap(unselected[0])
        val chosen = adapter.getSelectedTimeStep()
        screen.mBinding.btnSave.performClick()
        idle()
        assertTrue(screen.isFinishing)
        // Compared as sets, so the order of the stored steps is not checked.
        assertEquals(chosen.toSet(), KLineUtil.getSelectedTimeStepList(CoinProducer.COIN_CONTRACT).toSet())

        val reopened = start(KLineTimeSettingActivity::class.java) { KLineTimeSettingActivity.launch(it) }
        val again = reopened.mBinding.recyclerView.adapter as TimeStepSettingAdapter
        assertEquals(chosen.toSet(), again.getSelectedTimeStep().toSet())
    }

    @Test
    fun chartHeightIsSavedAndReadBack() {
        val screen = start(KLineHeightSetActivity::class.java) { KLineHeightSetActivity.launch(it) }
        val slider = screen.mBinding.sideBar
        assertEquals(KLineUtil.getCurrentKChartHeightPercent(), slider.getPercent())
        // Sets 80 straight on the slider, without a drag, before saving.
        slider.setPercent(80)
        screen.mBinding.btnSave.performClick()
        idle()
        assertTrue(screen.isFinishing)
        assertEquals(80, KLineUtil.getCurrentKChartHeightPercent())

        val reopened = start(KLineHeightSetActivity::class.java) { KLineHeightSetActivity.launch(it) }
        assertEquals(80, reopened.mBinding.sideBar.getPercent())
    }

    @Test
    fun candleStyleChosenInTheSheetIsSavedAndShown() {
        val screen = start(KLineSettingActivity::class.java) { KLineSettingActivity.launch(it, true, true) }
        val shown = screen.mBinding.kLineModel
        // Expects full solid as the shown style, which holds only while no earlier choice is
        // stored.
        assertEquals(KLineModelItem.FULL_SOLID.toString(), shown.text.toString())

        screen.mBinding.kLineModelLayout.performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        val rows = sheet.findViewById<RecyclerView>(R.id.dialog_recyclerView)
        rows.layOut()
        // Row 1 of the style sheet is the hollow-up style. Tapping it must close the sheet, store
        // the style and update the label.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertFalse(sheet.isShowing)
        assertEquals(KLineModelItem.UP_EMPTY, KLineUtil.getCurrentKLineModel())
        assertEquals(KLineModelItem.UP_EMPTY.toString(), shown.text.toString())

        val reopened = start(KLineSettingActivity::class.java) { KLineSettingActivity.launch(it, true, true) }
        assertEquals(KLineModelItem.UP_EMPTY.toString(), reopened.mBinding.kLineModel.text.toString())
    }

    @Test
    fun riseFallColoursAreSavedAndReadBackByTheChart() {
        // Opens the rise/fall sheet and taps the given row; per the assertions, row 1 is red-down
        // and row 0 red-up.
        fun pick(screen: KLineSettingActivity, row: Int) {
            screen.mBinding.riseDownLayout.performClick()
            idle()
            val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.dialog_recyclerView)
            rows.layOut()
            rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            idle()
        }
        val screen = start(KLineSettingActivity::class.java) { KLineSettingActivity.launch(it, true, true) }
        pick(screen, 1)
        assertEquals(KLineRiseDownItem.RED_DOWN.toString(), screen.mBinding.riseDownLike.text.toString())
        assertEquals(KLineRiseDownItem.RED_DOWN, KLineUtil.getCurrentRiseDown(context))
        // The Up colour resource resolves to a value that depends on the stored group, so the
        // chart reads the choice through ordinary colour lookups.
        assertEquals(Color.parseColor("#2EBD85"), UIUtils.getColor(context, R.color.Up))

        // The reopened screen shows the stored group: picking it again changes nothing, the other one switches.
        val reopened = start(KLineSettingActivity::class.java) { KLineSettingActivity.launch(it, true, true) }
        assertEquals(KLineRiseDownItem.RED_DOWN.toString(), reopened.mBinding.riseDownLike.text.toString())
        pick(reopened, 1)
        assertEquals(KLineRiseDownItem.RED_DOWN.toString(), reopened.mBinding.riseDownLike.text.toString())
        pick(reopened, 0)
        assertEquals(KLineRiseDownItem.RED_UP.toString(), reopened.mBinding.riseDownLike.text.toString())
        // Switching back changes what R.color.Up resolves to, so the lookup follows the stored
        // group rather than a fixed resource value.
        assertEquals(Color.parseColor("#F5465D"), UIUtils.getColor(context, R.color.Up))
    }
}
