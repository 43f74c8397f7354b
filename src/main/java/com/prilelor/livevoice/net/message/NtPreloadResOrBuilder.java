/*
 * Read accessors shared by NtPreloadRes and its builder: a project name, an int version and a
 * separate version code string.
 */
package com.prilelor.livevoice.net.message;

public interface NtPreloadResOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  String getProjectName();
  com.google.protobuf.ByteString
      getProjectNameBytes();

  int getVersion();

  String getVersionCode();
  com.google.protobuf.ByteString
      getVersionCodeBytes();
}
