/*
 * Holds one immutable protobuf message with eleven fields and converts it to and from the protobuf
 * wire format. The fields are three nested messages (config, info, rankAction), three int32 and
 * two int64 numbers, a bool, a string and a repeated list of NtUserGameChip entries. Bytes come in
 * through the static parseFrom methods or PARSER, which run the private stream constructor that
 * reads tags one at a time into the fields; writeTo and getSerializedSize walk the same fields in
 * field-number order and skip any field that holds its default. The nested Builder gathers values,
 * sometimes through lazily created field builders, and buildPartial copies them into a new
 * message. Unknown fields are read past and not kept, so they do not survive a parse-and-write
 * round trip.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtGameTpInit}
 */
@SuppressWarnings("all")
public final class NtGameTpInit extends
        GeneratedMessageV3 implements
        NtGameTpInitOrBuilder {
    private static final long serialVersionUID = 0L;

    private int bitField0_;

    // Use NtGameTpInit.newBuilder() to construct.
    private NtGameTpInit(GeneratedMessageV3.Builder<?> builder) {
        // Only buildPartial calls this; the base class gets the builder here, and buildPartial
        // then copies every field into the new instance by hand.
        super(builder);
    }

    /**
     * Gives each field its proto3 default; config_, info_, rankAction_ and todayWin_ are not
     * assigned and keep the Java defaults null and 0L. DEFAULT_INSTANCE is built this way, and the
     * parsing constructor starts here, so any field missing from the input keeps these values.
     */
    private NtGameTpInit() {
        lastChipMoney_ = 0;
        myDiamonds_ = 0;
        myBeans_ = 0;
        // A shared immutable empty list; the parser replaces it with its own ArrayList only when
        // the first chip arrives.
        myChips_ = Collections.emptyList();
        showBetGuide_ = false;
        rank_ = 0L;
        rankMsg_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until end of input and stores each recognised field; PARSER.parsePartialFrom is
     * the only caller. Scalars take the last value seen, nested messages merge when they repeat,
     * and chips append in wire order.
     */
    private NtGameTpInit(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Bit 0x20 records that myChips_ now holds a private ArrayList made by this parse, so only
        // the first chip allocates and the finally block knows to freeze the list.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, ORed with the wire type;
                // readTag returns 0 at the end of the input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 (1 << 3 = 8) with wire type 2, a length-delimited nested
                    // message.
                    case 10: {
                        com.prilelor.livevoice.net.message.NtGameTpConfig.Builder subBuilder = null;
                        // When field 1 appears twice in one input, the second copy is merged into
                        // the first instead of replacing it, as protobuf requires for repeated
                        // singular message fields.
                        if (config_ != null) {
                            subBuilder = config_.toBuilder();
                        }
                        config_ = input.readMessage(com.prilelor.livevoice.net.message.NtGameTpConfig.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(config_);
                            // buildPartial is used because the merged result needs no
                            // required-field check here.
                            config_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 18 is field 2 (16) with wire type 2; merging on repeat works exactly as
                    // for config above.
                    case 18: {
                        com.prilelor.livevoice.net.message.NtGameTpInfo.Builder subBuilder = null;
                        if (info_ != null) {
                            subBuilder = info_.toBuilder();
                        }
                        info_ = input.readMessage(com.prilelor.livevoice.net.message.NtGameTpInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(info_);
                            info_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 24 is field 3 with wire type 0 (varint); a later occurrence overwrites
                    // an earlier one.
                    case 24: {

                        lastChipMoney_ = input.readInt32();
                        break;
                    }
                    // Tag 32 is field 4 as a varint; negative values take ten bytes on the wire
                    // but read back unchanged.
                    case 32: {

                        myDiamonds_ = input.readInt32();
                        break;
                    }
                    // Tag 40 is field 5 as a varint.
                    case 40: {

                        myBeans_ = input.readInt32();
                        break;
                    }
                    // Tag 50 is field 6 (48) with wire type 2; each occurrence carries one whole
                    // NtUserGameChip and appends it, so three records give a list of three.
                    case 50: {
                        // On the first chip only, swap the shared empty list for a fresh ArrayList
                        // that this parse owns.
                        if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                            myChips_ = new ArrayList<com.prilelor.livevoice.net.message.NtUserGameChip>();
                            mutable_bitField0_ |= 0x00000020;
                        }
                        myChips_.add(
                                input.readMessage(com.prilelor.livevoice.net.message.NtUserGameChip.parser(), extensionRegistry));
                        break;
                    }
                    // Tag 56 is field 7 as a varint; any nonzero varint reads as true.
                    case 56: {

                        showBetGuide_ = input.readBool();
                        break;
                    }
                    // Tag 64 is field 8 as a 64-bit varint.
                    case 64: {

                        rank_ = input.readInt64();
                        break;
                    }
                    // Tag 74 is field 9 (72) with wire type 2; readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on bytes that are not valid UTF-8, so
                    // rankMsg_ always ends up a String here.
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        rankMsg_ = s;
                        break;
                    }
                    // Tag 82 is field 10 (80) with wire type 2, merged on repeat like config and
                    // info.
                    case 82: {
                        com.prilelor.livevoice.net.message.NtAppAction.Builder subBuilder = null;
                        if (rankAction_ != null) {
                            subBuilder = rankAction_.toBuilder();
                        }
                        rankAction_ = input.readMessage(com.prilelor.livevoice.net.message.NtAppAction.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(rankAction_);
                            rankAction_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 88 is field 11 (88 = 11 << 3) as a 64-bit varint.
                    case 88: {
                        todayWin_ = input.readInt64();
                        break;
                    }
                    default: {
                        // skipField reads past the field's bytes without storing them; it returns
                        // false on an end-group tag, which also stops the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far, so Builder.mergeFrom can still keep them before it
            // rethrows.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so callers of this constructor only see
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so a partial message never exposes a list that can be
            // changed.
            if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                myChips_ = Collections.unmodifiableList(myChips_);
            }
            // Needed for the base-class extension state even though no extension fields are
            // declared in this message.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor lives in NtCommandOuterClass; reflection, equals fallback and hashCode
        // all depend on it.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameTpInit_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder
        // the first time it is called; later calls reuse them.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameTpInit_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NtGameTpInit.class, Builder.class);
    }

    /**
     * Field numbers must match the tags in the parser, writeTo and getSerializedSize; hashCode
     * also mixes them in.
     */
    public static final int CONFIG_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent; presence is tracked only by this null check, with no bit.
     */
    private com.prilelor.livevoice.net.message.NtGameTpConfig config_;

    /**
     * .com.prilelor.livevoice.net.message.NtGameTpConfig config = 1;
     *
     * @return Whether the config field is set.
     */
    @Override
    public boolean hasConfig() {
        return config_ != null;
    }

    /**
     * .com.prilelor.livevoice.net.message.NtGameTpConfig config = 1;
     *
     * @return The config.
     */
    @Override
    public com.prilelor.livevoice.net.message.NtGameTpConfig getConfig() {
        // Never returns null: an absent field reads as the shared NtGameTpConfig default, while
        // hasConfig still reports false.
        return config_ == null ? com.prilelor.livevoice.net.message.NtGameTpConfig.getDefaultInstance() : config_;
    }

    /**
     * .com.prilelor.livevoice.net.message.NtGameTpConfig config = 1;
     */
    @Override
    public com.prilelor.livevoice.net.message.NtGameTpConfigOrBuilder getConfigOrBuilder() {
        // The built message has no field builders, so the read-only view is simply the message
        // itself.
        return getConfig();
    }

    public static final int INFO_FIELD_NUMBER = 2;
    /**
     * Null means field 2 is absent.
     */
    private com.prilelor.livevoice.net.message.NtGameTpInfo info_;

    /**
     * .com.prilelor.livevoice.net.message.NtGameTpInfo info = 2;
     *
     * @return Whether the info field is set.
     */
    @Override
    public boolean hasInfo() {
        return info_ != null;
    }

    /**
     * .com.prilelor.livevoice.net.message.NtGameTpInfo info = 2;
     *
     * @return The info.
     */
    @Override
    public com.prilelor.livevoice.net.message.NtGameTpInfo getInfo() {
        // Never returns null; an absent field reads as the NtGameTpInfo default instance.
        return info_ == null ? com.prilelor.livevoice.net.message.NtGameTpInfo.getDefaultInstance() : info_;
    }

    /**
     * .com.prilelor.livevoice.net.message.NtGameTpInfo info = 2;
     */
    @Override
    public com.prilelor.livevoice.net.message.NtGameTpInfoOrBuilder getInfoOrBuilder() {
        return getInfo();
    }

    public static final int LASTCHIPMONEY_FIELD_NUMBER = 3;
    /**
     * No presence is kept for this field, so 0 and "not sent" look the same; writeTo omits it when
     * 0.
     */
    private int lastChipMoney_;

    /**
     * @return The lastChipMoney.
     */
    @Override
    public int getLastChipMoney() {
        return lastChipMoney_;
    }

    public static final int MYDIAMONDS_FIELD_NUMBER = 4;
    /**
     * Same zero-means-absent rule as lastChipMoney_.
     */
    private int myDiamonds_;

    /**
     * @return The myDiamonds.
     */
    @Override
    public int getMyDiamonds() {
        return myDiamonds_;
    }

    public static final int MYBEANS_FIELD_NUMBER = 5;
    /**
     * Same zero-means-absent rule as lastChipMoney_.
     */
    private int myBeans_;

    /**
     * @return The myBeans.
     */
    @Override
    public int getMyBeans() {
        return myBeans_;
    }

    public static final int MYCHIPS_FIELD_NUMBER = 6;
    /**
     * Never null; every path in this class that sets it leaves an unmodifiable list, either a
     * shared empty list or one frozen after parsing or building.
     */
    private List<com.prilelor.livevoice.net.message.NtUserGameChip> myChips_;

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
     */
    @Override
    public List<com.prilelor.livevoice.net.message.NtUserGameChip> getMyChipsList() {
        // Returned as is, without copying, since it cannot be changed.
        return myChips_;
    }

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
     */
    @Override
    public List<? extends com.prilelor.livevoice.net.message.NtUserGameChipOrBuilder>
    getMyChipsOrBuilderList() {
        return myChips_;
    }

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
     */
    @Override
    public int getMyChipsCount() {
        return myChips_.size();
    }

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
     */
    @Override
    public com.prilelor.livevoice.net.message.NtUserGameChip getMyChips(int index) {
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException.
        return myChips_.get(index);
    }

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
     */
    @Override
    public com.prilelor.livevoice.net.message.NtUserGameChipOrBuilder getMyChipsOrBuilder(
            int index) {
        return myChips_.get(index);
    }

    public static final int SHOWBETGUIDE_FIELD_NUMBER = 7;
    /**
     * False is the default and is left out of the wire form.
     */
    private boolean showBetGuide_;

    /**
     * <code>bool showBetGuide = 7;</code>
     *
     * @return The showBetGuide.
     */
    @Override
    public boolean getShowBetGuide() {
        return showBetGuide_;
    }

    public static final int RANK_FIELD_NUMBER = 8;
    /**
     * Zero is the default and is left out of the wire form.
     */
    private long rank_;

    /**
     * @return The rank.
     */
    @Override
    public long getRank() {
        return rank_;
    }

    public static final int RANKMSG_FIELD_NUMBER = 9;
    /**
     * Holds either a String or its UTF-8 ByteString; each getter converts from the other form and
     * caches the result here, and volatile lets every thread see the cached value.
     */
    private volatile Object rankMsg_;

    /**
     * <code>string rankMsg = 9;</code>
     *
     * @return The rankMsg.
     */
    @Override
    public String getRankMsg() {
        // After parsing this is already a String; after getRankMsgBytes has run it is a ByteString
        // and gets decoded once here, then cached.
        Object ref = rankMsg_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            rankMsg_ = s;
            return s;
        }
    }

    /**
     * <code>string rankMsg = 9;</code>
     *
     * @return The bytes for rankMsg.
     */
    @Override
    public ByteString
    getRankMsgBytes() {
        // writeTo and getSerializedSize both call this, so after serialising, rankMsg_ holds the
        // ByteString, and later string reads decode it again once.
        Object ref = rankMsg_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            rankMsg_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int RANKACTION_FIELD_NUMBER = 10;
    /**
     * Null means field 10 is absent.
     */
    private com.prilelor.livevoice.net.message.NtAppAction rankAction_;

    /**
     * <code>.com.prilelor.livevoice.net.message.NtAppAction rankAction = 10;</code>
     *
     * @return Whether the rankAction field is set.
     */
    @Override
    public boolean hasRankAction() {
        return rankAction_ != null;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.NtAppAction rankAction = 10;</code>
     *
     * @return The rankAction.
     */
    @Override
    public com.prilelor.livevoice.net.message.NtAppAction getRankAction() {
        // Never returns null; an absent field reads as the NtAppAction default instance.
        return rankAction_ == null ? com.prilelor.livevoice.net.message.NtAppAction.getDefaultInstance() : rankAction_;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.NtAppAction rankAction = 10;</code>
     */
    @Override
    public com.prilelor.livevoice.net.message.NtAppActionOrBuilder getRankActionOrBuilder() {
        return getRankAction();
    }

    public static final int TODAYWIN_FIELD_NUMBER = 11;
    /**
     * Field 11, a 64-bit value with zero treated as absent, like the other scalars.
     */
    private long todayWin_;

    public long getTodayWin() {
        return todayWin_;
    }

    /**
     * Cache for isInitialized: -1 not yet checked, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        // No field is required, so nothing is checked: the first call stores 1 and every call
        // returns true.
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

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order; each singular field is skipped when
        // it holds its default, so an empty message writes zero bytes.
        if (config_ != null) {
            output.writeMessage(1, getConfig());
        }
        if (info_ != null) {
            output.writeMessage(2, getInfo());
        }
        if (lastChipMoney_ != 0) {
            output.writeInt32(3, lastChipMoney_);
        }
        if (myDiamonds_ != 0) {
            output.writeInt32(4, myDiamonds_);
        }
        if (myBeans_ != 0) {
            output.writeInt32(5, myBeans_);
        }
        // Each chip becomes its own field-6 record with tag, length and body, matching how the
        // parser appends one element per record.
        for (int i = 0; i < myChips_.size(); i++) {
            output.writeMessage(6, myChips_.get(i));
        }
        if (showBetGuide_ != false) {
            output.writeBool(7, showBetGuide_);
        }
        if (rank_ != 0L) {
            output.writeInt64(8, rank_);
        }
        // The bytes form is used for the emptiness test, which also caches it for the write on the
        // next line.
        if (!getRankMsgBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, rankMsg_);
        }
        if (rankAction_ != null) {
            output.writeMessage(10, getRankAction());
        }
        if (todayWin_ != 0L) {
            output.writeInt64(11, todayWin_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the cached size is valid only because a built message never
        // changes.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (config_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getConfig());
        }
        if (info_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getInfo());
        }
        // Example: lastChipMoney_ = 5 costs 1 tag byte plus 1 varint byte, so 2; lastChipMoney_ =
        // -1 costs 1 plus 10, so 11.
        if (lastChipMoney_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, lastChipMoney_);
        }
        if (myDiamonds_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, myDiamonds_);
        }
        if (myBeans_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, myBeans_);
        }
        // Each element adds its own tag byte, a length varint and the chip's serialized size.
        for (int i = 0; i < myChips_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(6, myChips_.get(i));
        }
        if (showBetGuide_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(7, showBetGuide_);
        }
        if (rank_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(8, rank_);
        }
        // Example: rankMsg "abc" adds 1 tag byte, 1 length byte and 3 UTF-8 bytes, 5 in total.
        if (!getRankMsgBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, rankMsg_);
        }
        if (rankAction_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(10, getRankAction());
        }
        // Example: todayWin_ = 300 needs a 2-byte varint, so with its tag byte it adds 3.
        if (todayWin_ != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(11, todayWin_);
        }
        // Stored so repeated writes, such as nested sizing by a containing message, do not walk
        // the fields again.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares field values only; unknown fields are never kept, so they play no part.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtGameTpInit)) {
            // Any other type goes to the base-class comparison instead of simply returning false.
            return super.equals(obj);
        }
        NtGameTpInit other = (NtGameTpInit) obj;
        // todayWin is checked first, but the order of these checks does not change the result.
        if (getTodayWin() != other.getTodayWin()) return false;

        // Presence counts: an absent config and a config set to the empty default instance are not
        // equal, even though getConfig returns equal values for both.
        if (hasConfig() != other.hasConfig()) {
            return false;
        }
        if (hasConfig()) {
            if (!getConfig()
                    .equals(other.getConfig())) {
                return false;
            }
        }
        if (hasInfo() != other.hasInfo()) {
            return false;
        }
        if (hasInfo()) {
            if (!getInfo()
                    .equals(other.getInfo())) {
                return false;
            }
        }
        if (getLastChipMoney()
                != other.getLastChipMoney()) {
            return false;
        }
        if (getMyDiamonds()
                != other.getMyDiamonds()) {
            return false;
        }
        if (getMyBeans()
                != other.getMyBeans()) {
            return false;
        }
        // List equality is element by element and order-sensitive, so the same chips in a
        // different order make the messages unequal.
        if (!getMyChipsList()
                .equals(other.getMyChipsList())) {
            return false;
        }
        if (getShowBetGuide()
                != other.getShowBetGuide()) {
            return false;
        }
        if (getRank()
                != other.getRank()) {
            return false;
        }
        // May convert and cache rankMsg_ on either side; equal text compares equal whatever form
        // each side holds.
        if (!getRankMsg()
                .equals(other.getRankMsg())) {
            return false;
        }
        if (hasRankAction() != other.hasRankAction()) {
            return false;
        }
        if (hasRankAction()) {
            if (!getRankAction()
                    .equals(other.getRankAction())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that comes out as exactly 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from the descriptor's hash and, for each included field, mixes in its field
        // number and then its value, so two fields holding the same value at different numbers
        // still hash differently.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // Nested messages are mixed in only when present, matching the presence check in equals.
        if (hasConfig()) {
            hash = (37 * hash) + CONFIG_FIELD_NUMBER;
            hash = (53 * hash) + getConfig().hashCode();
        }
        if (hasInfo()) {
            hash = (37 * hash) + INFO_FIELD_NUMBER;
            hash = (53 * hash) + getInfo().hashCode();
        }
        // Scalars are mixed in even when zero; equal messages still get equal hashes because equal
        // scalars add the same terms.
        hash = (37 * hash) + LASTCHIPMONEY_FIELD_NUMBER;
        hash = (53 * hash) + getLastChipMoney();
        hash = (37 * hash) + MYDIAMONDS_FIELD_NUMBER;
        hash = (53 * hash) + getMyDiamonds();
        hash = (37 * hash) + MYBEANS_FIELD_NUMBER;
        hash = (53 * hash) + getMyBeans();
        // An empty list adds nothing, matching equals, where two empty lists are equal.
        if (getMyChipsCount() > 0) {
            hash = (37 * hash) + MYCHIPS_FIELD_NUMBER;
            hash = (53 * hash) + getMyChipsList().hashCode();
        }
        hash = (37 * hash) + SHOWBETGUIDE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getShowBetGuide());
        hash = (37 * hash) + RANK_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getRank());
        hash = (37 * hash) + RANKMSG_FIELD_NUMBER;
        hash = (53 * hash) + getRankMsg().hashCode();
        if (hasRankAction()) {
            hash = (37 * hash) + RANKACTION_FIELD_NUMBER;
            hash = (53 * hash) + getRankAction().hashCode();
        }
        // todayWin is mixed in last, after the unknown-field term, so moving it earlier would
        // change every computed hash.
        hash = (29 * hash) + unknownFields.hashCode();
        hash = (37 * hash) + TODAYWIN_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(getTodayWin());
        // Safe to cache because a built message never changes.
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteString and byte-array overloads report bad input as InvalidProtocolBufferException;
     * the stream overloads below throw IOException.
     */
    public static NtGameTpInit parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtGameTpInit parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtGameTpInit parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtGameTpInit parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtGameTpInit parseFrom(java.io.InputStream input)
            throws IOException {
        // parseWithIOException unwraps an I/O failure so the caller sees the original IOException,
        // not the protobuf wrapper.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtGameTpInit parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtGameTpInit parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from one stream; returns null if the stream is already at
        // its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NtGameTpInit parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtGameTpInit parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtGameTpInit parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Used by reflective code that needs a builder of this type without naming the class.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes the fresh-Builder branch, so this is an empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NtGameTpInit prototype) {
        // Copies only the prototype's non-default fields, following the rules of
        // mergeFrom(NtGameTpInit).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The parent is told about changes, so a containing builder sees edits made through this
        // one.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.NtGameTpInit}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            NtGameTpInitOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameTpInit_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameTpInit_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NtGameTpInit.class, Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.NtGameTpInit.newBuilder()
        private Builder() {
            // Usually does nothing; see the method below.
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // alwaysUseFieldBuilders is a static switch in GeneratedMessageV3; when it is set, the
            // chip list starts in field-builder mode right away.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getMyChipsFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Returns every field to its default and drops the single-field builders, so the next
            // access uses the plain fields again.
            super.clear();
            if (configBuilder_ == null) {
                config_ = null;
            } else {
                config_ = null;
                configBuilder_ = null;
            }
            if (infoBuilder_ == null) {
                info_ = null;
            } else {
                info_ = null;
                infoBuilder_ = null;
            }
            lastChipMoney_ = 0;

            myDiamonds_ = 0;

            myBeans_ = 0;

            // The chip field builder is kept and emptied rather than dropped, because once created
            // it holds the only copy of the list.
            if (myChipsBuilder_ == null) {
                myChips_ = Collections.emptyList();
                // Clearing bit 0x20 marks the shared empty list as not owned, so the next add
                // copies it first.
                bitField0_ = (bitField0_ & ~0x00000020);
            } else {
                myChipsBuilder_.clear();
            }
            showBetGuide_ = false;

            rank_ = 0L;

            rankMsg_ = "";

            if (rankActionBuilder_ == null) {
                rankAction_ = null;
            } else {
                rankAction_ = null;
                rankActionBuilder_ = null;
            }
            todayWin_ = 0L;
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameTpInit_descriptor;
        }

        @Override
        public NtGameTpInit getDefaultInstanceForType() {
            return NtGameTpInit.getDefaultInstance();
        }

        @Override
        public NtGameTpInit build() {
            // Never throws here, since isInitialized is always true for this message.
            NtGameTpInit result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NtGameTpInit buildPartial() {
            // Copies the builder's state into a new message without the required-field check; each
            // nested field comes from its field builder when one exists, otherwise from the plain
            // field.
            NtGameTpInit result = new NtGameTpInit(this);
            if (configBuilder_ == null) {
                result.config_ = config_;
            } else {
                result.config_ = configBuilder_.build();
            }
            if (infoBuilder_ == null) {
                result.info_ = info_;
            } else {
                result.info_ = infoBuilder_.build();
            }
            result.lastChipMoney_ = lastChipMoney_;
            result.myDiamonds_ = myDiamonds_;
            result.myBeans_ = myBeans_;
            if (myChipsBuilder_ == null) {
                // Freezes the owned list and gives it to the message; clearing bit 0x20 makes any
                // later builder edit copy first. Example: build with two chips, then addMyChips:
                // the builder copies to a new list of three, and the built message keeps two.
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    myChips_ = Collections.unmodifiableList(myChips_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.myChips_ = myChips_;
            } else {
                result.myChips_ = myChipsBuilder_.build();
            }
            result.showBetGuide_ = showBetGuide_;
            result.rank_ = rank_;
            result.rankMsg_ = rankMsg_;
            if (rankActionBuilder_ == null) {
                result.rankAction_ = rankAction_;
            } else {
                result.rankAction_ = rankActionBuilder_.build();
            }
            // The message uses no presence bits, so they are zeroed.
            result.bitField0_ = 0;
            result.todayWin_ = todayWin_;
            // Tells the base class the builder has produced a message, which resets its change
            // tracking for the parent link.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * This override and the ones around it only forward to the reflective base-class versions;
         * they exist so chained calls get Builder back.
         */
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
            // Messages of this exact type use the field-by-field merge below; others go through
            // the base class's reflective merge.
            if (other instanceof NtGameTpInit) {
                return mergeFrom((NtGameTpInit) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NtGameTpInit other) {
            // Identity check only; a different instance holding all defaults still walks every
            // field, with the same end result.
            if (other == NtGameTpInit.getDefaultInstance()) {
                return this;
            }
            // Nested messages merge recursively instead of replacing, so fields set here and not
            // in other survive.
            if (other.hasConfig()) {
                mergeConfig(other.getConfig());
            }
            if (other.hasInfo()) {
                mergeInfo(other.getInfo());
            }
            // Scalars copy only when other's value is nonzero. Example: this has 7 and other has
            // 0, so 7 stays; other has 3, so the result is 3. A zero in other never overwrites.
            if (other.getLastChipMoney() != 0) {
                setLastChipMoney(other.getLastChipMoney());
            }
            if (other.getMyDiamonds() != 0) {
                setMyDiamonds(other.getMyDiamonds());
            }
            if (other.getMyBeans() != 0) {
                setMyBeans(other.getMyBeans());
            }
            // Chips from other are appended after the ones already here, never replacing them.
            if (myChipsBuilder_ == null) {
                if (!other.myChips_.isEmpty()) {
                    // With nothing here yet, other's immutable list is shared instead of copied;
                    // clearing bit 0x20 makes the first later edit copy it.
                    if (myChips_.isEmpty()) {
                        myChips_ = other.myChips_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        // Copies into an owned list first if needed, so other's list is never
                        // changed.
                        ensureMyChipsIsMutable();
                        myChips_.addAll(other.myChips_);
                    }
                    onChanged();
                }
            } else {
                if (!other.myChips_.isEmpty()) {
                    // An empty field builder is dropped so the list can be shared as above, then
                    // rebuilt only if the static switch forces field builders.
                    if (myChipsBuilder_.isEmpty()) {
                        myChipsBuilder_.dispose();
                        myChipsBuilder_ = null;
                        myChips_ = other.myChips_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                        myChipsBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getMyChipsFieldBuilder() : null;
                    } else {
                        myChipsBuilder_.addAllMessages(other.myChips_);
                    }
                }
            }
            if (other.getShowBetGuide() != false) {
                setShowBetGuide(other.getShowBetGuide());
            }
            if (other.getRank() != 0L) {
                setRank(other.getRank());
            }
            // A non-empty string replaces this one outright; an empty one leaves it alone.
            if (!other.getRankMsg().isEmpty()) {
                rankMsg_ = other.rankMsg_;
                onChanged();
            }
            if (other.hasRankAction()) {
                mergeRankAction(other.getRankAction());
            }
            onChanged();
            if (other.getTodayWin() != 0L) {
                setTodayWin(other.getTodayWin());
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            NtGameTpInit parsedMessage = null;
            try {
                // parsePartialFrom runs the stream constructor, which parses into a new message;
                // it is merged into this builder afterwards.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On bad input, the fields read before the error are still merged in by the
                // finally block, and then the error is rethrown, so the builder can end up partly
                // updated.
                parsedMessage = (NtGameTpInit) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when there was one, otherwise the protobuf
                // exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Only bit 0x20 is used: it is set while myChips_ is an ArrayList owned by this builder.
         */
        private int bitField0_;

        private com.prilelor.livevoice.net.message.NtGameTpConfig config_;
        /**
         * Exactly one of config_ and configBuilder_ is used at a time; once the field builder
         * exists, config_ stays null until clear or clearConfig drops the builder.
         */
        private SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtGameTpConfig, NtGameTpConfig.Builder, NtGameTpConfigOrBuilder>
                configBuilder_;

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpConfig config = 1;
         *
         * @return Whether the config field is set.
         */
        public boolean hasConfig() {
            // True as soon as a field builder exists, even an empty one. Example: calling
            // getConfigBuilder with no setter makes this return true, and the built message then
            // carries an empty config.
            return configBuilder_ != null || config_ != null;
        }

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpConfig config = 1;
         *
         * @return The config.
         */
        public com.prilelor.livevoice.net.message.NtGameTpConfig getConfig() {
            if (configBuilder_ == null) {
                return config_ == null ? com.prilelor.livevoice.net.message.NtGameTpConfig.getDefaultInstance() : config_;
            } else {
                // Builds the current value from the nested builder, so edits made through
                // getConfigBuilder show up here.
                return configBuilder_.getMessage();
            }
        }

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpConfig config = 1;
         */
        public Builder setConfig(com.prilelor.livevoice.net.message.NtGameTpConfig value) {
            if (configBuilder_ == null) {
                if (value == null) {
                    // Null is rejected here; in field-builder mode the null check is left to
                    // setMessage.
                    throw new NullPointerException();
                }
                config_ = value;
                onChanged();
            } else {
                configBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpConfig config = 1;
         */
        public Builder setConfig(
                NtGameTpConfig.Builder builderForValue) {
            if (configBuilder_ == null) {
                // The value is built right away, so later changes to builderForValue are not seen.
                config_ = builderForValue.build();
                onChanged();
            } else {
                configBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpConfig config = 1;
         */
        public Builder mergeConfig(com.prilelor.livevoice.net.message.NtGameTpConfig value) {
            if (configBuilder_ == null) {
                if (config_ != null) {
                    // Merges into the value already here, with the incoming fields winning; with
                    // none here yet, the argument is adopted as is.
                    config_ =
                            NtGameTpConfig.newBuilder(config_).mergeFrom(value).buildPartial();
                } else {
                    config_ = value;
                }
                onChanged();
            } else {
                configBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpConfig config = 1;
         */
        public Builder clearConfig() {
            if (configBuilder_ == null) {
                config_ = null;
                onChanged();
            } else {
                config_ = null;
                // Dropping the field builder detaches any builder obtained earlier from
                // getConfigBuilder; its later edits no longer reach this message.
                configBuilder_ = null;
            }

            return this;
        }

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpConfig config = 1;
         */
        public NtGameTpConfig.Builder getConfigBuilder() {

            onChanged();
            // Switches config to field-builder mode for good (until cleared) and returns a live
            // builder whose edits appear at build.
            return getConfigFieldBuilder().getBuilder();
        }

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpConfig config = 1;
         */
        public com.prilelor.livevoice.net.message.NtGameTpConfigOrBuilder getConfigOrBuilder() {
            if (configBuilder_ != null) {
                return configBuilder_.getMessageOrBuilder();
            } else {
                return config_ == null ?
                        com.prilelor.livevoice.net.message.NtGameTpConfig.getDefaultInstance() : config_;
            }
        }

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpConfig config = 1;
         */
        private SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtGameTpConfig, NtGameTpConfig.Builder, NtGameTpConfigOrBuilder>
        getConfigFieldBuilder() {
            if (configBuilder_ == null) {
                // Seeds the field builder with the current value, or the default when absent, then
                // nulls config_ so the field builder is the only holder; isClean tells it whether
                // changes still need reporting to the parent.
                configBuilder_ = new SingleFieldBuilderV3<>(
                        getConfig(),
                        getParentForChildren(),
                        isClean());
                config_ = null;
            }
            return configBuilder_;
        }

        private com.prilelor.livevoice.net.message.NtGameTpInfo info_;
        /**
         * Same two-slot scheme as config: only one of info_ and infoBuilder_ is used at a time.
         */
        private SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtGameTpInfo, NtGameTpInfo.Builder, NtGameTpInfoOrBuilder>
                infoBuilder_;

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpInfo info = 2;
         *
         * @return Whether the info field is set.
         */
        public boolean hasInfo() {
            // Like hasConfig, true once infoBuilder_ exists, even with nothing set on it.
            return infoBuilder_ != null || info_ != null;
        }

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpInfo info = 2;
         *
         * @return The info.
         */
        public com.prilelor.livevoice.net.message.NtGameTpInfo getInfo() {
            if (infoBuilder_ == null) {
                return info_ == null ? com.prilelor.livevoice.net.message.NtGameTpInfo.getDefaultInstance() : info_;
            } else {
                return infoBuilder_.getMessage();
            }
        }

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpInfo info = 2;
         */
        public Builder setInfo(com.prilelor.livevoice.net.message.NtGameTpInfo value) {
            if (infoBuilder_ == null) {
                if (value == null) {
                    // Null is rejected here; in field-builder mode setMessage does the check.
                    throw new NullPointerException();
                }
                info_ = value;
                onChanged();
            } else {
                infoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpInfo info = 2;
         */
        public Builder setInfo(
                NtGameTpInfo.Builder builderForValue) {
            if (infoBuilder_ == null) {
                info_ = builderForValue.build();
                onChanged();
            } else {
                infoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpInfo info = 2;
         */
        public Builder mergeInfo(com.prilelor.livevoice.net.message.NtGameTpInfo value) {
            if (infoBuilder_ == null) {
                if (info_ != null) {
                    // An existing value is merged with the incoming fields winning; otherwise the
                    // argument is adopted.
                    info_ =
                            NtGameTpInfo.newBuilder(info_).mergeFrom(value).buildPartial();
                } else {
                    info_ = value;
                }
                onChanged();
            } else {
                infoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpInfo info = 2;
         */
        public Builder clearInfo() {
            if (infoBuilder_ == null) {
                info_ = null;
                onChanged();
            } else {
                info_ = null;
                // Detaches any builder obtained earlier from getInfoBuilder.
                infoBuilder_ = null;
            }

            return this;
        }

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpInfo info = 2;
         */
        public NtGameTpInfo.Builder getInfoBuilder() {

            onChanged();
            // Turns on field-builder mode for info and marks the field as present.
            return getInfoFieldBuilder().getBuilder();
        }

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpInfo info = 2;
         */
        public com.prilelor.livevoice.net.message.NtGameTpInfoOrBuilder getInfoOrBuilder() {
            if (infoBuilder_ != null) {
                return infoBuilder_.getMessageOrBuilder();
            } else {
                return info_ == null ?
                        com.prilelor.livevoice.net.message.NtGameTpInfo.getDefaultInstance() : info_;
            }
        }

        /**
         * .com.prilelor.livevoice.net.message.NtGameTpInfo info = 2;
         */
        private SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtGameTpInfo, NtGameTpInfo.Builder, NtGameTpInfoOrBuilder>
        getInfoFieldBuilder() {
            if (infoBuilder_ == null) {
                // Moves the current value into the new field builder and nulls info_, so only one
                // slot stays in use.
                infoBuilder_ = new SingleFieldBuilderV3<>(
                        getInfo(),
                        getParentForChildren(),
                        isClean());
                info_ = null;
            }
            return infoBuilder_;
        }

        private int lastChipMoney_;

        /**
         * @return The lastChipMoney.
         */
        @Override
        public int getLastChipMoney() {
            return lastChipMoney_;
        }

        /**
         * @param value The lastChipMoney to set.
         * @return This builder for chaining.
         */
        public Builder setLastChipMoney(int value) {

            // Any int is accepted; setting 0 has the same effect on the wire as
            // clearLastChipMoney, since writeTo skips zero.
            lastChipMoney_ = value;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearLastChipMoney() {

            lastChipMoney_ = 0;
            onChanged();
            return this;
        }

        private int myDiamonds_;

        /**
         * @return The myDiamonds.
         */
        @Override
        public int getMyDiamonds() {
            return myDiamonds_;
        }

        /**
         * @param value The myDiamonds to set.
         * @return This builder for chaining.
         */
        public Builder setMyDiamonds(int value) {

            // Setting 0 gives the same wire form as clearing.
            myDiamonds_ = value;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearMyDiamonds() {

            myDiamonds_ = 0;
            onChanged();
            return this;
        }

        private int myBeans_;

        /**
         * @return The myBeans.
         */
        @Override
        public int getMyBeans() {
            return myBeans_;
        }

        /**
         * @param value The myBeans to set.
         * @return This builder for chaining.
         */
        public Builder setMyBeans(int value) {

            // Setting 0 gives the same wire form as clearing.
            myBeans_ = value;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearMyBeans() {

            myBeans_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list and is copied into an owned ArrayList on the
         * first edit; it becomes null once the field builder takes over.
         */
        private List<com.prilelor.livevoice.net.message.NtUserGameChip> myChips_ =
                Collections.emptyList();

        private void ensureMyChipsIsMutable() {
            // Copy-on-write: when the list is shared (bit clear), it is copied into a new
            // ArrayList before any change, so a built message or other's list is never changed.
            if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                myChips_ = new ArrayList<com.prilelor.livevoice.net.message.NtUserGameChip>(myChips_);
                bitField0_ |= 0x00000020;
            }
        }

        private RepeatedFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtUserGameChip, NtUserGameChip.Builder, NtUserGameChipOrBuilder>
                myChipsBuilder_;

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public List<com.prilelor.livevoice.net.message.NtUserGameChip> getMyChipsList() {
            if (myChipsBuilder_ == null) {
                // A read-only view, not a copy: later in-place edits to the same owned list show
                // through it.
                return Collections.unmodifiableList(myChips_);
            } else {
                return myChipsBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public int getMyChipsCount() {
            if (myChipsBuilder_ == null) {
                return myChips_.size();
            } else {
                return myChipsBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public com.prilelor.livevoice.net.message.NtUserGameChip getMyChips(int index) {
            if (myChipsBuilder_ == null) {
                // An out-of-range index throws IndexOutOfBoundsException.
                return myChips_.get(index);
            } else {
                return myChipsBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public Builder setMyChips(
                int index, com.prilelor.livevoice.net.message.NtUserGameChip value) {
            if (myChipsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMyChipsIsMutable();
                // Replaces an existing element only; an index equal to size throws, unlike add.
                myChips_.set(index, value);
                onChanged();
            } else {
                myChipsBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public Builder setMyChips(
                int index, NtUserGameChip.Builder builderForValue) {
            if (myChipsBuilder_ == null) {
                ensureMyChipsIsMutable();
                // The element is built right away; later edits to builderForValue are not seen.
                myChips_.set(index, builderForValue.build());
                onChanged();
            } else {
                myChipsBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public Builder addMyChips(com.prilelor.livevoice.net.message.NtUserGameChip value) {
            if (myChipsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMyChipsIsMutable();
                myChips_.add(value);
                onChanged();
            } else {
                myChipsBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public Builder addMyChips(
                int index, com.prilelor.livevoice.net.message.NtUserGameChip value) {
            if (myChipsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMyChipsIsMutable();
                // index may range from 0 to size inclusive; size appends at the end.
                myChips_.add(index, value);
                onChanged();
            } else {
                myChipsBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public Builder addMyChips(
                NtUserGameChip.Builder builderForValue) {
            if (myChipsBuilder_ == null) {
                ensureMyChipsIsMutable();
                myChips_.add(builderForValue.build());
                onChanged();
            } else {
                myChipsBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public Builder addMyChips(
                int index, NtUserGameChip.Builder builderForValue) {
            if (myChipsBuilder_ == null) {
                ensureMyChipsIsMutable();
                myChips_.add(index, builderForValue.build());
                onChanged();
            } else {
                myChipsBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public Builder addAllMyChips(
                Iterable<? extends com.prilelor.livevoice.net.message.NtUserGameChip> values) {
            if (myChipsBuilder_ == null) {
                ensureMyChipsIsMutable();
                // Appends the values in iteration order to the owned list.
                AbstractMessageLite.Builder.addAll(
                        values, myChips_);
                onChanged();
            } else {
                myChipsBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public Builder clearMyChips() {
            if (myChipsBuilder_ == null) {
                // Goes back to the shared empty list with bit 0x20 cleared, instead of emptying
                // the owned one.
                myChips_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
            } else {
                myChipsBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public Builder removeMyChips(int index) {
            if (myChipsBuilder_ == null) {
                ensureMyChipsIsMutable();
                // Later elements shift down by one; an invalid index throws
                // IndexOutOfBoundsException.
                myChips_.remove(index);
                onChanged();
            } else {
                myChipsBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public NtUserGameChip.Builder getMyChipsBuilder(
                int index) {
            // Switches the chip list into field-builder mode; edits to the returned builder show
            // up in the next build.
            return getMyChipsFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public com.prilelor.livevoice.net.message.NtUserGameChipOrBuilder getMyChipsOrBuilder(
                int index) {
            if (myChipsBuilder_ == null) {
                return myChips_.get(index);
            } else {
                return myChipsBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public List<? extends com.prilelor.livevoice.net.message.NtUserGameChipOrBuilder>
        getMyChipsOrBuilderList() {
            if (myChipsBuilder_ != null) {
                return myChipsBuilder_.getMessageOrBuilderList();
            } else {
                // Read-only view over the plain list when no field builder exists.
                return Collections.unmodifiableList(myChips_);
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public NtUserGameChip.Builder addMyChipsBuilder() {
            // Appends a default chip and returns its live builder, so the list grows by one at
            // once even if the builder is never touched.
            return getMyChipsFieldBuilder()
                    .addBuilder(com.prilelor.livevoice.net.message.NtUserGameChip.getDefaultInstance());
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public NtUserGameChip.Builder addMyChipsBuilder(
                int index) {
            return getMyChipsFieldBuilder()
                    .addBuilder(
                            index, com.prilelor.livevoice.net.message.NtUserGameChip.getDefaultInstance());
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtUserGameChip myChips = 6;</code>
         */
        public List<NtUserGameChip.Builder>
        getMyChipsBuilderList() {
            return getMyChipsFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtUserGameChip, NtUserGameChip.Builder, NtUserGameChipOrBuilder>
        getMyChipsFieldBuilder() {
            if (myChipsBuilder_ == null) {
                // The ownership flag tells the field builder whether the list is already private
                // to it or must be copied before changes.
                myChipsBuilder_ = new RepeatedFieldBuilderV3<
                        com.prilelor.livevoice.net.message.NtUserGameChip, NtUserGameChip.Builder, NtUserGameChipOrBuilder>(
                        myChips_,
                        ((bitField0_ & 0x00000020) == 0x00000020),
                        getParentForChildren(),
                        isClean());
                // From here on the field builder holds the only copy of the chip list.
                myChips_ = null;
            }
            return myChipsBuilder_;
        }

        private boolean showBetGuide_;

        /**
         * <code>bool showBetGuide = 7;</code>
         *
         * @return The showBetGuide.
         */
        @Override
        public boolean getShowBetGuide() {
            return showBetGuide_;
        }

        /**
         * <code>bool showBetGuide = 7;</code>
         *
         * @param value The showBetGuide to set.
         * @return This builder for chaining.
         */
        public Builder setShowBetGuide(boolean value) {

            // Setting false gives the same wire form as clearing.
            showBetGuide_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool showBetGuide = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearShowBetGuide() {

            showBetGuide_ = false;
            onChanged();
            return this;
        }

        private long rank_;

        /**
         * @return The rank.
         */
        @Override
        public long getRank() {
            return rank_;
        }

        /**
         * @param value The rank to set.
         * @return This builder for chaining.
         */
        public Builder setRank(long value) {

            // Setting 0 gives the same wire form as clearing.
            rank_ = value;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearRank() {

            rank_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString, as in the message; each getter converts and caches the
         * other form.
         */
        private Object rankMsg_ = "";

        /**
         * <code>string rankMsg = 9;</code>
         *
         * @return The rankMsg.
         */
        public String getRankMsg() {
            Object ref = rankMsg_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded text so later reads skip decoding.
                rankMsg_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string rankMsg = 9;</code>
         *
         * @return The bytes for rankMsg.
         */
        public ByteString
        getRankMsgBytes() {
            Object ref = rankMsg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Caches the encoded bytes so later byte reads skip encoding.
                rankMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string rankMsg = 9;</code>
         *
         * @param value The rankMsg to set.
         * @return This builder for chaining.
         */
        public Builder setRankMsg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rankMsg_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string rankMsg = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRankMsg() {

            // Takes the default from the default instance, which the no-arg constructor set to the
            // empty string.
            rankMsg_ = getDefaultInstance().getRankMsg();
            onChanged();
            return this;
        }

        /**
         * <code>string rankMsg = 9;</code>
         *
         * @param value The bytes for rankMsg to set.
         * @return This builder for chaining.
         */
        public Builder setRankMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException when the bytes are not valid UTF-8, so a ByteString
            // stored here always decodes.
            checkByteStringIsUtf8(value);

            rankMsg_ = value;
            onChanged();
            return this;
        }

        private com.prilelor.livevoice.net.message.NtAppAction rankAction_;
        /**
         * Same two-slot scheme as config: only one of rankAction_ and rankActionBuilder_ is used
         * at a time.
         */
        private SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder>
                rankActionBuilder_;

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction rankAction = 10;</code>
         *
         * @return Whether the rankAction field is set.
         */
        public boolean hasRankAction() {
            // True as soon as a field builder exists, even with nothing set on it.
            return rankActionBuilder_ != null || rankAction_ != null;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction rankAction = 10;</code>
         *
         * @return The rankAction.
         */
        public com.prilelor.livevoice.net.message.NtAppAction getRankAction() {
            if (rankActionBuilder_ == null) {
                return rankAction_ == null ? com.prilelor.livevoice.net.message.NtAppAction.getDefaultInstance() : rankAction_;
            } else {
                return rankActionBuilder_.getMessage();
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction rankAction = 10;</code>
         */
        public Builder setRankAction(com.prilelor.livevoice.net.message.NtAppAction value) {
            if (rankActionBuilder_ == null) {
                if (value == null) {
                    // Null is rejected here; in field-builder mode setMessage does the check.
                    throw new NullPointerException();
                }
                rankAction_ = value;
                onChanged();
            } else {
                rankActionBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction rankAction = 10;</code>
         */
        public Builder setRankAction(
                NtAppAction.Builder builderForValue) {
            if (rankActionBuilder_ == null) {
                rankAction_ = builderForValue.build();
                onChanged();
            } else {
                rankActionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction rankAction = 10;</code>
         */
        public Builder mergeRankAction(com.prilelor.livevoice.net.message.NtAppAction value) {
            if (rankActionBuilder_ == null) {
                if (rankAction_ != null) {
                    // An existing value is merged with the incoming fields winning; otherwise the
                    // argument is adopted.
                    rankAction_ =
                            NtAppAction.newBuilder(rankAction_).mergeFrom(value).buildPartial();
                } else {
                    rankAction_ = value;
                }
                onChanged();
            } else {
                rankActionBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction rankAction = 10;</code>
         */
        public Builder clearRankAction() {
            if (rankActionBuilder_ == null) {
                rankAction_ = null;
                onChanged();
            } else {
                rankAction_ = null;
                // Detaches any builder obtained earlier from getRankActionBuilder.
                rankActionBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction rankAction = 10;</code>
         */
        public NtAppAction.Builder getRankActionBuilder() {

            onChanged();
            // Turns on field-builder mode for rankAction and marks it present.
            return getRankActionFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction rankAction = 10;</code>
         */
        public com.prilelor.livevoice.net.message.NtAppActionOrBuilder getRankActionOrBuilder() {
            if (rankActionBuilder_ != null) {
                return rankActionBuilder_.getMessageOrBuilder();
            } else {
                return rankAction_ == null ?
                        com.prilelor.livevoice.net.message.NtAppAction.getDefaultInstance() : rankAction_;
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction rankAction = 10;</code>
         */
        private SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder>
        getRankActionFieldBuilder() {
            if (rankActionBuilder_ == null) {
                // Moves the current value, or the default when absent, into the field builder and
                // nulls rankAction_.
                rankActionBuilder_ = new SingleFieldBuilderV3<>(getRankAction(),
                        getParentForChildren(),
                        isClean());
                rankAction_ = null;
            }
            return rankActionBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the argument and keeps no unknown fields, which matches the message's
            // getUnknownFields always returning the empty set.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also a no-op, so merging another message never carries unknown fields over.
            return this;
        }


        private long todayWin_;

        public long getTodayWin() {
            return todayWin_;
        }

        public Builder setTodayWin(long value) {
            // Any long is accepted; 0 gives the same wire form as clearing.
            todayWin_ = value;
            onChanged();
            return this;
        }

        public Builder clearTodayWin() {
            todayWin_ = 0L;
            onChanged();
            return this;
        }
    }

    /**
     * Shared all-default instance used for getDefaultInstance, the builder factories and the
     * identity shortcut in mergeFrom.
     */
    private static final NtGameTpInit DEFAULT_INSTANCE;

    static {
        // Built with the no-arg constructor, so every field holds its default and every presence
        // check returns false.
        DEFAULT_INSTANCE = new NtGameTpInit();
    }

    public static NtGameTpInit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<NtGameTpInit>
            PARSER = new AbstractParser<NtGameTpInit>() {
        @Override
        public NtGameTpInit parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NtGameTpInit(input, extensionRegistry);
        }
    };

    public static Parser<NtGameTpInit> parser() {
        // Lets other code read this type, for example as a nested field, with the same parsing
        // rules.
        return PARSER;
    }

    @Override
    public Parser<NtGameTpInit> getParserForType() {
        return PARSER;
    }

    @Override
    public NtGameTpInit getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
