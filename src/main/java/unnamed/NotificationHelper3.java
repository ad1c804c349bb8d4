/*
 * Static factories for platform notification styles: decorated custom-view and decorated media
 * styles, a messaging style for a user display name, and a single message built from text, a
 * timestamp and a sender. Each noOp method has an empty body.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationHelper3 {

    public static void noOpFirst() {}

    public static void noOpSecond() {}

    public static void noOpThird() {}

    public static Notification.DecoratedCustomViewStyle createDecoratedCustomViewStyle() {
        return new Notification.DecoratedCustomViewStyle();
    }

    public static Notification.DecoratedMediaCustomViewStyle createDecoratedMediaStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, CharSequence sender) {
        // The timestamp is passed through unchanged; the platform Message constructor reads it as
        // milliseconds since the epoch.
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }

    public static Notification.MessagingStyle createMessagingStyle(CharSequence userDisplayName) {
        return new Notification.MessagingStyle(userDisplayName);
    }

    public static void noOpFourth() {}
}
