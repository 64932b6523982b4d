/*
 * Holds process-wide tuning values in public static, non-final fields, each with a default. The
 * shared INSTANCE exposes them through getters that read those same statics. Any code may assign a
 * field directly, and every later getter call, through any instance, sees the new value.
 */
package app.config;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public final class SwipeBackConfig {
    public static final SwipeBackConfig INSTANCE = new SwipeBackConfig();
    public static int defaultColor = Color.parseColor("#000000");

    public static float pivotOffset = 70.0F;
    public static int count = 10;
    public static int delay = 120;
    public static int spanWidth = 600;
    public static int angle = 45;
    public static int radius = 20;
    public static float maxDistance = 300.0F;
    public static float ratio = 0.5F;
    public static double threshold = 0.05D;

    /**
     * Stays null until setDrawable is called.
     */
    public static Drawable drawable;

    public final Drawable getDrawable() {
        return drawable;
    }

    /**
     * Writes the static field, so the value changes for every caller rather than for this instance
     * alone.
     */
    public final void setDrawable(Drawable drawable) {
        SwipeBackConfig.drawable = drawable;
    }

    public final int getDefaultColor() {
        return defaultColor;
    }

    public final float getPivotOffset() {
        return pivotOffset;
    }

    public final int getCount() {
        return count;
    }

    public final int getDelay() {
        return delay;
    }

    public final int getSpanWidth() {
        return spanWidth;
    }

    public final int getAngle() {
        return angle;
    }

    public final int getRadius() {
        return radius;
    }

    public final float getMaxDistance() {
        return maxDistance;
    }

    public final float getRatio() {
        return ratio;
    }

    public final double getThreshold() {
        return threshold;
    }

}
