package com.prilelor.livevoice.model.badge;

/**
 * A user's badge overview (/badge-v2/view); nothing reads its content yet.
 */
public class BadgeView {
}
