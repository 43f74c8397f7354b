/*
 * Shows a room's online users as a paged list, plus a guest entry. Construction sizes the content
 * area to three fifths of the cached screen height. It builds an OnlineMemberAdapter with the
 * DialogManager, attaches it as adapter and load-more listener, and requests user page 0. Each
 * setUserList response becomes one appended page, with a null footer entry when more pages exist.
 * The guest entry is shown only when the response has a guest icon and a positive guest count. All
 * public methods are synchronized on this view, so a page update and a filter cannot interleave.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilelor.livevoice.net.message.NtGetRoomUserListResponse;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.ui.adapter.OnlineMemberAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ScreenUtils2;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RoomUserListView extends LinearLayout {
    private OnlineMemberAdapter adapter;
    private DialogManager callback;
    private View.OnClickListener clickListener;
    private Context context;
    private View guestView;
    private LoadMoreRecyclerView recyclerView;
    private View rootView;

    public RoomUserListView(Context context, DialogManager dialogManager, View.OnClickListener onClickListener) {
        super(context);
        this.context = context;
        this.callback = dialogManager;
        this.clickListener = onClickListener;
        initView(context);
    }

    private void initView(Context context) {
        this.rootView = inflate(context, LayoutIds.userList, this);
        // Multiplying before dividing keeps precision. A height of 1999 gives 5997 / 5 = 1199,
        // while dividing first would give 399 * 3 = 1197. The params are edited before the first
        // layout, so that layout picks them up.
        this.rootView.findViewById(IdRes.contentContainer).getLayoutParams().height = (ScreenUtils2.getCachedHeight(context) * 3) / 5;
        if (this.clickListener != null) {
            this.rootView.findViewById(IdRes.closeButton).setOnClickListener(this.clickListener);
        }
        this.recyclerView = this.rootView.findViewById(IdRes.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = new OnlineMemberAdapter(this.callback);
        this.recyclerView.setBeforeLoad(15);
        this.recyclerView.swapAdapter(this.adapter, false);
        this.recyclerView.setLoadMoreListener(this.adapter);
        this.guestView = this.rootView.findViewById(IdRes.guestEntry);
        // Stays hidden until a response reports guests.
        this.guestView.setVisibility(View.GONE);
        RoomCommandSender.requestRoomUserList(0);
    }

    public synchronized void updateUserSearch(String keyword, boolean searching) {
        OnlineMemberAdapter onlineMemberAdapter = this.adapter;
        if (onlineMemberAdapter != null) {
            onlineMemberAdapter.updateUserSearch(keyword, searching);
        }
    }

    public synchronized void filterUsers(String keyword) {
        OnlineMemberAdapter onlineMemberAdapter = this.adapter;
        if (onlineMemberAdapter != null) {
            onlineMemberAdapter.filterUsers(keyword);
        }
    }

    public synchronized void setUserList(NtGetRoomUserListResponse ntGetRoomUserListResponse) {
        List<NtVoiceRoomUser> arrayList = new ArrayList<>();
        // Copying the users first means the null footer goes into this list, not into the
        // response's own list.
        arrayList.addAll(ntGetRoomUserListResponse.getUserListList());
        if (ntGetRoomUserListResponse.getMore()) {
            // null entry marks the load-more footer
            arrayList.add(null);
        }
        OnlineMemberAdapter onlineMemberAdapter = this.adapter;
        if (onlineMemberAdapter != null) {
            // The adapter gets the page number and more flag along with the rows to decide how to
            // append.
            onlineMemberAdapter.appendUsers(arrayList, ntGetRoomUserListResponse.getPage(), ntGetRoomUserListResponse.getMore());
        }
        if (this.guestView != null) {
            // Both checks must pass: a guest icon with a guest count of 0 still hides the entry.
            if (!TextUtils.isEmpty(ntGetRoomUserListResponse.getGuestIcon()) && ntGetRoomUserListResponse.getGuestCount() > 0) {
                // The guest count is concatenated with "" and passed as a String to
                // guestCountFormat, so 4 guests fill its placeholder with "4".
                GlideImageLoader.loadFallbackView(this.context, ntGetRoomUserListResponse.getGuestIcon(), (ImageView) this.guestView.findViewById(IdRes.avatar));
                ((TextView) this.guestView.findViewById(IdRes.name)).setText(String.format(Locale.US, this.context.getResources().getString(ResourceIds.guestCountFormat), ntGetRoomUserListResponse.getGuestCount() + ""));
                this.guestView.setVisibility(View.VISIBLE);
            } else {
                this.guestView.setVisibility(View.GONE);
            }
        }
    }
}
