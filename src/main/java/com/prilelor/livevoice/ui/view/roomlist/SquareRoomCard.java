/*
 * Holds the rooms for a square-style room list and creates the view holder for each row type. The
 * list is seeded by the constructor and changed only through appendRooms, mergeRooms and
 * removeLoadingItem, since setCardData ignores its argument. The adapter gets a row's type from
 * getCurrentItemType, checks it with isTypeHere and asks getViewHolderByType for a holder. That
 * method routes header type -1 to a default holder and the types in EventCodes.listCodes to
 * createViewHolder. setRecyclerView must be called before holders are created, because the
 * recycler view is handed to them when they are built.
 */
package com.prilelor.livevoice.ui.view.roomlist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.codes.EventCodes;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.ui.view.rankcards.BlankCardViewHolder;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class SquareRoomCard extends BaseCard {

    /**
     * The list is filled from the constructor's list, so later adds or removals on the caller's
     * list do not change it. getCardData returns this same instance.
     */
    private List<RoomInfo> roomList = new ArrayList<>();

    /**
     * This is passed only to RoomListItemHolder.
     */
    private BaseFragment listener;

    private LayoutInflater inflater;

    private String extra;

    private LoadMoreRecyclerView recyclerView;

    private int cardsLocation;

    /**
     * It is handed to the holders as their tab or source string; CreateRoomCardViewHolder, for
     * example, maps it to a label.
     */
    private String source;

    public SquareRoomCard(BaseFragment listener,
                          List<RoomInfo> list,
                          String source,
                          String extra,
                          int cardsLocation) {
        if (list != null) {
            roomList.addAll(list);
        }
        this.listener = listener;
        this.extra = extra;
        this.cardsLocation = cardsLocation;
        this.source = source;
    }

    /**
     * Scans EventCodes.listCodes linearly for an exact match.
     */
    private boolean isKnownType(int itemViewType) {
        for (int i = 0; i < EventCodes.listCodes.length; i++) {
            if (itemViewType == EventCodes.listCodes[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends, in order, only the new rooms whose id matches no room already held. New rooms are
     * not checked against each other, and every held room needs a non-null id for equals. Example:
     * held [A,B] plus new [B,C] gives [A,B,C].
     */
    public void appendRooms(List<RoomInfo> newRoomList) {
        if (roomList != null) {
            List<RoomInfo> list = new ArrayList<>();
            for (RoomInfo roomInfoNew : newRoomList) {
                boolean append = true;
                for (RoomInfo roomInfo : roomList) {
                    if (roomInfo.getId().equals(roomInfoNew.getId())) {
                        append = false;
                        break;
                    }
                }

                if (append) {
                    list.add(roomInfoNew);
                }
            }
            roomList.addAll(list);
        }
    }

    /**
     * Rebuilds roomList as list followed by the entries of newRoomList whose id matches none in
     * list. Null rooms and empty ids never match, so those entries are always appended. When list
     * is null or empty, roomList stays as it was. Example: list [A,B] plus new [B,C] gives
     * [A,B,C].
     */
    public void mergeRooms(List<RoomInfo> list, List<RoomInfo> newRoomList) {
        if (list != null && list.size() > 0) {
            List<RoomInfo> mergedList = new ArrayList<>();
            mergedList.addAll(list);

            for (RoomInfo roomInfoNew : newRoomList) {
                boolean append = true;
                for (RoomInfo roomInfo : list) {
                    if (roomInfoNew != null && roomInfo != null) {
                        if (!TextUtils.isEmpty(roomInfoNew.getId()) &&
                                !TextUtils.isEmpty(roomInfo.getId())) {
                            if (roomInfoNew.getId().equals(roomInfo.getId())) {
                                append = false;
                                break;
                            }
                        }
                    }
                }

                if (append) {
                    mergedList.add(roomInfoNew);
                }
            }

            // The merged copy is complete before the clear, so this still works when list is
            // roomList itself.
            roomList.clear();
            roomList.addAll(mergedList);

        }
    }

    /**
     * Maps type codes to layouts and holders: 1100 loading, 101 create-room, 102 square item, 104
     * banner, 105 game room and 100 room list item. Any other known code falls back to the default
     * card.
     */
    public BaseCardItemViewHolder createViewHolder(ViewGroup viewGroup, int itemViewType) {

        // loading placeholder
        if (itemViewType == 1100) {
            if (inflater == null) {
                inflater = LayoutInflater.from(viewGroup.getContext());
            }
            View view = inflater.inflate(LayoutIds.loadingCard, null);
            return new BlankCardViewHolder(view);
        // create-room card
        } else if (itemViewType == 101) {
            if (inflater == null) {
                inflater = LayoutInflater.from(viewGroup.getContext());
            }
            View view = inflater.inflate(LayoutIds.createRoomCard, null);
            return new CreateRoomCardViewHolder(view,source);
        } else if (itemViewType == 102) {
            if (inflater == null) {
                inflater = LayoutInflater.from(viewGroup.getContext());
            }
            View view = inflater.inflate(LayoutIds.squareRoomItem, null);
            return new SquareRoomItemHolder(recyclerView, view,source);
        // banner
        } else if (itemViewType == 104) {

            if (inflater == null) {
                inflater = LayoutInflater.from(viewGroup.getContext());
            }
            // The banner and game-room layouts are inflated against the parent without attaching,
            // so their root layout_ attributes take effect; the other layouts use a null root.
            View view = inflater.inflate(LayoutIds.bannerItem, viewGroup, false);
            return new BannerItemHolder(recyclerView, view,source);

        // game room
        } else if (itemViewType == 105) {

            if (inflater == null) {
                inflater = LayoutInflater.from(viewGroup.getContext());
            }
            View view = inflater.inflate(LayoutIds.gameRoomItem, viewGroup, false);
            return new GameRoomViewHolder(recyclerView, view);

        } else if (itemViewType == 100) {
            if (inflater == null) {
                inflater = LayoutInflater.from(viewGroup.getContext());
            }
            View view = inflater.inflate(LayoutIds.roomListItem, null);
            return new RoomListItemHolder(listener, recyclerView, view,source);
        }

        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }

        View view = inflater.inflate(LayoutIds.defaultCard, null);
        return new DefaultCardViewHolder(view);
    }

    @Override
    public List<RoomInfo> getCardData() {
        return roomList;
    }

    @Override
    public Integer getCardsLocation() {
        return cardsLocation;
    }

    @Override
    public int getCurrentItemType(Object item, int position) {
        // Position 0 always uses the header type, whatever item sits there. Every other position
        // casts its item to RoomInfo and uses that item's type.
        if (position == 0) {
            return getHeaderType();
        } else {
            return ((RoomInfo) item).getItemType();
        }
    }

    @Override
    public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup viewGroup) {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        View view = inflater.inflate(LayoutIds.defaultCard, null);
        return new DefaultCardViewHolder(view);
    }

    @Override
    public String[] getExtras() {
        return new String[]{extra};
    }

    @Override
    public int getHeaderType() { return -1; }

    @Override
    public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup viewGroup) {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        View view = inflater.inflate(LayoutIds.defaultCard, null);
        return new DefaultCardViewHolder(view);
    }

    @Override
    public int getItemType() { return 0; }

    /**
     * Holders are produced through getViewHolderByType instead.
     */
    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup viewGroup) { return null; }

    @Override
    public BaseCardItemViewHolder getViewHolderByType(ViewGroup viewGroup, int itemViewType) {
        // A type that is neither the header nor listed in EventCodes.listCodes gets null.
        if (itemViewType == getHeaderType()) {
            return getHeaderViewHolder(viewGroup);
        } else {
            if (isKnownType(itemViewType)) {
                return createViewHolder(viewGroup, itemViewType);
            }
        }
        return null;
    }

    /**
     * Removes only a trailing loading entry of type 1100. An empty list, or a loading entry
     * anywhere else, is left alone.
     */
    public void removeLoadingItem() {
        if (roomList != null && roomList.size() > 0) {
            int viewType =
                    roomList.get(roomList.size() - 1)
                            .getItemType();
            if (viewType == 1100) {
                roomList.remove(roomList.size() - 1);
            }
        }
    }

    @Override
    public boolean isTypeHere(int type) {
        // This accepts the same types for which getViewHolderByType returns a holder.
        return type == getHeaderType() || isKnownType(type);
    }

    public void setRecyclerView(LoadMoreRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void setCardData(List<?> list) {

    }

    @Override
    public void setCardsLocation(int location) {
        // Unlike ActiveRankCard, this card stores the new location, and getCardsLocation returns
        // it.
        this.cardsLocation = location;
    }

    @Override
    public void setExtras(String... extras) {

    }
}
