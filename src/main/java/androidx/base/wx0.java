package androidx.base;

public class wx0<T> extends com.google.gson.reflect.TypeToken<T> {
}
