/*
 * Adds a lazily built Gson, taken from ApiClient's factory, for subclasses.
 */
package com.hb.coin.common

import com.google.gson.Gson
import com.module.common.http.ApiClient
import com.module.common.mvvm.BaseViewModel

/**
 * 主要用于返回json转换时单例
 */
open class CommonViewModel : BaseViewModel() {
    val gson: Gson by lazy { ApiClient.getFactory() }
}
