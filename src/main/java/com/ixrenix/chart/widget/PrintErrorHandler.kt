/*
 * Error handler that prints the stack trace and swallows the throwable.
 */
package com.ixrenix.chart.widget

object PrintErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
