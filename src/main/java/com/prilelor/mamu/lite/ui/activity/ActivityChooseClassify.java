/*
 * Lets the user search tags and pick one for a video. Each change to the search box disposes the
 * running search and starts a new one, and its reply replaces the whole list on the main thread.
 * The adapter reads the shared tags list and marks the row whose id matches the tag_id the caller
 * passed. Tapping a row returns that tag as the result and closes the screen.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.base.util.PrefsUtil;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.retrofit.chooseclassify.ChooseClassifyApiImpl;
import com.prilelor.mamu.lite.model.retrofit.searchtag.TagData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the tag (and with it the category) of a video being published: the tags the server finds
 * for what the user types, the current one marked. The pick goes back to ActivityMediaPublisher as
 * classify_id, tag_name and tag_id.
 */
public class ActivityChooseClassify extends AppCompatActivity {

    /**
     * Replaced as a whole by each search reply. The adapter reads it directly, so it is changed
     * only in the main-thread callbacks, each followed by notifyDataSetChanged.
     */
    private final List<TagData> tags = new ArrayList<>();
    private RecyclerView.Adapter<TagHolder> adapter;
    /**
     * The running search, kept so the next keystroke or onDestroy can dispose it; an older reply
     * then cannot overwrite the list of a newer key.
     */
    private Disposable search;
    /**
     * Defaults to -1 when the caller passed no tag_id.
     */
    private long currentTagId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_classify);
        currentTagId = getIntent().getLongExtra("tag_id", -1);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<TagHolder>() {
            @NonNull
            @Override
            public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new TagHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_classify, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull TagHolder holder, int position) {
                TagData tag = tags.get(position);
                holder.name.setText("#" + tag.name);
                // Set on every bind because holders are reused, so a recycled row does not keep an
                // old selected state.
                holder.name.setSelected(tag.id == currentTagId);
                // A tap returns this row's tag to the caller.
                holder.itemView.setOnClickListener(v -> choose(tag));
            }

            @Override
            public int getItemCount() {
                return tags.size();
            }
        };
        list.setAdapter(adapter);
        EditText input = findViewById(R.id.et_search_key);
        // Set before the watcher is added, so this starts no search; the explicit call below runs
        // the first one. A missing extra leaves the box empty and searches with an empty key.
        input.setText(getIntent().getStringExtra("tag_name"));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit searches at once with the trimmed text; search disposes the request
                // before it.
                search(s.toString().trim());
            }
        });
        search(input.getText().toString().trim());
    }

    private void search(String key) {
        // Disposing first means only the reply for the latest key reaches the list.
        if (search != null) {
            search.dispose();
        }
        search = ChooseClassifyApiImpl.get()
                .getSearchDataList(key, PrefsUtil.getSelectLanguage(this, "en"), 1, System.currentTimeMillis(), "publish")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null reply or a null list leaves the list empty, and the empty text is
                    // shown.
                    tags.clear();
                    if (result != null && result.getDatalist() != null) {
                        tags.addAll(result.getDatalist());
                    }
                    adapter.notifyDataSetChanged();
                    findViewById(R.id.tv_empty).setVisibility(tags.isEmpty() ? View.VISIBLE : View.GONE);
                }, throwable -> {
                    // On failure the list is cleared too, so rows from an older key are not left
                    // under a newer one.
                    throwable.printStackTrace();
                    tags.clear();
                    adapter.notifyDataSetChanged();
                    findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
                });
    }

    /**
     * classify_id carries the tag's category id. Backing out instead finishes without setResult,
     * so the caller gets no data.
     */
    private void choose(TagData tag) {
        Intent data = new Intent();
        data.putExtra("classify_id", tag.categoryId);
        data.putExtra("tag_name", tag.name);
        data.putExtra("tag_id", tag.id);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending search so its reply does not touch the views of a destroyed screen.
        if (search != null) {
            search.dispose();
        }
        super.onDestroy();
    }

    static class TagHolder extends RecyclerView.ViewHolder {
        final TextView name;

        TagHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_title);
        }
    }
}
