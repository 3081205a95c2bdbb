package com.ixlador.base.utils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParamSorter {

    /**
     * The parameters ordered by key and joined as key1=value1&key2=value2. A null value is
     * written as an empty string.
     */
    public static String sort(JSONObject params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            Object value = params.get(key);
            builder.append(key).append('=').append(value == null ? "" : value.toString());
        }
        return builder.toString();
    }
}
