package com.nmmedit.protect;

/** Stand-in for the protector's runtime: the native methods now have Java bodies, so nothing to bind. */
public final class NativeUtil {
    public static void classesInit0(int index) {
    }
}
