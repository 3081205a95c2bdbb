package com.ixlador.web.data;

/**
 * ProductDetail's "promotion" object; none of its fields is read.
 */
public class Shipping {
}
