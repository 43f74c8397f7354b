package com.prilelor.livevoice.model.game.wheel;

import java.util.List;

/**
 * The lucky wheel as the user finds it (GameApi /lucky-wheel/info): the user's balance, free
 * chances and the wheel's version, buttons, items and rules.
 */
public class WheelData {
    private Info info;
    private int myDiamonds;
    private int myBeans;

    public Info getInfo() {
        return info;
    }

    public int getMyDiamonds() {
        return myDiamonds;
    }

    public int getMyBeans() {
        return myBeans;
    }

    /** The user's free chances and the wheel's version and configuration. */
    public static class Info {
        private int chances;
        private String version;
        private Config config;

        public int getChances() {
            return chances;
        }

        public String getVersion() {
            return version;
        }

        public Config getConfig() {
            return config;
        }
    }

    /** The wheel's draw buttons, its items and its rules link. */
    public static class Config {
        private List<WheelButton> buttons;
        private List<Wheel> rewards;
        private WheelAction ruleAction;

        public List<WheelButton> getButtons() {
            return buttons;
        }

        public List<Wheel> getRewards() {
            return rewards;
        }

        public WheelAction getRuleAction() {
            return ruleAction;
        }
    }
}
