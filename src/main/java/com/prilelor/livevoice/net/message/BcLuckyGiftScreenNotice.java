/*
 * Holds one notice message of eight fields: seven UTF-8 text fields and one int32 field, at field
 * numbers 1 to 8, and converts it to and from the protobuf binary format. Values are gathered in
 * the mutable Builder and copied by buildPartial into an immutable message. PARSER decodes bytes
 * through the private stream constructor, while writeTo and getSerializedSize encode them back.
 * Each text field holds either a String or a ByteString, and each getter converts between the two
 * on demand and caches the result. Empty strings and zero count as unset: they are never written,
 * and merges never copy them.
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
import java.util.Objects;

public final class BcLuckyGiftScreenNotice extends GeneratedMessageV3 implements BcLuckyGiftScreenNoticeOrBuilder {
    /**
     * Each field number sets the wire tag used in parsing and writing: tag = number * 8 + wire
     * type. For example, USERNAME (1) with length-delimited type 2 gives tag 10, and GIFTTABID (7)
     * with varint type 0 gives tag 56.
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
     * Assigned once in the static block, with every text field set to "" and giftTabId_ set to 0.
     * toBuilder and the typed mergeFrom compare against it by identity to take shortcuts.
     */
    private static final BcLuckyGiftScreenNotice DEFAULT_INSTANCE;
    /**
     * Its parsePartialFrom builds a new message through the stream constructor on each call, so it
     * keeps no state between parses.
     */
    private static final Parser<BcLuckyGiftScreenNotice> PARSER;
    /**
     * Each volatile Object text field holds either a String or a ByteString with the same text,
     * and the getters swap which one is stored. Because both forms are equal in content, a thread
     * that reads either form gets the same value.
     */
    private volatile Object bubbleB2Url_;
    private volatile Object bubbleUrl_;
    private volatile Object giftCount_;
    private volatile Object giftId_;
    private volatile Object giftName_;
    /**
     * Stored as a plain int; 0 is both the default and the value that writeTo and
     * getSerializedSize leave out.
     */
    private int giftTabId_;
    /**
     * -1 means not yet checked and 1 means initialized; isInitialized fills it in on its first
     * call.
     */
    private byte memoizedIsInitialized;
    private volatile Object times_;
    private volatile Object userName_;

    /**
     * Sets every field to its default. It is used both for DEFAULT_INSTANCE and as the first step
     * of the parsing constructor, so any field absent from the input keeps "" or 0.
     */
    private BcLuckyGiftScreenNotice() {
        this.memoizedIsInitialized = -1;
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
     * Field values are not read from the builder here; buildPartial assigns them right after this
     * returns.
     */
    private BcLuckyGiftScreenNotice(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcLuckyGiftScreenNotice_descriptor;
    }

    public static BcLuckyGiftScreenNotice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Goes through toBuilder on the default instance, which returns a new Builder with all
     * defaults and skips the merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Because the copy goes through the typed mergeFrom, only the prototype's non-empty strings
     * and non-zero giftTabId are carried over. Since the starting builder is all defaults, the
     * result still matches the prototype.
     */
    public static Builder newBuilder(BcLuckyGiftScreenNotice prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * A mutable copy of the message's fields, with the same String-or-ByteString storage. Every
     * setter and clear method calls onChanged. Setters replace references instead of changing the
     * objects they point to, so a message already built does not see later edits.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BcLuckyGiftScreenNoticeOrBuilder {
        private Object bubbleB2Url_;
        private Object bubbleUrl_;
        private Object giftCount_;
        private Object giftId_;
        private Object giftName_;
        private int giftTabId_;
        private Object times_;
        private Object userName_;

        /**
         * Sets only the text fields; giftTabId_ keeps Java's default of 0.
         */
        private Builder() {
            this.userName_ = "";
            this.giftName_ = "";
            this.times_ = "";
            this.bubbleUrl_ = "";
            this.bubbleB2Url_ = "";
            this.giftCount_ = "";
            this.giftId_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * Same defaults as the no-argument constructor, but registered under a parent builder for
         * change notification.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.userName_ = "";
            this.giftName_ = "";
            this.times_ = "";
            this.bubbleUrl_ = "";
            this.bubbleB2Url_ = "";
            this.giftCount_ = "";
            this.giftId_ = "";
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcLuckyGiftScreenNotice_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // no nested message fields need builders
            }
        }

        @Override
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

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcLuckyGiftScreenNotice_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcLuckyGiftScreenNotice_fieldAccessorTable.ensureFieldAccessorsInitialized(BcLuckyGiftScreenNotice.class, Builder.class);
        }

        @Override
        public BcLuckyGiftScreenNotice getDefaultInstanceForType() {
            return BcLuckyGiftScreenNotice.getDefaultInstance();
        }

        @Override
        public BcLuckyGiftScreenNotice build() {
            // The message's isInitialized returns true on every path shown, so build returns what
            // buildPartial produced.
            BcLuckyGiftScreenNotice result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public BcLuckyGiftScreenNotice buildPartial() {
            // Copies the stored references as they are, whether String or ByteString, without
            // converting or validating them.
            BcLuckyGiftScreenNotice result = new BcLuckyGiftScreenNotice(this);
            result.userName_ = this.userName_;
            result.giftName_ = this.giftName_;
            result.times_ = this.times_;
            result.bubbleUrl_ = this.bubbleUrl_;
            result.bubbleB2Url_ = this.bubbleB2Url_;
            result.giftCount_ = this.giftCount_;
            result.giftTabId_ = this.giftTabId_;
            result.giftId_ = this.giftId_;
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
            if (other instanceof BcLuckyGiftScreenNotice) {
                return mergeFrom((BcLuckyGiftScreenNotice) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(BcLuckyGiftScreenNotice other) {
            // Merging the default instance would copy nothing, so it returns at once without
            // calling onChanged.
            if (other == BcLuckyGiftScreenNotice.getDefaultInstance()) {
                return this;
            }
            // Only non-empty values replace what the builder holds. For example, a builder with
            // userName "a" merged with a message holding userName "" and giftName "b" ends with
            // userName "a" and giftName "b". The raw stored object is copied, so a ByteString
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
            // Zero is skipped like an empty string, so a merge can never reset giftTabId to 0;
            // only clearGiftTabId or setGiftTabId(0) can do that.
            if (other.getGiftTabId() != 0) {
                setGiftTabId(other.getGiftTabId());
            }
            if (!other.getGiftId().isEmpty()) {
                this.giftId_ = other.giftId_;
                onChanged();
            }
            // Called even when no field was copied, so listeners are notified on every merge that
            // gets past the default-instance check.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Parses a whole message from the stream and then merges it into this builder.
            BcLuckyGiftScreenNotice parsedMessage = null;
            try {
                parsedMessage = BcLuckyGiftScreenNotice.PARSER.parsePartialFrom(input, extensionRegistry);
                return this;
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the fields read before the error are recovered from the
                // exception. The finally block still merges them into this builder before the
                // IOException is rethrown.
                parsedMessage = (BcLuckyGiftScreenNotice) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        }

        @Override
        public String getUserName() {
            Object ref = this.userName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.userName_ = s;
            return s;
        }

        @Override
        public ByteString getUserNameBytes() {
            Object ref = this.userName_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.userName_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public Builder setUserName(String value) {
            // A null value throws NullPointerException before any state changes.
            Objects.requireNonNull(value);
            this.userName_ = value;
            onChanged();
            return this;
        }

        public Builder clearUserName() {
            // Resets to the default instance's value, which is "".
            this.userName_ = BcLuckyGiftScreenNotice.getDefaultInstance().getUserName();
            onChanged();
            return this;
        }

        public Builder setUserNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Throws IllegalArgumentException when the bytes are not valid UTF-8, so the field
            // never holds text that getUserName could not decode faithfully.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.userName_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getGiftName() {
            Object ref = this.giftName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.giftName_ = s;
            return s;
        }

        @Override
        public ByteString getGiftNameBytes() {
            Object ref = this.giftName_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.giftName_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public Builder setGiftName(String value) {
            Objects.requireNonNull(value);
            this.giftName_ = value;
            onChanged();
            return this;
        }

        public Builder clearGiftName() {
            this.giftName_ = BcLuckyGiftScreenNotice.getDefaultInstance().getGiftName();
            onChanged();
            return this;
        }

        public Builder setGiftNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.giftName_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getTimes() {
            Object ref = this.times_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.times_ = s;
            return s;
        }

        @Override
        public ByteString getTimesBytes() {
            Object ref = this.times_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.times_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public Builder setTimes(String value) {
            Objects.requireNonNull(value);
            this.times_ = value;
            onChanged();
            return this;
        }

        public Builder clearTimes() {
            this.times_ = BcLuckyGiftScreenNotice.getDefaultInstance().getTimes();
            onChanged();
            return this;
        }

        public Builder setTimesBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.times_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getBubbleUrl() {
            Object ref = this.bubbleUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.bubbleUrl_ = s;
            return s;
        }

        @Override
        public ByteString getBubbleUrlBytes() {
            Object ref = this.bubbleUrl_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.bubbleUrl_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null; the string is stored without any format check.
         */
        public Builder setBubbleUrl(String value) {
            Objects.requireNonNull(value);
            this.bubbleUrl_ = value;
            onChanged();
            return this;
        }

        public Builder clearBubbleUrl() {
            this.bubbleUrl_ = BcLuckyGiftScreenNotice.getDefaultInstance().getBubbleUrl();
            onChanged();
            return this;
        }

        public Builder setBubbleUrlBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.bubbleUrl_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getBubbleB2Url() {
            Object ref = this.bubbleB2Url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.bubbleB2Url_ = s;
            return s;
        }

        @Override
        public ByteString getBubbleB2UrlBytes() {
            Object ref = this.bubbleB2Url_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.bubbleB2Url_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public Builder setBubbleB2Url(String value) {
            Objects.requireNonNull(value);
            this.bubbleB2Url_ = value;
            onChanged();
            return this;
        }

        public Builder clearBubbleB2Url() {
            this.bubbleB2Url_ = BcLuckyGiftScreenNotice.getDefaultInstance().getBubbleB2Url();
            onChanged();
            return this;
        }

        public Builder setBubbleB2UrlBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.bubbleB2Url_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getGiftCount() {
            Object ref = this.giftCount_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.giftCount_ = s;
            return s;
        }

        @Override
        public ByteString getGiftCountBytes() {
            Object ref = this.giftCount_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.giftCount_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public Builder setGiftCount(String value) {
            Objects.requireNonNull(value);
            this.giftCount_ = value;
            onChanged();
            return this;
        }

        public Builder clearGiftCount() {
            this.giftCount_ = BcLuckyGiftScreenNotice.getDefaultInstance().getGiftCount();
            onChanged();
            return this;
        }

        public Builder setGiftCountBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.giftCount_ = value;
            onChanged();
            return this;
        }

        @Override
        public int getGiftTabId() {
            return this.giftTabId_;
        }

        /**
         * Accepts any int, negatives included. Note that 0 is never serialized and is ignored by
         * merges.
         */
        public Builder setGiftTabId(int value) {
            this.giftTabId_ = value;
            onChanged();
            return this;
        }

        public Builder clearGiftTabId() {
            this.giftTabId_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getGiftId() {
            Object ref = this.giftId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.giftId_ = s;
            return s;
        }

        @Override
        public ByteString getGiftIdBytes() {
            Object ref = this.giftId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.giftId_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public Builder setGiftId(String value) {
            Objects.requireNonNull(value);
            this.giftId_ = value;
            onChanged();
            return this;
        }

        public Builder clearGiftId() {
            this.giftId_ = BcLuckyGiftScreenNotice.getDefaultInstance().getGiftId();
            onChanged();
            return this;
        }

        public Builder setGiftIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.giftId_ = value;
            onChanged();
            return this;
        }

        // Unknown fields are not kept by this message.
        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }
    }

    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Returns the shared stateless parser that the parseFrom methods below also use.
     */
    public static Parser<BcLuckyGiftScreenNotice> parser() {
        return PARSER;
    }

    @Override
    public Parser<BcLuckyGiftScreenNotice> getParserForType() {
        return PARSER;
    }

    @Override
    public BcLuckyGiftScreenNotice getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public String getUserName() {
        Object ref = this.userName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.userName_ = s;
        return s;
    }

    @Override
    public ByteString getUserNameBytes() {
        Object ref = this.userName_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.userName_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public String getGiftName() {
        Object ref = this.giftName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.giftName_ = s;
        return s;
    }

    @Override
    public ByteString getGiftNameBytes() {
        Object ref = this.giftName_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.giftName_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public String getTimes() {
        Object ref = this.times_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.times_ = s;
        return s;
    }

    @Override
    public ByteString getTimesBytes() {
        Object ref = this.times_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.times_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public String getBubbleUrl() {
        Object ref = this.bubbleUrl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.bubbleUrl_ = s;
        return s;
    }

    @Override
    public ByteString getBubbleUrlBytes() {
        Object ref = this.bubbleUrl_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.bubbleUrl_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public String getBubbleB2Url() {
        Object ref = this.bubbleB2Url_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.bubbleB2Url_ = s;
        return s;
    }

    @Override
    public ByteString getBubbleB2UrlBytes() {
        Object ref = this.bubbleB2Url_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.bubbleB2Url_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public String getGiftCount() {
        Object ref = this.giftCount_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.giftCount_ = s;
        return s;
    }

    @Override
    public ByteString getGiftCountBytes() {
        Object ref = this.giftCount_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.giftCount_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public int getGiftTabId() {
        return this.giftTabId_;
    }

    @Override
    public String getGiftId() {
        Object ref = this.giftId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.giftId_ = s;
        return s;
    }

    @Override
    public ByteString getGiftIdBytes() {
        Object ref = this.giftId_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.giftId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Starts from the defaults and reads one tag at a time until the input ends. A tag encodes the
     * field number and wire type, for example 26 = 3 * 8 + 2 for times and 56 = 7 * 8 + 0 for
     * giftTabId. If a field appears more than once, the last value read wins.
     */
    private BcLuckyGiftScreenNotice(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Tag 0 ends the input; unrecognized fields are skipped.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, which the catch below wraps with the partly filled message.
                        this.userName_ = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        this.giftName_ = input.readStringRequireUtf8();
                    } else if (tag == 26) {
                        this.times_ = input.readStringRequireUtf8();
                    } else if (tag == 34) {
                        this.bubbleUrl_ = input.readStringRequireUtf8();
                    } else if (tag == 42) {
                        this.bubbleB2Url_ = input.readStringRequireUtf8();
                    } else if (tag == 50) {
                        this.giftCount_ = input.readStringRequireUtf8();
                    } else if (tag == 56) {
                        // readInt32 reads a varint and keeps its low 32 bits, so a negative value,
                        // which takes ten bytes on the wire, comes back intact.
                        this.giftTabId_ = input.readInt32();
                    } else if (tag == 66) {
                        this.giftId_ = input.readStringRequireUtf8();
                    } else if (!input.skipField(tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly parsed message lets Builder.mergeFrom recover the
                    // fields read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Any other I/O failure is rethrown as InvalidProtocolBufferException, so
                    // callers deal with a single exception type.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable t) {
                // Runs on the failure path as well, so the partial message is finished the same
                // way as a completed one before the exception propagates.
                makeExtensionsImmutable();
                throw t;
            }
        }
        makeExtensionsImmutable();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcLuckyGiftScreenNotice_fieldAccessorTable.ensureFieldAccessorsInitialized(BcLuckyGiftScreenNotice.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Uses the memoized answer when there is one. There are no required fields, so the first
        // call stores 1 and returns true.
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

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, and empty values are skipped.
        // Calling the bytes getter first leaves a ByteString in the field, so writeString writes
        // those bytes directly without encoding again.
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
        // Zero is left out. A negative value is written as a ten-byte varint, as the int32
        // encoding requires.
        int tabId = this.giftTabId_;
        if (tabId != 0) {
            output.writeInt32(7, tabId);
        }
        if (!getGiftIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, this.giftId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 in the superclass. Once computed, the size is cached, which is
        // consistent because the fields cannot change after the message is built.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int totalSize = 0;
        if (!getUserNameBytes().isEmpty()) {
            // Each present text field adds its tag, its length prefix and its UTF-8 bytes. For
            // example, userName "ab" alone gives 1 + 1 + 2 = 4 bytes.
            totalSize = 0 + GeneratedMessageV3.computeStringSize(1, this.userName_);
        }
        if (!getGiftNameBytes().isEmpty()) {
            totalSize += GeneratedMessageV3.computeStringSize(2, this.giftName_);
        }
        if (!getTimesBytes().isEmpty()) {
            totalSize += GeneratedMessageV3.computeStringSize(3, this.times_);
        }
        if (!getBubbleUrlBytes().isEmpty()) {
            totalSize += GeneratedMessageV3.computeStringSize(4, this.bubbleUrl_);
        }
        if (!getBubbleB2UrlBytes().isEmpty()) {
            totalSize += GeneratedMessageV3.computeStringSize(5, this.bubbleB2Url_);
        }
        if (!getGiftCountBytes().isEmpty()) {
            totalSize += GeneratedMessageV3.computeStringSize(6, this.giftCount_);
        }
        int tabId = this.giftTabId_;
        if (tabId != 0) {
            // Adds one tag byte plus the varint length, for example 2 bytes for giftTabId 5 and 11
            // bytes for -1.
            totalSize += CodedOutputStream.computeInt32Size(7, tabId);
        }
        if (!getGiftIdBytes().isEmpty()) {
            totalSize += GeneratedMessageV3.computeStringSize(8, this.giftId_);
        }
        this.memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BcLuckyGiftScreenNotice)) {
            return super.equals(obj);
        }
        BcLuckyGiftScreenNotice other = (BcLuckyGiftScreenNotice) obj;
        // Any single differing field makes the messages unequal; no field is ignored in the
        // comparison.
        if (!(((((getUserName().equals(other.getUserName())) && getGiftName().equals(other.getGiftName())) && getTimes().equals(other.getTimes())) && getBubbleUrl().equals(other.getBubbleUrl())) && getBubbleB2Url().equals(other.getBubbleB2Url())) || !getGiftCount().equals(other.getGiftCount()) || getGiftTabId() != other.getGiftTabId() || !getGiftId().equals(other.getGiftId())) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // 0 marks a hash that has not been computed, so a message whose hash works out to exactly
        // 0 is recomputed on each call.
        int cached = this.memoizedHashCode;
        if (cached != 0) {
            return cached;
        }
        // Starts from the descriptor's hash. For each field in number order it multiplies by 37,
        // adds the field number, multiplies by 53 and adds the value's hash, then mixes in
        // unknownFields with a factor of 29.
        int hash = ((((((((((((((((((((((((((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getUserName().hashCode()) * 37) + 2) * 53) + getGiftName().hashCode()) * 37) + 3) * 53) + getTimes().hashCode()) * 37) + 4) * 53) + getBubbleUrl().hashCode()) * 37) + 5) * 53) + getBubbleB2Url().hashCode()) * 37) + 6) * 53) + getGiftCount().hashCode()) * 37) + 7) * 53) + getGiftTabId()) * 37) + 8) * 53) + getGiftId().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public static BcLuckyGiftScreenNotice parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Byte-based inputs go straight to PARSER, which reports malformed input as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static BcLuckyGiftScreenNotice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BcLuckyGiftScreenNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BcLuckyGiftScreenNotice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BcLuckyGiftScreenNotice parseFrom(InputStream input) throws IOException {
        // The stream variants go through parseWithIOException, which rethrows underlying read
        // errors as plain IOException instead of a protocol exception.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BcLuckyGiftScreenNotice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BcLuckyGiftScreenNotice parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, then parses exactly that many bytes, so several
        // messages can share one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BcLuckyGiftScreenNotice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BcLuckyGiftScreenNotice parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BcLuckyGiftScreenNotice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    static {
        // DEFAULT_INSTANCE is assigned before PARSER. Both are set once class initialization
        // finishes, so newBuilder, toBuilder and every parse call can rely on them.
        BcLuckyGiftScreenNotice bcLuckyGiftScreenNotice = new BcLuckyGiftScreenNotice();
        DEFAULT_INSTANCE = bcLuckyGiftScreenNotice;
        AbstractParser<BcLuckyGiftScreenNotice> parser = new AbstractParser<BcLuckyGiftScreenNotice>() {
            @Override
            public BcLuckyGiftScreenNotice parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BcLuckyGiftScreenNotice(input, extensionRegistry);
            }
        };
        PARSER = parser;
    }
}
