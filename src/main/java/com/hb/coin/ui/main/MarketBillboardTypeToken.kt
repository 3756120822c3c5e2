/*
 * Carries the full MarketBillboardEntity type for Gson deserialization through reflection.
 */
package com.hb.coin.ui.main

import com.google.gson.reflect.TypeToken
import com.hb.coin.api.response.MarketBillboardEntity

class MarketBillboardTypeToken : TypeToken<MarketBillboardEntity>()
