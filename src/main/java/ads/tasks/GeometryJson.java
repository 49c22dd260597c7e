/*
 * Builds a JSON object that holds a rectangle's position and size.
 */
package ads.tasks;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class GeometryJson {

    /**
     * Position and size under the keys x, y, width and height.
     */
    public static JSONObject create(int x, int y, int width, int height) {
        Map<String, Integer> map = new HashMap<>();
        map.put("x", x);
        map.put("y", y);
        map.put("width", width);
        map.put("height", height);
        // The values stay numbers, so create(1, 2, 30, 40) gives x 1, y 2, width 30 and height 40;
        // key order follows the HashMap.
        return new JSONObject(map);
    }
}
