/*
 * Persists the chart's selected period, main-view index and sub-view index as one KLineConfig
 * object in ACache, keyed by CoinProducer. Each save method loads the current config with
 * getCacheConfig() and returns early if the value is unchanged. Otherwise it changes that one
 * field and writes the whole object back under the producer's key. getKLineConfig reads the config
 * and falls back to a new KLineConfig when nothing is cached. A single lazily created instance is
 * shared through getInstance.
 */
package com.ixrenix.chart.utils;

import com.ixrenix.chart.base.ACache;
import com.ixrenix.chart.base.ACacheInterface;
import com.ixrenix.chart.base.CoinProducer;
import com.ixrenix.chart.chart.TimeStep;
import com.ixrenix.chart.model.KLineConfig;
import com.module.common.utils.UIUtils;

/**
 * KLine图表配置项缓存
 */
public class KLineConfigCacheUtil implements ACacheInterface<KLineConfig> {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static KLineConfigCacheUtil sCacheUtil;

    private final String KLINE_CONFIG = "KLine_Config";

    /**
     * All three key constants hold the same text, so every producer reads and writes the same
     * cache entry.
     */
    private final String KLINE_CONFIG_CONTRACT = "KLine_Config";
    private final String KLINE_CONFIG_CONTRACT_CRAZY = "KLine_Config";

    public static KLineConfigCacheUtil getInstance() {
        if (sCacheUtil == null) {
            sCacheUtil = new KLineConfigCacheUtil();
        }
        return sCacheUtil;
    }

    /**
     * Chooses a key for the producer; COIN_CONTRACT_SIM, any other producer and null all fall
     * through to KLINE_CONFIG.
     */
    private String getConfigKey(CoinProducer producer) {
        if (producer == CoinProducer.COIN_CONTRACT_CRAZY) {
            return KLINE_CONFIG_CONTRACT_CRAZY;
        }

        if (producer == CoinProducer.COIN_CONTRACT) {
            return KLINE_CONFIG_CONTRACT;
        }

        if (producer == CoinProducer.COIN_CONTRACT_SIM) {
            return KLINE_CONFIG;
        }

        return KLINE_CONFIG;
    }


    public void saveKIndex(CoinProducer producer, TimeStep kIndex) {
        // This loads from the KLINE_CONFIG key rather than the producer key; both resolve to the
        // same entry because the constants share one value.
        KLineConfig config = getCacheConfig();
        // Skips the cache write when the stored period is already this exact object.
        if (kIndex == config.klineIndex) {
            return;
        }
        config.klineIndex = kIndex;
        saveCacheConfig(producer, config);
    }

    public void saveMainViewIndex(CoinProducer producer, int mainViewIndex) {
        KLineConfig config = getCacheConfig();
        if (config.mainViewIndex == mainViewIndex) {
            return;
        }
        config.mainViewIndex = mainViewIndex;
        saveCacheConfig(producer, config);
    }

    public void saveSubViewIndex(CoinProducer producer, int subViewIndex) {
        KLineConfig config = getCacheConfig();
        if (config.subViewIndex == subViewIndex) {
            return;
        }
        config.subViewIndex = subViewIndex;
        saveCacheConfig(producer, config);
    }

    public KLineConfig getKLineConfig(CoinProducer producer) {
        // This fresh default is returned as is when the cache holds nothing under the producer's
        // key.
        KLineConfig kLineConfig = new KLineConfig();
        return getCacheConfig(producer, kLineConfig);
    }

    @Override
    public void clearCache(String cacheName) {

    }

    @Override
    public KLineConfig getCacheConfig() {
        ACache aCache = ACache.get(UIUtils.INSTANCE.getContext());
        // The stored object is cast to KLineConfig; when getAsObject returns null, a new default
        // config is used instead.
        KLineConfig config = (KLineConfig) aCache.getAsObject(KLINE_CONFIG);
        if (config == null) {
            config = new KLineConfig();
        }
        return config;
    }

    public KLineConfig getCacheConfig(CoinProducer producer, KLineConfig defaultConfig) {
        ACache aCache = ACache.get(UIUtils.INSTANCE.getContext());
        KLineConfig config = (KLineConfig) aCache.getAsObject(getConfigKey(producer));
        if (config == null) {
            config = defaultConfig;
        }
        return config;
    }

    @Override
    public void saveCacheConfig(KLineConfig kLineConfig) {
        ACache aCache = ACache.get(UIUtils.INSTANCE.getContext());
        aCache.put(KLINE_CONFIG, kLineConfig);
    }

    public void saveCacheConfig(CoinProducer producer, KLineConfig kLineConfig) {
        ACache aCache = ACache.get(UIUtils.INSTANCE.getContext());
        aCache.put(getConfigKey(producer), kLineConfig);
    }

}
