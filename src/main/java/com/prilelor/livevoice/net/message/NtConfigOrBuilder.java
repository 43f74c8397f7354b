package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of a client configuration. It holds banner and poster URLs for the daily, first
 * and lucky recharge offers, a first-recharge product id and discount, and an int display setting
 * for the owner-invite entrance; message and builder share the interface.
 */
public interface NtConfigOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    String getDailyRechargeBannerUrl();

    com.google.protobuf.ByteString getDailyRechargeBannerUrlBytes();

    /**
     * A plain int rather than a boolean, with no presence method; the shown code puts no range on
     * it, so callers should not assume only 0 and 1.
     */
    int getDisplayEntranceOwnerInvite();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    String getFirstRechargeBannerUrl();

    com.google.protobuf.ByteString getFirstRechargeBannerUrlBytes();

    /**
     * An int with no stated unit or bound here; zero can't be told apart from unset.
     */
    int getFirstRechargeDiscount();

    String getFirstRechargePosterUrl();

    com.google.protobuf.ByteString getFirstRechargePosterUrlBytes();

    String getFirstRechargeProductId();

    com.google.protobuf.ByteString getFirstRechargeProductIdBytes();

    String getInitializationErrorString();

    String getLuckyRechargeBannerUrl();

    com.google.protobuf.ByteString getLuckyRechargeBannerUrlBytes();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor);

    @Override
    boolean isInitialized();
}
