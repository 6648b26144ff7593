// Stand-in for the B4A JSON library: JSONParser, turns JSON text (parsed by org.json) into Lists and Maps.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    /** The text as a List; its items are java.util.Map, java.util.List, String, numbers, Boolean or null. */
    public List NextArray() throws JSONException {
        List list = new List();
        list.setObject((java.util.List<?>) convert(new JSONArray(text)));
        return list;
    }

    public Map NextObject() throws JSONException {
        Map map = new Map();
        map.setObject((java.util.Map<?, ?>) convert(new JSONObject(text)));
        return map;
    }

    private static Object convert(Object o) throws JSONException {
        if (o instanceof JSONArray) {
            JSONArray a = (JSONArray) o;
            ArrayList<Object> list = new ArrayList<>(a.length());
            for (int i = 0; i < a.length(); i++)
                list.add(convert(a.get(i)));
            return list;
        }
        if (o instanceof JSONObject) {
            JSONObject j = (JSONObject) o;
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = j.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, convert(j.get(key)));
            }
            return map;
        }
        return o == JSONObject.NULL ? null : o;
    }
}
