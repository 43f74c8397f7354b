/*
 * Shows a two-column staggered grid of posts under a banner image, loads the posts page by page
 * through a post-list module, and reports which posts were viewed to an analytics helper.
 * onModelReady attaches this activity as observer of module 57 and switches to UI state 2. The
 * first arrival in that state builds the list and requests page 1. Results come back through
 * onItemOperated or onItemError, and onLoadMore moves to the next page. Scrolling records the
 * furthest visible position, and reportRunnable, run on a background executor, reports the posts
 * from the last reported index up to that position; the posts list it reads is guarded by the
 * runnable's own monitor.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.prilelor.base.thread.ThreadManager;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.model.ModuleItemBase;
import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.util.ImageLoader;
import com.prilelor.base.util.StringUtils;
import com.prilelor.base.util.ToastUtils;
import com.prilelor.im.R;
import com.prilelor.mamu.lite.adapter.post.PostGridAdapter;
import com.prilelor.mamu.lite.model.AIDataHelper;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.item.ItemPostSimple;
import com.prilelor.mamu.lite.model.item.ModuleItem_GetPostListSample;
import com.prilelor.mamu.lite.model.item.entity.PostSessionItem;
import com.prilelor.mamu.lite.model.item.entity.ResultGetPostListSample;
import com.prilelor.mamu.lite.model.item.entity.SessionItem;
import com.prilelor.mamu.lite.ui.fragment.AIDataReporter;
import com.prilelor.mamu.lite.ui.view.pulltorefresh.SwipeRefreshLoadMoreRecyclerView;
import com.prilelor.mamu.lite.util.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class ActivitySample extends ActivityBase implements IModuleItem.ItemObserver,SwipeRefreshLoadMoreRecyclerView.LoadMoreListener,SwipeRefreshLoadMoreRecyclerView.OnScrollListener {
    private ModuleItem_GetPostListSample postListModule;
    private PostGridAdapter adapter;
    /**
     * One-based page number sent with each request; page 1 replaces the list and higher pages
     * append to it.
     */
    private int page = 1;
    /**
     * Set true by any non-empty page and false by an empty or missing one; onLoadMore only
     * requests another page while it is true.
     */
    private boolean hasMoreData;
    private SwipeRefreshLoadMoreRecyclerView recyclerView;
    private View headerView;
    private ImageView bannerImage;
    /**
     * Highest position already reported; reportRunnable reports the positions after it up to
     * lastVisibleIndex, then moves it there.
     */
    protected int reportedIndex;
    /**
     * Furthest position seen so far; it only grows, so scrolling back up does not report posts
     * again.
     */
    protected int lastVisibleIndex;
    /**
     * Copy of the loaded posts kept for reporting; every write to it locks reportRunnable, the
     * same monitor its synchronized run method holds.
     */
    protected List<ItemPost> posts = new ArrayList<>();
    private void scheduleReport() {
        // Runs the report off the UI thread; overlapping runs wait for each other because run is
        // synchronized on the runnable.
        ThreadManager.getInstance().getExecutor().execute(reportRunnable);
    }

    @Override
    public void onModelReady() {

        // The module must be assigned before changeUiState, because reaching state 2 builds the
        // list and calls loadData, which uses it.
        postListModule = (ModuleItem_GetPostListSample) model.getModule(57);
        postListModule.attach(this);
        changeUiState(2);
    }

    public void loadData() {
        // The request is asynchronous; its result arrives later in onItemOperated or onItemError.
        postListModule.operate_getPostListSample(page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getSchemaView());
        ActivityHelper.setup(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (postListModule != null) {
            // Detaching stops the module from calling back into a destroyed activity.
            postListModule.detach(this);
        }
    }

    @Override
    public void onItemError(IModuleItem item, IModuleItem.IWhichOperate operate, final int errorCode, final String errorMessage) {
        if (!StringUtils.isEmpty(errorMessage) && !isFinishing()) {
            ToastUtils.show(this, errorMessage);
        }
        // The load-more indicator is stopped on failure too, so the list can trigger another
        // attempt.
        recyclerView.setLoadMoreComplete(true);
        // A failed later page is requested again on the next load more.
        if (operate != null && "OperateGetPostListSample".equals(operate.operate()) && page > 1) {
            page--;
        }
    }



    @Override
    public void onItemOperated(IModuleItem item, IModuleItem.IWhichOperate operate) {
        if (item == null || isFinishing()){
            return;
        }

        // Only the post-list operation is handled; results of other operations are ignored.
        if (operate.operate().equals("OperateGetPostListSample")) {
            Gson_Result<ResultGetPostListSample> gsonResult = ((ModuleItem_GetPostListSample) item).mGsonResult;
            recyclerView.setLoadMoreComplete(true);

            // A null result, null data, a null list and an empty list all fall through to clear
            // hasMoreData, which ends paging.
            if (gsonResult != null && gsonResult.data != null && gsonResult.data.postList != null) {
                if (gsonResult.data.postList.size() > 0) {
                    hasMoreData = true;
                    // A play event is reported for each non-empty page, using the first post's
                    // session id and list type 6.
                    reportSessionPlay(gsonResult.data.postList.get(0).sessionId,6);
                    // Page 1 replaces both the adapter contents and the reporting list, and it is
                    // the only page that loads the banner image.
                    if(page == 1) {
                        synchronized (reportRunnable) {
                            posts.clear();
                        }
                        if(!StringUtils.isEmpty(gsonResult.data.pic)){
                            ImageLoader.loadImage(getApplicationContext(),gsonResult.data.pic,bannerImage);
                        }
                        adapter.setData(gsonResult.data.postList);
                    }else{
                        adapter.addData(gsonResult.data.postList);
                    }
                    synchronized (reportRunnable) {
                        posts.addAll(gsonResult.data.postList);
                    }
                    // Returning here skips the hasMoreData reset below, which only empty or
                    // missing pages reach.
                    return;
                }
            }
            hasMoreData = false;

        }
    }
    @Override
    public void onItemProgress(IModuleItem item, IModuleItem.IWhichOperate operate, float progress) {

    }

    @Override
    public void onItemStarted(IModuleItem item, IModuleItem.IWhichOperate operate) {

    }

    @Override
    public void onScrollDown() {

    }

    @Override
    public void onScrollUp() {

    }

    @Override
    public void onLastVisibleItemChanged(int lastVisibleItemPosition) {
        // Only larger positions are kept; seeing 9 and then 4 leaves lastVisibleIndex at 9.
        if (lastVisibleItemPosition > lastVisibleIndex){
            lastVisibleIndex = lastVisibleItemPosition;
        }

        scheduleReport();
    }

    // Reports the posts that became visible since the last report.
    Runnable reportRunnable = new Runnable() {

        @Override
        public synchronized void run() {
            // Nothing is reported until the view has moved past reportedIndex and the list holds
            // an entry at lastVisibleIndex, which keeps posts.get in range.
            if (lastVisibleIndex > reportedIndex && posts.size() > lastVisibleIndex) {
                // The first report starts at position 0 and later ones start one past the last
                // reported position; with reportedIndex 0 and lastVisibleIndex 5, positions 0 to 5
                // are sent and reportedIndex becomes 5, and scrolling to 9 then sends 6 to 9.
                int index = reportedIndex == 0 ? 0 : reportedIndex + 1;

                List<SessionItem> sessionItems = new ArrayList<>();
                for (; index <= lastVisibleIndex; index++) {
                    ItemPostSimple postSimple = posts.get(index);
                    PostSessionItem sessionItem = new PostSessionItem();
                    sessionItem.postId = postSimple.postId;
                    sessionItem.sessionId = postSimple.sessionId;
                    sessionItems.add(sessionItem);
                }
                // Advanced before the upload, so the next run starts after this range.
                reportedIndex = lastVisibleIndex;
                AIDataHelper mAIDataHelper = AIDataHelper.getInstance();
                // The helper is a shared singleton, so its fields are filled and serialized under
                // its lock, the same lock reportSessionPlay takes; this keeps the fields of one
                // event from mixing with those of another.
                synchronized (mAIDataHelper) {
                    mAIDataHelper.data.eventType = 2;
                    mAIDataHelper.data.sessionId = sessionItems.get(0).sessionId;
                    mAIDataHelper.data.playPostFromListType = 6;
                    mAIDataHelper.initDataForPullType();
                    mAIDataHelper.setType2Data(String.valueOf(2),sessionItems);
                    AIDataReporter.requestReportAIDataNew(ActivitySample.this.context, mAIDataHelper.getJsonStr());
                }

            }
        }
    };

    @Override
    public void onLoadMore() {
        if (hasMoreData) {
            // The page is advanced before the request, and onItemError steps it back if this page
            // fails.
            page++;
            loadData();
        }else{
            // When there is no more data, the indicator is closed without sending a request.
            recyclerView.setLoadMoreComplete(true);
        }
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {

        if (newState == 2 ) {
            // The null check makes this setup run only once, even if state 2 is entered again.
            if(headerView == null) {
                headerView = getStateView(2);
                TextView textView = (TextView) headerView.findViewById(com.prilelor.mamu.lite.R.id.title);
                textView.setText(getString(com.prilelor.im.R.string.app_name));
                headerView.findViewById(com.prilelor.video.R.id.back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                headerView.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityMediaCenter.startMediaCenter(ActivitySample.this,null,0L, 2,0,"activity_sample");
                    }
                });
                recyclerView = (SwipeRefreshLoadMoreRecyclerView) headerView.findViewById(com.prilelor.video.R.id.list);
                StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(lm);
                recyclerView.setLoadMoreListener(this);
                recyclerView.setOnScollListener(this);
                adapter = new PostGridAdapter(this);
                bannerImage = new ImageView(this);
                bannerImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
                bannerImage.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                // The banner is added as the adapter's header before any data arrives; page 1
                // later fills in its image.
                adapter.addHeaderView(bannerImage);
                recyclerView.setAdapter(adapter);
                GridSpacingDecoration decoration = new GridSpacingDecoration(3);
                recyclerView.addItemDecoration(decoration);
                // Page 1 is requested only after the adapter and listeners exist, so the response
                // has somewhere to go.
                loadData();
            }
        }
    }

    /**
     * Spaces the grid by column: items in span 0 get only bottom space, and items in span 1 get
     * left and bottom space, so spacing pixels separate the two columns. Higher spans alternate,
     * with even spans spaced on the right and odd spans on the left. With spacing 3, a span-1 item
     * gets offsets of left 3 and bottom 3.
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public GridSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            StaggeredGridLayoutManager.LayoutParams mParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanIndex = mParams.getSpanIndex();
            if (spanIndex == 0) {
                outRect.set(0, 0, 0, spacing);
            } else if (spanIndex == 1) {
                outRect.set(spacing, 0, 0, spacing);
            } else {
                if (spanIndex % 2 != 1) {
                    outRect.set(0, 0, spacing, spacing);
                } else{
                    outRect.set(spacing, 0, 0, spacing);
                }
            }
        }
    }
    @Override
    public View setupUiForState(int state) {
        // State 2 is the content state this activity builds; every other state is handled by the
        // superclass.
        if (state == 2) {
            return getLayoutInflater().inflate(com.prilelor.mamu.lite.R.layout.activity_sample_home, null);
        }
        return super.setupUiForState(state);
    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {

    }

    public static void launch(Context context) {
        Intent intent = new Intent(context,ActivitySample.class);
        // The context may not be an Activity, and starting an activity from a non-Activity context
        // requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Reports a play event (event type 1) for a session, with the given list type as its source;
     * it holds the helper's lock while filling, serializing and sending the event.
     */
    protected void reportSessionPlay(String sessionId, int playPostFromListType) {
        AIDataHelper helper = AIDataHelper.getInstance();
        synchronized (helper) {
            helper.data.eventType = 1;
            helper.data.sessionId = sessionId;
            helper.data.playPostFromListType = playPostFromListType;
            helper.initDataForPullType();
            helper.setType178Data(String.valueOf(1),String.valueOf(playPostFromListType));
            AIDataReporter.requestReportAIDataNew(this,helper.getJsonStr());
        }
    }
}
