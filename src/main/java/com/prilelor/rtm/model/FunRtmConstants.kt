package com.prilelor.rtm.model

/** Constants of the long link; the numbers follow the Agora RTM SDK's, which the Agora client passes on. */
object FunRtmConstants {
    /** Version stamped on link envelopes. */
    const val RTM_VERSION = 2

    /** Envelope2.type of a link frame (login, logout, heartbeat, go-away, bye-bye). */
    const val LINK_TYPE = 1

    /** Envelope2.type of a business frame (the app's own bytes). */
    const val BUSINESS_TYPE = 2
}

object FunConnectionState {
    const val CONNECTION_STATE_DISCONNECTED = 1
    const val CONNECTION_STATE_CONNECTING = 2
    const val CONNECTION_STATE_CONNECTED = 3
    const val CONNECTION_STATE_RECONNECTING = 4
    const val CONNECTION_STATE_ABORTED = 5
}

object FunConnectionChangeReason {
    const val CONNECTION_CHANGE_REASON_LOGIN = 1
    const val CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2
    const val CONNECTION_CHANGE_REASON_LOGIN_FAILURE = 3
    const val CONNECTION_CHANGE_REASON_LOGIN_TIMEOUT = 4
    const val CONNECTION_CHANGE_REASON_INTERRUPTED = 5
    const val CONNECTION_CHANGE_REASON_LOGOUT = 6
    const val CONNECTION_CHANGE_REASON_BANNED_BY_SERVER = 7
    const val CONNECTION_CHANGE_REASON_REMOTE_LOGIN = 8
}

object FunLoginError {
    const val LOGIN_ERR_ALREADY_LOGIN = 8
}

/** The client's own error codes, apart from the SDK's peer-message codes (1-4, 102). */
object FunErrorConstants {
    const val FUN_RTM_CHANGE_SERVER = 1001
    const val FUN_RTM_POST_ERROR = 1002
}
