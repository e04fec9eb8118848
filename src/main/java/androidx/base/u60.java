package androidx.base;

public class u60 {
    public interface b {
        void a(Object item, int position);

        String b(Object item);
    }
}
