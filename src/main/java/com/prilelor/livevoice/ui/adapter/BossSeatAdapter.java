/*
 * Shows a fixed row of three boss-game seats and fills each seat by index from the user list given
 * to setUsers; any seat without a user is drawn as a numbered empty seat. onCreateViewHolder
 * inflates a seat item, and SeatViewHolder looks up its four views. onBindViewHolder then picks
 * the taken or empty background for that index. When the seated user has chip effects, it also
 * starts a bounce on the glow view. The adapter owns its user list and replaces it whole on each
 * setUsers call.
 */
package com.prilelor.livevoice.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.net.message.NtGameTpBossUser;
import com.prilelor.livevoice.utils.GlideImageLoader;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class BossSeatAdapter extends RecyclerView.Adapter<BossSeatAdapter.SeatViewHolder> {
    /**
     * Start delays in milliseconds per seat index, so the seats begin their bounce out of step.
     * With three items only 600, 150 and 450 are used, for positions 0, 1 and 2.
     */
    private Long[] seatDelays = new Long[]{600L, 150L, 450L, 0L, 300L};
    private List<NtGameTpBossUser> users = new ArrayList<>();
    private String defaultSeatName;
    private LayoutInflater inflater;

    /**
     * Maps seat index 0 to 4 to its empty-seat drawable. Any other index yields 0, which
     * setBackgroundResource treats as no background.
     */
    private int getSeatBackground(int index) {
        switch (index) {
            case 0:
                return DrawableRes.seat1EmptyBackground;

            case 1:
                return DrawableRes.seat2EmptyBackground;

            case 2:
                return DrawableRes.seat3EmptyBackground;

            case 3:
                return DrawableRes.seat4EmptyBackground;

            case 4:
                return DrawableRes.seat5EmptyBackground;

            default:
                return 0;
        }
    }

    /**
     * Taken-seat counterpart of getSeatBackground, with the same 0 to 4 range and the same 0
     * fallback.
     */
    private int getSeatHighlightBackground(int index) {
        switch (index) {
            case 0:
                return DrawableRes.seat1TakenBackground;

            case 1:
                return DrawableRes.seat2TakenBackground;

            case 2:
                return DrawableRes.seat3TakenBackground;

            case 3:
                return DrawableRes.seat4TakenBackground;

            case 4:
                return DrawableRes.seat5TakenBackground;

            default:
                return 0;
        }
    }

    /**
     * Plays one bounce. After the per-seat delay, the glow moves down by 10% of its own height
     * over 500 ms. When that ends, the listener starts the reverse move back to rest over another
     * 500 ms. position must be a valid index into seatDelays.
     */
    private void startSeatAnimation(View glow, int position) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0.1f);
        animation.setStartOffset(seatDelays[position]);
        animation.setDuration(500);
        Animation inverseAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0.1f,
                Animation.RELATIVE_TO_SELF, 0);
        inverseAnimation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                glow.startAnimation(inverseAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        glow.startAnimation(animation);
    }

    @Override
    public void onBindViewHolder(@NonNull SeatViewHolder holder, int position) {
        // Reads the default seat name from resources on the first bind and keeps it for later
        // binds.
        if (TextUtils.isEmpty(defaultSeatName)) {
            defaultSeatName = holder.itemView.getContext().getResources().getString(ResourceIds.bossSeatDefaultName);
        }

        // A seat counts as taken only if the list reaches this index and holds a non-null user
        // there.
        if (users.size() > position && users.get(position) != null) {
            NtGameTpBossUser user = users.get(position);
            // Avatar and name are updated only when the user has a name. Otherwise the views keep
            // whatever a previous bind left in them.
            if (user != null && !TextUtils.isEmpty(user.getName())) {
                GlideImageLoader.loadFallbackView(holder.itemView.getContext(), user.getAvatar(), holder.avatarView);
                holder.nameText.setText(user.getName());
            }
            holder.backgroundView.setBackgroundResource(getSeatHighlightBackground(position));
            // The background is switched to the taken drawable for every seated user, but the glow
            // bounce runs only when the user carries at least one chip effect.
            if (user.getChipEffectsList().size() > 0) {
                startSeatAnimation(holder.glowView, position);
            }
        } else {
            // Empty seat: clears any avatar left over from a reused holder and labels the seat by
            // its one-based number, so position 0 shows "No.1 Seat".
            holder.avatarView.setBackground(null);
            holder.avatarView.setImageDrawable(null);
            holder.backgroundView.setBackgroundResource(getSeatBackground(position));
            holder.nameText.setText("No." + (position + 1) + " Seat");
        }
    }

    @NonNull
    @Override
    public SeatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        View view = inflater.inflate(LayoutIds.bossSeatItem, null);
        return new SeatViewHolder(view);
    }

    /**
     * Copies the given list into the adapter's own list and rebinds every seat. The argument must
     * not be null, since addAll needs a collection.
     */
    public void setUsers(List<NtGameTpBossUser> users) {

        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is always three, whatever the number of users, so users past index 2 are never
        // shown.
        return 3;
    }

    public class SeatViewHolder extends RecyclerView.ViewHolder {
        private View glowView;
        private ImageView backgroundView;
        private ImageView avatarView;
        private TextView nameText;

        public SeatViewHolder(@NonNull View itemView) {
            super(itemView);
            glowView = itemView.findViewById(IdRes.bossSeatGlow);
            backgroundView = itemView.findViewById(IdRes.seatBackground);
            avatarView = itemView.findViewById(IdRes.userAvatar);
            nameText = itemView.findViewById(IdRes.userName);
        }
    }
}
