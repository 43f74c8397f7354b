package io.agora.rtm;

public interface RtmClientListener {
}
