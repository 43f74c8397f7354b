/*
 * Holds app-wide settings in public static fields that any code can read or overwrite, and is also
 * a fragment wired to the event bus. In onCreate it sets UI state 2 as the initial state and
 * registers with the bus, and onDestroy unregisters it. Once the model is initialized and the
 * fragment is attached, it switches to state 2. Entering state 2 caches that state's view in
 * schemaView. The bus filter accepts only IdTextPair events with id 1000 or 1001.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.base.ui.FragmentBase;
import com.prilelor.livevoice.utils.events.IdTextPair;
import com.prilelor.mamu.lite.ModuleNames;
import com.prilelor.livevoice.ui.base.view.PagerSlidingTabStrip;

public class ConfigStore  extends FragmentBase implements ModuleNames, EventHandler, GoogleApiClient.OnConnectionFailedListener, View.OnClickListener, PagerSlidingTabStrip.OnPageSelectedListener {

    /**
     * These statics live for the whole process and are shared by every instance, so a change made
     * anywhere is seen everywhere until the process restarts.
     */
    public static boolean walletGuideEnabled=true;

    public static int intValue1 =0;

    public static int intValue2 =6;
    public static String stringValue1;
    public static String stringValue2;
    /**
     * The expression 6 * 1000 gives a default of 6000.
     */
    public static long longValue1 =6 * 1000;
    public static long longValue2 =3000;
    public static String stringValue3;
    /**
     * Filled only the first time state 2 is reached, then kept for later transitions.
     */
    private View schemaView;
    public static String stringValue4;
    public static String stringValue5;
    public static int intValue3 =0;

    public static int intValue4 =0;

    public static boolean flagValue2 =false;

    public static boolean flagValue3 =false;

    public static boolean flagValue4 =true;
    public static boolean flagValue5 =false;

    public static String stringValue6;
    public static String stringValue7;
    public static String stringValue8;
    public static String stringValue9;
    public static String stringValue10;
    public static String stringValue11;
    public static String stringValue12;
    public static String feedbackLink;
    public static String stringValue14;
    public static String stringValue15;
    public static String stringValue16;
    public static String stringValue17;
    public static String stringValue18;
    public static String stringValue19;
    public static boolean flagValue6 =false;

    public static boolean flagValue7 =false;
    public static boolean flagValue8 =false;

    public static String lockedUrl;
    public static String contactUsUrl;
    public static String aboutUsUrl;
    public static String intellectualPropertyUrl;
    public static String refundPolicyUrl;
    /** "#"-separated user ids that get the admin actions on posts. */
    public static String adminUserIds;
    public static String shareDownloadUrl;
    public static String shareFunIdUrlPrefix;
    public static boolean installActivityEnabled;
    public static boolean skipNextResume;

    @Override
    public boolean getSupportedEventTypes(Object event) {
        if(event instanceof IdTextPair) {
            IdTextPair idTextPair = (IdTextPair)event;
            if(idTextPair.id == 1001 || idTextPair.id == 1000) {
                return true;
            }
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        return getSchemaView();
    }

    @Override
    public void onPageSelected(int index) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State 2 is fixed as the initial state before the first switchToState call in
        // onModelInitialized.
        this.setInitialState(2);
        // Registration here and removal in onDestroy tie the bus subscription to the fragment's
        // lifetime, so the bus holds no reference after destroy.
        EventBus.getEventBus().registerObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getEventBus().unregisterObserver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onUiStateWillChange(int prevState, int newState) {
    }

    @Override
    public void onUiStateDidChange(int prevState, int newState) {
        // Only the first entry into state 2 fetches the view, so re-entering the state reuses the
        // same instance.
        if(newState == 2) {
            if(this.schemaView == null) {
                this.schemaView = this.getView(2);
            }
        }
    }

    @Override
    public View setupUiForState(int state) {
        return super.setupUiForState(state);
    }

    @Override
    public void onModelInitialized() {
        // Before attach, mContext or mActivity is null and nothing happens, so the state stays at
        // its initial value until a later call.
        if(this.mContext != null && this.mActivity != null) {
            this.switchToState(2);
        }
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    @Override
    public void handleError(Throwable e) {
    }

    @Override
    public void handleEvent(Object event) {
    }

    @Override
    public void onClick(View view) {
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

}
