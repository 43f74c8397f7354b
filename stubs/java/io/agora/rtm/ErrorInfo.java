package io.agora.rtm;

public class ErrorInfo {
}
