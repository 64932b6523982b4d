package app.log;

/**
 * What {@link Logger} hands out: a tag for the next call, then an info or error line.
 */
public interface Printer {

    Printer tag(String tag);

    void info(String message, Object... args);

    void error(Throwable throwable, String message, Object... args);
}
