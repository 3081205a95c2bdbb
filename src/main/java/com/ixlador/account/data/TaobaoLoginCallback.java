/*
 * Generic callback with a success method taking a bean of type T and a failure method taking a
 * message.
 */
package com.ixlador.account.data;

public interface TaobaoLoginCallback<T> {

    void onLoadingSuccess(T bean);

    void onLoadingFailed(String s);
}
