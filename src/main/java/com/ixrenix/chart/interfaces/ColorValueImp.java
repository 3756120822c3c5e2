/*
 * Supplies chart colours from Android resources for IColor. The rise and fall colours depend on
 * two settings read at construction: the rise/fall convention from KLineUtil and a colour-blind
 * flag from shared preferences. raiseColor and downColor always return opposite members of the
 * same pair, so changing the convention through setRiseDown swaps them. The other methods each
 * resolve one fixed colour resource through UIUtils.
 */
package com.ixrenix.chart.interfaces;

import android.content.Context;

import com.ixrenix.chart.R;
import com.ixrenix.chart.base.SharePrefrenceUtil;
import com.ixrenix.chart.model.KLineRiseDownItem;
import com.ixrenix.chart.utils.KLineUtil;
import com.module.common.utils.UIUtils;

/**
 * K线颜色选择
 */
public class ColorValueImp implements IColor {

    /**
     * Any value other than RED_UP, including null, takes the else branch in raiseColor and
     * downColor.
     */
    private KLineRiseDownItem riseDownItem;
    /**
     * Used for every resource lookup and held for the object's lifetime.
     */
    private Context mContext;
    /**
     * Read once in the constructor and never changed, so a later preference change needs a new
     * instance.
     */
    private boolean isBlindness;//是否是色盲模式

    /**
     * setRiseDown is the only method that changes the convention after this point.
     */
    public ColorValueImp(Context containerLayout) {
        this.mContext = containerLayout;
        this.riseDownItem = KLineUtil.INSTANCE.getCurrentRiseDown(mContext);
        this.isBlindness = SharePrefrenceUtil.getTextValueBooble("KEY_IS_BLINDNESS");
    }

    @Override
    public void setRiseDown(KLineRiseDownItem riseDownItem) {
        this.riseDownItem = riseDownItem;
    }


    /**
     * RED_UP returns Up, or UP_M in colour-blind mode; any other convention returns Down, or
     * DOWN_M.
     */
    @Override
    public int raiseColor() {
        if (riseDownItem == KLineRiseDownItem.RED_UP) {//如果是红涨绿跌
            if (isBlindness)
                return mContext.getResources().getColor(R.color.UP_M);
            else
                return mContext.getResources().getColor(R.color.Up);
        } else {
            if (isBlindness)
                return mContext.getResources().getColor(R.color.DOWN_M);
            else
                return mContext.getResources().getColor(R.color.Down);
        }
    }

    /**
     * Mirror of raiseColor: RED_UP maps to the down resource, any other convention to the up
     * resource.
     */
    @Override
    public int downColor() {
        if (riseDownItem == KLineRiseDownItem.RED_UP) {//如果是红涨绿跌
            if (isBlindness)
                return mContext.getResources().getColor(R.color.DOWN_M);
            else
                return mContext.getResources().getColor(R.color.Down);
        } else {
            if (isBlindness)
                return mContext.getResources().getColor(R.color.UP_M);
            else
                return mContext.getResources().getColor(R.color.Up);
        }
    }

    @Override
    public int textColorC5() {
        return UIUtils.INSTANCE.getColor(mContext, R.color.C5);
    }


    /**
     * Resolves R.color.C4, the same resource as textColorC4.
     */
    @Override
    public int textColorC8() {
        return UIUtils.INSTANCE.getColor(mContext, R.color.C4);
    }

    @Override
    public int background_color_start() {
        return UIUtils.INSTANCE.getColor(mContext, R.color.BC1);
    }

    @Override
    public int background_color_end() {
        return UIUtils.INSTANCE.getColor(mContext, R.color.BC2);
    }

    /**
     * 底部文字背景
     */
    public int background_color_end2() {
        // Not declared in IColor, so callers need a ColorValueImp reference to reach it, as with
        // textColorC4 and selectedPriceColor.
        return UIUtils.INSTANCE.getColor(mContext, R.color.C11);
    }

    public int textColorC4() {
        return UIUtils.INSTANCE.getColor(mContext, R.color.C4);
    }


    /**
     * 指标图的平均线颜色
     */
    @Override
    public int line_color_line2() {
        return UIUtils.INSTANCE.getColor(mContext, R.color.C5);
    }

    /**
     * MA的颜色
     */
    @Override
    public int line_color_line3() {
        return UIUtils.INSTANCE.getColor(mContext, R.color.C2);
    }

    /**
     * kdj
     * 均值线颜色
     */
    @Override
    public int line_color_line4() {
        return UIUtils.INSTANCE.getColor(mContext, R.color.G2);
    }



    /**
     * Resolves R.color.white whatever the rise/fall convention or blindness setting.
     */
    public int selectedPriceColor() {
        return UIUtils.INSTANCE.getColor(mContext, R.color.white);
    }
}
