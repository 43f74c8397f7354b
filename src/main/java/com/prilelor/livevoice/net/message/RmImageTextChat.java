/*
 * Holds one chat payload of text, two background URL strings, an int text colour and an optional
 * nested NtAppAction, and converts it to and from the protobuf wire format. Incoming bytes go
 * through the static parseFrom and parseDelimitedFrom methods to PARSER, which runs the private
 * stream constructor to fill fields tag by tag. Outgoing data is measured by getSerializedSize and
 * written by writeTo, and both skip fields left at their defaults. New instances with chosen
 * values come from the nested Builder: newBuilder or toBuilder copies values into it, setters and
 * merges edit it, and buildPartial copies its fields into a fresh message. Each string field holds
 * either a String or a UTF-8 ByteString and is swapped to whichever form a getter last asked for.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;

/**
 * Equality, hashing and size are computed from field values, and the hash and size are cached
 * after the first call.
 */
public final class RmImageTextChat extends GeneratedMessageV3 implements RmImageTextChatOrBuilder {

    /**
     * Field numbers are shifted left three bits and combined with the wire type to form the tags
     * the parser matches: field 5 as a length-delimited message gives 5*8+2 = 42, and field 4 as a
     * varint gives 4*8+0 = 32.
     */
    public static final int ACTION_FIELD_NUMBER = 5;

    public static final int BACKGROUNDURL2_FIELD_NUMBER = 3;

    public static final int BACKGROUNDURL_FIELD_NUMBER = 2;

    /**
     * Field 1 carries the text, and its tag is 1*8+2 = 10.
     */
    public static final int MESSAGE_FIELD_NUMBER = 1;

    public static final int TEXTCOLOR_FIELD_NUMBER = 4;

    private static final long serialVersionUID = 0L;

    /**
     * Shared all-defaults instance with empty strings, colour 0 and no action. New builders start
     * from it, and the clear methods reset to its values.
     */
    private static final RmImageTextChat DEFAULT_INSTANCE;

    /**
     * Single parser for this type: every static parse method and
     * Builder.mergeFrom(CodedInputStream) go through it.
     */
    private static final Parser<RmImageTextChat> PARSER;

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmImageTextChat_descriptor;
    }

    public static RmImageTextChat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts from the default instance, so toBuilder takes its shortcut and returns an empty
     * Builder without a merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the non-default fields of prototype, because mergeFrom skips empty strings, a
     * zero colour and an absent action.
     */
    public static Builder newBuilder(RmImageTextChat prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then that many bytes as one message, so several messages
     * can share a stream. At a clean end of stream the protobuf runtime returns null instead of
     * throwing.
     */
    public static RmImageTextChat parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RmImageTextChat parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Throws InvalidProtocolBufferException on truncated data or on a string field that is not
     * valid UTF-8.
     */
    public static RmImageTextChat parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmImageTextChat parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RmImageTextChat parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmImageTextChat parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<RmImageTextChat> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RmImageTextChat)) {
            return super.equals(obj);
        }
        RmImageTextChat other = (RmImageTextChat) obj;
        boolean result;
        // String and colour fields must match, and both sides must agree on whether an action is
        // present. Strings have no separate unset state, so an unset field and an explicitly empty
        // field compare equal.
        if ((((getMessage().equals(other.getMessage()) && getBackgroundUrl().equals(other.getBackgroundUrl())) && getBackgroundUrl2().equals(other.getBackgroundUrl2())) && getTextColor() == other.getTextColor()) && hasAction() == other.hasAction()) {
            result = true;
        } else {
            result = false;
        }
        // With no action on this side, the result stands. Otherwise the nested messages are
        // compared too, but only if everything else already matched.
        if (!hasAction()) {
            return result;
        }
        return !result ? false : getAction().equals(other.getAction());
    }

    @Override
    public NtAppAction getAction() {
        // An absent action reads as NtAppAction's default instance rather than null. Use hasAction
        // to tell an absent action from a default one.
        NtAppAction ntAppAction = this.action_;
        return ntAppAction == null ? NtAppAction.getDefaultInstance() : ntAppAction;
    }

    @Override
    public NtAppActionOrBuilder getActionOrBuilder() {
        return getAction();
    }

    @Override
    public String getBackgroundUrl() {
        // The field holds either a String or a ByteString value. Whichever form is asked for is stored
        // back, so repeated calls do not convert again.
        Object ref = this.backgroundUrl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        this.backgroundUrl_ = s;
        return s;
    }

    @Override
    public String getBackgroundUrl2() {
        Object ref = this.backgroundUrl2_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        this.backgroundUrl2_ = s;
        return s;
    }

    @Override
    public com.google.protobuf.ByteString getBackgroundUrl2Bytes() {
        // This is the mirror of the String getter: a String is encoded to UTF-8 once and the
        // ByteString is kept, so size computation and writeTo can use the bytes directly.
        Object ref = this.backgroundUrl2_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString byteString = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.backgroundUrl2_ = byteString;
            return byteString;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    @Override
    public com.google.protobuf.ByteString getBackgroundUrlBytes() {
        Object ref = this.backgroundUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString byteString = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.backgroundUrl_ = byteString;
            return byteString;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    @Override
    public Parser<RmImageTextChat> getParserForType() {
        return PARSER;
    }

    @Override
    public String getMessage() {
        Object ref = this.message_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
        this.message_ = s;
        return s;
    }

    @Override
    public com.google.protobuf.ByteString getMessageBytes() {
        Object ref = this.message_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString byteString = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.message_ = byteString;
            return byteString;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 marks a size not yet computed. Later calls return the stored total without
        // walking the fields again.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Calling getMessageBytes first does two things: it tests for the empty default, which is
        // never written, and it leaves message_ as a ByteString for computeStringSize. A 2-byte
        // text such as "hi" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
        if (!getMessageBytes().isEmpty()) {
            size = 0 + GeneratedMessageV3.computeStringSize(1, this.message_);
        }
        if (!getBackgroundUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.backgroundUrl_);
        }
        if (!getBackgroundUrl2Bytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, this.backgroundUrl2_);
        }
        // Zero is the default and is omitted. A non-zero int32 costs one tag byte plus its varint:
        // 300 takes 2 bytes, 3 in total. Any negative value is sign-extended to 10 bytes, 11 in
        // total.
        int i = this.textColor_;
        if (i != 0) {
            size += CodedOutputStream.computeInt32Size(4, i);
        }
        // The action is counted only when present, as a tag, a length prefix and the nested
        // message's own serialized size.
        if (this.action_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getAction());
        }
        // The total is stored so repeat calls, such as a length prefix followed by the body write,
        // do not recompute it.
        this.memoizedSize = size;
        return size;
    }

    @Override
    public int getTextColor() {
        return this.textColor_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always reports an empty set, and fields skipped during parsing are not kept anywhere in
        // this class.
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public boolean hasAction() {
        // Presence is the action_ reference itself, set by parsing tag 42 or copied from a
        // builder.
        return this.action_ != null;
    }

    @Override
    public int hashCode() {
        int hash;
        // Zero marks a hash not yet computed, so a message whose real hash is 0 recomputes it on
        // each call.
        int hash2 = this.memoizedHashCode;
        if (hash2 != 0) {
            return hash2;
        }
        // Each field adds its field number times 37 and its value hash times 53, on a seed that
        // includes the descriptor's hash, so the message type itself is mixed in.
        hash2 = (((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getMessage().hashCode()) * 37) + 2) * 53) + getBackgroundUrl().hashCode()) * 37;
        hash2 = ((((hash2 + 3) * 53) + getBackgroundUrl2().hashCode()) * 37) + 4;
        hash = (hash2 * 53) + getTextColor();
        // The action term is added only when present, matching equals, which also compares the
        // action only when present.
        if (hasAction()) {
            hash = (((hash * 37) + 5) * 53) + getAction().hashCode();
        }
        // Mixes in the unknownFields inherited from the base class before caching.
        hash = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmImageTextChat_fieldAccessorTable.ensureFieldAccessorsInitialized(RmImageTextChat.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // A value of -1 means not yet checked, 1 means passed and 0 means failed. No field here is
        // required, so the first check stores 1 and returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }


    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes fields in number order 1 to 5 and skips the same defaults getSerializedSize
        // skips, so the bytes written match the cached size.
        if (!getMessageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.message_);
        }
        if (!getBackgroundUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.backgroundUrl_);
        }
        if (!getBackgroundUrl2Bytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.backgroundUrl2_);
        }
        int i = this.textColor_;
        if (i != 0) {
            output.writeInt32(4, i);
        }
        if (this.action_ != null) {
            output.writeMessage(5, getAction());
        }
    }

    public static RmImageTextChat parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmImageTextChat parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmImageTextChat parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    /**
     * Builds a message straight from the stream. It starts from the defaults set by the no-arg
     * constructor, so fields absent from the input keep empty strings and 0.
     */
    private RmImageTextChat(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        // Reads tagged fields until the end of input or a tag that cannot be skipped.
        while (!done) {
            try {
                try {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 10 is field 1 with wire type 2 (length-delimited), and
                        // readStringRequireUtf8 throws if the bytes are not valid UTF-8. A
                        // repeated string or int field simply overwrites the earlier value, so the
                        // last occurrence wins.
                        if (tag == 10) {
                            this.message_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.backgroundUrl_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.backgroundUrl2_ = input.readStringRequireUtf8();
                        } else if (tag == 32) {
                            // Tag 32 is field 4 as a varint, and any int32 is accepted, negative
                            // values included.
                            this.textColor_ = input.readInt32();
                        } else if (tag == 42) {
                            // A second occurrence of field 5 is merged into the first rather than
                            // replacing it. The earlier action becomes a builder, the new one is
                            // parsed, then it is merged on top and rebuilt without an
                            // initialization check.
                            NtAppAction.Builder subBuilder = null;
                            if (this.action_ != null) {
                                subBuilder = this.action_.toBuilder();
                            }
                            this.action_ = input.readMessage(NtAppAction.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.action_);
                                this.action_ = subBuilder.buildPartial();
                            }
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled message lets callers such as Builder.mergeFrom
                    // recover the fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Any other I/O failure is wrapped so callers see a single exception type,
                    // with the partial message attached the same way.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                makeExtensionsImmutable();
                throw th;
            }
        }
        makeExtensionsImmutable();
    }

    public static RmImageTextChat parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Used by buildPartial, which then copies each field into the new message directly.
     */
    private RmImageTextChat(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the empty-string and zero defaults. Used for DEFAULT_INSTANCE and as the starting point
     * of the parsing constructor.
     */
    private RmImageTextChat() {
        this.message_ = "";
        this.backgroundUrl_ = "";
        this.backgroundUrl2_ = "";
        this.textColor_ = 0;
    }


    @Override
    public RmImageTextChat getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so a blank Builder is returned. Any other
        // instance is merged in, which copies only its non-default fields.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    static {
        // DEFAULT_INSTANCE is created here because newBuilder, toBuilder and the clear methods
        // read it.
        DEFAULT_INSTANCE = new RmImageTextChat();
        // parsePartialFrom does no initialization check; the AbstractParser base adds that check
        // for parseFrom.
        PARSER = new com.google.protobuf.AbstractParser<RmImageTextChat>() {

            @Override
            public RmImageTextChat parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RmImageTextChat(input, extensionRegistry);
            }
        };
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    private byte memoizedIsInitialized = -1;

    /**
     * Each string field holds either a String or a UTF-8 ByteString, swapped by the getters. The
     * field is volatile, so other threads see a whole reference.
     */
    private volatile Object message_;

    private volatile Object backgroundUrl_;

    private volatile Object backgroundUrl2_;

    /**
     * Serialized as int32 field 4. The value 0 means unset and is not written.
     */
    private int textColor_;

    /**
     * Null means no action; the getters substitute NtAppAction's default instance.
     */
    private NtAppAction action_;

    /**
     * Mutable staging area for a message. The plain fields mirror the message's. The action lives
     * either in action_ or, once a field builder exists, in actionBuilder_, and every action
     * method checks which one is active.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RmImageTextChatOrBuilder {

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmImageTextChat_descriptor;
        }

        /**
         * Both constructors leave textColor_ at Java's default of 0 and start with no action.
         */
        private Builder() {
            this.message_ = "";
            this.backgroundUrl_ = "";
            this.backgroundUrl2_ = "";
            this.action_ = null;
            maybeForceBuilderInitialization();
        }

        /**
         * Used when this builder is nested in a parent builder, so changes made here can notify
         * that parent through onChanged.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.message_ = "";
            this.backgroundUrl_ = "";
            this.backgroundUrl2_ = "";
            this.action_ = null;
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // The action field builder is only created on demand.
            }
        }



        @Override
        public Builder clear() {
            // Resets all five fields to their defaults and drops any field builder, so the action
            // goes back to the plain action_ path.
            super.clear();
            this.message_ = "";
            this.backgroundUrl_ = "";
            this.backgroundUrl2_ = "";
            this.textColor_ = 0;
            if (this.actionBuilder_ == null) {
                this.action_ = null;
            } else {
                this.action_ = null;
                this.actionBuilder_ = null;
            }
            return this;
        }

        @Override
        public NtAppAction getAction() {
            // Reads from whichever holder is active. The field builder's getMessage yields its
            // current nested value.
            SingleFieldBuilderV3<NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> actionBuilder = this.actionBuilder_;
            if (actionBuilder == null) {
                NtAppAction ntAppAction = this.action_;
                return ntAppAction == null ? NtAppAction.getDefaultInstance() : ntAppAction;
            }
            return actionBuilder.getMessage();
        }

        /**
         * Switches the action to the field-builder path, creating the field builder from the
         * current value if needed. Returns a live nested builder whose edits appear in the next
         * buildPartial.
         */
        public NtAppAction.Builder getActionBuilder() {
            onChanged();
            return (NtAppAction.Builder) getActionFieldBuilder().getBuilder();
        }

        @Override
        public NtAppActionOrBuilder getActionOrBuilder() {
            SingleFieldBuilderV3<NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> actionBuilder = this.actionBuilder_;
            if (actionBuilder != null) {
                return actionBuilder.getMessageOrBuilder();
            }
            NtAppAction ntAppAction = this.action_;
            return ntAppAction == null ? NtAppAction.getDefaultInstance() : ntAppAction;
        }

        @Override
        public String getBackgroundUrl() {
            // Uses the same lazy swap as the message getters: the form last requested is the one
            // kept.
            Object ref = this.backgroundUrl_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                this.backgroundUrl_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public String getBackgroundUrl2() {
            Object ref = this.backgroundUrl2_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                this.backgroundUrl2_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public com.google.protobuf.ByteString getBackgroundUrl2Bytes() {
            Object ref = this.backgroundUrl2_;
            if (!(ref instanceof String)) {
                return (com.google.protobuf.ByteString) ref;
            }
            com.google.protobuf.ByteString byteString = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.backgroundUrl2_ = byteString;
            return byteString;
        }

        @Override
        public com.google.protobuf.ByteString getBackgroundUrlBytes() {
            Object ref = this.backgroundUrl_;
            if (!(ref instanceof String)) {
                return (com.google.protobuf.ByteString) ref;
            }
            com.google.protobuf.ByteString byteString = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.backgroundUrl_ = byteString;
            return byteString;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmImageTextChat_descriptor;
        }

        @Override
        public String getMessage() {
            Object ref = this.message_;
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                this.message_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public com.google.protobuf.ByteString getMessageBytes() {
            Object ref = this.message_;
            if (!(ref instanceof String)) {
                return (com.google.protobuf.ByteString) ref;
            }
            com.google.protobuf.ByteString byteString = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.message_ = byteString;
            return byteString;
        }

        @Override
        public int getTextColor() {
            return this.textColor_;
        }

        @Override
        public boolean hasAction() {
            // Either holder being non-null counts as present. After getActionBuilder the action
            // counts as present even if no value was ever set, because the field builder starts
            // from the default instance.
            return this.actionBuilder_ != null || this.action_ != null;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmImageTextChat_fieldAccessorTable.ensureFieldAccessorsInitialized(RmImageTextChat.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always complete.
            return true;
        }

        /**
         * With an existing action, value's non-default fields are laid over it through a fresh
         * NtAppAction builder; with none, value is stored as is. Example: an existing action with
         * one field set, merged with a value that sets another field, gives an action carrying
         * both.
         */
        public Builder mergeAction(NtAppAction value) {
            SingleFieldBuilderV3<NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> actionBuilder = this.actionBuilder_;
            if (actionBuilder == null) {
                NtAppAction ntAppAction = this.action_;
                if (ntAppAction != null) {
                    this.action_ = NtAppAction.newBuilder(ntAppAction).mergeFrom(value).buildPartial();
                } else {
                    this.action_ = value;
                }
                onChanged();
            } else {
                actionBuilder.mergeFrom(value);
            }
            return this;
        }

        public Builder setAction(NtAppAction value) {
            SingleFieldBuilderV3<NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> actionBuilder = this.actionBuilder_;
            if (actionBuilder == null) {
                // value.getClass() throws NullPointerException for a null value before anything is
                // stored. With a field builder active, that builder holds the new value instead.
                value.getClass();
                this.action_ = value;
                onChanged();
            } else {
                actionBuilder.setMessage(value);
            }
            return this;
        }

        public Builder setBackgroundUrl(String value) {
            // The getClass call is a null check. The String is kept unencoded until a Bytes getter
            // or serialization needs the UTF-8 form.
            value.getClass();
            this.backgroundUrl_ = value;
            onChanged();
            return this;
        }

        public Builder setBackgroundUrl2(String value) {
            value.getClass();
            this.backgroundUrl2_ = value;
            onChanged();
            return this;
        }

        public Builder setBackgroundUrl2Bytes(com.google.protobuf.ByteString value) {
            value.getClass();
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, so the String
            // getters can decode whatever is stored.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            this.backgroundUrl2_ = value;
            onChanged();
            return this;
        }

        public Builder setBackgroundUrlBytes(com.google.protobuf.ByteString value) {
            value.getClass();
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            this.backgroundUrl_ = value;
            onChanged();
            return this;
        }

        public Builder setMessage(String value) {
            value.getClass();
            this.message_ = value;
            onChanged();
            return this;
        }

        public Builder setMessageBytes(com.google.protobuf.ByteString value) {
            value.getClass();
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value;
            onChanged();
            return this;
        }

        /**
         * Any int is accepted, but 0 is the unset value and is not serialized.
         */
        public Builder setTextColor(int value) {
            this.textColor_ = value;
            onChanged();
            return this;
        }

        private SingleFieldBuilderV3<NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> getActionFieldBuilder() {
            if (this.actionBuilder_ == null) {
                // Once the field builder exists, it becomes the only holder of the action and
                // action_ is cleared. From then on, every action accessor goes through
                // actionBuilder_ until clear or clearAction drops it.
                this.actionBuilder_ = new SingleFieldBuilderV3<>(getAction(), getParentForChildren(), isClean());
                this.action_ = null;
            }
            return this.actionBuilder_;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public RmImageTextChat build() {
            // No field is required, so the check passes and build returns the same result as
            // buildPartial.
            RmImageTextChat result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RmImageTextChat buildPartial() {
            // Field references are copied, not values: strings in either form and the action
            // object are shared with the new message.
            RmImageTextChat result = new RmImageTextChat(this);
            result.message_ = this.message_;
            result.backgroundUrl_ = this.backgroundUrl_;
            result.backgroundUrl2_ = this.backgroundUrl2_;
            result.textColor_ = this.textColor_;
            SingleFieldBuilderV3<NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> actionBuilder = this.actionBuilder_;
            if (actionBuilder == null) {
                result.action_ = this.action_;
            } else {
                // With a field builder active, its current nested message is built and stored in
                // the result.
                result.action_ = actionBuilder.build();
            }
            onBuilt();
            return result;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }


        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }


        @Override
        public RmImageTextChat getDefaultInstanceForType() {
            return RmImageTextChat.getDefaultInstance();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }


        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * builderForValue is built at this point, so later edits to that builder do not reach this
         * message.
         */
        public Builder setAction(NtAppAction.Builder builderForValue) {
            SingleFieldBuilderV3<NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> actionBuilder = this.actionBuilder_;
            if (actionBuilder == null) {
                this.action_ = builderForValue.build();
                onChanged();
            } else {
                actionBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Drops either holder; afterwards the action reads as absent and hasAction returns false.
         */
        public Builder clearAction() {
            SingleFieldBuilderV3<NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> actionBuilder = this.actionBuilder_;
            if (actionBuilder == null) {
                this.action_ = null;
                onChanged();
            } else {
                this.action_ = null;
                this.actionBuilder_ = null;
            }
            return this;
        }

        public Builder clearBackgroundUrl() {
            // Resetting to the default instance's value stores an empty string, the same value
            // clear stores.
            this.backgroundUrl_ = RmImageTextChat.getDefaultInstance().getBackgroundUrl();
            onChanged();
            return this;
        }

        public Builder clearBackgroundUrl2() {
            this.backgroundUrl2_ = RmImageTextChat.getDefaultInstance().getBackgroundUrl2();
            onChanged();
            return this;
        }

        public Builder clearMessage() {
            this.message_ = RmImageTextChat.getDefaultInstance().getMessage();
            onChanged();
            return this;
        }

        public Builder clearTextColor() {
            this.textColor_ = 0;
            onChanged();
            return this;
        }




        @Override
        public Builder clone() {
            return super.clone();
        }



        @Override
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // On failure, the fields read before the error are still merged into this builder,
            // then the exception is rethrown. unwrapIOException turns a wrapped I/O failure back
            // into the original IOException.
            RmImageTextChat parsedMessage = null;
            RmImageTextChat parsedMessage2;
            try {
                try {
                    parsedMessage2 = (RmImageTextChat) RmImageTextChat.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException in) {
                    parsedMessage = (RmImageTextChat) in.getUnfinishedMessage();
                    throw in.unwrapIOException();
                }
            } catch (Throwable th) {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            // A successful parse is merged with the same non-default-only rule as
            // mergeFrom(RmImageTextChat), so fields already set here survive unless the input
            // carries a non-default value for them.
            if (parsedMessage2 != null) {
                mergeFrom(parsedMessage2);
            }
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of this type takes the typed merge. Any other Message goes through the
            // base class's descriptor-driven merge.
            if (other instanceof RmImageTextChat) {
                return mergeFrom((RmImageTextChat) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(RmImageTextChat other) {
            // Merging the default instance changes nothing, since it has no non-default fields.
            if (other == RmImageTextChat.getDefaultInstance()) {
                return this;
            }
            // Only non-default values overwrite, so an empty string or a colour of 0 in other
            // leaves this builder's value alone and merging cannot clear a field. Example: a
            // builder with text "a" and colour 7, merged with other having text "" and colour 3,
            // ends with text "a" and colour 3.
            if (!other.getMessage().isEmpty()) {
                // The stored form is copied as is, String or ByteString, without conversion.
                this.message_ = other.message_;
                onChanged();
            }
            if (!other.getBackgroundUrl().isEmpty()) {
                this.backgroundUrl_ = other.backgroundUrl_;
                onChanged();
            }
            if (!other.getBackgroundUrl2().isEmpty()) {
                this.backgroundUrl2_ = other.backgroundUrl2_;
                onChanged();
            }
            if (other.getTextColor() != 0) {
                setTextColor(other.getTextColor());
            }
            // The action is merged field by field rather than replaced.
            if (other.hasAction()) {
                mergeAction(other.getAction());
            }
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // Returns this builder without storing the given set.
            return this;
        }


        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            // Returns this builder without merging anything from the given set.
            return this;
        }

        private Object message_;

        private Object backgroundUrl_;

        private Object backgroundUrl2_;

        private int textColor_;

        private NtAppAction action_;

        /**
         * Non-null only after getActionBuilder has run. While it is set, it is the sole holder of
         * the action and action_ stays null.
         */
        private SingleFieldBuilderV3<NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> actionBuilder_;
    }
}
