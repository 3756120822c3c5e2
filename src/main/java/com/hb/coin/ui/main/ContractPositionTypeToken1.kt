/*
 * Gson TypeToken whose type is ContractPositionEntity, used to deserialize JSON into it.
 */
package com.hb.coin.ui.main

import com.google.gson.reflect.TypeToken
import com.hb.coin.api.response.ContractPositionEntity

internal class ContractPositionTypeToken1 : TypeToken<ContractPositionEntity>()
