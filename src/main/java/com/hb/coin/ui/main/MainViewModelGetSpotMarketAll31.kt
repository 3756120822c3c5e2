/*
 * Reloads spotList with every entity from spotDao, leaving it unchanged when the DAO is null.
 */
package com.hb.coin.ui.main

import com.hb.coin.App

internal fun MainViewModel.getSpotMarketAll31() {
    App.instance.spotDao?.let {
        spotList.clear()
        spotList.addAll(it.getAllEntity())
    }
}
