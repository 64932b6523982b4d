/*
 * Builds log text and hands it to registered adapters. info and error format the message with
 * String.format when arguments are given, then take a one-shot tag set earlier by tag on the same
 * thread. logToAdapters joins the message with the throwable's stack trace, substitutes a
 * placeholder for blank text, and passes the result to the format strategy of each adapter that
 * accepts the priority and tag. Call tag(...) before the log call it should apply to.
 */
package app.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

public final class AdapterLogger implements Printer {
    public final ArrayList<LogAdapter> adapters = new ArrayList<>();
    /**
     * The value is per thread, so a tag set on one thread never labels another thread's log.
     */
    public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    public void info(String message, Object... args) {
        logFormatted(Log.INFO, null, message, args);
    }

    public void error(Throwable throwable, String message, Object... args) {
        logFormatted(Log.ERROR, throwable, message, args);
    }

    public void logToAdapters(int priority, String tag, String message, Throwable throwable) {
        synchronized (this) {
            // Message and throwable give "message : trace", and a throwable alone gives just the
            // trace. A message alone is used as is.
            String msg = message != null ? message : "";
            if (throwable != null && message != null) {
                msg = msg + " : " + getStackTraceString(throwable);
            }

            if (throwable != null && message == null) {
                msg = getStackTraceString(throwable);
            }

            // Only when the text built above is blank does the placeholder take its place.
            if (StringsKt.isBlank(msg)) {
                msg = "Empty/NULL log message";
            }

            // Adapters run in the order they were added, all under this object's lock.
            Iterator<LogAdapter> iterator = this.adapters.iterator();
            while (iterator.hasNext()) {
                LogAdapter adapter = iterator.next();
                if (!adapter.isLoggable(priority, tag)) {
                    continue;
                }

                // Every loggable adapter must be a FormatStrategyAdapter, or this cast throws
                // ClassCastException.
                FormatStrategyAdapter formatAdapter = (FormatStrategyAdapter) adapter;
                formatAdapter.formatStrategy.log(priority, tag, msg);
            }
        }
    }

    public final synchronized void logFormatted(int priority, Throwable throwable, String message, Object... args) {
        // A tag set through tag(...) applies to the next log call only
        String tag = this.explicitTag.get();
        if (tag != null) {
            this.explicitTag.remove();
        }

        // With no arguments, the message is not passed through String.format, so a literal % in it
        // is kept.
        if (args.length != 0) {
            message = String.format(message, args);
        }

        this.logToAdapters(priority, tag, message, throwable);
    }

    public Printer tag(String tag) {
        if (tag != null) {
            this.explicitTag.set(tag);
        }
        return this;
    }

    /**
     * Returns "" for a null throwable, and also when any throwable in its cause chain is an
     * UnknownHostException. In that case a null message ends up as the placeholder text.
     */
    public final String getStackTraceString(Throwable t) {
        if (t == null) {
            return "";
        } else {
            Throwable t2;
            for(t2 = t; t2 != null; t2 = t2.getCause()) {
                if (t2 instanceof UnknownHostException) {
                    return "";
                }
            }

            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        }
    }
}
