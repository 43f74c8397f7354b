/*
 * Holds one command envelope as an immutable protocol buffer message with nine fields: a type
 * enum, an error message, two byte fields (data and cs), a client info message, createTime, seqId,
 * report and reportTag. Every parseFrom and parseDelimitedFrom call goes through PARSER, which
 * runs the stream constructor; that constructor decodes tags one by one into the fields and skips
 * unknown tags instead of keeping them. Serialisation uses writeTo and getSerializedSize, which
 * leave out every field still at its default and must stay in step with each other. The nested
 * Builder holds the same fields as mutable state. Its buildPartial copies them into a new message,
 * and toBuilder or newBuilder go the other way through mergeFrom.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * <pre>
 *所有消息封装
 * </pre>
 *
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtCommand}
 */
public final class NtCommand extends
        GeneratedMessageV3 implements
        NtCommandOrBuilder {

    private static final long serialVersionUID = 0L;

    // Use NtCommand.newBuilder() to construct.
    private NtCommand(GeneratedMessageV3.Builder<?> builder) {
        // Fields stay at Java defaults here; Builder.buildPartial assigns every field right after
        // this constructor returns.
        super(builder);
    }

    /**
     * Gives each field its wire default: zero, empty bytes or empty text, with the nested messages
     * left null to mean unset. Both DEFAULT_INSTANCE and the parsing constructor (through this())
     * start from this state.
     */
    private NtCommand() {
        type_ = 0;
        data_ = ByteString.EMPTY;
        cs_ = ByteString.EMPTY;
        createTime_ = 0L;
        seqId_ = 0L;
        report_ = 0;
        reportTag_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Always returns the empty set. The parser skips unknown tags rather than storing them,
        // and the Builder ignores any set it is given, so unknown input never survives a parse and
        // re-serialise round trip.
        return UnknownFieldSet.getDefaultInstance();
    }

    private NtCommand(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starting from the defaults means any field absent from the input keeps its default
        // value. For example, an empty byte array parses to a message equal to DEFAULT_INSTANCE.
        this();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs the field number and wire type as (number << 3) | wireType. readTag
                // returns 0 at the end of input, which is what ends the loop in the case below.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Field 1 as a varint gives tag (1 << 3) | 0 = 8. The raw number is stored
                    // without being checked against NtCommandType, so an unknown value such as 999
                    // is kept and re-serialised, while getType reports it as UNRECOGNIZED.
                    case 8: {
                        int rawValue = input.readEnum();

                        type_ = rawValue;
                        break;
                    }
                    // Field 2 is length-delimited, giving tag (2 << 3) | 2 = 18. If the field
                    // appears twice in the input, the second copy is merged into the first through
                    // a builder instead of replacing it, which follows the wire-format rule for
                    // embedded messages.
                    case 18: {
                        NtErrorInfo.Builder subBuilder = null;
                        if (error_ != null) {
                            subBuilder = error_.toBuilder();
                        }
                        error_ = input.readMessage(NtErrorInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(error_);
                            error_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 26: {

                        // Tag 26 is (3 << 3) | 2. A repeated occurrence of a bytes field simply
                        // replaces the earlier value, with no merging.
                        data_ = input.readBytes();
                        break;
                    }
                    case 34: {

                        // Tag 34 is (4 << 3) | 2, and it uses the same last-one-wins rule as data.
                        cs_ = input.readBytes();
                        break;
                    }
                    // Tag 42 is (5 << 3) | 2. Like error, a second occurrence of clientInfo is
                    // merged into the first rather than overwriting it.
                    case 42: {
                        ClientInfo.Builder subBuilder = null;
                        if (clientInfo_ != null) {
                            subBuilder = clientInfo_.toBuilder();
                        }
                        clientInfo_ = input.readMessage(ClientInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(clientInfo_);
                            clientInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 48: {

                        // Tag 48 is (6 << 3) | 0. The full 64 bits are read into a signed long, so
                        // a uint64 above Long.MAX_VALUE arrives as a negative number; for example,
                        // 2^64 - 1 reads as -1.
                        createTime_ = input.readInt64();
                        break;
                    }
                    case 56: {

                        // Tag 56 is (7 << 3) | 0, with the same signed-long handling of uint64
                        // values as createTime.
                        seqId_ = input.readInt64();
                        break;
                    }
                    case 64: {

                        // Tag 64 is (8 << 3) | 0. Only the low 32 bits are kept, so a uint32 above
                        // Integer.MAX_VALUE appears as a negative int.
                        report_ = input.readInt32();
                        break;
                    }
                    case 74: {
                        // Tag 74 is (9 << 3) | 2. readStringRequireUtf8 throws
                        // InvalidProtocolBufferException on malformed UTF-8, so reportTag_ always
                        // holds decodable text after a parse.
                        String s = input.readStringRequireUtf8();

                        reportTag_ = s;
                        break;
                    }
                    default: {
                        // Any other tag is skipped and discarded; for example, field 10 as a
                        // varint is tag 80. skipField returns false only for an end-group tag, and
                        // that ends this message.
                        if (!input.skipField(tag)) {
                            done = true; // was an endgroup tag
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so Builder.mergeFrom can
            // still merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped in InvalidProtocolBufferException, so callers catch a
            // single exception type, and the partial message is attached the same way.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor drives the reflective API (getField, setField and the like) and the
        // superclass equals fallback.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtCommand_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is bound to this class and Builder on its first use, and later calls
        // reuse it.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtCommand_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NtCommand.class, Builder.class);
    }

    /**
     * The field-number constants also act as mixing salts in hashCode.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * Holds the raw enum number rather than the constant, so numbers with no matching
     * NtCommandType constant are preserved.
     */
    private int type_;

    /**
     * <pre>
     *请求类型
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.NtCommandType type = 1;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
        return type_;
    }

    /**
     * <pre>
     *请求类型
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.NtCommandType type = 1;</code>
     *
     * @return The type.
     */
    @Override
    public NtCommandType getType() {
        NtCommandType result = NtCommandType.valueOf(type_);
        // valueOf returns null for a number with no constant, and this maps that case to
        // UNRECOGNIZED so callers never see null.
        return result == null ? NtCommandType.UNRECOGNIZED : result;
    }

    public static final int ERROR_FIELD_NUMBER = 2;
    /**
     * Null means unset. A non-null value equal to the default NtErrorInfo still counts as set:
     * hasError is true and writeTo emits it as an empty embedded message.
     */
    private NtErrorInfo error_;

    /**
     * <pre>
     *请求响应码
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.NtErrorInfo error = 2;</code>
     *
     * @return Whether the error field is set.
     */
    @Override
    public boolean hasError() {
        return error_ != null;
    }

    /**
     * <pre>
     *请求响应码
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.NtErrorInfo error = 2;</code>
     *
     * @return The error.
     */
    @Override
    public NtErrorInfo getError() {
        // Never returns null; when unset, callers get the shared default instance.
        return error_ == null ? NtErrorInfo.getDefaultInstance() : error_;
    }

    /**
     * <pre>
     *请求响应码
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.NtErrorInfo error = 2;</code>
     */
    @Override
    public NtErrorInfoOrBuilder getErrorOrBuilder() {
        // The message is immutable, so its own value can serve as the read-only view.
        return getError();
    }

    public static final int DATA_FIELD_NUMBER = 3;
    /**
     * Never null. An empty value counts as unset and is left out of serialisation.
     */
    private ByteString
            data_;

    /**
     * <pre>
     *数据流
     * </pre>
     *
     * <code>bytes data = 3;</code>
     *
     * @return The data.
     */
    @Override
    public ByteString getData() {
        return data_;
    }

    public static final int CS_FIELD_NUMBER = 4;
    private ByteString
            cs_;

    /**
     * <code>bytes cs = 4;</code>
     *
     * @return The cs.
     */
    @Override
    public ByteString getCs() {
        return cs_;
    }

    public static final int CLIENTINFO_FIELD_NUMBER = 5;
    /**
     * Null means unset and follows the same presence rules as error_.
     */
    private ClientInfo clientInfo_;

    /**
     * <pre>
     *客户端上报参数
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.ClientInfo clientInfo = 5;</code>
     *
     * @return Whether the clientInfo field is set.
     */
    @Override
    public boolean hasClientInfo() {
        return clientInfo_ != null;
    }

    /**
     * <pre>
     *客户端上报参数
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.ClientInfo clientInfo = 5;</code>
     *
     * @return The clientInfo.
     */
    @Override
    public ClientInfo getClientInfo() {
        return clientInfo_ == null ? ClientInfo.getDefaultInstance() : clientInfo_;
    }

    /**
     * <pre>
     *客户端上报参数
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.ClientInfo clientInfo = 5;</code>
     */
    @Override
    public ClientInfoOrBuilder getClientInfoOrBuilder() {
        return getClientInfo();
    }

    public static final int CREATETIME_FIELD_NUMBER = 6;
    /**
     * A signed long holds the uint64 value; values with the top bit set read as negative.
     */
    private long createTime_;

    /**
     * <code>uint64 createTime = 6;</code>
     *
     * @return The createTime.
     */
    @Override
    public long getCreateTime() {
        return createTime_;
    }

    public static final int SEQID_FIELD_NUMBER = 7;
    private long seqId_;

    /**
     * <code>uint64 seqId = 7;</code>
     *
     * @return The seqId.
     */
    @Override
    public long getSeqId() {
        return seqId_;
    }

    public static final int REPORT_FIELD_NUMBER = 8;
    /**
     * A signed int holds the uint32 value.
     */
    private int report_;

    /**
     * <code>uint32 report = 8;</code>
     *
     * @return The report.
     */
    @Override
    public int getReport() {
        return report_;
    }

    public static final int REPORTTAG_FIELD_NUMBER = 9;
    /**
     * Holds either a String or its UTF-8 ByteString and switches to whichever form was last asked
     * for. The field is volatile, so a cached conversion made by one thread is seen by others; two
     * threads converting at once each write an equal value.
     */
    private volatile Object reportTag_;

    /**
     * <code>string reportTag = 9;</code>
     *
     * @return The reportTag.
     */
    @Override
    public String getReportTag() {
        // The reference is read once into a local so the instanceof check and the cast act on the
        // same object, even if another thread replaces the field in between.
        Object ref = reportTag_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes once and caches the String, so later calls take the fast branch. The parser
            // already stores a String, so this path runs only after getReportTagBytes has switched
            // the field to bytes.
            String s = bs.toStringUtf8();
            reportTag_ = s;
            return s;
        }
    }

    /**
     * <code>string reportTag = 9;</code>
     *
     * @return The bytes for reportTag.
     */
    @Override
    public ByteString
    getReportTagBytes() {
        Object ref = reportTag_;
        if (ref instanceof String) {
            // Encodes and caches the bytes. writeTo and getSerializedSize both call this, so after
            // the first serialisation the field holds bytes until getReportTag switches it back.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            reportTag_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Three states: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        // No field is required, so the first call always records 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in field-number order and skips every field at its default, so
     * DEFAULT_INSTANCE serialises to zero bytes. Each condition here must match getSerializedSize,
     * because length prefixes that enclosing writers compute from that method would otherwise
     * disagree with the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The type field is left out when it equals the number of HEARTBEAT.
        if (type_ != NtCommandType.HEARTBEAT.getNumber()) {
            output.writeEnum(1, type_);
        }
        if (error_ != null) {
            // A nested message is written whenever it is set, even if its content is all defaults;
            // writeMessage adds the tag, then a length prefix, then the body.
            output.writeMessage(2, getError());
        }
        if (!data_.isEmpty()) {
            output.writeBytes(3, data_);
        }
        if (!cs_.isEmpty()) {
            output.writeBytes(4, cs_);
        }
        if (clientInfo_ != null) {
            output.writeMessage(5, getClientInfo());
        }
        if (createTime_ != 0L) {
            output.writeInt64(6, createTime_);
        }
        if (seqId_ != 0L) {
            output.writeInt64(7, seqId_);
        }
        if (report_ != 0) {
            output.writeInt32(8, report_);
        }
        // The emptiness test goes through getReportTagBytes, which caches the bytes. writeString
        // then writes whichever form reportTag_ holds.
        if (!getReportTagBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, reportTag_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The message is immutable, so the size is computed once and
        // reused, which makes repeated writes cheap.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        // Mirrors writeTo field by field. Worked sizes: type 3 costs computeEnumSize(1, 3) = 1 tag
        // byte + 1 value byte = 2; seqId 300 costs 1 + 2 = 3, since 300 needs two varint bytes; an
        // empty message costs 0.
        if (type_ != NtCommandType.HEARTBEAT.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, type_);
        }
        if (error_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getError());
        }
        if (!data_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(3, data_);
        }
        if (!cs_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(4, cs_);
        }
        if (clientInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getClientInfo());
        }
        if (createTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, createTime_);
        }
        if (seqId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(7, seqId_);
        }
        if (report_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, report_);
        }
        if (!getReportTagBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, reportTag_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity short-circuit, which avoids comparing nested messages with themselves.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtCommand)) {
            // Anything that is not an NtCommand goes to the superclass comparison, which can still
            // match other message implementations of the same descriptor.
            return super.equals(obj);
        }
        NtCommand other = (NtCommand) obj;

        // Raw numbers are compared, so two different unrecognised type values count as unequal
        // even though getType reports UNRECOGNIZED for both.
        if (type_ != other.type_)
            return false;
        // Presence is compared before content, so an unset error and one set to the default
        // instance are unequal, even though getError returns equal values for both.
        if (hasError() != other.hasError())
            return false;
        if (hasError()) {
            if (!getError()
                    .equals(other.getError()))
                return false;
        }
        if (!getData()
                .equals(other.getData()))
            return false;
        if (!getCs()
                .equals(other.getCs()))
            return false;
        if (hasClientInfo() != other.hasClientInfo())
            return false;
        if (hasClientInfo()) {
            if (!getClientInfo()
                    .equals(other.getClientInfo()))
                return false;
        }
        if (getCreateTime() != other.getCreateTime())
            return false;
        if (getSeqId() != other.getSeqId())
            return false;
        if (getReport() != other.getReport())
            return false;
        // Compares the decoded text, which may convert a cached ByteString back to a String on
        // either side.
        if (!getReportTag()
                .equals(other.getReportTag()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed. A hash that happens to come out as 0 is recomputed on every
        // call but stays correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each field number followed by its value, using fixed
        // multipliers. Nested messages are mixed only when present, which keeps this consistent
        // with equals; scalar and bytes fields are always mixed, even at their defaults.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + type_;
        if (hasError()) {
            hash = (37 * hash) + ERROR_FIELD_NUMBER;
            hash = (53 * hash) + getError().hashCode();
        }
        hash = (37 * hash) + DATA_FIELD_NUMBER;
        hash = (53 * hash) + getData().hashCode();
        hash = (37 * hash) + CS_FIELD_NUMBER;
        hash = (53 * hash) + getCs().hashCode();
        if (hasClientInfo()) {
            hash = (37 * hash) + CLIENTINFO_FIELD_NUMBER;
            hash = (53 * hash) + getClientInfo().hashCode();
        }
        hash = (37 * hash) + CREATETIME_FIELD_NUMBER;
        // hashLong folds the 64-bit value into an int as (int) (v ^ (v >>> 32)). For example,
        // createTime 1 contributes 1, and 2^32 contributes 1 as well.
        hash = (53 * hash) + Internal.hashLong(
                getCreateTime());
        hash = (37 * hash) + SEQID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSeqId());
        hash = (37 * hash) + REPORT_FIELD_NUMBER;
        hash = (53 * hash) + getReport();
        hash = (37 * hash) + REPORTTAG_FIELD_NUMBER;
        hash = (53 * hash) + getReportTag().hashCode();
        // unknownFields comes from the superclass.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static NtCommand parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER and so ends in the stream constructor. The
        // ByteString and byte[] forms report errors as InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static NtCommand parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtCommand parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtCommand parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtCommand parseFrom(InputStream input)
            throws IOException {
        // Stream forms unwrap and rethrow the underlying IOException rather than the protocol
        // buffer wrapper.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtCommand parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtCommand parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // share one stream. Returns null if the stream ends cleanly before any prefix byte.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NtCommand parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtCommand parseFrom(
            CodedInputStream input)
            throws IOException {
        // Reads until the end of the CodedInputStream or an end-group tag, so the caller must
        // limit the stream if more data follows.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtCommand parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns a fresh empty Builder and skips the merge.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NtCommand prototype) {
        // Only fields that are non-default in prototype are copied, through
        // Builder.mergeFrom(NtCommand).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Merging the default instance would change nothing, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The parent is used when this message sits inside another builder, so edits here mark the
        // enclosing builder as changed.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     *所有消息封装
     * </pre>
     * <p>
     * Protobuf type {@code com.prilelor.livevoice.net.message.NtCommand}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            NtCommandOrBuilder {
        /**
         * Builder holds the same nine fields as mutable state. The nested messages are kept either
         * as a plain value or, once a sub-builder is requested, inside a SingleFieldBuilderV3. It
         * shares the message's descriptor, so reflection sees the same layout on both.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtCommand_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtCommand_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NtCommand.class, Builder.class);
        }

        // Construct using com.prilelor.livevoice.net.message.NtCommand.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets every field to the same defaults as the private message constructor. Nested
            // field builders are dropped rather than cleared, so the next setError or
            // setClientInfo takes the plain-value path.
            super.clear();
            type_ = 0;

            if (errorBuilder_ == null) {
                error_ = null;
            } else {
                // Both branches leave the field unset; this one also drops the sub-builder, so
                // sub-builders handed out earlier no longer affect this builder.
                error_ = null;
                errorBuilder_ = null;
            }
            data_ = ByteString.EMPTY;

            cs_ = ByteString.EMPTY;

            if (clientInfoBuilder_ == null) {
                clientInfo_ = null;
            } else {
                clientInfo_ = null;
                clientInfoBuilder_ = null;
            }
            createTime_ = 0L;

            seqId_ = 0L;

            report_ = 0;

            reportTag_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtCommand_descriptor;
        }

        @Override
        public NtCommand getDefaultInstanceForType() {
            return NtCommand.getDefaultInstance();
        }

        @Override
        public NtCommand build() {
            NtCommand result = buildPartial();
            // isInitialized always returns true for this type, so build never throws here and
            // behaves like buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NtCommand buildPartial() {
            // Copies the current values into a new message. Active sub-builders are built at this
            // point, so later edits to this builder or its sub-builders do not change the returned
            // message.
            NtCommand result = new NtCommand(
                    this);
            result.type_ = type_;
            if (errorBuilder_ == null) {
                result.error_ = error_;
            } else {
                result.error_ = errorBuilder_.build();
            }
            result.data_ = data_;
            result.cs_ = cs_;
            if (clientInfoBuilder_ == null) {
                result.clientInfo_ = clientInfo_;
            } else {
                result.clientInfo_ = clientInfoBuilder_.build();
            }
            result.createTime_ = createTime_;
            result.seqId_ = seqId_;
            result.report_ = report_;
            // The String or ByteString form is copied as is, with no conversion.
            result.reportTag_ = reportTag_;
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
                Descriptors.OneofDescriptor
                        oneof) {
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
            if (other instanceof NtCommand) {
                // A direct type check avoids the slower reflective merge that the superclass uses
                // for other message types.
                return mergeFrom((NtCommand) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only the fields that are non-default in other, so defaults never overwrite values
         * already here; nested messages are merged field by field. Example: with seqId 5 here,
         * merging an other that has seqId 0 keeps 5, and one with seqId 7 gives 7.
         */
        public Builder mergeFrom(NtCommand other) {
            // The default instance has nothing to contribute, so the merge returns at once.
            if (other == NtCommand.getDefaultInstance())
                return this;
            if (other.type_ != 0) {
                setTypeValue(other.getTypeValue());
            }
            if (other.hasError()) {
                mergeError(other.getError());
            }
            if (other.getData() != ByteString.EMPTY) {
                setData(other.getData());
            }
            if (other.getCs() != ByteString.EMPTY) {
                setCs(other.getCs());
            }
            if (other.hasClientInfo()) {
                mergeClientInfo(other.getClientInfo());
            }
            if (other.getCreateTime() != 0L) {
                setCreateTime(other.getCreateTime());
            }
            if (other.getSeqId() != 0L) {
                setSeqId(other.getSeqId());
            }
            if (other.getReport() != 0) {
                setReport(other.getReport());
            }
            if (!other.getReportTag().isEmpty()) {
                // The raw reference is taken whether it holds a String or bytes, so no conversion
                // happens during the merge.
                reportTag_ = other.reportTag_;
                onChanged();
            }
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message first and merges it afterwards. On failure, the finally block
            // still merges the partial message before the exception leaves, so this builder keeps
            // every field that was read.
            NtCommand parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NtCommand) e.getUnfinishedMessage();
                // If the failure came from a wrapped IOException, the original exception is
                // rethrown instead of the wrapper.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Raw enum number, mirroring the message field.
         */
        private int type_ = 0;

        /**
         * <pre>
         *请求类型
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.NtCommandType type = 1;</code>
         *
         * @return The enum numeric value on the wire for type.
         */
        @Override
        public int getTypeValue() {
            return type_;
        }

        /**
         * <pre>
         *请求类型
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.NtCommandType type = 1;</code>
         *
         * @param value The enum numeric value on the wire for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValue(int value) {

            // No validation is done: any int, for example 999, is stored, serialised and reported
            // by getType as UNRECOGNIZED.
            type_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *请求类型
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.NtCommandType type = 1;</code>
         *
         * @return The type.
         */
        @Override
        public NtCommandType getType() {
            NtCommandType result = NtCommandType.valueOf(type_);
            return result == null ? NtCommandType.UNRECOGNIZED : result;
        }

        /**
         * <pre>
         *请求类型
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.NtCommandType type = 1;</code>
         *
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(NtCommandType value) {
            Objects.requireNonNull(value);

            // Stores the enum's number, so a value set here and one set through setTypeValue with
            // the same number are indistinguishable.
            type_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *请求类型
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.NtCommandType type = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearType() {

            // 0 is the wire default for enums and the value used by the message's no-argument
            // constructor.
            type_ = 0;
            onChanged();
            return this;
        }

        /**
         * Plain value of the field; null means unset or that errorBuilder_ has taken over.
         */
        private NtErrorInfo error_;
        /**
         * Once created, this sub-builder is the only source of the field's value and error_ stays
         * null. At most one of the two is in use at a time.
         */
        private SingleFieldBuilderV3<NtErrorInfo, NtErrorInfo.Builder, NtErrorInfoOrBuilder> errorBuilder_;

        /**
         * <pre>
         *请求响应码
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.NtErrorInfo error = 2;</code>
         *
         * @return Whether the error field is set.
         */
        @Override
        public boolean hasError() {
            // Presence counts whichever form is active, so merely creating the sub-builder marks
            // the field as present.
            return errorBuilder_ != null || error_ != null;
        }

        /**
         * <pre>
         *请求响应码
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.NtErrorInfo error = 2;</code>
         *
         * @return The error.
         */
        @Override
        public NtErrorInfo getError() {
            if (errorBuilder_ == null) {
                return error_ == null ? NtErrorInfo.getDefaultInstance() : error_;
            } else {
                // Builds the current value from the sub-builder, which reflects any edits made
                // through getErrorBuilder.
                return errorBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         *请求响应码
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.NtErrorInfo error = 2;</code>
         */
        public Builder setError(NtErrorInfo value) {
            if (errorBuilder_ == null) {
                // The null check is done here only on the plain-value path; when a sub-builder
                // exists, the value is handed to it instead.
                Objects.requireNonNull(value);
                error_ = value;
                onChanged();
            } else {
                errorBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         *请求响应码
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.NtErrorInfo error = 2;</code>
         */
        public Builder setError(
                NtErrorInfo.Builder builderForValue) {
            if (errorBuilder_ == null) {
                // The given builder is built immediately, so later changes to builderForValue are
                // not reflected in this field.
                error_ = builderForValue.build();
                onChanged();
            } else {
                errorBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         *请求响应码
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.NtErrorInfo error = 2;</code>
         */
        public Builder mergeError(NtErrorInfo value) {
            if (errorBuilder_ == null) {
                if (error_ != null) {
                    // An existing value is combined with the new one field by field, so fields set
                    // only in the existing value survive. With no existing value, the new one is
                    // adopted as is.
                    error_ =
                            NtErrorInfo.newBuilder(error_).mergeFrom(value).buildPartial();
                } else {
                    error_ = value;
                }
                onChanged();
            } else {
                errorBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         *请求响应码
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.NtErrorInfo error = 2;</code>
         */
        public Builder clearError() {
            if (errorBuilder_ == null) {
                // Unsets the field. On the sub-builder path the sub-builder is also dropped, so
                // getErrorBuilder afterwards starts from the default instance.
                error_ = null;
                onChanged();
            } else {
                error_ = null;
                errorBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         *请求响应码
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.NtErrorInfo error = 2;</code>
         */
        public NtErrorInfo.Builder getErrorBuilder() {

            // Switches the field to sub-builder mode, seeded from the current value. Edits to the
            // returned builder show up in getError and in buildPartial, and hasError becomes true
            // even if nothing is edited.
            onChanged();
            return getErrorFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *请求响应码
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.NtErrorInfo error = 2;</code>
         */
        @Override
        public NtErrorInfoOrBuilder getErrorOrBuilder() {
            if (errorBuilder_ != null) {
                // Returns a live view without building, so reading is cheap while the sub-builder
                // is in use.
                return errorBuilder_.getMessageOrBuilder();
            } else {
                return error_ == null ?
                        NtErrorInfo.getDefaultInstance() : error_;
            }
        }

        /**
         * <pre>
         *请求响应码
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.NtErrorInfo error = 2;</code>
         */
        private SingleFieldBuilderV3<NtErrorInfo, NtErrorInfo.Builder, NtErrorInfoOrBuilder>
        getErrorFieldBuilder() {
            if (errorBuilder_ == null) {
                // The sub-builder is created lazily and seeded from getError(), which is the
                // default instance when the field is unset. It is passed this builder's parent
                // link and clean state so that its changes propagate upward.
                errorBuilder_ = new SingleFieldBuilderV3<>(
                        getError(),
                        getParentForChildren(),
                        isClean());
                // error_ is nulled so that errorBuilder_ is the only holder of the value from here
                // on.
                error_ = null;
            }
            return errorBuilder_;
        }

        /**
         * Empty means unset; this matches the message default and is skipped by writeTo.
         */
        private ByteString
                data_ = ByteString.EMPTY;

        /**
         * <pre>
         *数据流
         * </pre>
         *
         * <code>bytes data = 3;</code>
         *
         * @return The data.
         */
        @Override
        public ByteString getData() {
            return data_;
        }

        /**
         * <pre>
         *数据流
         * </pre>
         *
         * <code>bytes data = 3;</code>
         *
         * @param value The data to set.
         * @return This builder for chaining.
         */
        public Builder setData(ByteString value) {
            // Null is rejected. An empty ByteString is accepted and leaves the field effectively
            // unset.
            Objects.requireNonNull(value);

            data_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *数据流
         * </pre>
         *
         * <code>bytes data = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearData() {

            // The default instance's data is ByteString.EMPTY, so this restores the unset state.
            data_ = getDefaultInstance().getData();
            onChanged();
            return this;
        }

        private ByteString
                cs_ = ByteString.EMPTY;

        /**
         * <code>bytes cs = 4;</code>
         *
         * @return The cs.
         */
        @Override
        public ByteString getCs() {
            return cs_;
        }

        /**
         * <code>bytes cs = 4;</code>
         *
         * @param value The cs to set.
         * @return This builder for chaining.
         */
        public Builder setCs(ByteString value) {
            Objects.requireNonNull(value);

            cs_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>bytes cs = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCs() {

            // Restores ByteString.EMPTY, the default held by the default instance.
            cs_ = getDefaultInstance().getCs();
            onChanged();
            return this;
        }

        /**
         * Plain value of clientInfo; null means unset or that clientInfoBuilder_ holds the value
         * instead.
         */
        private ClientInfo clientInfo_;
        private SingleFieldBuilderV3<ClientInfo, ClientInfo.Builder, ClientInfoOrBuilder>
                clientInfoBuilder_;

        /**
         * <pre>
         *客户端上报参数
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.ClientInfo clientInfo = 5;</code>
         *
         * @return Whether the clientInfo field is set.
         */
        @Override
        public boolean hasClientInfo() {
            // True as soon as the sub-builder exists, matching the rule used for error.
            return clientInfoBuilder_ != null || clientInfo_ != null;
        }

        /**
         * <pre>
         *客户端上报参数
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.ClientInfo clientInfo = 5;</code>
         *
         * @return The clientInfo.
         */
        @Override
        public ClientInfo getClientInfo() {
            if (clientInfoBuilder_ == null) {
                return clientInfo_ == null ? ClientInfo.getDefaultInstance() : clientInfo_;
            } else {
                // Builds from the sub-builder so edits made through getClientInfoBuilder are
                // visible.
                return clientInfoBuilder_.getMessage();
            }
        }

        /**
         * <pre>
         *客户端上报参数
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.ClientInfo clientInfo = 5;</code>
         */
        public Builder setClientInfo(ClientInfo value) {
            if (clientInfoBuilder_ == null) {
                // On the plain-value path null is rejected here; otherwise the sub-builder
                // receives the value.
                Objects.requireNonNull(value);
                clientInfo_ = value;
                onChanged();
            } else {
                clientInfoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * <pre>
         *客户端上报参数
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.ClientInfo clientInfo = 5;</code>
         */
        public Builder setClientInfo(
                ClientInfo.Builder builderForValue) {
            if (clientInfoBuilder_ == null) {
                // builderForValue is built now; later edits to it are not carried over.
                clientInfo_ = builderForValue.build();
                onChanged();
            } else {
                clientInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * <pre>
         *客户端上报参数
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.ClientInfo clientInfo = 5;</code>
         */
        public Builder mergeClientInfo(ClientInfo value) {
            if (clientInfoBuilder_ == null) {
                if (clientInfo_ != null) {
                    // Fields already set in the existing value are kept unless the new value sets
                    // them too.
                    clientInfo_ =
                            ClientInfo.newBuilder(clientInfo_).mergeFrom(value).buildPartial();
                } else {
                    clientInfo_ = value;
                }
                onChanged();
            } else {
                clientInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * <pre>
         *客户端上报参数
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.ClientInfo clientInfo = 5;</code>
         */
        public Builder clearClientInfo() {
            if (clientInfoBuilder_ == null) {
                // Unsets the field; on the sub-builder path it also detaches any sub-builder
                // handed out earlier.
                clientInfo_ = null;
                onChanged();
            } else {
                clientInfo_ = null;
                clientInfoBuilder_ = null;
            }

            return this;
        }

        /**
         * <pre>
         *客户端上报参数
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.ClientInfo clientInfo = 5;</code>
         */
        public ClientInfo.Builder getClientInfoBuilder() {

            // Moves the field into sub-builder mode seeded from its current value, and marks it
            // present.
            onChanged();
            return getClientInfoFieldBuilder().getBuilder();
        }

        /**
         * <pre>
         *客户端上报参数
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.ClientInfo clientInfo = 5;</code>
         */
        @Override
        public ClientInfoOrBuilder getClientInfoOrBuilder() {
            if (clientInfoBuilder_ != null) {
                return clientInfoBuilder_.getMessageOrBuilder();
            } else {
                return clientInfo_ == null ?
                        ClientInfo.getDefaultInstance() : clientInfo_;
            }
        }

        /**
         * <pre>
         *客户端上报参数
         * </pre>
         *
         * <code>.com.prilelor.livevoice.net.message.ClientInfo clientInfo = 5;</code>
         */
        private SingleFieldBuilderV3<ClientInfo, ClientInfo.Builder, ClientInfoOrBuilder>
        getClientInfoFieldBuilder() {
            if (clientInfoBuilder_ == null) {
                // Lazily created and seeded from getClientInfo(), which is the default instance
                // when unset. clientInfo_ is then nulled so the sub-builder is the only holder.
                clientInfoBuilder_ = new SingleFieldBuilderV3<>(
                        getClientInfo(),
                        getParentForChildren(),
                        isClean());
                clientInfo_ = null;
            }
            return clientInfoBuilder_;
        }

        /**
         * Any long is accepted. A negative value is written as a ten-byte varint, which a uint64
         * reader sees as a large number; for example, -1 reads as 2^64 - 1.
         */
        private long createTime_;

        /**
         * <code>uint64 createTime = 6;</code>
         *
         * @return The createTime.
         */
        @Override
        public long getCreateTime() {
            return createTime_;
        }

        /**
         * <code>uint64 createTime = 6;</code>
         *
         * @param value The createTime to set.
         * @return This builder for chaining.
         */
        public Builder setCreateTime(long value) {

            // Setting 0 makes the field count as unset, so writeTo leaves it out.
            createTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint64 createTime = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCreateTime() {

            createTime_ = 0L;
            onChanged();
            return this;
        }

        private long seqId_;

        /**
         * <code>uint64 seqId = 7;</code>
         *
         * @return The seqId.
         */
        @Override
        public long getSeqId() {
            return seqId_;
        }

        /**
         * <code>uint64 seqId = 7;</code>
         *
         * @param value The seqId to set.
         * @return This builder for chaining.
         */
        public Builder setSeqId(long value) {

            // 0 counts as unset and is skipped by writeTo and by mergeFrom.
            seqId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint64 seqId = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSeqId() {

            seqId_ = 0L;
            onChanged();
            return this;
        }

        private int report_;

        /**
         * <code>uint32 report = 8;</code>
         *
         * @return The report.
         */
        @Override
        public int getReport() {
            return report_;
        }

        /**
         * <code>uint32 report = 8;</code>
         *
         * @param value The report to set.
         * @return This builder for chaining.
         */
        public Builder setReport(int value) {

            // Any int is accepted. writeInt32 writes a negative value as a sign-extended ten-byte
            // varint.
            report_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>uint32 report = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearReport() {

            report_ = 0;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString, like the message field, without volatile since a builder
         * is not shared between threads.
         */
        private Object reportTag_ = "";

        /**
         * <code>string reportTag = 9;</code>
         *
         * @return The reportTag.
         */
        @Override
        public String getReportTag() {
            Object ref = reportTag_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                // Decodes once and caches the text, so the next call returns the String directly.
                String s = bs.toStringUtf8();
                reportTag_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>string reportTag = 9;</code>
         *
         * @return The bytes for reportTag.
         */
        @Override
        public ByteString
        getReportTagBytes() {
            Object ref = reportTag_;
            if (ref instanceof String) {
                // Encodes once and caches the bytes; the next call returns them without
                // re-encoding.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                reportTag_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string reportTag = 9;</code>
         *
         * @param value The reportTag to set.
         * @return This builder for chaining.
         */
        public Builder setReportTag(
                String value) {
            // Null is rejected. Any String is accepted, since it always encodes to valid UTF-8.
            Objects.requireNonNull(value);

            reportTag_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>string reportTag = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearReportTag() {

            // Restores the empty text of the default instance, which counts as unset.
            reportTag_ = getDefaultInstance().getReportTag();
            onChanged();
            return this;
        }

        /**
         * <code>string reportTag = 9;</code>
         *
         * @param value The bytes for reportTag to set.
         * @return This builder for chaining.
         */
        public Builder setReportTagBytes(
                ByteString value) {
            Objects.requireNonNull(value);
            // Throws IllegalArgumentException for bytes that are not valid UTF-8, so getReportTag
            // can always decode what is stored.
            checkByteStringIsUtf8(value);

            reportTag_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the given set, so a builder never holds unknown fields; this matches
            // getUnknownFields on the message returning the empty set.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also ignores its input, for the same reason as setUnknownFields.
            return this;
        }

    }

    /**
     * Shared all-defaults instance. It is returned by the getters of unset nested fields
     * elsewhere, seeds newBuilder, and is matched by identity in mergeFrom and toBuilder to skip
     * work.
     */
    private static final NtCommand DEFAULT_INSTANCE = new NtCommand();

    public static NtCommand getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<NtCommand>
            PARSER = new AbstractParser<NtCommand>() {
        @Override
        public NtCommand parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NtCommand(input, extensionRegistry);
        }
    };

    public static Parser<NtCommand> parser() {
        // Returns the same parser as getParserForType, for callers that only hold the class.
        return PARSER;
    }

    @Override
    public Parser<NtCommand> getParserForType() {
        return PARSER;
    }

    @Override
    public NtCommand getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
