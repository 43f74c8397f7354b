/*
 * Holds a room configuration of five fields (a room id string, an optional nested NtClientAction,
 * a boolean flag and two int32 states) and converts it to and from the protobuf wire format. Bytes
 * come in through the static parseFrom methods, which hand them to PARSER, and PARSER runs the
 * private parsing constructor one tag at a time. New values are built in the nested Builder:
 * buildPartial copies its fields into a fresh message, and toBuilder or newBuilder copy a message
 * back into a builder by merging. Fields that hold their default value are left out of writeTo and
 * getSerializedSize, and both the size and the hash code are cached after the first call.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtRoomConfig}
 */
public final class NtRoomConfig extends
        GeneratedMessageV3 implements
        NtRoomConfigOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use NtRoomConfig.newBuilder() to construct.
    private NtRoomConfig(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor sets up only the inherited state. Builder.buildPartial assigns
        // every field right after this call.
        super(builder);
    }

    /**
     * Sets every field to its proto3 default; the nested action stays null, which means unset.
     * Both DEFAULT_INSTANCE and the parsing constructor start from here, so any field absent on
     * the wire keeps these values.
     */
    private NtRoomConfig() {
        roomId_ = "";
        showRoomBonus_ = false;
        giftTipsState_ = 0;
        pkActivityRewardTipsState_ = 0;
    }

    // Unknown fields are not kept.
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads fields until the input ends. A scalar field that appears more than once keeps its last
     * value. A repeated field 2 is merged into the earlier one instead of replacing it.
     */
    private NtRoomConfig(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first, so fields missing from the input still hold defaults
        // rather than Java zero values.
        this();
        boolean done = false;
        try {
            while (!done) {
                // Each tag is the field number shifted left by three, ORed with the wire type.
                // readTag returns 0 at the end of the input, and that ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 (1<<3 = 8) with wire type 2, which is length-delimited.
                    // The require-UTF-8 read fails the parse when the bytes are not valid UTF-8.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        roomId_ = s;
                        break;
                    }
                    // Tag 18 is field 2 (16) with wire type 2. If an earlier occurrence was
                    // already read, its builder is kept so the new occurrence can be merged into
                    // it.
                    case 18: {
                        NtClientAction.Builder subBuilder = null;
                        if (roomBonusAction_ != null) {
                            subBuilder = roomBonusAction_.toBuilder();
                        }
                        roomBonusAction_ = input.readMessage(
                                NtClientAction.parser(), extensionRegistry);
                        // The newly read message is merged over the earlier one. For example, an
                        // action read twice with different set fields ends up holding the set
                        // fields of both.
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(roomBonusAction_);
                            roomBonusAction_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 24 is field 3 (24) with wire type 0, which is varint.
                    case 24: {

                        showRoomBonus_ = input.readBool();
                        break;
                    }
                    // Tag 32 is field 4 (32) with wire type 0. The value is read as a signed
                    // int32.
                    case 32: {

                        giftTipsState_ = input.readInt32();
                        break;
                    }
                    // Tag 40 is field 5 (40) with wire type 0.
                    case 40: {

                        pkActivityRewardTipsState_ = input.readInt32();
                        break;
                    }
                    // Any other field number is skipped. skipField returns false on an end-group
                    // tag, and that stops the loop the same way tag 0 does.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
            // merge whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped, so callers of the parser only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs in finally, so the cleanup happens on both success and failure.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from the shared NtCommandOuterClass tables; the Builder returns the
        // same descriptor.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomConfig_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection accessor table to this class and its Builder the first time it is
        // asked for. Reflective getField and setField calls go through this table.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomConfig_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NtRoomConfig.class, Builder.class);
    }

    /**
     * Each *_FIELD_NUMBER constant matches the number used in the tags above and in writeTo, so
     * changing one means changing the tag cases as well.
     */
    public static final int ROOMID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. It is volatile because the getters below swap
     * one form for the other on the fly.
     */
    private volatile Object roomId_;

    @Override
    public String getRoomId() {
        // Copies the field to a local once, so a concurrent swap between the type check and the
        // cast cannot change what is returned.
        Object ref = roomId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // A ByteString comes from parsing. It is decoded once and the String is cached in the
            // field, so later calls skip the decode.
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            roomId_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getRoomIdBytes() {
        Object ref = roomId_;
        if (ref instanceof String) {
            // Encodes the String and caches the bytes. writeTo and getSerializedSize both call
            // this, so after the first call the field holds the ByteString form.
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            roomId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int ROOMBONUSACTION_FIELD_NUMBER = 2;
    /**
     * null means the field is unset. The getters below turn that into the default NtClientAction
     * instead of returning null.
     */
    private NtClientAction roomBonusAction_;

    @Override
    public boolean hasRoomBonusAction() {
        return roomBonusAction_ != null;
    }

    @Override
    public NtClientAction getRoomBonusAction() {
        // Never returns null. Callers who need to tell unset from an empty action must use
        // hasRoomBonusAction.
        return roomBonusAction_ == null ? NtClientAction.getDefaultInstance() : roomBonusAction_;
    }

    @Override
    public NtClientActionOrBuilder
    getRoomBonusActionOrBuilder() {
        // The message holds no builder, so the OrBuilder view is just the message itself.
        return getRoomBonusAction();
    }

    public static final int SHOWROOMBONUS_FIELD_NUMBER = 3;
    private boolean showRoomBonus_;

    @Override
    public boolean getShowRoomBonus() {
        return showRoomBonus_;
    }

    public static final int GIFTTIPSSTATE_FIELD_NUMBER = 4;
    private int giftTipsState_;

    @Override
    public int getGiftTipsState() {
        return giftTipsState_;
    }

    public static final int PKACTIVITYREWARDTIPSSTATE_FIELD_NUMBER = 5;
    private int pkActivityRewardTipsState_;

    @Override
    public int getPkActivityRewardTipsState() {
        return pkActivityRewardTipsState_;
    }

    /**
     * Caches the result of isInitialized: -1 means not yet checked, 0 means false and 1 means
     * true.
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

        // There are no required fields to check, so the first call stores 1 and every later call
        // returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, and any field equal to its default is skipped.
        // For example, an empty room id writes nothing at all, and that is why the default message
        // encodes to zero bytes.
        if (!getRoomIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, roomId_);
        }
        // Checks the raw field rather than hasRoomBonusAction. The result is the same, and the
        // check means an unset action is never written as an empty submessage.
        if (roomBonusAction_ != null) {
            output.writeMessage(2, getRoomBonusAction());
        }
        if (showRoomBonus_ != false) {
            output.writeBool(3, showRoomBonus_);
        }
        // int32 values go out as varints, so a negative value such as -1 takes ten bytes after its
        // one-byte tag.
        if (giftTipsState_ != 0) {
            output.writeInt32(4, giftTipsState_);
        }
        if (pkActivityRewardTipsState_ != 0) {
            output.writeInt32(5, pkActivityRewardTipsState_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Uses the inherited memoizedSize, where -1 means the size has not been computed yet.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each branch mirrors the matching check in writeTo, so the size always equals the bytes
        // written. For example, room id "abc" costs 1 tag byte + 1 length byte + 3 = 5 bytes, and
        // giftTipsState 1 adds 2 more.
        if (!getRoomIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, roomId_);
        }
        if (roomBonusAction_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getRoomBonusAction());
        }
        if (showRoomBonus_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(3, showRoomBonus_);
        }
        if (giftTipsState_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, giftTipsState_);
        }
        if (pkActivityRewardTipsState_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, pkActivityRewardTipsState_);
        }
        // Caching the size is possible because no setters exist on the message itself.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity short-cut; otherwise the comparison goes field by field in field-number order.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtRoomConfig)) {
            // Other message types fall back to the generic descriptor-based comparison in the
            // superclass.
            return super.equals(obj);
        }
        NtRoomConfig other = (NtRoomConfig) obj;

        if (!getRoomId()
                .equals(other.getRoomId())) {
            return false;
        }
        // Presence is compared first, so an unset action and an explicitly set default action are
        // not equal.
        if (hasRoomBonusAction() != other.hasRoomBonusAction()) {
            return false;
        }
        // The nested actions are compared only when both are present.
        if (hasRoomBonusAction()) {
            if (!getRoomBonusAction()
                    .equals(other.getRoomBonusAction())) {
                return false;
            }
        }
        if (getShowRoomBonus()
                != other.getShowRoomBonus()) {
            return false;
        }
        if (getGiftTipsState()
                != other.getGiftTipsState()) {
            return false;
        }
        if (getPkActivityRewardTipsState()
                != other.getPkActivityRewardTipsState()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 stands for not yet computed. A hash that really works out to 0 is simply recomputed on
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // For each field the hash is first mixed with the field number and then with the value.
        // For example, for field 4 holding 2, hash becomes 53 * (37 * hash + 4) + 2.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + ROOMID_FIELD_NUMBER;
        hash = (53 * hash) + getRoomId().hashCode();
        // The action is hashed only when it is present, which matches the presence check in
        // equals.
        if (hasRoomBonusAction()) {
            hash = (37 * hash) + ROOMBONUSACTION_FIELD_NUMBER;
            hash = (53 * hash) + getRoomBonusAction().hashCode();
        }
        hash = (37 * hash) + SHOWROOMBONUS_FIELD_NUMBER;
        hash = (53 * hash) + Internal
                .hashBoolean(getShowRoomBonus());
        hash = (37 * hash) + GIFTTIPSSTATE_FIELD_NUMBER;
        hash = (53 * hash) + getGiftTipsState();
        hash = (37 * hash) + PKACTIVITYREWARDTIPSSTATE_FIELD_NUMBER;
        hash = (53 * hash) + getPkActivityRewardTipsState();
        // The inherited unknown-field set is folded in last.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static NtRoomConfig parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // The byte-array and ByteString overloads go through the parser's parseFrom, which also
        // fails if the result reports itself as uninitialized.
        return PARSER.parseFrom(data);
    }

    public static NtRoomConfig parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtRoomConfig parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtRoomConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtRoomConfig parseFrom(InputStream input)
            throws IOException {
        // The stream overloads let an IOException from the stream pass through as it is, instead
        // of wrapping it.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NtRoomConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtRoomConfig parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes. This lets several
        // messages share one stream; the library returns null when the stream is already at its
        // end.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static NtRoomConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtRoomConfig parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NtRoomConfig parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Goes through toBuilder on the default instance, which gives an empty builder without
        // merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NtRoomConfig prototype) {
        // Merging the prototype into an empty builder copies every non-default field of the
        // prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The parent is told about changes in this builder; nested builders use this to mark their
        // enclosing builder as changed.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.NtRoomConfig}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            NtRoomConfigOrBuilder {
        /**
         * Same descriptor as the message's own getDescriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomConfig_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NtRoomConfig.class, Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.NtRoomConfig.newBuilder()
        private Builder() {
            // The call does nothing beyond testing the library flag.
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear resets inherited builder state, and the lines below put every field back
            // to the defaults set by the message's no-arg constructor.
            super.clear();
            roomId_ = "";

            // Both branches set the action to null; the second also drops the nested builder, so
            // hasRoomBonusAction turns false.
            if (roomBonusActionBuilder_ == null) {
                roomBonusAction_ = null;
            } else {
                roomBonusAction_ = null;
                roomBonusActionBuilder_ = null;
            }
            showRoomBonus_ = false;

            giftTipsState_ = 0;

            pkActivityRewardTipsState_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtRoomConfig_descriptor;
        }

        @Override
        public NtRoomConfig getDefaultInstanceForType() {
            return NtRoomConfig.getDefaultInstance();
        }

        @Override
        public NtRoomConfig build() {
            // isInitialized on the message always returns true, so the exception branch is never
            // taken here.
            NtRoomConfig result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NtRoomConfig buildPartial() {
            // The new message gets the room id in whichever form it is held now, String or
            // ByteString, without converting it.
            NtRoomConfig result = new NtRoomConfig(this);
            result.roomId_ = roomId_;
            // The action comes from the nested builder when one exists and from the plain field
            // otherwise, the same two places that hasRoomBonusAction checks.
            if (roomBonusActionBuilder_ == null) {
                result.roomBonusAction_ = roomBonusAction_;
            } else {
                result.roomBonusAction_ = roomBonusActionBuilder_.build();
            }
            result.showRoomBonus_ = showRoomBonus_;
            result.giftTipsState_ = giftTipsState_;
            result.pkActivityRewardTipsState_ = pkActivityRewardTipsState_;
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
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // An NtRoomConfig takes the typed merge below; any other message goes through the
            // descriptor-based merge in the superclass.
            if (other instanceof NtRoomConfig) {
                return mergeFrom((NtRoomConfig) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NtRoomConfig other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == NtRoomConfig.getDefaultInstance()) {
                return this;
            }
            // Only non-default values are copied. Because of this, a merge can never reset a field
            // back to its default; for example, other.giftTipsState 0 leaves this builder's value
            // as it was.
            if (!other.getRoomId().isEmpty()) {
                roomId_ = other.roomId_;
                onChanged();
            }
            if (other.hasRoomBonusAction()) {
                // Merges field by field with the action already held, instead of replacing it.
                mergeRoomBonusAction(other.getRoomBonusAction());
            }
            if (other.getShowRoomBonus() != false) {
                setShowRoomBonus(other.getShowRoomBonus());
            }
            if (other.getGiftTipsState() != 0) {
                setGiftTipsState(other.getGiftTipsState());
            }
            if (other.getPkActivityRewardTipsState() != 0) {
                setPkActivityRewardTipsState(other.getPkActivityRewardTipsState());
            }
            // Reports a change even when no field was copied.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            NtRoomConfig parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check, so only a wire-format error can
                // reach the catch.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Picks up whatever the parsing constructor read before the failure. The rethrow
                // then unwraps a wrapped IOException back to its original type.
                parsedMessage = (NtRoomConfig) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Runs in finally, so the part that was read is merged into this builder even when
                // the parse throws.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Like the message field, this holds either a String or a ByteString and is swapped to the
         * form that was last asked for.
         */
        private Object roomId_ = "";

        public String getRoomId() {
            Object ref = roomId_;
            // Decodes a ByteString once and caches the String, so repeated calls do not decode
            // again.
            if (!(ref instanceof String)) {
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                roomId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getRoomIdBytes() {
            Object ref = roomId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                roomId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setRoomId(
                String value) {
            // null is rejected; the empty string is the way to express an unset id.
            if (value == null) {
                throw new NullPointerException();
            }

            roomId_ = value;
            onChanged();
            return this;
        }

        public Builder clearRoomId() {

            // Takes the default from the default instance, which is the empty string.
            roomId_ = getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        public Builder setRoomIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them, the same rule the parser
            // applies to field 1.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            roomId_ = value;
            onChanged();
            return this;
        }

        /**
         * The action lives in exactly one of these two fields: the plain message until
         * getRoomBonusActionFieldBuilder creates the nested builder, and the nested builder after
         * that.
         */
        private NtClientAction roomBonusAction_;
        private SingleFieldBuilderV3<
                NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder> roomBonusActionBuilder_;

        public boolean hasRoomBonusAction() {
            // Must check both places, since the plain field is set to null once the nested builder
            // takes over.
            return roomBonusActionBuilder_ != null || roomBonusAction_ != null;
        }

        public NtClientAction getRoomBonusAction() {
            if (roomBonusActionBuilder_ == null) {
                return roomBonusAction_ == null ? NtClientAction.getDefaultInstance() : roomBonusAction_;
            } else {
                // With a nested builder, its current message is returned and reflects edits made
                // through getRoomBonusActionBuilder.
                return roomBonusActionBuilder_.getMessage();
            }
        }

        /**
         * null is rejected only in the first branch; in the other branch the value goes to the
         * nested builder's setMessage.
         */
        public Builder setRoomBonusAction(NtClientAction value) {
            if (roomBonusActionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                roomBonusAction_ = value;
                onChanged();
            } else {
                roomBonusActionBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setRoomBonusAction(
                NtClientAction.Builder builderForValue) {
            if (roomBonusActionBuilder_ == null) {
                // Builds the given builder right away, so later edits to that builder do not reach
                // this one.
                roomBonusAction_ = builderForValue.build();
                onChanged();
            } else {
                roomBonusActionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Without an earlier value, the given action is stored as it is. With one, the two are
         * merged into a new message, so fields set in either of them survive.
         */
        public Builder mergeRoomBonusAction(NtClientAction value) {
            if (roomBonusActionBuilder_ == null) {
                if (roomBonusAction_ != null) {
                    roomBonusAction_ =
                            NtClientAction.newBuilder(roomBonusAction_).mergeFrom(value).buildPartial();
                } else {
                    roomBonusAction_ = value;
                }
                onChanged();
            } else {
                roomBonusActionBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * In both branches the action ends up unset, because the plain field is nulled and the
         * nested builder is dropped.
         */
        public Builder clearRoomBonusAction() {
            if (roomBonusActionBuilder_ == null) {
                roomBonusAction_ = null;
                onChanged();
            } else {
                roomBonusAction_ = null;
                roomBonusActionBuilder_ = null;
            }

            return this;
        }

        public NtClientAction.Builder getRoomBonusActionBuilder() {

            // Handing out a mutable nested builder counts as a change, since the caller may edit
            // through it.
            onChanged();
            return getRoomBonusActionFieldBuilder().getBuilder();
        }

        public NtClientActionOrBuilder
        getRoomBonusActionOrBuilder() {
            if (roomBonusActionBuilder_ != null) {
                return roomBonusActionBuilder_.getMessageOrBuilder();
            } else {
                return roomBonusAction_ == null ?
                        NtClientAction.getDefaultInstance() : roomBonusAction_;
            }
        }

        // Creates the nested field builder on first use and hands the current value over to it.
        private SingleFieldBuilderV3<
                NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder>
        getRoomBonusActionFieldBuilder() {
            if (roomBonusActionBuilder_ == null) {
                roomBonusActionBuilder_ = new SingleFieldBuilderV3<
                        NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder>(
                        getRoomBonusAction(),
                        getParentForChildren(),
                        isClean());
                // After the handover the nested builder owns the value, and the plain field must
                // stay null from then on.
                roomBonusAction_ = null;
            }
            return roomBonusActionBuilder_;
        }

        private boolean showRoomBonus_;

        @Override
        public boolean getShowRoomBonus() {
            return showRoomBonus_;
        }

        /**
         * Any int or boolean is accepted as it is. Setting a default value such as false stores
         * it, but writeTo will then leave the field out.
         */
        public Builder setShowRoomBonus(boolean value) {

            showRoomBonus_ = value;
            onChanged();
            return this;
        }

        public Builder clearShowRoomBonus() {

            showRoomBonus_ = false;
            onChanged();
            return this;
        }

        private int giftTipsState_;

        @Override
        public int getGiftTipsState() {
            return giftTipsState_;
        }

        /**
         * Negative values are accepted and cost ten varint bytes on the wire.
         */
        public Builder setGiftTipsState(int value) {

            giftTipsState_ = value;
            onChanged();
            return this;
        }

        public Builder clearGiftTipsState() {

            giftTipsState_ = 0;
            onChanged();
            return this;
        }

        private int pkActivityRewardTipsState_;

        @Override
        public int getPkActivityRewardTipsState() {
            return pkActivityRewardTipsState_;
        }

        /**
         * Same range and wire cost as setGiftTipsState.
         */
        public Builder setPkActivityRewardTipsState(int value) {

            pkActivityRewardTipsState_ = value;
            onChanged();
            return this;
        }

        public Builder clearPkActivityRewardTipsState() {

            pkActivityRewardTipsState_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The given set is dropped and nothing is stored, consistent with getUnknownFields on
            // the message.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also drops its input, so no unknown fields ever reach a built message.
            return this;
        }
    }

    private static final NtRoomConfig DEFAULT_INSTANCE;

    static {
        // Built with the no-arg constructor, so every field holds its default and the action is
        // unset. getDefaultInstance and toBuilder compare against this object by identity.
        DEFAULT_INSTANCE = new NtRoomConfig();
    }

    public static NtRoomConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<NtRoomConfig>
            PARSER = new com.google.protobuf.AbstractParser<NtRoomConfig>() {
        @Override
        public NtRoomConfig parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call runs the parsing constructor on the given stream; the initialization check
            // is left to the caller.
            return new NtRoomConfig(input, extensionRegistry);
        }
    };

    /**
     * Exposed so that enclosing messages can read this type as a nested field.
     */
    public static Parser<NtRoomConfig> parser() {
        return PARSER;
    }

    @Override
    public Parser<NtRoomConfig> getParserForType() {
        return PARSER;
    }

    @Override
    public NtRoomConfig getDefaultInstanceForType() {
        // Returns the same shared instance as the static getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
