package io.agora.rtm;

public interface ResultCallback<T> {
}
