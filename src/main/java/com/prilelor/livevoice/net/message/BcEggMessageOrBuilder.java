/*
 * Declares read-only accessors for an egg broadcast message: id, room id, action string,
 * background image, icon and egg icon URLs. It nests the sending NtUser and a BcScope. Each of
 * those has a plain getter, an OrBuilder view and a has... check. All String fields have i_2 twins
 * through their ...Bytes getters.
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

public interface BcEggMessageOrBuilder extends j1_2 {
    List findInitializationErrors();

    /**
     * action is a plain String here, while BcCharmLevelUpMessage and the game win messages carry a
     * nested NtClientAction.
     */
    String getAction();

    i_2 getActionBytes();

    @Override // com.google.protobuf.j1_2
    Map getAllFields();

    String getBgImg();

    i_2 getBgImgBytes();

    @Override // com.google.protobuf.j1_2
    d1_2 getDefaultInstanceForType();

    @Override // com.google.protobuf.g1_2
    g1_2 getDefaultInstanceForType_2();

    @Override // com.google.protobuf.j1_2
    o_2.b_2 getDescriptorForType();

    String getEggIcon();

    i_2 getEggIconBytes();

    @Override // com.google.protobuf.j1_2
    Object getField(o_2.g_2 fieldDescriptor);

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    String getIcon();

    i_2 getIconBytes();

    int getId();

    String getInitializationErrorString();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneofDescriptor);

    Object getRepeatedField(o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(o_2.g_2 fieldDescriptor);

    String getRoomId();

    i_2 getRoomIdBytes();

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    @Override // com.google.protobuf.j1_2
    o2_2 getUnknownFields();

    @Override // com.google.protobuf.j1_2
    boolean hasField(o_2.g_2 fieldDescriptor);

    /**
     * hasFromUser and hasScope report whether the nested user or scope message is present. Test
     * them before reading the nested values.
     */
    boolean hasFromUser();

    boolean hasOneof(o_2.l_2 oneofDescriptor);

    boolean hasScope();

    @Override // com.google.protobuf.g1_2
    boolean isInitialized();
}
