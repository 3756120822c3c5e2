/*
 * A MyWatcher built with 8 and the given prec; its afterTextChanged only defers to MyWatcher.
 */
package com.hb.coin.ui.spot

import android.text.Editable

import com.module.common.view.MyWatcher

class MarketPriceWatcher(prec: Int?) :
    MyWatcher(8, prec) {

    override fun afterTextChanged(s: Editable) {
        super.afterTextChanged(s)
    }
}
