package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.b0;
import com.google.protobuf.c0;
import com.google.protobuf.e0;
import com.google.protobuf.g_2;
import com.google.protobuf.n0;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of the SVIP broadcast fields, shared by the message and its builder so either can
 * be read without building.
 */
public interface BcSvipBroadcastOrBuilder extends e0 {

    String getAvatar();

    g_2 getAvatarBytes();

    @Override
    b0 getDefaultInstanceForType();

    @Override
    c0 getDefaultInstanceForType_2();

    String getDesc();

    g_2 getDescBytes();

    NtAppAction getAction();

    NtAppActionOrBuilder getActionOrBuilder();

    /**
     * Tells an unset action apart from a set one, which getAction alone does not show.
     */
    boolean hasAction();

    @Override
    Descriptors.b_2 getDescriptorForType();

    String getName();

    g_2 getNameBytes();

    int getStayTime();

    int getSvipLevel();

    String getSvipUrl();

    g_2 getSvipUrlBytes();

    /**
     * Valid indexes run from 0 to getRangeListCount() - 1.
     */
    TextColorRange getRangeList(int index);

    int getRangeListCount();

    List<TextColorRange> getRangeListList();

    TextColorRangeOrBuilder getRangeListOrBuilder(int index);

    List<? extends TextColorRangeOrBuilder> getRangeListOrBuilderList();

    @Override
    Map<Descriptors.f_2, Object> getAllFields();

    @Override
    Object getField(Descriptors.f_2 field);

    Descriptors.f_2 getOneofFieldDescriptor(Descriptors.j_2 oneof);

    Object getRepeatedField(Descriptors.f_2 field, int index);

    int getRepeatedFieldCount(Descriptors.f_2 field);

    @Override
    n0 getUnknownFields();

    @Override
    boolean hasField(Descriptors.f_2 field);

    boolean hasOneof(Descriptors.j_2 oneof);

    List<String> findInitializationErrors();

    String getInitializationErrorString();

    @Override
    boolean isInitialized();
}
