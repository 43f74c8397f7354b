package im.zego.zegoexpress.constants;

public enum ZegoEngineState {
}
