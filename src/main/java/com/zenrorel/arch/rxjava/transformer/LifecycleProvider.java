package com.zenrorel.arch.rxjava.transformer;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.Observable;

/**
 * 继承该接口,会得到[lifecycle]方法来产生生命周期约束
 *
 */
public interface LifecycleProvider<E> {

    /**
     * 返回在其中可以发生LifecycleEvents的整个生命周期。
     *
     * @return - 可以发生事件的生命周期
     */
    @NonNull
    @CheckResult
    Observable<E> lifecycle();

    /**
     * 绑定Observable直到指定的生命周期事件发生。
     *
     * @param event the event to bind to
     * @param <T>   数据类型
     * @return LifecycleTransformer 生命周期转换器
     */
    <T> LifecycleTransformer<T> bindUntilEvent(@NonNull E event);

    /**
     * 根据生命周期绑定Observable，具体取决于提供者的逻辑。
     *
     * @param <T> 数据类型
     * @return LifecycleTransformer 生命周期转换器
     */
    <T> LifecycleTransformer<T> bindToLifecycle();
}
