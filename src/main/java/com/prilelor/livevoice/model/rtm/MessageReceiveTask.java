/*
 * Holds one message in a final field set once in the constructor, so the task can be handed to
 * anything that runs a Callable. call always returns null, so a Future from submitting it reports
 * only completion or a thrown exception.
 */
package com.prilelor.livevoice.model.rtm;

import com.prilelor.livevoice.net.message.NtString;

import java.util.concurrent.Callable;

// Runs RtmManager$2's onMessageReceived lambda for the given message
public final class MessageReceiveTask implements Callable {
    public final NtString message;
    public MessageReceiveTask(NtString message) {
        this.message = message;
    }

    @Override
    public final Object call() throws Exception {
        RtmManager$2._lambda$onMessageReceived$0(this.message);
        return null;
    }
}
