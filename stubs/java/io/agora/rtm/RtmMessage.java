package io.agora.rtm;

public class RtmMessage {
}
