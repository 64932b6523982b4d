/*
 * Adapts a one-argument Kotlin function to View.OnTouchListener. The function receives only the
 * MotionEvent, not the view, and its result decides whether the touch is consumed.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class TouchListenerWrapper implements View.OnTouchListener {
    public final Function1 listener;

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        Boolean result = null;
        Function1 current = this.listener;
        if (current != null) {
            // The result must be a Boolean or null, or this cast throws ClassCastException.
            result = (Boolean) current.invoke(ev);
        }
        // A null listener or null result leaves the touch unconsumed.
        return result != null ? result.booleanValue() : false;
    }

    public TouchListenerWrapper(Function1 listener) {
        this.listener = listener;
    }
}
