package com.prilelor.livevoice.model.bean;

/**
 * The user's VIP progress as the profile answer carries it; no screen reads its fields.
 */
public class ItemVipSchedule {
}
