/*
 * Mutable pair of name and value strings with plain accessors; ProductDetail keeps a list of these
 * in relatedItems.
 */
package com.ixlador.web.data;

public class ItemTag {
    public String name;
    public String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
