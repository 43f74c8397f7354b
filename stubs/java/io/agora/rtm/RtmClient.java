package io.agora.rtm;

public class RtmClient {
}
