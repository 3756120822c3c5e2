/*
 * Serializable record of a symbol plus a refresh switch, which starts as true.
 */
package com.module.common.data.entity

import java.io.Serializable

class RefreshWeituoDataEntity : Serializable{
    var symbol: String = ""
    var refresh = true
}
