package com.hjq.permissions;

import java.util.List;

/**
 * XXPermissions' result callback (stand-in, see XXPermissions), under the names the app calls:
 * b = hasPermission (the granted ones; all = every one asked for), a = noPermission (the denied
 * ones; never = the user chose not to be asked again).
 */
public interface OnPermission {

    void b(List<String> granted, boolean all);

    void a(List<String> denied, boolean never);
}
