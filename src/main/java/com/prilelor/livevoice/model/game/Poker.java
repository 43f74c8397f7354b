/*
 * Packs a playing card into one int and maps it to an Android mipmap image for display. The low
 * four bits of card hold the point and the next four bits hold the suit, a single bit from 1, 2, 4
 * or 8. getColor and getPoint pull these apart with a shift and the shared 15 mask.
 * getPokerResource switches on the suit to one of four private lookups, each mapping points A to K
 * to an image id and returning 0 for anything else.
 */
package com.prilelor.livevoice.model.game;

import com.prilelor.livevoice.R;

public class Poker {
    /*
     * 方块
     */
    public static final  int DIAMOND = 1;
    /*
     * 梅花
     */
    public static final  int CLUB    = 2;
    /*
     * 红心
     */
    public static final  int HEART   = 4;
    /*
     * 黑桃
     */
    public static final  int SPADE   = 8;
    /*
     * 花色
     */
    private static final int COLOR   = 15;
    /*
     * 编号
     */
    private static final int POINT   = 15;
    /**
     * Point values fit in the four low bits, from A as 1 up to K as 13.
     */
    public static final  int NUM_A = 1;
    public static final  int NUM_2 = 2;
    public static final  int NUM_3 = 3;
    public static final  int NUM_4 = 4;
    public static final  int NUM_5 = 5;
    public static final  int NUM_6 = 6;
    public static final  int NUM_7 = 7;
    public static final  int NUM_8 = 8;
    public static final  int NUM_9 = 9;
    public static final  int NUM_10 = 10;
    public static final  int NUM_J = 11;
    public static final  int NUM_Q = 12;
    public static final  int NUM_K = 13;
    /**
     * The two joker points have constants but no image in any suit lookup, so a joker card
     * resolves to 0.
     */
    public static final  int NUM_BLACK_JOKER = 14;
    public static final  int NUM_RED_JOKER = 15;
    /**
     * Encoded as suit shifted left by four plus point, for example 76 is 4 << 4 plus 12, the queen
     * of hearts.
     */
    protected int card;

    /**
     * Stores the value as given with no range check, and both getters ignore every bit above the
     * low eight.
     */
    public Poker(int card){
        this.card = card;
    }

    private static int getPokerClub(int point) {
        switch (point){
            case NUM_A:
                return R.mipmap.poker_a_club;
            case NUM_2:
                return R.mipmap.poker_2_club;
            case NUM_3:
                return R.mipmap.poker_3_club;
            case NUM_4:
                return R.mipmap.poker_4_club;
            case NUM_5:
                return R.mipmap.poker_5_club;
            case NUM_6:
                return R.mipmap.poker_6_club;
            case NUM_7:
                return R.mipmap.poker_7_club;
            case NUM_8:
                return R.mipmap.poker_8_club;
            case NUM_9:
                return R.mipmap.poker_9_club;
            case NUM_10:
                return R.mipmap.poker_10_club;
            case NUM_J:
                return R.mipmap.poker_j_club;
            case NUM_Q:
                return R.mipmap.poker_q_club;
            case NUM_K:
                return R.mipmap.poker_k_club;
        }
        // Reached for point 0, for the jokers 14 and 15, or for anything outside 1 to 13, and
        // callers then get 0 instead of a resource id.
        return 0;
    }

    private static int getPokerDiamond(int point) {
        switch (point){
            case NUM_A:
                return R.mipmap.poker_a_diamond;
            case NUM_2:
                return R.mipmap.poker_2_diamond;
            case NUM_3:
                return R.mipmap.poker_3_diamond;
            case NUM_4:
                return R.mipmap.poker_4_diamond;
            case NUM_5:
                return R.mipmap.poker_5_diamond;
            case NUM_6:
                return R.mipmap.poker_6_diamond;
            case NUM_7:
                return R.mipmap.poker_7_diamond;
            case NUM_8:
                return R.mipmap.poker_8_diamond;
            case NUM_9:
                return R.mipmap.poker_9_diamond;
            case NUM_10:
                return R.mipmap.poker_10_diamond;
            case NUM_J:
                return R.mipmap.poker_j_diamond;
            case NUM_Q:
                return R.mipmap.poker_q_diamond;
            case NUM_K:
                return R.mipmap.poker_k_diamond;
        }
        return 0;
    }

    private static int getPokerHeart(int point) {
        switch (point){
            case NUM_A:
                return R.mipmap.poker_a_heart;
            case NUM_2:
                return R.mipmap.poker_2_heart;
            case NUM_3:
                return R.mipmap.poker_3_heart;
            case NUM_4:
                return R.mipmap.poker_4_heart;
            case NUM_5:
                return R.mipmap.poker_5_heart;
            case NUM_6:
                return R.mipmap.poker_6_heart;
            case NUM_7:
                return R.mipmap.poker_7_heart;
            case NUM_8:
                return R.mipmap.poker_8_heart;
            case NUM_9:
                return R.mipmap.poker_9_heart;
            case NUM_10:
                return R.mipmap.poker_10_heart;
            case NUM_J:
                return R.mipmap.poker_j_heart;
            case NUM_Q:
                return R.mipmap.poker_q_heart;
            case NUM_K:
                return R.mipmap.poker_k_heart;
        }
        return 0;
    }

    /**
     * Throws NullPointerException for a null poker. Worked through, card 76 gives suit 4, so
     * getPokerHeart(12) returns poker_q_heart.
     */
    public static int getPokerResource(Poker poker){
        switch (poker.getColor()){
            case DIAMOND:
                return getPokerDiamond(poker.getPoint());
            case CLUB:
                return getPokerClub(poker.getPoint());
            case HEART:
                return getPokerHeart(poker.getPoint());
            case SPADE:
                return getPokerSpade(poker.getPoint());
            // A suit field that is 0 or mixes bits, such as 3 for diamond plus club, matches no
            // single-bit case and yields 0.
            default:
                return 0;
        }
    }

    private static int getPokerSpade(int point) {
        switch (point){
            case NUM_A:
                return R.mipmap.poker_a_spade;
            case NUM_2:
                return R.mipmap.poker_2_spade;
            case NUM_3:
                return R.mipmap.poker_3_spade;
            case NUM_4:
                return R.mipmap.poker_4_spade;
            case NUM_5:
                return R.mipmap.poker_5_spade;
            case NUM_6:
                return R.mipmap.poker_6_spade;
            case NUM_7:
                return R.mipmap.poker_7_spade;
            case NUM_8:
                return R.mipmap.poker_8_spade;
            case NUM_9:
                return R.mipmap.poker_9_spade;
            case NUM_10:
                return R.mipmap.poker_10_spade;
            case NUM_J:
                return R.mipmap.poker_j_spade;
            case NUM_Q:
                return R.mipmap.poker_q_spade;
            case NUM_K:
                return R.mipmap.poker_k_spade;
        }
        return 0;
    }

    public int getCard() {
        return card;
    }

    public int getColor(){
        // Shifts the point bits away and keeps the next four, so 76 >> 4 is 4, HEART.
        return (card >> 4) & COLOR;
    }

    public int getPoint(){
        // Masks off everything but the low four bits, so 76 & 15 is 12, NUM_Q, and the result is
        // always 0 to 15.
        return this.card & POINT;
    }
}
