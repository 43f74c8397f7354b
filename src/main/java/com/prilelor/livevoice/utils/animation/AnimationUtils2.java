/*
 * Builds a "fly to target" animation. The view is translated from its own window position toward
 * another view's window position and shrinks to zero scale during the final second. An optional
 * callback hears when the set starts and ends. The returned AnimatorSet is not started here, so
 * the caller must start it.
 */
package com.prilelor.livevoice.utils.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.ScreenUtils2;

public class AnimationUtils2 {

    /**
     * duration is in milliseconds and is shared by both moves. padding is subtracted from the end
     * x and topPadding from the end y.
     */
    public static AnimatorSet playFlyAnimator(View targetView, View endView, int padding, int topPadding, AnimatorCallback callback, int duration) {
        int[] endLocation = new int[2];
        endView.getLocationInWindow(endLocation);
        // In right-to-left locales the end x is shifted by the cached screen width. With width
        // 1080, endView at x 900, endView width 100 and padding 10, the end x becomes 900 - 1080 +
        // 100 + 20 = -60, and the X move then ends at -70.
        if (AppPreferences.isRightToLeftLocale()) {
            endLocation[0] = endLocation[0] - ScreenUtils2.getCachedWidth(LiveVoiceApplication.getInstance()) + endView.getWidth() + 2 * padding;
        }
        final int[] startLocation = new int[2];
        targetView.getLocationInWindow(startLocation);

        // Window coordinates are used directly as translation values, so each move starts from the
        // view's own window x or y taken as an offset.
        ObjectAnimator btnMoveXAnim = ObjectAnimator.ofFloat(targetView, "translationX", startLocation[0],
                endLocation[0] - padding);
        ObjectAnimator btnMoveYAnim = ObjectAnimator.ofFloat(targetView, "translationY", startLocation[1],
                endLocation[1] - topPadding);

        btnMoveXAnim.setDuration(duration);
        btnMoveYAnim.setDuration(duration);

        //缩放
        ObjectAnimator alphaAnimX = ObjectAnimator.ofFloat(targetView, "scaleX", 1, 0);
        ObjectAnimator alphaAnimY = ObjectAnimator.ofFloat(targetView, "scaleY", 1, 0);

        // Scaling starts 1000 ms before the move ends. With duration 3000 it runs from 2000 to
        // 3000 ms and finishes together with the translation.
        alphaAnimX.setStartDelay(duration - 1000);
        alphaAnimY.setStartDelay(duration - 1000);

        alphaAnimX.setDuration(1000);
        alphaAnimY.setDuration(1000);

        AnimatorSet set = new AnimatorSet();    //组合动画
        set.playTogether(btnMoveXAnim, btnMoveYAnim, alphaAnimX, alphaAnimY);
        // Only start and end reach the callback; the other overrides just call the adapter.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (callback != null) {
                    callback.animatorEnd();
                }
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);

            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);

            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (callback != null) {
                    callback.animatorStart();
                }
            }
        });
        return set;
    }

    public interface AnimatorCallback {
        void animatorStart();

        void animatorEnd();
    }
}
