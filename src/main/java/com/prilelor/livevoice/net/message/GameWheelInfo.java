/*
 * Holds one protobuf message with three int32 counters, five optional sub-messages (cost, award
 * and win items, a gift box and a page config) and a repeated list of player entries. Bytes come
 * in through the static parseFrom methods, which hand off to PARSER and so to the private stream
 * constructor that reads the input tag by tag. writeTo and getSerializedSize turn the fields back
 * into bytes in field-number order. The nested Builder keeps mutable copies of every field, and
 * buildPartial copies them into a new instance. DEFAULT_INSTANCE stands in for every unset
 * sub-message and is the starting point of every new Builder.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Offers only read accessors, so an instance does not change once construction or buildPartial has
 * returned it. All edits go through Builder, and the instance can be rebuilt with toBuilder.
 */
public final class GameWheelInfo extends
    GeneratedMessageV3 implements GameWheelInfoOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * The base class takes only the builder here. Builder.buildPartial then assigns every field of
     * the new object directly.
     */
    private GameWheelInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets every scalar to zero and the list to the shared empty list, and leaves every
     * sub-message reference null so each has method reports false. DEFAULT_INSTANCE uses this
     * constructor, and the parsing constructor calls it as its first step.
     */
    private GameWheelInfo() {
        livePlayerNum_ = 0;
        totalPlayerNum_ = 0;
        coolDownTime_ = 0;
        players_ = Collections.emptyList();
    }

    /**
     * Always returns the empty set. The parsing constructor skips unrecognised tags without
     * storing them, so a parse followed by writeTo drops those tags from the output.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until readTag returns 0 or skipField reports an end-group tag. A scalar that
     * appears several times keeps its last value, a sub-message that appears several times is
     * merged into its earlier copy, and every player record is appended. Exceptions carry the
     * partly read message out with them.
     */
    private GameWheelInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Local flag for the players list: once set, players_ holds a fresh ArrayList owned by
        // this parse. Without it, the first add would go to the immutable Collections.emptyList
        // and throw.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type. For example, field 4 with
                // length-delimited type 2 gives 4*8+2 = 34, and field 1 as a varint gives 8.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input, or the current length limit, is exhausted, so the
                    // message is complete.
                    case 0:
                        done = true;
                        break;
                    // Any tag this message does not know is skipped and lost. skipField returns
                    // false for an end-group tag, which also ends the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint. A later occurrence simply overwrites the
                    // earlier value.
                    case 8: {
                        livePlayerNum_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        totalPlayerNum_ = input.readInt32();
                        break;
                    }
                    case 24: {
                        coolDownTime_ = input.readInt32();
                        break;
                    }
                    // Tag 34 is field 4, length-delimited. If a cost item was already read, the
                    // new one is merged into it rather than replacing it, so fields set only in
                    // the earlier copy survive.
                    case 34: {
                        RoomGameItem.Builder subBuilder = null;
                        if (costItem_ != null) {
                            subBuilder = costItem_.toBuilder();
                        }
                        costItem_ = input.readMessage(RoomGameItem.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            // Fields set in the newly read item override the matching ones from
                            // the earlier item. buildPartial then produces the combined immutable
                            // item.
                            subBuilder.mergeFrom(costItem_);
                            costItem_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 42 is field 5. It uses the same merge-on-repeat handling as the cost
                    // item.
                    case 42: {
                        RoomGameItem.Builder subBuilder = null;
                        if (awardItem_ != null) {
                            subBuilder = awardItem_.toBuilder();
                        }
                        awardItem_ = input.readMessage(RoomGameItem.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(awardItem_);
                            awardItem_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 50 is field 6, the gift box, merged on repeat like the items above.
                    case 50: {
                        WheelGiftBox.Builder subBuilder = null;
                        if (wheelGiftBox_ != null) {
                            subBuilder = wheelGiftBox_.toBuilder();
                        }
                        wheelGiftBox_ = input.readMessage(WheelGiftBox.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(wheelGiftBox_);
                            wheelGiftBox_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 58 is field 7. Each occurrence adds exactly one player, in wire order,
                    // and the first occurrence swaps the shared empty list for a new ArrayList.
                    case 58: {
                        if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                            players_ = new ArrayList<RoomGamePlayerInfo>();
                            mutable_bitField0_ |= 0x00000040;
                        }
                        players_.add(
                                input.readMessage(RoomGamePlayerInfo.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 66 is field 8, the page config, merged on repeat.
                    case 66: {
                        GameWheelPageConfig.Builder subBuilder = null;
                        if (gameWheelPageConfig_ != null) {
                            subBuilder = gameWheelPageConfig_.toBuilder();
                        }
                        gameWheelPageConfig_ = input.readMessage(GameWheelPageConfig.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(gameWheelPageConfig_);
                            gameWheelPageConfig_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 74 is field 9, the win item, merged on repeat.
                    case 74: {
                        RoomGameItem.Builder subBuilder = null;
                        if (winItem_ != null) {
                            subBuilder = winItem_.toBuilder();
                        }
                        winItem_ = input.readMessage(RoomGameItem.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(winItem_);
                            winItem_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception.
            // Builder.mergeFrom(CodedInputStream, ...) reads it back to keep whatever arrived
            // before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so that callers also see the partial message through
            // the same exception type.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. The list is wrapped as unmodifiable, so even
            // the partial message carried by an exception cannot be altered through
            // getPlayersList.
            if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                players_ = Collections.unmodifiableList(players_);
            }
            // Freezes extension storage inherited from the base class. This message declares no
            // extensions of its own.
            this.makeExtensionsImmutable();
        }
    }
    /**
     * Returns the shared descriptor held in NtCommandOuterClass. Reflection-based library code
     * uses it to learn field names, numbers and types.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GameWheelInfo_descriptor;
    }

    /**
     * Binds the descriptor's fields to this class's and Builder's accessors on first use. Later
     * calls get the already initialised table back.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GameWheelInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        GameWheelInfo.class, Builder.class);
    }

    private int bitField0_;
    /**
     * Each *_FIELD_NUMBER constant matches the tag cases in the parser and the numbers passed to
     * writeTo. hashCode also mixes them in.
     */
    public static final int LIVEPLAYERNUM_FIELD_NUMBER = 1;
    private int livePlayerNum_;
    @Override
    public int getLivePlayerNum() {
        return livePlayerNum_;
    }

    public static final int TOTALPLAYERNUM_FIELD_NUMBER = 2;
    private int totalPlayerNum_;
    @Override
    public int getTotalPlayerNum() {
        return totalPlayerNum_;
    }

    public static final int COOLDOWNTIME_FIELD_NUMBER = 3;
    private int coolDownTime_;
    @Override
    public int getCoolDownTime() {
        return coolDownTime_;
    }

    public static final int COSTITEM_FIELD_NUMBER = 4;
    /**
     * Null means the field is absent. The getter substitutes the default instance, so callers
     * never receive null, and hasCostItem is the only way to tell "absent" from "present but
     * empty".
     */
    private RoomGameItem costItem_;
    @Override
    public boolean hasCostItem() {
        return costItem_ != null;
    }
    @Override
    public RoomGameItem getCostItem() {
        return costItem_ == null ? RoomGameItem.getDefaultInstance() : costItem_;
    }
    @Override
    public RoomGameItemOrBuilder getCostItemOrBuilder() {
        return getCostItem();
    }

    public static final int AWARDITEM_FIELD_NUMBER = 5;
    private RoomGameItem awardItem_;
    @Override
    public boolean hasAwardItem() {
        return awardItem_ != null;
    }
    @Override
    public RoomGameItem getAwardItem() {
        return awardItem_ == null ? RoomGameItem.getDefaultInstance() : awardItem_;
    }
    @Override
    public RoomGameItemOrBuilder getAwardItemOrBuilder() {
        return getAwardItem();
    }

    public static final int WHEELGIFTBOX_FIELD_NUMBER = 6;
    private WheelGiftBox wheelGiftBox_;
    @Override
    public boolean hasWheelGiftBox() {
        return wheelGiftBox_ != null;
    }
    @Override
    public WheelGiftBox getWheelGiftBox() {
        return wheelGiftBox_ == null ? WheelGiftBox.getDefaultInstance() : wheelGiftBox_;
    }
    @Override
    public WheelGiftBoxOrBuilder getWheelGiftBoxOrBuilder() {
        return getWheelGiftBox();
    }

    public static final int PLAYERS_FIELD_NUMBER = 7;
    /**
     * Never null. After the default constructor it is Collections.emptyList, and after parsing or
     * buildPartial it is unmodifiable or shared, so the getters below return it without copying.
     */
    private List<RoomGamePlayerInfo> players_;
    @Override
    public List<RoomGamePlayerInfo> getPlayersList() {
        return players_;
    }
    @Override
    public List<? extends RoomGamePlayerInfoOrBuilder>
    getPlayersOrBuilderList() {
        return players_;
    }
    @Override
    public int getPlayersCount() {
        return players_.size();
    }
    @Override
    public RoomGamePlayerInfo getPlayers(int index) {
        // Follows List.get, so an index outside 0..getPlayersCount()-1 throws
        // IndexOutOfBoundsException.
        return players_.get(index);
    }
    @Override
    public RoomGamePlayerInfoOrBuilder getPlayersOrBuilder(
            int index) {
        return players_.get(index);
    }

    public static final int GAMEWHEELPAGECONFIG_FIELD_NUMBER = 8;
    private GameWheelPageConfig gameWheelPageConfig_;
    @Override
    public boolean hasGameWheelPageConfig() {
        return gameWheelPageConfig_ != null;
    }
    @Override
    public GameWheelPageConfig getGameWheelPageConfig() {
        return gameWheelPageConfig_ == null ? GameWheelPageConfig.getDefaultInstance() : gameWheelPageConfig_;
    }
    @Override
    public GameWheelPageConfigOrBuilder getGameWheelPageConfigOrBuilder() {
        return getGameWheelPageConfig();
    }

    public static final int WINITEM_FIELD_NUMBER = 9;
    private RoomGameItem winItem_;
    @Override
    public boolean hasWinItem() {
        return winItem_ != null;
    }
    @Override
    public RoomGameItem getWinItem() {
        return winItem_ == null ? RoomGameItem.getDefaultInstance() : winItem_;
    }
    @Override
    public RoomGameItemOrBuilder getWinItemOrBuilder() {
        return getWinItem();
    }

    /**
     * Caches isInitialized: -1 means not yet computed and 1 means true. Nothing in this class
     * stores 0.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // The message declares no required fields, so the check has nothing to verify. It records
        // 1 and returns true on every call.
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
     * Scalars equal to 0 and null sub-messages are not written, so a default instance serialises
     * to zero bytes. For example, livePlayerNum_ = 3 alone produces the bytes 0x08 0x03.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (livePlayerNum_ != 0) {
            output.writeInt32(1, livePlayerNum_);
        }
        if (totalPlayerNum_ != 0) {
            output.writeInt32(2, totalPlayerNum_);
        }
        if (coolDownTime_ != 0) {
            output.writeInt32(3, coolDownTime_);
        }
        if (costItem_ != null) {
            // writeMessage writes the tag, the item's serialised size as a length prefix, and then
            // the item. The size must therefore agree with what the item actually writes.
            output.writeMessage(4, getCostItem());
        }
        if (awardItem_ != null) {
            output.writeMessage(5, getAwardItem());
        }
        if (wheelGiftBox_ != null) {
            output.writeMessage(6, getWheelGiftBox());
        }
        // Each player becomes its own field-7 record in list order. Parsing appends them back in
        // the same order, so the list round-trips exactly.
        for (int i = 0; i < players_.size(); i++) {
            output.writeMessage(7, players_.get(i));
        }
        if (gameWheelPageConfig_ != null) {
            output.writeMessage(8, getGameWheelPageConfig());
        }
        if (winItem_ != null) {
            output.writeMessage(9, getWinItem());
        }
    }

    /**
     * Must add up to exactly the bytes writeTo produces, because an enclosing message uses this
     * number as this message's length prefix. The result is cached in memoizedSize, where -1 means
     * not yet computed.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (livePlayerNum_ != 0) {
            // The tag takes 1 byte, and the value is a varint. For example, 3 costs 2 bytes in
            // total, while any negative int32 is sign-extended to a 10-byte varint and costs 11.
            size += CodedOutputStream
                    .computeInt32Size(1, livePlayerNum_);
        }
        if (totalPlayerNum_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, totalPlayerNum_);
        }
        if (coolDownTime_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, coolDownTime_);
        }
        if (costItem_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getCostItem());
        }
        if (awardItem_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getAwardItem());
        }
        if (wheelGiftBox_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getWheelGiftBox());
        }
        // Each player adds its own tag, length prefix and body, so an empty list adds nothing.
        for (int i = 0; i < players_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(7, players_.get(i));
        }
        if (gameWheelPageConfig_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(8, getGameWheelPageConfig());
        }
        if (winItem_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(9, getWinItem());
        }
        // The cached size stays valid because no field changes after construction.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares presence first and then content for each sub-message. An absent cost item and a
     * present but empty one are unequal even though getCostItem returns equal values for both.
     * Players are compared with List.equals, so order matters. Objects of any other type go to the
     * base class's equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GameWheelInfo)) {
            return super.equals(obj);
        }
        GameWheelInfo other = (GameWheelInfo) obj;

        boolean result = true;
        result = result && (getLivePlayerNum()
                == other.getLivePlayerNum());
        result = result && (getTotalPlayerNum()
                == other.getTotalPlayerNum());
        result = result && (getCoolDownTime()
                == other.getCoolDownTime());
        result = result && (hasCostItem() == other.hasCostItem());
        if (hasCostItem()) {
            result = result && getCostItem()
                    .equals(other.getCostItem());
        }
        result = result && (hasAwardItem() == other.hasAwardItem());
        if (hasAwardItem()) {
            result = result && getAwardItem()
                    .equals(other.getAwardItem());
        }
        result = result && (hasWheelGiftBox() == other.hasWheelGiftBox());
        if (hasWheelGiftBox()) {
            result = result && getWheelGiftBox()
                    .equals(other.getWheelGiftBox());
        }
        // Compares the player lists element by element with each element's own equals, in order.
        result = result && getPlayersList()
                .equals(other.getPlayersList());
        result = result && (hasGameWheelPageConfig() == other.hasGameWheelPageConfig());
        if (hasGameWheelPageConfig()) {
            result = result && getGameWheelPageConfig()
                    .equals(other.getGameWheelPageConfig());
        }
        result = result && (hasWinItem() == other.hasWinItem());
        if (hasWinItem()) {
            result = result && getWinItem()
                    .equals(other.getWinItem());
        }
        return result;
    }

    /**
     * memoizedHashCode 0 means "not yet computed", so a hash that works out to exactly 0 is
     * recomputed on every call. Each field's number and value are mixed in with the 37 and 53
     * multipliers.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // Scalars are mixed in even when 0. Sub-messages and the players list are mixed in only
        // when present or non-empty, which matches how equals treats presence.
        hash = (37 * hash) + LIVEPLAYERNUM_FIELD_NUMBER;
        hash = (53 * hash) + getLivePlayerNum();
        hash = (37 * hash) + TOTALPLAYERNUM_FIELD_NUMBER;
        hash = (53 * hash) + getTotalPlayerNum();
        hash = (37 * hash) + COOLDOWNTIME_FIELD_NUMBER;
        hash = (53 * hash) + getCoolDownTime();
        if (hasCostItem()) {
            hash = (37 * hash) + COSTITEM_FIELD_NUMBER;
            hash = (53 * hash) + getCostItem().hashCode();
        }
        if (hasAwardItem()) {
            hash = (37 * hash) + AWARDITEM_FIELD_NUMBER;
            hash = (53 * hash) + getAwardItem().hashCode();
        }
        if (hasWheelGiftBox()) {
            hash = (37 * hash) + WHEELGIFTBOX_FIELD_NUMBER;
            hash = (53 * hash) + getWheelGiftBox().hashCode();
        }
        if (getPlayersCount() > 0) {
            hash = (37 * hash) + PLAYERS_FIELD_NUMBER;
            hash = (53 * hash) + getPlayersList().hashCode();
        }
        if (hasGameWheelPageConfig()) {
            hash = (37 * hash) + GAMEWHEELPAGECONFIG_FIELD_NUMBER;
            hash = (53 * hash) + getGameWheelPageConfig().hashCode();
        }
        if (hasWinItem()) {
            hash = (37 * hash) + WINITEM_FIELD_NUMBER;
            hash = (53 * hash) + getWinItem().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload delegates to PARSER. The ByteString and byte[] forms report
     * malformed input as InvalidProtocolBufferException.
     */
    public static GameWheelInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static GameWheelInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GameWheelInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static GameWheelInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream forms go through parseWithIOException, which turns a wrapped I/O failure back
     * into the plain IOException it came from.
     */
    public static GameWheelInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static GameWheelInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages
     * written with writeDelimitedTo can be read one after another. A stream that is already at its
     * end gives null.
     */
    public static GameWheelInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static GameWheelInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static GameWheelInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static GameWheelInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance's toBuilder skips merging, so this returns a Builder with every field
     * unset.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Produces a Builder equal to the prototype. mergeFrom copies every non-zero scalar and
     * present sub-message, and zero scalars already match the defaults.
     */
    public static Builder newBuilder(GameWheelInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a Builder attached to a parent builder. Changes made through it are reported upward
     * via onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Each singular sub-message lives either in its plain field or in its SingleFieldBuilderV3,
     * never in both. Creating the field builder copies the value across and nulls the plain field,
     * and every accessor checks the field builder first. The player list follows the same rule
     * with a RepeatedFieldBuilderV3.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements GameWheelInfoOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GameWheelInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GameWheelInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GameWheelInfo.class, Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.GameWheelInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // When the library flag alwaysUseFieldBuilders is set, the players field builder is
            // created right away instead of on first use.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getPlayersFieldBuilder();
            }
        }
        /**
         * Returns every field to its default. Singular field builders are dropped entirely. An
         * existing players builder is kept and emptied.
         */
        @Override
        public Builder clear() {
            super.clear();
            livePlayerNum_ = 0;

            totalPlayerNum_ = 0;

            coolDownTime_ = 0;

            if (costItemBuilder_ == null) {
                costItem_ = null;
            } else {
                costItem_ = null;
                costItemBuilder_ = null;
            }
            if (awardItemBuilder_ == null) {
                awardItem_ = null;
            } else {
                awardItem_ = null;
                awardItemBuilder_ = null;
            }
            if (wheelGiftBoxBuilder_ == null) {
                wheelGiftBox_ = null;
            } else {
                wheelGiftBox_ = null;
                wheelGiftBoxBuilder_ = null;
            }
            if (playersBuilder_ == null) {
                players_ = Collections.emptyList();
                // Clearing bit 0x40 marks players_ as not owned by this builder, so the next edit
                // copies into a fresh ArrayList rather than writing into emptyList.
                bitField0_ = (bitField0_ & ~0x00000040);
            } else {
                playersBuilder_.clear();
            }
            if (gameWheelPageConfigBuilder_ == null) {
                gameWheelPageConfig_ = null;
            } else {
                gameWheelPageConfig_ = null;
                gameWheelPageConfigBuilder_ = null;
            }
            if (winItemBuilder_ == null) {
                winItem_ = null;
            } else {
                winItem_ = null;
                winItemBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GameWheelInfo_descriptor;
        }

        @Override
        public GameWheelInfo getDefaultInstanceForType() {
            return GameWheelInfo.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this message, so build never throws here and returns
         * the same object buildPartial would.
         */
        @Override
        public GameWheelInfo build() {
            GameWheelInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the builder's state into a new message. The builder stays usable afterwards, and
         * messages built earlier are not affected by later edits.
         */
        @Override
        public GameWheelInfo buildPartial() {
            GameWheelInfo result = new GameWheelInfo(this);
            result.livePlayerNum_ = livePlayerNum_;
            result.totalPlayerNum_ = totalPlayerNum_;
            result.coolDownTime_ = coolDownTime_;
            if (costItemBuilder_ == null) {
                result.costItem_ = costItem_;
            } else {
                // The nested builder's current value is frozen into an immutable item for the
                // result.
                result.costItem_ = costItemBuilder_.build();
            }
            if (awardItemBuilder_ == null) {
                result.awardItem_ = awardItem_;
            } else {
                result.awardItem_ = awardItemBuilder_.build();
            }
            if (wheelGiftBoxBuilder_ == null) {
                result.wheelGiftBox_ = wheelGiftBox_;
            } else {
                result.wheelGiftBox_ = wheelGiftBoxBuilder_.build();
            }
            if (playersBuilder_ == null) {
                // The list handed to the result is wrapped as unmodifiable, and ownership is given
                // up by clearing the bit. A later add on this builder then copies first instead of
                // changing the list the built message now shares.
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    players_ = Collections.unmodifiableList(players_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.players_ = players_;
            } else {
                result.players_ = playersBuilder_.build();
            }
            if (gameWheelPageConfigBuilder_ == null) {
                result.gameWheelPageConfig_ = gameWheelPageConfig_;
            } else {
                result.gameWheelPageConfig_ = gameWheelPageConfigBuilder_.build();
            }
            if (winItemBuilder_ == null) {
                result.winItem_ = winItem_;
            } else {
                result.winItem_ = winItemBuilder_.build();
            }
            // A built message keeps no builder bookkeeping bits.
            result.bitField0_ = 0;
            // Marks this builder clean for the parent's change tracking, so its next edit notifies
            // the parent again.
            onBuilt();
            return result;
        }

        /**
         * This override and the ones below only narrow the return type to Builder for chaining.
         * The work is done in the base class through the reflection tables.
         */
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

        /**
         * Only bit 0x40 is used: when set, players_ is a private ArrayList this builder may change
         * in place.
         */
        private int bitField0_;

        private int livePlayerNum_ ;
        @Override
        public int getLivePlayerNum() {
            return livePlayerNum_;
        }
        /**
         * Accepts any int without checks. Setting 0 has the same effect as clearLivePlayerNum,
         * because zero scalars are neither serialised nor merged.
         */
        public Builder setLivePlayerNum(int value) {
            
            livePlayerNum_ = value;
            // Tells a parent builder, if there is one, that this child changed.
            onChanged();
            return this;
        }
        public Builder clearLivePlayerNum() {
            
            livePlayerNum_ = 0;
            onChanged();
            return this;
        }

        private int totalPlayerNum_ ;
        @Override
        public int getTotalPlayerNum() {
            return totalPlayerNum_;
        }
        /**
         * Works like setLivePlayerNum: no range check, and 0 behaves like clearing the field.
         */
        public Builder setTotalPlayerNum(int value) {
            
            totalPlayerNum_ = value;
            onChanged();
            return this;
        }
        public Builder clearTotalPlayerNum() {
            
            totalPlayerNum_ = 0;
            onChanged();
            return this;
        }

        private int coolDownTime_ ;
        @Override
        public int getCoolDownTime() {
            return coolDownTime_;
        }
        /**
         * No range check. A value of 0 is not written to the wire and is not carried over by
         * mergeFrom.
         */
        public Builder setCoolDownTime(int value) {
            
            coolDownTime_ = value;
            onChanged();
            return this;
        }
        public Builder clearCoolDownTime() {
            
            coolDownTime_ = 0;
            onChanged();
            return this;
        }

        /**
         * Holds the value while no field builder exists. It becomes null once
         * getCostItemFieldBuilder moves the value into costItemBuilder_.
         */
        private RoomGameItem costItem_ = null;
        private SingleFieldBuilderV3<
                RoomGameItem, RoomGameItem.Builder, RoomGameItemOrBuilder> costItemBuilder_;
        @Override
        public boolean hasCostItem() {
            // Reports true as soon as a field builder exists, even an untouched one. Merely
            // calling getCostItemBuilder therefore makes the field present, and it will then be
            // serialised.
            return costItemBuilder_ != null || costItem_ != null;
        }
        @Override
        public RoomGameItem getCostItem() {
            if (costItemBuilder_ == null) {
                return costItem_ == null ? RoomGameItem.getDefaultInstance() : costItem_;
            } else {
                return costItemBuilder_.getMessage();
            }
        }
        /**
         * With no field builder, a null value is rejected with NullPointerException before
         * anything is stored.
         */
        public Builder setCostItem(RoomGameItem value) {
            if (costItemBuilder_ == null) {
                Objects.requireNonNull(value);
                costItem_ = value;
                onChanged();
            } else {
                costItemBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * Builds a snapshot of builderForValue, so later changes to that builder do not reach this
         * field.
         */
        public Builder setCostItem(
                RoomGameItem.Builder builderForValue) {
            if (costItemBuilder_ == null) {
                costItem_ = builderForValue.build();
                onChanged();
            } else {
                costItemBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Merges into an existing value instead of replacing it. For example, if the stored item
         * has fields A and B set and the value sets B and C, the result keeps A and takes B and C
         * from the value. With nothing stored, the value is adopted as it is.
         */
        public Builder mergeCostItem(RoomGameItem value) {
            if (costItemBuilder_ == null) {
                if (costItem_ != null) {
                    costItem_ =
                            RoomGameItem.newBuilder(costItem_).mergeFrom(value).buildPartial();
                } else {
                    costItem_ = value;
                }
                onChanged();
            } else {
                costItemBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * In builder mode the nested builder is discarded, so builders obtained earlier from
         * getCostItemBuilder no longer affect this message.
         */
        public Builder clearCostItem() {
            if (costItemBuilder_ == null) {
                costItem_ = null;
                onChanged();
            } else {
                costItem_ = null;
                costItemBuilder_ = null;
            }

            return this;
        }
        /**
         * Switches the field to builder mode. Edits made through the returned builder show up in
         * this message's getCostItem and in buildPartial.
         */
        public RoomGameItem.Builder getCostItemBuilder() {
            
            onChanged();
            return getCostItemFieldBuilder().getBuilder();
        }
        @Override
        public RoomGameItemOrBuilder getCostItemOrBuilder() {
            if (costItemBuilder_ != null) {
                return costItemBuilder_.getMessageOrBuilder();
            } else {
                return costItem_ == null ?
                        RoomGameItem.getDefaultInstance() : costItem_;
            }
        }
        private SingleFieldBuilderV3<
                RoomGameItem, RoomGameItem.Builder, RoomGameItemOrBuilder>
        getCostItemFieldBuilder() {
            // Created lazily and seeded with the current value, or with the default instance when
            // the field is unset. The plain field is then nulled so the field builder is the only
            // holder of the value.
            if (costItemBuilder_ == null) {
                costItemBuilder_ = new SingleFieldBuilderV3<
                        RoomGameItem, RoomGameItem.Builder, RoomGameItemOrBuilder>(
                        getCostItem(),
                        getParentForChildren(),
                        isClean());
                costItem_ = null;
            }
            return costItemBuilder_;
        }

        /**
         * Award item: the same plain-field and field-builder pairing as the cost item, with the
         * same presence and merge rules.
         */
        private RoomGameItem awardItem_ = null;
        private SingleFieldBuilderV3<
                RoomGameItem, RoomGameItem.Builder, RoomGameItemOrBuilder> awardItemBuilder_;
        @Override
        public boolean hasAwardItem() {
            // True once a field builder exists, even if nothing has been set on it.
            return awardItemBuilder_ != null || awardItem_ != null;
        }
        @Override
        public RoomGameItem getAwardItem() {
            if (awardItemBuilder_ == null) {
                return awardItem_ == null ? RoomGameItem.getDefaultInstance() : awardItem_;
            } else {
                return awardItemBuilder_.getMessage();
            }
        }
        public Builder setAwardItem(RoomGameItem value) {
            if (awardItemBuilder_ == null) {
                Objects.requireNonNull(value);
                awardItem_ = value;
                onChanged();
            } else {
                awardItemBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setAwardItem(
                RoomGameItem.Builder builderForValue) {
            if (awardItemBuilder_ == null) {
                awardItem_ = builderForValue.build();
                onChanged();
            } else {
                awardItemBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Fields set in the value override the stored award item's fields. Fields unset in the
         * value keep their stored values.
         */
        public Builder mergeAwardItem(RoomGameItem value) {
            if (awardItemBuilder_ == null) {
                if (awardItem_ != null) {
                    awardItem_ =
                            RoomGameItem.newBuilder(awardItem_).mergeFrom(value).buildPartial();
                } else {
                    awardItem_ = value;
                }
                onChanged();
            } else {
                awardItemBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearAwardItem() {
            if (awardItemBuilder_ == null) {
                awardItem_ = null;
                onChanged();
            } else {
                awardItem_ = null;
                awardItemBuilder_ = null;
            }

            return this;
        }
        public RoomGameItem.Builder getAwardItemBuilder() {
            
            onChanged();
            return getAwardItemFieldBuilder().getBuilder();
        }
        @Override
        public RoomGameItemOrBuilder getAwardItemOrBuilder() {
            if (awardItemBuilder_ != null) {
                return awardItemBuilder_.getMessageOrBuilder();
            } else {
                return awardItem_ == null ?
                        RoomGameItem.getDefaultInstance() : awardItem_;
            }
        }
        private SingleFieldBuilderV3<
                RoomGameItem, RoomGameItem.Builder, RoomGameItemOrBuilder>
        getAwardItemFieldBuilder() {
            // Moves the current award item into a new field builder and nulls the plain field.
            if (awardItemBuilder_ == null) {
                awardItemBuilder_ = new SingleFieldBuilderV3<
                        RoomGameItem, RoomGameItem.Builder, RoomGameItemOrBuilder>(
                        getAwardItem(),
                        getParentForChildren(),
                        isClean());
                awardItem_ = null;
            }
            return awardItemBuilder_;
        }

        /**
         * Gift box, held either here or in wheelGiftBoxBuilder_ and never in both, like the items
         * above.
         */
        private WheelGiftBox wheelGiftBox_ = null;
        private SingleFieldBuilderV3<
                WheelGiftBox, WheelGiftBox.Builder, WheelGiftBoxOrBuilder> wheelGiftBoxBuilder_;
        @Override
        public boolean hasWheelGiftBox() {
            return wheelGiftBoxBuilder_ != null || wheelGiftBox_ != null;
        }
        @Override
        public WheelGiftBox getWheelGiftBox() {
            if (wheelGiftBoxBuilder_ == null) {
                return wheelGiftBox_ == null ? WheelGiftBox.getDefaultInstance() : wheelGiftBox_;
            } else {
                return wheelGiftBoxBuilder_.getMessage();
            }
        }
        public Builder setWheelGiftBox(WheelGiftBox value) {
            if (wheelGiftBoxBuilder_ == null) {
                Objects.requireNonNull(value);
                wheelGiftBox_ = value;
                onChanged();
            } else {
                wheelGiftBoxBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setWheelGiftBox(
                WheelGiftBox.Builder builderForValue) {
            if (wheelGiftBoxBuilder_ == null) {
                wheelGiftBox_ = builderForValue.build();
                onChanged();
            } else {
                wheelGiftBoxBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Merges the value's set fields into any stored gift box, or adopts the value when none is
         * stored.
         */
        public Builder mergeWheelGiftBox(WheelGiftBox value) {
            if (wheelGiftBoxBuilder_ == null) {
                if (wheelGiftBox_ != null) {
                    wheelGiftBox_ =
                            WheelGiftBox.newBuilder(wheelGiftBox_).mergeFrom(value).buildPartial();
                } else {
                    wheelGiftBox_ = value;
                }
                onChanged();
            } else {
                wheelGiftBoxBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearWheelGiftBox() {
            if (wheelGiftBoxBuilder_ == null) {
                wheelGiftBox_ = null;
                onChanged();
            } else {
                wheelGiftBox_ = null;
                wheelGiftBoxBuilder_ = null;
            }

            return this;
        }
        public WheelGiftBox.Builder getWheelGiftBoxBuilder() {
            
            onChanged();
            return getWheelGiftBoxFieldBuilder().getBuilder();
        }
        @Override
        public WheelGiftBoxOrBuilder getWheelGiftBoxOrBuilder() {
            if (wheelGiftBoxBuilder_ != null) {
                return wheelGiftBoxBuilder_.getMessageOrBuilder();
            } else {
                return wheelGiftBox_ == null ?
                        WheelGiftBox.getDefaultInstance() : wheelGiftBox_;
            }
        }
        private SingleFieldBuilderV3<
                WheelGiftBox, WheelGiftBox.Builder, WheelGiftBoxOrBuilder>
        getWheelGiftBoxFieldBuilder() {
            // Seeds the field builder with the current gift box and then drops the plain
            // reference.
            if (wheelGiftBoxBuilder_ == null) {
                wheelGiftBoxBuilder_ = new SingleFieldBuilderV3<
                        WheelGiftBox, WheelGiftBox.Builder, WheelGiftBoxOrBuilder>(
                        getWheelGiftBox(),
                        getParentForChildren(),
                        isClean());
                wheelGiftBox_ = null;
            }
            return wheelGiftBoxBuilder_;
        }

        /**
         * Starts as the shared immutable empty list. It may also be a list shared with another
         * message after mergeFrom, so it must be copied before any in-place change.
         */
        private List<RoomGamePlayerInfo> players_ =
                Collections.emptyList();
        /**
         * Copy-on-write step. If bit 0x40 is clear, the current list is copied into a new
         * ArrayList that this builder owns. For example, after mergeFrom adopts another message's
         * three players, the first addPlayers copies those three and then appends the fourth.
         */
        private void ensurePlayersIsMutable() {
            if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                players_ = new ArrayList<RoomGamePlayerInfo>(players_);
                bitField0_ |= 0x00000040;
            }
        }

        private RepeatedFieldBuilderV3<
                RoomGamePlayerInfo, RoomGamePlayerInfo.Builder, RoomGamePlayerInfoOrBuilder> playersBuilder_;

        @Override
        public List<RoomGamePlayerInfo> getPlayersList() {
            if (playersBuilder_ == null) {
                // Read-only view over the list object currently held. A later copy-on-write
                // replaces that object, so a view taken earlier will not show edits made
                // afterwards.
                return Collections.unmodifiableList(players_);
            } else {
                return playersBuilder_.getMessageList();
            }
        }
        @Override
        public int getPlayersCount() {
            if (playersBuilder_ == null) {
                return players_.size();
            } else {
                return playersBuilder_.getCount();
            }
        }
        @Override
        public RoomGamePlayerInfo getPlayers(int index) {
            if (playersBuilder_ == null) {
                return players_.get(index);
            } else {
                return playersBuilder_.getMessage(index);
            }
        }
        /**
         * The index must already exist. Otherwise ArrayList.set throws IndexOutOfBoundsException
         * after the copy-on-write step.
         */
        public Builder setPlayers(
                int index, RoomGamePlayerInfo value) {
            if (playersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensurePlayersIsMutable();
                players_.set(index, value);
                onChanged();
            } else {
                playersBuilder_.setMessage(index, value);
            }

            return this;
        }
        /**
         * Stores a built snapshot of builderForValue at the index. Later edits to that builder are
         * not reflected.
         */
        public Builder setPlayers(
                int index, RoomGamePlayerInfo.Builder builderForValue) {
            if (playersBuilder_ == null) {
                ensurePlayersIsMutable();
                players_.set(index, builderForValue.build());
                onChanged();
            } else {
                playersBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }
        public Builder addPlayers(RoomGamePlayerInfo value) {
            if (playersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensurePlayersIsMutable();
                players_.add(value);
                onChanged();
            } else {
                playersBuilder_.addMessage(value);
            }

            return this;
        }
        /**
         * Inserts at the index and shifts later players right. Valid indexes are 0 through the
         * current count.
         */
        public Builder addPlayers(
                int index, RoomGamePlayerInfo value) {
            if (playersBuilder_ == null) {
                Objects.requireNonNull(value);
                ensurePlayersIsMutable();
                players_.add(index, value);
                onChanged();
            } else {
                playersBuilder_.addMessage(index, value);
            }

            return this;
        }
        public Builder addPlayers(
                RoomGamePlayerInfo.Builder builderForValue) {
            if (playersBuilder_ == null) {
                ensurePlayersIsMutable();
                players_.add(builderForValue.build());
                onChanged();
            } else {
                playersBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }
        public Builder addPlayers(
                int index, RoomGamePlayerInfo.Builder builderForValue) {
            if (playersBuilder_ == null) {
                ensurePlayersIsMutable();
                players_.add(index, builderForValue.build());
                onChanged();
            } else {
                playersBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }
        /**
         * Appends the values in iteration order to this builder's own copy of the list.
         */
        public Builder addAllPlayers(
                Iterable<? extends RoomGamePlayerInfo> values) {
            if (playersBuilder_ == null) {
                ensurePlayersIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, players_);
                onChanged();
            } else {
                playersBuilder_.addAllMessages(values);
            }

            return this;
        }
        /**
         * Drops the list and ownership together, so the next edit starts from a fresh copy of the
         * empty list.
         */
        public Builder clearPlayers() {
            if (playersBuilder_ == null) {
                players_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                onChanged();
            } else {
                playersBuilder_.clear();
            }

            return this;
        }
        /**
         * Removes one player and shifts later ones left. An out-of-range index throws from
         * ArrayList.remove.
         */
        public Builder removePlayers(int index) {
            if (playersBuilder_ == null) {
                ensurePlayersIsMutable();
                players_.remove(index);
                onChanged();
            } else {
                playersBuilder_.remove(index);
            }

            return this;
        }
        /**
         * Switches players to builder mode and returns a live builder for the entry at the index.
         */
        public RoomGamePlayerInfo.Builder getPlayersBuilder(
                int index) {
            return getPlayersFieldBuilder().getBuilder(index);
        }
        @Override
        public RoomGamePlayerInfoOrBuilder getPlayersOrBuilder(
                int index) {
            if (playersBuilder_ == null) {
                return players_.get(index);
            } else {
                return playersBuilder_.getMessageOrBuilder(index);
            }
        }
        @Override
        public List<? extends RoomGamePlayerInfoOrBuilder>
        getPlayersOrBuilderList() {
            if (playersBuilder_ != null) {
                return playersBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(players_);
            }
        }
        /**
         * Appends a default player right away and returns that entry's builder. The entry counts
         * and is serialised even if the caller sets nothing on it.
         */
        public RoomGamePlayerInfo.Builder addPlayersBuilder() {
            return getPlayersFieldBuilder().addBuilder(
                    RoomGamePlayerInfo.getDefaultInstance());
        }
        public RoomGamePlayerInfo.Builder addPlayersBuilder(
                int index) {
            return getPlayersFieldBuilder().addBuilder(
                    index, RoomGamePlayerInfo.getDefaultInstance());
        }
        public List<RoomGamePlayerInfo.Builder>
        getPlayersBuilderList() {
            return getPlayersFieldBuilder().getBuilderList();
        }
        /**
         * Passes the ownership bit along, so the repeated builder knows whether it may change
         * players_ in place or must copy it first. players_ is then nulled because the repeated
         * builder now holds the list.
         */
        private RepeatedFieldBuilderV3<
                RoomGamePlayerInfo, RoomGamePlayerInfo.Builder, RoomGamePlayerInfoOrBuilder>
        getPlayersFieldBuilder() {
            if (playersBuilder_ == null) {
                playersBuilder_ = new RepeatedFieldBuilderV3<
                        RoomGamePlayerInfo, RoomGamePlayerInfo.Builder, RoomGamePlayerInfoOrBuilder>(
                        players_,
                        ((bitField0_ & 0x00000040) == 0x00000040),
                        getParentForChildren(),
                        isClean());
                players_ = null;
            }
            return playersBuilder_;
        }

        /**
         * Page config, held either here or in gameWheelPageConfigBuilder_, with the same presence
         * rules as the items.
         */
        private GameWheelPageConfig gameWheelPageConfig_ = null;
        private SingleFieldBuilderV3<
                GameWheelPageConfig, GameWheelPageConfig.Builder, GameWheelPageConfigOrBuilder> gameWheelPageConfigBuilder_;
        @Override
        public boolean hasGameWheelPageConfig() {
            return gameWheelPageConfigBuilder_ != null || gameWheelPageConfig_ != null;
        }
        @Override
        public GameWheelPageConfig getGameWheelPageConfig() {
            if (gameWheelPageConfigBuilder_ == null) {
                return gameWheelPageConfig_ == null ? GameWheelPageConfig.getDefaultInstance() : gameWheelPageConfig_;
            } else {
                return gameWheelPageConfigBuilder_.getMessage();
            }
        }
        public Builder setGameWheelPageConfig(GameWheelPageConfig value) {
            if (gameWheelPageConfigBuilder_ == null) {
                Objects.requireNonNull(value);
                gameWheelPageConfig_ = value;
                onChanged();
            } else {
                gameWheelPageConfigBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setGameWheelPageConfig(
                GameWheelPageConfig.Builder builderForValue) {
            if (gameWheelPageConfigBuilder_ == null) {
                gameWheelPageConfig_ = builderForValue.build();
                onChanged();
            } else {
                gameWheelPageConfigBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Merges the value's set fields into any stored config, or adopts the value when none is
         * stored.
         */
        public Builder mergeGameWheelPageConfig(GameWheelPageConfig value) {
            if (gameWheelPageConfigBuilder_ == null) {
                if (gameWheelPageConfig_ != null) {
                    gameWheelPageConfig_ =
                            GameWheelPageConfig.newBuilder(gameWheelPageConfig_).mergeFrom(value).buildPartial();
                } else {
                    gameWheelPageConfig_ = value;
                }
                onChanged();
            } else {
                gameWheelPageConfigBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearGameWheelPageConfig() {
            if (gameWheelPageConfigBuilder_ == null) {
                gameWheelPageConfig_ = null;
                onChanged();
            } else {
                gameWheelPageConfig_ = null;
                gameWheelPageConfigBuilder_ = null;
            }

            return this;
        }
        public GameWheelPageConfig.Builder getGameWheelPageConfigBuilder() {
            
            onChanged();
            return getGameWheelPageConfigFieldBuilder().getBuilder();
        }
        @Override
        public GameWheelPageConfigOrBuilder getGameWheelPageConfigOrBuilder() {
            if (gameWheelPageConfigBuilder_ != null) {
                return gameWheelPageConfigBuilder_.getMessageOrBuilder();
            } else {
                return gameWheelPageConfig_ == null ?
                        GameWheelPageConfig.getDefaultInstance() : gameWheelPageConfig_;
            }
        }
        private SingleFieldBuilderV3<
                GameWheelPageConfig, GameWheelPageConfig.Builder, GameWheelPageConfigOrBuilder>
        getGameWheelPageConfigFieldBuilder() {
            // Moves the current page config into a new field builder and nulls the plain field.
            if (gameWheelPageConfigBuilder_ == null) {
                gameWheelPageConfigBuilder_ = new SingleFieldBuilderV3<
                        GameWheelPageConfig, GameWheelPageConfig.Builder, GameWheelPageConfigOrBuilder>(
                        getGameWheelPageConfig(),
                        getParentForChildren(),
                        isClean());
                gameWheelPageConfig_ = null;
            }
            return gameWheelPageConfigBuilder_;
        }

        /**
         * Win item, kept with the same plain-field and field-builder pairing as the cost and award
         * items.
         */
        private RoomGameItem winItem_ = null;
        private SingleFieldBuilderV3<
                RoomGameItem, RoomGameItem.Builder, RoomGameItemOrBuilder> winItemBuilder_;
        @Override
        public boolean hasWinItem() {
            return winItemBuilder_ != null || winItem_ != null;
        }
        @Override
        public RoomGameItem getWinItem() {
            if (winItemBuilder_ == null) {
                return winItem_ == null ? RoomGameItem.getDefaultInstance() : winItem_;
            } else {
                return winItemBuilder_.getMessage();
            }
        }
        public Builder setWinItem(RoomGameItem value) {
            if (winItemBuilder_ == null) {
                Objects.requireNonNull(value);
                winItem_ = value;
                onChanged();
            } else {
                winItemBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setWinItem(
                RoomGameItem.Builder builderForValue) {
            if (winItemBuilder_ == null) {
                winItem_ = builderForValue.build();
                onChanged();
            } else {
                winItemBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Merges into a stored win item field by field, or adopts the value when none is stored.
         */
        public Builder mergeWinItem(RoomGameItem value) {
            if (winItemBuilder_ == null) {
                if (winItem_ != null) {
                    winItem_ =
                            RoomGameItem.newBuilder(winItem_).mergeFrom(value).buildPartial();
                } else {
                    winItem_ = value;
                }
                onChanged();
            } else {
                winItemBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearWinItem() {
            if (winItemBuilder_ == null) {
                winItem_ = null;
                onChanged();
            } else {
                winItem_ = null;
                winItemBuilder_ = null;
            }

            return this;
        }
        public RoomGameItem.Builder getWinItemBuilder() {
            
            onChanged();
            return getWinItemFieldBuilder().getBuilder();
        }
        @Override
        public RoomGameItemOrBuilder getWinItemOrBuilder() {
            if (winItemBuilder_ != null) {
                return winItemBuilder_.getMessageOrBuilder();
            } else {
                return winItem_ == null ?
                        RoomGameItem.getDefaultInstance() : winItem_;
            }
        }
        private SingleFieldBuilderV3<
                RoomGameItem, RoomGameItem.Builder, RoomGameItemOrBuilder>
        getWinItemFieldBuilder() {
            // Seeds the field builder with the current win item and drops the plain reference.
            if (winItemBuilder_ == null) {
                winItemBuilder_ = new SingleFieldBuilderV3<
                        RoomGameItem, RoomGameItem.Builder, RoomGameItemOrBuilder>(
                        getWinItem(),
                        getParentForChildren(),
                        isClean());
                winItem_ = null;
            }
            return winItemBuilder_;
        }
        /**
         * Messages of this exact type take the field-aware merge below. Any other message type
         * goes to the base class's reflective merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof GameWheelInfo) {
                return mergeFrom((GameWheelInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Non-zero scalars overwrite, present sub-messages are merged recursively, and players are
         * appended. For example, with livePlayerNum 5 here, an other value of 0 leaves 5 and an
         * other value of 7 gives 7. A zero in the other message can never reset a field.
         */
        public Builder mergeFrom(GameWheelInfo other) {
            // Merging the default instance would change nothing, so the method returns at once.
            if (other == GameWheelInfo.getDefaultInstance()) return this;
            if (other.getLivePlayerNum() != 0) {
                setLivePlayerNum(other.getLivePlayerNum());
            }
            if (other.getTotalPlayerNum() != 0) {
                setTotalPlayerNum(other.getTotalPlayerNum());
            }
            if (other.getCoolDownTime() != 0) {
                setCoolDownTime(other.getCoolDownTime());
            }
            if (other.hasCostItem()) {
                mergeCostItem(other.getCostItem());
            }
            if (other.hasAwardItem()) {
                mergeAwardItem(other.getAwardItem());
            }
            if (other.hasWheelGiftBox()) {
                mergeWheelGiftBox(other.getWheelGiftBox());
            }
            if (playersBuilder_ == null) {
                if (!other.players_.isEmpty()) {
                    // When this builder has no players, it shares the other message's immutable
                    // list without copying. Clearing the bit makes a later edit copy it first.
                    if (players_.isEmpty()) {
                        players_ = other.players_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensurePlayersIsMutable();
                        players_.addAll(other.players_);
                    }
                    onChanged();
                }
            } else {
                if (!other.players_.isEmpty()) {
                    // When isEmpty() returns true, the nested builder is released and the other list is
                    // shared as in the branch above. A new nested builder is created only when
                    // alwaysUseFieldBuilders is set. Otherwise the other entries are appended
                    // through playersBuilder_.
                    if (playersBuilder_.isEmpty()) {
                        playersBuilder_.dispose();
                        playersBuilder_ = null;
                        players_ = other.players_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                        playersBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ? getPlayersFieldBuilder() : null;
                    } else {
                        playersBuilder_.addAllMessages(other.players_);
                    }
                }
            }
            if (other.hasGameWheelPageConfig()) {
                mergeGameWheelPageConfig(other.getGameWheelPageConfig());
            }
            if (other.hasWinItem()) {
                mergeWinItem(other.getWinItem());
            }
            // Notifies the parent even when nothing was actually copied.
            this.onChanged();
            return this;
        }

        /**
         * No required fields exist, so a builder is always complete.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message and then merges it in. If parsing fails, the finally block still
         * merges whatever was read before the exception is rethrown. unwrapIOException hands back
         * the underlying IOException when one is wrapped inside.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            GameWheelInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (GameWheelInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Ignores the argument and keeps nothing, in line with the message itself never holding
         * unknown fields.
         */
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
     * Created once in the static initializer with all fields at their defaults. Absent
     * sub-messages resolve to default instances like this one.
     */
    private static final GameWheelInfo DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new GameWheelInfo();
    }

    public static GameWheelInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse creates a new instance through the private stream constructor. No state is kept
     * between calls.
     */
    private static final Parser<GameWheelInfo>
            PARSER = new AbstractParser<GameWheelInfo>() {
        @Override
        public GameWheelInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new GameWheelInfo(input, extensionRegistry);
        }
    };

    public static Parser<GameWheelInfo> parser() {
        return PARSER;
    }

    /**
     * Returns the same shared PARSER used by the static parseFrom methods.
     */
    @Override
    public Parser<GameWheelInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public GameWheelInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
