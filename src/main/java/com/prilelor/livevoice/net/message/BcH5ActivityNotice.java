/*
 * Holds one notice message with three nested messages (scope, action, fromUser), nine text fields
 * and one enum-coded int, and converts it to and from the protobuf wire format. Bytes come in
 * through the static parseFrom overloads or PARSER, which run the private stream constructor; that
 * constructor reads tags in a loop and fills the fields. writeTo and getSerializedSize walk the
 * same fields in field-number order and skip default values, so the two must keep identical
 * conditions. Instances are created and edited through the nested Builder, whose buildPartial
 * copies its state into a new message. Text fields hold either a String or a ByteString and are
 * converted lazily when the other form is first asked for.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Once built, a message's field values are not changed by any shown public method. Getters only
 * swap a text field between its String and ByteString forms, or fill the memoized size and hash
 * caches.
 */
public final class BcH5ActivityNotice extends GeneratedMessageV3 implements BcH5ActivityNoticeOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Each field-number constant feeds the wire tag, computed as number << 3 | wire type. Field 1
    * carries a length-delimited message (wire type 2), so its tag is 1 << 3 | 2 = 10, the value
    * the parsing switch matches.
    */
   public static final int SCOPE_FIELD_NUMBER = 1;
   private BcScope scope_;
   public static final int ACTION_FIELD_NUMBER = 2;
   private NtAppAction action_;
   public static final int FROMUSER_FIELD_NUMBER = 3;
   private NtUser fromUser_;
   public static final int ACTIONTEXT_FIELD_NUMBER = 4;
   /**
    * Holds either a String or a ByteString. The getter pair swaps in whichever form was last
    * requested, and volatile makes that swapped reference visible to other threads reading the
    * same message.
    */
   private volatile Object actionText_;
   public static final int FROMMESSAGE_FIELD_NUMBER = 5;
   private volatile Object fromMessage_;
   public static final int TOMESSAGE_FIELD_NUMBER = 6;
   private volatile Object toMessage_;
   public static final int REWARDICON_FIELD_NUMBER = 7;
   private volatile Object rewardIcon_;
   public static final int ACTIVITYTYPE_FIELD_NUMBER = 8;
   /**
    * Kept as the raw wire number rather than an enum constant, so numbers with no matching
    * ActivityType constant survive parsing and re-serialization unchanged.
    */
   private int activityType_;
   public static final int ACTIVITYID_FIELD_NUMBER = 9;
   private volatile Object activityId_;
   public static final int FROM_FIELD_NUMBER = 10;
   private volatile Object from_;
   public static final int TO_FIELD_NUMBER = 11;
   private volatile Object to_;
   public static final int USAGE_FIELD_NUMBER = 12;
   private volatile Object usage_;
   /**
    * -1 means not yet computed and 1 means initialized. No shown code stores 0, so the false
    * branch of isInitialized is never reached.
    */
   private byte memoizedIsInitialized;
   /**
    * The shared empty message: all text fields are "", message fields are null and activityType_
    * is 0. toBuilder and Builder.mergeFrom compare against it by identity to skip needless
    * copying.
    */
   private static final BcH5ActivityNotice DEFAULT_INSTANCE = new BcH5ActivityNotice();
   /**
    * Every static parseFrom overload ends up here. parsePartialFrom simply runs the stream
    * constructor, which does all the tag decoding.
    */
   private static final Parser<BcH5ActivityNotice> PARSER = new AbstractParser<BcH5ActivityNotice>() {
      public BcH5ActivityNotice parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new BcH5ActivityNotice(input, extensionRegistry);
      }
   };

   /**
    * Used only by Builder.buildPartial, which assigns every field right after this constructor
    * returns. The base constructor receives only the builder itself.
    */
   private BcH5ActivityNotice(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = (byte)-1;
   }

   /**
    * Sets proto3 defaults. The stream constructor calls this first, so any field absent from the
    * input keeps these values, for example "" for actionText_.
    */
   private BcH5ActivityNotice() {
      this.memoizedIsInitialized = (byte)-1;
      this.actionText_ = "";
      this.fromMessage_ = "";
      this.toMessage_ = "";
      this.rewardIcon_ = "";
      this.activityType_ = 0;
      this.activityId_ = "";
      this.from_ = "";
      this.to_ = "";
      this.usage_ = "";
   }

   /**
    * Returns the shared empty set no matter what was parsed. The parsing loop passes unrecognized
    * tags to skipField and does not record them anywhere.
    */
   public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
   }

   /**
    * Reads tags until the input ends (tag 0) or skipField reports an end-group tag. Each case
    * stores one field, and a later occurrence of the same scalar field overwrites an earlier one.
    */
   private BcH5ActivityNotice(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      boolean done = false;

      try {
         while(!done) {
            // readTag returns 0 at the end of the input, which the first case turns into loop
            // exit.
            int tag = input.readTag();
            NtUser.Builder subBuilder3;
            switch(tag) {
            case 0:
               done = true;
               break;
            // Tag 10 is field 1, length-delimited. If scope already appeared earlier in the same
            // input, the new occurrence is merged into it rather than replacing it. For example,
            // an earlier scope with some field set, followed by one that leaves that field unset,
            // keeps the earlier value.
            case 10:
               BcScope.Builder subBuilder = null;
               if (this.scope_ != null) {
                  subBuilder = this.scope_.toBuilder();
               }

               this.scope_ = input.readMessage(BcScope.parser(), extensionRegistry);
               if (subBuilder != null) {
                  subBuilder.mergeFrom(this.scope_);
                  this.scope_ = subBuilder.buildPartial();
               }
               break;
            // Tag 18 = 2 << 3 | 2. Same merge-on-repeat handling as scope, for the action message.
            case 18:
               NtAppAction.Builder subBuilder2 = null;
               if (this.action_ != null) {
                  subBuilder2 = this.action_.toBuilder();
               }

               this.action_ = input.readMessage(NtAppAction.parser(), extensionRegistry);
               if (subBuilder2 != null) {
                  subBuilder2.mergeFrom(this.action_);
                  this.action_ = subBuilder2.buildPartial();
               }
               break;
            // Tag 26 = 3 << 3 | 2. The fromUser builder variable is declared above the switch, but
            // its handling matches the other two message cases.
            case 26:
               subBuilder3 = null;
               if (this.fromUser_ != null) {
                  subBuilder3 = this.fromUser_.toBuilder();
               }

               this.fromUser_ = input.readMessage(NtUser.parser(), extensionRegistry);
               if (subBuilder3 != null) {
                  subBuilder3.mergeFrom(this.fromUser_);
                  this.fromUser_ = subBuilder3.buildPartial();
               }
               break;
            // Tags 34 through 58 are fields 4 to 7, each length-delimited. readStringRequireUtf8
            // throws InvalidProtocolBufferException on malformed UTF-8, so these fields always
            // hold a decoded String after parsing.
            case 34:
               this.actionText_ = input.readStringRequireUtf8();
               break;
            case 42:
               this.fromMessage_ = input.readStringRequireUtf8();
               break;
            case 50:
               this.toMessage_ = input.readStringRequireUtf8();
               break;
            case 58:
               this.rewardIcon_ = input.readStringRequireUtf8();
               break;
            // Tag 64 = 8 << 3 | 0, a varint. readEnum returns the raw number without checking it
            // against ActivityType, so for example 99 is stored as-is.
            case 64:
               this.activityType_ = input.readEnum();
               break;
            case 74:
               this.activityId_ = input.readStringRequireUtf8();
               break;
            case 82:
               this.from_ = input.readStringRequireUtf8();
               break;
            case 90:
               this.to_ = input.readStringRequireUtf8();
               break;
            case 98:
               this.usage_ = input.readStringRequireUtf8();
               break;
            // Any other tag, including a known field sent with an unexpected wire type, is
            // skipped. skipField returns false for an end-group tag, which stops the loop.
            default:
               if (!input.skipField(tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the partly filled message so that callers such as
         // Builder.mergeFrom(CodedInputStream) can still use the fields read before the error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Any other I/O failure is wrapped so the constructor exposes only
         // InvalidProtocolBufferException, again carrying the partial message.
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs on both success and failure, so even the partial message handed out through the
         // exception has been finalized.
         this.makeExtensionsImmutable();
      }
   }

   /**
    * The descriptor object lives in NtCommandOuterClass, and the Builder's descriptor methods
    * return the same object.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcH5ActivityNotice_descriptor;
   }

   /**
    * Drives the reflective accessors such as setField and clearField.
    * ensureFieldAccessorsInitialized binds the table to this class and its Builder on first use.
    */
   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcH5ActivityNotice_fieldAccessorTable.ensureFieldAccessorsInitialized(BcH5ActivityNotice.class, BcH5ActivityNotice.Builder.class);
   }

   /**
    * Presence of a message field is simply a non-null reference. Text and enum fields have no
    * presence and are only default or non-default.
    */
   public boolean hasScope() {
      return this.scope_ != null;
   }

   /**
    * Never returns null. An absent scope reads as BcScope's default instance, so use hasScope to
    * tell "absent" from "present but empty".
    */
   public BcScope getScope() {
      return this.scope_ == null ? BcScope.getDefaultInstance() : this.scope_;
   }

   public BcScopeOrBuilder getScopeOrBuilder() {
      return this.getScope();
   }

   public boolean hasAction() {
      return this.action_ != null;
   }

   public NtAppAction getAction() {
      return this.action_ == null ? NtAppAction.getDefaultInstance() : this.action_;
   }

   public NtAppActionOrBuilder getActionOrBuilder() {
      return this.getAction();
   }

   public boolean hasFromUser() {
      return this.fromUser_ != null;
   }

   public NtUser getFromUser() {
      return this.fromUser_ == null ? NtUser.getDefaultInstance() : this.fromUser_;
   }

   public NtUserOrBuilder getFromUserOrBuilder() {
      return this.getFromUser();
   }

   /**
    * After parsing, the field already holds a String. A ByteString appears only when it came from
    * a Builder bytes setter or when getActionTextBytes cached the encoded form. In that case it is
    * decoded once here and the String replaces it.
    */
   public String getActionText() {
      Object ref = this.actionText_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.actionText_ = s;
         return s;
      }
   }

   /**
    * Encodes once and caches the result. writeTo and getSerializedSize both call this, so after
    * serialization the field holds a ByteString until getActionText is called again.
    */
   public ByteString getActionTextBytes() {
      Object ref = this.actionText_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.actionText_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Field 5. Uses the same lazy String/ByteString swap as actionText.
    */
   public String getFromMessage() {
      Object ref = this.fromMessage_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.fromMessage_ = s;
         return s;
      }
   }

   /**
    * Also called by writeTo and getSerializedSize for their emptiness test, which leaves the field
    * in ByteString form.
    */
   public ByteString getFromMessageBytes() {
      Object ref = this.fromMessage_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.fromMessage_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Field 6. Decodes a cached ByteString on first String access.
    */
   public String getToMessage() {
      Object ref = this.toMessage_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.toMessage_ = s;
         return s;
      }
   }

   public ByteString getToMessageBytes() {
      Object ref = this.toMessage_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.toMessage_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Field 7. Same caching as the other text fields.
    */
   public String getRewardIcon() {
      Object ref = this.rewardIcon_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.rewardIcon_ = s;
         return s;
      }
   }

   public ByteString getRewardIconBytes() {
      Object ref = this.rewardIcon_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.rewardIcon_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * The stored number exactly as parsed or set, including values ActivityType has no constant
    * for.
    */
   public int getActivityTypeValue() {
      return this.activityType_;
   }

   /**
    * valueOf returns null for a number with no constant, and that is mapped to UNRECOGNIZED. For
    * example, a stored 99 reads as UNRECOGNIZED here, while getActivityTypeValue still returns 99
    * and writeTo still emits 99.
    */
   public ActivityType getActivityType() {
      ActivityType result = ActivityType.valueOf(this.activityType_);
      return result == null ? ActivityType.UNRECOGNIZED : result;
   }

   /**
    * Field 9. Same lazy swap as the other text fields.
    */
   public String getActivityId() {
      Object ref = this.activityId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.activityId_ = s;
         return s;
      }
   }

   public ByteString getActivityIdBytes() {
      Object ref = this.activityId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.activityId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Field 10. Decodes and caches on first String access.
    */
   public String getFrom() {
      Object ref = this.from_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.from_ = s;
         return s;
      }
   }

   public ByteString getFromBytes() {
      Object ref = this.from_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.from_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Field 11. Decodes and caches on first String access.
    */
   public String getTo() {
      Object ref = this.to_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.to_ = s;
         return s;
      }
   }

   public ByteString getToBytes() {
      Object ref = this.to_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.to_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Field 12, the last field, with the same lazy swap.
    */
   public String getUsage() {
      Object ref = this.usage_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.usage_ = s;
         return s;
      }
   }

   public ByteString getUsageBytes() {
      Object ref = this.usage_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.usage_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * The message has no required fields, so the first call stores 1 and every call returns true.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Emits fields in ascending field-number order and leaves out defaults. Message fields are
    * written whenever they are non-null, even if they equal their type's default instance. Text
    * fields are written only when non-empty.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.scope_ != null) {
         output.writeMessage(1, this.getScope());
      }

      if (this.action_ != null) {
         output.writeMessage(2, this.getAction());
      }

      if (this.fromUser_ != null) {
         output.writeMessage(3, this.getFromUser());
      }

      // The emptiness test also caches the encoded bytes in actionText_, so writeString then
      // receives a ByteString and does not encode the text a second time.
      if (!this.getActionTextBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 4, this.actionText_);
      }

      if (!this.getFromMessageBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 5, this.fromMessage_);
      }

      if (!this.getToMessageBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 6, this.toMessage_);
      }

      if (!this.getRewardIconBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 7, this.rewardIcon_);
      }

      // The enum is left out when it equals NORMAL_ACTIVITY's number. That constant is the value
      // this message treats as the default on output.
      if (this.activityType_ != ActivityType.NORMAL_ACTIVITY.getNumber()) {
         output.writeEnum(8, this.activityType_);
      }

      if (!this.getActivityIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 9, this.activityId_);
      }

      if (!this.getFromBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 10, this.from_);
      }

      if (!this.getToBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 11, this.to_);
      }

      if (!this.getUsageBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 12, this.usage_);
      }

   }

   /**
    * memoizedSize is -1 until the first call. The result is then cached, since the field values do
    * not change after building. Every condition below must match writeTo, or length prefixes
    * computed from this size would disagree with the bytes actually written.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // computeMessageSize counts the tag byte, the varint length and the nested message's own
         // serialized size.
         if (this.scope_ != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getScope());
         }

         if (this.action_ != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getAction());
         }

         if (this.fromUser_ != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getFromUser());
         }

         // For example, actionText "hi" costs 1 tag byte (fields 1 to 15 fit in one byte) + 1
         // length byte + 2 UTF-8 bytes = 4.
         if (!this.getActionTextBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, this.actionText_);
         }

         if (!this.getFromMessageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, this.fromMessage_);
         }

         if (!this.getToMessageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, this.toMessage_);
         }

         if (!this.getRewardIconBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, this.rewardIcon_);
         }

         // For example, a stored value of 3 costs 1 tag byte + 1 varint byte = 2. Negative numbers
         // encode as 10-byte varints.
         if (this.activityType_ != ActivityType.NORMAL_ACTIVITY.getNumber()) {
            size += CodedOutputStream.computeEnumSize(8, this.activityType_);
         }

         if (!this.getActivityIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, this.activityId_);
         }

         if (!this.getFromBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(10, this.from_);
         }

         if (!this.getToBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, this.to_);
         }

         if (!this.getUsageBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(12, this.usage_);
         }

         // Caching is valid because the fields that affect size do not change after building. The
         // String-to-ByteString swaps do not change the encoded length.
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares presence and value field by field. An object that is not a BcH5ActivityNotice falls
    * through to the inherited comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof BcH5ActivityNotice)) {
         return super.equals(obj);
      } else {
         BcH5ActivityNotice other = (BcH5ActivityNotice)obj;
         // Presence is checked before value, so an absent scope and a present scope equal to
         // BcScope's default instance are unequal.
         if (this.hasScope() != other.hasScope()) {
            return false;
         } else if (this.hasScope() && !this.getScope().equals(other.getScope())) {
            return false;
         } else if (this.hasAction() != other.hasAction()) {
            return false;
         } else if (this.hasAction() && !this.getAction().equals(other.getAction())) {
            return false;
         } else if (this.hasFromUser() != other.hasFromUser()) {
            return false;
         } else if (this.hasFromUser() && !this.getFromUser().equals(other.getFromUser())) {
            return false;
         } else if (!this.getActionText().equals(other.getActionText())) {
            return false;
         } else if (!this.getFromMessage().equals(other.getFromMessage())) {
            return false;
         } else if (!this.getToMessage().equals(other.getToMessage())) {
            return false;
         } else if (!this.getRewardIcon().equals(other.getRewardIcon())) {
            // Compares raw numbers, so two different unrecognized values are unequal even though
            // getActivityType returns UNRECOGNIZED for both.
            return false;
         } else if (this.activityType_ != other.activityType_) {
            return false;
         } else if (!this.getActivityId().equals(other.getActivityId())) {
            return false;
         } else if (!this.getFrom().equals(other.getFrom())) {
            return false;
         } else if (!this.getTo().equals(other.getTo())) {
            return false;
         } else {
            return this.getUsage().equals(other.getUsage());
         }
      }
   }

   /**
    * memoizedHashCode of 0 means not yet computed. A hash that genuinely came out as 0 would
    * simply be recomputed on each call.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         // Seeding with the descriptor's hash separates messages of different types whose field
         // values happen to match.
         hash = 19 * hash + getDescriptorForType().hashCode();
         if (this.hasScope()) {
            // Each field mixes in its number (times 37) and then its value (times 53). Message
            // fields contribute only when present, which matches equals, where presence also
            // decides.
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getScope().hashCode();
         }

         if (this.hasAction()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getAction().hashCode();
         }

         if (this.hasFromUser()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getFromUser().hashCode();
         }

         // Text fields always contribute, even when empty. That is consistent with equals, which
         // compares them without a presence test.
         hash = 37 * hash + 4;
         hash = 53 * hash + this.getActionText().hashCode();
         hash = 37 * hash + 5;
         hash = 53 * hash + this.getFromMessage().hashCode();
         hash = 37 * hash + 6;
         hash = 53 * hash + this.getToMessage().hashCode();
         hash = 37 * hash + 7;
         hash = 53 * hash + this.getRewardIcon().hashCode();
         hash = 37 * hash + 8;
         // Uses the raw int, so unrecognized enum numbers hash by number, in line with equals.
         hash = 53 * hash + this.activityType_;
         hash = 37 * hash + 9;
         hash = 53 * hash + this.getActivityId().hashCode();
         hash = 37 * hash + 10;
         hash = 53 * hash + this.getFrom().hashCode();
         hash = 37 * hash + 11;
         hash = 53 * hash + this.getTo().hashCode();
         hash = 37 * hash + 12;
         hash = 53 * hash + this.getUsage().hashCode();
         // Mixes in the unknownFields set inherited from the base class.
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return this.memoizedHashCode;
      }
   }

   /**
    * The byte-array and ByteString overloads surface malformed input as
    * InvalidProtocolBufferException.
    */
   public static BcH5ActivityNotice parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static BcH5ActivityNotice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static BcH5ActivityNotice parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static BcH5ActivityNotice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The stream overloads go through parseWithIOException, which rethrows an underlying
    * IOException as itself rather than leaving it wrapped.
    */
   public static BcH5ActivityNotice parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static BcH5ActivityNotice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes. This allows several messages
    * to be read back one after another from the same stream.
    */
   public static BcH5ActivityNotice parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static BcH5ActivityNotice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static BcH5ActivityNotice parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static BcH5ActivityNotice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Because DEFAULT_INSTANCE.toBuilder takes its identity branch, this always yields a fresh
    * Builder with default values.
    */
   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies only the prototype's non-default fields into a fresh Builder, following the rules of
    * Builder.mergeFrom.
    */
   public static Builder newBuilder(BcH5ActivityNotice prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * The default instance skips the merge since there is nothing to copy. Any other message is
    * merged into a new Builder field by field.
    */
   public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * A Builder created with a parent reports its changes to that parent. This is how a nested
    * builder handed out by an enclosing message's builder notifies the enclosing builder.
    */
   protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static BcH5ActivityNotice getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<BcH5ActivityNotice> parser() {
      return PARSER;
   }

   public Parser<BcH5ActivityNotice> getParserForType() {
      return PARSER;
   }

   public BcH5ActivityNotice getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * For each of scope, action and fromUser, the value lives either in the plain field or inside a
    * SingleFieldBuilderV3. getXFieldBuilder moves it from the first to the second, and clearX or
    * clear drops both. String fields follow the same String/ByteString caching as the message.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BcH5ActivityNoticeOrBuilder {
      private BcScope scope_;
      /**
       * Null until getScopeBuilder runs. From then on it owns the scope value and scope_ stays
       * null.
       */
      private SingleFieldBuilderV3<BcScope, BcScope.Builder, BcScopeOrBuilder> scopeBuilder_;
      private NtAppAction action_;
      private SingleFieldBuilderV3<NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> actionBuilder_;
      private NtUser fromUser_;
      private SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> fromUserBuilder_;
      private Object actionText_;
      private Object fromMessage_;
      private Object toMessage_;
      private Object rewardIcon_;
      private int activityType_;
      private Object activityId_;
      private Object from_;
      private Object to_;
      private Object usage_;

      public static final Descriptors.Descriptor getDescriptor() {
         return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcH5ActivityNotice_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcH5ActivityNotice_fieldAccessorTable.ensureFieldAccessorsInitialized(BcH5ActivityNotice.class, BcH5ActivityNotice.Builder.class);
      }

      /**
       * Starts from the same defaults as the message's no-argument constructor, so a fresh Builder
       * builds a message equal to the default instance.
       */
      private Builder() {
         this.actionText_ = "";
         this.fromMessage_ = "";
         this.toMessage_ = "";
         this.rewardIcon_ = "";
         this.activityType_ = 0;
         this.activityId_ = "";
         this.from_ = "";
         this.to_ = "";
         this.usage_ = "";
         this.maybeForceBuilderInitialization();
      }

      /**
       * Same defaults. The parent passed to super receives change notifications from this builder.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.actionText_ = "";
         this.fromMessage_ = "";
         this.toMessage_ = "";
         this.rewardIcon_ = "";
         this.activityType_ = 0;
         this.activityId_ = "";
         this.from_ = "";
         this.to_ = "";
         this.usage_ = "";
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (BcH5ActivityNotice.alwaysUseFieldBuilders) {
         }

      }

      /**
       * Resets every field to its default and drops any nested field builders. Builders handed out
       * earlier by getScopeBuilder and its siblings are no longer read by this one afterwards.
       */
      public Builder clear() {
         super.clear();
         if (this.scopeBuilder_ == null) {
            this.scope_ = null;
         } else {
            this.scope_ = null;
            this.scopeBuilder_ = null;
         }

         if (this.actionBuilder_ == null) {
            this.action_ = null;
         } else {
            this.action_ = null;
            this.actionBuilder_ = null;
         }

         if (this.fromUserBuilder_ == null) {
            this.fromUser_ = null;
         } else {
            this.fromUser_ = null;
            this.fromUserBuilder_ = null;
         }

         this.actionText_ = "";
         this.fromMessage_ = "";
         this.toMessage_ = "";
         this.rewardIcon_ = "";
         this.activityType_ = 0;
         this.activityId_ = "";
         this.from_ = "";
         this.to_ = "";
         this.usage_ = "";
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_BcH5ActivityNotice_descriptor;
      }

      public BcH5ActivityNotice getDefaultInstanceForType() {
         return BcH5ActivityNotice.getDefaultInstance();
      }

      /**
       * buildPartial's result always passes isInitialized, because the message has no required
       * fields. The exception branch is therefore not reached.
       */
      public BcH5ActivityNotice build() {
         BcH5ActivityNotice result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Nested field builders are built into immutable messages. Text fields are copied as
       * references, which is fine because String and ByteString are immutable. onBuilt lets the
       * base class track that a message has been produced from this builder.
       */
      public BcH5ActivityNotice buildPartial() {
         BcH5ActivityNotice result = new BcH5ActivityNotice(this);
         if (this.scopeBuilder_ == null) {
            result.scope_ = this.scope_;
         } else {
            result.scope_ = this.scopeBuilder_.build();
         }

         if (this.actionBuilder_ == null) {
            result.action_ = this.action_;
         } else {
            result.action_ = this.actionBuilder_.build();
         }

         if (this.fromUserBuilder_ == null) {
            result.fromUser_ = this.fromUser_;
         } else {
            result.fromUser_ = this.fromUserBuilder_.build();
         }

         result.actionText_ = this.actionText_;
         result.fromMessage_ = this.fromMessage_;
         result.toMessage_ = this.toMessage_;
         result.rewardIcon_ = this.rewardIcon_;
         result.activityType_ = this.activityType_;
         result.activityId_ = this.activityId_;
         result.from_ = this.from_;
         result.to_ = this.to_;
         result.usage_ = this.usage_;
         this.onBuilt();
         return result;
      }

      public Builder clone() {
         return super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Takes the typed fast path when possible. Any other Message goes through the inherited
       * reflective merge keyed on descriptors.
       */
      public Builder mergeFrom(Message other) {
         if (other instanceof BcH5ActivityNotice) {
            return this.mergeFrom((BcH5ActivityNotice)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Applies proto3 merge rules. Present message fields are merged recursively, and text and
       * enum fields overwrite only when the source is non-default. For example, with
       * this.actionText "a" and other's "", the result keeps "a"; if other has "b", the result
       * becomes "b".
       */
      public Builder mergeFrom(BcH5ActivityNotice other) {
         if (other == BcH5ActivityNotice.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasScope()) {
               this.mergeScope(other.getScope());
            }

            if (other.hasAction()) {
               this.mergeAction(other.getAction());
            }

            if (other.hasFromUser()) {
               this.mergeFromUser(other.getFromUser());
            }

            if (!other.getActionText().isEmpty()) {
               // Copies the raw stored object, so a ByteString in other stays a ByteString here
               // and is not decoded during the merge.
               this.actionText_ = other.actionText_;
               this.onChanged();
            }

            if (!other.getFromMessage().isEmpty()) {
               this.fromMessage_ = other.fromMessage_;
               this.onChanged();
            }

            if (!other.getToMessage().isEmpty()) {
               this.toMessage_ = other.toMessage_;
               this.onChanged();
            }

            if (!other.getRewardIcon().isEmpty()) {
               this.rewardIcon_ = other.rewardIcon_;
               this.onChanged();
            }

            // 0 is treated as unset, so merging never resets a non-zero type back to 0. Only
            // clearActivityType or an explicit setter can do that.
            if (other.activityType_ != 0) {
               this.setActivityTypeValue(other.getActivityTypeValue());
            }

            if (!other.getActivityId().isEmpty()) {
               this.activityId_ = other.activityId_;
               this.onChanged();
            }

            if (!other.getFrom().isEmpty()) {
               this.from_ = other.from_;
               this.onChanged();
            }

            if (!other.getTo().isEmpty()) {
               this.to_ = other.to_;
               this.onChanged();
            }

            if (!other.getUsage().isEmpty()) {
               this.usage_ = other.usage_;
               this.onChanged();
            }

            this.onChanged();
            return this;
         }
      }

      /**
       * The message has no required fields, so the builder is always complete.
       */
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses an entire message first and then merges it. If parsing fails, the partly read
       * message recovered from the exception is still merged in the finally block before the error
       * is rethrown. The builder therefore keeps whatever fields were read.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         BcH5ActivityNotice parsedMessage = null;

         try {
            parsedMessage = BcH5ActivityNotice.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (BcH5ActivityNotice)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * Returns true as soon as getScopeBuilder has been called, even if nothing was set through
       * the returned builder.
       */
      public boolean hasScope() {
         return this.scopeBuilder_ != null || this.scope_ != null;
      }

      public BcScope getScope() {
         if (this.scopeBuilder_ == null) {
            return this.scope_ == null ? BcScope.getDefaultInstance() : this.scope_;
         } else {
            return this.scopeBuilder_.getMessage();
         }
      }

      /**
       * In plain mode a null value is rejected here. In builder mode the value is handed to the
       * field builder, which replaces its current contents.
       */
      public Builder setScope(BcScope value) {
         if (this.scopeBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.scope_ = value;
            this.onChanged();
         } else {
            this.scopeBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * Builds the given builder immediately, so later edits to builderForValue do not reach this
       * Builder.
       */
      public Builder setScope(BcScope.Builder builderForValue) {
         if (this.scopeBuilder_ == null) {
            this.scope_ = builderForValue.build();
            this.onChanged();
         } else {
            this.scopeBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Merges into an existing scope field by field. For example, if the current scope sets a
       * field that value leaves unset, that field is kept. When scope is absent, value is stored
       * as-is.
       */
      public Builder mergeScope(BcScope value) {
         if (this.scopeBuilder_ == null) {
            if (this.scope_ != null) {
               this.scope_ = BcScope.newBuilder(this.scope_).mergeFrom(value).buildPartial();
            } else {
               this.scope_ = value;
            }

            this.onChanged();
         } else {
            this.scopeBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Back in plain mode the field is simply unset. In builder mode the field builder is
       * dropped, so hasScope becomes false and a previously returned BcScope.Builder is no longer
       * read by this one.
       */
      public Builder clearScope() {
         if (this.scopeBuilder_ == null) {
            this.scope_ = null;
            this.onChanged();
         } else {
            this.scope_ = null;
            this.scopeBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches scope permanently to builder mode. Edits made through the returned builder show
       * up in this Builder's getScope and buildPartial.
       */
      public BcScope.Builder getScopeBuilder() {
         this.onChanged();
         return this.getScopeFieldBuilder().getBuilder();
      }

      /**
       * Reads the current scope without switching modes, unlike getScopeBuilder.
       */
      public BcScopeOrBuilder getScopeOrBuilder() {
         if (this.scopeBuilder_ != null) {
            return this.scopeBuilder_.getMessageOrBuilder();
         } else {
            return this.scope_ == null ? BcScope.getDefaultInstance() : this.scope_;
         }
      }

      /**
       * Seeds the field builder with the current scope, or BcScope's default instance if unset. It
       * then nulls scope_ so only one copy of the value exists. isClean tells the new field
       * builder whether change notifications are already pending.
       */
      private SingleFieldBuilderV3<BcScope, BcScope.Builder, BcScopeOrBuilder> getScopeFieldBuilder() {
         if (this.scopeBuilder_ == null) {
            this.scopeBuilder_ = new SingleFieldBuilderV3<>(this.getScope(), this.getParentForChildren(), this.isClean());
            this.scope_ = null;
         }

         return this.scopeBuilder_;
      }

      /**
       * Like hasScope, true once getActionBuilder has been called.
       */
      public boolean hasAction() {
         return this.actionBuilder_ != null || this.action_ != null;
      }

      public NtAppAction getAction() {
         if (this.actionBuilder_ == null) {
            return this.action_ == null ? NtAppAction.getDefaultInstance() : this.action_;
         } else {
            return this.actionBuilder_.getMessage();
         }
      }

      /**
       * Same two-mode rules as setScope, for the action message.
       */
      public Builder setAction(NtAppAction value) {
         if (this.actionBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.action_ = value;
            this.onChanged();
         } else {
            this.actionBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * Snapshots builderForValue now; later edits to it are not seen.
       */
      public Builder setAction(NtAppAction.Builder builderForValue) {
         if (this.actionBuilder_ == null) {
            this.action_ = builderForValue.build();
            this.onChanged();
         } else {
            this.actionBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Merges field by field into an existing action, or stores value when none is set.
       */
      public Builder mergeAction(NtAppAction value) {
         if (this.actionBuilder_ == null) {
            if (this.action_ != null) {
               this.action_ = NtAppAction.newBuilder(this.action_).mergeFrom(value).buildPartial();
            } else {
               this.action_ = value;
            }

            this.onChanged();
         } else {
            this.actionBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Drops both the stored action and any field builder, so hasAction becomes false.
       */
      public Builder clearAction() {
         if (this.actionBuilder_ == null) {
            this.action_ = null;
            this.onChanged();
         } else {
            this.action_ = null;
            this.actionBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches action to builder mode for the life of this Builder unless cleared.
       */
      public NtAppAction.Builder getActionBuilder() {
         this.onChanged();
         return this.getActionFieldBuilder().getBuilder();
      }

      public NtAppActionOrBuilder getActionOrBuilder() {
         if (this.actionBuilder_ != null) {
            return this.actionBuilder_.getMessageOrBuilder();
         } else {
            return this.action_ == null ? NtAppAction.getDefaultInstance() : this.action_;
         }
      }

      /**
       * Moves the current action, or its default instance, into a new field builder and nulls
       * action_.
       */
      private SingleFieldBuilderV3<NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> getActionFieldBuilder() {
         if (this.actionBuilder_ == null) {
            this.actionBuilder_ = new SingleFieldBuilderV3<>(this.getAction(), this.getParentForChildren(), this.isClean());
            this.action_ = null;
         }

         return this.actionBuilder_;
      }

      /**
       * Like hasScope, true once getFromUserBuilder has been called.
       */
      public boolean hasFromUser() {
         return this.fromUserBuilder_ != null || this.fromUser_ != null;
      }

      public NtUser getFromUser() {
         if (this.fromUserBuilder_ == null) {
            return this.fromUser_ == null ? NtUser.getDefaultInstance() : this.fromUser_;
         } else {
            return this.fromUserBuilder_.getMessage();
         }
      }

      /**
       * Null is rejected in plain mode; in builder mode the value goes to the field builder.
       */
      public Builder setFromUser(NtUser value) {
         if (this.fromUserBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.fromUser_ = value;
            this.onChanged();
         } else {
            this.fromUserBuilder_.setMessage(value);
         }

         return this;
      }

      public Builder setFromUser(NtUser.Builder builderForValue) {
         if (this.fromUserBuilder_ == null) {
            this.fromUser_ = builderForValue.build();
            this.onChanged();
         } else {
            this.fromUserBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Merges into an existing fromUser field by field, otherwise stores value directly.
       */
      public Builder mergeFromUser(NtUser value) {
         if (this.fromUserBuilder_ == null) {
            if (this.fromUser_ != null) {
               this.fromUser_ = NtUser.newBuilder(this.fromUser_).mergeFrom(value).buildPartial();
            } else {
               this.fromUser_ = value;
            }

            this.onChanged();
         } else {
            this.fromUserBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Clears the stored fromUser and any field builder, leaving hasFromUser false.
       */
      public Builder clearFromUser() {
         if (this.fromUserBuilder_ == null) {
            this.fromUser_ = null;
            this.onChanged();
         } else {
            this.fromUser_ = null;
            this.fromUserBuilder_ = null;
         }

         return this;
      }

      /**
       * Returns a nested builder whose edits flow into this Builder's fromUser.
       */
      public NtUser.Builder getFromUserBuilder() {
         this.onChanged();
         return this.getFromUserFieldBuilder().getBuilder();
      }

      public NtUserOrBuilder getFromUserOrBuilder() {
         if (this.fromUserBuilder_ != null) {
            return this.fromUserBuilder_.getMessageOrBuilder();
         } else {
            return this.fromUser_ == null ? NtUser.getDefaultInstance() : this.fromUser_;
         }
      }

      /**
       * Seeds the field builder with the current fromUser or its default instance, then hands
       * ownership to it.
       */
      private SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> getFromUserFieldBuilder() {
         if (this.fromUserBuilder_ == null) {
            this.fromUserBuilder_ = new SingleFieldBuilderV3<>(this.getFromUser(), this.getParentForChildren(), this.isClean());
            this.fromUser_ = null;
         }

         return this.fromUserBuilder_;
      }

      /**
       * Decodes a ByteString that came from setActionTextBytes or from a Bytes getter, and caches
       * the resulting String.
       */
      public String getActionText() {
         Object ref = this.actionText_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.actionText_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      /**
       * Encodes and caches the bytes, so a later buildPartial copies the ByteString form into the
       * message.
       */
      public ByteString getActionTextBytes() {
         Object ref = this.actionText_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.actionText_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * A String is already valid text, so only null needs to be rejected.
       */
      public Builder setActionText(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.actionText_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Takes the default instance's value, which its constructor sets to "".
       */
      public Builder clearActionText() {
         this.actionText_ = BcH5ActivityNotice.getDefaultInstance().getActionText();
         this.onChanged();
         return this;
      }

      /**
       * Rejects bytes that are not valid UTF-8 before storing them. This keeps the guarantee that
       * the text fields always decode cleanly.
       */
      public Builder setActionTextBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.actionText_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getFromMessage() {
         Object ref = this.fromMessage_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.fromMessage_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getFromMessageBytes() {
         Object ref = this.fromMessage_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.fromMessage_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Only null is rejected, as with the other String setters.
       */
      public Builder setFromMessage(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.fromMessage_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearFromMessage() {
         this.fromMessage_ = BcH5ActivityNotice.getDefaultInstance().getFromMessage();
         this.onChanged();
         return this;
      }

      /**
       * UTF-8 is validated here, the same as for actionText.
       */
      public Builder setFromMessageBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.fromMessage_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getToMessage() {
         Object ref = this.toMessage_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.toMessage_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getToMessageBytes() {
         Object ref = this.toMessage_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.toMessage_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Only null is rejected.
       */
      public Builder setToMessage(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.toMessage_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearToMessage() {
         this.toMessage_ = BcH5ActivityNotice.getDefaultInstance().getToMessage();
         this.onChanged();
         return this;
      }

      /**
       * Malformed UTF-8 is refused before the field changes.
       */
      public Builder setToMessageBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.toMessage_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getRewardIcon() {
         Object ref = this.rewardIcon_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.rewardIcon_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getRewardIconBytes() {
         Object ref = this.rewardIcon_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.rewardIcon_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Only null is rejected.
       */
      public Builder setRewardIcon(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.rewardIcon_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearRewardIcon() {
         this.rewardIcon_ = BcH5ActivityNotice.getDefaultInstance().getRewardIcon();
         this.onChanged();
         return this;
      }

      /**
       * Malformed UTF-8 is refused before the field changes.
       */
      public Builder setRewardIconBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.rewardIcon_ = value;
            this.onChanged();
            return this;
         }
      }

      public int getActivityTypeValue() {
         return this.activityType_;
      }

      /**
       * Accepts any int, including numbers ActivityType has no constant for. getActivityType then
       * returns UNRECOGNIZED, while the number itself is kept and serialized.
       */
      public Builder setActivityTypeValue(int value) {
         this.activityType_ = value;
         this.onChanged();
         return this;
      }

      public ActivityType getActivityType() {
         ActivityType result = ActivityType.valueOf(this.activityType_);
         return result == null ? ActivityType.UNRECOGNIZED : result;
      }

      /**
       * Stores the constant's wire number. Passing null throws before the field changes.
       */
      public Builder setActivityType(ActivityType value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.activityType_ = value.getNumber();
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets to 0. This is the same value the constructors use and the one mergeFrom treats as
       * unset.
       */
      public Builder clearActivityType() {
         this.activityType_ = 0;
         this.onChanged();
         return this;
      }

      public String getActivityId() {
         Object ref = this.activityId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.activityId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getActivityIdBytes() {
         Object ref = this.activityId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.activityId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Only null is rejected.
       */
      public Builder setActivityId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.activityId_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearActivityId() {
         this.activityId_ = BcH5ActivityNotice.getDefaultInstance().getActivityId();
         this.onChanged();
         return this;
      }

      /**
       * Malformed UTF-8 is refused before the field changes.
       */
      public Builder setActivityIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.activityId_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getFrom() {
         Object ref = this.from_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.from_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getFromBytes() {
         Object ref = this.from_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.from_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Only null is rejected.
       */
      public Builder setFrom(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.from_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearFrom() {
         this.from_ = BcH5ActivityNotice.getDefaultInstance().getFrom();
         this.onChanged();
         return this;
      }

      /**
       * Malformed UTF-8 is refused before the field changes.
       */
      public Builder setFromBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.from_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getTo() {
         Object ref = this.to_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.to_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getToBytes() {
         Object ref = this.to_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.to_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Only null is rejected.
       */
      public Builder setTo(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.to_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearTo() {
         this.to_ = BcH5ActivityNotice.getDefaultInstance().getTo();
         this.onChanged();
         return this;
      }

      /**
       * Malformed UTF-8 is refused before the field changes.
       */
      public Builder setToBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.to_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getUsage() {
         Object ref = this.usage_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.usage_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getUsageBytes() {
         Object ref = this.usage_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.usage_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Only null is rejected.
       */
      public Builder setUsage(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.usage_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearUsage() {
         this.usage_ = BcH5ActivityNotice.getDefaultInstance().getUsage();
         this.onChanged();
         return this;
      }

      /**
       * Malformed UTF-8 is refused before the field changes.
       */
      public Builder setUsageBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.usage_ = value;
            this.onChanged();
            return this;
         }
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return this;
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return this;
      }
   }
}
