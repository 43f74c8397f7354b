package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * A page of the game list: its rooms, whether more pages follow, and the list type and session the
 * AI reports name.
 */
public class ResultGame {

    public List<ItemGame> list;
    public boolean more;
    public int listType;
    public String sessionId;
}
