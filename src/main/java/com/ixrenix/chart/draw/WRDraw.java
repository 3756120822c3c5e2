/*
 * Draws the WR series in a child chart area. drawTranslated joins each pair of consecutive points
 * with view.drawChildLine, and drawText prints the WR value of the item at a given position.
 * getMaxValue and getMinValue both return the point's WR, so the area's range covers only WR
 * values. One paint is used for both the line and the text, so the color, stroke width and text
 * size setters change both.
 */
package com.ixrenix.chart.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixrenix.chart.BaseKChartView;
import com.ixrenix.chart.formatter.ValueFormatter;
import com.ixrenix.chart.interfaces.IChartDraw;
import com.ixrenix.chart.interfaces.IValueFormatter;
import com.ixrenix.chart.model.KLineRiseDownItem;
import com.ixrenix.chart.provider.modul.IWR;

/**
 * WR
 */

public class WRDraw implements IChartDraw<IWR> {

    private Paint mWRPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WRDraw(BaseKChartView view) {
    }

    @Override
    public void drawTranslated(IWR lastPoint, IWR curPoint,
                               float lastX, float curX,
                               Canvas canvas, BaseKChartView view, int position) {
        // No segment is drawn while the view's current index is 14 or lower. When lastPoint is
        // null, the segment starts at value 0.
        if (view.getCurrentIndex()>14){
            view.drawChildLine(canvas, mWRPaint, lastX, lastPoint == null ? 0 : (float) lastPoint.getWr(), curX, (float) curPoint.getWr());
        }
    }

    @Override
    public void drawText(Canvas canvas, BaseKChartView view, int position, float x, float y) {
        // The cast assumes the view's item at this position implements IWR; any other item type
        // throws ClassCastException here.
        IWR point = (IWR) view.getItem(position);
        canvas.drawText(view.formatPrice(point.getWr()), x + view.getTextPadding(), y, mWRPaint);
    }

    @Override
    public double getMaxValue(IWR point) {
        return point.getWr();
    }

    @Override
    public double getMinValue(IWR point) {
        return point.getWr();
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return new ValueFormatter();
    }


    @Override
    public void setRiseDown(KLineRiseDownItem item) {

    }

    public void setWRColor(int wrColor){
        mWRPaint.setColor(wrColor);
    }

    @Override
    public boolean bRealTime() {
        return false;
    }

    public void setLineWidth(float lineWidth){
        mWRPaint.setStrokeWidth(lineWidth);
    }

    public void setTextSize(float textSize){
        mWRPaint.setTextSize(textSize);
    }
}
