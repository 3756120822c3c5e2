/*
 * Draws a depth list as stacked rows, one per entry, each with a fill bar sized by the entry's
 * progress, an optional marker icon and a text at each edge. setDeeps replaces the list, and
 * onMeasure derives the row height that onDraw and the tap handler both use to map rows to y
 * ranges. Touches go to a gesture detector whose tap callback finds the row under the finger and
 * hands its entry to the click listener. applySkin runs during construction and loads the colours
 * that getPriceColor and getProgressColor pick by bid side.
 */
package com.ixrenix.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

import com.ixrenix.chart.base.SharePrefrenceUtil;
import com.ixrenix.chart.base.TypefaceManager;
import com.ixrenix.chart.base.view.SkinCompatView;
import com.ixrenix.chart.model.DeepVo;
import com.ixrenix.chart.model.IDeepVo;
import com.ixrenix.chart.utils.PriceFormatUtil;
import com.module.common.extension.DensityKt;
import com.module.common.utils.UIUtils;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.List;

public class DeepListView extends SkinCompatView {

    /**
     * Row height used whenever the parent does not impose an exact height.
     */
    protected int defaultItemSize = DensityKt.dp2px(22);
    /**
     * Current row height, reset in each onMeasure; row i covers y from i*itemSize up to but not
     * including (i+1)*itemSize.
     */
    protected int itemSize = defaultItemSize;
    private int textSize = DensityKt.dp2px(13);
    private int textStyle = Typeface.BOLD;
    private int markerSize = DensityKt.dp2px(8);
    private Mode mode = Mode.PRICE_AMOUNT;
    private ProgressMode progressMode = ProgressMode.START_LEFT;
    private Paint paint = new Paint();

    private int rightTextPadding = 0;
    private int leftTextPadding = 0;
    /**
     * setDeeps stores the caller's list itself, so later changes to that list show on the next
     * draw.
     */
    protected List<? extends IDeepVo> deepList = new ArrayList<>();
    private float leftIconPadding = 0;
    private float leftIconWidth = 0;
    private float leftIconHeight = 0;

    private BiConsumer<DeepListView, IDeepVo> onItemClickListener;
    private GestureDetectorCompat gestureDetectorCompat;
    private Typeface typeface;

    /**
     * All four colours stay 0 until applySkin assigns them.
     */
    private int colorUp = 0;
    private int colorDown = 0;
    private int colorC9 = 0;
    private int colorC10 = 0;

    public DeepListView(Context context) {
        this(context, null);
    }

    public DeepListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeepListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetectorCompat = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            public boolean onSingleTapUp(MotionEvent e) {
                final float y = e.getY();
                // Picks the row whose band contains y: with itemSize 66 and y 140, row 2 matches
                // because 132 <= 140 < 198.
                for (int i = 0; i < deepList.size(); i++) {
                    if (y >= i * itemSize && y < (i + 1) * itemSize) {
                        if (onItemClickListener != null) {
                            // A listener exception is printed and swallowed so a failing handler
                            // does not break touch handling.
                            try {
                                onItemClickListener.accept(DeepListView.this, deepList.get(i));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        break;
                    }
                }
                return super.onSingleTapUp(e);
            }

            public boolean onDown(MotionEvent e) {
                // Returning true on down is what lets the detector receive the later events of the
                // gesture, so onSingleTapUp can fire at all.
                return true;
            }
        });

        typeface = TypefaceManager.get(context);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        applySkin();

        // A dimension left unset reads as 0, which onDraw treats as "use the drawable's intrinsic
        // size".
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DeepListView);
        float leftIconPadding = ta.getDimension(R.styleable.DeepListView_leftIconPadding, 0);
        float leftIconWidth = ta.getDimension(R.styleable.DeepListView_leftIconWidth, 0);
        float leftIconHeight = ta.getDimension(R.styleable.DeepListView_leftIconHeight, 0);
        setLeftIconPadding(leftIconPadding);
        setLeftIconWidth(leftIconWidth);
        setLeftIconHeight(leftIconHeight);
        ta.recycle();
    }

    public void setLeftIconPadding(float padding) {
        leftIconPadding = padding;
    }

    public void setLeftIconWidth(float width) {
        leftIconWidth = width;
    }

    public void setLeftIconHeight(float height) {
        leftIconHeight = height;
    }

    public void setOnItemClickListener(BiConsumer<DeepListView, IDeepVo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setLeftTextPadding(int leftPadding) {
        this.leftTextPadding = leftPadding;
    }

    public void setRightTextPadding(int rightPadding) {
        this.rightTextPadding = rightPadding;
    }

    public void setMode(Mode mode) {
        // A null mode is ignored and the previous mode stays.
        if (mode != null) {
            this.mode = mode;
        }
    }

    public void setProgressMode(ProgressMode mode) {
        // Null is stored as is, and onDraw then draws right-anchored bars because it only tests
        // for START_LEFT.
        progressMode = mode;
    }

    public void setDeeps(List<? extends IDeepVo> deeps) {
        if (deeps != null) {
            // The measured height is itemSize times the row count, so relayout is only needed when
            // the count changes; otherwise a redraw is enough.
            if (deepList.size() != deeps.size()) {
                requestLayout();
            }

            deepList = deeps;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            // An exact height is shared evenly: 200px over 3 rows gives 66px rows and leaves 2px
            // unused; max(1, ...) avoids dividing by zero when the list is empty.
            itemSize = getMeasuredHeight() / Math.max(1, deepList.size());
        } else {
            itemSize = defaultItemSize;
        }

        // With no rows the height from super is kept; otherwise it shrinks or grows to whole rows,
        // e.g. 3 rows of 66px give 198px.
        if (deepList.isEmpty()) {
            setMeasuredDimension(widthMeasureSpec, getMeasuredHeight());
        } else {
            setMeasuredDimension(widthMeasureSpec, itemSize * deepList.size());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetectorCompat.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getMeasuredWidth();
        for (int i = 0; i < deepList.size(); i++) {
            IDeepVo deepVo = deepList.get(i);

            float markLeft = 0;
            float markTop = 0;
            float markRight = 0;
            float markBottom = 0;
            float drawW = 0;
            Drawable levelIcon = deepVo.getOrderMarker();
            if (levelIcon != null) {
                float height;
                int intrinsicW = levelIcon.getIntrinsicWidth();
                // The icon sits in a slot of width leftIconPadding, or its intrinsic width when no
                // padding is set, and is centred inside it: a 40px slot with a 24px icon gives
                // offset 8, so the icon spans 8 to 32.
                drawW = leftIconPadding > 0 ? leftIconPadding : intrinsicW;
                if (leftIconWidth > 0) {
                    float offset = drawW > leftIconWidth ? (drawW - leftIconWidth) / 2 : 0;
                    markLeft = offset;
                    markRight = markLeft + leftIconWidth;
                } else {
                    float offset = drawW > intrinsicW ? (drawW - intrinsicW) / 2 : 0;
                    markLeft = offset;
                    markRight = markLeft + intrinsicW;
                }

                if (leftIconHeight > 0) {
                    height = leftIconHeight;
                } else {
                    height = levelIcon.getIntrinsicHeight();
                }
                // Centres the icon vertically in its row: itemSize 66 and height 20 give top i*66
                // + 23.
                markTop = i * itemSize + (itemSize - height) / 2f;
                markBottom = markTop + height;
            }
            // Bars and left text start after the icon slot; without an icon and padding this is 0.
            float leftMargin = leftIconPadding > 0 ? (int) leftIconPadding : drawW;
            paint.setAntiAlias(true);
            paint.setColor(getProgressColor(deepVo));
            // Progress is capped at 1 so a bar never passes the row: w 300, margin 40 and progress
            // 0.5 give 130px.
            float width = (w - leftMargin) * Math.min(deepVo.getProgress(), 1);
            Rect progressRec = new Rect();

            if (progressMode == ProgressMode.START_LEFT) {
                progressRec.left = (int) leftMargin;
                progressRec.right = progressRec.left + (int) width;
            } else {
                progressRec.left = w - (int) width;
                progressRec.right = w;
            }
            progressRec.top = i * itemSize;
            progressRec.bottom = progressRec.top + itemSize;

            canvas.drawRect(progressRec, paint);
            // The icon is drawn after the bar so it stays on top of it.
            if (levelIcon != null) {
                levelIcon.setBounds((int) markLeft, (int) markTop, (int) markRight, (int) markBottom);
                levelIcon.draw(canvas);
            }

            String leftText;
            int leftTextColor;
            String rightText;
            int rightTextColor;
            // The mode only swaps sides; the price is always passed through multiZeroOptimized and
            // coloured by bid side, while the amount takes its colour from the entry.
            if (mode == Mode.PRICE_AMOUNT) {
                leftText = deepVo.getPriceFormat();
                leftText = PriceFormatUtil.multiZeroOptimized(leftText);
                leftTextColor = getPriceColor(deepVo);
                rightText = deepVo.getAmountFormat();
                rightTextColor = deepVo.getAmountColor(getContext());
            } else {
                leftText = deepVo.getAmountFormat();
                leftTextColor = deepVo.getAmountColor(getContext());
                rightText = deepVo.getPriceFormat();
                rightText = PriceFormatUtil.multiZeroOptimized(rightText);
                rightTextColor = getPriceColor(deepVo);
            }

            paint.setStyle(Paint.Style.FILL);
            paint.setTypeface(typeface != null ? Typeface.create(typeface, this.textStyle) : (this.textStyle == Typeface.BOLD ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT));
            paint.setTextSize(textSize);
            paint.setColor(leftTextColor);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // baseline that centers the text vertically within row i
            final int y = (int) (itemSize / 2 + (fm.bottom - fm.top) / 2 - fm.bottom) + itemSize * i;
            canvas.drawText(leftText, leftMargin + leftTextPadding, y, paint);

            paint.setStyle(Paint.Style.FILL);
            paint.setTypeface(typeface != null ? Typeface.create(typeface, this.textStyle) : (this.textStyle == Typeface.BOLD ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT));
            paint.setTextSize(textSize);
            paint.setColor(rightTextColor);
            // The right text is right-aligned to w minus rightTextPadding, but its measured width
            // is capped at half the view, so a wider text starts no further left than the middle
            // and runs past the right edge: w 300 and a 180px text start at 150 minus padding.
            float textWidth = Math.min(paint.measureText(rightText), w / 2);
            canvas.drawText(rightText, w - textWidth - rightTextPadding, y, paint);
        }
    }

    /**
     * Only DeepVo entries have a side; any other IDeepVo gets colour 0, which draws fully
     * transparent.
     */
    private int getPriceColor(IDeepVo deepVo) {
        if (deepVo instanceof DeepVo) {
            DeepVo vo = (DeepVo) deepVo;
            if (vo.isBid()) {
                return colorUp;
            } else {
                return colorDown;
            }
        }
        return 0;
    }

    /**
     * Same side rule as getPriceColor but with the bar colours loaded by applySkin.
     */
    public int getProgressColor(IDeepVo deepVo) {
        if (deepVo instanceof DeepVo) {
            DeepVo vo = (DeepVo) deepVo;
            if (vo.isBid()) {
                return colorC9;
            } else {
                return colorC10;
            }
        }
        return 0;
    }

    /**
     * Returns the same instance when the size already matches; otherwise a filtered copy scaled
     * separately along each axis.
     */
    public Bitmap scale(Bitmap bitmap, int dstWidth, int dstHeight) {
        if (bitmap == null) return null;
        if (dstWidth == bitmap.getWidth() && dstHeight == bitmap.getHeight()) return bitmap;

        int originWidth = bitmap.getWidth();
        int originHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(dstWidth / (float) (originWidth), dstHeight / (float) (originHeight));
        return Bitmap.createBitmap(bitmap, 0, 0, originWidth, originHeight, matrix, true);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        // postInvalidate allows these setters to be called from threads other than the UI thread.
        postInvalidate();
    }

    public void setTextStyle(int textStyle) {
        this.textStyle = textStyle;
        postInvalidate();
    }

    public void applySkin() {
        // Price colours are always the plain Up and Down colours; only the bar colours depend on
        // the preference flag below.
        colorUp = UIUtils.INSTANCE.getColor(getContext(), R.color.Up);
        colorDown = UIUtils.INSTANCE.getColor(getContext(), R.color.Down);
        // When this preference is set, the bars use the _M variants of C9 and C10.
        if (SharePrefrenceUtil.getTextValueBooble("KEY_IS_BLINDNESS")) {
            colorC9 = UIUtils.INSTANCE.getColor(getContext(), R.color.C9_M);
            colorC10 = UIUtils.INSTANCE.getColor(getContext(), R.color.C10_M);
        } else {
            colorC9 = UIUtils.INSTANCE.getColor(getContext(), R.color.C9);
            colorC10 = UIUtils.INSTANCE.getColor(getContext(), R.color.C10);
        }
        postInvalidate();
    }

    public enum Mode {
        PRICE_AMOUNT, AMOUNT_PRICE
    }

    public enum ProgressMode {
        START_LEFT, START_RIGHT
    }
}
