/*
 * Maps integer command numbers to named constants and back, so message-handling code can work with
 * a command kind instead of a raw int. Each constant's constructor stores its number in a field:
 * getNumber reads that field, and forNumber does the reverse lookup through a cascade of switch
 * blocks. The value map handed to protocol buffers also goes through forNumber, so every
 * number-based lookup path gives the same answer, including null for a number with no constant.
 * The descriptor methods take the first enum type of NtCommandOuterClass's file descriptor and
 * pair constants with descriptor values by position, so the order of the constants here must match
 * that descriptor's value order. UNRECOGNIZED carries -1, has no number of its own that getNumber
 * will return, and is reached only through a descriptor index of -1.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;

/**
 * Implements the protocol buffers EnumLite contract, whose only required method is getNumber; the
 * descriptor methods further down add full reflection on top. Numbers are sparse and grouped by
 * thousands, so a constant's ordinal must never be sent as its number: for example NEW_NOTICE has
 * ordinal 12 but number 13, and GET_USER_INFO has ordinal 26 but number 1000.
 */
public enum NtCommandType
        implements Internal.EnumLite {
    /**
     * Numbers 0 through 11 run without a gap, so for these twelve constants, and only these, the
     * ordinal equals the number.
     */
    HEARTBEAT(0),

    REQUEST_ERROR(1),

    GET_UPLOAD_INFO(2),

    GET_GIFT_INFO(3),

    GET_GIFT_LIST(4),

    GET_PRODUCT_LIST(5),

    FOLLOW_USER(6),

    NOT_FOLLOW_USER(7),

    GET_FOLLOW_STATE(8),

    ALERT(9),

    DIALOG(10),

    CONFIG(11),

    /**
     * Number 12 has no constant, so forNumber(12) falls through every switch and returns null;
     * from this constant on, ordinal and number no longer agree.
     */
    NEW_NOTICE(13),

    REPORT(14),

    ATTENTION(15),

    NOTICE_CLIENT_UPLOAD(16),

    GET_PREDICTIVE_RES(17),

    REQUIRE_LOGIN(18),

    GLOBAL_ATTENTION(19),

    KC_REPORT(20),

    DBG_MSG(21),

    USER_LOGOUT(22),

    RECEIVE_ACTION(23),

    ROOM_CONFIG(24),

    PRELOAD_UPDATE(25),

    RECEIVE_ACTION_IN_ROOM(26),

    CLOSE_WEB_VIEW_CONTAINER(27),

    /**
     * The numbering jumps from 27 to 1000 here; the block 1000 through 1009 is contiguous.
     */
    GET_USER_INFO(1000),

    UPDATE_PROFILE(1001),

    GET_PROFILE(1002),

    SHOW_NOTICE(1003),

    ASSET_CHANGED(1004),

    FOLLOW_USER_TIPS(1005),

    SHOW_BOTTOM_RECHARGE_DIALOG(1006),

    SOME_STATE_CHANGED(1007),

    SHOW_INVITE_PK_DIALOG(1008),

    SHOW_USER_INVITE_DIALOG(1009),

    /**
     * The block from 2000 through 2010 is contiguous; 2011 and 2012 have no constant, so forNumber
     * returns null for them.
     */
    GET_ROOM_INTRO(2000),

    GET_ROOM_LIST(2001),

    CREATE_ROOM(2002),

    UPDATE_ROOM(2003),

    JOIN_ROOM(2004),

    UPDATE_ROOM_POSITION(2005),

    UPDATE_ROOM_BROADCASTER(2006),

    TAKEN_POSITION(2007),

    LEAVE_POSITION(2008),

    SET_ROOM_ADMIN(2009),

    GET_ROOM_ADMIN_LIST(2010),

    /**
     * Numbering resumes at 2013 and runs without a gap up to 2045.
     */
    GET_ROOM_USER_LIST(2013),

    GET_ROOM_CONTRIBUTOR_LIST(2014),

    EXIT_ROOM(2015),

    NOTICE_ROOM_BROADCASTER(2016),

    UPDATE_ROOM_USER(2017),

    NOTICE_ROOM_USER(2018),

    GET_ROOM_GIFT_LOG(2019),

    ADD_BLACK_USER(2020),

    INVITE_TO_POSITION(2021),

    INVITE_TO_POSITION_REPLY(2022),

    KICK_USER_REQUEST(2023),

    ADD_BLACK_IP(2024),

    ADD_BLACK_DEVICE(2025),

    ADD_BLACK_ROOM(2026),

    EXCHANGE_BEAN_TO_DIAMOND(2027),

    AUTO_TAKE_POSITION(2028),

    GET_ROOM_BADGET_INFO(2029),

    GET_USER_PROP_ACTION(2030),

    SHOW_LUCKY_RECHARGE(2031),

    UPDATE_ENTRANCE(2032),

    APPLY_TAKE_LOCK_POSITION(2033),

    REPLY_TAKE_LOCK_POSITION(2034),

    APPLY_TAKE_LOCK_POSITION_TO_SELF(2035),

    CHECK_ROOM_TYPE(2036),

    UPDATE_VIP_USER_MESSAGE(2037),

    KEEP_ROOM(2038),

    GUIDE_ENTER_ROOM_NOTICE(2039),

    GUIDE_TAKEN_POSITION_NOTICE(2040),

    UPDATE_SVIP_USER_MESSAGE(2041),

    OPEN_GAME_PAD(2042),

    OPEN_GAME_ROOM_LIST(2043),

    ROOM_SHOWN(2044),

    FINISH_SGP_GUIDE_STEP(2045),

    /**
     * 2046 and 2047 have no constant. 2048 and this constant's neighbour 2049 are the two numbers
     * forNumber tests with plain comparisons before it enters its switch cascade.
     */
    GET_NEW_ROOM_CONTRIBUTOR_LIST(2048),

    IM_GIFT_TAB(2049),

    /**
     * The block 3000 through 3010 is contiguous; in forNumber it is checked after the 10000 block,
     * not in number order.
     */
    BLOCK_USER(3000),

    REPORT_ROOM(3001),

    SEND_GIFT(3002),

    REPORT_ROOM_USER(3003),

    SEND_MIC_EMOJI(3004),

    SEND_CHAT(3005),

    SEND_IMAGE_CHAT(3006),

    LUCKY_GIFT_REWARD(3007),

    IM_SEND_GIFT(3008),

    IM_GIFT_MESSAGE(3009),

    GIFT_COMBO_ENDED(3010),

    /**
     * The block 4000 through 4004 is contiguous and is the only use of the 4000 range.
     */
    GET_WALLET_INFO(4000),

    ORDER_PRODUCT(4001),

    ACQUIRE_ORDER_PRODUCT(4002),

    WALLET_WITHDRAW(4003),

    PRODUCT_UPDATE_MESSAGE(4004),

    /**
     * 5001 is the only number in the 5000 range; 5000 itself has no constant and forNumber returns
     * null for it.
     */
    LOG_CHAT(5001),

    /**
     * The block 6001 through 6008 is contiguous; 6000 has no constant.
     */
    GROUP_INFO(6001),

    GROUP_UPDATE(6002),

    GROUP_MEMBER_LIST(6003),

    GROUP_MEMBER_UPDATE(6004),

    GROUP_JOIN(6005),

    GROUP_EXIT(6006),

    GROUP_MEMBER_INVITE(6007),

    GROUP_MEMBER_REMOVE_NOTIFY(6008),

    /**
     * The block 7001 through 7018 is contiguous; 7000 has no constant.
     */
    GAME_JOIN(7001),

    GAME_BET(7002),

    GAME_RESULT(7003),

    GAME_BET_CHIP(7004),

    NEW_GAME_JOIN(7005),

    NEW_GAME_BET(7006),

    NEW_GAME_RESULT(7007),

    EXT_GAME_REQUEST(7008),

    EXT_GAME_INFO(7009),

    COMMON_GAME_REQUEST(7010),

    COMMON_GAME_INFO(7011),

    GAME_IN_ROOM(7012),

    GAME_IN_ROOM_REQUEST(7013),

    GAME_IN_ROOM_STATE(7014),

    AGORA_GAME_REQUEST(7015),

    GAME_BACKGROUND(7016),

    GAME_MATCH(7017),

    GAME_OPEN_TASK(7018),

    /**
     * The 8000 range has gaps at 8007 to 8009, 8014, 8018 to 8019 and 8027 to 8039; forNumber
     * returns null for each of those numbers.
     */
    TREASURES_RESULT(8001),

    TREASURES_STATUS(8002),

    VOICE_ROOM_TO_GAME(8003),

    PK_INITIATE(8004),

    PK_INFO(8005),

    CALC_RESET(8006),

    LUCKY_BOX(8010),

    TREASURES_RESULT_V2(8011),

    TREASURES_STATUS_V2(8012),

    APP_GUIDE_TO_SCORING(8013),

    USER_FRAME_WINDOWS(8015),

    USER_FRAME_BOTTOM_TIPS(8016),

    USER_FRAME_ADMIN_CHAT(8017),

    SPECIAL_ATTENTION_INVITE(8020),

    SPECIAL_ATTENTION_USER(8021),

    SPECIAL_ATTENTION_NEW_USER(8022),

    SPECIAL_ATTENTION_V2_INVITE(8023),

    REFRESH_EXPLORE_ENTRANCE(8024),

    REFRESH_COMMAND(8025),

    PK_STOP(8026),

    ROOM_GAME_INIT(8040),

    ROOM_GAME_CREATE(8041),

    ROOM_GAME_JOIN(8042),

    ROOM_GAME_START(8043),

    ROOM_GAME_CLOSE(8044),

    IM_LUCKY_BOX(8045),

    FLOATING_WINDOW(8046),

    SHARE_MOMENT_WINDOW(8047),

    /**
     * The block 9001 through 9010 is contiguous and is followed by a large unused gap up to 9990.
     */
    B_GAME_USER_WIN_MONEY(9001),

    B_GAME_WIN_NOTICE(9002),

    B_LUCKY_WHEEL_WIN_REWARD(9003),

    B_LUCKY_WHEEL_WIN_NOTICE(9004),

    B_REWARD_POINT_WIN_NOTICE(9005),

    B_H5GAME_USER_WIN_MONEY(9006),

    B_H5GAME_WIN_NOTICE(9007),

    B_H5ACTIVITY_NOTICE(9008),

    B_H5ACTIVITY_ANIM(9009),

    B_H5GAME_NEW_WIN_NOTICE(9010),

    /**
     * The block 9990 through 9993 is contiguous and is kept apart from the 9001 block, both here
     * and as its own switch in forNumber.
     */
    B_SET_BROADCAST_STATE(9990),

    B_ROOM_BROADCAST(9991),

    B_GAME_BROADCAST(9992),

    B_WORLD_BROADCAST(9993),

    /**
     * 10000 through 10003 is the highest block; no number above 10003 maps to a constant.
     */
    NT_WEB_ANDROID(10000),

    TRACKER_MESSAGE(10001),

    WEB_API_REQUEST(10002),

    ROOM_BONUS_MESSAGE(10003),
    /**
     * UNRECOGNIZED is not in forNumber, so forNumber(-1) returns null rather than this constant.
     * getNumber throws for it, there is no matching _VALUE field, and valueOf(EnumValueDescriptor)
     * returns it only for a descriptor index of -1.
     */
    UNRECOGNIZED(-1);

    /**
     * These int fields are compile-time constants, so they can be used as case labels in a switch
     * over a raw number, where a call such as SEND_CHAT.getNumber() cannot. Each one equals the
     * constructor argument of the constant with the same name, without the _VALUE suffix. They are
     * sorted by name, not by number. Changing a constant's number means changing its constructor
     * argument, its field here and its case in forNumber together, or the three lookups will
     * disagree.
     */
    public static final int ACQUIRE_ORDER_PRODUCT_VALUE = 4002;
    public static final int ADD_BLACK_DEVICE_VALUE = 2025;
    public static final int ADD_BLACK_IP_VALUE = 2024;
    public static final int ADD_BLACK_ROOM_VALUE = 2026;
    public static final int ADD_BLACK_USER_VALUE = 2020;
    public static final int AGORA_GAME_REQUEST_VALUE = 7015;
    public static final int ALERT_VALUE = 9;
    public static final int APPLY_TAKE_LOCK_POSITION_TO_SELF_VALUE = 2035;
    public static final int APPLY_TAKE_LOCK_POSITION_VALUE = 2033;
    public static final int APP_GUIDE_TO_SCORING_VALUE = 8013;
    public static final int ASSET_CHANGED_VALUE = 1004;
    public static final int ATTENTION_VALUE = 15;
    public static final int AUTO_TAKE_POSITION_VALUE = 2028;
    public static final int BLOCK_USER_VALUE = 3000;
    public static final int B_GAME_BROADCAST_VALUE = 9992;
    public static final int B_GAME_USER_WIN_MONEY_VALUE = 9001;
    public static final int B_GAME_WIN_NOTICE_VALUE = 9002;
    public static final int B_H5ACTIVITY_ANIM_VALUE = 9009;
    public static final int B_H5ACTIVITY_NOTICE_VALUE = 9008;
    public static final int B_H5GAME_NEW_WIN_NOTICE_VALUE = 9010;
    public static final int B_H5GAME_USER_WIN_MONEY_VALUE = 9006;
    public static final int B_H5GAME_WIN_NOTICE_VALUE = 9007;
    public static final int B_LUCKY_WHEEL_WIN_NOTICE_VALUE = 9004;
    public static final int B_LUCKY_WHEEL_WIN_REWARD_VALUE = 9003;
    public static final int B_REWARD_POINT_WIN_NOTICE_VALUE = 9005;
    public static final int B_ROOM_BROADCAST_VALUE = 9991;
    public static final int B_SET_BROADCAST_STATE_VALUE = 9990;
    public static final int B_WORLD_BROADCAST_VALUE = 9993;
    public static final int CALC_RESET_VALUE = 8006;
    public static final int CHECK_ROOM_TYPE_VALUE = 2036;
    public static final int CLOSE_WEB_VIEW_CONTAINER_VALUE = 27;
    public static final int COMMON_GAME_INFO_VALUE = 7011;
    public static final int COMMON_GAME_REQUEST_VALUE = 7010;
    public static final int CONFIG_VALUE = 11;
    public static final int CREATE_ROOM_VALUE = 2002;
    public static final int DBG_MSG_VALUE = 21;
    public static final int DIALOG_VALUE = 10;
    public static final int EXCHANGE_BEAN_TO_DIAMOND_VALUE = 2027;
    public static final int EXIT_ROOM_VALUE = 2015;
    public static final int EXT_GAME_INFO_VALUE = 7009;
    public static final int EXT_GAME_REQUEST_VALUE = 7008;
    public static final int FINISH_SGP_GUIDE_STEP_VALUE = 2045;
    public static final int FLOATING_WINDOW_VALUE = 8046;
    public static final int FOLLOW_USER_TIPS_VALUE = 1005;
    public static final int FOLLOW_USER_VALUE = 6;
    public static final int GAME_BACKGROUND_VALUE = 7016;
    public static final int GAME_BET_CHIP_VALUE = 7004;
    public static final int GAME_BET_VALUE = 7002;
    public static final int GAME_IN_ROOM_REQUEST_VALUE = 7013;
    public static final int GAME_IN_ROOM_STATE_VALUE = 7014;
    public static final int GAME_IN_ROOM_VALUE = 7012;
    public static final int GAME_JOIN_VALUE = 7001;
    public static final int GAME_MATCH_VALUE = 7017;
    public static final int GAME_OPEN_TASK_VALUE = 7018;
    public static final int GAME_RESULT_VALUE = 7003;
    public static final int GET_FOLLOW_STATE_VALUE = 8;
    public static final int GET_GIFT_INFO_VALUE = 3;
    public static final int GET_GIFT_LIST_VALUE = 4;
    public static final int GET_NEW_ROOM_CONTRIBUTOR_LIST_VALUE = 2048;
    public static final int GET_PREDICTIVE_RES_VALUE = 17;
    public static final int GET_PRODUCT_LIST_VALUE = 5;
    public static final int GET_PROFILE_VALUE = 1002;
    public static final int GET_ROOM_ADMIN_LIST_VALUE = 2010;
    public static final int GET_ROOM_BADGET_INFO_VALUE = 2029;
    public static final int GET_ROOM_CONTRIBUTOR_LIST_VALUE = 2014;
    public static final int GET_ROOM_GIFT_LOG_VALUE = 2019;
    public static final int GET_ROOM_INTRO_VALUE = 2000;
    public static final int GET_ROOM_LIST_VALUE = 2001;
    public static final int GET_ROOM_USER_LIST_VALUE = 2013;
    public static final int GET_UPLOAD_INFO_VALUE = 2;
    public static final int GET_USER_INFO_VALUE = 1000;
    public static final int GET_USER_PROP_ACTION_VALUE = 2030;
    public static final int GET_WALLET_INFO_VALUE = 4000;
    public static final int GIFT_COMBO_ENDED_VALUE = 3010;
    public static final int GLOBAL_ATTENTION_VALUE = 19;
    public static final int GROUP_EXIT_VALUE = 6006;
    public static final int GROUP_INFO_VALUE = 6001;
    public static final int GROUP_JOIN_VALUE = 6005;
    public static final int GROUP_MEMBER_INVITE_VALUE = 6007;
    public static final int GROUP_MEMBER_LIST_VALUE = 6003;
    public static final int GROUP_MEMBER_REMOVE_NOTIFY_VALUE = 6008;
    public static final int GROUP_MEMBER_UPDATE_VALUE = 6004;
    public static final int GROUP_UPDATE_VALUE = 6002;
    public static final int GUIDE_ENTER_ROOM_NOTICE_VALUE = 2039;
    public static final int GUIDE_TAKEN_POSITION_NOTICE_VALUE = 2040;
    public static final int HEARTBEAT_VALUE = 0;
    public static final int IM_GIFT_MESSAGE_VALUE = 3009;
    public static final int IM_GIFT_TAB_VALUE = 2049;
    public static final int IM_LUCKY_BOX_VALUE = 8045;
    public static final int IM_SEND_GIFT_VALUE = 3008;
    public static final int INVITE_TO_POSITION_REPLY_VALUE = 2022;
    public static final int INVITE_TO_POSITION_VALUE = 2021;
    public static final int JOIN_ROOM_VALUE = 2004;
    public static final int KC_REPORT_VALUE = 20;
    public static final int KEEP_ROOM_VALUE = 2038;
    public static final int KICK_USER_REQUEST_VALUE = 2023;
    public static final int LEAVE_POSITION_VALUE = 2008;
    public static final int LOG_CHAT_VALUE = 5001;
    public static final int LUCKY_BOX_VALUE = 8010;
    public static final int LUCKY_GIFT_REWARD_VALUE = 3007;
    public static final int NEW_GAME_BET_VALUE = 7006;
    public static final int NEW_GAME_JOIN_VALUE = 7005;
    public static final int NEW_GAME_RESULT_VALUE = 7007;
    public static final int NEW_NOTICE_VALUE = 13;
    public static final int NOTICE_CLIENT_UPLOAD_VALUE = 16;
    public static final int NOTICE_ROOM_BROADCASTER_VALUE = 2016;
    public static final int NOTICE_ROOM_USER_VALUE = 2018;
    public static final int NOT_FOLLOW_USER_VALUE = 7;
    public static final int NT_WEB_ANDROID_VALUE = 10000;
    public static final int OPEN_GAME_PAD_VALUE = 2042;
    public static final int OPEN_GAME_ROOM_LIST_VALUE = 2043;
    public static final int ORDER_PRODUCT_VALUE = 4001;
    public static final int PK_INFO_VALUE = 8005;
    public static final int PK_INITIATE_VALUE = 8004;
    public static final int PK_STOP_VALUE = 8026;
    public static final int PRELOAD_UPDATE_VALUE = 25;
    public static final int PRODUCT_UPDATE_MESSAGE_VALUE = 4004;
    public static final int RECEIVE_ACTION_IN_ROOM_VALUE = 26;
    public static final int RECEIVE_ACTION_VALUE = 23;
    public static final int REFRESH_COMMAND_VALUE = 8025;
    public static final int REFRESH_EXPLORE_ENTRANCE_VALUE = 8024;
    public static final int REPLY_TAKE_LOCK_POSITION_VALUE = 2034;
    public static final int REPORT_ROOM_USER_VALUE = 3003;
    public static final int REPORT_ROOM_VALUE = 3001;
    public static final int REPORT_VALUE = 14;
    public static final int REQUEST_ERROR_VALUE = 1;
    public static final int REQUIRE_LOGIN_VALUE = 18;
    public static final int ROOM_BONUS_MESSAGE_VALUE = 10003;
    public static final int ROOM_CONFIG_VALUE = 24;
    public static final int ROOM_GAME_CLOSE_VALUE = 8044;
    public static final int ROOM_GAME_CREATE_VALUE = 8041;
    public static final int ROOM_GAME_INIT_VALUE = 8040;
    public static final int ROOM_GAME_JOIN_VALUE = 8042;
    public static final int ROOM_GAME_START_VALUE = 8043;
    public static final int ROOM_SHOWN_VALUE = 2044;
    public static final int SEND_CHAT_VALUE = 3005;
    public static final int SEND_GIFT_VALUE = 3002;
    public static final int SEND_IMAGE_CHAT_VALUE = 3006;
    public static final int SEND_MIC_EMOJI_VALUE = 3004;
    public static final int SET_ROOM_ADMIN_VALUE = 2009;
    public static final int SHARE_MOMENT_WINDOW_VALUE = 8047;
    public static final int SHOW_BOTTOM_RECHARGE_DIALOG_VALUE = 1006;
    public static final int SHOW_INVITE_PK_DIALOG_VALUE = 1008;
    public static final int SHOW_LUCKY_RECHARGE_VALUE = 2031;
    public static final int SHOW_NOTICE_VALUE = 1003;
    public static final int SHOW_USER_INVITE_DIALOG_VALUE = 1009;
    public static final int SOME_STATE_CHANGED_VALUE = 1007;
    public static final int SPECIAL_ATTENTION_INVITE_VALUE = 8020;
    public static final int SPECIAL_ATTENTION_NEW_USER_VALUE = 8022;
    public static final int SPECIAL_ATTENTION_USER_VALUE = 8021;
    public static final int SPECIAL_ATTENTION_V2_INVITE_VALUE = 8023;
    public static final int TAKEN_POSITION_VALUE = 2007;
    public static final int TRACKER_MESSAGE_VALUE = 10001;
    public static final int TREASURES_RESULT_V2_VALUE = 8011;
    public static final int TREASURES_RESULT_VALUE = 8001;
    public static final int TREASURES_STATUS_V2_VALUE = 8012;
    public static final int TREASURES_STATUS_VALUE = 8002;
    public static final int UPDATE_ENTRANCE_VALUE = 2032;
    public static final int UPDATE_PROFILE_VALUE = 1001;
    public static final int UPDATE_ROOM_BROADCASTER_VALUE = 2006;
    public static final int UPDATE_ROOM_POSITION_VALUE = 2005;
    public static final int UPDATE_ROOM_USER_VALUE = 2017;
    public static final int UPDATE_ROOM_VALUE = 2003;
    public static final int UPDATE_SVIP_USER_MESSAGE_VALUE = 2041;
    public static final int UPDATE_VIP_USER_MESSAGE_VALUE = 2037;
    public static final int USER_FRAME_ADMIN_CHAT_VALUE = 8017;
    public static final int USER_FRAME_BOTTOM_TIPS_VALUE = 8016;
    public static final int USER_FRAME_WINDOWS_VALUE = 8015;
    public static final int USER_LOGOUT_VALUE = 22;
    public static final int VOICE_ROOM_TO_GAME_VALUE = 8003;
    public static final int WALLET_WITHDRAW_VALUE = 4003;
    public static final int WEB_API_REQUEST_VALUE = 10002;
    /**
     * A single shared, stateless EnumLiteMap that forwards to forNumber, so lookups through
     * protocol buffers give exactly the same results as direct calls, including null for numbers
     * with no constant.
     */
    private static final Internal.EnumLiteMap<NtCommandType> internalValueMap = new Internal.EnumLiteMap<NtCommandType>() {
        public NtCommandType findValueByNumber(int number) {
            // Delegates without extra handling; for example findValueByNumber(12) returns null and
            // findValueByNumber(2049) returns IM_GIFT_TAB.
            return NtCommandType.forNumber(number);
        }
    };
    /**
     * Cached once because values() returns a fresh copy of the array on every call; it is indexed
     * by descriptor index in valueOf(EnumValueDescriptor), and its last element is UNRECOGNIZED.
     */
    private static final NtCommandType[] VALUES = values();
    /**
     * The command number given to the constructor, fixed for the life of the constant; for
     * UNRECOGNIZED it holds -1, but getNumber throws instead of returning it.
     */
    private final int value;

    /**
     * Runs once for each constant while the enum class initializes; nothing here checks that
     * numbers are distinct, which the constant list keeps by hand.
     */
    private NtCommandType(int value) {
        this.value = value;
    }

    /**
     * Resolves a number by first testing 2048 and 2049 directly, then passing through nested
     * switches where each switch covers one block and sends anything else on through its default.
     * The blocks are tried in this order: 0 to 11, 13 to 27, the 1000s, 2000 to 2010, 2013 to
     * 2045, 5001, the 8000s, 9001 to 9010, 9990 to 9993, the 10000s, then the 3000s, 4000s, 6000s
     * and 7000s. Because no two blocks overlap, this order changes only how many switches a number
     * passes, never the result. Example: 3005 matches none of the first ten blocks and returns
     * SEND_CHAT from the 3000 switch. Any number with no constant, including -1, 12 and every
     * negative or out-of-range int, returns null.
     */
    public static NtCommandType forNumber(int value) {
        // A value of 2048 takes the else branch at the bottom and returns
        // GET_NEW_ROOM_CONTRIBUTOR_LIST without touching any switch.
        if (value != 2048) {
            // A value of 2049 fails this test, skips the whole cascade and reaches the final
            // return after the if, which yields IM_GIFT_TAB.
            if (value != 2049) {

                // First block: numbers 0 to 11, each returned directly.
                switch (value) {
                    case 0:
                        return HEARTBEAT;
                    case 1:
                        return REQUEST_ERROR;
                    case 2:
                        return GET_UPLOAD_INFO;
                    case 3:
                        return GET_GIFT_INFO;
                    case 4:
                        return GET_GIFT_LIST;
                    case 5:
                        return GET_PRODUCT_LIST;
                    case 6:
                        return FOLLOW_USER;
                    case 7:
                        return NOT_FOLLOW_USER;
                    case 8:
                        return GET_FOLLOW_STATE;
                    case 9:
                        return ALERT;
                    case 10:
                        return DIALOG;
                    case 11:
                        return CONFIG;

                    // Each default hands the number to the next block's switch; only the innermost
                    // default ends the search.
                    default:
                        switch (value) {
                            case 13:
                                return NEW_NOTICE;
                            case 14:
                                return REPORT;
                            case 15:
                                return ATTENTION;
                            case 16:
                                return NOTICE_CLIENT_UPLOAD;
                            case 17:
                                return GET_PREDICTIVE_RES;
                            case 18:
                                return REQUIRE_LOGIN;
                            case 19:
                                return GLOBAL_ATTENTION;
                            case 20:
                                return KC_REPORT;
                            case 21:
                                return DBG_MSG;
                            case 22:
                                return USER_LOGOUT;
                            case 23:
                                return RECEIVE_ACTION;
                            case 24:
                                return ROOM_CONFIG;
                            case 25:
                                return PRELOAD_UPDATE;
                            case 26:
                                return RECEIVE_ACTION_IN_ROOM;
                            case 27:
                                return CLOSE_WEB_VIEW_CONTAINER;

                            // Anything outside 0 to 27 moves on to the 1000 block.
                            default:
                                switch (value) {
                                    case 1000:
                                        return GET_USER_INFO;
                                    case 1001:
                                        return UPDATE_PROFILE;
                                    case 1002:
                                        return GET_PROFILE;
                                    case 1003:
                                        return SHOW_NOTICE;
                                    case 1004:
                                        return ASSET_CHANGED;
                                    case 1005:
                                        return FOLLOW_USER_TIPS;
                                    case 1006:
                                        return SHOW_BOTTOM_RECHARGE_DIALOG;
                                    case 1007:
                                        return SOME_STATE_CHANGED;
                                    case 1008:
                                        return SHOW_INVITE_PK_DIALOG;
                                    case 1009:
                                        return SHOW_USER_INVITE_DIALOG;

                                    // Numbers from 1000 to 1009 have matched by now; the next
                                    // switch covers 2000 to 2010.
                                    default:
                                        switch (value) {
                                            case 2000:
                                                return GET_ROOM_INTRO;
                                            case 2001:
                                                return GET_ROOM_LIST;
                                            case 2002:
                                                return CREATE_ROOM;
                                            case 2003:
                                                return UPDATE_ROOM;
                                            case 2004:
                                                return JOIN_ROOM;
                                            case 2005:
                                                return UPDATE_ROOM_POSITION;
                                            case 2006:
                                                return UPDATE_ROOM_BROADCASTER;
                                            case 2007:
                                                return TAKEN_POSITION;
                                            case 2008:
                                                return LEAVE_POSITION;
                                            case 2009:
                                                return SET_ROOM_ADMIN;
                                            case 2010:
                                                return GET_ROOM_ADMIN_LIST;

                                            // This switch covers 2013 to 2045; 2011 and 2012 pass
                                            // through to later switches and finally to null.
                                            default:
                                                switch (value) {
                                                    case 2013:
                                                        return GET_ROOM_USER_LIST;
                                                    case 2014:
                                                        return GET_ROOM_CONTRIBUTOR_LIST;
                                                    case 2015:
                                                        return EXIT_ROOM;
                                                    case 2016:
                                                        return NOTICE_ROOM_BROADCASTER;
                                                    case 2017:
                                                        return UPDATE_ROOM_USER;
                                                    case 2018:
                                                        return NOTICE_ROOM_USER;
                                                    case 2019:
                                                        return GET_ROOM_GIFT_LOG;
                                                    case 2020:
                                                        return ADD_BLACK_USER;
                                                    case 2021:
                                                        return INVITE_TO_POSITION;
                                                    case 2022:
                                                        return INVITE_TO_POSITION_REPLY;
                                                    case 2023:
                                                        return KICK_USER_REQUEST;
                                                    case 2024:
                                                        return ADD_BLACK_IP;
                                                    case 2025:
                                                        return ADD_BLACK_DEVICE;
                                                    case 2026:
                                                        return ADD_BLACK_ROOM;
                                                    case 2027:
                                                        return EXCHANGE_BEAN_TO_DIAMOND;
                                                    case 2028:
                                                        return AUTO_TAKE_POSITION;
                                                    case 2029:
                                                        return GET_ROOM_BADGET_INFO;
                                                    case 2030:
                                                        return GET_USER_PROP_ACTION;
                                                    case 2031:
                                                        return SHOW_LUCKY_RECHARGE;
                                                    case 2032:
                                                        return UPDATE_ENTRANCE;
                                                    case 2033:
                                                        return APPLY_TAKE_LOCK_POSITION;
                                                    case 2034:
                                                        return REPLY_TAKE_LOCK_POSITION;
                                                    case 2035:
                                                        return APPLY_TAKE_LOCK_POSITION_TO_SELF;
                                                    case 2036:
                                                        return CHECK_ROOM_TYPE;
                                                    case 2037:
                                                        return UPDATE_VIP_USER_MESSAGE;
                                                    case 2038:
                                                        return KEEP_ROOM;
                                                    case 2039:
                                                        return GUIDE_ENTER_ROOM_NOTICE;
                                                    case 2040:
                                                        return GUIDE_TAKEN_POSITION_NOTICE;
                                                    case 2041:
                                                        return UPDATE_SVIP_USER_MESSAGE;
                                                    case 2042:
                                                        return OPEN_GAME_PAD;
                                                    case 2043:
                                                        return OPEN_GAME_ROOM_LIST;
                                                    case 2044:
                                                        return ROOM_SHOWN;
                                                    case 2045:
                                                        return FINISH_SGP_GUIDE_STEP;

                                                    // 5001 is tested here, ahead of the 8000 block, even
                                                    // though the 3000 and 4000 blocks are numerically
                                                    // lower.
                                                    default:
                                                        switch (value) {
                                                            case 5001:
                                                                return LOG_CHAT;

                                                            default:
                                                                // This switch lists only the 8000-range numbers that
                                                                // have constants; any gap number in that range falls
                                                                // through every remaining switch and ends in null.
                                                                switch (value) {
                                                                    case 8001:
                                                                        return TREASURES_RESULT;
                                                                    case 8002:
                                                                        return TREASURES_STATUS;
                                                                    case 8003:
                                                                        return VOICE_ROOM_TO_GAME;
                                                                    case 8004:
                                                                        return PK_INITIATE;
                                                                    case 8005:
                                                                        return PK_INFO;
                                                                    case 8006:
                                                                        return CALC_RESET;
                                                                    case 8010:
                                                                        return LUCKY_BOX;
                                                                    case 8011:
                                                                        return TREASURES_RESULT_V2;
                                                                    case 8012:
                                                                        return TREASURES_STATUS_V2;
                                                                    case 8013:
                                                                        return APP_GUIDE_TO_SCORING;
                                                                    case 8015:
                                                                        return USER_FRAME_WINDOWS;
                                                                    case 8016:
                                                                        return USER_FRAME_BOTTOM_TIPS;
                                                                    case 8017:
                                                                        return USER_FRAME_ADMIN_CHAT;
                                                                    case 8020:
                                                                        return SPECIAL_ATTENTION_INVITE;
                                                                    case 8021:
                                                                        return SPECIAL_ATTENTION_USER;
                                                                    case 8022:
                                                                        return SPECIAL_ATTENTION_NEW_USER;
                                                                    case 8023:
                                                                        return SPECIAL_ATTENTION_V2_INVITE;
                                                                    case 8024:
                                                                        return REFRESH_EXPLORE_ENTRANCE;
                                                                    case 8025:
                                                                        return REFRESH_COMMAND;
                                                                    case 8026:
                                                                        return PK_STOP;
                                                                    case 8040:
                                                                        return ROOM_GAME_INIT;
                                                                    case 8041:
                                                                        return ROOM_GAME_CREATE;
                                                                    case 8042:
                                                                        return ROOM_GAME_JOIN;
                                                                    case 8043:
                                                                        return ROOM_GAME_START;
                                                                    case 8044:
                                                                        return ROOM_GAME_CLOSE;
                                                                    case 8045:
                                                                        return IM_LUCKY_BOX;
                                                                    case 8046:
                                                                        return FLOATING_WINDOW;
                                                                    case 8047:
                                                                        return SHARE_MOMENT_WINDOW;

                                                                    default:
                                                                        // Covers 9001 to 9010; 9990 to 9993 are handled by
                                                                        // the next, separate switch.
                                                                        switch (value) {
                                                                            case 9001:
                                                                                return B_GAME_USER_WIN_MONEY;
                                                                            case 9002:
                                                                                return B_GAME_WIN_NOTICE;
                                                                            case 9003:
                                                                                return B_LUCKY_WHEEL_WIN_REWARD;
                                                                            case 9004:
                                                                                return B_LUCKY_WHEEL_WIN_NOTICE;
                                                                            case 9005:
                                                                                return B_REWARD_POINT_WIN_NOTICE;
                                                                            case 9006:
                                                                                return B_H5GAME_USER_WIN_MONEY;
                                                                            case 9007:
                                                                                return B_H5GAME_WIN_NOTICE;
                                                                            case 9008:
                                                                                return B_H5ACTIVITY_NOTICE;
                                                                            case 9009:
                                                                                return B_H5ACTIVITY_ANIM;
                                                                            case 9010:
                                                                                return B_H5GAME_NEW_WIN_NOTICE;

                                                                            default:
                                                                                switch (value) {
                                                                                    case 9990:
                                                                                        return B_SET_BROADCAST_STATE;
                                                                                    case 9991:
                                                                                        return B_ROOM_BROADCAST;
                                                                                    case 9992:
                                                                                        return B_GAME_BROADCAST;
                                                                                    case 9993:
                                                                                        return B_WORLD_BROADCAST;

                                                                                    default:
                                                                                        // The highest block, 10000 to 10003, is checked
                                                                                        // before the lower 3000, 4000, 6000 and 7000 blocks
                                                                                        // that follow.
                                                                                        switch (value) {
                                                                                            case 10000:
                                                                                                return NT_WEB_ANDROID;
                                                                                            case 10001:
                                                                                                return TRACKER_MESSAGE;
                                                                                            case 10002:
                                                                                                return WEB_API_REQUEST;
                                                                                            case 10003:
                                                                                                return ROOM_BONUS_MESSAGE;

                                                                                            default:
                                                                                                // The 3000 block sits this deep in the cascade, so a
                                                                                                // 3000-range number passes eleven earlier switches
                                                                                                // before it matches; the result is the same as in
                                                                                                // number order.
                                                                                                switch (value) {
                                                                                                    case 3000:
                                                                                                        return BLOCK_USER;
                                                                                                    case 3001:
                                                                                                        return REPORT_ROOM;
                                                                                                    case 3002:
                                                                                                        return SEND_GIFT;
                                                                                                    case 3003:
                                                                                                        return REPORT_ROOM_USER;
                                                                                                    case 3004:
                                                                                                        return SEND_MIC_EMOJI;
                                                                                                    case 3005:
                                                                                                        return SEND_CHAT;
                                                                                                    case 3006:
                                                                                                        return SEND_IMAGE_CHAT;
                                                                                                    case 3007:
                                                                                                        return LUCKY_GIFT_REWARD;
                                                                                                    case 3008:
                                                                                                        return IM_SEND_GIFT;
                                                                                                    case 3009:
                                                                                                        return IM_GIFT_MESSAGE;
                                                                                                    case 3010:
                                                                                                        return GIFT_COMBO_ENDED;

                                                                                                    default:
                                                                                                        // Covers 4000 to 4004; for example 4002 returns
                                                                                                        // ACQUIRE_ORDER_PRODUCT.
                                                                                                        switch (value) {
                                                                                                            case 4000:
                                                                                                                return GET_WALLET_INFO;
                                                                                                            case 4001:
                                                                                                                return ORDER_PRODUCT;
                                                                                                            case 4002:
                                                                                                                return ACQUIRE_ORDER_PRODUCT;
                                                                                                            case 4003:
                                                                                                                return WALLET_WITHDRAW;
                                                                                                            case 4004:
                                                                                                                return PRODUCT_UPDATE_MESSAGE;

                                                                                                            default:
                                                                                                                // Covers 6001 to 6008; 6000 and 6009 fall through to
                                                                                                                // the 7000 switch and then to null.
                                                                                                                switch (value) {
                                                                                                                    case 6001:
                                                                                                                        return GROUP_INFO;
                                                                                                                    case 6002:
                                                                                                                        return GROUP_UPDATE;
                                                                                                                    case 6003:
                                                                                                                        return GROUP_MEMBER_LIST;
                                                                                                                    case 6004:
                                                                                                                        return GROUP_MEMBER_UPDATE;
                                                                                                                    case 6005:
                                                                                                                        return GROUP_JOIN;
                                                                                                                    case 6006:
                                                                                                                        return GROUP_EXIT;
                                                                                                                    case 6007:
                                                                                                                        return GROUP_MEMBER_INVITE;
                                                                                                                    case 6008:
                                                                                                                        return GROUP_MEMBER_REMOVE_NOTIFY;

                                                                                                                    default:
                                                                                                                        // Last switch in the cascade, covering 7001 to 7018.
                                                                                                                        switch (value) {
                                                                                                                            case 7001:
                                                                                                                                return GAME_JOIN;
                                                                                                                            case 7002:
                                                                                                                                return GAME_BET;
                                                                                                                            case 7003:
                                                                                                                                return GAME_RESULT;
                                                                                                                            case 7004:
                                                                                                                                return GAME_BET_CHIP;
                                                                                                                            case 7005:
                                                                                                                                return NEW_GAME_JOIN;
                                                                                                                            case 7006:
                                                                                                                                return NEW_GAME_BET;
                                                                                                                            case 7007:
                                                                                                                                return NEW_GAME_RESULT;
                                                                                                                            case 7008:
                                                                                                                                return EXT_GAME_REQUEST;
                                                                                                                            case 7009:
                                                                                                                                return EXT_GAME_INFO;
                                                                                                                            case 7010:
                                                                                                                                return COMMON_GAME_REQUEST;
                                                                                                                            case 7011:
                                                                                                                                return COMMON_GAME_INFO;
                                                                                                                            case 7012:
                                                                                                                                return GAME_IN_ROOM;
                                                                                                                            case 7013:
                                                                                                                                return GAME_IN_ROOM_REQUEST;
                                                                                                                            case 7014:
                                                                                                                                return GAME_IN_ROOM_STATE;
                                                                                                                            case 7015:
                                                                                                                                return AGORA_GAME_REQUEST;
                                                                                                                            case 7016:
                                                                                                                                return GAME_BACKGROUND;
                                                                                                                            case 7017:
                                                                                                                                return GAME_MATCH;
                                                                                                                            case 7018:
                                                                                                                                return GAME_OPEN_TASK;

                                                                                                                            default:
                                                                                                                                // Reached only when no block matched, so callers of
                                                                                                                                // forNumber, the value map and the deprecated
                                                                                                                                // valueOf(int) must handle a null result.
                                                                                                                                return null;
                                                                                                                        }
                                                                                                                }
                                                                                                        }
                                                                                                }
                                                                                        }
                                                                                }
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
            }
        } else {
            // Only the exact value 2048 reaches this branch.
            return GET_NEW_ROOM_CONTRIBUTOR_LIST;
        }
        // Only the exact value 2049 reaches this line, since every other number either returns
        // from inside the switches or is 2048.
        return IM_GIFT_TAB;
    }

    /**
     * Takes enum type index 0 from the file descriptor, so it depends on this enum being the first
     * enum declared in that descriptor's file. Each call repeats the lookup; no descriptor is
     * cached here.
     */
    public static final Descriptors.EnumDescriptor getDescriptor() {
        return NtCommandOuterClass.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Returns the same shared map on every call, so callers all get the forNumber-backed lookup.
     */
    public static Internal.EnumLiteMap<NtCommandType> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Instance form of getDescriptor; every constant, UNRECOGNIZED included, returns the same enum
     * descriptor.
     */
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    /**
     * Satisfies EnumLite by returning the stored number; for example SEND_GIFT returns 3002 and
     * HEARTBEAT returns 0.
     */
    @Override
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // UNRECOGNIZED has no real number, so asking for one throws IllegalArgumentException
        // instead of returning -1.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Finds the value descriptor by ordinal, not by number: for NEW_NOTICE it reads position 12 of
     * the descriptor's values, not 13. This is correct only while the constant order here matches
     * the descriptor's value order.
     */
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(ordinal());
    }

    /**
     * Number-based lookup that behaves exactly like forNumber, null for unknown numbers included;
     * it is separate from the name-based valueOf(String) every Java enum has.
     */
    @Deprecated
    public static NtCommandType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Converts a reflection value descriptor back to a constant; the descriptor must belong to
     * this enum's type, checked by reference equality against getDescriptor().
     */
    public static NtCommandType valueOf(Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() == getDescriptor()) {
            // An index of -1 maps to UNRECOGNIZED; any other index is used directly into VALUES,
            // relying on descriptor index and ordinal being the same. For example, index 12 gives
            // NEW_NOTICE.
            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
        }
        // Thrown when the descriptor comes from a different enum type, so a value from another
        // enum can never be mapped here by position.
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
}
