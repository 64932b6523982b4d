package app.log;

public final class Logger {
    /**
     * Must stay an AdapterLogger, because addAdapter and tag cast it.
     */
    public static Logger2 printer = (Logger2)(new AdapterLogger());

    public static final void addAdapter(LogAdapter adapter) {
        ((AdapterLogger)printer).adapters.add(adapter);
    }

    public static final Logger2 tag(String tag) {
        return ((AdapterLogger)printer).tag(tag);
    }

}
