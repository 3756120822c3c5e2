/*
 * Suspends on ApiRepository.sendMailReg with mail, validate and validatetype in the same order,
 * returning the BaseResponse as received.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.module.common.mvvm.BaseResponse

suspend fun sendMailReg(mail: String, validate: String, validatetype: String): BaseResponse = ApiRepository.sendMailReg(mail, validate, validatetype)
