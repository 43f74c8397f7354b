/*
 * Represents the NtPkInfoState message as an immutable Java object and converts it to and from the
 * protobuf binary format, with a nested Builder for creating or editing copies. Parsing runs
 * through PARSER into a private constructor that reads tags until the input ends. writeTo and
 * getSerializedSize walk the nineteen fields in field-number order and skip any field that holds
 * its default. The Builder keeps each embedded message either as a plain value or inside a lazily
 * created field builder, and keeps each repeated list either shared and read-only or as its own
 * ArrayList, tracked by bits in bitField0_.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.prilelor.livevoice.net.message.NtPkInfoState}
 */
public final class NtPkInfoState extends GeneratedMessageV3 implements
    NtPkInfoStateOrBuilder {

  private static final long serialVersionUID = 0L;

  private int bitField0_;

  // Use NtPkInfoState.newBuilder() to construct.
  private NtPkInfoState(GeneratedMessageV3.Builder<?> builder) {
    // Only Builder.buildPartial calls this constructor, and it assigns every field right
    // afterwards. Until then the string and list fields are null, not the defaults the no-argument
    // constructor sets, so nothing may read this object before buildPartial finishes.
    super(builder);
  }

  /**
   * Sets each field to its proto3 default. DEFAULT_INSTANCE uses this constructor, and the parsing
   * constructor calls it first so that any field absent from the input keeps these values.
   */
  private NtPkInfoState() {
    status_ = 0;
    countDownSecond_ = 0;
    barPoints_ = 0;
    seqId_ = 0L;
    ruleAction_ = "";
    firstChange_ = false;
    newStatus_ = 0;
    message_ = "";
    invitedRoomId_ = "";
    foldDesc_ = "";
    isDisplayStar_ = false;
    inviteStatus_ = 0;
    // Both lists start as the shared immutable empty list. The parser replaces one with an
    // ArrayList only when the first element of that field arrives, so messages without ranks
    // allocate nothing.
    ranks_ = Collections.emptyList();
    oppoRanks_ = Collections.emptyList();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Always reports an empty set. The parser skips tags it does not recognise rather than
    // recording them, so no unknown field survives a parse and round trip.
    return UnknownFieldSet.getDefaultInstance();
  }

  /**
   * Reads one message from the stream. Each tag selects a field, scalars overwrite, embedded
   * messages merge and repeated fields append, until readTag reports the end of input.
   */
  private NtPkInfoState(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Local flags for this parse only: bit 0x00020000 (1 << 17) is set once ranks_ has been
    // replaced by a fresh ArrayList, and bit 0x00040000 (1 << 18) is the same flag for oppoRanks_.
    // They decide whether to allocate on the next element and whether the finally block must wrap
    // the list.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three, ORed with the wire type. For example, 8
        // = (1 << 3) | 0 is field 1 as a varint. readTag returns 0 when the input is exhausted,
        // which is the case below that ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {
            // The raw number is stored without checking it against NtPkStatus, so a value this
            // code has no constant for is kept. getStatus later maps it to UNRECOGNIZED, while
            // getStatusValue returns the number unchanged.
            int rawValue = input.readEnum();

            status_ = rawValue;
            break;
          }
          // 18 = (2 << 3) | 2 is field 2, length-delimited. If info appears twice in one input,
          // the second copy is merged into the first through toBuilder and mergeFrom instead of
          // replacing it. For example, a first copy with only one field set keeps that field
          // unless the second copy sets it too.
          case 18: {
            NtPkInfo.Builder subBuilder = null;
            if (info_ != null) {
              subBuilder = info_.toBuilder();
            }
            info_ = input.readMessage(NtPkInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(info_);
              info_ = subBuilder.buildPartial();
            }

            break;
          }
          // 24 = (3 << 3) | 0 is field 3 as a varint; a repeated occurrence simply overwrites the
          // earlier value.
          case 24: {
            countDownSecond_ = input.readInt32();
            break;
          }
          // 34 = (4 << 3) | 2 is field 4; it follows the same merge-on-repeat rule as info, using
          // its own builder.
          case 34: {
            NtPkInfo.Builder subBuilder = null;
            if (opponentInfo_ != null) {
              subBuilder = opponentInfo_.toBuilder();
            }
            opponentInfo_ = input.readMessage(NtPkInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(opponentInfo_);
              opponentInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          // 40 = (5 << 3) | 0 is field 5, read as int32.
          case 40: {

            barPoints_ = input.readInt32();
            break;
          }
          // 50 = (6 << 3) | 2 is field 6; a second occurrence is merged into the NtPkGameResult
          // already read.
          case 50: {
            NtPkGameResult.Builder subBuilder = null;
            if (result_ != null) {
              subBuilder = result_.toBuilder();
            }
            result_ = input.readMessage(NtPkGameResult.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(result_);
              result_ = subBuilder.buildPartial();
            }

            break;
          }
          // 58 = (7 << 3) | 2 is field 7; it is merged the same way, through an NtPkGameCloseInfo
          // builder.
          case 58: {
            NtPkGameCloseInfo.Builder subBuilder = null;
            if (closeInfo_ != null) {
              subBuilder = closeInfo_.toBuilder();
            }
            closeInfo_ = input.readMessage(NtPkGameCloseInfo.parser(),
                extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(closeInfo_);
              closeInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          // 64 = (8 << 3) | 0 is field 8, read as a 64-bit varint into a long.
          case 64: {

            seqId_ = input.readInt64();
            break;
          }
          // 74 = (9 << 3) | 2 is field 9. readStringRequireUtf8 throws
          // InvalidProtocolBufferException on malformed UTF-8, so after a successful parse every
          // string field holds a decoded String, not raw bytes.
          case 74: {
            String s = input.readStringRequireUtf8();

            ruleAction_ = s;
            break;
          }
          // 80 = (10 << 3) | 0 is field 10; any non-zero varint reads as true.
          case 80: {

            firstChange_ = input.readBool();
            break;
          }
          // 88 = (11 << 3) | 0 is field 11. Like status, the raw enum number is kept even if
          // NtPkStatus has no constant for it.
          case 88: {
            int rawValue = input.readEnum();

            newStatus_ = rawValue;
            break;
          }
          // 98 = (12 << 3) | 2 is field 12, a UTF-8-checked string.
          case 98: {
            String s = input.readStringRequireUtf8();

            message_ = s;
            break;
          }
          // 106 = (13 << 3) | 2 is field 13, a UTF-8-checked string.
          case 106: {
            String s = input.readStringRequireUtf8();

            invitedRoomId_ = s;
            break;
          }
          // 114 = (14 << 3) | 2 is field 14; repeated occurrences merge into one NtAppAction.
          case 114: {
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
          // 122 = (15 << 3) | 2 is field 15, a UTF-8-checked string.
          case 122: {
            String s = input.readStringRequireUtf8();

            foldDesc_ = s;
            break;
          }
          // 128 = (16 << 3) | 0 is field 16. From this tag on, the tag value exceeds 127 and so
          // takes two varint bytes on the wire.
          case 128: {

            isDisplayStar_ = input.readBool();
            break;
          }
          // 136 = (17 << 3) | 0 is field 17; the raw NtPkIviteStatus number is kept without
          // validation.
          case 136: {
            int rawValue = input.readEnum();

            inviteStatus_ = rawValue;
            break;
          }

          // 146 = (18 << 3) | 2 is field 18. Each occurrence carries one NtPKRank and is appended.
          // The first occurrence swaps the shared empty list for an ArrayList and sets the local
          // bit. For example, three records with tag 146 yield a three-element list in wire order.
          case 146: {
            if (!((mutable_bitField0_ & 0x00020000) != 0)) {
              ranks_ = new ArrayList<NtPKRank>();
              mutable_bitField0_ |= 0x00020000;
            }
            ranks_.add(
                input.readMessage(NtPKRank.parser(), extensionRegistry));
            break;
          }
          // 154 = (19 << 3) | 2 is field 19; it appends to oppoRanks_ under bit 0x00040000,
          // exactly as field 18 does for ranks_.
          case 154: {
            if (!((mutable_bitField0_ & 0x00040000) != 0)) {
              oppoRanks_ = new ArrayList<NtPKRank>();
              mutable_bitField0_ |= 0x00040000;
            }
            oppoRanks_.add(
                input.readMessage(NtPKRank.parser(), extensionRegistry));
            break;
          }
          // Any other tag is skipped, and its data is not stored. skipField returns false for an
          // end-group tag, which also ends the loop.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception, so a caller such as Builder.mergeFrom
      // can still keep the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so that callers see a single exception type that still
      // carries the unfinished message.
      throw new InvalidProtocolBufferException(e).
          setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message attached to an
      // exception exposes read-only lists. Only lists replaced during this parse need wrapping,
      // because the untouched default is already immutable.
      if (((mutable_bitField0_ & 0x00020000) != 0)) {
        ranks_ = Collections.unmodifiableList(ranks_);
      }
      if (((mutable_bitField0_ & 0x00040000) != 0)) {
        oppoRanks_ = Collections.unmodifiableList(oppoRanks_);
      }
      makeExtensionsImmutable();
    }
  }

  /**
   * The descriptor lives in NtCommandOuterClass, which holds the schema this class and its Builder
   * describe for reflective access.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtPkInfoState_descriptor;
  }

  /**
   * The accessor table lets reflective calls such as setField or getField reach the typed
   * accessors. ensureFieldAccessorsInitialized binds the message and builder classes on first use.
   */
  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtPkInfoState_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            NtPkInfoState.class, Builder.class);
  }

  /**
   * The field-number constants also serve as mixing values in hashCode; each equals the number in
   * the matching wire tag.
   */
  public static final int STATUS_FIELD_NUMBER = 1;
  private int status_;
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkStatus status = 1;</code>
   * @return The enum numeric value on the wire for status.
   */
  @Override public int getStatusValue() {
    return status_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkStatus status = 1;</code>
   * @return The status.
   */
  @Override public NtPkStatus getStatus() {
    // valueOf returns null for a number with no matching constant; that case becomes UNRECOGNIZED
    // instead of null.
    @SuppressWarnings("deprecation")
    NtPkStatus result = NtPkStatus.valueOf(status_);
    return result == null ? NtPkStatus.UNRECOGNIZED : result;
  }

  public static final int INFO_FIELD_NUMBER = 2;
  /**
   * Null means the field was absent, which hasInfo reports. getInfo instead falls back to the
   * default instance, so an absent value and an explicitly set empty value read the same through
   * getInfo.
   */
  private NtPkInfo info_;
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkInfo info = 2;</code>
   * @return Whether the info field is set.
   */
  @Override
  public boolean hasInfo() {
    return info_ != null;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkInfo info = 2;</code>
   * @return The info.
   */
  @Override
  public NtPkInfo getInfo() {
    return info_ == null ? NtPkInfo.getDefaultInstance() : info_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkInfo info = 2;</code>
   */
  @Override
  public NtPkInfoOrBuilder getInfoOrBuilder() {
    // An immutable message is its own read-only view, so the OrBuilder accessor simply returns the
    // message.
    return getInfo();
  }

  public static final int COUNTDOWNSECOND_FIELD_NUMBER = 3;
  private int countDownSecond_;
  /**
   * <code>int32 countDownSecond = 3;</code>
   * @return The countDownSecond.
   */
  @Override
  public int getCountDownSecond() {
    return countDownSecond_;
  }

  public static final int OPPONENTINFO_FIELD_NUMBER = 4;
  private NtPkInfo opponentInfo_;
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkInfo opponentInfo = 4;</code>
   * @return Whether the opponentInfo field is set.
   */
  @Override
  public boolean hasOpponentInfo() {
    // Presence, not content, is tested; an opponentInfo set to an empty NtPkInfo still counts as
    // present and is written to the wire.
    return opponentInfo_ != null;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkInfo opponentInfo = 4;</code>
   * @return The opponentInfo.
   */
  @Override
  public NtPkInfo getOpponentInfo() {
    return opponentInfo_ == null ? NtPkInfo.getDefaultInstance() : opponentInfo_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkInfo opponentInfo = 4;</code>
   */
  @Override
  public NtPkInfoOrBuilder getOpponentInfoOrBuilder() {
    return getOpponentInfo();
  }

  public static final int BARPOINTS_FIELD_NUMBER = 5;
  private int barPoints_;
  /**
   * <code>int32 barPoints = 5;</code>
   * @return The barPoints.
   */
  @Override
  public int getBarPoints() {
    return barPoints_;
  }

  public static final int RESULT_FIELD_NUMBER = 6;
  private NtPkGameResult result_;
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkGameResult result = 6;</code>
   * @return Whether the result field is set.
   */
  @Override
  public boolean hasResult() {
    return result_ != null;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkGameResult result = 6;</code>
   * @return The result.
   */
  @Override
  public NtPkGameResult getResult() {
    // Never returns null: an absent result reads as NtPkGameResult's default instance, so callers
    // must use hasResult to tell the two cases apart.
    return result_ == null ? NtPkGameResult.getDefaultInstance() : result_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkGameResult result = 6;</code>
   */
  @Override
  public NtPkGameResultOrBuilder getResultOrBuilder() {
    return getResult();
  }

  public static final int CLOSEINFO_FIELD_NUMBER = 7;
  private NtPkGameCloseInfo closeInfo_;
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkGameCloseInfo closeInfo = 7;</code>
   * @return Whether the closeInfo field is set.
   */
  @Override
  public boolean hasCloseInfo() {
    return closeInfo_ != null;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkGameCloseInfo closeInfo = 7;</code>
   * @return The closeInfo.
   */
  @Override
  public NtPkGameCloseInfo getCloseInfo() {
    return closeInfo_ == null ? NtPkGameCloseInfo.getDefaultInstance() : closeInfo_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkGameCloseInfo closeInfo = 7;</code>
   */
  @Override
  public NtPkGameCloseInfoOrBuilder getCloseInfoOrBuilder() {
    return getCloseInfo();
  }

  public static final int SEQID_FIELD_NUMBER = 8;
  private long seqId_;
  /**
   * <code>int64 seqId = 8;</code>
   * @return The seqId.
   */
  @Override
  public long getSeqId() {
    return seqId_;
  }

  public static final int RULEACTION_FIELD_NUMBER = 9;
  /**
   * Holds either a String or a ByteString. Whichever accessor runs converts as needed and writes
   * back the converted form, so repeated calls of the same kind avoid converting again. The field
   * is volatile so that a replaced reference is published whole to other threads.
   */
  private volatile Object ruleAction_;
  /**
   * <code>string ruleAction = 9;</code>
   * @return The ruleAction.
   */
  @Override
  public String getRuleAction() {
    // A parsed message already holds a String here. The ByteString branch decodes once and caches
    // the decoded text in place of the bytes.
    Object ref = ruleAction_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      ruleAction_ = s;
      return s;
    }
  }
  /**
   * <code>string ruleAction = 9;</code>
   * @return The bytes for ruleAction.
   */
  @Override
  public com.google.protobuf.ByteString
      getRuleActionBytes() {
    // Encodes to UTF-8 once and caches the bytes. writeTo and getSerializedSize call this accessor
    // to test for emptiness, so serialising leaves the field holding its ByteString form.
    Object ref = ruleAction_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      ruleAction_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int FIRSTCHANGE_FIELD_NUMBER = 10;
  private boolean firstChange_;
  /**
   * <code>bool firstChange = 10;</code>
   * @return The firstChange.
   */
  @Override
  public boolean getFirstChange() {
    return firstChange_;
  }

  public static final int NEWSTATUS_FIELD_NUMBER = 11;
  private int newStatus_;
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkStatus newStatus = 11;</code>
   * @return The enum numeric value on the wire for newStatus.
   */
  @Override public int getNewStatusValue() {
    return newStatus_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkStatus newStatus = 11;</code>
   * @return The newStatus.
   */
  @Override public NtPkStatus getNewStatus() {
    // Same mapping as getStatus: a number with no NtPkStatus constant reads as UNRECOGNIZED, and
    // getNewStatusValue keeps the raw number.
    @SuppressWarnings("deprecation")
    NtPkStatus result = NtPkStatus.valueOf(newStatus_);
    return result == null ? NtPkStatus.UNRECOGNIZED : result;
  }

  public static final int MESSAGE_FIELD_NUMBER = 12;
  /**
   * Same dual String/ByteString storage as ruleAction_, with the same lazy conversion in both
   * accessors below.
   */
  private volatile Object message_;
  /**
   * <code>string message = 12;</code>
   * @return The message.
   */
  @Override
  public String getMessage() {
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
   * <code>string message = 12;</code>
   * @return The bytes for message.
   */
  @Override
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

  public static final int INVITEDROOMID_FIELD_NUMBER = 13;
  /**
   * Same dual String/ByteString storage as ruleAction_.
   */
  private volatile Object invitedRoomId_;
  /**
   * <code>string invitedRoomId = 13;</code>
   * @return The invitedRoomId.
   */
  @Override
  public String getInvitedRoomId() {
    Object ref = invitedRoomId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      invitedRoomId_ = s;
      return s;
    }
  }
  /**
   * <code>string invitedRoomId = 13;</code>
   * @return The bytes for invitedRoomId.
   */
  @Override
  public com.google.protobuf.ByteString
      getInvitedRoomIdBytes() {
    Object ref = invitedRoomId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      invitedRoomId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int ACTION_FIELD_NUMBER = 14;
  /**
   * Null means absent. Like the other embedded messages, the getters substitute the default
   * instance but the has-method reports the difference.
   */
  private NtAppAction action_;
  /**
   * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 14;</code>
   * @return Whether the action field is set.
   */
  @Override
  public boolean hasAction() {
    return action_ != null;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 14;</code>
   * @return The action.
   */
  @Override
  public NtAppAction getAction() {
    return action_ == null ? NtAppAction.getDefaultInstance() : action_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 14;</code>
   */
  @Override
  public NtAppActionOrBuilder getActionOrBuilder() {
    return getAction();
  }

  public static final int FOLDDESC_FIELD_NUMBER = 15;
  /**
   * Same dual String/ByteString storage as ruleAction_.
   */
  private volatile Object foldDesc_;
  /**
   * <code>string foldDesc = 15;</code>
   * @return The foldDesc.
   */
  @Override
  public String getFoldDesc() {
    Object ref = foldDesc_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      foldDesc_ = s;
      return s;
    }
  }
  /**
   * <code>string foldDesc = 15;</code>
   * @return The bytes for foldDesc.
   */
  @Override
  public com.google.protobuf.ByteString
      getFoldDescBytes() {
    Object ref = foldDesc_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      foldDesc_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int ISDISPLAYSTAR_FIELD_NUMBER = 16;
  private boolean isDisplayStar_;
  /**
   * <code>bool isDisplayStar = 16;</code>
   * @return The isDisplayStar.
   */
  @Override
  public boolean getIsDisplayStar() {
    return isDisplayStar_;
  }

  public static final int INVITESTATUS_FIELD_NUMBER = 17;
  private int inviteStatus_;
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkIviteStatus inviteStatus = 17;</code>
   * @return The enum numeric value on the wire for inviteStatus.
   */
  @Override public int getInviteStatusValue() {
    return inviteStatus_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtPkIviteStatus inviteStatus = 17;</code>
   * @return The inviteStatus.
   */
  @Override public NtPkIviteStatus getInviteStatus() {
    @SuppressWarnings("deprecation")
    NtPkIviteStatus result = NtPkIviteStatus.valueOf(inviteStatus_);
    // A value without an NtPkIviteStatus constant reads as UNRECOGNIZED; getInviteStatusValue
    // still returns the raw number.
    return result == null ? NtPkIviteStatus.UNRECOGNIZED : result;
  }

  public static final int RANKS_FIELD_NUMBER = 18;
  /**
   * Holds a read-only list: the parser wraps it at the end of parsing and Builder.buildPartial
   * wraps the builder's own list before handing it over. The getters below therefore return it
   * directly, without a defensive copy.
   */
  private List<NtPKRank> ranks_;
  /**
   * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
   */
  @Override
  public List<NtPKRank> getRanksList() {
    return ranks_;
  }
  /**
   * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
   */
  @Override
  public List<? extends NtPKRankOrBuilder> 
      getRanksOrBuilderList() {
    return ranks_;
  }
  /**
   * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
   */
  @Override
  public int getRanksCount() {
    return ranks_.size();
  }
  /**
   * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
   */
  @Override
  public NtPKRank getRanks(int index) {
    // An index outside 0 to getRanksCount() - 1 throws IndexOutOfBoundsException from the list.
    return ranks_.get(index);
  }
  /**
   * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
   */
  @Override
  public NtPKRankOrBuilder getRanksOrBuilder(
      int index) {
    return ranks_.get(index);
  }

  public static final int OPPORANKS_FIELD_NUMBER = 19;
  /**
   * Same read-only list rule as ranks_, filled from tag 154 instead of 146.
   */
  private List<NtPKRank> oppoRanks_;
  /**
   * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
   */
  @Override
  public List<NtPKRank> getOppoRanksList() {
    return oppoRanks_;
  }
  /**
   * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
   */
  @Override
  public List<? extends NtPKRankOrBuilder> 
      getOppoRanksOrBuilderList() {
    return oppoRanks_;
  }
  /**
   * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
   */
  @Override
  public int getOppoRanksCount() {
    return oppoRanks_.size();
  }
  /**
   * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
   */
  @Override
  public NtPKRank getOppoRanks(int index) {
    return oppoRanks_.get(index);
  }
  /**
   * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
   */
  @Override
  public NtPKRankOrBuilder getOppoRanksOrBuilder(
      int index) {
    return oppoRanks_.get(index);
  }

  /**
   * -1 means not yet checked and 1 means initialized. The message has no required fields, so the
   * check always succeeds and the memo saves only the repeated branch.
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
    // Proto3 style: a field equal to its default is not written. Both status fields are compared
    // with the number of NtPkStatus.BEFORE_MATCH, and inviteStatus with that of
    // NtPkIviteStatus.SUCCESS. Fields go out in increasing field-number order.
    if (status_ != NtPkStatus.BEFORE_MATCH.getNumber()) {
      output.writeEnum(1, status_);
    }
    if (info_ != null) {
      output.writeMessage(2, getInfo());
    }
    if (countDownSecond_ != 0) {
      output.writeInt32(3, countDownSecond_);
    }
    if (opponentInfo_ != null) {
      output.writeMessage(4, getOpponentInfo());
    }
    if (barPoints_ != 0) {
      output.writeInt32(5, barPoints_);
    }
    if (result_ != null) {
      output.writeMessage(6, getResult());
    }
    if (closeInfo_ != null) {
      output.writeMessage(7, getCloseInfo());
    }
    if (seqId_ != 0L) {
      output.writeInt64(8, seqId_);
    }
    // Testing emptiness through the Bytes accessor caches the encoded form, so writeString can
    // emit the bytes without encoding the text a second time.
    if (!getRuleActionBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 9, ruleAction_);
    }
    if (firstChange_ != false) {
      output.writeBool(10, firstChange_);
    }
    if (newStatus_ != NtPkStatus.BEFORE_MATCH.getNumber()) {
      output.writeEnum(11, newStatus_);
    }
    if (!getMessageBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 12, message_);
    }
    if (!getInvitedRoomIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 13, invitedRoomId_);
    }
    if (action_ != null) {
      output.writeMessage(14, getAction());
    }
    if (!getFoldDescBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 15, foldDesc_);
    }
    if (isDisplayStar_ != false) {
      output.writeBool(16, isDisplayStar_);
    }
    if (inviteStatus_ != NtPkIviteStatus.SUCCESS.getNumber()) {
      output.writeEnum(17, inviteStatus_);
    }
    // Each element becomes its own length-delimited record with field number 18; an empty list
    // writes nothing, and element order on the wire matches list order.
    for (int i = 0; i < ranks_.size(); i++) {
      output.writeMessage(18, ranks_.get(i));
    }
    for (int i = 0; i < oppoRanks_.size(); i++) {
      output.writeMessage(19, oppoRanks_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not computed. The message is immutable, so the first result stays valid. Every
    // condition below must match writeTo exactly, because an enclosing message uses this size as
    // the length prefix for the bytes writeTo produces.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (status_ != NtPkStatus.BEFORE_MATCH.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(1, status_);
    }
    if (info_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getInfo());
    }
    // For example, countDownSecond_ = 30 costs one tag byte plus one value byte, 2 bytes in total.
    // A negative int32 is sign-extended to a 10-byte varint, so -1 costs 11 bytes.
    if (countDownSecond_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, countDownSecond_);
    }
    if (opponentInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getOpponentInfo());
    }
    if (barPoints_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, barPoints_);
    }
    if (result_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getResult());
    }
    if (closeInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getCloseInfo());
    }
    // An int64 varint carries 7 bits per byte, so seqId_ = 300 takes 2 value bytes plus 1 tag
    // byte, 3 bytes in total.
    if (seqId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(8, seqId_);
    }
    if (!getRuleActionBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(9, ruleAction_);
    }
    if (firstChange_ != false) {
      size += CodedOutputStream
        .computeBoolSize(10, firstChange_);
    }
    if (newStatus_ != NtPkStatus.BEFORE_MATCH.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(11, newStatus_);
    }
    if (!getMessageBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(12, message_);
    }
    if (!getInvitedRoomIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(13, invitedRoomId_);
    }
    if (action_ != null) {
      size += CodedOutputStream
        .computeMessageSize(14, getAction());
    }
    if (!getFoldDescBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(15, foldDesc_);
    }
    if (isDisplayStar_ != false) {
      size += CodedOutputStream
        .computeBoolSize(16, isDisplayStar_);
    }
    if (inviteStatus_ != NtPkIviteStatus.SUCCESS.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(17, inviteStatus_);
    }
    // Each list element adds its own tag, its length prefix and its body, mirroring the loop in
    // writeTo.
    for (int i = 0; i < ranks_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(18, ranks_.get(i));
    }
    for (int i = 0; i < oppoRanks_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(19, oppoRanks_.get(i));
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares field by field and stops at the first difference. An object of another type goes to
    // the superclass comparison instead of returning false here.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof NtPkInfoState)) {
      return super.equals(obj);
    }
    NtPkInfoState other = (NtPkInfoState) obj;

    // Enums are compared by raw number, so two messages that both carry the same unrecognised
    // status number are still equal.
    if (status_ != other.status_) return false;
    // Presence is compared before content. An absent info and an info set to the empty default
    // therefore make two messages unequal, even though getInfo returns the same value for both.
    if (hasInfo() != other.hasInfo()) return false;
    if (hasInfo()) {
      if (!getInfo()
          .equals(other.getInfo())) return false;
    }
    if (getCountDownSecond()
        != other.getCountDownSecond()) return false;
    if (hasOpponentInfo() != other.hasOpponentInfo()) return false;
    if (hasOpponentInfo()) {
      if (!getOpponentInfo()
          .equals(other.getOpponentInfo())) return false;
    }
    if (getBarPoints()
        != other.getBarPoints()) return false;
    if (hasResult() != other.hasResult()) return false;
    if (hasResult()) {
      if (!getResult()
          .equals(other.getResult())) return false;
    }
    if (hasCloseInfo() != other.hasCloseInfo()) return false;
    if (hasCloseInfo()) {
      if (!getCloseInfo()
          .equals(other.getCloseInfo())) return false;
    }
    if (getSeqId()
        != other.getSeqId()) return false;
    // Strings are compared in decoded form, so one message holding a ByteString and another
    // holding the equal String compare equal.
    if (!getRuleAction()
        .equals(other.getRuleAction())) return false;
    if (getFirstChange()
        != other.getFirstChange()) return false;
    if (newStatus_ != other.newStatus_) return false;
    if (!getMessage()
        .equals(other.getMessage())) return false;
    if (!getInvitedRoomId()
        .equals(other.getInvitedRoomId())) return false;
    if (hasAction() != other.hasAction()) return false;
    if (hasAction()) {
      if (!getAction()
          .equals(other.getAction())) return false;
    }
    if (!getFoldDesc()
        .equals(other.getFoldDesc())) return false;
    if (getIsDisplayStar()
        != other.getIsDisplayStar()) return false;
    if (inviteStatus_ != other.inviteStatus_) return false;
    // List equality is element-wise and order-sensitive: the same ranks in a different order make
    // the messages unequal.
    if (!getRanksList()
        .equals(other.getRanksList())) return false;
    if (!getOppoRanksList()
        .equals(other.getOppoRanksList())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not computed. A hash that really evaluates to 0 is therefore recomputed on every
    // call, which costs time but gives the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starting from 41, the descriptor step gives 19 * 41 = 779 plus the descriptor's hash. Each
    // field then applies 37 * hash + its field number followed by 53 * hash + its value; for
    // status_ = 2 after a running value h, that is 53 * (37 * h + 1) + 2.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + STATUS_FIELD_NUMBER;
    hash = (53 * hash) + status_;
    // Embedded messages are mixed in only when present, matching equals, which treats presence as
    // part of identity. Scalar fields are always mixed in, even at their default.
    if (hasInfo()) {
      hash = (37 * hash) + INFO_FIELD_NUMBER;
      hash = (53 * hash) + getInfo().hashCode();
    }
    hash = (37 * hash) + COUNTDOWNSECOND_FIELD_NUMBER;
    hash = (53 * hash) + getCountDownSecond();
    if (hasOpponentInfo()) {
      hash = (37 * hash) + OPPONENTINFO_FIELD_NUMBER;
      hash = (53 * hash) + getOpponentInfo().hashCode();
    }
    hash = (37 * hash) + BARPOINTS_FIELD_NUMBER;
    hash = (53 * hash) + getBarPoints();
    if (hasResult()) {
      hash = (37 * hash) + RESULT_FIELD_NUMBER;
      hash = (53 * hash) + getResult().hashCode();
    }
    if (hasCloseInfo()) {
      hash = (37 * hash) + CLOSEINFO_FIELD_NUMBER;
      hash = (53 * hash) + getCloseInfo().hashCode();
    }
    hash = (37 * hash) + SEQID_FIELD_NUMBER;
    // hashLong folds the 64-bit seqId_ into an int, so that both halves of the value affect the
    // hash.
    hash = (53 * hash) + Internal.hashLong(
        getSeqId());
    hash = (37 * hash) + RULEACTION_FIELD_NUMBER;
    hash = (53 * hash) + getRuleAction().hashCode();
    hash = (37 * hash) + FIRSTCHANGE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getFirstChange());
    hash = (37 * hash) + NEWSTATUS_FIELD_NUMBER;
    hash = (53 * hash) + newStatus_;
    hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
    hash = (53 * hash) + getMessage().hashCode();
    hash = (37 * hash) + INVITEDROOMID_FIELD_NUMBER;
    hash = (53 * hash) + getInvitedRoomId().hashCode();
    if (hasAction()) {
      hash = (37 * hash) + ACTION_FIELD_NUMBER;
      hash = (53 * hash) + getAction().hashCode();
    }
    hash = (37 * hash) + FOLDDESC_FIELD_NUMBER;
    hash = (53 * hash) + getFoldDesc().hashCode();
    hash = (37 * hash) + ISDISPLAYSTAR_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsDisplayStar());
    hash = (37 * hash) + INVITESTATUS_FIELD_NUMBER;
    hash = (53 * hash) + inviteStatus_;
    // Lists are mixed in only when non-empty, so an empty list contributes nothing beyond the
    // fields before it.
    if (getRanksCount() > 0) {
      hash = (37 * hash) + RANKS_FIELD_NUMBER;
      hash = (53 * hash) + getRanksList().hashCode();
    }
    if (getOppoRanksCount() > 0) {
      hash = (37 * hash) + OPPORANKS_FIELD_NUMBER;
      hash = (53 * hash) + getOppoRanksList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload delegates to PARSER. These forms for in-memory data throw
   * InvalidProtocolBufferException on malformed input.
   */
  public static NtPkInfoState parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NtPkInfoState parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NtPkInfoState parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NtPkInfoState parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream overloads go through parseWithIOException, which surfaces stream failures as plain
   * IOException rather than wrapped parse errors.
   */
  public static NtPkInfoState parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static NtPkInfoState parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then exactly that many bytes, so several messages can follow one
   * another on one stream. At a clean end of stream the result is null instead of a message.
   */
  public static NtPkInfoState parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static NtPkInfoState parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static NtPkInfoState parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static NtPkInfoState parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * A fresh builder starts from the default instance, whose toBuilder shortcut below returns an
   * empty Builder without merging anything.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(NtPkInfoState prototype) {
    // Copies a prototype by merging it into an empty builder. Defaults in the prototype are
    // skipped by mergeFrom, but since the target is empty the result matches the prototype.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips mergeFrom; any other message is merged
    // into a new Builder field by field.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // A builder created with a parent reports its changes upward through onChanged, so a builder
    // nested in an enclosing message's builder marks that builder as changed too.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.prilelor.livevoice.net.message.NtPkInfoState}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      NtPkInfoStateOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtPkInfoState_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtPkInfoState_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NtPkInfoState.class, Builder.class);
    }

    // Construct using NtPkInfoState.newBuilder()
    private Builder() {
      // Only the no-argument path starts empty; maybeForceBuilderInitialization may still create
      // the list builders at once.
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library-wide alwaysUseFieldBuilders flag is set, both list builders are created
      // eagerly. Every later list access then goes through RepeatedFieldBuilderV3 instead of the
      // plain lists.
      if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
        getRanksFieldBuilder();
        getOppoRanksFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to the value the message's no-argument constructor uses.
      // Embedded-message field builders are dropped rather than cleared, so a nested builder
      // handed out earlier no longer affects this one. List builders, in contrast, are cleared in
      // place.
      super.clear();
      status_ = 0;

      if (infoBuilder_ == null) {
        info_ = null;
      } else {
        info_ = null;
        infoBuilder_ = null;
      }
      countDownSecond_ = 0;

      if (opponentInfoBuilder_ == null) {
        opponentInfo_ = null;
      } else {
        opponentInfo_ = null;
        opponentInfoBuilder_ = null;
      }
      barPoints_ = 0;

      if (resultBuilder_ == null) {
        result_ = null;
      } else {
        result_ = null;
        resultBuilder_ = null;
      }
      if (closeInfoBuilder_ == null) {
        closeInfo_ = null;
      } else {
        closeInfo_ = null;
        closeInfoBuilder_ = null;
      }
      seqId_ = 0L;

      ruleAction_ = "";

      firstChange_ = false;

      newStatus_ = 0;

      message_ = "";

      invitedRoomId_ = "";

      if (actionBuilder_ == null) {
        action_ = null;
      } else {
        action_ = null;
        actionBuilder_ = null;
      }
      foldDesc_ = "";

      isDisplayStar_ = false;

      inviteStatus_ = 0;

      if (ranksBuilder_ == null) {
        ranks_ = Collections.emptyList();
        // Clearing the flag records that ranks_ now points at the shared immutable empty list, so
        // the next add must allocate a fresh ArrayList instead of writing into it.
        bitField0_ = (bitField0_ & ~0x00020000);
      } else {
        ranksBuilder_.clear();
      }
      if (oppoRanksBuilder_ == null) {
        oppoRanks_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00040000);
      } else {
        oppoRanksBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtPkInfoState_descriptor;
    }

    @Override
    public NtPkInfoState getDefaultInstanceForType() {
      return NtPkInfoState.getDefaultInstance();
    }

    @Override
    public NtPkInfoState build() {
      // build adds the initialization check on top of buildPartial. isInitialized always returns
      // true for this type, so in practice build never throws here.
      NtPkInfoState result = buildPartial();
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public NtPkInfoState buildPartial() {
      // Copies each field into a new message. Embedded messages held in a field builder are built
      // at this point, so later edits to that nested builder do not reach the returned message.
      NtPkInfoState result = new NtPkInfoState(this);
      result.status_ = status_;
      if (infoBuilder_ == null) {
        result.info_ = info_;
      } else {
        result.info_ = infoBuilder_.build();
      }
      result.countDownSecond_ = countDownSecond_;
      if (opponentInfoBuilder_ == null) {
        result.opponentInfo_ = opponentInfo_;
      } else {
        result.opponentInfo_ = opponentInfoBuilder_.build();
      }
      result.barPoints_ = barPoints_;
      if (resultBuilder_ == null) {
        result.result_ = result_;
      } else {
        result.result_ = resultBuilder_.build();
      }
      if (closeInfoBuilder_ == null) {
        result.closeInfo_ = closeInfo_;
      } else {
        result.closeInfo_ = closeInfoBuilder_.build();
      }
      result.seqId_ = seqId_;
      result.ruleAction_ = ruleAction_;
      result.firstChange_ = firstChange_;
      result.newStatus_ = newStatus_;
      result.message_ = message_;
      result.invitedRoomId_ = invitedRoomId_;
      if (actionBuilder_ == null) {
        result.action_ = action_;
      } else {
        result.action_ = actionBuilder_.build();
      }
      result.foldDesc_ = foldDesc_;
      result.isDisplayStar_ = isDisplayStar_;
      result.inviteStatus_ = inviteStatus_;
      // The builder's own list is wrapped read-only and handed to the message, and the flag is
      // cleared so the builder no longer treats it as its own. For example, with two ranks added,
      // a later addRanks first copies both into a new ArrayList and appends the third; the built
      // message still reports two.
      if (ranksBuilder_ == null) {
        if (((bitField0_ & 0x00020000) != 0)) {
          ranks_ = Collections.unmodifiableList(ranks_);
          bitField0_ = (bitField0_ & ~0x00020000);
        }
        result.ranks_ = ranks_;
      } else {
        result.ranks_ = ranksBuilder_.build();
      }
      if (oppoRanksBuilder_ == null) {
        if (((bitField0_ & 0x00040000) != 0)) {
          oppoRanks_ = Collections.unmodifiableList(oppoRanks_);
          bitField0_ = (bitField0_ & ~0x00040000);
        }
        result.oppoRanks_ = oppoRanks_;
      } else {
        result.oppoRanks_ = oppoRanksBuilder_.build();
      }
      // The built message's bitField0_ is set to 0; the builder's list bits above only describe
      // the builder's own ownership of its lists.
      result.bitField0_ = 0;
      // Marks the builder as up to date with its parent, so the next change triggers a fresh
      // notification through onChanged.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // These overrides only delegate to the superclass; they narrow the return type to Builder so
      // calls can be chained.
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
      // A message of this exact type takes the typed field-by-field merge; any other message goes
      // to the slower descriptor-based merge of the superclass.
      if (other instanceof NtPkInfoState) {
        return mergeFrom((NtPkInfoState)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(NtPkInfoState other) {
      // Merging the default instance changes nothing, so the identity check returns early before
      // any field is examined.
      if (other == NtPkInfoState.getDefaultInstance()) {
        return this;
      }
      // A scalar is copied only when the source holds a non-default value, so a merge can never
      // reset a field to its default. For example, countDownSecond 30 merged with 0 stays 30, but
      // merged with 10 becomes 10.
      if (other.status_ != 0) {
        setStatusValue(other.getStatusValue());
      }
      // Embedded messages combine recursively through mergeInfo instead of being replaced, as in
      // the parser.
      if (other.hasInfo()) {
        mergeInfo(other.getInfo());
      }
      if (other.getCountDownSecond() != 0) {
        setCountDownSecond(other.getCountDownSecond());
      }
      if (other.hasOpponentInfo()) {
        mergeOpponentInfo(other.getOpponentInfo());
      }
      if (other.getBarPoints() != 0) {
        setBarPoints(other.getBarPoints());
      }
      if (other.hasResult()) {
        mergeResult(other.getResult());
      }
      if (other.hasCloseInfo()) {
        mergeCloseInfo(other.getCloseInfo());
      }
      if (other.getSeqId() != 0L) {
        setSeqId(other.getSeqId());
      }
      // The source's stored form, String or ByteString, is copied as it is. It bypasses
      // setRuleAction, whose null check is unnecessary because a message never holds null here.
      if (!other.getRuleAction().isEmpty()) {
        ruleAction_ = other.ruleAction_;
        onChanged();
      }
      if (other.getFirstChange() != false) {
        setFirstChange(other.getFirstChange());
      }
      if (other.newStatus_ != 0) {
        setNewStatusValue(other.getNewStatusValue());
      }
      if (!other.getMessage().isEmpty()) {
        message_ = other.message_;
        onChanged();
      }
      if (!other.getInvitedRoomId().isEmpty()) {
        invitedRoomId_ = other.invitedRoomId_;
        onChanged();
      }
      if (other.hasAction()) {
        mergeAction(other.getAction());
      }
      if (!other.getFoldDesc().isEmpty()) {
        foldDesc_ = other.foldDesc_;
        onChanged();
      }
      if (other.getIsDisplayStar() != false) {
        setIsDisplayStar(other.getIsDisplayStar());
      }
      if (other.inviteStatus_ != 0) {
        setInviteStatusValue(other.getInviteStatusValue());
      }
      // Repeated fields append. If this builder's list is empty, it adopts the source's read-only
      // list without copying and clears its ownership flag, so a later edit copies the list first.
      // Otherwise the source elements are added after the existing ones.
      if (ranksBuilder_ == null) {
        if (!other.ranks_.isEmpty()) {
          if (ranks_.isEmpty()) {
            ranks_ = other.ranks_;
            bitField0_ = (bitField0_ & ~0x00020000);
          } else {
            ensureRanksIsMutable();
            ranks_.addAll(other.ranks_);
          }
          onChanged();
        }
      } else {
        if (!other.ranks_.isEmpty()) {
          // An empty list builder is discarded so the source list can be adopted without copying.
          // It is recreated only when alwaysUseFieldBuilders requires list builders.
          if (ranksBuilder_.isEmpty()) {
            ranksBuilder_.dispose();
            ranksBuilder_ = null;
            ranks_ = other.ranks_;
            bitField0_ = (bitField0_ & ~0x00020000);
            ranksBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getRanksFieldBuilder() : null;
          } else {
            ranksBuilder_.addAllMessages(other.ranks_);
          }
        }
      }
      // Same append-or-adopt logic as ranks, using bit 0x00040000 and the oppoRanks builder.
      if (oppoRanksBuilder_ == null) {
        if (!other.oppoRanks_.isEmpty()) {
          if (oppoRanks_.isEmpty()) {
            oppoRanks_ = other.oppoRanks_;
            bitField0_ = (bitField0_ & ~0x00040000);
          } else {
            ensureOppoRanksIsMutable();
            oppoRanks_.addAll(other.oppoRanks_);
          }
          onChanged();
        }
      } else {
        if (!other.oppoRanks_.isEmpty()) {
          if (oppoRanksBuilder_.isEmpty()) {
            oppoRanksBuilder_.dispose();
            oppoRanksBuilder_ = null;
            oppoRanks_ = other.oppoRanks_;
            bitField0_ = (bitField0_ & ~0x00040000);
            oppoRanksBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getOppoRanksFieldBuilder() : null;
          } else {
            oppoRanksBuilder_.addAllMessages(other.oppoRanks_);
          }
        }
      }
      // Notifies the parent even when no field changed, since the checks above cannot cheaply tell
      // whether anything actually changed.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field of this message is required, so a builder in any state can be built.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a complete message first, then merges it. The merge sits in the finally block, so
      // after a failure the fields read before the error are still merged before the exception is
      // rethrown as an IOException.
      NtPkInfoState parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (NtPkInfoState) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x00020000 (1 << 17) is set while ranks_ is this builder's own mutable ArrayList, and
     * bit 0x00040000 (1 << 18) is the same flag for oppoRanks_. A clear bit means the list may be
     * shared or read-only and must be copied before any change.
     */
    private int bitField0_;

    private int status_ = 0;
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkStatus status = 1;</code>
     * @return The enum numeric value on the wire for status.
     */
    @Override public int getStatusValue() {
      return status_;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkStatus status = 1;</code>
     * @param value The enum numeric value on the wire for status to set.
     * @return This builder for chaining.
     */
    public Builder setStatusValue(int value) {
      // Any int is accepted, including numbers with no NtPkStatus constant; getStatus will then
      // report UNRECOGNIZED.
      status_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkStatus status = 1;</code>
     * @return The status.
     */
    @Override
    public NtPkStatus getStatus() {
      @SuppressWarnings("deprecation")
      NtPkStatus result = NtPkStatus.valueOf(status_);
      return result == null ? NtPkStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkStatus status = 1;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(NtPkStatus value) {
      // Null is rejected up front; otherwise the constant's wire number is stored, which is the
      // same form setStatusValue uses.
      if (value == null) {
        throw new NullPointerException();
      }
      
      status_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkStatus status = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      
      // 0 is the same value the message's no-argument constructor uses for this field.
      status_ = 0;
      onChanged();
      return this;
    }

    private NtPkInfo info_;
    /**
     * At any time at most one of info_ and infoBuilder_ is in use. Once the field builder exists,
     * info_ is null and all reads and writes go through infoBuilder_ until clear or clearInfo
     * drops it.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        NtPkInfo, NtPkInfo.Builder, NtPkInfoOrBuilder> infoBuilder_;
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo info = 2;</code>
     * @return Whether the info field is set.
     */
    public boolean hasInfo() {
      // Counts as set as soon as the field builder exists. Calling getInfoBuilder alone therefore
      // makes the field present, and it will be written out even if nothing was changed through
      // it.
      return infoBuilder_ != null || info_ != null;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo info = 2;</code>
     * @return The info.
     */
    public NtPkInfo getInfo() {
      if (infoBuilder_ == null) {
        return info_ == null ? NtPkInfo.getDefaultInstance() : info_;
      } else {
        return infoBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo info = 2;</code>
     */
    public Builder setInfo(NtPkInfo value) {
      // On the plain path a null value is refused here; on the builder path the value is handed to
      // the field builder, which then owns it.
      if (infoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        info_ = value;
        onChanged();
      } else {
        infoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo info = 2;</code>
     */
    public Builder setInfo(
        NtPkInfo.Builder builderForValue) {
      // Builds builderForValue now, so later changes to that builder do not reach this field.
      if (infoBuilder_ == null) {
        info_ = builderForValue.build();
        onChanged();
      } else {
        infoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo info = 2;</code>
     */
    public Builder mergeInfo(NtPkInfo value) {
      // An existing value is merged with the new one through an NtPkInfo builder. If the field was
      // absent, the value is stored as it is, so merging into nothing equals setting.
      if (infoBuilder_ == null) {
        if (info_ != null) {
          info_ =
            NtPkInfo.newBuilder(info_).mergeFrom(value).buildPartial();
        } else {
          info_ = value;
        }
        onChanged();
      } else {
        infoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo info = 2;</code>
     */
    public Builder clearInfo() {
      // Dropping infoBuilder_ detaches any nested builder handed out earlier; edits made through
      // it afterwards no longer affect this builder.
      if (infoBuilder_ == null) {
        info_ = null;
        onChanged();
      } else {
        info_ = null;
        infoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo info = 2;</code>
     */
    public NtPkInfo.Builder getInfoBuilder() {
      
      // Switches the field into builder mode and marks it present. Edits to the returned nested
      // builder then flow into this builder and notify it through the parent link.
      onChanged();
      return getInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo info = 2;</code>
     */
    public NtPkInfoOrBuilder getInfoOrBuilder() {
      if (infoBuilder_ != null) {
        return infoBuilder_.getMessageOrBuilder();
      } else {
        return info_ == null ?
            NtPkInfo.getDefaultInstance() : info_;
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo info = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        NtPkInfo, NtPkInfo.Builder, NtPkInfoOrBuilder> 
        getInfoFieldBuilder() {
      // Seeds the field builder with the current value, or the default instance if absent, and
      // nulls info_ so the field builder becomes the only holder of the field.
      if (infoBuilder_ == null) {
        infoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            NtPkInfo, NtPkInfo.Builder, NtPkInfoOrBuilder>(
                getInfo(),
                getParentForChildren(),
                isClean());
        info_ = null;
      }
      return infoBuilder_;
    }

    private int countDownSecond_ ;
    /**
     * <code>int32 countDownSecond = 3;</code>
     * @return The countDownSecond.
     */
    @Override
    public int getCountDownSecond() {
      return countDownSecond_;
    }
    /**
     * <code>int32 countDownSecond = 3;</code>
     * @param value The countDownSecond to set.
     * @return This builder for chaining.
     */
    public Builder setCountDownSecond(int value) {
      
      countDownSecond_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 countDownSecond = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearCountDownSecond() {
      
      countDownSecond_ = 0;
      onChanged();
      return this;
    }

    private NtPkInfo opponentInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        NtPkInfo, NtPkInfo.Builder, NtPkInfoOrBuilder> opponentInfoBuilder_;
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo opponentInfo = 4;</code>
     * @return Whether the opponentInfo field is set.
     */
    public boolean hasOpponentInfo() {
      // Like hasInfo, this is true as soon as opponentInfoBuilder_ exists, even if nothing was set
      // through it.
      return opponentInfoBuilder_ != null || opponentInfo_ != null;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo opponentInfo = 4;</code>
     * @return The opponentInfo.
     */
    public NtPkInfo getOpponentInfo() {
      if (opponentInfoBuilder_ == null) {
        return opponentInfo_ == null ? NtPkInfo.getDefaultInstance() : opponentInfo_;
      } else {
        return opponentInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo opponentInfo = 4;</code>
     */
    public Builder setOpponentInfo(NtPkInfo value) {
      if (opponentInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        opponentInfo_ = value;
        onChanged();
      } else {
        opponentInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo opponentInfo = 4;</code>
     */
    public Builder setOpponentInfo(
        NtPkInfo.Builder builderForValue) {
      if (opponentInfoBuilder_ == null) {
        opponentInfo_ = builderForValue.build();
        onChanged();
      } else {
        opponentInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo opponentInfo = 4;</code>
     */
    public Builder mergeOpponentInfo(NtPkInfo value) {
      // Merges into an existing opponentInfo or stores the value if absent, like mergeInfo.
      if (opponentInfoBuilder_ == null) {
        if (opponentInfo_ != null) {
          opponentInfo_ =
            NtPkInfo.newBuilder(opponentInfo_).mergeFrom(value).buildPartial();
        } else {
          opponentInfo_ = value;
        }
        onChanged();
      } else {
        opponentInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo opponentInfo = 4;</code>
     */
    public Builder clearOpponentInfo() {
      if (opponentInfoBuilder_ == null) {
        opponentInfo_ = null;
        onChanged();
      } else {
        opponentInfo_ = null;
        opponentInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo opponentInfo = 4;</code>
     */
    public NtPkInfo.Builder getOpponentInfoBuilder() {
      
      // Switches opponentInfo into builder mode and marks it present, as getInfoBuilder does for
      // info.
      onChanged();
      return getOpponentInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo opponentInfo = 4;</code>
     */
    public NtPkInfoOrBuilder getOpponentInfoOrBuilder() {
      if (opponentInfoBuilder_ != null) {
        return opponentInfoBuilder_.getMessageOrBuilder();
      } else {
        return opponentInfo_ == null ?
            NtPkInfo.getDefaultInstance() : opponentInfo_;
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkInfo opponentInfo = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        NtPkInfo, NtPkInfo.Builder, NtPkInfoOrBuilder> 
        getOpponentInfoFieldBuilder() {
      if (opponentInfoBuilder_ == null) {
        // Moves the current opponentInfo into a new field builder and nulls the plain field, so
        // only one holder remains.
        opponentInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            NtPkInfo, NtPkInfo.Builder, NtPkInfoOrBuilder>(
                getOpponentInfo(),
                getParentForChildren(),
                isClean());
        opponentInfo_ = null;
      }
      return opponentInfoBuilder_;
    }

    private int barPoints_ ;
    /**
     * <code>int32 barPoints = 5;</code>
     * @return The barPoints.
     */
    @Override
    public int getBarPoints() {
      return barPoints_;
    }
    /**
     * <code>int32 barPoints = 5;</code>
     * @param value The barPoints to set.
     * @return This builder for chaining.
     */
    public Builder setBarPoints(int value) {
      
      barPoints_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 barPoints = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearBarPoints() {
      
      barPoints_ = 0;
      onChanged();
      return this;
    }

    private NtPkGameResult result_;
    private com.google.protobuf.SingleFieldBuilderV3<
        NtPkGameResult, NtPkGameResult.Builder, NtPkGameResultOrBuilder> resultBuilder_;
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameResult result = 6;</code>
     * @return Whether the result field is set.
     */
    public boolean hasResult() {
      // Presence also counts an existing resultBuilder_, so getResultBuilder alone makes the field
      // present.
      return resultBuilder_ != null || result_ != null;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameResult result = 6;</code>
     * @return The result.
     */
    public NtPkGameResult getResult() {
      if (resultBuilder_ == null) {
        return result_ == null ? NtPkGameResult.getDefaultInstance() : result_;
      } else {
        return resultBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameResult result = 6;</code>
     */
    public Builder setResult(NtPkGameResult value) {
      if (resultBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        result_ = value;
        onChanged();
      } else {
        resultBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameResult result = 6;</code>
     */
    public Builder setResult(
        NtPkGameResult.Builder builderForValue) {
      if (resultBuilder_ == null) {
        result_ = builderForValue.build();
        onChanged();
      } else {
        resultBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameResult result = 6;</code>
     */
    public Builder mergeResult(NtPkGameResult value) {
      // An existing result is merged field by field with the new value; an absent one simply takes
      // the value.
      if (resultBuilder_ == null) {
        if (result_ != null) {
          result_ =
            NtPkGameResult.newBuilder(result_).mergeFrom(value).buildPartial();
        } else {
          result_ = value;
        }
        onChanged();
      } else {
        resultBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameResult result = 6;</code>
     */
    public Builder clearResult() {
      if (resultBuilder_ == null) {
        result_ = null;
        onChanged();
      } else {
        result_ = null;
        resultBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameResult result = 6;</code>
     */
    public NtPkGameResult.Builder getResultBuilder() {
      
      onChanged();
      return getResultFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameResult result = 6;</code>
     */
    public NtPkGameResultOrBuilder getResultOrBuilder() {
      if (resultBuilder_ != null) {
        return resultBuilder_.getMessageOrBuilder();
      } else {
        return result_ == null ?
            NtPkGameResult.getDefaultInstance() : result_;
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameResult result = 6;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        NtPkGameResult, NtPkGameResult.Builder, NtPkGameResultOrBuilder> 
        getResultFieldBuilder() {
      if (resultBuilder_ == null) {
        // Hands the current result to the new field builder and clears result_, after which
        // getResult reads from resultBuilder_.
        resultBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            NtPkGameResult, NtPkGameResult.Builder, NtPkGameResultOrBuilder>(
                getResult(),
                getParentForChildren(),
                isClean());
        result_ = null;
      }
      return resultBuilder_;
    }

    private NtPkGameCloseInfo closeInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        NtPkGameCloseInfo, NtPkGameCloseInfo.Builder, NtPkGameCloseInfoOrBuilder> closeInfoBuilder_;
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameCloseInfo closeInfo = 7;</code>
     * @return Whether the closeInfo field is set.
     */
    public boolean hasCloseInfo() {
      // True when closeInfoBuilder_ exists or closeInfo_ is non-null, following the same
      // two-holder rule as the other embedded messages.
      return closeInfoBuilder_ != null || closeInfo_ != null;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameCloseInfo closeInfo = 7;</code>
     * @return The closeInfo.
     */
    public NtPkGameCloseInfo getCloseInfo() {
      if (closeInfoBuilder_ == null) {
        return closeInfo_ == null ? NtPkGameCloseInfo.getDefaultInstance() : closeInfo_;
      } else {
        return closeInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameCloseInfo closeInfo = 7;</code>
     */
    public Builder setCloseInfo(NtPkGameCloseInfo value) {
      if (closeInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        closeInfo_ = value;
        onChanged();
      } else {
        closeInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameCloseInfo closeInfo = 7;</code>
     */
    public Builder setCloseInfo(
        NtPkGameCloseInfo.Builder builderForValue) {
      if (closeInfoBuilder_ == null) {
        closeInfo_ = builderForValue.build();
        onChanged();
      } else {
        closeInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameCloseInfo closeInfo = 7;</code>
     */
    public Builder mergeCloseInfo(NtPkGameCloseInfo value) {
      // Merges into an existing closeInfo or stores the value if absent.
      if (closeInfoBuilder_ == null) {
        if (closeInfo_ != null) {
          closeInfo_ =
            NtPkGameCloseInfo.newBuilder(closeInfo_).mergeFrom(value).buildPartial();
        } else {
          closeInfo_ = value;
        }
        onChanged();
      } else {
        closeInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameCloseInfo closeInfo = 7;</code>
     */
    public Builder clearCloseInfo() {
      if (closeInfoBuilder_ == null) {
        closeInfo_ = null;
        onChanged();
      } else {
        closeInfo_ = null;
        closeInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameCloseInfo closeInfo = 7;</code>
     */
    public NtPkGameCloseInfo.Builder getCloseInfoBuilder() {
      
      onChanged();
      return getCloseInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameCloseInfo closeInfo = 7;</code>
     */
    public NtPkGameCloseInfoOrBuilder getCloseInfoOrBuilder() {
      if (closeInfoBuilder_ != null) {
        return closeInfoBuilder_.getMessageOrBuilder();
      } else {
        return closeInfo_ == null ?
            NtPkGameCloseInfo.getDefaultInstance() : closeInfo_;
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkGameCloseInfo closeInfo = 7;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        NtPkGameCloseInfo, NtPkGameCloseInfo.Builder, NtPkGameCloseInfoOrBuilder> 
        getCloseInfoFieldBuilder() {
      if (closeInfoBuilder_ == null) {
        // Moves closeInfo into a field builder, seeded with its current value or the default, and
        // nulls closeInfo_.
        closeInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            NtPkGameCloseInfo, NtPkGameCloseInfo.Builder, NtPkGameCloseInfoOrBuilder>(
                getCloseInfo(),
                getParentForChildren(),
                isClean());
        closeInfo_ = null;
      }
      return closeInfoBuilder_;
    }

    private long seqId_ ;
    /**
     * <code>int64 seqId = 8;</code>
     * @return The seqId.
     */
    @Override
    public long getSeqId() {
      return seqId_;
    }
    /**
     * <code>int64 seqId = 8;</code>
     * @param value The seqId to set.
     * @return This builder for chaining.
     */
    public Builder setSeqId(long value) {
      
      // Any long is stored; only 0 is omitted on the wire by writeTo.
      seqId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 seqId = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearSeqId() {
      
      seqId_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Holds either a String from setRuleAction or a ByteString from setRuleActionBytes or a merge.
     * The getters convert lazily and cache the converted form, as the message does.
     */
    private Object ruleAction_ = "";
    /**
     * <code>string ruleAction = 9;</code>
     * @return The ruleAction.
     */
    public String getRuleAction() {
      Object ref = ruleAction_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        ruleAction_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string ruleAction = 9;</code>
     * @return The bytes for ruleAction.
     */
    public com.google.protobuf.ByteString
        getRuleActionBytes() {
      Object ref = ruleAction_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        ruleAction_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string ruleAction = 9;</code>
     * @param value The ruleAction to set.
     * @return This builder for chaining.
     */
    public Builder setRuleAction(
        String value) {
      // Null is refused. A Java String needs no UTF-8 check, so it is stored as it is and encoded
      // only when bytes are requested.
      if (value == null) {
    throw new NullPointerException();
  }
  
      ruleAction_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string ruleAction = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearRuleAction() {
      
      // Resets to the value the default instance holds, which its no-argument constructor set.
      ruleAction_ = getDefaultInstance().getRuleAction();
      onChanged();
      return this;
    }
    /**
     * <code>string ruleAction = 9;</code>
     * @param value The bytes for ruleAction to set.
     * @return This builder for chaining.
     */
    public Builder setRuleActionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8, so
  // stored bytes can always be decoded by getRuleAction later.
  checkByteStringIsUtf8(value);
      
      ruleAction_ = value;
      onChanged();
      return this;
    }

    private boolean firstChange_ ;
    /**
     * <code>bool firstChange = 10;</code>
     * @return The firstChange.
     */
    @Override
    public boolean getFirstChange() {
      return firstChange_;
    }
    /**
     * <code>bool firstChange = 10;</code>
     * @param value The firstChange to set.
     * @return This builder for chaining.
     */
    public Builder setFirstChange(boolean value) {
      
      firstChange_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool firstChange = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearFirstChange() {
      
      firstChange_ = false;
      onChanged();
      return this;
    }

    private int newStatus_ = 0;
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkStatus newStatus = 11;</code>
     * @return The enum numeric value on the wire for newStatus.
     */
    @Override public int getNewStatusValue() {
      return newStatus_;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkStatus newStatus = 11;</code>
     * @param value The enum numeric value on the wire for newStatus to set.
     * @return This builder for chaining.
     */
    public Builder setNewStatusValue(int value) {
      // Stores the raw number unchecked, like setStatusValue; a number with no NtPkStatus constant
      // reads back as UNRECOGNIZED.
      newStatus_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkStatus newStatus = 11;</code>
     * @return The newStatus.
     */
    @Override
    public NtPkStatus getNewStatus() {
      @SuppressWarnings("deprecation")
      NtPkStatus result = NtPkStatus.valueOf(newStatus_);
      return result == null ? NtPkStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkStatus newStatus = 11;</code>
     * @param value The newStatus to set.
     * @return This builder for chaining.
     */
    public Builder setNewStatus(NtPkStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      newStatus_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkStatus newStatus = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearNewStatus() {
      
      newStatus_ = 0;
      onChanged();
      return this;
    }

    /**
     * Same dual String/ByteString storage as ruleAction_ in this builder.
     */
    private Object message_ = "";
    /**
     * <code>string message = 12;</code>
     * @return The message.
     */
    public String getMessage() {
      Object ref = message_;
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
     * <code>string message = 12;</code>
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
     * <code>string message = 12;</code>
     * @param value The message to set.
     * @return This builder for chaining.
     */
    public Builder setMessage(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      message_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string message = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearMessage() {
      
      message_ = getDefaultInstance().getMessage();
      onChanged();
      return this;
    }
    /**
     * <code>string message = 12;</code>
     * @param value The bytes for message to set.
     * @return This builder for chaining.
     */
    public Builder setMessageBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them.
  checkByteStringIsUtf8(value);
      
      message_ = value;
      onChanged();
      return this;
    }

    /**
     * Same dual String/ByteString storage as ruleAction_ in this builder.
     */
    private Object invitedRoomId_ = "";
    /**
     * <code>string invitedRoomId = 13;</code>
     * @return The invitedRoomId.
     */
    public String getInvitedRoomId() {
      Object ref = invitedRoomId_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        invitedRoomId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string invitedRoomId = 13;</code>
     * @return The bytes for invitedRoomId.
     */
    public com.google.protobuf.ByteString
        getInvitedRoomIdBytes() {
      Object ref = invitedRoomId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        invitedRoomId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string invitedRoomId = 13;</code>
     * @param value The invitedRoomId to set.
     * @return This builder for chaining.
     */
    public Builder setInvitedRoomId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      invitedRoomId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string invitedRoomId = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearInvitedRoomId() {
      
      invitedRoomId_ = getDefaultInstance().getInvitedRoomId();
      onChanged();
      return this;
    }
    /**
     * <code>string invitedRoomId = 13;</code>
     * @param value The bytes for invitedRoomId to set.
     * @return This builder for chaining.
     */
    public Builder setInvitedRoomIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them.
  checkByteStringIsUtf8(value);
      
      invitedRoomId_ = value;
      onChanged();
      return this;
    }

    private NtAppAction action_;
    private com.google.protobuf.SingleFieldBuilderV3<
        NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> actionBuilder_;
    /**
     * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 14;</code>
     * @return Whether the action field is set.
     */
    public boolean hasAction() {
      // Presence counts an existing actionBuilder_, following the same rule as the other embedded
      // messages.
      return actionBuilder_ != null || action_ != null;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 14;</code>
     * @return The action.
     */
    public NtAppAction getAction() {
      if (actionBuilder_ == null) {
        return action_ == null ? NtAppAction.getDefaultInstance() : action_;
      } else {
        return actionBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 14;</code>
     */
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
    /**
     * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 14;</code>
     */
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
    /**
     * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 14;</code>
     */
    public Builder mergeAction(NtAppAction value) {
      // Merges into an existing action through an NtAppAction builder, or stores the value if
      // absent.
      if (actionBuilder_ == null) {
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
    /**
     * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 14;</code>
     */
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
    /**
     * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 14;</code>
     */
    public NtAppAction.Builder getActionBuilder() {
      
      onChanged();
      return getActionFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 14;</code>
     */
    public NtAppActionOrBuilder getActionOrBuilder() {
      if (actionBuilder_ != null) {
        return actionBuilder_.getMessageOrBuilder();
      } else {
        return action_ == null ?
            NtAppAction.getDefaultInstance() : action_;
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtAppAction action = 14;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> 
        getActionFieldBuilder() {
      if (actionBuilder_ == null) {
        // Moves the current action into a new field builder and nulls action_.
        actionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder>(
                getAction(),
                getParentForChildren(),
                isClean());
        action_ = null;
      }
      return actionBuilder_;
    }

    /**
     * Same dual String/ByteString storage as ruleAction_ in this builder.
     */
    private Object foldDesc_ = "";
    /**
     * <code>string foldDesc = 15;</code>
     * @return The foldDesc.
     */
    public String getFoldDesc() {
      Object ref = foldDesc_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        foldDesc_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string foldDesc = 15;</code>
     * @return The bytes for foldDesc.
     */
    public com.google.protobuf.ByteString
        getFoldDescBytes() {
      Object ref = foldDesc_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        foldDesc_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string foldDesc = 15;</code>
     * @param value The foldDesc to set.
     * @return This builder for chaining.
     */
    public Builder setFoldDesc(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      foldDesc_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string foldDesc = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearFoldDesc() {
      
      foldDesc_ = getDefaultInstance().getFoldDesc();
      onChanged();
      return this;
    }
    /**
     * <code>string foldDesc = 15;</code>
     * @param value The bytes for foldDesc to set.
     * @return This builder for chaining.
     */
    public Builder setFoldDescBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them.
  checkByteStringIsUtf8(value);
      
      foldDesc_ = value;
      onChanged();
      return this;
    }

    private boolean isDisplayStar_ ;
    /**
     * <code>bool isDisplayStar = 16;</code>
     * @return The isDisplayStar.
     */
    @Override
    public boolean getIsDisplayStar() {
      return isDisplayStar_;
    }
    /**
     * <code>bool isDisplayStar = 16;</code>
     * @param value The isDisplayStar to set.
     * @return This builder for chaining.
     */
    public Builder setIsDisplayStar(boolean value) {
      
      isDisplayStar_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool isDisplayStar = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsDisplayStar() {
      
      isDisplayStar_ = false;
      onChanged();
      return this;
    }

    private int inviteStatus_ = 0;
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkIviteStatus inviteStatus = 17;</code>
     * @return The enum numeric value on the wire for inviteStatus.
     */
    @Override public int getInviteStatusValue() {
      return inviteStatus_;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkIviteStatus inviteStatus = 17;</code>
     * @param value The enum numeric value on the wire for inviteStatus to set.
     * @return This builder for chaining.
     */
    public Builder setInviteStatusValue(int value) {
      // Stores the raw number without checking it against NtPkIviteStatus.
      inviteStatus_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkIviteStatus inviteStatus = 17;</code>
     * @return The inviteStatus.
     */
    @Override
    public NtPkIviteStatus getInviteStatus() {
      @SuppressWarnings("deprecation")
      NtPkIviteStatus result = NtPkIviteStatus.valueOf(inviteStatus_);
      return result == null ? NtPkIviteStatus.UNRECOGNIZED : result;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkIviteStatus inviteStatus = 17;</code>
     * @param value The inviteStatus to set.
     * @return This builder for chaining.
     */
    public Builder setInviteStatus(NtPkIviteStatus value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      inviteStatus_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtPkIviteStatus inviteStatus = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearInviteStatus() {
      
      inviteStatus_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list with the ownership bit clear, so the first change
     * allocates a new list.
     */
    private List<NtPKRank> ranks_ =
      Collections.emptyList();
    /**
     * Copy-on-write: if the builder does not own ranks_, the current elements are copied into a
     * new ArrayList before any change. For example, after adopting a three-element list in
     * mergeFrom, the next add copies those three and appends a fourth.
     */
    private void ensureRanksIsMutable() {
      if (!((bitField0_ & 0x00020000) != 0)) {
        ranks_ = new ArrayList<NtPKRank>(ranks_);
        bitField0_ |= 0x00020000;
       }
    }

    /**
     * Created only on demand by getRanksFieldBuilder; once it exists, ranks_ is null and every
     * ranks accessor uses it instead.
     */
    private RepeatedFieldBuilderV3<
        NtPKRank, NtPKRank.Builder, NtPKRankOrBuilder> ranksBuilder_;

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public List<NtPKRank> getRanksList() {
      if (ranksBuilder_ == null) {
        // Returns a read-only view, not a copy. If ensureRanksIsMutable later swaps in a new list,
        // a view obtained earlier keeps showing the old list.
        return Collections.unmodifiableList(ranks_);
      } else {
        return ranksBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public int getRanksCount() {
      if (ranksBuilder_ == null) {
        return ranks_.size();
      } else {
        return ranksBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public NtPKRank getRanks(int index) {
      if (ranksBuilder_ == null) {
        return ranks_.get(index);
      } else {
        return ranksBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public Builder setRanks(
        int index, NtPKRank value) {
      // The index must already exist (0 to count - 1); otherwise ArrayList.set throws
      // IndexOutOfBoundsException.
      if (ranksBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRanksIsMutable();
        ranks_.set(index, value);
        onChanged();
      } else {
        ranksBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public Builder setRanks(
        int index, NtPKRank.Builder builderForValue) {
      if (ranksBuilder_ == null) {
        ensureRanksIsMutable();
        // Builds builderForValue immediately, so later changes to that builder do not reach the
        // stored element.
        ranks_.set(index, builderForValue.build());
        onChanged();
      } else {
        ranksBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public Builder addRanks(NtPKRank value) {
      if (ranksBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRanksIsMutable();
        ranks_.add(value);
        onChanged();
      } else {
        ranksBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public Builder addRanks(
        int index, NtPKRank value) {
      if (ranksBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureRanksIsMutable();
        // Inserting at index equal to the current count appends; any larger index throws from
        // ArrayList.add.
        ranks_.add(index, value);
        onChanged();
      } else {
        ranksBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public Builder addRanks(
        NtPKRank.Builder builderForValue) {
      if (ranksBuilder_ == null) {
        ensureRanksIsMutable();
        ranks_.add(builderForValue.build());
        onChanged();
      } else {
        ranksBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public Builder addRanks(
        int index, NtPKRank.Builder builderForValue) {
      if (ranksBuilder_ == null) {
        ensureRanksIsMutable();
        ranks_.add(index, builderForValue.build());
        onChanged();
      } else {
        ranksBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public Builder addAllRanks(
        Iterable<? extends NtPKRank> values) {
      if (ranksBuilder_ == null) {
        ensureRanksIsMutable();
        // Adds each element in iteration order to the now-owned list and refuses null elements.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, ranks_);
        onChanged();
      } else {
        ranksBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public Builder clearRanks() {
      if (ranksBuilder_ == null) {
        // Falls back to the shared empty list and clears the ownership bit instead of emptying the
        // old list, because the old list may belong to a built message.
        ranks_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00020000);
        onChanged();
      } else {
        ranksBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public Builder removeRanks(int index) {
      if (ranksBuilder_ == null) {
        ensureRanksIsMutable();
        // Shifts the later elements down by one; an invalid index throws from ArrayList.remove.
        ranks_.remove(index);
        onChanged();
      } else {
        ranksBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public NtPKRank.Builder getRanksBuilder(
        int index) {
      // Switches ranks into builder mode; the returned nested builder edits the element in place
      // at that index.
      return getRanksFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public NtPKRankOrBuilder getRanksOrBuilder(
        int index) {
      if (ranksBuilder_ == null) {
        return ranks_.get(index);  } else {
        return ranksBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public List<? extends NtPKRankOrBuilder> 
         getRanksOrBuilderList() {
      if (ranksBuilder_ != null) {
        return ranksBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(ranks_);
      }
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public NtPKRank.Builder addRanksBuilder() {
      // Appends a default NtPKRank and returns its builder, so the new element can be filled in
      // after it is added.
      return getRanksFieldBuilder().addBuilder(
          NtPKRank.getDefaultInstance());
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public NtPKRank.Builder addRanksBuilder(
        int index) {
      return getRanksFieldBuilder().addBuilder(
          index, NtPKRank.getDefaultInstance());
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank ranks = 18;</code>
     */
    public List<NtPKRank.Builder> 
         getRanksBuilderList() {
      return getRanksFieldBuilder().getBuilderList();
    }
    /**
     * Hands the current list and its ownership flag to the new RepeatedFieldBuilderV3, so it knows
     * whether it may change that list directly or must copy it first. Nulling ranks_ afterwards
     * leaves the field builder as the only holder.
     */
    private RepeatedFieldBuilderV3<
        NtPKRank, NtPKRank.Builder, NtPKRankOrBuilder> 
        getRanksFieldBuilder() {
      if (ranksBuilder_ == null) {
        ranksBuilder_ = new RepeatedFieldBuilderV3<
            NtPKRank, NtPKRank.Builder, NtPKRankOrBuilder>(
                ranks_,
                ((bitField0_ & 0x00020000) != 0),
                getParentForChildren(),
                isClean());
        ranks_ = null;
      }
      return ranksBuilder_;
    }

    /**
     * Same initial state as ranks_, using ownership bit 0x00040000.
     */
    private List<NtPKRank> oppoRanks_ =
      Collections.emptyList();
    /**
     * Copy-on-write for oppoRanks_, mirroring ensureRanksIsMutable.
     */
    private void ensureOppoRanksIsMutable() {
      if (!((bitField0_ & 0x00040000) != 0)) {
        oppoRanks_ = new ArrayList<NtPKRank>(oppoRanks_);
        bitField0_ |= 0x00040000;
       }
    }

    private RepeatedFieldBuilderV3<
        NtPKRank, NtPKRank.Builder, NtPKRankOrBuilder> oppoRanksBuilder_;

    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public List<NtPKRank> getOppoRanksList() {
      if (oppoRanksBuilder_ == null) {
        // Read-only view of the current list, not a snapshot.
        return Collections.unmodifiableList(oppoRanks_);
      } else {
        return oppoRanksBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public int getOppoRanksCount() {
      if (oppoRanksBuilder_ == null) {
        return oppoRanks_.size();
      } else {
        return oppoRanksBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public NtPKRank getOppoRanks(int index) {
      if (oppoRanksBuilder_ == null) {
        return oppoRanks_.get(index);
      } else {
        return oppoRanksBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public Builder setOppoRanks(
        int index, NtPKRank value) {
      if (oppoRanksBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOppoRanksIsMutable();
        // Copies the list first if it is not owned, then replaces the element; the index must
        // already exist.
        oppoRanks_.set(index, value);
        onChanged();
      } else {
        oppoRanksBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public Builder setOppoRanks(
        int index, NtPKRank.Builder builderForValue) {
      if (oppoRanksBuilder_ == null) {
        ensureOppoRanksIsMutable();
        oppoRanks_.set(index, builderForValue.build());
        onChanged();
      } else {
        oppoRanksBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public Builder addOppoRanks(NtPKRank value) {
      if (oppoRanksBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOppoRanksIsMutable();
        oppoRanks_.add(value);
        onChanged();
      } else {
        oppoRanksBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public Builder addOppoRanks(
        int index, NtPKRank value) {
      if (oppoRanksBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOppoRanksIsMutable();
        // Copies the list first if it is not owned; an index equal to the count appends.
        oppoRanks_.add(index, value);
        onChanged();
      } else {
        oppoRanksBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public Builder addOppoRanks(
        NtPKRank.Builder builderForValue) {
      if (oppoRanksBuilder_ == null) {
        ensureOppoRanksIsMutable();
        oppoRanks_.add(builderForValue.build());
        onChanged();
      } else {
        oppoRanksBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public Builder addOppoRanks(
        int index, NtPKRank.Builder builderForValue) {
      if (oppoRanksBuilder_ == null) {
        ensureOppoRanksIsMutable();
        oppoRanks_.add(index, builderForValue.build());
        onChanged();
      } else {
        oppoRanksBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public Builder addAllOppoRanks(
        Iterable<? extends NtPKRank> values) {
      if (oppoRanksBuilder_ == null) {
        ensureOppoRanksIsMutable();
        // Adds each element in order after making the list owned, refusing null elements.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, oppoRanks_);
        onChanged();
      } else {
        oppoRanksBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public Builder clearOppoRanks() {
      if (oppoRanksBuilder_ == null) {
        // Replaces the list with the shared empty list instead of emptying a list that a built
        // message may hold.
        oppoRanks_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00040000);
        onChanged();
      } else {
        oppoRanksBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public Builder removeOppoRanks(int index) {
      if (oppoRanksBuilder_ == null) {
        ensureOppoRanksIsMutable();
        oppoRanks_.remove(index);
        onChanged();
      } else {
        oppoRanksBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public NtPKRank.Builder getOppoRanksBuilder(
        int index) {
      // Puts oppoRanks into builder mode and returns the nested builder for the element at that
      // index.
      return getOppoRanksFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public NtPKRankOrBuilder getOppoRanksOrBuilder(
        int index) {
      if (oppoRanksBuilder_ == null) {
        return oppoRanks_.get(index);  } else {
        return oppoRanksBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public List<? extends NtPKRankOrBuilder> 
         getOppoRanksOrBuilderList() {
      if (oppoRanksBuilder_ != null) {
        return oppoRanksBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(oppoRanks_);
      }
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public NtPKRank.Builder addOppoRanksBuilder() {
      // Appends a default NtPKRank to oppoRanks and returns its builder.
      return getOppoRanksFieldBuilder().addBuilder(
          NtPKRank.getDefaultInstance());
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public NtPKRank.Builder addOppoRanksBuilder(
        int index) {
      return getOppoRanksFieldBuilder().addBuilder(
          index, NtPKRank.getDefaultInstance());
    }
    /**
     * <code>repeated .com.prilelor.livevoice.net.message.NtPKRank oppoRanks = 19;</code>
     */
    public List<NtPKRank.Builder> 
         getOppoRanksBuilderList() {
      return getOppoRanksFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        NtPKRank, NtPKRank.Builder, NtPKRankOrBuilder> 
        getOppoRanksFieldBuilder() {
      if (oppoRanksBuilder_ == null) {
        // Transfers oppoRanks_ and its ownership flag into the field builder, then nulls the plain
        // list.
        oppoRanksBuilder_ = new RepeatedFieldBuilderV3<
            NtPKRank, NtPKRank.Builder, NtPKRankOrBuilder>(
                oppoRanks_,
                ((bitField0_ & 0x00040000) != 0),
                getParentForChildren(),
                isClean());
        oppoRanks_ = null;
      }
      return oppoRanksBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // The given set is not stored: the builder keeps no unknown fields, consistent with the
      // message's getUnknownFields.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignores the given set and returns this builder, in the same way as setUnknownFields.
      return this;
    }

  }

  /**
   * Built once when the class loads, from the no-argument constructor. newBuilder,
   * getDefaultInstance and the getters for absent fields share it, and mergeFrom and toBuilder
   * compare against it by identity.
   */
  private static final NtPkInfoState DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NtPkInfoState();
  }

  public static NtPkInfoState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser instance. parsePartialFrom runs the parsing constructor, and the inherited
   * parseFrom methods add the initialization check on top of that, which always passes for this
   * type.
   */
  private static final Parser<NtPkInfoState>
      PARSER = new com.google.protobuf.AbstractParser<NtPkInfoState>() {
    @Override
    public NtPkInfoState parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new NtPkInfoState(input, extensionRegistry);
    }
  };

  /**
   * Exposes PARSER so that enclosing messages can read an NtPkInfoState embedded in their own
   * input.
   */
  public static Parser<NtPkInfoState> parser() {
    return PARSER;
  }

  @Override
  public Parser<NtPkInfoState> getParserForType() {
    // Returns the same shared parser instance as parser().
    return PARSER;
  }

  @Override
  public NtPkInfoState getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
