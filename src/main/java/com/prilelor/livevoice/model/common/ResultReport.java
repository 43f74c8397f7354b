package com.prilelor.livevoice.model.common;

import java.util.List;

/**
 * The report reasons for a target: the reasons, whether this is the last level (picked reasons
 * are then checked and submitted) and the text shown above them.
 */
public class ResultReport {

    public List<ItemReport> data;
    public boolean end;
    public String toast;
}
