/*
 * Read-only view of a voice room. It holds identity and descriptive strings, channel names, an
 * optional owner, group and family, repeated seat positions, interaction entries and title
 * entries, counters, enum-typed room and game types, and display addresses and flags. Built rooms
 * and their builders both implement it, and the generic reflection methods follow the protobuf
 * MessageOrBuilder contract.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface NtVoiceRoomOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  List<String> findInitializationErrors();

  @Override
  Map<Descriptors.FieldDescriptor, Object> getAllFields();

  @Override
  Message getDefaultInstanceForType();

  @Override
  Descriptors.Descriptor getDescriptorForType();

  @Override
  Object getField(Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

  Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

  int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(Descriptors.FieldDescriptor field);

  boolean hasOneof(Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();

  java.lang.String getId();
  com.google.protobuf.ByteString
      getIdBytes();

  java.lang.String getName();
  com.google.protobuf.ByteString
      getNameBytes();

  java.lang.String getDesc();
  com.google.protobuf.ByteString
      getDescBytes();

  java.util.List<java.lang.String>
      getTagsList();
  int getTagsCount();
  java.lang.String getTags(int index);
  com.google.protobuf.ByteString
      getTagsBytes(int index);

  java.lang.String getPosterUrl();
  com.google.protobuf.ByteString
      getPosterUrlBytes();

  /**
   * hasOwner tells an unset owner apart from one with default values. getOwner never yields null
   * and returns the default user instance when the field is unset.
   */
  boolean hasOwner();
  NtUser getOwner();
  NtUserOrBuilder getOwnerOrBuilder();

  java.lang.String getBcChannel();
  com.google.protobuf.ByteString
      getBcChannelBytes();

  java.lang.String getImChannel();
  com.google.protobuf.ByteString
      getImChannelBytes();

  java.util.List<NtVoiceRoomPosition> 
      getPositionListList();
  /**
   * Seat entries are indexed from zero up to getPositionListCount() minus one. The repeated field
   * is itself named positionList, so the generated list getter carries the suffix twice.
   */
  NtVoiceRoomPosition getPositionList(int index);
  int getPositionListCount();
  java.util.List<? extends NtVoiceRoomPositionOrBuilder> 
      getPositionListOrBuilderList();
  NtVoiceRoomPositionOrBuilder getPositionListOrBuilder(
      int index);

  /**
   * A scalar field distinct from getPositionListCount, which counts the entries of the repeated
   * list.
   */
  int getPositionCount();

  int getOnlineGuestCount();

  boolean getIsOwnerOnline();

  int getOnlineUserCount();

  int getLike();

  /**
   * getRoomTypeValue returns the raw enum number as received. getRoomType maps it to the enum and
   * gives UNRECOGNIZED for a number the enum does not define.
   */
  int getRoomTypeValue();
  NtVoiceRoomType getRoomType();

  boolean hasGroup();
  NtVoiceGroupInfo getGroup();
  NtVoiceGroupInfoOrBuilder getGroupOrBuilder();

  int getCharmId();

  /**
   * The game type uses the same pairing of raw number and mapped enum as the room type.
   */
  int getGameTypeValue();
  NtVoiceRoomGameType getGameType();

  java.util.List<RmPositionInteract> 
      getRmPositionInteractsList();
  RmPositionInteract getRmPositionInteracts(int index);
  int getRmPositionInteractsCount();
  java.util.List<? extends RmPositionInteractOrBuilder> 
      getRmPositionInteractsOrBuilderList();
  RmPositionInteractOrBuilder getRmPositionInteractsOrBuilder(
      int index);

  java.util.List<NtRoomTitleInfo> 
      getRoomTitleListList();
  NtRoomTitleInfo getRoomTitleList(int index);
  int getRoomTitleListCount();
  java.util.List<? extends NtRoomTitleInfoOrBuilder> 
      getRoomTitleListOrBuilderList();
  NtRoomTitleInfoOrBuilder getRoomTitleListOrBuilder(
      int index);

  java.lang.String getBackgroundImageUrl();
  com.google.protobuf.ByteString
      getBackgroundImageUrlBytes();

  java.lang.String getBackgroundAnimUrl();
  com.google.protobuf.ByteString
      getBackgroundAnimUrlBytes();

  java.lang.String getAnnouncementContent();
  com.google.protobuf.ByteString
      getAnnouncementContentBytes();

  boolean getIsShowBgShadow();

  java.lang.String getPkBackgroundImageUrl();
  com.google.protobuf.ByteString
      getPkBackgroundImageUrlBytes();

  /**
   * Like the owner and the group, the family is optional and reads as its default instance when
   * hasFamily is false.
   */
  boolean hasFamily();
  NtFamily getFamily();
  NtFamilyOrBuilder getFamilyOrBuilder();

  java.lang.String getBadgetUrl();
  com.google.protobuf.ByteString
      getBadgetUrlBytes();
}
