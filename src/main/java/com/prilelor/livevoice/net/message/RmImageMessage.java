/*
 * An immutable protocol buffers message with eighteen numbered fields, paired with a mutable
 * Builder. The fields are a long timestamp, five UTF-8 strings, five int32 values, one boolean,
 * two repeated string lists, three optional nested messages and one repeated nested-message list.
 * Data comes in through PARSER, whose parsePartialFrom runs the stream constructor, and goes out
 * through writeTo, which writes only fields that differ from their defaults. The Builder gathers
 * values, sometimes in nested field builders, and buildPartial copies them into a new message and
 * freezes any list the builder owned, so the next builder edit copies that list first.
 * Unrecognized fields are dropped on parse and are never stored or merged.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Once constructed, an instance changes only its lazy caches: the String or ByteString form of
 * each string field, the memoized size, the hash and the initialized flag. Getters never return
 * null; absent values read as zero, false, the empty string, an empty list or the nested type's
 * default instance.
 */
public final class RmImageMessage extends GeneratedMessageV3 implements RmImageMessageOrBuilder {
  private static final long serialVersionUID = 0;
  /**
   * Written only by buildPartial, which always stores 0 here. Presence of the three nested
   * messages is tracked by null checks, not by bits.
   */
  private int bitField0_;
  /**
   * Used only by buildPartial. The superclass takes what it needs from the builder, and
   * buildPartial then assigns every field of the result directly.
   */
  private RmImageMessage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every field to its default. The stream constructor calls this first, so a field missing
   * from the input keeps these values, and DEFAULT_INSTANCE is built with it. limits_, family_ and
   * superLimits_ stay null, which the has methods read as absent.
   */
  private RmImageMessage() {
    createTime_ = 0L;
    imageUrl_ = "";
    uid_ = "";
    userName_ = "";
    avatar_ = "";
    level_ = 0;
    groupLevel_ = 0;
    badgeIcon_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    isNew_ = false;
    mentionUids_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    newTracker_ = 0;
    superVipLevel_ = 0;
    svipLevel_ = 0;
    sendTag_ = "";
    personTitleList_ = java.util.Collections.emptyList();
  }

  /**
   * Always the shared empty set, because the parser skips unrecognized fields instead of recording
   * them. A parse-then-write round trip therefore keeps only the eighteen declared fields.
   */
  @Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads one message, assigning each recognized field as its tag appears. A scalar or string seen
   * twice keeps the last value, a nested message seen twice is merged, and a repeated field
   * appends. Each case label is the wire tag, that is the field number shifted left three bits OR
   * the wire type: field 1 as a varint gives 1<<3|0 = 8, and field 2 as length-delimited gives
   * 2<<3|2 = 18.
   */
  private RmImageMessage(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Records which repeated fields have received their own growable list during this parse. Bits
    // 0x100, 0x400 and 0x20000 are bits 8, 10 and 17, each one below field numbers 9, 11 and 18.
    // The finally block freezes exactly the lists whose bits are set.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 once the input is exhausted, and that case ends the loop normally.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            // Field 1 uses wire type 0, so its tag is 1<<3|0 = 8 and the value is read as a signed
            // 64-bit varint.
            createTime_ = input.readInt64();
            break;
          }
          case 18: {
            // readStringRequireUtf8 fails the parse with InvalidProtocolBufferException on
            // malformed UTF-8. String fields filled here therefore always hold a String, not a
            // ByteString.
            java.lang.String s = input.readStringRequireUtf8();

            imageUrl_ = s;
            break;
          }
          case 26: {
            java.lang.String s = input.readStringRequireUtf8();

            uid_ = s;
            break;
          }
          case 34: {
            java.lang.String s = input.readStringRequireUtf8();

            userName_ = s;
            break;
          }
          case 42: {
            java.lang.String s = input.readStringRequireUtf8();

            avatar_ = s;
            break;
          }
          case 48: {

            // Field 6, tag 6<<3|0 = 48. A negative int32 arrives sign-extended to ten varint bytes
            // and is narrowed back here.
            level_ = input.readInt32();
            break;
          }
          case 56: {

            groupLevel_ = input.readInt32();
            break;
          }
          case 66: {
            // If field 8 appears more than once, the value read earlier becomes a builder and the
            // new occurrence is merged into it, so subfields set only in the first occurrence
            // survive. On the first occurrence limits_ is still null, so the merge is skipped.
            com.prilelor.livevoice.net.message.NtLimits.Builder subBuilder = null;
            if (limits_ != null) {
              subBuilder = limits_.toBuilder();
            }
            limits_ = input.readMessage(com.prilelor.livevoice.net.message.NtLimits.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(limits_);
              // buildPartial keeps the merged result without a required-field check. That matches
              // the partial nature of the whole parse.
              limits_ = subBuilder.buildPartial();
            }

            break;
          }
          case 74: {
            // Field 9, tag 9<<3|2 = 74. The first element replaces the shared empty default with a
            // fresh list and sets bit 0x100, so later elements go into that same list instead of
            // creating another.
            java.lang.String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
              badgeIcon_ = new com.google.protobuf.LazyStringArrayList();
              mutable_bitField0_ |= 0x00000100;
            }
            badgeIcon_.add(s);
            break;
          }
          case 80: {

            isNew_ = input.readBool();
            break;
          }
          case 90: {
            // Field 11, tag 11<<3|2 = 90. It uses the same create-on-first-element rule as field
            // 9, with bit 0x400.
            java.lang.String s = input.readStringRequireUtf8();
            if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
              mentionUids_ = new com.google.protobuf.LazyStringArrayList();
              mutable_bitField0_ |= 0x00000400;
            }
            mentionUids_.add(s);
            break;
          }
          case 98: {
            // Field 12, tag 12<<3|2 = 98. A repeat occurrence is merged into the earlier one, as
            // for field 8.
            com.prilelor.livevoice.net.message.NtFamily.Builder subBuilder = null;
            if (family_ != null) {
              subBuilder = family_.toBuilder();
            }
            family_ = input.readMessage(com.prilelor.livevoice.net.message.NtFamily.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(family_);
              family_ = subBuilder.buildPartial();
            }

            break;
          }
          case 104: {

            newTracker_ = input.readInt32();
            break;
          }
          case 112: {

            superVipLevel_ = input.readInt32();
            break;
          }
          case 120: {

            svipLevel_ = input.readInt32();
            break;
          }
          // Field 16 gives 16<<3|2 = 130, which takes two varint bytes on the wire. readTag
          // returns the decoded number, so the label is still 130.
          case 130: {
            com.prilelor.livevoice.net.message.NtSuperLimits.Builder subBuilder = null;
            if (superLimits_ != null) {
              subBuilder = superLimits_.toBuilder();
            }
            superLimits_ = input.readMessage(com.prilelor.livevoice.net.message.NtSuperLimits.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(superLimits_);
              superLimits_ = subBuilder.buildPartial();
            }

            break;
          }
          case 138: {
            java.lang.String s = input.readStringRequireUtf8();

            sendTag_ = s;
            break;
          }
          case 146: {
            // Field 18, tag 18<<3|2 = 146. Each occurrence parses one complete NtPersonTitleInfo
            // and appends it; the list is created on first use and flagged with bit 0x20000.
            if (!((mutable_bitField0_ & 0x00020000) == 0x00020000)) {
              personTitleList_ = new java.util.ArrayList<com.prilelor.livevoice.net.message.NtPersonTitleInfo>();
              mutable_bitField0_ |= 0x00020000;
            }
            personTitleList_.add(
                input.readMessage(com.prilelor.livevoice.net.message.NtPersonTitleInfo.parser(), extensionRegistry));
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
      // The partly filled message is attached to the exception, so a caller such as
      // Builder.mergeFrom can still keep the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped the same way, so this constructor only ever throws
      // InvalidProtocolBufferException, with the unfinished message attached.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs after success and failure alike, so even an unfinished message attached to an
      // exception exposes read-only lists.
      if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
        badgeIcon_ = badgeIcon_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
        mentionUids_ = mentionUids_.getUnmodifiableView();
      }
      if (((mutable_bitField0_ & 0x00020000) == 0x00020000)) {
        personTitleList_ = java.util.Collections.unmodifiableList(personTitleList_);
      }
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor lives in the NtCommandOuterClass holder. Reflective operations such as the
   * Builder's setField use it together with the accessor table below.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmImageMessage_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
    // on first use and returns the same table afterwards.
    return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmImageMessage_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            com.prilelor.livevoice.net.message.RmImageMessage.class, com.prilelor.livevoice.net.message.RmImageMessage.Builder.class);
  }

  /**
   * Each *_FIELD_NUMBER constant is the number used on the wire. writeTo and getSerializedSize
   * repeat these numbers as literals, and the parse switch encodes them inside its tags, so
   * renumbering a field means changing all three places.
   */
  public static final int CREATETIME_FIELD_NUMBER = 1;
  private long createTime_;

  public long getCreateTime() {
    return createTime_;
  }

  public static final int IMAGEURL_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a UTF-8 ByteString holding the same text. The field is volatile, so a
   * form cached by one getter is published to other threads; swapping forms never changes the
   * message's value.
   */
  private volatile java.lang.Object imageUrl_;

  /**
   * Returns the String form. A ByteString is decoded once and the String is cached in its place; a
   * later getImageUrlBytes call encodes it back.
   */
  public java.lang.String getImageUrl() {
    java.lang.Object ref = imageUrl_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      imageUrl_ = s;
      return s;
    }
  }

  /**
   * Encodes a String once and keeps the resulting ByteString. writeTo and getSerializedSize call
   * this for their emptiness test, so after the first serialization the stored value is already
   * bytes and is reused.
   */
  public com.google.protobuf.ByteString
      getImageUrlBytes() {
    java.lang.Object ref = imageUrl_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      imageUrl_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * uid_, userName_, avatar_ and sendTag_ follow the same String-or-ByteString storage and
   * convert-on-read caching as imageUrl_.
   */
  public static final int UID_FIELD_NUMBER = 3;
  private volatile java.lang.Object uid_;

  public java.lang.String getUid() {
    java.lang.Object ref = uid_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      uid_ = s;
      return s;
    }
  }

  public com.google.protobuf.ByteString
      getUidBytes() {
    java.lang.Object ref = uid_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      uid_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int USERNAME_FIELD_NUMBER = 4;
  private volatile java.lang.Object userName_;

  public java.lang.String getUserName() {
    java.lang.Object ref = userName_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      userName_ = s;
      return s;
    }
  }

  public com.google.protobuf.ByteString
      getUserNameBytes() {
    java.lang.Object ref = userName_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      userName_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int AVATAR_FIELD_NUMBER = 5;
  private volatile java.lang.Object avatar_;

  public java.lang.String getAvatar() {
    java.lang.Object ref = avatar_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      avatar_ = s;
      return s;
    }
  }

  public com.google.protobuf.ByteString
      getAvatarBytes() {
    java.lang.Object ref = avatar_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      avatar_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int LEVEL_FIELD_NUMBER = 6;
  private int level_;

  public int getLevel() {
    return level_;
  }

  public static final int GROUPLEVEL_FIELD_NUMBER = 7;
  private int groupLevel_;

  public int getGroupLevel() {
    return groupLevel_;
  }

  public static final int LIMITS_FIELD_NUMBER = 8;
  /**
   * Null means field 8 is absent. hasLimits reports that, while getLimits substitutes NtLimits'
   * default instance so callers never receive null.
   */
  private com.prilelor.livevoice.net.message.NtLimits limits_;

  public boolean hasLimits() {
    return limits_ != null;
  }

  public com.prilelor.livevoice.net.message.NtLimits getLimits() {
    return limits_ == null ? com.prilelor.livevoice.net.message.NtLimits.getDefaultInstance() : limits_;
  }

  /**
   * The message is immutable, so the message itself serves as its read-only view.
   */
  public com.prilelor.livevoice.net.message.NtLimitsOrBuilder getLimitsOrBuilder() {
    return getLimits();
  }

  public static final int BADGEICON_FIELD_NUMBER = 9;
  /**
   * After a parse or a build this is either the shared empty default or a read-only view.
   * getBadgeIconList returns it directly, without copying.
   */
  private com.google.protobuf.LazyStringList badgeIcon_;

  public com.google.protobuf.ProtocolStringList
      getBadgeIconList() {
    return badgeIcon_;
  }

  public int getBadgeIconCount() {
    return badgeIcon_.size();
  }

  /**
   * The index must be from 0 to count minus 1; anything else makes the underlying list throw
   * IndexOutOfBoundsException.
   */
  public java.lang.String getBadgeIcon(int index) {
    return badgeIcon_.get(index);
  }

  /**
   * The list keeps each element as a String or as bytes and converts on request, so this returns
   * the UTF-8 bytes whichever form is stored.
   */
  public com.google.protobuf.ByteString
      getBadgeIconBytes(int index) {
    return badgeIcon_.getByteString(index);
  }

  public static final int ISNEW_FIELD_NUMBER = 10;
  private boolean isNew_;

  public boolean getIsNew() {
    return isNew_;
  }

  public static final int MENTIONUIDS_FIELD_NUMBER = 11;
  /**
   * Same storage and read-only rules as badgeIcon_, for field 11.
   */
  private com.google.protobuf.LazyStringList mentionUids_;

  public com.google.protobuf.ProtocolStringList
      getMentionUidsList() {
    return mentionUids_;
  }

  public int getMentionUidsCount() {
    return mentionUids_.size();
  }

  public java.lang.String getMentionUids(int index) {
    return mentionUids_.get(index);
  }

  public com.google.protobuf.ByteString
      getMentionUidsBytes(int index) {
    return mentionUids_.getByteString(index);
  }

  public static final int FAMILY_FIELD_NUMBER = 12;
  /**
   * Null when field 12 is absent. The presence and default rules match those of limits_.
   */
  private com.prilelor.livevoice.net.message.NtFamily family_;

  public boolean hasFamily() {
    return family_ != null;
  }

  public com.prilelor.livevoice.net.message.NtFamily getFamily() {
    return family_ == null ? com.prilelor.livevoice.net.message.NtFamily.getDefaultInstance() : family_;
  }

  public com.prilelor.livevoice.net.message.NtFamilyOrBuilder getFamilyOrBuilder() {
    return getFamily();
  }

  public static final int NEWTRACKER_FIELD_NUMBER = 13;
  private int newTracker_;

  public int getNewTracker() {
    return newTracker_;
  }

  public static final int SUPERVIPLEVEL_FIELD_NUMBER = 14;
  private int superVipLevel_;

  public int getSuperVipLevel() {
    return superVipLevel_;
  }

  public static final int SVIPLEVEL_FIELD_NUMBER = 15;
  private int svipLevel_;

  public int getSvipLevel() {
    return svipLevel_;
  }

  public static final int SUPERLIMITS_FIELD_NUMBER = 16;
  /**
   * Null when field 16 is absent. getSuperLimits falls back to NtSuperLimits' default instance.
   */
  private com.prilelor.livevoice.net.message.NtSuperLimits superLimits_;

  public boolean hasSuperLimits() {
    return superLimits_ != null;
  }

  public com.prilelor.livevoice.net.message.NtSuperLimits getSuperLimits() {
    return superLimits_ == null ? com.prilelor.livevoice.net.message.NtSuperLimits.getDefaultInstance() : superLimits_;
  }

  public com.prilelor.livevoice.net.message.NtSuperLimitsOrBuilder getSuperLimitsOrBuilder() {
    return getSuperLimits();
  }

  public static final int SENDTAG_FIELD_NUMBER = 17;
  private volatile java.lang.Object sendTag_;

  public java.lang.String getSendTag() {
    java.lang.Object ref = sendTag_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      sendTag_ = s;
      return s;
    }
  }

  public com.google.protobuf.ByteString
      getSendTagBytes() {
    java.lang.Object ref = sendTag_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      sendTag_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int PERSONTITLELIST_FIELD_NUMBER = 18;
  /**
   * Either the empty list or a read-only wrapper after a parse or a build. The OrBuilder getters
   * return this same list, because each element is an immutable message that already implements
   * the OrBuilder interface.
   */
  private java.util.List<com.prilelor.livevoice.net.message.NtPersonTitleInfo> personTitleList_;

  public java.util.List<com.prilelor.livevoice.net.message.NtPersonTitleInfo> getPersonTitleListList() {
    return personTitleList_;
  }

  public java.util.List<? extends com.prilelor.livevoice.net.message.NtPersonTitleInfoOrBuilder>
      getPersonTitleListOrBuilderList() {
    return personTitleList_;
  }

  public int getPersonTitleListCount() {
    return personTitleList_.size();
  }

  public com.prilelor.livevoice.net.message.NtPersonTitleInfo getPersonTitleList(int index) {
    return personTitleList_.get(index);
  }

  public com.prilelor.livevoice.net.message.NtPersonTitleInfoOrBuilder getPersonTitleListOrBuilder(
      int index) {
    return personTitleList_.get(index);
  }

  /**
   * -1 means not yet checked, 1 means true and 0 means false. No field here is required, so the
   * first call stores 1 and every call returns true; nothing in this class stores 0.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order. It skips any scalar or string equal to its
   * default (0, false or empty) and any absent nested message, and repeated fields write one
   * tagged entry per element. A message holding only defaults and empty lists therefore writes
   * zero bytes.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (createTime_ != 0L) {
      output.writeInt64(1, createTime_);
    }
    // The emptiness test goes through getImageUrlBytes, so imageUrl_ is already a ByteString when
    // writeString runs.
    if (!getImageUrlBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 2, imageUrl_);
    }
    if (!getUidBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 3, uid_);
    }
    if (!getUserNameBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 4, userName_);
    }
    if (!getAvatarBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 5, avatar_);
    }
    // An int32 of 0 is skipped, so level 0 and an absent level look identical on the wire. A
    // reader gets 0 either way.
    if (level_ != 0) {
      output.writeInt32(6, level_);
    }
    if (groupLevel_ != 0) {
      output.writeInt32(7, groupLevel_);
    }
    if (limits_ != null) {
      output.writeMessage(8, getLimits());
    }
    for (int i = 0; i < badgeIcon_.size(); i++) {
      // getRaw hands over each element as stored, String or ByteString, and writeString accepts
      // either form without converting the list first.
      com.google.protobuf.GeneratedMessageV3.writeString(output, 9, badgeIcon_.getRaw(i));
    }
    if (isNew_ != false) {
      output.writeBool(10, isNew_);
    }
    for (int i = 0; i < mentionUids_.size(); i++) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 11, mentionUids_.getRaw(i));
    }
    if (family_ != null) {
      output.writeMessage(12, getFamily());
    }
    if (newTracker_ != 0) {
      output.writeInt32(13, newTracker_);
    }
    if (superVipLevel_ != 0) {
      output.writeInt32(14, superVipLevel_);
    }
    if (svipLevel_ != 0) {
      output.writeInt32(15, svipLevel_);
    }
    if (superLimits_ != null) {
      output.writeMessage(16, getSuperLimits());
    }
    if (!getSendTagBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 17, sendTag_);
    }
    // Each NtPersonTitleInfo is written as its own length-delimited field-18 entry, one entry per
    // element.
    for (int i = 0; i < personTitleList_.size(); i++) {
      output.writeMessage(18, personTitleList_.get(i));
    }
  }

  /**
   * Mirrors writeTo field by field, so the two must change together. memoizedSize starts at -1,
   * and the total is cached because the message cannot change afterwards.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (createTime_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(1, createTime_);
    }
    if (!getImageUrlBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, imageUrl_);
    }
    if (!getUidBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, uid_);
    }
    if (!getUserNameBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, userName_);
    }
    if (!getAvatarBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, avatar_);
    }
    if (level_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, level_);
    }
    if (groupLevel_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(7, groupLevel_);
    }
    if (limits_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, getLimits());
    }
    {
      // A repeated string costs a tag, a length prefix and the bytes of each element. Field 9's
      // tag, 74, fits in one varint byte, hence 1 per element. For badgeIcon_ ["ab", "c"],
      // dataSize is (1+2)+(1+1) = 5, plus 2 tag bytes, for 7 in total.
      int dataSize = 0;
      for (int i = 0; i < badgeIcon_.size(); i++) {
        dataSize += computeStringSizeNoTag(badgeIcon_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getBadgeIconList().size();
    }
    if (isNew_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(10, isNew_);
    }
    {
      // Same accounting for field 11, whose tag 90 also fits in a single byte.
      int dataSize = 0;
      for (int i = 0; i < mentionUids_.size(); i++) {
        dataSize += computeStringSizeNoTag(mentionUids_.getRaw(i));
      }
      size += dataSize;
      size += 1 * getMentionUidsList().size();
    }
    if (family_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(12, getFamily());
    }
    if (newTracker_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(13, newTracker_);
    }
    if (superVipLevel_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(14, superVipLevel_);
    }
    if (svipLevel_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(15, svipLevel_);
    }
    if (superLimits_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(16, getSuperLimits());
    }
    if (!getSendTagBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(17, sendTag_);
    }
    // computeMessageSize counts the two-byte tag for field 18 (146 needs two varint bytes), the
    // length prefix and the element's own serialized size.
    for (int i = 0; i < personTitleList_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(18, personTitleList_.get(i));
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Compares every field by value through the String getters, so a side holding a ByteString still
   * matches one holding the same text as a String. Nested messages must agree on presence before
   * their contents are compared: an absent limits and a present but empty one are unequal. Objects
   * of another type go to the superclass comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof com.prilelor.livevoice.net.message.RmImageMessage)) {
      return super.equals(obj);
    }
    com.prilelor.livevoice.net.message.RmImageMessage other = (com.prilelor.livevoice.net.message.RmImageMessage) obj;

    if (getCreateTime()
        != other.getCreateTime()) return false;
    if (!getImageUrl()
        .equals(other.getImageUrl())) return false;
    if (!getUid()
        .equals(other.getUid())) return false;
    if (!getUserName()
        .equals(other.getUserName())) return false;
    if (!getAvatar()
        .equals(other.getAvatar())) return false;
    if (getLevel()
        != other.getLevel()) return false;
    if (getGroupLevel()
        != other.getGroupLevel()) return false;
    if (hasLimits() != other.hasLimits()) return false;
    if (hasLimits()) {
      if (!getLimits()
          .equals(other.getLimits())) return false;
    }
    if (!getBadgeIconList()
        .equals(other.getBadgeIconList())) return false;
    if (getIsNew()
        != other.getIsNew()) return false;
    if (!getMentionUidsList()
        .equals(other.getMentionUidsList())) return false;
    if (hasFamily() != other.hasFamily()) return false;
    if (hasFamily()) {
      if (!getFamily()
          .equals(other.getFamily())) return false;
    }
    if (getNewTracker()
        != other.getNewTracker()) return false;
    if (getSuperVipLevel()
        != other.getSuperVipLevel()) return false;
    if (getSvipLevel()
        != other.getSvipLevel()) return false;
    if (hasSuperLimits() != other.hasSuperLimits()) return false;
    if (hasSuperLimits()) {
      if (!getSuperLimits()
          .equals(other.getSuperLimits())) return false;
    }
    if (!getSendTag()
        .equals(other.getSendTag())) return false;
    if (!getPersonTitleListList()
        .equals(other.getPersonTitleListList())) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A memoizedHashCode of 0 means not yet computed.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each contributing field mixes in its field number and then its value. Scalars and strings
    // always contribute; nested messages contribute only when present, and lists only when
    // non-empty. Two equal messages therefore produce the same sequence of steps.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + CREATETIME_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getCreateTime());
    hash = (37 * hash) + IMAGEURL_FIELD_NUMBER;
    hash = (53 * hash) + getImageUrl().hashCode();
    hash = (37 * hash) + UID_FIELD_NUMBER;
    hash = (53 * hash) + getUid().hashCode();
    hash = (37 * hash) + USERNAME_FIELD_NUMBER;
    hash = (53 * hash) + getUserName().hashCode();
    hash = (37 * hash) + AVATAR_FIELD_NUMBER;
    hash = (53 * hash) + getAvatar().hashCode();
    hash = (37 * hash) + LEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getLevel();
    hash = (37 * hash) + GROUPLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getGroupLevel();
    if (hasLimits()) {
      hash = (37 * hash) + LIMITS_FIELD_NUMBER;
      hash = (53 * hash) + getLimits().hashCode();
    }
    if (getBadgeIconCount() > 0) {
      hash = (37 * hash) + BADGEICON_FIELD_NUMBER;
      hash = (53 * hash) + getBadgeIconList().hashCode();
    }
    hash = (37 * hash) + ISNEW_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getIsNew());
    if (getMentionUidsCount() > 0) {
      hash = (37 * hash) + MENTIONUIDS_FIELD_NUMBER;
      hash = (53 * hash) + getMentionUidsList().hashCode();
    }
    if (hasFamily()) {
      hash = (37 * hash) + FAMILY_FIELD_NUMBER;
      hash = (53 * hash) + getFamily().hashCode();
    }
    hash = (37 * hash) + NEWTRACKER_FIELD_NUMBER;
    hash = (53 * hash) + getNewTracker();
    hash = (37 * hash) + SUPERVIPLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getSuperVipLevel();
    hash = (37 * hash) + SVIPLEVEL_FIELD_NUMBER;
    hash = (53 * hash) + getSvipLevel();
    if (hasSuperLimits()) {
      hash = (37 * hash) + SUPERLIMITS_FIELD_NUMBER;
      hash = (53 * hash) + getSuperLimits().hashCode();
    }
    hash = (37 * hash) + SENDTAG_FIELD_NUMBER;
    hash = (53 * hash) + getSendTag().hashCode();
    if (getPersonTitleListCount() > 0) {
      hash = (37 * hash) + PERSONTITLELIST_FIELD_NUMBER;
      hash = (53 * hash) + getPersonTitleListList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parse entry point delegates to PARSER. The ByteString and byte-array forms throw
   * InvalidProtocolBufferException directly.
   */
  public static com.prilelor.livevoice.net.message.RmImageMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.prilelor.livevoice.net.message.RmImageMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static com.prilelor.livevoice.net.message.RmImageMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static com.prilelor.livevoice.net.message.RmImageMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * parseWithIOException unwraps a plain IOException from the stream, so the caller sees the
   * original error rather than a protobuf wrapper.
   */
  public static com.prilelor.livevoice.net.message.RmImageMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.prilelor.livevoice.net.message.RmImageMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes as one message, so several
   * messages can be read back to back from one stream. If the stream ends before any prefix byte,
   * it returns null instead of throwing.
   */
  public static com.prilelor.livevoice.net.message.RmImageMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static com.prilelor.livevoice.net.message.RmImageMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static com.prilelor.livevoice.net.message.RmImageMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static com.prilelor.livevoice.net.message.RmImageMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from DEFAULT_INSTANCE, whose toBuilder returns a plain new Builder without any merge.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies a prototype by merging it into an empty builder. Only non-default fields are carried
   * over, which still reproduces the message, because defaults are what an empty builder already
   * holds.
   */
  public static Builder newBuilder(com.prilelor.livevoice.net.message.RmImageMessage prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The identity check skips a pointless merge when starting from the default instance. Any
    // other instance has its fields merged into the new builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is nested inside another builder: the parent is passed on, so changes
   * in the returned builder are reported to it.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  
  /**
   * Mutable counterpart of the message. A list field is shared with built messages until an
   * ensure...IsMutable call copies it and sets its bit in bitField0_. A nested message lives
   * either in its plain field or in a lazily created field builder, never in both at once.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      com.prilelor.livevoice.net.message.RmImageMessageOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmImageMessage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmImageMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.prilelor.livevoice.net.message.RmImageMessage.class, com.prilelor.livevoice.net.message.RmImageMessage.Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When the superclass flag alwaysUseFieldBuilders is set, the title list is moved into its
     * field builder at construction. The single nested fields still get their field builders only
     * on demand.
     */
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
        getPersonTitleListFieldBuilder();
      }
    }
    /**
     * Returns every field to its default and drops the single-field builders. The list bits are
     * cleared, so the shared empty lists are never edited in place. A title-list field builder is
     * kept but emptied rather than discarded.
     */
    @Override
    public Builder clear() {
      super.clear();
      createTime_ = 0L;

      imageUrl_ = "";

      uid_ = "";

      userName_ = "";

      avatar_ = "";

      level_ = 0;

      groupLevel_ = 0;

      if (limitsBuilder_ == null) {
        limits_ = null;
      } else {
        limits_ = null;
        limitsBuilder_ = null;
      }
      badgeIcon_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000100);
      isNew_ = false;

      mentionUids_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000400);
      if (familyBuilder_ == null) {
        family_ = null;
      } else {
        family_ = null;
        familyBuilder_ = null;
      }
      newTracker_ = 0;

      superVipLevel_ = 0;

      svipLevel_ = 0;

      if (superLimitsBuilder_ == null) {
        superLimits_ = null;
      } else {
        superLimits_ = null;
        superLimitsBuilder_ = null;
      }
      sendTag_ = "";

      if (personTitleListBuilder_ == null) {
        personTitleList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00020000);
      } else {
        personTitleListBuilder_.clear();
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmImageMessage_descriptor;
    }

    @Override
    public com.prilelor.livevoice.net.message.RmImageMessage getDefaultInstanceForType() {
      return com.prilelor.livevoice.net.message.RmImageMessage.getDefaultInstance();
    }

    /**
     * The message's isInitialized always returns true, so build never throws and yields the same
     * result as buildPartial.
     */
    @Override
    public com.prilelor.livevoice.net.message.RmImageMessage build() {
      com.prilelor.livevoice.net.message.RmImageMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies every field into a new message. Strings are shared as stored and nested field
     * builders are built. Each list the builder owns is wrapped read-only and its bit cleared, so
     * the message and the builder share it and the next builder edit copies it instead of changing
     * the built message.
     */
    @Override
    public com.prilelor.livevoice.net.message.RmImageMessage buildPartial() {
      com.prilelor.livevoice.net.message.RmImageMessage result = new com.prilelor.livevoice.net.message.RmImageMessage(this);
      // Stays 0, since no field of this message uses a presence bit.
      int to_bitField0_ = 0;
      result.createTime_ = createTime_;
      result.imageUrl_ = imageUrl_;
      result.uid_ = uid_;
      result.userName_ = userName_;
      result.avatar_ = avatar_;
      result.level_ = level_;
      result.groupLevel_ = groupLevel_;
      if (limitsBuilder_ == null) {
        result.limits_ = limits_;
      } else {
        result.limits_ = limitsBuilder_.build();
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        badgeIcon_ = badgeIcon_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000100);
      }
      result.badgeIcon_ = badgeIcon_;
      result.isNew_ = isNew_;
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        mentionUids_ = mentionUids_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000400);
      }
      result.mentionUids_ = mentionUids_;
      if (familyBuilder_ == null) {
        result.family_ = family_;
      } else {
        result.family_ = familyBuilder_.build();
      }
      result.newTracker_ = newTracker_;
      result.superVipLevel_ = superVipLevel_;
      result.svipLevel_ = svipLevel_;
      if (superLimitsBuilder_ == null) {
        result.superLimits_ = superLimits_;
      } else {
        result.superLimits_ = superLimitsBuilder_.build();
      }
      result.sendTag_ = sendTag_;
      // A live title-list field builder builds its own list; otherwise the plain list is frozen
      // the same way as the two string lists.
      if (personTitleListBuilder_ == null) {
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
          personTitleList_ = java.util.Collections.unmodifiableList(personTitleList_);
          bitField0_ = (bitField0_ & ~0x00020000);
        }
        result.personTitleList_ = personTitleList_;
      } else {
        result.personTitleList_ = personTitleListBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
      // Resets the builder's change tracking now that a message has been produced from it.
      onBuilt();
      return result;
    }

    /**
     * This override and the four after it only narrow the return type to Builder; the work is done
     * in the superclass.
     */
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
     * Takes the typed path when other is an RmImageMessage. Any other message goes through the
     * superclass's descriptor-driven merge.
     */
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.prilelor.livevoice.net.message.RmImageMessage) {
        return mergeFrom((com.prilelor.livevoice.net.message.RmImageMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies each field of other that differs from its default, so a zero, false or empty value in
     * other never overwrites a value here. Nested messages are merged subfield by subfield and
     * lists are appended: merging badgeIcon ["x"] into a builder holding ["a"] gives ["a", "x"].
     */
    public Builder mergeFrom(com.prilelor.livevoice.net.message.RmImageMessage other) {
      // Identity comparison: merging the shared default instance changes nothing and skips the
      // final onChanged call.
      if (other == com.prilelor.livevoice.net.message.RmImageMessage.getDefaultInstance()) return this;
      if (other.getCreateTime() != 0L) {
        setCreateTime(other.getCreateTime());
      }
      if (!other.getImageUrl().isEmpty()) {
        // The stored object is taken as is, String or ByteString, so no conversion happens during
        // the merge.
        imageUrl_ = other.imageUrl_;
        onChanged();
      }
      if (!other.getUid().isEmpty()) {
        uid_ = other.uid_;
        onChanged();
      }
      if (!other.getUserName().isEmpty()) {
        userName_ = other.userName_;
        onChanged();
      }
      if (!other.getAvatar().isEmpty()) {
        avatar_ = other.avatar_;
        onChanged();
      }
      if (other.getLevel() != 0) {
        setLevel(other.getLevel());
      }
      if (other.getGroupLevel() != 0) {
        setGroupLevel(other.getGroupLevel());
      }
      if (other.hasLimits()) {
        mergeLimits(other.getLimits());
      }
      // With an empty list of its own, the builder adopts other's read-only list and clears its
      // bit, so a later edit copies it first. Otherwise it makes its own list mutable and appends
      // every element.
      if (!other.badgeIcon_.isEmpty()) {
        if (badgeIcon_.isEmpty()) {
          badgeIcon_ = other.badgeIcon_;
          bitField0_ = (bitField0_ & ~0x00000100);
        } else {
          ensureBadgeIconIsMutable();
          badgeIcon_.addAll(other.badgeIcon_);
        }
        onChanged();
      }
      if (other.getIsNew() != false) {
        setIsNew(other.getIsNew());
      }
      if (!other.mentionUids_.isEmpty()) {
        if (mentionUids_.isEmpty()) {
          mentionUids_ = other.mentionUids_;
          bitField0_ = (bitField0_ & ~0x00000400);
        } else {
          ensureMentionUidsIsMutable();
          mentionUids_.addAll(other.mentionUids_);
        }
        onChanged();
      }
      if (other.hasFamily()) {
        mergeFamily(other.getFamily());
      }
      if (other.getNewTracker() != 0) {
        setNewTracker(other.getNewTracker());
      }
      if (other.getSuperVipLevel() != 0) {
        setSuperVipLevel(other.getSuperVipLevel());
      }
      if (other.getSvipLevel() != 0) {
        setSvipLevel(other.getSvipLevel());
      }
      if (other.hasSuperLimits()) {
        mergeSuperLimits(other.getSuperLimits());
      }
      if (!other.getSendTag().isEmpty()) {
        sendTag_ = other.sendTag_;
        onChanged();
      }
      // With a live title-list field builder, an empty one is disposed and replaced by other's
      // list, and recreated only when alwaysUseFieldBuilders is set. A non-empty one takes the new
      // elements as messages.
      if (personTitleListBuilder_ == null) {
        if (!other.personTitleList_.isEmpty()) {
          if (personTitleList_.isEmpty()) {
            personTitleList_ = other.personTitleList_;
            bitField0_ = (bitField0_ & ~0x00020000);
          } else {
            ensurePersonTitleListIsMutable();
            personTitleList_.addAll(other.personTitleList_);
          }
          onChanged();
        }
      } else {
        if (!other.personTitleList_.isEmpty()) {
          if (personTitleListBuilder_.isEmpty()) {
            personTitleListBuilder_.dispose();
            personTitleListBuilder_ = null;
            personTitleList_ = other.personTitleList_;
            bitField0_ = (bitField0_ & ~0x00020000);
            personTitleListBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getPersonTitleListFieldBuilder() : null;
          } else {
            personTitleListBuilder_.addAllMessages(other.personTitleList_);
          }
        }
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message first and merges it in the finally block. On a parse error the partly
     * read message is still merged before the exception is rethrown, so the builder keeps the
     * fields read before the failure. unwrapIOException rethrows the underlying IOException when
     * the parse error wrapped one.
     */
    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      com.prilelor.livevoice.net.message.RmImageMessage parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (com.prilelor.livevoice.net.message.RmImageMessage) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bits 0x100, 0x400 and 0x20000 mark that badgeIcon_, mentionUids_ and personTitleList_ are
     * lists this builder owns and may change in place.
     */
    private int bitField0_;

    private long createTime_ ;
    public long getCreateTime() {
      return createTime_;
    }
    /**
     * Any long is accepted. A stored 0 is omitted on write, so it reads back exactly like a value
     * that was never set.
     */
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
     * Same String-or-ByteString storage and convert-on-read caching as the message's field.
     */
    private Object imageUrl_ = "";
    public java.lang.String getImageUrl() {
      java.lang.Object ref = imageUrl_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        imageUrl_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    public com.google.protobuf.ByteString
        getImageUrlBytes() {
      java.lang.Object ref = imageUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        imageUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * Null throws NullPointerException. To reset the field use clearImageUrl, which copies the
     * default instance's empty string.
     */
    public Builder setImageUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      imageUrl_ = value;
      onChanged();
      return this;
    }
    public Builder clearImageUrl() {
      
      imageUrl_ = getDefaultInstance().getImageUrl();
      onChanged();
      return this;
    }
    /**
     * The bytes are checked as UTF-8 before they are stored, and invalid input throws. getImageUrl
     * can therefore always decode what is stored.
     */
    public Builder setImageUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      imageUrl_ = value;
      onChanged();
      return this;
    }

    private Object uid_ = "";
    public java.lang.String getUid() {
      java.lang.Object ref = uid_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        uid_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    public com.google.protobuf.ByteString
        getUidBytes() {
      java.lang.Object ref = uid_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        uid_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * Follows the same rules as setImageUrl: null throws, and clearUid restores the empty string.
     */
    public Builder setUid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      uid_ = value;
      onChanged();
      return this;
    }
    public Builder clearUid() {
      
      uid_ = getDefaultInstance().getUid();
      onChanged();
      return this;
    }
    /**
     * Rejects null and bytes that are not valid UTF-8, as setImageUrlBytes does.
     */
    public Builder setUidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      uid_ = value;
      onChanged();
      return this;
    }

    private Object userName_ = "";
    public java.lang.String getUserName() {
      java.lang.Object ref = userName_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        userName_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    public com.google.protobuf.ByteString
        getUserNameBytes() {
      java.lang.Object ref = userName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        userName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    public Builder setUserName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      userName_ = value;
      onChanged();
      return this;
    }
    public Builder clearUserName() {
      
      userName_ = getDefaultInstance().getUserName();
      onChanged();
      return this;
    }
    /**
     * Validated as UTF-8 before storing, as the other byte setters are.
     */
    public Builder setUserNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      userName_ = value;
      onChanged();
      return this;
    }

    private Object avatar_ = "";
    public java.lang.String getAvatar() {
      java.lang.Object ref = avatar_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        avatar_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    public com.google.protobuf.ByteString
        getAvatarBytes() {
      java.lang.Object ref = avatar_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        avatar_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    public Builder setAvatar(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      avatar_ = value;
      onChanged();
      return this;
    }
    public Builder clearAvatar() {
      
      avatar_ = getDefaultInstance().getAvatar();
      onChanged();
      return this;
    }
    public Builder setAvatarBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      avatar_ = value;
      onChanged();
      return this;
    }

    private int level_ ;
    public int getLevel() {
      return level_;
    }
    /**
     * Stored as given, negatives included. On the wire a negative int32 is sign-extended to ten
     * varint bytes, so a level of -1 costs 1 tag byte plus 10 value bytes, 11 in all.
     */
    public Builder setLevel(int value) {
      
      level_ = value;
      onChanged();
      return this;
    }
    public Builder clearLevel() {
      
      level_ = 0;
      onChanged();
      return this;
    }

    private int groupLevel_ ;
    public int getGroupLevel() {
      return groupLevel_;
    }
    public Builder setGroupLevel(int value) {
      
      groupLevel_ = value;
      onChanged();
      return this;
    }
    public Builder clearGroupLevel() {
      
      groupLevel_ = 0;
      onChanged();
      return this;
    }

    /**
     * At most one of limits_ and limitsBuilder_ holds the value; getLimitsFieldBuilder moves it
     * into the field builder and nulls limits_. hasLimits is true when either one is set.
     */
    private com.prilelor.livevoice.net.message.NtLimits limits_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.prilelor.livevoice.net.message.NtLimits, com.prilelor.livevoice.net.message.NtLimits.Builder, com.prilelor.livevoice.net.message.NtLimitsOrBuilder> limitsBuilder_;
    public boolean hasLimits() {
      return limitsBuilder_ != null || limits_ != null;
    }
    public com.prilelor.livevoice.net.message.NtLimits getLimits() {
      if (limitsBuilder_ == null) {
        return limits_ == null ? com.prilelor.livevoice.net.message.NtLimits.getDefaultInstance() : limits_;
      } else {
        return limitsBuilder_.getMessage();
      }
    }
    /**
     * Null is rejected with NullPointerException only on the plain path; with a field builder, the
     * value is passed straight to setMessage.
     */
    public Builder setLimits(com.prilelor.livevoice.net.message.NtLimits value) {
      if (limitsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        limits_ = value;
        onChanged();
      } else {
        limitsBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setLimits(
        com.prilelor.livevoice.net.message.NtLimits.Builder builderForValue) {
      if (limitsBuilder_ == null) {
        limits_ = builderForValue.build();
        onChanged();
      } else {
        limitsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * An existing value is merged with value through NtLimits.newBuilder; with no existing value,
     * value is stored as is. Either way the field counts as present afterwards, even if value is
     * the default instance.
     */
    public Builder mergeLimits(com.prilelor.livevoice.net.message.NtLimits value) {
      if (limitsBuilder_ == null) {
        if (limits_ != null) {
          limits_ =
            com.prilelor.livevoice.net.message.NtLimits.newBuilder(limits_).mergeFrom(value).buildPartial();
        } else {
          limits_ = value;
        }
        onChanged();
      } else {
        limitsBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * Drops the value and any field builder. A builder obtained earlier from getLimitsBuilder no
     * longer feeds into this message.
     */
    public Builder clearLimits() {
      if (limitsBuilder_ == null) {
        limits_ = null;
        onChanged();
      } else {
        limits_ = null;
        limitsBuilder_ = null;
      }

      return this;
    }
    /**
     * Creates the field builder if needed and marks the field present. Edits made to the returned
     * builder appear in this builder's next build.
     */
    public com.prilelor.livevoice.net.message.NtLimits.Builder getLimitsBuilder() {
      
      onChanged();
      return getLimitsFieldBuilder().getBuilder();
    }
    public com.prilelor.livevoice.net.message.NtLimitsOrBuilder getLimitsOrBuilder() {
      if (limitsBuilder_ != null) {
        return limitsBuilder_.getMessageOrBuilder();
      } else {
        return limits_ == null ?
            com.prilelor.livevoice.net.message.NtLimits.getDefaultInstance() : limits_;
      }
    }
    /**
     * The field builder is seeded with the current value (the default instance when absent), the
     * parent link for change notices and the clean flag. The plain field is then nulled so only
     * one copy stays live.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.prilelor.livevoice.net.message.NtLimits, com.prilelor.livevoice.net.message.NtLimits.Builder, com.prilelor.livevoice.net.message.NtLimitsOrBuilder> 
        getLimitsFieldBuilder() {
      if (limitsBuilder_ == null) {
        limitsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.prilelor.livevoice.net.message.NtLimits, com.prilelor.livevoice.net.message.NtLimits.Builder, com.prilelor.livevoice.net.message.NtLimitsOrBuilder>(
                getLimits(),
                getParentForChildren(),
                isClean());
        limits_ = null;
      }
      return limitsBuilder_;
    }

    private com.google.protobuf.LazyStringList badgeIcon_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    /**
     * On the first edit after the list was shared or reset, copies it into a fresh
     * LazyStringArrayList and sets bit 0x100, so later edits skip the copy. Every add, set and
     * addAll on badgeIcon_ goes through here.
     */
    private void ensureBadgeIconIsMutable() {
      if (!((bitField0_ & 0x00000100) == 0x00000100)) {
        badgeIcon_ = new com.google.protobuf.LazyStringArrayList(badgeIcon_);
        bitField0_ |= 0x00000100;
       }
    }
    public com.google.protobuf.ProtocolStringList
        getBadgeIconList() {
      // Returns a read-only view, so callers cannot change the builder's list through the returned
      // object.
      return badgeIcon_.getUnmodifiableView();
    }
    public int getBadgeIconCount() {
      return badgeIcon_.size();
    }
    public java.lang.String getBadgeIcon(int index) {
      return badgeIcon_.get(index);
    }
    public com.google.protobuf.ByteString
        getBadgeIconBytes(int index) {
      return badgeIcon_.getByteString(index);
    }
    /**
     * The index must already exist in the list, otherwise the list throws
     * IndexOutOfBoundsException; null values are rejected first.
     */
    public Builder setBadgeIcon(
        int index, java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureBadgeIconIsMutable();
      badgeIcon_.set(index, value);
      onChanged();
      return this;
    }
    public Builder addBadgeIcon(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureBadgeIconIsMutable();
      badgeIcon_.add(value);
      onChanged();
      return this;
    }
    public Builder addAllBadgeIcon(
        java.lang.Iterable<java.lang.String> values) {
      ensureBadgeIconIsMutable();
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, badgeIcon_);
      onChanged();
      return this;
    }
    /**
     * Swaps in the shared empty list and clears bit 0x100 instead of emptying in place, because
     * the current list may be shared with a message already built.
     */
    public Builder clearBadgeIcon() {
      badgeIcon_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000100);
      onChanged();
      return this;
    }
    public Builder addBadgeIconBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validated as UTF-8 before it joins the list; the element is then kept as bytes until read as a
  // String.
  checkByteStringIsUtf8(value);
      ensureBadgeIconIsMutable();
      badgeIcon_.add(value);
      onChanged();
      return this;
    }

    private boolean isNew_ ;
    public boolean getIsNew() {
      return isNew_;
    }
    public Builder setIsNew(boolean value) {
      
      isNew_ = value;
      onChanged();
      return this;
    }
    public Builder clearIsNew() {
      
      isNew_ = false;
      onChanged();
      return this;
    }

    /**
     * Same ownership rules as badgeIcon_, using bit 0x400.
     */
    private com.google.protobuf.LazyStringList mentionUids_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    private void ensureMentionUidsIsMutable() {
      if (!((bitField0_ & 0x00000400) == 0x00000400)) {
        mentionUids_ = new com.google.protobuf.LazyStringArrayList(mentionUids_);
        bitField0_ |= 0x00000400;
       }
    }
    public com.google.protobuf.ProtocolStringList
        getMentionUidsList() {
      return mentionUids_.getUnmodifiableView();
    }
    public int getMentionUidsCount() {
      return mentionUids_.size();
    }
    public java.lang.String getMentionUids(int index) {
      return mentionUids_.get(index);
    }
    public com.google.protobuf.ByteString
        getMentionUidsBytes(int index) {
      return mentionUids_.getByteString(index);
    }
    public Builder setMentionUids(
        int index, java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureMentionUidsIsMutable();
      mentionUids_.set(index, value);
      onChanged();
      return this;
    }
    public Builder addMentionUids(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureMentionUidsIsMutable();
      mentionUids_.add(value);
      onChanged();
      return this;
    }
    public Builder addAllMentionUids(
        java.lang.Iterable<java.lang.String> values) {
      ensureMentionUidsIsMutable();
      // Makes the list mutable first, then appends every value in iteration order after the
      // existing elements.
      com.google.protobuf.AbstractMessageLite.Builder.addAll(
          values, mentionUids_);
      onChanged();
      return this;
    }
    public Builder clearMentionUids() {
      mentionUids_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000400);
      onChanged();
      return this;
    }
    public Builder addMentionUidsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      ensureMentionUidsIsMutable();
      mentionUids_.add(value);
      onChanged();
      return this;
    }

    /**
     * Same single-value-or-field-builder rules as limits_: at most one of family_ and
     * familyBuilder_ is non-null.
     */
    private com.prilelor.livevoice.net.message.NtFamily family_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.prilelor.livevoice.net.message.NtFamily, com.prilelor.livevoice.net.message.NtFamily.Builder, com.prilelor.livevoice.net.message.NtFamilyOrBuilder> familyBuilder_;
    public boolean hasFamily() {
      return familyBuilder_ != null || family_ != null;
    }
    public com.prilelor.livevoice.net.message.NtFamily getFamily() {
      if (familyBuilder_ == null) {
        return family_ == null ? com.prilelor.livevoice.net.message.NtFamily.getDefaultInstance() : family_;
      } else {
        return familyBuilder_.getMessage();
      }
    }
    public Builder setFamily(com.prilelor.livevoice.net.message.NtFamily value) {
      if (familyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        family_ = value;
        onChanged();
      } else {
        familyBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setFamily(
        com.prilelor.livevoice.net.message.NtFamily.Builder builderForValue) {
      if (familyBuilder_ == null) {
        family_ = builderForValue.build();
        onChanged();
      } else {
        familyBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * Merges into an existing family value through NtFamily.newBuilder, or stores value directly
     * when none is set yet.
     */
    public Builder mergeFamily(com.prilelor.livevoice.net.message.NtFamily value) {
      if (familyBuilder_ == null) {
        if (family_ != null) {
          family_ =
            com.prilelor.livevoice.net.message.NtFamily.newBuilder(family_).mergeFrom(value).buildPartial();
        } else {
          family_ = value;
        }
        onChanged();
      } else {
        familyBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * Drops both the stored value and the field builder, so hasFamily is false afterwards.
     */
    public Builder clearFamily() {
      if (familyBuilder_ == null) {
        family_ = null;
        onChanged();
      } else {
        family_ = null;
        familyBuilder_ = null;
      }

      return this;
    }
    public com.prilelor.livevoice.net.message.NtFamily.Builder getFamilyBuilder() {
      
      onChanged();
      return getFamilyFieldBuilder().getBuilder();
    }
    public com.prilelor.livevoice.net.message.NtFamilyOrBuilder getFamilyOrBuilder() {
      if (familyBuilder_ != null) {
        return familyBuilder_.getMessageOrBuilder();
      } else {
        return family_ == null ?
            com.prilelor.livevoice.net.message.NtFamily.getDefaultInstance() : family_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.prilelor.livevoice.net.message.NtFamily, com.prilelor.livevoice.net.message.NtFamily.Builder, com.prilelor.livevoice.net.message.NtFamilyOrBuilder> 
        getFamilyFieldBuilder() {
      if (familyBuilder_ == null) {
        familyBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.prilelor.livevoice.net.message.NtFamily, com.prilelor.livevoice.net.message.NtFamily.Builder, com.prilelor.livevoice.net.message.NtFamilyOrBuilder>(
                getFamily(),
                getParentForChildren(),
                isClean());
        family_ = null;
      }
      return familyBuilder_;
    }

    private int newTracker_ ;
    public int getNewTracker() {
      return newTracker_;
    }
    public Builder setNewTracker(int value) {
      
      newTracker_ = value;
      onChanged();
      return this;
    }
    public Builder clearNewTracker() {
      
      newTracker_ = 0;
      onChanged();
      return this;
    }

    private int superVipLevel_ ;
    public int getSuperVipLevel() {
      return superVipLevel_;
    }
    public Builder setSuperVipLevel(int value) {
      
      superVipLevel_ = value;
      onChanged();
      return this;
    }
    public Builder clearSuperVipLevel() {
      
      superVipLevel_ = 0;
      onChanged();
      return this;
    }

    private int svipLevel_ ;
    public int getSvipLevel() {
      return svipLevel_;
    }
    public Builder setSvipLevel(int value) {
      
      svipLevel_ = value;
      onChanged();
      return this;
    }
    public Builder clearSvipLevel() {
      
      svipLevel_ = 0;
      onChanged();
      return this;
    }

    /**
     * Same rules as limits_, for field 16 and its field builder superLimitsBuilder_.
     */
    private com.prilelor.livevoice.net.message.NtSuperLimits superLimits_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.prilelor.livevoice.net.message.NtSuperLimits, com.prilelor.livevoice.net.message.NtSuperLimits.Builder, com.prilelor.livevoice.net.message.NtSuperLimitsOrBuilder> superLimitsBuilder_;
    public boolean hasSuperLimits() {
      return superLimitsBuilder_ != null || superLimits_ != null;
    }
    public com.prilelor.livevoice.net.message.NtSuperLimits getSuperLimits() {
      if (superLimitsBuilder_ == null) {
        return superLimits_ == null ? com.prilelor.livevoice.net.message.NtSuperLimits.getDefaultInstance() : superLimits_;
      } else {
        return superLimitsBuilder_.getMessage();
      }
    }
    public Builder setSuperLimits(com.prilelor.livevoice.net.message.NtSuperLimits value) {
      if (superLimitsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        superLimits_ = value;
        onChanged();
      } else {
        superLimitsBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setSuperLimits(
        com.prilelor.livevoice.net.message.NtSuperLimits.Builder builderForValue) {
      if (superLimitsBuilder_ == null) {
        superLimits_ = builderForValue.build();
        onChanged();
      } else {
        superLimitsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * Merges into an existing value through NtSuperLimits.newBuilder, or stores value as given
     * when the field is absent.
     */
    public Builder mergeSuperLimits(com.prilelor.livevoice.net.message.NtSuperLimits value) {
      if (superLimitsBuilder_ == null) {
        if (superLimits_ != null) {
          superLimits_ =
            com.prilelor.livevoice.net.message.NtSuperLimits.newBuilder(superLimits_).mergeFrom(value).buildPartial();
        } else {
          superLimits_ = value;
        }
        onChanged();
      } else {
        superLimitsBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearSuperLimits() {
      if (superLimitsBuilder_ == null) {
        superLimits_ = null;
        onChanged();
      } else {
        superLimits_ = null;
        superLimitsBuilder_ = null;
      }

      return this;
    }
    public com.prilelor.livevoice.net.message.NtSuperLimits.Builder getSuperLimitsBuilder() {
      
      onChanged();
      return getSuperLimitsFieldBuilder().getBuilder();
    }
    public com.prilelor.livevoice.net.message.NtSuperLimitsOrBuilder getSuperLimitsOrBuilder() {
      if (superLimitsBuilder_ != null) {
        return superLimitsBuilder_.getMessageOrBuilder();
      } else {
        return superLimits_ == null ?
            com.prilelor.livevoice.net.message.NtSuperLimits.getDefaultInstance() : superLimits_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.prilelor.livevoice.net.message.NtSuperLimits, com.prilelor.livevoice.net.message.NtSuperLimits.Builder, com.prilelor.livevoice.net.message.NtSuperLimitsOrBuilder> 
        getSuperLimitsFieldBuilder() {
      if (superLimitsBuilder_ == null) {
        superLimitsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.prilelor.livevoice.net.message.NtSuperLimits, com.prilelor.livevoice.net.message.NtSuperLimits.Builder, com.prilelor.livevoice.net.message.NtSuperLimitsOrBuilder>(
                getSuperLimits(),
                getParentForChildren(),
                isClean());
        superLimits_ = null;
      }
      return superLimitsBuilder_;
    }

    /**
     * Same String-or-ByteString storage as imageUrl_, for field 17.
     */
    private Object sendTag_ = "";
    public java.lang.String getSendTag() {
      java.lang.Object ref = sendTag_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        sendTag_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    public com.google.protobuf.ByteString
        getSendTagBytes() {
      java.lang.Object ref = sendTag_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        sendTag_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    public Builder setSendTag(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      sendTag_ = value;
      onChanged();
      return this;
    }
    public Builder clearSendTag() {
      
      sendTag_ = getDefaultInstance().getSendTag();
      onChanged();
      return this;
    }
    public Builder setSendTagBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      sendTag_ = value;
      onChanged();
      return this;
    }

    /**
     * Plain list used until getPersonTitleListFieldBuilder moves it into personTitleListBuilder_
     * and sets this field to null. Every accessor below first checks which of the two is live.
     */
    private java.util.List<com.prilelor.livevoice.net.message.NtPersonTitleInfo> personTitleList_ =
      java.util.Collections.emptyList();
    /**
     * Copies the list into a new ArrayList the first time it is edited after being shared, then
     * sets bit 0x20000.
     */
    private void ensurePersonTitleListIsMutable() {
      if (!((bitField0_ & 0x00020000) == 0x00020000)) {
        personTitleList_ = new java.util.ArrayList<com.prilelor.livevoice.net.message.NtPersonTitleInfo>(personTitleList_);
        bitField0_ |= 0x00020000;
       }
    }

    private com.google.protobuf.RepeatedFieldBuilderV3<
        com.prilelor.livevoice.net.message.NtPersonTitleInfo, com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder, com.prilelor.livevoice.net.message.NtPersonTitleInfoOrBuilder> personTitleListBuilder_;

    /**
     * On the plain path, wraps the list read-only so callers cannot bypass
     * ensurePersonTitleListIsMutable.
     */
    public java.util.List<com.prilelor.livevoice.net.message.NtPersonTitleInfo> getPersonTitleListList() {
      if (personTitleListBuilder_ == null) {
        return java.util.Collections.unmodifiableList(personTitleList_);
      } else {
        return personTitleListBuilder_.getMessageList();
      }
    }
    public int getPersonTitleListCount() {
      if (personTitleListBuilder_ == null) {
        return personTitleList_.size();
      } else {
        return personTitleListBuilder_.getCount();
      }
    }
    public com.prilelor.livevoice.net.message.NtPersonTitleInfo getPersonTitleList(int index) {
      if (personTitleListBuilder_ == null) {
        return personTitleList_.get(index);
      } else {
        return personTitleListBuilder_.getMessage(index);
      }
    }
    /**
     * Replaces the element at an existing index. The plain path rejects a null value.
     */
    public Builder setPersonTitleList(
        int index, com.prilelor.livevoice.net.message.NtPersonTitleInfo value) {
      if (personTitleListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePersonTitleListIsMutable();
        personTitleList_.set(index, value);
        onChanged();
      } else {
        personTitleListBuilder_.setMessage(index, value);
      }
      return this;
    }
    public Builder setPersonTitleList(
        int index, com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder builderForValue) {
      if (personTitleListBuilder_ == null) {
        ensurePersonTitleListIsMutable();
        personTitleList_.set(index, builderForValue.build());
        onChanged();
      } else {
        personTitleListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Appends one message; the plain path throws NullPointerException for null before touching the
     * list.
     */
    public Builder addPersonTitleList(com.prilelor.livevoice.net.message.NtPersonTitleInfo value) {
      if (personTitleListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePersonTitleListIsMutable();
        personTitleList_.add(value);
        onChanged();
      } else {
        personTitleListBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * Inserts at index and shifts later elements up by one: with titles [A, C], adding B at index
     * 1 gives [A, B, C].
     */
    public Builder addPersonTitleList(
        int index, com.prilelor.livevoice.net.message.NtPersonTitleInfo value) {
      if (personTitleListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePersonTitleListIsMutable();
        personTitleList_.add(index, value);
        onChanged();
      } else {
        personTitleListBuilder_.addMessage(index, value);
      }
      return this;
    }
    public Builder addPersonTitleList(
        com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder builderForValue) {
      if (personTitleListBuilder_ == null) {
        ensurePersonTitleListIsMutable();
        personTitleList_.add(builderForValue.build());
        onChanged();
      } else {
        personTitleListBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public Builder addPersonTitleList(
        int index, com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder builderForValue) {
      if (personTitleListBuilder_ == null) {
        ensurePersonTitleListIsMutable();
        personTitleList_.add(index, builderForValue.build());
        onChanged();
      } else {
        personTitleListBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * Appends every element of values after the existing ones, either to the plain list or through
     * the field builder.
     */
    public Builder addAllPersonTitleList(
        java.lang.Iterable<? extends com.prilelor.livevoice.net.message.NtPersonTitleInfo> values) {
      if (personTitleListBuilder_ == null) {
        ensurePersonTitleListIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, personTitleList_);
        onChanged();
      } else {
        personTitleListBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * On the plain path, swaps in the shared empty list and clears the ownership bit, so a list
     * shared with a built message is left untouched.
     */
    public Builder clearPersonTitleList() {
      if (personTitleListBuilder_ == null) {
        personTitleList_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00020000);
        onChanged();
      } else {
        personTitleListBuilder_.clear();
      }
      return this;
    }
    /**
     * Shifts later elements down by one: with titles [A, B, C], removing index 0 leaves [B, C].
     */
    public Builder removePersonTitleList(int index) {
      if (personTitleListBuilder_ == null) {
        ensurePersonTitleListIsMutable();
        personTitleList_.remove(index);
        onChanged();
      } else {
        personTitleListBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Moves the list into the field builder permanently; from then on all reads and writes go
     * through personTitleListBuilder_.
     */
    public com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder getPersonTitleListBuilder(
        int index) {
      return getPersonTitleListFieldBuilder().getBuilder(index);
    }
    public com.prilelor.livevoice.net.message.NtPersonTitleInfoOrBuilder getPersonTitleListOrBuilder(
        int index) {
      if (personTitleListBuilder_ == null) {
        return personTitleList_.get(index);  } else {
        return personTitleListBuilder_.getMessageOrBuilder(index);
      }
    }
    public java.util.List<? extends com.prilelor.livevoice.net.message.NtPersonTitleInfoOrBuilder>
         getPersonTitleListOrBuilderList() {
      if (personTitleListBuilder_ != null) {
        return personTitleListBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(personTitleList_);
      }
    }
    /**
     * Appends a default NtPersonTitleInfo and returns its builder. Whatever is set on it appears
     * in the list when this builder is built.
     */
    public com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder addPersonTitleListBuilder() {
      return getPersonTitleListFieldBuilder().addBuilder(
          com.prilelor.livevoice.net.message.NtPersonTitleInfo.getDefaultInstance());
    }
    public com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder addPersonTitleListBuilder(
        int index) {
      return getPersonTitleListFieldBuilder().addBuilder(
          index, com.prilelor.livevoice.net.message.NtPersonTitleInfo.getDefaultInstance());
    }
    public java.util.List<com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder> 
         getPersonTitleListBuilderList() {
      // Returns the element builders themselves, so changing one changes the corresponding list
      // element.
      return getPersonTitleListFieldBuilder().getBuilderList();
    }
    /**
     * Hands the current list to a new RepeatedFieldBuilderV3 together with whether this builder
     * owns it (bit 0x20000), so a shared list is copied before the field builder changes it. The
     * plain field is then nulled.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        com.prilelor.livevoice.net.message.NtPersonTitleInfo, com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder, com.prilelor.livevoice.net.message.NtPersonTitleInfoOrBuilder> 
        getPersonTitleListFieldBuilder() {
      if (personTitleListBuilder_ == null) {
        personTitleListBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            com.prilelor.livevoice.net.message.NtPersonTitleInfo, com.prilelor.livevoice.net.message.NtPersonTitleInfo.Builder, com.prilelor.livevoice.net.message.NtPersonTitleInfoOrBuilder>(
                personTitleList_,
                ((bitField0_ & 0x00020000) == 0x00020000),
                getParentForChildren(),
                isClean());
        personTitleList_ = null;
      }
      return personTitleListBuilder_;
    }
    /**
     * Ignores the given set and returns the builder unchanged, so unknown fields never reach a
     * built message. mergeUnknownFields below does the same.
     */
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return this;
    }

  }

  /**
   * Created once in the static initializer with every field at its default. mergeFrom and
   * toBuilder compare against it by identity.
   */
  private static final com.prilelor.livevoice.net.message.RmImageMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new com.prilelor.livevoice.net.message.RmImageMessage();
  }

  public static com.prilelor.livevoice.net.message.RmImageMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends in parsePartialFrom, which runs the stream constructor. The
   * AbstractParser base supplies the byte-array, ByteString and delimited forms and the
   * isInitialized check, which always passes here.
   */
  private static final com.google.protobuf.Parser<RmImageMessage>
      PARSER = new com.google.protobuf.AbstractParser<RmImageMessage>() {
    @Override
    public RmImageMessage parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return new RmImageMessage(input, extensionRegistry);
    }
  };

  /**
   * Other messages parse this type as a nested field through this method, just as the stream
   * constructor here uses NtLimits.parser().
   */
  public static com.google.protobuf.Parser<RmImageMessage> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<RmImageMessage> getParserForType() {
    return PARSER;
  }

  @Override
  public com.prilelor.livevoice.net.message.RmImageMessage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
