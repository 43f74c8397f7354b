/*
 * Defines a message of eleven fields (an int32, a string, an int64, another int32, a second
 * string, four nested messages and two booleans) for protobuf's proto3 wire format. Bytes come in
 * through PARSER, whose partial parse runs the private stream constructor tag by tag. They go out
 * through writeTo, whose length getSerializedSize computes once and caches. Code that assembles a
 * message uses the nested Builder: setters and merges edit its fields, then buildPartial copies
 * them into a new message that nothing here changes afterwards. Both classes keep each string as
 * either a String or a UTF-8 ByteString and convert lazily, caching whichever form was last asked
 * for. The Builder holds each nested message either as a plain value or inside a lazily created
 * field builder, never both at once.
 */
package com.prilelor.livevoice.net.message;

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
 * Protobuf type {@code com.prilelor.livevoice.net.message.RmGameResponse}
 */
public final class RmGameResponse extends
        com.google.protobuf.GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.prilelor.livevoice.net.message.RmGameResponse)
        RmGameResponseOrBuilder {
    /**
     * Pinned to zero for Java serialization of this Serializable message type.
     */
    private static final long serialVersionUID = 0L;

    // Use RmGameResponse.newBuilder() to construct.
    private RmGameResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes what it needs from the builder; the field values themselves are
        // copied in afterwards by Builder.buildPartial.
        super(builder);
    }

    /**
     * Gives every field its proto3 default, so DEFAULT_INSTANCE and the start of a parse share one
     * state; the four message fields stay null, which is how this class marks them unset.
     */
    private RmGameResponse() {
        gameId_ = 0;
        roomId_ = "";
        seqId_ = 0L;
        state_ = 0;
        maintainMsg_ = "";
        pop_ = false;
        admin_ = false;
    }

    /**
     * Always returns the shared empty set; tags the parse loop skips with skipField are not
     * recorded anywhere in this class.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Used only by PARSER. It starts from defaults via this() and reads tags until end of input.
     * Each tag packs field number and wire type as (number << 3) | type, e.g. 18 = (2 << 3) | 2 is
     * field 2 as length-delimited bytes. A scalar that appears twice keeps its last value; a
     * nested message that appears twice is merged.
     */
    private RmGameResponse(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        try {
            while (!done) {
                // readTag yields 0 once the input is used up, which is the normal way out of the
                // loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 = (1 << 3) | 0, field 1 as a varint.
                    case 8: {

                        gameId_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2; readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on invalid UTF-8, and the catch below
                        // attaches the partial message to it.
                        String s = input.readStringRequireUtf8();

                        roomId_ = s;
                        break;
                    }
                    // Tag 24 = (3 << 3) | 0, a 64-bit varint.
                    case 24: {

                        seqId_ = input.readInt64();
                        break;
                    }
                    // Tag 32 = (4 << 3) | 0.
                    case 32: {

                        state_ = input.readInt32();
                        break;
                    }
                    // Tag 42 = (5 << 3) | 2, the second string, read with the same UTF-8 check.
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        maintainMsg_ = s;
                        break;
                    }
                    case 50: {
                        // If field 6 appeared earlier in the same input, the new copy is merged
                        // into the old one instead of replacing it. The old value goes into a
                        // builder, the freshly read message is merged on top, and buildPartial
                        // yields the combination. Example: a first copy setting one subfield and a
                        // second setting another leaves both set.
                        GameWheelConfig.Builder subBuilder = null;
                        if (wheelConfig_ != null) {
                            subBuilder = wheelConfig_.toBuilder();
                        }
                        wheelConfig_ = input.readMessage(
                                GameWheelConfig.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(wheelConfig_);
                            wheelConfig_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 58: {
                        // Tag 58, field 7, with the same merge when it occurs more than once.
                        GmInRoomPlayerListResponse.Builder subBuilder = null;
                        if (playerList_ != null) {
                            subBuilder = playerList_.toBuilder();
                        }
                        playerList_ = input.readMessage(
                                GmInRoomPlayerListResponse.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(playerList_);
                            playerList_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 66: {
                        // Tag 66, field 8, merged the same way when repeated.
                        GameWheelInfo.Builder subBuilder = null;
                        if (gameWheelInfo_ != null) {
                            subBuilder = gameWheelInfo_.toBuilder();
                        }
                        gameWheelInfo_ = input.readMessage(
                                GameWheelInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(gameWheelInfo_);
                            gameWheelInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 74: {
                        // Tag 74, field 9, merged the same way when repeated.
                        RoomGameResult.Builder subBuilder = null;
                        if (result_ != null) {
                            subBuilder = result_.toBuilder();
                        }
                        result_ = input.readMessage(
                                RoomGameResult.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(result_);
                            result_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 80 = (10 << 3) | 0; a later occurrence simply overwrites the earlier
                    // one.
                    case 80: {

                        pop_ = input.readBool();
                        break;
                    }
                    // Tag 88 = (11 << 3) | 0.
                    case 88: {

                        admin_ = input.readBool();
                        break;
                    }
                    default: {
                        // Any other tag is skipped; skipField returns false on an end-group tag,
                        // which also ends this message.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so Builder.mergeFrom can still merge what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so callers only ever see
            // InvalidProtocolBufferException, also carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike.
            makeExtensionsImmutable();
        }
    }

    /**
     * Static access to the message descriptor kept in NtCommandOuterClass, shared with the
     * Builder's copy of this method.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGameResponse_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective accessor table to this class and its Builder on first use;
        // reflective calls such as Builder.setField depend on it.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGameResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RmGameResponse.class, Builder.class);
    }

    /**
     * Each *_FIELD_NUMBER constant matches the tag numbers read by the parsing constructor and is
     * also mixed into hashCode.
     */
    public static final int GAMEID_FIELD_NUMBER = 1;
    private int gameId_;

    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>int32 gameId = 1;</code>
     *
     * @return The gameId.
     */
    @Override
    public int getGameId() {
        return gameId_;
    }

    public static final int ROOMID_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString. The parser stores a String, and getRoomIdBytes may swap in
     * its UTF-8 bytes. It is volatile, so a form cached by one thread's getter is visible to
     * others.
     */
    private volatile Object roomId_;

    /**
     * <pre>
     * 房间id
     * </pre>
     *
     * <code>string roomId = 2;</code>
     *
     * @return The roomId.
     */
    @Override
    public String getRoomId() {
        // A cached ByteString is decoded once and the String stored back, so later calls skip the
        // decode. The ByteString branch is reached only after getRoomIdBytes ran or buildPartial
        // copied bytes from a builder.
        Object ref = roomId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            roomId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 房间id
     * </pre>
     *
     * <code>string roomId = 2;</code>
     *
     * @return The bytes for roomId.
     */
    @Override
    public com.google.protobuf.ByteString
    getRoomIdBytes() {
        // Reverse conversion: the String is encoded once and the ByteString cached. writeTo and
        // getSerializedSize call this, so serializing leaves the field in byte form.
        Object ref = roomId_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            roomId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int SEQID_FIELD_NUMBER = 3;
    private long seqId_;

    /**
     * <code>int64 seqId = 3;</code>
     *
     * @return The seqId.
     */
    @Override
    public long getSeqId() {
        return seqId_;
    }

    public static final int STATE_FIELD_NUMBER = 4;
    /**
     * Any int32 is kept as read; nothing here restricts its range.
     */
    private int state_;

    /**
     * <code>int32 state = 4;</code>
     *
     * @return The state.
     */
    @Override
    public int getState() {
        return state_;
    }

    public static final int MAINTAINMSG_FIELD_NUMBER = 5;
    /**
     * Same String-or-ByteString holder as roomId_, converted lazily by the two getters below.
     */
    private volatile Object maintainMsg_;

    /**
     * <pre>
     * 维护提示信息
     * </pre>
     *
     * <code>string maintainMsg = 5;</code>
     *
     * @return The maintainMsg.
     */
    @Override
    public String getMaintainMsg() {
        // Decodes and caches like getRoomId.
        Object ref = maintainMsg_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            maintainMsg_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 维护提示信息
     * </pre>
     *
     * <code>string maintainMsg = 5;</code>
     *
     * @return The bytes for maintainMsg.
     */
    @Override
    public com.google.protobuf.ByteString
    getMaintainMsgBytes() {
        // Encodes and caches like getRoomIdBytes; called during serialization.
        Object ref = maintainMsg_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            maintainMsg_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int WHEELCONFIG_FIELD_NUMBER = 6;
    /**
     * Null means field 6 is absent; that is how hasWheelConfig tells an unset field from one set
     * to an empty message.
     */
    private GameWheelConfig wheelConfig_;

    /**
     * <code>.com.prilelor.livevoice.net.message.GameWheelConfig wheelConfig = 6;</code>
     *
     * @return Whether the wheelConfig field is set.
     */
    @Override
    public boolean hasWheelConfig() {
        return wheelConfig_ != null;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.GameWheelConfig wheelConfig = 6;</code>
     *
     * @return The wheelConfig.
     */
    @Override
    public GameWheelConfig getWheelConfig() {
        // Never returns null: an absent field reads as the shared default instance, so only
        // hasWheelConfig can tell absence apart.
        return wheelConfig_ == null ? GameWheelConfig.getDefaultInstance() : wheelConfig_;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.GameWheelConfig wheelConfig = 6;</code>
     */
    @Override
    public GameWheelConfigOrBuilder getWheelConfigOrBuilder() {
        // An immutable message serves as its own read-only view.
        return getWheelConfig();
    }

    public static final int PLAYERLIST_FIELD_NUMBER = 7;
    private GmInRoomPlayerListResponse playerList_;

    /**
     * <pre>
     * 在座用户列表信息
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 7;</code>
     *
     * @return Whether the playerList field is set.
     */
    @Override
    public boolean hasPlayerList() {
        return playerList_ != null;
    }

    /**
     * <pre>
     * 在座用户列表信息
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 7;</code>
     *
     * @return The playerList.
     */
    @Override
    public GmInRoomPlayerListResponse getPlayerList() {
        // Absent reads as the default instance, same as getWheelConfig.
        return playerList_ == null ? GmInRoomPlayerListResponse.getDefaultInstance() : playerList_;
    }

    /**
     * <pre>
     * 在座用户列表信息
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 7;</code>
     */
    @Override
    public GmInRoomPlayerListResponseOrBuilder getPlayerListOrBuilder() {
        return getPlayerList();
    }

    public static final int GAMEWHEELINFO_FIELD_NUMBER = 8;
    /**
     * Null when field 8 is absent.
     */
    private GameWheelInfo gameWheelInfo_;

    /**
     * <code>.com.prilelor.livevoice.net.message.GameWheelInfo gameWheelInfo = 8;</code>
     *
     * @return Whether the gameWheelInfo field is set.
     */
    @Override
    public boolean hasGameWheelInfo() {
        return gameWheelInfo_ != null;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.GameWheelInfo gameWheelInfo = 8;</code>
     *
     * @return The gameWheelInfo.
     */
    @Override
    public GameWheelInfo getGameWheelInfo() {
        // Absent reads as the default instance.
        return gameWheelInfo_ == null ? GameWheelInfo.getDefaultInstance() : gameWheelInfo_;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.GameWheelInfo gameWheelInfo = 8;</code>
     */
    @Override
    public GameWheelInfoOrBuilder getGameWheelInfoOrBuilder() {
        return getGameWheelInfo();
    }

    public static final int RESULT_FIELD_NUMBER = 9;
    /**
     * Null when field 9 is absent.
     */
    private RoomGameResult result_;

    /**
     * <code>.com.prilelor.livevoice.net.message.RoomGameResult result = 9;</code>
     *
     * @return Whether the result field is set.
     */
    @Override
    public boolean hasResult() {
        return result_ != null;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.RoomGameResult result = 9;</code>
     *
     * @return The result.
     */
    @Override
    public RoomGameResult getResult() {
        // Absent reads as the default instance.
        return result_ == null ? RoomGameResult.getDefaultInstance() : result_;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.RoomGameResult result = 9;</code>
     */
    @Override
    public RoomGameResultOrBuilder getResultOrBuilder() {
        return getResult();
    }

    public static final int POP_FIELD_NUMBER = 10;
    /**
     * A false value is indistinguishable from an absent one, since writeTo skips false.
     */
    private boolean pop_;

    /**
     * <code>bool pop = 10;</code>
     *
     * @return The pop.
     */
    @Override
    public boolean getPop() {
        return pop_;
    }

    public static final int ADMIN_FIELD_NUMBER = 11;
    private boolean admin_;

    /**
     * <pre>
     * 是否管理员
     * </pre>
     *
     * <code>bool admin = 11;</code>
     *
     * @return The admin.
     */
    @Override
    public boolean getAdmin() {
        return admin_;
    }

    /**
     * Cache for isInitialized: -1 not yet computed, 1 true, 0 false. This message has no required
     * fields, so only -1 and 1 ever occur.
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

        // Nothing to check, so the first call records true for later ones.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Only non-default values are written, as proto3 does for scalars: 0, false and empty
        // strings produce no bytes. Fields go out in number order 1 through 11, and
        // getSerializedSize must test the same conditions.
        if (gameId_ != 0) {
            output.writeInt32(1, gameId_);
        }
        // Checking emptiness on the bytes form converts roomId_ to a cached ByteString before it
        // is written.
        if (!getRoomIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, roomId_);
        }
        if (seqId_ != 0L) {
            output.writeInt64(3, seqId_);
        }
        if (state_ != 0) {
            output.writeInt32(4, state_);
        }
        if (!getMaintainMsgBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, maintainMsg_);
        }
        // Message fields are written whenever present, even with every subfield at its default, so
        // presence survives a round trip.
        if (wheelConfig_ != null) {
            output.writeMessage(6, getWheelConfig());
        }
        if (playerList_ != null) {
            output.writeMessage(7, getPlayerList());
        }
        if (gameWheelInfo_ != null) {
            output.writeMessage(8, getGameWheelInfo());
        }
        if (result_ != null) {
            output.writeMessage(9, getResult());
        }
        if (pop_) {
            output.writeBool(10, pop_);
        }
        if (admin_) {
            output.writeBool(11, admin_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once computed it is reused, which holds only because
        // the fields never change after construction.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // Each term mirrors one guarded write in writeTo. Example: gameId 5 alone gives
        // computeInt32Size(1, 5) = 1 tag byte + 1 varint byte = 2. A negative int32 such as -1 is
        // sign-extended to ten varint bytes, giving 11.
        size = 0;
        if (gameId_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, gameId_);
        }
        // Converts and caches roomId_ as bytes, like writeTo does.
        if (!getRoomIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, roomId_);
        }
        if (seqId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, seqId_);
        }
        if (state_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, state_);
        }
        if (!getMaintainMsgBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, maintainMsg_);
        }
        // Nested sizes include the length prefix; the nested message's own getSerializedSize
        // supplies its body length.
        if (wheelConfig_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, getWheelConfig());
        }
        if (playerList_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(7, getPlayerList());
        }
        if (gameWheelInfo_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(8, getGameWheelInfo());
        }
        if (result_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(9, getResult());
        }
        // Each true boolean costs 2 bytes: one for tag 80 or 88 and one for the value.
        if (pop_) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(10, pop_);
        }
        if (admin_) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(11, admin_);
        }
        // Stored in the inherited cache that the check at the top reads.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field in number order. Strings are compared through their getters, so a
     * String on one side and a ByteString on the other still match when the text is the same. An
     * object of another type falls through to the inherited equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RmGameResponse)) {
            return super.equals(obj);
        }
        RmGameResponse other = (RmGameResponse) obj;

        if (getGameId()
                != other.getGameId()) {
            return false;
        }
        if (!getRoomId()
                .equals(other.getRoomId())) {
            return false;
        }
        if (getSeqId()
                != other.getSeqId()) {
            return false;
        }
        if (getState()
                != other.getState()) {
            return false;
        }
        if (!getMaintainMsg()
                .equals(other.getMaintainMsg())) {
            return false;
        }
        // Presence must agree before content is compared, so an unset field never equals one set
        // to its default instance.
        if (hasWheelConfig() != other.hasWheelConfig()) {
            return false;
        }
        if (hasWheelConfig()) {
            if (!getWheelConfig()
                    .equals(other.getWheelConfig())) {
                return false;
            }
        }
        if (hasPlayerList() != other.hasPlayerList()) {
            return false;
        }
        if (hasPlayerList()) {
            if (!getPlayerList()
                    .equals(other.getPlayerList())) {
                return false;
            }
        }
        if (hasGameWheelInfo() != other.hasGameWheelInfo()) {
            return false;
        }
        if (hasGameWheelInfo()) {
            if (!getGameWheelInfo()
                    .equals(other.getGameWheelInfo())) {
                return false;
            }
        }
        if (hasResult() != other.hasResult()) {
            return false;
        }
        if (hasResult()) {
            if (!getResult()
                    .equals(other.getResult())) {
                return false;
            }
        }
        if (getPop()
                != other.getPop()) {
            return false;
        }
        if (getAdmin()
                != other.getAdmin()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 doubles as the not-yet-computed marker, so a message whose hash comes out as 0 is
        // rehashed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field contributes its number times 37 and its value times 53; message fields add
        // both only when present, matching the presence rule in equals.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + GAMEID_FIELD_NUMBER;
        hash = (53 * hash) + getGameId();
        hash = (37 * hash) + ROOMID_FIELD_NUMBER;
        hash = (53 * hash) + getRoomId().hashCode();
        hash = (37 * hash) + SEQID_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int.
        hash = (53 * hash) + Internal.hashLong(
                getSeqId());
        hash = (37 * hash) + STATE_FIELD_NUMBER;
        hash = (53 * hash) + getState();
        hash = (37 * hash) + MAINTAINMSG_FIELD_NUMBER;
        hash = (53 * hash) + getMaintainMsg().hashCode();
        if (hasWheelConfig()) {
            hash = (37 * hash) + WHEELCONFIG_FIELD_NUMBER;
            hash = (53 * hash) + getWheelConfig().hashCode();
        }
        if (hasPlayerList()) {
            hash = (37 * hash) + PLAYERLIST_FIELD_NUMBER;
            hash = (53 * hash) + getPlayerList().hashCode();
        }
        if (hasGameWheelInfo()) {
            hash = (37 * hash) + GAMEWHEELINFO_FIELD_NUMBER;
            hash = (53 * hash) + getGameWheelInfo().hashCode();
        }
        if (hasResult()) {
            hash = (37 * hash) + RESULT_FIELD_NUMBER;
            hash = (53 * hash) + getResult().hashCode();
        }
        hash = (37 * hash) + POP_FIELD_NUMBER;
        // hashBoolean maps true and false to two fixed ints.
        hash = (53 * hash) + Internal.hashBoolean(
                getPop());
        hash = (37 * hash) + ADMIN_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getAdmin());
        // Last term is the inherited unknownFields set.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static RmGameResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // PARSER.parseFrom also checks initialization, which always passes for this type since
        // isInitialized is always true.
        return PARSER.parseFrom(data);
    }

    public static RmGameResponse parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Same, with an extension registry passed through to nested parses.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RmGameResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Byte-array input, parsed with the same rules.
        return PARSER.parseFrom(data);
    }

    public static RmGameResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RmGameResponse parseFrom(InputStream input)
            throws IOException {
        // Stream variants go through parseWithIOException, so a failing read surfaces as a plain
        // IOException.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmGameResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Same, with an extension registry.
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmGameResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can share one stream; returns null when the stream is already at its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RmGameResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Delimited read with an extension registry.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmGameResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        // For callers that already hold a CodedInputStream, for example while reading an outer
        // message.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmGameResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Lets reflective code get a fresh builder of the right type.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes the fast path and returns an empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RmGameResponse prototype) {
        // Copies prototype through mergeFrom(RmGameResponse), so only its non-default scalars and
        // present message fields reach the builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge; any other message is
        // merged into a new Builder under the mergeFrom rules on defaults.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent, used when this message is edited inside an outer builder so
        // edits can notify that parent.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.RmGameResponse}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<
                    Builder> implements
            // @@protoc_insertion_point(builder_implements:com.prilelor.livevoice.net.message.RmGameResponse)
            RmGameResponseOrBuilder {
        /**
         * The Builder mirrors every field of the message in mutable form and turns it into a
         * message through buildPartial or build.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGameResponse_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGameResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RmGameResponse.class, Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.RmGameResponse.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // Edits made later call onChanged, which the base builder passes on to this parent.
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
            // Calls super.clear first, then returns each field to its default; field builders are
            // dropped entirely, so every has* method reports absent again.
            super.clear();
            gameId_ = 0;

            roomId_ = "";

            seqId_ = 0L;

            state_ = 0;

            maintainMsg_ = "";

            // Both branches null the plain value; the else branch also discards the field builder
            // so getters fall back to the plain field.
            if (wheelConfigBuilder_ == null) {
                wheelConfig_ = null;
            } else {
                wheelConfig_ = null;
                wheelConfigBuilder_ = null;
            }
            if (playerListBuilder_ == null) {
                playerList_ = null;
            } else {
                playerList_ = null;
                playerListBuilder_ = null;
            }
            if (gameWheelInfoBuilder_ == null) {
                gameWheelInfo_ = null;
            } else {
                gameWheelInfo_ = null;
                gameWheelInfoBuilder_ = null;
            }
            if (resultBuilder_ == null) {
                result_ = null;
            } else {
                result_ = null;
                resultBuilder_ = null;
            }
            pop_ = false;
            admin_ = false;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGameResponse_descriptor;
        }

        @Override
        public RmGameResponse getDefaultInstanceForType() {
            return RmGameResponse.getDefaultInstance();
        }

        @Override
        public RmGameResponse build() {
            // With isInitialized always true for this message, the check never fires and build
            // returns the same result as buildPartial.
            RmGameResponse result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RmGameResponse buildPartial() {
            // Copies every field into a new message. Strings go across in whichever form, String
            // or ByteString, the builder holds at this moment.
            RmGameResponse result = new RmGameResponse(this);
            result.gameId_ = gameId_;
            result.roomId_ = roomId_;
            result.seqId_ = seqId_;
            result.state_ = state_;
            result.maintainMsg_ = maintainMsg_;
            // When a field builder exists it owns the value and wheelConfig_ is null, so the
            // submessage must be built from it.
            if (wheelConfigBuilder_ == null) {
                result.wheelConfig_ = wheelConfig_;
            } else {
                result.wheelConfig_ = wheelConfigBuilder_.build();
            }
            if (playerListBuilder_ == null) {
                result.playerList_ = playerList_;
            } else {
                result.playerList_ = playerListBuilder_.build();
            }
            if (gameWheelInfoBuilder_ == null) {
                result.gameWheelInfo_ = gameWheelInfo_;
            } else {
                result.gameWheelInfo_ = gameWheelInfoBuilder_.build();
            }
            if (resultBuilder_ == null) {
                result.result_ = result_;
            } else {
                result.result_ = resultBuilder_.build();
            }
            result.pop_ = pop_;
            result.admin_ = admin_;
            // Lets the base builder record that a message has been built from it.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Copy of this builder, made by the base class.
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // Reflective edits are passed unchanged to the base builder, which finds the fields
            // through the accessor table above.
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
            // Same-type input takes the typed merge below; any other Message goes through the
            // reflective merge in the superclass.
            if (other instanceof RmGameResponse) {
                return mergeFrom((RmGameResponse) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RmGameResponse other) {
            // Merging the single default instance is a no-op, so identity comparison suffices.
            if (other == RmGameResponse
                    .getDefaultInstance()) {
                return this;
            }
            // Scalars are copied only when non-default, so a merge can never reset a value.
            // Example: builder gameId 5 merged with other gameId 0 keeps 5, while other gameId 7
            // gives 7. False booleans and empty strings are ignored the same way.
            if (other.getGameId() != 0) {
                setGameId(other.getGameId());
            }
            if (!other.getRoomId().isEmpty()) {
                // Copies the raw String-or-ByteString object directly, bypassing setRoomId and its
                // null check.
                roomId_ = other.roomId_;
                onChanged();
            }
            if (other.getSeqId() != 0L) {
                setSeqId(other.getSeqId());
            }
            if (other.getState() != 0) {
                setState(other.getState());
            }
            if (!other.getMaintainMsg().isEmpty()) {
                maintainMsg_ = other.maintainMsg_;
                onChanged();
            }
            // Present message fields are merged into the existing value, not swapped in.
            if (other.hasWheelConfig()) {
                mergeWheelConfig(other.getWheelConfig());
            }
            if (other.hasPlayerList()) {
                mergePlayerList(other.getPlayerList());
            }
            if (other.hasGameWheelInfo()) {
                mergeGameWheelInfo(other.getGameWheelInfo());
            }
            if (other.hasResult()) {
                mergeResult(other.getResult());
            }
            if (other.getPop()) {
                setPop(other.getPop());
            }
            if (other.getAdmin()) {
                setAdmin(other.getAdmin());
            }
            // Notifies any parent once more at the end, whether or not a field changed.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses into a separate message first and then merges it, so stream input follows the
            // same rules: non-default scalars win and messages combine.
            RmGameResponse parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partial message carried by the exception is still merged
                // in the finally block, so fields read before the failure are kept; then
                // unwrapIOException rethrows the underlying IOException when there is one.
                parsedMessage = (RmGameResponse) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder copy of field 1, read back by buildPartial.
         */
        private int gameId_;

        /**
         * <pre>
         * 游戏id
         * </pre>
         *
         * <code>int32 gameId = 1;</code>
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
         * <code>int32 gameId = 1;</code>
         *
         * @param value The gameId to set.
         * @return This builder for chaining.
         */
        public Builder setGameId(int value) {

            // Any value is accepted; setting 0 has the same effect as clearGameId.
            gameId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 游戏id
         * </pre>
         *
         * <code>int32 gameId = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGameId() {

            gameId_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same dual String-or-ByteString holder as in the message; setRoomIdBytes and the typed
         * merge can put bytes in.
         */
        private Object roomId_ = "";

        /**
         * <pre>
         * 房间id
         * </pre>
         *
         * <code>string roomId = 2;</code>
         *
         * @return The roomId.
         */
        public String getRoomId() {
            // Decodes a held ByteString once and keeps the String.
            Object ref = roomId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                roomId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 房间id
         * </pre>
         *
         * <code>string roomId = 2;</code>
         *
         * @return The bytes for roomId.
         */
        public com.google.protobuf.ByteString
        getRoomIdBytes() {
            // Encodes a held String once and keeps the bytes.
            Object ref = roomId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                roomId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 房间id
         * </pre>
         *
         * <code>string roomId = 2;</code>
         *
         * @param value The roomId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomId(
                String value) {
            // Null is rejected; use clearRoomId to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            roomId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 房间id
         * </pre>
         *
         * <code>string roomId = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRoomId() {

            // Resets to the default instance's value.
            roomId_ = getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 房间id
         * </pre>
         *
         * <code>string roomId = 2;</code>
         *
         * @param value The bytes for roomId to set.
         * @return This builder for chaining.
         */
        public Builder setRoomIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, then stores them without converting.
            checkByteStringIsUtf8(value);

            roomId_ = value;
            onChanged();
            return this;
        }

        private long seqId_;

        /**
         * <code>int64 seqId = 3;</code>
         *
         * @return The seqId.
         */
        @Override
        public long getSeqId() {
            return seqId_;
        }

        /**
         * <code>int64 seqId = 3;</code>
         *
         * @param value The seqId to set.
         * @return This builder for chaining.
         */
        public Builder setSeqId(long value) {

            // Any value is accepted; 0 is the same as clearing.
            seqId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 seqId = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSeqId() {

            seqId_ = 0L;
            onChanged();
            return this;
        }

        private int state_;

        /**
         * <code>int32 state = 4;</code>
         *
         * @return The state.
         */
        @Override
        public int getState() {
            return state_;
        }

        /**
         * <code>int32 state = 4;</code>
         *
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(int value) {

            // Any value is accepted; 0 is the same as clearing.
            state_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 state = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearState() {

            state_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same dual holder as roomId_.
         */
        private Object maintainMsg_ = "";

        /**
         * <pre>
         * 维护提示信息
         * </pre>
         *
         * <code>string maintainMsg = 5;</code>
         *
         * @return The maintainMsg.
         */
        public String getMaintainMsg() {
            // Decodes a held ByteString once, as getRoomId does.
            Object ref = maintainMsg_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                maintainMsg_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 维护提示信息
         * </pre>
         *
         * <code>string maintainMsg = 5;</code>
         *
         * @return The bytes for maintainMsg.
         */
        public com.google.protobuf.ByteString
        getMaintainMsgBytes() {
            // Encodes a held String once, as getRoomIdBytes does.
            Object ref = maintainMsg_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                maintainMsg_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 维护提示信息
         * </pre>
         *
         * <code>string maintainMsg = 5;</code>
         *
         * @param value The maintainMsg to set.
         * @return This builder for chaining.
         */
        public Builder setMaintainMsg(
                String value) {
            // Null is rejected; clearMaintainMsg resets instead.
            if (value == null) {
                throw new NullPointerException();
            }

            maintainMsg_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 维护提示信息
         * </pre>
         *
         * <code>string maintainMsg = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMaintainMsg() {

            // Resets to the default instance's value.
            maintainMsg_ = getDefaultInstance().getMaintainMsg();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 维护提示信息
         * </pre>
         *
         * <code>string maintainMsg = 5;</code>
         *
         * @param value The bytes for maintainMsg to set.
         * @return This builder for chaining.
         */
        public Builder setMaintainMsgBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setRoomIdBytes.
            checkByteStringIsUtf8(value);

            maintainMsg_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 6 lives in exactly one of these two: the plain value while no field builder
         * exists, or inside wheelConfigBuilder_ afterwards, with wheelConfig_ kept null.
         */
        private GameWheelConfig wheelConfig_;
        private SingleFieldBuilderV3<
                GameWheelConfig, GameWheelConfig.Builder, GameWheelConfigOrBuilder> wheelConfigBuilder_;

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelConfig wheelConfig = 6;</code>
         *
         * @return Whether the wheelConfig field is set.
         */
        public boolean hasWheelConfig() {
            // Once the field builder exists the field counts as present, even if nothing was ever
            // set through it.
            return wheelConfigBuilder_ != null || wheelConfig_ != null;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelConfig wheelConfig = 6;</code>
         *
         * @return The wheelConfig.
         */
        public GameWheelConfig getWheelConfig() {
            // Reads from whichever holder is active; absent reads as the default instance.
            if (wheelConfigBuilder_ == null) {
                return wheelConfig_ == null ? GameWheelConfig.getDefaultInstance() : wheelConfig_;
            } else {
                return wheelConfigBuilder_.getMessage();
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelConfig wheelConfig = 6;</code>
         */
        public Builder setWheelConfig(GameWheelConfig value) {
            // Without a field builder null is rejected here; with one the value goes to
            // setMessage.
            if (wheelConfigBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                wheelConfig_ = value;
                onChanged();
            } else {
                wheelConfigBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelConfig wheelConfig = 6;</code>
         */
        public Builder setWheelConfig(
                GameWheelConfig.Builder builderForValue) {
            if (wheelConfigBuilder_ == null) {
                // builderForValue is built right away, so later edits to it do not show up here; a
                // null builder fails on build().
                wheelConfig_ = builderForValue.build();
                onChanged();
            } else {
                wheelConfigBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelConfig wheelConfig = 6;</code>
         */
        public Builder mergeWheelConfig(GameWheelConfig value) {
            // Combines instead of replacing: an existing value gets value's set fields merged on
            // top through a temporary builder, while an absent one simply takes value.
            if (wheelConfigBuilder_ == null) {
                if (wheelConfig_ != null) {
                    wheelConfig_ =
                            GameWheelConfig.newBuilder(wheelConfig_).mergeFrom(value).buildPartial();
                } else {
                    wheelConfig_ = value;
                }
                onChanged();
            } else {
                wheelConfigBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelConfig wheelConfig = 6;</code>
         */
        public Builder clearWheelConfig() {
            // In builder mode the field builder is discarded, so later calls fall back to the
            // plain field and hasWheelConfig turns false.
            if (wheelConfigBuilder_ == null) {
                wheelConfig_ = null;
                onChanged();
            } else {
                wheelConfig_ = null;
                wheelConfigBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelConfig wheelConfig = 6;</code>
         */
        public GameWheelConfig.Builder getWheelConfigBuilder() {

            // Switches field 6 to builder mode, which makes hasWheelConfig true from then on;
            // onChanged runs first so a parent sees the field as touched.
            onChanged();
            return getWheelConfigFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelConfig wheelConfig = 6;</code>
         */
        public GameWheelConfigOrBuilder getWheelConfigOrBuilder() {
            // Returns the live builder view when one exists, so what it shows can change as that
            // builder is edited.
            if (wheelConfigBuilder_ != null) {
                return wheelConfigBuilder_.getMessageOrBuilder();
            } else {
                return wheelConfig_ == null ?
                        GameWheelConfig.getDefaultInstance() : wheelConfig_;
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelConfig wheelConfig = 6;</code>
         */
        private SingleFieldBuilderV3<
                GameWheelConfig, GameWheelConfig.Builder, GameWheelConfigOrBuilder>
        getWheelConfigFieldBuilder() {
            // Lazily creates the field builder, seeded with the current value or the default
            // instance and linked to this builder as parent; nulling wheelConfig_ afterwards keeps
            // the single-owner rule above.
            if (wheelConfigBuilder_ == null) {
                wheelConfigBuilder_ = new SingleFieldBuilderV3<>(
                        getWheelConfig(),
                        getParentForChildren(),
                        isClean());
                wheelConfig_ = null;
            }
            return wheelConfigBuilder_;
        }

        /**
         * Field 7 uses the same plain-value-or-field-builder rule as field 6.
         */
        private GmInRoomPlayerListResponse playerList_;
        private SingleFieldBuilderV3<
                GmInRoomPlayerListResponse, GmInRoomPlayerListResponse.Builder, GmInRoomPlayerListResponseOrBuilder> playerListBuilder_;

        /**
         * <pre>
         * 在座用户列表信息
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 7;</code>
         *
         * @return Whether the playerList field is set.
         */
        public boolean hasPlayerList() {
            // True once a field builder exists, even if it was never written to.
            return playerListBuilder_ != null || playerList_ != null;
        }

        /**
         * <pre>
         * 在座用户列表信息
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 7;</code>
         *
         * @return The playerList.
         */
        public GmInRoomPlayerListResponse getPlayerList() {
            if (playerListBuilder_ == null) {
                return playerList_ == null ? GmInRoomPlayerListResponse.getDefaultInstance()
                        : playerList_;
            } else {
                return playerListBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 在座用户列表信息
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 7;</code>
         */
        public Builder setPlayerList(GmInRoomPlayerListResponse value) {
            // Null is rejected only while no field builder exists.
            if (playerListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                playerList_ = value;
                onChanged();
            } else {
                playerListBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * 在座用户列表信息
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 7;</code>
         */
        public Builder setPlayerList(
                GmInRoomPlayerListResponse.Builder builderForValue) {
            if (playerListBuilder_ == null) {
                // Builds builderForValue immediately; later edits to it are not seen.
                playerList_ = builderForValue.build();
                onChanged();
            } else {
                playerListBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 在座用户列表信息
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 7;</code>
         */
        public Builder mergePlayerList(GmInRoomPlayerListResponse value) {
            // Merges into an existing value, or takes value as is when none is set.
            if (playerListBuilder_ == null) {
                if (playerList_ != null) {
                    playerList_ =
                            GmInRoomPlayerListResponse.newBuilder(playerList_).mergeFrom(value)
                                    .buildPartial();
                } else {
                    playerList_ = value;
                }
                onChanged();
            } else {
                playerListBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 在座用户列表信息
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 7;</code>
         */
        public Builder clearPlayerList() {
            // Dropping the field builder makes hasPlayerList false again.
            if (playerListBuilder_ == null) {
                playerList_ = null;
                onChanged();
            } else {
                playerList_ = null;
                playerListBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * 在座用户列表信息
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 7;</code>
         */
        public GmInRoomPlayerListResponse.Builder getPlayerListBuilder() {

            // Forces builder mode, so hasPlayerList is true from here on.
            onChanged();
            return getPlayerListFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 在座用户列表信息
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 7;</code>
         */
        public GmInRoomPlayerListResponseOrBuilder getPlayerListOrBuilder() {
            // A live view while a field builder exists, otherwise the plain value or the default.
            if (playerListBuilder_ != null) {
                return playerListBuilder_.getMessageOrBuilder();
            } else {
                return playerList_ == null ?
                        GmInRoomPlayerListResponse.getDefaultInstance() : playerList_;
            }
        }

        /**
         * <pre>
         * 在座用户列表信息
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 7;</code>
         */
        private SingleFieldBuilderV3<
                GmInRoomPlayerListResponse, GmInRoomPlayerListResponse.Builder, GmInRoomPlayerListResponseOrBuilder>
        getPlayerListFieldBuilder() {
            // Seeds the new field builder from the current value and then nulls the plain field.
            if (playerListBuilder_ == null) {
                playerListBuilder_ = new SingleFieldBuilderV3<>(
                        getPlayerList(),
                        getParentForChildren(),
                        isClean());
                playerList_ = null;
            }
            return playerListBuilder_;
        }

        /**
         * Field 8 follows the same ownership rule as fields 6 and 7.
         */
        private GameWheelInfo gameWheelInfo_;
        private SingleFieldBuilderV3<
                GameWheelInfo, GameWheelInfo.Builder, GameWheelInfoOrBuilder> gameWheelInfoBuilder_;

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelInfo gameWheelInfo = 8;</code>
         *
         * @return Whether the gameWheelInfo field is set.
         */
        public boolean hasGameWheelInfo() {
            // True once a field builder exists, even if nothing was set through it.
            return gameWheelInfoBuilder_ != null || gameWheelInfo_ != null;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelInfo gameWheelInfo = 8;</code>
         *
         * @return The gameWheelInfo.
         */
        public GameWheelInfo getGameWheelInfo() {
            if (gameWheelInfoBuilder_ == null) {
                return gameWheelInfo_ == null ? GameWheelInfo.getDefaultInstance() : gameWheelInfo_;
            } else {
                return gameWheelInfoBuilder_.getMessage();
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelInfo gameWheelInfo = 8;</code>
         */
        public Builder setGameWheelInfo(GameWheelInfo value) {
            // Null is rejected only while no field builder exists.
            if (gameWheelInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                gameWheelInfo_ = value;
                onChanged();
            } else {
                gameWheelInfoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelInfo gameWheelInfo = 8;</code>
         */
        public Builder setGameWheelInfo(
                GameWheelInfo.Builder builderForValue) {
            if (gameWheelInfoBuilder_ == null) {
                // Snapshot of builderForValue at call time.
                gameWheelInfo_ = builderForValue.build();
                onChanged();
            } else {
                gameWheelInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelInfo gameWheelInfo = 8;</code>
         */
        public Builder mergeGameWheelInfo(GameWheelInfo value) {
            // Merges into an existing value or adopts value when there is none.
            if (gameWheelInfoBuilder_ == null) {
                if (gameWheelInfo_ != null) {
                    gameWheelInfo_ =
                            GameWheelInfo.newBuilder(gameWheelInfo_).mergeFrom(value).buildPartial();
                } else {
                    gameWheelInfo_ = value;
                }
                onChanged();
            } else {
                gameWheelInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelInfo gameWheelInfo = 8;</code>
         */
        public Builder clearGameWheelInfo() {
            // Dropping the field builder clears presence.
            if (gameWheelInfoBuilder_ == null) {
                gameWheelInfo_ = null;
                onChanged();
            } else {
                gameWheelInfo_ = null;
                gameWheelInfoBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelInfo gameWheelInfo = 8;</code>
         */
        public GameWheelInfo.Builder getGameWheelInfoBuilder() {

            // Forces builder mode, making hasGameWheelInfo true.
            onChanged();
            return getGameWheelInfoFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelInfo gameWheelInfo = 8;</code>
         */
        public GameWheelInfoOrBuilder getGameWheelInfoOrBuilder() {
            if (gameWheelInfoBuilder_ != null) {
                return gameWheelInfoBuilder_.getMessageOrBuilder();
            } else {
                return gameWheelInfo_ == null ?
                        GameWheelInfo.getDefaultInstance() : gameWheelInfo_;
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.GameWheelInfo gameWheelInfo = 8;</code>
         */
        private SingleFieldBuilderV3<
                GameWheelInfo, GameWheelInfo.Builder, GameWheelInfoOrBuilder>
        getGameWheelInfoFieldBuilder() {
            // Seeds the field builder from the current value and nulls the plain field.
            if (gameWheelInfoBuilder_ == null) {
                gameWheelInfoBuilder_ = new SingleFieldBuilderV3<>(
                        getGameWheelInfo(),
                        getParentForChildren(),
                        isClean());
                gameWheelInfo_ = null;
            }
            return gameWheelInfoBuilder_;
        }

        /**
         * Field 9 follows the same ownership rule as the other message fields.
         */
        private RoomGameResult result_;
        private SingleFieldBuilderV3<
                RoomGameResult, RoomGameResult.Builder, RoomGameResultOrBuilder> resultBuilder_;

        /**
         * <code>.com.prilelor.livevoice.net.message.RoomGameResult result = 9;</code>
         *
         * @return Whether the result field is set.
         */
        public boolean hasResult() {
            // True once a field builder exists.
            return resultBuilder_ != null || result_ != null;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.RoomGameResult result = 9;</code>
         *
         * @return The result.
         */
        public RoomGameResult getResult() {
            if (resultBuilder_ == null) {
                return result_ == null ? RoomGameResult.getDefaultInstance() : result_;
            } else {
                return resultBuilder_.getMessage();
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.RoomGameResult result = 9;</code>
         */
        public Builder setResult(RoomGameResult value) {
            // Null is rejected only while no field builder exists.
            if (resultBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                result_ = value;
                onChanged();
            } else {
                resultBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.RoomGameResult result = 9;</code>
         */
        public Builder setResult(
                RoomGameResult.Builder builderForValue) {
            if (resultBuilder_ == null) {
                // Snapshot of builderForValue at call time.
                result_ = builderForValue.build();
                onChanged();
            } else {
                resultBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.RoomGameResult result = 9;</code>
         */
        public Builder mergeResult(RoomGameResult value) {
            // Merges into an existing value or adopts value when there is none.
            if (resultBuilder_ == null) {
                if (result_ != null) {
                    result_ =
                            RoomGameResult.newBuilder(result_).mergeFrom(value).buildPartial();
                } else {
                    result_ = value;
                }
                onChanged();
            } else {
                resultBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.RoomGameResult result = 9;</code>
         */
        public Builder clearResult() {
            // Dropping the field builder clears presence.
            if (resultBuilder_ == null) {
                result_ = null;
                onChanged();
            } else {
                result_ = null;
                resultBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.RoomGameResult result = 9;</code>
         */
        public RoomGameResult.Builder getResultBuilder() {

            // Forces builder mode, making hasResult true.
            onChanged();
            return getResultFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.RoomGameResult result = 9;</code>
         */
        public RoomGameResultOrBuilder getResultOrBuilder() {
            if (resultBuilder_ != null) {
                return resultBuilder_.getMessageOrBuilder();
            } else {
                return result_ == null ?
                        RoomGameResult.getDefaultInstance() : result_;
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.RoomGameResult result = 9;</code>
         */
        private SingleFieldBuilderV3<
                RoomGameResult, RoomGameResult.Builder, RoomGameResultOrBuilder>
        getResultFieldBuilder() {
            // Seeds the field builder from the current value and nulls the plain field.
            if (resultBuilder_ == null) {
                resultBuilder_ = new SingleFieldBuilderV3<>(
                        getResult(),
                        getParentForChildren(),
                        isClean());
                result_ = null;
            }
            return resultBuilder_;
        }

        private boolean pop_;

        /**
         * <code>bool pop = 10;</code>
         *
         * @return The pop.
         */
        @Override
        public boolean getPop() {
            return pop_;
        }

        /**
         * <code>bool pop = 10;</code>
         *
         * @param value The pop to set.
         * @return This builder for chaining.
         */
        public Builder setPop(boolean value) {

            // Setting false has the same effect as clearPop, since false is never written.
            pop_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool pop = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPop() {

            pop_ = false;
            onChanged();
            return this;
        }

        private boolean admin_;

        /**
         * <pre>
         * 是否管理员
         * </pre>
         *
         * <code>bool admin = 11;</code>
         *
         * @return The admin.
         */
        @Override
        public boolean getAdmin() {
            return admin_;
        }

        /**
         * <pre>
         * 是否管理员
         * </pre>
         *
         * <code>bool admin = 11;</code>
         *
         * @param value The admin to set.
         * @return This builder for chaining.
         */
        public Builder setAdmin(boolean value) {

            // Setting false has the same effect as clearAdmin.
            admin_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 是否管理员
         * </pre>
         *
         * <code>bool admin = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAdmin() {

            admin_ = false;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the given set and returns this builder unchanged.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the given set as well, so merges pass no unknown fields into this builder.
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.prilelor.livevoice.net.message.RmGameResponse)
    }

    // @@protoc_insertion_point(class_scope:com.prilelor.livevoice.net.message.RmGameResponse)
    private static final RmGameResponse DEFAULT_INSTANCE;

    static {
        // Built with the no-argument constructor, so every field holds its default; newBuilder,
        // toBuilder and the clear methods for the strings rely on it.
        DEFAULT_INSTANCE = new RmGameResponse();
    }

    public static RmGameResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<RmGameResponse>
            PARSER = new com.google.protobuf.AbstractParser<RmGameResponse>() {
        @Override
        public RmGameResponse parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Delegates to the parsing constructor; on failure the partial message travels inside
            // the thrown exception instead of being returned.
            return new RmGameResponse(input, extensionRegistry);
        }
    };

    public static Parser<RmGameResponse> parser() {
        // The same shared parser the static parse methods use.
        return PARSER;
    }

    @Override
    public Parser<RmGameResponse> getParserForType() {
        // Instance-level access to that shared parser.
        return PARSER;
    }

    @Override
    public RmGameResponse getDefaultInstanceForType() {
        // Same shared instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
