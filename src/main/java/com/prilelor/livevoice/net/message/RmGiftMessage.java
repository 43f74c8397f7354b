/*
 * Models one protobuf message of ten fields: a creation time, two NtUser values, an NtGift, two
 * NtVoiceRoomUser values, one text field and three flags. Instances are immutable and are made
 * either by the nested Builder or by the parsing constructor, which PARSER and every static
 * parseFrom method reach. writeTo emits fields in ascending field-number order and skips any field
 * left at its default. getSerializedSize must skip the same fields so that length prefixes match.
 * Unknown fields read from input are skipped, not stored, by both the message and its Builder.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Has no setters; to change a value, copy it with toBuilder, edit the copy and build a new
 * instance.
 */
public final class RmGiftMessage extends
        GeneratedMessageV3 implements
        RmGiftMessageOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use RmGiftMessage.newBuilder() to construct.
    private RmGiftMessage(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial reaches this constructor, and it assigns every field right
        // after this returns.
        super(builder);
    }

    /**
     * Scalars start at their proto3 defaults, and the five message fields stay null, which the has
     * methods report as unset. DEFAULT_INSTANCE and the parsing constructor both start from this
     * state.
     */
    private RmGiftMessage() {
        createTime_ = 0L;
        bgType_ = "";
        closeNotice_ = false;
        closeEffects_ = false;
        closeClicks_ = false;
    }

    // Unknown fields are not kept; always the empty set.
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    // Reads fields by tag until the end of input or a tag that cannot be skipped.
    private RmGiftMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the defaults so that any field missing from the input keeps its default
        // value.
        this();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as number*8+type. readTag returns 0
                // at the end of input, and case 0 then ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 (8/8) with wire type 0, a varint. If the field appears
                    // again later in the input, the later value overwrites the earlier one.
                    case 8: {

                        createTime_ = input.readInt64();
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2 (2*8+2), a length-delimited value. When
                    // field 2 occurs twice, the first value is turned into a builder and the
                    // second is merged on top, so fields set in the later copy win and fields it
                    // leaves unset keep their earlier values.
                    case 18: {
                        NtUser.Builder subBuilder = null;
                        if (fromUser_ != null) {
                            subBuilder = fromUser_.toBuilder();
                        }
                        fromUser_ = input.readMessage(NtUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(fromUser_);
                            fromUser_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 26 is 3*8+2 and follows the same merge-on-repeat rule as field 2.
                    case 26: {
                        NtUser.Builder subBuilder = null;
                        if (toUser_ != null) {
                            subBuilder = toUser_.toBuilder();
                        }
                        toUser_ = input.readMessage(NtUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(toUser_);
                            toUser_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 34 is 4*8+2, an NtGift merged on repeat in the same way.
                    case 34: {
                        NtGift.Builder subBuilder = null;
                        if (ntGiftGive_ != null) {
                            subBuilder = ntGiftGive_.toBuilder();
                        }
                        ntGiftGive_ = input.readMessage(NtGift.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(ntGiftGive_);
                            ntGiftGive_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 42 is 5*8+2, an NtVoiceRoomUser merged on repeat.
                    case 42: {
                        NtVoiceRoomUser.Builder subBuilder = null;
                        if (from_ != null) {
                            subBuilder = from_.toBuilder();
                        }
                        from_ = input.readMessage(NtVoiceRoomUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(from_);
                            from_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 50 is 6*8+2, handled like field 5.
                    case 50: {
                        NtVoiceRoomUser.Builder subBuilder = null;
                        if (to_ != null) {
                            subBuilder = to_.toBuilder();
                        }
                        to_ = input.readMessage(NtVoiceRoomUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(to_);
                            to_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 58: {
                        // Tag 58 is 7*8+2. readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on bytes that are not valid UTF-8, so one
                        // bad string fails the whole parse.
                        String s = input.readStringRequireUtf8();

                        bgType_ = s;
                        break;
                    }
                    case 64: {

                        // Tag 64 is 8*8+0, a varint read as a boolean. Tags 72 and 80 below are
                        // fields 9 and 10 in the same form.
                        closeNotice_ = input.readBool();
                        break;
                    }
                    case 72: {

                        closeEffects_ = input.readBool();
                        break;
                    }
                    case 80: {

                        closeClicks_ = input.readBool();
                        break;
                    }
                    default: {
                        // An unrecognised number or wire type is consumed and dropped without
                        // being stored. skipField returns false only on an end-group tag, and that
                        // stops the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that a caller such as Builder.mergeFrom can
            // keep the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so that the constructor only ever throws
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even a partial message is left in its final
            // read-only form.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The message and its Builder share this descriptor, which NtCommandOuterClass holds;
        // reflective field access and hashCode depend on it.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGiftMessage_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessors to this class and Builder the first time they are needed;
        // setField and clearField on the Builder go through this table.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGiftMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RmGiftMessage.class, Builder.class);
    }

    /**
     * Field numbers are mixed into hashCode and appear inside the wire tags matched by the parser,
     * as number*8 plus the wire type.
     */
    public static final int CREATETIME_FIELD_NUMBER = 1;
    /**
     * A value of 0 counts as unset: writeTo and getSerializedSize skip it, and a parse of that
     * output yields 0 again.
     */
    private long createTime_;

    @Override
    public long getCreateTime() {
        return createTime_;
    }

    public static final int FROMUSER_FIELD_NUMBER = 2;
    /**
     * null means unset. The getters substitute the NtUser default instance, so only hasFromUser
     * tells unset apart from set-to-default.
     */
    private NtUser fromUser_;

    @Override
    public boolean hasFromUser() {
        return fromUser_ != null;
    }

    @Override
    public NtUser getFromUser() {
        // Never returns null, so callers can chain into the result without checking hasFromUser
        // first.
        return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
    }

    @Override
    public NtUserOrBuilder getFromUserOrBuilder() {
        // An immutable message is its own OrBuilder view, so this simply returns the value.
        return getFromUser();
    }

    public static final int TOUSER_FIELD_NUMBER = 3;
    private NtUser toUser_;

    @Override
    public boolean hasToUser() {
        return toUser_ != null;
    }

    @Override
    public NtUser getToUser() {
        return toUser_ == null ? NtUser.getDefaultInstance() : toUser_;
    }

    @Override
    public NtUserOrBuilder getToUserOrBuilder() {
        return getToUser();
    }

    public static final int NTGIFTGIVE_FIELD_NUMBER = 4;
    /**
     * Field 4. null means unset, with the same getter fallback as fromUser_.
     */
    private NtGift ntGiftGive_;

    @Override
    public boolean hasNtGiftGive() {
        return ntGiftGive_ != null;
    }

    @Override
    public NtGift getNtGiftGive() {
        return ntGiftGive_ == null ? NtGift.getDefaultInstance() : ntGiftGive_;
    }

    @Override
    public NtGiftOrBuilder getNtGiftGiveOrBuilder() {
        return getNtGiftGive();
    }

    public static final int FROM_FIELD_NUMBER = 5;
    /**
     * Field 5. null means unset; getFrom falls back to the NtVoiceRoomUser default instance.
     */
    private NtVoiceRoomUser from_;

    @Override
    public boolean hasFrom() {
        return from_ != null;
    }

    @Override
    public NtVoiceRoomUser getFrom() {
        return from_ == null ? NtVoiceRoomUser.getDefaultInstance() : from_;
    }

    @Override
    public NtVoiceRoomUserOrBuilder getFromOrBuilder() {
        return getFrom();
    }

    public static final int TO_FIELD_NUMBER = 6;
    /**
     * Field 6, treated like field 5.
     */
    private NtVoiceRoomUser to_;

    @Override
    public boolean hasTo() {
        return to_ != null;
    }

    @Override
    public NtVoiceRoomUser getTo() {
        return to_ == null ? NtVoiceRoomUser.getDefaultInstance() : to_;
    }

    @Override
    public NtVoiceRoomUserOrBuilder getToOrBuilder() {
        return getTo();
    }

    public static final int BGTYPE_FIELD_NUMBER = 7;
    /**
     * Holds either a String or the UTF-8 ByteString of the same text. Each getter converts on
     * demand and caches its own form. The field is volatile so that a cached conversion written by
     * one thread is seen whole by others.
     */
    private volatile Object bgType_;

    @Override
    public String getBgType() {
        Object ref = bgType_;
        // The parsing constructor stores a String, but a Builder may pass bytes through, so the
        // first text read decodes once and caches the result.
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Replacing the bytes with the String is harmless, because both forms hold the same
            // text and the other getter can convert it back.
            bgType_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getBgTypeBytes() {
        Object ref = bgType_;
        if (ref instanceof String) {
            // Encodes once and caches the bytes. writeTo and getSerializedSize call this getter,
            // so after the first serialization the bytes are reused.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            bgType_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CLOSENOTICE_FIELD_NUMBER = 8;
    /**
     * Fields 8 to 10 are plain booleans; false counts as unset and is never written.
     */
    private boolean closeNotice_;

    @Override
    public boolean getCloseNotice() {
        return closeNotice_;
    }

    public static final int CLOSEEFFECTS_FIELD_NUMBER = 9;
    private boolean closeEffects_;

    @Override
    public boolean getCloseEffects() {
        return closeEffects_;
    }

    public static final int CLOSECLICKS_FIELD_NUMBER = 10;
    private boolean closeClicks_;

    @Override
    public boolean getCloseClicks() {
        return closeClicks_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field is checked here, so the first call stores 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending number order, and each one is skipped at its default.
        // For example, a message with only closeClicks set writes just tag 80 and a 1.
        if (createTime_ != 0L) {
            output.writeInt64(1, createTime_);
        }
        // Presence is tested on the raw field, not the getter, because the getter never returns
        // null. A sub-message set to its default is still written, as a tag and a zero length,
        // which is 2 bytes.
        if (fromUser_ != null) {
            output.writeMessage(2, getFromUser());
        }
        if (toUser_ != null) {
            output.writeMessage(3, getToUser());
        }
        if (ntGiftGive_ != null) {
            output.writeMessage(4, getNtGiftGive());
        }
        if (from_ != null) {
            output.writeMessage(5, getFrom());
        }
        if (to_ != null) {
            output.writeMessage(6, getTo());
        }
        if (!getBgTypeBytes().isEmpty()) {
            // Reads bgType_ after getBgTypeBytes has cached the bytes; writeString accepts either
            // stored form.
            GeneratedMessageV3.writeString(output, 7, bgType_);
        }
        if (closeNotice_ != false) {
            output.writeBool(8, closeNotice_);
        }
        if (closeEffects_ != false) {
            output.writeBool(9, closeEffects_);
        }
        if (closeClicks_ != false) {
            output.writeBool(10, closeClicks_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. Because the message is immutable, the cached
        // size never goes stale.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each condition must match its counterpart in writeTo, or the length prefix written for
        // this message as a sub-message will disagree with its bytes. Worked example: createTime
        // 150 costs 1 tag byte plus a 2-byte varint, 3 bytes in total; any negative value costs
        // 1+10=11 bytes.
        if (createTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, createTime_);
        }
        if (fromUser_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getFromUser());
        }
        if (toUser_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getToUser());
        }
        if (ntGiftGive_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getNtGiftGive());
        }
        if (from_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getFrom());
        }
        if (to_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getTo());
        }
        if (!getBgTypeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, bgType_);
        }
        if (closeNotice_ != false) {
            // A true flag always costs 2 bytes: a 1-byte tag and a 1-byte value.
            size += CodedOutputStream
                    .computeBoolSize(8, closeNotice_);
        }
        if (closeEffects_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(9, closeEffects_);
        }
        if (closeClicks_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(10, closeClicks_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RmGiftMessage)) {
            // An object of another type goes to the base comparison rather than returning false
            // directly.
            return super.equals(obj);
        }
        RmGiftMessage other = (RmGiftMessage) obj;

        if (getCreateTime() != other.getCreateTime()) return false;
        // Presence is compared before contents. An unset field and one set to the default instance
        // are unequal even though their getters return equal values, matching how writeTo treats
        // them.
        if (hasFromUser() != other.hasFromUser()) return false;
        if (hasFromUser()) {
            if (!getFromUser()
                    .equals(other.getFromUser())) return false;
        }
        if (hasToUser() != other.hasToUser()) return false;
        if (hasToUser()) {
            if (!getToUser()
                    .equals(other.getToUser())) return false;
        }
        if (hasNtGiftGive() != other.hasNtGiftGive()) return false;
        if (hasNtGiftGive()) {
            if (!getNtGiftGive()
                    .equals(other.getNtGiftGive())) return false;
        }
        if (hasFrom() != other.hasFrom()) return false;
        if (hasFrom()) {
            if (!getFrom()
                    .equals(other.getFrom())) return false;
        }
        if (hasTo() != other.hasTo()) return false;
        if (hasTo()) {
            if (!getTo()
                    .equals(other.getTo())) return false;
        }
        // Compares decoded text, so one side storing a String and the other a ByteString does not
        // affect the result.
        if (!getBgType()
                .equals(other.getBgType())) return false;
        if (getCloseNotice()
                != other.getCloseNotice()) return false;
        if (getCloseEffects()
                != other.getCloseEffects()) return false;
        if (getCloseClicks()
                != other.getCloseClicks()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that happens to come out as 0 is just recomputed on
        // each call, giving the same value every time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor makes messages of other types with matching field values tend
        // to hash differently.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // Each field's number is mixed in before its value. Unset sub-messages add nothing, which
        // agrees with equals treating presence as significant. Scalars are always mixed in, even
        // at their defaults.
        hash = (37 * hash) + CREATETIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getCreateTime());
        if (hasFromUser()) {
            hash = (37 * hash) + FROMUSER_FIELD_NUMBER;
            hash = (53 * hash) + getFromUser().hashCode();
        }
        if (hasToUser()) {
            hash = (37 * hash) + TOUSER_FIELD_NUMBER;
            hash = (53 * hash) + getToUser().hashCode();
        }
        if (hasNtGiftGive()) {
            hash = (37 * hash) + NTGIFTGIVE_FIELD_NUMBER;
            hash = (53 * hash) + getNtGiftGive().hashCode();
        }
        if (hasFrom()) {
            hash = (37 * hash) + FROM_FIELD_NUMBER;
            hash = (53 * hash) + getFrom().hashCode();
        }
        if (hasTo()) {
            hash = (37 * hash) + TO_FIELD_NUMBER;
            hash = (53 * hash) + getTo().hashCode();
        }
        hash = (37 * hash) + BGTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getBgType().hashCode();
        hash = (37 * hash) + CLOSENOTICE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getCloseNotice());
        hash = (37 * hash) + CLOSEEFFECTS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getCloseEffects());
        hash = (37 * hash) + CLOSECLICKS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getCloseClicks());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static RmGiftMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom variant hands its input to PARSER, which runs the parsing constructor
        // over the whole input.
        return PARSER.parseFrom(data);
    }

    public static RmGiftMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RmGiftMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmGiftMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RmGiftMessage parseFrom(InputStream input)
            throws IOException {
        // Reads the stream to its end. parseWithIOException rethrows an underlying stream failure
        // as IOException instead of leaving it wrapped.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static RmGiftMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmGiftMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RmGiftMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmGiftMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads from the stream's current position until its end or an end-group tag.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static RmGiftMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns an empty builder; it does not copy this instance's values, unlike toBuilder.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder takes the short path below, so this yields a builder
        // with every field at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RmGiftMessage prototype) {
        // The merge skips fields that are at their defaults, but those already match the fresh
        // builder, so building the result gives a message equal to prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance, since it would change nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // Used when this message is a field of another message's builder; the parent is told about
        // changes made through this builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of the message. Each sub-message field lives either in a plain field or,
     * once its nested builder has been requested, in a SingleFieldBuilderV3. From then on the
     * plain field is null and the SingleFieldBuilderV3 is the only holder of that field.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            RmGiftMessageOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGiftMessage_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGiftMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RmGiftMessage.class, Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.RmGiftMessage.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            // Records the parent so that onChanged calls reach the builder that owns this one.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets the base builder's state before this class's own fields.
            super.clear();
            createTime_ = 0L;

            // Drops any nested field builder as well. Getters then use the plain-field path again,
            // and an NtUser.Builder handed out earlier no longer affects this builder.
            if (fromUserBuilder_ == null) {
                fromUser_ = null;
            } else {
                fromUser_ = null;
                fromUserBuilder_ = null;
            }
            if (toUserBuilder_ == null) {
                toUser_ = null;
            } else {
                toUser_ = null;
                toUserBuilder_ = null;
            }
            if (ntGiftGiveBuilder_ == null) {
                ntGiftGive_ = null;
            } else {
                ntGiftGive_ = null;
                ntGiftGiveBuilder_ = null;
            }
            if (fromBuilder_ == null) {
                from_ = null;
            } else {
                from_ = null;
                fromBuilder_ = null;
            }
            if (toBuilder_ == null) {
                to_ = null;
            } else {
                to_ = null;
                toBuilder_ = null;
            }
            // Resets to the same value as the message's no-argument constructor, which writeTo
            // treats as absent.
            bgType_ = "";

            closeNotice_ = false;

            closeEffects_ = false;

            closeClicks_ = false;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGiftMessage_descriptor;
        }

        @Override
        public RmGiftMessage getDefaultInstanceForType() {
            return RmGiftMessage.getDefaultInstance();
        }

        @Override
        public RmGiftMessage build() {
            // isInitialized is always true for this type, so build never throws here and acts like
            // buildPartial.
            RmGiftMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RmGiftMessage buildPartial() {
            // The base constructor runs first; every field is copied in the steps that follow.
            RmGiftMessage result = new RmGiftMessage(this);
            result.createTime_ = createTime_;
            if (fromUserBuilder_ == null) {
                result.fromUser_ = fromUser_;
            } else {
                // A nested builder is built at this point, so later edits through it do not change
                // the returned message.
                result.fromUser_ = fromUserBuilder_.build();
            }
            if (toUserBuilder_ == null) {
                result.toUser_ = toUser_;
            } else {
                result.toUser_ = toUserBuilder_.build();
            }
            if (ntGiftGiveBuilder_ == null) {
                result.ntGiftGive_ = ntGiftGive_;
            } else {
                result.ntGiftGive_ = ntGiftGiveBuilder_.build();
            }
            if (fromBuilder_ == null) {
                result.from_ = from_;
            } else {
                result.from_ = fromBuilder_.build();
            }
            if (toBuilder_ == null) {
                result.to_ = to_;
            } else {
                result.to_ = toBuilder_.build();
            }
            // Copies whichever form, String or ByteString, is stored; both are immutable, so
            // sharing them is harmless.
            result.bgType_ = bgType_;
            result.closeNotice_ = closeNotice_;
            result.closeEffects_ = closeEffects_;
            result.closeClicks_ = closeClicks_;
            // Tells the base builder that a message has been built from its current state.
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
            // Known instances take the typed path below. Any other Message is merged reflectively,
            // field by field, through the descriptor.
            if (other instanceof RmGiftMessage) {
                return mergeFrom((RmGiftMessage) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RmGiftMessage other) {
            // Identity check: merging the default instance would change nothing, so it returns at
            // once.
            if (other == RmGiftMessage.getDefaultInstance()) return this;
            // Scalars are copied only when non-default, so a merge can never reset a value.
            // Example: true here and false in other leaves closeNotice true; only clearCloseNotice
            // makes it false.
            if (other.getCreateTime() != 0L) {
                setCreateTime(other.getCreateTime());
            }
            if (other.hasFromUser()) {
                // Sub-messages are merged recursively rather than replaced; see mergeFromUser for
                // the rule.
                mergeFromUser(other.getFromUser());
            }
            if (other.hasToUser()) {
                mergeToUser(other.getToUser());
            }
            if (other.hasNtGiftGive()) {
                mergeNtGiftGive(other.getNtGiftGive());
            }
            if (other.hasFrom()) {
                // The argument's static type is NtVoiceRoomUser, so this call resolves to the
                // field-5 merge overload, not back into a whole-message merge.
                mergeFrom(other.getFrom());
            }
            if (other.hasTo()) {
                mergeTo(other.getTo());
            }
            if (!other.getBgType().isEmpty()) {
                // Copies the raw stored object, so other's bytes are not decoded just to be
                // copied.
                bgType_ = other.bgType_;
                onChanged();
            }
            if (other.getCloseNotice() != false) {
                setCloseNotice(other.getCloseNotice());
            }
            if (other.getCloseEffects() != false) {
                setCloseEffects(other.getCloseEffects());
            }
            if (other.getCloseClicks() != false) {
                setCloseClicks(other.getCloseClicks());
            }
            // Called even when nothing was copied, so a parent builder is notified on every merge.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            RmGiftMessage parsedMessage = null;
            try {
                // Parses into a separate message first, then merges it, so repeated sub-message
                // fields combine as they do in the parsing constructor.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partial message is recovered. The finally block merges it
                // into this builder before the error propagates, so fields read before the error
                // are kept. unwrapIOException rethrows the original IOException when the parse
                // error was wrapping one.
                parsedMessage = (RmGiftMessage) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private long createTime_;

        @Override
        public long getCreateTime() {
            return createTime_;
        }

        /**
         * Accepts any long. Setting 0 is the same as clearCreateTime, because 0 is not serialized.
         */
        public Builder setCreateTime(long value) {

            createTime_ = value;
            onChanged();
            return this;
        }

        public Builder clearCreateTime() {

            createTime_ = 0L;
            onChanged();
            return this;
        }

        private NtUser fromUser_;
        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, NtUserOrBuilder> fromUserBuilder_;

        @Override
        public boolean hasFromUser() {
            // True as soon as a nested builder exists, even if nothing was set on it. Merely
            // calling getFromUserBuilder therefore makes field 2 present, and writeTo writes it as
            // an empty message.
            return fromUserBuilder_ != null || fromUser_ != null;
        }

        @Override
        public NtUser getFromUser() {
            if (fromUserBuilder_ == null) {
                return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
            } else {
                // While a nested builder exists, it alone holds the value; getMessage builds it
                // fresh from that builder's current contents.
                return fromUserBuilder_.getMessage();
            }
        }

        /**
         * Replaces the whole value with no merging. On the plain path a null value throws
         * NullPointerException and leaves the field unchanged.
         */
        public Builder setFromUser(NtUser value) {
            if (fromUserBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fromUser_ = value;
                onChanged();
            } else {
                fromUserBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setFromUser(
                NtUser.Builder builderForValue) {
            if (fromUserBuilder_ == null) {
                // The given builder is built immediately, so later edits to builderForValue are
                // not seen here.
                fromUser_ = builderForValue.build();
                onChanged();
            } else {
                fromUserBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * If a value is already present, the two are merged on a fresh NtUser builder so that
         * fields set in value override and fields it leaves unset survive. Otherwise value is
         * adopted as it is.
         */
        public Builder mergeFromUser(NtUser value) {
            if (fromUserBuilder_ == null) {
                if (fromUser_ != null) {
                    fromUser_ =
                            NtUser.newBuilder(fromUser_).mergeFrom(value).buildPartial();
                } else {
                    fromUser_ = value;
                }
                onChanged();
            } else {
                fromUserBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearFromUser() {
            // Also drops the nested builder, so hasFromUser becomes false again on either path.
            if (fromUserBuilder_ == null) {
                fromUser_ = null;
                onChanged();
            } else {
                fromUser_ = null;
                fromUserBuilder_ = null;
            }

            return this;
        }

        public NtUser.Builder getFromUserBuilder() {

            // Marks this builder changed before handing out the nested one, since the caller is
            // about to edit through it.
            onChanged();
            // Edits made through the returned builder show up in getFromUser and in the next build
            // of this builder.
            return getFromUserFieldBuilder().getBuilder();
        }

        @Override
        public NtUserOrBuilder getFromUserOrBuilder() {
            // Returns the live nested builder when one exists, so the view reflects edits not yet
            // built.
            if (fromUserBuilder_ != null) {
                return fromUserBuilder_.getMessageOrBuilder();
            } else {
                return fromUser_ == null ?
                        NtUser.getDefaultInstance() : fromUser_;
            }
        }

        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, NtUserOrBuilder>
        getFromUserFieldBuilder() {
            if (fromUserBuilder_ == null) {
                // The nested builder is seeded from getFromUser(), which reads fromUser_. That
                // read must happen before the next step nulls the field, or the current value
                // would be lost.
                fromUserBuilder_ = new SingleFieldBuilderV3<
                        NtUser, NtUser.Builder, NtUserOrBuilder>(
                        getFromUser(),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain field leaves the nested builder as the single holder of field
                // 2.
                fromUser_ = null;
            }
            return fromUserBuilder_;
        }

        /**
         * Field 3 uses the same plain-field or nested-builder scheme as fromUser_.
         */
        private NtUser toUser_;
        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, NtUserOrBuilder> toUserBuilder_;

        @Override
        public boolean hasToUser() {
            return toUserBuilder_ != null || toUser_ != null;
        }

        @Override
        public NtUser getToUser() {
            if (toUserBuilder_ == null) {
                return toUser_ == null ? NtUser.getDefaultInstance() : toUser_;
            } else {
                return toUserBuilder_.getMessage();
            }
        }

        public Builder setToUser(NtUser value) {
            if (toUserBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                toUser_ = value;
                onChanged();
            } else {
                toUserBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setToUser(
                NtUser.Builder builderForValue) {
            if (toUserBuilder_ == null) {
                toUser_ = builderForValue.build();
                onChanged();
            } else {
                toUserBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeToUser(NtUser value) {
            if (toUserBuilder_ == null) {
                if (toUser_ != null) {
                    // Same merge rule as mergeFromUser: value's set fields override, and fields it
                    // leaves unset keep the existing values.
                    toUser_ =
                            NtUser.newBuilder(toUser_).mergeFrom(value).buildPartial();
                } else {
                    toUser_ = value;
                }
                onChanged();
            } else {
                toUserBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearToUser() {
            if (toUserBuilder_ == null) {
                toUser_ = null;
                onChanged();
            } else {
                toUser_ = null;
                toUserBuilder_ = null;
            }

            return this;
        }

        public NtUser.Builder getToUserBuilder() {

            onChanged();
            return getToUserFieldBuilder().getBuilder();
        }

        @Override
        public NtUserOrBuilder getToUserOrBuilder() {
            if (toUserBuilder_ != null) {
                return toUserBuilder_.getMessageOrBuilder();
            } else {
                return toUser_ == null ?
                        NtUser.getDefaultInstance() : toUser_;
            }
        }

        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, NtUserOrBuilder>
        getToUserFieldBuilder() {
            if (toUserBuilder_ == null) {
                // Seeds from getToUser() before toUser_ is nulled, for the same reason as in
                // getFromUserFieldBuilder.
                toUserBuilder_ = new SingleFieldBuilderV3<
                        NtUser, NtUser.Builder, NtUserOrBuilder>(
                        getToUser(),
                        getParentForChildren(),
                        isClean());
                toUser_ = null;
            }
            return toUserBuilder_;
        }

        /**
         * Field 4 uses the same scheme, holding an NtGift.
         */
        private NtGift ntGiftGive_;
        private SingleFieldBuilderV3<
                NtGift, NtGift.Builder, NtGiftOrBuilder> ntGiftGiveBuilder_;

        @Override
        public boolean hasNtGiftGive() {
            return ntGiftGiveBuilder_ != null || ntGiftGive_ != null;
        }

        @Override
        public NtGift getNtGiftGive() {
            if (ntGiftGiveBuilder_ == null) {
                return ntGiftGive_ == null ? NtGift.getDefaultInstance() : ntGiftGive_;
            } else {
                return ntGiftGiveBuilder_.getMessage();
            }
        }

        public Builder setNtGiftGive(NtGift value) {
            if (ntGiftGiveBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ntGiftGive_ = value;
                onChanged();
            } else {
                ntGiftGiveBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setNtGiftGive(
                NtGift.Builder builderForValue) {
            if (ntGiftGiveBuilder_ == null) {
                ntGiftGive_ = builderForValue.build();
                onChanged();
            } else {
                ntGiftGiveBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeNtGiftGive(NtGift value) {
            if (ntGiftGiveBuilder_ == null) {
                if (ntGiftGive_ != null) {
                    // Existing NtGift contents are kept wherever value leaves a field unset.
                    ntGiftGive_ =
                            NtGift.newBuilder(ntGiftGive_).mergeFrom(value).buildPartial();
                } else {
                    ntGiftGive_ = value;
                }
                onChanged();
            } else {
                ntGiftGiveBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearNtGiftGive() {
            if (ntGiftGiveBuilder_ == null) {
                ntGiftGive_ = null;
                onChanged();
            } else {
                ntGiftGive_ = null;
                ntGiftGiveBuilder_ = null;
            }

            return this;
        }

        public NtGift.Builder getNtGiftGiveBuilder() {

            onChanged();
            return getNtGiftGiveFieldBuilder().getBuilder();
        }

        @Override
        public NtGiftOrBuilder getNtGiftGiveOrBuilder() {
            if (ntGiftGiveBuilder_ != null) {
                return ntGiftGiveBuilder_.getMessageOrBuilder();
            } else {
                return ntGiftGive_ == null ?
                        NtGift.getDefaultInstance() : ntGiftGive_;
            }
        }

        private SingleFieldBuilderV3<
                NtGift, NtGift.Builder, NtGiftOrBuilder>
        getNtGiftGiveFieldBuilder() {
            if (ntGiftGiveBuilder_ == null) {
                // The seed is read before ntGiftGive_ is nulled; after that, the nested builder
                // holds field 4.
                ntGiftGiveBuilder_ = new SingleFieldBuilderV3<
                        NtGift, NtGift.Builder, NtGiftOrBuilder>(
                        getNtGiftGive(),
                        getParentForChildren(),
                        isClean());
                ntGiftGive_ = null;
            }
            return ntGiftGiveBuilder_;
        }

        /**
         * Field 5 uses the same scheme, holding an NtVoiceRoomUser.
         */
        private NtVoiceRoomUser from_;
        private SingleFieldBuilderV3<
                NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder> fromBuilder_;

        @Override
        public boolean hasFrom() {
            return fromBuilder_ != null || from_ != null;
        }

        @Override
        public NtVoiceRoomUser getFrom() {
            if (fromBuilder_ == null) {
                return from_ == null ? NtVoiceRoomUser.getDefaultInstance() : from_;
            } else {
                return fromBuilder_.getMessage();
            }
        }

        public Builder setFrom(NtVoiceRoomUser value) {
            if (fromBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                from_ = value;
                onChanged();
            } else {
                fromBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setFrom(
                NtVoiceRoomUser.Builder builderForValue) {
            if (fromBuilder_ == null) {
                from_ = builderForValue.build();
                onChanged();
            } else {
                fromBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Overloads the general mergeFrom methods. Only an argument whose static type is
         * NtVoiceRoomUser selects this field-5 merge; a value typed only as Message goes to
         * mergeFrom(Message) and is not treated as field 5.
         */
        public Builder mergeFrom(NtVoiceRoomUser value) {
            if (fromBuilder_ == null) {
                if (from_ != null) {
                    // As with the other sub-messages, set fields in value override and fields it
                    // leaves unset keep the existing values.
                    from_ =
                            NtVoiceRoomUser.newBuilder(from_).mergeFrom(value).buildPartial();
                } else {
                    from_ = value;
                }
                onChanged();
            } else {
                fromBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearFrom() {
            if (fromBuilder_ == null) {
                from_ = null;
                onChanged();
            } else {
                from_ = null;
                fromBuilder_ = null;
            }

            return this;
        }

        public NtVoiceRoomUser.Builder getFromBuilder() {

            onChanged();
            return getFromFieldBuilder().getBuilder();
        }

        @Override
        public NtVoiceRoomUserOrBuilder getFromOrBuilder() {
            if (fromBuilder_ != null) {
                return fromBuilder_.getMessageOrBuilder();
            } else {
                return from_ == null ?
                        NtVoiceRoomUser.getDefaultInstance() : from_;
            }
        }

        private SingleFieldBuilderV3<
                NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder>
        getFromFieldBuilder() {
            if (fromBuilder_ == null) {
                // The seed is read before from_ is nulled; after that, the nested builder holds
                // field 5.
                fromBuilder_ = new SingleFieldBuilderV3<
                        NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder>(
                        getFrom(),
                        getParentForChildren(),
                        isClean());
                from_ = null;
            }
            return fromBuilder_;
        }

        /**
         * Field 6 uses the same scheme as field 5, with mergeTo as its merge method.
         */
        private NtVoiceRoomUser to_;
        private SingleFieldBuilderV3<
                NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder> toBuilder_;

        @Override
        public boolean hasTo() {
            return toBuilder_ != null || to_ != null;
        }

        @Override
        public NtVoiceRoomUser getTo() {
            if (toBuilder_ == null) {
                return to_ == null ? NtVoiceRoomUser.getDefaultInstance() : to_;
            } else {
                return toBuilder_.getMessage();
            }
        }

        public Builder setTo(NtVoiceRoomUser value) {
            if (toBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                to_ = value;
                onChanged();
            } else {
                toBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setTo(
                NtVoiceRoomUser.Builder builderForValue) {
            if (toBuilder_ == null) {
                to_ = builderForValue.build();
                onChanged();
            } else {
                toBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeTo(NtVoiceRoomUser value) {
            if (toBuilder_ == null) {
                if (to_ != null) {
                    to_ =
                            NtVoiceRoomUser.newBuilder(to_).mergeFrom(value).buildPartial();
                } else {
                    to_ = value;
                }
                onChanged();
            } else {
                toBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearTo() {
            if (toBuilder_ == null) {
                to_ = null;
                onChanged();
            } else {
                to_ = null;
                toBuilder_ = null;
            }

            return this;
        }

        public NtVoiceRoomUser.Builder getToBuilder() {

            onChanged();
            return getToFieldBuilder().getBuilder();
        }

        @Override
        public NtVoiceRoomUserOrBuilder getToOrBuilder() {
            if (toBuilder_ != null) {
                return toBuilder_.getMessageOrBuilder();
            } else {
                return to_ == null ?
                        NtVoiceRoomUser.getDefaultInstance() : to_;
            }
        }

        private SingleFieldBuilderV3<
                NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder>
        getToFieldBuilder() {
            if (toBuilder_ == null) {
                // The seed is read before to_ is nulled; after that, the nested builder holds
                // field 6.
                toBuilder_ = new SingleFieldBuilderV3<
                        NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder>(
                        getTo(),
                        getParentForChildren(),
                        isClean());
                to_ = null;
            }
            return toBuilder_;
        }

        /**
         * Holds a String or a UTF-8 ByteString, like the message's bgType_, and may pass either
         * form on to the built message.
         */
        private Object bgType_ = "";

        @Override
        public String getBgType() {
            Object ref = bgType_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                // Decodes once and caches the String, so repeated reads do not decode again.
                String s = bs.toStringUtf8();
                bgType_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getBgTypeBytes() {
            Object ref = bgType_;
            if (ref instanceof String) {
                // Encodes once and caches the bytes for later size and write calls.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bgType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setBgType(
                String value) {
            // A null value throws NullPointerException and leaves the current text in place.
            if (value == null) {
                throw new NullPointerException();
            }

            bgType_ = value;
            onChanged();
            return this;
        }

        public Builder clearBgType() {

            // Resets to the default instance's value, which writeTo skips.
            bgType_ = getDefaultInstance().getBgType();
            onChanged();
            return this;
        }

        public Builder setBgTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws for bytes that are not valid UTF-8, before any assignment, so the stored text
            // stays unchanged on bad input.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            bgType_ = value;
            onChanged();
            return this;
        }

        private boolean closeNotice_;

        @Override
        public boolean getCloseNotice() {
            return closeNotice_;
        }

        /**
         * Setting false has the same effect as clearCloseNotice, since false is never written.
         */
        public Builder setCloseNotice(boolean value) {

            closeNotice_ = value;
            onChanged();
            return this;
        }

        public Builder clearCloseNotice() {

            closeNotice_ = false;
            onChanged();
            return this;
        }

        private boolean closeEffects_;

        @Override
        public boolean getCloseEffects() {
            return closeEffects_;
        }

        /**
         * Setting false has the same effect as clearCloseEffects.
         */
        public Builder setCloseEffects(boolean value) {

            closeEffects_ = value;
            onChanged();
            return this;
        }

        public Builder clearCloseEffects() {

            closeEffects_ = false;
            onChanged();
            return this;
        }

        private boolean closeClicks_;

        @Override
        public boolean getCloseClicks() {
            return closeClicks_;
        }

        /**
         * Setting false has the same effect as clearCloseClicks.
         */
        public Builder setCloseClicks(boolean value) {

            closeClicks_ = value;
            onChanged();
            return this;
        }

        public Builder clearCloseClicks() {

            closeClicks_ = false;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the given set and returns this builder, so unknown fields are never stored
            // here either.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also discards its input, so merging unknown fields leaves the builder as it was.
            return this;
        }

    }

    /**
     * Shared all-default message. The getters' fallbacks for Builder fields, newBuilder,
     * toBuilder's short path and mergeFrom's identity check all rely on this one instance.
     */
    private static final RmGiftMessage DEFAULT_INSTANCE;

    static {
        // Built through the no-argument constructor, so every scalar is at its default and every
        // sub-message field is null.
        DEFAULT_INSTANCE = new RmGiftMessage();
    }

    public static RmGiftMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<RmGiftMessage>
            PARSER = new AbstractParser<RmGiftMessage>() {
        @Override
        public RmGiftMessage parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Builds each message with the parsing constructor, which also attaches a partial
            // message to any parse error.
            return new RmGiftMessage(input, extensionRegistry);
        }
    };

    public static Parser<RmGiftMessage> parser() {
        // Returns the same instance as getParserForType, so both ways of parsing behave
        // identically.
        return PARSER;
    }

    @Override
    public Parser<RmGiftMessage> getParserForType() {
        return PARSER;
    }

    @Override
    public RmGiftMessage getDefaultInstanceForType() {
        // Returns the same shared instance as the static getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
