/*
 * Wraps a FormatStrategy as a LogAdapter that accepts every priority and tag.
 */
package app.log;

public class FormatStrategyAdapter implements LogAdapter {
    public final FormatStrategy formatStrategy;

    @Override
    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    public FormatStrategyAdapter(FormatStrategy formatStrategy) {
        this.formatStrategy = formatStrategy;
    }
}
