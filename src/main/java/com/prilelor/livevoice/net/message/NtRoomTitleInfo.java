/*
 * Holds a message with two UTF-8 text fields, icon as field 1 and action as field 2, and converts
 * it to and from the protocol buffer wire format. Incoming bytes pass through PARSER to the stream
 * constructor, which reads tags into the fields; writeTo and getSerializedSize send them back out
 * and skip empty strings. Each string field holds either a String or a ByteString, and every
 * getter swaps the stored value to the form it returns. New values are set on the nested Builder,
 * whose buildPartial copies its two fields into a fresh message; descriptor and accessor table
 * lookups go to NtCommandOuterClass.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class NtRoomTitleInfo extends GeneratedMessageV3 implements NtRoomTitleInfoOrBuilder {
    public static final int ACTION_FIELD_NUMBER = 2;
    public static final int ICON_FIELD_NUMBER = 1;
    /**
     * Shared instance with both fields set to "" by the no-argument constructor; toBuilder and
     * Builder.mergeFrom compare against it by identity, not by equals.
     */
    private static final NtRoomTitleInfo DEFAULT_INSTANCE = new NtRoomTitleInfo();
    /**
     * Every parseFrom overload and Builder.mergeFrom reach the stream constructor through this
     * parser; parsePartialFrom itself does not check initialization.
     */
    private static final Parser<NtRoomTitleInfo> PARSER = new AbstractParser<NtRoomTitleInfo>() {
        @Override
        public NtRoomTitleInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new NtRoomTitleInfo(input, extensionRegistry);
        }
    };
    private static final long serialVersionUID = 0;
    /**
     * Holds either a String or a ByteString with the same text; the getters below replace it with
     * whichever form was last asked for.
     */
    private volatile Object action_;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized sets it to 1 on its first
     * call.
     */
    private byte memoizedIsInitialized;
    private volatile Object icon_;

    /**
     * Leaves icon_ and action_ null, so buildPartial must assign both right after calling this.
     */
    private NtRoomTitleInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Sets the "" defaults used by DEFAULT_INSTANCE and by the stream constructor before it reads
     * anything.
     */
    private NtRoomTitleInfo() {
        this.memoizedIsInitialized = (byte) -1;
        this.icon_ = "";
        this.action_ = "";
    }

    /**
     * Always returns the empty set, so fields skipped while parsing are neither kept nor written
     * back out.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    private NtRoomTitleInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Runs the default constructor first so a field missing from the input stays "".
        this();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 once the input is used up, which ends the loop.
                int tag = input.readTag();
                if (tag != 0) {
                    // A tag is the field number shifted left three bits, OR'd with the wire type:
                    // (1<<3)|2 = 10 is field 1 length-delimited, and (2<<3)|2 = 18 is field 2. If
                    // a field appears twice, the later value replaces the earlier one, and invalid
                    // UTF-8 makes readStringRequireUtf8 throw.
                    if (tag == 10) {
                        this.icon_ = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        this.action_ = input.readStringRequireUtf8();
                    } else if (!input.skipField(tag)) {
                        // Unknown fields are skipped, not kept
                        done = true;
                    }
                } else {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so Builder.mergeFrom can still merge the fields
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Any other IOException is wrapped so callers see a single exception type that still
            // carries the partial message.
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so a partial message is left in the same state
            // as a complete one.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomTitleInfo_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomTitleInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(NtRoomTitleInfo.class, Builder.class);
    }

    @Override
    public String getIcon() {
        // Bytes read from the wire stay a ByteString until the first call here decodes them once
        // and caches the String, so later calls skip decoding.
        Object obj = this.icon_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String s = ((ByteString) obj).toStringUtf8();
        this.icon_ = s;
        return s;
    }

    @Override
    public ByteString getIconBytes() {
        // Reverse of getIcon: encodes a String to UTF-8 once and caches the ByteString for writeTo
        // and getSerializedSize.
        Object obj = this.icon_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString b = ByteString.copyFromUtf8((String) obj);
        this.icon_ = b;
        return b;
    }

    @Override
    public String getAction() {
        // Same decode-and-cache step as getIcon, applied to action_.
        Object obj = this.action_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String s = ((ByteString) obj).toStringUtf8();
        this.action_ = s;
        return s;
    }

    @Override
    public ByteString getActionBytes() {
        // Same encode-and-cache step as getIconBytes, applied to action_.
        Object obj = this.action_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString b = ByteString.copyFromUtf8((String) obj);
        this.action_ = b;
        return b;
    }

    @Override
    public final boolean isInitialized() {
        // The message has no required fields, so the first call stores 1 and every call returns
        // true.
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
        // The getIconBytes call also leaves icon_ as a ByteString, so writeString gets bytes it
        // need not encode again; an empty string is not written at all, and a reader then sees "".
        if (!getIconBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.icon_);
        }
        if (!getActionBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.action_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Example: icon "ab" with action "" gives 1 tag byte, 1 length
        // byte and 2 data bytes, so 4, and the empty action adds 0.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = !getIconBytes().isEmpty() ? 0 + GeneratedMessageV3.computeStringSize(1, this.icon_) : 0;
        if (!getActionBytes().isEmpty()) {
            size2 += GeneratedMessageV3.computeStringSize(2, this.action_);
        }
        this.memoizedSize = size2;
        return size2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtRoomTitleInfo)) {
            // Any other type falls back to the superclass comparison.
            return super.equals(obj);
        }
        NtRoomTitleInfo other = (NtRoomTitleInfo) obj;
        return getIcon().equals(other.getIcon()) && getAction().equals(other.getAction());
    }

    @Override
    public int hashCode() {
        // 0 stands for not yet computed, so a hash that works out to exactly 0 is recomputed on
        // every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Mixes in the descriptor hash, then for each field its number (1, then 2) times 37 and
        // its text hash times 53, then the unknown fields times 29; it reads the same getters as
        // equals, so equal messages hash alike.
        int hashCode = ((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getIcon().hashCode();
        int hashCode2 = (((hashCode * 37) + 2) * 53) + getAction().hashCode();
        int hashCode3 = (hashCode2 * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode3;
        return hashCode3;
    }

    /**
     * Each parseFrom overload hands its input to PARSER; malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static NtRoomTitleInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtRoomTitleInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtRoomTitleInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtRoomTitleInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, which lets an IOException from the stream
     * itself surface as an IOException.
     */
    public static NtRoomTitleInfo parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtRoomTitleInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses exactly that many bytes, so several
     * messages can follow one another on one stream.
     */
    public static NtRoomTitleInfo parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NtRoomTitleInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtRoomTitleInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtRoomTitleInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starting from the default instance yields a Builder whose fields are both "".
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NtRoomTitleInfo prototype) {
        // Copies only the prototype's non-empty fields, following Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Keeps its own icon_ and action_, which buildPartial copies into a new message; each setter
     * validates its input and calls onChanged.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NtRoomTitleInfoOrBuilder {
        private Object action_;
        private Object icon_;

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomTitleInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomTitleInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(NtRoomTitleInfo.class, Builder.class);
        }

        private Builder() {
            this.icon_ = "";
            this.action_ = "";
            // The message has no message-typed fields, so there are no field builders for this
            // call to set up.
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.icon_ = "";
            this.action_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public Builder clear() {
            // super.clear resets the shared builder state; the two fields are then put back to "".
            super.clear();
            this.icon_ = "";
            this.action_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomTitleInfo_descriptor;
        }

        @Override
        public NtRoomTitleInfo getDefaultInstanceForType() {
            return NtRoomTitleInfo.getDefaultInstance();
        }

        @Override
        public NtRoomTitleInfo build() {
            // Since isInitialized on the built message always returns true, the exception branch
            // is not reached for this message type.
            NtRoomTitleInfo result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public NtRoomTitleInfo buildPartial() {
            // Copies references only; later setter calls replace the builder's fields rather than
            // alter those objects, so a built message keeps its values.
            NtRoomTitleInfo result = new NtRoomTitleInfo(this);
            result.icon_ = this.icon_;
            result.action_ = this.action_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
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
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of this same type takes the typed merge below; any other message goes
            // through the superclass's descriptor-based merge.
            if (other instanceof NtRoomTitleInfo) {
                return mergeFrom((NtRoomTitleInfo) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(NtRoomTitleInfo other) {
            // The default instance holds only "" values, so merging it cannot change anything.
            if (other == NtRoomTitleInfo.getDefaultInstance()) {
                return this;
            }
            // Only non-empty fields overwrite. Example: merging icon "x", action "" into a builder
            // whose action is "y" sets icon to "x" and keeps "y". The stored form, String or
            // ByteString, is copied as it is.
            if (!other.getIcon().isEmpty()) {
                this.icon_ = other.icon_;
                onChanged();
            }
            if (!other.getAction().isEmpty()) {
                this.action_ = other.action_;
                onChanged();
            }
            // Called even when neither field changed.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            NtRoomTitleInfo parsedMessage = null;
            try {
                // parsePartialFrom builds a message without the initialization check, leaving
                // validation to build.
                parsedMessage = NtRoomTitleInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was parsed before the failure
                parsedMessage = (NtRoomTitleInfo) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException if one was wrapped; the
                // finally block still merges whatever was recovered.
                throw e.unwrapIOException();
            } finally {
                // Skipped when the exception carried no unfinished message.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public String getIcon() {
            // Same decode-and-cache step as the message's getIcon, applied to the builder's copy.
            Object ref = this.icon_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.icon_ = s;
            return s;
        }

        @Override
        public ByteString getIconBytes() {
            Object ref = this.icon_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.icon_ = b;
            return b;
        }

        /**
         * A null value throws NullPointerException; an empty string is accepted but is then left
         * out of the wire output.
         */
        public Builder setIcon(String value) {
            if (value != null) {
                this.icon_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearIcon() {
            // Resets to the default instance's value, which is "".
            this.icon_ = NtRoomTitleInfo.getDefaultInstance().getIcon();
            onChanged();
            return this;
        }

        public Builder setIconBytes(ByteString value) {
            if (value != null) {
                // Throws IllegalArgumentException on bytes that are not valid UTF-8, so only valid
                // text is stored.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.icon_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public String getAction() {
            Object ref = this.action_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.action_ = s;
            return s;
        }

        @Override
        public ByteString getActionBytes() {
            Object ref = this.action_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.action_ = b;
            return b;
        }

        /**
         * Same null check as setIcon, applied to action.
         */
        public Builder setAction(String value) {
            if (value != null) {
                this.action_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearAction() {
            // Resets to the default instance's value, which is "".
            this.action_ = NtRoomTitleInfo.getDefaultInstance().getAction();
            onChanged();
            return this;
        }

        public Builder setActionBytes(ByteString value) {
            if (value != null) {
                // Same UTF-8 check as setIconBytes.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.action_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            // The given set is ignored, matching the message's getUnknownFields, which always
            // returns the empty set.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            // Also ignored, so merged unknown fields are dropped.
            return this;
        }
    }

    public static NtRoomTitleInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same parser object used by every parseFrom overload.
     */
    public static Parser<NtRoomTitleInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<NtRoomTitleInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public NtRoomTitleInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
