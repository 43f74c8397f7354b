/*
 * Represents an immutable protobuf message describing a gift, with eighteen fields: ten UTF-8
 * strings, six int32 values, one float price and a repeated list of NtSvgaProperty submessages.
 * Incoming bytes go through PARSER into the private stream constructor, which fills the fields tag
 * by tag. Builder collects values and buildPartial hands them to a new instance. writeTo and
 * getSerializedSize emit the fields in ascending field-number order and skip default values, so
 * the two must agree. Each string field holds either a String or a ByteString and converts lazily
 * on first access. The serialized size, the hash code and the initialization check are cached
 * after their first computation.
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
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The message is immutable once built, because every setter lives on the nested Builder. The only
 * writes to fields after construction are the getters swapping a string between its String and
 * ByteString forms, and the caches for size, hash and initialization.
 */
public final class NtGift extends GeneratedMessageV3 implements NtGiftOrBuilder {
    /**
     * These are the field numbers used on the wire. Each tag is the field number shifted left
     * three bits, combined with the wire type. For example, COUNT (5) with varint type 0 gives tag
     * 40, and URL (4) with length-delimited type 2 gives tag 34, both matched in the parsing
     * switch.
     */
    public static final int COUNT_FIELD_NUMBER = 5;
    public static final int DESC_FIELD_NUMBER = 3;
    public static final int EFFECT_FIELD_NUMBER = 7;
    public static final int FROZENSECONDS_FIELD_NUMBER = 11;
    public static final int ICON_FIELD_NUMBER = 8;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MICGIFTCOUNTER_FIELD_NUMBER = 13;
    public static final int MICGIFTURL_FIELD_NUMBER = 14;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int NEWEFFECT_FIELD_NUMBER = 16;
    public static final int NEWURL_FIELD_NUMBER = 15;
    public static final int PRICE_FIELD_NUMBER = 6;
    public static final int SVGAPROPERTY_FIELD_NUMBER = 12;
    public static final int TEXTPRICE_FIELD_NUMBER = 9;
    public static final int TYPE_FIELD_NUMBER = 10;
    public static final int URL_FIELD_NUMBER = 4;
    private static final long serialVersionUID = 0;
    /**
     * This shared empty message is returned by getDefaultInstance. toBuilder compares against it
     * by identity to skip merging, and Builder.mergeFrom(NtGift) returns at once when passed it.
     */
    private static final NtGift DEFAULT_INSTANCE = new NtGift();
    /**
     * Every static parseFrom and parseDelimitedFrom overload ends up here. This parser builds each
     * instance through the private stream constructor, which attaches any partly read message to
     * the exception it throws.
     */
    private static final Parser<NtGift> PARSER = new AbstractParser<NtGift>() {
        public NtGift parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new NtGift(input, extensionRegistry);
        }
    };
    /**
     * In this class the field is only ever written, with 0, by Builder.buildPartial. None of the
     * message's methods read it.
     */
    private int bitField0_;
    private int count_;
    /**
     * Holds either a String or a UTF-8 ByteString. getDesc and getDescBytes replace it with
     * whichever form was last asked for, and volatile makes that replacement visible to other
     * threads reading the same message.
     */
    private volatile Object desc_;
    private int effect_;
    private int frozenSeconds_;
    private volatile Object icon_;
    private volatile Object id_;
    /**
     * Field 17 needs a two-byte tag on the wire, because (17 << 3) | 2 = 138 is above 127, the
     * largest value one varint byte can hold.
     */
    public static final int FRAME_FIELD_NUMBER = 17;
    /**
     * Shares the String-or-ByteString scheme of the other string fields. The no-arg constructor
     * starts it as an empty String, and buildPartial copies it from the builder.
     */
    private volatile Object frame_;

    /**
     * Decodes the wire ByteString to text once and caches the String back in frame_. Later calls
     * return the cached String without decoding again.
     */
    public String getFrame() {
        Object ref = frame_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        frame_ = s;
        return s;
    }

    /**
     * Does the reverse of getFrame: it encodes a cached String to UTF-8 and stores the ByteString.
     * getSerializedSize and writeTo call this, so the text is encoded at most once per form
     * change. For example, "ab" becomes a two-byte ByteString.
     */
    public com.google.protobuf.ByteString getFrameBytes() {
        Object ref = frame_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            frame_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    public static final int FRAMEDECORATION_FIELD_NUMBER = 18;
    private volatile Object frameDecoration_;

    /**
     * Uses the same lazy decode-and-cache as getFrame, applied to field 18.
     */
    public String getFrameDecoration() {
        Object ref = frameDecoration_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        frameDecoration_ = s;
        return s;
    }

    /**
     * Uses the same encode-and-cache as getFrameBytes. An empty value yields an empty ByteString,
     * which makes writeTo skip field 18.
     */
    public com.google.protobuf.ByteString getFrameDecorationBytes() {
        Object ref = frameDecoration_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            frameDecoration_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    /**
     * Starts at -1, meaning not yet checked. isInitialized stores 1 on its first call, since
     * nothing in this message can fail the check.
     */
    private byte memoizedIsInitialized = -1;
    private int micGiftCounter_;
    private volatile Object micGiftUrl_;
    private volatile Object name_;
    private int newEffect_;
    private volatile Object newUrl_;
    /**
     * A float sent as fixed32, so a non-zero price always takes four data bytes plus one tag byte.
     */
    private float price_;
    /**
     * Starts as the shared empty list. Only the stream constructor or buildPartial replaces it,
     * and both leave an unmodifiable list in place.
     */
    private List<NtSvgaProperty> svgaProperty_;
    private volatile Object textPrice_;
    private int type_;
    private volatile Object url_;

    /**
     * Sets every field to its proto3 default: empty strings, zero numbers and an empty list. The
     * stream constructor runs this first, so fields missing from the input keep these values.
     */
    private NtGift() {
        this.id_ = "";
        this.name_ = "";
        this.desc_ = "";
        this.url_ = "";
        this.count_ = 0;
        this.price_ = 0.0f;
        this.effect_ = 0;
        this.icon_ = "";
        this.textPrice_ = "";
        this.type_ = 0;
        this.frozenSeconds_ = 0;
        this.svgaProperty_ = Collections.emptyList();
        this.micGiftCounter_ = 0;
        this.micGiftUrl_ = "";
        this.newUrl_ = "";
        this.newEffect_ = 0;
        frame_ = "";
        frameDecoration_ = "";
    }

    /**
     * Only buildPartial calls this. Each field stays at its Java default until buildPartial
     * assigns it right afterwards.
     */
    private NtGift(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static NtGift getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGift_descriptor;
    }

    /**
     * Starts from the default instance, so toBuilder takes its identity shortcut and returns a
     * fresh empty Builder without merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Expects a varint length prefix before the message bytes. This lets several gifts be read one
     * after another from the same stream.
     */
    public static NtGift parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    /**
     * Parses exactly the given bytes as one message. Malformed input raises
     * InvalidProtocolBufferException, carrying whatever was read before the error.
     */
    public static NtGift parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Parser<NtGift> parser() {
        return PARSER;
    }

    /**
     * Compares every field value through its getter. A String and a ByteString holding the same
     * text therefore compare equal. Objects of any other type fall back to the superclass
     * comparison.
     */
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtGift)) {
            return super.equals(obj);
        }
        NtGift other = (NtGift) obj;
        // The two frame fields are checked first, and any mismatch returns false before the rest
        // are compared.
        if (!getFrame().equals(other.getFrame())) return false;
        if (!getFrameDecoration().equals(other.getFrameDecoration())) return false;
        // Compares the remaining fields in field-number order. Price is compared by bit pattern
        // via floatToIntBits, so NaN equals NaN while 0.0f and -0.0f differ. The list comparison
        // is element-wise and depends on order. newEffect alone is tested in the nested if.
        if (getId().equals(other.getId()) && getName().equals(other.getName()) && getDesc().equals(other.getDesc()) && getUrl().equals(other.getUrl()) && getCount() == other.getCount() && Float.floatToIntBits(getPrice()) == Float.floatToIntBits(other.getPrice()) && getEffect() == other.getEffect() && getIcon().equals(other.getIcon()) && getTextPrice().equals(other.getTextPrice()) && getType() == other.getType() && getFrozenSeconds() == other.getFrozenSeconds() && getSvgaPropertyList().equals(other.getSvgaPropertyList()) && getMicGiftCounter() == other.getMicGiftCounter() && getMicGiftUrl().equals(other.getMicGiftUrl()) && getNewUrl().equals(other.getNewUrl())) {
            if (getNewEffect() != other.getNewEffect()) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    public int getCount() {
        return this.count_;
    }

    /**
     * Turns a ByteString into a String on first call and stores it. This helps when a field read
     * from the wire is displayed many times.
     */
    public String getDesc() {
        Object ref = this.desc_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.desc_ = s;
        return s;
    }

    /**
     * Inverts the test used in getDesc but keeps the same caching. A String value is encoded once
     * and the result replaces it in desc_.
     */
    public ByteString getDescBytes() {
        Object ref = this.desc_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.desc_ = b;
        return b;
    }

    public int getEffect() {
        return this.effect_;
    }

    public int getFrozenSeconds() {
        return this.frozenSeconds_;
    }

    /**
     * Uses the same lazy UTF-8 decode as the other string getters. The result is never null,
     * because parsing and the setters only ever store non-null values.
     */
    public String getIcon() {
        Object ref = this.icon_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.icon_ = s;
        return s;
    }

    public ByteString getIconBytes() {
        Object ref = this.icon_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.icon_ = b;
        return b;
    }

    /**
     * The value is decoded on demand. An id that was never set returns the empty string, not null.
     */
    public String getId() {
        Object ref = this.id_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.id_ = s;
        return s;
    }

    public ByteString getIdBytes() {
        Object ref = this.id_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.id_ = b;
        return b;
    }

    public int getMicGiftCounter() {
        return this.micGiftCounter_;
    }

    public String getMicGiftUrl() {
        Object obj = this.micGiftUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String s = ((ByteString) obj).toStringUtf8();
        this.micGiftUrl_ = s;
        return s;
    }

    public ByteString getMicGiftUrlBytes() {
        Object obj = this.micGiftUrl_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString b = ByteString.copyFromUtf8((String) obj);
        this.micGiftUrl_ = b;
        return b;
    }

    public String getName() {
        Object obj = this.name_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String s = ((ByteString) obj).toStringUtf8();
        this.name_ = s;
        return s;
    }

    public ByteString getNameBytes() {
        Object obj = this.name_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString b = ByteString.copyFromUtf8((String) obj);
        this.name_ = b;
        return b;
    }

    public int getNewEffect() {
        return this.newEffect_;
    }

    public String getNewUrl() {
        Object obj = this.newUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String s = ((ByteString) obj).toStringUtf8();
        this.newUrl_ = s;
        return s;
    }

    public ByteString getNewUrlBytes() {
        Object obj = this.newUrl_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString b = ByteString.copyFromUtf8((String) obj);
        this.newUrl_ = b;
        return b;
    }

    public Parser<NtGift> getParserForType() {
        return PARSER;
    }

    public float getPrice() {
        return this.price_;
    }

    /**
     * The result is cached in memoizedSize, where -1 means not yet computed. A field holding its
     * default value adds nothing. For example, with only id "x" set, the size is one tag byte, one
     * length byte and one data byte, 3 in total.
     */
    public int getSerializedSize() {
        int value;
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Calling getIdBytes here also caches the encoded bytes in id_. computeStringSize and the
        // later writeTo can then reuse them without encoding again.
        if (!getIdBytes().isEmpty()) {
            value = 0 + GeneratedMessageV3.computeStringSize(1, this.id_);
        } else {
            value = 0;
        }
        if (!getNameBytes().isEmpty()) {
            value += GeneratedMessageV3.computeStringSize(2, this.name_);
        }
        if (!getDescBytes().isEmpty()) {
            value += GeneratedMessageV3.computeStringSize(3, this.desc_);
        }
        if (!getUrlBytes().isEmpty()) {
            value += GeneratedMessageV3.computeStringSize(4, this.url_);
        }
        // int32 values use varints. A value from 1 to 127 costs one data byte, while any negative
        // value is sign-extended to ten bytes.
        int count = this.count_;
        if (count != 0) {
            value += CodedOutputStream.computeInt32Size(5, count);
        }
        float price = this.price_;
        // -0.0f compares equal to 0.0f, so a negative-zero price is skipped, just as in writeTo.
        if (price != 0.0f) {
            // A fixed32 float always adds five bytes here: one tag byte plus four data bytes.
            value += CodedOutputStream.computeFloatSize(6, price);
        }
        int effect = this.effect_;
        if (effect != 0) {
            value += CodedOutputStream.computeInt32Size(7, effect);
        }
        if (!getIconBytes().isEmpty()) {
            value += GeneratedMessageV3.computeStringSize(8, this.icon_);
        }
        if (!getTextPriceBytes().isEmpty()) {
            value += GeneratedMessageV3.computeStringSize(9, this.textPrice_);
        }
        int type = this.type_;
        if (type != 0) {
            value += CodedOutputStream.computeInt32Size(10, type);
        }
        int frozenSeconds = this.frozenSeconds_;
        if (frozenSeconds != 0) {
            value += CodedOutputStream.computeInt32Size(11, frozenSeconds);
        }
        // Each list element is counted as a length-delimited submessage under tag 12, even when
        // empty. An empty element therefore still adds two bytes: the tag and a zero length.
        for (int index = 0; index < this.svgaProperty_.size(); index++) {
            value += CodedOutputStream.computeMessageSize(12, this.svgaProperty_.get(index));
        }
        int micGiftCounter = this.micGiftCounter_;
        if (micGiftCounter != 0) {
            value += CodedOutputStream.computeInt32Size(13, micGiftCounter);
        }
        if (!getMicGiftUrlBytes().isEmpty()) {
            value += GeneratedMessageV3.computeStringSize(14, this.micGiftUrl_);
        }
        if (!getNewUrlBytes().isEmpty()) {
            value += GeneratedMessageV3.computeStringSize(15, this.newUrl_);
        }
        int newEffect = this.newEffect_;
        // newEffect is the first field whose tag, (16 << 3) | 0 = 128, needs two varint bytes.
        // Fields 16 to 18 therefore each pay one extra byte over fields 1 to 15.
        if (newEffect != 0) {
            value += CodedOutputStream.computeInt32Size(16, newEffect);
        }
        if (!getFrameBytes().isEmpty()) {
            value += com.google.protobuf.GeneratedMessageV3.computeStringSize(17, frame_);
        }
        if (!getFrameDecorationBytes().isEmpty()) {
            value += com.google.protobuf.GeneratedMessageV3.computeStringSize(18, frameDecoration_);
        }
        // Caching is possible because the message is immutable. Later calls, including those made
        // while writing, return this stored value.
        this.memoizedSize = value;
        return value;
    }

    public NtSvgaProperty getSvgaProperty(int index) {
        return this.svgaProperty_.get(index);
    }

    public int getSvgaPropertyCount() {
        return this.svgaProperty_.size();
    }

    /**
     * Returns the stored list directly. After construction or buildPartial it is unmodifiable, so
     * callers cannot change the message through it.
     */
    public List<NtSvgaProperty> getSvgaPropertyList() {
        return this.svgaProperty_;
    }

    /**
     * A built message has no nested builders, so the OrBuilder views return the plain elements and
     * the same list.
     */
    public NtSvgaPropertyOrBuilder getSvgaPropertyOrBuilder(int index) {
        return this.svgaProperty_.get(index);
    }

    public List<? extends NtSvgaPropertyOrBuilder> getSvgaPropertyOrBuilderList() {
        return this.svgaProperty_;
    }

    public String getTextPrice() {
        Object obj = this.textPrice_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String s = ((ByteString) obj).toStringUtf8();
        this.textPrice_ = s;
        return s;
    }

    public ByteString getTextPriceBytes() {
        Object obj = this.textPrice_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString b = ByteString.copyFromUtf8((String) obj);
        this.textPrice_ = b;
        return b;
    }

    public int getType() {
        return this.type_;
    }

    /**
     * Returns the library's shared empty set whatever was parsed. The stream constructor reads
     * past unrecognized tags without storing them.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    public String getUrl() {
        Object obj = this.url_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String s = ((ByteString) obj).toStringUtf8();
        this.url_ = s;
        return s;
    }

    public ByteString getUrlBytes() {
        Object obj = this.url_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString b = ByteString.copyFromUtf8((String) obj);
        this.url_ = b;
        return b;
    }

    /**
     * The result is cached in memoizedHashCode, where 0 means not computed. A hash that truly
     * comes out 0 is therefore recomputed on every call. For each field, the running hash is
     * multiplied by 37, the field number is added, then it is multiplied by 53 and the value's
     * hash is added.
     */
    public int hashCode() {
        int cached = this.memoizedHashCode;
        if (cached != 0) {
            return cached;
        }
        // Seeding with the descriptor hash makes messages of different types with equal fields
        // hash apart. Price goes through floatToIntBits so that the hash agrees with equals.
        int hash = ((((((((((((((((((((((((((((((((((((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getId().hashCode()) * 37) + 2) * 53) + getName().hashCode()) * 37) + 3) * 53) + getDesc().hashCode()) * 37) + 4) * 53) + getUrl().hashCode()) * 37) + 5) * 53) + getCount()) * 37) + 6) * 53) + Float.floatToIntBits(getPrice())) * 37) + 7) * 53) + getEffect()) * 37) + 8) * 53) + getIcon().hashCode()) * 37) + 9) * 53) + getTextPrice().hashCode()) * 37) + 10) * 53) + getType()) * 37) + 11) * 53) + getFrozenSeconds();
        // The list is mixed in only when non-empty, so an empty list and an absent one hash alike,
        // matching the proto3 meaning of both.
        if (getSvgaPropertyCount() > 0) {
            hash = (((hash * 37) + 12) * 53) + getSvgaPropertyList().hashCode();
        }
        // After newEffect, the unknown-field hash is mixed in with multiplier 29. The frame fields
        // 17 and 18 are folded in afterwards using the same 37/53 pattern.
        int result = (((((((((((((((((hash * 37) + 13) * 53) + getMicGiftCounter()) * 37) + 14) * 53) + getMicGiftUrl().hashCode()) * 37) + 15) * 53) + getNewUrl().hashCode()) * 37) + 16) * 53) + getNewEffect()) * 29) + this.unknownFields.hashCode();
        result = (37 * result) + FRAME_FIELD_NUMBER;
        result = (53 * result) + getFrame().hashCode();
        result = (37 * result) + FRAMEDECORATION_FIELD_NUMBER;
        result = (53 * result) + getFrameDecoration().hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    /**
     * Takes the reflection table from NtCommandOuterClass and binds it on first use to this class
     * and its Builder. Reflective calls such as setField depend on it.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGift_fieldAccessorTable.ensureFieldAccessorsInitialized(NtGift.class, Builder.class);
    }

    /**
     * This message has no required fields, so the check always passes. The byte cache only spares
     * the branch on later calls.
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
     * Writes fields in ascending field-number order using the same skip rules as
     * getSerializedSize. The two must stay in step, because output buffers are sized from
     * getSerializedSize before writing.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!getIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.id_);
        }
        if (!getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.name_);
        }
        if (!getDescBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.desc_);
        }
        if (!getUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.url_);
        }
        int count = this.count_;
        if (count != 0) {
            output.writeInt32(5, count);
        }
        float price = this.price_;
        if (price != 0.0f) {
            output.writeFloat(6, price);
        }
        int effect = this.effect_;
        if (effect != 0) {
            output.writeInt32(7, effect);
        }
        if (!getIconBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, this.icon_);
        }
        if (!getTextPriceBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, this.textPrice_);
        }
        int type = this.type_;
        if (type != 0) {
            output.writeInt32(10, type);
        }
        int frozenSeconds = this.frozenSeconds_;
        if (frozenSeconds != 0) {
            output.writeInt32(11, frozenSeconds);
        }
        // Entries are written in list order, each under its own tag 12, so a reader rebuilds the
        // same order.
        for (int index = 0; index < this.svgaProperty_.size(); index++) {
            output.writeMessage(12, this.svgaProperty_.get(index));
        }
        int micGiftCounter = this.micGiftCounter_;
        if (micGiftCounter != 0) {
            output.writeInt32(13, micGiftCounter);
        }
        if (!getMicGiftUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 14, this.micGiftUrl_);
        }
        if (!getNewUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 15, this.newUrl_);
        }
        int newEffect = this.newEffect_;
        if (newEffect != 0) {
            output.writeInt32(16, newEffect);
        }
        // getFrameBytes is called first so that the emptiness test and the write both use the
        // cached encoded bytes.
        if (!getFrameBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 17, frame_);
        }
        if (!getFrameDecorationBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 18, frameDecoration_);
        }
    }

    /**
     * Returns a builder holding a copy of prototype's non-default fields. Later edits to the
     * builder never affect prototype.
     */
    public static Builder newBuilder(NtGift prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static NtGift parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtGift parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtGift parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public NtGift getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The default instance has nothing to copy, so it gets a plain empty Builder. Any other
     * instance is merged into a new builder field by field.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public static NtGift parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static NtGift parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    /**
     * Used when this message is edited as part of an enclosing builder. The parent receives change
     * notifications from the new Builder.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static NtGift parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtGift parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtGift parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until skipField rejects an end-group
     * tag. A non-repeated field that appears twice keeps the last value read. Missing fields keep
     * the defaults set by this().
     */
    private NtGift(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Bit 2048 (1 << 11) records that svgaProperty_ was replaced with a new ArrayList. Only a
        // list this constructor created gets wrapped as unmodifiable at the end.
        int mutable_bitField0_ = 0;
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // readStringRequireUtf8 throws on malformed UTF-8. As a result every
                            // string field parsed from the wire holds valid text, which the
                            // getters rely on when decoding.
                            this.id_ = input.readStringRequireUtf8();
                            continue;
                        case 18:
                            this.name_ = input.readStringRequireUtf8();
                            continue;
                        case 26:
                            this.desc_ = input.readStringRequireUtf8();
                            continue;
                        case 34:
                            this.url_ = input.readStringRequireUtf8();
                            continue;
                        case 40:
                            this.count_ = input.readInt32();
                            continue;
                        // 53 = (6 << 3) | 5, the fixed32 wire type, so price arrives as four
                        // little-endian bytes.
                        case 53:
                            this.price_ = input.readFloat();
                            continue;
                        case 56:
                            this.effect_ = input.readInt32();
                            continue;
                        case 66:
                            this.icon_ = input.readStringRequireUtf8();
                            continue;
                        case 74:
                            this.textPrice_ = input.readStringRequireUtf8();
                            continue;
                        case 80:
                            this.type_ = input.readInt32();
                            continue;
                        case 88:
                            this.frozenSeconds_ = input.readInt32();
                            continue;
                        case 98:
                            // The first entry replaces the shared empty list with a mutable
                            // ArrayList, and later entries append to it. The order on the wire is
                            // therefore kept.
                            if ((mutable_bitField0_ & 2048) != 2048) {
                                this.svgaProperty_ = new ArrayList<>();
                                mutable_bitField0_ |= 2048;
                            }
                            // readMessage reads a length prefix and parses exactly that many bytes
                            // with the submessage's own parser, passing the same extension
                            // registry down.
                            this.svgaProperty_.add(input.readMessage(NtSvgaProperty.parser(), extensionRegistry));
                            break;
                        case 104:
                            this.micGiftCounter_ = input.readInt32();
                            continue;
                        case 114:
                            this.micGiftUrl_ = input.readStringRequireUtf8();
                            continue;
                        case 122:
                            this.newUrl_ = input.readStringRequireUtf8();
                            continue;
                        case 128:
                            this.newEffect_ = input.readInt32();
                            continue;
                    // 138 = (17 << 3) | 2 and 146 = (18 << 3) | 2. Both are length-delimited UTF-8
                    // strings, decoded as eagerly as the other string fields.
                    case 138: {
                        String s = input.readStringRequireUtf8();
                        frame_ = s;
                        break;
                    }
                    case 146: {
                        String s = input.readStringRequireUtf8();
                        frameDecoration_ = s;
                        break;
                    }
                        default:
                            // skipField returns false for an end-group tag, which stops the loop.
                            // Any other unknown field is read past and dropped.
                            if (!input.skipField(tag)) {
                                done = true;
                                break;
                            } else {
                                continue;
                            }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this partly filled object lets Builder.mergeFrom recover the
                    // fields read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain IO failures are wrapped so that callers see one exception type, still
                    // carrying the partial message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable t) {
                // The list is sealed even on failure, so the partial message handed out through
                // the exception cannot be modified afterwards.
                if ((mutable_bitField0_ & 2048) == 2048) {
                    this.svgaProperty_ = Collections.unmodifiableList(this.svgaProperty_);
                }
                makeExtensionsImmutable();
                throw t;
            }
        }
        // On success, the list is wrapped only if at least one tag 12 arrived. Otherwise the
        // shared empty list from this() stays in place.
        if ((mutable_bitField0_ & 2048) == 2048) {
            this.svgaProperty_ = Collections.unmodifiableList(this.svgaProperty_);
        }
        makeExtensionsImmutable();
    }

    /**
     * Holds the same eighteen fields in mutable form and copies them into a new NtGift in
     * buildPartial. The repeated field lives either in svgaProperty_ or, once
     * getSvgaPropertyFieldBuilder has run, in svgaPropertyBuilder_. Every list method branches on
     * which of the two is active.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NtGiftOrBuilder {
        /**
         * Only bit 2048 is used. It is set while svgaProperty_ is a private ArrayList this builder
         * may change. It is clear when the list may be shared: the empty list, another message's
         * list, or a list already handed to a built message.
         */
        private int bitField0_;
        private int count_;
        private Object desc_;
        private int effect_;
        private int frozenSeconds_;
        private Object icon_;
        private Object id_;
        private int micGiftCounter_;
        private Object micGiftUrl_;
        private Object name_;
        private int newEffect_;
        private Object newUrl_;
        private float price_;
        /**
         * Stays null until nested builders are requested. Once created, it owns the list elements
         * and svgaProperty_ is set to null.
         */
        private RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder_;
        private List<NtSvgaProperty> svgaProperty_;
        private Object textPrice_;
        private int type_;
        private Object url_;

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGift_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGift_fieldAccessorTable.ensureFieldAccessorsInitialized(NtGift.class, Builder.class);
        }

        /**
         * Numeric fields rely on Java's zero defaults. frame_ and frameDecoration_ take their
         * field initializers, which run before this body.
         */
        private Builder() {
            this.id_ = "";
            this.name_ = "";
            this.desc_ = "";
            this.url_ = "";
            this.icon_ = "";
            this.textPrice_ = "";
            this.svgaProperty_ = Collections.emptyList();
            this.micGiftUrl_ = "";
            this.newUrl_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * Same as the no-arg constructor, but registers parent so that edits here are reported to
         * the enclosing builder.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.id_ = "";
            this.name_ = "";
            this.desc_ = "";
            this.url_ = "";
            this.icon_ = "";
            this.textPrice_ = "";
            this.svgaProperty_ = Collections.emptyList();
            this.micGiftUrl_ = "";
            this.newUrl_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * When the library's alwaysUseFieldBuilders flag is on, the list starts in nested-builder
         * form right away instead of waiting for the first builder access.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getSvgaPropertyFieldBuilder();
            }
        }

        /**
         * Returns every field to its default and keeps this builder reusable. -2049 is ~2048, so
         * the mask clears the mutable-list bit along with resetting the list.
         */
        public Builder clear() {
            super.clear();
            this.id_ = "";
            this.name_ = "";
            this.desc_ = "";
            this.url_ = "";
            this.count_ = 0;
            this.price_ = 0.0f;
            this.effect_ = 0;
            this.icon_ = "";
            this.textPrice_ = "";
            this.type_ = 0;
            this.frozenSeconds_ = 0;
            // In nested-builder mode, the RepeatedFieldBuilderV3 clears its own elements and stays
            // active, rather than switching back to a plain list.
            RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder = this.svgaPropertyBuilder_;
            if (svgaPropertyBuilder == null) {
                this.svgaProperty_ = Collections.emptyList();
                this.bitField0_ &= -2049;
            } else {
                svgaPropertyBuilder.clear();
            }
            this.micGiftCounter_ = 0;
            this.micGiftUrl_ = "";
            this.newUrl_ = "";
            this.newEffect_ = 0;
            frame_ = "";
            frameDecoration_ = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGift_descriptor;
        }

        public NtGift getDefaultInstanceForType() {
            return NtGift.getDefaultInstance();
        }

        /**
         * The result's isInitialized always returns true, so in practice build returns whatever
         * buildPartial produced.
         */
        public NtGift build() {
            NtGift result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * Hands the builder's current field objects to the new message without copying, which
         * works because strings are immutable. For the plain list, it first seals the list and
         * clears bit 2048. A later edit through this builder then copies into a new ArrayList
         * instead of changing the built message.
         */
        public NtGift buildPartial() {
            NtGift result = new NtGift(this);
            result.id_ = this.id_;
            result.name_ = this.name_;
            result.desc_ = this.desc_;
            result.url_ = this.url_;
            result.count_ = this.count_;
            result.price_ = this.price_;
            result.effect_ = this.effect_;
            result.icon_ = this.icon_;
            result.textPrice_ = this.textPrice_;
            result.type_ = this.type_;
            result.frozenSeconds_ = this.frozenSeconds_;
            RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder = this.svgaPropertyBuilder_;
            if (svgaPropertyBuilder == null) {
                if ((this.bitField0_ & 2048) == 2048) {
                    this.svgaProperty_ = Collections.unmodifiableList(this.svgaProperty_);
                    this.bitField0_ &= -2049;
                }
                result.svgaProperty_ = this.svgaProperty_;
            } else {
                // In nested-builder mode, the RepeatedFieldBuilderV3 produces the immutable list
                // itself from its child builders.
                result.svgaProperty_ = svgaPropertyBuilder.build();
            }
            result.micGiftCounter_ = this.micGiftCounter_;
            result.micGiftUrl_ = this.micGiftUrl_;
            result.newUrl_ = this.newUrl_;
            result.newEffect_ = this.newEffect_;
            result.bitField0_ = 0;
            result.frame_ = frame_;
            result.frameDecoration_ = frameDecoration_;
            onBuilt();
            return result;
        }

        /**
         * This and the following overrides only narrow the return type to Builder, so chained
         * calls keep the concrete type.
         */
        public Builder clone() {
            return super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of the same type takes the field-by-field path below. Any other message is
         * merged reflectively by the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof NtGift) {
                return mergeFrom((NtGift) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Copies only fields whose value in other is not the default, so a merge never clears a
         * field here. For example, if this builder has name "a" and other's name is empty, "a"
         * stays. List entries are appended, not replaced.
         */
        public Builder mergeFrom(NtGift other) {
            if (other == NtGift.getDefaultInstance()) {
                return this;
            }
            if (!other.getId().isEmpty()) {
                // Copies the raw field object, whether String or ByteString, so no encoding or
                // decoding happens during the merge.
                this.id_ = other.id_;
                onChanged();
            }
            if (!other.getName().isEmpty()) {
                this.name_ = other.name_;
                onChanged();
            }
            if (!other.getDesc().isEmpty()) {
                this.desc_ = other.desc_;
                onChanged();
            }
            if (!other.getUrl().isEmpty()) {
                this.url_ = other.url_;
                onChanged();
            }
            // Numeric fields go through their setters, which also report the change. A value of
            // zero in other is treated as unset and skipped.
            if (other.getCount() != 0) {
                setCount(other.getCount());
            }
            if (other.getPrice() != 0.0f) {
                setPrice(other.getPrice());
            }
            if (other.getEffect() != 0) {
                setEffect(other.getEffect());
            }
            if (!other.getIcon().isEmpty()) {
                this.icon_ = other.icon_;
                onChanged();
            }
            if (!other.getTextPrice().isEmpty()) {
                this.textPrice_ = other.textPrice_;
                onChanged();
            }
            if (other.getType() != 0) {
                setType(other.getType());
            }
            if (other.getFrozenSeconds() != 0) {
                setFrozenSeconds(other.getFrozenSeconds());
            }
            // With no nested builder, an empty local list simply adopts other's sealed list and
            // clears the mutable bit, avoiding a copy. The next edit copies it through
            // ensureSvgaPropertyIsMutable.
            if (this.svgaPropertyBuilder_ == null) {
                if (!other.svgaProperty_.isEmpty()) {
                    if (this.svgaProperty_.isEmpty()) {
                        this.svgaProperty_ = other.svgaProperty_;
                        this.bitField0_ &= -2049;
                    } else {
                        ensureSvgaPropertyIsMutable();
                        this.svgaProperty_.addAll(other.svgaProperty_);
                    }
                    onChanged();
                }
            } else if (!other.svgaProperty_.isEmpty()) {
                // An empty nested builder is disposed of and the list is adopted directly. The
                // nested builder is recreated immediately only when alwaysUseFieldBuilders is set.
                if (this.svgaPropertyBuilder_.isEmpty()) {
                    this.svgaPropertyBuilder_.dispose();
                    this.svgaPropertyBuilder_ = null;
                    this.svgaProperty_ = other.svgaProperty_;
                    this.bitField0_ &= -2049;
                    this.svgaPropertyBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getSvgaPropertyFieldBuilder() : null;
                } else {
                    // A non-empty nested builder keeps its current children and appends other's
                    // entries after them.
                    this.svgaPropertyBuilder_.addAllMessages(other.svgaProperty_);
                }
            }
            if (other.getMicGiftCounter() != 0) {
                setMicGiftCounter(other.getMicGiftCounter());
            }
            if (!other.getMicGiftUrl().isEmpty()) {
                this.micGiftUrl_ = other.micGiftUrl_;
                onChanged();
            }
            if (!other.getNewUrl().isEmpty()) {
                this.newUrl_ = other.newUrl_;
                onChanged();
            }
            if (other.getNewEffect() != 0) {
                setNewEffect(other.getNewEffect());
            }
            onChanged();
            if (!other.getFrame().isEmpty()) {
                frame_ = other.frame_;
                onChanged();
            }
            if (!other.getFrameDecoration().isEmpty()) {
                frameDecoration_ = other.frameDecoration_;
                onChanged();
            }
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole NtGift and merges it into this builder. The finally block also merges a
         * partial result taken from a failed parse, so fields read before the error still land
         * here before the exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            NtGift parsedMessage = null;
            try {
                parsedMessage = (NtGift) NtGift.PARSER.parsePartialFrom(input, extensionRegistry);
                return this;
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NtGift) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream rather than from malformed bytes.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        }

        public String getId() {
            Object ref = this.id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.id_ = s;
            return s;
        }

        public ByteString getIdBytes() {
            Object ref = this.id_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.id_ = b;
            return b;
        }

        /**
         * Null is rejected with NullPointerException. An empty string is accepted and means the
         * field is omitted when serialized.
         */
        public Builder setId(String value) {
            Objects.requireNonNull(value);
            this.id_ = value;
            onChanged();
            return this;
        }

        public Builder clearId() {
            // Resets to the default instance's id, which is the empty string, so the field
            // disappears from the serialized form.
            this.id_ = NtGift.getDefaultInstance().getId();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8. This enforces
         * the same rule the parser applies to incoming strings.
         */
        public Builder setIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value;
            onChanged();
            return this;
        }

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.name_ = s;
            return s;
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
        }

        public Builder setName(String value) {
            Objects.requireNonNull(value);
            this.name_ = value;
            onChanged();
            return this;
        }

        public Builder clearName() {
            this.name_ = NtGift.getDefaultInstance().getName();
            onChanged();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value;
            onChanged();
            return this;
        }

        /**
         * Tests the ByteString case first, unlike the other getters, but the result and the
         * caching are the same.
         */
        public String getDesc() {
            Object ref = this.desc_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.desc_ = s;
                return s;
            }
            return (String) ref;
        }

        public ByteString getDescBytes() {
            Object ref = this.desc_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.desc_ = b;
            return b;
        }

        public Builder setDesc(String value) {
            Objects.requireNonNull(value);
            this.desc_ = value;
            onChanged();
            return this;
        }

        public Builder clearDesc() {
            this.desc_ = NtGift.getDefaultInstance().getDesc();
            onChanged();
            return this;
        }

        public Builder setDescBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.desc_ = value;
            onChanged();
            return this;
        }

        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.url_ = s;
            return s;
        }

        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.url_ = b;
            return b;
        }

        public Builder setUrl(String value) {
            Objects.requireNonNull(value);
            this.url_ = value;
            onChanged();
            return this;
        }

        public Builder clearUrl() {
            this.url_ = NtGift.getDefaultInstance().getUrl();
            onChanged();
            return this;
        }

        public Builder setUrlBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.url_ = value;
            onChanged();
            return this;
        }

        public int getCount() {
            return this.count_;
        }

        /**
         * Accepts any int. Zero equals the default and is omitted on the wire, while a negative
         * value costs ten varint bytes.
         */
        public Builder setCount(int value) {
            this.count_ = value;
            onChanged();
            return this;
        }

        public Builder clearCount() {
            this.count_ = 0;
            onChanged();
            return this;
        }

        public float getPrice() {
            return this.price_;
        }

        /**
         * NaN and -0.0f are stored as given. -0.0f is still dropped during serialization because
         * it compares equal to 0.0f.
         */
        public Builder setPrice(float value) {
            this.price_ = value;
            onChanged();
            return this;
        }

        public Builder clearPrice() {
            this.price_ = 0.0f;
            onChanged();
            return this;
        }

        public int getEffect() {
            return this.effect_;
        }

        public Builder setEffect(int value) {
            this.effect_ = value;
            onChanged();
            return this;
        }

        public Builder clearEffect() {
            this.effect_ = 0;
            onChanged();
            return this;
        }

        public String getIcon() {
            Object ref = this.icon_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.icon_ = s;
            return s;
        }

        public ByteString getIconBytes() {
            Object ref = this.icon_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.icon_ = b;
            return b;
        }

        public Builder setIcon(String value) {
            Objects.requireNonNull(value);
            this.icon_ = value;
            onChanged();
            return this;
        }

        public Builder clearIcon() {
            this.icon_ = NtGift.getDefaultInstance().getIcon();
            onChanged();
            return this;
        }

        public Builder setIconBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.icon_ = value;
            onChanged();
            return this;
        }

        public String getTextPrice() {
            Object ref = this.textPrice_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.textPrice_ = s;
            return s;
        }

        public ByteString getTextPriceBytes() {
            Object ref = this.textPrice_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.textPrice_ = b;
            return b;
        }

        public Builder setTextPrice(String value) {
            Objects.requireNonNull(value);
            this.textPrice_ = value;
            onChanged();
            return this;
        }

        public Builder clearTextPrice() {
            this.textPrice_ = NtGift.getDefaultInstance().getTextPrice();
            onChanged();
            return this;
        }

        public Builder setTextPriceBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.textPrice_ = value;
            onChanged();
            return this;
        }

        public int getType() {
            return this.type_;
        }

        /**
         * Any int is kept unchecked. Only a non-zero value is written, under tag 80, which is (10
         * << 3) | 0.
         */
        public Builder setType(int value) {
            this.type_ = value;
            onChanged();
            return this;
        }

        public Builder clearType() {
            this.type_ = 0;
            onChanged();
            return this;
        }

        public int getFrozenSeconds() {
            return this.frozenSeconds_;
        }

        /**
         * Stored as int32 without range checks. Zero counts as unset and is skipped by writeTo.
         */
        public Builder setFrozenSeconds(int value) {
            this.frozenSeconds_ = value;
            onChanged();
            return this;
        }

        public Builder clearFrozenSeconds() {
            this.frozenSeconds_ = 0;
            onChanged();
            return this;
        }

        /**
         * Copy-on-write. When bit 2048 is clear, the current list may be shared or sealed, so it
         * is copied into a new ArrayList before the first change. For example, after buildPartial
         * the built message keeps the old list and this builder edits a copy.
         */
        private void ensureSvgaPropertyIsMutable() {
            if ((this.bitField0_ & 2048) != 2048) {
                this.svgaProperty_ = new ArrayList<>(this.svgaProperty_);
                this.bitField0_ |= 2048;
            }
        }

        /**
         * In plain-list mode, returns a read-only wrapper, so callers cannot change the builder's
         * list through it.
         */
        public List<NtSvgaProperty> getSvgaPropertyList() {
            RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder = this.svgaPropertyBuilder_;
            if (svgaPropertyBuilder == null) {
                return Collections.unmodifiableList(this.svgaProperty_);
            }
            return svgaPropertyBuilder.getMessageList();
        }

        /**
         * Counts from whichever store is active, so the count is correct before and after
         * switching to nested builders.
         */
        public int getSvgaPropertyCount() {
            RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder = this.svgaPropertyBuilder_;
            if (svgaPropertyBuilder == null) {
                return this.svgaProperty_.size();
            }
            return svgaPropertyBuilder.getCount();
        }

        public NtSvgaProperty getSvgaProperty(int index) {
            RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder = this.svgaPropertyBuilder_;
            if (svgaPropertyBuilder == null) {
                return this.svgaProperty_.get(index);
            }
            return svgaPropertyBuilder.getMessage(index);
        }

        /**
         * The index must lie in 0 to count-1, or ArrayList.set throws IndexOutOfBoundsException.
         * In plain-list mode, null is rejected before any copy is made.
         */
        public Builder setSvgaProperty(int index, NtSvgaProperty value) {
            RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder = this.svgaPropertyBuilder_;
            if (svgaPropertyBuilder == null) {
                Objects.requireNonNull(value);
                ensureSvgaPropertyIsMutable();
                this.svgaProperty_.set(index, value);
                onChanged();
            } else {
                svgaPropertyBuilder.setMessage(index, value);
            }
            return this;
        }

        /**
         * builderForValue.build() takes a snapshot now, so later edits to that builder do not
         * reach this list.
         */
        public Builder setSvgaProperty(int index, NtSvgaProperty.Builder builderForValue) {
            RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder = this.svgaPropertyBuilder_;
            if (svgaPropertyBuilder == null) {
                ensureSvgaPropertyIsMutable();
                this.svgaProperty_.set(index, builderForValue.build());
                onChanged();
            } else {
                svgaPropertyBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder addSvgaProperty(NtSvgaProperty value) {
            RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder = this.svgaPropertyBuilder_;
            if (svgaPropertyBuilder == null) {
                Objects.requireNonNull(value);
                ensureSvgaPropertyIsMutable();
                this.svgaProperty_.add(value);
                onChanged();
            } else {
                svgaPropertyBuilder.addMessage(value);
            }
            return this;
        }

        /**
         * Inserts before index and shifts later entries up by one. An index equal to the current
         * count appends.
         */
        public Builder addSvgaProperty(int index, NtSvgaProperty value) {
            RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder = this.svgaPropertyBuilder_;
            if (svgaPropertyBuilder == null) {
                Objects.requireNonNull(value);
                ensureSvgaPropertyIsMutable();
                this.svgaProperty_.add(index, value);
                onChanged();
            } else {
                svgaPropertyBuilder.addMessage(index, value);
            }
            return this;
        }

        public Builder addSvgaProperty(NtSvgaProperty.Builder builderForValue) {
            RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder = this.svgaPropertyBuilder_;
            if (svgaPropertyBuilder == null) {
                ensureSvgaPropertyIsMutable();
                this.svgaProperty_.add(builderForValue.build());
                onChanged();
            } else {
                svgaPropertyBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addSvgaProperty(int index, NtSvgaProperty.Builder builderForValue) {
            RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder = this.svgaPropertyBuilder_;
            if (svgaPropertyBuilder == null) {
                ensureSvgaPropertyIsMutable();
                this.svgaProperty_.add(index, builderForValue.build());
                onChanged();
            } else {
                svgaPropertyBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Adds the values in iteration order after any existing entries, copying a shared list
         * first if needed.
         */
        public Builder addAllSvgaProperty(Iterable<? extends NtSvgaProperty> values) {
            RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder = this.svgaPropertyBuilder_;
            if (svgaPropertyBuilder == null) {
                ensureSvgaPropertyIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.svgaProperty_);
                onChanged();
            } else {
                svgaPropertyBuilder.addAllMessages(values);
            }
            return this;
        }

        /**
         * In plain-list mode, puts back the shared empty list and clears bit 2048, so the next
         * addition copies it into a new ArrayList.
         */
        public Builder clearSvgaProperty() {
            RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder = this.svgaPropertyBuilder_;
            if (svgaPropertyBuilder == null) {
                this.svgaProperty_ = Collections.emptyList();
                this.bitField0_ &= -2049;
                onChanged();
            } else {
                svgaPropertyBuilder.clear();
            }
            return this;
        }

        /**
         * Removes the entry at index and shifts later entries down. An index outside 0 to count-1
         * throws.
         */
        public Builder removeSvgaProperty(int index) {
            RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder = this.svgaPropertyBuilder_;
            if (svgaPropertyBuilder == null) {
                ensureSvgaPropertyIsMutable();
                this.svgaProperty_.remove(index);
                onChanged();
            } else {
                svgaPropertyBuilder.remove(index);
            }
            return this;
        }

        /**
         * Switches this builder to nested-builder mode for good. Edits made through the returned
         * child builder show up in later getters and in build.
         */
        public NtSvgaProperty.Builder getSvgaPropertyBuilder(int index) {
            return getSvgaPropertyFieldBuilder().getBuilder(index);
        }

        public NtSvgaPropertyOrBuilder getSvgaPropertyOrBuilder(int index) {
            RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder = this.svgaPropertyBuilder_;
            if (svgaPropertyBuilder == null) {
                return this.svgaProperty_.get(index);
            }
            return svgaPropertyBuilder.getMessageOrBuilder(index);
        }

        public List<? extends NtSvgaPropertyOrBuilder> getSvgaPropertyOrBuilderList() {
            RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> svgaPropertyBuilder = this.svgaPropertyBuilder_;
            if (svgaPropertyBuilder != null) {
                return svgaPropertyBuilder.getMessageOrBuilderList();
            }
            return Collections.unmodifiableList(this.svgaProperty_);
        }

        /**
         * Appends an element starting from the default instance and returns its builder so it can
         * be filled in place.
         */
        public NtSvgaProperty.Builder addSvgaPropertyBuilder() {
            return getSvgaPropertyFieldBuilder().addBuilder(NtSvgaProperty.getDefaultInstance());
        }

        public NtSvgaProperty.Builder addSvgaPropertyBuilder(int index) {
            return getSvgaPropertyFieldBuilder().addBuilder(index, NtSvgaProperty.getDefaultInstance());
        }

        public List<NtSvgaProperty.Builder> getSvgaPropertyBuilderList() {
            return getSvgaPropertyFieldBuilder().getBuilderList();
        }

        /**
         * Moves the list into a RepeatedFieldBuilderV3, passing bit 2048 so it knows whether the
         * list may be changed in place, then sets svgaProperty_ to null. From then on, every list
         * method takes its builder branch.
         */
        private RepeatedFieldBuilderV3<NtSvgaProperty, NtSvgaProperty.Builder, NtSvgaPropertyOrBuilder> getSvgaPropertyFieldBuilder() {
            if (this.svgaPropertyBuilder_ == null) {
                this.svgaPropertyBuilder_ = new RepeatedFieldBuilderV3<>(this.svgaProperty_, (this.bitField0_ & 2048) == 2048, getParentForChildren(), isClean());
                this.svgaProperty_ = null;
            }
            return this.svgaPropertyBuilder_;
        }

        public int getMicGiftCounter() {
            return this.micGiftCounter_;
        }

        public Builder setMicGiftCounter(int value) {
            this.micGiftCounter_ = value;
            onChanged();
            return this;
        }

        public Builder clearMicGiftCounter() {
            this.micGiftCounter_ = 0;
            onChanged();
            return this;
        }

        public String getMicGiftUrl() {
            Object obj = this.micGiftUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.micGiftUrl_ = s;
            return s;
        }

        public ByteString getMicGiftUrlBytes() {
            Object obj = this.micGiftUrl_;
            if (obj instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) obj);
                this.micGiftUrl_ = b;
                return b;
            }
            return (ByteString) obj;
        }

        public Builder setMicGiftUrl(String value) {
            Objects.requireNonNull(value);
            this.micGiftUrl_ = value;
            onChanged();
            return this;
        }

        public Builder clearMicGiftUrl() {
            this.micGiftUrl_ = NtGift.getDefaultInstance().getMicGiftUrl();
            onChanged();
            return this;
        }

        public Builder setMicGiftUrlBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.micGiftUrl_ = value;
            onChanged();
            return this;
        }

        public String getNewUrl() {
            Object obj = this.newUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String s = ((ByteString) obj).toStringUtf8();
            this.newUrl_ = s;
            return s;
        }

        public ByteString getNewUrlBytes() {
            Object obj = this.newUrl_;
            if (obj instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) obj);
                this.newUrl_ = b;
                return b;
            }
            return (ByteString) obj;
        }

        public Builder setNewUrl(String value) {
            Objects.requireNonNull(value);
            this.newUrl_ = value;
            onChanged();
            return this;
        }

        public Builder clearNewUrl() {
            this.newUrl_ = NtGift.getDefaultInstance().getNewUrl();
            onChanged();
            return this;
        }

        public Builder setNewUrlBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.newUrl_ = value;
            onChanged();
            return this;
        }

        public int getNewEffect() {
            return this.newEffect_;
        }

        public Builder setNewEffect(int value) {
            this.newEffect_ = value;
            onChanged();
            return this;
        }

        public Builder clearNewEffect() {
            this.newEffect_ = 0;
            onChanged();
            return this;
        }

        /**
         * Both unknown-field methods ignore their argument and return this, so unknown fields
         * never reach this builder.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Initialized to the empty String, matching the message's default, so a builder that never
         * sets it serializes no field 17.
         */
        private Object frame_ = "";

        public String getFrame() {
            Object ref = frame_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                frame_ = s;
                return s;
            }
            return (String) ref;
        }

        public com.google.protobuf.ByteString getFrameBytes() {
            Object ref = frame_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                frame_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        /**
         * Rejects null like the other string setters. An empty string is allowed and means field
         * 17 is left out of the output.
         */
        public Builder setFrame(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            frame_ = value;
            onChanged();
            return this;
        }

        public Builder clearFrame() {
            // Resets to the default instance's frame, the empty string.
            frame_ = getDefaultInstance().getFrame();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8. The ByteString
         * is then stored as is and decoded lazily by getFrame.
         */
        public Builder setFrameBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            frame_ = value;
            onChanged();
            return this;
        }

        /**
         * Initialized like frame_, so a builder that never sets it serializes no field 18.
         */
        private Object frameDecoration_ = "";

        public String getFrameDecoration() {
            Object ref = frameDecoration_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                frameDecoration_ = s;
                return s;
            }
            return (String) ref;
        }

        public com.google.protobuf.ByteString getFrameDecorationBytes() {
            Object ref = frameDecoration_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                frameDecoration_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        /**
         * Null throws NullPointerException before anything is stored. Any other value replaces the
         * previous one and reports the change.
         */
        public Builder setFrameDecoration(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            frameDecoration_ = value;
            onChanged();
            return this;
        }

        public Builder clearFrameDecoration() {
            frameDecoration_ = getDefaultInstance().getFrameDecoration();
            onChanged();
            return this;
        }

        /**
         * Validates the UTF-8 first, so an invalid ByteString leaves the earlier value untouched.
         */
        public Builder setFrameDecorationBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            frameDecoration_ = value;
            onChanged();
            return this;
        }
    }
}
