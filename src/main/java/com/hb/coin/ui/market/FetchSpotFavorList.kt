package com.hb.coin.ui.market

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.CoinFavEntity

/**
 *  现货收藏品种
 */
suspend fun fetchSpotFavorList(): List<CoinFavEntity>? = ApiRepository.spotFavorList()
