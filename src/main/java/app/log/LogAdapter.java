/*
 * Lets AdapterLogger ask, per priority and tag, whether an adapter receives a message.
 */
package app.log;

public interface LogAdapter {
    boolean isLoggable(int priority, String tag);
}
