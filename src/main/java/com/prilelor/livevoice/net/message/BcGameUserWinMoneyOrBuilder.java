/*
 * Declares read-only accessors for a message about a user winning money in a game. The amount
 * comes from getWinMoney as a long. The game is identified by a GameId enum and a game name. The
 * message nests an NtClientAction, the sending NtUser and a BcScope, each with a has... check and
 * an OrBuilder view. It also carries the plain, V2 and "new" background and icon URLs, plus a
 * reward icon. Each String has a ByteString twin through its ...Bytes getter.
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

public interface BcGameUserWinMoneyOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    NtClientAction getAction();

    NtClientActionOrBuilder getActionOrBuilder();

    @Override // com.google.protobuf.MessageOrBuilder
    Map getAllFields();

    String getBgImg();

    ByteString getBgImgBytes();

    String getBgImgV2();

    ByteString getBgImgV2Bytes();

    @Override // com.google.protobuf.MessageOrBuilder
    Message getDefaultInstanceForType();

    @Override // com.google.protobuf.MessageOrBuilder
    Descriptors.Descriptor getDescriptorForType();

    @Override // com.google.protobuf.MessageOrBuilder
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    /**
     * getGameId and getGameIdValue read one field, as a GameId and as its int number.
     */
    GameId getGameId();

    int getGameIdValue();

    String getGameName();

    ByteString getGameNameBytes();

    String getIcon();

    ByteString getIconBytes();

    String getIconV2();

    ByteString getIconV2Bytes();

    int getId();

    String getInitializationErrorString();

    boolean getMalacca();

    String getNewBgImg();

    ByteString getNewBgImgBytes();

    int getNewCountDown();

    String getNewIcon();

    ByteString getNewIconBytes();

    String getNewRewardIcon();

    ByteString getNewRewardIconBytes();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    String getRewardIcon();

    ByteString getRewardIconBytes();

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    int getType();

    @Override // com.google.protobuf.MessageOrBuilder
    UnknownFieldSet getUnknownFields();

    /**
     * winMoney is a long, so amounts beyond the int range fit, unlike the int rewardNum in
     * BcGameBroadcast.
     */
    long getWinMoney();

    /**
     * hasAction, hasFromUser and hasScope separate the three nested messages that were set from
     * those left unset.
     */
    boolean hasAction();

    @Override // com.google.protobuf.MessageOrBuilder
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasFromUser();

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    boolean hasScope();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
