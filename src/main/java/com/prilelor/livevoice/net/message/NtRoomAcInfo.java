/*
 * Defines an immutable protobuf message with eleven fields (six strings, two 64-bit integers, a
 * 32-bit integer, a boolean and a repeated string list), together with its parser and a mutable
 * Builder. Incoming bytes go through PARSER, which runs the private stream constructor tag by tag.
 * Outgoing messages go through writeTo and getSerializedSize, which both skip any field still at
 * its default. Builders start from DEFAULT_INSTANCE, are filled by setters or mergeFrom, and
 * buildPartial hands their field values to a new message. Each string field holds a String or a
 * ByteString and caches the other form on first access, and the guests list is shared between
 * builder and message until a builder write copies it.
 */
package com.prilelor.livevoice.net.message;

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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Message object whose field values no public method changes after construction; the string
 * getters may only swap a field between its equivalent String and ByteString forms.
 */
public final class NtRoomAcInfo extends GeneratedMessageV3 implements NtRoomAcInfoOrBuilder {
    private static final long serialVersionUID = 0L;
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString; being volatile, a form cached by one thread's
     * getter is seen by other threads.
     */
    private volatile Object name_;
    public static final int DESC_FIELD_NUMBER = 2;
    private volatile Object desc_;
    public static final int BEGINDATE_FIELD_NUMBER = 3;
    private long beginDate_;
    public static final int DURATION_FIELD_NUMBER = 4;
    private int duration_;
    public static final int COVER_FIELD_NUMBER = 5;
    private volatile Object cover_;
    public static final int ACTION_FIELD_NUMBER = 6;
    private volatile Object action_;
    public static final int THEME_FIELD_NUMBER = 7;
    private volatile Object theme_;
    public static final int SUBSCRIPTIONCOUNT_FIELD_NUMBER = 8;
    private long subscriptionCount_;
    public static final int GUESTS_FIELD_NUMBER = 9;
    /**
     * Repeated field 9; it stays LazyStringArrayList.EMPTY unless the parse adds an element, and
     * it is replaced by an unmodifiable view once parsing ends.
     */
    private LazyStringList guests_;
    public static final int SUBSCRIBED_FIELD_NUMBER = 10;
    private boolean subscribed_;
    public static final int ACTIVITYID_FIELD_NUMBER = 11;
    private volatile Object activityId_;
    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized;
    /**
     * Shared all-default instance; toBuilder compares against it to skip a pointless merge, and
     * mergeFrom returns early for it.
     */
    private static final NtRoomAcInfo DEFAULT_INSTANCE = new NtRoomAcInfo();
    /**
     * Backs every static parseFrom; a message cut short by an error reaches callers only attached
     * to the thrown exception.
     */
    private static final Parser<NtRoomAcInfo> PARSER = new AbstractParser<NtRoomAcInfo>() {
        @Override
        public NtRoomAcInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new NtRoomAcInfo(input, extensionRegistry);
        }
    };

    /**
     * Called by Builder.buildPartial, which assigns every field after this constructor returns.
     */
    private NtRoomAcInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Sets the proto3 default for each field: empty strings, zero numbers, false and the shared
     * empty list.
     */
    private NtRoomAcInfo() {
        this.memoizedIsInitialized = -1;
        this.name_ = "";
        this.desc_ = "";
        this.beginDate_ = 0L;
        this.duration_ = 0;
        this.cover_ = "";
        this.action_ = "";
        this.theme_ = "";
        this.subscriptionCount_ = 0L;
        this.guests_ = LazyStringArrayList.EMPTY;
        this.subscribed_ = false;
        this.activityId_ = "";
    }

    /**
     * Returns the empty set on every call, so a parsed message reports no unknown fields even when
     * the input held some.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Each tag is the field number shifted left three bits ORed with the wire type: field 3 as a
     * varint is 3<<3|0 = 24, field 9 as length-delimited is 9<<3|2 = 74. A scalar or string field
     * seen twice keeps its last value; guests appends instead.
     */
    private NtRoomAcInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // bit 0x100 marks that guests_ has been replaced by a fresh mutable list
        int mutable_bitField0_ = 0;

        try {
            boolean done = false;

            while(!done) {
                int tag = input.readTag();
                String s;
                switch(tag) {
                    // Tag 0 means the input is exhausted, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                    // UTF-8, so bad text aborts the parse instead of being stored.
                    case 10:
                        s = input.readStringRequireUtf8();
                        this.name_ = s;
                        break;
                    case 18:
                        s = input.readStringRequireUtf8();
                        this.desc_ = s;
                        break;
                    // Varint fields; a later occurrence of the same tag overwrites the earlier
                    // value.
                    case 24:
                        this.beginDate_ = input.readInt64();
                        break;
                    case 32:
                        this.duration_ = input.readInt32();
                        break;
                    case 42:
                        s = input.readStringRequireUtf8();
                        this.cover_ = s;
                        break;
                    case 50:
                        s = input.readStringRequireUtf8();
                        this.action_ = s;
                        break;
                    case 58:
                        s = input.readStringRequireUtf8();
                        this.theme_ = s;
                        break;
                    case 64:
                        this.subscriptionCount_ = input.readInt64();
                        break;
                    case 74:
                        s = input.readStringRequireUtf8();
                        // The first guest replaces the shared EMPTY list with a new list owned by
                        // this message; later guests reuse it.
                        if ((mutable_bitField0_ & 256) != 256) {
                            this.guests_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 256;
                        }

                        this.guests_.add(s);
                        break;
                    case 80:
                        this.subscribed_ = input.readBool();
                        break;
                    case 90:
                        s = input.readStringRequireUtf8();
                        this.activityId_ = s;
                        break;
                    // Unknown tags are skipped and their contents discarded; skipField returns
                    // false on an end-group tag, which also stops the loop.
                    default:
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can keep the
            // fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so callers always see InvalidProtocolBufferException
            // from this constructor.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // Runs after success and failure alike, so even a partial message never holds a
            // modifiable guests list.
            if ((mutable_bitField0_ & 256) == 256) {
                this.guests_ = this.guests_.getUnmodifiableView();
            }

            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor lives in NtCommandOuterClass; the base class's reflection methods use it
        // with the accessor table below.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomAcInfo_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to this class and its Builder on first
        // use and returns the same table afterwards.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomAcInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(NtRoomAcInfo.class, NtRoomAcInfo.Builder.class);
    }

    /**
     * If the field holds bytes, decodes them as UTF-8 and stores the String back, so later calls
     * skip the decoding.
     */
    @Override
    public String getName() {
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.name_ = s;
            return s;
        }
    }

    @Override
    public ByteString getNameBytes() {
        // Mirror of getName: encodes the String once and caches the ByteString in its place, so
        // writeTo and getSerializedSize, which call this, do not encode again.
        Object ref = this.name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.name_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Same caching scheme as getName, for field 2.
     */
    @Override
    public String getDesc() {
        Object ref = this.desc_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.desc_ = s;
            return s;
        }
    }

    @Override
    public ByteString getDescBytes() {
        Object ref = this.desc_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.desc_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Zero when field 3 was absent from the input or never set.
     */
    @Override
    public long getBeginDate() {
        return this.beginDate_;
    }

    @Override
    public int getDuration() {
        // Zero when field 4 was absent from the input or never set.
        return this.duration_;
    }

    /**
     * Same caching scheme as getName, for field 5.
     */
    @Override
    public String getCover() {
        Object ref = this.cover_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.cover_ = s;
            return s;
        }
    }

    @Override
    public ByteString getCoverBytes() {
        Object ref = this.cover_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.cover_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Same caching scheme as getName, for field 6.
     */
    @Override
    public String getAction() {
        Object ref = this.action_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.action_ = s;
            return s;
        }
    }

    @Override
    public ByteString getActionBytes() {
        Object ref = this.action_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.action_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Same caching scheme as getName, for field 7.
     */
    @Override
    public String getTheme() {
        Object ref = this.theme_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.theme_ = s;
            return s;
        }
    }

    @Override
    public ByteString getThemeBytes() {
        Object ref = this.theme_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.theme_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public long getSubscriptionCount() {
        return this.subscriptionCount_;
    }

    @Override
    public ProtocolStringList getGuestsList() {
        return this.guests_;
    }

    @Override
    public int getGuestsCount() {
        return this.guests_.size();
    }

    @Override
    public String getGuests(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0..getGuestsCount()-1; the lazy
        // list decodes an element stored as bytes.
        return (String)this.guests_.get(index);
    }

    @Override
    public ByteString getGuestsBytes(int index) {
        return this.guests_.getByteString(index);
    }

    @Override
    public boolean getSubscribed() {
        // False when field 10 was absent; only true is ever written to the wire.
        return this.subscribed_;
    }

    /**
     * Same caching scheme as getName, for field 11.
     */
    @Override
    public String getActivityId() {
        Object ref = this.activityId_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.activityId_ = s;
            return s;
        }
    }

    @Override
    public ByteString getActivityIdBytes() {
        Object ref = this.activityId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.activityId_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.name_);
        }

        if (!this.getDescBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.desc_);
        }

        if (this.beginDate_ != 0L) {
            output.writeInt64(3, this.beginDate_);
        }

        if (this.duration_ != 0) {
            output.writeInt32(4, this.duration_);
        }

        if (!this.getCoverBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.cover_);
        }

        if (!this.getActionBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, this.action_);
        }

        if (!this.getThemeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, this.theme_);
        }

        if (this.subscriptionCount_ != 0L) {
            output.writeInt64(8, this.subscriptionCount_);
        }

        // Every guest is written under its own tag 74, empty strings included, so the list length
        // and order survive a round trip.
        for(int i = 0; i < this.guests_.size(); ++i) {
            // getRaw returns the stored String or ByteString without converting it; writeString
            // encodes whichever form it gets.
            GeneratedMessageV3.writeString(output, 9, this.guests_.getRaw(i));
        }

        if (this.subscribed_) {
            output.writeBool(10, this.subscribed_);
        }

        if (!this.getActivityIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, this.activityId_);
        }

    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.getNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.name_);
            }

            if (!this.getDescBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.desc_);
            }

            if (this.beginDate_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, this.beginDate_);
            }

            if (this.duration_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.duration_);
            }

            if (!this.getCoverBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.cover_);
            }

            if (!this.getActionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, this.action_);
            }

            if (!this.getThemeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, this.theme_);
            }

            if (this.subscriptionCount_ != 0L) {
                size += CodedOutputStream.computeInt64Size(8, this.subscriptionCount_);
            }

            // Guests are not packed: each element costs a length prefix plus its UTF-8 bytes,
            // summed here, plus a tag counted below.
            int dataSize = 0;

            for(int i = 0; i < this.guests_.size(); ++i) {
                dataSize += computeStringSizeNoTag(this.guests_.getRaw(i));
            }

            size += dataSize;
            // Tag 74 fits in one varint byte, hence 1 per element; e.g. guests "ab" and "c" give
            // (1+2)+(1+1) = 5 data bytes plus 2 tag bytes = 7.
            size += 1 * this.getGuestsList().size();
            if (this.subscribed_) {
                size += CodedOutputStream.computeBoolSize(10, this.subscribed_);
            }

            if (!this.getActivityIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, this.activityId_);
            }

            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NtRoomAcInfo)) {
            return super.equals(obj);
        } else {
            NtRoomAcInfo other = (NtRoomAcInfo)obj;
            boolean result = true;
            result = result && this.getName().equals(other.getName());
            result = result && this.getDesc().equals(other.getDesc());
            result = result && this.getBeginDate() == other.getBeginDate();
            result = result && this.getDuration() == other.getDuration();
            result = result && this.getCover().equals(other.getCover());
            result = result && this.getAction().equals(other.getAction());
            result = result && this.getTheme().equals(other.getTheme());
            result = result && this.getSubscriptionCount() == other.getSubscriptionCount();
            result = result && this.getGuestsList().equals(other.getGuestsList());
            result = result && this.getSubscribed() == other.getSubscribed();
            result = result && this.getActivityId().equals(other.getActivityId());
            return result;
        }
    }

    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getName().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getDesc().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + Internal.hashLong(this.getBeginDate());
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getDuration();
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getCover().hashCode();
            hash = 37 * hash + 6;
            hash = 53 * hash + this.getAction().hashCode();
            hash = 37 * hash + 7;
            hash = 53 * hash + this.getTheme().hashCode();
            hash = 37 * hash + 8;
            hash = 53 * hash + Internal.hashLong(this.getSubscriptionCount());
            // Guests are mixed in only when non-empty, so an empty list adds nothing to the hash.
            if (this.getGuestsCount() > 0) {
                hash = 37 * hash + 9;
                hash = 53 * hash + this.getGuestsList().hashCode();
            }

            hash = 37 * hash + 10;
            hash = 53 * hash + Internal.hashBoolean(this.getSubscribed());
            hash = 37 * hash + 11;
            hash = 53 * hash + this.getActivityId().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Each parseFrom overload runs PARSER and throws InvalidProtocolBufferException on malformed
     * input; the registry is passed through, though this message type has no extensions to
     * resolve.
     */
    public static NtRoomAcInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (NtRoomAcInfo)PARSER.parseFrom(data);
    }

    public static NtRoomAcInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NtRoomAcInfo)PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtRoomAcInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (NtRoomAcInfo)PARSER.parseFrom(data);
    }

    public static NtRoomAcInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (NtRoomAcInfo)PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads let parseWithIOException rethrow the underlying IOException rather than
     * the protobuf wrapper.
     */
    public static NtRoomAcInfo parseFrom(InputStream input) throws IOException {
        return (NtRoomAcInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtRoomAcInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NtRoomAcInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow each other on one stream; returns null when the stream is already at its end.
     */
    public static NtRoomAcInfo parseDelimitedFrom(InputStream input) throws IOException {
        return (NtRoomAcInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NtRoomAcInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NtRoomAcInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtRoomAcInfo parseFrom(CodedInputStream input) throws IOException {
        return (NtRoomAcInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtRoomAcInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (NtRoomAcInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Fresh builder with every field at its default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies each non-default field of prototype; its default-valued fields leave the builder's
     * defaults in place.
     */
    public static Builder newBuilder(NtRoomAcInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // DEFAULT_INSTANCE has nothing non-default to copy, so a plain new Builder is enough.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static NtRoomAcInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NtRoomAcInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<NtRoomAcInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public NtRoomAcInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable counterpart of the message; setters change its own fields and buildPartial copies
     * them into a new message. Only bit 0x100 of bitField0_ is used, marking that guests_ is a
     * private list this builder may modify.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NtRoomAcInfoOrBuilder {
        private int bitField0_;
        private Object name_;
        private Object desc_;
        private long beginDate_;
        private int duration_;
        private Object cover_;
        private Object action_;
        private Object theme_;
        private long subscriptionCount_;
        /**
         * Either EMPTY or a list shared with a message (bit clear), or a copy owned by this
         * builder (bit set); every write goes through ensureGuestsIsMutable first.
         */
        private LazyStringList guests_;
        private boolean subscribed_;
        private Object activityId_;

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomAcInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomAcInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(NtRoomAcInfo.class, NtRoomAcInfo.Builder.class);
        }

        /**
         * Numeric and boolean fields keep Java's zero defaults, which match the message defaults.
         */
        private Builder() {
            this.name_ = "";
            this.desc_ = "";
            this.cover_ = "";
            this.action_ = "";
            this.theme_ = "";
            this.guests_ = LazyStringArrayList.EMPTY;
            this.activityId_ = "";
            this.maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.name_ = "";
            this.desc_ = "";
            this.cover_ = "";
            this.action_ = "";
            this.theme_ = "";
            this.guests_ = LazyStringArrayList.EMPTY;
            this.activityId_ = "";
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // The branch is empty because every field is a scalar, string or string list, so there
            // are no nested field builders to create.
            if (NtRoomAcInfo.alwaysUseFieldBuilders) {
            }

        }

        @Override
        public Builder clear() {
            super.clear();
            this.name_ = "";
            this.desc_ = "";
            this.beginDate_ = 0L;
            this.duration_ = 0;
            this.cover_ = "";
            this.action_ = "";
            this.theme_ = "";
            this.subscriptionCount_ = 0L;
            this.guests_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -257;
            this.subscribed_ = false;
            this.activityId_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomAcInfo_descriptor;
        }

        @Override
        public NtRoomAcInfo getDefaultInstanceForType() {
            return NtRoomAcInfo.getDefaultInstance();
        }

        @Override
        public NtRoomAcInfo build() {
            NtRoomAcInfo result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        @Override
        public NtRoomAcInfo buildPartial() {
            NtRoomAcInfo result = new NtRoomAcInfo(this);
            result.name_ = this.name_;
            result.desc_ = this.desc_;
            result.beginDate_ = this.beginDate_;
            result.duration_ = this.duration_;
            result.cover_ = this.cover_;
            result.action_ = this.action_;
            result.theme_ = this.theme_;
            result.subscriptionCount_ = this.subscriptionCount_;
            if ((this.bitField0_ & 256) == 256) {
                this.guests_ = this.guests_.getUnmodifiableView();
                this.bitField0_ &= -257;
            }

            result.guests_ = this.guests_;
            result.subscribed_ = this.subscribed_;
            result.activityId_ = this.activityId_;
            result.bitField0_ = 0;
            this.onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder)super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder)super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder)super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder)super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof NtRoomAcInfo) {
                return this.mergeFrom((NtRoomAcInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Proto3 merge: a field of other overwrites this builder's value only when it is
         * non-default, so empty strings, zeros and false in other never clear existing values.
         */
        public Builder mergeFrom(NtRoomAcInfo other) {
            if (other == NtRoomAcInfo.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getName().isEmpty()) {
                    // Copies the raw stored object, String or ByteString, so no conversion happens
                    // during the merge.
                    this.name_ = other.name_;
                    this.onChanged();
                }

                if (!other.getDesc().isEmpty()) {
                    this.desc_ = other.desc_;
                    this.onChanged();
                }

                if (other.getBeginDate() != 0L) {
                    this.setBeginDate(other.getBeginDate());
                }

                if (other.getDuration() != 0) {
                    this.setDuration(other.getDuration());
                }

                if (!other.getCover().isEmpty()) {
                    this.cover_ = other.cover_;
                    this.onChanged();
                }

                if (!other.getAction().isEmpty()) {
                    this.action_ = other.action_;
                    this.onChanged();
                }

                if (!other.getTheme().isEmpty()) {
                    this.theme_ = other.theme_;
                    this.onChanged();
                }

                if (other.getSubscriptionCount() != 0L) {
                    this.setSubscriptionCount(other.getSubscriptionCount());
                }

                if (!other.guests_.isEmpty()) {
                    // An empty list here is replaced by other's list itself with the bit cleared,
                    // avoiding a copy until the next guest write.
                    if (this.guests_.isEmpty()) {
                        this.guests_ = other.guests_;
                        this.bitField0_ &= -257;
                    } else {
                        // Otherwise the lists are concatenated, e.g. [a] merged with [b, c] gives
                        // [a, b, c].
                        this.ensureGuestsIsMutable();
                        this.guests_.addAll(other.guests_);
                    }

                    this.onChanged();
                }

                // Only true is copied, so a merge cannot turn a true flag back to false.
                if (other.getSubscribed()) {
                    this.setSubscribed(other.getSubscribed());
                }

                if (!other.getActivityId().isEmpty()) {
                    this.activityId_ = other.activityId_;
                    this.onChanged();
                }

                this.onChanged();
                return this;
            }
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            NtRoomAcInfo parsedMessage = null;

            try {
                parsedMessage = (NtRoomAcInfo)NtRoomAcInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NtRoomAcInfo)e.getUnfinishedMessage();
                // unwrapIOException returns the wrapped IOException when there is one, otherwise
                // the protobuf exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * Same caching scheme as the message's getName, applied to the builder's own field.
         */
        @Override
        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            }
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.name_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Rejects null with NullPointerException; the String is stored as is and encoded only when
         * bytes are requested.
         */
        public Builder setName(String value) {
            Objects.requireNonNull(value);
            this.name_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearName() {
            // Restores the default from DEFAULT_INSTANCE, which is the empty string.
            this.name_ = NtRoomAcInfo.getDefaultInstance().getName();
            this.onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, matching the
         * check the parser applies to incoming strings.
         */
        public Builder setNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value;
            this.onChanged();
            return this;
        }

        @Override
        public String getDesc() {
            Object ref = this.desc_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.desc_ = s;
                return s;
            }
        }

        @Override
        public ByteString getDescBytes() {
            Object ref = this.desc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.desc_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Same null rule as setName, for field 2.
         */
        public Builder setDesc(String value) {
            Objects.requireNonNull(value);
            this.desc_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearDesc() {
            this.desc_ = NtRoomAcInfo.getDefaultInstance().getDesc();
            this.onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setNameBytes, for field 2.
         */
        public Builder setDescBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.desc_ = value;
            this.onChanged();
            return this;
        }

        @Override
        public long getBeginDate() {
            return this.beginDate_;
        }

        /**
         * Any value is accepted; zero equals the default and is then left out of the wire output.
         */
        public Builder setBeginDate(long value) {
            this.beginDate_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearBeginDate() {
            this.beginDate_ = 0L;
            this.onChanged();
            return this;
        }

        @Override
        public int getDuration() {
            return this.duration_;
        }

        /**
         * Any value is accepted, negative included; zero is left out of the wire output.
         */
        public Builder setDuration(int value) {
            this.duration_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearDuration() {
            this.duration_ = 0;
            this.onChanged();
            return this;
        }

        @Override
        public String getCover() {
            Object ref = this.cover_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.cover_ = s;
                return s;
            }
        }

        @Override
        public ByteString getCoverBytes() {
            Object ref = this.cover_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.cover_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Same null rule as setName, for field 5.
         */
        public Builder setCover(String value) {
            Objects.requireNonNull(value);
            this.cover_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearCover() {
            this.cover_ = NtRoomAcInfo.getDefaultInstance().getCover();
            this.onChanged();
            return this;
        }

        public Builder setCoverBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.cover_ = value;
            this.onChanged();
            return this;
        }

        @Override
        public String getAction() {
            Object ref = this.action_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.action_ = s;
                return s;
            }
        }

        @Override
        public ByteString getActionBytes() {
            Object ref = this.action_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.action_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Same null rule as setName, for field 6.
         */
        public Builder setAction(String value) {
            Objects.requireNonNull(value);
            this.action_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearAction() {
            this.action_ = NtRoomAcInfo.getDefaultInstance().getAction();
            this.onChanged();
            return this;
        }

        public Builder setActionBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.action_ = value;
            this.onChanged();
            return this;
        }

        @Override
        public String getTheme() {
            Object ref = this.theme_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.theme_ = s;
                return s;
            }
        }

        @Override
        public ByteString getThemeBytes() {
            Object ref = this.theme_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.theme_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Same null rule as setName, for field 7.
         */
        public Builder setTheme(String value) {
            Objects.requireNonNull(value);
            this.theme_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearTheme() {
            this.theme_ = NtRoomAcInfo.getDefaultInstance().getTheme();
            this.onChanged();
            return this;
        }

        public Builder setThemeBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.theme_ = value;
            this.onChanged();
            return this;
        }

        @Override
        public long getSubscriptionCount() {
            return this.subscriptionCount_;
        }

        /**
         * Any value is accepted; zero is left out of the wire output.
         */
        public Builder setSubscriptionCount(long value) {
            this.subscriptionCount_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearSubscriptionCount() {
            this.subscriptionCount_ = 0L;
            this.onChanged();
            return this;
        }

        /**
         * Copy-on-write guard: with the bit clear, guests_ may be EMPTY or shared with a message,
         * so it is copied into a new list and the bit set; later writes reuse that copy until
         * buildPartial or clearGuests clears the bit again.
         */
        private void ensureGuestsIsMutable() {
            if ((this.bitField0_ & 256) != 256) {
                this.guests_ = new LazyStringArrayList(this.guests_);
                this.bitField0_ |= 256;
            }

        }

        @Override
        public ProtocolStringList getGuestsList() {
            // Wraps the list in an unmodifiable view on each call, so callers cannot change the
            // builder through the returned list.
            return this.guests_.getUnmodifiableView();
        }

        @Override
        public int getGuestsCount() {
            return this.guests_.size();
        }

        @Override
        public String getGuests(int index) {
            return (String)this.guests_.get(index);
        }

        @Override
        public ByteString getGuestsBytes(int index) {
            return this.guests_.getByteString(index);
        }

        /**
         * The list is made mutable first; an index outside the current list then throws
         * IndexOutOfBoundsException.
         */
        public Builder setGuests(int index, String value) {
            Objects.requireNonNull(value);
            this.ensureGuestsIsMutable();
            this.guests_.set(index, value);
            this.onChanged();
            return this;
        }

        public Builder addGuests(String value) {
            Objects.requireNonNull(value);
            this.ensureGuestsIsMutable();
            this.guests_.add(value);
            this.onChanged();
            return this;
        }

        /**
         * Appends in iteration order; AbstractMessageLite.Builder.addAll rejects a null element
         * with NullPointerException.
         */
        public Builder addAllGuests(Iterable<String> values) {
            this.ensureGuestsIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.guests_);
            this.onChanged();
            return this;
        }

        public Builder clearGuests() {
            // Drops the reference instead of clearing in place, since the list may be shared with
            // a built message.
            this.guests_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -257;
            this.onChanged();
            return this;
        }

        /**
         * Stores the bytes unconverted after the UTF-8 check; getGuests decodes them when read.
         */
        public Builder addGuestsBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.ensureGuestsIsMutable();
            this.guests_.add(value);
            this.onChanged();
            return this;
        }

        @Override
        public boolean getSubscribed() {
            return this.subscribed_;
        }

        /**
         * False equals the default and is then omitted from the wire output.
         */
        public Builder setSubscribed(boolean value) {
            this.subscribed_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearSubscribed() {
            this.subscribed_ = false;
            this.onChanged();
            return this;
        }

        @Override
        public String getActivityId() {
            Object ref = this.activityId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.activityId_ = s;
                return s;
            }
        }

        @Override
        public ByteString getActivityIdBytes() {
            Object ref = this.activityId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.activityId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Same null rule as setName, for field 11.
         */
        public Builder setActivityId(String value) {
            Objects.requireNonNull(value);
            this.activityId_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearActivityId() {
            this.activityId_ = NtRoomAcInfo.getDefaultInstance().getActivityId();
            this.onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setNameBytes, for field 11.
         */
        public Builder setActivityIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.activityId_ = value;
            this.onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }
    }
}
