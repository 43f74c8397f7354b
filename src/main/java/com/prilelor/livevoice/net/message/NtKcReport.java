/*
 * Defines an immutable protobuf message with two UTF-8 string fields, name (field 1) and values
 * (field 2), along with its mutable Builder and a static parser. Bytes are decoded by the private
 * stream constructor, which PARSER calls; every parseFrom overload goes through PARSER. Outgoing
 * bytes come from writeTo and getSerializedSize, which skip empty fields. Each string field holds
 * either a String or a ByteString and is converted lazily on first access, with the converted form
 * cached back. Unknown fields are dropped on parse, and the Builder ignores any that are handed to
 * it.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtKcReport}
 */
public final class NtKcReport extends
        GeneratedMessageV3 implements
        NtKcReportOrBuilder {
private static final long serialVersionUID = 0L;
  // Use NtKcReport.newBuilder() to construct.
  private NtKcReport(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets both fields to the empty string, the proto3 default. DEFAULT_INSTANCE is built this way,
   * and so is the start of every parse, so a field missing from the input reads as "".
   */
  private NtKcReport() {
    name_ = "";
    values_ = "";
  }

  /**
   * Unknown fields are never stored, so this returns the shared empty set whatever bytes were
   * parsed.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tag/value pairs until the stream ends, assigning fields as they arrive. When a field
   * number repeats, the later value replaces the earlier one.
   */
  private NtKcReport(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, which ends the loop normally.
          case 0:
            done = true;
            break;
          // A tag is the field number shifted left by three, combined with the wire type. Field 1
          // with length-delimited type 2 gives (1 << 3) | 2 = 10. The bytes must be valid UTF-8 or
          // parsing fails.
          case 10: {
            name_ = input.readStringRequireUtf8();
            break;
          }
          // Field 2 with wire type 2 gives (2 << 3) | 2 = 18.
          case 18: {
            values_ = input.readStringRequireUtf8();
            break;
          }
          default: {
            // Unknown fields are skipped, not kept
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partially filled message is attached to the exception, so callers such as
      // Builder.mergeFrom can still recover the fields that were read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped so this constructor only ever throws
      // InvalidProtocolBufferException, also carrying the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so a partial message is sealed before anyone sees
      // it.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtKcReport_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Reflection table from NtCommandOuterClass, bound to this class and its Builder on first use.
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtKcReport_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            NtKcReport.class, Builder.class);
  }

  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. It is volatile so that the cached conversion written by
   * one thread is seen as a complete reference by others.
   */
  private volatile Object name_;
  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    // If the field still holds the wire bytes, they are decoded once and the String is cached in
    // place of the bytes.
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  @Override
  public ByteString
      getNameBytes() {
    // The reverse of getName: the String is encoded to UTF-8 once and the ByteString is cached.
    // Calling the two getters alternately re-converts each time.
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int VALUES_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString scheme as name_.
   */
  private volatile Object values_;
  /**
   * <code>string values = 2;</code>
   * @return The values.
   */
  @Override
  public String getValues() {
    Object ref = values_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      values_ = s;
      return s;
    }
  }
  /**
   * <code>string values = 2;</code>
   * @return The bytes for values.
   */
  @Override
  public ByteString
      getValuesBytes() {
    Object ref = values_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      values_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet checked. There are no required fields, so the first check stores 1 and every
   * later call returns true.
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
    // Empty strings are the default and are not written, so an all-empty message serializes to
    // zero bytes. For example, name "ab" writes tag 10, length 2 and two bytes, which is 4 bytes
    // in total.
    if (!getNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, name_);
    }
    if (!getValuesBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, values_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. Because the message is immutable, the first computed size is
    // cached and reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, name_);
    }
    if (!getValuesBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, values_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof NtKcReport)) {
      // Anything that is not an NtKcReport is left to the superclass comparison.
      return super.equals(obj);
    }
    NtKcReport other = (NtKcReport) obj;

    // Fields are compared as decoded Strings, so a String-backed and a ByteString-backed copy of
    // the same text count as equal.
    if (!getName()
        .equals(other.getName())) return false;
    if (!getValues()
        .equals(other.getValues())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 marks the hash as not yet computed. A hash that genuinely works out to 0 would simply be
    // recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor, then each field number and value, so equal field values in
    // different message types tend to hash apart.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + NAME_FIELD_NUMBER;
    hash = (53 * hash) + getName().hashCode();
    hash = (37 * hash) + VALUES_FIELD_NUMBER;
    hash = (53 * hash) + getValues().hashCode();
    // Uses the inherited unknownFields, not getUnknownFields().
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static NtKcReport parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Each overload delegates to PARSER, which reaches the stream constructor above and throws
    // InvalidProtocolBufferException on malformed or non-UTF-8 input.
    return PARSER.parseFrom(data);
  }
  public static NtKcReport parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NtKcReport parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NtKcReport parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NtKcReport parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static NtKcReport parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes as one message, so several
   * messages can be read back to back from one stream.
   */
  public static NtKcReport parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static NtKcReport parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static NtKcReport parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static NtKcReport parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the empty default, so a new builder has both fields set to "".
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(NtKcReport prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance has nothing to copy, so a bare Builder is enough. Any other instance is
    // merged in.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // Builder attached to a parent builder, which is told about changes through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.prilelor.livevoice.net.message.NtKcReport}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<
        Builder> implements
      NtKcReportOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtKcReport_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtKcReport_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NtKcReport.class, Builder.class);
    }

    // Construct using com.prilelor.livevoice.net.message.NtKcReport.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets both fields to "", the same state as a new builder.
      super.clear();
      name_ = "";

      values_ = "";

      return this;
    }



    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtKcReport_descriptor;
    }

    @Override
    public NtKcReport getDefaultInstanceForType() {
      return NtKcReport.getDefaultInstance();
    }


    @Override
    public NtKcReport build() {
      // isInitialized is always true for this type, so build never throws here and behaves like
      // buildPartial.
      NtKcReport result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public NtKcReport buildPartial() {
      // Copies the field references as they are, String or ByteString, into a new message. After
      // this, changes to the builder do not affect the result.
      NtKcReport result = new NtKcReport(this);
      result.name_ = name_;
      result.values_ = values_;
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
      // Typed messages take the field-by-field path below; any other message goes through
      // reflective merging in the superclass.
      if (other instanceof NtKcReport) {
        return mergeFrom((NtKcReport)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(NtKcReport other) {
      // Merging the shared empty default changes nothing, so it returns at once.
      if (other == NtKcReport.getDefaultInstance()) return this;
      // Only non-empty fields overwrite. For example, with builder name "a" and other name "" and
      // values "x", the result is name "a" and values "x".
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        onChanged();
      }
      if (!other.getValues().isEmpty()) {
        values_ = other.values_;
        onChanged();
      }
      // Change listeners are notified even when neither field was copied.
      this.onChanged();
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
      // On a parse error the partial message is still merged before the exception is rethrown, so
      // fields read before the failure stay in the builder.
      NtKcReport parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (NtKcReport) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder copy of the field, again holding a String or a ByteString. It is not volatile, so a
     * builder is meant for one thread.
     */
    private Object name_ = "";
    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    public String getName() {
      // Decodes the bytes once and caches the String, mirroring the message getter.
      Object ref = name_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      // Null is rejected; use clearName to reset the field to "".
      if (value == null) { throw new NullPointerException(); }
      
      name_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      
      // The default instance's name is "", so this empties the field.
      name_ = getDefaultInstance().getName();
      onChanged();
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Rejects bytes that are not valid UTF-8 before storing them, so build cannot produce a
      // message that fails to re-parse.
      checkByteStringIsUtf8(value);
      
      name_ = value;
      onChanged();
      return this;
    }

    private Object values_ = "";
    /**
     * <code>string values = 2;</code>
     * @return The values.
     */
    public String getValues() {
      Object ref = values_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        values_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string values = 2;</code>
     * @return The bytes for values.
     */
    public ByteString
        getValuesBytes() {
      Object ref = values_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        values_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string values = 2;</code>
     * @param value The values to set.
     * @return This builder for chaining.
     */
    public Builder setValues(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      values_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string values = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearValues() {
      
      values_ = getDefaultInstance().getValues();
      onChanged();
      return this;
    }
    /**
     * <code>string values = 2;</code>
     * @param value The bytes for values to set.
     * @return This builder for chaining.
     */
    public Builder setValuesBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      
      values_ = value;
      onChanged();
      return this;
    }
    /**
     * The given set is discarded and the builder is returned unchanged, so unknown fields are
     * never carried into built messages.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    /**
     * The given set is discarded as well, so merging unknown fields has no effect.
     */
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

  }

  private static final NtKcReport DEFAULT_INSTANCE;
  static {
    // Shared empty instance, created once when the class loads, and used as the base for new
    // builders and as the merge no-op check.
    DEFAULT_INSTANCE = new NtKcReport();
  }

  public static NtKcReport getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload funnels through this parser.
   */
  private static final Parser<NtKcReport>
      PARSER = new com.google.protobuf.AbstractParser<NtKcReport>() {
    @Override
    public NtKcReport parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Builds the message straight from the stream. The result is returned even though nothing
      // checks isInitialized, which is why this is the partial parse.
      return new NtKcReport(input, extensionRegistry);
    }
  };

  public static Parser<NtKcReport> parser() {
    return PARSER;
  }

  @Override
  public Parser<NtKcReport> getParserForType() {
    return PARSER;
  }

  @Override
  public NtKcReport getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }


}
