/*
 * Shows one coin's wallet: total, available and frozen amounts, their value in the user's display
 * currency, average cost and profit, and entry points to spot and contract trading, recharge,
 * withdraw and transfer. launch packs the wallet entry into intent extras, and init reads them
 * back, formats every figure with BigDecimalUtils, wipeZeros and NumThousUtils, starts view-model
 * requests and wires the clicks. The fields coinId and userSetting are shared between init, the
 * observers and the click handlers. Withdraw stays inert until a non-null user setting arrives
 * from the request made in onResume. For coins other than "USDT", the recharge click is installed
 * only once the coin list arrives and contains a matching unit.
 */
package com.hb.coin.ui.asset

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.hb.coin.R
import com.hb.coin.api.response.AssetWalletListEntity
import com.hb.coin.common.getPrice
import com.hb.coin.common.setColorAndValue3
import com.hb.coin.common.setValueAndColor
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ActivityCoinDetailBinding
import com.hb.coin.entity.CoinChangeEntity
import com.hb.coin.ui.asset.wdre.ChoiceDrawTypeDialog
import com.hb.coin.ui.asset.wdre.NetworkDialog
import com.hb.coin.ui.main.WebviewActivity
import com.hb.coin.utils.NumThousUtils
import com.hb.coin.view.RechargeDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseActivity
import com.module.common.data.entity.UserSettingEntity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.GlideUtils

class CoinDetailActivity : BaseActivity<AssetsViewModel, ActivityCoinDetailBinding>() {

    companion object {

        /**
         * The double fields go through doubleToString with 16 digits so the amounts travel as
         * text, and init reads those extras back with getStringExtra. Scales are stored as ints
         * and read with getIntExtra.
         */
        fun launch(context: Activity, entity: AssetWalletListEntity) {
            val intent = Intent()
            intent.putExtra("balance", BigDecimalUtils.doubleToString(entity.balance, 16))
            intent.putExtra(
                "frozenBalance",
                BigDecimalUtils.doubleToString(entity.frozenBalance, 16)
            )
            intent.putExtra("imgUrl", entity.imgUrl)
            intent.putExtra("coinId", entity.coinId)
            intent.putExtra("usdRate", BigDecimalUtils.doubleToString(entity.usdRate, 16))
            intent.putExtra("quantityScale", entity.quantityScale)
            intent.putExtra("avgCost", entity.avgCost)
            intent.putExtra("profit", entity.profit)
            intent.putExtra("profitChg", entity.profitChg)
            intent.putExtra("priceScale", entity.priceScale)
            intent.setClass(context, CoinDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Decimal places for coin amounts; 4 is kept when the extra is missing.
     */
    var quantityScale = 4

    /**
     * Empty until init runs; the observers and click handlers compare against it.
     */
    var coinId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_coin_detail
    }

    override fun getReplaceView(): View {
        return mBinding.content
    }

    /**
     * Stays null until the first non-null emission of userSetting, and while it is null the
     * withdraw click does nothing.
     */
    var userSetting: UserSettingEntity? = null

    override fun init(savedInstanceState: Bundle?) {


        // A missing string extra becomes the text "null" through toString, not a Kotlin null, and
        // that text is what reaches the BigDecimalUtils calls.
        val balance = intent.getStringExtra("balance").toString()
        val frozenBalance = intent.getStringExtra("frozenBalance").toString()
        val imgUrl = intent.getStringExtra("imgUrl").toString()
        coinId = intent.getStringExtra("coinId").toString()
        val usdRate = intent.getStringExtra("usdRate").toString()
        val profitChg = intent.getStringExtra("profitChg").toString()
        quantityScale = intent.getIntExtra("quantityScale", quantityScale)
        // Multiplier from USD to the user's display currency, used for every money figure below.
        val currencyRate = AppConfigUtils.getCurrencyRate().toString()

        // Falls back to 1 decimal place when the extra is absent.
        val priceScale = intent.getIntExtra("priceScale", 1)
        val avgCost = intent.getStringExtra("avgCost").toString()
        val profit = intent.getStringExtra("profit").toString()

        mBinding.tvCb.text = NumThousUtils.getThous(wipeZeros(BigDecimalUtils.numberToPlain(avgCost, priceScale)))
        // Profit is converted to the display currency at 2 decimals. profitChg is a ratio, so it
        // is multiplied by 100 before the % sign: 0.1234 becomes 12.34.
        mBinding.tvWinLose.setColorAndValue3(
            AppConfigUtils.getCurrencySymbol() + " " +
                    NumThousUtils.getThous(wipeZeros(BigDecimalUtils.mul(profit, currencyRate, 2))) + "(" +
                    wipeZeros(
                        BigDecimalUtils.mul(
                            profitChg,
                            "100",
                            2
                        )
                    ) + "%)"
        )

        // Only coins other than these two get USDT pair lookups. Each trade panel becomes visible
        // only when its observer receives a non-null entity, so a missing pair leaves that panel
        // in its layout state.
        if (coinId != "USDT" && coinId != "CSDT") {
            mViewModel.getSpotDb("$coinId/USDT")
            mViewModel.getContractDb("$coinId/USDT")

            mViewModel.spotLiveData.observe(this) { spotEntity ->
                if (spotEntity != null) {
                    mBinding.layoutShowTrade.visibility = View.VISIBLE
                    mBinding.layoutSpot.visibility = View.VISIBLE
                    mBinding.tvPriceSpot.text =
                        getPrice(spotEntity.usdRate, spotEntity.priceScale)
                    // chg is a fraction, scaled by 100 to a percentage.
                    mBinding.tvPriceChangeSpot.setValueAndColor(spotEntity.chg * 100)
                }
            }

            mViewModel.contractLiveData.observe(this) { contractEntity ->
                if (contractEntity != null) {
                    mBinding.layoutShowTrade.visibility = View.VISIBLE
                    mBinding.layoutContract.visibility = View.VISIBLE
                    mBinding.tvPriceContract.text =
                        getPrice(contractEntity.usdRate, contractEntity.priceScale)
                    mBinding.tvPriceChangeContract.setValueAndColor(contractEntity.chg * 100)

                }
            }
        } else {
            // Without pair lookups, both the trade section and the profit row are hidden.
            mBinding.layoutShowTrade.visibility = View.GONE
            mBinding.layoutWinLose.visibility = View.GONE
        }

        GlideUtils.loadImage(mBinding.ivCoin, imgUrl)
        mBinding.tvCoin.text = coinId
        mBinding.tvCoinSpot.text = "$coinId/USDT"
        mBinding.tvCoinContract.text = "$coinId/USDT"

        // Total is balance plus frozen, rounded to quantityScale: 1.5 + 0.25 at scale 4 gives
        // 1.75. The display currency figure below reuses this rounded value.
        val totalBalance = wipeZeros(BigDecimalUtils.add(balance, frozenBalance, quantityScale))
        mBinding.tvAsset.text = NumThousUtils.getThous(totalBalance)
        // Value = total × usdRate × currencyRate, rounded to 2 decimals only at the outer
        // multiply. For example, 2 × 30000 × 1 gives 60000.
        mBinding.tvMoney.text = AppConfigUtils.getCurrencySymbol() +
                NumThousUtils.getThous(
                    wipeZeros(
                        BigDecimalUtils.mul(
                            BigDecimalUtils.mul(
                                totalBalance,
                                usdRate
                            ), currencyRate, 2
                        )
                    )
                )
        // Available uses balance alone, and frozen uses frozenBalance alone, each with the same
        // rounding and currency conversion as the total.
        mBinding.tvKeYong.text = NumThousUtils.getThous(wipeZeros(BigDecimalUtils.format(balance, quantityScale)))
        mBinding.tvKeYongMoney.text = AppConfigUtils.getCurrencySymbol() +
                NumThousUtils.getThous(
                    wipeZeros(
                        BigDecimalUtils.mul(
                            BigDecimalUtils.mul(
                                balance,
                                usdRate
                            ), currencyRate, 2
                        )
                    )
                )

        mBinding.tvFrozen.text = NumThousUtils.getThous(wipeZeros(BigDecimalUtils.format(frozenBalance, quantityScale)))
        mBinding.tvFrozenMoney.text = AppConfigUtils.getCurrencySymbol() +
                NumThousUtils.getThous(
                    wipeZeros(
                        BigDecimalUtils.mul(
                            BigDecimalUtils.mul(
                                frozenBalance,
                                usdRate
                            ), currencyRate, 2
                        )
                    )
                )

        // Posts a CoinChangeEntity for any LiveEventBus observer of that type, marked spot and
        // buy, then closes this screen.
        mBinding.layoutSpot.clickNoRepeat {
            val entity = CoinChangeEntity()
            entity.symbol = coinId + "/USDT"
            entity.coin = coinId
            entity.isKline = false
            entity.isSpot = true
            entity.isBuy = true
            LiveEventBus.get(CoinChangeEntity::class.java).post(entity)
            finish()
        }

        // Same event as the spot click, but with isSpot false for the contract market.
        mBinding.layoutContract.clickNoRepeat {
            val entity = CoinChangeEntity()
            entity.symbol = coinId + "/USDT"
            entity.coin = coinId
            entity.isKline = false
            entity.isSpot = false
            entity.isBuy = true
            LiveEventBus.get(CoinChangeEntity::class.java).post(entity)
            finish()
        }

        // For "USDT" the recharge dialog opens directly. The coin list observer returns early for
        // "USDT", so this listener is never replaced.
        if (coinId == "USDT") {
            mBinding.llRecharge.clickNoRepeat {
                coinId?.let { RechargeDialog.newInstance(it).showNow((mActivity as FragmentActivity).supportFragmentManager, "RechargeDialog") }
            }
        }

        // Passes the phone, email and Google verification flags from the latest user setting into
        // the withdraw choice dialog.
        mBinding.llWithdraw.clickNoRepeat {
            userSetting?.let {
                ChoiceDrawTypeDialog.newInstance(
                    coinId,
                    imgUrl,
                    it.phoneVerified,
                    it.emailVerified,
                    it.googleStatus
                ).showNow(supportFragmentManager, "choice")
            }
        }
        mBinding.llTransfer.clickNoRepeat {
            WebviewActivity.launch(mActivity, "transfer&type=spot")
        }

        mBinding.ivBack.clickNoRepeat {
            finish()
        }

        // Its result feeds coinListData, which decides how the recharge click behaves.
        mViewModel.getUcCoinList()

        // Observers are registered at the end of init. LiveData hands its latest value to a newly
        // active observer, so a response that arrived earlier is not lost.
        initObserve()
    }

    private fun initObserve() {
        // Null emissions are ignored, so the last known setting is kept.
        mViewModel.userSetting.observe(this) {
            if (it != null) {
                userSetting = it
            }
        }

        // Picks the first entry whose unit equals coinId. Recharge is allowed only when that entry
        // has at least one network, and each emission installs a fresh click listener.
        mViewModel.coinListData.observe(this) { data ->
            if (coinId == "USDT") return@observe

            var pos = -1
            var canRecharge = true
            for (i in data.indices) {
                if (data[i].unit == coinId) {
                    canRecharge = data[i].networks.size > 0
                    pos = i
                    break
                }
            }
            // With no matching unit, no recharge listener is installed from this observer.
            if (pos == -1) return@observe
            mBinding.llRecharge.clickNoRepeat {
                if (canRecharge) {
                    // The matching entry is passed to the dialog as a JSON string.
                    NetworkDialog.newInstance(Gson().toJson(data[pos]), 0, true, "")
                        .showNow(supportFragmentManager, "choice")
                } else {
                    // Shown when the coin exists in the list but has no networks.
                    showToast(R.string.withdrawSelectTetworkErrorTips)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so verification changes made on other screens reach the withdraw
        // dialog after the user returns.
        mViewModel.getUserSetting_2()
    }

}
