/*
 * Holds one message of thirteen fields, eleven UTF-8 strings and two int32 values, and converts it
 * to and from the protobuf binary wire format. Bytes come in through the static parse methods,
 * which pass them to PARSER, whose parsePartialFrom runs the private stream constructor one tag at
 * a time. Messages go out through getSerializedSize and writeTo, which both emit only fields that
 * hold non-default values. Each string field holds either a String or a ByteString and is
 * converted on first request for the other form, with the result cached back into the field.
 * Values are not changed after construction; edits go through the nested Builder, which copies a
 * message in with mergeFrom and produces a new one with build or buildPartial.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.RmLuckyBoxChat}
 */
public final class RmLuckyBoxChat extends GeneratedMessageV3 implements RmLuckyBoxChatOrBuilder {

    /**
     * Wire field numbers. The constants are listed alphabetically, but parsing, size, writing and
     * hashing all walk the fields in numeric order from 1 to 13.
     */
    public static final int BOXDIAMOND_FIELD_NUMBER = 12;
    public static final int BOXURL_FIELD_NUMBER = 13;
    public static final int GIFTID_FIELD_NUMBER = 5;
    public static final int GIFTNAME_FIELD_NUMBER = 6;
    public static final int GIFTTABID_FIELD_NUMBER = 9;
    public static final int GIFTURL_FIELD_NUMBER = 7;
    public static final int MENAME_FIELD_NUMBER = 2;
    public static final int MEUID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int NEEDDIAMOND_FIELD_NUMBER = 8;
    public static final int ROOMID_FIELD_NUMBER = 11;
    public static final int TYPE_FIELD_NUMBER = 10;
    public static final int UID_FIELD_NUMBER = 3;

    private static final long serialVersionUID = 0L;

    /**
     * Shared empty message in which every string is "" and both ints are 0. The builder's clear
     * methods read their defaults from it, and toBuilder and Builder.mergeFrom compare against it
     * by identity so they can skip work.
     */
    private static final RmLuckyBoxChat DEFAULT_INSTANCE;
    private static final Parser<RmLuckyBoxChat> PARSER;

    static {
        DEFAULT_INSTANCE = new RmLuckyBoxChat();
        // Built once in the static block, after DEFAULT_INSTANCE. Every static parseFrom and
        // parseDelimitedFrom overload routes through this object.
        PARSER = /* anonymous implementation */ new AbstractParser<RmLuckyBoxChat>() {
                @Override
                public RmLuckyBoxChat parsePartialFrom(CodedInputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Delegates to the private stream constructor, which may throw with a partly
                    // filled message attached to the exception.
                    return new RmLuckyBoxChat(input, extensionRegistry);
                }
            };
    }

    /**
     * Each Object field holds either a String or a UTF-8 ByteString. The field is volatile, so a
     * converted value that a getter caches back is published to other threads reading the same
     * message.
     */
    private volatile Object boxDiamond_;
    private volatile Object boxUrl_;
    private volatile Object giftId_;
    private volatile Object giftName_;
    /**
     * Plain int fields default to 0, and 0 also means absent on the wire: a zero is never written
     * and never read back as anything else.
     */
    private int giftTabId_;
    private volatile Object giftUrl_;
    private volatile Object meName_;
    private volatile Object meUid_;
    private volatile Object name_;
    private volatile Object needDiamond_;
    private volatile Object roomId_;
    private int type_;
    private volatile Object uid_;
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means checked and true.
     */
    private byte memoizedIsInitialized = -1;

    // Use RmLuckyBoxChat.newBuilder() to construct.
    private RmLuckyBoxChat(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets each string field to "" so no getter ever sees null; the int fields keep Java's default
     * of 0. DEFAULT_INSTANCE has exactly this shape.
     */
    private RmLuckyBoxChat() {
        meUid_ = "";
        meName_ = "";
        uid_ = "";
        name_ = "";
        giftId_ = "";
        giftName_ = "";
        giftUrl_ = "";
        needDiamond_ = "";
        roomId_ = "";
        boxDiamond_ = "";
        boxUrl_ = "";
    }

    /**
     * Reads fields until readTag reports the end. Each case value is a complete tag, meaning the
     * field number shifted left by three and ORed with the wire type. A field that appears more
     * than once keeps the last value read, and fields that never appear keep the defaults set by
     * this().
     */
    private RmLuckyBoxChat(CodedInputStream input,
                           ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Start from all defaults so that fields missing from the input read as "" or 0.
        this();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input or at the current length limit,
                    // which ends this message.
                    case 0:
                        done = true;
                        break;
                    // 10 = (1 << 3) | 2, so this is field 1 with the length-delimited wire type.
                    case 10: {
                        // readStringRequireUtf8 fails the parse on bytes that are not valid UTF-8,
                        // so after parsing these fields only ever hold valid text.
                        String s = input.readStringRequireUtf8();

                        meUid_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        meName_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        uid_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        name_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        giftId_ = s;
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        giftName_ = s;
                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        giftUrl_ = s;
                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        needDiamond_ = s;
                        break;
                    }
                    // 72 = (9 << 3) | 0, field 9 as a varint. readInt32 also decodes the ten-byte
                    // varint form used for negative numbers.
                    case 72: {
                        giftTabId_ = input.readInt32();
                        break;
                    }
                    // 80 = (10 << 3) | 0, field 10 as a varint, stored into type_.
                    case 80: {
                        type_ = input.readInt32();
                        break;
                    }
                    // 90 = (11 << 3) | 2. roomId is field 11 even though it appears after the two
                    // int fields in this switch.
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        roomId_ = s;
                        break;
                    }
                    case 98: {
                        String s = input.readStringRequireUtf8();

                        boxDiamond_ = s;
                        break;
                    }
                    // 106 = (13 << 3) | 2, the highest field number handled here.
                    case 106: {
                        String s = input.readStringRequireUtf8();

                        boxUrl_ = s;
                        break;
                    }
                    // Tags for any other field number fall here, as does a known number sent with
                    // an unexpected wire type, such as tag 8 for field 1 as a varint. skipField
                    // consumes and discards the value, so such data is not kept anywhere. It
                    // returns false on an end-group tag, which also stops the loop.
                    default:
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far so that callers such as
            // Builder.mergeFrom(CodedInputStream) can recover them.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped, so the constructor throws only
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit path, whether the loop ended normally or threw.
            makeExtensionsImmutable();
        }
    }

    public static RmLuckyBoxChat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The descriptor is held by NtCommandOuterClass; the reflective paths, such as the field
     * accessor table and the builder's setField, depend on it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmLuckyBoxChat_descriptor;
    }

    /**
     * Starts from an empty Builder, because toBuilder on DEFAULT_INSTANCE skips merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies only the prototype's non-empty strings and non-zero ints. Because the builder starts
     * empty, this gives the same result as copying the prototype whole.
     */
    public static Builder newBuilder(RmLuckyBoxChat prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can share one stream. Returns null if the stream is already at its end.
     */
    public static RmLuckyBoxChat parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RmLuckyBoxChat parseDelimitedFrom(InputStream input,
                                                    ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The ByteString and byte-array overloads parse through PARSER and throw
     * InvalidProtocolBufferException on malformed or non-UTF-8 input.
     */
    public static RmLuckyBoxChat parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmLuckyBoxChat parseFrom(ByteString data,
                                           ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The CodedInputStream and InputStream overloads read fields until the input ends and report
     * failures of the underlying stream as IOException.
     */
    public static RmLuckyBoxChat parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmLuckyBoxChat parseFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmLuckyBoxChat parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmLuckyBoxChat parseFrom(InputStream input,
                                           ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmLuckyBoxChat parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmLuckyBoxChat parseFrom(byte[] data,
                                           ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Returns the same object as getParserForType.
     */
    public static Parser<RmLuckyBoxChat> parser() {
        return PARSER;
    }

    /**
     * Two messages are equal when all thirteen fields match. Strings are compared through the
     * String getters, so a side holding a ByteString and a side holding a String with the same
     * text compare equal. Objects of any other type are handed to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RmLuckyBoxChat)) {
            return super.equals(obj);
        }
        RmLuckyBoxChat other = (RmLuckyBoxChat) obj;

        // Short-circuit chain: once a field differs, the later getters are not called, so their
        // fields keep whatever form they held.
        boolean result = true;
        result = result && getMeUid()
                .equals(other.getMeUid());
        result = result && getMeName()
                .equals(other.getMeName());
        result = result && getUid()
                .equals(other.getUid());
        result = result && getName()
                .equals(other.getName());
        result = result && getGiftId()
                .equals(other.getGiftId());
        result = result && getGiftName()
                .equals(other.getGiftName());
        result = result && getGiftUrl()
                .equals(other.getGiftUrl());
        result = result && getNeedDiamond()
                .equals(other.getNeedDiamond());
        result = result && (getGiftTabId()
                == other.getGiftTabId());
        result = result && (getType()
                == other.getType());
        result = result && getRoomId()
                .equals(other.getRoomId());
        result = result && getBoxDiamond()
                .equals(other.getBoxDiamond());
        result = result && getBoxUrl()
                .equals(other.getBoxUrl());
        return result;
    }

    /**
     * If the field still holds the ByteString read off the wire, it is decoded as UTF-8 once and
     * the String is stored back, so later calls return the cached String. The text is the same
     * either way; only the form the field holds changes.
     */
    public String getBoxDiamond() {
        Object ref = boxDiamond_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;

            String s = bs.toStringUtf8();
            boxDiamond_ = s;
            return s;
        }
    }

    /**
     * The reverse conversion: the String is encoded to UTF-8 and the ByteString is kept.
     * getSerializedSize and writeTo call this before encoding, so the field already holds bytes
     * when they use it.
     */
    public ByteString getBoxDiamondBytes() {
        Object ref = boxDiamond_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            boxDiamond_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 13. Calling this after getBoxUrlBytes converts the cached bytes back to a String, so
     * alternating the two getters re-converts on each call.
     */
    public String getBoxUrl() {
        Object ref = boxUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;

            String s = bs.toStringUtf8();
            boxUrl_ = s;
            return s;
        }
    }

    /**
     * Returns the held ByteString directly when there is one, without copying.
     */
    public ByteString getBoxUrlBytes() {
        Object ref = boxUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            boxUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public RmLuckyBoxChat getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Field 5. An empty string here cannot be told apart from an absent field once the message is
     * encoded.
     */
    public String getGiftId() {
        Object ref = giftId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;

            String s = bs.toStringUtf8();
            giftId_ = s;
            return s;
        }
    }

    /**
     * On first call the field switches from the String form to the ByteString form; the text it
     * represents does not change.
     */
    public ByteString getGiftIdBytes() {
        Object ref = giftId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            giftId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 6, decoded and cached the same way as the other string getters.
     */
    public String getGiftName() {
        Object ref = giftName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;

            String s = bs.toStringUtf8();
            giftName_ = s;
            return s;
        }
    }

    public ByteString getGiftNameBytes() {
        Object ref = giftName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            giftName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 9; 0 when it was absent from the parsed bytes or never set.
     */
    public int getGiftTabId() {
        return giftTabId_;
    }

    /**
     * Field 7, returned as stored. Nothing checks that it is a well-formed URL.
     */
    public String getGiftUrl() {
        Object ref = giftUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;

            String s = bs.toStringUtf8();
            giftUrl_ = s;
            return s;
        }
    }

    public ByteString getGiftUrlBytes() {
        Object ref = giftUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            giftUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 2.
     */
    public String getMeName() {
        Object ref = meName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;

            String s = bs.toStringUtf8();
            meName_ = s;
            return s;
        }
    }

    public ByteString getMeNameBytes() {
        Object ref = meName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            meName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 1, the first field written and the first one hashed.
     */
    public String getMeUid() {
        Object ref = meUid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;

            String s = bs.toStringUtf8();
            meUid_ = s;
            return s;
        }
    }

    public ByteString getMeUidBytes() {
        Object ref = meUid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            meUid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 4.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;

            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }

    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 8. It is held as text, not a number, and nothing checks that it parses as one.
     */
    public String getNeedDiamond() {
        Object ref = needDiamond_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;

            String s = bs.toStringUtf8();
            needDiamond_ = s;
            return s;
        }
    }

    public ByteString getNeedDiamondBytes() {
        Object ref = needDiamond_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            needDiamond_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public Parser<RmLuckyBoxChat> getParserForType() {
        return PARSER;
    }

    /**
     * Field 11.
     */
    public String getRoomId() {
        Object ref = roomId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;

            String s = bs.toStringUtf8();
            roomId_ = s;
            return s;
        }
    }

    public ByteString getRoomIdBytes() {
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

    /**
     * Sums the encoded size of each non-default field and caches the total in memoizedSize, where
     * -1 means not yet computed. Example: meUid "ab" costs one tag byte, one length byte and two
     * data bytes, 4 in all; giftTabId 300 costs one tag byte plus a two-byte varint, 3; an
     * all-default message is 0.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Calling getMeUidBytes first leaves meUid_ holding a ByteString, so computeStringSize
        // measures bytes that are already encoded instead of encoding the String again.
        if (!getMeUidBytes()
                .isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, meUid_);
        }
        if (!getMeNameBytes()
                .isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, meName_);
        }
        if (!getUidBytes()
                .isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, uid_);
        }
        if (!getNameBytes()
                .isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, name_);
        }
        if (!getGiftIdBytes()
                .isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, giftId_);
        }
        if (!getGiftNameBytes()
                .isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, giftName_);
        }
        if (!getGiftUrlBytes()
                .isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, giftUrl_);
        }
        if (!getNeedDiamondBytes()
                .isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, needDiamond_);
        }
        // A negative int32 is sign-extended to a ten-byte varint, so a giftTabId of -1 costs 11
        // bytes including its tag.
        if (giftTabId_
                != 0) {
            size += CodedOutputStream.computeInt32Size(9, giftTabId_);
        }
        if (type_
                != 0) {
            size += CodedOutputStream.computeInt32Size(10, type_);
        }
        if (!getRoomIdBytes()
                .isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, roomId_);
        }
        if (!getBoxDiamondBytes()
                .isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(12, boxDiamond_);
        }
        if (!getBoxUrlBytes()
                .isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(13, boxUrl_);
        }
        // Nothing here clears this cache. That holds because a built message's values do not
        // change, even when its string fields switch form.
        memoizedSize = size;
        return size;
    }

    /**
     * Field 10, read as a plain int. This class enforces no range of allowed values.
     */
    public int getType() {
        return type_;
    }

    /**
     * Field 3.
     */
    public String getUid() {
        Object ref = uid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;

            String s = bs.toStringUtf8();
            uid_ = s;
            return s;
        }
    }

    public ByteString getUidBytes() {
        Object ref = uid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            uid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Always returns the empty set. The parsing constructor skips unrecognised tags instead of
     * storing them, and the builder's setUnknownFields and mergeUnknownFields ignore their
     * argument.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Combines the descriptor's hash with each field number and value in numeric order; int
     * arithmetic wraps on overflow. The result is cached in memoizedHashCode, where 0 means not
     * yet computed, so a message whose hash happens to be exactly 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seed 41 and multiplier 19 fold in the message type, so messages of other types with the
        // same values tend to hash differently.
        int hash = 41;
        hash = 19 * hash + getDescriptorForType()
                .hashCode();
        // Mixing in the field number before each value means equal values in different fields,
        // such as giftTabId 5 and type 5, enter the hash at different points.
        hash = 37 * hash + 1;
        hash = 53 * hash + getMeUid()
                .hashCode();
        hash = 37 * hash + 2;
        hash = 53 * hash + getMeName()
                .hashCode();
        hash = 37 * hash + 3;
        hash = 53 * hash + getUid()
                .hashCode();
        hash = 37 * hash + 4;
        hash = 53 * hash + getName()
                .hashCode();
        hash = 37 * hash + 5;
        hash = 53 * hash + getGiftId()
                .hashCode();
        hash = 37 * hash + 6;
        hash = 53 * hash + getGiftName()
                .hashCode();
        hash = 37 * hash + 7;
        hash = 53 * hash + getGiftUrl()
                .hashCode();
        hash = 37 * hash + 8;
        hash = 53 * hash + getNeedDiamond()
                .hashCode();
        hash = 37 * hash + 9;
        // Int fields enter the hash directly as their own values; string fields enter through
        // String.hashCode.
        hash = 53 * hash + getGiftTabId();
        hash = 37 * hash + 10;
        hash = 53 * hash + getType();
        hash = 37 * hash + 11;
        hash = 53 * hash + getRoomId()
                .hashCode();
        hash = 37 * hash + 12;
        hash = 53 * hash + getBoxDiamond()
                .hashCode();
        hash = 37 * hash + 13;
        hash = 53 * hash + getBoxUrl()
                .hashCode();
        hash = 29 * hash + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Binds the reflective accessors held by NtCommandOuterClass to this class and to Builder on
     * first use. The builder's setField, clearField and related reflective calls go through this
     * table.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmLuckyBoxChat_fieldAccessorTable
                .ensureFieldAccessorsInitialized(RmLuckyBoxChat.class, Builder.class);
    }

    /**
     * No field is required, so the check can only succeed: the first call stores 1 and later calls
     * return from the cache.
     */
    public final boolean isInitialized() {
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
     * Same as newBuilder: a fresh builder with no parent.
     */
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The builder is attached to a parent, so its onChanged calls notify that enclosing builder.
     */
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Skips the merge when called on DEFAULT_INSTANCE, because merging it would copy nothing.
     * Otherwise every non-default field is copied into a fresh builder.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Writes fields in ascending number order and skips empty strings and zero ints exactly as
     * getSerializedSize does, so the bytes written match the size it reports. Default values are
     * therefore never on the wire and parse back as defaults.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getMeUidBytes()
                .isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, meUid_);
        }
        if (!getMeNameBytes()
                .isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, meName_);
        }
        if (!getUidBytes()
                .isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, uid_);
        }
        if (!getNameBytes()
                .isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, name_);
        }
        if (!getGiftIdBytes()
                .isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, giftId_);
        }
        if (!getGiftNameBytes()
                .isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, giftName_);
        }
        if (!getGiftUrlBytes()
                .isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, giftUrl_);
        }
        if (!getNeedDiamondBytes()
                .isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, needDiamond_);
        }
        if (giftTabId_
                != 0) {
            output.writeInt32(9, giftTabId_);
        }
        // type_ is checked against 0 like giftTabId_; both go out as plain int32 varints.
        if (type_
                != 0) {
            output.writeInt32(10, type_);
        }
        if (!getRoomIdBytes()
                .isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, roomId_);
        }
        if (!getBoxDiamondBytes()
                .isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, boxDiamond_);
        }
        if (!getBoxUrlBytes()
                .isEmpty()) {
            GeneratedMessageV3.writeString(output, 13, boxUrl_);
        }
    }

    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.RmLuckyBoxChat}
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements RmLuckyBoxChatOrBuilder {

        /**
         * Mutable counterparts of the message fields, each string again held as either a String or
         * a ByteString. These fields are not volatile, and every setter changes them in place.
         */
        private Object boxDiamond_;
        private Object boxUrl_;
        private Object giftId_;
        private Object giftName_;
        private int giftTabId_;
        private Object giftUrl_;
        private Object meName_;
        private Object meUid_;
        private Object name_;
        private Object needDiamond_;
        private Object roomId_;
        private int type_;
        private Object uid_;

        // Construct using com.prilelor.livevoice.net.message.RmLuckyBoxChat.newBuilder()
        private Builder() {
            // Same defaults as the message's private constructor, so a new builder matches
            // DEFAULT_INSTANCE.
            meUid_ = "";
            meName_ = "";
            uid_ = "";
            name_ = "";
            giftId_ = "";
            giftName_ = "";
            giftUrl_ = "";
            needDiamond_ = "";
            roomId_ = "";
            boxDiamond_ = "";
            boxUrl_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            // Registers the enclosing builder that onChanged will notify.
            super(parent);
            meUid_ = "";
            meName_ = "";
            uid_ = "";
            name_ = "";
            giftId_ = "";
            giftName_ = "";
            giftUrl_ = "";
            needDiamond_ = "";
            roomId_ = "";
            boxDiamond_ = "";
            boxUrl_ = "";
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmLuckyBoxChat_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field,
                                        Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Runs buildPartial and then the isInitialized check. That check always returns true for
         * this type, so build never throws for missing fields and acts like buildPartial.
         */
        public RmLuckyBoxChat build() {
            RmLuckyBoxChat result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public RmLuckyBoxChat buildPartial() {
            // Field values are copied into the new message by reference. String and ByteString are
            // immutable, so later setters on this builder replace references and leave the built
            // message unchanged.
            RmLuckyBoxChat result = new RmLuckyBoxChat(this);
            result.meUid_ = meUid_;
            result.meName_ = meName_;
            result.uid_ = uid_;
            result.name_ = name_;
            result.giftId_ = giftId_;
            result.giftName_ = giftName_;
            result.giftUrl_ = giftUrl_;
            result.needDiamond_ = needDiamond_;
            result.giftTabId_ = giftTabId_;
            result.type_ = type_;
            result.roomId_ = roomId_;
            result.boxDiamond_ = boxDiamond_;
            result.boxUrl_ = boxUrl_;
            onBuilt();
            return result;
        }

        /**
         * super.clear() runs first so the superclass resets its own state; then every field
         * returns to its default, and the builder is returned for chaining.
         */
        public Builder clear() {
            super.clear();
            meUid_ = "";

            meName_ = "";

            uid_ = "";

            name_ = "";

            giftId_ = "";

            giftName_ = "";

            giftUrl_ = "";

            needDiamond_ = "";

            giftTabId_ = 0;

            type_ = 0;

            roomId_ = "";

            boxDiamond_ = "";

            boxUrl_ = "";

            return this;
        }

        /**
         * Restores field 12 to the default instance's value, "", and notifies any parent builder
         * through onChanged.
         */
        public Builder clearBoxDiamond() {
            boxDiamond_ = getDefaultInstance().getBoxDiamond();
            onChanged();
            return this;
        }

        /**
         * Restores field 13 to "". It is then left out of the encoded bytes.
         */
        public Builder clearBoxUrl() {
            boxUrl_ = getDefaultInstance().getBoxUrl();
            onChanged();
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        /**
         * Restores field 5 to "".
         */
        public Builder clearGiftId() {
            giftId_ = getDefaultInstance().getGiftId();
            onChanged();
            return this;
        }

        /**
         * Restores field 6 to "".
         */
        public Builder clearGiftName() {
            giftName_ = getDefaultInstance().getGiftName();
            onChanged();
            return this;
        }

        /**
         * Zero is the int default, so after this field 9 is left out of the encoded bytes.
         */
        public Builder clearGiftTabId() {
            giftTabId_ = 0;
            onChanged();
            return this;
        }

        /**
         * Restores field 7 to "".
         */
        public Builder clearGiftUrl() {
            giftUrl_ = getDefaultInstance().getGiftUrl();
            onChanged();
            return this;
        }

        /**
         * Restores field 2 to "".
         */
        public Builder clearMeName() {
            meName_ = getDefaultInstance().getMeName();
            onChanged();
            return this;
        }

        /**
         * Restores field 1 to "".
         */
        public Builder clearMeUid() {
            meUid_ = getDefaultInstance().getMeUid();
            onChanged();
            return this;
        }

        /**
         * Restores field 4 to "".
         */
        public Builder clearName() {
            name_ = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        /**
         * Restores field 8 to "".
         */
        public Builder clearNeedDiamond() {
            needDiamond_ = getDefaultInstance().getNeedDiamond();
            onChanged();
            return this;
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * Restores field 11 to "".
         */
        public Builder clearRoomId() {
            roomId_ = getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        /**
         * Like clearGiftTabId, this sets field 10 to 0 so it is omitted when written.
         */
        public Builder clearType() {
            type_ = 0;
            onChanged();
            return this;
        }

        /**
         * Restores field 3 to "".
         */
        public Builder clearUid() {
            uid_ = getDefaultInstance().getUid();
            onChanged();
            return this;
        }

        /**
         * Delegates to the superclass copy, giving a separate builder that holds the same field
         * values.
         */
        public Builder clone() {
            return super.clone();
        }

        /**
         * Builder-side decode: a ByteString left by setBoxDiamondBytes is turned into a String on
         * first read and kept.
         */
        public String getBoxDiamond() {
            Object ref = boxDiamond_;
            if (!(ref instanceof String)) {
                String result = ((ByteString) ref).toStringUtf8();
                boxDiamond_ = result;
                return result;
            } else {
                return (String) ref;

            }
        }

        /**
         * Builder-side encode and cache, the mirror of getBoxDiamond.
         */
        public ByteString getBoxDiamondBytes() {
            Object ref = boxDiamond_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                boxDiamond_ = b;
                return b;
            } else {
                return ((ByteString) ref);

            }
        }

        public String getBoxUrl() {
            Object ref = boxUrl_;
            if (!(ref instanceof String)) {
                String result = ((ByteString) ref).toStringUtf8();
                boxUrl_ = result;
                return result;
            } else {
                return (String) ref;

            }
        }

        public ByteString getBoxUrlBytes() {
            Object ref = boxUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                boxUrl_ = b;
                return b;
            } else {
                return ((ByteString) ref);

            }
        }

        /**
         * Returns the message's shared empty instance; the clear methods take their defaults from
         * it.
         */
        public RmLuckyBoxChat getDefaultInstanceForType() {
            return RmLuckyBoxChat.getDefaultInstance();
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmLuckyBoxChat_descriptor;
        }

        /**
         * Field 5 on the builder, decoded and cached the same way as the message getter.
         */
        public String getGiftId() {
            Object ref = giftId_;
            if (!(ref instanceof String)) {
                String result = ((ByteString) ref).toStringUtf8();
                giftId_ = result;
                return result;
            } else {
                return (String) ref;

            }
        }

        public ByteString getGiftIdBytes() {
            Object ref = giftId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                giftId_ = b;
                return b;
            } else {
                return ((ByteString) ref);

            }
        }

        public String getGiftName() {
            Object ref = giftName_;
            if (!(ref instanceof String)) {
                String result = ((ByteString) ref).toStringUtf8();
                giftName_ = result;
                return result;
            } else {
                return (String) ref;

            }
        }

        public ByteString getGiftNameBytes() {
            Object ref = giftName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                giftName_ = b;
                return b;
            } else {
                return ((ByteString) ref);

            }
        }

        /**
         * Returns the value last set or merged, or 0.
         */
        public int getGiftTabId() {
            return giftTabId_;
        }

        public String getGiftUrl() {
            Object ref = giftUrl_;
            if (!(ref instanceof String)) {
                String result = ((ByteString) ref).toStringUtf8();
                giftUrl_ = result;
                return result;
            } else {
                return (String) ref;

            }
        }

        public ByteString getGiftUrlBytes() {
            Object ref = giftUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                giftUrl_ = b;
                return b;
            } else {
                return ((ByteString) ref);

            }
        }

        public String getMeName() {
            Object ref = meName_;
            if (!(ref instanceof String)) {
                String result = ((ByteString) ref).toStringUtf8();
                meName_ = result;
                return result;
            } else {
                return (String) ref;

            }
        }

        public ByteString getMeNameBytes() {
            Object ref = meName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                meName_ = b;
                return b;
            } else {
                return ((ByteString) ref);

            }
        }

        /**
         * Field 1 on the builder.
         */
        public String getMeUid() {
            Object ref = meUid_;
            if (!(ref instanceof String)) {
                String result = ((ByteString) ref).toStringUtf8();
                meUid_ = result;
                return result;
            } else {
                return (String) ref;

            }
        }

        public ByteString getMeUidBytes() {
            Object ref = meUid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                meUid_ = b;
                return b;
            } else {
                return ((ByteString) ref);

            }
        }

        public String getName() {
            Object ref = name_;
            if (!(ref instanceof String)) {
                String result = ((ByteString) ref).toStringUtf8();
                name_ = result;
                return result;
            } else {
                return (String) ref;

            }
        }

        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return ((ByteString) ref);

            }
        }

        /**
         * Field 8 on the builder, kept as text.
         */
        public String getNeedDiamond() {
            Object ref = needDiamond_;
            if (!(ref instanceof String)) {
                String result = ((ByteString) ref).toStringUtf8();
                needDiamond_ = result;
                return result;
            } else {
                return (String) ref;

            }
        }

        public ByteString getNeedDiamondBytes() {
            Object ref = needDiamond_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                needDiamond_ = b;
                return b;
            } else {
                return ((ByteString) ref);

            }
        }

        /**
         * Field 11 on the builder.
         */
        public String getRoomId() {
            Object ref = roomId_;
            if (!(ref instanceof String)) {
                String result = ((ByteString) ref).toStringUtf8();
                roomId_ = result;
                return result;
            } else {
                return (String) ref;

            }
        }

        public ByteString getRoomIdBytes() {
            Object ref = roomId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                roomId_ = b;
                return b;
            } else {
                return ((ByteString) ref);

            }
        }

        /**
         * Field 10 on the builder; 0 until set or merged.
         */
        public int getType() {
            return type_;
        }

        /**
         * Field 3 on the builder.
         */
        public String getUid() {
            Object ref = uid_;
            if (!(ref instanceof String)) {
                String result = ((ByteString) ref).toStringUtf8();
                uid_ = result;
                return result;
            } else {
                return (String) ref;

            }
        }

        public ByteString getUidBytes() {
            Object ref = uid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                uid_ = b;
                return b;
            } else {
                return ((ByteString) ref);

            }
        }

        /**
         * Same table as the message uses, bound to the same two classes.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmLuckyBoxChat_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(RmLuckyBoxChat.class, Builder.class);
        }

        /**
         * No required fields exist, so the builder always reports itself complete.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * A message of this exact type is merged field by field. Any other Message type goes to
         * the reflective superclass merge, which matches fields by descriptor.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof RmLuckyBoxChat) {
                return mergeFrom((RmLuckyBoxChat) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies each field of other only when it differs from its default, so a merge can set
         * values but never clear them. For example, merging a message whose roomId is "" leaves
         * this builder's roomId as it was; ints follow the same rule with 0. The field object is
         * assigned directly rather than through a setter, so no null or UTF-8 check is repeated.
         */
        public Builder mergeFrom(RmLuckyBoxChat other) {
            // Merging DEFAULT_INSTANCE changes nothing, so the method returns before touching any
            // field.
            if (other == RmLuckyBoxChat.getDefaultInstance()) {
                return this;
            }
            if (!other.getMeUid()
                    .isEmpty()) {
                meUid_ = other.meUid_;
                onChanged();
            }
            if (!other.getMeName()
                    .isEmpty()) {
                meName_ = other.meName_;
                onChanged();
            }
            if (!other.getUid()
                    .isEmpty()) {
                uid_ = other.uid_;
                onChanged();
            }
            if (!other.getName()
                    .isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            if (!other.getGiftId()
                    .isEmpty()) {
                giftId_ = other.giftId_;
                onChanged();
            }
            if (!other.getGiftName()
                    .isEmpty()) {
                giftName_ = other.giftName_;
                onChanged();
            }
            if (!other.getGiftUrl()
                    .isEmpty()) {
                giftUrl_ = other.giftUrl_;
                onChanged();
            }
            if (!other.getNeedDiamond()
                    .isEmpty()) {
                needDiamond_ = other.needDiamond_;
                onChanged();
            }
            if (other.getGiftTabId()
                    != 0) {
                // setGiftTabId also calls onChanged, just as the string branches do inline.
                setGiftTabId(other.getGiftTabId());
            }
            if (other.getType()
                    != 0) {
                setType(other.getType());
            }
            if (!other.getRoomId()
                    .isEmpty()) {
                roomId_ = other.roomId_;
                onChanged();
            }
            if (!other.getBoxDiamond()
                    .isEmpty()) {
                boxDiamond_ = other.boxDiamond_;
                onChanged();
            }
            if (!other.getBoxUrl()
                    .isEmpty()) {
                boxUrl_ = other.boxUrl_;
                onChanged();
            }
            // Notifies the parent even when no field changed.
            onChanged();
            return this;
        }

        /**
         * Reads one whole message from the stream through PARSER and merges it with the same
         * non-default rule as mergeFrom(RmLuckyBoxChat). Fields absent from the bytes keep their
         * current values in this builder.
         */
        public Builder mergeFrom(CodedInputStream input,
                                 ExtensionRegistryLite extensionRegistry) throws IOException {
            RmLuckyBoxChat parsedMessage = null;
            try {
                parsedMessage = RmLuckyBoxChat.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was read before the failure.
                parsedMessage = (RmLuckyBoxChat) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the parse error only
                // wrapped one, and the parse error itself otherwise. The finally block still
                // merges before the exception leaves this method.
                throw e.unwrapIOException();
            } finally {
                // parsedMessage stays null if the exception carried no partial message, and then
                // nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Discards the given set and returns the builder unchanged, so unknown fields never reach
         * a built message.
         */
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Rejects null with NullPointerException. An empty string is accepted and, being the
         * default, is then left off the wire.
         */
        public Builder setBoxDiamond(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            boxDiamond_ = value;
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 before the value is stored.
         * This keeps the guarantee that parsing gives through readStringRequireUtf8.
         */
        public Builder setBoxDiamondBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            boxDiamond_ = value;
            onChanged();
            return this;
        }

        public Builder setBoxUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            boxUrl_ = value;
            onChanged();
            return this;
        }

        public Builder setBoxUrlBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            boxUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Reflective setter keyed by field descriptor and resolved through
         * internalGetFieldAccessorTable.
         */
        public Builder setField(Descriptors.FieldDescriptor field,
                                Object value) {
            return super.setField(field, value);
        }

        public Builder setGiftId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            giftId_ = value;
            onChanged();
            return this;
        }

        public Builder setGiftIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            giftId_ = value;
            onChanged();
            return this;
        }

        public Builder setGiftName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            giftName_ = value;
            onChanged();
            return this;
        }

        public Builder setGiftNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            giftName_ = value;
            onChanged();
            return this;
        }

        /**
         * Any int is accepted, negatives included; a value of 0 means the field is omitted when
         * written.
         */
        public Builder setGiftTabId(int value) {

            giftTabId_ = value;
            onChanged();
            return this;
        }

        public Builder setGiftUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            giftUrl_ = value;
            onChanged();
            return this;
        }

        public Builder setGiftUrlBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            giftUrl_ = value;
            onChanged();
            return this;
        }

        public Builder setMeName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            meName_ = value;
            onChanged();
            return this;
        }

        public Builder setMeNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            meName_ = value;
            onChanged();
            return this;
        }

        public Builder setMeUid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            meUid_ = value;
            onChanged();
            return this;
        }

        public Builder setMeUidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            meUid_ = value;
            onChanged();
            return this;
        }

        public Builder setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
            onChanged();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            name_ = value;
            onChanged();
            return this;
        }

        /**
         * Stored as given; nothing checks that the text is numeric.
         */
        public Builder setNeedDiamond(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            needDiamond_ = value;
            onChanged();
            return this;
        }

        public Builder setNeedDiamondBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            needDiamond_ = value;
            onChanged();
            return this;
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field,
                                        int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Field 11; null is rejected and "" clears it in effect.
         */
        public Builder setRoomId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            roomId_ = value;
            onChanged();
            return this;
        }

        public Builder setRoomIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            roomId_ = value;
            onChanged();
            return this;
        }

        /**
         * No range check is made; any int is stored and written as is.
         */
        public Builder setType(int value) {

            type_ = value;
            onChanged();
            return this;
        }

        /**
         * Ignores the argument and returns this, just as mergeUnknownFields does.
         */
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        public Builder setUid(String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            uid_ = value;
            onChanged();
            return this;
        }

        /**
         * Bytes form of field 3, checked for valid UTF-8 like the other Bytes setters.
         */
        public Builder setUidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            uid_ = value;
            onChanged();
            return this;
        }
    }
}
