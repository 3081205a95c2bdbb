/*
 * Gson factory that returns StringNullAdapter for String-typed values and returns null for every
 * other type. The null tells Gson to use its other adapters for those types.
 */
package com.ixlador.base.net.factory;

import com.ixlador.base.net.StringNullAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Compares the exact raw class, so only String itself gets the adapter.
        Class<T> rawType = (Class<T>) type.getRawType();
        if (rawType != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringNullAdapter();
    }
}
