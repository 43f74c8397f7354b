/*
 * Declares read-only accessors for an activity popup message. It holds an id and int type, an
 * action string, text content with a repeated list of TextColorRange entries, and several image
 * and icon URLs. The bgImg and icon fields stand beside separate newBgImg, newIcon and
 * newRewardIcon fields plus a newCountDown value. Each String has a ByteString twin through its ...Bytes
 * getter.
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

public interface BcActivityOpenMessageOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    String getAction();

    ByteString getActionBytes();

    String getActivityImg();

    ByteString getActivityImgBytes();

    @Override // com.google.protobuf.MessageOrBuilder
    Map getAllFields();

    String getBgImg();

    ByteString getBgImgBytes();

    String getContent();

    ByteString getContentBytes();

    @Override // com.google.protobuf.MessageOrBuilder
    Message getDefaultInstanceForType();

    @Override // com.google.protobuf.MessageOrBuilder
    Descriptors.Descriptor getDescriptorForType();

    @Override // com.google.protobuf.MessageOrBuilder
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    String getIcon();

    ByteString getIconBytes();

    int getId();

    String getInitializationErrorString();

    /**
     * newBgImg, newIcon and newRewardIcon are fields separate from bgImg and icon, and each must
     * be read on its own.
     */
    String getNewBgImg();

    ByteString getNewBgImgBytes();

    int getNewCountDown();

    String getNewIcon();

    ByteString getNewIconBytes();

    String getNewRewardIcon();

    ByteString getNewRewardIconBytes();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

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

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    /**
     * type is a plain int here, unlike the enum-typed accessors in BcActivityAnim.
     */
    int getType();

    @Override // com.google.protobuf.MessageOrBuilder
    UnknownFieldSet getUnknownFields();

    @Override // com.google.protobuf.MessageOrBuilder
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
