/*
 * Stand-in for BadgeView (q.rorbin:badgeview), which no registry here serves. The badge is drawn
 * over the target view (its overlay): a number, a text, or for a negative number a dot; 0 hides it.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private final BadgeDrawable drawable = new BadgeDrawable();
    private View target;
    private String text;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;

    public QBadgeView(Context context) {
        super(context);
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (target != null) target.getOverlay().remove(drawable);
        target = targetView;
        target.getOverlay().add(drawable);
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        text = badgeNum < 0 ? "" : badgeNum == 0 ? null : badgeNum > 99 ? "99+" : String.valueOf(badgeNum);
        return refresh();
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        text = badgeText;
        return refresh();
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        drawable.fill.setColor(color);
        return refresh();
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return refresh();
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        this.offsetX = offsetX * scale;
        this.offsetY = offsetY * scale;
        return refresh();
    }

    /**
     * In this stub the flag is ignored and no shadow is ever drawn, while the library's QBadgeView
     * draws a shadow under the badge by default and this call switches it on or off.
     */
    @Override
    public Badge setShowShadow(boolean showShadow) {
        return this;
    }

    /** The text shown; "" is a dot, null means hidden. */
    public String getBadgeText() {
        return text;
    }

    private Badge refresh() {
        if (target != null) {
            float density = getResources().getDisplayMetrics().density;
            drawable.textPaint.setTextSize(10 * density);
            int h = (int) ((text == null || text.isEmpty() ? 8 : 16) * density);
            int w = text == null || text.isEmpty() ? h : Math.max(h, (int) (drawable.textPaint.measureText(text) + 8 * density));
            Rect outer = new Rect(0, 0, target.getWidth(), target.getHeight());
            Rect bounds = new Rect();
            Gravity.apply(gravity, w, h, outer, (int) offsetX, (int) offsetY, bounds);
            drawable.setBounds(bounds);
            drawable.invalidateSelf();
            target.invalidate();
        }
        return this;
    }

    private final class BadgeDrawable extends Drawable {
        final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BadgeDrawable() {
            fill.setColor(Color.RED);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            if (text == null) return;
            Rect b = getBounds();
            float r = b.height() / 2f;
            canvas.drawRoundRect(b.left, b.top, b.right, b.bottom, r, r, fill);
            if (!text.isEmpty()) {
                canvas.drawText(text, b.exactCenterX(), b.exactCenterY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
