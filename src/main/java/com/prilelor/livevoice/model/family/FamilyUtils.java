/*
 * Maps integer family levels, member roles and review statuses to drawable ids, localized strings
 * or an animation file name for display. Each method is an independent switch over known values
 * with a fallback for anything else: 0 for drawables, an empty string for text and null for the
 * animation name. Text lookups go through LiveVoiceApplication.getContext(), so the application
 * context must exist when they are called.
 */
package com.prilelor.livevoice.model.family;

import com.prilelor.livevoice.ui.LiveVoiceApplication;

import app.res.DrawableRes;
import app.res.ResourceIds;

public class FamilyUtils {

    public static int getLevelIcon(int level) {
        // Level 0 falls through to the level 1 icon; any value outside 0 to 4, such as 5 or -1,
        // leaves the result at 0, meaning no drawable.
        int backgroundResId = 0;

        switch (level) {
            case 0:
            case 1:
                backgroundResId = DrawableRes.family_level_icon_1;
                break;
            case 2:
                backgroundResId = DrawableRes.family_level_icon_2;
                break;
            case 3:
                backgroundResId = DrawableRes.family_level_icon_3;
                break;
            case 4:
                backgroundResId = DrawableRes.family_level_icon_4;
                break;
        }

        return backgroundResId;
    }

    public static String getLevelName(int level) {
        // Same table as the icon: 0 and 1 both give family_level_name_1, and an unknown level
        // returns "" rather than null.
        String levelName = "";

        switch (level) {
            case 0:
            case 1:
                levelName = LiveVoiceApplication.getContext().getString(ResourceIds.family_level_name_1);
                break;
            case 2:
                levelName = LiveVoiceApplication.getContext().getString(ResourceIds.family_level_name_2);
                break;
            case 3:
                levelName = LiveVoiceApplication.getContext().getString(ResourceIds.family_level_name_3);
                break;
            case 4:
                levelName = LiveVoiceApplication.getContext().getString(ResourceIds.family_level_name_4);
                break;
        }

        return levelName;
    }

    public static int getLevelBackgroundBig(int level) {
        // Follows the same 0-to-4 table as the icon, returning 0 for other levels.
        int backgroundResId = 0;

        switch (level) {
            case 0:
            case 1:
                backgroundResId = DrawableRes.family_level_bg_big_1;
                break;
            case 2:
                backgroundResId = DrawableRes.family_level_bg_big_2;
                break;
            case 3:
                backgroundResId = DrawableRes.family_level_bg_big_3;
                break;
            case 4:
                backgroundResId = DrawableRes.family_level_bg_big_4;
                break;
        }

        return backgroundResId;
    }

    public static String getLevelFrame(int level) {
        // Only levels 3 and 4 have an animation; every other level, including 0 to 2, returns
        // null, so callers must null-check before loading it.
        String svgaName = null;
        if (level == 3) {
            svgaName = "family_level_3.svga";
        } else if (level == 4) {
            svgaName = "family_level_4.svga";
        }

        return svgaName;
    }

    public static int getLevelBackgroundSmall(int level) {
        // Mirrors getLevelBackgroundBig with the small drawables, e.g. level 0 gives
        // family_level_bg_small_1.
        int backgroundResId = 0;

        switch (level) {
            case 0:
            case 1:
                backgroundResId = DrawableRes.family_level_bg_small_1;
                break;
            case 2:
                backgroundResId = DrawableRes.family_level_bg_small_2;
                break;
            case 3:
                backgroundResId = DrawableRes.family_level_bg_small_3;
                break;
            case 4:
                backgroundResId = DrawableRes.family_level_bg_small_4;
                break;
        }

        return backgroundResId;
    }

    public static int getRoleBackground(int role) {
        // Roles start at 1: there is no case 0, so role 0 or 4 returns 0.
        int backgroundResId = 0;

        switch (role) {
            case 1:
                backgroundResId = DrawableRes.family_role_bg_1;
                break;
            case 2:
                backgroundResId = DrawableRes.family_role_bg_2;
                break;
            case 3:
                backgroundResId = DrawableRes.family_role_bg_3;
                break;
        }

        return backgroundResId;
    }

    public static int getRoleIcon(int role) {
        // Uses the same role table, 1 to 3, as getRoleBackground.
        int backgroundResId = 0;

        switch (role) {
            case 1:
                backgroundResId = DrawableRes.family_role_icon_1;
                break;
            case 2:
                backgroundResId = DrawableRes.family_role_icon_2;
                break;
            case 3:
                backgroundResId = DrawableRes.family_role_icon_3;
                break;
        }

        return backgroundResId;
    }

    public static String getMineRoleName(int role) {
        // Unknown roles yield an empty string.
        String name = "";

        switch (role) {
            case 1:
                name = LiveVoiceApplication.getContext().getString(ResourceIds.family_role_name_1);
                break;
            case 2:
                name = LiveVoiceApplication.getContext().getString(ResourceIds.family_role_name_2);
                break;
            case 3:
                name = LiveVoiceApplication.getContext().getString(ResourceIds.family_role_name_3);
                break;
        }

        return name;
    }

    public static String getReviewStatus(int status) {
        // Only statuses 1 and 2 have text; status 0 or 3 returns "".
        String statusStr = "";

        switch (status) {
            case 1:
                statusStr = LiveVoiceApplication.getContext().getString(ResourceIds.family_review_status_1);
                break;
            case 2:
                statusStr = LiveVoiceApplication.getContext().getString(ResourceIds.family_review_status_2);
                break;
        }

        return statusStr;
    }
}
