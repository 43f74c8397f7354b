/*
 * A search panel whose input drives an InviteUserAdapter built for the given roomType. The adapter
 * is also the recycler's load-more listener. Typing is debounced: a non-empty input is searched
 * 500 ms after the last edit, and clearing the input searches "" at once. The close button gets
 * the caller's click listener only when one was supplied.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilelor.livevoice.ui.adapter.InviteUserAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.DialogManager;

import app.res.IdRes;
import app.res.LayoutIds;

public class RoomMemberSearchView extends LinearLayout {
    private InviteUserAdapter adapter;
    private DialogManager callback;
    private EditText searchInput;
    private View.OnClickListener clickListener;
    private LoadMoreRecyclerView recyclerView;
    private View rootView;
    private int roomType;

    public RoomMemberSearchView(Context context, int roomType, DialogManager dialogManager, View.OnClickListener onClickListener) {
        super(context);
        this.callback = dialogManager;
        this.roomType = roomType;
        this.clickListener = onClickListener;
        initView(context);
    }

    private void initView(Context context) {
        this.rootView = inflate(context, LayoutIds.memberSearch, this);
        if (this.clickListener != null) {
            this.rootView.findViewById(IdRes.closeButton).setOnClickListener(this.clickListener);
        }
        this.recyclerView = (LoadMoreRecyclerView) this.rootView.findViewById(IdRes.recyclerView);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // Receives 15, the same value RoomUserListView passes to setBeforeLoad.
        this.recyclerView.setBeforeLoad(15);
        this.adapter = new InviteUserAdapter(this.roomType);
        this.recyclerView.swapAdapter(this.adapter, false);
        this.recyclerView.setLoadMoreListener(this.adapter);
        this.recyclerView.requestFocus();
        this.searchInput = (EditText) this.rootView.findViewById(IdRes.memberSearchInput);
        // searchWatcher is a field initializer, which runs before the constructor body, so it is
        // already set when initView registers it here.
        this.searchInput.addTextChangedListener(this.searchWatcher);
    }

    // debounces the search: non-empty input is searched 500 ms after the last edit
    private TextWatcher searchWatcher = new TextWatcher() {
        // A Handler made with no arguments uses the Looper of the constructing thread, so the
        // delayed search runs on that thread.
        private Handler handler = new Handler();
        private Runnable searchRunnable = new Runnable() {
            @Override
            public void run() {
                // Reads the input when the search fires, not when it was scheduled, so it always
                // searches the latest text. An input that is empty by then searches "".
                if (RoomMemberSearchView.this.adapter != null && RoomMemberSearchView.this.searchInput.getText() != null) {
                    if (!TextUtils.isEmpty(RoomMemberSearchView.this.searchInput.getText().toString())) {
                        RoomMemberSearchView.this.adapter.search(RoomMemberSearchView.this.searchInput.getText().toString());
                    } else {
                        RoomMemberSearchView.this.adapter.search("");
                    }
                }
            }
        };

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (RoomMemberSearchView.this.adapter != null) {
                // Cancelling the pending search before rescheduling means only the last edit in a
                // burst fires. For example, typing "a", "ab", "abc" 100 ms apart gives one search
                // for "abc" 500 ms after the last key.
                this.handler.removeCallbacks(this.searchRunnable);
                if (!TextUtils.isEmpty(editable.toString())) {
                    this.handler.postDelayed(this.searchRunnable, 500L);
                } else {
                    // Clearing the input skips the delay and resets the search right away, with
                    // any pending search already cancelled above.
                    RoomMemberSearchView.this.adapter.search("");
                }
            }
        }
    };
}
