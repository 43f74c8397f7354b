/*
 * Defines a message holding one int32 and nine UTF-8 string fields, numbered 1 to 10, together
 * with its mutable Builder, a parser and the wire encoding. Values are set on a Builder, and
 * buildPartial copies them by reference into a fresh ClientInfo. Reading goes the other way:
 * PARSER runs the private stream constructor, and Builder.mergeFrom over a stream parses a whole
 * message first and then merges it in. Each string field stores either a String or a ByteString,
 * and each getter swaps in the form it returns, so the held type changes with use. Serialization
 * and merging treat zero and the empty string as unset and skip them.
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

/**
 * Field values do not change after construction. Only the two private constructors and
 * Builder.buildPartial assign them; the getters replace a string field's representation but never
 * its text. Descriptors and the reflective accessor table come from NtCommandOuterClass.
 */
public final class ClientInfo extends GeneratedMessageV3
        implements ClientInfoOrBuilder {
    private static final long serialVersionUID = 0L;
    
    /**
     * Holds pending field values in plain, non-volatile fields. Every setter and clear method
     * calls onChanged, so a parent builder, when one was given, hears of each edit.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
            implements ClientInfoOrBuilder {
        /**
         * Returns the same descriptor as the message class, so reflective callers see one schema
         * for both types.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_ClientInfo_descriptor;
        }

        /**
         * Starts at 0, the value writeTo omits and mergeFrom ignores.
         */
        private int appVersion_;
        /**
         * Each string field starts as the empty String and may later hold a ByteString after
         * setXBytes, getXBytes or a merge; the getters convert between the two forms on demand.
         */
        private Object lang_ ="";
        private Object sessionId_ ="";
        private Object deviceId_ ="";
        private Object userToken_ ="";
        private Object platform_ ="";
        private Object package_ ="";
        private Object appVersionName_ ="";
        private Object uiLang_ ="";
        private Object appChannel_ ="";
        
        /**
         * Binds the shared accessor table to this message class and this builder class;
         * ensureFieldAccessorsInitialized does the setup on first use and then returns the same
         * table.
         */
        protected GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_ClientInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    ClientInfo.class,
                    Builder.class);
        }

        /**
         * Reached through ClientInfo.newBuilder and toBuilder; the field initializers leave every
         * field empty or zero.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Used by newBuilderForType(parent) for nested editing; super(parent) lets onChanged
         * report edits to that parent.
         */
        private Builder(
            GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }
        
        /**
         * Resets each field to the value the no-argument ClientInfo constructor sets, so a cleared
         * builder builds a message equal to the default instance.
         */
        public Builder clear() {
            super.clear();
            appVersion_ = 0;

            lang_ = "";

            sessionId_ = "";

            deviceId_ = "";

            userToken_ = "";

            platform_ = "";

            package_ = "";

            appVersionName_ = "";

            uiLang_ = "";

            appChannel_ = "";

            return this;
        }

        public Descriptors.Descriptor
                getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_ClientInfo_descriptor;
        }

        public ClientInfo getDefaultInstanceForType() {
            return ClientInfo.getDefaultInstance();
        }

        /**
         * Wraps buildPartial with an initialization check. With no required fields, isInitialized
         * returns true and the exception branch is not taken.
         */
        public ClientInfo build() {
            ClientInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each field reference as currently held, String or ByteString, into a new message;
         * both forms decode to the same text, so the result reads the same either way. onBuilt
         * lets the base builder record that a message was built.
         */
        public ClientInfo buildPartial() {
            ClientInfo result = new ClientInfo(this);
            result.appVersion_ = appVersion_;
            result.lang_ = lang_;
            result.sessionId_ = sessionId_;
            result.deviceId_ = deviceId_;
            result.userToken_ = userToken_;
            result.platform_ = platform_;
            result.package_ = package_;
            result.appVersionName_ = appVersionName_;
            result.uiLang_ = uiLang_;
            result.appChannel_ = appChannel_;
            onBuilt();
            return result;
        }

        /**
         * Narrows the base clone's return type so chained calls keep the Builder type.
         */
        public Builder clone() {
            return (Builder) super.clone();
        }
        /**
         * These reflective overrides only cast the base-class result back to Builder; values still
         * pass through the field accessor table.
         */
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.setField(field, value);
        }
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }
        /**
         * Takes the typed merge when other is a ClientInfo; any other Message goes to the base
         * reflective merge, which matches fields by descriptor.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ClientInfo) {
                return mergeFrom((ClientInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merge rule: a field of other overwrites this builder only when it is non-zero or
         * non-empty, so a merge can set values but never clear them. Example: a builder holding
         * lang "en" merged with a message whose lang is "" keeps "en", while a message with lang
         * "fr" replaces it.
         */
        public Builder mergeFrom(ClientInfo other) {
            // Identity test against the shared default, whose fields are all zero or empty;
            // merging it would change nothing.
            if (other == ClientInfo.getDefaultInstance()) return this;
            // Goes through the setter, which also calls onChanged, while the string branches below
            // assign directly.
            if (other.getAppVersion() != 0) {
                setAppVersion(other.getAppVersion());
            }
            // getLang has just cached a String in other's field, so the reference copied on the
            // next line is that String.
            if (!other.getLang().isEmpty()) {
                lang_ = other.lang_;
                onChanged();
            }
            if (!other.getSessionId().isEmpty()) {
                sessionId_ = other.sessionId_;
                onChanged();
            }
            if (!other.getDeviceId().isEmpty()) {
                deviceId_ = other.deviceId_;
                onChanged();
            }
            if (!other.getUserToken().isEmpty()) {
                userToken_ = other.userToken_;
                onChanged();
            }
            if (!other.getPlatform().isEmpty()) {
                platform_ = other.platform_;
                onChanged();
            }
            if (!other.getPackage().isEmpty()) {
                package_ = other.package_;
                onChanged();
            }
            if (!other.getAppVersionName().isEmpty()) {
                appVersionName_ = other.appVersionName_;
                onChanged();
            }
            if (!other.getUiLang().isEmpty()) {
                uiLang_ = other.uiLang_;
                onChanged();
            }
            if (!other.getAppChannel().isEmpty()) {
                appChannel_ = other.appChannel_;
                onChanged();
            }
            onChanged();
            return this;
        }

        /**
         * No required fields, so every builder state counts as complete.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses the whole stream into a separate message, then applies the non-default merge rule
         * above. If parsing fails part way, the fields read before the error are still merged in
         * by the finally block, and the exception is then rethrown, unwrapped to the underlying
         * IOException when one caused it.
         */
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ClientInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The stream constructor attaches itself as the unfinished message, so this
                // recovers the partly filled ClientInfo.
                parsedMessage = (ClientInfo) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    // Runs on success and on failure; parsedMessage is null here only if no
                    // message, partial or complete, came back.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        public int getAppVersion() {
            return appVersion_;
        }
        /**
         * Any int32 is accepted, negatives included; 0 makes the field count as unset for writeTo
         * and for merges.
         */
        public Builder setAppVersion(int value) {
            
            appVersion_ = value;
            onChanged();
            return this;
        }

        public Builder clearAppVersion() {
            
            // Zero is the proto3 default, so after this call the field is no longer serialized.
            appVersion_ = 0;
            onChanged();
            return this;
        }

        /**
         * When a ByteString is held, decodes it as UTF-8 and stores the String back, so later
         * calls skip decoding.
         */
        public String getLang() {
            Object ref = lang_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                lang_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Inverse of getLang: encodes a held String to UTF-8 once and keeps the ByteString.
         * Alternating getLang and getLangBytes therefore converts on every call.
         */
        public com.google.protobuf.ByteString
                getLangBytes() {
            Object ref = lang_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                lang_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Rejects null with a NullPointerException before any change; the empty string is allowed
         * and acts as unset.
         */
        public Builder setLang(
                String value) {
            Objects.requireNonNull(value);
            
            lang_ = value;
            onChanged();
            return this;
        }

        /**
         * Restores the default instance's value, which the no-argument constructor set to the
         * empty string.
         */
        public Builder clearLang() {
            
            lang_ = getDefaultInstance().getLang();
            onChanged();
            return this;
        }

        /**
         * Stores the raw bytes only after checkByteStringIsUtf8 passes, so a held ByteString
         * always decodes in getLang; invalid UTF-8 throws IllegalArgumentException and leaves the
         * field unchanged.
         */
        public Builder setLangBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            
            lang_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String caching as getLang, applied to field 3.
         */
        public String getSessionId() {
            Object ref = sessionId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                sessionId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * Caches the UTF-8 encoding in place of the String, as getLangBytes does.
         */
        public com.google.protobuf.ByteString
                getSessionIdBytes() {
            Object ref = sessionId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                sessionId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Null is rejected with a NullPointerException and the field keeps its previous value.
         */
        public Builder setSessionId(
                String value) {
            Objects.requireNonNull(value);
            
            sessionId_ = value;
            onChanged();
            return this;
        }

        public Builder clearSessionId() {
            
            sessionId_ = getDefaultInstance().getSessionId();
            onChanged();
            return this;
        }

        /**
         * UTF-8 is validated before assignment, as in setLangBytes.
         */
        public Builder setSessionIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            
            sessionId_ = value;
            onChanged();
            return this;
        }
        /**
         * Decodes and caches as for the other string fields; field 4.
         */
        public String getDeviceId() {
            Object ref = deviceId_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                deviceId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
                getDeviceIdBytes() {
            Object ref = deviceId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                deviceId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Null throws before assignment; an empty string marks the field unset on the wire.
         */
        public Builder setDeviceId(
                String value) {
            Objects.requireNonNull(value);
            
            deviceId_ = value;
            onChanged();
            return this;
        }

        public Builder clearDeviceId() {
            
            deviceId_ = getDefaultInstance().getDeviceId();
            onChanged();
            return this;
        }

        public Builder setDeviceIdBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            
            deviceId_ = value;
            onChanged();
            return this;
        }
        /**
         * Field 5 uses the same lazy String or ByteString holder.
         */
        public String getUserToken() {
            Object ref = userToken_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                userToken_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
                getUserTokenBytes() {
            Object ref = userToken_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                userToken_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setUserToken(
                String value) {
            Objects.requireNonNull(value);
            
            userToken_ = value;
            onChanged();
            return this;
        }

        public Builder clearUserToken() {
            
            userToken_ = getDefaultInstance().getUserToken();
            onChanged();
            return this;
        }

        /**
         * Bytes must be valid UTF-8 or IllegalArgumentException is thrown and the field stays as
         * it was.
         */
        public Builder setUserTokenBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            
            userToken_ = value;
            onChanged();
            return this;
        }
        /**
         * Field 6, decoded lazily and cached.
         */
        public String getPlatform() {
            Object ref = platform_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                platform_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
                getPlatformBytes() {
            Object ref = platform_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                platform_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setPlatform(
                String value) {
            Objects.requireNonNull(value);
            
            platform_ = value;
            onChanged();
            return this;
        }

        public Builder clearPlatform() {
            
            platform_ = getDefaultInstance().getPlatform();
            onChanged();
            return this;
        }

        public Builder setPlatformBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            
            platform_ = value;
            onChanged();
            return this;
        }
        /**
         * Field 7, decoded lazily and cached.
         */
        public String getPackage() {
            Object ref = package_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                package_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
                getPackageBytes() {
            Object ref = package_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                package_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setPackage(
                String value) {
            Objects.requireNonNull(value);
            
            package_ = value;
            onChanged();
            return this;
        }

        public Builder clearPackage() {
            
            package_ = getDefaultInstance().getPackage();
            onChanged();
            return this;
        }

        public Builder setPackageBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            
            package_ = value;
            onChanged();
            return this;
        }
        /**
         * Field 8, decoded lazily and cached.
         */
        public String getAppVersionName() {
            Object ref = appVersionName_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                appVersionName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
                getAppVersionNameBytes() {
            Object ref = appVersionName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                appVersionName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setAppVersionName(
                String value) {
            Objects.requireNonNull(value);
            
            appVersionName_ = value;
            onChanged();
            return this;
        }

        public Builder clearAppVersionName() {
            
            appVersionName_ = getDefaultInstance().getAppVersionName();
            onChanged();
            return this;
        }

        public Builder setAppVersionNameBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            
            appVersionName_ = value;
            onChanged();
            return this;
        }
        /**
         * Field 9, decoded lazily and cached.
         */
        public String getUiLang() {
            Object ref = uiLang_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                uiLang_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
                getUiLangBytes() {
            Object ref = uiLang_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                uiLang_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setUiLang(
                String value) {
            Objects.requireNonNull(value);
            
            uiLang_ = value;
            onChanged();
            return this;
        }

        public Builder clearUiLang() {
            
            uiLang_ = getDefaultInstance().getUiLang();
            onChanged();
            return this;
        }

        public Builder setUiLangBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            
            uiLang_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 10, decoded lazily and cached.
         */
        public String getAppChannel() {
            Object ref = appChannel_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                appChannel_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public com.google.protobuf.ByteString
                getAppChannelBytes() {
            Object ref = appChannel_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                appChannel_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public Builder setAppChannel(
                String value) {
            Objects.requireNonNull(value);
            
            appChannel_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the empty string from the default instance, so the field is omitted from the
         * encoding again.
         */
        public Builder clearAppChannel() {
            
            appChannel_ = getDefaultInstance().getAppChannel();
            onChanged();
            return this;
        }

        public Builder setAppChannelBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            
            appChannel_ = value;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.prilelor.livevoice.net.message.ClientInfo)
    }

    // @@protoc_insertion_point(class_scope:com.prilelor.livevoice.net.message.ClientInfo)
    private static final ClientInfo DEFAULT_INSTANCE;
    static {
        // Built with the no-argument constructor, so every field holds 0 or the empty String;
        // newBuilder, toBuilder and Builder.mergeFrom all compare against or start from this one
        // shared instance.
        DEFAULT_INSTANCE = new ClientInfo();
    }

    /**
     * Field numbers used on the wire. A tag is the number shifted left three bits plus the wire
     * type, so field 1 as a varint gives 8 and field 2 as length-delimited gives 2 << 3 | 2 = 18,
     * matching the cases in the stream constructor.
     */
    public static final int APPVERSION_FIELD_NUMBER = 1;
    private int appVersion_;
    public static final int LANG_FIELD_NUMBER = 2;
    /**
     * Volatile because getters replace the held String or ByteString after construction; the write
     * becomes visible to other threads reading the same message.
     */
    private volatile Object lang_;
    public static final int SESSIONID_FIELD_NUMBER = 3;
    private volatile Object sessionId_;
    public static final int DEVICEID_FIELD_NUMBER = 4;
    private volatile Object deviceId_;
    public static final int USERTOKEN_FIELD_NUMBER = 5;
    private volatile Object userToken_;
    public static final int PLATFORM_FIELD_NUMBER = 6;
    private volatile Object platform_;
    public static final int PACKAGE_FIELD_NUMBER = 7;
    private volatile Object package_;
    public static final int APPVERSIONNAME_FIELD_NUMBER = 8;
    private volatile Object appVersionName_;
    public static final int UILANG_FIELD_NUMBER = 9;
    private volatile Object uiLang_;
    public static final int APPCHANNEL_FIELD_NUMBER = 10;
    private volatile Object appChannel_;
    /**
     * -1 means not yet checked, 1 means checked and complete.
     */
    private byte memoizedIsInitialized = -1;

    // Use ClientInfo.newBuilder() to construct.
    private ClientInfo(GeneratedMessageV3.Builder<?> builder) {
        // Fields keep their Java defaults here; buildPartial assigns each one straight after this
        // call.
        super(builder);
    }
    /**
     * Sets every field to its proto3 default. This is also the first step of the stream
     * constructor, so fields absent from the input keep these values.
     */
    private ClientInfo() {
        appVersion_ = 0;
        lang_ = "";
        sessionId_ = "";
        deviceId_ = "";
        userToken_ = "";
        platform_ = "";
        package_ = "";
        appVersionName_ = "";
        uiLang_ = "";
        appChannel_ = "";
    }

    /**
     * Reports an empty set: the stream constructor skips unrecognized tags without recording them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until end of input or an end-group tag, storing each recognized field; a field
     * that appears twice keeps its last value. Strings are checked for valid UTF-8 as they are
     * read.
     */
    private ClientInfo(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();

        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which case 0 turns into loop exit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0, a varint.
                    case 8: {

                        appVersion_ = input.readInt32();
                        break;
                    }
                    // Tag 18 is field 2; readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on malformed UTF-8, and the catch below
                    // attaches the fields read so far.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        lang_ = s;
                        break;
                    }
                    // Field 3: 3 << 3 | 2 = 26.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        sessionId_ = s;
                        break;
                    }
                    // Field 4: 4 << 3 | 2 = 34.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        deviceId_ = s;
                        break;
                    }
                    // Field 5: 5 << 3 | 2 = 42.
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        userToken_ = s;
                        break;
                    }
                    // Field 6: 6 << 3 | 2 = 50.
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        platform_ = s;
                        break;
                    }
                    // Field 7: 7 << 3 | 2 = 58.
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        package_ = s;
                        break;
                    }
                    // Field 8: 8 << 3 | 2 = 66.
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        appVersionName_ = s;
                        break;
                    }
                    // Field 9: 9 << 3 | 2 = 74.
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        uiLang_ = s;
                        break;
                    }
                    // Field 10: 10 << 3 | 2 = 82.
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        appChannel_ = s;
                        break;
                    }
                    // Any other tag is skipped, including a known field number with an unexpected
                    // wire type, such as tag 10 for field 1. skipField returns false for an
                    // end-group tag, which ends the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so Builder.mergeFrom can still merge the fields
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped in the protocol exception type, again with the partial
            // message attached.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs whether or not parsing completed.
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
            getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_ClientInfo_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_ClientInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ClientInfo.class,
                        Builder.class);
    }

    public int getAppVersion() {
        return appVersion_;
    }

    /**
     * After the first decode, the String replaces the ByteString in the volatile field. Threads
     * racing here may each decode once, but they all return equal text.
     */
    public String getLang() {
        Object ref = lang_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = 
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            lang_ = s;
            return s;
        }
    }

    /**
     * Encodes and caches the UTF-8 bytes. writeTo and getSerializedSize call these byte getters
     * for every string field, leaving each one in ByteString form afterward.
     */
    public com.google.protobuf.ByteString
            getLangBytes() {
        Object ref = lang_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            lang_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * Same caching as getLang, applied to field 3.
     */
    public String getSessionId() {
        Object ref = sessionId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = 
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            sessionId_ = s;
            return s;
        }
    }

    /**
     * Called during serialization as well, so after a write this field holds bytes.
     */
    public com.google.protobuf.ByteString
            getSessionIdBytes() {
        Object ref = sessionId_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            sessionId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public String getDeviceId() {
        Object ref = deviceId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = 
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            deviceId_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
            getDeviceIdBytes() {
        Object ref = deviceId_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            deviceId_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public String getUserToken() {
        Object ref = userToken_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = 
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            userToken_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
            getUserTokenBytes() {
        Object ref = userToken_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            userToken_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public String getPlatform() {
        Object ref = platform_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = 
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            platform_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
            getPlatformBytes() {
        Object ref = platform_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            platform_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public String getPackage() {
        Object ref = package_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = 
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            package_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
            getPackageBytes() {
        Object ref = package_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            package_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public String getAppVersionName() {
        Object ref = appVersionName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = 
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            appVersionName_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
            getAppVersionNameBytes() {
        Object ref = appVersionName_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            appVersionName_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public String getUiLang() {
        Object ref = uiLang_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = 
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            uiLang_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
            getUiLangBytes() {
        Object ref = uiLang_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            uiLang_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    public String getAppChannel() {
        Object ref = appChannel_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = 
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            appChannel_ = s;
            return s;
        }
    }

    public com.google.protobuf.ByteString
            getAppChannelBytes() {
        Object ref = appChannel_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            appChannel_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * The memo only ever moves from -1 to 1 in this class, so the result is always true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending number order and omits zero or empty values, so the default
     * instance encodes to zero bytes.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (appVersion_ != 0) {
            // writeInt32 sign-extends negatives, so a negative appVersion takes ten varint bytes
            // plus the one-byte tag.
            output.writeInt32(1, appVersion_);
        }
        // getLangBytes both tests for emptiness and leaves lang_ holding a ByteString, so
        // writeString sends those bytes without encoding the String again.
        if (!getLangBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, lang_);
        }
        if (!getSessionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, sessionId_);
        }
        if (!getDeviceIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, deviceId_);
        }
        if (!getUserTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, userToken_);
        }
        if (!getPlatformBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, platform_);
        }
        if (!getPackageBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, package_);
        }
        if (!getAppVersionNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, appVersionName_);
        }
        if (!getUiLangBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, uiLang_);
        }
        if (!getAppChannelBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, appChannel_);
        }
    }

    /**
     * Sums the same non-default fields that writeTo emits and memoizes the total in memoizedSize,
     * where -1 means not yet computed. Example with only appVersion 5 and lang "en": tag 1 byte
     * plus varint 1 byte gives 2, then tag 1 plus length 1 plus 2 bytes gives 4, for a total of 6.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (appVersion_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, appVersion_);
        }
        if (!getLangBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, lang_);
        }
        if (!getSessionIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, sessionId_);
        }
        if (!getDeviceIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, deviceId_);
        }
        if (!getUserTokenBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, userToken_);
        }
        if (!getPlatformBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, platform_);
        }
        if (!getPackageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, package_);
        }
        if (!getAppVersionNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, appVersionName_);
        }
        if (!getUiLangBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, uiLang_);
        }
        if (!getAppChannelBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(10, appChannel_);
        }
        // The cache stays valid because field values never change after construction; only their
        // representation does, and that does not alter the byte count.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field through the String getters, so a field held as a ByteString in one
     * message and as a String in the other still compares equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Non-ClientInfo arguments are left to the base class's equals.
        if (!(obj instanceof ClientInfo)) {
            return super.equals(obj);
        }
        ClientInfo other = (ClientInfo) obj;

        // Each step short-circuits once a field differs, so the later getters are not called and
        // do not convert their fields.
        boolean result = true;
        result = result && (getAppVersion()
                == other.getAppVersion());
        result = result && getLang()
                .equals(other.getLang());
        result = result && getSessionId()
                .equals(other.getSessionId());
        result = result && getDeviceId()
                .equals(other.getDeviceId());
        result = result && getUserToken()
                .equals(other.getUserToken());
        result = result && getPlatform()
                .equals(other.getPlatform());
        result = result && getPackage()
                .equals(other.getPackage());
        result = result && getAppVersionName()
                .equals(other.getAppVersionName());
        result = result && getUiLang()
                .equals(other.getUiLang());
        result = result && getAppChannel()
                .equals(other.getAppChannel());
        return result;
    }

    /**
     * Mixes the descriptor and then each field number and value with fixed multipliers, letting
     * int overflow wrap, and memoizes the result in memoizedHashCode, where 0 means not yet
     * computed. It reads the same String getters as equals, so equal messages hash alike whatever
     * form their fields are held in.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + APPVERSION_FIELD_NUMBER;
        hash = (53 * hash) + getAppVersion();
        hash = (37 * hash) + LANG_FIELD_NUMBER;
        hash = (53 * hash) + getLang().hashCode();
        hash = (37 * hash) + SESSIONID_FIELD_NUMBER;
        hash = (53 * hash) + getSessionId().hashCode();
        hash = (37 * hash) + DEVICEID_FIELD_NUMBER;
        hash = (53 * hash) + getDeviceId().hashCode();
        hash = (37 * hash) + USERTOKEN_FIELD_NUMBER;
        hash = (53 * hash) + getUserToken().hashCode();
        hash = (37 * hash) + PLATFORM_FIELD_NUMBER;
        hash = (53 * hash) + getPlatform().hashCode();
        hash = (37 * hash) + PACKAGE_FIELD_NUMBER;
        hash = (53 * hash) + getPackage().hashCode();
        hash = (37 * hash) + APPVERSIONNAME_FIELD_NUMBER;
        hash = (53 * hash) + getAppVersionName().hashCode();
        hash = (37 * hash) + UILANG_FIELD_NUMBER;
        hash = (53 * hash) + getUiLang().hashCode();
        hash = (37 * hash) + APPCHANNEL_FIELD_NUMBER;
        hash = (53 * hash) + getAppChannel().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-array and ByteString overloads delegate to PARSER; malformed input throws
     * InvalidProtocolBufferException carrying the partial message.
     */
    public static ClientInfo parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ClientInfo parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ClientInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ClientInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream variants use parseWithIOException, so plain I/O failures surface as IOException
     * rather than as wrapped protocol exceptions.
     */
    public static ClientInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ClientInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; at end of stream it returns null instead of a message.
     */
    public static ClientInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static ClientInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ClientInfo parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ClientInfo parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder takes its first branch, so this returns an empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only prototype's non-default fields, per Builder.mergeFrom; the skipped fields are
     * defaults anyway, so the builder still builds a message equal to prototype.
     */
    public static Builder newBuilder(ClientInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance skips the merge because it has no non-default fields to copy.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder that reports its changes to parent, for the base class's nested-builder
     * support.
     */
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A single parser serves every parse entry point and Builder.mergeFrom. parsePartialFrom
     * returns whatever the stream constructor builds, without an initialization check.
     */
    private static final Parser<ClientInfo>
            PARSER = new com.google.protobuf.AbstractParser<ClientInfo>() {
        @Override
        public ClientInfo parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ClientInfo(input, extensionRegistry);
        }
    };

    public static Parser<ClientInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<ClientInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the same shared instance as getDefaultInstance, so identity comparisons against it
     * hold.
     */
    public ClientInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
