/*
 * Maps a failure to user-facing text: a socket timeout and a failed connection get their own
 * string resources, and any other throwable gets the generic unknown-error string.
 */
package app.error

import app.ext.getString
import app.ext.toSnackbarConfig
import app.model.SnackbarConfig
import com.wj.sampleproject.R
import java.net.ConnectException
import java.net.SocketTimeoutException

/*
 * 异常消息提示
 */

fun Throwable.toErrorMessage(): String = when (this) {
    is SocketTimeoutException -> getString(R.string.app_network_timeout)
    is ConnectException -> getString(R.string.app_connect_failure)
    else -> getString(R.string.app_unknown_error)
}

/**
 * Wraps the same message in a snackbar with default settings; the text is read through
 * AppInitializer's context, so it throws until init has run.
 */
fun Throwable.toSnackbarConfig(): SnackbarConfig = toErrorMessage().toSnackbarConfig()
