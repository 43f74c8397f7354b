/*
 * Hosts an ExploreListFragment inside the UI-state framework of FragmentActivityBase, using state
 * 2 as its only custom state. onCreate starts in state 2, and setupUiForState inflates
 * activity_classify for it. The first time state 2 is reached, onUiStateDidChange shows the
 * container, wires back to finish and adds the fragment with the position and data list taken from
 * intent extras. attachDiyModule registers for module 6 events, and a posting event finishes the
 * activity.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.mamu.lite.ui.fragment.ExploreListFragment;
import com.prilelor.mamu.lite.util.ActivityHelper;
import com.prilelor.photo.modules.ModuleDiy;
import com.prilelor.photo.modules.ModuleDiyObserver;
import com.prilelor.video.R;

public class ActivityClassify extends FragmentActivityBase implements ModuleDiyObserver {

    /**
     * Null unless attachDiyModule ran, which is why onDestroy checks it.
     */
    private ModuleDiy diyModule;
    private View fragmentContainer;

    @Override
    public void attachDiyModule() {
        // Registers as observer of module 6. onDestroy detaches only if this ran.
        diyModule = (ModuleDiy) getModule(6);
        diyModule.attach(this);
        changeUiState(2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUiState(2);
        setContentView(getContainerView());
        ActivityHelper.setup(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (diyModule != null) {
            diyModule.detach(this);
        }
    }

    @Override
    public void onDiyStarting() {

    }

    @Override
    public void onDiyPosting(Object o) {
        // A posting event ends this screen; the other module callbacks do nothing.
        finish();
    }

    @Override
    public void onDiyBack(int position) {

    }

    @Override
    public void onDiyDone(String filePath, boolean hasChange) {

    }

    @Override
    public void onDiyCover(final int which, final boolean cancel, final String coverPath) {

    }

    @Override
    public void onUiStateWillChange(int from, int to) {

    }

    @Override
    public void onUiStateDidChange(int from, int to) {
        // The null check means the fragment is added only once, even if state 2 is entered again.
        if (to == 2 && fragmentContainer == null) {
            fragmentContainer = getUiForState(2);
            fragmentContainer.findViewById(R.id.fragment).setVisibility(View.VISIBLE);
            fragmentContainer.findViewById(R.id.back).setOnClickListener(v -> finish());

            Fragment fragment = new ExploreListFragment();
            Bundle bundle = new Bundle();
            // Defaults to position 0 when the intent has no position extra.
            bundle.putInt("args_position", getIntent().getIntExtra("extra_explore_list_pos", 0));
            bundle.putSerializable("args_data_list", getIntent().getSerializableExtra("extra_explore_list_data"));
            fragment.setArguments(bundle);

            FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
            fm.add(R.id.fragment,fragment);
            fm.commit();
        }
    }

    @Override
    public View setupUiForState(int state) {
        if (state == 2) {
            return getLayoutInflater().inflate(R.layout.activity_classify, null);
        }
        // States other than 2 fall back to the base class layouts.
        return super.setupUiForState(state);
    }
}
