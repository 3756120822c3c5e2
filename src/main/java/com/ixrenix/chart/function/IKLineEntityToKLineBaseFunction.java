/*
 * RxJava mapping function that builds a new KLineBase list, copying each IKLineEntity in input
 * order through copyFromIKLineEntity.
 */
package com.ixrenix.chart.function;

import com.ixrenix.chart.provider.modul.IKLineEntity;
import com.ixrenix.chart.provider.modul.KLineBase;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 将 IKLineEntity 转换考 KBase
 */
public class IKLineEntityToKLineBaseFunction implements Function<List<IKLineEntity>, List<KLineBase>>{

    @Override
    public List<KLineBase> apply(List<IKLineEntity> data) {
        List<KLineBase> baseList = new ArrayList<>();
        for (IKLineEntity entity : data) {
            // A zero close price drops the entry, so three inputs with one zero close give two
            // outputs.
            if (entity.getClosePrice() == 0)
                continue;
            KLineBase base = new KLineBase();
            base.copyFromIKLineEntity(entity);
            baseList.add(base);
        }
        return baseList;
    }
}
