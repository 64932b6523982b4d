package app.log;

/**
 * Turns one log call into output; a {@link FormatStrategyAdapter} hands every loggable call to it.
 */
public interface FormatStrategy {

    void log(int priority, String tag, String message);
}
