/*
 * A TextView that always draws without font padding and ignores clicks that come within one second
 * of the last accepted click.
 */
package com.ixrenix.chart.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SpanTextView extends TextView {

    public SpanTextView(Context context) {
        super(context);
        init();
    }

    public SpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpanTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private long lastClickTime;
    private final int MIN_DELAY_TIME = 1000;  // 点击间隔

    @Override
    public boolean performClick() {
        long currentClickTime = System.currentTimeMillis();
        //防止1s内多次点击，可根据需求修改
        if (currentClickTime - lastClickTime > MIN_DELAY_TIME) {
            lastClickTime = currentClickTime;
        } else {
            return false;
        }
        return super.performClick();
    }


    @Override
    public void setIncludeFontPadding(boolean includepad) {
        // Ignores the argument, so font padding can never be turned back on.
        super.setIncludeFontPadding(false);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    private void init(){
        setIncludeFontPadding(false);
    }

    /**
     * Final wrapper for setting a plain String.
     */
    public final void setText(String value) {
      super.setText(value);
    }
}
