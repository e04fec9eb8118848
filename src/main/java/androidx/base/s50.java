package androidx.base;

public class s50 extends vs<Object> {
    public s50() {
        super(0);
    }

    public s50(android.content.Context context) {
        super(0);
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
    }
}
