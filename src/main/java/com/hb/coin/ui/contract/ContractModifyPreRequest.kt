/*
 * Forwards a unit type to ApiRepository.contractModifyPre and returns its BaseResponse.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

suspend fun contractModifyPreRequest(unitType: Int): BaseResponse = ApiRepository.contractModifyPre(unitType)
