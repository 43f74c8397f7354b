/*
 * Lists the users online in a voice room, with paging. A trailing null entry in the list is drawn
 * as a loading row. appendUsers adds each page, skipping users whose uid is already present, and
 * records the page number and whether more pages exist; onLoadMore then asks RoomCommandSender for
 * the following page. While a keyword search is active, allUsers holds every loaded user and users
 * holds only the matches, and appendUsers and removeUser update both lists. Binding reads
 * room-wide state from RoomManager and RoomStateHolder to choose the role labels and admin
 * controls, and a row tap requests that user's info and dismisses the dialog.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prilelor.livevoice.model.family.FamilyUtils;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtSetRoomAdminRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.RoomStateHolder;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.uikit.textview.NenoRobotoRegularTextView;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OnlineMemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements LoadMoreRecyclerView.OnLoadMoreListener {

  /**
   * Created lazily from the first parent's context in onCreateViewHolder and reused for every
   * later row.
   */
  private LayoutInflater inflater;
  /**
   * Last page number received through appendUsers. onLoadMore requests page + 1, and only while
   * hasMore is true.
   */
  private int page = 0;
  private boolean hasMore = false;
  /**
   * The rows on screen. A null as the last entry is rendered as the loading row, as decided by
   * getItemViewType.
   */
  private List<NtVoiceRoomUser> users = new ArrayList<>();
  /** The users loaded while a search shows only its matches; null when no search is on. */
  private List<NtVoiceRoomUser> allUsers;
  /**
   * Only dismissDialog is used, after a row tap. A null value just skips the dismissal.
   */
  private DialogManager clickListener;

  public OnlineMemberAdapter(DialogManager listener) {
    this.clickListener = listener;
  }

  /**
   * Sends a user-info request for the tapped uid, tagged with the "chat_item" source string, and
   * then closes the hosting dialog.
   */
  private void onUserClicked(NtVoiceRoomUser user, View view) {
    RoomCommandSender.requestUserInfo(user.getUser().getUid(), "chat_item");

    if (clickListener != null) {
      clickListener.dismissDialog();
    }
  }

  /**
   * Synchronized on the adapter, like the other list mutators, so appends, removals and searches
   * do not interleave with each other.
   */
  public synchronized void appendUsers(List<NtVoiceRoomUser> users, int nextPage, boolean hasMore) {
    // remove the trailing loading row before appending new users
    if (this.users.size() > 0 && this.users.get(this.users.size() - 1) == null) {
      this.users.remove(this.users.size() - 1);
    }
    // During a search the loading row lives only in the full list, because searching drops null
    // entries from users. It is trimmed here as well.
    if (allUsers != null && allUsers.size() > 0 && allUsers.get(allUsers.size() - 1) == null) {
      allUsers.remove(allUsers.size() - 1);
    }
    List<NtVoiceRoomUser> toAdd = new ArrayList<>();
    for (NtVoiceRoomUser user : users) {
      boolean isAdd = true;
      // During a search, duplicates are checked against the full list, so a user hidden by the
      // filter still counts as already loaded.
      for (NtVoiceRoomUser voiceRoomUser : allUsers != null ? allUsers : this.users) {
        // A null incoming entry never matches and so is always appended. For example, appending
        // [C, null] to [A] gives [A, C, null], and that last null becomes the loading row.
        if (voiceRoomUser == null || user == null) {
          continue;
        }

        // Incoming users are compared only with users already loaded, not with each other, so the
        // same uid appearing twice in one batch is added twice.
        if (voiceRoomUser.getUser().getUid().equals(user.getUser().getUid())) {
          isAdd = false;
          break;
        }
      }
      if (isAdd) {
        toAdd.add(user);
      }
    }

    // The new users go into both lists, so they survive when the search ends and users is rebuilt
    // from allUsers.
    this.users.addAll(toAdd);
    if (allUsers != null) {
      allUsers.addAll(toAdd);
    }

    notifyDataSetChanged();
    // The next onLoadMore asks for nextPage + 1.
    page = nextPage;
    this.hasMore = hasMore;
  }

  /**
   * Removes the first entry with the given uid from users and, during a search, from allUsers too.
   * An unknown uid leaves both lists as they were but still triggers a full rebind.
   */
  public synchronized void removeUser(String uid) {
    List<NtVoiceRoomUser> newUsers = new ArrayList<>();
    newUsers.addAll(users);
    // Removing from newUsers inside its own for-each is safe only because of the break that
    // follows. Advancing the iterator again would throw ConcurrentModificationException.
    for (NtVoiceRoomUser user : newUsers) {
      if (user != null && user.getUser().getUid().equals(uid)) {
        newUsers.remove(user);
        break;
      }
    }

    users.clear();
    users.addAll(newUsers);
    if (allUsers != null) {
      for (int i = 0; i < allUsers.size(); i++) {
        NtVoiceRoomUser user = allUsers.get(i);
        if (user != null && user.getUser().getUid().equals(uid)) {
          allUsers.remove(i);
          break;
        }
      }
    }
    notifyDataSetChanged();
  }

  /** Shows only the users whose name or uid holds the keyword (searching), or every user again. */
  public synchronized void updateUserSearch(String keyword, boolean searching) {
    // The first call snapshots the current rows as the full list. Later calls in the same search
    // reuse that snapshot, so a new keyword filters every loaded user rather than the previous
    // matches.
    if (allUsers == null) {
      allUsers = new ArrayList<>(users);
    }
    users.clear();
    for (NtVoiceRoomUser user : allUsers) {
      // A user matches when the keyword is a case-sensitive substring of the name or exactly
      // equals the uid, and nulls are dropped. With A("Amy","7"), B("Bob","12") and a trailing
      // null, the keyword "12" leaves only B, and "m" leaves only A.
      if (!searching || (user != null && (user.getUser().getName().contains(keyword) || user.getUser().getUid().equals(keyword)))) {
        users.add(user);
      }
    }
    // When the search ends, users again equals the full list, including any trailing loading row.
    // Dropping the snapshot makes the next search take a fresh one.
    if (!searching) {
      allUsers = null;
    }
    notifyDataSetChanged();
  }

  /**
   * A null or empty keyword ends the search and restores every user.
   */
  public synchronized void filterUsers(String keyword) {
    updateUserSearch(keyword, !TextUtils.isEmpty(keyword));
  }

  @Override
  public int getItemCount() {
    return users.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Type 1 (loading row) is used only for a null at the last position. Every other position,
    // including a null elsewhere, gets the member layout.
    if ((users.get(position) == null) && position + 1 == users.size()) {
      return 1;
    }
    return 0;
  }

  /**
   * Replaces the matching user with a copy built from it with isAdmin changed. Only that row is
   * notified, so only it rebinds and picks up the new admin icon.
   */
  public synchronized void updateAdmin(String uid, boolean isAdmin) {
    for (int i = 0; i < users.size(); i++) {
      NtVoiceRoomUser user = users.get(i);
      if (user != null && user.getUser().getUid().equals(uid)) {
        NtVoiceRoomUser newUser =
            NtVoiceRoomUser.newBuilder().mergeFrom(user).setIsAdmin(isAdmin).build();

        LogUtils2.logInfo("OnLineMember update admin");
        users.set(i, newUser);
        notifyItemChanged(i);
        break;
      }
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // An empty list means there is nothing to draw, including for a holder that is still attached.
    if (users == null || users.size() < 1) {
      return;
    }

    if (holder instanceof OnlineMemberHolder) {
      NtVoiceRoomUser user = users.get(position);
      // A null entry that reaches a member row leaves the row untouched.
      if (user == null) {
        return;
      }
      OnlineMemberHolder onlineMemberHolder = (OnlineMemberHolder) holder;
      Context context = onlineMemberHolder.itemView.getContext();

      // The new tag shows only when the user's newTracker is positive and is listed among
      // RoomStateHolder's seat indexes. The display event is reported on every bind, so scrolling
      // the row back into view reports it again. A reporting exception is printed, and the tag is
      // shown anyway.
      if (user.getUser().getNewTracker() > 0) {
        if (RoomStateHolder.getInstance().getSeatIndexes().contains(user.getUser().getNewTracker())) {
          onlineMemberHolder.newTag.setBackgroundResource(DrawableRes.bg_new_tag);
          onlineMemberHolder.newTag.setTextColor(0xFF9C5E00);
          try {
            HashMap<String, String> params = new HashMap<>();
            params.put("anchorId", AppPreferences.getFunId(context));
            params.put("userId", user.getUser().getUid());
            params.put("scene", "OnlineList");
            UsageApiImpl.get()
                .report(context, "event_tracker_new_display", new Gson().toJson(params));
            EventLogger.logEventWithParams(
                "event_tracker_new_display", params);
          } catch (Exception e) {
            e.printStackTrace();
          }
          onlineMemberHolder.newTag.setVisibility(View.VISIBLE);
        } else {
          onlineMemberHolder.newTag.setVisibility(View.GONE);
        }
      } else {
        onlineMemberHolder.newTag.setVisibility(View.GONE);
      }
      onlineMemberHolder.nameText.setText(user.getUser().getName());

            // SVIP users get a name style by colorNameType: 2 turns on the drawable style, 1 gives
            // gold text, and any other value gives normal text. In every case the level tag image
            // is loaded.
            if (user.getUser().getSvipLevel() > 0) {
        if (user.getUser().getSuperLimits().getColorNameType() == 2) {
          onlineMemberHolder.nameText.setNeedDrawable(true);
        } else {
          onlineMemberHolder.nameText.setNeedDrawable(false);

          if (user.getUser().getSuperLimits().getColorNameType() == 1) {
            onlineMemberHolder.nameText.setDrawGoldText();
          } else {
            onlineMemberHolder.nameText.setNormalText();
          }
        }

        onlineMemberHolder.svipTag.setVisibility(View.VISIBLE);
        GlideImageLoader.loadFallbackView(
            context, user.getUser().getSuperLimits().getLevelTagUrl(), onlineMemberHolder.svipTag);

      } else {
        onlineMemberHolder.nameText.setNormalText();
        onlineMemberHolder.svipTag.setVisibility(View.GONE);
      }

      // The VIP medal is shown only when a medal URL is present.
      if (!TextUtils.isEmpty(user.getUser().getLimits().getVipMedalUrl())) {
        GlideImageLoader.loadFallbackView(
            context, user.getUser().getLimits().getVipMedalUrl(), onlineMemberHolder.vipMedal);
        onlineMemberHolder.vipMedal.setVisibility(View.VISIBLE);
      } else {
        onlineMemberHolder.vipMedal.setVisibility(View.GONE);
      }

      // The default avatar is given as the placeholder image for the avatar load.
      GlideImageLoader.loadPlaceholderView(
          context, user.getUser().getAvatar(), DrawableRes.ic_default_avatar, onlineMemberHolder.avatar);
      // The level label is shown on every bind, and its border drawable is chosen by level.
      onlineMemberHolder.levelText.setVisibility(View.VISIBLE);
      onlineMemberHolder.levelText.setText("Lv." + user.getUser().getLevel());
      onlineMemberHolder.levelText.setBackground(
          LogUtils2.getLevelBorderDrawable(context, user.getUser().getLevel()));

      boolean isLevelVisible, isRoleVisible;
      // Badge icons go to this row's own horizontal ImageUrlAdapter, and the badge strip is hidden
      // when the user has none.
      if (user.getUser().getBadgeIconCount() > 0) {
        onlineMemberHolder.badgeAdapter.setData(user.getUser().getBadgeIconList());
        onlineMemberHolder.badgeList.setVisibility(View.VISIBLE);
      } else {
        onlineMemberHolder.badgeList.setVisibility(View.GONE);
      }

      // Role labels, admin controls, the family tag and the name width are all set only while a
      // current room exists.
      if (RoomManager.getInstance().getCurrentRoom() != null) {
        // The owner gets the owner label and never gets the more or admin-toggle buttons.
        if (user.getRole() == NtVoiceRoomUser.Role.Owner) {
          onlineMemberHolder.roleText.setText(context.getString(ResourceIds.role_owner));
          onlineMemberHolder.roleText.setBackgroundResource(DrawableRes.bg_role_owner);
          onlineMemberHolder.roleText.setVisibility(View.VISIBLE);

          onlineMemberHolder.moreButton.setVisibility(View.GONE);
          onlineMemberHolder.adminToggle.setVisibility(View.GONE);
        } else {
          boolean isBroadcaster = false;
          // A user counts as on a seat when any position's broadcaster has the same uid.
          List<NtVoiceRoomPosition> positions = RoomManager.getInstance().getPositions();
          if (positions != null) {
            for (NtVoiceRoomPosition seat : positions) {
              if (seat.getBroadcaster().getUser().getUid().equals(user.getUser().getUid())) {
                isBroadcaster = true;
                break;
              }
            }
          }

          // The admin label takes precedence over the on-seat label. A plain member off the seats
          // gets no label.
          if (user.getRole() == NtVoiceRoomUser.Role.Admin) {
            onlineMemberHolder.roleText.setText(context.getString(ResourceIds.role_admin));
            onlineMemberHolder.roleText.setBackgroundResource(DrawableRes.bg_role_admin);
            onlineMemberHolder.roleText.setVisibility(View.VISIBLE);
          } else if (isBroadcaster) {
            onlineMemberHolder.roleText.setText(context.getString(ResourceIds.role_on_seat));
            onlineMemberHolder.roleText.setBackgroundResource(DrawableRes.bg_role_on_seat);
            onlineMemberHolder.roleText.setVisibility(View.VISIBLE);
          } else {
            onlineMemberHolder.roleText.setVisibility(View.GONE);
          }

          // When RoomStateHolder reports getMuted(), every non-owner row gets both the more button
          // and the admin toggle, and the toggle icon reflects the user's current admin flag.
          if (RoomStateHolder.getInstance().getMuted()) {
            onlineMemberHolder.moreButton.setVisibility(View.VISIBLE);
            onlineMemberHolder.adminToggle.setVisibility(View.VISIBLE);

            if (user.getIsAdmin()) {
              onlineMemberHolder.adminToggle.setImageResource(DrawableRes.ic_admin_selected);
            } else {
              onlineMemberHolder.adminToggle.setImageResource(DrawableRes.ic_admin_unselected);
            }
            // The cast requires the row's context to be an Activity.
            onlineMemberHolder.moreButton.setOnClickListener(
                v ->
                    DialogHelper.showRoomMenu(
                        (Activity) onlineMemberHolder.itemView.getContext(),
                        String.format(
                            v.getContext().getString(ResourceIds.member_options_title), user.getUser().getName()),
                        user.getUser()));
            // The toggle sends the opposite of the current flag. The icon changes only when a
            // later bind sees the new flag, for example after updateAdmin.
            onlineMemberHolder.adminToggle.setOnClickListener(
                v ->
                    RoomCommandSender.setRoomAdmin(
                        user.getUser().getUid(),
                        user.getIsAdmin()
                            ? NtSetRoomAdminRequest.Action.UNSET
                            : NtSetRoomAdminRequest.Action.SET));
          } else if (RoomStateHolder.getInstance().getLocked()) {
            // In the getLocked() state, admins get no more button, other users do, and no row gets
            // the admin toggle.
            if (user.getIsAdmin()) {
              onlineMemberHolder.moreButton.setVisibility(View.GONE);
            } else {
              onlineMemberHolder.moreButton.setVisibility(View.VISIBLE);
              onlineMemberHolder.moreButton.setOnClickListener(
                  v ->
                      DialogHelper.showRoomMenu(
                          (Activity) onlineMemberHolder.itemView.getContext(),
                          String.format(
                              v.getContext().getString(ResourceIds.member_options_title),
                              user.getUser().getName()),
                          user.getUser()));
            }
            onlineMemberHolder.adminToggle.setVisibility(View.GONE);
          } else {
            // When neither state flag is set, non-owner rows show no management buttons.
            onlineMemberHolder.moreButton.setVisibility(View.GONE);
            onlineMemberHolder.adminToggle.setVisibility(View.GONE);
          }
        }

        // The family tag shows only for a family with a positive level and a non-empty tag. The
        // level picks both the icon and the tag background.
        if (user.getUser().getFamily() != null) {
          if (user.getUser().getFamily().getLevel() > 0
              && !TextUtils.isEmpty(user.getUser().getFamily().getTag())) {
            onlineMemberHolder.familyIcon.setImageResource(
                FamilyUtils.getLevelIcon(user.getUser().getFamily().getLevel()));
            onlineMemberHolder.familyTag.setBackgroundResource(
                FamilyUtils.getLevelBackgroundSmall(user.getUser().getFamily().getLevel()));
            onlineMemberHolder.familyTag.setText(user.getUser().getFamily().getTag());
            onlineMemberHolder.unusedView.setVisibility(View.VISIBLE);
          } else {
            onlineMemberHolder.unusedView.setVisibility(View.GONE);
          }
        } else {
          onlineMemberHolder.unusedView.setVisibility(View.GONE);
        }

        // The name's maximum width depends on which labels share its line: 95dp with level and
        // role, 139dp with level only, 146dp with role only, and 194dp with neither.
        isLevelVisible = onlineMemberHolder.levelText.getVisibility() == View.VISIBLE;
        isRoleVisible = onlineMemberHolder.roleText.getVisibility() == View.VISIBLE;

        if (isLevelVisible && isRoleVisible) {
          onlineMemberHolder.nameText.setMaxWidth(
              ScreenUtils2.dpToPx(onlineMemberHolder.itemView.getContext(), 95));
        } else if (isLevelVisible && !isRoleVisible) {
          onlineMemberHolder.nameText.setMaxWidth(
              ScreenUtils2.dpToPx(onlineMemberHolder.itemView.getContext(), 139));
        } else if (!isLevelVisible && isRoleVisible) {
          onlineMemberHolder.nameText.setMaxWidth(
              ScreenUtils2.dpToPx(onlineMemberHolder.itemView.getContext(), 146));
        } else {
          onlineMemberHolder.nameText.setMaxWidth(
              ScreenUtils2.dpToPx(onlineMemberHolder.itemView.getContext(), 194));
        }

        // The max width may have changed after the row was last measured, so another layout pass
        // is requested.
        holder.itemView.requestLayout();
      }

      // Set on every bind so that a recycled row always taps through to the user it currently
      // shows.
      holder.itemView.setOnClickListener(v -> onUserClicked(user, v));
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // View type 0 inflates a member row; any other type inflates the loading row.
    RecyclerView.ViewHolder holder = null;
    if (inflater == null) {
      inflater = LayoutInflater.from(parent.getContext());
    }
    if (viewType == 0) {
      View view = inflater.inflate(LayoutIds.item_online_member, parent, false);
      holder = new OnlineMemberHolder(view);
    } else {
      View view = inflater.inflate(LayoutIds.item_load_more, parent, false);
      holder = new LoadingHolder(view);
    }

    return holder;
  }

  @Override
  public void onLoadMore() {
    if (!hasMore) {
      return;
    }
    RoomCommandSender.requestRoomUserList(page + 1);
  }

  /**
   * Holds the loading row, which binding leaves untouched.
   */
  public class LoadingHolder extends RecyclerView.ViewHolder {
    public LoadingHolder(@NonNull View itemView) {
      super(itemView);
    }
  }

  /**
   * Caches a member row's views, and each row keeps its own badge adapter, which onBindViewHolder
   * refills.
   */
  public class OnlineMemberHolder extends RecyclerView.ViewHolder {
    private ImageView avatar;
    private ImageView unusedIcon;
    private NenoRobotoRegularTextView nameText;
    private TextView levelText;
    private TextView roleText;
    private ImageView adminToggle;
    private ImageView moreButton;
    private ImageView vipMedal;
    private TextView newTag;
    private ImageView svipTag;

    private RecyclerView badgeList;
    private View unusedView;
    private ImageView familyIcon;
        private TextView familyTag;
    private ImageUrlAdapter badgeAdapter;

    public OnlineMemberHolder(@NonNull View itemView) {
      super(itemView);

      avatar = itemView.findViewById(IdRes.img_avatar);
      nameText = itemView.findViewById(IdRes.txt_name);

      roleText = itemView.findViewById(IdRes.txt_role);
      levelText = itemView.findViewById(IdRes.txt_level);
      adminToggle = itemView.findViewById(IdRes.img_admin_toggle);
      moreButton = itemView.findViewById(IdRes.img_more);
      vipMedal = itemView.findViewById(IdRes.img_vip_medal);
      badgeList = itemView.findViewById(IdRes.badge_list);
      // The badge strip scrolls horizontally inside the vertical member list.
      badgeList.setLayoutManager(
          new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
      badgeAdapter = new ImageUrlAdapter();
      badgeList.setAdapter(badgeAdapter);
      unusedIcon = itemView.findViewById(IdRes.img_member_mark);
      newTag = itemView.findViewById(IdRes.txt_new_tag);
      unusedView = itemView.findViewById(IdRes.layout_family);
      familyIcon = itemView.findViewById(IdRes.img_family_icon);
            familyTag = itemView.findViewById(IdRes.txt_family_tag);
      svipTag = itemView.findViewById(IdRes.img_svip_tag);
    }
  }

  }
