/*
 * A function value that builds a new ContractHoldAdapter each time it is called.
 */
package com.hb.coin.ui.contract

import com.hb.coin.ui.contract.adapter.ContractHoldAdapter

val ContractHoldAdapterFactory: () -> ContractHoldAdapter = { ContractHoldAdapter() }
