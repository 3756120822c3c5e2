/*
 * Adds a fixed set of headers to each outgoing OkHttp request: the app language (under Lang and
 * hc-language), the stored token (under X-Auth-Token and Authorization), a source code, Android
 * client and platform markers, and the app version. The URL is rebuilt from the request's own
 * scheme and host, and the method and body are carried over unchanged. Only a masked marker for
 * the token is logged. Private helpers can read GET query parameters or form body fields into
 * key-sorted TreeMaps.
 */
package com.module.common.http.interceptor

import com.module.common.utils.AppLanguageUtils
import com.module.common.utils.LogMyUtils
import com.module.common.utils.RSAUtils
import com.module.common.utils.SysUtils
import com.module.common.utils.UserInfoUtils
import java.io.IOException
import java.time.Instant
import java.util.TreeMap
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * 请求头部
 */
class HeadInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (UserInfoUtils.isLogin()) {
            val timestamp = Instant.now().toEpochMilli()
            val tempParamsStr = java.lang.String.valueOf(timestamp).toString() + "-" + UserInfoUtils.userId
            RSAUtils.aesEncryptECB(tempParamsStr, UserInfoUtils.key)
        }
        // newBuilder keeps the path and query, so resetting the same scheme and host leaves the
        // URL as it was.
        val httpUrl = request.url.newBuilder()
                .scheme(request.url.scheme)
                .host(request.url.host)
                .build()
        // The token is read once, so X-Auth-Token and Authorization always carry the same value.
        val token = UserInfoUtils.token

        //添加多语言-x-auth-token
        val newRequest = request.newBuilder()
                .method(request.method, request.body)
                .url(httpUrl)
                .addHeader("Lang", AppLanguageUtils.getLanguage())
                .addHeader("X-Auth-Token", token)
                .addHeader("FUTURE_SOURCE", "5")//传递参数来源
                .addHeader("Client-Type", "android")
                .addHeader("hc-platform", "android")
                .addHeader("Authorization", token)
                .addHeader("hc-language", AppLanguageUtils.getLanguage())
                .addHeader("app-version", SysUtils.getAppVersionName())
                .build()

        // Logs an empty string when there is no token and "***" otherwise, so the token itself
        // never reaches the log.
        LogMyUtils.i("请求头部", if (token.isEmpty()) "" else "***")
        return chain.proceed(newRequest)
    }

    // 解析请求参数
    private fun parseParams(request: Request): TreeMap<String?, String?>? {
        // Methods other than GET, POST, PUT, DELETE and PATCH, and bodies that are not forms,
        // leave this null.
        var params: TreeMap<String?, String?>? = null
        val method = request.method
        if ("GET" == method) {
            params = doGet(request)
        } else if ("POST" == method || "PUT" == method || "DELETE" == method || "PATCH" == method) {
            if (request.body != null && request.body is FormBody) {
                params = doForm(request)
            }
        }
        return params
    }

    // GET请求解析
    private fun doGet(request: Request): TreeMap<String?, String?> {
        val url = request.url
        // TreeMap keeps the parameters sorted by name, whatever their order in the URL.
        val treemap = TreeMap<String?, String?>()
        val names: Set<String> = url.queryParameterNames
        val it: Iterator<String?> = names.iterator()
        var i = 0
        while (it.hasNext()) {
            val key = it.next()
            val `var` = url.queryParameterValue(i)
            treemap[key] = `var`
            i += 1
        }
        return treemap
    }

    // POST请求解析
    private fun doForm(request: Request): TreeMap<String?, String?>? {
        var body: FormBody? = null
        try {
            // A body that is not a FormBody throws here, and the catch leaves body null, so the
            // method returns null.
            body = request.body as FormBody?
        } catch (e: ClassCastException) {
        }
        var treemap: TreeMap<String?, String?>? = null
        if (body != null) {
            val size = body.size
            // An empty form returns null rather than an empty map.
            if (size > 0) {
                treemap = TreeMap<String?, String?>()
                var i = 0
                while (i < size) {
                    treemap[body.name(i)] = body.value(i)
                    i++
                }
            }
        }
        return treemap
    }
}
