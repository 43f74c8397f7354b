/*
 * Defines an immutable protobuf message with one optional nested NtAssetList in field 1, together
 * with its Builder and its parser. Bytes come in through the static parseFrom overloads, go to
 * PARSER and then to the private parsing constructor, which reads tags and merges repeated
 * occurrences of field 1. writeTo and getSerializedSize emit the field only when it is present.
 * The Builder holds the nested value either as a plain message or, once getAssetListFieldBuilder
 * has run, through a SingleFieldBuilderV3 that then owns it; buildPartial copies whichever is
 * active into a new instance. Unknown fields are skipped on parse and dropped by the builder, so
 * they do not survive a round trip.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtUserAssetChanged}
 */
public final class NtUserAssetChanged extends
        GeneratedMessageV3 implements
        NtUserAssetChangedOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use NtUserAssetChanged.newBuilder() to construct.
    private NtUserAssetChanged(GeneratedMessageV3.Builder<?> builder) {
        // Field values come from the builder; buildPartial assigns assetList_ right after this
        // constructor returns.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and as the start of parsing, so assetList_ begins null and
     * hasAssetList is false.
     */
    private NtUserAssetChanged() {
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Unknown fields are never kept, because the parser skips them and the Builder's setters
        // discard them, so every instance reports the shared empty set.
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads fields until end of input or an end-group tag; each occurrence of field 1 is merged
     * into any earlier one rather than replacing it.
     */
    private NtUserAssetChanged(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as (number << 3) | type, so readTag
                // returns 0 once the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // skipField returns false on an end-group tag, which ends this message
                        // when it is nested inside a group.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type used for
                    // embedded messages.
                    case 10: {
                        NtAssetList.Builder subBuilder = null;
                        // If field 1 was already read, its value is kept in a builder so the new
                        // occurrence can be merged field by field instead of overwriting it.
                        if (assetList_ != null) {
                            subBuilder = assetList_.toBuilder();
                        }
                        assetList_ = input.readMessage(NtAssetList.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(assetList_);
                            assetList_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so that callers such as Builder.mergeFrom can
            // still merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so this constructor only throws
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message handed out through the
            // exception is finalized.
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUserAssetChanged_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUserAssetChanged_fieldAccessorTable
                .ensureFieldAccessorsInitialized(NtUserAssetChanged.class,
                        Builder.class);
    }

    /**
     * Wire number of assetList; it must match the tag 10 handled in the parsing constructor and
     * the number passed to writeMessage.
     */
    public static final int ASSETLIST_FIELD_NUMBER = 1;
    /**
     * Null means the field is absent; getters then return NtAssetList's default instance rather
     * than null.
     */
    private NtAssetList assetList_;

    /**
     * @return Whether the assetList field is set.
     */
    @Override
    public boolean hasAssetList() {
        return assetList_ != null;
    }

    /**
     * @return The assetList.
     */
    @Override
    public NtAssetList getAssetList() {
        return assetList_ == null ? NtAssetList.getDefaultInstance() : assetList_;
    }

    @Override
    public NtAssetListOrBuilder getAssetListOrBuilder() {
        return getAssetList();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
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

        // This message has no required fields to check, so the first call stores true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An absent field writes nothing, so the default instance serializes to zero bytes.
        if (assetList_ != null) {
            output.writeMessage(1, getAssetList());
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first computation; the cached size is valid because the
        // message is immutable.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (assetList_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message bytes,
            // matching exactly what writeTo emits.
            size += CodedOutputStream
                    .computeMessageSize(1, getAssetList());
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types are handed to the superclass comparison instead of returning
        // false here.
        if (!(obj instanceof NtUserAssetChanged)) {
            return super.equals(obj);
        }
        NtUserAssetChanged other = (NtUserAssetChanged) obj;

        // Presence is compared first, so an absent field and a set but empty NtAssetList count as
        // different.
        if (hasAssetList() != other.hasAssetList()) {
            return false;
        }
        if (hasAssetList()) {
            if (!getAssetList()
                    .equals(other.getAssetList())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed; a real hash that happened to be 0 would simply be
        // recomputed each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The multipliers 41, 19, 37, 53 and 29 mix the descriptor, the field number, the value
        // and the unknown fields; with no assetList only the descriptor and unknown-field steps
        // apply.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasAssetList()) {
            hash = (37 * hash) + ASSETLIST_FIELD_NUMBER;
            hash = (53 * hash) + getAssetList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static NtUserAssetChanged parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtUserAssetChanged parseFrom(InputStream input)
            throws IOException {
        // Unlike the byte-array overloads, the stream overloads let plain IOExceptions reach the
        // caller unwrapped.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NtUserAssetChanged parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read from one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NtUserAssetChanged parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NtUserAssetChanged parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtUserAssetChanged parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtUserAssetChanged parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtUserAssetChanged parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtUserAssetChanged parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtUserAssetChanged parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns a fresh, empty Builder, which skips a pointless
        // merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NtUserAssetChanged prototype) {
        // Equivalent to copying the prototype; a prototype that is the default instance adds
        // nothing, because mergeFrom returns early for it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The identity check matters: only the shared default instance skips mergeFrom, while any
        // other empty instance is still merged.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The parent is notified of changes, which lets an enclosing builder mark itself dirty
        // when this nested builder is edited.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.NtUserAssetChanged}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            NtUserAssetChangedOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUserAssetChanged_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUserAssetChanged_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(NtUserAssetChanged.class,
                            Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.NtUserAssetChanged.newBuilder()
        private Builder() {
            // The check has an empty body, so no field builder is created eagerly;
            // getAssetListFieldBuilder creates it lazily.
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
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
            // Both branches drop the field builder and the plain value, so hasAssetList is false
            // afterwards and any builder handed out earlier is detached.
            super.clear();
            if (assetListBuilder_ == null) {
                assetList_ = null;
            } else {
                assetList_ = null;
                assetListBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUserAssetChanged_descriptor;
        }

        @Override
        public NtUserAssetChanged getDefaultInstanceForType() {
            return NtUserAssetChanged.getDefaultInstance();
        }

        @Override
        public NtUserAssetChanged build() {
            NtUserAssetChanged result = buildPartial();
            // Uses the memoized check on the new result, which for this message stores true on its
            // first run.
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder
                        .newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NtUserAssetChanged buildPartial() {
            NtUserAssetChanged result = new NtUserAssetChanged(this);
            // Exactly one representation is active: the field builder when it exists, otherwise
            // the plain assetList_ value.
            if (assetListBuilder_ == null) {
                result.assetList_ = assetList_;
            } else {
                result.assetList_ = assetListBuilder_.build();
            }
            // Marks this builder as built, so the next change notifies the parent again.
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

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type messages take the typed path below; any other Message is merged by the
            // superclass through descriptors.
            if (other instanceof NtUserAssetChanged) {
                return mergeFrom((NtUserAssetChanged) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NtUserAssetChanged other) {
            // Identity check against the shared default instance, which has nothing to merge, so
            // no change notification is sent.
            if (other == NtUserAssetChanged.getDefaultInstance()) {
                return this;
            }
            if (other.hasAssetList()) {
                // Merges rather than replaces, so fields already set on this builder's assetList
                // survive unless the incoming value sets them.
                mergeAssetList(other.getAssetList());
            }
            this.onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            NtUserAssetChanged parsedMessage = null;
            try {
                // parsePartialFrom runs the parsing constructor, which fills the fields and skips
                // everything else.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The fields read before the failure are recovered so that the finally block can
                // still merge them into this builder before the exception propagates.
                parsedMessage = (NtUserAssetChanged) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Plain storage for the field while no field builder exists; after
         * getAssetListFieldBuilder runs it stays null.
         */
        private NtAssetList assetList_ = null;
        /**
         * Created lazily; once present it owns the nested value and all setters, merges and reads
         * go through it.
         */
        private SingleFieldBuilderV3<
                NtAssetList, NtAssetList.Builder, NtAssetListOrBuilder> assetListBuilder_;

        /**
         * @return Whether the assetList field is set.
         */
        @Override
        public boolean hasAssetList() {
            // Counts as set once a field builder exists, even if that builder still holds an empty
            // message.
            return assetListBuilder_ != null || assetList_ != null;
        }

        /**
         * @return The assetList.
         */
        @Override
        public NtAssetList getAssetList() {
            if (assetListBuilder_ == null) {
                return assetList_ == null ? NtAssetList.getDefaultInstance() : assetList_;
            } else {
                // getMessage builds from the nested builder when it has been edited, so the result
                // reflects changes made through getAssetListBuilder.
                return assetListBuilder_.getMessage();
            }
        }

        public Builder setAssetList(NtAssetList value) {
            if (assetListBuilder_ == null) {
                // Null is rejected only here; with an active field builder the value goes straight
                // to setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                assetList_ = value;
                onChanged();
            } else {
                assetListBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setAssetList(
                NtAssetList.Builder builderForValue) {
            if (assetListBuilder_ == null) {
                // The builder is built at once, so later edits to builderForValue do not affect
                // this message.
                assetList_ = builderForValue.build();
                onChanged();
            } else {
                assetListBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder mergeAssetList(NtAssetList value) {
            if (assetListBuilder_ == null) {
                // When a value exists, the fields of value are merged into a copy of it; if
                // nothing is set yet, value is stored as given without copying.
                if (assetList_ != null) {
                    assetList_ =
                            NtAssetList.newBuilder(assetList_).mergeFrom(value).buildPartial();
                } else {
                    assetList_ = value;
                }
                onChanged();
            } else {
                assetListBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder clearAssetList() {
            // With a field builder active, both references are dropped instead, so a builder
            // obtained earlier no longer affects this message.
            if (assetListBuilder_ == null) {
                assetList_ = null;
                onChanged();
            } else {
                assetList_ = null;
                assetListBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches this builder to field-builder mode permanently; edits made through the returned
         * builder show up in getAssetList and buildPartial.
         */
        public NtAssetList.Builder getAssetListBuilder() {

            onChanged();
            return getAssetListFieldBuilder().getBuilder();
        }

        @Override
        public NtAssetListOrBuilder getAssetListOrBuilder() {
            // Returns the live nested builder when one exists, avoiding a build just for reading.
            if (assetListBuilder_ != null) {
                return assetListBuilder_.getMessageOrBuilder();
            } else {
                return assetList_ == null ? NtAssetList.getDefaultInstance() : assetList_;
            }
        }

        private SingleFieldBuilderV3<
                NtAssetList, NtAssetList.Builder, NtAssetListOrBuilder>
        getAssetListFieldBuilder() {
            if (assetListBuilder_ == null) {
                // Seeds the field builder with the current value, or NtAssetList's default
                // instance when none is set, and links it to this builder for change
                // notifications.
                assetListBuilder_ = new SingleFieldBuilderV3<
                        NtAssetList, NtAssetList.Builder, NtAssetListOrBuilder>(
                        getAssetList(),
                        getParentForChildren(),
                        isClean());
                // Cleared so that only the field builder holds the value from now on; buildPartial
                // and the getters depend on this.
                assetList_ = null;
            }
            return assetListBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields are discarded instead of stored, matching the message, which always
            // reports an empty set.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merging unknown fields also does nothing, so every unknown data is lost during the
            // merge.
            return this;
        }
    }

    /**
     * Shared empty instance that the getters, the newBuilder factories and mergeFrom compare
     * against by identity.
     */
    private static final NtUserAssetChanged DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new NtUserAssetChanged();
    }

    public static NtUserAssetChanged getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser used by every parseFrom overload and by Builder.mergeFrom; each call runs
     * the parsing constructor on a new instance.
     */
    private static final Parser<NtUserAssetChanged>
            PARSER = new com.google.protobuf.AbstractParser<NtUserAssetChanged>() {
        @Override
        public NtUserAssetChanged parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NtUserAssetChanged(input, extensionRegistry);
        }
    };

    public static Parser<NtUserAssetChanged> parser() {
        return PARSER;
    }

    @Override
    public Parser<NtUserAssetChanged> getParserForType() {
        return PARSER;
    }

    @Override
    public NtUserAssetChanged getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
