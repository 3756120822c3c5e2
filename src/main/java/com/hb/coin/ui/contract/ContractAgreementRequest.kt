/*
 * Passes a language code to ApiRepository.contractAgreement and returns the AgreementResponse it
 * yields.
 */
package com.hb.coin.ui.contract

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.AgreementResponse

suspend fun contractAgreementRequest(langCode: String): AgreementResponse = ApiRepository.contractAgreement(langCode)
