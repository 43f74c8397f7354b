/*
 * Defines a protobuf message with up to three nested messages (a game info, a game config and a
 * player list response) and two int32 values, actionType and gameId, together with its mutable
 * Builder. Bytes come in through the static parseFrom family, which passes them to PARSER and from
 * there to the private stream constructor that fills fields tag by tag. writeTo and
 * getSerializedSize turn the fields back into bytes under the same field numbers 1 to 5. Builders
 * start from DEFAULT_INSTANCE via newBuilder or toBuilder, are edited with set, merge and clear
 * calls, and become an immutable instance through build or buildPartial. Unrecognized fields are
 * skipped while parsing, and the unknown-field hooks ignore their input.
 */
package com.prilelor.livevoice.net.message;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 *
 * <pre>
 * AGORA游戏
 * </pre>
 *
 * Protobuf type {@code com.prilelor.livevoice.net.message.RmAgoraGameResponse}
 */
public final class RmAgoraGameResponse extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.prilelor.livevoice.net.message.RmAgoraGameResponse)
        RmAgoraGameResponseOrBuilder {
private static final long serialVersionUID = 0L;
  // Use RmAgoraGameResponse.newBuilder() to construct.
  private RmAgoraGameResponse(GeneratedMessageV3.Builder<?> builder) {
    // Field values are left at their Java defaults here; Builder.buildPartial assigns every field
    // on the new instance right after this constructor returns.
    super(builder);
  }
  /**
   * Sets up the all-default state used by DEFAULT_INSTANCE and as the start of the parsing
   * constructor: both int32 fields are 0 and the three message references stay null, which the has
   * methods read as unset.
   */
  private RmAgoraGameResponse() {
    actionType_ = 0;
    gameId_ = 0;
  }

  /**
   * Returns an empty unknown-field set whatever the input held, because the parsing constructor
   * skips unrecognized tags instead of recording them.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until it sees tag 0, the end of input, or until skipField reports an end-group tag.
   * Each tag is the field number shifted left three bits OR'ed with the wire type, so 10 means
   * field 1 length-delimited and 32 means field 4 varint.
   */
  private RmAgoraGameResponse(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the defaults means any field absent from the input keeps 0 or null.
    this();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 = (1 << 3) | 2. If field 1 appears more than once, the later copy is merged
          // into the earlier one instead of replacing it, which is protobuf's rule for a repeated
          // singular message field.
          case 10: {
            AgoraGameInfo.Builder subBuilder = null;
            if (agoraGameInfo_ != null) {
              subBuilder = agoraGameInfo_.toBuilder();
            }
            agoraGameInfo_ = input.readMessage(AgoraGameInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(agoraGameInfo_);
              agoraGameInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 18 = (2 << 3) | 2; it uses the same merge-on-repeat steps as field 1.
          case 18: {
            AgoraGameConfig.Builder subBuilder = null;
            if (agoraGameConfig_ != null) {
              subBuilder = agoraGameConfig_.toBuilder();
            }
            agoraGameConfig_ = input.readMessage(AgoraGameConfig.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(agoraGameConfig_);
              agoraGameConfig_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 26 = (3 << 3) | 2; it also merges a repeated occurrence into the value read
          // before.
          case 26: {
            GmInRoomPlayerListResponse.Builder subBuilder = null;
            if (playerList_ != null) {
              subBuilder = playerList_.toBuilder();
            }
            playerList_ = input.readMessage(GmInRoomPlayerListResponse.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(playerList_);
              playerList_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 32 = (4 << 3) | 0, a varint; a second occurrence overwrites the first, so the last
          // value wins.
          case 32: {

            actionType_ = input.readInt32();
            break;
          }
          // Tag 40 = (5 << 3) | 0; the last occurrence wins, as with actionType.
          case 40: {

            gameId_ = input.readInt32();
            break;
          }
          // Any other tag is skipped and its data discarded. This includes a known field number
          // with an unexpected wire type, because the switch matches on the whole tag. skipField
          // returns false on an end-group tag, which ends the loop.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller such as Builder.mergeFrom can still keep
      // what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped, so every failure leaves this constructor as an
      // InvalidProtocolBufferException that carries the partial message.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the partial message handed out with an exception
      // is finished the same way as a complete one.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
  getDescriptor() {
    // This descriptor comes from NtCommandOuterClass and is the same object the Builder returns
    // from getDescriptor and getDescriptorForType.
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmAgoraGameResponse_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflection accessors to this class and its Builder on first use; the reflective
    // getField and setField paths of the base classes go through this table.
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmAgoraGameResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RmAgoraGameResponse.class, RmAgoraGameResponse.Builder.class);
  }

  /**
   * These field numbers match the tags in the parsing constructor and the numbers written by
   * writeTo; hashCode mixes these constants in.
   */
  public static final int AGORAGAMEINFO_FIELD_NUMBER = 1;
  /**
   * Null means field 1 is unset. getAgoraGameInfo hides this by returning the default instance, so
   * only hasAgoraGameInfo can tell unset apart from set-to-default.
   */
  private AgoraGameInfo agoraGameInfo_;
  /**
   * <pre>
   * AGORA 房间信息
   * </pre>
   *
   * <code>.com.prilelor.livevoice.net.message.AgoraGameInfo agoraGameInfo = 1;</code>
   * @return Whether the agoraGameInfo field is set.
   */
  public boolean hasAgoraGameInfo() {
    return agoraGameInfo_ != null;
  }
  /**
   * <pre>
   * AGORA 房间信息
   * </pre>
   *
   * <code>.com.prilelor.livevoice.net.message.AgoraGameInfo agoraGameInfo = 1;</code>
   * @return The agoraGameInfo.
   */
  public AgoraGameInfo getAgoraGameInfo() {
    return agoraGameInfo_ == null ? AgoraGameInfo.getDefaultInstance() : agoraGameInfo_;
  }
  /**
   * <pre>
   * AGORA 房间信息
   * </pre>
   *
   * <code>.com.prilelor.livevoice.net.message.AgoraGameInfo agoraGameInfo = 1;</code>
   */
  public AgoraGameInfoOrBuilder getAgoraGameInfoOrBuilder() {
    // On an immutable message the read-only view is the message itself.
    return getAgoraGameInfo();
  }

  public static final int AGORAGAMECONFIG_FIELD_NUMBER = 2;
  /**
   * Null means field 2 is unset; the getter substitutes the default instance, so presence must be
   * read through hasAgoraGameConfig.
   */
  private AgoraGameConfig agoraGameConfig_;
  /**
   * <pre>
   * AGORA 游戏配置
   * </pre>
   *
   * <code>.com.prilelor.livevoice.net.message.AgoraGameConfig agoraGameConfig = 2;</code>
   * @return Whether the agoraGameConfig field is set.
   */
  public boolean hasAgoraGameConfig() {
    return agoraGameConfig_ != null;
  }
  /**
   * <pre>
   * AGORA 游戏配置
   * </pre>
   *
   * <code>.com.prilelor.livevoice.net.message.AgoraGameConfig agoraGameConfig = 2;</code>
   * @return The agoraGameConfig.
   */
  public AgoraGameConfig getAgoraGameConfig() {
    return agoraGameConfig_ == null ? AgoraGameConfig.getDefaultInstance() : agoraGameConfig_;
  }
  /**
   * <pre>
   * AGORA 游戏配置
   * </pre>
   *
   * <code>.com.prilelor.livevoice.net.message.AgoraGameConfig agoraGameConfig = 2;</code>
   */
  public AgoraGameConfigOrBuilder getAgoraGameConfigOrBuilder() {
    return getAgoraGameConfig();
  }

  public static final int PLAYERLIST_FIELD_NUMBER = 3;
  /**
   * Null means field 3 is unset; getPlayerList returns the default instance in that case.
   */
  private GmInRoomPlayerListResponse playerList_;
  /**
   * <pre>
   * 在房间内的玩家列表所有获取到的用户
   * </pre>
   *
   * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 3;</code>
   * @return Whether the playerList field is set.
   */
  public boolean hasPlayerList() {
    return playerList_ != null;
  }
  /**
   * <pre>
   * 在房间内的玩家列表所有获取到的用户
   * </pre>
   *
   * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 3;</code>
   * @return The playerList.
   */
  public GmInRoomPlayerListResponse getPlayerList() {
    return playerList_ == null ? GmInRoomPlayerListResponse.getDefaultInstance() : playerList_;
  }
  /**
   * <pre>
   * 在房间内的玩家列表所有获取到的用户
   * </pre>
   *
   * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 3;</code>
   */
  public GmInRoomPlayerListResponseOrBuilder getPlayerListOrBuilder() {
    return getPlayerList();
  }

  public static final int ACTIONTYPE_FIELD_NUMBER = 4;
  /**
   * Zero also means unset: writeTo omits it and Builder.mergeFrom does not copy it, so an explicit
   * 0 and an absent field look the same.
   */
  private int actionType_;
  /**
   * <code>int32 actionType = 4;</code>
   * @return The actionType.
   */
  public int getActionType() {
    return actionType_;
  }

  public static final int GAMEID_FIELD_NUMBER = 5;
  /**
   * Like actionType_, a value of 0 is never written and cannot be told apart from an absent field.
   */
  private int gameId_;
  /**
   * <code>int32 gameId = 5;</code>
   * @return The gameId.
   */
  public int getGameId() {
    return gameId_;
  }

  /**
   * Caches the result of isInitialized: -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field of this message is required, so the check always succeeds and is cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, message fields only when non-null and
    // int32 fields only when non-zero, so the default instance writes zero bytes.
    if (agoraGameInfo_ != null) {
      output.writeMessage(1, getAgoraGameInfo());
    }
    if (agoraGameConfig_ != null) {
      output.writeMessage(2, getAgoraGameConfig());
    }
    if (playerList_ != null) {
      output.writeMessage(3, getPlayerList());
    }
    if (actionType_ != 0) {
      output.writeInt32(4, actionType_);
    }
    if (gameId_ != 0) {
      output.writeInt32(5, gameId_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. The instance does not change after construction, so the first
    // computed size is reused on later calls.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each message field costs one tag byte, a varint length, and the nested message's own
    // serialized size.
    if (agoraGameInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getAgoraGameInfo());
    }
    if (agoraGameConfig_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getAgoraGameConfig());
    }
    if (playerList_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getPlayerList());
    }
    // Example: actionType = 3 costs one tag byte plus one varint byte, 2 bytes in total. A
    // negative value is sign-extended to a 10-byte varint, 11 bytes in total.
    if (actionType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, actionType_);
    }
    // gameId = 300 needs a two-byte varint, so this adds 3 bytes including the tag.
    if (gameId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, gameId_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The identity check returns early before any field is compared.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof RmAgoraGameResponse)) {
      // An object of any other class is compared by the base class's reflective equality.
      return super.equals(obj);
    }
    RmAgoraGameResponse other = (RmAgoraGameResponse) obj;

    // Presence is compared before content. An unset field and a field set to the default instance
    // are therefore unequal, even though both getters return the same value.
    if (hasAgoraGameInfo() != other.hasAgoraGameInfo()) return false;
    if (hasAgoraGameInfo()) {
      if (!getAgoraGameInfo()
          .equals(other.getAgoraGameInfo())) return false;
    }
    if (hasAgoraGameConfig() != other.hasAgoraGameConfig()) return false;
    if (hasAgoraGameConfig()) {
      if (!getAgoraGameConfig()
          .equals(other.getAgoraGameConfig())) return false;
    }
    if (hasPlayerList() != other.hasPlayerList()) return false;
    if (hasPlayerList()) {
      if (!getPlayerList()
          .equals(other.getPlayerList())) return false;
    }
    // Scalars are compared by value alone, because 0 and unset are indistinguishable for them.
    if (getActionType()
        != other.getActionType()) return false;
    if (getGameId()
        != other.getGameId()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A value of 0 means not yet computed; a hash that really works out to 0 is recomputed on each
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor's hash makes messages of different types with equal field values
    // hash differently in most cases. All arithmetic wraps silently on int overflow.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasAgoraGameInfo()) {
      hash = (37 * hash) + AGORAGAMEINFO_FIELD_NUMBER;
      hash = (53 * hash) + getAgoraGameInfo().hashCode();
    }
    if (hasAgoraGameConfig()) {
      hash = (37 * hash) + AGORAGAMECONFIG_FIELD_NUMBER;
      hash = (53 * hash) + getAgoraGameConfig().hashCode();
    }
    if (hasPlayerList()) {
      hash = (37 * hash) + PLAYERLIST_FIELD_NUMBER;
      hash = (53 * hash) + getPlayerList().hashCode();
    }
    // The int32 fields are mixed in even when 0, matching equals, which compares them
    // unconditionally.
    hash = (37 * hash) + ACTIONTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getActionType();
    hash = (37 * hash) + GAMEID_FIELD_NUMBER;
    hash = (53 * hash) + getGameId();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static RmAgoraGameResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload delegates to PARSER. PARSER's parseFrom also checks isInitialized,
    // which always passes here, and throws InvalidProtocolBufferException on malformed bytes.
    return PARSER.parseFrom(data);
  }
  public static RmAgoraGameResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RmAgoraGameResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RmAgoraGameResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RmAgoraGameResponse parseFrom(InputStream input)
      throws IOException {
    // The InputStream and CodedInputStream overloads go through parseWithIOException, so a stream
    // failure reaches the caller as an IOException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RmAgoraGameResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static RmAgoraGameResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    // Delimited parsing first reads a varint length prefix and then parses exactly that many
    // bytes, so several messages can follow one another on one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static RmAgoraGameResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static RmAgoraGameResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static RmAgoraGameResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Because DEFAULT_INSTANCE is the receiver, toBuilder takes its shortcut and returns an empty
    // Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RmAgoraGameResponse prototype) {
    // Copies the set fields of prototype into a fresh builder via mergeFrom. Zero int32 values are
    // not copied, but they already match the fresh builder's defaults.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to merge, so a plain new Builder is returned without going
    // through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent is used when this message is edited as a nested field of another
    // builder; its changes reach the parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   *
   * <pre>
   * AGORA游戏
   * </pre>
   *
   * Protobuf type {@code com.prilelor.livevoice.net.message.RmAgoraGameResponse}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<
        Builder> implements
      // @@protoc_insertion_point(builder_implements:com.prilelor.livevoice.net.message.RmAgoraGameResponse)
      RmAgoraGameResponseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmAgoraGameResponse_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The same accessor table as the message class, so reflective edits on the builder see the
      // same field layout.
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmAgoraGameResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RmAgoraGameResponse.class, RmAgoraGameResponse.Builder.class);
    }

    // Construct using com.prilelor.livevoice.net.message.RmAgoraGameResponse.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets to the state of a new Builder: message references and any nested field builders are
      // dropped, and both int32 fields return to 0.
      super.clear();
      if (agoraGameInfoBuilder_ == null) {
        agoraGameInfo_ = null;
      } else {
        agoraGameInfo_ = null;
        agoraGameInfoBuilder_ = null;
      }
      if (agoraGameConfigBuilder_ == null) {
        agoraGameConfig_ = null;
      } else {
        agoraGameConfig_ = null;
        agoraGameConfigBuilder_ = null;
      }
      if (playerListBuilder_ == null) {
        playerList_ = null;
      } else {
        playerList_ = null;
        playerListBuilder_ = null;
      }
      actionType_ = 0;

      gameId_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmAgoraGameResponse_descriptor;
    }

    @Override
    public RmAgoraGameResponse getDefaultInstanceForType() {
      return RmAgoraGameResponse.getDefaultInstance();
    }

    @Override
    public RmAgoraGameResponse build() {
      // isInitialized on the result always returns true for this message, so build returns the
      // same object buildPartial made.
      RmAgoraGameResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RmAgoraGameResponse buildPartial() {
      // Each message field is taken from its nested field builder when one exists, otherwise from
      // the plain reference, which may be null and keeps the field unset.
      RmAgoraGameResponse result = new RmAgoraGameResponse(this);
      if (agoraGameInfoBuilder_ == null) {
        result.agoraGameInfo_ = agoraGameInfo_;
      } else {
        result.agoraGameInfo_ = agoraGameInfoBuilder_.build();
      }
      if (agoraGameConfigBuilder_ == null) {
        result.agoraGameConfig_ = agoraGameConfig_;
      } else {
        result.agoraGameConfig_ = agoraGameConfigBuilder_.build();
      }
      if (playerListBuilder_ == null) {
        result.playerList_ = playerList_;
      } else {
        result.playerList_ = playerListBuilder_.build();
      }
      result.actionType_ = actionType_;
      result.gameId_ = gameId_;
      // Records that a build happened, so a later edit on this builder notifies its parent again
      // through onChanged.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // These overrides only narrow the return type to Builder for chaining; behavior is the base
      // class's.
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
        int index,
        Object value) {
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
      // A message of this exact type takes the typed merge; any other Message goes through the
      // base class's descriptor-driven merge.
      if (other instanceof RmAgoraGameResponse) {
        return mergeFrom((RmAgoraGameResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(RmAgoraGameResponse other) {
      // Merging the default instance changes nothing, so the method returns before calling
      // onChanged.
      if (other == RmAgoraGameResponse.getDefaultInstance()) return this;
      // Message fields present in other are merged into the current values, not substituted for
      // them.
      if (other.hasAgoraGameInfo()) {
        mergeAgoraGameInfo(other.getAgoraGameInfo());
      }
      if (other.hasAgoraGameConfig()) {
        mergeAgoraGameConfig(other.getAgoraGameConfig());
      }
      if (other.hasPlayerList()) {
        mergePlayerList(other.getPlayerList());
      }
      // Scalars are copied only when non-zero, so a merge can never reset a value to 0. Example:
      // with actionType 7 here and 0 in other, 7 stays.
      if (other.getActionType() != 0) {
        setActionType(other.getActionType());
      }
      if (other.getGameId() != 0) {
        setGameId(other.getGameId());
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields exist, so a builder is always buildable.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      RmAgoraGameResponse parsedMessage = null;
      try {
        // parsePartialFrom runs the parsing constructor without the isInitialized check.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure the partly read message is kept, and the finally block below merges it before
        // the exception propagates, so the builder holds whatever was decoded.
        parsedMessage = (RmAgoraGameResponse) e.getUnfinishedMessage();
        // If the parse error wrapped an IOException, the underlying IOException is rethrown
        // instead.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The builder holds each message field in one of two forms: this plain reference while no
     * nested builder has been requested, or agoraGameInfoBuilder_ after getAgoraGameInfoBuilder.
     * Once the field builder exists, the plain reference is nulled and the field builder alone
     * owns the value.
     */
    private AgoraGameInfo agoraGameInfo_ = null;
    private SingleFieldBuilderV3<
        AgoraGameInfo, AgoraGameInfo.Builder, AgoraGameInfoOrBuilder> agoraGameInfoBuilder_;
    /**
     * <pre>
     * AGORA 房间信息
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameInfo agoraGameInfo = 1;</code>
     * @return Whether the agoraGameInfo field is set.
     */
    public boolean hasAgoraGameInfo() {
      // Either form counts as set, so creating the field builder through getAgoraGameInfoBuilder
      // marks the field present even if nothing is edited.
      return agoraGameInfoBuilder_ != null || agoraGameInfo_ != null;
    }
    /**
     * <pre>
     * AGORA 房间信息
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameInfo agoraGameInfo = 1;</code>
     * @return The agoraGameInfo.
     */
    public AgoraGameInfo getAgoraGameInfo() {
      // With a field builder present, its current message is returned; otherwise the plain
      // reference, or the default instance when that is null.
      if (agoraGameInfoBuilder_ == null) {
        return agoraGameInfo_ == null ? AgoraGameInfo.getDefaultInstance() : agoraGameInfo_;
      } else {
        return agoraGameInfoBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * AGORA 房间信息
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameInfo agoraGameInfo = 1;</code>
     */
    public Builder setAgoraGameInfo(AgoraGameInfo value) {
      if (agoraGameInfoBuilder_ == null) {
        // On the plain path a null argument throws NullPointerException before anything changes.
        Objects.requireNonNull(value);
        agoraGameInfo_ = value;
        onChanged();
      } else {
        agoraGameInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * AGORA 房间信息
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameInfo agoraGameInfo = 1;</code>
     */
    public Builder setAgoraGameInfo(
        AgoraGameInfo.Builder builderForValue) {
      if (agoraGameInfoBuilder_ == null) {
        // build() takes a snapshot, so later edits to builderForValue do not reach this field.
        agoraGameInfo_ = builderForValue.build();
        onChanged();
      } else {
        agoraGameInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * AGORA 房间信息
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameInfo agoraGameInfo = 1;</code>
     */
    public Builder mergeAgoraGameInfo(AgoraGameInfo value) {
      if (agoraGameInfoBuilder_ == null) {
        if (agoraGameInfo_ != null) {
          // With a value already present, a new message combines both: fields set in value
          // override or merge into the current ones, and the result replaces the old reference.
          agoraGameInfo_ =
            AgoraGameInfo.newBuilder(agoraGameInfo_).mergeFrom(value).buildPartial();
        } else {
          // With nothing set yet, the argument is stored directly without copying.
          agoraGameInfo_ = value;
        }
        onChanged();
      } else {
        agoraGameInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * AGORA 房间信息
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameInfo agoraGameInfo = 1;</code>
     */
    public Builder clearAgoraGameInfo() {
      if (agoraGameInfoBuilder_ == null) {
        // Setting the reference to null is enough to make hasAgoraGameInfo false.
        agoraGameInfo_ = null;
        onChanged();
      } else {
        agoraGameInfo_ = null;
        // The field builder is also dropped, so hasAgoraGameInfo turns false again.
        agoraGameInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * AGORA 房间信息
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameInfo agoraGameInfo = 1;</code>
     */
    public AgoraGameInfo.Builder getAgoraGameInfoBuilder() {

      // The caller may edit through the returned builder at any time, so the change is signaled up
      // front.
      onChanged();
      return getAgoraGameInfoFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * AGORA 房间信息
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameInfo agoraGameInfo = 1;</code>
     */
    public AgoraGameInfoOrBuilder getAgoraGameInfoOrBuilder() {
      if (agoraGameInfoBuilder_ != null) {
        // A live view: it reflects later edits made through the nested builder.
        return agoraGameInfoBuilder_.getMessageOrBuilder();
      } else {
        return agoraGameInfo_ == null ?
            AgoraGameInfo.getDefaultInstance() : agoraGameInfo_;
      }
    }
    /**
     * <pre>
     * AGORA 房间信息
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameInfo agoraGameInfo = 1;</code>
     */
    private SingleFieldBuilderV3<
        AgoraGameInfo, AgoraGameInfo.Builder, AgoraGameInfoOrBuilder>
        getAgoraGameInfoFieldBuilder() {
      if (agoraGameInfoBuilder_ == null) {
        // The field builder is created lazily and seeded with the current value, or with the
        // default instance if none; this builder is passed as its parent.
        agoraGameInfoBuilder_ = new SingleFieldBuilderV3<
            AgoraGameInfo, AgoraGameInfo.Builder, AgoraGameInfoOrBuilder>(
                getAgoraGameInfo(),
                getParentForChildren(),
                isClean());
        // Clearing the plain reference keeps the rule that exactly one form holds the value once
        // the field builder exists.
        agoraGameInfo_ = null;
      }
      return agoraGameInfoBuilder_;
    }

    /**
     * Uses the same two-form scheme as agoraGameInfo_: plain reference first, then
     * agoraGameConfigBuilder_ once a nested builder is requested.
     */
    private AgoraGameConfig agoraGameConfig_ = null;
    private SingleFieldBuilderV3<
        AgoraGameConfig, AgoraGameConfig.Builder, AgoraGameConfigOrBuilder> agoraGameConfigBuilder_;
    /**
     * <pre>
     * AGORA 游戏配置
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameConfig agoraGameConfig = 2;</code>
     * @return Whether the agoraGameConfig field is set.
     */
    public boolean hasAgoraGameConfig() {
      // Reports presence if either form is non-null.
      return agoraGameConfigBuilder_ != null || agoraGameConfig_ != null;
    }
    /**
     * <pre>
     * AGORA 游戏配置
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameConfig agoraGameConfig = 2;</code>
     * @return The agoraGameConfig.
     */
    public AgoraGameConfig getAgoraGameConfig() {
      if (agoraGameConfigBuilder_ == null) {
        return agoraGameConfig_ == null ? AgoraGameConfig.getDefaultInstance() : agoraGameConfig_;
      } else {
        return agoraGameConfigBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * AGORA 游戏配置
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameConfig agoraGameConfig = 2;</code>
     */
    public Builder setAgoraGameConfig(AgoraGameConfig value) {
      if (agoraGameConfigBuilder_ == null) {
        // A null argument throws on the plain path; the field-builder path hands the value to
        // setMessage.
        Objects.requireNonNull(value);
        agoraGameConfig_ = value;
        onChanged();
      } else {
        agoraGameConfigBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * AGORA 游戏配置
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameConfig agoraGameConfig = 2;</code>
     */
    public Builder setAgoraGameConfig(
        AgoraGameConfig.Builder builderForValue) {
      if (agoraGameConfigBuilder_ == null) {
        // The builder argument is built immediately, so later edits to it are not seen here.
        agoraGameConfig_ = builderForValue.build();
        onChanged();
      } else {
        agoraGameConfigBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * AGORA 游戏配置
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameConfig agoraGameConfig = 2;</code>
     */
    public Builder mergeAgoraGameConfig(AgoraGameConfig value) {
      if (agoraGameConfigBuilder_ == null) {
        if (agoraGameConfig_ != null) {
          // Combines the existing config with value; when nothing is set yet, value is stored as
          // is.
          agoraGameConfig_ =
            AgoraGameConfig.newBuilder(agoraGameConfig_).mergeFrom(value).buildPartial();
        } else {
          agoraGameConfig_ = value;
        }
        onChanged();
      } else {
        agoraGameConfigBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * AGORA 游戏配置
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameConfig agoraGameConfig = 2;</code>
     */
    public Builder clearAgoraGameConfig() {
      if (agoraGameConfigBuilder_ == null) {
        agoraGameConfig_ = null;
        onChanged();
      } else {
        agoraGameConfig_ = null;
        // Drops the nested builder along with the reference so presence reads false.
        agoraGameConfigBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * AGORA 游戏配置
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameConfig agoraGameConfig = 2;</code>
     */
    public AgoraGameConfig.Builder getAgoraGameConfigBuilder() {

      // The change is signaled before the nested builder is handed out for editing.
      onChanged();
      return getAgoraGameConfigFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * AGORA 游戏配置
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameConfig agoraGameConfig = 2;</code>
     */
    public AgoraGameConfigOrBuilder getAgoraGameConfigOrBuilder() {
      if (agoraGameConfigBuilder_ != null) {
        return agoraGameConfigBuilder_.getMessageOrBuilder();
      } else {
        return agoraGameConfig_ == null ?
            AgoraGameConfig.getDefaultInstance() : agoraGameConfig_;
      }
    }
    /**
     * <pre>
     * AGORA 游戏配置
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.AgoraGameConfig agoraGameConfig = 2;</code>
     */
    private SingleFieldBuilderV3<
        AgoraGameConfig, AgoraGameConfig.Builder, AgoraGameConfigOrBuilder>
        getAgoraGameConfigFieldBuilder() {
      if (agoraGameConfigBuilder_ == null) {
        agoraGameConfigBuilder_ = new SingleFieldBuilderV3<
            AgoraGameConfig, AgoraGameConfig.Builder, AgoraGameConfigOrBuilder>(
                getAgoraGameConfig(),
                getParentForChildren(),
                isClean());
        // After the field builder takes over, the plain reference is nulled and no longer read by
        // the getters.
        agoraGameConfig_ = null;
      }
      return agoraGameConfigBuilder_;
    }

    /**
     * Uses the same two-form scheme: playerList_ until getPlayerListBuilder creates
     * playerListBuilder_, after which only the field builder holds the value.
     */
    private GmInRoomPlayerListResponse playerList_ = null;
    private SingleFieldBuilderV3<
        GmInRoomPlayerListResponse, GmInRoomPlayerListResponse.Builder, GmInRoomPlayerListResponseOrBuilder> playerListBuilder_;
    /**
     * <pre>
     * 在房间内的玩家列表所有获取到的用户
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 3;</code>
     * @return Whether the playerList field is set.
     */
    public boolean hasPlayerList() {
      // Presence covers both forms, including a field builder that was created but never edited.
      return playerListBuilder_ != null || playerList_ != null;
    }
    /**
     * <pre>
     * 在房间内的玩家列表所有获取到的用户
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 3;</code>
     * @return The playerList.
     */
    public GmInRoomPlayerListResponse getPlayerList() {
      if (playerListBuilder_ == null) {
        return playerList_ == null ? GmInRoomPlayerListResponse.getDefaultInstance() : playerList_;
      } else {
        return playerListBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * 在房间内的玩家列表所有获取到的用户
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 3;</code>
     */
    public Builder setPlayerList(GmInRoomPlayerListResponse value) {
      if (playerListBuilder_ == null) {
        // Null is rejected here with NullPointerException.
        Objects.requireNonNull(value);
        playerList_ = value;
        onChanged();
      } else {
        playerListBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * 在房间内的玩家列表所有获取到的用户
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 3;</code>
     */
    public Builder setPlayerList(
        GmInRoomPlayerListResponse.Builder builderForValue) {
      if (playerListBuilder_ == null) {
        // Stores a built snapshot of builderForValue rather than the builder itself.
        playerList_ = builderForValue.build();
        onChanged();
      } else {
        playerListBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * 在房间内的玩家列表所有获取到的用户
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 3;</code>
     */
    public Builder mergePlayerList(GmInRoomPlayerListResponse value) {
      if (playerListBuilder_ == null) {
        if (playerList_ != null) {
          // An existing list response is merged with value through a fresh builder; with none set,
          // value is stored without a copy.
          playerList_ =
            GmInRoomPlayerListResponse.newBuilder(playerList_).mergeFrom(value).buildPartial();
        } else {
          playerList_ = value;
        }
        onChanged();
      } else {
        playerListBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * 在房间内的玩家列表所有获取到的用户
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 3;</code>
     */
    public Builder clearPlayerList() {
      if (playerListBuilder_ == null) {
        playerList_ = null;
        onChanged();
      } else {
        playerList_ = null;
        // Both forms are dropped, so hasPlayerList returns false afterward.
        playerListBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * 在房间内的玩家列表所有获取到的用户
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 3;</code>
     */
    public GmInRoomPlayerListResponse.Builder getPlayerListBuilder() {

      // Signals the change first, since the returned builder allows edits without further calls on
      // this builder.
      onChanged();
      return getPlayerListFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * 在房间内的玩家列表所有获取到的用户
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 3;</code>
     */
    public GmInRoomPlayerListResponseOrBuilder getPlayerListOrBuilder() {
      if (playerListBuilder_ != null) {
        return playerListBuilder_.getMessageOrBuilder();
      } else {
        return playerList_ == null ?
            GmInRoomPlayerListResponse.getDefaultInstance() : playerList_;
      }
    }
    /**
     * <pre>
     * 在房间内的玩家列表所有获取到的用户
     * </pre>
     *
     * <code>.com.prilelor.livevoice.net.message.GmInRoomPlayerListResponse playerList = 3;</code>
     */
    private SingleFieldBuilderV3<
        GmInRoomPlayerListResponse, GmInRoomPlayerListResponse.Builder, GmInRoomPlayerListResponseOrBuilder>
        getPlayerListFieldBuilder() {
      if (playerListBuilder_ == null) {
        playerListBuilder_ = new SingleFieldBuilderV3<
            GmInRoomPlayerListResponse, GmInRoomPlayerListResponse.Builder, GmInRoomPlayerListResponseOrBuilder>(
                getPlayerList(),
                getParentForChildren(),
                isClean());
        // The plain reference is cleared once the field builder owns the value.
        playerList_ = null;
      }
      return playerListBuilder_;
    }

    /**
     * Defaults to 0, the same value the message treats as unset.
     */
    private int actionType_ ;
    /**
     * <code>int32 actionType = 4;</code>
     * @return The actionType.
     */
    public int getActionType() {
      return actionType_;
    }
    /**
     * <code>int32 actionType = 4;</code>
     * @param value The actionType to set.
     * @return This builder for chaining.
     */
    public Builder setActionType(int value) {

      // Any int is accepted, including 0, which writeTo then omits.
      actionType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 actionType = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearActionType() {

      // Setting 0 is equivalent to clearing, because 0 is never serialized.
      actionType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Defaults to 0 and follows the same zero-means-unset rule as actionType_.
     */
    private int gameId_ ;
    /**
     * <code>int32 gameId = 5;</code>
     * @return The gameId.
     */
    public int getGameId() {
      return gameId_;
    }
    /**
     * <code>int32 gameId = 5;</code>
     * @param value The gameId to set.
     * @return This builder for chaining.
     */
    public Builder setGameId(int value) {

      // Negative ids are accepted and cost a 10-byte varint when written.
      gameId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 gameId = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearGameId() {

      gameId_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // The given set is ignored and the builder returned unchanged, so unknown fields supplied
      // here never reach a built message.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also ignores its argument, matching the parser, which discards unrecognized fields.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.prilelor.livevoice.net.message.RmAgoraGameResponse)
  }

  // @@protoc_insertion_point(class_scope:com.prilelor.livevoice.net.message.RmAgoraGameResponse)
  private static final RmAgoraGameResponse DEFAULT_INSTANCE;
  static {
    // Built once in the static initializer with null message fields and zero scalars; newBuilder,
    // toBuilder and mergeFrom compare against this object by identity.
    DEFAULT_INSTANCE = new RmAgoraGameResponse();
  }

  public static RmAgoraGameResponse getDefaultInstance() {
    // All callers share this one immutable instance.
    return DEFAULT_INSTANCE;
  }

  private static final Parser<RmAgoraGameResponse>
      PARSER = new AbstractParser<RmAgoraGameResponse>() {
    @Override
    public RmAgoraGameResponse parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every byte-based entry point ends here; this method does no isInitialized check, and
      // PARSER's parseFrom variants add that check on top.
      return new RmAgoraGameResponse(input, extensionRegistry);
    }
  };

  public static Parser<RmAgoraGameResponse> parser() {
    // Exposed so enclosing messages and callers can parse this type without going through the
    // static parseFrom overloads.
    return PARSER;
  }

  @Override
  public Parser<RmAgoraGameResponse> getParserForType() {
    // Returns the same shared PARSER as parser().
    return PARSER;
  }

  @Override
  public RmAgoraGameResponse getDefaultInstanceForType() {
    // Returns the shared DEFAULT_INSTANCE, so every instance reports the same default.
    return DEFAULT_INSTANCE;
  }

}
