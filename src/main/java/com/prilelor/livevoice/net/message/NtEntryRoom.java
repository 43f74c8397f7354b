/*
 * Holds one protobuf message with five string fields and one enum field, and converts it to and
 * from the wire format. Bytes come in through the static parseFrom methods, which pass them to
 * PARSER, whose parsePartialFrom runs the stream constructor that reads the input tag by tag into
 * the fields. Each string field holds either a String or a UTF-8 ByteString, and its getters
 * switch it to whichever form was last asked for, so writeTo and getSerializedSize reuse the
 * encoded bytes. Values are set on the nested Builder, whose buildPartial copies its fields into a
 * new message. After that the message changes only by this form swap and by its memoized size and
 * hash.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtEntryRoom}
 */
public final class NtEntryRoom extends com.google.protobuf.GeneratedMessageV3 implements
    NtEntryRoomOrBuilder {
private static final long serialVersionUID = 0L;
  // Use NtEntryRoom.newBuilder() to construct.
  private NtEntryRoom(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Gives every field its empty value: empty strings and enum number 0. Both DEFAULT_INSTANCE and
   * the parsing constructor start from this state.
   */
  private NtEntryRoom() {
    icon_ = "";
    background_ = "";
    effect_ = "";
    entryType_ = 0;
        onlineHiddenBackground_ = "";
        username_ = "";
  }

  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // Always returns the empty set, because the parsing constructor skips fields it does not know
    // instead of storing them.
    return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Fills a new message from the stream and stops at tag 0, which readTag returns at the end of
   * input. A field that appears twice keeps its last value, because each case simply assigns to
   * the field.
   */
  private NtEntryRoom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Sets the defaults first, so any field missing from the input reads as empty or 0.
    this();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Each tag packs the field number and wire type as number*8+type. So 10 is field 1 with
        // length-delimited type 2 (1*8+2), 18 is field 2, 26 is field 3, and 32 is field 4 as a
        // varint (4*8+0).
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8. The catch below then attaches the partly filled message to that
            // exception.
            String s = input.readStringRequireUtf8();

            icon_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            background_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            effect_ = s;
            break;
          }
          case 32: {
            // The raw number is stored even when no EntryRoomType constant has it. getEntryType
            // later reports such a number as UNRECOGNIZED.
            int rawValue = input.readEnum();

            entryType_ = rawValue;
            break;
          }
                    // Tag 42 is field 5 (5*8+2) and tag 50 below is field 6 (6*8+2), both
                    // length-delimited strings.
                    case 42: {
                        String s = input.readStringRequireUtf8();
                        onlineHiddenBackground_ = s;
                        break;
                    }
                    case 50: {
                        String s = input.readStringRequireUtf8();
                        username_ = s;
                        break;
                    }
          default: {
            // Unknown fields are skipped, not kept
            if (!input.skipField(tag)) {
              // skipField returns false for an end-group tag, which ends this message's loop.
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the fields read so far, so Builder.mergeFrom can still merge them before it
      // rethrows.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped in the same exception type and carries the same partial
      // message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // Descriptor taken from NtCommandOuterClass. Reflection-based code uses it to find fields by
    // name or number.
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtEntryRoom_descriptor;
  }

  @Override
  protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the descriptor's fields to this class and Builder on
    // first use, so reflective get and set calls can reach them.
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtEntryRoom_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            NtEntryRoom.class, Builder.class);
  }

  public static final int ICON_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString of the same text. It is volatile, so when one
   * thread swaps the form, other threads see the whole new reference.
   */
  private volatile Object icon_;
  /**
   * <code>string icon = 1;</code>
   * @return The icon.
   */
  @Override
  public String getIcon() {
    Object ref = icon_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // The field holds bytes, so they are decoded once and the String is stored, and later calls
      // return it without decoding again.
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      icon_ = s;
      return s;
    }
  }
  /**
   * <code>string icon = 1;</code>
   * @return The bytes for icon.
   */
  @Override
  public com.google.protobuf.ByteString
      getIconBytes() {
    Object ref = icon_;
    if (ref instanceof String) {
      // Encodes the String to UTF-8 and caches the ByteString. writeTo and getSerializedSize call
      // this and then pass icon_, now in byte form, to the writer.
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      icon_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int BACKGROUND_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString scheme as icon_.
   */
  private volatile Object background_;
  /**
   * <code>string background = 2;</code>
   * @return The background.
   */
  @Override
  public String getBackground() {
    Object ref = background_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      // Decodes once and replaces the bytes with the String, as getIcon does.
      String s = bs.toStringUtf8();
      background_ = s;
      return s;
    }
  }
  /**
   * <code>string background = 2;</code>
   * @return The bytes for background.
   */
  @Override
  public com.google.protobuf.ByteString
      getBackgroundBytes() {
    Object ref = background_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      background_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int EFFECT_FIELD_NUMBER = 3;
  /**
   * Same String-or-ByteString scheme as icon_.
   */
  private volatile Object effect_;
  /**
   * <code>string effect = 3;</code>
   * @return The effect.
   */
  @Override
  public String getEffect() {
    Object ref = effect_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      effect_ = s;
      return s;
    }
  }
  /**
   * <code>string effect = 3;</code>
   * @return The bytes for effect.
   */
  @Override
  public com.google.protobuf.ByteString
      getEffectBytes() {
    Object ref = effect_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      effect_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int ENTRYTYPE_FIELD_NUMBER = 4;
  /**
   * Keeps the raw wire number rather than the enum constant, so numbers this build does not know
   * survive a parse and are written back out.
   */
  private int entryType_;
  /**
   * <code>.com.prilelor.livevoice.net.message.EntryRoomType entryType = 4;</code>
   * @return The enum numeric value on the wire for entryType.
   */
  @Override public int getEntryTypeValue() {
    return entryType_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.EntryRoomType entryType = 4;</code>
   * @return The entryType.
   */
  @Override public EntryRoomType getEntryType() {
    @SuppressWarnings("deprecation")
    EntryRoomType result = EntryRoomType.valueOf(entryType_);
    // valueOf returns null for a number that no constant uses, and that case is reported as
    // UNRECOGNIZED instead of null.
    return result == null ? EntryRoomType.UNRECOGNIZED : result;
  }

    public static final int ONLINEHIDDENBACKGROUND_FIELD_NUMBER = 5;
    /**
     * Same String-or-ByteString scheme as icon_, and the two accessors below cache in the same
     * way.
     */
    private volatile Object onlineHiddenBackground_;

    public String getOnlineHiddenBackground() {
        Object ref = onlineHiddenBackground_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        onlineHiddenBackground_ = s;
        return s;
    }

    public com.google.protobuf.ByteString getOnlineHiddenBackgroundBytes() {
        Object ref = onlineHiddenBackground_;
        if (ref instanceof String) {
            // Encodes once and caches the bytes for later writeTo and getSerializedSize calls.
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            onlineHiddenBackground_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    public static final int USERNAME_FIELD_NUMBER = 6;
    /**
     * Same String-or-ByteString scheme as icon_.
     */
    private volatile Object username_;

    public String getUsername() {
        Object ref = username_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        username_ = s;
        return s;
    }

    public com.google.protobuf.ByteString getUsernameBytes() {
        Object ref = username_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            username_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

  /**
   * -1 means not yet checked and 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the first call stores 1 and every later call returns true through
    // the fast path above.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, and empty strings are left out, so an empty value
    // adds no bytes. Each get...Bytes call also caches the encoded form that writeString then
    // writes directly.
    if (!getIconBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 1, icon_);
    }
    if (!getBackgroundBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 2, background_);
    }
    if (!getEffectBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 3, effect_);
    }
    if (entryType_ != EntryRoomType.SVIP.getNumber()) {
      output.writeEnum(4, entryType_);
    }
        if (!getOnlineHiddenBackgroundBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 5, onlineHiddenBackground_);
        }
        if (!getUsernameBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 6, username_);
        }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base class. Once the size is computed, it is returned
    // unchanged, because a built message's field values do not change.
    int size = memoizedSize;
    if (size != -1) return size;

    // Example: icon "ab" alone gives 1 tag byte + 1 length byte + 2 data bytes = 4.
    size = 0;
    if (!getIconBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, icon_);
    }
    if (!getBackgroundBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, background_);
    }
    if (!getEffectBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, effect_);
    }
    if (entryType_ != EntryRoomType.SVIP.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, entryType_);
    }
    if (!getOnlineHiddenBackgroundBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, onlineHiddenBackground_);
    }
    if (!getUsernameBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, username_);
    }
    // Stored before returning, so a writeTo that needs the size does not walk the fields again.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // A message always equals itself, which skips the field comparisons.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof NtEntryRoom)) {
      // For other types, the decision is left to the base class.
      return super.equals(obj);
    }
    NtEntryRoom other = (NtEntryRoom) obj;
        // Strings are compared by decoded text, so a String form and a ByteString form of the same
        // text are equal.
        if (!getOnlineHiddenBackground().equals(other.getOnlineHiddenBackground())) return false;
        if (!getUsername().equals(other.getUsername())) return false;

    if (!getIcon()
        .equals(other.getIcon())) return false;
    if (!getBackground()
        .equals(other.getBackground())) return false;
    if (!getEffect()
        .equals(other.getEffect())) return false;
    // Compares raw numbers, so two different unrecognized values count as different.
    if (entryType_ != other.entryType_) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that actually comes out as 0 is simply recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its field number and then its value, so the same text in two different
    // fields changes the hash in different ways.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + ICON_FIELD_NUMBER;
    hash = (53 * hash) + getIcon().hashCode();
    hash = (37 * hash) + BACKGROUND_FIELD_NUMBER;
    hash = (53 * hash) + getBackground().hashCode();
    hash = (37 * hash) + EFFECT_FIELD_NUMBER;
    hash = (53 * hash) + getEffect().hashCode();
    hash = (37 * hash) + ENTRYTYPE_FIELD_NUMBER;
    hash = (53 * hash) + entryType_;
    hash = (29 * hash) + unknownFields.hashCode();
        hash = (37 * hash) + ONLINEHIDDENBACKGROUND_FIELD_NUMBER;
        hash = (53 * hash) + getOnlineHiddenBackground().hashCode();
        hash = (37 * hash) + USERNAME_FIELD_NUMBER;
        hash = (53 * hash) + getUsername().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static NtEntryRoom parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Every byte-based overload hands its input to PARSER and throws
    // InvalidProtocolBufferException on malformed data.
    return PARSER.parseFrom(data);
  }
  public static NtEntryRoom parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NtEntryRoom parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NtEntryRoom parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NtEntryRoom parseFrom(java.io.InputStream input)
      throws IOException {
    // parseWithIOException rethrows an underlying stream IOException as itself instead of wrapping
    // it.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NtEntryRoom parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static NtEntryRoom parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // The delimited form first reads a varint length and then exactly that many bytes, so several
    // messages can follow one another in one stream.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static NtEntryRoom parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static NtEntryRoom parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    // Overloads that take a CodedInputStream read from the caller's stream, which stays positioned
    // after this message.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NtEntryRoom parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from the empty default instance, for which toBuilder returns a new Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(NtEntryRoom prototype) {
    // Copies only the prototype's non-empty fields and non-zero enum into the new builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance has nothing to merge, so mergeFrom is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // The builder is tied to a parent builder, which the base class notifies through onChanged
    // whenever this builder changes.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.prilelor.livevoice.net.message.NtEntryRoom}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<
        Builder> implements
      NtEntryRoomOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as the message's, so reflection on the builder sees the same fields.
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtEntryRoom_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtEntryRoom_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NtEntryRoom.class, Builder.class);
    }

    // Construct using com.prilelor.livevoice.net.message.NtEntryRoom.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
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
      // super.clear resets the base state. The field resets below match the message's no-arg
      // constructor, so a cleared builder builds a message equal to the default.
      super.clear();
      icon_ = "";

      background_ = "";

      effect_ = "";

      entryType_ = 0;

            onlineHiddenBackground_ = "";
            username_ = "";
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtEntryRoom_descriptor;
    }

    @Override
    public NtEntryRoom getDefaultInstanceForType() {
      return NtEntryRoom.getDefaultInstance();
    }

    @Override
    public NtEntryRoom build() {
      NtEntryRoom result = buildPartial();
      // The message's isInitialized always returns true, so in the code shown here this check
      // never throws.
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public NtEntryRoom buildPartial() {
      // Copies each field's current form, String or ByteString, by reference. The builder can keep
      // being used because its setters replace these values and never change them in place.
      NtEntryRoom result = new NtEntryRoom(this);
      result.icon_ = icon_;
      result.background_ = background_;
      result.effect_ = effect_;
      result.entryType_ = entryType_;
            result.onlineHiddenBackground_ = onlineHiddenBackground_;
            result.username_ = username_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    /**
     * These overrides only narrow the return type to Builder so that calls can be chained.
     */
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
    @Override
    public Builder mergeFrom(Message other) {
      // Takes the typed path when possible. Otherwise the base class merges by reflection over the
      // descriptor's fields.
      if (other instanceof NtEntryRoom) {
        return mergeFrom((NtEntryRoom)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Values from other that are not empty overwrite this builder's values, and empty ones leave
     * them alone. Example: builder icon "a" merged with other icon "" keeps "a", while other icon
     * "b" gives "b".
     */
    public Builder mergeFrom(NtEntryRoom other) {
      // Merging the default changes nothing, so this returns at once, checking by identity.
      if (other == NtEntryRoom.getDefaultInstance()) return this;
      if (!other.getIcon().isEmpty()) {
        icon_ = other.icon_;
        onChanged();
      }
      if (!other.getBackground().isEmpty()) {
        background_ = other.background_;
        onChanged();
      }
      if (!other.getEffect().isEmpty()) {
        effect_ = other.effect_;
        onChanged();
      }
      // 0 counts as unset, so a zero enum never overwrites the builder's value.
      if (other.entryType_ != 0) {
        setEntryTypeValue(other.getEntryTypeValue());
      }
      onChanged();
            if (!other.getOnlineHiddenBackground().isEmpty()) {
                onlineHiddenBackground_ = other.onlineHiddenBackground_;
                onChanged();
            }
            if (!other.getUsername().isEmpty()) {
                username_ = other.username_;
                onChanged();
            }
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so any builder state can be built.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // If parsing fails, the fields read before the failure are still merged in the finally
      // block, and then the error is thrown.
      NtEntryRoom parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (NtEntryRoom) e.getUnfinishedMessage();
        // unwrapIOException rethrows the original IOException when the failure was one, and
        // otherwise rethrows the parse exception.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Same String-or-ByteString scheme as the message's icon_, but not volatile.
     */
    private Object icon_ = "";
    /**
     * <code>string icon = 1;</code>
     * @return The icon.
     */
    public String getIcon() {
      Object ref = icon_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        icon_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string icon = 1;</code>
     * @return The bytes for icon.
     */
    public com.google.protobuf.ByteString
        getIconBytes() {
      Object ref = icon_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        icon_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string icon = 1;</code>
     * @param value The icon to set.
     * @return This builder for chaining.
     */
    public Builder setIcon(
        String value) {
      // Null is rejected. clearIcon resets the field to empty instead.
      if (value == null) {
    throw new NullPointerException();
  }

      icon_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string icon = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearIcon() {

      // The default instance's icon is the empty string, so this sets "" and mergeFrom and writeTo
      // treat the field as unset.
      icon_ = getDefaultInstance().getIcon();
      onChanged();
      return this;
    }
    /**
     * <code>string icon = 1;</code>
     * @param value The bytes for icon to set.
     * @return This builder for chaining.
     */
    public Builder setIconBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, so getIcon can always decode
  // what is stored here.
  checkByteStringIsUtf8(value);

      icon_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString scheme as icon_ in this builder.
     */
    private Object background_ = "";
    /**
     * <code>string background = 2;</code>
     * @return The background.
     */
    public String getBackground() {
      Object ref = background_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        background_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string background = 2;</code>
     * @return The bytes for background.
     */
    public com.google.protobuf.ByteString
        getBackgroundBytes() {
      Object ref = background_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        background_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string background = 2;</code>
     * @param value The background to set.
     * @return This builder for chaining.
     */
    public Builder setBackground(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      background_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string background = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearBackground() {

      background_ = getDefaultInstance().getBackground();
      onChanged();
      return this;
    }
    /**
     * <code>string background = 2;</code>
     * @param value The bytes for background to set.
     * @return This builder for chaining.
     */
    public Builder setBackgroundBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validated as UTF-8 so that getBackground can decode it.
  checkByteStringIsUtf8(value);

      background_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString scheme as icon_ in this builder.
     */
    private Object effect_ = "";
    /**
     * <code>string effect = 3;</code>
     * @return The effect.
     */
    public String getEffect() {
      Object ref = effect_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        effect_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string effect = 3;</code>
     * @return The bytes for effect.
     */
    public com.google.protobuf.ByteString
        getEffectBytes() {
      Object ref = effect_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        effect_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string effect = 3;</code>
     * @param value The effect to set.
     * @return This builder for chaining.
     */
    public Builder setEffect(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      effect_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string effect = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearEffect() {

      effect_ = getDefaultInstance().getEffect();
      onChanged();
      return this;
    }
    /**
     * <code>string effect = 3;</code>
     * @param value The bytes for effect to set.
     * @return This builder for chaining.
     */
    public Builder setEffectBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validated as UTF-8 so that getEffect can decode it.
  checkByteStringIsUtf8(value);

      effect_ = value;
      onChanged();
      return this;
    }

    /**
     * Raw enum number, matching the message's field. 0 is the value that clear and clearEntryType
     * set.
     */
    private int entryType_ = 0;
    /**
     * <code>.com.prilelor.livevoice.net.message.EntryRoomType entryType = 4;</code>
     * @return The enum numeric value on the wire for entryType.
     */
    @Override public int getEntryTypeValue() {
      return entryType_;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.EntryRoomType entryType = 4;</code>
     * @param value The enum numeric value on the wire for entryType to set.
     * @return This builder for chaining.
     */
    public Builder setEntryTypeValue(int value) {
      // Any int is accepted without checking it against EntryRoomType. getEntryType reports
      // numbers without a constant as UNRECOGNIZED.
      entryType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.EntryRoomType entryType = 4;</code>
     * @return The entryType.
     */
    @Override
    public EntryRoomType getEntryType() {
      @SuppressWarnings("deprecation")
      EntryRoomType result = EntryRoomType.valueOf(entryType_);
      return result == null ? EntryRoomType.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.EntryRoomType entryType = 4;</code>
     * @param value The entryType to set.
     * @return This builder for chaining.
     */
    public Builder setEntryType(EntryRoomType value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // Stores the constant's wire number, so getEntryTypeValue and the built message see an int.
      entryType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.EntryRoomType entryType = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearEntryType() {

      // 0 is the same value the no-arg constructor and clear use.
      entryType_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // The given set is ignored and the builder is returned unchanged.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // The given set is ignored here as well, so unknown fields never reach the built message.
      return this;
    }


        /**
         * Same String-or-ByteString scheme as icon_ in this builder.
         */
        private Object onlineHiddenBackground_ = "";

        public String getOnlineHiddenBackground() {
            Object ref = onlineHiddenBackground_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                onlineHiddenBackground_ = s;
                return s;
            }
            return (String) ref;
        }

        public com.google.protobuf.ByteString getOnlineHiddenBackgroundBytes() {
            Object ref = onlineHiddenBackground_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                onlineHiddenBackground_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public Builder setOnlineHiddenBackground(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The String is stored as given. A later getOnlineHiddenBackgroundBytes call encodes
            // it and caches the result.
            onlineHiddenBackground_ = value;
            onChanged();
            return this;
        }

        public Builder clearOnlineHiddenBackground() {
            onlineHiddenBackground_ = getDefaultInstance().getOnlineHiddenBackground();
            onChanged();
            return this;
        }

        public Builder setOnlineHiddenBackgroundBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validated as UTF-8 so that getOnlineHiddenBackground can decode it.
            checkByteStringIsUtf8(value);
            onlineHiddenBackground_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String-or-ByteString scheme as icon_ in this builder.
         */
        private Object username_ = "";

        public String getUsername() {
            Object ref = username_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                username_ = s;
                return s;
            }
            return (String) ref;
        }

        public com.google.protobuf.ByteString getUsernameBytes() {
            Object ref = username_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                username_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public Builder setUsername(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            username_ = value;
            onChanged();
            return this;
        }

        public Builder clearUsername() {
            // Resets to the default's empty string, which mergeFrom and writeTo treat as unset.
            username_ = getDefaultInstance().getUsername();
            onChanged();
            return this;
        }

        public Builder setUsernameBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validated as UTF-8 so that getUsername can decode it.
            checkByteStringIsUtf8(value);
            username_ = value;
            onChanged();
            return this;
        }
  }

  private static final NtEntryRoom DEFAULT_INSTANCE;
  static {
    // Created once at class load with every field empty. newBuilder, getDefaultInstance and the
    // identity checks in toBuilder and mergeFrom all use this one object.
    DEFAULT_INSTANCE = new NtEntryRoom();
  }

  public static NtEntryRoom getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<NtEntryRoom>
      PARSER = new com.google.protobuf.AbstractParser<NtEntryRoom>() {
    @Override
    public NtEntryRoom parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each call builds a new message through the parsing constructor. Partial means no
      // initialization check is made, and this type would pass one anyway.
      return new NtEntryRoom(input, extensionRegistry);
    }
  };

  public static Parser<NtEntryRoom> parser() {
    // Exposes the same PARSER instance that the static parseFrom methods use.
    return PARSER;
  }

  @Override
  public Parser<NtEntryRoom> getParserForType() {
    // Returns the shared PARSER, the same one parser() returns.
    return PARSER;
  }

  @Override
  public NtEntryRoom getDefaultInstanceForType() {
    // Returns the shared empty message that the Builder's getDefaultInstanceForType also reaches.
    return DEFAULT_INSTANCE;
  }

}
