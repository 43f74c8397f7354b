package com.prilelor.mamu.lite.ui.controller;

import com.prilelor.base.model.ICreatable;

/**
 * The topic page's title bar: it shows the topic's title and tells its page when the page should
 * turn to its newest posts (OnDelayedShowListener).
 */
public interface TopicTitleController extends ICreatable {

    void setTitle(String title);

    void setOnDelayedShowListener(OnDelayedShowListener listener);

    interface OnDelayedShowListener {
        void onDelayedShow();
    }
}
