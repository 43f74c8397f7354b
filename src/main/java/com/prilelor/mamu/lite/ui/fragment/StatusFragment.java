package com.prilelor.mamu.lite.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.prilelor.mamu.lite.R;

/** The header part the topic page adds for its "status" topic, over the topic's posts. */
public class StatusFragment extends Fragment {

    public static StatusFragment newInstance() {
        return new StatusFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_topic_status, container, false);
    }
}
