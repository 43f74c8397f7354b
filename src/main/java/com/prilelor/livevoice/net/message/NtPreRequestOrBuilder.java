/*
 * Read accessors for NtPreRequest's repeated list of NtPreRequestInfo entries, shared by the
 * message and its builder.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;

public interface NtPreRequestOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  List<NtPreRequestInfo> 
      getRequestInfoList();
  /**
   * The index must run from 0 to getRequestInfoCount() minus one.
   */
  NtPreRequestInfo getRequestInfo(int index);
  int getRequestInfoCount();
  List<? extends NtPreRequestInfoOrBuilder> 
      getRequestInfoOrBuilderList();
  NtPreRequestInfoOrBuilder getRequestInfoOrBuilder(
      int index);
}
