/*
 * Defines a message with no fields and its builder, following the same parse, serialise and build
 * pattern as Label. A shared parser runs the stream constructor, which consumes the input by
 * skipping every field it meets. Nothing is ever written, the serialized size is always 0, and any
 * two EmptyMessage instances compare equal. The builder keeps no state, so building and merging do
 * nothing beyond calling onBuilt and onChanged.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class EmptyMessage extends com.google.protobuf.GeneratedMessageV3
    implements MessageOrBuilder {

    /**
     * Used by buildPartial; there are no fields to copy.
     */
    private EmptyMessage(com.google.protobuf.GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Backs the default instance and the parse constructor.
     */
    private EmptyMessage() {
    }

    private EmptyMessage(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        try {
            boolean done = false;
            while (!done) {
                // No field is declared, so every int other than 0 goes to the default case.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown fields are skipped, not kept.
                        if (!input.skipField(tag)) {
                            // A false return from skipField also ends the loop.
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this lets the builder's stream merge recover the message after an error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O errors are wrapped, so callers only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs whether parsing succeeded or failed.
            makeExtensionsImmutable();
        }
    }

    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The message and its builder resolve the same table, keyed by the two classes.
        return Protos.emptyMessageFieldAccessorTable
                .ensureFieldAccessorsInitialized(EmptyMessage.class, EmptyMessageBuilder.class);
    }

    /**
     * -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields, so true is cached on the first call.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes nothing, matching a serialized size of 0.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output) {
    }

    public int getSerializedSize() {
        // The result is always 0; the cache only skips reassigning it.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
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
        if (!(obj instanceof EmptyMessage)) {
            // Anything that is not an EmptyMessage goes to the superclass comparison.
            return super.equals(obj);
        }
        // With no fields to compare, every EmptyMessage equals every other.
        return true;
    }

    @Override
    public int hashCode() {
        // 0 is taken to mean not yet computed.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // No field values feed in; only the descriptor and the unknownFields hash contribute.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    private static final Parser<EmptyMessage> parser =
            new com.google.protobuf.AbstractParser<EmptyMessage>() {
                public EmptyMessage parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Each parse builds a fresh instance, so one stateless parser serves every
                    // call.
                    return new EmptyMessage(input, extensionRegistry);
                }
            };

    @Override
    public Parser<EmptyMessage> getParserForType() {
        return parser;
    }

    public EmptyMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    private static final EmptyMessage defaultInstance;
    public static EmptyMessage getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // Created once at class load; toBuilder and mergeFromEmpty compare against it by
        // reference.
        defaultInstance = new EmptyMessage();
    }

    public static EmptyMessageBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }
    public EmptyMessageBuilder newBuilderForType() { return newBuilder(); }

    /**
     * The default instance needs no merge, so it gets a blank builder directly.
     */
    public EmptyMessageBuilder toBuilder() { return this == defaultInstance
            ? new EmptyMessageBuilder() : new EmptyMessageBuilder().mergeFromEmpty(this); }

    @Override
    protected EmptyMessageBuilder newBuilderForType(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        EmptyMessageBuilder builder = new EmptyMessageBuilder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of EmptyMessage; it holds no field state of its own.
     */
    public static final class EmptyMessageBuilder extends
            com.google.protobuf.GeneratedMessageV3.Builder<EmptyMessageBuilder>
            implements MessageOrBuilder {

        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Protos.emptyMessageFieldAccessorTable
                    .ensureFieldAccessorsInitialized(EmptyMessage.class, EmptyMessageBuilder.class);
        }

        private EmptyMessageBuilder() {
            maybeForceBuilderInitialization();
        }

        private EmptyMessageBuilder(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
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
            return Protos.emptyMessageDescriptor;
        }

        @Override
        public EmptyMessage getDefaultInstanceForType() {
            return EmptyMessage.getDefaultInstance();
        }

        @Override
        public EmptyMessage build() {
            // isInitialized is always true here, so this never throws.
            EmptyMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder
                        .newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public EmptyMessage buildPartial() {
            // There are no fields to copy into the new message.
            EmptyMessage result = new EmptyMessage(this);
            onBuilt();
            return result;
        }

        @Override
        public EmptyMessageBuilder clone() {
            return (EmptyMessageBuilder) super.clone();
        }
        @Override
        public EmptyMessageBuilder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return (EmptyMessageBuilder) super.setField(field, value);
        }
        @Override
        public EmptyMessageBuilder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return (EmptyMessageBuilder) super.addRepeatedField(field, value);
        }
        @Override
        public EmptyMessageBuilder mergeFrom(com.google.protobuf.Message other) {
            // Another EmptyMessage takes the typed merge; any other message goes to the
            // superclass.
            if (other instanceof EmptyMessage) {
                return mergeFromEmpty((EmptyMessage)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public EmptyMessageBuilder mergeFromEmpty(EmptyMessage other) {
            // The default instance is skipped by reference; any other instance only triggers
            // onChanged, since there is nothing to copy.
            if (other == EmptyMessage.getDefaultInstance()) return this;
            this.onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public EmptyMessageBuilder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            EmptyMessage parsedMessage = null;
            try {
                // On failure the partial message from the exception is still merged in the finally
                // block before the exception propagates.
                parsedMessage = parser.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (EmptyMessage) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFromEmpty(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Both unknown-field hooks ignore their argument, in line with the message, which never
         * keeps unknown fields.
         */
        @Override
        public final EmptyMessageBuilder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
        @Override
        public final EmptyMessageBuilder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }

}
