// Stand-in for B4A's JSONParser: Android's org.json parses; objects come out as Map.MyMap and
// arrays as java.util.List.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject((Map.MyMap) convert(new JSONObject(text)));
        return m;
    }

    private static Object convert(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            Map.MyMap map = new Map.MyMap();
            JSONObject jo = (JSONObject) o;
            for (Iterator<String> keys = jo.keys(); keys.hasNext();) {
                String key = keys.next();
                map.put(key, convert(jo.get(key)));
            }
            return map;
        }
        if (o instanceof JSONArray) {
            JSONArray ja = (JSONArray) o;
            ArrayList<Object> list = new ArrayList<Object>();
            for (int i = 0; i < ja.length(); i++)
                list.add(convert(ja.get(i)));
            return list;
        }
        return o == JSONObject.NULL ? null : o;
    }
}
