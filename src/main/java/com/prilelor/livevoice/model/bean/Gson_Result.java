package com.prilelor.livevoice.model.bean;

/**
 * The reply envelope under the name the bean-based APIs use: the same as the mamu one, with its
 * needLogin check.
 */
public class Gson_Result<T> extends com.prilelor.mamu.lite.model.gson.Gson_Result<T> {
}
