/*
 * Thin static wrappers over Android platform calls for notification channels, broadcast receivers,
 * audio focus and job constraints. Each method makes a single platform call with no checks of its
 * own, so callers must only use it on API levels that offer that call.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class SystemServiceCompat {
	public static NotificationChannel createOfflineChannel(int importance) {
		// The channel id is the same one getOfflineChannel looks up, so a channel made here can be
		// found there once it is registered with the notification manager.
		return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
	}

	public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
		return notificationManager.getNotificationChannel("offline_notification_channel");
	}

	public static Intent queryStickyIntent(Context context, IntentFilter intentFilter) {
		// With a null receiver nothing is registered; the call only returns the current sticky
		// broadcast that matches the filter, or null if there is none. Flag 4 is
		// RECEIVER_NOT_EXPORTED.
		return context.registerReceiver((BroadcastReceiver)null, intentFilter, 4);
	}

	public static AudioFocusRequest.Builder newAudioFocusBuilder(int focusGain) {
		return new AudioFocusRequest.Builder(focusGain);
	}

	public static AudioFocusRequest.Builder copyAudioFocusBuilder(AudioFocusRequest audioFocusRequest) {
		// The copy builder starts from the settings of the given request, so callers can change a
		// few of them.
		return new AudioFocusRequest.Builder(audioFocusRequest);
	}

	public static void doNothing() {
	}

	public static void setBatteryNotLowRequired(JobInfo.Builder builder) {
		builder.setRequiresBatteryNotLow(true);
	}

	public static void registerPrivateReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
		// Flag 4 is RECEIVER_NOT_EXPORTED, so this receiver gets no broadcasts from other apps.
		context.registerReceiver(broadcastReceiver, intentFilter, 4);
	}

	public static void abandonFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
		// This releases the focus that was gained with this request object.
		audioManager.abandonAudioFocusRequest(audioFocusRequest);
	}
}
