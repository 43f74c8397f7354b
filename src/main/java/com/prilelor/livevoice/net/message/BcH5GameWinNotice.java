/*
 * Holds one immutable protocol buffers message of ten fields, three of them nested messages,
 * together with a mutable Builder that assembles it. Bytes come in through the static parseFrom
 * methods or PARSER, which run the private stream constructor that fills fields tag by tag.
 * Messages go out through writeTo, whose size getSerializedSize computes beforehand. Builder keeps
 * its own copy of each field, switches a nested field to a SingleFieldBuilderV3 once a nested
 * builder is requested, and buildPartial copies everything into a fresh instance. Fields holding
 * zero, false, empty text or an unset message are left off the wire, and unknown fields are
 * dropped both when parsing and when merging.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;

/**
 * Instances do not change once built. The only later writes are the string caches, which swap a
 * field between a String and a ByteString of the same text.
 */
public final class BcH5GameWinNotice extends
        GeneratedMessageV3 implements
        BcH5GameWinNoticeOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use BcH5GameWinNotice.newBuilder() to construct.
    private BcH5GameWinNotice(GeneratedMessageV3.Builder<?> builder) {
        // Only buildPartial calls this constructor. The superclass takes the builder, and
        // buildPartial then assigns every field of the new instance itself.
        super(builder);
    }

    /**
     * Sets every field to its empty value. DEFAULT_INSTANCE and the parsing constructor both start
     * here, so a field missing from the input keeps these values. The message fields stay null,
     * which the has methods read as unset.
     */
    private BcH5GameWinNotice() {
        id_ = 0;
        gameId_ = 0;
        message_ = "";
        actionText_ = "";
        malacca_ = false;
        rewardIcon_ = "";
        newGameId_ = 0;
    }

    // Unknown fields are not retained, so this is always empty.
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads fields until readTag returns 0 at the end of input, or until skipField reports an
     * end-group tag. Each tag is the field number times eight plus the wire type: 48 is field 6 as
     * a varint (6 × 8 + 0) and 66 is field 8 length-delimited (8 × 8 + 2). When a field appears
     * twice, the last scalar value wins, but a repeated nested message is merged into the earlier
     * one.
     */
    private BcH5GameWinNotice(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A second field 1 is merged onto the first rather than replacing it. The old
                    // value becomes a builder, the new one is read, and the two are merged and
                    // rebuilt with buildPartial.
                    case 10: {
                        BcScope.Builder subBuilder = null;
                        if (scope_ != null) {
                            subBuilder = scope_.toBuilder();
                        }
                        scope_ = input.readMessage(BcScope.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(scope_);
                            scope_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 2, tag 18 (2 × 8 + 2), follows the same merge-on-repeat rule as field
                    // 1.
                    case 18: {
                        NtClientAction.Builder subBuilder = null;
                        if (action_ != null) {
                            subBuilder = action_.toBuilder();
                        }
                        action_ = input.readMessage(NtClientAction.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(action_);
                            action_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 3, tag 26, merges on repeat in the same way.
                    case 26: {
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
                    case 48: {
                        id_ = input.readInt32();
                        break;
                    }
                    case 56: {
                        // The raw number is stored even if GameId has no constant for it, so it
                        // survives a re-serialization. getGameId maps such a number to
                        // UNRECOGNIZED.
                        int rawValue = input.readEnum();
                        gameId_ = rawValue;
                        break;
                    }
                    case 66: {
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException, which leaves the loop through the catch
                        // below.
                        String s = input.readStringRequireUtf8();
                        message_ = s;
                        break;
                    }
                    case 74: {
                        String s = input.readStringRequireUtf8();
                        actionText_ = s;
                        break;
                    }
                    case 80: {
                        // Any nonzero varint reads as true.
                        malacca_ = input.readBool();
                        break;
                    }
                    case 90: {
                        String s = input.readStringRequireUtf8();
                        rewardIcon_ = s;
                        break;
                    }
                    case 96: {
                        newGameId_ = input.readInt32();
                        break;
                    }
                    default: {
                        // Unknown fields are skipped, not kept.
                        if (!input.skipField(tag)) {
                            // skipField returns false on an end-group tag, and that ends this
                            // message's fields.
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so that callers such as
            // Builder.mergeFrom(CodedInputStream) can still recover the fields read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O failure is wrapped, so this constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the schema descriptor held in NtCommandOuterClass. Reflection and the accessor table
     * below rely on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcH5GameWinNotice_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use and returns the same table on later calls.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcH5GameWinNotice_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BcH5GameWinNotice.class, BcH5GameWinNotice.Builder.class);
    }

    public static final int SCOPE_FIELD_NUMBER = 1;
    /**
     * Null means unset. hasScope tests for that, while getScope substitutes BcScope's default
     * instance so callers never receive null.
     */
    private BcScope scope_;

    @Override
    public boolean hasScope() {
        return scope_ != null;
    }

    @Override
    public BcScope getScope() {
        return scope_ == null ? BcScope.getDefaultInstance() : scope_;
    }

    @Override
    public BcScopeOrBuilder getScopeOrBuilder() {
        // A built message has no live builder, so the message itself serves as the OrBuilder view.
        return getScope();
    }

    public static final int ACTION_FIELD_NUMBER = 2;
    /**
     * Null means unset, the same as for scope_. Field 2 is written with tag 18.
     */
    private NtClientAction action_;

    @Override
    public boolean hasAction() {
        return action_ != null;
    }

    @Override
    public NtClientAction getAction() {
        return action_ == null ? NtClientAction.getDefaultInstance() : action_;
    }

    @Override
    public NtClientActionOrBuilder getActionOrBuilder() {
        return getAction();
    }

    public static final int FROMUSER_FIELD_NUMBER = 3;
    /**
     * Null means unset. getFromUser returns NtUser's default instance in that case.
     */
    private NtUser fromUser_;

    @Override
    public boolean hasFromUser() {
        return fromUser_ != null;
    }

    @Override
    public NtUser getFromUser() {
        return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
    }

    @Override
    public NtUserOrBuilder getFromUserOrBuilder() {
        return getFromUser();
    }

    public static final int ID_FIELD_NUMBER = 6;
    /**
     * A plain int32 with no presence. 0 is both the default and the value writeTo omits, so a sent
     * 0 and an absent field read back the same.
     */
    private int id_;

    @Override
    public int getId() {
        return id_;
    }

    public static final int GAMEID_FIELD_NUMBER = 7;
    /**
     * Holds the wire number rather than a GameId, so a number with no GameId constant is kept as
     * it is.
     */
    private int gameId_;

    @Override
    public int getGameIdValue() {
        return gameId_;
    }

    @Override
    public GameId getGameId() {
        com.prilelor.livevoice.net.message.GameId result = GameId.valueOf(gameId_);
        // valueOf returns null for a number without a constant, and UNRECOGNIZED is returned
        // instead. getGameIdValue still reports the exact number.
        return result == null ? GameId.UNRECOGNIZED : result;
    }

    public static final int MESSAGE_FIELD_NUMBER = 8;
    /**
     * Holds either a String or a ByteString of UTF-8 bytes, both for the same text. Each accessor
     * converts on demand and writes the converted form back, so repeated calls of the same kind
     * skip the conversion. volatile makes the swapped reference visible across threads.
     */
    private volatile Object message_;

    @Override
    public String getMessage() {
        Object ref = message_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // The cast depends on this field holding only a String or a ByteString. Every
            // assignment in this file keeps to that.
            String s = bs.toStringUtf8();
            message_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getMessageBytes() {
        Object ref = message_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            // Caching the bytes matters for writeTo and getSerializedSize. Both call this method
            // first, then find message_ already in byte form and pass it straight to writeString.
            message_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ACTIONTEXT_FIELD_NUMBER = 9;
    /**
     * Uses the same String-or-ByteString caching as message_, for field 9.
     */
    private volatile Object actionText_;

    @Override
    public String getActionText() {
        Object ref = actionText_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            actionText_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getActionTextBytes() {
        Object ref = actionText_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            actionText_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MALACCA_FIELD_NUMBER = 10;
    /**
     * Written only when true. False is the default and is left off the wire.
     */
    private boolean malacca_;

    @Override
    public boolean getMalacca() {
        return malacca_;
    }

    public static final int REWARDICON_FIELD_NUMBER = 11;
    /**
     * Uses the same String-or-ByteString caching as message_, for field 11.
     */
    private volatile Object rewardIcon_;

    @Override
    public String getRewardIcon() {
        Object ref = rewardIcon_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            rewardIcon_ = s;
            return s;
        }
    }

    @Override
    public ByteString
    getRewardIconBytes() {
        Object ref = rewardIcon_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            rewardIcon_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int NEWGAMEID_FIELD_NUMBER = 12;
    /**
     * A plain int32, unlike the enum gameId_. A value of 0 is omitted when writing.
     */
    private int newGameId_;

    @Override
    public int getNewGameId() {
        return newGameId_;
    }

    /**
     * -1 means not yet computed, 1 means initialized and 0 means not initialized. This message
     * declares no required fields, so the first call stores 1 and every later call returns true
     * from the cache.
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

    /**
     * Writes fields in ascending field number and skips each one that holds its default, so an
     * all-default message writes zero bytes. The conditions here mirror getSerializedSize one for
     * one. Changing one without the other makes length prefixes disagree with the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (scope_ != null) {
            output.writeMessage(1, getScope());
        }
        if (action_ != null) {
            output.writeMessage(2, getAction());
        }
        if (fromUser_ != null) {
            output.writeMessage(3, getFromUser());
        }
        if (id_ != 0) {
            output.writeInt32(6, id_);
        }
        // The enum is left out when it equals GameId.NULL's number.
        if (gameId_ != com.prilelor.livevoice.net.message.GameId.NULL.getNumber()) {
            output.writeEnum(7, gameId_);
        }
        // getMessageBytes both tests for emptiness and caches the UTF-8 form, so writeString below
        // receives a ByteString and does not encode again.
        if (!getMessageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, message_);
        }
        if (!getActionTextBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, actionText_);
        }
        if (malacca_ != false) {
            output.writeBool(10, malacca_);
        }
        if (!getRewardIconBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, rewardIcon_);
        }
        if (newGameId_ != 0) {
            output.writeInt32(12, newGameId_);
        }
    }

    /**
     * The result is cached in memoizedSize, where -1 means not yet computed. The fields are fixed
     * once built, so the cached size stays valid. Example: id_ = 150 alone costs 3 bytes, one for
     * tag 48 and two for the varint, because 150 exceeds 127.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each nested message costs its tag, a varint length and its own serialized size. An unset
        // message costs nothing, but a set empty one still costs two bytes: the tag and a zero
        // length.
        if (scope_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getScope());
        }
        if (action_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getAction());
        }
        if (fromUser_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getFromUser());
        }
        if (id_ != 0) {
            // A negative id_ is sign-extended to ten varint bytes, so -1 costs 11 bytes including
            // the tag.
            size += CodedOutputStream
                    .computeInt32Size(6, id_);
        }
        if (gameId_ != com.prilelor.livevoice.net.message.GameId.NULL.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(7, gameId_);
        }
        if (!getMessageBytes().isEmpty()) {
            // Like writeTo, this receives message_ already in byte form because getMessageBytes
            // just cached it.
            size += GeneratedMessageV3.computeStringSize(8, message_);
        }
        if (!getActionTextBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, actionText_);
        }
        if (malacca_ != false) {
            // A true bool always costs 2 bytes: tag 80 plus one value byte.
            size += CodedOutputStream
                    .computeBoolSize(10, malacca_);
        }
        if (!getRewardIconBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, rewardIcon_);
        }
        if (newGameId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, newGameId_);
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field. Nested messages are compared first by presence, so an unset field
     * and a set but empty one differ, and then by value. Scalars and strings are compared only by
     * value. An object of another type falls through to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BcH5GameWinNotice)) {
            return super.equals(obj);
        }
        BcH5GameWinNotice other = (BcH5GameWinNotice) obj;

        if (hasScope() != other.hasScope()) return false;
        if (hasScope()) {
            if (!getScope()
                    .equals(other.getScope())) return false;
        }
        if (hasAction() != other.hasAction()) return false;
        if (hasAction()) {
            if (!getAction()
                    .equals(other.getAction())) return false;
        }
        if (hasFromUser() != other.hasFromUser()) return false;
        if (hasFromUser()) {
            if (!getFromUser()
                    .equals(other.getFromUser())) return false;
        }
        if (getId()
                != other.getId()) return false;
        // Compares raw numbers, so two different unrecognized values are told apart even though
        // getGameId maps both to UNRECOGNIZED.
        if (gameId_ != other.gameId_) return false;
        // getMessage decodes either stored form, so a String and a ByteString holding the same
        // text compare equal.
        if (!getMessage()
                .equals(other.getMessage())) return false;
        if (!getActionText()
                .equals(other.getActionText())) return false;
        if (getMalacca()
                != other.getMalacca()) return false;
        if (!getRewardIcon()
                .equals(other.getRewardIcon())) return false;
        if (getNewGameId()
                != other.getNewGameId()) return false;
        return true;
    }

    /**
     * Mixes in the descriptor, each present nested message and every scalar with its field number,
     * using the multipliers 19, 37, 53 and 29, and caches the result in memoizedHashCode. Zero
     * marks the hash as not yet computed, so a hash that happens to be zero is recomputed on every
     * call. Fields enter the hash the same way equals compares them, so equal messages hash
     * equally.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasScope()) {
            hash = (37 * hash) + SCOPE_FIELD_NUMBER;
            hash = (53 * hash) + getScope().hashCode();
        }
        if (hasAction()) {
            hash = (37 * hash) + ACTION_FIELD_NUMBER;
            hash = (53 * hash) + getAction().hashCode();
        }
        if (hasFromUser()) {
            hash = (37 * hash) + FROMUSER_FIELD_NUMBER;
            hash = (53 * hash) + getFromUser().hashCode();
        }
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getId();
        hash = (37 * hash) + GAMEID_FIELD_NUMBER;
        hash = (53 * hash) + gameId_;
        hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getMessage().hashCode();
        hash = (37 * hash) + ACTIONTEXT_FIELD_NUMBER;
        hash = (53 * hash) + getActionText().hashCode();
        hash = (37 * hash) + MALACCA_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getMalacca());
        hash = (37 * hash) + REWARDICON_FIELD_NUMBER;
        hash = (53 * hash) + getRewardIcon().hashCode();
        hash = (37 * hash) + NEWGAMEID_FIELD_NUMBER;
        hash = (53 * hash) + getNewGameId();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Parses one complete message from the given bytes. Malformed input throws
     * InvalidProtocolBufferException.
     */
    public static BcH5GameWinNotice parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BcH5GameWinNotice parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BcH5GameWinNotice parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BcH5GameWinNotice parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream variants treat the whole remaining stream as one message and report read
     * failures as IOException rather than wrapping them.
     */
    public static BcH5GameWinNotice parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BcH5GameWinNotice parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can be
     * read one after another from one stream. It returns null when the stream is already at its
     * end.
     */
    public static BcH5GameWinNotice parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static BcH5GameWinNotice parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads from the stream's current position up to its end or its current limit.
     */
    public static BcH5GameWinNotice parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static BcH5GameWinNotice parseFrom(
            CodedInputStream input,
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
        // toBuilder on DEFAULT_INSTANCE takes the branch that skips merging and returns a builder
        // holding all defaults.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BcH5GameWinNotice prototype) {
        // Starts from defaults and merges prototype, so prototype's non-default fields are the
        // ones copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging from the default instance would change nothing, so that case returns a bare
        // Builder directly.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The parent is told about changes through onChanged, which lets an enclosing builder
        // follow edits made to this nested one.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * The mutable counterpart, with the same fields. Setters return this for chaining and call
     * onChanged. A nested field lives either in its plain field or, after a get…Builder call, in a
     * SingleFieldBuilderV3, and never in both at once.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            BcH5GameWinNoticeOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcH5GameWinNotice_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcH5GameWinNotice_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BcH5GameWinNotice.class, Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.BcH5GameWinNotice.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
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
            // Resets every field to the value a new Builder holds, and drops any nested field
            // builders so later reads fall back to the plain null fields.
            super.clear();
            if (scopeBuilder_ == null) {
                scope_ = null;
            } else {
                scope_ = null;
                scopeBuilder_ = null;
            }
            if (actionBuilder_ == null) {
                action_ = null;
            } else {
                action_ = null;
                actionBuilder_ = null;
            }
            if (fromUserBuilder_ == null) {
                fromUser_ = null;
            } else {
                fromUser_ = null;
                fromUserBuilder_ = null;
            }
            id_ = 0;

            gameId_ = 0;

            message_ = "";

            actionText_ = "";

            malacca_ = false;

            rewardIcon_ = "";

            newGameId_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcH5GameWinNotice_descriptor;
        }

        @Override
        public BcH5GameWinNotice getDefaultInstanceForType() {
            return BcH5GameWinNotice.getDefaultInstance();
        }

        @Override
        public BcH5GameWinNotice build() {
            // The result's isInitialized is always true, so build never throws and returns the
            // same as buildPartial.
            BcH5GameWinNotice result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BcH5GameWinNotice buildPartial() {
            // A nested field in builder mode is built from its SingleFieldBuilderV3. Otherwise the
            // stored message reference is copied. String fields carry over in whichever form they
            // hold, and onBuilt then records that a message was produced from this builder.
            BcH5GameWinNotice result = new BcH5GameWinNotice(this);
            if (scopeBuilder_ == null) {
                result.scope_ = scope_;
            } else {
                result.scope_ = scopeBuilder_.build();
            }
            if (actionBuilder_ == null) {
                result.action_ = action_;
            } else {
                result.action_ = actionBuilder_.build();
            }
            if (fromUserBuilder_ == null) {
                result.fromUser_ = fromUser_;
            } else {
                result.fromUser_ = fromUserBuilder_.build();
            }
            result.id_ = id_;
            result.gameId_ = gameId_;
            result.message_ = message_;
            result.actionText_ = actionText_;
            result.malacca_ = malacca_;
            result.rewardIcon_ = rewardIcon_;
            result.newGameId_ = newGameId_;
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
            // These reflective setters defer to the superclass, which reaches the fields through
            // the accessor table from internalGetFieldAccessorTable.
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
            // A message of this type takes the typed path below. Any other message is merged
            // reflectively by the superclass, which requires a matching descriptor.
            if (other instanceof BcH5GameWinNotice) {
                return mergeFrom((BcH5GameWinNotice) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BcH5GameWinNotice other) {
            // Overwrites a scalar or string only when other holds a non-default value, and merges
            // nested messages recursively, so a merge can never reset a field to 0, false or
            // empty. Example: merging id 0 over id 5 leaves 5, while merging id 7 over 5 gives 7.
            if (other == BcH5GameWinNotice.getDefaultInstance())
                return this;
            if (other.hasScope()) {
                mergeScope(other.getScope());
            }
            if (other.hasAction()) {
                mergeAction(other.getAction());
            }
            if (other.hasFromUser()) {
                mergeFromUser(other.getFromUser());
            }
            if (other.getId() != 0) {
                setId(other.getId());
            }
            if (other.gameId_ != 0) {
                setGameIdValue(other.getGameIdValue());
            }
            if (!other.getMessage()
                    .isEmpty()) {
                // getMessage above has just cached the String form inside other, so that is the
                // form copied here.
                message_ = other.message_;
                onChanged();
            }
            if (!other.getActionText()
                    .isEmpty()) {
                actionText_ = other.actionText_;
                onChanged();
            }
            if (other.getMalacca() != false) {
                setMalacca(other.getMalacca());
            }
            if (!other.getRewardIcon()
                    .isEmpty()) {
                rewardIcon_ = other.rewardIcon_;
                onChanged();
            }
            if (other.getNewGameId() != 0) {
                setNewGameId(other.getNewGameId());
            }
            // Runs even when nothing was copied.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BcH5GameWinNotice parsedMessage = null;
            try {
                // Fields read before a parse error are still merged: the finally block merges the
                // unfinished message taken from the exception before the error is rethrown.
                // unwrapIOException turns a wrapped plain I/O failure back into its original
                // IOException.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BcH5GameWinNotice) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The plain holder used until getScopeFieldBuilder switches to scopeBuilder_. After the
         * switch it stays null and scopeBuilder_ owns the value.
         */
        private BcScope scope_;
        private SingleFieldBuilderV3<
                BcScope, BcScope.Builder, BcScopeOrBuilder> scopeBuilder_;

        @Override
        public boolean hasScope() {
            // A field builder counts as set even if nothing was put in it. Calling getScopeBuilder
            // alone therefore marks scope present, and the built message writes an empty field 1,
            // two bytes on the wire.
            return scopeBuilder_ != null || scope_ != null;
        }

        @Override
        public BcScope getScope() {
            if (scopeBuilder_ == null) {
                return scope_ == null ? BcScope.getDefaultInstance() : scope_;
            } else {
                return scopeBuilder_.getMessage();
            }
        }

        public Builder setScope(BcScope value) {
            if (scopeBuilder_ == null) {
                // Null is rejected here in plain mode. In builder mode the value goes to
                // setMessage instead.
                if (value == null) {
                    throw new NullPointerException();
                }
                scope_ = value;
                onChanged();
            } else {
                scopeBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setScope(
                BcScope.Builder builderForValue) {
            if (scopeBuilder_ == null) {
                // The given builder is built at once, so later edits to it do not reach this
                // field.
                scope_ = builderForValue.build();
                onChanged();
            } else {
                scopeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeScope(BcScope value) {
            if (scopeBuilder_ == null) {
                // With no current value, the argument is stored as it is. Otherwise the existing
                // value is copied into a builder, value is merged on top, and the result is
                // rebuilt with buildPartial.
                if (scope_ != null) {
                    scope_ =
                            BcScope.newBuilder(scope_).mergeFrom(value).buildPartial();
                } else {
                    scope_ = value;
                }
                onChanged();
            } else {
                scopeBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearScope() {
            if (scopeBuilder_ == null) {
                scope_ = null;
                onChanged();
            } else {
                scope_ = null;
                // Dropping scopeBuilder_ returns the field to plain mode, so a nested builder
                // obtained earlier from getScopeBuilder no longer affects this builder.
                scopeBuilder_ = null;
            }

            return this;
        }

        public BcScope.Builder getScopeBuilder() {

            onChanged();
            // Switches the field to builder mode and returns a live nested builder. Its edits show
            // up in this builder's later getScope and buildPartial calls.
            return getScopeFieldBuilder().getBuilder();
        }

        @Override
        public BcScopeOrBuilder getScopeOrBuilder() {
            if (scopeBuilder_ != null) {
                return scopeBuilder_.getMessageOrBuilder();
            } else {
                return scope_ == null ?
                        BcScope.getDefaultInstance() : scope_;
            }
        }

        private SingleFieldBuilderV3<
                BcScope, BcScope.Builder, BcScopeOrBuilder>
        getScopeFieldBuilder() {
            if (scopeBuilder_ == null) {
                // Created lazily. It is seeded with the current value or BcScope's default
                // instance, given this builder as parent and told whether this builder is clean.
                // scope_ is then cleared so that only one place holds the value.
                scopeBuilder_ = new SingleFieldBuilderV3<
                        BcScope, BcScope.Builder, BcScopeOrBuilder>(
                        getScope(),
                        getParentForChildren(),
                        isClean());
                scope_ = null;
            }
            return scopeBuilder_;
        }

        /**
         * action_ and actionBuilder_ follow the same plain-or-builder scheme as scope_.
         */
        private NtClientAction action_;
        private SingleFieldBuilderV3<
                NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder> actionBuilder_;

        @Override
        public boolean hasAction() {
            return actionBuilder_ != null || action_ != null;
        }

        @Override
        public NtClientAction getAction() {
            if (actionBuilder_ == null) {
                return action_ == null ? NtClientAction.getDefaultInstance() : action_;
            } else {
                return actionBuilder_.getMessage();
            }
        }

        public Builder setAction(NtClientAction value) {
            if (actionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                action_ = value;
                onChanged();
            } else {
                actionBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setAction(
                NtClientAction.Builder builderForValue) {
            if (actionBuilder_ == null) {
                action_ = builderForValue.build();
                onChanged();
            } else {
                actionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeAction(NtClientAction value) {
            if (actionBuilder_ == null) {
                // Merges onto the current action the same way mergeScope does for scope.
                if (action_ != null) {
                    action_ =
                            NtClientAction.newBuilder(action_).mergeFrom(value).buildPartial();
                } else {
                    action_ = value;
                }
                onChanged();
            } else {
                actionBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearAction() {
            if (actionBuilder_ == null) {
                action_ = null;
                onChanged();
            } else {
                action_ = null;
                actionBuilder_ = null;
            }

            return this;
        }

        public NtClientAction.Builder getActionBuilder() {

            onChanged();
            // As with getScopeBuilder, this alone makes hasAction true.
            return getActionFieldBuilder().getBuilder();
        }

        @Override
        public NtClientActionOrBuilder getActionOrBuilder() {
            if (actionBuilder_ != null) {
                return actionBuilder_.getMessageOrBuilder();
            } else {
                return action_ == null ?
                        NtClientAction.getDefaultInstance() : action_;
            }
        }

        private SingleFieldBuilderV3<
                NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder>
        getActionFieldBuilder() {
            if (actionBuilder_ == null) {
                actionBuilder_ = new SingleFieldBuilderV3<
                        NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder>(
                        getAction(),
                        getParentForChildren(),
                        isClean());
                action_ = null;
            }
            return actionBuilder_;
        }

        /**
         * fromUser_ and fromUserBuilder_ follow the same plain-or-builder scheme as scope_.
         */
        private NtUser fromUser_;
        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, NtUserOrBuilder> fromUserBuilder_;

        @Override
        public boolean hasFromUser() {
            return fromUserBuilder_ != null || fromUser_ != null;
        }

        @Override
        public NtUser getFromUser() {
            if (fromUserBuilder_ == null) {
                return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
            } else {
                return fromUserBuilder_.getMessage();
            }
        }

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
                fromUser_ = builderForValue.build();
                onChanged();
            } else {
                fromUserBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeFromUser(NtUser value) {
            if (fromUserBuilder_ == null) {
                // Merges onto the current user the same way mergeScope does for scope.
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

            onChanged();
            return getFromUserFieldBuilder().getBuilder();
        }

        @Override
        public NtUserOrBuilder getFromUserOrBuilder() {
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
                fromUserBuilder_ = new SingleFieldBuilderV3<
                        NtUser, NtUser.Builder, NtUserOrBuilder>(
                        getFromUser(),
                        getParentForChildren(),
                        isClean());
                fromUser_ = null;
            }
            return fromUserBuilder_;
        }

        private int id_;

        @Override
        public int getId() {
            return id_;
        }

        public Builder setId(int value) {

            // Any int is accepted. Storing 0 has the same effect on the wire as clearId, since
            // writeTo omits it.
            id_ = value;
            onChanged();
            return this;
        }

        public Builder clearId() {

            id_ = 0;
            onChanged();
            return this;
        }

        private int gameId_ = 0;

        @Override
        public int getGameIdValue() {
            return gameId_;
        }

        public Builder setGameIdValue(int value) {
            // Stores the number without checking it, so a value with no GameId constant is kept
            // and later reads back through getGameId as UNRECOGNIZED.
            gameId_ = value;
            onChanged();
            return this;
        }

        @Override
        public GameId getGameId() {
            com.prilelor.livevoice.net.message.GameId result = GameId.valueOf(gameId_);
            return result == null ? GameId.UNRECOGNIZED : result;
        }

        public Builder setGameId(GameId value) {
            // Stores the constant's wire number. A null constant is rejected.
            if (value == null) {
                throw new NullPointerException();
            }

            gameId_ = value.getNumber();
            onChanged();
            return this;
        }

        public Builder clearGameId() {

            gameId_ = 0;
            onChanged();
            return this;
        }

        /**
         * The same String-or-ByteString holder as in the built message, with the same caching in
         * both accessors.
         */
        private Object message_ = "";

        @Override
        public String getMessage() {
            Object ref = message_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                message_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                message_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setMessage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            message_ = value;
            onChanged();
            return this;
        }

        public Builder clearMessage() {

            // Takes the empty text from the default instance rather than writing a literal.
            message_ = getDefaultInstance().getMessage();
            onChanged();
            return this;
        }

        public Builder setMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, so both stored forms hold decodable text.
            checkByteStringIsUtf8(value);

            message_ = value;
            onChanged();
            return this;
        }

        /**
         * Holds field 9 with the same String-or-ByteString caching as message_.
         */
        private Object actionText_ = "";

        @Override
        public String getActionText() {
            Object ref = actionText_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                actionText_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getActionTextBytes() {
            Object ref = actionText_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                actionText_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setActionText(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            actionText_ = value;
            onChanged();
            return this;
        }

        public Builder clearActionText() {

            actionText_ = getDefaultInstance().getActionText();
            onChanged();
            return this;
        }

        public Builder setActionTextBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Applies the same UTF-8 check as setMessageBytes.
            checkByteStringIsUtf8(value);

            actionText_ = value;
            onChanged();
            return this;
        }

        private boolean malacca_;

        @Override
        public boolean getMalacca() {
            return malacca_;
        }

        public Builder setMalacca(boolean value) {

            // Storing false has the same effect on the wire as clearMalacca.
            malacca_ = value;
            onChanged();
            return this;
        }

        public Builder clearMalacca() {

            malacca_ = false;
            onChanged();
            return this;
        }

        /**
         * Holds field 11 with the same String-or-ByteString caching as message_.
         */
        private Object rewardIcon_ = "";

        @Override
        public String getRewardIcon() {
            Object ref = rewardIcon_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                rewardIcon_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString
        getRewardIconBytes() {
            Object ref = rewardIcon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                rewardIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setRewardIcon(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rewardIcon_ = value;
            onChanged();
            return this;
        }

        public Builder clearRewardIcon() {

            rewardIcon_ = getDefaultInstance().getRewardIcon();
            onChanged();
            return this;
        }

        public Builder setRewardIconBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Applies the same UTF-8 check as setMessageBytes.
            checkByteStringIsUtf8(value);

            rewardIcon_ = value;
            onChanged();
            return this;
        }

        private int newGameId_;

        @Override
        public int getNewGameId() {
            return newGameId_;
        }

        public Builder setNewGameId(int value) {

            // As with id, 0 is stored but left off the wire.
            newGameId_ = value;
            onChanged();
            return this;
        }

        public Builder clearNewGameId() {

            newGameId_ = 0;
            onChanged();
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The unknown fields passed in are discarded, and the builder is returned unchanged.
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the given set in the same way, so a builder never holds unknown fields.
            return this;
        }
    }

    /**
     * The shared all-default instance. toBuilder and the typed mergeFrom compare against it by
     * identity.
     */
    private static final BcH5GameWinNotice DEFAULT_INSTANCE;

    static {
        // Built by the no-arg constructor, so every field is empty and every nested message is
        // unset.
        DEFAULT_INSTANCE = new BcH5GameWinNotice();
    }

    public static BcH5GameWinNotice getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<BcH5GameWinNotice>
            PARSER = new AbstractParser<BcH5GameWinNotice>() {
        @Override
        public BcH5GameWinNotice parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BcH5GameWinNotice(input, extensionRegistry);
        }
    };

    public static Parser<BcH5GameWinNotice> parser() {
        // Returns the same PARSER that the static parse methods use.
        return PARSER;
    }

    @Override
    public Parser<BcH5GameWinNotice> getParserForType() {
        return PARSER;
    }

    @Override
    public BcH5GameWinNotice getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
