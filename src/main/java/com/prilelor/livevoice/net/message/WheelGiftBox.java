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

/**
 * Message with four fields; its parse loop reads tag 10 as url and tags 16, 24 and 32 as schedule,
 * bloodTank and level. A tag is field number shifted left three bits plus wire type, so 10 = 1<<3
 * | 2 and 32 = 4<<3 | 0.
 */
public final class WheelGiftBox extends s implements WheelGiftBoxOrBuilder {
    public static final int BLOODTANK_FIELD_NUMBER = 3;
    public static final int LEVEL_FIELD_NUMBER = 4;
    public static final int SCHEDULE_FIELD_NUMBER = 2;
    public static final int URL_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    private static final WheelGiftBox DEFAULT_INSTANCE = new WheelGiftBox();
    private static final g0<WheelGiftBox> PARSER = new com.google.protobuf.c_2<WheelGiftBox>() {
        public WheelGiftBox parsePartialFrom(com.google.protobuf.h_2 input, o extensionRegistry) throws InvalidProtocolBufferException {
            return new WheelGiftBox(input, extensionRegistry);
        }
    };
    private int bloodTank;
    private int level;
    /**
     * -1 means not yet computed, 1 means true. No shown path stores 0.
     */
    private byte memoizedIsInitialized = -1;
    private int schedule;
    /**
     * Holds either a String or the other text form. Each url getter converts to the form it
     * returns and caches it here, so the type can flip between calls.
     */
    private volatile Object url;

    private WheelGiftBox(s.b_2<?> builder) {
        super(builder);
    }

    private WheelGiftBox() {
        this.url = "";
        this.schedule = 0;
        this.bloodTank = 0;
        this.level = 0;
    }

    public final n0 getUnknownFields() {
        return n0.c();
    }

    /**
     * Parses until tag 0 or a tag the input refuses to take. If a tag repeats, the last value wins
     * because each case just assigns.
     */
    private WheelGiftBox(com.google.protobuf.h_2 input, o extensionRegistry) throws InvalidProtocolBufferException {
        this();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.F();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        this.url = input.E();
                    } else if (tag == 16) {
                        this.schedule = input.t();
                    } else if (tag == 24) {
                        this.bloodTank = input.t();
                    } else if (tag != 32) {
                        // stop at a tag that cannot be skipped
                        if (!input.J(tag)) {
                            done = true;
                        }
                    } else {
                        this.level = input.t();
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message goes along with the exception.
                    // Builder.mergeFrom_14 reads it back to keep the fields parsed so far.
                    throw e.i(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).i(this);
                }
            } catch (Throwable th) {
                // Runs on the failure path as well, so the message is finished the same way
                // whether parsing ends normally or throws.
                makeExtensionsImmutable();
                throw th;
            }
        }
        makeExtensionsImmutable();
    }

    public static final Descriptors.b_2 getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_WheelGiftBox_descriptor;
    }

    protected s.f_2 internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_WheelGiftBox_fieldAccessorTable.e(WheelGiftBox.class, Builder.class);
    }

    public String getUrl() {
        Object ref = this.url;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Caches the converted String so later calls skip the conversion. getUrlBytes caches the
        // other form the same way.
        String s = ((com.google.protobuf.g_2) ref).w();
        this.url = s;
        return s;
    }

    public com.google.protobuf.g_2 getUrlBytes() {
        Object ref = this.url;
        if (!(ref instanceof String)) {
            return (com.google.protobuf.g_2) ref;
        }
        com.google.protobuf.g_2 b = com.google.protobuf.g_2.i((String) ref);
        this.url = b;
        return b;
    }

    public int getSchedule() {
        return this.schedule;
    }

    public int getBloodTank() {
        return this.bloodTank;
    }

    public int getLevel() {
        return this.level;
    }

    /**
     * No field is required, so after the first call this always returns true.
     */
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

    public void writeTo(CodedOutputStream output) throws IOException {
        // Empty url and zero ints are left out of the output. A default instance therefore writes
        // nothing, and a reader cannot tell "set to 0" from "absent".
        if (!getUrlBytes().isEmpty()) {
            s.writeString(output, 1, this.url);
        }
        int i = this.schedule;
        if (i != 0) {
            output.w0(2, i);
        }
        int i2 = this.bloodTank;
        if (i2 != 0) {
            output.w0(3, i2);
        }
        int i3 = this.level;
        if (i3 != 0) {
            output.w0(4, i3);
        }
    }

    /**
     * -1 means unknown. The skip rules here must match writeTo exactly, or the computed size will
     * differ from what is written.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!getUrlBytes().isEmpty()) {
            size2 = 0 + s.computeStringSize(1, this.url);
        }
        int i = this.schedule;
        if (i != 0) {
            size2 += CodedOutputStream.v(2, i);
        }
        int i2 = this.bloodTank;
        if (i2 != 0) {
            size2 += CodedOutputStream.v(3, i2);
        }
        int i3 = this.level;
        if (i3 != 0) {
            size2 += CodedOutputStream.v(4, i3);
        }
        this.memoizedSize = size2;
        return size2;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WheelGiftBox)) {
            return super.equals(obj);
        }
        WheelGiftBox other = (WheelGiftBox) obj;
        // url is compared through getUrl, so two messages whose urls are cached in different forms
        // still compare by their text.
        return ((getUrl().equals(other.getUrl()) && getSchedule() == other.getSchedule()) && getBloodTank() == other.getBloodTank()) && getLevel() == other.getLevel();
    }

    public int hashCode() {
        // 0 means not yet computed. A hash that really comes out as 0 is therefore recomputed on
        // every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // The number 37 is multiplied in before each field number and 53 before each value. This
        // keeps the same value in different fields from hashing alike.
        int hash = ((((((((((779 + getDescriptorForType().hashCode()) * 37) + 1) * 53) + getUrl().hashCode()) * 37) + 2) * 53) + getSchedule()) * 37) + 3;
        int hash2 = (((((((hash * 53) + getBloodTank()) * 37) + 4) * 53) + getLevel()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash2;
        return hash2;
    }

    public static WheelGiftBox parseFrom(com.google.protobuf.g_2 data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WheelGiftBox parseFrom(com.google.protobuf.g_2 data, o extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WheelGiftBox parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static WheelGiftBox parseFrom(byte[] data, o extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WheelGiftBox parseFrom(InputStream input) throws IOException {
        return s.parseWithIOException(PARSER, input);
    }

    public static WheelGiftBox parseFrom(InputStream input, o extensionRegistry) throws IOException {
        return s.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static WheelGiftBox parseDelimitedFrom(InputStream input) throws IOException {
        return s.parseDelimitedWithIOException(PARSER, input);
    }

    public static WheelGiftBox parseDelimitedFrom(InputStream input, o extensionRegistry) throws IOException {
        return s.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static WheelGiftBox parseFrom(com.google.protobuf.h_2 input) throws IOException {
        return s.parseWithIOException(PARSER, input);
    }

    public static WheelGiftBox parseFrom(com.google.protobuf.h_2 input, o extensionRegistry) throws IOException {
        return s.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder_2();
    }

    public static Builder newBuilder(WheelGiftBox prototype) {
        return DEFAULT_INSTANCE.toBuilder_2().mergeFrom(prototype);
    }

    public Builder toBuilder_2() {
        // The default instance has nothing to copy, so it gets a bare Builder and skips the merge.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    public b0.a toBuilder() {
        return toBuilder_2();
    }

    protected Builder newBuilderForType(s.c_2 parent) {
        return new Builder(parent);
    }

    public static WheelGiftBox getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static g0<WheelGiftBox> parser() {
        return PARSER;
    }

    public g0<WheelGiftBox> getParserForType() {
        return PARSER;
    }

    public WheelGiftBox getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable copy of the four fields; build and buildPartial turn it into a WheelGiftBox.
     */
    public static final class Builder extends s.b_2<Builder> implements WheelGiftBoxOrBuilder {
        private int bloodTank;
        private int level;
        private int schedule;
        private Object url;

        public static final Descriptors.b_2 getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_WheelGiftBox_descriptor;
        }

        protected s.f_2 internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_WheelGiftBox_fieldAccessorTable.e(WheelGiftBox.class, Builder.class);
        }

        private Builder() {
            this.url = "";
            maybeForceBuilderInitialization();
        }

        private Builder(s.c_2 parent) {
            super(parent);
            this.url = "";
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean z = s.alwaysUseFieldBuilders;
        }

        public Builder clear_3() {
            super.clear_3();
            this.url = "";
            this.schedule = 0;
            this.bloodTank = 0;
            this.level = 0;
            return this;
        }

        public b0.a clear() {
            return clear_3();
        }

        public c0.a clear_2() {
            return clear_3();
        }

        public Descriptors.b_2 getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_WheelGiftBox_descriptor;
        }

        public WheelGiftBox getDefaultInstanceForType() {
            return WheelGiftBox.getDefaultInstance();
        }

        public c0 getDefaultInstanceForType_2() {
            return getDefaultInstanceForType();
        }

        /**
         * isInitialized always returns true, so the exception path is never taken.
         */
        public WheelGiftBox build() {
            WheelGiftBox result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw com.google.protobuf.a.a_2.newUninitializedMessageException(result);
        }

        /**
         * The url object is handed over as is, in whichever form it is cached at the time.
         */
        public WheelGiftBox buildPartial() {
            WheelGiftBox result = new WheelGiftBox(this);
            result.url = this.url;
            result.schedule = this.schedule;
            result.bloodTank = this.bloodTank;
            result.level = this.level;
            onBuilt();
            return result;
        }

        public Builder clone_4() {
            return super.clone_4();
        }

        public b0.a clone() {
            return clone_4();
        }

        public com.google.protobuf.b_2.a clone_2() {
            return clone_4();
        }

        public c0.a clone_3() {
            return clone_4();
        }

        public Builder setField(Descriptors.f_2 field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.f_2 field) {
            return super.clearField(field);
        }

        public Builder clearOneof_2(Descriptors.j_2 oneof) {
            return super.clearOneof_2(oneof);
        }

        public b0.a clearOneof(Descriptors.j_2 oneof) {
            return clearOneof_2(oneof);
        }

        public Builder setRepeatedField_2(Descriptors.f_2 field, int index, Object value) {
            return super.setRepeatedField_2(field, index, value);
        }

        public b0.a setRepeatedField(Descriptors.f_2 field, int index, Object value) {
            return setRepeatedField_2(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.f_2 field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * A message of another type goes through the generic, field-by-field merge in the
         * superclass.
         */
        public Builder mergeFrom(b0 other) {
            if (other instanceof WheelGiftBox) {
                return mergeFrom((WheelGiftBox) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Only non-default values overwrite. Merging can never reset a field to 0 or an empty url;
         * the clear methods are the way to do that.
         */
        public Builder mergeFrom(WheelGiftBox other) {
            if (other == WheelGiftBox.getDefaultInstance()) {
                return this;
            }
            if (!other.getUrl().isEmpty()) {
                // Copies the raw stored object rather than calling getUrl's result, so no
                // conversion happens here.
                this.url = other.url;
                onChanged();
            }
            if (other.getSchedule() != 0) {
                setSchedule(other.getSchedule());
            }
            if (other.getBloodTank() != 0) {
                setBloodTank(other.getBloodTank());
            }
            if (other.getLevel() != 0) {
                setLevel(other.getLevel());
            }
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom_14(com.google.protobuf.h_2 input, o extensionRegistry) throws IOException {
            WheelGiftBox parsedMessage = null;
            WheelGiftBox parsedMessage2;
            try {
                try {
                    // A null result adds nothing. A successful parse is merged in one step.
                    parsedMessage2 = (WheelGiftBox) WheelGiftBox.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WheelGiftBox) e.a();
                    // Saves the partial message before rethrowing so the failure path can merge
                    // it.
                    throw e.l();
                }
            } catch (Throwable th) {
                // keep what was parsed before the failure
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            if (parsedMessage2 != null) {
                mergeFrom(parsedMessage2);
            }
            return this;
        }

        public b0.a mergeFrom(com.google.protobuf.h_2 input, o extensionRegistry) throws IOException {
            return mergeFrom_14(input, extensionRegistry);
        }

        public com.google.protobuf.b_2.a mergeFrom_4(com.google.protobuf.h_2 input, o extensionRegistry) throws IOException {
            return mergeFrom_14(input, extensionRegistry);
        }

        public String getUrl() {
            Object ref = this.url;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((com.google.protobuf.g_2) ref).w();
            this.url = s;
            return s;
        }

        public com.google.protobuf.g_2 getUrlBytes() {
            Object ref = this.url;
            if (!(ref instanceof String)) {
                return (com.google.protobuf.g_2) ref;
            }
            com.google.protobuf.g_2 b = com.google.protobuf.g_2.i((String) ref);
            this.url = b;
            return b;
        }

        /**
         * Null is rejected with NullPointerException rather than stored.
         */
        public Builder setUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.url = value;
            onChanged();
            return this;
        }

        public Builder clearUrl() {
            this.url = WheelGiftBox.getDefaultInstance().getUrl();
            onChanged();
            return this;
        }

        /**
         * Null is rejected. Non-null bytes are checked as UTF-8 before they are stored.
         */
        public Builder setUrlBytes(com.google.protobuf.g_2 value) {
            if (value != null) {
                com.google.protobuf.b_2.checkByteStringIsUtf8(value);
                this.url = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public int getSchedule() {
            return this.schedule;
        }

        public Builder setSchedule(int value) {
            this.schedule = value;
            onChanged();
            return this;
        }

        public Builder clearSchedule() {
            this.schedule = 0;
            onChanged();
            return this;
        }

        public int getBloodTank() {
            return this.bloodTank;
        }

        public Builder setBloodTank(int value) {
            this.bloodTank = value;
            onChanged();
            return this;
        }

        public Builder clearBloodTank() {
            this.bloodTank = 0;
            onChanged();
            return this;
        }

        public int getLevel() {
            return this.level;
        }

        public Builder setLevel(int value) {
            this.level = value;
            onChanged();
            return this;
        }

        public Builder clearLevel() {
            this.level = 0;
            onChanged();
            return this;
        }

        public b0.a mergeUnknownFields(n0 unknownFields) {
            return mergeUnknownFields_2(unknownFields);
        }

        /**
         * Unknown fields passed in are dropped, because this returns without storing them.
         */
        public final Builder mergeUnknownFields_2(n0 unknownFields) {
            return this;
        }

        /**
         * Ignores its argument, so a builder never holds unknown fields.
         */
        public final Builder setUnknownFields(n0 unknownFields) {
            return this;
        }
    }

    public c0 getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
    }
}
