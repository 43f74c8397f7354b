/*
 * Read-only view of the reply to a room join. It carries the room itself, the joining user's own
 * entry, many feature flags and report strings, nested message blocks that may be absent, and
 * several repeated lists of strings, integers and messages. Each nested message field comes with a
 * has method, a value getter and an OrBuilder getter, while scalar and string fields have no
 * presence check. Built replies and their builders share this interface, and the reflection
 * methods follow the protobuf MessageOrBuilder contract.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface NtVoiceRoomJoinResponseOrBuilder extends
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

  /**
   * Call hasRoom before trusting getRoom. When the field is unset, the getter returns the default
   * room instance rather than null, so all of its fields read as defaults.
   */
  boolean hasRoom();
  NtVoiceRoom getRoom();
  /**
   * Returns the nested room as its read-only view. On a builder this can expose the nested
   * builder's current state without building it.
   */
  NtVoiceRoomOrBuilder getRoomOrBuilder();

  boolean hasMe();
  NtVoiceRoomUser getMe();
  NtVoiceRoomUserOrBuilder getMeOrBuilder();

  boolean getIsOpenPK();

  boolean getIsOpenCalculator();

  java.lang.String getRoomToken();
  com.google.protobuf.ByteString
      getRoomTokenBytes();

  /**
   * A 64-bit field that reads as zero when unset.
   */
  long getJoinTime();

  java.lang.String getRoomAccount();
  com.google.protobuf.ByteString
      getRoomAccountBytes();

  int getNumericAccount();

  boolean getIsGuest();

  boolean getIsGifted();

  boolean getShowMoment();

  java.util.List<NtRoomTopContributor> 
      getTopContributorsList();
  /**
   * The index runs from zero to getTopContributorsCount() minus one. The List and OrBuilderList
   * variants cover the same entries in the same order.
   */
  NtRoomTopContributor getTopContributors(int index);
  int getTopContributorsCount();
  java.util.List<? extends NtRoomTopContributorOrBuilder> 
      getTopContributorsOrBuilderList();
  NtRoomTopContributorOrBuilder getTopContributorsOrBuilder(
      int index);

  /**
   * Like the room and the user, the gift rank block is optional and reads as its default instance
   * when hasGiftRankMessage is false.
   */
  boolean hasGiftRankMessage();
  NtRoomGiftRankMessage getGiftRankMessage();
  NtRoomGiftRankMessageOrBuilder getGiftRankMessageOrBuilder();

  boolean getIsDisplayImageChat();

  java.lang.String getRoomExtReportAction();
  com.google.protobuf.ByteString
      getRoomExtReportActionBytes();

  java.lang.String getRoomInfoReportAction();
  com.google.protobuf.ByteString
      getRoomInfoReportActionBytes();

  java.lang.String getQuitRoomReportAction();
  com.google.protobuf.ByteString
      getQuitRoomReportActionBytes();

  /**
   * getProvider is an integer, while getProviderId and getProviderSg are strings that are read
   * separately.
   */
  int getProvider();

  java.lang.String getProviderId();
  com.google.protobuf.ByteString
      getProviderIdBytes();

  int getSgpgs();

  java.lang.String getProviderSg();
  com.google.protobuf.ByteString
      getProviderSgBytes();

  boolean hasAlert();
  NtVoiceRoomAlert getAlert();
  NtVoiceRoomAlertOrBuilder getAlertOrBuilder();

  boolean hasGiftGuide();
  NtGiftGuide getGiftGuide();
  NtGiftGuideOrBuilder getGiftGuideOrBuilder();

  boolean hasDailyGiftItem();
  NtItem getDailyGiftItem();
  NtItemOrBuilder getDailyGiftItemOrBuilder();

  /**
   * getGiftTab returns message entries, while getGiftTabs further down is a separate list of plain
   * strings. The similar names refer to different fields.
   */
  java.util.List<NtGiftTab> 
      getGiftTabList();
  NtGiftTab getGiftTab(int index);
  int getGiftTabCount();
  java.util.List<? extends NtGiftTabOrBuilder> 
      getGiftTabOrBuilderList();
  NtGiftTabOrBuilder getGiftTabOrBuilder(
      int index);

  /**
   * The ban and blocked lists are separate repeated string fields with their own counts and
   * indexes.
   */
  java.util.List<java.lang.String>
      getBanUidsList();
  int getBanUidsCount();
  java.lang.String getBanUids(int index);
  com.google.protobuf.ByteString
      getBanUidsBytes(int index);

  java.util.List<java.lang.String>
      getBlockedUidsList();
  int getBlockedUidsCount();
  java.lang.String getBlockedUids(int index);
  com.google.protobuf.ByteString
      getBlockedUidsBytes(int index);

  boolean hasRide();
  NtRide getRide();
  NtRideOrBuilder getRideOrBuilder();

  boolean getComboSwitch();

  boolean hasLuckyRecharge();
  NtLuckyRecharge getLuckyRecharge();
  NtLuckyRechargeOrBuilder getLuckyRechargeOrBuilder();

  java.util.List<java.lang.String>
      getTodayFreeGiftIdsList();
  int getTodayFreeGiftIdsCount();
  java.lang.String getTodayFreeGiftIds(int index);
  com.google.protobuf.ByteString
      getTodayFreeGiftIdsBytes(int index);

  int getOpenGameId();

  java.util.List<java.lang.String>
      getGiftTabsList();
  int getGiftTabsCount();
  java.lang.String getGiftTabs(int index);
  com.google.protobuf.ByteString
      getGiftTabsBytes(int index);

  boolean hasAcInfo();
  NtRoomAcInfo getAcInfo();
  NtRoomAcInfoOrBuilder getAcInfoOrBuilder();

  java.lang.String getResponseCs();
  com.google.protobuf.ByteString
      getResponseCsBytes();

  boolean hasGameInRoomResponse();
  NtGameInRoomResponse getGameInRoomResponse();
  NtGameInRoomResponseOrBuilder getGameInRoomResponseOrBuilder();

  /**
   * The list getters return boxed Integer values, while the indexed getter returns the primitive
   * int at that position.
   */
  java.util.List<java.lang.Integer> getPreloadGameIdsList();
  int getPreloadGameIdsCount();
  int getPreloadGameIds(int index);

  java.util.List<java.lang.Integer> getBackStoreGameIdsList();
  int getBackStoreGameIdsCount();
  int getBackStoreGameIds(int index);

  /**
   * The two game response blocks are separate optional fields, and each has its own has method.
   */
  boolean hasRmGameResponse();
  RmGameResponse getRmGameResponse();
  RmGameResponseOrBuilder getRmGameResponseOrBuilder();

  boolean hasRmAgoraGameResponse();
  RmAgoraGameResponse getRmAgoraGameResponse();
  RmAgoraGameResponseOrBuilder getRmAgoraGameResponseOrBuilder();

  java.lang.String getSystemMessage();
  com.google.protobuf.ByteString
      getSystemMessageBytes();

  java.lang.String getOfficialMessage();
  com.google.protobuf.ByteString
      getOfficialMessageBytes();

  int getBcBroadcastMode();

  int getRoomBroadcastMode();

  /**
   * Follows the same access pattern as the game id lists: the whole list, its count and a
   * primitive getter by index.
   */
  java.util.List<java.lang.Integer> getCtrlsList();
  int getCtrlsCount();
  int getCtrls(int index);

  int getReview();
}
