/*
 * Holds an immutable protocol-buffer message of twenty fields (a long, five strings, seven ints, a
 * boolean, two repeated string lists, three nested messages and one repeated message list)
 * together with its mutable Builder. PARSER turns bytes into a message by running the private
 * stream constructor, which reads tag after tag into the fields and then freezes the repeated
 * lists. writeTo and getSerializedSize emit only non-default fields, in field-number order, and
 * equals and hashCode walk the same fields. The Builder holds its own copy of each field, may move
 * nested messages into lazily created field builders, and buildPartial hands its state to a new
 * message.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code RmChatMessage}
 */
public final class RmChatMessage extends
        GeneratedMessageV3 implements
        RmChatMessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private int bitField0_;
    // Use RmChatMessage.newBuilder() to construct.
    private RmChatMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Sets each field to its proto3 default: 0 or false for numbers, an empty string for text, and
     * the shared empty lists for repeated fields. The three nested messages are left null, which
     * means absent. DEFAULT_INSTANCE starts from these values, and so does the stream constructor
     * through this().
     */
    private RmChatMessage() {
        createTime_ = 0L;
        message_ = "";
        uid_ = "";
        userName_ = "";
        avatar_ = "";
        level_ = 0;
        groupLevel_ = 0;
        badgeIcon_ =  LazyStringArrayList.EMPTY ;
        isNew_ = false;
        mentionUids_ =  LazyStringArrayList.EMPTY ;
        newTracker_ = 0;
        superVipLevel_ = 0;
        svipLevel_ = 0;
        personTitleList_ = Collections.emptyList();
        msgId_ = "";
    }

    // Unknown fields are skipped while parsing, so this is always the empty set.
    @java.lang.Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads one encoded message from the stream. Each loop step reads a tag, whose value is the
     * field number shifted left by three and OR-ed with the wire type, and stores the payload in
     * the matching field. A later occurrence of a scalar field overwrites an earlier one, nested
     * messages merge, and repeated fields append. Any failure is rethrown carrying the half-filled
     * instance.
     */
    private RmChatMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Local flags that record which repeated lists this parse has already replaced with a
        // fresh mutable list: 0x100 for the badge icons, 0x400 for the mention ids and 0x10000 for
        // the person titles. The finally block reads the same bits to decide which lists to
        // freeze.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which is how the loop stops for a
                // normal, complete message.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. The other varint
                    // cases follow the same rule, for example 48 = 6 << 3 for the level field and
                    // 56 = 7 << 3 for groupLevel.
                    case 8: {

                        createTime_ = input.readInt64();
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2 = 18.
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that
                    // are not valid UTF-8, so a stored string always decodes. Tags 26, 34, 42 and
                    // 162 are fields 3, 4, 5 and 20, read the same way.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        message_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        uid_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        userName_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        avatar_ = s;
                        break;
                    }
                    case 48: {

                        level_ = input.readInt32();
                        break;
                    }
                    case 56: {

                        groupLevel_ = input.readInt32();
                        break;
                    }
                    // Tag 66 is field 8, length-delimited. If the field appears more than once,
                    // the earlier value is turned into a builder and the newly read message is
                    // merged on top of it. Sub-fields set in the first copy therefore survive
                    // unless the second copy sets them too.
                    case 66: {
                        NtLimits.Builder subBuilder = null;
                        if (limits_ != null) {
                            subBuilder = limits_.toBuilder();
                        }
                        limits_ = input.readMessage(NtLimits.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(limits_);
                            limits_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 74 is field 9. Each occurrence appends one string. The first occurrence
                    // swaps the shared empty list for a new LazyStringArrayList and sets bit
                    // 0x100, so later occurrences reuse that list. For example, entries "a" then
                    // "b" leave the list as [a, b], in wire order.
                    case 74: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                            badgeIcon_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000100;
                        }
                        badgeIcon_.add(s);
                        break;
                    }
                    case 80: {

                        isNew_ = input.readBool();
                        break;
                    }
                    // Tag 90 is field 11 (11 << 3 | 2). Its strings are appended the same way as
                    // the badge icons, under bit 0x400.
                    case 90: {
                        String s = input.readStringRequireUtf8();
                        if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                            mentionUids_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 0x00000400;
                        }
                        mentionUids_.add(s);
                        break;
                    }
                    // Tag 98 is field 12. Repeated occurrences merge exactly as in the field-8
                    // case above.
                    case 98: {
                        NtFamily.Builder subBuilder = null;
                        if (family_ != null) {
                            subBuilder = family_.toBuilder();
                        }
                        family_ = input.readMessage(NtFamily.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(family_);
                            family_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tags 104, 112 and 120 are fields 13, 14 and 15, read as varints. A later
                    // occurrence overwrites an earlier one.
                    case 104: {

                        newTracker_ = input.readInt32();
                        break;
                    }
                    case 112: {

                        superVipLevel_ = input.readInt32();
                        break;
                    }
                    case 120: {

                        svipLevel_ = input.readInt32();
                        break;
                    }
                    // Tag 130 is field 16, length-delimited: 16 << 3 | 2 = 130. That value is
                    // above 127 and takes two bytes on the wire, which readTag handles. Repeated
                    // occurrences merge as for field 8.
                    case 130: {
                        com.prilelor.livevoice.net.message.NtSuperLimits.Builder subBuilder = null;
                        if (superLimits_ != null) {
                            subBuilder = superLimits_.toBuilder();
                        }
                        superLimits_ = input.readMessage(com.prilelor.livevoice.net.message.NtSuperLimits.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(superLimits_);
                            superLimits_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 138 is field 17 (17 << 3 | 2). Each occurrence parses one whole nested
                    // message and appends it. Bit 0x10000 marks that the list is the fresh mutable
                    // one.
                    case 138: {
                        if (!((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
                            personTitleList_ = new ArrayList<com.prilelor.livevoice.net.message.NtPersonTitleInfo>();
                            mutable_bitField0_ |= 0x00010000;
                        }
                        personTitleList_.add(
                                input.readMessage(com.prilelor.livevoice.net.message.NtPersonTitleInfo.parser(), extensionRegistry));
                        break;
                    }
                    // Tags 144 and 152 are fields 18 and 19, read as varints (18 << 3 = 144, 19 <<
                    // 3 = 152).
                    case 144: {
                        charmLevel_ = input.readInt32();
                        break;
                    }
                    case 152: {
                        diamondSeller_ = input.readInt32();
                        break;
                    }
                    case 162: {
                        String s = input.readStringRequireUtf8();
                        msgId_ = s;
                        break;
                    }
                    // Any other tag is an unknown field and is skipped without being stored.
                    // skipField returns false only for an end-group tag, which also ends the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this half-filled instance to the exception lets
            // Builder.mergeFrom(CodedInputStream) recover the fields that were read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped into InvalidProtocolBufferException. The constructor
            // therefore throws a single checked exception type, which again carries the partial
            // message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so no message, not even a partial one, exposes
            // a mutable list. Lists that were never touched still hold the shared immutable empty
            // instances and need no wrapping.
            if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                badgeIcon_ = badgeIcon_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                mentionUids_ = mentionUids_.getUnmodifiableView();
            }
            if (((mutable_bitField0_ & 0x00010000) == 0x00010000)) {
                personTitleList_ = Collections.unmodifiableList(personTitleList_);
            }
            makeExtensionsImmutable();
        }
    }
    /**
     * Returns the static descriptor from the generated outer class. It is used for reflection, and
     * hashCode mixes it in through getDescriptorForType.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmChatMessage_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
     * Builder. The base class relies on these accessors for setField, getField and similar generic
     * calls.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmChatMessage_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RmChatMessage.class, RmChatMessage.Builder.class);
    }

    public static final int CREATETIME_FIELD_NUMBER = 1;
    private long createTime_;
    /**
     * @return The createTime.
     */
    @Override
    public long getCreateTime() {
        return createTime_;
    }

    /**
     * message_ holds either a String or a UTF-8 ByteString, and the getters convert lazily and
     * cache the converted form back into the field. The field is volatile so that a form cached by
     * one thread is seen whole by another. Either form decodes to the same text.
     */
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private volatile Object message_;
    /**
     * @return The message.
     */
    @Override
    public String getMessage() {
        // For example, after parsing, message_ may hold a ByteString. The first getMessage() call
        // decodes it and stores the String, and later calls take the fast String branch.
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
     * @return The bytes for message.
     */
    @Override
    public ByteString
    getMessageBytes() {
        // Encodes the String once and caches the ByteString. writeTo and getSerializedSize call
        // this method to test for emptiness, so after serialization the field usually holds bytes.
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
     * uid_, userName_ and avatar_ below follow the same String-or-ByteString caching scheme as
     * message_.
     */
    public static final int UID_FIELD_NUMBER = 3;
    private volatile Object uid_;
    /**
     * @return The uid.
     */
    @Override
    public String getUid() {
        Object ref = uid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            uid_ = s;
            return s;
        }
    }
    /**
     * @return The bytes for uid.
     */
    @Override
    public ByteString
    getUidBytes() {
        Object ref = uid_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            uid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int USERNAME_FIELD_NUMBER = 4;
    private volatile Object userName_;
    /**
     * @return The userName.
     */
    @Override
    public String getUserName() {
        Object ref = userName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            userName_ = s;
            return s;
        }
    }
    /**
     * @return The bytes for userName.
     */
    @Override
    public ByteString
    getUserNameBytes() {
        Object ref = userName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            userName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int AVATAR_FIELD_NUMBER = 5;
    private volatile Object avatar_;
    /**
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
            avatar_ = s;
            return s;
        }
    }
    /**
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
            avatar_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LEVEL_FIELD_NUMBER = 6;
    private int level_;
    /**
     * @return The level.
     */
    @Override
    public int getLevel() {
        return level_;
    }

    public static final int GROUPLEVEL_FIELD_NUMBER = 7;
    private int groupLevel_;
    /**
     * @return The groupLevel.
     */
    @Override
    public int getGroupLevel() {
        return groupLevel_;
    }

    /**
     * limits_ is null when field 8 was never set, and hasLimits reports exactly that. getLimits
     * substitutes the shared default instance, so callers never receive null.
     */
    public static final int LIMITS_FIELD_NUMBER = 8;
    private NtLimits limits_;
    /**
     * @return Whether the limits field is set.
     */
    @Override
    public boolean hasLimits() {
        return limits_ != null;
    }
    /**
     * @return The limits.
     */
    @Override
    public NtLimits getLimits() {
        return limits_ == null ? NtLimits.getDefaultInstance() : limits_;
    }
    /**
     * The immutable nested message already implements the OrBuilder view, so this simply returns
     * getLimits().
     */
    @Override
    public NtLimitsOrBuilder getLimitsOrBuilder() {
        return getLimits();
    }

    /**
     * After parsing or building, this is either the shared empty list or an unmodifiable view. The
     * list returned by getBadgeIconList therefore cannot be changed through this message.
     */
    public static final int BADGEICON_FIELD_NUMBER = 9;
    private LazyStringList badgeIcon_;
    /**
     * @return A list containing the badgeIcon.
     */
    @Override
    public ProtocolStringList
    getBadgeIconList() {
        return badgeIcon_;
    }
    /**
     * @return The count of badgeIcon.
     */
    @Override
    public int getBadgeIconCount() {
        return badgeIcon_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The badgeIcon at the given index.
     */
    @Override
    public String getBadgeIcon(int index) {
        // An out-of-range index throws IndexOutOfBoundsException from the underlying list.
        // getBadgeIconBytes returns the UTF-8 bytes of the same element.
        return badgeIcon_.get(index);
    }
    /**
     * @param index The index of the value to return.
     * @return The bytes of the badgeIcon at the given index.
     */
    @Override
    public ByteString
    getBadgeIconBytes(int index) {
        return badgeIcon_.getByteString(index);
    }

    public static final int ISNEW_FIELD_NUMBER = 10;
    private boolean isNew_;
    /**
     * @return The isNew.
     */
    @Override
    public boolean getIsNew() {
        return isNew_;
    }

    /**
     * Uses the same storage and the same read-only guarantee as the badge icon list. Entries keep
     * their wire or insertion order.
     */
    public static final int MENTIONUIDS_FIELD_NUMBER = 11;
    private LazyStringList mentionUids_;
    /**
     * @return A list containing the mentionUids.
     */
    @Override
    public ProtocolStringList
    getMentionUidsList() {
        return mentionUids_;
    }
    /**
     * @return The count of mentionUids.
     */
    @Override
    public int getMentionUidsCount() {
        return mentionUids_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The mentionUids at the given index.
     */
    @Override
    public String getMentionUids(int index) {
        return mentionUids_.get(index);
    }
    /**
     * @param index The index of the value to return.
     * @return The bytes of the mentionUids at the given index.
     */
    @Override
    public ByteString
    getMentionUidsBytes(int index) {
        return mentionUids_.getByteString(index);
    }

    /**
     * family_ is null when field 12 is absent. getFamily substitutes the default instance, as for
     * limits.
     */
    public static final int FAMILY_FIELD_NUMBER = 12;
    private NtFamily family_;
    /**
     * @return Whether the family field is set.
     */
    @Override
    public boolean hasFamily() {
        return family_ != null;
    }
    /**
     * @return The family.
     */
    @Override
    public NtFamily getFamily() {
        return family_ == null ? NtFamily.getDefaultInstance() : family_;
    }
    @Override
    public NtFamilyOrBuilder getFamilyOrBuilder() {
        return getFamily();
    }

    public static final int NEWTRACKER_FIELD_NUMBER = 13;
    private int newTracker_;
    /**
     * @return The newTracker.
     */
    @Override
    public int getNewTracker() {
        return newTracker_;
    }

    public static final int SUPERVIPLEVEL_FIELD_NUMBER = 14;
    private int superVipLevel_;
    /**
     * @return The superVipLevel.
     */
    @Override
    public int getSuperVipLevel() {
        return superVipLevel_;
    }

    public static final int SVIPLEVEL_FIELD_NUMBER = 15;
    private int svipLevel_;
    /**
     * @return The svipLevel.
     */
    @Override
    public int getSvipLevel() {
        return svipLevel_;
    }

    /**
     * Field 16 is handled like limits: null means absent, and the default instance is substituted
     * on read.
     */
    public static final int SUPERLIMITS_FIELD_NUMBER = 16;
    private com.prilelor.livevoice.net.message.NtSuperLimits superLimits_;
    /**
     * @return Whether the superLimits field is set.
     */
    @Override
    public boolean hasSuperLimits() {
        return superLimits_ != null;
    }
    /**
     * @return The superLimits.
     */
    @Override
    public com.prilelor.livevoice.net.message.NtSuperLimits getSuperLimits() {
        return superLimits_ == null ? com.prilelor.livevoice.net.message.NtSuperLimits.getDefaultInstance() : superLimits_;
    }
    @Override
    public com.prilelor.livevoice.net.message.NtSuperLimitsOrBuilder getSuperLimitsOrBuilder() {
        return getSuperLimits();
    }

    /**
     * Holds either Collections.emptyList() or an unmodifiable list. getPersonTitleListList and the
     * OrBuilder view both return this same read-only object.
     */
    public static final int PERSONTITLELIST_FIELD_NUMBER = 17;
    private List<com.prilelor.livevoice.net.message.NtPersonTitleInfo> personTitleList_;
    @Override
    public List<com.prilelor.livevoice.net.message.NtPersonTitleInfo> getPersonTitleListList() {
        return personTitleList_;
    }
    @Override
    public List<? extends com.prilelor.livevoice.net.message.NtPersonTitleInfoOrBuilder>
    getPersonTitleListOrBuilderList() {
        return personTitleList_;
    }
    @Override
    public int getPersonTitleListCount() {
        return personTitleList_.size();
    }
    @Override
    public com.prilelor.livevoice.net.message.NtPersonTitleInfo getPersonTitleList(int index) {
        return personTitleList_.get(index);
    }
    @Override
    public com.prilelor.livevoice.net.message.NtPersonTitleInfoOrBuilder getPersonTitleListOrBuilder(
            int index) {
        return personTitleList_.get(index);
    }

    /**
     * Field 18 is a plain int that defaults to 0. It is written only when non-zero.
     */
    public static final int CHARMLEVEL_FIELD_NUMBER = 18;
    private int charmLevel_;

    public int getCharmLevel() {
        return charmLevel_;
    }

    /**
     * Field 19 is handled the same way as field 18.
     */
    public static final int DIAMONDSELLER_FIELD_NUMBER = 19;
    private int diamondSeller_;

    public int getDiamondSeller() {
        return diamondSeller_;
    }

    /**
     * Field 20 uses the same String-or-ByteString caching as the other text fields: getMsgId
     * decodes and caches, and getMsgIdBytes encodes and caches.
     */
    public static final int MSGID_FIELD_NUMBER = 20;
    private volatile Object msgId_;

    public String getMsgId() {
        Object ref = msgId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        msgId_ = s;
        return s;
    }

    public com.google.protobuf.ByteString getMsgIdBytes() {
        Object ref = msgId_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            msgId_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false. The
     * message declares no required fields, so the first call stores 1 and every call returns true.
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
     * Writes fields in ascending field-number order and skips any field equal to its default (0,
     * false, empty text, null message, empty list). getSerializedSize applies the same rules, so
     * the number of bytes written here matches that method's result.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (createTime_ != 0L) {
            output.writeInt64(1, createTime_);
        }
        // The emptiness test uses getMessageBytes so the string is encoded only once and cached.
        // writeString then accepts message_ in whichever form it is stored at that point.
        if (!getMessageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, message_);
        }
        if (!getUidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, uid_);
        }
        if (!getUserNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, userName_);
        }
        if (!getAvatarBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, avatar_);
        }
        if (level_ != 0) {
            output.writeInt32(6, level_);
        }
        if (groupLevel_ != 0) {
            output.writeInt32(7, groupLevel_);
        }
        // A nested message is written whenever it is present, even if every field inside it is
        // default. This keeps hasLimits true after a round trip.
        if (limits_ != null) {
            output.writeMessage(8, getLimits());
        }
        // Each element is written with its own tag 74. getRaw passes the stored String or
        // ByteString along without converting it.
        for (int i = 0; i < badgeIcon_.size(); i++) {
            GeneratedMessageV3.writeString(output, 9, badgeIcon_.getRaw(i));
        }
        if (isNew_) {
            output.writeBool(10, isNew_);
        }
        for (int i = 0; i < mentionUids_.size(); i++) {
            GeneratedMessageV3.writeString(output, 11, mentionUids_.getRaw(i));
        }
        if (family_ != null) {
            output.writeMessage(12, getFamily());
        }
        if (newTracker_ != 0) {
            output.writeInt32(13, newTracker_);
        }
        if (superVipLevel_ != 0) {
            output.writeInt32(14, superVipLevel_);
        }
        if (svipLevel_ != 0) {
            output.writeInt32(15, svipLevel_);
        }
        if (superLimits_ != null) {
            output.writeMessage(16, getSuperLimits());
        }
        // Each title element becomes its own field-17 entry. writeMessage prefixes each element
        // with its own length.
        for (int i = 0; i < personTitleList_.size(); i++) {
            output.writeMessage(17, personTitleList_.get(i));
        }
        if (charmLevel_ != 0) {
            output.writeInt32(18, charmLevel_);
        }
        if (diamondSeller_ != 0) {
            output.writeInt32(19, diamondSeller_);
        }
        if (!getMsgIdBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 20, msgId_);
        }
    }

    /**
     * The result is cached in memoizedSize, where -1 means not yet computed. The fields are not
     * changed after construction, so the cached value stays valid.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (createTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, createTime_);
        }
        if (!getMessageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, message_);
        }
        if (!getUidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, uid_);
        }
        if (!getUserNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, userName_);
        }
        if (!getAvatarBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, avatar_);
        }
        if (level_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, level_);
        }
        if (groupLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, groupLevel_);
        }
        if (limits_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(8, getLimits());
        }
        {
            // For repeated strings, dataSize sums each element's length prefix and UTF-8 bytes.
            // One byte per element is then added for the tag, since tag 74 fits in a single varint
            // byte. For icons "a" and "bc": (1+1)+(1+2) = 5 data bytes, plus 2 tag bytes, gives 7.
            int dataSize = 0;
            for (int i = 0; i < badgeIcon_.size(); i++) {
                dataSize += computeStringSizeNoTag(badgeIcon_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getBadgeIconList().size();
        }
        if (isNew_) {
            size += CodedOutputStream
                    .computeBoolSize(10, isNew_);
        }
        {
            // Field 11 uses the same calculation; tag 90 also fits in one byte.
            int dataSize = 0;
            for (int i = 0; i < mentionUids_.size(); i++) {
                dataSize += computeStringSizeNoTag(mentionUids_.getRaw(i));
            }
            size += dataSize;
            size += 1 * getMentionUidsList().size();
        }
        if (family_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(12, getFamily());
        }
        if (newTracker_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(13, newTracker_);
        }
        if (superVipLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(14, superVipLevel_);
        }
        if (svipLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(15, svipLevel_);
        }
        if (superLimits_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(16, getSuperLimits());
        }
        // computeMessageSize counts the two-byte tag for field 17 (138 is above 127), the length
        // prefix and the element's own serialized size.
        for (int i = 0; i < personTitleList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(17, personTitleList_.get(i));
        }
        if (charmLevel_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(18, charmLevel_);
        }
        if (diamondSeller_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(19, diamondSeller_);
        }
        // Field 20's tag, 162, also needs two bytes, and computeStringSize accounts for that.
        if (!getMsgIdBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(20, msgId_);
        }
        memoizedSize = size;
        return size;
    }

    /**
     * An argument that is not an RmChatMessage goes to the base implementation. Otherwise every
     * field must match. For nested messages, presence must match first, so an absent field and a
     * present default-valued one are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RmChatMessage)) {
            return super.equals(obj);
        }
        RmChatMessage other = (RmChatMessage) obj;
        // Fields 18 to 20 are checked first. The order does not change the result, since every
        // check must pass.
        if (getCharmLevel() != other.getCharmLevel()) return false;
        if (getDiamondSeller() != other.getDiamondSeller()) return false;
        if (!getMsgId().equals(other.getMsgId())) return false;

        if (getCreateTime()
                != other.getCreateTime()) return false;
        if (!getMessage()
                .equals(other.getMessage())) return false;
        if (!getUid()
                .equals(other.getUid())) return false;
        if (!getUserName()
                .equals(other.getUserName())) return false;
        if (!getAvatar()
                .equals(other.getAvatar())) return false;
        if (getLevel()
                != other.getLevel()) return false;
        if (getGroupLevel()
                != other.getGroupLevel()) return false;
        // Presence is compared first, so an unset limits and a set-but-default limits differ here,
        // even though getLimits returns equal values for both.
        if (hasLimits() != other.hasLimits()) return false;
        if (hasLimits()) {
            if (!getLimits()
                    .equals(other.getLimits())) return false;
        }
        // List equality is element by element in order, so the same entries in a different order
        // make two messages unequal.
        if (!getBadgeIconList()
                .equals(other.getBadgeIconList())) return false;
        if (getIsNew()
                != other.getIsNew()) return false;
        if (!getMentionUidsList()
                .equals(other.getMentionUidsList())) return false;
        if (hasFamily() != other.hasFamily()) return false;
        if (hasFamily()) {
            if (!getFamily()
                    .equals(other.getFamily())) return false;
        }
        if (getNewTracker()
                != other.getNewTracker()) return false;
        if (getSuperVipLevel()
                != other.getSuperVipLevel()) return false;
        if (getSvipLevel()
                != other.getSvipLevel()) return false;
        if (hasSuperLimits() != other.hasSuperLimits()) return false;
        if (hasSuperLimits()) {
            if (!getSuperLimits()
                    .equals(other.getSuperLimits())) return false;
        }
        if (!getPersonTitleListList()
                .equals(other.getPersonTitleListList())) return false;
        return true;
    }

    /**
     * The hash is cached in memoizedHashCode, where 0 means not yet computed. It starts at 41 and
     * mixes in the descriptor, then for each field its number (times 37) and its value (times 53).
     * Nested messages and lists contribute only when present or non-empty.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + CREATETIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getCreateTime());
        hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
        hash = (53 * hash) + getMessage().hashCode();
        hash = (37 * hash) + UID_FIELD_NUMBER;
        hash = (53 * hash) + getUid().hashCode();
        hash = (37 * hash) + USERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getUserName().hashCode();
        hash = (37 * hash) + AVATAR_FIELD_NUMBER;
        hash = (53 * hash) + getAvatar().hashCode();
        hash = (37 * hash) + LEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getLevel();
        hash = (37 * hash) + GROUPLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getGroupLevel();
        if (hasLimits()) {
            hash = (37 * hash) + LIMITS_FIELD_NUMBER;
            hash = (53 * hash) + getLimits().hashCode();
        }
        if (getBadgeIconCount() > 0) {
            hash = (37 * hash) + BADGEICON_FIELD_NUMBER;
            hash = (53 * hash) + getBadgeIconList().hashCode();
        }
        hash = (37 * hash) + ISNEW_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsNew());
        if (getMentionUidsCount() > 0) {
            hash = (37 * hash) + MENTIONUIDS_FIELD_NUMBER;
            hash = (53 * hash) + getMentionUidsList().hashCode();
        }
        if (hasFamily()) {
            hash = (37 * hash) + FAMILY_FIELD_NUMBER;
            hash = (53 * hash) + getFamily().hashCode();
        }
        hash = (37 * hash) + NEWTRACKER_FIELD_NUMBER;
        hash = (53 * hash) + getNewTracker();
        hash = (37 * hash) + SUPERVIPLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getSuperVipLevel();
        hash = (37 * hash) + SVIPLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getSvipLevel();
        if (hasSuperLimits()) {
            hash = (37 * hash) + SUPERLIMITS_FIELD_NUMBER;
            hash = (53 * hash) + getSuperLimits().hashCode();
        }
        if (getPersonTitleListCount() > 0) {
            hash = (37 * hash) + PERSONTITLELIST_FIELD_NUMBER;
            hash = (53 * hash) + getPersonTitleListList().hashCode();
        }
        // Fields 18 to 20 are mixed in after the unknown-field set. Changing the order of these
        // lines changes every hash value.
        hash = (29 * hash) + unknownFields.hashCode();
        hash = (37 * hash) + CHARMLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getCharmLevel();
        hash = (37 * hash) + DIAMONDSELLER_FIELD_NUMBER;
        hash = (53 * hash) + getDiamondSeller();
        hash = (37 * hash) + MSGID_FIELD_NUMBER;
        hash = (53 * hash) + getMsgId().hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom overloads delegate to PARSER. The ByteString and byte[] overloads throw only
     * InvalidProtocolBufferException. The stream overloads go through parseWithIOException, which
     * rethrows an underlying IOException as itself.
     */
    public static RmChatMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RmChatMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RmChatMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static RmChatMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static RmChatMessage parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static RmChatMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes as the message. Several
     * messages can therefore be read one after another from one stream.
     */
    public static RmChatMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static RmChatMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static RmChatMessage parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static RmChatMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * A builder made here starts empty, because DEFAULT_INSTANCE.toBuilder() takes the new-Builder
     * branch.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges prototype into it, so prototype's non-default fields
     * are copied in.
     */
    public static Builder newBuilder(RmChatMessage prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The identity check against the default instance skips a merge that would copy nothing. Any
     * other instance is copied in through mergeFrom.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is nested inside another builder. The parent is told of changes made
     * to this builder.
     */
    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code RmChatMessage}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            RmChatMessageOrBuilder {
        /**
         * The Builder keeps its own copy of every field. Each nested message is held either
         * directly or by a lazily created SingleFieldBuilderV3. The title list is held either as a
         * plain list or by a RepeatedFieldBuilderV3. Whenever a field builder exists, the plain
         * field is null. Bits in bitField0_ mark the lists the builder owns and may change in
         * place.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmChatMessage_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmChatMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RmChatMessage.class, RmChatMessage.Builder.class);
        }

        // Construct using RmChatMessage.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * The title-list field builder is created eagerly only when the library's
         * alwaysUseFieldBuilders flag is on. Otherwise it is created the first time a
         * builder-based accessor needs it.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getPersonTitleListFieldBuilder();
            }
        }
        /**
         * Resets every field to its default. Nested field builders are discarded, while an
         * existing title-list field builder is emptied in place and kept. Clearing the ownership
         * bits makes the next list change copy the shared empty list first.
         */
        @Override
        public Builder clear() {
            super.clear();
            createTime_ = 0L;

            message_ = "";

            uid_ = "";

            userName_ = "";

            avatar_ = "";

            level_ = 0;

            groupLevel_ = 0;

            if (limitsBuilder_ == null) {
                limits_ = null;
            } else {
                limits_ = null;
                limitsBuilder_ = null;
            }
            badgeIcon_ =  LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000100);
            isNew_ = false;

            mentionUids_ =  LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000400);
            if (familyBuilder_ == null) {
                family_ = null;
            } else {
                family_ = null;
                familyBuilder_ = null;
            }
            newTracker_ = 0;

            superVipLevel_ = 0;

            svipLevel_ = 0;

            if (superLimitsBuilder_ == null) {
                superLimits_ = null;
            } else {
                superLimits_ = null;
                superLimitsBuilder_ = null;
            }
            if (personTitleListBuilder_ == null) {
                personTitleList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00010000);
            } else {
                personTitleListBuilder_.clear();
            }
            charmLevel_ = 0;
            diamondSeller_ = 0;
            msgId_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmChatMessage_descriptor;
        }

        @Override
        public RmChatMessage getDefaultInstanceForType() {
            return RmChatMessage.getDefaultInstance();
        }

        /**
         * isInitialized is always true for this message, so the check after buildPartial passes
         * and build returns the same result as buildPartial.
         */
        @Override
        public RmChatMessage build() {
            RmChatMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each field into a new message. Owned lists are first wrapped as unmodifiable
         * views and their bits cleared, so the message and the builder share the list. The next
         * change through the builder then copies the list, and the built message never sees that
         * change.
         */
        @Override
        public RmChatMessage buildPartial() {
            RmChatMessage result = new RmChatMessage(this);
            result.createTime_ = createTime_;
            result.message_ = message_;
            result.uid_ = uid_;
            result.userName_ = userName_;
            result.avatar_ = avatar_;
            result.level_ = level_;
            result.groupLevel_ = groupLevel_;
            // If a field builder is present, it builds its current message. Otherwise the plain
            // value is copied as it is, including null, so absence is preserved.
            if (limitsBuilder_ == null) {
                result.limits_ = limits_;
            } else {
                result.limits_ = limitsBuilder_.build();
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                badgeIcon_ = badgeIcon_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000100);
            }
            result.badgeIcon_ = badgeIcon_;
            result.isNew_ = isNew_;
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                mentionUids_ = mentionUids_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000400);
            }
            result.mentionUids_ = mentionUids_;
            if (familyBuilder_ == null) {
                result.family_ = family_;
            } else {
                result.family_ = familyBuilder_.build();
            }
            result.newTracker_ = newTracker_;
            result.superVipLevel_ = superVipLevel_;
            result.svipLevel_ = svipLevel_;
            if (superLimitsBuilder_ == null) {
                result.superLimits_ = superLimits_;
            } else {
                result.superLimits_ = superLimitsBuilder_.build();
            }
            // With a field builder, the elements are built into the result's list. Without one,
            // the plain list is frozen and shared, as for the string lists.
            if (personTitleListBuilder_ == null) {
                if (((bitField0_ & 0x00010000) == 0x00010000)) {
                    personTitleList_ = Collections.unmodifiableList(personTitleList_);
                    bitField0_ = (bitField0_ & ~0x00010000);
                }
                result.personTitleList_ = personTitleList_;
            } else {
                result.personTitleList_ = personTitleListBuilder_.build();
            }
            // The message keeps no ownership bits, because its lists are already read-only.
            result.bitField0_ = 0;
            result.charmLevel_ = charmLevel_;
            result.diamondSeller_ = diamondSeller_;
            result.msgId_ = msgId_;
            // onBuilt is the base-class hook called after a message has been produced.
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
        /**
         * A message of this exact type takes the typed merge below. Any other type goes through
         * the base class's descriptor-driven merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof RmChatMessage) {
                return mergeFrom((RmChatMessage)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merging the default instance changes nothing. Scalar and text fields are overwritten
         * only when the other value is non-default, so a 0 or empty value never clears this
         * builder. With level 5 here, for example, other's level 0 keeps 5 and other's level 3
         * sets 3. Nested messages merge recursively and lists are appended.
         */
        public Builder mergeFrom(RmChatMessage other) {
            if (other == RmChatMessage.getDefaultInstance()) return this;
            if (other.getCreateTime() != 0L) {
                setCreateTime(other.getCreateTime());
            }
            if (!other.getMessage().isEmpty()) {
                // The raw stored form (String or ByteString) is copied across without conversion.
                message_ = other.message_;
                onChanged();
            }
            if (!other.getUid().isEmpty()) {
                uid_ = other.uid_;
                onChanged();
            }
            if (!other.getUserName().isEmpty()) {
                userName_ = other.userName_;
                onChanged();
            }
            if (!other.getAvatar().isEmpty()) {
                avatar_ = other.avatar_;
                onChanged();
            }
            if (other.getLevel() != 0) {
                setLevel(other.getLevel());
            }
            if (other.getGroupLevel() != 0) {
                setGroupLevel(other.getGroupLevel());
            }
            if (other.hasLimits()) {
                mergeLimits(other.getLimits());
            }
            // When this list is empty, other's read-only list is shared rather than copied, and
            // the ownership bit is cleared so a later add copies it first. Otherwise this list is
            // made mutable and other's entries are appended after the builder's own.
            if (!other.badgeIcon_.isEmpty()) {
                if (badgeIcon_.isEmpty()) {
                    badgeIcon_ = other.badgeIcon_;
                    bitField0_ = (bitField0_ & ~0x00000100);
                } else {
                    ensureBadgeIconIsMutable();
                    badgeIcon_.addAll(other.badgeIcon_);
                }
                onChanged();
            }
            if (other.getIsNew() != false) {
                setIsNew(other.getIsNew());
            }
            if (!other.mentionUids_.isEmpty()) {
                if (mentionUids_.isEmpty()) {
                    mentionUids_ = other.mentionUids_;
                    bitField0_ = (bitField0_ & ~0x00000400);
                } else {
                    ensureMentionUidsIsMutable();
                    mentionUids_.addAll(other.mentionUids_);
                }
                onChanged();
            }
            if (other.hasFamily()) {
                mergeFamily(other.getFamily());
            }
            if (other.getNewTracker() != 0) {
                setNewTracker(other.getNewTracker());
            }
            if (other.getSuperVipLevel() != 0) {
                setSuperVipLevel(other.getSuperVipLevel());
            }
            if (other.getSvipLevel() != 0) {
                setSvipLevel(other.getSvipLevel());
            }
            if (other.hasSuperLimits()) {
                mergeSuperLimits(other.getSuperLimits());
            }
            // Without a field builder, the title list follows the same share-or-append rule. With
            // one, an empty field builder is dropped and replaced by other's list; a new field
            // builder is made only if alwaysUseFieldBuilders is on. A non-empty field builder
            // appends other's elements.
            if (personTitleListBuilder_ == null) {
                if (!other.personTitleList_.isEmpty()) {
                    if (personTitleList_.isEmpty()) {
                        personTitleList_ = other.personTitleList_;
                        bitField0_ = (bitField0_ & ~0x00010000);
                    } else {
                        ensurePersonTitleListIsMutable();
                        personTitleList_.addAll(other.personTitleList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.personTitleList_.isEmpty()) {
                    if (personTitleListBuilder_.isEmpty()) {
                        personTitleListBuilder_.dispose();
                        personTitleListBuilder_ = null;
                        personTitleList_ = other.personTitleList_;
                        bitField0_ = (bitField0_ & ~0x00010000);
                        personTitleListBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ? getPersonTitleListFieldBuilder() : null;
                    } else {
                        personTitleListBuilder_.addAllMessages(other.personTitleList_);
                    }
                }
            }
            onChanged();
            if (other.getCharmLevel() != 0) {
                setCharmLevel(other.getCharmLevel());
            }
            if (other.getDiamondSeller() != 0) {
                setDiamondSeller(other.getDiamondSeller());
            }
            if (!other.getMsgId().isEmpty()) {
                msgId_ = other.msgId_;
                onChanged();
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a complete message from the stream and merges it into this builder. If parsing
         * fails, the finally block merges the partial message attached to the exception before the
         * error propagates. unwrapIOException rethrows the original IOException when that was the
         * cause.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            RmChatMessage parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (RmChatMessage) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Ownership bits: 0x100 for the badge icon list, 0x400 for the mention id list and 0x10000
         * for the title list. A set bit means the list is a private mutable copy that may be
         * changed in place.
         */
        private int bitField0_;

        private long createTime_ ;
        /**
         * @return The createTime.
         */
        @Override
        public long getCreateTime() {
            return createTime_;
        }
        /**
         * @param value The createTime to set.
         * @return This builder for chaining.
         */
        public Builder setCreateTime(long value) {

            createTime_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearCreateTime() {

            createTime_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Uses the same String-or-ByteString caching as the message class, but these builder
         * fields are not volatile.
         */
        private Object message_ = "";
        /**
         * @return The message.
         */
        public String getMessage() {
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
         * @return The bytes for message.
         */
        public ByteString
        getMessageBytes() {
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
         * @param value The message to set.
         * @return This builder for chaining.
         */
        public Builder setMessage(
                String value) {
            // Null is rejected. To clear the field, use clearMessage, which sets the empty string.
            if (value == null) { throw new NullPointerException(); }

            message_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearMessage() {

            // The default instance holds the empty string here, so this is the same as setting "".
            message_ = getDefaultInstance().getMessage();
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for message to set.
         * @return This builder for chaining.
         */
        public Builder setMessageBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Bytes that are not valid UTF-8 are rejected here, so getMessage can always decode
            // what is stored.
            checkByteStringIsUtf8(value);

            message_ = value;
            onChanged();
            return this;
        }

        /**
         * uid, userName and avatar follow the same set, clear and set-bytes rules as message.
         */
        private Object uid_ = "";
        /**
         * @return The uid.
         */
        public String getUid() {
            Object ref = uid_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                uid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * @return The bytes for uid.
         */
        public ByteString
        getUidBytes() {
            Object ref = uid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                uid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(
                String value) {
            if (value == null) { throw new NullPointerException(); }

            uid_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearUid() {

            uid_ = getDefaultInstance().getUid();
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for uid to set.
         * @return This builder for chaining.
         */
        public Builder setUidBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            checkByteStringIsUtf8(value);

            uid_ = value;
            onChanged();
            return this;
        }

        private Object userName_ = "";
        /**
         * @return The userName.
         */
        public String getUserName() {
            Object ref = userName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                userName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * @return The bytes for userName.
         */
        public ByteString
        getUserNameBytes() {
            Object ref = userName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                userName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * @param value The userName to set.
         * @return This builder for chaining.
         */
        public Builder setUserName(
                String value) {
            if (value == null) { throw new NullPointerException(); }

            userName_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearUserName() {

            userName_ = getDefaultInstance().getUserName();
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for userName to set.
         * @return This builder for chaining.
         */
        public Builder setUserNameBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            checkByteStringIsUtf8(value);

            userName_ = value;
            onChanged();
            return this;
        }

        private Object avatar_ = "";
        /**
         * @return The avatar.
         */
        public String getAvatar() {
            Object ref = avatar_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * @return The bytes for avatar.
         */
        public ByteString
        getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * @param value The avatar to set.
         * @return This builder for chaining.
         */
        public Builder setAvatar(
                String value) {
            if (value == null) { throw new NullPointerException(); }

            avatar_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearAvatar() {

            avatar_ = getDefaultInstance().getAvatar();
            onChanged();
            return this;
        }
        /**
         * @param value The bytes for avatar to set.
         * @return This builder for chaining.
         */
        public Builder setAvatarBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            checkByteStringIsUtf8(value);

            avatar_ = value;
            onChanged();
            return this;
        }

        /**
         * The plain int setters accept any value, including 0. A value of 0 means the field is not
         * written on serialization.
         */
        private int level_ ;
        /**
         * @return The level.
         */
        @Override
        public int getLevel() {
            return level_;
        }
        /**
         * @param value The level to set.
         * @return This builder for chaining.
         */
        public Builder setLevel(int value) {

            level_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearLevel() {

            level_ = 0;
            onChanged();
            return this;
        }

        private int groupLevel_ ;
        /**
         * @return The groupLevel.
         */
        @Override
        public int getGroupLevel() {
            return groupLevel_;
        }
        /**
         * @param value The groupLevel to set.
         * @return This builder for chaining.
         */
        public Builder setGroupLevel(int value) {

            groupLevel_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearGroupLevel() {

            groupLevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * Field 8 lives in limits_ until getLimitsFieldBuilder creates limitsBuilder_. The field
         * builder then takes over the value and limits_ is left null, so every accessor checks
         * limitsBuilder_ first.
         */
        private NtLimits limits_;
        private SingleFieldBuilderV3<
                NtLimits, NtLimits.Builder, NtLimitsOrBuilder> limitsBuilder_;
        /**
         * @return Whether the limits field is set.
         */
        public boolean hasLimits() {
            // Once a field builder exists, the field counts as set, even if nothing was put into
            // it.
            return limitsBuilder_ != null || limits_ != null;
        }
        /**
         * @return The limits.
         */
        @Override
        public NtLimits getLimits() {
            if (limitsBuilder_ == null) {
                return limits_ == null ? NtLimits.getDefaultInstance() : limits_;
            } else {
                return limitsBuilder_.getMessage();
            }
        }
        /**
         * Replaces the whole value. In the plain-field branch, a null value throws
         * NullPointerException.
         */
        public Builder setLimits(NtLimits value) {
            if (limitsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                limits_ = value;
                onChanged();
            } else {
                limitsBuilder_.setMessage(value);
            }

            return this;
        }
        /**
         * The passed builder is built immediately, so later changes to it do not reach this field.
         */
        public Builder setLimits(
                NtLimits.Builder builderForValue) {
            if (limitsBuilder_ == null) {
                limits_ = builderForValue.build();
                onChanged();
            } else {
                limitsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * If a value is already present, the result is a new message with value's non-default
         * sub-fields merged over the old ones. If none is present, value is taken as it is.
         */
        public Builder mergeLimits(NtLimits value) {
            if (limitsBuilder_ == null) {
                if (limits_ != null) {
                    limits_ =
                            NtLimits.newBuilder(limits_).mergeFrom(value).buildPartial();
                } else {
                    limits_ = value;
                }
                onChanged();
            } else {
                limitsBuilder_.mergeFrom(value);
            }

            return this;
        }
        /**
         * Returns the field to absent, discarding any field builder as well as the plain value.
         */
        public Builder clearLimits() {
            if (limitsBuilder_ == null) {
                limits_ = null;
                onChanged();
            } else {
                limits_ = null;
                limitsBuilder_ = null;
            }

            return this;
        }
        /**
         * Switches the field into field-builder mode. Edits made through the returned builder
         * appear in the next build().
         */
        public NtLimits.Builder getLimitsBuilder() {

            onChanged();
            return getLimitsFieldBuilder().getBuilder();
        }
        @Override
        public NtLimitsOrBuilder getLimitsOrBuilder() {
            // Returns a live view from the field builder when one exists. Otherwise it returns the
            // stored message, or the default instance when the field is absent.
            if (limitsBuilder_ != null) {
                return limitsBuilder_.getMessageOrBuilder();
            } else {
                return limits_ == null ?
                        NtLimits.getDefaultInstance() : limits_;
            }
        }
        /**
         * Created from the current value, or from the default instance when the field is absent.
         * This builder is registered as its parent for change notification.
         */
        private SingleFieldBuilderV3<
                NtLimits, NtLimits.Builder, NtLimitsOrBuilder>
        getLimitsFieldBuilder() {
            if (limitsBuilder_ == null) {
                limitsBuilder_ = new SingleFieldBuilderV3<
                        NtLimits, NtLimits.Builder, NtLimitsOrBuilder>(
                        getLimits(),
                        getParentForChildren(),
                        isClean());
                limits_ = null;
            }
            return limitsBuilder_;
        }

        /**
         * Starts as the shared immutable empty list. Before the first in-place change,
         * ensureBadgeIconIsMutable copies it into a new LazyStringArrayList and sets bit 0x100.
         */
        private LazyStringList badgeIcon_ =  LazyStringArrayList.EMPTY;
        private void ensureBadgeIconIsMutable() {
            if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                badgeIcon_ = new LazyStringArrayList(badgeIcon_);
                bitField0_ |= 0x00000100;
            }
        }
        /**
         * @return A list containing the badgeIcon.
         */
        public ProtocolStringList
        getBadgeIconList() {
            // The returned view is read-only, so callers cannot change the builder's list through
            // it.
            return badgeIcon_.getUnmodifiableView();
        }
        /**
         * @return The count of badgeIcon.
         */
        public int getBadgeIconCount() {
            return badgeIcon_.size();
        }
        /**
         * @param index The index of the element to return.
         * @return The badgeIcon at the given index.
         */
        public String getBadgeIcon(int index) {
            return badgeIcon_.get(index);
        }
        /**
         * @param index The index of the value to return.
         * @return The bytes of the badgeIcon at the given index.
         */
        public ByteString
        getBadgeIconBytes(int index) {
            return badgeIcon_.getByteString(index);
        }
        /**
         * @param index The index to set the value at.
         * @param value The badgeIcon to set.
         * @return This builder for chaining.
         */
        public Builder setBadgeIcon(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBadgeIconIsMutable();
            // Throws IndexOutOfBoundsException for an index outside the current size; set cannot
            // grow the list.
            badgeIcon_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * @param value The badgeIcon to add.
         * @return This builder for chaining.
         */
        public Builder addBadgeIcon(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBadgeIconIsMutable();
            badgeIcon_.add(value);
            onChanged();
            return this;
        }
        /**
         * @param values The badgeIcon to add.
         * @return This builder for chaining.
         */
        public Builder addAllBadgeIcon(
                Iterable<String> values) {
            // Copies the list first if needed, then appends every element of values in iteration
            // order.
            ensureBadgeIconIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, badgeIcon_);
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearBadgeIcon() {
            // Drops back to the shared empty list instead of clearing in place, because the
            // current list may also be referenced by a built message.
            badgeIcon_ =  LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000100);
            onChanged();
            return this;
        }
        /**
         * @param value The bytes of the badgeIcon to add.
         * @return This builder for chaining.
         */
        public Builder addBadgeIconBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The UTF-8 check runs before the list is touched, so invalid bytes leave the list
            // unchanged.
            checkByteStringIsUtf8(value);
            ensureBadgeIconIsMutable();
            badgeIcon_.add(value);
            onChanged();
            return this;
        }

        private boolean isNew_ ;
        /**
         * @return The isNew.
         */
        @Override
        public boolean getIsNew() {
            return isNew_;
        }
        /**
         * @param value The isNew to set.
         * @return This builder for chaining.
         */
        public Builder setIsNew(boolean value) {

            isNew_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearIsNew() {

            isNew_ = false;
            onChanged();
            return this;
        }

        /**
         * Uses the same ownership scheme as the badge icon list, with bit 0x400.
         */
        private LazyStringList mentionUids_ =  LazyStringArrayList.EMPTY;
        private void ensureMentionUidsIsMutable() {
            if (!((bitField0_ & 0x00000400) == 0x00000400)) {
                mentionUids_ = new LazyStringArrayList(mentionUids_);
                bitField0_ |= 0x00000400;
            }
        }
        /**
         * @return A list containing the mentionUids.
         */
        public ProtocolStringList
        getMentionUidsList() {
            return mentionUids_.getUnmodifiableView();
        }
        /**
         * @return The count of mentionUids.
         */
        public int getMentionUidsCount() {
            return mentionUids_.size();
        }
        /**
         * @param index The index of the element to return.
         * @return The mentionUids at the given index.
         */
        public String getMentionUids(int index) {
            return mentionUids_.get(index);
        }
        /**
         * @param index The index of the value to return.
         * @return The bytes of the mentionUids at the given index.
         */
        public ByteString
        getMentionUidsBytes(int index) {
            return mentionUids_.getByteString(index);
        }
        /**
         * @param index The index to set the value at.
         * @param value The mentionUids to set.
         * @return This builder for chaining.
         */
        public Builder setMentionUids(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMentionUidsIsMutable();
            mentionUids_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * @param value The mentionUids to add.
         * @return This builder for chaining.
         */
        public Builder addMentionUids(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMentionUidsIsMutable();
            mentionUids_.add(value);
            onChanged();
            return this;
        }
        /**
         * @param values The mentionUids to add.
         * @return This builder for chaining.
         */
        public Builder addAllMentionUids(
                Iterable<String> values) {
            ensureMentionUidsIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, mentionUids_);
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearMentionUids() {
            // As with the badge icons, the current list may be in use by a built message, so it is
            // replaced rather than emptied.
            mentionUids_ =  LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000400);
            onChanged();
            return this;
        }
        /**
         * @param value The bytes of the mentionUids to add.
         * @return This builder for chaining.
         */
        public Builder addMentionUidsBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureMentionUidsIsMutable();
            mentionUids_.add(value);
            onChanged();
            return this;
        }

        /**
         * Field 12 uses the same plain-value-or-field-builder scheme as limits.
         */
        private NtFamily family_;
        private SingleFieldBuilderV3<
                NtFamily, NtFamily.Builder, NtFamilyOrBuilder> familyBuilder_;
        /**
         * @return Whether the family field is set.
         */
        public boolean hasFamily() {
            return familyBuilder_ != null || family_ != null;
        }
        /**
         * @return The family.
         */
        public NtFamily getFamily() {
            if (familyBuilder_ == null) {
                return family_ == null ? NtFamily.getDefaultInstance() : family_;
            } else {
                return familyBuilder_.getMessage();
            }
        }
        public Builder setFamily(NtFamily value) {
            if (familyBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                family_ = value;
                onChanged();
            } else {
                familyBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setFamily(
                NtFamily.Builder builderForValue) {
            if (familyBuilder_ == null) {
                family_ = builderForValue.build();
                onChanged();
            } else {
                familyBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Follows the same merge rule as mergeLimits: combined with an existing value, adopted as
         * it is when absent.
         */
        public Builder mergeFamily(NtFamily value) {
            if (familyBuilder_ == null) {
                if (family_ != null) {
                    family_ =
                            NtFamily.newBuilder(family_).mergeFrom(value).buildPartial();
                } else {
                    family_ = value;
                }
                onChanged();
            } else {
                familyBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearFamily() {
            if (familyBuilder_ == null) {
                family_ = null;
                onChanged();
            } else {
                family_ = null;
                familyBuilder_ = null;
            }

            return this;
        }
        public NtFamily.Builder getFamilyBuilder() {

            onChanged();
            return getFamilyFieldBuilder().getBuilder();
        }
        public NtFamilyOrBuilder getFamilyOrBuilder() {
            if (familyBuilder_ != null) {
                return familyBuilder_.getMessageOrBuilder();
            } else {
                return family_ == null ?
                        NtFamily.getDefaultInstance() : family_;
            }
        }
        private SingleFieldBuilderV3<
                NtFamily, NtFamily.Builder, NtFamilyOrBuilder>
        getFamilyFieldBuilder() {
            if (familyBuilder_ == null) {
                familyBuilder_ = new SingleFieldBuilderV3<
                        NtFamily, NtFamily.Builder, NtFamilyOrBuilder>(
                        getFamily(),
                        getParentForChildren(),
                        isClean());
                family_ = null;
            }
            return familyBuilder_;
        }

        /**
         * Fields 13 to 15 are plain ints, handled like level.
         */
        private int newTracker_ ;
        /**
         * @return The newTracker.
         */
        @Override
        public int getNewTracker() {
            return newTracker_;
        }
        /**
         * @param value The newTracker to set.
         * @return This builder for chaining.
         */
        public Builder setNewTracker(int value) {

            newTracker_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearNewTracker() {

            newTracker_ = 0;
            onChanged();
            return this;
        }

        private int superVipLevel_ ;
        /**
         * @return The superVipLevel.
         */
        @Override
        public int getSuperVipLevel() {
            return superVipLevel_;
        }
        /**
         * @param value The superVipLevel to set.
         * @return This builder for chaining.
         */
        public Builder setSuperVipLevel(int value) {

            superVipLevel_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearSuperVipLevel() {

            superVipLevel_ = 0;
            onChanged();
            return this;
        }

        private int svipLevel_ ;
        /**
         * @return The svipLevel.
         */
        @Override
        public int getSvipLevel() {
            return svipLevel_;
        }
        /**
         * @param value The svipLevel to set.
         * @return This builder for chaining.
         */
        public Builder setSvipLevel(int value) {

            svipLevel_ = value;
            onChanged();
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearSvipLevel() {

            svipLevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * Field 16 uses the same plain-value-or-field-builder scheme as limits.
         */
        private com.prilelor.livevoice.net.message.NtSuperLimits superLimits_;
        private SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtSuperLimits, com.prilelor.livevoice.net.message.NtSuperLimits.Builder, com.prilelor.livevoice.net.message.NtSuperLimitsOrBuilder> superLimitsBuilder_;
        /**
         * @return Whether the superLimits field is set.
         */
        public boolean hasSuperLimits() {
            return superLimitsBuilder_ != null || superLimits_ != null;
        }
        /**
         * @return The superLimits.
         */
        @Override
        public com.prilelor.livevoice.net.message.NtSuperLimits getSuperLimits() {
            if (superLimitsBuilder_ == null) {
                return superLimits_ == null ? com.prilelor.livevoice.net.message.NtSuperLimits.getDefaultInstance() : superLimits_;
            } else {
                return superLimitsBuilder_.getMessage();
            }
        }
        public Builder setSuperLimits(com.prilelor.livevoice.net.message.NtSuperLimits value) {
            if (superLimitsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                superLimits_ = value;
                onChanged();
            } else {
                superLimitsBuilder_.setMessage(value);
            }

            return this;
        }
        public Builder setSuperLimits(
                com.prilelor.livevoice.net.message.NtSuperLimits.Builder builderForValue) {
            if (superLimitsBuilder_ == null) {
                superLimits_ = builderForValue.build();
                onChanged();
            } else {
                superLimitsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
        /**
         * Follows the same merge rule as mergeLimits.
         */
        public Builder mergeSuperLimits(com.prilelor.livevoice.net.message.NtSuperLimits value) {
            if (superLimitsBuilder_ == null) {
                if (superLimits_ != null) {
                    superLimits_ =
                            com.prilelor.livevoice.net.message.NtSuperLimits.newBuilder(superLimits_).mergeFrom(value).buildPartial();
                } else {
                    superLimits_ = value;
                }
                onChanged();
            } else {
                superLimitsBuilder_.mergeFrom(value);
            }

            return this;
        }
        public Builder clearSuperLimits() {
            if (superLimitsBuilder_ == null) {
                superLimits_ = null;
                onChanged();
            } else {
                superLimits_ = null;
                superLimitsBuilder_ = null;
            }

            return this;
        }
        public com.prilelor.livevoice.net.message.NtSuperLimits.Builder getSuperLimitsBuilder() {

            onChanged();
            return getSuperLimitsFieldBuilder().getBuilder();
        }
        @Override
        public com.prilelor.livevoice.net.message.NtSuperLimitsOrBuilder getSuperLimitsOrBuilder() {
            if (superLimitsBuilder_ != null) {
                return superLimitsBuilder_.getMessageOrBuilder();
            } else {
                return superLimits_ == null ?
                        com.prilelor.livevoice.net.message.NtSuperLimits.getDefaultInstance() : superLimits_;
            }
        }
        private SingleFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtSuperLimits, com.prilelor.livevoice.net.message.NtSuperLimits.Builder, com.prilelor.livevoice.net.message.NtSuperLimitsOrBuilder>
        getSuperLimitsFieldBuilder() {
            if (superLimitsBuilder_ == null) {
                superLimitsBuilder_ = new SingleFieldBuilderV3<
                        com.prilelor.livevoice.net.message.NtSuperLimits, com.prilelor.livevoice.net.message.NtSuperLimits.Builder, com.prilelor.livevoice.net.message.NtSuperLimitsOrBuilder>(
                        getSuperLimits(),
                        getParentForChildren(),
                        isClean());
                superLimits_ = null;
            }
            return superLimitsBuilder_;
        }

        /**
         * Field 17 lives in this list until getPersonTitleListFieldBuilder hands it to
         * personTitleListBuilder_. The field builder then holds the elements and this field is
         * left null, so every accessor checks the field builder first.
         */
        private List<com.prilelor.livevoice.net.message.NtPersonTitleInfo> personTitleList_ =
                Collections.emptyList();
        /**
         * Copies the list into a new ArrayList only once. Afterwards bit 0x10000 marks the list as
         * owned, so it may be changed in place.
         */
        private void ensurePersonTitleListIsMutable() {
            if (!((bitField0_ & 0x00010000) == 0x00010000)) {
                personTitleList_ = new ArrayList<com.prilelor.livevoice.net.message.NtPersonTitleInfo>(personTitleList_);
                bitField0_ |= 0x00010000;
            }
        }

        private RepeatedFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtPersonTitleInfo, com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder, com.prilelor.livevoice.net.message.NtPersonTitleInfoOrBuilder> personTitleListBuilder_;

        /**
         * Without a field builder, the list is wrapped read-only. With one, the field builder
         * supplies its list of built messages.
         */
        public List<com.prilelor.livevoice.net.message.NtPersonTitleInfo> getPersonTitleListList() {
            if (personTitleListBuilder_ == null) {
                return Collections.unmodifiableList(personTitleList_);
            } else {
                return personTitleListBuilder_.getMessageList();
            }
        }
        public int getPersonTitleListCount() {
            if (personTitleListBuilder_ == null) {
                return personTitleList_.size();
            } else {
                return personTitleListBuilder_.getCount();
            }
        }
        public com.prilelor.livevoice.net.message.NtPersonTitleInfo getPersonTitleList(int index) {
            if (personTitleListBuilder_ == null) {
                return personTitleList_.get(index);
            } else {
                return personTitleListBuilder_.getMessage(index);
            }
        }
        /**
         * Replaces the element at index; the index must be within the current size.
         */
        public Builder setPersonTitleList(
                int index, com.prilelor.livevoice.net.message.NtPersonTitleInfo value) {
            if (personTitleListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePersonTitleListIsMutable();
                personTitleList_.set(index, value);
                onChanged();
            } else {
                personTitleListBuilder_.setMessage(index, value);
            }
            return this;
        }
        /**
         * The passed builder is built now, so later changes to it are not reflected.
         */
        public Builder setPersonTitleList(
                int index, com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder builderForValue) {
            if (personTitleListBuilder_ == null) {
                ensurePersonTitleListIsMutable();
                personTitleList_.set(index, builderForValue.build());
                onChanged();
            } else {
                personTitleListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        public Builder addPersonTitleList(com.prilelor.livevoice.net.message.NtPersonTitleInfo value) {
            if (personTitleListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePersonTitleListIsMutable();
                personTitleList_.add(value);
                onChanged();
            } else {
                personTitleListBuilder_.addMessage(value);
            }
            return this;
        }
        /**
         * Inserts at index and shifts later elements right. The index may equal the current size,
         * which appends.
         */
        public Builder addPersonTitleList(
                int index, com.prilelor.livevoice.net.message.NtPersonTitleInfo value) {
            if (personTitleListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensurePersonTitleListIsMutable();
                personTitleList_.add(index, value);
                onChanged();
            } else {
                personTitleListBuilder_.addMessage(index, value);
            }
            return this;
        }
        public Builder addPersonTitleList(
                com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder builderForValue) {
            if (personTitleListBuilder_ == null) {
                ensurePersonTitleListIsMutable();
                personTitleList_.add(builderForValue.build());
                onChanged();
            } else {
                personTitleListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        public Builder addPersonTitleList(
                int index, com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder builderForValue) {
            if (personTitleListBuilder_ == null) {
                ensurePersonTitleListIsMutable();
                personTitleList_.add(index, builderForValue.build());
                onChanged();
            } else {
                personTitleListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        /**
         * Appends every element of values in iteration order.
         */
        public Builder addAllPersonTitleList(
                Iterable<? extends com.prilelor.livevoice.net.message.NtPersonTitleInfo> values) {
            if (personTitleListBuilder_ == null) {
                ensurePersonTitleListIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, personTitleList_);
                onChanged();
            } else {
                personTitleListBuilder_.addAllMessages(values);
            }
            return this;
        }
        /**
         * In plain-list mode this drops back to the shared empty list. In field-builder mode it
         * empties the field builder itself.
         */
        public Builder clearPersonTitleList() {
            if (personTitleListBuilder_ == null) {
                personTitleList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00010000);
                onChanged();
            } else {
                personTitleListBuilder_.clear();
            }
            return this;
        }
        /**
         * Removes the element at index and shifts later elements left.
         */
        public Builder removePersonTitleList(int index) {
            if (personTitleListBuilder_ == null) {
                ensurePersonTitleListIsMutable();
                personTitleList_.remove(index);
                onChanged();
            } else {
                personTitleListBuilder_.remove(index);
            }
            return this;
        }
        /**
         * Forces field-builder mode. The returned builder edits the element in place within the
         * list.
         */
        public com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder getPersonTitleListBuilder(
                int index) {
            return getPersonTitleListFieldBuilder().getBuilder(index);
        }
        /**
         * Reads from the field builder when one exists, otherwise straight from the plain list.
         * Either way an out-of-range index throws.
         */
        public com.prilelor.livevoice.net.message.NtPersonTitleInfoOrBuilder getPersonTitleListOrBuilder(
                int index) {
            if (personTitleListBuilder_ == null) {
                return personTitleList_.get(index);  } else {
                return personTitleListBuilder_.getMessageOrBuilder(index);
            }
        }
        public List<? extends com.prilelor.livevoice.net.message.NtPersonTitleInfoOrBuilder>
        getPersonTitleListOrBuilderList() {
            if (personTitleListBuilder_ != null) {
                return personTitleListBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(personTitleList_);
            }
        }
        /**
         * Appends a default element and returns its builder; the element is filled in by editing
         * that builder.
         */
        public com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder addPersonTitleListBuilder() {
            return getPersonTitleListFieldBuilder().addBuilder(
                    com.prilelor.livevoice.net.message.NtPersonTitleInfo.getDefaultInstance());
        }
        public com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder addPersonTitleListBuilder(
                int index) {
            return getPersonTitleListFieldBuilder().addBuilder(
                    index, com.prilelor.livevoice.net.message.NtPersonTitleInfo.getDefaultInstance());
        }
        public List<com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder>
        getPersonTitleListBuilderList() {
            return getPersonTitleListFieldBuilder().getBuilderList();
        }
        /**
         * The flag passed in tells the field builder whether the current list is owned by this
         * builder, and so may be changed in place, or must be copied first.
         */
        private RepeatedFieldBuilderV3<
                com.prilelor.livevoice.net.message.NtPersonTitleInfo, com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder, com.prilelor.livevoice.net.message.NtPersonTitleInfoOrBuilder>
        getPersonTitleListFieldBuilder() {
            if (personTitleListBuilder_ == null) {
                personTitleListBuilder_ = new RepeatedFieldBuilderV3<
                        com.prilelor.livevoice.net.message.NtPersonTitleInfo, com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder, com.prilelor.livevoice.net.message.NtPersonTitleInfoOrBuilder>(
                        personTitleList_,
                        ((bitField0_ & 0x00010000) == 0x00010000),
                        getParentForChildren(),
                        isClean());
                personTitleList_ = null;
            }
            return personTitleListBuilder_;
        }
        /**
         * Unknown fields passed here are ignored rather than stored, matching the message, whose
         * getUnknownFields always returns the empty set.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Merging unknown fields likewise does nothing, so they never reach a built message.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Field 18 has plain set and clear methods, and any int is accepted.
         */
        private int charmLevel_;

        public int getCharmLevel() {
            return charmLevel_;
        }

        public Builder setCharmLevel(int value) {
            charmLevel_ = value;
            onChanged();
            return this;
        }

        public Builder clearCharmLevel() {
            charmLevel_ = 0;
            onChanged();
            return this;
        }

        private int diamondSeller_;

        public int getDiamondSeller() {
            return diamondSeller_;
        }

        public Builder setDiamondSeller(int value) {
            diamondSeller_ = value;
            onChanged();
            return this;
        }

        public Builder clearDiamondSeller() {
            diamondSeller_ = 0;
            onChanged();
            return this;
        }

        /**
         * Field 20 uses the same String-or-ByteString caching and the same null and UTF-8 checks
         * as the other text fields.
         */
        private Object msgId_ = "";

        public String getMsgId() {
            Object ref = msgId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                msgId_ = s;
                return s;
            }
            return (String) ref;
        }

        public com.google.protobuf.ByteString getMsgIdBytes() {
            Object ref = msgId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                msgId_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public Builder setMsgId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            msgId_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets the field to the default instance's value, the empty string.
         */
        public Builder clearMsgId() {
            msgId_ = getDefaultInstance().getMsgId();
            onChanged();
            return this;
        }

        public Builder setMsgIdBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            msgId_ = value;
            onChanged();
            return this;
        }
    }

    /**
     * Built with the no-arg constructor, so all its fields hold defaults. toBuilder and
     * mergeFrom(RmChatMessage) compare against it by identity.
     */
    private static final RmChatMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RmChatMessage();
    }

    public static RmChatMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path ends here. parsePartialFrom runs the stream constructor directly without
     * checking initialization, a check that would always pass for this message anyway.
     */
    private static final Parser<RmChatMessage>
            PARSER = new AbstractParser<RmChatMessage>() {
        @Override
        public RmChatMessage parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new RmChatMessage(input, extensionRegistry);
        }
    };

    /**
     * parser() and getParserForType() return the same PARSER instance.
     */
    public static Parser<RmChatMessage> parser() {
        return PARSER;
    }

    @Override
    public Parser<RmChatMessage> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the same shared instance as getDefaultInstance().
     */
    @Override
    public RmChatMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
