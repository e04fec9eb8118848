package androidx.base;

import org.json.JSONArray;

/** From the current subscription: i the notice, l the play APIs. */
public class kw {
    public static String i = "";
    public static JSONArray l = new JSONArray();
}
