/*
 * Mutable holder for the parameters of one load or save request, handed to a data source together
 * with a callback. Every field is public and can also be reached through a getter and setter. When
 * TasksRepository writes to the local cache, it builds a fresh instance that carries only the
 * loading type and a serialized result.
 */
package com.ixlador.base.data;

import android.os.Bundle;
import android.os.Handler;

import java.util.Map;

public class Task {
    public String username;
    public String code;
    /**
     * TasksRepository copies this onto the task it saves, so the cache entry keeps the same
     * loading type as the request.
     */
    public String loadingType;
    public int verifyType;
    /**
     * When TasksRepository saves to the local cache, this holds the result of GsonUtils.toJson2
     * applied to the loaded value.
     */
    public Object object;
    public Handler handle;
    public int account_type;

    /**
     * Both getmCallback/setmCallback and getCallback/setCallback read and write this field, so
     * setting through either pair replaces the same callback.
     */
    public LoadDataCallback mCallback;

    public Map<String, Object> mapData;

    public Bundle bundleData;

    public Bundle getBundleData() {
        return bundleData;
    }

    public void setBundleData(Bundle bundleData) {
        this.bundleData = bundleData;
    }

    public Map<String, Object> getMapData() {
        return mapData;
    }

    public void setMapData(Map<String, Object> mapData) {
        this.mapData = mapData;
    }

    public String getUsername() {
        return username;
    }

    public String getCode() {
        return code;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public LoadDataCallback getmCallback() {
        return mCallback;
    }

    public void setmCallback(LoadDataCallback mCallback) {
        this.mCallback = mCallback;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public String getLoadingType() {
        return loadingType;
    }

    public void setLoadingType(String loadingType) {
        this.loadingType = loadingType;
    }

    public int getAccount_type() {
        return account_type;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    public Handler getHandle() {
        return handle;
    }

    public void setHandle(Handler handle) {
        this.handle = handle;
    }

    public LoadDataCallback getCallback() {
        return mCallback;
    }

    public void setCallback(LoadDataCallback mCallback) {
        this.mCallback = mCallback;
    }
}
