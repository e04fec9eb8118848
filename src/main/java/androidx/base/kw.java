package androidx.base;

import org.json.JSONArray;

/**
 * Settings that the current subscription hands the app: i is the notice text, l the play APIs
 * (entries with name and url).
 */
public class kw {
    public static String i = "";
    public static JSONArray l = new JSONArray();
}
