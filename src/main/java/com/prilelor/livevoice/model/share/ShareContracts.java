package com.prilelor.livevoice.model.share;

/**
 * A contact picked as a share target; the share dialog shows its avatar.
 */
public class ShareContracts {

    public String avatar;
}
