package io.agora.rtc.models;

public class UserInfo {
}
