package com.prilelor.livevoice.model.activerank;

import java.util.List;

/**
 * The rewards of a ranking place: its title, the background, backup background, room cover and
 * banner it wins, and other rewards.
 */
public class ActiveRankTop {
    private String title;
    private Reward background;
    private Reward bgBackup;
    private Reward roomCover;
    private Reward banner;
    private List<Reward> others;

    public String getTitle() {
        return title;
    }

    public Reward getBackground() {
        return background;
    }

    public Reward getBgBackup() {
        return bgBackup;
    }

    public Reward getRoomCover() {
        return roomCover;
    }

    public Reward getBanner() {
        return banner;
    }

    public List<Reward> getOthers() {
        return others;
    }

    /**
     * A reward: its image and name.
     */
    public static class Reward {
        private String url;
        private String name;

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }
    }
}
