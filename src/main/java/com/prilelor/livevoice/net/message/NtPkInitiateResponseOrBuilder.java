/*
 * Read accessors shared by NtPkInitiateResponse and its builder.
 */
package com.prilelor.livevoice.net.message;

public interface NtPkInitiateResponseOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  boolean getSuccess();

  /**
   * getInfo returns a default instance when info is unset, so check this first.
   */
  boolean hasInfo();
  NtPkInfoState getInfo();
  NtPkInfoStateOrBuilder getInfoOrBuilder();
}
