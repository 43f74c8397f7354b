package io.agora.rtc;

public class Constants {
}
