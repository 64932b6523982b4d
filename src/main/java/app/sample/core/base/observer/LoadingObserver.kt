package app.sample.core.base.observer

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.model.ProgressModel
import app.progress.ProgressDialogHelper

/**
 * Shows the progress dialog over the host's activity for a [ProgressModel] with show set; null or
 * show unset dismisses it.
 */
class LoadingObserver<H : Any>(private val host: H) : Observer<ProgressModel?> {

    override fun onChanged(model: ProgressModel?) {
        if (model == null || !model.show) {
            ProgressDialogHelper.instance.dismissDialogSafely()
            return
        }
        val activity: Activity = when (host) {
            is Fragment -> host.activity
            is Activity -> host
            else -> null
        } ?: return
        ProgressDialogHelper.instance.showDialogSafely(activity, model.cancelable)
    }
}
