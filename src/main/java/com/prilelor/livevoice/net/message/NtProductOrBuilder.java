/*
 * Read accessors shared by NtProduct and its builder, made up only of string fields, each offered
 * both as a decoded String and as a raw ByteString.
 */
package com.prilelor.livevoice.net.message;

public interface NtProductOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getId();
  com.google.protobuf.ByteString
      getIdBytes();

  String getName();
  com.google.protobuf.ByteString
      getNameBytes();

  String getDesc();
  com.google.protobuf.ByteString
      getDescBytes();

  /**
   * The count is carried as a string, not a number, so callers must parse it themselves.
   */
  String getAssetCount();
  com.google.protobuf.ByteString
      getAssetCountBytes();

  String getAssetId();
  com.google.protobuf.ByteString
      getAssetIdBytes();

  /**
   * All four price fields are strings too; nothing here converts or checks them.
   */
  String getCurrencyMultiplyPrice();
  com.google.protobuf.ByteString
      getCurrencyMultiplyPriceBytes();

  String getCurrencyPrice();
  com.google.protobuf.ByteString
      getCurrencyPriceBytes();

  String getMultiplyPrice();
  com.google.protobuf.ByteString
      getMultiplyPriceBytes();

  String getPrice();
  com.google.protobuf.ByteString
      getPriceBytes();

  String getUrl();
  com.google.protobuf.ByteString
      getUrlBytes();
}
