package im.zego.zegoexpress;

public class ZegoExpressEngine {
}
