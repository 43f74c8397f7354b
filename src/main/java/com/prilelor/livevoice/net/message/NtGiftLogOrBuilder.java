/*
 * Read-only contract that a gift log message and its builder both satisfy. It exposes a user, a
 * gift, a time string and two long counters, diamonds and funnyBeans, next to the generic
 * descriptor-driven protobuf accessors. Callers check hasUser or hasGift before trusting getUser
 * or getGift, because an unset message field reads back as its default instance rather than null.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import java.util.List;
import java.util.Map;

public interface NtGiftLogOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    Map getAllFields();

    Message getDefaultInstanceForType();

    Descriptor getDescriptorForType();

    long getDiamonds();

    Object getField(FieldDescriptor fieldDescriptor);

    long getFunnyBeans();

    NtGift getGift();

    NtGiftOrBuilder getGiftOrBuilder();

    String getInitializationErrorString();

    FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneof);

    Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

    int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

    String getTime();

    ByteString getTimeBytes();

    UnknownFieldSet getUnknownFields();

    NtUser getUser();

    NtUserOrBuilder getUserOrBuilder();

    boolean hasField(FieldDescriptor fieldDescriptor);

    boolean hasGift();

    boolean hasOneof(OneofDescriptor oneof);

    boolean hasUser();

    boolean isInitialized();
}
