package com.ixrenix.chart.base;

/**
 * Which product a chart belongs to; settings such as time steps are kept per producer.
 */
public enum CoinProducer {
    COIN_BG, COIN_BKT, COIN_CONTRACT, COIN_CONTRACT_SIM, COIN_CONTRACT_CRAZY
}
