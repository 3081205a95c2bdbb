package com.hjq.permissions;

import java.util.List;

/**
 * XXPermissions' result callback (stand-in, see XXPermissions): hasPermission gets the granted
 * ones (all = every one asked for), noPermission the denied ones (never = the user chose not to
 * be asked again).
 */
public interface OnPermission {

    void hasPermission(List<String> granted, boolean all);

    void noPermission(List<String> denied, boolean never);
}
