package com.ixlador.web;

import org.json.JSONObject;

/**
 * Names and scripts of the page's callbacks. A callback is named by the page either as a function
 * name ("onDone") or as a script calling it ("javascript:onDone()"); values handed back go in as
 * JavaScript string arguments.
 */
public class CallbackKeys {

    /**
     * The int key a message channel name is registered and sent under.
     */
    public static int keyOf(String name) {
        return name.hashCode();
    }

    /**
     * The script that calls the callback without arguments.
     */
    public static String getJsExecute(String callbackJs) {
        if (callbackJs == null || callbackJs.contains("(")) {
            return callbackJs;
        }
        return "javascript:" + callbackJs + "()";
    }

    /**
     * The script that calls the callback with the result as its argument.
     */
    public static String format(String callbackName, String result) {
        return withArguments(callbackName, JSONObject.quote(result));
    }

    /**
     * The script that calls jsTemplate's function with the message's name and payload.
     */
    public static String buildJs(String jsTemplate, String name, Object payload) {
        return withArguments(jsTemplate, JSONObject.quote(name) + "," + JSONObject.quote(String.valueOf(payload)));
    }

    private static String withArguments(String callbackName, String arguments) {
        String script = getJsExecute(callbackName);
        int end = script.lastIndexOf(')');
        return script.substring(0, end) + arguments + script.substring(end);
    }
}
