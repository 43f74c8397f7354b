/*
 * Read-only view of a lucky-box chat message whose fields are all flat: strings for users, room,
 * gift and box data, and ints for the type and the gift tab. No field is repeated or nested, so no
 * has-methods or OrBuilder views appear, and every unset field reads only as its default. Each
 * string comes both decoded and as a ByteString.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface RmLuckyBoxChatOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    /**
     * Diamond amounts are carried as strings, so callers must parse them before comparing or
     * adding, and must handle text that is not a number.
     */
    String getBoxDiamond();

    ByteString getBoxDiamondBytes();

    String getBoxUrl();

    ByteString getBoxUrlBytes();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getGiftId();

    ByteString getGiftIdBytes();

    String getGiftName();

    ByteString getGiftNameBytes();

    int getGiftTabId();

    String getGiftUrl();

    ByteString getGiftUrlBytes();

    String getInitializationErrorString();

    String getMeName();

    ByteString getMeNameBytes();

    String getMeUid();

    ByteString getMeUidBytes();

    String getName();

    ByteString getNameBytes();

    String getNeedDiamond();

    ByteString getNeedDiamondBytes();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int i);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    String getRoomId();

    ByteString getRoomIdBytes();

    /**
     * Plain int, with no enum mapping declared here.
     */
    int getType();

    String getUid();

    ByteString getUidBytes();

    @Override
    UnknownFieldSet getUnknownFields();

    /**
     * hasField is the only presence check available here, and it works through field descriptors.
     */
    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
