/*
 * Encodes, decodes and builds one protobuf message of 21 numbered fields: five nested messages,
 * nine UTF-8 strings, six int32 values and one bool. Bytes come in through the static parseFrom
 * overloads or Builder.mergeFrom, which all go through PARSER; PARSER runs the private streaming
 * constructor, which switches on each wire tag. Bytes go out through writeTo, and
 * getSerializedSize computes the same length; both skip any field still at its default value. A
 * Builder from newBuilder or toBuilder is edited with set, merge and clear calls, and build or
 * buildPartial copies every field into a new message. Unknown fields are read past and not stored.
 */
package com.prilelor.livevoice.net.message;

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
 * Protobuf type {@code com.prilelor.livevoice.net.message.BcGiftMessage}
 */
public final class BcGiftMessage extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.prilelor.livevoice.net.message.BcGiftMessage)
    BcGiftMessageOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BcGiftMessage.newBuilder() to construct.
  private BcGiftMessage(GeneratedMessageV3.Builder<?> builder) {
    // Only Builder.buildPartial calls this constructor. It passes itself in and then copies each
    // field into the new object, so the fields here hold Java defaults until that copying is done.
    super(builder);
  }
  /**
   * Sets all nine string fields to the empty string so getters never meet null. giftTabId_,
   * newCountDown_, type_ and the five message fields keep their Java defaults of 0 and null, which
   * read as unset. DEFAULT_INSTANCE is built here, and the parsing constructor runs this first, so
   * both start from the same empty state.
   */
  private BcGiftMessage() {
    roomId_ = "";
    action_ = "";
    icon_ = "";
    bgImg_ = "";
    id_ = 0;
    luckyGift_ = false;
    luckyRewardTimes_ = 0;
    luckyRewardDiamonds_ = 0;
    luckyRewardIconUrl_ = "";
    iconV2_ = "";
    bgImgV2_ = "";
        newIcon_ = "";
        newRewardIcon_ = "";
  }

  /**
   * Returns the shared empty set whatever was parsed. The parsing constructor skips unknown tags
   * without recording them, and the Builder's setUnknownFields and mergeUnknownFields return
   * without storing their argument, so there is nothing else to report.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads one message from the stream tag by tag until readTag returns 0 at end of input or an
   * end-group tag appears. Each tag packs field number and wire type as number * 8 + type, so each
   * case label fixes both. When a field appears twice, a string or number ends with the last value
   * read, while a nested message is merged into the earlier copy.
   */
  private BcGiftMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first, so each string starts as the empty string rather than
    // null when its tag never appears in the input.
    this();
    boolean done = false;
    try {
      while (!done) {
        // readTag returns 0 once the input is exhausted, which the case below turns into the end
        // of the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 * 8 + 2), a length-delimited nested message. If
          // scope_ already holds a value from an earlier occurrence, that value becomes a builder
          // and the newly read one is merged over it, so fields set only in the first copy
          // survive. On the first occurrence subBuilder stays null and the read value is kept as
          // it is.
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
          // Tag 18 is field 2 (2 * 8 + 2). readStringRequireUtf8 rejects bytes that are not valid
          // UTF-8 with an InvalidProtocolBufferException, so right after parsing roomId_ holds a
          // decoded String.
          case 18: {
            roomId_ = input.readStringRequireUtf8();
            break;
          }
          case 26: {
            action_ = input.readStringRequireUtf8();
            break;
          }
          // Tags 34, 42 and 50 are fields 4, 5 and 6 (each number * 8 + 2). Each is merged the
          // same way as scope, so a second copy on the wire overlays the first instead of
          // replacing it.
          case 34: {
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
          case 42: {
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
          // Tags 58 and 66 carry fields 7 and 8 as length-delimited strings. A later copy of
          // either simply replaces the earlier value.
          case 58: {
            icon_ = input.readStringRequireUtf8();
            break;
          }
          case 66: {
            bgImg_ = input.readStringRequireUtf8();
            break;
          }
          // Tag 72 is field 9 with wire type 0 (9 * 8 + 0), a varint. readInt32 keeps the low 32
          // bits, so a negative id written by writeInt32 as a ten-byte varint comes back
          // unchanged.
          case 72: {
            id_ = input.readInt32();
            break;
          }
          // Tag 80 is field 10 as a varint. readBool treats any nonzero varint as true.
          case 80: {
            luckyGift_ = input.readBool();
            break;
          }
          // Tags 88 and 96 are fields 11 and 12 (11 * 8 and 12 * 8), both int32 varints read like
          // id.
          case 88: {
            luckyRewardTimes_ = input.readInt32();
            break;
          }
          case 96: {
            luckyRewardDiamonds_ = input.readInt32();
            break;
          }
          // Tags 106, 114 and 122 are fields 13, 14 and 15. At 15 * 8 + 2 = 122, field 15 is the
          // highest field whose tag still fits in a one-byte varint.
          case 106: {
            luckyRewardIconUrl_ = input.readStringRequireUtf8();
            break;
          }
          case 114: {
            iconV2_ = input.readStringRequireUtf8();
            break;
          }
          case 122: {
            bgImgV2_ = input.readStringRequireUtf8();
            break;
          }
                    // Tag 128 is field 16 as a varint (16 * 8 + 0). From field 16 on, the tag
                    // value reaches 128 and needs two varint bytes, which getSerializedSize
                    // accounts for through computeInt32Size and computeStringSize.
                    case 128: {
                        giftTabId_ = input.readInt32();
                        break;
                    }
                    // Tag 138 is field 17 (17 * 8 + 2), a nested message merged over any earlier
                    // copy in the same way as scope.
                    case 138: {
                        NTUrl.Builder subBuilder = null;
                        if (newBgImgSupportRtl_ != null) {
                            subBuilder = newBgImgSupportRtl_.toBuilder();
                        }
                        newBgImgSupportRtl_ = input.readMessage(NTUrl.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(newBgImgSupportRtl_);
                            newBgImgSupportRtl_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 144 is field 18 (18 * 8 + 0), read as an int32 varint.
                    case 144: {
                        newCountDown_ = input.readInt32();
                        break;
                    }
                    // Tags 154 and 162 are fields 19 and 20 (19 * 8 + 2 and 20 * 8 + 2), checked
                    // for UTF-8 like the other strings.
                    case 154: {
                        String s = input.readStringRequireUtf8();
                        newIcon_ = s;
                        break;
                    }
                    case 162: {
                        String s = input.readStringRequireUtf8();
                        newRewardIcon_ = s;
                        break;
                    }
                    // Tag 168 is field 21 (21 * 8 + 0), the highest field number this parser
                    // recognises. Any higher field falls through to the default branch.
                    case 168: {
                        type_ = input.readInt32();
                        break;
                    }
          // Unrecognised tags are skipped and their bytes dropped. This includes a known field
          // number arriving with another wire type, since its tag matches no case. skipField
          // returns false only for an end-group tag, which ends this message the same way tag 0
          // does.
          default: {
            if (!input.skipField(tag)) {
              done = true; // was an endgroup tag
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so Builder.mergeFrom can recover the fields read before
      // the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped into InvalidProtocolBufferException so callers of
      // parsePartialFrom see one exception type. The wrapper also carries the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs whether parsing finished or failed, before the message or the exception leaves the
      // constructor.
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor and accessor table come from NtCommandOuterClass. Reflective calls, such as
   * setField on the Builder and the getDescriptorForType used in hashCode, rely on them.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcGiftMessage_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the table to this class and its Builder on first use,
    // so reflective getters and setters resolve to the typed methods in this class.
    return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcGiftMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BcGiftMessage.class, BcGiftMessage.Builder.class);
  }

  /**
   * Each field-number constant is its case label in the parsing constructor divided by eight, for
   * example SCOPE_FIELD_NUMBER 1 for tag 10. hashCode mixes these constants in.
   */
  public static final int SCOPE_FIELD_NUMBER = 1;
  /**
   * Null means the field was never set. getScope then returns the default BcScope, so callers
   * never receive null, and hasScope is the only way to tell the two states apart.
   */
  private BcScope scope_;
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
  public BcScope getScope() {
    return scope_ == null ? BcScope.getDefaultInstance() : scope_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
   */
  @Override
  public BcScopeOrBuilder getScopeOrBuilder() {
    return scope_ == null ? BcScope.getDefaultInstance() : scope_;
  }

  public static final int ROOMID_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString. Each getter converts on demand and caches the converted
   * form back here. volatile makes the swapped reference visible to other threads that read the
   * same message.
   */
  @SuppressWarnings("serial")
  private volatile Object roomId_;
  /**
   * <code>string roomId = 2;</code>
   * @return The roomId.
   */
  @Override
  public String getRoomId() {
    // After parsing, roomId_ already holds a String, so this returns at once. The ByteString
    // branch serves a value copied from a builder that stored bytes through setRoomIdBytes, or one
    // already encoded by getRoomIdBytes.
    Object ref = roomId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      roomId_ = s;
      return s;
    }
  }
  /**
   * <code>string roomId = 2;</code>
   * @return The bytes for roomId.
   */
  @Override
  public ByteString
      getRoomIdBytes() {
    // writeTo and getSerializedSize call this, so the UTF-8 encoding is done once and then reused.
    // For example "ab" becomes a two-byte ByteString that replaces the String in roomId_. A later
    // getRoomId decodes it and swaps the String back in.
    Object ref = roomId_;
    if (ref instanceof String) {
      ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      roomId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ACTION_FIELD_NUMBER = 3;
  @SuppressWarnings("serial")
  private volatile Object action_;
  /**
   * <code>string action = 3;</code>
   * @return The action.
   */
  @Override
  public String getAction() {
    Object ref = action_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      action_ = s;
      return s;
    }
  }
  /**
   * <code>string action = 3;</code>
   * @return The bytes for action.
   */
  @Override
  public ByteString
      getActionBytes() {
    Object ref = action_;
    if (ref instanceof String) {
      ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      action_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * fromUser_ and toUser_ share the NtUser type but are independent fields 4 and 5. Each stays
   * null until set, and its getter returns NtUser's default instance meanwhile.
   */
  public static final int FROMUSER_FIELD_NUMBER = 4;
  private NtUser fromUser_;
  /**
   * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 4;</code>
   * @return Whether the fromUser field is set.
   */
  @Override
  public boolean hasFromUser() {
    return fromUser_ != null;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 4;</code>
   * @return The fromUser.
   */
  @Override
  public NtUser getFromUser() {
    return fromUser_ == null ? NtUser.getDefaultInstance() : fromUser_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 4;</code>
   */
  @Override
  public NtUserOrBuilder getFromUserOrBuilder() {
    // The message itself implements the OrBuilder view, so the plain getter serves here too.
    return getFromUser();
  }

  public static final int TOUSER_FIELD_NUMBER = 5;
  private NtUser toUser_;
  /**
   * <code>.com.prilelor.livevoice.net.message.NtUser toUser = 5;</code>
   * @return Whether the toUser field is set.
   */
  @Override
  public boolean hasToUser() {
    return toUser_ != null;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtUser toUser = 5;</code>
   * @return The toUser.
   */
  @Override
  public NtUser getToUser() {
    return toUser_ == null ? NtUser.getDefaultInstance() : toUser_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtUser toUser = 5;</code>
   */
  @Override
  public NtUserOrBuilder getToUserOrBuilder() {
    return getToUser();
  }

  public static final int NTGIFTGIVE_FIELD_NUMBER = 6;
  private NtGift ntGiftGive_;
  /**
   * <code>.com.prilelor.livevoice.net.message.NtGift ntGiftGive = 6;</code>
   * @return Whether the ntGiftGive field is set.
   */
  @Override
  public boolean hasNtGiftGive() {
    return ntGiftGive_ != null;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtGift ntGiftGive = 6;</code>
   * @return The ntGiftGive.
   */
  @Override
  public NtGift getNtGiftGive() {
    return ntGiftGive_ == null ? NtGift.getDefaultInstance() : ntGiftGive_;
  }
  /**
   * <code>.com.prilelor.livevoice.net.message.NtGift ntGiftGive = 6;</code>
   */
  @Override
  public NtGiftOrBuilder getNtGiftGiveOrBuilder() {
    return getNtGiftGive();
  }

  /**
   * icon_, bgImg_, luckyRewardIconUrl_, iconV2_ and bgImgV2_ use the same String-or-ByteString
   * caching as roomId_.
   */
  public static final int ICON_FIELD_NUMBER = 7;
  @SuppressWarnings("serial")
  private volatile Object icon_;
  /**
   * <code>string icon = 7;</code>
   * @return The icon.
   */
  @Override
  public String getIcon() {
    Object ref = icon_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      icon_ = s;
      return s;
    }
  }
  /**
   * <code>string icon = 7;</code>
   * @return The bytes for icon.
   */
  @Override
  public ByteString
      getIconBytes() {
    Object ref = icon_;
    if (ref instanceof String) {
      ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      icon_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BGIMG_FIELD_NUMBER = 8;
  @SuppressWarnings("serial")
  private volatile Object bgImg_;
  /**
   * <code>string bgImg = 8;</code>
   * @return The bgImg.
   */
  @Override
  public String getBgImg() {
    Object ref = bgImg_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      bgImg_ = s;
      return s;
    }
  }
  /**
   * <code>string bgImg = 8;</code>
   * @return The bytes for bgImg.
   */
  @Override
  public ByteString
      getBgImgBytes() {
    Object ref = bgImg_;
    if (ref instanceof String) {
      ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      bgImg_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Scalars carry no presence flag, so 0 here cannot be told apart from an absent field. That is
   * why writeTo omits 0 and Builder.mergeFrom does not copy it.
   */
  public static final int ID_FIELD_NUMBER = 9;
  private int id_ = 0;
  /**
   * <code>int32 id = 9;</code>
   * @return The id.
   */
  @Override
  public int getId() {
    return id_;
  }

  /**
   * For luckyGift_, false plays the role that 0 plays for the int fields: it is never written and
   * never merged.
   */
  public static final int LUCKYGIFT_FIELD_NUMBER = 10;
  private boolean luckyGift_ = false;
  /**
   * <code>bool luckyGift = 10;</code>
   * @return The luckyGift.
   */
  @Override
  public boolean getLuckyGift() {
    return luckyGift_;
  }

  public static final int LUCKYREWARDTIMES_FIELD_NUMBER = 11;
  private int luckyRewardTimes_ = 0;
  /**
   * <code>int32 luckyRewardTimes = 11;</code>
   * @return The luckyRewardTimes.
   */
  @Override
  public int getLuckyRewardTimes() {
    return luckyRewardTimes_;
  }

  public static final int LUCKYREWARDDIAMONDS_FIELD_NUMBER = 12;
  private int luckyRewardDiamonds_ = 0;
  /**
   * <code>int32 luckyRewardDiamonds = 12;</code>
   * @return The luckyRewardDiamonds.
   */
  @Override
  public int getLuckyRewardDiamonds() {
    return luckyRewardDiamonds_;
  }

  public static final int LUCKYREWARDICONURL_FIELD_NUMBER = 13;
  @SuppressWarnings("serial")
  private volatile Object luckyRewardIconUrl_;
  /**
   * <code>string luckyRewardIconUrl = 13;</code>
   * @return The luckyRewardIconUrl.
   */
  @Override
  public String getLuckyRewardIconUrl() {
    Object ref = luckyRewardIconUrl_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      luckyRewardIconUrl_ = s;
      return s;
    }
  }
  /**
   * <code>string luckyRewardIconUrl = 13;</code>
   * @return The bytes for luckyRewardIconUrl.
   */
  @Override
  public ByteString
      getLuckyRewardIconUrlBytes() {
    Object ref = luckyRewardIconUrl_;
    if (ref instanceof String) {
      ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      luckyRewardIconUrl_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ICONV2_FIELD_NUMBER = 14;
  @SuppressWarnings("serial")
  private volatile Object iconV2_;
  /**
   * <code>string iconV2 = 14;</code>
   * @return The iconV2.
   */
  @Override
  public String getIconV2() {
    Object ref = iconV2_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      iconV2_ = s;
      return s;
    }
  }
  /**
   * <code>string iconV2 = 14;</code>
   * @return The bytes for iconV2.
   */
  @Override
  public ByteString
      getIconV2Bytes() {
    Object ref = iconV2_;
    if (ref instanceof String) {
      ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      iconV2_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BGIMGV2_FIELD_NUMBER = 15;
  @SuppressWarnings("serial")
  private volatile Object bgImgV2_;
  /**
   * <code>string bgImgV2 = 15;</code>
   * @return The bgImgV2.
   */
  @Override
  public String getBgImgV2() {
    Object ref = bgImgV2_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      bgImgV2_ = s;
      return s;
    }
  }
  /**
   * <code>string bgImgV2 = 15;</code>
   * @return The bytes for bgImgV2.
   */
  @Override
  public ByteString
      getBgImgV2Bytes() {
    Object ref = bgImgV2_;
    if (ref instanceof String) {
      ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      bgImgV2_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

    /**
     * giftTabId_ relies on the Java default of 0 rather than an explicit initializer. Only the
     * parsing constructor and buildPartial assign it.
     */
    public static final int GIFTTABID_FIELD_NUMBER = 16;
    private int giftTabId_;

    public int getGiftTabId() {
        return giftTabId_;
    }

    public static final int NEWBGIMGSUPPORTRTL_FIELD_NUMBER = 17;
    /**
     * Field 17 follows the same null-means-unset rule as scope_. The getter returns NTUrl's
     * default instance when nothing was set.
     */
    private NTUrl newBgImgSupportRtl_;

    public boolean hasNewBgImgSupportRtl() {
        return newBgImgSupportRtl_ != null;
    }

    public NTUrl getNewBgImgSupportRtl() {
        return newBgImgSupportRtl_ == null ? NTUrl.getDefaultInstance() : newBgImgSupportRtl_;
    }

    public NTUrlOrBuilder getNewBgImgSupportRtlOrBuilder() {
        return getNewBgImgSupportRtl();
    }

    /**
     * newCountDown_ (field 18) and type_ (field 21) are plain int32 values, written only when
     * nonzero.
     */
    public static final int NEWCOUNTDOWN_FIELD_NUMBER = 18;
    private int newCountDown_;

    public int getNewCountDown() {
        return newCountDown_;
    }

    /**
     * newIcon_ and newRewardIcon_ (field 20) use the caching described for roomId_. The no-arg
     * constructor starts both at the empty string.
     */
    public static final int NEWICON_FIELD_NUMBER = 19;
    private volatile Object newIcon_;

    public String getNewIcon() {
        Object ref = newIcon_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        newIcon_ = s;
        return s;
    }

    public com.google.protobuf.ByteString getNewIconBytes() {
        Object ref = newIcon_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            newIcon_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    public static final int NEWREWARDICON_FIELD_NUMBER = 20;
    private volatile Object newRewardIcon_;

    public String getNewRewardIcon() {
        Object ref = newRewardIcon_;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        newRewardIcon_ = s;
        return s;
    }

    public com.google.protobuf.ByteString getNewRewardIconBytes() {
        Object ref = newRewardIcon_;
        if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
            newRewardIcon_ = b;
            return b;
        }
        return (com.google.protobuf.ByteString) ref;
    }

    public static final int TYPE_FIELD_NUMBER = 21;
    private int type_;

    public int getType() {
        return type_;
    }

  /**
   * Holds -1 until isInitialized first runs, after which it holds 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so there is nothing to check. The first call records 1, and later
    // calls return true from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending number order, 1 through 21, and leaves out any field at its
   * default: null messages, empty strings, zero ints and false. A message with nothing set
   * therefore serializes to zero bytes. Its conditions must match getSerializedSize exactly,
   * because callers size buffers from that value.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (scope_ != null) {
      output.writeMessage(1, getScope());
    }
    // The emptiness test goes through getRoomIdBytes, so the UTF-8 bytes are encoded and cached
    // once. writeString then receives roomId_, which by now holds that ByteString.
    if (!getRoomIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, roomId_);
    }
    if (!getActionBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, action_);
    }
    if (fromUser_ != null) {
      output.writeMessage(4, getFromUser());
    }
    if (toUser_ != null) {
      output.writeMessage(5, getToUser());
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
    // A negative id is written as a ten-byte varint, so id -1 costs eleven bytes including the
    // tag.
    if (id_ != 0) {
      output.writeInt32(9, id_);
    }
    // Written only when true, since false is the default.
    if (luckyGift_) {
      output.writeBool(10, luckyGift_);
    }
    if (luckyRewardTimes_ != 0) {
      output.writeInt32(11, luckyRewardTimes_);
    }
    if (luckyRewardDiamonds_ != 0) {
      output.writeInt32(12, luckyRewardDiamonds_);
    }
    if (!getLuckyRewardIconUrlBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 13, luckyRewardIconUrl_);
    }
    if (!getIconV2Bytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 14, iconV2_);
    }
    if (!getBgImgV2Bytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 15, bgImgV2_);
    }
        // Fields 16 to 21 need a two-byte tag. For example giftTabId 1 is written as the two tag
        // bytes for 128 followed by the single byte 1, three bytes in all.
        if (giftTabId_ != 0) {
            output.writeInt32(16, giftTabId_);
        }
        if (newBgImgSupportRtl_ != null) {
            output.writeMessage(17, getNewBgImgSupportRtl());
        }
        if (newCountDown_ != 0) {
            output.writeInt32(18, newCountDown_);
        }
        if (!getNewIconBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 19, newIcon_);
        }
        if (!getNewRewardIconBytes().isEmpty()) {
            com.google.protobuf.GeneratedMessageV3.writeString(output, 20, newRewardIcon_);
        }
        if (type_ != 0) {
            output.writeInt32(21, type_);
        }
  }

  /**
   * Computes the exact byte count that writeTo produces, following its conditions field by field.
   * The result is memoized in memoizedSize, where -1 marks a size not yet computed.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // A nested message's size covers its tag, its length prefix and the nested message's own
    // serialized size.
    if (scope_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getScope());
    }
    // computeStringSize counts tag, length prefix and UTF-8 bytes, so roomId "abc" adds 1 + 1 + 3
    // = 5.
    if (!getRoomIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, roomId_);
    }
    if (!getActionBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, action_);
    }
    if (fromUser_ != null) {
      size += CodedOutputStream
        .computeMessageSize(4, getFromUser());
    }
    if (toUser_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getToUser());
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
    // computeInt32Size for id 5 gives 1 tag byte plus 1 value byte = 2. For id -1 it gives 1 + 10
    // = 11.
    if (id_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, id_);
    }
    if (luckyGift_) {
      size += CodedOutputStream
        .computeBoolSize(10, luckyGift_);
    }
    if (luckyRewardTimes_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(11, luckyRewardTimes_);
    }
    if (luckyRewardDiamonds_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(12, luckyRewardDiamonds_);
    }
    if (!getLuckyRewardIconUrlBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(13, luckyRewardIconUrl_);
    }
    if (!getIconV2Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(14, iconV2_);
    }
    if (!getBgImgV2Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(15, bgImgV2_);
    }
    // From field 16 on, the tag costs one extra byte. giftTabId 1 contributes 2 + 1 = 3 bytes, and
    // giftTabId 300 contributes 2 + 2 = 4, because 300 needs a two-byte varint.
    if (giftTabId_ != 0) {
        size += com.google.protobuf.CodedOutputStream.computeInt32Size(16, giftTabId_);
    }
    if (newBgImgSupportRtl_ != null) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(17, getNewBgImgSupportRtl());
    }
    if (newCountDown_ != 0) {
        size += com.google.protobuf.CodedOutputStream.computeInt32Size(18, newCountDown_);
    }
    if (!getNewIconBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(19, newIcon_);
    }
    if (!getNewRewardIconBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(20, newRewardIcon_);
    }
    if (type_ != 0) {
        size += com.google.protobuf.CodedOutputStream.computeInt32Size(21, type_);
    }
    // The cached size is never cleared. Field values are fixed once the parsing constructor or
    // buildPartial returns, and swapping between String and ByteString in the getters does not
    // change the encoded length.
    memoizedSize = size;
    return size;
  }

  /**
   * Two messages are equal when every field compares equal through its getter, so a String in one
   * and the matching ByteString in the other still match. Message fields compare presence first
   * and contents only when both are present, so an unset field and one explicitly set to the
   * default instance differ.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // An object of any other type is handed to the superclass comparison rather than rejected
    // here.
    if (!(obj instanceof BcGiftMessage)) {
      return super.equals(obj);
    }
    BcGiftMessage other = (BcGiftMessage) obj;
        // Fields 16 to 21 are compared first. The order only affects how soon a mismatch returns,
        // not the result.
        if (getGiftTabId() != other.getGiftTabId()) return false;
        if (hasNewBgImgSupportRtl() != other.hasNewBgImgSupportRtl()) return false;
        if (hasNewBgImgSupportRtl() && !getNewBgImgSupportRtl().equals(other.getNewBgImgSupportRtl())) return false;
        if (getNewCountDown() != other.getNewCountDown()) return false;
        if (!getNewIcon().equals(other.getNewIcon())) return false;
        if (!getNewRewardIcon().equals(other.getNewRewardIcon())) return false;
        if (getType() != other.getType()) return false;

    // Presence is compared before contents because getScope would otherwise hide an unset field
    // behind the default instance.
    if (hasScope() != other.hasScope()) return false;
    if (hasScope()) {
      if (!getScope()
          .equals(other.getScope())) return false;
    }
    // Strings have no presence, so comparing through getRoomId treats unset and empty as the same
    // value.
    if (!getRoomId()
        .equals(other.getRoomId())) return false;
    if (!getAction()
        .equals(other.getAction())) return false;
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
    if (!getIcon()
        .equals(other.getIcon())) return false;
    if (!getBgImg()
        .equals(other.getBgImg())) return false;
    if (getId()
        != other.getId()) return false;
    if (getLuckyGift()
        != other.getLuckyGift()) return false;
    if (getLuckyRewardTimes()
        != other.getLuckyRewardTimes()) return false;
    if (getLuckyRewardDiamonds()
        != other.getLuckyRewardDiamonds()) return false;
    if (!getLuckyRewardIconUrl()
        .equals(other.getLuckyRewardIconUrl())) return false;
    if (!getIconV2()
        .equals(other.getIconV2())) return false;
    if (!getBgImgV2()
        .equals(other.getBgImgV2())) return false;
    return true;
  }

  /**
   * Combines the descriptor hash with each field's number and value hash, using the multipliers
   * 19, 37, 53 and 29. The result is cached in memoizedHashCode.
   */
  @Override
  public int hashCode() {
    // 0 serves as the not-yet-computed marker, so a hash that happens to equal 0 is recomputed on
    // each call, with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41. After the descriptor step the hash is 19 * 41 = 779 plus the descriptor's
    // hash. Each field then mixes in its number (37 * hash + number) and then its value (53 * hash
    // + value), with int overflow wrapping as Java arithmetic does.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    // Message fields contribute only when present, which matches equals treating absent and
    // present as different.
    if (hasScope()) {
      hash = (37 * hash) + SCOPE_FIELD_NUMBER;
      hash = (53 * hash) + getScope().hashCode();
    }
    // Strings and scalars contribute every time. Going through the getter makes empty and unset
    // hash the same, as equals requires.
    hash = (37 * hash) + ROOMID_FIELD_NUMBER;
    hash = (53 * hash) + getRoomId().hashCode();
    hash = (37 * hash) + ACTION_FIELD_NUMBER;
    hash = (53 * hash) + getAction().hashCode();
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
    hash = (37 * hash) + ICON_FIELD_NUMBER;
    hash = (53 * hash) + getIcon().hashCode();
    hash = (37 * hash) + BGIMG_FIELD_NUMBER;
    hash = (53 * hash) + getBgImg().hashCode();
    hash = (37 * hash) + ID_FIELD_NUMBER;
    // An int32 contributes its own value, so id 5 adds 53 * hash + 5.
    hash = (53 * hash) + getId();
    hash = (37 * hash) + LUCKYGIFT_FIELD_NUMBER;
    // Internal.hashBoolean maps true and false to two fixed ints, so luckyGift still changes the
    // hash when false.
    hash = (53 * hash) + Internal.hashBoolean(
        getLuckyGift());
    hash = (37 * hash) + LUCKYREWARDTIMES_FIELD_NUMBER;
    hash = (53 * hash) + getLuckyRewardTimes();
    hash = (37 * hash) + LUCKYREWARDDIAMONDS_FIELD_NUMBER;
    hash = (53 * hash) + getLuckyRewardDiamonds();
    hash = (37 * hash) + LUCKYREWARDICONURL_FIELD_NUMBER;
    hash = (53 * hash) + getLuckyRewardIconUrl().hashCode();
    hash = (37 * hash) + ICONV2_FIELD_NUMBER;
    hash = (53 * hash) + getIconV2().hashCode();
    hash = (37 * hash) + BGIMGV2_FIELD_NUMBER;
    hash = (53 * hash) + getBgImgV2().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
        // Fields 16 to 21 are mixed in after the other fields. equals compares the same fields, so
        // equal messages still get equal hashes.
        hash = (37 * hash) + GIFTTABID_FIELD_NUMBER;
        hash = (53 * hash) + getGiftTabId();
        if (hasNewBgImgSupportRtl()) {
            hash = (37 * hash) + NEWBGIMGSUPPORTRTL_FIELD_NUMBER;
            hash = (53 * hash) + getNewBgImgSupportRtl().hashCode();
        }
        hash = (37 * hash) + NEWCOUNTDOWN_FIELD_NUMBER;
        hash = (53 * hash) + getNewCountDown();
        hash = (37 * hash) + NEWICON_FIELD_NUMBER;
        hash = (53 * hash) + getNewIcon().hashCode();
        hash = (37 * hash) + NEWREWARDICON_FIELD_NUMBER;
        hash = (53 * hash) + getNewRewardIcon().hashCode();
        hash = (37 * hash) + TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getType();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands its input to PARSER, which builds the message through the
   * streaming constructor. The ByteString and byte[] forms throw InvalidProtocolBufferException
   * for malformed data.
   */
  public static BcGiftMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BcGiftMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BcGiftMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BcGiftMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream and CodedInputStream forms go through parseWithIOException, so a plain
   * IOException from the stream surfaces as an IOException rather than the wrapped protocol
   * exception.
   */
  public static BcGiftMessage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static BcGiftMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * The delimited form reads a varint length prefix and then exactly that many bytes, so several
   * messages can be read one after another from a single stream.
   */
  public static BcGiftMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static BcGiftMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BcGiftMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static BcGiftMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * newBuilderForType, newBuilder and toBuilder all return a fresh Builder. Only
   * newBuilder(prototype) and toBuilder copy fields from an existing message into it.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from an empty builder and merges the prototype into it, so only the prototype's
   * non-default fields are copied.
   */
  public static Builder newBuilder(BcGiftMessage prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a bare Builder. Any other message is
    // merged in, which copies only its non-default fields.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is edited as a nested field inside another builder. Passing the parent
   * lets changes here reach that builder through onChanged.
   */
  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.prilelor.livevoice.net.message.BcGiftMessage}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.prilelor.livevoice.net.message.BcGiftMessage)
      BcGiftMessageOrBuilder {
    /**
     * The Builder reports the same descriptor and accessor table as the message, so reflective
     * setField and getField calls line up with the typed setters.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcGiftMessage_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcGiftMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BcGiftMessage.class, BcGiftMessage.Builder.class);
    }

    // Construct using com.prilelor.livevoice.net.message.BcGiftMessage.newBuilder()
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
     * Resets all 21 fields to their defaults and drops every nested field builder, so a later
     * getScopeBuilder or similar call creates a new one seeded from the default instance.
     */
    @Override
    public Builder clear() {
      super.clear();
      // Both branches null the stored value. The second also discards the field builder, so
      // hasScope reports false afterwards.
      if (scopeBuilder_ == null) {
        scope_ = null;
      } else {
        scope_ = null;
        scopeBuilder_ = null;
      }
      roomId_ = "";
      action_ = "";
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
      icon_ = "";
      bgImg_ = "";
      id_ = 0;
      luckyGift_ = false;
      luckyRewardTimes_ = 0;
      luckyRewardDiamonds_ = 0;
      luckyRewardIconUrl_ = "";
      iconV2_ = "";
      bgImgV2_ = "";
            // The six fields 16 to 21 are reset the same way. newBgImgSupportRtl's value and field
            // builder are both nulled without first checking which one holds it.
            giftTabId_ = 0;
            newBgImgSupportRtl_ = null;
            newBgImgSupportRtlBuilder_ = null;
            newCountDown_ = 0;
            newIcon_ = "";
            newRewardIcon_ = "";
            type_ = 0;
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcGiftMessage_descriptor;
    }

    @Override
    public BcGiftMessage getDefaultInstanceForType() {
      return BcGiftMessage.getDefaultInstance();
    }

    /**
     * build adds only the isInitialized check to buildPartial. The message has no required fields,
     * so that check passes and both return the same content.
     */
    @Override
    public BcGiftMessage build() {
      BcGiftMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies each builder field into a new message. For a nested field the field builder is built
     * if one exists; otherwise the plain value is taken. Strings pass through in whichever form,
     * String or ByteString, the builder holds at that moment.
     */
    @Override
    public BcGiftMessage buildPartial() {
      BcGiftMessage result = new BcGiftMessage(this);
      if (scopeBuilder_ == null) {
        result.scope_ = scope_;
      } else {
        result.scope_ = scopeBuilder_.build();
      }
      result.roomId_ = roomId_;
      result.action_ = action_;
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
      result.icon_ = icon_;
      result.bgImg_ = bgImg_;
      result.id_ = id_;
      result.luckyGift_ = luckyGift_;
      result.luckyRewardTimes_ = luckyRewardTimes_;
      result.luckyRewardDiamonds_ = luckyRewardDiamonds_;
      result.luckyRewardIconUrl_ = luckyRewardIconUrl_;
      result.iconV2_ = iconV2_;
      result.bgImgV2_ = bgImgV2_;
            result.giftTabId_ = giftTabId_;
            // Applies the same rule as the other nested fields, written as a single conditional.
            result.newBgImgSupportRtl_ = newBgImgSupportRtlBuilder_ == null ? newBgImgSupportRtl_ : newBgImgSupportRtlBuilder_.build();
            result.newCountDown_ = newCountDown_;
            result.newIcon_ = newIcon_;
            result.newRewardIcon_ = newRewardIcon_;
            result.type_ = type_;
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
    /**
     * Takes the typed path for a BcGiftMessage. Any other message is merged by the superclass,
     * field by field through the descriptor.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof BcGiftMessage) {
        return mergeFrom((BcGiftMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges proto3-style. A nested field present in other is merged into the current value, while
     * strings, ints and the bool are copied only when non-empty, nonzero or true. For example,
     * with roomId "r1" here and other holding roomId "" and id 7, roomId stays "r1" and id becomes
     * 7. Merging can therefore never reset a field to its default.
     */
    public Builder mergeFrom(BcGiftMessage other) {
      // Merging the default instance changes nothing, so this returns before any onChanged call.
      if (other == BcGiftMessage.getDefaultInstance()) return this;
      if (other.hasScope()) {
        mergeScope(other.getScope());
      }
      if (!other.getRoomId().isEmpty()) {
        // Copies the raw field, keeping whatever String or ByteString form other holds. The
        // emptiness test above has already gone through the converting getter.
        roomId_ = other.roomId_;
        onChanged();
      }
      if (!other.getAction().isEmpty()) {
        action_ = other.action_;
        onChanged();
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
      if (!other.getIcon().isEmpty()) {
        icon_ = other.icon_;
        onChanged();
      }
      if (!other.getBgImg().isEmpty()) {
        bgImg_ = other.bgImg_;
        onChanged();
      }
      if (other.getId() != 0) {
        // Scalars go through their setters, which also call onChanged.
        setId(other.getId());
      }
      if (other.getLuckyGift() != false) {
        setLuckyGift(other.getLuckyGift());
      }
      if (other.getLuckyRewardTimes() != 0) {
        setLuckyRewardTimes(other.getLuckyRewardTimes());
      }
      if (other.getLuckyRewardDiamonds() != 0) {
        setLuckyRewardDiamonds(other.getLuckyRewardDiamonds());
      }
      if (!other.getLuckyRewardIconUrl().isEmpty()) {
        luckyRewardIconUrl_ = other.luckyRewardIconUrl_;
        onChanged();
      }
      if (!other.getIconV2().isEmpty()) {
        iconV2_ = other.iconV2_;
        onChanged();
      }
      if (!other.getBgImgV2().isEmpty()) {
        bgImgV2_ = other.bgImgV2_;
        onChanged();
      }
      // Fires whether or not anything was copied, so merging any non-default message reports a
      // change.
      onChanged();
            if (other.getGiftTabId() != 0) {
                setGiftTabId(other.getGiftTabId());
            }
            if (other.hasNewBgImgSupportRtl()) {
                mergeNewBgImgSupportRtl(other.getNewBgImgSupportRtl());
            }
            if (other.getNewCountDown() != 0) {
                setNewCountDown(other.getNewCountDown());
            }
            if (!other.getNewIcon().isEmpty()) {
                newIcon_ = other.newIcon_;
                onChanged();
            }
            if (!other.getNewRewardIcon().isEmpty()) {
                newRewardIcon_ = other.newRewardIcon_;
                onChanged();
            }
            if (other.getType() != 0) {
                setType(other.getType());
            }
      return this;
    }

    /**
     * No field is required, so a builder in any state can be built.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses the stream into a separate message and then merges it into this builder. The finally
     * block merges even after a parse error, so fields read before the failure are kept while the
     * exception still reaches the caller.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      BcGiftMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // keep whatever was read before the failure
        parsedMessage = (BcGiftMessage) e.getUnfinishedMessage();
        // unwrapIOException throws the underlying IOException when the protocol exception wraps
        // one, and otherwise the protocol exception itself.
        throw e.unwrapIOException();
      } finally {
        // parsedMessage stays null only when the exception carried no partial message. In that
        // case nothing is merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The scope value lives in one of two holders: scope_ while no field builder exists, or
     * scopeBuilder_ once getScopeBuilder has created one, at which point scope_ is nulled. Each
     * accessor below checks scopeBuilder_ first to pick the right holder.
     */
    private BcScope scope_;
    private SingleFieldBuilderV3<
        BcScope, BcScope.Builder, BcScopeOrBuilder> scopeBuilder_;
    /**
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     * @return Whether the scope field is set.
     */
    public boolean hasScope() {
      // Present when either holder is set. After getScopeBuilder the field counts as present even
      // if nothing was changed on the nested builder.
      return scopeBuilder_ != null || scope_ != null;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     * @return The scope.
     */
    public BcScope getScope() {
      if (scopeBuilder_ == null) {
        return scope_ == null ? BcScope.getDefaultInstance() : scope_;
      } else {
        return scopeBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     */
    public Builder setScope(BcScope value) {
      // With no field builder, null is rejected with a NullPointerException before it is stored.
      // Otherwise the value is handed to the field builder.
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
        BcScope.Builder builderForValue) {
      // builderForValue is built at once, so later edits to that builder do not reach this field.
      if (scopeBuilder_ == null) {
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
    public Builder mergeScope(BcScope value) {
      // If a value already exists, the incoming one is merged over a copy of it; if not, value is
      // stored directly. buildPartial produces the merged result without an initialization check.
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
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     */
    public Builder clearScope() {
      // Drops both the value and the field builder, so hasScope becomes false. A nested builder
      // obtained earlier no longer affects this builder.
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
    public BcScope.Builder getScopeBuilder() {
      // Forces the switch to a field builder and marks the field present. Edits on the returned
      // builder show up in later getScope and buildPartial calls.
      onChanged();
      return getScopeFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     */
    public BcScopeOrBuilder getScopeOrBuilder() {
      if (scopeBuilder_ != null) {
        return scopeBuilder_.getMessageOrBuilder();
      } else {
        return scope_ == null ?
            BcScope.getDefaultInstance() : scope_;
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.BcScope scope = 1;</code>
     */
    private SingleFieldBuilderV3<
        BcScope, BcScope.Builder, BcScopeOrBuilder>
        getScopeFieldBuilder() {
      // Seeds the field builder from the current value, or the default instance, and links it to
      // this builder as parent so nested edits report back. scope_ is then nulled so the field
      // builder is the only holder.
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
     * Builder strings start as the empty string. Like the message fields, they hold either a
     * String or a ByteString, converted and cached by each getter.
     */
    private Object roomId_ = "";
    /**
     * <code>string roomId = 2;</code>
     * @return The roomId.
     */
    public String getRoomId() {
      Object ref = roomId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        roomId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string roomId = 2;</code>
     * @return The bytes for roomId.
     */
    public ByteString
        getRoomIdBytes() {
      Object ref = roomId_;
      if (ref instanceof String) {
        ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        roomId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string roomId = 2;</code>
     * @param value The roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomId(
        String value) {
      // Null is rejected. An empty string is accepted and behaves as unset when writing and
      // merging.
      if (value == null) { throw new NullPointerException(); }
      roomId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string roomId = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoomId() {
      // Resets to the default instance's value, the empty string set by the no-arg constructor.
      roomId_ = getDefaultInstance().getRoomId();
      onChanged();
      return this;
    }
    /**
     * <code>string roomId = 2;</code>
     * @param value The bytes for roomId to set.
     * @return This builder for chaining.
     */
    public Builder setRoomIdBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected before storing, so a ByteString stored through
      // this setter can later be decoded by getRoomId.
      checkByteStringIsUtf8(value);
      roomId_ = value;
      onChanged();
      return this;
    }

    private Object action_ = "";
    /**
     * <code>string action = 3;</code>
     * @return The action.
     */
    public String getAction() {
      Object ref = action_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        action_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string action = 3;</code>
     * @return The bytes for action.
     */
    public ByteString
        getActionBytes() {
      Object ref = action_;
      if (ref instanceof String) {
        ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        action_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string action = 3;</code>
     * @param value The action to set.
     * @return This builder for chaining.
     */
    public Builder setAction(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      action_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string action = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAction() {
      action_ = getDefaultInstance().getAction();
      onChanged();
      return this;
    }
    /**
     * <code>string action = 3;</code>
     * @param value The bytes for action to set.
     * @return This builder for chaining.
     */
    public Builder setActionBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      action_ = value;
      onChanged();
      return this;
    }

    /**
     * fromUser follows the scope pattern: fromUser_ holds the value until getFromUserBuilder
     * creates fromUserBuilder_, after which the field builder is the only holder.
     */
    private NtUser fromUser_;
    private SingleFieldBuilderV3<
        NtUser, NtUser.Builder, NtUserOrBuilder> fromUserBuilder_;
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 4;</code>
     * @return Whether the fromUser field is set.
     */
    public boolean hasFromUser() {
      return fromUserBuilder_ != null || fromUser_ != null;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 4;</code>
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
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 4;</code>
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
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 4;</code>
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
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 4;</code>
     */
    public Builder mergeFromUser(NtUser value) {
      // For example, if fromUser already holds a user with some fields set and value sets others,
      // the result keeps the existing fields and takes value's non-default ones over them.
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
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 4;</code>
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
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 4;</code>
     */
    public NtUser.Builder getFromUserBuilder() {
      onChanged();
      return getFromUserFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 4;</code>
     */
    public NtUserOrBuilder getFromUserOrBuilder() {
      if (fromUserBuilder_ != null) {
        return fromUserBuilder_.getMessageOrBuilder();
      } else {
        return fromUser_ == null ?
            NtUser.getDefaultInstance() : fromUser_;
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser fromUser = 4;</code>
     */
    private SingleFieldBuilderV3<
        NtUser, NtUser.Builder, NtUserOrBuilder>
        getFromUserFieldBuilder() {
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
     * toUser is a separate NtUser slot with its own field builder, so merging or clearing one
     * never touches fromUser.
     */
    private NtUser toUser_;
    private SingleFieldBuilderV3<
        NtUser, NtUser.Builder, NtUserOrBuilder> toUserBuilder_;
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser toUser = 5;</code>
     * @return Whether the toUser field is set.
     */
    public boolean hasToUser() {
      return toUserBuilder_ != null || toUser_ != null;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser toUser = 5;</code>
     * @return The toUser.
     */
    public NtUser getToUser() {
      if (toUserBuilder_ == null) {
        return toUser_ == null ? NtUser.getDefaultInstance() : toUser_;
      } else {
        return toUserBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser toUser = 5;</code>
     */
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
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser toUser = 5;</code>
     */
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
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser toUser = 5;</code>
     */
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
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser toUser = 5;</code>
     */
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
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser toUser = 5;</code>
     */
    public NtUser.Builder getToUserBuilder() {
      onChanged();
      return getToUserFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser toUser = 5;</code>
     */
    public NtUserOrBuilder getToUserOrBuilder() {
      if (toUserBuilder_ != null) {
        return toUserBuilder_.getMessageOrBuilder();
      } else {
        return toUser_ == null ?
            NtUser.getDefaultInstance() : toUser_;
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtUser toUser = 5;</code>
     */
    private SingleFieldBuilderV3<
        NtUser, NtUser.Builder, NtUserOrBuilder>
        getToUserFieldBuilder() {
      if (toUserBuilder_ == null) {
        toUserBuilder_ = new SingleFieldBuilderV3<
            NtUser, NtUser.Builder, NtUserOrBuilder>(
                getToUser(),
                getParentForChildren(),
                isClean());
        toUser_ = null;
      }
      return toUserBuilder_;
    }

    /**
     * ntGiftGive uses the same two-holder scheme, with an NtGift field builder.
     */
    private NtGift ntGiftGive_;
    private SingleFieldBuilderV3<
        NtGift, NtGift.Builder, NtGiftOrBuilder> ntGiftGiveBuilder_;
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGift ntGiftGive = 6;</code>
     * @return Whether the ntGiftGive field is set.
     */
    public boolean hasNtGiftGive() {
      return ntGiftGiveBuilder_ != null || ntGiftGive_ != null;
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGift ntGiftGive = 6;</code>
     * @return The ntGiftGive.
     */
    public NtGift getNtGiftGive() {
      if (ntGiftGiveBuilder_ == null) {
        return ntGiftGive_ == null ? NtGift.getDefaultInstance() : ntGiftGive_;
      } else {
        return ntGiftGiveBuilder_.getMessage();
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGift ntGiftGive = 6;</code>
     */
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
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGift ntGiftGive = 6;</code>
     */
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
     * <code>.com.prilelor.livevoice.net.message.NtGift ntGiftGive = 6;</code>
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
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGift ntGiftGive = 6;</code>
     */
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
     * <code>.com.prilelor.livevoice.net.message.NtGift ntGiftGive = 6;</code>
     */
    public NtGift.Builder getNtGiftGiveBuilder() {
      onChanged();
      return getNtGiftGiveFieldBuilder().getBuilder();
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGift ntGiftGive = 6;</code>
     */
    public NtGiftOrBuilder getNtGiftGiveOrBuilder() {
      if (ntGiftGiveBuilder_ != null) {
        return ntGiftGiveBuilder_.getMessageOrBuilder();
      } else {
        return ntGiftGive_ == null ?
            NtGift.getDefaultInstance() : ntGiftGive_;
      }
    }
    /**
     * <code>.com.prilelor.livevoice.net.message.NtGift ntGiftGive = 6;</code>
     */
    private SingleFieldBuilderV3<
        NtGift, NtGift.Builder, NtGiftOrBuilder>
        getNtGiftGiveFieldBuilder() {
      if (ntGiftGiveBuilder_ == null) {
        ntGiftGiveBuilder_ = new SingleFieldBuilderV3<
            NtGift, NtGift.Builder, NtGiftOrBuilder>(
                getNtGiftGive(),
                getParentForChildren(),
                isClean());
        ntGiftGive_ = null;
      }
      return ntGiftGiveBuilder_;
    }

    /**
     * icon_ and the later builder string fields repeat roomId_'s caching together with its null
     * and UTF-8 checks.
     */
    private Object icon_ = "";
    /**
     * <code>string icon = 7;</code>
     * @return The icon.
     */
    public String getIcon() {
      Object ref = icon_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        icon_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string icon = 7;</code>
     * @return The bytes for icon.
     */
    public ByteString
        getIconBytes() {
      Object ref = icon_;
      if (ref instanceof String) {
        ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        icon_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string icon = 7;</code>
     * @param value The icon to set.
     * @return This builder for chaining.
     */
    public Builder setIcon(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      icon_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string icon = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearIcon() {
      icon_ = getDefaultInstance().getIcon();
      onChanged();
      return this;
    }
    /**
     * <code>string icon = 7;</code>
     * @param value The bytes for icon to set.
     * @return This builder for chaining.
     */
    public Builder setIconBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      icon_ = value;
      onChanged();
      return this;
    }

    private Object bgImg_ = "";
    /**
     * <code>string bgImg = 8;</code>
     * @return The bgImg.
     */
    public String getBgImg() {
      Object ref = bgImg_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        bgImg_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string bgImg = 8;</code>
     * @return The bytes for bgImg.
     */
    public ByteString
        getBgImgBytes() {
      Object ref = bgImg_;
      if (ref instanceof String) {
        ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        bgImg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string bgImg = 8;</code>
     * @param value The bgImg to set.
     * @return This builder for chaining.
     */
    public Builder setBgImg(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bgImg_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string bgImg = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearBgImg() {
      bgImg_ = getDefaultInstance().getBgImg();
      onChanged();
      return this;
    }
    /**
     * <code>string bgImg = 8;</code>
     * @param value The bytes for bgImg to set.
     * @return This builder for chaining.
     */
    public Builder setBgImgBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      bgImg_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder scalars rely on the Java defaults of 0 and false. Setters accept any value,
     * including 0, which is then simply not written.
     */
    private int id_ ;
    /**
     * <code>int32 id = 9;</code>
     * @return The id.
     */
    @Override
    public int getId() {
      return id_;
    }
    /**
     * <code>int32 id = 9;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(int value) {

      id_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 id = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      id_ = 0;
      onChanged();
      return this;
    }

    private boolean luckyGift_ ;
    /**
     * <code>bool luckyGift = 10;</code>
     * @return The luckyGift.
     */
    @Override
    public boolean getLuckyGift() {
      return luckyGift_;
    }
    /**
     * <code>bool luckyGift = 10;</code>
     * @param value The luckyGift to set.
     * @return This builder for chaining.
     */
    public Builder setLuckyGift(boolean value) {

      luckyGift_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool luckyGift = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearLuckyGift() {
      luckyGift_ = false;
      onChanged();
      return this;
    }

    private int luckyRewardTimes_ ;
    /**
     * <code>int32 luckyRewardTimes = 11;</code>
     * @return The luckyRewardTimes.
     */
    @Override
    public int getLuckyRewardTimes() {
      return luckyRewardTimes_;
    }
    /**
     * <code>int32 luckyRewardTimes = 11;</code>
     * @param value The luckyRewardTimes to set.
     * @return This builder for chaining.
     */
    public Builder setLuckyRewardTimes(int value) {

      luckyRewardTimes_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 luckyRewardTimes = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearLuckyRewardTimes() {
      luckyRewardTimes_ = 0;
      onChanged();
      return this;
    }

    private int luckyRewardDiamonds_ ;
    /**
     * <code>int32 luckyRewardDiamonds = 12;</code>
     * @return The luckyRewardDiamonds.
     */
    @Override
    public int getLuckyRewardDiamonds() {
      return luckyRewardDiamonds_;
    }
    /**
     * <code>int32 luckyRewardDiamonds = 12;</code>
     * @param value The luckyRewardDiamonds to set.
     * @return This builder for chaining.
     */
    public Builder setLuckyRewardDiamonds(int value) {

      luckyRewardDiamonds_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 luckyRewardDiamonds = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearLuckyRewardDiamonds() {
      luckyRewardDiamonds_ = 0;
      onChanged();
      return this;
    }

    private Object luckyRewardIconUrl_ = "";
    /**
     * <code>string luckyRewardIconUrl = 13;</code>
     * @return The luckyRewardIconUrl.
     */
    public String getLuckyRewardIconUrl() {
      Object ref = luckyRewardIconUrl_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        luckyRewardIconUrl_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string luckyRewardIconUrl = 13;</code>
     * @return The bytes for luckyRewardIconUrl.
     */
    public ByteString
        getLuckyRewardIconUrlBytes() {
      Object ref = luckyRewardIconUrl_;
      if (ref instanceof String) {
        ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        luckyRewardIconUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string luckyRewardIconUrl = 13;</code>
     * @param value The luckyRewardIconUrl to set.
     * @return This builder for chaining.
     */
    public Builder setLuckyRewardIconUrl(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      luckyRewardIconUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string luckyRewardIconUrl = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearLuckyRewardIconUrl() {
      luckyRewardIconUrl_ = getDefaultInstance().getLuckyRewardIconUrl();
      onChanged();
      return this;
    }
    /**
     * <code>string luckyRewardIconUrl = 13;</code>
     * @param value The bytes for luckyRewardIconUrl to set.
     * @return This builder for chaining.
     */
    public Builder setLuckyRewardIconUrlBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      luckyRewardIconUrl_ = value;
      onChanged();
      return this;
    }

    private Object iconV2_ = "";
    /**
     * <code>string iconV2 = 14;</code>
     * @return The iconV2.
     */
    public String getIconV2() {
      Object ref = iconV2_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        iconV2_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string iconV2 = 14;</code>
     * @return The bytes for iconV2.
     */
    public ByteString
        getIconV2Bytes() {
      Object ref = iconV2_;
      if (ref instanceof String) {
        ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        iconV2_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string iconV2 = 14;</code>
     * @param value The iconV2 to set.
     * @return This builder for chaining.
     */
    public Builder setIconV2(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      iconV2_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string iconV2 = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearIconV2() {
      iconV2_ = getDefaultInstance().getIconV2();
      onChanged();
      return this;
    }
    /**
     * <code>string iconV2 = 14;</code>
     * @param value The bytes for iconV2 to set.
     * @return This builder for chaining.
     */
    public Builder setIconV2Bytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      iconV2_ = value;
      onChanged();
      return this;
    }

    private Object bgImgV2_ = "";
    /**
     * <code>string bgImgV2 = 15;</code>
     * @return The bgImgV2.
     */
    public String getBgImgV2() {
      Object ref = bgImgV2_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        bgImgV2_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string bgImgV2 = 15;</code>
     * @return The bytes for bgImgV2.
     */
    public ByteString
        getBgImgV2Bytes() {
      Object ref = bgImgV2_;
      if (ref instanceof String) {
        ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        bgImgV2_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string bgImgV2 = 15;</code>
     * @param value The bgImgV2 to set.
     * @return This builder for chaining.
     */
    public Builder setBgImgV2(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      bgImgV2_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string bgImgV2 = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearBgImgV2() {
      bgImgV2_ = getDefaultInstance().getBgImgV2();
      onChanged();
      return this;
    }
    /**
     * <code>string bgImgV2 = 15;</code>
     * @param value The bytes for bgImgV2 to set.
     * @return This builder for chaining.
     */
    public Builder setBgImgV2Bytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      checkByteStringIsUtf8(value);
      bgImgV2_ = value;
      onChanged();
      return this;
    }
    /**
     * Returns without storing the given set, so unknown fields handed to the builder are not kept.
     * This agrees with getUnknownFields returning the empty set.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Likewise returns without merging anything.
     */
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.prilelor.livevoice.net.message.BcGiftMessage)

        private int giftTabId_;

        /**
         * giftTabId and fields 17 to 21 follow the earlier builder conventions: scalars default to
         * 0, strings to the empty string, and the nested NTUrl uses a field builder.
         */
        public int getGiftTabId() {
            return giftTabId_;
        }

        public Builder setGiftTabId(int value) {
            giftTabId_ = value;
            onChanged();
            return this;
        }

        public Builder clearGiftTabId() {
            giftTabId_ = 0;
            onChanged();
            return this;
        }

        /**
         * newBgImgSupportRtl_ and newBgImgSupportRtlBuilder_ form the same two-holder pair as
         * scope_ and scopeBuilder_.
         */
        private NTUrl newBgImgSupportRtl_;
        private com.google.protobuf.SingleFieldBuilderV3<NTUrl, NTUrl.Builder, NTUrlOrBuilder> newBgImgSupportRtlBuilder_;

        public boolean hasNewBgImgSupportRtl() {
            return newBgImgSupportRtlBuilder_ != null || newBgImgSupportRtl_ != null;
        }

        public NTUrl getNewBgImgSupportRtl() {
            if (newBgImgSupportRtlBuilder_ == null) {
                return newBgImgSupportRtl_ == null ? NTUrl.getDefaultInstance() : newBgImgSupportRtl_;
            }
            return newBgImgSupportRtlBuilder_.getMessage();
        }

        public Builder setNewBgImgSupportRtl(NTUrl value) {
            if (newBgImgSupportRtlBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                newBgImgSupportRtl_ = value;
                onChanged();
            } else {
                newBgImgSupportRtlBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * Builds builderForValue at once and reuses the message setter, so it inherits that
         * setter's null check and field-builder branch.
         */
        public Builder setNewBgImgSupportRtl(NTUrl.Builder builderForValue) {
            return setNewBgImgSupportRtl(builderForValue.build());
        }

        public Builder mergeNewBgImgSupportRtl(NTUrl value) {
            if (newBgImgSupportRtlBuilder_ == null) {
                // One expression covers both cases: with no current value the incoming one is
                // stored as it is; otherwise it is merged over a copy of the current value.
                newBgImgSupportRtl_ = newBgImgSupportRtl_ == null ? value : NTUrl.newBuilder(newBgImgSupportRtl_).mergeFrom(value).buildPartial();
                onChanged();
            } else {
                newBgImgSupportRtlBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Nulls both holders and calls onChanged whether or not a field builder existed.
         */
        public Builder clearNewBgImgSupportRtl() {
            newBgImgSupportRtl_ = null;
            newBgImgSupportRtlBuilder_ = null;
            onChanged();
            return this;
        }

        public NTUrl.Builder getNewBgImgSupportRtlBuilder() {
            onChanged();
            return getNewBgImgSupportRtlFieldBuilder().getBuilder();
        }

        public NTUrlOrBuilder getNewBgImgSupportRtlOrBuilder() {
            if (newBgImgSupportRtlBuilder_ != null) {
                return newBgImgSupportRtlBuilder_.getMessageOrBuilder();
            }
            return newBgImgSupportRtl_ == null ? NTUrl.getDefaultInstance() : newBgImgSupportRtl_;
        }

        private com.google.protobuf.SingleFieldBuilderV3<NTUrl, NTUrl.Builder, NTUrlOrBuilder> getNewBgImgSupportRtlFieldBuilder() {
            if (newBgImgSupportRtlBuilder_ == null) {
                // Seeds the field builder from getNewBgImgSupportRtl before nulling the plain
                // field. Reversing the two steps would seed it with the default instance and lose
                // the value.
                newBgImgSupportRtlBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(getNewBgImgSupportRtl(), getParentForChildren(), isClean());
                newBgImgSupportRtl_ = null;
            }
            return newBgImgSupportRtlBuilder_;
        }

        private int newCountDown_;

        public int getNewCountDown() {
            return newCountDown_;
        }

        public Builder setNewCountDown(int value) {
            newCountDown_ = value;
            onChanged();
            return this;
        }

        public Builder clearNewCountDown() {
            newCountDown_ = 0;
            onChanged();
            return this;
        }

        /**
         * Uses the same caching as the other builder strings. newRewardIcon_ below repeats it.
         */
        private Object newIcon_ = "";

        public String getNewIcon() {
            Object ref = newIcon_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                newIcon_ = s;
                return s;
            }
            return (String) ref;
        }

        public com.google.protobuf.ByteString getNewIconBytes() {
            Object ref = newIcon_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                newIcon_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public Builder setNewIcon(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            newIcon_ = value;
            onChanged();
            return this;
        }

        public Builder clearNewIcon() {
            newIcon_ = getDefaultInstance().getNewIcon();
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing, so getNewIcon can decode the bytes later.
         */
        public Builder setNewIconBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            newIcon_ = value;
            onChanged();
            return this;
        }

        private Object newRewardIcon_ = "";

        public String getNewRewardIcon() {
            Object ref = newRewardIcon_;
            if (!(ref instanceof String)) {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                newRewardIcon_ = s;
                return s;
            }
            return (String) ref;
        }

        public com.google.protobuf.ByteString getNewRewardIconBytes() {
            Object ref = newRewardIcon_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                newRewardIcon_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        public Builder setNewRewardIcon(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            newRewardIcon_ = value;
            onChanged();
            return this;
        }

        public Builder clearNewRewardIcon() {
            newRewardIcon_ = getDefaultInstance().getNewRewardIcon();
            onChanged();
            return this;
        }

        public Builder setNewRewardIconBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            newRewardIcon_ = value;
            onChanged();
            return this;
        }

        /**
         * type_ is field 21, a plain int32 with no range check in its setter.
         */
        private int type_;

        public int getType() {
            return type_;
        }

        public Builder setType(int value) {
            type_ = value;
            onChanged();
            return this;
        }

        public Builder clearType() {
            type_ = 0;
            onChanged();
            return this;
        }
  }

  // @@protoc_insertion_point(class_scope:com.prilelor.livevoice.net.message.BcGiftMessage)
  private static final BcGiftMessage DEFAULT_INSTANCE;
  static {
    // Built once at class load by the no-arg constructor, with every field at its default.
    // mergeFrom and toBuilder compare against this object by identity.
    DEFAULT_INSTANCE = new BcGiftMessage();
  }

  public static BcGiftMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Shared by all parseFrom overloads and Builder.mergeFrom. The anonymous class holds no state,
   * and each call creates a new message through the streaming constructor, which may throw with a
   * partial message attached.
   */
  private static final Parser<BcGiftMessage>
      PARSER = new com.google.protobuf.AbstractParser<BcGiftMessage>() {
    @Override
    public BcGiftMessage parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new BcGiftMessage(input, extensionRegistry);
    }
  };

  /**
   * Returns PARSER, the same instance getParserForType and the static parseFrom methods use.
   */
  public static Parser<BcGiftMessage> parser() {
    return PARSER;
  }

  @Override
  public Parser<BcGiftMessage> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the same object as getDefaultInstance, so identity checks against it work through
   * either method.
   */
  @Override
  public BcGiftMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
