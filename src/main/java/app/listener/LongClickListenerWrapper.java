/*
 * Adapts a two-argument Kotlin function to View.OnLongClickListener, passing the pressed view
 * together with the data object fixed at construction.
 */
package app.listener;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class LongClickListenerWrapper implements View.OnLongClickListener {
    public final Function2 listener;
    public final Object data;

    @Override
    public boolean onLongClick(View v) {
        Boolean result = null;
        Function2 current = this.listener;
        if (current != null) {
            // The result must be a Boolean or null, or this cast throws ClassCastException.
            result = (Boolean)current.invoke(v, this.data);
        }
        // A null listener or null result leaves the long click unconsumed.
        return result != null ? result.booleanValue() : false;
    }

    public LongClickListenerWrapper(Function2 listener, Object data) {
        this.listener = listener;
        this.data = data;
    }
}
