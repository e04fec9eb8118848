package androidx.base;

public class gv {
    public static String k = "关注公众号获取新版本，按确定键检查更新";
}
