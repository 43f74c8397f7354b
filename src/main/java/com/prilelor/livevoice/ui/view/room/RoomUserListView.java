/*
 * Dialog content that lists room users in a RecyclerView, with a tip line whose trailing link
 * calls back to the host, and an empty-state view. Construction inflates the layout, builds the
 * tip, attaches a RoomUserAdapter and sends an admin-list request through RoomCommandSender. The
 * list is filled only when setUserList is called, and filter afterwards removes single users.
 * Tapping the root asks the DialogManager to dismiss the dialog.
 */
package com.prilelor.livevoice.ui.view.room;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.net.message.NtVoiceRoomUserList;
import com.prilelor.livevoice.ui.adapter.RoomUserAdapter;
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.RoomCommandSender;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

public class RoomUserListView extends LinearLayout {

    private RecyclerView userList;
    private TextView tipView;
    private View emptyView;
    private View contentView;
    /**
     * Either listener may be null; each use checks it first, so a null listener makes its tap do
     * nothing.
     */
    private OnLinkClickListener linkListener;
    private DialogManager clickListener;
    private RoomUserAdapter adapter;

    public RoomUserListView(Context context, OnLinkClickListener linkListener, DialogManager clickListener) {
        super(context);
        this.linkListener = linkListener;
        this.clickListener = clickListener;
        initView(context);
    }

    private void initView(Context context) {
        // The layout is attached to this view, so inflate returns this view itself, and
        // contentView is this.
        contentView = inflate(context, LayoutIds.roomUserListLayout, this);
        contentView.findViewById(IdRes.userListRoot).setOnClickListener(view -> onRootClick(view));
        tipView = contentView.findViewById(IdRes.userListTip);
        emptyView = contentView.findViewById(IdRes.userListEmpty);
        // The spans start at str1.length(), after the trailing space, so only the link text is
        // clickable and coloured. For example, a 12-character prefix plus the space gives 13, and
        // a 10-character link then spans 13 to 23.
        String str1 = context.getString(ResourceIds.userListTipPrefix) + " ";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(str1);
        stringBuilder.append(context.getString(ResourceIds.userListTipLink));
        stringBuilder.setSpan(new NoUnderlineLinkSpan() {
            @Override
            public void onClick(View widget) {
                if (linkListener != null) {
                    linkListener.onLinkClick();
                }
            }
        }, str1.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(0xFFFFC000), str1.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.setText(stringBuilder);
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        tipView.setMovementMethod(LinkMovementMethod.getInstance());

        userList = contentView.findViewById(IdRes.userListRecycler);
        userList.setHasFixedSize(true);
        userList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        userList.setLayoutManager(layoutManager);
        adapter = new RoomUserAdapter();
        userList.swapAdapter(adapter, false);
        // The request is sent on every construction; the reply is not handled here and reaches the
        // list only through setUserList.
        RoomCommandSender.requestRoomAdminList();
    }

    private void onRootClick(View v) {
        if (clickListener != null) {
            clickListener.dismissDialog();
        }
    }

    /**
     * Removes the named user from the adapter and switches to the empty view once no users remain;
     * while users remain, visibility is left as it was.
     */
    public void filter(String userName) {
        if (adapter != null) {
            adapter.removeUser(userName);
            if (adapter.getItemCount() == 0) {
                userList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setUserList(NtVoiceRoomUserList voiceRoomList) {
        // A null list, or one with zero entries, shows the empty view without calling setUsers, so
        // the adapter keeps any users it held before.
        if (adapter != null && voiceRoomList != null && voiceRoomList.getListCount() > 0) {
            adapter.setUsers(voiceRoomList);
            userList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            userList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives taps on the link part of the tip line.
     */
    public interface OnLinkClickListener {
        void onLinkClick();
    }
}
