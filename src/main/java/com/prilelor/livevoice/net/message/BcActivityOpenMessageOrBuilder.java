/*
 * Declares read-only accessors for an activity popup message. It holds an id and int type, an
 * action string, text content with a repeated list of TextColorRange entries, and several image
 * and icon URLs. The bgImg and icon fields stand beside separate newBgImg, newIcon and
 * newRewardIcon fields plus a newCountDown value. Each String has an i_2 twin through its ...Bytes
 * getter.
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

public interface BcActivityOpenMessageOrBuilder extends j1_2 {
    List findInitializationErrors();

    String getAction();

    i_2 getActionBytes();

    String getActivityImg();

    i_2 getActivityImgBytes();

    @Override // com.google.protobuf.j1_2
    Map getAllFields();

    String getBgImg();

    i_2 getBgImgBytes();

    String getContent();

    i_2 getContentBytes();

    @Override // com.google.protobuf.j1_2
    d1_2 getDefaultInstanceForType();

    @Override // com.google.protobuf.g1_2
    g1_2 getDefaultInstanceForType_2();

    @Override // com.google.protobuf.j1_2
    o_2.b_2 getDescriptorForType();

    @Override // com.google.protobuf.j1_2
    Object getField(o_2.g_2 fieldDescriptor);

    String getIcon();

    i_2 getIconBytes();

    int getId();

    String getInitializationErrorString();

    /**
     * newBgImg, newIcon and newRewardIcon are fields separate from bgImg and icon, and each must
     * be read on its own.
     */
    String getNewBgImg();

    i_2 getNewBgImgBytes();

    int getNewCountDown();

    String getNewIcon();

    i_2 getNewIconBytes();

    String getNewRewardIcon();

    i_2 getNewRewardIconBytes();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneofDescriptor);

    /**
     * The field is itself named rangeList, which is why the whole-list getter reads
     * getRangeListList. getRangeList(index) expects an index from 0 to getRangeListCount() minus
     * one.
     */
    TextColorRange getRangeList(int index);

    int getRangeListCount();

    List<TextColorRange> getRangeListList();

    TextColorRangeOrBuilder getRangeListOrBuilder(int index);

    List<? extends TextColorRangeOrBuilder> getRangeListOrBuilderList();

    Object getRepeatedField(o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(o_2.g_2 fieldDescriptor);

    /**
     * type is a plain int here, unlike the enum-typed accessors in BcActivityAnim.
     */
    int getType();

    @Override // com.google.protobuf.j1_2
    o2_2 getUnknownFields();

    @Override // com.google.protobuf.j1_2
    boolean hasField(o_2.g_2 fieldDescriptor);

    boolean hasOneof(o_2.l_2 oneofDescriptor);

    @Override // com.google.protobuf.g1_2
    boolean isInitialized();
}
