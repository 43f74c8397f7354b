/*
 * Defines a message of three text fields, room id, uid and content, numbered 1 to 3, and reads and
 * writes it in the protobuf wire format. Incoming bytes reach PARSER through the static parseFrom
 * and parseDelimitedFrom methods, and PARSER runs the private stream constructor. A Builder
 * creates or changes values, and buildPartial copies its three fields into a new message. Both
 * classes store each field as either a String or a UTF-8 ByteString and switch forms on demand in
 * their getters. Empty fields are left out of writeTo and getSerializedSize, and tags outside the
 * three fields are skipped, not kept.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * After a message is built its field values change only in form, when a getter caches the other
 * representation. To get different values, copy it into a Builder with toBuilder, change it and
 * build again.
 */
public final class NtRoomBonus extends GeneratedMessageV3 implements NtRoomBonusOrBuilder {
    /**
     * A wire tag is the field number shifted left by three bits plus the wire type. Field 3 with
     * the length-delimited type 2 gives 3*8+2 = 26, the value matched in the parsing constructor.
     */
    public static final int CONTENT_FIELD_NUMBER = 3;
    /**
     * Shared empty message whose three fields are all the empty string. getDefaultInstance,
     * newBuilder and the Builder's clear methods read from it, and Builder.mergeFrom skips it by
     * identity.
     */
    private static final NtRoomBonus DEFAULT_INSTANCE = new NtRoomBonus();
    private static final long serialVersionUID = 0;
    public static final int ROOMID_FIELD_NUMBER = 1;
    public static final int UID_FIELD_NUMBER = 2;
    /**
     * Each string field holds either a String or a ByteString. A getter stores back whichever form it
     * returns, so repeated calls of the same kind skip the conversion. Because the fields are
     * volatile, the stored form is visible to other threads.
     */
    private volatile Object content_;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true. Both constructors start
     * it at -1.
     */
    private byte memoizedIsInitialized;
    private volatile Object roomId_;
    private volatile Object uid_;

    /**
     * Each parse creates a new message through the private stream constructor. AbstractParser's
     * entry points, such as parseFrom(byte[]), wrap their input in a CodedInputStream and end up
     * in parsePartialFrom.
     */
    private static final Parser<NtRoomBonus> PARSER = new com.google.protobuf.AbstractParser<NtRoomBonus>() {
        @Override
        public NtRoomBonus parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NtRoomBonus(input, extensionRegistry);
        }
    };

    public static NtRoomBonus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomBonus_descriptor;
    }

    /**
     * Returns a fresh, empty Builder, because toBuilder on DEFAULT_INSTANCE skips the merge step.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow one another on a stream. If the stream is already at its end, the
     * library returns null instead of throwing.
     */
    public static NtRoomBonus parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NtRoomBonus parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<NtRoomBonus> parser() {
        return PARSER;
    }

    /**
     * Two messages are equal when their three strings are equal, whichever form each one stores.
     * Comparing through the getters may turn a stored ByteString into a String as a side effect.
     * Objects of other classes go to the base class comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtRoomBonus)) {
            return super.equals(obj);
        }
        NtRoomBonus other = (NtRoomBonus) obj;

        return getRoomId().equals(other.getRoomId())
                && getUid().equals(other.getUid())
                && getContent().equals(other.getContent());
    }

    @Override
    public String getContent() {
        // A non-String value is converted with toStringUtf8() and stored back, so the next call returns the
        // cached String directly.
        Object ref = this.content_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            this.content_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getContentBytes() {
        // This is the reverse of getContent: a String is turned into a ByteString with ByteString.copyFromUtf8, and the ByteString
        // replaces it in the field.
        Object ref = this.content_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.content_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    @Override
    public Parser<NtRoomBonus> getParserForType() {
        return PARSER;
    }

    @Override
    public String getRoomId() {
        Object ref = this.roomId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            this.roomId_ = s;
            return s;
        }
    }

    /**
     * getSerializedSize and writeTo call this on every serialization. Afterwards the field holds a
     * ByteString, so the next getRoomId decodes it again.
     */
    @Override
    public com.google.protobuf.ByteString getRoomIdBytes() {
        Object ref = this.roomId_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.roomId_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    /**
     * The result is cached in memoizedSize, where -1 means not computed. For example, roomId "r1"
     * on its own costs one tag byte, one length byte and two data bytes, a size of 4; empty fields
     * add nothing.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Checking emptiness through getRoomIdBytes also leaves roomId_ as a ByteString, so
        // computeStringSize measures those bytes without encoding the String again.
        if (!getRoomIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.roomId_);
        }
        if (!getUidBytes().isEmpty()) {
            size += computeStringSize(2, this.uid_);
        }
        if (!getContentBytes().isEmpty()) {
            size += computeStringSize(3, this.content_);
        }
        this.memoizedSize = size;
        return size;
    }

    @Override
    public String getUid() {
        Object ref = this.uid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            this.uid_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getUidBytes() {
        Object ref = this.uid_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            this.uid_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    /**
     * Returns the library's empty set. The parsing constructor drops unknown tags through
     * skipField, so nothing outside the three fields is carried along.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Mixes in the descriptor and then each field number with its value, and caches the result in
     * memoizedHashCode, where 0 means not yet computed. Equal messages hash alike because both
     * methods read the same three getters.
     */
    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + ROOMID_FIELD_NUMBER;
        hash = (53 * hash) + getRoomId().hashCode();
        hash = (37 * hash) + UID_FIELD_NUMBER;
        hash = (53 * hash) + getUid().hashCode();
        hash = (37 * hash) + CONTENT_FIELD_NUMBER;
        hash = (53 * hash) + getContent().hashCode();
        hash = (29 * hash) + this.unknownFields.hashCode();
        
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Binds the shared reflection table to this class and Builder on first use. Reflective calls
     * such as getField and setField go through it.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomBonus_fieldAccessorTable
                .ensureFieldAccessorsInitialized(NtRoomBonus.class, Builder.class);
    }

    /**
     * No field is required, so the first call stores 1 and every later call returns true from the
     * cache. build() depends on this check.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * A Builder made from any other message picks up that message's non-empty fields through
     * mergeFrom. The new Builder starts empty, so skipping empty fields still reproduces all three
     * values.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Writes the fields in ascending number order and skips each empty one, so the bytes written
     * match the count from getSerializedSize. Each getXxxBytes call turns the stored value into a
     * ByteString before writeString sends it.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!getRoomIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.roomId_);
        }
        if (!getUidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, UID_FIELD_NUMBER, this.uid_);
        }
        if (!getContentBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, CONTENT_FIELD_NUMBER, this.content_);
        }
    }

    /**
     * Mutable counterpart of the message. Setters, clear methods and merges change three plain,
     * non-volatile fields and call onChanged, and buildPartial copies the fields into a new
     * NtRoomBonus. Each field starts as the empty string.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NtRoomBonusOrBuilder {
        private Object content_ = "";
        private Object roomId_ = "";
        private Object uid_ = "";

        @Override
        public final boolean isInitialized() {
            return true;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomBonus_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets the base state and then all three fields, so a cleared Builder builds a message
         * equal to the default instance.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.roomId_ = "";
            this.uid_ = "";
            this.content_ = "";
            return this;
        }

        /**
         * The default instance's content is the empty string, so this has the same effect as
         * setContent("").
         */
        public Builder clearContent() {
            this.content_ = NtRoomBonus.getDefaultInstance().getContent();
            onChanged();
            return this;
        }

        public Builder clearRoomId() {
            this.roomId_ = NtRoomBonus.getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        public Builder clearUid() {
            this.uid_ = NtRoomBonus.getDefaultInstance().getUid();
            onChanged();
            return this;
        }

        /**
         * Caches like the message getters do: a ByteString, set through setContentBytes or merged
         * from a parsed message, is decoded once and stored back as a String.
         */
        @Override
        public String getContent() {
            Object ref = this.content_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                this.content_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public com.google.protobuf.ByteString getContentBytes() {
            Object ref = this.content_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.content_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomBonus_descriptor;
        }

        @Override
        public String getRoomId() {
            Object ref = this.roomId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                this.roomId_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public com.google.protobuf.ByteString getRoomIdBytes() {
            Object ref = this.roomId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.roomId_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        @Override
        public String getUid() {
            Object ref = this.uid_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                this.uid_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public com.google.protobuf.ByteString getUidBytes() {
            Object ref = this.uid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.uid_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomBonus_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(NtRoomBonus.class, Builder.class);
        }

        /**
         * A NtRoomBonus is merged field by field through the typed overload. Any other Message
         * goes to the base class, which merges through descriptor reflection.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof NtRoomBonus) {
                return mergeFrom((NtRoomBonus) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Used by newBuilderForType(BuilderParent), so that onChanged on this Builder reaches the
         * given parent.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Only non-empty fields of other overwrite this builder, so a merge can never clear a
         * value set here. The stored String or ByteString is copied as it is, without conversion.
         */
        public Builder mergeFrom(NtRoomBonus other) {
            // Identity check against the shared empty message. Merging it would change nothing, so
            // the method returns before calling onChanged.
            if (other == NtRoomBonus.getDefaultInstance())
                return this;
            // For example, if this builder holds uid "u1" and other has roomId "r9" with empty uid
            // and content, only roomId_ is replaced and uid stays "u1".
            if (!other.getRoomId().isEmpty()) {
                this.roomId_ = other.roomId_;
                onChanged();
            }
            if (!other.getUid().isEmpty()) {
                this.uid_ = other.uid_;
                onChanged();
            }
            if (!other.getContent().isEmpty()) {
                this.content_ = other.content_;
                onChanged();
            }
            onChanged();
            return this;
        }

        /**
         * Parses a whole message from the stream and merges it in one step. If parsing fails, the
         * finally block still merges the fields read so far, so the Builder holds a partial result
         * when the exception reaches the caller.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            NtRoomBonus parsedMessage = null;
            try {
                parsedMessage = (NtRoomBonus) NtRoomBonus.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was parsed before the error.
                parsedMessage = (NtRoomBonus) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when one caused the parse
                // error, so stream failures keep their own type.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Unknown fields are ignored here and in setUnknownFields, which matches the message's
         * getUnknownFields returning the empty set.
         */
        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Throws NullPointerException for null. The String is stored as given and only turned into
         * bytes when a Bytes getter or serialization needs it.
         */
        public Builder setContent(String value) {
            Objects.requireNonNull(value);
            this.content_ = value;
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 with an IllegalArgumentException, so a later
         * getContent can decode the value without loss. roomId and uid have matching pairs of
         * setters.
         */
        public Builder setContentBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            this.content_ = value;
            onChanged();
            return this;
        }

        public Builder setRoomId(String value) {
            Objects.requireNonNull(value);
            this.roomId_ = value;
            onChanged();
            return this;
        }

        public Builder setRoomIdBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            this.roomId_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        public Builder setUid(String value) {
            Objects.requireNonNull(value);
            this.uid_ = value;
            onChanged();
            return this;
        }

        public Builder setUidBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            this.uid_ = value;
            onChanged();
            return this;
        }




        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Throws an UninitializedMessageException if the result reports missing required fields.
         * This message has none, so build returns the same result as buildPartial.
         */
        @Override
        public NtRoomBonus build() {
            NtRoomBonus result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The three field references are handed over, not copied. Strings and ByteStrings are
         * immutable, so later setter calls here replace the Builder's own references and leave the
         * built message alone. onBuilt then tells the base class a result was produced.
         */
        @Override
        public NtRoomBonus buildPartial() {
            NtRoomBonus result = new NtRoomBonus(this);
            result.roomId_ = this.roomId_;
            result.uid_ = this.uid_;
            result.content_ = this.content_;
            onBuilt();
            return result;
        }


        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }


        @Override
        public NtRoomBonus getDefaultInstanceForType() {
            return NtRoomBonus.getDefaultInstance();
        }



        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }


        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }




        @Override
        public Builder clone() {
            return super.clone();
        }
    }


    /**
     * Returns a new Builder holding the prototype's non-empty fields. prototype must not be null,
     * because mergeFrom reads its getters.
     */
    public static Builder newBuilder(NtRoomBonus prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static NtRoomBonus parseFrom(com.google.protobuf.ByteString data,
                                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }


    /**
     * Called by buildPartial, which assigns the three fields right after this constructor returns.
     */
    private NtRoomBonus(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    public static NtRoomBonus parseDelimitedFrom(InputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input,
                extensionRegistry);
    }

    public static NtRoomBonus parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public NtRoomBonus getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static NtRoomBonus parseFrom(byte[] data,
                                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Sets every field to the empty string, the proto3 default. DEFAULT_INSTANCE and the parsing
     * constructor both start from here.
     */
    private NtRoomBonus() {
        this.memoizedIsInitialized = -1;
        this.roomId_ = "";
        this.uid_ = "";
        this.content_ = "";
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static NtRoomBonus parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtRoomBonus parseFrom(InputStream input,
                                        ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads tags until the input ends. Each known tag overwrites its field, so when a field
     * appears twice the last value wins. Tags of other fields or wire types are skipped.
     */
    private NtRoomBonus(com.google.protobuf.CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which stops the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // skipField returns false on an end-group tag, which also stops reading.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    case 10:
                        // readStringRequireUtf8 throws InvalidProtocolBufferException for bytes
                        // that are not valid UTF-8 and returns a String, so parsed fields start in
                        // String form.
                        this.roomId_ = input.readStringRequireUtf8();
                        break;
                    case 18:
                        this.uid_ = input.readStringRequireUtf8();
                        break;
                    case 26:
                        this.content_ = input.readStringRequireUtf8();
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception, so Builder.mergeFrom can merge
            // the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other stream errors are wrapped the same way, so this constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, before any exception leaves the constructor.
            makeExtensionsImmutable();
        }
    }

    /**
     * parseWithIOException rethrows a stream failure that the parser wrapped in
     * InvalidProtocolBufferException as the underlying IOException.
     */
    public static NtRoomBonus parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtRoomBonus parseFrom(com.google.protobuf.CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
}
