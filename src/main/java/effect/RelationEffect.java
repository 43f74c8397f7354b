package effect;

import android.app.Activity;
import android.view.View;

import com.prilelor.mamu.lite.R;

/**
 * The effect a profile plays when the user has a relationship (CP) card: the card fades and grows
 * in.
 */
public final class RelationEffect {

    private RelationEffect() {
    }

    public static void play(Activity activity, View rootView) {
        if (activity == null || activity.isFinishing() || rootView == null) {
            return;
        }
        View card = rootView.findViewById(R.id.W6);
        if (card == null) {
            return;
        }
        card.setAlpha(0f);
        card.setScaleX(0.9f);
        card.setScaleY(0.9f);
        card.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(400).start();
    }
}
