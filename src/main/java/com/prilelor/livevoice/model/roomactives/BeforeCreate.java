package com.prilelor.livevoice.model.roomactives;

/**
 * Whether the user may create a room event now, what it costs, how long before it the room shows it, the default template, the rules page, or why not.
 */
public class BeforeCreate {
    public boolean isAllow;
    public String msg;
    public String ruleUrl;
    public String needDiamonds;
    public int previewMinute;
    public Templates defaultTemplate;
}
