/*
 * Holds one immutable protobuf message with two nested messages (BcScope at field 1 and NtGift at
 * field 6), eight UTF-8 string fields and one int32 field, plus a Builder that assembles it. Bytes
 * come in through PARSER, which runs the private stream constructor tag by tag. The result is read
 * through getters that convert string forms lazily, and is written back by writeTo, whose field
 * order and skip rules getSerializedSize mirrors. Builders start from DEFAULT_INSTANCE or from an
 * existing message via toBuilder, are changed with set, merge and clear calls, and produce a fresh
 * message through buildPartial, which copies each field across. Unknown fields are not kept: the
 * message reports an empty set, and the builder ignores any set given to it.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;

/**
 * Instances never change after construction, except for the cached String or ByteString form of
 * each string field and the memoized size, hash and initialized flag.
 */
public final class BcRoomGiftMessage extends GeneratedMessageV3
    implements BcRoomGiftMessageOrBuilder {
private static final long serialVersionUID = 0L;
  /**
   * Used by Builder.buildPartial, which fills in every field right after this call.
   */
  private BcRoomGiftMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every field to its proto3 default; sub-message fields stay null, which means absent.
   * DEFAULT_INSTANCE and the parsing constructor both start from this state.
   */
  private BcRoomGiftMessage() {
    roomId_ = "";
    action_ = "";
    roomName_ = "";
    roomPosterUrl_ = "";
    icon_ = "";
    bgImg_ = "";
    id_ = 0;
    iconV2_ = "";
    bgImgV2_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always returns the empty set, so unknown fields skipped while parsing cannot be read from
    // this message and add nothing when it is serialized again.
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until the input ends (tag 0) or skipField reports an end-group tag. Each tag is the
   * field number shifted left three bits and ORed with the wire type: field 2, length-delimited
   * (type 2), gives (2 << 3) | 2 = 18, and field 9 as a varint gives (9 << 3) | 0 = 72. When a
   * field appears more than once, scalars keep the last value and sub-messages are merged.
   */
  private BcRoomGiftMessage(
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
          // If field 1 appears again, the BcScope read earlier becomes a builder and the newly
          // read one is merged into it. Fields set in either occurrence survive, and the later
          // occurrence wins where both set a field.
          case 10: {
            BcScope.Builder subBuilder = null;
            if (scope_ != null) {
              subBuilder = scope_.toBuilder();
            }
            scope_ = input.readMessage(BcScope.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(scope_);
              scope_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException. The
            // decoded String is stored, so getRoomId returns it without converting.
            String s = input.readStringRequireUtf8();

            roomId_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            action_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            roomName_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            roomPosterUrl_ = s;
            break;
          }
          // Uses the same merge-on-repeat handling as field 1, applied to the NtGift at field 6.
          case 50: {
            NtGift.Builder subBuilder = null;
            if (ntGiftGive_ != null) {
              subBuilder = ntGiftGive_.toBuilder();
            }
            ntGiftGive_ = input.readMessage(NtGift.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(ntGiftGive_);
              ntGiftGive_ = subBuilder.buildPartial();
            }

            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            icon_ = s;
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            bgImg_ = s;
            break;
          }
          case 72: {

            // Field 9 is a varint read as a signed 32-bit int.
            id_ = input.readInt32();
            break;
          }
          case 82: {
            String s = input.readStringRequireUtf8();

            iconV2_ = s;
            break;
          }
          case 90: {
            String s = input.readStringRequireUtf8();

            bgImgV2_ = s;
            break;
          }
          // Unrecognized field numbers and wire types are skipped and their data dropped.
          // skipField returns false only for an end-group tag, which ends the loop.
          default: {
            if (!input.skipField(
                    tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so
      // Builder.mergeFrom(CodedInputStream, ...) can still merge the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped the same way, so every failure reaches callers as
      // InvalidProtocolBufferException carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on every exit path, including a failed parse.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Reflection and the generic Message methods resolve field metadata through this descriptor
    // held by NtCommandOuterClass.
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcRoomGiftMessage_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The reflective accessor table is bound to this class and its Builder on first use, and the
    // bound table is returned after that.
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcRoomGiftMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BcRoomGiftMessage.class, Builder.class);
  }

  /**
   * The field number constants match the tag cases in the parsing constructor and are mixed into
   * hashCode.
   */
  public static final int SCOPE_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is absent. getScope then returns BcScope's default instance rather than
   * null, so hasScope is the only way to tell an absent scope from an empty one.
   */
  private BcScope scope_;
  @Override
  public boolean hasScope() {
    return scope_ != null;
  }
  @Override
  public BcScope getScope() {
    return scope_ == null ? BcScope.getDefaultInstance() : scope_;
  }
  @Override
  public BcScopeOrBuilder getScopeOrBuilder() {
    return getScope();
  }

  public static final int ROOMID_FIELD_NUMBER = 2;
  /**
   * Holds either a String or its UTF-8 ByteString. It is volatile so a form converted and cached
   * by one thread is seen whole by others. All eight string fields use this same scheme.
   */
  private volatile Object roomId_;
  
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

  public static final int ACTION_FIELD_NUMBER = 3;
  /**
   * Uses the same String/ByteString caching as roomId_, for field 3.
   */
  private volatile Object action_;
  
  @Override
  public String getAction() {
    Object ref = action_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      action_ = s;
      return s;
    }
  }
  
  @Override
  public ByteString
      getActionBytes() {
    Object ref = action_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      action_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ROOMNAME_FIELD_NUMBER = 4;
  /**
   * Uses the same caching scheme, for field 4.
   */
  private volatile Object roomName_;
  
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

  public static final int ROOMPOSTERURL_FIELD_NUMBER = 5;
  /**
   * Uses the same caching scheme, for field 5.
   */
  private volatile Object roomPosterUrl_;
  
  @Override
  public String getRoomPosterUrl() {
    Object ref = roomPosterUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      roomPosterUrl_ = s;
      return s;
    }
  }
  
  @Override
  public ByteString
      getRoomPosterUrlBytes() {
    Object ref = roomPosterUrl_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      roomPosterUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int NTGIFTGIVE_FIELD_NUMBER = 6;
  /**
   * Null means field 6 is absent, as with scope_; getNtGiftGive substitutes NtGift's default
   * instance.
   */
  private NtGift ntGiftGive_;
  @Override
  public boolean hasNtGiftGive() {
    return ntGiftGive_ != null;
  }
  @Override
  public NtGift getNtGiftGive() {
    return ntGiftGive_ == null ? NtGift.getDefaultInstance() : ntGiftGive_;
  }
  @Override
  public NtGiftOrBuilder getNtGiftGiveOrBuilder() {
    return getNtGiftGive();
  }

  public static final int ICON_FIELD_NUMBER = 7;
  /**
   * Fields 7, 8, 10 and 11 repeat the roomId_ caching scheme unchanged.
   */
  private volatile Object icon_;
  
  @Override
  public String getIcon() {
    Object ref = icon_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      icon_ = s;
      return s;
    }
  }
  
  @Override
  public ByteString
      getIconBytes() {
    Object ref = icon_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      icon_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BGIMG_FIELD_NUMBER = 8;
  private volatile Object bgImg_;
  
  @Override
  public String getBgImg() {
    Object ref = bgImg_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      bgImg_ = s;
      return s;
    }
  }
  
  @Override
  public ByteString
      getBgImgBytes() {
    Object ref = bgImg_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      bgImg_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ID_FIELD_NUMBER = 9;
  /**
   * 0 is the default, so a zero id is never written and reads back as 0 whether or not the sender
   * set it.
   */
  private int id_;
  
  @Override
  public int getId() {
    return id_;
  }

  public static final int ICONV2_FIELD_NUMBER = 10;
  private volatile Object iconV2_;
  
  @Override
  public String getIconV2() {
    Object ref = iconV2_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      iconV2_ = s;
      return s;
    }
  }
  
  @Override
  public ByteString
      getIconV2Bytes() {
    Object ref = iconV2_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      iconV2_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BGIMGV2_FIELD_NUMBER = 11;
  private volatile Object bgImgV2_;
  
  @Override
  public String getBgImgV2() {
    Object ref = bgImgV2_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      bgImgV2_ = s;
      return s;
    }
  }
  
  @Override
  public ByteString
      getBgImgV2Bytes() {
    Object ref = bgImgV2_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      bgImgV2_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Holds -1 while not yet computed, 1 for true and 0 for false. No required fields are checked,
   * so the first call stores 1 and every call returns true.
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

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending number order, and each one still at its default is skipped:
    // a null sub-message, a string whose UTF-8 bytes are empty, or an id of 0. Calling the *Bytes
    // getters also leaves each string field holding its encoded ByteString, which writeString then
    // writes.
    if (scope_ != null) {
      output.writeMessage(1, getScope());
    }
    if (!getRoomIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, roomId_);
    }
    if (!getActionBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, action_);
    }
    if (!getRoomNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, roomName_);
    }
    if (!getRoomPosterUrlBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, roomPosterUrl_);
    }
    if (ntGiftGive_ != null) {
      output.writeMessage(6, getNtGiftGive());
    }
    if (!getIconBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, icon_);
    }
    if (!getBgImgBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, bgImg_);
    }
    if (id_ != 0) {
      output.writeInt32(9, id_);
    }
    if (!getIconV2Bytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 10, iconV2_);
    }
    if (!getBgImgV2Bytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 11, bgImgV2_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize holds -1 until the first computation. Each check below must match writeTo, or
    // the length prefix written for this message when it is nested would not match the bytes that
    // follow. For example, a message with only id 5 takes 2 bytes (tag 72 plus the value 5), and a
    // negative id takes 1 + 10 bytes because it is sign-extended to a 64-bit varint.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (scope_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getScope());
    }
    if (!getRoomIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, roomId_);
    }
    if (!getActionBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, action_);
    }
    if (!getRoomNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, roomName_);
    }
    if (!getRoomPosterUrlBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, roomPosterUrl_);
    }
    if (ntGiftGive_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getNtGiftGive());
    }
    if (!getIconBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, icon_);
    }
    if (!getBgImgBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, bgImg_);
    }
    if (id_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, id_);
    }
    if (!getIconV2Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(10, iconV2_);
    }
    if (!getBgImgV2Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(11, bgImgV2_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof BcRoomGiftMessage)) {
      return super.equals(obj);
    }
    BcRoomGiftMessage other = (BcRoomGiftMessage) obj;

    if (hasScope() != other.hasScope()) return false;
    if (hasScope()) {
      if (!getScope()
          .equals(other.getScope())) return false;
    }
    if (!getRoomId()
        .equals(other.getRoomId())) return false;
    if (!getAction()
        .equals(other.getAction())) return false;
    if (!getRoomName()
        .equals(other.getRoomName())) return false;
    if (!getRoomPosterUrl()
        .equals(other.getRoomPosterUrl())) return false;
    if (hasNtGiftGive() != other.hasNtGiftGive()) return false;
    if (hasNtGiftGive()) {
      if (!getNtGiftGive()
          .equals(other.getNtGiftGive())) return false;
    }
    if (!getIcon()
        .equals(other.getIcon())) return false;
    if (!getBgImg()
        .equals(other.getBgImg())) return false;
    if (getId()
        != other.getId()) return false;
    if (!getIconV2()
        .equals(other.getIconV2())) return false;
    if (!getBgImgV2()
        .equals(other.getBgImgV2())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode is 0 until computed, so a hash that happens to come out as 0 is recomputed
    // on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    // Each included field mixes in its number (times 37) and then its value (times 53).
    // Sub-messages count only when present, which keeps the hash consistent with equals.
    if (hasScope()) {
      hash = (37 * hash) + SCOPE_FIELD_NUMBER;
      hash = (53 * hash) + getScope().hashCode();
    }
    hash = (37 * hash) + ROOMID_FIELD_NUMBER;
    hash = (53 * hash) + getRoomId().hashCode();
    hash = (37 * hash) + ACTION_FIELD_NUMBER;
    hash = (53 * hash) + getAction().hashCode();
    hash = (37 * hash) + ROOMNAME_FIELD_NUMBER;
    hash = (53 * hash) + getRoomName().hashCode();
    hash = (37 * hash) + ROOMPOSTERURL_FIELD_NUMBER;
    hash = (53 * hash) + getRoomPosterUrl().hashCode();
    if (hasNtGiftGive()) {
      hash = (37 * hash) + NTGIFTGIVE_FIELD_NUMBER;
      hash = (53 * hash) + getNtGiftGive().hashCode();
    }
    hash = (37 * hash) + ICON_FIELD_NUMBER;
    hash = (53 * hash) + getIcon().hashCode();
    hash = (37 * hash) + BGIMG_FIELD_NUMBER;
    hash = (53 * hash) + getBgImg().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId();
    hash = (37 * hash) + ICONV2_FIELD_NUMBER;
    hash = (53 * hash) + getIconV2().hashCode();
    hash = (37 * hash) + BGIMGV2_FIELD_NUMBER;
    hash = (53 * hash) + getBgImgV2().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload passes its input to PARSER. The byte array and ByteString forms throw
   * InvalidProtocolBufferException; the stream forms let the underlying IOException through.
   */
  public static BcRoomGiftMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BcRoomGiftMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BcRoomGiftMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BcRoomGiftMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BcRoomGiftMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static BcRoomGiftMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages
   * written one after another on one stream can be read back one at a time.
   */
  public static BcRoomGiftMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static BcRoomGiftMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BcRoomGiftMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static BcRoomGiftMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from DEFAULT_INSTANCE, which toBuilder maps to a fresh Builder without merging
   * anything.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BcRoomGiftMessage prototype) {
    // Copies only the non-default fields of prototype into a fresh builder, through
    // Builder.mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The merge is skipped for the default instance because it has no set fields to copy.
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
   * Mutable counterpart of the message. Each sub-message field is held either directly or, once a
   * nested builder has been requested, by a SingleFieldBuilderV3, never by both at once. Setters
   * call onChanged so that a parent builder learns of the edit.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<
        Builder> implements
      BcRoomGiftMessageOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcRoomGiftMessage_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcRoomGiftMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BcRoomGiftMessage.class, Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * The body is empty whether or not alwaysUseFieldBuilders is set, so nested field builders are
     * created only on demand by the get*FieldBuilder methods.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      if (scopeBuilder_ == null) {
        scope_ = null;
      } else {
        scope_ = null;
        scopeBuilder_ = null;
      }
      roomId_ = "";

      action_ = "";

      roomName_ = "";

      roomPosterUrl_ = "";

      if (ntGiftGiveBuilder_ == null) {
        ntGiftGive_ = null;
      } else {
        ntGiftGive_ = null;
        ntGiftGiveBuilder_ = null;
      }
      icon_ = "";

      bgImg_ = "";

      id_ = 0;

      iconV2_ = "";

      bgImgV2_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcRoomGiftMessage_descriptor;
    }

    @Override
    public BcRoomGiftMessage getDefaultInstanceForType() {
      return BcRoomGiftMessage.getDefaultInstance();
    }

    @Override
    public BcRoomGiftMessage build() {
      BcRoomGiftMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder
            .newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BcRoomGiftMessage buildPartial() {
      BcRoomGiftMessage result = new BcRoomGiftMessage(this);
      if (scopeBuilder_ == null) {
        result.scope_ = scope_;
      } else {
        result.scope_ = scopeBuilder_.build();
      }
      result.roomId_ = roomId_;
      result.action_ = action_;
      result.roomName_ = roomName_;
      result.roomPosterUrl_ = roomPosterUrl_;
      if (ntGiftGiveBuilder_ == null) {
        result.ntGiftGive_ = ntGiftGive_;
      } else {
        result.ntGiftGive_ = ntGiftGiveBuilder_.build();
      }
      result.icon_ = icon_;
      result.bgImg_ = bgImg_;
      result.id_ = id_;
      result.iconV2_ = iconV2_;
      result.bgImgV2_ = bgImgV2_;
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
      if (other instanceof BcRoomGiftMessage) {
        return mergeFrom((BcRoomGiftMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * A field of other that holds its default never overwrites: an empty string or an id of 0
     * leaves this builder's value as it was, so merging cannot clear a field. Sub-messages merge
     * recursively rather than replace. For example, merging {roomId "a", id 0} into a builder
     * holding id 7 gives roomId "a" and id 7.
     */
    public Builder mergeFrom(BcRoomGiftMessage other) {
      // An identity check against the default instance returns early, since it has nothing to
      // merge.
      if (other == BcRoomGiftMessage.getDefaultInstance()) return this;
      if (other.hasScope()) {
        mergeScope(other.getScope());
      }
      if (!other.getRoomId()
          .isEmpty()) {
        // The raw field is copied, so whichever cached form other holds is reused without
        // conversion.
        roomId_ = other.roomId_;
        onChanged();
      }
      if (!other.getAction()
          .isEmpty()) {
        action_ = other.action_;
        onChanged();
      }
      if (!other.getRoomName()
          .isEmpty()) {
        roomName_ = other.roomName_;
        onChanged();
      }
      if (!other.getRoomPosterUrl()
          .isEmpty()) {
        roomPosterUrl_ = other.roomPosterUrl_;
        onChanged();
      }
      if (other.hasNtGiftGive()) {
        mergeNtGiftGive(other.getNtGiftGive());
      }
      if (!other.getIcon()
          .isEmpty()) {
        icon_ = other.icon_;
        onChanged();
      }
      if (!other.getBgImg()
          .isEmpty()) {
        bgImg_ = other.bgImg_;
        onChanged();
      }
      if (other.getId() != 0) {
        setId(other.getId());
      }
      if (!other.getIconV2()
          .isEmpty()) {
        iconV2_ = other.iconV2_;
        onChanged();
      }
      if (!other.getBgImgV2()
          .isEmpty()) {
        bgImgV2_ = other.bgImgV2_;
        onChanged();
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
      BcRoomGiftMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BcRoomGiftMessage) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * While scopeBuilder_ is non-null it owns the value, and scope_ stays null.
     */
    private BcScope scope_;
    private SingleFieldBuilderV3<
        BcScope, BcScope.Builder, BcScopeOrBuilder> scopeBuilder_;
    
    /**
     * Returns true as soon as a nested builder exists, even if nothing has been set in it.
     */
    public boolean hasScope() {
      return scopeBuilder_ != null || scope_ != null;
    }
    public BcScope getScope() {
      if (scopeBuilder_ == null) {
        return scope_ == null ? BcScope.getDefaultInstance() : scope_;
      } else {
        return scopeBuilder_.getMessage();
      }
    }
    /**
     * Null is rejected with NullPointerException; clearScope is the way to unset the field.
     */
    public Builder setScope(BcScope value) {
      if (scopeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        scope_ = value;
        onChanged();
      } else {
        scopeBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setScope(
        BcScope.Builder builderForValue) {
      if (scopeBuilder_ == null) {
        scope_ = builderForValue.build();
        onChanged();
      } else {
        scopeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * When a value already exists, fields set in value override it and the others are kept; when
     * none exists, value is taken as it is. The result is built with buildPartial, so it is not
     * checked.
     */
    public Builder mergeScope(BcScope value) {
      if (scopeBuilder_ == null) {
        if (scope_ != null) {
          scope_ =
            BcScope.newBuilder(scope_).mergeFrom(value).buildPartial();
        } else {
          scope_ = value;
        }
        onChanged();
      } else {
        scopeBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * Also discards the nested builder, so a BcScope.Builder handed out earlier no longer affects
     * this builder.
     */
    public Builder clearScope() {
      if (scopeBuilder_ == null) {
        scope_ = null;
        onChanged();
      } else {
        scope_ = null;
        scopeBuilder_ = null;
      }

      return this;
    }
    /**
     * The nested builder is created on the first call, seeded from the current value, and then
     * owns the field. Edits made to the returned builder appear in later getScope and buildPartial
     * results.
     */
    public BcScope.Builder getScopeBuilder() {
      
      onChanged();
      return (BcScope.Builder) getScopeFieldBuilder()
          .getBuilder();
    }
    public BcScopeOrBuilder getScopeOrBuilder() {
      if (scopeBuilder_ != null) {
        return scopeBuilder_.getMessageOrBuilder();
      } else {
        return scope_ == null ?
            BcScope.getDefaultInstance() : scope_;
      }
    }
    /**
     * getScope is read before scope_ is set to null, so the current value seeds the new nested
     * builder.
     */
    private SingleFieldBuilderV3<
        BcScope, BcScope.Builder, BcScopeOrBuilder>
        getScopeFieldBuilder() {
      if (scopeBuilder_ == null) {
        scopeBuilder_ = new SingleFieldBuilderV3<
            BcScope, BcScope.Builder, BcScopeOrBuilder>(
                getScope(),
                getParentForChildren(),
                isClean());
        scope_ = null;
      }
      return scopeBuilder_;
    }

    /**
     * Holds a String or a ByteString, like the message field. The empty string is the default, and
     * it stays unwritten on output.
     */
    private Object roomId_ = "";
    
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
     * Null throws NullPointerException. The empty string is accepted, and it makes the field
     * unwritten on output.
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
    
    public Builder clearRoomId() {
      
      // Resets to the default instance's value, which is the empty string.
      roomId_ = getDefaultInstance().getRoomId();
      onChanged();
      return this;
    }
    
    public Builder setRoomIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      roomId_ = value;
      onChanged();
      return this;
    }

    private Object action_ = "";
    
    public String getAction() {
      Object ref = action_;
      if (!(ref instanceof String)) {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        action_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    
    public ByteString
        getActionBytes() {
      Object ref = action_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        action_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    /**
     * Follows the same null rule as setRoomId.
     */
    public Builder setAction(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      action_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearAction() {
      
      action_ = getDefaultInstance().getAction();
      onChanged();
      return this;
    }
    
    public Builder setActionBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      action_ = value;
      onChanged();
      return this;
    }

    private Object roomName_ = "";
    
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
    
    public Builder setRoomName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      roomName_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearRoomName() {
      
      roomName_ = getDefaultInstance().getRoomName();
      onChanged();
      return this;
    }
    
    public Builder setRoomNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      roomName_ = value;
      onChanged();
      return this;
    }

    private Object roomPosterUrl_ = "";
    
    public String getRoomPosterUrl() {
      Object ref = roomPosterUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        roomPosterUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    
    public ByteString
        getRoomPosterUrlBytes() {
      Object ref = roomPosterUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        roomPosterUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public Builder setRoomPosterUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      roomPosterUrl_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearRoomPosterUrl() {
      
      roomPosterUrl_ = getDefaultInstance().getRoomPosterUrl();
      onChanged();
      return this;
    }
    
    public Builder setRoomPosterUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      roomPosterUrl_ = value;
      onChanged();
      return this;
    }

    /**
     * Follows the same ownership rule as scope_: it is null whenever ntGiftGiveBuilder_ exists.
     */
    private NtGift ntGiftGive_;
    private SingleFieldBuilderV3<
        NtGift, NtGift.Builder, NtGiftOrBuilder> ntGiftGiveBuilder_;
    
    /**
     * Returns true once a nested builder exists, even an untouched one.
     */
    public boolean hasNtGiftGive() {
      return ntGiftGiveBuilder_ != null || ntGiftGive_ != null;
    }
    public NtGift getNtGiftGive() {
      if (ntGiftGiveBuilder_ == null) {
        return ntGiftGive_ == null ? NtGift.getDefaultInstance() : ntGiftGive_;
      } else {
        return ntGiftGiveBuilder_.getMessage();
      }
    }
    public Builder setNtGiftGive(NtGift value) {
      if (ntGiftGiveBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ntGiftGive_ = value;
        onChanged();
      } else {
        ntGiftGiveBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setNtGiftGive(
        NtGift.Builder builderForValue) {
      if (ntGiftGiveBuilder_ == null) {
        ntGiftGive_ = builderForValue.build();
        onChanged();
      } else {
        ntGiftGiveBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * Combines with any existing NtGift through buildPartial, and takes value as it is when none
     * exists.
     */
    public Builder mergeNtGiftGive(NtGift value) {
      if (ntGiftGiveBuilder_ == null) {
        if (ntGiftGive_ != null) {
          ntGiftGive_ =
            NtGift.newBuilder(ntGiftGive_).mergeFrom(value).buildPartial();
        } else {
          ntGiftGive_ = value;
        }
        onChanged();
      } else {
        ntGiftGiveBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNtGiftGive() {
      // Also drops the nested builder, which detaches any NtGift.Builder handed out earlier.
      if (ntGiftGiveBuilder_ == null) {
        ntGiftGive_ = null;
        onChanged();
      } else {
        ntGiftGive_ = null;
        ntGiftGiveBuilder_ = null;
      }

      return this;
    }
    /**
     * The nested builder is created on the first call and seeded from the current NtGift; edits
     * through it show up in buildPartial.
     */
    public NtGift.Builder getNtGiftGiveBuilder() {
      
      onChanged();
      return (NtGift.Builder) getNtGiftGiveFieldBuilder()
          .getBuilder();
    }
    public NtGiftOrBuilder getNtGiftGiveOrBuilder() {
      if (ntGiftGiveBuilder_ != null) {
        return ntGiftGiveBuilder_.getMessageOrBuilder();
      } else {
        return ntGiftGive_ == null ?
            NtGift.getDefaultInstance() : ntGiftGive_;
      }
    }
    private SingleFieldBuilderV3<
        NtGift, NtGift.Builder, NtGiftOrBuilder>
        getNtGiftGiveFieldBuilder() {
      if (ntGiftGiveBuilder_ == null) {
        // getNtGiftGive is read before ntGiftGive_ is set to null, so the current value seeds the
        // new builder.
        ntGiftGiveBuilder_ = new SingleFieldBuilderV3<
            NtGift, NtGift.Builder, NtGiftOrBuilder>(
                getNtGiftGive(),
                getParentForChildren(),
                isClean());
        ntGiftGive_ = null;
      }
      return ntGiftGiveBuilder_;
    }

    private Object icon_ = "";
    
    public String getIcon() {
      Object ref = icon_;
      if (!(ref instanceof String)) {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        icon_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    
    public ByteString
        getIconBytes() {
      Object ref = icon_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        icon_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public Builder setIcon(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      icon_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearIcon() {
      
      icon_ = getDefaultInstance().getIcon();
      onChanged();
      return this;
    }
    
    public Builder setIconBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      icon_ = value;
      onChanged();
      return this;
    }

    private Object bgImg_ = "";
    
    public String getBgImg() {
      Object ref = bgImg_;
      if (!(ref instanceof String)) {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        bgImg_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    
    public ByteString
        getBgImgBytes() {
      Object ref = bgImg_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        bgImg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public Builder setBgImg(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bgImg_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearBgImg() {
      
      bgImg_ = getDefaultInstance().getBgImg();
      onChanged();
      return this;
    }
    
    public Builder setBgImgBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bgImg_ = value;
      onChanged();
      return this;
    }

    private int id_ ;
    
    public int getId() {
      return id_;
    }
    
    /**
     * Any int is accepted; setting 0 makes the field unwritten, since 0 is the default.
     */
    public Builder setId(int value) {
      
      id_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearId() {
      
      id_ = 0;
      onChanged();
      return this;
    }

    private Object iconV2_ = "";
    
    public String getIconV2() {
      Object ref = iconV2_;
      if (!(ref instanceof String)) {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        iconV2_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    
    public ByteString
        getIconV2Bytes() {
      Object ref = iconV2_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        iconV2_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public Builder setIconV2(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      iconV2_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearIconV2() {
      
      iconV2_ = getDefaultInstance().getIconV2();
      onChanged();
      return this;
    }
    
    public Builder setIconV2Bytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      iconV2_ = value;
      onChanged();
      return this;
    }

    private Object bgImgV2_ = "";
    
    public String getBgImgV2() {
      Object ref = bgImgV2_;
      if (!(ref instanceof String)) {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        bgImgV2_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    
    public ByteString
        getBgImgV2Bytes() {
      Object ref = bgImgV2_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        bgImgV2_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    public Builder setBgImgV2(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bgImgV2_ = value;
      onChanged();
      return this;
    }
    
    public Builder clearBgImgV2() {
      
      bgImgV2_ = getDefaultInstance().getBgImgV2();
      onChanged();
      return this;
    }
    
    public Builder setBgImgV2Bytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bgImgV2_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Discards the given set, in line with the message's empty getUnknownFields.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also discards the set, so merging cannot bring unknown fields into a built message.
      return this;
    }

  }

  /**
   * Shared instance with every field at its default. newBuilder, toBuilder and the clear* methods
   * read from it, and mergeFrom returns early when given it.
   */
  private static final BcRoomGiftMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BcRoomGiftMessage();
  }

  public static BcRoomGiftMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<BcRoomGiftMessage>
      PARSER = new AbstractParser<BcRoomGiftMessage>() {
    @Override
    public BcRoomGiftMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new BcRoomGiftMessage(input, extensionRegistry);
    }
  };

  public static Parser<BcRoomGiftMessage> parser() {
    // Exposes the same parser instance that the static parseFrom methods use.
    return PARSER;
  }

  @Override
  public Parser<BcRoomGiftMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public BcRoomGiftMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
