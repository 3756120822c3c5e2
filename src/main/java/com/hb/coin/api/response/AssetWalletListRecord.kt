/*
 * Wraps a mutable list of wallet entries, which is empty by default.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class AssetWalletListRecord(
    var records: MutableList<AssetWalletListEntity> = mutableListOf()
): Serializable
