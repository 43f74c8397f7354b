package com.prilelor.livevoice.model.liveroom.common.entrance;

import com.prilelor.livevoice.model.common.AppAction;
import com.prilelor.livevoice.model.common.SvgaProperty;

import java.util.List;

/**
 * A game entrance of the room or the gift panel (EntranceData): the game it opens (name holds the
 * GameId number for gameType 2), its picture or SVGA (url, or a named SVGA) with the SVGA's
 * dynamic properties, its label (param, text), the group of the games menu it goes in, whether
 * it is new, its link and extra data (the lucky number's setting). Entrances sort by sort.
 */
public class Entrance implements Comparable<Entrance> {
    private String name;
    private String param;
    private String text;
    private String url;
    private List<SvgaProperty> svgaPropertyList;
    private boolean newGame;
    private int gameType;
    private int gameGroup;
    private int sort;
    private AppAction action;
    private Object ext;

    public String getName() {
        return name;
    }

    public String getParam() {
        return param;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public List<SvgaProperty> getSvgaPropertyList() {
        return svgaPropertyList;
    }

    public boolean isNewGame() {
        return newGame;
    }

    public int getGameType() {
        return gameType;
    }

    public int getGameGroup() {
        return gameGroup;
    }

    public int getSort() {
        return sort;
    }

    public AppAction getAction() {
        return action;
    }

    public Object getExt() {
        return ext;
    }

    @Override
    public int compareTo(Entrance other) {
        return Integer.compare(sort, other.sort);
    }
}
