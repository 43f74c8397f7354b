/*
 * Holds an immutable protocol buffer message with five fields (a 64-bit createTime, a sender
 * NtUser, a repeated list of recipient NtUser entries, an NtGift and a 32-bit giftCount) together
 * with its mutable Builder. Bytes come in through the static parseFrom and parseDelimitedFrom
 * methods, which hand off to PARSER, whose parsePartialFrom runs the stream-reading constructor
 * tag by tag. Messages go out through writeTo, and getSerializedSize computes and caches their
 * byte count. Builders come from newBuilder or toBuilder and hold each nested field either as a
 * plain value or in a lazily created field builder. buildPartial copies whichever store is active
 * into a new message and shares the recipient list once it is frozen.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Protobuf type {@code RmNewGiftMessage}
 */
public final class RmNewGiftMessage extends
    GeneratedMessageV3 implements
    RmNewGiftMessageOrBuilder {
private static final long serialVersionUID = 0L;
  // Use RmNewGiftMessage.newBuilder() to construct.
  private RmNewGiftMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every field to its proto3 default. DEFAULT_INSTANCE uses this, and so does the first step
   * of the parsing constructor, so fields absent from the input keep these values; toUsers_ starts
   * as the shared immutable empty list and is replaced only when a recipient is read.
   */
  private RmNewGiftMessage() {
    createTime_ = 0L;
    toUsers_ = java.util.Collections.emptyList();
    giftCount_ = 0;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads one message until tag 0 (end of input) or until skipField rejects a tag. Each tag packs
   * field number and wire type as number*8+type: 8 is field 1 as a varint, 18 is field 2
   * length-delimited (2*8+2), 26 is field 3, 34 is field 4, and 40 is field 5 as a varint.
   */
  private RmNewGiftMessage(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Bit 0x00000004 records that toUsers_ has been replaced by a fresh ArrayList owned by this
    // parse; it decides both whether the next recipient needs a new list and whether the finally
    // block must freeze it.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            // A repeated occurrence of a scalar tag simply overwrites, so the last field 1 in the
            // input wins; field 5 behaves the same way.
            createTime_ = input.readInt64();
            break;
          }
          case 18: {
            // If field 2 appears more than once, the new occurrence is merged into the one already
            // read rather than replacing it: the old value becomes a builder, the new one is
            // merged over it, and fields present in the later copy override the earlier ones.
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
            // The first recipient replaces the shared empty list with a new ArrayList and later
            // ones append, so recipients keep their input order, duplicates included.
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              toUsers_ = new ArrayList<NtUser>();
              mutable_bitField0_ |= 0x00000004;
            }
            toUsers_.add(
                input.readMessage(NtUser.parser(), extensionRegistry));
            break;
          }
          case 34: {
            // Uses the same merge-on-repeat handling as field 2, applied to the NtGift.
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
          case 40: {

            giftCount_ = input.readInt32();
            break;
          }
          default: {
            // skipField consumes an unrecognised field and returns false only for an end-group
            // tag, which ends this message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partially built message lets callers such as Builder.mergeFrom recover the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O failures are wrapped, so this constructor only throws
      // InvalidProtocolBufferException, still carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even a partially parsed message exposes its
      // recipient list as read-only.
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        toUsers_ = java.util.Collections.unmodifiableList(toUsers_);
      }
      makeExtensionsImmutable();
    }
  }
  /**
   * Returns the static descriptor of the five fields; the Builder returns the same object from its
   * own getDescriptor and getDescriptorForType.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmNewGiftMessage_descriptor;
  }

  /**
   * Binds the reflective accessor table to this class and its Builder;
   * ensureFieldAccessorsInitialized does the binding once and later calls reuse it.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmNewGiftMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RmNewGiftMessage.class, Builder.class);
  }

  private int bitField0_;
  public static final int CREATETIME_FIELD_NUMBER = 1;
  private long createTime_;
  /**
   * @return The createTime.
   */
  @Override
  public long getCreateTime() {
    return createTime_;
  }

  public static final int FROMUSER_FIELD_NUMBER = 2;
  private NtUser fromUser_;
  /**
   * @return Whether the fromUser field is set.
   */
  @Override
  public boolean hasFromUser() {
    // Presence means only non-null: a sender set to an empty NtUser still counts as present and is
    // serialized as an empty field 2.
    return fromUser_ != null;
  }
  /**
   * @return The fromUser.
   */
  @Override
  public NtUser getFromUser() {
    // Never returns null; an absent sender reads as the NtUser default instance, so only
    // hasFromUser tells absent from empty.
    return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
  }
  @Override
  public NtUserOrBuilder getFromUserOrBuilder() {
    return getFromUser();
  }

  public static final int TOUSERS_FIELD_NUMBER = 3;
  private List<NtUser> toUsers_;
  /**
   * Returns the stored list without copying; every path that fills it wraps it as unmodifiable or
   * takes an already immutable list, so callers cannot change the message through it.
   */
  @Override
  public List<NtUser> getToUsersList() {
    return toUsers_;
  }
  @Override
  public List<? extends NtUserOrBuilder>
      getToUsersOrBuilderList() {
    return toUsers_;
  }
  @Override
  public int getToUsersCount() {
    return toUsers_.size();
  }
  /**
   * An index outside 0..count-1 throws IndexOutOfBoundsException from the underlying list.
   */
  @Override
  public NtUser getToUsers(int index) {
    return toUsers_.get(index);
  }
  @Override
  public NtUserOrBuilder getToUsersOrBuilder(
      int index) {
    return toUsers_.get(index);
  }

  public static final int NTGIFTGIVE_FIELD_NUMBER = 4;
  private NtGift ntGiftGive_;
  /**
   * @return Whether the ntGiftGive field is set.
   */
  @Override
  public boolean hasNtGiftGive() {
    // As with the sender, an empty NtGift that was set counts as present.
    return ntGiftGive_ != null;
  }
  /**
   * @return The ntGiftGive.
   */
  @Override
  public NtGift getNtGiftGive() {
    return ntGiftGive_ == null ? NtGift.getDefaultInstance() : ntGiftGive_;
  }
  @Override
  public NtGiftOrBuilder getNtGiftGiveOrBuilder() {
    return getNtGiftGive();
  }

  public static final int GIFTCOUNT_FIELD_NUMBER = 5;
  private int giftCount_;
  /**
   * @return The giftCount.
   */
  @Override
  public int getGiftCount() {
    return giftCount_;
  }

  /**
   * Caches the result of isInitialized: -1 means not yet checked, 1 means true and 0 means false.
   * With no required fields the check always stores and returns true.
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
    // Fields are written in field-number order and zero scalars are omitted, so a message with
    // createTime 0 and giftCount 0 writes nothing for them and still parses back to the same
    // zeros.
    if (createTime_ != 0L) {
      output.writeInt64(1, createTime_);
    }
    if (fromUser_ != null) {
      output.writeMessage(2, getFromUser());
    }
    // Each recipient is written as its own length-delimited field 3 entry, which matches the
    // append-per-tag parsing; an empty list writes nothing.
    for (int i = 0; i < toUsers_.size(); i++) {
      output.writeMessage(3, toUsers_.get(i));
    }
    if (ntGiftGive_ != null) {
      output.writeMessage(4, getNtGiftGive());
    }
    if (giftCount_ != 0) {
      output.writeInt32(5, giftCount_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 and is cached after the first computation, which stays valid
    // because the message is not changed after it is built. Example: createTime 5 alone costs
    // computeInt64Size(1, 5) = 1 tag byte + 1 value byte = 2; a giftCount of -1 costs 1 + 10 = 11
    // bytes because negative int32 values are sign-extended to ten varint bytes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (createTime_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, createTime_);
    }
    if (fromUser_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getFromUser());
    }
    for (int i = 0; i < toUsers_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, toUsers_.get(i));
    }
    if (ntGiftGive_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getNtGiftGive());
    }
    if (giftCount_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, giftCount_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares presence of fromUser and ntGiftGive before their contents, so a message with an
    // unset sender differs from one whose sender is an empty NtUser, even though both getters
    // return equal values. Recipient lists compare element by element, in order.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof RmNewGiftMessage)) {
      return super.equals(obj);
    }
    RmNewGiftMessage other = (RmNewGiftMessage) obj;

    if (getCreateTime()
        != other.getCreateTime()) return false;
    if (hasFromUser() != other.hasFromUser()) return false;
    if (hasFromUser()) {
      if (!getFromUser()
          .equals(other.getFromUser())) return false;
    }
    if (!getToUsersList()
        .equals(other.getToUsersList())) return false;
    if (hasNtGiftGive() != other.hasNtGiftGive()) return false;
    if (hasNtGiftGive()) {
      if (!getNtGiftGive()
          .equals(other.getNtGiftGive())) return false;
    }
    if (getGiftCount()
        != other.getGiftCount()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so a hash that happens to come out as 0 is
    // recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor and then each field with its field number using fixed primes.
    // createTime and giftCount are mixed even when zero, while the nested fields and the list are
    // mixed only when present or non-empty, in line with equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + CREATETIME_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getCreateTime());
    if (hasFromUser()) {
      hash = (37 * hash) + FROMUSER_FIELD_NUMBER;
      hash = (53 * hash) + getFromUser().hashCode();
    }
    if (getToUsersCount() > 0) {
      hash = (37 * hash) + TOUSERS_FIELD_NUMBER;
      hash = (53 * hash) + getToUsersList().hashCode();
    }
    if (hasNtGiftGive()) {
      hash = (37 * hash) + NTGIFTGIVE_FIELD_NUMBER;
      hash = (53 * hash) + getNtGiftGive().hashCode();
    }
    hash = (37 * hash) + GIFTCOUNT_FIELD_NUMBER;
    hash = (53 * hash) + getGiftCount();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER, which reports malformed bytes as
   * InvalidProtocolBufferException; the AbstractParser entry points also check isInitialized,
   * which always passes for this type.
   */
  public static RmNewGiftMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RmNewGiftMessage parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RmNewGiftMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RmNewGiftMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream and CodedInputStream forms go through parseWithIOException, so plain read
   * failures surface as IOException rather than wrapped.
   */
  public static RmNewGiftMessage parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RmNewGiftMessage parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * back to back from one stream; at end of stream before any byte it returns null.
   */
  public static RmNewGiftMessage parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static RmNewGiftMessage parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static RmNewGiftMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RmNewGiftMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from DEFAULT_INSTANCE, whose toBuilder takes the short path and returns an empty
   * Builder without merging.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Amounts to an empty Builder merged with prototype, so its non-zero scalars, present nested
   * messages and recipients are copied.
   */
  public static Builder newBuilder(RmNewGiftMessage prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Any other message is copied in through mergeFrom(RmNewGiftMessage), which adopts its
    // recipient list by reference instead of copying it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is nested inside another builder: the parent passed here is notified of
   * changes made through the returned Builder.
   */
  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code RmNewGiftMessage}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      RmNewGiftMessageOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmNewGiftMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmNewGiftMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RmNewGiftMessage.class, Builder.class);
    }

    // Construct using RmNewGiftMessage.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * Under the library's alwaysUseFieldBuilders flag the recipient list starts in field-builder
     * mode at once; otherwise each nested field builder is created on first request.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getToUsersFieldBuilder();
      }
    }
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
      if (toUsersBuilder_ == null) {
        toUsers_ = java.util.Collections.emptyList();
        // The ownership bit must be cleared because the empty list is shared and immutable, so the
        // next add has to copy it first.
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        toUsersBuilder_.clear();
      }
      if (ntGiftGiveBuilder_ == null) {
        ntGiftGive_ = null;
      } else {
        ntGiftGive_ = null;
        ntGiftGiveBuilder_ = null;
      }
      giftCount_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmNewGiftMessage_descriptor;
    }

    @Override
    public RmNewGiftMessage getDefaultInstanceForType() {
      return RmNewGiftMessage.getDefaultInstance();
    }

    @Override
    public RmNewGiftMessage build() {
      RmNewGiftMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each field from whichever store is active, the plain field or its field builder, into
     * a message made from this builder.
     */
    @Override
    public RmNewGiftMessage buildPartial() {
      RmNewGiftMessage result = new RmNewGiftMessage(this);
      result.createTime_ = createTime_;
      if (fromUserBuilder_ == null) {
        result.fromUser_ = fromUser_;
      } else {
        result.fromUser_ = fromUserBuilder_.build();
      }
      if (toUsersBuilder_ == null) {
        // An owned mutable list is frozen and handed to the message without copying, and the
        // ownership bit is cleared; a later addToUsers on this builder then copies into a fresh
        // ArrayList through ensureToUsersIsMutable, so the built message never changes.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          toUsers_ = java.util.Collections.unmodifiableList(toUsers_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.toUsers_ = toUsers_;
      } else {
        result.toUsers_ = toUsersBuilder_.build();
      }
      if (ntGiftGiveBuilder_ == null) {
        result.ntGiftGive_ = ntGiftGive_;
      } else {
        result.ntGiftGive_ = ntGiftGiveBuilder_.build();
      }
      result.giftCount_ = giftCount_;
      result.bitField0_ = 0;
      // onBuilt lets the base class mark this builder clean, so later changes notify any parent
      // again.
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
      // A message of this exact type takes the typed merge below; anything else goes through the
      // reflective merge in the superclass.
      if (other instanceof RmNewGiftMessage) {
        return mergeFrom((RmNewGiftMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges field by field. Scalars from other overwrite only when non-zero, so a merge cannot
     * reset createTime or giftCount to 0; present nested messages merge into existing ones;
     * recipients are appended. Example: this has recipients [a] and giftCount 3, other has [b, c]
     * and giftCount 0, giving [a, b, c] with giftCount 3.
     */
    public Builder mergeFrom(RmNewGiftMessage other) {
      // Merging the default instance changes nothing, so it returns early without calling
      // onChanged.
      if (other == RmNewGiftMessage.getDefaultInstance()) return this;
      if (other.getCreateTime() != 0L) {
        setCreateTime(other.getCreateTime());
      }
      if (other.hasFromUser()) {
        mergeFromUser(other.getFromUser());
      }
      if (toUsersBuilder_ == null) {
        if (!other.toUsers_.isEmpty()) {
          // An empty local list just adopts other's immutable list by reference; clearing the
          // ownership bit forces a copy before any later edit.
          if (toUsers_.isEmpty()) {
            toUsers_ = other.toUsers_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureToUsersIsMutable();
            toUsers_.addAll(other.toUsers_);
          }
          onChanged();
        }
      } else {
        if (!other.toUsers_.isEmpty()) {
          // When isEmpty() returns true, the list field builder is discarded and other's list is adopted
          // directly. It is recreated only under alwaysUseFieldBuilders.
          if (toUsersBuilder_.isEmpty()) {
            toUsersBuilder_.dispose();
            toUsersBuilder_ = null;
            toUsers_ = other.toUsers_;
            bitField0_ = (bitField0_ & ~0x00000004);
            toUsersBuilder_ =
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getToUsersFieldBuilder() : null;
          } else {
            toUsersBuilder_.addAllMessages(other.toUsers_);
          }
        }
      }
      if (other.hasNtGiftGive()) {
        mergeNtGiftGive(other.getNtGiftGive());
      }
      if (other.getGiftCount() != 0) {
        setGiftCount(other.getGiftCount());
      }
      onChanged();
      return this;
    }

    /**
     * No field is required, so every builder state can be built.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * If parsing fails partway, whatever was parsed (taken from e.getUnfinishedMessage()) is still merged in the
     * finally block before the exception from e.unwrapIOException() propagates.
     */
    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      RmNewGiftMessage parsedMessage = null;
      try {
        // parsePartialFrom runs the parsing constructor directly, so the parsed fields are merged
        // without an initialization check.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (RmNewGiftMessage) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Only bit 0x00000004 is used. It is set while toUsers_ is a mutable ArrayList owned by this
     * builder, and clear while toUsers_ is a shared or immutable list that must be copied before
     * any edit.
     */
    private int bitField0_;

    private long createTime_ ;
    /**
     * @return The createTime.
     */
    @Override
    public long getCreateTime() {
      return createTime_;
    }
    /**
     * @param value The createTime to set.
     * @return This builder for chaining.
     */
    public Builder setCreateTime(long value) {
      
      // Any long is stored, including 0, though a 0 is then left off the wire; onChanged notifies
      // a parent builder, if there is one.
      createTime_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearCreateTime() {
      
      createTime_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Holds the sender only while fromUserBuilder_ is null; once a field builder exists this stays
     * null and the field builder is the only store.
     */
    private NtUser fromUser_ ;
    private SingleFieldBuilderV3<
        NtUser, NtUser.Builder, NtUserOrBuilder> fromUserBuilder_;
    /**
     * @return Whether the fromUser field is set.
     */
    public boolean hasFromUser() {
      // Becomes true once a field builder exists, even if nothing was set through it, so calling
      // getFromUserBuilder on an unset sender makes the field present in the built message.
      return fromUserBuilder_ != null || fromUser_ != null;
    }
    /**
     * @return The fromUser.
     */
    public NtUser getFromUser() {
      if (fromUserBuilder_ == null) {
        return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
      } else {
        return fromUserBuilder_.getMessage();
      }
    }
    /**
     * In plain mode null is rejected with NullPointerException; in field-builder mode the value
     * goes to setMessage instead.
     */
    public Builder setFromUser(NtUser value) {
      if (fromUserBuilder_ == null) {
        Objects.requireNonNull(value);
        fromUser_ = value;
        onChanged();
      } else {
        fromUserBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * Builds the given builder at once, so later edits to builderForValue do not reach this
     * builder.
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
     * With no current sender the value is stored as is; otherwise the two are merged through a
     * fresh NtUser builder, so fields present in value override those already held.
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
     * In field-builder mode the nested builder is discarded rather than cleared, which returns the
     * field to plain mode with no value.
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
    public NtUser.Builder getFromUserBuilder() {
      
      onChanged();
      return getFromUserFieldBuilder().getBuilder();
    }
    /**
     * In field-builder mode this returns a live view that follows later edits to the nested
     * builder.
     */
    public NtUserOrBuilder getFromUserOrBuilder() {
      if (fromUserBuilder_ != null) {
        return fromUserBuilder_.getMessageOrBuilder();
      } else {
        return fromUser_ == null ?
            NtUser.getDefaultInstance() : fromUser_;
      }
    }
    private SingleFieldBuilderV3<
        NtUser, NtUser.Builder, NtUserOrBuilder>
        getFromUserFieldBuilder() {
      // Seeds the field builder with the current value, or the default instance when unset, then
      // nulls fromUser_ so that only one store holds the sender.
      if (fromUserBuilder_ == null) {
        fromUserBuilder_ = new SingleFieldBuilderV3<
            NtUser, NtUser.Builder, NtUserOrBuilder>(
                getFromUser(),
                getParentForChildren(),
                isClean());
        fromUser_ = null;
      }
      return fromUserBuilder_;
    }

    /**
     * Starts as the shared immutable empty list and becomes owned only after
     * ensureToUsersIsMutable copies it; it is set to null once the repeated field builder takes
     * over.
     */
    private List<NtUser> toUsers_ =
      java.util.Collections.emptyList();
    /**
     * Copy-on-write guard: each in-place edit of toUsers_ calls this first, so lists shared with
     * built messages or adopted from other messages are never changed.
     */
    private void ensureToUsersIsMutable() {
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        toUsers_ = new ArrayList<NtUser>(toUsers_);
        bitField0_ |= 0x00000004;
       }
    }

    /**
     * Stays null until a builder-level accessor such as getToUsersBuilder is called; after that
     * every recipient operation goes through it.
     */
    private RepeatedFieldBuilderV3<
        NtUser, NtUser.Builder, NtUserOrBuilder> toUsersBuilder_;

    public List<NtUser> getToUsersList() {
      if (toUsersBuilder_ == null) {
        return java.util.Collections.unmodifiableList(toUsers_);
      } else {
        return toUsersBuilder_.getMessageList();
      }
    }
    public int getToUsersCount() {
      if (toUsersBuilder_ == null) {
        return toUsers_.size();
      } else {
        return toUsersBuilder_.getCount();
      }
    }
    public NtUser getToUsers(int index) {
      if (toUsersBuilder_ == null) {
        return toUsers_.get(index);
      } else {
        return toUsersBuilder_.getMessage(index);
      }
    }
    /**
     * The index must lie within the current list; outside it the list throws
     * IndexOutOfBoundsException.
     */
    public Builder setToUsers(
        int index, NtUser value) {
      if (toUsersBuilder_ == null) {
        Objects.requireNonNull(value);
        ensureToUsersIsMutable();
        toUsers_.set(index, value);
        onChanged();
      } else {
        toUsersBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setToUsers(
        int index, NtUser.Builder builderForValue) {
      if (toUsersBuilder_ == null) {
        ensureToUsersIsMutable();
        toUsers_.set(index, builderForValue.build());
        onChanged();
      } else {
        toUsersBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addToUsers(NtUser value) {
      if (toUsersBuilder_ == null) {
        Objects.requireNonNull(value);
        ensureToUsersIsMutable();
        toUsers_.add(value);
        onChanged();
      } else {
        toUsersBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * Inserts at index and shifts later recipients right; an index equal to the count appends.
     */
    public Builder addToUsers(
        int index, NtUser value) {
      if (toUsersBuilder_ == null) {
        Objects.requireNonNull(value);
        ensureToUsersIsMutable();
        toUsers_.add(index, value);
        onChanged();
      } else {
        toUsersBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addToUsers(
        NtUser.Builder builderForValue) {
      if (toUsersBuilder_ == null) {
        ensureToUsersIsMutable();
        toUsers_.add(builderForValue.build());
        onChanged();
      } else {
        toUsersBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addToUsers(
        int index, NtUser.Builder builderForValue) {
      if (toUsersBuilder_ == null) {
        ensureToUsersIsMutable();
        toUsers_.add(index, builderForValue.build());
        onChanged();
      } else {
        toUsersBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * AbstractMessageLite.Builder.addAll rejects null elements with NullPointerException.
     */
    public Builder addAllToUsers(
        Iterable<? extends NtUser> values) {
      if (toUsersBuilder_ == null) {
        ensureToUsersIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, toUsers_);
        onChanged();
      } else {
        toUsersBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * Swaps the owned list for the shared empty one and clears the ownership bit, so the next add
     * allocates afresh.
     */
    public Builder clearToUsers() {
      if (toUsersBuilder_ == null) {
        toUsers_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        toUsersBuilder_.clear();
      }
      return this;
    }
    /**
     * An out-of-range index throws from the list.
     */
    public Builder removeToUsers(int index) {
      if (toUsersBuilder_ == null) {
        ensureToUsersIsMutable();
        toUsers_.remove(index);
        onChanged();
      } else {
        toUsersBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Forces field-builder mode for the recipients and returns a live builder for the entry at
     * index.
     */
    public NtUser.Builder getToUsersBuilder(
        int index) {
      return getToUsersFieldBuilder().getBuilder(index);
    }
    public NtUserOrBuilder getToUsersOrBuilder(
        int index) {
      if (toUsersBuilder_ == null) {
        return toUsers_.get(index);  } else {
        return toUsersBuilder_.getMessageOrBuilder(index);
      }
    }
    public List<? extends NtUserOrBuilder>
         getToUsersOrBuilderList() {
      if (toUsersBuilder_ != null) {
        return toUsersBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(toUsers_);
      }
    }
    /**
     * Appends an empty NtUser entry in field-builder mode and returns its builder to be filled in.
     */
    public NtUser.Builder addToUsersBuilder() {
      return getToUsersFieldBuilder().addBuilder(
          NtUser.getDefaultInstance());
    }
    public NtUser.Builder addToUsersBuilder(
        int index) {
      return getToUsersFieldBuilder().addBuilder(
          index, NtUser.getDefaultInstance());
    }
    public List<NtUser.Builder>
         getToUsersBuilderList() {
      return getToUsersFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        NtUser, NtUser.Builder, NtUserOrBuilder>
        getToUsersFieldBuilder() {
      // Hands the current list and its ownership bit to the repeated field builder, which may
      // change that list in place only when the bit says this builder owns it; toUsers_ is then
      // nulled so the field builder alone holds the recipients.
      if (toUsersBuilder_ == null) {
        toUsersBuilder_ = new RepeatedFieldBuilderV3<
            NtUser, NtUser.Builder, NtUserOrBuilder>(
                toUsers_,
                ((bitField0_ & 0x00000004) == 0x00000004),
                getParentForChildren(),
                isClean());
        toUsers_ = null;
      }
      return toUsersBuilder_;
    }

    /**
     * Follows the same two-store scheme as the sender: a plain value while ntGiftGiveBuilder_ is
     * null, otherwise the field builder holds the gift.
     */
    private NtGift ntGiftGive_ ;
    private SingleFieldBuilderV3<
        NtGift, NtGift.Builder, NtGiftOrBuilder> ntGiftGiveBuilder_;
    /**
     * @return Whether the ntGiftGive field is set.
     */
    public boolean hasNtGiftGive() {
      // Like hasFromUser, this is true as soon as a field builder exists.
      return ntGiftGiveBuilder_ != null || ntGiftGive_ != null;
    }
    /**
     * @return The ntGiftGive.
     */
    public NtGift getNtGiftGive() {
      if (ntGiftGiveBuilder_ == null) {
        return ntGiftGive_ == null ? NtGift.getDefaultInstance() : ntGiftGive_;
      } else {
        return ntGiftGiveBuilder_.getMessage();
      }
    }
    public Builder setNtGiftGive(NtGift value) {
      if (ntGiftGiveBuilder_ == null) {
        Objects.requireNonNull(value);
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
     * Stores value when no gift is held; otherwise it merges value over the held gift through a
     * fresh NtGift builder.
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
     * Switches the gift to field-builder mode; afterwards hasNtGiftGive is true and the gift is
     * serialized even if nothing is set on the returned builder.
     */
    public NtGift.Builder getNtGiftGiveBuilder() {
      
      onChanged();
      return getNtGiftGiveFieldBuilder().getBuilder();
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
        // Seeds the field builder with the current gift or its default, then nulls ntGiftGive_ so
        // only one store is active.
        ntGiftGiveBuilder_ = new SingleFieldBuilderV3<
            NtGift, NtGift.Builder, NtGiftOrBuilder>(
                getNtGiftGive(),
                getParentForChildren(),
                isClean());
        ntGiftGive_ = null;
      }
      return ntGiftGiveBuilder_;
    }

    private int giftCount_ ;
    /**
     * @return The giftCount.
     */
    @Override
    public int getGiftCount() {
      return giftCount_;
    }
    /**
     * @param value The giftCount to set.
     * @return This builder for chaining.
     */
    public Builder setGiftCount(int value) {
      
      giftCount_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearGiftCount() {
      
      giftCount_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

  }

  /**
   * A shared instance with every field at its default, created once when the class loads;
   * newBuilder starts from it and the typed mergeFrom returns early when given it.
   */
  private static final RmNewGiftMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RmNewGiftMessage();
  }

  public static RmNewGiftMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * A stateless parser shared by every parse entry point; because parsePartialFrom builds through
   * the stream constructor, a failed parse carries the partly read message inside its exception.
   */
  private static final Parser<RmNewGiftMessage>
      PARSER = new com.google.protobuf.AbstractParser<RmNewGiftMessage>() {
    @Override
    public RmNewGiftMessage parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new RmNewGiftMessage(input, extensionRegistry);
    }
  };

  public static Parser<RmNewGiftMessage> parser() {
    return PARSER;
  }

  @Override
  public Parser<RmNewGiftMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public RmNewGiftMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
