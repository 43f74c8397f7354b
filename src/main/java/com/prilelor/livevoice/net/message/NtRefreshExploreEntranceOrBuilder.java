/*
 * NtRefreshExploreEntrance declares no fields, so only the inherited MessageOrBuilder methods
 * apply.
 */
package com.prilelor.livevoice.net.message;

public interface NtRefreshExploreEntranceOrBuilder extends
    com.google.protobuf.MessageOrBuilder {
}
