/*
 * Builds and unpacks protobuf messages in two layers: an inner payload (heartbeat, login or an
 * empty logout) is serialized into an Envelope tagged with its CommandType, and those Envelope
 * bytes go into an Envelope2 that carries the message id plus the FunRtmConstants version and link
 * type. The get functions reverse this, first pulling the Envelope out of an Envelope2 and then
 * parsing its data as a heartbeat or session info. Each returns null instead of throwing when the
 * bytes fail to parse.
 */
package com.prilelor.rtm.util

import android.os.SystemClock

import app.proto.message.CommandType
import app.proto.message.Envelope
import app.proto.message.Envelope2
import app.proto.message.HeartMessage
import app.proto.message.LoginMessage
import app.proto.message.SessionInfo

import com.google.protobuf.InvalidProtocolBufferException
import com.prilelor.rtm.model.FunRtmConstants

object RmUtils {

    fun buildHeartMessage(sessionId: String, messageId: Long):Envelope2 {
        val heartRbMessage = HeartMessage.newBuilder().setSessionId(sessionId)
            .setTimestamp(SystemClock.elapsedRealtimeNanos()).build()
        val envelope = Envelope.newBuilder().setData(heartRbMessage.toByteString())
            .setType(CommandType.HEARTBEAT).build()
        return Envelope2.newBuilder()
            .setMessageId(messageId)
            .setVersion(FunRtmConstants.RTM_VERSION)
            .setData(envelope.toByteString())
            .setType(FunRtmConstants.LINK_TYPE).build()
    }

    fun buildLoginMessage(token: String, messageId: Long, version: Int): Envelope2 {
        val loginMessage = LoginMessage.newBuilder().setToken(token).setVersion(version).build()
        val envelope = Envelope.newBuilder().setData(loginMessage.toByteString())
            .setType(CommandType.LOGIN).build()
        return Envelope2.newBuilder()
            .setMessageId(messageId)
            .setVersion(FunRtmConstants.RTM_VERSION)
            .setData(envelope.toByteString())
            .setType(FunRtmConstants.LINK_TYPE).build()
    }

    fun buildLogoutMessage(messageId: Long): Envelope2 {
        // Logout sends an empty LoginMessage, so only the LOGOUT type on the Envelope marks the
        // command.
        val loginMessage = LoginMessage.newBuilder().build()
        val envelope = Envelope.newBuilder().setData(loginMessage.toByteString())
            .setType(CommandType.LOGOUT).build()
        return Envelope2.newBuilder()
            .setMessageId(messageId)
            .setVersion(FunRtmConstants.RTM_VERSION)
            .setData(envelope.toByteString())
            .setType(FunRtmConstants.LINK_TYPE).build()
    }

    fun getRtmCommand(message: Envelope2): Envelope? {
        return try {
            Envelope.parseFrom(message.data)
        } catch (e: InvalidProtocolBufferException) {
            null
        }
    }

    fun getHeartMessage(command: Envelope): HeartMessage? {
        return try {
            HeartMessage.parseFrom(command.data)
        } catch (e: InvalidProtocolBufferException) {
            null
        }
    }

    /**
     * Parsing does not check the Envelope's command type, so bytes from another message type may
     * still decode here.
     */
    fun getGoAwayMessage(command: Envelope): SessionInfo? {
        return try {
            SessionInfo.parseFrom(command.data)
        } catch (e: InvalidProtocolBufferException) {
            null
        }
    }
}
