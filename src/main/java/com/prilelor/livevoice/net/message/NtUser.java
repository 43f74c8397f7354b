/*
 * Encodes and decodes one protobuf message made of ints, longs, booleans, UTF-8 strings, a
 * repeated string field, a repeated message field and four optional sub-messages, and supplies a
 * mutable Builder for it. Bytes enter through the static parse methods, which hand them to PARSER
 * and so to the private stream constructor that fills fields tag by tag. writeTo and
 * getSerializedSize walk the same fields in ascending field-number order, leaving out zero, false
 * and empty values and absent sub-messages. A Builder starts empty, takes values through setters,
 * merges or parsing, and buildPartial copies them into a new NtUser, handing lists over as
 * read-only views so later builder writes copy first. Tags with no case are skipped and the
 * builder ignores unknown-field sets, so a parse-then-write round trip keeps only the fields
 * handled here.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NtUser extends GeneratedMessageV3 implements NtUserOrBuilder {

    private static final long serialVersionUID = 0L;
    private int bitField0_;
    private int bitField1_;
    /**
     * Field numbers become wire tags as number << 3 | wire type. uid uses 1 << 3 | 2 = 10
     * (length-delimited) and level uses 4 << 3 | 0 = 32 (varint); these are the case labels in the
     * stream constructor. hashCode also mixes these constants in.
     */
    public static final int UID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The getters store whichever form was last asked for, and the
     * field is volatile so another thread reading it sees a whole reference.
     */
    private volatile Object uid_;

    public static final int NAME_FIELD_NUMBER = 2;
    private volatile Object name_;

    public static final int AVATAR_FIELD_NUMBER = 3;
    private volatile Object avatar_;

    public static final int LEVEL_FIELD_NUMBER = 4;
    private int level_;

    public static final int BIO_FIELD_NUMBER = 5;
    private volatile Object bio_;

    public static final int SEX_FIELD_NUMBER = 6;
    private int sex_;

    public static final int FUNID_FIELD_NUMBER = 7;
    private long funid_;

    public static final int GIFTRECV_FIELD_NUMBER = 8;
    private int giftRecv_;

    public static final int GIFTSEND_FIELD_NUMBER = 9;
    private int giftSend_;

    public static final int FOLLOWERCOUNT_FIELD_NUMBER = 10;
    private int followerCount_;

    public static final int ISFOLLOWING_FIELD_NUMBER = 11;
    private boolean isFollowing_;

    public static final int DIAMOND_FIELD_NUMBER = 12;
    private int diamond_;

    public static final int FUNNYBEAN_FIELD_NUMBER = 13;
    private int funnyBean_;

    public static final int FUNUID_FIELD_NUMBER = 14;
    private volatile Object funUid_;

    public static final int HEADERSKIN_FIELD_NUMBER = 15;
    private volatile Object headerSkin_;

    public static final int LEVELEXP_FIELD_NUMBER = 16;
    private int levelExp_;

    public static final int CHARGEDIAMONDS_FIELD_NUMBER = 17;
    private int chargeDiamonds_;

    public static final int NEWHEADERSKIN_FIELD_NUMBER = 18;
    private volatile Object newHeaderSkin_;

    public static final int LEVELBADGEURL_FIELD_NUMBER = 19;
    private volatile Object levelBadgeUrl_;

    public static final int VIPLEVEL_FIELD_NUMBER = 20;
    private int vipLevel_;

    public static final int LIMITS_FIELD_NUMBER = 21;
    /**
     * Null means absent: the no-arg constructor leaves it null, and only a tag-170 record or
     * buildPartial sets it. getLimits returns NtLimits.getDefaultInstance() instead of null, so
     * callers must use hasLimits to tell unset from set-but-empty.
     */
    private NtLimits limits_;

    public static final int BADGEICON_FIELD_NUMBER = 22;
    /**
     * Starts as LazyStringArrayList.EMPTY and is a read-only view after parsing or buildPartial.
     * Elements may be held as String or as bytes, and writeTo reads them through getRaw in
     * whichever form is stored, without converting.
     */
    private LazyStringList badgeIcon_;

    public static final int BIRTHDAY_FIELD_NUMBER = 23;
    private long birthday_;

    public static final int LANGUAGE_FIELD_NUMBER = 24;
    private volatile Object language_;

    public static final int ISNEW_FIELD_NUMBER = 25;
    private boolean isNew_;

    public static final int DIAMONDSELLER_FIELD_NUMBER = 26;
    private int diamondSeller_;

    public static final int RECHARGELEVEL_FIELD_NUMBER = 27;
    private int rechargeLevel_;

    public static final int ROLE_FIELD_NUMBER = 28;
    private volatile Object role_;

    public static final int CHARMID_FIELD_NUMBER = 29;
    private int charmId_;

    public static final int FAMILY_FIELD_NUMBER = 30;
    private NtFamily family_;

    public static final int NEWTRACKER_FIELD_NUMBER = 31;
    private int newTracker_;

    public static final int VIRTUALFIGUREURL_FIELD_NUMBER = 32;
    private volatile Object virtualFigureUrl_;

    public static final int SUPERVIPLEVEL_FIELD_NUMBER = 33;
    private int superVipLevel_;

    public static final int SUPERLIMITS_FIELD_NUMBER = 34;
    private NtSuperLimits superLimits_;

    public static final int SVIPLEVEL_FIELD_NUMBER = 35;
    private int svipLevel_;

    public static final int VGDATA_FIELD_NUMBER = 36;
    private volatile Object vgData_;

    public static final int PROJECTNAME_FIELD_NUMBER = 37;
    private volatile Object projectName_;

    public static final int NUMBERCODE_FIELD_NUMBER = 38;
    private int numberCode_;

    public static final int VERSIONCODE_FIELD_NUMBER = 39;
    private volatile Object versionCode_;

    /**
     * Numbering jumps from 39 to 43 and then to 45. Tags for numbers 40 to 42 and 44 reach the
     * default branch of the parsing switch and are skipped.
     */
    public static final int VIPMEDALSICON_FIELD_NUMBER = 43;
    private volatile Object vipMedalsIcon_;

    public static final int HIDEUSER_FIELD_NUMBER = 45;
    private boolean hideUser_;

    public static final int PERSONTITLELIST_FIELD_NUMBER = 46;
    /**
     * After construction this is Collections.emptyList(), an unmodifiable wrapper set by the
     * stream constructor or buildPartial, or the list built by a RepeatedFieldBuilderV3, so
     * callers cannot add to it through the getters.
     */
    private List<NtPersonTitleInfo> personTitleList_;
    public static final int CHARMLEVEL_FIELD_NUMBER = 47;
    private int charmLevel_;

    public int getCharmLevel() {
        return charmLevel_;
    }

    public static final int CHARMIDV2_FIELD_NUMBER = 48;
    /**
     * Like the other string fields it holds a String or a ByteString. The parser stores a String,
     * while getCharmIdV2Bytes, called by writeTo and getSerializedSize, replaces it with the
     * encoded bytes.
     */
    private volatile Object charmIdV2_;

    public String getCharmIdV2() {
        Object ref = charmIdV2_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        charmIdV2_ = s;
        return s;
    }

    public com.google.protobuf.ByteString getCharmIdV2Bytes() {
        Object ref = charmIdV2_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            charmIdV2_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    public static final int RELATIONSHIP_FIELD_NUMBER = 49;
    private NtRelation relationShip_;

    /**
     * Presence is the null test only. A relation parsed from an empty tag-394 record still counts
     * as set, while getRelationShip falls back to NtRelation.getDefaultInstance() and never
     * returns null.
     */
    public boolean hasRelationShip() {
        return relationShip_ != null;
    }

    public NtRelation getRelationShip() {
        return relationShip_ == null ? NtRelation.getDefaultInstance() : relationShip_;
    }

    public NtRelationOrBuilder getRelationShipOrBuilder() {
        return getRelationShip();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false. Only the
     * value 1 is ever written in this class.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Leaves every field at its Java default, with null strings and lists. buildPartial assigns
     * all of them right after, so an instance from this constructor must not be read before that
     * copy finishes.
     */
    private NtUser(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets every field to its proto default: empty strings, zero numbers, false flags, empty
     * lists, and null for the four sub-messages, meaning absent. DEFAULT_INSTANCE and the first
     * step of the stream constructor both rely on these values.
     */
    private NtUser() {
        uid_ = "";
        name_ = "";
        avatar_ = "";
        level_ = 0;
        bio_ = "";
        sex_ = 0;
        funid_ = 0L;
        giftRecv_ = 0;
        giftSend_ = 0;
        followerCount_ = 0;
        isFollowing_ = false;
        diamond_ = 0;
        funnyBean_ = 0;
        funUid_ = "";
        headerSkin_ = "";
        levelExp_ = 0;
        chargeDiamonds_ = 0;
        newHeaderSkin_ = "";
        levelBadgeUrl_ = "";
        vipLevel_ = 0;
        birthday_ = 0L;
        language_ = "";
        isNew_ = false;
        diamondSeller_ = 0;
        rechargeLevel_ = 0;
        role_ = "";
        charmId_ = 0;
        newTracker_ = 0;
        virtualFigureUrl_ = "";
        superVipLevel_ = 0;
        svipLevel_ = 0;
        vgData_ = "";
        projectName_ = "";
        numberCode_ = 0;
        versionCode_ = "";
        vipMedalsIcon_ = "";
        hideUser_ = false;
        personTitleList_ = Collections.emptyList();
        badgeIcon_ = LazyStringArrayList.EMPTY;
        charmIdV2_ = "";
    }

    /**
     * Decodes one message from input into a fresh instance. Calling this() first means any field
     * whose tag never appears keeps its default. A scalar tag that appears twice keeps the later
     * value, since each case simply overwrites.
     */
    private NtUser(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // bit 0x00200000 marks badgeIcon_, bit 0x00000200 marks personTitleList_ as mutable
        int mutableBitField0 = 0;
        int mutableBitField1 = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input or of the current length limit, which
                // is how the loop ends normally.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Length-delimited tags (wire type 2) carry the string fields.
                    // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                    // InvalidProtocolBufferException, so every string field holds decodable text
                    // after a successful parse.
                    case 10:
                        uid_ = input.readStringRequireUtf8();
                        break;
                    case 18:
                        name_ = input.readStringRequireUtf8();
                        break;
                    case 26:
                        avatar_ = input.readStringRequireUtf8();
                        break;
                    // Varint tags (wire type 0): 32 = 4 << 3 | 0 is level_. No range check is
                    // applied, and a negative value arrives as a ten-byte varint that decodes back
                    // to the same int.
                    case 32:
                        level_ = input.readInt32();
                        break;
                    case 42:
                        bio_ = input.readStringRequireUtf8();
                        break;
                    case 48:
                        sex_ = input.readInt32();
                        break;
                    // Field 7 uses int64, so funid_ keeps the full 64-bit value; tag 56 = 7 << 3 |
                    // 0.
                    case 56:
                        funid_ = input.readInt64();
                        break;
                    case 64:
                        giftRecv_ = input.readInt32();
                        break;
                    case 72:
                        giftSend_ = input.readInt32();
                        break;
                    case 80:
                        followerCount_ = input.readInt32();
                        break;
                    // readBool treats any nonzero varint as true.
                    case 88:
                        isFollowing_ = input.readBool();
                        break;
                    case 96:
                        diamond_ = input.readInt32();
                        break;
                    case 104:
                        funnyBean_ = input.readInt32();
                        break;
                    case 114:
                        funUid_ = input.readStringRequireUtf8();
                        break;
                    case 122:
                        headerSkin_ = input.readStringRequireUtf8();
                        break;
                    case 128:
                        levelExp_ = input.readInt32();
                        break;
                    case 136:
                        chargeDiamonds_ = input.readInt32();
                        break;
                    case 146:
                        newHeaderSkin_ = input.readStringRequireUtf8();
                        break;
                    case 154:
                        levelBadgeUrl_ = input.readStringRequireUtf8();
                        break;
                    case 160:
                        vipLevel_ = input.readInt32();
                        break;
                    case 170: {
                        // A message field may appear more than once on the wire. When limits_ is
                        // already set, the earlier value is copied to a builder, the new record is
                        // parsed, and the two are merged with the new record winning for scalar
                        // fields. This follows protobuf's rule that repeated occurrences of a
                        // singular message merge.
                        NtLimits.Builder subBuilder = null;
                        if (limits_ != null) {
                            subBuilder = limits_.toBuilder();
                        }
                        // readMessage reads a length prefix and parses exactly that many bytes
                        // with the nested parser, passing extensionRegistry along.
                        limits_ = input.readMessage(NtLimits.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(limits_);
                            limits_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 178 = 22<<3|2, and each occurrence adds one string. The first occurrence
                    // swaps the shared initial value LazyStringArrayList.EMPTY for a new LazyStringArrayList before adding, so LazyStringArrayList.EMPTY is
                    // never written into.
                    case 178: {
                        String value = input.readStringRequireUtf8();
                        if ((mutableBitField0 & 0x00200000) != 0x00200000) {
                            badgeIcon_ = new LazyStringArrayList();
                            mutableBitField0 |= 0x00200000;
                        }
                        badgeIcon_.add(value);
                        break;
                    }
                    case 184:
                        birthday_ = input.readInt64();
                        break;
                    case 194:
                        language_ = input.readStringRequireUtf8();
                        break;
                    case 200:
                        isNew_ = input.readBool();
                        break;
                    case 208:
                        diamondSeller_ = input.readInt32();
                        break;
                    case 216:
                        rechargeLevel_ = input.readInt32();
                        break;
                    case 226:
                        role_ = input.readStringRequireUtf8();
                        break;
                    case 232:
                        charmId_ = input.readInt32();
                        break;
                    case 242: {
                        // Same merge-on-repeat handling as case 170, for field 30 (tag 242 = 30 <<
                        // 3 | 2).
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
                    case 248:
                        newTracker_ = input.readInt32();
                        break;
                    case 258:
                        virtualFigureUrl_ = input.readStringRequireUtf8();
                        break;
                    case 264:
                        superVipLevel_ = input.readInt32();
                        break;
                    case 274: {
                        // Same handling again, for field 34 (tag 274 = 34 << 3 | 2).
                        NtSuperLimits.Builder subBuilder = null;
                        if (superLimits_ != null) {
                            subBuilder = superLimits_.toBuilder();
                        }
                        superLimits_ = input.readMessage(NtSuperLimits.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(superLimits_);
                            superLimits_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 280:
                        svipLevel_ = input.readInt32();
                        break;
                    case 290:
                        vgData_ = input.readStringRequireUtf8();
                        break;
                    case 298:
                        projectName_ = input.readStringRequireUtf8();
                        break;
                    case 304:
                        numberCode_ = input.readInt32();
                        break;
                    case 314:
                        versionCode_ = input.readStringRequireUtf8();
                        break;
                    // Tag 346 = 43 << 3 | 2; tag 360 below is 45 << 3 | 0.
                    case 346:
                        vipMedalsIcon_ = input.readStringRequireUtf8();
                        break;
                    case 360:
                        hideUser_ = input.readBool();
                        break;
                    case 370: {
                        // Each tag-370 record (46 << 3 | 2) parses one NtPersonTitleInfo and
                        // appends it. The first record replaces the Collections.emptyList() set by
                        // this(), which would throw UnsupportedOperationException on add, with an
                        // ArrayList. It also sets the bit so later records reuse that list.
                        if ((mutableBitField1 & 0x00000200) != 0x00000200) {
                            personTitleList_ = new ArrayList<NtPersonTitleInfo>();
                            mutableBitField1 |= 0x00000200;
                        }
                        personTitleList_.add(input.readMessage(NtPersonTitleInfo.parser(), extensionRegistry));
                        break;
                    }
                    // Tags without a case land here, and the loop stops once input.skipField(tag) returns
                    // false. Nothing read under these tags is stored in any field of this class.
                    case 376: {
                        // Tag 376 = 47 << 3 | 0 is a varint stored in charmLevel_. As with the
                        // other scalars, a later repeat overwrites an earlier one.
                        charmLevel_ = input.readInt32();
                        break;
                    }
                    case 386: {
                        // Tag 386 = 48 << 3 | 2, and the decoded String goes straight into
                        // charmIdV2_.
                        String s = input.readStringRequireUtf8();
                        charmIdV2_ = s;
                        break;
                    }
                    case 394: {
                        // Tag 394 = 49 << 3 | 2 is merged on repeat like case 170. No case follows
                        // it, so tags above 394 and the skipped numbers fall to default.
                        NtRelation.Builder subBuilder = null;
                        if (relationShip_ != null) {
                            subBuilder = relationShip_.toBuilder();
                        }
                        relationShip_ = input.readMessage(NtRelation.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(relationShip_);
                            relationShip_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    default: {
                        // skipField consumes the value of an unhandled tag according to its wire
                        // type, and the skipped bytes are dropped. It returns false only for an
                        // end-group tag, which also ends the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // This partly filled instance goes into the exception. Builder.mergeFrom reads it back
            // through e.getUnfinishedMessage() so the fields read before the failure are not lost.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure from the stream is wrapped, so callers see one exception type,
            // and it too carries the partly filled instance.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure, so both the returned message and
            // any unfinished one handed out through the exception hold read-only lists. A set bit
            // shows that a list was created here; otherwise the fields still hold the read-only
            // empty defaults from this().
            if ((mutableBitField0 & 0x00200000) == 0x00200000) {
                badgeIcon_ = badgeIcon_.getUnmodifiableView();
            }
            if ((mutableBitField1 & 0x00000200) == 0x00000200) {
                personTitleList_ = Collections.unmodifiableList(personTitleList_);
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Returns the descriptor held by NtCommandOuterClass. Reflective field access uses it, and
     * hashCode mixes the hash of getDescriptorForType() in as its first step.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUser_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessor table to NtUser and NtUser.Builder the first time it is
        // needed; generic getField, setField and similar calls resolve fields through it.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUser_fieldAccessorTable.ensureFieldAccessorsInitialized(
                NtUser.class, NtUser.Builder.class);
    }

    /**
     * Returns the text form. If uid_ holds a ByteString, it is converted once and the String is stored
     * back, so later calls return it directly. Every String getter in this class follows the same
     * pattern.
     */
    public String getUid() {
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
     * The reverse of getUid: the String is converted once and the ByteString is stored back. writeTo and
     * getSerializedSize call these getters, so serializing leaves the string fields in byte form.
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

    public String getAvatar() {
        Object ref = avatar_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            avatar_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
    getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            avatar_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public int getLevel() {
        return level_;
    }

    public String getBio() {
        Object ref = bio_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            bio_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
    getBioBytes() {
        Object ref = bio_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            bio_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public int getSex() {
        return sex_;
    }

    public long getFunid() {
        return funid_;
    }

    public int getGiftRecv() {
        return giftRecv_;
    }

    public int getGiftSend() {
        return giftSend_;
    }

    public int getFollowerCount() {
        return followerCount_;
    }

    public boolean getIsFollowing() {
        return isFollowing_;
    }

    public int getDiamond() {
        return diamond_;
    }

    public int getFunnyBean() {
        return funnyBean_;
    }

    public String getFunUid() {
        Object ref = funUid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            funUid_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
    getFunUidBytes() {
        Object ref = funUid_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            funUid_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public String getHeaderSkin() {
        Object ref = headerSkin_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            headerSkin_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
    getHeaderSkinBytes() {
        Object ref = headerSkin_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            headerSkin_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public int getLevelExp() {
        return levelExp_;
    }

    public int getChargeDiamonds() {
        return chargeDiamonds_;
    }

    public String getNewHeaderSkin() {
        Object ref = newHeaderSkin_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            newHeaderSkin_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
    getNewHeaderSkinBytes() {
        Object ref = newHeaderSkin_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            newHeaderSkin_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public String getLevelBadgeUrl() {
        Object ref = levelBadgeUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            levelBadgeUrl_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
    getLevelBadgeUrlBytes() {
        Object ref = levelBadgeUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            levelBadgeUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public int getVipLevel() {
        return vipLevel_;
    }

    public boolean hasLimits() {
        return limits_ != null;
    }

    /**
     * Never returns null: an absent sub-message reads as NtLimits.getDefaultInstance().
     */
    public NtLimits getLimits() {
        return limits_ == null ? NtLimits.getDefaultInstance() : limits_;
    }

    public NtLimitsOrBuilder getLimitsOrBuilder() {
        return getLimits();
    }

    /**
     * Returns the field itself, not a copy. After parsing or buildPartial it is a read-only view.
     */
    public com.google.protobuf.ProtocolStringList
    getBadgeIconList() {
        return badgeIcon_;
    }

    public int getBadgeIconCount() {
        return badgeIcon_.size();
    }

    /**
     * The index must be in 0 to getBadgeIconCount() - 1, or the list throws
     * IndexOutOfBoundsException. getBadgeIconBytes below returns the UTF-8 bytes of the same
     * element.
     */
    public String getBadgeIcon(int index) {
        return badgeIcon_.get(index);
    }

    public com.google.protobuf.ByteString
    getBadgeIconBytes(int index) {
        return badgeIcon_.getByteString(index);
    }

    public long getBirthday() {
        return birthday_;
    }

    public String getLanguage() {
        Object ref = language_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            language_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
    getLanguageBytes() {
        Object ref = language_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            language_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public boolean getIsNew() {
        return isNew_;
    }

    public int getDiamondSeller() {
        return diamondSeller_;
    }

    public int getRechargeLevel() {
        return rechargeLevel_;
    }

    public String getRole() {
        Object ref = role_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            role_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
    getRoleBytes() {
        Object ref = role_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            role_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public int getCharmId() {
        return charmId_;
    }

    public boolean hasFamily() {
        return family_ != null;
    }

    public NtFamily getFamily() {
        return family_ == null ? NtFamily.getDefaultInstance() : family_;
    }

    public NtFamilyOrBuilder getFamilyOrBuilder() {
        return getFamily();
    }

    public int getNewTracker() {
        return newTracker_;
    }

    public String getVirtualFigureUrl() {
        Object ref = virtualFigureUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            virtualFigureUrl_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
    getVirtualFigureUrlBytes() {
        Object ref = virtualFigureUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            virtualFigureUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public int getSuperVipLevel() {
        return superVipLevel_;
    }

    public boolean hasSuperLimits() {
        return superLimits_ != null;
    }

    public NtSuperLimits getSuperLimits() {
        return superLimits_ == null ? NtSuperLimits.getDefaultInstance() : superLimits_;
    }

    public NtSuperLimitsOrBuilder getSuperLimitsOrBuilder() {
        return getSuperLimits();
    }

    public int getSvipLevel() {
        return svipLevel_;
    }

    public String getVgData() {
        Object ref = vgData_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            vgData_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
    getVgDataBytes() {
        Object ref = vgData_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            vgData_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public String getProjectName() {
        Object ref = projectName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            projectName_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
    getProjectNameBytes() {
        Object ref = projectName_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            projectName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public int getNumberCode() {
        return numberCode_;
    }

    public String getVersionCode() {
        Object ref = versionCode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            versionCode_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
    getVersionCodeBytes() {
        Object ref = versionCode_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            versionCode_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public String getVipMedalsIcon() {
        Object ref = vipMedalsIcon_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            vipMedalsIcon_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
    getVipMedalsIconBytes() {
        Object ref = vipMedalsIcon_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            vipMedalsIcon_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public boolean getHideUser() {
        return hideUser_;
    }

    /**
     * Returns the stored list itself rather than a copy. It is the shared empty list, an
     * unmodifiable wrapper, or the list built by RepeatedFieldBuilderV3 in buildPartial.
     */
    public List<NtPersonTitleInfo> getPersonTitleListList() {
        return personTitleList_;
    }

    /**
     * Same list, typed for callers that accept either messages or builders; each element here is a
     * built NtPersonTitleInfo.
     */
    public List<? extends NtPersonTitleInfoOrBuilder>
    getPersonTitleListOrBuilderList() {
        return personTitleList_;
    }

    public int getPersonTitleListCount() {
        return personTitleList_.size();
    }

    public NtPersonTitleInfo getPersonTitleList(int index) {
        return personTitleList_.get(index);
    }

    public NtPersonTitleInfoOrBuilder getPersonTitleListOrBuilder(
            int index) {
        return personTitleList_.get(index);
    }

    /**
     * Returns UnknownFieldSet.getDefaultInstance() whatever was parsed. Tags this class does not handle are not kept.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // Nothing in this message is required, so the first call stores 1 and returns true. The
        // branch for 0 is never reached, because nothing here stores 0.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and leaves out values equal to their defaults.
     * getSerializedSize must apply the same conditions, or nested length prefixes computed from it
     * would not match these bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty string encodes to zero bytes, so it is left out. A decoder then sees no tag 10
        // and keeps the default "", which reads back the same.
        if (!getUidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, uid_);
        }
        if (!getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, name_);
        }
        if (!getAvatarBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, avatar_);
        }
        // Scalars are written only when nonzero, so setting level_ to 0 and leaving it unset
        // produce identical bytes. level_ = 5 writes tag byte 32 then varint 5, two bytes in all;
        // a negative int32 is sign-extended to ten varint bytes.
        if (level_ != 0) {
            output.writeInt32(4, level_);
        }
        if (!getBioBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, bio_);
        }
        if (sex_ != 0) {
            output.writeInt32(6, sex_);
        }
        // funid_ here and birthday_ below are int64 fields, written as varints of up to ten bytes
        // when nonzero.
        if (funid_ != 0L) {
            output.writeInt64(7, funid_);
        }
        if (giftRecv_ != 0) {
            output.writeInt32(8, giftRecv_);
        }
        if (giftSend_ != 0) {
            output.writeInt32(9, giftSend_);
        }
        if (followerCount_ != 0) {
            output.writeInt32(10, followerCount_);
        }
        // Booleans are written only when true, as the tag followed by a single byte 1.
        if (isFollowing_ != false) {
            output.writeBool(11, isFollowing_);
        }
        if (diamond_ != 0) {
            output.writeInt32(12, diamond_);
        }
        if (funnyBean_ != 0) {
            output.writeInt32(13, funnyBean_);
        }
        if (!getFunUidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 14, funUid_);
        }
        if (!getHeaderSkinBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 15, headerSkin_);
        }
        if (levelExp_ != 0) {
            output.writeInt32(16, levelExp_);
        }
        if (chargeDiamonds_ != 0) {
            output.writeInt32(17, chargeDiamonds_);
        }
        if (!getNewHeaderSkinBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 18, newHeaderSkin_);
        }
        if (!getLevelBadgeUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 19, levelBadgeUrl_);
        }
        if (vipLevel_ != 0) {
            output.writeInt32(20, vipLevel_);
        }
        // Presence, not content, decides. A set but empty NtLimits is still written as tag 170
        // (two varint bytes, since 170 > 127) plus a length byte 0, three bytes in total, so a
        // reader's hasLimits stays true.
        if (limits_ != null) {
            output.writeMessage(21, getLimits());
        }
        // Every element is written, empty strings included, each under its own tag 178. getRaw
        // passes the stored String or bytes without converting.
        for (int i = 0; i < badgeIcon_.size(); i++) {
            GeneratedMessageV3.writeString(output, 22, badgeIcon_.getRaw(i));
        }
        if (birthday_ != 0L) {
            output.writeInt64(23, birthday_);
        }
        if (!getLanguageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 24, language_);
        }
        if (isNew_ != false) {
            output.writeBool(25, isNew_);
        }
        if (diamondSeller_ != 0) {
            output.writeInt32(26, diamondSeller_);
        }
        if (rechargeLevel_ != 0) {
            output.writeInt32(27, rechargeLevel_);
        }
        if (!getRoleBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 28, role_);
        }
        if (charmId_ != 0) {
            output.writeInt32(29, charmId_);
        }
        if (family_ != null) {
            output.writeMessage(30, getFamily());
        }
        if (newTracker_ != 0) {
            output.writeInt32(31, newTracker_);
        }
        if (!getVirtualFigureUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 32, virtualFigureUrl_);
        }
        if (superVipLevel_ != 0) {
            output.writeInt32(33, superVipLevel_);
        }
        if (superLimits_ != null) {
            output.writeMessage(34, getSuperLimits());
        }
        if (svipLevel_ != 0) {
            output.writeInt32(35, svipLevel_);
        }
        if (!getVgDataBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 36, vgData_);
        }
        if (!getProjectNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 37, projectName_);
        }
        if (numberCode_ != 0) {
            output.writeInt32(38, numberCode_);
        }
        if (!getVersionCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 39, versionCode_);
        }
        if (!getVipMedalsIconBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 43, vipMedalsIcon_);
        }
        if (hideUser_ != false) {
            output.writeBool(45, hideUser_);
        }
        // Each title is written as its own tag-370 record, in list order.
        for (int i = 0; i < personTitleList_.size(); i++) {
            output.writeMessage(46, personTitleList_.get(i));
        }
        // Fields 47 to 49 follow field 46, keeping the output in ascending field-number order like
        // the rest.
        if (charmLevel_ != 0) {
            output.writeInt32(47, charmLevel_);
        }
        if (!getCharmIdV2Bytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 48, charmIdV2_);
        }
        if (relationShip_ != null) {
            output.writeMessage(49, getRelationShip());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until computed. The cached value stays valid because a built
        // message's field values do not change; the getXBytes calls below only change the stored
        // form of a string, not its encoded length.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each condition mirrors the one in writeTo. A field counted here but not written, or the
        // reverse, would make enclosing length prefixes disagree with the bytes.
        if (!getUidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, uid_);
        }
        if (!getNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, name_);
        }
        if (!getAvatarBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, avatar_);
        }
        if (level_ != 0) {
            // computeInt32Size counts the tag plus the value. For field 4 and level_ = 300 that is
            // 1 tag byte + 2 varint bytes = 3; for level_ = -1 it is 1 + 10 = 11.
            size += CodedOutputStream
                    .computeInt32Size(4, level_);
        }
        if (!getBioBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, bio_);
        }
        if (sex_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, sex_);
        }
        if (funid_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(7, funid_);
        }
        if (giftRecv_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, giftRecv_);
        }
        if (giftSend_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(9, giftSend_);
        }
        if (followerCount_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(10, followerCount_);
        }
        if (isFollowing_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(11, isFollowing_);
        }
        if (diamond_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(12, diamond_);
        }
        if (funnyBean_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(13, funnyBean_);
        }
        if (!getFunUidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(14, funUid_);
        }
        if (!getHeaderSkinBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(15, headerSkin_);
        }
        if (levelExp_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(16, levelExp_);
        }
        if (chargeDiamonds_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(17, chargeDiamonds_);
        }
        if (!getNewHeaderSkinBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(18, newHeaderSkin_);
        }
        if (!getLevelBadgeUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(19, levelBadgeUrl_);
        }
        if (vipLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(20, vipLevel_);
        }
        if (limits_ != null) {
            // computeMessageSize counts the tag, the length varint and the nested size, which it
            // gets by asking getLimits() for its own serialized size.
            size += CodedOutputStream
                    .computeMessageSize(21, getLimits());
        }
        {
            // For repeated strings, dataSize adds each element's length varint and bytes, then 2
            // bytes per element for tag 178, which needs two varint bytes. For ["ab", "c"]: (1 +
            // 2) + (1 + 1) = 5, plus 2 * 2 = 4, giving 9; an empty list adds 0.
            int dataSize = 0;
            for (int i = 0; i < badgeIcon_.size(); i++) {
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(badgeIcon_.getRaw(i));
            }
            size += dataSize;
            size += 2 * getBadgeIconList().size();
        }
        if (birthday_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(23, birthday_);
        }
        if (!getLanguageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(24, language_);
        }
        if (isNew_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(25, isNew_);
        }
        if (diamondSeller_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(26, diamondSeller_);
        }
        if (rechargeLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(27, rechargeLevel_);
        }
        if (!getRoleBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(28, role_);
        }
        if (charmId_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(29, charmId_);
        }
        if (family_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(30, getFamily());
        }
        if (newTracker_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(31, newTracker_);
        }
        if (!getVirtualFigureUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(32, virtualFigureUrl_);
        }
        if (superVipLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(33, superVipLevel_);
        }
        if (superLimits_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(34, getSuperLimits());
        }
        if (svipLevel_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(35, svipLevel_);
        }
        if (!getVgDataBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(36, vgData_);
        }
        if (!getProjectNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(37, projectName_);
        }
        if (numberCode_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(38, numberCode_);
        }
        if (!getVersionCodeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(39, versionCode_);
        }
        if (!getVipMedalsIconBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(43, vipMedalsIcon_);
        }
        if (hideUser_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(45, hideUser_);
        }
        // Tag 370 also takes two varint bytes, which computeMessageSize includes for every
        // element.
        for (int i = 0; i < personTitleList_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(46, personTitleList_.get(i));
        }
        if (charmLevel_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(47, charmLevel_);
        }
        if (!getCharmIdV2Bytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(48, charmIdV2_);
        }
        if (relationShip_ != null) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(49, getRelationShip());
        }
        // Stored before returning, so repeated size queries on the same message pay for the walk
        // once.
        memoizedSize = size;
        return size;
    }

    /**
     * Field-by-field value equality, and objects of another type go to super.equals. Strings are
     * compared through their getters, so a String held by one message and equal bytes held by the
     * other still match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtUser)) {
            return super.equals(obj);
        }
        NtUser other = (NtUser) obj;
        // The order of the checks only decides which difference ends the method first; the result
        // is the same.
        if (getCharmLevel() != other.getCharmLevel()) return false;
        if (!getCharmIdV2().equals(other.getCharmIdV2())) return false;
        // Presence is compared before content. An absent relation and a present empty one are
        // therefore unequal, even though both getters return an empty message.
        if (hasRelationShip() != other.hasRelationShip()) return false;
        if (hasRelationShip() && !getRelationShip().equals(other.getRelationShip())) return false;

        if (!getUid()
                .equals(other.getUid())) return false;
        if (!getName()
                .equals(other.getName())) return false;
        if (!getAvatar()
                .equals(other.getAvatar())) return false;
        if (getLevel()
                != other.getLevel()) return false;
        if (!getBio()
                .equals(other.getBio())) return false;
        if (getSex()
                != other.getSex()) return false;
        if (getFunid()
                != other.getFunid()) return false;
        if (getGiftRecv()
                != other.getGiftRecv()) return false;
        if (getGiftSend()
                != other.getGiftSend()) return false;
        if (getFollowerCount()
                != other.getFollowerCount()) return false;
        if (getIsFollowing()
                != other.getIsFollowing()) return false;
        if (getDiamond()
                != other.getDiamond()) return false;
        if (getFunnyBean()
                != other.getFunnyBean()) return false;
        if (!getFunUid()
                .equals(other.getFunUid())) return false;
        if (!getHeaderSkin()
                .equals(other.getHeaderSkin())) return false;
        if (getLevelExp()
                != other.getLevelExp()) return false;
        if (getChargeDiamonds()
                != other.getChargeDiamonds()) return false;
        if (!getNewHeaderSkin()
                .equals(other.getNewHeaderSkin())) return false;
        if (!getLevelBadgeUrl()
                .equals(other.getLevelBadgeUrl())) return false;
        if (getVipLevel()
                != other.getVipLevel()) return false;
        // The same presence-then-content rule applies to limits here and to family and superLimits
        // below.
        if (hasLimits() != other.hasLimits()) return false;
        if (hasLimits()) {
            if (!getLimits()
                    .equals(other.getLimits())) return false;
        }
        // Lists compare element by element in order, so the same badges in a different order make
        // the messages unequal.
        if (!getBadgeIconList()
                .equals(other.getBadgeIconList())) return false;
        if (getBirthday()
                != other.getBirthday()) return false;
        if (!getLanguage()
                .equals(other.getLanguage())) return false;
        if (getIsNew()
                != other.getIsNew()) return false;
        if (getDiamondSeller()
                != other.getDiamondSeller()) return false;
        if (getRechargeLevel()
                != other.getRechargeLevel()) return false;
        if (!getRole()
                .equals(other.getRole())) return false;
        if (getCharmId()
                != other.getCharmId()) return false;
        if (hasFamily() != other.hasFamily()) return false;
        if (hasFamily()) {
            if (!getFamily()
                    .equals(other.getFamily())) return false;
        }
        if (getNewTracker()
                != other.getNewTracker()) return false;
        if (!getVirtualFigureUrl()
                .equals(other.getVirtualFigureUrl())) return false;
        if (getSuperVipLevel()
                != other.getSuperVipLevel()) return false;
        if (hasSuperLimits() != other.hasSuperLimits()) return false;
        if (hasSuperLimits()) {
            if (!getSuperLimits()
                    .equals(other.getSuperLimits())) return false;
        }
        if (getSvipLevel()
                != other.getSvipLevel()) return false;
        if (!getVgData()
                .equals(other.getVgData())) return false;
        if (!getProjectName()
                .equals(other.getProjectName())) return false;
        if (getNumberCode()
                != other.getNumberCode()) return false;
        if (!getVersionCode()
                .equals(other.getVersionCode())) return false;
        if (!getVipMedalsIcon()
                .equals(other.getVipMedalsIcon())) return false;
        if (getHideUser()
                != other.getHideUser()) return false;
        // Title lists compare element by element through NtPersonTitleInfo.equals.
        if (!getPersonTitleListList()
                .equals(other.getPersonTitleListList())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 stands for not yet computed. If the mixed result happens to be 0, it is simply
        // recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixing starts at 41, then 19 * 41 = 779 plus the descriptor hash. Each field then
        // applies 37 * hash + field number and 53 * hash + value hash, in wrapping int arithmetic,
        // so equal messages give equal results.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + UID_FIELD_NUMBER;
        hash = (53 * hash) + getUid().hashCode();
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        hash = (37 * hash) + AVATAR_FIELD_NUMBER;
        hash = (53 * hash) + getAvatar().hashCode();
        hash = (37 * hash) + LEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getLevel();
        hash = (37 * hash) + BIO_FIELD_NUMBER;
        hash = (53 * hash) + getBio().hashCode();
        hash = (37 * hash) + SEX_FIELD_NUMBER;
        hash = (53 * hash) + getSex();
        hash = (37 * hash) + FUNID_FIELD_NUMBER;
        // Internal.hashLong folds the high and low 32 bits of the long together, as Long.hashCode
        // does.
        hash = (53 * hash) + Internal.hashLong(getFunid());
        hash = (37 * hash) + GIFTRECV_FIELD_NUMBER;
        hash = (53 * hash) + getGiftRecv();
        hash = (37 * hash) + GIFTSEND_FIELD_NUMBER;
        hash = (53 * hash) + getGiftSend();
        hash = (37 * hash) + FOLLOWERCOUNT_FIELD_NUMBER;
        hash = (53 * hash) + getFollowerCount();
        hash = (37 * hash) + ISFOLLOWING_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsFollowing());
        hash = (37 * hash) + DIAMOND_FIELD_NUMBER;
        hash = (53 * hash) + getDiamond();
        hash = (37 * hash) + FUNNYBEAN_FIELD_NUMBER;
        hash = (53 * hash) + getFunnyBean();
        hash = (37 * hash) + FUNUID_FIELD_NUMBER;
        hash = (53 * hash) + getFunUid().hashCode();
        hash = (37 * hash) + HEADERSKIN_FIELD_NUMBER;
        hash = (53 * hash) + getHeaderSkin().hashCode();
        hash = (37 * hash) + LEVELEXP_FIELD_NUMBER;
        hash = (53 * hash) + getLevelExp();
        hash = (37 * hash) + CHARGEDIAMONDS_FIELD_NUMBER;
        hash = (53 * hash) + getChargeDiamonds();
        hash = (37 * hash) + NEWHEADERSKIN_FIELD_NUMBER;
        hash = (53 * hash) + getNewHeaderSkin().hashCode();
        hash = (37 * hash) + LEVELBADGEURL_FIELD_NUMBER;
        hash = (53 * hash) + getLevelBadgeUrl().hashCode();
        hash = (37 * hash) + VIPLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getVipLevel();
        // Sub-messages and lists are mixed in only when present or non-empty, in step with the
        // presence checks in equals.
        if (hasLimits()) {
            hash = (37 * hash) + LIMITS_FIELD_NUMBER;
            hash = (53 * hash) + getLimits().hashCode();
        }
        // The badge list is hashed with List.hashCode over its elements in order, and only when it
        // has any.
        if (getBadgeIconCount() > 0) {
            hash = (37 * hash) + BADGEICON_FIELD_NUMBER;
            hash = (53 * hash) + getBadgeIconList().hashCode();
        }
        hash = (37 * hash) + BIRTHDAY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getBirthday());
        hash = (37 * hash) + LANGUAGE_FIELD_NUMBER;
        hash = (53 * hash) + getLanguage().hashCode();
        hash = (37 * hash) + ISNEW_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsNew());
        hash = (37 * hash) + DIAMONDSELLER_FIELD_NUMBER;
        hash = (53 * hash) + getDiamondSeller();
        hash = (37 * hash) + RECHARGELEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getRechargeLevel();
        hash = (37 * hash) + ROLE_FIELD_NUMBER;
        hash = (53 * hash) + getRole().hashCode();
        hash = (37 * hash) + CHARMID_FIELD_NUMBER;
        hash = (53 * hash) + getCharmId();
        if (hasFamily()) {
            hash = (37 * hash) + FAMILY_FIELD_NUMBER;
            hash = (53 * hash) + getFamily().hashCode();
        }
        hash = (37 * hash) + NEWTRACKER_FIELD_NUMBER;
        hash = (53 * hash) + getNewTracker();
        hash = (37 * hash) + VIRTUALFIGUREURL_FIELD_NUMBER;
        hash = (53 * hash) + getVirtualFigureUrl().hashCode();
        hash = (37 * hash) + SUPERVIPLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getSuperVipLevel();
        if (hasSuperLimits()) {
            hash = (37 * hash) + SUPERLIMITS_FIELD_NUMBER;
            hash = (53 * hash) + getSuperLimits().hashCode();
        }
        hash = (37 * hash) + SVIPLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getSvipLevel();
        hash = (37 * hash) + VGDATA_FIELD_NUMBER;
        hash = (53 * hash) + getVgData().hashCode();
        hash = (37 * hash) + PROJECTNAME_FIELD_NUMBER;
        hash = (53 * hash) + getProjectName().hashCode();
        hash = (37 * hash) + NUMBERCODE_FIELD_NUMBER;
        hash = (53 * hash) + getNumberCode();
        hash = (37 * hash) + VERSIONCODE_FIELD_NUMBER;
        hash = (53 * hash) + getVersionCode().hashCode();
        hash = (37 * hash) + VIPMEDALSICON_FIELD_NUMBER;
        hash = (53 * hash) + getVipMedalsIcon().hashCode();
        hash = (37 * hash) + HIDEUSER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getHideUser());
        if (getPersonTitleListCount() > 0) {
            hash = (37 * hash) + PERSONTITLELIST_FIELD_NUMBER;
            hash = (53 * hash) + getPersonTitleListList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        hash = (37 * hash) + CHARMLEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getCharmLevel();
        hash = (37 * hash) + CHARMIDV2_FIELD_NUMBER;
        hash = (53 * hash) + getCharmIdV2().hashCode();
        if (hasRelationShip()) {
            hash = (37 * hash) + RELATIONSHIP_FIELD_NUMBER;
            hash = (53 * hash) + getRelationShip().hashCode();
        }
        // Stored so later calls return at once; a built message's fields do not change, so the
        // value stays valid.
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteString and byte[] overloads pass straight to PARSER and report malformed data as
     * InvalidProtocolBufferException.
     */
    public static NtUser parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtUser parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtUser parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtUser parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, which lets a plain read failure surface as
     * IOException instead of a wrapped protocol exception.
     */
    public static NtUser parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtUser parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream. It returns null when the stream is already at its end.
     */
    public static NtUser parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NtUser parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses from an already open CodedInputStream, reading until its end or its current limit.
     */
    public static NtUser parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtUser parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * newBuilderForType and newBuilder both start from an empty Builder.
     */
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * DEFAULT_INSTANCE.toBuilder() takes the this == DEFAULT_INSTANCE branch and returns new
     * Builder() without merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * A fresh builder merged with prototype copies every non-default field of prototype;
     * default-valued fields stay default either way.
     */
    public static Builder newBuilder(NtUser prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * For any other instance, the new builder receives this message's values through
     * mergeFrom(NtUser), which shares the read-only lists instead of copying them.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * When the nested builder changes, it notifies the parent through onChanged, which is how a
     * containing builder learns about edits made through it.
     */
    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public NtUser getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable builder for NtUser. Plain fields hold values directly. A sub-message moves into a SingleFieldBuilderV3
     * holder, and personTitleList_ into a RepeatedFieldBuilderV3 holder, once a nested builder is asked for. While a
     * holder exists its plain field is null, so every accessor must check the holder first.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements NtUserOrBuilder {

        /**
         * Ownership bits: 0x00200000 in bitField0_ means badgeIcon_ is a list this builder created
         * and may write, and 0x00000200 in bitField1_ means the same for personTitleList_. A
         * cleared bit means the list may be shared, so writers copy it first.
         */
        private int bitField0_;
        private int bitField1_;

        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUser_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUser_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(NtUser.class, Builder.class);
        }

        /**
         * Builder with no parent, as created by newBuilder and toBuilder.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When GeneratedMessageV3.alwaysUseFieldBuilders is set, the title-list holder is created
         * at construction, so every title accessor runs through the holder from the start.
         */
        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                getPersonTitleListFieldBuilder();
            }
        }

        /**
         * Returns the builder to the state of a new Builder(): defaults everywhere, sub-message
         * holders dropped, and lists back to shared empty values with their ownership bits
         * cleared.
         */
        @Override
        public Builder clear() {
            super.clear();
            uid_ = "";

            name_ = "";

            avatar_ = "";

            level_ = 0;

            bio_ = "";

            sex_ = 0;

            funid_ = 0L;

            giftRecv_ = 0;

            giftSend_ = 0;

            followerCount_ = 0;

            isFollowing_ = false;

            diamond_ = 0;

            funnyBean_ = 0;

            funUid_ = "";

            headerSkin_ = "";

            levelExp_ = 0;

            chargeDiamonds_ = 0;

            newHeaderSkin_ = "";

            levelBadgeUrl_ = "";

            vipLevel_ = 0;

            // Both branches null limits_, and when a holder exists it is discarded rather than
            // emptied. Edits to a nested builder handed out earlier then no longer reach
            // buildPartial.
            if (limitsBuilder_ == null) {
                limits_ = null;
            } else {
                limits_ = null;
                limitsBuilder_ = null;
            }
            // Returning to LazyStringArrayList.EMPTY with the bit cleared means the next add copies instead of writing
            // into the shared value.
            badgeIcon_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00200000);
            birthday_ = 0L;

            language_ = "";

            isNew_ = false;

            diamondSeller_ = 0;

            rechargeLevel_ = 0;

            role_ = "";

            charmId_ = 0;

            if (familyBuilder_ == null) {
                family_ = null;
            } else {
                family_ = null;
                familyBuilder_ = null;
            }
            newTracker_ = 0;

            virtualFigureUrl_ = "";

            superVipLevel_ = 0;

            if (superLimitsBuilder_ == null) {
                superLimits_ = null;
            } else {
                superLimits_ = null;
                superLimitsBuilder_ = null;
            }
            svipLevel_ = 0;

            vgData_ = "";

            projectName_ = "";

            numberCode_ = 0;

            versionCode_ = "";

            vipMedalsIcon_ = "";

            hideUser_ = false;

            // Without a holder the list goes back to the shared empty list. With one, the holder
            // is emptied through clear() and stays in use.
            if (personTitleListBuilder_ == null) {
                personTitleList_ = Collections.emptyList();
                bitField1_ = (bitField1_ & ~0x00000200);
            } else {
                personTitleListBuilder_.clear();
            }
            charmLevel_ = 0;
            charmIdV2_ = "";
            // The relation field resets without checking for a holder, since nulling both
            // references covers either state.
            relationShip_ = null;
            relationShipBuilder_ = null;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUser_descriptor;
        }

        @Override
        public NtUser getDefaultInstanceForType() {
            return NtUser.getDefaultInstance();
        }

        /**
         * Adds only the isInitialized check to buildPartial. NtUser.isInitialized returns true
         * here, so no exception arises from it.
         */
        @Override
        public NtUser build() {
            NtUser result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each field into a new NtUser through the builder-taking constructor. Strings are
         * shared as references, since String and ByteString are both immutable, and sub-messages
         * come from their holder's build() when a holder exists.
         */
        @Override
        public NtUser buildPartial() {
            NtUser result = new NtUser(this);
            result.uid_ = uid_;
            result.name_ = name_;
            result.avatar_ = avatar_;
            result.level_ = level_;
            result.bio_ = bio_;
            result.sex_ = sex_;
            result.funid_ = funid_;
            result.giftRecv_ = giftRecv_;
            result.giftSend_ = giftSend_;
            result.followerCount_ = followerCount_;
            result.isFollowing_ = isFollowing_;
            result.diamond_ = diamond_;
            result.funnyBean_ = funnyBean_;
            result.funUid_ = funUid_;
            result.headerSkin_ = headerSkin_;
            result.levelExp_ = levelExp_;
            result.chargeDiamonds_ = chargeDiamonds_;
            result.newHeaderSkin_ = newHeaderSkin_;
            result.levelBadgeUrl_ = levelBadgeUrl_;
            result.vipLevel_ = vipLevel_;
            if (limitsBuilder_ == null) {
                result.limits_ = limits_;
            } else {
                result.limits_ = limitsBuilder_.build();
            }
            // If this builder owns badgeIcon_, it is wrapped in a read-only view shared with the
            // result, and the bit is cleared. The next builder write then copies the list, so the
            // built message does not change afterwards.
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                badgeIcon_ = badgeIcon_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00200000);
            }
            result.badgeIcon_ = badgeIcon_;
            result.birthday_ = birthday_;
            result.language_ = language_;
            result.isNew_ = isNew_;
            result.diamondSeller_ = diamondSeller_;
            result.rechargeLevel_ = rechargeLevel_;
            result.role_ = role_;
            result.charmId_ = charmId_;
            if (familyBuilder_ == null) {
                result.family_ = family_;
            } else {
                result.family_ = familyBuilder_.build();
            }
            result.newTracker_ = newTracker_;
            result.virtualFigureUrl_ = virtualFigureUrl_;
            result.superVipLevel_ = superVipLevel_;
            if (superLimitsBuilder_ == null) {
                result.superLimits_ = superLimits_;
            } else {
                result.superLimits_ = superLimitsBuilder_.build();
            }
            result.svipLevel_ = svipLevel_;
            result.vgData_ = vgData_;
            result.projectName_ = projectName_;
            result.numberCode_ = numberCode_;
            result.versionCode_ = versionCode_;
            result.vipMedalsIcon_ = vipMedalsIcon_;
            result.hideUser_ = hideUser_;
            // Same freeze-and-share handling for the title list when no holder exists; with a
            // holder, the holder's build() supplies the list.
            if (personTitleListBuilder_ == null) {
                if (((bitField1_ & 0x00000200) == 0x00000200)) {
                    personTitleList_ = Collections.unmodifiableList(personTitleList_);
                    bitField1_ = (bitField1_ & ~0x00000200);
                }
                result.personTitleList_ = personTitleList_;
            } else {
                result.personTitleList_ = personTitleListBuilder_.build();
            }
            // The result's own bit fields are zeroed, so no ownership passes to the message.
            result.bitField0_ = 0;
            result.bitField1_ = 0;
            result.charmLevel_ = charmLevel_;
            result.charmIdV2_ = charmIdV2_;
            result.relationShip_ = relationShipBuilder_ == null ? relationShip_ : relationShipBuilder_.build();
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        /**
         * The reflective setField, clearField, clearOneof and repeated-field methods here only
         * delegate to the superclass, which finds fields through internalGetFieldAccessorTable.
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
         * NtUser values take the typed merge below. Any other Message is merged reflectively by
         * the superclass, field by field through descriptors.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof NtUser) {
                return mergeFrom((NtUser) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges other into this builder using proto3 rules: non-default scalars and strings
         * overwrite, present sub-messages merge recursively, and list elements are appended. A
         * zero or empty value in other never clears a value here. Merging level 0 into a builder
         * with level 3 keeps 3, while level 7 replaces it.
         */
        public Builder mergeFrom(NtUser other) {
            // Merging the default instance would change nothing, so it returns at once without
            // calling onChanged.
            if (other == NtUser.getDefaultInstance()) return this;
            // other.getUid() converts other's field to a String and stores it, so the raw
            // other.uid_ copied next is that same String.
            if (!other.getUid().isEmpty()) {
                uid_ = other.uid_;
                onChanged();
            }
            if (!other.getName().isEmpty()) {
                name_ = other.name_;
                onChanged();
            }
            if (!other.getAvatar().isEmpty()) {
                avatar_ = other.avatar_;
                onChanged();
            }
            // Scalar fields go through their setters, which store the value and call onChanged.
            if (other.getLevel() != 0) {
                setLevel(other.getLevel());
            }
            if (!other.getBio().isEmpty()) {
                bio_ = other.bio_;
                onChanged();
            }
            if (other.getSex() != 0) {
                setSex(other.getSex());
            }
            if (other.getFunid() != 0L) {
                setFunid(other.getFunid());
            }
            if (other.getGiftRecv() != 0) {
                setGiftRecv(other.getGiftRecv());
            }
            if (other.getGiftSend() != 0) {
                setGiftSend(other.getGiftSend());
            }
            if (other.getFollowerCount() != 0) {
                setFollowerCount(other.getFollowerCount());
            }
            if (other.getIsFollowing() != false) {
                setIsFollowing(other.getIsFollowing());
            }
            if (other.getDiamond() != 0) {
                setDiamond(other.getDiamond());
            }
            if (other.getFunnyBean() != 0) {
                setFunnyBean(other.getFunnyBean());
            }
            if (!other.getFunUid().isEmpty()) {
                funUid_ = other.funUid_;
                onChanged();
            }
            if (!other.getHeaderSkin().isEmpty()) {
                headerSkin_ = other.headerSkin_;
                onChanged();
            }
            if (other.getLevelExp() != 0) {
                setLevelExp(other.getLevelExp());
            }
            if (other.getChargeDiamonds() != 0) {
                setChargeDiamonds(other.getChargeDiamonds());
            }
            if (!other.getNewHeaderSkin().isEmpty()) {
                newHeaderSkin_ = other.newHeaderSkin_;
                onChanged();
            }
            if (!other.getLevelBadgeUrl().isEmpty()) {
                levelBadgeUrl_ = other.levelBadgeUrl_;
                onChanged();
            }
            if (other.getVipLevel() != 0) {
                setVipLevel(other.getVipLevel());
            }
            // mergeLimits combines the two sub-messages instead of replacing this builder's one.
            if (other.hasLimits()) {
                mergeLimits(other.getLimits());
            }
            // If this builder holds no badges, other's read-only list is adopted by reference with
            // the ownership bit cleared, avoiding a copy until the next write. Otherwise other's
            // elements are appended after the existing ones.
            if (!other.badgeIcon_.isEmpty()) {
                if (badgeIcon_.isEmpty()) {
                    badgeIcon_ = other.badgeIcon_;
                    bitField0_ = (bitField0_ & ~0x00200000);
                } else {
                    // ensureBadgeIconIsMutable copies first if this builder does not own its list,
                    // so other's list and any built message stay unchanged.
                    ensureBadgeIconIsMutable();
                    badgeIcon_.addAll(other.badgeIcon_);
                }
                onChanged();
            }
            if (other.getBirthday() != 0L) {
                setBirthday(other.getBirthday());
            }
            if (!other.getLanguage().isEmpty()) {
                language_ = other.language_;
                onChanged();
            }
            if (other.getIsNew() != false) {
                setIsNew(other.getIsNew());
            }
            if (other.getDiamondSeller() != 0) {
                setDiamondSeller(other.getDiamondSeller());
            }
            if (other.getRechargeLevel() != 0) {
                setRechargeLevel(other.getRechargeLevel());
            }
            if (!other.getRole().isEmpty()) {
                role_ = other.role_;
                onChanged();
            }
            if (other.getCharmId() != 0) {
                setCharmId(other.getCharmId());
            }
            if (other.hasFamily()) {
                mergeFamily(other.getFamily());
            }
            if (other.getNewTracker() != 0) {
                setNewTracker(other.getNewTracker());
            }
            if (!other.getVirtualFigureUrl().isEmpty()) {
                virtualFigureUrl_ = other.virtualFigureUrl_;
                onChanged();
            }
            if (other.getSuperVipLevel() != 0) {
                setSuperVipLevel(other.getSuperVipLevel());
            }
            if (other.hasSuperLimits()) {
                mergeSuperLimits(other.getSuperLimits());
            }
            if (other.getSvipLevel() != 0) {
                setSvipLevel(other.getSvipLevel());
            }
            if (!other.getVgData().isEmpty()) {
                vgData_ = other.vgData_;
                onChanged();
            }
            if (!other.getProjectName().isEmpty()) {
                projectName_ = other.projectName_;
                onChanged();
            }
            if (other.getNumberCode() != 0) {
                setNumberCode(other.getNumberCode());
            }
            if (!other.getVersionCode().isEmpty()) {
                versionCode_ = other.versionCode_;
                onChanged();
            }
            if (!other.getVipMedalsIcon().isEmpty()) {
                vipMedalsIcon_ = other.vipMedalsIcon_;
                onChanged();
            }
            if (other.getHideUser() != false) {
                setHideUser(other.getHideUser());
            }
            // With no holder, title lists follow the same adopt-or-append rule as badges.
            if (personTitleListBuilder_ == null) {
                if (!other.personTitleList_.isEmpty()) {
                    if (personTitleList_.isEmpty()) {
                        personTitleList_ = other.personTitleList_;
                        bitField1_ = (bitField1_ & ~0x00000200);
                    } else {
                        ensurePersonTitleListIsMutable();
                        personTitleList_.addAll(other.personTitleList_);
                    }
                    onChanged();
                }
            } else {
                // With a holder in place: if personTitleListBuilder_.isEmpty() is true, the holder is
                // dropped and other's list is adopted as in the plain case, and it is recreated
                // only when alwaysUseFieldBuilders is set. Otherwise other's items are added
                // through the holder.
                if (!other.personTitleList_.isEmpty()) {
                    if (personTitleListBuilder_.isEmpty()) {
                        personTitleListBuilder_.dispose();
                        personTitleListBuilder_ = null;
                        personTitleList_ = other.personTitleList_;
                        bitField1_ = (bitField1_ & ~0x00000200);
                        personTitleListBuilder_ =
                                com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getPersonTitleListFieldBuilder() : null;
                    } else {
                        personTitleListBuilder_.addAllMessages(other.personTitleList_);
                    }
                }
            }
            // Called whether or not any title changed, so a change is signalled for every merge
            // source other than the default instance.
            onChanged();
            if (other.getCharmLevel() != 0) {
                setCharmLevel(other.getCharmLevel());
            }
            if (!other.getCharmIdV2().isEmpty()) {
                charmIdV2_ = other.charmIdV2_;
                onChanged();
            }
            // Presence, not content, triggers the merge, so an empty but present relation in other
            // still makes hasRelationShip() true here.
            if (other.hasRelationShip()) {
                mergeRelationShip(other.getRelationShip());
            }
            return this;
        }

        /**
         * No field is required, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses one whole NtUser from input and merges it into this builder. On a parse failure,
         * whatever e.getUnfinishedMessage() returns (if not null) is still merged in the finally block before the
         * exception leaves, so fields read before the bad data stay in this builder.
         */
        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            NtUser parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NtUser) e.getUnfinishedMessage();
                // unwrapIOException returns the underlying IOException when the protocol exception
                // only wrapped one, otherwise the exception itself. The finally block still merges
                // the partial message first.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder copy of the String-or-ByteString field, converted by its getters the same way as
         * in the message. Unlike the message field, it is not volatile.
         */
        private Object uid_ = "";

        public String getUid() {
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

        public com.google.protobuf.ByteString
        getUidBytes() {
            Object ref = uid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                uid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * A null value is rejected with NullPointerException before anything changes; onChanged
         * then tells any parent builder.
         */
        public Builder setUid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            uid_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, the empty string set by its constructor.
         */
        public Builder clearUid() {

            uid_ = getDefaultInstance().getUid();
            onChanged();
            return this;
        }

        /**
         * The bytes must be valid UTF-8, since checkByteStringIsUtf8 throws
         * IllegalArgumentException otherwise. Valid bytes are stored as they are and decoded only
         * when getUid is called.
         */
        public Builder setUidBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            uid_ = value;
            onChanged();
            return this;
        }

        private Object name_ = "";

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

        public com.google.protobuf.ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            name_ = value;
            onChanged();
            return this;
        }

        public Builder clearName() {

            name_ = getDefaultInstance().getName();
            onChanged();
            return this;
        }

        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            name_ = value;
            onChanged();
            return this;
        }

        private Object avatar_ = "";

        public String getAvatar() {
            Object ref = avatar_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                avatar_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setAvatar(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            avatar_ = value;
            onChanged();
            return this;
        }

        public Builder clearAvatar() {

            avatar_ = getDefaultInstance().getAvatar();
            onChanged();
            return this;
        }

        public Builder setAvatarBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            avatar_ = value;
            onChanged();
            return this;
        }

        private int level_;

        public int getLevel() {
            return level_;
        }

        /**
         * Numeric setters accept any value, including 0, which writeTo then leaves out as a
         * default; each calls onChanged.
         */
        public Builder setLevel(int value) {

            level_ = value;
            onChanged();
            return this;
        }

        public Builder clearLevel() {

            level_ = 0;
            onChanged();
            return this;
        }

        private Object bio_ = "";

        public String getBio() {
            Object ref = bio_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                bio_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getBioBytes() {
            Object ref = bio_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                bio_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setBio(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            bio_ = value;
            onChanged();
            return this;
        }

        public Builder clearBio() {

            bio_ = getDefaultInstance().getBio();
            onChanged();
            return this;
        }

        public Builder setBioBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            bio_ = value;
            onChanged();
            return this;
        }

        private int sex_;

        public int getSex() {
            return sex_;
        }

        public Builder setSex(int value) {

            sex_ = value;
            onChanged();
            return this;
        }

        public Builder clearSex() {

            sex_ = 0;
            onChanged();
            return this;
        }

        private long funid_;

        public long getFunid() {
            return funid_;
        }

        public Builder setFunid(long value) {

            funid_ = value;
            onChanged();
            return this;
        }

        public Builder clearFunid() {

            funid_ = 0L;
            onChanged();
            return this;
        }

        private int giftRecv_;

        public int getGiftRecv() {
            return giftRecv_;
        }

        public Builder setGiftRecv(int value) {

            giftRecv_ = value;
            onChanged();
            return this;
        }

        public Builder clearGiftRecv() {

            giftRecv_ = 0;
            onChanged();
            return this;
        }

        private int giftSend_;

        public int getGiftSend() {
            return giftSend_;
        }

        public Builder setGiftSend(int value) {

            giftSend_ = value;
            onChanged();
            return this;
        }

        public Builder clearGiftSend() {

            giftSend_ = 0;
            onChanged();
            return this;
        }

        private int followerCount_;

        public int getFollowerCount() {
            return followerCount_;
        }

        public Builder setFollowerCount(int value) {

            followerCount_ = value;
            onChanged();
            return this;
        }

        public Builder clearFollowerCount() {

            followerCount_ = 0;
            onChanged();
            return this;
        }

        private boolean isFollowing_;

        public boolean getIsFollowing() {
            return isFollowing_;
        }

        public Builder setIsFollowing(boolean value) {

            isFollowing_ = value;
            onChanged();
            return this;
        }

        public Builder clearIsFollowing() {

            isFollowing_ = false;
            onChanged();
            return this;
        }

        private int diamond_;

        public int getDiamond() {
            return diamond_;
        }

        public Builder setDiamond(int value) {

            diamond_ = value;
            onChanged();
            return this;
        }

        public Builder clearDiamond() {

            diamond_ = 0;
            onChanged();
            return this;
        }

        private int funnyBean_;

        public int getFunnyBean() {
            return funnyBean_;
        }

        public Builder setFunnyBean(int value) {

            funnyBean_ = value;
            onChanged();
            return this;
        }

        public Builder clearFunnyBean() {

            funnyBean_ = 0;
            onChanged();
            return this;
        }

        private Object funUid_ = "";

        public String getFunUid() {
            Object ref = funUid_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                funUid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getFunUidBytes() {
            Object ref = funUid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                funUid_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setFunUid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            funUid_ = value;
            onChanged();
            return this;
        }

        public Builder clearFunUid() {

            funUid_ = getDefaultInstance().getFunUid();
            onChanged();
            return this;
        }

        public Builder setFunUidBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            funUid_ = value;
            onChanged();
            return this;
        }

        private Object headerSkin_ = "";

        public String getHeaderSkin() {
            Object ref = headerSkin_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                headerSkin_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getHeaderSkinBytes() {
            Object ref = headerSkin_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                headerSkin_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setHeaderSkin(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            headerSkin_ = value;
            onChanged();
            return this;
        }

        public Builder clearHeaderSkin() {

            headerSkin_ = getDefaultInstance().getHeaderSkin();
            onChanged();
            return this;
        }

        public Builder setHeaderSkinBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            headerSkin_ = value;
            onChanged();
            return this;
        }

        private int levelExp_;

        public int getLevelExp() {
            return levelExp_;
        }

        public Builder setLevelExp(int value) {

            levelExp_ = value;
            onChanged();
            return this;
        }

        public Builder clearLevelExp() {

            levelExp_ = 0;
            onChanged();
            return this;
        }

        private int chargeDiamonds_;

        public int getChargeDiamonds() {
            return chargeDiamonds_;
        }

        public Builder setChargeDiamonds(int value) {

            chargeDiamonds_ = value;
            onChanged();
            return this;
        }

        public Builder clearChargeDiamonds() {

            chargeDiamonds_ = 0;
            onChanged();
            return this;
        }

        private Object newHeaderSkin_ = "";

        public String getNewHeaderSkin() {
            Object ref = newHeaderSkin_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                newHeaderSkin_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getNewHeaderSkinBytes() {
            Object ref = newHeaderSkin_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                newHeaderSkin_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setNewHeaderSkin(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            newHeaderSkin_ = value;
            onChanged();
            return this;
        }

        public Builder clearNewHeaderSkin() {

            newHeaderSkin_ = getDefaultInstance().getNewHeaderSkin();
            onChanged();
            return this;
        }

        public Builder setNewHeaderSkinBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            newHeaderSkin_ = value;
            onChanged();
            return this;
        }

        private Object levelBadgeUrl_ = "";

        public String getLevelBadgeUrl() {
            Object ref = levelBadgeUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                levelBadgeUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getLevelBadgeUrlBytes() {
            Object ref = levelBadgeUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                levelBadgeUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setLevelBadgeUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            levelBadgeUrl_ = value;
            onChanged();
            return this;
        }

        public Builder clearLevelBadgeUrl() {

            levelBadgeUrl_ = getDefaultInstance().getLevelBadgeUrl();
            onChanged();
            return this;
        }

        public Builder setLevelBadgeUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            levelBadgeUrl_ = value;
            onChanged();
            return this;
        }

        private int vipLevel_;

        public int getVipLevel() {
            return vipLevel_;
        }

        public Builder setVipLevel(int value) {

            vipLevel_ = value;
            onChanged();
            return this;
        }

        public Builder clearVipLevel() {

            vipLevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * Two-state storage: limits_ holds the value until getLimitsFieldBuilder creates
         * limitsBuilder_, which takes the value over and nulls limits_.
         */
        private NtLimits limits_;
        private SingleFieldBuilderV3<
                NtLimits, NtLimits.Builder, NtLimitsOrBuilder> limitsBuilder_;

        /**
         * True when either a plain value or a holder exists, so calling getLimitsBuilder alone
         * makes the field present even if nothing is set on it.
         */
        public boolean hasLimits() {
            return limitsBuilder_ != null || limits_ != null;
        }

        /**
         * Never null: the result is the holder's current message, the stored value, or
         * NtLimits.getDefaultInstance().
         */
        public NtLimits getLimits() {
            if (limitsBuilder_ == null) {
                return limits_ == null ? NtLimits.getDefaultInstance() : limits_;
            } else {
                return limitsBuilder_.getMessage();
            }
        }

        /**
         * The null check happens in the plain branch; with a holder, setMessage receives the
         * value.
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
         * builderForValue is built at once, so later changes to that builder do not reach this
         * one.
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
         * With no current value, value is adopted as it is. Otherwise the stored value is copied
         * into a fresh builder, value is merged over it and the result rebuilt, so value's
         * non-default fields win.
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
         * Both branches leave hasLimits false; with a holder, the holder itself is discarded.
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
         * Switches this field to holder mode until it is cleared, seeding the holder from the
         * current value or the default. The returned nested builder reports its edits back through
         * getParentForChildren.
         */
        public NtLimits.Builder getLimitsBuilder() {

            onChanged();
            return getLimitsFieldBuilder().getBuilder();
        }

        /**
         * Returns the holder's live message or builder when one exists, else the stored value or
         * the default; it never creates a holder.
         */
        public NtLimitsOrBuilder getLimitsOrBuilder() {
            if (limitsBuilder_ != null) {
                return limitsBuilder_.getMessageOrBuilder();
            } else {
                return limits_ == null ?
                        NtLimits.getDefaultInstance() : limits_;
            }
        }

        /**
         * Creates the holder lazily from getLimits(), which must run before limits_ is nulled, and
         * passes on this builder's clean state through isClean().
         */
        private SingleFieldBuilderV3<
                NtLimits, NtLimits.Builder, NtLimitsOrBuilder>
        getLimitsFieldBuilder() {
            if (limitsBuilder_ == null) {
                limitsBuilder_ =
                        new SingleFieldBuilderV3<
                                NtLimits, NtLimits.Builder, NtLimitsOrBuilder>(
                                getLimits(),
                                getParentForChildren(),
                                isClean());
                limits_ = null;
            }
            return limitsBuilder_;
        }

        /**
         * Starts at the shared, immutable LazyStringArrayList.EMPTY with the ownership bit clear,
         * so the first write copies.
         */
        private LazyStringList badgeIcon_ = LazyStringArrayList.EMPTY;

        /**
         * Copies into a new LazyStringArrayList unless the bit is set, so a list shared with a built message,
         * another builder or LazyStringArrayList.EMPTY is never written into.
         */
        private void ensureBadgeIconIsMutable() {
            if (!((bitField0_ & 0x00200000) == 0x00200000)) {
                badgeIcon_ = new LazyStringArrayList(badgeIcon_);
                bitField0_ |= 0x00200000;
            }
        }

        public com.google.protobuf.ProtocolStringList
        getBadgeIconList() {
            // Returns a read-only view. It follows later in-place edits only while this builder
            // keeps the same list; a copy made by ensureBadgeIconIsMutable leaves the view on the
            // old one.
            return badgeIcon_.getUnmodifiableView();
        }

        public int getBadgeIconCount() {
            return badgeIcon_.size();
        }

        public String getBadgeIcon(int index) {
            return badgeIcon_.get(index);
        }

        public com.google.protobuf.ByteString
        getBadgeIconBytes(int index) {
            return badgeIcon_.getByteString(index);
        }

        /**
         * The index must already exist; out of range, the list throws IndexOutOfBoundsException
         * after the copy step.
         */
        public Builder setBadgeIcon(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureBadgeIconIsMutable();
            badgeIcon_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * Null is rejected before the copy step, so a failed call leaves the list as it was.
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
         * The list is made writable before adding, so even an empty values argument copies a
         * shared list.
         */
        public Builder addAllBadgeIcon(
                Iterable<String> values) {
            ensureBadgeIconIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values, badgeIcon_);
            onChanged();
            return this;
        }

        /**
         * Same reset as in clear(): back to LazyStringArrayList.EMPTY with the bit cleared.
         */
        public Builder clearBadgeIcon() {
            badgeIcon_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00200000);
            onChanged();
            return this;
        }

        /**
         * UTF-8 is checked first, so an invalid ByteString leaves the list untouched.
         */
        public Builder addBadgeIconBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureBadgeIconIsMutable();
            badgeIcon_.add(value);
            onChanged();
            return this;
        }

        private long birthday_;

        public long getBirthday() {
            return birthday_;
        }

        public Builder setBirthday(long value) {

            birthday_ = value;
            onChanged();
            return this;
        }

        public Builder clearBirthday() {

            birthday_ = 0L;
            onChanged();
            return this;
        }

        private Object language_ = "";

        public String getLanguage() {
            Object ref = language_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                language_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getLanguageBytes() {
            Object ref = language_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                language_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setLanguage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            language_ = value;
            onChanged();
            return this;
        }

        public Builder clearLanguage() {

            language_ = getDefaultInstance().getLanguage();
            onChanged();
            return this;
        }

        public Builder setLanguageBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            language_ = value;
            onChanged();
            return this;
        }

        private boolean isNew_;

        public boolean getIsNew() {
            return isNew_;
        }

        public Builder setIsNew(boolean value) {

            isNew_ = value;
            onChanged();
            return this;
        }

        public Builder clearIsNew() {

            isNew_ = false;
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

        private int rechargeLevel_;

        public int getRechargeLevel() {
            return rechargeLevel_;
        }

        public Builder setRechargeLevel(int value) {

            rechargeLevel_ = value;
            onChanged();
            return this;
        }

        public Builder clearRechargeLevel() {

            rechargeLevel_ = 0;
            onChanged();
            return this;
        }

        private Object role_ = "";

        public String getRole() {
            Object ref = role_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                role_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getRoleBytes() {
            Object ref = role_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                role_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setRole(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            role_ = value;
            onChanged();
            return this;
        }

        public Builder clearRole() {

            role_ = getDefaultInstance().getRole();
            onChanged();
            return this;
        }

        public Builder setRoleBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            role_ = value;
            onChanged();
            return this;
        }

        private int charmId_;

        public int getCharmId() {
            return charmId_;
        }

        public Builder setCharmId(int value) {

            charmId_ = value;
            onChanged();
            return this;
        }

        public Builder clearCharmId() {

            charmId_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same two-state storage and holder rules as limits_, for field 30.
         */
        private NtFamily family_;
        private SingleFieldBuilderV3<
                NtFamily, NtFamily.Builder, NtFamilyOrBuilder> familyBuilder_;

        public boolean hasFamily() {
            return familyBuilder_ != null || family_ != null;
        }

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
                familyBuilder_ =
                        new SingleFieldBuilderV3<
                                NtFamily, NtFamily.Builder, NtFamilyOrBuilder>(
                                getFamily(),
                                getParentForChildren(),
                                isClean());
                family_ = null;
            }
            return familyBuilder_;
        }

        private int newTracker_;

        public int getNewTracker() {
            return newTracker_;
        }

        public Builder setNewTracker(int value) {

            newTracker_ = value;
            onChanged();
            return this;
        }

        public Builder clearNewTracker() {

            newTracker_ = 0;
            onChanged();
            return this;
        }

        private Object virtualFigureUrl_ = "";

        public String getVirtualFigureUrl() {
            Object ref = virtualFigureUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                virtualFigureUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getVirtualFigureUrlBytes() {
            Object ref = virtualFigureUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                virtualFigureUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setVirtualFigureUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            virtualFigureUrl_ = value;
            onChanged();
            return this;
        }

        public Builder clearVirtualFigureUrl() {

            virtualFigureUrl_ = getDefaultInstance().getVirtualFigureUrl();
            onChanged();
            return this;
        }

        public Builder setVirtualFigureUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            virtualFigureUrl_ = value;
            onChanged();
            return this;
        }

        private int superVipLevel_;

        public int getSuperVipLevel() {
            return superVipLevel_;
        }

        public Builder setSuperVipLevel(int value) {

            superVipLevel_ = value;
            onChanged();
            return this;
        }

        public Builder clearSuperVipLevel() {

            superVipLevel_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same two-state storage and holder rules as limits_, for field 34.
         */
        private NtSuperLimits superLimits_;
        private SingleFieldBuilderV3<
                NtSuperLimits, NtSuperLimits.Builder, NtSuperLimitsOrBuilder>
                superLimitsBuilder_;

        public boolean hasSuperLimits() {
            return superLimitsBuilder_ != null || superLimits_ != null;
        }

        public NtSuperLimits getSuperLimits() {
            if (superLimitsBuilder_ == null) {
                return superLimits_ == null ? NtSuperLimits.getDefaultInstance() : superLimits_;
            } else {
                return superLimitsBuilder_.getMessage();
            }
        }

        public Builder setSuperLimits(NtSuperLimits value) {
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
                NtSuperLimits.Builder builderForValue) {
            if (superLimitsBuilder_ == null) {
                superLimits_ = builderForValue.build();
                onChanged();
            } else {
                superLimitsBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeSuperLimits(NtSuperLimits value) {
            if (superLimitsBuilder_ == null) {
                if (superLimits_ != null) {
                    superLimits_ =
                            NtSuperLimits.newBuilder(superLimits_).mergeFrom(value).buildPartial();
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

        public NtSuperLimits.Builder getSuperLimitsBuilder() {

            onChanged();
            return getSuperLimitsFieldBuilder().getBuilder();
        }

        public NtSuperLimitsOrBuilder getSuperLimitsOrBuilder() {
            if (superLimitsBuilder_ != null) {
                return superLimitsBuilder_.getMessageOrBuilder();
            } else {
                return superLimits_ == null ?
                        NtSuperLimits.getDefaultInstance() : superLimits_;
            }
        }

        private SingleFieldBuilderV3<
                NtSuperLimits, NtSuperLimits.Builder, NtSuperLimitsOrBuilder>
        getSuperLimitsFieldBuilder() {
            if (superLimitsBuilder_ == null) {
                superLimitsBuilder_ =
                        new SingleFieldBuilderV3<
                                NtSuperLimits, NtSuperLimits.Builder, NtSuperLimitsOrBuilder>(
                                getSuperLimits(),
                                getParentForChildren(),
                                isClean());
                superLimits_ = null;
            }
            return superLimitsBuilder_;
        }

        private int svipLevel_;

        public int getSvipLevel() {
            return svipLevel_;
        }

        public Builder setSvipLevel(int value) {

            svipLevel_ = value;
            onChanged();
            return this;
        }

        public Builder clearSvipLevel() {

            svipLevel_ = 0;
            onChanged();
            return this;
        }

        private Object vgData_ = "";

        public String getVgData() {
            Object ref = vgData_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                vgData_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getVgDataBytes() {
            Object ref = vgData_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                vgData_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setVgData(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            vgData_ = value;
            onChanged();
            return this;
        }

        public Builder clearVgData() {

            vgData_ = getDefaultInstance().getVgData();
            onChanged();
            return this;
        }

        public Builder setVgDataBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            vgData_ = value;
            onChanged();
            return this;
        }

        private Object projectName_ = "";

        public String getProjectName() {
            Object ref = projectName_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                projectName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getProjectNameBytes() {
            Object ref = projectName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                projectName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setProjectName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            projectName_ = value;
            onChanged();
            return this;
        }

        public Builder clearProjectName() {

            projectName_ = getDefaultInstance().getProjectName();
            onChanged();
            return this;
        }

        public Builder setProjectNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            projectName_ = value;
            onChanged();
            return this;
        }

        private int numberCode_;

        public int getNumberCode() {
            return numberCode_;
        }

        public Builder setNumberCode(int value) {

            numberCode_ = value;
            onChanged();
            return this;
        }

        public Builder clearNumberCode() {

            numberCode_ = 0;
            onChanged();
            return this;
        }

        private Object versionCode_ = "";

        public String getVersionCode() {
            Object ref = versionCode_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                versionCode_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getVersionCodeBytes() {
            Object ref = versionCode_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                versionCode_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setVersionCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            versionCode_ = value;
            onChanged();
            return this;
        }

        public Builder clearVersionCode() {

            versionCode_ = getDefaultInstance().getVersionCode();
            onChanged();
            return this;
        }

        public Builder setVersionCodeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            versionCode_ = value;
            onChanged();
            return this;
        }

        private Object vipMedalsIcon_ = "";

        public String getVipMedalsIcon() {
            Object ref = vipMedalsIcon_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                vipMedalsIcon_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
        getVipMedalsIconBytes() {
            Object ref = vipMedalsIcon_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                vipMedalsIcon_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setVipMedalsIcon(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            vipMedalsIcon_ = value;
            onChanged();
            return this;
        }

        public Builder clearVipMedalsIcon() {

            vipMedalsIcon_ = getDefaultInstance().getVipMedalsIcon();
            onChanged();
            return this;
        }

        public Builder setVipMedalsIconBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            vipMedalsIcon_ = value;
            onChanged();
            return this;
        }

        private boolean hideUser_;

        public boolean getHideUser() {
            return hideUser_;
        }

        public Builder setHideUser(boolean value) {

            hideUser_ = value;
            onChanged();
            return this;
        }

        public Builder clearHideUser() {

            hideUser_ = false;
            onChanged();
            return this;
        }

        /**
         * Shared empty default with the ownership bit clear. It becomes null once
         * getPersonTitleListFieldBuilder hands it to a holder.
         */
        private List<NtPersonTitleInfo> personTitleList_ =
                Collections.emptyList();

        /**
         * Copies into a new ArrayList unless the bit shows this builder already owns one. A list
         * adopted from another message, or the shared empty list, is therefore never written into.
         */
        private void ensurePersonTitleListIsMutable() {
            if (!((bitField1_ & 0x00000200) == 0x00000200)) {
                personTitleList_ = new ArrayList<NtPersonTitleInfo>(personTitleList_);
                bitField1_ |= 0x00000200;
            }
        }

        private RepeatedFieldBuilderV3<
                NtPersonTitleInfo, NtPersonTitleInfo.Builder, NtPersonTitleInfoOrBuilder> personTitleListBuilder_;

        /**
         * Without a holder this is a read-only view of the current list; with one, it is the
         * holder's message list.
         */
        public List<NtPersonTitleInfo> getPersonTitleListList() {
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

        public NtPersonTitleInfo getPersonTitleList(int index) {
            if (personTitleListBuilder_ == null) {
                return personTitleList_.get(index);
            } else {
                return personTitleListBuilder_.getMessage(index);
            }
        }

        /**
         * In the plain branch a null value is rejected; the holder branch leaves that check to
         * setMessage.
         */
        public Builder setPersonTitleList(
                int index, NtPersonTitleInfo value) {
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
         * builderForValue.build() is called at once, so later edits to that builder are not seen
         * here.
         */
        public Builder setPersonTitleList(
                int index, NtPersonTitleInfo.Builder builderForValue) {
            if (personTitleListBuilder_ == null) {
                ensurePersonTitleListIsMutable();
                personTitleList_.set(index, builderForValue.build());
                onChanged();
            } else {
                personTitleListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends at the end; the index overloads below insert and shift later elements right.
         */
        public Builder addPersonTitleList(NtPersonTitleInfo value) {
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

        public Builder addPersonTitleList(
                int index, NtPersonTitleInfo value) {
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
                NtPersonTitleInfo.Builder builderForValue) {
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
                int index, NtPersonTitleInfo.Builder builderForValue) {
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
         * The plain branch makes the list writable first, then appends every element of values in
         * iteration order.
         */
        public Builder addAllPersonTitleList(
                Iterable<? extends NtPersonTitleInfo> values) {
            if (personTitleListBuilder_ == null) {
                ensurePersonTitleListIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, personTitleList_);
                onChanged();
            } else {
                personTitleListBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * With a holder, the holder is emptied and stays in use; without one, the list returns to
         * the shared empty value.
         */
        public Builder clearPersonTitleList() {
            if (personTitleListBuilder_ == null) {
                personTitleList_ = Collections.emptyList();
                bitField1_ = (bitField1_ & ~0x00000200);
                onChanged();
            } else {
                personTitleListBuilder_.clear();
            }
            return this;
        }

        /**
         * Removes the element and shifts later ones left; an index outside 0 to count - 1 throws
         * from the list or holder.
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
         * Calling this moves the field into holder mode for good, and the index must already
         * exist.
         */
        public NtPersonTitleInfo.Builder getPersonTitleListBuilder(
                int index) {
            return getPersonTitleListFieldBuilder().getBuilder(index);
        }

        /**
         * Reads without forcing holder mode, returning the plain element when no holder exists.
         */
        public NtPersonTitleInfoOrBuilder getPersonTitleListOrBuilder(
                int index) {
            if (personTitleListBuilder_ == null) {
                return personTitleList_.get(index);
            } else {
                return personTitleListBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * Returns the holder's live list when present, otherwise a read-only view of the plain
         * list.
         */
        public List<? extends NtPersonTitleInfoOrBuilder>
        getPersonTitleListOrBuilderList() {
            if (personTitleListBuilder_ != null) {
                return personTitleListBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(personTitleList_);
            }
        }

        /**
         * Appends a new element seeded from NtPersonTitleInfo.getDefaultInstance() and returns its
         * builder; the element counts toward getPersonTitleListCount at once.
         */
        public NtPersonTitleInfo.Builder addPersonTitleListBuilder() {
            return getPersonTitleListFieldBuilder().addBuilder(
                    NtPersonTitleInfo.getDefaultInstance());
        }

        public NtPersonTitleInfo.Builder addPersonTitleListBuilder(
                int index) {
            return getPersonTitleListFieldBuilder().addBuilder(
                    index, NtPersonTitleInfo.getDefaultInstance());
        }

        /**
         * Also forces holder mode, and returns builders for every element.
         */
        public List<NtPersonTitleInfo.Builder>
        getPersonTitleListBuilderList() {
            return getPersonTitleListFieldBuilder().getBuilderList();
        }

        /**
         * Hands the current list and its ownership bit to a new RepeatedFieldBuilderV3, then nulls personTitleList_.
         * From then on every title accessor of this builder takes the holder branch, and the plain
         * branches would fail on the null list.
         */
        private RepeatedFieldBuilderV3<
                NtPersonTitleInfo, NtPersonTitleInfo.Builder, NtPersonTitleInfoOrBuilder>
        getPersonTitleListFieldBuilder() {
            if (personTitleListBuilder_ == null) {
                personTitleListBuilder_ = new RepeatedFieldBuilderV3<
                        NtPersonTitleInfo, NtPersonTitleInfo.Builder, NtPersonTitleInfoOrBuilder>(
                        personTitleList_,
                        ((bitField1_ & 0x00000200) == 0x00000200),
                        getParentForChildren(),
                        isClean());
                personTitleList_ = null;
            }
            return personTitleListBuilder_;
        }

        /**
         * Returns this without storing anything, so unknown fields given to a builder are dropped.
         * Since the message's getUnknownFields returns the default set, such fields never reach
         * built messages or their output.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Ignores the given set in the same way as setUnknownFields.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        private int charmLevel_;

        public int getCharmLevel() {
            return charmLevel_;
        }

        /**
         * Any int is accepted; 0 is the default and is not written by writeTo.
         */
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

        /**
         * String-or-ByteString holder for field 48, converted by the two getters below the same
         * way as uid_.
         */
        private Object charmIdV2_ = "";

        public String getCharmIdV2() {
            Object ref = charmIdV2_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                charmIdV2_ = s;
                return s;
            }
            return (String) ref;
        }

        public com.google.protobuf.ByteString getCharmIdV2Bytes() {
            Object ref = charmIdV2_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                charmIdV2_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public Builder setCharmIdV2(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            charmIdV2_ = value;
            onChanged();
            return this;
        }

        public Builder clearCharmIdV2() {
            charmIdV2_ = getDefaultInstance().getCharmIdV2();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 is inherited from AbstractMessageLite and throws
         * IllegalArgumentException for invalid UTF-8 before the field changes.
         */
        public Builder setCharmIdV2Bytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            charmIdV2_ = value;
            onChanged();
            return this;
        }

        private NtRelation relationShip_;
        private com.google.protobuf.SingleFieldBuilderV3<NtRelation, NtRelation.Builder, NtRelationOrBuilder> relationShipBuilder_;

        /**
         * Presence counts a holder as well as a plain value, as with the other sub-messages.
         */
        public boolean hasRelationShip() {
            return relationShipBuilder_ != null || relationShip_ != null;
        }

        public NtRelation getRelationShip() {
            if (relationShipBuilder_ == null) {
                return relationShip_ == null ? NtRelation.getDefaultInstance() : relationShip_;
            }
            return relationShipBuilder_.getMessage();
        }

        /**
         * With a holder, setMessage takes the value; without one, a null value throws
         * NullPointerException.
         */
        public Builder setRelationShip(NtRelation value) {
            if (relationShipBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                relationShip_ = value;
                onChanged();
            } else {
                relationShipBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * Builds builderForValue and delegates, so the null check and holder choice are those of
         * setRelationShip(NtRelation).
         */
        public Builder setRelationShip(NtRelation.Builder builderForValue) {
            return setRelationShip(builderForValue.build());
        }

        /**
         * When a value exists, it is copied into a builder, merged with value and rebuilt; when
         * none exists, value is adopted by reference.
         */
        public Builder mergeRelationShip(NtRelation value) {
            if (relationShipBuilder_ == null) {
                relationShip_ = relationShip_ == null ? value : NtRelation.newBuilder(relationShip_).mergeFrom(value).buildPartial();
                onChanged();
            } else {
                relationShipBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Drops the plain value and the holder together, so hasRelationShip becomes false in
         * either state.
         */
        public Builder clearRelationShip() {
            relationShip_ = null;
            relationShipBuilder_ = null;
            onChanged();
            return this;
        }

        /**
         * Marks a change, then returns the holder's nested builder, creating the holder from the
         * current value or NtRelation.getDefaultInstance() if needed.
         */
        public NtRelation.Builder getRelationShipBuilder() {
            onChanged();
            return getRelationShipFieldBuilder().getBuilder();
        }

        public NtRelationOrBuilder getRelationShipOrBuilder() {
            if (relationShipBuilder_ != null) {
                return relationShipBuilder_.getMessageOrBuilder();
            }
            return relationShip_ == null ? NtRelation.getDefaultInstance() : relationShip_;
        }

        /**
         * The holder is seeded before relationShip_ is nulled; from then on the getters above take
         * the holder branch.
         */
        private com.google.protobuf.SingleFieldBuilderV3<NtRelation, NtRelation.Builder, NtRelationOrBuilder> getRelationShipFieldBuilder() {
            if (relationShipBuilder_ == null) {
                relationShipBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(getRelationShip(), getParentForChildren(), isClean());
                relationShip_ = null;
            }
            return relationShipBuilder_;
        }
    }

    /**
     * Single shared default message, used as the start of every new builder and returned by
     * getDefaultInstanceForType.
     */
    private static final NtUser DEFAULT_INSTANCE;

    static {
        // Built with the no-arg constructor, so every field holds its default and all four
        // sub-messages are absent.
        DEFAULT_INSTANCE = new NtUser();
    }

    /**
     * Returns the shared default. Its getters return empty strings, zeros and empty lists, and its
     * has-methods return false.
     */
    public static NtUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parser behind every parseFrom and parseDelimitedFrom overload and behind Builder.mergeFrom.
     * AbstractParser supplies those entry points and calls parsePartialFrom.
     */
    private static final Parser<NtUser>
            PARSER = new com.google.protobuf.AbstractParser<NtUser>() {
        @Override
        public NtUser parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse builds a new NtUser directly from the stream, without a builder.
            return new NtUser(input, extensionRegistry);
        }
    };

    /**
     * Same PARSER instance that getParserForType below returns, for code that only holds a message
     * instance.
     */
    public static Parser<NtUser> parser() {
        return PARSER;
    }

    @Override
    public Parser<NtUser> getParserForType() {
        return PARSER;
    }

}
