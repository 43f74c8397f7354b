package io.agora.rtm;

public interface RtmChannelListener {
}
