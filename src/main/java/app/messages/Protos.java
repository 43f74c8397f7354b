/*
 * Gathers, under short package-private names, the descriptor and field accessor table of each of
 * four messages (EmptyMessage, Label, ErrorText, RpcStatus) from MessagesProto.
 */
package app.messages;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * The descriptors and accessor tables that the hand-kept messages of this package read, from
 * src/main/proto/app_messages.proto (MessagesProto).
 */
final class Protos {
    /**
     * Each field copies a reference once, when Protos is first initialized; that first read also
     * forces MessagesProto to initialize.
     */
    static final Descriptors.Descriptor emptyMessageDescriptor = MessagesProto.internal_static_app_messages_EmptyMessage_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable emptyMessageFieldAccessorTable = MessagesProto.internal_static_app_messages_EmptyMessage_fieldAccessorTable;
    static final Descriptors.Descriptor labelDescriptor = MessagesProto.internal_static_app_messages_Label_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable labelFieldAccessorTable = MessagesProto.internal_static_app_messages_Label_fieldAccessorTable;
    static final Descriptors.Descriptor errorTextDescriptor = MessagesProto.internal_static_app_messages_ErrorText_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable errorTextFieldAccessorTable = MessagesProto.internal_static_app_messages_ErrorText_fieldAccessorTable;
    static final Descriptors.Descriptor rpcStatusDescriptor = MessagesProto.internal_static_app_messages_RpcStatus_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable rpcStatusFieldAccessorTable = MessagesProto.internal_static_app_messages_RpcStatus_fieldAccessorTable;

    /**
     * No instances are made; the class only holds these static fields.
     */
    private Protos() {
    }
}
