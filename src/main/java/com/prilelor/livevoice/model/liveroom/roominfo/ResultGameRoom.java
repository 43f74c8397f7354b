package com.prilelor.livevoice.model.liveroom.roominfo;

import com.prilelor.livevoice.model.bean.ItemWheelGame;

import java.util.List;

/**
 * The game rooms of one game type (/game-room/list).
 */
public class ResultGameRoom {

    public List<ItemWheelGame> list;
}
