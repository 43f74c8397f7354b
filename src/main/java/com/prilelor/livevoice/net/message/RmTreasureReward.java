/*
 * Holds one treasure reward message of five fields, an int level and four UTF-8 strings, and
 * converts it to and from the protobuf binary format. Bytes enter through the static parseFrom and
 * parseDelimitedFrom methods, which hand off to PARSER, whose parsePartialFrom runs the
 * stream-reading constructor. Messages are also assembled through the nested Builder, whose
 * buildPartial copies its field values into a new instance. Each string field is stored as an
 * Object holding either a String or a ByteString, and is switched to the other form and cached by
 * whichever getter asks for it. Serialized size and hash code are memoized on the instance, and
 * fields at their default value are left out of the output.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.RmTreasureReward}
 */
public final class RmTreasureReward extends
        GeneratedMessageV3 implements
        RmTreasureRewardOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use RmTreasureReward.newBuilder() to construct.
    private RmTreasureReward(GeneratedMessageV3.Builder<?> builder) {
        // Called only by Builder.buildPartial, which assigns every field right after this
        // constructor returns.
        super(builder);
    }

    /**
     * Sets proto3 defaults: zero for level and the empty string for each text field. A message
     * that never had a field set reads back these values and writes nothing for them.
     */
    private RmTreasureReward() {
        level_ = 0;
        treasureToken_ = "";
        userIcon_ = "";
        treasureIcon_ = "";
        dynamicVideo_ = "";
    }

    private RmTreasureReward(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first, so any field absent from the input keeps its
        // default instead of staying null.
        this();
        try {
            boolean done = false;
            // Reads tags until readTag returns 0 at the end of input, or until an unskippable tag.
            // A field that appears twice in the input overwrites the earlier value, so the last
            // occurrence wins.
            while (!done) {
                // A tag packs the field number and wire type as number * 8 + type. For example, 8
                // is field 1 with type 0 (varint), and 18 is field 2 with type 2
                // (length-delimited).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        level_ = input.readInt32();
                        break;
                    case 18:
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8, so every string field leaves the parser
                        // holding a String.
                        treasureToken_ = input.readStringRequireUtf8();
                        break;
                    case 26:
                        userIcon_ = input.readStringRequireUtf8();
                        break;
                    case 34:
                        treasureIcon_ = input.readStringRequireUtf8();
                        break;
                    case 42:
                        dynamicVideo_ = input.readStringRequireUtf8();
                        break;
                    // Any other tag is skipped without being stored, including a known field
                    // number sent with an unexpected wire type.
                    default:
                        // stop on a tag that cannot be skipped
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller such as
            // Builder.mergeFrom can still merge the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so that parser callers see one exception type, still
            // carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing succeeded or threw.
            makeExtensionsImmutable();
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from NtCommandOuterClass, which holds the schema for this message.
        // Reflective calls such as setField and the field accessor table depend on it.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmTreasureReward_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to this class and to Builder on first
        // use, so reflective access by field works for both.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmTreasureReward_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RmTreasureReward.class, Builder.class);
    }

    /**
     * Field numbers are the ones written on the wire and mixed into hashCode. Changing one breaks
     * compatibility with data already encoded.
     */
    public static final int LEVEL_FIELD_NUMBER = 1;
    private int level_;

    /**
     * @return The level.
     */
    @Override
    public int getLevel() {
        return level_;
    }

    public static final int TREASURETOKEN_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. It is volatile so that a form swapped in by one
     * thread's getter is seen by other threads. Both forms are immutable, so a swap never changes
     * the value.
     */
    @SuppressWarnings("serial")
    private volatile Object treasureToken_;

    /**
     * @return The treasureToken.
     */
    @Override
    public String getTreasureToken() {
        // Reads the field once into a local, so the instanceof check and the cast see the same
        // object even if another thread swaps the form in between.
        Object ref = treasureToken_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String so later calls skip decoding. Bytes set through the
            // Builder were checked as UTF-8, so decoding loses nothing.
            treasureToken_ = s;
            return s;
        }
    }

    /**
     * @return The bytes for treasureToken.
     */
    @Override
    public com.google.protobuf.ByteString
    getTreasureTokenBytes() {
        Object ref = treasureToken_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            // Caches the encoded bytes. writeTo and getSerializedSize call this getter for their
            // emptiness checks, so after serializing, the field holds its ByteString form.
            treasureToken_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int USERICON_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private volatile Object userIcon_;

    /**
     * @return The userIcon.
     */
    @Override
    public String getUserIcon() {
        // Same lazy String caching as getTreasureToken; an empty field decodes to the empty
        // string.
        Object ref = userIcon_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            userIcon_ = s;
            return s;
        }
    }

    /**
     * @return The bytes for userIcon.
     */
    @Override
    public com.google.protobuf.ByteString
    getUserIconBytes() {
        // Same lazy byte caching as getTreasureTokenBytes.
        Object ref = userIcon_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            userIcon_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int TREASUREICON_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    private volatile Object treasureIcon_;

    /**
     * @return The treasureIcon.
     */
    @Override
    public String getTreasureIcon() {
        // Same lazy String caching as getTreasureToken.
        Object ref = treasureIcon_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            treasureIcon_ = s;
            return s;
        }
    }

    /**
     * @return The bytes for treasureIcon.
     */
    @Override
    public com.google.protobuf.ByteString
    getTreasureIconBytes() {
        // Same lazy byte caching as getTreasureTokenBytes.
        Object ref = treasureIcon_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            treasureIcon_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int DYNAMICVIDEO_FIELD_NUMBER = 5;
    @SuppressWarnings("serial")
    private volatile Object dynamicVideo_;

    /**
     * @return The dynamicVideo.
     */
    @Override
    public String getDynamicVideo() {
        // Same lazy String caching as getTreasureToken.
        Object ref = dynamicVideo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            dynamicVideo_ = s;
            return s;
        }
    }

    /**
     * @return The bytes for dynamicVideo.
     */
    @Override
    public com.google.protobuf.ByteString
    getDynamicVideoBytes() {
        // Same lazy byte caching as getTreasureTokenBytes.
        Object ref = dynamicVideo_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            dynamicVideo_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * -1 means not yet computed, 1 means initialized and 0 means not. With no required fields,
     * isInitialized never stores 0.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so the first call records success and every later call returns it
        // from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields at their default (0 or an empty string) are skipped, as proto3 requires. The
        // parser restores the same default when a field is absent, so a round trip keeps every
        // value. Fields are written in field-number order.
        if (level_ != 0) {
            output.writeInt32(1, level_);
        }
        // The emptiness test goes through the bytes getter, which also caches the ByteString.
        // writeString accepts the field in either String or ByteString form.
        if (!getTreasureTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, treasureToken_);
        }
        if (!getUserIconBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, userIcon_);
        }
        if (!getTreasureIconBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, treasureIcon_);
        }
        if (!getDynamicVideoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, dynamicVideo_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks the size as not yet computed; once stored, the cached value is returned on
        // every later call.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Example: level 5 with token "ab" and the other strings empty gives computeInt32Size(1,
        // 5) = 1 tag byte + 1 varint byte = 2. computeStringSize(2, "ab") = 1 tag + 1 length + 2
        // bytes = 4. The total is 6. A negative level takes 10 varint bytes plus the tag.
        if (level_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, level_);
        }
        if (!getTreasureTokenBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, treasureToken_);
        }
        if (!getUserIconBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, userIcon_);
        }
        if (!getTreasureIconBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, treasureIcon_);
        }
        if (!getDynamicVideoBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, dynamicVideo_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Returns true at once for the same object. Otherwise it compares decoded values through
        // the getters, so a field held as a String equals one held as a ByteString when both
        // decode to the same text.
        if (obj == this) {
            return true;
        }
        // Arguments of any other type go to the superclass comparison.
        if (!(obj instanceof RmTreasureReward)) {
            return super.equals(obj);
        }
        RmTreasureReward other = (RmTreasureReward) obj;

        if (getLevel()
                != other.getLevel()) return false;
        if (!getTreasureToken()
                .equals(other.getTreasureToken())) return false;
        if (!getUserIcon()
                .equals(other.getUserIcon())) return false;
        if (!getTreasureIcon()
                .equals(other.getTreasureIcon())) return false;
        if (!getDynamicVideo()
                .equals(other.getDynamicVideo())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that happens to come out as 0 is recomputed on each
        // call, giving the same result each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field number followed by its value, using fixed
        // multipliers. Field numbers are mixed in so the same value in different fields gives a
        // different hash. Int overflow wraps silently.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + LEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getLevel();
        hash = (37 * hash) + TREASURETOKEN_FIELD_NUMBER;
        hash = (53 * hash) + getTreasureToken().hashCode();
        hash = (37 * hash) + USERICON_FIELD_NUMBER;
        hash = (53 * hash) + getUserIcon().hashCode();
        hash = (37 * hash) + TREASUREICON_FIELD_NUMBER;
        hash = (53 * hash) + getTreasureIcon().hashCode();
        hash = (37 * hash) + DYNAMICVIDEO_FIELD_NUMBER;
        hash = (53 * hash) + getDynamicVideo().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload delegates to PARSER, so each one runs the stream-reading constructor
     * and throws InvalidProtocolBufferException on malformed input. The ExtensionRegistryLite
     * variants pass the registry through.
     */
    public static RmTreasureReward parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmTreasureReward parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RmTreasureReward parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmTreasureReward parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RmTreasureReward parseFrom(java.io.InputStream input)
            throws IOException {
        // Goes through parseWithIOException, so a plain stream failure surfaces as IOException
        // rather than being wrapped as a parse error.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static RmTreasureReward parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmTreasureReward parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix and then that many bytes, so several messages can share one
        // stream. Returns null if the stream is already at its end.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static RmTreasureReward parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmTreasureReward parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static RmTreasureReward parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns a fresh empty Builder; reflective code uses this to get a builder of this type.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into a new empty Builder without
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RmTreasureReward prototype) {
        // Copies only the prototype's non-default fields, following the rule in
        // mergeFrom(RmTreasureReward).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance skips the merge, since every one of its fields would be skipped
        // anyway.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A builder made with a parent reports its changes to that parent through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.RmTreasureReward}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            RmTreasureRewardOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message's getDescriptor.
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmTreasureReward_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmTreasureReward_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RmTreasureReward.class, Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.RmTreasureReward.newBuilder()
        private Builder() {
            // Used by newBuilder and toBuilder; the fields start from their declared defaults.
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to the same defaults the no-argument message constructor sets.
            super.clear();
            level_ = 0;
            treasureToken_ = "";
            userIcon_ = "";
            treasureIcon_ = "";
            dynamicVideo_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmTreasureReward_descriptor;
        }

        @Override
        public RmTreasureReward getDefaultInstanceForType() {
            return RmTreasureReward.getDefaultInstance();
        }

        @Override
        public RmTreasureReward build() {
            // The message's isInitialized always returns true, so this check never throws and
            // build returns what buildPartial returns.
            RmTreasureReward result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RmTreasureReward buildPartial() {
            // Field values are copied by reference. String and ByteString are immutable, so later
            // changes to the builder do not reach the built message.
            RmTreasureReward result = new RmTreasureReward(this);
            result.level_ = level_;
            result.treasureToken_ = treasureToken_;
            result.userIcon_ = userIcon_;
            result.treasureIcon_ = treasureIcon_;
            result.dynamicVideo_ = dynamicVideo_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of the same type takes the typed path. Any other Message is merged by the
            // superclass through field descriptors.
            if (other instanceof RmTreasureReward) {
                return mergeFrom((RmTreasureReward) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RmTreasureReward other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == RmTreasureReward.getDefaultInstance()) return this;
            // Only non-default values overwrite. Merging a message with level 0 into a builder
            // holding level 3 leaves 3, so a merge never resets a field to 0 or empty; the clear
            // methods do that.
            if (other.getLevel() != 0) {
                setLevel(other.getLevel());
            }
            if (!other.getTreasureToken().isEmpty()) {
                // Copies the other message's raw field in whichever form it holds, String or
                // ByteString, without re-encoding it.
                treasureToken_ = other.treasureToken_;
                onChanged();
            }
            if (!other.getUserIcon().isEmpty()) {
                userIcon_ = other.userIcon_;
                onChanged();
            }
            if (!other.getTreasureIcon().isEmpty()) {
                treasureIcon_ = other.treasureIcon_;
                onChanged();
            }
            if (!other.getDynamicVideo().isEmpty()) {
                dynamicVideo_ = other.dynamicVideo_;
                onChanged();
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            RmTreasureReward parsedMessage = null;
            try {
                // The whole message is parsed first; the builder's fields change only in the
                // finally block.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (RmTreasureReward) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream, otherwise the parse exception itself. The finally block still merges
                // the partial message before the throw leaves this method.
                throw e.unwrapIOException();
            } finally {
                // Merges the parsed fields on both success and failure, using the non-default rule
                // of mergeFrom(RmTreasureReward). It is null only when the exception carried no
                // unfinished message.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int level_;

        /**
         * @return The level.
         */
        @Override
        public int getLevel() {
            return level_;
        }

        /**
         * @param value The level to set.
         * @return This builder for chaining.
         */
        public Builder setLevel(int value) {

            // Any int is accepted. 0 is the default and is not written when the message is
            // serialized.
            level_ = value;
            onChanged();
            return this;
        }


        /**
         * @return This builder for chaining.
         */
        public Builder clearLevel() {

            // Back to the default 0, which writeTo omits.
            level_ = 0;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString, starting as the empty string, with the same lazy
         * conversion as the message's field.
         */
        private Object treasureToken_ = "";

        /**
         * @return The treasureToken.
         */
        public String getTreasureToken() {
            Object ref = treasureToken_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                treasureToken_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for treasureToken.
         */
        public com.google.protobuf.ByteString
        getTreasureTokenBytes() {
            Object ref = treasureToken_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                treasureToken_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * @param value The treasureToken to set.
         * @return This builder for chaining.
         */
        public Builder setTreasureToken(
                String value) {
            // Null is rejected with NullPointerException; clearTreasureToken resets the field to
            // empty instead.
            if (value == null) {
                throw new NullPointerException();
            }

            treasureToken_ = value;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearTreasureToken() {

            // The default instance holds the empty string set by its constructor.
            treasureToken_ = getDefaultInstance().getTreasureToken();
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for treasureToken to set.
         * @return This builder for chaining.
         */
        public Builder setTreasureTokenBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so the field
            // never holds bytes that would fail to decode.
            checkByteStringIsUtf8(value);

            treasureToken_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString storage and rules as treasureToken_.
         */
        private Object userIcon_ = "";

        /**
         * @return The userIcon.
         */
        public String getUserIcon() {
            Object ref = userIcon_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                userIcon_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for userIcon.
         */
        public com.google.protobuf.ByteString
        getUserIconBytes() {
            Object ref = userIcon_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                userIcon_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * @param value The userIcon to set.
         * @return This builder for chaining.
         */
        public Builder setUserIcon(
                String value) {
            // Null is rejected; clearUserIcon resets the field to empty instead.
            if (value == null) {
                throw new NullPointerException();
            }

            userIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearUserIcon() {

            userIcon_ = getDefaultInstance().getUserIcon();
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for userIcon to set.
         * @return This builder for chaining.
         */
        public Builder setUserIconBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 before storing, as setTreasureTokenBytes does.
            checkByteStringIsUtf8(value);

            userIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString storage and rules as treasureToken_.
         */
        private Object treasureIcon_ = "";

        /**
         * @return The treasureIcon.
         */
        public String getTreasureIcon() {
            Object ref = treasureIcon_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                treasureIcon_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for treasureIcon.
         */
        public com.google.protobuf.ByteString
        getTreasureIconBytes() {
            Object ref = treasureIcon_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                treasureIcon_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * @param value The treasureIcon to set.
         * @return This builder for chaining.
         */
        public Builder setTreasureIcon(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            treasureIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearTreasureIcon() {

            treasureIcon_ = getDefaultInstance().getTreasureIcon();
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for treasureIcon to set.
         * @return This builder for chaining.
         */
        public Builder setTreasureIconBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 before storing, as setTreasureTokenBytes does.
            checkByteStringIsUtf8(value);

            treasureIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString storage and rules as treasureToken_.
         */
        private Object dynamicVideo_ = "";

        /**
         * @return The dynamicVideo.
         */
        public String getDynamicVideo() {
            Object ref = dynamicVideo_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                dynamicVideo_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * @return The bytes for dynamicVideo.
         */
        public com.google.protobuf.ByteString
        getDynamicVideoBytes() {
            Object ref = dynamicVideo_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                dynamicVideo_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * @param value The dynamicVideo to set.
         * @return This builder for chaining.
         */
        public Builder setDynamicVideo(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            dynamicVideo_ = value;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearDynamicVideo() {

            dynamicVideo_ = getDefaultInstance().getDynamicVideo();
            onChanged();
            return this;
        }

        /**
         * @param value The bytes for dynamicVideo to set.
         * @return This builder for chaining.
         */
        public Builder setDynamicVideoBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8 before storing, as setTreasureTokenBytes does.
            checkByteStringIsUtf8(value);

            dynamicVideo_ = value;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

    }

    /**
     * Shared empty message. toBuilder and mergeFrom compare against it by identity, and
     * getDefaultInstanceForType returns it.
     */
    private static final RmTreasureReward DEFAULT_INSTANCE;

    static {
        // Built with the no-argument constructor, so every field holds its default.
        DEFAULT_INSTANCE = new RmTreasureReward();
    }

    public static RmTreasureReward getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * One parser instance shared by every parseFrom overload, by parser() and by
     * Builder.mergeFrom.
     */
    private static final Parser<RmTreasureReward>
            PARSER = new AbstractParser<RmTreasureReward>() {
        @Override
        public RmTreasureReward parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call reads one message through the stream-reading constructor and returns
            // whatever it filled, with defaults for absent fields.
            return new RmTreasureReward(input, extensionRegistry);
        }
    };

    public static Parser<RmTreasureReward> parser() {
        // Exposes PARSER to callers that parse messages generically by type.
        return PARSER;
    }

    @Override
    public Parser<RmTreasureReward> getParserForType() {
        return PARSER;
    }

    @Override
    public RmTreasureReward getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
