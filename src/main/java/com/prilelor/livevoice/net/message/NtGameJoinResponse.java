/*
 * Holds a read-only response message with eight protocol buffer fields (a GameId enum, two int64
 * timestamps, two strings, two nested messages and an int32) and converts it to and from the
 * protobuf wire format. Bytes come in through PARSER, which runs the private stream constructor,
 * and go out through writeTo and getSerializedSize, which emit only fields that differ from their
 * defaults. New values are assembled in the nested Builder, whose buildPartial copies its fields
 * into a fresh message; toBuilder and the mergeFrom methods go the other way. Each string field is
 * held as either a String or a ByteString and switched to the other form when first asked for, and
 * the message caches its size and hash code.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtGameJoinResponse}
 */
public final class NtGameJoinResponse extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.prilelor.livevoice.net.message.NtGameJoinResponse)
    NtGameJoinResponseOrBuilder {
private static final long serialVersionUID = 0L;
  // Use NtGameJoinResponse.newBuilder() to construct.
  private NtGameJoinResponse(GeneratedMessageV3.Builder<?> builder) {
    // Only hands the builder to the superclass; the field values are copied in afterwards by
    // Builder.buildPartial, so a message made this way is not usable until that method finishes.
    super(builder);
  }
  private NtGameJoinResponse() {
    // Sets every field to its wire default; DEFAULT_INSTANCE and the parsing constructor both
    // start from this state, so an absent field reads as 0, 0L, "" or null.
    gameId_ = 0;
    clientTimestamp_ = 0L;
    serverTimestamp_ = 0L;
    gameChannel_ = "";
    requestId_ = "";
    broadcastMode_ = 0;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always returns the empty set; tags this message does not know are dropped while parsing, so
    // they are neither kept nor written back out.
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads one message from the stream by looping over tags until the end of input or an end-group
   * tag; a field that appears more than once keeps its last scalar value, while nested messages
   * are merged.
   */
  private NtGameJoinResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    boolean done = false;
    try {
      while (!done) {
        // readTag returns 0 once the input is exhausted, which the case 0 branch turns into the
        // end of the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // skipField consumes the value of an unrecognized tag and returns false only for an
            // end-group tag, which also ends this message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // A tag is the field number shifted left by three bits with the wire type in the low
          // bits: 8 is field 1 as a varint (1 << 3 | 0), 16 and 24 are fields 2 and 3, 64 is field
          // 8.
          case 8: {
            int rawValue = input.readEnum();

            // The raw number is stored without checking it against GameId, so a value this build
            // does not know survives and is reported by getGameId as UNRECOGNIZED.
            gameId_ = rawValue;
            break;
          }
          case 16: {

            clientTimestamp_ = input.readInt64();
            break;
          }
          case 24: {

            serverTimestamp_ = input.readInt64();
            break;
          }
          // Tag 34 is field 4 with wire type 2 (4 << 3 | 2), a length-prefixed value; the reader
          // rejects bytes that are not valid UTF-8 by throwing.
          case 34: {
            String s = input.readStringRequireUtf8();

            gameChannel_ = s;
            break;
          }
          case 42: {
            // If field 5 has already been read, the new occurrence is merged into the earlier one
            // instead of replacing it, which is how the wire format treats a repeated embedded
            // message.
            NtGameTpInit.Builder subBuilder = null;
            if (teenPartti_ != null) {
              subBuilder = teenPartti_.toBuilder();
            }
            teenPartti_ = input.readMessage(
                NtGameTpInit.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(teenPartti_);
              teenPartti_ = subBuilder.buildPartial();
            }

            break;
          }
          case 50: {
            // Same merge-on-repeat handling as field 5, for field 6 (tag 50 = 6 << 3 | 2).
            NtGameCosWheelInit.Builder subBuilder = null;
            if (cosWheelInit_ != null) {
              subBuilder = cosWheelInit_.toBuilder();
            }
            cosWheelInit_ = input.readMessage(
                NtGameCosWheelInit.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(cosWheelInit_);
              cosWheelInit_ = subBuilder.buildPartial();
            }

            break;
          }
          case 58: {
            // Tag 58 is field 7 (7 << 3 | 2); like field 4 it must be valid UTF-8.
            String s = input.readStringRequireUtf8();

            requestId_ = s;
            break;
          }
          case 64: {

            broadcastMode_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller such as Builder.mergeFrom can still keep
      // the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so every parse error leaves this constructor as an
      // InvalidProtocolBufferException carrying the unfinished message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs in finally so the message is finalized whether parsing finished or failed.
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // Descriptor looked up from NtCommandOuterClass; it drives reflection-based access and the
    // descriptor part of hashCode.
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameJoinResponse_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
    // on first call and returns the same table on later calls.
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameJoinResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(
            NtGameJoinResponse.class, Builder.class);
  }

  public static final int GAMEID_FIELD_NUMBER = 1;
  /**
   * Holds the enum as its raw wire number, not as a GameId, so unknown numbers are preserved.
   */
  private int gameId_;
  /**
   * <code>.com.prilelor.livevoice.net.message.GameId gameId = 1;</code>
   * @return The enum numeric value on the wire for gameId.
   */
  @Override public int getGameIdValue() {
    return gameId_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.GameId gameId = 1;</code>
   * @return The gameId.
   */
  @Override public GameId getGameId() {
    // valueOf returns null for a number GameId has no constant for; that case is mapped to
    // UNRECOGNIZED so callers never receive null.
    GameId result = GameId.valueOf(gameId_);
    return result == null ? GameId.UNRECOGNIZED : result;
  }

  public static final int CLIENTTIMESTAMP_FIELD_NUMBER = 2;
  private long clientTimestamp_;
  /**
   * <code>int64 clientTimestamp = 2;</code>
   * @return The clientTimestamp.
   */
  @Override
  public long getClientTimestamp() {
    return clientTimestamp_;
  }

  public static final int SERVERTIMESTAMP_FIELD_NUMBER = 3;
  private long serverTimestamp_;
  /**
   * <code>int64 serverTimestamp = 3;</code>
   * @return The serverTimestamp.
   */
  @Override
  public long getServerTimestamp() {
    return serverTimestamp_;
  }

  public static final int GAMECHANNEL_FIELD_NUMBER = 4;
  /**
   * Holds either a String or a ByteString; volatile so a cached conversion written by one thread
   * is seen whole by another.
   */
  private volatile Object gameChannel_;
  /**
   * <code>string gameChannel = 4;</code>
   * @return The gameChannel.
   */
  @Override
  public String getGameChannel() {
    // When the field came straight from the wire it is still a ByteString; it is decoded once here
    // and the String replaces it for later calls.
    Object ref = gameChannel_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      gameChannel_ = s;
      return s;
    }
  }
  /**
   * <code>string gameChannel = 4;</code>
   * @return The bytes for gameChannel.
   */
  @Override
  public ByteString
      getGameChannelBytes() {
    // The reverse swap: a String is encoded to UTF-8 once and cached, which writeTo and
    // getSerializedSize rely on since they call this before each write or size step.
    Object ref = gameChannel_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      gameChannel_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TEENPARTTI_FIELD_NUMBER = 5;
  private NtGameTpInit teenPartti_;
  /**
   * <code>.com.prilelor.livevoice.net.message.NtGameTpInit teenPartti = 5;</code>
   * @return Whether the teenPartti field is set.
   */
  @Override
  public boolean hasTeenPartti() {
    // Presence of a nested message is tracked only by the reference being non-null; there is no
    // separate flag.
    return teenPartti_ != null;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtGameTpInit teenPartti = 5;</code>
   * @return The teenPartti.
   */
  @Override
  public NtGameTpInit getTeenPartti() {
    // Never returns null: an unset field reads as the shared default NtGameTpInit, so use
    // hasTeenPartti to tell unset from set-to-default.
    return teenPartti_ == null ? NtGameTpInit.getDefaultInstance() : teenPartti_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtGameTpInit teenPartti = 5;</code>
   */
  @Override
  public NtGameTpInitOrBuilder getTeenParttiOrBuilder() {
    return getTeenPartti();
  }

  public static final int COSWHEELINIT_FIELD_NUMBER = 6;
  private NtGameCosWheelInit cosWheelInit_;
  /**
   * <code>.com.prilelor.livevoice.net.message.NtGameCosWheelInit cosWheelInit = 6;</code>
   * @return Whether the cosWheelInit field is set.
   */
  @Override
  public boolean hasCosWheelInit() {
    // Same null-reference presence rule as field 5.
    return cosWheelInit_ != null;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtGameCosWheelInit cosWheelInit = 6;</code>
   * @return The cosWheelInit.
   */
  @Override
  public NtGameCosWheelInit getCosWheelInit() {
    // Falls back to NtGameCosWheelInit's default instance when unset.
    return cosWheelInit_ == null ? NtGameCosWheelInit.getDefaultInstance() : cosWheelInit_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtGameCosWheelInit cosWheelInit = 6;</code>
   */
  @Override
  public NtGameCosWheelInitOrBuilder getCosWheelInitOrBuilder() {
    return getCosWheelInit();
  }

  public static final int REQUESTID_FIELD_NUMBER = 7;
  private volatile Object requestId_;
  /**
   * <code>string requestId = 7;</code>
   * @return The requestId.
   */
  @Override
  public String getRequestId() {
    // Lazily decodes and caches requestId in the same way as gameChannel.
    Object ref = requestId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      requestId_ = s;
      return s;
    }
  }
  /**
   * <code>string requestId = 7;</code>
   * @return The bytes for requestId.
   */
  @Override
  public ByteString
      getRequestIdBytes() {
    // Encodes and caches the UTF-8 bytes of requestId for writing and sizing.
    Object ref = requestId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      requestId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BROADCASTMODE_FIELD_NUMBER = 8;
  private int broadcastMode_;
  /**
   * <code>int32 broadcastMode = 8;</code>
   * @return The broadcastMode.
   */
  @Override
  public int getBroadcastMode() {
    return broadcastMode_;
  }

  /**
   * -1 means not yet checked, 1 means initialized; this message has no required fields, so it is
   * only ever set to 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field can make the message incomplete, so the first call records success and every call
    // returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when not equal to their default, so a
    // message with every field at default serializes to zero bytes.
    if (gameId_ != GameId.NULL.getNumber()) {
      output.writeEnum(1, gameId_);
    }
    if (clientTimestamp_ != 0L) {
      output.writeInt64(2, clientTimestamp_);
    }
    if (serverTimestamp_ != 0L) {
      output.writeInt64(3, serverTimestamp_);
    }
    // A string is skipped when its UTF-8 form is empty; the call also caches the ByteString that
    // writeString then finds in gameChannel_.
    if (!getGameChannelBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, gameChannel_);
    }
    // Nested messages are written whenever set, even if they are equal to their default instance,
    // since presence is what matters for them.
    if (teenPartti_ != null) {
      output.writeMessage(5, getTeenPartti());
    }
    if (cosWheelInit_ != null) {
      output.writeMessage(6, getCosWheelInit());
    }
    if (!getRequestIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, requestId_);
    }
    if (broadcastMode_ != 0) {
      output.writeInt32(8, broadcastMode_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; the message does not change, so the stored size
    // stays valid for every later call.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each check must match the one in writeTo, or the computed size would disagree with the bytes
    // actually written.
    if (gameId_ != GameId.NULL.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, gameId_);
    }
    if (clientTimestamp_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(2, clientTimestamp_);
    }
    if (serverTimestamp_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(3, serverTimestamp_);
    }
    if (!getGameChannelBytes().isEmpty()) {
      // computeStringSize counts the tag, the length prefix and the bytes of whichever form
      // gameChannel_ holds.
      size += GeneratedMessageV3.computeStringSize(4, gameChannel_);
    }
    if (teenPartti_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getTeenPartti());
    }
    if (cosWheelInit_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getCosWheelInit());
    }
    if (!getRequestIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, requestId_);
    }
    if (broadcastMode_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, broadcastMode_);
    }
    // Cached so repeated serialization, such as computing a length prefix and then writing, does
    // not walk the fields again.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of another class fall back to the superclass comparison rather than returning false
    // directly.
    if (!(obj instanceof NtGameJoinResponse)) {
      return super.equals(obj);
    }
    NtGameJoinResponse other = (NtGameJoinResponse) obj;

    // Compares raw enum numbers, so two different unrecognized values are not equal even though
    // both read as UNRECOGNIZED.
    if (gameId_ != other.gameId_) return false;
    if (getClientTimestamp()
        != other.getClientTimestamp()) return false;
    if (getServerTimestamp()
        != other.getServerTimestamp()) return false;
    if (!getGameChannel()
        .equals(other.getGameChannel())) return false;
    // Presence is compared before content, so an unset nested field and one set to the default
    // instance make the messages unequal.
    if (hasTeenPartti() != other.hasTeenPartti()) return false;
    if (hasTeenPartti()) {
      if (!getTeenPartti()
          .equals(other.getTeenPartti())) return false;
    }
    if (hasCosWheelInit() != other.hasCosWheelInit()) return false;
    if (hasCosWheelInit()) {
      if (!getCosWheelInit()
          .equals(other.getCosWheelInit())) return false;
    }
    // Strings are compared after decoding, so a String and a ByteString holding the same text
    // compare equal.
    if (!getRequestId()
        .equals(other.getRequestId())) return false;
    if (getBroadcastMode()
        != other.getBroadcastMode()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 doubles as "not yet computed", so a message whose hash works out to exactly 0 recomputes
    // it on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each field mixes in its field number and its value with fixed primes, so equal values in
    // different fields give different hashes; nested fields are mixed only when present, matching
    // equals.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + GAMEID_FIELD_NUMBER;
    hash = (53 * hash) + gameId_;
    hash = (37 * hash) + CLIENTTIMESTAMP_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getClientTimestamp());
    hash = (37 * hash) + SERVERTIMESTAMP_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getServerTimestamp());
    hash = (37 * hash) + GAMECHANNEL_FIELD_NUMBER;
    hash = (53 * hash) + getGameChannel().hashCode();
    if (hasTeenPartti()) {
      hash = (37 * hash) + TEENPARTTI_FIELD_NUMBER;
      hash = (53 * hash) + getTeenPartti().hashCode();
    }
    if (hasCosWheelInit()) {
      hash = (37 * hash) + COSWHEELINIT_FIELD_NUMBER;
      hash = (53 * hash) + getCosWheelInit().hashCode();
    }
    hash = (37 * hash) + REQUESTID_FIELD_NUMBER;
    hash = (53 * hash) + getRequestId().hashCode();
    hash = (37 * hash) + BROADCASTMODE_FIELD_NUMBER;
    hash = (53 * hash) + getBroadcastMode();
    // unknownFields is the superclass field; getUnknownFields here always reports an empty set.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static NtGameJoinResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom overload delegates to PARSER, which builds the message through the stream
    // constructor and throws on malformed input.
    return PARSER.parseFrom(data);
  }
  public static NtGameJoinResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NtGameJoinResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NtGameJoinResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NtGameJoinResponse parseFrom(InputStream input)
      throws IOException {
    // parseWithIOException unwraps the IOException cause of a parse failure, so stream errors
    // reach the caller as plain IOExceptions.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static NtGameJoinResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static NtGameJoinResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form first reads a varint length and then parses exactly that many bytes, so
    // several messages can be read back to back from one stream.
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static NtGameJoinResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static NtGameJoinResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static NtGameJoinResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, which toBuilder turns into a fresh empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(NtGameJoinResponse prototype) {
    // Builds an empty builder and copies every non-default field of the prototype into it.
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
      GeneratedMessageV3.BuilderParent parent) {
    // A builder with a parent notifies that parent of changes, which lets it be edited as a nested
    // field of another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.prilelor.livevoice.net.message.NtGameJoinResponse}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.prilelor.livevoice.net.message.NtGameJoinResponse)
      NtGameJoinResponseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameJoinResponse_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameJoinResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(
              NtGameJoinResponse.class, Builder.class);
    }

    // Construct using com.prilelor.livevoice.net.message.NtGameJoinResponse.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The check has an empty body, so this method does nothing whichever way the flag is set.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to its default and drops any nested field builders, so later edits
      // start from a clean state.
      super.clear();
      gameId_ = 0;

      clientTimestamp_ = 0L;

      serverTimestamp_ = 0L;

      gameChannel_ = "";

      if (teenParttiBuilder_ == null) {
        teenPartti_ = null;
      } else {
        teenPartti_ = null;
        teenParttiBuilder_ = null;
      }
      if (cosWheelInitBuilder_ == null) {
        cosWheelInit_ = null;
      } else {
        cosWheelInit_ = null;
        cosWheelInitBuilder_ = null;
      }
      requestId_ = "";

      broadcastMode_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtGameJoinResponse_descriptor;
    }

    @Override
    public NtGameJoinResponse getDefaultInstanceForType() {
      return NtGameJoinResponse.getDefaultInstance();
    }

    @Override
    public NtGameJoinResponse build() {
      // build differs from buildPartial only by the isInitialized check, which always passes here,
      // so this never throws the uninitialized-message exception.
      NtGameJoinResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public NtGameJoinResponse buildPartial() {
      // Copies the current values into a new message; a nested field being edited through its
      // field builder is built at this point so the result holds a finished message.
      NtGameJoinResponse result = new NtGameJoinResponse(this);
      result.gameId_ = gameId_;
      result.clientTimestamp_ = clientTimestamp_;
      result.serverTimestamp_ = serverTimestamp_;
      // The String or ByteString object is shared, not copied; both forms are immutable, so the
      // message and builder cannot affect each other through it.
      result.gameChannel_ = gameChannel_;
      if (teenParttiBuilder_ == null) {
        result.teenPartti_ = teenPartti_;
      } else {
        result.teenPartti_ = teenParttiBuilder_.build();
      }
      if (cosWheelInitBuilder_ == null) {
        result.cosWheelInit_ = cosWheelInit_;
      } else {
        result.cosWheelInit_ = cosWheelInitBuilder_.build();
      }
      result.requestId_ = requestId_;
      result.broadcastMode_ = broadcastMode_;
      // Tells the superclass a message was produced from this builder's current state.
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
      // Only another NtGameJoinResponse takes the field-by-field path; any other Message goes
      // through the superclass's reflective merge.
      if (other instanceof NtGameJoinResponse) {
        return mergeFrom((NtGameJoinResponse) other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(NtGameJoinResponse other) {
      // Merging the default instance would change nothing, so it returns early without marking the
      // builder changed.
      if (other == NtGameJoinResponse.getDefaultInstance()) return this;
      // Only non-default values overwrite: merging an other whose gameId is 0 leaves this
      // builder's gameId as it was, so a field cannot be reset to its default by merging.
      if (other.gameId_ != 0) {
        setGameIdValue(other.getGameIdValue());
      }
      if (other.getClientTimestamp() != 0L) {
        setClientTimestamp(other.getClientTimestamp());
      }
      if (other.getServerTimestamp() != 0L) {
        setServerTimestamp(other.getServerTimestamp());
      }
      if (!other.getGameChannel().isEmpty()) {
        // Copies the stored object without decoding it, so a ByteString stays a ByteString until
        // someone reads it as text.
        gameChannel_ = other.gameChannel_;
        onChanged();
      }
      // A present nested message is merged into the one here rather than replacing it.
      if (other.hasTeenPartti()) {
        mergeTeenPartti(other.getTeenPartti());
      }
      if (other.hasCosWheelInit()) {
        mergeCosWheelInit(other.getCosWheelInit());
      }
      if (!other.getRequestId().isEmpty()) {
        requestId_ = other.requestId_;
        onChanged();
      }
      if (other.getBroadcastMode() != 0) {
        setBroadcastMode(other.getBroadcastMode());
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so the builder always reports itself complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      NtGameJoinResponse parsedMessage = null;
      try {
        // parsePartialFrom does not run the initialization check, so a message that parses
        // successfully is never rejected here.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure the fields read so far are recovered from the exception; the finally block
        // still merges them before the unwrapped exception propagates.
        parsedMessage = (NtGameJoinResponse) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Raw enum number, 0 until set; mergeFrom and clear also treat 0 as unset.
     */
    private int gameId_ = 0;
    /**
     * <code>.com.prilelor.livevoice.net.message.GameId gameId = 1;</code>
     * @return The enum numeric value on the wire for gameId.
     */
    @Override
    public int getGameIdValue() {
      return gameId_;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.GameId gameId = 1;</code>
     * @param value The enum numeric value on the wire for gameId to set.
     * @return This builder for chaining.
     */
    public Builder setGameIdValue(int value) {
      // Accepts any int, including numbers with no GameId constant, which getGameId then reports
      // as UNRECOGNIZED.
      gameId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.GameId gameId = 1;</code>
     * @return The gameId.
     */
    @Override
    public GameId getGameId() {
      GameId result = GameId.valueOf(gameId_);
      return result == null ? GameId.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.GameId gameId = 1;</code>
     * @param value The gameId to set.
     * @return This builder for chaining.
     */
    public Builder setGameId(GameId value) {
      // A null enum is rejected; use clearGameId to return the field to 0.
      if (value == null) {
        throw new NullPointerException();
      }
      
      gameId_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.GameId gameId = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearGameId() {
      
      gameId_ = 0;
      onChanged();
      return this;
    }

    private long clientTimestamp_ ;
    /**
     * <code>int64 clientTimestamp = 2;</code>
     * @return The clientTimestamp.
     */
    @Override
    public long getClientTimestamp() {
      return clientTimestamp_;
    }
    /**
     * <code>int64 clientTimestamp = 2;</code>
     * @param value The clientTimestamp to set.
     * @return This builder for chaining.
     */
    public Builder setClientTimestamp(long value) {
      
      clientTimestamp_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 clientTimestamp = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearClientTimestamp() {
      
      clientTimestamp_ = 0L;
      onChanged();
      return this;
    }

    private long serverTimestamp_ ;
    /**
     * <code>int64 serverTimestamp = 3;</code>
     * @return The serverTimestamp.
     */
    @Override
    public long getServerTimestamp() {
      return serverTimestamp_;
    }
    /**
     * <code>int64 serverTimestamp = 3;</code>
     * @param value The serverTimestamp to set.
     * @return This builder for chaining.
     */
    public Builder setServerTimestamp(long value) {
      
      serverTimestamp_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 serverTimestamp = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearServerTimestamp() {
      
      serverTimestamp_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Like the message field, holds a String or a ByteString and swaps form on demand, but without
     * volatile since a builder is not shared across threads.
     */
    private Object gameChannel_ = "";
    /**
     * <code>string gameChannel = 4;</code>
     * @return The gameChannel.
     */
    @Override
    public String getGameChannel() {
      Object ref = gameChannel_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        gameChannel_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string gameChannel = 4;</code>
     * @return The bytes for gameChannel.
     */
    @Override
    public ByteString
        getGameChannelBytes() {
      Object ref = gameChannel_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        gameChannel_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string gameChannel = 4;</code>
     * @param value The gameChannel to set.
     * @return This builder for chaining.
     */
    public Builder setGameChannel(
        String value) {
      // Null is rejected; clearGameChannel is the way to go back to the empty string.
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameChannel_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string gameChannel = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearGameChannel() {
      
      // Takes the value from the default instance, which is the empty string set by the
      // no-argument constructor.
      gameChannel_ = getDefaultInstance().getGameChannel();
      onChanged();
      return this;
    }
    /**
     * <code>string gameChannel = 4;</code>
     * @param value The bytes for gameChannel to set.
     * @return This builder for chaining.
     */
    public Builder setGameChannelBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8, so every stored value can later
  // be decoded as text.
  checkByteStringIsUtf8(value);
      
      gameChannel_ = value;
      onChanged();
      return this;
    }

    /**
     * Field 5 lives in one of two places: the plain message teenPartti_, or teenParttiBuilder_
     * once a nested builder has been requested; getTeenParttiFieldBuilder moves the value across
     * and nulls teenPartti_, so afterward only the builder holds it.
     */
    private NtGameTpInit teenPartti_;
    private SingleFieldBuilderV3<
        NtGameTpInit, NtGameTpInit.Builder, NtGameTpInitOrBuilder> teenParttiBuilder_;
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameTpInit teenPartti = 5;</code>
     * @return Whether the teenPartti field is set.
     */
    @Override
    public boolean hasTeenPartti() {
      // Creating the field builder counts as presence, so calling getTeenParttiBuilder alone makes
      // the field present even if nothing is edited.
      return teenParttiBuilder_ != null || teenPartti_ != null;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameTpInit teenPartti = 5;</code>
     * @return The teenPartti.
     */
    @Override
    public NtGameTpInit getTeenPartti() {
      // Reads from whichever representation is active; getMessage on the field builder reflects
      // edits made through it.
      if (teenParttiBuilder_ == null) {
        return teenPartti_ == null ? NtGameTpInit.getDefaultInstance() : teenPartti_;
      } else {
        return teenParttiBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameTpInit teenPartti = 5;</code>
     */
    public Builder setTeenPartti(NtGameTpInit value) {
      // Null is checked only in the plain path; with a field builder active the value is passed to
      // setMessage as is.
      if (teenParttiBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        teenPartti_ = value;
        onChanged();
      } else {
        teenParttiBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameTpInit teenPartti = 5;</code>
     */
    public Builder setTeenPartti(
        NtGameTpInit.Builder builderForValue) {
      if (teenParttiBuilder_ == null) {
        // The supplied builder is built at once, so later changes to it do not reach this field.
        teenPartti_ = builderForValue.build();
        onChanged();
      } else {
        teenParttiBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameTpInit teenPartti = 5;</code>
     */
    public Builder mergeTeenPartti(NtGameTpInit value) {
      if (teenParttiBuilder_ == null) {
        if (teenPartti_ != null) {
          // When a value is already set, the two are combined field by field with buildPartial;
          // otherwise the incoming message is stored as is.
          teenPartti_ =
            NtGameTpInit.newBuilder(teenPartti_).mergeFrom(value).buildPartial();
        } else {
          teenPartti_ = value;
        }
        onChanged();
      } else {
        teenParttiBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameTpInit teenPartti = 5;</code>
     */
    public Builder clearTeenPartti() {
      // Both representations are cleared, and dropping the field builder detaches any nested
      // builder handed out earlier, so edits through it no longer affect this message.
      if (teenParttiBuilder_ == null) {
        teenPartti_ = null;
        onChanged();
      } else {
        teenPartti_ = null;
        teenParttiBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameTpInit teenPartti = 5;</code>
     */
    public NtGameTpInit.Builder getTeenParttiBuilder() {
      
      // Marks this builder changed before handing out the nested builder, since edits made through
      // it alter what buildPartial produces.
      onChanged();
      return getTeenParttiFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameTpInit teenPartti = 5;</code>
     */
    @Override
    public NtGameTpInitOrBuilder getTeenParttiOrBuilder() {
      // Returns the live nested builder when one exists, otherwise the stored or default message,
      // so callers can read without forcing a builder to be created.
      if (teenParttiBuilder_ != null) {
        return teenParttiBuilder_.getMessageOrBuilder();
      } else {
        return teenPartti_ == null ?
            NtGameTpInit.getDefaultInstance() : teenPartti_;
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameTpInit teenPartti = 5;</code>
     */
    private SingleFieldBuilderV3<
        NtGameTpInit, NtGameTpInit.Builder, NtGameTpInitOrBuilder>
        getTeenParttiFieldBuilder() {
      if (teenParttiBuilder_ == null) {
        // The field builder is seeded with the current value (the default instance if unset),
        // given this builder as parent for change notices, and told whether this builder is clean.
        teenParttiBuilder_ = new SingleFieldBuilderV3<
            NtGameTpInit, NtGameTpInit.Builder, NtGameTpInitOrBuilder>(
                getTeenPartti(),
                getParentForChildren(),
                isClean());
        // Nulled so teenParttiBuilder_ is the only source of the value from now on; hasTeenPartti
        // and buildPartial consult the builder first.
        teenPartti_ = null;
      }
      return teenParttiBuilder_;
    }

    /**
     * Field 6 follows the same two-representation scheme as field 5: a plain message until
     * getCosWheelInitBuilder creates the field builder.
     */
    private NtGameCosWheelInit cosWheelInit_;
    private SingleFieldBuilderV3<
        NtGameCosWheelInit, NtGameCosWheelInit.Builder, NtGameCosWheelInitOrBuilder> cosWheelInitBuilder_;
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameCosWheelInit cosWheelInit = 6;</code>
     * @return Whether the cosWheelInit field is set.
     */
    @Override
    public boolean hasCosWheelInit() {
      // Reports present once a field builder exists, whether or not anything was set through it.
      return cosWheelInitBuilder_ != null || cosWheelInit_ != null;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameCosWheelInit cosWheelInit = 6;</code>
     * @return The cosWheelInit.
     */
    @Override
    public NtGameCosWheelInit getCosWheelInit() {
      if (cosWheelInitBuilder_ == null) {
        return cosWheelInit_ == null ? NtGameCosWheelInit.getDefaultInstance() : cosWheelInit_;
      } else {
        return cosWheelInitBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameCosWheelInit cosWheelInit = 6;</code>
     */
    public Builder setCosWheelInit(NtGameCosWheelInit value) {
      // The null check applies only while no field builder exists; otherwise setMessage receives
      // the value.
      if (cosWheelInitBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        cosWheelInit_ = value;
        onChanged();
      } else {
        cosWheelInitBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameCosWheelInit cosWheelInit = 6;</code>
     */
    public Builder setCosWheelInit(
        NtGameCosWheelInit.Builder builderForValue) {
      if (cosWheelInitBuilder_ == null) {
        // Built immediately, so the stored value is a snapshot of the given builder.
        cosWheelInit_ = builderForValue.build();
        onChanged();
      } else {
        cosWheelInitBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameCosWheelInit cosWheelInit = 6;</code>
     */
    public Builder mergeCosWheelInit(NtGameCosWheelInit value) {
      if (cosWheelInitBuilder_ == null) {
        if (cosWheelInit_ != null) {
          // Merges into an existing value; an unset field simply takes the incoming message.
          cosWheelInit_ =
            NtGameCosWheelInit.newBuilder(cosWheelInit_).mergeFrom(value).buildPartial();
        } else {
          cosWheelInit_ = value;
        }
        onChanged();
      } else {
        cosWheelInitBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameCosWheelInit cosWheelInit = 6;</code>
     */
    public Builder clearCosWheelInit() {
      // Clearing also detaches a field builder handed out earlier.
      if (cosWheelInitBuilder_ == null) {
        cosWheelInit_ = null;
        onChanged();
      } else {
        cosWheelInit_ = null;
        cosWheelInitBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameCosWheelInit cosWheelInit = 6;</code>
     */
    public NtGameCosWheelInit.Builder getCosWheelInitBuilder() {
      
      // Forces the field builder into existence and marks the builder changed.
      onChanged();
      return getCosWheelInitFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameCosWheelInit cosWheelInit = 6;</code>
     */
    @Override
    public NtGameCosWheelInitOrBuilder getCosWheelInitOrBuilder() {
      // Reads without creating a field builder when none exists yet.
      if (cosWheelInitBuilder_ != null) {
        return cosWheelInitBuilder_.getMessageOrBuilder();
      } else {
        return cosWheelInit_ == null ?
            NtGameCosWheelInit.getDefaultInstance() : cosWheelInit_;
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGameCosWheelInit cosWheelInit = 6;</code>
     */
    private SingleFieldBuilderV3<
        NtGameCosWheelInit, NtGameCosWheelInit.Builder, NtGameCosWheelInitOrBuilder>
        getCosWheelInitFieldBuilder() {
      if (cosWheelInitBuilder_ == null) {
        // Seeds the new field builder with the current value, or the default instance when unset.
        cosWheelInitBuilder_ = new SingleFieldBuilderV3<
            NtGameCosWheelInit, NtGameCosWheelInit.Builder, NtGameCosWheelInitOrBuilder>(
                getCosWheelInit(),
                getParentForChildren(),
                isClean());
        // From here on cosWheelInitBuilder_ alone holds the field.
        cosWheelInit_ = null;
      }
      return cosWheelInitBuilder_;
    }

    /**
     * Holds a String or a ByteString and converts between them on demand, as gameChannel_ does.
     */
    private Object requestId_ = "";
    /**
     * <code>string requestId = 7;</code>
     * @return The requestId.
     */
    @Override
    public String getRequestId() {
      Object ref = requestId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        requestId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string requestId = 7;</code>
     * @return The bytes for requestId.
     */
    @Override
    public ByteString
        getRequestIdBytes() {
      Object ref = requestId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        requestId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string requestId = 7;</code>
     * @param value The requestId to set.
     * @return This builder for chaining.
     */
    public Builder setRequestId(
        String value) {
      // Null is rejected; clearRequestId restores the empty string.
      if (value == null) {
    throw new NullPointerException();
  }
  
      requestId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string requestId = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearRequestId() {
      
      // Resets to the default instance's value, the empty string.
      requestId_ = getDefaultInstance().getRequestId();
      onChanged();
      return this;
    }
    /**
     * <code>string requestId = 7;</code>
     * @param value The bytes for requestId to set.
     * @return This builder for chaining.
     */
    public Builder setRequestIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before being stored.
  checkByteStringIsUtf8(value);
      
      requestId_ = value;
      onChanged();
      return this;
    }

    /**
     * Plain int32 with 0 as default; a 0 is neither written to the wire nor copied by mergeFrom.
     */
    private int broadcastMode_ ;
    /**
     * <code>int32 broadcastMode = 8;</code>
     * @return The broadcastMode.
     */
    @Override
    public int getBroadcastMode() {
      return broadcastMode_;
    }
    /**
     * <code>int32 broadcastMode = 8;</code>
     * @param value The broadcastMode to set.
     * @return This builder for chaining.
     */
    public Builder setBroadcastMode(int value) {
      
      // Any int is accepted; negative values are allowed and still written, since writeTo only
      // skips 0.
      broadcastMode_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 broadcastMode = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearBroadcastMode() {
      
      broadcastMode_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignores the given set and returns this builder, so unknown fields never reach a built
      // message.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also a no-op, matching setUnknownFields.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.prilelor.livevoice.net.message.NtGameJoinResponse)
  }

  // @@protoc_insertion_point(class_scope:com.prilelor.livevoice.net.message.NtGameJoinResponse)
  private static final NtGameJoinResponse DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field holds its default; newBuilder and the
    // getters of unset nested fields elsewhere rely on this shared instance.
    DEFAULT_INSTANCE = new NtGameJoinResponse();
  }

  public static NtGameJoinResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stateless parser shared by all parse methods; each call creates a new message through the
   * stream constructor.
   */
  private static final Parser<NtGameJoinResponse>
      PARSER = new AbstractParser<NtGameJoinResponse>() {
    @Override
    public NtGameJoinResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Parse failures leave as InvalidProtocolBufferException carrying the unfinished message,
      // which Builder.mergeFrom uses to keep the fields already read.
      return new NtGameJoinResponse(input, extensionRegistry);
    }
  };

  public static Parser<NtGameJoinResponse> parser() {
    return PARSER;
  }

  @Override
  public Parser<NtGameJoinResponse> getParserForType() {
    // Returns the same shared PARSER as the static parser().
    return PARSER;
  }

  @Override
  public NtGameJoinResponse getDefaultInstanceForType() {
    // The same shared instance that getDefaultInstance returns.
    return DEFAULT_INSTANCE;
  }

}
