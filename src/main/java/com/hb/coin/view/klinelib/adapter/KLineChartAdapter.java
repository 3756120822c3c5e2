package com.hb.coin.view.klinelib.adapter;

import com.hb.coin.entity.KChartBean;
import com.ixrenix.chart.BaseKChartAdapter;
import com.ixrenix.chart.chart.DataHelper;
import com.ixrenix.chart.provider.modul.KLineBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Candles of the k-line chart, oldest first. Every change recalculates the indicators and
 * tells the chart; animate / toEnd of the change are read by the chart view while it is told.
 */
public class KLineChartAdapter<T extends KChartBean> extends BaseKChartAdapter {
    private final List<T> dataSource = new ArrayList<>();
    private boolean animate;
    private boolean toEnd;

    public boolean isAnimate() {
        return animate;
    }

    public boolean isToEnd() {
        return toEnd;
    }

    public List<T> getDataSource() {
        return dataSource;
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public T getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public Date getDate(int position) {
        Long date = dataSource.get(position).getDate();
        return new Date(date == null ? 0 : date);
    }

    public void resetData(List<T> data) {
        resetData(data, false, true);
    }

    /**
     * @param animate draw the new data in with an animation
     * @param toEnd   show the newest candle
     */
    public void resetData(List<T> data, boolean animate, boolean toEnd) {
        dataSource.clear();
        dataSource.addAll(data);
        changed(animate, toEnd);
    }

    public void addFirst(List<T> data, boolean animate) {
        dataSource.addAll(0, data);
        changed(animate, false);
    }

    public void addLast(T item, boolean animate) {
        dataSource.add(item);
        changed(animate, false);
    }

    public void changeItem(int position, T item) {
        dataSource.set(position, item);
        changed(false, false);
    }

    private void changed(boolean animate, boolean toEnd) {
        this.animate = animate;
        this.toEnd = toEnd;
        notifyDataSetChanged();
        this.animate = false;
        this.toEnd = false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void notifyDataSetChanged() {
        DataHelper.getInstance().calculate((List<KLineBase>) (List<?>) dataSource);
        super.notifyDataSetChanged();
    }
}
