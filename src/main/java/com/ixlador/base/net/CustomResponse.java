package com.ixlador.base.net;

/**
 * The envelope every server answer comes in: errCode 0 means success and data holds the result;
 * any other code comes with errMsg.
 */
public class CustomResponse<T> {

    public int errCode;
    public String errMsg;
    public T data;

    public boolean isSuccess() {
        return errCode == 0;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public T getData() {
        return data;
    }
}
