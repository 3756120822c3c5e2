/*
 * Builds a new SpotWeituoAdapter on every invocation, so each caller owns its adapter.
 */
package com.hb.coin.ui.spot

import com.hb.coin.ui.spot.adapter.SpotWeituoAdapter

internal object WeituoAdapterFactory : () -> SpotWeituoAdapter {
    override fun invoke(): SpotWeituoAdapter {
        return SpotWeituoAdapter()
    }
}
