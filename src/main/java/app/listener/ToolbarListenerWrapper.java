package app.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument Kotlin function to Toolbar.OnMenuItemClickListener.
 */
public final class ToolbarListenerWrapper implements Toolbar.OnMenuItemClickListener {
    public final Function1 listener;

    public ToolbarListenerWrapper(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Object result = null;
        Function1 current = this.listener;
        if (current != null) {
            result = current.invoke(item);
        }
        // A null listener or a result other than true leaves the click unconsumed.
        return Boolean.TRUE.equals(result);
    }
}
