package androidx.media.app;

import b.g.a.Style;

/**
 * Declares no members of its own, so it behaves exactly like Style.
 */
public class NotificationCompat$MediaStyle extends Style {
}
