/*
 * Shows the K-line page for one spot or contract symbol taken from the launch intent, hosting a
 * single KlineMainFragment in a pager. Startup runs initView, initEvent and initObserver, then
 * requests the favorite state and opens websocket streams. The mutable isSpot and symbol fields
 * are the shared state. A CoinChangeEntity event rewrites them and then refreshes the header,
 * favorite state, fragment and streams. Favorite results from the view model or from
 * CoinCollectEntity events update isCollect and the star icon, and onDestroy closes websocket data
 * for both flag values.
 */
package com.hb.coin.ui.common.kline

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.hb.coin.R
import com.hb.coin.common.changeContractSymbol
import com.hb.coin.databinding.ActivityKlineBinding
import com.hb.coin.entity.CoinChangeEntity
import com.hb.coin.entity.CoinCollectEntity
import com.hb.coin.ui.common.CoinSelectDialog
import com.hb.coin.ui.common.ShareDialog
import com.hb.coin.ui.login.LoginActivity
import com.hb.coin.utils.BitmapUtils
import com.hb.coin.view.base.BaseAppActivity
import com.hb.coin.websocket.MyWsManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.extension.setOnExClickListener
import com.module.common.utils.LogMyUtils
import com.module.common.utils.ToastUtils
import com.module.common.utils.UIUtils
import com.module.common.utils.UserInfoUtils
import com.module.common.view.ViewPagerAdapter2

/**
 * k线首页
 */
class KlineActivity : BaseAppActivity<KlineViewModel, ActivityKlineBinding>() {
    /**
     * Favorite state of the current symbol. It picks the star icon in setCollect and decides
     * whether a star click adds or deletes.
     */
    var isCollect = false
    /**
     * true means spot and false means contract. It selects the view model calls and websocket
     * streams, and tvYongxu is shown only when it is false.
     */
    var isSpot = true
    var isFromMarket = true
    var symbol = ""
    /**
     * Holds the symbol passed at launch; unlike symbol, it is not changed when the coin is
     * switched.
     */
    var symbolFirst = ""
    var klineFragment: KlineMainFragment? = null
    override fun getReplaceView(): View = mBinding.content
    override fun getLayoutId(): Int = R.layout.activity_kline

    companion object {
        /**
         * Puts the three extras that initAct reads back under the same keys.
         */
        fun launch(context: Activity, isSpot: Boolean, symbol: String,isFromMarket:Boolean? = true) {
            val intent = Intent()
            intent.putExtra("isSpot", isSpot)
            intent.putExtra("symbol", symbol)
            intent.putExtra("isFromMarket",isFromMarket)
            intent.setClass(context, KlineActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initAct(savedInstanceState: Bundle?) {

        isSpot = intent.getBooleanExtra("isSpot", isSpot)
        // If the extra is missing, toString turns the null into the text "null" rather than
        // leaving an empty symbol.
        symbol = intent.getStringExtra("symbol").toString()
        symbolFirst = symbol
        isFromMarket = intent.getBooleanExtra("isFromMarket",isFromMarket)
        mBinding.tvYongxu.isVisible = !isSpot
        initView()
        initEvent()
        initObserver()
        mViewModel!!.getFavor(isSpot, symbol)
        startWs()
    }

    private fun initView() {
        // For spot this checks the local spot database; for contracts it fetches contract market
        // symbols instead.
        checkDb()
        val list = mutableListOf<Fragment>()
        klineFragment = KlineMainFragment.newInstance(isSpot, symbol)
        list.add(klineFragment!!)
        // Contract symbols are shown without the slash, so "BTC/USDT" becomes "BTCUSDT", while
        // spot keeps "BTC/USDT".
        mBinding.tvCoin.text = if (isSpot) symbol else symbol.replace("/", "")
        mBinding.vp.adapter = ViewPagerAdapter2(supportFragmentManager, list)
        // Swiping is turned off; the pager holds only the one fragment.
        mBinding.vp.setScrollble(false)
        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mBinding.vp.requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun initEvent() {
        setOnExClickListener(mBinding.ivStar, mBinding.ivShare, mBinding.ivBack, mBinding.layoutCoin) {
            when (it.id) {
                R.id.ivBack -> finish()
                R.id.ivShare -> {
                    // The share image is a screenshot of the content view. If it comes back null,
                    // no dialog is shown.
                    val bs = BitmapUtils.screenShot(mBinding.content)
                    if (bs != null) {
                        ShareDialog.newInstance(bs).showNow(supportFragmentManager, "share")
                    }
                }
                R.id.ivStar -> {
                    // When logged out, checkLogin shows a toast and opens login, so no favor
                    // request is sent.
                    if (checkLogin()) {
                        if (isSpot) {
                            // isCollect decides the direction: a favorited symbol is removed and
                            // any other symbol is added, through the spot or contract call. Each
                            // call carries the tag "kline".
                            if (isCollect) {
                                mViewModel!!.spotDeleteFavor(symbol, "kline")
                            } else {
                                mViewModel!!.spotAddFavor(symbol, "kline")
                            }
                        } else {
                            if (isCollect) {
                                mViewModel!!.contractDeleteFavor(symbol, "kline")
                            } else {
                                mViewModel!!.contractAddFavor(symbol, "kline")
                            }
                        }
                    }
                }
                R.id.layoutCoin -> {
                    CoinSelectDialog.newInstance(isSpot, symbol, true)
                        .showNow(supportFragmentManager, "coinSelect")
                }
            }
        }
    }

    private fun initObserver() {
        // The initial query result and the result of an add or delete both overwrite isCollect and
        // redraw the star.
        mViewModel!!.favorData.observe(this) {
            isCollect = it
            setCollect()
        }

        mViewModel!!.addFavorData.observe(this) {
            isCollect = it
            setCollect()
        }

        val act = this
        LiveEventBus.get(CoinChangeEntity::class.java).observe(this) {
            if (it != null) {
                when (it.type) {
                    0 -> {
                        //选择币种改变
                        if (act.isSpot != it.isSpot || act.symbol != it.symbol) {
                            // Both fields are assigned first, so checkDb, getFavor, changeCoin and
                            // startWs below all see the new coin.
                            act.isSpot = it.isSpot
                            act.symbol = it.symbol
                            act.checkDb()
                            mBinding.tvCoin.text =
                                if (isSpot) it.symbol else it.symbol.replace("/", "")
                            mBinding.tvYongxu.isVisible = !act.isSpot
                            act.mViewModel!!.getFavor(act.isSpot, act.symbol)
                            klineFragment?.changeCoin(isSpot, symbol)
                            act.startWs()
                        }
                    }
                }
            }
        }

        LiveEventBus.get(CoinCollectEntity::class.java).observe(this) {
                if (it != null) {
                    // Favorite changes for any other market type or symbol are ignored.
                    if (act.isSpot==it.isSpot&&act.symbol==it.symbol){
                        act.isCollect = it.isCollect
                        act.setCollect()
                    }
                }
            }




    }

    fun setCollect() {
        mBinding.ivStar.setImageDrawable(UIUtils.getDrawable(if (isCollect) R.mipmap.icon_collect else R.mipmap.icon_uncollect))
    }

    fun checkDb() {
        if (isSpot) {
            mViewModel!!.checkSpotDb()
        } else {
            mViewModel!!.getContractMarketSymbols()
        }
    }

    /**
     * Spot opens one K-line stream for the symbol. Contract opens two streams on the converted
     * symbol, one with ".deep" and one with ".trade" appended.
     */
    fun startWs() {
        if (isSpot) {
            MyWsManager.getInstance().startKlineSpotWsData(symbol)
        } else {
            //当前合约ws
            MyWsManager.getInstance()
                .startWsdata(false, changeContractSymbol(symbol) + ".deep")
            //当前合约ws
            MyWsManager.getInstance()
                .startWsdata(false, changeContractSymbol(symbol) + ".trade")
        }
    }

    fun setMarketPan(isOK:Boolean){
        isFromMarket = isOK
    }


    /**
     * On each resume, only spot checks its K-line stream; contract streams are not checked here.
     */
    override fun onResume() {
        super.onResume()
        LogMyUtils.i("检查K线ws")
        if (isSpot) {
            MyWsManager.getInstance().checkKline(isSpot, symbol)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogMyUtils.i("ws订阅 K线", "取消订阅")
        // Both closeWsData calls run, one with true and one with false, whatever market type is
        // current.
        MyWsManager.getInstance().closeWsData(true)
        MyWsManager.getInstance().closeWsData(false)

    }

    /**
     * Returns true only for a logged-in user; otherwise it prompts and starts LoginActivity.
     */
    private fun checkLogin(): Boolean {
        if (!UserInfoUtils.isLogin()) {
            ToastUtils.showToast(UIUtils.getString(R.string.plsLogin))
            LoginActivity.launch(this)
            return false
        }
        return true
    }


}
