/*
 * Gives a read-only view of a room chat message, implemented by both the protobuf message and its
 * builder. It carries sender text fields, several level and flag numbers, a creation time, three
 * nested records with presence checks, and three repeated fields. Each repeated field follows one
 * pattern: a count, a whole list and an index getter, all reading the same backing field.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public interface RmChatMessageOrBuilder extends j1_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    String getAvatar();

    i_2 getAvatarBytes();

    /**
     * The index must run from 0 to getBadgeIconCount() minus 1, and getBadgeIconList returns the
     * same items in the same order.
     */
    String getBadgeIcon(int index);

    i_2 getBadgeIconBytes(int index);

    int getBadgeIconCount();

    List<String> getBadgeIconList();

    int getCharmLevel();

    long getCreateTime();

    @Override
    d1_2 getDefaultInstanceForType();

    @Override
    g1_2 getDefaultInstanceForType_2();

    @Override
    o_2.b_2 getDescriptorForType();

    int getDiamondSeller();

    NtFamily getFamily();

    /**
     * The OrBuilder getter reads nested data without making a builder build it. An unset nested
     * field still returns a default instance rather than null, so check hasFamily first.
     */
    NtFamilyOrBuilder getFamilyOrBuilder();

    @Override
    Object getField(o_2.g_2 field);

    int getGroupLevel();

    String getInitializationErrorString();

    boolean getIsNew();

    int getLevel();

    NtLimits getLimits();

    NtLimitsOrBuilder getLimitsOrBuilder();

    String getMentionUids(int index);

    i_2 getMentionUidsBytes(int index);

    int getMentionUidsCount();

    List<String> getMentionUidsList();

    String getMessage();

    i_2 getMessageBytes();

    String getMsgId();

    i_2 getMsgIdBytes();

    int getNewTracker();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);

    NtPersonTitleInfo getPersonTitleList(int index);

    int getPersonTitleListCount();

    List<NtPersonTitleInfo> getPersonTitleListList();

    NtPersonTitleInfoOrBuilder getPersonTitleListOrBuilder(int index);

    /**
     * Returns views of the same elements as getPersonTitleListList, in the same order.
     */
    List<? extends NtPersonTitleInfoOrBuilder> getPersonTitleListOrBuilderList();

    Object getRepeatedField(o_2.g_2 field, int index);

    int getRepeatedFieldCount(o_2.g_2 field);

    NtSuperLimits getSuperLimits();

    NtSuperLimitsOrBuilder getSuperLimitsOrBuilder();

    int getSuperVipLevel();

    int getSvipLevel();

    String getUid();

    i_2 getUidBytes();

    @Override
    o2_2 getUnknownFields();

    String getUserName();

    i_2 getUserNameBytes();

    boolean hasFamily();

    @Override
    boolean hasField(o_2.g_2 field);

    boolean hasLimits();

    boolean hasOneof(o_2.l_2 oneof);

    boolean hasSuperLimits();

    @Override
    boolean isInitialized();
}
