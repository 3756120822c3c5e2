/*
 * Holds one depth-chart point: a price for the x axis, an amount for the y axis, their
 * preformatted strings, a progress value and a buy/sell flag. It also carries pixel coordinates
 * for the current and previous point and an optional order marker. getxData and getyData return
 * price and amount under axis names, and EMPTY gives a shared placeholder whose strings show "--".
 */
package com.ixrenix.chart.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.ixrenix.chart.R;
import com.module.common.utils.UIUtils;

/**
 * 深度变化对象
 */

public class DeepVo implements IDeepVo {

    /*x 坐标的值*/
    private float price;
    /**
     * Set separately from price; nothing keeps the number and its text in step.
     */
    private String priceFormat;

    /*y 坐标值*/
    private float amount;
    /**
     * Set separately from amount, so the displayed text may differ from the plotted value.
     */
    private String amountFormat;

    /*进度条的值*/
    private float progress;

    /*标识 买 还是卖*/
    private boolean isBid;

    //在绘制之前 计算好当值绘制按的X的像素到
    private float showCurX;
    //绘制的时候 的Y的像素
    private float showCurY;
    //上一根绘制之前
    private float showPreX;
    //上一根绘制的时候
    private float showPreY;

    /**
     * Null by default; only setOrderMarker assigns it.
     */
    private Drawable orderMarker = null;

    @Override
    public Drawable getOrderMarker() {
        return orderMarker;
    }

    public void setOrderMarker(Drawable orderMarker) {
        this.orderMarker = orderMarker;
    }

    /**
     * A single shared instance with public setters, so any change made through them is seen by
     * every holder of EMPTY.
     */
    public static final DeepVo EMPTY = new DeepVo(0, "--", 0, "--", 0, false);

    /**
     * Leaves numbers at 0, the flag false, and the strings and marker null.
     */
    public DeepVo() {

    }

    /**
     * Pixel coordinates and the marker keep their defaults until their setters run.
     */
    public DeepVo(float price, String priceFormat, float amount, String amountFormat, float progress, boolean isBid) {
        this.price = price;
        this.priceFormat = priceFormat;
        this.amount = amount;
        this.amountFormat = amountFormat;
        this.progress = progress;
        this.isBid = isBid;
    }

    public float getPrice() {
        return price;
    }

    /**
     * Always 0, as is getProgressColor; getAmountColor is the only colour getter that resolves a
     * resource.
     */
    @Override
    public int getPriceColor() {
        return 0;
    }

    @Override
    public String getPriceFormat() {
        return priceFormat;
    }

    public float getAmount() {
        return amount;
    }

    @Override
    public String getAmountFormat() {
        return amountFormat;
    }

    /**
     * Resolves R.color.C1 for every instance, whatever the buy/sell flag.
     */
    @Override
    public int getAmountColor(Context context) {
        return UIUtils.INSTANCE.getColor(context,R.color.C1);
    }

    @Override
    public float getProgress() {
        return progress;
    }

    @Override
    public int getProgressColor() {
        return 0;
    }

    public boolean isBid() {
        return isBid;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPriceFormat(String priceFormat) {
        this.priceFormat = priceFormat;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setAmountFormat(String amountFormat) {
        this.amountFormat = amountFormat;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setBid(boolean bid) {
        isBid = bid;
    }

    public float getShowCurX() {
        return showCurX;
    }

    public void setShowCurX(float showCurX) {
        this.showCurX = showCurX;
    }

    public float getShowCurY() {
        return showCurY;
    }

    public void setShowCurY(float showCurY) {
        this.showCurY = showCurY;
    }

    public float getShowPreX() {
        return showPreX;
    }

    public void setShowPreX(float showPreX) {
        this.showPreX = showPreX;
    }

    public float getShowPreY() {
        return showPreY;
    }

    public void setShowPreY(float showPreY) {
        this.showPreY = showPreY;
    }

    /**
     * Returns amount, the same value as getAmount.
     */
    public float getyData() {
        return amount;
    }

    /**
     * Returns price, the same value as getPrice.
     */
    public float getxData() {
        return price;
    }

    /**
     * Leaves out the pixel coordinates and the marker.
     */
    @Override
    public String toString() {
        return "DeepVo{" +
                "price=" + price +
                ", priceFormat='" + priceFormat + '\'' +
                ", amount=" + amount +
                ", amountFormat='" + amountFormat + '\'' +
                ", progress=" + progress +
                ", isBid=" + isBid +
                '}';
    }
}
