/*
 * Plays a list of comments as a vertical stream. A Handler message loop inflates one comment row
 * every 2.2 seconds and adds it at the right edge. Each row moves from the bottom of the view to
 * just past the top over 6 seconds, fades out between 4 and 4.5 seconds, and is then removed.
 * addItems and replaceItems load comments and start the loop, stop and resume pause and restart
 * it, and reset clears everything. An optional callback fires when three comments remain, so a
 * caller can supply more.
 */
package com.prilelor.mamu.lite.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ScreenSize;
import com.prilelor.mamu.lite.R;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.mamu.lite.model.item.ItemPostComment;

import java.util.ArrayList;
import java.util.List;

public class VerticalDanmaView extends RelativeLayout {

    /**
     * Set whenever comments start playing and cleared only by reset; resume restarts the loop only
     * while it is true.
     */
    private boolean running;
    private int nextIndex;
    /**
     * Cached size of items, refreshed whenever items change; each tick compares nextIndex against
     * it.
     */
    private int itemCount;
    private DanmaHandler handler = new DanmaHandler();
    private Runnable endCallback;

    private List<ItemPostComment> items = new ArrayList<>();

    public VerticalDanmaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Runs on each handler tick. After the last comment it clears pending messages, but
     * handleMessage queues the next tick right after this returns. The loop therefore keeps
     * ticking, so comments appended later by addItems still get shown.
     */
    private void showNextItem() {
        if (nextIndex >= itemCount) {
            handler.removeCallbacksAndMessages(null);
            return;
        }
        if (endCallback != null) {
            // With 10 comments the callback runs just before index 7 is shown, while three remain
            // counting that one.
            if (nextIndex == itemCount - 3) {
                endCallback.run();
            }
        }
        DanmaHolder holder = new DanmaHolder();
        ItemPostComment item = items.get(nextIndex++);
        // Inflated without a parent; addDanmaView supplies the layout params.
        View commentView = LayoutInflater.from(getContext()).inflate(2131493300, null);
        TextView textview = (TextView) commentView.findViewById(R.id.text);
        ImageView image = commentView.findViewById(R.id.image);
        if (item.apiCommentUser != null) {
            ImageLoadUtils.loadImageWithPlaceholder(getContext(), item.apiCommentUser.uIco, image);
        }
        holder.view = commentView;
        textview.setText(item.comment);
        holder.startY = getMeasuredHeight() - ScreenSize.dpToPx(26.0F);
        addDanmaView(holder);
    }

    private void addDanmaView(final DanmaHolder holder) {
        RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lps.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        addView(holder.view, lps);
        animateItem(holder);
    }

    private void animateItem(final DanmaHolder holder) {
        // Rows are laid out at the top, so translationY carries each one from the height minus
        // bottom padding up to 26 dp above the top, leaving the view completely.
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(holder.view, "translationY", getMeasuredHeight() - getPaddingBottom(), -ScreenSize.dpToPx(26.0F)).setDuration(6000);
        yAnimator.setInterpolator(new LinearInterpolator());
        // The alpha keyframes hold 1 for the first second and then drop to 0. With the 3 s delay,
        // opacity falls from 4 s to 4.5 s, before the 6 s move ends.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(holder.view, "alpha", 1, 1, 1, 0.0f).setDuration(1500);
        alphaAnimator.setStartDelay(3000);
        alphaAnimator.setInterpolator(new LinearInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(yAnimator, alphaAnimator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Removing each row when its move ends keeps the child count bounded; 6 s / 2.2 s
                // puts about three rows on screen at once.
                holder.view.clearAnimation();
                removeView(holder.view);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public void addItems(List<ItemPostComment> items) {
        // Only an empty list triggers a restart; comments appended to a running list are picked up
        // by the ticking loop through the larger itemCount.
        boolean start = this.items.size() == 0;
        this.items.addAll(items);
        itemCount = this.items.size();
        if (start) {
            running = true;
            nextIndex = 0;
            // Clearing any pending tick first shows the first comment at once and avoids a second
            // loop running alongside.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(0);
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void reset() {
        endCallback = null;
        nextIndex = 0;
        items.clear();
        running = false;
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    public int getDanmaItemCount() {
        return items.size();
    }

    public void resume() {
        // The hasMessages check keeps resume from starting a second loop beside one already
        // queued.
        if (items.size() > 0 && running && !handler.hasMessages(0)) {
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Unlike addItems, this always restarts from the first comment; rows already on screen finish
     * their animation. With an empty list the loop stops and running keeps its old value.
     */
    public void replaceItems(List<ItemPostComment> items, Runnable consumedCallback) {
        endCallback = consumedCallback;
        nextIndex = 0;
        this.items.clear();
        handler.removeCallbacksAndMessages(null);
        this.items.addAll(items);
        itemCount = this.items.size();
        if (itemCount > 0) {
            running = true;
            handler.sendEmptyMessage(0);
        }
    }

    public static class DanmaHolder {
        public View view;
        public int startY;
    }

    class DanmaHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showNextItem();
            // Each tick schedules the next, so one queued message keeps the loop alive; only
            // removeCallbacksAndMessages(null) stops it.
            sendEmptyMessageDelayed(0, 2200);
        }
    }

    public VerticalDanmaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
