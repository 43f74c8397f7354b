/*
 * Supplies the chat message list's view types and view holders to the card adapter. Its data list
 * starts with a single EMPTY_HEADER message. getCurrentItemType maps position 0 to the header type
 * and every later position to its message's RmMessageType number. isTypeHere and
 * getViewHolderByType accept the header type and any code in EventCodes.messageCodes. The header
 * gets the card header layout, while supported codes go through a switch in createViewHolder that
 * inflates a layout and wraps it in the matching holder. One LayoutInflater, made from the first
 * parent seen, is cached and shared by every method that inflates.
 */
package com.prilelor.livevoice.ui.view.chatcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmMessageType;
import com.prilelor.livevoice.ui.base.codes.EventCodes;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class MessageCard extends BaseCard {
    /**
     * Created lazily from the parent's context on the first inflate, then reused for every later
     * holder, so all holders inflate with that first context.
     */
    private LayoutInflater inflater;
    /**
     * getCardData returns this same instance rather than a copy, so whatever is added to it is
     * what the adapter sees. It starts with the one header entry added by the constructor.
     */
    List<RmMessage> messages = new ArrayList<>();
    private int cardsLocation = 1;

    public MessageCard(Context context) {


        // This seed entry fills position 0. Its type is not consulted, because getCurrentItemType
        // returns the header type for position 0 whatever the data is.
        RmMessage message = RmMessage.newBuilder()
                .setType(RmMessageType.EMPTY_HEADER)
                .build();

        messages.add(message);
    }

    @Override
    public int getCurrentItemType(Object viewData, int position) {
        // Position, not data, decides the header: index 0 is always -1, so a real message placed
        // first would still get the header holder.
        if (position == 0) {
            return getHeaderType();
        } else {
            // Every later item must be an RmMessage or the cast throws ClassCastException. A
            // message whose type number is 128 yields 128, which createViewHolder turns into a
            // LuckyNumberViewHolder.
            return ((RmMessage)viewData).getType().getNumber();
        }
    }

    @Override
    public boolean isTypeHere(int itemType) {

        // Any number other than the header type is accepted only if EventCodes.messageCodes
        // contains it.
        return itemType == getHeaderType() || isSupportedType(itemType);
    }

    // itemType is the RmMessageType number of the message
    public BaseCardItemViewHolder createViewHolder(ViewGroup parent, int itemType) {
        // Every branch below, default included, assigns a holder, so this method never returns
        // null.
        BaseCardItemViewHolder viewHolder = null;

        // Each branch creates the shared inflater if it doesn't exist yet and inflates with
        // attachToRoot false. The parent then supplies layout params without the view being added
        // to it, and the view is wrapped in one holder class.
        switch (itemType) {
            case 10: {
                // The null check repeats in every branch because any type may be the first one
                // created.
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_announcement, parent, false);
                viewHolder = new AnnouncementViewHolder(view);
            }
            break;
            case 2: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_chat_message_2, parent, false);
                viewHolder = new ChatMessageHolder2(view);
            }
            break;
            case 13: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_treasure_message, parent, false);
                viewHolder = new TreasureMessageViewHolder(view);
            }
            break;
            case 9: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_reward_point_notice, parent, false);
                viewHolder = new RewardPointNoticeViewHolder(view);
            }
            break;
            case 133: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_dice, parent, false);
                viewHolder = new DiceItemHolder(view);
            }
            break;
            case 8: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_chat_message, parent, false);
                viewHolder = new ChatMessageHolder(view);
            }
            break;
            // Types 149, 153 and 154 all inflate layout_pk_notice and differ only in holder class,
            // so a change to that layout affects all three.
            case 149: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_pk_notice, parent, false);
                viewHolder = new PkScreenNoticeHolder(view);
            }
            break;
            case 153: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_pk_notice, parent, false);
                viewHolder = new PkNoticeViewHolder(view);
            }
            break;
            case 151: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_lucky_gift_bubble, parent, false);
                viewHolder = new LuckyGiftBubbleHolder(view);
            }
            break;

            // Type 118 here and type 136 further down both inflate layout_lucky_box, bound by
            // LuckyBoxHolder and LuckyBoxGiftHolder respectively.
            case 118: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_lucky_box, parent, false);
                viewHolder = new LuckyBoxHolder(view);
            }
            break;

            // Types 145, 146 and 147 share layout_game_notice with three different holders, so
            // edits to that layout must suit all of them.
            case 145: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_game_notice, parent, false);
                viewHolder = new RewardMessageViewHolder(view);
            }
            break;
            case 146: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_game_notice, parent, false);
                viewHolder = new GameNoticeViewHolder(view);
            }
            break;
            case 147: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_game_notice, parent, false);
                viewHolder = new GameActionHolder(view);
            }
            break;
            case 103: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_group_update, parent, false);
                viewHolder = new GroupUpdateViewHolder(view);
            }
            break;
            case 139: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_guide, parent, false);
                viewHolder = new GuideViewHolder(view);
            }
            break;
            case 141: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_game_in_room, parent, false);
                viewHolder = new GameInRoomViewHolder(view);
            }
            break;
            case 137: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_tracker_chat, parent, false);
                viewHolder = new TrackerChatViewHolder(view);
            }
            break;
            case 138: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_relation_text, parent, false);
                viewHolder = new RelationTextHolder(view);
            }
            break;

            // Types 6 and 7 both inflate layout_lucky_wheel_win but bind it with
            // LuckyWheelWinViewHolder and SystemMessageHolder.
            case 6: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_lucky_wheel_win, parent, false);
                viewHolder = new LuckyWheelWinViewHolder(view);
            }
            break;
            case 140: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_gift_item, parent, false);
                viewHolder = new GiftItemHolder(view);
            }
            break;
            case 132: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_chat_bubble, parent, false);
                viewHolder = new ChatBubbleViewHolder(view);
            }
            break;
            case 127: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_h5_game_win, parent, false);
                viewHolder = new H5GameWinViewHolder(view);
            }
            break;
            case 136: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_lucky_box, parent, false);
                viewHolder = new LuckyBoxGiftHolder(view);
            }
            break;
            case 128: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                // LuckyNumberViewHolder's constructor looks up number_1 to number_4, badge_1 to
                // badge_3, follow_button and the user views in this layout. Its constructor reads
                // follow_button's background right away, so at least that id must exist here.
                View view = inflater.inflate(LayoutIds.layout_lucky_number, parent, false);
                viewHolder = new LuckyNumberViewHolder(view);
            }
            break;
            case 134: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_special_attention_invite, parent, false);
                viewHolder = new SpecialAttentionInviteHolder(view);
            }
            break;
            case 135: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_special_attention, parent, false);
                viewHolder = new SpecialAttentionHolder(view);
            }
            break;
            case 12: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_pk_screen_notice_2, parent, false);
                viewHolder = new RoomActiveViewHolder(view);
            }
            break;
            case 154: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_pk_notice, parent, false);
                viewHolder = new PkGlobalNoticeHolder(view);
            }
            break;
            case 0: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_message_type_0, parent, false);
                viewHolder = new SystemMessageViewHolder(view);
            }
            break;
            case 1: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_message_type_1, parent, false);
                viewHolder = new GiftMessageViewHolder(view);
            }
            break;
            case 3: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_message_type_3, parent, false);
                viewHolder = new ChatImageViewHolder(view);
            }
            break;
            case 4: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_message_type_4, parent, false);
                viewHolder = new ChatMessageViewHolder(view);
            }
            break;
            case 5: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_message_type_5, parent, false);
                viewHolder = new GameWinViewHolder(view);
            }
            break;
            case 7: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_lucky_wheel_win, parent, false);
                viewHolder = new SystemMessageHolder(view);
            }
            break;
            case 130: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_message_type_130, parent, false);
                viewHolder = new ActivityNoticeViewHolder(view);
            }
            break;
            case 131: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_message_type_131, parent, false);
                viewHolder = new NewHeaderRewardViewHolder(view);
            }
            break;
            // Any code not matched above falls back to the card header layout with
            // DefaultCardViewHolder instead of null. That includes a code listed in
            // EventCodes.messageCodes that has no branch here.
            default: {
                if (inflater == null) {
                    inflater = LayoutInflater.from(parent.getContext());
                }
                View view = inflater.inflate(LayoutIds.layout_card_header, parent, false);
                viewHolder = new DefaultCardViewHolder(view);
            }
            break;

        }

        return viewHolder;
    }

    @Override
    public int getItemType() {
        // Returns the same value as getHeaderType.
        return -1;
    }

    @Override
    public BaseCardItemViewHolder getViewHolderByType(ViewGroup parent, int itemType) {
        BaseCardItemViewHolder viewHolder = null;

        // The header type is checked first. Other types get a holder only when isSupportedType
        // accepts them; otherwise null is returned and the caller has to handle it.
        if (itemType == getHeaderType()) {
            viewHolder = getHeaderViewHolder(parent);
        } else if (isSupportedType(itemType)) {
            viewHolder = createViewHolder(parent, itemType);
        }

        return viewHolder;
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup parent) {
        // A new card header view is inflated on each call; only the inflater is cached.
        BaseCardItemViewHolder viewHolder = null;

        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(LayoutIds.layout_card_header, parent, false);
        viewHolder = new DefaultCardViewHolder(view);


        return viewHolder;
    }

    @Override
    public int getHeaderType() {
        return -1;
    }

    @Override
    public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup parent) {
        BaseCardItemViewHolder defaultViewHolder;
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        // Inflated with a null root, so the root element's layout_ attributes in
        // layout_default_item are not applied. The view has no layout params until it is added to
        // a parent.
        View view = inflater.inflate(LayoutIds.layout_default_item, null);

        defaultViewHolder = new DefaultCardViewHolder(view);

        return defaultViewHolder;
    }

    /**
     * A linear scan over EventCodes.messageCodes that returns at the first match. An empty array
     * rejects every code, leaving only the header type usable.
     */
    private boolean isSupportedType(int type) {
        int[] messageCodes = EventCodes.messageCodes;
        for (int item : messageCodes) {
            if (type == item) {
                return true;
            }
        }

        return false;
    }

    @Override
    public List<RmMessage> getCardData() {
        // Returns the live list rather than a copy, starting with the header entry added by the
        // constructor.
        return messages;
    }

    @Override
    public void setCardData(List<?> data) {

    }

    @Override
    public Integer getCardsLocation() {
        return cardsLocation;
    }

    @Override
    public void setCardsLocation(int cardsLocation) {

    }

    @Override
    public String[] getExtras() {
        // Returns a fresh zero-length array on each call, never null, so callers can iterate
        // without a null check.
        return new String[0];
    }

    @Override
    public void setExtras(String... extras) {

    }


}
