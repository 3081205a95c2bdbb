package com.ixlador.base.callback;

public interface MallCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
