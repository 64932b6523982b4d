/*
 * Adapts a three-argument Kotlin function to TextView.OnEditorActionListener, passing the view,
 * action id and key event through and turning the function's result into the consumed flag.
 */
package app.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

public final class EditorActionListenerWrapper implements TextView.OnEditorActionListener {
    public final Function3 listener;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Boolean result = null;
        Function3 current = this.listener;
        if (current != null) {
            // The function must return a Boolean or null, or this cast throws ClassCastException.
            result = (Boolean) current.invoke(v, actionId, event);
        }
        // A null listener or a null result reports the action as not consumed.
        return result != null ? result.booleanValue() : false;
    }

    public EditorActionListenerWrapper(Function3 listener) {
        this.listener = listener;
    }
}
