/*
 * Adapts a no-argument Kotlin function to View.OnClickListener, invoking it on each click; with a
 * null function, clicks do nothing.
 */
package app.listener;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickListenerWrapper implements View.OnClickListener {
    public final Function0 listener;

    @Override
    public void onClick(View v) {
        Function0 current = this.listener;
        if (current != null) {
            current.invoke();
        }

    }

    public ClickListenerWrapper(Function0 listener) {
        this.listener = listener;
    }
}
