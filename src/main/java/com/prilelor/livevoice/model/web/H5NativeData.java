package com.prilelor.livevoice.model.web;

/** A call the app makes into a page (nativeToH5) or a page makes into the app: the action, its parameters and the page function to answer. */
public class H5NativeData {
    private String actionName;
    private String actionParams;
    private String callBackName;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionParams() {
        return actionParams;
    }

    public void setActionParams(String actionParams) {
        this.actionParams = actionParams;
    }

    public String getCallBackName() {
        return callBackName;
    }

    public void setCallBackName(String callBackName) {
        this.callBackName = callBackName;
    }
}
