/*
 * Walks a value depth-first through nested org.json arrays and objects to report whether a byte
 * array appears anywhere inside it. Only byte[] counts as binary; null, JSONObject.NULL, strings,
 * numbers and other types all yield false.
 */
package app.json;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    public static final Logger logger = Logger.getLogger(JsonUtils.class.getName());

    public static boolean containsBinaryData(Object object) {
        if (object == null) {
            return false;
        } else if (object instanceof byte[]) {
            return true;
        } else if (object instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) object;
            boolean containsBinaryData;
            for (int i = 0, length = jsonArray.length(); i < length; i++) {
                Object item;
                try {
                    // JSONObject.NULL is mapped to Java null so the recursive call stops at its
                    // first branch; for example [1, {"a": byte[]}] recurses into the inner object
                    // and returns true.
                    item = JSONObject.NULL.equals(jsonArray.opt(i)) ? null : jsonArray.get(i);
                } catch (JSONException e) {
                    logger.log(
                        Level.WARNING, "An error occured while retrieving data from JSONArray", e
                    );
                    // A retrieval failure ends the whole search with false, so items after it are
                    // never examined.
                    return false;
                }

                containsBinaryData = containsBinaryData(item);
                if (containsBinaryData) {
                    // Returns at the first match without visiting the remaining items.
                    return true;
                }
            }
        } else if (object instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) object;
            boolean containsBinaryData;
            for (Iterator<String> iterator = jsonObject.keys(); iterator.hasNext();) {
                Object value;
                try {
                    value = jsonObject.get(iterator.next());
                } catch (JSONException e) {
                    logger
                        .log(Level.WARNING, "An error occured while retrieving data from JSONObject",
                            e);
                    return false;
                }

                containsBinaryData = containsBinaryData(value);
                if (containsBinaryData) {
                    return true;
                }
            }
        }

        return false;
    }
}
