package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
}
