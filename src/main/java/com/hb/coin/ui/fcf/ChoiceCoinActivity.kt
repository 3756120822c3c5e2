/*
 * Lets the user pick a coin in one of two modes chosen by the isFcf extra: when isFcf is true the
 * pick is returned to the caller, otherwise a ChoiceDrawTypeDialog opens for coins that allow
 * withdrawal. init reads the extras, wires three lists (saved search history, hot coins and the
 * asset list), registers the view model observers and then calls reqData. The assetData observer
 * fills mData, and addData shows it locally in slices of oneSize items, tracking the next page in
 * showSize. Typing filters mData directly instead of paging, and picks made while searching go
 * into a history stored as JSON through AppConfigUtils, with a separate key for each mode.
 */
package com.hb.coin.ui.fcf

import android.app.Activity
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
import com.hb.coin.api.response.AssetWalletListEntity
import com.hb.coin.api.response.UcCoinListEntity
import com.hb.coin.databinding.ActivityChoiceCoinBinding
import com.hb.coin.entity.CoinEntity
import com.hb.coin.ui.asset.wdre.ChoiceDrawTypeDialog
import com.hb.coin.ui.fcf.adapter.ChoiceCoinAdapter
import com.hb.coin.ui.fcf.adapter.CoinShowAdapter
import com.hb.coin.ui.main.WebviewActivity
import com.module.common.base.BaseActivity
import com.module.common.data.entity.UserSettingEntity
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.UIUtils

class ChoiceCoinActivity : BaseActivity<FcfViewModel, ActivityChoiceCoinBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_choice_coin

    override fun getReplaceView(): View = mBinding.content
    /**
     * True while the search box holds text; refresh and load-more then only close their
     * indicators, and only picks made in this state are added to the history.
     */
    var isSearch = false

    var userSetting: UserSettingEntity? = null

    private val spotAdapter by lazy {
        ChoiceCoinAdapter()
    }

    private val historyAdapter by lazy {
        CoinShowAdapter()
    }
    /**
     * Decoded from the stored JSON for the current mode; the newest pick sits at index 0 and the
     * click handler caps the list at ten entries.
     */
    var historyList: MutableList<CoinEntity> = ArrayList()

    private val hotAdapter by lazy {
        CoinShowAdapter()
    }
    var hotList: MutableList<CoinEntity> = ArrayList()

    /**
     * The whole asset list from the last getAssets response, limited to withdrawable coins when
     * isFcf is false; the adapter shows slices of it.
     */
    var mData: MutableList<AssetWalletListEntity> = ArrayList()
    /**
     * 1-based number of the next page addData will show; addData increments it after each call, so
     * it is 2 once the first page is shown.
     */
    var showSize = 1
    var oneSize = 30

    var isFcf = true
    /**
     * Preselected coin from the caller; in withdrawal mode it is opened once assets arrive and
     * then cleared so later refreshes don't reopen it.
     */
    var coin = ""
    var mCoinData: MutableList<UcCoinListEntity> = ArrayList()

    override fun init(savedInstanceState: Bundle?) {
        isFcf = intent.getBooleanExtra("isFcf", isFcf)
        coin = intent.getStringExtra("coin").toString()
        // The history key depends on the mode, so the two flows keep separate histories.
        var searchCoin = AppConfigUtils.searchCoinFcf
        if (!isFcf) {
            searchCoin = AppConfigUtils.searchCoinDraw
            mBinding.tvTitle.text = getString(R.string.tibi)
        }
        if (TextUtils.isEmpty(searchCoin)) {
            mBinding.layoutHistory.visibility = View.GONE
        } else {
            mBinding.rvHistory.layoutManager = GridLayoutManager(this, 5)
            historyList = Gson().fromJson(
                searchCoin,
                object : TypeToken<List<CoinEntity>>() {}.type
            )
            mBinding.rvHistory.adapter = historyAdapter
            historyAdapter.setList(historyList)
            historyAdapter.setOnItemClickListener { adapter, view, position ->
                if (UIUtils.isFastDoubleClick()) {
                    return@setOnItemClickListener
                }
                // History entries only get an img when the assetData observer matches them to an
                // asset, so an entry without one is treated as unavailable.
                if (!TextUtils.isEmpty(historyAdapter.data[position].img)) {
                    goNext(historyAdapter.data[position].coin, historyAdapter.data[position].img)
                } else {
                    showToast(getString(R.string.have_not_withdraw_tips))
                }
            }
        }

        mBinding.rvHot.layoutManager = GridLayoutManager(this, 5)
        mBinding.rvHot.adapter = hotAdapter

        hotAdapter.setOnItemClickListener { adapter, view, position ->
            if (UIUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            goNext(hotAdapter.data[position].coin, hotAdapter.data[position].img)
        }

        mBinding.rvCoin.adapter = spotAdapter
        spotAdapter.setFrozen(false)

        spotAdapter.setOnItemClickListener { adapter, view, position ->
            if (UIUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }

            if (isSearch) {
                // Drops an earlier copy of the same coin so that a repeat pick moves to the front
                // instead of appearing twice.
                for (i in 0 until historyList.size) {
                    if (historyList[i].coin == spotAdapter.data[position].coinId) {
                        historyList.removeAt(i)
                        break
                    }
                }

                // Keeps at most ten entries: with ten stored, the last (oldest) one is removed
                // before the insert, so the size stays at 10.
                if (historyList.size >= 10) {
                    historyList.removeLast()
                }
                val entity = CoinEntity()
                entity.coin = spotAdapter.data[position].coinId
                // The new entry carries only the coin id; its img is filled in by the assetData
                // observer on the next asset response.
                historyList.add(0, entity)
                val json = Gson().toJson(historyList)
                if (isFcf) {
                    AppConfigUtils.setSearchCoinFcf(json)
                } else {
                    AppConfigUtils.setSearchCoinDraw(json)
                }
            }


            goNext(spotAdapter.data[position].coinId, spotAdapter.data[position].imgUrl)
        }


        mBinding.refreshLayout.setOnRefreshListener {
            if (isSearch) {
                it.finishRefresh()
            } else {
                // Pull-to-refresh restarts paging at page 1 and fetches everything again.
                showSize = 1
                reqData()
            }
        }.setOnLoadMoreListener {
            if (isSearch) {
                it.finishLoadMore()
            } else {
                // Load-more appends the next slice of mData; with no data it only closes the
                // indicator.
                if (mData.size > 0) {
                    addData()
                } else {
                    it.finishLoadMore()
                }
            }
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(str: Editable?) {
                showSize = 1
                // Pressing the search key puts a newline into the text. setText("") re-enters this
                // watcher with empty text, which shows the first page again, and the addData call
                // after it then appends the following page.
                if (str.toString().contains("\n")) {
                    // 搜索键被按下
                    mBinding.etSearch.setText("")
                    addData()
                    isSearch = false
                    return
                }
                if (!TextUtils.isEmpty(str)) {
                    isSearch = true
                    str?.let {
                        // Case-insensitive substring match on coinId over all of mData, not just
                        // the loaded pages; for example "bt" matches "BTC".
                        spotAdapter.setList(
                            mData.filter {
                                it.coinId.lowercase()
                                    .contains(str.toString().lowercase())
                            }
                        )
                    }
                } else {
                    isSearch = false
                    addData()
                }


            }

        })
        //监听多个按钮
        setOnExClickListener(
            mBinding.ivDelete,
            mBinding.ivBack,
            mBinding.ivHelp,
            mBinding.ivRecord
        ) {

            when (it.id) {
                R.id.ivBack -> {
                    finish()
                }

                R.id.ivDelete -> {
                    // Clears the in-memory list and the stored JSON for the current mode, then
                    // hides the history section.
                    historyList.clear()
                    historyAdapter.notifyDataSetChanged()
                    if (isFcf) {
                        AppConfigUtils.setSearchCoinFcf("")
                    } else {
                        AppConfigUtils.setSearchCoinDraw("")
                    }
                    mBinding.layoutHistory.visibility = View.GONE
                }

                R.id.ivHelp -> {
                    // Turns the language tag into a lowercase hyphenated path part, so "zh_TW"
                    // becomes "zh-tw".
                    val lang = AppLanguageUtils.getLanguage().replace("_", "-").lowercase()
                    val url = "https://support.coinapp.example/hc/" + lang + "/categories/8257083835407"
                    WebviewActivity.launch(
                        this,
                        url,
                        getString(R.string.HelpCenter)
                    )
                }
                R.id.ivRecord -> {
                    // The record page type follows the mode: recharge when isFcf is true, withdraw
                    // otherwise.
                    if (isFcf) {
                        WebviewActivity.launch(
                            this,
                            "exchangeRecord?type=recharge"
                        )
                    } else {
                        WebviewActivity.launch(
                            this,
                            "exchangeRecord?type=withdraw"
                        )
                    }
                }

                else -> {}
            }
        }

        // Observers are registered before reqData so every response is handled; the dialog shown
        // here is dismissed in the assetData observer.
        initObserve()
        showDialogMain()
        reqData()

    }

    override fun onResume() {
        super.onResume()
        // Settings are fetched again on each resume; goNext needs them before it can open the
        // withdrawal dialog.
        mViewModel.getUserSetting()
    }

    fun reqData() {
        mViewModel.getFcfHotCoin()

        // Fetches page 1 with a size of 2000 in one request; all further paging is done locally by
        // addData.
        mViewModel.getAssets(1, 2000)
        if (!isFcf) {
            mViewModel.getUcCoinList()
        }
    }

    private fun initObserve() {
        mViewModel.hotData.observe(this) {
            hotList.clear()
            // Maps each hot coin's unit and imgUrl to a CoinEntity; a null list clears the hot
            // section.
            for (i in it.orEmpty()) {
                val entity = CoinEntity()
                entity.coin = i.unit
                entity.img = i.imgUrl
                hotList.add(entity)
            }
            hotAdapter.setList(hotList)
        }

        mViewModel.assetData.observe(this) {
            dismissMainDialog()
            mData.clear()
            if (isFcf) {
                mData.addAll(it.orEmpty())
            } else {
                mData.addAll(it.orEmpty().filter {
                    it.canWithdraw == 1
                })
            }
            // Resets paging so that each new response shows its first page from scratch.
            showSize = 1
            addData()
            mBinding.refreshLayout.finishRefresh()

            // Copies image URLs onto history entries whose coin id appears in mData; entries with
            // no match keep their previous img.
            for (i in 0 until historyList.size) {
                for (j in 0 until mData.size) {
                    if (historyList[i].coin == mData[j].coinId) {
                        historyList[i].img = mData[j].imgUrl
                        break
                    }
                }
            }
            historyAdapter.setList(historyList)

            // Opens the caller's preselected coin only in withdrawal mode and only if it is in the
            // filtered asset list.
            if (!isFcf && !TextUtils.isEmpty(coin)) {
                for (i in mData) {
                    if (coin == i.coinId) {
                        goNext(this.coin, i.imgUrl)
                        this.coin = ""
                        break
                    }
                }
            }
        }


        mViewModel.userSetting.observe(this) {
            // A null value is ignored, so the last known settings stay in use.
            if (it != null) {
                this.userSetting = it
            }
        }

        mViewModel.coinListData.observe(this) {
            mCoinData.clear()
            mCoinData.addAll(it.orEmpty())
        }
    }

    /**
     * With oneSize 30 and 75 assets: page 1 sets items 0 to 29, page 2 appends 30 to 59, page 3
     * appends 60 to 74, and page 4 appends nothing and only closes the load-more indicator. Page 1
     * replaces the list and does not call finishLoadMore.
     */
    fun addData() {
        if (showSize == 1) {
            if (mData.size > oneSize) {
                spotAdapter.setList(mData.subList(0, oneSize))
            } else {
                spotAdapter.setList(mData)
            }
        } else {
            if (mData.size > showSize * oneSize) {
                spotAdapter.addData(
                    mData.subList(
                        (showSize - 1) * oneSize,
                        showSize * oneSize
                    )
                )
            } else if ((showSize - 1) * oneSize < mData.size) {
                spotAdapter.addData(
                    mData.subList(
                        (showSize - 1) * oneSize,
                        mData.size
                    )
                )
            }
            mBinding.refreshLayout.finishLoadMore()
        }
        showSize++
    }

    fun goNext(coin: String, imgUrl: String) {
        // Picks do nothing until the asset list has loaded.
        if(mData.size == 0) return
        // a coin missing from the asset list counts as not withdrawable
        var isCanWithdraw = false
        for (i in mData) {
            if (i.coinId == coin) {
                // Takes the flag from the first asset whose coinId matches.
                isCanWithdraw = i.canWithdraw == 1
                break
            }
        }

        if (isFcf) {
            // In isFcf mode the pick is returned without checking canWithdraw.
            goBack(coin, imgUrl)
        } else {
            if (isCanWithdraw) {
                // If the settings have not arrived yet, the pick does nothing.
                userSetting?.let {
                    ChoiceDrawTypeDialog.newInstance(
                        coin,
                        imgUrl,
                        it.phoneVerified,
                        it.emailVerified,
                        it.googleStatus
                    ).showNow(supportFragmentManager, "choice")
                }
            } else {
                showToast(R.string.cannot_draw)
            }
        }
    }

    /**
     * Hands the coin and its image URL back with RESULT_OK; the caller reads the extras "coin" and
     * "imgUrl".
     */
    fun goBack(coin: String, imgUrl: String) {
        val intent = Intent().apply {
            putExtra("coin", coin)
            putExtra("imgUrl", imgUrl)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {

        /**
         * Starts the screen for a result under the given request code; a result is set only
         * through goBack, which runs in isFcf mode.
         */
        fun launch(
            context: Activity,
            code: Int,
            isFcf: Boolean? = true,
            coin: String? = ""
        ) {
            val intent = Intent().apply {
                putExtra("isFcf", isFcf)
                putExtra("coin", coin)
            }
            intent.setClass(context, ChoiceCoinActivity::class.java)
            context.startActivityForResult(intent, code)
        }
    }

}
