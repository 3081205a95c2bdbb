package com.ixlador.base.net.exception;

/**
 * An error of a request: the server's errCode and errMsg, or one of CustomException's codes.
 */
public class ApiException extends Exception {

    public int code;
    public String displayMessage;

    public ApiException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
