/*
 * Serializable record pairing a code with whether login is required, which defaults to false.
 */
package com.module.common.data.entity

import java.io.Serializable

class ServiceEntity : Serializable {
    var code: String= ""
    var needLogin = false
}
