/*
 * Records and reads diagnostic times and messages in the shared preferences file
 * investigation_prefs. markTimestamp stores the current time in milliseconds under a caller's key,
 * and setWaterfallError stores a text message. getInvestigationValue reads a known key back as
 * display text, formatting times as HH:mm:ss:SSS, and getDurationText gives the gap between two
 * stored times. The class also builds a padded scroll container and turns a millisecond string
 * into a clock time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calldorado.util.CustomizationUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class InvestigationUtil {
	public static final int ZERO = 0;

	static {
		// The counter is created here but not kept.
		new AtomicInteger(1);
	}

	/**
	 * The 0 mode is MODE_PRIVATE, and apply saves asynchronously while the in-memory value updates
	 * at once, so a read right after this call sees the new message.
	 */
	public static void setWaterfallError(Context context, String str) {
		SharedPreferences.Editor edit = context.getSharedPreferences("investigation_prefs", 0).edit();
		edit.putString("INVESTIGATION_KEY_WATERFALL_ERROR", str);
		edit.apply();
	}

	public interface InvestigationHook {

	}

	/**
	 * The key is whatever the caller passes, so every key that getInvestigationValue shows as a
	 * time has to be written through here.
	 */
	public static void markTimestamp(Context context, String str) {
		SharedPreferences.Editor edit = context.getSharedPreferences("investigation_prefs", 0).edit();
		edit.putLong(str, System.currentTimeMillis());
		edit.apply();
	}

	public static ScrollView createScrollContainer(Context context) {
		ScrollView scrollView = new ScrollView(context);
		// Width -1 is MATCH_PARENT; height 0 with weight 2 makes a LinearLayout parent size the
		// view from its leftover space.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 0, 2.0f);
		layoutParams.topMargin = CustomizationUtil.b(context, 20);
		layoutParams.bottomMargin = CustomizationUtil.b(context, 20);
		// Fill-viewport stretches shorter content to at least the scroll view's own height.
		scrollView.setFillViewport(true);
		scrollView.setLayoutParams(layoutParams);
		scrollView.setPadding(CustomizationUtil.b(context, 20), 0, CustomizationUtil.b(context, 20),
				ZERO);
		return scrollView;
	}

	/**
	 * Only the keys tested below produce text, and any other key returns an empty string. Two keys
	 * are read as strings that default to empty, and the rest are read as times, where a missing
	 * or zero value shows as a dash.
	 */
	public static String getInvestigationValue(Context context, String str) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("investigation_prefs", ZERO);
		StringBuilder sb = new StringBuilder();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault());
		if ("INVESTIGATION_KEY_TRIGGER_NAME".equals(str)) {
			sb.append(sharedPreferences.getString("INVESTIGATION_KEY_TRIGGER_NAME", ""));
		} else if ("INVESTIGATION_KEY_TRIGGER_TIME_START".equals(str)) {
			long j = sharedPreferences.getLong(str, 0L);
			sb.append(j != 0 ? simpleDateFormat.format(Long.valueOf(j)) : "-");
		} else if ("INVESTIGATION_KEY_LATEST_CALL_START".equals(str)) {
			long j2 = sharedPreferences.getLong(str, 0L);
			sb.append(j2 != 0 ? simpleDateFormat.format(Long.valueOf(j2)) : "-");
		} else if ("INVESTIGATION_KEY_LATEST_CALL_END".equals(str)) {
			long j3 = sharedPreferences.getLong(str, 0L);
			sb.append(j3 != 0 ? simpleDateFormat.format(Long.valueOf(j3)) : "-");
		} else if ("INVESTIGATION_KEY_WATERFALL_ERROR".equals(str)) {
			sb.append(sharedPreferences.getString("INVESTIGATION_KEY_WATERFALL_ERROR", ""));
		} else if ("INVESTIGATION_KEY_AFTERCALL_STARTED".equals(str)) {
			long j4 = sharedPreferences.getLong(str, 0L);
			sb.append(j4 != 0 ? simpleDateFormat.format(Long.valueOf(j4)) : "-");
		} else if ("INVESTIGATION_KEY_AFTERCALL_CREATED".equals(str)) {
			long j5 = sharedPreferences.getLong(str, 0L);
			sb.append(j5 != 0 ? simpleDateFormat.format(Long.valueOf(j5)) : "-");
		} else if ("INVESTIGATION_KEY_WIC_STARTED".equals(str)) {
			long j6 = sharedPreferences.getLong(str, 0L);
			sb.append(j6 != 0 ? simpleDateFormat.format(Long.valueOf(j6)) : "-");
		} else if ("INVESTIGATION_KEY_WIC_CREATED".equals(str)) {
			long j7 = sharedPreferences.getLong(str, 0L);
			sb.append(j7 != 0 ? simpleDateFormat.format(Long.valueOf(j7)) : "-");
		} else if ("INVESTIGATION_KEY_WIC_DESTROYED".equals(str)) {
			long j8 = sharedPreferences.getLong(str, 0L);
			sb.append(j8 != 0 ? simpleDateFormat.format(Long.valueOf(j8)) : "-");
		} else if ("INVESTIGATION_KEY_NETWORK_COMM_END".equals(str)) {
			long j9 = sharedPreferences.getLong(str, 0L);
			// Only this key tells -1, which is shown literally, apart from 0, which is shown as a
			// dash; any other value is formatted as a time.
			if (j9 == 0) {
				sb.append("-");
			} else if (j9 == -1) {
				sb.append("-1");
			} else {
				sb.append(simpleDateFormat.format(Long.valueOf(j9)));
			}
		} else if ("INVESTIGATION_KEY_SERVER_RESULT".equals(str)) {
			long j10 = sharedPreferences.getLong(str, 0L);
			sb.append(j10 != 0 ? simpleDateFormat.format(Long.valueOf(j10)) : "-");
		}
		return sb.toString();
	}

	/**
	 * str is the start key and str2 the end key, and a missing key counts as 0. For a start of
	 * 1000 and an end of 1250 the result is " (diff = 250 ms)", while an end earlier than the
	 * start gives "diff = - ".
	 */
	public static String getDurationText(Context context, String str, String str2) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("investigation_prefs", ZERO);
		long j = sharedPreferences.getLong(str2, 0L) - sharedPreferences.getLong(str, 0L);
		if (j < 0) {
			return "diff = - ";
		}
		return " (diff = " + j + " ms)";
	}

	/**
	 * str must not be null, because isEmpty runs before the try. Hour, minute and second come out
	 * as two digits in the default time zone, but milliseconds are appended unpadded, so 5 ms
	 * shows as .5 and not .005.
	 */
	public static String formatTimestamp(String str) {
		if (str.isEmpty()) {
			return "";
		}
		try {
			Calendar instance = Calendar.getInstance();
			instance.setTimeInMillis(Long.parseLong(str));
			return String.format("%02d", Integer.valueOf(instance.get(11))) + ":" + String.format("%02d", Integer.valueOf(instance.get(
					12))) + ":" + String.format("%02d", Integer.valueOf(instance.get(
					13))) + "." + instance.get(14);
		} catch (Exception e) {
			// Text that is not a number is printed and returns an empty string, the same result as
			// empty input.
			e.printStackTrace();
			return "";
		}
	}
}
