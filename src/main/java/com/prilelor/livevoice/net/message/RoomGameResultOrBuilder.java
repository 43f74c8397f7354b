/*
 * Declares the read view that both RoomGameResult and its Builder implement, so callers can query
 * the player and award fields, their presence and the reflective message data without caring which
 * of the two they hold.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface RoomGameResultOrBuilder extends
        MessageOrBuilder {

    List<String> findInitializationErrors();

    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    /**
     * Both shown implementations return the default RoomGameItem instead of null when no award is
     * set; hasAward tells the two cases apart.
     */
    RoomGameItem getAward();

    RoomGameItemOrBuilder getAwardOrBuilder();

    Message getDefaultInstanceForType();

    Descriptors.Descriptor getDescriptorForType();

    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    RoomGamePlayerInfo getPlayer();

    RoomGamePlayerInfoOrBuilder getPlayerOrBuilder();

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    UnknownFieldSet getUnknownFields();

    boolean hasAward();

    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasPlayer();

    boolean isInitialized();

}
