/*
 * Static wrappers over newer Android APIs: building two notification channels and their
 * descriptions, creating a RemoteAction, registering a broadcast receiver with an explicit export
 * flag, and setting StaticLayout justification and JobInfo storage and battery constraints.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Handler;
import android.text.StaticLayout;

public abstract class NotificationHelper {
    public static void noOp() {}

    public static NotificationChannel createReminderChannel() {
        // Building the channel object does not register it; it takes effect only once passed to
        // NotificationManager.createNotificationChannel.
        return new NotificationChannel(
                "reminder_channel_id",
                "Reminders",
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createReoptinChannel() {
        // The same string serves as both channel id and user-visible name, at default importance.
        return new NotificationChannel(
                "ReoptinNotificationReceiver",
                "ReoptinNotificationReceiver",
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setReminderDescription(NotificationChannel channel) {
        channel.setDescription("Create reminders easily.");
    }

    public static void setReoptinDescription(NotificationChannel channel) {
        channel.setDescription("ReoptinNotificationReceiver");
    }

    public static RemoteAction createRemoteAction(
            Icon icon,
            CharSequence title,
            CharSequence contentDescription,
            PendingIntent action) {
        return new RemoteAction(icon, title, contentDescription, action);
    }

    public static void registerReceiverCompat(
            Context context,
            BroadcastReceiver receiver,
            IntentFilter filter,
            Handler handler) {
        // Passing null as the permission means senders need none; RECEIVER_EXPORTED lets other
        // apps deliver broadcasts, and onReceive runs on the given handler's thread, or the main
        // thread if it is null.
        context.registerReceiver(receiver, filter, null, handler, Context.RECEIVER_EXPORTED);
    }

    public static void setJustificationModeValue(StaticLayout.Builder builder, int justificationMode) {
        // The mode value is passed through unchecked; it should be one of the platform's
        // justification constants.
        builder.setJustificationMode(justificationMode);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        // These setters only change the builder; the caller still has to call build() for the
        // constraint to apply.
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }
}
