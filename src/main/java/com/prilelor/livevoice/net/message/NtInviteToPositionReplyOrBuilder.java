/*
 * Read-only accessor contract for a reply to a position invite, holding an
 * NtInviteToPositionReply.Action, an invite ticket string and the inviting user's name, with both
 * strings also available in byte form.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2.b_2;
import com.google.protobuf.o_2.g_2;
import com.google.protobuf.o_2.l_2;
import java.util.List;
import java.util.Map;

public interface NtInviteToPositionReplyOrBuilder extends j1_2 {
    List findInitializationErrors();

    /**
     * getActionValue keeps the raw number when getAction cannot match it to a constant, so compare
     * on the value when handling actions this build may not know.
     */
    NtInviteToPositionReply.Action getAction();

    int getActionValue();

    Map getAllFields();

    d1_2 getDefaultInstanceForType();

    g1_2 getDefaultInstanceForType_2();

    b_2 getDescriptorForType();

    Object getField(g_2 fieldDescriptor);

    String getFromUserName();

    i_2 getFromUserNameBytes();

    String getInitializationErrorString();

    String getInviteTicket();

    i_2 getInviteTicketBytes();

    g_2 getOneofFieldDescriptor(l_2 oneof);

    Object getRepeatedField(g_2 fieldDescriptor, int i);

    int getRepeatedFieldCount(g_2 fieldDescriptor);

    o2_2 getUnknownFields();

    boolean hasField(g_2 fieldDescriptor);

    boolean hasOneof(l_2 oneof);

    boolean isInitialized();
}
