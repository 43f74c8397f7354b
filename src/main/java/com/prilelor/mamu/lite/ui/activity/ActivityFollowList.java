/*
 * Shows a paged, pull-to-refresh list of users who either follow a given user or are followed by
 * that user, chosen by an isFollower flag carried in the launching intent. When the model is
 * initialized, the activity switches to state 2. The first entry into that state wires the list,
 * adapter and title, then starts a refresh. Refresh and load-more both go through loadData, which
 * sends the follower or following request for the current pageIndex. Results replace or append
 * adapter rows and rewrite the count in the title. A delayed first pass and later scroll-idle
 * events report newly visible rows as exposure data, and lastExposedPosition records how far
 * reporting has reached.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.prilelor.mamu.lite.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.util.FormatUtil;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.model.bean.AIReportItem;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.mamu.lite.model.ActivityUtils;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.FollowItemResult;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.model.retrofit.UserApi;
import com.prilelor.mamu.lite.adapter.UserListAdapter2;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;
import com.prilelor.mamu.lite.ui.view.pulltorefresh.PullToRefreshBase;
import com.prilelor.mamu.lite.ui.view.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ActivityFollowList extends ActivityBase implements View.OnClickListener
        , PullToRefreshBase.OnRefreshListener
        , PullToRefreshListView.OnLoadMoreListener {

    private View headerView;

    private PullToRefreshListView pullListView;
    private PullToRefreshListView.RefreshableListView listView;

    private UserListAdapter2 adapter;

    private String userId;
    /**
     * Selects the list to load, the adapter mode and the label in both title views: true for
     * followers, false for followings.
     */
    private boolean isFollower = false;
    /**
     * Count shown in the title. It starts from the intent extra, moves by one on follow or
     * unfollow callbacks, and is replaced by the server count on every non-empty page.
     */
    private long count;

    /**
     * Page requested by the next load, starting at 1. Refresh resets it to 1, load-more raises it
     * before requesting, and the error handlers lower it again.
     */
    private int pageIndex = 1;
    /**
     * Set only from the last response: any non-empty page makes it true, so load-more keeps asking
     * for pages until an empty one comes back.
     */
    private boolean hasMore = false;

    /**
     * Highest list position already reported as exposed; scroll reports cover only positions
     * beyond it.
     */
    private int lastExposedPosition;

    /**
     * isFollower travels as the string "true" or "false" because onCreate reads it with
     * getStringExtra. userId is left out when null, so onCreate reads null, the requests go out
     * with a null userId, and the adapter gets true as its third argument.
     */
    public static void start(Context context, boolean isFollower, String userId, long count) {
        Intent intent = new Intent(context, ActivityFollowList.class);
        intent.putExtra("isFollower", String.valueOf(isFollower));
        intent.putExtra("count", count);
        if (userId != null) {
            intent.putExtra("userId", userId);
        }
        context.startActivity(intent);
    }

    @Override
    public View setupUiForState(int state) {
        switch (state) {
            case 2:
                return getLayoutInflater().inflate(2131492925, null);
        }
        return super.setupUiForState(state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (model != null) {
            model.attach(this);
        }

        String isFollowerParam = getIntent().getStringExtra("isFollower");
        // A missing extra or any value other than exactly "true" gives false.
        isFollower = (isFollowerParam != null && isFollowerParam.equals("true")) ? true : false;
        userId = getIntent().getStringExtra("userId");

        View view = getSchemaView();
        setContentView(view);
    }

    @Override
    public void onModelInitialized() {
        switchToState(2);
    }

    @Override
    public void onUiStateWillChange(int from, int to) {
    }

    @Override
    public void onUiStateDidChange(int from, int to) {
        if (to == 2) {
            // The null check keeps this setup to the first entry into state 2, so listeners and
            // the adapter are never wired twice.
            if (headerView == null) {
                headerView = getView(2);
                if (isFollower) {
                    ((TextView)headerView.findViewById(R.id.title)).setText(getString(2131755464));
                } else {
                    ((TextView)headerView.findViewById(R.id.title)).setText(getString(2131755465));
                }
                // Falls back to 0 when the caller gave no count; the first non-empty page
                // overwrites it anyway.
                count = getIntent().getLongExtra("count", 0);
                updateTitle();

                headerView.findViewById(2131296454).setOnClickListener(this);

                pullListView = (PullToRefreshListView)headerView.findViewById(2131297518);
                pullListView.setOnRefreshListener(this);
                listView = pullListView.getrefreshableView();
                listView.setOnLoadMoreListener(this);

                // On idle, only positions past the last reported one are sent. For example, with
                // lastExposedPosition 5 and last visible 9, rows 6 to 9 are reported and the
                // marker becomes 9; scrolling back up reports nothing.
                listView.setOnCustomScollListener(new PullToRefreshListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                            int lastPosition = listView.getLastVisiblePosition();
                            if (lastPosition > lastExposedPosition) {
                                reportAIDataExposure(lastExposedPosition + 1, lastPosition);
                                lastExposedPosition = lastPosition;
                            }
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    }
                });

                // Follow changes made from a row adjust the title count in place; an unfollow
                // never takes the count below 0.
                adapter = new UserListAdapter2(this, isFollower, userId == null, new UserListAdapter2.FollowChangeListener() {
                    @Override
                    public void onFollowed() {
                        count++;
                        updateTitle();
                    }

                    @Override
                    public void onUnfollowed() {
                        if (count > 0) {
                            count--;
                            updateTitle();
                        }
                    }
                });
                listView.setAdapter(adapter);

                pullListView.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (model != null) {
            model.detach(this);
            model = null;
        }

        // Clearing the adapter listener stops follow callbacks from touching this activity's count
        // after it is destroyed.
        if (adapter != null) {
            adapter.clearListener();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131296454:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Without more pages, no request is sent; the load-more indicator is stopped and a toast
        // is shown instead.
        if (hasMore) {
            pageIndex++;
            loadData();
        } else {
            listView.loadMoreComplete();
            ToastUtil.showShortText(getApplicationContext(), getString(2131755826));
        }
    }

    /**
     * Both branches read the shared pageIndex and userId, and both finish in handleListResult or
     * in an error handler that stops the indicators.
     */
    public void loadData() {
        if (isFollower) {
            requestFollowers();
        } else {
            requestFollowings();
        }
    }

    private void requestFollowers() {
        // addDisposable hands the subscription to the base activity along with its other
        // subscriptions.
        addDisposable(UserApi.getFollowerList(userId, pageIndex)
                .subscribe(this::onFollowerResult, this::onFollowerError));
    }

    private void requestFollowings() {
        addDisposable(UserApi.getFollowingList(userId, pageIndex)
                .subscribe(this::onFollowingResult, this::onFollowingError));
    }

    private void onFollowerResult(Gson_Result res) throws Exception {
        handleListResult(res);
    }

    /**
     * Failures only stop the indicators. The list keeps its rows, and pageIndex goes back by
     * any increment made by onLoadMore.
     */
    private void onFollowerError(Throwable e) throws Exception {
        if (pageIndex > 1) {
            pageIndex--;
        }
        stopRefreshing();

        e.printStackTrace();
    }

    private void onFollowingResult(Gson_Result res) throws Exception {
        handleListResult(res);
    }

    /**
     * Same rollback as the follower error: a load-more that failed after pageIndex rose to 3
     * returns it to 2, so the next load-more asks for page 3 again.
     */
    private void onFollowingError(Throwable e) throws Exception {
        if (pageIndex > 1) {
            pageIndex--;
        }
        stopRefreshing();

        e.printStackTrace();
    }

    /**
     * Handles one page. An OK response with users tags them with a session id, sends a pull
     * report, fills the adapter, and takes hasMore and count from the data. An OK but empty
     * response ends paging. A failed response either sends the user to login or shows the server
     * message.
     */
    private void handleListResult(Gson_Result<FollowItemResult> result) {
        if (result != null && result.isOk()) {
            if (result.data != null && !CollectionUtils.isEmpty(result.data.apiUserList)) {
                // items without a session id share a newly generated one
                if (TextUtils.isEmpty(result.data.apiUserList.get(0).sessionId)) {
                    // A new id is generated only when the first item has none, and it then
                    // overwrites the session id of every item in the page.
                    String sessionId = LogUtils2.generateUniqueId(null, 54);
                    for (ItemUserInfo itemUserInfo: result.data.apiUserList) {
                        itemUserInfo.sessionId = sessionId;
                    }
                }

                BasePostListFragment.reportAIDataPullPost(LogUtils2.generateUniqueId(
                        result.data.apiUserList.get(0).sessionId, 54),
                        54);

                // Page 1 replaces the rows and schedules the first exposure pass; later pages
                // append, so the rows already shown keep their positions.
                if (pageIndex == 1) {
                    adapter.setUsers(result.data.apiUserList);
                    firstReportExposure();
                } else {
                    adapter.appendUsers(result.data.apiUserList);
                }
                hasMore = result.data.apiUserList.size() > 0;

                count = result.data.count;
                updateTitle();
            } else {
                // An empty page 1 clears the list so that a refresh with no users shows nothing.
                // An empty later page keeps the existing rows.
                hasMore = false;
                if (pageIndex == 1) {
                    adapter.setUsers(new ArrayList<ItemUserInfo>());
                }
            }

            adapter.notifyDataSetChanged();
        } else {
            // When login is needed, the method returns before stopRefreshing, because the activity
            // is finishing.
            if (result.needLogin()) {
                ActivityUtils.gotoLoginActivity(this);
                finish();
                return;
            } else {
                if (!MimeTypeUtil.isBlank(result.message)) {
                    ToastUtil.showShortText(getApplicationContext(), result.message);
                }
            }
        }

        // Stops both indicators whichever action started the load, since the same handler serves
        // refresh and load-more.
        stopRefreshing();
    }

    private void stopRefreshing() {
        pullListView.refreshComplete();
        listView.loadMoreComplete();
    }

    /**
     * Builds a label of the form "- 12 <label> -" for a count of 12. Nothing is done while
     * finishing or before state 2 has built headerView.
     */
    private void updateTitle() {
        if (!isFinishing() && headerView != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("- ");
            sb.append(count);
            sb.append(" ");
            sb.append(getString(isFollower ? 2131755464 : 2131755465));
            sb.append(" -");
            ((TextView)headerView.findViewById(2131296772)).setText(sb.toString());
        }
    }

    /**
     * The visible range is read 500 ms after page 1 is set rather than at once. Nothing is
     * scheduled if uiHandler() returns null.
     */
    private void firstReportExposure() {
        Handler handler = uiHandler();
        if (handler != null) {
            if (uiHandler() != null) {
                handler.postDelayed(this::reportLastVisibleExposure, 500);
            }
        }
    }

    private void reportLastVisibleExposure() {
        if (null != listView) {
            // Resetting the marker to what is visible now means later scroll reports start after
            // this range, including after a refresh.
            lastExposedPosition = listView.getLastVisiblePosition();

            reportAIDataExposure(0, lastExposedPosition);
        }
    }

    /**
     * Reports the rows from start to end inclusive in one batch.
     */
    private void reportAIDataExposure(int start, int end) {
        if (isFinishing()) {
            return;
        }

        List<ItemUserInfo> list = adapter.getUsers();
        int footViewCount = listView.getFooterViewsCount();
        int size = list.size();

        // When end lands on size and footers exist, it is pulled back by the footer count; with 20
        // rows and one footer, end 20 becomes 19.
        if (end == size && footViewCount > 0) {
            end = size - footViewCount;
        }

        // A range whose end is still at or past size is dropped entirely rather than clipped.
        if (start <= end && end < size) {
            List<AIReportItem> data = new ArrayList<>();

            while (start <= end) {
                AIReportItem item = new AIReportItem();
                ItemUserInfo info = list.get(start);

                // postUid and postId both carry funid, and each item's session id is derived from
                // its row's sessionId.
                item.sessionId = LogUtils2.generateUniqueId(info.sessionId, 54);
                item.postUid = String.valueOf(info.funid);
                item.postId = String.valueOf(info.funid);
                item.roomId = info.roomId;
                item.time = FormatUtil.formatDate(info.exposureTime,
                        FormatUtil.dateTimeFormat);
                // reported positions are 1-based
                item.position = ++start;

                data.add(item);
            }

            AIDataHelper.reportAIDataExposure(LogUtils2.generateUniqueId(data.get(0).sessionId,
                    54), 54, data);
        }
    }
}
