/*
 * Holds two base server addresses that are each resolved lazily on first read. A read takes the
 * in-memory value, or else the value stored in SharedPrefUtils, or else a debug or release default
 * chosen by DebugUtils. Assigning a value stores it in memory and also writes it to
 * SharedPrefUtils, so it is used again after a restart.
 */
package com.ixlador.base.net

import android.text.TextUtils
import com.ixlador.base.utils.DebugUtils
import com.ixlador.base.utils.SharedPrefUtils

/**
 * @desc  网络请求工具类
 */
object HttpUtils {
    var sConfigServerUrl = ""
        get() {
            // Resolution runs only while the field is empty, so the first non-empty result is
            // cached and SharedPrefUtils is not read again in this process.
            if (TextUtils.isEmpty(field)) {
                var serverUrl = SharedPrefUtils.getString("ServerUrl")
                if (!TextUtils.isEmpty(serverUrl)) {
                    serverUrl
                } else if (DebugUtils.isDebugEnabled()) {
                    serverUrl = "http://test.appserver.example/"
                } else {
                    serverUrl = "https://www.appserver.example/"
                }

                // A default chosen here is kept in memory only and is not written to
                // SharedPrefUtils.
                field = serverUrl
            }

            return field
        }
        set(url) {
            field = url
            // Setting an empty string also stores it, so the next read falls back to the debug or
            // release default.
            SharedPrefUtils.putString("ServerUrl", field)
        }

    var sWebServerUrl = ""
        get() {
            // Same resolution order as sConfigServerUrl, but under the WebServerUrl key.
            if (TextUtils.isEmpty(field)) {
                var serverUrl = SharedPrefUtils.getString("WebServerUrl")
                if (!TextUtils.isEmpty(serverUrl)) {
                    serverUrl
                } else if (DebugUtils.isDebugEnabled()) {
                    serverUrl = "http://test.appserver.example/"
                } else {
                    serverUrl = "https://www.appserver.example/"
                }

                field = serverUrl
            }

            return field
        }
        set(url) {
            field = url
            SharedPrefUtils.putString("WebServerUrl", field)
        }

}
