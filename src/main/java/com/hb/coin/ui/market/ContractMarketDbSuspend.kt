/*
 * Posts either a single contract row looked up by symbol, or one page of all contract rows sorted
 * by column and direction. A non-empty symbol gets only the lookup. Otherwise a page is posted to
 * contractLiveData.
 */
package com.hb.coin.ui.market

import android.text.TextUtils
import com.hb.coin.App
import com.hb.coin.view.SortView

suspend fun MarketViewModel.contractMarketDbSuspend(
    symbol: String?,
    pageNo: Int,
    pageSize: Int,
    type: SortView.Type,
    series: String,
    model: MarketViewModel
) {
    val database = App.instance.contractDao
    database?.let {
        // Posts whatever findBySymbol returns.
        if (symbol != null) {
            contractSymbolData.postValue(database.findBySymbol(symbol))
        }
        // A non-empty symbol stops here. An empty symbol has already had its lookup posted, and
        // then also gets the page below.
        if (!TextUtils.isEmpty(symbol)) {
            return
        }
        if (type === SortView.Type.SORT_UP) {
            // The second argument is pageSize * pageNo. For example, pageNo 2 with pageSize 20
            // gives 40, and pageNo 0 gives 0. An unknown series posts nothing.
            when (series) {
                "name" -> contractLiveData.postValue(database.getAllEntitySymbolAsc(pageSize, pageSize * pageNo))
                "price" -> contractLiveData.postValue(database.getAllEntityPriceAsc(pageSize, pageSize * pageNo))
                "rate" -> contractLiveData.postValue(database.getAllEntityChgAsc(pageSize, pageSize * pageNo))
                "vol" -> contractLiveData.postValue(database.getAllEntityVolAsc(pageSize,pageSize*pageNo))
            }
        } else if (type === SortView.Type.SORT_DOWN) {
            when (series) {
                "name" -> contractLiveData.postValue(database.getAllEntitySymbolDesc(pageSize, pageSize * pageNo))
                "price" -> contractLiveData.postValue(database.getAllEntityPriceDesc(pageSize, pageSize * pageNo))
                "rate" -> contractLiveData.postValue(database.getAllEntityChgDesc(pageSize,pageSize * pageNo))
                "vol" -> contractLiveData.postValue(database.getAllEntityVolDesc(pageSize,pageSize*pageNo))
            }
        } else {
            // Types other than SORT_UP or SORT_DOWN use getAllEntityQuick with the same paging
            // arguments.
            contractLiveData.postValue(
                database.getAllEntityQuick(
                    pageSize,
                    pageSize * pageNo
                )
            )
        }
    }
}
