/*
 * Takes the same four parameters as sendMail but forwards them to ApiRepository.sendSMS, returning
 * its BaseResponse unchanged.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

suspend fun sendSMS(check: String, type: String, validatetype: String, value: String): BaseResponse = ApiRepository.sendSMS(check, type, validatetype, value)
