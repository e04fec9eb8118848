package androidx.base;

import org.json.JSONArray;

/** From the current subscription: its notice and its play APIs. */
public class ApiConfig {
    public static String notice = "";
    public static JSONArray plays = new JSONArray();
}
