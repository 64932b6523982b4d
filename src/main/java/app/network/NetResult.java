/*
 * Wraps a server response as an error code, message and typed payload, defaulting to code -1, an
 * empty message and null data. success() checks the code and, for -1001, also starts the login
 * screen as a side effect; toError() turns the message into a SnackbarConfig for display.
 */
package app.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wj.sampleproject.activity.LoginActivity;

import app.base.AppInitializer;
import app.model.SnackbarConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * 网络请求结果
 */
public final class NetResult<T> {

    public int errorCode = -1;

    public String errorMsg = "";

    @Nullable
    public T data = null;

    public final boolean success() {
        // The login screen opens before the result is computed, so callers checking such a
        // response also launch LoginActivity with the flag true, and the call still returns false.
        if (errorCode == -1001) {
            LoginActivity.Companion.start(AppInitializer.getContext(), true);
        }
        // Only code 0 counts as success, so the -1 default reads as failure.
        return errorCode == 0;
    }

    @NonNull
    public final SnackbarConfig toError() {
        // A null errorMsg becomes an empty message.
        String message = errorMsg;
        if (message == null) {
            message = "";
        }
        return new SnackbarConfig(message);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetResult(errorCode=");
        sb.append(errorCode);
        sb.append(", errorMsg=");
        sb.append(errorMsg);
        sb.append(", data=");
        sb.append(data);
        sb.append(")");
        return sb.toString();
    }

    @Override // java.lang.Object
    public int hashCode() {
        int codeHash = errorCode * 31;
        String message = errorMsg;
        int dataHash = 0;
        // Follows (errorCode*31 + message hash)*31 + data hash, with null parts adding 0; for
        // example, code 1 with null message and data gives (31+0)*31+0 = 961.
        int hashCode = (codeHash + (message != null ? message.hashCode() : 0)) * 31;
        Object value = data;
        if (value != null) {
            dataHash = value.hashCode();
        }
        return hashCode + dataHash;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NetResult) {
                NetResult netResult = (NetResult) obj;
                if (this.errorCode == netResult.errorCode && Intrinsics.areEqual(this.errorMsg,
                    netResult.errorMsg) && Intrinsics.areEqual(this.data, netResult.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

}
