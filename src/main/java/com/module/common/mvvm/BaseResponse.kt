/*
 * Base Gson response entity; code, msg and message each default to empty strings.
 */
package com.module.common.mvvm

import com.google.gson.annotations.SerializedName

/**
 * 最底层返回实体基类
 */
open class BaseResponse {
    @SerializedName("code")
    var code = ""

    @SerializedName("msg")
    var msg = ""

    @SerializedName("message")
    var message = ""
}
