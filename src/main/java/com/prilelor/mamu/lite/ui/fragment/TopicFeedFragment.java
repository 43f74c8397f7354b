/*
 * Pages a topic's posts into a three-column PostGridAdapter. onCreateView loads page 1, and a
 * scroll listener asks for pageNum + 1 when the last item shows during a downward scroll. For
 * pages past 1, load sends the topic id, the page number and, as a cursor, the id of the last post
 * held. The loading flag lets only one request run at a time. Page 1 replaces the list and later
 * pages append; pageNum and lastPostId move forward only when a page brings posts.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.retrofit.CommentApi;
import com.prilelor.mamu.lite.ui.adatper.PostGridAdapter;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A topic's posts (the topic page's newest tab): the server's post list for the topic's tag
 * (CommentApi.getClassifyPostList), three to a row, a page more when the end is reached; a tap
 * opens the post in the viewer, which takes this list as its source (a BasePostListFragment, as
 * PostGridAdapter's other hosts are).
 */
public class TopicFeedFragment extends BasePostListFragment<Object> {
    /**
     * Holds the pending requests; onDestroyView clears it so a late response is not delivered to a
     * torn-down view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PostGridAdapter adapter;
    /**
     * The last page that brought posts; it stays 0 until one does.
     */
    private int pageNum;
    private String lastPostId;
    private boolean loading;
    /**
     * Set by the first usable response; onSelected loads only while it is still false.
     */
    private boolean loaded;

    public static TopicFeedFragment newInstance(long topicId) {
        return withTopic(new TopicFeedFragment(), topicId);
    }

    /**
     * Generic so that subclasses reuse the argument setup and keep their own type; load reads the
     * topic id back under the key "topic_id".
     */
    static <T extends TopicFeedFragment> T withTopic(T fragment, long topicId) {
        Bundle args = new Bundle();
        args.putLong("topic_id", topicId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_topic_feed, container, false);
        final GridLayoutManager layout = new GridLayoutManager(getContext(), 3);
        list.setLayoutManager(layout);
        adapter = new PostGridAdapter(this, getContext(), false);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With 30 items, a last visible position of 29 meets 29 and asks for the next
                // page. Repeated scroll events do not stack requests because load returns while
                // one is pending.
                if (dy > 0 && layout.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    load(pageNum + 1);
                }
            }
        });
        load(1);
        return list;
    }

    /** The tab was turned to: its posts are loaded if they are not yet. */
    public void onSelected() {
        if (adapter != null && !loaded) {
            load(1);
        }
    }

    @Override
    public void loadData() {
        refresh();
    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
    }

    /** Loads the first page again (a new post of the topic shows). */
    public void refresh() {
        if (adapter != null) {
            lastPostId = null;
            load(1);
        }
    }

    private void load(final int page) {
        // A call made while a request is pending is dropped, refresh included.
        if (loading) {
            return;
        }
        loading = true;
        disposables.add(CommentApi.getClassifyPostList(getArguments().getLong("topic_id"), page, page == 1 ? null : lastPostId)
                .subscribe(result -> {
                    // The flag is cleared before the checks, so a null result or a detached
                    // fragment still lets the next load run.
                    loading = false;
                    if (result == null || result.data == null || result.data.datalist == null || !isAdded()) {
                        return;
                    }
                    loaded = true;
                    List<ItemPost> posts = result.data.datalist;
                    // Page 1 replaces the grid even when it is empty, while an empty later page
                    // leaves the grid as it is.
                    if (page == 1) {
                        adapter.updateList(posts);
                    } else if (!posts.isEmpty()) {
                        adapter.addPage(posts, page);
                    }
                    // An empty page leaves pageNum and the cursor unchanged, so the next scroll to
                    // the end asks for the same page again.
                    if (!posts.isEmpty()) {
                        pageNum = page;
                        lastPostId = posts.get(posts.size() - 1).postId;
                    }
                }, error -> {
                    loading = false;
                    error.printStackTrace();
                }));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        // A cleared request never calls back, so without this reset the next view's load(1) would
        // be dropped.
        loading = false;
        super.onDestroyView();
    }
}
