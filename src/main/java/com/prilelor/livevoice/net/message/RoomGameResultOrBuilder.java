package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.b0;
import com.google.protobuf.e0;
import com.google.protobuf.n0;

import java.util.List;
import java.util.Map;

/**
 * Read-only view shared by RoomGameResult and its Builder, so code can read player and award from
 * either one without building a message first.
 */
public interface RoomGameResultOrBuilder extends
        e0 {

    List<String> findInitializationErrors();

    Map<Descriptors.f_2, Object> getAllFields();

    RoomGameItem getAward();

    RoomGameItemOrBuilder getAwardOrBuilder();

    b0 getDefaultInstanceForType();

    Descriptors.b_2 getDescriptorForType();

    Object getField(Descriptors.f_2 field);

    String getInitializationErrorString();

    Descriptors.f_2 getOneofFieldDescriptor(Descriptors.j_2 oneof);

    /**
     * Never returns null; an unset player comes back as the default instance, so use hasPlayer to
     * test presence.
     */
    RoomGamePlayerInfo getPlayer();

    RoomGamePlayerInfoOrBuilder getPlayerOrBuilder();

    Object getRepeatedField(Descriptors.f_2 field, int index);

    int getRepeatedFieldCount(Descriptors.f_2 field);

    n0 getUnknownFields();

    boolean hasAward();

    boolean hasField(Descriptors.f_2 field);

    boolean hasOneof(Descriptors.j_2 oneof);

    boolean hasPlayer();

    boolean isInitialized();

}
