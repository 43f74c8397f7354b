/*
 * Holds one entrance-list response: the position it was asked for, its entries, and two public
 * fields that are read and set directly without accessors.
 */
package com.prilelor.livevoice.model.liveroom.common.entrance;

import java.util.List;

public class EntranceData {
    private String from;// 入口位置
    private List<Entrance> list; // 入口列表

    public boolean useTwelvePosition;
    public String twelvePositionMsg;

    public String getFrom() {
        return from;
    }

    public List<Entrance> getList() {
        return list;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setList(List<Entrance> list) {
        this.list = list;
    }


}
