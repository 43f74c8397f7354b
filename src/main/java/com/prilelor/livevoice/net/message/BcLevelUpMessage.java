/*
 * Holds one immutable protobuf message with eleven fields and converts it to and from the protobuf
 * wire format. The fields are four nested messages (scope, action, fromUser, item), six UTF-8
 * strings and one int32 id. Reading goes through PARSER, whose parsePartialFrom runs the private
 * stream constructor at the end of the class; writing goes through writeTo, and getSerializedSize
 * computes the matching byte count beforehand. The nested Builder keeps a mutable copy of the same
 * fields: buildPartial copies them into a new message, and toBuilder or mergeFrom copies a message
 * back into a builder. An unset nested message is stored as null and read back as its type's
 * default instance, while strings default to empty and id to zero.
 */
package com.prilelor.livevoice.net.message;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class BcLevelUpMessage extends GeneratedMessageV3 implements BcLevelUpMessageOrBuilder {
    /**
     * Wire field numbers. A tag on the wire is the number shifted left three bits, OR'd with the
     * wire type. For example, ACTION is 2 with length-delimited type 2, so (2 << 3) | 2 = 18,
     * which is the case label the stream constructor matches for this field.
     */
    public static final int ACTION_FIELD_NUMBER = 2;
    public static final int BGIMGV2_FIELD_NUMBER = 11;
    public static final int BGIMG_FIELD_NUMBER = 7;
    public static final int FROMUSER_FIELD_NUMBER = 3;
    public static final int ICONV2_FIELD_NUMBER = 10;
    public static final int ICON_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 8;
    public static final int ITEM_FIELD_NUMBER = 6;
    public static final int MESSAGE_FIELD_NUMBER = 12;
    public static final int ROOMID_FIELD_NUMBER = 9;
    public static final int SCOPE_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Caches the isInitialized answer: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Each string field holds either a String or a ByteString of its UTF-8 bytes. The getters
     * replace the stored object with whichever form was last asked for, so a conversion happens
     * only when the other form is requested.
     */
    private volatile Object bgImgV2_;
    private volatile Object bgImg_;
    /**
     * For the nested message fields, null means the field is absent. The has methods report this,
     * and writeTo, getSerializedSize, equals and hashCode all rely on it to skip the field.
     */
    private NtClientAction action_;
    /**
     * Zero is the default, and writeTo leaves the field off the wire when it is zero.
     */
    private int id_;
    private volatile Object iconV2_;
    private volatile Object icon_;
    private NtUser fromUser_;
    private NtStoreItem item_;
    private volatile Object message_;
    private volatile Object roomId_;
    private BcScope scope_;

    /**
     * Used for DEFAULT_INSTANCE and as the first step of the stream constructor. The strings start
     * as empty Strings so the getters never see null; the nested fields are left null, meaning
     * absent.
     */
    private BcLevelUpMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.icon_ = "";
        this.bgImg_ = "";
        this.id_ = 0;
        this.roomId_ = "";
        this.iconV2_ = "";
        this.bgImgV2_ = "";
        this.message_ = "";
    }

    /**
     * Every field except the memo is assigned by Builder.buildPartial right after this constructor
     * returns, so none are set here.
     */
    private BcLevelUpMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Shared instance with every field unset. Builder.mergeFrom and toBuilder compare against it
     * by identity to skip needless work.
     */
    public static BcLevelUpMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor object comes from NtCommandOuterClass. Reflection-based calls and the
        // base class use it to learn field numbers, names and types.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcLevelUpMessage_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use and returns the same table afterwards.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcLevelUpMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(BcLevelUpMessage.class, Builder.class);
    }

    /**
     * Presence is tested by non-null, so a scope that was set to an empty BcScope still reports
     * true. That case differs from an absent scope in writeTo and equals.
     */
    public boolean hasScope() {
        return this.scope_ != null;
    }

    public BcScope getScope() {
        // Never returns null; an absent scope reads as BcScope's default instance.
        return this.scope_ == null ? BcScope.getDefaultInstance() : this.scope_;
    }

    public BcScopeOrBuilder getScopeOrBuilder() {
        // The message is immutable, so it serves as its own read-only view.
        return getScope();
    }

    public boolean hasAction() {
        return this.action_ != null;
    }

    public NtClientAction getAction() {
        return this.action_ == null ? NtClientAction.getDefaultInstance() : this.action_;
    }

    public NtClientActionOrBuilder getActionOrBuilder() {
        return getAction();
    }

    public boolean hasFromUser() {
        return this.fromUser_ != null;
    }

    public NtUser getFromUser() {
        return this.fromUser_ == null ? NtUser.getDefaultInstance() : this.fromUser_;
    }

    public NtUserOrBuilder getFromUserOrBuilder() {
        return getFromUser();
    }

    public String getIcon() {
        Object ref = this.icon_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Only a ByteString can reach this line. It is decoded once, and the String replaces it so
        // the next call takes the fast branch. A later getIconBytes call swaps the field back to
        // bytes.
        String str = ((ByteString) ref).toStringUtf8();
        this.icon_ = str;
        return str;
    }

    public ByteString getIconBytes() {
        Object ref = this.icon_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        // Encodes the String once and stores the ByteString. writeTo and getSerializedSize call
        // this only to test for emptiness, which leaves the field in byte form afterwards.
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        this.icon_ = bytes;
        return bytes;
    }

    public boolean hasItem() {
        return this.item_ != null;
    }

    public NtStoreItem getItem() {
        return this.item_ == null ? NtStoreItem.getDefaultInstance() : this.item_;
    }

    public NtStoreItemOrBuilder getItemOrBuilder() {
        return getItem();
    }

    public String getBgImg() {
        Object ref = this.bgImg_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String str = ((ByteString) ref).toStringUtf8();
        this.bgImg_ = str;
        return str;
    }

    public ByteString getBgImgBytes() {
        Object ref = this.bgImg_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        this.bgImg_ = bytes;
        return bytes;
    }

    public int getId() {
        // Returns zero when the field was never set or was parsed as zero; the two cases cannot be
        // told apart.
        return this.id_;
    }

    public String getRoomId() {
        Object ref = this.roomId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Same String/ByteString caching as getIcon, applied to roomId_.
        String str = ((ByteString) ref).toStringUtf8();
        this.roomId_ = str;
        return str;
    }

    public ByteString getRoomIdBytes() {
        Object ref = this.roomId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        this.roomId_ = bytes;
        return bytes;
    }

    public String getIconV2() {
        Object ref = this.iconV2_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Same caching as getIcon, applied to iconV2_.
        String str = ((ByteString) ref).toStringUtf8();
        this.iconV2_ = str;
        return str;
    }

    public ByteString getIconV2Bytes() {
        Object ref = this.iconV2_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        this.iconV2_ = bytes;
        return bytes;
    }

    public String getBgImgV2() {
        Object ref = this.bgImgV2_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Same caching as getIcon, applied to bgImgV2_.
        String str = ((ByteString) ref).toStringUtf8();
        this.bgImgV2_ = str;
        return str;
    }

    public ByteString getBgImgV2Bytes() {
        Object ref = this.bgImgV2_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        this.bgImgV2_ = bytes;
        return bytes;
    }

    public String getMessage() {
        Object ref = this.message_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Same caching as getIcon, applied to message_.
        String str = ((ByteString) ref).toStringUtf8();
        this.message_ = str;
        return str;
    }

    public ByteString getMessageBytes() {
        Object ref = this.message_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) ref);
        this.message_ = bytes;
        return bytes;
    }

    /**
     * No field is required, so the first call stores 1 and returns true, and later calls return
     * from the cached branch.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order. A nested message is written only
        // when it is non-null, a string only when its bytes are non-empty, and id only when it is
        // non-zero.
        if (this.scope_ != null) {
            output.writeMessage(1, getScope());
        }
        if (this.action_ != null) {
            output.writeMessage(2, getAction());
        }
        if (this.fromUser_ != null) {
            output.writeMessage(3, getFromUser());
        }
        if (!getIconBytes().isEmpty()) {
            // writeString accepts the stored Object in either form, so no extra conversion happens
            // here.
            GeneratedMessageV3.writeString(output, 4, this.icon_);
        }
        if (this.item_ != null) {
            output.writeMessage(6, getItem());
        }
        if (!getBgImgBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, this.bgImg_);
        }
        int i = this.id_;
        if (i != 0) {
            // Writes an int32 as a varint. A negative id is sign-extended to 64 bits, so it always
            // takes 10 bytes on the wire.
            output.writeInt32(8, i);
        }
        if (!getRoomIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, this.roomId_);
        }
        if (!getIconV2Bytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, this.iconV2_);
        }
        if (!getBgImgV2Bytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, this.bgImgV2_);
        }
        if (!getMessageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, this.message_);
        }
    }

    public int getSerializedSize() {
        // The inherited memoizedSize holds -1 until the first computation. After that the cached
        // total is returned, which is correct because the message never changes.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Each condition here must match writeTo exactly; otherwise, the length prefix written for
        // an enclosing message would disagree with the bytes that follow. For example, a scope set
        // to an empty BcScope costs 1 tag byte plus 1 length byte plus 0 body bytes, which is 2.
        int computeMessageSize = this.scope_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getScope()) : 0;
        if (this.action_ != null) {
            computeMessageSize += CodedOutputStream.computeMessageSize(2, getAction());
        }
        if (this.fromUser_ != null) {
            computeMessageSize += CodedOutputStream.computeMessageSize(3, getFromUser());
        }
        if (!getIconBytes().isEmpty()) {
            // For example, icon "abc" costs 1 tag byte, 1 length byte and 3 bytes of text, which
            // is 5 bytes.
            computeMessageSize += GeneratedMessageV3.computeStringSize(4, this.icon_);
        }
        if (this.item_ != null) {
            computeMessageSize += CodedOutputStream.computeMessageSize(6, getItem());
        }
        if (!getBgImgBytes().isEmpty()) {
            computeMessageSize += GeneratedMessageV3.computeStringSize(7, this.bgImg_);
        }
        int i = this.id_;
        if (i != 0) {
            // For example, id 300 costs 1 tag byte plus a 2-byte varint, which is 3 bytes. Id 1
            // costs 2 bytes.
            computeMessageSize += CodedOutputStream.computeInt32Size(8, i);
        }
        if (!getRoomIdBytes().isEmpty()) {
            computeMessageSize += GeneratedMessageV3.computeStringSize(9, this.roomId_);
        }
        if (!getIconV2Bytes().isEmpty()) {
            computeMessageSize += GeneratedMessageV3.computeStringSize(10, this.iconV2_);
        }
        if (!getBgImgV2Bytes().isEmpty()) {
            computeMessageSize += GeneratedMessageV3.computeStringSize(11, this.bgImgV2_);
        }
        if (!getMessageBytes().isEmpty()) {
            computeMessageSize += GeneratedMessageV3.computeStringSize(12, this.message_);
        }
        this.memoizedSize = computeMessageSize;
        return computeMessageSize;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BcLevelUpMessage)) {
            // A non-BcLevelUpMessage argument goes to the superclass comparison.
            return super.equals(obj);
        }
        BcLevelUpMessage other = (BcLevelUpMessage) obj;
        // For each nested field, presence is compared first and the value only when both have it,
        // so an absent field and one set to its default instance are unequal.
        boolean result = hasScope() == other.hasScope();
        if (hasScope()) {
            result = result && getScope().equals(other.getScope());
        }
        boolean result2 = result && hasAction() == other.hasAction();
        if (hasAction()) {
            result2 = result2 && getAction().equals(other.getAction());
        }
        boolean result3 = result2 && hasFromUser() == other.hasFromUser();
        if (hasFromUser()) {
            result3 = result3 && getFromUser().equals(other.getFromUser());
        }
        boolean result4 = result3 && getIcon().equals(other.getIcon());
        boolean result5 = result4 && hasItem() == other.hasItem();
        if (hasItem()) {
            result5 = result5 && getItem().equals(other.getItem());
        }
        // Strings are compared in decoded form, so a field stored as a String and one stored as
        // the same text's ByteString compare equal. An empty string equals an unset one.
        return (((((result5 && getBgImg().equals(other.getBgImg())) && getId() == other.getId()) && getRoomId().equals(other.getRoomId())) && getIconV2().equals(other.getIconV2())) && getBgImgV2().equals(other.getBgImgV2())) && getMessage().equals(other.getMessage());
    }

    public int hashCode() {
        // The inherited memoizedHashCode is 0 until computed. A computed hash that happens to be 0
        // is recomputed on every call, with the same result.
        int h = this.memoizedHashCode;
        if (h != 0) {
            return h;
        }
        // Each field below mixes in its field number before its value, so equal values in
        // different fields give different hashes. Nested fields contribute only when present,
        // matching equals.
        int hash = 779 + getDescriptorForType().hashCode();
        if (hasScope()) {
            hash = (hash * 37 + 1) * 53 + getScope().hashCode();
        }
        if (hasAction()) {
            hash = (hash * 37 + 2) * 53 + getAction().hashCode();
        }
        if (hasFromUser()) {
            hash = (hash * 37 + 3) * 53 + getFromUser().hashCode();
        }
        hash = (hash * 37 + 4) * 53 + getIcon().hashCode();
        if (hasItem()) {
            hash = (hash * 37 + 6) * 53 + getItem().hashCode();
        }
        hash = (hash * 37 + 7) * 53 + getBgImg().hashCode();
        // The int is added directly. For example, a running hash of 1 and id 5 give (1 * 37 + 8) *
        // 53 + 5 = 2390, before 32-bit overflow wraps larger values.
        hash = (hash * 37 + 8) * 53 + getId();
        hash = (hash * 37 + 9) * 53 + getRoomId().hashCode();
        hash = (hash * 37 + 10) * 53 + getIconV2().hashCode();
        hash = (hash * 37 + 11) * 53 + getBgImgV2().hashCode();
        hash = (hash * 37 + 12) * 53 + getMessage().hashCode();
        // The inherited unknownFields set is folded in last, with multiplier 29.
        hash = hash * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    public static BcLevelUpMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException for malformed or truncated input, including
        // invalid UTF-8 in any string field.
        return PARSER.parseFrom(data);
    }

    public static BcLevelUpMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BcLevelUpMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Same as the ByteString form, but reads from a byte array.
        return PARSER.parseFrom(data);
    }

    public static BcLevelUpMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BcLevelUpMessage parseFrom(InputStream input) throws IOException {
        // Reads to the end of the stream. parseWithIOException rethrows an underlying I/O failure
        // as that IOException rather than as a parse error.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BcLevelUpMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BcLevelUpMessage parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream. Returns null when the stream is already at
        // its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BcLevelUpMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BcLevelUpMessage parseFrom(CodedInputStream input) throws IOException {
        // Reads until the stream ends or a zero tag appears.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BcLevelUpMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        // Ignores the receiver and returns a fresh empty builder.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder hands back an empty Builder without any merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BcLevelUpMessage prototype) {
        // Uses merge semantics, so only fields that are non-default in prototype are copied.
        // Starting from an empty builder, this gives the same content as prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent argument lets a builder nested inside another builder notify the outer one
        // when it changes.
        return new Builder(parent);
    }

    /**
     * Each nested field lives in one of two modes: a plain value in the matching field ending in
     * an underscore, or a SingleFieldBuilderV3 in the field ending in Builder_. Once the field
     * builder exists, the plain value is set to null and the field builder becomes the only
     * source, so every has, get and buildPartial call checks the field builder first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BcLevelUpMessageOrBuilder {
        /**
         * These field builders are created lazily by the private get...FieldBuilder methods and
         * dropped by clear or the matching clear method.
         */
        private SingleFieldBuilderV3<NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder> actionBuilder_;
        private SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> fromUserBuilder_;
        private SingleFieldBuilderV3<NtStoreItem, NtStoreItem.Builder, NtStoreItemOrBuilder> itemBuilder_;
        private SingleFieldBuilderV3<BcScope, BcScope.Builder, BcScopeOrBuilder> scopeBuilder_;
        /**
         * As in the message, each string field holds a String or a ByteString, and the getters
         * swap the stored form on demand.
         */
        private Object bgImgV2_;
        private Object bgImg_;
        private NtClientAction action_;
        private int id_;
        private Object iconV2_;
        private Object icon_;
        private NtUser fromUser_;
        private NtStoreItem item_;
        private Object message_;
        private Object roomId_;
        private BcScope scope_;

        private Builder() {
            // These defaults match the message's defaults, so building an untouched builder yields
            // a message equal to the default instance.
            this.scope_ = null;
            this.action_ = null;
            this.fromUser_ = null;
            this.icon_ = "";
            this.item_ = null;
            this.bgImg_ = "";
            this.roomId_ = "";
            this.iconV2_ = "";
            this.bgImgV2_ = "";
            this.message_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            // Same defaults as the no-argument constructor. The parent is notified through
            // onChanged when this builder is edited.
            super(parent);
            this.scope_ = null;
            this.action_ = null;
            this.fromUser_ = null;
            this.icon_ = "";
            this.item_ = null;
            this.bgImg_ = "";
            this.roomId_ = "";
            this.iconV2_ = "";
            this.bgImgV2_ = "";
            this.message_ = "";
            maybeForceBuilderInitialization();
        }

        public static Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcLevelUpMessage_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcLevelUpMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(BcLevelUpMessage.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            boolean isAlwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public Builder clear() {
            // super.clear resets the state held by the base builder. Setting the field builders to
            // null detaches any child builders handed out earlier, so later edits to those
            // builders no longer reach this one.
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
            if (this.itemBuilder_ == null) {
                this.item_ = null;
            } else {
                this.item_ = null;
                this.itemBuilder_ = null;
            }
            this.bgImg_ = "";
            this.id_ = 0;
            this.roomId_ = "";
            this.iconV2_ = "";
            this.bgImgV2_ = "";
            this.message_ = "";
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcLevelUpMessage_descriptor;
        }

        public BcLevelUpMessage getDefaultInstanceForType() {
            return BcLevelUpMessage.getDefaultInstance();
        }

        public BcLevelUpMessage build() {
            // BcLevelUpMessage.isInitialized returns true for a fresh result, so this returns what
            // buildPartial made.
            BcLevelUpMessage result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        public BcLevelUpMessage buildPartial() {
            // Copies references into the new message. Each field builder's build() contributes its
            // current message, so edits made through getScopeBuilder and the like appear here.
            BcLevelUpMessage result = new BcLevelUpMessage(this);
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
            // Strings and ByteStrings are immutable, so the same object is handed to the message
            // without copying.
            result.icon_ = this.icon_;
            if (this.itemBuilder_ == null) {
                result.item_ = this.item_;
            } else {
                result.item_ = this.itemBuilder_.build();
            }
            result.bgImg_ = this.bgImg_;
            result.id_ = this.id_;
            result.roomId_ = this.roomId_;
            result.iconV2_ = this.iconV2_;
            result.bgImgV2_ = this.bgImgV2_;
            result.message_ = this.message_;
            // onBuilt tells the base builder that a message was produced, resetting its change
            // tracking with respect to any parent.
            onBuilt();
            return result;
        }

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

        public Builder mergeFrom(Message other) {
            // A BcLevelUpMessage takes the typed merge below; any other Message goes to the
            // superclass's descriptor-based merge.
            if (other instanceof BcLevelUpMessage) {
                return mergeFrom((BcLevelUpMessage) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(BcLevelUpMessage other) {
            // The default instance has no fields to contribute, so the merge is skipped for it.
            if (other == BcLevelUpMessage.getDefaultInstance()) {
                return this;
            }
            // Nested messages are merged field by field through the merge methods, not replaced.
            if (other.hasScope()) {
                mergeScope(other.getScope());
            }
            if (other.hasAction()) {
                mergeAction(other.getAction());
            }
            if (other.hasFromUser()) {
                mergeFromUser(other.getFromUser());
            }
            // Scalars overwrite only when the other value is non-empty or non-zero, so merging can
            // never clear a field. For example, with this icon "a": an other icon of "" leaves
            // "a", and an other icon of "b" gives "b".
            if (!other.getIcon().isEmpty()) {
                // Copies the raw stored object, whether String or ByteString, so no conversion is
                // done.
                this.icon_ = other.icon_;
                onChanged();
            }
            if (other.hasItem()) {
                mergeItem(other.getItem());
            }
            if (!other.getBgImg().isEmpty()) {
                this.bgImg_ = other.bgImg_;
                onChanged();
            }
            if (other.getId() != 0) {
                setId(other.getId());
            }
            if (!other.getRoomId().isEmpty()) {
                this.roomId_ = other.roomId_;
                onChanged();
            }
            if (!other.getIconV2().isEmpty()) {
                this.iconV2_ = other.iconV2_;
                onChanged();
            }
            if (!other.getBgImgV2().isEmpty()) {
                this.bgImgV2_ = other.bgImgV2_;
                onChanged();
            }
            if (!other.getMessage().isEmpty()) {
                this.message_ = other.message_;
                onChanged();
            }
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            // No field is required, so a builder is always ready to build.
            return true;
        }

        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BcLevelUpMessage parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check and only runs the stream
                // constructor.
                parsedMessage = (BcLevelUpMessage) BcLevelUpMessage.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The stream constructor attaches its partly filled instance to the exception, and
                // that instance is picked up here so the finally block can merge it.
                // unwrapIOException then rethrows the underlying IOException when the parse error
                // wraps one.
                parsedMessage = (BcLevelUpMessage) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Whatever was parsed, even partially, is merged in
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public boolean hasScope() {
            // True if either mode holds a value. After getScopeBuilder has been called, this is
            // true even when nothing was set explicitly.
            return (this.scopeBuilder_ == null && this.scope_ == null) ? false : true;
        }

        public BcScope getScope() {
            if (this.scopeBuilder_ != null) {
                // getMessage builds the field builder's current state into a message.
                return this.scopeBuilder_.getMessage();
            }
            return this.scope_ == null ? BcScope.getDefaultInstance() : this.scope_;
        }

        public Builder setScope(BcScope value) {
            // In field-builder mode the value goes to the field builder. In plain mode a null
            // value is rejected with NullPointerException.
            if (this.scopeBuilder_ != null) {
                this.scopeBuilder_.setMessage(value);
            } else if (value != null) {
                this.scope_ = value;
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        public Builder setScope(BcScope.Builder builderForValue) {
            if (this.scopeBuilder_ == null) {
                // The argument is built at once, so later edits to builderForValue do not affect
                // this builder.
                this.scope_ = builderForValue.build();
                onChanged();
            } else {
                this.scopeBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        public Builder mergeScope(BcScope value) {
            if (this.scopeBuilder_ == null) {
                // An existing scope is merged field by field into a new object by buildPartial,
                // leaving the old one untouched; an absent scope simply adopts value. For example,
                // merging a scope that has only field A set into one that has only field B set
                // gives a scope with both A and B set.
                if (this.scope_ != null) {
                    this.scope_ = BcScope.newBuilder(this.scope_).mergeFrom(value).buildPartial();
                } else {
                    this.scope_ = value;
                }
                onChanged();
            } else {
                this.scopeBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearScope() {
            // In field-builder mode the field builder is dropped, so the next getScope returns
            // BcScope's default instance.
            if (this.scopeBuilder_ == null) {
                this.scope_ = null;
                onChanged();
            } else {
                this.scope_ = null;
                this.scopeBuilder_ = null;
            }
            return this;
        }

        public BcScope.Builder getScopeBuilder() {
            // Switches scope to field-builder mode and hands out its live builder. Edits made
            // through that builder appear in the next build, and hasScope turns true from here on.
            onChanged();
            return getScopeFieldBuilder().getBuilder();
        }

        public BcScopeOrBuilder getScopeOrBuilder() {
            // Returns a live view without building a message.
            if (this.scopeBuilder_ != null) {
                return this.scopeBuilder_.getMessageOrBuilder();
            }
            return this.scope_ == null ? BcScope.getDefaultInstance() : this.scope_;
        }

        private SingleFieldBuilderV3<BcScope, BcScope.Builder, BcScopeOrBuilder> getScopeFieldBuilder() {
            if (this.scopeBuilder_ == null) {
                // The field builder is seeded with the current scope, which is BcScope's default
                // instance if none was set. getParentForChildren makes edits to the child builder
                // notify this builder. scope_ is then set to null so that only one source remains.
                this.scopeBuilder_ = new SingleFieldBuilderV3<>(getScope(), getParentForChildren(), isClean());
                this.scope_ = null;
            }
            return this.scopeBuilder_;
        }

        public boolean hasAction() {
            // Same two-mode presence check as hasScope, applied to action.
            return (this.actionBuilder_ == null && this.action_ == null) ? false : true;
        }

        public NtClientAction getAction() {
            if (this.actionBuilder_ != null) {
                return this.actionBuilder_.getMessage();
            }
            return this.action_ == null ? NtClientAction.getDefaultInstance() : this.action_;
        }

        /**
         * Same rules as setScope: a null value is rejected in plain mode, and the value is handed
         * to the field builder otherwise.
         */
        public Builder setAction(NtClientAction value) {
            if (this.actionBuilder_ != null) {
                this.actionBuilder_.setMessage(value);
            } else if (value != null) {
                this.action_ = value;
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        public Builder setAction(NtClientAction.Builder builderForValue) {
            if (this.actionBuilder_ == null) {
                this.action_ = builderForValue.build();
                onChanged();
            } else {
                this.actionBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * An existing action is merged field by field into a new object; an absent one adopts
         * value as is.
         */
        public Builder mergeAction(NtClientAction value) {
            if (this.actionBuilder_ == null) {
                if (this.action_ != null) {
                    this.action_ = NtClientAction.newBuilder(this.action_).mergeFrom(value).buildPartial();
                } else {
                    this.action_ = value;
                }
                onChanged();
            } else {
                this.actionBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearAction() {
            if (this.actionBuilder_ == null) {
                this.action_ = null;
                onChanged();
            } else {
                this.action_ = null;
                this.actionBuilder_ = null;
            }
            return this;
        }

        /**
         * Switches action to field-builder mode, so hasAction becomes true even if nothing else is
         * set.
         */
        public NtClientAction.Builder getActionBuilder() {
            onChanged();
            return getActionFieldBuilder().getBuilder();
        }

        public NtClientActionOrBuilder getActionOrBuilder() {
            if (this.actionBuilder_ != null) {
                return this.actionBuilder_.getMessageOrBuilder();
            }
            return this.action_ == null ? NtClientAction.getDefaultInstance() : this.action_;
        }

        private SingleFieldBuilderV3<NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder> getActionFieldBuilder() {
            if (this.actionBuilder_ == null) {
                // Seeded from getAction, which falls back to NtClientAction's default instance,
                // then action_ is set to null so that only the field builder holds the value.
                this.actionBuilder_ = new SingleFieldBuilderV3<>(getAction(), getParentForChildren(), isClean());
                this.action_ = null;
            }
            return this.actionBuilder_;
        }

        public boolean hasFromUser() {
            // Same two-mode presence check as hasScope, applied to fromUser.
            return (this.fromUserBuilder_ == null && this.fromUser_ == null) ? false : true;
        }

        public NtUser getFromUser() {
            if (this.fromUserBuilder_ != null) {
                return this.fromUserBuilder_.getMessage();
            }
            return this.fromUser_ == null ? NtUser.getDefaultInstance() : this.fromUser_;
        }

        public Builder setFromUser(NtUser value) {
            if (this.fromUserBuilder_ != null) {
                this.fromUserBuilder_.setMessage(value);
            } else if (value != null) {
                this.fromUser_ = value;
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        public Builder setFromUser(NtUser.Builder builderForValue) {
            if (this.fromUserBuilder_ == null) {
                this.fromUser_ = builderForValue.build();
                onChanged();
            } else {
                this.fromUserBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * An existing fromUser is merged field by field into a new object; an absent one adopts
         * value as is.
         */
        public Builder mergeFromUser(NtUser value) {
            if (this.fromUserBuilder_ == null) {
                if (this.fromUser_ != null) {
                    this.fromUser_ = NtUser.newBuilder(this.fromUser_).mergeFrom(value).buildPartial();
                } else {
                    this.fromUser_ = value;
                }
                onChanged();
            } else {
                this.fromUserBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearFromUser() {
            if (this.fromUserBuilder_ == null) {
                this.fromUser_ = null;
                onChanged();
            } else {
                this.fromUser_ = null;
                this.fromUserBuilder_ = null;
            }
            return this;
        }

        /**
         * Switches fromUser to field-builder mode, so hasFromUser becomes true even if nothing
         * else is set.
         */
        public NtUser.Builder getFromUserBuilder() {
            onChanged();
            return getFromUserFieldBuilder().getBuilder();
        }

        public NtUserOrBuilder getFromUserOrBuilder() {
            if (this.fromUserBuilder_ != null) {
                return this.fromUserBuilder_.getMessageOrBuilder();
            }
            return this.fromUser_ == null ? NtUser.getDefaultInstance() : this.fromUser_;
        }

        private SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> getFromUserFieldBuilder() {
            if (this.fromUserBuilder_ == null) {
                // Seeded from getFromUser, then fromUser_ is set to null so that only the field
                // builder holds the value.
                this.fromUserBuilder_ = new SingleFieldBuilderV3<>(getFromUser(), getParentForChildren(), isClean());
                this.fromUser_ = null;
            }
            return this.fromUserBuilder_;
        }

        public String getIcon() {
            Object ref = this.icon_;
            if (ref instanceof String) {
                return (String) ref;
            }
            // Same String/ByteString caching as the message's getIcon.
            String str = ((ByteString) ref).toStringUtf8();
            this.icon_ = str;
            return str;
        }

        public ByteString getIconBytes() {
            Object ref = this.icon_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.icon_ = bytes;
            return bytes;
        }

        public Builder setIcon(String value) {
            // Null is rejected with NullPointerException. An empty value is accepted, and for the
            // wire and for equals it is the same as clearing.
            Objects.requireNonNull(value);
            this.icon_ = value;
            onChanged();
            return this;
        }

        public Builder clearIcon() {
            // The default instance's icon is the empty String, so this restores the starting
            // value.
            this.icon_ = getDefaultInstance().getIcon();
            onChanged();
            return this;
        }

        public Builder setIconBytes(ByteString value) {
            Objects.requireNonNull(value);
            // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
            // UTF-8, so any stored ByteString can later be decoded by getIcon.
            checkByteStringIsUtf8(value);
            this.icon_ = value;
            onChanged();
            return this;
        }

        public boolean hasItem() {
            // Same two-mode presence check as hasScope, applied to item.
            return (this.itemBuilder_ == null && this.item_ == null) ? false : true;
        }

        public NtStoreItem getItem() {
            if (this.itemBuilder_ != null) {
                return this.itemBuilder_.getMessage();
            }
            return this.item_ == null ? NtStoreItem.getDefaultInstance() : this.item_;
        }

        /**
         * Same rules as setScope: a null value is rejected in plain mode, and the value is handed
         * to the field builder otherwise.
         */
        public Builder setItem(NtStoreItem value) {
            if (this.itemBuilder_ != null) {
                this.itemBuilder_.setMessage(value);
            } else if (value != null) {
                this.item_ = value;
                onChanged();
            } else {
                throw new NullPointerException();
            }
            return this;
        }

        public Builder setItem(NtStoreItem.Builder builderForValue) {
            if (this.itemBuilder_ == null) {
                this.item_ = builderForValue.build();
                onChanged();
            } else {
                this.itemBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * An existing item is merged field by field into a new object; an absent one adopts value
         * as is.
         */
        public Builder mergeItem(NtStoreItem value) {
            if (this.itemBuilder_ == null) {
                if (this.item_ != null) {
                    this.item_ = NtStoreItem.newBuilder(this.item_).mergeFrom(value).buildPartial();
                } else {
                    this.item_ = value;
                }
                onChanged();
            } else {
                this.itemBuilder_.mergeFrom(value);
            }
            return this;
        }

        public Builder clearItem() {
            if (this.itemBuilder_ == null) {
                this.item_ = null;
                onChanged();
            } else {
                this.item_ = null;
                this.itemBuilder_ = null;
            }
            return this;
        }

        /**
         * Switches item to field-builder mode, so hasItem becomes true even if nothing else is
         * set.
         */
        public NtStoreItem.Builder getItemBuilder() {
            onChanged();
            return getItemFieldBuilder().getBuilder();
        }

        public NtStoreItemOrBuilder getItemOrBuilder() {
            if (this.itemBuilder_ != null) {
                return this.itemBuilder_.getMessageOrBuilder();
            }
            return this.item_ == null ? NtStoreItem.getDefaultInstance() : this.item_;
        }

        private SingleFieldBuilderV3<NtStoreItem, NtStoreItem.Builder, NtStoreItemOrBuilder> getItemFieldBuilder() {
            if (this.itemBuilder_ == null) {
                // Seeded from getItem, then item_ is set to null so that only the field builder
                // holds the value.
                this.itemBuilder_ = new SingleFieldBuilderV3<>(getItem(), getParentForChildren(), isClean());
                this.item_ = null;
            }
            return this.itemBuilder_;
        }

        public String getBgImg() {
            Object ref = this.bgImg_;
            if (ref instanceof String) {
                return (String) ref;
            }
            // Same caching as getIcon, applied to bgImg_.
            String str = ((ByteString) ref).toStringUtf8();
            this.bgImg_ = str;
            return str;
        }

        public ByteString getBgImgBytes() {
            Object ref = this.bgImg_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.bgImg_ = bytes;
            return bytes;
        }

        public Builder setBgImg(String value) {
            // Null is rejected; an empty value has the same effect as clearBgImg.
            Objects.requireNonNull(value);
            this.bgImg_ = value;
            onChanged();
            return this;
        }

        public Builder clearBgImg() {
            this.bgImg_ = getDefaultInstance().getBgImg();
            onChanged();
            return this;
        }

        public Builder setBgImgBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException.
            checkByteStringIsUtf8(value);
            this.bgImg_ = value;
            onChanged();
            return this;
        }

        public int getId() {
            return this.id_;
        }

        public Builder setId(int value) {
            // Any int is accepted. Zero behaves like clearId, since zero is never written and
            // never overwrites in mergeFrom.
            this.id_ = value;
            onChanged();
            return this;
        }

        public Builder clearId() {
            this.id_ = 0;
            onChanged();
            return this;
        }

        public String getRoomId() {
            Object ref = this.roomId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            // Same caching as getIcon, applied to roomId_.
            String str = ((ByteString) ref).toStringUtf8();
            this.roomId_ = str;
            return str;
        }

        public ByteString getRoomIdBytes() {
            Object ref = this.roomId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.roomId_ = bytes;
            return bytes;
        }

        public Builder setRoomId(String value) {
            // Null is rejected; an empty value has the same effect as clearRoomId.
            Objects.requireNonNull(value);
            this.roomId_ = value;
            onChanged();
            return this;
        }

        public Builder clearRoomId() {
            this.roomId_ = getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        public Builder setRoomIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException.
            checkByteStringIsUtf8(value);
            this.roomId_ = value;
            onChanged();
            return this;
        }

        public String getIconV2() {
            Object ref = this.iconV2_;
            if (ref instanceof String) {
                return (String) ref;
            }
            // Same caching as getIcon, applied to iconV2_.
            String str = ((ByteString) ref).toStringUtf8();
            this.iconV2_ = str;
            return str;
        }

        public ByteString getIconV2Bytes() {
            Object ref = this.iconV2_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.iconV2_ = bytes;
            return bytes;
        }

        public Builder setIconV2(String value) {
            // Null is rejected; an empty value has the same effect as clearIconV2.
            Objects.requireNonNull(value);
            this.iconV2_ = value;
            onChanged();
            return this;
        }

        public Builder clearIconV2() {
            this.iconV2_ = getDefaultInstance().getIconV2();
            onChanged();
            return this;
        }

        public Builder setIconV2Bytes(ByteString value) {
            Objects.requireNonNull(value);
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException.
            checkByteStringIsUtf8(value);
            this.iconV2_ = value;
            onChanged();
            return this;
        }

        public String getBgImgV2() {
            Object ref = this.bgImgV2_;
            if (ref instanceof String) {
                return (String) ref;
            }
            // Same caching as getIcon, applied to bgImgV2_.
            String str = ((ByteString) ref).toStringUtf8();
            this.bgImgV2_ = str;
            return str;
        }

        public ByteString getBgImgV2Bytes() {
            Object ref = this.bgImgV2_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.bgImgV2_ = bytes;
            return bytes;
        }

        public Builder setBgImgV2(String value) {
            // Null is rejected; an empty value has the same effect as clearBgImgV2.
            Objects.requireNonNull(value);
            this.bgImgV2_ = value;
            onChanged();
            return this;
        }

        public Builder clearBgImgV2() {
            this.bgImgV2_ = getDefaultInstance().getBgImgV2();
            onChanged();
            return this;
        }

        public Builder setBgImgV2Bytes(ByteString value) {
            Objects.requireNonNull(value);
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException.
            checkByteStringIsUtf8(value);
            this.bgImgV2_ = value;
            onChanged();
            return this;
        }

        public String getMessage() {
            Object ref = this.message_;
            if (ref instanceof String) {
                return (String) ref;
            }
            // Same caching as getIcon, applied to message_.
            String str = ((ByteString) ref).toStringUtf8();
            this.message_ = str;
            return str;
        }

        public ByteString getMessageBytes() {
            Object ref = this.message_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.message_ = bytes;
            return bytes;
        }

        public Builder setMessage(String value) {
            // Null is rejected; an empty value has the same effect as clearMessage.
            Objects.requireNonNull(value);
            this.message_ = value;
            onChanged();
            return this;
        }

        public Builder clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
            onChanged();
            return this;
        }

        public Builder setMessageBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException.
            checkByteStringIsUtf8(value);
            this.message_ = value;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }
    }

    private BcLevelUpMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from the defaults and then fills fields as their tags arrive. Fields may appear
        // in any order and more than once.
        this();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2, computed as (1 << 3) | 2. If scope
                    // appears twice, the second copy is merged into the first, not substituted for
                    // it.
                    case 10:
                        BcScope.Builder builder2 = null;
                        if (this.scope_ != null) {
                            builder2 = this.scope_.toBuilder();
                        }
                        BcScope scope = input.readMessage(BcScope.parser(), extensionRegistry);
                        this.scope_ = scope;
                        if (builder2 != null) {
                            builder2.mergeFrom(scope);
                            this.scope_ = builder2.buildPartial();
                            break;
                        } else {
                            break;
                        }
                    // Tag 18 is field 2; a repeated occurrence is merged into the earlier one, as
                    // for scope.
                    case 18:
                        NtClientAction.Builder builder3 = null;
                        if (this.action_ != null) {
                            builder3 = this.action_.toBuilder();
                        }
                        NtClientAction action = input.readMessage(NtClientAction.parser(), extensionRegistry);
                        this.action_ = action;
                        if (builder3 != null) {
                            builder3.mergeFrom(action);
                            this.action_ = builder3.buildPartial();
                            break;
                        } else {
                            break;
                        }
                    // Tag 26 is field 3; a repeated occurrence is merged into the earlier one.
                    case 26:
                        NtUser.Builder builder4 = null;
                        if (this.fromUser_ != null) {
                            builder4 = this.fromUser_.toBuilder();
                        }
                        NtUser user = input.readMessage(NtUser.parser(), extensionRegistry);
                        this.fromUser_ = user;
                        if (builder4 != null) {
                            builder4.mergeFrom(user);
                            this.fromUser_ = builder4.buildPartial();
                            break;
                        } else {
                            break;
                        }
                    case 34:
                        // Tag 34 is field 4. For string fields the last occurrence wins.
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                        // UTF-8.
                        this.icon_ = input.readStringRequireUtf8();
                        break;
                    // Tag 50 is field 6, computed as 48 + 2; a repeated occurrence is merged into
                    // the earlier one.
                    case 50:
                        NtStoreItem.Builder builder5 = null;
                        if (this.item_ != null) {
                            builder5 = this.item_.toBuilder();
                        }
                        NtStoreItem item = input.readMessage(NtStoreItem.parser(), extensionRegistry);
                        this.item_ = item;
                        if (builder5 != null) {
                            builder5.mergeFrom(item);
                            this.item_ = builder5.buildPartial();
                            break;
                        } else {
                            break;
                        }
                    // Tag 58 is field 7; the last occurrence wins.
                    case 58:
                        this.bgImg_ = input.readStringRequireUtf8();
                        break;
                    // Tag 64 is field 8 with varint wire type 0, computed as 8 << 3.
                    case 64:
                        this.id_ = input.readInt32();
                        break;
                    // Tags 74, 82, 90 and 98 are fields 9 through 12, all strings; for each, the
                    // last occurrence wins.
                    case 74:
                        this.roomId_ = input.readStringRequireUtf8();
                        break;
                    case 82:
                        this.iconV2_ = input.readStringRequireUtf8();
                        break;
                    case 90:
                        this.bgImgV2_ = input.readStringRequireUtf8();
                        break;
                    case 98:
                        this.message_ = input.readStringRequireUtf8();
                        break;
                    default:
                        // Other tags are skipped over. skipField returns false on an end-group
                        // tag, which stops the loop.
                        if (input.skipField(tag)) {
                            break;
                        } else {
                            done = true;
                            break;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled instance so that callers such as Builder.mergeFrom can
            // recover what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Other I/O failures are wrapped as a parse error carrying the same partly filled
            // instance.
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike.
            makeExtensionsImmutable();
        }
    }

    /**
     * Built with the no-argument constructor, so every field is unset. newBuilder, toBuilder and
     * mergeFrom compare against this object by identity.
     */
    private static final BcLevelUpMessage DEFAULT_INSTANCE = new BcLevelUpMessage();

    public BcLevelUpMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<BcLevelUpMessage> PARSER = new AbstractParser<BcLevelUpMessage>() {
        // Only runs the stream constructor. AbstractParser's parseFrom variants call this and then
        // add the initialization check and any end-of-message check.
        public BcLevelUpMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new BcLevelUpMessage(input, extensionRegistry);
        }
    };

    public static Parser<BcLevelUpMessage> parser() {
        // Returns the shared parser, so that code holding only the type can parse bytes.
        return PARSER;
    }

    public Parser<BcLevelUpMessage> getParserForType() {
        // Same parser as parser(), reached through an instance.
        return PARSER;
    }
}
