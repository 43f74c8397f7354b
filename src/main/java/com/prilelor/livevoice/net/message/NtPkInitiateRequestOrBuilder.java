/*
 * Declares the read accessors that the NtPkInitiateRequest message and its builder both implement.
 */
package com.prilelor.livevoice.net.message;

public interface NtPkInitiateRequestOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getInviteRoomId();
  com.google.protobuf.ByteString
      getInviteRoomIdBytes();

  int getType();

  String getId();
  com.google.protobuf.ByteString
      getIdBytes();

  /**
   * Raw wire number, kept even when it matches no RequestType constant; getRequestType maps it to
   * the enum.
   */
  int getRequestTypeValue();
  NtPkInitiateRequest.RequestType getRequestType();
}
