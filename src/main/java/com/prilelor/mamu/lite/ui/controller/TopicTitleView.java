package com.prilelor.mamu.lite.ui.controller;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.prilelor.mamu.lite.R;

/**
 * The topic page's title bar over its header (rl_main_content): the title in topic_title_bar; the
 * bar's taps go to the page's click listener. The listener for the newest posts is kept for the
 * upload of a post to this topic, which tells it.
 */
public class TopicTitleView implements TopicTitleController {
    private final TextView titleBar;
    private OnDelayedShowListener listener;

    public TopicTitleView(Activity activity, View.OnClickListener clickListener, View root) {
        titleBar = root.findViewById(R.id.topic_title_bar);
        titleBar.setOnClickListener(clickListener);
    }

    @Override
    public void setTitle(String title) {
        titleBar.setText(title);
    }

    @Override
    public void setOnDelayedShowListener(OnDelayedShowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Handler uiHandler, Handler workerHandler) {
    }

    @Override
    public void onDestroy() {
        listener = null;
    }
}
