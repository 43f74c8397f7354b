/*
 * Holds static, app-wide music card data: a replaceable list of MusicCardConfig and fixed arrays
 * of integer type codes.
 */
package com.prilelor.mamu.lite.ui.view.musiccard;

import com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify.MusicCardConfig;

import java.util.List;

public class MusicCardConfigs {

    /**
     * Shared by every caller. setMusicCardConfigs replaces the reference with the list it is
     * given.
     */
    private static List<MusicCardConfig> musicCardConfigs;

    /**
     * Order as listed; a code may appear in more than one array, e.g. 1 and 2 are in typesFirst
     * and typesFourth.
     */
    public static final int[] supportedTypes = new int[]{
            -2,
            6,
            0,
            -1,
            1000,
            1,
            4,
            7,
            10
    };

    public static final int[] typesFirst = new int[]{
            1,
            2,
    };

    public static final int[] typesSecond = new int[]{
            6,
            7,
            8,
    };

    public static final int[] typesThird = new int[]{
            9,
            10,
            11,
    };

    public static final int[] typesFourth = new int[]{
            1,
            2,
            3,
    };


    public static void setMusicCardConfigs(List<MusicCardConfig> musicCardConfigs) {
        MusicCardConfigs.musicCardConfigs = musicCardConfigs;
    }


}
