/*
 * Passes check, type, validatetype and value straight to ApiRepository.sendMail in that order and
 * returns its BaseResponse.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

suspend fun sendMail(check: String, type: String, validatetype: String, value: String): BaseResponse = ApiRepository.sendMail(check, type, validatetype, value)
