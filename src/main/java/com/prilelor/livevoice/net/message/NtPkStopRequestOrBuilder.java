/*
 * Read accessors for the id field, shared by NtPkStopRequest and its builder.
 */
package com.prilelor.livevoice.net.message;

public interface NtPkStopRequestOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getId();
  com.google.protobuf.ByteString
      getIdBytes();
}
