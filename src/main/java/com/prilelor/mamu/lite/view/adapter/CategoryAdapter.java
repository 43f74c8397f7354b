/*
 * Builds the music centre's category rows from one request made when the adapter is created, for
 * the language AccessUtil reports with "en" passed as its second argument. The request runs on the
 * io scheduler and answers on the main thread, where the answer replaces the list and all rows are
 * redrawn. Each bound row shows its category's name, and a tap starts the category's songs screen
 * with the category's type and name as extras. A failed request is only logged, so the list stays
 * empty and no rows show.
 */
package com.prilelor.mamu.lite.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.base.AppBase;
import com.prilelor.base.util.AccessUtil;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.MusicCenterApiImpl;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify.MusicClassify;
import com.prilelor.mamu.lite.ui.activity.ActivityMusicClassify;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import lib.tracking.auto.click.ClickTracker;

/**
 * The music centre's categories, as its API gives them; a tap opens the category's songs
 * (ActivityMusicClassify) for a result with request code 5, which the centre passes on.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    /**
     * Filled only by the constructor's request, so it is empty, and getItemCount returns 0, until
     * that request answers.
     */
    private final List<MusicClassify.MusicInfo> categories = new ArrayList<>();

    public CategoryAdapter() {
        // subscribeOn keeps the network call off the main thread; observeOn brings the callbacks
        // back to it, because they change the list and notify the RecyclerView.
        MusicCenterApiImpl.get().getMusicClassify(AccessUtil.getLanguage(AppBase.getAppContext(), "en"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MusicClassify>() {
                    @Override
                    public void accept(MusicClassify classify) throws Exception {
                        // Clearing first makes an answer replace the list rather than add to it.
                        categories.clear();
                        // A null dubsTypeList leaves the list empty instead of throwing.
                        if (classify.dubsTypeList != null) {
                            categories.addAll(classify.dubsTypeList);
                        }
                        notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // There is no retry, and the list keeps whatever it held.
                        e.printStackTrace();
                    }
                });
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.music_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        // Final so the click listener keeps this row's category; a recycled holder gets a new
        // listener each time it is bound.
        final MusicClassify.MusicInfo category = categories.get(position);
        holder.name.setText(category.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // The row's context is cast to Activity to start the screen for a result, so the
                // RecyclerView must be inflated with an Activity context or the cast throws.
                Intent intent = new Intent(v.getContext(), ActivityMusicClassify.class);
                intent.putExtra("MusicClassifyType", category.type);
                intent.putExtra("MusicClassifyName", category.name);
                ((Activity) v.getContext()).startActivityForResult(intent, 5);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        final TextView name;

        CategoryHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.music_category_name);
        }
    }
}
