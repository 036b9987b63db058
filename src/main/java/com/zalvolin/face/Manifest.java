/*
 * Keeps custom permission name strings under a nested class named permission, so callers write
 * Manifest.permission.NAME.
 */
package com.zalvolin.face;

/**
 * 权限
 *
 */

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.zalvolin.face.permission.JPUSH_MESSAGE";
        public static final String integrate = "getui.permission.GetuiService.com.HBuilder.integrate";
    }
}
