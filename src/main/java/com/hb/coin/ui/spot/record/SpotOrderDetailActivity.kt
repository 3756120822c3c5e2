/*
 * Shows one spot order's detail screen, with its direction, status, price, amounts, fee and a list
 * of fills. launch puts the order id, coin and two decimal scales into the Intent, and init reads
 * them back by the same keys. init then asks SpotViewModel for the order, and the observer on
 * weituoHistoryDetailData fills every view from the one result. A button posts a CoinChangeEntity
 * for the coin's USDT pair and closes every open page except MainActivity.
 */
package com.hb.coin.ui.spot.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hb.coin.App
import com.hb.coin.R
import com.hb.coin.common.wipeZeros
import com.hb.coin.databinding.ActivitySpotOrderDetailBinding
import com.hb.coin.entity.CoinChangeEntity
import com.hb.coin.ui.spot.SpotViewModel
import com.hb.coin.ui.spot.record.adapter.SpotOrderDetailAdapter
import com.hb.coin.utils.NumThousUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.module.common.base.BaseActivity
import com.module.common.extension.clickNoRepeat
import com.module.common.utils.AppConfigUtils
import com.module.common.utils.BigDecimalUtils
import com.module.common.utils.TimeUtils
import com.module.common.utils.UIUtils
import java.math.BigDecimal

class SpotOrderDetailActivity :
    BaseActivity<SpotViewModel, ActivitySpotOrderDetailBinding>() {
    override fun getReplaceView(): View {
        return mBinding.content
    }
    val mAdapter by lazy {
        SpotOrderDetailAdapter()
    }
    /**
     * Both scales default to 4 and are replaced from the Intent in init, before any data arrives.
     * getWtMoney and the observer read them.
     */
    var priceScale = 4
    var coinScale = 4
    override fun init(savedInstanceState: Bundle?) {
        // If the extra is missing, the safe call yields null and the second toString turns it into
        // the text "null", so orderId and coin are never Kotlin null.
        val orderId = intent.getStringExtra("orderId")?.toString().toString()
        val coin =
            intent.getStringExtra("coin")?.toString().toString()
        priceScale = intent.getIntExtra("priceScale", 4)
        coinScale = intent.getIntExtra("coinScale", 4)
        mBinding.rv.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.page_empty)
        // The loading dialog stays up until the observer's first emission dismisses it.
        showDialogMain()
        mViewModel.getSpotOrder(orderId)

        mBinding.ivBack.clickNoRepeat  {
            finish()
        }
        mBinding.layoutGoTrade.clickNoRepeat  {
            val coinChangeEntity = CoinChangeEntity()
            coinChangeEntity.symbol = "$coin/USDT"
            coinChangeEntity.coin = coin
            coinChangeEntity.isKline = false
            // The chosen pair is stored before the event is posted, so listeners can read the same
            // symbol from AppConfigUtils.
            AppConfigUtils.setCoinSpot(coinChangeEntity.symbol)
            coinChangeEntity.isSpot = true
            LiveEventBus.get(CoinChangeEntity::class.java).post(coinChangeEntity)
            //关闭除MainActivity外的所有页面
            for (activity in App.instance.mActivityList) {
                val atyClassName = activity.componentName.className
                if (atyClassName.indexOf("MainActivity") < 0) {
                    activity.finish()
                }
            }
        }

        mViewModel.weituoHistoryDetailData.observe(this) {
            dismissMainDialog()
            if (it.direction == "BUY") {
                mBinding.tvBuy.text = "B"
                //买
                mBinding.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_03ad79))
                // A buy's fee is shown in the coin and a sell's fee in USDT. The boolean passed to
                // the adapter carries the same buy or sell choice.
                mBinding.tvFee.text = BigDecimal(it.fee).toPlainString().wipeZeros() + " ${coin}"
                mAdapter.setInfo(coinScale, coin, true)

            } else {
                mBinding.tvBuy.text = "S"
                //卖
                mBinding.tvBuy.setBackgroundColor(UIUtils.getColor(com.hb.global.R.color.color_e03333))
                mBinding.tvFee.text = BigDecimal(it.fee).toPlainString().wipeZeros() + " USDT"
                mAdapter.setInfo(coinScale, coin, false)
            }
            mBinding.tvCoin.text = it.symbol

            if (it.status == "TRADING") {
                mBinding.tvWtStatus.text = UIUtils.getString(R.string.weichengj)
                mBinding.tvWtStatus.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_red))
            } else if (it.status == "COMPLETED") {
                mBinding.tvWtStatus.text = UIUtils.getString(R.string.compcleted)
                // ivRight and layoutCancel are only made visible, for COMPLETED and CANCELED, and
                // nothing here hides them again.
                mBinding.ivRight.visibility = View.VISIBLE
                mBinding.tvWtStatus.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_green))
            } else if (it.status == "CANCELED") {
                mBinding.tvWtStatus.text = UIUtils.getString(R.string.rescinded)
                mBinding.tvWtStatus.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_red))
                mBinding.layoutCancel.visibility = View.VISIBLE
                mBinding.tvCancelTime.text = TimeUtils.getMdhm(it.canceledTime)
            } else if (it.status == "OVERTIMED") {
                mBinding.tvWtStatus.text = UIUtils.getString(R.string.chaoshiquxiaodindan)
                mBinding.tvWtStatus.setTextColor(UIUtils.getColor(com.hb.global.R.color.color_red))
            } else if (it.status == "PARTLY") {
                // PARTLY sets only the text, so the text colour stays as it was before.
                mBinding.tvWtStatus.text = UIUtils.getString(R.string.bufchengj)
            }


            if (it.type == "LIMIT_PRICE") {
                //限价
                mBinding.tvWtType.text = UIUtils.getString(R.string.limit_order)
                mBinding.tvWtPrice.text =
                    NumThousUtils.getThous(it.price.wipeZeros()) + " USDT"
                mBinding.tvWtNumber.text =
                    NumThousUtils.getThous(it.amount.wipeZeros()) + " ${coin}"


                mBinding.tvWtMoney.text = getWtMoney(it.price, it.amount)


            } else {
                mBinding.tvWtType.text = UIUtils.getString(R.string.shijia)
                mBinding.tvWtPrice.text = UIUtils.getString(R.string.shijia)
                // For a market buy, amount is labelled USDT and is reused as the order value.
                // Without an average price, for example 0, the value shows "--".
                if (it.direction == "BUY") {
                    mBinding.tvWtNumber.text = NumThousUtils.getThous(it.amount.wipeZeros()) + " USDT"

                    if (it.avgPrice.toDouble()>0){
                        mBinding.tvWtMoney.text =  NumThousUtils.getThous(it.amount.wipeZeros()) + " USDT"
                    }else{
                        mBinding.tvWtMoney.text =  "--"
                    }



                } else {
                    // A market sell has its amount in the coin, and its value goes through
                    // getWtMoney from price and amount like a limit order.
                    mBinding.tvWtNumber.text =
                        NumThousUtils.getThous(it.amount.wipeZeros()) + " ${coin}"
                    mBinding.tvWtMoney.text = getWtMoney(it.price, it.amount)
                }

            }

            mBinding.tvWtDealNumber.text =
                NumThousUtils.getThous(BigDecimalUtils.numberToPlain(it.tradedAmount, coinScale, 2).wipeZeros()) + " ${coin}"

            // A non-positive average price means nothing has filled, so the average price shows
            // "--".
            if (it.avgPrice.toDouble()>0){
                mBinding.tvWtDealPrice.text =
                    NumThousUtils.getThous(BigDecimalUtils.numberToPlain(it.avgPrice, priceScale).wipeZeros()) + " USDT"
            }else{
                mBinding.tvWtDealPrice.text =  "--"
            }



            // The filled value is avgPrice times tradedAmount, kept to 2 decimals. For example,
            // 100 and 0.5 give 50, shown in USDT, while a traded amount of 0 gives 0 and shows
            // "--".
            val resultMul = BigDecimalUtils.mul(it.avgPrice, it.tradedAmount, 2).wipeZeros()

            if (resultMul.toDouble()>0){
                mBinding.tvWtDealMoney.text =
                    NumThousUtils.getThous(resultMul) + " USDT"
            }else{
                mBinding.tvWtDealMoney.text =  "--"
            }


            mBinding.tvTime.text = TimeUtils.getMdhm(it.time)






            //处理数据的剩余字段
            mAdapter.setList(it.detail)


        }
    }

    /**
     * Multiplies price by amount at coinScale decimals and shows "--" when the product is zero.
     * For example, a price of "0" with any amount gives "--", while 2.5 and 4 give 10 with a USDT
     * suffix.
     */
    fun getWtMoney(price: String, amount: String): String {
        val wtMoney = BigDecimalUtils.mul(price, amount, coinScale).wipeZeros()
        return if (wtMoney.toDouble() == 0.0) "--"
        else
            NumThousUtils.getThous(wtMoney) + " USDT"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_spot_order_detail
    }

    companion object {
        /**
         * The extra keys here must match the ones init reads. Any missing int extra falls back to
         * 4 there.
         */
        fun launch(
            context: Context,
            orderId: String,
            coin: String,
            priceScale: Int,
            coinScale: Int,
        ) {

            val intent = Intent()
            intent.putExtra("orderId", orderId)
            intent.putExtra("coin", coin)
            intent.putExtra("priceScale", priceScale)
            intent.putExtra("coinScale", coinScale)
            intent.setClass(context, SpotOrderDetailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
