/*
 * Read-only accessor contract for a heartbeat carrying client and server timestamps as longs, a
 * room id, a new server id string and an int position.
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

public interface NtHeartbeatOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    Map getAllFields();

    long getClientTimestamp();

    Message getDefaultInstanceForType();

    Descriptor getDescriptorForType();

    Object getField(FieldDescriptor fieldDescriptor);

    String getInitializationErrorString();

    String getNewServerId();

    ByteString getNewServerIdBytes();

    FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneof);

    int getPosition();

    Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

    int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

    String getRoomId();

    ByteString getRoomIdBytes();

    /**
     * Both timestamps are plain longs with no unit fixed by this contract. There is no has method
     * for them, so an unset timestamp reads as zero and cannot be told apart from a real zero.
     */
    long getServerTimestamp();

    UnknownFieldSet getUnknownFields();

    boolean hasField(FieldDescriptor fieldDescriptor);

    boolean hasOneof(OneofDescriptor oneof);

    boolean isInitialized();
}
