/*
 * Holds one immutable protocol buffer message of ten fields: three nested messages, two int32
 * values, an enum kept as its raw wire number, three UTF-8 strings and a boolean. Bytes come in
 * through the static parseFrom methods or PARSER. Both run the stream constructor, which reads the
 * input tag by tag. A message goes out through writeTo, and getSerializedSize computes its byte
 * count and caches it. New instances come from the nested Builder, which starts from the shared
 * default instance, collects values or merges other messages, and copies them into a fresh message
 * in buildPartial. Tags the parser does not recognise are skipped and not stored, so they do not
 * survive a round trip.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;

import java.io.IOException;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.RmH5GameWinNotice}
 */
public final class RmH5GameWinNotice extends
    GeneratedMessageV3 implements
    RmH5GameWinNoticeOrBuilder {
private static final long serialVersionUID = 0L;
  // Use RmH5GameWinNotice.newBuilder() to construct.
  private RmH5GameWinNotice(GeneratedMessageV3.Builder<?> builder) {
    // Only buildPartial calls this constructor. The fields stay at Java defaults here, and
    // buildPartial assigns each of them right after.
    super(builder);
  }
  /**
   * Sets the defaults: zero numbers, false, and empty strings. The three message fields stay null,
   * which the has-methods read as unset. DEFAULT_INSTANCE is built from this constructor, and the
   * stream constructor calls it first so that fields absent from the input keep these values.
   */
  private RmH5GameWinNotice() {
    id_ = 0;
    gameId_ = 0;
    message_ = "";
    actionText_ = "";
    malacca_ = false;
    rewardIcon_ = "";
    newGameId_ = 0;
  }

  /**
   * Returns the empty set in every case, because the stream constructor skips unrecognised tags
   * instead of keeping them. A parsed and re-serialized message therefore carries only the ten
   * known fields.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Fills the message straight from the stream. PARSER is the only caller shown, and the stream
   * methods and byte parsers all reach it through PARSER.
   */
  private RmH5GameWinNotice(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so that any field whose tag never appears keeps its
    // default instead of a raw Java default.
    this();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is (field number << 3) | wire type; 0 marks the end of input.
        int tag = input.readTag();
        // The default branch is listed first, but Java still matches the exact tag cases below
        // before falling back to it.
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // skipField discards the value of an unrecognised tag and returns false when it meets
            // an end-group tag, and that also ends the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If scope appears twice in the input,
          // the second copy is merged into the first instead of replacing it: the existing value
          // is turned into a builder, the new one is merged in, and the result is rebuilt.
          case 10: {
            com.prilelor.livevoice.net.message.BcScope.Builder subBuilder = null;
            if (scope_ != null) {
              subBuilder = scope_.toBuilder();
            }
            scope_ = input.readMessage(
                com.prilelor.livevoice.net.message.BcScope.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(scope_);
              scope_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). Repeated occurrences merge the same
          // way as scope.
          case 18: {
            com.prilelor.livevoice.net.message.NtClientAction.Builder subBuilder = null;
            if (action_ != null) {
              subBuilder = action_.toBuilder();
            }
            action_ = input.readMessage(
                com.prilelor.livevoice.net.message.NtClientAction.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(action_);
              action_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 26 is field 3 with wire type 2 (3 << 3 | 2). A second occurrence is merged into
          // the first.
          case 26: {
            com.prilelor.livevoice.net.message.NtUser.Builder subBuilder = null;
            if (fromUser_ != null) {
              subBuilder = fromUser_.toBuilder();
            }
            fromUser_ = input.readMessage(
                com.prilelor.livevoice.net.message.NtUser.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(fromUser_);
              fromUser_ = subBuilder.buildPartial();
            }

            break;
          }
          // Tag 48 is field 6 as a varint (6 << 3 | 0). For this and every other scalar case, a
          // repeated tag simply overwrites, so the last value wins.
          case 48: {

            id_ = input.readInt32();
            break;
          }
          // Tag 56 is field 7 as a varint (7 << 3 | 0). The raw number is stored without checking
          // it against the GameId constants, so a number with no matching constant is kept, and
          // getGameId later reports it as UNRECOGNIZED.
          case 56: {
            int rawValue = input.readEnum();

            gameId_ = rawValue;
            break;
          }
          // Tag 66 is field 8, length-delimited (8 << 3 | 2). readStringRequireUtf8 rejects
          // invalid UTF-8 with InvalidProtocolBufferException, so a parsed message only ever holds
          // decodable text.
          case 66: {
            String s = input.readStringRequireUtf8();

            message_ = s;
            break;
          }
          // Tag 74 is field 9, length-delimited (9 << 3 | 2), and it gets the same UTF-8 check as
          // message.
          case 74: {
            String s = input.readStringRequireUtf8();

            actionText_ = s;
            break;
          }
          // Tag 80 is field 10 as a varint (10 << 3 | 0).
          case 80: {

            malacca_ = input.readBool();
            break;
          }
          // Tag 90 is field 11, length-delimited (11 << 3 | 2), and it gets the same UTF-8 check.
          case 90: {
            String s = input.readStringRequireUtf8();

            rewardIcon_ = s;
            break;
          }
          // Tag 96 is field 12 as a varint (12 << 3 | 0).
          case 96: {

            newGameId_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception. Builder.mergeFrom(CodedInputStream)
      // can then still merge the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped, so this constructor throws only
      // InvalidProtocolBufferException, with the partial message attached here too.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so even a partial message handed out through the
      // exception has been finished.
      makeExtensionsImmutable();
    }
  }

  /**
   * The descriptor lives in NtCommandOuterClass and is shared with the Builder's getDescriptor.
   * Reflection and hashCode rely on it.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmH5GameWinNotice_descriptor;
  }

  /**
   * ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
   * before the table is returned, so reflective get and set work on both.
   */
  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmH5GameWinNotice_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RmH5GameWinNotice.class, Builder.class);
  }

  /**
   * These field-number constants match the numbers written by writeTo and are mixed into hashCode.
   */
  public static final int SCOPE_FIELD_NUMBER = 1;
  /**
   * Null means unset. The getter substitutes the default instance so that callers never receive
   * null.
   */
  private com.prilelor.livevoice.net.message.BcScope scope_;
  /**
   * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
   * @return Whether the scope field is set.
   */
  @Override
  public boolean hasScope() {
    return scope_ != null;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
   * @return The scope.
   */
  @Override
  public com.prilelor.livevoice.net.message.BcScope getScope() {
    // Because null is replaced with the default instance, an unset scope and one set to an empty
    // BcScope look the same through this getter; only hasScope tells them apart.
    return scope_ == null ? com.prilelor.livevoice.net.message.BcScope.getDefaultInstance() : scope_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
   */
  @Override
  public com.prilelor.livevoice.net.message.BcScopeOrBuilder getScopeOrBuilder() {
    // An immutable message acts as its own OrBuilder view, so no extra object is needed.
    return getScope();
  }

  public static final int ACTION_FIELD_NUMBER = 2;
  /**
   * Null means unset, with the same default-instance substitution as scope.
   */
  private com.prilelor.livevoice.net.message.NtClientAction action_;
  /**
   * <code>.com.prilelor.livevoice.net.message.NtClientAction action = 2;</code>
   * @return Whether the action field is set.
   */
  @Override
  public boolean hasAction() {
    return action_ != null;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtClientAction action = 2;</code>
   * @return The action.
   */
  @Override
  public com.prilelor.livevoice.net.message.NtClientAction getAction() {
    // Returns the default instance for an unset field, so hasAction is the only way to detect
    // absence.
    return action_ == null ? com.prilelor.livevoice.net.message.NtClientAction.getDefaultInstance() : action_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtClientAction action = 2;</code>
   */
  @Override
  public com.prilelor.livevoice.net.message.NtClientActionOrBuilder getActionOrBuilder() {
    return getAction();
  }

  public static final int FROMUSER_FIELD_NUMBER = 3;
  /**
   * Null means unset, with the same default-instance substitution as scope.
   */
  private com.prilelor.livevoice.net.message.NtUser fromUser_;
  /**
   * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
   * @return Whether the fromUser field is set.
   */
  @Override
  public boolean hasFromUser() {
    return fromUser_ != null;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
   * @return The fromUser.
   */
  @Override
  public com.prilelor.livevoice.net.message.NtUser getFromUser() {
    // Returns the default instance for an unset field, so hasFromUser is the only way to detect
    // absence.
    return fromUser_ == null ? com.prilelor.livevoice.net.message.NtUser.getDefaultInstance() : fromUser_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
   */
  @Override
  public com.prilelor.livevoice.net.message.NtUserOrBuilder getFromUserOrBuilder() {
    return getFromUser();
  }

  public static final int ID_FIELD_NUMBER = 6;
  /**
   * Zero doubles as both the default and "not set". writeTo omits it, so a sender cannot
   * distinguish an explicit 0.
   */
  private int id_;
  /**
   * @return The id.
   */
  @Override
  public int getId() {
    return id_;
  }

  public static final int GAMEID_FIELD_NUMBER = 7;
  /**
   * Holds the raw enum number exactly as it appeared on the wire, including numbers that have no
   * constant.
   */
  private int gameId_;
  /**
   * <code>.com.prilelor.livevoice.net.message.GameId gameId = 7;</code>
   * @return The enum numeric value on the wire for gameId.
   */
  @Override public int getGameIdValue() {
    return gameId_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.GameId gameId = 7;</code>
   * @return The gameId.
   */
  @Override public com.prilelor.livevoice.net.message.GameId getGameId() {
    // valueOf returns null for a number with no matching constant, and that case is mapped to
    // UNRECOGNIZED. For example, a stored number the GameId enum does not define comes back as
    // UNRECOGNIZED, while getGameIdValue still returns the number itself.
    com.prilelor.livevoice.net.message.GameId result = com.prilelor.livevoice.net.message.GameId.valueOf(gameId_);
    return result == null ? com.prilelor.livevoice.net.message.GameId.UNRECOGNIZED : result;
  }

  public static final int MESSAGE_FIELD_NUMBER = 8;
  /**
   * Holds either a String or a ByteString. Each getter converts on demand and stores the converted form,
   * and volatile makes that stored form visible to other threads.
   */
  private volatile Object message_;
  /**
   * <code>string message = 8;</code>
   * @return The message.
   */
  @Override
  public String getMessage() {
    // The first call on a parsed value decodes the ByteString and replaces the field with the
    // String, so later calls return that cached String without decoding again.
    Object ref = message_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      message_ = s;
      return s;
    }
  }
  /**
   * <code>string message = 8;</code>
   * @return The bytes for message.
   */
  @Override
  public com.google.protobuf.ByteString
      getMessageBytes() {
    // The reverse conversion of getMessage. Calls that alternate between the two getters re-encode
    // or re-decode each time the stored form flips.
    Object ref = message_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      message_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int ACTIONTEXT_FIELD_NUMBER = 9;
  /**
   * Uses the same String-or-ByteString storage and volatile publication as message_.
   */
  private volatile Object actionText_;
  /**
   * <code>string actionText = 9;</code>
   * @return The actionText.
   */
  @Override
  public String getActionText() {
    Object ref = actionText_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      actionText_ = s;
      return s;
    }
  }
  /**
   * <code>string actionText = 9;</code>
   * @return The bytes for actionText.
   */
  @Override
  public com.google.protobuf.ByteString
      getActionTextBytes() {
    Object ref = actionText_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      actionText_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int MALACCA_FIELD_NUMBER = 10;
  /**
   * Plain boolean. False is the default, and writeTo omits it.
   */
  private boolean malacca_;
  /**
   * <code>bool malacca = 10;</code>
   * @return The malacca.
   */
  @Override
  public boolean getMalacca() {
    return malacca_;
  }

  public static final int REWARDICON_FIELD_NUMBER = 11;
  /**
   * Uses the same String-or-ByteString storage and volatile publication as message_.
   */
  private volatile Object rewardIcon_;
  /**
   * <code>string rewardIcon = 11;</code>
   * @return The rewardIcon.
   */
  @Override
  public String getRewardIcon() {
    Object ref = rewardIcon_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      rewardIcon_ = s;
      return s;
    }
  }
  /**
   * <code>string rewardIcon = 11;</code>
   * @return The bytes for rewardIcon.
   */
  @Override
  public com.google.protobuf.ByteString
      getRewardIconBytes() {
    Object ref = rewardIcon_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      rewardIcon_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int NEWGAMEID_FIELD_NUMBER = 12;
  /**
   * Plain int32 like id. Zero is the default and is not written.
   */
  private int newGameId_;
  /**
   * @return The newGameId.
   */
  @Override
  public int getNewGameId() {
    return newGameId_;
  }

  /**
   * A value of -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields to check, so the first call caches true and later calls return
    // it from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order and skips every field still at its default. A
   * message with all defaults therefore serializes to zero bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (scope_ != null) {
      output.writeMessage(1, getScope());
    }
    if (action_ != null) {
      output.writeMessage(2, getAction());
    }
    if (fromUser_ != null) {
      output.writeMessage(3, getFromUser());
    }
    if (id_ != 0) {
      output.writeInt32(6, id_);
    }
    // The enum is omitted when it equals the number of GameId.NULL, not when it is merely
    // unrecognised.
    if (gameId_ != com.prilelor.livevoice.net.message.GameId.NULL.getNumber()) {
      output.writeEnum(7, gameId_);
    }
    // getMessageBytes converts the stored String to a ByteString and caches it. writeString then
    // receives the ByteString and writes those bytes directly instead of encoding the text again.
    if (!getMessageBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, message_);
    }
    if (!getActionTextBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 9, actionText_);
    }
    // Only true is written, as tag 80 followed by a one-byte varint.
    if (malacca_ != false) {
      output.writeBool(10, malacca_);
    }
    if (!getRewardIconBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 11, rewardIcon_);
    }
    if (newGameId_ != 0) {
      output.writeInt32(12, newGameId_);
    }
  }

  /**
   * A memoizedSize of -1 means not computed yet. The cache stays valid because no setter exists on
   * the message, and the lazy string conversions only change the stored form, not the content.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each nested message costs its tag, a varint length, and the nested message's own serialized
    // size.
    if (scope_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getScope());
    }
    if (action_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getAction());
    }
    if (fromUser_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getFromUser());
    }
    if (id_ != 0) {
      // For example, id 300 costs 3 bytes: one for tag 48 and two for the varint of 300. A
      // negative id is sign-extended to 64 bits and costs 1 + 10 = 11 bytes.
      size += CodedOutputStream
        .computeInt32Size(6, id_);
    }
    if (gameId_ != com.prilelor.livevoice.net.message.GameId.NULL.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(7, gameId_);
    }
    if (!getMessageBytes().isEmpty()) {
      // For example, message "hi" costs 4 bytes: one for tag 66, one for the length 2, and two
      // bytes of UTF-8.
      size += GeneratedMessageV3.computeStringSize(8, message_);
    }
    if (!getActionTextBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(9, actionText_);
    }
    if (malacca_ != false) {
      size += CodedOutputStream
        .computeBoolSize(10, malacca_);
    }
    if (!getRewardIconBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(11, rewardIcon_);
    }
    if (newGameId_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(12, newGameId_);
    }
    // Cached so that repeated calls, such as those made while writing enclosing messages, do not
    // walk the fields again.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // A different type falls back to the base class comparison.
    if (!(obj instanceof RmH5GameWinNotice)) {
      return super.equals(obj);
    }
    RmH5GameWinNotice other = (RmH5GameWinNotice) obj;

    // Presence is compared first, so an unset scope never equals one set to an empty BcScope.
    if (hasScope() != other.hasScope()) return false;
    if (hasScope()) {
      if (!getScope()
          .equals(other.getScope())) return false;
    }
    if (hasAction() != other.hasAction()) return false;
    if (hasAction()) {
      if (!getAction()
          .equals(other.getAction())) return false;
    }
    if (hasFromUser() != other.hasFromUser()) return false;
    if (hasFromUser()) {
      if (!getFromUser()
          .equals(other.getFromUser())) return false;
    }
    if (getId()
        != other.getId()) return false;
    // Compares raw numbers. Two different unrecognised numbers are unequal even though getGameId
    // returns UNRECOGNIZED for both.
    if (gameId_ != other.gameId_) return false;
    // getMessage decodes to String on both sides, so a message holding the text as a String equals
    // one holding the same text as bytes.
    if (!getMessage()
        .equals(other.getMessage())) return false;
    if (!getActionText()
        .equals(other.getActionText())) return false;
    if (getMalacca()
        != other.getMalacca()) return false;
    if (!getRewardIcon()
        .equals(other.getRewardIcon())) return false;
    if (getNewGameId()
        != other.getNewGameId()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks "not computed". A message whose hash truly comes out as 0 is therefore recomputed
    // on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41 and mixes in the descriptor hash with 19. Then each field folds in its field
    // number with 37 and its value with 53.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    // Nested messages contribute only when present, matching equals, which also ignores an unset
    // message field. Scalars contribute every time.
    if (hasScope()) {
      hash = (37 * hash) + SCOPE_FIELD_NUMBER;
      hash = (53 * hash) + getScope().hashCode();
    }
    if (hasAction()) {
      hash = (37 * hash) + ACTION_FIELD_NUMBER;
      hash = (53 * hash) + getAction().hashCode();
    }
    if (hasFromUser()) {
      hash = (37 * hash) + FROMUSER_FIELD_NUMBER;
      hash = (53 * hash) + getFromUser().hashCode();
    }
    hash = (37 * hash) + ID_FIELD_NUMBER;
    hash = (53 * hash) + getId();
    hash = (37 * hash) + GAMEID_FIELD_NUMBER;
    hash = (53 * hash) + gameId_;
    hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
    hash = (53 * hash) + getMessage().hashCode();
    hash = (37 * hash) + ACTIONTEXT_FIELD_NUMBER;
    hash = (53 * hash) + getActionText().hashCode();
    hash = (37 * hash) + MALACCA_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getMalacca());
    hash = (37 * hash) + REWARDICON_FIELD_NUMBER;
    hash = (53 * hash) + getRewardIcon().hashCode();
    hash = (37 * hash) + NEWGAMEID_FIELD_NUMBER;
    hash = (53 * hash) + getNewGameId();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * For in-memory ByteString data, a malformed input surfaces as InvalidProtocolBufferException.
   */
  public static RmH5GameWinNotice parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RmH5GameWinNotice parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Same as the ByteString form, for a byte array.
   */
  public static RmH5GameWinNotice parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RmH5GameWinNotice parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Reads the stream to its end as a single message. parseWithIOException unwraps an underlying
   * IOException so that the stream's own failure is rethrown.
   */
  public static RmH5GameWinNotice parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static RmH5GameWinNotice parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * follow one another on the same stream.
   */
  public static RmH5GameWinNotice parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static RmH5GameWinNotice parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Parses from a CodedInputStream already positioned by the caller, with I/O failures unwrapped
   * as in the InputStream form.
   */
  public static RmH5GameWinNotice parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static RmH5GameWinNotice parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder takes the identity branch and returns a fresh, empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RmH5GameWinNotice prototype) {
    // Starts empty and merges the prototype. Because of the merge rules, the prototype's zero or
    // empty scalars leave the new builder at those same defaults.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The identity test avoids merging a message that holds nothing but defaults.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // Used when this message is edited as a nested field of another builder. The parent is passed
    // to the base class, which notifies it when this builder changes.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.prilelor.livevoice.net.message.RmH5GameWinNotice}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      RmH5GameWinNoticeOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmH5GameWinNotice_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmH5GameWinNotice_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RmH5GameWinNotice.class, Builder.class);
    }

    // Construct using com.prilelor.livevoice.net.message.RmH5GameWinNotice.newBuilder()
    private Builder() {
      // Field initializers have already set null messages, zero numbers and empty strings, the
      // same defaults as the message's no-arg constructor.
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      // Same starting state as the no-arg form, but linked to a parent builder.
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
      // Each nested field is reset whether it lived as a plain value or in a field builder.
      // Dropping the field builder makes hasScope and the others report unset until a new value or
      // builder is created.
      super.clear();
      if (scopeBuilder_ == null) {
        scope_ = null;
      } else {
        scope_ = null;
        scopeBuilder_ = null;
      }
      if (actionBuilder_ == null) {
        action_ = null;
      } else {
        action_ = null;
        actionBuilder_ = null;
      }
      if (fromUserBuilder_ == null) {
        fromUser_ = null;
      } else {
        fromUser_ = null;
        fromUserBuilder_ = null;
      }
      id_ = 0;

      gameId_ = 0;

      message_ = "";

      actionText_ = "";

      malacca_ = false;

      rewardIcon_ = "";

      newGameId_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmH5GameWinNotice_descriptor;
    }

    @Override
    public RmH5GameWinNotice getDefaultInstanceForType() {
      return RmH5GameWinNotice.getDefaultInstance();
    }

    @Override
    public RmH5GameWinNotice build() {
      // isInitialized always returns true for this type, so no exception is thrown here and build
      // behaves the same as buildPartial.
      RmH5GameWinNotice result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public RmH5GameWinNotice buildPartial() {
      // Active field builders are built into finished nested messages, and plain values are passed
      // through. String fields are handed over in whatever form they hold, String or ByteString,
      // both of them immutable.
      RmH5GameWinNotice result = new RmH5GameWinNotice(this);
      if (scopeBuilder_ == null) {
        result.scope_ = scope_;
      } else {
        result.scope_ = scopeBuilder_.build();
      }
      if (actionBuilder_ == null) {
        result.action_ = action_;
      } else {
        result.action_ = actionBuilder_.build();
      }
      if (fromUserBuilder_ == null) {
        result.fromUser_ = fromUser_;
      } else {
        result.fromUser_ = fromUserBuilder_.build();
      }
      result.id_ = id_;
      result.gameId_ = gameId_;
      result.message_ = message_;
      result.actionText_ = actionText_;
      result.malacca_ = malacca_;
      result.rewardIcon_ = rewardIcon_;
      result.newGameId_ = newGameId_;
      // Lets the base builder record that a message has been built from it.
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
      // This and the other reflective mutators defer to the base class, which resolves the field
      // through the accessor table.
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
      // A message of this same type takes the typed merge below. Any other Message goes through
      // the reflective merge in the base class.
      if (other instanceof RmH5GameWinNotice) {
        return mergeFrom((RmH5GameWinNotice)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges by proto3 rules: nested messages are merged field by field, and scalars and strings
     * overwrite only when the other side is non-default. For example, a builder holding id 5
     * merged with a message whose id is 0 keeps 5, so merging can never reset a field back to its
     * default.
     */
    public Builder mergeFrom(RmH5GameWinNotice other) {
      // An identity check only: an equal but separate all-default message still goes through the
      // steps below, with the same result.
      if (other == RmH5GameWinNotice.getDefaultInstance()) return this;
      if (other.hasScope()) {
        // mergeScope combines with any scope already present instead of replacing it.
        mergeScope(other.getScope());
      }
      if (other.hasAction()) {
        mergeAction(other.getAction());
      }
      if (other.hasFromUser()) {
        mergeFromUser(other.getFromUser());
      }
      if (other.getId() != 0) {
        setId(other.getId());
      }
      // The raw number is copied, so an unrecognised number from the other message is carried over
      // unchanged.
      if (other.gameId_ != 0) {
        setGameIdValue(other.getGameIdValue());
      }
      if (!other.getMessage().isEmpty()) {
        // The stored object is copied as it is, String or ByteString, without converting it.
        message_ = other.message_;
        onChanged();
      }
      if (!other.getActionText().isEmpty()) {
        actionText_ = other.actionText_;
        onChanged();
      }
      if (other.getMalacca() != false) {
        setMalacca(other.getMalacca());
      }
      if (!other.getRewardIcon().isEmpty()) {
        rewardIcon_ = other.rewardIcon_;
        onChanged();
      }
      if (other.getNewGameId() != 0) {
        setNewGameId(other.getNewGameId());
      }
      // Fires even when no field changed, so a parent builder is notified on every merge.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      RmH5GameWinNotice parsedMessage = null;
      try {
        // parsePartialFrom runs the message's stream constructor through PARSER.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Takes the fields parsed before the error from the exception, so they can still be merged
        // below.
        parsedMessage = (RmH5GameWinNotice) e.getUnfinishedMessage();
        // If the failure came from the stream's own IOException, that exception is rethrown;
        // otherwise the parse exception itself is.
        throw e.unwrapIOException();
      } finally {
        // Runs on both paths, so the builder receives whatever was parsed even when an exception
        // is on its way out.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * At most one of scope_ and scopeBuilder_ holds the value. Once scopeBuilder_ exists, scope_
     * is set to null and the field builder owns the value.
     */
    private com.prilelor.livevoice.net.message.BcScope scope_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.prilelor.livevoice.net.message.BcScope, com.prilelor.livevoice.net.message.BcScope.Builder, com.prilelor.livevoice.net.message.BcScopeOrBuilder> scopeBuilder_;
    /**
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     * @return Whether the scope field is set.
     */
    public boolean hasScope() {
      // Reports set as soon as a field builder exists, even if nothing was put into it, so calling
      // getScopeBuilder alone marks scope as present.
      return scopeBuilder_ != null || scope_ != null;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     * @return The scope.
     */
    public com.prilelor.livevoice.net.message.BcScope getScope() {
      if (scopeBuilder_ == null) {
        return scope_ == null ? com.prilelor.livevoice.net.message.BcScope.getDefaultInstance() : scope_;
      } else {
        return scopeBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     */
    public Builder setScope(com.prilelor.livevoice.net.message.BcScope value) {
      // In the plain branch a null value is rejected here. With an active field builder the value
      // goes straight to setMessage.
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
    /**
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     */
    public Builder setScope(
        com.prilelor.livevoice.net.message.BcScope.Builder builderForValue) {
      if (scopeBuilder_ == null) {
        // The passed builder is built immediately, so later edits to builderForValue do not reach
        // this field.
        scope_ = builderForValue.build();
        onChanged();
      } else {
        scopeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     */
    public Builder mergeScope(com.prilelor.livevoice.net.message.BcScope value) {
      if (scopeBuilder_ == null) {
        if (scope_ != null) {
          // Merges the new value into a copy of the existing one with buildPartial, so a partly
          // filled BcScope is accepted. With no existing value, the argument is adopted as it is.
          scope_ =
            com.prilelor.livevoice.net.message.BcScope.newBuilder(scope_).mergeFrom(value).buildPartial();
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
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     */
    public Builder clearScope() {
      // Dropping the field builder detaches any builder handed out earlier by getScopeBuilder.
      // Edits made through it no longer reach buildPartial.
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
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     */
    public com.prilelor.livevoice.net.message.BcScope.Builder getScopeBuilder() {

      // Creates the field builder if needed and returns a nested builder whose later edits show up
      // in every following buildPartial.
      onChanged();
      return getScopeFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     */
    public com.prilelor.livevoice.net.message.BcScopeOrBuilder getScopeOrBuilder() {
      // Returns the live builder view when one exists, so reads reflect edits made through
      // getScopeBuilder.
      if (scopeBuilder_ != null) {
        return scopeBuilder_.getMessageOrBuilder();
      } else {
        return scope_ == null ?
            com.prilelor.livevoice.net.message.BcScope.getDefaultInstance() : scope_;
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.prilelor.livevoice.net.message.BcScope, com.prilelor.livevoice.net.message.BcScope.Builder, com.prilelor.livevoice.net.message.BcScopeOrBuilder>
        getScopeFieldBuilder() {
      // Seeds the field builder with the current value or the default, links it to this builder so
      // that changes propagate, then clears scope_ so that the field builder is the only holder.
      if (scopeBuilder_ == null) {
        scopeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.prilelor.livevoice.net.message.BcScope, com.prilelor.livevoice.net.message.BcScope.Builder, com.prilelor.livevoice.net.message.BcScopeOrBuilder>(
            getScope(),
            getParentForChildren(),
            isClean());
        scope_ = null;
      }
      return scopeBuilder_;
    }

    /**
     * Uses the same two-holder scheme as scope: either action_ or actionBuilder_, never both.
     */
    private com.prilelor.livevoice.net.message.NtClientAction action_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.prilelor.livevoice.net.message.NtClientAction, com.prilelor.livevoice.net.message.NtClientAction.Builder, com.prilelor.livevoice.net.message.NtClientActionOrBuilder> actionBuilder_;
    /**
     * <code>.com.prilelor.livevoice.net.message.NtClientAction action = 2;</code>
     * @return Whether the action field is set.
     */
    public boolean hasAction() {
      // Reports set as soon as a field builder exists, as with scope.
      return actionBuilder_ != null || action_ != null;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtClientAction action = 2;</code>
     * @return The action.
     */
    public com.prilelor.livevoice.net.message.NtClientAction getAction() {
      if (actionBuilder_ == null) {
        return action_ == null ? com.prilelor.livevoice.net.message.NtClientAction.getDefaultInstance() : action_;
      } else {
        return actionBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtClientAction action = 2;</code>
     */
    public Builder setAction(com.prilelor.livevoice.net.message.NtClientAction value) {
      // A null value is rejected only in the plain branch, as in setScope.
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
    /**
     * <code>.com.prilelor.livevoice.net.message.NtClientAction action = 2;</code>
     */
    public Builder setAction(
        com.prilelor.livevoice.net.message.NtClientAction.Builder builderForValue) {
      if (actionBuilder_ == null) {
        action_ = builderForValue.build();
        onChanged();
      } else {
        actionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtClientAction action = 2;</code>
     */
    public Builder mergeAction(com.prilelor.livevoice.net.message.NtClientAction value) {
      if (actionBuilder_ == null) {
        if (action_ != null) {
          // Merges into a copy of the existing value, or adopts the argument when the field is
          // unset.
          action_ =
            com.prilelor.livevoice.net.message.NtClientAction.newBuilder(action_).mergeFrom(value).buildPartial();
        } else {
          action_ = value;
        }
        onChanged();
      } else {
        actionBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtClientAction action = 2;</code>
     */
    public Builder clearAction() {
      // Dropping actionBuilder_ detaches any nested builder handed out earlier.
      if (actionBuilder_ == null) {
        action_ = null;
        onChanged();
      } else {
        action_ = null;
        actionBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtClientAction action = 2;</code>
     */
    public com.prilelor.livevoice.net.message.NtClientAction.Builder getActionBuilder() {

      // Creating the field builder makes hasAction report true from now on.
      onChanged();
      return getActionFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtClientAction action = 2;</code>
     */
    public com.prilelor.livevoice.net.message.NtClientActionOrBuilder getActionOrBuilder() {
      if (actionBuilder_ != null) {
        return actionBuilder_.getMessageOrBuilder();
      } else {
        return action_ == null ?
            com.prilelor.livevoice.net.message.NtClientAction.getDefaultInstance() : action_;
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtClientAction action = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.prilelor.livevoice.net.message.NtClientAction, com.prilelor.livevoice.net.message.NtClientAction.Builder, com.prilelor.livevoice.net.message.NtClientActionOrBuilder>
        getActionFieldBuilder() {
      // Moves the current value into a new field builder and clears action_, keeping a single
      // holder.
      if (actionBuilder_ == null) {
        actionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.prilelor.livevoice.net.message.NtClientAction, com.prilelor.livevoice.net.message.NtClientAction.Builder, com.prilelor.livevoice.net.message.NtClientActionOrBuilder>(
            getAction(),
            getParentForChildren(),
            isClean());
        action_ = null;
      }
      return actionBuilder_;
    }

    /**
     * Uses the same two-holder scheme as scope, for fromUser.
     */
    private com.prilelor.livevoice.net.message.NtUser fromUser_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.prilelor.livevoice.net.message.NtUser, com.prilelor.livevoice.net.message.NtUser.Builder, com.prilelor.livevoice.net.message.NtUserOrBuilder> fromUserBuilder_;
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
     * @return Whether the fromUser field is set.
     */
    public boolean hasFromUser() {
      // Reports set as soon as a field builder exists, as with scope.
      return fromUserBuilder_ != null || fromUser_ != null;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
     * @return The fromUser.
     */
    public com.prilelor.livevoice.net.message.NtUser getFromUser() {
      if (fromUserBuilder_ == null) {
        return fromUser_ == null ? com.prilelor.livevoice.net.message.NtUser.getDefaultInstance() : fromUser_;
      } else {
        return fromUserBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
     */
    public Builder setFromUser(com.prilelor.livevoice.net.message.NtUser value) {
      // A null value is rejected only in the plain branch, as in setScope.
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
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
     */
    public Builder setFromUser(
        com.prilelor.livevoice.net.message.NtUser.Builder builderForValue) {
      if (fromUserBuilder_ == null) {
        fromUser_ = builderForValue.build();
        onChanged();
      } else {
        fromUserBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
     */
    public Builder mergeFromUser(com.prilelor.livevoice.net.message.NtUser value) {
      if (fromUserBuilder_ == null) {
        if (fromUser_ != null) {
          // Merges into a copy of the existing value, or adopts the argument when the field is
          // unset.
          fromUser_ =
            com.prilelor.livevoice.net.message.NtUser.newBuilder(fromUser_).mergeFrom(value).buildPartial();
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
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
     */
    public Builder clearFromUser() {
      // Dropping fromUserBuilder_ detaches any nested builder handed out earlier.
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
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
     */
    public com.prilelor.livevoice.net.message.NtUser.Builder getFromUserBuilder() {

      // Creating the field builder makes hasFromUser report true from now on.
      onChanged();
      return getFromUserFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
     */
    public com.prilelor.livevoice.net.message.NtUserOrBuilder getFromUserOrBuilder() {
      if (fromUserBuilder_ != null) {
        return fromUserBuilder_.getMessageOrBuilder();
      } else {
        return fromUser_ == null ?
            com.prilelor.livevoice.net.message.NtUser.getDefaultInstance() : fromUser_;
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.prilelor.livevoice.net.message.NtUser, com.prilelor.livevoice.net.message.NtUser.Builder, com.prilelor.livevoice.net.message.NtUserOrBuilder>
        getFromUserFieldBuilder() {
      // Moves the current value into a new field builder and clears fromUser_, keeping a single
      // holder.
      if (fromUserBuilder_ == null) {
        fromUserBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.prilelor.livevoice.net.message.NtUser, com.prilelor.livevoice.net.message.NtUser.Builder, com.prilelor.livevoice.net.message.NtUserOrBuilder>(
            getFromUser(),
            getParentForChildren(),
            isClean());
        fromUser_ = null;
      }
      return fromUserBuilder_;
    }

    private int id_ ;
    /**
     * @return The id.
     */
    @Override
    public int getId() {
      return id_;
    }
    /**
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(int value) {
      
      // Accepts any int, negative included. Zero is stored as well, but writeTo will not emit it.
      id_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearId() {
      
      // Resets to zero, which is also what writeTo treats as absent.
      id_ = 0;
      onChanged();
      return this;
    }

    /**
     * Raw enum number, with no check against the GameId constants.
     */
    private int gameId_ = 0;
    /**
     * <code>.com.prilelor.livevoice.net.message.GameId gameId = 7;</code>
     * @return The enum numeric value on the wire for gameId.
     */
    @Override public int getGameIdValue() {
      return gameId_;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.GameId gameId = 7;</code>
     * @param value The enum numeric value on the wire for gameId to set.
     * @return This builder for chaining.
     */
    public Builder setGameIdValue(int value) {
      
      // Stores any int without validation. A number with no constant is kept, and getGameId then
      // returns UNRECOGNIZED.
      gameId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.GameId gameId = 7;</code>
     * @return The gameId.
     */
    @Override
    public com.prilelor.livevoice.net.message.GameId getGameId() {
      com.prilelor.livevoice.net.message.GameId result = com.prilelor.livevoice.net.message.GameId.valueOf(gameId_);
      return result == null ? com.prilelor.livevoice.net.message.GameId.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.GameId gameId = 7;</code>
     * @param value The gameId to set.
     * @return This builder for chaining.
     */
    public Builder setGameId(com.prilelor.livevoice.net.message.GameId value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Stores the constant's number, so the raw-number getter and the enum getter always agree
      // after this call.
      gameId_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.GameId gameId = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearGameId() {
      
      // Resets to zero, the same number that clear and the message's no-arg constructor use.
      gameId_ = 0;
      onChanged();
      return this;
    }

    /**
     * Uses the same String-or-ByteString storage as the message's field, without volatile here.
     */
    private Object message_ = "";
    /**
     * <code>string message = 8;</code>
     * @return The message.
     */
    public String getMessage() {
      Object ref = message_;
      // Decodes a ByteString once and keeps the String, so the bytes set through setMessageBytes
      // are decoded at most once.
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        message_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string message = 8;</code>
     * @return The bytes for message.
     */
    public com.google.protobuf.ByteString
        getMessageBytes() {
      Object ref = message_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        message_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string message = 8;</code>
     * @param value The message to set.
     * @return This builder for chaining.
     */
    public Builder setMessage(
        String value) {
      // Rejects null. An empty string is allowed and is equivalent to clearMessage, because
      // writeTo skips empty strings.
      if (value == null) {
    throw new NullPointerException();
  }
  
      message_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string message = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearMessage() {
      
      // Takes the default from the default instance, which the message's no-arg constructor set to
      // the empty string.
      message_ = getDefaultInstance().getMessage();
      onChanged();
      return this;
    }
    /**
     * <code>string message = 8;</code>
     * @param value The bytes for message to set.
     * @return This builder for chaining.
     */
    public Builder setMessageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException for bytes that are not valid UTF-8, so the stored ByteString
  // can always be decoded by getMessage.
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      
      message_ = value;
      onChanged();
      return this;
    }

    /**
     * Uses the same storage scheme as message_ in this builder.
     */
    private Object actionText_ = "";
    /**
     * <code>string actionText = 9;</code>
     * @return The actionText.
     */
    public String getActionText() {
      Object ref = actionText_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        actionText_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string actionText = 9;</code>
     * @return The bytes for actionText.
     */
    public com.google.protobuf.ByteString
        getActionTextBytes() {
      Object ref = actionText_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        actionText_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string actionText = 9;</code>
     * @param value The actionText to set.
     * @return This builder for chaining.
     */
    public Builder setActionText(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Rejects null. An empty string is accepted and will not be written.
      actionText_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string actionText = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearActionText() {
      
      // Restores the default instance's value, the empty string.
      actionText_ = getDefaultInstance().getActionText();
      onChanged();
      return this;
    }
    /**
     * <code>string actionText = 9;</code>
     * @param value The bytes for actionText to set.
     * @return This builder for chaining.
     */
    public Builder setActionTextBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects invalid UTF-8 before storing, as setMessageBytes does.
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      
      actionText_ = value;
      onChanged();
      return this;
    }

    /**
     * Starts at false, the value writeTo omits.
     */
    private boolean malacca_ ;
    /**
     * <code>bool malacca = 10;</code>
     * @return The malacca.
     */
    @Override
    public boolean getMalacca() {
      return malacca_;
    }
    /**
     * <code>bool malacca = 10;</code>
     * @param value The malacca to set.
     * @return This builder for chaining.
     */
    public Builder setMalacca(boolean value) {
      
      malacca_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool malacca = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearMalacca() {
      
      // Resets to false, so the field is left out of the next serialization.
      malacca_ = false;
      onChanged();
      return this;
    }

    /**
     * Uses the same storage scheme as message_ in this builder.
     */
    private Object rewardIcon_ = "";
    /**
     * <code>string rewardIcon = 11;</code>
     * @return The rewardIcon.
     */
    public String getRewardIcon() {
      Object ref = rewardIcon_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        rewardIcon_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string rewardIcon = 11;</code>
     * @return The bytes for rewardIcon.
     */
    public com.google.protobuf.ByteString
        getRewardIconBytes() {
      Object ref = rewardIcon_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        rewardIcon_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string rewardIcon = 11;</code>
     * @param value The rewardIcon to set.
     * @return This builder for chaining.
     */
    public Builder setRewardIcon(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Rejects null. An empty string is accepted and will not be written.
      rewardIcon_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string rewardIcon = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearRewardIcon() {
      
      // Restores the default instance's value, the empty string.
      rewardIcon_ = getDefaultInstance().getRewardIcon();
      onChanged();
      return this;
    }
    /**
     * <code>string rewardIcon = 11;</code>
     * @param value The bytes for rewardIcon to set.
     * @return This builder for chaining.
     */
    public Builder setRewardIconBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects invalid UTF-8 before storing, as setMessageBytes does.
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      
      rewardIcon_ = value;
      onChanged();
      return this;
    }

    /**
     * Plain int32 like id. Zero is the default and is not written.
     */
    private int newGameId_ ;
    /**
     * @return The newGameId.
     */
    @Override
    public int getNewGameId() {
      return newGameId_;
    }
    /**
     * @param value The newGameId to set.
     * @return This builder for chaining.
     */
    public Builder setNewGameId(int value) {
      
      // Accepts any int, negative included.
      newGameId_ = value;
      onChanged();
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearNewGameId() {
      
      // Resets to zero, the value writeTo treats as absent.
      newGameId_ = 0;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignores its argument and returns this builder, so unknown fields offered through
      // reflection or copying are dropped.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also discards its argument, matching the message, whose getUnknownFields is always empty.
      return this;
    }

  }

  /**
   * The single shared all-default message. newBuilder, getDefaultInstance, and the identity checks
   * in toBuilder and mergeFrom all rely on it.
   */
  private static final RmH5GameWinNotice DEFAULT_INSTANCE;
  static {
    // Built by the no-arg constructor during class initialization, before any builder or parser is
    // used.
    DEFAULT_INSTANCE = new RmH5GameWinNotice();
  }

  public static RmH5GameWinNotice getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<RmH5GameWinNotice>
      PARSER = new com.google.protobuf.AbstractParser<RmH5GameWinNotice>() {
    @Override
    public RmH5GameWinNotice parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return new RmH5GameWinNotice(input, extensionRegistry);
    }
  };

  public static Parser<RmH5GameWinNotice> parser() {
    // Exposed so that code outside this class can parse this type, for example as a nested field
    // of another message.
    return PARSER;
  }

  @Override
  public Parser<RmH5GameWinNotice> getParserForType() {
    // Returns the same shared PARSER for every instance.
    return PARSER;
  }

  @Override
  public RmH5GameWinNotice getDefaultInstanceForType() {
    // Returns the shared default instance, the same object that getDefaultInstance returns.
    return DEFAULT_INSTANCE;
  }

}
