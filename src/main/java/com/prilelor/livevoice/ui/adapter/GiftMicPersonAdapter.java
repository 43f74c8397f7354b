/*
 * Builds a horizontal picker of gift recipients for a voice room and tracks which user IDs are
 * currently picked. The constructor builds the row list once. It puts a synthetic entry for the
 * owner first, unless the current account is the owner, then adds the seated broadcasters,
 * skipping the owner and the current user. The same constructor sets the initial picks: only the
 * owner's UID, or, when isFullWheat is true, every listed broadcaster. Binding grays out rows
 * whose UID is not picked, and a tap toggles that UID and redraws the list. Callers read the live
 * pick list through getSendGiftUids.
 */
package com.prilelor.livevoice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcaster;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.utils.AccountManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.uikit.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftMicPersonAdapter extends RecyclerView.Adapter<GiftMicPersonAdapter.ViewHolder> {

    /**
     * Created on the first onCreateViewHolder call, from the parent's context, and reused after
     * that.
     */
    private LayoutInflater mInflater;
    private List<NtVoiceRoomPosition> mPositions = new ArrayList<>();
    /**
     * Holds the picked recipient UIDs. Binding reads this list and clicks change it, so it stays
     * in step with the gray overlays.
     */
    private List<String> mSendGiftUids = new ArrayList<>();
    private NtUser mOwner;

    public GiftMicPersonAdapter(List<NtVoiceRoomPosition> data, NtUser owner, boolean isFullWheat){
        List<NtVoiceRoomPosition> newMember = new ArrayList<>();
        mSendGiftUids.clear();
        mPositions.clear();
        mOwner = owner;

        // The owner has no real seat here, so a position is made up around the owner user and
        // given index -1.
        NtVoiceRoomPosition position = NtVoiceRoomPosition.newBuilder()
                .setBroadcaster(NtVoiceRoomBroadcaster.newBuilder()
                        .setUser(owner))
                .setIndex(-1)
                .build();

        if(!AccountManager.get().isOwner()){
            newMember.add(position);
        }

        // The isFullWheat flag chooses the first picks. When it is false only the owner is picked.
        // When it is true the owner is not added here, and each broadcaster added in the loop
        // below is picked.
        if(!isFullWheat){
            mSendGiftUids.add(owner.getUid());
        }

        for(NtVoiceRoomPosition p: data){
            // These checks compare object references with the protobuf default instances. They
            // skip empty seats and seats whose broadcaster has no user set.
            if(p != null && p.getBroadcaster() != NtVoiceRoomBroadcaster.getDefaultInstance()
                    && p.getBroadcaster().getUser() != NtUser.getDefaultInstance()){
                // Leaves out the owner, who was already added as the synthetic entry, and the
                // signed-in user, so nobody can pick themselves.
                if(!p.getBroadcaster().getUser().getUid().equals(owner.getUid())
                        && !p.getBroadcaster().getUser().getUid().equals(AccountManager.get().getUid())){

                    newMember.add(p);
                    if(isFullWheat){
                        mSendGiftUids.add(p.getBroadcaster().getUser().getUid());
                    }
                }

            }
        }

        mPositions.addAll(newMember);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so the caller sees later taps too.
     */
    public List<String> getSendGiftUids(){
        return mSendGiftUids;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if(mInflater == null){
            mInflater = LayoutInflater.from(viewGroup.getContext());
        }
        // Inflated with a null parent. Layout params from the XML root are not applied here, and
        // onBindViewHolder sets them instead.
        View view = mInflater.inflate(R.layout.item_choose_user, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        if(mPositions != null){
            NtVoiceRoomPosition position = mPositions.get(i);
            if(position != null){
                // True means the UID is missing from mSendGiftUids. In that case the gray
                // "un_selected" overlay is shown.
                boolean isSelected = true;
                for(String uid : mSendGiftUids){
                    if(uid.equals(position.getBroadcaster().getUser().getUid())){
                        isSelected = false;
                        break;
                    }
                }

                if(isSelected){
                    viewHolder.grayView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.grayView.setVisibility(View.GONE);
                }
                GlideImageLoader.loadFallbackView(viewHolder.itemView.getContext(),
                        position.getBroadcaster().getUser().getAvatar(), viewHolder.icon);
                // The owner badge appears on the row whose UID matches the owner. When the current
                // user is not the owner, this is the synthetic first row.
                if(position.getBroadcaster().getUser().getUid().equals(mOwner.getUid())){
                    viewHolder.ownerPanel.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ownerPanel.setVisibility(View.GONE);
                }

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Every row except the last gets an 8dp end margin, so items are spaced apart with
                // no trailing gap. For example, with 3 rows, rows 0 and 1 get 8dp and row 2 gets
                // 0.
                if(i == mPositions.size() - 1){
                    lp.setMarginEnd(ScreenUtil.dp2px(viewHolder.itemView.getContext(), 0));
                } else {
                    lp.setMarginEnd(ScreenUtil.dp2px(viewHolder.itemView.getContext(), 8));
                }

                viewHolder.itemView.setLayoutParams(lp);
                viewHolder.itemView.requestLayout();


                // The listener captures this binding's position object. The UID it toggles is the
                // one for the row as it was bound.
                viewHolder.itemView.setOnClickListener(v->{
                    String uid = position.getBroadcaster().getUser().getUid();

                    // A UID in the list is removed, and a missing one is added. Then every row is
                    // rebound so the overlays match the new picks.
                    if(mSendGiftUids.contains(uid)){
                        mSendGiftUids.remove(position.getBroadcaster().getUser().getUid());
                    } else {
                        mSendGiftUids.add(position.getBroadcaster().getUser().getUid());
                    }
                    notifyDataSetChanged();
                });

            }
        }
    }

    @Override
    public int getItemCount() {
        return mPositions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private ImageView ownerPanel;
        private View grayView;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.user_icon);
            ownerPanel = view.findViewById(R.id.owner_panel);
            grayView = view.findViewById(R.id.un_selected);
        }
    }


}
