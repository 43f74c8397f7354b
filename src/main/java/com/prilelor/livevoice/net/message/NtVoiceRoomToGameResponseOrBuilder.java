/*
 * Read-only view of a response message with a room id, two boolean flags, three enum fields each
 * readable as a constant or a raw int, two repeated NtGiftTab lists and one repeated string list,
 * plus the generic descriptor accessors.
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

public interface NtVoiceRoomToGameResponseOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    Message getDefaultInstanceForType();

    Descriptors.Descriptor getDescriptorForType();

    Object getField(Descriptors.FieldDescriptor field);

    NtVoiceRoomGameType getGameType();

    int getGameTypeValue();

    /**
     * Each repeated message field offers indexed access, a count, the whole list and OrBuilder
     * forms; indexes run from 0 to count - 1.
     */
    NtGiftTab getGiftTab(int i);

    int getGiftTabCount();

    List<NtGiftTab> getGiftTabList();

    NtGiftTabOrBuilder getGiftTabOrBuilder(int i);

    List<? extends NtGiftTabOrBuilder> getGiftTabOrBuilderList();

    /**
     * giftTabs is a repeated string field distinct from the giftTab message list, with UTF-8 byte
     * access per element.
     */
    String getGiftTabs(int i);

    ByteString getGiftTabsBytes(int i);

    int getGiftTabsCount();

    List<String> getGiftTabsList();

    String getInitializationErrorString();

    boolean getIsOpenCalculator();

    /**
     * The raw-int getters return the stored number even when the matching constant getter cannot
     * name it.
     */
    NtVoiceRoomGameType getNewGameType();

    NtVoiceRoomGameType getNewGameType2();

    int getNewGameType2Value();

    int getNewGameTypeValue();

    NtGiftTab getNewGiftTab(int i);

    int getNewGiftTabCount();

    List<NtGiftTab> getNewGiftTabList();

    NtGiftTabOrBuilder getNewGiftTabOrBuilder(int i);

    List<? extends NtGiftTabOrBuilder> getNewGiftTabOrBuilderList();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int i);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    String getRoomId();

    ByteString getRoomIdBytes();

    boolean getSuccess();

    UnknownFieldSet getUnknownFields();

    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean isInitialized();
}
