package com.prilelor.livevoice.model.webJs;

/** The popGeneralDialog call of a page: the notices to ask the server for. */
public class GeneralDialogParams {
    private String from;
    private String args;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getArgs() {
        return args;
    }

    public void setArgs(String args) {
        this.args = args;
    }
}
