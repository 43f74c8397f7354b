/*
 * API result holding a list of dub types, each an int type with a name; toString reports only the
 * list size, or null when the list is absent.
 */
package com.prilelor.mamu.lite.model.gson;

import com.prilelor.mamu.lite.api.Api;

import java.util.List;

public class Gson_DubTypes implements Api.ApiResult {
    public List<Gson_DubType> dubsTypeList;

    @Override
    public String toString() {
        return "Gson_DubTypes { size:" + (dubsTypeList == null ? "null" : dubsTypeList.size()) + " }";
    }

    public static class Gson_DubType {
        public int type;
        public String name;
    }
}
