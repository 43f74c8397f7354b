/*
 * Carries a game win notice, readable through both the protobuf message and its builder. It holds
 * the sending user, the game as an enum with a raw-number form, an id, a message, an action text
 * and a flag. The nested BcScope and NtClientAction messages each have their own has-check.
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

public interface RmGameWinNoticeOrBuilder extends j1_2 {
    List findInitializationErrors();

    NtClientAction getAction();

    NtClientActionOrBuilder getActionOrBuilder();

    String getActionText();

    i_2 getActionTextBytes();

    @Override
    Map getAllFields();

    @Override
    d1_2 getDefaultInstanceForType();

    @Override
    g1_2 getDefaultInstanceForType_2();

    @Override
    o_2.b_2 getDescriptorForType();

    @Override
    Object getField(o_2.g_2 field);

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    /**
     * Follows the same enum pattern: getGameIdValue keeps numbers the GameId enum does not define,
     * while this getter maps the value to a constant.
     */
    GameId getGameId();

    int getGameIdValue();

    int getId();

    String getInitializationErrorString();

    boolean getMalacca();

    String getMessage();

    i_2 getMessageBytes();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);

    Object getRepeatedField(o_2.g_2 field, int index);

    int getRepeatedFieldCount(o_2.g_2 field);

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    @Override
    o2_2 getUnknownFields();

    boolean hasAction();

    @Override
    boolean hasField(o_2.g_2 field);

    boolean hasFromUser();

    boolean hasOneof(o_2.l_2 oneof);

    boolean hasScope();

    @Override
    boolean isInitialized();
}
