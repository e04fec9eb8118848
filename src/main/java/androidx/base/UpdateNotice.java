/*
 * Holds one mutable static string used as the update prompt text.
 */
package androidx.base;

public class UpdateNotice {
    public static String text = "关注公众号获取新版本，按确定键检查更新";
}
