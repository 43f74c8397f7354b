/*
 * Holds a read-only protobuf message with two int32 fields, two strings, a repeated string list
 * and one more string (field numbers 1 to 6), and converts it to and from the protobuf wire
 * format. Bytes come in through PARSER, which runs the stream constructor that reads tags until
 * the input ends; every static parseFrom overload delegates to it. Messages go back out through
 * writeTo and getSerializedSize, which both skip zero and empty values. The nested Builder keeps
 * its own copies of the same fields; buildPartial hands them to a new message, and mergeFrom
 * copies only the non-default values of another message. Each string field is held as either a
 * String or a ByteString, and its getters convert and cache the other form on demand.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtTreasureInfo}
 */
public final class NtTreasureInfo extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.prilelor.livevoice.net.message.NtTreasureInfo)
        NtTreasureInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use NtTreasureInfo.newBuilder() to construct.
    private NtTreasureInfo(GeneratedMessageV3.Builder<?> builder) {
        // Leaves every field at its Java default; Builder.buildPartial assigns each field right
        // after this returns.
        super(builder);
    }

    /**
     * Sets the proto3 defaults: zero for both ints, empty strings, and the shared empty list.
     * DEFAULT_INSTANCE and the stream constructor both start from these values.
     */
    private NtTreasureInfo() {
        level_ = 0;
        expr_ = 0;
        roomId_ = "";
        treasureIcon_ = "";
        dynamicVideos_ = LazyStringArrayList.EMPTY;
        treasureIconV2_ = "";
    }

    /**
     * Fills fields in the order their tags arrive. A scalar or string field that appears twice
     * keeps its last value, while entries of field 5 accumulate.
     */
    private NtTreasureInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Bit 0x10 records that dynamicVideos_ has been replaced by a list private to this parse;
        // before that it still points at the shared empty list, which must not be added to.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 once the input is exhausted, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    // Each tag is the field number shifted left three bits plus the wire type: 8
                    // is field 1 as a varint, 16 is field 2, and 26 and 34 are fields 3 and 4 as
                    // length-delimited values.
                    case 8:
                    {
                        level_ = input.readInt32();
                        break;
                    } // case 8
                    case 16:
                    {
                        expr_ = input.readInt32();
                        break;
                    } // case 16
                    case 26:
                    {
                        // readStringRequireUtf8 rejects malformed UTF-8 with
                        // InvalidProtocolBufferException instead of substituting replacement
                        // characters.
                        roomId_ = input.readStringRequireUtf8();
                        break;
                    } // case 26
                    case 34:
                    {
                        treasureIcon_ = input.readStringRequireUtf8();
                        break;
                    } // case 34
                    case 42:
                    {
                        String s = input.readStringRequireUtf8();
                        // Tag 42 is field 5. The first occurrence swaps in a fresh list so later
                        // elements can be appended; three tag-42 entries give a three-element list
                        // in arrival order.
                        if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                            dynamicVideos_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000010;
                        }
                        dynamicVideos_.add(s);
                        break;
                    } // case 42
                    // Tag 50 is field 6, length-delimited like the other strings.
                    case 50: {
                        String s = input.readStringRequireUtf8();
                        treasureIconV2_ = s;
                        break;
                    }
                    default:
                    {
                        // Unrecognized tags are skipped and their contents are not kept anywhere.
                        // skipField returns false only for an end-group tag, which stops the loop.
                        if (!input.skipField(tag)) {
                            done = true; // was an endgroup tag
                        }
                        break;
                    } // default:
                } // switch (tag)
            } // while (!done)
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so Builder.mergeFrom can keep the fields read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so callers see a single exception type, again carrying
            // the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so a message built here never exposes a
            // modifiable list for field 5.
            if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                dynamicVideos_ = dynamicVideos_.getUnmodifiableView();
            }
            makeExtensionsImmutable();
        } // finally
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Returns the empty set for every message, because the parser above skips unknown fields
        // instead of storing them.
        return UnknownFieldSet.getDefaultInstance();
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor used for reflection lives in NtCommandOuterClass and is shared with
        // Builder.getDescriptor.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtTreasureInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective field access to the accessor methods of this class and Builder; the
        // setup happens on the first call and is reused afterwards.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtTreasureInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NtTreasureInfo.class, Builder.class);
    }

    /**
     * No bits are set in a built message; buildPartial writes 0 here.
     */
    private int bitField0_;
    /**
     * The field number constants match the tags read in the stream constructor and the numbers
     * passed in writeTo and getSerializedSize.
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

    public static final int EXPR_FIELD_NUMBER = 2;
    private int expr_;

    /**
     * @return The expr.
     */
    @Override
    public int getExpr() {
        return expr_;
    }

    public static final int ROOMID_FIELD_NUMBER = 3;
    /**
     * Holds either a String or the UTF-8 ByteString it came from; volatile so a form cached by one
     * getter is seen by other threads.
     */
    private volatile Object roomId_;

    /**
     * <code>string roomId = 3;</code>
     *
     * @return The roomId.
     */
    @Override
    public String getRoomId() {
        // After parsing the field holds a String, since readStringRequireUtf8 returns one; the
        // ByteString branch covers values set as bytes through the Builder.
        Object ref = roomId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded text so later calls skip the UTF-8 decoding.
            roomId_ = s;
            return s;
        }
    }

    /**
     * <code>string roomId = 3;</code>
     *
     * @return The bytes for roomId.
     */
    @Override
    public ByteString
    getRoomIdBytes() {
        // Encodes once and caches the bytes; writeTo and getSerializedSize call this to test for
        // emptiness, so after the first serialization the field holds a ByteString.
        Object ref = roomId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            roomId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TREASUREICON_FIELD_NUMBER = 4;
    /**
     * Uses the same String-or-ByteString caching as roomId_.
     */
    private volatile Object treasureIcon_;

    /**
     * <code>string treasureIcon = 4;</code>
     *
     * @return The treasureIcon.
     */
    @Override
    public String getTreasureIcon() {
        Object ref = treasureIcon_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            treasureIcon_ = s;
            return s;
        }
    }

    /**
     * <code>string treasureIcon = 4;</code>
     *
     * @return The bytes for treasureIcon.
     */
    @Override
    public ByteString
    getTreasureIconBytes() {
        Object ref = treasureIcon_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            treasureIcon_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DYNAMICVIDEOS_FIELD_NUMBER = 5;
    /**
     * Holds either the shared empty list or an unmodifiable view once parsing or building
     * finishes, so the list handed out by getDynamicVideosList cannot change the message.
     */
    private LazyStringList dynamicVideos_;

    /**
     * <code>repeated string dynamicVideos = 5;</code>
     *
     * @return A list containing the dynamicVideos.
     */
    @Override
    public ProtocolStringList
    getDynamicVideosList() {
        // Returns the stored list itself rather than a copy; it is already read-only.
        return dynamicVideos_;
    }

    /**
     * <code>repeated string dynamicVideos = 5;</code>
     *
     * @return The count of dynamicVideos.
     */
    @Override
    public int getDynamicVideosCount() {
        return dynamicVideos_.size();
    }

    /**
     * <code>repeated string dynamicVideos = 5;</code>
     *
     * @param index The index of the element to return.
     * @return The dynamicVideos at the given index.
     */
    @Override
    public String getDynamicVideos(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
        return dynamicVideos_.get(index);
    }

    /**
     * <code>repeated string dynamicVideos = 5;</code>
     *
     * @param index The index of the value to return.
     * @return The bytes of the dynamicVideos at the given index.
     */
    @Override
    public ByteString
    getDynamicVideosBytes(int index) {
        // getByteString converts a String element to its UTF-8 bytes when needed.
        return dynamicVideos_.getByteString(index);
    }

    public static final int TREASUREICONV2_FIELD_NUMBER = 6;
    /**
     * Field 6 uses the same String-or-ByteString caching as field 3.
     */
    private volatile Object treasureIconV2_;

    public String getTreasureIconV2() {
        Object ref = treasureIconV2_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        treasureIconV2_ = s;
        return s;
    }

    public com.google.protobuf.ByteString getTreasureIconV2Bytes() {
        Object ref = treasureIconV2_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            treasureIconV2_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // No field is required, so the first call stores 1 and every later call returns true on
        // this line.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Proto3 omits fields at their default value, so zero ints and empty strings produce no
        // bytes; a message with every field at its default serializes to zero bytes.
        if (level_ != 0) {
            output.writeInt32(1, level_);
        }
        if (expr_ != 0) {
            output.writeInt32(2, expr_);
        }
        if (!getRoomIdBytes().isEmpty()) {
            // writeString writes roomId_ in whichever form it currently holds, String or
            // ByteString.
            GeneratedMessageV3.writeString(output, 3, roomId_);
        }
        if (!getTreasureIconBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, treasureIcon_);
        }
        // Each element of field 5 gets its own tag, empty strings included; getRaw returns the
        // stored form without converting it.
        for (int i = 0; i < dynamicVideos_.size(); i++) {
            GeneratedMessageV3.writeString(output, 5, dynamicVideos_.getRaw(i));
        }
        if (!getTreasureIconV2Bytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 6, treasureIconV2_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 and is filled on the first call; the field values cannot
        // change afterwards, so the cached size stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (level_ != 0) {
            // For example level_ 150 needs a 1-byte tag plus a 2-byte varint, 3 in all, while a
            // negative int32 is sign-extended to a 10-byte varint, 11 in all.
            size += CodedOutputStream.computeInt32Size(1, level_);
        }
        if (expr_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, expr_);
        }
        if (!getRoomIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, roomId_);
        }
        if (!getTreasureIconBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, treasureIcon_);
        }
        {
            // For elements "ab" and "c", dataSize is 3 plus 2 (one length byte each), then 2 tag
            // bytes are added below, giving 7.
            int dataSize = 0;
            for (int i = 0; i < dynamicVideos_.size(); i++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(dynamicVideos_.getRaw(i));
            }
            size += dataSize;
            // Tag 42 fits in a single varint byte, hence exactly one tag byte per element.
            size += 1 * getDynamicVideosList().size();
        }
        if (!getTreasureIconV2Bytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, treasureIconV2_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtTreasureInfo)) {
            // Objects of any other type fall back to the superclass comparison.
            return super.equals(obj);
        }
        NtTreasureInfo other = (NtTreasureInfo) obj;
        // Compares the decoded string forms, so a String value and an equal ByteString value count
        // as equal.
        if (!getTreasureIconV2().equals(other.getTreasureIconV2())) return false;

        if (getLevel()
                != other.getLevel()) return false;
        if (getExpr()
                != other.getExpr()) return false;
        if (!getRoomId()
                .equals(other.getRoomId())) return false;
        if (!getTreasureIcon()
                .equals(other.getTreasureIcon())) return false;
        // List order matters: the same videos in another order make the messages unequal.
        if (!getDynamicVideosList()
                .equals(other.getDynamicVideosList())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes in the descriptor, then each field number followed by its value, so equal messages
        // give equal hashes.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + LEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getLevel();
        hash = (37 * hash) + EXPR_FIELD_NUMBER;
        hash = (53 * hash) + getExpr();
        hash = (37 * hash) + ROOMID_FIELD_NUMBER;
        hash = (53 * hash) + getRoomId().hashCode();
        hash = (37 * hash) + TREASUREICON_FIELD_NUMBER;
        hash = (53 * hash) + getTreasureIcon().hashCode();
        // An empty list contributes nothing, so an empty repeated field hashes the same as an
        // absent one.
        if (getDynamicVideosCount() > 0) {
            hash = (37 * hash) + DYNAMICVIDEOS_FIELD_NUMBER;
            hash = (53 * hash) + getDynamicVideosList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        hash = (37 * hash) + TREASUREICONV2_FIELD_NUMBER;
        hash = (53 * hash) + getTreasureIconV2().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static NtTreasureInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload goes through PARSER; the InputStream and CodedInputStream
        // overloads let an underlying IOException propagate as is.
        return PARSER.parseFrom(data);
    }

    public static NtTreasureInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtTreasureInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtTreasureInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtTreasureInfo parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NtTreasureInfo parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtTreasureInfo parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can follow one another in a stream; returns null if the stream is already at its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NtTreasureInfo parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtTreasureInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NtTreasureInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starting from the default instance yields an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NtTreasureInfo prototype) {
        // newBuilder(m) gives a builder holding the non-default fields of m.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The merge is skipped for the default instance, which has no non-default value to copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // Used when this message sits inside another builder; the parent is notified through
        // onChanged when this builder changes.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.NtTreasureInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.prilelor.livevoice.net.message.NtTreasureInfo)
            NtTreasureInfoOrBuilder {
        /**
         * Builder mirrors every message field with a setter and clearer for each; the descriptor
         * is the same one the message returns.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtTreasureInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtTreasureInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NtTreasureInfo.class, Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.NtTreasureInfo.newBuilder()
        private Builder() {
            // No message-typed fields exist, so construction needs no field builders.
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // No message fields, so there are no field builders to create
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Restores every field to its default; clearing bit 0x10 marks the list as shared
            // again, so the next add copies it first.
            super.clear();
            level_ = 0;
            expr_ = 0;
            roomId_ = "";
            treasureIcon_ = "";
            dynamicVideos_ =
                    LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000010);
            treasureIconV2_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtTreasureInfo_descriptor;
        }

        @Override
        public NtTreasureInfo getDefaultInstanceForType() {
            return NtTreasureInfo.getDefaultInstance();
        }

        @Override
        public NtTreasureInfo build() {
            // isInitialized on the result is always true for this message, so build never throws
            // and behaves like buildPartial.
            NtTreasureInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NtTreasureInfo buildPartial() {
            // Strings and ByteStrings are immutable, so the field references are shared with the
            // new message without copying.
            NtTreasureInfo result = new NtTreasureInfo(this);
            result.level_ = level_;
            result.expr_ = expr_;
            result.roomId_ = roomId_;
            result.treasureIcon_ = treasureIcon_;
            // Freezes the builder's own list and hands the view over; clearing the bit makes the
            // next builder edit copy the list, so the built message never sees later changes.
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                dynamicVideos_ = dynamicVideos_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000010);
            }
            result.dynamicVideos_ = dynamicVideos_;
            result.bitField0_ = 0;
            result.treasureIconV2_ = treasureIconV2_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Uses the typed merge when possible; any other Message type goes through the
            // reflective merge in the superclass.
            if (other instanceof NtTreasureInfo) {
                return mergeFrom((NtTreasureInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NtTreasureInfo other) {
            // The default instance holds only default values, so merging it would change nothing.
            if (other == NtTreasureInfo.getDefaultInstance())
                return this;
            // Scalar and string fields are overwritten only when the other value is non-default; a
            // zero or empty value in other never clears this builder's value.
            if (other.getLevel()
                    != 0) {
                setLevel(other.getLevel());
            }
            if (other.getExpr()
                    != 0) {
                setExpr(other.getExpr());
            }
            if (!other.getRoomId()
                    .isEmpty()) {
                // Copies the raw field, keeping whichever form, String or ByteString, other holds.
                roomId_ = other.roomId_;
                onChanged();
            }
            if (!other.getTreasureIcon()
                    .isEmpty()) {
                treasureIcon_ = other.treasureIcon_;
                onChanged();
            }
            if (!other.dynamicVideos_.isEmpty()) {
                // If this list is empty, other's list is shared instead of copied and bit 0x10 is
                // cleared to mark it shared, so a later add copies it first. Otherwise the lists
                // are concatenated: [a] merged with [b, c] gives [a, b, c].
                if (dynamicVideos_.isEmpty()) {
                    dynamicVideos_ = other.dynamicVideos_;
                    bitField0_ = (bitField0_ & ~0x00000010);
                } else {
                    ensureDynamicVideosIsMutable();
                    dynamicVideos_.addAll(other.dynamicVideos_);
                }
                onChanged();
            }
            onChanged();
            if (!other.getTreasureIconV2().isEmpty()) {
                treasureIconV2_ = other.treasureIconV2_;
                onChanged();
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            NtTreasureInfo parsedMessage = null;
            try {
                // parsePartialFrom does not check initialization; every message of this type
                // counts as initialized anyway.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was read before the failure
                parsedMessage = (NtTreasureInfo) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the parse error wrapped one, otherwise
                // the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                // The finally block merges whatever was read, so fields parsed before an error
                // stay in this builder even though the exception still propagates.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x10 set means dynamicVideos_ is a list this builder owns and may modify in place.
         */
        private int bitField0_;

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

            // Any int is accepted; 0 means the field will not be serialized.
            level_ = value;
            // onChanged notifies a parent builder, if one is attached, that this builder changed.
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearLevel() {

            level_ = 0;
            onChanged();
            return this;
        }

        private int expr_;

        /**
         * @return The expr.
         */
        @Override
        public int getExpr() {
            return expr_;
        }

        /**
         * @param value The expr to set.
         * @return This builder for chaining.
         */
        public Builder setExpr(int value) {

            expr_ = value;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearExpr() {

            expr_ = 0;
            onChanged();
            return this;
        }

        private Object roomId_ = "";

        /**
         * <code>string roomId = 3;</code>
         *
         * @return The roomId.
         */
        @Override
        public String getRoomId() {
            Object ref = roomId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                roomId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string roomId = 3;</code>
         *
         * @return The bytes for roomId.
         */
        @Override
        public ByteString
        getRoomIdBytes() {
            Object ref = roomId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                roomId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string roomId = 3;</code>
         *
         * @param value The roomId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomId(
                String value) {
            // Null is rejected; clearRoomId is the way to reset to the empty string.
            if (value == null) {
                throw new NullPointerException();
            }
            roomId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string roomId = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRoomId() {

            // Takes the value of the default instance, which is the empty string.
            roomId_ = getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        /**
         * <code>string roomId = 3;</code>
         *
         * @param value The bytes for roomId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, so
            // getRoomId can later decode the stored bytes.
            checkByteStringIsUtf8(value);

            roomId_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString caching and null rules as roomId_.
         */
        private Object treasureIcon_ = "";

        /**
         * <code>string treasureIcon = 4;</code>
         *
         * @return The treasureIcon.
         */
        @Override
        public String getTreasureIcon() {
            Object ref = treasureIcon_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                treasureIcon_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string treasureIcon = 4;</code>
         *
         * @return The bytes for treasureIcon.
         */
        @Override
        public ByteString
        getTreasureIconBytes() {
            Object ref = treasureIcon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                treasureIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string treasureIcon = 4;</code>
         *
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
         * <code>string treasureIcon = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTreasureIcon() {

            treasureIcon_ = getDefaultInstance().getTreasureIcon();
            onChanged();
            return this;
        }

        /**
         * <code>string treasureIcon = 4;</code>
         *
         * @param value The bytes for treasureIcon to set.
         * @return This builder for chaining.
         */
        public Builder setTreasureIconBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            treasureIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list; ensureDynamicVideosIsMutable replaces it
         * before any write.
         */
        private LazyStringList dynamicVideos_ = LazyStringArrayList.EMPTY;

        private void ensureDynamicVideosIsMutable() {
            if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                // Copies the current elements into a private list once; later calls see the bit
                // and reuse it. After mergeFrom has shared another builder's list, the first add
                // copies it so the other list is untouched.
                dynamicVideos_ = new LazyStringArrayList(dynamicVideos_);
                bitField0_ |= 0x00000010;
            }
        }

        /**
         * <code>repeated string dynamicVideos = 5;</code>
         *
         * @return A list containing the dynamicVideos.
         */
        @Override
        public ProtocolStringList
        getDynamicVideosList() {
            // Returns a read-only view, so the list can only be changed through the add, set and
            // clear methods.
            return dynamicVideos_.getUnmodifiableView();
        }

        /**
         * <code>repeated string dynamicVideos = 5;</code>
         *
         * @return The count of dynamicVideos.
         */
        @Override
        public int getDynamicVideosCount() {
            return dynamicVideos_.size();
        }

        /**
         * <code>repeated string dynamicVideos = 5;</code>
         *
         * @param index The index of the element to return.
         * @return The dynamicVideos at the given index.
         */
        @Override
        public String getDynamicVideos(int index) {
            return dynamicVideos_.get(index);
        }

        /**
         * <code>repeated string dynamicVideos = 5;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the dynamicVideos at the given index.
         */
        @Override
        public ByteString
        getDynamicVideosBytes(int index) {
            return dynamicVideos_.getByteString(index);
        }

        /**
         * <code>repeated string dynamicVideos = 5;</code>
         *
         * @param index The index to set the value at.
         * @param value The dynamicVideos to set.
         * @return This builder for chaining.
         */
        public Builder setDynamicVideos(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDynamicVideosIsMutable();
            // set throws IndexOutOfBoundsException for an index not already present; it cannot
            // extend the list.
            dynamicVideos_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string dynamicVideos = 5;</code>
         *
         * @param value The dynamicVideos to add.
         * @return This builder for chaining.
         */
        public Builder addDynamicVideos(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDynamicVideosIsMutable();
            dynamicVideos_.add(value);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string dynamicVideos = 5;</code>
         *
         * @param values The dynamicVideos to add.
         * @return This builder for chaining.
         */
        public Builder addAllDynamicVideos(
                Iterable<String> values) {
            // AbstractMessageLite.Builder.addAll throws NullPointerException when it meets a null
            // element.
            ensureDynamicVideosIsMutable();
            AbstractMessageLite.Builder
                    .addAll(
                            values, dynamicVideos_);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string dynamicVideos = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDynamicVideos() {
            // Replaces the reference instead of clearing in place, since the list may be shared
            // with a built message or another builder.
            dynamicVideos_ =
                    LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000010);
            onChanged();
            return this;
        }

        /**
         * <code>repeated string dynamicVideos = 5;</code>
         *
         * @param value The bytes of the dynamicVideos to add.
         * @return This builder for chaining.
         */
        public Builder addDynamicVideosBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureDynamicVideosIsMutable();
            // Stored as bytes and decoded only when read back as a String.
            dynamicVideos_.add(value);
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Returns this builder without keeping the given set, matching the message, which
            // holds no unknown fields.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields offered for merging are likewise not kept.
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.prilelor.livevoice.net.message.NtTreasureInfo)

        private Object treasureIconV2_ = "";

        /**
         * Field 6 accessors follow the same caching, null and UTF-8 rules as roomId.
         */
        public String getTreasureIconV2() {
            Object ref = treasureIconV2_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                treasureIconV2_ = s;
                return s;
            }
            return (String) ref;
        }

        public com.google.protobuf.ByteString getTreasureIconV2Bytes() {
            Object ref = treasureIconV2_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                treasureIconV2_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public Builder setTreasureIconV2(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            treasureIconV2_ = value;
            onChanged();
            return this;
        }

        public Builder clearTreasureIconV2() {
            treasureIconV2_ = getDefaultInstance().getTreasureIconV2();
            onChanged();
            return this;
        }

        public Builder setTreasureIconV2Bytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected here with IllegalArgumentException, as in the other byte
            // setters.
            checkByteStringIsUtf8(value);
            treasureIconV2_ = value;
            onChanged();
            return this;
        }
    }

    // @@protoc_insertion_point(class_scope:com.prilelor.livevoice.net.message.NtTreasureInfo)
    private static final NtTreasureInfo DEFAULT_INSTANCE;

    static {
        // Built with the no-arg constructor, so every field is at its default; newBuilder, the
        // clear methods and the mergeFrom shortcut all rely on this instance.
        DEFAULT_INSTANCE = new NtTreasureInfo();
    }

    public static NtTreasureInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<NtTreasureInfo>
            PARSER = new AbstractParser<NtTreasureInfo>() {
        @Override
        public NtTreasureInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Each parse creates a fresh message through the stream constructor, and parse errors
            // carry the partially filled message.
            return new NtTreasureInfo(input, extensionRegistry);
        }
    };

    public static Parser<NtTreasureInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<NtTreasureInfo> getParserForType() {
        // Returns the same shared PARSER that parser() exposes.
        return PARSER;
    }

    @Override
    public NtTreasureInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
