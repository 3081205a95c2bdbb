/*
 * Response payload that carries only a message string.
 */
package com.ixlador.base.net;

public class NoDataResult {
    public String msg;
}
