package com.prilelor.livevoice.model.bean;

/**
 * A diamond seller's page: the seller, the buyer, the period and the share card.
 */
public class ResultDiamondSeller {
    public User seller;
    public User my;
    public long start;
    public long end;
    public String helpUrl;
    public Share share;

    public static class User {
        public String funUid;
        public String funid;
        public String name;
        public String avatar;
    }

    public static class Share {
        public String content;
        public String image;
    }
}
