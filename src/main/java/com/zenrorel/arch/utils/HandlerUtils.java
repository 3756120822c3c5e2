/*
 * Gives static access to one Handler on the main looper, created when the class loads. It also
 * checks whether the calling thread's looper is the main looper.
 */
package com.zenrorel.arch.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtils {

    private static volatile Handler MainHandler = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return MainHandler;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
