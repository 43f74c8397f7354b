/*
 * Holds one protocol-buffer message with six text fields and one boolean flag, and converts it to
 * and from the binary wire format. Parsing goes through PARSER, which runs the stream constructor
 * to read tags until end of input. Serialization goes through writeTo and getSerializedSize, which
 * both skip any field left at its empty or false default. Each text field holds either a String or
 * a ByteString, and its getters convert between the two on demand and store the converted form
 * back into the field. Messages are assembled through the nested Builder, whose buildPartial
 * copies its fields into a new instance, while the shared DEFAULT_INSTANCE, with every field
 * empty, seeds newBuilder.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Immutable once built: the only writes after construction are the getters caching a converted
 * String or ByteString, so the value they return never changes.
 */
public final class RmNewHeaderReward extends GeneratedMessageV3 implements RmNewHeaderRewardOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Field numbers as used on the wire; each one times 8 plus the wire type gives the tag the
     * parser matches, so ADMINNAME 5 with wire type 2 becomes tag 42.
     */
    public static final int ADMINNAME_FIELD_NUMBER = 5;
    public static final int ADMINUID_FIELD_NUMBER = 4;
    public static final int ISADMIN_FIELD_NUMBER = 6;
    public static final int MINUTE_FIELD_NUMBER = 7;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int UID_FIELD_NUMBER = 1;
    public static final int URL_FIELD_NUMBER = 3;
    /**
     * Built with the no-argument constructor, so every text field is "" and isAdmin is false;
     * toBuilder and mergeFrom test against this exact reference.
     */
    private static final RmNewHeaderReward DEFAULT_INSTANCE = new RmNewHeaderReward();
    /**
     * parsePartialFrom does all its decoding in the stream constructor, and the inherited
     * parseFrom helpers route every byte array, ByteString and stream through here.
     */
    private static final Parser<RmNewHeaderReward> PARSER = new AbstractParser<RmNewHeaderReward>() {
        @Override
        public RmNewHeaderReward parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RmNewHeaderReward(input, extensionRegistry);
        }
    };
    /**
     * Holds either a String or a UTF-8 ByteString; it is volatile so a form cached by one thread's
     * getter is visible to other threads.
     */
    private volatile Object adminName_;
    private volatile Object adminUid_;
    private boolean isAdmin_;
    /**
     * -1 means not yet checked and 1 means initialized; no code in this class ever stores 0.
     */
    private byte memoizedIsInitialized;
    private volatile Object minute_;
    private volatile Object name_;
    private volatile Object uid_;
    private volatile Object url_;

    /**
     * Used only by Builder.buildPartial, which fills in the fields right after this call.
     */
    private RmNewHeaderReward(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Sets the proto3 defaults that writeTo treats as absent: empty strings and false.
     */
    private RmNewHeaderReward() {
        this.memoizedIsInitialized = (byte) -1;
        this.uid_ = "";
        this.name_ = "";
        this.url_ = "";
        this.adminUid_ = "";
        this.adminName_ = "";
        this.isAdmin_ = false;
        this.minute_ = "";
    }

    /**
     * Unknown tags are skipped during parsing rather than kept, so this is always the empty set
     * and re-serializing a parsed message drops any field this class does not know.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads fields in whatever order they arrive; if a field number repeats, the later value
     * overwrites the earlier one.
     */
    private RmNewHeaderReward(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        // Tag 0 marks the end of input; unrecognised tags are skipped.
        try {
            while (!done) {
                // readTag returns 0 at the end of the input, which the else branch turns into the
                // loop exit.
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag 10 is field 1 with wire type 2, length-delimited; readStringRequireUtf8
                    // throws InvalidProtocolBufferException when the bytes are not valid UTF-8.
                    if (tag == 10) {
                        this.uid_ = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        this.name_ = input.readStringRequireUtf8();
                    } else if (tag == 26) {
                        this.url_ = input.readStringRequireUtf8();
                    } else if (tag == 34) {
                        this.adminUid_ = input.readStringRequireUtf8();
                    } else if (tag == 42) {
                        this.adminName_ = input.readStringRequireUtf8();
                    } else if (tag == 48) {
                        this.isAdmin_ = input.readBool();
                    } else if (tag != 58) {
                        // The skipped bytes are thrown away, which is why getUnknownFields has
                        // nothing to report.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                    } else {
                        this.minute_ = input.readStringRequireUtf8();
                    }
                } else {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    /**
     * Descriptor held by NtCommandOuterClass; reflection-based features such as setField and
     * equality across message types look up fields through it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmNewHeaderReward_descriptor;
    }

    /**
     * Links the descriptor's fields to this class and its Builder so that the reflective accessors
     * of GeneratedMessageV3 can find the getters and setters.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmNewHeaderReward_fieldAccessorTable.ensureFieldAccessorsInitialized(RmNewHeaderReward.class,
                Builder.class);
    }

    /**
     * If the field still holds the ByteString produced by parsing, this decodes it once and stores
     * the String, so later calls skip the decoding step.
     */
    @Override
    public String getUid() {
        Object ref = this.uid_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.uid_ = s;
        return s;
    }

    /**
     * Counterpart of getUid: encodes a String once and caches the bytes, which writeTo and
     * getSerializedSize then reuse.
     */
    @Override
    public ByteString getUidBytes() {
        Object ref = this.uid_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.uid_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public String getName() {
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.name_ = s;
        return s;
    }

    @Override
    public ByteString getNameBytes() {
        Object ref = this.name_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.name_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public String getUrl() {
        Object ref = this.url_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.url_ = s;
        return s;
    }

    @Override
    public ByteString getUrlBytes() {
        Object ref = this.url_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.url_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public String getAdminUid() {
        Object ref = this.adminUid_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.adminUid_ = s;
        return s;
    }

    @Override
    public ByteString getAdminUidBytes() {
        Object ref = this.adminUid_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.adminUid_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public String getAdminName() {
        Object ref = this.adminName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.adminName_ = s;
        return s;
    }

    @Override
    public ByteString getAdminNameBytes() {
        Object ref = this.adminName_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.adminName_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    /**
     * A plain boolean is stored directly, so no caching is needed, unlike the text fields.
     */
    @Override
    public boolean getIsAdmin() {
        return this.isAdmin_;
    }

    @Override
    public String getMinute() {
        Object ref = this.minute_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.minute_ = s;
        return s;
    }

    @Override
    public ByteString getMinuteBytes() {
        Object ref = this.minute_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.minute_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    /**
     * No field is required, so the first check stores 1 and every later call returns true from the
     * cache.
     */
    @Override
    public final boolean isInitialized() {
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

    /**
     * Writes fields in ascending field-number order and leaves out any that equal the default, so
     * a message with every field empty or false serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Calling getUidBytes here, rather than testing the String, also caches the encoded form
        // that writeString then writes out.
        if (!getUidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.uid_);
        }
        if (!getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.name_);
        }
        if (!getUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.url_);
        }
        if (!getAdminUidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.adminUid_);
        }
        if (!getAdminNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.adminName_);
        }
        // false is the default for field 6 and is never written; a reader that does not find tag
        // 48 falls back to false anyway.
        boolean isAdmin = this.isAdmin_;
        if (isAdmin) {
            output.writeBool(6, isAdmin);
        }
        if (!getMinuteBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, this.minute_);
        }
    }

    /**
     * Must agree byte for byte with writeTo; it uses the same emptiness tests, so any field added
     * to one method has to be added to the other.
     */
    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the base class; because the message is immutable, a size
        // cached once stays correct.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if (!getUidBytes().isEmpty()) {
            // Example: uid "ab" costs 1 tag byte, 1 length byte and 2 data bytes, so 4; adding
            // isAdmin true, 1 tag byte and 1 value byte, brings the total to 6.
            total = 0 + GeneratedMessageV3.computeStringSize(1, this.uid_);
        }
        if (!getNameBytes().isEmpty()) {
            total += GeneratedMessageV3.computeStringSize(2, this.name_);
        }
        if (!getUrlBytes().isEmpty()) {
            total += GeneratedMessageV3.computeStringSize(3, this.url_);
        }
        if (!getAdminUidBytes().isEmpty()) {
            total += GeneratedMessageV3.computeStringSize(4, this.adminUid_);
        }
        if (!getAdminNameBytes().isEmpty()) {
            total += GeneratedMessageV3.computeStringSize(5, this.adminName_);
        }
        boolean isAdmin = this.isAdmin_;
        if (isAdmin) {
            total += CodedOutputStream.computeBoolSize(6, isAdmin);
        }
        if (!getMinuteBytes().isEmpty()) {
            total += GeneratedMessageV3.computeStringSize(7, this.minute_);
        }
        // The cached total is what lets serializers ask for the size before writing without
        // walking every field a second time.
        this.memoizedSize = total;
        return total;
    }

    /**
     * Compares field values through the getters, so a field still holding a ByteString equals one
     * holding the same text as a String.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any other type goes to the base equals, which compares by descriptor and field values
        // rather than by Java class.
        if (!(obj instanceof RmNewHeaderReward)) {
            return super.equals(obj);
        }
        RmNewHeaderReward other = (RmNewHeaderReward) obj;
        return getUid().equals(other.getUid()) && getName().equals(other.getName()) && getUrl().equals(other.getUrl()) && getAdminUid().equals(other.getAdminUid()) && getAdminName().equals(other.getAdminName()) && getIsAdmin() == other.getIsAdmin() && getMinute().equals(other.getMinute());
    }

    /**
     * 0 is the marker for not computed, so in the rare case the formula itself yields 0 it is
     * simply computed again on each call.
     */
    @Override
    public int hashCode() {
        int cached = this.memoizedHashCode;
        if (cached != 0) {
            return cached;
        }
        // For each field in number order, hash = (hash * 37 + field number) * 53 + value hash,
        // starting from 779 plus the descriptor's hash and ending with * 29 + the unknown-field
        // hash.
        int hash = ((((((((((((((((((((((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getUid().hashCode()) * 37) + 2) * 53) + getName().hashCode()) * 37) + 3) * 53) + getUrl().hashCode()) * 37) + 4) * 53) + getAdminUid().hashCode()) * 37) + 5) * 53) + getAdminName().hashCode()) * 37) + 6) * 53) + Internal.hashBoolean(getIsAdmin())) * 37) + 7) * 53) + getMinute().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-array and ByteString overloads throw InvalidProtocolBufferException directly on
     * malformed data.
     */
    public static RmNewHeaderReward parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmNewHeaderReward parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RmNewHeaderReward parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmNewHeaderReward parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads unwrap a parse failure that was caused by I/O so that callers see the
     * underlying IOException.
     */
    public static RmNewHeaderReward parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmNewHeaderReward parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, which allows several
     * messages to be read one after another from the same stream.
     */
    public static RmNewHeaderReward parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RmNewHeaderReward parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmNewHeaderReward parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmNewHeaderReward parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reflection-driven code asks an instance for a builder through this method; it returns the
     * same empty builder that newBuilder does.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * A new builder with every field at its default; no state is shared with DEFAULT_INSTANCE.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from defaults and copies only the prototype's non-empty fields and a true isAdmin,
     * which adds up to a full copy because the remaining fields are already at their defaults.
     */
    public static Builder newBuilder(RmNewHeaderReward prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * For the default instance a fresh builder is already equal, so the merge is skipped.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent builder is notified through onChanged when this nested builder is modified.
     */
    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Mutable and not synchronized; like the message, each text field holds either a String or a
     * ByteString, and build or buildPartial can be called repeatedly to produce separate messages.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RmNewHeaderRewardOrBuilder {
        private Object adminName_;
        private Object adminUid_;
        private boolean isAdmin_;
        private Object minute_;
        private Object name_;
        private Object uid_;
        private Object url_;

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmNewHeaderReward_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmNewHeaderReward_fieldAccessorTable.ensureFieldAccessorsInitialized(RmNewHeaderReward.class,
                    Builder.class);
        }

        /**
         * isAdmin_ is left at Java's default false, which matches the message default.
         */
        private Builder() {
            this.uid_ = "";
            this.name_ = "";
            this.url_ = "";
            this.adminUid_ = "";
            this.adminName_ = "";
            this.minute_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * Used when this builder is nested in another builder, which then hears about changes
         * through the parent link.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.uid_ = "";
            this.name_ = "";
            this.url_ = "";
            this.adminUid_ = "";
            this.adminName_ = "";
            this.minute_ = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Resets every field to the same defaults as the message's no-argument constructor, so
         * buildPartial afterwards yields a message equal to DEFAULT_INSTANCE.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.uid_ = "";
            this.name_ = "";
            this.url_ = "";
            this.adminUid_ = "";
            this.adminName_ = "";
            this.isAdmin_ = false;
            this.minute_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmNewHeaderReward_descriptor;
        }

        @Override
        public RmNewHeaderReward getDefaultInstanceForType() {
            return RmNewHeaderReward.getDefaultInstance();
        }

        /**
         * The isInitialized check passes every time for this message, so build never throws here
         * and returns the same result as buildPartial.
         */
        @Override
        public RmNewHeaderReward build() {
            RmNewHeaderReward result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * Copies field references rather than contents; both String and ByteString are immutable,
         * so the builder and the new message can share them.
         */
        @Override
        public RmNewHeaderReward buildPartial() {
            RmNewHeaderReward result = new RmNewHeaderReward(this);
            // The builder's field may be a String or a ByteString, and the message keeps whichever
            // form is present until one of its getters converts it.
            result.uid_ = this.uid_;
            result.name_ = this.name_;
            result.url_ = this.url_;
            result.adminUid_ = this.adminUid_;
            result.adminName_ = this.adminName_;
            result.isAdmin_ = this.isAdmin_;
            result.minute_ = this.minute_;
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

        /**
         * A message of any other type is merged field by field through the descriptor by the base
         * class.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof RmNewHeaderReward) {
                return mergeFrom((RmNewHeaderReward) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Proto3 merge rules: only non-empty strings and a true isAdmin overwrite, so merging can
         * never clear a field; a builder holding name "x" keeps it when other's name is "".
         */
        public Builder mergeFrom(RmNewHeaderReward other) {
            // Every field of the default instance is empty or false, so merging it would change
            // nothing.
            if (other == RmNewHeaderReward.getDefaultInstance()) {
                return this;
            }
            // The test goes through getUid so that a ByteString field is checked as text, but the
            // stored reference is copied as it is, in either form.
            if (!other.getUid().isEmpty()) {
                this.uid_ = other.uid_;
                onChanged();
            }
            if (!other.getName().isEmpty()) {
                this.name_ = other.name_;
                onChanged();
            }
            if (!other.getUrl().isEmpty()) {
                this.url_ = other.url_;
                onChanged();
            }
            if (!other.getAdminUid().isEmpty()) {
                this.adminUid_ = other.adminUid_;
                onChanged();
            }
            if (!other.getAdminName().isEmpty()) {
                this.adminName_ = other.adminName_;
                onChanged();
            }
            // A false flag in other is the default and leaves this builder's flag as it was.
            if (other.getIsAdmin()) {
                setIsAdmin(other.getIsAdmin());
            }
            if (!other.getMinute().isEmpty()) {
                this.minute_ = other.minute_;
                onChanged();
            }
            // Runs even when no field was copied, so the parent builder is notified after every
            // merge.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a full message from the stream and merges it; on failure, any fields decoded
         * before the error are still merged before the exception is rethrown.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RmNewHeaderReward parsedMessage = null;
            try {
                try {
                    RmNewHeaderReward parsed = (RmNewHeaderReward) RmNewHeaderReward.PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // The stream constructor attached its partly filled message to the exception;
                    // unwrapIOException rethrows a plain IOException when that was the cause.
                    parsedMessage = (RmNewHeaderReward) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable error) {
                // The outer catch sees the rethrown exception, merges what had already been
                // decoded, and then passes the same exception on.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw error;
            }
        }

        /**
         * Same caching as the message getter: a ByteString is decoded once and replaced with the
         * String.
         */
        @Override
        public String getUid() {
            Object ref = this.uid_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.uid_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getUidBytes() {
            Object ref = this.uid_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.uid_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        /**
         * Null throws a NullPointerException; an empty string is allowed and makes the field
         * absent from the serialized output.
         */
        public Builder setUid(String value) {
            Objects.requireNonNull(value);
            this.uid_ = value;
            onChanged();
            return this;
        }

        /**
         * The default instance's uid is the empty string, so this is the same as setting "".
         */
        public Builder clearUid() {
            this.uid_ = RmNewHeaderReward.getDefaultInstance().getUid();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException on bytes that are not valid UTF-8,
         * so getUid can always decode what was stored.
         */
        public Builder setUidBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.uid_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getName() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.name_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public Builder setName(String value) {
            Objects.requireNonNull(value);
            this.name_ = value;
            onChanged();
            return this;
        }

        public Builder clearName() {
            this.name_ = RmNewHeaderReward.getDefaultInstance().getName();
            onChanged();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getUrl() {
            Object ref = this.url_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.url_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.url_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public Builder setUrl(String value) {
            Objects.requireNonNull(value);
            this.url_ = value;
            onChanged();
            return this;
        }

        public Builder clearUrl() {
            this.url_ = RmNewHeaderReward.getDefaultInstance().getUrl();
            onChanged();
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.url_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getAdminUid() {
            Object ref = this.adminUid_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.adminUid_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getAdminUidBytes() {
            Object ref = this.adminUid_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.adminUid_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public Builder setAdminUid(String value) {
            Objects.requireNonNull(value);
            this.adminUid_ = value;
            onChanged();
            return this;
        }

        public Builder clearAdminUid() {
            this.adminUid_ = RmNewHeaderReward.getDefaultInstance().getAdminUid();
            onChanged();
            return this;
        }

        public Builder setAdminUidBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.adminUid_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getAdminName() {
            Object ref = this.adminName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.adminName_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getAdminNameBytes() {
            Object ref = this.adminName_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.adminName_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public Builder setAdminName(String value) {
            Objects.requireNonNull(value);
            this.adminName_ = value;
            onChanged();
            return this;
        }

        public Builder clearAdminName() {
            this.adminName_ = RmNewHeaderReward.getDefaultInstance().getAdminName();
            onChanged();
            return this;
        }

        public Builder setAdminNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.adminName_ = value;
            onChanged();
            return this;
        }

        @Override
        public boolean getIsAdmin() {
            return this.isAdmin_;
        }

        /**
         * Setting false here has the same effect on output as clearIsAdmin, because false is never
         * serialized.
         */
        public Builder setIsAdmin(boolean value) {
            this.isAdmin_ = value;
            onChanged();
            return this;
        }

        /**
         * Restores the default false, which writeTo then leaves out of the output.
         */
        public Builder clearIsAdmin() {
            this.isAdmin_ = false;
            onChanged();
            return this;
        }

        @Override
        public String getMinute() {
            Object ref = this.minute_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.minute_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getMinuteBytes() {
            Object ref = this.minute_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.minute_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public Builder setMinute(String value) {
            Objects.requireNonNull(value);
            this.minute_ = value;
            onChanged();
            return this;
        }

        public Builder clearMinute() {
            this.minute_ = RmNewHeaderReward.getDefaultInstance().getMinute();
            onChanged();
            return this;
        }

        public Builder setMinuteBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.minute_ = value;
            onChanged();
            return this;
        }

        /**
         * Returns the builder unchanged, because this class keeps no unknown fields.
         */
        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Likewise ignores the argument, so unknown fields passed in are not merged into the
         * builder.
         */
        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * The same shared instance on every call; it can be compared with == as mergeFrom and
     * toBuilder do.
     */
    public static RmNewHeaderReward getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Same parser as getParserForType; parsePartialFrom on it returns a message even if it has not
     * been checked for initialization.
     */
    public static Parser<RmNewHeaderReward> parser() {
        return PARSER;
    }

    @Override
    public Parser<RmNewHeaderReward> getParserForType() {
        return PARSER;
    }

    @Override
    public RmNewHeaderReward getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
