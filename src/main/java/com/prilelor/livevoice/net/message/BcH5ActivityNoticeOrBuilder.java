/*
 * Declares the read-only accessors for BcH5ActivityNotice messages, shared by the message and its
 * builder. Like the broadcast variant, it has string fields paired with ByteString getters and
 * nested action, fromUser and scope messages behind has-checks. It also carries an ActivityType
 * enum that can be read two ways.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface BcH5ActivityNoticeOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    NtAppAction getAction();

    ByteString getActionTextBytes();

    NtAppActionOrBuilder getActionOrBuilder();

    ByteString getActivityIdBytes();

    /**
     * Returns the decoded enum view of the field, while getActivityTypeValue returns the raw
     * number as received. Use the raw number when persisting or forwarding, because senders may
     * use values that this build's ActivityType does not define.
     */
    ActivityType getActivityType();

    int getActivityTypeValue();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    /**
     * getFrom, getTo, getFromMessage and getToMessage are four separate string fields. Each Bytes
     * variant returns the UTF-8 encoding of its own String getter and never of another field.
     */
    ByteString getFromBytes();

    ByteString getFromMessageBytes();

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    String getRewardIcon();

    ByteString getRewardIconBytes();

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    ByteString getToBytes();

    String getToMessage();

    ByteString getToMessageBytes();

    @Override
    UnknownFieldSet getUnknownFields();

    ByteString getUsageBytes();

    boolean hasAction();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasFromUser();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasScope();

    @Override
    boolean isInitialized();

    String getActionText();

    String getActivityId();

    String getFrom();

    String getFromMessage();

    String getTo();

    String getUsage();
}
