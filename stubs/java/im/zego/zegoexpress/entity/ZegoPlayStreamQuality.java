package im.zego.zegoexpress.entity;

public class ZegoPlayStreamQuality {
}
