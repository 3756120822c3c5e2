/*
 * Builds the selectable menu entries for the k-line chart's layer toggles: countdown, symbol price
 * and scale style. getDefault creates fresh items, sets each one's selection from the switch
 * status KLineUtil reports, and returns them in display order. The static fields keep handles to
 * the newest items, and callers change selection through the ItemMenu methods.
 */
package com.ixrenix.chart.dialog;

import android.content.Context;

import com.ixrenix.chart.R;
import com.ixrenix.chart.base.CoinProducer;
import com.ixrenix.chart.utils.KLineUtil;
import com.module.common.utils.UIUtils;
import com.zenrorel.view.model.ItemMenu;

import java.util.ArrayList;
import java.util.List;

public class KlineLayersStyleType implements ItemMenu<KlineLayersStyleType> {

    public static final String KEY = "EntrustOrderType";

    public static KlineLayersStyleType DOWNCOUNT;        //kline 倒计时
    public static KlineLayersStyleType PRICE;            //kline 币种价格
    public static KlineLayersStyleType SCALE_STYLE;      //kline 缩放样式

    public String code;
    public String name;


    /**
     * Being transient, the flag is skipped by Java serialization, so a deserialized item starts
     * unselected.
     */
    public transient boolean isItemSelected;

    public KlineLayersStyleType(String code, String name) {
        this.code = code;
        this.name = name;
    }


    @Override
    public String toString() {
        return name;
    }

    /**
     * Each call replaces all three static fields, so the fields stop pointing to items returned by
     * an earlier call.
     */
    public static List<ItemMenu<KlineLayersStyleType>> getDefault(Context context, CoinProducer mProducer) {
        DOWNCOUNT = new KlineLayersStyleType("DOWN_COUNT", UIUtils.INSTANCE.getString(R.string.kline_setting_chart_down_count));
        DOWNCOUNT.setItemSelect(KLineUtil.INSTANCE.getKlineDownCountSwitchStatus());
        PRICE = new KlineLayersStyleType("PRICE", UIUtils.INSTANCE.getString(R.string.kline_setting_chart_symbol_price));
        PRICE.setItemSelect(KLineUtil.INSTANCE.getKLineSymbolPriceSwitch());
        SCALE_STYLE = new KlineLayersStyleType("SCALE_STYLE", UIUtils.INSTANCE.getString(R.string.kline_setting_chart_scale_style));
        SCALE_STYLE.setItemSelect(KLineUtil.INSTANCE.getKlineScaleSwitch());


        List<ItemMenu<KlineLayersStyleType>> list = new ArrayList<>();
        list.add(DOWNCOUNT);
        // PRICE is still built and set but left out of the list for COIN_CONTRACT_CRAZY, giving
        // two items instead of three.
        if (mProducer != CoinProducer.COIN_CONTRACT_CRAZY) {
            list.add(PRICE);
        }
        list.add(SCALE_STYLE);
        return list;
    }


    @Override
    public CharSequence getItemTitle() {
        return name;
    }

    @Override
    public boolean isItemSelected() {
        return isItemSelected;
    }

    @Override
    public void setItemSelect(boolean itemSelect) {
        isItemSelected = itemSelect;
    }

    @Override
    public void toggleItemSelect() {
        isItemSelected = !isItemSelected;
    }

    @Override
    public KlineLayersStyleType getItem() {
        return this;
    }

    @Override
    public boolean isItemDisable() {
        // No item is ever reported as disabled.
        return false;
    }
}
