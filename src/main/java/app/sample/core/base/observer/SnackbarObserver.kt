/*
 * Each non-null config becomes a new Snackbar, styled from the config and shown at once. A host
 * with no view to attach to shows nothing.
 */
package app.sample.core.base.observer

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.model.SnackbarConfig
import com.google.android.material.snackbar.Snackbar

/**
 * Shows each [SnackbarConfig] as a Snackbar over the host: an activity's content, or a fragment's
 * (or dialog's) own view.
 */
class SnackbarObserver<H : Any>(private val host: H) : Observer<SnackbarConfig> {

    override fun onChanged(config: SnackbarConfig?) {
        config ?: return
        // A fragment has no view before its view is created or after it is destroyed. In that
        // case, as for any other host type, the elvis returns without a Snackbar.
        val view: View = when (host) {
            is Fragment -> host.view
            is Activity -> host.findViewById(android.R.id.content)
            else -> null
        } ?: return
        val snackbar = Snackbar.make(view, config.message, config.duration)
        snackbar.setTextColor(config.textColor)
        snackbar.view.setBackgroundColor(config.backgroundColor)
        // The action and its text color are set only when action text is present, so
        // actionListener and actionColor count for nothing without it.
        if (config.actionText != null) {
            snackbar.setAction(config.actionText, config.actionListener)
            snackbar.setActionTextColor(config.actionColor)
        }
        // The callback is optional and is added before show, so it sees the whole display.
        config.callback?.let { snackbar.addCallback(it) }
        snackbar.show()
    }
}
