package com.prilelor.livevoice.model.bean;

/**
 * A daily task: its title, description and reward, its kind (taskType: which page its button
 * opens or which bonus it claims), its state (1 when the reward can be claimed) and button text.
 */
public class ItemDailyTask {
    public String title;
    public String desc;
    public String count;
    public String buttonMessage;
    public int state;
    public int taskType;
    public String action;
    public ShareMessage apiWhatsappShareMessage;

    /**
     * What an invitation shares.
     */
    public static class ShareMessage {
        public String url;
        public String content;
    }
}
