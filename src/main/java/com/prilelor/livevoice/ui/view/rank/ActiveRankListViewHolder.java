/*
 * Fills a three-slot ranking view from a list of ActiveRank entries, one slot each for the entries
 * at index 0, 1 and 2. For each entry it binds, it sends two reports with event type 2: an AI
 * report through UsageApiImpl and a parameter event through EventLogger. It then wires two click
 * targets per slot. The item view reports again with type 13 and opens the user page. The enter
 * view opens a room or the user page, chosen from the item type and the room ids. A separate info
 * button opens a dialog built from the key given at construction, and the dialog's button sends a
 * usage report.
 */
package com.prilelor.livevoice.ui.view.rank;

import com.prilelor.livevoice.ui.base.view.CommonDialog;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prilelor.livevoice.model.activerank.ActiveRank;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.livevoice.utils.router.AppNavigator;
import com.prilelor.uikit.textview.NenoRobotoRegularTextView;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.IdRes;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Binds the first three entries of the list to fixed first, second and third slots; entries past
 * index 2 are never shown. A slot whose entry is missing is cleared.
 */
public class ActiveRankListViewHolder extends BaseCardItemViewHolder<List<ActiveRank>> {

    /**
     * Views come in first, second and third triples looked up once in the constructor; clearSlot
     * takes one slot's views together, so a new per-slot view must be added to all three triples
     * and to clearSlot.
     */
    private NenoRobotoRegularTextView firstNameView;
    private NenoRobotoRegularTextView secondNameView;
    private NenoRobotoRegularTextView thirdNameView;
    private ImageView firstAvatarView;
    private ImageView secondAvatarView;
    private ImageView thirdAvatarView;
    private TextView firstLevelView;
    private TextView secondLevelView;
    private TextView thirdLevelView;
    private TextView firstFireView;
    private TextView secondFireView;
    private TextView thirdFireView;
    private View firstItemView;
    private View secondItemView;
    private View thirdItemView;
    private ImageView firstFireIconView;
    private ImageView secondFireIconView;
    private ImageView thirdFireIconView;
    private View firstRoomTagView;
    private View secondRoomTagView;
    private View thirdRoomTagView;
    private View firstEnterView;
    private View secondEnterView;
    private View thirdEnterView;
    private ImageView firstGroupIconView;
    private ImageView secondGroupIconView;
    private ImageView thirdGroupIconView;
    private TextView firstMemberCountView;
    private TextView secondMemberCountView;
    private TextView thirdMemberCountView;
    private View infoButtonView;
    private ImageView firstVipMedalView;
    private ImageView secondVipMedalView;
    private ImageView thirdVipMedalView;

    /**
     * Fixed at construction; when non-empty it is passed to the info dialog and is also the
     * condition for wiring the info button.
     */
    private String infoKey;

    /**
     * findViewById returns null for an id the inflated layout lacks, and the first bind that
     * touches that view would then throw a NullPointerException.
     */
    public ActiveRankListViewHolder(View itemView, String key) {
        super(itemView);
        this.infoKey = key;
        firstNameView = itemView.findViewById(IdRes.rankFirstName);
        secondNameView = itemView.findViewById(IdRes.rankSecondName);
        thirdNameView = itemView.findViewById(IdRes.rankThirdName);
        firstAvatarView = itemView.findViewById(IdRes.rankFirstAvatar);
        secondAvatarView = itemView.findViewById(IdRes.rankSecondAvatar);
        thirdAvatarView = itemView.findViewById(IdRes.rankThirdAvatar);
        firstLevelView = itemView.findViewById(IdRes.rankFirstLevel);
        secondLevelView = itemView.findViewById(IdRes.rankSecondLevel);
        thirdLevelView = itemView.findViewById(IdRes.rankThirdLevel);
        firstFireView = itemView.findViewById(IdRes.rankFirstFire);
        secondFireView = itemView.findViewById(IdRes.rankSecondFire);
        thirdFireView = itemView.findViewById(IdRes.rankThirdFire);

        firstItemView = itemView.findViewById(IdRes.rankFirstItem);
        secondItemView = itemView.findViewById(IdRes.rankSecondItem);
        thirdItemView = itemView.findViewById(IdRes.rankThirdItem);

        firstFireIconView = itemView.findViewById(IdRes.rankFirstFireIcon);
        secondFireIconView = itemView.findViewById(IdRes.rankSecondFireIcon);
        thirdFireIconView = itemView.findViewById(IdRes.rankThirdFireIcon);

        firstRoomTagView = itemView.findViewById(IdRes.rankFirstRoomTag);
        secondRoomTagView = itemView.findViewById(IdRes.rankSecondRoomTag);
        thirdRoomTagView = itemView.findViewById(IdRes.rankThirdRoomTag);

        firstEnterView = itemView.findViewById(IdRes.rankFirstEnter);
        secondEnterView = itemView.findViewById(IdRes.rankSecondEnter);
        thirdEnterView = itemView.findViewById(IdRes.rankThirdEnter);

        firstGroupIconView = itemView.findViewById(IdRes.rankFirstGroupIcon);
        secondGroupIconView = itemView.findViewById(IdRes.rankSecondGroupIcon);
        thirdGroupIconView = itemView.findViewById(IdRes.rankThirdGroupIcon);

        firstMemberCountView = itemView.findViewById(IdRes.rankFirstMemberCount);
        secondMemberCountView = itemView.findViewById(IdRes.rankSecondMemberCount);
        thirdMemberCountView = itemView.findViewById(IdRes.rankThirdMemberCount);

        infoButtonView = itemView.findViewById(IdRes.rankInfoButton);

        firstVipMedalView = itemView.findViewById(IdRes.rankFirstVipMedal);
        secondVipMedalView = itemView.findViewById(IdRes.rankSecondVipMedal);
        thirdVipMedalView = itemView.findViewById(IdRes.rankThirdVipMedal);

    }

    /**
     * Reports are sent on every call, so binding the same list again, for example after the view
     * is recycled, reports each entry again with event type 2.
     */
    @Override
    public void bindItem(BaseCardAdapter adapter, List<ActiveRank> data, int cardPos, int itemPos, String... extras) {
        // A null or empty list clears all three slots, and the info button below is still wired.
        if (data != null && data.size() > 0) {
            final ActiveRank firstData = data.get(0);
            // These are the impression reports (click is false); a tap on the item view sends the
            // same two reports again with click set to true.
            reportAi(firstData, false);
            reportEvent(firstData, false);
            // Item type 3 routes the enter view by getNewRoomId and never shows the room tag;
            // other types route by getRoomId and show the tag only when a room id exists. For
            // example, type 1 with an empty room id hides the tag and opens the user page.
            if (firstData.getItemType() == 3) {
                if (!TextUtils.isEmpty(firstData.getNewRoomId())) {
                    firstRoomTagView.setVisibility(View.GONE);
                    firstEnterView.setOnClickListener((view) -> {
                        // The source tag is built from the item type, for example
                        // "active_rank_list_3" for a type 3 entry.
                        RoomCommandSender.openRoomDefault(view.getContext(), firstData.getNewRoomId(), "active_rank_list_" + firstData.getItemType());
                    });
                } else {
                    firstRoomTagView.setVisibility(View.GONE);
                    firstEnterView.setOnClickListener((view) -> {
                        AppNavigator.openUserPage(view.getContext(), firstData.getFunUid(), "LiveVoice_rank_active_first_" + firstData.getItemType(), firstData.getUserIcon());
                    });
                }
            } else {
                if (!TextUtils.isEmpty(firstData.getRoomId())) {
                    firstRoomTagView.setVisibility(View.VISIBLE);
                    firstEnterView.setOnClickListener((view) -> {
                        RoomCommandSender.openRoomDefault(view.getContext(), firstData.getRoomId(), "active_rank_list_" + firstData.getItemType());
                    });
                } else {
                    firstRoomTagView.setVisibility(View.GONE);
                    firstEnterView.setOnClickListener((view) -> {
                        AppNavigator.openUserPage(view.getContext(), firstData.getFunUid(), "LiveVoice_rank_active_first_" + firstData.getItemType(), firstData.getUserIcon());
                    });
                }
            }
            if (!TextUtils.isEmpty(firstData.getVipMedalUrl())) {
                //vip
                GlideImageLoader.loadFallbackView(itemView.getContext(), firstData.getVipMedalUrl(), firstVipMedalView);
                firstVipMedalView.setVisibility(View.VISIBLE);
            } else {
                firstVipMedalView.setVisibility(View.GONE);
            }
            //vip specialName;
            if (firstData.getSvipLevel() > 0) {
                if (firstData.getColorNameType() == 2) {
                    firstNameView.setNeedDrawable(true);
                } else {
                    firstNameView.setNeedDrawable(false);
                    if (firstData.getColorNameType() == 1) {
                        firstNameView.setDrawGoldText();
                    } else {
                        firstNameView.setNormalText();
                    }
                }
            } else {
                firstNameView.setNormalText();
            }
            firstNameView.setText(firstData.getUserName());
            GlideImageLoader.loadFallbackView(itemView.getContext(), firstData.getUserIcon(), firstAvatarView);
            // All three optional badges are hidden first, so a recycled slot does not keep a badge
            // from an earlier entry. At most one is then shown by item type: types 2 and 4 show
            // the level, type 1 the group icon, and type 3 the member count. For example, user
            // level 5 gives "Lv.5".
            firstLevelView.setVisibility(View.GONE);
            firstMemberCountView.setVisibility(View.GONE);
            firstGroupIconView.setVisibility(View.GONE);
            if (firstData.getItemType() == 2 || firstData.getItemType() == 4) {
                firstLevelView.setVisibility(View.VISIBLE);
                firstLevelView.setText("Lv." + firstData.getUserLevel());
                firstLevelView.setBackground(LogUtils2.getLevelBorderDrawable(itemView.getContext(), firstData.getUserLevel()));
            } else if (firstData.getItemType() == 1) {
                // A group level of 0 or less leaves the group icon hidden; a positive level picks
                // its image through LogUtils2.getSeatResource.
                if (firstData.getGroupLevel() > 0) {
                    firstGroupIconView.setVisibility(View.VISIBLE);
                    firstGroupIconView.setImageResource(LogUtils2.getSeatResource(firstData.getGroupLevel()));
                } else {
                    firstGroupIconView.setVisibility(View.GONE);
                }
            } else if (firstData.getItemType() == 3) {
                //room member count
                if (firstData.getMemberCount() > 0) {
                    // Formatting with Locale.US keeps the number's format the same whatever the
                    // device locale is.
                    firstMemberCountView.setText(String.format(Locale.US, itemView.getContext().getResources().getString(ResourceIds.memberCountFormat), firstData.getMemberCount()));
                    firstMemberCountView.setVisibility(View.VISIBLE);
                } else {
                    firstMemberCountView.setVisibility(View.GONE);
                }
            }
            // When fire is 0 or less, the fire text is cleared and its icon is not set.
            if (firstData.getFire() > 0) {
                firstFireView.setText("" + firstData.getFire());

                GlideImageLoader.loadFallbackView(itemView.getContext(), firstData.getFireIcon(), firstFireIconView);
            } else {
                firstFireView.setText("");
            }
            LogUtils2.logInfo("Fun id : " + firstData.getFunUid());
            // The listener holds the entry captured in this bind, so a later bind replaces it with
            // one for the new entry.
            firstItemView.setOnClickListener((v) -> {
                onFirstItemClick(firstData, v);
            });
            // The second slot follows the same rules as the first and differs only in the "second"
            // source tags; it is bound only when the list has at least two entries.
            if (data.size() > 1) {
                final ActiveRank secondData = data.get(1);
                reportAi(secondData, false);
                if (secondData.getSvipLevel() > 0) {
                    if (secondData.getColorNameType() == 2) {
                        secondNameView.setNeedDrawable(true);
                    } else {
                        secondNameView.setNeedDrawable(false);
                        if (secondData.getColorNameType() == 1) {
                            secondNameView.setDrawGoldText();
                        } else {
                            secondNameView.setNormalText();
                        }
                    }
                } else {
                    secondNameView.setNormalText();
                }
                reportEvent(secondData, false);
                secondNameView.setText(secondData.getUserName());
                GlideImageLoader.loadFallbackView(itemView.getContext(), secondData.getUserIcon(), secondAvatarView);
                secondLevelView.setVisibility(View.GONE);
                secondMemberCountView.setVisibility(View.GONE);
                secondGroupIconView.setVisibility(View.GONE);
                if (secondData.getItemType() == 2 || secondData.getItemType() == 4) {
                    secondLevelView.setVisibility(View.VISIBLE);
                    secondLevelView.setText("Lv." + secondData.getUserLevel());
                    secondLevelView.setBackground(LogUtils2.getLevelBorderDrawable(itemView.getContext(), secondData.getUserLevel()));
                } else if (secondData.getItemType() == 1) {
                    if (secondData.getGroupLevel() > 0) {
                        secondGroupIconView.setVisibility(View.VISIBLE);
                        secondGroupIconView.setImageResource(LogUtils2.getSeatResource(secondData.getGroupLevel()));
                    } else {
                        secondGroupIconView.setVisibility(View.GONE);
                    }
                } else if (secondData.getItemType() == 3) {
                    //room member count
                    if (secondData.getMemberCount() > 0) {
                        secondMemberCountView.setText(String.format(Locale.US, itemView.getContext().getResources().getString(ResourceIds.memberCountFormat), secondData.getMemberCount()));
                        secondMemberCountView.setVisibility(View.VISIBLE);
                    } else {
                        secondMemberCountView.setVisibility(View.GONE);
                    }
                }
                if (!TextUtils.isEmpty(secondData.getVipMedalUrl())) {
                    //vip
                    GlideImageLoader.loadFallbackView(itemView.getContext(), secondData.getVipMedalUrl(), secondVipMedalView);
                    secondVipMedalView.setVisibility(View.VISIBLE);
                } else {
                    secondVipMedalView.setVisibility(View.GONE);
                }
                if (secondData.getFire() > 0) {
                    secondFireView.setText("" + secondData.getFire());
                    GlideImageLoader.loadFallbackView(itemView.getContext(), secondData.getFireIcon(), secondFireIconView);
                } else {
                    secondFireView.setText("");
                }
                secondItemView.setOnClickListener((v) -> {
                    onSecondItemClick(secondData, v);
                });
                // The same type 3 routing as the first slot, using the second entry's ids.
                if (secondData.getItemType() == 3) {
                    if (!TextUtils.isEmpty(secondData.getNewRoomId())) {
                        secondRoomTagView.setVisibility(View.GONE);
                        secondEnterView.setOnClickListener((view) -> {
                            RoomCommandSender.openRoomDefault(view.getContext(), secondData.getNewRoomId(), "active_rank_list_" + secondData.getItemType());
                        });
                    } else {
                        secondRoomTagView.setVisibility(View.GONE);
                        secondEnterView.setOnClickListener((view) -> {
                            AppNavigator.openUserPage(view.getContext(), secondData.getFunUid(), "LiveVoice_rank_active_second_" + secondData.getItemType(), secondData.getUserIcon());
                        });
                    }
                } else {
                    if (!TextUtils.isEmpty(secondData.getRoomId())) {
                        secondRoomTagView.setVisibility(View.VISIBLE);
                        secondEnterView.setOnClickListener((view) -> {
                            RoomCommandSender.openRoomDefault(view.getContext(), secondData.getRoomId(), "active_rank_list_" + secondData.getItemType());
                        });
                    } else {
                        secondRoomTagView.setVisibility(View.GONE);
                        secondEnterView.setOnClickListener((view) -> {
                            AppNavigator.openUserPage(view.getContext(), secondData.getFunUid(), "LiveVoice_rank_active_second_" + secondData.getItemType(), secondData.getUserIcon());
                        });
                    }
                }
            } else {
                // With exactly one entry, the second slot is cleared so that a recycled view shows
                // no earlier entry there.
                clearSlot(secondNameView, secondAvatarView, secondLevelView, secondFireView, secondVipMedalView, secondRoomTagView, secondGroupIconView, secondMemberCountView, secondItemView, secondEnterView);
            }
            // Entries from index 3 on are never read; the third slot is bound only when at least
            // three entries exist.
            if (data.size() > 2) {
                final ActiveRank thirdData = data.get(2);
                reportAi(thirdData, false);
                reportEvent(thirdData, false);
                if (thirdData.getSvipLevel() > 0) {
                    if (thirdData.getColorNameType() == 2) {
                        thirdNameView.setNeedDrawable(true);
                    } else {
                        thirdNameView.setNeedDrawable(false);
                        if (thirdData.getColorNameType() == 1) {
                            thirdNameView.setDrawGoldText();
                        } else {
                            thirdNameView.setNormalText();
                        }
                    }
                } else {
                    thirdNameView.setNormalText();
                }
                thirdNameView.setText(thirdData.getUserName());
                GlideImageLoader.loadFallbackView(itemView.getContext(), thirdData.getUserIcon(), thirdAvatarView);
                thirdLevelView.setVisibility(View.GONE);
                thirdMemberCountView.setVisibility(View.GONE);
                thirdGroupIconView.setVisibility(View.GONE);
                if (thirdData.getItemType() == 2 || thirdData.getItemType() == 4) {
                    thirdLevelView.setVisibility(View.VISIBLE);
                    thirdLevelView.setText("Lv." + thirdData.getUserLevel());
                    thirdLevelView.setBackground(LogUtils2.getLevelBorderDrawable(itemView.getContext(), thirdData.getUserLevel()));
                } else if (thirdData.getItemType() == 1) {
                    if (thirdData.getGroupLevel() > 0) {
                        thirdGroupIconView.setVisibility(View.VISIBLE);
                        thirdGroupIconView.setImageResource(LogUtils2.getSeatResource(thirdData.getGroupLevel()));
                    } else {
                        thirdGroupIconView.setVisibility(View.GONE);
                    }
                } else if (thirdData.getItemType() == 3) {
                    //room member count
                    if (thirdData.getMemberCount() > 0) {
                        thirdMemberCountView.setText(String.format(Locale.US, itemView.getContext().getResources().getString(ResourceIds.memberCountFormat), thirdData.getMemberCount()));
                        thirdMemberCountView.setVisibility(View.VISIBLE);
                    } else {
                        thirdMemberCountView.setVisibility(View.GONE);
                    }
                }
                if (!TextUtils.isEmpty(thirdData.getVipMedalUrl())) {
                    //vip
                    GlideImageLoader.loadFallbackView(itemView.getContext(), thirdData.getVipMedalUrl(), thirdVipMedalView);
                    thirdVipMedalView.setVisibility(View.VISIBLE);
                } else {
                    thirdVipMedalView.setVisibility(View.GONE);
                }
                if (thirdData.getFire() > 0) {
                    thirdFireView.setText("" + thirdData.getFire());
                    GlideImageLoader.loadFallbackView(itemView.getContext(), thirdData.getFireIcon(), thirdFireIconView);
                } else {
                    thirdFireView.setText("");
                }
                thirdItemView.setOnClickListener((v) -> {
                    onThirdItemClick(thirdData, v);
                });
                if (thirdData.getItemType() == 3) {
                    if (!TextUtils.isEmpty(thirdData.getNewRoomId())) {
                        thirdRoomTagView.setVisibility(View.GONE);
                        thirdEnterView.setOnClickListener((view) -> {
                            RoomCommandSender.openRoomDefault(view.getContext(), thirdData.getNewRoomId(), "active_rank_list_" + thirdData.getItemType());
                        });
                    } else {
                        thirdRoomTagView.setVisibility(View.GONE);
                        thirdEnterView.setOnClickListener((view) -> {
                            AppNavigator.openUserPage(view.getContext(), thirdData.getFunUid(), "LiveVoice_rank_active_third_" + thirdData.getItemType(), thirdData.getUserIcon());
                        });
                    }
                } else {
                    if (!TextUtils.isEmpty(thirdData.getRoomId())) {
                        thirdRoomTagView.setVisibility(View.VISIBLE);
                        thirdEnterView.setOnClickListener((view) -> {
                            RoomCommandSender.openRoomDefault(view.getContext(), thirdData.getRoomId(), "active_rank_list_" + thirdData.getItemType());
                        });
                    } else {
                        thirdRoomTagView.setVisibility(View.GONE);
                        thirdEnterView.setOnClickListener((view) -> {
                            AppNavigator.openUserPage(view.getContext(), thirdData.getFunUid(), "LiveVoice_rank_active_third_" + thirdData.getItemType(), thirdData.getUserIcon());
                        });
                    }
                }
            } else {
                // With one or two entries, the third slot is cleared in the same way.
                clearSlot(thirdNameView, thirdAvatarView, thirdLevelView, thirdFireView, thirdVipMedalView, thirdRoomTagView, thirdGroupIconView, thirdMemberCountView, thirdItemView, thirdEnterView);
            }
        } else {
            clearSlot(firstNameView, firstAvatarView, firstLevelView, firstFireView, firstVipMedalView, firstRoomTagView, firstGroupIconView, firstMemberCountView, firstItemView, firstEnterView);
            clearSlot(secondNameView, secondAvatarView, secondLevelView, secondFireView, secondVipMedalView, secondRoomTagView, secondGroupIconView, secondMemberCountView, secondItemView, secondEnterView);
            clearSlot(thirdNameView, thirdAvatarView, thirdLevelView, thirdFireView, thirdVipMedalView, thirdRoomTagView, thirdGroupIconView, thirdMemberCountView, thirdItemView, thirdEnterView);
        }
        // Because infoKey never changes after construction, either every bind wires the button or
        // none does; the listener is re-created on each bind.
        if (!TextUtils.isEmpty(infoKey)) {
            infoButtonView.setOnClickListener((view) -> {
                showInfoDialog(view);
            });
        }
    }

    /**
     * Clears one slot's text and avatar, hides its level, medal, room tag, group icon and member
     * count, and removes both click listeners, so a tap does nothing. It does not touch the fire
     * icon view or the name's text style.
     */
    private void clearSlot(TextView name, ImageView avatar, TextView level, TextView fire, ImageView medal,
                           View roomTag, ImageView groupIcon, TextView memberCount, View item, View enter) {
        name.setText("");
        avatar.setImageDrawable(null);
        level.setVisibility(View.GONE);
        fire.setText("");
        medal.setVisibility(View.GONE);
        roomTag.setVisibility(View.GONE);
        groupIcon.setVisibility(View.GONE);
        memberCount.setVisibility(View.GONE);
        item.setOnClickListener(null);
        enter.setOnClickListener(null);
    }

    private void showInfoDialog(View view) {
        // The view's context is cast to Activity, so this holder must sit in an Activity context
        // or the tap throws a ClassCastException. The dialog's button reports a usage event and
        // then dismisses the dialog.
        CommonDialog.popDialog((Activity) view.getContext(), infoKey, view.getContext().getResources().getString(ResourceIds.infoDialogButtonText), (dialog, which) -> {
            UsageApiImpl.get().report(view.getContext(), "event_active_rank_page_info_click", "click");
            dialog.dismiss();
        });
    }

    /**
     * Reports the tap as a click (type 13) before opening the third entry's user page with a
     * "third" source tag and the entry's icon.
     */
    private void onThirdItemClick(ActiveRank thirdData, View v) {
        reportAi(thirdData, true);
        reportEvent(thirdData, true);
        AppNavigator.openUserPage(v.getContext(), thirdData.getFunUid(),
                "LiveVoice_rank_active_third_" + thirdData.getItemType(), thirdData.getUserIcon());
    }

    /**
     * The same as the third-slot click, using the second entry and a "second" source tag.
     */
    private void onSecondItemClick(ActiveRank secondData, View v) {
        reportAi(secondData, true);
        reportEvent(secondData, true);
        AppNavigator.openUserPage(v.getContext(), secondData.getFunUid(),
                "LiveVoice_rank_active_second_" + secondData.getItemType(), secondData.getUserIcon());
    }

    /**
     * The same as the third-slot click, using the first entry and a "first" source tag.
     */
    private void onFirstItemClick(ActiveRank firstData, View v) {
        reportAi(firstData, true);
        reportEvent(firstData, true);
        AppNavigator.openUserPage(v.getContext(), firstData.getFunUid(),
                "LiveVoice_rank_active_first_" + firstData.getItemType(), firstData.getUserIcon());
    }

    // event type 13 is reported on a click, 2 when the item is bound
    private void reportAi(ActiveRank data, boolean click) {
        // A new helper is built per call, and its extract map is cleared before a one-element list
        // holding only this entry is stored under the event type string; the helper's JSON string
        // is then sent through aiReport.
        AIDataHelper helper = new AIDataHelper();
        helper.data.playPostFromListType = data.getListType();
        helper.data.sessionId = data.getSessionId();
        helper.data.postUid = data.getFunUid();
        // The current user's id is read from preferences on each report rather than cached in the
        // holder.
        helper.data.uid = AppPreferences.getUserId(itemView.getContext());
        List<ActiveRank> list = new ArrayList();
        list.add(data);
        if (click) {
            helper.data.eventType = 13;
            helper.clearExtractMap();
            helper.setList("13", list);
        } else {
            helper.data.eventType = 2;
            helper.clearExtractMap();
            helper.setList("2", list);
        }
        UsageApiImpl.get().aiReport(itemView.getContext(), helper.getJsonStr());
    }

    private void reportEvent(ActiveRank data, boolean click) {
        // Uses the same identifiers as reportAi, plus the whole entry serialised by Gson under
        // "activeRank"; event type "13" or "2" matches the one reportAi sends for the same action.
        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("sessionId", data.getSessionId());
        map.put("playPostFromListType", "" + data.getListType());
        map.put("postUid", data.getFunUid());
        map.put("uid", AppPreferences.getUserId(itemView.getContext()));
        map.put("activeRank", new Gson().toJson(data));
        if (click) {
            map.put("eventType", "13");
        } else {
            map.put("eventType", "2");
        }
        EventLogger.logEventWithParams("fm_event_ai_report", map);
    }
}
