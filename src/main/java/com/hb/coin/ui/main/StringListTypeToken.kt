/*
 * Gson TypeToken for List<String>, keeping the element type that erasure would otherwise drop.
 */
package com.hb.coin.ui.main

import com.google.gson.reflect.TypeToken

internal class StringListTypeToken : TypeToken<List<String>>()
