/*
 * Fetches the contract pre-setting response from ApiRepository; as a suspend function it needs a
 * coroutine.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.ContractPreSettingResponse

suspend fun contractPreSetting(): ContractPreSettingResponse {
    return ApiRepository.contractPreSetting()
}
