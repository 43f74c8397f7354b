/*
 * Stand-in for BadgeView (q.rorbin:badgeview), which no registry here serves. The badge is drawn
 * over the target view (its overlay): a number, a text, or for a negative number a dot; 0 hides it.
 */
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    Badge bindTarget(View targetView);

    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeText(String badgeText);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);
}
