/*
 * Builds a new SpotAssetAdapter on every invocation, so each caller owns its adapter.
 */
package com.hb.coin.ui.spot

import com.hb.coin.ui.spot.adapter.SpotAssetAdapter

internal object SpotAssetAdapterFactory : () -> SpotAssetAdapter {
    override fun invoke(): SpotAssetAdapter {
        return SpotAssetAdapter()
    }
}
