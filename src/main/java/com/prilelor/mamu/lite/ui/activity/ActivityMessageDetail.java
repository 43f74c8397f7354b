/*
 * Shows one kind of notification (follow, like or comment, picked by the "detail_type" intent
 * extra) as a paged list, with loading, empty and error views that replace the list. onCreate
 * reads the extra, builds the custom action bar title, then wires the views and a
 * NoticeCardAdapter. The adapter reports each load through onLoadFinished, which picks the view to
 * show, and onLoadMore asks it for the next page. The retry button and bus events of type 5 both
 * go through reloadFirstPage, which restarts at page 1. The activity listens on the EventBus from
 * onCreate until onDestroy.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.base.ui.ActivityBaseAppCompat;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.ui.adatper.NoticeCardAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

import com.prilelor.mamu.lite.util.payload.SearchResultItem;
import com.prilelor.base.util.AppUtils;
import com.prilelor.livevoice.utils.NetworkUtils;

public class ActivityMessageDetail extends ActivityBaseAppCompat 
        implements LoadMoreRecyclerView.OnLoadMoreListener , LoadMoreRecyclerView.LoadStateListener,EventHandler{

    private LoadMoreRecyclerView messageList;
    private View loadingView;
    private View emptyView;
    private View errorView;
    /**
     * Holds the "detail_type" extra; it chooses the title, the empty-state icon, text and report
     * label, and is passed to the adapter. It must be non-null before setupActionBar, since a
     * switch on a null String throws NullPointerException.
     */
    private String detailType;

    private NoticeCardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so views inflated afterwards read the updated resources.
        AppUtils.updateResourcesLocale(getResources(), AppUtils.getLocale(this));
        setContentView(R.layout.x);
        getSupportActionBar().setElevation(0.0F);
        // Until the matching unregister in onDestroy, handleEvent can reload the list.
        EventBus.getEventBus().registerObserver(this);
        Intent intent = getIntent();
        if(null != intent){
            detailType = intent.getStringExtra("detail_type");
        }

        // Both calls read detailType, so the extra is read first; init also needs the layout set
        // by setContentView for its findViewById lookups.
        setupActionBar();
        init();
    }

    /**
     * set actionBar
     */
    private void setupActionBar() {
        // MATCH_PARENT in both directions with centred gravity makes the custom view fill the
        // whole bar.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT,Gravity.CENTER);
        View actionbarCustomView = LayoutInflater.from(this).inflate(R.layout.x1,null);
        actionbarCustomView.findViewById(R.id.G).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the custom back button through onBackPressed, so it behaves like the
                // system back key.
                ActivityMessageDetail.this.onBackPressed();
            }
        });

        TextView title = (TextView) actionbarCustomView.findViewById(R.id.Wa);
        // Any other value leaves the title text as the layout defines it.
        switch (detailType){
            case "4":
                title.setText(getString(R.string.C));
                break;
            case "7":
                title.setText(getString(R.string.s0));
                break;
            case "2":
                title.setText(getString(R.string.N0));
                break;
        }

        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(actionbarCustomView, layoutParams);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sets up the error and empty state views.
     */
    private void initStateViews() {
        errorView = findViewById(R.id.G6);
        TextView tvTitle = (TextView) errorView.findViewById(R.id.z2);
        ImageView ivIcon = (ImageView) errorView.findViewById(R.id.v2);
        TextView tvHandle = (TextView) errorView.findViewById(R.id.u2);
        tvHandle.setText(getString(R.string.W1));
        tvHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying offline only shows a toast, and the error view stays visible.
                if (NetworkUtils.isConnected(v.getContext())) {
                    reloadFirstPage();
                } else {
                    Toast.makeText(v.getContext(), getString(R.string.v1), Toast.LENGTH_LONG).show();
                }
            }
        });
        tvTitle.setText(getString(R.string.F2));
        ivIcon.setBackgroundResource(R.drawable.H0);
        errorView.setVisibility(View.GONE);

        emptyView = findViewById(R.id.w2);
        emptyView.setVisibility(View.GONE);
        TextView tvTitleEmpty = (TextView) emptyView.findViewById(R.id.z2);
        ImageView ivIconEmpty = (ImageView) emptyView.findViewById(R.id.v2);
        TextView tvHandleEmpty = (TextView) emptyView.findViewById(R.id.u2);
        tvHandleEmpty.setText(getString(R.string.A2));
        tvHandleEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unknown type leaves this empty, so the label becomes just
                // "message_empty_page_".
                String eventPage = "";
                switch (detailType){
                    case "7":
                        // follow
                        eventPage = "Follower";
                        break;
                    case "2":
                        // like
                        eventPage = "Like";
                        break;
                    case "4":
                        // comment
                        eventPage = "Comment";
                        break;
                }
                // For example, type "2" reports "message_empty_page_Like" before opening the
                // editor.
                UsageApiImplFun.get().report(ActivityMessageDetail.this, "event_moment_publish_enter", "message_empty_page_" + eventPage);
                // open the moment editor
                Intent upload = new Intent(ActivityMessageDetail.this, ActivityMomentEditor.class);
                // NEW_TASK makes the editor start as a new task.
                upload.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(upload);
            }
        });

        // An unknown type keeps the layout's default empty icon and text.
        switch (detailType){
            case "7":
                // follow
                ivIconEmpty.setBackgroundResource(R.drawable.d1);
                tvTitleEmpty.setText(getString(R.string.k0));
                break;
            case "2":
                // like
                ivIconEmpty.setBackgroundResource(R.drawable.e1);
                tvTitleEmpty.setText(getString(R.string.l0));
                break;
            case "4":
                // comment
                ivIconEmpty.setBackgroundResource(R.drawable.c1);
                tvTitleEmpty.setText(getString(R.string.j0));
                break;
        }
    }

    /**
     * 初始化view
     */
    private void init(){

        initStateViews();
        loadingView = findViewById(R.id.C5);
        messageList = (LoadMoreRecyclerView)findViewById(R.id.V1);
        // The list calls back onLoadMore to request further pages.
        messageList.setLoadMoreListener( this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        messageList.setLayoutManager( layoutManager);

        // The third argument is this activity as the load-state listener, so results arrive in
        // onLoadFinished.
        adapter = new NoticeCardAdapter(this, detailType,this);
        // With true, swapAdapter removes and recycles any views already on the list.
        messageList.swapAdapter(adapter,true);
    }

    @Override
    public void onLoadMore() {
        // Pages count up from the adapter's current page: after page 3, page 4 is requested;
        // nothing is requested once isHasMore is false.
        if (adapter != null && adapter.isHasMore()) {
            adapter.loadNotices(adapter.getCurrentPage()+1);
        }
    }

    @Override
    public void handleError(Throwable errorName) {

    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    /**
     * Shows the spinner, hides both state views, and asks for page 1; onLoadFinished later hides
     * the spinner again.
     */
    private void reloadFirstPage() {
        if (null != loadingView) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (null != emptyView) {
            emptyView.setVisibility(View.GONE);
        }
        if (null != errorView) {
            errorView.setVisibility(View.GONE);
        }
        if (adapter != null) {
            adapter.loadNotices(1);
        }
    }

    @Override
    public void onLoadFinished(boolean hasContent) {
        // With content the list is shown and the spinner and empty view are hidden; the error view
        // is left as it is.
        if (hasContent) {
            if (null != messageList) {
                messageList.setVisibility(View.VISIBLE);
            }
            if (null != emptyView) {
                emptyView.setVisibility(View.GONE);
            }
            if (null != loadingView) {
                loadingView.setVisibility(View.GONE);
            }
        } else {
            if (null != messageList) {
                messageList.setVisibility(View.GONE);
            }
            if (null != emptyView) {
                // Without content, connectivity decides the view: online means a real empty
                // result, offline means the error view with its retry button.
                if (NetworkUtils.isConnected(this)) {
                    // no data
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    // network error
                    errorView.setVisibility(View.VISIBLE);
                }
            }
            if (null != loadingView) {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no bus event reaches this activity once it is
        // gone.
        EventBus.getEventBus().unregisterObserver(this);
        super.onDestroy();
    }

    @Override
    public boolean getSupportedEventTypes(Object event) {
        // Only BusEvents of type 5 are delivered, which keeps the unchecked cast in handleEvent
        // from failing.
        return event instanceof SearchResultItem && ((SearchResultItem) event).type == 5L;
    }

    @Override
    public void handleEvent(Object event) {
        SearchResultItem busEvent = (SearchResultItem)event;
        if (busEvent.type == 5L) {
            // reload first page
            reloadFirstPage();
        }
    }
}
