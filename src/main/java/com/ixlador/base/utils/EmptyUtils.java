/*
 * Holds only a public constructor that does nothing.
 */
package com.ixlador.base.utils;

public class EmptyUtils {

    public EmptyUtils() {
        // do nothing.
    }
}
