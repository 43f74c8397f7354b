/*
 * Shows the conversation list and keeps it up to date from events on the shared EventBus. The
 * fragment registers in onCreate and unregisters in onDestroy. getSupportedEventTypes accepts only
 * EventMessage events of five types, and handleEvent reacts to each one: it releases the card,
 * switches between online and offline views, filters by text, refreshes, or clears. The root view
 * is inflated once and reused. The adapter comes from ChatUtils, which also does the loading
 * through refreshAll and onLoadMore.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.im.module.IMManager;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.ui.activity.ActivityInvite;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.mamu.lite.ui.adatper.NotifyConversationAdapter;
import com.prilelor.mamu.lite.util.ImLoginHelper;

import app.res.ResourceIds2;

import com.prilelor.livevoice.utils.events.EventMessage;

public class MessageListFragment extends Fragment implements
        LoadMoreRecyclerView.OnLoadMoreListener, EventHandler {
    private Activity activity;
    private LoadMoreRecyclerView recyclerView;
    private NotifyConversationAdapter messageAdapter;
    private View rootView;
    private View offlineView;
    private View emptyView;

    public MessageListFragment() {
    }

    /**
     * Must run after rootView is inflated. It finds the list, offline and empty views that
     * handleEvent later toggles.
     */
    private void initRecyclerView() {
        if (rootView == null) {
            return;
        }
        adjustTopMargin();
        View invitationBtn = rootView.findViewById(R.id.X7);
        invitationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ActivityInvite.class);
                MessageListFragment.this.startActivity(intent);
            }
        });
        // The invite button has a click listener, but it is hidden right away.
        invitationBtn.setVisibility(View.GONE);

        recyclerView = (LoadMoreRecyclerView) rootView.findViewById(R.id.V5);
        offlineView = rootView.findViewById(R.id.w2);
        emptyView = rootView.findViewById(R.id.C5);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        messageAdapter = ChatUtils.getInstance().reNewMessageInstance();
        // swapAdapter with true drops the views held by the old adapter, so a new adapter from
        // ChatUtils starts clean.
        recyclerView.swapAdapter(messageAdapter, true);
        recyclerView.setLoadMoreListener(this);
    }

    public static MessageListFragment newInstance() {
        Bundle b = new Bundle();
        MessageListFragment conversationListFragment = new MessageListFragment();
        conversationListFragment.setArguments(b);
        return conversationListFragment;
    }

    private void adjustTopMargin() {
        View myTitleBarView = (View)rootView.findViewById(ResourceIds2.op);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) myTitleBarView.getLayoutParams();
        // The title bar's top margin is set to the status bar height so it sits below the status
        // bar. The params object is changed in place before the view's first layout, so no
        // setLayoutParams call follows.
        lp.topMargin = ScreenUtils2.getStatusBarHeight(getActivity());
    }

    @Override
    public boolean getSupportedEventTypes(Object o) {
        boolean result = false;
        if (o instanceof EventMessage) {
            long eventType = ((EventMessage) o).eventType;
            if (eventType == 86L  ||
                    eventType== 87L ||
                    eventType == 88L ||
                    eventType == 85L ||
                    eventType == 110L) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void handleEvent(Object o) {
        EventMessage eventFactory = (EventMessage) o;
        long eventType = eventFactory.eventType;
        if (eventType == 86L && messageAdapter != null) {
            messageAdapter.releaseCard();
            messageAdapter.notifyDataSetChanged();
        } else if (eventType == 87L && recyclerView != null) {
            // The connected flag shows the list or the offline view. Both cases hide the empty
            // view.
            if (eventFactory.connected) {
                recyclerView.setVisibility(View.VISIBLE);
                offlineView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                offlineView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
        } else if (eventType == 88L) {
            String text = eventFactory.content;
            // Empty filter text is ignored, so the current filter stays in place.
            if (messageAdapter != null && !TextUtils.isEmpty(text)) {
                messageAdapter.filterConversations(text);
            }
        } else if (eventType == 85L) {
            String pageId = eventFactory.tabTag;
            // Refreshes only when the tab tag is "message-top" or "message-list". Events for other
            // tabs do nothing.
            if (pageId.equals("message-top")
                    || pageId.equals("message-list")) {
                refreshAll();
            }
        } else if (eventType == 110L){
            if (null != messageAdapter) {
                messageAdapter.clearConversations();
            }
        }
    }

    @Override
    public void handleError(Throwable throwable) {

    }

    @Override
    public void onLoadMore() {
        // A next sequence value of zero or less stops paging; a positive value is passed on as the
        // starting point.
        if (messageAdapter.getNextSeqValue() > 0) {
            messageAdapter.loadConversations(messageAdapter.getNextSeqValue());
        }
    }

    @Override
    public boolean asyncObserver() {
        // Returning false tells the EventBus not to handle this observer asynchronously.
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getEventBus().registerObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Inflates and sets up the view only once. Later calls return the same rootView and the
        // same adapter.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.A0, container, false);
            initRecyclerView();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBus.getEventBus().unregisterObserver(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Removes the adapter and drops the list reference when the fragment detaches. rootView
        // and messageAdapter are kept.
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        super.onDetach();
    }

    private void reportImLoginStatus() {
        int loginStatus = IMManager.Companion.get().getIMLoginStatus();
        // An IM login status of 3 is reported with the tab-refresh tag, code 6014 and the status
        // value in the message. Other statuses are not reported.
        if (loginStatus == 3) {
            ImLoginHelper.reportImError("App_tab_refresh", 6014, "login_status:" + loginStatus);
        }
    }

    public void onRefreshRequested() {
        refreshAll();
    }

    public void refreshAll() {
        // Nothing happens until initRecyclerView has created the adapter. Otherwise the login
        // status is reported first, and then the official list, the conversations and the unread
        // count are loaded again.
        if (messageAdapter != null) {
            reportImLoginStatus();
            messageAdapter.loadOfficialList();
            messageAdapter.refreshConversations();
            messageAdapter.loadUnReadCount();
        }
    }

    public void resetAdapter() {
        // Replaces the adapter with a new ChatUtils instance. recyclerView must still be set,
        // which holds only until onDetach.
        messageAdapter = ChatUtils.getInstance().reNewMessageInstance();
        recyclerView.swapAdapter(messageAdapter, true);
    }
}
