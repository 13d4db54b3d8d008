package com.s.core.b;

import android.util.Log;

/** Writes the SDK's lines to the Android log under one tag. */
public final class Logger {
    /**
     * Every line goes under this one tag, so filtering the log on it shows them all.
     */
    private static final String TAG = "SSDK";

    /** Logs one line at info level. */
    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
