/*
 * Runnable that carries an activity and cancel flag to the main thread for
 * ProgressDialogHelper.showDialogNow, posted by showDialogSafely when called off the main thread.
 */
package app.progress;

import android.app.Activity;

public final class ShowDialogTask implements Runnable {

    public final Activity activity;
    public final boolean cancelable;

    public ShowDialogTask(Activity activity, boolean cancelable) {
        this.activity = activity;
        this.cancelable = cancelable;
    }

    @Override
    public final void run() {
        ProgressDialogHelper.instance
                .showDialogNow(this.activity, this.cancelable);
    }

}
