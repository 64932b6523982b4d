/*
 * Holds mutable settings for a page's placeholder view (visibility, icon, message and an optional
 * retry callback), starting visible with the empty-description icon and text and no retry
 * callback.
 */
package app.model;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ext.CommonExt;

import com.wj.sampleproject.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 页面占位视图状态
 */
public final class PlaceholderState {

    public boolean visible = true;

    /**
     * 图标资源
     */
    @DrawableRes
    public int iconRes = R.drawable.app_placeholder_empty_desc;

    @NonNull
    public String message = CommonExt.getString(R.string.app_empty_desc);

    @Nullable
    public Function0<Unit> onRetry;

}
