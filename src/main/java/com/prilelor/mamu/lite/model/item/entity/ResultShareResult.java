/*
 * Holds a share-reward result as ready-made display strings plus a per-day list. Nothing here
 * formats or computes anything, so callers show the text fields as received and read type and
 * oneDayPercent as plain ints.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;
import java.util.List;

public class ResultShareResult implements Serializable {
    private static final long serialVersionUID = -5641359518981892869L;

    public int type;                    //展示类型
    public String totalMoneyShow;        //累计金额展示文案
    public String totalDay;            //有效天数显示文案
    public String onceShareMoney;        //一次分享展示文案

    public String hasShareMoneyForDay;    //已分享天数显示文案
    public int oneDayPercent;            //分享的时候显示当前可分享的比例
    public String totalShareMoneyForDay;    //要分享的累计金额

    public List<DayList> whatsappShareDayList;    //whatsapp分享的日期列表


    /**
     * Static nested class, so a DayList can be built and serialized without an enclosing
     * ResultShareResult instance.
     */
    public static class DayList implements Serializable {
        private static final long serialVersionUID = 4522386256597264614L;

        public String dayShow;        //显示的天
        public String hasShareMoney;    //展示的金额
        public boolean today;            //是否为今天
        public boolean hasFinish;        //是否可以分享
    }
}
