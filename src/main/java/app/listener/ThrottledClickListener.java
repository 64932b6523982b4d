/*
 * Drops repeated clicks on a view that come too soon after the last handled one. The time of that
 * click is stored in the view's own tag under a fixed resource id, so the throttle state lives on
 * the view. ThrottledClickWithDataListener uses the same key, so the two share one window on a
 * view.
 */
package app.listener;

import android.view.View;

import cn.wj.android.databinding.adapter.R;

import kotlin.jvm.functions.Function0;

public final class ThrottledClickListener implements View.OnClickListener {
    public final View view;
    public final Function0 action;
    public final int minIntervalMillis;

    @Override
    public void onClick(View v) {
        // A missing tag, or one that is not a Long, counts as time 0, so the first click always
        // passes.
        Object lastTag = this.view.getTag(R.id.databinding_view_click_tag);
        long lastClick = 0;
        if (lastTag instanceof Long) {
            lastClick = ((Number)lastTag).longValue();
        }

        long currentTime = System.currentTimeMillis();
        // Ignore clicks that follow the last handled one within the minimum interval
        if (currentTime - lastClick > this.minIntervalMillis) {
            Function0 currentAction = this.action;
            if (currentAction != null) {
                currentAction.invoke();
            }

            // This runs only for handled clicks, so ignored clicks do not extend the window. It
            // also runs when the action is null.
            this.view.setTag(R.id.databinding_view_click_tag, currentTime);
        }

    }

    public ThrottledClickListener(View view, int minIntervalMillis, Function0 action) {
        this.view = view;
        this.minIntervalMillis = minIntervalMillis;
        this.action = action;
    }
}
