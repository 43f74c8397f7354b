package com.prilelor.mamu.lite.util.publish;

import com.prilelor.photo.modules.DiyFlow;

/** The publish under way: the making being published and the indicator stamped on it. */
public class PublishSession {

    private static final PublishSession INSTANCE = new PublishSession();

    private DiyFlow diyFlow;
    private String indicator;

    public static PublishSession getInstance() {
        return INSTANCE;
    }

    public synchronized void setDiyFlow(DiyFlow flow) {
        diyFlow = flow;
    }

    public synchronized void setIndicator(String indicator) {
        this.indicator = indicator;
    }
}
