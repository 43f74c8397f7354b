/*
 * Shows a single, unpaged list of recommended contacts in a RecyclerView below one header row.
 * onCreate sets the initial state to 2, and the first entry into that state builds the list, adds
 * a scroll listener and sends one recommendation request. The response fills the adapter, sends a
 * pull report and schedules a delayed exposure pass. Later idle scrolls report only positions past
 * lastVisiblePosition. Exposure data is written into the shared AIDataHelper singleton and sent
 * through BasePostListFragment.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.util.FormatUtil;
import com.prilelor.mamu.lite.model.AIDataHelper;
import com.prilelor.mamu.lite.model.item.entity.ItemContacts;
import com.prilelor.mamu.lite.model.item.entity.PostSessionItem;
import com.prilelor.mamu.lite.model.item.entity.ResultRecommendFollowList;
import com.prilelor.mamu.lite.model.item.entity.SessionItem;
import com.prilelor.mamu.lite.model.retrofit.ContactsFollowApi;
import com.prilelor.mamu.lite.adapter.ContactsAdapter;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ActivityFriendsRecommend extends ActivityBase implements View.OnClickListener {

    private View headerView;
    private ContactsAdapter contactsAdapter;
    /**
     * Highest adapter position already reported. It counts the header row, so reportAIDataExposure
     * converts it to contact indices.
     */
    private int lastVisiblePosition;
    private LinearLayoutManager layoutManager;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ActivityFriendsRecommend.class);
        activity.startActivity(intent);
    }

    @Override
    public View setupUiForState(int state) {
        switch (state) {
            case 2:
                return getLayoutInflater().inflate(2131492913, null);
        }
        return super.setupUiForState(state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The state is chosen up front here, which is why onModelInitialized has nothing to do.
        setInitialState(2);
        View view = getSchemaView();
        setContentView(view);
    }

    @Override
    public void onModelInitialized() {

    }

    @Override
    public void onUiStateWillChange(int from, int to) {

    }

    @Override
    public void onUiStateDidChange(int from, int to) {
        // The null check keeps the list setup and the request to the first entry into state 2.
        if (to == 2 && null == headerView) {
            headerView = getView(2);
            headerView.findViewById(2131296454).setOnClickListener(this);
            TextView title = headerView.findViewById(R.id.title);
            title.setText(2131755063);
            RecyclerView contactsView = (RecyclerView) headerView.findViewById(2131297518);
            layoutManager = new LinearLayoutManager(getApplicationContext());
            contactsView.setLayoutManager(layoutManager);

            contactsAdapter = new ContactsAdapter(ActivityFriendsRecommend.this, false, false);

            View recommendHeader = getLayoutInflater().inflate(2131493229, null);
            // The header is added before setAdapter, so adapter positions are offset by
            // getHeaderCount, which the exposure code subtracts.
            contactsAdapter.addHeaderView(recommendHeader);
            contactsView.setAdapter(contactsAdapter);
            contactsView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 0: scrolling has stopped
                    if(newState == 0){
                        // With lastVisiblePosition 4 and last visible 8, positions 5 to 8 are
                        // reported and the marker becomes 8.
                        int lastPosition = layoutManager.findLastVisibleItemPosition();
                        if (lastPosition > lastVisiblePosition) {
                            reportAIDataExposure(lastVisiblePosition + 1, lastPosition);
                            lastVisiblePosition = lastPosition;
                        }
                    }
                }
            });
            loadContactRecommend();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadContactRecommend() {
        // Both onError and onComplete hide the loading view.
        ContactsFollowApi.getContactRecommend().subscribe(new Observer<ResultRecommendFollowList>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ResultRecommendFollowList body) {
                // Results that arrive after finishing started are ignored.
                if (isFinishing()) {
                    return;
                }

                // A null body or empty list leaves the adapter untouched, and no exposure pass is
                // scheduled.
                if (null != body && !CollectionUtils.isEmpty(body.list)) {
                    contactsAdapter.setData(body.list);
                    // The pull report uses the first contact's session id as it is.
                    BasePostListFragment.reportAIDataPullPost(body.list.get(0).sessionId, 54);
                    firstReportExposure();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure loads no rows and shows no message.
                onComplete();
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }

                if (null != headerView) {
                    headerView.findViewById(2131297999).setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131296454:
                finish();
                break;
        }
    }

    /**
     * Waits 500 ms after the data is set before reading the visible range. Nothing is scheduled if
     * uiHandler() returns null.
     */
    public void firstReportExposure() {
        Handler handler = uiHandler();
        if (handler != null) {
            if (uiHandler() != null) {
                handler.postDelayed(this::reportLastVisibleExposure, 500);
            }
        }
    }

    private void reportLastVisibleExposure() {
        if (null != layoutManager) {
            // Stored as an adapter position, which includes the header, to match the scroll
            // listener.
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            reportAIDataExposure(0, lastVisiblePosition);
        }
    }

    /**
     * Converts adapter positions to contact indices, then reports that inclusive range.
     */
    private void reportAIDataExposure(int start, int end) {
        if (isFinishing()) {
            return;
        }

        if (null == contactsAdapter) {
            return;
        }
        List<ItemContacts> itemContactsList = contactsAdapter.getContacts();
        int headerCount = contactsAdapter.getHeaderCount();

        // adapter positions include the header views
        end = end - headerCount;
        // A start of 0 stays 0, while other starts are shifted by the header count. With one
        // header, the first pass (0, 5) covers contacts 0 to 4, and a scroll call (6, 9) covers
        // contacts 5 to 8.
        if (start == 0) {
            start = 0;
        } else {
            start = start - headerCount;
        }

        int size = itemContactsList.size();

        // A range reaching past the loaded contacts is skipped entirely.
        if (start <= end && end < size) {
            List<SessionItem> data = new ArrayList<>();
            while (start <= end) {
                PostSessionItem item = new PostSessionItem();
                ItemContacts post = itemContactsList.get(start);
                item.sessionId = post.sessionId;
                item.postUid = String.valueOf(post.funid);
                item.postId = String.valueOf(post.funid);
                item.roomId = post.roomId;
                item.time = FormatUtil.formatDate(post.exposureTime,
                        FormatUtil.dateTimeFormat);
                // Advances the loop and stores the 1-based position of the contact.
                item.position = ++start;

                data.add(item);
            }

            // The singleton's fields are overwritten on every call before setType2Data, so any
            // earlier values left there are replaced before the JSON is built and sent.
            AIDataHelper aiDataHelper = AIDataHelper.getInstance();
            aiDataHelper.data.eventType = 2;
            aiDataHelper.data.sessionId = data.get(0).sessionId;
            aiDataHelper.data.playPostFromListType = 54;
            aiDataHelper.data.postUid = "";
            aiDataHelper.setType2Data(String.valueOf(2), data);
            BasePostListFragment.requestReportAIDataNew(this, aiDataHelper.getJsonStr());
        }
    }
}
