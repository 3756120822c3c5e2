/*
 * Gson TypeToken for List<KlineTimeEntity>, giving the full generic type for parsing.
 */
package com.hb.coin.ui.common.kline

import com.google.gson.reflect.TypeToken
import com.hb.coin.entity.KlineTimeEntity

class KlineTimeListTypeList : TypeToken<List<KlineTimeEntity>>()
