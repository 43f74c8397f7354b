/*
 * Loads three Roboto font files from the system fonts folder into a static map keyed by file name,
 * putting a built-in typeface in place of any file that cannot be read. Typefaces are then handed
 * out by that name, and unknown names get the default typeface, so callers never receive null.
 */
package com.prilelor.mamu.lite.util.display;

import android.graphics.Typeface;
import android.os.Environment;

import java.util.HashMap;
import java.util.Map;

public class FontManager {
    private static final String FONT_DIR = Environment.getRootDirectory() + "/fonts/";
    private static FontManager instance;
    /**
     * Static, so every instance, including ones made through the public constructor, fills and
     * reads this same map.
     */
    private static Map<String, Typeface> fontCache = new HashMap<>();

    public FontManager() {
        loadFonts();
    }

    public static FontManager getInstance() {
        if (null == instance) {
            instance = new FontManager();
        }
        return instance;
    }

    public Typeface getTypeface(String typefaceName) {
        Typeface typeface = fontCache.get(typefaceName);
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }
        return typeface;
    }

    /**
     * Each font has its own try block, so one missing file does not stop the others. Later runs
     * overwrite the same three keys.
     */
    public void loadFonts() {
        try {
            Typeface fontRobotoBold = Typeface.createFromFile(FONT_DIR + "Roboto-Bold.ttf");
            fontCache.put("Roboto-Bold.ttf", fontRobotoBold);
        } catch (Exception e) {
            fontCache.put("Roboto-Bold.ttf", Typeface.DEFAULT_BOLD);
        }
        try {
            Typeface fontRobotoMedium = Typeface.createFromFile(FONT_DIR + "Roboto-Medium.ttf");
            fontCache.put("Roboto-Medium.ttf", fontRobotoMedium);
        } catch (Exception e) {
            fontCache.put("Roboto-Medium.ttf", Typeface.DEFAULT_BOLD);
        }
        try {
            Typeface fontRobotoRegular = Typeface.createFromFile(FONT_DIR + "Roboto-Regular.ttf");
            fontCache.put("Roboto-Regular.ttf", fontRobotoRegular);
        } catch (Exception e) {
            fontCache.put("Roboto-Regular.ttf", Typeface.DEFAULT);
        }
    }

}
