/*
 * Holds one moment's comment id, text, online state and list of ItemMomentImage, plus two inner
 * types for mentions and team info.
 */
package com.prilelor.mamu.lite.model.item.moment;

import java.io.Serializable;
import java.util.List;

public class ItemMoment implements Serializable {

    private static final long serialVersionUID = -4897666226341880696L;
    public String commentId;
    public String content;
    public boolean online;  //是否在线
    public String onlineDesc;
    public List<ItemMomentImage> momentResourceVOList;
    public boolean contentExpand;   //内容展开

    /**
     * This is a non-static inner class, so each instance needs an enclosing ItemMoment, and
     * serializing it writes that ItemMoment as well.
     */
    public class ApiPostAt implements Serializable{
        private static final long serialVersionUID = -2096249696215853491L;

        public String name;
        public String uid;
        public long funid;
    }

    /**
     * ApiFunTeam is also an inner class and follows the same enclosing-instance rule as ApiPostAt.
     */
    public class ApiFunTeam implements Serializable{

        private static final long serialVersionUID = -2063492681357251221L;

        public String desc;
        public String action;
    }

}
