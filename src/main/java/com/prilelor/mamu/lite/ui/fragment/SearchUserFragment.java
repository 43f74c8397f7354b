/*
 * Searches users by keyword and lists them with a UserFollowAdapter. When displayInvite is on,
 * showSearchHint reveals a row quoting the typed text; tapping it reads the keyword from the host
 * ActivityRoomSearch and calls searchUser, which hides the row and fills either the list or the
 * empty view from the response. The fragment needs the bundle built by newInstance, since its
 * arguments are read without a null check.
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

import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.UserApi;
import com.prilelor.mamu.lite.ui.activity.ActivityRoomSearch;
import com.prilelor.mamu.lite.ui.adatper.UserFollowAdapter;

import com.prilelor.base.util.AppUtils;
import android.text.TextUtils;
import com.prilelor.livevoice.utils.ToastUtils;

import java.util.List;

public class SearchUserFragment extends BaseFragment {
    private ProgressBar progressBar;
    private View emptyView;
    private Activity activity;
    private View searchView;
    private UserFollowAdapter adapter;
    private TextView searchHintText;
    /**
     * Read from arguments in onCreate, before initView uses it to wire up or permanently hide the
     * hint row.
     */
    private boolean displayInvite = true;

    private void initView(View view) {
        ListView listView = view.findViewById(R.id.o5);
        adapter = new UserFollowAdapter(getArguments().getString("args_from_type"), activity);
        listView.setAdapter(adapter);

        progressBar = (ProgressBar) view.findViewById(R.id.B5);
        emptyView = view.findViewById(R.id.H6);
        searchHintText = (TextView) view.findViewById(R.id.k9);
        searchView = view.findViewById(R.id.s9);
        if (displayInvite) {
            searchView.setOnClickListener(this::onSearchClick);
        } else {
            searchView.setVisibility(View.GONE);
        }
    }

    /**
     * Assumes the host is ActivityRoomSearch. An empty keyword only shows a toast; otherwise the
     * search starts and the keyboard is hidden.
     */
    private void onSearchClick(View view) {
        ActivityRoomSearch activity = (ActivityRoomSearch) getActivity();
        String keyword = activity.getKeyword();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show(getActivity(), getString(R.string.a2));
        } else {
            searchUser(keyword);
            AppUtils.hideKeyboard(getActivity());
        }
    }

    /**
     * A null result, a failed status or an empty list all clear the adapter and show the empty
     * view; only a non-empty successful list replaces the items.
     */
    private void onSearchResult(Gson_Result result) {
        if (!isAdded()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        if (result != null && result.data != null && ((List) result.data).size() > 0 && result.isOk()) {
            adapter.setItems((List) result.data);
            emptyView.setVisibility(View.GONE);
        } else {
            adapter.clearItems();
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the progress bar, clears the list and shows the empty view.
     */
    private void onSearchError(Throwable throwable) {
        progressBar.setVisibility(View.GONE);
        adapter.clearItems();
        emptyView.setVisibility(View.VISIBLE);
        throwable.printStackTrace();
    }

    public static SearchUserFragment newInstance(String fromType, boolean displayInvite) {
        Bundle args = new Bundle();
        SearchUserFragment fragment = new SearchUserFragment();
        args.putString("args_from_type", fromType);
        args.putBoolean("displayInvite", displayInvite);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        displayInvite = getArguments().getBoolean("displayInvite", true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceSate) {
        View mLayout = LayoutInflater.from(getContext()).inflate(R.layout.D0, null, false);
        initView(mLayout);
        return mLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The hint row is hidden right after the request is started, before the response arrives and
     * whatever its outcome.
     */
    public void searchUser(String keyword) {
        progressBar.setVisibility(View.VISIBLE);
        UserApi.getSearchUser(keyword)
                .subscribe(
                        result -> {
                            onSearchResult(result);
                        },
                        e -> {
                            onSearchError(e);
                        }
                );
        searchView.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the row was hidden for good in initView. A keyword abc is shown as abc
     * wrapped in double quotes with a space on each side; an empty keyword still shows the row but
     * hides the empty view.
     */
    public void showSearchHint(String keyword) {
        if (!displayInvite)
            return;
        searchHintText.setText(" \"" + keyword + "\" ");
        searchView.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(keyword)) {
            emptyView.setVisibility(View.GONE);
        }
    }
}
