package com.tencent.imsdk.v2;

public class V2TIMConversationResult {
}
