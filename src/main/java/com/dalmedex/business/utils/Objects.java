/*
 * Null-safe equality: two nulls are equal, and a null never equals a non-null.
 */
package com.dalmedex.business.utils;

public class Objects {
    public static boolean equals(Object a, Object b) {
        if (a == null) {
            return b == null;
        } else {
            return b != null && a.equals(b);
        }
    }
}
