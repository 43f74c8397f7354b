/*
 * Declares read-only accessors for a charm level-up broadcast. Beside the id, type, room id,
 * message text and image URLs, it nests three messages: an NtClientAction, the sending NtUser and
 * a BcScope. Each nested message has a plain getter, an OrBuilder getter and a has... check. Here
 * the action is a nested NtClientAction message, not the String action used by BcEggMessage and
 * BcGiftMessage.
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

public interface BcCharmLevelUpMessageOrBuilder extends j1_2 {
    List findInitializationErrors();

    /**
     * getAction and getActionOrBuilder read the same nested field; the second returns the
     * NtClientActionOrBuilder view.
     */
    NtClientAction getAction();

    NtClientActionOrBuilder getActionOrBuilder();

    @Override // com.google.protobuf.j1_2
    Map getAllFields();

    String getBgImg();

    i_2 getBgImgBytes();

    @Override // com.google.protobuf.j1_2
    d1_2 getDefaultInstanceForType();

    @Override // com.google.protobuf.g1_2
    g1_2 getDefaultInstanceForType_2();

    @Override // com.google.protobuf.j1_2
    o_2.b_2 getDescriptorForType();

    @Override // com.google.protobuf.j1_2
    Object getField(o_2.g_2 fieldDescriptor);

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    String getIcon();

    i_2 getIconBytes();

    int getId();

    String getInitializationErrorString();

    String getMessage();

    i_2 getMessageBytes();

    String getNewBgImg();

    i_2 getNewBgImgBytes();

    int getNewCountDown();

    String getNewIcon();

    i_2 getNewIconBytes();

    String getNewRewardIcon();

    i_2 getNewRewardIconBytes();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneofDescriptor);

    Object getRepeatedField(o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(o_2.g_2 fieldDescriptor);

    String getRoomId();

    i_2 getRoomIdBytes();

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    int getType();

    @Override // com.google.protobuf.j1_2
    o2_2 getUnknownFields();

    /**
     * hasAction, hasFromUser and hasScope tell a nested message that was set apart from one that
     * was never set. Check them before treating the plain getter's result as real data.
     */
    boolean hasAction();

    @Override // com.google.protobuf.j1_2
    boolean hasField(o_2.g_2 fieldDescriptor);

    boolean hasFromUser();

    boolean hasOneof(o_2.l_2 oneofDescriptor);

    boolean hasScope();

    @Override // com.google.protobuf.g1_2
    boolean isInitialized();
}
