package com.prilelor.livevoice.model.liveroom.gift;

import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.net.message.NtUser;

import java.util.ArrayList;
import java.util.List;

/**
 * One gift sent in the room as the chat shows it: the sender, the receivers, the gift and how
 * many were sent in all.
 */
public class GiftInfos {
    private NtUser fromUser;
    private List<NtUser> toUsers = new ArrayList<>();
    private NtGift gift;
    private int giftCounts;

    public NtUser getFromUser() {
        return fromUser;
    }

    public List<NtUser> getToUsers() {
        return toUsers;
    }

    public NtGift getGift() {
        return gift;
    }

    public int getGiftCounts() {
        return giftCounts;
    }

    public void setFromUser(NtUser fromUser) {
        this.fromUser = fromUser;
    }

    public void setToUsers(List<NtUser> toUsers) {
        this.toUsers = toUsers;
    }

    public void setGift(NtGift gift) {
        this.gift = gift;
    }

    public void setGiftCounts(int giftCounts) {
        this.giftCounts = giftCounts;
    }
}
