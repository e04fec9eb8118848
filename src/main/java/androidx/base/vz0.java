package androidx.base;

public class vz0 {
}
