package androidx.base;

public class k60 extends vs<String> {
    public k60() {
        super(0);
    }

    public k60(android.content.Context context) {
        super(0);
    }

    @Override
    public void convert(ViewHolder holder, String item) {
    }
}
