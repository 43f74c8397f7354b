package com.prilelor.livevoice.model.common;

import java.util.List;

/**
 * A level of report reasons (/report/reportList): the reasons, a note for the user, and whether this
 * is the last level (the reasons are ticked and submitted) or a choice that closes the screen.
 */
public class ResultReport {
    public String toast;
    public boolean end;
    public List<ItemReport> data;
}
