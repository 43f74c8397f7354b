/*
 * Read-only contract that a gift log message and its builder both satisfy. It exposes a user, a
 * gift, a time string and two long counters, diamonds and funnyBeans, next to the generic
 * descriptor-driven protobuf accessors. Callers check hasUser or hasGift before trusting getUser
 * or getGift, because an unset message field reads back as its default instance rather than null.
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

public interface NtGiftLogOrBuilder extends j1_2 {
    List findInitializationErrors();

    Map getAllFields();

    d1_2 getDefaultInstanceForType();

    g1_2 getDefaultInstanceForType_2();

    b_2 getDescriptorForType();

    long getDiamonds();

    Object getField(g_2 fieldDescriptor);

    long getFunnyBeans();

    NtGift getGift();

    NtGiftOrBuilder getGiftOrBuilder();

    String getInitializationErrorString();

    g_2 getOneofFieldDescriptor(l_2 oneof);

    Object getRepeatedField(g_2 fieldDescriptor, int i);

    int getRepeatedFieldCount(g_2 fieldDescriptor);

    String getTime();

    i_2 getTimeBytes();

    o2_2 getUnknownFields();

    NtUser getUser();

    NtUserOrBuilder getUserOrBuilder();

    boolean hasField(g_2 fieldDescriptor);

    boolean hasGift();

    boolean hasOneof(l_2 oneof);

    boolean hasUser();

    boolean isInitialized();
}
