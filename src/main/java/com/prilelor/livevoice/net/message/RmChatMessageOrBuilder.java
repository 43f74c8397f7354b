/*
 * Gives a read-only view of a room chat message, implemented by both the protobuf message and its
 * builder. It carries sender text fields, several level and flag numbers, a creation time, three
 * nested records with presence checks, and three repeated fields. Each repeated field follows one
 * pattern: a count, a whole list and an index getter, all reading the same backing field.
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

public interface RmChatMessageOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    String getAvatar();

    ByteString getAvatarBytes();

    /**
     * The index must run from 0 to getBadgeIconCount() minus 1, and getBadgeIconList returns the
     * same items in the same order.
     */
    String getBadgeIcon(int index);

    ByteString getBadgeIconBytes(int index);

    int getBadgeIconCount();

    List<String> getBadgeIconList();

    int getCharmLevel();

    long getCreateTime();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    int getDiamondSeller();

    NtFamily getFamily();

    /**
     * The OrBuilder getter reads nested data without making a builder build it. An unset nested
     * field still returns a default instance rather than null, so check hasFamily first.
     */
    NtFamilyOrBuilder getFamilyOrBuilder();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    int getGroupLevel();

    String getInitializationErrorString();

    boolean getIsNew();

    int getLevel();

    NtLimits getLimits();

    NtLimitsOrBuilder getLimitsOrBuilder();

    String getMentionUids(int index);

    ByteString getMentionUidsBytes(int index);

    int getMentionUidsCount();

    List<String> getMentionUidsList();

    String getMessage();

    ByteString getMessageBytes();

    String getMsgId();

    ByteString getMsgIdBytes();

    int getNewTracker();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    NtPersonTitleInfo getPersonTitleList(int index);

    int getPersonTitleListCount();

    List<NtPersonTitleInfo> getPersonTitleListList();

    NtPersonTitleInfoOrBuilder getPersonTitleListOrBuilder(int index);

    /**
     * Returns views of the same elements as getPersonTitleListList, in the same order.
     */
    List<? extends NtPersonTitleInfoOrBuilder> getPersonTitleListOrBuilderList();

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    NtSuperLimits getSuperLimits();

    NtSuperLimitsOrBuilder getSuperLimitsOrBuilder();

    int getSuperVipLevel();

    int getSvipLevel();

    String getUid();

    ByteString getUidBytes();

    @Override
    UnknownFieldSet getUnknownFields();

    String getUserName();

    ByteString getUserNameBytes();

    boolean hasFamily();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasLimits();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasSuperLimits();

    @Override
    boolean isInitialized();
}
