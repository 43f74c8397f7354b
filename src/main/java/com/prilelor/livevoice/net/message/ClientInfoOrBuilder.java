/*
 * Read-only accessors shared by a client-info protobuf message and its builder, covering app,
 * device, language, session and user-token fields. Every text field has both a String getter and a
 * ByteString getter for its UTF-8 encoding. The app version comes as an int, alongside a separate
 * version-name string.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface ClientInfoOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    String getAppChannel();

    ByteString getAppChannelBytes();

    /**
     * Numeric app version, kept apart from getAppVersionName, which holds the version as text.
     */
    int getAppVersion();

    String getAppVersionName();

    ByteString getAppVersionNameBytes();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    String getDeviceId();

    ByteString getDeviceIdBytes();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    String getLang();

    ByteString getLangBytes();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    String getPackage();

    ByteString getPackageBytes();

    String getPlatform();

    ByteString getPlatformBytes();

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    String getSessionId();

    ByteString getSessionIdBytes();

    String getUiLang();

    ByteString getUiLangBytes();

    @Override
    UnknownFieldSet getUnknownFields();

    String getUserToken();

    ByteString getUserTokenBytes();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
