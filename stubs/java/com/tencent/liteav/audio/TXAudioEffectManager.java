package com.tencent.liteav.audio;

public class TXAudioEffectManager {
}
