/*
 * A TextView that, while needDraw is true, draws a dashed stroke under each text line in the
 * current color; setDraw and changeColor change that state and invalidate to redraw.
 */
package com.hb.coin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hb.global.R;
import com.module.common.utils.UIUtils;

//让 TextView 有下划线和虚线互相替换的功能
public class DashUnderlineTextView extends AppCompatTextView {

    private Paint mPaint = new Paint();
    private Rect mRect = new Rect();
    private int color = UIUtils.INSTANCE.getColor(R.color.color_666666);

    /**
     * When false, onDraw draws only the text.
     */
    boolean needDraw = true;


    public DashUnderlineTextView(Context context) {
        super(context);
    }

    public DashUnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DashUnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DashUnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (needDraw) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(color);
            mPaint.setFakeBoldText(true);
            // The dash pattern is 10px drawn and 6px gap, starting at phase 0.
            DashPathEffect effects = new DashPathEffect(new float[]{10, 6}, 0);
            mPaint.setPathEffect(effects);

            int right = getWidth();

            int paddingTop = getPaddingTop();
            int paddingBottom = getPaddingBottom();
            int paddingRight = getPaddingRight();

            int height = getHeight();
            int lineHeight = getLineHeight();

            // Each dashed line sits below its text line's baseline by the extra line spacing plus
            // 3dp.
            float offset = getLineSpacingExtra() + UIUtils.INSTANCE.dp2px(3);

            // Line count is the padded height divided by the line height, e.g. a 100px height with
            // 10px top and bottom padding and 40px lines gives 2.
            int count = (height - paddingTop - paddingBottom) / lineHeight;
            for (int i = 0; i < count; i++) {
                int baseline = getLineBounds(i, mRect);
                float y = baseline + offset;
                canvas.drawLine(0, y, right - paddingRight, y, mPaint);
            }

            // The text is drawn again after the dashes, so the glyphs are painted over them.
            super.onDraw(canvas);
        }
    }

    public void setDraw(boolean draw) {
        needDraw = draw;
        invalidate();
    }

    public void changeColor(int color) {
        this.color = color;
        invalidate();
    }
}
