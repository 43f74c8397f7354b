/*
 * Read accessors shared by NtReplyTakeLockPositionReply and its builder, covering strings, a long
 * expire value and an Action enum.
 */
package com.prilelor.livevoice.net.message;

public interface NtReplyTakeLockPositionReplyOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getApplyTicket();
  com.google.protobuf.ByteString
      getApplyTicketBytes();

  String getFromUserName();
  com.google.protobuf.ByteString
      getFromUserNameBytes();

  long getExpire();

  /**
   * Raw enum number; getAction maps it to an Action constant.
   */
  int getActionValue();
  NtReplyTakeLockPositionReply.Action getAction();

  String getReplyString();
  com.google.protobuf.ByteString
      getReplyStringBytes();
}
