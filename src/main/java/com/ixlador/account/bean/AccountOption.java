/*
 * Public-field holder for a named, selectable account option with a type code.
 */
package com.ixlador.account.bean;

public class AccountOption {
    public String name;
    public boolean selected;
    public int type;
}
