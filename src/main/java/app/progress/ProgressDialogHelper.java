/*
 * Manages one app-wide progress dialog kept in the static dialog field, which DismissDialogTask
 * also reads and clears. The Safely methods act directly on the main thread and otherwise post
 * DismissDialogTask or a ShowDialogTask to it. showDialogNow first dismisses any current dialog
 * before creating the next one.
 */
package app.progress;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.base.AppInitializer;
import app.ext.CommonExt;
import app.log.Logger;
import app.thread.MainThread;

import com.wj.sampleproject.R;
import com.wj.sampleproject.databinding.AppDialogProgressBinding;

public final class ProgressDialogHelper {

    public static final ProgressDialogHelper instance =
            new ProgressDialogHelper();

    public static Dialog dialog;

    public final void dismissDialogSafely() {
        if (CommonExt.isMainThread(AppInitializer.getContext())) {
            dismissDialog();
        } else {
            MainThread.runOnMainThread(DismissDialogTask.instance);
        }
    }

    public final void dismissDialog() {
        if (dialog == null) {
            return;
        }
        try {
            dialog.dismiss();
            // The field is cleared only after dismiss succeeds; if dismiss throws, the reference
            // stays set and the error is only logged.
            dialog = null;
        } catch (Exception e) {
            Logger
                    .tag("ProgressDialogHelper")
                    .error(e, "dismissDialog");
        }
    }

    public final void showDialogSafely(@NonNull Activity activity, boolean cancelable) {
        if (CommonExt.isMainThread(AppInitializer.getContext())) {
            showDialogNow(activity, cancelable);
        } else {
            MainThread.runOnMainThread(new ShowDialogTask(activity, cancelable));
        }
    }

    public final void showDialogNow(Activity activity,
                                    boolean cancelable) {
        dismissDialog();
        ViewDataBinding binding = AppDialogProgressBinding.inflate(
                LayoutInflater.from(activity), null, false);
        dialog = new Dialog(activity, R.style.AppDialogNoBg);
        dialog.setCancelable(cancelable);
        // Outside touches never cancel the dialog; cancelable only governs cancelling with the
        // back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

}
