/*
 * Process-wide caches for game invitations: a size-capped map of dice games and a map of floating
 * invite states keyed by inviting room id. refreshInviteStates merges a server list into the
 * states and reports whether anything changed. The getters hand out the live maps, so changes made
 * by callers alter the cache itself.
 */
package com.prilelor.livevoice.utils.game;

import android.text.TextUtils;

import com.prilelor.livevoice.model.game.pk.FloatInviteState;
import com.prilelor.livevoice.net.message.RmDiceGame;
import com.prilelor.livevoice.utils.LogUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InviteCache {
    /**
     * Insertion-ordered map that drops the earliest inserted entry once it holds more than 100.
     */
    private static LinkedHashMap<String, RmDiceGame> diceGames = new LinkedHashMap<String, RmDiceGame>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, RmDiceGame> eldest) {
            return size() > 100;
        }
    };

    private static HashMap<String, FloatInviteState> inviteStates = new HashMap<>();

    public static boolean refreshInviteStates(List<FloatInviteState> newStates) {
        if (newStates == null) {
            return false;
        }

        List<FloatInviteState> changedStates = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        // Entries are compared against the stored state in a first pass and written in a second,
        // so duplicates in one list are each judged against the old state and the later one wins.
        for (FloatInviteState newItem : newStates) {
            if (TextUtils.isEmpty(newItem.getInvitingRoomId())) {
                continue;
            }
            FloatInviteState oldState = inviteStates.get(newItem.getInvitingRoomId());

            if (oldState != null) {
                LogUtils2.logDebug("InviteDebug", "State : " + newItem.toString());

                if (oldState.getElapsedMillis() == newItem.getElapsedMillis()) {
                    continue;
                }
                // ignore a reset to 0 shortly after the countdown started
                if (oldState.getElapsedMillis() < 7000 && newItem.getElapsedMillis() == 0) {
                    continue;
                }
            }

            changedStates.add(newItem);
        }

        // Room ids absent from newStates keep their stored state; nothing is removed here.
        for (FloatInviteState item : changedStates) {
            // Back-dates the start so timers can count from it: elapsed 3000 at time 100000 gives
            // 97000.
            item.setRealStartTime(currentTime - item.getElapsedMillis());
            inviteStates.put(item.getInvitingRoomId(), item);
        }

        boolean isHaveChange = changedStates.size() > 0;

        LogUtils2.logDebug("InviteDebug", "IsHaveChange : " + isHaveChange);
        return isHaveChange;
    }

    public static void cacheDiceGame(String invitingRoomId, RmDiceGame diceGame) {
        diceGames.put(invitingRoomId, diceGame);
    }

    public static void clearDiceGames() {
        diceGames.clear();
    }

    public static void clearInviteStates() {
        inviteStates.clear();
    }

    public static HashMap<String, FloatInviteState> getInviteStates() {
        return inviteStates;
    }

    public static LinkedHashMap<String, RmDiceGame> getDiceGames() {
        return diceGames;
    }
}
