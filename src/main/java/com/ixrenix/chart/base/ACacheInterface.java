package com.ixrenix.chart.base;

/**
 * A cache of one configuration object.
 */
public interface ACacheInterface<T> {
    void clearCache(String cacheName);

    T getCacheConfig();

    void saveCacheConfig(T config);
}
