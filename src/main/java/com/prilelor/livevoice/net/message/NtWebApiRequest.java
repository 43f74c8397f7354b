/*
 * Holds a protobuf message with three string fields, numbered 1 to 3, and converts it to and from
 * the protobuf wire format. Bytes come in through PARSER, which runs the stream constructor to
 * read the tagged fields. Messages are built through Builder, whose buildPartial passes its three
 * field slots to a new instance. Each field is stored as an Object that holds either a String or a
 * UTF-8 ByteString, and each getter swaps the slot to the form it returns. Empty strings are the
 * default and are neither written nor merged, unknown fields are dropped, and the serialized size
 * and hash code are cached after the first call.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtWebApiRequest}
 */
public final class NtWebApiRequest extends
    GeneratedMessageV3 implements
    NtWebApiRequestOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Called only from Builder.buildPartial, which assigns the three fields right after this call;
   * until then they are null, because this path does not run the no-argument constructor.
   */
  private NtWebApiRequest(
      GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Every field starts as "", which is the proto3 default. DEFAULT_INSTANCE is made this way, and
   * the parsing constructor runs this first so that fields missing from the input read as "" and
   * not null.
   */
  private NtWebApiRequest() {
    webApiRequestData_ = "";
    clientWebViewTag_ = "";
    webCallBack_ = "";
  }

  /**
   * Always returns the shared empty set, since the parsing constructor skips unknown tags and
   * Builder discards unknown fields, so no instance ever has any to report.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  /**
   * A tag is the field number shifted left by 3, ORed with the wire type, and strings use wire
   * type 2. So field 1 has tag 1*8+2 = 10, field 2 has 18 and field 3 has 26. If a field number
   * appears twice, the later value overwrites the earlier one. readStringRequireUtf8 throws on
   * bytes that are not valid UTF-8.
   */
  private NtWebApiRequest(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the loop.
          case 0:
            done = true;
            break;
          case 10: {
            String str = input.readStringRequireUtf8();

            webApiRequestData_ = str;
            break;
          }
          case 18: {
            String str = input.readStringRequireUtf8();

            clientWebViewTag_ = str;
            break;
          }
          case 26: {
            String str = input.readStringRequireUtf8();

            webCallBack_ = str;
            break;
          }
          default: {
            // unknown fields are skipped, not kept
            if (!input.skipField(tag)) {
              // skipField returns false for an end-group tag, which ends this message just as the
              // end of input does.
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception, so Builder.mergeFrom can still merge
      // the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // The constructor may throw only InvalidProtocolBufferException, so any other I/O failure is
      // wrapped in one that carries the same partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs whether the parse finished or failed.
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor lives in NtCommandOuterClass and is shared with Builder; hashCode and the
   * reflective accessors depend on it.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtWebApiRequest_descriptor;
  }

  /**
   * Links the descriptor's fields to the accessors of this class and Builder;
   * ensureFieldAccessorsInitialized fills the table on first use and returns the same table
   * afterward.
   */
  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtWebApiRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            NtWebApiRequest.class, Builder.class);
  }

  /**
   * writeTo, getSerializedSize and hashCode all use these numbers, and they must match the tag
   * values in the parsing constructor.
   */
  public static final int WEBAPIREQUESTDATA_FIELD_NUMBER = 1;
  /**
   * Holds a String or a ByteString. It is volatile because the getters replace the stored form
   * after construction, and the replacement should be visible to other threads reading the same
   * message.
   */
  private volatile Object webApiRequestData_;
  /**
   * <code>string webApiRequestData = 1;</code>
   * @return The webApiRequestData.
   */
  @Override
  public String getWebApiRequestData() {
    // If the slot holds bytes, for example after getWebApiRequestDataBytes or a Builder bytes
    // setter, the bytes are decoded once and the String replaces them in the slot.
    Object ref = webApiRequestData_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String str = bs.toStringUtf8();
      webApiRequestData_ = str;
      return str;
    }
  }
  /**
   * <code>string webApiRequestData = 1;</code>
   * @return The bytes for webApiRequestData.
   */
  @Override
  public com.google.protobuf.ByteString
      getWebApiRequestDataBytes() {
    // This is the reverse of the String getter: it encodes once and caches the ByteString, so
    // calls that alternate between the two getters convert each time.
    Object ref = webApiRequestData_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      webApiRequestData_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int CLIENTWEBVIEWTAG_FIELD_NUMBER = 2;
  /**
   * Uses the same String or ByteString caching as webApiRequestData_.
   */
  private volatile Object clientWebViewTag_;
  /**
   * <code>string clientWebViewTag = 2;</code>
   * @return The clientWebViewTag.
   */
  @Override
  public String getClientWebViewTag() {
    Object ref = clientWebViewTag_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String str = bs.toStringUtf8();
      clientWebViewTag_ = str;
      return str;
    }
  }
  /**
   * <code>string clientWebViewTag = 2;</code>
   * @return The bytes for clientWebViewTag.
   */
  @Override
  public com.google.protobuf.ByteString
      getClientWebViewTagBytes() {
    Object ref = clientWebViewTag_;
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
   * Uses the same String or ByteString caching as webApiRequestData_.
   */
  private volatile Object webCallBack_;
  /**
   * <code>string webCallBack = 3;</code>
   * @return The webCallBack.
   */
  @Override
  public String getWebCallBack() {
    Object ref = webCallBack_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String str = bs.toStringUtf8();
      webCallBack_ = str;
      return str;
    }
  }
  /**
   * <code>string webCallBack = 3;</code>
   * @return The bytes for webCallBack.
   */
  @Override
  public com.google.protobuf.ByteString
      getWebCallBackBytes() {
    Object ref = webCallBack_;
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
   * A value of -1 means not yet checked, 0 means false and 1 means true. This message has no
   * required fields, so the first call always stores 1.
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
    // Fields are written in field-number order, and empty strings are skipped. The emptiness check
    // also leaves the slot holding a ByteString, so writeString writes those bytes without
    // encoding the text again.
    if (!getWebApiRequestDataBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, webApiRequestData_);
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
    // memoizedSize is -1 until the first call. Caching works because a built message never
    // changes. For example, if only webApiRequestData is "abc", the size is 1 tag byte + 1 length
    // byte + 3 data bytes = 5.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getWebApiRequestDataBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, webApiRequestData_);
    }
    if (!getClientWebViewTagBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, clientWebViewTag_);
    }
    if (!getWebCallBackBytes().isEmpty()) {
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
    if (!(obj instanceof NtWebApiRequest)) {
      return super.equals(obj);
    }
    NtWebApiRequest other = (NtWebApiRequest) obj;

    // Compares the decoded strings, so two messages are equal whether their slots hold Strings or
    // ByteStrings of the same text.
    return getWebApiRequestData()
        .equals(other.getWebApiRequestData())
        && getClientWebViewTag()
        .equals(other.getClientWebViewTag())
        && getWebCallBack()
        .equals(other.getWebCallBack());
  }

  @Override
  public int hashCode() {
    // A value of 0 means not yet computed, so a hash that really comes out as 0 is computed again
    // on every call. The hash mixes in the descriptor, each field number and value, and the
    // inherited unknownFields. Equal field strings give equal hashes, which keeps it consistent
    // with equals.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + WEBAPIREQUESTDATA_FIELD_NUMBER;
    hash = (53 * hash) + getWebApiRequestData().hashCode();
    hash = (37 * hash) + CLIENTWEBVIEWTAG_FIELD_NUMBER;
    hash = (53 * hash) + getClientWebViewTag().hashCode();
    hash = (37 * hash) + WEBCALLBACK_FIELD_NUMBER;
    hash = (53 * hash) + getWebCallBack().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static NtWebApiRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // The ByteString and byte[] overloads throw InvalidProtocolBufferException. The stream
    // overloads go through parseWithIOException, which lets the underlying IOException through.
    // The extension registry reaches the constructor, which does not read it.
    return PARSER.parseFrom(data);
  }
  public static NtWebApiRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NtWebApiRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NtWebApiRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NtWebApiRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static NtWebApiRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static NtWebApiRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // First reads a varint length prefix, then parses exactly that many bytes, so several messages
    // can sit one after another in one stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static NtWebApiRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static NtWebApiRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static NtWebApiRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder gives a new, empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(NtWebApiRequest prototype) {
    // Merging into an empty builder copies only the prototype's non-empty fields; the rest stay ""
    // as well.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has only empty fields, so merging it would change nothing and is
    // skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // The parent is told of changes, which matters when this builder is nested inside another
    // message's builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.prilelor.livevoice.net.message.NtWebApiRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      NtWebApiRequestOrBuilder {
    /**
     * Builder keeps its own three slots, which start as "". Setters reject null, the Bytes setters
     * also reject invalid UTF-8, and buildPartial hands the slots to a new message.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtWebApiRequest_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtWebApiRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NtWebApiRequest.class, Builder.class);
    }

    // Construct using com.prilelor.livevoice.net.message.NtWebApiRequest.newBuilder()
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
      // super.clear resets the base builder state, and the three slots go back to "".
      super.clear();
      webApiRequestData_ = "";

      clientWebViewTag_ = "";

      webCallBack_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtWebApiRequest_descriptor;
    }

    @Override
    public NtWebApiRequest getDefaultInstanceForType() {
      return NtWebApiRequest.getDefaultInstance();
    }

    @Override
    public NtWebApiRequest build() {
      // isInitialized always returns true here, so build never throws and gives the same result as
      // buildPartial.
      NtWebApiRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public NtWebApiRequest buildPartial() {
      // Copies references only. String and ByteString cannot be changed, so later setter calls
      // replace the builder's slot and leave the built message untouched. onBuilt tells the base
      // builder that a message was produced.
      NtWebApiRequest result = new NtWebApiRequest(this);
      result.webApiRequestData_ = webApiRequestData_;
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
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of the same type goes to the typed merge below. Any other Message goes to the
      // reflective merge in the parent, field by field through the descriptor.
      if (other instanceof NtWebApiRequest) {
        return mergeFrom((NtWebApiRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(NtWebApiRequest other) {
      // Only non-empty fields of other overwrite this builder. For example, if the builder has
      // clientWebViewTag "a" and other has "", the builder keeps "a". Calling other's getter first
      // leaves a String in other's slot, so a String is what gets copied.
      if (other == NtWebApiRequest.getDefaultInstance()) return this;
      if (!other.getWebApiRequestData().isEmpty()) {
        webApiRequestData_ = other.webApiRequestData_;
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
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // This message has no required fields.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      NtWebApiRequest parsedMessage = null;
      try {
        // If parsing fails partway, the finally block still merges the fields read before the
        // failure, and then the exception propagates. The builder is therefore left holding
        // partial data.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (NtWebApiRequest) e.getUnfinishedMessage();
        // If the parse error wraps an IOException, unwrapIOException rethrows that original
        // IOException.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts as ""; it holds a String or a ByteString, like the message's own slot.
     */
    private Object webApiRequestData_ = "";
    /**
     * <code>string webApiRequestData = 1;</code>
     * @return The webApiRequestData.
     */
    @Override
    public String getWebApiRequestData() {
      // Same caching as the message getter, with the check reversed: bytes are decoded once and
      // stored back as a String.
      Object ref = webApiRequestData_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String str = bs.toStringUtf8();
        webApiRequestData_ = str;
        return str;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string webApiRequestData = 1;</code>
     * @return The bytes for webApiRequestData.
     */
    @Override
    public com.google.protobuf.ByteString
        getWebApiRequestDataBytes() {
      Object ref = webApiRequestData_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        webApiRequestData_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string webApiRequestData = 1;</code>
     * @param value The webApiRequestData to set.
     * @return This builder for chaining.
     */
    public Builder setWebApiRequestData(
        String value) {
      // A String needs no UTF-8 check. Only null is rejected, because the message's getters expect
      // a non-null slot.
      if (value == null) { throw new NullPointerException(); }
      
      webApiRequestData_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string webApiRequestData = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearWebApiRequestData() {
      
      // Resets to the default instance's value, which is "".
      webApiRequestData_ = getDefaultInstance().getWebApiRequestData();
      onChanged();
      return this;
    }
    /**
     * <code>string webApiRequestData = 1;</code>
     * @param value The bytes for webApiRequestData to set.
     * @return This builder for chaining.
     */
    public Builder setWebApiRequestDataBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Throws if the bytes are not valid UTF-8, so getWebApiRequestData can always decode them
      // later.
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      
      webApiRequestData_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String or ByteString slot and rules as webApiRequestData_.
     */
    private Object clientWebViewTag_ = "";
    /**
     * <code>string clientWebViewTag = 2;</code>
     * @return The clientWebViewTag.
     */
    @Override
    public String getClientWebViewTag() {
      Object ref = clientWebViewTag_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String str = bs.toStringUtf8();
        clientWebViewTag_ = str;
        return str;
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
      Object ref = clientWebViewTag_;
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
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      
      clientWebViewTag_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String or ByteString slot and rules as webApiRequestData_.
     */
    private Object webCallBack_ = "";
    /**
     * <code>string webCallBack = 3;</code>
     * @return The webCallBack.
     */
    @Override
    public String getWebCallBack() {
      Object ref = webCallBack_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String str = bs.toStringUtf8();
        webCallBack_ = str;
        return str;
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
      Object ref = webCallBack_;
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
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      
      webCallBack_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // The argument is ignored, so no unknown fields ever reach a built message, which matches
      // getUnknownFields always returning the empty set.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also ignores its argument, for the same reason.
      return this;
    }

  }

  /**
   * Created once in the static block with all fields "". Besides being the public default, it
   * serves as an identity shortcut in toBuilder and Builder.mergeFrom.
   */
  private static final NtWebApiRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NtWebApiRequest();
  }

  public static NtWebApiRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<NtWebApiRequest>
      PARSER = new com.google.protobuf.AbstractParser<NtWebApiRequest>() {
    @Override
    public NtWebApiRequest parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new NtWebApiRequest(input, extensionRegistry);
    }
  };

  public static Parser<NtWebApiRequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<NtWebApiRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public NtWebApiRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
