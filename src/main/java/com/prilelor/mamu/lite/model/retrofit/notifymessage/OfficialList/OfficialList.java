/*
 * Wrapper around a list of Official entries behind a getter and setter; the list is handed back
 * exactly as stored.
 */
package com.prilelor.mamu.lite.model.retrofit.notifymessage.OfficialList;

import java.util.List;

public class OfficialList {
   private List<Official> apiOfficials;

    public List<Official> getApiOfficials() {
        return apiOfficials;
    }

    public void setApiOfficials(List<Official> apiOfficials) {
        this.apiOfficials = apiOfficials;
    }
}
