/*
 * Read-only view shared by WheelGiftBox and its Builder. It declares getters for url, schedule,
 * bloodTank and level, and declares again the descriptor-based reflection and initialization
 * methods of MessageOrBuilder.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface WheelGiftBoxOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    int getBloodTank();

    Message getDefaultInstanceForType();

    Descriptors.Descriptor getDescriptorForType();

    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    int getLevel();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    int getSchedule();

    UnknownFieldSet getUnknownFields();

    String getUrl();

    /**
     * Returns the url as UTF-8 bytes; both implementations cache whichever form was requested
     * last.
     */
    ByteString getUrlBytes();

    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    /**
     * Both implementations shown return true, since the message has no required fields.
     */
    boolean isInitialized();
}
