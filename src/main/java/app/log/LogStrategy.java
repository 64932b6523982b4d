package app.log;

/**
 * Where formatted log lines are written, for example {@link LogcatStrategy}.
 */
public interface LogStrategy {

    void log(int priority, String tag, String message);
}
