/*
 * Wallet profit summary: an optional daily profit list plus overall profit amount and rate.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class AssetWalletInfoData(
  var profitList: MutableList<AssetDailyEntity>? = null,
  var profit: String = "",// 盈利额
  var profitChg: String = ""// 盈利率
) : Serializable
