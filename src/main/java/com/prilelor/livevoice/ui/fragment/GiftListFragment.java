/*
 * Shows a four-column grid of gift records, fetched once each time the view is created. Argument
 * type 0 requests received gifts and any other value requests sent gifts, both with the token and
 * fun id given to newInstance. initView builds the views and adapter before loadData subscribes.
 * The Disposable from onSubscribe is kept in request and disposed in onDestroyView so no further
 * callbacks reach the destroyed views. A non-empty result fills the adapter, an empty or null one
 * shows the empty view, and the loading view hides on completion or error.
 */
package com.prilelor.livevoice.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemGiftReceived;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.ui.adapter.GiftAdapter;
import com.prilelor.livevoice.ui.base.BaseFragment;

import app.voice.res.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class GiftListFragment extends BaseFragment {
    private View emptyView;
    private View loadingView;
    private GiftAdapter adapter;

    private void initView(View view) {
        emptyView = view.findViewById(R.id.gift_empty_view);

        ((TextView)(emptyView.findViewById(R.id.empty_text))).setText(getString(R.string.gift_empty_text));

        loadingView = view.findViewById(R.id.loading_view);
        RecyclerView rv = view.findViewById(R.id.recycler_view);
        GridLayoutManager lm = new GridLayoutManager(getContext(),4);
        rv.setLayoutManager(lm);
        adapter = new GiftAdapter();
        rv.setAdapter(adapter);


        // Runs last because the result callbacks use emptyView, loadingView and adapter.
        loadData();
    }


    /**
     * The keys here must match those read in loadData.
     */
    public static GiftListFragment newInstance(int type,String token, String funId){

        Bundle bundle = new Bundle();
        bundle.putInt("args_gift_type",type);
        bundle.putString("args_gift_token",token);
        bundle.putString("args_gift_funid",funId);

        GiftListFragment fragment = new GiftListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    private Disposable request;

    /**
     * Expects the bundle set by newInstance; without arguments, bundle is null and getInt throws.
     */
    private void loadData(){
        Bundle bundle = getArguments();
        int type = bundle.getInt("args_gift_type");
        String token = bundle.getString("args_gift_token");
        String funId = bundle.getString("args_gift_funid");

        // Only 0 selects the received list; every other type value goes to the sent list.
        if(type == 0) {
            BillingApiImpl.getGiftReceived(token ,funId).subscribe(new Observer<Gson_Result<List<ItemGiftReceived>>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    request = disposable;
                }

                @Override
                public void onNext(@NonNull Gson_Result<List<ItemGiftReceived>> listGson_result) {
                    // A result can arrive after the fragment is detached, when the views should no
                    // longer change.
                    if(!isAdded()) return;

                    // A null result, null data or an empty list all show the empty view and leave
                    // the adapter unchanged.
                    if(listGson_result != null && listGson_result.data != null && listGson_result.data.size()>0){
                        emptyView.setVisibility(View.GONE);
                        adapter.setDatas(listGson_result.data);
                    }else{
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    emptyView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                }

                @Override
                public void onComplete() {
                    if(!isAdded()) return;
                    // The loading view stays up until completion, so it is hidden after onNext has
                    // filled or emptied the grid.
                    loadingView.setVisibility(View.GONE);

                }
            });
        }else{
            BillingApiImpl.getGiftSend(token ,funId).subscribe(new Observer<Gson_Result<List<ItemGiftReceived>>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    request = disposable;
                }

                @Override
                public void onNext(@NonNull Gson_Result<List<ItemGiftReceived>> listGson_result) {
                    if(!isAdded()) return;
                    if(listGson_result != null && listGson_result.data != null && listGson_result.data.size()>0){
                        emptyView.setVisibility(View.GONE);
                        adapter.setDatas(listGson_result.data);
                    }else{
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    emptyView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);

                }

                @Override
                public void onComplete() {
                    if(!isAdded()) return;
                    loadingView.setVisibility(View.GONE);

                }
            });
        }


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view is inflated every time, so each view recreation triggers a new request.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_gift_list,null,false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (request != null) {
            // Stops further callbacks before the views are released; cleared so a second call does
            // nothing.
            request.dispose();
            request = null;
        }
        super.onDestroyView();
    }
}
