package com.prilelor.livevoice.model.cinema;

/** A film of a room's play list and the user who added it. */
public class CinemaInfo {
    public String id;
    public String title;
    public String thumbnail;
    public String durationText;
    public User user;

    public static class User {
        public String uid;
        public String name;
        public String avatar;
    }
}
