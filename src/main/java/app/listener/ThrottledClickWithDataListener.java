/*
 * Works like ThrottledClickListener but passes a fixed data object to a one-argument action. It
 * shares the same view-tag timestamp key, so any throttled listener on the same view uses one
 * common time window.
 */
package app.listener;

import android.view.View;

import cn.wj.android.databinding.adapter.R;

import kotlin.jvm.functions.Function1;

public final class ThrottledClickWithDataListener implements View.OnClickListener {
    public final View view;
    public final Function1 action;
    public final int minIntervalMillis;
    public final Object data;

    @Override
    public void onClick(View v) {
        // A missing tag, or one that is not a Long, counts as 0, so the first click is always
        // handled.
        Object lastTag = this.view.getTag(R.id.databinding_view_click_tag);
        long lastClick = 0;
        if (lastTag instanceof Long) {
            lastClick = ((Number)lastTag).longValue();
        }

        long currentTime = System.currentTimeMillis();
        // Ignore clicks that follow the last handled one within the minimum interval
        if (currentTime - lastClick > this.minIntervalMillis) {
            Function1 currentAction = this.action;
            if (currentAction != null) {
                currentAction.invoke(this.data);
            }

            // Only handled clicks reset the window.
            this.view.setTag(R.id.databinding_view_click_tag, currentTime);
        }

    }

    public ThrottledClickWithDataListener(View view, int minIntervalMillis, Function1 action, Object data) {
        this.view = view;
        this.minIntervalMillis = minIntervalMillis;
        this.action = action;
        this.data = data;
    }
}
