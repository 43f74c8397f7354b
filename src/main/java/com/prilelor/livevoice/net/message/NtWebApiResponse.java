/*
 * Holds one protobuf message with three string fields, numbered 1 to 3, and converts it to and
 * from the protobuf wire format. Parsing goes through PARSER, which calls the stream constructor.
 * That loop keeps fields 1 to 3 when they arrive as length-delimited strings and skips every other
 * tag, so unknown data is dropped. The message has no setters: the nested Builder collects values,
 * and buildPartial hands its stored references to a new message. Each string field is stored as an
 * Object holding either a String or a ByteString, and serialized size and hash code are memoized
 * after their first computation.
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
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtWebApiResponse}
 */
public final class NtWebApiResponse extends
    GeneratedMessageV3 implements
    NtWebApiResponseOrBuilder {

  private static final long serialVersionUID = 0L;

  // Use NtWebApiResponse.newBuilder() to construct.
  private NtWebApiResponse(GeneratedMessageV3.Builder<?> builder) {
    // Used only by Builder.buildPartial, which assigns the three field values right after this
    // constructor returns.
    super(builder);
  }

  /**
   * Sets each field to the empty string, which is the proto3 default for a string that was never
   * set. DEFAULT_INSTANCE and the parsing constructor both start from here.
   */
  private NtWebApiResponse() {
    webApiResponseData_ = "";
    clientWebViewTag_ = "";
    webCallBack_ = "";
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
    // Returns the shared empty set whatever was parsed, because the parsing loop skips
    // unrecognized tags instead of storing them.
    return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }

  private NtWebApiResponse(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts every field at "" so that any field absent from the input reads back as empty.
    this();
    boolean done = false;
    try {
      // Reads until tag 0, which in the protobuf wire format marks the end of input, or until
      // input.skipField(tag) returns false.
      while (!done) {
        // readTag returns the field number shifted left three bits and ORed with the wire type. So
        // 10 is field 1, 18 is field 2 and 26 is field 3, each with wire type 2
        // (length-delimited).
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Any other tag is skipped and its content discarded. That includes a known field number
          // sent with another wire type, such as 8 for field 1 as a varint. The position of this
          // case in the switch does not affect which case matches.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 10: {

            // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8. If field 1
            // appears more than once, each occurrence overwrites the previous one, so the last one
            // wins.
            webApiResponseData_ = input.readStringRequireUtf8();
            break;
          }
          case 18: {

            clientWebViewTag_ = input.readStringRequireUtf8();
            break;
          }
          case 26: {

            webCallBack_ = input.readStringRequireUtf8();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message, so Builder.mergeFrom can keep the fields read before
      // the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped so callers see one exception type, with the same partial
      // message attached.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs whether parsing finished or threw, before any exception leaves the constructor.
      makeExtensionsImmutable();
    }
  }

public static final Descriptors.Descriptor
    getDescriptor() {
  // Shared with Builder.getDescriptor and Builder.getDescriptorForType, so the message and its
  // builder describe the same type.
  return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtWebApiResponse_descriptor;
}


@Override
protected GeneratedMessageV3.FieldAccessorTable
internalGetFieldAccessorTable() {
  // ensureFieldAccessorsInitialized binds the table to the message and Builder classes on first
  // use. The library's reflective field access goes through it.
  return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtWebApiResponse_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          NtWebApiResponse.class, Builder.class);
}

/**
 * Field numbers are part of the wire format, so changing one breaks compatibility with data
 * already encoded. hashCode also mixes these constants in.
 */
public static final int WEBAPIRESPONSEDATA_FIELD_NUMBER = 1;
/**
 * Holds either a String or a ByteString. The getters below replace the field with whichever form was last
 * asked for. It is volatile because this write happens after construction, from any thread that
 * calls a getter.
 */
private volatile java.lang.Object webApiResponseData_;
/**
 * <code>string webApiResponseData = 1;</code>
 * @return The webApiResponseData.
 */
@Override
public String getWebApiResponseData() {
  java.lang.Object ref = webApiResponseData_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    com.google.protobuf.ByteString bs =
        (com.google.protobuf.ByteString) ref;
    // Decodes once and caches the String, so repeated calls return the same object without
    // decoding again.
    String s = bs.toStringUtf8();
    webApiResponseData_ = s;
    return s;
  }
}
/**
 * <code>string webApiResponseData = 1;</code>
 * @return The bytes for webApiResponseData.
 */
@Override
public com.google.protobuf.ByteString
    getWebApiResponseDataBytes() {
  // The mirror of the getter above: the String is converted once and the ByteString form is cached in the
  // field.
  java.lang.Object ref = webApiResponseData_;
  if (ref instanceof String) {
    // Encodes the String as UTF-8. An empty String gives an empty ByteString, which is what
    // writeTo and getSerializedSize test to leave the field out.
    com.google.protobuf.ByteString b =
        com.google.protobuf.ByteString.copyFromUtf8(
            (String) ref);
    webApiResponseData_ = b;
    return b;
  } else {
    return (com.google.protobuf.ByteString) ref;
  }
}

public static final int CLIENTWEBVIEWTAG_FIELD_NUMBER = 2;
/**
 * Same String-or-ByteString storage as webApiResponseData_, with the same lazy swap in its two
 * getters.
 */
private volatile java.lang.Object clientWebViewTag_;
/**
 * <code>string clientWebViewTag = 2;</code>
 * @return The clientWebViewTag.
 */
@Override
public String getClientWebViewTag() {
  java.lang.Object ref = clientWebViewTag_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    com.google.protobuf.ByteString bs =
        (com.google.protobuf.ByteString) ref;
    String s = bs.toStringUtf8();
    clientWebViewTag_ = s;
    return s;
  }
}
/**
 * <code>string clientWebViewTag = 2;</code>
 * @return The bytes for clientWebViewTag.
 */
@Override
public com.google.protobuf.ByteString
    getClientWebViewTagBytes() {
  java.lang.Object ref = clientWebViewTag_;
  if (ref instanceof String) {
    com.google.protobuf.ByteString b =
        com.google.protobuf.ByteString.copyFromUtf8(
            (String) ref);
    clientWebViewTag_ = b;
    return b;
  } else {
    return (com.google.protobuf.ByteString) ref;
  }
}

public static final int WEBCALLBACK_FIELD_NUMBER = 3;
/**
 * Same storage scheme again, for field 3.
 */
private volatile java.lang.Object webCallBack_;
/**
 * <code>string webCallBack = 3;</code>
 * @return The webCallBack.
 */
@Override
public String getWebCallBack() {
  java.lang.Object ref = webCallBack_;
  if (ref instanceof String) {
    return (String) ref;
  } else {
    com.google.protobuf.ByteString bs =
        (com.google.protobuf.ByteString) ref;
    String s = bs.toStringUtf8();
    webCallBack_ = s;
    return s;
  }
}
/**
 * <code>string webCallBack = 3;</code>
 * @return The bytes for webCallBack.
 */
@Override
public com.google.protobuf.ByteString
    getWebCallBackBytes() {
  java.lang.Object ref = webCallBack_;
  if (ref instanceof String) {
    com.google.protobuf.ByteString b =
        com.google.protobuf.ByteString.copyFromUtf8(
            (String) ref);
    webCallBack_ = b;
    return b;
  } else {
    return (com.google.protobuf.ByteString) ref;
  }
}

/**
 * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
 */
private byte memoizedIsInitialized = -1;
@Override
public final boolean isInitialized() {
  byte isInitialized = memoizedIsInitialized;
  if (isInitialized == 1) return true;
  if (isInitialized == 0) return false;

  // No field is required, so the check succeeds and the cached answer is 1 from the first call on.
  memoizedIsInitialized = 1;
  return true;
}

@Override
public void writeTo(CodedOutputStream output)
                    throws IOException {
  // Empty strings are not written at all. A message whose three fields are all empty serializes to
  // zero bytes. The isEmpty check also caches the ByteString form before writeString reads the field.
  if (!getWebApiResponseDataBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 1, webApiResponseData_);
  }
  if (!getClientWebViewTagBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 2, clientWebViewTag_);
  }
  if (!getWebCallBackBytes().isEmpty()) {
    GeneratedMessageV3.writeString(output, 3, webCallBack_);
  }
}

@Override
public int getSerializedSize() {
  // memoizedSize is -1 until the first call. The message has no setters, so the cached size stays
  // valid.
  int size = memoizedSize;
  if (size != -1) return size;

  size = 0;
  if (!getWebApiResponseDataBytes().isEmpty()) {
    // Each present field costs a tag byte, a varint length and its UTF-8 bytes.
    size += GeneratedMessageV3.computeStringSize(1, webApiResponseData_);
  }
  if (!getClientWebViewTagBytes().isEmpty()) {
    size += GeneratedMessageV3.computeStringSize(2, clientWebViewTag_);
  }
  if (!getWebCallBackBytes().isEmpty()) {
    // Worked example: with only webCallBack = "ok" set, this adds 1 tag byte + 1 length byte + 2
    // data bytes = 4, and the total is 4.
    size += GeneratedMessageV3.computeStringSize(3, webCallBack_);
  }
  memoizedSize = size;
  return size;
}

@Override
public boolean equals(final Object obj) {
  if (obj == this) {
   return true;
  }
  if (!(obj instanceof NtWebApiResponse)) {
    // An object of another type is passed to the inherited equals instead of returning false here.
    return super.equals(obj);
  }
  NtWebApiResponse other = (NtWebApiResponse) obj;

  // Compares the String forms, so it does not matter whether each side currently stores a String
  // or a ByteString.
  if (!getWebApiResponseData()
      .equals(other.getWebApiResponseData())) return false;
  if (!getClientWebViewTag()
      .equals(other.getClientWebViewTag())) return false;
  if (!getWebCallBack()
      .equals(other.getWebCallBack())) return false;
  // Unknown fields are not compared, which matches getUnknownFields returning the empty set.
  return true;
}

@Override
public int hashCode() {
  // 0 marks the hash as not yet computed, so a hash that happens to equal 0 is recomputed on every
  // call.
  if (memoizedHashCode != 0) {
    return memoizedHashCode;
  }
  int hash = 41;
  // Makes the result depend on the message type as well as on the field values.
  hash = (19 * hash) + getDescriptorForType().hashCode();
  hash = (37 * hash) + WEBAPIRESPONSEDATA_FIELD_NUMBER;
  // Each field contributes its number and its String value. Equal messages therefore hash the
  // same, since equals also compares the String forms.
  hash = (53 * hash) + getWebApiResponseData().hashCode();
  hash = (37 * hash) + CLIENTWEBVIEWTAG_FIELD_NUMBER;
  hash = (53 * hash) + getClientWebViewTag().hashCode();
  hash = (37 * hash) + WEBCALLBACK_FIELD_NUMBER;
  hash = (53 * hash) + getWebCallBack().hashCode();
  hash = (29 * hash) + unknownFields.hashCode();
  memoizedHashCode = hash;
  return hash;
}

public static NtWebApiResponse parseFrom(
    com.google.protobuf.ByteString data)
    throws InvalidProtocolBufferException {
  // Every parseFrom overload ends in PARSER, which builds the message through the parsing
  // constructor. Bytes outside fields 1 to 3 are read past and lost.
  return PARSER.parseFrom(data);
}
public static NtWebApiResponse parseFrom(
    com.google.protobuf.ByteString data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static NtWebApiResponse parseFrom(
    byte[] data)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data);
}
public static NtWebApiResponse parseFrom(
    byte[] data,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return PARSER.parseFrom(data, extensionRegistry);
}
public static NtWebApiResponse parseFrom(java.io.InputStream input)
    throws IOException {
  // parseWithIOException rethrows a stream's IOException in its own type rather than wrapped in
  // InvalidProtocolBufferException.
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static NtWebApiResponse parseFrom(
    java.io.InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

public static NtWebApiResponse parseDelimitedFrom(java.io.InputStream input)
    throws IOException {
  // Reads a varint length first and then exactly that many bytes, so several messages can follow
  // one another on one stream. It returns null when the stream is already at its end.
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input);
}

public static NtWebApiResponse parseDelimitedFrom(
    java.io.InputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
}
public static NtWebApiResponse parseFrom(
    com.google.protobuf.CodedInputStream input)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input);
}
public static NtWebApiResponse parseFrom(
    com.google.protobuf.CodedInputStream input,
    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return GeneratedMessageV3
      .parseWithIOException(PARSER, input, extensionRegistry);
}

@Override
public Builder newBuilderForType() { return newBuilder(); }
public static Builder newBuilder() {
  // The default instance's toBuilder creates an empty Builder, whose fields all start at "".
  return DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(NtWebApiResponse prototype) {
  // Fields left empty in prototype keep the builder's own empty values, because mergeFrom copies
  // only non-empty strings.
  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}
public Builder toBuilder() {
  // The default instance skips the merge, since every one of its fields is already empty.
  return this == DEFAULT_INSTANCE
      ? new Builder() : new Builder().mergeFrom(this);
}

@Override
protected Builder newBuilderForType(
    GeneratedMessageV3.BuilderParent parent) {
  // Used when this message is edited inside an enclosing message's builder. onChanged then reports
  // edits to that parent.
  Builder builder = new Builder(parent);
  return builder;
}
/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtWebApiResponse}
 */
public static final class Builder extends
    GeneratedMessageV3.Builder<
      Builder> implements
    NtWebApiResponseOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtWebApiResponse_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtWebApiResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            NtWebApiResponse.class, Builder.class);
  }

  // Construct using com.prilelor.livevoice.net.message.NtWebApiResponse.newBuilder()
  private Builder() {
    maybeForceBuilderInitialization();
  }

  private Builder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    // Has no effect whichever value the flag holds, because the message has only string fields and
    // no nested builders to create.
    if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
    }
  }
  @Override
  public Builder clear() {
    // super.clear resets the library's own state. The three fields are then reset to the same ""
    // the default instance holds.
    super.clear();
    webApiResponseData_ = "";

    clientWebViewTag_ = "";

    webCallBack_ = "";

    return this;
  }
  // The overloads typed with the library's builder interfaces delegate to the Builder-typed ones.

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtWebApiResponse_descriptor;
  }

  @Override
  public NtWebApiResponse getDefaultInstanceForType() {
    return NtWebApiResponse.getDefaultInstance();
  }


  @Override
  public NtWebApiResponse build() {
    // build differs from buildPartial only by this check, which cannot fail here because
    // isInitialized returns true.
    NtWebApiResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public NtWebApiResponse buildPartial() {
    // Copies each field reference in whatever form it currently has, String or ByteString, without
    // converting it.
    NtWebApiResponse result = new NtWebApiResponse(this);
    // The builder and the new message may now share one String or ByteString object. Both types
    // are immutable, so a later builder edit replaces the reference and leaves the message
    // unchanged.
    result.webApiResponseData_ = webApiResponseData_;
    result.clientWebViewTag_ = clientWebViewTag_;
    result.webCallBack_ = webCallBack_;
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
    // A message of this exact type takes the typed path below. Any other Message goes to the
    // reflective merge in the superclass.
    if (other instanceof NtWebApiResponse) {
      return mergeFrom((NtWebApiResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public Builder mergeFrom(NtWebApiResponse other) {
    // Merging the default instance changes nothing, so the method returns without calling
    // onChanged.
    if (other == NtWebApiResponse.getDefaultInstance()) return this;
    // A non-empty incoming string replaces the builder's value, while an empty one leaves it
    // alone. For example, merging {data="a"} into a builder holding {tag="t"} gives {data="a",
    // tag="t"}.
    if (!other.getWebApiResponseData().isEmpty()) {
      // Copies the other message's stored reference, which the getter in the condition above has
      // just turned into a String.
      webApiResponseData_ = other.webApiResponseData_;
      onChanged();
    }
    if (!other.getClientWebViewTag().isEmpty()) {
      clientWebViewTag_ = other.clientWebViewTag_;
      onChanged();
    }
    if (!other.getWebCallBack().isEmpty()) {
      webCallBack_ = other.webCallBack_;
      onChanged();
    }
    // Runs even when no field changed, so every merge of a non-default message counts as a change.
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
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    NtWebApiResponse parsedMessage = null;
    try {
      // If parsing fails, whatever e.getUnfinishedMessage() yields is merged in the finally block before the
      // exception propagates. The builder therefore keeps any fields that were read before the
      // error.
      parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The unfinished message can be null when the failure carried no message, which is why the
      // finally block checks before merging.
      parsedMessage = (NtWebApiResponse) e.getUnfinishedMessage();
      // unwrapIOException returns the underlying IOException when the parse failure wrapped one,
      // so stream errors reach the caller in their original type.
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Builder-side storage with the same String-or-ByteString scheme as the message, though unlike
   * the message's field it is not volatile.
   */
  private java.lang.Object webApiResponseData_ = "";
  /**
   * <code>string webApiResponseData = 1;</code>
   * @return The webApiResponseData.
   */
  @Override
  public String getWebApiResponseData() {
    java.lang.Object ref = webApiResponseData_;
    // Same lazy swap as the message getter, with the instanceof test inverted.
    if (!(ref instanceof String)) {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      webApiResponseData_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string webApiResponseData = 1;</code>
   * @return The bytes for webApiResponseData.
   */
  @Override
  public com.google.protobuf.ByteString
      getWebApiResponseDataBytes() {
    java.lang.Object ref = webApiResponseData_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      webApiResponseData_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>string webApiResponseData = 1;</code>
   * @param value The webApiResponseData to set.
   * @return This builder for chaining.
   */
  public Builder setWebApiResponseData(String value) {
    // Null is refused. To unset the field, use clearWebApiResponseData or an empty string, which
    // proto3 treats as absent.
    if (value == null) { throw new NullPointerException(); }
    webApiResponseData_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string webApiResponseData = 1;</code>
   * @return This builder for chaining.
   */
  public Builder clearWebApiResponseData() {
    
    // The default instance holds "", so this is the same as setting an empty string, and writeTo
    // will then leave the field out.
    webApiResponseData_ = getDefaultInstance().getWebApiResponseData();
    onChanged();
    return this;
  }
  /**
   * <code>string webApiResponseData = 1;</code>
   * @param value The bytes for webApiResponseData to set.
   * @return This builder for chaining.
   */
  public Builder setWebApiResponseDataBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Throws IllegalArgumentException for bytes that are not valid UTF-8, so any stored ByteString
    // can later be decoded by the String getters.
    checkByteStringIsUtf8(value);
    
    webApiResponseData_ = value;
    onChanged();
    return this;
  }

  /**
   * Same scheme as webApiResponseData_ in this builder.
   */
  private java.lang.Object clientWebViewTag_ = "";
  /**
   * <code>string clientWebViewTag = 2;</code>
   * @return The clientWebViewTag.
   */
  @Override
  public String getClientWebViewTag() {
    java.lang.Object ref = clientWebViewTag_;
    if (!(ref instanceof String)) {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      clientWebViewTag_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string clientWebViewTag = 2;</code>
   * @return The bytes for clientWebViewTag.
   */
  @Override
  public com.google.protobuf.ByteString
      getClientWebViewTagBytes() {
    java.lang.Object ref = clientWebViewTag_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      clientWebViewTag_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>string clientWebViewTag = 2;</code>
   * @param value The clientWebViewTag to set.
   * @return This builder for chaining.
   */
  public Builder setClientWebViewTag(
      String value) {
    // Same null rule as setWebApiResponseData.
    if (value == null) { throw new NullPointerException(); }
    clientWebViewTag_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string clientWebViewTag = 2;</code>
   * @return This builder for chaining.
   */
  public Builder clearClientWebViewTag() {
    
    clientWebViewTag_ = getDefaultInstance().getClientWebViewTag();
    onChanged();
    return this;
  }
  /**
   * <code>string clientWebViewTag = 2;</code>
   * @param value The bytes for clientWebViewTag to set.
   * @return This builder for chaining.
   */
  public Builder setClientWebViewTagBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Same UTF-8 check as setWebApiResponseDataBytes.
    checkByteStringIsUtf8(value);
    
    clientWebViewTag_ = value;
    onChanged();
    return this;
  }

  /**
   * Same scheme again, for field 3.
   */
  private java.lang.Object webCallBack_ = "";
  /**
   * <code>string webCallBack = 3;</code>
   * @return The webCallBack.
   */
  @Override
  public String getWebCallBack() {
    java.lang.Object ref = webCallBack_;
    if (!(ref instanceof String)) {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      webCallBack_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * <code>string webCallBack = 3;</code>
   * @return The bytes for webCallBack.
   */
  @Override
  public com.google.protobuf.ByteString
      getWebCallBackBytes() {
    java.lang.Object ref = webCallBack_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      webCallBack_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  /**
   * <code>string webCallBack = 3;</code>
   * @param value The webCallBack to set.
   * @return This builder for chaining.
   */
  public Builder setWebCallBack(
      String value) {
    if (value == null) { throw new NullPointerException(); }
    webCallBack_ = value;
    onChanged();
    return this;
  }
  /**
   * <code>string webCallBack = 3;</code>
   * @return This builder for chaining.
   */
  public Builder clearWebCallBack() {
    
    webCallBack_ = getDefaultInstance().getWebCallBack();
    onChanged();
    return this;
  }
  /**
   * <code>string webCallBack = 3;</code>
   * @param value The bytes for webCallBack to set.
   * @return This builder for chaining.
   */
  public Builder setWebCallBackBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    checkByteStringIsUtf8(value);
    
    webCallBack_ = value;
    onChanged();
    return this;
  }
  @Override
  public final Builder setUnknownFields(
      final com.google.protobuf.UnknownFieldSet unknownFields) {
    // Ignores the given set and returns the builder unchanged, so unknown fields never reach a
    // built message.
    return this;
  }

  @Override
  public final Builder mergeUnknownFields(
      final com.google.protobuf.UnknownFieldSet unknownFields) {
    // Likewise ignores the set, so merging unknown fields leaves the builder as it was.
    return this;
  }

}

private static final NtWebApiResponse DEFAULT_INSTANCE;
static {
  // Created with the no-argument constructor, so every field is "". newBuilder, toBuilder,
  // mergeFrom and the clear methods compare against it or read from it.
  DEFAULT_INSTANCE = new NtWebApiResponse();
}

public static NtWebApiResponse getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

private static final com.google.protobuf.Parser<NtWebApiResponse>
    PARSER = new com.google.protobuf.AbstractParser<NtWebApiResponse>() {
  @Override
  public NtWebApiResponse parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // parsePartialFrom returns the message without an initialization check. AbstractParser's
    // parseFrom methods add that check on top.
    return new NtWebApiResponse(input, extensionRegistry);
  }
};

/**
 * Returns the same PARSER object every time, the one shared by all parseFrom overloads and by
 * getParserForType.
 */
public static com.google.protobuf.Parser<NtWebApiResponse> parser() {
  return PARSER;
}

@Override
public com.google.protobuf.Parser<NtWebApiResponse> getParserForType() {
  return PARSER;
}

@Override
public NtWebApiResponse getDefaultInstanceForType() {
  // Same object that getDefaultInstance returns.
  return DEFAULT_INSTANCE;
}


}
