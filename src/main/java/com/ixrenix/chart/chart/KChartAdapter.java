/*
 * Deprecated generic adapter that reads counts, items and dates from a plain ArrayList of
 * KLineBase subtypes, and can replace a single item or clear the list with a redraw.
 */
package com.ixrenix.chart.chart;

import com.ixrenix.chart.BaseKChartAdapter;
import com.ixrenix.chart.provider.modul.KLineBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * K线图Adapter, 负责数据处理
 *
 */
@Deprecated
public class KChartAdapter<T extends KLineBase> extends BaseKChartAdapter {
    private final List<T> dataList = new ArrayList<>();

    public List<T> getDataList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        synchronized (dataList) {
            // List.get throws IndexOutOfBoundsException for an out-of-range position; unlike
            // ChartAdapter, there is no bounds check here.
            return dataList.get(position);
        }
    }

    @Override
    public Date getDate(int position) {
        synchronized (dataList) {
            try {
                // Treats getT() as seconds and multiplies by 1000 to get epoch milliseconds; any
                // exception, including a bad position, is printed and the method returns null.
                return new Date(dataList.get(position).getT() * 1000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public void setDataList(List<T> datas) {
    }

    public void addHeaderData(int index, List<T> datas) {
    }


    public void addFooterData(List<T> datas) {
    }

    public void addFooterData(T data) {
    }

    public void addHeaderData(T data) {
    }

    private void changeItem(int position, T data) {
        dataList.set(position, data);
        notifyDataSetChanged();
    }

    public void clearDatas() {
        dataList.clear();
        notifyDataSetChanged();
    }
}
