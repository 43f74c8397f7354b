/*
 * Read accessors for the url and name strings of NtPreRequestInfo, shared by the message and its
 * builder.
 */
package com.prilelor.livevoice.net.message;

public interface NtPreRequestInfoOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getUrl();
  com.google.protobuf.ByteString
      getUrlBytes();

  String getName();
  com.google.protobuf.ByteString
      getNameBytes();
}
