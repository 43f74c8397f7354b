/*
 * Defines a protocol-buffers message that describes a recharge offer. It carries an optional
 * nested product, an offer-type enum, two second counts, several UTF-8 strings and a set of popup
 * flags. Incoming bytes go through PARSER, which runs the private stream constructor one tag at a
 * time and produces an immutable message. That message serves getters, writes itself back with
 * writeTo, and computes equality and hashing over every field. All changes go through the nested
 * Builder, whose buildPartial copies its values into a fresh message. Fields holding their default
 * (0, false, empty string or no product) are left off the wire, and unknown fields are not kept.
 */
package com.prilelor.livevoice.net.message;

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
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtLuckyRecharge}
 */
public final class NtLuckyRecharge extends
        GeneratedMessageV3
        implements
        // @@protoc_insertion_point(message_implements:com.prilelor.livevoice.net.message.NtLuckyRecharge)
        NtLuckyRechargeOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use NtLuckyRecharge.newBuilder() to construct.
    private NtLuckyRecharge(GeneratedMessageV3.Builder<?> builder) {
        // Only Builder.buildPartial calls this constructor, and it assigns every field directly
        // right after this call, so no field is set here.
        super(builder);
    }

    /**
     * Sets every field to its proto3 default. DEFAULT_INSTANCE and the stream-parsing constructor
     * both start from this state, so any field that is absent from the input keeps these values: 0
     * for numbers and the enum, false for flags, "" for strings and null for the product.
     */
    private NtLuckyRecharge() {
        type_ = 0;
        remainingSeconds_ = 0;
        showCountdownSeconds_ = 0;
        posterUrl_ = "";
        channelType_ = 0;
        tips_ = "";
        multiplyPrice_ = "";
        visible_ = false;
        luckyBizType_ = 0;
        webAction_ = "";
        bannerUrl_ = "";
        delayPop_ = false;
        autoPop_ = false;
        showAnimation_ = false;
    }

    /**
     * Always returns the shared empty set. Tags skipped while parsing are therefore not exposed
     * here, are not written back by writeTo and are not compared by equals.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until the stream ends or skipField reports an end-group tag, and dispatches on
     * the raw tag. A tag packs the field number and the wire type as (number << 3) | type. For
     * example, 42 is field 5 with type 2, a length-delimited string, and 16 is field 2 with type
     * 0, a varint. If a scalar or string field appears twice, the last value wins, while repeated
     * product fields are merged.
     */
    private NtLuckyRecharge(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Loads the defaults first, so every field missing from the input stays at 0, false or
        // empty.
        this();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 once the input is exhausted. That ends the loop through case 0
                // below.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2, the length-delimited nested product.
                    case 10: {
                        NtProduct.Builder subBuilder = null;
                        // If an earlier occurrence of field 1 has already been read, its builder
                        // is kept so the new occurrence can be merged on top instead of replacing
                        // it.
                        if (product_ != null) {
                            subBuilder = product_.toBuilder();
                        }
                        product_ = input.readMessage(NtProduct.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            // The earlier value is merged first and the newly read one after it,
                            // so fields set in the later copy win. buildPartial then skips any
                            // initialization check.
                            subBuilder.mergeFrom(product_);
                            product_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 16 is field 2 as a varint. readEnum keeps the raw number, so a value
                    // that LuckyType does not list survives here, is written back unchanged, and
                    // getType reports it as UNRECOGNIZED.
                    case 16: {

                        type_ = input.readEnum();
                        break;
                    }
                    // Tag 24 is field 3 as a varint int32. A negative value is read back from its
                    // 10-byte sign-extended form.
                    case 24: {

                        remainingSeconds_ = input.readInt32();
                        break;
                    }
                    // Tag 32 is field 4, another varint int32.
                    case 32: {

                        showCountdownSeconds_ = input.readInt32();
                        break;
                    }
                    // Tag 42 is field 5, length-delimited. readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on bytes that are not valid UTF-8, and the
                    // catch below passes that exception on with the partial message attached.
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        posterUrl_ = s;
                        break;
                    }
                    // Tag 48 is field 6, a varint int32 stored without any mapping.
                    case 48: {

                        channelType_ = input.readInt32();
                        break;
                    }
                    // Tag 58 is field 7, a UTF-8 string checked the same way as field 5.
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        tips_ = s;
                        break;
                    }
                    // Tag 66 is field 8, a UTF-8 string that is kept as text and not parsed into a
                    // number.
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        multiplyPrice_ = s;
                        break;
                    }
                    // Tag 72 is field 9, a varint bool. Any non-zero varint reads as true.
                    case 72: {

                        visible_ = input.readBool();
                        break;
                    }
                    // Tag 80 is field 10, a plain int32. It is separate from the enum in field 2.
                    case 80: {

                        luckyBizType_ = input.readInt32();
                        break;
                    }
                    // Tag 90 is field 11, a UTF-8 string.
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        webAction_ = s;
                        break;
                    }
                    // Tag 98 is field 12, a UTF-8 string.
                    case 98: {
                        String s = input.readStringRequireUtf8();

                        bannerUrl_ = s;
                        break;
                    }
                    // Tags 104, 112 and 120 are fields 13 to 15, three varint bools read like
                    // field 9.
                    case 104: {

                        delayPop_ = input.readBool();
                        break;
                    }
                    case 112: {

                        autoPop_ = input.readBool();
                        break;
                    }
                    case 120: {

                        showAnimation_ = input.readBool();
                        break;
                    }
                    // Any other tag is skipped and its content dropped instead of stored.
                    // skipField returns false on an end-group tag, which also stops the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so callers such as Builder.mergeFrom can still
            // recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped, so this constructor only throws
            // InvalidProtocolBufferException, and that exception still carries the partial
            // message.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing succeeded or failed.
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Returns the descriptor held by NtCommandOuterClass. Reflection, the field accessor table and
     * the LuckyType enum descriptor lookup all key off this one object.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtLuckyRecharge_descriptor;
    }

    /**
     * Binds the reflective accessors for this class and its Builder on first use. Later calls
     * return the table that is already initialized.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtLuckyRecharge_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NtLuckyRecharge.class, Builder.class);
    }

    public static final int PRODUCT_FIELD_NUMBER = 1;
    /**
     * Null means field 1 was never set or read. hasProduct reports this, and getProduct
     * substitutes the default instance so that callers never receive null.
     */
    private NtProduct product_;

    /**
     * <pre>
     * 产品信息
     * </pre>
     * <p>
     * <code>.com.prilelor.livevoice.net.message.NtProduct product = 1;</code>
     */
    @Override
    public boolean hasProduct() {
        return product_ != null;
    }

    /**
     * <pre>
     * 产品信息
     * </pre>
     * <p>
     * <code>.com.prilelor.livevoice.net.message.NtProduct product = 1;</code>
     */
    @Override
    public NtProduct getProduct() {
        // Never returns null. An absent product reads as the empty default instance, so callers
        // must use hasProduct to tell absent from present-but-empty.
        return product_ == null ? NtProduct.getDefaultInstance() : product_;
    }

    /**
     * <pre>
     * 产品信息
     * </pre>
     * <p>
     * <code>.com.prilelor.livevoice.net.message.NtProduct product = 1;</code>
     */
    @Override
    public NtProductOrBuilder getProductOrBuilder() {
        // The message is immutable, so the product message itself serves as the read-only view.
        return getProduct();
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    /**
     * Holds the raw enum number instead of a LuckyType constant, so numbers that LuckyType does
     * not list are kept and written back as received.
     */
    private int type_;

    /**
     * <pre>
     * 福利类型
     * </pre>
     * <p>
     * <code>.com.prilelor.livevoice.net.message.NtLuckyRecharge.LuckyType type = 2;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
        // Returns the stored number without mapping. It differs from getType only for numbers that
        // LuckyType does not list.
        return type_;
    }

    /**
     * <pre>
     * 福利类型
     * </pre>
     * <p>
     * <code>.com.prilelor.livevoice.net.message.NtLuckyRecharge.LuckyType type = 2;</code>
     *
     * @return The type.
     */
    @Override
    public LuckyType getType() {
        @SuppressWarnings("deprecation")
        LuckyType result = LuckyType.valueOf(type_);
        // forNumber returns null for unlisted numbers, and those numbers become UNRECOGNIZED here
        // instead of null. For example, a stored 7 yields UNRECOGNIZED while getTypeValue still
        // yields 7.
        return result == null ? LuckyType.UNRECOGNIZED : result;
    }

    public static final int REMAININGSECONDS_FIELD_NUMBER = 3;
    private int remainingSeconds_;

    /**
     * <pre>
     * 剩余时间，单位为秒
     * </pre>
     * <p>
     * <code>int32 remainingSeconds = 3;</code>
     *
     * @return The remainingSeconds.
     */
    @Override
    public int getRemainingSeconds() {
        // Returned as received. Nothing checks the range, so a negative count passes through.
        return remainingSeconds_;
    }

    public static final int SHOWCOUNTDOWNSECONDS_FIELD_NUMBER = 4;
    private int showCountdownSeconds_;

    /**
     * <pre>
     * 开始展示倒计时，单位为秒
     * </pre>
     * <p>
     * <code>int32 showCountdownSeconds = 4;</code>
     *
     * @return The showCountdownSeconds.
     */
    @Override
    public int getShowCountdownSeconds() {
        // Returned as received, with no check against remainingSeconds.
        return showCountdownSeconds_;
    }

    public static final int POSTERURL_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a ByteString. Parsing stores a String, getPosterUrlBytes swaps in
     * the UTF-8 bytes, and getPosterUrl swaps the text back in. Because of volatile, a swapped
     * reference is seen by other threads. Both forms hold the same text, so a race can only repeat
     * a conversion.
     */
    private volatile Object posterUrl_;

    /**
     * <pre>
     * 海报图
     * </pre>
     * <p>
     * <code>string posterUrl = 5;</code>
     *
     * @return The posterUrl.
     */
    @Override
    public String getPosterUrl() {
        // Reads the field once into a local, so a concurrent swap between the type check and the
        // cast cannot change the object being inspected.
        Object ref = posterUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            // Caches the decoded String so later calls skip decoding. The stored bytes are already
            // valid UTF-8 because the parser and setPosterUrlBytes both check them.
            posterUrl_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 海报图
     * </pre>
     * <p>
     * <code>string posterUrl = 5;</code>
     *
     * @return The bytes for posterUrl.
     */
    @Override
    public com.google.protobuf.ByteString
    getPosterUrlBytes() {
        Object ref = posterUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            // Caches the encoded bytes. writeTo and getSerializedSize both call this getter, so
            // after serialization the field usually holds bytes.
            posterUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int CHANNELTYPE_FIELD_NUMBER = 6;
    private int channelType_;

    /**
     * <pre>
     * 充值渠道
     * </pre>
     * <p>
     * <code>int32 channelType = 6;</code>
     *
     * @return The channelType.
     */
    @Override
    public int getChannelType() {
        // A raw int that this class never maps to named values.
        return channelType_;
    }

    public static final int TIPS_FIELD_NUMBER = 7;
    /**
     * Uses the same String-or-ByteString storage and lazy conversion as posterUrl_.
     */
    private volatile Object tips_;

    /**
     * <code>string tips = 7;</code>
     *
     * @return The tips.
     */
    @Override
    public String getTips() {
        Object ref = tips_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            tips_ = s;
            return s;
        }
    }

    /**
     * <code>string tips = 7;</code>
     *
     * @return The bytes for tips.
     */
    @Override
    public com.google.protobuf.ByteString
    getTipsBytes() {
        Object ref = tips_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            tips_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int MULTIPLYPRICE_FIELD_NUMBER = 8;
    /**
     * Uses the same String-or-ByteString storage as posterUrl_. The value stays text, and this
     * class never treats it as a number.
     */
    private volatile Object multiplyPrice_;

    /**
     * <code>string multiplyPrice = 8;</code>
     *
     * @return The multiplyPrice.
     */
    @Override
    public String getMultiplyPrice() {
        Object ref = multiplyPrice_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            multiplyPrice_ = s;
            return s;
        }
    }

    /**
     * <code>string multiplyPrice = 8;</code>
     *
     * @return The bytes for multiplyPrice.
     */
    @Override
    public com.google.protobuf.ByteString
    getMultiplyPriceBytes() {
        Object ref = multiplyPrice_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            multiplyPrice_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int VISIBLE_FIELD_NUMBER = 9;
    private boolean visible_;

    /**
     * <code>bool visible = 9;</code>
     *
     * @return The visible.
     */
    @Override
    public boolean getVisible() {
        // False both when the sender wrote false and when field 9 was absent, because false is
        // never written.
        return visible_;
    }

    public static final int LUCKYBIZTYPE_FIELD_NUMBER = 10;
    private int luckyBizType_;

    /**
     * <code>int32 luckyBizType = 10;</code>
     *
     * @return The luckyBizType.
     */
    @Override
    public int getLuckyBizType() {
        // A plain int, separate from type_. Nothing in this class maps it to LuckyType.
        return luckyBizType_;
    }

    public static final int WEBACTION_FIELD_NUMBER = 11;
    /**
     * Uses the same String-or-ByteString storage and lazy conversion as posterUrl_.
     */
    private volatile Object webAction_;

    /**
     * <pre>
     * web跳转链接
     * </pre>
     * <p>
     * <code>string webAction = 11;</code>
     *
     * @return The webAction.
     */
    @Override
    public String getWebAction() {
        Object ref = webAction_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            webAction_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * web跳转链接
     * </pre>
     * <p>
     * <code>string webAction = 11;</code>
     *
     * @return The bytes for webAction.
     */
    @Override
    public com.google.protobuf.ByteString
    getWebActionBytes() {
        Object ref = webAction_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            webAction_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int BANNERURL_FIELD_NUMBER = 12;
    /**
     * Uses the same String-or-ByteString storage and lazy conversion as posterUrl_.
     */
    private volatile Object bannerUrl_;

    /**
     * <pre>
     * banner 图
     * </pre>
     * <p>
     * <code>string bannerUrl = 12;</code>
     *
     * @return The bannerUrl.
     */
    @Override
    public String getBannerUrl() {
        Object ref = bannerUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            bannerUrl_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * banner 图
     * </pre>
     * <p>
     * <code>string bannerUrl = 12;</code>
     *
     * @return The bytes for bannerUrl.
     */
    @Override
    public com.google.protobuf.ByteString
    getBannerUrlBytes() {
        Object ref = bannerUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            bannerUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int DELAYPOP_FIELD_NUMBER = 13;
    private boolean delayPop_;

    /**
     * <pre>
     * 延迟弹出 true：延迟弹出，false：立即弹出
     * </pre>
     * <p>
     * <code>bool delayPop = 13;</code>
     *
     * @return The delayPop.
     */
    @Override
    public boolean getDelayPop() {
        // An absent field 13 reads as false, the same as an explicit false.
        return delayPop_;
    }

    public static final int AUTOPOP_FIELD_NUMBER = 14;
    private boolean autoPop_;

    /**
     * <pre>
     * 自动弹出 true：自动弹出，false：不自动弹出
     * </pre>
     * <p>
     * <code>bool autoPop = 14;</code>
     *
     * @return The autoPop.
     */
    @Override
    public boolean getAutoPop() {
        // An absent field 14 reads as false.
        return autoPop_;
    }

    public static final int SHOWANIMATION_FIELD_NUMBER = 15;
    private boolean showAnimation_;

    /**
     * <pre>
     * true：弹窗时有动画，false：弹窗时无动画
     * </pre>
     * <p>
     * <code>bool showAnimation = 15;</code>
     *
     * @return The showAnimation.
     */
    @Override
    public boolean getShowAnimation() {
        // An absent field 15 reads as false.
        return showAnimation_;
    }

    /**
     * Holds -1 before the first check and 1 after it. No path sets 0.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so the first check always settles on 1 and true. The memo only
        // saves repeating this step.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field number and skips every field equal to its default. The
     * conditions here must stay identical to those in getSerializedSize, because the library's
     * toByteArray allocates exactly getSerializedSize() bytes before it calls this method.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (product_ != null) {
            // writeMessage writes the nested product's length before its bytes, which is how the
            // parser's readMessage finds where the product ends.
            output.writeMessage(1, getProduct());
        }
        // ExtraDiamonds is number 0, the enum default, so this is the same zero check as for the
        // int fields. A stored number that LuckyType does not list is written unchanged.
        if (type_ != LuckyType.ExtraDiamonds.getNumber()) {
            output.writeEnum(2, type_);
        }
        if (remainingSeconds_ != 0) {
            output.writeInt32(3, remainingSeconds_);
        }
        if (showCountdownSeconds_ != 0) {
            output.writeInt32(4, showCountdownSeconds_);
        }
        // Emptiness is tested on the byte form. That test also caches the bytes in posterUrl_
        // before writeString reads the field.
        if (!getPosterUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, posterUrl_);
        }
        if (channelType_ != 0) {
            output.writeInt32(6, channelType_);
        }
        if (!getTipsBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, tips_);
        }
        if (!getMultiplyPriceBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, multiplyPrice_);
        }
        // Only true is written, as the tag byte 72 plus a one-byte varint.
        if (visible_) {
            output.writeBool(9, visible_);
        }
        if (luckyBizType_ != 0) {
            output.writeInt32(10, luckyBizType_);
        }
        if (!getWebActionBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, webAction_);
        }
        if (!getBannerUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, bannerUrl_);
        }
        if (delayPop_) {
            output.writeBool(13, delayPop_);
        }
        if (autoPop_) {
            output.writeBool(14, autoPop_);
        }
        if (showAnimation_) {
            output.writeBool(15, showAnimation_);
        }
    }

    /**
     * Caches its result in memoizedSize, which is -1 until the first call. The message never
     * changes, so the cached size stays valid. For example, with only remainingSeconds set to 30,
     * tag byte 24 plus one varint byte gives 2. A remainingSeconds of -1 would take a 10-byte
     * sign-extended varint and give 11.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (product_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getProduct());
        }
        if (type_ != LuckyType.ExtraDiamonds.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, type_);
        }
        if (remainingSeconds_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, remainingSeconds_);
        }
        if (showCountdownSeconds_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, showCountdownSeconds_);
        }
        // computeStringSize accepts either form held in posterUrl_. The getter call just above has
        // already turned it into bytes, so no second encoding happens.
        if (!getPosterUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, posterUrl_);
        }
        if (channelType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, channelType_);
        }
        if (!getTipsBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, tips_);
        }
        if (!getMultiplyPriceBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, multiplyPrice_);
        }
        if (visible_) {
            size += CodedOutputStream
                    .computeBoolSize(9, visible_);
        }
        if (luckyBizType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, luckyBizType_);
        }
        if (!getWebActionBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, webAction_);
        }
        if (!getBannerUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(12, bannerUrl_);
        }
        if (delayPop_) {
            size += CodedOutputStream
                    .computeBoolSize(13, delayPop_);
        }
        if (autoPop_) {
            size += CodedOutputStream
                    .computeBoolSize(14, autoPop_);
        }
        if (showAnimation_) {
            size += CodedOutputStream
                    .computeBoolSize(15, showAnimation_);
        }
        // Stored only after every field has been added, so a partly computed size is never cached.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field through the getters, so a String and a ByteString holding the same
     * text compare equal. An object of another class falls back to the base-class equals. Unknown
     * fields are not compared.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtLuckyRecharge)) {
            return super.equals(obj);
        }
        NtLuckyRecharge other = (NtLuckyRecharge) obj;

        // Presence is compared before value, so a missing product is unequal to a present but
        // empty product, even though both read back as the default instance.
        if (hasProduct() != other.hasProduct()) return false;
        if (hasProduct()) {
            if (!getProduct()
                    .equals(other.getProduct()))
                return false;
        }
        // Compares raw numbers, so two different unlisted numbers are unequal even though both map
        // to UNRECOGNIZED.
        if (type_ != other.type_) return false;
        if (getRemainingSeconds()
                != other.getRemainingSeconds()) return false;
        if (getShowCountdownSeconds()
                != other.getShowCountdownSeconds()) return false;
        if (!getPosterUrl()
                .equals(other.getPosterUrl())) return false;
        if (getChannelType()
                != other.getChannelType()) return false;
        if (!getTips()
                .equals(other.getTips())) return false;
        if (!getMultiplyPrice()
                .equals(other.getMultiplyPrice())) return false;
        if (getVisible()
                != other.getVisible()) return false;
        if (getLuckyBizType()
                != other.getLuckyBizType()) return false;
        if (!getWebAction()
                .equals(other.getWebAction())) return false;
        if (!getBannerUrl()
                .equals(other.getBannerUrl())) return false;
        if (getDelayPop()
                != other.getDelayPop()) return false;
        if (getAutoPop()
                != other.getAutoPop()) return false;
        if (getShowAnimation()
                != other.getShowAnimation()) return false;
        return true;
    }

    /**
     * The result is memoized in memoizedHashCode, where 0 means not yet computed, so a hash that
     * really is 0 is recomputed on each call. Each field first mixes in 37 times the running hash
     * plus its field number, then 53 times that plus its value, in field order. Changing this
     * order or the constants changes every resulting value.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // product contributes only when present. This matches equals, which ignores product when
        // neither side has one.
        if (hasProduct()) {
            hash = (37 * hash) + PRODUCT_FIELD_NUMBER;
            hash = (53 * hash) + getProduct()
                    .hashCode();
        }
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        // The raw number is hashed instead of the LuckyType constant, matching equals, which also
        // compares raw numbers.
        hash = (53 * hash) + type_;
        hash = (37 * hash) + REMAININGSECONDS_FIELD_NUMBER;
        hash = (53 * hash) + getRemainingSeconds();
        hash = (37 * hash) + SHOWCOUNTDOWNSECONDS_FIELD_NUMBER;
        hash = (53 * hash) + getShowCountdownSeconds();
        hash = (37 * hash) + POSTERURL_FIELD_NUMBER;
        // Hashes the decoded text, so equal text hashes alike whether it is stored as a String or
        // as bytes.
        hash = (53 * hash) + getPosterUrl().hashCode();
        hash = (37 * hash) + CHANNELTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getChannelType();
        hash = (37 * hash) + TIPS_FIELD_NUMBER;
        hash = (53 * hash) + getTips().hashCode();
        hash = (37 * hash) + MULTIPLYPRICE_FIELD_NUMBER;
        hash = (53 * hash) + getMultiplyPrice().hashCode();
        hash = (37 * hash) + VISIBLE_FIELD_NUMBER;
        // Internal.hashBoolean maps true to 1231 and false to 1237, the same values as
        // Boolean.hashCode.
        hash = (53 * hash) + Internal.hashBoolean(
                getVisible());
        hash = (37 * hash) + LUCKYBIZTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getLuckyBizType();
        hash = (37 * hash) + WEBACTION_FIELD_NUMBER;
        hash = (53 * hash) + getWebAction().hashCode();
        hash = (37 * hash) + BANNERURL_FIELD_NUMBER;
        hash = (53 * hash) + getBannerUrl().hashCode();
        hash = (37 * hash) + DELAYPOP_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getDelayPop());
        hash = (37 * hash) + AUTOPOP_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getAutoPop());
        hash = (37 * hash) + SHOWANIMATION_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getShowAnimation());
        // Mixes in the base-class unknownFields value last, after all declared fields.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom variant delegates to PARSER, which builds the message through the stream
     * constructor. The ByteString and byte[] forms throw InvalidProtocolBufferException on
     * malformed or non-UTF-8 data.
     */
    public static NtLuckyRecharge
    parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtLuckyRecharge
    parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtLuckyRecharge parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtLuckyRecharge parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream forms go through parseWithIOException, which lets a plain I/O error escape
     * as IOException instead of wrapped in a parse exception.
     */
    public static NtLuckyRecharge parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtLuckyRecharge parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length and then parse exactly that many bytes, so
     * several messages can follow one another on one stream. They return null if the stream is
     * already at its end.
     */
    public static NtLuckyRecharge
    parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NtLuckyRecharge
    parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * CodedInputStream forms read from the caller's stream at its current position and leave it
     * positioned after the message.
     */
    public static NtLuckyRecharge parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtLuckyRecharge parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Always returns a new, empty Builder that is not tied to this message's values.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes the branch that skips copying, so this is simply a new
        // empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NtLuckyRecharge prototype) {
        // Starts empty and merges in the prototype, so only the prototype's non-default fields are
        // copied.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips mergeFrom. Any other message is
        // copied through mergeFrom, which carries over its non-default fields.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The parent given to the base constructor receives the change notifications that this
        // builder's onChanged calls raise.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.NtLuckyRecharge}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.prilelor.livevoice.net.message.NtLuckyRecharge)
            NtLuckyRechargeOrBuilder {
        /**
         * Builder holds its own mutable copy of every field, and buildPartial copies them into a
         * new message. It uses the same descriptor and accessor table as the message class.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtLuckyRecharge_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtLuckyRecharge_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NtLuckyRecharge.class, Builder.class);
        }

        // Construct using NtLuckyRecharge.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets every field to the same defaults as the message's no-arg constructor. It also
         * drops the nested product builder, so a later getProductBuilder starts from scratch.
         */
        @Override
        public Builder clear() {
            super.clear();
            // Both branches set product_ to null. The second one also drops the field builder, so
            // hasProduct turns false either way.
            if (productBuilder_ == null) {
                product_ = null;
            } else {
                product_ = null;
                productBuilder_ = null;
            }
            type_ = 0;

            remainingSeconds_ = 0;

            showCountdownSeconds_ = 0;

            posterUrl_ = "";

            channelType_ = 0;

            tips_ = "";

            multiplyPrice_ = "";

            visible_ = false;

            luckyBizType_ = 0;

            webAction_ = "";

            bannerUrl_ = "";

            delayPop_ = false;

            autoPop_ = false;

            showAnimation_ = false;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtLuckyRecharge_descriptor;
        }

        @Override
        public NtLuckyRecharge getDefaultInstanceForType() {
            return NtLuckyRecharge.getDefaultInstance();
        }

        @Override
        public NtLuckyRecharge build() {
            // isInitialized on the result is always true, so build never throws and returns the
            // same message buildPartial would.
            NtLuckyRecharge result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder
                        .newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NtLuckyRecharge buildPartial() {
            // Copies the builder's current values into a new message, and the builder stays usable
            // afterwards. String fields share the same String or ByteString object, and both types
            // are immutable.
            NtLuckyRecharge result = new NtLuckyRecharge(this);
            // When a field builder is active it holds the product value, because
            // getProductFieldBuilder set product_ to null. The product is therefore built from it.
            if (productBuilder_ == null) {
                result.product_ = product_;
            } else {
                result.product_ = productBuilder_.build();
            }
            result.type_ = type_;
            result.remainingSeconds_ = remainingSeconds_;
            result.showCountdownSeconds_ = showCountdownSeconds_;
            result.posterUrl_ = posterUrl_;
            result.channelType_ = channelType_;
            result.tips_ = tips_;
            result.multiplyPrice_ = multiplyPrice_;
            result.visible_ = visible_;
            result.luckyBizType_ = luckyBizType_;
            result.webAction_ = webAction_;
            result.bannerUrl_ = bannerUrl_;
            result.delayPop_ = delayPop_;
            result.autoPop_ = autoPop_;
            result.showAnimation_ = showAnimation_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * These reflective overrides only narrow the return type to Builder for chaining. All
         * their logic is in the base class.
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
         * Uses the typed merge when the argument is an NtLuckyRecharge. Any other Message goes
         * through the base class's descriptor-driven merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof NtLuckyRecharge) {
                return mergeFrom((NtLuckyRecharge) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Overwrites a field only when the other message's value is non-default, so merging can
         * never reset a field to 0, false or empty. The product is merged field by field instead
         * of replaced. For example, a builder holding remainingSeconds 30 and tips "a", merged
         * with remainingSeconds 0 and tips "b", keeps 30 and takes "b".
         */
        public Builder mergeFrom(NtLuckyRecharge other) {
            // This is an identity check. The default instance has no non-default field, so
            // returning early skips work without changing the outcome.
            if (other == NtLuckyRecharge
                    .getDefaultInstance()) return this;
            if (other.hasProduct()) {
                mergeProduct(other.getProduct());
            }
            // Compared as a raw number, so unlisted enum numbers are also carried over.
            if (other.type_ != 0) {
                setTypeValue(other.getTypeValue());
            }
            if (other.getRemainingSeconds() != 0) {
                setRemainingSeconds(other.getRemainingSeconds());
            }
            if (other.getShowCountdownSeconds() != 0) {
                setShowCountdownSeconds(other.getShowCountdownSeconds());
            }
            if (!other.getPosterUrl().isEmpty()) {
                // Copies the stored object as it is, String or ByteString, so no conversion
                // happens during the merge.
                posterUrl_ = other.posterUrl_;
                onChanged();
            }
            if (other.getChannelType() != 0) {
                setChannelType(other.getChannelType());
            }
            if (!other.getTips().isEmpty()) {
                tips_ = other.tips_;
                onChanged();
            }
            if (!other.getMultiplyPrice().isEmpty()) {
                multiplyPrice_ = other.multiplyPrice_;
                onChanged();
            }
            // Only true is copied, so merging can set a flag but never clear one.
            if (other.getVisible()) {
                setVisible(other.getVisible());
            }
            if (other.getLuckyBizType() != 0) {
                setLuckyBizType(other.getLuckyBizType());
            }
            if (!other.getWebAction().isEmpty()) {
                webAction_ = other.webAction_;
                onChanged();
            }
            if (!other.getBannerUrl().isEmpty()) {
                bannerUrl_ = other.bannerUrl_;
                onChanged();
            }
            if (other.getDelayPop()) {
                setDelayPop(other.getDelayPop());
            }
            if (other.getAutoPop()) {
                setAutoPop(other.getAutoPop());
            }
            if (other.getShowAnimation()) {
                setShowAnimation(other.getShowAnimation());
            }
            // Notifies once more at the end, even when no field changed.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always complete.
            return true;
        }

        /**
         * Parses a whole message from the stream and merges it in. If parsing fails, the finally
         * block still merges the fields read before the error and then the exception propagates,
         * leaving this builder partly updated.
         */
        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            NtLuckyRecharge parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                parsedMessage = (NtLuckyRecharge) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure was plain
                // I/O. Otherwise it rethrows the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * product_ and productBuilder_ are never in use at the same time. Once
         * getProductFieldBuilder creates the field builder, product_ is set to null and all reads
         * and writes go through productBuilder_.
         */
        private NtProduct product_;
        private SingleFieldBuilderV3<
                NtProduct, NtProduct.Builder, NtProductOrBuilder> productBuilder_;

        /**
         * <pre>
         * 产品信息
         * </pre>
         * <p>
         * <code>.com.prilelor.livevoice.net.message.NtProduct product = 1;</code>
         */
        public boolean hasProduct() {
            return productBuilder_ != null || product_ != null;
        }

        /**
         * <pre>
         * 产品信息
         * </pre>
         * <p>
         * <code>.com.prilelor.livevoice.net.message.NtProduct product = 1;</code>
         */
        public NtProduct getProduct() {
            // Reads from whichever holder is active. It falls back to the default product when
            // neither holds a value.
            if (productBuilder_ == null) {
                return product_ == null ? NtProduct.getDefaultInstance() : product_;
            } else {
                return productBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         * 产品信息
         * </pre>
         * <p>
         * <code>.com.prilelor.livevoice.net.message.NtProduct product = 1;</code>
         */
        public Builder setProduct(NtProduct value) {
            // Null is rejected here explicitly only when no field builder is active. With one
            // active, the value is passed to setMessage.
            if (productBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                product_ = value;
                onChanged();
            } else {
                productBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         * 产品信息
         * </pre>
         * <p>
         * <code>.com.prilelor.livevoice.net.message.NtProduct product = 1;</code>
         */
        public Builder setProduct(
                NtProduct.Builder builderForValue) {
            // Builds the given builder immediately, so later changes to builderForValue do not
            // reach this field.
            if (productBuilder_ == null) {
                product_ = builderForValue.build();
                onChanged();
            } else {
                productBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         * 产品信息
         * </pre>
         * <p>
         * <code>.com.prilelor.livevoice.net.message.NtProduct product = 1;</code>
         */
        public Builder mergeProduct(NtProduct value) {
            // If a product already exists, the two are merged and fields set in value win. Fields
            // set only in the existing product survive. If no product exists yet, value is stored
            // as it is.
            if (productBuilder_ == null) {
                if (product_ != null) {
                    product_ =
                            NtProduct.newBuilder(product_).mergeFrom(value).buildPartial();
                } else {
                    product_ = value;
                }
                onChanged();
            } else {
                productBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         * 产品信息
         * </pre>
         * <p>
         * <code>.com.prilelor.livevoice.net.message.NtProduct product = 1;</code>
         */
        public Builder clearProduct() {
            // Also drops the field builder, so a nested builder handed out earlier by
            // getProductBuilder no longer affects this message.
            if (productBuilder_ == null) {
                product_ = null;
                onChanged();
            } else {
                product_ = null;
                productBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         * 产品信息
         * </pre>
         * <p>
         * <code>.com.prilelor.livevoice.net.message.NtProduct product = 1;</code>
         */
        public NtProduct.Builder getProductBuilder() {

            // Marks this builder as changed, then creates or reuses the field builder and returns
            // its nested builder. Edits made through that nested builder show up in this message's
            // later builds.
            onChanged();
            return getProductFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         * 产品信息
         * </pre>
         * <p>
         * <code>.com.prilelor.livevoice.net.message.NtProduct product = 1;</code>
         */
        public NtProductOrBuilder getProductOrBuilder() {
            // Returns the live nested view when a field builder is active, so the caller sees
            // current values without a build.
            if (productBuilder_ != null) {
                return productBuilder_.getMessageOrBuilder();
            } else {
                return product_ == null ?
                        NtProduct.getDefaultInstance() : product_;
            }
        }

        /**
         * <pre>
         * 产品信息
         * </pre>
         * <p>
         * <code>.com.prilelor.livevoice.net.message.NtProduct product = 1;</code>
         */
        private SingleFieldBuilderV3<
                NtProduct, NtProduct.Builder, NtProductOrBuilder>
        getProductFieldBuilder() {
            // Creates the field builder lazily, seeded with the current product or the default
            // instance. It then sets product_ to null, so the field builder becomes the only
            // holder of the value.
            if (productBuilder_ == null) {
                productBuilder_ = new SingleFieldBuilderV3<
                        NtProduct, NtProduct.Builder, NtProductOrBuilder>(
                        getProduct(),
                        getParentForChildren(),
                        isClean());
                product_ = null;
            }
            return productBuilder_;
        }

        /**
         * Starts at 0, which is ExtraDiamonds, the default that writeTo leaves out.
         */
        private int type_ = 0;

        /**
         * <pre>
         * 福利类型
         * </pre>
         * <p>
         * <code>.com.prilelor.livevoice.net.message.NtLuckyRecharge.LuckyType type = 2;</code>
         *
         * @return The enum numeric value on the wire for type.
         */
        @Override
        public int getTypeValue() {
            return type_;
        }

        /**
         * <pre>
         * 福利类型
         * </pre>
         * <p>
         * <code>.com.prilelor.livevoice.net.message.NtLuckyRecharge.LuckyType type = 2;</code>
         *
         * @param value The enum numeric value on the wire for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValue(int value) {

            // Nothing checks the range, so any int is accepted. A number that LuckyType does not
            // list later reads back from getType as UNRECOGNIZED.
            type_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 福利类型
         * </pre>
         * <p>
         * <code>.com.prilelor.livevoice.net.message.NtLuckyRecharge.LuckyType type = 2;</code>
         *
         * @return The type.
         */
        @Override
        public LuckyType getType() {
            @SuppressWarnings("deprecation")
            LuckyType result = LuckyType.valueOf(type_);
            // Applies the same null-to-UNRECOGNIZED mapping as the message's getType.
            return result == null ? LuckyType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         * 福利类型
         * </pre>
         * <p>
         * <code>.com.prilelor.livevoice.net.message.NtLuckyRecharge.LuckyType type = 2;</code>
         *
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(LuckyType value) {
            // Rejects null. Passing UNRECOGNIZED makes getNumber below throw
            // IllegalArgumentException, and type_ stays unchanged.
            if (value == null) {
                throw new NullPointerException();
            }

            type_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 福利类型
         * </pre>
         * <p>
         * <code>.com.prilelor.livevoice.net.message.NtLuckyRecharge.LuckyType type = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearType() {

            // Resets to ExtraDiamonds, so the field is left off the wire.
            type_ = 0;
            onChanged();
            return this;
        }

        private int remainingSeconds_;

        /**
         * <pre>
         * 剩余时间，单位为秒
         * </pre>
         * <p>
         * <code>int32 remainingSeconds = 3;</code>
         *
         * @return The remainingSeconds.
         */
        @Override
        public int getRemainingSeconds() {
            return remainingSeconds_;
        }

        /**
         * <pre>
         * 剩余时间，单位为秒
         * </pre>
         * <p>
         * <code>int32 remainingSeconds = 3;</code>
         *
         * @param value The remainingSeconds to set.
         * @return This builder for chaining.
         */
        public Builder setRemainingSeconds(int value) {

            // Any int is accepted. A value of 0 makes writeTo skip field 3.
            remainingSeconds_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 剩余时间，单位为秒
         * </pre>
         * <p>
         * <code>int32 remainingSeconds = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRemainingSeconds() {

            remainingSeconds_ = 0;
            onChanged();
            return this;
        }

        private int showCountdownSeconds_;

        /**
         * <pre>
         * 开始展示倒计时，单位为秒
         * </pre>
         * <p>
         * <code>int32 showCountdownSeconds = 4;</code>
         *
         * @return The showCountdownSeconds.
         */
        @Override
        public int getShowCountdownSeconds() {
            return showCountdownSeconds_;
        }

        /**
         * <pre>
         * 开始展示倒计时，单位为秒
         * </pre>
         * <p>
         * <code>int32 showCountdownSeconds = 4;</code>
         *
         * @param value The showCountdownSeconds to set.
         * @return This builder for chaining.
         */
        public Builder setShowCountdownSeconds(int value) {

            // Any int is accepted. A value of 0 makes writeTo skip field 4.
            showCountdownSeconds_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 开始展示倒计时，单位为秒
         * </pre>
         * <p>
         * <code>int32 showCountdownSeconds = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearShowCountdownSeconds() {

            showCountdownSeconds_ = 0;
            onChanged();
            return this;
        }

        /**
         * Uses the same String-or-ByteString storage as the message field, but this field is not
         * volatile.
         */
        private Object posterUrl_ = "";

        /**
         * <pre>
         * 海报图
         * </pre>
         * <p>
         * <code>string posterUrl = 5;</code>
         *
         * @return The posterUrl.
         */
        public String getPosterUrl() {
            // Decodes the bytes once and then keeps the String.
            Object ref = posterUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                posterUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 海报图
         * </pre>
         * <p>
         * <code>string posterUrl = 5;</code>
         *
         * @return The bytes for posterUrl.
         */
        public com.google.protobuf.ByteString
        getPosterUrlBytes() {
            Object ref = posterUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                posterUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 海报图
         * </pre>
         * <p>
         * <code>string posterUrl = 5;</code>
         *
         * @param value The posterUrl to set.
         * @return This builder for chaining.
         */
        public Builder setPosterUrl(
                String value) {
            // Rejects null. An empty string is allowed, and it equals the default, so writeTo
            // leaves it out.
            if (value == null) {
                throw new NullPointerException();
            }

            posterUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 海报图
         * </pre>
         * <p>
         * <code>string posterUrl = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPosterUrl() {

            // Resets to the default instance's value, which is the empty string.
            posterUrl_ = getDefaultInstance().getPosterUrl();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 海报图
         * </pre>
         * <p>
         * <code>string posterUrl = 5;</code>
         *
         * @param value The bytes for posterUrl to set.
         * @return This builder for chaining.
         */
        public Builder setPosterUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, so the
            // String getters can always decode what is stored.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            posterUrl_ = value;
            onChanged();
            return this;
        }

        private int channelType_;

        /**
         * <pre>
         * 充值渠道
         * </pre>
         * <p>
         * <code>int32 channelType = 6;</code>
         *
         * @return The channelType.
         */
        @Override
        public int getChannelType() {
            return channelType_;
        }

        /**
         * <pre>
         * 充值渠道
         * </pre>
         * <p>
         * <code>int32 channelType = 6;</code>
         *
         * @param value The channelType to set.
         * @return This builder for chaining.
         */
        public Builder setChannelType(int value) {

            // Any int is accepted. A value of 0 makes writeTo skip field 6.
            channelType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 充值渠道
         * </pre>
         * <p>
         * <code>int32 channelType = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearChannelType() {

            channelType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Uses the same String-or-ByteString storage as posterUrl_ in this builder.
         */
        private Object tips_ = "";

        /**
         * <code>string tips = 7;</code>
         *
         * @return The tips.
         */
        public String getTips() {
            Object ref = tips_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                tips_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string tips = 7;</code>
         *
         * @return The bytes for tips.
         */
        public com.google.protobuf.ByteString
        getTipsBytes() {
            Object ref = tips_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                tips_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string tips = 7;</code>
         *
         * @param value The tips to set.
         * @return This builder for chaining.
         */
        public Builder setTips(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Rejects null, as in every string setter here. The empty string is stored and then
            // left off the wire.
            tips_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string tips = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTips() {

            tips_ = getDefaultInstance().getTips();
            onChanged();
            return this;
        }

        /**
         * <code>string tips = 7;</code>
         *
         * @param value The bytes for tips to set.
         * @return This builder for chaining.
         */
        public Builder setTipsBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            tips_ = value;
            onChanged();
            return this;
        }

        /**
         * Uses the same String-or-ByteString storage as posterUrl_. No number format is enforced.
         */
        private Object multiplyPrice_ = "";

        /**
         * <code>string multiplyPrice = 8;</code>
         *
         * @return The multiplyPrice.
         */
        public String getMultiplyPrice() {
            Object ref = multiplyPrice_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                multiplyPrice_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string multiplyPrice = 8;</code>
         *
         * @return The bytes for multiplyPrice.
         */
        public com.google.protobuf.ByteString
        getMultiplyPriceBytes() {
            Object ref = multiplyPrice_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                multiplyPrice_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string multiplyPrice = 8;</code>
         *
         * @param value The multiplyPrice to set.
         * @return This builder for chaining.
         */
        public Builder setMultiplyPrice(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Any text is accepted. Nothing here checks that it forms a valid price.
            multiplyPrice_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string multiplyPrice = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMultiplyPrice() {

            multiplyPrice_ = getDefaultInstance().getMultiplyPrice();
            onChanged();
            return this;
        }

        /**
         * <code>string multiplyPrice = 8;</code>
         *
         * @param value The bytes for multiplyPrice to set.
         * @return This builder for chaining.
         */
        public Builder setMultiplyPriceBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            multiplyPrice_ = value;
            onChanged();
            return this;
        }

        private boolean visible_;

        /**
         * <code>bool visible = 9;</code>
         *
         * @return The visible.
         */
        @Override
        public boolean getVisible() {
            return visible_;
        }

        /**
         * <code>bool visible = 9;</code>
         *
         * @param value The visible to set.
         * @return This builder for chaining.
         */
        public Builder setVisible(boolean value) {

            // Only true is written to the wire, so setting false has the same effect as
            // clearVisible.
            visible_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bool visible = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVisible() {

            visible_ = false;
            onChanged();
            return this;
        }

        private int luckyBizType_;

        /**
         * <code>int32 luckyBizType = 10;</code>
         *
         * @return The luckyBizType.
         */
        @Override
        public int getLuckyBizType() {
            return luckyBizType_;
        }

        /**
         * <code>int32 luckyBizType = 10;</code>
         *
         * @param value The luckyBizType to set.
         * @return This builder for chaining.
         */
        public Builder setLuckyBizType(int value) {

            // Stored as given, without checking it against LuckyType.
            luckyBizType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 luckyBizType = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearLuckyBizType() {

            luckyBizType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Uses the same String-or-ByteString storage as posterUrl_ in this builder.
         */
        private Object webAction_ = "";

        /**
         * <pre>
         * web跳转链接
         * </pre>
         * <p>
         * <code>string webAction = 11;</code>
         *
         * @return The webAction.
         */
        public String getWebAction() {
            Object ref = webAction_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                webAction_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * web跳转链接
         * </pre>
         * <p>
         * <code>string webAction = 11;</code>
         *
         * @return The bytes for webAction.
         */
        public com.google.protobuf.ByteString
        getWebActionBytes() {
            Object ref = webAction_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                webAction_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * web跳转链接
         * </pre>
         * <p>
         * <code>string webAction = 11;</code>
         *
         * @param value The webAction to set.
         * @return This builder for chaining.
         */
        public Builder setWebAction(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored as given. No format check is made on the text.
            webAction_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * web跳转链接
         * </pre>
         * <p>
         * <code>string webAction = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearWebAction() {

            webAction_ = getDefaultInstance().getWebAction();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * web跳转链接
         * </pre>
         * <p>
         * <code>string webAction = 11;</code>
         *
         * @param value The bytes for webAction to set.
         * @return This builder for chaining.
         */
        public Builder setWebActionBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            webAction_ = value;
            onChanged();
            return this;
        }

        /**
         * Uses the same String-or-ByteString storage as posterUrl_ in this builder.
         */
        private Object bannerUrl_ = "";

        /**
         * <pre>
         * banner 图
         * </pre>
         * <p>
         * <code>string bannerUrl = 12;</code>
         *
         * @return The bannerUrl.
         */
        public String getBannerUrl() {
            Object ref = bannerUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                bannerUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * banner 图
         * </pre>
         * <p>
         * <code>string bannerUrl = 12;</code>
         *
         * @return The bytes for bannerUrl.
         */
        public com.google.protobuf.ByteString
        getBannerUrlBytes() {
            Object ref = bannerUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                bannerUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * banner 图
         * </pre>
         * <p>
         * <code>string bannerUrl = 12;</code>
         *
         * @param value The bannerUrl to set.
         * @return This builder for chaining.
         */
        public Builder setBannerUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            bannerUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * banner 图
         * </pre>
         * <p>
         * <code>string bannerUrl = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearBannerUrl() {

            bannerUrl_ = getDefaultInstance().getBannerUrl();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * banner 图
         * </pre>
         * <p>
         * <code>string bannerUrl = 12;</code>
         *
         * @param value The bytes for bannerUrl to set.
         * @return This builder for chaining.
         */
        public Builder setBannerUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            bannerUrl_ = value;
            onChanged();
            return this;
        }

        private boolean delayPop_;

        /**
         * <pre>
         * 延迟弹出 true：延迟弹出，false：立即弹出
         * </pre>
         * <p>
         * <code>bool delayPop = 13;</code>
         *
         * @return The delayPop.
         */
        @Override
        public boolean getDelayPop() {
            return delayPop_;
        }

        /**
         * <pre>
         * 延迟弹出 true：延迟弹出，false：立即弹出
         * </pre>
         * <p>
         * <code>bool delayPop = 13;</code>
         *
         * @param value The delayPop to set.
         * @return This builder for chaining.
         */
        public Builder setDelayPop(boolean value) {

            // Setting false is equivalent to clearDelayPop, because false is never written.
            delayPop_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 延迟弹出 true：延迟弹出，false：立即弹出
         * </pre>
         * <p>
         * <code>bool delayPop = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDelayPop() {

            delayPop_ = false;
            onChanged();
            return this;
        }

        private boolean autoPop_;

        /**
         * <pre>
         * 自动弹出 true：自动弹出，false：不自动弹出
         * </pre>
         * <p>
         * <code>bool autoPop = 14;</code>
         *
         * @return The autoPop.
         */
        @Override
        public boolean getAutoPop() {
            return autoPop_;
        }

        /**
         * <pre>
         * 自动弹出 true：自动弹出，false：不自动弹出
         * </pre>
         * <p>
         * <code>bool autoPop = 14;</code>
         *
         * @param value The autoPop to set.
         * @return This builder for chaining.
         */
        public Builder setAutoPop(boolean value) {

            // Setting false is equivalent to clearAutoPop, because false is never written.
            autoPop_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 自动弹出 true：自动弹出，false：不自动弹出
         * </pre>
         * <p>
         * <code>bool autoPop = 14;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearAutoPop() {

            autoPop_ = false;
            onChanged();
            return this;
        }

        private boolean showAnimation_;

        /**
         * <pre>
         * true：弹窗时有动画，false：弹窗时无动画
         * </pre>
         * <p>
         * <code>bool showAnimation = 15;</code>
         *
         * @return The showAnimation.
         */
        @Override
        public boolean getShowAnimation() {
            return showAnimation_;
        }

        /**
         * <pre>
         * true：弹窗时有动画，false：弹窗时无动画
         * </pre>
         * <p>
         * <code>bool showAnimation = 15;</code>
         *
         * @param value The showAnimation to set.
         * @return This builder for chaining.
         */
        public Builder setShowAnimation(boolean value) {

            // Setting false is equivalent to clearShowAnimation, because false is never written.
            showAnimation_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * true：弹窗时有动画，false：弹窗时无动画
         * </pre>
         * <p>
         * <code>bool showAnimation = 15;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearShowAnimation() {

            showAnimation_ = false;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the given set, so this builder keeps no unknown fields. This matches the
            // message's getUnknownFields.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the given set too, so merged unknown fields are dropped.
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.prilelor.livevoice.net.message.NtLuckyRecharge)
    }

    // @@protoc_insertion_point(class_scope:com.prilelor.livevoice.net.message.NtLuckyRecharge)
    private static final NtLuckyRecharge DEFAULT_INSTANCE;

    static {
        // Created with the no-arg constructor, so every field holds its default. newBuilder,
        // toBuilder and getDefaultInstance all rely on this one shared instance, and toBuilder
        // compares against it by identity.
        DEFAULT_INSTANCE = new NtLuckyRecharge();
    }

    public static NtLuckyRecharge getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This parser is shared by every static parseFrom method and by Builder.mergeFrom.
     * parsePartialFrom returns the message without an initialization check.
     */
    private static final Parser<NtLuckyRecharge>
            PARSER = new com.google.protobuf.AbstractParser<NtLuckyRecharge>() {
        @Override
        public NtLuckyRecharge parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NtLuckyRecharge(input, extensionRegistry);
        }
    };

    public static Parser<NtLuckyRecharge> parser() {
        return PARSER;
    }

    @Override
    public Parser<NtLuckyRecharge> getParserForType() {
        return PARSER;
    }

    @Override
    public NtLuckyRecharge getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf enum {@code com.prilelor.livevoice.net.message.NtLuckyRecharge.LuckyType}
     */
    public enum LuckyType
            implements Internal.EnumLite {
        /**
         * <pre>
         * 额外钻石
         * </pre>
         * <p>
         * <code>ExtraDiamonds = 0;</code>
         */
        ExtraDiamonds(0),
        /**
         * <pre>
         * 额外道具
         * </pre>
         * <p>
         * <code>ExtraItem = 1;</code>
         */
        ExtraItem(1),
        /**
         * <pre>
         * 额外钻石+道具
         * </pre>
         * <p>
         * <code>ExtraDiamondsAndItem = 2;</code>
         */
        ExtraDiamondsAndItem(2),
        /**
         * <pre>
         *开斋节福利
         * </pre>
         * <p>
         * <code>RamadanRecharge = 3;</code>
         */
        RamadanRecharge(3),
        /**
         * UNRECOGNIZED stands for any number not listed above. Its -1 is never written, because
         * getNumber throws for it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 额外钻石
         * </pre>
         * <p>
         * <code>ExtraDiamonds = 0;</code>
         */
        public static final int ExtraDiamonds_VALUE = 0;
        /**
         * <pre>
         * 额外道具
         * </pre>
         * <p>
         * <code>ExtraItem = 1;</code>
         */
        public static final int ExtraItem_VALUE = 1;
        /**
         * <pre>
         * 额外钻石+道具
         * </pre>
         * <p>
         * <code>ExtraDiamondsAndItem = 2;</code>
         */
        public static final int ExtraDiamondsAndItem_VALUE = 2;
        /**
         * <pre>
         *开斋节福利
         * </pre>
         * <p>
         * <code>RamadanRecharge = 3;</code>
         */
        public static final int RamadanRecharge_VALUE = 3;


        @Override
        public final int getNumber() {
            // No wire number belongs to UNRECOGNIZED, so asking for one throws.
            // setType(UNRECOGNIZED) fails through this check.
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
        public static LuckyType valueOf(int value) {
            // Behaves exactly like forNumber, including returning null for unlisted numbers.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static LuckyType forNumber(int value) {
            // Returns null for any number outside 0 to 3. Callers in this class turn that null
            // into UNRECOGNIZED.
            switch (value) {
                case 0:
                    return ExtraDiamonds;
                case 1:
                    return ExtraItem;
                case 2:
                    return ExtraDiamondsAndItem;
                case 3:
                    return RamadanRecharge;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<LuckyType>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * This map is used by the library to resolve wire numbers to constants. It delegates to
         * forNumber, so unlisted numbers give null.
         */
        private static final Internal.EnumLiteMap<
                LuckyType> internalValueMap =
                new Internal.EnumLiteMap<LuckyType>() {
                    @Override
                    public LuckyType findValueByNumber(int number) {
                        return LuckyType.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Indexes the descriptor's values by ordinal, so the constants must keep the same
            // order as the values in the descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Takes the message's enum type at index 0 and uses it as this enum's descriptor.
            return NtLuckyRecharge.getDescriptor()
                    .getEnumTypes().get(0);
        }

        /**
         * Cached once, because values() returns a new array on every call.
         */
        private static final LuckyType[] VALUES = values();

        public static LuckyType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Rejects a value descriptor that belongs to a different enum type.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // An index of -1 maps to UNRECOGNIZED. Any other index selects the constant at that
            // position in declaration order.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        private LuckyType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:com.prilelor.livevoice.net.message.NtLuckyRecharge.LuckyType)
    }
}
