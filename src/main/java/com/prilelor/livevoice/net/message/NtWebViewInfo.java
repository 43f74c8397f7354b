/*
 * Defines a message with one string field, the project name at field number 1, together with its
 * parser and a mutable Builder. Every static parseFrom overload goes through PARSER into the
 * stream constructor, which reads tags until the input ends. Builder.buildPartial creates the
 * other kind of instance by handing over the builder's stored value. The field holds either a
 * String or UTF-8 bytes, and the two getters convert between these forms and cache the result.
 * Size and hash are computed once and then kept.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class NtWebViewInfo extends GeneratedMessageV3 implements NtWebViewInfoOrBuilder {
    /**
     * Field number 1 combined with wire type 2 (length-delimited) gives the tag matched while
     * parsing: (1 << 3) | 2 = 10.
     */
    public static final int PROJECTNAME_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    /**
     * Shared instance whose project name is empty; newBuilder, toBuilder and Builder.mergeFrom
     * compare against it by identity.
     */
    private static final NtWebViewInfo DEFAULT_INSTANCE = new NtWebViewInfo();
    /**
     * Delegates to the stream constructor; no initialization check is needed because this message
     * has no required fields.
     */
    private static final Parser<NtWebViewInfo> PARSER = new AbstractParser<NtWebViewInfo>() {
        @Override
        public NtWebViewInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new NtWebViewInfo(input, extensionRegistry);
        }
    };
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Holds either a String or a ByteString, and each getter swaps in the form it returns. It is
     * volatile so that a conversion stored on one thread is visible to other threads.
     */
    private volatile Object projectName_;

    private NtWebViewInfo() {
        this.memoizedIsInitialized = (byte) -1;
        this.projectName_ = "";
    }

    /**
     * Loops until readTag returns 0 at end of input or skipField reports an end-group tag. Tag 10
     * is read as a string and must be valid UTF-8, otherwise readStringRequireUtf8 throws. Any
     * other tag is skipped and discarded, because no unknown-field set is kept.
     */
    private NtWebViewInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            this.projectName_ = input.readStringRequireUtf8();
                            continue;
                        }
                        if (input.skipField(tag)) {
                            continue;
                        }
                    }
                    // Reached on tag 0 or when skipField returns false, which ends the loop.
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so Builder.mergeFrom can recover the
                    // fields read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    // Wraps plain I/O errors so callers see one exception type that still carries
                    // the partial message.
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                // Runs on both the error path and the normal path so extensions are frozen before
                // the object escapes.
                makeExtensionsImmutable();
                throw th;
            }
        }
        makeExtensionsImmutable();
    }

    /**
     * Used by Builder.buildPartial, which assigns projectName_ right after this call. This
     * constructor does not chain to the no-arg one, so the field stays null until that assignment.
     */
    private NtWebViewInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    public static NtWebViewInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtWebViewInfo_descriptor;
    }

    public static Builder newBuilder() {
        // On the default instance, toBuilder returns a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NtWebViewInfo ntWebViewInfo) {
        // A non-empty project name in the given message is copied into the new builder; an empty
        // one leaves it empty.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(ntWebViewInfo);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow each other in one stream.
     */
    public static NtWebViewInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static NtWebViewInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static NtWebViewInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtWebViewInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtWebViewInfo parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtWebViewInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtWebViewInfo parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static NtWebViewInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
    }

    public static NtWebViewInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr);
    }

    public static NtWebViewInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(bArr, extensionRegistry);
    }

    public static Parser<NtWebViewInfo> parser() {
        return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtWebViewInfo)) {
            return super.equals(obj);
        }
        NtWebViewInfo ntWebViewInfo = (NtWebViewInfo) obj;
        return !getProjectName().equals(ntWebViewInfo.getProjectName()) ? false : true;
    }

    @Override
    public NtWebViewInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Parser<NtWebViewInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public String getProjectName() {
        Object obj = this.projectName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String value = ((ByteString) obj).toStringUtf8();
        this.projectName_ = value;
        return value;
    }

    @Override
    public ByteString getProjectNameBytes() {
        Object obj = this.projectName_;
        if (obj instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) obj);
            this.projectName_ = bytes;
            return bytes;
        }
        return (ByteString) obj;
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int size = getProjectNameBytes().isEmpty() ? 0 : 0 + GeneratedMessageV3.computeStringSize(1, this.projectName_);
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (((779 + getDescriptorForType().hashCode()) * 37 + 1) * 53 + getProjectName().hashCode()) * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtWebViewInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(NtWebViewInfo.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        // The identity check skips a merge that would add nothing when starting from the empty
        // default instance.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!getProjectNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.projectName_);
        }
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Creates a builder attached to a parent builder, which onChanged notifies when a field
        // changes.
        return new Builder(parent);
    }

    /**
     * Mutable counterpart that keeps its own projectName_ in String or ByteString form and copies
     * it into a new message in buildPartial. Each setter calls onChanged so that a parent builder
     * sees the change.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NtWebViewInfoOrBuilder {
        private Object projectName_;

        private Builder() {
            this.projectName_ = "";
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.projectName_ = "";
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtWebViewInfo_descriptor;
        }

        private void maybeForceBuilderInitialization() {
            // Reads the flag without acting on it, since this message has no nested message fields
            // that would need field builders.
            boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public Builder clearProjectName() {
            // Resets the field to the default instance's value, which is the empty name.
            this.projectName_ = NtWebViewInfo.getDefaultInstance().getProjectName();
            onChanged();
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtWebViewInfo_descriptor;
        }

        @Override
        public String getProjectName() {
            Object obj = this.projectName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String value = ((ByteString) obj).toStringUtf8();
            this.projectName_ = value;
            return value;
        }

        @Override
        public ByteString getProjectNameBytes() {
            Object obj = this.projectName_;
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.projectName_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtWebViewInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(NtWebViewInfo.class, Builder.class);
        }

        public Builder setProjectName(String str) {
            // Passing null throws NullPointerException; use clearProjectName to reset the field
            // instead.
            Objects.requireNonNull(str);
            this.projectName_ = str;
            onChanged();
            return this;
        }

        public Builder setProjectNameBytes(ByteString bytes) {
            Objects.requireNonNull(bytes);
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, so
            // getProjectName can always decode what is stored.
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.projectName_ = bytes;
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Always true, so build never reaches the uninitialized-message exception.
            return true;
        }

        @Override
        public NtWebViewInfo build() {
            NtWebViewInfo buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }

        @Override
        public NtWebViewInfo buildPartial() {
            NtWebViewInfo ntWebViewInfo = new NtWebViewInfo(this);
            // Shares the stored String or ByteString. Both are immutable, so later setter calls on
            // this builder leave the built message unchanged.
            ntWebViewInfo.projectName_ = this.projectName_;
            onBuilt();
            return ntWebViewInfo;
        }

        @Override
        public Builder clear() {
            super.clear();
            // Resets the field after the superclass has cleared its own state.
            this.projectName_ = "";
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
        public Builder clone() {
            return super.clone();
        }

        @Override
        public NtWebViewInfo getDefaultInstanceForType() {
            return NtWebViewInfo.getDefaultInstance();
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object obj) {
            return super.setField(field, obj);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int i, Object obj) {
            return super.setRepeatedField(field, i, obj);
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object obj) {
            return super.addRepeatedField(field, obj);
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof NtWebViewInfo) {
                return mergeFrom((NtWebViewInfo) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Merging the default instance does nothing. An empty name in the source leaves this
         * builder's name as it was, e.g. merging "" onto "x" keeps "x".
         */
        public Builder mergeFrom(NtWebViewInfo ntWebViewInfo) {
            if (ntWebViewInfo == NtWebViewInfo.getDefaultInstance()) {
                return this;
            }
            if (!ntWebViewInfo.getProjectName().isEmpty()) {
                this.projectName_ = ntWebViewInfo.projectName_;
                onChanged();
            }
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            NtWebViewInfo ntWebViewInfo = null;
            try {
                try {
                    NtWebViewInfo parsePartialFrom = NtWebViewInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    ntWebViewInfo = (NtWebViewInfo) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the failure came from the stream
                    // rather than from malformed data.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (ntWebViewInfo != null) {
                    mergeFrom(ntWebViewInfo);
                }
                throw th;
            }
        }
    }
}
