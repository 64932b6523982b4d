package app.error;

import androidx.annotation.NonNull;

import app.ext.CommonExt;
import app.model.SnackbarConfig;

import com.wj.sampleproject.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * 异常消息提示
 */
public final class ErrorMsgKt {

    /**
     * Only the throwable's own type is checked, never its cause, so any other failure (wrapped
     * ones included) gets the unknown-error text.
     */
    public static final String toErrorMessage(@NonNull final Throwable throwable) {
        String message;
        if (throwable instanceof SocketTimeoutException) {
            message = CommonExt.getString(R.string.app_network_timeout);
        } else if (throwable instanceof ConnectException) {
            message = CommonExt.getString(R.string.app_connect_failure);
        } else {
            message = CommonExt.getString(R.string.app_unknown_error);
        }
        return message;
    }

    @NonNull
    public static final SnackbarConfig toSnackbarConfig(@NonNull final Throwable throwable) {
        return CommonExt.toSnackbarConfig(toErrorMessage(throwable));
    }

}
