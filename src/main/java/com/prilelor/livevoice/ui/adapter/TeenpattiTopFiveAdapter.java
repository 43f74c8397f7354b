/*
 * Shows the seats of a card game table's top list in a RecyclerView, one cell per seat position.
 * setNewDatas replaces the seat users and refreshes all cells. onBindViewHolder fills an occupied
 * seat with avatar, name and a ranked frame, or an empty seat with an empty frame and a numbered
 * label. When a user has chip effects, the seat's outer container plays a short drop-and-return
 * animation delayed per position by startOffset. The number of cells is fixed by getItemCount,
 * whatever the number of users supplied.
 */
package com.prilelor.livevoice.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.drawable.Drawable;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.net.message.NtGameTpBossUser;
import com.prilelor.livevoice.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TeenpattiTopFiveAdapter extends RecyclerView.Adapter<TeenpattiTopFiveAdapter.Holder> {

    private LayoutInflater mInflater;
    // Per-seat delay of the coin animation, so the seats don't move at the same time
    private Long startOffset[] = new Long[]{600L, 150L, 450L, 0L, 300L};
    private String POT;
    private List<NtGameTpBossUser> mDatas = new ArrayList<>();

    /**
     * Maps seat positions 0 to 4 to ranked frame drawables; any other position returns 0, which
     * setBackgroundResource treats as removing the background.
     */
    private int getOutContainerResource(int position) {
        int resource = 0;
        switch (position) {
            case 0:
                resource = R.drawable.tp_first;
                break;
            case 1:
                resource = R.drawable.tp_second;
                break;
            case 2:
                resource = R.drawable.tp_third;
                break;
            case 3:
                resource = R.drawable.tp_fourth;
                break;
            case 4:
                resource = R.drawable.tp_five;
        }
        return resource;
    }

    /**
     * Same mapping as above, but to the frames used for unoccupied seats.
     */
    private int getOutContainerEmptyResource(int position) {
        int resource = 0;
        switch (position) {
            case 0:
                resource = R.drawable.tp_first_empty;
                break;
            case 1:
                resource = R.drawable.tp_second_empty;
                break;
            case 2:
                resource = R.drawable.tp_third_empty;
                break;
            case 3:
                resource = R.drawable.tp_fourth_empty;
                break;
            case 4:
                resource = R.drawable.tp_five_empty;
        }
        return resource;
    }

    /**
     * Replaces rather than appends; the list may be shorter than the seat count, and positions
     * past its end render as empty seats.
     */
    public void setNewDatas(List<NtGameTpBossUser> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        if (TextUtils.isEmpty(POT)) {
            // Read from the holder's context because the adapter keeps no Context of its own;
            // after the first bind the cached value is kept.
            POT = holder.itemView.getContext().getResources().getString(R.string.pot_str);
        }

        // Positions beyond the supplied users are drawn as empty seats.
        if (mDatas.size() > position) {
            NtGameTpBossUser data = mDatas.get(position);
            // Avatar and name are set only for an entry with a non-empty name, while the ranked
            // frame is set for any occupied position.
            if (data != null && !TextUtils.isEmpty(data.getName())) {
                GlideImageLoader.loadFallbackView(holder.itemView.getContext(), data.getAvatar(), holder.userIcon);
                holder.userName.setText(data.getName());
            }
            holder.userHeader.setBackgroundResource(getOutContainerResource(position));
            // Any non-empty chip effects list starts the coin animation, so getChipEffectsList
            // must return a list, not null, for a non-null entry.
            if (data != null && data.getChipEffectsList().size() > 0) {
                startPutCoinAnimation(holder.outContainer, position);
            }
        } else {
            // Both background and image are cleared so a recycled holder shows no earlier avatar.
            holder.userIcon.setBackground(null);
            holder.userIcon.setImageDrawable(null);
            holder.userHeader.setBackgroundResource(getOutContainerEmptyResource(position));
            // Seat labels are 1-based: position 2 reads "No.3 Seat".
            holder.userName.setText("No." + (position + 1) + " Seat");
        }
    }

    /**
     * Cross-fades an image. The view fades out over 500 ms, the drawable is swapped when that
     * ends, and the new image then fades in over another 500 ms, about one second in total.
     */
    private void startChangeImageAnimation(final ImageView imageView, Drawable drawable) {
        final AlphaAnimation hiddenAnimation = new AlphaAnimation(1.0F, 0.0F);
        hiddenAnimation.setDuration(500L);
        final AlphaAnimation displayAnimation = new AlphaAnimation(0.0F, 1.0F);
        displayAnimation.setDuration(500L);
        hiddenAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.setImageDrawable(drawable);
                imageView.startAnimation(displayAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(hiddenAnimation);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        // Inflated with a null root, so layout_* attributes on the item layout's root are not
        // applied by the RecyclerView parent.
        View view = mInflater.inflate(R.layout.item_teen_patti_top, null);
        return new Holder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed at three cells, so only positions 0 to 2 are bound and only those entries of
        // startOffset and the frame mappings are used.
        return 3;
    }

    public class Holder extends RecyclerView.ViewHolder {

        private View outContainer;
        private ImageView userHeader;
        private ImageView userIcon;
        private TextView  userName;

        public Holder(View itemView) {
            super(itemView);
            outContainer = itemView.findViewById(R.id.out_container);
            userHeader = (ImageView) itemView.findViewById(R.id.user_header);
            userIcon = (ImageView) itemView.findViewById(R.id.user_icon);
            userName = (TextView) itemView.findViewById(R.id.user_name);
        }
    }

    /**
     * Moves the container down by 10% of its own height over 500 ms, after the seat's start
     * offset. When that ends, the listener starts a 500 ms move back up. Example: position 0 waits
     * 600 ms, so the bounce finishes at 1600 ms. The position must index startOffset, so 0 to 4.
     */
    private void startPutCoinAnimation(View view, int position) {
        TranslateAnimation positionAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.1F);
        positionAnimation.setStartOffset(startOffset[position]);
        positionAnimation.setDuration(500L);
        final TranslateAnimation revertAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.1F, Animation.RELATIVE_TO_SELF, 0.0F);
        revertAnimation.setDuration(500L);
        positionAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.startAnimation(revertAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(positionAnimation);
    }
}
