/*
 * Read accessors shared by NtRelation and its builder for five string fields, each exposed both as
 * a String and as a raw ByteString.
 */
package com.prilelor.livevoice.net.message;

public interface NtRelationOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getRelationAvatar();
  com.google.protobuf.ByteString
      getRelationAvatarBytes();

  String getRelationIcon();
  com.google.protobuf.ByteString
      getRelationIconBytes();

  String getRelationUid();
  com.google.protobuf.ByteString
      getRelationUidBytes();

  String getRelationHeaderSkin();
  com.google.protobuf.ByteString
      getRelationHeaderSkinBytes();

  /**
   * This is a separate field from getRelationHeaderSkin, with its own value.
   */
  String getRelationNewHeaderSkin();
  com.google.protobuf.ByteString
      getRelationNewHeaderSkinBytes();
}
