/*
 * Read accessors shared by NtProductUpdateMessage and its builder: a repeated list of NtGiftTab
 * messages, a repeated list of tab-name strings, and two notice fields.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;

public interface NtProductUpdateMessageOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  List<NtGiftTab> 
      getRefreshGiftTabList();
  NtGiftTab getRefreshGiftTab(int index);
  int getRefreshGiftTabCount();
  List<? extends NtGiftTabOrBuilder> 
      getRefreshGiftTabOrBuilderList();
  NtGiftTabOrBuilder getRefreshGiftTabOrBuilder(
      int index);

  /**
   * This list is separate from getRefreshGiftTabList; nothing here ties the two counts together.
   */
  List<String>
      getRefreshGiftTabNameList();
  int getRefreshGiftTabNameCount();
  String getRefreshGiftTabName(int index);
  com.google.protobuf.ByteString
      getRefreshGiftTabNameBytes(int index);

  int getNoticeFrom();

  String getNoticeArgs();
  com.google.protobuf.ByteString
      getNoticeArgsBytes();
}
