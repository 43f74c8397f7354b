/*
 * Holds an immutable protocol-buffers message made of four fields: a list of NtVoiceRoomPosition
 * entries, a 64-bit id, a UTF-8 room id string and a list of RmPositionInteract entries. It also
 * converts the message to and from wire bytes. Every static parseFrom and parseDelimitedFrom call
 * passes PARSER, which in turn calls the stream constructor; that constructor reads tags until the
 * end of input. The nested Builder is the mutable side: buildPartial hands its lists to a new
 * message, and toBuilder or mergeFrom copy a message back in. writeTo and getSerializedSize must
 * emit the same fields in the same order and skip the same default values, and unknown fields are
 * dropped rather than kept.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RmPositionUpdate extends GeneratedMessageV3 implements RmPositionUpdateOrBuilder {
    /**
     * These are the field numbers used on the wire: positions is 1, id is 2, room id is 3 and the
     * interacts list is 4. The order of these declarations differs from the tag order used in
     * parsing and writing.
     */
    public static final int ID_FIELD_NUMBER = 2;

    public static final int POSITIONS_FIELD_NUMBER = 1;

    public static final int RMPOSITIONINTERACTS_FIELD_NUMBER = 4;

    public static final int ROOMID_FIELD_NUMBER = 3;

    private static final long serialVersionUID = 0L;

    /**
     * This is the shared empty message created in the static block. newBuilder, toBuilder and
     * mergeFrom compare against it by identity to skip needless work.
     */
    private static final RmPositionUpdate DEFAULT_INSTANCE;

    /**
     * This is the single parser instance. Every static parse method and getParserForType hand work
     * to it, and it builds each message through the stream constructor.
     */
    private static final Parser<RmPositionUpdate> PARSER;

    private int bitField0_;

    /**
     * Zero is the default id, and it is neither written by writeTo nor merged by
     * Builder.mergeFrom.
     */
    private long id_;

    /**
     * Caches the result of isInitialized: -1 means not yet computed and 1 means true. The code
     * here never sets it to 0.
     */
    private byte memoizedIsInitialized;

    /**
     * Once construction finishes, this holds the shared empty list, a list wrapped as unmodifiable
     * by the parser, or a list handed over by the Builder.
     */
    private List<NtVoiceRoomPosition> positions_;

    /**
     * Holds either a String or a UTF-8 ByteString. The getters convert lazily and store the
     * converted form back, and volatile makes that cached swap visible to other threads.
     */
    private volatile Object roomId_;

    private List<RmPositionInteract> rmPositionInteracts_;

    /**
     * Used only by buildPartial, which then assigns every field directly. Both lists stay null
     * until buildPartial sets them.
     */
    private RmPositionUpdate(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Sets up the empty default state: empty lists, id 0 and an empty room id. The stream
     * constructor starts from this state, so fields missing from the input keep these values.
     */
    private RmPositionUpdate() {
        this.memoizedIsInitialized = -1;
        this.positions_ = Collections.emptyList();
        this.id_ = 0L;
        this.roomId_ = "";
        this.rmPositionInteracts_ = Collections.emptyList();
    }

    /**
     * Reads one message from the stream. Each tag packs the field number and wire type as number*8
     * + type, so 10 is field 1 length-delimited, 16 is field 2 varint, and 26 and 34 are fields 3
     * and 4, both length-delimited. A tag of 0 marks the end of input.
     */
    private RmPositionUpdate(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Local ownership bits: 0x1 is set once positions_ has its own ArrayList, and 0x8 once
        // rmPositionInteracts_ has one.
        int mutableBitField0 = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // The list is allocated only on the first element, so a message without
                    // positions keeps the shared empty list. Later elements are appended in wire
                    // order.
                    if ((mutableBitField0 & 0x1) != 1) {
                        this.positions_ = new ArrayList<>();
                        mutableBitField0 |= 0x1;
                    }
                    this.positions_.add(input.readMessage(NtVoiceRoomPosition.parser(), extensionRegistry));
                } else if (tag == 16) {
                    // Scalar fields are overwritten, so when the id appears twice in the input the
                    // last value wins. A negative id arrives as a ten-byte varint.
                    this.id_ = input.readInt64();
                } else if (tag == 26) {
                    // Throws InvalidProtocolBufferException when the bytes are not valid UTF-8.
                    // The catch below then attaches this partial message to that exception.
                    this.roomId_ = input.readStringRequireUtf8();
                } else if (tag == 34) {
                    // Uses the same lazy allocation as the positions list, tracked by bit 0x8, so
                    // repeated entries also append in wire order.
                    if ((mutableBitField0 & 0x8) != 8) {
                        this.rmPositionInteracts_ = new ArrayList<>();
                        mutableBitField0 |= 0x8;
                    }
                    this.rmPositionInteracts_.add(input.readMessage(RmPositionInteract.parser(), extensionRegistry));
                } else if (!input.skipField(tag)) {
                    // unknown fields are skipped; stop when the group ends
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels on the exception, so Builder.mergeFrom can still
            // merge whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so that callers only ever see
            // InvalidProtocolBufferException from this constructor.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even the unfinished message attached to an
            // exception holds unmodifiable lists.
            if ((mutableBitField0 & 0x1) == 1)
                this.positions_ = Collections.unmodifiableList(this.positions_);
            if ((mutableBitField0 & 0x8) == 8)
                this.rmPositionInteracts_ = Collections.unmodifiableList(this.rmPositionInteracts_);
            makeExtensionsImmutable();
        }
    }

    public static RmPositionUpdate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This descriptor from the outer class drives reflection and the field accessor table used by
     * the generic field methods.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPositionUpdate_descriptor;
    }

    /**
     * Starts from the default instance, for which toBuilder returns a fresh empty Builder without
     * running a merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Returns a Builder filled from prototype through mergeFrom. Because merging skips default
     * values, an id of 0 or an empty room id in prototype leaves the builder's defaults in place.
     */
    public static Builder newBuilder(RmPositionUpdate prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message. Returns null when
     * the stream is already at its end.
     */
    public static RmPositionUpdate parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static RmPositionUpdate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmPositionUpdate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser<RmPositionUpdate> parser() {
        return PARSER;
    }

    /**
     * Two messages are equal when both lists match element by element in order and the id and room
     * id match. Objects of other types are handed to the superclass comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof RmPositionUpdate))
            return super.equals(obj);
        RmPositionUpdate other = (RmPositionUpdate) obj;
        return getPositionsList().equals(other.getPositionsList()) && getId() == other.getId()
                && getRoomId().equals(other.getRoomId())
                && getRmPositionInteractsList().equals(other.getRmPositionInteractsList());
    }

    @Override
    public long getId() {
        return this.id_;
    }

    @Override
    public Parser<RmPositionUpdate> getParserForType() {
        return PARSER;
    }

    @Override
    public NtVoiceRoomPosition getPositions(int index) {
        return this.positions_.get(index);
    }

    @Override
    public int getPositionsCount() {
        return this.positions_.size();
    }

    @Override
    public List<NtVoiceRoomPosition> getPositionsList() {
        // Returns the stored list directly without copying, so repeated calls hand out the same
        // list object.
        return this.positions_;
    }

    @Override
    public NtVoiceRoomPositionOrBuilder getPositionsOrBuilder(int index) {
        return this.positions_.get(index);
    }

    @Override
    public List<? extends NtVoiceRoomPositionOrBuilder> getPositionsOrBuilderList() {
        // This is the same list as getPositionsList, typed through the read-only OrBuilder
        // interface.
        return this.positions_;
    }

    @Override
    public RmPositionInteract getRmPositionInteracts(int index) {
        // Throws IndexOutOfBoundsException when index is outside 0 to
        // getRmPositionInteractsCount() - 1.
        return this.rmPositionInteracts_.get(index);
    }

    @Override
    public int getRmPositionInteractsCount() {
        return this.rmPositionInteracts_.size();
    }

    @Override
    public List<RmPositionInteract> getRmPositionInteractsList() {
        return this.rmPositionInteracts_;
    }

    @Override
    public RmPositionInteractOrBuilder getRmPositionInteractsOrBuilder(int index) {
        return this.rmPositionInteracts_.get(index);
    }

    @Override
    public List<? extends RmPositionInteractOrBuilder> getRmPositionInteractsOrBuilderList() {
        return this.rmPositionInteracts_;
    }

    @Override
    public String getRoomId() {
        // The parser stores a String, so a ByteString here comes from getRoomIdBytes or from a
        // Builder's setRoomIdBytes. It is decoded once, and the String is cached in its place.
        Object object = this.roomId_;
        if (object instanceof String)
            return (String)object;
        object = ((ByteString)object).toStringUtf8();
        this.roomId_ = object;
        return (String)object;
    }

    @Override
    public ByteString getRoomIdBytes() {
        // Encodes the String once and caches the bytes. After that, getRoomId decodes them again,
        // so the two getters can swap the cached form back and forth.
        Object object = this.roomId_;
        if (object instanceof String) {
            object = ByteString.copyFromUtf8((String)object);
            this.roomId_ = object;
            return (ByteString)object;
        }
        return (ByteString)object;
    }

    /**
     * Computes the encoded length once and caches it in memoizedSize, where -1 means not yet
     * computed. An id of 0 and an empty room id add nothing, just as in writeTo. For id 5, the
     * int64 entry costs one tag byte plus one varint byte, 2 bytes in all; a negative id takes ten
     * varint bytes, 11 in all.
     */
    @Override
    public int getSerializedSize() {
        int j = this.memoizedSize;
        if (j != -1)
            return j;
        j = 0;
        int i;
        // Each element costs one tag byte, a varint for its length, and its own encoded size.
        for (i = 0; i < this.positions_.size(); i++)
            j += CodedOutputStream.computeMessageSize(1, this.positions_.get(i));
        long l = this.id_;
        if (l != 0L)
            j += CodedOutputStream.computeInt64Size(2, l);
        // From here i carries the running total, and j is reused as the loop index below.
        i = j;
        // Tests emptiness through the byte form, which caches a ByteString in roomId_ as a side
        // effect.
        if (!getRoomIdBytes().isEmpty())
            i = j + GeneratedMessageV3.computeStringSize(3, this.roomId_);
        for (j = 0; j < this.rmPositionInteracts_.size(); j++)
            i += CodedOutputStream.computeMessageSize(4, this.rmPositionInteracts_.get(j));
        this.memoizedSize = i;
        return i;
    }

    /**
     * Always returns the empty set, because the parser skips unknown fields rather than keeping
     * them. Writing a parsed message out again therefore drops them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * The hash is computed once and cached in memoizedHashCode, and a result of exactly 0 is
     * recomputed on every call. Each field first mixes in 37*h plus its field number, then 53*h
     * plus the hash of its value.
     */
    @Override
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0)
            return i;
        i = 779 + getDescriptorForType().hashCode();
        int j = i;
        // An empty positions list leaves the hash untouched, while the id and room id are mixed in
        // even at their defaults.
        if (getPositionsCount() > 0)
            j = (i * 37 + 1) * 53 + getPositionsList().hashCode();
        i = (((j * 37 + 2) * 53 + Internal.hashLong(getId())) * 37 + 3) * 53 + getRoomId().hashCode();
        j = i;
        if (getRmPositionInteractsCount() > 0)
            j = (i * 37 + 4) * 53 + getRmPositionInteractsList().hashCode();
        j = j * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = j;
        return j;
    }

    /**
     * This reflection table lets the superclass read and write fields by descriptor. setField,
     * clearField and the other generic Builder overrides rely on it.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPositionUpdate_fieldAccessorTable
                .ensureFieldAccessorsInitialized(RmPositionUpdate.class, Builder.class);
    }

    /**
     * No field is required, so the cached flag moves from -1 to 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1)
            return true;
        if (b == 0)
            return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a Builder attached to a parent builder, so edits to it are reported upward through
     * onChanged.
     */
    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * The default instance has nothing to copy, so it gets a plain new Builder without a merge.
     */
    @Override
    public Builder toBuilder() {
        return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Writes fields in number order, 1 to 4, and omits an id of 0 and an empty room id, matching
     * getSerializedSize. Anything written here must also be counted there, or the cached size will
     * be wrong.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int i;
        for (i = 0; i < this.positions_.size(); i++)
            output.writeMessage(1, this.positions_.get(i));
        long l = this.id_;
        if (l != 0L)
            output.writeInt64(2, l);
        if (!getRoomIdBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 3, this.roomId_);
        for (i = 0; i < this.rmPositionInteracts_.size(); i++)
            output.writeMessage(4, this.rmPositionInteracts_.get(i));
    }

    /**
     * This is the mutable counterpart of the message. Each repeated field lives either in a plain
     * list or, once a nested-builder accessor has been used, in a RepeatedFieldBuilderV3. While
     * that field builder exists, the list is null and every accessor branches to the field builder
     * instead.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RmPositionUpdateOrBuilder {
        /**
         * Bit 0x1 means positions_ is a private ArrayList that this builder may change, and bit
         * 0x8 means the same for rmPositionInteracts_. A clear bit means the list may be shared
         * with a built or merged message, so it must be copied before any write.
         */
        private int bitField0_;

        private long id_;

        private RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> positionsBuilder_;

        private List<NtVoiceRoomPosition> positions_ = Collections.emptyList();

        private RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> rmPositionInteractsBuilder_;

        private List<RmPositionInteract> rmPositionInteracts_ = Collections.emptyList();

        /**
         * Holds a String or a ByteString, as in the message: setRoomId stores a String and
         * setRoomIdBytes stores a ByteString.
         */
        private Object roomId_ = "";

        /**
         * Acts as a copy-on-write guard: the first edit after the list was shared copies it. For
         * example, a list of 3 adopted from another message becomes a new ArrayList of 3, and
         * later adds touch only the copy.
         */
        private void ensurePositionsIsMutable() {
            if ((this.bitField0_ & 0x1) != 1) {
                this.positions_ = new ArrayList<>(this.positions_);
                this.bitField0_ |= 0x1;
            }
        }

        /**
         * Applies the same copy-on-write rule to the interacts list, keyed on bit 0x8.
         */
        private void ensureRmPositionInteractsIsMutable() {
            if ((this.bitField0_ & 0x8) != 8) {
                this.rmPositionInteracts_ = new ArrayList<>(this.rmPositionInteracts_);
                this.bitField0_ |= 0x8;
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPositionUpdate_descriptor;
        }

        /**
         * Switches positions to the field-builder form on first use. The current list is handed
         * over with its ownership bit, so the field builder knows whether it may change that list
         * in place. positions_ is then set to null so that only the field builder holds the data.
         */
        private RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> getPositionsFieldBuilder() {
            if (this.positionsBuilder_ == null) {
                this.positionsBuilder_ = new RepeatedFieldBuilderV3<>(this.positions_, ((this.bitField0_ & 0x1) == 1),
                        getParentForChildren(), isClean());
                this.positions_ = null;
            }
            return this.positionsBuilder_;
        }

        /**
         * Makes the same switch for the interacts list, passing bit 0x8 as the ownership flag.
         */
        private RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> getRmPositionInteractsFieldBuilder() {
            if (this.rmPositionInteractsBuilder_ == null) {
                this.rmPositionInteractsBuilder_ = new RepeatedFieldBuilderV3<>(this.rmPositionInteracts_, ((this.bitField0_ & 0x8) == 8),
                        getParentForChildren(), isClean());
                this.rmPositionInteracts_ = null;
            }
            return this.rmPositionInteractsBuilder_;
        }

        /**
         * When the library flag alwaysUseFieldBuilders is on, both repeated fields start in
         * field-builder form right away.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getPositionsFieldBuilder();
                getRmPositionInteractsFieldBuilder();
            }
        }

        /**
         * Appends every element of values in iteration order, copying a shared list first so built
         * messages are not changed.
         */
        public Builder addAllPositions(Iterable<? extends NtVoiceRoomPosition> values) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> fieldBuilder = this.positionsBuilder_;
            if (fieldBuilder == null) {
                ensurePositionsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.positions_);
                onChanged();
            } else {
                fieldBuilder.addAllMessages(values);
            }
            return this;
        }

        public Builder addAllRmPositionInteracts(Iterable<? extends RmPositionInteract> values) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> fieldBuilder = this.rmPositionInteractsBuilder_;
            if (fieldBuilder == null) {
                ensureRmPositionInteractsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.rmPositionInteracts_);
                onChanged();
            } else {
                fieldBuilder.addAllMessages(values);
            }
            return this;
        }

        /**
         * A null value throws NullPointerException before the list is made mutable, so a failed
         * call leaves the builder untouched.
         */
        public Builder addPositions(NtVoiceRoomPosition value) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> fieldBuilder = this.positionsBuilder_;
            if (fieldBuilder == null) {
                Objects.requireNonNull(value);
                ensurePositionsIsMutable();
                this.positions_.add(value);
                onChanged();
            } else {
                fieldBuilder.addMessage(value);
            }
            return this;
        }

        /**
         * Appends a default element and returns its builder; edits to that builder appear in this
         * list without adding it again. Calling this forces the field-builder form.
         */
        public NtVoiceRoomPosition.Builder addPositionsBuilder() {
            return getPositionsFieldBuilder().addBuilder(NtVoiceRoomPosition.getDefaultInstance());
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        public Builder addRmPositionInteracts(RmPositionInteract value) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> fieldBuilder = this.rmPositionInteractsBuilder_;
            if (fieldBuilder == null) {
                Objects.requireNonNull(value);
                ensureRmPositionInteractsIsMutable();
                this.rmPositionInteracts_.add(value);
                onChanged();
            } else {
                fieldBuilder.addMessage(value);
            }
            return this;
        }

        public RmPositionInteract.Builder addRmPositionInteractsBuilder() {
            return getRmPositionInteractsFieldBuilder().addBuilder(RmPositionInteract.getDefaultInstance());
        }

        /**
         * Since isInitialized is always true for this type, this simply returns the result of
         * buildPartial.
         */
        @Override
        public RmPositionUpdate build() {
            RmPositionUpdate rmPositionUpdate = buildPartial();
            if (rmPositionUpdate.isInitialized())
                return rmPositionUpdate;
            throw newUninitializedMessageException(rmPositionUpdate);
        }

        /**
         * Hands the builder's lists to the new message without copying. An owned list is wrapped
         * as unmodifiable and its ownership bit cleared, so a later edit here copies the list
         * instead of changing the message. For example, add two positions, build, then add a
         * third: the built message still has two.
         */
        @Override
        public RmPositionUpdate buildPartial() {
            RmPositionUpdate rmPositionUpdate = new RmPositionUpdate(this);
            int fromBitField = this.bitField0_;
            int toBitField = fromBitField;
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> positionsFieldBuilder = this.positionsBuilder_;
            if (positionsFieldBuilder == null) {
                if ((fromBitField & 0x1) == 1) {
                    this.positions_ = Collections.unmodifiableList(this.positions_);
                    toBitField = fromBitField & 0xFFFFFFFE;
                    this.bitField0_ = toBitField;
                }
                rmPositionUpdate.positions_ = this.positions_;
            } else {
                // The field builder produces the message list from its current elements, including
                // any edits made through nested builders.
                rmPositionUpdate.positions_ = positionsFieldBuilder.build();
                toBitField = fromBitField;
            }
            // The id and the room id object are copied as they stand, whether the room id is
            // currently a String or a ByteString.
            rmPositionUpdate.id_ = this.id_;
            rmPositionUpdate.roomId_ = this.roomId_;
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> interactsFieldBuilder = this.rmPositionInteractsBuilder_;
            if (interactsFieldBuilder == null) {
                // At this point toBitField equals bitField0_, so masking it with 0xFFFFFFF7 clears
                // only the interacts bit and keeps the positions bit change made above.
                if ((this.bitField0_ & 0x8) == 8) {
                    this.rmPositionInteracts_ = Collections.unmodifiableList(this.rmPositionInteracts_);
                    this.bitField0_ = toBitField & 0xFFFFFFF7;
                }
                rmPositionUpdate.rmPositionInteracts_ = this.rmPositionInteracts_;
            } else {
                rmPositionUpdate.rmPositionInteracts_ = interactsFieldBuilder.build();
            }
            // The message's own bit set is zeroed, because ownership bits only have meaning inside
            // a builder.
            rmPositionUpdate.bitField0_ = 0;
            onBuilt();
            return rmPositionUpdate;
        }

        /**
         * Resets every field to its default. An existing field builder is emptied in place and
         * kept, so the field stays in field-builder form.
         */
        @Override
        public Builder clear() {
            super.clear();
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> positionsFieldBuilder = this.positionsBuilder_;
            if (positionsFieldBuilder == null) {
                this.positions_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
            } else {
                positionsFieldBuilder.clear();
            }
            this.id_ = 0L;
            this.roomId_ = "";
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> interactsFieldBuilder = this.rmPositionInteractsBuilder_;
            if (interactsFieldBuilder == null) {
                this.rmPositionInteracts_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFF7;
            } else {
                interactsFieldBuilder.clear();
            }
            return this;
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        /**
         * Resetting to 0 means writeTo will leave the id out entirely.
         */
        public Builder clearId() {
            this.id_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        /**
         * Drops the reference instead of clearing the list in place, because the list may be
         * shared with a built message.
         */
        public Builder clearPositions() {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> fieldBuilder = this.positionsBuilder_;
            if (fieldBuilder == null) {
                this.positions_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
                onChanged();
            } else {
                fieldBuilder.clear();
            }
            return this;
        }

        public Builder clearRmPositionInteracts() {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> fieldBuilder = this.rmPositionInteractsBuilder_;
            if (fieldBuilder == null) {
                this.rmPositionInteracts_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFF7;
                onChanged();
            } else {
                fieldBuilder.clear();
            }
            return this;
        }

        /**
         * Resets to the default instance's room id, the empty string set in its constructor, which
         * writeTo then omits.
         */
        public Builder clearRoomId() {
            this.roomId_ = RmPositionUpdate.getDefaultInstance().getRoomId();
            onChanged();
            return this;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public RmPositionUpdate getDefaultInstanceForType() {
            return RmPositionUpdate.getDefaultInstance();
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPositionUpdate_descriptor;
        }

        @Override
        public long getId() {
            return this.id_;
        }

        /**
         * Reads from whichever form currently holds the data, the plain list or the field builder.
         */
        @Override
        public NtVoiceRoomPosition getPositions(int index) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> fieldBuilder = this.positionsBuilder_;
            if (fieldBuilder == null)
                return this.positions_.get(index);
            return fieldBuilder.getMessage(index);
        }

        /**
         * Forces the field-builder form, after which positions_ stays null for the rest of this
         * builder's life, except when mergeFrom adopts a list.
         */
        public NtVoiceRoomPosition.Builder getPositionsBuilder(int index) {
            return getPositionsFieldBuilder().getBuilder(index);
        }

        public List<NtVoiceRoomPosition.Builder> getPositionsBuilderList() {
            return getPositionsFieldBuilder().getBuilderList();
        }

        @Override
        public int getPositionsCount() {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> fieldBuilder = this.positionsBuilder_;
            if (fieldBuilder == null)
                return this.positions_.size();
            return fieldBuilder.getCount();
        }

        /**
         * Without a field builder, this returns a read-only view of the builder's current list, so
         * callers cannot bypass the ownership bit.
         */
        @Override
        public List<NtVoiceRoomPosition> getPositionsList() {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> fieldBuilder = this.positionsBuilder_;
            if (fieldBuilder == null)
                return Collections.unmodifiableList(this.positions_);
            return fieldBuilder.getMessageList();
        }

        @Override
        public NtVoiceRoomPositionOrBuilder getPositionsOrBuilder(int index) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> fieldBuilder = this.positionsBuilder_;
            if (fieldBuilder == null)
                return this.positions_.get(index);
            return fieldBuilder.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends NtVoiceRoomPositionOrBuilder> getPositionsOrBuilderList() {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> fieldBuilder = this.positionsBuilder_;
            if (fieldBuilder != null)
                return fieldBuilder.getMessageOrBuilderList();
            return Collections.unmodifiableList(this.positions_);
        }

        @Override
        public RmPositionInteract getRmPositionInteracts(int index) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> fieldBuilder = this.rmPositionInteractsBuilder_;
            if (fieldBuilder == null)
                return this.rmPositionInteracts_.get(index);
            return fieldBuilder.getMessage(index);
        }

        /**
         * Forces the field-builder form for the interacts list, after which rmPositionInteracts_
         * stays null.
         */
        public RmPositionInteract.Builder getRmPositionInteractsBuilder(int index) {
            return getRmPositionInteractsFieldBuilder().getBuilder(index);
        }

        public List<RmPositionInteract.Builder> getRmPositionInteractsBuilderList() {
            return getRmPositionInteractsFieldBuilder().getBuilderList();
        }

        @Override
        public int getRmPositionInteractsCount() {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> fieldBuilder = this.rmPositionInteractsBuilder_;
            if (fieldBuilder == null)
                return this.rmPositionInteracts_.size();
            return fieldBuilder.getCount();
        }

        @Override
        public List<RmPositionInteract> getRmPositionInteractsList() {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> fieldBuilder = this.rmPositionInteractsBuilder_;
            if (fieldBuilder == null)
                return Collections.unmodifiableList(this.rmPositionInteracts_);
            return fieldBuilder.getMessageList();
        }

        @Override
        public RmPositionInteractOrBuilder getRmPositionInteractsOrBuilder(int index) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> fieldBuilder = this.rmPositionInteractsBuilder_;
            if (fieldBuilder == null)
                return this.rmPositionInteracts_.get(index);
            return fieldBuilder.getMessageOrBuilder(index);
        }

        @Override
        public List<? extends RmPositionInteractOrBuilder> getRmPositionInteractsOrBuilderList() {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> fieldBuilder = this.rmPositionInteractsBuilder_;
            if (fieldBuilder != null)
                return fieldBuilder.getMessageOrBuilderList();
            return Collections.unmodifiableList(this.rmPositionInteracts_);
        }

        /**
         * Decodes a ByteString once and caches the String, in the same way as the message getter.
         */
        @Override
        public String getRoomId() {
            Object object = this.roomId_;
            if (!(object instanceof String)) {
                object = ((ByteString)object).toStringUtf8();
                this.roomId_ = object;
                return (String)object;
            }
            return (String)object;
        }

        @Override
        public ByteString getRoomIdBytes() {
            Object object = this.roomId_;
            if (object instanceof String) {
                object = ByteString.copyFromUtf8((String)object);
                this.roomId_ = object;
                return (ByteString)object;
            }
            return (ByteString)object;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPositionUpdate_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(RmPositionUpdate.class, Builder.class);
        }

        /**
         * No field is required, so a builder is always complete and build never fails on that
         * check.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Merges other into this builder. Repeated fields append other's elements after the
         * existing ones, while the id and room id are taken only when other's value is not the
         * default. So merging a message with id 0 into a builder with id 7 keeps 7; merging the
         * default instance returns at once.
         */
        public Builder mergeFrom(RmPositionUpdate other) {
            if (other == RmPositionUpdate.getDefaultInstance())
                return this;
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> fieldBuilder = this.positionsBuilder_;
            if (fieldBuilder == null) {
                if (!other.positions_.isEmpty()) {
                    // An empty list is replaced by other's list itself, shared rather than copied.
                    // The cleared bit makes the next edit copy it.
                    if (this.positions_.isEmpty()) {
                        this.positions_ = other.positions_;
                        this.bitField0_ &= 0xFFFFFFFE;
                    } else {
                        ensurePositionsIsMutable();
                        this.positions_.addAll(other.positions_);
                    }
                    onChanged();
                }
            } else if (!other.positions_.isEmpty()) {
                // An empty field builder is disposed and other's list is adopted in the same
                // shared way. A new field builder is made only when the always-use flag requires
                // it.
                if (this.positionsBuilder_.isEmpty()) {
                    this.positionsBuilder_.dispose();
                    this.positionsBuilder_ = null;
                    this.positions_ = other.positions_;
                    this.bitField0_ &= 0xFFFFFFFE;
                    this.positionsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getPositionsFieldBuilder() : null;
                } else {
                    this.positionsBuilder_.addAllMessages(other.positions_);
                }
            }
            if (other.getId() != 0L)
                setId(other.getId());
            if (!other.getRoomId().isEmpty()) {
                // The getRoomId call in the test has just cached other's value as a String, so
                // that String is what gets copied here.
                this.roomId_ = other.roomId_;
                onChanged();
            }
            if (this.rmPositionInteractsBuilder_ == null) {
                if (!other.rmPositionInteracts_.isEmpty()) {
                    if (this.rmPositionInteracts_.isEmpty()) {
                        this.rmPositionInteracts_ = other.rmPositionInteracts_;
                        this.bitField0_ &= 0xFFFFFFF7;
                    } else {
                        ensureRmPositionInteractsIsMutable();
                        this.rmPositionInteracts_.addAll(other.rmPositionInteracts_);
                    }
                    onChanged();
                }
            } else if (!other.rmPositionInteracts_.isEmpty()) {
                if (this.rmPositionInteractsBuilder_.isEmpty()) {
                    this.rmPositionInteractsBuilder_.dispose();
                    this.rmPositionInteractsBuilder_ = null;
                    this.rmPositionInteracts_ = other.rmPositionInteracts_;
                    this.bitField0_ &= 0xFFFFFFF7;
                    this.rmPositionInteractsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders
                            ? getRmPositionInteractsFieldBuilder() : null;
                } else {
                    this.rmPositionInteractsBuilder_.addAllMessages(other.rmPositionInteracts_);
                }
            }
            // onChanged is called even when nothing was merged, so a parent builder is notified
            // either way.
            onChanged();
            return this;
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof RmPositionUpdate)
                return mergeFrom((RmPositionUpdate)other);
            super.mergeFrom(other);
            return this;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RmPositionUpdate parsedMessage = null;
            try {
                parsedMessage = RmPositionUpdate.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (RmPositionUpdate) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null)
                    mergeFrom(parsedMessage);
            }
            return this;
        }

        /**
         * Unknown fields are ignored here and in setUnknownFields, so a builder, like the message,
         * never keeps them.
         */
        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Inserts a default element at index and shifts later elements up. An index equal to the
         * current count appends.
         */
        public NtVoiceRoomPosition.Builder addPositionsBuilder(int index) {
            return getPositionsFieldBuilder().addBuilder(index, NtVoiceRoomPosition.getDefaultInstance());
        }

        /**
         * index may range from 0 to the current count; outside that range, List.add throws
         * IndexOutOfBoundsException.
         */
        public Builder addPositions(int index, NtVoiceRoomPosition value) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> fieldBuilder = this.positionsBuilder_;
            if (fieldBuilder == null) {
                Objects.requireNonNull(value);
                ensurePositionsIsMutable();
                this.positions_.add(index, value);
                onChanged();
            } else {
                fieldBuilder.addMessage(index, value);
            }
            return this;
        }

        public RmPositionInteract.Builder addRmPositionInteractsBuilder(int index) {
            return getRmPositionInteractsFieldBuilder().addBuilder(index, RmPositionInteract.getDefaultInstance());
        }

        public Builder addRmPositionInteracts(int index, RmPositionInteract value) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> fieldBuilder = this.rmPositionInteractsBuilder_;
            if (fieldBuilder == null) {
                Objects.requireNonNull(value);
                ensureRmPositionInteractsIsMutable();
                this.rmPositionInteracts_.add(index, value);
                onChanged();
            } else {
                fieldBuilder.addMessage(index, value);
            }
            return this;
        }

        /**
         * Any long is accepted, including negatives, which encode as ten varint bytes.
         */
        public Builder setId(long value) {
            this.id_ = value;
            onChanged();
            return this;
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Replaces the element at index, which must already exist; otherwise List.set throws
         * IndexOutOfBoundsException.
         */
        public Builder setRmPositionInteracts(int index, RmPositionInteract value) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> fieldBuilder = this.rmPositionInteractsBuilder_;
            if (fieldBuilder == null) {
                Objects.requireNonNull(value);
                ensureRmPositionInteractsIsMutable();
                this.rmPositionInteracts_.set(index, value);
                onChanged();
            } else {
                fieldBuilder.setMessage(index, value);
            }
            return this;
        }

        public Builder setRoomId(String value) {
            Objects.requireNonNull(value);
            this.roomId_ = value;
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before storing them, so getRoomId can always
         * decode them later.
         */
        public Builder setRoomIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.roomId_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * The value stored is builderForValue.build() taken at call time, so later changes to that
         * builder do not reach this list.
         */
        public Builder setRmPositionInteracts(int index, RmPositionInteract.Builder builderForValue) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> fieldBuilder = this.rmPositionInteractsBuilder_;
            if (fieldBuilder == null) {
                ensureRmPositionInteractsIsMutable();
                this.rmPositionInteracts_.set(index, builderForValue.build());
                onChanged();
            } else {
                fieldBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Appends a snapshot of builderForValue made by build(); the passed builder stays
         * independent of this list.
         */
        public Builder addRmPositionInteracts(RmPositionInteract.Builder builderForValue) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> fieldBuilder = this.rmPositionInteractsBuilder_;
            if (fieldBuilder == null) {
                ensureRmPositionInteractsIsMutable();
                this.rmPositionInteracts_.add(builderForValue.build());
                onChanged();
            } else {
                fieldBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addRmPositionInteracts(int index, RmPositionInteract.Builder builderForValue) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> fieldBuilder = this.rmPositionInteractsBuilder_;
            if (fieldBuilder == null) {
                ensureRmPositionInteractsIsMutable();
                this.rmPositionInteracts_.add(index, builderForValue.build());
                onChanged();
            } else {
                fieldBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Replaces the element at index with a snapshot built from builderForValue, copying a
         * shared list first.
         */
        public Builder setPositions(int index, NtVoiceRoomPosition.Builder builderForValue) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> fieldBuilder = this.positionsBuilder_;
            if (fieldBuilder == null) {
                ensurePositionsIsMutable();
                this.positions_.set(index, builderForValue.build());
                onChanged();
            } else {
                fieldBuilder.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public Builder setPositions(int index, NtVoiceRoomPosition value) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> fieldBuilder = this.positionsBuilder_;
            if (fieldBuilder == null) {
                Objects.requireNonNull(value);
                ensurePositionsIsMutable();
                this.positions_.set(index, value);
                onChanged();
            } else {
                fieldBuilder.setMessage(index, value);
            }
            return this;
        }

        public Builder addPositions(NtVoiceRoomPosition.Builder builderForValue) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> fieldBuilder = this.positionsBuilder_;
            if (fieldBuilder == null) {
                ensurePositionsIsMutable();
                this.positions_.add(builderForValue.build());
                onChanged();
            } else {
                fieldBuilder.addMessage(builderForValue.build());
            }
            return this;
        }

        public Builder addPositions(int index, NtVoiceRoomPosition.Builder builderForValue) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> fieldBuilder = this.positionsBuilder_;
            if (fieldBuilder == null) {
                ensurePositionsIsMutable();
                this.positions_.add(index, builderForValue.build());
                onChanged();
            } else {
                fieldBuilder.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * Removes the element at index and shifts later elements down, copying a shared list first
         * so built messages keep their elements.
         */
        public Builder removePositions(int index) {
            RepeatedFieldBuilderV3<NtVoiceRoomPosition, NtVoiceRoomPosition.Builder, NtVoiceRoomPositionOrBuilder> fieldBuilder = this.positionsBuilder_;
            if (fieldBuilder == null) {
                ensurePositionsIsMutable();
                this.positions_.remove(index);
                onChanged();
            } else {
                fieldBuilder.remove(index);
            }
            return this;
        }

        public Builder removeRmPositionInteracts(int index) {
            RepeatedFieldBuilderV3<RmPositionInteract, RmPositionInteract.Builder, RmPositionInteractOrBuilder> fieldBuilder = this.rmPositionInteractsBuilder_;
            if (fieldBuilder == null) {
                ensureRmPositionInteractsIsMutable();
                this.rmPositionInteracts_.remove(index);
                onChanged();
            } else {
                fieldBuilder.remove(index);
            }
            return this;
        }

        /**
         * Reached through newBuilder and toBuilder, and sets up field builders early when the
         * library flag asks for it.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Used by newBuilderForType(parent), so changes made here propagate to the parent builder.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }
    }

    /**
     * Reads a varint length prefix and then one message, resolving extensions through
     * extensionRegistry. Returns null at the end of the stream.
     */
    public static RmPositionUpdate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message, reporting parse failures and I/O failures as
     * IOException.
     */
    public static RmPositionUpdate parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmPositionUpdate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Throws InvalidProtocolBufferException for malformed bytes, such as a room id that is not
     * valid UTF-8.
     */
    public static RmPositionUpdate parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static RmPositionUpdate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static RmPositionUpdate parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static RmPositionUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public RmPositionUpdate getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE is created before PARSER, so getDefaultInstance and newBuilder have it
        // as soon as the class is loaded.
        DEFAULT_INSTANCE = new RmPositionUpdate();
        // Each parse builds a fresh message through the stream constructor. AbstractParser adds
        // the byte-array and delimited variants on top of parsePartialFrom.
        PARSER = new AbstractParser<RmPositionUpdate>() {
            @Override
            public RmPositionUpdate parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new RmPositionUpdate(input, extensionRegistry);
            }
        };
    }

}
