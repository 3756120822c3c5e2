/*
 * Error handler that swallows any throwable without logging or rethrowing.
 */
package com.ixrenix.chart.widget

object EmptyErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
