/*
 * A process-wide holder, created lazily by the holder-class idiom, for the last FloatParams saved
 * on detach; FloatManager reads it when it builds a new view.
 */
package com.prilelor.livevoice.ui.view.floatwindow;

public class FloatParamsStore {
    private FloatParams params = null;

    private FloatParamsStore() {

    }

    private static class InstanceHolder {
        private static final FloatParamsStore INSTANCE = new FloatParamsStore();
    }

    public static FloatParamsStore getInstance() {
        return FloatParamsStore.InstanceHolder.INSTANCE;
    }

    public FloatParams getParams() {
        return params;
    }

    public void setParams(FloatParams params) {
        this.params = params;
    }
}
