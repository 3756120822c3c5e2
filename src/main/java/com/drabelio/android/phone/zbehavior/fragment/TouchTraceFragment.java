/*
 * Records a drawn stroke, from touch or from accessibility hover, into a TraceView and a
 * TouchEvent list. onTouch and onHover share one flow: a start event calls onTouchDown and moves
 * the path origin, and only a start below minY vibrates and sets dragging. While dragging, each
 * non-ending event goes through recordEvent, which appends a TouchEvent and draws pointer 0; an
 * end event clears dragging and calls onTouchUp. The disabled flag makes both handlers consume
 * events without effect, and back presses open an exit dialog.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;

import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.bio.utils.BioLog;
import com.drabelio.android.phone.zbehavior.DialogTexts;
import com.drabelio.android.phone.zbehavior.data.TouchEvent;
import com.drabelio.android.phone.zbehavior.event.TouchUploadRecord;
import com.drabelio.android.phone.zbehavior.event.UploadManager;
import com.drabelio.android.phone.zbehavior.util.Normalizer;
import com.drabelio.android.phone.zbehavior.util.TouchConfig;
import com.drabelio.android.phone.zbehavior.view.TraceView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import drabelio.ap.com.toolkit.ui.DialogHelper;

public class TouchTraceFragment extends BaseTraceFragment
{
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    //  震动：时长
    private final long vibrateDuration = 75;
    /**
     * 滑动轨迹,将TouchEvent类作为传输类进行数据收集
     */
    protected final List<TouchEvent> touchEvents = new ArrayList<>();
    protected int eventCount = 0;
    protected int downCount = 0;
    protected int sampleStep = 1;
    protected int sampleStride = 1;
    protected int mode = 0;
    /**
     * 是否进入滑动状态
     */
    boolean dragging = false;

    /**
     * 是否可接收触摸事件
     * true：失能，false：使能
     */
    boolean disabled = false;

    /**
     * Must be non-null whenever dialogHelper is, because showExitDialog records the exit action on
     * it before showing the dialog.
     */
    protected TouchConfig touchConfig;
    /**
     * Must be set before any event arrives; its ori_x and ori_y hold the current stroke start and,
     * while both are zero, mark that no stroke has been drawn yet.
     */
    protected TraceView traceView;
    /**
     * The starting y must be strictly greater than this for a drag to begin; with minY 200, a
     * press at y 200 moves the path origin but records nothing.
     */
    protected int minY = 0;

    protected DialogHelper dialogHelper;

    /**
     * Returns true even when no dialog appears (helper null or already showing), so the back press
     * is always consumed here.
     */
    @Override
    public boolean onBackPressed()
    {
        showExitDialog();
        return true;
    }

    public void reportUploadResult(int result, BioUploadResult uploadResult)
    {
        TouchUploadRecord record = new TouchUploadRecord();
        record.resultCode = result;
        record.uploadResult = uploadResult;
        UploadManager.getInstance().post(record);
    }

    /**
     * 弹出退出对话框
     */
    private void showExitDialog()
    {
        // The isShowing check keeps repeated back presses from stacking dialogs or logging extra
        // active_exit actions.
        if (dialogHelper != null && !dialogHelper.isShowing()) {
            touchConfig.recordAction("active_exit");
            dialogHelper.alert(DialogTexts.Exit.title(), null, DialogTexts.Exit.positiveText(),
                    new ExitPositiveListener(this), DialogTexts.Exit.negativeText(),
                    new ExitNegativeListener(this));
        }
    }

    protected void onTouchUp()
    {
    }

    /**
     * 处理分发的触摸事件
     */
    public boolean onTouch(MotionEvent event)
    {
        // Still returns true while disabled, so the caller sees the event as handled though
        // nothing is drawn or recorded.
        if (disabled) {
            return true;
        }
        int action = event.getActionMasked();
        if (MotionEvent.ACTION_DOWN == action) {
            onTouchDown();
            updatePath(event);
            if (traceView.ori_y > minY) {
                vibrator.vibrate(vibrateDuration);
                dragging = true;
            }
            BioLog.i("dispatchTouchEvent " + action + ", " + "ori_x " + traceView.ori_x + ", ori_y " + traceView.ori_y);
        }
        // The DOWN event falls through to the else branch, so a drag it has just started records
        // DOWN as the first TouchEvent. UP and CANCEL themselves are never recorded.
        if (MotionEvent.ACTION_UP == action || MotionEvent.ACTION_CANCEL == action) {
            if (dragging) {
                onTouchUp();
                dragging = false;
            }
        } else if (dragging) {
            recordEvent(event);
        }
        return true;
    }

    /**
     * 处理分发的悬停事件（无障碍触摸浏览模式）
     */
    public boolean onHover(MotionEvent event)
    {
        if (disabled) {
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_HOVER_ENTER) {
            onTouchDown();
            updatePath(event);
            // Hover strokes also require touch exploration to be on; without it only the path
            // origin moves.
            if (traceView.ori_y > minY && isAccessibilityTouchEnabled()) {
                vibrator.vibrate(vibrateDuration);
                dragging = true;
            }
        }
        if (action == MotionEvent.ACTION_HOVER_EXIT) {
            if (dragging) {
                // Exit vibrates only under touch exploration, but the drag still ends and
                // onTouchUp runs either way.
                if (isAccessibilityTouchEnabled()) {
                    vibrator.vibrate(vibrateDuration);
                }
                onTouchUp();
                dragging = false;
            }
        } else if (dragging) {
            recordEvent(event);
        }
        return true;
    }

    /**
     * Hook run on every press or hover enter before the path origin moves, whether or not a drag
     * then starts.
     */
    protected void onTouchDown()
    {
    }

    /**
     * The path is reset only while both stored origin coordinates are zero, so later strokes are
     * added as new subpaths and earlier ones stay visible.
     */
    private void updatePath(MotionEvent event)
    {
        //  目前，默认只获取第一个Pointer的数据
        if (traceView.ori_x == 0 && traceView.ori_y == 0) {
            traceView.path.reset();
        }
        traceView.ori_x = Math.round(event.getX(0));
        traceView.ori_y = Math.round(event.getY(0));
        //  每次ACTION_DOWN动作会以手指所在点为新的起点
        traceView.path.moveTo(traceView.ori_x, traceView.ori_y);
    }

    /**
     * 采集测试，记录Touch标识
     *
     * @param event
     */
    private void recordEvent(MotionEvent event)
    {
        // Builds one TouchEvent per MotionEvent: its time and action, then for each pointer in
        // index order an [x, y] pair plus normalized size and pressure, so the three per-pointer
        // lists stay aligned by index.
        int action = event.getActionMasked();
        int pointCount = event.getPointerCount();
        TouchEvent event1 = new TouchEvent();
        event1.setEventTime(event.getEventTime());
        event1.setAction(action);
        for (int index = 0; index < pointCount; ++index) {
            List<Float> coordinate = new ArrayList<>();
            coordinate.add(event.getX(index));
            coordinate.add(event.getY(index));
            event1.getCoordinate().add(coordinate);
            float size = event.getSize(index);
            event1.getSize().add(Normalizer.normalize(size));
            float pressure = event.getPressure(index);
            event1.getPressure().add(Normalizer.normalize(pressure));
            //  每个Pointer的历史记录
            List<List<Float>> h_coordinate = new ArrayList<>();
            List<Float> h_pressure = new ArrayList<>();
            List<Float> h_size = new ArrayList<>();
            List<Long> h_eventTime = new ArrayList<>();
            for (int hIndex = 0; hIndex < event.getHistorySize(); ++hIndex) {
                List<Float> h_series = new ArrayList<>();
                h_series.add(event.getHistoricalX(index, hIndex));
                h_series.add(event.getHistoricalY(index, hIndex));
                h_coordinate.add(h_series);
                h_pressure.add(event.getHistoricalPressure(index, hIndex));
                h_size.add(event.getHistoricalSize(index, hIndex));
                h_eventTime.add(event.getHistoricalEventTime(hIndex));
            }
        }
        // Only pointer 0 is drawn, rounded to whole pixels, even when several pointers were
        // recorded.
        int x = Math.round(event.getX(0));
        int y = Math.round(event.getY(0));
        BioLog.i(String.format("Secret Signal: 开始进行触屏模式绘制，%s，%s", x, y));
        traceView.add(x, y);
        traceView.invalidate();
        touchEvents.add(event1);
    }

    /**
     * True only when accessibility and touch exploration are both enabled; any Throwable, such as
     * one from a null activity after detach, gives false.
     */
    public boolean isAccessibilityTouchEnabled()
    {
        try {
            AccessibilityManager manager = (AccessibilityManager) getActivity().getSystemService(getActivity().ACCESSIBILITY_SERVICE);
            if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                return true;
            }
            return false;
        } catch (Throwable e) {
            //ignore.
        }
        return false;
    }
}
