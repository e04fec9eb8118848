package androidx.base;

public class h80 extends vs<ox> {
    public h80() {
        super(0);
    }

    public h80(android.content.Context context) {
        super(0);
    }

    @Override
    public void convert(ViewHolder holder, ox item) {
    }
}
