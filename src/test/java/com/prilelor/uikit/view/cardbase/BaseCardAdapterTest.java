/*
 * Checks how BaseCardAdapter flattens several cards into one list of rows. Card gives each card a
 * header row followed by one row per data item, and reports header type -1 on its first row, so
 * the adapter's row count, view types and binds can be predicted. Holder records what each bind
 * passed in. bound copies RecyclerView's steps: it creates a holder for a row's view type, then
 * binds that row.
 */
package com.prilelor.uikit.view.cardbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseCardAdapterTest {

    /** Records what it was bound with. */
    static class Holder extends BaseCardItemViewHolder<Object> {
        /**
         * The holder's source plus the card location, such as "item1" or "default3", so tests see
         * which factory made it.
         */
        final String kind;
        Object item;
        int adapterPosition;
        int place;
        String[] extras;

        Holder(String kind) {
            super(new View(RuntimeEnvironment.getApplication()));
            this.kind = kind;
        }

        /**
         * Stores each argument as given. A header row is expected to bind with item null.
         */
        @Override
        public void bindItem(BaseCardAdapter adapter, Object itemData, int adapterPosition, int place, String... param) {
            this.item = itemData;
            this.adapterPosition = adapterPosition;
            this.place = place;
            this.extras = param;
        }
    }

    /** A header at the card's first row, then its items, as the app's cards lay themselves out. */
    static class Card extends BaseCard {
        /**
         * A copy of the data given. setCardData ignores its input, so a card's rows stay fixed.
         */
        private final List<Object> data;
        private int location;
        private final int itemType;

        Card(int location, int itemType, Object... data) {
            this.location = location;
            this.itemType = itemType;
            this.data = new ArrayList<>(Arrays.asList(data));
        }

        @Override public void setCardData(List<?> data) { }
        @Override public List<?> getCardData() { return data; }
        @Override public void setCardsLocation(int location) { this.location = location; }
        @Override public Integer getCardsLocation() { return location; }
        @Override public void setExtras(String... extras) { }
        /**
         * The extras name the card, so location 2 gives "card2", which the first test expects to
         * reach bind.
         */
        @Override public String[] getExtras() { return new String[]{"card" + location}; }
        @Override public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup parent) { return new Holder("default" + location); }
        @Override public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup parent) { return new Holder("header" + location); }
        @Override public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) { return new Holder("item" + location); }
        /**
         * Every Card shares header type -1, while item types differ per card (10, 20).
         */
        @Override public int getHeaderType() { return -1; }
        @Override public int getItemType() { return itemType; }

        @Override
        public int getCurrentItemType(Object data, int position) {
            return position == 0 ? getHeaderType() : getItemType();
        }
    }

    private final ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());

    /**
     * Creates a holder for the row's view type, then binds that row to it.
     */
    private Holder bound(BaseCardAdapter adapter, int position) {
        Holder holder = (Holder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void rowsRunThroughTheCardsInLocationOrderEachUnderItsHeader() {
        BaseCardAdapter adapter = new BaseCardAdapter();
        adapter.addCard(new Card(2, 20, "c", "d"));
        // Added out of location order, 2 then 1, yet the rows still start with location 1.
        adapter.addCard(new Card(1, 10, "a", "b"));

        // Two cards, each of two items plus a header, give 2 × 3 = 6 rows: header1, a, b, header2,
        // c, d.
        assertEquals(6, adapter.getItemCount());
        Holder header = bound(adapter, 0);
        assertEquals("header1", header.kind);
        assertEquals(null, header.item);
        // Row 2 is b. adapterPosition 2 is its row in the whole list, and place 2 its row within
        // card 1.
        Holder b = bound(adapter, 2);
        assertEquals("item1", b.kind);
        assertEquals("b", b.item);
        assertEquals(2, b.adapterPosition);
        assertEquals(2, b.place);
        // A later card's rows start with its own header (a rank list's fourth place is at row 3).
        assertEquals(null, bound(adapter, 3).item);
        // Row 4 is c. Card 2 starts at row 3, so place is 4 − 3 = 1, and the extras come from card
        // 2.
        Holder c = bound(adapter, 4);
        assertEquals("item2", c.kind);
        assertEquals("c", c.item);
        assertEquals(4, c.adapterPosition);
        assertEquals(1, c.place);
        assertEquals("card2", c.extras[0]);
    }

    @Test
    public void aCardAddedAtATakenLocationReplacesTheOldOneAndACardAddedTwiceCountsOnce() {
        BaseCardAdapter adapter = new BaseCardAdapter();
        Card first = new Card(1, 10, "a");
        adapter.addCard(first);
        // Adding the same card again still leaves one header plus one item, 2 rows.
        adapter.addCard(first);
        assertEquals(2, adapter.getItemCount());

        Card second = new Card(1, 10, "x", "y");
        // A new card at location 1 replaces the first, giving 1 + 2 = 3 rows, with "y" at row 2.
        adapter.addCard(second);
        assertEquals(3, adapter.getItemCount());
        assertEquals("y", bound(adapter, 2).item);

        // removeCard takes a location; removing 1 empties the adapter.
        adapter.removeCard(1);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void aTypeNoCardAcceptsGetsTheFirstCardsDefaultHolder() {
        BaseCardAdapter adapter = new BaseCardAdapter();
        Card card = new Card(3, 10, "h", "a");
        adapter.addCard(card);

        // 99 matches no card's header or item type, so the adapter falls back to a default holder.
        // With one card, at location 3, that is "default3".
        assertEquals("default3", ((Holder) adapter.onCreateViewHolder(parent, 99)).kind);
        // Type 10 is this card's item type and also yields a Holder.
        assertSame(Holder.class, adapter.onCreateViewHolder(parent, 10).getClass());
    }
}
