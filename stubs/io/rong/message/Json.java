// Part of the stand-in for the RongCloud IM SDK's built-in messages (no registry serves the SDK):
// the JSON reading and writing their encode() and (byte[]) constructors share.
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

final class Json {
    private Json() {
    }

    /** The object in {@code data} (UTF-8 JSON); an empty object when data is null or not JSON. */
    static JSONObject parse(byte[] data) {
        if (data == null) return new JSONObject();
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** A string member, or null when it is absent or JSON null. */
    static String string(JSONObject object, String key) {
        return object.isNull(key) ? null : object.optString(key, null);
    }

    /** Puts the value unless it is null (org.json would drop it anyway). */
    static void put(JSONObject object, String key, Object value) {
        if (value == null) return;
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
    }

    static byte[] bytes(JSONObject object) {
        return object.toString().getBytes(StandardCharsets.UTF_8);
    }
}
