/*
 * Holds one request made of four text values (roomId, requestId, from and pushId) and converts it
 * to and from the protobuf wire format. A message is either built through the nested Builder
 * (setters, then build or buildPartial) or decoded by the private stream constructor behind
 * PARSER, and every static parseFrom and parseDelimitedFrom call goes through PARSER. Both classes
 * store each value as a String or a UTF-8 ByteString, and the getters switch between the two forms
 * lazily. Serialization writes only non-empty values, in field order 1 to 4. getSerializedSize,
 * hashCode and isInitialized cache their results in memo fields.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class NtCheckRoomTypeRequest
        extends GeneratedMessageV3
        implements NtCheckRoomTypeRequestOrBuilder {
    /**
     * Field numbers of the four values on the wire. The parser's case labels are these numbers
     * shifted left by three plus wire type 2, so 3 for from gives 3*8+2 = 26.
     */
    public static final int FROM_FIELD_NUMBER = 3;
    public static final int PUSHID_FIELD_NUMBER = 4;
    public static final int REQUESTID_FIELD_NUMBER = 2;
    public static final int ROOMID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared instance with every value empty. newBuilder and toBuilderCopy start from it, and the
     * Builder's per-field clear methods read their empty values from it.
     */
    private static final NtCheckRoomTypeRequest DEFAULT_INSTANCE = new NtCheckRoomTypeRequest();
    /**
     * Decodes by running the private stream constructor. On a decoding error that constructor
     * attaches the partly filled message to the exception.
     */
    private static final Parser<NtCheckRoomTypeRequest> PARSER = new com.google.protobuf.AbstractParser<NtCheckRoomTypeRequest>() {
        @Override
        public NtCheckRoomTypeRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NtCheckRoomTypeRequest(input, extensionRegistry);
        }
    };
    /**
     * Cached answer of isInitialized: -1 means not yet computed and 1 means true. The shown code
     * never stores 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Each string field holds either a String or a ByteString. The getters convert on demand and cache
     * the converted form back into the field, which is why these are volatile.
     */
    private volatile Object roomId;
    private volatile Object requestId;
    private volatile Object from;
    private volatile Object pushId;

    /**
     * Sets every value to the empty string, which is how an absent field reads. DEFAULT_INSTANCE
     * and the parsing constructor both start from here.
     */
    private NtCheckRoomTypeRequest() {
        roomId = "";
        requestId = "";
        from = "";
        pushId = "";
    }

    /**
     * Called only by Builder.buildPartial, which assigns the four values right after this returns.
     */
    private NtCheckRoomTypeRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private NtCheckRoomTypeRequest(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Calling this() first means any field missing from the input keeps the empty string.
        this();
        int done = 0;
        try {
            while (done == 0) {
                // readTag returns 0 at the end of the input, so an empty buffer yields a message
                // with all four values empty.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks the end of the input
                    case 0:
                        done = 1;
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited): 1<<3 | 2 = 10. In the
                    // same way 18, 26 and 34 are fields 2, 3 and 4. readStringRequireUtf8 rejects
                    // bytes that are not valid UTF-8. If a field appears twice, the later value
                    // overwrites the earlier one.
                    case 10: {
                        roomId = input.readStringRequireUtf8();
                        break;
                    }
                    case 18: {
                        requestId = input.readStringRequireUtf8();
                        break;
                    }
                    case 26: {
                        from = input.readStringRequireUtf8();
                        break;
                    }
                    case 34: {
                        pushId = input.readStringRequireUtf8();
                        break;
                    }
                    // Unrecognized tags keep the loop going only while input.skipField(tag) returns true.
                    // A false result ends parsing just like tag 0.
                    default: {
                        if (input.skipField(tag)) {
                            break;
                        }
                        done = 1;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far, so that Builder.mergeFrom can still merge them
            // before it rethrows.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped into the same exception type, and the wrapper also
            // carries the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on both the normal path and the exception path, before the message or the
            // exception leaves the constructor.
            makeExtensionsImmutable();
        }
    }

    public static NtCheckRoomTypeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtCheckRoomTypeRequest_descriptor;
    }

    /**
     * toBuilderCopy takes its shortcut for the default instance, so this returns a fresh Builder
     * with all values empty.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilderCopy();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static NtCheckRoomTypeRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    /**
     * The data is already in memory, so this overload reports only InvalidProtocolBufferException
     * and no general IOException.
     */
    public static NtCheckRoomTypeRequest parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    /**
     * Returns the same PARSER that every static parse method uses.
     */
    public static Parser<NtCheckRoomTypeRequest> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // An object of another type falls through to the base class comparison.
        if (!(obj instanceof NtCheckRoomTypeRequest)) {
            return super.equals(obj);
        }
        NtCheckRoomTypeRequest other = (NtCheckRoomTypeRequest) obj;
        // Compares the four values as Strings. The getters may convert stored ByteStrings and
        // cache the result in both messages during the comparison.
        return ((((getRoomId().equals(other.getRoomId())) && getRequestId().equals(other.getRequestId())) && getFrom().equals(other.getFrom())) && getPushId().equals(other.getPushId()));
    }

    @Override
    public String getFrom() {
        Object ref = from;
        // After the first call the cached String is returned directly. Until then the field still
        // holds a ByteString from parsing or from setFromBytes.
        if (ref instanceof String) {
            return (String) ref;
        } else {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            from = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getFromBytes() {
        Object ref = from;
        if (ref instanceof String) {
            // Converts the cached String to a ByteString and stores that instead. Calls alternating
            // between getFrom and getFromBytes therefore convert again each time.
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            from = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public Parser<NtCheckRoomTypeRequest> getParserForType() {
        return PARSER;
    }

    /**
     * Uses the same lazy String/ByteString swap as getFrom and getFromBytes, applied to pushId.
     */
    @Override
    public String getPushId() {
        Object ref = pushId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            pushId = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getPushIdBytes() {
        Object ref = pushId;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            pushId = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public String getRequestId() {
        Object ref = requestId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            requestId = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getRequestIdBytes() {
        Object ref = requestId;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            requestId = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public String getRoomId() {
        Object ref = roomId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            roomId = s;
            return s;
        }
    }

    @Override
    public com.google.protobuf.ByteString getRoomIdBytes() {
        Object ref = roomId;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            roomId = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Empty values are skipped entirely, so a message with all four values empty has size 0.
        // The Bytes getter also caches the ByteString form in the field, and computeStringSize
        // then measures that. Example: roomId "abc" adds 1 tag byte + 1 length byte + 3 data bytes
        // = 5.
        if (!getRoomIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, roomId);
        }
        if (!getRequestIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, requestId);
        }
        if (!getFromBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, from);
        }
        if (!getPushIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, pushId);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public int hashCode() {
        // A stored hash of 0 counts as not computed, so a message whose hash really is 0
        // recomputes it on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each value is mixed in after its field number, so the same text in two different fields
        // shifts the hash differently. Equal messages hash alike because equals and hashCode read
        // the same four Strings.
        int hash = 779;
        hash = hash + getDescriptorForType().hashCode();
        hash = (37 * hash) + ROOMID_FIELD_NUMBER;
        hash = (53 * hash) + getRoomId().hashCode();
        hash = (37 * hash) + REQUESTID_FIELD_NUMBER;
        hash = (53 * hash) + getRequestId().hashCode();
        hash = (37 * hash) + FROM_FIELD_NUMBER;
        hash = (53 * hash) + getFrom().hashCode();
        hash = (37 * hash) + PUSHID_FIELD_NUMBER;
        hash = (53 * hash) + getPushId().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtCheckRoomTypeRequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(NtCheckRoomTypeRequest.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field is checked here, so the first call records true and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Returns the same Builder as toBuilderCopy, typed as the general Message.Builder.
     */
    public Message.Builder toBuilder() {
        return toBuilderCopy();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes in field order 1 to 4 and uses the same skip-if-empty tests as getSerializedSize,
        // so the bytes written match the size computed there.
        if (!getRoomIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, roomId);
        }
        if (!getRequestIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, requestId);
        }
        if (!getFromBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, from);
        }
        if (!getPushIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, pushId);
        }
    }

    /**
     * Starts from an empty Builder and copies in only the non-empty values of prototype.
     */
    public static Builder newBuilder(NtCheckRoomTypeRequest prototype) {
        return DEFAULT_INSTANCE.toBuilderCopy().mergeFrom(prototype);
    }

    public static NtCheckRoomTypeRequest parseDelimitedFrom(InputStream input,
                                                            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtCheckRoomTypeRequest parseFrom(com.google.protobuf.ByteString data,
                                                   ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }


    @Override
    public NtCheckRoomTypeRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Builder toBuilderCopy() {
        // The default instance has nothing to copy, so the merge is skipped for it. Any other
        // message is copied through Builder.mergeFrom.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public static NtCheckRoomTypeRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The InputStream overloads read the stream as one message, and I/O errors reach the caller as
     * IOException.
     */
    public static NtCheckRoomTypeRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    /**
     * Passes the parent builder on to the base Builder, which then uses it when onChanged runs.
     */
    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static NtCheckRoomTypeRequest parseFrom(InputStream input,
                                                   ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtCheckRoomTypeRequest parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtCheckRoomTypeRequest parseFrom(byte[] data,
                                                   ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtCheckRoomTypeRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Mutable counterpart of the message. Setters change the four stored values, and build or
     * buildPartial copies them into a new message. Merging keeps the builder's value for any field
     * that is empty in the source.
     */
    public static final class Builder
            extends GeneratedMessageV3.Builder<Builder>
            implements NtCheckRoomTypeRequestOrBuilder {
        /**
         * Same String-or-ByteString storage as the message. buildPartial hands over whichever form is
         * stored at that moment.
         */
        private Object roomId = "";
        private Object requestId = "";
        private Object from = "";
        private Object pushId = "";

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
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtCheckRoomTypeRequest_descriptor;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A message of this type uses the field-by-field merge below. Any other Message goes
            // to the base class merge.
            if (other instanceof NtCheckRoomTypeRequest) {
                return mergeFrom((NtCheckRoomTypeRequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        public Builder mergeFrom(NtCheckRoomTypeRequest other) {
            // Merging the default instance changes nothing, so the method returns at once.
            if (other == NtCheckRoomTypeRequest.getDefaultInstance()) {
                return this;
            }
            // Only non-empty values overwrite, so an empty field in other never clears a builder
            // value. Example: if the builder has roomId "r1" and other has roomId "" and requestId
            // "q", the result keeps roomId "r1" and sets requestId "q". Because getRoomId caches a
            // String in other, the reference copied is that String.
            if (!other.getRoomId().isEmpty()) {
                roomId = other.roomId;
                onChanged();
            }
            if (!other.getRequestId().isEmpty()) {
                requestId = other.requestId;
                onChanged();
            }
            if (!other.getFrom().isEmpty()) {
                from = other.from;
                onChanged();
            }
            if (!other.getPushId().isEmpty()) {
                pushId = other.pushId;
                onChanged();
            }
            // onChanged runs here even when no field was copied.
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Stays null until parsing returns or the exception yields the partial message. The
            // finally block then merges whatever was read.
            NtCheckRoomTypeRequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input,
                        extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NtCheckRoomTypeRequest) e.getUnfinishedMessage();
                // Rethrows the IOException that the parse error wrapped, if there was one, and
                // otherwise the parse exception itself. Either way the finally block has already
                // merged the partial fields.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }


        /**
         * This override and the next few only narrow the return type to Builder so that calls
         * chain. The base class does the work.
         */
        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }


        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }


        @Override
        public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }


        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public NtCheckRoomTypeRequest getDefaultInstanceForType() {
            return NtCheckRoomTypeRequest.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtCheckRoomTypeRequest_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtCheckRoomTypeRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(NtCheckRoomTypeRequest.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // Always true, which matches the message's isInitialized.
            return true;
        }

        @Override
        public NtCheckRoomTypeRequest build() {
            // The message's isInitialized returns true, so this check never throws, and build
            // gives the same result as buildPartial.
            NtCheckRoomTypeRequest result = buildPartial();
            if (result.isInitialized() == false) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NtCheckRoomTypeRequest buildPartial() {
            // Copies the stored references as they are, String or ByteString. Later setter calls on the
            // builder replace the builder's references and leave the built message untouched.
            NtCheckRoomTypeRequest result = new NtCheckRoomTypeRequest(this);
            result.roomId = roomId;
            result.requestId = requestId;
            result.from = from;
            result.pushId = pushId;
            onBuilt();
            return result;
        }





        @Override
        public Builder clone() {
            return super.clone();
        }


        @Override
        public Builder clear() {
            // super.clear runs first. The four values then return to the empty string that the
            // message's defaults use.
            super.clear();
            roomId = "";
            requestId = "";
            from = "";
            pushId = "";
            return this;
        }



        /**
         * Ignores the given set and keeps nothing, in line with the message reporting no unknown
         * fields.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Also drops its argument, so merged unknown fields are lost.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Uses the same String/ByteString swap as the message getter, here on a plain non-volatile
         * field.
         */
        @Override
        public String getRoomId() {
            Object ref = roomId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                roomId = s;
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString getRoomIdBytes() {
            Object ref = roomId;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                roomId = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Throws NullPointerException for null. The String is stored as given, and a later
         * getRoomIdBytes call replaces it with its UTF-8 encoding.
         */
        public Builder setRoomId(
                String value) {
            Objects.requireNonNull(value);

            roomId = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, the empty string, which writeTo then leaves out.
         */
        public Builder clearRoomId() {

            roomId = getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 before they are stored, the
         * same rule the parser applies with readStringRequireUtf8.
         */
        public Builder setRoomIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            roomId = value;
            onChanged();
            return this;
        }

        @Override
        public String getRequestId() {
            Object ref = requestId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                requestId = s;
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString getRequestIdBytes() {
            Object ref = requestId;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                requestId = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Follows the same null check and String storage rule as setRoomId.
         */
        public Builder setRequestId(
                String value) {
            Objects.requireNonNull(value);

            requestId = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the empty string taken from the default instance, so a later merge into
         * another builder skips this field.
         */
        public Builder clearRequestId() {

            requestId = getDefaultInstance().getRequestId();
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing, so buildPartial never hands an invalid ByteString to the
         * message.
         */
        public Builder setRequestIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            requestId = value;
            onChanged();
            return this;
        }

        @Override
        public String getFrom() {
            Object ref = from;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                from = s;
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString getFromBytes() {
            Object ref = from;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                from = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Rejects null. The stored String becomes the message's from value at the next
         * buildPartial.
         */
        public Builder setFrom(
                String value) {
            Objects.requireNonNull(value);
            from = value;
            onChanged();
            return this;
        }

        /**
         * Resets from to the default instance's empty string, and writeTo then omits it.
         */
        public Builder clearFrom() {

            from = getDefaultInstance().getFrom();
            onChanged();
            return this;
        }

        /**
         * Stores the validated ByteString as is. getFrom decodes it to a String only when first
         * asked.
         */
        public Builder setFromBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            from = value;
            onChanged();
            return this;
        }

        @Override
        public String getPushId() {
            Object ref = pushId;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                pushId = s;
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString getPushIdBytes() {
            Object ref = pushId;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                pushId = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Rejects null in the same way as the other setters and stores the String as given.
         */
        public Builder setPushId(
                String value) {
            Objects.requireNonNull(value);
            pushId = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's empty string, which getSerializedSize counts as zero
         * bytes.
         */
        public Builder clearPushId() {
            pushId = getDefaultInstance().getPushId();
            onChanged();
            return this;
        }

        /**
         * Applies the same UTF-8 check as the other Bytes setters before replacing pushId.
         */
        public Builder setPushIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            pushId = value;
            onChanged();
            return this;
        }
    }
}
