/*
 * Posts runnables to the main looper's queue through one lazily created, shared Handler. The
 * runnable runs later on the main thread, even when the caller is already on it.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static volatile Handler handler = null;

    public static final void runOnMainThread(Runnable runnable) {
        // Lazily create the main-looper handler (double-checked locking)
        if (handler == null) {
            synchronized (MainThread.class) {
                if (handler == null) {
                    MainThread.handler = new Handler(Looper.getMainLooper());
                }
            }
        }

        // Reads the volatile field once, so the null check and the post use the same Handler.
        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.post(runnable);
        }

    }
}
