package app.listener;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument Kotlin function to Toolbar.e_2.
 */
public final class ToolbarListenerWrapper implements Toolbar.e_2 {
    public final Function1 listener;

    public ToolbarListenerWrapper(Function1 listener) {
        super();
        this.listener = listener;
    }
}
