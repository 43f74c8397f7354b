/*
 * Read accessors for NtProgressInfo shared by the message and its builder: three string fields and
 * five int fields.
 */
package com.prilelor.livevoice.net.message;

public interface NtProgressInfoOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getDistance();
  com.google.protobuf.ByteString
      getDistanceBytes();

  String getDiamonds();
  com.google.protobuf.ByteString
      getDiamondsBytes();

  String getMessage();
  com.google.protobuf.ByteString
      getMessageBytes();

  /**
   * Percent is stored on its own; no getter here derives it from min, val and max.
   */
  int getPercent();

  int getMin();

  int getVal();

  int getMax();

  int getUserLevel();
}
