/*
 * API result holding a list of themes, each with an id, name, cover, blend colour and mode,
 * checksum and URL; toString reports only the list size, or null when the list is absent.
 */
package com.prilelor.mamu.lite.model.gson;

import com.prilelor.mamu.lite.api.Api;

import java.util.List;

public class Gson_Themes implements Api.ApiResult {
    public List<Gson_Theme> themeList;

    @Override
    public String toString() {
        return "Gson_Themes { size:" + (themeList == null? "null" : themeList.size()) + " }";
    }

    public static class Gson_Theme {
        public int id;
        public String name;
        public String cover;
        public String blendColor;
        public int blendMode;
        public String checksum;
        public String url;
    }
}
