package com.ixrenix.chart.base.model;

/**
 * 可查找的数据，该接口的目的是将构建查找Key操作从原数据对象里剥离出来单独封装
 */
public interface Findable {

    /**
     * 查找的Key
     */
    Object getFindKey();
}
