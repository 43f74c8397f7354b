/*
 * Serializable holder for a single uid string, with a fixed serialVersionUID for compatible
 * deserialization.
 */
package com.prilelor.mamu.lite.model.item;

import java.io.Serializable;

/**
 * Share report backup information
 */

public class ItemShareReportInstall implements Serializable {

    private static final long serialVersionUID = -3203570912077017804L;

    public String uid;

}
