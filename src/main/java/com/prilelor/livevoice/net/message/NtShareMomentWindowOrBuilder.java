/*
 * Reads a share-moment window: the action, avatar, bottom text, button text, cover, subtitle and
 * title strings, each with a byte form, plus title and subtitle colors held as nested
 * TextColorRange messages. The two nested colors are the only fields with presence checks, so
 * callers should test hasTitleColor or hasSubTitleColor before relying on the returned color.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtShareMomentWindowOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    String getAction();

    com.google.protobuf.ByteString getActionBytes();

    String getAvatar();

    com.google.protobuf.ByteString getAvatarBytes();

    String getBottomText();

    com.google.protobuf.ByteString getBottomTextBytes();

    String getBtnText();

    com.google.protobuf.ByteString getBtnTextBytes();

    String getCover();

    com.google.protobuf.ByteString getCoverBytes();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    /**
     * The nested subtitle color is also readable as TextColorRangeOrBuilder; its getters spell
     * SubTitle, while the string field's getters spell Subtitle.
     */
    TextColorRange getSubTitleColor();

    TextColorRangeOrBuilder getSubTitleColorOrBuilder();

    String getSubtitle();

    com.google.protobuf.ByteString getSubtitleBytes();

    String getTitle();

    com.google.protobuf.ByteString getTitleBytes();

    TextColorRange getTitleColor();

    TextColorRangeOrBuilder getTitleColorOrBuilder();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    /**
     * Only the two color fields declare has-methods, so the presence of a string field cannot be
     * tested through this interface.
     */
    boolean hasSubTitleColor();

    boolean hasTitleColor();

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();
}
