/*
 * Static entry point over one shared Printer. Both methods cast it to AdapterLogger, so any other
 * Printer placed there makes them throw ClassCastException.
 */
package app.log;

public final class Logger {
    public static Printer printer = new AdapterLogger();

    public static final void addAdapter(LogAdapter adapter) {
        ((AdapterLogger)printer).adapters.add(adapter);
    }

    public static final Printer tag(String tag) {
        return ((AdapterLogger)printer).tag(tag);
    }

}
