/*
 * Defines an immutable message with one string field, name, field number 1, and a builder that
 * produces it. Bytes enter through the shared parser, which runs the private stream constructor;
 * that loop fills name and, on error, hands the partly filled message back inside the exception so
 * the builder's stream merge can still fold it in. Output goes through writeTo and
 * getSerializedSize, which both omit an empty name. The name field holds either a String or a
 * ByteString, and each accessor converts lazily and caches its own form back into the field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class Label extends com.google.protobuf.GeneratedMessageV3
    implements MessageOrBuilder {

    /**
     * Used by buildPartial; name stays null here until buildPartial assigns the builder's value.
     */
    private Label(com.google.protobuf.GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Backs the default instance and the parse constructor; name starts empty so an absent field 1
     * reads as the empty string.
     */
    private Label() {
        name = "";
    }

    private Label(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            while (!done) {
                // Each pass switches on the next int from input.readTag(); 0 ends the loop, and every
                // value other than 0 and 10 falls to the default case.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown fields are skipped, not kept.
                        if (!input.skipField(tag)) {
                            // A false return from skipField also ends the loop, just as 0 does.
                            done = true;
                        }
                        break;
                    }
                    // 10 is field 1 with the length-delimited wire type, (1 << 3) | 2; if field 1
                    // appears twice, the later string overwrites the earlier one.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        name = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this lets a caller recover the fields read before the error, as the
            // builder's stream merge does.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O errors are wrapped, so callers only ever see
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike.
            makeExtensionsImmutable();
        }
    }

    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The message and its builder both resolve the same table from Protos, keyed by the two
        // classes.
        return Protos.labelFieldAccessorTable
                .ensureFieldAccessorsInitialized(Label.class, LabelBuilder.class);
    }

    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString; volatile so a form cached by one thread is
     * visible to others.
     */
    private volatile Object name;
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // A ByteString is decoded once and the String is stored back, so later calls take the
            // first branch.
            com.google.protobuf.ByteString bs =
                    (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            name = s;
            return s;
        }
    }
    public com.google.protobuf.ByteString
    getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            // The reverse conversion: "ab" encodes to a 2-byte ByteString, which replaces the
            // String in name.
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8(
                            (String) ref);
            name = b;
            return b;
        } else {
            return (com.google.protobuf.ByteString) ref;
        }
    }

    /**
     * -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields, so the first call always caches true.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // An empty name is omitted, so the default instance writes nothing; a name of "ab" writes
        // field 1 with its 2 bytes.
        if (!getNameBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 1, name);
        }
    }

    public int getSerializedSize() {
        // -1 means not computed; the message is immutable, so the first result stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getNameBytes().isEmpty()) {
            // Uses the same empty check as writeTo so the size matches what writeTo emits; an
            // empty name gives 0.
            size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, name);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Unknown fields are skipped during parsing, so the empty default set is returned.
        return UnknownFieldSet.getDefaultInstance();
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Label)) {
            // Anything that is not a Label goes to the superclass comparison.
            return super.equals(obj);
        }
        Label other = (Label) obj;

        boolean result = true;
        // getName is used on both sides, so a String and a ByteString holding the same UTF-8 text
        // compare equal.
        result = result && getName()
                .equals(other.getName());
        return result;
    }

    @Override
    public int hashCode() {
        // 0 is taken to mean not yet computed.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixes descriptor, field number and name text with distinct primes; name is hashed as a
        // String, as equals compares it.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + NAME_FIELD_NUMBER;
        hash = (53 * hash) + getName().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static Label parseFromBytes(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Delegates to the shared parser, which runs the stream constructor.
        return parser.parseFrom(data);
    }
    private static final Parser<Label> parser =
            new com.google.protobuf.AbstractParser<Label>() {
                public Label parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Each parse builds a fresh Label, so one stateless parser serves every call.
                    return new Label(input, extensionRegistry);
                }
            };

    @Override
    public Parser<Label> getParserForType() {
        return parser;
    }

    public Label getDefaultInstanceForType() {
        return defaultInstance;
    }

    private static final Label defaultInstance;
    public static Label getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // Created once at class load with an empty name; toBuilder and mergeFromLabel compare
        // against it by reference.
        defaultInstance = new Label();
    }

    public static LabelBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }
    public LabelBuilder newBuilderForType() { return newBuilder(); }

    /**
     * The default instance has nothing to copy, so a blank builder is returned without merging.
     */
    public LabelBuilder toBuilder() { return this == defaultInstance
            ? new LabelBuilder() : new LabelBuilder().mergeFromLabel(this); }

    @Override
    protected LabelBuilder newBuilderForType(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        LabelBuilder builder = new LabelBuilder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of Label; its name starts empty and buildPartial passes the current
     * value to each new message.
     */
    public static final class LabelBuilder extends
            com.google.protobuf.GeneratedMessageV3.Builder<LabelBuilder>
            implements MessageOrBuilder {

        private LabelBuilder() {
            maybeForceBuilderInitialization();
        }

        private LabelBuilder(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Protos.labelFieldAccessorTable
                    .ensureFieldAccessorsInitialized(Label.class, LabelBuilder.class);
        }

        private void maybeForceBuilderInitialization() {
            // No nested field builders to set up.
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return Protos.labelDescriptor;
        }

        @Override
        public Label getDefaultInstanceForType() {
            return Label.getDefaultInstance();
        }

        @Override
        public Label build() {
            // isInitialized is always true for Label, so this never throws.
            Label result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder
                        .newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Label buildPartial() {
            Label result = new Label(this);
            // The reference is passed as is, not re-encoded; whichever form the builder holds,
            // String or ByteString, the message keeps.
            result.name = name;
            onBuilt();
            return result;
        }

        @Override
        public LabelBuilder clone() {
            return (LabelBuilder) super.clone();
        }
        @Override
        public LabelBuilder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return (LabelBuilder) super.setField(field, value);
        }
        @Override
        public LabelBuilder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return (LabelBuilder) super.addRepeatedField(field, value);
        }
        @Override
        public LabelBuilder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof Label) {
                return mergeFromLabel((Label)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public LabelBuilder mergeFromLabel(Label other) {
            // The default instance is recognised by reference and leaves the builder untouched.
            if (other == Label.getDefaultInstance()) return this;
            // Only a non-empty name overwrites, so merging a Label with name "" into a builder
            // holding "x" leaves "x".
            if (!other.getName().isEmpty()) {
                name = other.name;
                onChanged();
            }
            this.onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public LabelBuilder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            Label parsedMessage = null;
            try {
                // On failure the partial message from the exception is still merged in the finally
                // block before the exception propagates, so fields read before the error are kept.
                parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Label) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFromLabel(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Uses the same String-or-ByteString storage as the message's field.
         */
        private Object name = "";

        /**
         * Both unknown-field hooks ignore their argument, in line with the message, which never
         * keeps unknown fields.
         */
        @Override
        public final LabelBuilder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
        @Override
        public final LabelBuilder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }

}
