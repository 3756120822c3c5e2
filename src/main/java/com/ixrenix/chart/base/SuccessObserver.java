/*
 * Adapts the RxJava Observer so a subclass only implements onSuccess, which runs once for each
 * emitted value. Subscription and completion are ignored.
 */
package com.ixrenix.chart.base;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that only handles values; errors are printed.
 */
public abstract class SuccessObserver<T> implements Observer<T> {

    public abstract void onSuccess(T data);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
