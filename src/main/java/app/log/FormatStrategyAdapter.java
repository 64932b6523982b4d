package app.log;

public class FormatStrategyAdapter implements LogAdapter {
    public final InterceptorCallback formatStrategy;

    @Override
    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    public FormatStrategyAdapter(InterceptorCallback formatStrategy) {
        super();
        this.formatStrategy = formatStrategy;
    }
}
