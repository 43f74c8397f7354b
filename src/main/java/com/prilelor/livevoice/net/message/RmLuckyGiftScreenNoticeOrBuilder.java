/*
 * Read-only view of a lucky-gift screen notice, holding two bubble image URLs, gift id, name, tab
 * and count, a times value and a user name. Every field is flat: strings paired with ByteString
 * forms, plus one int for the tab. With no nested or repeated fields, only the reflective methods
 * inherited from MessageOrBuilder can report field presence.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface RmLuckyGiftScreenNoticeOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    String getBubbleB2Url();

    ByteString getBubbleB2UrlBytes();

    String getBubbleUrl();

    ByteString getBubbleUrlBytes();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    /**
     * The count is a string, so numeric use needs parsing, and so does getTimes.
     */
    String getGiftCount();

    ByteString getGiftCountBytes();

    String getGiftId();

    ByteString getGiftIdBytes();

    String getGiftName();

    ByteString getGiftNameBytes();

    /**
     * Only int field in this message.
     */
    int getGiftTabId();

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int i);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    String getTimes();

    ByteString getTimesBytes();

    @Override
    UnknownFieldSet getUnknownFields();

    String getUserName();

    ByteString getUserNameBytes();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
