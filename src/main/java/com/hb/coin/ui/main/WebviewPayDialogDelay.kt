/*
 * Suspends for one second, then shows PayDialog with the text after "paySign=" in url, so url must
 * be non-null and contain it.
 */
package com.hb.coin.ui.main

import com.hb.coin.view.PayDialog
import kotlinx.coroutines.delay

internal suspend fun WebviewActivity.showPayDialogAfterDelay(url: String?) {
    delay(1000L)
    PayDialog.newInstance(url!!.split("paySign=")[1])
        .showNow(supportFragmentManager, "PayDialog")
}
