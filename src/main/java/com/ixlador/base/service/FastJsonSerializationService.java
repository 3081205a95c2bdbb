/*
 * Plugs fastjson into ARouter as its SerializationService, which ARouter calls to turn objects
 * into JSON strings and back, for example for object route parameters.
 */
package com.ixlador.base.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

public class FastJsonSerializationService implements SerializationService {

    /**
     * Nothing to set up, because fastjson's static JSON class holds no per-instance state.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public String object2Json(Object instance) {
        return JSON.toJSONString(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSON.parseObject(input, clazz);
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return null;
    }
}
