/*
 * Gson TypeToken that captures List<KlineTimeEntity>, so the element type survives erasure when
 * parsing.
 */
package com.hb.coin.ui.common.kline

import com.google.gson.reflect.TypeToken
import com.hb.coin.entity.KlineTimeEntity

class KlineTimeListType : TypeToken<List<KlineTimeEntity>>()
