package com.prilelor.livevoice.model.share;

/**
 * What is being shared (/share/info): its title, the object's id and its kind (objectType "4" is an
 * invitation, sent from the inviting user).
 */
public class ShareDialogInfo {
    private String title;
    private String objectId;
    private String objectType;

    public String getTitle() {
        return title;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }
}
