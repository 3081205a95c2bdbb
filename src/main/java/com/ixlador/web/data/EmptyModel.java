/*
 * Declares a class with no fields or methods.
 */
package com.ixlador.web.data;

public class EmptyModel {
}
