package androidx.base;

public class g70 extends vs<vz0> {
    public g70() {
        super(0);
    }

    public g70(android.content.Context context) {
        super(0);
    }

    @Override
    public void convert(ViewHolder holder, vz0 item) {
    }
}
