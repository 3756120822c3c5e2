/*
 * Shows an asset overview with a two-page pager, a search box, a display-options dialog,
 * pull-to-refresh and a day-range picker for a profit chart. init fills the option list, wires the
 * listeners, adds the spot child fragment as page 0 and the account fragment as page 1, then
 * selects page 0. onResume, refresh and the day buttons call getAssetsDaily. initObserver draws
 * the result on the chart, stores profit and profitChg, and passes both to vpAssetsCommon through
 * sumWinLose. The pages share nowPos, daily and showList, and the search and options handlers
 * reach page 0 through spotChildFragment.
 */
package com.hb.coin.ui.asset

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.hb.coin.R
import com.hb.coin.databinding.FragmentAssetsOverallBinding
import com.hb.coin.entity.SelectEntity
import com.hb.coin.view.ItemSelectDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.SoftKeyBoardListener
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import com.module.common.view.ViewPagerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AssetsOverallFragment : BaseFragment<AssetsViewModel, FragmentAssetsOverallBinding>() {
    override fun getReplaceView(): View {
        return mBinding.llConetnt
    }

    companion object {
        fun newInstance(): AssetsOverallFragment {
            return AssetsOverallFragment()
        }
    }

    /**
     * Index of the selected page. Only changeItem writes it, and the options dialog acts only
     * while it is 0.
     */
    var nowPos = 0;
    var spotChildFragment: AssetsSpotChildFragment? = null;
    /**
     * The adapter is lazy and so is mFragments. init adds both pages before it first reads
     * adapter, so the adapter is built with both pages present.
     */
    private val adapter: ViewPagerAdapter by lazy {
        ViewPagerAdapter(childFragmentManager, mFragments)
    }
    private val mFragments: MutableList<Fragment> by lazy {
        ArrayList()
    }
    /**
     * Day range as a string. It is passed to both changeDay and the view model request, starts at
     * "7", and each day button replaces it.
     */
    private var daily = "7";


    override fun init(savedInstanceState: Bundle?) {
        mBinding.vpAssetsCommon.showTab(0)
        mBinding.vpAssetsCommon.initObserver(this)
        // showList entry order matters: onConfirm maps index 0 to setHide and index 1 to
        // setHidePnl.
        var month = SelectEntity()
        month.name = getString(R.string.yincanxiaoezichan)
        showList.add(month)
        var quarter = SelectEntity()
        quarter.name = getString(R.string.hide_pnl)
        showList.add(quarter)
        initEvent()
        // Kept in a field so the search watcher and the options dialog can call this page
        // directly.
        spotChildFragment = AssetsSpotChildFragment.newInstance();
        mFragments.add(spotChildFragment!!)
        mFragments.add(AssetsAccountFragment.newInstance())
        mBinding.vp2Assets.adapter = adapter;
        changeItem(0)
        mBinding.vpAssetsCommon.changeDay(daily)
    }

    /**
     * No request is made while logged out, so the chart keeps whatever vpAssetsCommon last showed.
     */
    private fun getAssetsDaily() {
        if (UserInfoUtils.isLogin()) {
            mViewModel.getAssetsDaily(daily)
        }
    }

    fun initEvent() {
        mBinding.vp2Assets.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swiping keeps the tab labels, nowPos and the search row in step with the pager. The
            // layout is requested again 200 ms after the page changes.
            override fun onPageSelected(position: Int) {
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(200)
                    mBinding.vp2Assets.requestLayout()
                }
                changeItem(position)
            }
        })

        // The view named tvSpotTab opens page 1, the account fragment. tvAssetsTab opens page 0,
        // the spot child fragment.
        mBinding.tvSpotTab.clickNoRepeat {
            changeItem(1)
        }
        mBinding.tvAssetsTab.clickNoRepeat {
            changeItem(0)
        }
        SoftKeyBoardListener.setListener(activity, object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {

            }

            // Clearing focus triggers the focus listener below, which collapses the search row if
            // the box is empty.
            override fun keyBoardHide(height: Int) {
                mBinding.etSearch.clearFocus()
            }
        });

        // Requesting focus makes the focus listener open the soft keyboard.
        mBinding.ivSearch.clickNoRepeat {
            mBinding.ivSearch.visibility = View.GONE
            mBinding.rllSearch.visibility = View.VISIBLE
            mBinding.etSearch.requestFocus()
        }

        mBinding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                //获取焦点，弹出键盘
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
            } else {
                // The row collapses back to the icon only when the box is empty, so a typed query
                // stays visible after focus is lost.
                if (mBinding.etSearch.text.toString().isEmpty()) {
                    val imm =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        v.windowToken,
                        0
                    ) //隐藏键盘
                    mBinding.rllSearch.visibility = View.GONE
                    mBinding.ivSearch.visibility = View.VISIBLE
                }
            }
        }


        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Typing "btc" calls searchCoin("btc"), and deleting back to "" calls sortAssets. A
            // newline clears the box, and setText("") runs this watcher again with empty text, so
            // sortAssets runs twice.
            override fun afterTextChanged(s: Editable?) {
                spotChildFragment?.let {
                    if (s.toString().contains("\n")) {
                        mBinding.etSearch.setText("")
                        it.sortAssets()
                    } else if (!TextUtils.isEmpty(s)) {
                        s?.let { it1 -> it.searchCoin(it1.toString()) }
                    } else {
                        it.sortAssets()
                    }
                }
            }
        })

        mBinding.ivSwitch.clickNoRepeat {
            // onConfirm reads isSelect from the showList entry at the chosen position. A choice
            // made while page 1 is shown changes nothing.
            ItemSelectDialog.newInstance(showList, false, false, true, "").apply {
                showNow(
                    this@AssetsOverallFragment.childFragmentManager,
                    "show"
                )
                setOnConfirmListener(object : ItemSelectDialog.OnConfirmListener {
                    override fun onConfirm(position: Int) {
                        if (nowPos == 0) {
                            spotChildFragment?.let {
                                when (position) {
                                    0 -> {
                                        it.setHide(showList[position].isSelect)
                                    }
                                    1 -> {
                                        it.setHidePnl(showList[position].isSelect)
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }

        //下拉刷新
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setEnableAutoLoadMore(false)
        // Posts two bus events and reloads the chart. The spinner always stops after a fixed 1 s,
        // whether or not data has arrived.
        mBinding.refreshLayout.setOnRefreshListener {
            LiveEventBus.get<String>("HOTSCOIN_ASSETS").post("")
            LiveEventBus.get<String>("HIBT_OVERALL_RESET").post("")
            getAssetsDaily()
            lifecycleScope.launch(Dispatchers.Main) {
                delay(1000)
                it.finishRefresh()
            }
        }
        // 7天
        mBinding.vpAssetsCommon.mViewBinding.tvDay7.clickNoRepeat {
            daily = "7"
            mBinding.vpAssetsCommon.changeDay(daily)
            getAssetsDaily()
        }
        // 30天
        mBinding.vpAssetsCommon.mViewBinding.tvDay30.clickNoRepeat {
            daily = "30"
            mBinding.vpAssetsCommon.changeDay(daily)
            getAssetsDaily()
        }
        // 90天
        mBinding.vpAssetsCommon.mViewBinding.tvDay90.clickNoRepeat {
            daily = "90"
            mBinding.vpAssetsCommon.changeDay(daily)
            getAssetsDaily()
        }
        // 180天
        mBinding.vpAssetsCommon.mViewBinding.tvDay180.clickNoRepeat {
            daily = "180"
            mBinding.vpAssetsCommon.changeDay(daily)
            getAssetsDaily()

        }
    }


    /**
     * Selected tabs use the main text colour and the others the third text colour. isSelected is
     * set as well for any selector states.
     */
    fun setTextStatus(tv: TextView, select: Boolean) {
        tv.setTextColor(
            if (select) {
                UIUtils.getColor(com.hb.global.R.color.color_text_main)
            } else {
                UIUtils.getColor(com.hb.global.R.color.color_text_third)
            }
        )
        tv.isSelected = select
    }


    /**
     * The search row is visible only on page 0, because the search only acts on spotChildFragment.
     */
    fun changeItem(pos: Int) {
        nowPos = pos;
        mBinding.vp2Assets.currentItem = pos;
        setTextStatus(mBinding.tvAssetsTab, pos == 0);
        setTextStatus(mBinding.tvSpotTab, pos == 1);
        mBinding.layoutSearch.visibility = if (pos == 0) View.VISIBLE else View.GONE;
    }

    override fun initObserver() {
        // A non-empty profitList is drawn after a 100 ms delay. A null or empty list clears the
        // chart right away. Profit figures are stored and shown in every case.
        mViewModel.assetDailyList.observe(this.viewLifecycleOwner) {
            it?.let {
                if (it.profitList != null) {
                    if (it.profitList!!.size > 0) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(100)
                            mBinding.vpAssetsCommon.setZstData(it.profitList!!)
                        }
                    } else {
                        mBinding.vpAssetsCommon.setNullZst()
                    }
                } else {
                    mBinding.vpAssetsCommon.setNullZst()
                }
                profit = it.profit
                profitChg = it.profitChg
                sumWinLose()
            }
        }
        // A currency change reshows the stored profit figures without a new request.
        LiveEventBus.get<String>("HOTSCOIN_CURRENCY")
            .observe(this, Observer<String> {
                //切换币种
                sumWinLose()
            })
        // On logout, the day marker in vpAssetsCommon is reset to the current daily value.
        LiveEventBus.get<String>("HOTSCOIN_LOGOUT")
            .observe(this, {
                mBinding.vpAssetsCommon.changeDay(daily)
            })
    }

    /**
     * profit and profitChg stay "" until the first result arrives, so an earlier currency event
     * sends empty strings to sumWinLose.
     */
    private var profit: String = ""
    private var profitChg: String = ""

    fun getProfit(): String {
        return profit
    }

    fun setProfit(profit: String) {
        this.profit = profit
    }

    fun getProfitChg(): String {
        return profitChg
    }

    fun setProfitChg(profitChg: String) {
        this.profitChg = profitChg
    }

    fun sumWinLose(){
        mBinding.vpAssetsCommon.sumWinLose(this.profit,this.profitChg)
    }

    /**
     * Every resume refreshes the asset view and, when logged in, reloads the chart for the current
     * daily range.
     */
    override fun onResume() {
        super.onResume()
        mBinding.vpAssetsCommon.updateAssetesView()
        getAssetsDaily()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_assets_overall
    }

    /**
     * Filled with two entries in init. The options dialog changes their isSelect flags, which
     * onConfirm then reads.
     */
    internal val showList: ArrayList<SelectEntity> by lazy {
        ArrayList()
    }


}
