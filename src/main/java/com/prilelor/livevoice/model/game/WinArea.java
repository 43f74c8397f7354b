package com.prilelor.livevoice.model.game;

/** One round of Teen Patti in the record (GameRecordActivity): the area (1 to 3) that won. */
public class WinArea {
    private int winArea;

    public int getWinArea() {
        return winArea;
    }
}
