/*
 * Draws daily total-asset values as a polyline across the full view width, adding per-segment
 * gradient fills and max and min labels when showAll(true) is set. setData stores the list, finds
 * the extremes and their positions, then invalidates. onDraw maps each value into the vertical
 * 10%–90% band through getYnum. setClear blanks one frame, and setRate scales the label values.
 */
package com.hb.coin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.hb.coin.api.response.AssetDailyEntity;
import com.hb.global.R;
import com.module.common.extension.DensityKt;
import com.module.common.utils.BigDecimalUtils;
import com.module.common.utils.LogMyUtils;
import com.module.common.utils.UIUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LineChartView extends View {
    private Paint paintLine;
    private Paint paintText;
    private Paint paintBg;
    private Path path;

    private List<AssetDailyEntity> dataPoints = new ArrayList<>();
    private double max = 0;
    private int maxPos = 0;
    private double min = 0;
    private int minPos = 0;
    /**
     * Multiplier applied only to the max and min labels; the plotted line uses the raw totals.
     */
    private String rate = "1";
    int colorBg = Color.parseColor("#d7f269");
    int color1 = Color.parseColor("#40d7f269");
    int color2 = Color.parseColor("#0dd7f269");
    int colorAp = ((int) 0x4e);

    public LineChartView(Context context) {
        super(context);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paintLine = new Paint();
        paintLine.setColor(UIUtils.INSTANCE.getColor(R.color.color_main_color));
        paintLine.setStrokeWidth(DensityKt.dp2px(2));
        paintLine.setAntiAlias(true);
        paintLine.setStyle(Paint.Style.STROKE);

        paintText = new Paint();
        paintText.setColor(UIUtils.INSTANCE.getColor(R.color.color_text_second));
        paintText.setTextSize(DensityKt.dp2px(12));
        paintText.setAntiAlias(true);

        paintBg = new Paint();
        paintBg.setAntiAlias(true);

        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A clear request skips one draw and resets itself, so the next invalidate draws the data
        // again.
        if (isClear) {
            isClear = false;
            canvas.drawColor(Color.TRANSPARENT);
            return;
        }

        // One point or none draws nothing, which also avoids dividing by zero below.
        if (dataPoints.size() > 1) {
            int width = getWidth();
            int height = getHeight();
            LogMyUtils.INSTANCE.i("获取宽高", "width: " + width + "    height:" + height);
            // Points spread evenly from the left edge to the right edge; a width of 600 with 7
            // points gives 100px steps.
            float widthSpacing = (float) width / (dataPoints.size() - 1); // X轴点之间的间距

            path.reset();
            path.moveTo(0, getYnum(height, dataPoints.get(0).getTotalAsset()));

            for (int i = 1; i < dataPoints.size(); i++) {
                float x = i * widthSpacing;
                float y = getYnum(height, dataPoints.get(i).getTotalAsset());
                LogMyUtils.INSTANCE.i("绘制走势图", "x: " + x + "    y:" + y);
                path.lineTo(x, y);

                // Each segment gets its own closed trapezoid from its two points down to the
                // bottom edge, filled separately.
                if (isAll) {
                    Path fillPath = new Path();
                    float lastY = getYnum(height, dataPoints.get(i - 1).getTotalAsset());
                    fillPath.moveTo(x - widthSpacing, lastY); // 使用上一个点作为起点
                    fillPath.lineTo(x, y);
                    fillPath.lineTo(x, height); // 当前点垂直向下到底部
                    fillPath.lineTo(x - widthSpacing, height); // 底部回到上一个点的 X 坐标
                    fillPath.close(); // 闭合路径，这将绘制到起始点的线段
                    // 取两点中较高的一点作为渐变起点
                    if (y < lastY) {
                        lastY = y;
                    }
                    //默认渐变色
                    int ca = height;
                    // Position of the higher point as a percentage of the height, e.g. y 50 in a
                    // 200px view gives 25, which selects bg2 in getColorBg.
                    int per = (int) (lastY / ca * 100);
                    int bg = getColorBg(per);
                    // 创建一个线性渐变
                    LinearGradient gradient = new LinearGradient(x - widthSpacing / 2, lastY, x - widthSpacing / 2, ca, bg, color2, Shader.TileMode.CLAMP);
                    paintBg.setShader(gradient);
                    canvas.drawPath(fillPath, paintBg);
                }
            }

            canvas.drawPath(path, paintLine);

            //绘制 最高值和最低值
            if (isAll) {
                String maxData = getMaxData();
                Rect mm = new Rect();
                paintText.getTextBounds(maxData, 0, maxData.length(), mm);
                int textWidth = mm.width();
                int textHeight = mm.height();
                // Centers the label on the point's x and clamps it inside the view, leaving 3px at
                // the right edge.
                float textX = maxPos * widthSpacing - textWidth / 2;
                if (textX < 0) {
                    textX = 0;
                }
                if (textWidth + textX > width) {
                    textX = width - textWidth - 3;
                }
                canvas.drawText(maxData, textX, textHeight + DensityKt.dp2px(4), paintText);
                String minData = getMinData();
                Rect nn = new Rect();
                paintText.getTextBounds(minData, 0, minData.length(), nn);
                int textWidth2 = nn.width();
                int textHeight2 = nn.height();
                float textX2 = minPos * widthSpacing - textWidth2 / 2;
                if (textX2 < 0) {
                    textX2 = 0;
                }
                if ((textWidth2 + textX2) > width) {
                    textX2 = width - textWidth2 - 3;
                }
                LogMyUtils.INSTANCE.i("绘制最小： " + minData + "   minX: " + textX2 + "   width: " + width + "   height: " + height + " textHeight2: " + textHeight2);
                // A baseline at the height minus the text height plus 3dp keeps the min label near
                // the bottom edge, while the max label sits near the top.
                canvas.drawText(minData, textX2, height - textHeight2 + DensityKt.dp2px(3), paintText);
            }
        }
    }

    // 数值映射到高度的 10% ~ 90% 区间
    private float getYnum(int high, final Double val) {
        // Scales the value by its place in the max-min range: with height 200, max 150, min 50 and
        // value 100, d is 0.5 and y is 0.5*160+20 = 100. The max maps to 20, the min to 180, and a
        // flat series sits at mid-height.
        double d = numCha == 0 ? 0.5 : (max - val) / numCha;
        float y = (float) ((float) (d * (0.8 * high)) + high * 0.1);
        LogMyUtils.INSTANCE.i("绘制走势图", "height: " + high + "    value:" + val + "  d: " + y);
        return y;
    }

    /**
     * bg1 to bg5 share one RGB value and carry falling alpha, so segments whose higher point sits
     * lower in the view start fainter; a per above 80 gives bg5, and 20 or less gives bg1.
     */
    private int getColorBg(int per) {
        int bg1 = Color.parseColor("#4Bd7f269");
        int bg2 = Color.parseColor("#40d7f269");
        int bg3 = Color.parseColor("#33d7f269");
        int bg4 = Color.parseColor("#26d7f269");
        int bg5 = Color.parseColor("#1Ad7f269");
        if (per > 80) {
            return bg5;
        }
        if (per > 60) {
            return bg4;
        } else if (per > 40) {
            return bg3;
        } else if (per > 20) {
            return bg2;
        }
        return bg1;
    }

    boolean isAll = false;
    boolean isClear = false;

    /**
     * Max minus min; it is zero when all totals are equal, which getYnum treats as mid-height.
     */
    private double numCha;

    /**
     * Needs a non-empty list, since get(0) seeds the extremes. Ties take the last index because of
     * >= and <=. The list is kept by reference, not copied.
     */
    public void setData(List<AssetDailyEntity> list) {
        this.dataPoints = list;

        max = list.get(0).getTotalAsset();
        min = dataPoints.get(0).getTotalAsset();
        minPos = 0;
        maxPos = 0;

        for (int i = 1; i < dataPoints.size(); i++) {
            if (dataPoints.get(i).getTotalAsset() >= max) {
                max = dataPoints.get(i).getTotalAsset();
                maxPos = i;
            }
            if (dataPoints.get(i).getTotalAsset() <= min) {
                min = dataPoints.get(i).getTotalAsset();
                minPos = i;
            }
        }
        numCha = max - min;

        invalidate();
    }

    /**
     * Does not invalidate; the new mode shows on the next redraw.
     */
    public void showAll(boolean showBg) {
        isAll = showBg;
    }

    public void setClear() {
        isClear = true;
        invalidate();
    }

    public List<AssetDailyEntity> getDataPoints() {
        return dataPoints;
    }

    public double getMax() {
        return max;
    }

    public double getMin() {
        return min;
    }

    private String getMaxData() {
        // new BigDecimal(double) keeps the exact binary value, so the plain string may carry many
        // digits before the multiplication by rate.
        String format = new BigDecimal(max).toPlainString();
        return BigDecimalUtils.INSTANCE.mul(format, rate, 2, 2);
    }

    private String getMinData() {
        String format = new BigDecimal(min).toPlainString();
        return BigDecimalUtils.INSTANCE.mul(format, rate, 2, 2);
    }

    /**
     * With refresh false, the new rate shows only at the next redraw.
     */
    public void setRate(String rate, boolean refresh) {
        this.rate = rate;
        if (refresh) {
            invalidate();
        }
    }
}
