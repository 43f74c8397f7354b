/*
 * Holds one voice room as an immutable protobuf message, covering its identity, media links,
 * counters, owner, group, family, seat positions, tags, interaction entries and title list,
 * together with a mutable Builder for it. Bytes come in through PARSER and the static parseFrom
 * overloads, which run the private parsing constructor, and go out through getSerializedSize and
 * writeTo, which must agree field by field. A Builder comes from DEFAULT_INSTANCE or toBuilder, is
 * filled through setters and add or merge calls, and becomes a message in buildPartial, which
 * hands its lists to the message as unmodifiable views. String fields hold either a String or a
 * ByteString and switch form lazily when read. Unknown fields are skipped while parsing, and
 * getUnknownFields reports an empty set.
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
import java.util.Objects;

/**
 * Instances are only created by the static block, the parsing constructor and
 * Builder.buildPartial, and no shown method changes a field after construction except to cache a
 * converted string form. That is why the size and hash can be memoized safely.
 */
public final class NtVoiceRoom extends
        GeneratedMessageV3 implements
        NtVoiceRoomOrBuilder {
    /**
     * All-default prototype assigned in the static block. newBuilder and toBuilder compare against
     * it by identity, Builder.mergeFrom treats merging it as a no-op, and the clear methods read
     * their string defaults from it.
     */
    private static final NtVoiceRoom DEFAULT_INSTANCE;
    private static final long serialVersionUID = 0;
    /**
     * Each constant equals the number packed into that field's wire tag, computed as number
     * shifted left by three plus the wire type. For example, field 19, a length-delimited string
     * with wire type 2, gives (19 << 3) | 2 = 154, which matches case 154 in the parsing
     * constructor.
     */
    public static final int ANNOUNCEMENTCONTENT_FIELD_NUMBER = 19;
    public static final int BACKGROUNDANIMURL_FIELD_NUMBER = 22;
    public static final int BACKGROUNDIMAGEURL_FIELD_NUMBER = 5;
    public static final int BADGETURL_FIELD_NUMBER = 17;
    public static final int BCCHANNEL_FIELD_NUMBER = 18;
    public static final int CHARMID_FIELD_NUMBER = 23;
    public static final int DESC_FIELD_NUMBER = 3;
    public static final int FAMILY_FIELD_NUMBER = 24;
    public static final int GAMETYPE_FIELD_NUMBER = 20;
    public static final int GROUP_FIELD_NUMBER = 16;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IMCHANNEL_FIELD_NUMBER = 7;
    public static final int ISOWNERONLINE_FIELD_NUMBER = 14;
    public static final int ISSHOWBGSHADOW_FIELD_NUMBER = 29;
    public static final int LIKE_FIELD_NUMBER = 8;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int ONLINEGUESTCOUNT_FIELD_NUMBER = 21;
    public static final int ONLINEUSERCOUNT_FIELD_NUMBER = 9;
    public static final int OWNER_FIELD_NUMBER = 10;
    public static final int PKBACKGROUNDIMAGEURL_FIELD_NUMBER = 25;
    public static final int POSITIONCOUNT_FIELD_NUMBER = 27;
    public static final int POSITIONLIST_FIELD_NUMBER = 12;
    public static final int POSTERURL_FIELD_NUMBER = 4;
    public static final int RMPOSITIONINTERACTS_FIELD_NUMBER = 26;
    public static final int ROOMTITLELIST_FIELD_NUMBER = 28;
    public static final int ROOMTYPE_FIELD_NUMBER = 6;
    public static final int TAGS_FIELD_NUMBER = 15;
    /**
     * Set once in the static block. parseFrom, parseDelimitedFrom, getParserForType and
     * Builder.mergeFrom(CodedInputStream) all route through this object, so every parse reaches
     * the private parsing constructor.
     */
    private static final Parser<NtVoiceRoom> PARSER;
    private int bitField0_;
    /**
     * Each volatile Object string field holds either a String or a ByteString. The paired getters
     * replace one form with the other on first use and cache the result, and volatile makes that
     * cached reference visible to other threads reading the same message.
     */
    private volatile Object announcementContent_;
    private volatile Object backgroundAnimUrl_;
    private volatile Object backgroundImageUrl_;
    private volatile Object badgetUrl_;
    private volatile Object bcChannel_;
    private int charmId_;
    private volatile Object desc_;
    /**
     * A null value means the family field is absent. getFamily substitutes NtFamily's default
     * instance, so only hasFamily can tell an absent value from one that is present but empty. The
     * same holds for group_ and owner_.
     */
    private NtFamily family_;
    private int gameType_;
    private NtVoiceGroupInfo group_;
    private volatile Object id_;
    private volatile Object imChannel_;
    private boolean isOwnerOnline_;
    private boolean isShowBgShadow_;
    private int like_;
    /**
     * Memo for isInitialized, where -1 means not yet computed, 1 means initialized and 0 means not
     * initialized. Both constructors start it at -1.
     */
    private byte memoizedIsInitialized;
    private volatile Object name_;
    private int onlineGuestCount_;
    private int onlineUserCount_;
    private NtUser owner_;
    private volatile Object pkBackgroundImageUrl_;
    private int positionCount_;
    /**
     * After construction this is either the shared empty list or an unmodifiable list from the
     * parser or from Builder.buildPartial. The list getters return it directly, so callers can't
     * add to it.
     */
    private List<NtVoiceRoomPosition> positionList_;
    private volatile Object posterUrl_;
    private List<RmPositionInteract> rmPositionInteracts_;
    private List<NtRoomTitleInfo> roomTitleList_;
    private int roomType_;
    /**
     * Each LazyStringList element may be a String or a ByteString. getSerializedSize and writeTo
     * read elements with getRaw so that encoding does not force them into String form.
     */
    private LazyStringList tags_;

    /**
     * Used only by Builder.buildPartial, which assigns every field after this call. Only the
     * isInitialized memo is reset here.
     */
    private NtVoiceRoom(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    /**
     * Sets each field to its protobuf default: empty strings, zero numbers, false flags and empty
     * lists, with owner_, group_ and family_ left null to mean absent. DEFAULT_INSTANCE is built
     * from this, and the parsing constructor calls it first so that fields missing from the input
     * keep these values.
     */
    private NtVoiceRoom() {
        memoizedIsInitialized = -1;
        id_ = "";
        name_ = "";
        desc_ = "";
        posterUrl_ = "";
        backgroundImageUrl_ = "";
        roomType_ = 0;
        imChannel_ = "";
        like_ = 0;
        onlineUserCount_ = 0;
        positionList_ = Collections.emptyList();
        isOwnerOnline_ = false;
        tags_ = LazyStringArrayList.EMPTY;
        badgetUrl_ = "";
        bcChannel_ = "";
        announcementContent_ = "";
        gameType_ = 0;
        onlineGuestCount_ = 0;
        backgroundAnimUrl_ = "";
        charmId_ = 0;
        pkBackgroundImageUrl_ = "";
        rmPositionInteracts_ = Collections.emptyList();
        positionCount_ = 0;
        roomTitleList_ = Collections.emptyList();
        isShowBgShadow_ = false;
    }

    /**
     * Reads tags until end of input or an end-group tag. Each known tag stores, merges or appends
     * its value, and any other tag is skipped. Whether it ends normally or by an exception, it
     * then freezes the repeated lists it created so the message is unmodifiable even when attached
     * to a parse error.
     */
    private NtVoiceRoom(CodedInputStream codedInputStream,
                        ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        this();
        // done ends the loop once a break is reached. mutableBitField0 records which repeated lists have been
        // replaced by a private ArrayList, using the same bit values as Builder.bitField0_: 1024
        // for positions, 4096 for tags, 8388608 (1 << 23) for interacts and 33554432 (1 << 25) for
        // titles.
        int done = 0;
        int mutableBitField0 = 0;
        // done stays 0 while fields keep arriving, because every handled case uses continue. Only
        // a break out of the switch reaches done = 1.
        while (done == 0) {
            try {
                try {
                    // A tag packs the field number and wire type together. Matching on the whole
                    // tag means a known field number sent with an unexpected wire type falls to
                    // default and is skipped instead of being misread.
                    int readTag = codedInputStream.readTag();
                    switch (readTag) {
                        // readTag returns 0 at end of input. The break falls through to done = 1 and
                        // stops the loop; every handled field uses continue instead.
                        case 0:
                            break;
                        // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10.
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                        // that are not valid UTF-8, so id_ always holds a String after parsing.
                        case 10:
                            this.id_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 18:
                            this.name_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 26:
                            this.desc_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 34:
                            this.posterUrl_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 42:
                            this.backgroundImageUrl_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        // Tag 48 is field 6 as a varint, since 6 << 3 = 48. readEnum keeps the raw
                        // number even when NtVoiceRoomType has no constant for it, and getRoomType
                        // later reports such a number as UNRECOGNIZED while getRoomTypeValue
                        // returns it unchanged.
                        case 48:
                            this.roomType_ = codedInputStream.readEnum();
                            continue;
                        case 58:
                            this.imChannel_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        // Tags 64 and 72 are fields 8 and 9 as varints. If a field appears more
                        // than once, the last value read wins.
                        case 64:
                            this.like_ = codedInputStream.readInt32();
                            continue;
                        case 72:
                            this.onlineUserCount_ = codedInputStream.readInt32();
                            continue;
                        case 82:
                            // A second occurrence of field 10 is merged into the first instead of
                            // replacing it. For example, if the first owner sets one subfield and
                            // a later one sets another, the stored owner ends up with both. On the
                            // first occurrence owner_ is null, so the value read is stored as is.
                            NtUser.Builder builder = this.owner_ != null ? this.owner_.toBuilder() : null;
                            this.owner_ = codedInputStream.readMessage(NtUser.parser(), extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFrom(this.owner_);
                                this.owner_ = builder.buildPartial();
                            }
                            continue;
                        // Tag 98 is field 12. The first occurrence swaps the shared empty list for
                        // a fresh ArrayList and sets bit 1024, so later occurrences append to the
                        // same list in wire order.
                        case 98:
                            if ((mutableBitField0 & 1024) != 1024) {
                                this.positionList_ = new ArrayList();
                                mutableBitField0 |= 1024;
                            }
                            this.positionList_.add(codedInputStream.readMessage(NtVoiceRoomPosition.parser(), extensionRegistryLite));
                            continue;
                        // Tag 112 is field 14 as a varint. readBool treats any nonzero varint as
                        // true.
                        case 112:
                            this.isOwnerOnline_ = codedInputStream.readBool();
                            continue;
                        // Tag 122 is field 15. Each occurrence carries one tag string, which is
                        // appended in order. The string is read before the list is swapped, so a
                        // failed read leaves tags_ unchanged.
                        case 122:
                            String readStringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                            if ((mutableBitField0 & 4096) != 4096) {
                                this.tags_ = new LazyStringArrayList();
                                mutableBitField0 |= 4096;
                            }
                            this.tags_.add(readStringRequireUtf8);
                            continue;
                        // Tag 130 is field 16, since (16 << 3) | 2 = 130. Because that exceeds 127
                        // it takes two varint bytes on the wire. Repeated occurrences are merged
                        // the same way as owner_.
                        case 130:
                            NtVoiceGroupInfo.Builder builder2 = this.group_ != null ? this.group_.toBuilder() : null;
                            this.group_ = codedInputStream.readMessage(NtVoiceGroupInfo.parser(), extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.group_);
                                this.group_ = builder2.buildPartial();
                            }
                            continue;
                        case 138:
                            this.badgetUrl_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 146:
                            this.bcChannel_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 154:
                            this.announcementContent_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        // Tag 160 is field 20 as a varint, stored as a raw enum number just as
                        // roomType_ is.
                        case 160:
                            this.gameType_ = codedInputStream.readEnum();
                            continue;
                        case 168:
                            this.onlineGuestCount_ = codedInputStream.readInt32();
                            continue;
                        case 178:
                            this.backgroundAnimUrl_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 184:
                            this.charmId_ = codedInputStream.readInt32();
                            continue;
                        // Tag 194 is field 24. Repeated occurrences merge into the earlier
                        // NtFamily instead of replacing it.
                        case 194:
                            NtFamily.Builder builder3 = this.family_ != null ? this.family_.toBuilder() : null;
                            this.family_ = codedInputStream.readMessage(NtFamily.parser(), extensionRegistryLite);
                            if (builder3 != null) {
                                builder3.mergeFrom(this.family_);
                                this.family_ = builder3.buildPartial();
                            }
                            continue;
                        case 202:
                            this.pkBackgroundImageUrl_ = codedInputStream.readStringRequireUtf8();
                            continue;
                        // Tag 210 is field 26. Bit 8388608 marks that rmPositionInteracts_ has
                        // been swapped for a private ArrayList, which each later occurrence then
                        // appends to.
                        case 210:
                            if ((8388608 & mutableBitField0) != 8388608) {
                                this.rmPositionInteracts_ = new ArrayList();
                                mutableBitField0 |= 8388608;
                            }
                            this.rmPositionInteracts_.add(codedInputStream.readMessage(
                                    RmPositionInteract.parser(), extensionRegistryLite));
                            continue;
                        // Tag 216 is field 27 as a varint. It is read independently of how many
                        // field-12 entries arrive and is never checked against them.
                        case 216:
                            this.positionCount_ = codedInputStream.readInt32();
                            continue;
                        // Tag 226 is field 28. It follows the same first-occurrence list swap as
                        // the other repeated message fields, here with bit 33554432.
                        case 226:
                            if ((33554432 & mutableBitField0) != 33554432) {
                                this.roomTitleList_ = new ArrayList();
                                mutableBitField0 |= 33554432;
                            }
                            this.roomTitleList_.add(codedInputStream.readMessage(NtRoomTitleInfo.parser(),
                                    extensionRegistryLite));
                            continue;
                        // Tag 232 is field 29 as a varint, read as a boolean.
                        case 232:
                            this.isShowBgShadow_ = codedInputStream.readBool();
                            continue;
                        // Unknown field numbers, and known numbers sent with another wire type,
                        // are skipped and not retained. skipField returns false for an end-group
                        // tag, and the break then ends parsing the same way tag 0 does.
                        default:
                            if (!codedInputStream.skipField(readTag)) {
                                break;
                            }
                            continue;
                    }
                    // Reached only through a break in the switch, at end of input or on an
                    // end-group tag, so the loop condition then ends the loop.
                    done = 1;
                } catch (InvalidProtocolBufferException e) {
                    // The exception carries this half-built message, so
                    // Builder.mergeFrom(CodedInputStream) can recover and keep the fields read
                    // before the failure.
                    InvalidProtocolBufferException unfinishedMessage = e.setUnfinishedMessage(this);
                    throw unfinishedMessage;
                } catch (IOException e2) {
                    // Other I/O failures are wrapped into InvalidProtocolBufferException so that
                    // callers of the parser deal with a single exception type, again carrying the
                    // partial message.
                    InvalidProtocolBufferException unfinishedMessage2 = new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    throw unfinishedMessage2;
                }
            } catch (Throwable th) {
                // Runs for any failure before rethrowing. Only lists whose bit is set were
                // replaced by a private ArrayList, so only those need wrapping, while untouched
                // lists are still the shared empty ones.
                if ((mutableBitField0 & 1024) == 1024) {
                    this.positionList_ = Collections.unmodifiableList(this.positionList_);
                }
                if ((mutableBitField0 & 4096) == 4096) {
                    this.tags_ = this.tags_.getUnmodifiableView();
                }
                if ((8388608 & mutableBitField0) == 8388608) {
                    this.rmPositionInteracts_ = Collections.unmodifiableList(this.rmPositionInteracts_);
                }
                if ((mutableBitField0 & 33554432) == 33554432) {
                    this.roomTitleList_ = Collections.unmodifiableList(this.roomTitleList_);
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Same freezing on the normal path. For example, if three field-12 entries arrived,
        // positionList_ becomes an unmodifiable wrapper around those three, while a list that
        // never received an element keeps its empty default.
        if ((mutableBitField0 & 1024) == 1024) {
            this.positionList_ = Collections.unmodifiableList(this.positionList_);
        }
        if ((mutableBitField0 & 4096) == 4096) {
            this.tags_ = this.tags_.getUnmodifiableView();
        }
        if ((8388608 & mutableBitField0) == 8388608) {
            this.rmPositionInteracts_ = Collections.unmodifiableList(this.rmPositionInteracts_);
        }
        if ((mutableBitField0 & 33554432) == 33554432) {
            this.roomTitleList_ = Collections.unmodifiableList(this.roomTitleList_);
        }
        // Called on both exit paths, after the lists are frozen.
        makeExtensionsImmutable();
    }

    public static NtVoiceRoom getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoom_descriptor;
    }

    /**
     * Because toBuilder checks for DEFAULT_INSTANCE by identity, this returns a plain new Builder
     * without running any merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from a single stream. Per the protobuf Parser contract, it returns
     * null when the stream is already at its end.
     */
    public static NtVoiceRoom parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static NtVoiceRoom parseDelimitedFrom(InputStream inputStream,
                                                 ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Parses the whole ByteString as one message. Because isInitialized is always true for this
     * type, only malformed bytes make it fail.
     */
    public static NtVoiceRoom parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    public static NtVoiceRoom parseFrom(ByteString byteString,
                                        ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    /**
     * The CodedInputStream and InputStream overloads go through parseWithIOException, so a plain
     * IOException from the stream reaches the caller unwrapped instead of as
     * InvalidProtocolBufferException.
     */
    public static NtVoiceRoom parseFrom(CodedInputStream codedInputStream)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static NtVoiceRoom parseFrom(CodedInputStream codedInputStream,
                                        ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    /**
     * Not length-prefixed, so the input must hold exactly one message up to its end. Use
     * parseDelimitedFrom when messages are packed one after another.
     */
    public static NtVoiceRoom parseFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static NtVoiceRoom parseFrom(InputStream inputStream,
                                        ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    public static NtVoiceRoom parseFrom(byte[] bArr)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static NtVoiceRoom parseFrom(byte[] bArr,
                                        ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistryLite);
    }

    public static Parser<NtVoiceRoom> parser() {
        return PARSER;
    }

    /**
     * Compares every field in field-number order. Enums are compared by raw number, so two
     * different numbers NtVoiceRoomType doesn't define still differ. For owner, group and family,
     * presence is compared first, so an absent owner never equals a present but default one. Lists
     * are compared with List.equals, which is order-sensitive. An object of another type is passed
     * to the superclass comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtVoiceRoom)) {
            return super.equals(obj);
        }
        NtVoiceRoom ntVoiceRoom = (NtVoiceRoom) obj;
        boolean result = ((getId().equals(ntVoiceRoom.getId())) && getName().equals(ntVoiceRoom.getName())) && getDesc().equals(ntVoiceRoom.getDesc());
        // Integer counters are compared exactly, with no tolerance. For example, a room with like
        // 0 differs from one with like 1 even when every other field matches.
        result = ((((((result && getPosterUrl().equals(ntVoiceRoom.getPosterUrl())) && getBackgroundImageUrl().equals(ntVoiceRoom.getBackgroundImageUrl())) && this.roomType_ == ntVoiceRoom.roomType_) && getImChannel().equals(ntVoiceRoom.getImChannel())) && getLike() == ntVoiceRoom.getLike()) && getOnlineUserCount() == ntVoiceRoom.getOnlineUserCount()) && hasOwner() == ntVoiceRoom.hasOwner();
        if (hasOwner()) {
            result = result && getOwner().equals(ntVoiceRoom.getOwner());
        }
        // getTagsList compares elements as strings, so a tag stored as a ByteString equals the
        // same text stored as a String.
        result = ((result && getPositionListList().equals(ntVoiceRoom.getPositionListList())) && getIsOwnerOnline() == ntVoiceRoom.getIsOwnerOnline()) && getTagsList().equals(ntVoiceRoom.getTagsList()) && hasGroup() == ntVoiceRoom.hasGroup();
        if (hasGroup()) {
            result = result && getGroup().equals(ntVoiceRoom.getGroup());
        }
        result = ((((((result && getBadgetUrl().equals(ntVoiceRoom.getBadgetUrl())) && getBcChannel().equals(ntVoiceRoom.getBcChannel())) && getAnnouncementContent().equals(ntVoiceRoom.getAnnouncementContent())) && this.gameType_ == ntVoiceRoom.gameType_) && getOnlineGuestCount() == ntVoiceRoom.getOnlineGuestCount()) && getBackgroundAnimUrl().equals(ntVoiceRoom.getBackgroundAnimUrl())) && getCharmId() == ntVoiceRoom.getCharmId() && hasFamily() == ntVoiceRoom.hasFamily();
        if (hasFamily()) {
            result = result && getFamily().equals(ntVoiceRoom.getFamily());
        }
        result = (((result && getPkBackgroundImageUrl().equals(ntVoiceRoom.getPkBackgroundImageUrl())) && getRmPositionInteractsList().equals(ntVoiceRoom.getRmPositionInteractsList())) && getPositionCount() == ntVoiceRoom.getPositionCount()) && getRoomTitleListList().equals(ntVoiceRoom.getRoomTitleListList()) && getIsShowBgShadow() == ntVoiceRoom.getIsShowBgShadow();
        return result;
    }

    /**
     * The default instance needs no copying, so it gets a fresh Builder. Any other instance is
     * copied through mergeFrom, which shares its lists with the Builder until the Builder first
     * changes them.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builds a child builder linked to a parent, so that edits made through the child mark the
     * parent as changed.
     */
    protected Builder newBuilderForType(BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    static {
        // DEFAULT_INSTANCE is created before PARSER, and every static accessor relies on this
        // block having run. Static initializers run top to bottom, so this order has to stay.
        NtVoiceRoom ntVoiceRoom = new NtVoiceRoom();
        DEFAULT_INSTANCE = ntVoiceRoom;
        PARSER = new AbstractParser<NtVoiceRoom>() {
            // Only the entry point is supplied here. AbstractParser builds parseFrom,
            // parseDelimitedFrom and the partial variants on top of it, all ending in the parsing
            // constructor.
            public NtVoiceRoom parsePartialFrom(CodedInputStream codedInputStream,
                                                ExtensionRegistryLite extensionRegistryLite)
                    throws InvalidProtocolBufferException {
                return new NtVoiceRoom(codedInputStream, extensionRegistryLite);
            }
        };
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public NtVoiceRoom getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the String form, decoding from ByteString once and caching the result in the field.
     * After getAnnouncementContentBytes has been called, the field holds a ByteString again, so
     * alternating calls keep converting back and forth.
     */
    public String getAnnouncementContent() {
        Object obj = this.announcementContent_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.announcementContent_ = stringUtf8;
        return stringUtf8;
    }

    /**
     * Mirror of the String getter: encodes a String to UTF-8 once and caches the ByteString.
     * getSerializedSize and writeTo call these Bytes getters, so encoding leaves the string fields
     * in ByteString form.
     */
    public ByteString getAnnouncementContentBytes() {
        Object obj = this.announcementContent_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.announcementContent_ = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Same lazy String and ByteString swap as getAnnouncementContent, applied to field 22.
     */
    public String getBackgroundAnimUrl() {
        Object obj = this.backgroundAnimUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.backgroundAnimUrl_ = stringUtf8;
        return stringUtf8;
    }

    public ByteString getBackgroundAnimUrlBytes() {
        Object obj = this.backgroundAnimUrl_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.backgroundAnimUrl_ = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Same lazy conversion, applied to field 5. A String is returned without copying, and a
     * ByteString is decoded once and then cached.
     */
    public String getBackgroundImageUrl() {
        Object obj = this.backgroundImageUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.backgroundImageUrl_ = stringUtf8;
        return stringUtf8;
    }

    public ByteString getBackgroundImageUrlBytes() {
        Object obj = this.backgroundImageUrl_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.backgroundImageUrl_ = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Same lazy conversion for field 17, as the string field names it.
     */
    public String getBadgetUrl() {
        Object obj = this.badgetUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.badgetUrl_ = stringUtf8;
        return stringUtf8;
    }

    public ByteString getBadgetUrlBytes() {
        Object obj = this.badgetUrl_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.badgetUrl_ = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Same lazy conversion for field 18.
     */
    public String getBcChannel() {
        Object obj = this.bcChannel_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.bcChannel_ = stringUtf8;
        return stringUtf8;
    }

    public ByteString getBcChannelBytes() {
        Object obj = this.bcChannel_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.bcChannel_ = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Returns the stored number as is. The value 0 is also what an absent field 23 reads as, so
     * absent and zero can't be told apart.
     */
    public int getCharmId() {
        return this.charmId_;
    }

    /**
     * Same lazy conversion for field 3.
     */
    public String getDesc() {
        Object obj = this.desc_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.desc_ = stringUtf8;
        return stringUtf8;
    }

    public ByteString getDescBytes() {
        Object obj = this.desc_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.desc_ = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Never returns null. When family_ is absent it substitutes NtFamily's default instance, so
     * check hasFamily before treating the result as real data.
     */
    public NtFamily getFamily() {
        NtFamily ntFamily = this.family_;
        return ntFamily == null ? NtFamily.getDefaultInstance() : ntFamily;
    }

    public NtFamilyOrBuilder getFamilyOrBuilder() {
        return getFamily();
    }

    /**
     * Maps the stored raw number to NtVoiceRoomGameType. A number the enum does not define
     * produces null from valueOf, which is reported as UNRECOGNIZED, and getGameTypeValue still
     * gives the original number.
     */
    public NtVoiceRoomGameType getGameType() {
        NtVoiceRoomGameType valueOf = NtVoiceRoomGameType.valueOf(this.gameType_);
        return valueOf == null ? NtVoiceRoomGameType.UNRECOGNIZED : valueOf;
    }

    /**
     * Raw stored number, including numbers that getGameType reports as UNRECOGNIZED. Use this
     * value when re-encoding or comparing.
     */
    public int getGameTypeValue() {
        return this.gameType_;
    }

    /**
     * Never returns null. When group_ is absent it substitutes NtVoiceGroupInfo's default
     * instance, and hasGroup tells the two cases apart.
     */
    public NtVoiceGroupInfo getGroup() {
        NtVoiceGroupInfo ntVoiceGroupInfo = this.group_;
        return ntVoiceGroupInfo == null ? NtVoiceGroupInfo.getDefaultInstance() : ntVoiceGroupInfo;
    }

    public NtVoiceGroupInfoOrBuilder getGroupOrBuilder() {
        return getGroup();
    }

    /**
     * Same lazy conversion for field 1.
     */
    public String getId() {
        Object obj = this.id_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.id_ = stringUtf8;
        return stringUtf8;
    }

    public ByteString getIdBytes() {
        Object obj = this.id_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.id_ = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Same lazy conversion for field 7.
     */
    public String getImChannel() {
        Object obj = this.imChannel_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.imChannel_ = stringUtf8;
        return stringUtf8;
    }

    public ByteString getImChannelBytes() {
        Object obj = this.imChannel_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.imChannel_ = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * false is both the default and what an absent field 14 reads as. writeTo only emits field 14
     * when this is true.
     */
    public boolean getIsOwnerOnline() {
        return this.isOwnerOnline_;
    }

    public boolean getIsShowBgShadow() {
        return this.isShowBgShadow_;
    }

    public int getLike() {
        return this.like_;
    }

    /**
     * Same lazy conversion for field 2.
     */
    public String getName() {
        Object obj = this.name_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.name_ = stringUtf8;
        return stringUtf8;
    }

    public ByteString getNameBytes() {
        Object obj = this.name_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.name_ = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Returns field 21. Zero is indistinguishable from absent and is not written.
     */
    public int getOnlineGuestCount() {
        return this.onlineGuestCount_;
    }

    public int getOnlineUserCount() {
        return this.onlineUserCount_;
    }

    /**
     * Never returns null. When owner_ is absent it substitutes NtUser's default instance, so use
     * hasOwner to tell the difference.
     */
    public NtUser getOwner() {
        NtUser ntUser = this.owner_;
        return ntUser == null ? NtUser.getDefaultInstance() : ntUser;
    }

    public NtUserOrBuilder getOwnerOrBuilder() {
        return getOwner();
    }

    /**
     * Returns the same shared PARSER that the static parser() method returns.
     */
    public Parser<NtVoiceRoom> getParserForType() {
        return PARSER;
    }

    /**
     * Same lazy conversion for field 25.
     */
    public String getPkBackgroundImageUrl() {
        Object obj = this.pkBackgroundImageUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.pkBackgroundImageUrl_ = stringUtf8;
        return stringUtf8;
    }

    public ByteString getPkBackgroundImageUrlBytes() {
        Object obj = this.pkBackgroundImageUrl_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.pkBackgroundImageUrl_ = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Returns field 27 as stored. It is a separate number, not derived from positionList_, so it
     * can differ from getPositionListCount.
     */
    public int getPositionCount() {
        return this.positionCount_;
    }

    /**
     * Index must be within 0 to getPositionListCount() - 1, or the list throws
     * IndexOutOfBoundsException.
     */
    public NtVoiceRoomPosition getPositionList(int i) {
        return this.positionList_.get(i);
    }

    /**
     * Size of the actual position list. Compare getPositionCount, which is a separate stored
     * number.
     */
    public int getPositionListCount() {
        return this.positionList_.size();
    }

    public List<NtVoiceRoomPosition> getPositionListList() {
        return this.positionList_;
    }

    public NtVoiceRoomPositionOrBuilder getPositionListOrBuilder(int i) {
        return this.positionList_.get(i);
    }

    /**
     * Returns the same list object as getPositionListList, viewed through the read-only interface
     * type.
     */
    public List<? extends NtVoiceRoomPositionOrBuilder> getPositionListOrBuilderList() {
        return this.positionList_;
    }

    /**
     * Same lazy conversion for field 4.
     */
    public String getPosterUrl() {
        Object obj = this.posterUrl_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.posterUrl_ = stringUtf8;
        return stringUtf8;
    }

    public ByteString getPosterUrlBytes() {
        Object obj = this.posterUrl_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
        this.posterUrl_ = copyFromUtf8;
        return copyFromUtf8;
    }

    /**
     * Index must be within the list's current size. The list itself is unmodifiable.
     */
    public RmPositionInteract getRmPositionInteracts(int i) {
        return this.rmPositionInteracts_.get(i);
    }

    public int getRmPositionInteractsCount() {
        return this.rmPositionInteracts_.size();
    }

    /**
     * Returned as stored, which is the shared empty list or an unmodifiable list, so add or set
     * calls on it fail.
     */
    public List<RmPositionInteract> getRmPositionInteractsList() {
        return this.rmPositionInteracts_;
    }

    public RmPositionInteractOrBuilder getRmPositionInteractsOrBuilder(int i) {
        return this.rmPositionInteracts_.get(i);
    }

    public List<? extends RmPositionInteractOrBuilder> getRmPositionInteractsOrBuilderList() {
        return this.rmPositionInteracts_;
    }

    /**
     * Index must be within getRoomTitleListCount(). Elements keep the order they were received in.
     */
    public NtRoomTitleInfo getRoomTitleList(int i) {
        return this.roomTitleList_.get(i);
    }

    public int getRoomTitleListCount() {
        return this.roomTitleList_.size();
    }

    public List<NtRoomTitleInfo> getRoomTitleListList() {
        return this.roomTitleList_;
    }

    public NtRoomTitleInfoOrBuilder getRoomTitleListOrBuilder(int i) {
        return this.roomTitleList_.get(i);
    }

    public List<? extends NtRoomTitleInfoOrBuilder> getRoomTitleListOrBuilderList() {
        return this.roomTitleList_;
    }

    /**
     * Unknown raw numbers come back as UNRECOGNIZED, and getRoomTypeValue keeps the exact number.
     */
    public NtVoiceRoomType getRoomType() {
        NtVoiceRoomType valueOf = NtVoiceRoomType.valueOf(this.roomType_);
        return valueOf == null ? NtVoiceRoomType.UNRECOGNIZED : valueOf;
    }

    public int getRoomTypeValue() {
        return this.roomType_;
    }

    /**
     * Computes the encoded length once and caches it in memoizedSize, where -1 means not computed.
     * Each field is counted only under the same condition writeTo uses to write it, so any change
     * to one method must be made in the other.
     */
    public int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Each computeStringSize counts the tag, the length varint and the bytes. For example, an
        // id of "abc" costs 1 + 1 + 3 = 5. Checking emptiness through getIdBytes also caches the
        // ByteString form in id_.
        int firstFieldsSize = !getIdBytes().isEmpty() ? GeneratedMessageV3.computeStringSize(1, this.id_) + 0 : 0;
        if (!getNameBytes().isEmpty()) {
            firstFieldsSize += GeneratedMessageV3.computeStringSize(2, this.name_);
        }
        if (!getDescBytes().isEmpty()) {
            firstFieldsSize += GeneratedMessageV3.computeStringSize(3, this.desc_);
        }
        if (!getPosterUrlBytes().isEmpty()) {
            firstFieldsSize += GeneratedMessageV3.computeStringSize(4, this.posterUrl_);
        }
        if (!getBackgroundImageUrlBytes().isEmpty()) {
            firstFieldsSize += GeneratedMessageV3.computeStringSize(5, this.backgroundImageUrl_);
        }
        // The enum is counted only when it differs from NONE's number, matching the condition in
        // writeTo.
        int roomType = this.roomType_;
        if (roomType != NtVoiceRoomType.NONE.getNumber()) {
            firstFieldsSize += CodedOutputStream.computeEnumSize(6, roomType);
        }
        if (!getImChannelBytes().isEmpty()) {
            firstFieldsSize += GeneratedMessageV3.computeStringSize(7, this.imChannel_);
        }
        int like = this.like_;
        if (like != 0) {
            firstFieldsSize += CodedOutputStream.computeInt32Size(8, like);
        }
        int onlineUserCount = this.onlineUserCount_;
        if (onlineUserCount != 0) {
            firstFieldsSize += CodedOutputStream.computeInt32Size(9, onlineUserCount);
        }
        // Presence is tested on the field itself, so a present owner whose content is all defaults
        // still costs its tag and length bytes.
        if (this.owner_ != null) {
            firstFieldsSize += CodedOutputStream.computeMessageSize(10, getOwner());
        }
        // Each element is counted with its own tag and length prefix. For example, an element
        // whose body is 4 bytes costs 1 + 1 + 4 = 6.
        for (int i = 0; i < this.positionList_.size(); i++) {
            firstFieldsSize += CodedOutputStream.computeMessageSize(12, this.positionList_.get(i));
        }
        boolean isOwnerOnline = this.isOwnerOnline_;
        if (isOwnerOnline) {
            firstFieldsSize += CodedOutputStream.computeBoolSize(14, isOwnerOnline);
        }
        // computeStringSizeNoTag counts the length prefix and bytes of each tag. getRaw avoids
        // converting elements to String.
        int tagsDataSize = 0;
        for (int i = 0; i < this.tags_.size(); i++) {
            tagsDataSize += GeneratedMessageV3.computeStringSizeNoTag(this.tags_.getRaw(i));
        }
        // Adds one tag byte per element, because tag 122 is below 128 and fits in a single varint
        // byte. For example, tags "ab" and "c" cost (1+2) + (1+1) + 2 = 7.
        int size = firstFieldsSize + tagsDataSize + (getTagsList().size() * 1);
        if (this.group_ != null) {
            size += CodedOutputStream.computeMessageSize(16, getGroup());
        }
        // From field 16 on, tags need two varint bytes. computeStringSize and computeMessageSize
        // account for this themselves, so no manual adjustment is needed.
        if (!getBadgetUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(17, this.badgetUrl_);
        }
        if (!getBcChannelBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(18, this.bcChannel_);
        }
        if (!getAnnouncementContentBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(19, this.announcementContent_);
        }
        int gameType = this.gameType_;
        // The game type is counted only when it differs from NORMAL_ROOM's number, which is the
        // same test writeTo makes.
        if (gameType != NtVoiceRoomGameType.NORMAL_ROOM.getNumber()) {
            size += CodedOutputStream.computeEnumSize(20, gameType);
        }
        int onlineGuestCount = this.onlineGuestCount_;
        if (onlineGuestCount != 0) {
            size += CodedOutputStream.computeInt32Size(21, onlineGuestCount);
        }
        if (!getBackgroundAnimUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(22, this.backgroundAnimUrl_);
        }
        int charmId = this.charmId_;
        if (charmId != 0) {
            size += CodedOutputStream.computeInt32Size(23, charmId);
        }
        if (this.family_ != null) {
            size += CodedOutputStream.computeMessageSize(24, getFamily());
        }
        if (!getPkBackgroundImageUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(25, this.pkBackgroundImageUrl_);
        }
        // Each entry costs a two-byte tag plus its length prefix and body, since the tag for field
        // 26 is above 127.
        for (int i = 0; i < this.rmPositionInteracts_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(26, this.rmPositionInteracts_.get(i));
        }
        int positionCount = this.positionCount_;
        if (positionCount != 0) {
            size += CodedOutputStream.computeInt32Size(27, positionCount);
        }
        for (int i = 0; i < this.roomTitleList_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(28, this.roomTitleList_.get(i));
        }
        boolean isShowBgShadow = this.isShowBgShadow_;
        if (isShowBgShadow) {
            size += CodedOutputStream.computeBoolSize(29, isShowBgShadow);
        }
        // Caching is valid only because the message does not change after construction. Any code
        // that changed fields afterwards would leave this value stale.
        this.memoizedSize = size;
        return size;
    }

    /**
     * Converts the element to String if needed. The index must be below getTagsCount().
     */
    public String getTags(int i) {
        return this.tags_.get(i);
    }

    /**
     * Returns the element's UTF-8 bytes. Elements arriving from the parser or addTags are Strings,
     * so they are encoded on request.
     */
    public ByteString getTagsBytes(int i) {
        return this.tags_.getByteString(i);
    }

    public int getTagsCount() {
        return this.tags_.size();
    }

    /**
     * Returned as stored: LazyStringArrayList.EMPTY by default, or an unmodifiable view after
     * parsing or buildPartial.
     */
    public ProtocolStringList getTagsList() {
        return this.tags_;
    }

    /**
     * Always returns the empty default set, because unknown fields are skipped during parsing and
     * are never stored.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * The only way to tell an absent family from one that is present but empty, since getFamily
     * never returns null.
     */
    public boolean hasFamily() {
        return this.family_ != null;
    }

    public boolean hasGroup() {
        return this.group_ != null;
    }

    public boolean hasOwner() {
        return this.owner_ != null;
    }

    /**
     * Caches the result in memoizedHashCode, where 0 means not computed, so a hash that happens to
     * equal 0 is recomputed on each call. Each included field mixes in as (hash * 37 +
     * fieldNumber) * 53 + valueHash. For example, a running value of 2 with an id hash of 0
     * becomes (2*37 + 1) * 53 = 3975.
     */
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Starts from the descriptor's hash, so messages of different types with equal field
        // values still tend to hash differently.
        int hash = 779 + getDescriptorForType().hashCode();
        hash = (((hash * 37) + 1) * 53) + getId().hashCode();
        hash = (((hash * 37) + 2) * 53) + getName().hashCode();
        hash = (((hash * 37) + 3) * 53) + getDesc().hashCode();
        hash = (((hash * 37) + 4) * 53) + getPosterUrl().hashCode();
        hash = (((hash * 37) + 5) * 53) + getBackgroundImageUrl().hashCode();
        // Enums mix in their raw number, which keeps hashCode consistent with equals, since equals
        // also compares raw numbers.
        hash = (((hash * 37) + 6) * 53) + this.roomType_;
        hash = (((hash * 37) + 7) * 53) + getImChannel().hashCode();
        hash = (((hash * 37) + 8) * 53) + getLike();
        hash = (((hash * 37) + 9) * 53) + getOnlineUserCount();
        // owner, group and family are hashed only when present. This matches equals, which treats
        // an absent value and a present default as different.
        if (hasOwner()) {
            hash = (((hash * 37) + 10) * 53) + getOwner().hashCode();
        }
        // Lists are hashed only when non-empty, and List.hashCode depends on element order, as
        // List.equals does.
        if (getPositionListCount() > 0) {
            hash = (((hash * 37) + 12) * 53) + getPositionListList().hashCode();
        }
        hash = (((hash * 37) + 14) * 53) + Internal.hashBoolean(getIsOwnerOnline());
        if (getTagsCount() > 0) {
            hash = (((hash * 37) + 15) * 53) + getTagsList().hashCode();
        }
        if (hasGroup()) {
            hash = (((hash * 37) + 16) * 53) + getGroup().hashCode();
        }
        hash = (((hash * 37) + 17) * 53) + getBadgetUrl().hashCode();
        hash = (((hash * 37) + 18) * 53) + getBcChannel().hashCode();
        hash = (((hash * 37) + 19) * 53) + getAnnouncementContent().hashCode();
        hash = (((hash * 37) + 20) * 53) + this.gameType_;
        hash = (((hash * 37) + 21) * 53) + getOnlineGuestCount();
        hash = (((hash * 37) + 22) * 53) + getBackgroundAnimUrl().hashCode();
        hash = (((hash * 37) + 23) * 53) + getCharmId();
        if (hasFamily()) {
            hash = (((hash * 37) + 24) * 53) + getFamily().hashCode();
        }
        hash = (((hash * 37) + 25) * 53) + getPkBackgroundImageUrl().hashCode();
        if (getRmPositionInteractsCount() > 0) {
            hash = (((hash * 37) + 26) * 53) + getRmPositionInteractsList().hashCode();
        }
        hash = (((hash * 37) + 27) * 53) + getPositionCount();
        if (getRoomTitleListCount() > 0) {
            hash = (((hash * 37) + 28) * 53) + getRoomTitleListList().hashCode();
        }
        // The last step mixes in field 29 and then the inherited unknownFields hash. Integer
        // overflow simply wraps around.
        hash = (((((hash * 37) + 29) * 53) + Internal.hashBoolean(getIsShowBgShadow())) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Lets reflective access through descriptors reach this class's and Builder's fields.
     * ensureFieldAccessorsInitialized builds the table on first use.
     */
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoom_fieldAccessorTable
                .ensureFieldAccessorsInitialized(NtVoiceRoom.class, Builder.class);
    }

    /**
     * The message has no required fields, so the first call stores 1 and every call returns true.
     * This is also why build never throws for missing data.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order, under exactly the conditions
     * getSerializedSize counts. Default values such as empty strings, zero numbers, false flags
     * and absent messages are not written, so they come back as defaults when parsed.
     */
    public void writeTo(CodedOutputStream codedOutputStream)
            throws IOException {
        if (!getIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.id_);
        }
        if (!getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.name_);
        }
        if (!getDescBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 3, this.desc_);
        }
        if (!getPosterUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 4, this.posterUrl_);
        }
        if (!getBackgroundImageUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 5, this.backgroundImageUrl_);
        }
        // The raw number is written even when NtVoiceRoomType does not define it, so an
        // unrecognized value read from input survives re-encoding.
        if (this.roomType_ != NtVoiceRoomType.NONE.getNumber()) {
            codedOutputStream.writeEnum(6, this.roomType_);
        }
        if (!getImChannelBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 7, this.imChannel_);
        }
        int like = this.like_;
        if (like != 0) {
            codedOutputStream.writeInt32(8, like);
        }
        int onlineUserCount = this.onlineUserCount_;
        if (onlineUserCount != 0) {
            codedOutputStream.writeInt32(9, onlineUserCount);
        }
        if (this.owner_ != null) {
            // writeMessage writes the nested message's length using its getSerializedSize before
            // the body, so nested sizes must be accurate.
            codedOutputStream.writeMessage(10, getOwner());
        }
        for (int i = 0; i < this.positionList_.size(); i++) {
            codedOutputStream.writeMessage(12, this.positionList_.get(i));
        }
        boolean isOwnerOnline = this.isOwnerOnline_;
        if (isOwnerOnline) {
            codedOutputStream.writeBool(14, isOwnerOnline);
        }
        // Each tag is written as a separate field-15 entry. getRaw passes through whichever form
        // is stored, String or ByteString.
        for (int i = 0; i < this.tags_.size(); i++) {
            GeneratedMessageV3.writeString(codedOutputStream, 15, this.tags_.getRaw(i));
        }
        if (this.group_ != null) {
            codedOutputStream.writeMessage(16, getGroup());
        }
        if (!getBadgetUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 17, this.badgetUrl_);
        }
        if (!getBcChannelBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 18, this.bcChannel_);
        }
        if (!getAnnouncementContentBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 19, this.announcementContent_);
        }
        int gameType = this.gameType_;
        if (gameType != NtVoiceRoomGameType.NORMAL_ROOM.getNumber()) {
            codedOutputStream.writeEnum(20, gameType);
        }
        int onlineGuestCount = this.onlineGuestCount_;
        if (onlineGuestCount != 0) {
            codedOutputStream.writeInt32(21, onlineGuestCount);
        }
        if (!getBackgroundAnimUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 22, this.backgroundAnimUrl_);
        }
        int charmId = this.charmId_;
        if (charmId != 0) {
            codedOutputStream.writeInt32(23, charmId);
        }
        if (this.family_ != null) {
            codedOutputStream.writeMessage(24, getFamily());
        }
        if (!getPkBackgroundImageUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 25, this.pkBackgroundImageUrl_);
        }
        // Entries are written in list order, and the parser appends them in the same order when
        // reading back.
        for (int i = 0; i < this.rmPositionInteracts_.size(); i++) {
            codedOutputStream.writeMessage(26, this.rmPositionInteracts_.get(i));
        }
        int positionCount = this.positionCount_;
        if (positionCount != 0) {
            codedOutputStream.writeInt32(27, positionCount);
        }
        for (int i = 0; i < this.roomTitleList_.size(); i++) {
            codedOutputStream.writeMessage(28, this.roomTitleList_.get(i));
        }
        boolean isShowBgShadow = this.isShowBgShadow_;
        if (isShowBgShadow) {
            codedOutputStream.writeBool(29, isShowBgShadow);
        }
    }

    /**
     * Starts from an empty Builder and merges the given message, so lists are shared with it until
     * the Builder first changes them.
     */
    public static Builder newBuilder(NtVoiceRoom ntVoiceRoom) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(ntVoiceRoom);
    }

    /**
     * A mutable staging area for NtVoiceRoom. Each field is either held directly or, after a
     * nested builder has been requested, owned by a SingleFieldBuilderV3 or
     * RepeatedFieldBuilderV3. Lists are shared copy-on-write with messages and tracked by
     * bitField0_. Every change calls onChanged so that a parent builder learns of it.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NtVoiceRoomOrBuilder {
        /**
         * Bits 1024, 4096, 8388608 and 33554432 mean the builder owns a private mutable copy of
         * positions, tags, interacts and titles. When a bit is clear, the list may be shared with
         * a message or be the empty constant, and it must be copied before any change.
         */
        private int bitField0_;
        /**
         * Same String or ByteString holder as in the message, but not volatile.
         */
        private Object announcementContent_;
        private Object backgroundAnimUrl_;
        private Object backgroundImageUrl_;
        private Object badgetUrl_;
        private Object bcChannel_;
        private int charmId_;
        private Object desc_;
        /**
         * Once created, this holds the family value and family_ is kept null. Every family getter
         * and setter first checks which of the two is active.
         */
        private SingleFieldBuilderV3<NtFamily, NtFamily.Builder, NtFamilyOrBuilder> familyBuilder_;
        private NtFamily family_;
        private int gameType_;
        private SingleFieldBuilderV3<NtVoiceGroupInfo, NtVoiceGroupInfo.Builder, NtVoiceGroupInfoOrBuilder> groupBuilder_;
        private NtVoiceGroupInfo group_;
        private Object id_;
        private Object imChannel_;
        private boolean isOwnerOnline_;
        private boolean isShowBgShadow_;
        private int like_;
        private Object name_;
        private int onlineGuestCount_;
        private int onlineUserCount_;
        private SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> ownerBuilder_;
        private NtUser owner_;
        private Object pkBackgroundImageUrl_;
        private int positionCount_;
        /**
         * While non-null, this owns the position list, positionList_ is null, and every add, set,
         * remove and get goes through it.
         */
        private RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> positionListBuilder_;
        private List<NtVoiceRoomPosition> positionList_;
        private Object posterUrl_;
        private RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> rmPositionInteractsBuilder_;
        private List<RmPositionInteract> rmPositionInteracts_;
        private RepeatedFieldBuilderV3<NtRoomTitleInfo, NtRoomTitleInfo.Builder, NtRoomTitleInfoOrBuilder> roomTitleListBuilder_;
        private List<NtRoomTitleInfo> roomTitleList_;
        private int roomType_;
        private LazyStringList tags_;

        /**
         * Copy-on-write. The first change after the list was shared, for example right after
         * mergeFrom or buildPartial, copies it into a new ArrayList and sets bit 1024. Later
         * changes skip the copy until buildPartial clears the bit again.
         */
        private void ensurePositionListIsMutable() {
            if ((this.bitField0_ & 1024) != 1024) {
                this.positionList_ = new ArrayList(this.positionList_);
                this.bitField0_ |= 1024;
            }
        }

        /**
         * Same copy-on-write step for the interacts list, guarded by bit 8388608.
         */
        private void ensureRmPositionInteractsIsMutable() {
            if ((this.bitField0_ & 8388608) != 8388608) {
                this.rmPositionInteracts_ = new ArrayList(this.rmPositionInteracts_);
                this.bitField0_ |= 8388608;
            }
        }

        /**
         * Same copy-on-write step for the title list, guarded by bit 33554432.
         */
        private void ensureRoomTitleListIsMutable() {
            if ((this.bitField0_ & 33554432) != 33554432) {
                this.roomTitleList_ = new ArrayList(this.roomTitleList_);
                this.bitField0_ |= 33554432;
            }
        }

        /**
         * Same copy-on-write step for tags, copying into a new LazyStringArrayList and guarded by
         * bit 4096.
         */
        private void ensureTagsIsMutable() {
            if ((this.bitField0_ & 4096) != 4096) {
                this.tags_ = new LazyStringArrayList(this.tags_);
                this.bitField0_ |= 4096;
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoom_descriptor;
        }

        /**
         * Switches family to builder mode on first call. The field builder is seeded with the
         * current value, which is the default instance when unset, and family_ is set to null.
         * From then on hasFamily reports true even if nothing is set through the builder.
         */
        private SingleFieldBuilderV3<NtFamily, NtFamily.Builder, NtFamilyOrBuilder> getFamilyFieldBuilder() {
            if (this.familyBuilder_ == null) {
                // isClean tells the child whether this builder is currently clean, which controls
                // whether the child's first change marks the parent dirty.
                this.familyBuilder_ = new SingleFieldBuilderV3<>(getFamily(), getParentForChildren(), isClean());
                this.family_ = null;
            }
            return this.familyBuilder_;
        }

        private SingleFieldBuilderV3<NtVoiceGroupInfo, NtVoiceGroupInfo.Builder, NtVoiceGroupInfoOrBuilder> getGroupFieldBuilder() {
            if (this.groupBuilder_ == null) {
                this.groupBuilder_ = new SingleFieldBuilderV3<>(getGroup(), getParentForChildren(), isClean());
                this.group_ = null;
            }
            return this.groupBuilder_;
        }

        private SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> getOwnerFieldBuilder() {
            if (this.ownerBuilder_ == null) {
                this.ownerBuilder_ = new SingleFieldBuilderV3<>(getOwner(), getParentForChildren(), isClean());
                this.owner_ = null;
            }
            return this.ownerBuilder_;
        }

        /**
         * The second argument tells the field builder whether positionList_ is privately owned. If
         * it is not, the field builder must copy the list before changing it.
         */
        private RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> getPositionListFieldBuilder() {
            if (this.positionListBuilder_ == null) {
                this.positionListBuilder_ = new RepeatedFieldBuilderV3<>(this.positionList_, (this.bitField0_ & 1024) == 1024, getParentForChildren(), isClean());
                this.positionList_ = null;
            }
            return this.positionListBuilder_;
        }

        private RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> getRmPositionInteractsFieldBuilder() {
            if (this.rmPositionInteractsBuilder_ == null) {
                this.rmPositionInteractsBuilder_ = new RepeatedFieldBuilderV3<>(this.rmPositionInteracts_, (this.bitField0_ & 8388608) == 8388608, getParentForChildren(), isClean());
                this.rmPositionInteracts_ = null;
            }
            return this.rmPositionInteractsBuilder_;
        }

        private RepeatedFieldBuilderV3<NtRoomTitleInfo, NtRoomTitleInfo.Builder, NtRoomTitleInfoOrBuilder> getRoomTitleListFieldBuilder() {
            if (this.roomTitleListBuilder_ == null) {
                this.roomTitleListBuilder_ = new RepeatedFieldBuilderV3<>(this.roomTitleList_, (this.bitField0_ & 33554432) == 33554432, getParentForChildren(), isClean());
                this.roomTitleList_ = null;
            }
            return this.roomTitleListBuilder_;
        }

        /**
         * When the library's alwaysUseFieldBuilders flag is set, the three repeated message fields
         * go straight to builder mode, so both code paths in every list method get exercised.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getPositionListFieldBuilder();
                getRmPositionInteractsFieldBuilder();
                getRoomTitleListFieldBuilder();
            }
        }

        /**
         * In list mode the ownership bit is secured first and then every element is appended. In
         * builder mode the elements are handed to the field builder.
         */
        public Builder addAllPositionList(Iterable<? extends NtVoiceRoomPosition> iterable) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> repeatedFieldBuilder = this.positionListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensurePositionListIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.positionList_);
                onChanged();
            } else {
                repeatedFieldBuilder.addAllMessages(iterable);
            }
            return this;
        }

        public Builder addAllRmPositionInteracts(Iterable<? extends RmPositionInteract> iterable) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> repeatedFieldBuilder = this.rmPositionInteractsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRmPositionInteractsIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.rmPositionInteracts_);
                onChanged();
            } else {
                repeatedFieldBuilder.addAllMessages(iterable);
            }
            return this;
        }

        public Builder addAllRoomTitleList(Iterable<? extends NtRoomTitleInfo> iterable) {
            RepeatedFieldBuilderV3<NtRoomTitleInfo, NtRoomTitleInfo.Builder, NtRoomTitleInfoOrBuilder> repeatedFieldBuilder = this.roomTitleListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRoomTitleListIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, this.roomTitleList_);
                onChanged();
            } else {
                repeatedFieldBuilder.addAllMessages(iterable);
            }
            return this;
        }

        /**
         * Tags have no field builder, so this always works on tags_ directly after ensuring
         * ownership.
         */
        public Builder addAllTags(Iterable<String> iterable) {
            ensureTagsIsMutable();
            AbstractMessageLite.Builder.addAll(iterable, this.tags_);
            onChanged();
            return this;
        }

        /**
         * Appends at the end. In list mode a null argument is rejected before the list is touched,
         * so a failed call leaves the builder unchanged.
         */
        public Builder addPositionList(NtVoiceRoomPosition ntVoiceRoomPosition) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> repeatedFieldBuilder = this.positionListBuilder_;
            if (repeatedFieldBuilder == null) {
                Objects.requireNonNull(ntVoiceRoomPosition);
                ensurePositionListIsMutable();
                this.positionList_.add(ntVoiceRoomPosition);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(ntVoiceRoomPosition);
            }
            return this;
        }

        /**
         * Appends a default element and returns its builder, which forces builder mode for
         * positions from then on. Edits to the returned builder show up in the next buildPartial.
         */
        public NtVoiceRoomPosition.Builder addPositionListBuilder() {
            return getPositionListFieldBuilder().addBuilder(NtVoiceRoomPosition.getDefaultInstance());
        }

        /**
         * Reflective add, driven by a field descriptor, and inherited unchanged.
         */
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.addRepeatedField(fieldDescriptor, obj);
        }

        public Builder addRmPositionInteracts(RmPositionInteract rmPositionInteract) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> repeatedFieldBuilder = this.rmPositionInteractsBuilder_;
            if (repeatedFieldBuilder == null) {
                Objects.requireNonNull(rmPositionInteract);
                ensureRmPositionInteractsIsMutable();
                this.rmPositionInteracts_.add(rmPositionInteract);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(rmPositionInteract);
            }
            return this;
        }

        /**
         * Like addPositionListBuilder, but for interacts. It switches that list into builder mode
         * permanently.
         */
        public RmPositionInteract.Builder addRmPositionInteractsBuilder() {
            return getRmPositionInteractsFieldBuilder().addBuilder(RmPositionInteract.getDefaultInstance());
        }

        public Builder addRoomTitleList(NtRoomTitleInfo ntRoomTitleInfo) {
            RepeatedFieldBuilderV3<NtRoomTitleInfo, NtRoomTitleInfo.Builder, NtRoomTitleInfoOrBuilder> repeatedFieldBuilder = this.roomTitleListBuilder_;
            if (repeatedFieldBuilder == null) {
                Objects.requireNonNull(ntRoomTitleInfo);
                ensureRoomTitleListIsMutable();
                this.roomTitleList_.add(ntRoomTitleInfo);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(ntRoomTitleInfo);
            }
            return this;
        }

        /**
         * Like addPositionListBuilder, but for titles, appending a default NtRoomTitleInfo.
         */
        public NtRoomTitleInfo.Builder addRoomTitleListBuilder() {
            return getRoomTitleListFieldBuilder().addBuilder(NtRoomTitleInfo.getDefaultInstance());
        }

        /**
         * Rejects null before copying, so the list is never left half-changed.
         */
        public Builder addTags(String str) {
            Objects.requireNonNull(str);
            ensureTagsIsMutable();
            this.tags_.add(str);
            onChanged();
            return this;
        }

        /**
         * Checks that the bytes are valid UTF-8 before storing them and rejects invalid input with
         * an exception, so every stored tag can later be decoded to a String.
         */
        public Builder addTagsBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            ensureTagsIsMutable();
            this.tags_.add(byteString);
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, an empty string, which writeTo then omits.
         */
        public Builder clearAnnouncementContent() {
            this.announcementContent_ = NtVoiceRoom.getDefaultInstance().getAnnouncementContent();
            onChanged();
            return this;
        }

        public Builder clearBackgroundAnimUrl() {
            this.backgroundAnimUrl_ = NtVoiceRoom.getDefaultInstance().getBackgroundAnimUrl();
            onChanged();
            return this;
        }

        public Builder clearBackgroundImageUrl() {
            this.backgroundImageUrl_ = NtVoiceRoom.getDefaultInstance().getBackgroundImageUrl();
            onChanged();
            return this;
        }

        public Builder clearBadgetUrl() {
            this.badgetUrl_ = NtVoiceRoom.getDefaultInstance().getBadgetUrl();
            onChanged();
            return this;
        }

        public Builder clearBcChannel() {
            this.bcChannel_ = NtVoiceRoom.getDefaultInstance().getBcChannel();
            onChanged();
            return this;
        }

        /**
         * Resets to 0, which getSerializedSize and writeTo treat as absent.
         */
        public Builder clearCharmId() {
            this.charmId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearDesc() {
            this.desc_ = NtVoiceRoom.getDefaultInstance().getDesc();
            onChanged();
            return this;
        }

        /**
         * In builder mode, discards the field builder along with the value, so a later
         * getFamilyBuilder starts again from the default instance. Only the plain path calls
         * onChanged.
         */
        public Builder clearFamily() {
            if (this.familyBuilder_ == null) {
                this.family_ = null;
                onChanged();
            } else {
                this.family_ = null;
                this.familyBuilder_ = null;
            }
            return this;
        }

        /**
         * Stores the raw number 0 directly, the same value the constructors use as the default.
         */
        public Builder clearGameType() {
            this.gameType_ = 0;
            onChanged();
            return this;
        }

        public Builder clearGroup() {
            if (this.groupBuilder_ == null) {
                this.group_ = null;
                onChanged();
            } else {
                this.group_ = null;
                this.groupBuilder_ = null;
            }
            return this;
        }

        public Builder clearId() {
            this.id_ = NtVoiceRoom.getDefaultInstance().getId();
            onChanged();
            return this;
        }

        public Builder clearImChannel() {
            this.imChannel_ = NtVoiceRoom.getDefaultInstance().getImChannel();
            onChanged();
            return this;
        }

        public Builder clearIsOwnerOnline() {
            this.isOwnerOnline_ = false;
            onChanged();
            return this;
        }

        public Builder clearIsShowBgShadow() {
            this.isShowBgShadow_ = false;
            onChanged();
            return this;
        }

        public Builder clearLike() {
            this.like_ = 0;
            onChanged();
            return this;
        }

        public Builder clearName() {
            this.name_ = NtVoiceRoom.getDefaultInstance().getName();
            onChanged();
            return this;
        }

        public Builder clearOnlineGuestCount() {
            this.onlineGuestCount_ = 0;
            onChanged();
            return this;
        }

        public Builder clearOnlineUserCount() {
            this.onlineUserCount_ = 0;
            onChanged();
            return this;
        }

        /**
         * Same two-path reset as clearFamily, but for owner. After this, hasOwner reports false in
         * both modes.
         */
        public Builder clearOwner() {
            if (this.ownerBuilder_ == null) {
                this.owner_ = null;
                onChanged();
            } else {
                this.owner_ = null;
                this.ownerBuilder_ = null;
            }
            return this;
        }

        /**
         * Inherited oneof reset. No oneof group appears in this message's shown fields.
         */
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return super.clearOneof(oneofDescriptor);
        }

        public Builder clearPkBackgroundImageUrl() {
            this.pkBackgroundImageUrl_ = NtVoiceRoom.getDefaultInstance().getPkBackgroundImageUrl();
            onChanged();
            return this;
        }

        /**
         * Resets only field 27. The position list itself is untouched.
         */
        public Builder clearPositionCount() {
            this.positionCount_ = 0;
            onChanged();
            return this;
        }

        /**
         * In list mode, points back at the shared empty list and clears bit 1024 so the next add
         * copies. In builder mode, empties the field builder but stays in builder mode.
         */
        public Builder clearPositionList() {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> repeatedFieldBuilder = this.positionListBuilder_;
            if (repeatedFieldBuilder == null) {
                this.positionList_ = Collections.emptyList();
                // -1025 is the bitwise complement of 1024, so this clears only bit 10 and leaves
                // the other ownership bits alone.
                this.bitField0_ &= -1025;
                onChanged();
            } else {
                repeatedFieldBuilder.clear();
            }
            return this;
        }

        public Builder clearPosterUrl() {
            this.posterUrl_ = NtVoiceRoom.getDefaultInstance().getPosterUrl();
            onChanged();
            return this;
        }

        public Builder clearRmPositionInteracts() {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> repeatedFieldBuilder = this.rmPositionInteractsBuilder_;
            if (repeatedFieldBuilder == null) {
                this.rmPositionInteracts_ = Collections.emptyList();
                // -8388609 is the complement of 8388608, so this clears only the interacts bit.
                this.bitField0_ &= -8388609;
                onChanged();
            } else {
                repeatedFieldBuilder.clear();
            }
            return this;
        }

        public Builder clearRoomTitleList() {
            RepeatedFieldBuilderV3<NtRoomTitleInfo, NtRoomTitleInfo.Builder, NtRoomTitleInfoOrBuilder> repeatedFieldBuilder = this.roomTitleListBuilder_;
            if (repeatedFieldBuilder == null) {
                this.roomTitleList_ = Collections.emptyList();
                // -33554433 is the complement of 33554432, so this clears only the titles bit.
                this.bitField0_ &= -33554433;
                onChanged();
            } else {
                repeatedFieldBuilder.clear();
            }
            return this;
        }

        public Builder clearRoomType() {
            this.roomType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Returns to the shared empty constant, and -4097 clears bit 4096 so the next addTags
         * copies before writing.
         */
        public Builder clearTags() {
            this.tags_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -4097;
            onChanged();
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return super.clearField(fieldDescriptor);
        }

        /**
         * Restores every field to its constructor default. Single-field builders are discarded,
         * while repeated-field builders are emptied but kept, so this Builder stays in builder
         * mode for those lists. onChanged is left to the superclass clear.
         */
        public Builder clear() {
            super.clear();
            this.id_ = "";
            this.name_ = "";
            this.desc_ = "";
            this.posterUrl_ = "";
            this.backgroundImageUrl_ = "";
            this.roomType_ = 0;
            this.imChannel_ = "";
            this.like_ = 0;
            this.onlineUserCount_ = 0;
            if (this.ownerBuilder_ == null) {
                this.owner_ = null;
            } else {
                this.owner_ = null;
                this.ownerBuilder_ = null;
            }
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> repeatedFieldBuilder = this.positionListBuilder_;
            if (repeatedFieldBuilder == null) {
                this.positionList_ = Collections.emptyList();
                this.bitField0_ &= -1025;
            } else {
                repeatedFieldBuilder.clear();
            }
            this.isOwnerOnline_ = false;
            this.tags_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -4097;
            if (this.groupBuilder_ == null) {
                this.group_ = null;
            } else {
                this.group_ = null;
                this.groupBuilder_ = null;
            }
            this.badgetUrl_ = "";
            this.bcChannel_ = "";
            this.announcementContent_ = "";
            this.gameType_ = 0;
            this.onlineGuestCount_ = 0;
            this.backgroundAnimUrl_ = "";
            this.charmId_ = 0;
            if (this.familyBuilder_ == null) {
                this.family_ = null;
            } else {
                this.family_ = null;
                this.familyBuilder_ = null;
            }
            this.pkBackgroundImageUrl_ = "";
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> repeatedFieldBuilder2 = this.rmPositionInteractsBuilder_;
            if (repeatedFieldBuilder2 == null) {
                this.rmPositionInteracts_ = Collections.emptyList();
                this.bitField0_ &= -8388609;
            } else {
                repeatedFieldBuilder2.clear();
            }
            this.positionCount_ = 0;
            RepeatedFieldBuilderV3<NtRoomTitleInfo, NtRoomTitleInfo.Builder, NtRoomTitleInfoOrBuilder> repeatedFieldBuilder3 = this.roomTitleListBuilder_;
            if (repeatedFieldBuilder3 == null) {
                this.roomTitleList_ = Collections.emptyList();
                this.bitField0_ &= -33554433;
            } else {
                repeatedFieldBuilder3.clear();
            }
            this.isShowBgShadow_ = false;
            return this;
        }

        /**
         * Returns a separate Builder through the superclass, so later changes to either one do not
         * affect the other.
         */
        public Builder clone() {
            return super.clone();
        }

        /**
         * Builder copy of the lazy String and ByteString swap. The cached form replaces whatever
         * mergeFrom or a setter stored.
         */
        public String getAnnouncementContent() {
            Object obj = this.announcementContent_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.announcementContent_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getAnnouncementContentBytes() {
            Object obj = this.announcementContent_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.announcementContent_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getBackgroundAnimUrl() {
            Object obj = this.backgroundAnimUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.backgroundAnimUrl_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getBackgroundAnimUrlBytes() {
            Object obj = this.backgroundAnimUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.backgroundAnimUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getBackgroundImageUrl() {
            Object obj = this.backgroundImageUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.backgroundImageUrl_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getBackgroundImageUrlBytes() {
            Object obj = this.backgroundImageUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.backgroundImageUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getBadgetUrl() {
            Object obj = this.badgetUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.badgetUrl_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getBadgetUrlBytes() {
            Object obj = this.badgetUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.badgetUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getBcChannel() {
            Object obj = this.bcChannel_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.bcChannel_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getBcChannelBytes() {
            Object obj = this.bcChannel_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.bcChannel_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getCharmId() {
            return this.charmId_;
        }

        /**
         * Same default instance the message returns, used by the reflective merge and copy paths.
         */
        public NtVoiceRoom getDefaultInstanceForType() {
            return NtVoiceRoom.getDefaultInstance();
        }

        public String getDesc() {
            Object obj = this.desc_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.desc_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getDescBytes() {
            Object obj = this.desc_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.desc_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoom_descriptor;
        }

        /**
         * In builder mode returns the field builder's current message, otherwise the stored value
         * or the default instance, so the result is never null.
         */
        public NtFamily getFamily() {
            SingleFieldBuilderV3<NtFamily, NtFamily.Builder, NtFamilyOrBuilder> singleFieldBuilder = this.familyBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessage();
            }
            NtFamily ntFamily = this.family_;
            return ntFamily == null ? NtFamily.getDefaultInstance() : ntFamily;
        }

        /**
         * Calls onChanged first, then switches family to builder mode and returns the live child
         * builder. Later edits to it are picked up by buildPartial.
         */
        public NtFamily.Builder getFamilyBuilder() {
            onChanged();
            return getFamilyFieldBuilder().getBuilder();
        }

        /**
         * Avoids building. In builder mode it returns the child builder itself as a read-only
         * view, otherwise the message.
         */
        public NtFamilyOrBuilder getFamilyOrBuilder() {
            SingleFieldBuilderV3<NtFamily, NtFamily.Builder, NtFamilyOrBuilder> singleFieldBuilder = this.familyBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            NtFamily ntFamily = this.family_;
            return ntFamily == null ? NtFamily.getDefaultInstance() : ntFamily;
        }

        public NtVoiceRoomGameType getGameType() {
            NtVoiceRoomGameType valueOf = NtVoiceRoomGameType.valueOf(this.gameType_);
            return valueOf == null ? NtVoiceRoomGameType.UNRECOGNIZED : valueOf;
        }

        public int getGameTypeValue() {
            return this.gameType_;
        }

        public NtVoiceGroupInfo getGroup() {
            SingleFieldBuilderV3<NtVoiceGroupInfo, NtVoiceGroupInfo.Builder, NtVoiceGroupInfoOrBuilder> singleFieldBuilder = this.groupBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessage();
            }
            NtVoiceGroupInfo ntVoiceGroupInfo = this.group_;
            return ntVoiceGroupInfo == null ? NtVoiceGroupInfo.getDefaultInstance() : ntVoiceGroupInfo;
        }

        /**
         * Same as getFamilyBuilder, but for group. Afterwards hasGroup reports true whether or not
         * anything is set.
         */
        public NtVoiceGroupInfo.Builder getGroupBuilder() {
            onChanged();
            return getGroupFieldBuilder().getBuilder();
        }

        public NtVoiceGroupInfoOrBuilder getGroupOrBuilder() {
            SingleFieldBuilderV3<NtVoiceGroupInfo, NtVoiceGroupInfo.Builder, NtVoiceGroupInfoOrBuilder> singleFieldBuilder = this.groupBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            NtVoiceGroupInfo ntVoiceGroupInfo = this.group_;
            return ntVoiceGroupInfo == null ? NtVoiceGroupInfo.getDefaultInstance() : ntVoiceGroupInfo;
        }

        public String getId() {
            Object obj = this.id_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.id_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getIdBytes() {
            Object obj = this.id_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.id_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public String getImChannel() {
            Object obj = this.imChannel_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.imChannel_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getImChannelBytes() {
            Object obj = this.imChannel_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.imChannel_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public boolean getIsOwnerOnline() {
            return this.isOwnerOnline_;
        }

        public boolean getIsShowBgShadow() {
            return this.isShowBgShadow_;
        }

        public int getLike() {
            return this.like_;
        }

        public String getName() {
            Object obj = this.name_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.name_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getNameBytes() {
            Object obj = this.name_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.name_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getOnlineGuestCount() {
            return this.onlineGuestCount_;
        }

        public int getOnlineUserCount() {
            return this.onlineUserCount_;
        }

        /**
         * Switches between the field builder's message and owner_, depending on which one
         * currently holds the value.
         */
        public NtUser getOwner() {
            SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> singleFieldBuilder = this.ownerBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessage();
            }
            NtUser ntUser = this.owner_;
            return ntUser == null ? NtUser.getDefaultInstance() : ntUser;
        }

        public NtUser.Builder getOwnerBuilder() {
            onChanged();
            return getOwnerFieldBuilder().getBuilder();
        }

        public NtUserOrBuilder getOwnerOrBuilder() {
            SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> singleFieldBuilder = this.ownerBuilder_;
            if (singleFieldBuilder != null) {
                return singleFieldBuilder.getMessageOrBuilder();
            }
            NtUser ntUser = this.owner_;
            return ntUser == null ? NtUser.getDefaultInstance() : ntUser;
        }

        public String getPkBackgroundImageUrl() {
            Object obj = this.pkBackgroundImageUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.pkBackgroundImageUrl_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getPkBackgroundImageUrlBytes() {
            Object obj = this.pkBackgroundImageUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.pkBackgroundImageUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public int getPositionCount() {
            return this.positionCount_;
        }

        /**
         * Reads from whichever holder is active: the plain list, or the field builder's built
         * message at that index.
         */
        public NtVoiceRoomPosition getPositionList(int i) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> repeatedFieldBuilder = this.positionListBuilder_;
            return repeatedFieldBuilder == null ? this.positionList_.get(i) : repeatedFieldBuilder.getMessage(i);
        }

        /**
         * Forces builder mode and returns the child builder at index i. Changes made through it
         * appear in the list on the next buildPartial.
         */
        public NtVoiceRoomPosition.Builder getPositionListBuilder(int i) {
            return getPositionListFieldBuilder().getBuilder(i);
        }

        public List<NtVoiceRoomPosition.Builder> getPositionListBuilderList() {
            return getPositionListFieldBuilder().getBuilderList();
        }

        public int getPositionListCount() {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> repeatedFieldBuilder = this.positionListBuilder_;
            return repeatedFieldBuilder == null ? this.positionList_.size() : repeatedFieldBuilder.getCount();
        }

        /**
         * In list mode returns a read-only view of the current list object. A later copy-on-write
         * replaces that object, so a view held onto may not show later changes.
         */
        public List<NtVoiceRoomPosition> getPositionListList() {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> repeatedFieldBuilder = this.positionListBuilder_;
            return repeatedFieldBuilder == null ? Collections.unmodifiableList(this.positionList_) : repeatedFieldBuilder.getMessageList();
        }

        public NtVoiceRoomPositionOrBuilder getPositionListOrBuilder(int i) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> repeatedFieldBuilder = this.positionListBuilder_;
            return repeatedFieldBuilder == null ? this.positionList_.get(i) : repeatedFieldBuilder.getMessageOrBuilder(i);
        }

        public List<? extends NtVoiceRoomPositionOrBuilder> getPositionListOrBuilderList() {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> repeatedFieldBuilder = this.positionListBuilder_;
            // The two branches are written in the opposite order from the other getters, but they
            // pick the holder by the same rule.
            return repeatedFieldBuilder != null ? repeatedFieldBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.positionList_);
        }

        public String getPosterUrl() {
            Object obj = this.posterUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.posterUrl_ = stringUtf8;
            return stringUtf8;
        }

        public ByteString getPosterUrlBytes() {
            Object obj = this.posterUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.posterUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        /**
         * Same dual-path read as getPositionList, but for interacts.
         */
        public RmPositionInteract getRmPositionInteracts(int i) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> repeatedFieldBuilder = this.rmPositionInteractsBuilder_;
            return repeatedFieldBuilder == null ? this.rmPositionInteracts_.get(i) : repeatedFieldBuilder.getMessage(i);
        }

        public RmPositionInteract.Builder getRmPositionInteractsBuilder(int i) {
            return getRmPositionInteractsFieldBuilder().getBuilder(i);
        }

        public List<RmPositionInteract.Builder> getRmPositionInteractsBuilderList() {
            return getRmPositionInteractsFieldBuilder().getBuilderList();
        }

        public int getRmPositionInteractsCount() {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> repeatedFieldBuilder = this.rmPositionInteractsBuilder_;
            return repeatedFieldBuilder == null ? this.rmPositionInteracts_.size() : repeatedFieldBuilder.getCount();
        }

        public List<RmPositionInteract> getRmPositionInteractsList() {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> repeatedFieldBuilder = this.rmPositionInteractsBuilder_;
            // Read-only view of the current interacts list, with the same caveat about later
            // copy-on-write as getPositionListList.
            return repeatedFieldBuilder == null ? Collections.unmodifiableList(this.rmPositionInteracts_) : repeatedFieldBuilder.getMessageList();
        }

        public RmPositionInteractOrBuilder getRmPositionInteractsOrBuilder(int i) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> repeatedFieldBuilder = this.rmPositionInteractsBuilder_;
            return repeatedFieldBuilder == null ? this.rmPositionInteracts_.get(i) : repeatedFieldBuilder.getMessageOrBuilder(i);
        }

        public List<? extends RmPositionInteractOrBuilder> getRmPositionInteractsOrBuilderList() {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> repeatedFieldBuilder = this.rmPositionInteractsBuilder_;
            return repeatedFieldBuilder != null ? repeatedFieldBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.rmPositionInteracts_);
        }

        public NtRoomTitleInfo getRoomTitleList(int i) {
            RepeatedFieldBuilderV3<NtRoomTitleInfo, NtRoomTitleInfo.Builder, NtRoomTitleInfoOrBuilder> repeatedFieldBuilder = this.roomTitleListBuilder_;
            return repeatedFieldBuilder == null ? this.roomTitleList_.get(i) : repeatedFieldBuilder.getMessage(i);
        }

        public NtRoomTitleInfo.Builder getRoomTitleListBuilder(int i) {
            return getRoomTitleListFieldBuilder().getBuilder(i);
        }

        public List<NtRoomTitleInfo.Builder> getRoomTitleListBuilderList() {
            return getRoomTitleListFieldBuilder().getBuilderList();
        }

        public int getRoomTitleListCount() {
            RepeatedFieldBuilderV3<NtRoomTitleInfo, NtRoomTitleInfo.Builder, NtRoomTitleInfoOrBuilder> repeatedFieldBuilder = this.roomTitleListBuilder_;
            return repeatedFieldBuilder == null ? this.roomTitleList_.size() : repeatedFieldBuilder.getCount();
        }

        public List<NtRoomTitleInfo> getRoomTitleListList() {
            RepeatedFieldBuilderV3<NtRoomTitleInfo, NtRoomTitleInfo.Builder, NtRoomTitleInfoOrBuilder> repeatedFieldBuilder = this.roomTitleListBuilder_;
            // Read-only view of the current title list object, or the field builder's message list
            // when in builder mode.
            return repeatedFieldBuilder == null ? Collections.unmodifiableList(this.roomTitleList_) : repeatedFieldBuilder.getMessageList();
        }

        public NtRoomTitleInfoOrBuilder getRoomTitleListOrBuilder(int i) {
            RepeatedFieldBuilderV3<NtRoomTitleInfo, NtRoomTitleInfo.Builder, NtRoomTitleInfoOrBuilder> repeatedFieldBuilder = this.roomTitleListBuilder_;
            return repeatedFieldBuilder == null ? this.roomTitleList_.get(i) : repeatedFieldBuilder.getMessageOrBuilder(i);
        }

        public List<? extends NtRoomTitleInfoOrBuilder> getRoomTitleListOrBuilderList() {
            RepeatedFieldBuilderV3<NtRoomTitleInfo, NtRoomTitleInfo.Builder, NtRoomTitleInfoOrBuilder> repeatedFieldBuilder = this.roomTitleListBuilder_;
            return repeatedFieldBuilder != null ? repeatedFieldBuilder.getMessageOrBuilderList() : Collections.unmodifiableList(this.roomTitleList_);
        }

        public NtVoiceRoomType getRoomType() {
            NtVoiceRoomType valueOf = NtVoiceRoomType.valueOf(this.roomType_);
            return valueOf == null ? NtVoiceRoomType.UNRECOGNIZED : valueOf;
        }

        public int getRoomTypeValue() {
            return this.roomType_;
        }

        /**
         * Tags are always kept in tags_ because there is no field builder for strings, so one path
         * suffices.
         */
        public String getTags(int i) {
            return this.tags_.get(i);
        }

        public ByteString getTagsBytes(int i) {
            return this.tags_.getByteString(i);
        }

        public int getTagsCount() {
            return this.tags_.size();
        }

        /**
         * An unmodifiable view over the current tags_, which changes identity when
         * ensureTagsIsMutable copies it.
         */
        public ProtocolStringList getTagsList() {
            return this.tags_.getUnmodifiableView();
        }

        /**
         * True once a field builder exists, even if its content is still the default, so calling
         * getFamilyBuilder alone makes the family present on build.
         */
        public boolean hasFamily() {
            return this.familyBuilder_ != null || this.family_ != null;
        }

        public boolean hasGroup() {
            return this.groupBuilder_ != null || this.group_ != null;
        }

        public boolean hasOwner() {
            return this.ownerBuilder_ != null || this.owner_ != null;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoom_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(NtVoiceRoom.class, Builder.class);
        }

        /**
         * No required fields, so build never rejects a Builder.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * With an existing value, merges field by field through an NtFamily builder. With none,
         * adopts the given instance as it is. In builder mode the child builder merges instead.
         */
        public Builder mergeFamily(NtFamily ntFamily) {
            SingleFieldBuilderV3<NtFamily, NtFamily.Builder, NtFamilyOrBuilder> singleFieldBuilder = this.familyBuilder_;
            if (singleFieldBuilder == null) {
                NtFamily ntFamily2 = this.family_;
                if (ntFamily2 != null) {
                    this.family_ = NtFamily.newBuilder(ntFamily2).mergeFrom(ntFamily).buildPartial();
                } else {
                    this.family_ = ntFamily;
                }
                onChanged();
            } else {
                singleFieldBuilder.mergeFrom(ntFamily);
            }
            return this;
        }

        /**
         * Copies only fields that are set in the given message: non-empty strings, nonzero
         * numbers, true flags and present messages. Lists are appended, and the default instance
         * is skipped entirely. For example, merging like 5 into a builder with like 3 gives 5,
         * while merging like 0 keeps 3.
         */
        public Builder mergeFrom(NtVoiceRoom ntVoiceRoom) {
            if (ntVoiceRoom == NtVoiceRoom.getDefaultInstance()) {
                return this;
            }
            if (!ntVoiceRoom.getId().isEmpty()) {
                // Copies the raw holder, String or ByteString, without converting it, so merging
                // costs no decoding.
                this.id_ = ntVoiceRoom.id_;
                onChanged();
            }
            if (!ntVoiceRoom.getName().isEmpty()) {
                this.name_ = ntVoiceRoom.name_;
                onChanged();
            }
            if (!ntVoiceRoom.getDesc().isEmpty()) {
                this.desc_ = ntVoiceRoom.desc_;
                onChanged();
            }
            if (!ntVoiceRoom.getPosterUrl().isEmpty()) {
                this.posterUrl_ = ntVoiceRoom.posterUrl_;
                onChanged();
            }
            if (!ntVoiceRoom.getBackgroundImageUrl().isEmpty()) {
                this.backgroundImageUrl_ = ntVoiceRoom.backgroundImageUrl_;
                onChanged();
            }
            // Goes through setRoomTypeValue, so the raw number is copied even when NtVoiceRoomType
            // does not define it.
            if (ntVoiceRoom.roomType_ != 0) {
                setRoomTypeValue(ntVoiceRoom.getRoomTypeValue());
            }
            if (!ntVoiceRoom.getImChannel().isEmpty()) {
                this.imChannel_ = ntVoiceRoom.imChannel_;
                onChanged();
            }
            if (ntVoiceRoom.getLike() != 0) {
                setLike(ntVoiceRoom.getLike());
            }
            if (ntVoiceRoom.getOnlineUserCount() != 0) {
                setOnlineUserCount(ntVoiceRoom.getOnlineUserCount());
            }
            if (ntVoiceRoom.hasOwner()) {
                // Merges instead of replacing, so the source's set owner subfields overwrite
                // matching ones and leave others as they were.
                mergeOwner(ntVoiceRoom.getOwner());
            }
            if (this.positionListBuilder_ == null) {
                if (!ntVoiceRoom.positionList_.isEmpty()) {
                    // If this list is empty, the builder shares the source's unmodifiable list and
                    // clears bit 1024. The next change here then copies it, so the source message
                    // is never altered.
                    if (this.positionList_.isEmpty()) {
                        this.positionList_ = ntVoiceRoom.positionList_;
                        this.bitField0_ &= -1025;
                    } else {
                        ensurePositionListIsMutable();
                        this.positionList_.addAll(ntVoiceRoom.positionList_);
                    }
                    onChanged();
                }
            } else if (!ntVoiceRoom.positionList_.isEmpty()) {
                // An empty field builder is discarded in favour of sharing the source list. It is
                // only recreated at once when alwaysUseFieldBuilders is set. A non-empty one
                // appends the source's messages.
                if (this.positionListBuilder_.isEmpty()) {
                    this.positionListBuilder_.dispose();
                    this.positionListBuilder_ = null;
                    this.positionList_ = ntVoiceRoom.positionList_;
                    this.bitField0_ &= -1025;
                    this.positionListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getPositionListFieldBuilder() : null;
                } else {
                    this.positionListBuilder_.addAllMessages(ntVoiceRoom.positionList_);
                }
            }
            if (ntVoiceRoom.getIsOwnerOnline()) {
                setIsOwnerOnline(ntVoiceRoom.getIsOwnerOnline());
            }
            // Tags follow the same rule: share when empty, otherwise append. For example, "a"
            // merged with "b" and "c" gives "a", "b", "c".
            if (!ntVoiceRoom.tags_.isEmpty()) {
                if (this.tags_.isEmpty()) {
                    this.tags_ = ntVoiceRoom.tags_;
                    this.bitField0_ &= -4097;
                } else {
                    ensureTagsIsMutable();
                    this.tags_.addAll(ntVoiceRoom.tags_);
                }
                onChanged();
            }
            if (ntVoiceRoom.hasGroup()) {
                mergeGroup(ntVoiceRoom.getGroup());
            }
            if (!ntVoiceRoom.getBadgetUrl().isEmpty()) {
                this.badgetUrl_ = ntVoiceRoom.badgetUrl_;
                onChanged();
            }
            if (!ntVoiceRoom.getBcChannel().isEmpty()) {
                this.bcChannel_ = ntVoiceRoom.bcChannel_;
                onChanged();
            }
            if (!ntVoiceRoom.getAnnouncementContent().isEmpty()) {
                this.announcementContent_ = ntVoiceRoom.announcementContent_;
                onChanged();
            }
            if (ntVoiceRoom.gameType_ != 0) {
                setGameTypeValue(ntVoiceRoom.getGameTypeValue());
            }
            if (ntVoiceRoom.getOnlineGuestCount() != 0) {
                setOnlineGuestCount(ntVoiceRoom.getOnlineGuestCount());
            }
            if (!ntVoiceRoom.getBackgroundAnimUrl().isEmpty()) {
                this.backgroundAnimUrl_ = ntVoiceRoom.backgroundAnimUrl_;
                onChanged();
            }
            if (ntVoiceRoom.getCharmId() != 0) {
                setCharmId(ntVoiceRoom.getCharmId());
            }
            if (ntVoiceRoom.hasFamily()) {
                mergeFamily(ntVoiceRoom.getFamily());
            }
            if (!ntVoiceRoom.getPkBackgroundImageUrl().isEmpty()) {
                this.pkBackgroundImageUrl_ = ntVoiceRoom.pkBackgroundImageUrl_;
                onChanged();
            }
            if (this.rmPositionInteractsBuilder_ == null) {
                if (!ntVoiceRoom.rmPositionInteracts_.isEmpty()) {
                    if (this.rmPositionInteracts_.isEmpty()) {
                        this.rmPositionInteracts_ = ntVoiceRoom.rmPositionInteracts_;
                        this.bitField0_ &= -8388609;
                    } else {
                        ensureRmPositionInteractsIsMutable();
                        this.rmPositionInteracts_.addAll(ntVoiceRoom.rmPositionInteracts_);
                    }
                    onChanged();
                }
            } else if (!ntVoiceRoom.rmPositionInteracts_.isEmpty()) {
                if (this.rmPositionInteractsBuilder_.isEmpty()) {
                    this.rmPositionInteractsBuilder_.dispose();
                    this.rmPositionInteractsBuilder_ = null;
                    this.rmPositionInteracts_ = ntVoiceRoom.rmPositionInteracts_;
                    this.bitField0_ &= -8388609;
                    this.rmPositionInteractsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getRmPositionInteractsFieldBuilder() : null;
                } else {
                    this.rmPositionInteractsBuilder_.addAllMessages(ntVoiceRoom.rmPositionInteracts_);
                }
            }
            // Copied only when nonzero, independently of whatever the merged position list
            // contains.
            if (ntVoiceRoom.getPositionCount() != 0) {
                setPositionCount(ntVoiceRoom.getPositionCount());
            }
            if (this.roomTitleListBuilder_ == null) {
                if (!ntVoiceRoom.roomTitleList_.isEmpty()) {
                    if (this.roomTitleList_.isEmpty()) {
                        this.roomTitleList_ = ntVoiceRoom.roomTitleList_;
                        this.bitField0_ &= -33554433;
                    } else {
                        ensureRoomTitleListIsMutable();
                        this.roomTitleList_.addAll(ntVoiceRoom.roomTitleList_);
                    }
                    onChanged();
                }
            } else if (!ntVoiceRoom.roomTitleList_.isEmpty()) {
                if (this.roomTitleListBuilder_.isEmpty()) {
                    this.roomTitleListBuilder_.dispose();
                    this.roomTitleListBuilder_ = null;
                    this.roomTitleList_ = ntVoiceRoom.roomTitleList_;
                    this.bitField0_ &= -33554433;
                    this.roomTitleListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getRoomTitleListFieldBuilder() : null;
                } else {
                    this.roomTitleListBuilder_.addAllMessages(ntVoiceRoom.roomTitleList_);
                }
            }
            if (ntVoiceRoom.getIsShowBgShadow()) {
                setIsShowBgShadow(ntVoiceRoom.getIsShowBgShadow());
            }
            // Called unconditionally at the end, so even a merge that copied nothing marks the
            // builder as changed.
            onChanged();
            return this;
        }

        /**
         * Discards the given set, which matches the message never storing unknown fields.
         */
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return this;
        }

        /**
         * Same merge-or-adopt rule as mergeFamily, applied to group.
         */
        public Builder mergeGroup(NtVoiceGroupInfo ntVoiceGroupInfo) {
            SingleFieldBuilderV3<NtVoiceGroupInfo, NtVoiceGroupInfo.Builder, NtVoiceGroupInfoOrBuilder> singleFieldBuilder = this.groupBuilder_;
            if (singleFieldBuilder == null) {
                NtVoiceGroupInfo ntVoiceGroupInfo2 = this.group_;
                if (ntVoiceGroupInfo2 != null) {
                    this.group_ = NtVoiceGroupInfo.newBuilder(ntVoiceGroupInfo2).mergeFrom(ntVoiceGroupInfo).buildPartial();
                } else {
                    this.group_ = ntVoiceGroupInfo;
                }
                onChanged();
            } else {
                singleFieldBuilder.mergeFrom(ntVoiceGroupInfo);
            }
            return this;
        }

        /**
         * Same merge-or-adopt rule as mergeFamily, applied to owner.
         */
        public Builder mergeOwner(NtUser ntUser) {
            SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> singleFieldBuilder = this.ownerBuilder_;
            if (singleFieldBuilder == null) {
                NtUser ntUser2 = this.owner_;
                if (ntUser2 != null) {
                    this.owner_ = NtUser.newBuilder(ntUser2).mergeFrom(ntUser).buildPartial();
                } else {
                    this.owner_ = ntUser;
                }
                onChanged();
            } else {
                singleFieldBuilder.mergeFrom(ntUser);
            }
            return this;
        }

        /**
         * Copies the list first if it is shared, then removes index i, shifting later entries
         * down. An index out of range throws.
         */
        public Builder removePositionList(int i) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> repeatedFieldBuilder = this.positionListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensurePositionListIsMutable();
                this.positionList_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilder.remove(i);
            }
            return this;
        }

        public Builder removeRmPositionInteracts(int i) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> repeatedFieldBuilder = this.rmPositionInteractsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRmPositionInteractsIsMutable();
                this.rmPositionInteracts_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilder.remove(i);
            }
            return this;
        }

        public Builder removeRoomTitleList(int i) {
            RepeatedFieldBuilderV3<NtRoomTitleInfo, NtRoomTitleInfo.Builder, NtRoomTitleInfoOrBuilder> repeatedFieldBuilder = this.roomTitleListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRoomTitleListIsMutable();
                this.roomTitleList_.remove(i);
                onChanged();
            } else {
                repeatedFieldBuilder.remove(i);
            }
            return this;
        }

        /**
         * null is rejected with NullPointerException before the field changes. An empty string is
         * accepted, and writeTo then omits the field.
         */
        public Builder setAnnouncementContent(String str) {
            Objects.requireNonNull(str);
            this.announcementContent_ = str;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes only after the UTF-8 check passes, so the String getter can always
         * decode them.
         */
        public Builder setAnnouncementContentBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.announcementContent_ = byteString;
            onChanged();
            return this;
        }

        public Builder setBackgroundAnimUrl(String str) {
            Objects.requireNonNull(str);
            this.backgroundAnimUrl_ = str;
            onChanged();
            return this;
        }

        public Builder setBackgroundAnimUrlBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.backgroundAnimUrl_ = byteString;
            onChanged();
            return this;
        }

        public Builder setBackgroundImageUrl(String str) {
            Objects.requireNonNull(str);
            this.backgroundImageUrl_ = str;
            onChanged();
            return this;
        }

        public Builder setBackgroundImageUrlBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.backgroundImageUrl_ = byteString;
            onChanged();
            return this;
        }

        public Builder setBadgetUrl(String str) {
            Objects.requireNonNull(str);
            this.badgetUrl_ = str;
            onChanged();
            return this;
        }

        public Builder setBadgetUrlBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.badgetUrl_ = byteString;
            onChanged();
            return this;
        }

        public Builder setBcChannel(String str) {
            Objects.requireNonNull(str);
            this.bcChannel_ = str;
            onChanged();
            return this;
        }

        public Builder setBcChannelBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.bcChannel_ = byteString;
            onChanged();
            return this;
        }

        /**
         * Any int is accepted. 0 makes the field absent on the wire.
         */
        public Builder setCharmId(int i) {
            this.charmId_ = i;
            onChanged();
            return this;
        }

        public Builder setDesc(String str) {
            Objects.requireNonNull(str);
            this.desc_ = str;
            onChanged();
            return this;
        }

        public Builder setDescBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.desc_ = byteString;
            onChanged();
            return this;
        }

        /**
         * Reflective set by field descriptor, inherited unchanged.
         */
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            return super.setField(fieldDescriptor, obj);
        }

        /**
         * In list mode rejects null. In builder mode hands the value to the child builder, which
         * replaces its contents.
         */
        public Builder setFamily(NtFamily ntFamily) {
            SingleFieldBuilderV3<NtFamily, NtFamily.Builder, NtFamilyOrBuilder> singleFieldBuilder = this.familyBuilder_;
            if (singleFieldBuilder == null) {
                Objects.requireNonNull(ntFamily);
                this.family_ = ntFamily;
                onChanged();
            } else {
                singleFieldBuilder.setMessage(ntFamily);
            }
            return this;
        }

        /**
         * Calls build on the given builder and stores the result, so later edits to that builder
         * don't reach this one.
         */
        public Builder setFamily(NtFamily.Builder builderForValue) {
            SingleFieldBuilderV3<NtFamily, NtFamily.Builder, NtFamilyOrBuilder> singleFieldBuilder = this.familyBuilder_;
            if (singleFieldBuilder == null) {
                this.family_ = builderForValue.build();
                onChanged();
            } else {
                singleFieldBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Stores the enum's number. The raw-number setter below also accepts numbers the enum does
         * not define.
         */
        public Builder setGameType(NtVoiceRoomGameType ntVoiceRoomGameType) {
            Objects.requireNonNull(ntVoiceRoomGameType);
            this.gameType_ = ntVoiceRoomGameType.getNumber();
            onChanged();
            return this;
        }

        /**
         * Accepts any int, and getGameType reports numbers it cannot map as UNRECOGNIZED.
         */
        public Builder setGameTypeValue(int i) {
            this.gameType_ = i;
            onChanged();
            return this;
        }

        /**
         * Replaces group outright, unlike mergeGroup, which combines subfields.
         */
        public Builder setGroup(NtVoiceGroupInfo ntVoiceGroupInfo) {
            SingleFieldBuilderV3<NtVoiceGroupInfo, NtVoiceGroupInfo.Builder, NtVoiceGroupInfoOrBuilder> singleFieldBuilder = this.groupBuilder_;
            if (singleFieldBuilder == null) {
                Objects.requireNonNull(ntVoiceGroupInfo);
                this.group_ = ntVoiceGroupInfo;
                onChanged();
            } else {
                singleFieldBuilder.setMessage(ntVoiceGroupInfo);
            }
            return this;
        }

        public Builder setId(String str) {
            Objects.requireNonNull(str);
            this.id_ = str;
            onChanged();
            return this;
        }

        public Builder setIdBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.id_ = byteString;
            onChanged();
            return this;
        }

        public Builder setImChannel(String str) {
            Objects.requireNonNull(str);
            this.imChannel_ = str;
            onChanged();
            return this;
        }

        public Builder setImChannelBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.imChannel_ = byteString;
            onChanged();
            return this;
        }

        /**
         * false makes the field absent on the wire, since writeTo emits field 14 only when it is
         * true.
         */
        public Builder setIsOwnerOnline(boolean z) {
            this.isOwnerOnline_ = z;
            onChanged();
            return this;
        }

        public Builder setIsShowBgShadow(boolean z) {
            this.isShowBgShadow_ = z;
            onChanged();
            return this;
        }

        public Builder setLike(int i) {
            this.like_ = i;
            onChanged();
            return this;
        }

        public Builder setName(String str) {
            Objects.requireNonNull(str);
            this.name_ = str;
            onChanged();
            return this;
        }

        public Builder setNameBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.name_ = byteString;
            onChanged();
            return this;
        }

        public Builder setOnlineGuestCount(int i) {
            this.onlineGuestCount_ = i;
            onChanged();
            return this;
        }

        public Builder setOnlineUserCount(int i) {
            this.onlineUserCount_ = i;
            onChanged();
            return this;
        }

        /**
         * Replaces the owner outright, while mergeOwner combines it with the existing value.
         */
        public Builder setOwner(NtUser ntUser) {
            SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> singleFieldBuilder = this.ownerBuilder_;
            if (singleFieldBuilder == null) {
                Objects.requireNonNull(ntUser);
                this.owner_ = ntUser;
                onChanged();
            } else {
                singleFieldBuilder.setMessage(ntUser);
            }
            return this;
        }

        public Builder setPkBackgroundImageUrl(String str) {
            Objects.requireNonNull(str);
            this.pkBackgroundImageUrl_ = str;
            onChanged();
            return this;
        }

        public Builder setPkBackgroundImageUrlBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.pkBackgroundImageUrl_ = byteString;
            onChanged();
            return this;
        }

        /**
         * Changes only field 27. It does not resize or check the position list.
         */
        public Builder setPositionCount(int i) {
            this.positionCount_ = i;
            onChanged();
            return this;
        }

        /**
         * Replaces the entry at index i, which must already exist. This copies the list first if
         * it is shared, so messages already built keep their old entry.
         */
        public Builder setPositionList(int i, NtVoiceRoomPosition ntVoiceRoomPosition) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> repeatedFieldBuilder = this.positionListBuilder_;
            if (repeatedFieldBuilder == null) {
                Objects.requireNonNull(ntVoiceRoomPosition);
                ensurePositionListIsMutable();
                this.positionList_.set(i, ntVoiceRoomPosition);
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(i, ntVoiceRoomPosition);
            }
            return this;
        }

        /**
         * Builds the given builder immediately, so later edits to it are not seen here.
         */
        public Builder setPositionList(int i, NtVoiceRoomPosition.Builder builderForValue) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> repeatedFieldBuilder = this.positionListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensurePositionListIsMutable();
                this.positionList_.set(i, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(i, builderForValue.build());
            }
            return this;
        }

        public Builder setPosterUrl(String str) {
            Objects.requireNonNull(str);
            this.posterUrl_ = str;
            onChanged();
            return this;
        }

        public Builder setPosterUrlBytes(ByteString byteString) {
            Objects.requireNonNull(byteString);
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.posterUrl_ = byteString;
            onChanged();
            return this;
        }

        /**
         * Reflective indexed set, inherited unchanged.
         */
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
            return super.setRepeatedField(fieldDescriptor, i, obj);
        }

        /**
         * Same replace-at-index rule as setPositionList, but for interacts.
         */
        public Builder setRmPositionInteracts(int i, RmPositionInteract rmPositionInteract) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> repeatedFieldBuilder = this.rmPositionInteractsBuilder_;
            if (repeatedFieldBuilder == null) {
                Objects.requireNonNull(rmPositionInteract);
                ensureRmPositionInteractsIsMutable();
                this.rmPositionInteracts_.set(i, rmPositionInteract);
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(i, rmPositionInteract);
            }
            return this;
        }

        public Builder setRmPositionInteracts(int i, RmPositionInteract.Builder builderForValue) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> repeatedFieldBuilder = this.rmPositionInteractsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRmPositionInteractsIsMutable();
                this.rmPositionInteracts_.set(i, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(i, builderForValue.build());
            }
            return this;
        }

        /**
         * Same replace-at-index rule, but for titles. The index must be below
         * getRoomTitleListCount().
         */
        public Builder setRoomTitleList(int i, NtRoomTitleInfo ntRoomTitleInfo) {
            RepeatedFieldBuilderV3<NtRoomTitleInfo, NtRoomTitleInfo.Builder, NtRoomTitleInfoOrBuilder> repeatedFieldBuilder = this.roomTitleListBuilder_;
            if (repeatedFieldBuilder == null) {
                Objects.requireNonNull(ntRoomTitleInfo);
                ensureRoomTitleListIsMutable();
                this.roomTitleList_.set(i, ntRoomTitleInfo);
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(i, ntRoomTitleInfo);
            }
            return this;
        }

        public Builder setRoomTitleList(int i, NtRoomTitleInfo.Builder builderForValue) {
            RepeatedFieldBuilderV3<NtRoomTitleInfo, NtRoomTitleInfo.Builder, NtRoomTitleInfoOrBuilder> repeatedFieldBuilder = this.roomTitleListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRoomTitleListIsMutable();
                this.roomTitleList_.set(i, builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.setMessage(i, builderForValue.build());
            }
            return this;
        }

        /**
         * Stores the enum's number. setRoomTypeValue accepts any int, including numbers
         * NtVoiceRoomType does not define.
         */
        public Builder setRoomType(NtVoiceRoomType ntVoiceRoomType) {
            Objects.requireNonNull(ntVoiceRoomType);
            this.roomType_ = ntVoiceRoomType.getNumber();
            onChanged();
            return this;
        }

        public Builder setRoomTypeValue(int i) {
            this.roomType_ = i;
            onChanged();
            return this;
        }

        /**
         * Replaces the tag at index i after the null check and the copy-on-write step. The index
         * must already exist.
         */
        public Builder setTags(int i, String str) {
            Objects.requireNonNull(str);
            ensureTagsIsMutable();
            this.tags_.set(i, str);
            onChanged();
            return this;
        }

        /**
         * Ignores the given set, consistent with mergeUnknownFields.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return this;
        }

        /**
         * Mirrors the message's default constructor. int and boolean fields not listed keep Java's
         * zero and false defaults, and all ownership bits start clear, so the shared empty lists
         * are copied on first change.
         */
        private Builder() {
            this.id_ = "";
            this.name_ = "";
            this.desc_ = "";
            this.posterUrl_ = "";
            this.backgroundImageUrl_ = "";
            this.roomType_ = 0;
            this.imChannel_ = "";
            this.owner_ = null;
            this.positionList_ = Collections.emptyList();
            this.tags_ = LazyStringArrayList.EMPTY;
            this.group_ = null;
            this.badgetUrl_ = "";
            this.bcChannel_ = "";
            this.announcementContent_ = "";
            this.gameType_ = 0;
            this.backgroundAnimUrl_ = "";
            this.family_ = null;
            this.pkBackgroundImageUrl_ = "";
            this.rmPositionInteracts_ = Collections.emptyList();
            this.roomTitleList_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        /**
         * Same defaults as the no-argument constructor, plus a parent link so that changes
         * propagate to an enclosing builder.
         */
        private Builder(BuilderParent builderParent) {
            super(builderParent);
            this.id_ = "";
            this.name_ = "";
            this.desc_ = "";
            this.posterUrl_ = "";
            this.backgroundImageUrl_ = "";
            this.roomType_ = 0;
            this.imChannel_ = "";
            this.owner_ = null;
            this.positionList_ = Collections.emptyList();
            this.tags_ = LazyStringArrayList.EMPTY;
            this.group_ = null;
            this.badgetUrl_ = "";
            this.bcChannel_ = "";
            this.announcementContent_ = "";
            this.gameType_ = 0;
            this.backgroundAnimUrl_ = "";
            this.family_ = null;
            this.pkBackgroundImageUrl_ = "";
            this.rmPositionInteracts_ = Collections.emptyList();
            this.roomTitleList_ = Collections.emptyList();
            maybeForceBuilderInitialization();
        }

        /**
         * Uses the typed merge for an NtVoiceRoom and otherwise falls back to the reflective
         * merge, which matches fields by descriptor.
         */
        public Builder mergeFrom(Message message) {
            if (message instanceof NtVoiceRoom) {
                return mergeFrom((NtVoiceRoom) message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * isInitialized is always true here, so this returns the same result as buildPartial. The
         * exception branch only serves the general builder contract.
         */
        public NtVoiceRoom build() {
            NtVoiceRoom buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        /**
         * Copies every field into a new message. Owned lists are frozen and their bits cleared, so
         * the message and the builder share them until the builder's next change copies. Active
         * field builders build their values instead.
         */
        public NtVoiceRoom buildPartial() {
            NtVoiceRoom ntVoiceRoom = new NtVoiceRoom(this);
            ntVoiceRoom.id_ = this.id_;
            ntVoiceRoom.name_ = this.name_;
            ntVoiceRoom.desc_ = this.desc_;
            ntVoiceRoom.posterUrl_ = this.posterUrl_;
            ntVoiceRoom.backgroundImageUrl_ = this.backgroundImageUrl_;
            ntVoiceRoom.roomType_ = this.roomType_;
            ntVoiceRoom.imChannel_ = this.imChannel_;
            ntVoiceRoom.like_ = this.like_;
            ntVoiceRoom.onlineUserCount_ = this.onlineUserCount_;
            SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> singleFieldBuilder = this.ownerBuilder_;
            if (singleFieldBuilder == null) {
                ntVoiceRoom.owner_ = this.owner_;
            } else {
                ntVoiceRoom.owner_ = singleFieldBuilder.build();
            }

            if (this.positionListBuilder_ == null) {
                // Wraps the owned list and gives up ownership. Without clearing the bit, a later
                // add on this builder would change a list the built message can still see.
                if ((this.bitField0_ & 1024) == 1024) {
                    this.positionList_ = Collections.unmodifiableList(this.positionList_);
                    this.bitField0_ &= -1025;
                }
                ntVoiceRoom.positionList_ = this.positionList_;
            } else {
                // In builder mode, the field builder produces its own built list of messages.
                ntVoiceRoom.positionList_ = this.positionListBuilder_.build();
            }
            ntVoiceRoom.isOwnerOnline_ = this.isOwnerOnline_;
            // Tags are frozen the same way, through getUnmodifiableView, and then shared with the
            // message.
            if ((this.bitField0_ & 4096) == 4096) {
                this.tags_ = this.tags_.getUnmodifiableView();
                this.bitField0_ &= -4097;
            }
            ntVoiceRoom.tags_ = this.tags_;
            SingleFieldBuilderV3<NtVoiceGroupInfo, NtVoiceGroupInfo.Builder, NtVoiceGroupInfoOrBuilder> singleFieldBuilder2 = this.groupBuilder_;
            if (singleFieldBuilder2 == null) {
                ntVoiceRoom.group_ = this.group_;
            } else {
                ntVoiceRoom.group_ = singleFieldBuilder2.build();
            }
            ntVoiceRoom.badgetUrl_ = this.badgetUrl_;
            ntVoiceRoom.bcChannel_ = this.bcChannel_;
            ntVoiceRoom.announcementContent_ = this.announcementContent_;
            ntVoiceRoom.gameType_ = this.gameType_;
            ntVoiceRoom.onlineGuestCount_ = this.onlineGuestCount_;
            ntVoiceRoom.backgroundAnimUrl_ = this.backgroundAnimUrl_;
            ntVoiceRoom.charmId_ = this.charmId_;
            SingleFieldBuilderV3<NtFamily, NtFamily.Builder, NtFamilyOrBuilder> singleFieldBuilder3 = this.familyBuilder_;
            if (singleFieldBuilder3 == null) {
                ntVoiceRoom.family_ = this.family_;
            } else {
                ntVoiceRoom.family_ = singleFieldBuilder3.build();
            }
            ntVoiceRoom.pkBackgroundImageUrl_ = this.pkBackgroundImageUrl_;

            if (this.rmPositionInteractsBuilder_ == null) {
                if ((this.bitField0_ & 8388608) == 8388608) {
                    this.rmPositionInteracts_ = Collections.unmodifiableList(this.rmPositionInteracts_);
                    this.bitField0_ &= -8388609;
                }
                ntVoiceRoom.rmPositionInteracts_ = this.rmPositionInteracts_;
            } else {
                ntVoiceRoom.rmPositionInteracts_ = this.rmPositionInteractsBuilder_.build();
            }
            ntVoiceRoom.positionCount_ = this.positionCount_;

            if (this.roomTitleListBuilder_ == null) {
                if ((this.bitField0_ & 33554432) == 33554432) {
                    this.roomTitleList_ = Collections.unmodifiableList(this.roomTitleList_);
                    this.bitField0_ &= -33554433;
                }
                ntVoiceRoom.roomTitleList_ = this.roomTitleList_;
            } else {
                ntVoiceRoom.roomTitleList_ = this.roomTitleListBuilder_.build();
            }
            ntVoiceRoom.isShowBgShadow_ = this.isShowBgShadow_;
            // The message's bitField0_ is set to 0 here and is not read by any shown method.
            ntVoiceRoom.bitField0_ = 0;
            // Marks this builder clean, so its next change notifies the parent again.
            onBuilt();
            return ntVoiceRoom;
        }

        /**
         * Builds the given builder at once and replaces group with the result, in whichever mode
         * is active.
         */
        public Builder setGroup(
                NtVoiceGroupInfo.Builder builderForValue) {
            if (groupBuilder_ == null) {
                group_ = builderForValue.build();
                onChanged();
            } else {
                groupBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Same as setGroup(Builder), but for owner. Afterwards hasOwner is true in both modes.
         */
        public Builder setOwner(
                NtUser.Builder builderForValue) {
            if (ownerBuilder_ == null) {
                owner_ = builderForValue.build();
                onChanged();
            } else {
                ownerBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Inserts at index i, which may equal the current size to append, and shifts later entries
         * up.
         */
        public Builder addPositionList(int i, NtVoiceRoomPosition ntVoiceRoomPosition) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> repeatedFieldBuilder = this.positionListBuilder_;
            if (repeatedFieldBuilder == null) {
                Objects.requireNonNull(ntVoiceRoomPosition);
                ensurePositionListIsMutable();
                this.positionList_.add(i, ntVoiceRoomPosition);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(i, ntVoiceRoomPosition);
            }
            return this;
        }

        /**
         * Appends the built result of the given builder. Later edits to that builder are not
         * reflected here.
         */
        public Builder addPositionList(NtVoiceRoomPosition.Builder builderForValue) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> repeatedFieldBuilder = this.positionListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensurePositionListIsMutable();
                this.positionList_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Inserts the built result at index, with the same bounds as addPositionList(int,
         * NtVoiceRoomPosition).
         */
        public Builder addPositionList(
                int index, com.prilelor.livevoice.net.message.NtVoiceRoomPosition.Builder builderForValue) {
            if (positionListBuilder_ == null) {
                ensurePositionListIsMutable();
                positionList_.add(index, builderForValue.build());
                onChanged();
            } else {
                positionListBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Inserts a default element at i and returns its live builder, which forces builder mode
         * for positions.
         */
        public NtVoiceRoomPosition.Builder addPositionListBuilder(int i) {
            return getPositionListFieldBuilder().addBuilder(i, NtVoiceRoomPosition.getDefaultInstance());
        }

        /**
         * Inserts an interact at index i after the null check, copying the list first if it is
         * shared.
         */
        public Builder addRmPositionInteracts(int i, RmPositionInteract rmPositionInteract) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> repeatedFieldBuilder = this.rmPositionInteractsBuilder_;
            if (repeatedFieldBuilder == null) {
                Objects.requireNonNull(rmPositionInteract);
                ensureRmPositionInteractsIsMutable();
                this.rmPositionInteracts_.add(i, rmPositionInteract);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(i, rmPositionInteract);
            }
            return this;
        }

        /**
         * Appends a built RmPositionInteract, built immediately from the given builder.
         */
        public Builder addRmPositionInteracts(RmPositionInteract.Builder builderForValue) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> repeatedFieldBuilder = this.rmPositionInteractsBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRmPositionInteractsIsMutable();
                this.rmPositionInteracts_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Inserts a built RmPositionInteract at index, with the same bounds as the other indexed
         * adds.
         */
        public Builder addRmPositionInteracts(
                int index, com.prilelor.livevoice.net.message.RmPositionInteract.Builder builderForValue) {
            if (rmPositionInteractsBuilder_ == null) {
                ensureRmPositionInteractsIsMutable();
                rmPositionInteracts_.add(index, builderForValue.build());
                onChanged();
            } else {
                rmPositionInteractsBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Inserts a default interact at i and returns its builder, which switches the list to
         * builder mode.
         */
        public RmPositionInteract.Builder addRmPositionInteractsBuilder(int i) {
            return getRmPositionInteractsFieldBuilder().addBuilder(i, RmPositionInteract.getDefaultInstance());
        }

        /**
         * Inserts a title at index i after the null check, copying the list first if it is shared.
         */
        public Builder addRoomTitleList(int i, NtRoomTitleInfo ntRoomTitleInfo) {
            RepeatedFieldBuilderV3<NtRoomTitleInfo, NtRoomTitleInfo.Builder, NtRoomTitleInfoOrBuilder> repeatedFieldBuilder = this.roomTitleListBuilder_;
            if (repeatedFieldBuilder == null) {
                Objects.requireNonNull(ntRoomTitleInfo);
                ensureRoomTitleListIsMutable();
                this.roomTitleList_.add(i, ntRoomTitleInfo);
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(i, ntRoomTitleInfo);
            }
            return this;
        }

        /**
         * Appends a built title, built immediately from the given builder.
         */
        public Builder addRoomTitleList(NtRoomTitleInfo.Builder builderForValue) {
            RepeatedFieldBuilderV3<NtRoomTitleInfo, NtRoomTitleInfo.Builder, NtRoomTitleInfoOrBuilder> repeatedFieldBuilder = this.roomTitleListBuilder_;
            if (repeatedFieldBuilder == null) {
                ensureRoomTitleListIsMutable();
                this.roomTitleList_.add(builderForValue.build());
                onChanged();
            } else {
                repeatedFieldBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Inserts a built title at index, with the same bounds as the other indexed adds.
         */
        public Builder addRoomTitleList(
                int index, com.prilelor.livevoice.net.message.NtRoomTitleInfo.Builder builderForValue) {
            if (roomTitleListBuilder_ == null) {
                ensureRoomTitleListIsMutable();
                roomTitleList_.add(index, builderForValue.build());
                onChanged();
            } else {
                roomTitleListBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * Inserts a default title at i and returns its builder, which switches titles to builder
         * mode.
         */
        public NtRoomTitleInfo.Builder addRoomTitleListBuilder(int i) {
            return getRoomTitleListFieldBuilder().addBuilder(i, NtRoomTitleInfo.getDefaultInstance());
        }

        /**
         * Parses a complete message from the stream first and then merges it, so the stream's
         * fields follow mergeFrom's rules: set scalars overwrite, messages merge and lists append.
         */
        public Builder mergeFrom(CodedInputStream codedInputStream,
                                 ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            NtVoiceRoom ntVoiceRoom = null;
            NtVoiceRoom ntVoiceRoom2;
            try {
                try {
                    // parsePartialFrom skips the initialization check, which would always pass
                    // here in any case.
                    ntVoiceRoom2 =
                            PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message attached by the parsing constructor, so the
                    // merge below can still apply the fields read before the failure.
                    ntVoiceRoom = (NtVoiceRoom) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the original IOException when the parse error was
                    // wrapping one, otherwise the parse error itself.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // keep whatever was parsed before the failure
                if (ntVoiceRoom != null) {
                    // Applies the partial fields before the exception continues, so the caller's
                    // builder keeps them even though the call fails.
                    mergeFrom(ntVoiceRoom);
                }
                throw th;
            }
            // Guards the merge of the fully parsed message, which runs only when parsing did not
            // throw.
            if (ntVoiceRoom2 != null) {
                mergeFrom(ntVoiceRoom2);
            }
            return this;
        }
    }
}
