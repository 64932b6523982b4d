package app.log;

import android.util.Log;

import kotlin.text.StringsKt;

public final class LogcatStrategy implements LogStrategy {
    public final String tag = "NO_TAG";

    public void log(int priority, String tag, String message) {
        // Fall back to the default tag when none or a blank one is given
        boolean useDefaultTag = tag == null || StringsKt.isBlank(tag);
        tag = useDefaultTag ? this.tag : tag;
        // The priority goes unchanged to Log.println, which expects android.util.Log levels, for
        // example 4 for INFO.
        Log.println(priority, tag, message);
    }
}
