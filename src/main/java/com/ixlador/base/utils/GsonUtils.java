package com.ixlador.base.utils;

import com.google.gson.Gson;

import java.util.List;

public class GsonUtils {

    /**
     * 第二种解析方法 适用于任意对象 需要什么类型 就传什么类型的Class类
     * OrderList list = GsonUtils.fromJson2(data, OrderList.class);
     *
     * @param jsonStr
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T fromJson2(String jsonStr, Class<T> clazz) {
        // Uses a new Gson per call. Gson returns null for null or empty input and throws
        // JsonSyntaxException on malformed JSON.
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, clazz);
    }

    public static String toJson2(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    /**
     * 将JSON数组解析为元素类型为c的列表
     *
     * @param json
     * @return
     */
    public static <T> List<T> fromJsonList(String json, Class c) {
        ParameterizedListType type = new ParameterizedListType(c);
        return new Gson().fromJson(json, type);
    }
}
