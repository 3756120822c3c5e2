/*
 * Serializable record, keyed by id, of two display flags that both start true.
 */
package com.module.common.data.entity

import java.io.Serializable

class UserLocInfoEntity : Serializable {
    var id = 0
    var showGiftSpot: Boolean = true
    var showGiftContract: Boolean = true
}
