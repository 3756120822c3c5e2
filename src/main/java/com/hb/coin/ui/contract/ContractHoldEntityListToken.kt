/*
 * A Gson type token that keeps the generic List<ContractHoldEntity> type for parsing lists.
 */
package com.hb.coin.ui.contract

import com.google.gson.reflect.TypeToken
import com.hb.coin.api.response.contract.ContractHoldEntity

class ContractHoldEntityListToken:TypeToken<List<ContractHoldEntity>>()
