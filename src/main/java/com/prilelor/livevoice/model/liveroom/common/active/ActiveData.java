package com.prilelor.livevoice.model.liveroom.common.active;

import com.prilelor.mamu.lite.model.gson.Gson_CommonSettings;

import java.util.List;

/**
 * The live room's activities setting (/commonsSettings/get, name liveactives): its jsonData holds
 * the list of activity banners.
 */
public class ActiveData extends Gson_CommonSettings<ActiveData.ActiveList> {

    public static class ActiveList {
        private List<ItemActive> list;

        public List<ItemActive> getList() {
            return list;
        }
    }
}
