/*
 * Defines the fixed set of message-type codes as a protobuf enum, pairing each Java constant with
 * the int number it carries on the wire. Numbers coming in are turned into constants by forNumber.
 * The deprecated valueOf(int) and the internalValueMap lookup both hand their work to it.
 * Constants going out give back their number through getNumber. Reflection goes through the enum
 * descriptor that NtCommandOuterClass holds, matched by position: getValueDescriptor looks up by
 * ordinal, and valueOf(EnumValueDescriptor) looks up the cached VALUES array by descriptor index,
 * so the order in which constants are declared carries meaning. The numbers run from 0 to 13 and
 * from 100 to 155, and UNRECOGNIZED holds -1.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code RmMessageType}
 */
public enum RmMessageType
    implements Internal.EnumLite {
  /**
   * <code>SYSTEM = 0;</code>
   */
  SYSTEM(0),
  /**
   * <code>GIFT = 1;</code>
   */
  GIFT(1),
  /**
   * <code>CHAT = 2;</code>
   */
  CHAT(2),
  /**
   * <code>PHOTO = 3;</code>
   */
  PHOTO(3),
  /**
   * <code>ENTER_ROOM = 4;</code>
   */
  ENTER_ROOM(4),
  /**
   * <code>TEEN_PATTI = 5;</code>
   */
  TEEN_PATTI(5),
  /**
   * <code>WHEEL = 6;</code>
   */
  WHEEL(6),
  /**
   * <code>WHEEL_CHANCE = 7;</code>
   */
  WHEEL_CHANCE(7),
  /**
   * <code>FOLLOW = 8;</code>
   */
  FOLLOW(8),
  /**
   * <code>COLLECT_CARD = 9;</code>
   */
  COLLECT_CARD(9),
  /**
   * <code>ANNOUNCE = 10;</code>
   */
  ANNOUNCE(10),
  /**
   * <code>EMPTY_HEADER = 11;</code>
   */
  EMPTY_HEADER(11),
  /**
   * <code>ROOM_ACTIVE = 12;</code>
   */
  ROOM_ACTIVE(12),
  /**
   * <code>TREASURE_PRIZE = 13;</code>
   */
  TREASURE_PRIZE(13),
  /**
   * <code>ROOM_INFO_UPDATE = 100;</code>
   */
  ROOM_INFO_UPDATE(100),
  /**
   * <code>POSITION_UPDATE = 101;</code>
   */
  POSITION_UPDATE(101),
  /**
   * <code>USER_UPDATE = 102;</code>
   */
  USER_UPDATE(102),
  /**
   * <code>GROUP_INFO_UPDATE = 103;</code>
   */
  GROUP_INFO_UPDATE(103),
  /**
   * <code>ROOM_RIDE_UPDATE = 104;</code>
   */
  ROOM_RIDE_UPDATE(104),
  /**
   * <code>GAME_USER_WIN_MONEY = 105;</code>
   */
  GAME_USER_WIN_MONEY(105),
  /**
   * <code>ROOM_GIFT_RANK_MESSAGE = 106;</code>
   */
  ROOM_GIFT_RANK_MESSAGE(106),
  /**
   * <code>SEND_GIFT_MESSAGE = 107;</code>
   */
  SEND_GIFT_MESSAGE(107),
  /**
   * <code>ROOM_TOP_CONTRIBUTOR_UPDATE = 108;</code>
   */
  ROOM_TOP_CONTRIBUTOR_UPDATE(108),
  /**
   * <code>TREASURE_EXPR_UPDATE = 109;</code>
   */
  TREASURE_EXPR_UPDATE(109),
  /**
   * <code>TREASURE_REWARD = 110;</code>
   */
  TREASURE_REWARD(110),
  /**
   * <code>TREASURE_REWARD_MESSAGE = 111;</code>
   */
  TREASURE_REWARD_MESSAGE(111),
  /**
   * <code>PK_GAME_STATE_CHANGE = 112;</code>
   */
  PK_GAME_STATE_CHANGE(112),
  /**
   * <code>PK_GAME_MATCHING_TIME_OUT = 113;</code>
   */
  PK_GAME_MATCHING_TIME_OUT(113),
  /**
   * <code>PK_GAMING_INFO_UPDATE = 114;</code>
   */
  PK_GAMING_INFO_UPDATE(114),
  /**
   * <code>PK_ROOM_USER_CONTRIBUTE_VALUE = 115;</code>
   */
  PK_ROOM_USER_CONTRIBUTE_VALUE(115),
  /**
   * <code>ROOM_MODE_CHANGE = 116;</code>
   */
  ROOM_MODE_CHANGE(116),
  /**
   * <code>ROOM_MODE_NOTICE = 117;</code>
   */
  ROOM_MODE_NOTICE(117),
  /**
   * <code>LUCKY_BOX_CHAT = 118;</code>
   */
  LUCKY_BOX_CHAT(118),
  /**
   * <code>ROOM_ATTENTION = 119;</code>
   */
  ROOM_ATTENTION(119),
  /**
   * <code>TREASURE_EXPR_UPDATE_V2 = 120;</code>
   */
  TREASURE_EXPR_UPDATE_V2(120),
  /**
   * <code>TREASURE_REWARD_V2 = 121;</code>
   */
  TREASURE_REWARD_V2(121),
  /**
   * <code>TREASURE_REWARD_MESSAGE_V2 = 122;</code>
   */
  TREASURE_REWARD_MESSAGE_V2(122),
  /**
   * <code>ROOM_ICON_BANNER = 123;</code>
   */
  ROOM_ICON_BANNER(123),
  /**
   * Carries wire number 124 and is returned by forNumber(124), with RM_WEB_ANDROID_VALUE as its
   * matching int constant. It has no javadoc of its own but behaves exactly like the constants
   * around it.
   */
  RM_WEB_ANDROID(124),
  /**
   * <code>RED_ENVELOPE_WAR = 125;</code>
   */
  RED_ENVELOPE_WAR(125),
  /**
   * <code>MIC_EMOJI = 126;</code>
   */
  MIC_EMOJI(126),
  /**
   * <code>H5_NOTICE = 127;</code>
   */
  H5_NOTICE(127),
  /**
   * <code>LUCKY_NUMBER_CHAT = 128;</code>
   */
  LUCKY_NUMBER_CHAT(128),
  /**
   * <code>REFRESH_ENTRANCE = 129;</code>
   */
  REFRESH_ENTRANCE(129),
  /**
   * <code>H5_ACTIVITY_NOTICE = 130;</code>
   */
  H5_ACTIVITY_NOTICE(130),
  /**
   * <code>NEW_USER_REWARD_CHAT = 131;</code>
   */
  NEW_USER_REWARD_CHAT(131),
  /**
   * <code>IMAGE_TEXT_CHAT = 132;</code>
   */
  IMAGE_TEXT_CHAT(132),
  /**
   * <code>DICE_GAME_CHAT = 133;</code>
   */
  DICE_GAME_CHAT(133),
  /**
   * <code>SPECIAL_INVITE = 134;</code>
   */
  SPECIAL_INVITE(134),
  /**
   * <code>SPECIAL_USER = 135;</code>
   */
  SPECIAL_USER(135),
  /**
   * <code>LUCKY_BOX_GLOBAL_CHAT = 136;</code>
   */
  LUCKY_BOX_GLOBAL_CHAT(136),
  /**
   * <code>TRACKER_CHAT = 137;</code>
   */
  TRACKER_CHAT(137),
  /**
   * <code>RM_RELATION_TEXT_CHAT = 138;</code>
   */
  RM_RELATION_TEXT_CHAT(138),
  /**
   * <code>RM_UP_MIC_INDICATOR = 139;</code>
   */
  RM_UP_MIC_INDICATOR(139),
  /**
   * <code>RM_GIFT = 140;</code>
   */
  RM_GIFT(140),
  /**
   * <code>RM_GAME_IN_ROOM_NOTICE = 141;</code>
   */
  RM_GAME_IN_ROOM_NOTICE(141),
  /**
   * <code>RM_GAME_IN_ROOM_POP = 142;</code>
   */
  RM_GAME_IN_ROOM_POP(142),
  /**
   * <code>RM_ALERT = 143;</code>
   */
  RM_ALERT(143),
  /**
   * <code>RM_ROOM_GAME_RESPONSE = 144;</code>
   */
  RM_ROOM_GAME_RESPONSE(144),
  /**
   * <code>WHEEL_BOX_REWARD_MESSAGE = 145;</code>
   */
  WHEEL_BOX_REWARD_MESSAGE(145),
  /**
   * <code>RM_ROOM_GAME_NOTICE = 146;</code>
   */
  RM_ROOM_GAME_NOTICE(146),
  /**
   * <code>RM_ROOM_GAME_ACTION_NOTICE = 147;</code>
   */
  RM_ROOM_GAME_ACTION_NOTICE(147),
  /**
   * <code>RM_ROOM_AGORA_GAME_NOTICE = 148;</code>
   */
  RM_ROOM_AGORA_GAME_NOTICE(148),
  /**
   * <code>RM_PK_SCREEN_NOTICE = 149;</code>
   */
  RM_PK_SCREEN_NOTICE(149),
  /**
   * <code>RM_GAME_BACKGROUND = 150;</code>
   */
  RM_GAME_BACKGROUND(150),
  /**
   * <code>RM_LUCK_GIFT_SCREEN_NOTICE = 151;</code>
   */
  RM_LUCK_GIFT_SCREEN_NOTICE(151),
  /**
   * <code>SEND_LUCK_GIFT_SCREEN_NOTICE = 152;</code>
   */
  SEND_LUCK_GIFT_SCREEN_NOTICE(152),
  /**
   * <code>RM_PK_SCREEN_NEW_NOTICE = 153;</code>
   */
  RM_PK_SCREEN_NEW_NOTICE(153),
  /**
   * <code>RM_GLOBAL_SCREEN_NOTICE = 154;</code>
   */
  RM_GLOBAL_SCREEN_NOTICE(154),
  /**
   * <code>ROOM_CINEMA_FILM_STATE = 155;</code>
   */
  ROOM_CINEMA_FILM_STATE(155),
  /**
   * Declared last, so its ordinal and its VALUES index are both the highest. It has no _VALUE
   * constant and no case in forNumber, so forNumber never returns it. In this code it is reached
   * only through valueOf with a descriptor index of -1, and getNumber throws for it rather than
   * exposing the -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>SYSTEM = 0;</code>
   */
  public static final int SYSTEM_VALUE = 0;
  /**
   * <code>GIFT = 1;</code>
   */
  public static final int GIFT_VALUE = 1;
  /**
   * <code>CHAT = 2;</code>
   */
  public static final int CHAT_VALUE = 2;
  /**
   * <code>PHOTO = 3;</code>
   */
  public static final int PHOTO_VALUE = 3;
  /**
   * <code>ENTER_ROOM = 4;</code>
   */
  public static final int ENTER_ROOM_VALUE = 4;
  /**
   * <code>TEEN_PATTI = 5;</code>
   */
  public static final int TEEN_PATTI_VALUE = 5;
  /**
   * <code>WHEEL = 6;</code>
   */
  public static final int WHEEL_VALUE = 6;
  /**
   * <code>WHEEL_CHANCE = 7;</code>
   */
  public static final int WHEEL_CHANCE_VALUE = 7;
  /**
   * <code>FOLLOW = 8;</code>
   */
  public static final int FOLLOW_VALUE = 8;
  /**
   * <code>COLLECT_CARD = 9;</code>
   */
  public static final int COLLECT_CARD_VALUE = 9;
  /**
   * <code>ANNOUNCE = 10;</code>
   */
  public static final int ANNOUNCE_VALUE = 10;
  /**
   * <code>EMPTY_HEADER = 11;</code>
   */
  public static final int EMPTY_HEADER_VALUE = 11;
  /**
   * <code>ROOM_ACTIVE = 12;</code>
   */
  public static final int ROOM_ACTIVE_VALUE = 12;
  /**
   * <code>TREASURE_PRIZE = 13;</code>
   */
  public static final int TREASURE_PRIZE_VALUE = 13;
  /**
   * <code>ROOM_INFO_UPDATE = 100;</code>
   */
  public static final int ROOM_INFO_UPDATE_VALUE = 100;
  /**
   * <code>POSITION_UPDATE = 101;</code>
   */
  public static final int POSITION_UPDATE_VALUE = 101;
  /**
   * <code>USER_UPDATE = 102;</code>
   */
  public static final int USER_UPDATE_VALUE = 102;
  /**
   * <code>GROUP_INFO_UPDATE = 103;</code>
   */
  public static final int GROUP_INFO_UPDATE_VALUE = 103;
  /**
   * <code>ROOM_RIDE_UPDATE = 104;</code>
   */
  public static final int ROOM_RIDE_UPDATE_VALUE = 104;
  /**
   * <code>GAME_USER_WIN_MONEY = 105;</code>
   */
  public static final int GAME_USER_WIN_MONEY_VALUE = 105;
  /**
   * <code>ROOM_GIFT_RANK_MESSAGE = 106;</code>
   */
  public static final int ROOM_GIFT_RANK_MESSAGE_VALUE = 106;
  /**
   * <code>SEND_GIFT_MESSAGE = 107;</code>
   */
  public static final int SEND_GIFT_MESSAGE_VALUE = 107;
  /**
   * <code>ROOM_TOP_CONTRIBUTOR_UPDATE = 108;</code>
   */
  public static final int ROOM_TOP_CONTRIBUTOR_UPDATE_VALUE = 108;
  /**
   * <code>TREASURE_EXPR_UPDATE = 109;</code>
   */
  public static final int TREASURE_EXPR_UPDATE_VALUE = 109;
  /**
   * <code>TREASURE_REWARD = 110;</code>
   */
  public static final int TREASURE_REWARD_VALUE = 110;
  /**
   * <code>TREASURE_REWARD_MESSAGE = 111;</code>
   */
  public static final int TREASURE_REWARD_MESSAGE_VALUE = 111;
  /**
   * <code>PK_GAME_STATE_CHANGE = 112;</code>
   */
  public static final int PK_GAME_STATE_CHANGE_VALUE = 112;
  /**
   * <code>PK_GAME_MATCHING_TIME_OUT = 113;</code>
   */
  public static final int PK_GAME_MATCHING_TIME_OUT_VALUE = 113;
  /**
   * <code>PK_GAMING_INFO_UPDATE = 114;</code>
   */
  public static final int PK_GAMING_INFO_UPDATE_VALUE = 114;
  /**
   * <code>PK_ROOM_USER_CONTRIBUTE_VALUE = 115;</code>
   */
  public static final int PK_ROOM_USER_CONTRIBUTE_VALUE_VALUE = 115;
  /**
   * <code>ROOM_MODE_CHANGE = 116;</code>
   */
  public static final int ROOM_MODE_CHANGE_VALUE = 116;
  /**
   * <code>ROOM_MODE_NOTICE = 117;</code>
   */
  public static final int ROOM_MODE_NOTICE_VALUE = 117;
  /**
   * <code>LUCKY_BOX_CHAT = 118;</code>
   */
  public static final int LUCKY_BOX_CHAT_VALUE = 118;
  /**
   * <code>ROOM_ATTENTION = 119;</code>
   */
  public static final int ROOM_ATTENTION_VALUE = 119;
  /**
   * <code>TREASURE_EXPR_UPDATE_V2 = 120;</code>
   */
  public static final int TREASURE_EXPR_UPDATE_V2_VALUE = 120;
  /**
   * <code>TREASURE_REWARD_V2 = 121;</code>
   */
  public static final int TREASURE_REWARD_V2_VALUE = 121;
  /**
   * <code>TREASURE_REWARD_MESSAGE_V2 = 122;</code>
   */
  public static final int TREASURE_REWARD_MESSAGE_V2_VALUE = 122;
  /**
   * <code>ROOM_ICON_BANNER = 123;</code>
   */
  public static final int ROOM_ICON_BANNER_VALUE = 123;
  /**
   * A compile-time int equal to RM_WEB_ANDROID's number, so it can be used as a case label when
   * switching on a raw int read from a message, where the enum constant itself cannot appear.
   */
  public static final int RM_WEB_ANDROID_VALUE = 124;
  /**
   * <code>RED_ENVELOPE_WAR = 125;</code>
   */
  public static final int RED_ENVELOPE_WAR_VALUE = 125;
  /**
   * <code>MIC_EMOJI = 126;</code>
   */
  public static final int MIC_EMOJI_VALUE = 126;
  /**
   * <code>H5_NOTICE = 127;</code>
   */
  public static final int H5_NOTICE_VALUE = 127;
  /**
   * <code>LUCKY_NUMBER_CHAT = 128;</code>
   */
  public static final int LUCKY_NUMBER_CHAT_VALUE = 128;
  /**
   * <code>REFRESH_ENTRANCE = 129;</code>
   */
  public static final int REFRESH_ENTRANCE_VALUE = 129;
  /**
   * <code>H5_ACTIVITY_NOTICE = 130;</code>
   */
  public static final int H5_ACTIVITY_NOTICE_VALUE = 130;
  /**
   * <code>NEW_USER_REWARD_CHAT = 131;</code>
   */
  public static final int NEW_USER_REWARD_CHAT_VALUE = 131;
  /**
   * <code>IMAGE_TEXT_CHAT = 132;</code>
   */
  public static final int IMAGE_TEXT_CHAT_VALUE = 132;
  /**
   * <code>DICE_GAME_CHAT = 133;</code>
   */
  public static final int DICE_GAME_CHAT_VALUE = 133;
  /**
   * <code>SPECIAL_INVITE = 134;</code>
   */
  public static final int SPECIAL_INVITE_VALUE = 134;
  /**
   * <code>SPECIAL_USER = 135;</code>
   */
  public static final int SPECIAL_USER_VALUE = 135;
  /**
   * <code>LUCKY_BOX_GLOBAL_CHAT = 136;</code>
   */
  public static final int LUCKY_BOX_GLOBAL_CHAT_VALUE = 136;
  /**
   * <code>TRACKER_CHAT = 137;</code>
   */
  public static final int TRACKER_CHAT_VALUE = 137;
  /**
   * <code>RM_RELATION_TEXT_CHAT = 138;</code>
   */
  public static final int RM_RELATION_TEXT_CHAT_VALUE = 138;
  /**
   * <code>RM_UP_MIC_INDICATOR = 139;</code>
   */
  public static final int RM_UP_MIC_INDICATOR_VALUE = 139;
  /**
   * <code>RM_GIFT = 140;</code>
   */
  public static final int RM_GIFT_VALUE = 140;
  /**
   * <code>RM_GAME_IN_ROOM_NOTICE = 141;</code>
   */
  public static final int RM_GAME_IN_ROOM_NOTICE_VALUE = 141;
  /**
   * <code>RM_GAME_IN_ROOM_POP = 142;</code>
   */
  public static final int RM_GAME_IN_ROOM_POP_VALUE = 142;
  /**
   * <code>RM_ALERT = 143;</code>
   */
  public static final int RM_ALERT_VALUE = 143;
  /**
   * <code>RM_ROOM_GAME_RESPONSE = 144;</code>
   */
  public static final int RM_ROOM_GAME_RESPONSE_VALUE = 144;
  /**
   * <code>WHEEL_BOX_REWARD_MESSAGE = 145;</code>
   */
  public static final int WHEEL_BOX_REWARD_MESSAGE_VALUE = 145;
  /**
   * <code>RM_ROOM_GAME_NOTICE = 146;</code>
   */
  public static final int RM_ROOM_GAME_NOTICE_VALUE = 146;
  /**
   * <code>RM_ROOM_GAME_ACTION_NOTICE = 147;</code>
   */
  public static final int RM_ROOM_GAME_ACTION_NOTICE_VALUE = 147;
  /**
   * <code>RM_ROOM_AGORA_GAME_NOTICE = 148;</code>
   */
  public static final int RM_ROOM_AGORA_GAME_NOTICE_VALUE = 148;
  /**
   * <code>RM_PK_SCREEN_NOTICE = 149;</code>
   */
  public static final int RM_PK_SCREEN_NOTICE_VALUE = 149;
  /**
   * <code>RM_GAME_BACKGROUND = 150;</code>
   */
  public static final int RM_GAME_BACKGROUND_VALUE = 150;
  /**
   * <code>RM_LUCK_GIFT_SCREEN_NOTICE = 151;</code>
   */
  public static final int RM_LUCK_GIFT_SCREEN_NOTICE_VALUE = 151;
  /**
   * <code>SEND_LUCK_GIFT_SCREEN_NOTICE = 152;</code>
   */
  public static final int SEND_LUCK_GIFT_SCREEN_NOTICE_VALUE = 152;
  /**
   * <code>RM_PK_SCREEN_NEW_NOTICE = 153;</code>
   */
  public static final int RM_PK_SCREEN_NEW_NOTICE_VALUE = 153;
  /**
   * <code>RM_GLOBAL_SCREEN_NOTICE = 154;</code>
   */
  public static final int RM_GLOBAL_SCREEN_NOTICE_VALUE = 154;
  /**
   * <code>ROOM_CINEMA_FILM_STATE = 155;</code>
   */
  public static final int ROOM_CINEMA_FILM_STATE_VALUE = 155;


  /**
   * Every constant except UNRECOGNIZED returns the number given to its constructor.
   */
  @Override
  public final int getNumber() {
    // A reference check is enough because each enum constant is a single instance. The -1 stored
    // for UNRECOGNIZED is never returned, so a caller that writes the number gets an
    // IllegalArgumentException instead of a negative code.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    // For example, CHAT returns 2, ROOM_INFO_UPDATE returns 100 and ROOM_CINEMA_FILM_STATE returns
    // 155.
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static RmMessageType valueOf(int value) {
    // Keeps the older int-taking name working. It returns exactly what forNumber returns, null
    // included.
    return forNumber(value);
  }

  /**
   * Maps a wire number to its constant. Gaps have no constant: 14 through 99, anything above 155
   * and any negative number, -1 included, all yield null rather than UNRECOGNIZED, so callers must
   * check for null. For example, forNumber(14) is null while forNumber(124) is RM_WEB_ANDROID.
   */
  public static RmMessageType forNumber(int value) {
    // This switch on int literals is the only thing that ties a number back to its constant, so
    // each case must match the constructor argument of the constant it returns. For example, 108
    // returns ROOM_TOP_CONTRIBUTOR_UPDATE, whose getNumber is also 108, so
    // forNumber(c.getNumber()) == c holds for every constant but UNRECOGNIZED.
    switch (value) {
      case 0: return SYSTEM;
      case 1: return GIFT;
      case 2: return CHAT;
      case 3: return PHOTO;
      case 4: return ENTER_ROOM;
      case 5: return TEEN_PATTI;
      case 6: return WHEEL;
      case 7: return WHEEL_CHANCE;
      case 8: return FOLLOW;
      case 9: return COLLECT_CARD;
      case 10: return ANNOUNCE;
      case 11: return EMPTY_HEADER;
      case 12: return ROOM_ACTIVE;
      case 13: return TREASURE_PRIZE;
      case 100: return ROOM_INFO_UPDATE;
      case 101: return POSITION_UPDATE;
      case 102: return USER_UPDATE;
      case 103: return GROUP_INFO_UPDATE;
      case 104: return ROOM_RIDE_UPDATE;
      case 105: return GAME_USER_WIN_MONEY;
      case 106: return ROOM_GIFT_RANK_MESSAGE;
      case 107: return SEND_GIFT_MESSAGE;
      case 108: return ROOM_TOP_CONTRIBUTOR_UPDATE;
      case 109: return TREASURE_EXPR_UPDATE;
      case 110: return TREASURE_REWARD;
      case 111: return TREASURE_REWARD_MESSAGE;
      case 112: return PK_GAME_STATE_CHANGE;
      case 113: return PK_GAME_MATCHING_TIME_OUT;
      case 114: return PK_GAMING_INFO_UPDATE;
      case 115: return PK_ROOM_USER_CONTRIBUTE_VALUE;
      case 116: return ROOM_MODE_CHANGE;
      case 117: return ROOM_MODE_NOTICE;
      case 118: return LUCKY_BOX_CHAT;
      case 119: return ROOM_ATTENTION;
      case 120: return TREASURE_EXPR_UPDATE_V2;
      case 121: return TREASURE_REWARD_V2;
      case 122: return TREASURE_REWARD_MESSAGE_V2;
      case 123: return ROOM_ICON_BANNER;
      case 124: return RM_WEB_ANDROID;
      case 125: return RED_ENVELOPE_WAR;
      case 126: return MIC_EMOJI;
      case 127: return H5_NOTICE;
      case 128: return LUCKY_NUMBER_CHAT;
      case 129: return REFRESH_ENTRANCE;
      case 130: return H5_ACTIVITY_NOTICE;
      case 131: return NEW_USER_REWARD_CHAT;
      case 132: return IMAGE_TEXT_CHAT;
      case 133: return DICE_GAME_CHAT;
      case 134: return SPECIAL_INVITE;
      case 135: return SPECIAL_USER;
      case 136: return LUCKY_BOX_GLOBAL_CHAT;
      case 137: return TRACKER_CHAT;
      case 138: return RM_RELATION_TEXT_CHAT;
      case 139: return RM_UP_MIC_INDICATOR;
      case 140: return RM_GIFT;
      case 141: return RM_GAME_IN_ROOM_NOTICE;
      case 142: return RM_GAME_IN_ROOM_POP;
      case 143: return RM_ALERT;
      case 144: return RM_ROOM_GAME_RESPONSE;
      case 145: return WHEEL_BOX_REWARD_MESSAGE;
      case 146: return RM_ROOM_GAME_NOTICE;
      case 147: return RM_ROOM_GAME_ACTION_NOTICE;
      case 148: return RM_ROOM_AGORA_GAME_NOTICE;
      case 149: return RM_PK_SCREEN_NOTICE;
      case 150: return RM_GAME_BACKGROUND;
      case 151: return RM_LUCK_GIFT_SCREEN_NOTICE;
      case 152: return SEND_LUCK_GIFT_SCREEN_NOTICE;
      case 153: return RM_PK_SCREEN_NEW_NOTICE;
      case 154: return RM_GLOBAL_SCREEN_NOTICE;
      case 155: return ROOM_CINEMA_FILM_STATE;
      default: return null;
    }
  }

  /**
   * Exposes the number-to-constant lookup in the EnumLiteMap form the protobuf runtime accepts.
   * The map keeps no table of its own, so every lookup goes through forNumber.
   */
  public static Internal.EnumLiteMap<RmMessageType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * A single stateless instance, created once when the class is initialised and shared by all
   * callers.
   */
  private static final Internal.EnumLiteMap<
      RmMessageType> internalValueMap =
        new Internal.EnumLiteMap<RmMessageType>() {
          // Inherits forNumber's handling of gaps, so a number such as 50 or 200 gives null here
          // too.
          public RmMessageType findValueByNumber(int number) {
            return RmMessageType.forNumber(number);
          }
        };

  /**
   * Builds no descriptor of its own: it reads the descriptor's list of values at this constant's
   * ordinal.
   */
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // The ordinal is the declaration position, not the wire number. ROOM_INFO_UPDATE has ordinal
    // 14 but number 100, so this lines up only while constants are declared in the same order as
    // the descriptor's values. Reordering them would attach the wrong value descriptor without any
    // error.
    return getDescriptor().getValues().get(ordinal());
  }
  /**
   * The instance form of getDescriptor, giving the same enum descriptor for every constant.
   */
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  /**
   * The enum descriptor that both reflection paths below compare against and index into.
   */
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    // Picks the enum type by its position in the outer descriptor's list of enum types, at index
    // 9, and does not cache it here. Adding or reordering enum types ahead of it in that
    // descriptor would change which type this returns.
    return NtCommandOuterClass.getDescriptor().getEnumTypes().get(9);
  }

  /**
   * values() returns a fresh copy on each call, so one copy is kept here for
   * valueOf(EnumValueDescriptor). Like values(), it holds every constant in declaration order,
   * with UNRECOGNIZED last.
   */
  private static final RmMessageType[] VALUES = values();

  /**
   * Maps a reflection value descriptor back to its constant by index, the reverse of
   * getValueDescriptor.
   */
  public static RmMessageType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    // A reference comparison: a descriptor from any other enum type is rejected, even if its index
    // would fit in VALUES.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // An index of -1 maps straight to UNRECOGNIZED. This check comes before the array lookup,
    // which would throw ArrayIndexOutOfBoundsException for a negative index.
    if (desc.getIndex() == -1) {
      return UNRECOGNIZED;
    }
    // Looks up by declaration position, not by wire number. Index 0 gives SYSTEM, index 13 gives
    // TREASURE_PRIZE and index 14 gives ROOM_INFO_UPDATE, whose number is 100.
    return VALUES[desc.getIndex()];
  }

  /**
   * The wire number, fixed at construction. It is read only by getNumber, which withholds it for
   * UNRECOGNIZED.
   */
  private final int value;

  /**
   * Enum constructors are implicitly private, so the numbers can come only from the constant
   * declarations above.
   */
  RmMessageType(int value) {
    this.value = value;
  }
}
