/*
 * Function object that builds a new KLineChartAdapter of KChartBean each time it is invoked.
 */
package com.hb.coin.ui.common.kline

import com.hb.coin.entity.KChartBean
import com.hb.coin.view.klinelib.adapter.KLineChartAdapter

private object KlineMainFragmentAdapterFactory : () -> KLineChartAdapter<KChartBean> {
    override fun invoke(): KLineChartAdapter<KChartBean> {
        return KLineChartAdapter()
    }
}
