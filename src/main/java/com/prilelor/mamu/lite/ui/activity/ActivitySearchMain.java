/*
 * Hosts the search screen by starting in UI state 2, inflating the search layout for that state
 * and, on the first arrival there, adding a search fragment into the layout's container.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.mamu.lite.ui.fragment.FragmentSearchMain;
import com.prilelor.mamu.lite.util.ActivityHelper;
import com.prilelor.video.R;

public class ActivitySearchMain extends FragmentActivityBase implements View.OnClickListener{
    private View contentView;
    @Override
    public void onModelReady() {
        changeUiState(2);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled, and it closes the screen; clicks on other views are
        // ignored.
        if (v.getId() == R.id.back){
            finish();
        }
    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {

    }

    @Override
    public View setupUiForState(int state) {
        if (state == 2) {
            return getLayoutInflater().inflate(com.prilelor.mamu.lite.R.layout.activity_search_main, null);
        }
        return super.setupUiForState(state);
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
        // The contentView check adds the fragment only once, so entering state 2 again does not
        // stack a second copy.
        if (newState == 2 && contentView == null) {
            contentView = getStateView(2);
            // The container is made visible before the fragment is placed in it.
            contentView.findViewById(R.id.fragment).setVisibility(View.VISIBLE);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment, new FragmentSearchMain());
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The initial state is set before the schema view is built, so the view starts in state 2.
        setInitialUiState(2);
        setContentView(getSchemaView());
        ActivityHelper.setup(this);
    }
}
