package im.zego.zegoexpress.callback;

public abstract class IZegoEventHandler {
}
