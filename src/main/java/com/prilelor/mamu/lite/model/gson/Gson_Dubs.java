/*
 * API result holding a list of Gson_Dub entries, each with an id, file name, media and cover URLs,
 * user name, checksum and type; toString reports only the list size, or null when the list is
 * absent.
 */
package com.prilelor.mamu.lite.model.gson;

import com.prilelor.mamu.lite.api.Api;

import java.util.List;

public class Gson_Dubs implements Api.ApiResult {
    public List<Gson_Dub> dubsList;

    @Override
    public String toString() {
        return "Gson_Dubs { size:" + (dubsList == null ? "null" : dubsList.size()) + " }";
    }

    public static class Gson_Dub {
        public int id;
        public String fileName;
        public String url;
        public String userName;
        public String coverUrl;
        public String checksum;
        public int type;
    }
}
