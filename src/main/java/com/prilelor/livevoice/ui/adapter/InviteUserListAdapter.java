/*
 * Shows a paged list of users who can be invited to one mic position, fetched through
 * InviteUserApiImpl and bound row by row with avatar, name, uid, level badge and new-user tag. The
 * constructor reads the account token and asks for page one with an empty key.
 * updateInviteUserList restarts at page one with a new key, and onLoadMore asks for the next page
 * while the last response reported more. Each request takes a sequence number from mRequestId, so
 * only the newest one may change the list or clear mLoading. Tapping a row's invite icon sends a
 * take-mic invitation and shows a toast.
 */
package com.prilelor.livevoice.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.liveroom.inviteuser.InviteUserApiImpl;
import com.prilelor.livevoice.model.liveroom.inviteuser.InviteUserInfo;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.AccountManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.NtUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InviteUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LoadMoreRecyclerView.OnLoadMoreListener {
    private static final int LINE_ITEM = 0;
    private static final int FOOT_ITEM = 1;

    private LayoutInflater mInflater;

    private List<InviteUserInfo> mDatas = new ArrayList<>();

    private boolean mHasMore = false;

    private int mCurrentPage = 1;

    private String mToken;

    private String mKey = "";

    /**
     * Mic position sent with every invitation from any row; it is fixed at construction.
     */
    private int mMicPosition;

    /**
     * True while the newest request is outstanding; onLoadMore checks it so page requests do not
     * overlap.
     */
    private boolean mLoading = false;

    /**
     * Raised by one for each request; a response compares its own captured copy against it and is
     * dropped if a newer request has started since.
     */
    private int mRequestId = 0;

    public InviteUserListAdapter(int micPosition) {
        mMicPosition = micPosition;
        mToken = AccountManager.get().getToken();
        getInviteUserList(mToken, mKey, mCurrentPage);
    }

    @SuppressLint("CheckResult")
    private void getInviteUserList(String token, String key, int page) {
        mKey = key;
        // Example: request 3 (key "a") is still pending when request 4 (key "ab") starts, so
        // request 3's result sees 3 != 4 and returns without touching mDatas.
        final int requestId = ++mRequestId;
        mLoading = true;
        InviteUserApiImpl.get().getInviteUserInfoList(token, key, page)
                .subscribe(inviteUserInfoList -> {
                    if (requestId != mRequestId) {
                        return;
                    }
                    mLoading = false;
                    // A null response leaves mHasMore and the rows unchanged, but mLoading has
                    // already been cleared above.
                    if (inviteUserInfoList != null) {
                        mHasMore = inviteUserInfoList.isMore();
                        if (mDatas != null && inviteUserInfoList.getList() != null) {
                            // The first page replaces the current list
                            if (page == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(inviteUserInfoList.getList());
                            notifyDataSetChanged();
                        }
                    }
                }, throwable -> {
                    // Only the newest request clears mLoading on error; mHasMore and mCurrentPage
                    // keep their values, so the next onLoadMore moves on to the following page.
                    if (requestId == mRequestId) {
                        mLoading = false;
                    }
                    Utils.logInfo(throwable.getMessage());
                });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Skips positions past the end of the list and any holder that is not a user row.
        if (mDatas != null && mDatas.size() > position && holder instanceof InviteUserViewHolder) {
            InviteUserViewHolder mHolder = (InviteUserViewHolder) holder;
            final InviteUserInfo user = mDatas.get(position);
            if (user != null) {
                GlideImageLoader.loadPlaceholderView(mHolder.itemView.getContext(), user.getAvatar(), R.drawable.user_default, mHolder.icon);

                mHolder.userName.setText(user.getName());

                // The second text line shows the user's uid.
                mHolder.introduction.setText(user.getUid());

                // Each tap sends an invitation for the user and mic position captured at bind
                // time, then shows invite_success formatted with the user's name.
                mHolder.inviteIcon.setOnClickListener(v -> {
                    NtUtils.inviteTakeMic(user.getUid(), mMicPosition);
                    ToastUtils.showToast(mHolder.userName.getContext(), String.format(Locale.US, mHolder.userName.getContext().getString(R.string.invite_success), user.getName()), Toast.LENGTH_LONG);
                });

                // The badge appears only for a positive level, with its background from
                // Utils.chooseLevel and text such as "Lv.5" for level 5; otherwise it is hidden,
                // because holders are reused.
                if (user.getLevel() > 0) {
                    mHolder.levelText.setVisibility(View.VISIBLE);
                    mHolder.levelText.setBackgroundResource(Utils.chooseLevel(user.getLevel()));
                    mHolder.levelText.setText("Lv." + user.getLevel());
                } else {
                    mHolder.levelText.setVisibility(View.GONE);
                }


                // Set both ways because a recycled holder may still show the previous user's tag.
                mHolder.newUserTag.setVisibility(user.isNew() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // holder.
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        RecyclerView.ViewHolder holder = null;
        if (viewType == LINE_ITEM) {
            View view = mInflater.inflate(R.layout.item_invite_user, null);
            holder = new InviteUserViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.item_card_load_more, null);
            holder = new FootViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onLoadMore() {
        // The page is advanced only when the last response reported more and no page is loading.
        // It is incremented before the request, so a failed page is not asked for again.
        if (mHasMore && !mLoading) {
            mCurrentPage++;
            getInviteUserList(mToken, mKey, mCurrentPage);
        }
    }

    public class InviteUserViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView userName;
        public TextView introduction;
        public TextView levelText;
        public TextView managerText;
        public View newUserTag;
        public View inviteIcon;

        public InviteUserViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.user_icon);
            userName = (TextView) view.findViewById(R.id.user_name);
            introduction = (TextView) view.findViewById(R.id.desc);
            managerText = view.findViewById(R.id.manager_text);
            inviteIcon = view.findViewById(R.id.invite_icon);
            levelText = (TextView) view.findViewById(R.id.level_text);
            newUserTag = view.findViewById(R.id.new_user_tag);
        }
    }

    public class FootViewHolder extends RecyclerView.ViewHolder {

        public FootViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Starts over at page one with the new key. The page-one response clears the old rows before
     * adding the new ones, and the new request id makes any older pending response be ignored.
     */
    public void updateInviteUserList(String key) {
        mKey = key;
        mCurrentPage = 1;
        getInviteUserList(mToken, key, mCurrentPage);
    }
}
