package com.hb.coin.ui.main

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.AssetWalletResponse

/** 获取现货资产钱包列表。 */
suspend fun fetchAssetsBest(): AssetWalletResponse = ApiRepository.spotAssetsBest()
