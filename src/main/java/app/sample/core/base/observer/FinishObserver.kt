package app.sample.core.base.observer

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.model.UiCloseModel

/**
 * Closes the host's page for a [UiCloseModel]: a dialog dismisses itself; an activity (a fragment's
 * own activity) sets the model's result and finishes.
 */
class FinishObserver<H : Any>(private val host: H) : Observer<UiCloseModel> {

    override fun onChanged(model: UiCloseModel?) {
        model ?: return
        val activity: Activity = when (host) {
            is DialogFragment -> {
                host.dismiss()
                return
            }
            is Fragment -> host.activity
            is Activity -> host
            else -> null
        } ?: return
        activity.setResult(model.resultCode, model.result)
        activity.finish()
    }
}
