/*
 * Data object for the chat-permission checks. canChat comes as a string, not a boolean. blockType
 * and blockStatus are ints that stay 0 when absent from the JSON, and CanReceiveApiImpl treats
 * blockStatus 0 as allowed.
 */
package com.prilelor.mamu.lite.model.retrofit.chatlimit.canchat;

public class CanChatResult {
    private String canChat;
    private int blockType;
    private int blockStatus;

    public int getBlockStatus() {
        return blockStatus;
    }

    public int getBlockType() {
        return blockType;
    }

    public String getCanChat() {
        return canChat;
    }

    public void setBlockStatus(int blockStatus) {
        this.blockStatus = blockStatus;
    }

    public void setBlockType(int blockType) {
        this.blockType = blockType;
    }

    public void setCanChat(String canChat) {
        this.canChat = canChat;
    }
}
