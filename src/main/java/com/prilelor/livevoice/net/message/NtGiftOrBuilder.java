/*
 * Read-only view of a gift record, shared by the message and its builder. It holds text fields
 * such as id, name, icon and several urls, numeric fields such as count, type, effect,
 * frozenSeconds and price, and a repeated list of NtSvgaProperty entries. Every string field comes
 * in a String form and a byte form, both read from the same stored value.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import java.util.List;
import java.util.Map;

public interface NtGiftOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    Map getAllFields();

    int getCount();

    Message getDefaultInstanceForType();

    String getDesc();

    ByteString getDescBytes();

    Descriptor getDescriptorForType();

    int getEffect();

    Object getField(FieldDescriptor fieldDescriptor);

    String getFrame();

    ByteString getFrameBytes();

    String getFrameDecoration();

    ByteString getFrameDecorationBytes();

    int getFrozenSeconds();

    String getIcon();

    ByteString getIconBytes();

    String getId();

    ByteString getIdBytes();

    String getInitializationErrorString();

    int getMicGiftCounter();

    String getMicGiftUrl();

    ByteString getMicGiftUrlBytes();

    String getName();

    ByteString getNameBytes();

    int getNewEffect();

    String getNewUrl();

    ByteString getNewUrlBytes();

    FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneof);

    /**
     * Price is a float while textPrice is a separate string field, so this contract does not
     * derive one from the other.
     */
    float getPrice();

    Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

    int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

    /**
     * The index must lie between zero and getSvgaPropertyCount minus one; with a count of 3, the
     * valid calls are getSvgaProperty(0) through getSvgaProperty(2).
     */
    NtSvgaProperty getSvgaProperty(int i);

    int getSvgaPropertyCount();

    List<NtSvgaProperty> getSvgaPropertyList();

    NtSvgaPropertyOrBuilder getSvgaPropertyOrBuilder(int i);

    List<? extends NtSvgaPropertyOrBuilder> getSvgaPropertyOrBuilderList();

    String getTextPrice();

    ByteString getTextPriceBytes();

    int getType();

    UnknownFieldSet getUnknownFields();

    String getUrl();

    ByteString getUrlBytes();

    boolean hasField(FieldDescriptor fieldDescriptor);

    boolean hasOneof(OneofDescriptor oneof);

    boolean isInitialized();
}
