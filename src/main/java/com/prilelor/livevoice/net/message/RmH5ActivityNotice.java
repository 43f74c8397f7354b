/*
 * Holds one protobuf message with three nested messages (scope, action, fromUser), four UTF-8
 * strings and one enum number, and converts it to and from the protobuf wire format. Parsing runs
 * through PARSER into a private constructor that reads tag by tag; writeTo and getSerializedSize
 * emit only fields that are set or non-default. The nested Builder collects changes, and
 * buildPartial copies them into a new message that is not changed afterwards. Strings are stored
 * as either String or UTF-8 ByteString and converted lazily on demand. Unknown fields are skipped
 * while parsing and are not kept anywhere.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.RmH5ActivityNotice}
 */
public final class RmH5ActivityNotice extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.prilelor.livevoice.net.message.RmH5ActivityNotice)
        RmH5ActivityNoticeOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use RmH5ActivityNotice.newBuilder() to construct.
    private RmH5ActivityNotice(GeneratedMessageV3.Builder<?> builder) {
        // Only buildPartial calls this; it then assigns every field itself, so nothing beyond the
        // base-class state is set here.
        super(builder);
    }

    /**
     * Sets the proto3 defaults: empty strings and enum number 0. The message fields stay null,
     * which means unset. DEFAULT_INSTANCE and the parsing constructor both start from this state.
     */
    private RmH5ActivityNotice() {
        actionText_ = "";
        message_ = "";
        rewardIcon_ = "";
        activityType_ = 0;
        usage_ = "";
    }

    /**
     * Always returns the empty default set. The parsing constructor skips unknown tags instead of
     * collecting them, so they are lost when a message is parsed and then written again.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until skipField reports an end-group
     * tag. Each tag is the field number shifted left three bits, ORed with the wire type.
     */
    private RmH5ActivityNotice(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs first so that any field missing from the input keeps its default value rather than
        // null.
        this();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the stream is exhausted, which is the normal way the loop
                    // ends.
                    case 0:
                        done = true;
                        break;
                    // 10 = (1 << 3) | 2, which is field 1 with the length-delimited wire type.
                    case 10: {
                        BcScope.Builder subBuilder = null;
                        // If field 1 appears more than once in the same input, the later copy is
                        // merged into the earlier one instead of replacing it, as protobuf
                        // requires for embedded messages.
                        if (scope_ != null) {
                            subBuilder = scope_.toBuilder();
                        }
                        scope_ = input.readMessage(BcScope.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(scope_);
                            scope_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // 18 = (2 << 3) | 2, field 2. Repeated occurrences are merged in the same way
                    // as for scope.
                    case 18: {
                        NtAppAction.Builder subBuilder = null;
                        if (action_ != null) {
                            subBuilder = action_.toBuilder();
                        }
                        action_ = input.readMessage(NtAppAction.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(action_);
                            action_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // 26 = (3 << 3) | 2, field 3. It follows the same merge-on-repeat rule as the
                    // other two nested messages.
                    case 26: {
                        NtUser.Builder subBuilder = null;
                        if (fromUser_ != null) {
                            subBuilder = fromUser_.toBuilder();
                        }
                        fromUser_ = input.readMessage(NtUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(fromUser_);
                            fromUser_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // 34 = (4 << 3) | 2, field 4. readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on invalid UTF-8. A later occurrence simply
                    // overwrites an earlier one.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        actionText_ = s;
                        break;
                    }
                    // 42 = (5 << 3) | 2, field 5. Last occurrence wins.
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        message_ = s;
                        break;
                    }
                    // 50 = (6 << 3) | 2, field 6. Last occurrence wins.
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        rewardIcon_ = s;
                        break;
                    }
                    // 56 = (7 << 3) | 0, field 7 as a varint. The raw number is stored without
                    // checking it against the enum constants, so an unknown number is kept and
                    // later reads back as UNRECOGNIZED.
                    case 56: {
                        int rawValue = input.readEnum();

                        activityType_ = rawValue;
                        break;
                    }
                    // 66 = (8 << 3) | 2, field 8. Last occurrence wins.
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        usage_ = s;
                        break;
                    }
                    default: {
                        // Any other tag, for example 72 (field 9, varint), is skipped and
                        // discarded. skipField returns false on an end-group tag, which also ends
                        // the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so a caller such as Builder.mergeFrom can keep
            // the fields that were read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures are wrapped into the protobuf exception type and carry the same
            // partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs after both success and failure, so the inherited finishing step is never
            // skipped.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is owned by NtCommandOuterClass and drives the reflective API and the
        // hashCode mix below.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmH5ActivityNotice_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is initialized on first use against this class and its Builder.
        // Reflective get and set calls resolve through it.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmH5ActivityNotice_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RmH5ActivityNotice.class, Builder.class);
    }

    /**
     * Field numbers are also mixed into hashCode, so renumbering a field changes the hashes.
     */
    public static final int SCOPE_FIELD_NUMBER = 1;
    /**
     * Null means scope was never set. The getters substitute the default BcScope so callers never
     * see null.
     */
    private BcScope scope_;

    /**
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     *
     * @return Whether the scope field is set.
     */
    @Override
    public boolean hasScope() {
        // Presence is tracked by null alone, so a BcScope that is set but empty still counts as
        // present and is still serialized.
        return scope_ != null;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     *
     * @return The scope.
     */
    @Override
    public BcScope getScope() {
        // Never returns null. When the field is unset, the result is equal to a set-but-empty
        // value, and only hasScope tells the two apart.
        return scope_ == null ? BcScope.getDefaultInstance() : scope_;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     */
    @Override
    public BcScopeOrBuilder getScopeOrBuilder() {
        // A built message is read-only, so the value itself serves as the read view.
        return getScope();
    }

    public static final int ACTION_FIELD_NUMBER = 2;
    /**
     * Null means unset. It follows the same presence rules as scope_.
     */
    private NtAppAction action_;

    /**
     * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 2;</code>
     *
     * @return Whether the action field is set.
     */
    @Override
    public boolean hasAction() {
        // True for any non-null value, including an empty NtAppAction.
        return action_ != null;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 2;</code>
     *
     * @return The action.
     */
    @Override
    public NtAppAction getAction() {
        // Falls back to the shared default instance, so the result is never null.
        return action_ == null ? NtAppAction.getDefaultInstance() : action_;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 2;</code>
     */
    @Override
    public NtAppActionOrBuilder getActionOrBuilder() {
        return getAction();
    }

    public static final int FROMUSER_FIELD_NUMBER = 3;
    /**
     * Null means unset. It follows the same presence rules as scope_.
     */
    private NtUser fromUser_;

    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
     *
     * @return Whether the fromUser field is set.
     */
    @Override
    public boolean hasFromUser() {
        // True for any non-null value, even one with all default fields.
        return fromUser_ != null;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
     *
     * @return The fromUser.
     */
    @Override
    public NtUser getFromUser() {
        // Never returns null. An unset field reads as NtUser's default instance.
        return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
     */
    @Override
    public NtUserOrBuilder getFromUserOrBuilder() {
        return getFromUser();
    }

    public static final int ACTIONTEXT_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString with UTF-8 bytes, depending on which getter ran last.
     * Volatile makes a cached conversion written by one thread visible to others, and both forms
     * decode to the same text.
     */
    private volatile Object actionText_;

    /**
     * <code>string actionText = 4;</code>
     *
     * @return The actionText.
     */
    @Override
    public String getActionText() {
        // A ByteString is decoded once and the resulting String replaces it in the field, so later
        // calls skip the decoding.
        Object ref = actionText_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            actionText_ = s;
            return s;
        }
    }

    /**
     * <code>string actionText = 4;</code>
     *
     * @return The bytes for actionText.
     */
    @Override
    public ByteString
    getActionTextBytes() {
        // The reverse conversion is cached the same way. writeTo and getSerializedSize call this,
        // so serializing leaves the field in ByteString form.
        Object ref = actionText_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            actionText_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MESSAGE_FIELD_NUMBER = 5;
    /**
     * Shares the String-or-ByteString storage scheme of actionText_.
     */
    private volatile Object message_;

    /**
     * <code>string message = 5;</code>
     *
     * @return The message.
     */
    @Override
    public String getMessage() {
        // Decodes and caches on the first call after parsing. Later calls return the cached
        // String.
        Object ref = message_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            message_ = s;
            return s;
        }
    }

    /**
     * <code>string message = 5;</code>
     *
     * @return The bytes for message.
     */
    @Override
    public ByteString
    getMessageBytes() {
        // Encodes to UTF-8 and keeps the bytes in place of the String, so repeated serialization
        // does not re-encode.
        Object ref = message_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            message_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REWARDICON_FIELD_NUMBER = 6;
    /**
     * Shares the String-or-ByteString storage scheme of actionText_.
     */
    private volatile Object rewardIcon_;

    /**
     * <code>string rewardIcon = 6;</code>
     *
     * @return The rewardIcon.
     */
    @Override
    public String getRewardIcon() {
        // Converts lazily: a ByteString from the parser becomes a String the first time text is
        // requested.
        Object ref = rewardIcon_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            rewardIcon_ = s;
            return s;
        }
    }

    /**
     * <code>string rewardIcon = 6;</code>
     *
     * @return The bytes for rewardIcon.
     */
    @Override
    public ByteString
    getRewardIconBytes() {
        // Returns the cached bytes when present; otherwise it encodes once and stores the result.
        Object ref = rewardIcon_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            rewardIcon_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ACTIVITYTYPE_FIELD_NUMBER = 7;
    /**
     * Raw enum number as it appears on the wire, which can be a number with no matching constant.
     */
    private int activityType_;

    /**
     * <code>.com.prilelor.livevoice.net.message.ActivityType activityType = 7;</code>
     *
     * @return The enum numeric value on the wire for activityType.
     */
    @Override
    public int getActivityTypeValue() {
        // Returns the number unchanged, so callers can see unrecognized values that
        // getActivityType hides.
        return activityType_;
    }

    /**
     * <code>.com.prilelor.livevoice.net.message.ActivityType activityType = 7;</code>
     *
     * @return The activityType.
     */
    @Override
    public ActivityType getActivityType() {
        // The int form of valueOf returns null for numbers without a constant, and that case is
        // reported as UNRECOGNIZED instead.
        @SuppressWarnings("deprecation")
        ActivityType result = ActivityType.valueOf(activityType_);
        return result == null ? ActivityType.UNRECOGNIZED : result;
    }

    public static final int USAGE_FIELD_NUMBER = 8;
    /**
     * Shares the String-or-ByteString storage scheme of actionText_.
     */
    private volatile Object usage_;

    /**
     * <code>string usage = 8;</code>
     *
     * @return The usage.
     */
    @Override
    public String getUsage() {
        // The first call after parsing turns the stored bytes into a String and keeps it.
        Object ref = usage_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            usage_ = s;
            return s;
        }
    }

    /**
     * <code>string usage = 8;</code>
     *
     * @return The bytes for usage.
     */
    @Override
    public ByteString
    getUsageBytes() {
        // Swaps a String for its UTF-8 bytes and caches them. An empty string gives an empty
        // ByteString, which writeTo treats as absent.
        Object ref = usage_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            usage_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not
     * initialized.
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

        // The message declares no required fields, so the first check stores 1 and reports true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Writes fields in ascending field-number order. Nested messages are written whenever they
        // are non-null, even if empty. The byte count must match what getSerializedSize predicts.
        if (scope_ != null) {
            output.writeMessage(1, getScope());
        }
        if (action_ != null) {
            output.writeMessage(2, getAction());
        }
        if (fromUser_ != null) {
            output.writeMessage(3, getFromUser());
        }
        // The emptiness check goes through the bytes getter, which leaves actionText_ as a
        // ByteString, so writeString writes those cached bytes instead of encoding again.
        if (!getActionTextBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, actionText_);
        }
        if (!getMessageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, message_);
        }
        if (!getRewardIconBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, rewardIcon_);
        }
        // The enum is written only when its number differs from NORMAL_ACTIVITY's number, so that
        // value takes no bytes at all.
        if (activityType_ != ActivityType.NORMAL_ACTIVITY.getNumber()) {
            output.writeEnum(7, activityType_);
        }
        // An empty usage string is omitted, so it reads back as "" after parsing, the same as a
        // missing field.
        if (!getUsageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, usage_);
        }

    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. The value can be cached because a built message's fields no
        // longer change.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        // For example, with only actionText "ab" set, computeStringSize(4, "ab") gives 1 tag byte
        // + 1 length byte + 2 data bytes = 4. A set but empty scope adds 2 more: the tag and a
        // zero length.
        size = 0;
        // Uses the same conditions as writeTo, so the computed size and the written bytes stay in
        // step.
        if (scope_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getScope());
        }
        if (action_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getAction());
        }
        if (fromUser_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getFromUser());
        }
        if (!getActionTextBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, actionText_);
        }
        if (!getMessageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, message_);
        }
        if (!getRewardIconBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, rewardIcon_);
        }
        // Matches the enum condition in writeTo, so the NORMAL_ACTIVITY number contributes no
        // bytes here either.
        if (activityType_ != ActivityType.NORMAL_ACTIVITY.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(7, activityType_);
        }
        if (!getUsageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, usage_);
        }
        // Stored so that later calls, and length-prefixing by the delimited writers, skip
        // recomputation.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares field by field, checking nested-message presence before content.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RmH5ActivityNotice)) {
            // Objects of another type go to the base-class comparison.
            return super.equals(obj);
        }
        RmH5ActivityNotice other = (RmH5ActivityNotice) obj;

        // Presence is compared first, so an unset scope and a set-but-empty one are unequal even
        // though both getters return equal defaults.
        if (hasScope() != other.hasScope()) return false;
        if (hasScope()) {
            if (!getScope()
                    .equals(other.getScope())) return false;
        }
        if (hasAction() != other.hasAction()) return false;
        if (hasAction()) {
            if (!getAction()
                    .equals(other.getAction())) return false;
        }
        if (hasFromUser() != other.hasFromUser()) return false;
        if (hasFromUser()) {
            if (!getFromUser()
                    .equals(other.getFromUser())) return false;
        }
        // Strings are compared as decoded text, so a String-form field and a ByteString-form field
        // with the same content are equal.
        if (!getActionText()
                .equals(other.getActionText())) return false;
        if (!getMessage()
                .equals(other.getMessage())) return false;
        if (!getRewardIcon()
                .equals(other.getRewardIcon())) return false;
        // Compares raw numbers, so two different unrecognized enum numbers make the messages
        // unequal.
        if (activityType_ != other.activityType_) return false;
        if (!getUsage()
                .equals(other.getUsage())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that really comes out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Starts from the descriptor hash, then mixes in each field's number and value with
        // multipliers 37 and 53. Unset nested messages add nothing.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasScope()) {
            hash = (37 * hash) + SCOPE_FIELD_NUMBER;
            hash = (53 * hash) + getScope().hashCode();
        }
        if (hasAction()) {
            hash = (37 * hash) + ACTION_FIELD_NUMBER;
            hash = (53 * hash) + getAction().hashCode();
        }
        if (hasFromUser()) {
            hash = (37 * hash) + FROMUSER_FIELD_NUMBER;
            hash = (53 * hash) + getFromUser().hashCode();
        }
        // Strings and the enum are mixed in even at their defaults, unlike the nested messages,
        // which are skipped when unset.
        hash = (37 * hash) + ACTIONTEXT_FIELD_NUMBER;
        hash = (53 * hash) + getActionText().hashCode();
        hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getMessage().hashCode();
        hash = (37 * hash) + REWARDICON_FIELD_NUMBER;
        hash = (53 * hash) + getRewardIcon().hashCode();
        hash = (37 * hash) + ACTIVITYTYPE_FIELD_NUMBER;
        hash = (53 * hash) + activityType_;
        hash = (37 * hash) + USAGE_FIELD_NUMBER;
        hash = (53 * hash) + getUsage().hashCode();
        // unknownFields comes from the base class. It is mixed in last, with multiplier 29.
        hash = (29 * hash) + unknownFields.hashCode();
        // Cached because a built message does not change, which keeps equal messages hashing the
        // same on later calls too.
        memoizedHashCode = hash;
        return hash;
    }

    public static RmH5ActivityNotice parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER. After parsing, its parseFrom checks
        // isInitialized, which always passes for this message.
        return PARSER.parseFrom(data);
    }

    public static RmH5ActivityNotice parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed on to the parsing constructor, which only hands it to the
        // nested-message parsers.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RmH5ActivityNotice parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        // Parses a whole byte array as a single message. Trailing bytes are read as more fields.
        return PARSER.parseFrom(data);
    }

    public static RmH5ActivityNotice parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RmH5ActivityNotice parseFrom(InputStream input)
            throws java.io.IOException {
        // parseWithIOException unwraps stream errors, so they come out as plain IOException rather
        // than InvalidProtocolBufferException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static RmH5ActivityNotice parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmH5ActivityNotice parseDelimitedFrom(InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes. If the stream is already
        // at its end before the prefix, it returns null.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static RmH5ActivityNotice parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Same length-prefixed framing as above, with the registry passed through to nested
        // parsers.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RmH5ActivityNotice parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        // Reads from the current position of an existing CodedInputStream until a 0 tag or an
        // end-group tag.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static RmH5ActivityNotice parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Gives an empty Builder, the same as the static newBuilder.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Passes through the default-instance shortcut in toBuilder, so no merge is performed.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(RmH5ActivityNotice prototype) {
        // Only the prototype's non-default fields are copied, following the rules of the typed
        // mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a fresh Builder is enough. Any other
        // instance is merged in.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A parent is given when this message is built as a nested field of another builder, so
        // changes here can notify that parent.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.RmH5ActivityNotice}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.prilelor.livevoice.net.message.RmH5ActivityNotice)
            RmH5ActivityNoticeOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            // Same descriptor as the message class, so the reflective API sees one type.
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmH5ActivityNotice_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Registers both classes with the accessor table so reflective calls on the Builder
            // reach its typed setters.
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmH5ActivityNotice_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RmH5ActivityNotice.class, Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.RmH5ActivityNotice.newBuilder()
        private Builder() {
            // Private: Builders are obtained only through newBuilder, toBuilder or
            // newBuilderForType.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // The parent receives change notifications from this builder.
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
            // Resets every field to the same defaults as the no-argument constructor.
            super.clear();
            // Dropping the nested field builder, not only the value, makes hasScope report false
            // again.
            if (scopeBuilder_ == null) {
                scope_ = null;
            } else {
                scope_ = null;
                scopeBuilder_ = null;
            }
            // Clears both the plain action value and any field builder that holds it.
            if (actionBuilder_ == null) {
                action_ = null;
            } else {
                action_ = null;
                actionBuilder_ = null;
            }
            // Clears both the plain fromUser value and any field builder that holds it.
            if (fromUserBuilder_ == null) {
                fromUser_ = null;
            } else {
                fromUser_ = null;
                fromUserBuilder_ = null;
            }
            // Strings return to "" and the enum number to 0, matching DEFAULT_INSTANCE.
            actionText_ = "";

            message_ = "";

            rewardIcon_ = "";

            activityType_ = 0;

            usage_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmH5ActivityNotice_descriptor;
        }

        @Override
        public RmH5ActivityNotice getDefaultInstanceForType() {
            return RmH5ActivityNotice.getDefaultInstance();
        }

        @Override
        public RmH5ActivityNotice build() {
            // Builds first and checks afterwards. The check always passes because the message has
            // no required fields.
            RmH5ActivityNotice result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RmH5ActivityNotice buildPartial() {
            // Nested field builders are built into messages. Strings are shared by reference in
            // whichever form they are held, which is allowed because String and ByteString are
            // immutable.
            RmH5ActivityNotice result = new RmH5ActivityNotice(this);
            if (scopeBuilder_ == null) {
                result.scope_ = scope_;
            } else {
                result.scope_ = scopeBuilder_.build();
            }
            if (actionBuilder_ == null) {
                result.action_ = action_;
            } else {
                result.action_ = actionBuilder_.build();
            }
            if (fromUserBuilder_ == null) {
                result.fromUser_ = fromUser_;
            } else {
                result.fromUser_ = fromUserBuilder_.build();
            }
            result.actionText_ = actionText_;
            result.message_ = message_;
            result.rewardIcon_ = rewardIcon_;
            result.activityType_ = activityType_;
            result.usage_ = usage_;
            // Lets the base class record that the current state has been built.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Delegates to the base-class clone and returns the copy as this Builder type.
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // The reflective overrides only narrow the return type to Builder. The work is done by
            // the base class through the accessor table.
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
            if (other instanceof RmH5ActivityNotice) {
                // The same type takes the typed merge below. Any other Message is merged
                // reflectively by field descriptor.
                return mergeFrom((RmH5ActivityNotice) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(RmH5ActivityNotice other) {
            // Identity check against the default instance: nothing to merge, so no change is
            // signalled.
            if (other == RmH5ActivityNotice.getDefaultInstance()) return this;
            // Nested messages are merged recursively, so a field set in both keeps subfields from
            // each unless other overrides them.
            if (other.hasScope()) {
                mergeScope(other.getScope());
            }
            if (other.hasAction()) {
                mergeAction(other.getAction());
            }
            if (other.hasFromUser()) {
                mergeFromUser(other.getFromUser());
            }
            // Copied only when other's string is non-empty. For example, if this builder has
            // message "a" and other has "", the builder keeps "a". The stored String or ByteString
            // form is taken as is.
            if (!other.getActionText().isEmpty()) {
                actionText_ = other.actionText_;
                onChanged();
            }
            if (!other.getMessage().isEmpty()) {
                message_ = other.message_;
                onChanged();
            }
            if (!other.getRewardIcon().isEmpty()) {
                rewardIcon_ = other.rewardIcon_;
                onChanged();
            }
            // A non-zero enum number overwrites the current one, even when that number has no
            // constant.
            if (other.activityType_ != 0) {
                setActivityTypeValue(other.getActivityTypeValue());
            }
            if (!other.getUsage().isEmpty()) {
                usage_ = other.usage_;
                onChanged();
            }
            // Signals a change even when no field was copied.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No required fields, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            RmH5ActivityNotice parsedMessage = null;
            try {
                // Parses a complete message and then merges it into this builder instead of
                // replacing the builder's state.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Recovers whatever the parsing constructor managed to read before the error.
                parsedMessage = (RmH5ActivityNotice) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // Runs before the exception leaves the method, so fields read before a parse error
                // still end up in the builder.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * At most one of scope_ and scopeBuilder_ holds the value. Once the field builder exists,
         * scope_ is null and every read goes through the field builder.
         */
        private BcScope scope_;
        private SingleFieldBuilderV3<
                BcScope, BcScope.Builder, BcScopeOrBuilder> scopeBuilder_;

        /**
         * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
         *
         * @return Whether the scope field is set.
         */
        public boolean hasScope() {
            // Also true once a field builder exists, even if it holds only defaults. For example,
            // calling getScopeBuilder alone makes this return true.
            return scopeBuilder_ != null || scope_ != null;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
         *
         * @return The scope.
         */
        public BcScope getScope() {
            // Reads the current message from whichever form the field is in, and never returns
            // null.
            if (scopeBuilder_ == null) {
                return scope_ == null ? BcScope.getDefaultInstance() : scope_;
            } else {
                return scopeBuilder_.getMessage();
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
         */
        public Builder setScope(BcScope value) {
            // Null is rejected here in plain mode. In field-builder mode the value goes to
            // setMessage.
            if (scopeBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                scope_ = value;
                onChanged();
            } else {
                scopeBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
         */
        public Builder setScope(
                BcScope.Builder builderForValue) {
            // Takes a snapshot with build(), so later changes to the passed builder do not reach
            // this field.
            if (scopeBuilder_ == null) {
                scope_ = builderForValue.build();
                onChanged();
            } else {
                scopeBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
         */
        public Builder mergeScope(BcScope value) {
            // With an existing value, the two are combined into a new message. Without one, value
            // is adopted directly.
            if (scopeBuilder_ == null) {
                if (scope_ != null) {
                    scope_ =
                            BcScope.newBuilder(scope_).mergeFrom(value).buildPartial();
                } else {
                    scope_ = value;
                }
                onChanged();
            } else {
                scopeBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
         */
        public Builder clearScope() {
            // Removing the field builder returns the field to plain mode, so a later set stores
            // the value directly.
            if (scopeBuilder_ == null) {
                scope_ = null;
                onChanged();
            } else {
                scope_ = null;
                scopeBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
         */
        public BcScope.Builder getScopeBuilder() {

            // Signals a change before handing out the nested builder, because the caller is
            // expected to edit through it.
            onChanged();
            // Switches the field to field-builder mode for good, until clearScope or clear is
            // called.
            return getScopeFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
         */
        public BcScopeOrBuilder getScopeOrBuilder() {
            // Gives a read view without forcing the switch to field-builder mode.
            if (scopeBuilder_ != null) {
                return scopeBuilder_.getMessageOrBuilder();
            } else {
                return scope_ == null ?
                        BcScope.getDefaultInstance() : scope_;
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
         */
        private SingleFieldBuilderV3<
                BcScope, BcScope.Builder, BcScopeOrBuilder>
        getScopeFieldBuilder() {
            if (scopeBuilder_ == null) {
                // Seeds the new field builder with the current value, or the default if unset, and
                // passes isClean so it knows whether it must notify this builder.
                scopeBuilder_ = new SingleFieldBuilderV3<
                        BcScope, BcScope.Builder, BcScopeOrBuilder>(
                        getScope(),
                        getParentForChildren(),
                        isClean());
                // The field builder now owns the value. Keeping scope_ as well would leave two
                // copies that could disagree.
                scope_ = null;
            }
            return scopeBuilder_;
        }

        /**
         * Same plain-value or field-builder pairing as scope_, applied to action.
         */
        private NtAppAction action_;
        private SingleFieldBuilderV3<
                NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> actionBuilder_;

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 2;</code>
         *
         * @return Whether the action field is set.
         */
        public boolean hasAction() {
            // Also true once getActionBuilder has created a field builder, even with no value set.
            return actionBuilder_ != null || action_ != null;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 2;</code>
         *
         * @return The action.
         */
        public NtAppAction getAction() {
            if (actionBuilder_ == null) {
                // Never returns null. An unset action reads as NtAppAction's default instance.
                return action_ == null ? NtAppAction.getDefaultInstance() : action_;
            } else {
                return actionBuilder_.getMessage();
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 2;</code>
         */
        public Builder setAction(NtAppAction value) {
            // Null is rejected here only in plain mode. In field-builder mode the value goes to
            // setMessage.
            if (actionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                action_ = value;
                onChanged();
            } else {
                actionBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 2;</code>
         */
        public Builder setAction(
                NtAppAction.Builder builderForValue) {
            // Stores a built snapshot of the given builder, not the builder itself.
            if (actionBuilder_ == null) {
                action_ = builderForValue.build();
                onChanged();
            } else {
                actionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 2;</code>
         */
        public Builder mergeAction(NtAppAction value) {
            // Merges into the existing action when there is one; otherwise the incoming message is
            // stored as it is.
            if (actionBuilder_ == null) {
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

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 2;</code>
         */
        public Builder clearAction() {
            // Clears both the plain value and any field builder, so hasAction returns false
            // afterwards.
            if (actionBuilder_ == null) {
                action_ = null;
                onChanged();
            } else {
                action_ = null;
                actionBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 2;</code>
         */
        public NtAppAction.Builder getActionBuilder() {

            // Marks the builder changed because edits through the returned builder reach this
            // builder's state.
            onChanged();
            return getActionFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 2;</code>
         */
        public NtAppActionOrBuilder getActionOrBuilder() {
            // Prefers the live field builder's view when one exists, and otherwise gives the
            // stored value or the default.
            if (actionBuilder_ != null) {
                return actionBuilder_.getMessageOrBuilder();
            } else {
                return action_ == null ?
                        NtAppAction.getDefaultInstance() : action_;
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 2;</code>
         */
        private SingleFieldBuilderV3<
                NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder>
        getActionFieldBuilder() {
            if (actionBuilder_ == null) {
                // Created on first use from getAction(), so it starts from the current value or
                // the default.
                actionBuilder_ = new SingleFieldBuilderV3<
                        NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder>(
                        getAction(),
                        getParentForChildren(),
                        isClean());
                // Nulling action_ keeps the field builder as the single holder of the value.
                action_ = null;
            }
            return actionBuilder_;
        }

        /**
         * Same plain-value or field-builder pairing as scope_, applied to fromUser.
         */
        private NtUser fromUser_;
        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, NtUserOrBuilder> fromUserBuilder_;

        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
         *
         * @return Whether the fromUser field is set.
         */
        public boolean hasFromUser() {
            // True when either form holds the field, including an empty field builder.
            return fromUserBuilder_ != null || fromUser_ != null;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
         *
         * @return The fromUser.
         */
        public NtUser getFromUser() {
            if (fromUserBuilder_ == null) {
                // Never returns null. An unset fromUser reads as NtUser's default instance.
                return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
            } else {
                return fromUserBuilder_.getMessage();
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
         */
        public Builder setFromUser(NtUser value) {
            // Null is rejected here only in plain mode, before the value is stored.
            if (fromUserBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fromUser_ = value;
                onChanged();
            } else {
                fromUserBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
         */
        public Builder setFromUser(
                NtUser.Builder builderForValue) {
            // Builds the given builder now, so its later edits are not seen here.
            if (fromUserBuilder_ == null) {
                fromUser_ = builderForValue.build();
                onChanged();
            } else {
                fromUserBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
         */
        public Builder mergeFromUser(NtUser value) {
            // Combines with the current fromUser when present; otherwise the incoming value is
            // taken directly.
            if (fromUserBuilder_ == null) {
                if (fromUser_ != null) {
                    fromUser_ =
                            NtUser.newBuilder(fromUser_).mergeFrom(value).buildPartial();
                } else {
                    fromUser_ = value;
                }
                onChanged();
            } else {
                fromUserBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
         */
        public Builder clearFromUser() {
            // Both forms are cleared, returning the field to unset.
            if (fromUserBuilder_ == null) {
                fromUser_ = null;
                onChanged();
            } else {
                fromUser_ = null;
                fromUserBuilder_ = null;
            }

            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
         */
        public NtUser.Builder getFromUserBuilder() {

            // Change is signalled first, since the caller may edit through the returned builder.
            onChanged();
            return getFromUserFieldBuilder().getBuilder();
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
         */
        public NtUserOrBuilder getFromUserOrBuilder() {
            // Returns a read view from whichever form currently holds the field.
            if (fromUserBuilder_ != null) {
                return fromUserBuilder_.getMessageOrBuilder();
            } else {
                return fromUser_ == null ?
                        NtUser.getDefaultInstance() : fromUser_;
            }
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
         */
        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, NtUserOrBuilder>
        getFromUserFieldBuilder() {
            if (fromUserBuilder_ == null) {
                // Seeded from getFromUser() so existing content carries over into the field
                // builder.
                fromUserBuilder_ = new SingleFieldBuilderV3<
                        NtUser, NtUser.Builder, NtUserOrBuilder>(
                        getFromUser(),
                        getParentForChildren(),
                        isClean());
                // Ends plain mode: from here on, reads and writes go through fromUserBuilder_.
                fromUser_ = null;
            }
            return fromUserBuilder_;
        }

        /**
         * Starts as "", matching the message default. It holds either a String or validated UTF-8
         * bytes.
         */
        private Object actionText_ = "";

        /**
         * <code>string actionText = 4;</code>
         *
         * @return The actionText.
         */
        public String getActionText() {
            // Decodes bytes once and caches the resulting String in the builder.
            Object ref = actionText_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                actionText_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string actionText = 4;</code>
         *
         * @return The bytes for actionText.
         */
        public ByteString
        getActionTextBytes() {
            // Encodes once and caches the bytes. buildPartial passes whichever form is held to the
            // message.
            Object ref = actionText_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                actionText_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string actionText = 4;</code>
         *
         * @param value The actionText to set.
         * @return This builder for chaining.
         */
        public Builder setActionText(
                String value) {
            // Null is rejected. "" is accepted and then counts as unset when writing.
            if (value == null) {
                throw new NullPointerException();
            }

            actionText_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string actionText = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearActionText() {

            // Uses the default instance's value, which is "" as set by the no-argument
            // constructor.
            actionText_ = getDefaultInstance().getActionText();
            onChanged();
            return this;
        }

        /**
         * <code>string actionText = 4;</code>
         *
         * @param value The bytes for actionText to set.
         * @return This builder for chaining.
         */
        public Builder setActionTextBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so the text getter can always decode what is
            // stored.
            checkByteStringIsUtf8(value);

            actionText_ = value;
            onChanged();
            return this;
        }

        /**
         * Same dual String-or-bytes storage as actionText_, starting at "".
         */
        private Object message_ = "";

        /**
         * <code>string message = 5;</code>
         *
         * @return The message.
         */
        public String getMessage() {
            // Decodes a ByteString on first access and caches the String.
            Object ref = message_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                message_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string message = 5;</code>
         *
         * @return The bytes for message.
         */
        public ByteString
        getMessageBytes() {
            // Encodes on first access and caches the bytes.
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                message_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string message = 5;</code>
         *
         * @param value The message to set.
         * @return This builder for chaining.
         */
        public Builder setMessage(
                String value) {
            // Null is not allowed. An empty string behaves like clearing the field.
            if (value == null) {
                throw new NullPointerException();
            }

            message_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string message = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearMessage() {

            // Resets to the default instance's value, "".
            message_ = getDefaultInstance().getMessage();
            onChanged();
            return this;
        }

        /**
         * <code>string message = 5;</code>
         *
         * @param value The bytes for message to set.
         * @return This builder for chaining.
         */
        public Builder setMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Only valid UTF-8 is stored, which keeps the field decodable by getMessage.
            checkByteStringIsUtf8(value);

            message_ = value;
            onChanged();
            return this;
        }

        /**
         * Same dual String-or-bytes storage as actionText_, starting at "".
         */
        private Object rewardIcon_ = "";

        /**
         * <code>string rewardIcon = 6;</code>
         *
         * @return The rewardIcon.
         */
        public String getRewardIcon() {
            // Conversion from bytes happens once, and the String replaces the bytes.
            Object ref = rewardIcon_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                rewardIcon_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string rewardIcon = 6;</code>
         *
         * @return The bytes for rewardIcon.
         */
        public ByteString
        getRewardIconBytes() {
            // Conversion to bytes happens once, and the bytes replace the String.
            Object ref = rewardIcon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                rewardIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string rewardIcon = 6;</code>
         *
         * @param value The rewardIcon to set.
         * @return This builder for chaining.
         */
        public Builder setRewardIcon(
                String value) {
            // Null is rejected before anything is stored.
            if (value == null) {
                throw new NullPointerException();
            }

            rewardIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string rewardIcon = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRewardIcon() {

            // Restores "", which writeTo omits from the output.
            rewardIcon_ = getDefaultInstance().getRewardIcon();
            onChanged();
            return this;
        }

        /**
         * <code>string rewardIcon = 6;</code>
         *
         * @param value The bytes for rewardIcon to set.
         * @return This builder for chaining.
         */
        public Builder setRewardIconBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected before the bytes are stored.
            checkByteStringIsUtf8(value);

            rewardIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * Raw enum number, starting at 0.
         */
        private int activityType_ = 0;

        /**
         * <code>.com.prilelor.livevoice.net.message.ActivityType activityType = 7;</code>
         *
         * @return The enum numeric value on the wire for activityType.
         */
        @Override
        public int getActivityTypeValue() {
            // Returns the stored number as is, even one with no matching constant.
            return activityType_;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.ActivityType activityType = 7;</code>
         *
         * @param value The enum numeric value on the wire for activityType to set.
         * @return This builder for chaining.
         */
        public Builder setActivityTypeValue(int value) {

            // Accepts any int without checking it, so the number can later read back as
            // UNRECOGNIZED through getActivityType.
            activityType_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.ActivityType activityType = 7;</code>
         *
         * @return The activityType.
         */
        @Override
        public ActivityType getActivityType() {
            // Unknown numbers map to UNRECOGNIZED rather than null.
            @SuppressWarnings("deprecation")
            ActivityType result = ActivityType.valueOf(activityType_);
            return result == null ? ActivityType.UNRECOGNIZED : result;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.ActivityType activityType = 7;</code>
         *
         * @param value The activityType to set.
         * @return This builder for chaining.
         */
        public Builder setActivityType(ActivityType value) {
            // Stores the constant's wire number. Null is rejected.
            if (value == null) {
                throw new NullPointerException();
            }

            activityType_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.com.prilelor.livevoice.net.message.ActivityType activityType = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearActivityType() {

            // Zero is the value the typed mergeFrom treats as unset.
            activityType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same dual String-or-bytes storage as actionText_, starting at "".
         */
        private Object usage_ = "";

        /**
         * <code>string usage = 8;</code>
         *
         * @return The usage.
         */
        public String getUsage() {
            // Decodes stored bytes once and caches the text.
            Object ref = usage_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                usage_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string usage = 8;</code>
         *
         * @return The bytes for usage.
         */
        public ByteString
        getUsageBytes() {
            // Encodes stored text once and caches the bytes.
            Object ref = usage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                usage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string usage = 8;</code>
         *
         * @param value The usage to set.
         * @return This builder for chaining.
         */
        public Builder setUsage(
                String value) {
            // Null is rejected. Any other string, including "", is stored.
            if (value == null) {
                throw new NullPointerException();
            }

            usage_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string usage = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUsage() {

            // Resets to the default instance's "".
            usage_ = getDefaultInstance().getUsage();
            onChanged();
            return this;
        }

        /**
         * <code>string usage = 8;</code>
         *
         * @param value The bytes for usage to set.
         * @return This builder for chaining.
         */
        public Builder setUsageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Only valid UTF-8 bytes are stored.
            checkByteStringIsUtf8(value);

            usage_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The argument is ignored and the builder is returned unchanged, so unknown fields
            // never reach this builder.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields passed here are likewise dropped.
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.prilelor.livevoice.net.message.RmH5ActivityNotice)
    }

    // @@protoc_insertion_point(class_scope:com.prilelor.livevoice.net.message.RmH5ActivityNotice)
    private static final RmH5ActivityNotice DEFAULT_INSTANCE;

    static {
        // Built with the no-argument constructor, so every string is "", the enum number is 0 and
        // the nested messages are unset.
        DEFAULT_INSTANCE = new RmH5ActivityNotice();
    }

    public static RmH5ActivityNotice getDefaultInstance() {
        // The single shared empty message. toBuilder and the typed mergeFrom compare against it by
        // identity.
        return DEFAULT_INSTANCE;
    }

    /**
     * Holds no state between calls, so one instance is shared. Each parse builds a new message
     * with the parsing constructor.
     */
    private static final Parser<RmH5ActivityNotice>
            PARSER = new AbstractParser<RmH5ActivityNotice>() {
        @Override
        public RmH5ActivityNotice parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Returns the message even when it is partly filled. The public parseFrom methods add
            // the initialization check on top.
            return new RmH5ActivityNotice(input, extensionRegistry);
        }
    };

    public static Parser<RmH5ActivityNotice> parser() {
        // Exposed so that other messages can parse this type as a nested field.
        return PARSER;
    }

    @Override
    public Parser<RmH5ActivityNotice> getParserForType() {
        // Same shared parser, reached through the instance API.
        return PARSER;
    }

    @Override
    public RmH5ActivityNotice getDefaultInstanceForType() {
        // Same object as getDefaultInstance, reached through the instance API.
        return DEFAULT_INSTANCE;
    }

}
