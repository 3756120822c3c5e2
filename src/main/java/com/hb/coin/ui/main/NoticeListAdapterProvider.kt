/*
 * Function object that builds a fresh NoticeListAdapter on each invocation.
 */
package com.hb.coin.ui.main

import com.hb.coin.ui.main.adapter.NoticeListAdapter

internal object NoticeListAdapterProvider : () -> NoticeListAdapter {
    override fun invoke() = NoticeListAdapter()
}
