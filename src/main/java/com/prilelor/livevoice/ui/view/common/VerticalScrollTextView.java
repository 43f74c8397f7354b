/*
 * A TextSwitcher that cycles through one of two lists, exchange records or teen-game history
 * entries, showing one item at a time with slide-up animations and reporting taps as the index of
 * the shown item. When both lists hold items, exchange records win. setAnimTime registers this
 * view as its own view factory, and setTextStillTime creates the handler that drives the loop, so
 * both must run before startScrolling. Each handler tick advances currentIndex and builds the
 * item's text. Exchange items wait for their icon from Glide, teen items are built at once, and
 * both end in the overridden setText, which swaps in the next child view.
 */
package com.prilelor.livevoice.ui.view.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelor.livevoice.model.bean.ItemTeenHistory;
import com.prilelor.livevoice.model.collectioncard.ExchangeInfo;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import app.res.DrawableRes;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

/**
 * 垂直滚动文字的效果
 */
public class VerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private Context context;
    private float textSize = 15;
    private int padding = 5;
    private int textColor = Color.BLACK;
    private int maxLines = 1;
    /**
     * -1 means nothing shown yet; the handler increments before reading, so the first item shown
     * is index 0, and clicks are ignored until then.
     */
    private int currentIndex = -1;

    /**
     * Stays null until setTextStillTime runs.
     */
    private Handler handler;

    private ArrayList<ExchangeInfo> exchangeInfoList = new ArrayList<>();

    private ArrayList<ItemTeenHistory> teenHistoryList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * currentIndex grows without bound, so it is reduced modulo the list size: index 7 with 3
     * items reports 2.
     */
    private void notifyItemClick(View view) {
        // Only one list is shown, and the size comes from that list. With both lists empty,
        // clicks are dropped.
        int size =  exchangeInfoList.size() > 0 ? exchangeInfoList.size() : teenHistoryList.size();

        if (onItemClickListener != null && size > 0 && currentIndex != -1) {
            onItemClickListener.onItemClick(currentIndex % size);
        }
    }


    /**
     * The icon is scaled to a 12dp square, and the text changes only inside the Glide callback,
     * after the bitmap arrives.
     */
    private void setText(ExchangeInfo exchangeInfo) {
        int length = ScreenUtils2.dpToPx(context, 12.0f);

        // Returns without changing the text when the hosting activity is already destroyed.
        if (context != null) {
            if (context instanceof Activity) {
                boolean activityDestroyed = LogUtils2.isActivityDestroyed((Activity) context);

                if (activityDestroyed) {
                    return;
                }
            }

            ((RequestBuilder) ((RequestBuilder) Glide.with(context).asBitmap().load(exchangeInfo.getIcon())
                    .override(length, length)).diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {

                            // A limit of -1 keeps empty pieces, so "Got icon x10" gives ["Got ", "
                            // x10"]. Only the first two pieces are used, and content without the
                            // marker is shown as is.
                            String[] split = exchangeInfo.getContent().split("icon", -1);
                            if (split != null && split.length > 1) {
                                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                                // The image span covers the last character of the prefix, so an
                                // empty prefix gets a space to carry the image.
                                stringBuilder.append(split[0].isEmpty() ? " " : split[0]);
                                CenteredImageSpan imageSpan = new CenteredImageSpan(context, bitmap);
                                stringBuilder.setSpan(imageSpan, stringBuilder.length() - 1, stringBuilder.length(), 1);
                                stringBuilder.append(split[1]);
                                setText(stringBuilder);
                            } else {
                                setText(exchangeInfo.getContent());
                            }
                        }
                    });


        }
    }

    /**
     * These values are read only in makeView, which runs when setAnimTime registers the factory,
     * so they must be set before that call.
     */
    public void setTextStyle(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
    }

    public void startScrolling() {
        // Message 2 posts an immediate tick, so the first item appears at once and later ones
        // follow every still time.
        handler.sendEmptyMessage(2);
    }

    public void stopScrolling() {

        if (handler != null) {
            // Clearing all messages removes the self-rescheduling tick, which stops the loop. The
            // index is kept, so startScrolling resumes with the next item.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public View makeView() {
        TextView rt = new RobotoRegularTextView(context);
        rt.setGravity(Gravity.LEFT);
        rt.setMaxLines(maxLines);
        rt.setPadding(padding, padding, padding, padding);
        rt.setTextColor(textColor);
        rt.setTextSize(textSize);
        rt.setClickable(true);
        // The listener reads currentIndex rather than the tapped view, so a tap reports the item
        // most recently switched in.
        rt.setOnClickListener(v -> notifyItemClick(v));
        return rt;
    }

    /**
     * 设置动画时间
     */
    public void setAnimTime(long time) {
        // 设置视图工厂
        setFactory(this);
        //从下方向上滑入
        Animation animation = new TranslateAnimation(0.0f, 0.0f, time, 0.0f);
        // time is both the slide distance in pixels and the duration in ms: with 500, the new text
        // starts 500px below and rises over 500ms while the old text leaves 500px upward.
        animation.setDuration(time);
        animation.setInterpolator(new AccelerateInterpolator());
        //向上方滑出
        Animation animation1 = new TranslateAnimation(0.0f, 0.0f, 0.0f, -time);
        animation1.setDuration(time);
        animation1.setInterpolator(new AccelerateInterpolator());
        setInAnimation(animation);
        setOutAnimation(animation1);
    }

    /**
     * 设置多行显示
     */
    public void setMaxLines(int maxLines) {
        // Takes effect only for views made after this call, so it belongs before setAnimTime.
        this.maxLines = maxLines;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * 点击
         */
        void onItemClick(int index);
    }

    /**
     * The list is copied, and the exchange list is not cleared, so teen items show only while the
     * exchange list is empty.
     */
    public void setTeenTextList(List<ItemTeenHistory> list) {
        // 设置数据源
        teenHistoryList.clear();
        teenHistoryList.addAll(list);
        // The reset makes the next tick show the first new item and blocks clicks until then.
        currentIndex = -1;
    }

    public void setTextList(List<ExchangeInfo> list) {
        // 设置数据源
        exchangeInfoList.clear();
        exchangeInfoList.addAll(list);
        currentIndex = -1;
    }

    /**
     * 设置显示时间
     */
    public void setTextStillTime(final long time) {
        // A Handler built with no looper binds to the calling thread's looper, so this must run on
        // the UI thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Tick: with 3 items and currentIndex 2, it moves to 3 and shows item 0. It
                    // reschedules itself even when both lists are empty.
                    case 0:
                        if (exchangeInfoList.size() > 0) {
                            currentIndex++;
                            setText(exchangeInfoList.get(currentIndex % exchangeInfoList.size()));
                        } else if (teenHistoryList.size() > 0) {
                            currentIndex++;
                            setText(teenHistoryList.get(currentIndex % teenHistoryList.size()));
                        }

                        handler.sendEmptyMessageDelayed(0, time);
                        break;
                    // Cancels only the pending tick and leaves other messages queued.
                    case 1:
                        handler.removeMessages(0);
                        break;
                    case 2:
                        handler.sendEmptyMessageDelayed(0, 0);
                        break;
                }
            }
        };
    }

    private void setText(ItemTeenHistory itemTeenHistory) {

        if (context != null) {
            if (context instanceof Activity) {
                boolean activityDestroyed = LogUtils2.isActivityDestroyed((Activity) context);

                if (activityDestroyed) {
                    return;
                }
            }

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            String userName =  "" + itemTeenHistory.userName;
            // Names over 10 characters are cut to 10 and followed by three middle dots. A null
            // name becomes the text "null" through concatenation.
            if (userName.length() > 10) {
                userName = userName.substring(0, 10) + "\u00b7\u00b7\u00b7";
            }
            stringBuilder.append(userName);
            stringBuilder.append(" win ");
            String winMoney = String.valueOf(itemTeenHistory.winMoney);
            stringBuilder.append(winMoney);
            // The amount was just appended, so spanning back by its length colours exactly that
            // amount.
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#A200FF")), stringBuilder.length() - winMoney.length(),
                    stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            // Two spaces are added, and the coin image covers only the second, leaving the first
            // as a gap.
            stringBuilder.append("  ");
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), DrawableRes.amountIcon);
            stringBuilder.setSpan(new CenteredImageSpan(context, bitmap), stringBuilder.length() - 1, stringBuilder.length(), 1);

            stringBuilder.append(" at ").append(itemTeenHistory.time)
                    .append(", Join it and win ").append(itemTeenHistory.bonus);

            // Colours the bonus the same way, spanning back by its length from the end.
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#A200FF")), stringBuilder.length() - itemTeenHistory.bonus.length(),
                    stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            stringBuilder.append("  ");
            stringBuilder.setSpan(new CenteredImageSpan(context, BitmapFactory.decodeResource(getResources(), DrawableRes.amountIcon)), stringBuilder.length() - 1, stringBuilder.length(), 1);
            setText(stringBuilder);

        }
    }

    /**
     * Writes into the hidden child and then calls showNext, so every update plays the in and out
     * animations. Both item renderers end here.
     */
    @Override
    public void setText(CharSequence text) {
        // 改变文字
        TextView nextView = (TextView) getNextView();
        nextView.setText(text);
        nextView.setMovementMethod(LinkMovementMethod.getInstance());


        showNext();

    }
}
