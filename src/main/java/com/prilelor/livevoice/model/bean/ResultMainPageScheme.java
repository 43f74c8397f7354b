/*
 * Serializable main-page layout scheme with a version number, tab colours held as strings, a top
 * tab value and the list of bottom button tabs.
 */
package com.prilelor.livevoice.model.bean;

import java.io.Serializable;
import java.util.List;

public class ResultMainPageScheme implements Serializable {

    private static final long serialVersionUID = 7832301927829232683L;
    public boolean onlyLive;
    public long version;
    public String colorNormal;
    public String colorChecked;
    public String topTab;

    public List<ItemMainPageScheme> buttonTabList;


}
