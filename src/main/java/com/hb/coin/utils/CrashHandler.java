/*
 * Wraps the default uncaught exception handler so each uncaught exception is logged first and then
 * passed to the handler installed before.
 */
package com.hb.coin.utils;

import android.util.Log;

/**
 * Logs an uncaught exception before the default handler ends the process.
 */
public class CrashHandler {

    public static void register() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // A second register call finds its own Logger and returns, so the log line is not written
        // twice and the chain does not grow.
        if (previous instanceof Logger) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new Logger(previous));
    }

    private static class Logger implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        Logger(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            Log.e("CrashHandler", "uncaught exception in " + t.getName(), e);
            // With no earlier handler the exception is only logged here.
            if (previous != null) {
                previous.uncaughtException(t, e);
            }
        }
    }
}
