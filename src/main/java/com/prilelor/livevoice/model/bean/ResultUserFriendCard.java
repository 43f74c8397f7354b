package com.prilelor.livevoice.model.bean;

/**
 * The answer of UserApiImpl's request for it; no screen reads its fields.
 */
public class ResultUserFriendCard {
}
