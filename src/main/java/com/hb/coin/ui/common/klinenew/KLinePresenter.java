/*
 * Reads and writes one trading-view config string in shared preferences, always under the
 * KLINE_TRADING_VIEW_CONFIG key, through SharePrefrenceUtil.
 */
package com.hb.coin.ui.common.klinenew;

import com.ixrenix.chart.base.CoinProducer;
import com.ixrenix.chart.base.SharePrefrenceUtil;

public class KLinePresenter {

    public static String KLINE_TRADING_VIEW_CONFIG = "KLINE_TRADING_VIEW_CONFIG";

    public String requestTradingViewConfig() {
        String config = SharePrefrenceUtil.getTextValue(KLINE_TRADING_VIEW_CONFIG);
        // A missing value comes back as an empty string, so callers never receive null.
        return config == null ? "" : config;
    }

    public void updateTradingViewConfig(CoinProducer producer, String config) {
        SharePrefrenceUtil.setTextValue(KLINE_TRADING_VIEW_CONFIG, config);
    }
}
