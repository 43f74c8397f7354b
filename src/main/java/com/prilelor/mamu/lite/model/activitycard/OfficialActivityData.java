/*
 * Holds one page of official activities from a list response, with a flag that tells the caller
 * whether more entries can be loaded.
 */
package com.prilelor.mamu.lite.model.activitycard;

import java.util.List;

public class OfficialActivityData {
    private List<OfficialActivity> list;
    private boolean more;

    public List<OfficialActivity> getList() {
        return list;
    }

    public void setList(List<OfficialActivity> list) {
        this.list = list;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
