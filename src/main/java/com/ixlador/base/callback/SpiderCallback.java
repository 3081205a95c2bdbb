package com.ixlador.base.callback;

public interface SpiderCallback {
    void onSuccess(String data);

    void onFailure(int errorCode, String msg);
}
