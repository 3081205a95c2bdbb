/*
 * Holds the Getui service permission string, built by appending a package name to a fixed prefix.
 */
package com.ixlador.brandsales;

public final class PermissionConstants {

    /**
     * Define permission of GetuiPermission
     */
    public final static class GetuiPermission {
        public static final String getuiPermission = "getui.permission.GetuiService." + "com.goulema.sales";
    }
}
