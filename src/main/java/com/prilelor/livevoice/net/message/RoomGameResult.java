/*
 * Holds one game-result message with two optional sub-messages, a player record and an award item,
 * and converts it to and from the protobuf wire format. Reading goes through PARSER, which runs
 * the stream constructor tag by tag. Writing goes through writeTo, while getSerializedSize
 * computes the same byte count ahead of time and caches it. The message has no public setters, so
 * changes go through the nested Builder. The Builder keeps each field either as a plain message
 * or, once a nested builder is requested, inside a SingleFieldBuilderV3, and buildPartial copies
 * whichever is active into a new message. An unset field reads back as the sub-message's default
 * instance, while the has* methods report presence.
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

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.RoomGameResult}
 */
public final class RoomGameResult extends
        GeneratedMessageV3 implements
        RoomGameResultOrBuilder {
    /**
     * Shared empty message with both fields null, so both has* methods are false. newBuilder
     * starts from it, and mergeFrom(RoomGameResult) recognizes it by identity as input with
     * nothing to merge.
     */
    private static final RoomGameResult DEFAULT_INSTANCE;
    public static final int                     AWARD_FIELD_NUMBER = 2;
    public static final int                     PLAYER_FIELD_NUMBER = 1;
    /**
     * The one parser used by every parseFrom overload and by Builder.mergeFrom; it builds messages
     * through the stream constructor.
     */
    private static final  Parser<RoomGameResult>     PARSER;
    private static final long                   serialVersionUID = 0L;
    /**
     * Null means the award was not set; getAward substitutes the default RoomGameItem so callers
     * never receive null.
     */
    private RoomGameItem award_;
    /**
     * Cache for isInitialized: -1 means not yet computed, and 1 means computed as true.
     */
    private byte                                memoizedIsInitialized = (byte) -1;
    /**
     * Null means no player was set; the same null-to-default rule as award_ applies.
     */
    private RoomGamePlayerInfo player_;

    static {
        // Assigned before DEFAULT_INSTANCE in the same static block, so both exist before any
        // static method of the class can run.
        PARSER = new com.google.protobuf.AbstractParser<RoomGameResult>() {
            @Override
            public RoomGameResult parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // This is a partial parse, so incomplete content is still returned; the calling
                // parseFrom helpers run the initialization check afterwards.
                return new RoomGameResult(input, extensionRegistry);
            }
        };
        // Built with the no-arg constructor, so both fields stay null.
        DEFAULT_INSTANCE = new RoomGameResult();
    }

    // Use RoomGameResult.newBuilder() to construct.
    private RoomGameResult(GeneratedMessageV3.Builder<?> builder) {
        // Fields are left null here; Builder.buildPartial assigns them right after this call.
        super(builder);
    }

    private RoomGameResult() {
    }

    /**
     * Reads fields until end of input. A sub-message field that occurs more than once is merged
     * into the earlier value rather than replacing it.
     */
    private RoomGameResult(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the empty state, so a stream with no matching tags leaves both fields null.
        this();
        boolean done = false;
        try {
            while (!done) {
                // A tag packs field number and wire type as (number << 3) | type; readTag returns
                // 0 at end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // Unrecognized fields are skipped and not kept. skipField returns false on
                        // an end-group tag, which also ends this message.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    // Tag 10 = (1 << 3) | 2: field 1, length-delimited, the player sub-message.
                    case 10:
                        RoomGamePlayerInfo.Builder subBuilder = null;
                        // If player was already read earlier in the stream, its builder is kept so
                        // the new occurrence is merged into it. The wire rules require this when a
                        // singular message field appears twice.
                        if (player_ != null) {
                            subBuilder = player_.toBuilder();
                        }
                        player_ = input.readMessage(
                                RoomGamePlayerInfo.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(player_);
                            player_ = subBuilder.buildPartial();
                        }

                        break;
                    // Tag 18 = (2 << 3) | 2: field 2, length-delimited, the award sub-message,
                    // merged on repeat the same way as player.
                    case 18:
                        RoomGameItem.Builder subBuilder1 = null;
                        if (award_ != null) {
                            subBuilder1 = award_.toBuilder();
                        }
                        award_ = input.readMessage(
                                RoomGameItem.parser(),
                                extensionRegistry);
                        if (subBuilder1 != null) {
                            subBuilder1.mergeFrom(award_);
                            award_ = subBuilder1.buildPartial();
                        }

                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The fields parsed so far are attached to the exception so callers such as
            // Builder.mergeFrom can still recover them.
            throw e
                    .setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so this constructor only throws
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing finished normally or threw.
            makeExtensionsImmutable();
        }
    }

    public static RoomGameResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Descriptor used for reflective access, held in NtCommandOuterClass.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RoomGameResult_descriptor;
    }

    public static Builder newBuilder() {
        // The default instance is empty, so this yields a fresh empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(
            RoomGameResult prototype) {
        // Copies the prototype's set fields into a new empty Builder; the prototype itself is left
        // unchanged.
        return DEFAULT_INSTANCE.toBuilder()
                .mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as the message, so several
     * messages can follow one another on one stream.
     */
    public static RoomGameResult parseDelimitedFrom(InputStream input) throws IOException {
        return
                GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
    }

    public static RoomGameResult parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return
                GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses the whole ByteString as one message; malformed data throws
     * InvalidProtocolBufferException.
     */
    public static RoomGameResult parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return
                PARSER
                        .parseFrom(data);
    }

    public static RoomGameResult parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return
                PARSER
                        .parseFrom(data, extensionRegistry);
    }

    public static RoomGameResult parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        // The parseWithIOException helpers rethrow an underlying stream IOException as itself, not
        // wrapped in a protocol-buffer exception.
        return
                GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
    }

    public static RoomGameResult parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return
                GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static RoomGameResult parseFrom(InputStream input) throws IOException {
        return
                GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
    }

    public static RoomGameResult parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return
                GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Same as the ByteString form, but over a byte array.
     */
    public static RoomGameResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return
                PARSER
                        .parseFrom(data);
    }

    public static RoomGameResult parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return
                PARSER
                        .parseFrom(data, extensionRegistry);
    }

    public static Parser<RoomGameResult> parser() {
        // Lets callers and enclosing messages parse this type without going through the static
        // helpers.
        return PARSER;
    }

    @Override
    public boolean equals(final Object obj) {
        // The same reference is equal without comparing fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoomGameResult)) {
            // Objects of other types go to the inherited comparison.
            return super.equals(obj);
        }
        RoomGameResult other = (RoomGameResult) obj;

        boolean result = true;
        // Presence must match first: an unset field and a field explicitly set to the default
        // instance differ here because their has* results differ.
        result = result && (hasPlayer() == other.hasPlayer());
        if (hasPlayer()) {
            result = result && getPlayer()
                    .equals(other.getPlayer());
        }
        result = result && (hasAward() == other.hasAward());
        if (hasAward()) {
            result = result && getAward()
                    .equals(other.getAward());
        }
        return result;
    }

    @Override
    public RoomGameItem getAward() {
        // An unset award reads as RoomGameItem's default instance; use hasAward to tell unset
        // apart from set.
        return award_ == null ? RoomGameItem.getDefaultInstance() : award_;
    }

    @Override
    public RoomGameItemOrBuilder getAwardOrBuilder() {
        // The message has no setters, so it serves as its own read view.
        return getAward();
    }

    @Override
    public RoomGameResult getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<RoomGameResult> getParserForType() {
        return PARSER;
    }

    @Override
    public RoomGamePlayerInfo getPlayer() {
        // Same null-to-default rule as getAward.
        return player_ == null ? RoomGamePlayerInfo.getDefaultInstance() : player_;
    }

    @Override
    public RoomGamePlayerInfoOrBuilder getPlayerOrBuilder() {
        return getPlayer();
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1; any other value is a result cached by an earlier call.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Only set fields count. Each adds its tag, length prefix and the sub-message's own size,
        // matching exactly what writeTo emits.
        if (player_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getPlayer());
        }
        if (award_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getAward());
        }
        // The cache is never cleared, so it relies on the fields not changing after the message is
        // built.
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Skipped fields are not kept during parsing, so this returns the empty default set.
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public boolean hasAward() {
        return award_ != null;
    }

    @Override
    public boolean hasPlayer() {
        return player_ != null;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not computed; a hash that really is 0 is simply recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The hash mixes in the descriptor, then each set field's number and value hash. With only
        // player set: h = 53*(37*(19*41 + d) + 1) + p, where d and p are the descriptor and player
        // hashes. The final value is 29*h plus the unknown-field hash, with int overflow wrapping.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType()
                .hashCode();
        if (hasPlayer()) {
            hash = (37 * hash) + PLAYER_FIELD_NUMBER;
            hash = (53 * hash) + getPlayer()
                    .hashCode();
        }
        if (hasAward()) {
            hash = (37 * hash) + AWARD_FIELD_NUMBER;
            hash = (53 * hash) + getAward()
                    .hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds reflective field access to this class and Builder; ensureFieldAccessorsInitialized
        // does the setup on first use.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RoomGameResult_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        RoomGameResult.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The check looks at no fields, so once computed the answer is true and cached as 1.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A builder with a parent reports its changes upward, so a containing builder sees edits
        // made through it.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so its builder skips mergeFrom.
        return
                this == DEFAULT_INSTANCE
                        ? new Builder()
                        : new Builder()
                                .mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, player then award. Unset fields write nothing,
        // so an empty message serializes to zero bytes.
        if (player_ != null) {
            output.writeMessage(1, getPlayer());
        }
        if (award_ != null) {
            output.writeMessage(2, getAward());
        }
    }

    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.RoomGameResult}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            RoomGameResultOrBuilder {
        /**
         * Once created, the field builder owns the award value and award_ is kept null, so every
         * accessor checks awardBuilder_ first.
         */
        private SingleFieldBuilderV3<RoomGameItem, RoomGameItem.Builder, RoomGameItemOrBuilder> awardBuilder_;
        /**
         * Same ownership rule for player: playerBuilder_ when present, otherwise player_.
         */
        private SingleFieldBuilderV3<RoomGamePlayerInfo, RoomGamePlayerInfo.Builder, RoomGamePlayerInfoOrBuilder> playerBuilder_;
        /**
         * Plain storage used while no field builder exists; null means unset.
         */
        private RoomGameItem award_ = null;
        private RoomGamePlayerInfo player_ = null;

        // Construct using RoomGameResult.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private SingleFieldBuilderV3<RoomGameItem, RoomGameItem.Builder, RoomGameItemOrBuilder>
        getAwardFieldBuilder() {
            // Created on the first getAwardBuilder call, seeded with the current award or its
            // default.
            if (awardBuilder_ == null) {
                awardBuilder_ = new SingleFieldBuilderV3<>(
                        getAward(),
                        getParentForChildren(),
                        isClean());
                // From here on awardBuilder_ alone holds the value, so there are not two copies to
                // keep in step.
                award_ = null;
            }
            return awardBuilder_;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RoomGameResult_descriptor;
        }

        private SingleFieldBuilderV3<RoomGamePlayerInfo, RoomGamePlayerInfo.Builder, RoomGamePlayerInfoOrBuilder>
        getPlayerFieldBuilder() {
            if (playerBuilder_ == null) {
                playerBuilder_ = new SingleFieldBuilderV3<>(
                        getPlayer(),
                        getParentForChildren(),
                        isClean());
                // Same hand-over as award: playerBuilder_ now holds the value.
                player_ = null;
            }
            return playerBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                // field builders are created lazily
            }
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        @Override
        public RoomGameResult build() {
            // The message's isInitialized returns true, so this check passes and build returns the
            // same result as buildPartial.
            RoomGameResult result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder
                        .newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public RoomGameResult buildPartial() {
            RoomGameResult result = new RoomGameResult(this);
            // Takes whichever representation is active; a field builder's build() returns its
            // current message.
            if (playerBuilder_ == null) {
                result.player_ = player_;
            } else {
                result.player_ = playerBuilder_.build();
            }
            if (awardBuilder_ == null) {
                result.award_ = award_;
            } else {
                result.award_ = awardBuilder_.build();
            }
            // Marks this builder clean, so the next onChanged call is passed on to a parent
            // builder, if there is one.
            onBuilt();
            return result;
        }

        @Override
        public Builder clear() {
            super.clear();
            // Both representations are dropped, so later edits start again on the plain-field
            // path.
            if (playerBuilder_ == null) {
                player_ = null;
            } else {
                player_ = null;
                playerBuilder_ = null;
            }
            if (awardBuilder_ == null) {
                award_ = null;
            } else {
                award_ = null;
                awardBuilder_ = null;
            }
            return this;
        }

        public Builder clearAward() {
            // With no field builder, only the plain field needs resetting, and a parent is told
            // through onChanged.
            if (awardBuilder_ == null) {
                award_ = null;
                onChanged();
            } else {
                award_ = null;
                awardBuilder_ = null;
            }

            return this;
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder clearPlayer() {
            if (playerBuilder_ == null) {
                player_ = null;
                onChanged();
            } else {
                player_ = null;
                playerBuilder_ = null;
            }

            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public RoomGameItem getAward() {
            // Reads from the field builder when one exists, so edits made through getAwardBuilder
            // are visible here.
            if (awardBuilder_ == null) {
                return award_ == null ? RoomGameItem.getDefaultInstance() : award_;
            } else {
                return awardBuilder_.getMessage();
            }
        }

        public RoomGameItem.Builder getAwardBuilder() {

            // Signals a change up front, since the caller receives a nested builder to edit
            // through.
            onChanged();
            return getAwardFieldBuilder()
                    .getBuilder();
        }

        @Override
        public RoomGameItemOrBuilder getAwardOrBuilder() {
            // Returns the live nested builder when there is one, avoiding a build just to read it.
            if (awardBuilder_ != null) {
                return awardBuilder_
                        .getMessageOrBuilder();
            } else {
                return award_ == null ? RoomGameItem.getDefaultInstance() : award_;
            }
        }

        @Override
        public RoomGameResult getDefaultInstanceForType() {
            return RoomGameResult.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RoomGameResult_descriptor;
        }

        @Override
        public RoomGamePlayerInfo getPlayer() {
            if (playerBuilder_ == null) {
                return player_ == null ? RoomGamePlayerInfo.getDefaultInstance() : player_;
            } else {
                return playerBuilder_.getMessage();
            }
        }

        public RoomGamePlayerInfo.Builder getPlayerBuilder() {

            onChanged();
            return getPlayerFieldBuilder()
                    .getBuilder();
        }

        @Override
        public RoomGamePlayerInfoOrBuilder getPlayerOrBuilder() {
            if (playerBuilder_ != null) {
                return playerBuilder_
                        .getMessageOrBuilder();
            } else {
                return player_ == null ? RoomGamePlayerInfo.getDefaultInstance() : player_;
            }
        }

        @Override
        public boolean hasAward() {
            // A field builder counts as set even if nothing was edited through it. Calling
            // getAwardBuilder alone therefore makes hasAward true and causes the award to be
            // written.
            return awardBuilder_ != null || award_ != null;
        }

        @Override
        public boolean hasPlayer() {
            // Same rule as hasAward: a field builder for player counts as presence.
            return playerBuilder_ != null || player_ != null;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RoomGameResult_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            RoomGameResult.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // The check looks at no fields, so a builder is ready to build at any time.
            return true;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Input of the same type takes the typed path below; other messages fall back to the
            // inherited reflective merge.
            if (other instanceof RoomGameResult) {
                return mergeFrom((RoomGameResult) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            RoomGameResult parsedMessage = null;
            try {
                // The stream is parsed into a separate message and then merged, so existing
                // builder fields combine with the stream's instead of being replaced.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, this recovers the partial message attached by the stream
                // constructor, so fields read before the error are still merged in the finally
                // block.
                parsedMessage = 
                                (RoomGameResult) e.getUnfinishedMessage();
                // unwrapIOException rethrows the original IOException when the error came from the
                // stream itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public Builder mergeFrom(RoomGameResult other) {
            // Identity check: the default instance has no fields, so merging it would change
            // nothing.
            if (other == RoomGameResult.getDefaultInstance()) {
                return this;
            }
            // Only set fields are merged; an unset field in other leaves this builder's value as
            // it is.
            if (other.hasPlayer()) {
                mergePlayer(other.getPlayer());
            }
            if (other.hasAward()) {
                mergeAward(other.getAward());
            }
            onChanged();
            return this;
        }

        public Builder mergeAward(RoomGameItem value) {
            if (awardBuilder_ == null) {
                // With an existing award, the merge works on a copy. Fields set in value override
                // the old ones, and fields unset in value keep their old values.
                if (award_ != null) {
                    award_ =
                            RoomGameItem.newBuilder(award_).mergeFrom(value).buildPartial();
                } else {
                    award_ = value;
                }
                onChanged();
            } else {
                // While a field builder is active, the merge happens inside it so references to
                // the nested builder see the result.
                awardBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder mergePlayer(RoomGamePlayerInfo value) {
            if (playerBuilder_ == null) {
                if (player_ != null) {
                    player_ =
                            RoomGamePlayerInfo.newBuilder(player_).mergeFrom(value).buildPartial();
                } else {
                    player_ = value;
                }
                onChanged();
            } else {
                // Same merge rules as mergeAward, applied to player.
                playerBuilder_.mergeFrom(value);
            }

            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                UnknownFieldSet unknownFields) {
            // Unknown fields are not stored by this builder, so it returns unchanged.
            return this;
        }

        public Builder setAward(RoomGameItem.Builder builderForValue) {
            if (awardBuilder_ == null) {
                // The nested builder is built immediately, so later edits to builderForValue do
                // not reach this field.
                award_ = builderForValue.build();
                onChanged();
            } else {
                awardBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder setAward(RoomGameItem value) {
            if (awardBuilder_ == null) {
                // Null is rejected so that clearAward is the only way to make the field unset.
                if (value == null) {
                    throw new NullPointerException();
                }
                award_ = value;
                onChanged();
            } else {
                // With an active field builder, the given value replaces its content.
                awardBuilder_.setMessage(value);
            }

            return this;
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.setField(field, value);
        }

        public Builder setPlayer(RoomGamePlayerInfo.Builder builderForValue) {
            if (playerBuilder_ == null) {
                // Same as setAward: built once now, later edits to builderForValue are not seen.
                player_ = builderForValue.build();
                onChanged();
            } else {
                playerBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder setPlayer(RoomGamePlayerInfo value) {
            if (playerBuilder_ == null) {
                // Null is rejected so that clearPlayer is the only way to make the field unset.
                if (value == null) {
                    throw new NullPointerException();
                }
                player_ = value;
                onChanged();
            } else {
                playerBuilder_.setMessage(value);
            }

            return this;
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index,
                Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public final Builder setUnknownFields(
                UnknownFieldSet unknownFields) {
            // The given set is not stored; the builder is returned unchanged.
            return this;
        }

    }

}
