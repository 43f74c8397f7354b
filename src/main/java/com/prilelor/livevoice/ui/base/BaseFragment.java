/*
 * Base fragment that stores the host context and activity when attached, so subclasses can read
 * them from public fields after onAttach.
 */
package com.prilelor.livevoice.ui.base;

import android.app.Activity;
import android.content.Context;

import com.trello.rxlifecycle3.components.support.RxFragment;

public class BaseFragment extends RxFragment {

    public Context mContext;
    public Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
