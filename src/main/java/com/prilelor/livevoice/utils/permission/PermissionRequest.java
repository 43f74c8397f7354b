/*
 * Turns a runtime permission request into an Observable<Boolean> that answers once. request checks
 * each permission with ContextCompat and emits true at once if all are held. Otherwise it finds or
 * adds a UI-less RequestFragment under a fixed tag and hands it a new PublishSubject. The fragment
 * keeps that subject and asks the system. In onRequestPermissionsResult it emits whether every
 * permission was granted, then completes the subject and drops it.
 */
package com.prilelor.livevoice.utils.permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Asks for runtime permissions and answers, once, whether all of them were granted. Permissions
 * already held answer at once; the others go through a headless fragment of the activity.
 */
public class PermissionRequest {
    private static final String TAG = "PermissionRequest";
    private final FragmentActivity activity;

    public PermissionRequest(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            return Observable.just(true);
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // commitNow attaches the fragment synchronously, so ask below runs on a fragment that
            // is already added to the activity.
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        // A PublishSubject keeps no value for late subscribers; the caller subscribes as request
        // returns, before the system's answer arrives.
        PublishSubject<Boolean> result = PublishSubject.create();
        fragment.ask(permissions, result);
        return result;
    }

    /** The headless fragment that receives the permission answer. */
    public static class RequestFragment extends Fragment {
        private PublishSubject<Boolean> pending;

        void ask(String[] permissions, PublishSubject<Boolean> result) {
            // pending holds one subject at a time; a later ask before the answer replaces it.
            pending = result;
            requestPermissions(permissions, 42);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // An empty result array, which the system gives when the request is interrupted,
            // counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (pending != null) {
                pending.onNext(granted);
                pending.onComplete();
                pending = null;
            }
        }
    }
}
