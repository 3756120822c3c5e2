/*
 * Serializable wallet detail that carries only a leverage value, which defaults to 10.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class ContractWalletDetailEntity(var leverage:Int=10):Serializable{

}
