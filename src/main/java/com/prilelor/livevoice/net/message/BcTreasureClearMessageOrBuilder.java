/*
 * Read-only accessors shared by a treasure-clear protobuf message and its builder: a room id and a
 * treasure icon, each readable as a String or as its UTF-8 ByteString, a long sequence id, and an
 * optional nested BcScope. The MessageOrBuilder reflection methods are redeclared next to these
 * typed getters, so code can read the same fields either through field descriptors or directly.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface BcTreasureClearMessageOrBuilder extends MessageOrBuilder {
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

    String getRoomId();

    ByteString getRoomIdBytes();

    long getSeqId();

    BcScope getScope();

    /**
     * Returns the scope as the narrower BcScopeOrBuilder view, so a builder can hand out its
     * nested scope without building it first.
     */
    BcScopeOrBuilder getScopeOrBuilder();

    String getTreasureIcon();

    ByteString getTreasureIconBytes();

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasScope();

    @Override
    boolean isInitialized();
}
