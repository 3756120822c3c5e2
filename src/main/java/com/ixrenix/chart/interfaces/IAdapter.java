/*
 * Declares the chart's data source contract: item count, item lookup by position, the date for a
 * position, and observer registration with change notification.
 */
package com.ixrenix.chart.interfaces;

import android.database.DataSetObserver;

import java.util.Date;

/**
 * K线图的数据适配器
 */

public interface IAdapter {
    //获取数据源条数
    int getCount();

    //获取数据源
    Object getItem(int position);

    /**
     * 监听数据变更
     */
    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);



    void notifyDataSetChanged();

    /**
     * 根据索引获取Date
     * @param position
     * @return
     */
    Date getDate(int position);

}
