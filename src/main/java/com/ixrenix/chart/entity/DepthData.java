/*
 * Holds depth data as two DeepVo lists, a left list whose items are flagged setBid(true) and a
 * right list flagged setBid(false), along with decimal-digit and scale settings for display. Each
 * add method flags the items it receives and raises maxHeight to the largest yData seen. Through
 * these methods maxHeight only grows, until setMaxHeight overwrites it. setLeftDatas and
 * setRightDatas swap in a whole list and do neither step.
 */
package com.ixrenix.chart.entity;

import com.ixrenix.chart.model.DeepVo;

import java.util.ArrayList;
import java.util.List;

public class DepthData {

    //最大的高度
    private float maxHeight = 0;
    //小数点位数
    private int decimalDigitsX = 2;
    private int decimalDigitsY = 2;
    //缩放比例
    private float scale = 1f;
    //左边的数据
    private List<DeepVo> datasOfLeft = new ArrayList<>();
    //右边的数据
    private List<DeepVo> datasOfRight = new ArrayList<>();

    public DepthData() {
    }

    public void addLeftItem(DeepVo item) {
        // maxHeight starts at 0, so items with zero or negative yData never raise it. For example,
        // adding items with yData 3 and then 5 leaves it at 5.
        if (item.getyData() > maxHeight) {
            maxHeight = item.getyData();
        }
        item.setBid(true);
        datasOfLeft.add(item);
    }

    /**
     * Every item is flagged and measured before the whole list is appended. The caller's DeepVo
     * objects are changed in place.
     */
    public void addLeftItemList(List<DeepVo> datas) {
        for (DeepVo item : datas) {
            item.setBid(true);
            if (item.getyData() > maxHeight) {
                maxHeight = item.getyData();
            }
        }
        datasOfLeft.addAll(datas);
    }

    public float getMaxHeight() {
        return maxHeight;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public int getDecimalDigitsX() {
        return decimalDigitsX;
    }

    public void setDecimalDigitsX(int decimalDigitsX) {
        this.decimalDigitsX = decimalDigitsX;
    }

    public int getDecimalDigitsY() {
        return decimalDigitsY;
    }

    public void setDecimalDigitsY(int decimalDigitsY) {
        this.decimalDigitsY = decimalDigitsY;
    }

    public List<DeepVo> getLeftDatas() {
        return datasOfLeft;
    }

    public void setLeftDatas(List<DeepVo> datasOfLeft) {
        // The old list is cleared before the caller's list is stored by reference. maxHeight and
        // the bid flags are not recomputed for the new items.
        if (!this.datasOfLeft.isEmpty()) {
            this.datasOfLeft.clear();
        }
        this.datasOfLeft = datasOfLeft;
    }


    public void addRightItem(DeepVo item) {
        if (item.getyData() > maxHeight) {
            maxHeight = item.getyData();
        }
        item.setBid(false);
        datasOfRight.add(item);
    }

    public void addRightItemList(List<DeepVo> datas) {
        for (DeepVo item : datas) {
            item.setBid(false);
            if (item.getyData() > maxHeight) {
                maxHeight = item.getyData();
            }
        }
        datasOfRight.addAll(datas);
    }

    public List<DeepVo> getRightDatas() {
        return datasOfRight;
    }

    public void setRightDatas(List<DeepVo> datasOfRight) {
        if (!this.datasOfRight.isEmpty()) {
            this.datasOfRight.clear();
        }
        this.datasOfRight = datasOfRight;
    }
}
