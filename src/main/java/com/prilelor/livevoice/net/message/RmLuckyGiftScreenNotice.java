/*
 * Holds one protobuf message with seven string fields and one int32 field (giftTabId, field 7),
 * and its Builder, and converts it to and from the protobuf wire format. Incoming bytes go through
 * the static parseFrom and parseDelimitedFrom methods to PARSER, which runs the private stream
 * constructor; that loop fills the fields tag by tag. Outgoing data goes through writeTo, and
 * getSerializedSize counts the same bytes and caches the total. Values are set on a Builder from
 * newBuilder or toBuilder and copied into a new message by build or buildPartial. Unknown fields
 * are skipped while parsing and not kept on either class.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractMessage;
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

/**
 * After construction, a message's fields change only through the getters, which swap a string
 * field between its String and ByteString forms. The text the field holds stays the same, so
 * equals, hashCode and the serialized bytes do not depend on which form is stored.
 */
public final class RmLuckyGiftScreenNotice extends GeneratedMessageV3 implements RmLuckyGiftScreenNoticeOrBuilder {
    /**
     * Field numbers from the schema. On the wire each field starts with the tag (number << 3) |
     * wireType, so field 5, a length-delimited string with wire type 2, is read as tag 42.
     */
    public static final int BUBBLEB2URL_FIELD_NUMBER = 5;
    public static final int BUBBLEURL_FIELD_NUMBER = 4;
    public static final int GIFTCOUNT_FIELD_NUMBER = 6;
    public static final int GIFTID_FIELD_NUMBER = 8;
    public static final int GIFTNAME_FIELD_NUMBER = 2;
    public static final int GIFTTABID_FIELD_NUMBER = 7;
    public static final int TIMES_FIELD_NUMBER = 3;
    public static final int USERNAME_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * All strings are "" and giftTabId is 0. getDefaultInstance returns it, newBuilder starts from
     * it, clearX methods copy their empty value from it, and Builder.mergeFrom returns at once
     * when given it.
     */
    private static final RmLuckyGiftScreenNotice DEFAULT_INSTANCE = new RmLuckyGiftScreenNotice();
    /**
     * parsePartialFrom only runs the stream constructor. The inherited parseFrom methods of
     * AbstractParser also check isInitialized, which passes here because the message has no
     * required fields.
     */
    private static final Parser<RmLuckyGiftScreenNotice> PARSER = new AbstractParser<RmLuckyGiftScreenNotice>() {
        public RmLuckyGiftScreenNotice parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RmLuckyGiftScreenNotice(input, extensionRegistry);
        }
    };
    /**
     * Cached result of isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Each volatile Object string field holds either a String or a UTF-8 ByteString, whichever
     * form a getter last produced.
     */
    private volatile Object bubbleB2Url_;
    private volatile Object bubbleUrl_;
    private volatile Object giftCount_;
    private volatile Object giftId_;
    private volatile Object giftName_;
    /**
     * Plain int with default 0. Because of that default, writeTo and getSerializedSize leave it
     * off the wire when it is 0.
     */
    private int giftTabId_;
    private volatile Object times_;
    private volatile Object userName_;

    /**
     * Used only by Builder.buildPartial, which fills in every field right after this constructor
     * returns.
     */
    private RmLuckyGiftScreenNotice(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Sets every field to its default. The stream constructor starts here, so a field missing from
     * the input reads back as "" or 0.
     */
    private RmLuckyGiftScreenNotice() {
        this.memoizedIsInitialized = (byte) -1;
        this.userName_ = "";
        this.giftName_ = "";
        this.times_ = "";
        this.bubbleUrl_ = "";
        this.bubbleB2Url_ = "";
        this.giftCount_ = "";
        this.giftTabId_ = 0;
        this.giftId_ = "";
    }

    /**
     * Always returns the empty set, because the parse loop skips unknown tags instead of storing
     * them.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until the stream ends. Every known tag overwrites its field, so if the same field
     * number appears twice, the later value wins.
     */
    private RmLuckyGiftScreenNotice(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // readTag returns 0 at the end of the input, which falls through to done =
                    // true.
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 10 is (1 << 3) | 2: field 1, length-delimited. The other string tags
                        // follow the same pattern, for example 18 for field 2 and 66 for field 8.
                        if (tag == 10) {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8, so every ByteString stored by parsing can be
                            // decoded later without loss.
                            this.userName_ = input.readStringRequireUtf8();
                            continue;
                        } else if (tag == 18) {
                            this.giftName_ = input.readStringRequireUtf8();
                            continue;
                        } else if (tag == 26) {
                            this.times_ = input.readStringRequireUtf8();
                            continue;
                        } else if (tag == 34) {
                            this.bubbleUrl_ = input.readStringRequireUtf8();
                            continue;
                        } else if (tag == 42) {
                            this.bubbleB2Url_ = input.readStringRequireUtf8();
                            continue;
                        } else if (tag == 50) {
                            this.giftCount_ = input.readStringRequireUtf8();
                            continue;
                        } else if (tag == 56) {
                            // Tag 56 is (7 << 3) | 0: field 7 as a varint. readInt32 keeps the low
                            // 32 bits of that varint.
                            this.giftTabId_ = input.readInt32();
                            continue;
                        } else if (tag == 66) {
                            this.giftId_ = input.readStringRequireUtf8();
                            continue;
                        } else if (input.skipField(tag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the fields read so far to the exception, so Builder.mergeFrom can
                    // still merge them before it rethrows.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Any other IOException from the stream is wrapped so callers see one
                    // exception type, with the partial message attached as well.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Runs for any Throwable, so the instance is finalized the same way whether
                // parsing ends normally or with an error.
                makeExtensionsImmutable();
                throw th;
            }
        }
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmLuckyGiftScreenNotice_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmLuckyGiftScreenNotice_fieldAccessorTable.ensureFieldAccessorsInitialized(RmLuckyGiftScreenNotice.class, Builder.class);
    }

    /**
     * If the field holds a ByteString, it is decoded once and the String replaces it, so later
     * calls return the cached String. For example, bytes 61 62 become "ab" on the first call and
     * the same String on every call after that.
     */
    public String getUserName() {
        Object ref = this.userName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.userName_ = s;
        return s;
    }

    /**
     * Does the reverse of getUserName: it encodes a String to UTF-8 once and keeps the ByteString.
     * writeTo and getSerializedSize call it before writing, so the field then holds ready-encoded
     * bytes.
     */
    public ByteString getUserNameBytes() {
        Object ref = this.userName_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.userName_ = b;
        return b;
    }

    /**
     * Same lazy String/ByteString caching as getUserName, for field 2.
     */
    public String getGiftName() {
        Object ref = this.giftName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.giftName_ = s;
        return s;
    }

    public ByteString getGiftNameBytes() {
        Object ref = this.giftName_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.giftName_ = b;
        return b;
    }

    /**
     * Field 3. It is stored as text, so any numeric meaning has to be parsed by the caller.
     */
    public String getTimes() {
        Object ref = this.times_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.times_ = s;
        return s;
    }

    public ByteString getTimesBytes() {
        Object ref = this.times_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.times_ = b;
        return b;
    }

    public String getBubbleUrl() {
        Object ref = this.bubbleUrl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.bubbleUrl_ = s;
        return s;
    }

    public ByteString getBubbleUrlBytes() {
        Object ref = this.bubbleUrl_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.bubbleUrl_ = b;
        return b;
    }

    public String getBubbleB2Url() {
        Object ref = this.bubbleB2Url_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.bubbleB2Url_ = s;
        return s;
    }

    public ByteString getBubbleB2UrlBytes() {
        Object ref = this.bubbleB2Url_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.bubbleB2Url_ = b;
        return b;
    }

    /**
     * Field 6. Like times, it is stored as text, so it has no int range of its own.
     */
    public String getGiftCount() {
        Object ref = this.giftCount_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.giftCount_ = s;
        return s;
    }

    public ByteString getGiftCountBytes() {
        Object ref = this.giftCount_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.giftCount_ = b;
        return b;
    }

    /**
     * Returns 0 both when field 7 was absent and when it was sent as 0, because the two cases
     * cannot be told apart.
     */
    public int getGiftTabId() {
        return this.giftTabId_;
    }

    public String getGiftId() {
        Object ref = this.giftId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.giftId_ = s;
        return s;
    }

    public ByteString getGiftIdBytes() {
        Object ref = this.giftId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.giftId_ = b;
        return b;
    }

    /**
     * There are no required fields, so the first call stores 1 and returns true. Every later call
     * returns from the cache.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in ascending field-number order and skips any string that is empty. Each
     * getXBytes check caches the encoded form, so writeString then writes those same bytes without
     * encoding the text again.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getUserNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.userName_);
        }
        if (!getGiftNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.giftName_);
        }
        if (!getTimesBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.times_);
        }
        if (!getBubbleUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.bubbleUrl_);
        }
        if (!getBubbleB2UrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.bubbleB2Url_);
        }
        if (!getGiftCountBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, this.giftCount_);
        }
        // Only a nonzero giftTabId is written. A negative value is sign-extended by writeInt32 to
        // a 10-byte varint.
        if (this.giftTabId_ != 0) {
            output.writeInt32(7, this.giftTabId_);
        }
        if (!getGiftIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, this.giftId_);
        }
    }

    /**
     * memoizedSize holds -1 until it is computed once. Example: userName "ab" adds 1 tag byte + 1
     * length byte + 2 data bytes = 4, and giftTabId 300 adds 1 tag byte + 2 varint bytes = 3, for
     * a total of 7. The cache is only valid because the message's values do not change after it is
     * built.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!getUserNameBytes().isEmpty()) {
            // The first field starts from 0, and each later field adds to the running total.
            size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.userName_);
        }
        if (!getGiftNameBytes().isEmpty()) {
            size2 += GeneratedMessageV3.computeStringSize(2, this.giftName_);
        }
        if (!getTimesBytes().isEmpty()) {
            size2 += GeneratedMessageV3.computeStringSize(3, this.times_);
        }
        if (!getBubbleUrlBytes().isEmpty()) {
            size2 += GeneratedMessageV3.computeStringSize(4, this.bubbleUrl_);
        }
        if (!getBubbleB2UrlBytes().isEmpty()) {
            size2 += GeneratedMessageV3.computeStringSize(5, this.bubbleB2Url_);
        }
        if (!getGiftCountBytes().isEmpty()) {
            size2 += GeneratedMessageV3.computeStringSize(6, this.giftCount_);
        }
        int i = this.giftTabId_;
        if (i != 0) {
            size2 += CodedOutputStream.computeInt32Size(7, i);
        }
        if (!getGiftIdBytes().isEmpty()) {
            size2 += GeneratedMessageV3.computeStringSize(8, this.giftId_);
        }
        this.memoizedSize = size2;
        return size2;
    }

    /**
     * Compares all eight fields by value and stops at the first one that differs. An object of
     * another type is passed to the inherited equals.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RmLuckyGiftScreenNotice)) {
            return super.equals(obj);
        }
        RmLuckyGiftScreenNotice other = (RmLuckyGiftScreenNotice) obj;
        // The comparison uses decoded Strings, so a message holding ByteString "ab" equals one
        // holding String "ab".
        boolean z = getUserName().equals(other.getUserName()) && getGiftName().equals(other.getGiftName());
        boolean result = z;
        if (z) {
            result = getTimes().equals(other.getTimes());
        }
        boolean result2 = result;
        if (result2) {
            result2 = getBubbleUrl().equals(other.getBubbleUrl());
        }
        boolean result3 = result2;
        if (result3) {
            result3 = getBubbleB2Url().equals(other.getBubbleB2Url());
        }
        boolean result4 = result3;
        if (result4) {
            result4 = getGiftCount().equals(other.getGiftCount());
        }
        boolean result5 = result4;
        if (result5) {
            result5 = getGiftTabId() == other.getGiftTabId();
        }
        boolean result6 = result5;
        if (!result6) {
            return result6;
        }
        return getGiftId().equals(other.getGiftId());
    }

    /**
     * memoizedHashCode is 0 until computed. If the computed hash is itself 0, it is recomputed on
     * every call.
     */
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Starts from the descriptor's hash. For each field, the hash is multiplied by 37 and the
        // field number added, then multiplied by 53 and the field's value hash added, so the same
        // value in a different field gives a different result.
        int hash = ((779 + getDescriptorForType().hashCode()) * 37) + 1;
        int hash2 = getUserName().hashCode();
        int hash3 = (((((((((((((((((((((((((((hash * 53) + hash2) * 37) + 2) * 53) + getGiftName().hashCode()) * 37) + 3) * 53) + getTimes().hashCode()) * 37) + 4) * 53) + getBubbleUrl().hashCode()) * 37) + 5) * 53) + getBubbleB2Url().hashCode()) * 37) + 6) * 53) + getGiftCount().hashCode()) * 37) + 7) * 53) + getGiftTabId()) * 37) + 8;
        int hash4 = getGiftId().hashCode();
        // The unknown-field set is mixed in last. Because getUnknownFields always returns an empty
        // set, messages with equal fields still get equal hashes.
        int hash5 = (((hash3 * 53) + hash4) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash5;
        return hash5;
    }

    /**
     * Parses the whole ByteString as one message. Malformed input throws
     * InvalidProtocolBufferException.
     */
    public static RmLuckyGiftScreenNotice parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmLuckyGiftScreenNotice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Same as the ByteString form, reading from a byte array.
     */
    public static RmLuckyGiftScreenNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmLuckyGiftScreenNotice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message. parseWithIOException rethrows a wrapped
     * IOException from the stream as the original IOException.
     */
    public static RmLuckyGiftScreenNotice parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmLuckyGiftScreenNotice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static RmLuckyGiftScreenNotice parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RmLuckyGiftScreenNotice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from an existing CodedInputStream up to its end or an end-group tag, leaving the
     * stream positioned after what was consumed.
     */
    public static RmLuckyGiftScreenNotice parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmLuckyGiftScreenNotice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Returns an empty Builder, because toBuilder on DEFAULT_INSTANCE skips the merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Non-empty fields and a nonzero giftTabId are copied from the prototype. Its other fields
     * keep their defaults, which gives the same values anyway.
     */
    public static Builder newBuilder(RmLuckyGiftScreenNotice prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Copies this message's non-default fields into a new Builder. Changes to that Builder never
     * affect this instance.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a Builder attached to a parent builder, so that onChanged calls on it are reported
     * to that parent.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Mutable holder for the same eight fields. The string fields are not volatile here, because a
     * Builder is filled and built on one thread before its message is shared.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RmLuckyGiftScreenNoticeOrBuilder {
        private Object bubbleB2Url_;
        private Object bubbleUrl_;
        private Object giftCount_;
        private Object giftId_;
        private Object giftName_;
        private int giftTabId_;
        private Object times_;
        private Object userName_;

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmLuckyGiftScreenNotice_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmLuckyGiftScreenNotice_fieldAccessorTable.ensureFieldAccessorsInitialized(RmLuckyGiftScreenNotice.class, Builder.class);
        }

        /**
         * Starts every field at the same defaults as DEFAULT_INSTANCE.
         */
        private Builder() {
            this.userName_ = "";
            this.giftName_ = "";
            this.times_ = "";
            this.bubbleUrl_ = "";
            this.bubbleB2Url_ = "";
            this.giftCount_ = "";
            this.giftTabId_ = 0;
            this.giftId_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.userName_ = "";
            this.giftName_ = "";
            this.times_ = "";
            this.bubbleUrl_ = "";
            this.bubbleB2Url_ = "";
            this.giftCount_ = "";
            this.giftTabId_ = 0;
            this.giftId_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * Only reads the flag. The message has no nested message fields, so there are no field
         * builders to create.
         */
        private void maybeForceBuilderInitialization() {
            boolean unused = RmLuckyGiftScreenNotice.alwaysUseFieldBuilders;
        }

        /**
         * Resets every field to its default after the superclass clear, and returns this so calls
         * can be chained.
         */
        public Builder clear() {
            super.clear();
            this.userName_ = "";
            this.giftName_ = "";
            this.times_ = "";
            this.bubbleUrl_ = "";
            this.bubbleB2Url_ = "";
            this.giftCount_ = "";
            this.giftTabId_ = 0;
            this.giftId_ = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmLuckyGiftScreenNotice_descriptor;
        }

        public RmLuckyGiftScreenNotice getDefaultInstanceForType() {
            return RmLuckyGiftScreenNotice.getDefaultInstance();
        }

        /**
         * isInitialized on the new message always returns true here, so the exception branch is
         * never taken and build returns the same result as buildPartial.
         */
        public RmLuckyGiftScreenNotice build() {
            RmLuckyGiftScreenNotice result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * Copies each field's current String or ByteString reference into a new message. Both
         * objects are immutable, so the Builder can keep changing its fields without affecting the
         * message.
         */
        public RmLuckyGiftScreenNotice buildPartial() {
            RmLuckyGiftScreenNotice result = new RmLuckyGiftScreenNotice(this);
            result.userName_ = this.userName_;
            result.giftName_ = this.giftName_;
            result.times_ = this.times_;
            result.bubbleUrl_ = this.bubbleUrl_;
            result.bubbleB2Url_ = this.bubbleB2Url_;
            result.giftCount_ = this.giftCount_;
            result.giftTabId_ = this.giftTabId_;
            result.giftId_ = this.giftId_;
            // Tells the parent builder, if any, that a message was produced.
            onBuilt();
            return result;
        }

        public Builder clone() {
            return (Builder) super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * A message of this type takes the typed merge below. Any other Message goes to the
         * inherited descriptor-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof RmLuckyGiftScreenNotice) {
                return mergeFrom((RmLuckyGiftScreenNotice) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-default values overwrite this builder. Example: if this builder holds userName
         * "a" and the other message holds "", the builder still holds "a" afterward. A value of 0
         * in giftTabId is likewise ignored.
         */
        public Builder mergeFrom(RmLuckyGiftScreenNotice other) {
            if (other == RmLuckyGiftScreenNotice.getDefaultInstance()) {
                return this;
            }
            // The check uses the decoded String, but the raw field is copied, so a ByteString
            // stays a ByteString.
            if (!other.getUserName().isEmpty()) {
                this.userName_ = other.userName_;
                onChanged();
            }
            if (!other.getGiftName().isEmpty()) {
                this.giftName_ = other.giftName_;
                onChanged();
            }
            if (!other.getTimes().isEmpty()) {
                this.times_ = other.times_;
                onChanged();
            }
            if (!other.getBubbleUrl().isEmpty()) {
                this.bubbleUrl_ = other.bubbleUrl_;
                onChanged();
            }
            if (!other.getBubbleB2Url().isEmpty()) {
                this.bubbleB2Url_ = other.bubbleB2Url_;
                onChanged();
            }
            if (!other.getGiftCount().isEmpty()) {
                this.giftCount_ = other.giftCount_;
                onChanged();
            }
            // This goes through setGiftTabId, which also calls onChanged.
            if (other.getGiftTabId() != 0) {
                setGiftTabId(other.getGiftTabId());
            }
            if (!other.getGiftId().isEmpty()) {
                this.giftId_ = other.giftId_;
                onChanged();
            }
            // Reported even when no field changed, so the parent builder is always notified after
            // a merge.
            onChanged();
            return this;
        }

        /**
         * No required fields, so the Builder can always be built.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * On success, the parsed message is merged field by field using the typed mergeFrom rules,
         * so empty strings and 0 in the input do not erase existing values.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RmLuckyGiftScreenNotice parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (RmLuckyGiftScreenNotice) e.getUnfinishedMessage();
                // The finally block runs before this exception leaves the method, so fields read
                // before the error are already merged into the builder. A wrapped plain
                // IOException is unwrapped and rethrown as itself.
                throw e.unwrapIOException();
            } finally {
                // parsedMessage can be null when the error carried no partial message, and then
                // nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public String getUserName() {
            Object ref = this.userName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.userName_ = s;
            return s;
        }

        public ByteString getUserNameBytes() {
            Object ref = this.userName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.userName_ = b;
            return b;
        }

        /**
         * A null value throws NullPointerException and leaves the field unchanged. An empty string
         * is accepted, but it is not written to the wire.
         */
        public Builder setUserName(String value) {
            if (value != null) {
                this.userName_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Copies "" from DEFAULT_INSTANCE, which gives the same result as setUserName("").
         */
        public Builder clearUserName() {
            this.userName_ = RmLuckyGiftScreenNotice.getDefaultInstance().getUserName();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 rejects malformed UTF-8 before it is stored, which keeps the later
         * String conversion lossless.
         */
        public Builder setUserNameBytes(ByteString value) {
            if (value != null) {
                RmLuckyGiftScreenNotice.checkByteStringIsUtf8(value);
                this.userName_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public String getGiftName() {
            Object ref = this.giftName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.giftName_ = s;
            return s;
        }

        public ByteString getGiftNameBytes() {
            Object ref = this.giftName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.giftName_ = b;
            return b;
        }

        /**
         * Same null rule as setUserName. The String is stored unchanged and is encoded only when
         * its bytes are first needed.
         */
        public Builder setGiftName(String value) {
            if (value != null) {
                this.giftName_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearGiftName() {
            this.giftName_ = RmLuckyGiftScreenNotice.getDefaultInstance().getGiftName();
            onChanged();
            return this;
        }

        public Builder setGiftNameBytes(ByteString value) {
            if (value != null) {
                RmLuckyGiftScreenNotice.checkByteStringIsUtf8(value);
                this.giftName_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public String getTimes() {
            Object ref = this.times_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.times_ = s;
            return s;
        }

        public ByteString getTimesBytes() {
            Object ref = this.times_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.times_ = b;
            return b;
        }

        /**
         * Stores the text as given, with no check of its format.
         */
        public Builder setTimes(String value) {
            if (value != null) {
                this.times_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearTimes() {
            this.times_ = RmLuckyGiftScreenNotice.getDefaultInstance().getTimes();
            onChanged();
            return this;
        }

        public Builder setTimesBytes(ByteString value) {
            if (value != null) {
                RmLuckyGiftScreenNotice.checkByteStringIsUtf8(value);
                this.times_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public String getBubbleUrl() {
            Object ref = this.bubbleUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.bubbleUrl_ = s;
            return s;
        }

        public ByteString getBubbleUrlBytes() {
            Object ref = this.bubbleUrl_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.bubbleUrl_ = b;
            return b;
        }

        public Builder setBubbleUrl(String value) {
            if (value != null) {
                this.bubbleUrl_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearBubbleUrl() {
            this.bubbleUrl_ = RmLuckyGiftScreenNotice.getDefaultInstance().getBubbleUrl();
            onChanged();
            return this;
        }

        public Builder setBubbleUrlBytes(ByteString value) {
            if (value != null) {
                RmLuckyGiftScreenNotice.checkByteStringIsUtf8(value);
                this.bubbleUrl_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public String getBubbleB2Url() {
            Object ref = this.bubbleB2Url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.bubbleB2Url_ = s;
            return s;
        }

        public ByteString getBubbleB2UrlBytes() {
            Object ref = this.bubbleB2Url_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.bubbleB2Url_ = b;
            return b;
        }

        public Builder setBubbleB2Url(String value) {
            if (value != null) {
                this.bubbleB2Url_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearBubbleB2Url() {
            this.bubbleB2Url_ = RmLuckyGiftScreenNotice.getDefaultInstance().getBubbleB2Url();
            onChanged();
            return this;
        }

        public Builder setBubbleB2UrlBytes(ByteString value) {
            if (value != null) {
                RmLuckyGiftScreenNotice.checkByteStringIsUtf8(value);
                this.bubbleB2Url_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public String getGiftCount() {
            Object ref = this.giftCount_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.giftCount_ = s;
            return s;
        }

        public ByteString getGiftCountBytes() {
            Object ref = this.giftCount_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.giftCount_ = b;
            return b;
        }

        /**
         * Stored as text with no numeric check, so for example "10" and "010" are different
         * values.
         */
        public Builder setGiftCount(String value) {
            if (value != null) {
                this.giftCount_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearGiftCount() {
            this.giftCount_ = RmLuckyGiftScreenNotice.getDefaultInstance().getGiftCount();
            onChanged();
            return this;
        }

        public Builder setGiftCountBytes(ByteString value) {
            if (value != null) {
                RmLuckyGiftScreenNotice.checkByteStringIsUtf8(value);
                this.giftCount_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public int getGiftTabId() {
            return this.giftTabId_;
        }

        /**
         * Accepts any int. A value of 0 is stored but not serialized, and a negative value takes
         * 10 bytes on the wire.
         */
        public Builder setGiftTabId(int value) {
            this.giftTabId_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to 0, after which writeTo leaves field 7 out.
         */
        public Builder clearGiftTabId() {
            this.giftTabId_ = 0;
            onChanged();
            return this;
        }

        public String getGiftId() {
            Object ref = this.giftId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.giftId_ = s;
            return s;
        }

        public ByteString getGiftIdBytes() {
            Object ref = this.giftId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.giftId_ = b;
            return b;
        }

        public Builder setGiftId(String value) {
            if (value != null) {
                this.giftId_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearGiftId() {
            this.giftId_ = RmLuckyGiftScreenNotice.getDefaultInstance().getGiftId();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as the other Bytes setters, applied to field 8.
         */
        public Builder setGiftIdBytes(ByteString value) {
            if (value != null) {
                RmLuckyGiftScreenNotice.checkByteStringIsUtf8(value);
                this.giftId_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Returns this and keeps nothing, matching the message, whose getUnknownFields is always
         * empty.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Also drops the given set, so unknown fields from another message are never carried over.
         */
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * The same shared instance on every call. Compare against it to spot an empty message, as
     * Builder.mergeFrom does.
     */
    public static RmLuckyGiftScreenNotice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public RmLuckyGiftScreenNotice getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Exposes PARSER so callers can parse through the generic Parser interface.
     */
    public static Parser<RmLuckyGiftScreenNotice> parser() {
        return PARSER;
    }

    public Parser<RmLuckyGiftScreenNotice> getParserForType() {
        return PARSER;
    }
}
