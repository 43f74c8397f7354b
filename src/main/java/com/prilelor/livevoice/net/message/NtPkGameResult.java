/*
 * Holds the outcome of a PK game as an immutable protocol buffer message with ten fields: a Result
 * enum, four UTF-8 strings, a repeated list of NtPKRank entries, two int32 counts, an optional
 * NtPKExtReward sub-message and a boolean flag. Bytes come in through the static parseFrom and
 * parseDelimitedFrom methods or PARSER, all of which end in the private stream constructor.
 * Objects are built by the nested Builder, whose buildPartial copies each of its fields into a
 * fresh instance. writeTo and getSerializedSize visit the fields in field-number order and skip
 * every value equal to its default, and the size and hash are cached once computed. Each string
 * field is held as either a String or a ByteString and is converted lazily, caching the converted
 * form.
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
import com.google.protobuf.Internal;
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
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtPkGameResult}
 */
public final class NtPkGameResult extends
        GeneratedMessageV3 implements
        NtPkGameResultOrBuilder {
    private static final long serialVersionUID = 0L;

    private int bitField0_;

    // Use NtPkGameResult.newBuilder() to construct.
    private NtPkGameResult(GeneratedMessageV3.Builder<?> builder) {
        // This constructor is called only from Builder.buildPartial, which assigns every field of
        // the new instance right after it returns, so none of them keeps the Java default that
        // this constructor leaves behind.
        super(builder);
    }

    /**
     * Sets each field to its wire default and leaves extReward_ null, which means absent.
     * DEFAULT_INSTANCE is created here, and the stream constructor starts from these values before
     * it overwrites the fields it reads.
     */
    private NtPkGameResult() {
        result_ = 0;
        img_ = "";
        victoryStar_ = "";
        extraStar_ = "";
        topRanks_ = Collections.emptyList();
        resultDiamonds_ = 0;
        avatar_ = "";
        winCombo_ = 0;
        isShowSpecialEffects_ = false;
    }

    /**
     * Fields with tags this class does not know are skipped during parsing and are not stored. The
     * set returned here is therefore always empty, and re-serializing a parsed message writes only
     * the ten known fields.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * The descriptor is held in a static field of NtCommandOuterClass. Result.getDescriptor and
     * the Builder's descriptor methods both rely on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtPkGameResult_descriptor;
    }

    /**
     * Binds the descriptor's fields to the accessors of this class and its Builder on first use.
     * Reflective calls such as Builder.setField go through this table.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtPkGameResult_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NtPkGameResult.class, Builder.class);
    }

    private NtPkGameResult(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Local flag word. Bit 0x10 records that topRanks_ has been replaced by a fresh ArrayList
        // during this parse, so the finally block knows it must freeze that list.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input. Any other tag is (field number << 3)
                // | wire type. For example, field 5 holds length-delimited data (wire type 2), so
                // its tag is 5 << 3 | 2 = 42.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // skipField consumes a field whose tag has no case and returns false only
                        // for an end-group tag, which stops the loop. The skipped data is dropped,
                        // not kept.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // The enum is stored as its raw number without any check. A number outside
                        // 0 to 2, such as 7, is kept as is and shows up as UNRECOGNIZED through
                        // getResult.
                        int rawValue = input.readEnum();

                        result_ = rawValue;
                        break;
                    }
                    case 18: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException when the
                        // bytes are not valid UTF-8, so a bad string fails the whole parse.
                        String s = input.readStringRequireUtf8();

                        img_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        victoryStar_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        extraStar_ = s;
                        break;
                    }
                    case 42: {
                        // The first record with tag 42 replaces the shared immutable empty list
                        // with a private ArrayList. Each later record is appended, so the list
                        // keeps the order of the stream, and three records give three elements.
                        if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                            topRanks_ = new ArrayList<com.prilelor.livevoice.net.message.NtPKRank>();
                            mutable_bitField0_ |= 0x00000010;
                        }
                        topRanks_.add(
                                input.readMessage(NtPKRank.parser(), extensionRegistry));
                        break;
                    }
                    case 48: {

                        // Tag 48 is field 6 as a varint. In this case and in every other scalar
                        // case, a repeated occurrence overwrites the earlier value, so the last
                        // one in the stream wins.
                        resultDiamonds_ = input.readInt32();
                        break;
                    }
                    case 58: {
                        // A second extReward record is merged into the first rather than replacing
                        // it. If the first set only some fields and the second set others, the
                        // result carries both, and where both set a field the second one wins.
                        NtPKExtReward.Builder subBuilder = null;
                        if (extReward_ != null) {
                            subBuilder = extReward_.toBuilder();
                        }
                        extReward_ = input.readMessage(NtPKExtReward.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(extReward_);
                            extReward_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        avatar_ = s;
                        break;
                    }
                    case 72: {

                        winCombo_ = input.readInt32();
                        break;
                    }
                    case 80: {

                        isShowSpecialEffects_ = input.readBool();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially filled message is attached to the exception, so Builder.mergeFrom can
            // still merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O error is wrapped the same way, so callers of the parser see only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // The list is frozen whether the loop finished or threw, so even a partial message
            // never exposes a modifiable list.
            if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                topRanks_ = Collections.unmodifiableList(topRanks_);
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Protobuf enum {@code com.prilelor.livevoice.net.message.NtPkGameResult.Result}
     */
    public enum Result
            implements Internal.EnumLite {
        /**
         * <code>Even = 0;</code>
         */
        Even(0),
        /**
         * <code>Win = 1;</code>
         */
        Win(1),
        /**
         * <code>Lose = 2;</code>
         */
        Lose(2),
        /**
         * UNRECOGNIZED stands for any wire number other than 0, 1 or 2. It has no number of its
         * own, and getNumber throws for it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>Even = 0;</code>
         */
        public static final int Even_VALUE = 0;
        /**
         * <code>Win = 1;</code>
         */
        public static final int Win_VALUE = 1;
        /**
         * <code>Lose = 2;</code>
         */
        public static final int Lose_VALUE = 2;


        @Override
        public final int getNumber() {
            // Throwing here keeps the placeholder -1 from being written to the wire or stored by
            // Builder.setResult.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Result valueOf(int value) {
            // This behaves exactly like forNumber, including returning null for numbers it does
            // not know.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static Result forNumber(int value) {
            // Returns null, not UNRECOGNIZED, for any number outside 0 to 2 (for example 3 or -1).
            // getResult in the message and in the Builder turns that null into UNRECOGNIZED.
            switch (value) {
                case 0:
                    return Even;
                case 1:
                    return Win;
                case 2:
                    return Lose;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Result>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * This lookup table lets protobuf library code turn wire numbers into constants of this
         * enum without reflection.
         */
        private static final Internal.EnumLiteMap<
                Result> internalValueMap =
                new Internal.EnumLiteMap<Result>() {
                    public Result findValueByNumber(int number) {
                        return Result.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Indexes the descriptor's values by ordinal. This relies on Even, Win and Lose being
            // declared in the same order as in the descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Result is the first enum type nested in the NtPkGameResult descriptor, so it sits at
            // index 0.
            return NtPkGameResult.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * values() copies the array on every call. Caching the copy once lets
         * valueOf(EnumValueDescriptor) index it without allocating.
         */
        private static final Result[] VALUES = values();

        public static Result valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // A descriptor index of -1 marks a value the descriptor does not define, so it maps to
            // UNRECOGNIZED.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // For defined values the descriptor index equals the ordinal, for example index 2
            // gives Lose.
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private Result(int value) {
            this.value = value;
        }
    }

    /**
     * Each field number feeds both the wire tag and hashCode. Field 1 as a varint gives tag 1 << 3
     * | 0 = 8, which is the case the stream constructor handles for result_.
     */
    public static final int RESULT_FIELD_NUMBER = 1;
    /**
     * Holds the raw wire number, not the enum. An unrecognized number read from the wire is
     * therefore written back unchanged by writeTo.
     */
    private int result_;

    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameResult.Result result = 1;</code>
     *
     * @return The enum numeric value on the wire for result.
     */
    @Override
    public int getResultValue() {
        return result_;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameResult.Result result = 1;</code>
     *
     * @return The result.
     */
    @Override
    public Result getResult() {
        @SuppressWarnings("deprecation")
        Result result = Result.valueOf(result_);
        // Maps a null from the number lookup to UNRECOGNIZED, so this getter never returns null.
        return result == null ? Result.UNRECOGNIZED : result;
    }

    public static final int IMG_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString. Whichever form was last asked for is cached
     * here, and volatile makes that cached write visible to other threads reading the same
     * immutable message.
     */
    private volatile Object img_;

    /**
     * <code>string img = 2;</code>
     *
     * @return The img.
     */
    @Override
    public String getImg() {
        Object ref = img_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String so later calls skip the UTF-8 decode. The parser and
            // Builder.setImgBytes both require valid UTF-8, so the decode loses nothing.
            img_ = s;
            return s;
        }
    }

    /**
     * <code>string img = 2;</code>
     *
     * @return The bytes for img.
     */
    @Override
    public ByteString
    getImgBytes() {
        Object ref = img_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            // writeTo and getSerializedSize call this to test for emptiness, so after the first
            // serialization img_ usually holds the ByteString form.
            img_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int VICTORYSTAR_FIELD_NUMBER = 3;
    /**
     * Same dual String or ByteString representation and caching as img_.
     */
    private volatile Object victoryStar_;

    /**
     * <code>string victoryStar = 3;</code>
     *
     * @return The victoryStar.
     */
    @Override
    public String getVictoryStar() {
        Object ref = victoryStar_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String in place of the bytes, as getImg does.
            victoryStar_ = s;
            return s;
        }
    }

    /**
     * <code>string victoryStar = 3;</code>
     *
     * @return The bytes for victoryStar.
     */
    @Override
    public ByteString
    getVictoryStarBytes() {
        Object ref = victoryStar_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            // Caches the encoded bytes that serialization reads next.
            victoryStar_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int EXTRASTAR_FIELD_NUMBER = 4;
    /**
     * Same dual String or ByteString representation and caching as img_.
     */
    private volatile Object extraStar_;

    /**
     * <code>string extraStar = 4;</code>
     *
     * @return The extraStar.
     */
    @Override
    public String getExtraStar() {
        Object ref = extraStar_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String so later calls skip the decode.
            extraStar_ = s;
            return s;
        }
    }

    /**
     * <code>string extraStar = 4;</code>
     *
     * @return The bytes for extraStar.
     */
    @Override
    public ByteString
    getExtraStarBytes() {
        Object ref = extraStar_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            // Caches the encoded bytes, as getImgBytes does.
            extraStar_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TOPRANKS_FIELD_NUMBER = 5;
    /**
     * Set either by the stream constructor, which freezes it in its finally block, or by
     * Builder.buildPartial. These getters hand the list out directly without copying it.
     */
    private List<NtPKRank> topRanks_;

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
     */
    @Override
    public List<NtPKRank> getTopRanksList() {
        return topRanks_;
    }

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
     */
    @Override
    public List<? extends NtPKRankOrBuilder>
    getTopRanksOrBuilderList() {
        return topRanks_;
    }

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
     */
    @Override
    public int getTopRanksCount() {
        return topRanks_.size();
    }

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
     */
    @Override
    public NtPKRank getTopRanks(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getTopRanksCount() - 1.
        return topRanks_.get(index);
    }

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
     */
    @Override
    public NtPKRankOrBuilder getTopRanksOrBuilder(
            int index) {
        return topRanks_.get(index);
    }

    public static final int RESULTDIAMONDS_FIELD_NUMBER = 6;
    private int resultDiamonds_;

    /**
     * <code>int32 resultDiamonds = 6;</code>
     *
     * @return The resultDiamonds.
     */
    @Override
    public int getResultDiamonds() {
        return resultDiamonds_;
    }

    public static final int EXTREWARD_FIELD_NUMBER = 7;
    /**
     * A null value means the field was absent on the wire or never set. That is how hasExtReward
     * tells absence apart from an explicitly set empty reward.
     */
    private NtPKExtReward extReward_;

    /**
     * <code>.com.prilelor.livevoice.net.message.NtPKExtReward extReward = 7;</code>
     *
     * @return Whether the extReward field is set.
     */
    @Override
    public boolean hasExtReward() {
        return extReward_ != null;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.NtPKExtReward extReward = 7;</code>
     *
     * @return The extReward.
     */
    @Override
    public NtPKExtReward getExtReward() {
        // Never returns null. When the field is absent it returns the shared default instance, so
        // check hasExtReward to tell the two cases apart.
        return extReward_ == null ? NtPKExtReward.getDefaultInstance() : extReward_;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.NtPKExtReward extReward = 7;</code>
     */
    @Override
    public NtPKExtRewardOrBuilder getExtRewardOrBuilder() {
        return getExtReward();
    }

    public static final int AVATAR_FIELD_NUMBER = 8;
    /**
     * Same dual String or ByteString representation and caching as img_.
     */
    private volatile Object avatar_;

    /**
     * <code>string avatar = 8;</code>
     *
     * @return The avatar.
     */
    @Override
    public String getAvatar() {
        Object ref = avatar_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String so later calls skip the decode.
            avatar_ = s;
            return s;
        }
    }

    /**
     * <code>string avatar = 8;</code>
     *
     * @return The bytes for avatar.
     */
    @Override
    public ByteString
    getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            // Caches the encoded bytes for later serialization calls.
            avatar_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int WINCOMBO_FIELD_NUMBER = 9;
    private int winCombo_;

    /**
     * <code>int32 winCombo = 9;</code>
     *
     * @return The winCombo.
     */
    @Override
    public int getWinCombo() {
        return winCombo_;
    }

    public static final int ISSHOWSPECIALEFFECTS_FIELD_NUMBER = 10;
    private boolean isShowSpecialEffects_;

    /**
     * <code>bool isShowSpecialEffects = 10;</code>
     *
     * @return The isShowSpecialEffects.
     */
    @Override
    public boolean getIsShowSpecialEffects() {
        return isShowSpecialEffects_;
    }

    /**
     * Caches the result of isInitialized: -1 means not yet computed, 0 means false and 1 means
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

        // No field is checked here, so the first call stores 1 and every later call returns true
        // from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A field holding its default is not written at all: result 0 (Even), empty strings, 0,
        // false and an empty list. A reader decodes a missing field as that same default, so
        // nothing is lost.
        if (result_ != Result.Even.getNumber()) {
            output.writeEnum(1, result_);
        }
        // getImgBytes both tests for emptiness and caches the bytes. writeString then writes img_,
        // which at this point may be in either form.
        if (!getImgBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, img_);
        }
        if (!getVictoryStarBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, victoryStar_);
        }
        if (!getExtraStarBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, extraStar_);
        }
        // Each element is written as its own length-delimited record with tag 5, which the stream
        // constructor appends one at a time. An empty list writes nothing.
        for (int i = 0; i < topRanks_.size(); i++) {
            output.writeMessage(5, topRanks_.get(i));
        }
        if (resultDiamonds_ != 0) {
            output.writeInt32(6, resultDiamonds_);
        }
        // A present reward is written even when all its fields are default. It then becomes a
        // zero-length record, so hasExtReward is still true after a round trip.
        if (extReward_ != null) {
            output.writeMessage(7, getExtReward());
        }
        if (!getAvatarBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, avatar_);
        }
        if (winCombo_ != 0) {
            output.writeInt32(9, winCombo_);
        }
        if (isShowSpecialEffects_ != false) {
            output.writeBool(10, isShowSpecialEffects_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation. The message cannot change after
        // construction, so the cached value stays correct.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (result_ != Result.Even.getNumber()) {
            // Worked example: a message whose only non-default field is winCombo = 3 costs one tag
            // byte (72) plus one varint byte, 2 in total. resultDiamonds = -1 alone costs 1 + 10 =
            // 11 bytes, because a negative int32 is sign-extended to a ten-byte varint.
            size += CodedOutputStream
                    .computeEnumSize(1, result_);
        }
        if (!getImgBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, img_);
        }
        if (!getVictoryStarBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, victoryStar_);
        }
        if (!getExtraStarBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, extraStar_);
        }
        // Each element adds its own tag, length prefix and body, so the total grows with the
        // number of entries.
        for (int i = 0; i < topRanks_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, topRanks_.get(i));
        }
        if (resultDiamonds_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, resultDiamonds_);
        }
        if (extReward_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getExtReward());
        }
        if (!getAvatarBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, avatar_);
        }
        if (winCombo_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, winCombo_);
        }
        if (isShowSpecialEffects_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(10, isShowSpecialEffects_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares field by field. An object of any other type goes to the superclass comparison
        // instead.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtPkGameResult)) {
            return super.equals(obj);
        }
        NtPkGameResult other = (NtPkGameResult) obj;

        // Compares raw numbers, so two different unrecognized enum values are not equal, even
        // though getResult returns UNRECOGNIZED for both.
        if (result_ != other.result_) return false;
        // The getters decode to String first, so a message holding img_ as bytes equals one
        // holding it as a String with the same text.
        if (!getImg()
                .equals(other.getImg())) return false;
        if (!getVictoryStar()
                .equals(other.getVictoryStar())) return false;
        if (!getExtraStar()
                .equals(other.getExtraStar())) return false;
        if (!getTopRanksList()
                .equals(other.getTopRanksList())) return false;
        if (getResultDiamonds()
                != other.getResultDiamonds()) return false;
        // Presence is compared before content. An absent reward and a present but empty reward are
        // unequal, even though getExtReward returns equal content for both.
        if (hasExtReward() != other.hasExtReward()) return false;
        if (hasExtReward()) {
            if (!getExtReward()
                    .equals(other.getExtReward())) return false;
        }
        if (!getAvatar()
                .equals(other.getAvatar())) return false;
        if (getWinCombo()
                != other.getWinCombo()) return false;
        if (getIsShowSpecialEffects()
                != other.getIsShowSpecialEffects()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. If a hash ever works out to 0 it is simply recomputed on each
        // call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor hash with each field's number and value. topRanks and extReward
        // contribute only when non-empty or present, which matches how equals treats them, so
        // equal messages hash equally.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + RESULT_FIELD_NUMBER;
        hash = (53 * hash) + result_;
        hash = (37 * hash) + IMG_FIELD_NUMBER;
        hash = (53 * hash) + getImg().hashCode();
        hash = (37 * hash) + VICTORYSTAR_FIELD_NUMBER;
        hash = (53 * hash) + getVictoryStar().hashCode();
        hash = (37 * hash) + EXTRASTAR_FIELD_NUMBER;
        hash = (53 * hash) + getExtraStar().hashCode();
        if (getTopRanksCount() > 0) {
            hash = (37 * hash) + TOPRANKS_FIELD_NUMBER;
            hash = (53 * hash) + getTopRanksList().hashCode();
        }
        hash = (37 * hash) + RESULTDIAMONDS_FIELD_NUMBER;
        hash = (53 * hash) + getResultDiamonds();
        if (hasExtReward()) {
            hash = (37 * hash) + EXTREWARD_FIELD_NUMBER;
            hash = (53 * hash) + getExtReward().hashCode();
        }
        hash = (37 * hash) + AVATAR_FIELD_NUMBER;
        hash = (53 * hash) + getAvatar().hashCode();
        hash = (37 * hash) + WINCOMBO_FIELD_NUMBER;
        hash = (53 * hash) + getWinCombo();
        hash = (37 * hash) + ISSHOWSPECIALEFFECTS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsShowSpecialEffects());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static NtPkGameResult parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // parseFrom methods that take bytes or a ByteString report malformed input as
        // InvalidProtocolBufferException. The methods that take a stream, further down, rethrow
        // the underlying IOException unwrapped.
        return PARSER.parseFrom(data);
    }

    public static NtPkGameResult parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtPkGameResult parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtPkGameResult parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtPkGameResult parseFrom(InputStream input)
            throws IOException {
        // Reads until the end of the stream, so the stream must hold exactly one message.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NtPkGameResult parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtPkGameResult parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can follow one another on one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static NtPkGameResult parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtPkGameResult parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NtPkGameResult parseFrom(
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
        // Every new builder starts from the default instance, which toBuilder turns into an empty
        // Builder without merging anything.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NtPkGameResult prototype) {
        // Merges the prototype into a fresh builder. Fields left at their default in the prototype
        // are skipped, which changes nothing here because the builder starts empty.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would be a no-op, so this shortcut returns an empty Builder
        // directly.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent is used for a message nested inside another builder, so that its
        // edits are reported upward through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.NtPkGameResult}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            NtPkGameResultOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtPkGameResult_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtPkGameResult_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NtPkGameResult.class, Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.NtPkGameResult.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // alwaysUseFieldBuilders is a library-wide switch. When it is set, the topRanks nested
            // builder is created eagerly instead of on first demand. extReward has no such eager
            // path.
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getTopRanksFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            result_ = 0;

            img_ = "";

            victoryStar_ = "";

            extraStar_ = "";

            // When no nested builder exists, the shared empty list is restored and the mutable bit
            // cleared. Otherwise the nested builder empties itself and stays in use.
            if (topRanksBuilder_ == null) {
                topRanks_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
            } else {
                topRanksBuilder_.clear();
            }
            resultDiamonds_ = 0;

            // Both branches drop the value, and the second also discards the nested builder, so a
            // later getExtRewardBuilder starts again from the default.
            if (extRewardBuilder_ == null) {
                extReward_ = null;
            } else {
                extReward_ = null;
                extRewardBuilder_ = null;
            }
            avatar_ = "";

            winCombo_ = 0;

            isShowSpecialEffects_ = false;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtPkGameResult_descriptor;
        }

        @Override
        public NtPkGameResult getDefaultInstanceForType() {
            return NtPkGameResult.getDefaultInstance();
        }

        @Override
        public NtPkGameResult build() {
            NtPkGameResult result = buildPartial();
            // This check never fails here because isInitialized always returns true, so build and
            // buildPartial give the same result.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NtPkGameResult buildPartial() {
            NtPkGameResult result = new NtPkGameResult(this);
            result.result_ = result_;
            result.img_ = img_;
            result.victoryStar_ = victoryStar_;
            result.extraStar_ = extraStar_;
            // With no nested builder, the list is frozen and the mutable bit cleared. The built
            // message and this builder then share one list, and any later edit through the builder
            // copies it first in ensureTopRanksIsMutable instead of changing the message.
            if (topRanksBuilder_ == null) {
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    topRanks_ = Collections.unmodifiableList(topRanks_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.topRanks_ = topRanks_;
            } else {
                // In builder mode the nested RepeatedFieldBuilderV3 produces the list of built
                // elements.
                result.topRanks_ = topRanksBuilder_.build();
            }
            result.resultDiamonds_ = resultDiamonds_;
            if (extRewardBuilder_ == null) {
                result.extReward_ = extReward_;
            } else {
                result.extReward_ = extRewardBuilder_.build();
            }
            result.avatar_ = avatar_;
            result.winCombo_ = winCombo_;
            result.isShowSpecialEffects_ = isShowSpecialEffects_;
            result.bitField0_ = 0;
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
            // A message of this exact type takes the typed merge below. Any other Message is
            // merged by the superclass through reflection.
            if (other instanceof NtPkGameResult) {
                return mergeFrom((NtPkGameResult) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Scalars and strings are copied only when other holds a non-default value, so a merge can
         * never reset a field. If this builder has winCombo 5 and other has 0, the result keeps 5.
         * List elements are appended and extReward is merged field by field.
         */
        public Builder mergeFrom(NtPkGameResult other) {
            if (other == NtPkGameResult.getDefaultInstance()) {
                return this;
            }
            // Copies the raw number, so an unrecognized enum value in other carries over
            // unchanged.
            if (other.result_ != 0) {
                setResultValue(other.getResultValue());
            }
            if (!other.getImg().isEmpty()) {
                // Copies the raw field, which may still be a ByteString, so no re-encoding happens
                // during the merge.
                img_ = other.img_;
                onChanged();
            }
            if (!other.getVictoryStar().isEmpty()) {
                victoryStar_ = other.victoryStar_;
                onChanged();
            }
            if (!other.getExtraStar().isEmpty()) {
                extraStar_ = other.extraStar_;
                onChanged();
            }
            if (topRanksBuilder_ == null) {
                if (!other.topRanks_.isEmpty()) {
                    // When this list is empty, the other message's list is adopted by reference
                    // and the mutable bit cleared. The copy is made only if this builder later
                    // edits the list.
                    if (topRanks_.isEmpty()) {
                        topRanks_ = other.topRanks_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        // Otherwise the list is first made private and then extended: [a] merged
                        // with [b, c] gives [a, b, c].
                        ensureTopRanksIsMutable();
                        topRanks_.addAll(other.topRanks_);
                    }
                    onChanged();
                }
            } else {
                if (!other.topRanks_.isEmpty()) {
                    // An empty nested builder is disposed and replaced by a reference to other's
                    // list. It is recreated right away only when alwaysUseFieldBuilders is set.
                    if (topRanksBuilder_.isEmpty()) {
                        topRanksBuilder_.dispose();
                        topRanksBuilder_ = null;
                        topRanks_ = other.topRanks_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                        topRanksBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getTopRanksFieldBuilder() : null;
                    } else {
                        topRanksBuilder_.addAllMessages(other.topRanks_);
                    }
                }
            }
            if (other.getResultDiamonds() != 0) {
                setResultDiamonds(other.getResultDiamonds());
            }
            // Merges the other reward into any existing one instead of replacing it, matching how
            // repeated reward records are handled during parsing.
            if (other.hasExtReward()) {
                mergeExtReward(other.getExtReward());
            }
            if (!other.getAvatar().isEmpty()) {
                avatar_ = other.avatar_;
                onChanged();
            }
            if (other.getWinCombo() != 0) {
                setWinCombo(other.getWinCombo());
            }
            if (other.getIsShowSpecialEffects() != false) {
                setIsShowSpecialEffects(other.getIsShowSpecialEffects());
            }
            onChanged();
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
            // Parses into a separate message and merges it into this builder in the finally block.
            // If the stream holds a valid winCombo and then breaks off inside img, winCombo is
            // still merged before the exception propagates.
            NtPkGameResult parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NtPkGameResult) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when the parse failure came
                // from the stream itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0x10 set means topRanks_ is this builder's own ArrayList and may be changed in
         * place. When it is clear, the list may be the shared empty list or one owned by a built
         * message.
         */
        private int bitField0_;

        private int result_ = 0;

        /**
         * <code>.com.prilelor.livevoice.net.message.NtPkGameResult.Result result = 1;</code>
         *
         * @return The enum numeric value on the wire for result.
         */
        @Override
        public int getResultValue() {
            return result_;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtPkGameResult.Result result = 1;</code>
         *
         * @param value The enum numeric value on the wire for result to set.
         * @return This builder for chaining.
         */
        public Builder setResultValue(int value) {
            // Accepts any int without a check. A value outside 0 to 2 is kept and reads back as
            // UNRECOGNIZED through getResult.
            result_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtPkGameResult.Result result = 1;</code>
         *
         * @return The result.
         */
        @Override
        public Result getResult() {
            @SuppressWarnings("deprecation")
            Result result = Result.valueOf(result_);
            // Maps an unknown number to UNRECOGNIZED, the same way the message's getResult does.
            return result == null ? Result.UNRECOGNIZED : result;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtPkGameResult.Result result = 1;</code>
         *
         * @param value The result to set.
         * @return This builder for chaining.
         */
        public Builder setResult(Result value) {
            // null is rejected here. Passing UNRECOGNIZED fails at getNumber with
            // IllegalArgumentException, so only Even, Win or Lose can be stored through this
            // method.
            if (value == null) {
                throw new NullPointerException();
            }

            result_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtPkGameResult.Result result = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearResult() {

            // 0 is the number of Even, the same value the message's no-argument constructor uses.
            result_ = 0;
            onChanged();
            return this;
        }

        private Object img_ = "";

        /**
         * <code>string img = 2;</code>
         *
         * @return The img.
         */
        public String getImg() {
            Object ref = img_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded String in the builder, as the message's getImg does.
                img_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string img = 2;</code>
         *
         * @return The bytes for img.
         */
        public ByteString
        getImgBytes() {
            Object ref = img_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Caches the encoded bytes in place of the String.
                img_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string img = 2;</code>
         *
         * @param value The img to set.
         * @return This builder for chaining.
         */
        public Builder setImg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            img_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string img = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearImg() {

            // Resets to the default instance's value, the same one the no-argument constructor
            // sets.
            img_ = getDefaultInstance().getImg();
            onChanged();
            return this;
        }

        /**
         * <code>string img = 2;</code>
         *
         * @param value The bytes for img to set.
         * @return This builder for chaining.
         */
        public Builder setImgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so getImg
            // can always decode the stored bytes without loss.
            checkByteStringIsUtf8(value);

            img_ = value;
            onChanged();
            return this;
        }

        private Object victoryStar_ = "";

        /**
         * <code>string victoryStar = 3;</code>
         *
         * @return The victoryStar.
         */
        public String getVictoryStar() {
            Object ref = victoryStar_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded String, as getImg does.
                victoryStar_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string victoryStar = 3;</code>
         *
         * @return The bytes for victoryStar.
         */
        public ByteString
        getVictoryStarBytes() {
            Object ref = victoryStar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                victoryStar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string victoryStar = 3;</code>
         *
         * @param value The victoryStar to set.
         * @return This builder for chaining.
         */
        public Builder setVictoryStar(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            victoryStar_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string victoryStar = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVictoryStar() {

            // Resets to the default instance's value.
            victoryStar_ = getDefaultInstance().getVictoryStar();
            onChanged();
            return this;
        }

        /**
         * <code>string victoryStar = 3;</code>
         *
         * @param value The bytes for victoryStar to set.
         * @return This builder for chaining.
         */
        public Builder setVictoryStarBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8, as setImgBytes does.
            checkByteStringIsUtf8(value);

            victoryStar_ = value;
            onChanged();
            return this;
        }

        private Object extraStar_ = "";

        /**
         * <code>string extraStar = 4;</code>
         *
         * @return The extraStar.
         */
        public String getExtraStar() {
            Object ref = extraStar_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded String, as getImg does.
                extraStar_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string extraStar = 4;</code>
         *
         * @return The bytes for extraStar.
         */
        public ByteString
        getExtraStarBytes() {
            Object ref = extraStar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                extraStar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string extraStar = 4;</code>
         *
         * @param value The extraStar to set.
         * @return This builder for chaining.
         */
        public Builder setExtraStar(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            extraStar_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string extraStar = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearExtraStar() {

            // Resets to the default instance's value.
            extraStar_ = getDefaultInstance().getExtraStar();
            onChanged();
            return this;
        }

        /**
         * <code>string extraStar = 4;</code>
         *
         * @param value The bytes for extraStar to set.
         * @return This builder for chaining.
         */
        public Builder setExtraStarBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8, as setImgBytes does.
            checkByteStringIsUtf8(value);

            extraStar_ = value;
            onChanged();
            return this;
        }

        private List<NtPKRank> topRanks_ =
                Collections.emptyList();

        /**
         * Copy-on-write step: copies the current list into a new ArrayList only when the mutable
         * bit is clear. That way a list shared with a built message or taken over from other is
         * never changed in place.
         */
        private void ensureTopRanksIsMutable() {
            if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                topRanks_ = new ArrayList<NtPKRank>(topRanks_);
                bitField0_ |= 0x00000010;
            }
        }

        /**
         * Once created, this nested builder owns the elements and topRanks_ is set to null. Every
         * list method therefore checks which of the two modes is active before touching the
         * elements.
         */
        private RepeatedFieldBuilderV3<
                NtPKRank, NtPKRank.Builder, NtPKRankOrBuilder> topRanksBuilder_;

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        public List<NtPKRank> getTopRanksList() {
            if (topRanksBuilder_ == null) {
                // Returns a read-only view, so callers cannot change the builder's list without
                // going through the methods that maintain the mutable bit.
                return Collections.unmodifiableList(topRanks_);
            } else {
                return topRanksBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        public int getTopRanksCount() {
            if (topRanksBuilder_ == null) {
                return topRanks_.size();
            } else {
                return topRanksBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        public NtPKRank getTopRanks(int index) {
            if (topRanksBuilder_ == null) {
                // Throws IndexOutOfBoundsException for an index outside the current list.
                return topRanks_.get(index);
            } else {
                return topRanksBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        public Builder setTopRanks(
                int index, NtPKRank value) {
            if (topRanksBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The list is made private before set, so a list shared with an earlier built
                // message stays unchanged.
                ensureTopRanksIsMutable();
                topRanks_.set(index, value);
                onChanged();
            } else {
                topRanksBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        public Builder setTopRanks(
                int index, NtPKRank.Builder builderForValue) {
            if (topRanksBuilder_ == null) {
                ensureTopRanksIsMutable();
                // The element builder is built at this point, so later edits to builderForValue do
                // not reach this list.
                topRanks_.set(index, builderForValue.build());
                onChanged();
            } else {
                topRanksBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        public Builder addTopRanks(NtPKRank value) {
            if (topRanksBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTopRanksIsMutable();
                // Appends at the end. The null check above applies only in list mode; in builder
                // mode the nested builder receives the value as is.
                topRanks_.add(value);
                onChanged();
            } else {
                topRanksBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        public Builder addTopRanks(
                int index, NtPKRank value) {
            if (topRanksBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTopRanksIsMutable();
                // Inserts at index and shifts later elements right. The index may equal the
                // current size, which appends.
                topRanks_.add(index, value);
                onChanged();
            } else {
                topRanksBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        public Builder addTopRanks(
                NtPKRank.Builder builderForValue) {
            if (topRanksBuilder_ == null) {
                ensureTopRanksIsMutable();
                topRanks_.add(builderForValue.build());
                onChanged();
            } else {
                topRanksBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        public Builder addTopRanks(
                int index, NtPKRank.Builder builderForValue) {
            if (topRanksBuilder_ == null) {
                ensureTopRanksIsMutable();
                topRanks_.add(index, builderForValue.build());
                onChanged();
            } else {
                topRanksBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        public Builder addAllTopRanks(
                Iterable<? extends NtPKRank> values) {
            if (topRanksBuilder_ == null) {
                ensureTopRanksIsMutable();
                // The library helper appends every element of values to the private list and
                // checks them for null.
                AbstractMessageLite.Builder.addAll(
                        values, topRanks_);
                onChanged();
            } else {
                topRanksBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        public Builder clearTopRanks() {
            if (topRanksBuilder_ == null) {
                // Restores the shared empty list and clears the mutable bit, so the next add makes
                // a fresh ArrayList.
                topRanks_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
            } else {
                topRanksBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        public Builder removeTopRanks(int index) {
            if (topRanksBuilder_ == null) {
                ensureTopRanksIsMutable();
                // Removes the element at index and shifts later ones left. An index outside the
                // list throws IndexOutOfBoundsException.
                topRanks_.remove(index);
                onChanged();
            } else {
                topRanksBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        public NtPKRank.Builder getTopRanksBuilder(
                int index) {
            // Calling this switches the field to nested-builder mode for the rest of this
            // builder's life. Edits made through the returned builder appear in the next build.
            return getTopRanksFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        @Override
        public NtPKRankOrBuilder getTopRanksOrBuilder(
                int index) {
            if (topRanksBuilder_ == null) {
                return topRanks_.get(index);
            } else {
                return topRanksBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        @Override
        public List<? extends NtPKRankOrBuilder>
        getTopRanksOrBuilderList() {
            if (topRanksBuilder_ != null) {
                return topRanksBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(topRanks_);
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        public NtPKRank.Builder addTopRanksBuilder() {
            // Appends a default element and returns its builder. The element is part of the list
            // even if the caller never edits it.
            return getTopRanksFieldBuilder().addBuilder(
                    NtPKRank.getDefaultInstance());
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        public NtPKRank.Builder addTopRanksBuilder(
                int index) {
            return getTopRanksFieldBuilder().addBuilder(
                    index, NtPKRank.getDefaultInstance());
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank topRanks = 5;</code>
         */
        public List<NtPKRank.Builder>
        getTopRanksBuilderList() {
            return getTopRanksFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                NtPKRank, NtPKRank.Builder, NtPKRankOrBuilder>
        getTopRanksFieldBuilder() {
            if (topRanksBuilder_ == null) {
                // Hands over the current list together with its mutable flag. The nested builder
                // copies the list before changing it unless the flag says this builder already
                // owns it.
                topRanksBuilder_ = new RepeatedFieldBuilderV3<
                        NtPKRank, NtPKRank.Builder, NtPKRankOrBuilder>(
                        topRanks_,
                        ((bitField0_ & 0x00000010) == 0x00000010),
                        getParentForChildren(),
                        isClean());
                // Setting the list to null ensures no list-mode code path reads a stale copy after
                // the nested builder has taken over.
                topRanks_ = null;
            }
            return topRanksBuilder_;
        }

        private int resultDiamonds_;

        /**
         * <code>int32 resultDiamonds = 6;</code>
         *
         * @return The resultDiamonds.
         */
        @Override
        public int getResultDiamonds() {
            return resultDiamonds_;
        }

        /**
         * <code>int32 resultDiamonds = 6;</code>
         *
         * @param value The resultDiamonds to set.
         * @return This builder for chaining.
         */
        public Builder setResultDiamonds(int value) {

            resultDiamonds_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 resultDiamonds = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearResultDiamonds() {

            resultDiamonds_ = 0;
            onChanged();
            return this;
        }

        private NtPKExtReward extReward_;
        private SingleFieldBuilderV3<
                NtPKExtReward, NtPKExtReward.Builder, NtPKExtRewardOrBuilder> extRewardBuilder_;

        /**
         * <code>.com.prilelor.livevoice.net.message.NtPKExtReward extReward = 7;</code>
         *
         * @return Whether the extReward field is set.
         */
        public boolean hasExtReward() {
            // True once a nested builder exists, even if it was never edited. Calling
            // getExtRewardBuilder alone therefore marks the field present.
            return extRewardBuilder_ != null || extReward_ != null;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtPKExtReward extReward = 7;</code>
         *
         * @return The extReward.
         */
        public NtPKExtReward getExtReward() {
            if (extRewardBuilder_ == null) {
                // Never returns null. An absent field gives the shared default instance.
                return extReward_ == null ? NtPKExtReward.getDefaultInstance() : extReward_;
            } else {
                return extRewardBuilder_.getMessage();
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtPKExtReward extReward = 7;</code>
         */
        public Builder setExtReward(NtPKExtReward value) {
            if (extRewardBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                extReward_ = value;
                onChanged();
            } else {
                extRewardBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtPKExtReward extReward = 7;</code>
         */
        public Builder setExtReward(
                NtPKExtReward.Builder builderForValue) {
            if (extRewardBuilder_ == null) {
                // The builder is built immediately, so later edits to builderForValue are not seen
                // here.
                extReward_ = builderForValue.build();
                onChanged();
            } else {
                extRewardBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtPKExtReward extReward = 7;</code>
         */
        public Builder mergeExtReward(NtPKExtReward value) {
            if (extRewardBuilder_ == null) {
                if (extReward_ != null) {
                    // An existing reward is combined field by field with value, with set fields of
                    // value winning. When the field is absent, value is taken as is.
                    extReward_ =
                            NtPKExtReward.newBuilder(extReward_).mergeFrom(value).buildPartial();
                } else {
                    extReward_ = value;
                }
                onChanged();
            } else {
                extRewardBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtPKExtReward extReward = 7;</code>
         */
        public Builder clearExtReward() {
            if (extRewardBuilder_ == null) {
                extReward_ = null;
                onChanged();
            } else {
                extReward_ = null;
                // The nested builder is discarded, so a later getExtRewardBuilder starts from the
                // default again.
                extRewardBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtPKExtReward extReward = 7;</code>
         */
        public NtPKExtReward.Builder getExtRewardBuilder() {

            onChanged();
            // Creates the nested builder if needed and returns it. From this point hasExtReward
            // reports the field as present.
            return getExtRewardFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtPKExtReward extReward = 7;</code>
         */
        @Override
        public NtPKExtRewardOrBuilder getExtRewardOrBuilder() {
            if (extRewardBuilder_ != null) {
                return extRewardBuilder_.getMessageOrBuilder();
            } else {
                return extReward_ == null ?
                        NtPKExtReward.getDefaultInstance() : extReward_;
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtPKExtReward extReward = 7;</code>
         */
        private SingleFieldBuilderV3<
                NtPKExtReward, NtPKExtReward.Builder, NtPKExtRewardOrBuilder>
        getExtRewardFieldBuilder() {
            if (extRewardBuilder_ == null) {
                // Seeds the single-field builder with the current value, or the default instance
                // when the field is absent.
                extRewardBuilder_ = new SingleFieldBuilderV3<
                        NtPKExtReward, NtPKExtReward.Builder, NtPKExtRewardOrBuilder>(
                        getExtReward(),
                        getParentForChildren(),
                        isClean());
                // Nulling the field makes the nested builder the only source of the value from now
                // on.
                extReward_ = null;
            }
            return extRewardBuilder_;
        }

        private Object avatar_ = "";

        /**
         * <code>string avatar = 8;</code>
         *
         * @return The avatar.
         */
        public String getAvatar() {
            Object ref = avatar_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded String, as getImg does.
                avatar_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string avatar = 8;</code>
         *
         * @return The bytes for avatar.
         */
        public ByteString
        getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Caches the encoded bytes in place of the String.
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string avatar = 8;</code>
         *
         * @param value The avatar to set.
         * @return This builder for chaining.
         */
        public Builder setAvatar(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            avatar_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string avatar = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAvatar() {

            // Resets to the default instance's value.
            avatar_ = getDefaultInstance().getAvatar();
            onChanged();
            return this;
        }

        /**
         * <code>string avatar = 8;</code>
         *
         * @param value The bytes for avatar to set.
         * @return This builder for chaining.
         */
        public Builder setAvatarBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects invalid UTF-8, as setImgBytes does.
            checkByteStringIsUtf8(value);

            avatar_ = value;
            onChanged();
            return this;
        }

        private int winCombo_;

        /**
         * <code>int32 winCombo = 9;</code>
         *
         * @return The winCombo.
         */
        @Override
        public int getWinCombo() {
            return winCombo_;
        }

        /**
         * <code>int32 winCombo = 9;</code>
         *
         * @param value The winCombo to set.
         * @return This builder for chaining.
         */
        public Builder setWinCombo(int value) {

            // Any int is accepted, including negatives, which serialization writes as ten-byte
            // varints.
            winCombo_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 winCombo = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearWinCombo() {

            winCombo_ = 0;
            onChanged();
            return this;
        }

        private boolean isShowSpecialEffects_;

        /**
         * <code>bool isShowSpecialEffects = 10;</code>
         *
         * @return The isShowSpecialEffects.
         */
        @Override
        public boolean getIsShowSpecialEffects() {
            return isShowSpecialEffects_;
        }

        /**
         * <code>bool isShowSpecialEffects = 10;</code>
         *
         * @param value The isShowSpecialEffects to set.
         * @return This builder for chaining.
         */
        public Builder setIsShowSpecialEffects(boolean value) {

            isShowSpecialEffects_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool isShowSpecialEffects = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsShowSpecialEffects() {

            isShowSpecialEffects_ = false;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the given set. This matches the message, which stores no unknown fields and
            // returns an empty set from getUnknownFields.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Likewise ignores the given set, so merging never brings unknown fields into this
            // builder.
            return this;
        }
    }

    /**
     * The single shared empty message. newBuilder starts from it, toBuilder and mergeFrom test
     * identity against it, and getExtReward-style getters on other types return their own
     * equivalent when a field is absent.
     */
    private static final NtPkGameResult DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new NtPkGameResult();
    }

    public static NtPkGameResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The only parse entry point. AbstractParser supplies the byte, stream and delimited
     * overloads, each of which comes down to parsePartialFrom here.
     */
    private static final Parser<NtPkGameResult>
            PARSER = new AbstractParser<NtPkGameResult>() {
        @Override
        public NtPkGameResult parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Every parse builds a new message through the stream constructor, which fills the
            // fields in place and freezes the list before returning.
            return new NtPkGameResult(input, extensionRegistry);
        }
    };

    /**
     * Exposes the parser for callers that read this type as a nested field, the same way the
     * stream constructor reads NtPKRank entries through NtPKRank.parser().
     */
    public static Parser<NtPkGameResult> parser() {
        return PARSER;
    }

    @Override
    public Parser<NtPkGameResult> getParserForType() {
        return PARSER;
    }

    @Override
    public NtPkGameResult getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
