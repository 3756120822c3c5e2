/*
 * Serializable pre-setting holder whose only field, unitType, defaults to 1.
 */
package com.hb.coin.api.response

import java.io.Serializable

data class ContractPreSettingEntity(var unitType:Int=1):Serializable{

}
