/*
 * Defines an immutable protocol buffer message with four int32 values, one int64 sequence number
 * and two repeated lists of NtPKRank messages, plus a mutable Builder that produces it. Bytes
 * enter through PARSER, which runs the private stream constructor. Values set in code go through
 * Builder.buildPartial, which copies the scalars and hands over its lists. writeTo and
 * getSerializedSize turn a message back into bytes. A Builder and the messages it builds may share
 * one list object, and bits 0x20 and 0x40 in the Builder's bitField0_ record whether it owns a
 * mutable copy, so any edit copies a shared list first.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.RepeatedFieldBuilderV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.RmPkGameInfoUpdate}
 */
public final class RmPkGameInfoUpdate extends
        com.google.protobuf.GeneratedMessageV3 implements
        RmPkGameInfoUpdateOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use RmPkGameInfoUpdate.newBuilder() to construct.
    private RmPkGameInfoUpdate(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Used only by Builder.buildPartial, which assigns every field of the new object right
        // after this returns, so nothing here sets them.
        super(builder);
    }

    /**
     * Sets the proto3 defaults: zero for each scalar and the shared immutable empty list for both
     * repeated fields. DEFAULT_INSTANCE is built with it, and the stream constructor calls it
     * first, so any field missing from the input keeps these values.
     */
    private RmPkGameInfoUpdate() {
        points_ = 0;
        opponentPoints_ = 0;
        barPoints_ = 0;
        countDownSecond_ = 0;
        seqId_ = 0L;
        ranks_ = Collections.emptyList();
        oppoRanks_ = Collections.emptyList();
    }

    /**
     * Returns the empty set on every call. The stream constructor skips unknown tags with
     * skipField instead of collecting them, and the Builder ignores unknown fields given to it. A
     * parse-then-serialize round trip therefore carries only field numbers 1 to 7.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until end of input and stores each known field as it arrives. A scalar seen twice
     * keeps its last value. Each tag-6 or tag-7 record appends one element, so entries of the two
     * lists may be interleaved on the wire and still end up in arrival order within each list.
     */
    private RmPkGameInfoUpdate(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        // Local ownership bits. 0x20 means ranks_ was swapped from the shared empty list to a
        // fresh ArrayList, and 0x40 means the same for oppoRanks_. The finally block uses them to
        // wrap only the lists created here.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left three bits, or-ed with the wire type.
                // So 8 is field 1 as a varint (1<<3|0), 40 is field 5 as a varint (5<<3|0), 50 is
                // field 6 length-delimited (6<<3|2) and 58 is field 7 length-delimited (7<<3|2).
                // readTag returns 0 at end of input, which case 0 turns into the loop exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        points_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        opponentPoints_ = input.readInt32();
                        break;
                    }
                    case 24: {
                        barPoints_ = input.readInt32();
                        break;
                    }
                    case 32: {
                        countDownSecond_ = input.readInt32();
                        break;
                    }
                    case 40: {
                        // seqId_ is the only field read as a 64-bit varint; fields 1 to 4 go
                        // through readInt32.
                        seqId_ = input.readInt64();
                        break;
                    }
                    case 50: {
                        // The first element of field 6 replaces the shared empty list with a new
                        // ArrayList, and the bit stops later elements from replacing it again.
                        // With three tag-50 records, one list is created and receives all three.
                        if (!((mutable_bitField0_ & 0x00000020) != 0)) {
                            ranks_ = new ArrayList<NtPKRank>();
                            mutable_bitField0_ |= 0x00000020;
                        }
                        ranks_.add(
                                input.readMessage(NtPKRank.parser(), extensionRegistry));
                        break;
                    }
                    case 58: {
                        // Same first-element step as for ranks_, using bit 0x40 for oppoRanks_.
                        if (!((mutable_bitField0_ & 0x00000040) != 0)) {
                            oppoRanks_ = new ArrayList<NtPKRank>();
                            mutable_bitField0_ |= 0x00000040;
                        }
                        oppoRanks_.add(
                                input.readMessage(NtPKRank.parser(), extensionRegistry));
                        break;
                    }
                    default: {
                        // Lands here for unknown field numbers and for known numbers with an
                        // unexpected wire type; for example, tag 10 (field 1, wire type 2) is
                        // skipped rather than read as points_. skipField returns false on an
                        // end-group tag, which also ends the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches this half-filled object so a caller can still read what was parsed before
            // the error. The finally block then runs on the same object before the exception
            // leaves, so its lists are wrapped read-only as well.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure from the stream is wrapped, so callers see one exception type
            // that carries the partial message.
            throw new com.google.protobuf.InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, making the lists built here read-only before the
            // object escapes. Lists never touched are still the shared empty list and need no
            // wrapping.
            if (((mutable_bitField0_ & 0x00000020) != 0)) {
                ranks_ = Collections.unmodifiableList(ranks_);
            }
            if (((mutable_bitField0_ & 0x00000040) != 0)) {
                oppoRanks_ = Collections.unmodifiableList(oppoRanks_);
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the schema descriptor held in NtCommandOuterClass. Reflective access and hashCode,
     * through getDescriptorForType, rely on this descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPkGameInfoUpdate_descriptor;
    }

    /**
     * Binds descriptor-based access such as getField and setField to this class and its Builder.
     * ensureFieldAccessorsInitialized performs the binding lazily on the shared table before
     * returning it.
     */
    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPkGameInfoUpdate_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RmPkGameInfoUpdate.class, Builder.class);
    }

    private int bitField0_;
    /**
     * These numbers match the tags in the stream constructor: tag = number << 3 | wire type, so
     * field 1 sent as a varint is tag 8. hashCode also mixes these numbers in.
     */
    public static final int POINTS_FIELD_NUMBER = 1;
    /**
     * Zero is both the default and the value writeTo leaves out, so a message that sends 0 and one
     * that omits field 1 parse to the same state.
     */
    private int points_;

    /**
     * @return The points.
     */
    @Override
    public int getPoints() {
        return points_;
    }

    public static final int OPPONENTPOINTS_FIELD_NUMBER = 2;
    private int opponentPoints_;

    /**
     * @return The opponentPoints.
     */
    @Override
    public int getOpponentPoints() {
        return opponentPoints_;
    }

    public static final int BARPOINTS_FIELD_NUMBER = 3;
    private int barPoints_;

    /**
     * @return The barPoints.
     */
    @Override
    public int getBarPoints() {
        return barPoints_;
    }

    public static final int COUNTDOWNSECOND_FIELD_NUMBER = 4;
    private int countDownSecond_;

    /**
     * @return The countDownSecond.
     */
    @Override
    public int getCountDownSecond() {
        return countDownSecond_;
    }

    public static final int SEQID_FIELD_NUMBER = 5;
    /**
     * Held as a full 64-bit value; hashCode folds it to 32 bits with Internal.hashLong.
     */
    private long seqId_;

    /**
     * @return The seqId.
     */
    @Override
    public long getSeqId() {
        return seqId_;
    }

    public static final int RANKS_FIELD_NUMBER = 6;
    /**
     * Starts as the shared empty list. After parsing or building it is a read-only list: either an
     * unmodifiable wrapper, a list adopted from another message, or the list a field builder
     * produced. The getters below therefore return it directly without copying.
     */
    @SuppressWarnings("serial")
    private List<NtPKRank> ranks_;

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
     */
    @Override
    public List<NtPKRank> getRanksList() {
        // Returns the stored list object itself, not a copy.
        return ranks_;
    }

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
     */
    @Override
    public List<? extends NtPKRankOrBuilder>
    getRanksOrBuilderList() {
        // Same list object as getRanksList. Returning a List<NtPKRank> as List<? extends
        // NtPKRankOrBuilder> compiles only because NtPKRank is a subtype of NtPKRankOrBuilder, so
        // no conversion happens.
        return ranks_;
    }

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
     */
    @Override
    public int getRanksCount() {
        return ranks_.size();
    }

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
     */
    @Override
    public NtPKRank getRanks(int index) {
        // An index outside 0 to getRanksCount() - 1 throws IndexOutOfBoundsException from
        // List.get.
        return ranks_.get(index);
    }

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
     */
    @Override
    public NtPKRankOrBuilder getRanksOrBuilder(
            int index) {
        return ranks_.get(index);
    }

    public static final int OPPORANKS_FIELD_NUMBER = 7;
    @SuppressWarnings("serial")
    private List<NtPKRank> oppoRanks_;

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
     */
    @Override
    public List<NtPKRank> getOppoRanksList() {
        return oppoRanks_;
    }

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
     */
    @Override
    public List<? extends NtPKRankOrBuilder>
    getOppoRanksOrBuilderList() {
        return oppoRanks_;
    }

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
     */
    @Override
    public int getOppoRanksCount() {
        return oppoRanks_.size();
    }

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
     */
    @Override
    public NtPKRank getOppoRanks(int index) {
        return oppoRanks_.get(index);
    }

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
     */
    @Override
    public NtPKRankOrBuilder getOppoRanksOrBuilder(
            int index) {
        return oppoRanks_.get(index);
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, and 1 means checked and true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Checks nothing in ranks_ or oppoRanks_. The first call stores 1, and every call returns
     * true, so Builder.build never throws an uninitialized-message error for this type.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending number order and skips scalars equal to zero. Each list element
     * becomes its own length-prefixed record under field 6 or 7, in list order, which is the
     * layout the stream constructor reads back. The byte count written must agree with
     * getSerializedSize.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        if (points_ != 0) {
            output.writeInt32(1, points_);
        }
        if (opponentPoints_ != 0) {
            output.writeInt32(2, opponentPoints_);
        }
        if (barPoints_ != 0) {
            output.writeInt32(3, barPoints_);
        }
        if (countDownSecond_ != 0) {
            output.writeInt32(4, countDownSecond_);
        }
        if (seqId_ != 0L) {
            output.writeInt64(5, seqId_);
        }
        for (int i = 0; i < ranks_.size(); i++) {
            output.writeMessage(6, ranks_.get(i));
        }
        for (int i = 0; i < oppoRanks_.size(); i++) {
            output.writeMessage(7, oppoRanks_.get(i));
        }
    }

    /**
     * Mirrors writeTo field by field and stores the total in the inherited memoizedSize, where -1
     * means not computed. The cache holds because no shown method changes a built message.
     * Example: points_ = 5 alone gives 1 tag byte + 1 varint byte = 2. points_ = -1 alone gives 1
     * + 10 = 11, because a negative int32 is sign-extended to a ten-byte varint.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (points_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, points_);
        }
        if (opponentPoints_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, opponentPoints_);
        }
        if (barPoints_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, barPoints_);
        }
        if (countDownSecond_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, countDownSecond_);
        }
        if (seqId_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, seqId_);
        }
        for (int i = 0; i < ranks_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the element's own
            // serialized size.
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, ranks_.get(i));
        }
        for (int i = 0; i < oppoRanks_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(7, oppoRanks_.get(i));
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Compares all seven fields by value, the lists element by element through List.equals. An
     * object of another class goes to the superclass comparison instead of returning false at
     * once.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RmPkGameInfoUpdate)) {
            return super.equals(obj);
        }
        RmPkGameInfoUpdate other = (RmPkGameInfoUpdate) obj;

        if (getPoints()
                != other.getPoints())
            return false;
        if (getOpponentPoints()
                != other.getOpponentPoints())
            return false;
        if (getBarPoints()
                != other.getBarPoints())
            return false;
        if (getCountDownSecond()
                != other.getCountDownSecond())
            return false;
        if (getSeqId()
                != other.getSeqId())
            return false;
        if (!getRanksList()
                .equals(other.getRanksList()))
            return false;
        if (!getOppoRanksList()
                .equals(other.getOppoRanksList()))
            return false;
        return true;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed, so a hash that happens to be 0 is
     * recomputed on each call. Mixes in the descriptor, then each field's number and value with
     * fixed multipliers. Lists add their number and hash only when non-empty.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + POINTS_FIELD_NUMBER;
        hash = (53 * hash) + getPoints();
        hash = (37 * hash) + OPPONENTPOINTS_FIELD_NUMBER;
        hash = (53 * hash) + getOpponentPoints();
        hash = (37 * hash) + BARPOINTS_FIELD_NUMBER;
        hash = (53 * hash) + getBarPoints();
        hash = (37 * hash) + COUNTDOWNSECOND_FIELD_NUMBER;
        hash = (53 * hash) + getCountDownSecond();
        hash = (37 * hash) + SEQID_FIELD_NUMBER;
        // hashLong computes (int)(v ^ (v >>> 32)). For example, seqId = 1L << 32 gives (2^32 + 1)
        // truncated to int, which is 1.
        hash = (53 * hash) + Internal.hashLong(
                getSeqId());
        if (getRanksCount() > 0) {
            hash = (37 * hash) + RANKS_FIELD_NUMBER;
            hash = (53 * hash) + getRanksList().hashCode();
        }
        if (getOppoRanksCount() > 0) {
            hash = (37 * hash) + OPPORANKS_FIELD_NUMBER;
            hash = (53 * hash) + getOppoRanksList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom variant hands its input to PARSER, which runs the stream constructor and
     * then checks isInitialized. That check is always true here, so only malformed or truncated
     * bytes raise InvalidProtocolBufferException.
     */
    public static RmPkGameInfoUpdate parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmPkGameInfoUpdate parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RmPkGameInfoUpdate parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmPkGameInfoUpdate parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException lets an IOException from the stream surface as itself rather than
     * wrapped in a parse exception.
     */
    public static RmPkGameInfoUpdate parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmPkGameInfoUpdate parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and parses only that many bytes, so several messages can follow
     * one another on a single stream.
     */
    public static RmPkGameInfoUpdate parseDelimitedFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RmPkGameInfoUpdate parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmPkGameInfoUpdate parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmPkGameInfoUpdate parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Goes through toBuilder on the default instance, which returns an empty Builder without any
     * merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-zero scalars and non-empty lists into a fresh Builder. Lists are
     * adopted without copying until the Builder edits them.
     */
    public static Builder newBuilder(RmPkGameInfoUpdate prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance skips mergeFrom, since mergeFrom returns at once for it anyway. Any
     * other message is merged into the new Builder.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a Builder linked to a parent builder, so onChanged calls made here are reported to
     * that parent.
     */
    @Override
    protected Builder newBuilderForType(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.RmPkGameInfoUpdate}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            RmPkGameInfoUpdateOrBuilder {

        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPkGameInfoUpdate_descriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPkGameInfoUpdate_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RmPkGameInfoUpdate.class, Builder.class);
        }

        // Construct using RmPkGameInfoUpdate.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the library-wide alwaysUseFieldBuilders flag is on, both lists switch to
         * field-builder mode at once. Otherwise they stay plain lists until a method that needs
         * nested builders calls getRanksFieldBuilder or getOppoRanksFieldBuilder.
         */
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                getRanksFieldBuilder();
                getOppoRanksFieldBuilder();
            }
        }

        /**
         * Resets every scalar to zero and both lists to empty. In field-builder mode the list
         * builder is cleared in place and kept, so the Builder stays in that mode.
         */
        @Override
        public Builder clear() {
            super.clear();
            points_ = 0;
            opponentPoints_ = 0;
            barPoints_ = 0;
            countDownSecond_ = 0;
            seqId_ = 0L;
            if (ranksBuilder_ == null) {
                ranks_ = Collections.emptyList();
                // Clearing the bit marks the empty list as not owned, so the next add first copies
                // it into a new ArrayList.
                bitField0_ = (bitField0_ & ~0x00000020);
            } else {
                ranksBuilder_.clear();
            }
            if (oppoRanksBuilder_ == null) {
                oppoRanks_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
            } else {
                oppoRanksBuilder_.clear();
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPkGameInfoUpdate_descriptor;
        }

        @Override
        public RmPkGameInfoUpdate getDefaultInstanceForType() {
            return RmPkGameInfoUpdate.getDefaultInstance();
        }

        /**
         * isInitialized on this type always returns true, so this never throws and returns the
         * same result as buildPartial.
         */
        @Override
        public RmPkGameInfoUpdate build() {
            RmPkGameInfoUpdate result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the five scalars into a new message and passes list ownership over. onBuilt marks
         * the Builder clean, so a later change again reports to any parent.
         */
        @Override
        public RmPkGameInfoUpdate buildPartial() {
            RmPkGameInfoUpdate result = new RmPkGameInfoUpdate(this);
            result.points_ = points_;
            result.opponentPoints_ = opponentPoints_;
            result.barPoints_ = barPoints_;
            result.countDownSecond_ = countDownSecond_;
            result.seqId_ = seqId_;
            buildPartialRepeatedFields(result);
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        /**
         * Wraps each owned plain list read-only and clears its bit before giving it to the
         * message, so the Builder and the message share one list. A later addRanks on the Builder
         * finds the bit clear, copies the elements into a new ArrayList and adds to the copy,
         * leaving the built message unchanged. In field-builder mode the field builder produces
         * the list.
         */
        private void buildPartialRepeatedFields(RmPkGameInfoUpdate result) {
            if (ranksBuilder_ == null) {
                if (((bitField0_ & 0x00000020) != 0)) {
                    ranks_ = Collections.unmodifiableList(ranks_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.ranks_ = ranks_;
            } else {
                result.ranks_ = ranksBuilder_.build();
            }
            if (oppoRanksBuilder_ == null) {
                if (((bitField0_ & 0x00000040) != 0)) {
                    oppoRanks_ = Collections.unmodifiableList(oppoRanks_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.oppoRanks_ = oppoRanks_;
            } else {
                result.oppoRanks_ = oppoRanksBuilder_.build();
            }
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These overrides only narrow the return type to Builder for chaining. The superclass does
         * the work through the field accessor table.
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

        /**
         * Another RmPkGameInfoUpdate takes the typed path. Any other message type goes to the
         * superclass merge, which works field by field through descriptors.
         */
        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof RmPkGameInfoUpdate) {
                return mergeFrom((RmPkGameInfoUpdate) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Proto3 merge: a scalar is copied only when it is non-zero in other, so merging can never
         * reset a field to 0. Lists are appended, and this Builder's list is replaced only when it
         * is empty. Merging the default instance returns at once.
         */
        public Builder mergeFrom(RmPkGameInfoUpdate other) {
            if (other == RmPkGameInfoUpdate.getDefaultInstance())
                return this;
            if (other.getPoints() != 0) {
                setPoints(other.getPoints());
            }
            if (other.getOpponentPoints() != 0) {
                setOpponentPoints(other.getOpponentPoints());
            }
            if (other.getBarPoints() != 0) {
                setBarPoints(other.getBarPoints());
            }
            if (other.getCountDownSecond() != 0) {
                setCountDownSecond(other.getCountDownSecond());
            }
            if (other.getSeqId() != 0L) {
                setSeqId(other.getSeqId());
            }
            if (ranksBuilder_ == null) {
                // When this list is empty, other's read-only list is adopted as-is and the bit is
                // cleared, so the next edit copies it. Otherwise the list is made mutable and
                // other's elements are appended; for example, 2 existing elements plus 3 from
                // other give 5, in that order.
                if (!other.ranks_.isEmpty()) {
                    if (ranks_.isEmpty()) {
                        ranks_ = other.ranks_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureRanksIsMutable();
                        ranks_.addAll(other.ranks_);
                    }
                    onChanged();
                }
            } else {
                if (!other.ranks_.isEmpty()) {
                    // If isEmpty() is true, the field builder is dropped and other's list is adopted
                    // unowned, as in the plain-list branch. A field builder is made again right
                    // away only when alwaysUseFieldBuilders is set.
                    if (ranksBuilder_.isEmpty()) {
                        ranksBuilder_.dispose();
                        ranksBuilder_ = null;
                        ranks_ = other.ranks_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                        ranksBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getRanksFieldBuilder() : null;
                    } else {
                        ranksBuilder_.addAllMessages(other.ranks_);
                    }
                }
            }
            if (oppoRanksBuilder_ == null) {
                // Same adopt-or-append rule as for ranks_, keyed on bit 0x40.
                if (!other.oppoRanks_.isEmpty()) {
                    if (oppoRanks_.isEmpty()) {
                        oppoRanks_ = other.oppoRanks_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureOppoRanksIsMutable();
                        oppoRanks_.addAll(other.oppoRanks_);
                    }
                    onChanged();
                }
            } else {
                if (!other.oppoRanks_.isEmpty()) {
                    if (oppoRanksBuilder_.isEmpty()) {
                        oppoRanksBuilder_.dispose();
                        oppoRanksBuilder_ = null;
                        oppoRanks_ = other.oppoRanks_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                        oppoRanksBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getOppoRanksFieldBuilder() : null;
                    } else {
                        oppoRanksBuilder_.addAllMessages(other.oppoRanks_);
                    }
                }
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a complete message first and merges it afterwards, so the stream's fields reach
         * this Builder only by the rules of mergeFrom(RmPkGameInfoUpdate).
         */
        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            RmPkGameInfoUpdate parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (RmPkGameInfoUpdate) e.getUnfinishedMessage();
                // unwrapIOException returns the underlying IOException when the parse failure
                // wrapped one, and otherwise the parse exception itself. The finally block still
                // merges the partial message before the exception propagates.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Only bits 0x20 (ranks_) and 0x40 (oppoRanks_) are read or set in this Builder. A set bit
         * means the list is an ArrayList this Builder created and may change in place. A clear bit
         * means the list may be shared with a message or be the empty list.
         */
        private int bitField0_;

        private int points_;

        /**
         * @return The points.
         */
        @Override
        public int getPoints() {
            return points_;
        }

        /**
         * @param value The points to set.
         * @return This builder for chaining.
         */
        public Builder setPoints(int value) {
            // Accepts any int, including negatives and 0, and onChanged reports the change to a
            // parent builder if one is linked.
            points_ = value;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearPoints() {
            // Same effect as setPoints(0), since writeTo omits zero.
            points_ = 0;
            onChanged();
            return this;
        }

        private int opponentPoints_;

        /**
         * @return The opponentPoints.
         */
        @Override
        public int getOpponentPoints() {
            return opponentPoints_;
        }

        /**
         * @param value The opponentPoints to set.
         * @return This builder for chaining.
         */
        public Builder setOpponentPoints(int value) {
            opponentPoints_ = value;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearOpponentPoints() {
            opponentPoints_ = 0;
            onChanged();
            return this;
        }

        private int barPoints_;

        /**
         * @return The barPoints.
         */
        @Override
        public int getBarPoints() {
            return barPoints_;
        }

        /**
         * @param value The barPoints to set.
         * @return This builder for chaining.
         */
        public Builder setBarPoints(int value) {
            barPoints_ = value;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearBarPoints() {
            barPoints_ = 0;
            onChanged();
            return this;
        }

        private int countDownSecond_;

        /**
         * @return The countDownSecond.
         */
        @Override
        public int getCountDownSecond() {
            return countDownSecond_;
        }

        /**
         * @param value The countDownSecond to set.
         * @return This builder for chaining.
         */
        public Builder setCountDownSecond(int value) {
            countDownSecond_ = value;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearCountDownSecond() {
            countDownSecond_ = 0;
            onChanged();
            return this;
        }

        private long seqId_;

        /**
         * @return The seqId.
         */
        @Override
        public long getSeqId() {
            return seqId_;
        }

        /**
         * @param value The seqId to set.
         * @return This builder for chaining.
         */
        public Builder setSeqId(long value) {
            seqId_ = value;
            onChanged();
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearSeqId() {
            seqId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared immutable empty list, and the 0x20 bit tells whether it has been
         * replaced by an owned ArrayList. getRanksFieldBuilder sets it to null, after which only
         * ranksBuilder_ holds the elements.
         */
        private List<NtPKRank> ranks_ = Collections.emptyList();

        /**
         * Copy-on-write: the first edit after a build, an adoption or a reset copies the current
         * elements into a new ArrayList. Later edits reuse that list until the bit is cleared
         * again.
         */
        private void ensureRanksIsMutable() {
            if (!((bitField0_ & 0x00000020) != 0)) {
                ranks_ = new ArrayList<NtPKRank>(ranks_);
                bitField0_ |= 0x00000020;
            }
        }

        /**
         * Null while the field is a plain List. Once created it holds the elements, and every
         * accessor below branches on whether it is null.
         */
        private RepeatedFieldBuilderV3<NtPKRank, NtPKRank.Builder, NtPKRankOrBuilder> ranksBuilder_;

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        @Override
        public List<NtPKRank> getRanksList() {
            // The plain-list branch returns a read-only view over the current list, not a copy.
            if (ranksBuilder_ == null) {
                return Collections.unmodifiableList(ranks_);
            } else {
                return ranksBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        @Override
        public int getRanksCount() {
            if (ranksBuilder_ == null) {
                return ranks_.size();
            } else {
                return ranksBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        @Override
        public NtPKRank getRanks(int index) {
            if (ranksBuilder_ == null) {
                return ranks_.get(index);
            } else {
                return ranksBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        public Builder setRanks(
                int index, NtPKRank value) {
            // The plain-list branch rejects null before copying or touching the list, so a failed
            // call leaves the list and its bit unchanged.
            if (ranksBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRanksIsMutable();
                ranks_.set(index, value);
                onChanged();
            } else {
                ranksBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        public Builder setRanks(
                int index, NtPKRank.Builder builderForValue) {
            // builderForValue.build() takes a snapshot, so later edits to that builder do not
            // reach this list. A null builder fails at that call.
            if (ranksBuilder_ == null) {
                ensureRanksIsMutable();
                ranks_.set(index, builderForValue.build());
                onChanged();
            } else {
                ranksBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        public Builder addRanks(NtPKRank value) {
            // Appends at the end. The null check runs before ensureRanksIsMutable, so a rejected
            // value causes no copy.
            if (ranksBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRanksIsMutable();
                ranks_.add(value);
                onChanged();
            } else {
                ranksBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        public Builder addRanks(
                int index, NtPKRank value) {
            // index may range from 0 to the current count. Elements at and after it shift up one
            // place.
            if (ranksBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRanksIsMutable();
                ranks_.add(index, value);
                onChanged();
            } else {
                ranksBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        public Builder addRanks(
                NtPKRank.Builder builderForValue) {
            if (ranksBuilder_ == null) {
                ensureRanksIsMutable();
                ranks_.add(builderForValue.build());
                onChanged();
            } else {
                ranksBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        public Builder addRanks(
                int index, NtPKRank.Builder builderForValue) {
            if (ranksBuilder_ == null) {
                ensureRanksIsMutable();
                ranks_.add(index, builderForValue.build());
                onChanged();
            } else {
                ranksBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        public Builder addAllRanks(
                Iterable<? extends NtPKRank> values) {
            // The list is made mutable first because it may still be shared.
            // AbstractMessageLite.Builder.addAll then appends the values to this owned list.
            if (ranksBuilder_ == null) {
                ensureRanksIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, ranks_);
                onChanged();
            } else {
                ranksBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        public Builder clearRanks() {
            // Swaps in the shared empty list rather than clearing in place, because the old list
            // may be shared with a built message.
            if (ranksBuilder_ == null) {
                ranks_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
            } else {
                ranksBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        public Builder removeRanks(int index) {
            // Copies a shared list before removing, so the element leaves only this Builder's
            // list. An index out of range throws.
            if (ranksBuilder_ == null) {
                ensureRanksIsMutable();
                ranks_.remove(index);
                onChanged();
            } else {
                ranksBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        public NtPKRank.Builder getRanksBuilder(
                int index) {
            // Switches the field to field-builder mode, then returns a nested builder whose edits
            // show up in this Builder.
            return getRanksFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        @Override
        public NtPKRankOrBuilder getRanksOrBuilder(
                int index) {
            if (ranksBuilder_ == null) {
                return ranks_.get(index);
            } else {
                return ranksBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        @Override
        public List<? extends NtPKRankOrBuilder>
        getRanksOrBuilderList() {
            if (ranksBuilder_ != null) {
                return ranksBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(ranks_);
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        public NtPKRank.Builder addRanksBuilder() {
            // Appends a default NtPKRank and returns its builder for filling in place. This also
            // forces field-builder mode.
            return getRanksFieldBuilder().addBuilder(
                    NtPKRank.getDefaultInstance());
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        public NtPKRank.Builder addRanksBuilder(
                int index) {
            return getRanksFieldBuilder().addBuilder(
                    index, NtPKRank.getDefaultInstance());
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 6;</code>
         */
        public List<NtPKRank.Builder>
        getRanksBuilderList() {
            return getRanksFieldBuilder().getBuilderList();
        }

        /**
         * Hands the current list to a new RepeatedFieldBuilderV3 and tells it through the 0x20 bit
         * whether it owns the list and may change it in place. It also links the field builder to
         * this Builder for change notices. ranks_ is then nulled so the elements live in one
         * place. In the shown code, only mergeFrom switches back, briefly, when the field builder
         * is empty.
         */
        private RepeatedFieldBuilderV3<NtPKRank, NtPKRank.Builder, NtPKRankOrBuilder>
        getRanksFieldBuilder() {
            if (ranksBuilder_ == null) {
                ranksBuilder_ = new RepeatedFieldBuilderV3<NtPKRank, NtPKRank.Builder, NtPKRankOrBuilder>(ranks_,
                        ((bitField0_ & 0x00000020) != 0),
                        getParentForChildren(),
                        isClean());
                ranks_ = null;
            }
            return ranksBuilder_;
        }

        /**
         * Same rules as ranks_, with ownership bit 0x40.
         */
        private List<NtPKRank> oppoRanks_ = Collections.emptyList();

        /**
         * Same copy-on-write step as ensureRanksIsMutable, keyed on bit 0x40.
         */
        private void ensureOppoRanksIsMutable() {
            if (!((bitField0_ & 0x00000040) != 0)) {
                oppoRanks_ = new ArrayList<NtPKRank>(oppoRanks_);
                bitField0_ |= 0x00000040;
            }
        }

        private RepeatedFieldBuilderV3<NtPKRank, NtPKRank.Builder, NtPKRankOrBuilder> oppoRanksBuilder_;

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        @Override
        public List<NtPKRank> getOppoRanksList() {
            // The plain-list branch returns a read-only view over the current list, not a copy.
            if (oppoRanksBuilder_ == null) {
                return Collections.unmodifiableList(oppoRanks_);
            } else {
                return oppoRanksBuilder_.getMessageList();
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        @Override
        public int getOppoRanksCount() {
            if (oppoRanksBuilder_ == null) {
                return oppoRanks_.size();
            } else {
                return oppoRanksBuilder_.getCount();
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        @Override
        public NtPKRank getOppoRanks(int index) {
            if (oppoRanksBuilder_ == null) {
                return oppoRanks_.get(index);
            } else {
                return oppoRanksBuilder_.getMessage(index);
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        public Builder setOppoRanks(
                int index, NtPKRank value) {
            // The null check comes before ensureOppoRanksIsMutable, so a rejected value leaves the
            // list and its bit unchanged.
            if (oppoRanksBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOppoRanksIsMutable();
                oppoRanks_.set(index, value);
                onChanged();
            } else {
                oppoRanksBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        public Builder setOppoRanks(
                int index, NtPKRank.Builder builderForValue) {
            if (oppoRanksBuilder_ == null) {
                ensureOppoRanksIsMutable();
                oppoRanks_.set(index, builderForValue.build());
                onChanged();
            } else {
                oppoRanksBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        public Builder addOppoRanks(NtPKRank value) {
            if (oppoRanksBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOppoRanksIsMutable();
                oppoRanks_.add(value);
                onChanged();
            } else {
                oppoRanksBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        public Builder addOppoRanks(
                int index, NtPKRank value) {
            if (oppoRanksBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureOppoRanksIsMutable();
                oppoRanks_.add(index, value);
                onChanged();
            } else {
                oppoRanksBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        public Builder addOppoRanks(
                NtPKRank.Builder builderForValue) {
            if (oppoRanksBuilder_ == null) {
                ensureOppoRanksIsMutable();
                oppoRanks_.add(builderForValue.build());
                onChanged();
            } else {
                oppoRanksBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        public Builder addOppoRanks(
                int index, NtPKRank.Builder builderForValue) {
            if (oppoRanksBuilder_ == null) {
                ensureOppoRanksIsMutable();
                oppoRanks_.add(index, builderForValue.build());
                onChanged();
            } else {
                oppoRanksBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        public Builder addAllOppoRanks(
                Iterable<? extends NtPKRank> values) {
            if (oppoRanksBuilder_ == null) {
                ensureOppoRanksIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, oppoRanks_);
                onChanged();
            } else {
                oppoRanksBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        public Builder clearOppoRanks() {
            // Swaps in the shared empty list instead of clearing in place, since the old list may
            // belong to a built message.
            if (oppoRanksBuilder_ == null) {
                oppoRanks_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                onChanged();
            } else {
                oppoRanksBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        public Builder removeOppoRanks(int index) {
            // Copies a shared list before removing, so built messages keep their element.
            if (oppoRanksBuilder_ == null) {
                ensureOppoRanksIsMutable();
                oppoRanks_.remove(index);
                onChanged();
            } else {
                oppoRanksBuilder_.remove(index);
            }
            return this;
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        public NtPKRank.Builder getOppoRanksBuilder(
                int index) {
            return getOppoRanksFieldBuilder().getBuilder(index);
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        @Override
        public NtPKRankOrBuilder getOppoRanksOrBuilder(
                int index) {
            if (oppoRanksBuilder_ == null) {
                return oppoRanks_.get(index);
            } else {
                return oppoRanksBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        @Override
        public List<? extends NtPKRankOrBuilder>
        getOppoRanksOrBuilderList() {
            if (oppoRanksBuilder_ != null) {
                return oppoRanksBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(oppoRanks_);
            }
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        public NtPKRank.Builder addOppoRanksBuilder() {
            return getOppoRanksFieldBuilder().addBuilder(
                    NtPKRank.getDefaultInstance());
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        public NtPKRank.Builder addOppoRanksBuilder(
                int index) {
            return getOppoRanksFieldBuilder().addBuilder(
                    index, NtPKRank.getDefaultInstance());
        }

        /**
         * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 7;</code>
         */
        public List<NtPKRank.Builder>
        getOppoRanksBuilderList() {
            return getOppoRanksFieldBuilder().getBuilderList();
        }

        /**
         * Same handover as getRanksFieldBuilder: the field builder takes the list and the 0x40
         * ownership flag, and oppoRanks_ is nulled.
         */
        private RepeatedFieldBuilderV3<NtPKRank, NtPKRank.Builder, NtPKRankOrBuilder>
        getOppoRanksFieldBuilder() {
            if (oppoRanksBuilder_ == null) {
                oppoRanksBuilder_ = new RepeatedFieldBuilderV3<NtPKRank, NtPKRank.Builder, NtPKRankOrBuilder>(oppoRanks_,
                        ((bitField0_ & 0x00000040) != 0),
                        getParentForChildren(),
                        isClean());
                oppoRanks_ = null;
            }
            return oppoRanksBuilder_;
        }

        /**
         * Returns this without storing the argument, so the Builder never carries unknown fields.
         * This matches the message's getUnknownFields, which always returns the empty set.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Also drops its argument; merging unknown fields leaves this Builder unchanged.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * Holds zero in every scalar and the shared empty list in both list fields. newBuilder,
     * toBuilder and mergeFrom compare against this object by reference.
     */
    private static final RmPkGameInfoUpdate DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RmPkGameInfoUpdate();
    }

    public static RmPkGameInfoUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * AbstractParser builds parseFrom and parseDelimitedFrom on top of parsePartialFrom, which
     * only runs the stream constructor. That constructor attaches any half-read message to the
     * exception it throws.
     */
    private static final com.google.protobuf.Parser<RmPkGameInfoUpdate>
            PARSER = new com.google.protobuf.AbstractParser<RmPkGameInfoUpdate>() {
        @Override
        public RmPkGameInfoUpdate parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return new RmPkGameInfoUpdate(input, extensionRegistry);
        }
    };

    /**
     * Lets other messages read this type as a nested field, the same way the stream constructor
     * reads NtPKRank through NtPKRank.parser().
     */
    public static com.google.protobuf.Parser<RmPkGameInfoUpdate> parser() {
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<RmPkGameInfoUpdate> getParserForType() {
        return PARSER;
    }

    @Override
    public RmPkGameInfoUpdate getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
