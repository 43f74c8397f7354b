/*
 * Read-only view of one gift tab, holding an int id and type, a name, a version name, two separate
 * int app version fields and a red-point flag, alongside the generic reflective accessors. No
 * field here is a nested message, so presence can only be checked through the descriptor-based
 * hasField and hasOneof.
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

public interface NtGiftTabOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    Map getAllFields();

    int getAppVersion();

    Message getDefaultInstanceForType();

    Descriptor getDescriptorForType();

    Object getField(FieldDescriptor fieldDescriptor);

    int getId();

    String getInitializationErrorString();

    int getIosAppVersion();

    String getName();

    ByteString getNameBytes();

    FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneof);

    boolean getOpenRedPoint();

    Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

    int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

    int getType();

    UnknownFieldSet getUnknownFields();

    String getVersionName();

    ByteString getVersionNameBytes();

    boolean hasField(FieldDescriptor fieldDescriptor);

    boolean hasOneof(OneofDescriptor oneof);

    boolean isInitialized();
}
