/*
 * One wallet balance row, with available and frozen amounts kept as strings plus the coin's
 * details.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class AssetWalletEntity(var balance: String = "0",// 余额
                             var balanceStr: String = "0",// 余额展示
                             var frozenBalance: String = "0",// 余额冻结
                             var coinId: String = "",
                             var coin: AssetWalletCoin,
                             var price: String = "1"
) : Serializable
