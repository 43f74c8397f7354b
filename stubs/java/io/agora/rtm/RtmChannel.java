package io.agora.rtm;

public class RtmChannel {
}
