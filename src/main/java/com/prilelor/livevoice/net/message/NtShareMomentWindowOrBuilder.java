/*
 * Reads a share-moment window: the action, avatar, bottom text, button text, cover, subtitle and
 * title strings, each with a byte form, plus title and subtitle colors held as nested
 * TextColorRange messages. The two nested colors are the only fields with presence checks, so
 * callers should test hasTitleColor or hasSubTitleColor before relying on the returned color.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtShareMomentWindowOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    String getAction();

    com.google.protobuf.i_2 getActionBytes();

    String getAvatar();

    com.google.protobuf.i_2 getAvatarBytes();

    String getBottomText();

    com.google.protobuf.i_2 getBottomTextBytes();

    String getBtnText();

    com.google.protobuf.i_2 getBtnTextBytes();

    String getCover();

    com.google.protobuf.i_2 getCoverBytes();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 field);

    String getInitializationErrorString();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    /**
     * The nested subtitle color is also readable as TextColorRangeOrBuilder; its getters spell
     * SubTitle, while the string field's getters spell Subtitle.
     */
    TextColorRange getSubTitleColor();

    TextColorRangeOrBuilder getSubTitleColorOrBuilder();

    String getSubtitle();

    com.google.protobuf.i_2 getSubtitleBytes();

    String getTitle();

    com.google.protobuf.i_2 getTitleBytes();

    TextColorRange getTitleColor();

    TextColorRangeOrBuilder getTitleColorOrBuilder();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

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
