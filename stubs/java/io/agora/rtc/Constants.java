/*
 * Stand-in for the Agora voice SDK 3.x (io.agora.rtc; the registry serves only the 4.x API under
 * io.agora.rtc2, and its native engine would not load here). No audio flows: joining, leaving and
 * role changes are answered through the event handler, and a mixed music file is timed, not played.
 */
package io.agora.rtc;

public class Constants {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
}
