package cn.wj.android.base.log;

import android.util.Log;

/**
 * The library's log switch: output is written only after {@link #init(boolean)} turned it on.
 */
public final class LibLogger {

    private static boolean enabled = false;

    private LibLogger() {
    }

    public static void init(boolean enable) {
        enabled = enable;
    }

    public static void log(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void logError(String tag, Throwable tr, String msg) {
        if (enabled) {
            Log.e(tag, msg, tr);
        }
    }
}
