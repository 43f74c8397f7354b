/*
 * Loads a fixed set of font files from the system fonts directory into a static map keyed by file
 * name, and hands them out by name. getInstance lazily creates one shared instance, without
 * synchronization, and the constructor runs init to fill the map. A font that fails to load is
 * stored as a platform default, and getTypeFace returns Typeface.DEFAULT for any name not in the
 * map, such as GOTHAM_ROUNDED_BOLD, which init never loads.
 */
package com.prilelor.uikit.util;

import android.graphics.Typeface;
import android.os.Environment;

import java.util.HashMap;
import java.util.Map;

public class TypeFaceUtils {

	private static final String FONT_URL = Environment.getRootDirectory() + "/fonts/";
	public static final String ROBOTO_BOLD = "Roboto-Bold.ttf";
	public static final String ROBOTO_MEDIUM = "Roboto-Medium.ttf";
	public static final String ROBOTO_REGULAR = "Roboto-Regular.ttf";
	public static final String ROBOTO_BOLD_CONDENSED_ITALIC = "RobotoCondensed-BoldItalic.ttf";
	public static final String ROBOTO_BLACK_ITALIC = "Roboto-BlackItalic.ttf";
	public static final String ROBOTO_BOLD_ITALIC = "Roboto-BoldItalic.ttf";
	public static final String GOTHAM_ROUNDED_BOLD = "GothamRoundedBold.otf";

	private static TypeFaceUtils mInstance;

	public TypeFaceUtils() {
		init();
	}

	public static TypeFaceUtils getInstance() {
		if (mInstance == null) {
			mInstance = new TypeFaceUtils();
		}
		return mInstance;
	}

	/**
	 * Static, so another call to the public constructor re-runs init and overwrites these same
	 * entries instead of building a separate map.
	 */
	private static Map<String, Typeface> mTypeFaceMap = new HashMap<>();

	public Typeface getTypeFace(String fontName) {
		Typeface typeface = mTypeFaceMap.get(fontName);
		if (typeface == null) {
			typeface = Typeface.DEFAULT;
		}
		return typeface;
	}

	/**
	 * Each load has its own try, so one missing file does not stop the rest; bold and medium fall
	 * back to DEFAULT_BOLD, the other fonts to DEFAULT.
	 */
	public void init() {
		try {
			mTypeFaceMap.put(ROBOTO_BOLD, Typeface.createFromFile(FONT_URL + ROBOTO_BOLD));
		} catch (Exception e) {
			mTypeFaceMap.put(ROBOTO_BOLD, Typeface.DEFAULT_BOLD);
		}
		try {
			mTypeFaceMap.put(ROBOTO_MEDIUM, Typeface.createFromFile(FONT_URL + ROBOTO_MEDIUM));
		} catch (Exception e) {
			mTypeFaceMap.put(ROBOTO_MEDIUM, Typeface.DEFAULT_BOLD);
		}
		try {
			mTypeFaceMap.put(ROBOTO_REGULAR, Typeface.createFromFile(FONT_URL + ROBOTO_REGULAR));
		} catch (Exception e) {
			mTypeFaceMap.put(ROBOTO_REGULAR, Typeface.DEFAULT);
		}
		try {
			mTypeFaceMap.put(ROBOTO_BOLD_CONDENSED_ITALIC, Typeface.createFromFile(FONT_URL + ROBOTO_BOLD_CONDENSED_ITALIC));
		} catch (Exception e) {
			mTypeFaceMap.put(ROBOTO_BOLD_CONDENSED_ITALIC, Typeface.DEFAULT);
		}
		try {
			mTypeFaceMap.put(ROBOTO_BLACK_ITALIC, Typeface.createFromFile(FONT_URL + ROBOTO_BLACK_ITALIC));
		} catch (Exception e) {
			mTypeFaceMap.put(ROBOTO_BLACK_ITALIC, Typeface.DEFAULT);
		}
		try {
			mTypeFaceMap.put(ROBOTO_BOLD_ITALIC, Typeface.createFromFile(FONT_URL + ROBOTO_BOLD_ITALIC));
		} catch (Exception e) {
			mTypeFaceMap.put(ROBOTO_BOLD_ITALIC, Typeface.DEFAULT);
		}
	}
}
