// Stand-in for the behaviour SDK's TraceView (renamed ZOLOZ; not served by any registry here): draws the
// finger's trace as a line; ori_x/ori_y hold the current stroke's start.
package com.drabelio.android.phone.zbehavior.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class TraceView extends View {
    public int ori_x;
    public int ori_y;
    public Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TraceView(Context context) {
        this(context, null);
    }

    public TraceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF1677FF);
    }

    public void add(int x, int y) {
        path.lineTo(x, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
