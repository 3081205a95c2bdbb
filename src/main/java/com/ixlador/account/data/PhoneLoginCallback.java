/*
 * Generic callback that receives either a loaded bean of type T or a failure message.
 */
package com.ixlador.account.data;

/**
 * @Description: 登录回调
 */
public interface PhoneLoginCallback<T> {

    void onLoadingSuccess(T bean);

    void onLoadingFailed(String s);
}
