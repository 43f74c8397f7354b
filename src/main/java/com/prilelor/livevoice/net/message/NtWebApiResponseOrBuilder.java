package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Implemented by both NtWebApiResponse and its Builder, so code that only reads the fields can
 * accept either one.
 */
public interface NtWebApiResponseOrBuilder extends
        MessageOrBuilder {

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
    ByteString getWebApiResponseDataBytes();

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
    com.google.protobuf.ByteString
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
    com.google.protobuf.ByteString
    getWebCallBackBytes();

    /**
     * Each string field is exposed both as a String and as ByteString bytes over one stored value.
     * Reading through either getter may change which form is cached in that value.
     */
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    /**
     * The message's implementation always returns UnknownFieldSet.getDefaultInstance(), whatever the input contained.
     */
    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    /**
     * There are no required fields, so both the message and its Builder report true here.
     */
    @Override
    boolean isInitialized();
}
