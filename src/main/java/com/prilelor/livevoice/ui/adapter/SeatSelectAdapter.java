/*
 * Shows a pickable list of the room's occupied seats followed by one extra select-all row, and
 * keeps two parallel selection lists, uids and users, in the same order. The constructor and
 * setPositions filter the seats and seed the selection: every kept seat for a host, otherwise only
 * the first. onBindViewHolder draws each row from those lists and records its CheckBox under its
 * adapter position in checkBoxes. Checking or unchecking a box goes through onCheckedChanged,
 * which edits both lists, rewrites the header inside rootView and posts a rebind of the select-all
 * row. getSelectedUids hands out the live list itself.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcaster;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomSessionManager;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SeatSelectAdapter extends RecyclerView.Adapter<SeatSelectAdapter.SeatHolder> {

    /**
     * Kept seats with the default instance appended last, so the final index is always the
     * select-all row and getItemCount is the user count plus one.
     */
    private List<NtVoiceRoomPosition> positions = new ArrayList<>();

    private Context context;

    /**
     * Same entries and order as selectedUsers; the header and the select-all test count this list.
     */
    private List<String> selectedUids = new ArrayList<>();

    private List<NtUser> selectedUsers = new ArrayList<>();

    /**
     * When true, checking any box first clears the selection and unchecks every other stored box,
     * so one pick remains.
     */
    private boolean multiSelect = false;

    private LayoutInflater inflater;

    /**
     * Panel view searched by updateHeader for the title, hint and avatar; onCheckedChanged also
     * posts its deferred refresh to it.
     */
    private View rootView;

    /**
     * Keyed by adapter position and holding user rows only; select-all and single-pick reach just
     * the boxes in here, so rows never bound are not touched.
     */
    private SparseArray<CheckBox> checkBoxes = new SparseArray<>();

    private String roomStatus = "in_room";

    /**
     * Header text when nothing is picked; countFormat is filled with the picked count under
     * Locale.US.
     */
    private String titleText;
    private String countFormat;

    public SeatSelectAdapter(Context context, List<NtVoiceRoomPosition> positions, NtUser user, boolean host, View viewContent, String roomStatus) {
        this.context = context;
        this.roomStatus = roomStatus;
        titleText = context.getResources().getString(ResourceIds.seatSelectNone);
        countFormat = context.getResources().getString(ResourceIds.seatSelectCount);
        selectedUids.clear();
        selectedUsers.clear();
        List<NtVoiceRoomPosition> localPositions = new ArrayList<>();
        for (NtVoiceRoomPosition position : positions) {
            // A seat is kept only if it is non-null, its broadcaster and user are not the protobuf
            // default instances (compared by reference), and the user's uid differs from the
            // session's room title.
            if (position != null && position.getBroadcaster() != NtVoiceRoomBroadcaster.getDefaultInstance() && position.getBroadcaster().getUser() != NtUser.getDefaultInstance() && !position.getBroadcaster().getUser().getUid().equals(RoomSessionManager.getInstance().getRoomTitle())) {
                localPositions.add(position);
                // Host: every kept seat is selected, e.g. three seated users give three picks and
                // a count header. Otherwise only the first kept seat is picked, since the lists
                // are no longer empty afterwards.
                if (host) {
                    // Remove-then-add keeps one entry per uid and moves a repeat to the end.
                    selectedUids.remove(position.getBroadcaster().getUser().getUid());
                    selectedUids.add(position.getBroadcaster().getUser().getUid());
                    selectedUsers.remove(position.getBroadcaster().getUser());
                    selectedUsers.add(position.getBroadcaster().getUser());
                } else if (selectedUids.size() == 0 && selectedUsers.size() == 0) {
                    selectedUids.remove(position.getBroadcaster().getUser().getUid());
                    selectedUids.add(position.getBroadcaster().getUser().getUid());
                    selectedUsers.remove(position.getBroadcaster().getUser());
                    selectedUsers.add(position.getBroadcaster().getUser());
                }
            }
        }
        // The trailing default position is the "select all" row
        localPositions.add(NtVoiceRoomPosition.getDefaultInstance());
        this.positions.clear();
        this.positions.addAll(localPositions);
        // rootView must be set before updateHeader, which reads its child views.
        this.rootView = viewContent;
        updateHeader(context, viewContent);
    }

    @NonNull
    @Override
    public SeatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(LayoutIds.itemSeatSelect, null);
        return new SeatHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeatHolder holder, int position) {
        Context context = holder.itemView.getContext();
        if (position < positions.size()) {
            // The divider is hidden on the last row, which is the select-all row.
            holder.container.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            NtVoiceRoomPosition item = positions.get(position);
            roomStatus.equals("not_in_room");
            // A recycled holder may still carry listeners and a stored key from its previous row.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setOnClickListener(null);
            // Drops the box's mapping from its previous position, so select-all and single-pick
            // never toggle a box now showing a different user.
            int oldIndex = checkBoxes.indexOfValue(holder.checkBox);
            if (oldIndex >= 0) {
                checkBoxes.removeAt(oldIndex);
            }
            if (item != null && item != NtVoiceRoomPosition.getDefaultInstance()) {
                holder.avatarView.setVisibility(View.VISIBLE);
                holder.nameView.setGravity(holder.defaultGravity);
                GlideImageLoader.loadFallbackView(context, item.getBroadcaster().getUser().getAvatar(), holder.avatarView);
                holder.nameView.setText(item.getBroadcaster().getUser().getName());
                // The tag carries the row's user; setMultiSelect reads it back to rebuild the
                // selection.
                holder.checkBox.setTag(item.getBroadcaster().getUser());
                // The box is cleared first, then checked when this row's user is selected.
                holder.checkBox.setChecked(false);
                // Checks the box if its uid is in selectedUids; the break stops at the first
                // match.
                for (String uid : selectedUids) {
                    LogUtils2.logInfo("Get status");
                    if (!holder.checkBox.isChecked() && uid.equals(item.getBroadcaster().getUser().getUid())) {
                        holder.checkBox.setChecked(true);
                        break;
                    }
                }
                // The listener is attached only after the initial setChecked calls, so drawing the
                // row does not alter the selection.
                holder.checkBox.setOnCheckedChangeListener((buttonView, status) -> {
                    onCheckedChanged(holder, item, context, buttonView, status);
                });
                checkBoxes.put(position, holder.checkBox);
            } else {
                holder.avatarView.setVisibility(View.INVISIBLE);
                holder.nameView.setText(context.getString(ResourceIds.seatSelectAll));
                holder.nameView.setGravity(Gravity.RIGHT);
                // Checked only when every user row is picked: with 3 users positions has 4
                // entries, so 3 picks check it and 2 leave it clear.
                if (selectedUids.size() == positions.size() - 1 && selectedUids.size() > 0) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
                // A click listener, not a checked-change one, so the programmatic setChecked
                // during rebinding never cascades to the user boxes.
                holder.checkBox.setOnClickListener(viewAll -> {
                    onSelectAllChecked(holder, viewAll);
                });
            }
            // Tapping anywhere on the row goes through performClick, so it toggles the box and
            // fires the same listeners.
            holder.itemView.setOnClickListener(view -> {
                holder.checkBox.performClick();
            });
        }
    }

    /**
     * Rebinding the last row recomputes the select-all box from the current selection.
     */
    private void refreshLastItem() {
        notifyItemChanged(positions.size() - 1);
    }

    /**
     * Unchecking removes the row's user from both lists. Checking in single-pick mode empties the
     * lists and unchecks the others, whose own listeners then find nothing to remove. It then
     * re-adds the user at the end.
     */
    private void onCheckedChanged(SeatHolder holder, NtVoiceRoomPosition item, Context context, CompoundButton buttonView, boolean status) {
        LogUtils2.logInfo("Click box");
        if (!status) {
            selectedUids.remove(item.getBroadcaster().getUser().getUid());
            selectedUsers.remove(item.getBroadcaster().getUser());
        } else {
            if (multiSelect) {
                selectedUids.clear();
                selectedUsers.clear();
                for (int i = 0; i < checkBoxes.size(); i++) {
                    int key = checkBoxes.keyAt(i);
                    CheckBox checkBox = checkBoxes.get(key);
                    if (checkBox.isChecked() && !holder.checkBox.equals(checkBox)) {
                        checkBox.setChecked(false);
                    }
                }
            }
            if (selectedUids.size() > 0) {
                selectedUids.remove(item.getBroadcaster().getUser().getUid());
            }
            if (selectedUsers.size() > 0) {
                selectedUsers.remove(item.getBroadcaster().getUser());
            }
            selectedUids.add(item.getBroadcaster().getUser().getUid());
            selectedUsers.add(item.getBroadcaster().getUser());
        }
        updateHeader(context, rootView);
        // Posted so the rebind runs after the current click and every checked change it set off.
        rootView.post(this::refreshLastItem);
    }

    /**
     * Copies the select-all box's new state to each stored box, and each change runs
     * onCheckedChanged. In single-pick mode each check clears the one before, so only the highest
     * stored position stays picked.
     */
    private void onSelectAllChecked(SeatHolder holder, View viewAll) {
        for (int i = 0; i < checkBoxes.size(); i++) {
            int key = checkBoxes.keyAt(i);
            CheckBox checkBox = checkBoxes.get(key);
            checkBox.setChecked(holder.checkBox.isChecked());
        }
    }

    /**
     * Returns the first picked user, or null when nothing is picked.
     */
    public NtUser getSelectedUser() {
        return selectedUsers.size() > 0 ? selectedUsers.get(0) : null;
    }

    public List<String> getSelectedUids() {
        return selectedUids;
    }

    @Override
    public int getItemCount() {
        return positions.size();
    }

    /**
     * Rebuilds rows and the seeded selection like the constructor, but also forgets every stored
     * CheckBox and skips positions equal to one already kept. It does not notify the adapter.
     */
    public void setPositions(List<NtVoiceRoomPosition> positions, boolean host) {
        selectedUids.clear();
        selectedUsers.clear();
        checkBoxes.clear();
        List<NtVoiceRoomPosition> localPositions = new ArrayList<>();
        for (NtVoiceRoomPosition position : positions) {
            if (position != null && position.getBroadcaster() != NtVoiceRoomBroadcaster.getDefaultInstance() && position.getBroadcaster().getUser() != NtUser.getDefaultInstance() && !position.getBroadcaster().getUser().getUid().equals(RoomSessionManager.getInstance().getRoomTitle())) {
                if (!localPositions.contains(position)) {
                    localPositions.add(position);
                    if (host) {
                        selectedUids.remove(position.getBroadcaster().getUser().getUid());
                        selectedUids.add(position.getBroadcaster().getUser().getUid());
                        selectedUsers.remove(position.getBroadcaster().getUser());
                        selectedUsers.add(position.getBroadcaster().getUser());
                    } else if (selectedUids.size() == 0 && selectedUsers.size() == 0) {
                        selectedUids.remove(position.getBroadcaster().getUser().getUid());
                        selectedUids.add(position.getBroadcaster().getUser().getUid());
                        selectedUsers.remove(position.getBroadcaster().getUser());
                        selectedUsers.add(position.getBroadcaster().getUser());
                    }
                }
            }
        }
        localPositions.add(NtVoiceRoomPosition.getDefaultInstance());
        this.positions.clear();
        this.positions.addAll(localPositions);
        updateHeader(context, rootView);
    }

    /**
     * Turning the flag off keeps the current picks. Turning it on with fewer than two picks in
     * either list changes nothing.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        if (!multiSelect) {
            return;
        }
        if (selectedUids.size() <= 1 || selectedUsers.size() <= 1) {
            return;
        }
        // Otherwise the first stored box, in ascending position order, that is checked and tagged
        // stays picked and the rest are unchecked. For example, picks at positions 0 to 2 leave
        // only position 0. Users on unbound rows drop out because the lists were cleared.
        selectedUids.clear();
        selectedUsers.clear();
        boolean checked = false;
        for (int i = 0; i < checkBoxes.size(); i++) {
            int key = checkBoxes.keyAt(i);
            CheckBox checkBox = checkBoxes.get(key);
            if (checkBox.isChecked() && checkBox.getTag() != null && !checked) {
                checked = true;
                NtUser ntUser = (NtUser) checkBox.getTag();
                selectedUids.remove(ntUser.getUid());
                selectedUids.add(ntUser.getUid());
                selectedUsers.remove(ntUser);
                selectedUsers.add(ntUser);
            } else {
                checkBox.setChecked(false);
            }
        }
    }

    /**
     * One pick: its name, the hint and its avatar, with a default drawable as placeholder.
     * Several: countFormat with the count, e.g. 3. None: titleText with the hint and avatar
     * hidden.
     */
    public void updateHeader(Context context, View rootView) {
        TextView title = rootView.findViewById(IdRes.seatSelectTitle);
        roomStatus.equals("not_in_room");
        TextView silentTextView = rootView.findViewById(IdRes.selectedHint);
        ImageView silentImageView = rootView.findViewById(IdRes.selectedAvatar);
        if (selectedUids.size() > 0) {
            if (selectedUids.size() == 1 && selectedUsers.size() == 1) {
                title.setText(selectedUsers.get(0).getName());
                silentTextView.setVisibility(View.VISIBLE);
                silentImageView.setVisibility(View.VISIBLE);
                GlideImageLoader.loadPlaceholderView(context,selectedUsers.get(0).getAvatar(),DrawableRes.defaultAvatar,silentImageView);
            } else {
                silentTextView.setVisibility(View.GONE);
                silentImageView.setVisibility(View.GONE);
                title.setText(String.format(Locale.US, countFormat, selectedUids.size()));
            }
        } else {
            silentTextView.setVisibility(View.GONE);
            silentImageView.setVisibility(View.GONE);
            title.setText(titleText);
        }
        // A TextView has to be selected for marquee ellipsizing, if the layout sets it, to scroll.
        title.setSelected(true);
    }

    public class SeatHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;
        public ImageView avatarView;
        public TextView nameView;
        public View container;
        public int defaultGravity;

        public SeatHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(IdRes.seatCheckBox);
            avatarView = itemView.findViewById(IdRes.iconView);
            nameView = itemView.findViewById(IdRes.nameText);
            // Saved so user rows can restore the gravity that the select-all row replaces with
            // RIGHT on a recycled holder.
            defaultGravity = nameView.getGravity();
            container = itemView.findViewById(IdRes.itemDivider);
        }
    }

    /**
     * The room's seats changed while the panel is open: the rows and the starting selection are
     * rebuilt and shown.
     */
    public void updatePositions(List<NtVoiceRoomPosition> positions, boolean host) {
        setPositions(positions, host);
        // setPositions alone changes only data, so a full refresh redraws every row.
        notifyDataSetChanged();
    }

    /**
     * A lucky box goes to one receiver: on, it keeps a single pick (setMultiSelect's one-pick
     * mode); off, several may be picked again.
     */
    public void setLuckyBox(boolean luckyBox) {
        setMultiSelect(luckyBox);
    }

}
