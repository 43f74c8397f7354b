/*
 * Stand-in for Zego Express (im.zego:express-audio), which no registry here serves and whose
 * native engine would not load here. No audio flows: logging in and out of a room is answered
 * through the event handler, and the media player times its file rather than playing it.
 */
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    GENERAL, COMMUNICATION, LIVE, STANDARD_CHATROOM;

    public int value() {
        return ordinal();
    }
}
