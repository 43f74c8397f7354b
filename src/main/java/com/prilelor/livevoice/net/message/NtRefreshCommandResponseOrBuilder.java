/*
 * Read accessors for NtRefreshCommandResponse's single refresh-type string, shared by the message
 * and its builder.
 */
package com.prilelor.livevoice.net.message;

public interface NtRefreshCommandResponseOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getRefreshType();
  com.google.protobuf.ByteString
      getRefreshTypeBytes();
}
