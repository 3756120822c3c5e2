/*
 * Base view model that exposes a Gson instance, taken from ApiClient.getFactory() on first use.
 */
package com.ixrenix.chart.base

import com.google.gson.Gson
import com.module.common.http.ApiClient
import com.module.common.mvvm.BaseViewModel

open class CommonViewModel : BaseViewModel() {
    val gson: Gson by lazy { ApiClient.getFactory() }
}
