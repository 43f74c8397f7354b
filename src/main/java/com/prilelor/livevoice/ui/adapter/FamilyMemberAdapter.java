/*
 * Shows a family's member list as ranked rows and lets the viewer open a member's page or, through
 * a popup menu, remove a member or change their vice or admin role. setData supplies the rows, the
 * display mode and the refresh callback; addMembers only appends rows. Tapping a row calls
 * showMemberMenu, which decides from the mode and the member's role which menu entries appear.
 * Each entry dismisses the popup and opens a confirm dialog. Confirming sends one
 * FamilyLiveApiImpl request, and when it reports a result the shared refreshCallback runs so the
 * owner can reload the list.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.ItemFamilyMember;
import com.prilelor.livevoice.model.family.FamilyLiveApiImpl;
import com.prilelor.livevoice.model.family.FamilyUtils;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.retrofit.ConsumerBase;
import com.prilelor.livevoice.utils.router.AppNavigator;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class FamilyMemberAdapter extends RecyclerView.Adapter<FamilyMemberAdapter.FamilyMemberViewHolder> {

    /**
     * Rows in display order; a row's rank label is its index plus one, so the caller's ordering
     * decides the ranks shown.
     */
    private ArrayList<ItemFamilyMember> members = new ArrayList<>();
    /**
     * Runs after a remove or role-change request succeeds; it may be null, in which case nothing
     * reloads.
     */
    private Runnable refreshCallback;
    /**
     * Set only by setData. Modes 0 and 4 disable the menu, mode 1 shows role-specific options,
     * modes 2 and 3 show only remove, and any other value shows all three entries with their
     * layout text.
     */
    private int mode;

    /**
     * Caches the row's child views once per inflated row so binding does not search the view tree
     * again.
     */
    static class FamilyMemberViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private TextView name;
        private ImageView vipMedal;
        private TextView level;
        private TextView credit;
        private TextView rank;
        private TextView role;

        public FamilyMemberViewHolder(View view) {
            super(view);
            avatar = view.findViewById(IdRes.avatar);
            name = view.findViewById(IdRes.name);
            vipMedal = view.findViewById(IdRes.vip_medal);
            level = view.findViewById(IdRes.level);
            credit = view.findViewById(IdRes.credit);
            rank = view.findViewById(IdRes.rank);
            role = view.findViewById(IdRes.role);
        }
    }

    /**
     * Appends and refreshes the whole list without changing mode or callback, so setData must run
     * first for the menu to behave as intended.
     */
    public void addMembers(List<ItemFamilyMember> memberList) {
        this.members.addAll(memberList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FamilyMemberViewHolder holder, int position) {
        ItemFamilyMember member = members.get(position);
        holder.name.setText(member.name);
        int widthPixels = holder.itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        // Caps the name at about 105/360 of the screen width; for example 1080 pixels gives 1080 *
        // 105 / 360 = 315, then 315.5 cast down to 315.
        holder.name.setMaxWidth((int) (widthPixels * 105 / 360 + 0.5f));

        GlideImageLoader.loadFallbackView(holder.itemView.getContext(), member.avatar, holder.avatar);

        // Rank comes from the adapter position, not from any field of the member.
        holder.rank.setText(String.valueOf(position + 1));
        holder.credit.setText(TimeFormatter.formatCount(member.monthCredit));

        // Both listeners are replaced on every bind and capture this member, so a recycled row
        // always acts on the member it currently shows.
        holder.avatar.setOnClickListener(veiw -> {
            AppNavigator.openUserPage(holder.itemView.getContext(), member.uid, "family_member", member.avatar);
        });
        holder.itemView.setOnClickListener(view -> {
            onMemberClicked(member, view);
        });

        // A null or empty medal URL hides the icon; the else branch must set VISIBLE again because
        // a recycled row may have hidden it.
        if (TextUtils.isEmpty(member.vipMedalUrl)) {
            holder.vipMedal.setVisibility(View.GONE);
        } else {
            holder.vipMedal.setVisibility(View.VISIBLE);
            GlideImageLoader.loadFallbackView(holder.itemView.getContext(), member.vipMedalUrl, holder.vipMedal);
        }
        holder.level.setVisibility(View.VISIBLE);
        holder.level.setText("Lv." + member.wealthLevel);
        holder.level.setBackground(LogUtils2.getLevelBorderDrawable(holder.itemView.getContext(), member.wealthLevel));

        // Roles below 4 get a badge with name, background and start icon from FamilyUtils; role 4
        // and above hide the badge.
        if (member.role < 4) {
            holder.role.setText(FamilyUtils.getMineRoleName(member.role));
            holder.role.setBackgroundResource(FamilyUtils.getRoleBackground(member.role));
            holder.role.setCompoundDrawablesRelativeWithIntrinsicBounds(FamilyUtils.getRoleIcon(member.role), 0, 0, 0);
            holder.role.setVisibility(View.VISIBLE);
        } else {
            holder.role.setVisibility(View.GONE);
        }
    }

    private void onMemberClicked(ItemFamilyMember member, View view) {
        showMemberMenu(view, member);
    }

    @NonNull
    @Override
    public FamilyMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_family_member, parent, false);
        return new FamilyMemberViewHolder(itemView);
    }


    /**
     * The popup is dismissed before the dialog opens. The anchor's context is cast to Activity, so
     * the list must be hosted in an Activity or this throws ClassCastException.
     */
    private void onRemoveClick(PopupWindow popupWindow, View view, ItemFamilyMember item, View v) {
        popupWindow.dismiss();
        confirmRemoveMember((Activity) view.getContext(), item);
    }


    private void onViceClick(PopupWindow popupWindow, View view, ItemFamilyMember item, View v) {
        popupWindow.dismiss();
        confirmViceChange((Activity) view.getContext(), item);
    }

    private void onAdminClick(PopupWindow popupWindow, View view, ItemFamilyMember item, View v) {
        popupWindow.dismiss();
        confirmAdminChange((Activity) view.getContext(), item);
    }

    private void confirmRemoveMember(Activity activity, ItemFamilyMember item) {
        // The message is the prompt, a line break, then the member's name. Both buttons dismiss
        // the dialog, but only the positive button sends the delete request.
        DialogHelper.showConfirmDialog(activity, activity.getString(ResourceIds.text_confirm_kick_out_from_family) + "\n" + item.name, activity.getString(ResourceIds.text_confirm), activity.getString(ResourceIds.text_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    FamilyLiveApiImpl.deleteFamilyMember(String.valueOf(item.fid), item.uid).subscribe(new ConsumerBase<Object>() {
                        @Override
                        public void handleResult(Object o) {
                            // Runs only from handleResult, so a request that gives no result does
                            // not reload the list.
                            if (refreshCallback != null) {
                                refreshCallback.run();
                            }
                        }
                    });
                }
            }
        });
    }

    private void confirmAdminChange(Activity activity, ItemFamilyMember item) {
        // Role 3 leads to the discharge-admin request; every other role leads to set-admin.
        if (item.role == 3) {
            DialogHelper.showConfirmDialog(activity, activity.getString(ResourceIds.text_confirm_discharge_admin) + "\n" + item.name, activity.getString(ResourceIds.text_confirm), activity.getString(ResourceIds.text_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        FamilyLiveApiImpl.postFamilyDisChargeAdmin(String.valueOf(item.fid), item.uid).subscribe(new ConsumerBase<Object>() {
                            @Override
                            public void handleResult(Object o) {
                                if (refreshCallback != null) {
                                    refreshCallback.run();
                                }
                            }
                        });
                    }
                }
            });
        } else {
            DialogHelper.showConfirmDialog(activity, activity.getString(ResourceIds.text_confirm_set_admin) + "\n" + item.name, activity.getString(ResourceIds.text_confirm), activity.getString(ResourceIds.text_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        FamilyLiveApiImpl.postFamilySetAdmin(String.valueOf(item.fid), item.uid).subscribe(new ConsumerBase<Object>() {
                            @Override
                            public void handleResult(Object o) {
                                if (refreshCallback != null) {
                                    refreshCallback.run();
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    private void confirmViceChange(Activity activity, ItemFamilyMember item) {
        // Role 2 leads to the discharge-vice request; every other role leads to set-vice.
        if (item.role == 2) {
            DialogHelper.showConfirmDialog(activity, activity.getString(ResourceIds.text_confirm_discharge_vice) + "\n" + item.name, activity.getString(ResourceIds.text_confirm), activity.getString(ResourceIds.text_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        FamilyLiveApiImpl.postFamilyDisChargeVice(String.valueOf(item.fid), item.uid).subscribe(new ConsumerBase<Object>() {
                            @Override
                            public void handleResult(Object o) {
                                if (refreshCallback != null) {
                                    refreshCallback.run();
                                }
                            }
                        });
                    }
                }
            });
        } else {
            DialogHelper.showConfirmDialog(activity, activity.getString(ResourceIds.text_confirm_set_vice) + "\n" + item.name, activity.getString(ResourceIds.text_confirm), activity.getString(ResourceIds.text_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        FamilyLiveApiImpl.postFamilySetVice(String.valueOf(item.fid), item.uid).subscribe(new ConsumerBase<Object>() {
                            @Override
                            public void handleResult(Object o) {
                                if (refreshCallback != null) {
                                    refreshCallback.run();
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    private void showMemberMenu(View anchor, ItemFamilyMember item) {
        // Role 1 never gets a menu, and modes 0 and 4 turn the menu off for every row.
        if (item.role == 1 || mode == 0 || mode == 4) {
            return;
        }
        // No menu for the current user's own entry
        if (item.uid != null && item.uid.equals(AppPreferences.getUserId(anchor.getContext()))) {
            return;
        }
        // Window coordinates are used because showAtLocation below positions the popup in the
        // anchor's window.
        int[] location = new int[2];
        anchor.getLocationInWindow(location);

        View view = LayoutInflater.from(anchor.getContext()).inflate(LayoutIds.popup_family_member_menu, null, false);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // The popup gets a transparent background so only the inflated menu layout is visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The popup's top sits at the row's vertical middle; for a row whose top is 300 px and
        // height 200 px, y is 300 + 100 = 400.
        popupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, location[0] + ScreenUtils2.dpToPx(anchor.getContext(), 15.0F), location[1] + anchor.getMeasuredHeight() / 2);

        TextView tvRemove = view.findViewById(IdRes.remove_member);
        TextView tvVice = view.findViewById(IdRes.set_vice);
        TextView tvAdmin = view.findViewById(IdRes.set_admin);

        // In mode 1, role 2 offers discharge vice and hides admin, and role 3 offers discharge
        // admin and hides vice. Other roles keep both entries with the layout's own text.
        if (mode == 1) {
            switch (item.role) {
                case 2:
                    tvVice.setText(anchor.getContext().getString(ResourceIds.text_discharge_vice));
                    tvAdmin.setVisibility(View.GONE);
                    break;
                case 3:
                    tvAdmin.setText(anchor.getContext().getString(ResourceIds.text_discharge_admin));
                    tvVice.setVisibility(View.GONE);
                    break;
                case 4:
                default:
                    break;
            }
        } else if (mode == 2 || mode == 3) {
            // Modes 2 and 3 leave only the remove entry.
            tvVice.setVisibility(View.GONE);
            tvAdmin.setVisibility(View.GONE);
        }

        // Each handler receives the popup so it can dismiss it before its confirm dialog opens.
        tvRemove.setOnClickListener(v -> {
            onRemoveClick(popupWindow, anchor, item, v);
        });
        tvVice.setOnClickListener(v -> {
            onViceClick(popupWindow, anchor, item, v);
        });
        tvAdmin.setOnClickListener(v -> {
            onAdminClick(popupWindow, anchor, item, v);
        });
    }

    /**
     * Replaces the whole list and sets the mode and callback that the menu and confirm dialogs
     * read later.
     */
    public void setData(List<ItemFamilyMember> memberList, int mode, Runnable refreshCallback) {
        this.refreshCallback = refreshCallback;
        this.mode = mode;
        members.clear();
        members.addAll(memberList);
        notifyDataSetChanged();
    }
}
