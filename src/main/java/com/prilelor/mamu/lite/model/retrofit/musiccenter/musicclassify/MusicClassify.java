/*
 * Holder for a list of MusicInfo entries, each carrying a numeric type, a name and an icon string,
 * with toString printing all three.
 */
package com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify;

import java.util.List;

public class MusicClassify {

    public List<MusicInfo> dubsTypeList;

    public static class MusicInfo {

        public int type;
        public String name;
        public String icon;

        @Override
        public String toString() {
            return "MusicInfo{" +
                    "type=" + type +
                    ", name='" + name + '\'' +
                    ", icon='" + icon + '\'' +
                    '}';
        }
    }


}
