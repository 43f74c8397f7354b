/*
 * Keeps one conversation's chat messages as a card for the shared card adapter, and picks a row
 * type and view holder for each message. Each batch goes through addMessages: neighbouring entries
 * that share an id are dropped, the rows that show a timestamp are marked, the batch is merged by
 * id into the stored list, and the list is sorted. The constructor also posts an EventBus gift
 * event for each incoming gift that is not yet marked. Position 0 is the header row. Later calls
 * find a message by id to remove it or to change its extra or status.
 */
package com.prilelor.mamu.lite.ui.view.chat;

import android.text.TextUtils;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.im.model.base.ChatInfo;
import com.prilelor.im.model.base.CustomGift;
import com.prilelor.im.model.base.CustomIMBuilder;
import com.prilelor.im.model.base.MessageStatus;
import com.prilelor.im.utils.IMUtils;
import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.ui.view.rankcards.DefaultCardViewHolder;
import com.prilelor.mamu.lite.ui.view.card.TimeDividerViewHolder;
import com.prilelor.mamu.lite.ui.view.musiccard.MusicCardConfigs;
import com.prilelor.uikit.view.cardbase.BaseCard;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.chat.partycard.ChatMessageViewHolder;
import chat.ChatShareCardHolder;
import chat.party.card.PartyCardViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ChatMessageCard extends BaseCard {
  /**
   * Created from the context of the first parent that asks for a holder, then reused for every
   * later inflation.
   */
  private LayoutInflater inflater;
  /**
   * Sorted in ChatInfo's natural order after each addMessages call; getCardData returns this same
   * list object, so the adapter sees later merges and removals.
   */
  private List<ChatInfo> messages = new ArrayList();
  /**
   * Time of the message updateDisplayTime visited last. It only moves for batches that are not
   * history, and while it is null the next message shows its time.
   */
  private Time lastTime = null;

  /**
   * The batch is deduplicated into a copy before it is stored, but sendGiftEvents then sorts the
   * caller's own list in place and posts gift events from it.
   */
  public ChatMessageCard(List<ChatInfo> messages, boolean addHistory) {
    addMessages(messages, addHistory);
    sendGiftEvents(messages);
  }

  @Override public void setExtras(String... values) {
  }

  @Override public String[] getExtras() {
    return new String[0];
  }

  @Override public int getItemType() {
    return 0;
  }

  @Override public int getHeaderType() {
    return 100;
  }

  // Every type is accepted; types without their own holder get the default one.
  private boolean isKnownType(int type) {
    for (int t : MusicCardConfigs.supportedTypes) {
      if (type == t) {
        return true;
      }
    }
    return true;
  }

  /**
   * Posts one gift event for each message that is not from self, has message type 1 and does not
   * yet have local status 1. The status is set to 1 before the payload is parsed, so a message
   * whose gift data parses to null is marked as well and then skipped.
   */
  private void sendGiftEvents(List<ChatInfo> chatInfos) {
    if (chatInfos.size() > 0) {
      Collections.sort(chatInfos);
      for (ChatInfo info : chatInfos) {
        if (Boolean.FALSE.equals(info.isSelf()) && Integer.valueOf(1).equals(info.getMessageType())
            && 1 != info.getMsgLocalStatus()) {
          info.setLocalMsgStatus(1);

          CustomGift gift = CustomIMBuilder.Companion.parseGiftMessage(info.getMessageData());
          if (gift == null) {
            continue;
          }
          // A null gift effect becomes 0; count, resource URL, icon and name are copied from the
          // parsed gift.
          NtGift nativeGift = NtGift.newBuilder()
              .setEffect(gift.getGiftEffect() == null ? 0 : gift.getGiftEffect())
              .setCount(gift.getGiftCount())
              .setNewUrl(gift.getGiftResUrl())
              .setIcon(gift.getGiftIconUrl())
              .setName(gift.getGiftName())
              .build();
          EventBus.getEventBus().sendEvent(EventMessage.ofGift(nativeGift));
        }
      }
    }
  }

  /**
   * Merges by id into a working copy of the stored list. An incoming message whose non-empty id
   * matches an entry replaces that entry at the same index; any other message is appended.
   * Example: stored [a, b] and incoming [b2, c], where b2 has b's id, give [a, b2, c]. A null or
   * empty argument leaves the list unchanged.
   */
  public void mergeMessages(List<ChatInfo> chatInfos) {
    if (chatInfos != null && chatInfos.size() > 0) {
      List<ChatInfo> incomeMessages = new ArrayList();
      incomeMessages.addAll(messages);

      for (ChatInfo income : chatInfos) {
        boolean shouldAppend = true;
        // The scan also covers messages appended earlier in this loop, so an id repeated within
        // the incoming batch replaces its earlier copy instead of adding a second row.
        for (int i = 0; i < incomeMessages.size(); i++) {
          ChatInfo origin = incomeMessages.get(i);
          if (!TextUtils.isEmpty(income.getMsgId()) && !TextUtils.isEmpty(origin.getMsgId())) {
            if (income.getMsgId().equals(origin.getMsgId())) {
              shouldAppend = false;
              LogUtils2.logDebug("IMDebug", "Replay item");
              incomeMessages.set(i, income);
              break;
            }
          }
        }

        if (shouldAppend) {
          incomeMessages.add(income);
        }
      }

      // The field's list object is refilled rather than replaced, so lists already taken from
      // getCardData stay current.
      this.messages.clear();
      this.messages.addAll(incomeMessages);
    }
  }

  /**
   * Compares only neighbouring entries, and works on a copy. After each removal, i steps back so
   * the surviving entry is compared with its new neighbour, and a whole run collapses: ids [x, x,
   * x, y] end as one x followed by y. An empty list skips the loop because size - 1 is -1.
   */
  public List<ChatInfo> removeDuplicates(List<ChatInfo> in) {
    List<ChatInfo> digested = new ArrayList(in);
    int i = 0;
    while (i < digested.size() - 1) {
      ChatInfo head = digested.get(i);
      i++;
      ChatInfo next = digested.get(i);
      if (!TextUtils.isEmpty(head.getMsgId()) && !TextUtils.isEmpty(next.getMsgId())
          && head.getMsgId().equals(next.getMsgId())) {
        // Of two neighbours with the same id, a custom type 0 head is kept, otherwise the next one.
        if (head.getMessageData() != null && head.getMessageData().getCustomData() != null
            && head.getMessageData().getCustomData().getType() == 0) {
          digested.remove(next);
        } else {
          digested.remove(head);
        }
        i--;
      }
    }
    return digested;
  }

  /**
   * The order matters. Deduplication runs first, so display flags are set only on rows that stay.
   * The full sort runs last, so merged or appended rows end up in order. The parameter hides the
   * field, so this.messages is the stored list.
   */
  public void addMessages(List<ChatInfo> messages, boolean addHistory) {
    messages = removeDuplicates(messages);
    updateDisplayTime(messages, addHistory);
    if (this.messages.size() > 0) {
      mergeMessages(messages);
    } else {
      this.messages.addAll(messages);
    }
    Collections.sort(this.messages);
  }

  @Override public List<?> getCardData() {
    return messages;
  }

  @Override public void setCardData(List<?> data) {
    messages = (List<ChatInfo>) data;
  }

  /**
   * Position 0 is always the header. A null row, a null message type or a blocked custom payload
   * gives -1.
   */
  @Override public int getCurrentItemType(Object data, int position) {
    if (position == 0) {
      return getHeaderType();
    } else if (data == null) {
      return -1;
    } else {
      ChatInfo chatInfo = (ChatInfo) data;
      if (chatInfo.getMessageType() == null) {
        return -1;
      }

      if (chatInfo.getMessageData() != null && chatInfo.getMessageData().getCustomData() != null
          && chatInfo.getMessageData().getCustomData().isBlock()) {
        return -1;
      }

      // A share (IMUtils' TYPE_SHARE, -1) is shown on the share row, type 0; -1 is the blocked row.
      return chatInfo.getMessageType() == IMUtils.INSTANCE.getTYPE_SHARE() ? 0 : chatInfo.getMessageType();
    }
  }

  @Override public BaseCardItemViewHolder getDefaultViewHolder(ViewGroup v) {
    if (inflater == null) {
      inflater = LayoutInflater.from(v.getContext());
    }
    View view = inflater.inflate(2131493258, null);
    DefaultCardViewHolder holder = new DefaultCardViewHolder(view);
    return holder;
  }

  @Override public BaseCardItemViewHolder getHeaderViewHolder(ViewGroup v) {
    if (inflater == null) {
      inflater = LayoutInflater.from(v.getContext());
    }
    View view = inflater.inflate(2131493258, null);
    DefaultCardViewHolder holder = new DefaultCardViewHolder(view);
    return holder;
  }

  @Override public BaseCardItemViewHolder getViewHolderByType(ViewGroup parent, int viewType) {
    if (viewType == getHeaderType()) {
      return getHeaderViewHolder(parent);
    } else if (isKnownType(viewType)) {
      return createViewHolder(parent, viewType);
    } else {
      return null;
    }
  }

  @Override public BaseCardItemViewHolder getItemViewHolder(ViewGroup parent) {
    return null;
  }

  /**
   * Walks the batch from its last entry to its first. A message shows its time when it is more
   * than 180000 ms (three minutes) from lastTime; timestamps are in seconds and are scaled by
   * 1000. Example, outside history mode: [100, 200, 400] s with no lastTime gives 400 shown, 200
   * shown (200000 ms apart) and 100 hidden (100000 ms apart), and lastTime ends at 100 s.
   */
  public void updateDisplayTime(List<ChatInfo> chatInfos, boolean addHistory) {
    for (int i = chatInfos.size() - 1; i >= 0; i--) {
      ChatInfo info = chatInfos.get(i);
      // In a batch of two or more, the last entry always shows its time. In history mode lastTime
      // does not move, so every other entry is compared with that one fixed time.
      if (lastTime != null && (chatInfos.size() <= 1 || i != chatInfos.size() - 1)) {
        Time cur = new Time();
        cur.set(info.getTimeStamp() * 1000L);
        if (Math.abs(lastTime.toMillis(true) - info.getTimeStamp() * 1000L) > 3 * 60 * 1000) {
          LogUtils2.logDebug("IMDebug", "Display");
          info.setDisplayTime(true);
        } else {
          LogUtils2.logDebug("IMDebug", "Not Display");
          info.setDisplayTime(false);
        }
      } else {
        info.setDisplayTime(true);
      }

      if (!addHistory) {
        lastTime = new Time();
        lastTime.set(info.getTimeStamp() * 1000L);
      }
    }
  }

  @Override public boolean isTypeHere(int viewType) {
    return viewType == getHeaderType() || isKnownType(viewType);
  }

  @Override public Integer getCardsLocation() {
    return 0;
  }

  @Override public void setCardsLocation(int i) {
  }

  /**
   * Type -1 gets ChatBlockedMessageHolder, 6 ChatTextItemHolder, 1 ChatGiftCardHolder, 4
   * ChatSoundItemHolder, 10 ChatMessageViewHolder, 1000 ChatSystemMessageHolder, 0
   * ChatShareCardHolder and 7 PartyCardViewHolder. Any other value gets a TimeDividerViewHolder.
   */
  public BaseCardItemViewHolder createViewHolder(ViewGroup parent, int viewType) {
    BaseCardItemViewHolder holder = null;

    switch (viewType) {
      case -1:
        if (inflater == null) {
          inflater = LayoutInflater.from(parent.getContext());
        }
        View blockedView = inflater.inflate(2131493273, null);
        holder = new ChatBlockedMessageHolder(blockedView);
        break;
      case 6:
        if (inflater == null) {
          inflater = LayoutInflater.from(parent.getContext());
        }
        View textView = inflater.inflate(2131493277, null);
        holder = new ChatTextItemHolder(textView);
        break;
      case 1:
        if (inflater == null) {
          inflater = LayoutInflater.from(parent.getContext());
        }
        View giftView = inflater.inflate(2131493266, null);
        holder = new ChatGiftCardHolder(giftView);
        break;
      case 4:
        if (inflater == null) {
          inflater = LayoutInflater.from(parent.getContext());
        }
        View soundView = inflater.inflate(2131493282, null);
        holder = new ChatSoundItemHolder(soundView);
        break;
      case 10:
        if (inflater == null) {
          inflater = LayoutInflater.from(parent.getContext());
        }
        View messageView = inflater.inflate(2131493263, null);
        holder = new ChatMessageViewHolder(messageView);
        break;
      case 1000:
        if (inflater == null) {
          inflater = LayoutInflater.from(parent.getContext());
        }
        View systemView = inflater.inflate(2131493262, null);
        holder = new ChatSystemMessageHolder(systemView);
        break;
      case 0:
        if (inflater == null) {
          inflater = LayoutInflater.from(parent.getContext());
        }
        View shareView = inflater.inflate(2131493268, null);
        holder = new ChatShareCardHolder(shareView);
        break;
      case 7:
        if (inflater == null) {
          inflater = LayoutInflater.from(parent.getContext());
        }
        View imView = inflater.inflate(2131493271, null);
        holder = new PartyCardViewHolder(imView);
        break;
      default: {
        if (inflater == null) {
          inflater = LayoutInflater.from(parent.getContext());
        }
        View defaultView = inflater.inflate(2131493280, null);
        holder = new TimeDividerViewHolder(defaultView);
      }
    }
    return holder;
  }

  /**
   * Removes only the first message with a matching non-empty id. The break right after the removal
   * is needed because the list changes behind the iterator, and another next() would throw
   * ConcurrentModificationException.
   */
  public void removeMessage(String msgId) {
    if (messages.size() > 0) {
      Iterator<ChatInfo> iterator = messages.iterator();
      while (iterator.hasNext()) {
        ChatInfo info = iterator.next();
        if (!TextUtils.isEmpty(info.getMsgId()) && info.getMsgId().equals(msgId)) {
          messages.remove(info);
          break;
        }
      }
    }
  }

  /**
   * Copies only the extra value onto the first message with the same non-empty id; an unknown id
   * changes nothing.
   */
  public void updateExtra(ChatInfo chatInfo) {
    for (ChatInfo info : messages) {
      if (!TextUtils.isEmpty(info.getMsgId()) && !TextUtils.isEmpty(chatInfo.getMsgId())
          && info.getMsgId().equals(chatInfo.getMsgId())) {
        info.setExtra(chatInfo.getExtra());
        break;
      }
    }
  }

  /**
   * Sets the local revoked status on the first message whose id equals msgId; the row stays in the
   * list.
   */
  public void markRevoked(String msgId) {
    for (ChatInfo info : messages) {
      if (info.getMsgId() != null && info.getMsgId().equals(msgId)) {
        info.setMsgStatus(MessageStatus.INSTANCE.getMSG_STATUS_LOCAL_REVOKED());
        break;
      }
    }
  }

  /**
   * Sets the send-failed status on the first message with a matching non-empty id and leaves that
   * message in place.
   */
  public void markSendFailed(String msgId) {
    if (messages.size() > 0) {
      Iterator<ChatInfo> iterator = messages.iterator();
      while (iterator.hasNext()) {
        ChatInfo info = iterator.next();
        if (!TextUtils.isEmpty(info.getMsgId()) && info.getMsgId().equals(msgId)) {
          info.setMsgStatus(MessageStatus.INSTANCE.getMSG_STATUS_SEND_FAIL());
          break;
        }
      }
    }
  }
}
