/*
 * Holds a protobuf message with four fields: an int32 status (field 1), a nested
 * NtExtGameInfoResponse (field 2), an int32 game id (field 3) and a nested
 * GmInRoomPlayerListResponse (field 4). Every static parseFrom and parseDelimitedFrom overload
 * goes through PARSER into the stream constructor, which fills the private fields directly. On
 * output, writeTo and getSerializedSize handle the same fields in ascending field number and skip
 * zero ints and absent nested messages, so default values cost no bytes. The nested Builder
 * collects values and merges nested messages field by field, and buildPartial copies its state
 * into a new instance. A built instance has no setters, so its size and hash code are computed
 * once and then cached.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * An instance cannot be changed after construction; a changed copy is made through toBuilder, the
 * setters on Builder, and build.
 */
public final class RmInRoomResponse extends GeneratedMessageV3 implements RmInRoomResponseOrBuilder {
   /**
    * All fields of this instance are zero or null. It backs getDefaultInstance and newBuilder, and
    * Builder.mergeFrom returns at once when handed this exact object.
    */
   private static final RmInRoomResponse DEFAULT_INSTANCE = new RmInRoomResponse();
   /**
    * Each wire tag is the field number shifted left by three, ORed with the wire type. For
    * example, game id is 3 << 3 | 0 = 24 as a varint, and player list is 4 << 3 | 2 = 34 as a
    * length-delimited message. These are the case labels in the stream constructor.
    */
   public static final int GAMEID_FIELD_NUMBER = 3;
   public static final int PLAYERLIST_FIELD_NUMBER = 4;
   public static final int RESPONSE_FIELD_NUMBER = 2;
   public static final int STATUS_FIELD_NUMBER = 1;
   /**
    * Only creates an instance through the stream constructor. parsePartialFrom does not check
    * isInitialized, and the stream constructor needs no such check because this message has no
    * required fields.
    */
   private static final Parser<RmInRoomResponse> PARSER = new AbstractParser<RmInRoomResponse>() {
      public RmInRoomResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new RmInRoomResponse(input, extensionRegistry);
      }
   };
   private static final long serialVersionUID = 0L;
   private int gameId_;
   /**
    * -1 means not yet checked and 1 means initialized. Nothing in this class sets it to 0.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Null means field 4 is absent. getPlayerList substitutes the default instance so that callers
    * never receive null.
    */
   private GmInRoomPlayerListResponse playerList_;
   /**
    * Null means field 2 is absent. It is handled the same way as playerList_.
    */
   private NtExtGameInfoResponse response_;
   private int status_;

   /**
    * Used only by buildPartial, which assigns every field right after this call.
    */
   private RmInRoomResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   private RmInRoomResponse() {
      this.status_ = 0;
      this.gameId_ = 0;
   }

   // Reads fields by tag until the end of input or a tag that cannot be skipped.
   private RmInRoomResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Sets the int fields to zero first, so fields missing from the input keep their protobuf
      // defaults.
      this();
      boolean done = false;

      try {
         while (!done) {
            int tag = input.readTag();
            switch (tag) {
            // readTag returns 0 at the end of the input. This is the normal way the loop ends.
            case 0:
               done = true;
               break;
            // Tag 8 is field 1 as a varint (1 << 3 | 0). A later occurrence overwrites an earlier
            // one.
            case 8:
               this.status_ = input.readInt32();
               break;
            // Tag 18 is field 2, length-delimited. If the field appears more than once, each later
            // copy is merged into the earlier one instead of replacing it, following the protobuf
            // rule for singular message fields.
            case 18:
               NtExtGameInfoResponse.Builder responseBuilder = null;
               if (this.response_ != null) {
                  responseBuilder = this.response_.toBuilder();
               }

               // Reads the new copy on its own first. The builder saved above then folds the new
               // copy into the earlier value.
               this.response_ = input.readMessage(NtExtGameInfoResponse.parser(), extensionRegistry);
               if (responseBuilder != null) {
                  responseBuilder.mergeFrom(this.response_);
                  this.response_ = responseBuilder.buildPartial();
               }
               break;
            // Tag 24 is field 3 as a varint. Like status, the last occurrence wins.
            case 24:
               this.gameId_ = input.readInt32();
               break;
            // Tag 34 is field 4, length-delimited. It uses the same merge-on-repeat handling as
            // the response field.
            case 34:
               GmInRoomPlayerListResponse.Builder playerListBuilder = null;
               if (this.playerList_ != null) {
                  playerListBuilder = this.playerList_.toBuilder();
               }

               this.playerList_ = input.readMessage(GmInRoomPlayerListResponse.parser(), extensionRegistry);
               if (playerListBuilder != null) {
                  playerListBuilder.mergeFrom(this.playerList_);
                  this.playerList_ = playerListBuilder.buildPartial();
               }
               break;
            // Unrecognised tags are skipped and their contents are not kept anywhere. skipField
            // returns false for an end-group tag, which also ends the loop.
            default:
               if (!input.skipField(tag)) {
                  done = true;
               }
               break;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the partly filled instance to the exception, so Builder.mergeFrom can still
         // merge the fields read before the failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Other I/O errors are wrapped so that every caller sees a single exception type carrying
         // the partial message.
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs on both success and failure, before the instance is returned or attached to an
         // exception.
         this.makeExtensionsImmutable();
      }
   }

   public static RmInRoomResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmInRoomResponse_descriptor;
   }

   /**
    * Because toBuilder special-cases the default instance, this returns an empty Builder without
    * any merge step.
    */
   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts from an empty builder and applies the merge rules of Builder.mergeFrom, so zero ints
    * in the prototype stay zero.
    */
   public static Builder newBuilder(RmInRoomResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes as one message. This allows
    * several messages to be read back to back from one stream.
    */
   public static RmInRoomResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static RmInRoomResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * The ByteString and byte[] overloads report bad input as InvalidProtocolBufferException. The
    * stream overloads below go through parseWithIOException, which rethrows any underlying
    * IOException as it is.
    */
   public static RmInRoomResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static RmInRoomResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static RmInRoomResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static RmInRoomResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static RmInRoomResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static RmInRoomResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static RmInRoomResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static RmInRoomResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Parser<RmInRoomResponse> parser() {
      return PARSER;
   }

   /**
    * Compares status, then whether response is present, then its value, then game id, then whether
    * player list is present, then its value. A response that is absent is not equal to one set to
    * an empty NtExtGameInfoResponse, because presence is compared before value. Objects of other
    * types fall back to super.equals.
    */
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof RmInRoomResponse)) {
         return super.equals(obj);
      } else {
         RmInRoomResponse other = (RmInRoomResponse)obj;
         boolean equal;
         boolean result;
         if (this.getStatus() == other.getStatus()) {
            equal = true;
         } else {
            equal = false;
         }

         if (equal && this.hasResponse() == other.hasResponse()) {
            result = true;
         } else {
            result = false;
         }

         // Carries the result so far. The nested response is compared only when this side has one
         // and every earlier check has passed.
         boolean responseEqual = result;
         if (this.hasResponse()) {
            responseEqual = result;
            if (result) {
               responseEqual = result;
               if (!this.getResponse().equals(other.getResponse())) {
                  responseEqual = false;
               }
            }
         }

         // Each step ANDs the previous result into the new one, so one mismatch anywhere makes the
         // final answer false.
         if (responseEqual && this.getGameId() == other.getGameId()) {
            equal = true;
         } else {
            equal = false;
         }

         if (equal && this.hasPlayerList() == other.hasPlayerList()) {
            result = true;
         } else {
            result = false;
         }

         // When neither side has a player list, the presence check already decides the answer and
         // no nested comparison runs.
         if (this.hasPlayerList()) {
            if (!result || !this.getPlayerList().equals(other.getPlayerList())) {
               equal = false;
            } else {
               equal = true;
            }

            return equal;
         } else {
            return result;
         }
      }
   }

   public int getGameId() {
      return this.gameId_;
   }

   public RmInRoomResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public Parser<RmInRoomResponse> getParserForType() {
      return PARSER;
   }

   /**
    * Never returns null. An absent field reads as the default instance, so callers should use
    * hasPlayerList to tell "unset" apart from "set but empty".
    */
   public GmInRoomPlayerListResponse getPlayerList() {
      GmInRoomPlayerListResponse playerList = this.playerList_;
      if (playerList == null) {
         playerList = GmInRoomPlayerListResponse.getDefaultInstance();
      }

      return playerList;
   }

   public GmInRoomPlayerListResponseOrBuilder getPlayerListOrBuilder() {
      return this.getPlayerList();
   }

   /**
    * Returns the default NtExtGameInfoResponse instead of null when field 2 was never set or
    * parsed.
    */
   public NtExtGameInfoResponse getResponse() {
      NtExtGameInfoResponse response = this.response_;
      if (response == null) {
         response = NtExtGameInfoResponse.getDefaultInstance();
      }

      return response;
   }

   public NtExtGameInfoResponseOrBuilder getResponseOrBuilder() {
      return this.getResponse();
   }

   /**
    * -1 in memoizedSize means the size has not been computed yet. Example: status 1 and game id 5,
    * with no nested messages, take 1 tag byte plus 1 value byte each, for 4 bytes in total. A
    * negative int32 is written as a 10-byte varint.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         int value = this.status_;
         if (value != 0) {
            size = 0 + CodedOutputStream.computeInt32Size(1, value);
         }

         int nextSize = size;
         // A nested message adds its tag, a varint length prefix and its own serialized size.
         if (this.response_ != null) {
            nextSize = size + CodedOutputStream.computeMessageSize(2, this.getResponse());
         }

         value = this.gameId_;
         size = nextSize;
         if (value != 0) {
            size = nextSize + CodedOutputStream.computeInt32Size(3, value);
         }

         nextSize = size;
         if (this.playerList_ != null) {
            nextSize = size + CodedOutputStream.computeMessageSize(4, this.getPlayerList());
         }

         // Caching is possible because the fields cannot change after construction. This value
         // must match what writeTo emits.
         this.memoizedSize = nextSize;
         return nextSize;
      }
   }

   public int getStatus() {
      return this.status_;
   }

   /**
    * Always an empty set. Unknown fields are dropped during parsing and merging, so they are not
    * written again on output.
    */
   public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
   }

   /**
    * Presence depends only on the reference being non-null, not on the contents of the nested
    * message.
    */
   public boolean hasPlayerList() {
      boolean present;
      if (this.playerList_ != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasResponse() {
      boolean present;
      if (this.response_ != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   /**
    * 0 in memoizedHashCode means the hash has not been computed yet. The descriptor hash is mixed
    * in first, then each field as (hash * 37 + field number) * 53 + value. Nested messages
    * contribute only when they are present, which matches the presence rule in equals.
    */
   public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0) {
         return hash;
      } else {
         hash = (779 + this.getDescriptorForType().hashCode()) * 37 + 1;
         hash = hash * 53 + this.getStatus();
         int result = hash;
         if (this.hasResponse()) {
            result = (hash * 37 + 2) * 53 + this.getResponse().hashCode();
         }

         hash = (result * 37 + 3) * 53 + this.getGameId();
         result = hash;
         if (this.hasPlayerList()) {
            result = (hash * 37 + 4) * 53 + this.getPlayerList().hashCode();
         }

         // Folds in the unknownFields set held by the base class.
         result = result * 29 + this.unknownFields.hashCode();
         this.memoizedHashCode = result;
         return result;
      }
   }

   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmInRoomResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(RmInRoomResponse.class, Builder.class);
   }

   /**
    * The message has no required fields, so the first call records 1 and every call returns true.
    */
   public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * The parent is notified when nested builders change, so an enclosing builder can mark itself
    * dirty.
    */
   protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
   }

   /**
    * Skips the merge for the default instance because there would be nothing to copy.
    */
   public Builder toBuilder() {
      Builder builder;
      if (this == DEFAULT_INSTANCE) {
         builder = new Builder();
      } else {
         builder = (new Builder()).mergeFrom(this);
      }

      return builder;
   }

   /**
    * Field order and the skip rules must stay the same as in getSerializedSize, because callers
    * may size buffers from that method before calling this one. Nested messages are written with a
    * length prefix taken from their own size.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      int value = this.status_;
      if (value != 0) {
         output.writeInt32(1, value);
      }

      if (this.response_ != null) {
         output.writeMessage(2, this.getResponse());
      }

      value = this.gameId_;
      if (value != 0) {
         output.writeInt32(3, value);
      }

      if (this.playerList_ != null) {
         output.writeMessage(4, this.getPlayerList());
      }

   }

   /**
    * Each nested field is held in one of two ways: as a plain message in playerList_ or response_,
    * or, once a nested builder has been requested, inside a SingleFieldBuilderV3 with the plain
    * field set to null. Every accessor checks the field-builder reference first to know which one
    * holds the value.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RmInRoomResponseOrBuilder {
      private int gameId_;
      private SingleFieldBuilderV3<GmInRoomPlayerListResponse, GmInRoomPlayerListResponse.Builder, GmInRoomPlayerListResponseOrBuilder> playerListBuilder_;
      private GmInRoomPlayerListResponse playerList_ = null;
      private SingleFieldBuilderV3<NtExtGameInfoResponse, NtExtGameInfoResponse.Builder, NtExtGameInfoResponseOrBuilder> responseBuilder_;
      private NtExtGameInfoResponse response_ = null;
      private int status_;

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmInRoomResponse_descriptor;
      }

      /**
       * Created on first use and seeded with the current value. The plain field is then nulled so
       * that only one holder has the value.
       */
      private SingleFieldBuilderV3<GmInRoomPlayerListResponse, GmInRoomPlayerListResponse.Builder, GmInRoomPlayerListResponseOrBuilder> getPlayerListFieldBuilder() {
         if (this.playerListBuilder_ == null) {
            this.playerListBuilder_ = new SingleFieldBuilderV3<>(this.getPlayerList(), this.getParentForChildren(), this.isClean());
            this.playerList_ = null;
         }

         return this.playerListBuilder_;
      }

      private SingleFieldBuilderV3<NtExtGameInfoResponse, NtExtGameInfoResponse.Builder, NtExtGameInfoResponseOrBuilder> getResponseFieldBuilder() {
         if (this.responseBuilder_ == null) {
            this.responseBuilder_ = new SingleFieldBuilderV3<>(this.getResponse(), this.getParentForChildren(), this.isClean());
            this.response_ = null;
         }

         return this.responseBuilder_;
      }

      private void maybeForceBuilderInitialization() {
         // No field builders are created eagerly for this message.
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
         }

      }

      /**
       * Resetting to zero makes field 3 absent on the wire, because zero ints are never written.
       */
      public Builder clearGameId() {
         this.gameId_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * In field-builder mode, both holders are dropped. A later getPlayerListBuilder call
       * therefore starts again from the default instance.
       */
      public Builder clearPlayerList() {
         if (this.playerListBuilder_ == null) {
            this.playerList_ = null;
            this.onChanged();
         } else {
            this.playerList_ = null;
            this.playerListBuilder_ = null;
         }

         return this;
      }

      public Builder clearResponse() {
         if (this.responseBuilder_ == null) {
            this.response_ = null;
            this.onChanged();
         } else {
            this.response_ = null;
            this.responseBuilder_ = null;
         }

         return this;
      }

      public Builder clearStatus() {
         this.status_ = 0;
         this.onChanged();
         return this;
      }

      public Builder clone() {
         return super.clone();
      }

      public RmInRoomResponse getDefaultInstanceForType() {
         return RmInRoomResponse.getDefaultInstance();
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmInRoomResponse_descriptor;
      }

      public int getGameId() {
         return this.gameId_;
      }

      /**
       * Reads from whichever holder is active. In field-builder mode, getMessage returns the
       * builder's current contents.
       */
      public GmInRoomPlayerListResponse getPlayerList() {
         if (this.playerListBuilder_ == null) {
            GmInRoomPlayerListResponse playerList = this.playerList_;
            if (playerList == null) {
               playerList = GmInRoomPlayerListResponse.getDefaultInstance();
            }

            return playerList;
         } else {
            return this.playerListBuilder_.getMessage();
         }
      }

      /**
       * Switches the field to field-builder mode. Edits made through the returned builder appear
       * in later builds of this builder.
       */
      public GmInRoomPlayerListResponse.Builder getPlayerListBuilder() {
         this.onChanged();
         return (GmInRoomPlayerListResponse.Builder)this.getPlayerListFieldBuilder().getBuilder();
      }

      /**
       * Returns the live nested builder when one exists, so it avoids building a message just to
       * read it.
       */
      public GmInRoomPlayerListResponseOrBuilder getPlayerListOrBuilder() {
         SingleFieldBuilderV3<GmInRoomPlayerListResponse, GmInRoomPlayerListResponse.Builder, GmInRoomPlayerListResponseOrBuilder> fieldBuilder = this.playerListBuilder_;
         return fieldBuilder != null ? fieldBuilder.getMessageOrBuilder() : (this.playerList_ == null ? GmInRoomPlayerListResponse.getDefaultInstance() : this.playerList_);
      }

      public NtExtGameInfoResponse getResponse() {
         if (this.responseBuilder_ == null) {
            NtExtGameInfoResponse response = this.response_;
            if (response == null) {
               response = NtExtGameInfoResponse.getDefaultInstance();
            }

            return response;
         } else {
            return this.responseBuilder_.getMessage();
         }
      }

      public NtExtGameInfoResponse.Builder getResponseBuilder() {
         this.onChanged();
         return (NtExtGameInfoResponse.Builder)this.getResponseFieldBuilder().getBuilder();
      }

      public NtExtGameInfoResponseOrBuilder getResponseOrBuilder() {
         SingleFieldBuilderV3<NtExtGameInfoResponse, NtExtGameInfoResponse.Builder, NtExtGameInfoResponseOrBuilder> fieldBuilder = this.responseBuilder_;
         return fieldBuilder != null ? fieldBuilder.getMessageOrBuilder() : (this.response_ == null ? NtExtGameInfoResponse.getDefaultInstance() : this.response_);
      }

      public int getStatus() {
         return this.status_;
      }

      /**
       * Returns true as soon as a field builder exists, even if nothing was set in it. Calling
       * getPlayerListBuilder alone is enough to make field 4 present.
       */
      public boolean hasPlayerList() {
         boolean present;
         if (this.playerListBuilder_ == null && this.playerList_ == null) {
            present = false;
         } else {
            present = true;
         }

         return present;
      }

      /**
       * Follows the same rule as hasPlayerList: once getResponseBuilder has been called, the
       * response counts as present.
       */
      public boolean hasResponse() {
         boolean present;
         if (this.responseBuilder_ == null && this.response_ == null) {
            present = false;
         } else {
            present = true;
         }

         return present;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_RmInRoomResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(RmInRoomResponse.class, Builder.class);
      }

      /**
       * There are no required fields to check, so this always returns true.
       */
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Messages of another type are merged by the base class through reflection over field
       * descriptors.
       */
      public Builder mergeFrom(Message other) {
         if (other instanceof RmInRoomResponse) {
            return this.mergeFrom((RmInRoomResponse)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Zero ints in other do not overwrite this builder's values. For example, a builder with
       * status 3 still has status 3 after merging a message whose status is 0. Nested messages are
       * merged field by field rather than replaced.
       */
      public Builder mergeFrom(RmInRoomResponse other) {
         if (other == RmInRoomResponse.getDefaultInstance()) {
            return this;
         } else {
            if (other.getStatus() != 0) {
               this.setStatus(other.getStatus());
            }

            if (other.hasResponse()) {
               this.mergeResponse(other.getResponse());
            }

            if (other.getGameId() != 0) {
               this.setGameId(other.getGameId());
            }

            if (other.hasPlayerList()) {
               this.mergePlayerList(other.getPlayerList());
            }

            this.onChanged();
            return this;
         }
      }

      /**
       * Parses a whole message and then merges it. If parsing fails, the finally block still
       * merges whatever was read before the error, and then the exception is rethrown.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         RmInRoomResponse parsedMessage = null;

         try {
            parsedMessage = (RmInRoomResponse)RmInRoomResponse.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RmInRoomResponse)e.getUnfinishedMessage();
            // unwrapIOException rethrows the underlying IOException when the parse error wrapped
            // one.
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * Unknown fields are ignored here, which matches the empty set returned by getUnknownFields.
       */
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return this;
      }

      /**
       * When a value is already set, the incoming message is merged into a copy of it. When no
       * value is set, the incoming message is used as it is.
       */
      public Builder mergePlayerList(GmInRoomPlayerListResponse value) {
         if (this.playerListBuilder_ == null) {
            GmInRoomPlayerListResponse current = this.playerList_;
            if (current != null) {
               this.playerList_ = GmInRoomPlayerListResponse.newBuilder(current).mergeFrom(value).buildPartial();
            } else {
               this.playerList_ = value;
            }

            this.onChanged();
         } else {
            this.playerListBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Follows the same merge rules as mergePlayerList, applied to field 2.
       */
      public Builder mergeResponse(NtExtGameInfoResponse value) {
         if (this.responseBuilder_ == null) {
            NtExtGameInfoResponse current = this.response_;
            if (current != null) {
               this.response_ = NtExtGameInfoResponse.newBuilder(current).mergeFrom(value).buildPartial();
            } else {
               this.response_ = value;
            }

            this.onChanged();
         } else {
            this.responseBuilder_.mergeFrom(value);
         }

         return this;
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public Builder setGameId(int value) {
         this.gameId_ = value;
         this.onChanged();
         return this;
      }

      /**
       * Stores a message built from the builder at this moment. Later changes to builderForValue
       * do not affect this builder.
       */
      public Builder setPlayerList(GmInRoomPlayerListResponse.Builder builderForValue) {
         if (this.playerListBuilder_ == null) {
            this.playerList_ = builderForValue.build();
            this.onChanged();
         } else {
            this.playerListBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Rejects null with NullPointerException when in plain mode.
       */
      public Builder setPlayerList(GmInRoomPlayerListResponse value) {
         if (this.playerListBuilder_ == null) {
            Objects.requireNonNull(value);
            this.playerList_ = value;
            this.onChanged();
         } else {
            this.playerListBuilder_.setMessage(value);
         }

         return this;
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      public Builder setResponse(NtExtGameInfoResponse.Builder builderForValue) {
         if (this.responseBuilder_ == null) {
            this.response_ = builderForValue.build();
            this.onChanged();
         } else {
            this.responseBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Rejects null the same way as setPlayerList. In field-builder mode, the value replaces the
       * nested builder's contents.
       */
      public Builder setResponse(NtExtGameInfoResponse value) {
         if (this.responseBuilder_ == null) {
            Objects.requireNonNull(value);
            this.response_ = value;
            this.onChanged();
         } else {
            this.responseBuilder_.setMessage(value);
         }

         return this;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return this;
      }

      public Builder setStatus(int value) {
         this.status_ = value;
         this.onChanged();
         return this;
      }

      /**
       * isInitialized is always true for this message, so in practice this behaves the same as
       * buildPartial.
       */
      public RmInRoomResponse build() {
         RmInRoomResponse result = this.buildPartial();
         if (result.isInitialized()) {
            return result;
         } else {
            throw newUninitializedMessageException(result);
         }
      }

      /**
       * Nested values are built from their field builders when those exist. Otherwise the stored
       * message reference is passed to the result unchanged.
       */
      public RmInRoomResponse buildPartial() {
         RmInRoomResponse result = new RmInRoomResponse(this);
         result.status_ = this.status_;
         if (this.responseBuilder_ == null) {
            result.response_ = this.response_;
         } else {
            result.response_ = this.responseBuilder_.build();
         }

         result.gameId_ = this.gameId_;
         if (this.playerListBuilder_ == null) {
            result.playerList_ = this.playerList_;
         } else {
            result.playerList_ = this.playerListBuilder_.build();
         }

         // Tells the base class that a build has happened, so that later changes notify the parent
         // again.
         this.onBuilt();
         return result;
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      /**
       * Resets every field to its default and drops both field builders, so nested values start
       * fresh afterwards.
       */
      public Builder clear() {
         super.clear();
         this.status_ = 0;
         if (this.responseBuilder_ == null) {
            this.response_ = null;
         } else {
            this.response_ = null;
            this.responseBuilder_ = null;
         }

         this.gameId_ = 0;
         if (this.playerListBuilder_ == null) {
            this.playerList_ = null;
         } else {
            this.playerList_ = null;
            this.playerListBuilder_ = null;
         }

         return this;
      }
   }
}
