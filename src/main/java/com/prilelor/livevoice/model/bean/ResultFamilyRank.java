package com.prilelor.livevoice.model.bean;

import java.util.List;

/** The top three supporters (of a user or a family) and the route of the full ranking. */
public class ResultFamilyRank {
    public List<ItemRank> result;
    public String action;

    public static class ItemRank {
        public int rank;
        public String uid;
        public String avatar;
    }
}
