/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk-plus, the V2TIM API), which no registry here
 * serves. One-to-one messages travel through a V2TIMTransport: by default between the users of
 * this process (a user who is not logged in gets them at login); the server stand-in can plug in
 * its own transport to carry them between runs.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {
    private final List<V2TIMConversation> conversationList;
    private final long nextSeq;
    private final boolean finished;

    V2TIMConversationResult(List<V2TIMConversation> conversationList, long nextSeq, boolean finished) {
        this.conversationList = conversationList;
        this.nextSeq = nextSeq;
        this.finished = finished;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public boolean isFinished() {
        return finished;
    }
}
