package com.tencent.imsdk.v2;

public interface V2TIMCompleteCallback<T> {
}
