/*
 * Stores named values on a SwipeBackHost. getTag reads a value, setTagIfAbsent keeps the first
 * non-null value for each key, and release closes every Closeable value before emptying the map.
 */
package lib.support;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;

import cn.wj.android.base.SwipeBackHost;

/**
 * Tag operations shared by every {@link SwipeBackHost}; each works on the host's own map under a
 * lock on that map.
 */
public final class TagManager {

    private TagManager() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getTag(SwipeBackHost host, String key) {
        // The cast is unchecked, so a value of another type fails only where the caller uses it as
        // T.
        HashMap<String, Object> tags = host.getTags();
        synchronized (tags) {
            return (T) tags.get(key);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T setTagIfAbsent(SwipeBackHost host, String key, T tag) {
        HashMap<String, Object> tags = host.getTags();
        synchronized (tags) {
            // A stored null counts as absent and is replaced. A non-null value wins: setting B
            // over an existing A returns A and keeps A.
            T previous = (T) tags.get(key);
            if (previous != null) {
                return previous;
            }
            tags.put(key, tag);
            return tag;
        }
    }

    /**
     * Closes a {@link Closeable}; anything else is left alone.
     */
    public static void closeWithRuntimeException(Object obj) {
        // An IOException from close is rethrown unchecked; a null or non-Closeable argument is
        // ignored.
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void release(SwipeBackHost host) {
        HashMap<String, Object> tags = host.getTags();
        synchronized (tags) {
            for (Object value : tags.values()) {
                // If one close throws, the loop ends there and clear() is not reached.
                host.closeWithRuntimeException(value);
            }
            tags.clear();
        }
    }
}
