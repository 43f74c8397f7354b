package com.prilelor.livevoice.model.common;

/** A common configuration answer holding one item (CommonFunApiImpl.getCommonDownloadManager). */
public class CommonResult<T> {
    public T data;
}
