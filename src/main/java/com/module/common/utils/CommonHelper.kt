package com.module.common.utils

import android.content.Context

/**
 * Holds the app context (with the chosen language applied) that the utils read resources from.
 */
object CommonHelper {
    lateinit var context: Context
}
