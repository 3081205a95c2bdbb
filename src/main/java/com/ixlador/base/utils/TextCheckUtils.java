package com.ixlador.base.utils;

public class TextCheckUtils {

    /**
     * Whether the clipboard text is not worth a search: null or only whitespace.
     */
    public static boolean shouldIgnore(String text) {
        return text == null || text.trim().isEmpty();
    }
}
