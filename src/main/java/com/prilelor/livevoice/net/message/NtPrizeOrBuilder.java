/*
 * Read accessors for NtPrize's name, icon and diamonds fields, shared by the message and its
 * builder.
 */
package com.prilelor.livevoice.net.message;

public interface NtPrizeOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getName();
  com.google.protobuf.ByteString
      getNameBytes();

  String getIcon();
  com.google.protobuf.ByteString
      getIconBytes();

  long getDiamonds();
}
