/*
 * Defines an immutable protocol buffers message with four strings (uid, url, roomId, adminUid),
 * two int32 values (validDay, propId) and two nested messages (NtAppAction, NtUser), plus the
 * mutable Builder that produces it. Every static parseFrom overload reaches the parsing
 * constructor through PARSER. writeTo and getSerializedSize encode the same eight fields, skipping
 * any that hold their default value. String fields are held as either a String or a ByteString and
 * are converted lazily, caching whichever form was last requested. The Builder gathers values, and
 * buildPartial copies them into a fresh message; fields with unrecognized tags are dropped on both
 * sides.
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
 * Instances are not changed after construction except for internal caching: string fields switch
 * form, and size and hash are memoized.
 */
public final class NtUserFrameBottomTips extends GeneratedMessageV3 implements NtUserFrameBottomTipsOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int UID_FIELD_NUMBER = 1;
   /**
    * Holds either a String or a UTF-8 ByteString; the getters swap it to whichever form was last
    * asked for, and volatile makes that swap visible across threads without locking.
    */
   private volatile Object uid_;
   public static final int URL_FIELD_NUMBER = 2;
   private volatile Object url_;
   public static final int VALIDDAY_FIELD_NUMBER = 3;
   /**
    * Zero counts as unset: writeTo and getSerializedSize skip it and Builder.mergeFrom does not
    * copy it.
    */
   private int validDay_;
   public static final int ACTION_FIELD_NUMBER = 4;
   /**
    * Null means absent; hasAction reports that, and getAction substitutes NtAppAction's default
    * instance.
    */
   private NtAppAction action_;
   public static final int ROOMID_FIELD_NUMBER = 5;
   private volatile Object roomId_;
   public static final int PROPID_FIELD_NUMBER = 6;
   private int propId_;
   public static final int ADMINUID_FIELD_NUMBER = 7;
   private volatile Object adminUid_;
   public static final int NTUSER_FIELD_NUMBER = 8;
   private NtUser ntUser_;
   /**
    * Cache for isInitialized: -1 unknown, 1 true, 0 false; this type only ever stores 1.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Shared empty message returned by getDefaultInstance; toBuilder and Builder.mergeFrom compare
    * against it by identity to skip work.
    */
   private static final NtUserFrameBottomTips DEFAULT_INSTANCE = new NtUserFrameBottomTips();
   /**
    * Stateless, shared parser; parsePartialFrom returns whatever the constructor produced without
    * an initialization check.
    */
   private static final Parser<NtUserFrameBottomTips> PARSER = new AbstractParser<NtUserFrameBottomTips>() {
      @Override
      public NtUserFrameBottomTips parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new NtUserFrameBottomTips(input, extensionRegistry);
      }
   };

   /**
    * Used only by Builder.buildPartial, which then assigns every field directly.
    */
   private NtUserFrameBottomTips(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Sets proto3 defaults: empty strings and zero ints; the message fields stay null, meaning
    * absent.
    */
   private NtUserFrameBottomTips() {
      this.uid_ = "";
      this.url_ = "";
      this.validDay_ = 0;
      this.roomId_ = "";
      this.propId_ = 0;
      this.adminUid_ = "";
   }

   /**
    * Always returns the empty set, so fields with unrecognized tags seen by the parsing
    * constructor are neither kept in the message nor written back out by writeTo.
    */
   @Override
   public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
   }

   /**
    * Reads tag/value pairs until tag 0 (end of input) or until skipField returns false. Each case
    * label is fieldNumber << 3 | wireType: for example 24 = 3 << 3 | 0 is the varint validDay, and
    * 34 = 4 << 3 | 2 is the length-delimited action.
    */
   private NtUserFrameBottomTips(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Starts from the defaults so that fields missing from the input keep their empty or zero
      // values.
      this();
      boolean done = false;

      try {
         while(!done) {
            try {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  // Invalid UTF-8 throws InvalidProtocolBufferException here instead of storing
                  // bad bytes.
                  this.uid_ = input.readStringRequireUtf8();
                  break;
               case 18:
                  this.url_ = input.readStringRequireUtf8();
                  break;
               case 24:
                  // A later occurrence of the same scalar tag overwrites an earlier one, so the
                  // last value wins.
                  this.validDay_ = input.readInt32();
                  break;
               case 34:
                  // If action already appeared earlier in the stream, the new occurrence is merged
                  // into it instead of replacing it, as the wire format requires for an embedded
                  // message seen twice.
                  NtAppAction.Builder actionBuilder = null;
                  if (this.action_ != null) {
                     actionBuilder = this.action_.toBuilder();
                  }

                  this.action_ = input.readMessage(NtAppAction.parser(), extensionRegistry);
                  if (actionBuilder != null) {
                     actionBuilder.mergeFrom(this.action_);
                     this.action_ = actionBuilder.buildPartial();
                  }
                  break;
               case 42:
                  this.roomId_ = input.readStringRequireUtf8();
                  break;
               case 48:
                  this.propId_ = input.readInt32();
                  break;
               case 58:
                  this.adminUid_ = input.readStringRequireUtf8();
                  break;
               case 66:
                  // Same merge-on-repeat handling as action, applied to field 8.
                  NtUser.Builder userBuilder = null;
                  if (this.ntUser_ != null) {
                     userBuilder = this.ntUser_.toBuilder();
                  }

                  this.ntUser_ = input.readMessage(NtUser.parser(), extensionRegistry);
                  if (userBuilder != null) {
                     userBuilder.mergeFrom(this.ntUser_);
                     this.ntUser_ = userBuilder.buildPartial();
                  }
                  break;
               default:
                  // unknown fields are skipped, not kept
                  if (!input.skipField(tag)) {
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Attaches the partly filled message so Builder.mergeFrom can still keep what was
               // read before the error.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               // Plain I/O failures are wrapped so callers see a single exception type that
               // carries the partial message.
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            }
         }
      } finally {
         // Runs on both success and failure, so the message is finalized even when parsing stops
         // early.
         this.makeExtensionsImmutable();
      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUserFrameBottomTips_descriptor;
   }

   @Override
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the reflection table to this class and Builder on first use; reflective getField and
      // setField depend on it.
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUserFrameBottomTips_fieldAccessorTable.ensureFieldAccessorsInitialized(NtUserFrameBottomTips.class, Builder.class);
   }

   /**
    * Decodes at most once per conversion: if the field currently holds bytes (after getUidBytes or
    * a setUidBytes on the builder), the decoded String replaces it, so repeated calls skip
    * decoding.
    */
   @Override
   public String getUid() {
      Object ref = this.uid_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.uid_ = s;
         return s;
      }
   }

   /**
    * Reverse of getUid: encodes to UTF-8 and caches the bytes, which writeTo and getSerializedSize
    * rely on so they do not encode twice.
    */
   @Override
   public ByteString getUidBytes() {
      Object ref = this.uid_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.uid_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public String getUrl() {
      Object ref = this.url_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.url_ = s;
         return s;
      }
   }

   @Override
   public ByteString getUrlBytes() {
      Object ref = this.url_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.url_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public int getValidDay() {
      return this.validDay_;
   }

   /**
    * Presence is tracked only by null, so an explicitly set empty NtAppAction still reports true
    * and is written as a two-byte field 4 (a tag byte plus a zero length).
    */
   @Override
   public boolean hasAction() {
      return this.action_ != null;
   }

   @Override
   public NtAppAction getAction() {
      // Never returns null; callers must use hasAction to tell an absent action from a default
      // one.
      return this.action_ == null ? NtAppAction.getDefaultInstance() : this.action_;
   }

   @Override
   public NtAppActionOrBuilder getActionOrBuilder() {
      return this.getAction();
   }

   @Override
   public String getRoomId() {
      Object ref = this.roomId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.roomId_ = s;
         return s;
      }
   }

   @Override
   public ByteString getRoomIdBytes() {
      Object ref = this.roomId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.roomId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public int getPropId() {
      return this.propId_;
   }

   @Override
   public String getAdminUid() {
      Object ref = this.adminUid_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.adminUid_ = s;
         return s;
      }
   }

   @Override
   public ByteString getAdminUidBytes() {
      Object ref = this.adminUid_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.adminUid_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   @Override
   public boolean hasNtUser() {
      return this.ntUser_ != null;
   }

   @Override
   public NtUser getNtUser() {
      return this.ntUser_ == null ? NtUser.getDefaultInstance() : this.ntUser_;
   }

   @Override
   public NtUserOrBuilder getNtUserOrBuilder() {
      return this.getNtUser();
   }

   /**
    * No required fields exist, so the first call stores 1 and every call returns true.
    */
   @Override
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
    * Fields are written in field-number order and only when non-default. For example, uid "ab"
    * with everything else default produces 4 bytes: tag 10, length 2, then the two characters.
    */
   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Calling getUidBytes first converts uid_ to a ByteString, so writeString below receives the
      // cached bytes instead of encoding again.
      if (!this.getUidBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 1, this.uid_);
      }

      if (!this.getUrlBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 2, this.url_);
      }

      if (this.validDay_ != 0) {
         // Negative values are sign-extended to a 10-byte varint, so a validDay of -1 costs 11
         // bytes with its tag.
         output.writeInt32(3, this.validDay_);
      }

      if (this.action_ != null) {
         output.writeMessage(4, this.getAction());
      }

      if (!this.getRoomIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 5, this.roomId_);
      }

      if (this.propId_ != 0) {
         output.writeInt32(6, this.propId_);
      }

      if (!this.getAdminUidBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 7, this.adminUid_);
      }

      if (this.ntUser_ != null) {
         output.writeMessage(8, this.getNtUser());
      }

   }

   /**
    * Must match writeTo exactly; the result is cached in memoizedSize (-1 means not yet computed),
    * which holds because the message does not change after construction.
    */
   @Override
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!this.getUidBytes().isEmpty()) {
            // For uid "ab" this adds 1 tag byte + 1 length byte + 2 data bytes = 4.
            size += GeneratedMessageV3.computeStringSize(1, this.uid_);
         }

         if (!this.getUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.url_);
         }

         if (this.validDay_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.validDay_);
         }

         if (this.action_ != null) {
            size += CodedOutputStream.computeMessageSize(4, this.getAction());
         }

         if (!this.getRoomIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, this.roomId_);
         }

         if (this.propId_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, this.propId_);
         }

         if (!this.getAdminUidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, this.adminUid_);
         }

         if (this.ntUser_ != null) {
            size += CodedOutputStream.computeMessageSize(8, this.getNtUser());
         }

         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares field by field through the getters, so a String and a ByteString holding the same
    * text compare equal. An argument of any other type falls back to the superclass comparison.
    */
   @Override
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof NtUserFrameBottomTips)) {
         return super.equals(obj);
      } else {
         NtUserFrameBottomTips other = (NtUserFrameBottomTips)obj;
         boolean result = this.getUid().equals(other.getUid());
         result = result && this.getUrl().equals(other.getUrl());
         result = result && this.getValidDay() == other.getValidDay();
         // Presence must match before contents are compared, so an absent action and an explicitly
         // set default action are unequal.
         result = result && this.hasAction() == other.hasAction();
         if (this.hasAction()) {
            result = result && this.getAction().equals(other.getAction());
         }

         result = result && this.getRoomId().equals(other.getRoomId());
         result = result && this.getPropId() == other.getPropId();
         result = result && this.getAdminUid().equals(other.getAdminUid());
         result = result && this.hasNtUser() == other.hasNtUser();
         if (this.hasNtUser()) {
            result = result && this.getNtUser().equals(other.getNtUser());
         }

         return result;
      }
   }

   /**
    * Folds each field number and value into the hash with fixed primes, including message fields
    * only when present, to match equals. The result is cached in memoizedHashCode, where 0 means
    * not yet computed.
    */
   @Override
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptorForType().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getUid().hashCode();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getUrl().hashCode();
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getValidDay();
         if (this.hasAction()) {
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getAction().hashCode();
         }

         hash = 37 * hash + 5;
         hash = 53 * hash + this.getRoomId().hashCode();
         hash = 37 * hash + 6;
         hash = 53 * hash + this.getPropId();
         hash = 37 * hash + 7;
         hash = 53 * hash + this.getAdminUid().hashCode();
         if (this.hasNtUser()) {
            hash = 37 * hash + 8;
            hash = 53 * hash + this.getNtUser().hashCode();
         }

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The byte-array and ByteString overloads throw InvalidProtocolBufferException on malformed
    * input; the InputStream and CodedInputStream overloads below may also throw a plain
    * IOException.
    */
   public static NtUserFrameBottomTips parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (NtUserFrameBottomTips)PARSER.parseFrom(data);
   }

   public static NtUserFrameBottomTips parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (NtUserFrameBottomTips)PARSER.parseFrom(data, extensionRegistry);
   }

   public static NtUserFrameBottomTips parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (NtUserFrameBottomTips)PARSER.parseFrom(data);
   }

   public static NtUserFrameBottomTips parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (NtUserFrameBottomTips)PARSER.parseFrom(data, extensionRegistry);
   }

   public static NtUserFrameBottomTips parseFrom(InputStream input) throws IOException {
      return (NtUserFrameBottomTips)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static NtUserFrameBottomTips parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NtUserFrameBottomTips)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * be read one after another from one stream.
    */
   public static NtUserFrameBottomTips parseDelimitedFrom(InputStream input) throws IOException {
      return (NtUserFrameBottomTips)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static NtUserFrameBottomTips parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NtUserFrameBottomTips)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static NtUserFrameBottomTips parseFrom(CodedInputStream input) throws IOException {
      return (NtUserFrameBottomTips)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static NtUserFrameBottomTips parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NtUserFrameBottomTips)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   @Override
   public Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Equivalent to toBuilder on the default instance, which yields an empty Builder.
    */
   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies every non-default field of prototype into a fresh Builder.
    */
   public static Builder newBuilder(NtUserFrameBottomTips prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   @Override
   public Builder toBuilder() {
      // Skips mergeFrom for the default instance because it has nothing to copy.
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * A Builder created with a parent reports its changes to that parent through onChanged, which
    * keeps an enclosing builder current.
    */
   @Override
   protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static NtUserFrameBottomTips getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<NtUserFrameBottomTips> parser() {
      return PARSER;
   }

   @Override
   public Parser<NtUserFrameBottomTips> getParserForType() {
      return PARSER;
   }

   @Override
   public NtUserFrameBottomTips getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart of the message; setters return this for chaining, and buildPartial copies
    * the current state into a new immutable message.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NtUserFrameBottomTipsOrBuilder {
      private Object uid_;
      private Object url_;
      private int validDay_;
      private NtAppAction action_;
      /**
       * For each message field, at most one of action_ and actionBuilder_ holds the value: once
       * getActionFieldBuilder creates the nested builder, action_ is set to null and all reads and
       * writes go through actionBuilder_.
       */
      private SingleFieldBuilderV3<NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> actionBuilder_;
      private Object roomId_;
      private int propId_;
      private Object adminUid_;
      private NtUser ntUser_;
      private SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> ntUserBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUserFrameBottomTips_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUserFrameBottomTips_fieldAccessorTable.ensureFieldAccessorsInitialized(NtUserFrameBottomTips.class, Builder.class);
      }

      /**
       * Starts from the same defaults as the message's no-argument constructor; validDay_ and
       * propId_ rely on Java's zero initialization.
       */
      private Builder() {
         this.uid_ = "";
         this.url_ = "";
         this.action_ = null;
         this.roomId_ = "";
         this.adminUid_ = "";
         this.ntUser_ = null;
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.uid_ = "";
         this.url_ = "";
         this.action_ = null;
         this.roomId_ = "";
         this.adminUid_ = "";
         this.ntUser_ = null;
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (NtUserFrameBottomTips.alwaysUseFieldBuilders) {
         }

      }

      /**
       * Resets every field to its default and drops the nested builders, so builders handed out
       * earlier by getActionBuilder or getNtUserBuilder are no longer connected.
       */
      @Override
      public Builder clear() {
         super.clear();
         this.uid_ = "";
         this.url_ = "";
         this.validDay_ = 0;
         if (this.actionBuilder_ == null) {
            this.action_ = null;
         } else {
            this.action_ = null;
            this.actionBuilder_ = null;
         }

         this.roomId_ = "";
         this.propId_ = 0;
         this.adminUid_ = "";
         if (this.ntUserBuilder_ == null) {
            this.ntUser_ = null;
         } else {
            this.ntUser_ = null;
            this.ntUserBuilder_ = null;
         }

         return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtUserFrameBottomTips_descriptor;
      }

      @Override
      public NtUserFrameBottomTips getDefaultInstanceForType() {
         return NtUserFrameBottomTips.getDefaultInstance();
      }

      /**
       * isInitialized is always true for this type, so the exception branch is not reached; the
       * check keeps the standard build contract.
       */
      @Override
      public NtUserFrameBottomTips build() {
         NtUserFrameBottomTips result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Strings are copied in whatever form (String or ByteString) the builder currently holds,
       * and nested builders are built so the message gets its own snapshot.
       */
      @Override
      public NtUserFrameBottomTips buildPartial() {
         NtUserFrameBottomTips result = new NtUserFrameBottomTips(this);
         result.uid_ = this.uid_;
         result.url_ = this.url_;
         result.validDay_ = this.validDay_;
         if (this.actionBuilder_ == null) {
            result.action_ = this.action_;
         } else {
            result.action_ = this.actionBuilder_.build();
         }

         result.roomId_ = this.roomId_;
         result.propId_ = this.propId_;
         result.adminUid_ = this.adminUid_;
         if (this.ntUserBuilder_ == null) {
            result.ntUser_ = this.ntUser_;
         } else {
            result.ntUser_ = this.ntUserBuilder_.build();
         }

         this.onBuilt();
         return result;
      }

      @Override
      public Builder clone() {
         return (Builder)super.clone();
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return (Builder)super.setField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
         return (Builder)super.clearField(field);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return (Builder)super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return (Builder)super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return (Builder)super.addRepeatedField(field, value);
      }

      /**
       * Uses the typed merge when possible; other message types go through the reflection-based
       * merge in the superclass.
       */
      @Override
      public Builder mergeFrom(Message other) {
         if (other instanceof NtUserFrameBottomTips) {
            return this.mergeFrom((NtUserFrameBottomTips)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Proto3 merge: non-empty strings and non-zero ints from other overwrite, present message
       * fields are merged recursively, and default values never clear what this builder already
       * holds. For example, if this builder has uid "x" and other has uid "" and propId 7, the
       * result keeps uid "x" and sets propId 7.
       */
      public Builder mergeFrom(NtUserFrameBottomTips other) {
         if (other == NtUserFrameBottomTips.getDefaultInstance()) {
            return this;
         } else {
            if (!other.getUid().isEmpty()) {
               // Copies the raw object without converting it, so a ByteString stays a ByteString.
               this.uid_ = other.uid_;
               this.onChanged();
            }

            if (!other.getUrl().isEmpty()) {
               this.url_ = other.url_;
               this.onChanged();
            }

            // Goes through setValidDay so onChanged fires, as it does for the strings above.
            if (other.getValidDay() != 0) {
               this.setValidDay(other.getValidDay());
            }

            if (other.hasAction()) {
               this.mergeAction(other.getAction());
            }

            if (!other.getRoomId().isEmpty()) {
               this.roomId_ = other.roomId_;
               this.onChanged();
            }

            if (other.getPropId() != 0) {
               this.setPropId(other.getPropId());
            }

            if (!other.getAdminUid().isEmpty()) {
               this.adminUid_ = other.adminUid_;
               this.onChanged();
            }

            if (other.hasNtUser()) {
               this.mergeNtUser(other.getNtUser());
            }

            // onChanged runs once more even when nothing was copied.
            this.onChanged();
            return this;
         }
      }

      @Override
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses a whole message first and then merges it. If parsing fails, the finally block still
       * merges the partial message taken from the exception before the error propagates, so fields
       * read before the failure are kept.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         NtUserFrameBottomTips parsedMessage = null;

         try {
            parsedMessage = (NtUserFrameBottomTips)NtUserFrameBottomTips.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (NtUserFrameBottomTips)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * Same lazy String/ByteString caching as the message class, applied to the builder's own
       * copy.
       */
      @Override
      public String getUid() {
         Object ref = this.uid_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.uid_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      @Override
      public ByteString getUidBytes() {
         Object ref = this.uid_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.uid_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected with NullPointerException; use clearUid to reset to the default.
       */
      public Builder setUid(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.uid_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder setUidBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            // Rejects bytes that are not valid UTF-8 with an exception, so getUid can always
            // decode the field.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.uid_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearUid() {
         // The default instance's uid is empty, so this resets the field to "".
         this.uid_ = NtUserFrameBottomTips.getDefaultInstance().getUid();
         this.onChanged();
         return this;
      }

      @Override
      public String getUrl() {
         Object ref = this.url_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.url_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      @Override
      public ByteString getUrlBytes() {
         Object ref = this.url_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.url_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public Builder setUrl(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.url_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder setUrlBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.url_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearUrl() {
         this.url_ = NtUserFrameBottomTips.getDefaultInstance().getUrl();
         this.onChanged();
         return this;
      }

      @Override
      public int getValidDay() {
         return this.validDay_;
      }

      public Builder setValidDay(int value) {
         this.validDay_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearValidDay() {
         this.validDay_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * True if either holder is populated; once the nested builder exists this stays true even
       * while it holds a default message.
       */
      @Override
      public boolean hasAction() {
         return this.actionBuilder_ != null || this.action_ != null;
      }

      @Override
      public NtAppAction getAction() {
         if (this.actionBuilder_ == null) {
            return this.action_ == null ? NtAppAction.getDefaultInstance() : this.action_;
         } else {
            return (NtAppAction)this.actionBuilder_.getMessage();
         }
      }

      /**
       * Null is rejected only on the direct path; when a nested builder exists, the value is
       * handed to it instead.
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
       * Calls build() on the supplied builder, so a snapshot is stored and later edits to
       * builderForValue do not affect this field.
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
       * If an action is already set, the fields set in value are layered on top of it; if none is
       * set, value is stored as it is.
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
       * Dropping actionBuilder_ detaches any builder returned earlier by getActionBuilder.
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
       * Switches the field to builder mode and returns a live nested builder whose edits appear in
       * this builder's later buildPartial.
       */
      public NtAppAction.Builder getActionBuilder() {
         this.onChanged();
         return this.getActionFieldBuilder().getBuilder();
      }

      @Override
      public NtAppActionOrBuilder getActionOrBuilder() {
         // Returns the nested builder's view when one exists, so the caller sees edits that have
         // not been built yet.
         if (this.actionBuilder_ != null) {
            return this.actionBuilder_.getMessageOrBuilder();
         } else {
            return this.action_ == null ? NtAppAction.getDefaultInstance() : this.action_;
         }
      }

      /**
       * Lazily creates the nested builder seeded with the current value (or the default instance),
       * then clears action_ so the builder alone owns the value.
       */
      private SingleFieldBuilderV3<NtAppAction, NtAppAction.Builder, NtAppActionOrBuilder> getActionFieldBuilder() {
         if (this.actionBuilder_ == null) {
            this.actionBuilder_ = new SingleFieldBuilderV3(this.getAction(), this.getParentForChildren(), this.isClean());
            this.action_ = null;
         }

         return this.actionBuilder_;
      }

      @Override
      public String getRoomId() {
         Object ref = this.roomId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.roomId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      @Override
      public ByteString getRoomIdBytes() {
         Object ref = this.roomId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.roomId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Same null and UTF-8 rules as the uid setters apply to roomId and adminUid below.
       */
      public Builder setRoomId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.roomId_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder setRoomIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.roomId_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearRoomId() {
         this.roomId_ = NtUserFrameBottomTips.getDefaultInstance().getRoomId();
         this.onChanged();
         return this;
      }

      @Override
      public int getPropId() {
         return this.propId_;
      }

      /**
       * Any int is accepted; 0 is stored but then treated as unset when the message is written or
       * merged.
       */
      public Builder setPropId(int value) {
         this.propId_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearPropId() {
         this.propId_ = 0;
         this.onChanged();
         return this;
      }

      @Override
      public String getAdminUid() {
         Object ref = this.adminUid_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.adminUid_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      @Override
      public ByteString getAdminUidBytes() {
         Object ref = this.adminUid_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.adminUid_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public Builder setAdminUid(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.adminUid_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder setAdminUidBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.adminUid_ = value;
            this.onChanged();
            return this;
         }
      }

      public Builder clearAdminUid() {
         this.adminUid_ = NtUserFrameBottomTips.getDefaultInstance().getAdminUid();
         this.onChanged();
         return this;
      }

      @Override
      public boolean hasNtUser() {
         return this.ntUserBuilder_ != null || this.ntUser_ != null;
      }

      @Override
      public NtUser getNtUser() {
         if (this.ntUserBuilder_ == null) {
            return this.ntUser_ == null ? NtUser.getDefaultInstance() : this.ntUser_;
         } else {
            return (NtUser)this.ntUserBuilder_.getMessage();
         }
      }

      /**
       * Mirrors setAction: direct storage with a null check unless a nested NtUser builder already
       * exists.
       */
      public Builder setNtUser(NtUser value) {
         if (this.ntUserBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ntUser_ = value;
            this.onChanged();
         } else {
            this.ntUserBuilder_.setMessage(value);
         }

         return this;
      }

      public Builder setNtUser(NtUser.Builder builderForValue) {
         if (this.ntUserBuilder_ == null) {
            this.ntUser_ = builderForValue.build();
            this.onChanged();
         } else {
            this.ntUserBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Merges into an existing ntUser when one is set; otherwise stores value as it is.
       */
      public Builder mergeNtUser(NtUser value) {
         if (this.ntUserBuilder_ == null) {
            if (this.ntUser_ != null) {
               this.ntUser_ = NtUser.newBuilder(this.ntUser_).mergeFrom(value).buildPartial();
            } else {
               this.ntUser_ = value;
            }

            this.onChanged();
         } else {
            this.ntUserBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Clearing also detaches any builder returned earlier by getNtUserBuilder.
       */
      public Builder clearNtUser() {
         if (this.ntUserBuilder_ == null) {
            this.ntUser_ = null;
            this.onChanged();
         } else {
            this.ntUser_ = null;
            this.ntUserBuilder_ = null;
         }

         return this;
      }

      public NtUser.Builder getNtUserBuilder() {
         this.onChanged();
         return this.getNtUserFieldBuilder().getBuilder();
      }

      @Override
      public NtUserOrBuilder getNtUserOrBuilder() {
         if (this.ntUserBuilder_ != null) {
            return (NtUserOrBuilder)this.ntUserBuilder_.getMessageOrBuilder();
         } else {
            return this.ntUser_ == null ? NtUser.getDefaultInstance() : this.ntUser_;
         }
      }

      /**
       * Seeds the nested builder from the current ntUser or its default, and nulls ntUser_ so only
       * one holder is live.
       */
      private SingleFieldBuilderV3<NtUser, NtUser.Builder, NtUserOrBuilder> getNtUserFieldBuilder() {
         if (this.ntUserBuilder_ == null) {
            this.ntUserBuilder_ = new SingleFieldBuilderV3(this.getNtUser(), this.getParentForChildren(), this.isClean());
            this.ntUser_ = null;
         }

         return this.ntUserBuilder_;
      }

      /**
       * Fields with unrecognized tags are discarded here too: both methods return this without
       * storing anything, which matches the message's getUnknownFields.
       */
      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return this;
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return this;
      }
   }
}
