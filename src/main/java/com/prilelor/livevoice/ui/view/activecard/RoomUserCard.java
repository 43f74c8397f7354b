/*
 * Keeps the users of a room, plus a separate total count, for a card whose header shows the count
 * and whose rows show the users. addUsers appends a batch and takes the total as given. addUser
 * puts a new user first unless one with the same uid is already present, and removeUser drops the
 * first uid match; both adjust userCount, which getExtras hands out as the only extra string. Rows
 * whose uid is empty map to a blank layout (314); the others map to a time layout (313).
 */
package com.prilelor.livevoice.ui.view.activecard;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.model.roomactives.RoomUser;
import com.prilelor.livevoice.ui.base.codes.EventCodes;
import com.prilelor.livevoice.ui.view.rankcards.BlankCardViewHolder;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RoomUserCard extends BaseCard {
    private List<RoomUser> users = new ArrayList<>();
    private int location = -1;
    private LayoutInflater inflater;
    /**
     * Independent of users.size(): after addUsers with 20 users and total 150, the header receives
     * "150".
     */
    private int userCount;

    public RoomUserCard(int location) {
        this.location = location;
    }

    private boolean isUserType(int viewType) {
        for (int code : EventCodes.rankCodes) {
            if (viewType == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * No duplicate check here, unlike addUser; the total replaces any earlier count instead of
     * adding to it.
     */
    public void addUsers(List<RoomUser> users, int total) {
        this.users.addAll(users);
        this.userCount = total;
    }

    public void addUser(RoomUser user) {
        for (RoomUser roomUser : this.users) {
            // Entries with a null uid never match, and a user whose own uid is null never matches
            // any entry, so such a user is always added.
            if (roomUser.getUid() != null && roomUser.getUid().equals(user.getUid())) {
                return;
            }
        }
        // The new user goes first, and the same list object is refilled so that references
        // obtained from getCardData see the change.
        List<RoomUser> list = new ArrayList<>();
        list.add(user);
        list.addAll(this.users);
        this.users.clear();
        this.users.addAll(list);
        userCount++;
    }

    public void removeUser(RoomUser user) {
        // remove is followed at once by break, so the loop never advances its iterator over the
        // modified list and no ConcurrentModificationException arises.
        for (RoomUser roomUser : this.users) {
            if (roomUser.getUid() != null && roomUser.getUid().equals(user.getUid())) {
                users.remove(roomUser);
                userCount--;
                // Floors the count at zero: a count of 0 followed by a matching removal goes to -1
                // and is reset to 0.
                if (userCount < 0) {
                    userCount = 0;
                }
                break;
            }
        }
    }

    @Override
    public List<?> getCardData() {
        return users;
    }

    @Override
    public Integer getCardsLocation() {
        return location;
    }

    @Override
    public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup parent) {
        // 显示空白卡片
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View v = inflater.inflate(LayoutIds.card_default, null);
        return new DefaultCardViewHolder(v);
    }

    @Override
    public String[] getExtras() {
        // A single-element array; the header reads the count from args[0] as text.
        return new String[]{String.valueOf(userCount)};
    }

    @Override
    public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View v = inflater.inflate(LayoutIds.room_subscriber_count, null);
        return new SubscriberCountViewHolder(v);
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public BaseCardItemViewHolder getViewHolderByType(ViewGroup parent, int viewType) {
        if (viewType == getHeaderType()) {
            return getHeaderViewHolder(parent);
        }

        // Item types are accepted only if listed in EventCodes.rankCodes; createItemViewHolder is
        // reached for nothing else.
        if (isUserType(viewType)) {
            return createItemViewHolder(parent, viewType);
        }
        return null;
    }

    @Override
    public boolean isTypeHere(int viewType) {
        if (viewType == getHeaderType() || isUserType(viewType)) {
            return true;
        }
        return false;
    }

    @Override
    public void setCardData(List<?> data) {
        users.addAll((Collection<? extends RoomUser>) data);
    }

    @Override
    public void setCardsLocation(int location) {

    }

    @Override
    public void setExtras(String... args) {

    }

    @Override
    public int getHeaderType() {
        return 312;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getCurrentItemType(Object data, int position) {
        // Example: position 0 gives 312; a RoomUser with uid "" or null at position 1 gives 314; a
        // RoomUser with a uid gives 313; any other object gives 0.
        if (position == 0) {
            return getHeaderType();
        } else {
            if (data instanceof RoomUser) {
                if (TextUtils.isEmpty(((RoomUser) data).getUid())) {
                    return 314;
                }
                return 313;
            }
        }
        return 0;
    }

    public BaseCardItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseCardItemViewHolder item = null;
        // Only 313 and 314 build holders; any other code accepted by isUserType leaves item null.
        switch (viewType) {
            case 313:
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View timeView = inflater.inflate(LayoutIds.room_user_time, null);
                item = new RoomUserTimeViewHolder(timeView);
                break;
            case 314:
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View blankView = inflater.inflate(LayoutIds.card_blank, null);
                item = new BlankCardViewHolder(blankView);
                break;
        }
        return item;
    }
}
