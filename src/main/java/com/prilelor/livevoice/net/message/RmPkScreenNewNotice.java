/*
 * Defines an immutable protobuf message with one integer type, five UTF-8 string fields (usage,
 * roomId, rewardUserName, rewardUrl, uid) and one integer rewardNum, plus its mutable Builder.
 * Incoming bytes flow through PARSER into the private parsing constructor, which fills the fields
 * tag by tag; outgoing data flows through writeTo and getSerializedSize, which both skip any field
 * still at its default of 0 or "". Each string field is held as either a String or a ByteString
 * and is converted lazily by its getters, which cache the converted form back into the same field.
 * A Builder collects values and buildPartial copies them into a new message. Unknown fields are
 * never kept, neither when parsing nor when set on the Builder.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 *
 *公屏上新公告
 * </pre>
 *
 * Protobuf type {@code com.prilelor.livevoice.net.message.RmPkScreenNewNotice}
 */
public final class RmPkScreenNewNotice extends
    GeneratedMessageV3 implements
    RmPkScreenNewNoticeOrBuilder {
private static final long serialVersionUID = 0L;
  // Use RmPkScreenNewNotice.newBuilder() to construct.
  private RmPkScreenNewNotice(GeneratedMessageV3.Builder<?> builder) {
    // Leaves every field at its Java default; Builder.buildPartial fills the fields in right after
    // this call, so a message made here is only complete once that copy has run.
    super(builder);
  }
  /**
   * Sets the proto3 defaults. DEFAULT_INSTANCE and the first step of the parsing constructor both
   * use it, so any field missing from the input keeps these values.
   */
  private RmPkScreenNewNotice() {
    type_ = 0;
    usage_ = "";
    roomId_ = "";
    rewardUserName_ = "";
    rewardUrl_ = "";
    rewardNum_ = 0;
    uid_ = "";
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Always hands back the shared empty set, whatever was parsed, so a parse followed by a write
    // emits only the seven numbered fields.
    return UnknownFieldSet.getDefaultInstance();
  }
  private RmPkScreenNewNotice(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the default constructor first so absent fields stay at 0 or "". For example, input
    // holding only tag 8 with value 2 yields type 2 and every string empty.
    this();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 once the input is exhausted, which is what ends the loop in case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Each tag is the field number shifted left by three, ORed with the wire type: 8 is
          // field 1 as a varint. If a tag occurs twice, the later value overwrites the earlier
          // one.
          case 8: {

            type_ = input.readInt32();
            break;
          }
          case 18: {
            // Tag 18 is field 2 with wire type 2 (length-delimited). readStringRequireUtf8 throws
            // InvalidProtocolBufferException on malformed UTF-8, so a successful parse always
            // stores a decoded String.
            String s = input.readStringRequireUtf8();

            usage_ = s;
            break;
          }
          case 26: {
            // Tags 26, 34 and 42 follow the same length-delimited pattern for fields 3, 4 and 5.
            String s = input.readStringRequireUtf8();

            roomId_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            rewardUserName_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            rewardUrl_ = s;
            break;
          }
          case 48: {

            // Tag 48 is field 6 as a varint.
            rewardNum_ = input.readInt32();
            break;
          }
          case 58: {
            // Tag 58 is field 7, length-delimited.
            String s = input.readStringRequireUtf8();

            uid_ = s;
            break;
          }
          default: {
            // unknown fields are skipped, not kept
            if (!input.skipField(tag)) {
              // skipField returns false when it meets an end-group tag, which closes the current
              // message, so parsing stops here without error.
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception so a caller such as Builder.mergeFrom
      // can still merge the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps any other I/O failure, so the constructor only ever throws
      // InvalidProtocolBufferException, with the partial message attached.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so even the partial message attached to an exception has
      // its extensions made immutable.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Reflection entry point; the descriptor lives in NtCommandOuterClass and lists the seven
    // fields by number.
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPkScreenNewNotice_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds reflective field access to this class's and the
    // Builder's getters and setters the first time it is needed.
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPkScreenNewNotice_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RmPkScreenNewNotice.class, Builder.class);
  }

  public static final int TYPE_FIELD_NUMBER = 1;
  /**
   * A value of 0 is treated as unset: writeTo, getSerializedSize and Builder.mergeFrom all skip
   * it.
   */
  private int type_;
  /**
   * <pre>
   *上新公告类型
   * </pre>
   *
   * @return The type.
   */
  @Override
  public int getType() {
    return type_;
  }

  public static final int USAGE_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString; volatile makes the cached swap done by the getters
   * visible to other threads.
   */
  private volatile Object usage_;
  /**
   * <pre>
   *玩法
   * </pre>
   *
   * <code>string usage = 2;</code>
   * @return The usage.
   */
  @Override
  public String getUsage() {
    Object ref = usage_;
    if (ref instanceof String) {
      // A String is returned directly; otherwise the bytes are decoded once and the decoded String
      // replaces them for later calls.
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      usage_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *玩法
   * </pre>
   *
   * <code>string usage = 2;</code>
   * @return The bytes for usage.
   */
  @Override
  public ByteString
      getUsageBytes() {
    // Encodes to UTF-8 once and caches the ByteString. writeTo and getSerializedSize call this for
    // their emptiness test, so after serialization the field usually holds bytes.
    Object ref = usage_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      usage_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ROOMID_FIELD_NUMBER = 3;
  /**
   * Same String-or-ByteString representation and caching as usage_.
   */
  private volatile Object roomId_;
  /**
   * <pre>
   *房间Id
   * </pre>
   *
   * <code>string roomId = 3;</code>
   * @return The roomId.
   */
  @Override
  public String getRoomId() {
    Object ref = roomId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      roomId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *房间Id
   * </pre>
   *
   * <code>string roomId = 3;</code>
   * @return The bytes for roomId.
   */
  @Override
  public ByteString
      getRoomIdBytes() {
    Object ref = roomId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      roomId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REWARDUSERNAME_FIELD_NUMBER = 4;
  /**
   * Same String-or-ByteString representation and caching as usage_.
   */
  private volatile Object rewardUserName_;
  /**
   * <pre>
   *打赏者名称
   * </pre>
   *
   * <code>string rewardUserName = 4;</code>
   * @return The rewardUserName.
   */
  @Override
  public String getRewardUserName() {
    Object ref = rewardUserName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      rewardUserName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *打赏者名称
   * </pre>
   *
   * <code>string rewardUserName = 4;</code>
   * @return The bytes for rewardUserName.
   */
  @Override
  public ByteString
      getRewardUserNameBytes() {
    Object ref = rewardUserName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      rewardUserName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REWARDURL_FIELD_NUMBER = 5;
  /**
   * Same String-or-ByteString representation and caching as usage_.
   */
  private volatile Object rewardUrl_;
  /**
   * <pre>
   *打赏礼物地址
   * </pre>
   *
   * <code>string rewardUrl = 5;</code>
   * @return The rewardUrl.
   */
  @Override
  public String getRewardUrl() {
    Object ref = rewardUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      rewardUrl_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *打赏礼物地址
   * </pre>
   *
   * <code>string rewardUrl = 5;</code>
   * @return The bytes for rewardUrl.
   */
  @Override
  public ByteString
      getRewardUrlBytes() {
    Object ref = rewardUrl_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      rewardUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REWARDNUM_FIELD_NUMBER = 6;
  /**
   * Like type_, 0 counts as unset and is neither written nor merged.
   */
  private int rewardNum_;
  /**
   * <pre>
   *打赏礼物个数
   * </pre>
   *
   * @return The rewardNum.
   */
  @Override
  public int getRewardNum() {
    return rewardNum_;
  }

  public static final int UID_FIELD_NUMBER = 7;
  /**
   * Same String-or-ByteString representation and caching as usage_.
   */
  private volatile Object uid_;
  /**
   * <pre>
   *打赏用户Id
   * </pre>
   *
   * <code>string uid = 7;</code>
   * @return The uid.
   */
  @Override
  public String getUid() {
    Object ref = uid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      uid_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *打赏用户Id
   * </pre>
   *
   * <code>string uid = 7;</code>
   * @return The bytes for uid.
   */
  @Override
  public ByteString
      getUidBytes() {
    Object ref = uid_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      uid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Three-state cache: -1 means not yet checked, 1 means initialized, 0 means not.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields, so the first check always succeeds and caches 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes fields in ascending number order and omits defaults, so a message with only rewardNum
    // 3 produces just tag 48 followed by the byte 3.
    if (type_ != 0) {
      output.writeInt32(1, type_);
    }
    // The emptiness test converts usage_ to a ByteString as a side effect, so writeString then
    // emits the cached bytes without encoding again.
    if (!getUsageBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, usage_);
    }
    if (!getRoomIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, roomId_);
    }
    if (!getRewardUserNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, rewardUserName_);
    }
    if (!getRewardUrlBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, rewardUrl_);
    }
    if (rewardNum_ != 0) {
      output.writeInt32(6, rewardNum_);
    }
    if (!getUidBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, uid_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // memoizedSize is -1 until computed; since a built message never changes, the first result
    // stays valid.
    if (size != -1) return size;

    size = 0;
    if (type_ != 0) {
      // computeInt32Size counts the tag plus the varint: type 5 adds 1 + 1 = 2 bytes, while a
      // negative int32 is sign-extended to a 10-byte varint, so -1 adds 11.
      size += CodedOutputStream
        .computeInt32Size(1, type_);
    }
    if (!getUsageBytes().isEmpty()) {
      // A string costs tag, length varint and bytes: usage "ab" at field 2 adds 1 + 1 + 2 = 4.
      size += GeneratedMessageV3.computeStringSize(2, usage_);
    }
    if (!getRoomIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, roomId_);
    }
    if (!getRewardUserNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, rewardUserName_);
    }
    if (!getRewardUrlBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, rewardUrl_);
    }
    if (rewardNum_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(6, rewardNum_);
    }
    if (!getUidBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, uid_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof RmPkScreenNewNotice)) {
      // For any object that is not this type, the decision is left to the superclass.
      return super.equals(obj);
    }
    RmPkScreenNewNotice other = (RmPkScreenNewNotice) obj;

    if (getType()
        != other.getType()) return false;
    // Compares decoded Strings, so two messages holding the same text, one as String and one as
    // ByteString, are still equal.
    if (!getUsage()
        .equals(other.getUsage())) return false;
    if (!getRoomId()
        .equals(other.getRoomId())) return false;
    if (!getRewardUserName()
        .equals(other.getRewardUserName())) return false;
    if (!getRewardUrl()
        .equals(other.getRewardUrl())) return false;
    if (getRewardNum()
        != other.getRewardNum()) return false;
    if (!getUid()
        .equals(other.getUid())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A stored value of 0 means not yet computed, so a hash that really is 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor first, then each field number followed by its value, so equal values
    // in different fields change the result differently.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getType();
    hash = (37 * hash) + USAGE_FIELD_NUMBER;
    hash = (53 * hash) + getUsage().hashCode();
    hash = (37 * hash) + ROOMID_FIELD_NUMBER;
    hash = (53 * hash) + getRoomId().hashCode();
    hash = (37 * hash) + REWARDUSERNAME_FIELD_NUMBER;
    hash = (53 * hash) + getRewardUserName().hashCode();
    hash = (37 * hash) + REWARDURL_FIELD_NUMBER;
    hash = (53 * hash) + getRewardUrl().hashCode();
    hash = (37 * hash) + REWARDNUM_FIELD_NUMBER;
    hash = (53 * hash) + getRewardNum();
    hash = (37 * hash) + UID_FIELD_NUMBER;
    hash = (53 * hash) + getUid().hashCode();
    // Folds in the inherited unknownFields set as well.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static RmPkScreenNewNotice parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // All parseFrom and parseDelimitedFrom variants route through PARSER and so through the
    // private parsing constructor.
    return PARSER.parseFrom(data);
  }
  public static RmPkScreenNewNotice parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RmPkScreenNewNotice parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RmPkScreenNewNotice parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RmPkScreenNewNotice parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RmPkScreenNewNotice parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static RmPkScreenNewNotice parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, which lets several messages
    // be read from one stream in sequence.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static RmPkScreenNewNotice parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static RmPkScreenNewNotice parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RmPkScreenNewNotice parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, which toBuilder turns into a fresh Builder without any
    // merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RmPkScreenNewNotice prototype) {
    // Only the prototype's non-default fields are copied, because they go through mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a plain new Builder; any other message
    // is merged into one.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // Used when this message is nested in another builder; the parent is passed to the base class,
    // which then reports changes to it.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   *
   *公屏上新公告
   * </pre>
   *
   * Protobuf type {@code com.prilelor.livevoice.net.message.RmPkScreenNewNotice}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<
        Builder> implements
      RmPkScreenNewNoticeOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as the message class, so reflection treats the builder and the message
      // alike.
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPkScreenNewNotice_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPkScreenNewNotice_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RmPkScreenNewNotice.class, Builder.class);
    }

    // Construct using com.prilelor.livevoice.net.message.RmPkScreenNewNotice.newBuilder()
    private Builder() {
      // Reached only through newBuilder, toBuilder and newBuilderForType.
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to the same defaults the message's no-arg constructor uses, so a
      // cleared builder builds a message equal to the default instance.
      super.clear();
      type_ = 0;

      usage_ = "";

      roomId_ = "";

      rewardUserName_ = "";

      rewardUrl_ = "";

      rewardNum_ = 0;

      uid_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmPkScreenNewNotice_descriptor;
    }

    @Override
    public RmPkScreenNewNotice getDefaultInstanceForType() {
      return RmPkScreenNewNotice.getDefaultInstance();
    }

    @Override
    public RmPkScreenNewNotice build() {
      // buildPartial does the real work; the check after it can only fail for a message with unset
      // required fields, and this type has none.
      RmPkScreenNewNotice result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RmPkScreenNewNotice buildPartial() {
      // Field references are shared, not copied. String and ByteString are immutable, and later
      // setter calls replace the builder's reference, so the built message does not change
      // afterwards.
      RmPkScreenNewNotice result = new RmPkScreenNewNotice(this);
      result.type_ = type_;
      result.usage_ = usage_;
      result.roomId_ = roomId_;
      result.rewardUserName_ = rewardUserName_;
      result.rewardUrl_ = rewardUrl_;
      result.rewardNum_ = rewardNum_;
      result.uid_ = uid_;
      // Tells the base builder that a message has been built from its current state.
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
      // Messages of this exact type take the typed merge below; any other Message goes through the
      // reflective merge in the base class.
      if (other instanceof RmPkScreenNewNotice) {
        return mergeFrom((RmPkScreenNewNotice)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(RmPkScreenNewNotice other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == RmPkScreenNewNotice.getDefaultInstance()) return this;
      // Only non-default values overwrite. For example, a builder with type 3 merged with a
      // message of type 0 keeps 3, so merging can never reset a field to 0 or "".
      if (other.getType() != 0) {
        setType(other.getType());
      }
      if (!other.getUsage().isEmpty()) {
        // Copies the raw reference, String or ByteString, so no conversion is done during the
        // merge.
        usage_ = other.usage_;
        onChanged();
      }
      if (!other.getRoomId().isEmpty()) {
        roomId_ = other.roomId_;
        onChanged();
      }
      if (!other.getRewardUserName().isEmpty()) {
        rewardUserName_ = other.rewardUserName_;
        onChanged();
      }
      if (!other.getRewardUrl().isEmpty()) {
        rewardUrl_ = other.rewardUrl_;
        onChanged();
      }
      if (other.getRewardNum() != 0) {
        setRewardNum(other.getRewardNum());
      }
      if (!other.getUid().isEmpty()) {
        uid_ = other.uid_;
        onChanged();
      }
      // Signals a change even when every field was skipped.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields exist, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      RmPkScreenNewNotice parsedMessage = null;
      try {
        // parsePartialFrom fills a new message with the parsing constructor; the finally block
        // below merges it.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure the partly filled message carried by the exception is kept, so fields read
        // before the error still reach this builder.
        parsedMessage = (RmPkScreenNewNotice) e.getUnfinishedMessage();
        // unwrapIOException hands back the underlying IOException when there is one, otherwise the
        // parse exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // Runs on both paths: after success it merges the full message, after failure the
          // partial one, before the exception leaves.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int type_ ;
    /**
     * <pre>
     *上新公告类型
     * </pre>
     *
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }
    /**
     * <pre>
     *上新公告类型
     * </pre>
     *
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(int value) {

      // Any int is accepted; setting 0 is the same as clearing, since 0 is not written.
      type_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *上新公告类型
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearType() {

      // Returns to 0, the value that writeTo omits.
      type_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts as "" and, like the message field, may later hold either a String or a ByteString.
     */
    private Object usage_ = "";
    /**
     * <pre>
     *玩法
     * </pre>
     *
     * <code>string usage = 2;</code>
     * @return The usage.
     */
    @Override
    public String getUsage() {
      Object ref = usage_;
      // Decodes a ByteString held here once and caches the String, the same scheme the message
      // uses.
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        usage_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *玩法
     * </pre>
     *
     * <code>string usage = 2;</code>
     * @return The bytes for usage.
     */
    @Override
    public ByteString
        getUsageBytes() {
      Object ref = usage_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        usage_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *玩法
     * </pre>
     *
     * <code>string usage = 2;</code>
     * @param value The usage to set.
     * @return This builder for chaining.
     */
    public Builder setUsage(
        String value) {
      // Null is rejected at once, so the field never holds null and the getters' casts always
      // succeed.
      if (value == null) { throw new NullPointerException(); }
      usage_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *玩法
     * </pre>
     *
     * <code>string usage = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUsage() {

      // Takes the default instance's value, which is "".
      usage_ = getDefaultInstance().getUsage();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *玩法
     * </pre>
     *
     * <code>string usage = 2;</code>
     * @param value The bytes for usage to set.
     * @return This builder for chaining.
     */
    public Builder setUsageBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8,
      // so getRoomId and similar getters can always decode what is stored.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      usage_ = value;
      onChanged();
      return this;
    }

    /**
     * Same dual representation as usage_ in this builder.
     */
    private Object roomId_ = "";
    /**
     * <pre>
     *房间Id
     * </pre>
     *
     * <code>string roomId = 3;</code>
     * @return The roomId.
     */
    @Override
    public String getRoomId() {
      Object ref = roomId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        roomId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *房间Id
     * </pre>
     *
     * <code>string roomId = 3;</code>
     * @return The bytes for roomId.
     */
    @Override
    public ByteString
        getRoomIdBytes() {
      Object ref = roomId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        roomId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *房间Id
     * </pre>
     *
     * <code>string roomId = 3;</code>
     * @param value The roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomId(
        String value) {
      // Null is rejected so the field always holds a String or ByteString.
      if (value == null) { throw new NullPointerException(); }
      roomId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *房间Id
     * </pre>
     *
     * <code>string roomId = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomId() {

      roomId_ = getDefaultInstance().getRoomId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *房间Id
     * </pre>
     *
     * <code>string roomId = 3;</code>
     * @param value The bytes for roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes must be valid UTF-8 before they are stored.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      roomId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same dual representation as usage_ in this builder.
     */
    private Object rewardUserName_ = "";
    /**
     * <pre>
     *打赏者名称
     * </pre>
     *
     * <code>string rewardUserName = 4;</code>
     * @return The rewardUserName.
     */
    @Override
    public String getRewardUserName() {
      Object ref = rewardUserName_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        rewardUserName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *打赏者名称
     * </pre>
     *
     * <code>string rewardUserName = 4;</code>
     * @return The bytes for rewardUserName.
     */
    @Override
    public ByteString
        getRewardUserNameBytes() {
      Object ref = rewardUserName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        rewardUserName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *打赏者名称
     * </pre>
     *
     * <code>string rewardUserName = 4;</code>
     * @param value The rewardUserName to set.
     * @return This builder for chaining.
     */
    public Builder setRewardUserName(
        String value) {
      // Null is rejected so the field always holds a String or ByteString.
      if (value == null) { throw new NullPointerException(); }
      rewardUserName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *打赏者名称
     * </pre>
     *
     * <code>string rewardUserName = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearRewardUserName() {

      rewardUserName_ = getDefaultInstance().getRewardUserName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *打赏者名称
     * </pre>
     *
     * <code>string rewardUserName = 4;</code>
     * @param value The bytes for rewardUserName to set.
     * @return This builder for chaining.
     */
    public Builder setRewardUserNameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes must be valid UTF-8 before they are stored.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      rewardUserName_ = value;
      onChanged();
      return this;
    }

    /**
     * Same dual representation as usage_ in this builder.
     */
    private Object rewardUrl_ = "";
    /**
     * <pre>
     *打赏礼物地址
     * </pre>
     *
     * <code>string rewardUrl = 5;</code>
     * @return The rewardUrl.
     */
    @Override
    public String getRewardUrl() {
      Object ref = rewardUrl_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        rewardUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *打赏礼物地址
     * </pre>
     *
     * <code>string rewardUrl = 5;</code>
     * @return The bytes for rewardUrl.
     */
    @Override
    public ByteString
        getRewardUrlBytes() {
      Object ref = rewardUrl_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        rewardUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *打赏礼物地址
     * </pre>
     *
     * <code>string rewardUrl = 5;</code>
     * @param value The rewardUrl to set.
     * @return This builder for chaining.
     */
    public Builder setRewardUrl(
        String value) {
      // Null is rejected so the field always holds a String or ByteString.
      if (value == null) { throw new NullPointerException(); }
      rewardUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *打赏礼物地址
     * </pre>
     *
     * <code>string rewardUrl = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearRewardUrl() {

      rewardUrl_ = getDefaultInstance().getRewardUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *打赏礼物地址
     * </pre>
     *
     * <code>string rewardUrl = 5;</code>
     * @param value The bytes for rewardUrl to set.
     * @return This builder for chaining.
     */
    public Builder setRewardUrlBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes must be valid UTF-8 before they are stored.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      rewardUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts at 0, which counts as unset when written or merged.
     */
    private int rewardNum_ ;
    /**
     * <pre>
     *打赏礼物个数
     * </pre>
     *
     * @return The rewardNum.
     */
    @Override
    public int getRewardNum() {
      return rewardNum_;
    }
    /**
     * <pre>
     *打赏礼物个数
     * </pre>
     *
     * @param value The rewardNum to set.
     * @return This builder for chaining.
     */
    public Builder setRewardNum(int value) {

      // Any int is accepted, negatives included; in writeTo a negative count takes an 11-byte
      // field.
      rewardNum_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *打赏礼物个数
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearRewardNum() {

      rewardNum_ = 0;
      onChanged();
      return this;
    }

    /**
     * Same dual representation as usage_ in this builder.
     */
    private Object uid_ = "";
    /**
     * <pre>
     *打赏用户Id
     * </pre>
     *
     * <code>string uid = 7;</code>
     * @return The uid.
     */
    @Override
    public String getUid() {
      Object ref = uid_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        uid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *打赏用户Id
     * </pre>
     *
     * <code>string uid = 7;</code>
     * @return The bytes for uid.
     */
    @Override
    public ByteString
        getUidBytes() {
      Object ref = uid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        uid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *打赏用户Id
     * </pre>
     *
     * <code>string uid = 7;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(
        String value) {
      // Null is rejected so the field always holds a String or ByteString.
      if (value == null) { throw new NullPointerException(); }
      uid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *打赏用户Id
     * </pre>
     *
     * <code>string uid = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {

      uid_ = getDefaultInstance().getUid();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *打赏用户Id
     * </pre>
     *
     * <code>string uid = 7;</code>
     * @param value The bytes for uid to set.
     * @return This builder for chaining.
     */
    public Builder setUidBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes must be valid UTF-8 before they are stored.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      uid_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // The given set is not stored; the builder is returned as it was.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // As with setUnknownFields, the given set is dropped and the builder is unchanged.
      return this;
    }

  }

  private static final RmPkScreenNewNotice DEFAULT_INSTANCE;
  static {
    // Built once, when the class is loaded, with every field at its default; newBuilder, toBuilder
    // and mergeFrom compare against this exact instance.
    DEFAULT_INSTANCE = new RmPkScreenNewNotice();
  }

  public static RmPkScreenNewNotice getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<RmPkScreenNewNotice>
      PARSER = new AbstractParser<RmPkScreenNewNotice>() {
    @Override
    public RmPkScreenNewNotice parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each call builds a fresh message, so concurrent parses share no state.
      return new RmPkScreenNewNotice(input, extensionRegistry);
    }
  };

  public static Parser<RmPkScreenNewNotice> parser() {
    // Same instance that getParserForType returns.
    return PARSER;
  }

  @Override
  public Parser<RmPkScreenNewNotice> getParserForType() {
    return PARSER;
  }

  @Override
  public RmPkScreenNewNotice getDefaultInstanceForType() {
    // Returns the shared default, the same object getDefaultInstance gives.
    return DEFAULT_INSTANCE;
  }

}
