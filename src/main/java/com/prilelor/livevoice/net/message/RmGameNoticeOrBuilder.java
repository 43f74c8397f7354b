/*
 * Exposes a game notice to both the protobuf message and its builder. It combines the notice and
 * game ids, the user's id and name, the notice text, and a reward given as an icon and a count. It
 * has no nested messages and no presence checks.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public interface RmGameNoticeOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getGameIcon();

    ByteString getGameIconBytes();

    int getGameId();

    int getId();

    String getInitializationErrorString();

    String getMessage();

    ByteString getMessageBytes();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    String getRewardIcon();

    ByteString getRewardIconBytes();

    /**
     * This is a plain int with no bound set here, so zero or negative values pass through
     * unchanged.
     */
    int getRewardNum();

    @Override
    UnknownFieldSet getUnknownFields();

    String getUserId();

    ByteString getUserIdBytes();

    String getUserName();

    ByteString getUserNameBytes();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
