/*
 * Holds one activity ranking page as read-only data: it has only getters, so every field stays
 * null, 0 or false unless something fills it reflectively, as a JSON mapper does.
 */
package com.prilelor.livevoice.model.activerank;

import com.prilelor.livevoice.model.liveroom.roominfo.Banner;
import java.util.List;

/**
 * An activity ranking page: title, colour, banner, last-week entrance and its ranking tabs.
 */
public class ActiveRankPage {
    private String title;
    private int bgColor;
    private List<Banner> banner;
    private Tips tips;
    /**
     * Each tab holds its own sub-rankings, read through NewTab.getApiRankConfigDataList.
     */
    private List<NewTab> tab;
    /**
     * ActiveRankResult carries the same sessionId and listType pair.
     */
    private String sessionId;
    private int listType;
    private boolean showFirst;

    public String getTitle() {
        return title;
    }

    public int getBgColor() {
        return bgColor;
    }

    public List<Banner> getBanner() {
        return banner;
    }

    public Tips getTips() {
        return tips;
    }

    public List<NewTab> getTab() {
        return tab;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getListType() {
        return listType;
    }

    public boolean isShowFirst() {
        return showFirst;
    }
}
