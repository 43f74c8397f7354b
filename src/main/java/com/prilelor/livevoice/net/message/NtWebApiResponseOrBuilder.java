package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.b0;
import com.google.protobuf.c0;
import com.google.protobuf.e0;
import com.google.protobuf.g_2;
import com.google.protobuf.n0;

import java.util.List;
import java.util.Map;

/**
 * Implemented by both NtWebApiResponse and its Builder, so code that only reads the fields can
 * accept either one.
 */
public interface NtWebApiResponseOrBuilder extends
        e0 {

    /**
     * <code>string webApiResponseData = 1;</code>
     *
     * @return The webApiResponseData.
     */
    String getWebApiResponseData();

    /**
     * <code>string webApiResponseData = 1;</code>
     *
     * @return The bytes for webApiResponseData.
     */
    g_2 getWebApiResponseDataBytes();

    /**
     * <code>string clientWebViewTag = 2;</code>
     *
     * @return The clientWebViewTag.
     */
    String getClientWebViewTag();

    /**
     * <code>string clientWebViewTag = 2;</code>
     *
     * @return The bytes for clientWebViewTag.
     */
    com.google.protobuf.g_2
    getClientWebViewTagBytes();

    /**
     * <code>string webCallBack = 3;</code>
     *
     * @return The webCallBack.
     */
    String getWebCallBack();

    /**
     * <code>string webCallBack = 3;</code>
     *
     * @return The bytes for webCallBack.
     */
    com.google.protobuf.g_2
    getWebCallBackBytes();

    /**
     * Each string field is exposed both as a String and as g_2 bytes over one stored value.
     * Reading through either getter may change which form is cached in that value.
     */
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.f_2, Object> getAllFields();

    @Override
    b0 getDefaultInstanceForType();

    @Override
    c0 getDefaultInstanceForType_2();

    @Override
    Descriptors.b_2 getDescriptorForType();

    @Override
    Object getField(Descriptors.f_2 field);

    String getInitializationErrorString();

    Descriptors.f_2 getOneofFieldDescriptor(Descriptors.j_2 oneof);

    Object getRepeatedField(Descriptors.f_2 field, int index);

    int getRepeatedFieldCount(Descriptors.f_2 field);

    /**
     * The message's implementation always returns n0.c(), whatever the input contained.
     */
    @Override
    n0 getUnknownFields();

    @Override
    boolean hasField(Descriptors.f_2 field);

    boolean hasOneof(Descriptors.j_2 oneof);

    /**
     * There are no required fields, so both the message and its Builder report true here.
     */
    @Override
    boolean isInitialized();
}
