/*
 * Keeps three lists of conversations and rebuilds two ordered views from a master list. The master
 * list holds every known conversation, the summary list puts the team entry first and then pinned
 * and other entries, and the card list is what the card shows. mergeConversations folds incoming
 * conversations into the master list by uid and then rebuilds both views, so it is the one place
 * where those lists change, apart from removeConversation and setCardData. When greetingEnabled is
 * true, buildCardList folds greetings from other users into one say-hi entry near the top. When it
 * is false, the card shows only those greetings. buildSummaryList also pushes the total unread
 * count to ChatUtils each time it runs.
 */
package com.prilelor.mamu.lite.ui.view.cards.notify;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.base.AppBase;
import com.prilelor.im.model.base.ConversationInfo;
import com.prilelor.im.model.base.OnlineStatus;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class ConversationCard extends BaseCard {

    /**
     * The list the card base reads through getCardData. Each merge clears it and refills it in
     * place, so after setCardData it is the caller's list that gets rewritten.
     */
    private List<ConversationInfo> cardData = new ArrayList<>();
    private List<ConversationInfo> summaryList = new ArrayList<>();
    /**
     * Master list that merges match against by uid, and the source that refreshConversations
     * rebuilds from.
     */
    private List<ConversationInfo> allConversations = new ArrayList<>();
    private boolean greetingEnabled = true;
    /**
     * Keyed by uid, it holds the greeting conversation seen for each sender during the last
     * buildCardList, and is used only to total the say-hi unread count.
     */
    private HashMap<String, ConversationInfo> greetingMap = new HashMap<>();
    /**
     * The same map instance is handed to every item view holder, so changes to it reach rows that
     * are already created.
     */
    private LinkedHashMap<String, OnlineStatus> onlineStatusMap;

    private LayoutInflater inflater;

    public ConversationCard(List<ConversationInfo> conversationList, LinkedHashMap<String, OnlineStatus> onlineStatusMap, boolean greetingEnabled) {
        // Must be set before the merge below, because buildCardList reads greetingEnabled to
        // choose its mode.
        this.greetingEnabled = greetingEnabled;
        mergeConversations(conversationList);
        this.onlineStatusMap = onlineStatusMap;
    }

    /**
     * Placeholder team entry with zero unread, used when the input holds no conversation with the
     * team uid.
     */
    private ConversationInfo createTeamConversation() {
        ConversationInfo conversationInfo = new ConversationInfo();
        conversationInfo.setUid(ChatUtils.TEAM_ID);
        conversationInfo.setUserName("Example Crew");
        conversationInfo.setUnReadCount(0);
        conversationInfo.setMessageType(-2);
        conversationInfo.setFromUid("");
        return conversationInfo;
    }

    /**
     * Builds the aggregate say-hi entry, taking sender, text, time and message data from the given
     * greeting. buildCardList passes the first greeting in sort order.
     */
    private ConversationInfo createSayHiConversation(ConversationInfo conversationInfo) {
        ConversationInfo sayHiConversation = new ConversationInfo();
        sayHiConversation.setUid(ChatUtils.SAY_HI_ID);
        sayHiConversation.setUserName("Say Hi");
        sayHiConversation.setUnReadCount(0);
        sayHiConversation.setMessageType(-3);
        sayHiConversation.setFromUid(conversationInfo.getFromUid());
        sayHiConversation.setMessageText(conversationInfo.getMessageText());
        sayHiConversation.setMessageType(conversationInfo.getMessageType());
        sayHiConversation.setLastModifyTime(conversationInfo.getLastModifyTime());
        sayHiConversation.setMessageData(conversationInfo.getMessageData());
        return sayHiConversation;
    }

    /**
     * Expects a non-null uid, since equals is called on it.
     */
    private boolean isTeamUid(String uid) {
        return uid.equals(ChatUtils.TEAM_ID);
    }

    /**
     * True for a message whose data type is 1, that was sent by someone other than the current
     * user, and that is not the say-hi entry itself. Expects non-null uid and fromUid.
     */
    private boolean isGreetingMessage(ConversationInfo conversationInfo) {
        return !conversationInfo.getUid().equals(ChatUtils.SAY_HI_ID)
                && conversationInfo.getMessageData() != null
                && conversationInfo.getMessageData().getMessageType() == 1
                && !conversationInfo.getFromUid().equals(AppPreferences.getUserId(AppBase.getInstance()));
    }

    private boolean isPinnedUid(String uid) {
        // The pinned list is read from preferences on every call, so each rebuild reflects the
        // current pins and costs one read per conversation.
        List<String> setTopList = AppPreferences.getSetTopList(AppBase.getInstance());
        if (setTopList != null && setTopList.size() != 0) {
            for (String uid2 : setTopList) {
                if (TextUtils.equals(uid2, uid)) {
                    return true;
                }
            }
        }

        return false;

    }

    /**
     * Removes the first summary entry whose conversationId matches, skipping entries without an
     * id. When nothing matches, remove(null) is called, which changes nothing unless the list
     * holds a null.
     */
    private void removeSummaryById(String conversationId) {
        ConversationInfo removeItem = null;

        for (ConversationInfo conversationInfo : summaryList) {
            if (conversationInfo.getConversationId() != null && conversationInfo.getConversationId().equals(conversationId)) {
                removeItem = conversationInfo;
                break;
            }
        }
        summaryList.remove(removeItem);
    }

    /**
     * Same match-and-remove rule as removeSummaryById, applied to the card list.
     */
    private void removeCardById(String conversationId) {
        ConversationInfo removeItem = null;

        for (ConversationInfo conversationInfo : cardData) {
            if (conversationInfo.getConversationId() != null && conversationInfo.getConversationId().equals(conversationId)) {
                removeItem = conversationInfo;
                break;
            }
        }
        cardData.remove(removeItem);
    }

    /**
     * Same match-and-remove rule, applied to the master list.
     */
    private void removeAllById(String conversationId) {
        ConversationInfo removeItem = null;

        for (ConversationInfo conversationInfo : allConversations) {
            if (conversationInfo.getConversationId() != null && conversationInfo.getConversationId().equals(conversationId)) {
                removeItem = conversationInfo;
                break;
            }
        }
        allConversations.remove(removeItem);
    }

    /**
     * Matches by uid. A match replaces the old entry at its index, and anything unmatched is
     * appended. Example: master [A1, B1] merged with [B2, C1] gives [A1, B2, C1]. Entries with a
     * null uid never match.
     */
    public void mergeConversations(List<ConversationInfo> newConversations) {
        if (allConversations.size() > 0) {
            // The merge builds into a separate copy, so clearing allConversations afterwards is
            // harmless even when refreshConversations passes allConversations itself as the input.
            List<ConversationInfo> mergedConversations = new ArrayList<>();
            mergedConversations.addAll(allConversations);

            for (int i = 0; i < newConversations.size(); i++) {
                ConversationInfo newItem = newConversations.get(i);
                boolean isAdded = false;

                for (int j = 0; j < mergedConversations.size(); j++) {
                    ConversationInfo oldItem = mergedConversations.get(j);
                    if (oldItem != null && oldItem.getUid() != null
                            && newItem != null && newItem.getUid() != null
                            && newItem.getUid().equals(oldItem.getUid())) {
                        // Replacing in place keeps the master list's order. Display order is set
                        // later by the builders' sorting.
                        mergedConversations.set(j, newItem);
                        isAdded = false;
                        break;
                    } else {
                        isAdded = true;
                    }
                }

                if (isAdded) {
                    mergedConversations.add(newItem);
                }
            }

            allConversations.clear();
            allConversations.addAll(mergedConversations);
            // Both views are rebuilt from the full merged list, not just the new items.
            // buildSummaryList also resets the global unread total as a side effect.
            summaryList.clear();
            summaryList.addAll(buildSummaryList(mergedConversations));
            cardData.clear();
            cardData.addAll(buildCardList(mergedConversations));
        } else {
            // With an empty master list the input is taken as is, with no check for duplicate
            // uids.
            allConversations.clear();
            allConversations.addAll(newConversations);
            summaryList.clear();
            summaryList.addAll(buildSummaryList(newConversations));
            cardData.clear();
            cardData.addAll(buildCardList(newConversations));
        }
    }

    public List<ConversationInfo> getSummaryList() {
        // Returns the live list, which is cleared and refilled on every merge.
        return summaryList;
    }

    @Override
    public List<ConversationInfo> getCardData() {
        return cardData;
    }

    @Override
    public Integer getCardsLocation() {
        return 2;
    }

    @Override
    public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup parent) {
        // The inflater is created from the first parent's context and reused for every later
        // holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View itemView = inflater.inflate(R.layout.recycler_rank_empty, null);
        DefaultCardViewHolder itemViewHolder = new DefaultCardViewHolder(itemView);
        return itemViewHolder;
    }

    @Override
    public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View itemView = inflater.inflate(R.layout.recycler_rank_empty, null);
        DefaultCardViewHolder itemViewHolder = new DefaultCardViewHolder(itemView);
        return itemViewHolder;
    }

    @Override
    public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View itemView = inflater.inflate(R.layout.notification_list_item, null);
        // Each row receives the shared online-status map and the greeting mode chosen at
        // construction.
        return new ConversationViewHolder(itemView, onlineStatusMap, greetingEnabled);
    }

    @Override
    public void setExtras(String... var) {

    }

    @Override
    public String[] getExtras() {
        return new String[0];
    }

    @Override
    public void setCardsLocation(int cardLocation) {

    }

    @Override
    public void setCardData(List<?> list) {
        // Replaces the reference without copying. Later merges clear and refill whatever list was
        // passed here.
        this.cardData = (List<ConversationInfo>) list;
    }

    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public int getHeaderType() {
        return 3;
    }

    /**
     * Rebuilds both views from the current master list, so changes to pins or to the current user
     * id show up without new data.
     */
    public void refreshConversations() {
        greetingMap.clear();
        mergeConversations(allConversations);
    }

    /**
     * Matches by conversationId, while merges match by uid. The unread total in ChatUtils is not
     * recomputed here.
     */
    public void removeConversation(String conversationId) {
        removeAllById(conversationId);
        removeCardById(conversationId);
        removeSummaryById(conversationId);
    }

    /**
     * Order of the result: the team entry (real or placeholder), then pinned entries in natural
     * order, then the rest in natural order. Example: [X, P(pinned), T(team), Y] gives [T, P,
     * sorted X and Y]. If several entries have the team uid, the last one wins.
     */
    public List<ConversationInfo> buildSummaryList(List<ConversationInfo> conversationCardList) {
        LinkedList<ConversationInfo> summaryTopList = new LinkedList<>();
        List<ConversationInfo> summaryList = new ArrayList<>();

        ConversationInfo team = createTeamConversation();
        for (ConversationInfo conversationInfo : conversationCardList) {
            if (isTeamUid(conversationInfo.getUid()))
                team = conversationInfo;
            else if (isPinnedUid(conversationInfo.getUid())) {
                summaryTopList.add(conversationInfo);
            } else {
                summaryList.add(conversationInfo);
            }
        }

        Collections.sort(summaryTopList);
        Collections.sort(summaryList);

        if (team != null)
            summaryTopList.addFirst(team);

        ArrayList<ConversationInfo> allSummary = new ArrayList<>();
        allSummary.addAll(summaryTopList);
        allSummary.addAll(summaryList);

        // The sum covers every entry, the team included. Example: unread counts 2, 0 and 5 publish
        // 7.
        int totalMessages = 0;
        for (ConversationInfo conversationInfo : allSummary) {
            totalMessages += conversationInfo.getUnReadCount();
        }
        ChatUtils.getInstance().setTotalMessages(totalMessages);

        return allSummary;
    }

    /**
     * Sorts a copy first, so greetings are met in natural order and the say-hi preview comes from
     * the first of them. The caller's list is not reordered.
     */
    public List<ConversationInfo> buildCardList(List<ConversationInfo> conversationList) {
        List<ConversationInfo> sortedList = new ArrayList<>();
        sortedList.addAll(conversationList);
        Collections.sort(sortedList);

        LinkedList<ConversationInfo> summaryTopList = new LinkedList<>();
        List<ConversationInfo> summaryList = new ArrayList<>();

        ConversationInfo sayHi = null;
        ConversationInfo team = null;
        greetingMap.clear();

        // Only the normal mode gets a team placeholder. The greetings-only mode builds a flat list
        // with no team or say-hi entry.
        if (greetingEnabled) {
            team = createTeamConversation();
        }

        for (ConversationInfo conversationInfo : sortedList) {
            if (greetingEnabled) { //正常聊天列表
                if (isGreetingMessage(conversationInfo)) {
                    greetingMap.remove(conversationInfo.getUid());
                    // Keyed by sender uid, so each sender counts once in the say-hi total.
                    greetingMap.put(conversationInfo.getUid(), conversationInfo);

                    if (sayHi == null) {
                        sayHi = createSayHiConversation(conversationInfo);
                    }

                    greetingMap.remove(ChatUtils.SAY_HI_ID);
                } else if (isTeamUid(conversationInfo.getUid())) {
                    // A real team conversation replaces the placeholder.
                    team = conversationInfo;
                } else if (isPinnedUid(conversationInfo.getUid())) {
                    summaryTopList.add(conversationInfo);
                } else {
                    // A stored say-hi entry is dropped, so only the one built in this pass
                    // appears.
                    if (!conversationInfo.getUid().equals(ChatUtils.SAY_HI_ID))
                        summaryList.add(conversationInfo);
                }
            } else { //仅显示他人发来的打招呼消息
                // Same test as isGreetingMessage, except that the say-hi uid is not excluded.
                if (conversationInfo.getMessageData() != null
                        && conversationInfo.getMessageData().getMessageType() == 1
                        && !conversationInfo.getFromUid().equals(AppPreferences.getUserId(AppBase.getInstance()))) {
                    summaryList.add(conversationInfo);
                }
            }
        }

        Collections.sort(summaryTopList);
        Collections.sort(summaryList);

        if (sayHi != null) {
            // Example: greetings from uid A with 3 unread and uid B with 2 unread give the say-hi
            // entry 5. The individual greetings are not listed in this mode.
            int greetingCount = 0;
            Collection<ConversationInfo> greetingConversations = greetingMap.values();
            for (ConversationInfo item : greetingConversations) {
                greetingCount += item.getUnReadCount();
            }
            sayHi.setUnReadCount(greetingCount);
            summaryTopList.addFirst(sayHi);
        }

        if (team != null) //群助手在第一条
            summaryTopList.addFirst(team);

        // The addFirst calls above leave the order team, say-hi, pinned, then the rest.
        ArrayList<ConversationInfo> allSummary = new ArrayList<>();
        allSummary.addAll(summaryTopList);
        allSummary.addAll(summaryList);

        return allSummary;
    }
}
