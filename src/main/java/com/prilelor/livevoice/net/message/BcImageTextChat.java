/*
 * Holds one chat entry made of a text, two background strings, an int colour and an optional
 * nested NtAppAction, and converts it to and from the protobuf wire format. Incoming bytes go from
 * the static parseFrom methods through PARSER into the private stream constructor, which reads
 * tags until the end of input and fills the fields. Messages are also made by the nested Builder,
 * whose buildPartial copies its current values into a new message and whose mergeFrom lays another
 * message's non-default values over its own. Output goes through writeTo and getSerializedSize,
 * which skip default values, and the size is cached in memoizedSize.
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
 * Message with three strings, a colour int and an optional action. Each string field holds either
 * a String or its ByteString form, and the getters convert it on demand and store the result back.
 */
public final class BcImageTextChat extends GeneratedMessageV3
        implements BcImageTextChatOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Each field number fixes the tag the stream constructor matches, computed as number * 8 +
     * wire type: field 1 as a length-delimited string gives 10, and field 4 as a varint gives 32.
     */
    public static final int MESSAGE_FIELD_NUMBER = 1;
    /**
     * The String and ByteString getters read this field and store the converted form back;
     * volatile makes a form stored by one thread visible to the others.
     */
    private volatile Object message_;
    public static final int BACKGROUNDURL_FIELD_NUMBER = 2;
    private volatile Object backgroundUrl_;
    public static final int BACKGROUNDURL2_FIELD_NUMBER = 3;
    private volatile Object backgroundUrl2_;
    public static final int TEXTCOLOR_FIELD_NUMBER = 4;
    /**
     * Zero counts as unset: writeTo does not write it, and the Builder's mergeFrom does not copy
     * it.
     */
    private int textColor_;
    public static final int ACTION_FIELD_NUMBER = 5;
    /**
     * null means no action; hasAction tests for it and getAction returns NtAppAction's default
     * instance in its place.
     */
    private NtAppAction action_;
    /**
     * -1 means not yet checked; isInitialized is the only code that assigns it, and it stores 1.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Sets the defaults used by DEFAULT_INSTANCE and, through this(), by the stream constructor,
     * so any field absent from the input keeps these values.
     */
    private BcImageTextChat() {
        this.message_ = "";
        this.backgroundUrl_ = "";
        this.backgroundUrl2_ = "";

        this.textColor_ = 0;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcImageTextChat_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder; the Builder returns the same table, so both sides reflect over one descriptor.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcImageTextChat_fieldAccessorTable.ensureFieldAccessorsInitialized(BcImageTextChat.class, Builder.class);
    }

    // Unknown fields are not kept.
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * A ByteString held here, for instance one stored by getMessageBytes or passed through a
     * Builder's setMessageBytes, is decoded as UTF-8 once and the String replaces it, so later
     * calls return it directly. Two threads racing here may each decode, but both store equal
     * Strings.
     */
    @Override
    public String getMessage() {
        Object message_ = this.message_;
        if (message_ instanceof String) {
            return (String) message_;
        }
        String decoded = ((com.google.protobuf.ByteString) message_).toStringUtf8();
        this.message_ = decoded;
        return decoded;
    }

    @Override
    public com.google.protobuf.ByteString getMessageBytes() {
        Object message_ = this.message_;
        if (message_ instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) message_);
            this.message_ = bytes;
            return bytes;
        }
        return (com.google.protobuf.ByteString) message_;
    }

    /**
     * Same lazy conversion as getMessage, applied to field 2.
     */
    @Override
    public String getBackgroundUrl() {
        Object backgroundUrl_ = this.backgroundUrl_;
        if (backgroundUrl_ instanceof String) {
            return (String) backgroundUrl_;
        }
        String decoded = ((com.google.protobuf.ByteString) backgroundUrl_).toStringUtf8();
        this.backgroundUrl_ = decoded;
        return decoded;
    }

    /**
     * Same as getMessageBytes, for field 2; writeTo and getSerializedSize call it first, so after
     * serialising this field holds bytes.
     */
    @Override
    public com.google.protobuf.ByteString getBackgroundUrlBytes() {
        Object backgroundUrl_ = this.backgroundUrl_;
        if (backgroundUrl_ instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) backgroundUrl_);
            this.backgroundUrl_ = bytes;
            return bytes;
        }
        return (com.google.protobuf.ByteString) backgroundUrl_;
    }

    /**
     * Same lazy conversion as getMessage, applied to field 3.
     */
    @Override
    public String getBackgroundUrl2() {
        Object backgroundUrl2_ = this.backgroundUrl2_;
        if (backgroundUrl2_ instanceof String) {
            return (String) backgroundUrl2_;
        }
        String decoded = ((com.google.protobuf.ByteString) backgroundUrl2_).toStringUtf8();
        this.backgroundUrl2_ = decoded;
        return decoded;
    }

    /**
     * Same as getMessageBytes, for field 3.
     */
    @Override
    public com.google.protobuf.ByteString getBackgroundUrl2Bytes() {
        Object backgroundUrl2_ = this.backgroundUrl2_;
        if (backgroundUrl2_ instanceof String) {
            com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) backgroundUrl2_);
            this.backgroundUrl2_ = bytes;
            return bytes;
        }
        return (com.google.protobuf.ByteString) backgroundUrl2_;
    }

    @Override
    public int getTextColor() {
        return this.textColor_;
    }

    @Override
    public boolean hasAction() {
        return this.action_ != null;
    }

    /**
     * Never returns null; callers that must tell an absent action from an empty one have to ask
     * hasAction.
     */
    @Override
    public NtAppAction getAction() {
        NtAppAction ntAppAction = this.action_;
        return ntAppAction == null ? NtAppAction.getDefaultInstance() : ntAppAction;
    }

    /**
     * The stored immutable message itself serves as the read-only view.
     */
    @Override
    public NtAppActionOrBuilder getActionOrBuilder() {
        return getAction();
    }

    /**
     * No field is checked: the first call stores 1 and returns true, and every later call returns
     * that cached result.
     */
    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Empty strings, a zero colour and an unset action are not written, so they read back as
        // defaults. The bytes getter also replaces a String in message_ with its ByteString form, so
        // writeString receives that form. For example, message "hi" is written as 0x0A 0x02 'h'
        // 'i'.
        if (!getMessageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.message_);
        }
        if (!getBackgroundUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.backgroundUrl_);
        }
        if (!getBackgroundUrl2Bytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 3, this.backgroundUrl2_);
        }
        int textColor = this.textColor_;
        if (textColor != 0) {
            // writeInt32 sign-extends negative values, so a colour of -1 takes ten varint bytes
            // after its one-byte tag.
            codedOutputStream.writeInt32(4, textColor);
        }
        if (this.action_ != null) {
            // Writes tag 42, the nested message's length and then its fields; getAction returns
            // action_ itself here because it is non-null.
            codedOutputStream.writeMessage(5, getAction());
        }
    }

    /**
     * Returns the cached value unless memoizedSize is -1; otherwise it sums exactly the fields
     * writeTo emits under the same skip rules, so the two methods must change together. Example:
     * message "hi" and textColor 5 give (1 tag + 1 length + 2 bytes) + (1 tag + 1 varint) = 6
     * bytes; with textColor -1 the colour costs 11 bytes instead of 2.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int computeStringSize = !getMessageBytes().isEmpty() ? GeneratedMessageV3.computeStringSize(1, this.message_) + 0 : 0;
        if (!getBackgroundUrlBytes().isEmpty()) {
            computeStringSize += GeneratedMessageV3.computeStringSize(2, this.backgroundUrl_);
        }
        if (!getBackgroundUrl2Bytes().isEmpty()) {
            computeStringSize += GeneratedMessageV3.computeStringSize(3, this.backgroundUrl2_);
        }
        int textColor = this.textColor_;
        if (textColor != 0) {
            computeStringSize += CodedOutputStream.computeInt32Size(4, textColor);
        }
        if (this.action_ != null) {
            computeStringSize += CodedOutputStream.computeMessageSize(5, getAction());
        }
        // The getters' later String/ByteString swaps do not change the encoded length, so the
        // cached size stays valid.
        this.memoizedSize = computeStringSize;
        return computeStringSize;
    }

    /**
     * Strings are compared by decoded value, so a String and a ByteString of the same text match.
     * hasAction must agree on both sides, so an action set to its default differs from no action,
     * and the actions themselves are compared only when both are present. Objects of other types
     * fall back to the superclass comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BcImageTextChat)) {
            return super.equals(obj);
        }
        BcImageTextChat bcImageTextChat = (BcImageTextChat) obj;
        boolean result = ((((getMessage().equals(bcImageTextChat.getMessage())) && getBackgroundUrl().equals(bcImageTextChat.getBackgroundUrl())) && getBackgroundUrl2().equals(bcImageTextChat.getBackgroundUrl2())) && getTextColor() == bcImageTextChat.getTextColor()) && hasAction() == bcImageTextChat.hasAction();
        if (hasAction()) {
            return result && getAction().equals(bcImageTextChat.getAction());
        }
        return result;
    }

    /**
     * Starts from 779 plus the descriptor's hash and folds in each field as (hash * 37 + field
     * number) * 53 + value hash, adding the action only when it is set, which matches equals.
     * memoizedHashCode uses 0 for not yet computed, so a result of exactly 0 is recomputed on each
     * call.
     */
    @Override
    public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        int hashCode = (((((((((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getMessage().hashCode()) * 37) + 2) * 53) + getBackgroundUrl().hashCode()) * 37) + 3) * 53) + getBackgroundUrl2().hashCode()) * 37) + 4) * 53) + getTextColor());
        if (hasAction()) {
            hashCode = (((hashCode * 37) + 5) * 53) + getAction().hashCode();
        }
        int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    /**
     * Every parseFrom variant delegates to PARSER, which runs the stream constructor; the
     * ByteString and byte[] forms report malformed input or invalid UTF-8 as
     * InvalidProtocolBufferException.
     */
    public static BcImageTextChat parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BcImageTextChat parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BcImageTextChat parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BcImageTextChat parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream forms go through parseWithIOException, so an I/O
     * failure of the stream surfaces as a plain IOException instead of a wrapped one.
     */
    public static BcImageTextChat parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static BcImageTextChat parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, which lets
     * several messages share one stream; returns null when the stream is already at its end.
     */
    public static BcImageTextChat parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static BcImageTextChat parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static BcImageTextChat parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BcImageTextChat parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from DEFAULT_INSTANCE, which toBuilder turns into an empty Builder without a merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The given message's non-default fields are merged into a fresh Builder, so the result starts
     * as a copy of it.
     */
    public static Builder newBuilder(BcImageTextChat bcImageTextChat) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(bcImageTextChat);
    }

    @Override
    public Builder toBuilder() {
        // The default instance would contribute nothing to a merge, so the merge is skipped for
        // it.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static BcImageTextChat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BcImageTextChat> parser() {
        return PARSER;
    }

    @Override
    public Parser<BcImageTextChat> getParserForType() {
        return PARSER;
    }

    @Override
    public BcImageTextChat getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Leaves the fields at their Java defaults; buildPartial assigns every one of them right after
     * this call.
     */
    private BcImageTextChat(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Reads tag after tag until readTag returns 0 at end of input. A scalar or string tag seen
     * twice keeps its last value, while a second tag 42 is merged into the action already read
     * instead of replacing it.
     */
    private BcImageTextChat(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // readStringRequireUtf8 rejects invalid UTF-8 with
                        // InvalidProtocolBufferException, which the catch below completes with the
                        // partial message.
                        message_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 18: {
                        backgroundUrl_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 26: {
                        backgroundUrl2_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 32: {
                        // readInt32 decodes a varint, so the ten-byte form that writeInt32
                        // produces for -1 reads back as -1.
                        textColor_ = input.readInt32();
                        break;
                    }
                    case 42: {
                        // When an action was read before, its fields go into a builder, the newly
                        // read action is merged over them and the combination is stored, so two
                        // tag-42 entries that set different subfields end as one action holding
                        // both.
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
                    default: {
                        // Unknown fields are skipped rather than stored; skipField returns false
                        // on an end-group tag, which also ends the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so the Builder's stream merge
            // can still apply what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped, so this constructor throws just one checked exception
            // type.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit, including failures, before any partial message escapes.
            makeExtensionsImmutable();
        }
    }

    /**
     * Mutable counterpart of the message with the same fields: setters check their input and call
     * onChanged, and buildPartial copies the current values into a new message. The action lives
     * either in action_ or, once getActionFieldBuilder has run, in actionBuilder_, and the code
     * keeps action_ null while actionBuilder_ exists.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements BcImageTextChatOrBuilder {

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcImageTextChat_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcImageTextChat_fieldAccessorTable.ensureFieldAccessorsInitialized(BcImageTextChat.class, Builder.class);
        }

        /**
         * Starts from the same defaults as the message; textColor_ and actionBuilder_ keep their
         * Java defaults of 0 and null.
         */
        private Builder() {
            this.message_ = "";
            this.backgroundUrl_ = "";
            this.backgroundUrl2_ = "";

            this.action_ = null;

            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.message_ = "";
            this.backgroundUrl_ = "";
            this.backgroundUrl2_ = "";

            this.action_ = null;

            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Resets every field to its default and drops any nested action builder, so a later
         * getActionBuilder starts again from the default action.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.message_ = "";
            this.backgroundUrl_ = "";
            this.backgroundUrl2_ = "";
            this.textColor_ = 0;
            if (this.actionBuilder_ == null) {
                this.action_ = null;
            } else {
                this.action_ = null;
                this.actionBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcImageTextChat_descriptor;
        }

        @Override
        public BcImageTextChat getDefaultInstanceForType() {
            return BcImageTextChat.getDefaultInstance();
        }

        /**
         * Calls buildPartial and then isInitialized, which for this message returns true on every
         * path.
         */
        @Override
        public BcImageTextChat build() {
            BcImageTextChat result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        /**
         * The new message shares this Builder's String or ByteString objects, which are immutable,
         * so no copy is made. When an action field builder exists, its build() result is taken, so
         * edits made through getActionBuilder are included.
         */
        @Override
        public BcImageTextChat buildPartial() {
            BcImageTextChat result = new BcImageTextChat(this);
            result.message_ = this.message_;
            result.backgroundUrl_ = this.backgroundUrl_;
            result.backgroundUrl2_ = this.backgroundUrl2_;
            result.textColor_ = this.textColor_;
            SingleFieldBuilderV3<NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> actionBuilder = this.actionBuilder_;
            if (actionBuilder == null) {
                result.action_ = this.action_;
            } else {
                result.action_ = actionBuilder.build();
            }
            // onBuilt lets the base Builder record that its state was handed out, so the next
            // change notifies a parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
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

        /**
         * A message of this type takes the field-by-field path below; any other Message goes to
         * the superclass's reflective merge, which expects the same descriptor.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof BcImageTextChat) {
                return mergeFrom((BcImageTextChat) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-default values overwrite: empty strings and a zero colour in other leave this
         * Builder's values alone, and a present action is merged through mergeAction. Example:
         * this Builder holds message "a" and textColor 7, other holds message "b" and textColor 0;
         * afterwards the Builder holds message "b" and textColor 7.
         */
        public Builder mergeFrom(BcImageTextChat other) {
            if (other == BcImageTextChat.getDefaultInstance()) {
                return this;
            }
            // getMessage on other stores a String in its field, so the object copied on the next
            // line is always a String.
            if (!other.getMessage().isEmpty()) {
                this.message_ = other.message_;
                onChanged();
            }
            if (!other.getBackgroundUrl().isEmpty()) {
                this.backgroundUrl_ = other.backgroundUrl_;
                onChanged();
            }
            if (!other.getBackgroundUrl2().isEmpty()) {
                this.backgroundUrl2_ = other.backgroundUrl2_;
                onChanged();
            }
            if (other.getTextColor() != 0) {
                setTextColor(other.getTextColor());
            }
            if (other.hasAction()) {
                mergeAction(other.getAction());
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BcImageTextChat parsedMessage = null;
            try {
                BcImageTextChat parsedMessage2 = BcImageTextChat.PARSER.parsePartialFrom(input, extensionRegistry);
                parsedMessage = parsedMessage2;
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BcImageTextChat) e.getUnfinishedMessage();
                // unwrapIOException returns the underlying IOException when the parse failure was
                // caused by one, and the parse exception itself otherwise.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Holds either a String or its ByteString form, just like the message's own field.
         */
        private Object message_;

        @Override
        public String getMessage() {
            Object message_ = this.message_;
            if (!(message_ instanceof String)) {
                String decoded = ((com.google.protobuf.ByteString) message_).toStringUtf8();
                this.message_ = decoded;
                return decoded;
            }
            return (String) message_;
        }

        @Override
        public com.google.protobuf.ByteString getMessageBytes() {
            Object message_ = this.message_;
            if (message_ instanceof String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) message_);
                this.message_ = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) message_;
        }

        /**
         * null is rejected with NullPointerException; the String is stored as given and encoded
         * only when a bytes getter asks for it.
         */
        public Builder setMessage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            message_ = value;
            onChanged();
            return this;
        }

        public Builder clearMessage() {

            // Resets the field to the default instance's value, the empty string.
            message_ = getDefaultInstance().getMessage();
            onChanged();
            return this;
        }

        public Builder setMessageBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Non-UTF-8 bytes are rejected here with IllegalArgumentException, so a stored
            // ByteString always decodes in getMessage.
            checkByteStringIsUtf8(value);

            message_ = value;
            onChanged();
            return this;
        }

        private Object backgroundUrl_;

        /**
         * Same lazy decoding as the Builder's getMessage, for field 2.
         */
        @Override
        public String getBackgroundUrl() {
            Object backgroundUrl_ = this.backgroundUrl_;
            if (!(backgroundUrl_ instanceof String)) {
                String decoded = ((com.google.protobuf.ByteString) backgroundUrl_).toStringUtf8();
                this.backgroundUrl_ = decoded;
                return decoded;
            }
            return (String) backgroundUrl_;
        }

        /**
         * Same lazy encoding as the Builder's getMessageBytes, for field 2.
         */
        @Override
        public com.google.protobuf.ByteString getBackgroundUrlBytes() {
            Object backgroundUrl_ = this.backgroundUrl_;
            if (backgroundUrl_ instanceof String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) backgroundUrl_);
                this.backgroundUrl_ = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) backgroundUrl_;
        }

        /**
         * null is rejected; the String is stored as given, as in setMessage.
         */
        public Builder setBackgroundUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            backgroundUrl_ = value;
            onChanged();
            return this;
        }

        public Builder clearBackgroundUrl() {

            backgroundUrl_ = getDefaultInstance().getBackgroundUrl();
            onChanged();
            return this;
        }

        /**
         * Checks the bytes for valid UTF-8 before storing them, as setMessageBytes does.
         */
        public Builder setBackgroundUrlBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            backgroundUrl_ = value;
            onChanged();
            return this;
        }

        private Object backgroundUrl2_;

        @Override
        public String getBackgroundUrl2() {
            Object backgroundUrl2_ = this.backgroundUrl2_;
            if (!(backgroundUrl2_ instanceof String)) {
                String decoded = ((com.google.protobuf.ByteString) backgroundUrl2_).toStringUtf8();
                this.backgroundUrl2_ = decoded;
                return decoded;
            }
            return (String) backgroundUrl2_;
        }

        @Override
        public com.google.protobuf.ByteString getBackgroundUrl2Bytes() {
            Object backgroundUrl2_ = this.backgroundUrl2_;
            if (backgroundUrl2_ instanceof String) {
                com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) backgroundUrl2_);
                this.backgroundUrl2_ = bytes;
                return bytes;
            }
            return (com.google.protobuf.ByteString) backgroundUrl2_;
        }

        public Builder setBackgroundUrl2(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            backgroundUrl2_ = value;
            onChanged();
            return this;
        }

        public Builder clearBackgroundUrl2() {

            backgroundUrl2_ = getDefaultInstance().getBackgroundUrl2();
            onChanged();
            return this;
        }

        public Builder setBackgroundUrl2Bytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            backgroundUrl2_ = value;
            onChanged();
            return this;
        }

        private int textColor_;

        @Override
        public int getTextColor() {
            return this.textColor_;
        }

        /**
         * Any int is accepted, including 0, which writeTo then leaves out, so a colour of 0 reads
         * back the same as an unset one.
         */
        public Builder setTextColor(int value) {

            textColor_ = value;
            onChanged();
            return this;
        }

        public Builder clearTextColor() {

            textColor_ = 0;
            onChanged();
            return this;
        }

        /**
         * Holds the action while no field builder exists; null means unset.
         */
        private NtAppAction action_;
        /**
         * Created on demand by getActionFieldBuilder; from then on it owns the value and action_
         * stays null until clear or clearAction drops it.
         */
        private SingleFieldBuilderV3<NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> actionBuilder_;

        /**
         * True as soon as a field builder exists, even if nothing was set through it, because
         * getActionBuilder fills one with the default action.
         */
        @Override
        public boolean hasAction() {
            return actionBuilder_ != null || action_ != null;
        }

        /**
         * With a field builder present its current message is returned; otherwise the stored
         * action, or the default instance when none is stored.
         */
        @Override
        public NtAppAction getAction() {
            if (actionBuilder_ == null) {
                return action_ == null ? NtAppAction.getDefaultInstance() : action_;
            } else {
                return actionBuilder_.getMessage();
            }
        }

        /**
         * With a field builder present the value goes through it so the nested builder stays in
         * step; without one, null is rejected before storing.
         */
        public Builder setAction(NtAppAction value) {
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
         * builderForValue is built at once, so later changes to that builder are not seen here.
         */
        public Builder setAction(
                NtAppAction.Builder builderForValue) {
            if (actionBuilder_ == null) {
                action_ = builderForValue.build();
                onChanged();
            } else {
                actionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Without an existing action the given value is stored as it is; with one, the value is
         * merged over a copy of it through NtAppAction's builder and the result replaces it.
         */
        public Builder mergeAction(NtAppAction value) {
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
         * Drops the field builder as well, so a later getActionBuilder starts from the default
         * action.
         */
        public Builder clearAction() {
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
         * Switches the field to builder mode and returns the nested builder; edits made through it
         * are picked up by buildPartial.
         */
        public NtAppAction.Builder getActionBuilder() {

            onChanged();
            return getActionFieldBuilder().getBuilder();
        }

        @Override
        public NtAppActionOrBuilder getActionOrBuilder() {
            if (actionBuilder_ != null) {
                return actionBuilder_.getMessageOrBuilder();
            } else {
                return action_ == null ?
                        NtAppAction.getDefaultInstance() : action_;
            }
        }

        /**
         * Moves the current action, or the default one, into a new SingleFieldBuilderV3 and clears
         * action_, leaving only one holder of the value; isClean tells the field builder whether
         * its first change must notify this Builder.
         */
        private SingleFieldBuilderV3<NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> getActionFieldBuilder() {
            if (actionBuilder_ == null) {
                actionBuilder_ = new SingleFieldBuilderV3<>(getAction(), getParentForChildren(), isClean());
                action_ = null;
            }
            return actionBuilder_;
        }

        /**
         * The given set is ignored, so this Builder never carries unknown fields, in line with the
         * message's getUnknownFields.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * Shared empty message returned by getDefaultInstance; the clear methods read their defaults
     * from it, and the Builder's mergeFrom compares against it by identity.
     */
    private static final BcImageTextChat DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new BcImageTextChat();
    }

    /**
     * Every parse path ends in parsePartialFrom, which runs the stream constructor; the
     * AbstractParser methods around it add the input-source handling and the initialization check.
     */
    private static final Parser<BcImageTextChat> PARSER =
            new com.google.protobuf.AbstractParser<BcImageTextChat>() {
                @Override
                public BcImageTextChat parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new BcImageTextChat(input, extensionRegistry);
                }
            };

}
