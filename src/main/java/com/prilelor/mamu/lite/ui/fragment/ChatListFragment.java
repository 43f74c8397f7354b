/*
 * Shows a list of conversations in a load-more recycler view and keeps it in step with app-wide
 * events. The view tree is inflated once and kept in mRootView, so a recreated view reuses the
 * same adapter, which ChatUtils supplies. The fragment registers with the EventBus in onCreate and
 * unregisters in onDestroy. While registered, getSupportedEventTypes filters EventMessage types
 * and handleEvent turns each accepted type into an adapter refresh, a visibility switch, a removal
 * or a clear. Paging goes through onLoadMore, which asks the adapter for its next sequence cursor.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.mamu.lite.util.StatusBarUtils;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.adapter.ConversationAdapter;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.ui.activity.ActivityInvite;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

public class ChatListFragment extends Fragment implements LoadMoreRecyclerView.OnLoadMoreListener, EventHandler {

    private Activity mActivity;
    private View mRootView;

    private View mEmptyView;
    private View mErrorView;
    private LoadMoreRecyclerView mRecyclerView;
    private ConversationAdapter mAdapter;

    /**
     * Wires the header margin, the add button, the list and its state views. It runs only from
     * onCreateView right after the root is inflated, so listeners and the adapter are set up once
     * per fragment instance.
     */
    private void initViews() {
        if (mRootView != null) {
            applyStatusBarMargin();
            View addBtn = mRootView.findViewById(R.id.btn_gift_add);
            addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, ActivityInvite.class);
                    startActivity(intent);
                }
            });
            // The button is given a listener that opens ActivityInvite but is then hidden, so the
            // listener only matters if the button is made visible later.
            addBtn.setVisibility(View.GONE);
            mRecyclerView = (LoadMoreRecyclerView) mRootView.findViewById(2131297625);
            mEmptyView = mRootView.findViewById(2131296956);
            mErrorView = mRootView.findViewById(R.id.list_state_error);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(layoutManager);
            // ChatUtils supplies the adapter instance; swapAdapter with true removes and recycles
            // any views from a previous adapter.
            mAdapter = ChatUtils.getInstance().reNewMessageInstance();
            mRecyclerView.swapAdapter(mAdapter, true);
            mRecyclerView.setLoadMoreListener(this);
        }
    }

    public static ChatListFragment newInstance() {
        Bundle args = new Bundle();
        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes the status bar height into the title's top margin so the header sits below the status
     * bar. The cast requires the title to live inside a RelativeLayout.
     */
    private void applyStatusBarMargin() {
        View header = mRootView.findViewById(R.id.title);
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) header.getLayoutParams();
        params.topMargin = statusBarHeight;
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    @Override
    public boolean getSupportedEventTypes(Object event) {
        if (event instanceof EventMessage) {
            long type = ((EventMessage) event).type;
            if (type == 86L
                    || type == 87L
                    || type == 88L
                    || type == 85L
                    || type == 110L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handleEvent(Object event) {
        EventMessage eventMsg = (EventMessage) event;
        long type = eventMsg.type;
        // Each branch checks the field it touches because events can arrive before onCreateView
        // builds the views (registration happens in onCreate) or after onDetach has cleared
        // mRecyclerView.
        if (type == 86L && mAdapter != null) {
            mAdapter.refreshConversationCard();
            mAdapter.notifyDataSetChanged();
        } else if (type == 87L && mRecyclerView != null) {
            // showing true reveals the list and hides the empty view; false does the reverse. The
            // error view is hidden in both cases.
            if (eventMsg.showing) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.GONE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(View.GONE);
            }
        } else if (type == 88L) {
            // For this type the conversation id travels in link_text; a null or empty id is
            // ignored.
            String conversationId = eventMsg.link_text;
            if (mAdapter != null && !TextUtils.isEmpty(conversationId)) {
                mAdapter.removeConversation(conversationId);
            }
        } else if (type == 85L) {
            // dialog_text carries an operation name; only "message-top" and "message-list" trigger
            // a reload, and any other value is ignored.
            String operation = eventMsg.dialog_text;
            if (operation.equals("message-top") || operation.equals("message-list")) {
                refreshMessages();
            }
        } else if (type == 110L && mAdapter != null) {
            mAdapter.clearConversations();
        }
    }

    public void refresh() {
        refreshMessages();
    }

    /**
     * Reloads the official list, user status and unread count through the adapter. It does nothing
     * until initViews has created the adapter.
     */
    public void refreshMessages() {
        if (mAdapter != null) {
            mAdapter.loadOfficialList();
            mAdapter.refreshUserStatus();
            mAdapter.loadUnreadCount();
        }
    }

    @Override
    public void onLoadMore() {
        // A next sequence above zero means there is more to fetch and becomes the cursor; zero or
        // below ends paging, so the adapter decides where the list stops.
        if (mAdapter.getNextSeq() > 0) {
            mAdapter.loadConversations(mAdapter.getNextSeq());
        }
    }

    /**
     * Swaps in a fresh adapter from ChatUtils. mRecyclerView must be set, so call this only
     * between onCreateView and onDetach.
     */
    public void resetAdapter() {
        mAdapter = ChatUtils.getInstance().reNewMessageInstance();
        mRecyclerView.swapAdapter(mAdapter, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity; mActivity is the Intent context for the
        // invite screen.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getEventBus().registerObserver(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on the first call; later calls return the same root with its existing
        // adapter and listeners.
        if (mRootView == null) {
            mRootView = inflater.inflate(2131493196, container, false);
            initViews();
        }
        return mRootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getEventBus().unregisterObserver(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Drops the adapter and the list reference, so later events skip the branch that checks
        // mRecyclerView.
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
            mRecyclerView = null;
        }
        super.onDetach();
    }

    @Override
    public void handleError(Throwable throwable) {

    }

}
