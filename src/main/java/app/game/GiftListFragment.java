/*
 * Shows a four-column grid of gifts loaded from the billing API: received gifts when the type
 * argument is 0, sent gifts otherwise. onCreateView inflates a new layout on every call, and
 * initView binds the views, attaches a new GiftAdapter and starts loadData, so each view creation
 * fetches the list again. The observer shows the titleView placeholder when the result is empty or
 * the request fails, and hides emptyView once the request completes.
 */
package app.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GiftAdapter;
import app.res.ResourceIds2;
import app.res.ResourceIds3;
import app.res.StringRes;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.ui.base.BaseFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 收到和送出的礼物列表界面
 */
public class GiftListFragment extends BaseFragment {

    /**
     * Replaced by a new instance on every initView, so only the current view's adapter receives
     * data.
     */
    private GiftAdapter adapter;

    //暂无礼物（空的空缺占位显示）
    private View titleView;
    /**
     * Hidden only in onComplete; onError leaves it visible.
     */
    private View emptyView;

    private Disposable disposable;

    private void initView(View rootView) {
        //暂无礼物（空的空缺占位显示）
        titleView = rootView.findViewById(ResourceIds2.especially);
        ((TextView) titleView.findViewById(ResourceIds2.title))
                .setText(getString(StringRes.no_gift));

        emptyView = rootView.findViewById(ResourceIds2.icon_lay);

        RecyclerView recyclerView = rootView.findViewById(ResourceIds2.recycle_list);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GiftAdapter();
        recyclerView.setAdapter(adapter);

        loadData();
    }

    private void loadData() {
        // getArguments is used without a null check, so the fragment is expected to be created
        // through newInstance.
        Bundle bundle = getArguments();
        int type = bundle.getInt("args_gift_type");
        String token = bundle.getString("args_gift_token");
        String fun_id = bundle.getString("args_gift_funid");
        Observer<Gson_Result> observer = new Observer<Gson_Result>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Gson_Result result) {
                // Results that arrive after the fragment is detached are ignored, so no views of a
                // detached fragment are touched here.
                if (!isAdded()) return;
                // A null result, null data or an empty list shows the placeholder. Otherwise data
                // is treated as a raw List and handed to the adapter.
                if (result == null || result.data == null || ((List) result.data).size() <= 0) {
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                    adapter.setDatas((List) result.data);
                }
            }

            @Override
            public void onError(Throwable e) {
                //加载失败的部分模块目前只显示空白+暂无数据
                titleView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {
                if (!isAdded()) return;
                emptyView.setVisibility(View.GONE);
            }
        };
        // A type of 0 loads received gifts, and any other value loads sent gifts.
        if (type == 0) {
            BillingApiImpl.getGiftReceived(token, fun_id)
                    .subscribe(observer);
        } else {
            BillingApiImpl.getGiftSend(token, fun_id)
                    .subscribe(observer);
        }
    }

    public static GiftListFragment newInstance(int type, String token, String fun_id) {
        Bundle args = new Bundle();
        args.putInt("args_gift_type", type);
        args.putString("args_gift_token", token);
        args.putString("args_gift_funid", fun_id);
        GiftListFragment fragment = new GiftListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent and never cached, so each call builds new views and triggers a
        // new load.
        View root = LayoutInflater.from(getContext())
                .inflate(ResourceIds3.fragment_gift_list, null, false);
        initView(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.onDestroyView();
    }
}
