/*
 * Represents one immutable message record made of three nested messages (two NtUser values and one
 * NtEntryRoom), a position, a role enum, four flags, a level and two strings, and converts it to
 * and from the protobuf wire format. Bytes become an instance through PARSER, which runs the
 * private stream constructor; that constructor reads tags until end of input and skips any tag it
 * does not know. writeTo and getSerializedSize walk the same fields in ascending field-number
 * order and leave out every field that holds its default value. New instances come from the nested
 * Builder, which keeps mutable copies of all fields, can wrap each nested message in a lazily
 * created field builder, and copies everything into a fresh instance in buildPartial.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtVoiceRoomUser}
 */
public  final class NtVoiceRoomUser extends
        GeneratedMessageV3 implements
        NtVoiceRoomUserOrBuilder {
private static final long serialVersionUID = 0L;
    // Use NtVoiceRoomUser.newBuilder() to construct.
    private NtVoiceRoomUser(GeneratedMessageV3.Builder<?> builder) {
        // Only the base-class state comes from the builder here; buildPartial assigns every field
        // of the new instance right after this call returns.
        super(builder);
    }
    /**
     * Sets every field to its default (0, false, Owner's number 0, empty strings, null nested
     * messages); DEFAULT_INSTANCE and the parsing constructor both start from these values.
     */
    private NtVoiceRoomUser() {
        position_ = 0;
        role_ = 0;
        isMuted_ = false;
        isBanChat_ = false;
        isAdmin_ = false;
        isGroupMemeber_ = false;
        groupMemberLevel_ = 0;
        ribbonUrl_ = "";
        userCardReportAction_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the empty set whatever was parsed, because the stream constructor skips unknown
        // tags instead of storing them.
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Fills a new instance directly from the stream, one tag at a time; PARSER.parsePartialFrom is
     * the only caller shown, and a field that appears more than once keeps its last scalar value
     * or merges its nested messages.
     */
    private NtVoiceRoomUser(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from the no-arg constructor means any field absent from the input keeps its
        // default, so an empty input yields an instance equal to the default instance.
        this();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input; any other tag is field number times 8 plus
                // wire type, so 10 is field 1 with wire type 2 (length-delimited) and 16 is field
                // 2 with wire type 0 (varint).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        com.prilelor.livevoice.net.message.NtUser.Builder subBuilder = null;
                        // If field 1 already appeared earlier in the same input, the earlier value
                        // is kept in a builder and the new occurrence is merged into it, so
                        // repeated occurrences combine rather than replace.
                        if (user_ != null) {
                            subBuilder = user_.toBuilder();
                        }
                        user_ = input.readMessage(com.prilelor.livevoice.net.message.NtUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(user_);
                            user_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 16: {

                        position_ = input.readInt32();
                        break;
                    }
                    case 24: {
                        // The raw number is stored without checking it against Role; a value of 7
                        // stays 7 in role_, getRoleValue returns 7, getRole returns UNRECOGNIZED,
                        // and writeTo writes 7 back out.
                        int rawValue = input.readEnum();

                        role_ = rawValue;
                        break;
                    }
                    case 32: {

                        // Tags 32, 40, 48 and 56 are fields 4 to 7 with varint wire type (4*8,
                        // 5*8, 6*8, 7*8); any nonzero varint reads as true.
                        isMuted_ = input.readBool();
                        break;
                    }
                    case 40: {

                        isBanChat_ = input.readBool();
                        break;
                    }
                    case 48: {

                        isAdmin_ = input.readBool();
                        break;
                    }
                    case 56: {

                        isGroupMemeber_ = input.readBool();
                        break;
                    }
                    case 64: {

                        // Tag 64 is field 8 as a varint; readInt32 keeps the low 32 bits of the
                        // value read.
                        groupMemberLevel_ = input.readInt32();
                        break;
                    }
                    case 82: {
                        // Tag 82 is field 10 with wire type 2 (10*8+2); the same merge-on-repeat
                        // rule as field 1 applies to other_.
                        com.prilelor.livevoice.net.message.NtUser.Builder subBuilder = null;
                        if (other_ != null) {
                            subBuilder = other_.toBuilder();
                        }
                        other_ = input.readMessage(com.prilelor.livevoice.net.message.NtUser.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(other_);
                            other_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 90: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so ribbonUrl_ and userCardReportAction_ only ever receive valid
                        // text from the wire; tags 90 and 98 are fields 11 and 12 as
                        // length-delimited values.
                        String s = input.readStringRequireUtf8();

                        ribbonUrl_ = s;
                        break;
                    }
                    case 98: {
                        String s = input.readStringRequireUtf8();

                        userCardReportAction_ = s;
                        break;
                    }
                    case 106: {
                        // Tag 106 is field 13 (13*8+2); repeated occurrences are merged into the
                        // earlier NtEntryRoom in the same way as the NtUser fields.
                        NtEntryRoom.Builder subBuilder = null;
                        if (entryRoom_ != null) {
                            subBuilder = entryRoom_.toBuilder();
                        }
                        entryRoom_ = input.readMessage(NtEntryRoom.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(entryRoom_);
                            entryRoom_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // skipField consumes the unknown field and discards it; it returns false
                        // only for an end-group tag, which ends the loop just as tag 0 does.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled instance lets Builder.mergeFrom recover every field read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure is wrapped, so callers of this constructor only see
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // In the finally block so it runs on both success and failure.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is held by NtCommandOuterClass; getDescriptorForType, the field accessor
        // table and Role.getDescriptor all resolve through it.
        return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomUser_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared table to this class and its Builder on
        // first use; reflective calls such as setField and clearField go through this table.
        return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomUser_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        com.prilelor.livevoice.net.message.NtVoiceRoomUser.class, com.prilelor.livevoice.net.message.NtVoiceRoomUser.Builder.class);
    }

    /**
     * Protobuf enum {@code com.prilelor.livevoice.net.message.NtVoiceRoomUser.Role}
     */
    public enum Role
            implements Internal.EnumLite {
        /**
         * <code>Owner = 0;</code>
         */
        Owner(0),
        /**
         * <code>Broadcaster = 1;</code>
         */
        Broadcaster(1),
        /**
         * <code>Audience = 2;</code>
         */
        Audience(2),
        /**
         * <code>Admin = 3;</code>
         */
        Admin(3),
        /**
         * Stands for any wire number that forNumber does not map; it has no number of its own, and
         * getRole returns it instead of null.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>Owner = 0;</code>
         */
        public static final int Owner_VALUE = 0;
        /**
         * <code>Broadcaster = 1;</code>
         */
        public static final int Broadcaster_VALUE = 1;
        /**
         * <code>Audience = 2;</code>
         */
        public static final int Audience_VALUE = 2;
        /**
         * <code>Admin = 3;</code>
         */
        public static final int Admin_VALUE = 3;


        @Override
        public final int getNumber() {
            // Throws for UNRECOGNIZED, so Builder.setRole(Role.UNRECOGNIZED) fails here before
            // role_ is changed.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         *
         * @return The enum associated with the given numeric wire value.
         *
         *
         */
        @Deprecated
        public static Role valueOf(int value) {
            // Kept only as a deprecated alias; it behaves exactly like forNumber, including
            // returning null for unknown numbers.
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         *
         * @return The enum associated with the given numeric wire value.
         */
        public static Role forNumber(int value) {
            // Maps 0 to 3 to the four named constants; any other number, e.g. 4 or -1, gives null,
            // and callers such as getRole turn that null into UNRECOGNIZED.
            switch (value) {
                case 0: return Owner;
                case 1: return Broadcaster;
                case 2: return Audience;
                case 3: return Admin;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<Role>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * A shared lookup object that exposes forNumber through the EnumLiteMap interface used by
         * the protobuf runtime.
         */
        private static final Internal.EnumLiteMap<
                Role> internalValueMap =
                new Internal.EnumLiteMap<Role>() {
                    public Role findValueByNumber(int number) {
                        return Role.forNumber(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Indexes the descriptor's value list by ordinal, so the declaration order of the
            // named constants has to match the order of values in the descriptor.
            return getDescriptor().getValues().get(ordinal());
        }
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Role is tied to entry 0 of the list from getEnumTypes(). Reordering enums in the message
            // descriptor would break this.
            return com.prilelor.livevoice.net.message.NtVoiceRoomUser.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached once because values() allocates a new array on every call;
         * valueOf(EnumValueDescriptor) indexes into it.
         */
        private static final Role[] VALUES = values();

        public static Role valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // -1 maps to UNRECOGNIZED. Any other getIndex() value is used directly as an index into
            // VALUES, so it must lie within 0 to 3.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        private final int value;

        /**
         * Each constant carries its wire number; getNumber returns it for all constants except
         * UNRECOGNIZED.
         */
        Role(int value) {
            this.value = value;
        }
    }

    /**
     * Each field-number constant matches the number used in the parsing tags, writeTo and
     * hashCode.
     */
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Null means field 1 is absent; the getters never return null and hand out the NtUser default
     * instance instead, so hasUser is the only way to tell absent from empty.
     */
    private com.prilelor.livevoice.net.message.NtUser user_;
    @Override
    public boolean hasUser() {
        return user_ != null;
    }
    @Override
    public com.prilelor.livevoice.net.message.NtUser getUser() {
        return user_ == null ? com.prilelor.livevoice.net.message.NtUser.getDefaultInstance() : user_;
    }
    @Override
    public com.prilelor.livevoice.net.message.NtUserOrBuilder getUserOrBuilder() {
        return getUser();
    }

    public static final int POSITION_FIELD_NUMBER = 2;
    private int position_;
    @Override
    public int getPosition() {
        return position_;
    }

    public static final int ROLE_FIELD_NUMBER = 3;
    /**
     * Holds the raw wire number, which may lie outside 0 to 3 after parsing or after
     * Builder.setRoleValue.
     */
    private int role_;
    @Override public int getRoleValue() {
        return role_;
    }
    @Override public Role getRole() {
        // Converts the stored number on each call; an unmapped number such as 9 gives UNRECOGNIZED
        // while getRoleValue still returns 9.
        @SuppressWarnings("deprecation")
        Role result = Role.valueOf(role_);
        return result == null ? Role.UNRECOGNIZED : result;
    }

    public static final int ISMUTED_FIELD_NUMBER = 4;
    private boolean isMuted_;
    @Override
    public boolean getIsMuted() {
        return isMuted_;
    }

    public static final int ISBANCHAT_FIELD_NUMBER = 5;
    private boolean isBanChat_;
    @Override
    public boolean getIsBanChat() {
        return isBanChat_;
    }

    public static final int ISADMIN_FIELD_NUMBER = 6;
    private boolean isAdmin_;
    @Override
    public boolean getIsAdmin() {
        return isAdmin_;
    }

    public static final int ISGROUPMEMEBER_FIELD_NUMBER = 7;
    private boolean isGroupMemeber_;
    @Override
    public boolean getIsGroupMemeber() {
        return isGroupMemeber_;
    }

    public static final int GROUPMEMBERLEVEL_FIELD_NUMBER = 8;
    private int groupMemberLevel_;
    @Override
    public int getGroupMemberLevel() {
        return groupMemberLevel_;
    }

    public static final int OTHER_FIELD_NUMBER = 10;
    private com.prilelor.livevoice.net.message.NtUser other_;
    @Override
    public boolean hasOther() {
        return other_ != null;
    }
    @Override
    public com.prilelor.livevoice.net.message.NtUser getOther() {
        return other_ == null ? com.prilelor.livevoice.net.message.NtUser.getDefaultInstance() : other_;
    }
    @Override
    public com.prilelor.livevoice.net.message.NtUserOrBuilder getOtherOrBuilder() {
        return getOther();
    }

    public static final int RIBBONURL_FIELD_NUMBER = 11;
    /**
     * This holds either a String or a ByteString, and each getter swaps in the form it returns so later
     * calls reuse it. It is volatile so a reference swapped in by one thread is seen by others.
     */
    private volatile Object ribbonUrl_;
    @Override
    public String getRibbonUrl() {
        // The first call after parsing decodes the stored ByteString and replaces it with the
        // String, so later calls return that String directly.
        Object ref = ribbonUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            ribbonUrl_ = s;
            return s;
        }
    }
    @Override
    public com.google.protobuf.ByteString
    getRibbonUrlBytes() {
        // The reverse of getRibbonUrl: a stored String is encoded as UTF-8 once and replaced by
        // the ByteString, which writeTo and getSerializedSize then reuse.
        Object ref = ribbonUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            ribbonUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int USERCARDREPORTACTION_FIELD_NUMBER = 12;
    /**
     * This uses the same String-or-ByteString storage as ribbonUrl_.
     */
    private volatile Object userCardReportAction_;
    @Override
    public String getUserCardReportAction() {
        // Same lazy String conversion as getRibbonUrl, applied to userCardReportAction_.
        Object ref = userCardReportAction_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            userCardReportAction_ = s;
            return s;
        }
    }
    @Override
    public com.google.protobuf.ByteString
    getUserCardReportActionBytes() {
        // Same lazy ByteString conversion as getRibbonUrlBytes, applied to userCardReportAction_.
        Object ref = userCardReportAction_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            userCardReportAction_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public static final int ENTRYROOM_FIELD_NUMBER = 13;
    /**
     * Null means field 13 is absent; as with user_ and other_, getEntryRoom substitutes the
     * NtEntryRoom default instance.
     */
    private NtEntryRoom entryRoom_;
    @Override
    public boolean hasEntryRoom() {
        return entryRoom_ != null;
    }
    @Override
    public NtEntryRoom getEntryRoom() {
        return entryRoom_ == null ? NtEntryRoom.getDefaultInstance() : entryRoom_;
    }
    @Override
    public NtEntryRoomOrBuilder getEntryRoomOrBuilder() {
        return getEntryRoom();
    }

    /**
     * -1 means not yet computed, 1 means initialized and 0 means not; since this type has no
     * required fields, isInitialized always stores and returns 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and skips every field at its default; for
     * example position_ 0 writes nothing, while position_ 3 writes tag 16 followed by the varint
     * 3, two bytes in total.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (position_ != 0) {
            output.writeInt32(2, position_);
        }
        // Owner has number 0, so the default role is left out; any other raw value, including one
        // Role does not know, is written as it stands.
        if (role_ != com.prilelor.livevoice.net.message.NtVoiceRoomUser.Role.Owner.getNumber()) {
            output.writeEnum(3, role_);
        }
        // false is the default for the four flags, so only true values are written.
        if (isMuted_) {
            output.writeBool(4, isMuted_);
        }
        if (isBanChat_) {
            output.writeBool(5, isBanChat_);
        }
        if (isAdmin_) {
            output.writeBool(6, isAdmin_);
        }
        if (isGroupMemeber_) {
            output.writeBool(7, isGroupMemeber_);
        }
        if (groupMemberLevel_ != 0) {
            output.writeInt32(8, groupMemberLevel_);
        }
        // Nested messages are written whenever present, even if they equal their default instance,
        // so presence survives a round trip.
        if (other_ != null) {
            output.writeMessage(10, getOther());
        }
        // Emptiness is tested on the ByteString form, and that call also caches the ByteString form in
        // ribbonUrl_ before writing.
        if (!getRibbonUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, ribbonUrl_);
        }
        if (!getUserCardReportActionBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, userCardReportAction_);
        }
        if (entryRoom_ != null) {
            // Field 13 is written last, after both string fields, keeping ascending field-number
            // order.
            output.writeMessage(13, getEntryRoom());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1 and is cached after the first call; the cache stays valid
        // because field values do not change after the instance is built.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Uses exactly the same presence and default tests as writeTo, so the computed size equals
        // the number of bytes writeTo emits.
        if (user_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getUser());
        }
        if (position_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, position_);
        }
        if (role_ != com.prilelor.livevoice.net.message.NtVoiceRoomUser.Role.Owner.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(3, role_);
        }
        if (isMuted_) {
            size += CodedOutputStream
                    .computeBoolSize(4, isMuted_);
        }
        if (isBanChat_) {
            size += CodedOutputStream
                    .computeBoolSize(5, isBanChat_);
        }
        if (isAdmin_) {
            size += CodedOutputStream
                    .computeBoolSize(6, isAdmin_);
        }
        if (isGroupMemeber_) {
            size += CodedOutputStream
                    .computeBoolSize(7, isGroupMemeber_);
        }
        if (groupMemberLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, groupMemberLevel_);
        }
        if (other_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(10, getOther());
        }
        // Calling getRibbonUrlBytes here also caches the encoded form, so a following writeTo does
        // not encode the string again.
        if (!getRibbonUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, ribbonUrl_);
        }
        if (!getUserCardReportActionBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(12, userCardReportAction_);
        }
        if (entryRoom_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(13, getEntryRoom());
        }
        // Stored before returning so later calls, including those made while writing an enclosing
        // message, skip the recount.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof com.prilelor.livevoice.net.message.NtVoiceRoomUser)) {
            // For any other type the decision is left to the base-class comparison.
            return super.equals(obj);
        }
        com.prilelor.livevoice.net.message.NtVoiceRoomUser other = (com.prilelor.livevoice.net.message.NtVoiceRoomUser) obj;

        // Nested messages compare presence first, so an absent user and a user explicitly set to
        // the empty NtUser are not equal.
        if (hasUser() != other.hasUser()) return false;
        if (hasUser()) {
            if (!getUser()
                    .equals(other.getUser())) return false;
        }
        if (getPosition()
                != other.getPosition()) return false;
        // Compares raw numbers, so two instances holding unknown roles 5 and 7 differ even though
        // getRole returns UNRECOGNIZED for both.
        if (role_ != other.role_) return false;
        if (getIsMuted()
                != other.getIsMuted()) return false;
        if (getIsBanChat()
                != other.getIsBanChat()) return false;
        if (getIsAdmin()
                != other.getIsAdmin()) return false;
        if (getIsGroupMemeber()
                != other.getIsGroupMemeber()) return false;
        if (getGroupMemberLevel()
                != other.getGroupMemberLevel()) return false;
        if (hasOther() != other.hasOther()) return false;
        if (hasOther()) {
            if (!getOther()
                    .equals(other.getOther())) return false;
        }
        // Compares through the String getters, so it does not matter whether either side currently
        // stores its text as a String or as a ByteString.
        if (!getRibbonUrl()
                .equals(other.getRibbonUrl())) return false;
        if (!getUserCardReportAction()
                .equals(other.getUserCardReportAction())) return false;
        if (hasEntryRoom() != other.hasEntryRoom()) return false;
        if (hasEntryRoom()) {
            if (!getEntryRoom()
                    .equals(other.getEntryRoom())) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed; a hash that happens to come out as exactly 0 is recomputed
        // on every call, but still yields the same value.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from 41 and the descriptor hash, then folds in each field as 37*h plus its field
        // number, followed by 53*h plus the hash of its value.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // Nested messages contribute only when present, matching equals, while scalars and strings
        // always contribute, so equal instances hash alike.
        if (hasUser()) {
            hash = (37 * hash) + USER_FIELD_NUMBER;
            hash = (53 * hash) + getUser().hashCode();
        }
        hash = (37 * hash) + POSITION_FIELD_NUMBER;
        hash = (53 * hash) + getPosition();
        hash = (37 * hash) + ROLE_FIELD_NUMBER;
        // Uses the raw number, consistent with equals comparing role_ directly.
        hash = (53 * hash) + role_;
        hash = (37 * hash) + ISMUTED_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsMuted());
        hash = (37 * hash) + ISBANCHAT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsBanChat());
        hash = (37 * hash) + ISADMIN_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsAdmin());
        hash = (37 * hash) + ISGROUPMEMEBER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsGroupMemeber());
        hash = (37 * hash) + GROUPMEMBERLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getGroupMemberLevel();
        if (hasOther()) {
            hash = (37 * hash) + OTHER_FIELD_NUMBER;
            hash = (53 * hash) + getOther().hashCode();
        }
        hash = (37 * hash) + RIBBONURL_FIELD_NUMBER;
        hash = (53 * hash) + getRibbonUrl().hashCode();
        hash = (37 * hash) + USERCARDREPORTACTION_FIELD_NUMBER;
        hash = (53 * hash) + getUserCardReportAction().hashCode();
        if (hasEntryRoom()) {
            hash = (37 * hash) + ENTRYROOM_FIELD_NUMBER;
            hash = (53 * hash) + getEntryRoom().hashCode();
        }
        // unknownFields is the base-class field; this class never fills it from parsed input.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static com.prilelor.livevoice.net.message.NtVoiceRoomUser parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // The byte[] and ByteString overloads delegate straight to PARSER and report malformed
        // input as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }
    public static com.prilelor.livevoice.net.message.NtVoiceRoomUser parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.prilelor.livevoice.net.message.NtVoiceRoomUser parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.prilelor.livevoice.net.message.NtVoiceRoomUser parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The InputStream and CodedInputStream overloads declare IOException, unlike the byte[] and ByteString ones.
     */
    public static com.prilelor.livevoice.net.message.NtVoiceRoomUser parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static com.prilelor.livevoice.net.message.NtVoiceRoomUser parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.prilelor.livevoice.net.message.NtVoiceRoomUser parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow one another on the same stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static com.prilelor.livevoice.net.message.NtVoiceRoomUser parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.prilelor.livevoice.net.message.NtVoiceRoomUser parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        // Reads from the current position until the stream's end or limit, which the caller
        // controls.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static com.prilelor.livevoice.net.message.NtVoiceRoomUser parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // toBuilder on the default instance returns a fresh Builder, so this never copies any
        // field.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.prilelor.livevoice.net.message.NtVoiceRoomUser prototype) {
        // Only non-default fields of the prototype are copied, following the merge rules in
        // Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it skips the merge that every other
        // instance goes through.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A builder created with a parent reports its changes to that parent builder through
        // onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.NtVoiceRoomUser}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            com.prilelor.livevoice.net.message.NtVoiceRoomUserOrBuilder {
        /**
         * The Builder keeps a mutable copy of each field; each nested message is held either as a
         * plain value or, once its field builder has been requested, only inside a lazily created
         * SingleFieldBuilderV3, with the plain value set to null.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomUser_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomUser_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            com.prilelor.livevoice.net.message.NtVoiceRoomUser.class, com.prilelor.livevoice.net.message.NtVoiceRoomUser.Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.NtVoiceRoomUser.newBuilder()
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
        @Override
        public Builder clear() {
            // Resets base-class state and then every field to the same defaults the no-arg
            // constructor uses; the nested field builders are dropped too, so a builder handed out
            // earlier by getUserBuilder is no longer linked to this one.
            super.clear();
            if (userBuilder_ == null) {
                user_ = null;
            } else {
                user_ = null;
                userBuilder_ = null;
            }
            position_ = 0;

            role_ = 0;

            isMuted_ = false;

            isBanChat_ = false;

            isAdmin_ = false;

            isGroupMemeber_ = false;

            groupMemberLevel_ = 0;

            if (otherBuilder_ == null) {
                other_ = null;
            } else {
                other_ = null;
                otherBuilder_ = null;
            }
            ribbonUrl_ = "";

            userCardReportAction_ = "";

            if (entryRoomBuilder_ == null) {
                entryRoom_ = null;
            } else {
                entryRoom_ = null;
                entryRoomBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomUser_descriptor;
        }

        @Override
        public com.prilelor.livevoice.net.message.NtVoiceRoomUser getDefaultInstanceForType() {
            return com.prilelor.livevoice.net.message.NtVoiceRoomUser.getDefaultInstance();
        }

        @Override
        public com.prilelor.livevoice.net.message.NtVoiceRoomUser build() {
            // Since isInitialized always returns true for this type, build never throws and
            // returns the same result as buildPartial.
            com.prilelor.livevoice.net.message.NtVoiceRoomUser result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public com.prilelor.livevoice.net.message.NtVoiceRoomUser buildPartial() {
            // Creates the instance through the builder constructor and then copies each field
            // across; nested messages come from the field builder when one exists, otherwise from
            // the plain value.
            com.prilelor.livevoice.net.message.NtVoiceRoomUser result = new com.prilelor.livevoice.net.message.NtVoiceRoomUser(this);
            if (userBuilder_ == null) {
                result.user_ = user_;
            } else {
                // userBuilder_.build() turns the nested builder's current state into a message, so
                // later edits through getUserBuilder do not alter this result.
                result.user_ = userBuilder_.build();
            }
            result.position_ = position_;
            result.role_ = role_;
            result.isMuted_ = isMuted_;
            result.isBanChat_ = isBanChat_;
            result.isAdmin_ = isAdmin_;
            result.isGroupMemeber_ = isGroupMemeber_;
            result.groupMemberLevel_ = groupMemberLevel_;
            if (otherBuilder_ == null) {
                result.other_ = other_;
            } else {
                result.other_ = otherBuilder_.build();
            }
            // The String-or-ByteString object is shared as it stands, without conversion.
            result.ribbonUrl_ = ribbonUrl_;
            result.userCardReportAction_ = userCardReportAction_;
            if (entryRoomBuilder_ == null) {
                result.entryRoom_ = entryRoom_;
            } else {
                result.entryRoom_ = entryRoomBuilder_.build();
            }
            // onBuilt lets the base class know the current state has been handed out as a message.
            onBuilt();
            return result;
        }

        // Override methods in the parent class to return this builder for more
        // useful chaining.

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
            // Values of this exact type take the typed merge below; any other Message goes through
            // the base class's descriptor-based merge.
            if (other instanceof com.prilelor.livevoice.net.message.NtVoiceRoomUser) {
                return mergeFrom((com.prilelor.livevoice.net.message.NtVoiceRoomUser)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(com.prilelor.livevoice.net.message.NtVoiceRoomUser other) {
            // Merging the default instance would copy nothing, so it returns at once.
            if (other == com.prilelor.livevoice.net.message.NtVoiceRoomUser.getDefaultInstance()) return this;
            // Nested messages are merged field by field into any value already present, not
            // replaced.
            if (other.hasUser()) {
                mergeUser(other.getUser());
            }
            // Scalars are copied only when the source holds a non-default value; a builder with
            // position 5 merging a message with position 0 keeps 5, so a merge can never reset a
            // field to 0 or false.
            if (other.getPosition() != 0) {
                setPosition(other.getPosition());
            }
            // Tests the raw number, so unknown role numbers from the source are copied as they
            // are.
            if (other.role_ != 0) {
                setRoleValue(other.getRoleValue());
            }
            if (other.getIsMuted() != false) {
                setIsMuted(other.getIsMuted());
            }
            if (other.getIsBanChat() != false) {
                setIsBanChat(other.getIsBanChat());
            }
            if (other.getIsAdmin() != false) {
                setIsAdmin(other.getIsAdmin());
            }
            if (other.getIsGroupMemeber() != false) {
                setIsGroupMemeber(other.getIsGroupMemeber());
            }
            if (other.getGroupMemberLevel() != 0) {
                setGroupMemberLevel(other.getGroupMemberLevel());
            }
            if (other.hasOther()) {
                mergeOther(other.getOther());
            }
            if (!other.getRibbonUrl().isEmpty()) {
                // Takes the source's stored object, String or ByteString, without converting it.
                ribbonUrl_ = other.ribbonUrl_;
                onChanged();
            }
            if (!other.getUserCardReportAction().isEmpty()) {
                userCardReportAction_ = other.userCardReportAction_;
                onChanged();
            }
            if (other.hasEntryRoom()) {
                mergeEntryRoom(other.getEntryRoom());
            }
            // Called once more at the end, even when no field was copied.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field of this type is required, so the builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            com.prilelor.livevoice.net.message.NtVoiceRoomUser parsedMessage = null;
            try {
                // parsePartialFrom runs the stream constructor; on success the parsed message is
                // merged in the finally block.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partially filled message recovered from the exception is still merged in the
                // finally block before the error propagates, so the builder keeps every field read
                // before the failure.
                parsedMessage = (com.prilelor.livevoice.net.message.NtVoiceRoomUser) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the parse error
                // wrapped one, otherwise the parse error itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * While userBuilder_ is null the value lives in user_; once getUserFieldBuilder creates
         * userBuilder_, user_ is set to null and only the field builder holds the value.
         */
        private NtUser user_ = null;
        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, com.prilelor.livevoice.net.message.NtUserOrBuilder> userBuilder_;
        @Override
        public boolean hasUser() {
            // A created field builder counts as present even when its content is empty, because
            // calling getUserBuilder alone is enough to mark the field as set.
            return userBuilder_ != null || user_ != null;
        }
        @Override
        public NtUser getUser() {
            if (userBuilder_ == null) {
                return user_ == null ? NtUser.getDefaultInstance() : user_;
            } else {
                return userBuilder_.getMessage();
            }
        }
        /**
         * Without a field builder a null argument throws NullPointerException; with one, the value
         * is passed on to that field builder.
         */
        public Builder setUser(NtUser value) {
            if (userBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                user_ = value;
                onChanged();
            } else {
                userBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setUser(
                NtUser.Builder builderForValue) {
            if (userBuilder_ == null) {
                // build() takes a snapshot, so later edits to builderForValue do not reach this
                // builder.
                user_ = builderForValue.build();
                onChanged();
            } else {
                userBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * With an existing value the two are merged into a new NtUser; with none, the argument is
         * stored as is, so a later merge creates a new object rather than altering it.
         */
        public Builder mergeUser(NtUser value) {
            if (userBuilder_ == null) {
                if (user_ != null) {
                    user_ =
                            NtUser.newBuilder(user_).mergeFrom(value).buildPartial();
                } else {
                    user_ = value;
                }
                onChanged();
            } else {
                userBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * Both branches end with user_ null; the field-builder branch also drops userBuilder_, so
         * a builder obtained earlier stops affecting this one.
         */
        public Builder clearUser() {
            if (userBuilder_ == null) {
                user_ = null;
                onChanged();
            } else {
                user_ = null;
                userBuilder_ = null;
            }

            return this;
        }
        /**
         * Switches the field to field-builder mode for good, until clearUser or clear; edits made
         * through the returned builder show up in this builder's buildPartial.
         */
        public NtUser.Builder getUserBuilder() {

            onChanged();
            return getUserFieldBuilder().getBuilder();
        }
        @Override
        public com.prilelor.livevoice.net.message.NtUserOrBuilder getUserOrBuilder() {
            // Returns the live nested builder when one exists, so the view it gives reflects later
            // edits made through getUserBuilder.
            if (userBuilder_ != null) {
                return userBuilder_.getMessageOrBuilder();
            } else {
                return user_ == null ?
                        com.prilelor.livevoice.net.message.NtUser.getDefaultInstance() : user_;
            }
        }
        /**
         * Seeds the new field builder with the current value from getUser(), links it to this
         * builder's parent chain for change notices, and nulls user_ so only one copy of the value
         * remains.
         */
        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, com.prilelor.livevoice.net.message.NtUserOrBuilder>
        getUserFieldBuilder() {
            if (userBuilder_ == null) {
                userBuilder_ = new SingleFieldBuilderV3<
                        NtUser, NtUser.Builder, com.prilelor.livevoice.net.message.NtUserOrBuilder>(
                        getUser(),
                        getParentForChildren(),
                        isClean());
                user_ = null;
            }
            return userBuilder_;
        }

        private int position_ ;
        @Override
        public int getPosition() {
            return position_;
        }
        /**
         * Each scalar setter and clearer stores the value and calls onChanged, which passes the
         * change on to a parent builder if there is one; no range checks apply, so any int is
         * accepted.
         */
        public Builder setPosition(int value) {

            position_ = value;
            onChanged();
            return this;
        }
        public Builder clearPosition() {

            position_ = 0;
            onChanged();
            return this;
        }

        private int role_ = 0;
        @Override public int getRoleValue() {
            return role_;
        }
        /**
         * Any int is stored without checking; setting 9 makes getRoleValue return 9, makes getRole
         * return UNRECOGNIZED, and is written as 9 by writeTo.
         */
        public Builder setRoleValue(int value) {

            role_ = value;
            onChanged();
            return this;
        }
        @Override
        public com.prilelor.livevoice.net.message.NtVoiceRoomUser.Role getRole() {
            @SuppressWarnings("deprecation")
            com.prilelor.livevoice.net.message.NtVoiceRoomUser.Role result = com.prilelor.livevoice.net.message.NtVoiceRoomUser.Role.valueOf(role_);
            return result == null ? com.prilelor.livevoice.net.message.NtVoiceRoomUser.Role.UNRECOGNIZED : result;
        }
        /**
         * Null throws NullPointerException; Role.UNRECOGNIZED throws IllegalArgumentException from
         * getNumber before role_ changes.
         */
        public Builder setRole(com.prilelor.livevoice.net.message.NtVoiceRoomUser.Role value) {
            if (value == null) {
                throw new NullPointerException();
            }

            role_ = value.getNumber();
            onChanged();
            return this;
        }
        public Builder clearRole() {

            // 0 is Owner's number, so clearing the role makes it Owner, the same value a new
            // builder starts with.
            role_ = 0;
            onChanged();
            return this;
        }

        private boolean isMuted_ ;
        @Override
        public boolean getIsMuted() {
            return isMuted_;
        }
        public Builder setIsMuted(boolean value) {

            isMuted_ = value;
            onChanged();
            return this;
        }
        public Builder clearIsMuted() {

            isMuted_ = false;
            onChanged();
            return this;
        }

        private boolean isBanChat_ ;
        @Override
        public boolean getIsBanChat() {
            return isBanChat_;
        }
        public Builder setIsBanChat(boolean value) {

            isBanChat_ = value;
            onChanged();
            return this;
        }
        public Builder clearIsBanChat() {

            isBanChat_ = false;
            onChanged();
            return this;
        }

        private boolean isAdmin_ ;
        @Override
        public boolean getIsAdmin() {
            return isAdmin_;
        }
        public Builder setIsAdmin(boolean value) {

            isAdmin_ = value;
            onChanged();
            return this;
        }
        public Builder clearIsAdmin() {

            isAdmin_ = false;
            onChanged();
            return this;
        }

        private boolean isGroupMemeber_ ;
        @Override
        public boolean getIsGroupMemeber() {
            return isGroupMemeber_;
        }
        public Builder setIsGroupMemeber(boolean value) {

            isGroupMemeber_ = value;
            onChanged();
            return this;
        }
        public Builder clearIsGroupMemeber() {

            isGroupMemeber_ = false;
            onChanged();
            return this;
        }

        private int groupMemberLevel_ ;
        @Override
        public int getGroupMemberLevel() {
            return groupMemberLevel_;
        }
        public Builder setGroupMemberLevel(int value) {

            groupMemberLevel_ = value;
            onChanged();
            return this;
        }
        public Builder clearGroupMemberLevel() {

            groupMemberLevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * Follows the same plain-value-or-field-builder rule as user_, using otherBuilder_.
         */
        private NtUser other_ = null;
        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, com.prilelor.livevoice.net.message.NtUserOrBuilder> otherBuilder_;
        @Override
        public boolean hasOther() {
            return otherBuilder_ != null || other_ != null;
        }
        @Override
        public NtUser getOther() {
            if (otherBuilder_ == null) {
                return other_ == null ? NtUser.getDefaultInstance() : other_;
            } else {
                return otherBuilder_.getMessage();
            }
        }
        public Builder setOther(NtUser value) {
            if (otherBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                other_ = value;
                onChanged();
            } else {
                otherBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setOther(
                NtUser.Builder builderForValue) {
            if (otherBuilder_ == null) {
                other_ = builderForValue.build();
                onChanged();
            } else {
                otherBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Same merge rule as mergeUser: the argument is merged into an existing other_, or stored
         * as is when there is none.
         */
        public Builder mergeOther(NtUser value) {
            if (otherBuilder_ == null) {
                if (other_ != null) {
                    other_ =
                            NtUser.newBuilder(other_).mergeFrom(value).buildPartial();
                } else {
                    other_ = value;
                }
                onChanged();
            } else {
                otherBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearOther() {
            if (otherBuilder_ == null) {
                other_ = null;
                onChanged();
            } else {
                other_ = null;
                otherBuilder_ = null;
            }

            return this;
        }
        public NtUser.Builder getOtherBuilder() {

            onChanged();
            return getOtherFieldBuilder().getBuilder();
        }
        @Override
        public com.prilelor.livevoice.net.message.NtUserOrBuilder getOtherOrBuilder() {
            if (otherBuilder_ != null) {
                return otherBuilder_.getMessageOrBuilder();
            } else {
                return other_ == null ?
                        com.prilelor.livevoice.net.message.NtUser.getDefaultInstance() : other_;
            }
        }
        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, com.prilelor.livevoice.net.message.NtUserOrBuilder>
        getOtherFieldBuilder() {
            // Same hand-over as getUserFieldBuilder: the current value seeds the field builder and
            // other_ is set to null.
            if (otherBuilder_ == null) {
                otherBuilder_ = new SingleFieldBuilderV3<
                        NtUser, NtUser.Builder, com.prilelor.livevoice.net.message.NtUserOrBuilder>(
                        getOther(),
                        getParentForChildren(),
                        isClean());
                other_ = null;
            }
            return otherBuilder_;
        }

        /**
         * Uses the same String-or-ByteString storage as the message's ribbonUrl_, but is not
         * volatile.
         */
        private Object ribbonUrl_ = "";
        @Override
        public String getRibbonUrl() {
            Object ref = ribbonUrl_;
            // Decodes a stored ByteString once and keeps the String, the same caching as the
            // message getter.
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                ribbonUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public com.google.protobuf.ByteString
        getRibbonUrlBytes() {
            Object ref = ribbonUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                ribbonUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        /**
         * Stores the String as given; encoding to bytes waits until getRibbonUrlBytes or
         * buildPartial's consumers need it.
         */
        public Builder setRibbonUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            ribbonUrl_ = value;
            onChanged();
            return this;
        }
        public Builder clearRibbonUrl() {

            // Resets to the default instance's value, the empty string, which writeTo then leaves
            // out.
            ribbonUrl_ = getDefaultInstance().getRibbonUrl();
            onChanged();
            return this;
        }
        public Builder setRibbonUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the stored
            // value can always be decoded by getRibbonUrl.
            checkByteStringIsUtf8(value);

            ribbonUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString storage and caching as ribbonUrl_ in this builder.
         */
        private Object userCardReportAction_ = "";
        @Override
        public String getUserCardReportAction() {
            Object ref = userCardReportAction_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                userCardReportAction_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public com.google.protobuf.ByteString
        getUserCardReportActionBytes() {
            Object ref = userCardReportAction_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                userCardReportAction_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }
        public Builder setUserCardReportAction(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            userCardReportAction_ = value;
            onChanged();
            return this;
        }
        public Builder clearUserCardReportAction() {

            // Resets to the default instance's empty string.
            userCardReportAction_ = getDefaultInstance().getUserCardReportAction();
            onChanged();
            return this;
        }
        public Builder setUserCardReportActionBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setRibbonUrlBytes before the bytes are stored.
            checkByteStringIsUtf8(value);

            userCardReportAction_ = value;
            onChanged();
            return this;
        }

        /**
         * Follows the same plain-value-or-field-builder rule as user_, using entryRoomBuilder_.
         */
        private NtEntryRoom entryRoom_ = null;
        private SingleFieldBuilderV3<
                NtEntryRoom, NtEntryRoom.Builder, NtEntryRoomOrBuilder> entryRoomBuilder_;
        @Override
        public boolean hasEntryRoom() {
            return entryRoomBuilder_ != null || entryRoom_ != null;
        }
        @Override
        public NtEntryRoom getEntryRoom() {
            if (entryRoomBuilder_ == null) {
                return entryRoom_ == null ? NtEntryRoom.getDefaultInstance() : entryRoom_;
            } else {
                return entryRoomBuilder_.getMessage();
            }
        }
        public Builder setEntryRoom(NtEntryRoom value) {
            if (entryRoomBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                entryRoom_ = value;
                onChanged();
            } else {
                entryRoomBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setEntryRoom(
                NtEntryRoom.Builder builderForValue) {
            if (entryRoomBuilder_ == null) {
                entryRoom_ = builderForValue.build();
                onChanged();
            } else {
                entryRoomBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Merges into an existing entryRoom_ field by field, or stores the argument as is when
         * none is present.
         */
        public Builder mergeEntryRoom(NtEntryRoom value) {
            if (entryRoomBuilder_ == null) {
                if (entryRoom_ != null) {
                    entryRoom_ =
                            NtEntryRoom.newBuilder(entryRoom_).mergeFrom(value).buildPartial();
                } else {
                    entryRoom_ = value;
                }
                onChanged();
            } else {
                entryRoomBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearEntryRoom() {
            if (entryRoomBuilder_ == null) {
                entryRoom_ = null;
                onChanged();
            } else {
                entryRoom_ = null;
                entryRoomBuilder_ = null;
            }

            return this;
        }
        public NtEntryRoom.Builder getEntryRoomBuilder() {

            onChanged();
            return getEntryRoomFieldBuilder().getBuilder();
        }
        @Override
        public NtEntryRoomOrBuilder getEntryRoomOrBuilder() {
            if (entryRoomBuilder_ != null) {
                return entryRoomBuilder_.getMessageOrBuilder();
            } else {
                return entryRoom_ == null ?
                        NtEntryRoom.getDefaultInstance() : entryRoom_;
            }
        }
        private SingleFieldBuilderV3<
                NtEntryRoom, NtEntryRoom.Builder, NtEntryRoomOrBuilder>
        getEntryRoomFieldBuilder() {
            // Seeds the field builder from getEntryRoom() and nulls entryRoom_, after which only
            // entryRoomBuilder_ holds the value.
            if (entryRoomBuilder_ == null) {
                entryRoomBuilder_ = new SingleFieldBuilderV3<
                        NtEntryRoom, NtEntryRoom.Builder, NtEntryRoomOrBuilder>(
                        getEntryRoom(),
                        getParentForChildren(),
                        isClean());
                entryRoom_ = null;
            }
            return entryRoomBuilder_;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The given set is ignored and the builder is returned unchanged, so a builder never
            // carries unknown fields; mergeUnknownFields below behaves the same way.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }

    private static final com.prilelor.livevoice.net.message.NtVoiceRoomUser DEFAULT_INSTANCE;
    static {
        // Created once with all fields at their defaults; newBuilder, getDefaultInstance and the
        // default-instance check in mergeFrom all use this single object.
        DEFAULT_INSTANCE = new com.prilelor.livevoice.net.message.NtVoiceRoomUser();
    }

    public static com.prilelor.livevoice.net.message.NtVoiceRoomUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<com.prilelor.livevoice.net.message.NtVoiceRoomUser>
            PARSER = new com.google.protobuf.AbstractParser<com.prilelor.livevoice.net.message.NtVoiceRoomUser>() {
        @Override
        public com.prilelor.livevoice.net.message.NtVoiceRoomUser parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Any parse failure comes out of the constructor as InvalidProtocolBufferException
            // with the partial instance attached.
            return new com.prilelor.livevoice.net.message.NtVoiceRoomUser(input, extensionRegistry);
        }
    };

    public static Parser<com.prilelor.livevoice.net.message.NtVoiceRoomUser> parser() {
        // Returns the shared parser; parse code elsewhere can read this type through it, in the
        // same way this class reads NtUser through NtUser.parser().
        return PARSER;
    }

    @Override
    public Parser<com.prilelor.livevoice.net.message.NtVoiceRoomUser> getParserForType() {
        return PARSER;
    }

    @Override
    public com.prilelor.livevoice.net.message.NtVoiceRoomUser getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
