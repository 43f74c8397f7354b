/*
 * Searches users by keyword and lists the matches, with a progress bar, an empty view and an
 * optional row that runs the search for the typed keyword. The host calls showKeyword to reflect
 * the current text and searchUser to run a query; the response goes to handleSearchResult or
 * handleSearchError. When the row is enabled, its click reads the text from the host, so the host
 * must then be an ActivityRoomSearch. Views are looked up once, when the UI first reaches state 2.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.adapter.FollowUserAdapter;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.UserApi;
import com.prilelor.mamu.lite.ui.activity.ActivityRoomSearch;

import java.util.List;

public class UserSearchFragment extends BasePostListFragment {

    private View mRootView;
    private Activity mActivity;
    private ProgressBar mProgressBar;
    private FollowUserAdapter mAdapter;
    private View mEmptyView;
    private TextView mKeywordText;
    private View mSearchView;
    private boolean mDisplayInvite = true;

    /**
     * Items are shown only when the result is non-null, holds a non-empty list and reports isOk.
     * Any other outcome clears the list and shows the empty view. The raw casts assume data is a
     * List.
     */
    private void handleSearchResult(Gson_Result result) throws Exception {
        mProgressBar.setVisibility(View.GONE);
        if (result != null && result.data != null && ((List) result.data).size() > 0 && result.isOk()) {
            mAdapter.setItems((List) result.data);
            mEmptyView.setVisibility(View.GONE);
        } else {
            mAdapter.clearItems();
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On error only the progress bar is hidden; the list and the empty view keep their previous
     * state.
     */
    private void handleSearchError(Throwable throwable) throws Exception {
        mProgressBar.setVisibility(View.GONE);
        throwable.printStackTrace();
    }

    public static UserSearchFragment newInstance(String fromType, boolean displayInvite) {
        Bundle args = new Bundle();
        UserSearchFragment fragment = new UserSearchFragment();
        // The from-type string is handed to FollowUserAdapter, and displayInvite decides whether
        // the keyword row is used.
        args.putString("args_from_type", fromType);
        args.putBoolean("displayInvite", displayInvite);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs the views from onUiStateDidChange. The subscription is registered through
     * addDisposable, and the keyword row is hidden as soon as the request starts, without waiting
     * for the response.
     */
    public void searchUser(String keyword) {
        mProgressBar.setVisibility(View.VISIBLE);
        addDisposable(
                UserApi.getSearchUser(keyword).subscribe(result -> handleSearchResult(result), e -> handleSearchError(e))
        );
        mSearchView.setVisibility(View.GONE);
    }

    public void showKeyword(String keyword) {
        // Ignored when invites are off. Otherwise the keyword is wrapped in spaces and quotes, so
        // abc shows as  "abc" . A blank keyword also hides the empty view.
        if (!mDisplayInvite) return;
        mKeywordText.setText(" \"" + keyword + "\" ");
        mSearchView.setVisibility(View.VISIBLE);
        if (MimeTypeUtil.isBlank(keyword)) {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        // A missing flag defaults to true, but the arguments bundle itself must exist.
        mDisplayInvite = getArguments().getBoolean("displayInvite", true);
        setInitialState(2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getSchemaView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
        // Builds the list and looks up its views only on the first arrival at state 2.
        if (newState == 2 && mRootView == null) {
            mRootView = getView(newState);
            ListView listView = (ListView) mRootView.findViewById(R.id.recyclerView);
            mAdapter = new FollowUserAdapter(getArguments().getString("args_from_type"), mActivity);
            listView.setAdapter(mAdapter);
            mProgressBar = (ProgressBar) mRootView.findViewById(R.id.loading_layout);

            mEmptyView = mRootView.findViewById(R.id.global_empty);
            mKeywordText = (TextView) mRootView.findViewById(R.id.search_keyword);
            mSearchView = mRootView.findViewById(R.id.search_layout);
            // Clicking the row with blank host text shows a toast; otherwise it searches and hides
            // the keyboard. With invites off the row is hidden, and showKeyword never reveals it.
            if (mDisplayInvite) {
                mSearchView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String searchText = ((ActivityRoomSearch)getActivity()).getSearchText();
                        if (MimeTypeUtil.isBlank(searchText)) {
                            ToastUtil.showShortText(mApp, getString(2131756138));
                        } else {
                            searchUser(searchText);
                            AppUtils.hideKeyboard(getActivity());
                        }
                    }
                });
            } else {
                mSearchView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public View setupUiForState(int state) {
        // State 2 uses the search content layout; other states come from the base class.
        if (state == 2) {
            return getActivity().getLayoutInflater().inflate(2131493205, null);
        }
        return super.setupUiForState(state);
    }
}
