/*
 * Stores a price precision per pair as text in shared preferences under one tag, and reads a
 * coin's precision back from that cache.
 */
package com.tortato.exchange.transaction.provider.util

import com.ixrenix.chart.base.CoinProducer
import com.ixrenix.chart.base.CommonUtil
import com.ixrenix.chart.base.SharePrefrenceUtil
import com.ixrenix.chart.base.model.ICoinVo

object PairStatusUtil {

    private const val SP_TAG = "pairStatusCache"

    fun setPricePrecision(pair: String, precision: Int){
        SharePrefrenceUtil.setTextValue(SP_TAG, pair, precision.toString())
    }

    fun getPricePrecision(coin: ICoinVo): Int{
        if (coin.getProducer()==CoinProducer.COIN_CONTRACT){
            return coin.getPricePrecision()
        }
        // Contract coins skip the cache; other coins look up their id, and use their own precision
        // when the parse returns null.
        return CommonUtil.parseInt(SharePrefrenceUtil.getTextValue(SP_TAG, coin.getId()))?: (coin.getPricePrecision())
    }
}
