/*
 * Forwards country and phone, then validate and validatetype, to ApiRepository.sendSMSReg, and
 * returns its BaseResponse from within a coroutine.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

suspend fun sendSMSReg(country: String, phone: String, validate: String, validatetype: String): BaseResponse = ApiRepository.sendSMSReg(country, phone, validate, validatetype)
