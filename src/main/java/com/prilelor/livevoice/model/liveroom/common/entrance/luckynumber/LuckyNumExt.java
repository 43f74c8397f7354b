package com.prilelor.livevoice.model.liveroom.common.entrance.luckynumber;

import java.util.List;

/**
 * A room's lucky number setting (GameApi /luckyNumber/detail and /save, and the lucky number
 * entrance's ext): the diamonds a number costs, the choice saved (diamond and range ids) and the
 * diamonds and ranges the owner chooses from.
 */
public class LuckyNumExt {
    private int currentDiamond;
    private LuckyNumber luckyNumber;
    private List<LuckyNumberDiamondList> luckyNumberDiamondList;
    private List<LuckyNumberRangeList> luckyNumberRangeList;

    public int getCurrentDiamond() {
        return currentDiamond;
    }

    public LuckyNumber getLuckyNumber() {
        return luckyNumber;
    }

    public List<LuckyNumberDiamondList> getLuckyNumberDiamondList() {
        return luckyNumberDiamondList;
    }

    public List<LuckyNumberRangeList> getLuckyNumberRangeList() {
        return luckyNumberRangeList;
    }

    /** The saved choice: the ids of the diamonds and of the range. */
    public static class LuckyNumber {
        private String diamondId;
        private String rangeId;

        public String getDiamondId() {
            return diamondId;
        }

        public String getRangeId() {
            return rangeId;
        }
    }
}
