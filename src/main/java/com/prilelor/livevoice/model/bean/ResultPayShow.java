package com.prilelor.livevoice.model.bean;

/**
 * The pay-help contact shown under the wallet: its text, WhatsApp number and help page.
 */
public class ResultPayShow {
    public String content;
    public String whatsapp;
    public String url;
}
