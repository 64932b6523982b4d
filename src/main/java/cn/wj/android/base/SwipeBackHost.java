package cn.wj.android.base;

import java.util.HashMap;

import lib.support.TagManager;

/**
 * A host (activity, fragment, dialog or view model) that keeps tagged objects and a swipe-back
 * switch. The tags work like those of androidx ViewModel: closeable values are closed when the
 * host clears them.
 */
public interface SwipeBackHost {

    /**
     * The host's own tag map.
     */
    HashMap<String, Object> getTags();

    default <T> T getTag(String key) {
        return TagManager.getTag(this, key);
    }

    /**
     * Stores the tag only when the key has none yet, and returns the value that ends up stored.
     */
    default <T> T setTagIfAbsent(String key, T tag) {
        return TagManager.setTagIfAbsent(this, key, tag);
    }

    default boolean isSwipeEnabled() {
        return false;
    }

    default void setSwipeEnabled(boolean enabled) {
    }

    default void closeWithRuntimeException(Object obj) {
        TagManager.closeWithRuntimeException(obj);
    }

    /**
     * Closes every closeable tag, then empties the map.
     */
    default void clearTags() {
        TagManager.release(this);
    }
}
