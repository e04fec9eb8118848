package androidx.base;

import android.content.Context;
import android.content.SharedPreferences;

public class nu_2 {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("hawk", Context.MODE_PRIVATE);
    }

    public static String d0(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void e0(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
