/*
 * Declares read-only accessors for a game win notice. It holds an id, a GameId enum, a message and
 * an action text. It nests an NtClientAction, the sending NtUser and a BcScope, each with a has...
 * check and an OrBuilder view. It shares the nested-message layout of BcGameUserWinMoney but has
 * no amount or image fields.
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

public interface BcGameWinNoticeOrBuilder extends j1_2 {
    List findInitializationErrors();

    NtClientAction getAction();

    NtClientActionOrBuilder getActionOrBuilder();

    /**
     * actionText is a String carried separately from the nested NtClientAction that getAction
     * returns.
     */
    String getActionText();

    i_2 getActionTextBytes();

    @Override // com.google.protobuf.j1_2
    Map getAllFields();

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

    /**
     * As in BcGameUserWinMoney, the game id is offered both as a GameId and as its raw int.
     */
    GameId getGameId();

    int getGameIdValue();

    int getId();

    String getInitializationErrorString();

    boolean getMalacca();

    String getMessage();

    i_2 getMessageBytes();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneofDescriptor);

    Object getRepeatedField(o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(o_2.g_2 fieldDescriptor);

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    @Override // com.google.protobuf.j1_2
    o2_2 getUnknownFields();

    /**
     * Use the has... checks to tell missing nested messages from ones that were set.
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
