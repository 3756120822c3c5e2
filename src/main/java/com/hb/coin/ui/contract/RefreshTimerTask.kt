/*
 * Defines a TimerTask whose run body is empty.
 */
package com.hb.coin.ui.contract

import java.util.TimerTask

internal class RefreshTimerTask : TimerTask() {
    /**
     * Returns at once, so each scheduled run has no effect.
     */
    override fun run() {
    }
}
