/*
 * Wraps a ConversationConsumer and one ConversationInfo as a Callable; call hands the conversation
 * to the consumer and returns null.
 */
package com.prilelor.mamu.lite.adapter;

import com.prilelor.im.model.base.ConversationInfo;

import java.util.concurrent.Callable;

public final class ConversationTask implements Callable {
    public final ConversationListAdapter.ConversationConsumer task;
    public final ConversationInfo conversation;

    public ConversationTask(ConversationListAdapter.ConversationConsumer consumer, ConversationInfo conversation) {
        this.task = consumer;
        this.conversation = conversation;
    }

    @Override
    public final Object call() {
        this.task.accept(this.conversation);
        return null;
    }
}
