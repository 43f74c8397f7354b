/*
 * Exposes a game notice to both the protobuf message and its builder. It combines the notice and
 * game ids, the user's id and name, the notice text, and a reward given as an icon and a count. It
 * has no nested messages and no presence checks.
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

public interface RmGameNoticeOrBuilder extends j1_2 {
    List findInitializationErrors();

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

    String getGameIcon();

    i_2 getGameIconBytes();

    int getGameId();

    int getId();

    String getInitializationErrorString();

    String getMessage();

    i_2 getMessageBytes();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);

    Object getRepeatedField(o_2.g_2 field, int index);

    int getRepeatedFieldCount(o_2.g_2 field);

    String getRewardIcon();

    i_2 getRewardIconBytes();

    /**
     * This is a plain int with no bound set here, so zero or negative values pass through
     * unchanged.
     */
    int getRewardNum();

    @Override
    o2_2 getUnknownFields();

    String getUserId();

    i_2 getUserIdBytes();

    String getUserName();

    i_2 getUserNameBytes();

    @Override
    boolean hasField(o_2.g_2 field);

    boolean hasOneof(o_2.l_2 oneof);

    @Override
    boolean isInitialized();
}
