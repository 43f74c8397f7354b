package io.agora.rtc;

public class RtcEngine {
}
