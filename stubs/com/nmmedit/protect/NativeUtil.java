package com.nmmedit.protect;

/**
 * Stand-in for the protector's runtime, which would bind each class's native methods to code
 * that is not in this repository. Those methods now have Java bodies, so there is nothing to bind.
 */
public final class NativeUtil {
    public static void classesInit0(int index) {
    }
}
