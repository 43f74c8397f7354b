/*
 * Read-only accessors shared by the RmPositionUpdate message and its builder. They expose a long
 * id, a room id as String or UTF-8 bytes, a list of NtVoiceRoomPosition entries and a list of
 * RmPositionInteract entries. The remaining methods repeat the generic protobuf reflection and
 * initialization queries.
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

public interface RmPositionUpdateOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    long getId();

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    /**
     * Each list field has an indexed getter, a count, the full list and OrBuilder variants. The
     * OrBuilder forms let a builder hand back entries that are still being edited.
     */
    NtVoiceRoomPosition getPositions(int i);

    int getPositionsCount();

    List<NtVoiceRoomPosition> getPositionsList();

    NtVoiceRoomPositionOrBuilder getPositionsOrBuilder(int i);

    List<? extends NtVoiceRoomPositionOrBuilder> getPositionsOrBuilderList();

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    /**
     * These entries are RmPositionInteract messages, each carrying a position, an interactPosition
     * and a url.
     */
    RmPositionInteract getRmPositionInteracts(int i);

    int getRmPositionInteractsCount();

    List<RmPositionInteract> getRmPositionInteractsList();

    RmPositionInteractOrBuilder getRmPositionInteractsOrBuilder(int i);

    List<? extends RmPositionInteractOrBuilder> getRmPositionInteractsOrBuilderList();

    /**
     * getRoomId and getRoomIdBytes return the same value, as a String and as UTF-8 bytes.
     */
    String getRoomId();

    ByteString getRoomIdBytes();

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
