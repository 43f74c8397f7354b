package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.b0;
import com.google.protobuf.c0;
import com.google.protobuf.g0;
import com.google.protobuf.n0;
import com.google.protobuf.o;
import com.google.protobuf.s;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Message with two fields: gameId is field 1 and roomId is field 2. Fields equal to their defaults
 * (0 or "") are never written and never copied by a merge.
 */
public final class NtStartRoomGameRequest extends s implements NtStartRoomGameRequestOrBuilder {
    public static final int GAMEID_FIELD_NUMBER = 1;
    public static final int ROOMID_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0;
    private int gameId_;
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or its bytes form. Each getter converts once and caches the result
     * here, so later calls of the same kind skip the conversion.
     */
    private volatile Object roomId_;
    /**
     * Created with the private no-arg constructor, which does not touch PARSER, so this field can
     * come first in static initialisation.
     */
    private static final NtStartRoomGameRequest DEFAULT_INSTANCE = new NtStartRoomGameRequest();
    private static final g0<NtStartRoomGameRequest> PARSER = new com.google.protobuf.c_2<NtStartRoomGameRequest>() {
        @Override
        public NtStartRoomGameRequest parsePartialFrom(com.google.protobuf.h_2 input, o extensionRegistry) throws InvalidProtocolBufferException {
            return new NtStartRoomGameRequest(input, extensionRegistry);
        }
    };

    public static final class Builder extends s.b_2<Builder> implements NtStartRoomGameRequestOrBuilder {
        private int gameId_;
        private Object roomId_;

        public static final Descriptors.b_2 getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtStartRoomGameRequest_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            boolean unused = s.alwaysUseFieldBuilders;
        }

        public Builder clearGameId() {
            this.gameId_ = 0;
            onChanged();
            return this;
        }

        public Builder clearRoomId() {
            this.roomId_ = NtStartRoomGameRequest.getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        @Override
        public com.google.protobuf.b_2.a clone_2() {
            return clone_4();
        }

        @Override
        public b0.a clone() {
            return clone_4();
        }

        @Override
        public c0.a clone_3() {
            return clone_4();
        }

        @Override
        public Builder addRepeatedField(Descriptors.f_2 field, Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public NtStartRoomGameRequest build() {
            NtStartRoomGameRequest buildPartial = buildPartial();
            // isInitialized always returns true here, so this never throws.
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw com.google.protobuf.a.a_2.newUninitializedMessageException(buildPartial);
        }

        @Override
        public NtStartRoomGameRequest buildPartial() {
            NtStartRoomGameRequest ntStartRoomGameRequest = new NtStartRoomGameRequest(this);
            ntStartRoomGameRequest.gameId_ = this.gameId_;
            // Shares the stored roomId object in whichever form it is in. No conversion happens at
            // build time.
            ntStartRoomGameRequest.roomId_ = this.roomId_;
            onBuilt();
            return ntStartRoomGameRequest;
        }

        @Override
        public b0.a clear() {
            return clear_3();
        }

        @Override
        public c0.a clear_2() {
            return clear_3();
        }

        @Override
        public Builder clear_3() {
            super.clear_3();
            this.gameId_ = 0;
            this.roomId_ = "";
            return this;
        }

        @Override
        public Builder clearField(Descriptors.f_2 field) {
            return super.clearField(field);
        }

        @Override
        public b0.a clearOneof(Descriptors.j_2 oneof) {
            return clearOneof_2(oneof);
        }

        @Override
        public Builder clearOneof_2(Descriptors.j_2 oneof) {
            return super.clearOneof_2(oneof);
        }

        @Override
        public Builder clone_4() {
            return super.clone_4();
        }

        @Override
        public NtStartRoomGameRequest getDefaultInstanceForType() {
            return NtStartRoomGameRequest.getDefaultInstance();
        }

        @Override
        public c0 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        @Override
        public Descriptors.b_2 getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtStartRoomGameRequest_descriptor;
        }

        @Override
        public int getGameId() {
            return this.gameId_;
        }

        @Override
        public String getRoomId() {
            Object roomId = this.roomId_;
            if (roomId instanceof String) {
                return (String) roomId;
            }
            // The bytes form is decoded once, and the String replaces it in the field.
            String decoded = ((com.google.protobuf.g_2) roomId).w();
            this.roomId_ = decoded;
            return decoded;
        }

        @Override
        public com.google.protobuf.g_2 getRoomIdBytes() {
            Object roomId = this.roomId_;
            if (roomId instanceof String) {
                com.google.protobuf.g_2 bytes = com.google.protobuf.g_2.i((String) roomId);
                this.roomId_ = bytes;
                return bytes;
            }
            return (com.google.protobuf.g_2) roomId;
        }

        @Override
        protected s.f_2 internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtStartRoomGameRequest_fieldAccessorTable.e(NtStartRoomGameRequest.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(b0 other) {
            if (other instanceof NtStartRoomGameRequest) {
                return mergeFrom((NtStartRoomGameRequest) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(NtStartRoomGameRequest ntStartRoomGameRequest) {
            // The default instance holds only defaults, which the merge would skip anyway.
            if (ntStartRoomGameRequest == NtStartRoomGameRequest.getDefaultInstance()) {
                return this;
            }
            // Only non-default values are copied. A merge can never reset gameId to 0 or roomId to
            // "".
            if (ntStartRoomGameRequest.getGameId() != 0) {
                setGameId(ntStartRoomGameRequest.getGameId());
            }
            if (!ntStartRoomGameRequest.getRoomId().isEmpty()) {
                // Copies the raw field so its current form is kept without re-encoding.
                this.roomId_ = ntStartRoomGameRequest.roomId_;
                onChanged();
            }
            onChanged();
            return this;
        }

        @Override
        public b0.a mergeFrom(com.google.protobuf.h_2 input, o extensionRegistry) throws IOException {
            return mergeFrom_14(input, extensionRegistry);
        }

        @Override
        public com.google.protobuf.b_2.a mergeFrom_4(com.google.protobuf.h_2 input, o extensionRegistry) throws IOException {
            return mergeFrom_14(input, extensionRegistry);
        }

        @Override
        public b0.a mergeUnknownFields(n0 unknownFields) {
            return mergeUnknownFields_2(unknownFields);
        }

        /**
         * Unknown fields passed here are dropped. This builder never stores them.
         */
        @Override
        public final Builder setUnknownFields(n0 unknownFields) {
            return this;
        }

        public Builder setGameId(int gameId) {
            this.gameId_ = gameId;
            onChanged();
            return this;
        }

        public Builder setRoomId(String str) {
            // Null is rejected. Use clearRoomId to reset the field to "".
            Objects.requireNonNull(str);
            this.roomId_ = str;
            onChanged();
            return this;
        }

        public Builder setRoomIdBytes(com.google.protobuf.g_2 bytes) {
            Objects.requireNonNull(bytes);
            // Checked for valid UTF-8 before storing, so getRoomId can later decode it.
            com.google.protobuf.b_2.checkByteStringIsUtf8(bytes);
            this.roomId_ = bytes;
            onChanged();
            return this;
        }

        @Override
        public Builder setField(Descriptors.f_2 field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public b0.a setRepeatedField(Descriptors.f_2 field, int index, Object value) {
            return setRepeatedField_2(field, index, value);
        }

        @Override
        public Builder setRepeatedField_2(Descriptors.f_2 field, int index, Object value) {
            return super.setRepeatedField_2(field, index, value);
        }

        private Builder() {
            this.roomId_ = "";
            maybeForceBuilderInitialization();
        }

        @Override
        public final Builder mergeUnknownFields_2(n0 unknownFields) {
            return this;
        }

        @Override
        public Builder mergeFrom_14(com.google.protobuf.h_2 input, o extensionRegistry) throws IOException {
            // Stays null unless parsing fails with a message attached to the exception.
            NtStartRoomGameRequest ntStartRoomGameRequest = null;
            try {
                try {
                    NtStartRoomGameRequest parsePartialFrom = NtStartRoomGameRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    ntStartRoomGameRequest = (NtStartRoomGameRequest) e.a();
                    throw e.l();
                }
            } catch (Throwable t) {
                // The partly parsed message is merged before rethrowing. Fields read before the
                // error stay in this builder even though the call fails.
                if (ntStartRoomGameRequest != null) {
                    mergeFrom(ntStartRoomGameRequest);
                }
                throw t;
            }
        }

        private Builder(s.c_2 parent) {
            super(parent);
            this.roomId_ = "";
            maybeForceBuilderInitialization();
        }
    }

    private NtStartRoomGameRequest() {
        // -1 means not yet computed, 1 means initialized, 0 means not initialized.
        this.memoizedIsInitialized = (byte) -1;
        this.gameId_ = 0;
        this.roomId_ = "";
    }

    public static NtStartRoomGameRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.b_2 getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtStartRoomGameRequest_descriptor;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder_2();
    }

    public static NtStartRoomGameRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return s.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static NtStartRoomGameRequest parseFrom(com.google.protobuf.g_2 data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static g0<NtStartRoomGameRequest> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtStartRoomGameRequest)) {
            return super.equals(obj);
        }
        NtStartRoomGameRequest ntStartRoomGameRequest = (NtStartRoomGameRequest) obj;
        // Compares the decoded strings, so a String form and a bytes form holding the same text
        // are equal.
        return (getGameId() == ntStartRoomGameRequest.getGameId()) && getRoomId().equals(ntStartRoomGameRequest.getRoomId());
    }

    @Override
    public int getGameId() {
        return this.gameId_;
    }

    @Override
    public NtStartRoomGameRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public g0<NtStartRoomGameRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public String getRoomId() {
        Object roomId = this.roomId_;
        if (roomId instanceof String) {
            return (String) roomId;
        }
        String decoded = ((com.google.protobuf.g_2) roomId).w();
        this.roomId_ = decoded;
        return decoded;
    }

    @Override
    public com.google.protobuf.g_2 getRoomIdBytes() {
        Object roomId = this.roomId_;
        if (roomId instanceof String) {
            com.google.protobuf.g_2 bytes = com.google.protobuf.g_2.i((String) roomId);
            this.roomId_ = bytes;
            return bytes;
        }
        return (com.google.protobuf.g_2) roomId;
    }

    @Override
    public int getSerializedSize() {
        int memoizedSize = this.memoizedSize;
        // -1 means not yet computed. Once set, the cached size is returned without recomputing.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // Each field is counted only when non-default. This must match the conditions in writeTo,
        // or the declared size and the written bytes will differ.
        int size = this.gameId_ != 0 ? 0 + CodedOutputStream.v(1, this.gameId_) : 0;
        // Calling getRoomIdBytes here also caches the bytes form, so writeTo does not encode the
        // string a second time.
        if (!getRoomIdBytes().isEmpty()) {
            size += s.computeStringSize(2, this.roomId_);
        }
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final n0 getUnknownFields() {
        // Always empty. The parser skips unknown tags and the builder drops unknown fields.
        return n0.c();
    }

    @Override
    public int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        // 0 means not yet computed. A message whose hash really is 0 is rehashed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each field number is mixed in with 37 before its value is mixed in with 53. Field 1 goes
        // before gameId and field 2 before roomId.
        int hashCode = ((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getGameId()) * 37) + 2) * 53) + getRoomId().hashCode();
        int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    @Override
    protected s.f_2 internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtStartRoomGameRequest_fieldAccessorTable.e(NtStartRoomGameRequest.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // There are no required fields, so the first check always caches 1.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(s.c_2 parent) {
        return new Builder(parent);
    }

    public Builder toBuilder_2() {
        // The default instance needs no merge, because a new Builder already holds its values.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int gameId = this.gameId_;
        if (gameId != 0) {
            // Field 1 is written before field 2, in field-number order.
            codedOutputStream.w0(1, gameId);
        }
        if (!getRoomIdBytes().isEmpty()) {
            s.writeString(codedOutputStream, 2, this.roomId_);
        }
    }

    public static Builder newBuilder(NtStartRoomGameRequest ntStartRoomGameRequest) {
        // Copies only the non-default fields of the given message into a fresh builder.
        return DEFAULT_INSTANCE.toBuilder_2().mergeFrom(ntStartRoomGameRequest);
    }

    public static NtStartRoomGameRequest parseFrom(com.google.protobuf.g_2 data, o extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public c0 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
    }

    private NtStartRoomGameRequest(s.b_2<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    public static NtStartRoomGameRequest parseDelimitedFrom(InputStream inputStream, o extensionRegistry) throws IOException {
        return s.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static NtStartRoomGameRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtStartRoomGameRequest parseFrom(byte[] data, o extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    private NtStartRoomGameRequest(com.google.protobuf.h_2 input, o extensionRegistry) throws InvalidProtocolBufferException {
        // Starts from defaults, so fields missing from the input read as 0 and "".
        this();
        try {
            boolean done = false;
            while (!done) {
                try {
                    // Each tag is the field number shifted left by 3, plus the wire type. Tag 8 is
                    // 1<<3|0 and tag 18 is 2<<3|2. A repeated field overwrites the earlier value,
                    // so the last one wins.
                    int tag = input.F();
                    // A tag of 0 marks the end of the input.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // field 1, varint
                        this.gameId_ = input.t();
                    } else if (tag == 18) {
                        // field 2, length-delimited
                        this.roomId_ = input.E();
                    } else if (!input.J(tag)) {
                        // Tags other than 0, 8 and 18 go to input.J. A false result ends the loop
                        // without error.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.i(this);
                } catch (IOException e) {
                    // Plain I/O errors are rewrapped, so callers only see
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e).i(this);
                }
            }
        } finally {
            // Runs even when parsing fails, so a partial message attached to an exception is
            // finalised too.
            makeExtensionsImmutable();
        }
    }

    public static NtStartRoomGameRequest parseFrom(com.google.protobuf.h_2 input) throws IOException {
        return s.parseWithIOException(PARSER, input);
    }

    public b0.a toBuilder() {
        return toBuilder_2();
    }

    public static NtStartRoomGameRequest parseFrom(com.google.protobuf.h_2 input, o extensionRegistry) throws IOException {
        return s.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtStartRoomGameRequest parseFrom(InputStream inputStream) throws IOException {
        return s.parseWithIOException(PARSER, inputStream);
    }

    public static NtStartRoomGameRequest parseFrom(InputStream inputStream, o extensionRegistry) throws IOException {
        return s.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }
}
