/*
 * Holds one broadcast message, made of seven string or integer fields, a repeated list of
 * TextColorRange entries and an optional nested NtAppAction, and converts it to and from the
 * Protocol Buffers wire format. Bytes come in through the static parseFrom methods or PARSER, and
 * all of these end in the private stream constructor, which reads tag by tag into a fresh
 * instance. Output goes through writeTo and getSerializedSize, which skip fields that hold their
 * default value. Edits happen in the nested Builder, which copies values in with mergeFrom and
 * setters and produces a new instance with build or buildPartial. No shown method changes a
 * finished instance except to cache string forms, sizes and hashes.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BcSvipBroadcast extends GeneratedMessageV3 implements
    BcSvipBroadcastOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Built messages never carry set bits here; buildPartial stores 0.
   */
  private int bitField0_;
  public static final int AVATAR_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString. The getters convert on demand and write the
   * converted form back, which is why the field is typed Object and volatile; desc_, name_ and
   * svipUrl_ work the same way.
   */
  private volatile Object avatar_;
  public static final int DESC_FIELD_NUMBER = 2;
  private volatile Object desc_;
  public static final int RANGELIST_FIELD_NUMBER = 3;
  /**
   * Immutable once the message exists: it is the shared empty list, an unmodifiable wrapper sealed
   * by the parser, or a list that the Builder hands over after sealing it.
   */
  private List<TextColorRange> rangeList_;
  public static final int ACTION_FIELD_NUMBER = 4;
  /**
   * Null means the field is absent. getAction then returns NtAppAction's default instance, and
   * hasAction tells the two cases apart.
   */
  private NtAppAction action_;
  public static final int STAYTIME_FIELD_NUMBER = 5;
  private int stayTime_;
  public static final int NAME_FIELD_NUMBER = 6;
  private volatile Object name_;
  public static final int SVIPLEVEL_FIELD_NUMBER = 7;
  private int svipLevel_;
  public static final int SVIPURL_FIELD_NUMBER = 8;
  private volatile Object svipUrl_;
  /**
   * -1 means not yet checked, 1 initialized, 0 not initialized.
   */
  private byte memoizedIsInitialized = -1;

  private BcSvipBroadcast(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every field to its default and leaves action_ null. Used for DEFAULT_INSTANCE and as the
   * starting state of the parsing constructor.
   */
  private BcSvipBroadcast() {
    avatar_ = "";
    desc_ = "";
    rangeList_ = Collections.emptyList();
    stayTime_ = 0;
    name_ = "";
    svipLevel_ = 0;
    svipUrl_ = "";
  }

  private BcSvipBroadcast(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Bit 0x4 records that rangeList_ has been swapped for a fresh ArrayList during this parse, so
    // later entries append to it and the finally block knows to seal it.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits plus the wire type, so 10 is field 1
        // with type 2 (length-delimited) and 40 is field 5 with type 0 (varint). readTag returns 0
        // at the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 throws on malformed UTF-8 rather than storing it.
            avatar_ = input.readStringRequireUtf8();
            break;
          }
          case 18: {
            desc_ = input.readStringRequireUtf8();
            break;
          }
          case 26: {
            // The first field-3 entry replaces the shared empty list with an ArrayList; the second
            // and later entries reuse that list.
            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
              rangeList_ = new ArrayList<TextColorRange>();
              mutable_bitField0_ |= 0x00000004;
            }
            rangeList_.add(
                input.readMessage(TextColorRange.parser(), extensionRegistry));
            break;
          }
          case 34: {
            // If field 4 appears twice, the second occurrence is merged into the first instead of
            // replacing it, as the wire format requires for embedded messages.
            NtAppAction.Builder subBuilder = null;
            if (action_ != null) {
              subBuilder = action_.toBuilder();
            }
            action_ = input.readMessage(NtAppAction.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(action_);
              action_ = subBuilder.buildPartial();
            }
            break;
          }
          case 40: {
            // A repeated scalar tag simply overwrites, so the last value read wins.
            stayTime_ = input.readInt32();
            break;
          }
          case 50: {
            name_ = input.readStringRequireUtf8();
            break;
          }
          case 56: {
            svipLevel_ = input.readInt32();
            break;
          }
          case 66: {
            svipUrl_ = input.readStringRequireUtf8();
            break;
          }
          default: {
            // Unknown fields are skipped, not kept.
            if (!input.skipField(tag)) {
              // skipField returns false on an end-group tag, which ends this message.
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the half-filled instance lets callers such as Builder.mergeFrom keep the fields
      // that were read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped, so this constructor throws only
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even the partial message attached to an exception
      // exposes an unmodifiable list.
      if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
        rangeList_ = Collections.unmodifiableList(rangeList_);
      }
      makeExtensionsImmutable();
    }
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // The parser skips unknown fields, so this reports the empty set.
    return UnknownFieldSet.getDefaultInstance();
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcSvipBroadcast_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
    // on first use.
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcSvipBroadcast_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BcSvipBroadcast.class, Builder.class);
  }

  @Override
  public String getAvatar() {
    // A ByteString read from the wire is decoded once and the String is cached, so later calls
    // return it directly.
    Object ref = avatar_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      avatar_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getAvatarBytes() {
    // Converts in the other direction. writeTo and getSerializedSize call this, so after
    // serializing, the field holds the encoded bytes until a String getter switches it back.
    Object ref = avatar_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      avatar_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public String getDesc() {
    Object ref = desc_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      desc_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getDescBytes() {
    Object ref = desc_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      desc_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public List<TextColorRange> getRangeListList() {
    // Returns the immutable list itself, not a copy. The OrBuilder view below returns the same
    // object.
    return rangeList_;
  }
  @Override
  public List<? extends TextColorRangeOrBuilder>
      getRangeListOrBuilderList() {
    return rangeList_;
  }
  @Override
  public int getRangeListCount() {
    return rangeList_.size();
  }
  @Override
  public TextColorRange getRangeList(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
    return rangeList_.get(index);
  }
  @Override
  public TextColorRangeOrBuilder getRangeListOrBuilder(
      int index) {
    return rangeList_.get(index);
  }

  @Override
  public boolean hasAction() {
    return action_ != null;
  }
  @Override
  public NtAppAction getAction() {
    return action_ == null ? NtAppAction.getDefaultInstance() : action_;
  }
  @Override
  public NtAppActionOrBuilder getActionOrBuilder() {
    return getAction();
  }

  @Override
  public int getStayTime() {
    return stayTime_;
  }

  @Override
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }
  @Override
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

  @Override
  public int getSvipLevel() {
    return svipLevel_;
  }

  @Override
  public String getSvipUrl() {
    Object ref = svipUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      svipUrl_ = s;
      return s;
    }
  }
  @Override
  public ByteString
      getSvipUrlBytes() {
    Object ref = svipUrl_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      svipUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field here is required, so the first call records 1 and every call returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Empty strings, zero integers and an absent action are omitted, so the default instance
    // writes zero bytes. Fields go out in field-number order.
    if (!getAvatarBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, avatar_);
    }
    if (!getDescBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, desc_);
    }
    // Each range is written as its own length-delimited record under field 3.
    for (int i = 0; i < rangeList_.size(); i++) {
      output.writeMessage(3, rangeList_.get(i));
    }
    if (action_ != null) {
      output.writeMessage(4, getAction());
    }
    if (stayTime_ != 0) {
      output.writeInt32(5, stayTime_);
    }
    if (!getNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, name_);
    }
    if (svipLevel_ != 0) {
      output.writeInt32(7, svipLevel_);
    }
    if (!getSvipUrlBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, svipUrl_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. The computed total is cached, which holds because the message
    // does not change once built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // The conditions must mirror writeTo exactly, or the reported size would not match the bytes
    // written. For example, with avatar "ab" as the only field set, the size is 1 tag byte plus 1
    // length byte plus 2 data bytes, which is 4.
    if (!getAvatarBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, avatar_);
    }
    if (!getDescBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, desc_);
    }
    for (int i = 0; i < rangeList_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, rangeList_.get(i));
    }
    if (action_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getAction());
    }
    // computeInt32Size charges ten bytes for a negative value because int32 is sign-extended to 64
    // bits, so a stayTime of -1 costs 11 bytes with its tag.
    if (stayTime_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, stayTime_);
    }
    if (!getNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, name_);
    }
    if (svipLevel_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, svipLevel_);
    }
    if (!getSvipUrlBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, svipUrl_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // An object of another type goes to the superclass comparison.
    if (!(obj instanceof BcSvipBroadcast)) {
      return super.equals(obj);
    }
    BcSvipBroadcast other = (BcSvipBroadcast) obj;

    // Strings compare by their decoded text, so a String-backed copy and a ByteString-backed copy
    // of the same value are equal.
    if (!getAvatar()
        .equals(other.getAvatar())) return false;
    if (!getDesc()
        .equals(other.getDesc())) return false;
    if (!getRangeListList()
        .equals(other.getRangeListList())) return false;
    // An absent action differs from a present default action, even though getAction returns equal
    // values for both.
    if (hasAction() != other.hasAction()) return false;
    if (hasAction()) {
      if (!getAction()
          .equals(other.getAction())) return false;
    }
    if (getStayTime()
        != other.getStayTime()) return false;
    if (!getName()
        .equals(other.getName())) return false;
    if (getSvipLevel()
        != other.getSvipLevel()) return false;
    if (!getSvipUrl()
        .equals(other.getSvipUrl())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its number with 37 and its value with 53. The repeated and message
    // fields take part only when present, so an absent one leaves the hash unchanged.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + AVATAR_FIELD_NUMBER;
    hash = (53 * hash) + getAvatar().hashCode();
    hash = (37 * hash) + DESC_FIELD_NUMBER;
    hash = (53 * hash) + getDesc().hashCode();
    if (getRangeListCount() > 0) {
      hash = (37 * hash) + RANGELIST_FIELD_NUMBER;
      hash = (53 * hash) + getRangeListList().hashCode();
    }
    if (hasAction()) {
      hash = (37 * hash) + ACTION_FIELD_NUMBER;
      hash = (53 * hash) + getAction().hashCode();
    }
    hash = (37 * hash) + STAYTIME_FIELD_NUMBER;
    hash = (53 * hash) + getStayTime();
    hash = (37 * hash) + NAME_FIELD_NUMBER;
    hash = (53 * hash) + getName().hashCode();
    hash = (37 * hash) + SVIPLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getSvipLevel();
    hash = (37 * hash) + SVIPURL_FIELD_NUMBER;
    hash = (53 * hash) + getSvipUrl().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload delegates to PARSER. The ByteString and byte-array forms report
   * malformed input as InvalidProtocolBufferException.
   */
  public static BcSvipBroadcast parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BcSvipBroadcast parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BcSvipBroadcast parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BcSvipBroadcast parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BcSvipBroadcast parseFrom(InputStream input)
      throws IOException {
    // The stream forms rethrow an underlying IOException in its own type rather than wrapped.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BcSvipBroadcast parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static BcSvipBroadcast parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, so several messages can follow one another on one
    // stream. Returns null if the stream ends before any byte.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BcSvipBroadcast parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BcSvipBroadcast parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BcSvipBroadcast parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BcSvipBroadcast prototype) {
    // Copies the prototype's non-default fields into a fresh Builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent is used for nested editing, so its changes are reported to the
    // enclosing builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of the message. rangeList_ and action_ are each held in one of two forms:
   * a plain value, or a field builder created on demand for nested editing. Once the field builder
   * exists, the plain field is set to null and every accessor goes through the field builder.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      BcSvipBroadcastOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcSvipBroadcast_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcSvipBroadcast_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BcSvipBroadcast.class, Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When GeneratedMessageV3.alwaysUseFieldBuilders is set, the field-builder form of rangeList
      // is created up front.
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getRangeListFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      avatar_ = "";

      desc_ = "";

      // An existing range field builder is kept and emptied, while the action field builder is
      // dropped entirely.
      if (rangeListBuilder_ == null) {
        rangeList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
      } else {
        rangeListBuilder_.clear();
      }
      if (actionBuilder_ == null) {
        action_ = null;
      } else {
        action_ = null;
        actionBuilder_ = null;
      }
      stayTime_ = 0;

      name_ = "";

      svipLevel_ = 0;

      svipUrl_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcSvipBroadcast_descriptor;
    }

    @Override
    public BcSvipBroadcast getDefaultInstanceForType() {
      return BcSvipBroadcast.getDefaultInstance();
    }

    @Override
    public BcSvipBroadcast build() {
      BcSvipBroadcast result = buildPartial();
      // isInitialized always returns true for this type, so this check never throws.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BcSvipBroadcast buildPartial() {
      BcSvipBroadcast result = new BcSvipBroadcast(this);
      result.avatar_ = avatar_;
      result.desc_ = desc_;
      if (rangeListBuilder_ == null) {
        // When the builder owns a private ArrayList, the list is sealed and handed to the result.
        // The bit is cleared so the next edit copies the list instead of changing the built
        // message.
        if (((bitField0_ & 0x00000004) != 0)) {
          rangeList_ = Collections.unmodifiableList(rangeList_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.rangeList_ = rangeList_;
      } else {
        result.rangeList_ = rangeListBuilder_.build();
      }
      if (actionBuilder_ == null) {
        result.action_ = action_;
      } else {
        result.action_ = actionBuilder_.build();
      }
      result.stayTime_ = stayTime_;
      result.name_ = name_;
      result.svipLevel_ = svipLevel_;
      result.svipUrl_ = svipUrl_;
      result.bitField0_ = 0;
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
      // Messages of this exact type take the field-by-field path; any other message goes through
      // reflection in the superclass.
      if (other instanceof BcSvipBroadcast) {
        return mergeFrom((BcSvipBroadcast)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(BcSvipBroadcast other) {
      // The default instance is compared by identity, and merging it would change nothing.
      if (other == BcSvipBroadcast.getDefaultInstance()) return this;
      // A non-empty string or non-zero number in other overwrites this builder's value, while an
      // empty or zero one leaves it alone. For example, merging a stayTime of 0 keeps an existing
      // 30.
      if (!other.getAvatar().isEmpty()) {
        avatar_ = other.avatar_;
        onChanged();
      }
      if (!other.getDesc().isEmpty()) {
        desc_ = other.desc_;
        onChanged();
      }
      if (rangeListBuilder_ == null) {
        if (!other.rangeList_.isEmpty()) {
          // An empty local list just shares other's immutable list. Clearing the bit makes the
          // first local change copy it.
          if (rangeList_.isEmpty()) {
            rangeList_ = other.rangeList_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            // Otherwise other's entries are appended after the existing ones, so 2 entries plus 3
            // entries gives 5.
            ensureRangeListIsMutable();
            rangeList_.addAll(other.rangeList_);
          }
          onChanged();
        }
      } else {
        if (!other.rangeList_.isEmpty()) {
          // An empty field builder is discarded and other's list adopted instead. The field
          // builder is recreated only under alwaysUseFieldBuilders.
          if (rangeListBuilder_.isEmpty()) {
            rangeListBuilder_.dispose();
            rangeListBuilder_ = null;
            rangeList_ = other.rangeList_;
            bitField0_ = (bitField0_ & ~0x00000004);
            rangeListBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getRangeListFieldBuilder() : null;
          } else {
            rangeListBuilder_.addAllMessages(other.rangeList_);
          }
        }
      }
      // The action is merged field by field rather than replaced.
      if (other.hasAction()) {
        mergeAction(other.getAction());
      }
      if (other.getStayTime() != 0) {
        setStayTime(other.getStayTime());
      }
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        onChanged();
      }
      if (other.getSvipLevel() != 0) {
        setSvipLevel(other.getSvipLevel());
      }
      if (!other.getSvipUrl().isEmpty()) {
        svipUrl_ = other.svipUrl_;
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
      BcSvipBroadcast parsedMessage = null;
      try {
        // If parsing fails midway, the finally block still merges the partial message carried by
        // the exception before the error propagates, so fields read before the failure are kept.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BcSvipBroadcast) e.getUnfinishedMessage();
        // unwrapIOException rethrows an underlying IOException in its original type when there is
        // one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x4 set means rangeList_ is an ArrayList private to this builder and may be changed in
     * place. When clear, the list may be shared and must be copied first.
     */
    private int bitField0_;

    /**
     * Same String-or-ByteString storage as in the message; the getters below convert lazily and
     * cache the result.
     */
    private Object avatar_ = "";
    @Override
    public String getAvatar() {
      Object ref = avatar_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        avatar_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    @Override
    public ByteString
        getAvatarBytes() {
      Object ref = avatar_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        avatar_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setAvatar(
        String value) {
      // Null is rejected here; use clearAvatar to reset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  
      avatar_ = value;
      onChanged();
      return this;
    }
    public Builder clearAvatar() {
      
      // Resets to the default instance's value, which is the empty string.
      avatar_ = getDefaultInstance().getAvatar();
      onChanged();
      return this;
    }
    public Builder setAvatarBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 raise an exception before they are stored, so the String getter
  // can always decode the field.
  checkByteStringIsUtf8(value);
      
      avatar_ = value;
      onChanged();
      return this;
    }

    private Object desc_ = "";
    @Override
    public String getDesc() {
      Object ref = desc_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        desc_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    @Override
    public ByteString
        getDescBytes() {
      Object ref = desc_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        desc_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setDesc(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      desc_ = value;
      onChanged();
      return this;
    }
    public Builder clearDesc() {
      
      desc_ = getDefaultInstance().getDesc();
      onChanged();
      return this;
    }
    public Builder setDescBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      desc_ = value;
      onChanged();
      return this;
    }

    private List<TextColorRange> rangeList_ =
      Collections.emptyList();
    /**
     * Copy-on-write: the first edit after sharing, or after buildPartial, copies the list into a
     * new ArrayList and sets bit 0x4. Later edits change that list in place.
     */
    private void ensureRangeListIsMutable() {
      if (!((bitField0_ & 0x00000004) != 0)) {
        rangeList_ = new ArrayList<TextColorRange>(rangeList_);
        bitField0_ |= 0x00000004;
       }
    }

    private RepeatedFieldBuilderV3<
        TextColorRange, TextColorRange.Builder, TextColorRangeOrBuilder> rangeListBuilder_;

    @Override
    public List<TextColorRange> getRangeListList() {
      if (rangeListBuilder_ == null) {
        // The wrapper is read-only but still reflects later edits made through this builder.
        return Collections.unmodifiableList(rangeList_);
      } else {
        return rangeListBuilder_.getMessageList();
      }
    }
    @Override
    public int getRangeListCount() {
      if (rangeListBuilder_ == null) {
        return rangeList_.size();
      } else {
        return rangeListBuilder_.getCount();
      }
    }
    @Override
    public TextColorRange getRangeList(int index) {
      if (rangeListBuilder_ == null) {
        return rangeList_.get(index);
      } else {
        return rangeListBuilder_.getMessage(index);
      }
    }
    public Builder setRangeList(
        int index, TextColorRange value) {
      if (rangeListBuilder_ == null) {
        // Null is rejected before the list is touched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRangeListIsMutable();
        rangeList_.set(index, value);
        onChanged();
      } else {
        rangeListBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setRangeList(
        int index, TextColorRange.Builder builderForValue) {
      if (rangeListBuilder_ == null) {
        ensureRangeListIsMutable();
        // builderForValue is built at once, so later edits to that builder do not reach this list.
        rangeList_.set(index, builderForValue.build());
        onChanged();
      } else {
        rangeListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addRangeList(TextColorRange value) {
      if (rangeListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRangeListIsMutable();
        rangeList_.add(value);
        onChanged();
      } else {
        rangeListBuilder_.addMessage(value);
      }
      return this;
    }
    public Builder addRangeList(
        int index, TextColorRange value) {
      if (rangeListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRangeListIsMutable();
        rangeList_.add(index, value);
        onChanged();
      } else {
        rangeListBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addRangeList(
        TextColorRange.Builder builderForValue) {
      if (rangeListBuilder_ == null) {
        ensureRangeListIsMutable();
        rangeList_.add(builderForValue.build());
        onChanged();
      } else {
        rangeListBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addRangeList(
        int index, TextColorRange.Builder builderForValue) {
      if (rangeListBuilder_ == null) {
        ensureRangeListIsMutable();
        rangeList_.add(index, builderForValue.build());
        onChanged();
      } else {
        rangeListBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public Builder addAllRangeList(
        Iterable<? extends TextColorRange> values) {
      if (rangeListBuilder_ == null) {
        ensureRangeListIsMutable();
        // AbstractMessageLite.Builder.addAll throws NullPointerException on a null element.
        AbstractMessageLite.Builder.addAll(
            values, rangeList_);
        onChanged();
      } else {
        rangeListBuilder_.addAllMessages(values);
      }
      return this;
    }
    public Builder clearRangeList() {
      if (rangeListBuilder_ == null) {
        // Goes back to the shared empty list and clears the bit, instead of emptying the current
        // list in place.
        rangeList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
      } else {
        rangeListBuilder_.clear();
      }
      return this;
    }
    public Builder removeRangeList(int index) {
      if (rangeListBuilder_ == null) {
        ensureRangeListIsMutable();
        rangeList_.remove(index);
        onChanged();
      } else {
        rangeListBuilder_.remove(index);
      }
      return this;
    }
    public TextColorRange.Builder getRangeListBuilder(
        int index) {
      // Switches the field to its field-builder form for good, so every later accessor goes
      // through rangeListBuilder_.
      return getRangeListFieldBuilder().getBuilder(index);
    }
    @Override
    public TextColorRangeOrBuilder getRangeListOrBuilder(
        int index) {
      if (rangeListBuilder_ == null) {
        return rangeList_.get(index);  } else {
        return rangeListBuilder_.getMessageOrBuilder(index);
      }
    }
    @Override
    public List<? extends TextColorRangeOrBuilder>
         getRangeListOrBuilderList() {
      if (rangeListBuilder_ != null) {
        return rangeListBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(rangeList_);
      }
    }
    public TextColorRange.Builder addRangeListBuilder() {
      // Appends an entry that starts as TextColorRange's default and returns its editable builder.
      // Edits made to that builder appear in the next build.
      return getRangeListFieldBuilder().addBuilder(
          TextColorRange.getDefaultInstance());
    }
    public TextColorRange.Builder addRangeListBuilder(
        int index) {
      return getRangeListFieldBuilder().addBuilder(
          index, TextColorRange.getDefaultInstance());
    }
    public List<TextColorRange.Builder>
         getRangeListBuilderList() {
      return getRangeListFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        TextColorRange, TextColorRange.Builder, TextColorRangeOrBuilder>
        getRangeListFieldBuilder() {
      if (rangeListBuilder_ == null) {
        // The field builder takes over the current list together with the flag saying whether the
        // list is privately owned. rangeList_ is then nulled so no code reads the stale copy.
        rangeListBuilder_ = new RepeatedFieldBuilderV3<
            TextColorRange, TextColorRange.Builder, TextColorRangeOrBuilder>(
                rangeList_,
                ((bitField0_ & 0x00000004) != 0),
                getParentForChildren(),
                isClean());
        rangeList_ = null;
      }
      return rangeListBuilder_;
    }

    private NtAppAction action_;
    private SingleFieldBuilderV3<
        NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> actionBuilder_;

    @Override
    public boolean hasAction() {
      // True when either form holds a value, so a field builder that exists but was never edited
      // still counts as present.
      return actionBuilder_ != null || action_ != null;
    }
    @Override
    public NtAppAction getAction() {
      if (actionBuilder_ == null) {
        return action_ == null ? NtAppAction.getDefaultInstance() : action_;
      } else {
        return actionBuilder_.getMessage();
      }
    }
    public Builder setAction(NtAppAction value) {
      if (actionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        action_ = value;
        onChanged();
      } else {
        actionBuilder_.setMessage(value);
      }
      return this;
    }
    public Builder setAction(
        NtAppAction.Builder builderForValue) {
      if (actionBuilder_ == null) {
        action_ = builderForValue.build();
        onChanged();
      } else {
        actionBuilder_.setMessage(builderForValue.build());
      }
      return this;
    }
    public Builder mergeAction(NtAppAction value) {
      if (actionBuilder_ == null) {
        // An existing action is merged with value through a temporary NtAppAction builder. With no
        // existing action, value is taken as it is.
        if (action_ != null) {
          action_ =
            NtAppAction.newBuilder(action_).mergeFrom(value).buildPartial();
        } else {
          action_ = value;
        }
        onChanged();
      } else {
        actionBuilder_.mergeFrom(value);
      }
      return this;
    }
    public Builder clearAction() {
      if (actionBuilder_ == null) {
        action_ = null;
        onChanged();
      } else {
        action_ = null;
        actionBuilder_ = null;
      }
      return this;
    }
    public NtAppAction.Builder getActionBuilder() {
      
      // Edits made through the returned builder count as changes. Creating the field builder also
      // makes hasAction return true from here on.
      onChanged();
      return getActionFieldBuilder().getBuilder();
    }
    @Override
    public NtAppActionOrBuilder getActionOrBuilder() {
      if (actionBuilder_ != null) {
        return actionBuilder_.getMessageOrBuilder();
      } else {
        return action_ == null ?
            NtAppAction.getDefaultInstance() : action_;
      }
    }
    private SingleFieldBuilderV3<
        NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder>
        getActionFieldBuilder() {
      if (actionBuilder_ == null) {
        // Seeds the field builder with the current action, or the default instance if there is
        // none, then nulls action_ so the field builder is the only holder.
        actionBuilder_ = new SingleFieldBuilderV3<
            NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder>(
                getAction(),
                getParentForChildren(),
                isClean());
        action_ = null;
      }
      return actionBuilder_;
    }

    private int stayTime_ ;
    @Override
    public int getStayTime() {
      return stayTime_;
    }
    public Builder setStayTime(int value) {
      
      // Any int is accepted. 0 is the default, and writeTo does not write it.
      stayTime_ = value;
      onChanged();
      return this;
    }
    public Builder clearStayTime() {
      
      stayTime_ = 0;
      onChanged();
      return this;
    }

    private Object name_ = "";
    @Override
    public String getName() {
      Object ref = name_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    @Override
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
    public Builder setName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      name_ = value;
      onChanged();
      return this;
    }
    public Builder clearName() {
      
      name_ = getDefaultInstance().getName();
      onChanged();
      return this;
    }
    public Builder setNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      name_ = value;
      onChanged();
      return this;
    }

    private int svipLevel_ ;
    @Override
    public int getSvipLevel() {
      return svipLevel_;
    }
    public Builder setSvipLevel(int value) {
      
      // As with stayTime, 0 means unset and is left out on serialization.
      svipLevel_ = value;
      onChanged();
      return this;
    }
    public Builder clearSvipLevel() {
      
      svipLevel_ = 0;
      onChanged();
      return this;
    }

    private Object svipUrl_ = "";
    @Override
    public String getSvipUrl() {
      Object ref = svipUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        svipUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    @Override
    public ByteString
        getSvipUrlBytes() {
      Object ref = svipUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        svipUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setSvipUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      svipUrl_ = value;
      onChanged();
      return this;
    }
    public Builder clearSvipUrl() {
      
      svipUrl_ = getDefaultInstance().getSvipUrl();
      onChanged();
      return this;
    }
    public Builder setSvipUrlBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      svipUrl_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Unknown fields are ignored here and in mergeUnknownFields, which matches the parser
      // skipping them.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

  }

  /**
   * Created once when the class loads. getDefaultInstance, newBuilder and the identity check in
   * mergeFrom all share it.
   */
  private static final BcSvipBroadcast DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new BcSvipBroadcast();
  }

  public static BcSvipBroadcast getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<BcSvipBroadcast>
      PARSER = new AbstractParser<BcSvipBroadcast>() {
    @Override
    public BcSvipBroadcast parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new BcSvipBroadcast(input, extensionRegistry);
    }
  };

  public static Parser<BcSvipBroadcast> parser() {
    return PARSER;
  }

  @Override
  public Parser<BcSvipBroadcast> getParserForType() {
    // Every instance returns the same shared parser.
    return PARSER;
  }

  @Override
  public BcSvipBroadcast getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
