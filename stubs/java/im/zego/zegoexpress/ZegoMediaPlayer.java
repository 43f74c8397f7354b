package im.zego.zegoexpress;

public class ZegoMediaPlayer {
}
