/*
 * Holds matrix/provider entries parsed from a JSON array string in the application's config, and
 * offers a case-insensitive lookup by provider name. loadFromConfig catches every JSONException: a
 * missing config chain or an unparsable string gives an empty list. A field that cannot be read
 * leaves that field unset on its entry.
 */
package unnamed;

import android.content.Context;

import com.calldorado.CalldoradoApplication;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatrixProviderList extends ArrayList<MatrixProvider> {

	public static MatrixProviderList loadFromConfig(Context context) {
		JSONArray jSONArray;
		JSONObject jSONObject;
		MatrixProviderList matrixProviderList = new MatrixProviderList();
		// Each link of r(context).a.g().i is null-checked before the next one is used. r is called
		// again at each step rather than being stored once.
		if (CalldoradoApplication.r(context) != null && CalldoradoApplication.r(context).a != null && CalldoradoApplication.r(context).a.g().i != null) {
			try {
				jSONArray = new JSONArray(CalldoradoApplication.r(context).a.g().i);
				AdLog.i("o4G", "jsonArray");
			} catch (JSONException e) {
				e.printStackTrace();
                jSONArray = null;
			}
			if (jSONArray != null) {
				for (int i2 = 0; i2 < jSONArray.length(); i2++) {
					try {
						jSONObject = jSONArray.getJSONObject(i2);
					} catch (JSONException e2) {
						e2.printStackTrace();
                        // An element that is not an object is replaced with an empty object, so it
                        // still adds an entry with every field unset rather than being skipped.
                        jSONObject = new JSONObject();
					}
					MatrixProvider matrixProvider = new MatrixProvider();
					try {
						// Each field is read in its own try block, so a failure on one field does
						// not stop the others. For example, {"provider":"x"} yields an entry with
						// only provider set.
						matrixProvider.matrix = jSONObject.getString("matrix");
					} catch (JSONException e3) {
						e3.printStackTrace();
					}
					try {
						matrixProvider.provider = jSONObject.getString("provider");
					} catch (JSONException e4) {
						e4.printStackTrace();
					}
					try {
						matrixProvider.continued = jSONObject.getBoolean("continued");
					} catch (JSONException e5) {
						e5.printStackTrace();
					}
					matrixProviderList.add(matrixProvider);
				}
			}
		}
		return matrixProviderList;
	}

	public final MatrixProvider findByProvider(String str) {
		Iterator it = iterator();
		while (it.hasNext()) {
			MatrixProvider matrixProvider = (MatrixProvider) it.next();
			// Because equalsIgnoreCase is called on the argument, entries whose provider is null
			// are simply not matched. A null argument, however, throws NullPointerException. When
			// names repeat, the first match in list order is returned.
			if (str.equalsIgnoreCase(matrixProvider.provider)) {
				return matrixProvider;
			}
		}
		return null;
	}
}
