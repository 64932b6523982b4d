/*
 * Runnable posted to the main thread that dismisses the shared ProgressDialogHelper dialog if one
 * exists, clears that reference, and logs any failure instead of throwing it.
 */
package app.progress;

import app.log.Logger;

public final class DismissDialogTask implements Runnable {

    public static final DismissDialogTask instance =
            new DismissDialogTask();

    @Override
    public final void run() {
        if (ProgressDialogHelper.dialog == null) {
            return;
        }
        try {
            ProgressDialogHelper.dialog.dismiss();
            ProgressDialogHelper.dialog = null;
        } catch (Exception e) {
            Logger
                    .tag("ProgressDialogHelper")
                    .error(e, "dismissDialog");
        }
    }

}
