/*
 * Stand-in for Agora RTM (io.agora.rtm:rtm-sdk 1.x), which no registry here serves. Peer and
 * channel messages travel through an RtmTransport: by default between the clients of this
 * process; the server stand-in can plug in its own transport to play the peers it serves.
 */
package io.agora.rtm;

public class RtmMessage {
    private String text;

    RtmMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
