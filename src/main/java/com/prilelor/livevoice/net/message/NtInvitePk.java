/*
 * Defines an immutable protobuf message and its mutable Builder. The message holds a room id, two
 * nested NtUser values, two int32 counts and three text fields (reward icon, title, desc). Bytes
 * come in through the static parse methods, which pass through PARSER into the stream constructor;
 * that constructor reads tagged fields until the input ends. Values go out through writeTo and
 * getSerializedSize, and both skip any field that holds its proto3 default. A Builder comes from
 * newBuilder or toBuilder, sets or merges fields, and then buildPartial copies its state into a
 * new message. String fields on both sides hold either a String or a ByteString, and the getters
 * switch between the two forms on demand, caching whichever form they produce.
 */
package com.prilelor.livevoice.net.message;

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

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtInvitePk}
 */
public final class NtInvitePk extends
        GeneratedMessageV3 implements
        NtInvitePkOrBuilder {

    /**
     * Wire field numbers, one per field. Each matches a case in the parsing switch, where tag =
     * number << 3 | wire type, and each is mixed into hashCode.
     */
    public static final int DESC_FIELD_NUMBER = 8;
    public static final int FROMUSER_FIELD_NUMBER = 2;
    public static final int REJECTCOUNT_FIELD_NUMBER = 3;
    public static final int REWARDICON_FIELD_NUMBER = 6;
    public static final int ROOMID_FIELD_NUMBER = 1;
    public static final int SECOND_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 7;
    public static final int TOUSER_FIELD_NUMBER = 5;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message returned by getDefaultInstance. The static block below creates it with
     * empty strings, zero counts and null users. mergeFrom compares against it by identity to skip
     * a merge that would change nothing.
     */
    private static final NtInvitePk DEFAULT_INSTANCE;
    /**
     * Parser used by every static parseFrom variant and by the Builder's stream merge.
     * parsePartialFrom builds the message straight from the stream with no initialization check;
     * AbstractParser's parseFrom wrappers add that check on top.
     */
    private static final Parser<NtInvitePk> PARSER = new AbstractParser<NtInvitePk>() {
        @Override
        public NtInvitePk parsePartialFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NtInvitePk(input, extensionRegistry);
        }
    };

    static {
        // Built by the no-argument constructor, which sets every field to its default, so
        // getDefaultInstance returns a ready empty message once the class has loaded.
        DEFAULT_INSTANCE = new NtInvitePk();
    }

    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString. The getters convert between the two and store the
     * result back, and volatile makes that cached form visible to other threads reading the same
     * message.
     */
    private volatile Object roomId_;
    /**
     * Null means the field is absent. In that case getFromUser returns NtUser's default instance,
     * hasFromUser reports false, and writeTo omits tag 2.
     */
    private NtUser fromUser_;
    private int rejectCount_;
    private int second_;
    /**
     * Absent when null, with the same read and write rules as fromUser_ but for field 5.
     */
    private NtUser toUser_;
    private volatile Object rewardIcon_;
    private volatile Object title_;
    private volatile Object desc_;

    /**
     * Use {@link NtInvitePk#newBuilder()} to construct.
     */
    private NtInvitePk(GeneratedMessageV3.Builder<?> builder) {
        // Leaves every field unset. Builder.buildPartial assigns all eight fields right after this
        // call.
        super(builder);
    }

    /**
     * Sets proto3 defaults: empty strings and zero ints. Both user fields stay null so they read
     * as absent.
     */
    private NtInvitePk() {
        roomId_ = "";
        rejectCount_ = 0;
        second_ = 0;
        rewardIcon_ = "";
        title_ = "";
        desc_ = "";
    }

    private NtInvitePk(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from the defaults, so any field missing from the input keeps its default value.
        this();
        try {

            boolean done = false;
            while (!done) {

                // readTag returns 0 at the end of input. Otherwise the tag packs field number and
                // wire type; for example, 10 = (1 << 3) | 2 is field 1 sent as a length-delimited
                // value.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1, the room id. readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on malformed UTF-8. If the tag occurs again,
                    // the later value overwrites the earlier one.
                    case 10: {

                        roomId_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Field 2 (18 = 2 << 3 | 2). If a fromUser was already read, the new one is
                    // merged into it instead of replacing it, so two partial copies of field 2
                    // combine into a single value.
                    case 18: {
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
                    // Field 3 read as a varint (24 = 3 << 3 | 0). A repeated occurrence overwrites
                    // the earlier one.
                    case 24: {

                        rejectCount_ = input.readInt32();
                        break;
                    }
                    // Field 4 read as a varint (32 = 4 << 3 | 0).
                    case 32: {

                        second_ = input.readInt32();
                        break;
                    }
                    // Field 5 (42 = 5 << 3 | 2), merged with any earlier toUser in the same way as
                    // field 2.
                    case 42: {
                        NtUser.Builder subBuilder = null;

                        if (toUser_ != null) {
                            subBuilder = toUser_.toBuilder();
                        }

                        toUser_ = input.readMessage(NtUser.parser(), extensionRegistry);

                        if (subBuilder != null) {
                            subBuilder.mergeFrom(toUser_);
                            toUser_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Fields 6, 7 and 8 arrive with tags 50, 58 and 66, each a length-delimited
                    // string that must be valid UTF-8.
                    case 50: {

                        rewardIcon_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 58: {

                        title_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 66: {

                        desc_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Unrecognized tags are skipped and their data is dropped. skipField returns
                    // false on an end-group tag, and that also ends the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }

                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller such as
            // Builder.mergeFrom can still keep the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O errors are wrapped, so this constructor only throws
            // InvalidProtocolBufferException, with the partial message attached.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {

            makeExtensionsImmutable();
        }
    }

    public static NtInvitePk getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtInvitePk_descriptor;
    }

    public static Builder newBuilder() {
        // Goes through toBuilderValue on the default instance, which returns a fresh Builder
        // without merging anything.
        return DEFAULT_INSTANCE.toBuilderValue();
    }

    public static NtInvitePk parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream. Returns null if the stream is already at its
        // end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NtInvitePk parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Throws on malformed bytes; the partially read message can be taken from the exception.
        return PARSER.parseFrom(data);
    }

    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.NtInvitePk}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            NtInvitePkOrBuilder {
        /**
         * Created only when a nested builder is first requested. From then on it owns the fromUser
         * value and fromUser_ stays null, which is why every accessor checks this field first.
         */
        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, NtUserOrBuilder> fromUserBuilder_;
        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, NtUserOrBuilder> toUserBuilder_;
        /**
         * Holds a String or a ByteString, like the message field, and the getters below convert it
         * on demand.
         */
        private Object roomId_ = "";
        /**
         * Null until set or merged. It is only used while fromUserBuilder_ is null.
         */
        private NtUser fromUser_ = null;
        private int rejectCount_;
        private int second_;
        private NtUser toUser_ = null;
        private Object rewardIcon_ = "";
        private Object title_ = "";
        private Object desc_ = "";

        // Construct using com.prilelor.livevoice.net.message.NtInvitePk.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtInvitePk_descriptor;
        }

        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, NtUserOrBuilder>
        getFromUserFieldBuilder() {
            // Seeds the field builder with the current value, or NtUser's default when unset, and
            // registers this builder as its parent so nested edits mark it changed. It then nulls
            // fromUser_, so the value lives in one place only.
            if (fromUserBuilder_ == null) {
                fromUserBuilder_ = new SingleFieldBuilderV3<>(
                        getFromUser(),
                        getParentForChildren(),
                        isClean());
                fromUser_ = null;
            }
            return fromUserBuilder_;
        }

        /**
         * Same lazy set-up as getFromUserFieldBuilder, applied to field 5.
         */
        private SingleFieldBuilderV3<
                NtUser, NtUser.Builder, NtUserOrBuilder>
        getToUserFieldBuilder() {
            if (toUserBuilder_ == null) {
                toUserBuilder_ = new SingleFieldBuilderV3<>(
                        getToUser(),
                        getParentForChildren(),
                        isClean());
                toUser_ = null;
            }
            return toUserBuilder_;
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                // Field builders are created lazily.
            }
        }

        public Builder clearDesc() {

            // Resets the field to the default instance's value, the empty string, so the field is
            // no longer written.
            desc_ = getDefaultInstance().getDesc();
            onChanged();
            return this;
        }

        /**
         * Drops both the plain value and any field builder. hasFromUser becomes false, and a later
         * getFromUserBuilder starts again from the default NtUser.
         */
        public Builder clearFromUser() {
            if (fromUserBuilder_ == null) {
                fromUser_ = null;
                onChanged();
            } else {
                fromUser_ = null;
                fromUserBuilder_ = null;
            }

            return this;
        }

        public Builder clearRejectCount() {

            // Zero is the default, so once cleared the field is left out of the output.
            rejectCount_ = 0;
            onChanged();
            return this;
        }

        public Builder clearRewardIcon() {

            rewardIcon_ = getDefaultInstance().getRewardIcon();
            onChanged();
            return this;
        }

        public Builder clearRoomId() {

            roomId_ = getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        public Builder clearSecond() {

            second_ = 0;
            onChanged();
            return this;
        }

        public Builder clearTitle() {

            title_ = getDefaultInstance().getTitle();
            onChanged();
            return this;
        }

        public Builder clearToUser() {
            if (toUserBuilder_ == null) {
                toUser_ = null;
                onChanged();
            } else {
                toUser_ = null;
                toUserBuilder_ = null;
            }

            return this;
        }

        @Override
        public String getDesc() {
            // Decodes a stored ByteString, as placed by setDescBytes or copied in by mergeFrom,
            // into a String once and caches it, so this getter can change the stored form.
            Object ref = desc_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                desc_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getDescBytes() {
            // Works the other way: encodes the String as UTF-8 once and keeps the ByteString, so
            // repeated calls do not re-encode it.
            Object ref = desc_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                desc_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtInvitePk_descriptor;
        }

        @Override
        public NtUser getFromUser() {
            // Reads through the field builder once one exists. Otherwise it returns the stored
            // message, or NtUser's default when unset, and so never returns null.
            if (fromUserBuilder_ == null) {
                return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
            } else {
                return fromUserBuilder_.getMessage();
            }
        }

        public NtUser.Builder getFromUserBuilder() {

            // Marks the builder changed first, then creates the field builder if needed. Edits
            // made on the returned NtUser.Builder are picked up later by buildPartial through
            // fromUserBuilder_.build().
            onChanged();
            return getFromUserFieldBuilder().getBuilder();
        }

        @Override
        public NtUserOrBuilder getFromUserOrBuilder() {
            // Returns the live builder view when one exists, so callers see edits in progress
            // without building.
            if (fromUserBuilder_ != null) {
                return fromUserBuilder_.getMessageOrBuilder();
            } else {
                return fromUser_ == null ?
                        NtUser.getDefaultInstance() : fromUser_;
            }
        }

        @Override
        public int getRejectCount() {
            return rejectCount_;
        }

        @Override
        public String getRewardIcon() {
            Object ref = rewardIcon_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                rewardIcon_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getRewardIconBytes() {
            Object ref = rewardIcon_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                rewardIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getRoomId() {
            Object ref = roomId_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                roomId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getRoomIdBytes() {
            Object ref = roomId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                roomId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getSecond() {
            return second_;
        }

        @Override
        public String getTitle() {
            Object ref = title_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public NtUser getToUser() {
            if (toUserBuilder_ == null) {
                return toUser_ == null ? NtUser.getDefaultInstance() : toUser_;
            } else {
                return toUserBuilder_.getMessage();
            }
        }

        public NtUser.Builder getToUserBuilder() {

            onChanged();
            return getToUserFieldBuilder().getBuilder();
        }

        @Override
        public NtUserOrBuilder getToUserOrBuilder() {
            if (toUserBuilder_ != null) {
                return toUserBuilder_.getMessageOrBuilder();
            } else {
                return toUser_ == null ?
                        NtUser.getDefaultInstance() : toUser_;
            }
        }

        @Override
        public boolean hasFromUser() {
            // Reports the field present whenever a field builder exists, even if nothing was set
            // on it.
            return fromUserBuilder_ != null || fromUser_ != null;
        }

        @Override
        public boolean hasToUser() {
            return toUserBuilder_ != null || toUser_ != null;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtInvitePk_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NtInvitePk.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so any builder state can be built.
            return true;
        }

        public Builder mergeFromUser(NtUser value) {
            // Without a field builder, a stored value is merged with value through a fresh NtUser
            // builder (fields set in value win), and an unset field simply takes value. With a
            // field builder, the merge is handed to that builder.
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

        public Builder mergeToUser(NtUser value) {
            if (toUserBuilder_ == null) {
                if (toUser_ != null) {
                    toUser_ =
                            NtUser.newBuilder(toUser_).mergeFrom(value).buildPartial();
                } else {
                    toUser_ = value;
                }
                onChanged();
            } else {
                toUserBuilder_.mergeFrom(value);
            }

            return this;
        }

        public Builder setDesc(
                String value) {
            if (value == null) {
                // Null is rejected; clearDesc is the way to reset the field.
                throw new NullPointerException();
            }

            desc_ = value;
            onChanged();
            return this;
        }

        public Builder setDescBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them, so getDesc can later
            // decode them.
            checkByteStringIsUtf8(value);

            desc_ = value;
            onChanged();
            return this;
        }

        public Builder setFromUser(NtUser value) {
            // The null check runs only on this path. When a field builder exists, the value
            // replaces that builder's message instead.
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

        public Builder setFromUser(
                NtUser.Builder builderForValue) {
            if (fromUserBuilder_ == null) {
                // Builds the passed builder immediately, so later changes to builderForValue do
                // not reach this field.
                fromUser_ = builderForValue.build();
                onChanged();
            } else {
                fromUserBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public Builder setRejectCount(int value) {

            // Accepts any int. A zero leaves the field out of the output.
            rejectCount_ = value;
            onChanged();
            return this;
        }

        public Builder setRewardIcon(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            rewardIcon_ = value;
            onChanged();
            return this;
        }

        public Builder setRewardIconBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            rewardIcon_ = value;
            onChanged();
            return this;
        }

        public Builder setRoomId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            roomId_ = value;
            onChanged();
            return this;
        }

        public Builder setRoomIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            roomId_ = value;
            onChanged();
            return this;
        }

        public Builder setSecond(int value) {

            second_ = value;
            onChanged();
            return this;
        }

        public Builder setTitle(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            title_ = value;
            onChanged();
            return this;
        }

        public Builder setTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            title_ = value;
            onChanged();
            return this;
        }

        /**
         * Mirrors setFromUser for field 5: it stores the value directly, or hands it to the field
         * builder when one exists.
         */
        public Builder setToUser(NtUser value) {
            if (toUserBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                toUser_ = value;
                onChanged();
            } else {
                toUserBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setToUser(
                NtUser.Builder builderForValue) {
            if (toUserBuilder_ == null) {
                // Builds the argument now, so the field keeps a snapshot of it.
                toUser_ = builderForValue.build();
                onChanged();
            } else {
                toUserBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public NtInvitePk build() {
            // buildPartial does the copying. The check here passes for every builder because
            // NtInvitePk has no required fields.
            NtInvitePk result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NtInvitePk buildPartial() {
            // Copies each field into a new message. String fields are shared as-is in whichever
            // form they hold, and any nested field builder is built into an NtUser.
            NtInvitePk result = new NtInvitePk(this);
            result.roomId_ = roomId_;
            if (fromUserBuilder_ == null) {
                result.fromUser_ = fromUser_;
            } else {
                result.fromUser_ = fromUserBuilder_.build();
            }
            result.rejectCount_ = rejectCount_;
            result.second_ = second_;
            if (toUserBuilder_ == null) {
                result.toUser_ = toUser_;
            } else {
                result.toUser_ = toUserBuilder_.build();
            }
            result.rewardIcon_ = rewardIcon_;
            result.title_ = title_;
            result.desc_ = desc_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public NtInvitePk getDefaultInstanceForType() {
            return NtInvitePk.getDefaultInstance();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder clear() {
            // Clears base builder state, then resets every field to its proto3 default and drops
            // both nested field builders.
            super.clear();
            roomId_ = "";

            if (fromUserBuilder_ == null) {
                fromUser_ = null;
            } else {
                fromUser_ = null;
                fromUserBuilder_ = null;
            }
            rejectCount_ = 0;

            second_ = 0;

            if (toUserBuilder_ == null) {
                toUser_ = null;
            } else {
                toUser_ = null;
                toUserBuilder_ = null;
            }
            rewardIcon_ = "";

            title_ = "";

            desc_ = "";

            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of this same type takes the field-by-field path below. Any other Message
            // goes through the superclass merge.
            if (other instanceof NtInvitePk) {
                return mergeFrom((NtInvitePk) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NtInvitePk other) {
            // The default instance has nothing to merge, so it is skipped by an identity check.
            if (other == NtInvitePk.getDefaultInstance()) return this;
            // Proto3 merge rules: strings are copied only when non-empty, ints only when non-zero,
            // and users are merged only when present. For example, merging a message with roomId
            // "" and second 30 into a builder holding roomId "r1" and second 5 keeps "r1" and sets
            // second to 30. The raw roomId_ object is copied, so a ByteString stays a ByteString.
            if (!other.getRoomId().isEmpty()) {
                roomId_ = other.roomId_;
                onChanged();
            }
            if (other.hasFromUser()) {
                mergeFromUser(other.getFromUser());
            }
            if (other.getRejectCount() != 0) {
                setRejectCount(other.getRejectCount());
            }
            if (other.getSecond() != 0) {
                setSecond(other.getSecond());
            }
            if (other.hasToUser()) {
                mergeToUser(other.getToUser());
            }
            if (!other.getRewardIcon().isEmpty()) {
                rewardIcon_ = other.rewardIcon_;
                onChanged();
            }
            if (!other.getTitle().isEmpty()) {
                title_ = other.title_;
                onChanged();
            }
            if (!other.getDesc().isEmpty()) {
                desc_ = other.desc_;
                onChanged();
            }
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            NtInvitePk parsedMessage = null;
            // Fields read before a parse error are still merged. The catch block takes the
            // unfinished message from the exception and the finally block merges it, after which
            // the error is rethrown, unwrapped to its IOException cause when it has one.
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NtInvitePk) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {

            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {

            return this;
        }
    }

    public static NtInvitePk parseDelimitedFrom(InputStream input,
                                                ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtInvitePk parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtInvitePk parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Builder newBuilder(NtInvitePk prototype) {
        // Starts from a fresh builder and merges prototype into it, so only fields of prototype
        // that hold non-default values are copied.
        return DEFAULT_INSTANCE.toBuilderValue().mergeFrom(prototype);
    }

    public static Parser<NtInvitePk> parser() {
        return PARSER;
    }

    public static NtInvitePk parseFrom(ByteString data,
                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtInvitePk parseFrom(byte[] data,
                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtInvitePk parseFrom(InputStream input,
                                       ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtInvitePk parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtInvitePk parseFrom(CodedInputStream input,
                                       ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Gives the new builder a parent that is notified whenever this nested builder changes.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public NtInvitePk getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean equals(final Object obj) {
        // Two messages are equal when every field matches: strings by content, ints by value, and
        // users only when both sides agree on presence and then by NtUser.equals. Objects of other
        // types fall back to the superclass comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtInvitePk)) {
            return super.equals(obj);
        }
        NtInvitePk other = (NtInvitePk) obj;

        boolean result = true;
        result = result && getRoomId()
                .equals(other.getRoomId());
        // Presence is compared first, so an unset user and an explicitly set default NtUser are
        // not equal.
        result = result && (hasFromUser() == other.hasFromUser());
        if (hasFromUser()) {
            result = result && getFromUser()
                    .equals(other.getFromUser());
        }
        result = result && (getRejectCount()
                == other.getRejectCount());
        result = result && (getSecond()
                == other.getSecond());
        result = result && (hasToUser() == other.hasToUser());
        if (hasToUser()) {
            result = result && getToUser()
                    .equals(other.getToUser());
        }
        result = result && getRewardIcon()
                .equals(other.getRewardIcon());
        result = result && getTitle()
                .equals(other.getTitle());
        result = result && getDesc()
                .equals(other.getDesc());
        return result;
    }

    @Override
    public String getDesc() {
        // Same lazy conversion as in the builder. The decoded String replaces the ByteString in
        // the volatile field, so later calls skip decoding.
        Object ref = desc_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            return (String) (desc_ = bs.toStringUtf8());
        }
    }

    @Override
    public ByteString getDescBytes() {
        Object ref = desc_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            desc_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public NtUser getFromUser() {
        // Never returns null: an absent user reads as NtUser's default instance, and hasFromUser
        // tells the two cases apart.
        return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
    }

    @Override
    public NtUserOrBuilder getFromUserOrBuilder() {
        return getFromUser();
    }

    @Override
    public Parser<NtInvitePk> getParserForType() {
        return PARSER;
    }

    @Override
    public int getRejectCount() {
        return rejectCount_;
    }

    @Override
    public String getRewardIcon() {
        Object ref = rewardIcon_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            return (String) (rewardIcon_ = bs.toStringUtf8());
        }
    }

    @Override
    public ByteString getRewardIconBytes() {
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

    @Override
    public String getRoomId() {
        Object ref = roomId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            return (String) (roomId_ = bs.toStringUtf8());
        }
    }

    @Override
    public ByteString getRoomIdBytes() {
        Object ref = roomId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            roomId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public int getSecond() {
        return second_;
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize starts at -1. The fields are not reassigned once the message is built, so
        // the first computed size is reused.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Uses getRoomIdBytes for the emptiness test, which also caches the UTF-8 bytes that
        // computeStringSize then measures. Each field is counted only under the same condition
        // writeTo uses to write it; if the two diverge, length prefixes no longer match the
        // written bytes.
        if (!getRoomIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, roomId_);
        }
        // A present but empty NtUser still counts: 1 tag byte plus a 1-byte length of 0, for 2
        // bytes.
        if (fromUser_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getFromUser());
        }
        if (rejectCount_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, rejectCount_);
        }
        // Example: second_ = 30 costs 2 bytes, one for tag 32 and one for the varint 30. A
        // negative int32 is written as a 10-byte varint, so it costs 11.
        if (second_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(4, second_);
        }
        if (toUser_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getToUser());
        }
        if (!getRewardIconBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, rewardIcon_);
        }
        if (!getTitleBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, title_);
        }
        if (!getDescBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, desc_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public String getTitle() {
        Object ref = title_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            return (String) (title_ = bs.toStringUtf8());
        }
    }

    @Override
    public ByteString getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            title_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public NtUser getToUser() {
        return toUser_ == null ? NtUser.getDefaultInstance() : toUser_;
    }

    @Override
    public NtUserOrBuilder getToUserOrBuilder() {
        return getToUser();
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        // Returns an empty unknown-field set; the parsing constructor skips unknown tags instead
        // of keeping them.
        return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public boolean hasFromUser() {
        return fromUser_ != null;
    }

    @Override
    public boolean hasToUser() {
        return toUser_ != null;
    }

    @Override
    public int hashCode() {
        // Zero means the hash has not been computed yet. A hash that happens to come out as 0 is
        // recomputed on each call, but the result is the same.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then for each field its number (times 37) and its value (times
        // 53). Users contribute only when present, in line with equals, so equal messages hash
        // alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + ROOMID_FIELD_NUMBER;
        hash = (53 * hash) + getRoomId().hashCode();
        if (hasFromUser()) {
            hash = (37 * hash) + FROMUSER_FIELD_NUMBER;
            hash = (53 * hash) + getFromUser().hashCode();
        }
        hash = (37 * hash) + REJECTCOUNT_FIELD_NUMBER;
        hash = (53 * hash) + getRejectCount();
        hash = (37 * hash) + SECOND_FIELD_NUMBER;
        hash = (53 * hash) + getSecond();
        if (hasToUser()) {
            hash = (37 * hash) + TOUSER_FIELD_NUMBER;
            hash = (53 * hash) + getToUser().hashCode();
        }
        hash = (37 * hash) + REWARDICON_FIELD_NUMBER;
        hash = (53 * hash) + getRewardIcon().hashCode();
        hash = (37 * hash) + TITLE_FIELD_NUMBER;
        hash = (53 * hash) + getTitle().hashCode();
        hash = (37 * hash) + DESC_FIELD_NUMBER;
        hash = (53 * hash) + getDesc().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtInvitePk_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NtInvitePk.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Nothing in this class ever stores 0 here, so the first call records 1 and every call
        // returns true.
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
    public Builder toBuilder() {
        return toBuilderValue();
    }

    public Builder toBuilderValue() {
        // The default instance needs no merge, so it gets a fresh Builder. Any other message is
        // merged in, which copies only fields holding non-default values, the same values writeTo
        // would emit.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {

        // Writes fields in ascending number order and skips the same defaults that
        // getSerializedSize skips: empty strings, zero ints and null users.
        if (!getRoomIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, roomId_);
        }
        // Tests fromUser_ directly, so a user explicitly set to the default NtUser is still
        // written as tag 2 with length 0.
        if (fromUser_ != null) {
            output.writeMessage(2, getFromUser());
        }
        if (rejectCount_ != 0) {
            output.writeInt32(3, rejectCount_);
        }
        if (second_ != 0) {
            output.writeInt32(4, second_);
        }
        if (toUser_ != null) {
            output.writeMessage(5, getToUser());
        }
        if (!getRewardIconBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, rewardIcon_);
        }
        if (!getTitleBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, title_);
        }
        if (!getDescBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, desc_);
        }
    }
}
