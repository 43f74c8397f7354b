/*
 * Holds a wheel-game configuration as a protobuf message: a repeated list of RoomGameItem entries
 * plus three int32 settings (wheel turn time, show time, turn circle). Instances are immutable
 * once built: they come from the parsing constructor, which PARSER calls for every parseFrom
 * variant, or from Builder.buildPartial, which hands over a frozen list. writeTo and
 * getSerializedSize walk the fields in the same order, and getSerializedSize caches its result.
 * Builder keeps the item list either as a plain copy-on-write list or inside a
 * RepeatedFieldBuilderV3, switching to the latter for good once nested item builders are
 * requested.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read-only message type; every mutation goes through Builder, and any RoomGameItem list it holds
 * is either the shared empty list or an unmodifiable one.
 */
public final class GameWheelConfig extends GeneratedMessageV3 implements GameWheelConfigOrBuilder {

   /**
    * Starts from proto3 defaults (no items, three zeros); DEFAULT_INSTANCE and the parsing
    * constructor both begin here.
    */
   private GameWheelConfig() {
      this.memoizedIsInitialized = -1;
      this.items_ = Collections.emptyList();
      this.wheelTurnTime_ = 0;
      this.showTime_ = 0;
      this.turnCircle_ = 0;
   }

   /**
    * Leaves all fields unset; Builder.buildPartial fills them in right after this call.
    */
   private GameWheelConfig(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Merges the prototype into a fresh builder, so items are appended and only non-zero scalars
    * are copied over defaults.
    */
   public static Builder newBuilder(GameWheelConfig prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GameWheelConfig_descriptor;
   }

   /**
    * Reads a varint length prefix and then exactly that many bytes as one message, which lets
    * several messages share a stream.
    */
   public static GameWheelConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static GameWheelConfig parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static GameWheelConfig parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   /**
    * Two messages are equal when their item lists match element by element and all three ints
    * match; unknown fields play no part in the comparison.
    */
   @Override
   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof GameWheelConfig)) {
         // Anything that is not a GameWheelConfig falls back to the superclass comparison.
         return super.equals(obj);
      } else {
         GameWheelConfig other = (GameWheelConfig)obj;
         boolean result;
         if(this.getItemsList().equals(other.getItemsList()) && this.getWheelTurnTime() == other.getWheelTurnTime() && this.getShowTime() == other.getShowTime() && this.getTurnCircle() == other.getTurnCircle()) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GameWheelConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(GameWheelConfig.class, Builder.class);
   }

   /**
    * Declares no required fields, so the first call turns the -1 "not yet computed" marker into 1
    * and every later call returns true.
    */
   @Override
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized == 1) {
         return true;
      } else if(isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * The default instance has nothing to copy, so it gets an empty builder without running a
    * merge.
    */
   public Builder toBuilder() {
      Builder builder;
      if(this == DEFAULT_INSTANCE) {
         builder = new Builder();
      } else {
         builder = (new Builder()).mergeFrom(this);
      }

      return builder;
   }

   /**
    * Default values are not written: an empty list writes nothing, and each scalar is skipped when
    * zero. This order and these skip rules must match getSerializedSize exactly, or length
    * prefixes written from that size would disagree with the bytes written here.
    */
   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      for(int i = 0; i < this.items_.size(); ++i) {
         // Each item is written as field 1, length-delimited, once per element and in list order,
         // so the reader rebuilds the same sequence.
         output.writeMessage(1, this.items_.get(i));
      }

      if(this.wheelTurnTime_ != 0) {
         // Field 2 goes out as a varint; for example, 5 takes one tag byte and one value byte,
         // while a negative value takes ten value bytes.
         output.writeInt32(2, this.wheelTurnTime_);
      }

      if(this.showTime_ != 0) {
         output.writeInt32(3, this.showTime_);
      }

      if(this.turnCircle_ != 0) {
         output.writeInt32(4, this.turnCircle_);
      }
   }

   @Override
   public int getItemsCount() {
      return this.items_.size();
   }

   @Override
   public RoomGameItem getItems(int index) {
      return this.items_.get(index);
   }

   /**
    * Returns the stored list itself; it is either empty or unmodifiable, so callers cannot change
    * the message through it.
    */
   @Override
   public List<RoomGameItem> getItemsList() {
      return this.items_;
   }

   @Override
   public List<? extends RoomGameItemOrBuilder> getItemsOrBuilderList() {
      return this.items_;
   }

   @Override
   public RoomGameItemOrBuilder getItemsOrBuilder(int index) {
      return this.items_.get(index);
   }

   @Override
   public int getWheelTurnTime() {
      return this.wheelTurnTime_;
   }

   @Override
   public int getShowTime() {
      return this.showTime_;
   }

   @Override
   public int getTurnCircle() {
      return this.turnCircle_;
   }

   /**
    * Zero means "not computed", so the hash is built once and then cached; the message is
    * immutable, so the cached value stays valid.
    */
   @Override
   public int hashCode() {
      if(this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int base = 779 + getDescriptorForType().hashCode();
         int hash = base;
         // The items term is mixed in only for a non-empty list, so an empty list and a missing
         // list hash the same.
         if(this.getItemsCount() > 0) {
            hash = (base * 37 + 1) * 53 + this.getItemsList().hashCode();
         }

         // Each field adds its number times 37 and its value times 53, the same scheme as the
         // items term; the scalars are mixed in even when zero.
         hash = ((hash * 37 + 2) * 53 + this.getWheelTurnTime()) * 37 + 3;
         int showTime = this.getShowTime();
         hash = ((hash * 53 + showTime) * 37 + 4) * 53 + this.getTurnCircle();
         hash = hash * 29 + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * -1 marks a size not yet computed; once set, the cache is never reset, which is sound only
    * because the message cannot change.
    */
   @Override
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if(size != -1) {
         return size;
      }

      size = 0;
      for(int i = 0; i < this.items_.size(); ++i) {
         // Each item costs a tag byte, a varint length and its own size; an item whose encoding is
         // 3 bytes adds 1 + 1 + 3 = 5.
         size += CodedOutputStream.computeMessageSize(1, this.items_.get(i));
      }

      if(this.wheelTurnTime_ != 0) {
         // Mirrors writeTo: a zero scalar adds nothing, so a message with no items and all zeros
         // has size 0.
         size += CodedOutputStream.computeInt32Size(2, this.wheelTurnTime_);
      }

      if(this.showTime_ != 0) {
         size += CodedOutputStream.computeInt32Size(3, this.showTime_);
      }

      if(this.turnCircle_ != 0) {
         size += CodedOutputStream.computeInt32Size(4, this.turnCircle_);
      }

      this.memoizedSize = size;
      return size;
   }



   /**
    * Used when this message is nested in a parent builder, so that edits to the child notify the
    * parent.
    */
   @Override
   protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
   }

   public static Parser<GameWheelConfig> parser() {
      return PARSER;
   }

   @Override
   public Parser<GameWheelConfig> getParserForType() {
      return PARSER;
   }

   public static GameWheelConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
   @Override
   public GameWheelConfig getDefaultInstanceForType() {
      return getDefaultInstance();
   }
   @Override
   public Builder newBuilderForType() {
      return newBuilder();
   }

   public static GameWheelConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static GameWheelConfig parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static GameWheelConfig parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static GameWheelConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static GameWheelConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static GameWheelConfig parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static GameWheelConfig parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   /**
    * Reads tags until the end of input (tag 0) or until skipField reports an end-group tag;
    * unrecognised fields are skipped. A repeated scalar tag overwrites the earlier value, so the
    * last occurrence wins.
    */
   private GameWheelConfig(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // Bit 0 records that items_ has been swapped from the shared empty list to a private
      // ArrayList, so that allocation happens only on the first items tag.
      int mutableBits = 0;
      boolean done = false;

      try {
         // Tags: 10 = items, 16 = wheelTurnTime, 24 = showTime, 32 = turnCircle.
         while(!done) {
            int tag = input.readTag();
            if(tag != 0) {
               if(tag == 10) {
                  if((mutableBits & 1) != 1) {
                     this.items_ = new ArrayList<>();
                     mutableBits |= 1;
                  }

                  // Items are appended in arrival order; several field-1 entries spread across the
                  // input all end up in one list.
                  this.items_.add(input.readMessage(RoomGameItem.parser(), extensionRegistry));
               } else if(tag == 16) {
                  this.wheelTurnTime_ = input.readInt32();
               } else if(tag == 24) {
                  this.showTime_ = input.readInt32();
               } else if(tag == 32) {
                  this.turnCircle_ = input.readInt32();
               } else if(!input.skipField(tag)) {
                  done = true;
               }
            } else {
               done = true;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the partly filled message to the exception so callers can recover whatever was
         // read before the error.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Plain I/O failures are wrapped in InvalidProtocolBufferException so that callers see
         // one exception type carrying the partial message.
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs on success and on failure alike, so even a partial message never exposes a mutable
         // list.
         if((mutableBits & 1) == 1) {
            this.items_ = Collections.unmodifiableList(this.items_);
         }

         this.makeExtensionsImmutable();
      }

   }

   private static final long serialVersionUID = 0L;
   private int bitField0_;
   /**
    * Protobuf field numbers; they must agree with the tags in the parsing constructor (number
    * shifted left 3 bits, plus wire type) and with writeTo.
    */
   public static final int ITEMS_FIELD_NUMBER = 1;
   private List<RoomGameItem> items_;
   public static final int WHEELTURNTIME_FIELD_NUMBER = 2;
   private int wheelTurnTime_;
   public static final int SHOWTIME_FIELD_NUMBER = 3;
   private int showTime_;
   public static final int TURNCIRCLE_FIELD_NUMBER = 4;
   private int turnCircle_;
   /**
    * Three states: -1 not computed, 1 initialized, 0 not initialized.
    */
   private byte memoizedIsInitialized;
   /**
    * Empty list and zero scalars; Builder.mergeFrom returns early when handed this exact instance.
    */
   private static final GameWheelConfig DEFAULT_INSTANCE = new GameWheelConfig();
   /**
    * parsePartialFrom builds through the parsing constructor, so parse errors carry the partial
    * message attached there.
    */
   private static final Parser<GameWheelConfig> PARSER = new com.google.protobuf.AbstractParser<GameWheelConfig>() {
      @Override
      public GameWheelConfig parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new GameWheelConfig(input, extensionRegistry);
      }
   };
   @Override
   public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
   }

   /**
    * Mutable counterpart of the message. While itemsBuilder_ is null, items live in items_; once
    * the field builder exists, items_ is set to null and every items method must go through
    * itemsBuilder_ instead.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GameWheelConfigOrBuilder {

      private int bitField0_;
      private List<RoomGameItem> items_;
      private RepeatedFieldBuilderV3<RoomGameItem, RoomGameItem.Builder, RoomGameItemOrBuilder> itemsBuilder_;
      private int wheelTurnTime_;
      private int showTime_;
      private int turnCircle_;

      public static final Descriptors.Descriptor getDescriptor() {
         return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GameWheelConfig_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GameWheelConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(GameWheelConfig.class, Builder.class);
      }

      // Bit 0 of bitField0_ marks items_ as a private mutable copy.
      private void ensureItemsIsMutable() {
         if((this.bitField0_ & 1) != 1) {
            this.items_ = new ArrayList<>(this.items_);
            this.bitField0_ |= 1;
         }

      }

      /**
       * Switches to field-builder mode on first use and hands over the current list, telling the
       * builder whether that list is already a private copy so it knows whether it may mutate it
       * in place.
       */
      private RepeatedFieldBuilderV3<RoomGameItem, RoomGameItem.Builder, RoomGameItemOrBuilder> getItemsFieldBuilder() {
         if(this.itemsBuilder_ == null) {
            this.itemsBuilder_ = new RepeatedFieldBuilderV3<>(this.items_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
            // After this, items_ is no longer read on any path guarded by itemsBuilder_ != null;
            // keeping it null means a stale list cannot be read by mistake.
            this.items_ = null;
         }

         return this.itemsBuilder_;
      }

      private Builder() {
         this.items_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * Builder owned by a parent builder; changes are reported upward through onChanged.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.items_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * Lets the library force field-builder mode for every builder, in which case items_ is never
       * used directly.
       */
      private void maybeForceBuilderInitialization() {
         if(GeneratedMessageV3.alwaysUseFieldBuilders) {
            this.getItemsFieldBuilder();
         }

      }

      @Override
      public final boolean isInitialized() {
         return true;
      }

      /**
       * The mask -2 clears only bit 0, marking the shared empty list as not owned, so the next add
       * makes a fresh copy.
       */
      @Override
      public Builder clear() {
         super.clear();
         if(this.itemsBuilder_ == null) {
            this.items_ = Collections.emptyList();
            this.bitField0_ &= -2;
         } else {
            this.itemsBuilder_.clear();
         }

         this.wheelTurnTime_ = 0;
         this.showTime_ = 0;
         this.turnCircle_ = 0;
         return this;
      }


      @Override
      public Builder clone() {
         return super.clone();
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         return NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_GameWheelConfig_descriptor;
      }

      @Override
      public GameWheelConfig getDefaultInstanceForType() {
         return GameWheelConfig.getDefaultInstance();
      }

      /**
       * buildPartial never leaves the result's marker at 0, so the isInitialized check here does
       * not fail for this type.
       */
      @Override
      public GameWheelConfig build() {
         GameWheelConfig result = this.buildPartial();
         if(!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Freezes the owned list and clears bit 0 before sharing it, so builder and message never
       * share a mutable list. Example: addItems(a) then build() gives a message holding [a]; a
       * later addItems(b) first copies the list, giving the builder [a, b] while the message keeps
       * [a].
       */
      @Override
      public GameWheelConfig buildPartial() {
         GameWheelConfig result = new GameWheelConfig(this);
         if(this.itemsBuilder_ == null) {
            if((this.bitField0_ & 1) == 1) {
               this.items_ = Collections.unmodifiableList(this.items_);
               this.bitField0_ &= -2;
            }

            result.items_ = this.items_;
         } else {
            // The field builder builds each nested item and returns an immutable list.
            result.items_ = this.itemsBuilder_.build();
         }

         result.wheelTurnTime_ = this.wheelTurnTime_;
         result.showTime_ = this.showTime_;
         result.turnCircle_ = this.turnCircle_;
         // The message's bit field has no meaning after building, so it is simply reset.
         result.bitField0_ = 0;
         this.onBuilt();
         return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
         if(other instanceof GameWheelConfig) {
            return this.mergeFrom((GameWheelConfig)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Appends the other message's items and copies each scalar only when it is non-zero, so a
       * merge can never reset a value to zero. Example: with showTime 7 here and 0 in other,
       * showTime stays 7.
       */
      public Builder mergeFrom(GameWheelConfig other) {
         if(other == GameWheelConfig.getDefaultInstance()) {
            return this;
         } else {
            if(this.itemsBuilder_ == null) {
               if(!other.items_.isEmpty()) {
                  if(this.items_.isEmpty()) {
                     // When this list is empty, the other's immutable list is adopted by reference
                     // instead of copied; clearing bit 0 makes the next mutation copy it first.
                     this.items_ = other.items_;
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureItemsIsMutable();
                     this.items_.addAll(other.items_);
                  }

                  // Notifies a parent builder only when items actually changed.
                  this.onChanged();
               }
            } else if(!other.items_.isEmpty()) {
               // When itemsBuilder_.isEmpty() holds, the field builder is dropped and the other list is
               // adopted directly. It is recreated only when alwaysUseFieldBuilders is set.
               if(this.itemsBuilder_.isEmpty()) {
                  this.itemsBuilder_.dispose();
                  this.itemsBuilder_ = null;
                  this.items_ = other.items_;
                  this.bitField0_ &= -2;
                  this.itemsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders?this.getItemsFieldBuilder():null;
               } else {
                  this.itemsBuilder_.addAllMessages(other.items_);
               }
            }

            if(other.getWheelTurnTime() != 0) {
               this.setWheelTurnTime(other.getWheelTurnTime());
            }

            if(other.getShowTime() != 0) {
               this.setShowTime(other.getShowTime());
            }

            if(other.getTurnCircle() != 0) {
               this.setTurnCircle(other.getTurnCircle());
            }

            // Called even when only scalars changed; the setters above have already notified once
            // per field.
            this.onChanged();
            return this;
         }
      }

      /**
       * Parses a whole message first and then merges it. If parsing fails, the finally block
       * merges whatever was read before the error, so the builder keeps those fields while the
       * unwrapped IOException propagates.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         GameWheelConfig unfinished = null;

         try {
            GameWheelConfig parsed = GameWheelConfig.PARSER.parsePartialFrom(input, extensionRegistry);
            return parsed != null?this.mergeFrom(parsed):this;
         } catch (InvalidProtocolBufferException e) {
            unfinished = (GameWheelConfig)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if(unfinished != null) {
               this.mergeFrom(unfinished);
            }

         }
      }

      @Override
      public int getItemsCount() {
         // Every items accessor here branches on the same mode check, reading from the plain list
         // or from the field builder.
         return this.itemsBuilder_ == null?this.items_.size():this.itemsBuilder_.getCount();
      }

      @Override
      public RoomGameItem getItems(int index) {
         return this.itemsBuilder_ == null?this.items_.get(index):this.itemsBuilder_.getMessage(index);
      }

      @Override
      public List<RoomGameItem> getItemsList() {
         // On the plain path, wraps the list so callers cannot change the builder's contents
         // without going through its methods.
         return this.itemsBuilder_ == null?Collections.unmodifiableList(this.items_):this.itemsBuilder_.getMessageList();
      }

      public Builder setItems(int index, RoomGameItem value) {
         if(this.itemsBuilder_ == null) {
            // Null is rejected only on the plain-list path. With a field builder, the value goes
            // straight to itemsBuilder_.setMessage.
            if(value == null) {
               throw new NullPointerException();
            }

            // Copies a shared or frozen list before the write, so a list adopted from a message or
            // handed to a built message is never changed.
            this.ensureItemsIsMutable();
            this.items_.set(index, value);
            this.onChanged();
         } else {
            this.itemsBuilder_.setMessage(index, value);
         }

         return this;
      }

      /**
       * Copies into a private list first and then appends every value in iteration order.
       */
      public Builder addAllItems(Iterable<? extends RoomGameItem> values) {
         if(this.itemsBuilder_ == null) {
            this.ensureItemsIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.items_);
            this.onChanged();
         } else {
            this.itemsBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Index bounds are checked by the underlying list; an out-of-range index throws from there.
       */
      public Builder removeItems(int index) {
         if(this.itemsBuilder_ == null) {
            this.ensureItemsIsMutable();
            this.items_.remove(index);
            this.onChanged();
         } else {
            this.itemsBuilder_.remove(index);
         }

         return this;
      }

      public Builder addItems(RoomGameItem value) {
         if(this.itemsBuilder_ == null) {
            // On the plain path null is refused up front, before the list is copied or touched.
            if(value == null) {
               throw new NullPointerException();
            }

            this.ensureItemsIsMutable();
            this.items_.add(value);
            this.onChanged();
         } else {
            this.itemsBuilder_.addMessage(value);
         }

         return this;
      }

      public Builder addItems(int index, RoomGameItem value) {
         if(this.itemsBuilder_ == null) {
            if(value == null) {
               throw new NullPointerException();
            }

            this.ensureItemsIsMutable();
            this.items_.add(index, value);
            this.onChanged();
         } else {
            this.itemsBuilder_.addMessage(index, value);
         }

         return this;
      }

      /**
       * These variants store builderForValue.build(), a snapshot; later edits to that builder are
       * not reflected here.
       */
      public Builder setItems(int index, RoomGameItem.Builder builderForValue) {
         if(this.itemsBuilder_ == null) {
            this.ensureItemsIsMutable();
            this.items_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.itemsBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      public Builder addItems(RoomGameItem.Builder builderForValue) {
         if(this.itemsBuilder_ == null) {
            this.ensureItemsIsMutable();
            this.items_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.itemsBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public Builder addItems(int index, RoomGameItem.Builder builderForValue) {
         if(this.itemsBuilder_ == null) {
            this.ensureItemsIsMutable();
            this.items_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.itemsBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Drops the list instead of emptying it, because the current list may be shared with a built
       * message.
       */
      public Builder clearItems() {
         if(this.itemsBuilder_ == null) {
            this.items_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
         } else {
            this.itemsBuilder_.clear();
         }

         return this;
      }

      /**
       * Forces field-builder mode; the returned nested builder stays linked, so editing it changes
       * this builder's items.
       */
      public RoomGameItem.Builder getItemsBuilder(int index) {
         return (RoomGameItem.Builder)this.getItemsFieldBuilder().getBuilder(index);
      }

      @Override
      public RoomGameItemOrBuilder getItemsOrBuilder(int index) {
         return this.itemsBuilder_ == null?this.items_.get(index):this.itemsBuilder_.getMessageOrBuilder(index);
      }

      @Override
      public List<? extends RoomGameItemOrBuilder> getItemsOrBuilderList() {
         return this.itemsBuilder_ != null?this.itemsBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.items_);
      }

      /**
       * Appends a new item that starts from RoomGameItem defaults and returns its live builder.
       */
      public RoomGameItem.Builder addItemsBuilder() {
         return (RoomGameItem.Builder)this.getItemsFieldBuilder().addBuilder(RoomGameItem.getDefaultInstance());
      }

      public RoomGameItem.Builder addItemsBuilder(int index) {
         return (RoomGameItem.Builder)this.getItemsFieldBuilder().addBuilder(index, RoomGameItem.getDefaultInstance());
      }

      /**
       * Forces field-builder mode and returns builders for all items, allowing bulk in-place
       * edits.
       */
      public List<RoomGameItem.Builder> getItemsBuilderList() {
         return this.getItemsFieldBuilder().getBuilderList();
      }

      @Override
      public int getWheelTurnTime() {
         return this.wheelTurnTime_;
      }

      /**
       * Any int is accepted; zero behaves as unset when serialized and is skipped when merged.
       */
      public Builder setWheelTurnTime(int value) {
         this.wheelTurnTime_ = value;
         this.onChanged();
         return this;
      }

      /**
       * Resetting to zero means the field is omitted from the serialized output.
       */
      public Builder clearWheelTurnTime() {
         this.wheelTurnTime_ = 0;
         this.onChanged();
         return this;
      }

      @Override
      public int getShowTime() {
         return this.showTime_;
      }

      public Builder setShowTime(int value) {
         this.showTime_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearShowTime() {
         this.showTime_ = 0;
         this.onChanged();
         return this;
      }

      @Override
      public int getTurnCircle() {
         return this.turnCircle_;
      }

      public Builder setTurnCircle(int value) {
         this.turnCircle_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearTurnCircle() {
         this.turnCircle_ = 0;
         this.onChanged();
         return this;
      }

      /**
       * Returns the builder without recording the given set.
       */
      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return this;
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return this;
      }









      /**
       * These reflection overrides delegate to the superclass and narrow the return type to
       * Builder so calls can be chained.
       */
      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }


      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }


   }

}
