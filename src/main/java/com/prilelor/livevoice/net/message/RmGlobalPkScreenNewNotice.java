/*
 * Holds one notice message with an int32 type and six UTF-8 string fields, numbered 1 to 7, and
 * converts it to and from the protocol buffer wire format. Incoming bytes go through the static
 * parseFrom methods or Builder.mergeFrom to PARSER, whose parsePartialFrom runs the stream
 * constructor. Outgoing bytes come from writeTo, and getSerializedSize computes and caches their
 * length. New instances come from a Builder: its fields are filled in, then build copies them into
 * a fresh message. Each string field holds either a String or a ByteString, and the getters swap
 * one form for the other and cache the result in the same field. Zero and empty values count as
 * unset, so writeTo does not write them and mergeFrom does not copy them.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Fields of a built instance are set only by the constructors and Builder.buildPartial. After
 * that, the getters change only how a string field is stored, never its text.
 */
public final class RmGlobalPkScreenNewNotice extends
    GeneratedMessageV3
    implements RmGlobalPkScreenNewNoticeOrBuilder {

  private static final long serialVersionUID = 0L;

  // Use RmGlobalPkScreenNewNotice.newBuilder() to construct.
  private RmGlobalPkScreenNewNotice(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Puts every field at its default. The default instance is built this way, and the parsing
   * constructor starts here, so any field absent from the input keeps these values.
   */
  private RmGlobalPkScreenNewNotice() {
    type_ = 0;
    usage_ = "";
    roomId_ = "";
    roomName_ = "";
    jumpRoomId_ = "";
    pkHourTime_ = "";
    completeContent_ = "";
  }

  // Unknown fields are skipped while parsing, not retained.
  private RmGlobalPkScreenNewNotice(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input. Each tag packs the field number and wire type as
        // (number << 3) | type, so 8 is field 1 as a varint, and 18 through 58 are fields 2 to 7
        // as length-delimited data; for example, 34 = 4 << 3 | 2 is roomName.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            // If a field number appears twice in the input, the later value overwrites the earlier
            // one, so the last occurrence wins.
            type_ = input.readInt32();
            break;
          case 18:
            // readStringRequireUtf8 throws InvalidProtocolBufferException when the bytes are not
            // valid UTF-8, and that ends parsing through the catch below.
            usage_ = input.readStringRequireUtf8();
            break;
          case 26:
            roomId_ = input.readStringRequireUtf8();
            break;
          case 34:
            roomName_ = input.readStringRequireUtf8();
            break;
          case 42:
            jumpRoomId_ = input.readStringRequireUtf8();
            break;
          case 50:
            pkHourTime_ = input.readStringRequireUtf8();
            break;
          case 58:
            completeContent_ = input.readStringRequireUtf8();
            break;
          default:
            // skipField consumes a field whose number is not handled above. It returns false on an
            // end-group tag, which stops the loop as if the input had ended.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled object lets Builder.mergeFrom(CodedInputStream, ...) recover
      // the fields that were read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped, so every failure leaves as InvalidProtocolBufferException
      // carrying the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs whether parsing finished or an exception is leaving the constructor.
      makeExtensionsImmutable();
    }
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Returns the shared empty set whatever the input held, so this message reports no unknown
    // fields.
    return UnknownFieldSet.getDefaultInstance();
  }

  public static final Descriptors.Descriptor
  getDescriptor() {
    // Reads a static field of NtCommandOuterClass, so the first call loads that class.
    // Builder.getDescriptor returns the same descriptor.
    return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGlobalPkScreenNewNotice_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
  internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared accessor table to this class and its
    // Builder. Reflective calls such as setField and clearField work through this table.
    return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGlobalPkScreenNewNotice_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RmGlobalPkScreenNewNotice.class, RmGlobalPkScreenNewNotice.Builder.class);
  }

  /**
   * These field-number constants must agree with the case tags in the parsing constructor and with
   * the numbers passed in writeTo, getSerializedSize and hashCode.
   */
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;

  /**
   * @return The type.
   */
  @Override
  public int getType() {
    return type_;
  }

  public static final int USAGE_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a UTF-8 ByteString of the same text. The field is volatile, so a form
   * cached by one thread's getter is seen as a complete object by other threads.
   */
  @SuppressWarnings("serial")
  private volatile Object usage_;

  /**
   * <code>string usage = 2;</code>
   *
   * @return The usage.
   */
  @Override
  public String getUsage() {
    // Reads the field once into a local, so a swap by another thread between the type check and
    // the cast cannot break the cast.
    Object ref = usage_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      // Decodes once and caches the String, so later calls take the first branch.
      String s = bs.toStringUtf8();
      usage_ = s;
      return s;
    }
  }

  /**
   * <code>string usage = 2;</code>
   *
   * @return The bytes for usage.
   */
  @Override
  public ByteString
  getUsageBytes() {
    Object ref = usage_;
    if (ref instanceof String) {
      // Encodes once and caches the bytes. writeTo and getSerializedSize call this, which saves
      // re-encoding the text on each call.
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
   * roomId uses the same String/ByteString caching as usage, under field number 3.
   */
  public static final int ROOMID_FIELD_NUMBER = 3;
  @SuppressWarnings("serial")
  private volatile Object roomId_;

  /**
   * <code>string roomId = 3;</code>
   *
   * @return The roomId.
   */
  @Override
  public String getRoomId() {
    // Works like getUsage: convert if needed, store the String back, return it.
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
   * <code>string roomId = 3;</code>
   *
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
   * roomName, field 4, follows the same two-form storage.
   */
  public static final int ROOMNAME_FIELD_NUMBER = 4;
  @SuppressWarnings("serial")
  private volatile Object roomName_;

  /**
   * <code>string roomName = 4;</code>
   *
   * @return The roomName.
   */
  @Override
  public String getRoomName() {
    Object ref = roomName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      roomName_ = s;
      return s;
    }
  }

  /**
   * <code>string roomName = 4;</code>
   *
   * @return The bytes for roomName.
   */
  @Override
  public ByteString
  getRoomNameBytes() {
    Object ref = roomName_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      roomName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * jumpRoomId, field 5, follows the same two-form storage.
   */
  public static final int JUMPROOMID_FIELD_NUMBER = 5;
  @SuppressWarnings("serial")
  private volatile Object jumpRoomId_;

  /**
   * <code>string jumpRoomId = 5;</code>
   *
   * @return The jumpRoomId.
   */
  @Override
  public String getJumpRoomId() {
    Object ref = jumpRoomId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      jumpRoomId_ = s;
      return s;
    }
  }

  /**
   * <code>string jumpRoomId = 5;</code>
   *
   * @return The bytes for jumpRoomId.
   */
  @Override
  public ByteString
  getJumpRoomIdBytes() {
    Object ref = jumpRoomId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      jumpRoomId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * pkHourTime, field 6, follows the same two-form storage.
   */
  public static final int PKHOURTIME_FIELD_NUMBER = 6;
  @SuppressWarnings("serial")
  private volatile Object pkHourTime_;

  /**
   * <code>string pkHourTime = 6;</code>
   *
   * @return The pkHourTime.
   */
  @Override
  public String getPkHourTime() {
    Object ref = pkHourTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      pkHourTime_ = s;
      return s;
    }
  }

  /**
   * <code>string pkHourTime = 6;</code>
   *
   * @return The bytes for pkHourTime.
   */
  @Override
  public ByteString
  getPkHourTimeBytes() {
    Object ref = pkHourTime_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      pkHourTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * completeContent, field 7, is the last field written and hashed.
   */
  public static final int COMPLETECONTENT_FIELD_NUMBER = 7;
  @SuppressWarnings("serial")
  private volatile Object completeContent_;

  /**
   * <code>string completeContent = 7;</code>
   *
   * @return The completeContent.
   */
  @Override
  public String getCompleteContent() {
    Object ref = completeContent_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      completeContent_ = s;
      return s;
    }
  }

  /**
   * <code>string completeContent = 7;</code>
   *
   * @return The bytes for completeContent.
   */
  @Override
  public ByteString
  getCompleteContentBytes() {
    Object ref = completeContent_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      completeContent_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet checked, 1 means initialized, 0 means not initialized. Nothing in this class
   * stores 0.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No field is required, so the first check records 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Writes fields in ascending number order, and only when they differ from the default (0 for
    // type, empty for strings). The default instance therefore serializes to zero bytes.
    if (type_ != 0) {
      output.writeInt32(1, type_);
    }
    // getUsageBytes leaves usage_ as a ByteString, so writeString sends those cached bytes instead
    // of encoding the text again.
    if (!getUsageBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, usage_);
    }
    if (!getRoomIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, roomId_);
    }
    if (!getRoomNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, roomName_);
    }
    if (!getJumpRoomIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, jumpRoomId_);
    }
    if (!getPkHourTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, pkHourTime_);
    }
    if (!getCompleteContentBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, completeContent_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. The cached total stays valid because a built message's text does
    // not change.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (type_ != 0) {
      // For example, type 1 costs 1 tag byte plus 1 varint byte, so 2. A negative int32 is
      // sign-extended to a 10-byte varint, so type -1 costs 11.
      size += CodedOutputStream
          .computeInt32Size(1, type_);
    }
    if (!getUsageBytes().isEmpty()) {
      // Adds the tag, the length prefix and the UTF-8 bytes, so usage "ab" costs 1 + 1 + 2 = 4.
      // The same empty-check rule as writeTo keeps the size equal to what writeTo emits.
      size += GeneratedMessageV3.computeStringSize(2, usage_);
    }
    if (!getRoomIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, roomId_);
    }
    if (!getRoomNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, roomName_);
    }
    if (!getJumpRoomIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, jumpRoomId_);
    }
    if (!getPkHourTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, pkHourTime_);
    }
    if (!getCompleteContentBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, completeContent_);
    }
    // Caches the total so the next call returns at the check above.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof RmGlobalPkScreenNewNotice)) {
      // A Message of another class gets the superclass comparison instead of the field-by-field
      // check below.
      return super.equals(obj);
    }
    RmGlobalPkScreenNewNotice other = (RmGlobalPkScreenNewNotice) obj;

    // Compares the fields in number order through the String getters, so a field held as a String
    // equals one held as a ByteString with the same text. The first difference returns false.
    if (getType()
        != other.getType()) {
      return false;
    }
    if (!getUsage()
        .equals(other.getUsage())) {
      return false;
    }
    if (!getRoomId()
        .equals(other.getRoomId())) {
      return false;
    }
    if (!getRoomName()
        .equals(other.getRoomName())) {
      return false;
    }
    if (!getJumpRoomId()
        .equals(other.getJumpRoomId())) {
      return false;
    }
    if (!getPkHourTime()
        .equals(other.getPkHourTime())) {
      return false;
    }
    if (!getCompleteContent()
        .equals(other.getCompleteContent())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means the hash has not been computed yet. Otherwise the cached value is returned.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from a fixed seed and mixes in the descriptor's hash. Then, for each field, it mixes
    // in the field number and the value with fixed multipliers, so messages equal under equals get
    // equal hashes.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getType();
    hash = (37 * hash) + USAGE_FIELD_NUMBER;
    hash = (53 * hash) + getUsage().hashCode();
    hash = (37 * hash) + ROOMID_FIELD_NUMBER;
    hash = (53 * hash) + getRoomId().hashCode();
    hash = (37 * hash) + ROOMNAME_FIELD_NUMBER;
    hash = (53 * hash) + getRoomName().hashCode();
    hash = (37 * hash) + JUMPROOMID_FIELD_NUMBER;
    hash = (53 * hash) + getJumpRoomId().hashCode();
    hash = (37 * hash) + PKHOURTIME_FIELD_NUMBER;
    hash = (53 * hash) + getPkHourTime().hashCode();
    hash = (37 * hash) + COMPLETECONTENT_FIELD_NUMBER;
    hash = (53 * hash) + getCompleteContent().hashCode();
    // unknownFields is the superclass's field, mixed in last.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static RmGlobalPkScreenNewNotice parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // The byte-array and ByteString overloads throw InvalidProtocolBufferException on malformed or
    // non-UTF-8 input, carrying the partly parsed message.
    return PARSER.parseFrom(data);
  }

  public static RmGlobalPkScreenNewNotice parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static RmGlobalPkScreenNewNotice parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static RmGlobalPkScreenNewNotice parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static RmGlobalPkScreenNewNotice parseFrom(java.io.InputStream input)
      throws IOException {
    // parseWithIOException passes plain I/O failures on as IOException instead of the wrapped
    // parse exception.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static RmGlobalPkScreenNewNotice parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static RmGlobalPkScreenNewNotice parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can be
    // read in turn from one stream. It returns null if the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static RmGlobalPkScreenNewNotice parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static RmGlobalPkScreenNewNotice parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static RmGlobalPkScreenNewNotice parseFrom(
      CodedInputStream input,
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
    // DEFAULT_INSTANCE.toBuilder() takes the first branch of toBuilder and returns a fresh Builder
    // with every field at its default.
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(RmGlobalPkScreenNewNotice prototype) {
    // Starting from defaults and merging copies every non-default field of the prototype, which
    // gives a builder holding the same values.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // For the default instance, the merge is skipped because it would copy nothing.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // Used when this message is edited inside a parent builder, so that changes here can notify
    // the parent.
    Builder builder = new Builder(parent);
    return builder;
  }

  /**
   * Mutable counterpart with the same seven fields and the same two-form string storage. Setters
   * reject null, and each change calls onChanged.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      RmGlobalPkScreenNewNoticeOrBuilder {

    public static final Descriptors.Descriptor
    getDescriptor() {
      return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGlobalPkScreenNewNotice_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGlobalPkScreenNewNotice_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RmGlobalPkScreenNewNotice.class, RmGlobalPkScreenNewNotice.Builder.class);
    }

    // Construct using com.prilelor.livevoice.net.message.RmGlobalPkScreenNewNotice.newBuilder()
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
      // After super.clear, resets the fields to the same defaults as the no-argument message
      // constructor.
      super.clear();
      type_ = 0;
      usage_ = "";
      roomId_ = "";
      roomName_ = "";
      jumpRoomId_ = "";
      pkHourTime_ = "";
      completeContent_ = "";
      return this;
    }

    @Override
    public Descriptors.Descriptor
    getDescriptorForType() {
      return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmGlobalPkScreenNewNotice_descriptor;
    }

    @Override
    public RmGlobalPkScreenNewNotice getDefaultInstanceForType() {
      return RmGlobalPkScreenNewNotice.getDefaultInstance();
    }

    @Override
    public RmGlobalPkScreenNewNotice build() {
      // isInitialized always returns true here, so build never throws for missing fields and
      // returns the same result as buildPartial.
      RmGlobalPkScreenNewNotice result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RmGlobalPkScreenNewNotice buildPartial() {
      // Copies field references rather than text. Later setter calls on this builder replace its
      // own references and leave the built message unchanged.
      RmGlobalPkScreenNewNotice result = new RmGlobalPkScreenNewNotice(this);
      result.type_ = type_;
      result.usage_ = usage_;
      result.roomId_ = roomId_;
      result.roomName_ = roomName_;
      result.jumpRoomId_ = jumpRoomId_;
      result.pkHourTime_ = pkHourTime_;
      result.completeContent_ = completeContent_;
      // onBuilt lets the next change on this builder notify a parent builder again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }

    /**
     * These overrides only delegate to the superclass and narrow the return type to Builder for
     * chaining.
     */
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
      // A message of another class goes through the reflective superclass merge, which matches
      // fields by descriptor.
      if (other instanceof RmGlobalPkScreenNewNotice) {
        return mergeFrom((RmGlobalPkScreenNewNotice) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(RmGlobalPkScreenNewNotice other) {
      // Merging the default instance would change nothing, so the method returns before calling
      // onChanged.
      if (other == RmGlobalPkScreenNewNotice.getDefaultInstance()) {
        return this;
      }
      // Only non-default values overwrite. For example, a builder with roomId "a" merged with
      // roomId "" keeps "a", while merging roomId "b" replaces it with "b".
      if (other.getType() != 0) {
        setType(other.getType());
      }
      if (!other.getUsage().isEmpty()) {
        // getUsage has just cached the String form in other, so the reference shared here is that
        // String.
        usage_ = other.usage_;
        onChanged();
      }
      if (!other.getRoomId().isEmpty()) {
        roomId_ = other.roomId_;
        onChanged();
      }
      if (!other.getRoomName().isEmpty()) {
        roomName_ = other.roomName_;
        onChanged();
      }
      if (!other.getJumpRoomId().isEmpty()) {
        jumpRoomId_ = other.jumpRoomId_;
        onChanged();
      }
      if (!other.getPkHourTime().isEmpty()) {
        pkHourTime_ = other.pkHourTime_;
        onChanged();
      }
      if (!other.getCompleteContent().isEmpty()) {
        completeContent_ = other.completeContent_;
        onChanged();
      }
      // Runs once more even when nothing was copied, as long as other was not the default
      // instance.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder in any state can be built.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      RmGlobalPkScreenNewNotice parsedMessage = null;
      try {
        // parsePartialFrom runs the parsing constructor, which attaches what it had read to any
        // InvalidProtocolBufferException it throws.
        parsedMessage = RmGlobalPkScreenNewNotice.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RmGlobalPkScreenNewNotice) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from I/O,
        // and otherwise the parse exception itself. The finally block merges the partial data
        // before the exception leaves.
        throw e.unwrapIOException();
      } finally {
        // Whatever was read before a failure is still merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts at 0 like any int field, matching the message default.
     */
    private int type_;

    /**
     * @return The type.
     */
    @Override
    public int getType() {
      return type_;
    }

    /**
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(int value) {

      // Any int is accepted. Setting 0 is the same as clearing, because writeTo skips 0.
      type_ = value;
      onChanged();
      return this;
    }

    /**
     * @return This builder for chaining.
     */
    public Builder clearType() {
      type_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts as the empty String. It holds a String after setUsage and a ByteString after
     * setUsageBytes until a getter converts it.
     */
    private Object usage_ = "";

    /**
     * <code>string usage = 2;</code>
     *
     * @return The usage.
     */
    public String getUsage() {
      Object ref = usage_;
      // The branches are in the reverse order of the message's getter, but the conversion and
      // caching are the same.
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
     * <code>string usage = 2;</code>
     *
     * @return The bytes for usage.
     */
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
     * <code>string usage = 2;</code>
     *
     * @param value The usage to set.
     * @return This builder for chaining.
     */
    public Builder setUsage(
        String value) {
      // Null is rejected at once. The getters and writeTo cast this field to String or ByteString,
      // so a stored null would fail there later.
      if (value == null) {
        throw new NullPointerException();
      }
      usage_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>string usage = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearUsage() {
      // Reads the default from the default instance, so a cleared field equals a never-set one and
      // writeTo omits it.
      usage_ = getDefaultInstance().getUsage();
      onChanged();
      return this;
    }

    /**
     * <code>string usage = 2;</code>
     *
     * @param value The bytes for usage to set.
     * @return This builder for chaining.
     */
    public Builder setUsageBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so bytes set here
      // would also pass readStringRequireUtf8 when parsed back.
      AbstractMessageLite.checkByteStringIsUtf8(value);

      usage_ = value;
      onChanged();
      return this;
    }

    /**
     * roomId uses the same null checks, UTF-8 validation and caching as usage.
     */
    private Object roomId_ = "";

    /**
     * <code>string roomId = 3;</code>
     *
     * @return The roomId.
     */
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
     * <code>string roomId = 3;</code>
     *
     * @return The bytes for roomId.
     */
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
     * <code>string roomId = 3;</code>
     *
     * @param value The roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      roomId_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>string roomId = 3;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearRoomId() {
      // Restores the default-instance value, so mergeFrom would not copy this field out of a
      // message built from this builder.
      roomId_ = getDefaultInstance().getRoomId();
      onChanged();
      return this;
    }

    /**
     * <code>string roomId = 3;</code>
     *
     * @param value The bytes for roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);

      roomId_ = value;
      onChanged();
      return this;
    }

    /**
     * roomName follows the usage pattern for field 4.
     */
    private Object roomName_ = "";

    /**
     * <code>string roomName = 4;</code>
     *
     * @return The roomName.
     */
    public String getRoomName() {
      Object ref = roomName_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        roomName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string roomName = 4;</code>
     *
     * @return The bytes for roomName.
     */
    public ByteString
    getRoomNameBytes() {
      Object ref = roomName_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        roomName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <code>string roomName = 4;</code>
     *
     * @param value The roomName to set.
     * @return This builder for chaining.
     */
    public Builder setRoomName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      roomName_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>string roomName = 4;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearRoomName() {
      roomName_ = getDefaultInstance().getRoomName();
      onChanged();
      return this;
    }

    /**
     * <code>string roomName = 4;</code>
     *
     * @param value The bytes for roomName to set.
     * @return This builder for chaining.
     */
    public Builder setRoomNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);

      roomName_ = value;
      onChanged();
      return this;
    }

    /**
     * jumpRoomId follows the usage pattern for field 5.
     */
    private Object jumpRoomId_ = "";

    /**
     * <code>string jumpRoomId = 5;</code>
     *
     * @return The jumpRoomId.
     */
    public String getJumpRoomId() {
      Object ref = jumpRoomId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        jumpRoomId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string jumpRoomId = 5;</code>
     *
     * @return The bytes for jumpRoomId.
     */
    public ByteString
    getJumpRoomIdBytes() {
      Object ref = jumpRoomId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        jumpRoomId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <code>string jumpRoomId = 5;</code>
     *
     * @param value The jumpRoomId to set.
     * @return This builder for chaining.
     */
    public Builder setJumpRoomId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      jumpRoomId_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>string jumpRoomId = 5;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearJumpRoomId() {
      jumpRoomId_ = getDefaultInstance().getJumpRoomId();
      onChanged();
      return this;
    }

    /**
     * <code>string jumpRoomId = 5;</code>
     *
     * @param value The bytes for jumpRoomId to set.
     * @return This builder for chaining.
     */
    public Builder setJumpRoomIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);

      jumpRoomId_ = value;
      onChanged();
      return this;
    }

    /**
     * pkHourTime follows the usage pattern for field 6.
     */
    private Object pkHourTime_ = "";

    /**
     * <code>string pkHourTime = 6;</code>
     *
     * @return The pkHourTime.
     */
    public String getPkHourTime() {
      Object ref = pkHourTime_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        pkHourTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string pkHourTime = 6;</code>
     *
     * @return The bytes for pkHourTime.
     */
    public ByteString
    getPkHourTimeBytes() {
      Object ref = pkHourTime_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        pkHourTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <code>string pkHourTime = 6;</code>
     *
     * @param value The pkHourTime to set.
     * @return This builder for chaining.
     */
    public Builder setPkHourTime(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      pkHourTime_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>string pkHourTime = 6;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearPkHourTime() {
      pkHourTime_ = getDefaultInstance().getPkHourTime();
      onChanged();
      return this;
    }

    /**
     * <code>string pkHourTime = 6;</code>
     *
     * @param value The bytes for pkHourTime to set.
     * @return This builder for chaining.
     */
    public Builder setPkHourTimeBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);

      pkHourTime_ = value;
      onChanged();
      return this;
    }

    /**
     * completeContent follows the usage pattern for field 7.
     */
    private Object completeContent_ = "";

    /**
     * <code>string completeContent = 7;</code>
     *
     * @return The completeContent.
     */
    public String getCompleteContent() {
      Object ref = completeContent_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        completeContent_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * <code>string completeContent = 7;</code>
     *
     * @return The bytes for completeContent.
     */
    public ByteString
    getCompleteContentBytes() {
      Object ref = completeContent_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        completeContent_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * <code>string completeContent = 7;</code>
     *
     * @param value The completeContent to set.
     * @return This builder for chaining.
     */
    public Builder setCompleteContent(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      completeContent_ = value;
      onChanged();
      return this;
    }

    /**
     * <code>string completeContent = 7;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearCompleteContent() {
      completeContent_ = getDefaultInstance().getCompleteContent();
      onChanged();
      return this;
    }

    /**
     * <code>string completeContent = 7;</code>
     *
     * @param value The bytes for completeContent to set.
     * @return This builder for chaining.
     */
    public Builder setCompleteContentBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      AbstractMessageLite.checkByteStringIsUtf8(value);

      completeContent_ = value;
      onChanged();
      return this;
    }

    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignores the given set and returns this builder, so the built message still reports no
      // unknown fields.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Like setUnknownFields, leaves the builder unchanged, whatever unknown fields the argument
      // holds.
      return this;
    }

  }

  /**
   * Created once when the class loads, with every field at its default. newBuilder, toBuilder, the
   * clear methods and mergeFrom's early return all read or compare against it.
   */
  private static final RmGlobalPkScreenNewNotice DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new RmGlobalPkScreenNewNotice();
  }

  public static RmGlobalPkScreenNewNotice getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Each parse creates a new message through the stream constructor. Skipping the initialization
   * check loses nothing, because isInitialized is always true for this type.
   */
  private static final Parser<RmGlobalPkScreenNewNotice>
      PARSER = new AbstractParser<RmGlobalPkScreenNewNotice>() {
    @Override
    public RmGlobalPkScreenNewNotice parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new RmGlobalPkScreenNewNotice(input, extensionRegistry);
    }
  };

  /**
   * Returns the same single parser that getParserForType gives reflective code.
   */
  public static Parser<RmGlobalPkScreenNewNotice> parser() {
    return PARSER;
  }

  @Override
  public Parser<RmGlobalPkScreenNewNotice> getParserForType() {
    return PARSER;
  }

  @Override
  public RmGlobalPkScreenNewNotice getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
