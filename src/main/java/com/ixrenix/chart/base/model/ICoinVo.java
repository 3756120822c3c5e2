/*
 * Describes one trading pair's market row: its id, name, unit, ETP flag, the two name parts,
 * amount and price precision, producer, legal info, tags and 24-hour figures. Most quantities come
 * twice, as a raw value and as ready-to-show text, so callers need no formatting of their own.
 * setLegalInfo is the only setter. It extends Serializable, so implementations can travel in a
 * Bundle or an Intent.
 */
package com.ixrenix.chart.base.model;

import com.tortato.exchange.arch.provider.model.LegalInfo;
import com.ixrenix.chart.base.CoinProducer;

import java.io.Serializable;
import java.util.List;

public interface ICoinVo extends Serializable {

    /**
     * 获取币种id
     *
     * @return 币种id
     */
    String getId();

    String getName();

    String getUnit(); //单位

    boolean isEtp();

    int getAmountPrecision(); //币种精度

    int getPricePrecision(); //价格精度

    String getFirstName(); //第一个

    String getSecondName(); //第二个

    /**
     * 获取交易对
     */
    String getTradeSet();

    /**
     * 获取legal信息
     */
    LegalInfo getLegalInfo();

    void setLegalInfo(LegalInfo legalInfo);

    /**
     * 获取coinProducer
     */
    CoinProducer getProducer();

    List<String> getPairTags();

    /**
     * 人民币价格文本
     */
    String getCnyPriceFormat();

    /**
     * 获取价格 最新
     */
    String getPriceFormat();

    /**
     * 获取最新 Price
     */
    String getPrice();

    /**
     * 获取涨跌幅
     */
    float getRiseFallAmount();

    /**
     * 获取涨跌幅文本
     */
    String getRiseFallAmountFormat();

    /**
     * 获取24h最高
     */
    String getMaxPrice();

    String getMaxPriceFormat();

    String getMinPrice();

    /**
     * 获取24小时 最低
     */
    String getMinPriceFormat();

    /**
     * 获取24小时成交额文本
     */
    String getDealValue24Format();

    /**
     * Turnover is numeric here, while the price getters return strings; its display text comes
     * from getDealValue24Format.
     */
    double getDealValue24();

    double getVolume24();

    /**
     * 获取24小时 成交量文本
     */
    String getVolume24Format();
}
