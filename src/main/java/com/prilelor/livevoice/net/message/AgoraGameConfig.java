/*
 * Holds one game-loading configuration as a protobuf message: a boolean flag, five int32 values,
 * three UTF-8 strings and a repeated int32 list of fees. Bytes become an instance through PARSER,
 * which calls the parsing constructor; the mutable Builder collects values and buildPartial copies
 * them into a new instance. getSerializedSize records the packed size of the fees list, and
 * writeTo reads that record back, so writeTo must run getSerializedSize first. String fields keep
 * either a String or a ByteString and swap to the other form on demand. Fees lists are shared
 * between builders and messages, and the builder copies a list before it first changes it.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.AgoraGameConfig}
 */
public final class AgoraGameConfig extends
        GeneratedMessageV3
        implements
        AgoraGameConfigOrBuilder {
    /**
     * Wire field numbers for each field. A tag is the field number shifted left by three, ORed
     * with the wire type, so these numbers produce the case labels in the parsing constructor,
     * such as 8 for field 1 and 74 for packed field 9.
     */
    public static final int FEES_FIELD_NUMBER = 9;
    public static final int FRONTLOADING_FIELD_NUMBER = 1;
    public static final int GAMEBGURL_FIELD_NUMBER = 8;
    public static final int GAMEHEIGHT_FIELD_NUMBER = 7;
    public static final int LOADINGANDSETTINGBGURL_FIELD_NUMBER = 6;
    public static final int LOADINGBGCOLOR_FIELD_NUMBER = 3;
    public static final int LOADINGHEIGHT_FIELD_NUMBER = 4;
    public static final int LOADINGLOGOURL_FIELD_NUMBER = 5;
    public static final int MINLOADINGTIME_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance with every field at its default. getDefaultInstance, newBuilder and
     * the clear methods all read their values from it, and mergeFrom returns at once when handed
     * it.
     */
    private static final AgoraGameConfig DEFAULT_INSTANCE;
    private static final Parser<AgoraGameConfig>
            PARSER;

    static {
        // The default instance is created before PARSER. Its constructor only sets defaults and
        // never touches the parser.
        DEFAULT_INSTANCE = new AgoraGameConfig();
        // Every static parseFrom variant and the builder's stream merge pass through this parser,
        // which runs the parsing constructor. If the constructor fails part way, the partly filled
        // message is attached to the thrown exception.
        PARSER = new com.google.protobuf.AbstractParser<AgoraGameConfig>() {
            @Override
            public AgoraGameConfig parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AgoraGameConfig(input, extensionRegistry);
            }
        };
    }

    /**
     * Holds no flags in a built message: buildPartial resets it to zero, and the message code
     * never reads it.
     */
    private int bitField0_;
    /**
     * Byte length of the packed fees values, without the tag or the length prefix.
     * getSerializedSize stores it and writeTo emits it as the length, so it is only valid once a
     * size pass has run.
     */
    private int feesMemoizedSerializedSize = -1;
    private boolean frontLoading_;
    private int minLoadingTime_;
    private int loadingBgColor_;
    private int loadingHeight_;
    /**
     * The string fields hold either a String or a UTF-8 ByteString. The getters replace one form
     * with the other and cache the result, and volatile makes that swap visible to other threads
     * that read the same message.
     */
    private volatile Object loadingLogoUrl_;
    private volatile Object loadingAndSettingBGUrl_;
    private int gameHeight_;
    private volatile Object gameBGUrl_;
    /**
     * Fees in wire order. Duplicates are kept, and values from separate packed and unpacked runs
     * are appended one after another.
     */
    private List<Integer> fees_;

    /**
     * Mutable companion used to assemble an instance. Setters return the builder so calls can be
     * chained, and each change calls onChanged so a parent builder, if one is attached, is told.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder>
            implements
            AgoraGameConfigOrBuilder {
        /**
         * Bit 0x100 means fees_ is a private ArrayList owned by this builder. When the bit is
         * clear, the list may be shared or empty and must be copied before any change.
         */
        private int bitField0_;
        private boolean frontLoading_;
        private int minLoadingTime_;
        private int loadingBgColor_;
        private int loadingHeight_;
        /**
         * Stored as Object for the same reason as in the message: the value may be a String from a
         * setter or a ByteString copied in by mergeFrom.
         */
        private Object loadingLogoUrl_ = "";
        private Object loadingAndSettingBGUrl_ = "";
        private int gameHeight_;
        private Object gameBGUrl_ = "";
        /**
         * Starts as the shared immutable empty list. The first add goes through
         * ensureFeesIsMutable, which swaps in a fresh ArrayList.
         */
        private List<Integer> fees_ = Collections.emptyList();
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_AgoraGameConfig_descriptor;
        }

        /**
         * Copy-on-write step. When the ownership bit is clear, the current list is copied into a
         * new ArrayList and the bit is set, so a list handed to a built message or taken from
         * another message is never changed in place.
         */
        private void ensureFeesIsMutable() {
            if ((bitField0_ & 0x00000100) != 0x00000100) {
                fees_ = new ArrayList<Integer>(fees_);
                bitField0_ |= 0x00000100;
            }
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        // Construct using com.prilelor.livevoice.net.message.AgoraGameConfig.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Appends the values in iteration order. The library's addAll helper rejects null elements
         * instead of storing them.
         */
        public Builder addAllFees(
                Iterable<? extends Integer> values) {
            ensureFeesIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                    values,
                    fees_);
            onChanged();
            return this;
        }

        /**
         * Appends one value after making sure the list is builder-owned; duplicates are allowed.
         */
        public Builder addFees(int value) {
            ensureFeesIsMutable();
            fees_.add(value);
            onChanged();
            return this;
        }

        /**
         * Drops the list reference rather than clearing it in place, because the old list may
         * still be shared with a built message.
         */
        public Builder clearFees() {
            fees_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000100);
            onChanged();
            return this;
        }

        public Builder clearFrontLoading() {

            frontLoading_ = false;
            onChanged();
            return this;
        }

        /**
         * Resets the field to the default instance's value, which is the empty string, and empty
         * strings are left out when the message is written.
         */
        public Builder clearGameBGUrl() {

            gameBGUrl_ = getDefaultInstance().getGameBGUrl();
            onChanged();
            return this;
        }

        public Builder clearGameHeight() {

            gameHeight_ = 0;
            onChanged();
            return this;
        }

        public Builder clearLoadingAndSettingBGUrl() {

            loadingAndSettingBGUrl_ = getDefaultInstance().getLoadingAndSettingBGUrl();
            onChanged();
            return this;
        }

        public Builder clearLoadingBgColor() {

            loadingBgColor_ = 0;
            onChanged();
            return this;
        }

        public Builder clearLoadingHeight() {

            loadingHeight_ = 0;
            onChanged();
            return this;
        }

        public Builder clearLoadingLogoUrl() {

            loadingLogoUrl_ = getDefaultInstance().getLoadingLogoUrl();
            onChanged();
            return this;
        }

        public Builder clearMinLoadingTime() {

            minLoadingTime_ = 0;
            onChanged();
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_AgoraGameConfig_descriptor;
        }

        /**
         * Delegates to List.get, so an index outside 0 to getFeesCount() minus one throws
         * IndexOutOfBoundsException.
         */
        @Override
        public int getFees(int index) {
            return fees_.get(index);
        }

        @Override
        public int getFeesCount() {
            return fees_.size();
        }

        /**
         * Returns a read-only view, so callers must change the list through addFees, setFees or
         * clearFees, which keep the ownership bit correct.
         */
        @Override
        public List<Integer>
        getFeesList() {
            return Collections.unmodifiableList(fees_);
        }

        @Override
        public boolean getFrontLoading() {
            return frontLoading_;
        }

        /**
         * A ByteString copied in by mergeFrom is decoded once and the String is cached in its
         * place. Later calls then return the same String without decoding again.
         */
        @Override
        public String getGameBGUrl() {
            Object ref = gameBGUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                gameBGUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * The reverse of the getter: a String is encoded to UTF-8 once and the ByteString is
         * cached for the next call.
         */
        @Override
        public com.google.protobuf.ByteString
        getGameBGUrlBytes() {
            Object ref = gameBGUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                gameBGUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public int getGameHeight() {
            return gameHeight_;
        }

        /**
         * Same caching between the two string forms as getGameBGUrl, applied to the
         * loading-and-setting background string.
         */
        @Override
        public String getLoadingAndSettingBGUrl() {
            Object ref = loadingAndSettingBGUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                loadingAndSettingBGUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getLoadingAndSettingBGUrlBytes() {
            Object ref = loadingAndSettingBGUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                loadingAndSettingBGUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public int getLoadingBgColor() {
            return loadingBgColor_;
        }

        @Override
        public int getLoadingHeight() {
            return loadingHeight_;
        }

        /**
         * Same caching between the two string forms as getGameBGUrl, applied to the loading logo
         * string.
         */
        @Override
        public String getLoadingLogoUrl() {
            Object ref = loadingLogoUrl_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                loadingLogoUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getLoadingLogoUrlBytes() {
            Object ref = loadingLogoUrl_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                loadingLogoUrl_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public int getMinLoadingTime() {
            return minLoadingTime_;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_AgoraGameConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AgoraGameConfig.class, Builder.class);
        }

        /**
         * Replaces the value at an existing index. An index outside the current size throws from
         * List.set after the list has been made builder-owned.
         */
        public Builder setFees(
                int index, int value) {
            ensureFeesIsMutable();
            fees_.set(index, value);
            onChanged();
            return this;
        }

        public Builder setFrontLoading(boolean value) {

            frontLoading_ = value;
            onChanged();
            return this;
        }

        /**
         * Null is refused with NullPointerException. Any non-null String, including the empty one,
         * is stored as given.
         */
        public Builder setGameBGUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            gameBGUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Besides refusing null, the bytes are checked for valid UTF-8 before they are stored, so
         * the getter can later decode them as a String.
         */
        public Builder setGameBGUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            gameBGUrl_ = value;
            onChanged();
            return this;
        }

        public Builder setGameHeight(int value) {

            gameHeight_ = value;
            onChanged();
            return this;
        }

        public Builder setLoadingAndSettingBGUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            loadingAndSettingBGUrl_ = value;
            onChanged();
            return this;
        }

        public Builder setLoadingAndSettingBGUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            loadingAndSettingBGUrl_ = value;
            onChanged();
            return this;
        }

        public Builder setLoadingBgColor(int value) {

            loadingBgColor_ = value;
            onChanged();
            return this;
        }

        public Builder setLoadingHeight(int value) {

            loadingHeight_ = value;
            onChanged();
            return this;
        }

        public Builder setLoadingLogoUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            loadingLogoUrl_ = value;
            onChanged();
            return this;
        }

        public Builder setLoadingLogoUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

            loadingLogoUrl_ = value;
            onChanged();
            return this;
        }

        public Builder setMinLoadingTime(int value) {

            minLoadingTime_ = value;
            onChanged();
            return this;
        }

        /**
         * isInitialized always reports true for this type, because no field is required. In
         * practice build therefore returns whatever buildPartial produced.
         */
        @Override
        public AgoraGameConfig build() {
            AgoraGameConfig result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies every scalar and string slot into a new message. The string slots are copied in
         * whichever form they currently hold, and the fees list is shared rather than copied.
         */
        @Override
        public AgoraGameConfig buildPartial() {
            AgoraGameConfig result =
                    new AgoraGameConfig(this);
            result.frontLoading_ = frontLoading_;
            result.minLoadingTime_ = minLoadingTime_;
            result.loadingBgColor_ = loadingBgColor_;
            result.loadingHeight_ = loadingHeight_;
            result.loadingLogoUrl_ = loadingLogoUrl_;
            result.loadingAndSettingBGUrl_ = loadingAndSettingBGUrl_;
            result.gameHeight_ = gameHeight_;
            result.gameBGUrl_ = gameBGUrl_;
            // If the builder owns its list, the list is wrapped read-only and the ownership bit is
            // cleared before it is shared. A later builder change then copies first instead of
            // changing the built message's list.
            if ((bitField0_ & 0x00000100) ==
                    0x00000100) {
                fees_ = Collections.unmodifiableList(fees_);
                bitField0_ = (bitField0_ & ~0x00000100);
            }
            result.fees_ = fees_;
            // The message keeps no presence bits, so its flag word is always zero.
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        /**
         * Restores every field to its default. The fees list is replaced and not emptied in place,
         * since it may be shared with a built message.
         */
        @Override
        public Builder clear() {
            super.clear();
            frontLoading_ = false;

            minLoadingTime_ = 0;

            loadingBgColor_ = 0;

            loadingHeight_ = 0;

            loadingLogoUrl_ = "";

            loadingAndSettingBGUrl_ = "";

            gameHeight_ = 0;

            gameBGUrl_ = "";

            fees_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000100);
            return this;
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
        public AgoraGameConfig getDefaultInstanceForType() {
            return AgoraGameConfig.getDefaultInstance();
        }

        /**
         * Uses the typed field-by-field merge when the argument is this message type, and falls
         * back to the reflective library merge for any other message.
         */
        @Override
        public Builder mergeFrom(
                Message other) {
            if (other instanceof AgoraGameConfig) {
                return mergeFrom((AgoraGameConfig) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only fields whose values differ from the defaults. Merging therefore never resets
         * a field here to false, 0 or the empty string: merging a message whose minLoadingTime is
         * 0 leaves this builder's value as it was.
         */
        public Builder mergeFrom(AgoraGameConfig other) {
            // Merging the default instance would copy nothing, so it returns early and skips the
            // change notification as well.
            if (other == AgoraGameConfig.getDefaultInstance()) return this;
            if (other.getFrontLoading() != false) {
                setFrontLoading(other.getFrontLoading());
            }
            if (other.getMinLoadingTime() != 0) {
                setMinLoadingTime(other.getMinLoadingTime());
            }
            if (other.getLoadingBgColor() != 0) {
                setLoadingBgColor(other.getLoadingBgColor());
            }
            if (other.getLoadingHeight() != 0) {
                setLoadingHeight(other.getLoadingHeight());
            }
            // The other message's slot is copied in whatever form it holds, which avoids decoding
            // bytes that may never be read as a String.
            if (!other.getLoadingLogoUrl().isEmpty()) {
                loadingLogoUrl_ = other.loadingLogoUrl_;
                onChanged();
            }
            if (!other.getLoadingAndSettingBGUrl().isEmpty()) {
                loadingAndSettingBGUrl_ = other.loadingAndSettingBGUrl_;
                onChanged();
            }
            if (other.getGameHeight() != 0) {
                setGameHeight(other.getGameHeight());
            }
            if (!other.getGameBGUrl().isEmpty()) {
                gameBGUrl_ = other.gameBGUrl_;
                onChanged();
            }
            // Fees are appended, not replaced. When this builder's list is empty it adopts the
            // other list directly with the ownership bit cleared, so the first later change copies
            // it; otherwise the list is made owned and the values are added. For example, [1,2]
            // merged with [3] gives [1,2,3].
            if (!other.fees_.isEmpty()) {
                if (fees_.isEmpty()) {
                    fees_ = other.fees_;
                    bitField0_ = (bitField0_ & ~0x00000100);
                } else {
                    ensureFeesIsMutable();
                    fees_.addAll(other.fees_);
                }
                onChanged();
            }
            onChanged();
            return this;
        }

        /**
         * The finally block merges whatever was read, even when parsing fails, so a builder can
         * hold a partial result while the IOException still reaches the caller.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            AgoraGameConfig parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message travels on the exception. It is recovered here so the
                // finally block can merge it before the exception is rethrown.
                parsedMessage = (AgoraGameConfig) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * Reads tag and value pairs until the end of input. Each known tag fills its field, and any
     * later value for the same scalar field overwrites the earlier one. Unknown fields are skipped
     * and are not kept.
     */
    private AgoraGameConfig(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Local copy of the fees ownership bit. It records whether fees_ has been replaced by a
        // fresh ArrayList that this constructor may append to and must freeze at the end.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input, which is why case 0 ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Unknown tags are skipped without being stored. skipField returns false on an
                    // end-group tag, which also ends this message.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with varint wire type. The cases that follow decode fields
                    // 2, 3, 4 and 7 as int32 varints in the same way.
                    case 8: {

                        frontLoading_ = input.readBool();
                        break;
                    }
                    case 16: {

                        minLoadingTime_ = input.readInt32();
                        break;
                    }
                    case 24: {

                        loadingBgColor_ = input.readInt32();
                        break;
                    }
                    case 32: {

                        loadingHeight_ = input.readInt32();
                        break;
                    }
                    // Tag 42 is field 5 with length-delimited wire type. The raw bytes are stored
                    // without checking UTF-8 and are decoded lazily by the getter.
                    case 42: {
                        com.google.protobuf.ByteString bs = input.readBytes();

                        loadingLogoUrl_ = bs;
                        break;
                    }
                    case 50: {
                        com.google.protobuf.ByteString bs = input.readBytes();

                        loadingAndSettingBGUrl_ = bs;
                        break;
                    }
                    case 56: {

                        gameHeight_ = input.readInt32();
                        break;
                    }
                    case 66: {
                        com.google.protobuf.ByteString bs = input.readBytes();

                        gameBGUrl_ = bs;
                        break;
                    }
                    // Tag 72 is field 9 sent unpacked, one value per tag. The list is allocated on
                    // the first such value so the shared empty list is never changed.
                    case 72: {
                        if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                            fees_ = new ArrayList<Integer>();
                            mutable_bitField0_ |= 0x00000100;
                        }
                        fees_.add(input.readInt32());
                        break;
                    }
                    // Tag 74 is field 9 packed. pushLimit fences reading to the announced length,
                    // the loop drains values until the fence is reached, and popLimit restores the
                    // outer limit. A zero-length run allocates nothing.
                    case 74: {
                        // packed fees: length-delimited run of values
                        int length = input.pushLimit(input.readRawVarint32());
                        if (!((mutable_bitField0_ & 0x00000100) == 0x00000100) && input.getBytesUntilLimit() > 0) {
                            fees_ = new ArrayList<Integer>();
                            mutable_bitField0_ |= 0x00000100;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            fees_.add(input.readInt32());
                        }
                        input.popLimit(length);
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception, so the builder's stream merge
            // can recover the fields read so far.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped as InvalidProtocolBufferException so callers see one
            // exception type, carrying the partial message as well.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so a list this constructor created is always
            // wrapped read-only before the message can be seen.
            if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                fees_ = Collections.unmodifiableList(fees_);
            }
            makeExtensionsImmutable();
        }
    }

    /**
     * Used only by buildPartial, which fills every field right after this constructor returns.
     */
    private AgoraGameConfig(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets every field to its protobuf default. Both the shared default instance and the parsing
     * constructor begin from these values.
     */
    private AgoraGameConfig() {
        frontLoading_ = false;
        minLoadingTime_ = 0;
        loadingBgColor_ = 0;
        loadingHeight_ = 0;
        loadingLogoUrl_ = "";
        loadingAndSettingBGUrl_ = "";
        gameHeight_ = 0;
        gameBGUrl_ = "";
        fees_ = Collections.emptyList();
    }

    public static AgoraGameConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_AgoraGameConfig_descriptor;
    }

    /**
     * Starts from the default instance, whose toBuilder returns a fresh empty Builder rather than
     * merging defaults.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The prototype is merged in, so only its non-default fields are carried over.
     */
    public static Builder newBuilder(AgoraGameConfig prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message. This is the
     * counterpart of a delimited write.
     */
    public static AgoraGameConfig parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static AgoraGameConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Parses one whole message from the bytes, with an unknown or malformed tag handled as in the
     * parsing constructor.
     */
    public static AgoraGameConfig parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AgoraGameConfig parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AgoraGameConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AgoraGameConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AgoraGameConfig parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AgoraGameConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static AgoraGameConfig parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static AgoraGameConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<AgoraGameConfig> parser() {
        return PARSER;
    }

    /**
     * Value equality over all nine fields. Strings are compared through their String getters,
     * which may decode and cache a ByteString as a side effect.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AgoraGameConfig)) {
            return super.equals(obj);
        }
        AgoraGameConfig other = (AgoraGameConfig) obj;

        // Fees compare as ordered lists, so [1,2] and [2,1] are different messages.
        return ((((((((getFrontLoading()
                == other.getFrontLoading())
                && (getMinLoadingTime()
                == other.getMinLoadingTime()))
                && (getLoadingBgColor()
                == other.getLoadingBgColor()))
                && (getLoadingHeight()
                == other.getLoadingHeight()))
                && getLoadingLogoUrl()
                .equals(other.getLoadingLogoUrl()))
                && getLoadingAndSettingBGUrl()
                .equals(other.getLoadingAndSettingBGUrl()))
                && (getGameHeight()
                == other.getGameHeight()))
                && getGameBGUrl()
                .equals(other.getGameBGUrl()))
                && getFeesList()
                .equals(other.getFeesList());
    }

    @Override
    public int getFees(int index) {
        return fees_.get(index);
    }

    @Override
    public int getFeesCount() {
        return fees_.size();
    }

    /**
     * Returns the stored list itself. The parse and build paths wrap it read-only or leave the
     * immutable empty list in place.
     */
    @Override
    public List<Integer>
    getFeesList() {
        return fees_;
    }

    @Override
    public boolean getFrontLoading() {
        return frontLoading_;
    }

    /**
     * Parsed messages hold a ByteString here. The first call decodes it and caches the String for
     * later calls.
     */
    @Override
    public String getGameBGUrl() {
        Object ref = gameBGUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            gameBGUrl_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getGameBGUrlBytes() {
        Object ref = gameBGUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            gameBGUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public int getGameHeight() {
        return gameHeight_;
    }

    @Override
    public String getLoadingAndSettingBGUrl() {
        Object ref = loadingAndSettingBGUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            loadingAndSettingBGUrl_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getLoadingAndSettingBGUrlBytes() {
        Object ref = loadingAndSettingBGUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            loadingAndSettingBGUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public int getLoadingBgColor() {
        return loadingBgColor_;
    }

    @Override
    public int getLoadingHeight() {
        return loadingHeight_;
    }

    @Override
    public String getLoadingLogoUrl() {
        Object ref = loadingLogoUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            loadingLogoUrl_ = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString
    getLoadingLogoUrlBytes() {
        Object ref = loadingLogoUrl_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            loadingLogoUrl_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public int getMinLoadingTime() {
        return minLoadingTime_;
    }

    @Override
    public AgoraGameConfig getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<AgoraGameConfig> getParserForType() {
        return PARSER;
    }

    /**
     * The result is cached in memoizedSize, with -1 meaning not yet computed. This is safe because
     * a built message never changes after construction.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Fields equal to their defaults add nothing, matching writeTo, which skips the same
        // fields.
        if (frontLoading_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(1, frontLoading_);
        }
        if (minLoadingTime_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, minLoadingTime_);
        }
        if (loadingBgColor_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, loadingBgColor_);
        }
        if (loadingHeight_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, loadingHeight_);
        }
        // The emptiness check goes through the bytes getter, which may cache the UTF-8 form that
        // writeTo later uses.
        if (!getLoadingLogoUrlBytes().isEmpty()) {
            size += computeStringSize(5, loadingLogoUrl_);
        }
        if (!getLoadingAndSettingBGUrlBytes().isEmpty()) {
            size += computeStringSize(6, loadingAndSettingBGUrl_);
        }
        if (gameHeight_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(7, gameHeight_);
        }
        if (!getGameBGUrlBytes().isEmpty()) {
            size += computeStringSize(8, gameBGUrl_);
        }
        {
            // Packed fees size: each value is a varint with no tag, and a negative int32 takes ten
            // bytes. For fees [5, 300], dataSize is 1 + 2 = 3, and the total adds one tag byte and
            // one length byte, giving 5.
            int dataSize = 0;
            for (int i = 0; i < fees_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(fees_.get(i));
            }
            size += dataSize;
            // The tag and length are counted only for a non-empty list, since writeTo writes
            // nothing at all for an empty one.
            if (!getFeesList().isEmpty()) {
                size += 1;
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // Stored even when zero. writeTo reads this value as the length prefix of the packed
            // run.
            feesMemoizedSerializedSize = dataSize;
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Unknown fields are dropped during parsing, so an empty set is returned regardless of the
     * input.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Cached in memoizedHashCode, where 0 means not yet computed. Each field's number is mixed in
     * before its value so that equal values in different fields hash apart.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + FRONTLOADING_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getFrontLoading());
        hash = (37 * hash) + MINLOADINGTIME_FIELD_NUMBER;
        hash = (53 * hash) + getMinLoadingTime();
        hash = (37 * hash) + LOADINGBGCOLOR_FIELD_NUMBER;
        hash = (53 * hash) + getLoadingBgColor();
        hash = (37 * hash) + LOADINGHEIGHT_FIELD_NUMBER;
        hash = (53 * hash) + getLoadingHeight();
        hash = (37 * hash) + LOADINGLOGOURL_FIELD_NUMBER;
        hash = (53 * hash) + getLoadingLogoUrl().hashCode();
        hash = (37 * hash) + LOADINGANDSETTINGBGURL_FIELD_NUMBER;
        hash = (53 * hash) + getLoadingAndSettingBGUrl().hashCode();
        hash = (37 * hash) + GAMEHEIGHT_FIELD_NUMBER;
        hash = (53 * hash) + getGameHeight();
        hash = (37 * hash) + GAMEBGURL_FIELD_NUMBER;
        hash = (53 * hash) + getGameBGUrl().hashCode();
        // An empty fees list adds nothing, matching the empty-list handling in equals and on the
        // wire.
        if (getFeesCount() > 0) {
            hash = (37 * hash) + FEES_FIELD_NUMBER;
            hash = (53 * hash) + getFeesList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_AgoraGameConfig_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        AgoraGameConfig.class, Builder.class);
    }

    /**
     * Cached result of isInitialized: -1 unknown, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * No field is required, so the first call caches 1 and returns true, and every later call
     * returns that cached value.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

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
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * The default instance gets a fresh Builder. Any other instance is copied through mergeFrom,
     * which carries over its non-default fields.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Writes fields in field-number order and skips defaults, so every field left out reads back
     * as its default.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        // Must run first: it fills feesMemoizedSerializedSize, which is written below as the
        // packed length.
        getSerializedSize();
        if (frontLoading_ != false) {
            output.writeBool(1, frontLoading_);
        }
        if (minLoadingTime_ != 0) {
            output.writeInt32(2, minLoadingTime_);
        }
        if (loadingBgColor_ != 0) {
            output.writeInt32(3, loadingBgColor_);
        }
        if (loadingHeight_ != 0) {
            output.writeInt32(4, loadingHeight_);
        }
        if (!getLoadingLogoUrlBytes().isEmpty()) {
            writeString(output, 5, loadingLogoUrl_);
        }
        if (!getLoadingAndSettingBGUrlBytes().isEmpty()) {
            writeString(output, 6, loadingAndSettingBGUrl_);
        }
        if (gameHeight_ != 0) {
            output.writeInt32(7, gameHeight_);
        }
        if (!getGameBGUrlBytes().isEmpty()) {
            writeString(output, 8, gameBGUrl_);
        }
        // 74 is the packed tag for field 9. It is written raw, then the byte length of the values
        // follows, so a reader can use pushLimit to read the run.
        if (getFeesList().size() > 0) {
            output.writeUInt32NoTag(74);
            output.writeUInt32NoTag(feesMemoizedSerializedSize);
        }
        // Writes the bare varint values. For an empty list nothing is written, because the tag and
        // length above were skipped as well.
        for (int i = 0; i < fees_.size(); i++) {
            output.writeInt32NoTag(fees_.get(i));
        }
    }
}
