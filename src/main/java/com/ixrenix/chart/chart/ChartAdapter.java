/*
 * Holds the candle list behind a K-line chart and keeps it consistent as data arrives. setDataList
 * replaces everything at once, addHeaderData prepends older history after filtering it on a
 * background thread, and addFooterData adds or updates the newest candle. Each path that changes
 * the list locks on it, puts the last pushed price onto the newest candle through
 * refreshCurrentPrice, and calls notifyDataSetChanged. The two add paths also rerun DataHelper's
 * indicators over the whole list first. setCurrentPrice can come before or after data, because the
 * stored price is reapplied on every later change until clearDatas resets it.
 */
package com.ixrenix.chart.chart;

import com.ixrenix.chart.BaseKChartAdapter;
import com.ixrenix.chart.base.CommonUtil;
import com.ixrenix.chart.base.SuccessObserver;
import com.ixrenix.chart.provider.modul.KLineBase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * K线图Adapter, 负责数据处理
 */
public class ChartAdapter extends BaseKChartAdapter {
    /**
     * Last price pushed through setCurrentPrice; null means no override, and it stays set across
     * data changes.
     */
    private String currentPrice = null;
    private final CopyOnWriteArrayList<KLineBase> dataList = new CopyOnWriteArrayList<>();

    /**
     * Returns the live list itself, so the lock covers only the return; iterating a
     * CopyOnWriteArrayList walks a snapshot taken when iteration starts.
     */
    public List<KLineBase> getDataList() {
        synchronized (dataList) {
            return dataList;
        }
    }

    @Override
    public int getCount() {
        synchronized (dataList) {
            return dataList.size();
        }
    }

    @Override
    public KLineBase getItem(int position) {
        synchronized (dataList) {
            if (position >= 0 && position < dataList.size()) {
                return dataList.get(position);
            } else {
                return null;
            }
        }
    }

    @Override
    public Date getDate(int position) {
        synchronized (dataList) {
            if (position >= 0 && position < dataList.size()) {
                // Uses getT() directly as epoch milliseconds.
                return new Date(dataList.get(position).getT());
            }
            return null;
        }
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
        if (refreshCurrentPrice()) notifyDataSetChanged();
    }

    /**
     * Overwrites the close of the newest candle with the stored price; returns true only when a
     * price is stored and a last item was found, so setCurrentPrice skips the redraw otherwise.
     */
    public boolean refreshCurrentPrice() {
        if (currentPrice == null) return false;
        synchronized (dataList) {
            if (dataList == null || dataList.isEmpty()) return false;
            KLineBase kLineBase = CommonUtil.getItemFromList(dataList, dataList.size() - 1);
            if (kLineBase != null) {
                kLineBase.setClosePrice(currentPrice);
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the contents in place rather than swapping the field, and does not run
     * DataHelper.calculate, so items keep whatever indicator values they arrive with.
     */
    public void setDataList(List<KLineBase> datas) {
        if (datas == null) return;
        synchronized (dataList) {
            dataList.clear();
            dataList.addAll(datas);
            refreshCurrentPrice();
            notifyDataSetChanged();
        }
    }

    public void addHeaderData(List<KLineBase> datas) {
        // Filtering runs on the io scheduler and the merge runs on the main thread, so in this
        // path the list is changed only on the main thread.
        Observable.fromCallable(new Callable<List<KLineBase>>() {
                    @Override
                    public List<KLineBase> call() throws Exception {
                        List<KLineBase> showList = new ArrayList<>();
                        for (KLineBase item : datas) {
                            // 跳过close为0的无效点
                            if (item.getClosePrice() == 0) continue;
                            showList.add(item);
                        }
                        return showList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuccessObserver<List<KLineBase>>() {
                    @Override
                    public void onSuccess(List<KLineBase> data) {
                        synchronized (dataList) {
                            if (dataList.size() > 0) {
                                // Older points go in front, and the indicators are recalculated
                                // for the whole list because running sums and EMAs depend on every
                                // earlier point.
                                dataList.addAll(0, data);
                            } else {
                                dataList.addAll(data);
                            }

                            DataHelper.getInstance().calculate(dataList);
                            refreshCurrentPrice();
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    public void addFooterData(KLineBase o) {
        if (o == null) return;
        synchronized (dataList) {
            if (dataList.size() > 0) {
                int index = dataList.size() - 1;
                // The incoming candle's time is compared with the newest stored one: an older one
                // is dropped, an equal one replaces the last candle, and a later one is appended.
                long firstTime = o.getT();
                KLineBase kLineBase = dataList.get(index);
                if (kLineBase == null) return;
                long lastTime = kLineBase.getT();

                if (firstTime < lastTime) {
                    return;
                }

                if (firstTime == lastTime) {
                    changeItem(index, o);
                } else {
                    dataList.add(index + 1, o);
                }
            } else {
                dataList.add(o);
            }
            DataHelper.getInstance().calculate(dataList);
            refreshCurrentPrice();
            notifyDataSetChanged();
        }
    }

    /**
     * Called while addFooterData holds the lock; it redraws once here, and the caller then
     * recalculates and redraws again.
     */
    private void changeItem(int index, KLineBase data) {
        dataList.set(index, data);
        refreshCurrentPrice();
        notifyDataSetChanged();
    }

    public void clearDatas() {
        // Reset before clearing so that data loaded later does not take the previous price.
        currentPrice = null;
        synchronized (dataList) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }
}
