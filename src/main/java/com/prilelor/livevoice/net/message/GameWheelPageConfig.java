/*
 * Holds a protobuf message with four string fields (rule as field 1, rankUrl as 2, boxUrl as 3,
 * ruleUrl as 4) and converts it to and from the wire format. Incoming bytes pass through the
 * static parseFrom and parseDelimitedFrom methods into PARSER, which calls the stream-reading
 * constructor; outgoing bytes come from writeTo, whose length getSerializedSize predicts. New or
 * changed instances come from the nested Builder, whose buildPartial copies its four field
 * references into a fresh message. Both classes store each field as either a String or a
 * ByteString and convert on demand, caching whichever form was last requested. Empty strings are
 * the defaults and are never written out.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;

public final class GameWheelPageConfig extends GeneratedMessageV3 implements GameWheelPageConfigOrBuilder {

    /**
     * Protobuf field numbers; combined with wire type 2 they give the tags 10, 18, 26 and 34 that
     * the parsing constructor matches, and hashCode mixes them into the hash.
     */
    public static final int BOXURL_FIELD_NUMBER = 3;

    public static final int RANKURL_FIELD_NUMBER = 2;

    public static final int RULEURL_FIELD_NUMBER = 4;

    public static final int RULE_FIELD_NUMBER = 1;

    private static final long serialVersionUID = 0L;

    /**
     * Shared all-empty instance made by the no-argument constructor; toBuilder and
     * Builder.mergeFrom compare against it by reference to skip work.
     */
    private static final GameWheelPageConfig DEFAULT_INSTANCE = new GameWheelPageConfig();

    /**
     * Single parser behind every static parse method and Builder.mergeFrom(CodedInputStream, ...);
     * it hands the stream to the private parsing constructor, so a failure carries the partly
     * filled message.
     */
    private static final Parser<GameWheelPageConfig> PARSER = new com.google.protobuf.AbstractParser<GameWheelPageConfig>() {

        @Override
        public GameWheelPageConfig parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return new GameWheelPageConfig(input, extensionRegistry);
        }
    };

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false; because no
     * field is required, only 1 is ever stored.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Each string field holds either a String or a com.google.protobuf.ByteString. The getters swap in
     * whichever form was last asked for and cache it. volatile makes that swapped-in reference
     * visible to other threads.
     */
    private volatile Object boxUrl_;

    /**
     * Field 2; it uses the same String or ByteString caching as boxUrl_.
     */
    private volatile Object rankUrl_;

    private volatile Object ruleUrl_;

    /**
     * Field 1; the parsing constructor stores a String here, so the first getRuleBytes call
     * encodes it and caches the ByteString instead.
     */
    private volatile Object rule_;

    /**
     * Parses fields 1 to 4 from the stream, reading until tag 0 or until input.skipField(tag) returns
     * false. A later occurrence of the same tag replaces the earlier value, so the last one read
     * wins.
     */
    private GameWheelPageConfig(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // this() first sets all four fields to "", so a field that is absent from the input stays
        // empty rather than null.
        this();
        // done becomes 1 at end of input (tag 0) or when skipField reports an end-group tag; a
        // known field or a skipped unknown field keeps the loop going.
        int done = 0;

        // Tags are (field number << 3) | 2 for the length-delimited string fields.
        while (done == 0) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        // 10 is field 1 with wire type 2, that is 1 << 3 | 2;
                        // readStringRequireUtf8 throws InvalidProtocolBufferException when the
                        // bytes are not valid UTF-8.
                        if (tag == 10) {
                            rule_ = input.readStringRequireUtf8();
                            continue;
                        } else if (tag == 18) {
                            rankUrl_ = input.readStringRequireUtf8();
                            continue;
                        } else if (tag == 26) {
                            boxUrl_ = input.readStringRequireUtf8();
                            continue;
                        } else if (tag == 34) {
                            ruleUrl_ = input.readStringRequireUtf8();
                            continue;
                        } else if (input.skipField(tag)) {
                            continue;
                        }
                    }
                    done = 1;
                } catch (InvalidProtocolBufferException e) {
                    // setUnfinishedMessage attaches this half-filled object, so Builder.mergeFrom
                    // can still merge the fields that were read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O errors are wrapped so that callers see one exception type, which
                    // still carries the partial message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // Runs on every failure path before the rethrow, so a partial message is finalized
                // the same way as a complete one.
                makeExtensionsImmutable();
                throw e;
            }
        }
        makeExtensionsImmutable();
    }

    private GameWheelPageConfig() {
        rule_ = "";
        rankUrl_ = "";
        boxUrl_ = "";
        ruleUrl_ = "";
    }

    /**
     * Used by Builder.buildPartial, which sets all four fields itself right after this returns.
     */
    private GameWheelPageConfig(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static GameWheelPageConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GameWheelPageConfig_descriptor;
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance skips the merge and yields an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(GameWheelPageConfig prototype) {
        // Starts from an empty Builder and overlays only the non-empty fields of prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static GameWheelPageConfig parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow one another in one stream.
        return parseDelimitedWithIOException(PARSER, input);
    }

    public static GameWheelPageConfig parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GameWheelPageConfig parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
        // ByteString and byte[] input go straight to PARSER and throw only
        // InvalidProtocolBufferException; the stream overloads below can also throw IOException.
        return PARSER.parseFrom(data);
    }

    public static GameWheelPageConfig parseFrom(
        com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GameWheelPageConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GameWheelPageConfig parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GameWheelPageConfig parseFrom(InputStream input)
        throws IOException {
        // parseWithIOException unwraps an IOException that the parser had wrapped, so stream
        // failures reach the caller as IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GameWheelPageConfig parseFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static GameWheelPageConfig parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GameWheelPageConfig parseFrom(
        com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<GameWheelPageConfig> parser() {
        return PARSER;
    }

    /**
     * Compares the four fields through their String getters, so a field cached as ByteString in
     * one object and as String in the other still matches; for example, two messages whose rule is
     * "a" are equal whatever form each holds. Objects of any other type fall back to the
     * superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GameWheelPageConfig)) {
            return super.equals(obj);
        }
        GameWheelPageConfig other = (GameWheelPageConfig) obj;

        return ((getRule().equals(other.getRule()))
            && getRankUrl().equals(other.getRankUrl()))
            && getBoxUrl().equals(other.getBoxUrl())
            && getRuleUrl().equals(other.getRuleUrl());
    }

    /**
     * Returns the cached String, or decodes the ByteString as UTF-8 and stores the result in
     * boxUrl_ so later calls skip the decode. Parsing and the Builder's byte setters check UTF-8
     * before a ByteString can get here.
     */
    @Override
    public String getBoxUrl() {
        Object ref = boxUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            boxUrl_ = s;
            return s;
        }
    }

    /**
     * Encodes the String as UTF-8 and caches the ByteString in its place; getSerializedSize and
     * writeTo call this for their emptiness check, so after serialization the field usually holds
     * a ByteString.
     */
    @Override
    public com.google.protobuf.ByteString getBoxUrlBytes() {
        Object ref = boxUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            boxUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public GameWheelPageConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<GameWheelPageConfig> getParserForType() {
        return PARSER;
    }

    /**
     * Same caching scheme as getBoxUrl, applied to field 2.
     */
    @Override
    public String getRankUrl() {
        Object ref = rankUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            rankUrl_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getRankUrlBytes() {
        Object ref = rankUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            rankUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Same caching scheme as getBoxUrl, applied to field 1; equals and hashCode reach the value
     * through this method.
     */
    @Override
    public String getRule() {
        Object ref = rule_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            rule_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getRuleBytes() {
        Object ref = rule_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            rule_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public String getRuleUrl() {
        Object ref = ruleUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            ruleUrl_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getRuleUrlBytes() {
        Object ref = ruleUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            ruleUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Adds the tag, the length prefix and the UTF-8 bytes of each non-empty field, then caches the
     * total in memoizedSize, where -1 means not computed. Example: with only rule "abc" set, the
     * total is 1 tag byte + 1 length byte + 3 data bytes = 5. The cache stays valid because only
     * constructors and buildPartial assign field values.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Emptiness is judged on the encoded bytes; computeStringSize then accepts rule_ in either
        // its String or ByteString form.
        if (!getRuleBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, rule_);
        }
        if (!getRankUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, rankUrl_);
        }
        if (!getBoxUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, boxUrl_);
        }
        if (!getRuleUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, ruleUrl_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always the empty set, because parsing skips unknown fields and the Builder does not
        // store any.
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Mixes the descriptor, each field number and each field's String hash with fixed primes, then
     * caches the result in memoizedHashCode. Because 0 also means not computed, a message whose
     * hash works out to 0 is recomputed on every call. Using the getters keeps the hash in line
     * with equals, whatever form each field is cached in.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + RULE_FIELD_NUMBER;
        hash = (53 * hash) + getRule().hashCode();
        hash = (37 * hash) + RANKURL_FIELD_NUMBER;
        hash = (53 * hash) + getRankUrl().hashCode();
        hash = (37 * hash) + BOXURL_FIELD_NUMBER;
        hash = (53 * hash) + getBoxUrl().hashCode();
        hash = (37 * hash) + RULEURL_FIELD_NUMBER;
        hash = (53 * hash) + getRuleUrl().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GameWheelPageConfig_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GameWheelPageConfig.class, Builder.class);
    }

    /**
     * No field is required, so the first call records 1 and every later call returns true straight
     * from the cache.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Builder tied to a parent builder, so its onChanged calls are reported upward.
     */
    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The default instance has nothing to copy, so it skips the merge; any other message seeds the
     * new Builder with its non-empty fields.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Writes the fields in number order 1 to 4 and leaves out empty ones, which matches the count
     * from getSerializedSize; an all-empty message writes zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
        if (!getRuleBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, rule_);
        }
        if (!getRankUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, rankUrl_);
        }
        if (!getBoxUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, boxUrl_);
        }
        if (!getRuleUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, ruleUrl_);
        }
    }

    /**
     * Mutable counterpart of the message: setters change the four fields, build and buildPartial
     * copy them into a new message, and mergeFrom overlays non-empty fields from another message
     * or from a stream. Fields start as "" to match the message defaults.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements
        GameWheelPageConfigOrBuilder {

        /**
         * Same String or ByteString scheme as the message's fields; buildPartial hands this
         * reference over unchanged.
         */
        private Object boxUrl_ = "";

        private Object rankUrl_ = "";

        private Object ruleUrl_ = "";

        private Object rule_ = "";

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GameWheelPageConfig_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder addRepeatedField(final Descriptors.FieldDescriptor field,
            final Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public GameWheelPageConfig build() {
            // The result's isInitialized always yields true, so this returns what buildPartial
            // produced.
            GameWheelPageConfig result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * The message gets the same field references as this Builder; String and ByteString are
         * immutable, so a later setter call replaces only the Builder's reference and leaves the
         * built message unchanged.
         */
        @Override
        public GameWheelPageConfig buildPartial() {
            GameWheelPageConfig result = new GameWheelPageConfig(this);
            result.rule_ = rule_;
            result.rankUrl_ = rankUrl_;
            result.boxUrl_ = boxUrl_;
            result.ruleUrl_ = ruleUrl_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            // The superclass clears its own state first, and then all four fields go back to "",
            // so the Builder can be reused.
            super.clear();
            rule_ = "";
            rankUrl_ = "";
            boxUrl_ = "";
            ruleUrl_ = "";
            return this;
        }

        @Override
        public Builder clearField(
            final Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearBoxUrl() {
            // Takes the value from the default instance, which is "", and reports the change
            // through onChanged.
            boxUrl_ = getDefaultInstance().getBoxUrl();
            onChanged();
            return this;
        }

        public Builder clearRankUrl() {
            rankUrl_ = getDefaultInstance().getRankUrl();
            onChanged();
            return this;
        }

        @Override
        public Builder clearOneof(
            final Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder clearRule() {
            rule_ = getDefaultInstance().getRule();
            onChanged();
            return this;
        }

        public Builder clearRuleUrl() {
            ruleUrl_ = getDefaultInstance().getRuleUrl();
            onChanged();
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * Same lazy conversion as the message getter with the branches in the opposite order: a
         * ByteString is decoded once and replaced by the String.
         */
        @Override
        public String getBoxUrl() {
            Object ref = boxUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                boxUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Encodes a String field once and caches the ByteString; a field set through
         * setBoxUrlBytes is returned as is.
         */
        @Override
        public com.google.protobuf.ByteString getBoxUrlBytes() {
            Object ref = boxUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                boxUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public GameWheelPageConfig getDefaultInstanceForType() {
            return GameWheelPageConfig.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GameWheelPageConfig_descriptor;
        }

        @Override
        public String getRankUrl() {
            Object ref = rankUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                rankUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public com.google.protobuf.ByteString getRankUrlBytes() {
            Object ref = rankUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                rankUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public String getRule() {
            Object ref = rule_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                rule_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public com.google.protobuf.ByteString getRuleBytes() {
            Object ref = rule_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                rule_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public String getRuleUrl() {
            Object ref = ruleUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                ruleUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public com.google.protobuf.ByteString getRuleUrlBytes() {
            Object ref = ruleUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                        (String) ref);
                ruleUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GameWheelPageConfig_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    GameWheelPageConfig.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(final Message other) {
            // Messages of this type go to the typed overload below; any other message goes to the
            // superclass's descriptor-based merge.
            if (other instanceof GameWheelPageConfig) {
                return mergeFrom((GameWheelPageConfig) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * A field from other replaces the value here only when it is non-empty, so an empty string
         * in other cannot clear a value. Example: this has rule "x", and other has rule "" and
         * boxUrl "y"; the result has rule "x" and boxUrl "y". Merging the default instance returns
         * at once.
         */
        public Builder mergeFrom(GameWheelPageConfig other) {
            if (other
                == GameWheelPageConfig.getDefaultInstance()) {
                return this;
            }
            if (!other.getRule().isEmpty()) {
                // Copies the stored reference, String or ByteString, without converting it.
                rule_ = other.rule_;
                onChanged();
            }
            if (!other.getRankUrl().isEmpty()) {
                rankUrl_ = other.rankUrl_;
                onChanged();
            }
            if (!other.getBoxUrl().isEmpty()) {
                boxUrl_ = other.boxUrl_;
                onChanged();
            }
            if (!other.getRuleUrl().isEmpty()) {
                ruleUrl_ = other.ruleUrl_;
                onChanged();
            }
            this.onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            // The whole message is parsed first and merged afterwards, so after a parse error the
            // finally block still merges the fields read before the failure, and the exception
            // then propagates.
            GameWheelPageConfig parsedMessage = null;
            try {
                parsedMessage =
                    PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage =
                    (GameWheelPageConfig) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException if one caused the failure,
                // otherwise the protobuf exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Returns without storing anything, so unknown fields passed in are dropped, in line with
         * the message's empty getUnknownFields.
         */
        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Rejects null with NullPointerException; any other String, including "", is accepted, and
         * "" means the field is left out when written.
         */
        public Builder setBoxUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            boxUrl_ = value;
            onChanged();
            return this;
        }

        public Builder setBoxUrlBytes(
            com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so the
            // getters can always decode what is stored.
            checkByteStringIsUtf8(value);

            boxUrl_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setField(final Descriptors.FieldDescriptor field,
            final Object value) {
            return super.setField(field, value);
        }

        /**
         * Same null check and storage rule as setBoxUrl, for field 2.
         */
        public Builder setRankUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rankUrl_ = value;
            onChanged();
            return this;
        }

        public Builder setRankUrlBytes(
            com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            rankUrl_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setRepeatedField(
            final Descriptors.FieldDescriptor field,
            final int index, final Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Same null check and storage rule as setBoxUrl, for field 1.
         */
        public Builder setRule(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rule_ = value;
            onChanged();
            return this;
        }

        public Builder setRuleBytes(
            com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            rule_ = value;
            onChanged();
            return this;
        }

        /**
         * Same null check and storage rule as setBoxUrl, for field 4.
         */
        public Builder setRuleUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ruleUrl_ = value;
            onChanged();
            return this;
        }

        public Builder setRuleUrlBytes(
            com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            ruleUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Like mergeUnknownFields, this stores nothing, so the Builder never holds unknown fields.
         */
        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
            return this;
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            // The parent builder passed here receives the change notifications that onChanged
            // sends.
            super(parent);
            maybeForceBuilderInitialization();
        }
    }
}
