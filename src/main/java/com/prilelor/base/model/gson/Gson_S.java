/*
 * Wraps one shared Gson instance in static helpers for converting objects to JSON and back. Both
 * conversions catch every exception, log it and return null, so callers see null instead of an
 * exception.
 */
package com.prilelor.base.model.gson;

import com.google.gson.Gson;

import e9.ProcessLogHelper;

import java.lang.reflect.Type;

/**
 * GSON工具类,JSON直接转对象，对象转JSON
 */
public class Gson_S {

    static Gson sGson = new Gson();

    /**
     * 返回GSON
     */
    public static final Gson gson() {
        return sGson;
    }

    /**
     * JAVA 转json
     */
    public static String toJson(Object obj) {
        String result = null;
        try {
            // A null result can mean a failed conversion; the failing object's toString goes into
            // the error log.
            result = sGson.toJson(obj);
        } catch (Exception e) {
            // catch一下
            ProcessLogHelper.Logger.error("Gson_S toJson met an error object:" + obj);
        }
        return result;
    }

    /**
     * json转JAVA
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        T result = null;
        try {
            // The caller must cast the result to the requested type and check for null, because
            // any parse error is swallowed here.
            result = sGson.fromJson(json, typeOfT);
        } catch (Exception e) {
            // catch一下
            ProcessLogHelper.Logger.error("Gson_S fromJson met an error json:" + e);
        }
        return result;
    }

}
