/*
 * Provides a Boolean callback that ignores its argument and returns Unit.
 */
package com.hb.coin.ui.contract

internal object BooleanNoOp : Function1<Boolean, Unit> {
    /**
     * Any value, true or false, has the same result: nothing.
     */
    override fun invoke(value: Boolean): Unit = Unit
}
