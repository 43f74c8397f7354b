/*
 * Holds one game result made of five scalar fields (winMoneny, currentMoneny, gameResultStr, win,
 * rank) and converts it to and from the protobuf wire format. Immutable NtGameResult instances
 * come from one of two places: the stream-reading constructor, which PARSER and every static
 * parseFrom method reach, or Builder.buildPartial, which copies the builder's field values across.
 * Builders are obtained through newBuilder or toBuilder, merge in only the non-default values of
 * other messages, and produce a message through build. Serialization leaves out any field equal to
 * its default, and both the serialized size and the hash code are cached in inherited memo fields
 * after their first computation.
 */
package com.prilelor.livevoice.net.message;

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
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtGameResult}
 */
public final class NtGameResult extends GeneratedMessageV3
        implements NtGameResultOrBuilder {
    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.NtGameResult}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NtGameResultOrBuilder {
        /**
         * The builder's mutable copy of the five fields, which buildPartial copies into a new
         * message; the defaults here match those set by the message's no-argument constructor.
         */
        private int currentMoneny_;
        /**
         * Holds either a String or a UTF-8 ByteString, and the two getters below convert between
         * them on demand.
         */
        private Object gameResultStr_ = "";
        private long rank_;
        private int winMoneny_;
        private boolean win_;

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameResult_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            // No message-typed fields, so there are no nested field builders to create.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public Builder clearCurrentMoneny() {
            this.currentMoneny_ = 0;
            onChanged();
            return this;
        }

        public Builder clearGameResultStr() {
            // The default instance's value is the empty string set by its no-argument constructor,
            // so this has the same effect as assigning "".
            this.gameResultStr_ = NtGameResult.getDefaultInstance().getGameResultStr();
            onChanged();
            return this;
        }

        public Builder clearRank() {
            this.rank_ = 0;
            onChanged();
            return this;
        }

        public Builder clearWin() {
            this.win_ = false;
            onChanged();
            return this;
        }

        public Builder clearWinMoneny() {
            this.winMoneny_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getCurrentMoneny() {
            return this.currentMoneny_;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameResult_descriptor;
        }

        @Override
        public String getGameResultStr() {
            // A ByteString is decoded once and written back, so later calls return the cached
            // String without decoding again.
            Object ref = this.gameResultStr_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.gameResultStr_ = s;
            return s;
        }

        @Override
        public ByteString getGameResultStrBytes() {
            // Mirror of getGameResultStr: a String is encoded to UTF-8 once and the ByteString
            // form replaces it.
            Object ref = this.gameResultStr_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.gameResultStr_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public long getRank() {
            return this.rank_;
        }

        @Override
        public boolean getWin() {
            return this.win_;
        }

        @Override
        public int getWinMoneny() {
            return this.winMoneny_;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameResult_fieldAccessorTable.ensureFieldAccessorsInitialized(NtGameResult.class, Builder.class);
        }

        /**
         * NtGameResult has no required fields, so a builder is valid whatever its field values
         * are.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        public Builder setCurrentMoneny(int value) {
            this.currentMoneny_ = value;
            onChanged();
            return this;
        }

        public Builder setGameResultStr(String value) {
            // A null value throws NullPointerException before any state changes, so the field
            // never holds null.
            Objects.requireNonNull(value);
            this.gameResultStr_ = value;
            onChanged();
            return this;
        }

        public Builder setGameResultStrBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Bytes that are not valid UTF-8 are rejected here, which keeps getGameResultStr able
            // to decode whatever this field holds.
            checkByteStringIsUtf8(value);
            this.gameResultStr_ = value;
            onChanged();
            return this;
        }

        public Builder setRank(long value) {
            this.rank_ = value;
            onChanged();
            return this;
        }

        public Builder setWin(boolean value) {
            this.win_ = value;
            onChanged();
            return this;
        }

        public Builder setWinMoneny(int value) {
            this.winMoneny_ = value;
            onChanged();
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

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type messages take the field-by-field path below, and any other Message goes
            // through the superclass's reflective merge.
            if (other instanceof NtGameResult) {
                return mergeFrom((NtGameResult) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only values that differ from the default are copied, so a zero, empty or false field in
         * other leaves this builder's value alone; for example, a builder with winMoneny 7 merged
         * with winMoneny 0 and currentMoneny 3 ends with winMoneny 7 and currentMoneny 3. This
         * also means a merge can set win to true but can never reset it to false.
         */
        public Builder mergeFrom(NtGameResult other) {
            // Identity check against the shared default instance, whose fields are all defaults,
            // so merging it could change nothing.
            if (other == NtGameResult.getDefaultInstance()) {
                return this;
            }
            if (other.getWinMoneny() != 0) {
                setWinMoneny(other.getWinMoneny());
            }
            if (other.getCurrentMoneny() != 0) {
                setCurrentMoneny(other.getCurrentMoneny());
            }
            if (!other.getGameResultStr().isEmpty()) {
                // The raw reference is copied as it is, whether String or ByteString, so it is not
                // decoded or re-encoded.
                this.gameResultStr_ = other.gameResultStr_;
                onChanged();
            }
            if (other.getWin()) {
                setWin(other.getWin());
            }
            if (other.getRank() != 0) {
                setRank(other.getRank());
            }
            onChanged();
            return this;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        @Override
        public Builder clear() {
            // super.clear resets the state held by the base class, and the assignments that follow
            // restore the field defaults used by the no-argument message constructor.
            super.clear();
            this.winMoneny_ = 0;
            this.currentMoneny_ = 0;
            this.gameResultStr_ = "";
            this.win_ = false;
            this.rank_ = 0;
            return this;
        }

        @Override
        public NtGameResult getDefaultInstanceForType() {
            return NtGameResult.getDefaultInstance();
        }

        @Override
        public NtGameResult build() {
            // isInitialized on the message only ever returns true (see below), so the exception
            // branch is not reached for this type.
            NtGameResult result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        @Override
        public NtGameResult buildPartial() {
            // The builder stays usable afterwards, and the string field's reference is shared,
            // which works because String and ByteString are both immutable.
            NtGameResult result = new NtGameResult(this);
            result.winMoneny_ = this.winMoneny_;
            result.currentMoneny_ = this.currentMoneny_;
            result.gameResultStr_ = this.gameResultStr_;
            result.win_ = this.win_;
            result.rank_ = this.rank_;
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
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // If parsing fails, the partly read message attached to the exception is recovered,
            // and the finally block merges it before the IOException propagates, so the builder
            // keeps every field read before the error.
            NtGameResult parsedMessage = null;
            try {
                parsedMessage = (NtGameResult) NtGameResult.PARSER.parsePartialFrom(input, extensionRegistry);
                return this;
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NtGameResult) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        }
    }

    /**
     * Wire field numbers; the tag read from the stream is the field number shifted left by 3,
     * OR-ed with the wire type.
     */
    public static final int CURRENTMONENY_FIELD_NUMBER = 2;
    public static final int GAMERESULTSTR_FIELD_NUMBER = 3;
    public static final int RANK_FIELD_NUMBER = 5;
    public static final int WINMONENY_FIELD_NUMBER = 1;
    public static final int WIN_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0;
    /**
     * A message with all fields at their defaults, returned by getDefaultInstance, used as the
     * starting point of newBuilder, and compared by identity in toBuilder and Builder.mergeFrom.
     */
    private static final NtGameResult DEFAULT_INSTANCE = new NtGameResult();
    /**
     * Every parseFrom and parseDelimitedFrom entry point funnels into this parser, which delegates
     * to the stream-reading constructor.
     */
    private static final Parser<NtGameResult> PARSER = new AbstractParser<NtGameResult>() {
        @Override
        public NtGameResult parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new NtGameResult(input, extensionRegistry);
        }
    };
    private int currentMoneny_;
    /**
     * Holds either a String or a ByteString, whichever form was last needed, and the getters swap
     * the cached form in place.
     */
    private volatile Object gameResultStr_;
    /**
     * -1 means not yet computed and 1 means initialized; nothing shown ever stores 0.
     */
    private byte memoizedIsInitialized;
    private long rank_;
    private boolean win_;
    private int winMoneny_;

    /**
     * The fields keep their Java defaults here, and Builder.buildPartial assigns them right after
     * this constructor returns.
     */
    private NtGameResult(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    private NtGameResult() {
        this.memoizedIsInitialized = -1;
        this.winMoneny_ = 0;
        this.currentMoneny_ = 0;
        this.gameResultStr_ = "";
        this.win_ = false;
        this.rank_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until skipField returns false on an
     * end-group tag. Each tag is fieldNumber << 3 | wireType, so 8 is field 1 as a varint and 26
     * is field 3 with wire type 2 (length-delimited). If a field number repeats, the last value
     * read wins, and tags for unknown fields are skipped without being kept.
     */
    private NtGameResult(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.winMoneny_ = input.readInt32();
                    } else if (tag == 16) {
                        this.currentMoneny_ = input.readInt32();
                    } else if (tag == 26) {
                        // Invalid UTF-8 makes this throw InvalidProtocolBufferException rather
                        // than store undecodable text.
                        this.gameResultStr_ = input.readStringRequireUtf8();
                    } else if (tag == 32) {
                        this.win_ = input.readBool();
                    } else if (tag == 40) {
                        this.rank_ = input.readInt64();
                    } else if (!input.skipField(tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message rides along on the exception, which lets
                    // Builder.mergeFrom keep the fields read so far.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // A plain IOException is wrapped so that callers see a single exception type,
                    // still carrying the partial message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // makeExtensionsImmutable runs on both the failing and the normal exit, before the
                // exception is rethrown.
                makeExtensionsImmutable();
                throw e;
            }
        }
        makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameResult_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameResult_fieldAccessorTable.ensureFieldAccessorsInitialized(NtGameResult.class, Builder.class);
    }

    @Override
    public int getWinMoneny() {
        return this.winMoneny_;
    }

    @Override
    public int getCurrentMoneny() {
        return this.currentMoneny_;
    }

    @Override
    public String getGameResultStr() {
        Object ref = this.gameResultStr_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.gameResultStr_ = s;
        return s;
    }

    @Override
    public ByteString getGameResultStrBytes() {
        Object ref = this.gameResultStr_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.gameResultStr_ = b;
        return b;
    }

    @Override
    public boolean getWin() {
        return this.win_;
    }

    @Override
    public long getRank() {
        return this.rank_;
    }

    @Override
    public final boolean isInitialized() {
        // No field can make the message invalid, so the first call stores 1 and every call returns
        // true.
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
        // Fields are written in field-number order, and default values are left out, so the
        // default instance serializes to zero bytes.
        int winMoneny = this.winMoneny_;
        if (winMoneny != 0) {
            output.writeInt32(1, winMoneny);
        }
        int currentMoneny = this.currentMoneny_;
        if (currentMoneny != 0) {
            output.writeInt32(2, currentMoneny);
        }
        // getGameResultStrBytes leaves the field holding a ByteString, which writeString then
        // writes directly, and an empty string is omitted.
        if (!getGameResultStrBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.gameResultStr_);
        }
        boolean win = this.win_;
        if (win) {
            output.writeBool(4, win);
        }
        long rank = this.rank_;
        if (rank != 0) {
            output.writeInt64(5, rank);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed, and since the message is immutable, the cached size stays
        // correct. For example, with only winMoneny = 5 set, the size is 1 tag byte plus 1 varint
        // byte, which is 2, whereas winMoneny = -1 costs 1 + 10 = 11 because negative int32 values
        // are sign-extended to a 10-byte varint.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        int winMoneny = this.winMoneny_;
        if (winMoneny != 0) {
            // total is still 0 at this point, so the assignment gives the same result as +=.
            total = 0 + CodedOutputStream.computeInt32Size(1, winMoneny);
        }
        int currentMoneny = this.currentMoneny_;
        if (currentMoneny != 0) {
            total += CodedOutputStream.computeInt32Size(2, currentMoneny);
        }
        if (!getGameResultStrBytes().isEmpty()) {
            total += GeneratedMessageV3.computeStringSize(3, this.gameResultStr_);
        }
        boolean win = this.win_;
        if (win) {
            total += CodedOutputStream.computeBoolSize(4, win);
        }
        long rank = this.rank_;
        if (rank != 0) {
            total += CodedOutputStream.computeInt64Size(5, rank);
        }
        this.memoizedSize = total;
        return total;
    }

    @Override
    public boolean equals(final Object obj) {
        // A non-NtGameResult object is handed to the superclass comparison, while another
        // NtGameResult is compared field by field, with the string compared by content.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtGameResult)) {
            return super.equals(obj);
        }
        NtGameResult other = (NtGameResult) obj;
        if (getWinMoneny() != other.getWinMoneny()) {
            return false;
        }
        if (getCurrentMoneny() == other.getCurrentMoneny() && getGameResultStr().equals(other.getGameResultStr()) && getWin() == other.getWin() && getRank() == other.getRank()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0 marks an uncomputed hash, so a hash that happens to come out as 0 is recomputed on
        // every call.
        int cached = this.memoizedHashCode;
        if (cached != 0) {
            return cached;
        }
        // The descriptor hash is folded in first, then each field number and value in turn, using
        // multipliers 37 and 53. The bool and long values go through Internal helpers, and int
        // overflow simply wraps around.
        int hash = (19 * 41) + getDescriptorForType().hashCode();
        int hash2 = (53 * ((37 * ((53 * ((37 * hash) + 1)) + getWinMoneny())) + 2)) + getCurrentMoneny();
        int hash3 = (53 * ((37 * hash2) + 3)) + getGameResultStr().hashCode();
        int hash4 = (53 * ((37 * hash3) + 4)) + Internal.hashBoolean(getWin());
        int hash5 = (29 * ((53 * ((37 * hash4) + 5)) + Internal.hashLong(getRank()))) + unknownFields.hashCode();
        this.memoizedHashCode = hash5;
        return hash5;
    }

    /**
     * The ByteString and byte[] overloads report malformed data as InvalidProtocolBufferException,
     * while the stream overloads declare IOException; parseDelimitedFrom first reads a varint
     * length prefix and then parses that many bytes.
     */
    public static NtGameResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtGameResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtGameResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtGameResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtGameResult parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtGameResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtGameResult parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NtGameResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtGameResult parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtGameResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * toBuilder on the default instance returns a fresh builder that holds only default values.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Because the new builder starts at defaults, skipping default values while merging still
     * reproduces every field of the prototype.
     */
    public static Builder newBuilder(NtGameResult prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The identity check avoids a merge that would copy nothing.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static NtGameResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NtGameResult> parser() {
        return PARSER;
    }

    @Override
    public Parser<NtGameResult> getParserForType() {
        return PARSER;
    }

    @Override
    public NtGameResult getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
