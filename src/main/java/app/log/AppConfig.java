package app.log;

import kotlin.text.StringsKt;

/**
 * Log format of the app: every line goes to logcat under the global tag, joined with the call's own
 * tag as "GLOBAL-tag" when one is given.
 */
public final class AppConfig implements FormatStrategy {

    public final String globalTag;
    public final LogStrategy logStrategy;

    private AppConfig(Builder builder) {
        this.globalTag = builder.globalTag;
        this.logStrategy = new LogcatStrategy();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, String tag, String message) {
        logStrategy.log(priority, formatTag(tag), message);
    }

    private String formatTag(String tag) {
        if (tag == null || StringsKt.isBlank(tag) || tag.equals(globalTag)) {
            return globalTag;
        }
        return globalTag == null || StringsKt.isBlank(globalTag) ? tag : globalTag + "-" + tag;
    }

    public static final class Builder {
        String globalTag;

        public Builder setGlobalTag(String globalTag) {
            this.globalTag = globalTag;
            return this;
        }

        public AppConfig build() {
            return new AppConfig(this);
        }
    }
}
