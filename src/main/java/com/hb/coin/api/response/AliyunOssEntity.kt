/*
 * Holds the Aliyun OSS upload fields: access id, policy, signature, target dir and host. All of
 * them default to empty strings.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class AliyunOssEntity(
    var accessid: String = "",
    var policy: String = "",
    var signature: String = "",
    var dir: String = "",
    var host: String = "",
) : Serializable
