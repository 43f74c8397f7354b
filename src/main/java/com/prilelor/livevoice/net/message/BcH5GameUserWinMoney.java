/*
 * Holds one immutable protobuf message and a mutable Builder that assembles it. The message has
 * three nested messages (BcScope, NtClientAction, NtUser), seven text fields, two int32 values,
 * one int64 and one GameId enum. Incoming bytes go through the static parseFrom methods to PARSER,
 * which calls the private stream constructor; that constructor reads tag by tag into the fields.
 * Output goes through writeTo and getSerializedSize, which must skip and include exactly the same
 * fields. Text fields hold either a String or a UTF-8 ByteString and swap to whichever form was
 * last asked for, in both the message and the Builder.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Instances are filled either by Builder.buildPartial or by the parsing constructor. After that,
 * only the lazy String/ByteString swaps and the memoized size, hash and initialization values
 * change.
 */
public final class BcH5GameUserWinMoney extends GeneratedMessageV3 implements BcH5GameUserWinMoneyOrBuilder{
    private static final long serialVersionUID = 0L;

    /**
     * Called only by Builder.buildPartial, which assigns every field right after this returns;
     * super(builder) takes over the builder's shared base-class state.
     */
    private BcH5GameUserWinMoney(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Gives each field its protobuf default: empty strings and zero numbers, while the three
     * nested messages stay null through Java's own default. The static block uses this to make
     * DEFAULT_INSTANCE, and the parsing constructor calls it first so fields missing from the
     * input keep these values.
     */
    private BcH5GameUserWinMoney() {
        this.memoizedIsInitialized = -1;
        this.icon_ = "";
        this.bgImg_ = "";
        this.id_ = 0;
        this.gameId_ = 0;
        this.gameName_ = "";
        this.winMoney_ = 0L;
        this.rewardIcon_ = "";
        this.message_ = "";
        this.newGameId_ = 0;
        this.iconV2_ = "";
        this.bgImgV2_ = "";
    }


    /**
     * The descriptor is held by NtCommandOuterClass; reflective calls such as setField and
     * getDescriptorForType rely on it to map field numbers to accessors.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcH5GameUserWinMoney_descriptor;
    }

    /**
     * Ties reflective field access to this class and its Builder; the table binds its accessors on
     * first use and returns the same bound table afterwards.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcH5GameUserWinMoney_fieldAccessorTable
                .ensureFieldAccessorsInitialized(BcH5GameUserWinMoney.class, BcH5GameUserWinMoney.Builder.class);
    }

    // Unknown fields are skipped while parsing and not kept.
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads until readTag returns 0 or skipField meets an end-group tag. Each tag is field number
     * times 8 plus wire type, so 10 is field 1 length-delimited (1*8+2), 48 is field 6 varint
     * (6*8+0) and 114 is field 14 length-delimited (14*8+2). A scalar field seen twice keeps its
     * last value, and a nested message seen twice is merged.
     */
    private BcH5GameUserWinMoney(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;

        try {
            while(!done) {
                BcScope.Builder subBuilder;
                NtClientAction.Builder subBuilder0;
                NtUser.Builder subBuilder1;
                // readTag returns 0 when the input is exhausted, which ends the loop through case
                // 0.
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // If scope already appeared earlier in this same input, the new occurrence
                        // is merged into the old one instead of replacing it. The old value
                        // becomes a builder, the freshly read message is merged on top, and
                        // buildPartial yields the combined value. For example, a first occurrence
                        // setting one subfield and a second setting another gives a scope with
                        // both set.
                        subBuilder = this.scope_ != null ? this.scope_.toBuilder() : null;
                        this.scope_ = (BcScope)input.readMessage(BcScope.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.scope_);
                            this.scope_ = subBuilder.buildPartial();
                        }
                        continue;
                    case 18:
                        // Same merge-on-repeat handling as field 1, applied to action.
                        subBuilder0 = this.action_ != null ? this.action_.toBuilder() : null;
                        this.action_ = (NtClientAction)input.readMessage(NtClientAction.parser(), extensionRegistry);
                        if (subBuilder0 != null) {
                            subBuilder0.mergeFrom(this.action_);
                            this.action_ = subBuilder0.buildPartial();
                        }
                        continue;
                    case 26:
                        // Same merge-on-repeat handling as field 1, applied to fromUser.
                        subBuilder1 = this.fromUser_ != null ? this.fromUser_.toBuilder() : null;
                        this.fromUser_ = (NtUser)input.readMessage(NtUser.parser(), extensionRegistry);
                        if (subBuilder1 != null) {
                            subBuilder1.mergeFrom(this.fromUser_);
                            this.fromUser_ = subBuilder1.buildPartial();
                        }
                        continue;
                    case 34:
                        // readStringRequireUtf8 fails with InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8, so text read here decodes without loss later.
                        this.icon_ = input.readStringRequireUtf8();
                        continue;
                    case 42:
                        this.bgImg_ = input.readStringRequireUtf8();
                        continue;
                    case 48:
                        // A negative int32 arrives sign-extended as a ten-byte varint and is
                        // narrowed back to the original int here.
                        this.id_ = input.readInt32();
                        continue;
                    case 56:
                        // The raw enum number is stored without checking it against GameId, so
                        // unknown numbers survive a parse and a later write; getGameId reports
                        // them as UNRECOGNIZED.
                        this.gameId_ = input.readEnum();
                        continue;
                    case 66:
                        this.gameName_ = input.readStringRequireUtf8();
                        continue;
                    case 72:
                        // The full signed 64-bit range is accepted; the value is read as a plain
                        // varint with no zigzag decoding.
                        this.winMoney_ = input.readInt64();
                        continue;
                    case 82:
                        this.rewardIcon_ = input.readStringRequireUtf8();
                        continue;
                    case 90:
                        this.message_ = input.readStringRequireUtf8();
                        continue;
                    case 96:
                        // newGameId is a plain int32, with no enum mapping, unlike gameId.
                        this.newGameId_ = input.readInt32();
                        continue;
                    case 106:
                        this.iconV2_ = input.readStringRequireUtf8();
                        continue;
                    case 114:
                        this.bgImgV2_ = input.readStringRequireUtf8();
                        continue;
                    default:
                        // skipField consumes the whole field for any tag not listed above; it
                        // returns false only for an end-group tag, and that ends the loop as if
                        // the input had run out.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so Builder.mergeFrom can
            // still merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other read failures are wrapped into the same exception type, again carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit path, including both throwing ones.
            this.makeExtensionsImmutable();
        }
    }

    /**
     * The byte-array and ByteString overloads throw InvalidProtocolBufferException on malformed
     * input. The stream overloads below go through parseWithIOException, so read errors from the
     * stream come out as plain IOException.
     */
    public static BcH5GameUserWinMoney parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (BcH5GameUserWinMoney)PARSER.parseFrom(data);
    }

    /**
     * The registry is passed down to the nested message parsers in the stream constructor.
     */
    public static BcH5GameUserWinMoney parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BcH5GameUserWinMoney)PARSER.parseFrom(data, extensionRegistry);
    }

    public static BcH5GameUserWinMoney parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BcH5GameUserWinMoney)PARSER.parseFrom(data);
    }

    public static BcH5GameUserWinMoney parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BcH5GameUserWinMoney)PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Consumes the stream to its end, so only one message can be read this way per stream.
     */
    public static BcH5GameUserWinMoney parseFrom(InputStream input) throws IOException {
        return (BcH5GameUserWinMoney)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BcH5GameUserWinMoney parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BcH5GameUserWinMoney)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read back to back from one stream; it returns null if the stream is already at its end.
     */
    public static BcH5GameUserWinMoney parseDelimitedFrom(InputStream input) throws IOException {
        return (BcH5GameUserWinMoney)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BcH5GameUserWinMoney parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BcH5GameUserWinMoney)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Starts at the stream's current position and reads until the stream or an enclosing limit
     * ends.
     */
    public static BcH5GameUserWinMoney parseFrom(CodedInputStream input) throws IOException {
        return (BcH5GameUserWinMoney)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BcH5GameUserWinMoney parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BcH5GameUserWinMoney)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Gives a fresh, empty Builder, the same as the static newBuilder().
     */
    public BcH5GameUserWinMoney.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * DEFAULT_INSTANCE.toBuilder() takes the early branch in toBuilder, so this is simply a new
     * empty Builder.
     */
    public static BcH5GameUserWinMoney.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merging into an empty Builder copies prototype's non-default fields, and the remaining
     * fields are defaults anyway, so the Builder starts equal to prototype.
     */
    public static BcH5GameUserWinMoney.Builder newBuilder(BcH5GameUserWinMoney prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Merging DEFAULT_INSTANCE would copy nothing, so it gets a plain new Builder; any other
     * message is copied in through Builder.mergeFrom.
     */
    public BcH5GameUserWinMoney.Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new BcH5GameUserWinMoney.Builder() : (new BcH5GameUserWinMoney.Builder()).mergeFrom(this);
    }

    /**
     * The parent is notified through onChanged when this Builder changes; used when this message
     * is edited as a nested field inside another builder.
     */
    protected BcH5GameUserWinMoney.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        BcH5GameUserWinMoney.Builder builder = new BcH5GameUserWinMoney.Builder(parent);
        return builder;
    }

    /**
     * A shared all-default instance: hasScope, hasAction and hasFromUser are false on it, and
     * every text field is empty.
     */
    public static BcH5GameUserWinMoney getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The parser used by all the static parse methods and by nested-field parsing in other
     * messages.
     */
    public static Parser<BcH5GameUserWinMoney> parser() {
        return PARSER;
    }

    public Parser<BcH5GameUserWinMoney> getParserForType() {
        return PARSER;
    }

    public BcH5GameUserWinMoney getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * No field of this type is required, so the result is true; it is cached in
     * memoizedIsInitialized, where -1 means not yet checked.
     */
    public final boolean isInitialized() {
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

    /**
     * Presence is tracked by null, so scope counts as present once field 1 was read or set, even
     * if its own contents are all default.
     */
    public boolean hasScope() {
        return this.scope_ != null;
    }

    /**
     * Never returns null; an unset scope reads as BcScope's default instance, so use hasScope to
     * tell unset from empty.
     */
    public BcScope getScope() {
        return this.scope_ == null ? BcScope.getDefaultInstance() : this.scope_;
    }

    /**
     * The immutable message is its own read view, so this just returns getScope().
     */
    public BcScopeOrBuilder getScopeOrBuilder() {
        return this.getScope();
    }

    /**
     * Same null-based presence rule as hasScope, for field 2.
     */
    public boolean hasAction() {
        return this.action_ != null;
    }

    /**
     * Falls back to NtClientAction's default instance when action is unset.
     */
    public NtClientAction getAction() {
        return this.action_ == null ? NtClientAction.getDefaultInstance() : this.action_;
    }

    public NtClientActionOrBuilder getActionOrBuilder() {
        return this.getAction();
    }

    /**
     * Same null-based presence rule as hasScope, for field 3.
     */
    public boolean hasFromUser() {
        return this.fromUser_ != null;
    }

    /**
     * Falls back to NtUser's default instance when fromUser is unset.
     */
    public NtUser getFromUser() {
        return this.fromUser_ == null ? NtUser.getDefaultInstance() : this.fromUser_;
    }

    public NtUserOrBuilder getFromUserOrBuilder() {
        return this.getFromUser();
    }

    /**
     * <code>string icon = 4;</code>
     *
     * @return The icon.
     */
    public String getIcon() {
        // icon_ holds either a String or a ByteString. When it holds bytes, they are decoded as
        // UTF-8 and the String replaces them, so later calls return it without decoding;
        // getIconBytes swaps the other way.
        Object ref = this.icon_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.icon_ = s;
            return s;
        }
    }

    /**
     * <code>string icon = 4;</code>
     *
     * @return The bytes for icon.
     */
    public ByteString getIconBytes() {
        // Encodes and caches the bytes. writeTo and getSerializedSize test emptiness through this
        // method, so repeated serialization encodes the text only once. For example, "ab" becomes
        // two bytes, and "" becomes an empty ByteString, which makes both skip field 4.
        Object ref = this.icon_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.icon_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * <code>string bgImg = 5;</code>
     *
     * @return The bgImg.
     */
    public String getBgImg() {
        // Same String/ByteString caching as getIcon, for field 5.
        Object ref = this.bgImg_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.bgImg_ = s;
            return s;
        }
    }

    /**
     * <code>string bgImg = 5;</code>
     *
     * @return The bytes for bgImg.
     */
    public ByteString getBgImgBytes() {
        // Caches the UTF-8 bytes of bgImg for the emptiness checks in writeTo and
        // getSerializedSize.
        Object ref = this.bgImg_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.bgImg_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * @return The id.
     */
    public int getId() {
        // 0 when field 6 was absent; writeTo leaves 0 out, so an explicit zero and a missing id
        // can't be told apart after a round trip.
        return this.id_;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.GameId gameId = 7;</code>
     *
     * @return The enum numeric value on the wire for gameId.
     */
    public int getGameIdValue() {
        // The raw number is kept even when GameId defines no constant for it.
        return this.gameId_;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.GameId gameId = 7;</code>
     *
     * @return The gameId.
     */
    public GameId getGameId() {
        // valueOf yields null for numbers GameId doesn't define; those read as UNRECOGNIZED here,
        // while getGameIdValue still returns the number itself.
        GameId result = GameId.valueOf(this.gameId_);
        return result == null ? GameId.UNRECOGNIZED : result;
    }

    /**
     * <code>string gameName = 8;</code>
     *
     * @return The gameName.
     */
    public String getGameName() {
        // Same String/ByteString caching as getIcon, for field 8.
        Object ref = this.gameName_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.gameName_ = s;
            return s;
        }
    }

    /**
     * <code>string gameName = 8;</code>
     *
     * @return The bytes for gameName.
     */
    public ByteString getGameNameBytes() {
        Object ref = this.gameName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.gameName_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * @return The winMoney.
     */
    public long getWinMoney() {
        // 0 when field 9 was absent, with the same zero-versus-missing ambiguity as id.
        return this.winMoney_;
    }

    /**
     * <code>string rewardIcon = 10;</code>
     *
     * @return The rewardIcon.
     */
    public String getRewardIcon() {
        // Same String/ByteString caching as getIcon, for field 10.
        Object ref = this.rewardIcon_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.rewardIcon_ = s;
            return s;
        }
    }

    /**
     * <code>string rewardIcon = 10;</code>
     *
     * @return The bytes for rewardIcon.
     */
    public ByteString getRewardIconBytes() {
        Object ref = this.rewardIcon_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.rewardIcon_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * <code>string message = 11;</code>
     *
     * @return The message.
     */
    public String getMessage() {
        // Same String/ByteString caching as getIcon, for field 11.
        Object ref = this.message_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.message_ = s;
            return s;
        }
    }

    /**
     * <code>string message = 11;</code>
     *
     * @return The bytes for message.
     */
    public ByteString getMessageBytes() {
        Object ref = this.message_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.message_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * @return The newGameId.
     */
    public int getNewGameId() {
        // 0 when field 12 was absent; any int value is possible otherwise.
        return this.newGameId_;
    }

    /**
     * <code>string iconV2 = 13;</code>
     *
     * @return The iconV2.
     */
    public String getIconV2() {
        // Same String/ByteString caching as getIcon, for field 13.
        Object ref = this.iconV2_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.iconV2_ = s;
            return s;
        }
    }

    /**
     * <code>string iconV2 = 13;</code>
     *
     * @return The bytes for iconV2.
     */
    public ByteString getIconV2Bytes() {
        Object ref = this.iconV2_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.iconV2_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * <code>string bgImgV2 = 14;</code>
     *
     * @return The bgImgV2.
     */
    public String getBgImgV2() {
        // Same String/ByteString caching as getIcon, for field 14.
        Object ref = this.bgImgV2_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.bgImgV2_ = s;
            return s;
        }
    }

    /**
     * <code>string bgImgV2 = 14;</code>
     *
     * @return The bytes for bgImgV2.
     */
    public ByteString getBgImgV2Bytes() {
        Object ref = this.bgImgV2_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.bgImgV2_ = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Writes fields in ascending number order and leaves out defaults: unset nested messages,
     * strings whose bytes are empty, zero numbers, and a gameId equal to GameId.NULL's number.
     * When this message is nested in another, getSerializedSize is written first as its length
     * prefix, so both methods must agree field for field.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.scope_ != null) {
            // writeMessage emits the tag, then the nested message's size as a varint, then that
            // message's bytes.
            output.writeMessage(1, this.getScope());
        }

        if (this.action_ != null) {
            output.writeMessage(2, this.getAction());
        }

        if (this.fromUser_ != null) {
            output.writeMessage(3, this.getFromUser());
        }

        // Testing emptiness on the bytes also caches them in icon_, so writeString can write that
        // ByteString directly without encoding the text again.
        if (!this.getIconBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.icon_);
        }

        if (!this.getBgImgBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.bgImg_);
        }

        // Only non-zero ids are written; -1, for example, costs a one-byte tag plus ten varint
        // bytes.
        if (this.id_ != 0) {
            output.writeInt32(6, this.id_);
        }

        // The default check compares against GameId.NULL's number rather than a literal, matching
        // getSerializedSize.
        if (this.gameId_ != GameId.NULL.getNumber()) {
            output.writeEnum(7, this.gameId_);
        }

        if (!this.getGameNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, this.gameName_);
        }

        // Written as a plain varint: 1 costs the one-byte tag 72 plus one byte, while any negative
        // value costs ten bytes.
        if (this.winMoney_ != 0L) {
            output.writeInt64(9, this.winMoney_);
        }

        if (!this.getRewardIconBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, this.rewardIcon_);
        }

        if (!this.getMessageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, this.message_);
        }

        // Same zero-skip rule as id, written under field 12.
        if (this.newGameId_ != 0) {
            output.writeInt32(12, this.newGameId_);
        }

        if (!this.getIconV2Bytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 13, this.iconV2_);
        }

        if (!this.getBgImgV2Bytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 14, this.bgImgV2_);
        }
    }

    /**
     * Computed once and cached in memoizedSize, where -1 means not yet computed. The same
     * default-skipping tests as writeTo decide which fields count.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.scope_ != null) {
                // computeMessageSize counts the tag, the length varint and the nested message's
                // own size.
                size += CodedOutputStream.computeMessageSize(1, this.getScope());
            }

            if (this.action_ != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getAction());
            }

            if (this.fromUser_ != null) {
                size += CodedOutputStream.computeMessageSize(3, this.getFromUser());
            }

            if (!this.getIconBytes().isEmpty()) {
                // For example, icon "ab" costs one byte for tag 34, one for the length 2, and two
                // for the text, which makes 4.
                size += GeneratedMessageV3.computeStringSize(4, this.icon_);
            }

            if (!this.getBgImgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, this.bgImg_);
            }

            if (this.id_ != 0) {
                // computeInt32Size counts negatives as ten varint bytes, so id -1 adds 1 + 10 =
                // 11.
                size += CodedOutputStream.computeInt32Size(6, this.id_);
            }

            if (this.gameId_ != GameId.NULL.getNumber()) {
                size += CodedOutputStream.computeEnumSize(7, this.gameId_);
            }

            if (!this.getGameNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, this.gameName_);
            }

            if (this.winMoney_ != 0L) {
                // For example, winMoney 300 adds one tag byte plus two varint bytes, which makes
                // 3.
                size += CodedOutputStream.computeInt64Size(9, this.winMoney_);
            }

            if (!this.getRewardIconBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, this.rewardIcon_);
            }

            if (!this.getMessageBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, this.message_);
            }

            if (this.newGameId_ != 0) {
                size += CodedOutputStream.computeInt32Size(12, this.newGameId_);
            }

            if (!this.getIconV2Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(13, this.iconV2_);
            }

            if (!this.getBgImgV2Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(14, this.bgImgV2_);
            }

            // Stored before returning so that both later calls and nested length prefixes reuse
            // it.
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares field by field in wire order. Nested messages are checked first by presence and
     * then by value, so an unset scope differs from a set but empty one. Strings are compared by
     * text, whatever form each side currently holds, and numbers directly.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BcH5GameUserWinMoney)) {
            // Objects of any other type fall back to the superclass comparison.
            return super.equals(obj);
        } else {
            BcH5GameUserWinMoney other = (BcH5GameUserWinMoney)obj;
            if (this.hasScope() != other.hasScope()) {
                return false;
            } else if (this.hasScope() && !this.getScope().equals(other.getScope())) {
                return false;
            } else if (this.hasAction() != other.hasAction()) {
                return false;
            } else if (this.hasAction() && !this.getAction().equals(other.getAction())) {
                return false;
            } else if (this.hasFromUser() != other.hasFromUser()) {
                return false;
            } else if (this.hasFromUser() && !this.getFromUser().equals(other.getFromUser())) {
                return false;
            } else if (!this.getIcon().equals(other.getIcon())) {
                return false;
            } else if (!this.getBgImg().equals(other.getBgImg())) {
                return false;
            } else if (this.getId() != other.getId()) {
                return false;
            } else if (this.gameId_ != other.gameId_) {
                return false;
            } else if (!this.getGameName().equals(other.getGameName())) {
                return false;
            } else if (this.getWinMoney() != other.getWinMoney()) {
                return false;
            } else if (!this.getRewardIcon().equals(other.getRewardIcon())) {
                return false;
            } else if (!this.getMessage().equals(other.getMessage())) {
                return false;
            } else if (this.getNewGameId() != other.getNewGameId()) {
                return false;
            } else if (!this.getIconV2().equals(other.getIconV2())) {
                return false;
            } else {
                return this.getBgImgV2().equals(other.getBgImgV2());
            }
        }
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not computed, so a hash that happens to come out 0
     * is recomputed on each call. The hash starts at 41, then becomes 19*41 = 779 plus the
     * descriptor's hash. Each field then mixes in 37*hash + its number and 53*hash + its value's
     * hash, so moving a value to another field changes the result.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            // Nested messages count only when present, which matches equals treating unset and
            // set-but-empty as different.
            if (this.hasScope()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getScope().hashCode();
            }

            if (this.hasAction()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getAction().hashCode();
            }

            if (this.hasFromUser()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getFromUser().hashCode();
            }

            // Scalars and strings are always mixed in, defaults included, consistent with equals
            // comparing them as plain values.
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getIcon().hashCode();
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getBgImg().hashCode();
            hash = 37 * hash + 6;
            hash = 53 * hash + this.getId();
            hash = 37 * hash + 7;
            hash = 53 * hash + this.gameId_;
            hash = 37 * hash + 8;
            hash = 53 * hash + this.getGameName().hashCode();
            hash = 37 * hash + 9;
            // Internal.hashLong folds the 64 bits into an int by XOR of the high and low halves;
            // for example, winMoney 1 hashes to 1.
            hash = 53 * hash + Internal.hashLong(this.getWinMoney());
            hash = 37 * hash + 10;
            hash = 53 * hash + this.getRewardIcon().hashCode();
            hash = 37 * hash + 11;
            hash = 53 * hash + this.getMessage().hashCode();
            hash = 37 * hash + 12;
            hash = 53 * hash + this.getNewGameId();
            hash = 37 * hash + 13;
            hash = 53 * hash + this.getIconV2().hashCode();
            hash = 37 * hash + 14;
            hash = 53 * hash + this.getBgImgV2().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    static {
        // Static initialization runs this block on first use of the class, so DEFAULT_INSTANCE and
        // PARSER are set before any static method can read them.
        DEFAULT_INSTANCE = new BcH5GameUserWinMoney();
        PARSER = new AbstractParser<BcH5GameUserWinMoney>() {
            // Builds the message straight from the stream constructor; the non-partial parse
            // methods also call isInitialized afterwards, which always passes for this type.
            public BcH5GameUserWinMoney parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BcH5GameUserWinMoney(input, extensionRegistry);
            }
        };
    }

    /**
     * Mutable counterpart of the message. Each nested message lives either in a plain field such
     * as scope_ or, once its field builder exists, in a SingleFieldBuilderV3 such as
     * scopeBuilder_, with the plain field then null. Every nested-field accessor checks the field
     * builder first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BcH5GameUserWinMoneyOrBuilder {
        /**
         * scope_ and scopeBuilder_ are used one at a time; a non-null scopeBuilder_ takes
         * precedence and is the only one holding the value.
         */
        private BcScope scope_;
        private SingleFieldBuilderV3<BcScope, BcScope.Builder, BcScopeOrBuilder> scopeBuilder_;
        private NtClientAction action_;
        private SingleFieldBuilderV3<NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder> actionBuilder_;
        private NtUser fromUser_;
        private SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> fromUserBuilder_;
        /**
         * Each text field holds a String or a ByteString, with the same lazy swapping as in the
         * message.
         */
        private Object icon_;
        private Object bgImg_;
        private int id_;
        private int gameId_;
        private Object gameName_;
        private long winMoney_;
        private Object rewardIcon_;
        private Object message_;
        private int newGameId_;
        private Object iconV2_;
        private Object bgImgV2_;

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcH5GameUserWinMoney_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcH5GameUserWinMoney_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(BcH5GameUserWinMoney.class, BcH5GameUserWinMoney.Builder.class);
        }

        /**
         * Starts every field at its default; id_, winMoney_ and newGameId_ rely on Java's zero
         * default for fields.
         */
        private Builder() {
            this.scope_ = null;
            this.action_ = null;
            this.fromUser_ = null;
            this.icon_ = "";
            this.bgImg_ = "";
            this.gameId_ = 0;
            this.gameName_ = "";
            this.rewardIcon_ = "";
            this.message_ = "";
            this.iconV2_ = "";
            this.bgImgV2_ = "";
            this.maybeForceBuilderInitialization();
        }

        /**
         * Used for nested editing: onChanged reports changes to parent so an enclosing builder
         * stays in step.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.scope_ = null;
            this.action_ = null;
            this.fromUser_ = null;
            this.icon_ = "";
            this.bgImg_ = "";
            this.gameId_ = 0;
            this.gameName_ = "";
            this.rewardIcon_ = "";
            this.message_ = "";
            this.iconV2_ = "";
            this.bgImgV2_ = "";
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {}

        }

        /**
         * Resets every field to its default. Field builders are dropped rather than cleared, so
         * nested builders handed out earlier by getScopeBuilder and similar methods are no longer
         * connected to this Builder.
         */
        public BcH5GameUserWinMoney.Builder clear() {
            super.clear();
            if (this.scopeBuilder_ == null) {
                this.scope_ = null;
            } else {
                this.scope_ = null;
                this.scopeBuilder_ = null;
            }

            if (this.actionBuilder_ == null) {
                this.action_ = null;
            } else {
                this.action_ = null;
                this.actionBuilder_ = null;
            }

            if (this.fromUserBuilder_ == null) {
                this.fromUser_ = null;
            } else {
                this.fromUser_ = null;
                this.fromUserBuilder_ = null;
            }

            this.icon_ = "";
            this.bgImg_ = "";
            this.id_ = 0;
            this.gameId_ = 0;
            this.gameName_ = "";
            this.winMoney_ = 0L;
            this.rewardIcon_ = "";
            this.message_ = "";
            this.newGameId_ = 0;
            this.iconV2_ = "";
            this.bgImgV2_ = "";
            return this;
        }

        /**
         * Same descriptor as the message's, so reflective setField calls resolve against this
         * type.
         */
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcH5GameUserWinMoney_descriptor;
        }

        public BcH5GameUserWinMoney getDefaultInstanceForType() {
            return BcH5GameUserWinMoney.getDefaultInstance();
        }

        /**
         * Builds, then checks isInitialized and throws if it fails; with no required fields here,
         * build and buildPartial give the same result.
         */
        public BcH5GameUserWinMoney build() {
            BcH5GameUserWinMoney result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies every field into a new message. Nested values come from the field builder when
         * one exists and from the plain field otherwise. Text fields pass their String or
         * ByteString reference unchanged, which is sound because both types are immutable.
         */
        public BcH5GameUserWinMoney buildPartial() {
            BcH5GameUserWinMoney result = new BcH5GameUserWinMoney(this);
            if (this.scopeBuilder_ == null) {
                result.scope_ = this.scope_;
            } else {
                result.scope_ = this.scopeBuilder_.build();
            }

            if (this.actionBuilder_ == null) {
                result.action_ = this.action_;
            } else {
                result.action_ = this.actionBuilder_.build();
            }

            if (this.fromUserBuilder_ == null) {
                result.fromUser_ = this.fromUser_;
            } else {
                result.fromUser_ = this.fromUserBuilder_.build();
            }

            result.icon_ = this.icon_;
            result.bgImg_ = this.bgImg_;
            result.id_ = this.id_;
            result.gameId_ = this.gameId_;
            result.gameName_ = this.gameName_;
            result.winMoney_ = this.winMoney_;
            result.rewardIcon_ = this.rewardIcon_;
            result.message_ = this.message_;
            result.newGameId_ = this.newGameId_;
            result.iconV2_ = this.iconV2_;
            result.bgImgV2_ = this.bgImgV2_;
            this.onBuilt();
            return result;
        }

        /**
         * Copies this Builder's state through the superclass clone and casts it back to this type.
         */
        public BcH5GameUserWinMoney.Builder clone() {
            return (BcH5GameUserWinMoney.Builder)super.clone();
        }

        /**
         * Reflective setter keyed by descriptor; the cast keeps chained calls typed as this
         * Builder.
         */
        public BcH5GameUserWinMoney.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (BcH5GameUserWinMoney.Builder)super.setField(field, value);
        }

        public BcH5GameUserWinMoney.Builder clearField(Descriptors.FieldDescriptor field) {
            return (BcH5GameUserWinMoney.Builder)super.clearField(field);
        }

        public BcH5GameUserWinMoney.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (BcH5GameUserWinMoney.Builder)super.clearOneof(oneof);
        }

        public BcH5GameUserWinMoney.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (BcH5GameUserWinMoney.Builder)super.setRepeatedField(field, index, value);
        }

        public BcH5GameUserWinMoney.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (BcH5GameUserWinMoney.Builder)super.addRepeatedField(field, value);
        }

        /**
         * Uses the typed merge when other is this message type; any other Message goes to the
         * reflective merge in the superclass, which matches fields through descriptors.
         */
        public BcH5GameUserWinMoney.Builder mergeFrom(Message other) {
            if (other instanceof BcH5GameUserWinMoney) {
                return this.mergeFrom((BcH5GameUserWinMoney)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only what other has set or non-default. Present nested messages are merged into
         * ours rather than replacing them, and non-empty strings and non-zero numbers overwrite
         * ours. A default in other can't clear a field here. Example: if this has id 5 and
         * gameName "a" and other has id 0 and gameName "b", afterwards id stays 5 and gameName is
         * "b".
         */
        public BcH5GameUserWinMoney.Builder mergeFrom(BcH5GameUserWinMoney other) {
            // Merging the shared default instance would change nothing, so it returns at once.
            if (other == BcH5GameUserWinMoney.getDefaultInstance()) {
                return this;
            } else {
                // mergeScope combines the two scopes instead of replacing, following the same rule
                // used during parsing.
                if (other.hasScope()) {
                    this.mergeScope(other.getScope());
                }

                if (other.hasAction()) {
                    this.mergeAction(other.getAction());
                }

                if (other.hasFromUser()) {
                    this.mergeFromUser(other.getFromUser());
                }

                if (!other.getIcon().isEmpty()) {
                    // Copies the raw reference, String or ByteString, so no decode or encode takes
                    // place.
                    this.icon_ = other.icon_;
                    this.onChanged();
                }

                if (!other.getBgImg().isEmpty()) {
                    this.bgImg_ = other.bgImg_;
                    this.onChanged();
                }

                if (other.getId() != 0) {
                    this.setId(other.getId());
                }

                // Reads gameId_ directly so an unrecognized number is carried over unchanged.
                if (other.gameId_ != 0) {
                    this.setGameIdValue(other.getGameIdValue());
                }

                if (!other.getGameName().isEmpty()) {
                    this.gameName_ = other.gameName_;
                    this.onChanged();
                }

                if (other.getWinMoney() != 0L) {
                    this.setWinMoney(other.getWinMoney());
                }

                if (!other.getRewardIcon().isEmpty()) {
                    this.rewardIcon_ = other.rewardIcon_;
                    this.onChanged();
                }

                if (!other.getMessage().isEmpty()) {
                    this.message_ = other.message_;
                    this.onChanged();
                }

                if (other.getNewGameId() != 0) {
                    this.setNewGameId(other.getNewGameId());
                }

                if (!other.getIconV2().isEmpty()) {
                    this.iconV2_ = other.iconV2_;
                    this.onChanged();
                }

                if (!other.getBgImgV2().isEmpty()) {
                    this.bgImgV2_ = other.bgImgV2_;
                    this.onChanged();
                }

                // Called on every non-early path, even when nothing was copied.
                this.onChanged();
                return this;
            }
        }

        /**
         * No field is required, so a Builder in any state can be built.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses one whole message and merges it into this Builder, so nested messages combine and
         * scalars overwrite. If parsing fails, the fields read before the error are still merged
         * in the finally block before the underlying IOException is rethrown, which leaves this
         * Builder partly updated.
         */
        public BcH5GameUserWinMoney.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BcH5GameUserWinMoney parsedMessage = null;

            try {
                parsedMessage = (BcH5GameUserWinMoney)BcH5GameUserWinMoney.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BcH5GameUserWinMoney)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        // Unknown fields are dropped.
        public final BcH5GameUserWinMoney.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        public final BcH5GameUserWinMoney.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * True when either form holds a value, so just calling getScopeBuilder makes scope present
         * even if nothing is edited.
         */
        public boolean hasScope() {
            return this.scopeBuilder_ != null || this.scope_ != null;
        }

        /**
         * With a field builder, getMessage builds from that builder's current contents.
         */
        public BcScope getScope() {
            if (this.scopeBuilder_ == null) {
                return this.scope_ == null ? BcScope.getDefaultInstance() : this.scope_;
            } else {
                return (BcScope)this.scopeBuilder_.getMessage();
            }
        }

        /**
         * Replaces scope entirely; null is rejected on both paths.
         */
        public BcH5GameUserWinMoney.Builder setScope(BcScope value) {
            if (this.scopeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.scope_ = value;
                this.onChanged();
            } else {
                this.scopeBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Takes a snapshot through build(), so later edits to builderForValue don't reach this
         * Builder.
         */
        public BcH5GameUserWinMoney.Builder setScope(BcScope.Builder builderForValue) {
            if (this.scopeBuilder_ == null) {
                this.scope_ = builderForValue.build();
                this.onChanged();
            } else {
                this.scopeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Combines value into the current scope rather than replacing it. With an existing value,
         * the two are merged through BcScope.newBuilder(...).mergeFrom(value); with none, value is
         * used as is.
         */
        public BcH5GameUserWinMoney.Builder mergeScope(BcScope value) {
            if (this.scopeBuilder_ == null) {
                if (this.scope_ != null) {
                    this.scope_ = BcScope.newBuilder(this.scope_).mergeFrom(value).buildPartial();
                } else {
                    this.scope_ = value;
                }

                this.onChanged();
            } else {
                this.scopeBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Returns scope to unset, so hasScope turns false and field 1 is left out of the next
         * build.
         */
        public BcH5GameUserWinMoney.Builder clearScope() {
            if (this.scopeBuilder_ == null) {
                this.scope_ = null;
                this.onChanged();
            } else {
                this.scope_ = null;
                this.scopeBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches scope to its field-builder form and returns a nested builder; edits made
         * through it appear in this Builder and in its next build.
         */
        public BcScope.Builder getScopeBuilder() {
            this.onChanged();
            return (BcScope.Builder)this.getScopeFieldBuilder().getBuilder();
        }

        /**
         * Gives a read view without forcing the switch to a field builder.
         */
        public BcScopeOrBuilder getScopeOrBuilder() {
            if (this.scopeBuilder_ != null) {
                return (BcScopeOrBuilder)this.scopeBuilder_.getMessageOrBuilder();
            } else {
                return this.scope_ == null ? BcScope.getDefaultInstance() : this.scope_;
            }
        }

        /**
         * Created lazily from the current value, with this Builder as parent. scope_ is set to
         * null right after, so only the field builder holds the value and no stale copy remains.
         */
        private SingleFieldBuilderV3<BcScope, BcScope.Builder, BcScopeOrBuilder> getScopeFieldBuilder() {
            if (this.scopeBuilder_ == null) {
                this.scopeBuilder_ = new SingleFieldBuilderV3<>(this.getScope(), this.getParentForChildren(), this.isClean());
                this.scope_ = null;
            }

            return this.scopeBuilder_;
        }

        /**
         * Same two-form storage and presence rule as scope, for action.
         */
        public boolean hasAction() {
            return this.actionBuilder_ != null || this.action_ != null;
        }

        public NtClientAction getAction() {
            if (this.actionBuilder_ == null) {
                return this.action_ == null ? NtClientAction.getDefaultInstance() : this.action_;
            } else {
                return (NtClientAction)this.actionBuilder_.getMessage();
            }
        }

        /**
         * Replaces action entirely; null is rejected on both paths.
         */
        public BcH5GameUserWinMoney.Builder setAction(NtClientAction value) {
            if (this.actionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.action_ = value;
                this.onChanged();
            } else {
                this.actionBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Snapshots builderForValue through build(), like setScope.
         */
        public BcH5GameUserWinMoney.Builder setAction(NtClientAction.Builder builderForValue) {
            if (this.actionBuilder_ == null) {
                this.action_ = builderForValue.build();
                this.onChanged();
            } else {
                this.actionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges value into an existing action, or adopts it when none is set.
         */
        public BcH5GameUserWinMoney.Builder mergeAction(NtClientAction value) {
            if (this.actionBuilder_ == null) {
                if (this.action_ != null) {
                    this.action_ = NtClientAction.newBuilder(this.action_).mergeFrom(value).buildPartial();
                } else {
                    this.action_ = value;
                }

                this.onChanged();
            } else {
                this.actionBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Clears both forms, so hasAction is false afterwards.
         */
        public BcH5GameUserWinMoney.Builder clearAction() {
            if (this.actionBuilder_ == null) {
                this.action_ = null;
                this.onChanged();
            } else {
                this.action_ = null;
                this.actionBuilder_ = null;
            }

            return this;
        }

        /**
         * Forces the field-builder form of action and returns its live nested builder.
         */
        public NtClientAction.Builder getActionBuilder() {
            this.onChanged();
            return (NtClientAction.Builder)this.getActionFieldBuilder().getBuilder();
        }

        public NtClientActionOrBuilder getActionOrBuilder() {
            if (this.actionBuilder_ != null) {
                return (NtClientActionOrBuilder)this.actionBuilder_.getMessageOrBuilder();
            } else {
                return this.action_ == null ? NtClientAction.getDefaultInstance() : this.action_;
            }
        }

        /**
         * Lazily wraps the current action and then clears action_, so the field builder is the
         * single holder.
         */
        private SingleFieldBuilderV3<NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder> getActionFieldBuilder() {
            if (this.actionBuilder_ == null) {
                this.actionBuilder_ = new SingleFieldBuilderV3<>(this.getAction(), this.getParentForChildren(), this.isClean());
                this.action_ = null;
            }

            return this.actionBuilder_;
        }

        /**
         * Same two-form storage and presence rule as scope, for fromUser.
         */
        public boolean hasFromUser() {
            return this.fromUserBuilder_ != null || this.fromUser_ != null;
        }

        public NtUser getFromUser() {
            if (this.fromUserBuilder_ == null) {
                return this.fromUser_ == null ? NtUser.getDefaultInstance() : this.fromUser_;
            } else {
                return (NtUser)this.fromUserBuilder_.getMessage();
            }
        }

        /**
         * Replaces fromUser entirely; null is rejected on both paths.
         */
        public BcH5GameUserWinMoney.Builder setFromUser(NtUser value) {
            if (this.fromUserBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.fromUser_ = value;
                this.onChanged();
            } else {
                this.fromUserBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Snapshots builderForValue through build(), like setScope.
         */
        public BcH5GameUserWinMoney.Builder setFromUser(NtUser.Builder builderForValue) {
            if (this.fromUserBuilder_ == null) {
                this.fromUser_ = builderForValue.build();
                this.onChanged();
            } else {
                this.fromUserBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges value into an existing fromUser, or adopts it when none is set.
         */
        public BcH5GameUserWinMoney.Builder mergeFromUser(NtUser value) {
            if (this.fromUserBuilder_ == null) {
                if (this.fromUser_ != null) {
                    this.fromUser_ = NtUser.newBuilder(this.fromUser_).mergeFrom(value).buildPartial();
                } else {
                    this.fromUser_ = value;
                }

                this.onChanged();
            } else {
                this.fromUserBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Clears both forms, so hasFromUser is false afterwards.
         */
        public BcH5GameUserWinMoney.Builder clearFromUser() {
            if (this.fromUserBuilder_ == null) {
                this.fromUser_ = null;
                this.onChanged();
            } else {
                this.fromUser_ = null;
                this.fromUserBuilder_ = null;
            }

            return this;
        }

        /**
         * Forces the field-builder form of fromUser and returns its live nested builder.
         */
        public NtUser.Builder getFromUserBuilder() {
            this.onChanged();
            return (NtUser.Builder)this.getFromUserFieldBuilder().getBuilder();
        }

        public NtUserOrBuilder getFromUserOrBuilder() {
            if (this.fromUserBuilder_ != null) {
                return (NtUserOrBuilder)this.fromUserBuilder_.getMessageOrBuilder();
            } else {
                return this.fromUser_ == null ? NtUser.getDefaultInstance() : this.fromUser_;
            }
        }

        /**
         * Lazily wraps the current fromUser and then clears fromUser_, so the field builder is the
         * single holder.
         */
        private SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> getFromUserFieldBuilder() {
            if (this.fromUserBuilder_ == null) {
                this.fromUserBuilder_ = new SingleFieldBuilderV3<>(this.getFromUser(), this.getParentForChildren(), this.isClean());
                this.fromUser_ = null;
            }

            return this.fromUserBuilder_;
        }

        /**
         * Decodes stored bytes once and keeps the String in their place, as in the message.
         */
        public String getIcon() {
            Object ref = this.icon_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.icon_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        /**
         * Encodes a stored String once and keeps the bytes in its place.
         */
        public ByteString getIconBytes() {
            Object ref = this.icon_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.icon_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected; the String is stored and encoded only when bytes are first asked for.
         */
        public BcH5GameUserWinMoney.Builder setIcon(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.icon_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets to the default instance's value, the empty string set by its constructor, so
         * field 4 is left out of the output.
         */
        public BcH5GameUserWinMoney.Builder clearIcon() {
            this.icon_ = BcH5GameUserWinMoney.getDefaultInstance().getIcon();
            this.onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 rejects invalid UTF-8 before storing, so getIcon can always decode
         * the stored bytes.
         */
        public BcH5GameUserWinMoney.Builder setIconBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.icon_ = value;
                this.onChanged();
                return this;
            }
        }

        public String getBgImg() {
            Object ref = this.bgImg_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.bgImg_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getBgImgBytes() {
            Object ref = this.bgImg_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.bgImg_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected; the String is stored and encoded lazily.
         */
        public BcH5GameUserWinMoney.Builder setBgImg(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bgImg_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets bgImg to the default instance's empty value.
         */
        public BcH5GameUserWinMoney.Builder clearBgImg() {
            this.bgImg_ = BcH5GameUserWinMoney.getDefaultInstance().getBgImg();
            this.onChanged();
            return this;
        }

        /**
         * Bytes must be valid UTF-8 before they are stored, as with setIconBytes.
         */
        public BcH5GameUserWinMoney.Builder setBgImgBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bgImg_ = value;
                this.onChanged();
                return this;
            }
        }

        public int getId() {
            return this.id_;
        }

        /**
         * Any int is accepted; 0 behaves the same as clearId because zero is not written.
         */
        public BcH5GameUserWinMoney.Builder setId(int value) {
            this.id_ = value;
            this.onChanged();
            return this;
        }

        public BcH5GameUserWinMoney.Builder clearId() {
            this.id_ = 0;
            this.onChanged();
            return this;
        }

        public int getGameIdValue() {
            return this.gameId_;
        }

        /**
         * Accepts any number, including ones GameId doesn't define; getGameId then reports
         * UNRECOGNIZED.
         */
        public BcH5GameUserWinMoney.Builder setGameIdValue(int value) {
            this.gameId_ = value;
            this.onChanged();
            return this;
        }

        /**
         * Maps the stored number the same way as the message's getGameId.
         */
        public GameId getGameId() {
            GameId result = GameId.valueOf(this.gameId_);
            return result == null ? GameId.UNRECOGNIZED : result;
        }

        /**
         * Stores the wire number of value; null is rejected.
         */
        public BcH5GameUserWinMoney.Builder setGameId(GameId value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.gameId_ = value.getNumber();
                this.onChanged();
                return this;
            }
        }

        /**
         * Sets the raw number back to 0, the same value the constructors start with.
         */
        public BcH5GameUserWinMoney.Builder clearGameId() {
            this.gameId_ = 0;
            this.onChanged();
            return this;
        }

        public String getGameName() {
            Object ref = this.gameName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.gameName_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getGameNameBytes() {
            Object ref = this.gameName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.gameName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected; the String is stored and encoded lazily.
         */
        public BcH5GameUserWinMoney.Builder setGameName(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.gameName_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets gameName to the default instance's empty value.
         */
        public BcH5GameUserWinMoney.Builder clearGameName() {
            this.gameName_ = BcH5GameUserWinMoney.getDefaultInstance().getGameName();
            this.onChanged();
            return this;
        }

        /**
         * Bytes must be valid UTF-8 before they are stored, as with setIconBytes.
         */
        public BcH5GameUserWinMoney.Builder setGameNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.gameName_ = value;
                this.onChanged();
                return this;
            }
        }

        public long getWinMoney() {
            return this.winMoney_;
        }

        /**
         * Takes the full signed 64-bit range; negative values encode as ten-byte varints.
         */
        public BcH5GameUserWinMoney.Builder setWinMoney(long value) {
            this.winMoney_ = value;
            this.onChanged();
            return this;
        }

        public BcH5GameUserWinMoney.Builder clearWinMoney() {
            this.winMoney_ = 0L;
            this.onChanged();
            return this;
        }

        public String getRewardIcon() {
            Object ref = this.rewardIcon_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.rewardIcon_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getRewardIconBytes() {
            Object ref = this.rewardIcon_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.rewardIcon_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected; the String is stored and encoded lazily.
         */
        public BcH5GameUserWinMoney.Builder setRewardIcon(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.rewardIcon_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets rewardIcon to the default instance's empty value.
         */
        public BcH5GameUserWinMoney.Builder clearRewardIcon() {
            this.rewardIcon_ = BcH5GameUserWinMoney.getDefaultInstance().getRewardIcon();
            this.onChanged();
            return this;
        }

        /**
         * Bytes must be valid UTF-8 before they are stored, as with setIconBytes.
         */
        public BcH5GameUserWinMoney.Builder setRewardIconBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.rewardIcon_ = value;
                this.onChanged();
                return this;
            }
        }

        public String getMessage() {
            Object ref = this.message_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.message_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getMessageBytes() {
            Object ref = this.message_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.message_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected; the String is stored and encoded lazily.
         */
        public BcH5GameUserWinMoney.Builder setMessage(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.message_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets message to the default instance's empty value.
         */
        public BcH5GameUserWinMoney.Builder clearMessage() {
            this.message_ = BcH5GameUserWinMoney.getDefaultInstance().getMessage();
            this.onChanged();
            return this;
        }

        /**
         * Bytes must be valid UTF-8 before they are stored, as with setIconBytes.
         */
        public BcH5GameUserWinMoney.Builder setMessageBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.message_ = value;
                this.onChanged();
                return this;
            }
        }

        public int getNewGameId() {
            return this.newGameId_;
        }

        /**
         * Stored as given with no enum check, unlike setGameId; 0 is not written.
         */
        public BcH5GameUserWinMoney.Builder setNewGameId(int value) {
            this.newGameId_ = value;
            this.onChanged();
            return this;
        }

        public BcH5GameUserWinMoney.Builder clearNewGameId() {
            this.newGameId_ = 0;
            this.onChanged();
            return this;
        }

        public String getIconV2() {
            Object ref = this.iconV2_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.iconV2_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getIconV2Bytes() {
            Object ref = this.iconV2_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.iconV2_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected; the String is stored and encoded lazily.
         */
        public BcH5GameUserWinMoney.Builder setIconV2(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.iconV2_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets iconV2 to the default instance's empty value.
         */
        public BcH5GameUserWinMoney.Builder clearIconV2() {
            this.iconV2_ = BcH5GameUserWinMoney.getDefaultInstance().getIconV2();
            this.onChanged();
            return this;
        }

        /**
         * Bytes must be valid UTF-8 before they are stored, as with setIconBytes.
         */
        public BcH5GameUserWinMoney.Builder setIconV2Bytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.iconV2_ = value;
                this.onChanged();
                return this;
            }
        }

        public String getBgImgV2() {
            Object ref = this.bgImgV2_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.bgImgV2_ = s;
                return s;
            } else {
                return (String)ref;
            }
        }

        public ByteString getBgImgV2Bytes() {
            Object ref = this.bgImgV2_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.bgImgV2_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        /**
         * Null is rejected; the String is stored and encoded lazily.
         */
        public BcH5GameUserWinMoney.Builder setBgImgV2(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.bgImgV2_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets bgImgV2 to the default instance's empty value.
         */
        public BcH5GameUserWinMoney.Builder clearBgImgV2() {
            this.bgImgV2_ = BcH5GameUserWinMoney.getDefaultInstance().getBgImgV2();
            this.onChanged();
            return this;
        }

        /**
         * Bytes must be valid UTF-8 before they are stored, as with setIconBytes.
         */
        public BcH5GameUserWinMoney.Builder setBgImgV2Bytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.bgImgV2_ = value;
                this.onChanged();
                return this;
            }
        }
    }
    /**
     * Assigned in the static block; Java allows a blank static final to be set there even though
     * it is declared further down.
     */
    private static final BcH5GameUserWinMoney DEFAULT_INSTANCE;
    private static final Parser<BcH5GameUserWinMoney> PARSER;
    /**
     * Each field-number constant matches its case label in the parser as number*8 + wire type; for
     * example, ICON_FIELD_NUMBER 4 with wire type 2 gives tag 34.
     */
    public static final int SCOPE_FIELD_NUMBER = 1;
    private BcScope scope_;
    public static final int ACTION_FIELD_NUMBER = 2;
    private NtClientAction action_;
    public static final int FROMUSER_FIELD_NUMBER = 3;
    private NtUser fromUser_;
    public static final int ICON_FIELD_NUMBER = 4;
    /**
     * volatile so that a String/ByteString swap made on one thread is seen whole on others; both
     * forms carry the same text, so a reader gets the right value either way.
     */
    private volatile Object icon_;
    public static final int BGIMG_FIELD_NUMBER = 5;
    private volatile Object bgImg_;
    public static final int ID_FIELD_NUMBER = 6;
    private int id_;
    public static final int GAMEID_FIELD_NUMBER = 7;
    private int gameId_;
    public static final int GAMENAME_FIELD_NUMBER = 8;
    private volatile Object gameName_;
    public static final int WINMONEY_FIELD_NUMBER = 9;
    private long winMoney_;
    public static final int REWARDICON_FIELD_NUMBER = 10;
    private volatile Object rewardIcon_;
    public static final int MESSAGE_FIELD_NUMBER = 11;
    private volatile Object message_;
    public static final int NEWGAMEID_FIELD_NUMBER = 12;
    private int newGameId_;
    public static final int ICONV2_FIELD_NUMBER = 13;
    private volatile Object iconV2_;
    public static final int BGIMGV2_FIELD_NUMBER = 14;
    private volatile Object bgImgV2_;
    /**
     * -1 until isInitialized first runs, 1 afterwards.
     */
    private byte memoizedIsInitialized = -1;

}
