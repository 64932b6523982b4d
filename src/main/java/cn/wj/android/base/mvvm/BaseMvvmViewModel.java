/*
 * Base ViewModel that holds a swipe-back flag and a key-to-object tag map, with tag reads, writes
 * and release passed to TagManager with this instance. When the ViewModel is cleared, its tags are
 * released through TagManager before the clearing is logged.
 */
package cn.wj.android.base.mvvm;

import androidx.lifecycle.ViewModel;

import lib.support.TagManager;

import cn.wj.android.base.SwipeBackHost;
import cn.wj.android.base.log.LibLogger;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class BaseMvvmViewModel extends ViewModel implements SwipeBackHost {
    public boolean swipeEnabled;
    public final HashMap<String, Object> tags;

    @Override
    public boolean isSwipeEnabled() {
        return this.swipeEnabled;
    }

    @Override
    public <T> T getTag(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        // A null key throws before the lookup is made.
        return TagManager.getTag(this, key);
    }

    @Override
    public <T> T setTagIfAbsent(String key, T newTag) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return TagManager.setTagIfAbsent(this, key, newTag);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public java.util.HashMap<String, Object> getTags() {
        // Returns the map itself, not a copy.
        return this.tags;
    }

    @Override
    public void setSwipeEnabled(boolean enableSwipeBack) {
        this.swipeEnabled = enableSwipeBack;
    }

    @Override
    public void closeWithRuntimeException(@org.jetbrains.annotations.Nullable Object obj) {
        TagManager.closeWithRuntimeException(obj);
    }

    @Override
    public void onCleared() {
        // Tags are released first, so the log line only appears once the release has returned.
        this.clearTags();
        LibLogger.log("BaseMvvmViewModel", "View onCleared ----> ViewModel: " + this);
    }

    public void clearTags() {
        TagManager.release(this);
    }

    public BaseMvvmViewModel() {
        this.tags = new HashMap<>();
    }

}
