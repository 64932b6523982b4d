/*
 * Holds the settings for one Snackbar: text, colors, duration, an optional action button and a
 * callback. Each constructor passes a bit mask, and every set bit swaps the matching argument for
 * a default taken from app resources or Snackbar constants.
 */
package app.model;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ext.CommonExt;

import com.google.android.material.snackbar.Snackbar;
import com.wj.sampleproject.R;

/**
 * 提示配置
 */
public final class SnackbarConfig {

    @NonNull
    public String message;

    @ColorInt
    public int textColor;

    @ColorInt
    public int backgroundColor;

    public int duration;

    @Nullable
    public String actionText;

    @ColorInt
    public int actionColor;

    @Nullable
    public View.OnClickListener actionListener;

    @Nullable
    public Snackbar.Callback callback;

    // mask 中置位的参数取默认值
    public SnackbarConfig(String message, int textColor, int backgroundColor, int duration, String actionText,
                          int actionColor, View.OnClickListener actionListener, Snackbar
                                             .Callback callback, int mask) {
        // Bits 1, 2, 4, 8, 16, 32, 64 and 128 map in order to message, textColor, backgroundColor,
        // duration, actionText, actionColor, actionListener and callback.
        this.message = (mask & 1) != 0 ? "" : message;
        this.textColor = (mask & 2) != 0 ? CommonExt.getColor(R.color.colorOnPrimary) : textColor;
        this.backgroundColor = (mask & 4) != 0 ? CommonExt.getColor(R.color.colorPrimaryDark) : backgroundColor;
        this.duration = (mask & 8) != 0 ? Snackbar.LENGTH_SHORT : duration;
        this.actionText = (mask & 16) != 0 ? null : actionText;
        this.actionColor = (mask & 32) != 0 ? CommonExt.getColor(R.color.colorAccent) : actionColor;
        this.actionListener = (mask & 64) != 0 ? null : actionListener;
        this.callback = (mask & 128) != 0 ? null : callback;
    }

    public SnackbarConfig(int messageRes) {
        // Mask 254 sets every bit except 1, so only the message comes from the arguments and all
        // the zero and null placeholders are replaced.
        this(CommonExt.getString(messageRes), 0, 0, 0, null, 0, null, null, 254);
    }

    /**
     * Only the message comes from the caller, like {@link #SnackbarConfig(int)}.
     */
    public SnackbarConfig(String message) {
        this(message, 0, 0, 0, null, 0, null, null, 254);
    }

    public SnackbarConfig() {
        // Mask 255 sets all bits, so the null message becomes an empty string.
        this(null, 0, 0, 0, null, 0, null, null, 255);
    }

}
