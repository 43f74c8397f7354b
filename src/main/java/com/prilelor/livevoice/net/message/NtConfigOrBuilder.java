package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of a client configuration. It holds banner and poster URLs for the daily, first
 * and lucky recharge offers, a first-recharge product id and discount, and an int display setting
 * for the owner-invite entrance; message and builder share the interface.
 */
public interface NtConfigOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    String getDailyRechargeBannerUrl();

    com.google.protobuf.i_2 getDailyRechargeBannerUrlBytes();

    /**
     * A plain int rather than a boolean, with no presence method; the shown code puts no range on
     * it, so callers should not assume only 0 and 1.
     */
    int getDisplayEntranceOwnerInvite();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 fieldDescriptor);

    String getFirstRechargeBannerUrl();

    com.google.protobuf.i_2 getFirstRechargeBannerUrlBytes();

    /**
     * An int with no stated unit or bound here; zero can't be told apart from unset.
     */
    int getFirstRechargeDiscount();

    String getFirstRechargePosterUrl();

    com.google.protobuf.i_2 getFirstRechargePosterUrlBytes();

    String getFirstRechargeProductId();

    com.google.protobuf.i_2 getFirstRechargeProductIdBytes();

    String getInitializationErrorString();

    String getLuckyRechargeBannerUrl();

    com.google.protobuf.i_2 getLuckyRechargeBannerUrlBytes();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneofDescriptor);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 fieldDescriptor);

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 fieldDescriptor);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneofDescriptor);

    @Override
    boolean isInitialized();
}
