/*
 * Read accessors for two repeated string fields, gifts and rides, shared by NtPredictiveRes and
 * its builder.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;

public interface NtPredictiveResOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  List<String>
      getGiftsList();
  int getGiftsCount();
  String getGifts(int index);
  /**
   * Returns the same element as getGifts(index), as undecoded UTF-8 bytes.
   */
  com.google.protobuf.ByteString
      getGiftsBytes(int index);

  List<String>
      getRidesList();
  int getRidesCount();
  String getRides(int index);
  com.google.protobuf.ByteString
      getRidesBytes(int index);
}
