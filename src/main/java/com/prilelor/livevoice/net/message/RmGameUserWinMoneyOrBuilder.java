/*
 * Describes a user-win-money notice for both the protobuf message and its builder. It holds an id,
 * a message, an icon and a background image, plus a GameId enum and nested BcScope and
 * NtClientAction messages.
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

public interface RmGameUserWinMoneyOrBuilder extends j1_2 {
    List findInitializationErrors();

    NtClientAction getAction();

    NtClientActionOrBuilder getActionOrBuilder();

    @Override
    Map getAllFields();

    String getBgImg();

    i_2 getBgImgBytes();

    @Override
    d1_2 getDefaultInstanceForType();

    @Override
    g1_2 getDefaultInstanceForType_2();

    @Override
    o_2.b_2 getDescriptorForType();

    @Override
    Object getField(o_2.g_2 field);

    /**
     * Maps the stored number to a GameId constant. getGameIdValue returns the raw number, which
     * also keeps values the enum does not list.
     */
    GameId getGameId();

    int getGameIdValue();

    String getIcon();

    i_2 getIconBytes();

    int getId();

    String getInitializationErrorString();

    String getMessage();

    i_2 getMessageBytes();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);

    Object getRepeatedField(o_2.g_2 field, int index);

    int getRepeatedFieldCount(o_2.g_2 field);

    /**
     * Returns a default instance when unset, so check hasScope first.
     */
    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    @Override
    o2_2 getUnknownFields();

    boolean hasAction();

    @Override
    boolean hasField(o_2.g_2 field);

    boolean hasOneof(o_2.l_2 oneof);

    boolean hasScope();

    @Override
    boolean isInitialized();
}
