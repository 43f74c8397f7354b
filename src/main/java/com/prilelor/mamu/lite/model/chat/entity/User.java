/*
 * Holds a user's name and funId in two public fields, set through the constructor.
 */
package com.prilelor.mamu.lite.model.chat.entity;

public class User {

    public String username;
    public String funId;

    public User() {
    }

    public User(String username, String funId) {
        this.username = username;
        this.funId = funId;
    }

}
