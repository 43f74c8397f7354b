/*
 * Shows a list of stickers passed in through the launching intent. start packs the sticker list, a
 * join tag and its source into extras. onCreate sets the schema view and calls
 * PasterListHelper.init. When the model is ready the page enters state 2, where the RecyclerView
 * gets a PasterListAdapter built from those extras, and the back view finishes the page.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.base.ui.ActivityBase;
import com.prilelor.mamu.lite.model.item.entity.ItemTag;
import com.prilelor.mamu.lite.model.retrofit.camerarec.CameraRec;
import com.prilelor.mamu.lite.view.adapter.PasterListAdapter;
import com.prilelor.mamu.lite.util.PasterListHelper;
import com.prilelor.video.R;
import lib.tracking.auto.click.ClickTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * 贴纸分类列表
 */
public class ActivityPasterList extends ActivityBase {
    /**
     * The extra keys here must match the ones read back on entering state 2; the ArrayList goes in
     * as a Serializable extra.
     */
    public static void start(Activity activity, ArrayList<CameraRec> pasterDatas, ItemTag tag, String tagFrom) {
        Intent intent = new Intent(activity, ActivityPasterList.class);
        intent.putExtra("extra_paster_datas", pasterDatas);
        intent.putExtra("extra_join_tag", tag);
        intent.putExtra("extra_join_tag_from", tagFrom);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getSchemaView());
        PasterListHelper.init(this);
    }

    @Override
    public View setupUiForState(int uiState) {
        switch (uiState) {
            case 2:
                // State 2 uses this page's own layout; other states defer to the base class.
                return getLayoutInflater().inflate(2131492962, null);
            default:
                return super.setupUiForState(uiState);
        }
    }

    @Override
    public void onUiStateWillChange(int fromUiState, int toUiState) {
    }

    @Override
    public void onUiStateDidChange(int fromUiState, int toUiState) {
        // There is no once-only guard here. Every entry into state 2, including a later one, builds a
        // new adapter from the intent extras.
        if (toUiState == 2) {
            View view = getView(2);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            Intent intent = getIntent();
            ItemTag tag = (ItemTag) intent.getSerializableExtra("extra_join_tag");
            String tagFrom = intent.getStringExtra("extra_join_tag_from");
            PasterListAdapter adapter = new PasterListAdapter(this, tag, tagFrom);
            recyclerView.setAdapter(adapter);
            // The data is set after the adapter is attached; the Serializable extra is cast
            // unchecked and is null if the caller gave no list.
            adapter.setData((List<CameraRec>) intent.getSerializableExtra("extra_paster_datas"));
            view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    // Back finishes the page directly without setting a result.
                    finish();
                }
            });
        }
    }

    @Override
    public void onModelInitialized() {
        // Once the model is ready the page enters state 2, which builds the list from the extras.
        switchToState(2);
    }
}
