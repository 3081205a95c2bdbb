/*
 * Maps any Throwable to an ApiException that keeps the original message and takes one of the codes
 * declared here. `ResponseTransformer.ErrorFunction` uses it to map stream errors.
 */
package com.ixlador.base.net.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

public class CustomException {

    public static final int UNKNOWN = 1000;          // 未知错误
    public static final int PARSE_ERROR = 1001;      // 解析错误
    public static final int NETWORK_ERROR = 1002;    // 网络错误
    public static final int HTTP_ERROR = 1003;       // 协议错误

    public static ApiException handleException(Throwable e) {
        ApiException ex;
        // Checks run in order. JSON and text parse errors give 1001; connect, unknown-host and
        // timeout errors give 1002; anything else gives 1000. This method never produces
        // `HTTP_ERROR`.
        if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ApiException(PARSE_ERROR, e.getMessage());
        } else if (e instanceof ConnectException) {
            ex = new ApiException(NETWORK_ERROR, e.getMessage());
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            ex = new ApiException(NETWORK_ERROR, e.getMessage());
        } else {
            // For example, a plain IOException matches none of the checks above and maps to 1000.
            ex = new ApiException(UNKNOWN, e.getMessage());
        }
        return ex;
    }
}
