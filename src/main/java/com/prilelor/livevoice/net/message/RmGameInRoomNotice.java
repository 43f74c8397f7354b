/*
 * Holds one notice about a game in a room, with six fields: the sending user, the notice text, a
 * game id, a message type, a list of per-language messages and a game type. Bytes come in through
 * PARSER, which runs the private stream constructor: it reads tags until the input ends, then
 * freezes the list. Outgoing messages are assembled in the nested Builder, whose buildPartial
 * copies its state into a new instance. writeTo and getSerializedSize emit only fields that differ
 * from their defaults, in field-number order. Unknown fields are dropped: parsing skips them,
 * getUnknownFields returns an empty set, and the builder's unknown-field setters ignore their
 * input.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.RmGameInRoomNotice}
 */
public final class RmGameInRoomNotice extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.prilelor.livevoice.net.message.RmGameInRoomNotice)
        RmGameInRoomNoticeOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use RmGameInRoomNotice.newBuilder() to construct.
    private RmGameInRoomNotice(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this, and it assigns every field directly after the
        // call, so nothing else is set here.
        super(builder);
    }
    /**
     * Sets every field to its proto3 default: empty text, zeros and an empty list.
     * DEFAULT_INSTANCE is made this way, and the parsing constructor starts here so that any field
     * missing from the input keeps its default.
     */
    private RmGameInRoomNotice() {
        message_ = "";
        gameId_ = 0;
        messageType_ = 0;
        langMsg_ = Collections.emptyList();
        gameType_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always returns the empty default set, so unknown data read from the wire is neither kept
        // nor written back out by writeTo.
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads one encoded message from the stream, field by field, until a zero tag or an end-group
     * tag stops the loop. A later occurrence of a scalar or string field replaces the earlier
     * value, while list elements accumulate.
     */
    private RmGameInRoomNotice(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Bit 0x10 records whether langMsg_ has already been swapped from the shared empty list to
        // a private ArrayList for this parse.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type. readTag returns 0 at the end of the
                // input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are skipped without being stored. skipField returns
                        // false on an end-group tag, which also stops the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1*8+2), a length-delimited nested
                    // NtUser. If the field appears twice, the second copy is merged into the first
                    // rather than replacing it.
                    case 10: {
                        NtUser.Builder subBuilder = null;
                        if (fromUser_ != null) {
                            subBuilder = fromUser_.toBuilder();
                        }
                        fromUser_ = input.readMessage(
                                NtUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(fromUser_);
                            fromUser_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2, length-delimited (2*8+2). The strict read throws
                        // InvalidProtocolBufferException if the bytes are not valid UTF-8.
                        message_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 24: {

                        // Tag 24 is field 3 as a varint (3*8+0).
                        gameId_ = input.readInt32();
                        break;
                    }
                    case 32: {

                        // Tag 32 is field 4 as a varint (4*8+0).
                        messageType_ = input.readInt32();
                        break;
                    }
                    case 42: {
                        // Tag 42 is field 5, length-delimited (5*8+2), and each occurrence appends
                        // one element. The first occurrence replaces the shared empty list with an
                        // ArrayList and sets the bit, so later occurrences reuse that list.
                        if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                            langMsg_ = new ArrayList<RmGameNoticeLangMsg>();
                            mutable_bitField0_ |= 0x00000010;
                        }
                        langMsg_.add(
                                input.readMessage(RmGameNoticeLangMsg.parser(), extensionRegistry));
                        break;
                    }
                    case 48: {

                        // Tag 48 is field 6 as a varint (6*8+0).
                        gameType_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled object to the exception, so that
            // Builder.mergeFrom(CodedInputStream, ...) can keep the fields read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so callers see a single exception type, again carrying
            // the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure. The list is made unmodifiable only when this parse
            // created it, because the shared empty list is already immutable.
            if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                langMsg_ = Collections.unmodifiableList(langMsg_);
            }
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor comes from the shared outer class for this proto file, and the message
        // and its Builder both return it.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGameInRoomNotice_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table backs reflective field access. Its accessors are resolved on first
        // use against this class and its Builder.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGameInRoomNotice_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RmGameInRoomNotice.class, Builder.class);
    }

    private int bitField0_;
    public static final int FROMUSER_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent, which is how hasFromUser tells "not sent" apart from "sent
     * with default contents".
     */
    private NtUser fromUser_;
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
     * @return Whether the fromUser field is set.
     */
    @Override
    public boolean hasFromUser() {
        return fromUser_ != null;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
     * @return The fromUser.
     */
    @Override
    public NtUser getFromUser() {
        // Never returns null: an absent field reads as the NtUser default instance, so only
        // hasFromUser shows whether one was present.
        return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
     */
    @Override
    public NtUserOrBuilder getFromUserOrBuilder() {
        return getFromUser();
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString. Each getter converts on demand and caches the
     * result here. The field is volatile so a representation swapped by one thread is seen by the
     * others.
     */
    private volatile Object message_;
    /**
     * <pre>
     * 游戏通知
     * </pre>
     *
     * <code>string message = 2;</code>
     * @return The message.
     */
    @Override
    public String getMessage() {
        // The ByteString branch decodes once and stores the String, so later calls return it
        // directly. Example: a message built from setMessageBytes decodes on its first getMessage
        // and never again.
        Object ref = message_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            message_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 游戏通知
     * </pre>
     *
     * <code>string message = 2;</code>
     * @return The bytes for message.
     */
    @Override
    public com.google.protobuf.ByteString
    getMessageBytes() {
        // The mirror of getMessage: it encodes the String once and caches the bytes. writeTo and
        // getSerializedSize both go through here, so the second of them reuses the cached bytes.
        Object ref = message_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            message_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int GAMEID_FIELD_NUMBER = 3;
    /**
     * A value of 0 is the default and is left out of the encoding, so an explicit 0 and an absent
     * id read the same.
     */
    private int gameId_;
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * @return The gameId.
     */
    @Override
    public int getGameId() {
        return gameId_;
    }

    public static final int MESSAGETYPE_FIELD_NUMBER = 4;
    private int messageType_;
    /**
     * @return The messageType.
     */
    @Override
    public int getMessageType() {
        return messageType_;
    }

    public static final int LANGMSG_FIELD_NUMBER = 5;
    /**
     * Every list getter below returns this list without copying it. It is the shared empty list,
     * or a list set during parsing or by the Builder.
     */
    private List<RmGameNoticeLangMsg> langMsg_;
    /**
     * <pre>
     *多语言
     * </pre>
     *
     * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
     */
    @Override
    public List<RmGameNoticeLangMsg> getLangMsgList() {
        return langMsg_;
    }
    /**
     * <pre>
     *多语言
     * </pre>
     *
     * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
     */
    @Override
    public List<? extends RmGameNoticeLangMsgOrBuilder>
    getLangMsgOrBuilderList() {
        return langMsg_;
    }
    /**
     * <pre>
     *多语言
     * </pre>
     *
     * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
     */
    @Override
    public int getLangMsgCount() {
        // The index accessors pass straight to List.get, so an index outside 0..count-1 throws
        // IndexOutOfBoundsException.
        return langMsg_.size();
    }
    /**
     * <pre>
     *多语言
     * </pre>
     *
     * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
     */
    @Override
    public RmGameNoticeLangMsg getLangMsg(int index) {
        return langMsg_.get(index);
    }
    /**
     * <pre>
     *多语言
     * </pre>
     *
     * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
     */
    @Override
    public RmGameNoticeLangMsgOrBuilder getLangMsgOrBuilder(
            int index) {
        return langMsg_.get(index);
    }

    public static final int GAMETYPE_FIELD_NUMBER = 6;
    private int gameType_;
    /**
     * @return The gameType.
     */
    @Override
    public int getGameType() {
        return gameType_;
    }

    /**
     * The value -1 means not yet checked, 1 means initialized and 0 means not. The message has no
     * required fields, so the first check stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in ascending field-number order and skips defaults: an absent user, empty
        // text and zero ints. The default instance therefore encodes to zero bytes.
        if (fromUser_ != null) {
            output.writeMessage(1, getFromUser());
        }
        // Testing through getMessageBytes caches the encoded bytes in message_. writeString then
        // finds a ByteString there and does not encode the text a second time.
        if (!getMessageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, message_);
        }
        if (gameId_ != 0) {
            output.writeInt32(3, gameId_);
        }
        if (messageType_ != 0) {
            output.writeInt32(4, messageType_);
        }
        // Each list element becomes its own length-delimited record with tag 5, so an empty list
        // writes nothing. On reading, the parser appends the records back in the same order.
        for (int i = 0; i < langMsg_.size(); i++) {
            output.writeMessage(5, langMsg_.get(i));
        }
        if (gameType_ != 0) {
            output.writeInt32(6, gameType_);
        }
    }

    @Override
    public int getSerializedSize() {
        // The value -1 means not yet computed. The conditions must match writeTo exactly, because
        // an enclosing message writes this size as the length prefix. Example: gameId 5 alone
        // gives 1 tag byte plus 1 varint byte, so the size is 2. gameId -1 alone gives 1 + 10 =
        // 11, since a negative int32 is sign-extended to a ten-byte varint.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (fromUser_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getFromUser());
        }
        if (!getMessageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, message_);
        }
        if (gameId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, gameId_);
        }
        if (messageType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, messageType_);
        }
        for (int i = 0; i < langMsg_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, langMsg_.get(i));
        }
        if (gameType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, gameType_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Checks identity first, then field by field in field order. An object of another type
        // goes to the superclass comparison instead.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RmGameInRoomNotice)) {
            return super.equals(obj);
        }
        RmGameInRoomNotice other = (RmGameInRoomNotice) obj;

        // Presence is compared before contents, so an absent user and a user set to its default
        // instance are not equal.
        if (hasFromUser() != other.hasFromUser()) return false;
        if (hasFromUser()) {
            if (!getFromUser()
                    .equals(other.getFromUser())) return false;
        }
        // getMessage decodes either stored form, so copies holding the text as a String and as a
        // ByteString still compare equal.
        if (!getMessage()
                .equals(other.getMessage())) return false;
        if (getGameId()
                != other.getGameId()) return false;
        if (getMessageType()
                != other.getMessageType()) return false;
        // List equality is element-wise and depends on order: the same languages in a different
        // order are not equal.
        if (!getLangMsgList()
                .equals(other.getLangMsgList())) return false;
        if (getGameType()
                != other.getGameType()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A stored 0 means not yet computed, so a hash that really comes out as 0 is worked out
        // again on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // Each field number is mixed in before its value, so equal values in different fields hash
        // differently. The user and the list are hashed only when present, which matches equals.
        if (hasFromUser()) {
            hash = (37 * hash) + FROMUSER_FIELD_NUMBER;
            hash = (53 * hash) + getFromUser().hashCode();
        }
        hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getMessage().hashCode();
        hash = (37 * hash) + GAMEID_FIELD_NUMBER;
        hash = (53 * hash) + getGameId();
        hash = (37 * hash) + MESSAGETYPE_FIELD_NUMBER;
        hash = (53 * hash) + getMessageType();
        if (getLangMsgCount() > 0) {
            hash = (37 * hash) + LANGMSG_FIELD_NUMBER;
            hash = (53 * hash) + getLangMsgList().hashCode();
        }
        hash = (37 * hash) + GAMETYPE_FIELD_NUMBER;
        hash = (53 * hash) + getGameType();
        hash = (29 * hash) + this.unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static RmGameInRoomNotice parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload hands its input to PARSER, which runs the stream constructor.
        // The byte-array and ByteString forms report malformed data as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static RmGameInRoomNotice parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RmGameInRoomNotice parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RmGameInRoomNotice parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RmGameInRoomNotice parseFrom(InputStream input)
            throws IOException {
        // The InputStream and CodedInputStream forms also let plain IOExceptions from the stream
        // through.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static RmGameInRoomNotice parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static RmGameInRoomNotice parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length first and then exactly that many bytes, so several messages can
        // follow one another on one stream. At a clean end of stream it returns null.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static RmGameInRoomNotice parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static RmGameInRoomNotice parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static RmGameInRoomNotice parseFrom(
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
        // The default instance has nothing to copy, so this yields a fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(RmGameInRoomNotice prototype) {
        // Copies only the prototype's non-default fields, following the rules of
        // Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Comparing against DEFAULT_INSTANCE by identity skips a merge that would copy nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // Used when this message sits inside another builder, so that edits here call onChanged on
        // that parent.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.RmGameInRoomNotice}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.prilelor.livevoice.net.message.RmGameInRoomNotice)
            RmGameInRoomNoticeOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message's own getDescriptor.
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGameInRoomNotice_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGameInRoomNotice_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RmGameInRoomNotice.class, Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.RmGameInRoomNotice.newBuilder()
        private Builder() {
            // Builders are created only through newBuilder, toBuilder and newBuilderForType.
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When the library-wide flag is on, the list builder is created up front, so every
            // list operation then goes through langMsgBuilder_.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getLangMsgFieldBuilder();
            }
        }
        @Override
        public Builder clear() {
            // Resets every field to its default. On the user, both branches drop the value, and
            // the nested builder is also discarded. The list builder, if one exists, is emptied
            // but kept.
            super.clear();
            if (fromUserBuilder_ == null) {
                fromUser_ = null;
            } else {
                fromUser_ = null;
                fromUserBuilder_ = null;
            }
            message_ = "";

            gameId_ = 0;

            messageType_ = 0;

            if (langMsgBuilder_ == null) {
                langMsg_ = Collections.emptyList();
                // Clearing the bit marks langMsg_ as the shared empty list again, so the next
                // change copies it first.
                bitField0_ = (bitField0_ & ~0x00000010);
            } else {
                langMsgBuilder_.clear();
            }
            gameType_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGameInRoomNotice_descriptor;
        }

        @Override
        public RmGameInRoomNotice getDefaultInstanceForType() {
            return RmGameInRoomNotice.getDefaultInstance();
        }

        @Override
        public RmGameInRoomNotice build() {
            // isInitialized is always true for this type, so build never throws here and returns
            // the same as buildPartial.
            RmGameInRoomNotice result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RmGameInRoomNotice buildPartial() {
            // Copies the builder's state into a new message. The builder stays usable afterwards.
            RmGameInRoomNotice result = new RmGameInRoomNotice(this);
            int to_bitField0_ = 0;
            if (fromUserBuilder_ == null) {
                result.fromUser_ = fromUser_;
            } else {
                // In nested-builder mode the user is built from that builder, so edits made
                // through getFromUserBuilder are included.
                result.fromUser_ = fromUserBuilder_.build();
            }
            result.message_ = message_;
            result.gameId_ = gameId_;
            result.messageType_ = messageType_;
            if (langMsgBuilder_ == null) {
                // When the builder owns a mutable list, it freezes that list and clears the bit.
                // The message and the builder then share one unmodifiable list, and the builder's
                // next change copies it through ensureLangMsgIsMutable instead of changing the
                // built message.
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    langMsg_ = Collections.unmodifiableList(langMsg_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.langMsg_ = langMsg_;
            } else {
                result.langMsg_ = langMsgBuilder_.build();
            }
            result.gameType_ = gameType_;
            result.bitField0_ = to_bitField0_;
            // Marks the builder clean, so the next change notifies any parent builder again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // This override and the four below it only call the superclass, narrowing the return
            // type to Builder so calls can be chained.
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
            // A message of the same type takes the typed merge below. Any other message goes
            // through the superclass's descriptor-based merge.
            if (other instanceof RmGameInRoomNotice) {
                return mergeFrom((RmGameInRoomNotice)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * The default instance is a no-op. The user is merged recursively, and the text and ints
         * are taken only when non-default in other, so a merge never resets a field to ""/0. List
         * elements are appended. Example: with gameId 7 here, merging 0 keeps 7 and merging 3
         * gives 3.
         */
        public Builder mergeFrom(RmGameInRoomNotice other) {
            if (other == RmGameInRoomNotice.getDefaultInstance()) return this;
            if (other.hasFromUser()) {
                mergeFromUser(other.getFromUser());
            }
            if (!other.getMessage().isEmpty()) {
                // Copies other's stored form, String or ByteString, as it is, which avoids a
                // decode.
                message_ = other.message_;
                onChanged();
            }
            if (other.getGameId() != 0) {
                setGameId(other.getGameId());
            }
            if (other.getMessageType() != 0) {
                setMessageType(other.getMessageType());
            }
            if (langMsgBuilder_ == null) {
                if (!other.langMsg_.isEmpty()) {
                    // When this list is empty, it adopts other's immutable list by reference and
                    // clears the bit, so a later edit copies it instead of changing other.
                    if (langMsg_.isEmpty()) {
                        langMsg_ = other.langMsg_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureLangMsgIsMutable();
                        langMsg_.addAll(other.langMsg_);
                    }
                    onChanged();
                }
            } else {
                if (!other.langMsg_.isEmpty()) {
                    // An empty list builder is disposed of and the list adopted directly, just
                    // like the plain path. The builder is recreated only when the library-wide
                    // flag requires it.
                    if (langMsgBuilder_.isEmpty()) {
                        langMsgBuilder_.dispose();
                        langMsgBuilder_ = null;
                        langMsg_ = other.langMsg_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                        langMsgBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getLangMsgFieldBuilder() : null;
                    } else {
                        langMsgBuilder_.addAllMessages(other.langMsg_);
                    }
                }
            }
            if (other.getGameType() != 0) {
                setGameType(other.getGameType());
            }
            // Always reports a change, even when other had only default fields.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The type has no required fields, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses into a temporary message and then merges it in. If parsing fails, the partial
            // message is still merged before the exception leaves, so fields read before the error
            // stay in the builder.
            RmGameInRoomNotice parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (RmGameInRoomNotice) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when the failure came from
                // the stream and not from malformed data.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0x10 is set while langMsg_ is a mutable ArrayList owned by this builder. Clearing it
         * marks the list as shared, to be copied before any change.
         */
        private int bitField0_;

        /**
         * The user lives in exactly one of two places: fromUser_ or, once a nested builder has
         * been asked for, fromUserBuilder_. getFromUserFieldBuilder moves the value across and
         * nulls fromUser_.
         */
        private NtUser fromUser_ ;
        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, NtUserOrBuilder> fromUserBuilder_;
        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
         * @return Whether the fromUser field is set.
         */
        @Override
        public boolean hasFromUser() {
            // Either a nested builder or a plain value counts as present. Even a nested builder
            // that was never edited makes the field present.
            return fromUserBuilder_ != null || fromUser_ != null;
        }
        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
         * @return The fromUser.
         */
        @Override
        public NtUser getFromUser() {
            if (fromUserBuilder_ == null) {
                return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
            } else {
                return fromUserBuilder_.getMessage();
            }
        }
        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
         */
        public Builder setFromUser(NtUser value) {
            // Replaces the whole user, without merging. On the plain path a null argument throws
            // NullPointerException.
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
        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
         */
        public Builder setFromUser(
                NtUser.Builder builderForValue) {
            if (fromUserBuilder_ == null) {
                // The argument builder is built once here, so later changes to it do not reach
                // this builder.
                fromUser_ = builderForValue.build();
                onChanged();
            } else {
                fromUserBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
         */
        public Builder mergeFromUser(NtUser value) {
            // With a value already present, the two are merged field by field through an NtUser
            // builder. With none, the argument is taken as it is.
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
        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
         */
        public Builder clearFromUser() {
            // In builder mode the nested builder is discarded, so any NtUser.Builder handed out
            // earlier no longer affects this builder.
            if (fromUserBuilder_ == null) {
                fromUser_ = null;
                onChanged();
            } else {
                fromUser_ = null;
                fromUserBuilder_ = null;
            }

            return this;
        }
        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
         */
        public NtUser.Builder getFromUserBuilder() {

            // Switches the field to nested-builder mode for the rest of this builder's life. Edits
            // to the returned builder show up in getFromUser and in buildPartial.
            onChanged();
            return getFromUserFieldBuilder().getBuilder();
        }
        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
         */
        @Override
        public NtUserOrBuilder getFromUserOrBuilder() {
            if (fromUserBuilder_ != null) {
                return fromUserBuilder_.getMessageOrBuilder();
            } else {
                return fromUser_ == null ?
                        NtUser.getDefaultInstance() : fromUser_;
            }
        }
        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 1;</code>
         */
        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, NtUserOrBuilder>
        getFromUserFieldBuilder() {
            if (fromUserBuilder_ == null) {
                // Starts from the current value, or the default if none, and receives this builder
                // as parent so nested edits notify it. fromUser_ is nulled because the nested
                // builder now holds the value.
                fromUserBuilder_ = new SingleFieldBuilderV3<
                        NtUser, NtUser.Builder, NtUserOrBuilder>(
                        getFromUser(),
                        getParentForChildren(),
                        isClean());
                fromUser_ = null;
            }
            return fromUserBuilder_;
        }

        /**
         * Holds either a String or a ByteString, converted lazily in the same way as in the
         * message.
         */
        private Object message_ = "";
        /**
         * <pre>
         * 游戏通知
         * </pre>
         *
         * <code>string message = 2;</code>
         * @return The message.
         */
        @Override
        public String getMessage() {
            Object ref = message_;
            // Decodes once and caches the String for later calls.
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                message_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 游戏通知
         * </pre>
         *
         * <code>string message = 2;</code>
         * @return The bytes for message.
         */
        @Override
        public com.google.protobuf.ByteString
        getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                message_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * <pre>
         * 游戏通知
         * </pre>
         *
         * <code>string message = 2;</code>
         * @param value The message to set.
         * @return This builder for chaining.
         */
        public Builder setMessage(
                String value) {
            // Null is rejected. The empty string is accepted and counts as unset on the wire.
            if (value == null) {
                throw new NullPointerException();
            }

            message_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 游戏通知
         * </pre>
         *
         * <code>string message = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMessage() {

            // Resets the text to the default instance's value, the empty string.
            message_ = getDefaultInstance().getMessage();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 游戏通知
         * </pre>
         *
         * <code>string message = 2;</code>
         * @param value The bytes for message to set.
         * @return This builder for chaining.
         */
        public Builder setMessageBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so message_ only
            // ever holds decodable text.
            checkByteStringIsUtf8(value);

            message_ = value;
            onChanged();
            return this;
        }

        private int gameId_ ;
        /**
         * <pre>
         * 游戏id
         * </pre>
         *
         * @return The gameId.
         */
        @Override
        public int getGameId() {
            return gameId_;
        }
        /**
         * <pre>
         * 游戏id
         * </pre>
         *
         * @param value The gameId to set.
         * @return This builder for chaining.
         */
        public Builder setGameId(int value) {

            // Any int is accepted. Setting 0 is the same as clearing, because writeTo skips zeros.
            gameId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 游戏id
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearGameId() {

            gameId_ = 0;
            onChanged();
            return this;
        }

        private int messageType_ ;
        /**
         * @return The messageType.
         */
        @Override
        public int getMessageType() {
            return messageType_;
        }
        /**
         * @param value The messageType to set.
         * @return This builder for chaining.
         */
        public Builder setMessageType(int value) {

            // Setting 0 is the same as clearing, since zeros are not written.
            messageType_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearMessageType() {

            messageType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared empty list and is copied into a private ArrayList on the first
         * change.
         */
        private List<RmGameNoticeLangMsg> langMsg_ =
                Collections.emptyList();
        /**
         * Copy-on-write: the current contents, possibly a list shared with a built or merged
         * message, are copied once, and the bit turns later calls into no-ops. Example: after
         * adopting another message's two elements, an add copies those two and appends a third,
         * leaving the other message with two.
         */
        private void ensureLangMsgIsMutable() {
            if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                langMsg_ = new ArrayList<RmGameNoticeLangMsg>(langMsg_);
                bitField0_ |= 0x00000010;
            }
        }

        /**
         * Null until a builder-style list accessor is used. From then on it owns the elements,
         * langMsg_ is null, and every list method below takes the builder branch.
         */
        private RepeatedFieldBuilderV3<
                RmGameNoticeLangMsg, RmGameNoticeLangMsg.Builder, RmGameNoticeLangMsgOrBuilder> langMsgBuilder_;

        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        @Override
        public List<RmGameNoticeLangMsg> getLangMsgList() {
            if (langMsgBuilder_ == null) {
                // Returns a read-only view, so callers cannot change the builder's list through
                // it.
                return Collections.unmodifiableList(langMsg_);
            } else {
                return langMsgBuilder_.getMessageList();
            }
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        @Override
        public int getLangMsgCount() {
            if (langMsgBuilder_ == null) {
                return langMsg_.size();
            } else {
                return langMsgBuilder_.getCount();
            }
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        @Override
        public RmGameNoticeLangMsg getLangMsg(int index) {
            if (langMsgBuilder_ == null) {
                return langMsg_.get(index);
            } else {
                return langMsgBuilder_.getMessage(index);
            }
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        public Builder setLangMsg(
                int index, RmGameNoticeLangMsg value) {
            // Replaces the element at the index. Outside 0..count-1 it throws
            // IndexOutOfBoundsException.
            if (langMsgBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLangMsgIsMutable();
                langMsg_.set(index, value);
                onChanged();
            } else {
                langMsgBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        public Builder setLangMsg(
                int index,
                RmGameNoticeLangMsg.Builder builderForValue) {
            if (langMsgBuilder_ == null) {
                ensureLangMsgIsMutable();
                // The builder argument is built right away, so later changes to it are not seen
                // here.
                langMsg_.set(index, builderForValue.build());
                onChanged();
            } else {
                langMsgBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        public Builder addLangMsg(RmGameNoticeLangMsg value) {
            if (langMsgBuilder_ == null) {
                // A null element is rejected before the list is copied or changed.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLangMsgIsMutable();
                langMsg_.add(value);
                onChanged();
            } else {
                langMsgBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        public Builder addLangMsg(
                int index, RmGameNoticeLangMsg value) {
            if (langMsgBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLangMsgIsMutable();
                // Inserts before the element currently at the index. Later elements shift up by
                // one.
                langMsg_.add(index, value);
                onChanged();
            } else {
                langMsgBuilder_.addMessage(index, value);
            }
            return this;
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        public Builder addLangMsg(
                RmGameNoticeLangMsg.Builder builderForValue) {
            if (langMsgBuilder_ == null) {
                ensureLangMsgIsMutable();
                langMsg_.add(builderForValue.build());
                onChanged();
            } else {
                langMsgBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        public Builder addLangMsg(
                int index,
                RmGameNoticeLangMsg.Builder builderForValue) {
            if (langMsgBuilder_ == null) {
                ensureLangMsgIsMutable();
                langMsg_.add(index, builderForValue.build());
                onChanged();
            } else {
                langMsgBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        public Builder addAllLangMsg(
                Iterable<? extends RmGameNoticeLangMsg> values) {
            if (langMsgBuilder_ == null) {
                ensureLangMsgIsMutable();
                // Appends the values in iteration order after the existing elements.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, langMsg_);
                onChanged();
            } else {
                langMsgBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        public Builder clearLangMsg() {
            if (langMsgBuilder_ == null) {
                // Returns to the shared empty list and clears the bit, so a later add starts a
                // fresh copy.
                langMsg_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
            } else {
                langMsgBuilder_.clear();
            }
            return this;
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        public Builder removeLangMsg(int index) {
            if (langMsgBuilder_ == null) {
                ensureLangMsgIsMutable();
                // Removes one element, and later elements shift down by one.
                langMsg_.remove(index);
                onChanged();
            } else {
                langMsgBuilder_.remove(index);
            }
            return this;
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        public RmGameNoticeLangMsg.Builder getLangMsgBuilder(
                int index) {
            // Switches the list into builder mode. Edits to the returned element builder appear in
            // the next build.
            return getLangMsgFieldBuilder().getBuilder(index);
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        @Override
        public RmGameNoticeLangMsgOrBuilder getLangMsgOrBuilder(
                int index) {
            if (langMsgBuilder_ == null) {
                // Returns the stored message on the plain path, or the live element builder in
                // builder mode.
                return langMsg_.get(index);  } else {
                return langMsgBuilder_.getMessageOrBuilder(index);
            }
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        @Override
        public List<? extends RmGameNoticeLangMsgOrBuilder>
        getLangMsgOrBuilderList() {
            if (langMsgBuilder_ != null) {
                return langMsgBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(langMsg_);
            }
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        public RmGameNoticeLangMsg.Builder addLangMsgBuilder() {
            // Appends a default element and returns its builder, which the caller fills in place.
            return getLangMsgFieldBuilder().addBuilder(RmGameNoticeLangMsg.getDefaultInstance());
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        public RmGameNoticeLangMsg.Builder addLangMsgBuilder(
                int index) {
            return getLangMsgFieldBuilder().addBuilder(
                    index, RmGameNoticeLangMsg.getDefaultInstance());
        }
        /**
         * <pre>
         *多语言
         * </pre>
         *
         * <code>repeated .com.prilelor.livevoice.net.message.RmGameNoticeLangMsg langMsg = 5;</code>
         */
        public List<RmGameNoticeLangMsg.Builder>
        getLangMsgBuilderList() {
            return getLangMsgFieldBuilder().getBuilderList();
        }
        private RepeatedFieldBuilderV3<
                RmGameNoticeLangMsg, RmGameNoticeLangMsg.Builder, RmGameNoticeLangMsgOrBuilder>
        getLangMsgFieldBuilder() {
            if (langMsgBuilder_ == null) {
                // The ownership bit tells the field builder whether it may change the list
                // directly or must copy it first. langMsg_ is nulled because the field builder now
                // holds the elements.
                langMsgBuilder_ = new RepeatedFieldBuilderV3<
                        RmGameNoticeLangMsg, RmGameNoticeLangMsg.Builder, RmGameNoticeLangMsgOrBuilder>(
                        langMsg_,
                        ((bitField0_ & 0x00000010) == 0x00000010),
                        getParentForChildren(),
                        isClean());
                langMsg_ = null;
            }
            return langMsgBuilder_;
        }

        private int gameType_ ;
        /**
         * @return The gameType.
         */
        @Override
        public int getGameType() {
            return gameType_;
        }
        /**
         * @param value The gameType to set.
         * @return This builder for chaining.
         */
        public Builder setGameType(int value) {

            // Setting 0 is the same as clearing, because zeros are skipped on the wire.
            gameType_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearGameType() {

            gameType_ = 0;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the argument and returns this builder unchanged, so unknown fields are never
            // stored on the builder side either.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also a no-op, for the same reason as setUnknownFields.
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.prilelor.livevoice.net.message.RmGameInRoomNotice)
    }

    // @@protoc_insertion_point(class_scope:com.prilelor.livevoice.net.message.RmGameInRoomNotice)
    private static final RmGameInRoomNotice DEFAULT_INSTANCE;
    static {
        // A single shared instance with every field at its default. toBuilder and mergeFrom
        // recognise it by identity.
        DEFAULT_INSTANCE = new RmGameInRoomNotice();
    }

    public static RmGameInRoomNotice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<RmGameInRoomNotice>
            PARSER = new com.google.protobuf.AbstractParser<RmGameInRoomNotice>() {
        @Override
        public RmGameInRoomNotice parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse builds a new instance through the stream constructor. The inherited
            // parseFrom methods of AbstractParser are built on this method.
            return new RmGameInRoomNotice(input, extensionRegistry);
        }
    };

    public static Parser<RmGameInRoomNotice> parser() {
        // The same parser is returned here and by getParserForType.
        return PARSER;
    }

    @Override
    public Parser<RmGameInRoomNotice> getParserForType() {
        return PARSER;
    }

    @Override
    public RmGameInRoomNotice getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
