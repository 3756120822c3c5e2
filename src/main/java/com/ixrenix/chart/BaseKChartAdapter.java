/*
 * Keeps the registered observers in a DataSetObservable. notifyDataSetChanged sends onChanged
 * while getCount is above 0, and onInvalidated when it is 0. A data set emptied to no rows
 * therefore reaches observers as an invalidation, never as a change.
 */
package com.ixrenix.chart;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.ixrenix.chart.interfaces.IAdapter;

/**
 * Adapter base that tells the registered chart views when the data changed.
 */
public abstract class BaseKChartAdapter implements IAdapter {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    @Override
    public void notifyDataSetChanged() {
        if (getCount() > 0) {
            mDataSetObservable.notifyChanged();
        } else {
            mDataSetObservable.notifyInvalidated();
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }
}
