/*
 * Searches the local spot table by coin and posts the matches to spotLiveData, using a price or
 * rate query in ascending or descending order, or the plain search for any other type.
 */
package com.hb.coin.ui.market

import android.util.Log
import com.hb.coin.App
import com.hb.coin.view.SortView
import com.module.common.utils.LogMyUtils

/**
 * 现货品种（搜索） （type：SORT_UP升序  SORT_DOWN降序  其他默认  series：price  rate）
 */
suspend fun spotDbLike(type: SortView.Type, series: String, coin: String, model: MarketViewModel) {
    // With no spotDao nothing is posted, so observers keep the previous list.
    App.instance.spotDao?.apply {
        LogMyUtils.i("搜索币种 现货 ：$type    $series   $coin")
        if (type == SortView.Type.SORT_UP) { //正序
            if (series == "price") { //排序
                // postValue allows a call from a background thread; a series other than price or
                // rate posts nothing.
                model.spotLiveData.postValue(getSearchPriceAsc(coin))
            } else if (series == "rate") {
                model.spotLiveData.postValue(getSearchChgAsc(coin))
            }
        } else if (type == SortView.Type.SORT_DOWN) { //倒序排序
            if (series == "price") {
                model.spotLiveData.postValue(getSearchPriceDesc(coin))
            } else if (series == "rate") {
                model.spotLiveData.postValue(getSearchChgDesc(coin))
            }
        } else {
            val list =  searchEntity(coin)
            Log.i("搜索币种", "list: " + list.size)
            model.spotLiveData.postValue(list)
        }
    }
}
