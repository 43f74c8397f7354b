/*
 * Chat post record with public fields and a constructor for all of them except isSend and
 * blockType. toMap copies six of the fields into a string-keyed map.
 */
package com.prilelor.mamu.lite.model.chat.entity;

import java.util.HashMap;
import java.util.Map;

public class Post {

    public String uid;
    public String author;
    public String title;
    public String body;
    public int isRead;
    public int isSend;
    public int blockType;
    /**
     * Boxed Long, so it is null after the no-arg constructor; the six-argument constructor takes a
     * primitive long and autoboxes it.
     */
    public Long messageSendTime;

    public Post() {
    }

    public Post(String uid,
                String author,
                String title,
                String body,
                int isRead,
                long messageSendTime) {
        this.uid = uid;
        this.author = author;
        this.title = title;
        this.body = body;
        this.isRead = isRead;
        this.messageSendTime = messageSendTime;
    }

    /**
     * Builds a new HashMap on each call, keyed by field name; isSend and blockType are not
     * included, and isRead goes in as an Integer.
     */
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("uid", uid);
        result.put("author", author);
        result.put("title", title);
        result.put("body", body);
        result.put("isRead", isRead);
        result.put("messageSendTime", messageSendTime);

        return result;
    }

    /**
     * messageSendTime, isSend and blockType are not printed.
     */
    @Override
    public String toString() {
        return "Post{" +
                "uid='" + uid + '\'' +
                ", author='" + author + '\'' +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", isRead=" + isRead +
                '}';
    }
}
