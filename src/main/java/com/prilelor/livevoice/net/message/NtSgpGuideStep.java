/*
 * Defines an immutable message holding one 32-bit integer, step (field number 1), together with a
 * mutable Builder and a shared parser. Data enters in one of two ways. PARSER runs the
 * stream-reading constructor, or Builder setters feed buildPartial, which copies the builder's
 * step into a new instance. Serialization writes field 1 only when step is nonzero, so step 0
 * encodes as zero bytes and decodes back to 0. Unrecognized input fields are skipped rather than
 * kept. Size and hash are cached on each instance after their first computation.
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

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtSgpGuideStep}
 */
public  final class NtSgpGuideStep extends
    GeneratedMessageV3 implements
    NtSgpGuideStepOrBuilder {
private static final long serialVersionUID = 0L;
  // Use NtSgpGuideStep.newBuilder() to construct.
  private NtSgpGuideStep(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private NtSgpGuideStep() {
    // Zero is the proto3 scalar default; the default instance and the parsing constructor both
    // start from here, so a stream without field 1 yields step 0.
    step_ = 0;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Returns an empty set whatever was read, consistent with the parsing constructor, which skips
    // unrecognized fields instead of recording them.
    return UnknownFieldSet.getDefaultInstance();
  }
  private NtSgpGuideStep(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which ends the loop. Tag 8 is field 1 with varint
        // wire type: (1 << 3) | 0 = 8.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Any other tag is consumed and dropped; skipField returns false on an end-group tag,
            // which also stops reading.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 8: {

            // Each occurrence overwrites step_, so if field 1 appears twice, the last value wins.
            step_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers such as Builder.mergeFrom can keep the
      // values read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped in the declared protobuf exception type, with the partial
      // message still attached.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor getDescriptor() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtSgpGuideStep_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtSgpGuideStep_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            NtSgpGuideStep.class, Builder.class);
  }

  public static final int STEP_FIELD_NUMBER = 1;
  private int step_;
  @Override
  public int getStep() {
    return step_;
  }

  /**
   * Tri-state cache: -1 means not yet checked, 0 means false, 1 means true. There are no required
   * fields, so the first call stores 1 and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // A zero step writes nothing. For example, step 5 writes tag byte 8 followed by varint 5, two
    // bytes in total.
    if (step_ != 0) {
      output.writeInt32(1, step_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; caching is sound because an instance's step never changes
    // after it is built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (step_ != 0) {
      // Counts the tag byte plus the varint. A negative int32 is sign-extended to a 10-byte
      // varint, so step -1 costs 11 bytes while step 5 costs 2.
      size += CodedOutputStream
        .computeInt32Size(1, step_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof NtSgpGuideStep)) {
      // Objects of other types fall back to the base-class comparison.
      return super.equals(obj);
    }
    NtSgpGuideStep other = (NtSgpGuideStep) obj;

    boolean result = true;
    // Step is the only value compared between two instances of this type.
    result = result && (getStep()
        == other.getStep());
    return result;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that happens to come out as 0 is recalculated on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + STEP_FIELD_NUMBER;
    hash = (53 * hash) + getStep();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * ByteString and byte[] overloads call PARSER directly and fail with
   * InvalidProtocolBufferException; the stream overloads below go through parseWithIOException,
   * which lets plain IOException through.
   */
  public static NtSgpGuideStep parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NtSgpGuideStep parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NtSgpGuideStep parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NtSgpGuideStep parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NtSgpGuideStep parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NtSgpGuideStep parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix before the message body, so several messages can sit back to back
   * on one stream.
   */
  public static NtSgpGuideStep parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static NtSgpGuideStep parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static NtSgpGuideStep parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NtSgpGuideStep parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }


  public static Builder newBuilder() {
    // Both factories start from the default instance, which toBuilder turns into a fresh Builder
    // with step 0.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(NtSgpGuideStep prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // A non-default instance is copied through mergeFrom, which transfers step only when it is
    // nonzero; a zero step leaves the fresh builder at 0 anyway.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // Builder bound to an enclosing builder; onChanged calls in this builder report edits to that
    // parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.prilelor.livevoice.net.message.NtSgpGuideStep}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<
        Builder> implements
      NtSgpGuideStepOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtSgpGuideStep_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtSgpGuideStep_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NtSgpGuideStep.class, Builder.class);
    }

    // Construct using com.prilelor.livevoice.net.message.NtSgpGuideStep.newBuilder()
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
      super.clear();
      // Resets the base-class state first, then step, leaving the builder equal to a fresh one.
      step_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtSgpGuideStep_descriptor;
    }


    @Override
    public NtSgpGuideStep getDefaultInstanceForType() {
      return NtSgpGuideStep.getDefaultInstance();
    }

    @Override
    public NtSgpGuideStep build() {
      // isInitialized always returns true for this message, so build returns the same result as
      // buildPartial.
      NtSgpGuideStep result = buildPartial();
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public NtSgpGuideStep buildPartial() {
      // The int is copied by value, so later setStep calls on this builder do not alter messages
      // already built.
      NtSgpGuideStep result = new NtSgpGuideStep(this);
      result.step_ = step_;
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
      // Same-type input uses the typed overload below; any other Message goes through the base
      // class's descriptor-driven merge.
      if (other instanceof NtSgpGuideStep) {
        return mergeFrom((NtSgpGuideStep)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(NtSgpGuideStep other) {
      // Merging the default instance is a no-op. A nonzero step overwrites the builder's value,
      // while a zero step leaves it alone. For example, builder step 3 merged with step 0 stays 3,
      // but merged with step 7 becomes 7. Use clearStep to reset to 0.
      if (other == NtSgpGuideStep.getDefaultInstance()) return this;
      if (other.getStep() != 0) {
        setStep(other.getStep());
      }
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
      // Stays null if parsing fails without producing a partial message, in which case the finally
      // block merges nothing.
      NtSgpGuideStep parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Keeps the partial message so the finally block merges whatever was read before the
        // error, then rethrows the underlying IOException where one exists.
        parsedMessage = (NtSgpGuideStep) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int step_ ;
    @Override
    public int getStep() {
      return step_;
    }
    /**
     * Accepts any int, including 0 and negatives; 0 is then omitted when serialized.
     */
    public Builder setStep(int value) {
      
      step_ = value;
      onChanged();
      return this;
    }
    /**
     * Returns step to 0, the only way to undo a nonzero value, since merging a zero step changes
     * nothing.
     */
    public Builder clearStep() {
      
      step_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignores the argument and returns this builder unchanged, so no unknown fields are stored.
      return this;
    }


    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Like setUnknownFields, returns this without merging anything.
      return this;
    }

  }

  /**
   * The single shared instance with step 0. mergeFrom and toBuilder recognise it by reference
   * identity.
   */
  private static final NtSgpGuideStep DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NtSgpGuideStep();
  }

  public static NtSgpGuideStep getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parseFrom overload and Builder.mergeFrom reach the stream constructor through this
   * parser; parsePartialFrom performs no initialization check.
   */
  private static final Parser<NtSgpGuideStep>
      PARSER = new com.google.protobuf.AbstractParser<NtSgpGuideStep>() {
    @Override
    public NtSgpGuideStep parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new NtSgpGuideStep(input, extensionRegistry);
    }
  };

  /**
   * Exposes the same parser instance that getParserForType returns.
   */
  public static Parser<NtSgpGuideStep> parser() {
    return PARSER;
  }

  @Override
  public Parser<NtSgpGuideStep> getParserForType() {
    return PARSER;
  }


  @Override
  public NtSgpGuideStep getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
