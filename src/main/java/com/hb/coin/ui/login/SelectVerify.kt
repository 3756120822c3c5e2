/*
 * Fetches the verification choice by suspending on ApiRepository.selectVerify, with no handling of
 * its own.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.ApiRepository
import com.hb.coin.api.response.contract.SelectVerifyResponse

suspend fun selectVerify(): SelectVerifyResponse = ApiRepository.selectVerify()
