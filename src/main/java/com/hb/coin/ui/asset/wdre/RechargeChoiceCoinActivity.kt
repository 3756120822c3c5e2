/*
 * Shows the coins a user can deposit, grouped under first-letter headers, with a stored history
 * row, a hot row, a search box and a letter bar, and opens a network dialog for the chosen coin.
 * initAct wires the lists, search, refresh and letter bar, then starts observing and requests the
 * coin list. The coin-list observer rebuilds mData, requests the hot list, updates the history
 * flags and finally handles a coin passed in through launch. goNext looks only in mData, so it
 * does nothing until the first list has arrived. Search and setAllData swap the adapter between a
 * filtered grouped list and the full mData without changing mData.
 */
package com.hb.coin.ui.asset.wdre

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hb.coin.R
import com.hb.coin.api.response.UcCoinListEntity
import com.hb.coin.databinding.ActivityChoiceCoinRecahrgeBinding
import com.hb.coin.entity.CoinEntity
import com.hb.coin.ui.asset.wdre.adapter.RechargeCoinAdapter
import com.hb.coin.ui.fcf.adapter.CoinShowAdapter
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.view.SlideBar
import com.hb.coin.view.base.BaseAppActivity
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.UIUtils

/**
 * 充币选择币种界面
 */
class RechargeChoiceCoinActivity :
    BaseAppActivity<WdreViewModel, ActivityChoiceCoinRecahrgeBinding>() {


    /**
     * True while the search box holds non-blank text; it decides whether a tap on the main list is
     * recorded in history and whether pull-to-refresh reloads.
     */
    var isSearch = false

    override fun getReplaceView(): View {
        return mBinding.content
    }

    //首字母
    private var letterlist: List<String>? = null

    //数据
    private val coinAdapter: RechargeCoinAdapter by lazy { RechargeCoinAdapter() }

    //充币历史
    private val historyAdapter: CoinShowAdapter by lazy { CoinShowAdapter() }
    /**
     * Starts empty and is replaced by the parsed stored JSON when history exists; it is kept
     * newest first and holds at most ten entries.
     */
    var historyList: MutableList<CoinEntity> = mutableListOf()

    //热门充币
    private val hotAdapter: CoinShowAdapter by lazy { CoinShowAdapter() }
    /**
     * Rebuilt from each hot-list result; each entry's image is looked up by unit in mData.
     */
    var hotList: MutableList<CoinEntity> = mutableListOf()

    //可充值币种(按首字母分组)
    var mData: MutableList<UcCoinListEntity> = mutableListOf()
    /**
     * Set from the launch extra, used once after the first coin list arrives, then cleared so
     * later reloads don't reopen the dialog.
     */
    var coin: String = ""
    override fun initAct(savedInstanceState: Bundle?) {
        coin = intent.getStringExtra("coin").toString()
        //透传币种信息
        val coinRecharge = AppConfigUtils.searchCoinRecharge
        // Without stored history the whole history block is hidden, and its list never gets a
        // layout manager or an adapter.
        if (TextUtils.isEmpty(coinRecharge)) {
            mBinding.layoutHistory.visibility = View.GONE
        } else {
            LogMyUtils.i("充币历史", coinRecharge)
            //历史充币
            mBinding.rvHistory.layoutManager = GridLayoutManager(this, 5)
            // The stored value is the JSON array that the tap handler below writes; parsing it
            // replaces the empty default list.
            historyList = Gson().fromJson(coinRecharge, object : TypeToken<List<CoinEntity>>() {}.type)
            mBinding.rvHistory.adapter = historyAdapter
            historyAdapter.setList(historyList)
            historyAdapter.setOnItemClickListener { adapter, view, position ->
                //处理快速点击
                if (UIUtils.isFastDoubleClick()) return@setOnItemClickListener
                // canRecharge is set in the coin-list observer by matching against mData; entries
                // not found there show a tip instead of opening the dialog.
                if (historyAdapter.data[position].canRecharge) {
                    goNext(historyAdapter.data[position].coin)
                } else {
                    showToast(getString(R.string.have_not_recharge_tips))
                }
            }
        }
        //热门充币
        mBinding.rvHot.layoutManager = GridLayoutManager(this, 5)
        mBinding.rvHot.adapter = hotAdapter
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            //处理快速点击
            if (UIUtils.isFastDoubleClick()) return@setOnItemClickListener
            // Hot entries go straight to goNext, which ignores coins that are not in mData.
            goNext(hotAdapter.data[position].coin)
        }
        //全部币种
        mBinding.rvCoin.adapter = coinAdapter
        coinAdapter.setOnItemClickListener { adapter, view, position ->
            //处理快速点击
            if (UIUtils.isFastDoubleClick()) return@setOnItemClickListener
            // Only taps made while searching are recorded in history; picks from the unfiltered
            // list are not.
            if (isSearch) {
                //缓存币种信息
                for (index in historyList.indices) {
                    if (historyList[index].coin == coinAdapter.data[position].unit) {
                        historyList.removeAt(index)
                        break
                    }
                }
                // This keeps history at ten entries: with ten stored and a new coin, the last one
                // is dropped before the insert at index 0. If the coin was already stored, the
                // removal above leaves nine, so nothing else is dropped.
                if (historyList.size >= 10) {
                    historyList.removeLast()
                }
                val coinEntity = CoinEntity()
                coinEntity.coin = coinAdapter.data[position].unit
                historyList.add(0, coinEntity)
                val toJson = Gson().toJson(historyList)
                // Saved under the same setting that is read at startup, so the next launch shows
                // this order.
                AppConfigUtils.searchCoinRecharge = toJson
            }
            // unit is the key that goNext matches against mData.
            goNext(coinAdapter.data[position].unit)
        }
        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener {
            // While searching, a refresh only ends the animation so the filtered list stays.
            // Otherwise the list is requested again, and the observer rebuilds everything.
            if (isSearch) {
                it.finishRefresh()
            } else {
                reqData()
                // The spinner stops right away, not when the reloaded data arrives.
                it.finishRefresh()
            }
        }.setOnLoadMoreListener {
            // There is nothing to page, so load-more only ends its animation.
            it.finishLoadMore()
        }
        //币种搜索
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(str: Editable?) {
                // A newline in the text clears the box and restores the full list. setText
                // re-enters this watcher with empty text, which takes the full-list branch again.
                if (str.toString().contains("\n")) {
                    mBinding.etSearch.setText("")
                    isSearch = false
                    setAllData()
                    return
                }
                val inputStr = str.toString().trim()
                // Input that is blank or only whitespace counts as no search.
                if (!TextUtils.isEmpty(inputStr)) {
                    isSearch = true
                    str?.let {
                        searchCoin(inputStr)
                    }
                } else {
                    isSearch = false
                    setAllData()
                }
            }

        })
        //点击事件
        setOnExClickListener(
            mBinding.ivDelete,
            mBinding.ivBack,
            mBinding.ivHelp,
            mBinding.ivRecord
        ) {
            when (it.id) {
                R.id.ivBack -> finish()
                R.id.ivDelete -> {
                    //清除历史充币
                    historyList.clear()
                    historyAdapter.notifyDataSetChanged()
                    AppConfigUtils.searchCoinRecharge = ""
                    mBinding.layoutHistory.visibility = View.GONE
                }

                R.id.ivHelp -> {
                    // A language tag such as en_US becomes en-us for the help path.
                    val replace = AppLanguageUtils.getLanguage().replace("_", "-").lowercase()
                    val url = "https://helpdesk.example/hc/$replace/categories/8257083835407"
                    WebviewActivity.launch(
                        this@RechargeChoiceCoinActivity,
                        url, getString(R.string.HelpCenter)
                    )
                }
                R.id.ivRecord -> {
                    // Passes a route string rather than a full URL; WebviewActivity decides how it
                    // is resolved.
                    WebviewActivity.launch(
                        this@RechargeChoiceCoinActivity,
                        "exchangeRecord&type=recharge"
                    )
                }

                else -> {

                }
            }

        }
        //首字母
        mBinding.slideBar.setFirstListener(object : SlideBar.OnTouchFirstListener {
            override fun onTouch(firstLetter: String?, dy: Float) {
                firstLetter?.let { first ->
                    for (index in coinAdapter.data.indices) {
                        val any = coinAdapter.data[index]
                        if (any.name == first) {
                            LogMyUtils.i("字母索引", "$firstLetter  选中  $index")
                            mBinding.rvCoin.scrollToPosition(index)
                            break
                        }
                    }
                }
            }

            override fun onRelease() {

            }

        })

        //数据订阅
        initObserve()
        //显示数据加载进度弹框
        showDialogMain()
        //请求数据
        reqData()
    }

    //请求数据
    fun reqData() {
        //UC新版币种列表
        mViewModel.getUcCoinList()
    }

    //初始化订阅
    private fun initObserve() {
        // Each result rebuilds mData from scratch: keep the depositable coins, sort them, add a
        // header per first letter, then place the coins under it.
        mViewModel.coinListData.observe(this) { data ->
            dismissMainDialog()
            mData.clear()
            val filter = data.filter {
                it.canDeposit
            }
            //进行排序
            val sortedBy = filter.sortedWith(compareBy<UcCoinListEntity> { item ->
                val firstChar = item.unit.firstOrNull()
                // Sort key: a leading digit gets a 0 prefix, so a unit starting with 1 sorts by
                // "01", and a letter sorts by itself. Because '0' orders before letters, coins
                // that start with a digit come first, with ties broken by the full unit.
                if (firstChar != null && firstChar.isDigit()) {
                    "0$firstChar"
                } else {
                    firstChar?.toString() ?: item.unit
                }
            }.thenBy { it.unit })
            //提取首字母
            letterlist = sortedBy.map {
                // The uppercased first characters in sorted order, without duplicates; they become
                // both the header rows and the slide bar letters.
                it.unit.first().uppercaseChar().toString()
            }.distinct()
            letterlist?.forEach { letter ->
                // 添加首字母
                mData.add(
                    UcCoinListEntity(
                        letter,
                        "",
                        "",
                        true,
                        true,
                        emptyList(),
                        0
                    )
                ) // 首字母标题项
                // 添加属于该首字母的币种
                sortedBy.forEach { entity ->
                    entity.itemType = 1
                    // Every coin is compared with every letter; only units of two or more
                    // characters are placed under a header.
                    if (entity.unit.length > 1) {
                        val firstLetter = entity.unit.substring(0, 1)
                        // 币种首字母与当前字母匹配
                        if (firstLetter.equals(letter, ignoreCase = true)) {
                            mData.add(entity)
                        }
                    }
                }
            }
            //请求热门充币
            mViewModel.getRechargeHotList()
            // mData is complete here, which is why the hot-list request above comes after it: the
            // hot observer reads images from mData.
            coinAdapter.setList(mData)
            //调整数据
            for (index in historyList.indices) {
                // An entry with an empty coin is removed and the loop stops there. Otherwise
                // canRecharge becomes true only if the unit exists in the new mData, which also
                // supplies the image.
                if (TextUtils.isEmpty(historyList[index].coin)) {
                    historyList.removeAt(index)
                    break
                } else {
                    historyList[index].canRecharge = false
                    for (position in mData.indices) {
                        if (historyList[index].coin == mData[position].unit) {
                            historyList[index].img = mData[position].imgUrl
                            historyList[index].canRecharge = true
                            break
                        }
                    }
                }
            }
            historyAdapter.setList(historyList)
            mBinding.slideBar.setFirstLetters(letterlist)
            // The slide bar is handed the coin RecyclerView itself.
            mBinding.slideBar.tiku_recycle_answer = mBinding.rvCoin
            mBinding.slideBar.invalidate()
            mBinding.slideBar.visibility = View.VISIBLE
            //携带币种启动时直接打开网络列表
            if (!TextUtils.isEmpty(coin)) {
                goNext(coin)
                coin = ""
            }
        }
        //重新赋值热门充币数据
        mViewModel.rechargeHotListData.observe(this) {
            // Each hot coin string becomes a CoinEntity, and its image comes from the first mData
            // row with the same unit.
            hotList.clear()
            it.forEach { str ->
                val coinEntity = CoinEntity()
                coinEntity.coin = str
                for (index in mData.indices) {
                    if (str == mData[index].unit) {
                        coinEntity.img = mData[index].imgUrl
                        break
                    }
                }
                hotList.add(coinEntity)
            }
            hotAdapter.setList(hotList)
        }

    }

    /**
     * Restores the full grouped list and, when letters exist, the full letter bar; before the
     * first load letterlist is null and only the adapter is reset.
     */
    fun setAllData() {
        coinAdapter.setList(mData)
        if (null != letterlist) {
            if (letterlist!!.size > 0) {
                mBinding.slideBar.setFirstLetters(letterlist)
                mBinding.slideBar.invalidate()
            }
        }
    }

    /**
     * Matches coin rows whose unit or name contains the text, ignoring case, then regroups them
     * with headers the same way the observer does, keeping mData's order.
     */
    fun searchCoin(str: String) {
        val filterData = mutableListOf<UcCoinListEntity>()
        mData.forEach {
            // Header rows are skipped; only rows that the observer marked with itemType 1 are
            // searched.
            if (it.itemType == 1) {
                if (it.unit.contains(str, true) || it.name.contains(str, true)) {
                    filterData.add(it)
                }
            }
        }
        //提取首字母
        val filterLetterlist = filterData.map {
            it.unit.first().uppercaseChar().toString()
        }.distinct()

        val searchData = mutableListOf<UcCoinListEntity>()
        filterLetterlist.forEach { letter ->
            // 添加首字母
            searchData.add(
                UcCoinListEntity(
                    letter,
                    "",
                    "",
                    true,
                    true,
                    emptyList(),
                    0
                )
            ) // 首字母标题项
            // 添加属于该首字母的币种
            filterData.forEach { entity ->
                entity.itemType = 1
                if (entity.unit.length > 1) {
                    val firstLetter = entity.unit.substring(0, 1)
                    // 币种首字母与当前字母匹配
                    if (firstLetter.equals(letter, ignoreCase = true)) {
                        searchData.add(entity)
                    }
                }
            }
        }

        coinAdapter.setList(searchData)
        // The letter bar shows only letters that have results, so each touch can find a row in the
        // filtered list.
        mBinding.slideBar.setFirstLetters(filterLetterlist)
        mBinding.slideBar.invalidate()
    }

    //跳转下个页面
    fun goNext(coin: String) {
        //是否显示网络列表
        var showNetwork = true
        //未找到币种时不打开网络列表
        var pos = -1

        // Nothing happens before the coin list has loaded.
        if (mData.size == 0) return
        //判断币种是否有网络信息
        for (index in mData.indices) {
            if (mData[index].unit == coin) {
                // A coin that is found but has an empty network list gets a toast instead of the
                // dialog; a coin that is not in mData does nothing.
                if (mData[index].networks.size <= 0) {
                    showNetwork = false
                }
                pos = index
                break
            }
        }

        if (pos < 0) return
        if (showNetwork) {
            //选择网络
            val coinInfo = Gson().toJson(mData[pos])
            val coinEntity = NetworkDialog.newInstance(coinInfo, 0, true, "")
            // showNow adds the dialog at once, under the tag "choice".
            coinEntity.showNow(supportFragmentManager, "choice")
        } else {
            //无可用网络
            showToast(R.string.withdrawSelectTetworkErrorTips)
        }
    }

    companion object {
        /**
         * 需要携带页面关键信息启动
         */
        fun launch(
            context: Context,
            coin: String
        ) {
            // The coin extra is read in initAct and acted on after the first list load.
            val intent = Intent()
            intent.putExtra("coin", coin)
            intent.setClass(context, RechargeChoiceCoinActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choice_coin_recahrge
    }
}
