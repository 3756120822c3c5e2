/*
 * Shows one coin's profile on the K-line screen. init reads the symbol from the arguments and asks
 * the view model for the coin info. The coinInfoData observer fills the labels, the first-issue
 * date and a web view description from each CoinInfoEntity it receives. It then keeps that entity
 * in coinInfoEntity, which the link click handlers read to open the official site, white paper or
 * explorer in a browser. A click before the first result arrives does nothing. changeCoin replaces
 * the symbol and sends the request again.
 */
package com.hb.coin.ui.common.kline

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hb.coin.R
import com.hb.coin.api.response.CoinInfoDetail
import com.hb.coin.api.response.CoinInfoEntity
import com.hb.coin.common.getCoin
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.FragmentCoinInfoBinding
import com.hb.coin.utils.NumThousUtils
import com.hb.coin.utils.StringUtils
import com.module.common.base.BaseFragment
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.GlideUtils

class KlineCoinInfoFragment : BaseFragment<KlineViewModel, FragmentCoinInfoBinding>() {
    var symbol = ""
    override fun getLayoutId() = R.layout.fragment_coin_info

    override fun getReplaceView(): View {
        return mBinding.content
    }

    companion object {
        /**
         * The symbol goes into the arguments Bundle under the key "symbol", which init reads back.
         */
        fun newInstance(symbol: String): KlineCoinInfoFragment {
            val fragment = KlineCoinInfoFragment()
            val args = Bundle()
            args.putString("symbol", symbol)
            fragment.arguments = args
            return fragment
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        arguments?.let {
            // The string template turns a missing "symbol" entry into the text "null" rather than
            // an empty string. The request is sent only when arguments exist.
            this.symbol = "${it.getString("symbol")}"
            reqData()
        }
        // When the link labels are short enough, show the explorer entry inline
        var chainStr =
            getString(R.string.guanwang) + getString(R.string.baipishu) + getString(R.string.blockExplorer)
        if (chainStr.length <= 12) {
            mBinding.layoutLlq.visibility = View.VISIBLE
            mBinding.layoutShowLlq.visibility = View.GONE
        }

        // layoutLlq and layoutLlq2 both open the explorer link, so the explorer entry works
        // whichever of the two layouts is visible.
        setOnExClickListener(mBinding.layoutGw, mBinding.layoutBps, mBinding.layoutLlq, mBinding.layoutLlq2) {
            when (it.id) {
                R.id.layoutBps -> {
                    coinInfoEntity?.let {
                        gotoChrome(it.whitePaper)
                    }
                }
                R.id.layoutGw -> {
                    coinInfoEntity?.let {
                        gotoChrome(it.infolink)
                    }
                }
                R.id.layoutLlq, R.id.layoutLlq2 -> {
                    coinInfoEntity?.let {
                        gotoChrome(it.explorer)
                    }
                }
            }
        }
    }

    override fun initObserver() {
        // The observer is tied to the fragment's lifecycle, so every later result, including one
        // after changeCoin, refills all fields.
        mViewModel.coinInfoData.observe(this) {
            it?.let {
                GlideUtils.loadImage(mBinding.ivCoin, it.imgUrl)
                mBinding.tvCoin.text = it.unit
                mBinding.tvName.text = it.name
                mBinding.tvValue.text = StringUtils.formatNumber(it.marketCapUsd.wipeZeros())
                mBinding.tvZltl.text = NumThousUtils.getThous(it.availableSupply)
                mBinding.tvHistoryHigh.text = NumThousUtils.getThous(it.historyHeight)
                mBinding.tvHistoryLow.text = NumThousUtils.getThous(it.historyLow)
                // TextUtils.isEmpty also covers null, and in that case the label keeps its
                // previous text. Only the part before the first space is shown, so "A B C" shows
                // "A".
                if (!TextUtils.isEmpty(it.issueDate)) {
                    if (it.issueDate.contains(" ")) {
                        var index = it.issueDate.indexOf(" ")
                        mBinding.tvFirst.text = it.issueDate.substring(0, index)
                    } else {
                        mBinding.tvFirst.text = it.issueDate
                    }
                }
                mBinding.tvMaxValue.text = "${NumThousUtils.getThous(it.maxSupply)} ${it.unit}"
                mBinding.tvMaxValueMarket.text = StringUtils.formatNumber(it.maxMarketCapUsd.wipeZeros())
                // availableRate is multiplied by 100 through mul with 2 as its third argument, and
                // a percent sign is appended, so 0.5 reads as 50 followed by "%".
                mBinding.tvLtl.text = "${BigDecimalUtils.mul(it.availableRate, "100", 2) + "%"}"
                mBinding.tvName.text = it.name
                mBinding.tvDbfp.text = "${NumThousUtils.getThous(it.maxSupply)} ${it.unit}"
                it.detailText?.let {
                    try {
                        // detailText is first read as a JSON list of CoinInfoDetail entries, each
                        // with a locale and an HTML description.
                        var jArray = Gson().fromJson<List<CoinInfoDetail>>(
                            it,
                            object : TypeToken<List<CoinInfoDetail>?>() {}.type
                        )
                        var titleCn = ""
                        var titleEn = ""
                        // The zh_CN entry fills titleCn, and each entry with any other locale
                        // overwrites titleEn, so the last such entry wins. A side with no entry
                        // stays an empty string.
                        jArray.forEach {
                            if (it.locale == "zh_CN") {
                                titleCn = it.description
                            } else {
                                titleEn = it.description
                            }
                        }
                        mBinding.webview.settings.javaScriptEnabled = true
                        // Both zh_CN and zh_TW show the Chinese text. Every other app language
                        // shows titleEn.
                        if (AppLanguageUtils.getLanguage() != "zh_CN" && AppLanguageUtils.getLanguage() != "zh_TW") {
                            mBinding.webview.loadDataWithBaseURL(
                                "about:blank",
                                titleEn,
                                "text/html",
                                "UTF-8",
                                null
                            )
                        } else {
                            mBinding.webview.loadDataWithBaseURL(
                                "about:blank",
                                titleCn,
                                "text/html",
                                "UTF-8",
                                null
                            )
                        }
                    } catch (e: JsonSyntaxException) {
                        // If detailText is not valid JSON, the raw text is loaded as HTML instead.
                        mBinding.webview.loadData(it, "text/html", "utf-8")
                    }

                }
                mBinding.tvAboutCoin.text = "${getString(R.string.about)} ${it.unit}"
                // The entity is stored only after the views are filled, so the link buttons always
                // use the most recently loaded coin.
                coinInfoEntity = it
            }
        }
    }

    var coinInfoEntity: CoinInfoEntity? = null
    fun changeCoin(symbol: String) {
        this.symbol = symbol
        reqData()
    }

    fun reqData() {
        // The symbol passes through getCoin before the request, and the result comes back through
        // coinInfoData.
        mViewModel.marketCoinInfo(getCoin(symbol))
    }

    fun gotoChrome(url: String) {
        // An empty URL is ignored. Any other value is opened with a VIEW intent, which lets the
        // system choose the app.
        if (url.isNotEmpty() && url != "") {
            var uri = Uri.parse(url)
            startActivity(Intent("android.intent.action.VIEW", uri))
        }
    }
}
