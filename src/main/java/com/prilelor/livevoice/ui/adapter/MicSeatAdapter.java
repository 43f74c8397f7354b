/*
 * Renders a fixed number of voice-room microphone seats in a RecyclerView, binding each row from
 * the seat list passed to setData. The row count comes from itemCount (8 unless setItemCount
 * changes it), not from the list, so rows past the list's end render as plain empty seats. Each
 * bind picks one look: occupied seat (avatar, styled name, VIP medal, ripple, calculator score,
 * header skin), locked or empty seat with a click handler, or a blank row with no click. Binding
 * also writes the shared static RoomCommandSender.selectedIndex, which setData resets to -1 so
 * that the first non-occupied row bound afterwards records its position.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcaster;
import com.prilelor.livevoice.net.message.NtVoiceRoomGameType;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.view.SPAView;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.textview.NenoRobotoRegularTextView;

import java.util.ArrayList;
import java.util.List;

public class MicSeatAdapter extends RecyclerView.Adapter<MicSeatAdapter.MicSeatViewHolder> {
    /**
     * Number of rows the RecyclerView shows, independent of positions.size(); only setItemCount
     * changes it after construction.
     */
    private int itemCount = 8;

    /**
     * Layout inflated for every row, fixed once by the constructor; the holder looks up the same
     * view ids in either layout.
     */
    protected int itemLayoutRes;

    /**
     * Seat indexes kept in order of their latest pinToTop call, the most recent last;
     * onBindViewHolder never reads this list or speakingIndexes, so changing them does not by
     * itself alter any row.
     */
    private volatile List<Integer> pinnedIndexes = new ArrayList<>();
    private volatile List<Integer> speakingIndexes = new ArrayList<>();
    /**
     * Seat data in row order after setData; it may be shorter than itemCount, and getPositions
     * hands out this same live list rather than a copy.
     */
    private List<NtVoiceRoomPosition> positions = new ArrayList<>();
    /**
     * Used for inflation and image loading, and cast to FragmentActivity in onEmptySeatClick, so
     * an empty-seat click needs this to be a FragmentActivity.
     */
    private Context context;
    /**
     * Created lazily on the first onCreateViewHolder and reused for every later row.
     */
    private LayoutInflater inflater;

    /**
     * Caches every child view lookup once per inflated row so binding does no findViewById calls.
     */
    public static class MicSeatViewHolder extends RecyclerView.ViewHolder {
        public SVGAImageView svgaFrame;
        public LottieAnimationView rippleView;
        public SVGAImageView svgaEffect;
        public ImageView avatar;
        public NenoRobotoRegularTextView nameText;
        private ImageView mutedIcon;
        private SPAView headerSkinView;
        private ImageView vipMedalView;
        private TextView rankBadge; // 日/周贡献榜排名角标
        /**
         * Container shown only on occupied seats whose game type is CALCULATOR; its click listener
         * is cleared at the start of each bind.
         */
        private View calculatorRankView;
        private TextView calculatorScoreText;

        public MicSeatViewHolder(View itemView) {
            super(itemView);

            svgaFrame = itemView.findViewById(IdRes.svga_frame);
            avatar = itemView.findViewById(IdRes.avatar);
            nameText = itemView.findViewById(IdRes.name);
            rippleView = itemView.findViewById(IdRes.ripple_view);
            svgaEffect = itemView.findViewById(IdRes.svga_effect);
            mutedIcon = itemView.findViewById(IdRes.muted_icon);
            headerSkinView = itemView.findViewById(IdRes.header_skin);
            vipMedalView = itemView.findViewById(IdRes.vip_medal);
            rankBadge = itemView.findViewById(IdRes.rank_badge);
            calculatorRankView = itemView.findViewById(IdRes.calculator_rank_view);
            calculatorScoreText = itemView.findViewById(IdRes.calculator_score_text);
        }
    }

    public MicSeatAdapter(Context context) {
        this(context, false);
    }

    /**
     * The flag only chooses the layout resource; everything else about the adapter is the same for
     * both layouts.
     */
    public MicSeatAdapter(Context context, boolean isCardTypeThree) {
        if (isCardTypeThree) {
            this.itemLayoutRes = LayoutIds.item_mic_seat_card_three;
        } else {
            this.itemLayoutRes = LayoutIds.item_mic_seat;
        }
        this.context = context;
        itemCount = 8;
    }

    /**
     * Passing an Integer makes List.remove(Object) run, which removes by value rather than by
     * position; remove-then-add moves the index to the end of both lists, so it appears once.
     * Example: [2, 5] after pinToTop(2) becomes [5, 2].
     */
    public void pinToTop(Integer item) {
        pinnedIndexes.remove(item);
        pinnedIndexes.add(item);
        speakingIndexes.remove(item);
        speakingIndexes.add(item);
    }

    /**
     * Returns early when the count is unchanged to avoid a needless full rebind; otherwise every
     * row may change, so the whole set is refreshed.
     */
    public void setItemCount(int itemCount) {
        if (this.itemCount == itemCount) {
            return;
        }
        this.itemCount = itemCount;
        notifyDataSetChanged();
    }

    public void clearPinnedIndexes() {
        pinnedIndexes.clear();
    }

    public void clearSpeakingIndexes() {
        speakingIndexes.clear();
    }

    public List<NtVoiceRoomPosition> getPositions() {
        return positions;
    }

    public List<Integer> getPinnedIndexes() {
        return pinnedIndexes;
    }

    public List<Integer> getSpeakingIndexes() {
        return speakingIndexes;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Three cases: with the session's muted flag set, or else with its locked flag set, it posts
     * the same range event carrying the seat index and state number; otherwise it either offers a
     * confirm dialog to take the locked seat or shows a notice.
     */
    private void onLockedSeatClick(int index, NtVoiceRoomPosition seat, View v) {
        if (RoomSessionManager.getInstance().getMuted()) {
            LogUtils2.logInfo("这里是Owner操作");
            EventBus.getEventBus().sendEvent(EventMessage.ofRange(1L, index, seat.getState().getNumber()));
        } else {
            if (RoomSessionManager.getInstance().getLocked()) {
                EventBus.getEventBus().sendEvent(EventMessage.ofRange(1L, index, seat.getState().getNumber()));
            } else {
                LogUtils2.logInfo("这里是观众操作");
                // Each link of the room-user chain is checked so that a missing user, user or
                // limits object falls through to the notice branch instead of throwing.
                if (RoomSessionManager.getInstance().getRoomUser() != null
                        && RoomSessionManager.getInstance().getRoomUser().getUser() != null
                        && RoomSessionManager.getInstance().getRoomUser().getUser().getLimits() != null
                        && RoomSessionManager.getInstance().getRoomUser().getUser().getLimits().getLockTakePosition()) {
                    Resources resources = v.getContext().getResources();

                    UsageApiImpl.get().report(v.getContext(), "event_room_lock_mic_dialog_show", "");
                    // Casts the clicked view's context to Activity, so the row must sit in an
                    // Activity for the dialog to open; the usage event is reported before the
                    // dialog is shown.
                    DialogHelper.showConfirmDialog((Activity) v.getContext(), context.getResources().getString(ResourceIds.lock_mic_dialog_message), resources.getString(ResourceIds.confirm),
                            resources.getString(ResourceIds.cancel), (dialog,i) -> {
                        // Only the positive button sends the take-locked-seat request with this
                        // row's index; negative just dismisses, and any other button id does
                        // nothing.
                        switch (i) {
                            case DialogInterface.BUTTON_POSITIVE:
                                RoomCommandSender.applyTakeLockPosition(index);
                                dialog.dismiss();
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }, false);
                } else {
                    // Reached when the user's limits do not allow taking a locked seat or any
                    // object in the chain above is null.
                    new LiveNoticeHelper().showLiveNotice((Activity) v.getContext(), "12");
                }
            }
        }
    }

    /**
     * Muted and locked session flags are handled exactly as in onLockedSeatClick; only the
     * remaining case differs, reporting a usage event and asking for recording permission before
     * taking the seat at this index.
     */
    private void onEmptySeatClick(int index, NtVoiceRoomPosition seat, View v) {
        if (RoomSessionManager.getInstance().getMuted()) {
            LogUtils2.logInfo("这里是Owner操作, 发送POP_UP_MIC_OPERATION消息");
            EventBus.getEventBus().sendEvent(EventMessage.ofRange(1L, index, seat.getState().getNumber()));
        } else {
            if (RoomSessionManager.getInstance().getLocked()) {
                EventBus.getEventBus().sendEvent(EventMessage.ofRange(1L, index, seat.getState().getNumber()));
            } else {
                LogUtils2.logInfo("这里是观众操作");
                UsageApiImpl.get().report(context, "event_pick_mic", "");
                RoomCommandSender.requestRecordPermissionAndTakePosition((FragmentActivity) context, index);
            }
        }
    }

    /**
     * Holders are recycled, so every branch below must reset the views it does not set, or a row
     * would keep the previous seat's avatar, name, badges or click handler.
     */
    @Override
    public void onBindViewHolder(MicSeatViewHolder holder, int position) {

        // Cleared first so that a recycled row which last showed a calculator seat drops its
        // listener for the old user; only the calculator branch sets it again.
        holder.calculatorRankView.setOnClickListener(null);

        // Rows at or past positions.size() skip to the final else and render as empty seats with
        // no click handler.
        if (positions != null && positions.size() > position) {
            NtVoiceRoomPosition seat = positions.get(position);

            if (seat != null) {
                LogUtils2.logDebug("LudoDebug", "Type : " + seat.getGameType().getNumber());

                NtVoiceRoomBroadcaster broadcaster = seat.getBroadcaster();
                if (broadcaster != null) {
                    NtUser user = broadcaster.getUser();
                    // A seat counts as occupied only when it has a user and its state is TAKEN; a
                    // TAKEN seat without a user, or a user on a seat in any other state, renders
                    // as empty or locked.
                    if (user == null || seat.getState() != NtVoiceRoomPosition.State.TAKEN) {
                        // Only the first non-occupied row bound after setData reset the value to
                        // -1 claims the shared selectedIndex; later rows leave it unchanged.
                        if (RoomCommandSender.selectedIndex == -1) {
                            RoomCommandSender.selectedIndex = position;
                        }
                        holder.vipMedalView.setVisibility(View.GONE);
                        // Clearing the tag forces the header skin to reload when an occupied seat
                        // is next bound into this holder, because loading is skipped when the tag
                        // already equals the URL.
                        holder.headerSkinView.setTag(null);
                        holder.headerSkinView.setVisibility(View.GONE);
                        // LOCKED seats get the lock image and handler; every other non-occupied
                        // state is treated as an empty seat.
                        if (seat.getState() == NtVoiceRoomPosition.State.LOCKED) {
                            GlideImageLoader.loadResourceView(context, DrawableRes.mic_seat_locked, holder.avatar);
                            holder.itemView.setOnClickListener((v) -> {
                                // The lambda captures this bind's position and seat, so a click
                                // reports the values from when the row was last bound.
                                onLockedSeatClick(position, seat, v);
                            });
                        } else {
                            GlideImageLoader.loadResourceView(context, DrawableRes.mic_seat_empty, holder.avatar);
                            holder.itemView.setOnClickListener((v) -> {
                                onEmptySeatClick(position, seat, v);
                            });
                        }

                        holder.nameText.setTextColor(Color.WHITE);
                        holder.nameText.setVisibility(View.GONE);
                        holder.calculatorRankView.setVisibility(View.GONE);
                    } else {
                        // For SVIP users colorNameType 2 turns on the name drawable, 1 draws gold
                        // text, and any other value uses plain text in the limits' font color;
                        // non-SVIP users always get the plain colored text.
                        if (user.getSvipLevel() > 0) {
                            if (user.getSuperLimits().getColorNameType() == 2) {
                                holder.nameText.setNeedDrawable(true);
                            } else {
                                holder.nameText.setNeedDrawable(false);

                                if (user.getSuperLimits().getColorNameType() == 1) {
                                    holder.nameText.setDrawGoldText();
                                } else {
                                    holder.nameText.setNormalText();
                                    holder.nameText.setTextColor(user.getLimits().getNameFontColor());
                                }
                            }

                            // SVIP users who can use the special mic get no playRipple call here;
                            // everyone else does, with the ripple type lower-cased because it also
                            // names the animation asset.
                            if (!user.getSuperLimits().getCanUseSpecialMic()) {
                                playRipple(holder, user.getLimits().getRippleType().toLowerCase(), user.getLimits().getRipple());
                            }
                        } else {
                            holder.nameText.setNormalText();
                            holder.nameText.setTextColor(user.getLimits().getNameFontColor());
                            playRipple(holder, user.getLimits().getRippleType().toLowerCase(), user.getLimits().getRipple());
                        }

                        LogUtils2.logInfo("Header Icon : " + broadcaster.getUser().getAvatar());
                        // Loads the avatar from its URL, with the default avatar drawable as the
                        // placeholder.
                        GlideImageLoader.loadPlaceholderView(context, broadcaster.getUser().getAvatar(), DrawableRes.default_avatar, holder.avatar);

                        //加载贵族勋章
                        if (user.getVipLevel() > 0) {
                            // The medal is requested at 20 dp square converted to pixels for this
                            // screen.
                            GlideImageLoader.loadSized(context, user.getLimits().getVipMedalUrl(), holder.vipMedalView,
                                    ScreenUtils2.dpToPx(context, 20.0F), ScreenUtils2.dpToPx(context, 20.0F));
                            holder.vipMedalView.setVisibility(View.VISIBLE);
                        } else {
                            holder.vipMedalView.setVisibility(View.GONE);
                        }

                        holder.nameText.setVisibility(View.VISIBLE);

                        // Each occupied bind writes the shared calculator-active flag from this
                        // seat alone, so the flag ends up matching whichever occupied seat was
                        // bound last; for example, a CALCULATOR seat bound before a normal one
                        // leaves it false.
                        if (seat.getGameType() == NtVoiceRoomGameType.CALCULATOR) {
                            RoomManager.getInstance().setCalculatorActive(true);
                            holder.calculatorRankView.setVisibility(View.VISIBLE);

                            // Rank 1 gets the top backgrounds and icon; any other rank clears the
                            // rank background and uses the standard score background and icon.
                            if (seat.getCalculatorRank() == 1) {
                                // top rank
                                holder.calculatorRankView.setBackgroundResource(DrawableRes.calculator_rank_top_bg);
                                holder.calculatorScoreText.setBackgroundResource(DrawableRes.calculator_score_top_bg);

                                holder.calculatorScoreText.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.calculator_score_top_icon, 0, 0, 0);
                            } else {
                                holder.calculatorRankView.setBackground(null);
                                holder.calculatorScoreText.setBackgroundResource(DrawableRes.calculator_score_bg);

                                holder.calculatorScoreText.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.calculator_score_icon, 0, 0, 0);
                            }

                            holder.calculatorScoreText.setText(TimeFormatter.formatCount(seat.getCalculatorScore()));
                            // Tapping the score posts a token event carrying the seated user's
                            // uid.
                            holder.calculatorRankView.setOnClickListener(v -> {
                                EventBus.getEventBus().sendEvent(EventMessage.ofToken(user.getUid()));
                            });
                        } else {
                            RoomManager.getInstance().setCalculatorActive(false);
                            holder.calculatorRankView.setVisibility(View.GONE);
                        }

                        holder.nameText.setText(user.getName());

                        // Tapping an occupied seat requests that user's info with the source tag
                        // "mic_item".
                        holder.itemView.setOnClickListener((v) -> {
                            RoomCommandSender.requestUserInfo(user.getUid(), "mic_item");
                        });

                        // 房间换肤
                        String headerSlinUrl = broadcaster.getUser().getNewHeaderSkin();
                        if (!TextUtils.isEmpty(headerSlinUrl)) {
                            // The tag holds the last URL sent to the skin view, so rebinding the
                            // same skin does not restart its load; loadFailed clears the tag so
                            // the next bind tries again.
                            if (holder.headerSkinView.getTag() == null || !holder.headerSkinView.getTag().equals(headerSlinUrl)) {
                                holder.headerSkinView.setVisibility(View.VISIBLE);
                                holder.headerSkinView.loadWithListener(headerSlinUrl, new SPAView.LoadListener() {
                                    @Override
                                    public void loadFinished() {
                                    }

                                    @Override
                                    public void loadFailed() {
                                        holder.headerSkinView.setTag(null);
                                    }
                                });
                                holder.headerSkinView.setTag(headerSlinUrl);
                            }
                        } else {
                            holder.headerSkinView.setTag(null);
                            holder.headerSkinView.setVisibility(View.GONE);
                        }
                    }

                    // The mute icon shows when the broadcaster is flagged muted or its uid appears
                    // in the session's recent keyword list; this check runs for every non-null
                    // broadcaster, occupied or not.
                    boolean tmpMute = false;
                    for (String s : RoomSessionManager.getInstance().getRecentKeywords()) {
                        if (s.equals(broadcaster.getUser().getUid())) {
                            tmpMute = true;
                            break;
                        }
                    }

                    if (broadcaster.getIsMuted() || tmpMute) {
                        holder.mutedIcon.setVisibility(View.VISIBLE);
                    } else {
                        holder.mutedIcon.setVisibility(View.GONE);
                    }

                    // 贡献值榜单角标：只显示已上榜用户（日榜优先，其次周榜）
                    holder.rankBadge.setVisibility(View.VISIBLE);
                    // Example: daily rank 3 with weekly rank 1 shows "3" on the daily background;
                    // daily 0 with weekly 5 shows "5" on the weekly background; both 0 hides the
                    // badge.
                    if (broadcaster.getNewDailyContributeRank() > 0) {
                        holder.rankBadge.setText(broadcaster.getNewDailyContributeRank() + "");
                        holder.rankBadge.setBackgroundResource(DrawableRes.daily_rank_badge_bg);
                    } else if (broadcaster.getNewWeeklyContributeRank() > 0) {
                        holder.rankBadge.setText(broadcaster.getNewWeeklyContributeRank() + "");
                        holder.rankBadge.setBackgroundResource(DrawableRes.weekly_rank_badge_bg);
                    } else {
                        holder.rankBadge.setVisibility(View.GONE);
                    }
                }

            } else {
                // A null entry in positions is drawn as an empty seat with no click handler and no
                // badges.
                if (RoomCommandSender.selectedIndex == -1) {
                    RoomCommandSender.selectedIndex = position;
                }
                holder.vipMedalView.setVisibility(View.GONE);
                holder.headerSkinView.setTag(null);
                holder.headerSkinView.setVisibility(View.GONE);
                GlideImageLoader.loadResourceView(context, DrawableRes.mic_seat_empty, holder.avatar);
                holder.nameText.setVisibility(View.GONE);
                holder.nameText.setTextColor(Color.WHITE);
                holder.calculatorRankView.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
                holder.mutedIcon.setVisibility(View.GONE);
                holder.rankBadge.setVisibility(View.GONE);
            }
        } else {
            // Row lies past the end of positions, which happens whenever itemCount exceeds the
            // list size.
            if (RoomCommandSender.selectedIndex == -1) {
                RoomCommandSender.selectedIndex = position;
            }
            holder.vipMedalView.setVisibility(View.GONE);
            holder.headerSkinView.setTag(null);
            holder.headerSkinView.setVisibility(View.GONE);
            GlideImageLoader.loadResourceView(context, DrawableRes.mic_seat_empty, holder.avatar);
            holder.nameText.setVisibility(View.GONE);
            holder.nameText.setTextColor(Color.WHITE);
            holder.calculatorRankView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            holder.mutedIcon.setVisibility(View.GONE);
            holder.rankBadge.setVisibility(View.GONE);
        }

        // Runs after every branch, so the ripple view ends hidden on each bind even after
        // playRipple started an animation above; nothing in this method makes it visible again.
        holder.rippleView.setVisibility(View.GONE);

    }

    @Override
    public MicSeatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created on first use from the adapter's context, not from the parent's.
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        View view = inflater.inflate(itemLayoutRes, parent, false);
        return new MicSeatViewHolder(view);
    }

    /**
     * Synchronized on the adapter, and resets selectedIndex so the next binds choose it again;
     * seats must be non-null on both paths. The diff path is taken only when data already exists,
     * no reload is asked for, and the sizes match.
     */
    public synchronized void setData(List<NtVoiceRoomPosition> seats, boolean pNeedRload) {
        RoomCommandSender.selectedIndex = -1;
        if (positions.size() > 0 && !pNeedRload && positions.size() == seats.size()) {
            List<NtVoiceRoomPosition> tmpSeats = new ArrayList<>();
            List<NtVoiceRoomPosition> oldSeats = new ArrayList<>();
            // Walks old seats in order and takes the new seat with the same getIndex(); old seats
            // with no match are kept. Example: old indexes [0,1,2], new [2,0,1] gives the new
            // seats in order [0,1,2].
            for (NtVoiceRoomPosition oldSeat : positions) {
                // Snapshot of the old order for the diff, needed because positions is cleared
                // below.
                oldSeats.add(oldSeat);
                boolean isSame = false;
                for (NtVoiceRoomPosition newSeat : seats) {
                    if (newSeat.getIndex() == oldSeat.getIndex()) {
                        isSame = true;
                        // Remove-then-add keeps each seat object in tmpSeats once; if two old
                        // seats share an index, the matching new seat moves to the end instead of
                        // being added twice.
                        tmpSeats.remove(newSeat);
                        tmpSeats.add(newSeat);
                        break;
                    }
                }

                if (!isSame) {
                    tmpSeats.remove(oldSeat);
                    tmpSeats.add(oldSeat);
                }
            }

            // Contents are replaced in place so a list obtained earlier from getPositions still
            // sees the new seats.
            positions.clear();
            positions.addAll(tmpSeats);

            // 房间座位 diff
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                    new VoiceRoomPositionDiffCallback(oldSeats, tmpSeats));
            diffResult.dispatchUpdatesTo(this);
        } else {
            positions.clear();
            positions.addAll(seats);
            if (pNeedRload) {
                notifyDataSetChanged();
            } else {
                // The item count comes from itemCount, so a changed list size needs only a change
                // notice over every row, including rows past the new length.
                notifyItemRangeChanged(0, itemCount);
            }
        }
    }

    /**
     * The view's tag remembers the last animation name, so the asset reloads and restarts only
     * when the name changes. Types that LogUtils2.isCpWaveTag accepts load "<type>.json"; all
     * others share "on_speak.json".
     */
    private void playRipple(MicSeatViewHolder holder, String rippleType, int ripple) {
        if (LogUtils2.isCpWaveTag(rippleType)) {
            if (holder.rippleView.getTag() == null || !holder.rippleView.getTag().equals(rippleType)) {
                holder.rippleView.setAnimation(rippleType + ".json");
                holder.rippleView.setTag(rippleType);
                holder.rippleView.playAnimation();
            }
        } else {
            if (holder.rippleView.getTag() == null || !holder.rippleView.getTag().equals("on_speak")) {
                holder.rippleView.setAnimation("on_speak.json");
                holder.rippleView.setTag("on_speak");
                holder.rippleView.playAnimation();
            }
        }
        // Adds a color-filter callback on every layer ("**") using ripple as the color int; this
        // runs on every call, even when the animation itself was not reloaded.
        holder.rippleView.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER,
                frameInfo -> {
                    final SimpleColorFilter alpha = new SimpleColorFilter(ripple);
                    return alpha;
                });
    }
}
