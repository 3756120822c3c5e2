/*
 * Shows the user's spot assets as a list that is paged locally, 20 rows at a time, and can be
 * narrowed by search text or by a value threshold. Assets are fetched in one request on resume or
 * pull-to-refresh and arrive through assetData into spotAssets. setSpotAssets then picks the view:
 * searchCoin fills searchAssets, and setData slices whichever list isSearch selects, up to
 * assetsPage. assetsPage must be 1 before setData for the adapter list to be replaced rather than
 * appended to. A selection dialog toggles hiding rows and the adapter's pnl flag, and daily profit
 * figures are passed to the shared header view.
 */
package com.hb.coin.ui.asset

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.hb.coin.R
import com.hb.coin.api.response.AssetWalletListEntity
import com.hb.coin.databinding.FragmentAssetsSpotBinding
import com.hb.coin.entity.SelectEntity
import com.hb.coin.ui.asset.adapter.AssetsSpotItemAdapter
import com.hb.coin.view.ItemSelectDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseFragment
import com.module.common.extension.clickNoRepeat
import com.module.common.extension.getTextToString
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.SoftKeyBoardListener
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AssetsSpotFragment : BaseFragment<AssetsViewModel, FragmentAssetsSpotBinding>() {
    /**
     * When true and the search box is empty, only assets with balance times usdRate above 1 are
     * shown, with no paging, and load-more does nothing.
     */
    private var ckHide: Boolean = false
    /**
     * Full asset list from the last non-empty assetData emission; it is cleared and refilled on
     * each one.
     */
    private val spotAssets = mutableListOf<AssetWalletListEntity>()
    /**
     * Subset of spotAssets matching the search text, rebuilt on every searchCoin call.
     */
    private val searchAssets = mutableListOf<AssetWalletListEntity>()
    /**
     * One-based page index; setData shows items up to assetsPage * assetsPageSize.
     */
    private var assetsPage: Int = 1
    private var assetsPageSize: Int = 20
    private var pageResume: Boolean = true
    private val spotAdapter: AssetsSpotItemAdapter by lazy { AssetsSpotItemAdapter() }
    /**
     * Dialog options whose positions must match the when branches in onConfirm: 0 sets ckHide, 1
     * sets the adapter's pnl flag.
     */
    private val showList: ArrayList<SelectEntity> by lazy { arrayListOf() }
    /**
     * Selects whether setData pages searchAssets or spotAssets.
     */
    private var isSearch: Boolean = false
    /**
     * Latest values from assetDailyList, held so sumWinLose can resend them when the currency
     * event fires.
     */
    var profit = ""
    var profitChg = ""

    override fun getReplaceView(): View {
        return mBinding.llConetnt
    }

    override fun init(savedInstanceState: Bundle?) {
        mBinding.vpAssetsCommon.showTab(1)
        mBinding.vpAssetsCommon.initObserver(this)
        mBinding.rvAssets.adapter = spotAdapter
        mBinding.rvAssets.isNestedScrollingEnabled = false
        mBinding.tvAssetsTab.isSelected = true
        // Built in this order so that dialog positions 0 and 1 map to these two entries.
        val selectEntity = SelectEntity()
        selectEntity.name = getString(R.string.yincanxiaoezichan)
        showList.add(selectEntity)
        val selectEntity2 = SelectEntity()
        selectEntity2.name = getString(R.string.hide_pnl)
        showList.add(selectEntity2)

        initEvent()
    }

    fun initEvent() {
        mBinding.ivSwitch.clickNoRepeat {
            val fragment =
                ItemSelectDialog.newInstance(showList, false, false, true, "")
            fragment.showNow(childFragmentManager, "show")
            fragment.setOnConfirmListener(object : ItemSelectDialog.OnConfirmListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onConfirm(position: Int) {
                    when (position) {
                        0 -> {
                            // The dialog updates isSelect on the shared showList entry, and that
                            // flag is read back here before re-rendering.
                            ckHide = showList[position].isSelect
                            setSpotAssets()
                        }
                        1 -> {
                            spotAdapter.setPnl(showList[position].isSelect)
                            // A full redraw is used because the pnl flag affects every visible
                            // row.
                            spotAdapter.notifyDataSetChanged()
                        }
                    }
                }

            })
        }

        SoftKeyBoardListener.setListener(
            activity,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                }

                // Hiding the keyboard re-renders from page one. Clearing focus lets the focus
                // listener collapse the search bar if it is empty.
                override fun keyBoardHide(height: Int) {
                    assetsPage = 1
                    setSpotAssets()
                    mBinding.etSearch.clearFocus()
                }

            })
        mBinding.ivSearch.clickNoRepeat {
            mBinding.rllSearch.visibility = View.VISIBLE
            mBinding.ivSearch.visibility = View.GONE
            mBinding.etSearch.requestFocus()

        }
        mBinding.etSearch.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 1)
            } else {
                // The search bar collapses only when focus is lost with no text, so results stay
                // visible while text remains.
                if (mBinding.etSearch.text.toString().isEmpty()) {
                    //隐藏键盘
                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                    mBinding.rllSearch.visibility = View.GONE
                    mBinding.ivSearch.visibility = View.VISIBLE
                }
            }
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(str: Editable?) {
                // A newline, for example from Enter, clears the field. setText("") fires
                // afterTextChanged again with empty text, which takes the else branch as well.
                if (str.toString().contains("\n")) {
                    mBinding.etSearch.setText("")
                    isSearch = false
                    setSpotAssets()
                    return
                }
                if (!TextUtils.isEmpty(str)) {
                    if (null != str) {
                        // Each edit starts a fresh search at page one.
                        assetsPage = 1
                        this@AssetsSpotFragment.isSearch = true
                        searchCoin(str.toString())
                    }
                } else {
                    this@AssetsSpotFragment.isSearch = false
                    setSpotAssets()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        spotAdapter.setOnItemClickListener { _, _, position ->
            if (UIUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            // data[position] indexes the adapter's current list, so the click resolves correctly
            // in filtered and search views too.
            CoinDetailActivity.launch(mActivity, spotAdapter.data[position])
        }
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setEnableAutoLoadMore(true)
        //加载更多事件
        mBinding.refreshLayout.setOnLoadMoreListener {
            // With search text, load-more always advances a page. Without it, a page is added only
            // when ckHide is false, since the hidden view is unpaged. finishLoadMore runs in every
            // case.
            if (UserInfoUtils.isLogin()) {
                if (!TextUtils.isEmpty(
                        getTextToString(mBinding.etSearch).trim().toString()
                    )
                ) {
                    assetsPage++
                    setData()
                } else {
                    if (!ckHide) {
                        assetsPage++
                        setData()
                    }
                }
            }
            it.finishLoadMore()
        }
        //刷新事件
        mBinding.refreshLayout.setOnRefreshListener {
            // Posts an empty payload so other observers of this key react before the fetch is
            // repeated.
            LiveEventBus.get<String>("HOTSCOIN_ASSETS").post("")
            assetsPage = 1
            pageResume = false
            getAssets()
            getAssetsDaily()
            // The refresh indicator stops after a fixed one-second delay rather than when data
            // arrives. lifecycleScope cancels the wait if the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {     //当前界面销毁时，对应的协程也会被销毁
                delay(1000)
                it.finishRefresh()
            }
        }
    }

    override fun initObserver() {
        mViewModel.assetData.observe(this) {
            dismissMainDialog()
            if (!it.isNullOrEmpty()) {
                // Both lists are cleared. searchAssets is refilled by setSpotAssets only when the
                // search box has text.
                spotAssets.clear()
                searchAssets.clear()
                spotAssets.addAll(it)
                setSpotAssets()

            } else {
                // On a null or empty result, the previous spotAssets contents are kept and only
                // the empty view is set.
                spotAdapter.setEmptyView(R.layout.page_empty)
            }
        }
        // A currency change redraws the rows.
        LiveEventBus.get<String>("HOTSCOIN_CURRENCY").observe(this) {
            spotAdapter.notifyDataSetChanged()
        }
        mViewModel.assetDailyList.observe(viewLifecycleOwner) {
            it?.let {
                profit = it.profit
                profitChg = it.profitChg
                sumWinLose()
            }

        }
        // A currency change also resends the stored profit values to the header.
        LiveEventBus.get<String>("HOTSCOIN_CURRENCY").observe(this) {
            sumWinLose()
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        showDialogMain()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setSpotAssets() {
        if (UserInfoUtils.isLogin()) {
            // Order of checks: nothing happens when logged out. Otherwise search text takes
            // priority, then ckHide, then page one of the full list.
            if (TextUtils.isEmpty(getTextToString(mBinding.etSearch).trim().toString())) {
                if (ckHide) {
                    val list = mutableListOf<AssetWalletListEntity>()
                    list.clear()
                    list.addAll(spotAssets.filter {
                        // Example: balance 0.5 at usdRate 3 gives 1.5, so the row is kept. Balance
                        // 2 at 0.4 gives 0.8, so it is dropped. Exactly 1 is also dropped.
                        BigDecimalUtils.mul(
                            BigDecimalUtils.doubleToString(
                                it.balance, 16
                            ),
                            BigDecimalUtils.doubleToString(it.usdRate, 16)
                        ).toDouble() > 1
                    })
                    spotAdapter.setList(list)
                } else {
                    assetsPage = 1
                    setData()
                }
            } else {
                isSearch = true
                searchCoin(getTextToString(mBinding.etSearch).trim().toString())
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData() {
        // size is the end index of the current page. Example with 45 items: page 1 gives
        // setList(0..20), page 2 gives addData(20..40), page 3 gives addData(40..45), and page 4
        // matches no branch, so nothing is added.
        val size = assetsPage * assetsPageSize
        val dataList = if (isSearch) searchAssets else spotAssets
        if (dataList.size > size) {
            if (assetsPage == 1) {
                spotAdapter.setList(dataList.subList(0, size))
            } else {
                spotAdapter.addData(dataList.subList(size - assetsPageSize, size))
            }
        } else if (dataList.size > size - assetsPageSize) {
            if (assetsPage == 1) {
                spotAdapter.setList(dataList.subList(0, dataList.size))
            } else {
                spotAdapter.addData(
                    dataList.subList(
                        size - assetsPageSize,
                        dataList.size
                    )
                )
            }
        } else if (assetsPage == 1) {
            // On page 1 this branch is reached only when dataList is empty, so the adapter is
            // cleared.
            spotAdapter.setList(dataList)
        }
    }

    /**
     * Matches coinId or coinName without regard to case, then pages with the current assetsPage.
     */
    fun searchCoin(str: String) {
        searchAssets.clear()
        spotAssets.forEach {
            if (it.coinId.contains(str, true) ||
                it.coinName.contains(str, true)
            ) {
                searchAssets.add(it)
            }
        }
        setData()
    }

    /**
     * 获取现货资产
     */
    private fun getAssets() {
        // Requests page 1 with 1000 items, so all later paging happens locally in setData.
        mViewModel.getAssets(1, 1000)
    }


    override fun onResume() {
        super.onResume()
        pageResume = true
        //获取现货资产数据
        getAssets()
        //动态更新现货资产总账数据
        mBinding.vpAssetsCommon.updateAssetesView()
        getAssetsDaily()
    }

    private fun getAssetsDaily() {
        if (UserInfoUtils.isLogin()) {
            // The daily figures are requested only for a logged-in user; otherwise profit and
            // profitChg keep their old values.
            mViewModel.getAssetsDaily("7")
        }
    }

    /**
     * 总盈亏
     */
    fun sumWinLose() {
        // Sends empty strings until the first assetDailyList value arrives.
        mBinding.vpAssetsCommon.sumWinLose(profit, profitChg)
    }
    companion object {
        fun newInstance(): AssetsSpotFragment {
            return AssetsSpotFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_assets_spot
    }

}
