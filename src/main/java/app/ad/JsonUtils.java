package app.ad;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Utility functions on [JSONObject]s
 */
public abstract class JsonUtils {

    /**
     * Parses the string, or returns an empty object when parsing fails
     */
    public static final JSONObject parseJsonOrEmpty(String jsonString) {

        JSONObject jsonObject = null;
        try {
            // Null input also ends here, because every Exception is caught.
            jsonObject = new JSONObject(jsonString);
        } catch (Exception exception) {
            // unparsable input yields an empty object
        }

        if (jsonObject == null) {

            jsonObject = new JSONObject();
        }

        return jsonObject;
    }

    /**
     * Copies every key of the object with its string value into a HashMap<String, String>
     */
    public static final HashMap<String, String> toStringMap(JSONObject json) {
        HashMap<String, String> map = new HashMap<>();

        try {
            // A null json fails here and yields an empty map.
            Iterator<String> keysIt = json.keys();
            Intrinsics.checkExpressionValueIsNotNull(keysIt, "keys()");
            while (keysIt.hasNext()) {
                String key = keysIt.next();
                // optString turns numbers and nested values into their string form, so the map
                // holds text only.
                map.put(key, json.optString(key, ""));
            }
        } catch (Exception exception) {
            // returns what was copied so far
        }
        return map;
    }
}
