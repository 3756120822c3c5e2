/*
 * Extends the MPAndroidChart Entry with two strings, a formatted time and content text, kept
 * alongside the x and y values; both stay null until their setters run.
 */
package com.ixrenix.chart.model;

import com.github.mikephil.charting.data.Entry;

public class TrendEntry extends Entry {

    private String makerFormatTime;

    private String makerContent;

    public TrendEntry(float x, float y) {
        super(x, y);
    }

    public void setMakerFormatTime(String makerFormatTime) {
        this.makerFormatTime = makerFormatTime;
    }

    public String getMakerFormatTime() {
        return makerFormatTime;
    }

    public void setMakerContent(String makerContent) {
        this.makerContent = makerContent;
    }

    public String getMakerContent() {
        return makerContent;
    }
}
