/*
 * Coin image URL and quantity scale; Serializable so a containing AssetWalletEntity can be
 * serialized.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class AssetWalletCoin(var imgUrl: String = "",
                           var quantityScale: Int = -1) : Serializable
