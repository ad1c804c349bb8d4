/*
 * Serializable holder for a provider id, a created time string and a list of PackageEntry items,
 * with JSON conversion in both directions. fromJson reads the keys spid, created and packages, and
 * toJson writes the same keys back. Parsing is lenient: a JSON error in one field is printed, and
 * that field keeps its default. getCreatedDate parses created with the pattern
 * yyyy:MM:dd:HH:mm:ss.
 */
package unnamed;

import com.calldorado.ui.settings.data_models.Setting;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageConfig implements Serializable {
	/**
	 * Both strings default to "0", which stays in place when the JSON lacks the key.
	 */
	public String providerId = "0";
	public String created;
	public final ArrayList packages = new ArrayList();

	public PackageConfig() {
		this.created = "0";
	}

	public static PackageConfig fromJson(JSONObject jSONObject) {
		PackageConfig packageConfig = new PackageConfig();
		try {
			packageConfig.providerId = jSONObject.getString("spid");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			packageConfig.created = jSONObject.getString("created");
		} catch (JSONException e2) {
			e2.printStackTrace();
		}
		// If packages is missing, the list stays empty. If an element is not an object,
		// getJSONObject throws and the loop stops there, keeping the entries already read.
		try {
			JSONArray jSONArray = jSONObject.getJSONArray("packages");
			int i = 0;
			while (i < jSONArray.length()) {
				ArrayList packages = packageConfig.packages;
				JSONObject entryObject = jSONArray.getJSONObject(i);
				PackageEntry entry = new PackageEntry();
				// An entry that lacks package or settings is still added, with that field left at
				// its default.
				try {
					entry.packageName = entryObject.getString("package");
				} catch (JSONException ignored) {
				}
				try {
					entry.setting = Setting.a(entryObject.getJSONArray("settings"));
				} catch (JSONException ignored) {
				}
				packages.add(entry);
				i++;
			}
		} catch (JSONException e3) {
			e3.printStackTrace();
		}
		return packageConfig;
	}

	public static JSONObject toJson(PackageConfig packageConfig) {
		if (packageConfig == null) {
			return null;
		}
		JSONObject jSONObject = new JSONObject();
		try {
			jSONObject.put("spid", packageConfig.providerId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			jSONObject.put("created", packageConfig.created);
		} catch (JSONException e2) {
			e2.printStackTrace();
		}
		JSONArray jSONArray = new JSONArray();
		Iterator it = packageConfig.packages.iterator();
		while (it.hasNext()) {
			PackageEntry entry = (PackageEntry) it.next();
			JSONObject entryObject;
			// A null entry is written into the array as a null slot, so positions match the list.
			if (entry == null) {
				entryObject = null;
			} else {
				entryObject = new JSONObject();
				try {
					String packageName = entry.packageName;
					// Null fields are left out rather than written, so running fromJson on this
					// output leaves them at their defaults.
					if (packageName != null) {
						entryObject.put("package", packageName);
					}
				} catch (JSONException e4) {
					e4.printStackTrace();
				}
				try {
					Setting setting = entry.setting;
					if (setting != null) {
						entryObject.put("settings", Setting.e(setting));
					}
				} catch (JSONException e5) {
					e5.printStackTrace();
				}
			}
			jSONArray.put(entryObject);
		}
		try {
			jSONObject.put("packages", jSONArray);
		} catch (JSONException e3) {
			e3.printStackTrace();
		}
		return jSONObject;
	}

	/**
	 * Returns null when created does not fit the pattern, and that includes the default "0".
	 */
	public final Date getCreatedDate() {
		Date date = null;
		try {
			return new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss").parse(this.created);
		} catch (ParseException e) {
			e.printStackTrace();
			return date;
		}
	}
}
