/*
 * Debug switches that are hard-wired off: isDebugFileExists short-circuits to false without
 * touching the file system.
 */
package com.ixlador.base.utils;

import com.ixlador.base.consts.IGlobalPathConsts;

public class DebugUtils {

    public static final boolean DEBUG = false;

    public static boolean isDebugEnabled() {
        return false;
    }

    public static boolean isDebugFileExists() {
        return isDebugEnabled() && FileUtils.exists(IGlobalPathConsts.TEST_FILE);
    }
}
