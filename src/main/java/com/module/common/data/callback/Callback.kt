/*
 * Single-method interface that hands a boolean outcome to its implementer.
 */
package com.module.common.data.callback

interface Callback {
    fun onResult(result: Boolean)
}
