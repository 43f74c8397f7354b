/*
 * Stand-in for Zego Express (im.zego:express-audio), which no registry here serves and whose
 * native engine would not load here. No audio flows: logging in and out of a room is answered
 * through the event handler, and the media player times its file rather than playing it.
 */
package im.zego.zegoexpress.entity;

import android.app.Application;

import im.zego.zegoexpress.constants.ZegoScenario;

public class ZegoEngineProfile {
    public long appID;
    public String appSign;
    public ZegoScenario scenario;
    public Application application;
}
