/*
 * Holds one gift event and converts it to and from the protobuf wire format. The event has a
 * creation time, two NtUser sub-messages, two NtVoiceRoomUser sub-messages, an NtGift, a bgType
 * string and three close flags. Bytes come in through the static parseFrom methods or PARSER,
 * which run the stream constructor's tag loop. writeTo and getSerializedSize walk the same ten
 * fields back out, leaving out zero, empty and false scalars and unset sub-messages. Instances
 * cannot change once made and are created through Builder, whose buildPartial copies its fields
 * onto a fresh instance; unknown fields are dropped on both sides.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtImGiftMessage}
 */
public final class NtImGiftMessage extends
    GeneratedMessageV3 implements
    NtImGiftMessageOrBuilder {
private static final long serialVersionUID = 0L;
  // Use NtImGiftMessage.newBuilder() to construct.
  private NtImGiftMessage(GeneratedMessageV3.Builder<?> builder) {
    // Only buildPartial calls this constructor; the superclass takes what it tracks from the
    // builder, and buildPartial then assigns each field directly onto the new instance.
    super(builder);
  }
  /**
   * Sets every field to its proto default. It serves both DEFAULT_INSTANCE and the first step of
   * the parsing constructor, so fields absent from the input keep these values. Message fields
   * stay null, which the has-methods read as unset.
   */
  private NtImGiftMessage() {
    createTime_ = 0L;
    bgType_ = "";
    closeNotice_ = false;
    closeEffects_ = false;
    closeClicks_ = false;
  }

  /**
   * Always returns the empty set because the parsing loop skips unknown fields instead of storing
   * them; the Builder's unknown-field setters match this by ignoring their argument.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * A tag is the field number shifted left three bits, ORed with the wire type. So 8 is field 1 as
   * a varint, 18 is field 2 length-delimited, 58 is field 7 length-delimited and 80 is field 10 as
   * a varint. A field may appear more than once: for a scalar the last value read wins, while
   * sub-messages are merged as shown in the cases below.
   */
  private NtImGiftMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    try {
      boolean done = false;
      // Loops until tag 0, which readTag returns at end of input, or until skipField reports an
      // end-group tag.
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {
            // int64 is read as a varint, so a negative time occupies ten bytes on the wire while
            // small positive times take fewer.
            createTime_ = input.readInt64();
            break;
          }
          case 18: {
            // If field 2 was already read earlier in this stream, the new occurrence is merged
            // into the earlier one rather than replacing it. The old value's builder absorbs the
            // new message and buildPartial yields the combined result; cases 26, 34, 42 and 50
            // repeat this for fields 3 to 6.
            NtUser.Builder subBuilder = null;
            if (fromUser_ != null) {
              subBuilder = fromUser_.toBuilder();
            }
            fromUser_ = input.readMessage(NtUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(fromUser_);
              fromUser_ = subBuilder.buildPartial();
            }
            break;
          }
          case 26: {
            NtUser.Builder subBuilder = null;
            if (toUser_ != null) {
              subBuilder = toUser_.toBuilder();
            }
            toUser_ = input.readMessage(NtUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(toUser_);
              toUser_ = subBuilder.buildPartial();
            }
            break;
          }
          case 34: {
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
          case 42: {
            NtVoiceRoomUser.Builder subBuilder = null;
            if (from_ != null) {
              subBuilder = from_.toBuilder();
            }
            from_ = input.readMessage(NtVoiceRoomUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(from_);
              from_ = subBuilder.buildPartial();
            }
            break;
          }
          case 50: {
            NtVoiceRoomUser.Builder subBuilder = null;
            if (to_ != null) {
              subBuilder = to_.toBuilder();
            }
            to_ = input.readMessage(NtVoiceRoomUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(to_);
              to_ = subBuilder.buildPartial();
            }
            break;
          }
          case 58: {
            // readStringRequireUtf8 rejects bytes that are not valid UTF-8 by throwing
            // InvalidProtocolBufferException, which the catch below tags with the partly filled
            // message.
            bgType_ = input.readStringRequireUtf8();
            break;
          }
          case 64: {
            // readBool reads a varint and treats any non-zero value as true.
            closeNotice_ = input.readBool();
            break;
          }
          case 72: {
            closeEffects_ = input.readBool();
            break;
          }
          case 80: {
            closeClicks_ = input.readBool();
            break;
          }
          default: {
            // unknown fields are skipped, not kept
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // setUnfinishedMessage attaches this partly filled object, so a caller such as
      // Builder.mergeFrom can keep the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped, so the constructor throws only
      // InvalidProtocolBufferException, still carrying the partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs whether the loop finished normally or threw.
      makeExtensionsImmutable();
    }
  }
  /**
   * Static descriptor held by NtCommandOuterClass; the Builder reports the same object from
   * getDescriptorForType.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtImGiftMessage_descriptor;
  }

  /**
   * Binds the reflective field accessors to this class and its Builder on first use.
   * Descriptor-based calls such as setField and clearField go through this table.
   */
  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtImGiftMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            NtImGiftMessage.class, Builder.class);
  }

  /**
   * These field numbers match the tag arithmetic in the parsing constructor and are the numbers
   * passed to writeTo's write calls and mixed into hashCode; changing one changes the wire format.
   */
  public static final int CREATETIME_FIELD_NUMBER = 1;
  private long createTime_ = 0L;
  @Override
  public long getCreateTime() {
    return createTime_;
  }

  public static final int FROMUSER_FIELD_NUMBER = 2;
  /**
   * Null means field 2 was never set. The getter hands out the default instance instead, so
   * callers never receive null, and hasFromUser is the only way to tell unset from an empty
   * message.
   */
  private NtUser fromUser_;
  @Override
  public boolean hasFromUser() {
    return fromUser_ != null;
  }
  @Override
  public NtUser getFromUser() {
    return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
  }
  @Override
  public NtUserOrBuilder getFromUserOrBuilder() {
    return getFromUser();
  }

  public static final int TOUSER_FIELD_NUMBER = 3;
  private NtUser toUser_;
  @Override
  public boolean hasToUser() {
    return toUser_ != null;
  }
  @Override
  public NtUser getToUser() {
    return toUser_ == null ? NtUser.getDefaultInstance() : toUser_;
  }
  @Override
  public NtUserOrBuilder getToUserOrBuilder() {
    return getToUser();
  }

  public static final int NTGIFTGIVE_FIELD_NUMBER = 4;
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

  public static final int FROM_FIELD_NUMBER = 5;
  private NtVoiceRoomUser from_;
  @Override
  public boolean hasFrom() {
    return from_ != null;
  }
  @Override
  public NtVoiceRoomUser getFrom() {
    return from_ == null ? NtVoiceRoomUser.getDefaultInstance() : from_;
  }
  @Override
  public NtVoiceRoomUserOrBuilder getFromOrBuilder() {
    return getFrom();
  }

  public static final int TO_FIELD_NUMBER = 6;
  private NtVoiceRoomUser to_;
  @Override
  public boolean hasTo() {
    return to_ != null;
  }
  @Override
  public NtVoiceRoomUser getTo() {
    return to_ == null ? NtVoiceRoomUser.getDefaultInstance() : to_;
  }
  @Override
  public NtVoiceRoomUserOrBuilder getToOrBuilder() {
    return getTo();
  }

  public static final int BGTYPE_FIELD_NUMBER = 7;
  /**
   * Holds either a String or a ByteString of the same UTF-8 text. Each getter converts on demand
   * and stores its own form back here, so repeated calls of the same kind skip the conversion.
   * Being volatile, a form stored by one thread is visible to others.
   */
  @SuppressWarnings("serial")
  private volatile Object bgType_ = "";
  @Override
  public String getBgType() {
    Object ref = bgType_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      bgType_ = s;
      return s;
    }
  }
  @Override
  public com.google.protobuf.ByteString
      getBgTypeBytes() {
    Object ref = bgType_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      bgType_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int CLOSENOTICE_FIELD_NUMBER = 8;
  private boolean closeNotice_ = false;
  @Override
  public boolean getCloseNotice() {
    return closeNotice_;
  }

  public static final int CLOSEEFFECTS_FIELD_NUMBER = 9;
  private boolean closeEffects_ = false;
  @Override
  public boolean getCloseEffects() {
    return closeEffects_;
  }

  public static final int CLOSECLICKS_FIELD_NUMBER = 10;
  private boolean closeClicks_ = false;
  @Override
  public boolean getCloseClicks() {
    return closeClicks_;
  }

  /**
   * -1 means not yet checked and 1 means initialized. There are no required fields to check, so
   * the first call stores 1 and returns true, and later calls return at the first test.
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

  /**
   * Writes fields in ascending field-number order. Scalars at their defaults (0, empty text,
   * false) are left out, while a sub-message is written whenever its field is non-null, even if it
   * equals the default instance. For example, a message with only closeClicks true is two bytes:
   * tag 80 followed by the value 1.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (createTime_ != 0L) {
      output.writeInt64(1, createTime_);
    }
    if (fromUser_ != null) {
      output.writeMessage(2, getFromUser());
    }
    if (toUser_ != null) {
      output.writeMessage(3, getToUser());
    }
    if (ntGiftGive_ != null) {
      output.writeMessage(4, getNtGiftGive());
    }
    if (from_ != null) {
      output.writeMessage(5, getFrom());
    }
    if (to_ != null) {
      output.writeMessage(6, getTo());
    }
    // getBgTypeBytes leaves bgType_ holding the ByteString form, so writeString receives bytes
    // that are already encoded.
    if (!getBgTypeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, bgType_);
    }
    if (closeNotice_ != false) {
      output.writeBool(8, closeNotice_);
    }
    if (closeEffects_ != false) {
      output.writeBool(9, closeEffects_);
    }
    if (closeClicks_ != false) {
      output.writeBool(10, closeClicks_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize stays -1 until first computed, and since the message cannot change, the stored
    // size stays valid. The checks mirror writeTo so the computed length equals the bytes written.
    // For the closeClicks-only example, computeBoolSize(10, true) gives one tag byte plus one
    // value byte, a total of 2.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (createTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, createTime_);
    }
    if (fromUser_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getFromUser());
    }
    if (toUser_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getToUser());
    }
    if (ntGiftGive_ != null) {
      size += CodedOutputStream.computeMessageSize(4, getNtGiftGive());
    }
    if (from_ != null) {
      size += CodedOutputStream.computeMessageSize(5, getFrom());
    }
    if (to_ != null) {
      size += CodedOutputStream.computeMessageSize(6, getTo());
    }
    if (!getBgTypeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, bgType_);
    }
    if (closeNotice_ != false) {
      size += CodedOutputStream
        .computeBoolSize(8, closeNotice_);
    }
    if (closeEffects_ != false) {
      size += CodedOutputStream
        .computeBoolSize(9, closeEffects_);
    }
    if (closeClicks_ != false) {
      size += CodedOutputStream
        .computeBoolSize(10, closeClicks_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Fields are compared one by one. A message field counts only when both sides agree on whether
    // it is set, so an unset fromUser differs from one set to an empty NtUser even though both
    // getters return equal values. Objects of another type go to the superclass comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof NtImGiftMessage)) {
      return super.equals(obj);
    }
    NtImGiftMessage other = (NtImGiftMessage) obj;

    if (getCreateTime()
        != other.getCreateTime()) return false;
    if (hasFromUser() != other.hasFromUser()) return false;
    if (hasFromUser()) {
      if (!getFromUser()
          .equals(other.getFromUser())) return false;
    }
    if (hasToUser() != other.hasToUser()) return false;
    if (hasToUser()) {
      if (!getToUser()
          .equals(other.getToUser())) return false;
    }
    if (hasNtGiftGive() != other.hasNtGiftGive()) return false;
    if (hasNtGiftGive()) {
      if (!getNtGiftGive()
          .equals(other.getNtGiftGive())) return false;
    }
    if (hasFrom() != other.hasFrom()) return false;
    if (hasFrom()) {
      if (!getFrom()
          .equals(other.getFrom())) return false;
    }
    if (hasTo() != other.hasTo()) return false;
    if (hasTo()) {
      if (!getTo()
          .equals(other.getTo())) return false;
    }
    // getBgType turns either stored form into a String, so a String on one side and a ByteString
    // on the other still compare by text.
    if (!getBgType()
        .equals(other.getBgType())) return false;
    if (getCloseNotice()
        != other.getCloseNotice()) return false;
    if (getCloseEffects()
        != other.getCloseEffects()) return false;
    if (getCloseClicks()
        != other.getCloseClicks()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode holds 0 until the hash is first computed; the message cannot change, so the
    // stored value stays exact.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its field number and then its value with different multipliers, so the
    // same value in a different field changes the hash. Unset message fields add nothing, matching
    // equals, while the scalar fields are always mixed in.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + CREATETIME_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getCreateTime());
    if (hasFromUser()) {
      hash = (37 * hash) + FROMUSER_FIELD_NUMBER;
      hash = (53 * hash) + getFromUser().hashCode();
    }
    if (hasToUser()) {
      hash = (37 * hash) + TOUSER_FIELD_NUMBER;
      hash = (53 * hash) + getToUser().hashCode();
    }
    if (hasNtGiftGive()) {
      hash = (37 * hash) + NTGIFTGIVE_FIELD_NUMBER;
      hash = (53 * hash) + getNtGiftGive().hashCode();
    }
    if (hasFrom()) {
      hash = (37 * hash) + FROM_FIELD_NUMBER;
      hash = (53 * hash) + getFrom().hashCode();
    }
    if (hasTo()) {
      hash = (37 * hash) + TO_FIELD_NUMBER;
      hash = (53 * hash) + getTo().hashCode();
    }
    hash = (37 * hash) + BGTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getBgType().hashCode();
    hash = (37 * hash) + CLOSENOTICE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getCloseNotice());
    hash = (37 * hash) + CLOSEEFFECTS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getCloseEffects());
    hash = (37 * hash) + CLOSECLICKS_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getCloseClicks());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload goes through PARSER, which builds the message with the stream
   * constructor. The library's initialization check after parsing always passes because
   * isInitialized returns true, so failures come only from malformed bytes or I/O.
   */
  public static NtImGiftMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NtImGiftMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NtImGiftMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NtImGiftMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream forms use parseWithIOException, so a failure while reading the stream surfaces
   * as an IOException instead of being wrapped.
   */
  public static NtImGiftMessage parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NtImGiftMessage parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes as one message, so several
   * messages can be read one after another from the same stream.
   */
  public static NtImGiftMessage parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static NtImGiftMessage parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static NtImGiftMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NtImGiftMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the default instance, which toBuilder turns into a new, empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Returns a builder already holding prototype's set and non-default fields, copied in by
   * Builder.mergeFrom.
   */
  public static Builder newBuilder(NtImGiftMessage prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance needs no merge because every field is unset; any other instance is
    // copied through mergeFrom, which skips default-valued scalars.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // The parent receives change notifications when this builder is nested inside another
    // message's builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.prilelor.livevoice.net.message.NtImGiftMessage}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      NtImGiftMessageOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtImGiftMessage_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtImGiftMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.prilelor.livevoice.net.message.NtImGiftMessage.class, com.prilelor.livevoice.net.message.NtImGiftMessage.Builder.class);
    }

    // Construct using com.prilelor.livevoice.net.message.NtImGiftMessage.newBuilder()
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
    /**
     * Resets every field to the same defaults as the no-arg message constructor. For message
     * fields both the plain value and any nested field builder are dropped, so the has-methods
     * return false afterward.
     */
    @Override
    public Builder clear() {
      super.clear();
      createTime_ = 0L;
      if (fromUserBuilder_ == null) {
        fromUser_ = null;
      } else {
        fromUser_ = null;
        fromUserBuilder_ = null;
      }
      if (toUserBuilder_ == null) {
        toUser_ = null;
      } else {
        toUser_ = null;
        toUserBuilder_ = null;
      }
      if (ntGiftGiveBuilder_ == null) {
        ntGiftGive_ = null;
      } else {
        ntGiftGive_ = null;
        ntGiftGiveBuilder_ = null;
      }
      if (fromBuilder_ == null) {
        from_ = null;
      } else {
        from_ = null;
        fromBuilder_ = null;
      }
      if (toBuilder_ == null) {
        to_ = null;
      } else {
        to_ = null;
        toBuilder_ = null;
      }
      bgType_ = "";
      closeNotice_ = false;
      closeEffects_ = false;
      closeClicks_ = false;
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtImGiftMessage_descriptor;
    }

    @Override
    public com.prilelor.livevoice.net.message.NtImGiftMessage getDefaultInstanceForType() {
      return com.prilelor.livevoice.net.message.NtImGiftMessage.getDefaultInstance();
    }

    /**
     * The isInitialized check always passes here because there are no required fields, so build
     * returns the same result as buildPartial.
     */
    @Override
    public com.prilelor.livevoice.net.message.NtImGiftMessage build() {
      com.prilelor.livevoice.net.message.NtImGiftMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * For each message field, a nested field builder, when one exists, holds the current value and
     * is built; otherwise the plain reference is handed over as is. bgType_ is copied in whichever
     * String or ByteString form it has, and onBuilt tells the superclass a message was produced.
     */
    @Override
    public com.prilelor.livevoice.net.message.NtImGiftMessage buildPartial() {
      com.prilelor.livevoice.net.message.NtImGiftMessage result = new com.prilelor.livevoice.net.message.NtImGiftMessage(this);
      result.createTime_ = createTime_;
      if (fromUserBuilder_ == null) {
        result.fromUser_ = fromUser_;
      } else {
        result.fromUser_ = fromUserBuilder_.build();
      }
      if (toUserBuilder_ == null) {
        result.toUser_ = toUser_;
      } else {
        result.toUser_ = toUserBuilder_.build();
      }
      if (ntGiftGiveBuilder_ == null) {
        result.ntGiftGive_ = ntGiftGive_;
      } else {
        result.ntGiftGive_ = ntGiftGiveBuilder_.build();
      }
      if (fromBuilder_ == null) {
        result.from_ = from_;
      } else {
        result.from_ = fromBuilder_.build();
      }
      if (toBuilder_ == null) {
        result.to_ = to_;
      } else {
        result.to_ = toBuilder_.build();
      }
      result.bgType_ = bgType_;
      result.closeNotice_ = closeNotice_;
      result.closeEffects_ = closeEffects_;
      result.closeClicks_ = closeClicks_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    /**
     * Messages of this type take the field-by-field path below; any other Message goes to the
     * superclass's descriptor-based merge.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof com.prilelor.livevoice.net.message.NtImGiftMessage) {
        return mergeFrom((com.prilelor.livevoice.net.message.NtImGiftMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies only fields that are set or non-default in other, so a merge never resets a field.
     * For example, if this builder has closeNotice true and other has false, it stays true.
     * Message fields are merged recursively through the merge methods rather than replaced.
     */
    public Builder mergeFrom(com.prilelor.livevoice.net.message.NtImGiftMessage other) {
      // The default instance has nothing set, so returning early skips the closing onChanged call.
      if (other == com.prilelor.livevoice.net.message.NtImGiftMessage.getDefaultInstance()) return this;
      if (other.getCreateTime() != 0L) {
        setCreateTime(other.getCreateTime());
      }
      if (other.hasFromUser()) {
        mergeFromUser(other.getFromUser());
      }
      if (other.hasToUser()) {
        mergeToUser(other.getToUser());
      }
      if (other.hasNtGiftGive()) {
        mergeNtGiftGive(other.getNtGiftGive());
      }
      if (other.hasFrom()) {
        // Java picks the mergeFrom(NtVoiceRoomUser) overload by argument type, and that overload
        // merges field 5; field 6 goes through mergeTo.
        mergeFrom(other.getFrom());
      }
      if (other.hasTo()) {
        mergeTo(other.getTo());
      }
      if (!other.getBgType().isEmpty()) {
        // The raw stored object is copied, so a ByteString form from other stays a ByteString here
        // without another UTF-8 check.
        bgType_ = other.bgType_;
        onChanged();
      }
      if (other.getCloseNotice() != false) {
        setCloseNotice(other.getCloseNotice());
      }
      if (other.getCloseEffects() != false) {
        setCloseEffects(other.getCloseEffects());
      }
      if (other.getCloseClicks() != false) {
        setCloseClicks(other.getCloseClicks());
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
      // The finally block merges whatever was parsed, complete or partial, before the exception
      // propagates. unwrapIOException rethrows the underlying IOException when the failure came
      // from the stream rather than from bad data.
      com.prilelor.livevoice.net.message.NtImGiftMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // keep whatever was parsed before the failure
        parsedMessage = (com.prilelor.livevoice.net.message.NtImGiftMessage) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The Java defaults for the builder's scalars (0 and false) equal the proto defaults, so a
     * fresh Builder matches the default instance.
     */
    private long createTime_ ;
    @Override
    public long getCreateTime() {
      return createTime_;
    }
    public Builder setCreateTime(long value) {

      createTime_ = value;
      onChanged();
      return this;
    }
    public Builder clearCreateTime() {
      createTime_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Each message field is kept in one of two forms: the plain fromUser_ reference, or the nested
     * fromUserBuilder_ created on demand by getFromUserFieldBuilder. Once the nested builder
     * exists it owns the value and fromUser_ is null, which is why every accessor checks the
     * builder first. toUser, ntGiftGive, from and to follow the same pattern.
     */
    private NtUser fromUser_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        NtUser, NtUser.Builder, NtUserOrBuilder> fromUserBuilder_;
    @Override
    public boolean hasFromUser() {
      // Becomes true as soon as a nested builder exists, even if nothing was written into it.
      // Calling getFromUserBuilder on a fresh Builder makes this true, and build then writes field
      // 2 as an empty message: tag 18 followed by length 0.
      return fromUserBuilder_ != null || fromUser_ != null;
    }
    @Override
    public NtUser getFromUser() {
      if (fromUserBuilder_ == null) {
        return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
      } else {
        return fromUserBuilder_.getMessage();
      }
    }
    /**
     * A null argument throws only while no nested builder exists; otherwise the value is handed to
     * the nested builder's setMessage.
     */
    public Builder setFromUser(NtUser value) {
      if (fromUserBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        fromUser_ = value;
        onChanged();
      } else {
        fromUserBuilder_.setMessage(value);
      }
      return this;
    }
    /**
     * builderForValue is built at once, so later changes to that builder do not reach this field.
     */
    public Builder setFromUser(
        NtUser.Builder builderForValue) {
      if (fromUserBuilder_ == null) {
        fromUser_ = builderForValue.build();
        onChanged();
      } else {
        fromUserBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * With an existing value, the fields set in value are merged over a copy of it; with none,
     * value is stored as is. The nested-builder branch merges in place instead.
     */
    public Builder mergeFromUser(NtUser value) {
      if (fromUserBuilder_ == null) {
        if (fromUser_ != null) {
          fromUser_ =
            NtUser.newBuilder(fromUser_).mergeFrom(value).buildPartial();
        } else {
          fromUser_ = value;
        }
        onChanged();
      } else {
        fromUserBuilder_.mergeFrom(value);
      }
      return this;
    }
    /**
     * Dropping the nested builder cuts off any handle obtained from getFromUserBuilder; edits
     * through that handle no longer reach this message.
     */
    public Builder clearFromUser() {
      if (fromUserBuilder_ == null) {
        fromUser_ = null;
        onChanged();
      } else {
        fromUser_ = null;
        fromUserBuilder_ = null;
      }
      return this;
    }
    /**
     * onChanged is called up front because the caller may edit the returned builder directly
     * without going back through this one.
     */
    public NtUser.Builder getFromUserBuilder() {
      onChanged();
      return (NtUser.Builder) getFromUserFieldBuilder().getBuilder();
    }
    @Override
    public NtUserOrBuilder getFromUserOrBuilder() {
      if (fromUserBuilder_ != null) {
        return fromUserBuilder_.getMessageOrBuilder();
      } else {
        return fromUser_ == null ?
            NtUser.getDefaultInstance() : fromUser_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        NtUser, NtUser.Builder, NtUserOrBuilder>
        getFromUserFieldBuilder() {
      // Seeds the nested builder from the current value, the parent link used for change
      // notifications, and isClean. After this, fromUser_ is null and all reads go through the
      // nested builder.
      if (fromUserBuilder_ == null) {
        fromUserBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            NtUser, NtUser.Builder, NtUserOrBuilder>(
                getFromUser(),
                getParentForChildren(),
                isClean());
        fromUser_ = null;
      }
      return fromUserBuilder_;
    }

    /**
     * Field 3, stored in the same two forms as fromUser; hasToUser is true once either is
     * non-null.
     */
    private NtUser toUser_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        NtUser, NtUser.Builder, NtUserOrBuilder> toUserBuilder_;
    @Override
    public boolean hasToUser() {
      return toUserBuilder_ != null || toUser_ != null;
    }
    @Override
    public NtUser getToUser() {
      if (toUserBuilder_ == null) {
        return toUser_ == null ? NtUser.getDefaultInstance() : toUser_;
      } else {
        return toUserBuilder_.getMessage();
      }
    }
    public Builder setToUser(NtUser value) {
      if (toUserBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        toUser_ = value;
        onChanged();
      } else {
        toUserBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setToUser(
        NtUser.Builder builderForValue) {
      if (toUserBuilder_ == null) {
        toUser_ = builderForValue.build();
        onChanged();
      } else {
        toUserBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    public Builder mergeToUser(NtUser value) {
      if (toUserBuilder_ == null) {
        if (toUser_ != null) {
          toUser_ =
            NtUser.newBuilder(toUser_).mergeFrom(value).buildPartial();
        } else {
          toUser_ = value;
        }
        onChanged();
      } else {
        toUserBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearToUser() {
      if (toUserBuilder_ == null) {
        toUser_ = null;
        onChanged();
      } else {
        toUser_ = null;
        toUserBuilder_ = null;
      }
      return this;
    }
    public NtUser.Builder getToUserBuilder() {
      onChanged();
      return (NtUser.Builder) getToUserFieldBuilder().getBuilder();
    }
    @Override
    public NtUserOrBuilder getToUserOrBuilder() {
      if (toUserBuilder_ != null) {
        return toUserBuilder_.getMessageOrBuilder();
      } else {
        return toUser_ == null ?
            NtUser.getDefaultInstance() : toUser_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        NtUser, NtUser.Builder, NtUserOrBuilder>
        getToUserFieldBuilder() {
      if (toUserBuilder_ == null) {
        toUserBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            NtUser, NtUser.Builder, NtUserOrBuilder>(
                getToUser(),
                getParentForChildren(),
                isClean());
        toUser_ = null;
      }
      return toUserBuilder_;
    }

    /**
     * Field 4, stored in the same two forms; mergeNtGiftGive combines an existing gift with the
     * incoming one rather than replacing it.
     */
    private NtGift ntGiftGive_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        NtGift, NtGift.Builder, NtGiftOrBuilder> ntGiftGiveBuilder_;
    @Override
    public boolean hasNtGiftGive() {
      return ntGiftGiveBuilder_ != null || ntGiftGive_ != null;
    }
    @Override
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
      if (ntGiftGiveBuilder_ == null) {
        ntGiftGive_ = null;
        onChanged();
      } else {
        ntGiftGive_ = null;
        ntGiftGiveBuilder_ = null;
      }
      return this;
    }
    public NtGift.Builder getNtGiftGiveBuilder() {
      onChanged();
      return (NtGift.Builder) getNtGiftGiveFieldBuilder().getBuilder();
    }
    @Override
    public NtGiftOrBuilder getNtGiftGiveOrBuilder() {
      if (ntGiftGiveBuilder_ != null) {
        return ntGiftGiveBuilder_.getMessageOrBuilder();
      } else {
        return ntGiftGive_ == null ?
            NtGift.getDefaultInstance() : ntGiftGive_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        NtGift, NtGift.Builder, NtGiftOrBuilder>
        getNtGiftGiveFieldBuilder() {
      if (ntGiftGiveBuilder_ == null) {
        ntGiftGiveBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            NtGift, NtGift.Builder, NtGiftOrBuilder>(
                getNtGiftGive(),
                getParentForChildren(),
                isClean());
        ntGiftGive_ = null;
      }
      return ntGiftGiveBuilder_;
    }

    /**
     * Field 5, stored in the same two forms; its merge method is the mergeFrom(NtVoiceRoomUser)
     * overload below.
     */
    private NtVoiceRoomUser from_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder> fromBuilder_;
    @Override
    public boolean hasFrom() {
      return fromBuilder_ != null || from_ != null;
    }
    @Override
    public NtVoiceRoomUser getFrom() {
      if (fromBuilder_ == null) {
        return from_ == null ? NtVoiceRoomUser.getDefaultInstance() : from_;
      } else {
        return fromBuilder_.getMessage();
      }
    }
    public Builder setFrom(NtVoiceRoomUser value) {
      if (fromBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        from_ = value;
        onChanged();
      } else {
        fromBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setFrom(
        NtVoiceRoomUser.Builder builderForValue) {
      if (fromBuilder_ == null) {
        from_ = builderForValue.build();
        onChanged();
      } else {
        fromBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * Overloads the message-level mergeFrom methods and is told apart from them only by its
     * NtVoiceRoomUser parameter type.
     */
    public Builder mergeFrom(NtVoiceRoomUser value) {
      if (fromBuilder_ == null) {
        if (from_ != null) {
          from_ =
            NtVoiceRoomUser.newBuilder(from_).mergeFrom(value).buildPartial();
        } else {
          from_ = value;
        }
        onChanged();
      } else {
        fromBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearFrom() {
      if (fromBuilder_ == null) {
        from_ = null;
        onChanged();
      } else {
        from_ = null;
        fromBuilder_ = null;
      }
      return this;
    }
    public NtVoiceRoomUser.Builder getFromBuilder() {
      onChanged();
      return (NtVoiceRoomUser.Builder) getFromFieldBuilder().getBuilder();
    }
    @Override
    public NtVoiceRoomUserOrBuilder getFromOrBuilder() {
      if (fromBuilder_ != null) {
        return fromBuilder_.getMessageOrBuilder();
      } else {
        return from_ == null ?
            NtVoiceRoomUser.getDefaultInstance() : from_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder>
        getFromFieldBuilder() {
      if (fromBuilder_ == null) {
        fromBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder>(
                getFrom(),
                getParentForChildren(),
                isClean());
        from_ = null;
      }
      return fromBuilder_;
    }

    /**
     * Field 6, stored in the same two forms; mergeTo is its merge method.
     */
    private NtVoiceRoomUser to_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder> toBuilder_;
    @Override
    public boolean hasTo() {
      return toBuilder_ != null || to_ != null;
    }
    @Override
    public NtVoiceRoomUser getTo() {
      if (toBuilder_ == null) {
        return to_ == null ? NtVoiceRoomUser.getDefaultInstance() : to_;
      } else {
        return toBuilder_.getMessage();
      }
    }
    public Builder setTo(NtVoiceRoomUser value) {
      if (toBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        to_ = value;
        onChanged();
      } else {
        toBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setTo(
        NtVoiceRoomUser.Builder builderForValue) {
      if (toBuilder_ == null) {
        to_ = builderForValue.build();
        onChanged();
      } else {
        toBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    public Builder mergeTo(NtVoiceRoomUser value) {
      if (toBuilder_ == null) {
        if (to_ != null) {
          to_ =
            NtVoiceRoomUser.newBuilder(to_).mergeFrom(value).buildPartial();
        } else {
          to_ = value;
        }
        onChanged();
      } else {
        toBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearTo() {
      if (toBuilder_ == null) {
        to_ = null;
        onChanged();
      } else {
        to_ = null;
        toBuilder_ = null;
      }
      return this;
    }
    public NtVoiceRoomUser.Builder getToBuilder() {
      onChanged();
      return (NtVoiceRoomUser.Builder) getToFieldBuilder().getBuilder();
    }
    @Override
    public NtVoiceRoomUserOrBuilder getToOrBuilder() {
      if (toBuilder_ != null) {
        return toBuilder_.getMessageOrBuilder();
      } else {
        return to_ == null ?
            NtVoiceRoomUser.getDefaultInstance() : to_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder>
        getToFieldBuilder() {
      if (toBuilder_ == null) {
        toBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder>(
                getTo(),
                getParentForChildren(),
                isClean());
        to_ = null;
      }
      return toBuilder_;
    }

    /**
     * Starts as an empty String. Like the message's field, it may hold a String or a ByteString
     * and is converted lazily by the two getters below.
     */
    private Object bgType_ = "";
    @Override
    public String getBgType() {
      Object ref = bgType_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        bgType_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getBgTypeBytes() {
      Object ref = bgType_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        bgType_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    public Builder setBgType(
        String value) {
      // Accepts any non-null String; encoding to UTF-8 happens later, when getBgTypeBytes or
      // serialization needs the bytes.
      if (value == null) { throw new NullPointerException(); }
      bgType_ = value;
      onChanged();
      return this;
    }
    public Builder clearBgType() {
      // Restores the default instance's value, so writeTo leaves field 7 out again.
      bgType_ = getDefaultInstance().getBgType();
      onChanged();
      return this;
    }
    public Builder setBgTypeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // checkByteStringIsUtf8 throws for invalid UTF-8, so stored bytes can always be decoded
      // later by getBgType.
      checkByteStringIsUtf8(value);
      bgType_ = value;
      onChanged();
      return this;
    }

    /**
     * Setting false has the same effect as clearing: writeTo leaves false booleans out, and
     * mergeFrom never copies a false from another message. closeEffects and closeClicks behave the
     * same way.
     */
    private boolean closeNotice_ ;
    @Override
    public boolean getCloseNotice() {
      return closeNotice_;
    }
    public Builder setCloseNotice(boolean value) {

      closeNotice_ = value;
      onChanged();
      return this;
    }
    public Builder clearCloseNotice() {
      closeNotice_ = false;
      onChanged();
      return this;
    }

    private boolean closeEffects_ ;
    @Override
    public boolean getCloseEffects() {
      return closeEffects_;
    }
    public Builder setCloseEffects(boolean value) {

      closeEffects_ = value;
      onChanged();
      return this;
    }
    public Builder clearCloseEffects() {
      closeEffects_ = false;
      onChanged();
      return this;
    }

    private boolean closeClicks_ ;
    @Override
    public boolean getCloseClicks() {
      return closeClicks_;
    }
    public Builder setCloseClicks(boolean value) {

      closeClicks_ = value;
      onChanged();
      return this;
    }
    public Builder clearCloseClicks() {
      closeClicks_ = false;
      onChanged();
      return this;
    }
    /**
     * Ignores the argument, so the builder keeps no unknown fields, matching the message's
     * getUnknownFields.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also ignores its argument, so unknown fields from a merged message are dropped.
      return this;
    }

  }

  /**
   * Single shared instance with every field unset. toBuilder and mergeFrom compare against it by
   * identity, and newBuilder starts from it.
   */
  private static final com.prilelor.livevoice.net.message.NtImGiftMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.prilelor.livevoice.net.message.NtImGiftMessage();
  }

  public static com.prilelor.livevoice.net.message.NtImGiftMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<NtImGiftMessage>
      PARSER = new AbstractParser<NtImGiftMessage>() {
    @Override
    public NtImGiftMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each call builds a new message from the stream constructor. The library's parseFrom
      // wrappers call this and then check initialization, which always passes here.
      return new NtImGiftMessage(input, extensionRegistry);
    }
  };

  /**
   * Returns the same shared PARSER object every time; it has no fields, so no parse state carries
   * over between calls.
   */
  public static Parser<NtImGiftMessage> parser() {
    return PARSER;
  }

  @Override
  public Parser<NtImGiftMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public com.prilelor.livevoice.net.message.NtImGiftMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
