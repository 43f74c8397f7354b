/*
 * Holds one immutable message of seven strings, three 32-bit ints and one nested NtAppAction, and
 * converts it to and from the protobuf binary wire format. Reading goes from the static parseFrom
 * methods through PARSER into the stream constructor, which fills fields tag by tag. Writing goes
 * through getSerializedSize and writeTo, which skip any field still at its default. Apart from
 * DEFAULT_INSTANCE, instances come from parsing or from the nested Builder, whose buildPartial
 * copies its fields into a new message; toBuilder and Builder.mergeFrom compare against
 * DEFAULT_INSTANCE by identity. String fields keep either a String or its UTF-8 ByteString and
 * switch to whichever form was last asked for, while size, hash code and the initialized flag are
 * cached after the first computation.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtUserFrameWindows}
 */
public final class NtUserFrameWindows extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.prilelor.livevoice.net.message.NtUserFrameWindows)
        NtUserFrameWindowsOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Field numbers combine with a wire type into the tags the stream constructor switches on: tag
     * = number * 8 + type, where type 0 is a varint int and type 2 a length-delimited string or
     * message. So uid (field 1, type 2) reads as tag 10 and diamonds (field 3, type 0) as tag 24.
     * hashCode also mixes these numbers in.
     */
    public static final int UID_FIELD_NUMBER = 1;
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    private volatile Object uid_;
    public static final int URL_FIELD_NUMBER = 2;
    /**
     * <pre>
     *背后url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    private volatile Object url_;
    /**
     * The three int fields (diamonds, validDay, propId) are read and written as varint int32, so a
     * value of 0 is never written and an absent field reads back as 0.
     */
    public static final int DIAMONDS_FIELD_NUMBER = 3;
    /**
     * <pre>
     *钻石
     * </pre>
     */
    private int diamonds_;
    public static final int HEADURL_FIELD_NUMBER = 4;
    /**
     * <pre>
     *头像url
     * </pre>
     *
     * <code>string headUrl = 4;</code>
     */
    private volatile Object headUrl_;
    public static final int NAME_FIELD_NUMBER = 5;
    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string name = 5;</code>
     */
    private volatile Object name_;
    public static final int VALIDDAY_FIELD_NUMBER = 6;
    /**
     * <pre>
     *有效时间
     * </pre>
     */
    private int validDay_;
    public static final int ROOMOWNERNAME_FIELD_NUMBER = 7;
    /**
     * <pre>
     *主播昵称
     * </pre>
     *
     * <code>string roomOwnerName = 7;</code>
     */
    private volatile Object roomOwnerName_;
    public static final int ACTION_FIELD_NUMBER = 8;
    /**
     * Null means the nested action was never set. hasAction tests this, and getAction substitutes
     * NtAppAction's default instance so readers never see null.
     */
    private NtAppAction action_;
    public static final int ROOMID_FIELD_NUMBER = 9;
    /**
     * <pre>
     *roomId
     * </pre>
     *
     * <code>string roomId = 9;</code>
     */
    private volatile Object roomId_;
    public static final int PROPID_FIELD_NUMBER = 10;
    /**
     * <pre>
     *道具id
     * </pre>
     */
    private int propId_;
    public static final int ADMINUID_FIELD_NUMBER = 11;
    /**
     * <pre>
     *房管
     * </pre>
     *
     * <code>string adminUid = 11;</code>
     */
    private volatile Object adminUid_;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized. isInitialized
     * stores 1 on its first call, and nothing here ever stores 0.
     */
    private byte memoizedIsInitialized = -1;

    // Use NtUserFrameWindows.newBuilder() to construct.
    private NtUserFrameWindows(GeneratedMessageV3.Builder<?> builder) {
        // Only the base class is set up here, so every field stays null or zero until buildPartial
        // assigns all of them right after this call. This constructor is only meaningful together
        // with that copying step.
        super(builder);
    }

    /**
     * Sets every field to its default: empty strings, zero ints, and action left null. Both
     * DEFAULT_INSTANCE and the stream constructor start from this state, so any field missing from
     * the input keeps these values.
     */
    private NtUserFrameWindows() {
        uid_ = "";
        url_ = "";
        diamonds_ = 0;
        headUrl_ = "";
        name_ = "";
        validDay_ = 0;
        roomOwnerName_ = "";
        roomId_ = "";
        propId_ = 0;
        adminUid_ = "";
    }

    /**
     * Always returns the empty shared set. The stream constructor skips fields with unrecognized
     * tags instead of keeping them, so nothing unknown survives a parse followed by writeTo.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads one message by looping over tags until the end of input. Each recognized tag
     * overwrites its field, so if a string or int field appears twice, the last value wins. The
     * nested action is the one exception, and it is merged instead.
     */
    private NtUserFrameWindows(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of the input, or at the end of an enclosing length
                // limit. This is the normal way the loop stops.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Although this default branch is written before the numbered cases, it only
                    // runs for tags that no case matches. skipField consumes that field's bytes
                    // and returns false only on an end-group tag, which also ends the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 = field 1, wire type 2. readStringRequireUtf8 throws on bytes that
                    // are not valid UTF-8, so every string stored during parsing is already a
                    // decoded String.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        uid_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        url_ = s;
                        break;
                    }
                    // Tag 24 = field 3, wire type 0. Negative ints are sent as ten-byte varints
                    // and still read back intact through readInt32.
                    case 24: {

                        diamonds_ = input.readInt32();
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        headUrl_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        name_ = s;
                        break;
                    }
                    case 48: {

                        validDay_ = input.readInt32();
                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        roomOwnerName_ = s;
                        break;
                    }
                    // Tag 66 = field 8, wire type 2. If the action field occurs more than once,
                    // the later copy is merged into the earlier one rather than replacing it. The
                    // old value becomes a builder, the new one is parsed, and then the new one is
                    // merged on top.
                    case 66: {
                        NtAppAction.Builder subBuilder = null;
                        if (action_ != null) {
                            subBuilder = action_.toBuilder();
                        }
                        // readMessage reads a length prefix and parses the nested NtAppAction from
                        // exactly that many bytes, using the same extension registry.
                        action_ = input.readMessage(NtAppAction.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(action_);
                            // buildPartial keeps the merged value without running the nested
                            // message's own initialization check.
                            action_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        roomId_ = s;
                        break;
                    }
                    case 80: {

                        propId_ = input.readInt32();
                        break;
                    }
                    // Tag 90 = field 11, wire type 2. Every tag in this switch is below 128, so
                    // each costs one varint byte on the wire.
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        adminUid_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The parse error carries the partly filled message, so Builder.mergeFrom can still
            // merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped the same way, so callers of the parser only see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor comes from NtCommandOuterClass and is what reflection-based access uses
        // to find this message's fields.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUserFrameWindows_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the descriptor's fields to this class and its
        // Builder. This lets reflective calls such as setField on the Builder resolve to the typed
        // accessors.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUserFrameWindows_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NtUserFrameWindows.class, NtUserFrameWindows.Builder.class);
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    @Override
    public String getUid() {
        // A string field holds either a String or a ByteString. A ByteString is decoded as UTF-8
        // and the String is stored back, so later calls return it without decoding. The field is
        // volatile so another thread reading it sees the stored object.
        Object ref = uid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            uid_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string uid = 1;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getUidBytes() {
        // This is the reverse conversion: a String is encoded to UTF-8 once and the ByteString is
        // stored back. Because writeTo and getSerializedSize call the Bytes form, after
        // serialization the field holds bytes, and a later getUid decodes it again.
        Object ref = uid_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            uid_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     *背后url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    @Override
    public String getUrl() {
        // Same lazy swap as getUid, applied to url_. Alternating getUrl and getUrlBytes converts
        // on every switch, but both forms always carry the same text.
        Object ref = url_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            url_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *背后url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            url_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     *钻石
     * </pre>
     */
    @Override
    public int getDiamonds() {
        // Returns 0 both when diamonds was never set and when it was set to 0. The wire format
        // keeps no difference between the two.
        return diamonds_;
    }

    /**
     * <pre>
     *头像url
     * </pre>
     *
     * <code>string headUrl = 4;</code>
     */
    @Override
    public String getHeadUrl() {
        Object ref = headUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            headUrl_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *头像url
     * </pre>
     *
     * <code>string headUrl = 4;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getHeadUrlBytes() {
        Object ref = headUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            headUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string name = 5;</code>
     */
    @Override
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            name_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *昵称
     * </pre>
     *
     * <code>string name = 5;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     *有效时间
     * </pre>
     */
    @Override
    public int getValidDay() {
        // validDay has no presence flag either, so 0 stands for unset.
        return validDay_;
    }

    /**
     * <pre>
     *主播昵称
     * </pre>
     *
     * <code>string roomOwnerName = 7;</code>
     */
    @Override
    public String getRoomOwnerName() {
        Object ref = roomOwnerName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            roomOwnerName_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *主播昵称
     * </pre>
     *
     * <code>string roomOwnerName = 7;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getRoomOwnerNameBytes() {
        Object ref = roomOwnerName_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            roomOwnerName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public boolean hasAction() {
        // Presence is tracked only for the nested action. The string and int fields have no
        // has-method, only their default values.
        return action_ != null;
    }

    @Override
    public NtAppAction getAction() {
        // Never returns null. An unset action reads as NtAppAction's default instance, so use
        // hasAction to tell "unset" from "set to the default".
        return action_ == null ? NtAppAction.getDefaultInstance() : action_;
    }

    @Override
    public NtAppActionOrBuilder getActionOrBuilder() {
        // The immutable message serves as its own OrBuilder view.
        return getAction();
    }

    /**
     * <pre>
     *roomId
     * </pre>
     *
     * <code>string roomId = 9;</code>
     */
    @Override
    public String getRoomId() {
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
     *roomId
     * </pre>
     *
     * <code>string roomId = 9;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getRoomIdBytes() {
        Object ref = roomId_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            roomId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * <pre>
     *道具id
     * </pre>
     */
    @Override
    public int getPropId() {
        return propId_;
    }

    /**
     * <pre>
     *房管
     * </pre>
     *
     * <code>string adminUid = 11;</code>
     */
    @Override
    public String getAdminUid() {
        Object ref = adminUid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            adminUid_ = s;
            return s;
        }
    }

    /**
     * <pre>
     *房管
     * </pre>
     *
     * <code>string adminUid = 11;</code>
     */
    @Override
    public com.google.protobuf.ByteString
    getAdminUidBytes() {
        Object ref = adminUid_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            adminUid_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is checked here, so the result is true from the first call on and is cached as
        // 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, and each one at its default is skipped: empty
        // strings, zero ints and a null action. getUidBytes also leaves uid_ in ByteString form,
        // which writeString then writes without re-encoding.
        if (!getUidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, uid_);
        }
        if (!getUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, url_);
        }
        if (diamonds_ != 0) {
            output.writeInt32(3, diamonds_);
        }
        if (!getHeadUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, headUrl_);
        }
        if (!getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, name_);
        }
        if (validDay_ != 0) {
            output.writeInt32(6, validDay_);
        }
        if (!getRoomOwnerNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, roomOwnerName_);
        }
        // Action is written whenever it is non-null, even if it equals NtAppAction's default. This
        // is because presence is tracked by null rather than by value.
        if (action_ != null) {
            output.writeMessage(8, getAction());
        }
        if (!getRoomIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, roomId_);
        }
        if (propId_ != 0) {
            output.writeInt32(10, propId_);
        }
        if (!getAdminUidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, adminUid_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 and then caches the total. Field values do not change after
        // construction; only the String/ByteString form does, and that leaves the byte count
        // unchanged.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each string costs its tag, a length varint and its UTF-8 bytes; for example, uid "ab"
        // gives 1 + 1 + 2 = 4 bytes. These are the same default checks as in writeTo, so the total
        // matches the bytes writeTo produces.
        if (!getUidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, uid_);
        }
        if (!getUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, url_);
        }
        // An int costs one tag byte plus its varint. For example, diamonds 300 gives 1 + 2 = 3
        // bytes, while a negative value such as -1 takes 1 + 10 = 11.
        if (diamonds_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, diamonds_);
        }
        if (!getHeadUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, headUrl_);
        }
        if (!getNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, name_);
        }
        if (validDay_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, validDay_);
        }
        if (!getRoomOwnerNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, roomOwnerName_);
        }
        // computeMessageSize adds the tag and a length prefix to the nested message's own
        // serialized size.
        if (action_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(8, getAction());
        }
        if (!getRoomIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, roomId_);
        }
        if (propId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, propId_);
        }
        if (!getAdminUidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, adminUid_);
        }
        // The total is stored only after all fields are summed, so another thread sees either -1
        // or the final value.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // This is an identity shortcut; in every other case the fields are compared by value.
        if (obj == this) {
            return true;
        }
        // An object of a different type falls back to the base class comparison.
        if (!(obj instanceof NtUserFrameWindows)) {
            return super.equals(obj);
        }
        NtUserFrameWindows other = (NtUserFrameWindows) obj;

        boolean result = true;
        // Strings are compared through their getters, so a side holding a ByteString is decoded
        // first and both are compared as text.
        result = result && getUid()
                .equals(other.getUid());
        result = result && getUrl()
                .equals(other.getUrl());
        result = result && (getDiamonds()
                == other.getDiamonds());
        result = result && getHeadUrl()
                .equals(other.getHeadUrl());
        result = result && getName()
                .equals(other.getName());
        result = result && (getValidDay()
                == other.getValidDay());
        result = result && getRoomOwnerName()
                .equals(other.getRoomOwnerName());
        // Presence of action must match before content is compared. So a message with action set
        // to NtAppAction's default differs from one with action unset, even though getAction
        // returns equal values for both.
        result = result && (hasAction() == other.hasAction());
        if (hasAction()) {
            result = result && getAction()
                    .equals(other.getAction());
        }
        result = result && getRoomId()
                .equals(other.getRoomId());
        result = result && (getPropId()
                == other.getPropId());
        result = result && getAdminUid()
                .equals(other.getAdminUid());
        return result;
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not computed", so a hash that happens to come out as 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starting from 41 and the descriptor's hash, each field mixes in its number times 37 and
        // then its value times 53. Ints are added directly, and strings are added through
        // String.hashCode.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + UID_FIELD_NUMBER;
        hash = (53 * hash) + getUid().hashCode();
        hash = (37 * hash) + URL_FIELD_NUMBER;
        hash = (53 * hash) + getUrl().hashCode();
        hash = (37 * hash) + DIAMONDS_FIELD_NUMBER;
        hash = (53 * hash) + getDiamonds();
        hash = (37 * hash) + HEADURL_FIELD_NUMBER;
        hash = (53 * hash) + getHeadUrl().hashCode();
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        hash = (37 * hash) + VALIDDAY_FIELD_NUMBER;
        hash = (53 * hash) + getValidDay();
        hash = (37 * hash) + ROOMOWNERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getRoomOwnerName().hashCode();
        // action only contributes when set, which matches equals comparing it only when present.
        if (hasAction()) {
            hash = (37 * hash) + ACTION_FIELD_NUMBER;
            hash = (53 * hash) + getAction().hashCode();
        }
        hash = (37 * hash) + ROOMID_FIELD_NUMBER;
        hash = (53 * hash) + getRoomId().hashCode();
        hash = (37 * hash) + PROPID_FIELD_NUMBER;
        hash = (53 * hash) + getPropId();
        hash = (37 * hash) + ADMINUID_FIELD_NUMBER;
        hash = (53 * hash) + getAdminUid().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static NtUserFrameWindows parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // The parseFrom and parseDelimitedFrom overloads all hand the input to PARSER, which
        // builds the message through the stream constructor.
        return PARSER.parseFrom(data);
    }

    public static NtUserFrameWindows parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtUserFrameWindows parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtUserFrameWindows parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtUserFrameWindows parseFrom(InputStream input)
            throws IOException {
        // The InputStream and CodedInputStream versions use parseWithIOException, so an
        // IOException from the stream itself is thrown as is rather than wrapped in
        // InvalidProtocolBufferException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NtUserFrameWindows parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtUserFrameWindows parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read back to back from one stream. At a clean end of stream it returns null instead
        // of a message.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static NtUserFrameWindows parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtUserFrameWindows parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NtUserFrameWindows parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Reflective code gets a builder through this method, and the result is the same as
        // newBuilder().
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Because the receiver is DEFAULT_INSTANCE, toBuilder takes its first branch and returns a
        // fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NtUserFrameWindows prototype) {
        // Starts empty and copies prototype's non-default fields and its action, so building the
        // result gives a message equal to prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    public Builder toBuilder() {
        // The identity check skips merging the all-default instance, since that would copy
        // nothing. Any other message is copied in through mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A builder made with a parent reports its changes to that parent. This is how a nested
        // builder keeps an enclosing builder informed.
        Builder builder = new Builder(parent);
        return builder;
    }


    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.NtUserFrameWindows}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            // @@protoc_insertion_point(builder_implements:com.prilelor.livevoice.net.message.NtUserFrameWindows)
            NtUserFrameWindowsOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUserFrameWindows_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUserFrameWindows_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NtUserFrameWindows.class, NtUserFrameWindows.Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.NtUserFrameWindows.newBuilder()
        private Builder() {
            // Field initializers below have already set every field to its default, so a new
            // builder starts empty.
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            // Only reads the flag; no field builders are created eagerly.
            if (NtUserFrameWindows.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to the values the no-arg message constructor uses and drops any
            // nested action builder, so the next getActionBuilder starts from scratch.
            super.clear();
            uid_ = "";

            url_ = "";

            diamonds_ = 0;

            headUrl_ = "";

            name_ = "";

            validDay_ = 0;

            roomOwnerName_ = "";

            if (actionBuilder_ == null) {
                action_ = null;
            } else {
                action_ = null;
                actionBuilder_ = null;
            }
            roomId_ = "";

            propId_ = 0;

            adminUid_ = "";

            return this;
        }



        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUserFrameWindows_descriptor;
        }

        @Override
        public NtUserFrameWindows getDefaultInstanceForType() {
            return NtUserFrameWindows.getDefaultInstance();
        }

        @Override
        public NtUserFrameWindows build() {
            // build differs from buildPartial only by the initialization check. Since
            // isInitialized on this message always returns true, this call never throws.
            NtUserFrameWindows result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NtUserFrameWindows buildPartial() {
            // Field values are shared with the new message rather than copied. The strings are
            // immutable String or ByteString objects, so later builder changes only replace the
            // builder's references and leave the message as it is.
            NtUserFrameWindows result = new NtUserFrameWindows(this);
            result.uid_ = uid_;
            result.url_ = url_;
            result.diamonds_ = diamonds_;
            result.headUrl_ = headUrl_;
            result.name_ = name_;
            result.validDay_ = validDay_;
            result.roomOwnerName_ = roomOwnerName_;
            // When a field builder exists, the action is built from it, because action_ is null in
            // that state.
            if (actionBuilder_ == null) {
                result.action_ = action_;
            } else {
                result.action_ = actionBuilder_.build();
            }
            result.roomId_ = roomId_;
            result.propId_ = propId_;
            result.adminUid_ = adminUid_;
            // onBuilt marks the builder clean, so the next change notifies the parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }




        /**
         * This override and the reflective ones after it only narrow the return type to this
         * Builder and otherwise delegate to the base class.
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
            // A message of this exact type takes the typed path below, and any other message goes
            // through the base class's reflective merge.
            if (other instanceof NtUserFrameWindows) {
                return mergeFrom((NtUserFrameWindows) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NtUserFrameWindows other) {
            // The shared default has nothing to merge, so the method returns at once without
            // calling onChanged.
            if (other == NtUserFrameWindows.getDefaultInstance()) return this;
            // Only non-empty strings and non-zero ints are copied, so a merge can set a field but
            // never clear it back to empty or zero. Calling other.getUid first leaves other.uid_
            // as a String, and that object is then shared directly.
            if (!other.getUid().isEmpty()) {
                uid_ = other.uid_;
                onChanged();
            }
            if (!other.getUrl().isEmpty()) {
                url_ = other.url_;
                onChanged();
            }
            // Int fields go through the public setters, which call onChanged themselves.
            if (other.getDiamonds() != 0) {
                setDiamonds(other.getDiamonds());
            }
            if (!other.getHeadUrl().isEmpty()) {
                headUrl_ = other.headUrl_;
                onChanged();
            }
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            if (other.getValidDay() != 0) {
                setValidDay(other.getValidDay());
            }
            if (!other.getRoomOwnerName().isEmpty()) {
                roomOwnerName_ = other.roomOwnerName_;
                onChanged();
            }
            // The nested action is merged field by field through mergeAction rather than replaced.
            if (other.hasAction()) {
                mergeAction(other.getAction());
            }
            if (!other.getRoomId().isEmpty()) {
                roomId_ = other.roomId_;
                onChanged();
            }
            if (other.getPropId() != 0) {
                setPropId(other.getPropId());
            }
            if (!other.getAdminUid().isEmpty()) {
                adminUid_ = other.adminUid_;
                onChanged();
            }
            // This last onChanged runs even when no field was copied.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Always true, matching the message's own isInitialized.
            return true;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The given unknown fields are discarded and this builder keeps none, in line with
            // getUnknownFields on the message returning the empty set.
            return this;
        }


        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The same applies to merging: the given set is ignored and the builder is returned
            // unchanged.
            return this;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            NtUserFrameWindows parsedMessage = null;
            try {
                // parsePartialFrom runs the stream constructor without the initialization check
                // that parseFrom applies.
                parsedMessage = NtUserFrameWindows.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure, the partly read message is recovered from the exception so its
                // fields can still be merged.
                parsedMessage = (NtUserFrameWindows) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream, and otherwise rethrows the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                // Because the merge happens in finally, fields read before an error end up in this
                // builder even though the call throws.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }



        /**
         * Builder fields start at the same defaults as the message, so an untouched builder builds
         * a message equal to DEFAULT_INSTANCE.
         */
        private Object uid_ = "";

        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        public String getUid() {
            // This is the same caching swap as the message's getter. A ByteString set through
            // setUidBytes is decoded once and then kept as a String.
            Object ref = uid_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                uid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        public com.google.protobuf.ByteString
        getUidBytes() {
            Object ref = uid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                uid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        public Builder setUid(
                String value) {
            // Null is rejected up front; clearUid is the way back to the default value.
            if (value == null) {
                throw new NullPointerException();
            }

            uid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        public Builder clearUid() {

            // Takes the default instance's value, which is the same one the message constructor
            // sets, so after clearing, writeTo skips the field.
            uid_ = getDefaultInstance().getUid();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *用户id
         * </pre>
         *
         * <code>string uid = 1;</code>
         */
        public Builder setUidBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The bytes must be valid UTF-8, and the check throws otherwise. This means a string
            // field never holds bytes that getUid could not decode.
            checkByteStringIsUtf8(value);

            uid_ = value;
            onChanged();
            return this;
        }

        private Object url_ = "";

        /**
         * <pre>
         *背后url
         * </pre>
         *
         * <code>string url = 2;</code>
         */
        public String getUrl() {
            Object ref = url_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                url_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *背后url
         * </pre>
         *
         * <code>string url = 2;</code>
         */
        public com.google.protobuf.ByteString
        getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                url_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         *背后url
         * </pre>
         *
         * <code>string url = 2;</code>
         */
        public Builder setUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            url_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *背后url
         * </pre>
         *
         * <code>string url = 2;</code>
         */
        public Builder clearUrl() {

            url_ = getDefaultInstance().getUrl();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *背后url
         * </pre>
         *
         * <code>string url = 2;</code>
         */
        public Builder setUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            url_ = value;
            onChanged();
            return this;
        }

        private int diamonds_;

        /**
         * <pre>
         *钻石
         * </pre>
         */
        public int getDiamonds() {
            return diamonds_;
        }

        /**
         * <pre>
         *钻石
         * </pre>
         */
        public Builder setDiamonds(int value) {

            // Any int is accepted, including negatives. Setting 0 has the same effect on the wire
            // as clearDiamonds.
            diamonds_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *钻石
         * </pre>
         */
        public Builder clearDiamonds() {

            diamonds_ = 0;
            onChanged();
            return this;
        }

        private Object headUrl_ = "";

        /**
         * <pre>
         *头像url
         * </pre>
         *
         * <code>string headUrl = 4;</code>
         */
        public String getHeadUrl() {
            Object ref = headUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                headUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *头像url
         * </pre>
         *
         * <code>string headUrl = 4;</code>
         */
        public com.google.protobuf.ByteString
        getHeadUrlBytes() {
            Object ref = headUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                headUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         *头像url
         * </pre>
         *
         * <code>string headUrl = 4;</code>
         */
        public Builder setHeadUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            headUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *头像url
         * </pre>
         *
         * <code>string headUrl = 4;</code>
         */
        public Builder clearHeadUrl() {

            headUrl_ = getDefaultInstance().getHeadUrl();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *头像url
         * </pre>
         *
         * <code>string headUrl = 4;</code>
         */
        public Builder setHeadUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            headUrl_ = value;
            onChanged();
            return this;
        }

        private Object name_ = "";

        /**
         * <pre>
         *昵称
         * </pre>
         *
         * <code>string name = 5;</code>
         */
        public String getName() {
            Object ref = name_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *昵称
         * </pre>
         *
         * <code>string name = 5;</code>
         */
        public com.google.protobuf.ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         *昵称
         * </pre>
         *
         * <code>string name = 5;</code>
         */
        public Builder setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *昵称
         * </pre>
         *
         * <code>string name = 5;</code>
         */
        public Builder clearName() {

            name_ = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *昵称
         * </pre>
         *
         * <code>string name = 5;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            name_ = value;
            onChanged();
            return this;
        }

        private int validDay_;

        /**
         * <pre>
         *有效时间
         * </pre>
         */
        public int getValidDay() {
            return validDay_;
        }

        /**
         * <pre>
         *有效时间
         * </pre>
         */
        public Builder setValidDay(int value) {

            validDay_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *有效时间
         * </pre>
         */
        public Builder clearValidDay() {

            validDay_ = 0;
            onChanged();
            return this;
        }

        private Object roomOwnerName_ = "";

        /**
         * <pre>
         *主播昵称
         * </pre>
         *
         * <code>string roomOwnerName = 7;</code>
         */
        public String getRoomOwnerName() {
            Object ref = roomOwnerName_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                roomOwnerName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *主播昵称
         * </pre>
         *
         * <code>string roomOwnerName = 7;</code>
         */
        public com.google.protobuf.ByteString
        getRoomOwnerNameBytes() {
            Object ref = roomOwnerName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                roomOwnerName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         *主播昵称
         * </pre>
         *
         * <code>string roomOwnerName = 7;</code>
         */
        public Builder setRoomOwnerName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            roomOwnerName_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *主播昵称
         * </pre>
         *
         * <code>string roomOwnerName = 7;</code>
         */
        public Builder clearRoomOwnerName() {

            roomOwnerName_ = getDefaultInstance().getRoomOwnerName();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *主播昵称
         * </pre>
         *
         * <code>string roomOwnerName = 7;</code>
         */
        public Builder setRoomOwnerNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            roomOwnerName_ = value;
            onChanged();
            return this;
        }

        /**
         * The action lives in exactly one of two places: action_ while no field builder exists, or
         * actionBuilder_ once one has been created. getActionFieldBuilder moves the value over and
         * nulls action_.
         */
        private NtAppAction action_ = null;
        private SingleFieldBuilderV3<
                NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> actionBuilder_;

        public boolean hasAction() {
            // Checks both places. Once a field builder exists, this stays true even if nothing was
            // ever set through it.
            return actionBuilder_ != null || action_ != null;
        }

        public NtAppAction getAction() {
            if (actionBuilder_ == null) {
                return action_ == null ? NtAppAction.getDefaultInstance() : action_;
            } else {
                // getMessage returns the field builder's current content as an NtAppAction
                // message.
                return actionBuilder_.getMessage();
            }
        }

        public Builder setAction(NtAppAction value) {
            if (actionBuilder_ == null) {
                // Null is rejected with a NullPointerException before it is stored.
                Objects.requireNonNull(value);
                action_ = value;
                onChanged();
            } else {
                // With a field builder present, the value replaces that builder's content, and the
                // field builder notifies this builder itself.
                actionBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setAction(
                NtAppAction.Builder builderForValue) {
            if (actionBuilder_ == null) {
                // builderForValue is built at this point, so later changes to that builder do not
                // affect this field.
                action_ = builderForValue.build();
                onChanged();
            } else {
                actionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeAction(NtAppAction value) {
            if (actionBuilder_ == null) {
                // An existing action is merged with value field by field; when none is set, value
                // is taken as it is.
                if (action_ != null) {
                    action_ =
                            NtAppAction.newBuilder(action_).mergeFrom(value).buildPartial();
                } else {
                    action_ = value;
                }
                onChanged();
            } else {
                actionBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearAction() {
            if (actionBuilder_ == null) {
                action_ = null;
                onChanged();
            } else {
                // Dropping the field builder returns the field to the plain path with action_
                // null, so hasAction becomes false.
                action_ = null;
                actionBuilder_ = null;
            }

            return this;
        }

        public NtAppAction.Builder getActionBuilder() {

            // This call counts as a change. Afterwards hasAction reports true even if the returned
            // nested builder is never touched.
            onChanged();
            return getActionFieldBuilder().getBuilder();
        }

        public NtAppActionOrBuilder getActionOrBuilder() {
            // Returns a live view of the nested builder when one exists, so reading does not build
            // a message.
            if (actionBuilder_ != null) {
                return actionBuilder_.getMessageOrBuilder();
            } else {
                return action_ == null ? NtAppAction.getDefaultInstance() : action_;
            }
        }

        private SingleFieldBuilderV3<
                NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder>
        getActionFieldBuilder() {
            if (actionBuilder_ == null) {
                // The field builder is seeded with the current action, or NtAppAction's default if
                // unset. This builder is its parent, so edits made through the nested builder
                // propagate here, and it is also given this builder's current clean state.
                actionBuilder_ = new SingleFieldBuilderV3<
                        NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder>(
                        getAction(),
                        getParentForChildren(),
                        isClean());
                // action_ is cleared so the field builder is the only holder of the value from
                // here on.
                action_ = null;
            }
            return actionBuilder_;
        }

        private Object roomId_ = "";

        /**
         * <pre>
         *roomId
         * </pre>
         *
         * <code>string roomId = 9;</code>
         */
        public String getRoomId() {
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
         *roomId
         * </pre>
         *
         * <code>string roomId = 9;</code>
         */
        public com.google.protobuf.ByteString
        getRoomIdBytes() {
            Object ref = roomId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                roomId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         *roomId
         * </pre>
         *
         * <code>string roomId = 9;</code>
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
         *roomId
         * </pre>
         *
         * <code>string roomId = 9;</code>
         */
        public Builder clearRoomId() {

            roomId_ = getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *roomId
         * </pre>
         *
         * <code>string roomId = 9;</code>
         */
        public Builder setRoomIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            roomId_ = value;
            onChanged();
            return this;
        }

        private int propId_;

        /**
         * <pre>
         *道具id
         * </pre>
         */
        public int getPropId() {
            return propId_;
        }

        /**
         * <pre>
         *道具id
         * </pre>
         */
        public Builder setPropId(int value) {

            propId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *道具id
         * </pre>
         */
        public Builder clearPropId() {

            propId_ = 0;
            onChanged();
            return this;
        }

        private Object adminUid_ = "";

        /**
         * <pre>
         *房管
         * </pre>
         *
         * <code>string adminUid = 11;</code>
         */
        public String getAdminUid() {
            Object ref = adminUid_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                adminUid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *房管
         * </pre>
         *
         * <code>string adminUid = 11;</code>
         */
        public com.google.protobuf.ByteString
        getAdminUidBytes() {
            Object ref = adminUid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                adminUid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         *房管
         * </pre>
         *
         * <code>string adminUid = 11;</code>
         */
        public Builder setAdminUid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            adminUid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *房管
         * </pre>
         *
         * <code>string adminUid = 11;</code>
         */
        public Builder clearAdminUid() {

            adminUid_ = getDefaultInstance().getAdminUid();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *房管
         * </pre>
         *
         * <code>string adminUid = 11;</code>
         */
        public Builder setAdminUidBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            adminUid_ = value;
            onChanged();
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.prilelor.livevoice.net.message.NtUserFrameWindows)
    }

    // @@protoc_insertion_point(class_scope:com.prilelor.livevoice.net.message.NtUserFrameWindows)
    private static final NtUserFrameWindows DEFAULT_INSTANCE;

    static {
        // The shared default has every string empty, every int zero and action null. mergeFrom and
        // toBuilder compare against it by identity.
        DEFAULT_INSTANCE = new NtUserFrameWindows();
    }

    /**
     * Returns the single shared all-default instance. toBuilder and Builder.mergeFrom compare
     * against it by identity to skip work.
     */
    public static NtUserFrameWindows getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A single parser is shared by every parseFrom overload, by parser() and by getParserForType.
     */
    private static final Parser<NtUserFrameWindows> PARSER =
            new com.google.protobuf.AbstractParser<NtUserFrameWindows>() {
                @Override
                public NtUserFrameWindows parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Each parse builds a new message through the stream constructor. A parse
                    // error reaches the caller with the partly filled message attached.
                    return new NtUserFrameWindows(input, extensionRegistry);
                }
            };

    /**
     * Exposed so other code can parse this type directly, the same way the stream constructor
     * parses the nested action through NtAppAction.parser().
     */
    public static Parser<NtUserFrameWindows> parser() {
        return PARSER;
    }

    @Override
    public Parser<NtUserFrameWindows> getParserForType() {
        // Lets reflective code parse this type through the message instance alone.
        return PARSER;
    }

    @Override
    public NtUserFrameWindows getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
