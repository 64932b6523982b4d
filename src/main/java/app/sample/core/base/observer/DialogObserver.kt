/*
 * Each non-null dialog config becomes a new dialog fragment in the host's fragment manager, tagged
 * with the dialog's simple class name. A null config, or a host that is neither a fragment nor a
 * fragment activity, shows nothing.
 */
package app.sample.core.base.observer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.wj.sampleproject.dialog.GeneralDialog

/**
 * Shows a [GeneralDialog] for each [GeneralDialog.Config], over the host's own fragments.
 */
class DialogObserver<H : Any>(private val host: H) : Observer<GeneralDialog.Config> {

    override fun onChanged(config: GeneralDialog.Config?) {
        config ?: return
        // A fragment host uses its child manager, so the dialog belongs to that fragment rather
        // than to its activity.
        val manager: FragmentManager = when (host) {
            is Fragment -> host.childFragmentManager
            is FragmentActivity -> host.supportFragmentManager
            else -> null
        } ?: return
        GeneralDialog.newInstance(config).show(manager, GeneralDialog::class.java.simpleName)
    }
}
