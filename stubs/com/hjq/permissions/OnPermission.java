package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' result callback (the library is not served by any registry).
 */
public interface OnPermission {

    /**
     * Some or all permissions are granted; all tells whether every one asked for is.
     */
    void hasPermission(List<String> granted, boolean all);

    /**
     * Some permissions are denied; never tells whether the user asked not to be asked again.
     */
    void noPermission(List<String> denied, boolean never);
}
