/*
 * Loads spot rows from the local table, either as a single lookup by symbol into spotSymbolData or
 * as one sorted page into spotLiveData. Which one depends on whether symbol is empty.
 */
package com.hb.coin.ui.market

import android.text.TextUtils
import com.hb.coin.App
import com.hb.coin.view.SortView

/**
 * 数据库操作：现货查找列表单条
 */
suspend fun loadSpotMarketDb(
    symbol:String?,
    pageNo: Int,
    pageSize:Int,
    type:SortView.Type,
    series: String,
    model: MarketViewModel
) {
    // A null spotDao skips both the lookup and the paging.
    App.instance.spotDao?.run {
        // Any non-null symbol, including an empty one, runs and posts the single-row lookup.
        symbol?.let {
            model.spotSymbolData.postValue(findBySymbol(symbol))
        }
        // A non-empty symbol stops here, so only a null or zero-length symbol goes on to load a
        // page.
        if (!TextUtils.isEmpty(symbol)) return
        // pageNo counts from zero. For example, pageNo 2 with pageSize 20 gives startIndex 40, so
        // the page holds rows 41 to 60.
        var startIndex = pageSize * (pageNo)
        // Types other than the three handled below post nothing.
        when(type){
            SortView.Type.SORT_UP ->{
                // A series outside name, price, vol and rate posts no page.
                when(series){
                    "name" -> model.spotLiveData.postValue(
                        getAllEntitySymbolAsc(
                            pageSize,
                            startIndex
                        )
                    )
                    "price" -> model.spotLiveData.postValue(
                        getAllEntityPriceAsc(
                            pageSize,
                            startIndex
                        )
                    )
                    "vol" -> model.spotLiveData.postValue(
                        getAllEntityVolAsc(
                            pageSize,
                            startIndex
                        )
                    )
                    "rate" -> model.spotLiveData.postValue(
                        getAllEntityChgAsc(
                            pageSize,
                            startIndex
                        )
                    )
                }
            }
            SortView.Type.SORT_DOWN ->{
                when(series){
                    "name" -> model.spotLiveData.postValue(
                        getAllEntitySymbolDesc(
                            pageSize,
                            startIndex
                        )
                    )
                    "price" -> model.spotLiveData.postValue(
                        getAllEntityPriceDesc(
                            pageSize,
                            startIndex
                        )
                    )
                    "vol" -> model.spotLiveData.postValue(
                        getAllEntityVolDesc(
                            pageSize,
                            startIndex
                        )
                    )
                    "rate" -> model.spotLiveData.postValue(
                        getAllEntityChgDesc(
                            pageSize,
                            startIndex
                        )
                    )
                }
            }
            // An unsorted page uses getAllEntityQuick with the same pageSize and startIndex.
            SortView.Type.SORT_NORMAL ->{
                model.spotLiveData.postValue(getAllEntityQuick(pageSize,startIndex))
            }
            else ->{}
        }
    }
}
