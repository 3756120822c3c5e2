/*
 * Sends an agreement id to ApiRepository.contractAgreementSign, returning its BaseResponse.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

suspend fun contractAgreementSignRequest(id: String): BaseResponse = ApiRepository.contractAgreementSign(id)
