/*
 * Links a room id and a game id to a background image string, giving read-only access for both the
 * protobuf message and its builder.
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

public interface RmGameBackgroundResponseOrBuilder extends j1_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    /**
     * Each string field has a String form and an i_2 form, and both read the same stored value.
     */
    String getBackgroundImg();

    i_2 getBackgroundImgBytes();

    @Override
    d1_2 getDefaultInstanceForType();

    @Override
    g1_2 getDefaultInstanceForType_2();

    @Override
    o_2.b_2 getDescriptorForType();

    @Override
    Object getField(o_2.g_2 field);

    /**
     * The game id has no presence check, so an unset id reads as the numeric default.
     */
    int getGameId();

    String getInitializationErrorString();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);

    Object getRepeatedField(o_2.g_2 field, int index);

    int getRepeatedFieldCount(o_2.g_2 field);

    String getRoomId();

    i_2 getRoomIdBytes();

    @Override
    o2_2 getUnknownFields();

    @Override
    boolean hasField(o_2.g_2 field);

    boolean hasOneof(o_2.l_2 oneof);

    @Override
    boolean isInitialized();
}
