/*
 * Stand-in for Agora RTM (io.agora.rtm:rtm-sdk 1.x), which no registry here serves. Peer and
 * channel messages travel through an RtmTransport: by default between the clients of this
 * process; the server stand-in can plug in its own transport to play the peers it serves.
 */
package io.agora.rtm;

public class ErrorInfo {
    private final int errorCode;
    private final String errorDescription;

    public ErrorInfo(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
