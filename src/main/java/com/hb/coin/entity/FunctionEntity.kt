/*
 * Serializable holder for one selectable, collectable item that pairs an optional drawable image
 * with an optional title.
 */
package com.hb.coin.entity

import android.graphics.drawable.Drawable

import java.io.Serializable

class FunctionEntity : Serializable {
    var isSelect: Boolean = false
    var img: Drawable? = null
    var title: String? = null
    var isCollect: Boolean = false
}
