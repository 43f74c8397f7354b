/*
 * Read-only accessor contract for a PK invitation. It carries sender and receiver NtUser messages;
 * a room id, title, description and reward icon as strings; and two ints, a seconds value and a
 * reject count.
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

public interface NtInvitePkOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    Map getAllFields();

    Message getDefaultInstanceForType();

    String getDesc();

    ByteString getDescBytes();

    Descriptor getDescriptorForType();

    Object getField(FieldDescriptor fieldDescriptor);

    /**
     * hasFromUser and hasToUser tell a missing user apart from one whose fields are all defaults,
     * because the getters return a default instance rather than null when the user is absent.
     */
    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    String getInitializationErrorString();

    FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneof);

    int getRejectCount();

    Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

    int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

    String getRewardIcon();

    ByteString getRewardIconBytes();

    String getRoomId();

    ByteString getRoomIdBytes();

    int getSecond();

    String getTitle();

    ByteString getTitleBytes();

    NtUser getToUser();

    NtUserOrBuilder getToUserOrBuilder();

    UnknownFieldSet getUnknownFields();

    boolean hasField(FieldDescriptor fieldDescriptor);

    boolean hasFromUser();

    boolean hasOneof(OneofDescriptor oneof);

    boolean hasToUser();

    boolean isInitialized();
}
