/*
 * App-wide defaults for paging, the starting locale and logging.
 */
package com.module.common.config

import java.util.Locale

object AppConfig {
    var initPage = 1

    const val pageSize = 20

    val INIT_LANGUAGE: Locale = Locale.US

    const val ifShowLogger = true
}
