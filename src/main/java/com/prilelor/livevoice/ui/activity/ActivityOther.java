package com.prilelor.livevoice.ui.activity;

/**
 * The result ActivityReportNew closes with when a reason is picked from a level that is not the
 * last one (the last level submits and closes with 99).
 */
public final class ActivityOther {
    public static final int REPORT_ITEM_RESULT_CODES = 98;

    private ActivityOther() {
    }
}
