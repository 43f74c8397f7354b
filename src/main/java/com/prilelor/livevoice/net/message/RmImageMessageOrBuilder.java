/*
 * Read-only view of an image chat message: the image URL, the sender's identity and level fields,
 * and optional nested family and limit data. Repeated string fields are reached by count, by
 * index, as a whole list and as per-index bytes. The repeated title entries also come as OrBuilder
 * views. Presence checks exist only for the three nested messages.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface RmImageMessageOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    String getAvatar();

    ByteString getAvatarBytes();

    /**
     * Valid indexes run from 0 to getBadgeIconCount() minus 1, so with three icons i may be 0, 1
     * or 2.
     */
    String getBadgeIcon(int i);

    ByteString getBadgeIconBytes(int i);

    int getBadgeIconCount();

    List<String> getBadgeIconList();

    long getCreateTime();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    NtFamily getFamily();

    NtFamilyOrBuilder getFamilyOrBuilder();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    int getGroupLevel();

    String getImageUrl();

    ByteString getImageUrlBytes();

    String getInitializationErrorString();

    boolean getIsNew();

    int getLevel();

    NtLimits getLimits();

    NtLimitsOrBuilder getLimitsOrBuilder();

    /**
     * Same index rule as the badge icons, bounded by getMentionUidsCount().
     */
    String getMentionUids(int i);

    ByteString getMentionUidsBytes(int i);

    int getMentionUidsCount();

    List<String> getMentionUidsList();

    int getNewTracker();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    NtPersonTitleInfo getPersonTitleList(int i);

    int getPersonTitleListCount();

    /**
     * Size always matches getPersonTitleListCount(), and its entries are the ones returned by
     * index from getPersonTitleList(int).
     */
    List<NtPersonTitleInfo> getPersonTitleListList();

    NtPersonTitleInfoOrBuilder getPersonTitleListOrBuilder(int i);

    /**
     * Views of the same entries, useful when reading from a builder whose elements may still be
     * nested builders.
     */
    List<? extends NtPersonTitleInfoOrBuilder> getPersonTitleListOrBuilderList();

    Object getRepeatedField(Descriptors.FieldDescriptor field, int i);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    String getSendTag();

    ByteString getSendTagBytes();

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

    /**
     * Tells whether getFamily holds a set value rather than a default instance, and likewise
     * hasLimits and hasSuperLimits for their fields.
     */
    boolean hasFamily();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasLimits();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasSuperLimits();

    @Override
    boolean isInitialized();
}
