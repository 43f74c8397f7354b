/*
 * Represents one wire message with a numeric type, an opaque byte payload, a creation time and a
 * sequence id, using the protobuf runtime. Bytes enter through the static parseFrom overloads,
 * which pass them to PARSER, which runs the private stream constructor. A Builder collects values,
 * and buildPartial copies them into a new instance that is not changed afterwards. Fields at their
 * default value are neither written nor counted in the size, so an all-default message serializes
 * to zero bytes. Unknown fields are skipped while reading and never kept: getUnknownFields returns
 * the empty set and the builder ignores attempts to set or merge them.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.BcMessage}
 */
public final class BcMessage extends
    GeneratedMessageV3 implements
    BcMessageOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BcMessage.newBuilder() to construct.
  private BcMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private BcMessage() {
    type_ = 0;
    data_ = ByteString.EMPTY;
    createTime_ = 0L;
    seqId_ = 0L;
  }

  /**
   * Reads tags until tag 0 marks the end of input or skipField returns false. Each tag is the
   * field number shifted left three bits plus the wire type: 8 is field 1 as a varint, 18 is field
   * 2 length-delimited (2*8+2), 24 is field 3 and 32 is field 4. A tag that appears twice
   * overwrites the earlier value, so the last occurrence wins.
   */
  private BcMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {
            // readEnum returns the raw number, which is kept even when it names no BcMessageType
            // constant, so an unrecognized value is written back unchanged on serialization.
            type_ = input.readEnum();
            break;
          }
          case 18: {
            data_ = input.readBytes();
            break;
          }
          case 24: {
            createTime_ = input.readInt64();
            break;
          }
          case 32: {
            seqId_ = input.readInt64();
            break;
          }
          default: {
            // an unknown field that cannot be skipped ends the message
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the fields read so far, so Builder.mergeFrom can still merge them before the
      // exception propagates.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped so callers see one exception type, with the same partial
      // message attached.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Sits in finally so it runs on the failure paths as well as on success.
      makeExtensionsImmutable();
    }
  }

  /**
   * Always the empty set: the parsing constructor skips unknown fields without collecting them, so
   * they are lost when the message is serialized again.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcMessage_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BcMessage.class, Builder.class);
  }

  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  /**
   * <code>.com.prilelor.livevoice.net.message.BcMessageType type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  @Override public int getTypeValue() {
    return type_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.BcMessageType type = 1;</code>
   * @return The type.
   */
  @Override public BcMessageType getType() {
    // valueOf yields null for a number outside the enum, and that case maps to UNRECOGNIZED, while
    // getTypeValue still returns the raw number.
    BcMessageType result = BcMessageType.valueOf(type_);
    return result == null ? BcMessageType.UNRECOGNIZED : result;
  }

  public static final int DATA_FIELD_NUMBER = 2;
  private ByteString data_;
  /**
   * <code>bytes data = 2;</code>
   * @return The data.
   */
  @Override public ByteString getData() {
    return data_;
  }

  public static final int CREATETIME_FIELD_NUMBER = 3;
  private long createTime_;
  /**
   * <code>int64 createTime = 3;</code>
   * @return The createTime.
   */
  @Override public long getCreateTime() {
    return createTime_;
  }

  public static final int SEQID_FIELD_NUMBER = 4;
  private long seqId_;
  /**
   * <code>int64 seqId = 4;</code>
   * @return The seqId.
   */
  @Override public long getSeqId() {
    return seqId_;
  }

  /**
   * -1 means not yet checked, 1 means true and 0 means false. No field is required, so the first
   * call stores 1 and every later call returns true from the cache.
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
    // A field equal to its default is left off the wire, so a reader cannot tell absent from
    // default. Here type is skipped when it equals the number of BC_SYSTEM.
    if (type_ != BcMessageType.BC_SYSTEM.getNumber()) {
      output.writeEnum(1, type_);
    }
    if (!data_.isEmpty()) {
      output.writeBytes(2, data_);
    }
    if (createTime_ != 0L) {
      output.writeInt64(3, createTime_);
    }
    if (seqId_ != 0L) {
      output.writeInt64(4, seqId_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The inherited memoizedSize holds -1 until the first computation. The cached value stays
    // valid because the fields are not changed after buildPartial fills them.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (type_ != BcMessageType.BC_SYSTEM.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, type_);
    }
    // For example, three bytes of data add one tag byte, one length byte and the three bytes, 5 in
    // total, and a createTime of 5 adds one tag byte plus one varint byte, 2 in total.
    if (!data_.isEmpty()) {
      size += CodedOutputStream
        .computeBytesSize(2, data_);
    }
    if (createTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, createTime_);
    }
    // Negative int64 values encode as ten-byte varints, so a seqId of -1 costs 11 bytes with its
    // tag.
    if (seqId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(4, seqId_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Any other object, including a Builder, is handed to the superclass comparison.
    if (!(obj instanceof BcMessage)) {
      return super.equals(obj);
    }
    BcMessage other = (BcMessage) obj;

    // type is compared as its raw number, so two different unrecognized values stay unequal.
    // Unknown fields take no part in the result.
    if (type_ != other.type_) return false;
    if (!getData()
        .equals(other.getData())) return false;
    if (getCreateTime()
        != other.getCreateTime()) return false;
    if (getSeqId()
        != other.getSeqId()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 is taken to mean not yet computed, so a hash that happens to be 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field number and value is folded in with fixed primes, and the descriptor hash is mixed
    // in first, so equal field values in a message of another type give a different starting
    // point.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + TYPE_FIELD_NUMBER;
    hash = (53 * hash) + type_;
    hash = (37 * hash) + DATA_FIELD_NUMBER;
    hash = (53 * hash) + getData().hashCode();
    hash = (37 * hash) + CREATETIME_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getCreateTime());
    hash = (37 * hash) + SEQID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getSeqId());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static BcMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BcMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static BcMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static BcMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static BcMessage parseFrom(InputStream input)
      throws IOException {
    // parseWithIOException unwraps an IOException that the parser wrapped, so callers see the
    // original I/O error.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static BcMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static BcMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read one after another from a single stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static BcMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static BcMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static BcMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Goes through toBuilder on the default instance, which returns a fresh Builder without any
    // merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(
      BcMessage
          prototype) {
    // The merge copies only the prototype's non-default fields, and the rest already hold defaults
    // in the fresh builder, so the result equals the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so a fresh Builder, which already holds defaults,
    // is enough.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.prilelor.livevoice.net.message.BcMessage}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<
        Builder> implements
      BcMessageOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcMessage_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BcMessage.class, Builder.class);
    }

    // Construct using com.prilelor.livevoice.net.message.BcMessage.newBuilder()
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
      // Resets to the same defaults the no-argument BcMessage constructor sets; keep the two in
      // step when a field changes.
      type_ = 0;
      data_ = ByteString.EMPTY;
      createTime_ = 0L;
      seqId_ = 0L;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcMessage_descriptor;
    }

    @Override
    public BcMessage getDefaultInstanceForType() {
      return BcMessage.getDefaultInstance();
    }

    @Override
    public BcMessage build() {
      BcMessage result = buildPartial();
      // isInitialized always ends true for this type, so build never throws here and returns the
      // same as buildPartial.
      if (!result.isInitialized()) {
        throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BcMessage buildPartial() {
      // Copies each builder field into a new message; data_ is an immutable ByteString, so sharing
      // the reference is enough.
      BcMessage result = new BcMessage(this);
      result.type_ = type_;
      result.data_ = data_;
      result.createTime_ = createTime_;
      result.seqId_ = seqId_;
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
      // A BcMessage takes the typed field-by-field path, and any other Message goes through the
      // reflective merge in the superclass.
      if (other instanceof BcMessage) {
        return mergeFrom((BcMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(BcMessage other) {
      // Merging the default instance changes nothing, so it returns at once, without calling
      // onChanged.
      if (other == BcMessage.getDefaultInstance()) return this;
      // Only fields that differ from their default overwrite this builder. A default value in
      // other leaves the current value in place, so a merge cannot clear a field. data is tested
      // by identity with ByteString.EMPTY.
      if (other.type_ != 0) {
        setTypeValue(other.getTypeValue());
      }
      if (other.getData() != ByteString.EMPTY) {
        setData(other.getData());
      }
      if (other.getCreateTime() != 0L) {
        setCreateTime(other.getCreateTime());
      }
      if (other.getSeqId() != 0L) {
        setSeqId(other.getSeqId());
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
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Because the merge sits in finally, it runs before the rethrown exception leaves this
      // method. parsedMessage stays null only if the failure carried no partial message.
      BcMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // keep whatever was read before the failure
        parsedMessage = (BcMessage) e.getUnfinishedMessage();
        // unwrapIOException returns the underlying IOException when the protobuf exception wrapped
        // one, and otherwise the exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int type_ = 0;
    /**
     * <code>.com.prilelor.livevoice.net.message.BcMessageType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override public int getTypeValue() {
      return type_;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.BcMessageType type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeValue(int value) {
      // Accepts any int, including numbers with no BcMessageType constant, for which getType then
      // reports UNRECOGNIZED.
      type_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.BcMessageType type = 1;</code>
     * @return The type.
     */
    @Override
    public BcMessageType getType() {
      BcMessageType result = BcMessageType.valueOf(type_);
      return result == null ? BcMessageType.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.BcMessageType type = 1;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(BcMessageType value) {
      // Null is rejected because the field holds a number and has no null state; clearType returns
      // it to 0.
      if (value == null) { throw new NullPointerException(); }
      type_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.BcMessageType type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      type_ = 0;
      onChanged();
      return this;
    }

    private ByteString data_ = ByteString.EMPTY;
    /**
     * <code>bytes data = 2;</code>
     * @return The data.
     */
    @Override
    public ByteString getData() {
      return data_;
    }
    /**
     * <code>bytes data = 2;</code>
     * @param value The data to set.
     * @return This builder for chaining.
     */
    public Builder setData(ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      data_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bytes data = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearData() {
      // Resets to the default instance's data, which the no-argument constructor sets to
      // ByteString.EMPTY.
      data_ = getDefaultInstance().getData();
      onChanged();
      return this;
    }

    private long createTime_ ;
    /**
     * <code>int64 createTime = 3;</code>
     * @return The createTime.
     */
    @Override public long getCreateTime() {
      return createTime_;
    }
    /**
     * <code>int64 createTime = 3;</code>
     * @param value The createTime to set.
     * @return This builder for chaining.
     */
    public Builder setCreateTime(long value) {

      // A createTime of 0 equals the default, so it is left off the wire and reads back as unset.
      createTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 createTime = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearCreateTime() {
      createTime_ = 0L;
      onChanged();
      return this;
    }

    private long seqId_ ;
    /**
     * <code>int64 seqId = 4;</code>
     * @return The seqId.
     */
    @Override public long getSeqId() {
      return seqId_;
    }
    /**
     * <code>int64 seqId = 4;</code>
     * @param value The seqId to set.
     * @return This builder for chaining.
     */
    public Builder setSeqId(long value) {

      // Any long is accepted, but 0 is the default, so a seqId of 0 is not written and a reader
      // cannot tell it from a missing one.
      seqId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 seqId = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSeqId() {
      seqId_ = 0L;
      onChanged();
      return this;
    }

    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignored: the builder keeps no unknown fields, matching the parser, which drops them.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also ignored, so unknown fields carried by a merged message are discarded as well.
      return this;
    }

  }

  private static final BcMessage DEFAULT_INSTANCE;
  static {
    // Built in the static initializer with all defaults; newBuilder, toBuilder, clearData and
    // getDefaultInstance rely on it.
    DEFAULT_INSTANCE = new BcMessage();
  }

  public static BcMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<BcMessage>
      PARSER = new AbstractParser<BcMessage>() {
    @Override
    public BcMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new BcMessage(input, extensionRegistry);
    }
  };

  public static Parser<BcMessage> parser() {
    return PARSER;
  }

  @Override
  public Parser<BcMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public BcMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
