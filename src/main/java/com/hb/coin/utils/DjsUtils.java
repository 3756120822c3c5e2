/*
 * Wraps an Android CountDownTimer that ticks once a second; start cancels any running timer first,
 * so one instance runs at most one countdown. Each tick turns the milliseconds left into whole
 * seconds before splitting them, and reads the callback field then, so it may be set or replaced
 * while counting.
 */
package com.hb.coin.utils;

import android.os.CountDownTimer;

/**
 * 倒计时: counts down a length in milliseconds and reports every second the remaining time as
 * "HH:mm:ss" with its parts {HH, mm, ss} and as {days, hours, minutes, seconds}.
 */
public class DjsUtils {
    private CountDownTimer timer;
    private DjsCallback callback;

    public interface DjsCallback {
        void djs(String date, String[] arraySecond, String[] arrayDay);

        void finish();
    }

    public DjsCallback getCallback() {
        return callback;
    }

    public void setCallback(DjsCallback callback) {
        this.callback = callback;
    }

    public void start(int millis) {
        start((long) millis);
    }

    public void start(long millis) {
        cancelDjs();
        // A negative length is clamped to zero.
        timer = new CountDownTimer(Math.max(millis, 0), 1000) {
            @Override
            public void onTick(long left) {
                // Rounds up: 59001 ms left gives (59001+999)/1000 = 60 seconds, shown as 00:01:00.
                long s = (left + 999) / 1000;
                String[] second = {two(s / 3600), two(s / 60 % 60), two(s % 60)};
                // Hours here wrap at a day while the "HH:mm:ss" hours do not: 90000 s gives
                // "25:00:00" and {"01","01","00","00"}.
                String[] day = {two(s / 86400), two(s / 3600 % 24), second[1], second[2]};
                if (callback != null) {
                    callback.djs(second[0] + ":" + second[1] + ":" + second[2], second, day);
                }
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.finish();
                }
            }
        }.start();
    }

    public void cancelDjs() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Pads to two digits; larger values keep all their digits.
     */
    private static String two(long v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }
}
