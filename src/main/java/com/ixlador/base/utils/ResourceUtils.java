package com.ixlador.base.utils;

public class ResourceUtils {

    /**
     * Reads the string through the context held by AppContextHolder.
     */
    public static String getString(int resId) {
        return AppContextHolder.getInstance().getContext().getString(resId);
    }
}
