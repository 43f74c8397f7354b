/*
 * Holds one page of room contributor results as an immutable protobuf message, built through a
 * mutable nested Builder. Bytes come in through the static parseFrom methods, which all reach the
 * private stream constructor through PARSER; that constructor fills the fields tag by tag and
 * freezes the contributor list. writeTo and getSerializedSize walk the same eight fields in number
 * order and skip any value equal to its default. The Builder shares its contributor list with each
 * message it builds and copies the list before its next change. Fields the parser does not know
 * are skipped and kept by neither the message nor the Builder.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Field values are fixed once construction or buildPartial finishes. The String/ByteString caches
 * only change the form a text is stored in, which is why size, hash and initialization results can
 * be memoized below.
 */
public final class NtGetRoomContributorListResponse extends GeneratedMessageV3 implements NtGetRoomContributorListResponseOrBuilder {

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.page
     */
    public static final int PAGE_FIELD_NUMBER = 1;
    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.more
     */
    public static final int MORE_FIELD_NUMBER = 2;
    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
     */
    public static final int CONTRIBUTORLIST_FIELD_NUMBER = 3;
    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.type
     */
    public static final int TYPE_FIELD_NUMBER = 4;
    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.timePeriod
     */
    public static final int TIMEPERIOD_FIELD_NUMBER = 5;
    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.me
     */
    public static final int ME_FIELD_NUMBER = 6;
    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.updateTime
     */
    public static final int UPDATETIME_FIELD_NUMBER = 7;
    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.duration
     */
    public static final int DURATION_FIELD_NUMBER = 8;
    /**
     * One shared all-default instance. mergeFrom and toBuilder compare against it by identity,
     * and getMe-style defaults of other messages work the same way.
     */
    private static final NtGetRoomContributorListResponse DEFAULT_INSTANCE;
    /**
     * Shared parser whose parsePartialFrom runs the stream constructor; every static parseFrom and
     * Builder.mergeFrom(CodedInputStream) goes through it.
     */
    private static final Parser<NtGetRoomContributorListResponse> PARSER;
    private static final long serialVersionUID = 0L;

    static {
        // The default instance is built before PARSER is assigned. Its no-argument constructor
        // sets every field to zero, false, an empty list, an absent me or empty text.
        DEFAULT_INSTANCE = new NtGetRoomContributorListResponse();
        PARSER = new com.google.protobuf.AbstractParser<NtGetRoomContributorListResponse>() {
            @Override
            public NtGetRoomContributorListResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                // No initialization check runs here, and a parse error still carries the
                // half-filled message through setUnfinishedMessage in the constructor.
                return new NtGetRoomContributorListResponse(input,registry);
            }
        };
    }

    private int bitField0_;
    private int page_;
    private boolean more_;
    private List<NtRoomContributor> contributorList_;
    private int type_;
    /**
     * Each text field holds either a String or a UTF-8 ByteString. The getters convert on demand
     * and store the converted form back, and volatile makes that swap visible to other threads
     * reading the same message.
     */
    private volatile Object timePeriod_;
    private NtRoomContributor me_;
    private volatile Object updateTime_;
    private volatile Object duration_;
    /**
     * -1 means not yet computed and 1 means initialized; the only writer below stores 1.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Sets the defaults; the stream constructor calls this first, so any field absent from the
     * input keeps these values.
     */
    private NtGetRoomContributorListResponse() {
        page_ = 0;
        more_ = false;
        contributorList_ = Collections.emptyList();
        type_ = 0;
        timePeriod_ = "";
        updateTime_ = "";
        duration_ = "";
    }

    /**
     * Only hands the builder to the superclass; buildPartial copies each field into the new
     * instance right after this returns.
     */
    private NtGetRoomContributorListResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private NtGetRoomContributorListResponse(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Local bit 0x00000004 records that contributorList_ was replaced by a fresh ArrayList
        // during this parse, so the list is created once and frozen in the finally block.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // Each tag is the field number shifted left by three, ORed with the wire type. For
                // field 3 with length-delimited type 2 this gives 3 << 3 | 2 = 26; tag 0 marks the
                // end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag not listed is skipped without being stored; skipField returns
                        // false on an end-group tag, which also ends the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {

                        // Tag 8 is field 1 as a varint; if page appears twice, the later value
                        // replaces the earlier one.
                        page_ = input.readInt32();
                        break;
                    }
                    case 16: {

                        more_ = input.readBool();
                        break;
                    }
                    case 26: {
                        // The first contributor entry swaps the shared empty list for an
                        // ArrayList; later field 3 entries append to it in input order.
                        if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                            contributorList_ = new ArrayList<NtRoomContributor>();
                            mutable_bitField0_ |= 0x00000004;
                        }
                        contributorList_.add(
                                input.readMessage(NtRoomContributor.parser(), extensionRegistry));
                        break;
                    }
                    case 32: {
                        // The raw number is stored even when it matches no Type constant, so it
                        // survives re-serialization; getType reports such values as UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        type_ = rawValue;
                        break;
                    }
                    case 42: {
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException, which ends the parse through the catch
                        // below.
                        String s = input.readStringRequireUtf8();

                        timePeriod_ = s;
                        break;
                    }
                    case 50: {
                        // When field 6 appears more than once, the new contributor is merged onto
                        // the one already read instead of replacing it. Fields set only in the
                        // first copy and fields set in the second copy both survive.
                        NtRoomContributor.Builder subBuilder = null;
                        if (me_ != null) {
                            subBuilder = me_.toBuilder();
                        }
                        me_ = input.readMessage(NtRoomContributor.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(me_);
                            me_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        updateTime_ = s;
                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        duration_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller such as
            // Builder.mergeFrom(CodedInputStream) can still merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other stream errors are wrapped so callers see one exception type, again carrying
            // the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message exposes a read-only
            // contributor list.
            if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                contributorList_ = Collections.unmodifiableList(contributorList_);
            }

            // Required by the GeneratedMessageV3 contract after parsing; this type declares no
            // extensions of its own in the shown code.
            makeExtensionsImmutable();
        }
    }

    /**
     * Parses a complete message from a ByteString; the byte-array and stream overloads below
     * differ only in their input source.
     */
    public static NtGetRoomContributorListResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtGetRoomContributorListResponse parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NtGetRoomContributorListResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NtGetRoomContributorListResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException lets a plain IOException from the stream reach the caller unwrapped.
     */
    public static NtGetRoomContributorListResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtGetRoomContributorListResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static NtGetRoomContributorListResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static NtGetRoomContributorListResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtGetRoomContributorListResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static NtGetRoomContributorListResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static NtGetRoomContributorListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGetRoomContributorListResponse_descriptor;
    }

    /**
     * Because toBuilder checks for the default instance by identity, this returns an empty Builder
     * without running a merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NtGetRoomContributorListResponse prototype) {
        // Starts from an empty Builder and copies every non-default field of the prototype into
        // it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Parser<NtGetRoomContributorListResponse> parser() {
        return PARSER;
    }

    @Override
    public NtGetRoomContributorListResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // A builder made with a parent reports its changes to that parent, which is how it is
        // edited inside a containing builder.
        Builder builder = new Builder(parent);
        return builder;
    }


    @Override
    public Parser<NtGetRoomContributorListResponse> getParserForType() {
        return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always returns the empty set, because the parser skips unknown tags instead of recording
        // them.
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table backs the reflective field access behind setField, clearField and the
        // other descriptor-based calls.
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGetRoomContributorListResponse_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NtGetRoomContributorListResponse.class, Builder.class);
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.page
     */
    @Override
    public int getPage() {
        return page_;
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.more
     */
    @Override
    public boolean getMore() {
        return more_;
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
     */
    @Override
    public List<NtRoomContributor> getContributorListList() {
        return contributorList_;
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
     */
    @Override
    public List<? extends NtRoomContributorOrBuilder>
    getContributorListOrBuilderList() {
        return contributorList_;
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
     */
    @Override
    public int getContributorListCount() {
        return contributorList_.size();
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
     */
    @Override
    public NtRoomContributor getContributorList(int index) {
        return contributorList_.get(index);
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
     */
    @Override
    public NtRoomContributorOrBuilder getContributorListOrBuilder(
            int index) {
        return contributorList_.get(index);
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.type
     */
    @Override
    @SuppressWarnings("deprecation")
    public int getTypeValue() {
        return type_;
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.type
     */
    @Override
    @SuppressWarnings("deprecation")
    public NtGetRoomContributorListRequest.Type getType() {
        // valueOf returns null for a number with no matching constant, and that is turned into
        // UNRECOGNIZED here; getTypeValue still gives the raw number.
        @SuppressWarnings("deprecation")
        NtGetRoomContributorListRequest.Type result = NtGetRoomContributorListRequest.Type.valueOf(type_);
        return result == null ? NtGetRoomContributorListRequest.Type.UNRECOGNIZED : result;
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.timePeriod
     */
    @Override
    public String getTimePeriod() {
        // After parsing the field holds a String. A ByteString stored by the Builder's
        // setTimePeriodBytes, or cached by getTimePeriodBytes, is decoded here and the String is
        // written back, so the next call skips decoding.
        Object ref = timePeriod_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            timePeriod_ = s;
            return s;
        }
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.timePeriod
     */
    @Override
    public com.google.protobuf.ByteString
    getTimePeriodBytes() {
        // Encodes the String once and caches the ByteString. writeTo and getSerializedSize call
        // this, so serializing leaves the bytes form stored.
        Object ref = timePeriod_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            timePeriod_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.me
     */
    @Override
    public boolean hasMe() {
        // Returns false only when me was never set or parsed; a contributor holding all-default
        // values still counts as present.
        return me_ != null;
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.me
     */
    @Override
    public NtRoomContributor getMe() {
        // Never returns null: an absent value reads as the shared default contributor, so hasMe is
        // the only way to tell the two apart.
        return me_ == null ? NtRoomContributor.getDefaultInstance() : me_;
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.me
     */
    @Override
    public NtRoomContributorOrBuilder getMeOrBuilder() {
        return getMe();
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.updateTime
     */
    @Override
    public String getUpdateTime() {
        // Same lazy decoding and write-back as getTimePeriod.
        Object ref = updateTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            updateTime_ = s;
            return s;
        }
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.updateTime
     */
    @Override
    public com.google.protobuf.ByteString
    getUpdateTimeBytes() {
        // Same ByteString caching as getTimePeriodBytes, used by the serialization checks for
        // field 7.
        Object ref = updateTime_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            updateTime_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.duration
     */
    @Override
    public String getDuration() {
        // Same lazy decoding and write-back as getTimePeriod, for field 8.
        Object ref = duration_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            duration_ = s;
            return s;
        }
    }

    /**
     * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.duration
     */
    @Override
    public com.google.protobuf.ByteString
    getDurationBytes() {
        Object ref = duration_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            duration_ = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1 and every later call returns true from
        // the memo.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero is left off the wire. Page 3 costs tag byte 8 plus one varint byte, two bytes in
        // all. A negative page is sign-extended to a ten-byte varint, eleven bytes in all.
        if (page_ != 0) {
            output.writeInt32(1, page_);
        }
        // true is written as tag 16 followed by varint 1; false is omitted.
        if (more_ != false) {
            output.writeBool(2, more_);
        }
        // Each contributor becomes its own length-prefixed field 3 entry, in list order; an empty
        // list writes nothing.
        for (int i = 0; i < contributorList_.size(); i++) {
            output.writeMessage(3, contributorList_.get(i));
        }
        // The type is omitted when it equals the number of Type.ALL; any other value, including an
        // unrecognized number, is written as a varint.
        if (type_ != NtGetRoomContributorListRequest.Type.ALL.getNumber()) {
            output.writeEnum(4, type_);
        }
        // Checking emptiness through the bytes getter also caches the UTF-8 encoding that
        // writeString then uses.
        if (!getTimePeriodBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, timePeriod_);
        }
        // Written whenever present, even when the contributor has nothing to write, which still
        // costs two bytes: tag 50 and length 0.
        if (me_ != null) {
            output.writeMessage(6, getMe());
        }
        if (!getUpdateTimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, updateTime_);
        }
        if (!getDurationBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, duration_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet measured. Because field values are fixed after construction, the first
        // result is cached and reused.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Mirrors writeTo branch by branch, so the computed size matches the bytes written. With
        // only page 3 and more true set, the total is 2 + 2 = 4 bytes.
        if (page_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, page_);
        }
        if (more_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(2, more_);
        }
        for (int i = 0; i < contributorList_.size(); i++) {
            // Each element adds its tag, its length varint and its own serialized size.
            size += CodedOutputStream
                    .computeMessageSize(3, contributorList_.get(i));
        }
        if (type_ != NtGetRoomContributorListRequest.Type.ALL.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(4, type_);
        }
        if (!getTimePeriodBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, timePeriod_);
        }
        if (me_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, getMe());
        }
        if (!getUpdateTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, updateTime_);
        }
        if (!getDurationBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, duration_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NtGetRoomContributorListResponse)) {
            // Objects of another class fall back to the superclass comparison, which works through
            // the descriptor-based field maps.
            return super.equals(obj);
        }
        NtGetRoomContributorListResponse other = (NtGetRoomContributorListResponse) obj;

        boolean result = true;
        // Text fields are compared as decoded strings through the getters, so a String form and a
        // ByteString form of the same text are equal.
        result = result && (getPage()
                == other.getPage());
        result = result && (getMore()
                == other.getMore());
        result = result && getContributorListList()
                .equals(other.getContributorListList());
        // Raw numbers are compared, so two different unrecognized type values are unequal even
        // though getType reports both as UNRECOGNIZED.
        result = result && type_ == other.type_;
        result = result && getTimePeriod()
                .equals(other.getTimePeriod());
        // Presence is compared first, so an absent me and a me holding all-default values make the
        // messages unequal.
        result = result && (hasMe() == other.hasMe());
        if (hasMe()) {
            result = result && getMe()
                    .equals(other.getMe());
        }
        result = result && getUpdateTime()
                .equals(other.getUpdateTime());
        result = result && getDuration()
                .equals(other.getDuration());
        return result;
    }

    @Override
    public int hashCode() {
        // 0 marks a hash not yet computed; a hash that comes out as exactly 0 is recomputed on
        // every call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts at 41 and mixes in the descriptor with 19, then each field's number with 37 and
        // its value with 53. For page 2 the steps are hash = 37 * hash + 1, then hash = 53 * hash
        // + 2, with int overflow wrapping silently.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + PAGE_FIELD_NUMBER;
        hash = (53 * hash) + getPage();
        hash = (37 * hash) + MORE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getMore());
        // An empty contributor list and an absent me add nothing, just as they add no bytes in
        // writeTo.
        if (getContributorListCount() > 0) {
            hash = (37 * hash) + CONTRIBUTORLIST_FIELD_NUMBER;
            hash = (53 * hash) + getContributorListList()
                    .hashCode();
        }
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + type_;
        hash = (37 * hash) + TIMEPERIOD_FIELD_NUMBER;
        hash = (53 * hash) + getTimePeriod()
                .hashCode();
        if (hasMe()) {
            hash = (37 * hash) + ME_FIELD_NUMBER;
            hash = (53 * hash) + getMe()
                    .hashCode();
        }
        hash = (37 * hash) + UPDATETIME_FIELD_NUMBER;
        hash = (53 * hash) + getUpdateTime()
                .hashCode();
        hash = (37 * hash) + DURATION_FIELD_NUMBER;
        hash = (53 * hash) + getDuration()
                .hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The default instance yields a fresh Builder directly; any other instance is copied in
     * through mergeFrom, which skips default-valued fields.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Protobuf type {@code com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<
                    Builder> implements
            NtGetRoomContributorListResponseOrBuilder {

        /**
         * Bit 0x00000004 means contributorList_ is an ArrayList owned by this builder and may be
         * changed in place. When the bit is clear, the list may be shared with a built message or
         * be the shared empty list, and must be copied before any change.
         */
        private int bitField0_;

        private int page_;

        private boolean more_;

        private List<NtRoomContributor> contributorList_ =
                Collections.emptyList();
        /**
         * Once this is created it owns the contributor elements and contributorList_ stays null;
         * every list method checks for it first.
         */
        private RepeatedFieldBuilderV3<
                NtRoomContributor, NtRoomContributor.Builder, NtRoomContributorOrBuilder> contributorListBuilder_;

        private int type_ = 0;

        /**
         * Holds a String or a UTF-8 ByteString, converted lazily by the getters the same way as in
         * the message.
         */
        private Object timePeriod_ = "";

        private NtRoomContributor me_;
        /**
         * When non-null it holds the me value and me_ is null; hasMe treats either one being set
         * as present.
         */
        private SingleFieldBuilderV3<
                NtRoomContributor, NtRoomContributor.Builder, NtRoomContributorOrBuilder> meBuilder_;

        private Object updateTime_ = "";

        private Object duration_ = "";

        // Construct using com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.newBuilder()
        private Builder() {
            // Switches the contributor list to its field builder straight away only when the
            // library flag alwaysUseFieldBuilders is on.
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGetRoomContributorListResponse_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGetRoomContributorListResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NtGetRoomContributorListResponse.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getContributorListFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Lists and me return to their defaults. meBuilder_ is dropped rather than cleared, so
            // builders handed out earlier by getMeBuilder no longer affect this one.
            super.clear();
            page_ = 0;

            more_ = false;

            if (contributorListBuilder_ == null) {
                // Resetting to the shared empty list also clears the ownership bit, so the next
                // add copies into a new ArrayList.
                contributorList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
            } else {
                contributorListBuilder_.clear();
            }
            type_ = 0;

            timePeriod_ = "";

            if (meBuilder_ == null) {
                me_ = null;
            } else {
                me_ = null;
                meBuilder_ = null;
            }
            updateTime_ = "";

            duration_ = "";

            return this;
        }



        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGetRoomContributorListResponse_descriptor;
        }

        @Override
        public NtGetRoomContributorListResponse getDefaultInstanceForType() {
            return NtGetRoomContributorListResponse.getDefaultInstance();
        }


        @Override
        public NtGetRoomContributorListResponse build() {
            NtGetRoomContributorListResponse result = buildPartial();
            // isInitialized on this type only ever returns true, so the check passes and build
            // returns the same result as buildPartial.
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NtGetRoomContributorListResponse buildPartial() {
            // The builder-taking constructor leaves the fields at Java defaults; each value is
            // copied in below.
            NtGetRoomContributorListResponse result = new NtGetRoomContributorListResponse(this);
            result.page_ = page_;
            result.more_ = more_;
            if (contributorListBuilder_ == null) {
                // The owned list is wrapped read-only and handed over without copying, and the bit
                // is cleared so the next change here copies it first. After adding two
                // contributors, building, then adding a third, the message keeps two and the
                // builder gets a new three-element list.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    contributorList_ = Collections.unmodifiableList(contributorList_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.contributorList_ = contributorList_;
            } else {
                // With a field builder, build returns the current elements as a list for the
                // message.
                result.contributorList_ = contributorListBuilder_.build();
            }
            result.type_ = type_;
            // The raw String or ByteString object is handed over as is; both forms are immutable,
            // so message and builder can share it.
            result.timePeriod_ = timePeriod_;
            if (meBuilder_ == null) {
                result.me_ = me_;
            } else {
                result.me_ = meBuilder_.build();
            }
            result.updateTime_ = updateTime_;
            result.duration_ = duration_;
            result.bitField0_ = 0;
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
            // Messages of another type are merged reflectively, field by field, through the
            // superclass.
            if (other instanceof NtGetRoomContributorListResponse) {
                return mergeFrom((NtGetRoomContributorListResponse) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NtGetRoomContributorListResponse other) {
            // Merging the default instance changes nothing, so it returns at once.
            if (other == NtGetRoomContributorListResponse.getDefaultInstance()) return this;
            // Only non-default values overwrite, so a merge can never reset a field to its
            // default: with page 5 here and page 0 in other, page stays 5.
            if (other.getPage() != 0) {
                setPage(other.getPage());
            }
            if (other.getMore() != false) {
                setMore(other.getMore());
            }
            if (contributorListBuilder_ == null) {
                // Contributors are appended, never replaced: merging lists of 2 and 3 elements
                // gives 5, with this builder's elements first.
                if (!other.contributorList_.isEmpty()) {
                    if (contributorList_.isEmpty()) {
                        // When this list is empty, the other message's read-only list is adopted
                        // without copying. The ownership bit is cleared so a later change copies
                        // it first.
                        contributorList_ = other.contributorList_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureContributorListIsMutable();
                        contributorList_.addAll(other.contributorList_);
                    }
                    onChanged();
                }
            } else {
                if (!other.contributorList_.isEmpty()) {
                    if (contributorListBuilder_.isEmpty()) {
                        // An empty field builder is discarded and the other list adopted the same
                        // way; the field builder is recreated only when alwaysUseFieldBuilders is
                        // set.
                        contributorListBuilder_.dispose();
                        contributorListBuilder_ = null;
                        contributorList_ = other.contributorList_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                        contributorListBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders ?
                                        getContributorListFieldBuilder() : null;
                    } else {
                        contributorListBuilder_.addAllMessages(other.contributorList_);
                    }
                }
            }
            if (other.type_ != 0) {
                setTypeValue(other.getTypeValue());
            }
            // getTimePeriod leaves other.timePeriod_ holding a String, so the String form is what
            // gets copied.
            if (!other.getTimePeriod()
                    .isEmpty()) {
                timePeriod_ = other.timePeriod_;
                onChanged();
            }
            if (other.hasMe()) {
                // Merges into any existing me through mergeMe instead of replacing it.
                mergeMe(other.getMe());
            }
            if (!other.getUpdateTime()
                    .isEmpty()) {
                updateTime_ = other.updateTime_;
                onChanged();
            }
            if (!other.getDuration()
                    .isEmpty()) {
                duration_ = other.duration_;
                onChanged();
            }
            // Runs for every non-default other, even when no field here ended up different.
            onChanged();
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
            NtGetRoomContributorListResponse parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partly read message is still merged in the finally block.
                // The exception is then rethrown, unwrapped to its IOException cause when it has
                // one.
                parsedMessage = (NtGetRoomContributorListResponse) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }



        /**
         * Copies the current list into a new ArrayList unless this builder already owns it; every
         * in-place list change below calls this first.
         */
        private void ensureContributorListIsMutable() {
            if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                contributorList_ = new ArrayList<NtRoomContributor>(contributorList_);
                bitField0_ |= 0x00000004;
            }
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.page
         */
        @Override
        public int getPage() {
            return page_;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.page
         */
        public Builder setPage(int value) {

            page_ = value;
            onChanged();
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.page
         */
        public Builder clearPage() {

            page_ = 0;
            onChanged();
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.more
         */
        @Override
        public boolean getMore() {
            return more_;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.more
         */
        public Builder setMore(boolean value) {

            more_ = value;
            onChanged();
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.more
         */
        public Builder clearMore() {

            more_ = false;
            onChanged();
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        @Override
        public List<NtRoomContributor> getContributorListList() {
            if (contributorListBuilder_ == null) {
                // Returns a read-only view, so callers cannot change the builder's list without
                // going through the methods that keep the ownership bit right.
                return Collections.unmodifiableList(contributorList_);
            } else {
                return contributorListBuilder_.getMessageList();
            }
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        @Override
        public int getContributorListCount() {
            if (contributorListBuilder_ == null) {
                return contributorList_.size();
            } else {
                return contributorListBuilder_.getCount();
            }
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        @Override
        public NtRoomContributor getContributorList(int index) {
            if (contributorListBuilder_ == null) {
                return contributorList_.get(index);
            } else {
                return contributorListBuilder_.getMessage(index);
            }
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        public Builder setContributorList(
                int index, NtRoomContributor value) {
            if (contributorListBuilder_ == null) {
                // Nulls are rejected here; in the field-builder branch the check is left to
                // setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContributorListIsMutable();
                contributorList_.set(index, value);
                onChanged();
            } else {
                contributorListBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        public Builder setContributorList(
                int index, NtRoomContributor.Builder builderForValue) {
            if (contributorListBuilder_ == null) {
                ensureContributorListIsMutable();
                // Building the passed builder may throw if that contributor is not initialized,
                // which leaves this list unchanged.
                contributorList_.set(index, builderForValue.build());
                onChanged();
            } else {
                contributorListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        public Builder addContributorList(NtRoomContributor value) {
            if (contributorListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContributorListIsMutable();
                contributorList_.add(value);
                onChanged();
            } else {
                contributorListBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        public Builder addContributorList(
                int index, NtRoomContributor value) {
            if (contributorListBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureContributorListIsMutable();
                contributorList_.add(index, value);
                onChanged();
            } else {
                contributorListBuilder_.addMessage(index, value);
            }
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        public Builder addContributorList(
                NtRoomContributor.Builder builderForValue) {
            if (contributorListBuilder_ == null) {
                ensureContributorListIsMutable();
                contributorList_.add(builderForValue.build());
                onChanged();
            } else {
                contributorListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        public Builder addContributorList(
                int index, NtRoomContributor.Builder builderForValue) {
            if (contributorListBuilder_ == null) {
                ensureContributorListIsMutable();
                contributorList_.add(index, builderForValue.build());
                onChanged();
            } else {
                contributorListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        public Builder addAllContributorList(
                Iterable<? extends NtRoomContributor> values) {
            if (contributorListBuilder_ == null) {
                ensureContributorListIsMutable();
                // The library helper appends every element of values, in iteration order, to the
                // owned list.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, contributorList_);
                onChanged();
            } else {
                contributorListBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        public Builder clearContributorList() {
            if (contributorListBuilder_ == null) {
                // Replaces the list with the shared empty one instead of clearing it in place,
                // since the old list may be shared with a built message.
                contributorList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
            } else {
                contributorListBuilder_.clear();
            }
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        public Builder removeContributorList(int index) {
            if (contributorListBuilder_ == null) {
                ensureContributorListIsMutable();
                // remove shifts later elements down one place; an index outside 0 to size minus 1
                // throws IndexOutOfBoundsException from the list.
                contributorList_.remove(index);
                onChanged();
            } else {
                contributorListBuilder_.remove(index);
            }
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        public NtRoomContributor.Builder getContributorListBuilder(
                int index) {
            // Switches the list to field-builder mode for the rest of this builder's life; edits
            // made through the returned builder appear at the next build.
            return getContributorListFieldBuilder().getBuilder(index);
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        @Override
        public NtRoomContributorOrBuilder getContributorListOrBuilder(
                int index) {
            if (contributorListBuilder_ == null) {
                return contributorList_.get(index);
            } else {
                return contributorListBuilder_.getMessageOrBuilder(index);
            }
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        @Override
        public List<? extends NtRoomContributorOrBuilder>
        getContributorListOrBuilderList() {
            if (contributorListBuilder_ != null) {
                return contributorListBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(contributorList_);
            }
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        public NtRoomContributor.Builder addContributorListBuilder() {
            // Appends a default contributor and returns its builder, so the new element can be
            // filled in place.
            return getContributorListFieldBuilder().addBuilder(
                    NtRoomContributor.getDefaultInstance());
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        public NtRoomContributor.Builder addContributorListBuilder(
                int index) {
            return getContributorListFieldBuilder().addBuilder(
                    index, NtRoomContributor.getDefaultInstance());
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.contributorList
         */
        public List<NtRoomContributor.Builder>
        getContributorListBuilderList() {
            return getContributorListFieldBuilder().getBuilderList();
        }

        private RepeatedFieldBuilderV3<
                NtRoomContributor, NtRoomContributor.Builder, NtRoomContributorOrBuilder>
        getContributorListFieldBuilder() {
            if (contributorListBuilder_ == null) {
                // Hands over the current list and whether this builder owns it, then nulls
                // contributorList_, so every list method takes the field-builder branch from here
                // on.
                contributorListBuilder_ = new RepeatedFieldBuilderV3<
                        NtRoomContributor, NtRoomContributor.Builder, NtRoomContributorOrBuilder>(
                        contributorList_,
                        ((bitField0_ & 0x00000004) == 0x00000004),
                        getParentForChildren(),
                        isClean());
                contributorList_ = null;
            }
            return contributorListBuilder_;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.type
         */
        @Override
        @SuppressWarnings("deprecation")
        public int getTypeValue() {
            return type_;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.type
         */
        @SuppressWarnings("deprecation")
        public Builder setTypeValue(int value) {

            // Stores any number without checking it against the Type constants; getType maps
            // unknown numbers to UNRECOGNIZED.
            type_ = value;
            onChanged();
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.type
         */
        @Override
        @SuppressWarnings("deprecation")
        public NtGetRoomContributorListRequest.Type getType() {
            @SuppressWarnings("deprecation")
            NtGetRoomContributorListRequest.Type result = NtGetRoomContributorListRequest.Type.valueOf(type_);
            return result == null ? NtGetRoomContributorListRequest.Type.UNRECOGNIZED : result;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.type
         */
        @SuppressWarnings("deprecation")
        public Builder setType(NtGetRoomContributorListRequest.Type value) {
            if (value == null) {
                throw new NullPointerException();
            }

            type_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.type
         */
        public Builder clearType() {

            // Zero is the default the message omits or ignores when merging.
            type_ = 0;
            onChanged();
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.timePeriod
         */
        @Override
        public String getTimePeriod() {
            Object ref = timePeriod_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                timePeriod_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.timePeriod
         */
        @Override
        public com.google.protobuf.ByteString
        getTimePeriodBytes() {
            Object ref = timePeriod_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                timePeriod_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.timePeriod
         */
        public Builder setTimePeriod(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            timePeriod_ = value;
            onChanged();
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.timePeriod
         */
        public Builder clearTimePeriod() {

            // Resets to the default instance's value, the empty string.
            timePeriod_ = getDefaultInstance().getTimePeriod();
            onChanged();
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.timePeriod
         */
        public Builder setTimePeriodBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 makes checkByteStringIsUtf8 throw IllegalArgumentException before the
            // field is touched.
            checkByteStringIsUtf8(value);

            timePeriod_ = value;
            onChanged();
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.me
         */
        @Override
        public boolean hasMe() {
            // Present if either the plain value or the field builder is set; after getMeBuilder it
            // stays present until clearMe or clear.
            return meBuilder_ != null || me_ != null;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.me
         */
        @Override
        public NtRoomContributor getMe() {
            if (meBuilder_ == null) {
                // Without a field builder, an absent value reads as the default contributor.
                return me_ == null ? NtRoomContributor.getDefaultInstance() : me_;
            } else {
                return meBuilder_.getMessage();
            }
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.me
         */
        public Builder setMe(NtRoomContributor value) {
            if (meBuilder_ == null) {
                // The field-builder branch leaves the null check to setMessage.
                if (value == null) {
                    throw new NullPointerException();
                }
                me_ = value;
                onChanged();
            } else {
                meBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.me
         */
        public Builder setMe(
                NtRoomContributor.Builder builderForValue) {
            if (meBuilder_ == null) {
                me_ = builderForValue.build();
                onChanged();
            } else {
                meBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.me
         */
        public Builder mergeMe(NtRoomContributor value) {
            if (meBuilder_ == null) {
                if (me_ != null) {
                    // Merges value onto the existing contributor: fields set in value overwrite,
                    // repeated fields append, and unset ones keep their old values. When nothing
                    // was set yet, value is stored as is.
                    me_ =
                            NtRoomContributor.newBuilder(me_).mergeFrom(value).buildPartial();
                } else {
                    me_ = value;
                }
                onChanged();
            } else {
                meBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.me
         */
        public Builder clearMe() {
            if (meBuilder_ == null) {
                // Only this branch calls onChanged; the other drops the field builder, so builders
                // handed out earlier stop affecting this one.
                me_ = null;
                onChanged();
            } else {
                me_ = null;
                meBuilder_ = null;
            }

            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.me
         */
        public NtRoomContributor.Builder getMeBuilder() {

            // Makes me present even if it was absent, because the field builder is seeded with
            // getMe(), which is the default contributor in that case.
            onChanged();
            return getMeFieldBuilder().getBuilder();
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.me
         */
        @Override
        public NtRoomContributorOrBuilder getMeOrBuilder() {
            if (meBuilder_ != null) {
                return meBuilder_.getMessageOrBuilder();
            } else {
                return me_ == null ?
                        NtRoomContributor.getDefaultInstance() : me_;
            }
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.me
         */
        private SingleFieldBuilderV3<
                NtRoomContributor, NtRoomContributor.Builder, NtRoomContributorOrBuilder>
        getMeFieldBuilder() {
            if (meBuilder_ == null) {
                // Seeds the field builder with the current value and nulls me_, so from here getMe
                // and buildPartial read through meBuilder_.
                meBuilder_ = new SingleFieldBuilderV3<
                        NtRoomContributor, NtRoomContributor.Builder, NtRoomContributorOrBuilder>(
                        getMe(),
                        getParentForChildren(),
                        isClean());
                me_ = null;
            }
            return meBuilder_;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.updateTime
         */
        @Override
        public String getUpdateTime() {
            Object ref = updateTime_;
            // Same lazy decoding and write-back as getTimePeriod.
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                updateTime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.updateTime
         */
        @Override
        public com.google.protobuf.ByteString
        getUpdateTimeBytes() {
            Object ref = updateTime_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                updateTime_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.updateTime
         */
        public Builder setUpdateTime(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            updateTime_ = value;
            onChanged();
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.updateTime
         */
        public Builder clearUpdateTime() {

            updateTime_ = getDefaultInstance().getUpdateTime();
            onChanged();
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.updateTime
         */
        public Builder setUpdateTimeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 makes checkByteStringIsUtf8 throw IllegalArgumentException before the
            // field is touched.
            checkByteStringIsUtf8(value);

            updateTime_ = value;
            onChanged();
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.duration
         */
        @Override
        public String getDuration() {
            Object ref = duration_;
            // Same lazy decoding and write-back as getTimePeriod, for field 8.
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                duration_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.duration
         */
        @Override
        public com.google.protobuf.ByteString
        getDurationBytes() {
            Object ref = duration_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                duration_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.duration
         */
        public Builder setDuration(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            duration_ = value;
            onChanged();
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.duration
         */
        public Builder clearDuration() {

            duration_ = getDefaultInstance().getDuration();
            onChanged();
            return this;
        }

        /**
         * com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse.duration
         */
        public Builder setDurationBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 makes checkByteStringIsUtf8 throw IllegalArgumentException before the
            // field is touched.
            checkByteStringIsUtf8(value);

            duration_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The given set is ignored, matching the message, which never holds unknown fields.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also ignores its input and returns this builder unchanged.
            return this;
        }

    }

}
