/*
 * Lists the accessors for a game action notice, shared by the protobuf message and its builder. It
 * pairs an action type and a game id, both plain ints, with the user's id, the user's name and the
 * game icon, each readable as a String or in raw i_2 form.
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

public interface RmGameActionNoticeOrBuilder extends j1_2 {
    List findInitializationErrors();

    int getActionType();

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

    String getInitializationErrorString();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);

    Object getRepeatedField(o_2.g_2 field, int index);

    int getRepeatedFieldCount(o_2.g_2 field);

    @Override
    o2_2 getUnknownFields();

    /**
     * getUserId and getUserIdBytes read the same field, differing only in the form they return.
     */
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
