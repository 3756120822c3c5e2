package com.hb.coin.ui.main

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.C2COpenConfigResponse

/** 获取 C2C 开启配置。 */
suspend fun fetchC2COpenConfig(): C2COpenConfigResponse = ApiRepository.getOpenConfig()
