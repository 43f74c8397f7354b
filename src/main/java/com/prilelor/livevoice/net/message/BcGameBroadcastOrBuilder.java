/*
 * Declares read-only accessors for a game broadcast message. It carries ids, an int type and
 * actionType, the game id, icon and reward data, a message text, and several V2 and "new" image
 * fields. Three booleans (closeFloatingScreen, closeNotice, visibleGameUser) describe what the
 * receiver shows or hides. Its only nested message is the sending NtUser, so hasFromUser is the
 * only field-specific presence check. Unlike BcGameUserWinMoney, it has no scope or nested action.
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

public interface BcGameBroadcastOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    /**
     * actionType is a plain int, separate from the int type field.
     */
    int getActionType();

    @Override // com.google.protobuf.MessageOrBuilder
    Map getAllFields();

    String getBgImgV2();

    ByteString getBgImgV2Bytes();

    boolean getCloseFloatingScreen();

    boolean getCloseNotice();

    @Override // com.google.protobuf.MessageOrBuilder
    Message getDefaultInstanceForType();

    @Override // com.google.protobuf.MessageOrBuilder
    Descriptors.Descriptor getDescriptorForType();

    String getEndIcon();

    ByteString getEndIconBytes();

    @Override // com.google.protobuf.MessageOrBuilder
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    String getGameIcon();

    ByteString getGameIconBytes();

    /**
     * gameId is a raw int here, while BcGameUserWinMoney and BcGameWinNotice read it as a GameId
     * enum.
     */
    int getGameId();

    String getIconV2();

    ByteString getIconV2Bytes();

    int getId();

    String getInitializationErrorString();

    String getMessage();

    ByteString getMessageBytes();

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

    /**
     * rewardNum is an int count that sits beside the rewardIcon URL.
     */
    int getRewardNum();

    String getRoomId();

    ByteString getRoomIdBytes();

    int getType();

    @Override // com.google.protobuf.MessageOrBuilder
    UnknownFieldSet getUnknownFields();

    /**
     * visibleGameUser is a plain boolean, so an unset value reads the same as false.
     */
    boolean getVisibleGameUser();

    @Override // com.google.protobuf.MessageOrBuilder
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasFromUser();

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
