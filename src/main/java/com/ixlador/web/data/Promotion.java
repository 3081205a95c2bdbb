package com.ixlador.web.data;

/**
 * ProductDetail's "delivery" object; none of its fields is read.
 */
public class Promotion {
}
