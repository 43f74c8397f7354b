/*
 * Defines an immutable protobuf message for a game broadcast with twenty fields, numbered 1 to 20:
 * six ints, three booleans, ten UTF-8 strings and one nested NtUser. It also defines a mutable
 * Builder and a shared PARSER. Every parseFrom overload reaches PARSER and then the private
 * parsing constructor, which dispatches on each wire tag and fills the fields. Messages are built
 * when Builder.buildPartial copies the builder's fields into a fresh instance. They are written by
 * writeTo, whose byte count getSerializedSize computes and caches under the same rule: fields left
 * at 0, false, empty or null are skipped. String fields hold either a String or a ByteString and
 * convert lazily, caching whichever form was last asked for.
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
 * Protobuf type {@code com.prilelor.livevoice.net.message.BcGameBroadcast}
 */
public final class BcGameBroadcast extends
        GeneratedMessageV3 implements
        BcGameBroadcastOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use BcGameBroadcast.newBuilder() to construct.
    private BcGameBroadcast(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial uses this constructor, and it then assigns all twenty fields.
        // Until those assignments run, the fields keep Java defaults (0, false, null), so a string
        // field is briefly null here.
        super(builder);
    }

    /**
     * Sets every string field to the empty string and the ints and booleans to 0 and false, so the
     * string getters never meet null. fromUser_ stays null, which means unset. The fields id_,
     * newCountDown_ and type_ are not listed but get 0 from Java's field defaults.
     * DEFAULT_INSTANCE and the parsing constructor both start from this state.
     */
    private BcGameBroadcast() {
        actionType_ = 0;
        gameId_ = 0;
        gameIcon_ = "";
        message_ = "";
        rewardIcon_ = "";
        rewardNum_ = 0;
        visibleGameUser_ = false;
        closeNotice_ = false;
        closeFloatingScreen_ = false;
        roomId_ = "";
        endIcon_ = "";
        iconV2_ = "";
        bgImgV2_ = "";
        newBgImg_ = "";
        newIcon_ = "";
        newRewardIcon_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the shared empty set whatever was parsed. The parser skips unrecognised tags and
        // the Builder's unknown-field setters store nothing, so this message holds no unknown data
        // and writes none back.
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Parses one message from the stream. Fields absent from the input keep the defaults set by
     * this(). A scalar or string that appears twice ends with the last value read, while a
     * repeated fromUser is merged into the earlier one.
     */
    private BcGameBroadcast(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            // Each tag is (field number << 3) | wire type. readTag returns 0 at end of input or at
            // a length limit set on the stream, and that 0 ends the loop.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means no more data for this message.
                    case 0:
                        done = true;
                        break;
                    // 120 = 15 << 3 | 0, so this is field 15 (id) as a varint.
                    case 120: {
                        id_ = input.readInt32();
                        break;
                    }
                    // 130 = 16 << 3 | 2, so this is field 16 as a length-delimited string.
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                    // UTF-8, so the stored String is valid text.
                    case 130: {
                        String s = input.readStringRequireUtf8();
                        newBgImg_ = s;
                        break;
                    }
                    // 136 = 17 << 3 | 0, so this is field 17 (newCountDown) as a varint.
                    case 136: {
                        newCountDown_ = input.readInt32();
                        break;
                    }
                    // 146 = 18 << 3 | 2, so this is field 18 (newIcon) as a string.
                    case 146: {
                        String s = input.readStringRequireUtf8();
                        newIcon_ = s;
                        break;
                    }
                    // 154 = 19 << 3 | 2, so this is field 19 (newRewardIcon) as a string.
                    case 154: {
                        String s = input.readStringRequireUtf8();
                        newRewardIcon_ = s;
                        break;
                    }
                    // 160 = 20 << 3 | 0, so this is field 20 (type) as a varint.
                    case 160: {
                        type_ = input.readInt32();
                        break;
                    }
                    // Java takes default only when no case label equals the tag, so its position
                    // in the middle of the switch changes nothing. skipField consumes the unknown
                    // field's bytes and discards them. It returns false only for an end-group tag,
                    // which also ends the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 8 = 1 << 3 | 0, so this is field 1 (actionType). readInt32 decodes a varint
                    // into 32 bits, and negative values arrive as ten-byte varints.
                    case 8: {

                        actionType_ = input.readInt32();
                        break;
                    }
                    // 18 = 2 << 3 | 2, so this is field 2, a nested NtUser. If the field was
                    // already read, the earlier value becomes a builder and the new one is merged
                    // over it, so repeated occurrences combine rather than replace.
                    case 18: {
                        NtUser.Builder subBuilder = null;
                        if (fromUser_ != null) {
                            subBuilder = fromUser_.toBuilder();
                        }
                        // readMessage reads the length prefix, then parses exactly that many bytes
                        // with NtUser's parser and the same extension registry.
                        fromUser_ = input.readMessage(NtUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(fromUser_);
                            fromUser_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // 24 = 3 << 3 | 0, so this is field 3 (gameId).
                    case 24: {

                        gameId_ = input.readInt32();
                        break;
                    }
                    // 34 = 4 << 3 | 2, so this is field 4 (gameIcon).
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        gameIcon_ = s;
                        break;
                    }
                    // 42 = 5 << 3 | 2, so this is field 5 (message).
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        message_ = s;
                        break;
                    }
                    // 50 = 6 << 3 | 2, so this is field 6 (rewardIcon).
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        rewardIcon_ = s;
                        break;
                    }
                    // 56 = 7 << 3 | 0, so this is field 7 (rewardNum).
                    case 56: {

                        rewardNum_ = input.readInt32();
                        break;
                    }
                    // 64 = 8 << 3 | 0, so this is field 8. readBool treats any non-zero varint as
                    // true.
                    case 64: {

                        visibleGameUser_ = input.readBool();
                        break;
                    }
                    // 72 = 9 << 3 | 0, so this is field 9 (closeNotice).
                    case 72: {

                        closeNotice_ = input.readBool();
                        break;
                    }
                    // 80 = 10 << 3 | 0, so this is field 10 (closeFloatingScreen).
                    case 80: {

                        closeFloatingScreen_ = input.readBool();
                        break;
                    }
                    // 90 = 11 << 3 | 2, so this is field 11 (roomId).
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        roomId_ = s;
                        break;
                    }
                    // 98 = 12 << 3 | 2, so this is field 12 (endIcon).
                    case 98: {
                        String s = input.readStringRequireUtf8();

                        endIcon_ = s;
                        break;
                    }
                    // 106 = 13 << 3 | 2, so this is field 13 (iconV2).
                    case 106: {
                        String s = input.readStringRequireUtf8();

                        iconV2_ = s;
                        break;
                    }
                    // 114 = 14 << 3 | 2, so this is field 14 (bgImgV2).
                    case 114: {
                        String s = input.readStringRequireUtf8();

                        bgImgV2_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the half-filled message to the exception.
            // Builder.mergeFrom(CodedInputStream, ...) uses it to keep the fields that were read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O error is wrapped in the protobuf exception type, with the same partial
            // message attached.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so a partial message handed out through the
            // exception also has its extension state frozen.
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // Returns the schema descriptor held by NtCommandOuterClass. Reflective calls such as
        // setField and clearField, and the accessor table below, use it to map field numbers to
        // names and types.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcGameBroadcast_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the descriptor's fields to the getter and setter
        // methods of this class and of Builder on first use. Later calls return the same table.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcGameBroadcast_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BcGameBroadcast.class, Builder.class);
    }

    /**
     * Field numbers are the identities used on the wire and in hashCode. Changing one makes data
     * already encoded read into the wrong field.
     */
    public static final int ACTIONTYPE_FIELD_NUMBER = 1;
    /**
     * A value of 0 counts as unset and is left out by writeTo.
     */
    private int actionType_;

    /**
     * @return The actionType.
     */
    public int getActionType() {
        return actionType_;
    }

    public static final int FROMUSER_FIELD_NUMBER = 2;
    /**
     * null means the field is absent, which is exactly what hasFromUser tests.
     */
    private NtUser fromUser_;

    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 2;</code>
     *
     * @return Whether the fromUser field is set.
     */
    public boolean hasFromUser() {
        return fromUser_ != null;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 2;</code>
     *
     * @return The fromUser.
     */
    public NtUser getFromUser() {
        // Substitutes NtUser's default instance, so getFromUser().getX() works on an absent user.
        // Use hasFromUser to tell absent apart from set-but-empty.
        return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 2;</code>
     */
    public NtUserOrBuilder getFromUserOrBuilder() {
        // The message is immutable, so the value itself serves as the read-only view.
        return getFromUser();
    }

    public static final int GAMEID_FIELD_NUMBER = 3;
    /**
     * An id of 0 cannot be told apart from unset, and writeTo never writes it.
     */
    private int gameId_;

    /**
     * <pre>
     * 游戏ID
     * </pre>
     *
     * @return The gameId.
     */
    public int getGameId() {
        return gameId_;
    }

    public static final int GAMEICON_FIELD_NUMBER = 4;
    /**
     * Holds either a String (after parsing, or after the String getter) or a ByteString (after
     * getGameIconBytes or a builder copy). Each getter swaps in the form it returns and caches it.
     * Both forms hold the same text, so a reader that sees the older form still gets the right
     * value, and volatile makes the swapped reference visible to other threads.
     */
    private volatile Object gameIcon_;

    /**
     * <pre>
     * 游戏图标
     * </pre>
     *
     * <code>string gameIcon = 4;</code>
     *
     * @return The gameIcon.
     */
    public String getGameIcon() {
        Object ref = gameIcon_;
        // Parsing stores Strings, so this branch is the usual one. The ByteString branch runs
        // after getGameIconBytes or after buildPartial copied a builder's ByteString.
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String so later calls skip decoding. getGameIconBytes may swap
            // the field back to bytes later.
            gameIcon_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 游戏图标
     * </pre>
     *
     * <code>string gameIcon = 4;</code>
     *
     * @return The bytes for gameIcon.
     */
    public ByteString
    getGameIconBytes() {
        Object ref = gameIcon_;
        // Encodes the String to UTF-8 once and keeps the bytes, so writeTo and getSerializedSize,
        // which both call this, do not encode again. For "ab" the cached ByteString holds two
        // bytes.
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            gameIcon_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MESSAGE_FIELD_NUMBER = 5;
    /**
     * Uses the same String/ByteString caching as gameIcon_.
     */
    private volatile Object message_;

    /**
     * <code>string message = 5;</code>
     *
     * @return The message.
     */
    public String getMessage() {
        Object ref = message_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            message_ = s;
            return s;
        }
    }

    /**
     * <code>string message = 5;</code>
     *
     * @return The bytes for message.
     */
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

    public static final int REWARDICON_FIELD_NUMBER = 6;
    /**
     * Same dual storage as gameIcon_. An empty string means unset and is not serialized.
     */
    private volatile Object rewardIcon_;

    /**
     * <pre>
     * 奖励的图标
     * </pre>
     *
     * <code>string rewardIcon = 6;</code>
     *
     * @return The rewardIcon.
     */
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

    /**
     * <pre>
     * 奖励的图标
     * </pre>
     *
     * <code>string rewardIcon = 6;</code>
     *
     * @return The bytes for rewardIcon.
     */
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

    public static final int REWARDNUM_FIELD_NUMBER = 7;
    /**
     * Signed 32-bit value. A reward of 0 is never written, and reading it back yields 0 either
     * way.
     */
    private int rewardNum_;

    /**
     * <pre>
     * 奖励的数值
     * </pre>
     *
     * @return The rewardNum.
     */
    public int getRewardNum() {
        return rewardNum_;
    }

    public static final int VISIBLEGAMEUSER_FIELD_NUMBER = 8;
    /**
     * false counts as unset, so only true is written.
     */
    private boolean visibleGameUser_;

    /**
     * <code>bool visibleGameUser = 8;</code>
     *
     * @return The visibleGameUser.
     */
    public boolean getVisibleGameUser() {
        return visibleGameUser_;
    }

    public static final int CLOSENOTICE_FIELD_NUMBER = 9;
    private boolean closeNotice_;

    /**
     * <code>bool closeNotice = 9;</code>
     *
     * @return The closeNotice.
     */
    public boolean getCloseNotice() {
        return closeNotice_;
    }

    public static final int CLOSEFLOATINGSCREEN_FIELD_NUMBER = 10;
    private boolean closeFloatingScreen_;

    /**
     * <pre>
     * 关闭浮屏
     * </pre>
     *
     * <code>bool closeFloatingScreen = 10;</code>
     *
     * @return The closeFloatingScreen.
     */
    public boolean getCloseFloatingScreen() {
        return closeFloatingScreen_;
    }

    public static final int ROOMID_FIELD_NUMBER = 11;
    /**
     * Stored as text, not as a number. An empty room id is not written.
     */
    private volatile Object roomId_;

    /**
     * <pre>
     * 房间ROOM-ID
     * </pre>
     *
     * <code>string roomId = 11;</code>
     *
     * @return The roomId.
     */
    public String getRoomId() {
        Object ref = roomId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            roomId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 房间ROOM-ID
     * </pre>
     *
     * <code>string roomId = 11;</code>
     *
     * @return The bytes for roomId.
     */
    public ByteString
    getRoomIdBytes() {
        Object ref = roomId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            roomId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ENDICON_FIELD_NUMBER = 12;
    /**
     * Same dual storage and empty-means-unset rule as the other strings.
     */
    private volatile Object endIcon_;

    /**
     * <code>string endIcon = 12;</code>
     *
     * @return The endIcon.
     */
    public String getEndIcon() {
        Object ref = endIcon_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            endIcon_ = s;
            return s;
        }
    }

    /**
     * <code>string endIcon = 12;</code>
     *
     * @return The bytes for endIcon.
     */
    public ByteString
    getEndIconBytes() {
        Object ref = endIcon_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            endIcon_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ICONV2_FIELD_NUMBER = 13;
    /**
     * Same dual storage as the other strings.
     */
    private volatile Object iconV2_;

    /**
     * <code>string iconV2 = 13;</code>
     *
     * @return The iconV2.
     */
    public String getIconV2() {
        Object ref = iconV2_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            iconV2_ = s;
            return s;
        }
    }

    /**
     * <code>string iconV2 = 13;</code>
     *
     * @return The bytes for iconV2.
     */
    public ByteString
    getIconV2Bytes() {
        Object ref = iconV2_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            iconV2_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BGIMGV2_FIELD_NUMBER = 14;
    /**
     * Same dual storage as the other strings.
     */
    private volatile Object bgImgV2_;

    /**
     * <code>string bgImgV2 = 14;</code>
     *
     * @return The bgImgV2.
     */
    public String getBgImgV2() {
        Object ref = bgImgV2_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            bgImgV2_ = s;
            return s;
        }
    }

    /**
     * <code>string bgImgV2 = 14;</code>
     *
     * @return The bytes for bgImgV2.
     */
    public ByteString getBgImgV2Bytes() {
        Object ref = bgImgV2_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            bgImgV2_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ID_FIELD_NUMBER = 15;
    /**
     * Field 15 is parsed, written, compared and hashed like the lower-numbered ints. A value of 0
     * keeps it off the wire.
     */
    private int id_;

    public int getId() {
        return id_;
    }

    public static final int NEWBGIMG_FIELD_NUMBER = 16;
    /**
     * Fields 16, 18 and 19 use the same lazily converted String/ByteString storage as the
     * lower-numbered strings.
     */
    private volatile Object newBgImg_;

    /**
     * Same conversion in early-return form: a String is returned as is, otherwise the ByteString
     * is decoded once and the String cached.
     */
    public String getNewBgImg() {
        Object ref = newBgImg_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        newBgImg_ = s;
        return s;
    }

    public com.google.protobuf.ByteString getNewBgImgBytes() {
        Object ref = newBgImg_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            newBgImg_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    public static final int NEWCOUNTDOWN_FIELD_NUMBER = 17;
    /**
     * An int with no range check. 0 is not written.
     */
    private int newCountDown_;

    public int getNewCountDown() {
        return newCountDown_;
    }

    public static final int NEWICON_FIELD_NUMBER = 18;
    private volatile Object newIcon_;

    public String getNewIcon() {
        Object ref = newIcon_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        newIcon_ = s;
        return s;
    }

    public com.google.protobuf.ByteString getNewIconBytes() {
        Object ref = newIcon_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            newIcon_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    public static final int NEWREWARDICON_FIELD_NUMBER = 19;
    private volatile Object newRewardIcon_;

    public String getNewRewardIcon() {
        Object ref = newRewardIcon_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        newRewardIcon_ = s;
        return s;
    }

    public com.google.protobuf.ByteString getNewRewardIconBytes() {
        Object ref = newRewardIcon_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            newRewardIcon_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    public static final int TYPE_FIELD_NUMBER = 20;
    /**
     * Field 20 is an int whose default of 0 is left out on write.
     */
    private int type_;

    public int getType() {
        return type_;
    }

    /**
     * Caches the initialization check in three states: -1 means not yet checked, 0 means false, 1
     * means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so the first call stores 1 and every call returns true.
        // build() and AbstractParser's check therefore never fail on missing fields.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes the fields in ascending number order and skips each field at its default, so a
        // default instance serializes to zero bytes. For example, actionType_ = 5 writes tag byte
        // 0x08 then varint 0x05, two bytes in all.
        if (actionType_ != 0) {
            output.writeInt32(1, actionType_);
        }
        if (fromUser_ != null) {
            // Writes the nested message as tag, then a varint length taken from NtUser's size,
            // then NtUser's own bytes.
            output.writeMessage(2, getFromUser());
        }
        if (gameId_ != 0) {
            output.writeInt32(3, gameId_);
        }
        // Checks emptiness on the encoded bytes, which leaves the field cached as a ByteString for
        // the write that follows. An empty string encodes to zero bytes and is skipped.
        if (!getGameIconBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, gameIcon_);
        }
        if (!getMessageBytes().isEmpty()) {
            // For a message of "hi", this writes tag 42, length 2, then the two bytes.
            GeneratedMessageV3.writeString(output, 5, message_);
        }
        if (!getRewardIconBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, rewardIcon_);
        }
        if (rewardNum_ != 0) {
            output.writeInt32(7, rewardNum_);
        }
        // A boolean is written only when true, as the single varint byte 1.
        if (visibleGameUser_ != false) {
            output.writeBool(8, visibleGameUser_);
        }
        if (closeNotice_ != false) {
            output.writeBool(9, closeNotice_);
        }
        if (closeFloatingScreen_ != false) {
            output.writeBool(10, closeFloatingScreen_);
        }
        if (!getRoomIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, roomId_);
        }
        if (!getEndIconBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, endIcon_);
        }
        if (!getIconV2Bytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 13, iconV2_);
        }
        if (!getBgImgV2Bytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 14, bgImgV2_);
        }
        // Fields 15 to 20 are written after field 14, which keeps ascending field order.
        if (id_ != 0) {
            output.writeInt32(15, id_);
        }
        if (!getNewBgImgBytes().isEmpty()) {
            // Tags from field 16 onward need two bytes: tag 130 for field 16 encodes as 0x82 0x01.
            com.google.protobuf.GeneratedMessageV3.writeString(output, 16, newBgImg_);
        }
        if (newCountDown_ != 0) {
            output.writeInt32(17, newCountDown_);
        }
        if (!getNewIconBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 18, newIcon_);
        }
        if (!getNewRewardIconBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 19, newRewardIcon_);
        }
        if (type_ != 0) {
            output.writeInt32(20, type_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Must apply exactly the same skip conditions as writeTo, because callers size buffers
        // from this value before writing. The result is cached in memoizedSize, where -1 means not
        // yet computed; the cache holds because the message never changes after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (actionType_ != 0) {
            // Each int adds one tag byte plus its varint. For example, actionType_ = 300 adds 1 +
            // 2 = 3 bytes, and any negative value adds 1 + 10 = 11.
            size += CodedOutputStream
                    .computeInt32Size(1, actionType_);
        }
        if (fromUser_ != null) {
            // Adds the tag, the length varint and NtUser's own serialized size.
            size += CodedOutputStream.computeMessageSize(2, getFromUser());
        }
        if (gameId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, gameId_);
        }
        if (!getGameIconBytes().isEmpty()) {
            // computeStringSize accepts either form held in gameIcon_. For example, "abc" adds 1
            // tag byte + 1 length byte + 3 bytes = 5.
            size += GeneratedMessageV3.computeStringSize(4, gameIcon_);
        }
        if (!getMessageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, message_);
        }
        if (!getRewardIconBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, rewardIcon_);
        }
        if (rewardNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, rewardNum_);
        }
        if (visibleGameUser_ != false) {
            // A true boolean costs two bytes: the tag and the value.
            size += CodedOutputStream
                    .computeBoolSize(8, visibleGameUser_);
        }
        if (closeNotice_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(9, closeNotice_);
        }
        if (closeFloatingScreen_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(10, closeFloatingScreen_);
        }
        if (!getRoomIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, roomId_);
        }
        if (!getEndIconBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(12, endIcon_);
        }
        if (!getIconV2Bytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(13, iconV2_);
        }
        if (!getBgImgV2Bytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(14, bgImgV2_);
        }
        if (id_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(15, id_);
        }
        if (!getNewBgImgBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(16, newBgImg_);
        }
        if (newCountDown_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(17, newCountDown_);
        }
        if (!getNewIconBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(18, newIcon_);
        }
        if (!getNewRewardIconBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(19, newRewardIcon_);
        }
        // Tags for fields 16 to 20 are 128 or more and take two varint bytes. So type_ = 1 adds 3
        // bytes, while actionType_ = 1 adds 2.
        if (type_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(20, type_);
        }
        // Stored only after the full sum is done, so another reader sees either -1 or the final
        // size, never a partial total.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares field by field through the getters, so a String in one message and a ByteString
        // with the same text in the other count as equal. Nothing is skipped for defaults here;
        // each field is compared, zeros included.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BcGameBroadcast)) {
            // An argument of another type goes to the base class's descriptor-based comparison.
            return super.equals(obj);
        }
        BcGameBroadcast other = (BcGameBroadcast) obj;
        // Fields 15 to 20 are checked first. The order does not change the result, only which
        // mismatch returns false first.
        if (getId() != other.getId()) return false;
        if (!getNewBgImg().equals(other.getNewBgImg())) return false;
        if (getNewCountDown() != other.getNewCountDown()) return false;
        if (!getNewIcon().equals(other.getNewIcon())) return false;
        if (!getNewRewardIcon().equals(other.getNewRewardIcon())) return false;
        if (getType() != other.getType()) return false;

        if (getActionType()
                != other.getActionType()) return false;
        // Presence is compared first. An absent fromUser therefore differs from one set to an
        // empty NtUser, although both read back as the default instance.
        if (hasFromUser() != other.hasFromUser()) return false;
        if (hasFromUser()) {
            if (!getFromUser()
                    .equals(other.getFromUser())) return false;
        }
        if (getGameId()
                != other.getGameId()) return false;
        // The String getters used here may convert a cached ByteString back to a String as a side
        // effect.
        if (!getGameIcon()
                .equals(other.getGameIcon())) return false;
        if (!getMessage()
                .equals(other.getMessage())) return false;
        if (!getRewardIcon()
                .equals(other.getRewardIcon())) return false;
        if (getRewardNum()
                != other.getRewardNum()) return false;
        if (getVisibleGameUser()
                != other.getVisibleGameUser()) return false;
        if (getCloseNotice()
                != other.getCloseNotice()) return false;
        if (getCloseFloatingScreen()
                != other.getCloseFloatingScreen()) return false;
        if (!getRoomId()
                .equals(other.getRoomId())) return false;
        if (!getEndIcon()
                .equals(other.getEndIcon())) return false;
        if (!getIconV2()
                .equals(other.getIconV2())) return false;
        if (!getBgImgV2()
                .equals(other.getBgImgV2())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Cached in memoizedHashCode, where 0 means not yet computed. A hash that comes out as 0
        // is recomputed on each call but always gives the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41 and mixes in the descriptor, so the hash also depends on the message
        // type. Each field then adds 37 * hash + its field number, followed by 53 * hash + its
        // value.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + ACTIONTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getActionType();
        // fromUser contributes only when present, in line with equals, which compares its value
        // only when both messages have it.
        if (hasFromUser()) {
            hash = (37 * hash) + FROMUSER_FIELD_NUMBER;
            hash = (53 * hash) + getFromUser().hashCode();
        }
        hash = (37 * hash) + GAMEID_FIELD_NUMBER;
        hash = (53 * hash) + getGameId();
        hash = (37 * hash) + GAMEICON_FIELD_NUMBER;
        hash = (53 * hash) + getGameIcon().hashCode();
        hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getMessage().hashCode();
        hash = (37 * hash) + REWARDICON_FIELD_NUMBER;
        hash = (53 * hash) + getRewardIcon().hashCode();
        hash = (37 * hash) + REWARDNUM_FIELD_NUMBER;
        hash = (53 * hash) + getRewardNum();
        hash = (37 * hash) + VISIBLEGAMEUSER_FIELD_NUMBER;
        // Internal.hashBoolean maps true to 1231 and false to 1237, the same as Boolean.hashCode.
        hash = (53 * hash) + Internal.hashBoolean(
                getVisibleGameUser());
        hash = (37 * hash) + CLOSENOTICE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getCloseNotice());
        hash = (37 * hash) + CLOSEFLOATINGSCREEN_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getCloseFloatingScreen());
        hash = (37 * hash) + ROOMID_FIELD_NUMBER;
        hash = (53 * hash) + getRoomId().hashCode();
        hash = (37 * hash) + ENDICON_FIELD_NUMBER;
        hash = (53 * hash) + getEndIcon().hashCode();
        hash = (37 * hash) + ICONV2_FIELD_NUMBER;
        hash = (53 * hash) + getIconV2().hashCode();
        hash = (37 * hash) + BGIMGV2_FIELD_NUMBER;
        hash = (53 * hash) + getBgImgV2().hashCode();
        // unknownFields is inherited from the base class. It is mixed in with multiplier 29,
        // between field 14 and field 15.
        hash = (29 * hash) + unknownFields.hashCode();
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getId();
        hash = (37 * hash) + NEWBGIMG_FIELD_NUMBER;
        hash = (53 * hash) + getNewBgImg().hashCode();
        hash = (37 * hash) + NEWCOUNTDOWN_FIELD_NUMBER;
        hash = (53 * hash) + getNewCountDown();
        hash = (37 * hash) + NEWICON_FIELD_NUMBER;
        hash = (53 * hash) + getNewIcon().hashCode();
        hash = (37 * hash) + NEWREWARDICON_FIELD_NUMBER;
        hash = (53 * hash) + getNewRewardIcon().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getType();
        memoizedHashCode = hash;
        return hash;
    }

    public static BcGameBroadcast parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload delegates to PARSER. PARSER runs the parsing constructor and
        // then checks isInitialized, which always passes for this type.
        return PARSER.parseFrom(data);
    }

    public static BcGameBroadcast parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BcGameBroadcast parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BcGameBroadcast parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BcGameBroadcast parseFrom(InputStream input)
            throws IOException {
        // The InputStream overloads go through parseWithIOException, which rethrows underlying
        // stream errors as IOException rather than wrapping them.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BcGameBroadcast parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BcGameBroadcast parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can be read one after another from the same stream. Returns null when the stream is
        // already at its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BcGameBroadcast parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BcGameBroadcast parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads until the CodedInputStream reports end of input or reaches a limit the caller set,
        // so the stream can start at any position.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BcGameBroadcast parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns an empty builder; this instance's values are not copied. Use toBuilder to copy
        // them.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Calling toBuilder on DEFAULT_INSTANCE takes the identity branch below and returns a
        // fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BcGameBroadcast prototype) {
        // Starts empty and merges prototype, so only prototype's non-default fields are copied.
        // The builder begins equal in content to prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The identity check on the shared default avoids a merge that would copy nothing. Any
        // other instance is copied in through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The parent is notified when this builder changes, which is how a builder nested in
        // another message's builder reports edits upward.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart that holds its own copy of all twenty fields. Setters call onChanged so
     * a parent builder learns of edits. buildPartial copies the fields into a new immutable
     * message.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            BcGameBroadcastOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcGameBroadcast_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcGameBroadcast_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BcGameBroadcast.class, Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.BcGameBroadcast.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            // super(parent) records the parent to notify when this builder changes.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to the same defaults as the message's no-arg constructor, after
            // the base class has cleared its own state.
            super.clear();
            actionType_ = 0;

            // Both branches null fromUser_. The else branch also discards the nested builder,
            // after which hasFromUser reports false.
            if (fromUserBuilder_ == null) {
                fromUser_ = null;
            } else {
                fromUser_ = null;
                fromUserBuilder_ = null;
            }
            gameId_ = 0;

            gameIcon_ = "";

            message_ = "";

            rewardIcon_ = "";

            rewardNum_ = 0;

            visibleGameUser_ = false;

            closeNotice_ = false;

            closeFloatingScreen_ = false;

            roomId_ = "";

            endIcon_ = "";

            iconV2_ = "";

            bgImgV2_ = "";

            id_ = 0;
            newBgImg_ = "";
            newCountDown_ = 0;
            newIcon_ = "";
            newRewardIcon_ = "";
            type_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcGameBroadcast_descriptor;
        }

        @Override
        public BcGameBroadcast getDefaultInstanceForType() {
            return BcGameBroadcast.getDefaultInstance();
        }

        @Override
        public BcGameBroadcast build() {
            // Same as buildPartial plus the initialization check, which never fails for this type.
            BcGameBroadcast result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder
                        .newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BcGameBroadcast buildPartial() {
            // Uses the builder constructor, which leaves the fields at Java defaults until the
            // assignments below fill all twenty.
            BcGameBroadcast result = new BcGameBroadcast(this);
            result.actionType_ = actionType_;
            // Only one of fromUser_ and fromUserBuilder_ is in use at a time. When the nested
            // builder exists, its built message is stored instead of the plain field.
            if (fromUserBuilder_ == null) {
                result.fromUser_ = fromUser_;
            } else {
                result.fromUser_ = fromUserBuilder_.build();
            }
            result.gameId_ = gameId_;
            // Strings are copied in whatever form the builder holds. String and ByteString are
            // both immutable, so the message and the builder can share the object.
            result.gameIcon_ = gameIcon_;
            result.message_ = message_;
            result.rewardIcon_ = rewardIcon_;
            result.rewardNum_ = rewardNum_;
            result.visibleGameUser_ = visibleGameUser_;
            result.closeNotice_ = closeNotice_;
            result.closeFloatingScreen_ = closeFloatingScreen_;
            result.roomId_ = roomId_;
            result.endIcon_ = endIcon_;
            result.iconV2_ = iconV2_;
            result.bgImgV2_ = bgImgV2_;
            result.id_ = id_;
            result.newBgImg_ = newBgImg_;
            result.newCountDown_ = newCountDown_;
            result.newIcon_ = newIcon_;
            result.newRewardIcon_ = newRewardIcon_;
            result.type_ = type_;
            // Tells the base builder that a message was built from its current state.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // The reflective setters find the field through the accessor table. Here they only
            // narrow the return type to Builder.
            return (Builder) super.setField(field, value);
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
            // A message of this type takes the typed merge below. Any other message goes through
            // the base class's descriptor-driven merge.
            if (other instanceof BcGameBroadcast) {
                return mergeFrom((BcGameBroadcast) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BcGameBroadcast other) {
            // Merging the default instance changes nothing, so the method returns at once. The
            // check is by identity, not by equals.
            if (other == BcGameBroadcast.getDefaultInstance()) return this;
            // Only non-default values in other overwrite. If this builder has gameId 7 and other
            // has gameId 0, gameId stays 7; if other has 9, it becomes 9. A merge therefore never
            // resets a field to 0, false or empty.
            if (other.getActionType() != 0) {
                setActionType(other.getActionType());
            }
            if (other.hasFromUser()) {
                // The nested user is merged field by field, not replaced.
                mergeFromUser(other.getFromUser());
            }
            if (other.getGameId() != 0) {
                setGameId(other.getGameId());
            }
            if (!other.getGameIcon().isEmpty()) {
                // Copies the raw String or ByteString object, so no UTF-8 conversion happens
                // during the merge.
                gameIcon_ = other.gameIcon_;
                onChanged();
            }
            if (!other.getMessage().isEmpty()) {
                message_ = other.message_;
                onChanged();
            }
            if (!other.getRewardIcon().isEmpty()) {
                rewardIcon_ = other.rewardIcon_;
                onChanged();
            }
            if (other.getRewardNum() != 0) {
                setRewardNum(other.getRewardNum());
            }
            if (other.getVisibleGameUser() != false) {
                setVisibleGameUser(other.getVisibleGameUser());
            }
            if (other.getCloseNotice() != false) {
                setCloseNotice(other.getCloseNotice());
            }
            if (other.getCloseFloatingScreen() != false) {
                setCloseFloatingScreen(other.getCloseFloatingScreen());
            }
            if (!other.getRoomId().isEmpty()) {
                roomId_ = other.roomId_;
                onChanged();
            }
            if (!other.getEndIcon().isEmpty()) {
                endIcon_ = other.endIcon_;
                onChanged();
            }
            if (!other.getIconV2().isEmpty()) {
                iconV2_ = other.iconV2_;
                onChanged();
            }
            if (!other.getBgImgV2().isEmpty()) {
                bgImgV2_ = other.bgImgV2_;
                onChanged();
            }
            onChanged();
            if (other.getId() != 0) {
                setId(other.getId());
            }
            if (!other.getNewBgImg().isEmpty()) {
                newBgImg_ = other.newBgImg_;
                onChanged();
            }
            if (other.getNewCountDown() != 0) {
                setNewCountDown(other.getNewCountDown());
            }
            if (!other.getNewIcon().isEmpty()) {
                newIcon_ = other.newIcon_;
                onChanged();
            }
            if (!other.getNewRewardIcon().isEmpty()) {
                newRewardIcon_ = other.newRewardIcon_;
                onChanged();
            }
            if (other.getType() != 0) {
                setType(other.getType());
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so any builder state can be built.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message and merges it into this builder. The finally block runs even
            // when parsing fails, so fields read before the error are merged before the exception
            // leaves.
            BcGameBroadcast parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BcGameBroadcast) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when the failure came from
                // the stream, and otherwise rethrows this exception.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private int actionType_;

        /**
         * @return The actionType.
         */
        public int getActionType() {
            return actionType_;
        }

        /**
         * @param value The actionType to set.
         * @return This builder for chaining.
         */
        public Builder setActionType(int value) {

            // No validation: any int is stored. Setting 0 makes the field unset for serialization.
            actionType_ = value;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearActionType() {

            actionType_ = 0;
            onChanged();
            return this;
        }

        /**
         * fromUser_ and fromUserBuilder_ are two storage modes. The plain value is used until
         * getFromUserBuilder, through getFromUserFieldBuilder, moves it into the nested builder
         * and nulls fromUser_. From then on only fromUserBuilder_ is read.
         */
        private NtUser fromUser_;
        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, NtUserOrBuilder> fromUserBuilder_;

        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 2;</code>
         *
         * @return Whether the fromUser field is set.
         */
        public boolean hasFromUser() {
            // True once a nested builder exists, even if nothing was set in it. Calling
            // getFromUserBuilder alone therefore marks the field present, and buildPartial will
            // store a message.
            return fromUserBuilder_ != null || fromUser_ != null;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 2;</code>
         *
         * @return The fromUser.
         */
        public NtUser getFromUser() {
            // Never returns null: an unset field yields NtUser's default instance.
            if (fromUserBuilder_ == null) {
                return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
            } else {
                return fromUserBuilder_.getMessage();
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 2;</code>
         */
        public Builder setFromUser(NtUser value) {
            if (fromUserBuilder_ == null) {
                // In plain mode null is rejected here. In builder mode the value is passed to the
                // nested builder instead.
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
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 2;</code>
         */
        public Builder setFromUser(
                NtUser.Builder builderForValue) {
            if (fromUserBuilder_ == null) {
                // Builds the given builder at once, so later edits to builderForValue do not reach
                // this field.
                fromUser_ = builderForValue.build();
                onChanged();
            } else {
                fromUserBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 2;</code>
         */
        public Builder mergeFromUser(NtUser value) {
            if (fromUserBuilder_ == null) {
                // When a value already exists, the two are merged into a new partially built
                // NtUser. Otherwise value is stored by reference as given.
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
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 2;</code>
         */
        public Builder clearFromUser() {
            // In plain mode this signals a change. In builder mode it drops the nested builder, so
            // hasFromUser becomes false.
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
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 2;</code>
         */
        public NtUser.Builder getFromUserBuilder() {

            // Switches to builder mode and returns the nested builder. Edits made through it are
            // read at buildPartial through fromUserBuilder_.build().
            onChanged();
            return getFromUserFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 2;</code>
         */
        public NtUserOrBuilder getFromUserOrBuilder() {
            // Gives read-only access without switching to builder mode, unlike getFromUserBuilder.
            if (fromUserBuilder_ != null) {
                return fromUserBuilder_.getMessageOrBuilder();
            } else {
                return fromUser_ == null ?
                        NtUser.getDefaultInstance() : fromUser_;
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 2;</code>
         */
        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, NtUserOrBuilder>
        getFromUserFieldBuilder() {
            if (fromUserBuilder_ == null) {
                // Seeds the nested builder with the current value, or the default instance if
                // unset. getParentForChildren links it to this builder so its edits mark this
                // builder changed, and isClean gives its starting state.
                fromUserBuilder_ = new SingleFieldBuilderV3<
                        NtUser, NtUser.Builder, NtUserOrBuilder>(
                        getFromUser(),
                        getParentForChildren(),
                        isClean());
                // Nulling the plain field keeps exactly one storage mode in use.
                fromUser_ = null;
            }
            return fromUserBuilder_;
        }

        private int gameId_;

        /**
         * <pre>
         * 游戏ID
         * </pre>
         *
         * @return The gameId.
         */
        public int getGameId() {
            return gameId_;
        }

        /**
         * <pre>
         * 游戏ID
         * </pre>
         *
         * @param value The gameId to set.
         * @return This builder for chaining.
         */
        public Builder setGameId(int value) {

            gameId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 游戏ID
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearGameId() {

            gameId_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder strings start as empty strings and, like the message's, swap between String and
         * ByteString as the getters are called.
         */
        private Object gameIcon_ = "";

        /**
         * <pre>
         * 游戏图标
         * </pre>
         *
         * <code>string gameIcon = 4;</code>
         *
         * @return The gameIcon.
         */
        public String getGameIcon() {
            Object ref = gameIcon_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                gameIcon_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 游戏图标
         * </pre>
         *
         * <code>string gameIcon = 4;</code>
         *
         * @return The bytes for gameIcon.
         */
        public ByteString
        getGameIconBytes() {
            Object ref = gameIcon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                gameIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 游戏图标
         * </pre>
         *
         * <code>string gameIcon = 4;</code>
         *
         * @param value The gameIcon to set.
         * @return This builder for chaining.
         */
        public Builder setGameIcon(
                String value) {
            // A string field may not hold null. Use clearGameIcon to return to empty.
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the String form; getGameIconBytes converts and caches bytes later.
            gameIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 游戏图标
         * </pre>
         *
         * <code>string gameIcon = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGameIcon() {

            // The default instance's value is the empty string set by the message's no-arg
            // constructor.
            gameIcon_ = getDefaultInstance().getGameIcon();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 游戏图标
         * </pre>
         *
         * <code>string gameIcon = 4;</code>
         *
         * @param value The bytes for gameIcon to set.
         * @return This builder for chaining.
         */
        public Builder setGameIconBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8 before storing,
            // so the field always holds text that decodes.
            AbstractMessageLite.checkByteStringIsUtf8(value);

            gameIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * Follows the same storage, null and UTF-8 rules as gameIcon_.
         */
        private Object message_ = "";

        /**
         * <code>string message = 5;</code>
         *
         * @return The message.
         */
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

        /**
         * <code>string message = 5;</code>
         *
         * @return The bytes for message.
         */
        public ByteString
        getMessageBytes() {
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                message_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string message = 5;</code>
         *
         * @param value The message to set.
         * @return This builder for chaining.
         */
        public Builder setMessage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            message_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string message = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMessage() {

            message_ = getDefaultInstance().getMessage();
            onChanged();
            return this;
        }

        /**
         * <code>string message = 5;</code>
         *
         * @param value The bytes for message to set.
         * @return This builder for chaining.
         */
        public Builder setMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            message_ = value;
            onChanged();
            return this;
        }

        /**
         * Follows the same storage, null and UTF-8 rules as gameIcon_.
         */
        private Object rewardIcon_ = "";

        /**
         * <pre>
         * 奖励的图标
         * </pre>
         *
         * <code>string rewardIcon = 6;</code>
         *
         * @return The rewardIcon.
         */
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

        /**
         * <pre>
         * 奖励的图标
         * </pre>
         *
         * <code>string rewardIcon = 6;</code>
         *
         * @return The bytes for rewardIcon.
         */
        public ByteString
        getRewardIconBytes() {
            Object ref = rewardIcon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                rewardIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 奖励的图标
         * </pre>
         *
         * <code>string rewardIcon = 6;</code>
         *
         * @param value The rewardIcon to set.
         * @return This builder for chaining.
         */
        public Builder setRewardIcon(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rewardIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 奖励的图标
         * </pre>
         *
         * <code>string rewardIcon = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRewardIcon() {

            rewardIcon_ = getDefaultInstance().getRewardIcon();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 奖励的图标
         * </pre>
         *
         * <code>string rewardIcon = 6;</code>
         *
         * @param value The bytes for rewardIcon to set.
         * @return This builder for chaining.
         */
        public Builder setRewardIconBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            rewardIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * Any int is accepted, negatives included, with no range check.
         */
        private int rewardNum_;

        /**
         * <pre>
         * 奖励的数值
         * </pre>
         *
         * @return The rewardNum.
         */
        public int getRewardNum() {
            return rewardNum_;
        }

        /**
         * <pre>
         * 奖励的数值
         * </pre>
         *
         * @param value The rewardNum to set.
         * @return This builder for chaining.
         */
        public Builder setRewardNum(int value) {

            rewardNum_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 奖励的数值
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearRewardNum() {

            rewardNum_ = 0;
            onChanged();
            return this;
        }

        private boolean visibleGameUser_;

        /**
         * <code>bool visibleGameUser = 8;</code>
         *
         * @return The visibleGameUser.
         */
        public boolean getVisibleGameUser() {
            return visibleGameUser_;
        }

        /**
         * <code>bool visibleGameUser = 8;</code>
         *
         * @param value The visibleGameUser to set.
         * @return This builder for chaining.
         */
        public Builder setVisibleGameUser(boolean value) {

            // Setting false has the same effect on the wire as clearing, since false is not
            // serialized.
            visibleGameUser_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool visibleGameUser = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVisibleGameUser() {

            visibleGameUser_ = false;
            onChanged();
            return this;
        }

        private boolean closeNotice_;

        /**
         * <code>bool closeNotice = 9;</code>
         *
         * @return The closeNotice.
         */
        public boolean getCloseNotice() {
            return closeNotice_;
        }

        /**
         * <code>bool closeNotice = 9;</code>
         *
         * @param value The closeNotice to set.
         * @return This builder for chaining.
         */
        public Builder setCloseNotice(boolean value) {

            closeNotice_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool closeNotice = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCloseNotice() {

            closeNotice_ = false;
            onChanged();
            return this;
        }

        private boolean closeFloatingScreen_;

        /**
         * <pre>
         * 关闭浮屏
         * </pre>
         *
         * <code>bool closeFloatingScreen = 10;</code>
         *
         * @return The closeFloatingScreen.
         */
        public boolean getCloseFloatingScreen() {
            return closeFloatingScreen_;
        }

        /**
         * <pre>
         * 关闭浮屏
         * </pre>
         *
         * <code>bool closeFloatingScreen = 10;</code>
         *
         * @param value The closeFloatingScreen to set.
         * @return This builder for chaining.
         */
        public Builder setCloseFloatingScreen(boolean value) {

            closeFloatingScreen_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 关闭浮屏
         * </pre>
         *
         * <code>bool closeFloatingScreen = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCloseFloatingScreen() {

            closeFloatingScreen_ = false;
            onChanged();
            return this;
        }

        /**
         * Follows the same rules as the other string fields. An empty roomId is not written once
         * built.
         */
        private Object roomId_ = "";

        /**
         * <pre>
         * 房间ROOM-ID
         * </pre>
         *
         * <code>string roomId = 11;</code>
         *
         * @return The roomId.
         */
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
         * <pre>
         * 房间ROOM-ID
         * </pre>
         *
         * <code>string roomId = 11;</code>
         *
         * @return The bytes for roomId.
         */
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
         * <pre>
         * 房间ROOM-ID
         * </pre>
         *
         * <code>string roomId = 11;</code>
         *
         * @param value The roomId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            roomId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 房间ROOM-ID
         * </pre>
         *
         * <code>string roomId = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRoomId() {

            roomId_ = getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 房间ROOM-ID
         * </pre>
         *
         * <code>string roomId = 11;</code>
         *
         * @param value The bytes for roomId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            roomId_ = value;
            onChanged();
            return this;
        }

        /**
         * Follows the same storage, null and UTF-8 rules as the other builder strings.
         */
        private Object endIcon_ = "";

        /**
         * <code>string endIcon = 12;</code>
         *
         * @return The endIcon.
         */
        public String getEndIcon() {
            Object ref = endIcon_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                endIcon_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string endIcon = 12;</code>
         *
         * @return The bytes for endIcon.
         */
        public ByteString
        getEndIconBytes() {
            Object ref = endIcon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                endIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string endIcon = 12;</code>
         *
         * @param value The endIcon to set.
         * @return This builder for chaining.
         */
        public Builder setEndIcon(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            endIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string endIcon = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEndIcon() {

            endIcon_ = getDefaultInstance().getEndIcon();
            onChanged();
            return this;
        }

        /**
         * <code>string endIcon = 12;</code>
         *
         * @param value The bytes for endIcon to set.
         * @return This builder for chaining.
         */
        public Builder setEndIconBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            endIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * Follows the same storage, null and UTF-8 rules as the other builder strings.
         */
        private Object iconV2_ = "";

        /**
         * <code>string iconV2 = 13;</code>
         *
         * @return The iconV2.
         */
        public String getIconV2() {
            Object ref = iconV2_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                iconV2_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string iconV2 = 13;</code>
         *
         * @return The bytes for iconV2.
         */
        public ByteString
        getIconV2Bytes() {
            Object ref = iconV2_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                iconV2_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string iconV2 = 13;</code>
         *
         * @param value The iconV2 to set.
         * @return This builder for chaining.
         */
        public Builder setIconV2(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            iconV2_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string iconV2 = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIconV2() {

            iconV2_ = getDefaultInstance().getIconV2();
            onChanged();
            return this;
        }

        /**
         * <code>string iconV2 = 13;</code>
         *
         * @param value The bytes for iconV2 to set.
         * @return This builder for chaining.
         */
        public Builder setIconV2Bytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            iconV2_ = value;
            onChanged();
            return this;
        }

        /**
         * Follows the same storage, null and UTF-8 rules as the other builder strings.
         */
        private Object bgImgV2_ = "";

        /**
         * <code>string bgImgV2 = 14;</code>
         *
         * @return The bgImgV2.
         */
        public String getBgImgV2() {
            Object ref = bgImgV2_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                bgImgV2_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string bgImgV2 = 14;</code>
         *
         * @return The bytes for bgImgV2.
         */
        public ByteString
        getBgImgV2Bytes() {
            Object ref = bgImgV2_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bgImgV2_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string bgImgV2 = 14;</code>
         *
         * @param value The bgImgV2 to set.
         * @return This builder for chaining.
         */
        public Builder setBgImgV2(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            bgImgV2_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string bgImgV2 = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBgImgV2() {

            bgImgV2_ = getDefaultInstance().getBgImgV2();
            onChanged();
            return this;
        }

        /**
         * <code>string bgImgV2 = 14;</code>
         *
         * @param value The bytes for bgImgV2 to set.
         * @return This builder for chaining.
         */
        public Builder setBgImgV2Bytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);

            bgImgV2_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Discards the given set and returns this, so no unknown fields can be attached to a
            // builder. Together with getUnknownFields always returning the empty set, messages of
            // this type carry no unknown data.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also does nothing, so the base class's descriptor-driven mergeFrom(Message) path
            // does not bring in other's unknown fields.
            return this;
        }

        /**
         * Builder fields 15 to 20 follow the same rules as fields 1 to 14, including the null
         * check and UTF-8 check on strings.
         */
        private int id_;

        public int getId() {
            return id_;
        }

        public Builder setId(int value) {
            id_ = value;
            onChanged();
            return this;
        }

        public Builder clearId() {
            id_ = 0;
            onChanged();
            return this;
        }

        private Object newBgImg_ = "";

        public String getNewBgImg() {
            Object ref = newBgImg_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                newBgImg_ = s;
                return s;
            }
            return (String) ref;
        }

        public com.google.protobuf.ByteString getNewBgImgBytes() {
            Object ref = newBgImg_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                newBgImg_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public Builder setNewBgImg(String value) {
            // Same null rule as the lower-numbered string setters.
            if (value == null) {
                throw new NullPointerException();
            }
            newBgImg_ = value;
            onChanged();
            return this;
        }

        public Builder clearNewBgImg() {
            newBgImg_ = getDefaultInstance().getNewBgImg();
            onChanged();
            return this;
        }

        public Builder setNewBgImgBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Resolves to the same UTF-8 check used by the earlier byte setters and throws
            // IllegalArgumentException on invalid bytes.
            checkByteStringIsUtf8(value);
            newBgImg_ = value;
            onChanged();
            return this;
        }

        private int newCountDown_;

        public int getNewCountDown() {
            return newCountDown_;
        }

        public Builder setNewCountDown(int value) {
            // Accepts any int. Setting 0 has the same effect as clearNewCountDown.
            newCountDown_ = value;
            onChanged();
            return this;
        }

        public Builder clearNewCountDown() {
            newCountDown_ = 0;
            onChanged();
            return this;
        }

        private Object newIcon_ = "";

        public String getNewIcon() {
            Object ref = newIcon_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                newIcon_ = s;
                return s;
            }
            return (String) ref;
        }

        public com.google.protobuf.ByteString getNewIconBytes() {
            Object ref = newIcon_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                newIcon_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public Builder setNewIcon(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            newIcon_ = value;
            onChanged();
            return this;
        }

        public Builder clearNewIcon() {
            newIcon_ = getDefaultInstance().getNewIcon();
            onChanged();
            return this;
        }

        public Builder setNewIconBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            newIcon_ = value;
            onChanged();
            return this;
        }

        private Object newRewardIcon_ = "";

        public String getNewRewardIcon() {
            Object ref = newRewardIcon_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                newRewardIcon_ = s;
                return s;
            }
            return (String) ref;
        }

        public com.google.protobuf.ByteString getNewRewardIconBytes() {
            Object ref = newRewardIcon_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                newRewardIcon_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public Builder setNewRewardIcon(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            newRewardIcon_ = value;
            onChanged();
            return this;
        }

        public Builder clearNewRewardIcon() {
            newRewardIcon_ = getDefaultInstance().getNewRewardIcon();
            onChanged();
            return this;
        }

        public Builder setNewRewardIconBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            newRewardIcon_ = value;
            onChanged();
            return this;
        }

        private int type_;

        public int getType() {
            return type_;
        }

        public Builder setType(int value) {
            // Accepts any int. Setting 0 has the same effect as clearType.
            type_ = value;
            onChanged();
            return this;
        }

        public Builder clearType() {
            type_ = 0;
            onChanged();
            return this;
        }
    }

    /**
     * The shared empty message. Getters return it for defaults, newBuilder and the clear methods
     * use it, and mergeFrom and toBuilder compare against it by identity.
     */
    private static final BcGameBroadcast DEFAULT_INSTANCE;

    static {
        // Runs once at class load through the no-arg constructor, so every string field of the
        // default holds the empty string. It runs before PARSER is initialized below.
        DEFAULT_INSTANCE = new BcGameBroadcast();
    }

    public static BcGameBroadcast getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A single stateless parser shared by every parse path. AbstractParser supplies the
     * byte-array, ByteString, stream and delimited variants on top of parsePartialFrom.
     */
    private static final Parser<BcGameBroadcast>
            PARSER = new AbstractParser<BcGameBroadcast>() {
        @Override
        public BcGameBroadcast parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Creates a new message on each call and advances the stream past the bytes it parses.
            return new BcGameBroadcast(input, extensionRegistry);
        }
    };

    public static Parser<BcGameBroadcast> parser() {
        return PARSER;
    }

    @Override
    public Parser<BcGameBroadcast> getParserForType() {
        return PARSER;
    }

    @Override
    public BcGameBroadcast getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
