package com.prilelor.livevoice.net.message;

import com.google.protobuf.i0;
import com.google.protobuf.j0;
import com.google.protobuf.s;
import com.google.protobuf.x;
import java.util.List;

/**
 * Reply to a room join. Message fields count as unset while their reference is null; boolean, int
 * and long fields always carry a value.
 */
public  final class NtVoiceRoomJoinResponse extends
    com.google.protobuf.s implements
    NtVoiceRoomJoinResponseOrBuilder {
  private NtVoiceRoom room_;
  private NtVoiceRoomUser me_;
  private NtVoiceRoomAlert alert_;
  private NtLuckyRecharge luckyRecharge_;
  private long joinTime_;
  private boolean isGuest_;
  private boolean isGifted_;
  private x blockedUids_;
  private int bcBroadcastMode_;
  private x banUids_;
  private NtRide ride_;
  private x giftTabs_;
  private NtItem dailyGiftItem_;
  private java.util.List<java.lang.Integer> ctrls_;
  private boolean comboSwitch_;
  private NtRoomGiftRankMessage giftRankMessage_;
  private java.util.List<NtRoomTopContributor> topContributors_;
  private NtRoomAcInfo acInfo_;
  private boolean isOpenPK_;
  private NtGiftGuide giftGuide_;
  private boolean isOpenCalculator_;
  private java.util.List<NtGiftTab> giftTab_;
  private NtGameInRoomResponse gameInRoomResponse_;
  private java.util.List<java.lang.Integer> backStoreGameIds_;
  private boolean isDisplayImageChat_;
  private RmGameResponse rmGameResponse_;
  private RmAgoraGameResponse rmAgoraGameResponse_;

  /**
   * Each message field has two slots, a plain value and a paired builder field. Once the paired
   * field is non-null, every set and merge call goes to it and the plain slot is left as it was,
   * so a reader has to check both slots.
   */
  public static final class Builder extends
      com.google.protobuf.s.b_2<
        Builder> implements
      NtVoiceRoomJoinResponseOrBuilder {
    private NtVoiceRoom room_ = null;
    private com.google.protobuf.j0<
        NtVoiceRoom, NtVoiceRoom.Builder, NtVoiceRoomOrBuilder> roomBuilder_;
    private NtVoiceRoomUser me_ = null;
    private com.google.protobuf.j0<
        NtVoiceRoomUser, NtVoiceRoomUser.Builder, NtVoiceRoomUserOrBuilder> meBuilder_;
    private x blockedUids_;
    private x banUids_;
    private NtVoiceRoomAlert alert_;
    private com.google.protobuf.j0<
        NtVoiceRoomAlert, NtVoiceRoomAlert.Builder, NtVoiceRoomAlertOrBuilder> alertBuilder_;
    private NtLuckyRecharge luckyRecharge_;
    private com.google.protobuf.j0<
        NtLuckyRecharge, NtLuckyRecharge.Builder, NtLuckyRechargeOrBuilder> luckyRechargeBuilder_;
    private NtRide ride_;
    private com.google.protobuf.j0<
        NtRide, NtRide.Builder, NtRideOrBuilder> rideBuilder_;
    private x giftTabs_;
    private NtItem dailyGiftItem_;
    private com.google.protobuf.j0<
        NtItem, NtItem.Builder, NtItemOrBuilder> dailyGiftItemBuilder_;
    private NtRoomGiftRankMessage giftRankMessage_;
    private com.google.protobuf.j0<
        NtRoomGiftRankMessage, NtRoomGiftRankMessage.Builder, NtRoomGiftRankMessageOrBuilder> giftRankMessageBuilder_;
    private NtRoomAcInfo acInfo_;
    private com.google.protobuf.j0<
        NtRoomAcInfo, NtRoomAcInfo.Builder, NtRoomAcInfoOrBuilder> acInfoBuilder_;
    private NtGiftGuide giftGuide_;
    private com.google.protobuf.j0<
        NtGiftGuide, NtGiftGuide.Builder, NtGiftGuideOrBuilder> giftGuideBuilder_;
    private NtGameInRoomResponse gameInRoomResponse_;
    private com.google.protobuf.j0<
        NtGameInRoomResponse, NtGameInRoomResponse.Builder, NtGameInRoomResponseOrBuilder> gameInRoomResponseBuilder_;
    private RmGameResponse rmGameResponse_;
    private com.google.protobuf.j0<
        RmGameResponse, RmGameResponse.Builder, RmGameResponseOrBuilder> rmGameResponseBuilder_;
    private RmAgoraGameResponse rmAgoraGameResponse_;
    private com.google.protobuf.j0<
        RmAgoraGameResponse, RmAgoraGameResponse.Builder, RmAgoraGameResponseOrBuilder> rmAgoraGameResponseBuilder_;
    private long joinTime_;
    private boolean isGuest_;
    private boolean isGifted_;
    private int bcBroadcastMode_;
    private List<Integer> ctrls_;
    private boolean comboSwitch_;
    private List<NtRoomTopContributor> topContributors_;
    private i0<
        NtRoomTopContributor, NtRoomTopContributor.Builder, NtRoomTopContributorOrBuilder> topContributorsBuilder_;
    private boolean isOpenPK_;
    private boolean isOpenCalculator_;
    private List<NtGiftTab> giftTab_;
    private i0<
        NtGiftTab, NtGiftTab.Builder, NtGiftTabOrBuilder> giftTabBuilder_;
    private List<Integer> backStoreGameIds_;
    private boolean isDisplayImageChat_;

    @Override
    protected s.f_2
        internalGetFieldAccessorTable() {
      return com.prilelor.livevoice.net.message.NtCommandOuterClass.internal_static_com_prilelor_livevoice_net_message_NtVoiceRoomJoinResponse_fieldAccessorTable
          .e(
              NtVoiceRoomJoinResponse.class, Builder.class);
    }

    @Override
    public boolean hasRoom() {
      // Presence counts either slot, so the field reads as present as soon as the paired builder
      // exists, even while room_ is still null.
      return roomBuilder_ != null || room_ != null;
    }

    // Merges into the current room when one is set, otherwise takes the given one.
    public Builder mergeRoom(NtVoiceRoom value) {
      if (roomBuilder_ == null) {
        if (room_ != null) {
          // The merge goes through a fresh builder, so room_ gets a new object and the earlier one
          // is not changed in place. Because buildPartial is used, the merged result is stored
          // even if it is incomplete.
          room_ =
            NtVoiceRoom.newBuilder(room_).mergeFrom(value).buildPartial();
        } else {
          // There is no null check on this path. Merging null into an empty slot stores null, so
          // hasRoom stays false.
          room_ = value;
        }
        // Only the plain-slot path calls onChanged here. The paired-builder branch makes no such
        // call in this method.
        onChanged();
      } else {
        roomBuilder_.h(value);
      }

      return this;
    }
    @Override
    public boolean hasMe() {
      return meBuilder_ != null || me_ != null;
    }
    public Builder setMe(NtVoiceRoomUser value) {
      if (meBuilder_ == null) {
        // The null check guards only the plain slot. In the else branch the value is passed on
        // without any check in this method.
        if (value == null) {
          throw new NullPointerException();
        }
        me_ = value;
        onChanged();
      } else {
        meBuilder_.j(value);
      }

      return this;
    }



    public Builder mergeMe(NtVoiceRoomUser value) {
      if (meBuilder_ == null) {
        if (me_ != null) {
          me_ =
            NtVoiceRoomUser.newBuilder(me_).mergeFrom(value).buildPartial();
        } else {
          me_ = value;
        }
        onChanged();
      } else {
        meBuilder_.h(value);
      }

      return this;
    }

    public Builder setBlockedUids(
        int index, String value) {
      // A null entry is rejected before the list is touched, so a failed call leaves blockedUids_
      // unchanged.
      if (value == null) {
    throw new NullPointerException();
  }
  // This call must come before set. If it were moved after set, the write would land in whatever
  // list the field held before the call.
  ensureBlockedUidsIsMutable();
      blockedUids_.set(index, value);
      onChanged();
      return this;
    }

    public Builder setBanUids(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureBanUidsIsMutable();
      banUids_.set(index, value);
      onChanged();
      return this;
    }
    public Builder setAlert(NtVoiceRoomAlert value) {
      if (alertBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        alert_ = value;
        onChanged();
      } else {
        alertBuilder_.j(value);
      }

      return this;
    }



    public Builder mergeAlert(NtVoiceRoomAlert value) {
      if (alertBuilder_ == null) {
        if (alert_ != null) {
          alert_ =
            NtVoiceRoomAlert.newBuilder(alert_).mergeFrom(value).buildPartial();
        } else {
          alert_ = value;
        }
        onChanged();
      } else {
        alertBuilder_.h(value);
      }

      return this;
    }
    @Override
    public boolean hasLuckyRecharge() {
      return luckyRechargeBuilder_ != null || luckyRecharge_ != null;
    }
    public Builder setLuckyRecharge(NtLuckyRecharge value) {
      if (luckyRechargeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        luckyRecharge_ = value;
        onChanged();
      } else {
        luckyRechargeBuilder_.j(value);
      }

      return this;
    }



    public Builder mergeLuckyRecharge(NtLuckyRecharge value) {
      if (luckyRechargeBuilder_ == null) {
        if (luckyRecharge_ != null) {
          luckyRecharge_ =
            NtLuckyRecharge.newBuilder(luckyRecharge_).mergeFrom(value).buildPartial();
        } else {
          luckyRecharge_ = value;
        }
        onChanged();
      } else {
        luckyRechargeBuilder_.h(value);
      }

      return this;
    }
    /**
     * Any long is accepted, with no range check. onChanged runs even when the value is unchanged.
     */
    public Builder setJoinTime(long value) {

      joinTime_ = value;
      onChanged();
      return this;
    }

    public Builder setIsGuest(boolean value) {

      isGuest_ = value;
      onChanged();
      return this;
    }

    public Builder setIsGifted(boolean value) {

      isGifted_ = value;
      onChanged();
      return this;
    }

    /**
     * Every int is stored as given. Zero and negative values are not rejected here.
     */
    public Builder setBcBroadcastMode(int value) {

      bcBroadcastMode_ = value;
      onChanged();
      return this;
    }

    @Override
    public boolean hasRide() {
      return rideBuilder_ != null || ride_ != null;
    }

    /**
     * A null value with an empty ride_ stores null, which leaves hasRide false. Otherwise the
     * merged copy replaces ride_.
     */
    public Builder mergeRide(NtRide value) {
      if (rideBuilder_ == null) {
        if (ride_ != null) {
          ride_ =
            NtRide.newBuilder(ride_).mergeFrom(value).buildPartial();
        } else {
          ride_ = value;
        }
        onChanged();
      } else {
        rideBuilder_.h(value);
      }

      return this;
    }

    /**
     * giftTabs_ holds strings and is a different field from the NtGiftTab list giftTab_. Editing
     * one never changes the other.
     */
    public Builder setGiftTabs(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureGiftTabsIsMutable();
      giftTabs_.set(index, value);
      onChanged();
      return this;
    }
    public Builder setDailyGiftItem(NtItem value) {
      if (dailyGiftItemBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        dailyGiftItem_ = value;
        onChanged();
      } else {
        dailyGiftItemBuilder_.j(value);
      }

      return this;
    }



    public Builder mergeDailyGiftItem(NtItem value) {
      if (dailyGiftItemBuilder_ == null) {
        if (dailyGiftItem_ != null) {
          dailyGiftItem_ =
            NtItem.newBuilder(dailyGiftItem_).mergeFrom(value).buildPartial();
        } else {
          dailyGiftItem_ = value;
        }
        onChanged();
      } else {
        dailyGiftItemBuilder_.h(value);
      }

      return this;
    }

    /**
     * The int is boxed on insertion, so no null check is needed. set only replaces an entry and
     * never grows the list: an index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public Builder setCtrls(int index, int value) {
      ensureCtrlsIsMutable();
      ctrls_.set(index, value);
      onChanged();
      return this;
    }
    public Builder setComboSwitch(boolean value) {

      comboSwitch_ = value;
      onChanged();
      return this;
    }

    @Override
    public boolean hasGiftRankMessage() {
      return giftRankMessageBuilder_ != null || giftRankMessage_ != null;
    }
    public Builder setGiftRankMessage(NtRoomGiftRankMessage value) {
      if (giftRankMessageBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        giftRankMessage_ = value;
        onChanged();
      } else {
        giftRankMessageBuilder_.j(value);
      }

      return this;
    }



    public Builder mergeGiftRankMessage(NtRoomGiftRankMessage value) {
      if (giftRankMessageBuilder_ == null) {
        if (giftRankMessage_ != null) {
          giftRankMessage_ =
            NtRoomGiftRankMessage.newBuilder(giftRankMessage_).mergeFrom(value).buildPartial();
        } else {
          giftRankMessage_ = value;
        }
        onChanged();
      } else {
        giftRankMessageBuilder_.h(value);
      }

      return this;
    }

    /**
     * The remaining entries move down one place. Removing index 1 from [a, b, c] leaves [a, c], so
     * indexes held from before the call no longer match.
     */
    public Builder removeTopContributors(int index) {
      if (topContributorsBuilder_ == null) {
        ensureTopContributorsIsMutable();
        // An index outside 0..size-1 makes remove throw IndexOutOfBoundsException. That happens
        // after the list has been made mutable and before onChanged runs.
        topContributors_.remove(index);
        onChanged();
      } else {
        topContributorsBuilder_.w(index);
      }
      return this;
    }

    public Builder setAcInfo(NtRoomAcInfo value) {
      if (acInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        acInfo_ = value;
        onChanged();
      } else {
        acInfoBuilder_.j(value);
      }

      return this;
    }

    public Builder mergeAcInfo(NtRoomAcInfo value) {
      if (acInfoBuilder_ == null) {
        if (acInfo_ != null) {
          acInfo_ =
            NtRoomAcInfo.newBuilder(acInfo_).mergeFrom(value).buildPartial();
        } else {
          acInfo_ = value;
        }
        onChanged();
      } else {
        acInfoBuilder_.h(value);
      }

      return this;
    }
    public Builder setIsOpenPK(boolean value) {

      isOpenPK_ = value;
      onChanged();
      return this;
    }

    @Override
    public boolean hasGiftGuide() {
      return giftGuideBuilder_ != null || giftGuide_ != null;
    }
    public Builder setGiftGuide(NtGiftGuide value) {
      if (giftGuideBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        giftGuide_ = value;
        onChanged();
      } else {
        giftGuideBuilder_.j(value);
      }

      return this;
    }



    public Builder mergeGiftGuide(NtGiftGuide value) {
      if (giftGuideBuilder_ == null) {
        if (giftGuide_ != null) {
          giftGuide_ =
            NtGiftGuide.newBuilder(giftGuide_).mergeFrom(value).buildPartial();
        } else {
          giftGuide_ = value;
        }
        onChanged();
      } else {
        giftGuideBuilder_.h(value);
      }

      return this;
    }
    public Builder setIsOpenCalculator(boolean value) {

      isOpenCalculator_ = value;
      onChanged();
      return this;
    }

    /**
     * The null check covers only the plain list. With a paired builder, the value is passed on
     * without any check here.
     */
    public Builder setGiftTab(
        int index, NtGiftTab value) {
      if (giftTabBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGiftTabIsMutable();
        // This replaces the tab at index and does not insert one. To change the size, use remove
        // or an add method.
        giftTab_.set(index, value);
        onChanged();
      } else {
        giftTabBuilder_.x(index, value);
      }
      return this;
    }

    public Builder removeGiftTab(int index) {
      if (giftTabBuilder_ == null) {
        ensureGiftTabIsMutable();
        giftTab_.remove(index);
        onChanged();
      } else {
        giftTabBuilder_.w(index);
      }
      return this;
    }

    public Builder setGameInRoomResponse(NtGameInRoomResponse value) {
      if (gameInRoomResponseBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        gameInRoomResponse_ = value;
        onChanged();
      } else {
        gameInRoomResponseBuilder_.j(value);
      }

      return this;
    }

    public Builder mergeGameInRoomResponse(NtGameInRoomResponse value) {
      if (gameInRoomResponseBuilder_ == null) {
        if (gameInRoomResponse_ != null) {
          gameInRoomResponse_ =
            NtGameInRoomResponse.newBuilder(gameInRoomResponse_).mergeFrom(value).buildPartial();
        } else {
          gameInRoomResponse_ = value;
        }
        onChanged();
      } else {
        gameInRoomResponseBuilder_.h(value);
      }

      return this;
    }

    /**
     * As with ctrls, set only replaces an existing id, and an index at or past size throws
     * IndexOutOfBoundsException.
     */
    public Builder setBackStoreGameIds(int index, int value) {
      ensureBackStoreGameIdsIsMutable();
      backStoreGameIds_.set(index, value);
      onChanged();
      return this;
    }

    public Builder setIsDisplayImageChat(boolean value) {

      isDisplayImageChat_ = value;
      onChanged();
      return this;
    }

    @Override
    public boolean hasRmGameResponse() {
      return rmGameResponseBuilder_ != null || rmGameResponse_ != null;
    }

    /**
     * There is no setter for this field in this class, so merging is the only way to fill the
     * plain slot here.
     */
    public Builder mergeRmGameResponse(RmGameResponse value) {
      if (rmGameResponseBuilder_ == null) {
        if (rmGameResponse_ != null) {
          rmGameResponse_ =
            RmGameResponse.newBuilder(rmGameResponse_).mergeFrom(value).buildPartial();
        } else {
          rmGameResponse_ = value;
        }
        onChanged();
      } else {
        rmGameResponseBuilder_.h(value);
      }

      return this;
    }

    @Override
    public boolean hasRmAgoraGameResponse() {
      return rmAgoraGameResponseBuilder_ != null || rmAgoraGameResponse_ != null;
    }

    public Builder mergeRmAgoraGameResponse(RmAgoraGameResponse value) {
      if (rmAgoraGameResponseBuilder_ == null) {
        if (rmAgoraGameResponse_ != null) {
          rmAgoraGameResponse_ =
            RmAgoraGameResponse.newBuilder(rmAgoraGameResponse_).mergeFrom(value).buildPartial();
        } else {
          rmAgoraGameResponse_ = value;
        }
        onChanged();
      } else {
        rmAgoraGameResponseBuilder_.h(value);
      }

      return this;
    }
  }

}
