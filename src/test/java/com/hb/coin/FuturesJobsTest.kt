/*
 * Drives the Contract tab and the futures screens it opens against Stand.server, for an account
 * funded with 1000 USDT. contractTab logs in, runs an optional setup block through ApiRepository,
 * launches MainActivity and returns the tab's fragment. Each test then taps views, finds dialogs
 * by fragment tag and checks both the screen and what ApiRepository reads back from the server.
 * Activities built here with Robolectric.buildActivity are kept in pages, and endPages destroys
 * them after every test, before Stand.finish. Waits are fixed Stand.idleFor spans, so a step that
 * needs more time fails at the next assertion.
 */
package com.hb.coin

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hb.coin.api.ApiRepository
import com.hb.coin.ui.common.CoinSelectDialog
import com.hb.coin.ui.common.adapter.CoinChangeContractAdapter
import com.hb.coin.ui.contract.AgreementDialog
import com.hb.coin.ui.contract.AllCloseDialog
import com.hb.coin.ui.contract.BackHandDialog
import com.hb.coin.ui.contract.CangweiDialog
import com.hb.coin.ui.contract.ChangeBzMoneyDialog
import com.hb.coin.ui.contract.ChangeReverseDialog
import com.hb.coin.ui.contract.ContractFragment
import com.hb.coin.ui.contract.ContractHoldFragment
import com.hb.coin.ui.contract.ContractHoldZyzsDialog
import com.hb.coin.ui.contract.ContractOrderCloseDialog
import com.hb.coin.ui.contract.ContractOrderDialog
import com.hb.coin.ui.contract.ContractPlanFragment
import com.hb.coin.ui.contract.ContractWeituoFragment
import com.hb.coin.ui.contract.ContractZyzsDialog
import com.hb.coin.ui.contract.FunctionContractDialog
import com.hb.coin.ui.contract.GuideDialog
import com.hb.coin.ui.contract.LeverDialog
import com.hb.coin.ui.contract.PositionModelDialog
import com.hb.coin.ui.contract.RiskConfirmDialog
import com.hb.coin.ui.contract.SharePositionDialog
import com.hb.coin.ui.contract.ShowIncomeDialog
import com.hb.coin.ui.contract.info.ContractInfoActivity
import com.hb.coin.ui.contract.info.ContractMarkPriceFragment
import com.hb.coin.ui.contract.info.ContractZjflFragment
import com.hb.coin.ui.contract.record.ContractBillRecordActivity
import com.hb.coin.ui.contract.record.ContractOrderActivity
import com.hb.coin.ui.contract.record.ContractOrderDealFragment
import com.hb.coin.ui.contract.record.ContractOrderDetailActivity
import com.hb.coin.ui.contract.record.ContractOrderEntrustFragment
import com.hb.coin.ui.contract.record.SelectContractDialog
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.view.AlertTipDialog
import com.hb.coin.view.ItemSelectDialog
import com.ixrenix.chart.latestToast
import com.ixrenix.chart.layOut
import com.smallbuer.jsbridge.core.BridgeTiny
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Fetches [email]'s funded futures account through the app's Contract tab: jobs 33-46. */
@RunWith(RobolectricTestRunner::class)
class FuturesJobsTest {
    @After
    fun end() {
        // Screens this file built itself are torn down first. Stand.finish then ends the rest.
        endPages()
        Stand.finish()
    }

    @Test
    fun panelShowsThePairDepthAndBalance() {
        val f = contractTab("panel@example.com")
        assertEquals("BTC/USDT", f.mBinding.tvCurrency.text.toString())
        // Each side of the book needs at least one non-empty entry with a positive price.
        assertTrue(f.buyAdapter.data.any { !it.isEmpty && it.price.toDouble() > 0 })
        assertTrue(f.sellAdapter.data.any { !it.isEmpty && it.price.toDouble() > 0 })
        assertEquals("1000.0000 USDT", f.mBinding.tvBalance.text.toString())
        // the pair's ticker and funding rate with its countdown, depth by tens, the mini k-line
        assertTrue(listOf(f.mBinding.tvLastPrice, f.mBinding.tvPriceMark).all { it.text.toString().replace(",", "").toDouble() > 0 })
        // the mark price is the index topic's mark (the stand-in's 10 s average), not its last price: read at a fresh push
        val pushed = f.mBinding.tvPriceMark.text.toString()
        // Waits in 20 ms steps, up to 100 steps or 2 s, for the mark label to change, so the value
        // read next comes from a fresh push. If it never changes, the loop just ends.
        repeat(100) { if (f.mBinding.tvPriceMark.text.toString() == pushed) Stand.idleFor(20) }
        val index = runBlocking { ApiRepository.getMarkPriceAll() }.data.first { it.symbol == "btc_usdt" }.data.map { it.toDouble() }
        val mark = f.mBinding.tvPriceMark.text.toString().replace(",", "").toDouble()
        // The shown mark must lie nearer to element 0 of the index data than to element 1.
        assertTrue(abs(mark - index[0]) < abs(mark - index[1]))
        assertTrue(f.mBinding.tvUpDowm.text.endsWith("%") && f.mBinding.tvZjfl.text.endsWith("%"))
        // The funding countdown is three two-digit fields, for example 07:59:30.
        assertTrue(f.mBinding.tvDjs.text.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        f.mBinding.layoutJd.tap()
        f.pick("select", 2)
        // Row 2 of the depth picker shows as "10".
        assertEquals("10", f.mBinding.tvJd.text.toString())
        f.mBinding.ivKline.tap()
        assertEquals(View.GONE, f.minKFragment!!.mBinding.layoutStop.visibility)

        // first use: the guide, then the risk disclaimer before the first order
        assertTrue(f.childFragmentManager.findFragmentByTag("guide") is GuideDialog)
        // The first order attempt shows AgreementDialog, and no confirm dialog yet.
        f.mBinding.etPrice.setText("60000")
        f.mBinding.etNumber.setText("0.01")
        f.mBinding.tvBuy.tap()
        val agreement = f.childFragmentManager.findFragmentByTag("agreement") as AgreementDialog
        assertEquals(null, f.childFragmentManager.findFragmentByTag("order"))
        // Polls every 100 ms, up to 10 s, until the agreement dialog lets OK through.
        repeat(100) { if (!agreement.isOk) Stand.idleFor(100) }
        agreement.mBinding.tvOk.tap()
        // OK signs the disclaimer at the server. The next buy goes on to the confirm dialog.
        assertEquals(1, runBlocking { ApiRepository.getUserSetting() }.data!!.swapSignDisclaimer)
        f.mBinding.tvBuy.tap()
        assertTrue(f.childFragmentManager.findFragmentByTag("order") is ContractOrderDialog)

        // another pair from the picker
        f.mBinding.layoutCoin.tap(1500)
        // The pair list sits inside the coin picker's USDT page.
        val list = (f.childFragmentManager.findFragmentByTag("coinSelect") as CoinSelectDialog).contractLabelFragment!!.usdtFragment!!.mBinding.rv
        // Rows only get view holders after a layout pass.
        list.layOut()
        // A missing ETH/USDT gives index -1. The view holder lookup then returns null, and !!
        // fails there.
        val row = (list.adapter as CoinChangeContractAdapter).data.indexOfFirst { it.symbol == "ETH/USDT" }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.layoutAll).tap(1500)
        assertEquals("ETH/USDT", f.mBinding.tvCurrency.text.toString())
        // a book row shows its entry's amount in the coin, at the pair's coin scale (ETH's 3)
        Stand.idleFor(1500)
        f.mBinding.rvSell.layOut()
        val entry = f.sellAdapter.data.indexOfFirst { !it.isEmpty }
        val amount = f.mBinding.rvSell.findViewHolderForAdapterPosition(entry)!!.itemView.findViewById<TextView>(R.id.tv_amount)
        // The shown amount is the entry's amount cut down to 3 decimals. For example, 0.12345
        // shows as "0.123".
        assertEquals(BigDecimal.valueOf(f.sellAdapter.data[entry].amount).setScale(3, RoundingMode.DOWN).toPlainString(), amount.text.toString())
    }

    @Test
    fun marketLongAndPlanOrderAreListed() {
        // Signing beforehand keeps AgreementDialog from appearing in marketBuy.
        val f = contractTab("open@example.com") { signDisclaimer() }
        f.marketBuy("0.01")
        Stand.idleFor(2500)
        assertEquals(App.instance.getString(R.string.weituochenggong), latestToast())
        val hold = f.hold()
        // One position with side 1 and amount 0.01.
        assertEquals(listOf("1 0.01"), hold.mAdapter.data.map { "${it.side} ${it.amount}" })
        // Margin taken for the position leaves less than the 1000 USDT balance.
        assertTrue(f.mBinding.tvBalance.text.toString().removeSuffix(" USDT").toDouble() < 1000)
        assertEquals(App.instance.getString(R.string.holding) + "(1)", f.mBinding.tvPosition.text.toString())
        // equity, PnL and risk; the row's liquidation price and risk; its price follows the ticker
        assertTrue(listOf(f.mBinding.tvAccountEquity, f.mBinding.tvWinLose, f.mBinding.tvAllPositionRisk).all { it.text.isNotEmpty() })
        assertTrue(hold.mAdapter.data[0].run { pingPrice.isNotEmpty() && risk.isNotEmpty() })
        val price = hold.mAdapter.data[0].currentPrice
        Stand.idleFor(3000)
        // The row's current price must move within 3 s.
        assertNotEquals(price, hold.mAdapter.data[0].currentPrice)

        // a plan order: sell 0.01 at 1000 once the last price falls to 1100
        f.mBinding.tvTradeType.tap()
        // Row 2 of the trade type picker is the plan order form, with its trigger field etZyzs.
        f.pick("select", 2)
        f.mBinding.etZyzs.setText("1100")
        f.mBinding.etPrice.setText("1000")
        f.mBinding.etNumber.setText("0.01")
        f.mBinding.tvSell.tap()
        (f.childFragmentManager.findFragmentByTag("order") as ContractOrderDialog).mBinding.tvOk.tap()
        Stand.idleFor(1000)
        assertEquals(App.instance.getString(R.string.plan_weituo) + "(1)", f.mBinding.tvPlan.text.toString())
        // The trigger may come back with decimals, such as "1100.00". Only the part before the
        // point is compared.
        assertEquals("1100", runBlocking { ApiRepository.getContractEntrust() }.data[0].triggerPrice.substringBefore("."))
    }

    @Test
    fun anOrderAboveItsLeverageTierIsOfferedTheTiersMaxVolume() {
        val f = contractTab("tier@example.com") { signDisclaimer() }
        // 100 BTC goes beyond what the leverage tier allows, so RiskConfirmDialog appears instead
        // of an order.
        f.marketBuy("100")
        Stand.idleFor(1000)
        // at 20x the exchange's risk tiers let a position be worth 1000000 USDT at most
        val risk = f.childFragmentManager.findFragmentByTag("risk") as RiskConfirmDialog
        val offer = risk.mBinding.tvContent.text.toString()
        risk.mBinding.tvOk.tap()
        Stand.idleFor(1000)
        // After OK the amount field holds the tier's maximum. The offer text must name exactly
        // that amount in BTC.
        val most = f.mBinding.etNumber.text.toString()
        assertEquals(App.instance.getString(R.string.risk_confrim_tips_2, "$most BTC"), offer)
        // toInt throws unless the maximum is a whole number.
        assertTrue(most.toInt() in 1..99)
        assertEquals("Insufficient futures balance", latestToast()) // the max is ordered at once, beyond 1000 USDT of margin
        // The rejected order leaves no position.
        assertEquals(0, positions().size)
    }

    @Test
    fun leverageIsSetAtTheExchangeAndShown() {
        val f = contractTab("lever@example.com")
        f.mBinding.layoutLever.tap()
        val d = f.childFragmentManager.findFragmentByTag("lever") as LeverDialog
        // Zero is refused with a toast and the dialog stays open.
        d.mBinding.etLever.setText("0")
        d.mBinding.tvOk.tap()
        assertEquals(App.instance.getString(R.string.lever_cannot_be_zero), latestToast())
        d.mBinding.etLever.setText("50")
        // Typing alone shows the warning. OK is not needed for it.
        assertEquals(View.VISIBLE, d.mBinding.layoutInfo.visibility) // above 20x the dialog warns of the risk
        assertEquals(App.instance.getString(R.string.lever_tips), (d.mBinding.layoutInfo.getChildAt(0) as TextView).text.toString())
        d.mBinding.tvOk.tap()
        Stand.idleFor(800)
        assertEquals("50x", f.mBinding.tvLever.text.toString())
        // The panel and the server both hold 50.
        assertEquals(50, runBlocking { ApiRepository.getContractLever("btc_usdt") }.data!!.leverage)
    }

    @Test
    fun hedgeModeUsdtUnitAndIsolatedMarginAreSet() {
        // the account's futures unit was set to USDT on another install; nothing is stored on this device
        val f = contractTab("modes@example.com") { signDisclaimer(); openLong("0.01"); runBlocking { ApiRepository.contractModifyPre(3) } }
        f.mBinding.ivMore.tap()
        (f.childFragmentManager.findFragmentByTag("function") as FunctionContractDialog).mBinding.rv.tapRow(2)
        val d = f.requireActivity().supportFragmentManager.findFragmentByTag("pos_model") as PositionModelDialog
        d.mBinding.layoutShuang.tap()
        d.mBinding.tvOk.tap()
        // refused while a position is open: the dialog stays and says why; once it is closed the mode is set
        assertEquals(View.VISIBLE, d.mBinding.layoutInfo.visibility)
        // The dialog's info text gives the reason the change was refused.
        assertEquals(App.instance.getString(R.string.label_position_mode_locked), (d.mBinding.layoutInfo.getChildAt(0) as TextView).text.toString())
        // Closing all positions at the server lets the same OK go through.
        runBlocking { ApiRepository.cancelAllHold("") }
        d.mBinding.tvOk.tap()
        Stand.idleFor(500)
        assertEquals(App.instance.getString(R.string.shezhichenggong), latestToast())
        // Choosing layoutShuang stores positionClass 2.
        assertEquals(2, runBlocking { ApiRepository.getPositionModel() }.data!!.positionClass)

        // the saved unit reaches the panel, the book (amount times price) and the confirm dialog
        assertEquals("USDT", f.mBinding.tvZhang.text.toString())
        Stand.idleFor(1500)
        f.mBinding.rvSell.layOut()
        val entry = f.sellAdapter.data.indexOfFirst { !it.isEmpty }
        val row = f.mBinding.rvSell.findViewHolderForAdapterPosition(entry)!!.itemView.findViewById<TextView>(R.id.tv_amount)
        // In USDT units a book row shows amount times price. The comparison allows 1.0 for
        // rounding and grouping.
        val usdt = f.sellAdapter.data[entry].amount * f.sellAdapter.data[entry].price.toDouble()
        assertEquals(usdt, row.text.toString().replace(",", "").toDouble(), 1.0)
        f.mBinding.etPrice.setText("1000")
        f.mBinding.etNumber.setText("40")
        f.mBinding.tvBuy.tap()
        val order = f.childFragmentManager.findFragmentByTag("order") as ContractOrderDialog
        // The confirm dialog shows the typed number with the current unit.
        assertEquals("40 USDT", order.mBinding.tvNumber.text.toString())
        // Closing the dialog lets the next buy open a new one under the same tag.
        order.mBinding.ivClose.tap()
        // picking BTC stores coin and saves it for the account
        f.mBinding.layoutZhang.tap()
        // Row 0 of the unit picker is BTC. The server's unitType becomes 2 for this account.
        f.pick("select", 0)
        Stand.idleFor(500)
        assertEquals("BTC", f.mBinding.tvZhang.text.toString())
        assertEquals(2, runBlocking { ApiRepository.contractPreSetting() }.data!!.unitType)
        f.mBinding.etNumber.setText("40")
        f.mBinding.tvBuy.tap()
        assertEquals("40 BTC", (f.childFragmentManager.findFragmentByTag("order") as ContractOrderDialog).mBinding.tvNumber.text.toString())

        f.mBinding.layoutCangwei.tap()
        val cangwei = f.childFragmentManager.findFragmentByTag("cangwei") as CangweiDialog
        // each choice says which mode it is
        assertEquals(listOf(R.string.crossed, R.string.fixed).map { App.instance.getString(it) },
            listOf(cangwei.mBinding.ivQuan, cangwei.mBinding.ivZhu).map { ((it.parent as ViewGroup).getChildAt(1) as TextView).text.toString() })
        // layoutZhu is isolated margin. OK closes the dialog once the change is accepted.
        cangwei.mBinding.layoutZhu.tap()
        cangwei.mBinding.tvOk.tap()
        assertEquals(null, f.childFragmentManager.findFragmentByTag("cangwei"))
        // the exchange keeps isolated margin for the contract: a second switch to it is refused
        assertEquals("500", runBlocking { ApiRepository.contractChangeCangwei(f.coinDetailEntity!!.id, 2, "FIXED") }.code)
    }

    @Test
    fun contractInfoShowsFundingHistoryAndMarkPrices() {
        val f = contractTab("info@example.com")
        f.mBinding.ivMore.tap()
        (f.childFragmentManager.findFragmentByTag("function") as FunctionContractDialog).mBinding.rv.tapRow(1)
        // Robolectric only records the start. The activity is then built from that intent and
        // destroyed in finally.
        val next = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(ContractInfoActivity::class.java.name, next.component!!.className)
        val info = Robolectric.buildActivity(ContractInfoActivity::class.java, next).setup()
        try {
            Stand.idleFor(2000)
            val rates = info.get().supportFragmentManager.fragments.filterIsInstance<ContractZjflFragment>().first().mAdapter.data
            assertTrue(rates.isNotEmpty())
            // Moving to page 1 makes the mark price fragment load its list.
            info.get().mBinding.vp.currentItem = 1
            Stand.idleFor(1500)
            val mark = info.get().supportFragmentManager.fragments.filterIsInstance<ContractMarkPriceFragment>().first()
            assertTrue(mark.mAdapter.data.isNotEmpty())
        } finally {
            info.pause().stop().destroy()
        }
    }

    @Test
    fun historyFromThePositionPageListsFinishedOrdersAndTheirDetail() {
        val orders = orderHistory("history@example.com")
        // orderHistory opened and closed one position, which gives two finished orders.
        assertEquals(2, runBlocking { ApiRepository.orderFinished(1, 20, "") }.data!!.data.size)
        val entrust = orders.supportFragmentManager.fragments.filterIsInstance<ContractOrderEntrustFragment>().first()
        // The entrust list shows the newer order first, with action 1 and then 0.
        assertEquals(listOf(1, 0), entrust.mAdapter.data.map { it.action })
        val deals = orders.supportFragmentManager.fragments.filterIsInstance<ContractOrderDealFragment>().first()
        assertEquals(2, deals.mAdapter.data.size)
        entrust.filterTo("ETH/USDT")
        // Filtering to a pair with no orders empties the list. Filtering back restores both.
        assertEquals(0, entrust.mAdapter.data.size)
        entrust.filterTo("BTC/USDT")
        assertEquals(2, entrust.mAdapter.data.size)
        val rv = entrust.mBinding.rv
        rv.layOut()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivCopy).tap()
        // The row's copy button copies to the clipboard and toasts fuzhisuccess.
        assertEquals(App.instance.getString(R.string.fuzhisuccess), latestToast())
        rv.tapRow(0)
        val next = shadowOf(orders).nextStartedActivity
        assertEquals(ContractOrderDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(ContractOrderDetailActivity::class.java, next).setup()
        try {
            Stand.idleFor(1000)
            // The detail of the first row is the closing order, shown as pingduo.
            assertEquals(App.instance.getString(R.string.pingduo), detail.get().mBinding.tvBuy.text.toString())
        } finally {
            detail.pause().stop().destroy()
        }

        // a canceled plan order reads canceled in the plan history
        runBlocking {
            // A plan order with trigger 1100 is placed through ApiRepository and then canceled,
            // outside the screen.
            ApiRepository.contractOrder2("0.01", "0", 20, 1, "1000", 1, false, false, "", "", "btc_usdt", 1, 3, "1100", 1, false)
            ApiRepository.orderPlanCancelAll("")
        }
        val plan = orders.supportFragmentManager.fragments.filterIsInstance<com.hb.coin.ui.contract.record.ContractOrderPlanFragment>().first()
        // The plan list only learns of the canceled order after a refresh.
        plan.mBinding.refreshLayout.autoRefresh()
        Stand.idleFor(1500)
        plan.mBinding.rv.layOut()
        val status = plan.mBinding.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tvStatus)
        assertEquals(App.instance.getString(R.string.weituo_type_3), status.text.toString())
    }

    @Test
    fun billListsTheAccountsFlowByType() {
        val orders = orderHistory("bill@example.com")
        orders.mBinding.ivRecord.tap()
        val next = shadowOf(orders).nextStartedActivity
        assertEquals(ContractBillRecordActivity::class.java.name, next.component!!.className)
        val bill = Robolectric.buildActivity(ContractBillRecordActivity::class.java, next).setup()
        try {
            Stand.idleFor(1000)
            // The bill lists the account's two events newest first, 204 then 201.
            assertEquals(listOf(204, 201), bill.get().mAdapter.data.map { it.event })
            bill.get().mBinding.layoutType.tap()
            (bill.get().supportFragmentManager.findFragmentByTag("type") as ItemSelectDialog).mBinding.recyclerView.tapRow(4)
            // Row 4 of the type filter keeps only event 201.
            Stand.idleFor(500)
            assertEquals(listOf(201), bill.get().mAdapter.data.map { it.event })
        } finally {
            bill.pause().stop().destroy()
        }
    }

    @Test
    fun positionPageSetsTakeProfitReversesAndClosesAll() {
        // Evaluated for its effect before logIn, as in contractTab and orderHistory.
        Stand.server
        Stand.logIn("h5pos@example.com")
        Stand.idleFor(1000)
        // The position is opened before launch, so the page works on one that already exists.
        openLong("0.01")
        Stand.launch()
        // openPrice from the server is the price the page message carries.
        val price = positions()[0].openPrice
        val web = pageSends("position", action("TPSL", true, price))
        val tpsl = web.supportFragmentManager.findFragmentByTag("zyzs_dialog") as ContractZyzsDialog
        // OK with an empty take-profit price toasts input_zy.
        tpsl.mBinding.tvOk.tap()
        assertEquals(App.instance.getString(R.string.input_zy), latestToast())
        // Twice the open price is a take-profit above it, suitable for a long. For example, 60000
        // gives 120000.
        val above = (price.toDouble() * 2).toInt().toString()
        tpsl.mBinding.etZyPrice.setText(above)
        tpsl.mBinding.tvOk.tap()
        assertEquals(App.instance.getString(R.string.qingshurupingcangshuliang), latestToast())
        tpsl.mBinding.etZyNumber.setText("0.01")
        tpsl.mBinding.tvOk.tap()
        Stand.idleFor(500)
        assertEquals(App.instance.getString(R.string.weituochenggong), latestToast())
        // The take-profit is recorded on the position as spPrice.
        assertEquals(above, positions()[0].spPrice.substringBefore("."))

        // A second BridgeTiny on the same WebView sends the reversal message. The app's handler
        // runs for it as for the first.
        BridgeTiny(web.mBinding.htWebview).callHandler("postMessage", action("handback", true, price), null)
        Stand.idleFor(700)
        (web.supportFragmentManager.findFragmentByTag("back_hand_dialog") as BackHandDialog).mBinding.tvOk.tap()
        Stand.idleFor(500)
        assertEquals(App.instance.getString(R.string.orderSuccess), latestToast())
        // The long has flipped to a short (side 2) of the same 0.01.
        assertEquals(listOf("2 0.01"), positions().map { "${it.side} ${it.amount}" })

        BridgeTiny(web.mBinding.htWebview).callHandler("postMessage", action("allPing", false, price), null)
        Stand.idleFor(700)
        (web.supportFragmentManager.findFragmentByTag("all_ping_dialog") as AllCloseDialog).mBinding.tvSure.tap()
        Stand.idleFor(800)
        // One-key close toasts one_closeSuc, and the server lists no position.
        assertAllPositionsClosed()
    }

    @Test
    fun positionPnlIsSharedAsAnImage() {
        val f = contractTab("share@example.com") { openLong("0.01") }
        // Taps the share icon on the first position row.
        f.positionRow(R.id.ivShare)
        (f.hold().childFragmentManager.findFragmentByTag("share_dialog") as ShowIncomeDialog).mBinding.layout2.tap()
        val share = f.requireActivity().supportFragmentManager.findFragmentByTag("income2_dialog") as SharePositionDialog
        // Without a layout pass the dialog's content has no size to draw into the shared image.
        share.mBinding.content.layOut() // the dialog's window as a device lays it out
        share.mBinding.layoutTg.tap()
        val chooser = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra overload only exists from API 33, so the deprecated one is
        // used.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", send.type)
        // The picture is written as a JPEG into the cache folder before the chooser starts.
        assertTrue(App.instance.cacheDir.listFiles()!!.any { it.name.endsWith(".jpg") && it.length() > 0 })
    }

    @Test
    fun closeAPartAtALimitPriceThenCloseAllAtOnce() {
        val f = contractTab("close@example.com") { openLong("0.02") }
        f.positionRow(R.id.tvPing)
        val d = f.hold().childFragmentManager.findFragmentByTag("ping_dialog") as ContractOrderCloseDialog
        // An empty price field toasts please_input_price.
        d.mBinding.etPrice.setText("")
        d.mBinding.tvOk.tap()
        assertEquals(App.instance.getString(R.string.please_input_price), latestToast())
        // 90% of the current price with decimals dropped. For example, 60000.5 gives 54000.
        val below = (f.hold().mAdapter.data[0].currentPrice.toDouble() * 0.9).toInt().toString()
        d.mBinding.etPrice.setText(below)
        // An amount of 0 toasts qtxshul.
        d.mBinding.etAmount.setText("0")
        d.mBinding.tvOk.tap()
        assertEquals(App.instance.getString(R.string.qtxshul), latestToast())
        d.mBinding.etAmount.setText("0.01")
        // Closing a long below the market shows a negative estimate.
        assertTrue(d.mBinding.tvGet.text.startsWith("-")) // the estimated loss
        d.mBinding.tvOk.tap()
        assertEquals(App.instance.getString(R.string.orderSuccess), latestToast())
        Stand.idleFor(2500) // the stand-in fills a sell limit below the price at its next tick
        // The fill is read back after a refresh of the positions list. Half of the 0.02 is left.
        f.mBinding.refreshLayout.autoRefresh()
        Stand.idleFor(2000)
        assertEquals(listOf("0.01"), f.hold().mAdapter.data.map { it.amount })

        // Close-all asks for confirmation in an AlertTipDialog first.
        f.hold().mBinding.tvCancelAll.tap()
        (f.hold().childFragmentManager.findFragmentByTag("one_key_ping_dialog") as AlertTipDialog).mBinding.tvSure.tap()
        assertAllPositionsClosed()
    }

    @Test
    fun marginDialogAddsToThePosition() {
        val f = contractTab("margin@example.com") { openLong("0.01") }
        f.positionRow(R.id.tvMarketAdd)
        Stand.idleFor(1000)
        val d = f.hold().childFragmentManager.findFragmentByTag("bzj_dialog") as ChangeBzMoneyDialog
        // OK with no amount toasts qshurujiaoyishuliang.
        d.mBinding.tvOk.tap()
        assertEquals(App.instance.getString(R.string.qshurujiaoyishuliang), latestToast())
        d.mBinding.etAmount.setText("1000")
        d.mBinding.tvOk.tap()
        // 1000 in coin units is above the addable maximum, and the toast starts with maxAddMargin.
        assertTrue(latestToast()!!.startsWith(App.instance.getString(R.string.maxAddMargin)))
        d.mBinding.layoutUnit.tap()
        // Row 1 of the unit popup switches the amount to USDT. 5000 USDT is more than the balance
        // and toasts bzjbz.
        unitRow(1) // margin in USDT
        d.mBinding.etAmount.setText("5000")
        d.mBinding.tvOk.tap()
        assertEquals(App.instance.getString(R.string.bzjbz), latestToast())
        d.mBinding.layoutUnit.tap()
        // Back in coin units, adding 0.01 succeeds. The server then lists the position's amount as
        // 0.02.
        unitRow(0)
        d.mBinding.etAmount.setText("0.01")
        d.mBinding.tvOk.tap()
        Stand.idleFor(500)
        assertEquals(App.instance.getString(R.string.shezhichenggong), latestToast())
        assertEquals(listOf("0.02"), positions().map { it.amount })
    }

    @Test
    fun reverseFlipsThePositionToShort() {
        val f = contractTab("reverse@example.com") { openLong("0.01") }
        f.positionRow(R.id.tvReverse)
        (f.hold().childFragmentManager.findFragmentByTag("back_hand_dialog") as ChangeReverseDialog).mBinding.tvOk.tap()
        Stand.idleFor(500)
        assertEquals(App.instance.getString(R.string.orderSuccess), latestToast())
        // Reversing a long of 0.01 leaves a short (side 2) of 0.01.
        assertEquals(listOf("2 0.01"), positions().map { "${it.side} ${it.amount}" })
    }

    @Test
    fun takeProfitIsSetOnAPositionAndCanceled() {
        val f = contractTab("tpsl@example.com") { openLong("0.02") }
        f.positionRow(R.id.tvZyzs)
        val d = f.hold().childFragmentManager.findFragmentByTag("zyzs_dialog") as ContractHoldZyzsDialog
        d.mBinding.tvOk.tap()
        // OK with no take-profit and no stop-loss toasts input_zy. A price of 0 gives the same
        // toast.
        assertEquals(App.instance.getString(R.string.input_zy), latestToast())
        d.mBinding.etZyPrice.setText("0")
        d.mBinding.tvOk.tap()
        assertEquals(App.instance.getString(R.string.input_zy), latestToast())
        d.mBinding.etZyPrice.setText("")
        d.mBinding.layoutZsPrice.tap()
        unitRow(1) // a limit stop-loss, whose order price may be signed: a lone minus is no price
        d.mBinding.etZsMoney.setText("-")
        d.mBinding.tvOk.tap()
        // The stop-loss price "-" toasts zs_wt_price_tips.
        assertEquals(App.instance.getString(R.string.zs_wt_price_tips), latestToast())
        d.mBinding.layoutZsPrice.tap()
        unitRow(0)
        // Twice the current price, truncated to whole units, gives a take-profit well above the
        // market.
        val above = (f.hold().mAdapter.data[0].currentPrice.toDouble() * 2).toInt()
        d.mBinding.layoutZyPrice.tap()
        unitRow(1) // a limit take-profit: its trigger, then its order price
        d.mBinding.layoutTypeNumber.tap()
        unitRow(1) // for part of the position
        d.mBinding.etNumber.setText("0.01")
        d.mBinding.etZyPrice.setText("$above")
        d.mBinding.etZyMoney.setText("${above - 1}")
        // The order is for part of the position only, 0.01 of 0.02.
        d.mBinding.tvOk.tap()
        Stand.idleFor(500)
        assertEquals(App.instance.getString(R.string.weituochenggong), latestToast())
        val tp = positions()[0]
        // etZyPrice ends up in spPrice, etZyMoney in spTriggerPrice, and the part's amount in
        // spSlPartData. spType is 1.
        assertEquals("$above ${above - 1} 1 0.01", "${tp.spPrice.toDouble().toInt()} ${tp.spTriggerPrice.toDouble().toInt()} ${tp.spType} ${tp.spSlPartData[0].amount}")

        Stand.idleFor(2000)
        // Tapping layoutZyzs expands the row's list of its take-profit and stop-loss entries.
        f.positionRow(R.id.layoutZyzs)
        val entries = f.hold().mBinding.rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvZyzs)
        entries.layOut()
        // After the entry's own cancel the position's spPrice is back to 0.
        entries.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvCancel).tap(1200) // the entry's own cancel
        assertEquals(0.0, positions()[0].spPrice.toDouble(), 0.0)

        // A new take-profit is set directly at the server. The refresh brings it into the row.
        runBlocking { ApiRepository.setZyzs(positions()[0].id, "0.01", false, true, "", "", 1, "$above", "$above", 2, 1, 1) }
        f.mBinding.refreshLayout.autoRefresh()
        Stand.idleFor(2000)
        f.positionRow(R.id.layoutZyzs)
        // The row's cancel-all clears every entry and toasts chexiaochenggong.
        f.positionRow(R.id.tvCancelAll)
        Stand.idleFor(500)
        assertEquals(App.instance.getString(R.string.chexiaochenggong), latestToast())
        assertEquals(0.0, positions()[0].spPrice.toDouble(), 0.0)
    }

    @Test
    fun openAndPlanOrdersAreCanceledFromTheirLists() {
        val f = contractTab("cancel@example.com") {
            runBlocking {
                // Two orders differ only in type and trigger. The first is listed under open
                // orders, the second under plan orders with trigger 1100.
                ApiRepository.contractOrder2("0.01", "0", 20, 1, "1000", 1, false, false, "", "", "btc_usdt", 1, 1, "", 1, false)
                ApiRepository.contractOrder2("0.01", "0", 20, 1, "1000", 1, false, false, "", "", "btc_usdt", 1, 3, "1100", 1, false)
            }
        }
        val weituo = f.childFragmentManager.fragments.filterIsInstance<ContractWeituoFragment>().first()
        // Only the open order reaches the open orders list. The plan order goes to the plan list.
        assertEquals(1, weituo.mAdapter.data.size)
        f.mBinding.tvWeituo.tap()
        val rv = weituo.mBinding.rv
        rv.layOut()
        // The row's own cancel removes it from the list and from the server.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvCancel).tap()
        Stand.idleFor(500)
        assertEquals(App.instance.getString(R.string.chexiaochenggong), latestToast())
        assertEquals(0, weituo.mAdapter.data.size)
        assertEquals(0, runBlocking { ApiRepository.getContractOrder() }.data.size)

        val plan = f.childFragmentManager.fragments.filterIsInstance<ContractPlanFragment>().first()
        assertEquals(1, plan.mAdapter.data.size)
        f.mBinding.tvPlan.tap()
        // Limiting the list to this pair still shows the plan order, since it is on BTC/USDT.
        plan.mBinding.ckOnly.tap() // only this pair
        assertEquals(1, plan.mAdapter.data.size)
        plan.mBinding.tvCancelAll.tap()
        Stand.idleFor(500)
        assertEquals(App.instance.getString(R.string.chexiaochenggong), latestToast())
        assertEquals(0, plan.mAdapter.data.size)
    }
}

/** The one-key close's toast, and no position left at the stand-in. */
private fun assertAllPositionsClosed() {
    assertEquals(App.instance.getString(R.string.one_closeSuc), latestToast())
    assertEquals(0, positions().size)
}

/** Taps row [position] of the unit list that the margin dialog shows in its popup. */
private fun unitRow(position: Int) =
    shadowOf(App.instance).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv).tapRow(position)

/**
 * Signs the futures disclaimer for the logged-in user at the server. Done before launch, it keeps
 * AgreementDialog from showing.
 */
fun signDisclaimer() {
    runBlocking { ApiRepository.contractAgreementSign("1") }
}

/** Lets the H5 page of the WebviewActivity (url [page]) send [message] to the activity's postMessage handler. */
fun pageSends(page: String, message: String): WebviewActivity {
    // needHeader false opens the page without the native header.
    val web = Robolectric.buildActivity(WebviewActivity::class.java, Intent().putExtra("url", page).putExtra("needHeader", false)).setup()
    // Kept so endPages destroys it after the test.
    pages += web
    // Unlike post in BridgeJobsTest.kt, the message already carries its "data" wrapper, and no
    // answer is read back.
    BridgeTiny(web.get().mBinding.htWebview).callHandler("postMessage", message, null)
    Stand.idleFor(700)
    return web.get()
}

/**
 * File-level, so it is shared by every test here. endPages empties it after each one.
 */
private val pages = ArrayList<ActivityController<*>>()

/** Ends the screens a test started itself. */
fun endPages() {
    // runCatching lets the remaining screens be torn down even when one of them throws, for
    // example when it is already destroyed.
    pages.forEach { runCatching { it.pause().stop().destroy() } }
    pages.clear()
}

/** [email] with one closed long: the position page's futureEntrust action opens the futures order history. */
fun orderHistory(email: String): ContractOrderActivity {
    Stand.server
    Stand.logIn(email)
    Stand.idleFor(1000)
    // Opening and then closing one long leaves two finished orders and no position.
    openLong("0.01")
    runBlocking { ApiRepository.cancelAllHold("") }
    Stand.launch()
    // futureEntrust on the position page starts ContractOrderActivity. That activity is built from
    // the recorded intent.
    val web = pageSends("position", """{"data":{"action":"futureEntrust"}}""")
    val next = shadowOf(web).nextStartedActivity
    assertEquals(ContractOrderActivity::class.java.name, next.component!!.className)
    val orders = Robolectric.buildActivity(ContractOrderActivity::class.java, next).setup()
    pages += orders
    Stand.idleFor(1500)
    return orders.get()
}

/** The H5 position page's message for [action] on the BTC/USDT position of 0.01 (long when [long]) opened at [price]. */
fun action(action: String, long: Boolean, price: String): String {
    // The side picks the field names. A long fills usdtBuyLeverage, usdtBuyPosition and the other
    // Buy fields.
    val side = if (long) "Buy" else "Sell"
    // usdt…PrincipalAmount is price / 2000, which is 0.01 BTC at 20x. For example, price 60000
    // gives 30.0.
    return """{"data":{"action":"$action","positionModel":"1","bean":{"isDuo":$long,"contractId":1,"symbol":"BTC/USDT","usdtPattern":"CROSSED",
        "usdt${side}Leverage":"20","usdt${side}Position":"0.01","usdt${side}Amount":"0.01","usdt${side}Price":"$price","usdtShareNumber":"1",
        "usdt${side}PrincipalAmount":"${price.toDouble() / 2000}",
        "currentPrice":"$price","contractCoin":{"coinSymbol":"BTC","priceScale":1}}}}"""
}

/** Picks [symbol] in the history's contract filter. */
fun ContractOrderEntrustFragment.filterTo(symbol: String) {
    // Opens the contract filter dialog for the history list.
    mBinding.layoutAll.tap()
    val d = childFragmentManager.findFragmentByTag("sc_dialog") as SelectContractDialog
    // Entries read like "btc_usdt" and are compared as "BTC/USDT". A symbol not offered gives -1
    // and fails in tapRow.
    d.mBinding.rv.tapRow(d.mAdapter.data.indexOfFirst { it.text.replace("_", "/").uppercase() == symbol })
    Stand.idleFor(500)
}

/** Opens a market long of [amount] BTC for the logged-in user at the stand-in. */
fun openLong(amount: String) {
    // Only the amount varies. The other arguments are the same as in this file's other market
    // orders on btc_usdt at 20x.
    runBlocking { ApiRepository.contractOrder2(amount, "0", 20, 1, "", 1, false, false, "", "", "btc_usdt", 1, 2, "", 1, false) }
}

/** The logged-in user's positions at the stand-in. */
fun positions() = runBlocking { ApiRepository.getContractPositionList() }.data!!

/** Taps the view [id] in the first row of the positions list. */
fun ContractFragment.positionRow(id: Int) {
    val rv = hold().mBinding.rv
    // The positions list is laid out first so row 0 has a view holder.
    rv.layOut()
    rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id).tap()
}

/** Logs [email] in, starts the app and opens its Contract tab; the tab's fragment with its first loads done. */
fun contractTab(email: String, before: () -> Unit = {}): ContractFragment {
    Stand.server
    Stand.logIn(email)
    // before runs after login and before launch, so the tab's first loads already see what it set
    // up at the server.
    Stand.idleFor(1000)
    before()
    val main = Stand.launch()
    // Child 3 of the bottom bar is the Contract tab. The 2500 ms idle covers its first loads.
    main.mBinding.bottomBar.getChildAt(3).performClick()
    Stand.idleFor(2500)
    return main.supportFragmentManager.fragments.filterIsInstance<ContractFragment>().first()
}

/** A market buy of [amount] through the panel's own form: type "market", the amount, Buy, OK in the confirm dialog. */
fun ContractFragment.marketBuy(amount: String) {
    mBinding.tvTradeType.tap()
    // Row 1 of the trade type picker is the market order form.
    pick("select", 1)
    mBinding.etNumber.setText(amount)
    mBinding.tvBuy.tap()
    (childFragmentManager.findFragmentByTag("order") as ContractOrderDialog).mBinding.tvOk.tap()
}

/** Taps row [position] of the item list dialog shown under [tag]. */
fun Fragment.pick(tag: String, position: Int) {
    val list = (childFragmentManager.findFragmentByTag(tag) as ItemSelectDialog).mBinding.recyclerView
    // A layout pass gives the rows view holders. Without it the lookup returns null.
    list.layOut()
    list.findViewHolderForAdapterPosition(position)!!.itemView.tap()
}

/**
 * The first ContractHoldFragment among the tab's children, holding the positions list and its
 * dialogs.
 */
fun ContractFragment.hold() = childFragmentManager.fragments.filterIsInstance<ContractHoldFragment>().first()
