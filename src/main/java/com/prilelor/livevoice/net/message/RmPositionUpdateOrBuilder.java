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
 * Read-only view of a position update, shared by the message and its builder.
 */
public interface RmPositionUpdateOrBuilder extends e0 {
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

    long getId();

    String getInitializationErrorString();

    Descriptors.f_2 getOneofFieldDescriptor(Descriptors.j_2 oneof);

    /**
     * The index runs from 0 to getPositionsCount() - 1.
     */
    NtVoiceRoomPosition getPositions(int i);

    int getPositionsCount();

    List<NtVoiceRoomPosition> getPositionsList();

    NtVoiceRoomPositionOrBuilder getPositionsOrBuilder(int i);

    List<? extends NtVoiceRoomPositionOrBuilder> getPositionsOrBuilderList();

    Object getRepeatedField(Descriptors.f_2 field, int index);

    int getRepeatedFieldCount(Descriptors.f_2 field);

    /**
     * RmPositionInteract entries, as a list, as a count, and by index. The OrBuilder variants read
     * entries without building them.
     */
    RmPositionInteract getRmPositionInteracts(int i);

    int getRmPositionInteractsCount();

    List<RmPositionInteract> getRmPositionInteractsList();

    RmPositionInteractOrBuilder getRmPositionInteractsOrBuilder(int i);

    List<? extends RmPositionInteractOrBuilder> getRmPositionInteractsOrBuilderList();

    /**
     * Room id as a String, with getRoomIdBytes giving the same value as encoded bytes.
     */
    String getRoomId();

    g_2 getRoomIdBytes();

    @Override
    n0 getUnknownFields();

    @Override
    boolean hasField(Descriptors.f_2 field);

    boolean hasOneof(Descriptors.j_2 oneof);

    @Override
    boolean isInitialized();
}
