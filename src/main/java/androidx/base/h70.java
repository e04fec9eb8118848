package androidx.base;

public class h70 extends vs<vz0> {
    public h70() {
        super(0);
    }

    public h70(android.content.Context context) {
        super(0);
    }

    @Override
    public void convert(ViewHolder holder, vz0 item) {
    }
}
