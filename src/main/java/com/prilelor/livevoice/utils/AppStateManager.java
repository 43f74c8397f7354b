/*
 * Keeps app-wide session state in one lazily created instance reached through getInstance: the
 * current voice room, its seat positions, a selected index, the room's game type and cinema id, a
 * calculator flag, two Boolean flags, a message list and a string map. Getters hand out the stored
 * objects themselves, so a caller that changes the returned list or map changes the state here.
 */
package com.prilelor.livevoice.utils;

import com.prilelor.livevoice.net.message.NtVoiceRoom;
import com.prilelor.livevoice.net.message.NtVoiceRoomGameType;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppStateManager {
    private Boolean readyFlag = false;
    private Map<String, String> extras = new HashMap<>();
    private List<String> messages = new ArrayList<>();
    private Boolean pendingFlag = false;
    /**
     * Null until setPositions is called; the list passed in is stored as is.
     */
    private List<NtVoiceRoomPosition> positions;
    /**
     * Starts at -1, which no list index takes, until a caller writes this public field.
     */
    public int selectedIndex = -1;
    /** The film the room's cinema plays (its play-list id): empty while none plays, null while closed. */
    public String currentCinemaId;
    private static AppStateManager instance;
    private NtVoiceRoomGameType gameType;
    private boolean calculatorActive;

    public NtVoiceRoom getRoom() {
        return room;
    }

    public Boolean getReadyFlag() {
        return readyFlag;
    }

    public List<NtVoiceRoomPosition> getPositions() {
        return positions;
    }

    /**
     * addMessage appends to this same list and nothing here clears it, so it grows for the life of
     * the instance.
     */
    public List<String> getMessages() {
        return messages;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public Boolean getPendingFlag() {
        return pendingFlag;
    }

    private NtVoiceRoom room;

    public void removeExtra(String key){
        extras.remove(key);
    }
    public void setRoom(NtVoiceRoom room) {
        this.room = room;
    }

    public void setPendingFlag(boolean pending){
        pendingFlag = pending;
    }

    public void setGameType(NtVoiceRoomGameType gameType) {
        this.gameType = gameType;
    }

    public NtVoiceRoomGameType getGameType() {
        return gameType;
    }

    /**
     * Compares by identity, so isGameType(null) is true while no game type has been set.
     */
    public boolean isGameType(NtVoiceRoomGameType type) {
        return gameType == type;
    }

    /** The room the user is in, as getRoom/setRoom hold it. */
    /** Whether the room's cinema is on (roomId: the current room when null). */
    public boolean isCinemaOpen(String roomId) {
        // Example: with currentCinemaId "" and roomId null this is true; with roomId "7" it is
        // true only if a room is set and its id is "7"; with currentCinemaId null it is false
        // whatever roomId is.
        return currentCinemaId != null && (roomId == null || (room != null && roomId.equals(room.getId())));
    }

    public NtVoiceRoom getCurrentRoom() {
        return room;
    }

    /**
     * Writes the same field as setRoom, just as getCurrentRoom reads the same one as getRoom.
     */
    public void setCurrentRoom(NtVoiceRoom room) {
        this.room = room;
    }

    public boolean isCalculatorActive() {
        return calculatorActive;
    }

    public void setCalculatorActive(boolean calculatorActive) {
        this.calculatorActive = calculatorActive;
    }

    public void setReadyFlag(Boolean readyFlag) {
        this.readyFlag = readyFlag;
    }

    public void setPositions(List<NtVoiceRoomPosition> positions) {
        this.positions = positions;
    }

    public void addMessage(String msg){
        this.messages.add(msg);
    }

    public void putExtra(String key, String value){
        this.extras.put(key, value);
    }

    public static AppStateManager getInstance(){
        if(instance == null){
            instance = new AppStateManager();
        }
        return instance;
    }
}
