package com.prilelor.livevoice.model.billing;

/**
 * A third-party (web) payment's result as the pay page hands it back (rechargeBack): the status
 * ("1" paid), the result dialog's title and text, the WhatsApp contact and whether it can be
 * copied, the payment view and the help page.
 */
public class ResultRechargeThird {
    public String status;
    public String title;
    public String content;
    public String whatsapp;
    public String showCopy;
    public String appView;
    public String qaUrl;
}
