package com.prilelor.livevoice.model.common;

/** One report reason of /report/reportList: its key (sent with the report), its text, and whether it is ticked. */
public class ItemReport {
    private int key;
    private String value;
    private boolean checked;

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
