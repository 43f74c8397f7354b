/*
 * Immutable protobuf message with eighteen fields: three nested messages (BcScope, NtClientAction,
 * NtUser), nine text fields, a GameId enum, three int32 fields, an int64 and a bool, together with
 * its mutable Builder. Bytes come in through PARSER, whose parsing constructor reads tags until
 * the input ends and fills the matching fields. writeTo and getSerializedSize turn the message
 * back into bytes and skip fields left at their default. A Builder comes from newBuilder or
 * toBuilder, is changed by setters and merges, and becomes a new message through build or
 * buildPartial, which copy all eighteen fields across. Text fields hold either a String or a UTF-8
 * ByteString and switch to the other form on first request, and the encoded size and hash code are
 * cached after their first computation.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Instances are only created by the two private constructors: the no-argument one for
 * DEFAULT_INSTANCE and as the start of parsing, and the builder one used by buildPartial. Field
 * values are assigned only during construction or by buildPartial before the instance is handed
 * out. The caches memoizedSize, memoizedHashCode and memoizedIsInitialized depend on that, since
 * nothing clears them afterwards.
 */
public final class BcGameUserWinMoney extends GeneratedMessageV3
        implements BcGameUserWinMoneyOrBuilder {
    /**
     * Shared empty message, created once in the static block. toBuilder,
     * mergeFrom(BcGameUserWinMoney) and the clear methods compare against it or read their default
     * strings from it, so it must never be mutated.
     */
    private static final BcGameUserWinMoney DEFAULT_INSTANCE;
    /**
     * Wire field numbers, one per field. The same numbers appear as literals in writeTo and
     * getSerializedSize, as tags in the parsing switch (tag = number << 3 | wire type), and as
     * mixing constants in hashCode, so changing one constant without the others makes those places
     * disagree.
     */
    public static final int ACTION_FIELD_NUMBER = 2;
    public static final int BGIMGV2_FIELD_NUMBER = 13;
    public static final int BGIMG_FIELD_NUMBER = 5;
    public static final int FROMUSER_FIELD_NUMBER = 3;
    public static final int GAMEID_FIELD_NUMBER = 7;
    public static final int GAMENAME_FIELD_NUMBER = 8;
    public static final int ICONV2_FIELD_NUMBER = 12;
    public static final int ICON_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 6;
    public static final int MALACCA_FIELD_NUMBER = 11;
    public static final int REWARDICON_FIELD_NUMBER = 10;
    public static final int SCOPE_FIELD_NUMBER = 1;
    public static final int WINMONEY_FIELD_NUMBER = 9;
    /**
     * Singleton parser assigned in the static block after DEFAULT_INSTANCE. Every static parseFrom
     * and parseDelimitedFrom overload, and Builder.mergeFrom(CodedInputStream), goes through it.
     */
    private static final Parser<BcGameUserWinMoney> PARSER;
    private static final long serialVersionUID = 0L;
    /**
     * A null sub-message field means absent: hasAction, hasFromUser and hasScope test for null,
     * and the getters then return the type's default instance instead of null.
     */
    private NtClientAction action_;
    /**
     * Text fields hold either a String or a ByteString. They are volatile so that a converted
     * value cached by one reader thread is published as a complete object. A value that was never
     * set stays the empty String assigned by the no-argument constructor.
     */
    private volatile Object bgImgV2_;
    private volatile Object bgImg_;
    private NtUser fromUser_;
    private int gameId_;
    private volatile Object gameName_;
    private volatile Object iconV2_;
    private volatile Object icon_;
    private int id_;
    private boolean malacca_;
    public static final int NEWBGIMG_FIELD_NUMBER = 14;
    /**
     * Text field 14. It follows the same String-or-ByteString scheme as the older text fields, and
     * both constructors of the message and the Builder's field initializer start it as the empty
     * String.
     */
    private volatile Object newBgImg_;

    /**
     * Returns the text form. A ByteString read from the wire is decoded as UTF-8 once and the
     * String replaces it in the field, so later calls return the cached String without decoding
     * again.
     */
    public String getNewBgImg() {
        Object ref = newBgImg_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        newBgImg_ = s;
        return s;
    }

    /**
     * Returns the UTF-8 bytes. A String is encoded once and the ByteString replaces it in the
     * field. getSerializedSize and writeTo call this for the emptiness test, which leaves the
     * field holding bytes before they encode it.
     */
    public com.google.protobuf.ByteString getNewBgImgBytes() {
        Object ref = newBgImg_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            newBgImg_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    public static final int NEWCOUNTDOWN_FIELD_NUMBER = 15;
    /**
     * Int32 field 15. Zero is the default and is neither written nor copied by mergeFrom.
     */
    private int newCountDown_;

    public int getNewCountDown() {
        return newCountDown_;
    }

    public static final int NEWICON_FIELD_NUMBER = 16;
    private volatile Object newIcon_;

    /**
     * Lazy UTF-8 decode and cache for field 16, the same as getNewBgImg.
     */
    public String getNewIcon() {
        Object ref = newIcon_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        newIcon_ = s;
        return s;
    }

    /**
     * Lazy UTF-8 encode and cache for field 16, used by the emptiness checks in writeTo and
     * getSerializedSize.
     */
    public com.google.protobuf.ByteString getNewIconBytes() {
        Object ref = newIcon_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            newIcon_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    public static final int NEWREWARDICON_FIELD_NUMBER = 17;
    private volatile Object newRewardIcon_;

    /**
     * Lazy UTF-8 decode and cache for field 17.
     */
    public String getNewRewardIcon() {
        Object ref = newRewardIcon_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        newRewardIcon_ = s;
        return s;
    }

    /**
     * Lazy UTF-8 encode and cache for field 17.
     */
    public com.google.protobuf.ByteString getNewRewardIconBytes() {
        Object ref = newRewardIcon_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            newRewardIcon_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    public static final int TYPE_FIELD_NUMBER = 18;
    /**
     * Int32 field 18. It is a plain int with no enum mapping, so any value read from the wire is
     * kept as is.
     */
    private int type_;

    public int getType() {
        return type_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized. Both
     * constructors set it to -1.
     */
    private byte memoizedIsInitialized;
    private volatile Object rewardIcon_;
    private BcScope scope_;
    /**
     * Int64 field 9, written as a plain varint. A negative amount therefore takes ten bytes on the
     * wire.
     */
    private long winMoney_;

    /**
     * Static access to the shared PARSER, for callers that need a Parser, such as readMessage
     * inside a containing message.
     */
    public static Parser<BcGameUserWinMoney> parser() {
        return PARSER;
    }

    /**
     * Compares field by field, checking the newer fields 14 to 18 first and then the older ones.
     * Text is compared through the getters, so one side holding a String and the other holding the
     * same ByteString still counts as equal. Sub-messages must agree on presence before their
     * contents are compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BcGameUserWinMoney)) {
            // Any other object falls back to the superclass comparison, which can still handle
            // other Message implementations.
            return super.equals(obj);
        }
        BcGameUserWinMoney other = (BcGameUserWinMoney) obj;
        if (!getNewBgImg().equals(other.getNewBgImg())) return false;
        if (getNewCountDown() != other.getNewCountDown()) return false;
        if (!getNewIcon().equals(other.getNewIcon())) return false;
        if (!getNewRewardIcon().equals(other.getNewRewardIcon())) return false;
        if (getType() != other.getType()) return false;
        // Presence is compared before content because an absent sub-message and one explicitly set
        // to its default instance both return the same default from the getter but differ in
        // hasScope.
        boolean result = hasScope() == other.hasScope();
        if (hasScope()) {
            result = result && getScope().equals(other.getScope());
        }
        result = result && hasAction() == other.hasAction();
        if (hasAction()) {
            result = result && getAction().equals(other.getAction());
        }
        result = result && hasFromUser() == other.hasFromUser();
        if (hasFromUser()) {
            result = result && getFromUser().equals(other.getFromUser());
        }
        result = result && getIcon().equals(other.getIcon());
        result = result && getBgImg().equals(other.getBgImg());
        result = result && getId() == other.getId();
        // The raw enum number is compared rather than getGameId(). Two unknown numbers, for
        // example 40 and 41, both map to UNRECOGNIZED but still compare unequal here.
        result = result && this.gameId_ == other.gameId_;
        result = result && getGameName().equals(other.getGameName());
        result = result && getWinMoney() == other.getWinMoney();
        result = result && getRewardIcon().equals(other.getRewardIcon());
        result = result && getMalacca() == other.getMalacca();
        result = result && getIconV2().equals(other.getIconV2());
        result = result && getBgImgV2().equals(other.getBgImgV2());
        return result;
    }

    /**
     * Schema descriptor held by NtCommandOuterClass. Reflection-based operations,
     * getDescriptorForType and the field accessor table all rely on it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcGameUserWinMoney_descriptor;
    }

    @Override
    public NtClientAction getAction() {
        NtClientAction action = this.action_;
        return action == null ? NtClientAction.getDefaultInstance() : action;
    }

    @Override
    public NtClientActionOrBuilder getActionOrBuilder() {
        return getAction();
    }

    @Override
    public String getBgImg() {
        Object ref = this.bgImg_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String string = ((ByteString) ref).toStringUtf8();
        this.bgImg_ = string;
        return string;
    }

    @Override
    public ByteString getBgImgBytes() {
        Object ref = this.bgImg_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.bgImg_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public String getBgImgV2() {
        Object ref = this.bgImgV2_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String string = ((ByteString) ref).toStringUtf8();
        this.bgImgV2_ = string;
        return string;
    }

    @Override
    public ByteString getBgImgV2Bytes() {
        Object ref = this.bgImgV2_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.bgImgV2_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public NtUser getFromUser() {
        NtUser fromUser = this.fromUser_;
        return fromUser == null ? NtUser.getDefaultInstance() : fromUser;
    }

    @Override
    public NtUserOrBuilder getFromUserOrBuilder() {
        return getFromUser();
    }

    @Override
    public String getGameName() {
        Object ref = this.gameName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String string = ((ByteString) ref).toStringUtf8();
        this.gameName_ = string;
        return string;
    }

    @Override
    public ByteString getGameNameBytes() {
        Object ref = this.gameName_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.gameName_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public String getIcon() {
        Object ref = this.icon_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String string = ((ByteString) ref).toStringUtf8();
        this.icon_ = string;
        return string;
    }

    @Override
    public ByteString getIconBytes() {
        Object ref = this.icon_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.icon_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public String getIconV2() {
        Object ref = this.iconV2_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String string = ((ByteString) ref).toStringUtf8();
        this.iconV2_ = string;
        return string;
    }

    @Override
    public ByteString getIconV2Bytes() {
        Object ref = this.iconV2_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.iconV2_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public int getId() {
        return this.id_;
    }

    @Override
    public boolean getMalacca() {
        return this.malacca_;
    }

    @Override
    public String getRewardIcon() {
        Object ref = this.rewardIcon_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String string = ((ByteString) ref).toStringUtf8();
        this.rewardIcon_ = string;
        return string;
    }

    @Override
    public ByteString getRewardIconBytes() {
        Object ref = this.rewardIcon_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.rewardIcon_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public BcScope getScope() {
        BcScope scope = this.scope_;
        return scope == null ? BcScope.getDefaultInstance() : scope;
    }

    @Override
    public BcScopeOrBuilder getScopeOrBuilder() {
        return getScope();
    }

    @Override
    public long getWinMoney() {
        return this.winMoney_;
    }

    @Override
    public boolean hasAction() {
        return this.action_ != null;
    }

    @Override
    public boolean hasFromUser() {
        return this.fromUser_ != null;
    }

    @Override
    public boolean hasScope() {
        return this.scope_ != null;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcGameUserWinMoney_fieldAccessorTable.ensureFieldAccessorsInitialized(BcGameUserWinMoney.class, Builder.class);
    }

    @Override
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
     * Reads a varint length prefix and then exactly that many bytes from the stream, so several
     * messages can be read from the same stream in sequence.
     */
    public static BcGameUserWinMoney parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static BcGameUserWinMoney getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A builder taken from the default instance starts empty, because toBuilder does not merge in
     * that case.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance, since merging it would copy nothing. Any other
        // message is copied into the new builder through mergeFrom, which copies only non-default
        // fields. That is enough, because the fields it leaves out are already at their defaults
        // in a fresh builder.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Mutable counterpart of the message. Each nested message is held either as a plain value in
     * scope_, action_ or fromUser_, or, once a nested builder has been requested, inside the
     * matching SingleFieldBuilderV3, whose presence nulls the plain value. Every getter and has
     * method checks the field builder first. Setters call onChanged so that a parent builder
     * holding this one is told of the change.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements BcGameUserWinMoneyOrBuilder {
        /**
         * Only one of actionBuilder_ and action_ holds the current value. getActionFieldBuilder
         * moves the value into the field builder and nulls action_, and clearAction or clear
         * resets both.
         */
        private SingleFieldBuilderV3<NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder> actionBuilder_;
        private NtClientAction action_;
        /**
         * Builder copies of the text fields, each holding a String or a ByteString. They are not
         * volatile, since a builder is not meant to be shared across threads.
         */
        private Object bgImgV2_;
        private Object bgImg_;
        private SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> fromUserBuilder_;
        private NtUser fromUser_;
        private int gameId_;
        private Object gameName_;
        private Object iconV2_;
        private Object icon_;
        private int id_;
        private boolean malacca_;
        private Object rewardIcon_;
        private SingleFieldBuilderV3<BcScope, BcScope.Builder, BcScopeOrBuilder> scopeBuilder_;
        private BcScope scope_;
        private long winMoney_ = 0;

        /**
         * Starts with absent sub-messages, empty text fields and zero numbers. Fields 14 to 18 are
         * set by their own declarations further down, and the remaining primitives rely on Java's
         * zero defaults.
         */
        private Builder() {
            this.scope_ = null;
            this.action_ = null;
            this.fromUser_ = null;
            this.icon_ = "";
            this.bgImg_ = "";
            this.gameId_ = 0;
            this.gameName_ = "";
            this.rewardIcon_ = "";
            this.iconV2_ = "";
            this.bgImgV2_ = "";
            maybeForceBuilderInitialization();
        }

        /**
         * Used when this builder is nested inside a parent builder. Passing parent to super is
         * what makes onChanged report changes upward.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.scope_ = null;
            this.action_ = null;
            this.fromUser_ = null;
            this.icon_ = "";
            this.bgImg_ = "";
            this.gameId_ = 0;
            this.gameName_ = "";
            this.rewardIcon_ = "";
            this.iconV2_ = "";
            this.bgImgV2_ = "";
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcGameUserWinMoney_descriptor;
        }

        /**
         * With no field builder, nulling the value and calling onChanged is enough. With a field
         * builder, both are dropped, so the next getActionBuilder starts again from the default
         * instance.
         */
        public Builder clearAction() {
            SingleFieldBuilderV3<NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder> builder = this.actionBuilder_;
            if (builder == null) {
                this.action_ = null;
                onChanged();
            } else {
                this.action_ = null;
                this.actionBuilder_ = null;
            }
            return this;
        }

        public Builder clearBgImg() {
            // The default instance's empty string is the cleared value, so the field never holds
            // null.
            this.bgImg_ = BcGameUserWinMoney.getDefaultInstance().getBgImg();
            onChanged();
            return this;
        }

        public Builder clearBgImgV2() {
            this.bgImgV2_ = BcGameUserWinMoney.getDefaultInstance().getBgImgV2();
            onChanged();
            return this;
        }

        public Builder clearFromUser() {
            SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> builder = this.fromUserBuilder_;
            if (builder == null) {
                this.fromUser_ = null;
                onChanged();
            } else {
                this.fromUser_ = null;
                this.fromUserBuilder_ = null;
            }
            return this;
        }

        /**
         * Resets to the enum number 0. That is also what mergeFrom treats as unset, so a cleared
         * game id is never copied over a target's value.
         */
        public Builder clearGameId() {
            this.gameId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearGameName() {
            this.gameName_ = BcGameUserWinMoney.getDefaultInstance().getGameName();
            onChanged();
            return this;
        }

        public Builder clearIcon() {
            this.icon_ = BcGameUserWinMoney.getDefaultInstance().getIcon();
            onChanged();
            return this;
        }

        public Builder clearIconV2() {
            this.iconV2_ = BcGameUserWinMoney.getDefaultInstance().getIconV2();
            onChanged();
            return this;
        }

        public Builder clearId() {
            this.id_ = 0;
            onChanged();
            return this;
        }

        public Builder clearMalacca() {
            this.malacca_ = false;
            onChanged();
            return this;
        }

        public Builder clearRewardIcon() {
            this.rewardIcon_ = BcGameUserWinMoney.getDefaultInstance().getRewardIcon();
            onChanged();
            return this;
        }

        public Builder clearScope() {
            SingleFieldBuilderV3<BcScope, BcScope.Builder, BcScopeOrBuilder> builder = this.scopeBuilder_;
            if (builder == null) {
                this.scope_ = null;
                onChanged();
            } else {
                this.scope_ = null;
                this.scopeBuilder_ = null;
            }
            return this;
        }

        public Builder clearWinMoney() {
            this.winMoney_ = 0;
            onChanged();
            return this;
        }

        @Override
        public NtClientAction getAction() {
            SingleFieldBuilderV3<NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder> builder = this.actionBuilder_;
            if (builder == null) {
                NtClientAction action = this.action_;
                return action == null ? NtClientAction.getDefaultInstance() : action;
            }
            return builder.getMessage();
        }

        /**
         * Creates the field builder on first call and returns its nested builder for in-place
         * edits. onChanged is called up front because edits made through the returned builder
         * happen outside this class.
         */
        public NtClientAction.Builder getActionBuilder() {
            onChanged();
            return getActionFieldBuilder().getBuilder();
        }

        @Override
        public NtClientActionOrBuilder getActionOrBuilder() {
            SingleFieldBuilderV3<NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder> builder = this.actionBuilder_;
            if (builder != null) {
                return builder.getMessageOrBuilder();
            }
            NtClientAction action = this.action_;
            return action == null ? NtClientAction.getDefaultInstance() : action;
        }

        @Override
        public String getBgImg() {
            Object ref = this.bgImg_;
            if (!(ref instanceof String)) {
                String string = ((ByteString) ref).toStringUtf8();
                this.bgImg_ = string;
                return string;
            }
            return (String) ref;
        }

        @Override
        public ByteString getBgImgBytes() {
            Object ref = this.bgImg_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.bgImg_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public String getBgImgV2() {
            Object ref = this.bgImgV2_;
            if (!(ref instanceof String)) {
                String string = ((ByteString) ref).toStringUtf8();
                this.bgImgV2_ = string;
                return string;
            }
            return (String) ref;
        }

        @Override
        public ByteString getBgImgV2Bytes() {
            Object ref = this.bgImgV2_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.bgImgV2_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcGameUserWinMoney_descriptor;
        }

        @Override
        public NtUser getFromUser() {
            SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> builder = this.fromUserBuilder_;
            if (builder == null) {
                NtUser fromUser = this.fromUser_;
                return fromUser == null ? NtUser.getDefaultInstance() : fromUser;
            }
            return builder.getMessage();
        }

        public NtUser.Builder getFromUserBuilder() {
            onChanged();
            return getFromUserFieldBuilder().getBuilder();
        }

        @Override
        public NtUserOrBuilder getFromUserOrBuilder() {
            SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> builder = this.fromUserBuilder_;
            if (builder != null) {
                return builder.getMessageOrBuilder();
            }
            NtUser fromUser = this.fromUser_;
            return fromUser == null ? NtUser.getDefaultInstance() : fromUser;
        }

        @Override
        public GameId getGameId() {
            GameId gameId = GameId.valueOf(this.gameId_);
            return gameId == null ? GameId.UNRECOGNIZED : gameId;
        }

        @Override
        public int getGameIdValue() {
            return this.gameId_;
        }

        @Override
        public String getGameName() {
            Object ref = this.gameName_;
            if (!(ref instanceof String)) {
                String string = ((ByteString) ref).toStringUtf8();
                this.gameName_ = string;
                return string;
            }
            return (String) ref;
        }

        @Override
        public ByteString getGameNameBytes() {
            Object ref = this.gameName_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.gameName_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public String getIcon() {
            Object ref = this.icon_;
            if (!(ref instanceof String)) {
                String string = ((ByteString) ref).toStringUtf8();
                this.icon_ = string;
                return string;
            }
            return (String) ref;
        }

        @Override
        public ByteString getIconBytes() {
            Object ref = this.icon_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.icon_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public String getIconV2() {
            Object ref = this.iconV2_;
            if (!(ref instanceof String)) {
                String string = ((ByteString) ref).toStringUtf8();
                this.iconV2_ = string;
                return string;
            }
            return (String) ref;
        }

        @Override
        public ByteString getIconV2Bytes() {
            Object ref = this.iconV2_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.iconV2_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public int getId() {
            return this.id_;
        }

        @Override
        public boolean getMalacca() {
            return this.malacca_;
        }

        @Override
        public String getRewardIcon() {
            Object ref = this.rewardIcon_;
            if (!(ref instanceof String)) {
                String string = ((ByteString) ref).toStringUtf8();
                this.rewardIcon_ = string;
                return string;
            }
            return (String) ref;
        }

        @Override
        public ByteString getRewardIconBytes() {
            Object ref = this.rewardIcon_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.rewardIcon_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        @Override
        public BcScope getScope() {
            SingleFieldBuilderV3<BcScope, BcScope.Builder, BcScopeOrBuilder> builder = this.scopeBuilder_;
            if (builder == null) {
                BcScope scope = this.scope_;
                return scope == null ? BcScope.getDefaultInstance() : scope;
            }
            return builder.getMessage();
        }

        public BcScope.Builder getScopeBuilder() {
            onChanged();
            return getScopeFieldBuilder().getBuilder();
        }

        @Override
        public BcScopeOrBuilder getScopeOrBuilder() {
            SingleFieldBuilderV3<BcScope, BcScope.Builder, BcScopeOrBuilder> builder = this.scopeBuilder_;
            if (builder != null) {
                return builder.getMessageOrBuilder();
            }
            BcScope scope = this.scope_;
            return scope == null ? BcScope.getDefaultInstance() : scope;
        }

        @Override
        public long getWinMoney() {
            return this.winMoney_;
        }

        @Override
        public boolean hasAction() {
            return (this.actionBuilder_ == null && this.action_ == null) ? false : true;
        }

        @Override
        public boolean hasFromUser() {
            return (this.fromUserBuilder_ == null && this.fromUser_ == null) ? false : true;
        }

        @Override
        public boolean hasScope() {
            return (this.scopeBuilder_ == null && this.scope_ == null) ? false : true;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcGameUserWinMoney_fieldAccessorTable.ensureFieldAccessorsInitialized(BcGameUserWinMoney.class, Builder.class);
        }

        /**
         * Nested field builders are not created here. The flag is read but not acted on, so
         * builders appear only through get*Builder calls.
         */
        private void maybeForceBuilderInitialization() {
            // Nested field builders are only created on demand.
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Merges the given action into the current one field by field. With no current value, the
         * argument is stored as is. With a live field builder, that builder does the merge and
         * handles change notification itself.
         */
        public Builder mergeAction(NtClientAction value) {
            SingleFieldBuilderV3<NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder> builder = this.actionBuilder_;
            if (builder == null) {
                NtClientAction current = this.action_;
                if (current != null) {
                    // Existing and incoming values are combined through a temporary builder.
                    // buildPartial keeps the result even if it would fail initialization checks.
                    this.action_ = NtClientAction.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    this.action_ = value;
                }
                onChanged();
            } else {
                builder.mergeFrom(value);
            }
            return this;
        }

        public Builder mergeFromUser(NtUser value) {
            SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> builder = this.fromUserBuilder_;
            if (builder == null) {
                NtUser current = this.fromUser_;
                if (current != null) {
                    this.fromUser_ = NtUser.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    this.fromUser_ = value;
                }
                onChanged();
            } else {
                builder.mergeFrom(value);
            }
            return this;
        }

        public Builder mergeScope(BcScope value) {
            SingleFieldBuilderV3<BcScope, BcScope.Builder, BcScopeOrBuilder> builder = this.scopeBuilder_;
            if (builder == null) {
                BcScope current = this.scope_;
                if (current != null) {
                    this.scope_ = BcScope.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    this.scope_ = value;
                }
                onChanged();
            } else {
                builder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Replaces the whole action. The argument is null-checked only on the plain-value path;
         * with a live field builder the value is handed to setMessage.
         */
        public Builder setAction(NtClientAction value) {
            SingleFieldBuilderV3<NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder> builder = this.actionBuilder_;
            if (builder == null) {
                Objects.requireNonNull(value);
                this.action_ = value;
                onChanged();
            } else {
                builder.setMessage(value);
            }
            return this;
        }

        /**
         * Builds the supplied builder immediately, so later changes to builderForValue do not
         * reach this message.
         */
        public Builder setAction(NtClientAction.Builder builderForValue) {
            SingleFieldBuilderV3<NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder> builder = this.actionBuilder_;
            if (builder == null) {
                this.action_ = builderForValue.build();
                onChanged();
            } else {
                builder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Null is rejected with NullPointerException. An empty string is allowed and serializes as
         * if the field were unset.
         */
        public Builder setBgImg(String value) {
            Objects.requireNonNull(value);
            this.bgImg_ = value;
            onChanged();
            return this;
        }

        /**
         * Rejects null, and rejects bytes that are not valid UTF-8 with an
         * IllegalArgumentException from checkByteStringIsUtf8, so the later decode in getBgImg is
         * lossless.
         */
        public Builder setBgImgBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.bgImg_ = value;
            onChanged();
            return this;
        }

        public Builder setBgImgV2(String value) {
            Objects.requireNonNull(value);
            this.bgImgV2_ = value;
            onChanged();
            return this;
        }

        public Builder setBgImgV2Bytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.bgImgV2_ = value;
            onChanged();
            return this;
        }

        public Builder setFromUser(NtUser value) {
            SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> builder = this.fromUserBuilder_;
            if (builder == null) {
                Objects.requireNonNull(value);
                this.fromUser_ = value;
                onChanged();
            } else {
                builder.setMessage(value);
            }
            return this;
        }

        public Builder setFromUser(NtUser.Builder builderForValue) {
            SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> builder = this.fromUserBuilder_;
            if (builder == null) {
                this.fromUser_ = builderForValue.build();
                onChanged();
            } else {
                builder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Stores the constant's number. Passing GameId.UNRECOGNIZED makes getNumber throw, so
         * unknown numbers can be set only through setGameIdValue.
         */
        public Builder setGameId(GameId gameId) {
            Objects.requireNonNull(gameId);
            this.gameId_ = gameId.getNumber();
            onChanged();
            return this;
        }

        /**
         * Any int is accepted without a check, including numbers GameId does not define. They
         * round-trip through the wire and read back as UNRECOGNIZED.
         */
        public Builder setGameIdValue(int value) {
            this.gameId_ = value;
            onChanged();
            return this;
        }

        public Builder setGameName(String value) {
            Objects.requireNonNull(value);
            this.gameName_ = value;
            onChanged();
            return this;
        }

        public Builder setGameNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.gameName_ = value;
            onChanged();
            return this;
        }

        public Builder setIcon(String value) {
            Objects.requireNonNull(value);
            this.icon_ = value;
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

        public Builder setIconV2(String value) {
            Objects.requireNonNull(value);
            this.iconV2_ = value;
            onChanged();
            return this;
        }

        public Builder setIconV2Bytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.iconV2_ = value;
            onChanged();
            return this;
        }

        /**
         * Plain int32 setter. Zero is indistinguishable from unset once serialized.
         */
        public Builder setId(int value) {
            this.id_ = value;
            onChanged();
            return this;
        }

        public Builder setMalacca(boolean value) {
            this.malacca_ = value;
            onChanged();
            return this;
        }

        public Builder setRewardIcon(String value) {
            Objects.requireNonNull(value);
            this.rewardIcon_ = value;
            onChanged();
            return this;
        }

        public Builder setRewardIconBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.rewardIcon_ = value;
            onChanged();
            return this;
        }

        public Builder setScope(BcScope value) {
            SingleFieldBuilderV3<BcScope, BcScope.Builder, BcScopeOrBuilder> builder = this.scopeBuilder_;
            if (builder == null) {
                Objects.requireNonNull(value);
                this.scope_ = value;
                onChanged();
            } else {
                builder.setMessage(value);
            }
            return this;
        }

        public Builder setScope(BcScope.Builder builderForValue) {
            SingleFieldBuilderV3<BcScope, BcScope.Builder, BcScopeOrBuilder> builder = this.scopeBuilder_;
            if (builder == null) {
                this.scope_ = builderForValue.build();
                onChanged();
            } else {
                builder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Any long is accepted. A value of 0 is not written, and mergeFrom does not copy it.
         */
        public Builder setWinMoney(long value) {
            this.winMoney_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder clear() {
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
            this.bgImg_ = "";
            this.id_ = 0;
            this.gameId_ = 0;
            this.gameName_ = "";
            this.winMoney_ = 0;
            this.rewardIcon_ = "";
            this.malacca_ = false;
            this.iconV2_ = "";
            this.bgImgV2_ = "";
            // The fields declared later in the builder (14 to 18) are reset here as well; leaving
            // any of them out would let a cleared builder carry old values into the next build.
            newBgImg_ = "";
            newCountDown_ = 0;
            newIcon_ = "";
            newRewardIcon_ = "";
            type_ = 0;
            return this;
        }

        @Override
        public BcGameUserWinMoney getDefaultInstanceForType() {
            return BcGameUserWinMoney.getDefaultInstance();
        }

        @Override
        public BcGameUserWinMoney build() {
            BcGameUserWinMoney result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BcGameUserWinMoney buildPartial() {
            BcGameUserWinMoney result = new BcGameUserWinMoney(this);
            SingleFieldBuilderV3<BcScope, BcScope.Builder, BcScopeOrBuilder> scopeBuilder = this.scopeBuilder_;
            if (scopeBuilder == null) {
                result.scope_ = this.scope_;
            } else {
                result.scope_ = scopeBuilder.build();
            }
            SingleFieldBuilderV3<NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder> actionBuilder = this.actionBuilder_;
            if (actionBuilder == null) {
                result.action_ = this.action_;
            } else {
                result.action_ = actionBuilder.build();
            }
            SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> fromUserBuilder = this.fromUserBuilder_;
            if (fromUserBuilder == null) {
                result.fromUser_ = this.fromUser_;
            } else {
                result.fromUser_ = fromUserBuilder.build();
            }
            // Text fields are copied by reference in whatever form they hold, String or
            // ByteString. Both are immutable, so sharing them between builder and message is
            // harmless.
            result.icon_ = this.icon_;
            result.bgImg_ = this.bgImg_;
            result.id_ = this.id_;
            result.gameId_ = this.gameId_;
            result.gameName_ = this.gameName_;
            result.winMoney_ = this.winMoney_;
            result.rewardIcon_ = this.rewardIcon_;
            result.malacca_ = this.malacca_;
            result.iconV2_ = this.iconV2_;
            result.bgImgV2_ = this.bgImgV2_;
            result.newBgImg_ = newBgImg_;
            result.newCountDown_ = newCountDown_;
            result.newIcon_ = newIcon_;
            result.newRewardIcon_ = newRewardIcon_;
            result.type_ = type_;
            // Tells the superclass a build took place, so that a later change to the builder
            // reports to its parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof BcGameUserWinMoney) {
                return mergeFrom((BcGameUserWinMoney) other);
            }
            super.mergeFrom(other);
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Follows proto3 merge rules. Sub-messages present in other are merged recursively. Scalar
         * and text fields are copied only when they differ from their default, so merging can
         * never reset a field to zero or empty. For example, a target with id 7 merged with a
         * source whose id is 0 keeps 7, while a source id of 3 overwrites it.
         */
        public Builder mergeFrom(BcGameUserWinMoney other) {
            // Identity check: merging the default instance changes nothing, so it returns before
            // any work or change notification.
            if (other == BcGameUserWinMoney.getDefaultInstance()) {
                return this;
            }
            // Sub-messages are combined through the merge methods rather than replaced, so fields
            // already set inside the target's scope survive unless the source sets them too.
            if (other.hasScope()) {
                mergeScope(other.getScope());
            }
            if (other.hasAction()) {
                mergeAction(other.getAction());
            }
            if (other.hasFromUser()) {
                mergeFromUser(other.getFromUser());
            }
            // The empty-string test goes through the getter, which may decode bytes. The raw field
            // is then copied, so the target shares the source's current form, String or
            // ByteString.
            if (!other.getIcon().isEmpty()) {
                this.icon_ = other.icon_;
                onChanged();
            }
            if (!other.getBgImg().isEmpty()) {
                this.bgImg_ = other.bgImg_;
                onChanged();
            }
            if (other.getId() != 0) {
                setId(other.getId());
            }
            if (other.gameId_ != 0) {
                // Zero is the skip value here. getSerializedSize and writeTo compare against
                // GameId.NULL's number instead.
                setGameIdValue(other.getGameIdValue());
            }
            if (!other.getGameName().isEmpty()) {
                this.gameName_ = other.gameName_;
                onChanged();
            }
            if (other.getWinMoney() != 0) {
                setWinMoney(other.getWinMoney());
            }
            if (!other.getRewardIcon().isEmpty()) {
                this.rewardIcon_ = other.rewardIcon_;
                onChanged();
            }
            // Only true is copied, so a source with malacca false cannot clear a target's true.
            if (other.getMalacca()) {
                setMalacca(other.getMalacca());
            }
            if (!other.getIconV2().isEmpty()) {
                this.iconV2_ = other.iconV2_;
                onChanged();
            }
            if (!other.getBgImgV2().isEmpty()) {
                this.bgImgV2_ = other.bgImgV2_;
                onChanged();
            }
            // Notifies the parent unconditionally once the older fields are done. The fields 14 to
            // 18 below follow the same non-default rule.
            onChanged();
            if (!other.getNewBgImg().isEmpty()) {
                newBgImg_ = other.newBgImg_;
                onChanged();
            }
            if (other.getNewCountDown() != 0) {
                setNewCountDown(other.getNewCountDown());
            }
            if (!other.getNewIcon().isEmpty()) {
                newIcon_ = other.newIcon_;
                onChanged();
            }
            if (!other.getNewRewardIcon().isEmpty()) {
                newRewardIcon_ = other.newRewardIcon_;
                onChanged();
            }
            if (other.getType() != 0) {
                setType(other.getType());
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BcGameUserWinMoney unfinished = null;
            try {
                try {
                    BcGameUserWinMoney parsed = BcGameUserWinMoney.PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // The parser attached the partly filled message to the exception. It is kept
                    // here so the outer catch can merge it, and the IOException form of the error
                    // is rethrown.
                    unfinished = (BcGameUserWinMoney) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
            } catch (Throwable t) {
                // Runs for any failure: the partial result is merged first and the original
                // throwable is rethrown unchanged.
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw t;
            }
        }

        /**
         * Lazily creates the field builder, seeded with the current scope or its default. The
         * plain value is nulled right after so that only one holder owns the scope.
         */
        private SingleFieldBuilderV3<BcScope, BcScope.Builder, BcScopeOrBuilder> getScopeFieldBuilder() {
            if (this.scopeBuilder_ == null) {
                // getParentForChildren lets edits in the nested builder reach this builder's
                // change tracking. isClean tells the field builder whether this builder has
                // changes since it was last built.
                this.scopeBuilder_ = new SingleFieldBuilderV3<>(getScope(), getParentForChildren(), isClean());
                this.scope_ = null;
            }
            return this.scopeBuilder_;
        }

        private SingleFieldBuilderV3<NtClientAction, NtClientAction.Builder, NtClientActionOrBuilder> getActionFieldBuilder() {
            if (this.actionBuilder_ == null) {
                this.actionBuilder_ = new SingleFieldBuilderV3<>(getAction(), getParentForChildren(), isClean());
                this.action_ = null;
            }
            return this.actionBuilder_;
        }

        private SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> getFromUserFieldBuilder() {
            if (this.fromUserBuilder_ == null) {
                this.fromUserBuilder_ = new SingleFieldBuilderV3<>(getFromUser(), getParentForChildren(), isClean());
                this.fromUser_ = null;
            }
            return this.fromUserBuilder_;
        }

        /**
         * Builder state for field 14, declared after the nested helpers. The initializer runs
         * before the constructor body, so every new builder starts with the empty String.
         */
        private Object newBgImg_ = "";

        public String getNewBgImg() {
            Object ref = newBgImg_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                newBgImg_ = s;
                return s;
            }
            return (String) ref;
        }

        public com.google.protobuf.ByteString getNewBgImgBytes() {
            Object ref = newBgImg_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                newBgImg_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        /**
         * Explicit null check with the same result as Objects.requireNonNull in the older setters:
         * a NullPointerException, with the field left unchanged.
         */
        public Builder setNewBgImg(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            newBgImg_ = value;
            onChanged();
            return this;
        }

        /**
         * Restores the default instance's empty value and notifies the parent.
         */
        public Builder clearNewBgImg() {
            newBgImg_ = getDefaultInstance().getNewBgImg();
            onChanged();
            return this;
        }

        /**
         * Validates the bytes as UTF-8 before storing them, so a later getNewBgImg decode cannot
         * produce replacement characters.
         */
        public Builder setNewBgImgBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            newBgImg_ = value;
            onChanged();
            return this;
        }

        private int newCountDown_;

        public int getNewCountDown() {
            return newCountDown_;
        }

        /**
         * Any int is accepted. Zero is the unset value for serialization and merging.
         */
        public Builder setNewCountDown(int value) {
            newCountDown_ = value;
            onChanged();
            return this;
        }

        public Builder clearNewCountDown() {
            newCountDown_ = 0;
            onChanged();
            return this;
        }

        private Object newIcon_ = "";

        public String getNewIcon() {
            Object ref = newIcon_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                newIcon_ = s;
                return s;
            }
            return (String) ref;
        }

        public com.google.protobuf.ByteString getNewIconBytes() {
            Object ref = newIcon_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                newIcon_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public Builder setNewIcon(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            newIcon_ = value;
            onChanged();
            return this;
        }

        public Builder clearNewIcon() {
            newIcon_ = getDefaultInstance().getNewIcon();
            onChanged();
            return this;
        }

        public Builder setNewIconBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            newIcon_ = value;
            onChanged();
            return this;
        }

        private Object newRewardIcon_ = "";

        public String getNewRewardIcon() {
            Object ref = newRewardIcon_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                newRewardIcon_ = s;
                return s;
            }
            return (String) ref;
        }

        public com.google.protobuf.ByteString getNewRewardIconBytes() {
            Object ref = newRewardIcon_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                newRewardIcon_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public Builder setNewRewardIcon(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            newRewardIcon_ = value;
            onChanged();
            return this;
        }

        public Builder clearNewRewardIcon() {
            newRewardIcon_ = getDefaultInstance().getNewRewardIcon();
            onChanged();
            return this;
        }

        public Builder setNewRewardIconBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            newRewardIcon_ = value;
            onChanged();
            return this;
        }

        private int type_;

        public int getType() {
            return type_;
        }

        /**
         * Any int is accepted, with no mapping to named constants. Zero means unset for writeTo
         * and mergeFrom.
         */
        public Builder setType(int value) {
            type_ = value;
            onChanged();
            return this;
        }

        public Builder clearType() {
            type_ = 0;
            onChanged();
            return this;
        }
    }

    /**
     * Used only by buildPartial, which assigns every field afterwards. Only the initialization
     * cache is reset here.
     */
    private BcGameUserWinMoney(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Establishes the empty state: empty Strings for every text field and zero or false for the
     * rest. Sub-messages and the int fields 15 and 18 are left at Java's null and zero defaults.
     * The parsing constructor starts from here, so fields absent on the wire keep these values.
     */
    private BcGameUserWinMoney() {
        this.memoizedIsInitialized = -1;
        this.icon_ = "";
        this.bgImg_ = "";
        this.id_ = 0;
        this.gameId_ = 0;
        this.gameName_ = "";
        this.winMoney_ = 0L;
        this.rewardIcon_ = "";
        this.malacca_ = false;
        this.iconV2_ = "";
        this.bgImgV2_ = "";
        newBgImg_ = "";
        newIcon_ = "";
        newRewardIcon_ = "";
    }

    /**
     * Length-delimited read that also resolves extensions through the given registry.
     */
    public static BcGameUserWinMoney parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    /**
     * Each parseFrom overload hands its input to PARSER. Failures surface as
     * InvalidProtocolBufferException, or as IOException for the stream forms.
     */
    public static BcGameUserWinMoney parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public BcGameUserWinMoney getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static BcGameUserWinMoney parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Copies only the prototype's non-default fields into a fresh builder. That is enough, because
     * the remaining fields are already default in a new builder.
     */
    public static Builder newBuilder(BcGameUserWinMoney prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static BcGameUserWinMoney parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BcGameUserWinMoney parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BcGameUserWinMoney parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static BcGameUserWinMoney parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static BcGameUserWinMoney parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BcGameUserWinMoney parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads tags until end of input or an end-group tag and stores each known field as it arrives,
     * so a later occurrence of a scalar or text field overwrites an earlier one. On any error, the
     * partly filled message is attached to the thrown exception.
     */
    private BcGameUserWinMoney(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from the default field values, so fields missing from the input read back as
        // empty or zero.
        this();
        try {
            boolean done = false;
            while (!done) {
                // Each tag packs the field number and the wire type as number << 3 | type. A
                // return of 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited
                    // encoding of a nested message.
                    case 10: {
                        BcScope.Builder builder = null;
                        // If scope already appeared earlier in the input, the new occurrence is
                        // merged into the old one rather than replacing it, following protobuf's
                        // rule for repeated nested messages.
                        if (this.scope_ != null) {
                            builder = this.scope_.toBuilder();
                        }
                        this.scope_ = input.readMessage(BcScope.parser(), extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(this.scope_);
                            this.scope_ = builder.buildPartial();
                        }
                        break;
                    }
                    case 18: {
                        NtClientAction.Builder builder = null;
                        if (this.action_ != null) {
                            builder = this.action_.toBuilder();
                        }
                        this.action_ = input.readMessage(NtClientAction.parser(), extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(this.action_);
                            this.action_ = builder.buildPartial();
                        }
                        break;
                    }
                    case 26: {
                        NtUser.Builder builder = null;
                        if (this.fromUser_ != null) {
                            builder = this.fromUser_.toBuilder();
                        }
                        this.fromUser_ = input.readMessage(NtUser.parser(), extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(this.fromUser_);
                            this.fromUser_ = builder.buildPartial();
                        }
                        break;
                    }
                    // Tag 34 is field 4 as length-delimited bytes (4 << 3 | 2).
                    // readStringRequireUtf8 throws on invalid UTF-8, so stored text is always
                    // decodable.
                    case 34:
                        this.icon_ = input.readStringRequireUtf8();
                        break;
                    case 42:
                        this.bgImg_ = input.readStringRequireUtf8();
                        break;
                    // Tag 48 is field 6 as a varint (6 << 3 | 0).
                    case 48:
                        this.id_ = input.readInt32();
                        break;
                    case 56:
                        // The enum is stored as its raw number, whether or not GameId defines it,
                        // so unknown values survive a round trip.
                        this.gameId_ = input.readEnum();
                        break;
                    case 66:
                        this.gameName_ = input.readStringRequireUtf8();
                        break;
                    // Tag 72 is field 9 as a varint (9 << 3 | 0), read as a signed 64-bit value.
                    case 72:
                        this.winMoney_ = input.readInt64();
                        break;
                    case 82:
                        this.rewardIcon_ = input.readStringRequireUtf8();
                        break;
                    // Tag 88 is field 11 as a varint. Any nonzero varint reads as true.
                    case 88:
                        this.malacca_ = input.readBool();
                        break;
                    case 98:
                        this.iconV2_ = input.readStringRequireUtf8();
                        break;
                    case 106:
                        this.bgImgV2_ = input.readStringRequireUtf8();
                        break;
                    // Tag 114 is field 14 as length-delimited bytes (14 << 3 | 2).
                    case 114: {
                        String s = input.readStringRequireUtf8();
                        newBgImg_ = s;
                        break;
                    }
                    case 120: {
                        newCountDown_ = input.readInt32();
                        break;
                    }
                    // Tag 130 is field 16 (16 << 3 | 2). Field numbers from 16 on need two bytes
                    // for the tag on the wire.
                    case 130: {
                        String s = input.readStringRequireUtf8();
                        newIcon_ = s;
                        break;
                    }
                    case 138: {
                        String s = input.readStringRequireUtf8();
                        newRewardIcon_ = s;
                        break;
                    }
                    // Tag 144 is field 18 as a varint (18 << 3 | 0).
                    case 144: {
                        type_ = input.readInt32();
                        break;
                    }
                    // Any tag with no case, including a known field number sent with an unexpected
                    // wire type, falls through to here.
                    default:
                        // Unknown fields are skipped, not kept.
                        if (!input.skipField(tag)) {
                            // skipField returns false for an end-group tag, which ends the loop
                            // the same way as the end of input.
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built message rides along on the exception so that
            // Builder.mergeFrom(CodedInputStream) can keep what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so that callers only need to catch
            // InvalidProtocolBufferException, with the partial message attached in the same way.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the message's extension state is finalized
            // however parsing ends.
            makeExtensionsImmutable();
        }
    }

    static {
        // DEFAULT_INSTANCE is created before PARSER, and both exist before any static method can
        // run, because class initialization completes first.
        DEFAULT_INSTANCE = new BcGameUserWinMoney();
        // The only parser implementation. It delegates to the parsing constructor, which throws on
        // errors with the partial message attached.
        PARSER = new AbstractParser<BcGameUserWinMoney>() {
            @Override
            public BcGameUserWinMoney parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BcGameUserWinMoney(input, extensionRegistry);
            }
        };
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Nested message sizes include their own length prefix, which computeMessageSize adds.
        int size = this.scope_ != null ? 0 + CodedOutputStream.computeMessageSize(1, getScope()) : 0;
        if (this.action_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getAction());
        }
        if (this.fromUser_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getFromUser());
        }
        // Testing through getIconBytes converts a stored String to bytes and caches them, so the
        // size computation and writeTo work on the same encoded value.
        if (!getIconBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, this.icon_);
        }
        if (!getBgImgBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, this.bgImg_);
        }
        int id = this.id_;
        if (id != 0) {
            size += CodedOutputStream.computeInt32Size(6, id);
        }
        // An enum equal to GameId.NULL's number is treated as unset and not counted.
        if (this.gameId_ != GameId.NULL.getNumber()) {
            size += CodedOutputStream.computeEnumSize(7, this.gameId_);
        }
        if (!getGameNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, this.gameName_);
        }
        long winMoney = this.winMoney_;
        if (winMoney != 0) {
            size += CodedOutputStream.computeInt64Size(9, winMoney);
        }
        if (!getRewardIconBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(10, this.rewardIcon_);
        }
        boolean malacca = this.malacca_;
        if (malacca) {
            size += CodedOutputStream.computeBoolSize(11, malacca);
        }
        if (!getIconV2Bytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(12, this.iconV2_);
        }
        if (!getBgImgV2Bytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(13, this.bgImgV2_);
        }
        if (!getNewBgImgBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(14, newBgImg_);
        }
        if (newCountDown_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(15, newCountDown_);
        }
        if (!getNewIconBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(16, newIcon_);
        }
        if (!getNewRewardIconBytes().isEmpty()) {
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(17, newRewardIcon_);
        }
        if (type_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(18, type_);
        }
        // The cache is safe because every field is fixed once the message is constructed.
        this.memoizedSize = size;
        return size;
    }

    @Override
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        int hashCode = getDescriptorForType().hashCode() + 779;
        if (hasScope()) {
            // Worked step: starting from h = 1 with scope present gives (1 * 37 + 1) * 53 = 2014,
            // plus the scope's hash.
            hashCode = (((hashCode * 37) + 1) * 53) + getScope().hashCode();
        }
        if (hasAction()) {
            hashCode = (((hashCode * 37) + 2) * 53) + getAction().hashCode();
        }
        if (hasFromUser()) {
            hashCode = (((hashCode * 37) + 3) * 53) + getFromUser().hashCode();
        }
        hashCode = (((hashCode * 37) + 4) * 53) + getIcon().hashCode();
        hashCode = (((hashCode * 37) + 5) * 53) + getBgImg().hashCode();
        hashCode = (((hashCode * 37) + 6) * 53) + getId();
        hashCode = (((hashCode * 37) + 7) * 53) + this.gameId_;
        hashCode = (((hashCode * 37) + 8) * 53) + getGameName().hashCode();
        hashCode = (((hashCode * 37) + 9) * 53) + Internal.hashLong(getWinMoney());
        hashCode = (((hashCode * 37) + 10) * 53) + getRewardIcon().hashCode();
        hashCode = (((hashCode * 37) + 11) * 53) + Internal.hashBoolean(getMalacca());
        hashCode = (((hashCode * 37) + 12) * 53) + getIconV2().hashCode();
        hashCode = (((hashCode * 37) + 13) * 53) + getBgImgV2().hashCode();
        // The unknown field set is mixed in with factor 29 after field 13, and fields 14 to 18
        // follow in the same 37 and 53 pattern.
        hashCode = (hashCode * 29) + this.unknownFields.hashCode();
        hashCode = (37 * hashCode) + NEWBGIMG_FIELD_NUMBER;
        hashCode = (53 * hashCode) + getNewBgImg().hashCode();
        hashCode = (37 * hashCode) + NEWCOUNTDOWN_FIELD_NUMBER;
        hashCode = (53 * hashCode) + getNewCountDown();
        hashCode = (37 * hashCode) + NEWICON_FIELD_NUMBER;
        hashCode = (53 * hashCode) + getNewIcon().hashCode();
        hashCode = (37 * hashCode) + NEWREWARDICON_FIELD_NUMBER;
        hashCode = (53 * hashCode) + getNewRewardIcon().hashCode();
        hashCode = (37 * hashCode) + TYPE_FIELD_NUMBER;
        hashCode = (53 * hashCode) + getType();
        // A hash that happens to come out as 0 is stored as 0, which looks the same as not
        // computed, so such messages recompute the hash on every call.
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public GameId getGameId() {
        GameId gameId = GameId.valueOf(this.gameId_);
        return gameId == null ? GameId.UNRECOGNIZED : gameId;
    }

    @Override
    public int getGameIdValue() {
        return this.gameId_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public Parser<BcGameUserWinMoney> getParserForType() {
        return PARSER;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.scope_ != null) {
            output.writeMessage(1, getScope());
        }
        if (this.action_ != null) {
            output.writeMessage(2, getAction());
        }
        if (this.fromUser_ != null) {
            output.writeMessage(3, getFromUser());
        }
        // writeString accepts either form the field holds. getIconBytes has already cached the
        // bytes, so the String is not encoded a second time.
        if (!getIconBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.icon_);
        }
        if (!getBgImgBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.bgImg_);
        }
        int id = this.id_;
        if (id != 0) {
            output.writeInt32(6, id);
        }
        if (this.gameId_ != GameId.NULL.getNumber()) {
            output.writeEnum(7, this.gameId_);
        }
        if (!getGameNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, this.gameName_);
        }
        long winMoney = this.winMoney_;
        if (winMoney != 0) {
            output.writeInt64(9, winMoney);
        }
        if (!getRewardIconBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, this.rewardIcon_);
        }
        boolean malacca = this.malacca_;
        if (malacca) {
            output.writeBool(11, malacca);
        }
        if (!getIconV2Bytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, this.iconV2_);
        }
        if (!getBgImgV2Bytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 13, this.bgImgV2_);
        }
        // Fields 14 to 18 are written after field 13 to keep ascending order. A parser reading
        // these bytes reconstructs the same values, since defaults are implied by absence.
        if (!getNewBgImgBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 14, newBgImg_);
        }
        if (newCountDown_ != 0) {
            output.writeInt32(15, newCountDown_);
        }
        if (!getNewIconBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 16, newIcon_);
        }
        if (!getNewRewardIconBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 17, newRewardIcon_);
        }
        if (type_ != 0) {
            output.writeInt32(18, type_);
        }
    }
}
